package com.zy.gamlib.web;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Lets the user pick a picture from the gallery, then crop it with uCrop; the crop's result comes
 * back to the activity's onActivityResult with UCrop.REQUEST_CROP.
 */
public final class ImagePicker {
    private static final ImagePicker instance = new ImagePicker();
    private final AtomicInteger requests = new AtomicInteger();

    private ImagePicker() {
    }

    public static ImagePicker getInstance() {
        return instance;
    }

    @SuppressWarnings("unchecked")
    public void pickAndCrop(Activity activity, int aspectX, int aspectY, int maxWidth, int maxHeight) {
        // A one-element array lets the callback reach the launcher that register has not yet
        // returned when the lambda is written.
        ActivityResultLauncher<String>[] launcher = new ActivityResultLauncher[1];
        // The activity must be a ComponentActivity, or this cast throws. Each call registers under
        // a fresh key from the counter, so two picks in flight keep separate callbacks.
        launcher[0] = ((ComponentActivity) activity).getActivityResultRegistry().register(
                "image_picker#" + requests.incrementAndGet(),
                new ActivityResultContracts.GetContent(),
                picked -> {
                    // A launcher registered outside the lifecycle is not removed by it;
                    // unregistering first, whatever the outcome, uses each key once.
                    launcher[0].unregister();
                    // Null when the user leaves the picker without choosing; then no crop starts.
                    if (picked == null) {
                        return;
                    }
                    // A new cache file for each crop, named by the current time in milliseconds.
                    Uri target = Uri.fromFile(new File(activity.getCacheDir(), "crop_" + System.currentTimeMillis() + ".jpg"));
                    // uCrop's own UCrop.start() names UCropActivity's class, which needs the
                    // support library; the activity is started by name with uCrop's extras.
                    Intent crop = new Intent().setClassName(activity, "com.yalantis.ucrop.UCropActivity")
                            .putExtra(UCrop.EXTRA_INPUT_URI, picked)
                            .putExtra(UCrop.EXTRA_OUTPUT_URI, target)
                            .putExtra(UCrop.EXTRA_ASPECT_RATIO_X, (float) aspectX)
                            .putExtra(UCrop.EXTRA_ASPECT_RATIO_Y, (float) aspectY)
                            .putExtra(UCrop.EXTRA_MAX_SIZE_X, maxWidth)
                            .putExtra(UCrop.EXTRA_MAX_SIZE_Y, maxHeight);
                    // The crop result comes to the activity's onActivityResult, not to this
                    // callback.
                    activity.startActivityForResult(crop, UCrop.REQUEST_CROP);
                });
        launcher[0].launch("image/*");
    }
}
