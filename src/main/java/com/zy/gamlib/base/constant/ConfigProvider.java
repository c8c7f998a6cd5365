package com.zy.gamlib.base.constant;

/**
 * Shared constants; the login types are stored as "sp_last_login".
 */
public final class ConfigProvider {
    /**
     * These values are what is stored; changing one leaves earlier stored values matching nothing.
     */
    public static final String LOGIN_TYPE_PHONE = "phone";
    public static final String LOGIN_TYPE_ONEKEY = "onekey";

    private ConfigProvider() {
    }
}
