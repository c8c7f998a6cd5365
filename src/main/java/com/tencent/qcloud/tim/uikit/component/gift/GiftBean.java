package com.tencent.qcloud.tim.uikit.component.gift;

/**
 * The gift carried by a gift message (its custom data, as JSON).
 */
public class GiftBean {
    private String giftIconPath;
    private String desc;
    /**
     * giftNumber is primitive, so it stays 0 when the data has none. interactReply is boxed so
     * that "no reply yet" can be null.
     */
    private int giftNumber;
    /** null: no reply yet; true: agreed; false: declined. */
    private Boolean interactReply;

    public String getGiftIconPath() {
        return giftIconPath;
    }

    public String getDesc() {
        return desc;
    }

    public int getGiftNumber() {
        return giftNumber;
    }

    public Boolean getInteractReply() {
        return interactReply;
    }
}
