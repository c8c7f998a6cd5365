package com.zy.gamlib.bean;

/**
 * One decoration a user wears; type 4 is a medal.
 */
public class DressUp {
    /**
     * Compared against 4 to tell a medal from other decorations.
     */
    private int type;
    private String url;

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }
}
