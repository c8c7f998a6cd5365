// Stand-in for the Tencent UI kit (not served): the message list, a header card and one card per message by type.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.bean.ChatDetailResponse;
import com.tencent.qcloud.tim.uikit.modules.chat.interfaces.IMChatCardListener;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.MessageBaseHolder;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.MessageEmptyHolder;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.MessageGiftHolder;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.MessageGuessTheBox;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.MessageHeaderHolder;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.MessageInteractGiftViewHolder;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.MessageLoverOpenHolder;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.ArrayList;
import java.util.List;

public class MessageListAdapter extends RecyclerView.Adapter<MessageBaseHolder> {
    private static final int TYPE_HEADER = -99;
    private final LifecycleOwner lifecycleOwner;
    private final List<MessageInfo> data = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    private MessageGiftHolder.SVGACallBack svgaCallBack;
    private IMChatCardListener imChatCardListener;
    private ChatDetailResponse chatDetailResponse;
    private boolean loading;

    public MessageListAdapter(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }

    public void setDataSource(List<MessageInfo> messages) {
        data.clear();
        data.addAll(messages);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setSvgaCallBack(MessageGiftHolder.SVGACallBack svgaCallBack) {
        this.svgaCallBack = svgaCallBack;
    }

    public void setImChatCardListener(IMChatCardListener imChatCardListener) {
        this.imChatCardListener = imChatCardListener;
    }

    public void setLoadingStatus(boolean loading) {
        this.loading = loading;
        notifyItemChanged(0);
    }

    public void setChatDetailResponse(ChatDetailResponse chatDetailResponse) {
        this.chatDetailResponse = chatDetailResponse;
        notifyItemChanged(0);
    }

    @Override
    public int getItemCount() {
        return data.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_HEADER : data.get(position - 1).getMsgType();
    }

    @NonNull
    @Override
    public MessageBaseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_HEADER) {
            return new MessageHeaderHolder(inflater.inflate(R.layout.message_adapter_item_header, parent, false));
        }
        View view = inflater.inflate(R.layout.message_adapter_item_content, parent, false);
        switch (viewType) {
            case MessageInfo.MSG_TYPE_GIFT:
                return new MessageGiftHolder(view);
            case MessageInfo.MSG_TYPE_GUESS_BOX:
                return new MessageGuessTheBox(view);
            case MessageInfo.MSG_TYPE_INTERACT_GIFT:
                return new MessageInteractGiftViewHolder(view);
            default:
                return new MessageLoverOpenHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull MessageBaseHolder holder, int position) {
        holder.mLifecycleOwner = lifecycleOwner;
        if (holder instanceof MessageHeaderHolder) {
            MessageHeaderHolder header = (MessageHeaderHolder) holder;
            header.setLoadingStatus(loading, false);
            header.setChatDetailResponse(chatDetailResponse);
            header.setImChatCardListener(imChatCardListener);
            header.layoutViews(null, position);
            return;
        }
        ((MessageEmptyHolder) holder).onItemClickListener = onItemClickListener;
        if (holder instanceof MessageGiftHolder) {
            ((MessageGiftHolder) holder).setSvgaCallBack(svgaCallBack);
        }
        holder.layoutViews(data.get(position - 1), position);
    }
}
