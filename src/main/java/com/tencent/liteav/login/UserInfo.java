/*
 * Stores the user's id, token, sig, registration data, new-user flag, phone, gender and avatar in
 * one preferences file. Each getter reads the file again, so the singleton keeps no copy and the
 * values survive restarts. A missing key reads as "" or 0. SessionManager.clear resets the id,
 * token and sig to empty strings. ProfilePresenter writes the gender and avatar after a profile is
 * saved.
 */
package com.tencent.liteav.login;

import com.blankj.utilcode.util.SPUtils;
import com.zy.gamapp.App;

/**
 * The logged-in user's session, kept in SharedPreferences so that it outlives the process.
 */
public class UserInfo {
    private static final String SP_NAME = "user_info";
    private static UserInfo instance;

    /**
     * Created lazily under the class lock. One instance is enough because all state lives in the
     * preferences.
     */
    public static synchronized UserInfo getInstance() {
        if (instance == null) {
            instance = new UserInfo();
        }
        return instance;
    }

    /**
     * Looked up on every access rather than kept in a field.
     */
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

    /** The login's token, also held in App.token for the pages that read it there. */
    public void setToken(String token) {
        sp().put("token", token);
        // Keeps App.token in step with the stored value. For example, SessionManager.clear stores
        // "" here, which sets App.token to "". It then sets App.token to null itself.
        App.token = token;
    }

    public String getUserSig() {
        return sp().getString("userSig", "");
    }

    public void setUserSig(String userSig) {
        sp().put("userSig", userSig);
    }

    public String getRegData() {
        return sp().getString("regData", "");
    }

    public void setRegData(String regData) {
        sp().put("regData", regData);
    }

    public int getNewUserFlag() {
        return sp().getInt("newUserFlag", 0);
    }

    public void setNewUserFlag(int newUserFlag) {
        sp().put("newUserFlag", newUserFlag);
    }

    public String getPhone() {
        return sp().getString("phone", "");
    }

    public void setPhone(String phone) {
        sp().put("phone", phone);
    }

    public String getGender() {
        return sp().getString("gender", "");
    }

    public void setGender(String gender) {
        sp().put("gender", gender);
    }

    public boolean isMan() {
        // Only the exact value "man" counts. ProfilePresenter stores "man" for gender 1 and
        // "women" for any other value. An unset gender reads as "", which gives false.
        return "man".equals(getGender());
    }

    public String getAvatar() {
        return sp().getString("avatar", "");
    }

    public void setAvatar(String avatar) {
        sp().put("avatar", avatar);
    }
}
