package com.tencent.qcloud.tim.uikit.modules.bean;

/**
 * A moment topic (话题): its id and title.
 */
public class TopicBean {
    /**
     * Nothing in this class assigns either field, so both stay null unless set from outside it.
     */
    private String topicId;
    private String title;

    public String getTopicId() {
        return topicId;
    }

    public String getTitle() {
        return title;
    }
}
