package com.zy.gamapp.model;

/**
 * The point-report names carried in a quick entry's extra JSON.
 */
public class HomeItemBean {
    /**
     * No setters: both names stay as parsed, and null when absent.
     */
    private String clickEventName;
    private String showEventName;

    public String getClickEventName() {
        return clickEventName;
    }

    public String getShowEventName() {
        return showEventName;
    }
}
