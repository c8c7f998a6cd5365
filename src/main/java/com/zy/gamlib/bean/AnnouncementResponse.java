/*
 * A response body for server notices. This BaseResponse subclass holds a list of Announcement
 * entries, each with an id, a title, content and a position string. The constructors set every
 * value and the getters only read it. No code here parses popupPositions, so a reader matches its
 * own page against that string.
 */
package com.zy.gamlib.bean;

import com.zy.gamapp.network.model.responseBean.BaseResponse;

import java.util.List;

/**
 * The system notices to pop (request 98), each on the page positions listed in popupPositions
 * (",1,3,").
 */
public class AnnouncementResponse extends BaseResponse<AnnouncementResponse> {
    private List<Announcement> systemNotices;

    public AnnouncementResponse(List<Announcement> systemNotices) {
        this.systemNotices = systemNotices;
    }

    public List<Announcement> getSystemNotices() {
        return systemNotices;
    }

    public static class Announcement {
        private long id;
        private String title;
        private String content;
        /**
         * Stored exactly as passed to the constructor; no splitting or trimming is done here.
         */
        private String popupPositions;

        public Announcement(long id, String title, String content, String popupPositions) {
            this.id = id;
            this.title = title;
            this.content = content;
            this.popupPositions = popupPositions;
        }

        public long getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getPopupPositions() {
            return popupPositions;
        }
    }
}
