/*
 * Shows a guess-the-box game message as an image instead of a text bubble. The custom element's
 * JSON is parsed into a TipCustomMessage whose id picks the final static picture. Each message is
 * meant to animate once: the frame animation plays until its end listener swaps to the static
 * image, sets the animationStarted flag and writes 1 into the message's local custom int. Later
 * binds that see either marker show the static image directly.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.view.View;
import android.widget.FrameLayout;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.TipCustomMessage;
import com.tencent.qcloud.tim.uikit.modules.view.AnimationImageView;

import java.util.Collections;
import java.util.List;

/**
 * 猜猜盒子
 */
public class MessageGuessTheBox extends MessageContentHolder {
    /**
     * Static result image; ivShowType2 carries the frame animation, and only one of the two is
     * visible at a time.
     */
    private AnimationImageView ivShowType;//静态展示
    private AnimationImageView ivShowType2;


    public MessageGuessTheBox(View itemView) {
        super(itemView);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_game_guess;
    }

    @Override
    public void initVariableViews() {
        ivShowType = rootView.findViewById(R.id.ivShowType);
        ivShowType2 = rootView.findViewById(R.id.ivShowType2);
    }

    @Override
    public void layoutVariableViews(final MessageInfo msg, int position) {
        //清空气泡
        msgContentFrame.setBackground(null);
        //清除常规点击事件
        msgContentFrame.setOnClickListener(null);
        //处理下外层布局，使得icon有充足的空间显示
        resetParentLayout();
        V2TIMMessage timMessage = msg.getTimMessage();
        V2TIMCustomElem customElem = timMessage.getCustomElem();

        //校验
        if (customElem == null) {
            return;
        }
        //解析
        String jsonStr = new String(customElem.getData());
        // Gson returns null for empty data, which the check below turns into an early return.
        TipCustomMessage tipMessage = new Gson().fromJson(jsonStr, TipCustomMessage.class);
        if (tipMessage == null) {
            return;
        }
        //设置图片
        String id = tipMessage.getId();
        // The id selects one of three static images; any other value, including null, leaves the
        // image unchanged.
        if (id != null) {
            changeImage(id);
        }

        // The local custom int is set to 1 and animationStarted to true when the animation ends;
        // either one means the animation already ran, so the static image shows instead.
        if (timMessage.getLocalCustomInt() == 1 || msg.isAnimationStarted()) {
            //展示静态图
            ivShowType.setVisibility(View.VISIBLE);
            ivShowType2.setVisibility(View.GONE);
        } else {
            //展示动态图
            ivShowType.setVisibility(View.GONE);
            ivShowType2.setVisibility(View.VISIBLE);
            //动画图
            ivShowType2.loadAnimation(R.drawable.animation_guess, new AnimationImageView.OnFrameAnimationListener() {
                @Override
                public void onStart() {
                }

                @Override
                public void onEnd() {
                    // 动画结束
                    ivShowType2.clearAnimation();
                    ivShowType.setVisibility(View.VISIBLE);
                    ivShowType2.setVisibility(View.GONE);
                    //确保 动画只执行一次
                    msg.setAnimationStarted(true);
                    //显示最后一条消息不是该类型
                    msg.getTimMessage().setExcludedFromLastMessage(true);
                    // The message is fetched by its ID, the marker is set on the returned
                    // instance, and that instance replaces the one held by msg; on error nothing
                    // more happens.
                    V2TIMManager.getMessageManager().findMessages(Collections.singletonList(msg.getTimMessage().getMsgID()), new V2TIMValueCallback<List<V2TIMMessage>>() {

                        @Override
                        public void onSuccess(List<V2TIMMessage> v2TIMMessages) {
                            if (v2TIMMessages != null && v2TIMMessages.size() > 0) {
                                V2TIMMessage v2TIMMessage = v2TIMMessages.get(0);
                                v2TIMMessage.setLocalCustomInt(1);
                                msg.setTimMessage(v2TIMMessage);
                            }
                        }

                        @Override
                        public void onError(int code, String desc) {

                        }
                    });

                }
            });
        }
    }

    private void resetParentLayout() {
        // The grandparent of ivShowType is cast to FrameLayout and its padding is zeroed so the
        // image gets the full space.
        FrameLayout parent = (FrameLayout) (ivShowType.getParent().getParent());
        parent.setPadding(0, 0, 0, 0);
    }

    private void changeImage(String id) {
        // A switch on a null String throws NullPointerException, which is why the caller checks id
        // first; unknown ids match no case.
        switch (id) {
            case "1":
                ivShowType.setImageResource(R.drawable.zentetec_game_guess1);
                break;
            case "2":
                ivShowType.setImageResource(R.drawable.zentetec_game_guess2);
                break;
            case "3":
                ivShowType.setImageResource(R.drawable.zentetec_game_guess3);
                break;
        }
    }
}
