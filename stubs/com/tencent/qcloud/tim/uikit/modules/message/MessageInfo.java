// Stand-in for the Tencent UI kit (not served): one message of the list, wrapping the IM message.
package com.tencent.qcloud.tim.uikit.modules.message;

import com.tencent.imsdk.v2.V2TIMMessage;

public class MessageInfo {
    public static final int MSG_TYPE_GIFT = 1;
    public static final int MSG_TYPE_GUESS_BOX = 2;
    public static final int MSG_TYPE_INTERACT_GIFT = 3;
    public static final int MSG_TYPE_LOVER_OPEN = 4;

    int msgType;
    private V2TIMMessage timMessage;
    Object body;
    private boolean animationStarted;

    public int getMsgType() {
        return msgType;
    }

    public V2TIMMessage getTimMessage() {
        return timMessage;
    }

    public void setTimMessage(V2TIMMessage timMessage) {
        this.timMessage = timMessage;
    }

    public boolean isSelf() {
        return timMessage.isSelf();
    }

    public Object getBody() {
        return body;
    }

    public boolean isAnimationStarted() {
        return animationStarted;
    }

    public void setAnimationStarted(boolean animationStarted) {
        this.animationStarted = animationStarted;
    }
}
