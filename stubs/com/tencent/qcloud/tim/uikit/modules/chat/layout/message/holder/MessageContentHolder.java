// Stand-in for the Tencent UI kit (not served): a card on the sender's side of the conversation.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

public abstract class MessageContentHolder extends MessageEmptyHolder {

    public MessageContentHolder(View itemView) {
        super(itemView);
    }

    public abstract void layoutVariableViews(MessageInfo msg, int position);

    @Override
    public void layoutViews(MessageInfo msg, int position) {
        ((FrameLayout.LayoutParams) msgContentFrame.getChildAt(0).getLayoutParams()).gravity = msg.isSelf() ? Gravity.END : Gravity.START;
        layoutVariableViews(msg, position);
    }
}
