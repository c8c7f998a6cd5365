package com.zy.gamlib.base.utils;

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
}
