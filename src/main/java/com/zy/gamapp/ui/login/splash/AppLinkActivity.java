/*
 * Forwards every launch or new intent straight to SplashActivity and closes itself, so it never
 * stays on screen.
 */
package com.zy.gamapp.ui.login.splash;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class AppLinkActivity extends Activity {
    public final void launchSplash() {
        Intent intent = new Intent(this, SplashActivity.class);
        // SINGLE_TOP with CLEAR_TOP reuses an existing SplashActivity in the task, removing
        // activities above it, instead of stacking a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        launchSplash();
        finish();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest intent.
        setIntent(intent);
        launchSplash();
        finish();
    }
}
