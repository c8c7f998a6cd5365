// Stand-in for the Tencent UI kit (not served): the taps a message card hands to its chat screen.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message;

import android.view.View;

import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

public interface OnItemClickListener {
    void onMessageClick(View view, int position, MessageInfo messageInfo);

    void onMessageSendGiftClick(View view, int position, MessageInfo messageInfo);

    void onMessageContentClick(MessageInfo messageInfo, String type, String value);

    void onMessageUrlClick(View view, int position, MessageInfo messageInfo, String url);
}
