package com.zy.gamlib.bean;

import java.util.List;

/**
 * One app banner: its cover and, for a task banner, its tasks.
 */
public class BannerBean {
    private int type;
    private String coverImageUrl;
    private List<Object> taskList;
    private String redirectUrl;

    /** The page it shows as: 1 image, 2 cover, 3 tasks. */
    public int getType() {
        return type;
    }

    public String getCoverImageUrl() {
        return coverImageUrl;
    }

    /**
     * Only a task banner (type 3) has tasks here; elements are plain Objects, so each reader casts
     * them.
     */
    public List<Object> getTaskList() {
        return taskList;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }
}
