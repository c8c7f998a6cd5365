package com.tencent.liteav.login;

import com.blankj.utilcode.util.SPUtils;

/**
 * The logged-in user's session, kept in SharedPreferences so that it outlives the process.
 */
public class UserInfo {
    private static final String SP_NAME = "user_info";
    private static UserInfo instance;

    public static synchronized UserInfo getInstance() {
        if (instance == null) {
            instance = new UserInfo();
        }
        return instance;
    }

    private SPUtils sp() {
        return SPUtils.getInstance(SP_NAME);
    }

    public String getUserId() {
        return sp().getString("userId", "");
    }

    public void setUserId(String userId) {
        sp().put("userId", userId);
    }

    public String getToken() {
        return sp().getString("token", "");
    }

    public void setToken(String token) {
        sp().put("token", token);
    }
}
