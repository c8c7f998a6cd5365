/*
 * Renders a custom gift message as a card: the custom element's bytes are parsed as JSON into a
 * GiftBean, and the card shows the gift icon, description and count. initVariableViews binds the
 * views once, and layoutVariableViews runs on every bind and sets each side-dependent view again,
 * because the holder is recycled across messages. The three-way interactReply value (null, true or
 * false) picks the card and button style and the status tag. Received unread gifts also hand the
 * GiftBean to an optional SVGACallBack to play an effect. The buttons and icons forward clicks to
 * the shared item listener.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.component.gift.GiftBean;
import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.GlideEngine;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.zy.gamlib.base.ktx.UrlUtils;

/**
 * 自定义消息 礼物
 */
public class MessageGiftHolder extends MessageContentHolder {
    private FrameLayout messageLayout;
    private RelativeLayout rightLayout;
    private ImageView leftGiftIcon;
    private TextView giftDescription;
    private TextView giftValue;

    private RelativeLayout leftLayout;
    private ImageView rightGiftIcon;
    private TextView leftGiftDescription;
    private TextView leftGiftValue;

    /**
     * Status tags for a gift that has been answered; they are reset on every bind and given an
     * image only when interactReply is non-null.
     */
    private ImageView tvLeftInteractionTag;
    private ImageView tvRightInteractionTag;
    private TextView tvSendTextLeft;
    private TextView tvSendTextRight;

    public MessageGiftHolder(View itemView) {
        super(itemView);

    }

    @Override
    public void initVariableViews() {
        messageLayout = rootView.findViewById(R.id.gift_message_layout);
        rightLayout = rootView.findViewById(R.id.right_layout);
        leftGiftIcon = rootView.findViewById(R.id.left_gift_icon);
        giftDescription = rootView.findViewById(R.id.right_gift_description_tv);
        giftValue = rootView.findViewById(R.id.right_gift_value_tv);

        leftLayout = rootView.findViewById(R.id.left_layout);
        rightGiftIcon = rootView.findViewById(R.id.right_gift_icon);
        leftGiftDescription = rootView.findViewById(R.id.left_gift_description_tv);
        leftGiftValue = rootView.findViewById(R.id.left_gift_value_tv);
        tvLeftInteractionTag = rootView.findViewById(R.id.tv_left_interaction_tag);
        tvRightInteractionTag = rootView.findViewById(R.id.tv_right_interaction_tag);

        tvSendTextLeft = rootView.findViewById(R.id.tv_send_text_left);
        tvSendTextRight = rootView.findViewById(R.id.tv_send_text_right);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_gift_layout;
    }


