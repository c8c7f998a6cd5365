// Stand-in for TUIKit's gift model (the Tencent UI kit is not served): the fields the room reads.
package com.tencent.qcloud.tuicore.model;

public class TUIGiftModel {
    public String giftId;
    public String giftName;
    public String effectImgUrl;
    public String md5Key;
}
