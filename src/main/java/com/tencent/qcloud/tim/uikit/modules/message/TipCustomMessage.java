package com.tencent.qcloud.tim.uikit.modules.message;

/**
 * A tip message's custom data (JSON): guess-the-box results and lover-open tips.
 */
public class TipCustomMessage {
    /**
     * There are no setters, so the fields are filled only when the JSON is parsed. A key absent
     * from the JSON leaves its field null.
     */
    private String id;
    private String content;
    private String describe;
    private String url;

    public String getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public String getDescribe() {
        return describe;
    }

    public String getUrl() {
        return url;
    }
}
