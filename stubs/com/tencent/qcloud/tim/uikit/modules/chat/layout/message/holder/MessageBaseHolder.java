// Stand-in for the Tencent UI kit (not served): the base of every message list item.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.List;

public abstract class MessageBaseHolder extends RecyclerView.ViewHolder {
    public LifecycleOwner mLifecycleOwner;

    public MessageBaseHolder(View itemView) {
        super(itemView);
    }

    public abstract void layoutViews(MessageInfo msg, int position);

    public void layoutViews(MessageInfo msg, int position, List payloads) {
        layoutViews(msg, position);
    }
}
