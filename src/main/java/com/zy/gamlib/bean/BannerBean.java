package com.zy.gamlib.bean;

import java.util.List;

/**
 * One app banner: its cover and, for a task banner, its tasks.
 */
public class BannerBean {
    private String coverImageUrl;
    private List<Object> taskList;

    public String getCoverImageUrl() {
        return coverImageUrl;
    }

    public List<Object> getTaskList() {
        return taskList;
    }
}
