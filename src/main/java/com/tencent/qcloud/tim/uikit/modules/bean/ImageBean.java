package com.tencent.qcloud.tim.uikit.modules.bean;

/**
 * One photo of a moment, as the server sends it.
 */
public class ImageBean {
    private String url;

    /**
     * May be null; MomentData.getUrl passes it on as is.
     */
    public String getUrl() {
        return url;
    }
}
