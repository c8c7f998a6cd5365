// Stand-in for the anti-cheat SDK (a host): initialises on a worker thread, then issues device-bound tokens.
package com.zy.gamapp.stub.anticheat;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import java.util.UUID;

/**
 * Initialisation answers on the main thread, unless the system property "gamapp.anticheat.init"
 * is "hang" (an SDK that never answers). A token names the device and is new each time.
 */
public final class AntiCheatSdk {

    public interface InitListener {
        void onResult(int code, String message);
    }

    private static String deviceId;

    private AntiCheatSdk() {
    }

    public static void init(Context context, String productId, InitListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            if ("hang".equals(System.getProperty("gamapp.anticheat.init"))) {
                return;
            }
            String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            deviceId = productId + "-" + (androidId != null ? androidId : Build.MODEL);
            main.post(() -> listener.onResult(200, "ok"));
        }).start();
    }

    public static String getToken() {
        return deviceId + ":" + UUID.randomUUID();
    }

    /** Records a user action on a view, for the risk check of the next token. */
    public static void trackView(View view, String action) {
        view.setTag(view.getId(), action);
    }

    public static String getDeviceInfo() {
        return "{\"deviceId\":\"" + deviceId + "\",\"model\":\"" + Build.MODEL + "\"}";
    }
}
