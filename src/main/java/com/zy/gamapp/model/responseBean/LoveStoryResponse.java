/*
 * Holds only a list of Story rows and has no setters, so a missing list reads back as null.
 */
package com.zy.gamapp.model.responseBean;

import com.zy.gamapp.network.model.responseBean.BaseResponse;

import java.util.List;

/**
 * The CP love stories (request 123) shown at the top of the moment list.
 */
public class LoveStoryResponse extends BaseResponse<LoveStoryResponse> {
    private List<Story> storyList;

    /**
     * Each story names both sides by nick name only, with no ids, and carries its text content.
     */
    public static class Story {
        private String fromNickName;
        private String toNickName;
        private String content;

        public String getFromNickName() {
            return fromNickName;
        }

        public String getToNickName() {
            return toNickName;
        }

        public String getContent() {
            return content;
        }
    }

    public List<Story> getStoryList() {
        return storyList;
    }
}
