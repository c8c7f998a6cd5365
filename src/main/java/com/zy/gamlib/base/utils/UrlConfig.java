package com.zy.gamlib.base.utils;

import android.content.Context;
import android.net.Uri;

import com.zy.gamlib.web.WebActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's H5 pages, served beside the API (system property gamapp.api.base).
 */
public final class UrlConfig {
    public static final String RANK = "h5/rank.html";
    public static final String REAL_NAME_AGREEMENT = "h5/realNameAgreement.html";

    private UrlConfig() {
    }

    public static String getUrl(String page) {
        return System.getProperty("gamapp.api.base", "http://127.0.0.1:8080/") + page;
    }

    /** The customer-service page used until the server names one. */
    public static String customerServiceUrl() {
        return getUrl("h5/customerService.html");
    }

    /** Opens the page in the app's web screen; key names it for reports, params go into its query. */
    public static void open(Context context, String url, String title, String key, HashMap<String, Object> params) {
        Uri.Builder uri = Uri.parse(url).buildUpon();
        for (Map.Entry<String, Object> param : params.entrySet()) {
            uri.appendQueryParameter(param.getKey(), String.valueOf(param.getValue()));
        }
        WebActivity.start(context, uri.build().toString(), title);
    }
}
