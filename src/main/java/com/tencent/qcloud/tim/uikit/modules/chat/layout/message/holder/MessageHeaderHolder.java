/*
 * Drives the header row at the top of the message list, which shows either a loading spinner or a
 * card with the chat partner's details. The owner sets the state through setLoadingStatus and
 * setChatDetailResponse, and the next layoutViews call turns it into visibility. The card's
 * content and clicks are handled by a MessageHeaderBridge that is built and bound once, on the
 * first layout that has a response. Card and avatar taps go to the IMChatCardListener if one is
 * set.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.databinding.MessageChatUserInfoBinding;
import com.tencent.qcloud.tim.uikit.modules.bean.ChatDetailResponse;
import com.tencent.qcloud.tim.uikit.modules.chat.interfaces.IMChatCardListener;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.List;

public class MessageHeaderHolder extends MessageBaseHolder {
    private ProgressBar progressBar;
    /**
     * Set only through setLoadingStatus and read on the next layoutViews.
     */
    private boolean mLoading;
    private boolean isMore;

    private ConstraintLayout userCardCsl;
    private IMChatCardListener imChatCardListener;

    private MessageHeaderBridge messageHeaderBridge;
    private ChatDetailResponse chatDetailResponse;

    public MessageHeaderHolder(View itemView) {
        super(itemView);
        progressBar = itemView.findViewById(R.id.load_message_bar);
        userCardCsl = itemView.findViewById(R.id.clRoot);
    }

    /**
     * Builds a 39 by 14 dp real-person badge with a 4 dp right margin, sized for a LinearLayout
     * row.
     */
    private ImageView getRealPersonTag() {
        ImageView imageView = new ImageView(itemView.getContext());
        imageView.setImageResource(R.mipmap.zentetec_ic_real);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ConvertUtils.dp2px(39), ConvertUtils.dp2px(14));
        params.rightMargin = ConvertUtils.dp2px(4);
        imageView.setLayoutParams(params);
        return imageView;
    }

    /**
     * Builds a grey 10 sp label chip with 6 dp side padding and a 4 dp right margin for a
     * LinearLayout row.
     */
    private TextView getText(String name) {
        TextView textView = new TextView(itemView.getContext());
        textView.setBackgroundResource(R.drawable.shape_im_card_base_info_text_bg);
        textView.setText(name);
        textView.setTextColor(Color.parseColor("#767E80"));
        textView.setTextSize(10);
        textView.setPadding(ConvertUtils.dp2px(6), 0, ConvertUtils.dp2px(6), 0);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.rightMargin = ConvertUtils.dp2px(4);
        textView.setLayoutParams(params);
        return textView;
    }


    @Override
    public void layoutViews(MessageInfo msg, int position) {
        LogUtils.e("MessageHeaderHolder  layoutViews " + mLoading + "  isMore " + isMore + " chatDetailResponse " + (chatDetailResponse == null));
        // Loading wins: spinner shown, card hidden. Otherwise isMore or a missing response hides
        // both, and the card shows only when none of the three holds. Example: loading false,
        // isMore true and a response set leaves both hidden.
        if (mLoading || isMore || chatDetailResponse == null) {
            if (mLoading) {
                userCardCsl.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
            } else {
                progressBar.setVisibility(View.GONE);
                userCardCsl.setVisibility(View.GONE);
            }
        } else {
            userCardCsl.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
        }

        // Without a response there is nothing to bind, so the bridge is not created yet.
        if (chatDetailResponse == null) {
            return;
        }

        // The bridge is built once; later binds skip this block, so it keeps the response it
        // received here.
        if (this.messageHeaderBridge == null) {
            messageHeaderBridge = new MessageHeaderBridge();
            messageHeaderBridge.dataBinding = MessageChatUserInfoBinding.bind(this.userCardCsl);
            // requireActivity throws when the fragment is not attached, so it is called only for
            // an added, undetached fragment; otherwise the top activity from ActivityUtils is
            // used.
            if (mLifecycleOwner instanceof Fragment && ((Fragment) mLifecycleOwner).isAdded() && !((Fragment) mLifecycleOwner).isDetached()) {
                messageHeaderBridge.activity = ((Fragment) mLifecycleOwner).requireActivity();
            } else {
                messageHeaderBridge.activity = ActivityUtils.getTopActivity();
            }
            messageHeaderBridge.setChatDetailResponse(this.chatDetailResponse);
            messageHeaderBridge.bind();
            messageHeaderBridge.setInfoOnClickListener(new MessageHeaderBridge.InfoOnClickListener() {
                @Override
                public void onDismiss() {

                }

                // Avatar and card taps both go to onCardClick, and they are dropped while no
                // listener is set.
                @Override
                public void onPhotoClick() {
                    //点击头像
                    if (imChatCardListener != null) {
                        imChatCardListener.onCardClick();
                    }
                }

                @Override
                public void onItemClick() {
                    //点击卡片
                    if (imChatCardListener != null) {
                        imChatCardListener.onCardClick();
                    }
                }

                @Override
                public void onFollowClick(boolean isFollowed) {
                }
            });
        }


    }

    /**
     * Takes effect on the next layoutViews, so the holder must be rebound for the spinner or card
     * to change.
     */
    public void setLoadingStatus(boolean loading, boolean isMore) {
        this.isMore = isMore;
        mLoading = loading;
    }

    @Override
    public void layoutViews(MessageInfo msg, int position, List payloads) {


    }


    /**
     * Reaches the card only if it is set before the first layout that has a response, since the
     * bridge takes the response once.
     */
    public void setChatDetailResponse(ChatDetailResponse response) {
        this.chatDetailResponse = response;

    }

    public void setImChatCardListener(IMChatCardListener imChatCardListener) {
        this.imChatCardListener = imChatCardListener;
    }
}
