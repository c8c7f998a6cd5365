/*
 * Shows the splash layout with a seconds counter and counts down with CountDownHelper, updating
 * the counter on each tick. When the countdown finishes, handOn chooses the next screen from the
 * stored session and closes the splash. start relaunches it with a needLocation extra.
 */
package com.zy.gamapp.ui.login.splash;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.tencent.liteav.login.UserInfo;
import com.zy.gamapp.ui.home.HomeActivity;
import com.zy.gamapp.ui.login.NewLoginActivity;
import com.zyxd.zentetec.R;

/**
 * The launcher: shows the splash while CountDownHelper counts down, then hands on to home when a
 * user is logged in, or to the login screen when nobody is.
 */
public class SplashActivity extends Activity {
    public static final String EXTRA_NEED_LOCATION = "needLocation";
    private static final long SPLASH_MILLIS = 3000;

    private CountDownHelper countDownHelper;

    public static void start(Context context, boolean needLocation) {
        Intent intent = new Intent(context, SplashActivity.class);
        intent.putExtra(EXTRA_NEED_LOCATION, needLocation);
        // CLEAR_TOP together with SINGLE_TOP closes activities above a running splash and delivers
        // the intent to it instead of making a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        TextView countDownTv = findViewById(R.id.tv_count_down);
        // Starts at "3s" before the first tick, since 3000 / 1000 is 3.
        countDownTv.setText(secondsText(SPLASH_MILLIS));
        countDownHelper = new CountDownHelper(SPLASH_MILLIS, new CountDownHelper.CountDownListener() {
            @Override
            public void onTick(long millisUntilFinished) {
                countDownTv.setText(secondsText(millisUntilFinished));
            }

            @Override
            public void onFinish() {
                handOn();
            }
        });
        countDownHelper.start();
    }

    private static String secondsText(long millis) {
        // Integer division truncates, so 2999 ms left shows "2s".
        return millis / 1000 + "s";
    }

    private void handOn() {
        UserInfo user = UserInfo.getInstance();
        // Both id and token must be non-empty; if either is missing, the user goes to login.
        if (TextUtils.isEmpty(user.getUserId()) || TextUtils.isEmpty(user.getToken())) {
            startActivity(new Intent(this, NewLoginActivity.class));
        } else {
            startActivity(HomeActivity.newIntent(this));
        }
        // Finishing keeps back from returning to the splash.
        finish();
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown when the screen goes away before it ends.
        countDownHelper.stop();
        super.onDestroy();
    }
}