    @Override
    public void layoutVariableViews(MessageInfo msg, int position) {
        // Drop the default bubble background and padding so the card's own drawables set the look.
        msgContentFrame.setBackgroundResource(0);
        msgContentFrame.setPadding(0, 0, 0, 0);
        // 先清空
        tvLeftInteractionTag.setImageResource(0);
        tvRightInteractionTag.setImageResource(0);
        V2TIMCustomElem elem = msg.getTimMessage().getCustomElem();

        //通过gson来解析自定义消息数据
        Gson gson = new Gson();

        LogUtils.e("customElem", elem.toString());
        // Every square bracket is stripped, so a payload sent as a one-element JSON array such as
        // [{...}] reaches Gson as the bare object.
        String realGiftData = new String(elem.getData()).replace("[", "").replace("]", "");
        LogUtils.e("customElem", realGiftData);

        // An empty payload gives null and malformed JSON throws: either way no gift card shows.
        GiftBean giftBean;
        try {
            giftBean = gson.fromJson(realGiftData, GiftBean.class);
        } catch (JsonSyntaxException e) {
            giftBean = null;
        }
        if (giftBean == null) {
            leftLayout.setVisibility(View.GONE);
            rightLayout.setVisibility(View.GONE);
            return;
        }
        String urlPath = UrlUtils.toFullUrl(giftBean.getGiftIconPath());
        // Both icons get the same URL and both sides get the same "desc ×count" text, so whichever
        // card is made visible below is already filled.
        GlideEngine.loadOriginImage(leftGiftIcon, urlPath);
        giftDescription.setText(giftBean.getDesc() + " ×" + giftBean.getGiftNumber());
        giftValue.setText("继续送礼");

        GlideEngine.loadOriginImage(rightGiftIcon, urlPath);
        leftGiftDescription.setText(giftBean.getDesc() + " ×" + giftBean.getGiftNumber());
        leftGiftValue.setText("回赠礼物");

        // 如果消息是未读，并且不是自己的，才弹出礼物特效动画
        if (!msg.getTimMessage().isRead() && !msg.isSelf()) {
            if (svgaCallBack != null)
                svgaCallBack.playSvga(giftBean);

        }
        // Own messages use the right card and received ones the left; each branch hides the other
        // card because the holder is reused.
        if (msg.isSelf()) {
            leftLayout.setVisibility(View.GONE);
            rightLayout.setVisibility(View.VISIBLE);
            // Example: interactReply null gives the normal card with the pink button and the send
            // hint shown; true or false switches to the interact background and a white button
            // label, hides the hint and sets the tag. The refused tag differs by side: status1
            // here, status2 on the left.
            if (giftBean.getInteractReply() == null) {
                // 显示普通礼物消息样式 未回赠
                tvRightInteractionTag.setImageResource(0);
                rightLayout.setBackgroundResource(R.drawable.shape_normal_gift_bg_right);
                giftValue.setTextColor(Color.parseColor("#FB517A"));
                giftValue.setBackgroundResource(R.drawable.shape_normal_gift_button_bg);
                tvSendTextRight.setVisibility(View.VISIBLE);
            } else {
                if (giftBean.getInteractReply()) {
                    // 同意
                    // 显示同意礼物消息样式
                    tvRightInteractionTag.setImageResource(R.drawable.zentetec_send_status3);
                    rightLayout.setBackgroundResource(R.drawable.shape_interact_gift_bg_right);
                    giftValue.setTextColor(0xFFFFFFFF);
                    giftValue.setBackgroundResource(R.drawable.shape_interact_gift_button_bg);
                    tvSendTextRight.setVisibility(View.GONE);
                } else {
                    // 拒绝
                    // 显示已经拍孬消息样式
                    tvRightInteractionTag.setImageResource(R.drawable.zentetec_send_status1);
                    rightLayout.setBackgroundResource(R.drawable.shape_interact_gift_bg_right);
                    giftValue.setTextColor(0xFFFFFFFF);
                    giftValue.setBackgroundResource(R.drawable.shape_interact_gift_button_bg);
                    tvSendTextRight.setVisibility(View.GONE);
                }
            }

        } else {
            rightLayout.setVisibility(View.GONE);
            leftLayout.setVisibility(View.VISIBLE);
            if (giftBean.getInteractReply() == null) {
                // 显示普通礼物消息样式 未回赠
                tvLeftInteractionTag.setImageResource(0);
                leftLayout.setBackgroundResource(R.drawable.shape_normal_gift_bg_left);
                leftGiftValue.setTextColor(Color.parseColor("#FB517A"));
                leftGiftValue.setBackgroundResource(R.drawable.shape_normal_gift_button_bg);
                tvSendTextLeft.setVisibility(View.VISIBLE);
            } else {
                if (giftBean.getInteractReply()) {
                    // 同意
                    // 显示同意礼物消息样式
                    tvLeftInteractionTag.setImageResource(R.drawable.zentetec_send_status3);
                    leftLayout.setBackgroundResource(R.drawable.shape_interact_gift_bg_left);
                    leftGiftValue.setTextColor(0xFFFFFFFF);
                    leftGiftValue.setBackgroundResource(R.drawable.shape_interact_gift_button_bg);
                    tvSendTextLeft.setVisibility(View.GONE);
                } else {
                    // 拒绝
                    // 显示已经拍孬消息样式
                    tvLeftInteractionTag.setImageResource(R.drawable.zentetec_send_status2);
                    leftLayout.setBackgroundResource(R.drawable.shape_interact_gift_bg_left);
                    leftGiftValue.setTextColor(0xFFFFFFFF);
                    leftGiftValue.setBackgroundResource(R.drawable.shape_interact_gift_button_bg);
                    tvSendTextLeft.setVisibility(View.GONE);
                }
            }
        }
        // 送礼按钮点击事件
        leftGiftValue.setOnClickListener(view -> onItemClickListener.onMessageSendGiftClick(view, position, msg));
        giftValue.setOnClickListener(view -> onItemClickListener.onMessageSendGiftClick(view, position, msg));
        // 消息点击事件
        leftGiftIcon.setOnClickListener(view -> onItemClickListener.onMessageClick(view, position, msg));
        rightGiftIcon.setOnClickListener(view -> onItemClickListener.onMessageClick(view, position, msg));
        messageLayout.setOnClickListener(view -> onItemClickListener.onMessageClick(view, position, msg));

    }

    /**
     * Optional hook for the gift effect; while it is null no effect plays.
     */
    private SVGACallBack svgaCallBack;

    public SVGACallBack getSvgaCallBack() {
        return svgaCallBack;
    }

    public void setSvgaCallBack(SVGACallBack svgaCallBack) {
        this.svgaCallBack = svgaCallBack;
    }

    /**
     * SVGA回调接口
     */
    public interface SVGACallBack {
        /**
         * Receives the parsed gift of an unread received message, once for each bind that meets
         * that condition.
         */
        void playSvga(GiftBean giftBean);
    }
}
