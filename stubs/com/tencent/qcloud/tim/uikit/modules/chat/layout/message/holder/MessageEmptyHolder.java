// Stand-in for the Tencent UI kit (not served): an item that inflates its card layout into the content frame.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.view.View;
import android.widget.FrameLayout;

import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.OnItemClickListener;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

public abstract class MessageEmptyHolder extends MessageBaseHolder {
    public View rootView;
    public FrameLayout msgContentFrame;
    public OnItemClickListener onItemClickListener;

    public MessageEmptyHolder(View itemView) {
        super(itemView);
        rootView = itemView;
        msgContentFrame = itemView.findViewById(R.id.msg_content_fl);
        View.inflate(itemView.getContext(), getVariableLayout(), msgContentFrame);
        initVariableViews();
    }

    public abstract int getVariableLayout();

    public abstract void initVariableViews();

    @Override
    public void layoutViews(MessageInfo msg, int position) {
    }
}
