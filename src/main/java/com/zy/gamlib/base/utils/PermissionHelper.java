/*
 * Checks and requests runtime permissions for an activity, which is cast to ComponentActivity.
 * request answers at once when all permissions are already held. Otherwise it registers a one-shot
 * launcher on the activity's result registry and launches the system prompt. On the result it
 * unregisters, removes the PermissionTipManager banner, and sorts the answers in onResult. The
 * callback then gets onGranted, or onDenied or onPermanentlyDenied followed by onDismissed.
 */
package com.zy.gamlib.base.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.zy.gamlib.base.PermissionTipManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Asks for runtime permissions and reports the outcome: granted, denied, or denied for good (the
 * system will not ask again). A permission tip shown before the request goes away with it.
 */
public final class PermissionHelper {
    public static final String[] STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    public static final String[] LOCATION_PERMISSIONS = {
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    public static final String[] permission = LOCATION_PERMISSIONS;

    /**
     * Gives each registration a distinct key, so overlapping requests never share a launcher.
     */
    private static final AtomicInteger requests = new AtomicInteger();

    private PermissionHelper() {
    }

    public interface PermissionCallback {
        void onGranted();

        default void onDenied(List<String> deniedList) {
        }

        /** Some were denied and the system will not ask for them again. */
        default void onPermanentlyDenied(List<String> deniedList) {
            // The forever-denied and dismissed defaults chain to older method names, so a callback
            // may override either name.
            onDeniedForever(deniedList);
        }

        default void onDeniedForever(List<String> deniedList) {
        }

        /** The request ended without every permission granted. */
        default void onDismissed() {
            onRefused();
        }

        default void onRefused() {
        }
    }

    public static boolean hasPermissions(Context context, String... permissions) {
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static boolean hasPermission(Context context, String... permissions) {
        return hasPermissions(context, permissions);
    }

    public static void requestPermissions(Activity activity, PermissionCallback callback, String... permissions) {
        request(activity, callback, permissions);
    }

    @SuppressWarnings("unchecked")
    public static void request(Activity activity, PermissionCallback callback, String... permissions) {
        // When every permission is held, or the list is empty, no prompt is shown, but the banner
        // is still removed.
        if (hasPermissions(activity, permissions)) {
            PermissionTipManager.getInstance().dismiss();
            callback.onGranted();
            return;
        }
        // A one-element array lets the result lambda reach the launcher, which is only assigned
        // after register returns.
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = ((ComponentActivity) activity).getActivityResultRegistry().register(
                "permission#" + requests.incrementAndGet(),
                new ActivityResultContracts.RequestMultiplePermissions(),
                result -> {
                    // Unregistering first releases the key, so the registry keeps no callback
                    // after this single answer.
                    launcher[0].unregister();
                    PermissionTipManager.getInstance().dismiss();
                    onResult(activity, callback, result);
                });
        launcher[0].launch(permissions);
    }

    private static void onResult(Activity activity, PermissionCallback callback, Map<String, Boolean> result) {
        List<String> denied = new ArrayList<>();
        List<String> forever = new ArrayList<>();
        for (Map.Entry<String, Boolean> entry : result.entrySet()) {
            if (!Boolean.TRUE.equals(entry.getValue())) {
                denied.add(entry.getKey());
                // A denied permission with no rationale to show is counted as denied for good. For
                // example, denying FINE and COARSE with a rationale only for COARSE gives denied
                // of both and forever of FINE alone.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, entry.getKey())) {
                    forever.add(entry.getKey());
                }
            }
        }
        if (denied.isEmpty()) {
            callback.onGranted();
            return;
        }
        // When any permission is denied for good, only that list is reported, and the ones denied
        // for now in the same result are not passed on.
        if (forever.isEmpty()) {
            callback.onDenied(denied);
        } else {
            callback.onPermanentlyDenied(forever);
        }
        // onDismissed follows either denial branch and never a full grant.
        callback.onDismissed();
    }
}
