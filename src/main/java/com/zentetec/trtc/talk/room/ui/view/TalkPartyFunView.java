/*
 * Builds the public screen in code: the gift effect view on top, the barrage list filling the
 * remaining height, and at the bottom an input row of barrage button, send view and send text. The
 * room reaches the child views through the getters and wraps the barrage button's action with the
 * block; release drops the block and the click listeners.
 */
package com.zentetec.trtc.talk.room.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.tuibarrage.view.TUIBarrageButton;
import com.tencent.qcloud.tuikit.tuibarrage.view.TUIBarrageDisplayView;
import com.tencent.qcloud.tuikit.tuibarrage.view.TUIBarrageSendView;
import com.tencent.qcloud.tuikit.tuigift.view.TUIPartyGiftPlayView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The room's public screen: the barrage list, its input line and send button, and the gift
 * effects. Opening the input goes through the block the room sets, which runs it only for a user
 * allowed to speak.
 */
public class TalkPartyFunView extends LinearLayout {
    private final TUIBarrageDisplayView tuiBarrageDisplayView;
    private final TUIBarrageSendView sendView;
    private final TUIBarrageButton tuiBarrageButton;
    private final TextView tvSendView;
    private final TUIPartyGiftPlayView tuiGiftPlayView;
    /**
     * Receives the action and decides whether to invoke it; while null, actions run directly.
     */
    private Function1<Function0<Unit>, Unit> block;

    public TalkPartyFunView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        tuiBarrageDisplayView = new TUIBarrageDisplayView(context);
        sendView = new TUIBarrageSendView(context);
        // Starts hidden and is handed to the barrage button, which is built with it.
        sendView.setVisibility(GONE);
        tuiBarrageButton = new TUIBarrageButton(context, sendView);
        // Goes through runBlocked, so with a block set the click runs only if the block invokes
        // the action.
        tuiBarrageButton.setOnClickListener(v -> runBlocked(() -> {
            tuiBarrageButton.click();
            return Unit.INSTANCE;
        }));
        tuiBarrageButton.setTextColor(0xFFFFFFFF);
        tuiBarrageButton.setPadding(16, 8, 16, 8);
        tvSendView = new TextView(context);
        tvSendView.setText("发送");
        tvSendView.setTextColor(0xFFFFFFFF);
        tvSendView.setPadding(16, 8, 16, 8);
        tuiGiftPlayView = new TUIPartyGiftPlayView(context);
        addView(tuiGiftPlayView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Height 0 with weight 1 gives the barrage list all height left after the gift view and
        // the input row.
        addView(tuiBarrageDisplayView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        LinearLayout input = new LinearLayout(context);
        input.addView(tuiBarrageButton);
        // The send view takes the width between the button and the send text.
        input.addView(sendView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        input.addView(tvSendView);
        addView(input);
    }

    private void runBlocked(Function0<Unit> action) {
        if (block != null) block.invoke(action); else action.invoke();
    }

    public TUIBarrageDisplayView getTuiBarrageDisplayView() {
        return tuiBarrageDisplayView;
    }

    public TUIBarrageButton getTuiBarrageButton() {
        return tuiBarrageButton;
    }

    public TextView getTvSendView() {
        return tvSendView;
    }

    public TUIPartyGiftPlayView getTuiGiftPlayView() {
        return tuiGiftPlayView;
    }

    public Function1<Function0<Unit>, Unit> getBlock() {
        return block;
    }

    public void setBlock(Function1<Function0<Unit>, Unit> block) {
        this.block = block;
    }

    public void release() {
        block = null;
        tvSendView.setOnClickListener(null);
        // The cast selects the View.OnClickListener overload of setOnClickListener for the null.
        tuiBarrageButton.setOnClickListener((View.OnClickListener) null);
    }
}
