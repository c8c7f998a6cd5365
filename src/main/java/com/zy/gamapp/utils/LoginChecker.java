/*
 * Gates an action on login: it returns true only when the shared user info has both a non-empty
 * user id and a non-empty token; otherwise it opens the phone login screen and returns false.
 */
package com.zy.gamapp.utils;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.tencent.liteav.login.UserInfo;
import com.zy.gamapp.ui.login.PhoneLoginActivity;

/**
 * Lets an action through for a logged-in user; otherwise opens the login page.
 */
public final class LoginChecker {
    private LoginChecker() {
    }

    public static boolean check(Context context) {
        UserInfo user = UserInfo.getInstance();
        if (!TextUtils.isEmpty(user.getUserId()) && !TextUtils.isEmpty(user.getToken())) {
            return true;
        }
        // A null context still returns false, just without opening the login page.
        if (context != null) {
            context.startActivity(new Intent(context, PhoneLoginActivity.class));
        }
        return false;
    }
}
