package com.zy.gamlib.base.utils;

import android.content.Context;

import com.zy.gamlib.web.WebActivity;

import java.util.HashMap;

/**
 * The app's H5 pages, served beside the API (system property gamapp.api.base).
 */
public final class UrlConfig {
    public static final String RANK = "h5/rank.html";
    public static final String SHARE_PAGE = "h5/share.html";
    public static final String REAL_NAME_AGREEMENT = "h5/realNameAgreement.html";

    private UrlConfig() {
    }

    public static String getUrl(String page) {
        return System.getProperty("gamapp.api.base", "http://127.0.0.1:8080/") + page;
    }

    /** Opens an H5 page in the app's web screen; tag and params say where it was opened from. */
    public static void openPage(Context context, String url, String title, String tag, HashMap<String, Object> params) {
        WebActivity.start(context, url, title);
    }

    /** The customer-service page used until the server names one. */
    public static String customerServiceUrl() {
        // Built on the same base as the other pages.
        return getUrl("h5/customerService.html");
    }
}
