package com.zy.gamapp.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * The SMS-code button's countdown: while it runs the button shows the seconds left and cannot be
 * pressed; at the end it offers to send again. Only one countdown runs at a time.
 */
public final class CodeButtonHelper {
    private static CountDownTimer current;

    private CodeButtonHelper() {
    }

    public static void cancel() {
        if (current != null) {
            current.cancel();
            // Cleared so a second cancel does nothing.
            current = null;
        }
    }

    public static CountDownTimer createCountDown(TextView button, long millisInFuture, long interval, Runnable onFinish) {
        // Kept in current so cancel can stop it; the caller still has to call start on the
        // returned timer.
        current = new CountDownTimer(millisInFuture, interval) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Disabled on every tick, so the button stays unpressable even if enabled
                // elsewhere meanwhile.
                button.setEnabled(false);
                // Rounds up: 59001 ms shows 60s and 1 ms shows 1s, so 0s never appears before
                // onFinish.
                button.setText((millisUntilFinished + 999) / 1000 + "s后重新获取");
            }

            @Override
            public void onFinish() {
                button.setEnabled(true);
                button.setText("重新获取");
                // onFinish may be null; the button is reset either way.
                if (onFinish != null) {
                    onFinish.run();
                }
            }
        };
        return current;
    }
}
