package com.zy.gamapp.model;

import com.zy.gamapp.model.responseBean.FateMatchResponse;

/**
 * One quick entry of the home page's top pager (request 195): where a tap goes, and for the
 * "video_match" entry the fate-match card it shows.
 */
public class HomeTop {
    private String key;
    private String title;
    private String icon;
    private String jumpUrl;
    private int jumpType;
    /**
     * Raw JSON text. HomeItemBean holds the report names read from it.
     */
    private String extra;
    private FateMatchResponse fateData;

    public String getKey() {
        return key;
    }

    public String getTitle() {
        return title;
    }

    public String getIcon() {
        return icon;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public int getJumpType() {
        return jumpType;
    }

    public String getExtra() {
        return extra;
    }

    public FateMatchResponse getFateData() {
        return fateData;
    }

    /**
     * The only setter, so the fate-match card can be attached or replaced after the entry is
     * built.
     */
    public void setFateData(FateMatchResponse fateData) {
        this.fateData = fateData;
    }
}
