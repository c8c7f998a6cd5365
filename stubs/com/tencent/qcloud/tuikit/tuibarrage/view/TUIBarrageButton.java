// Stand-in for TUIKit's barrage button (the Tencent UI kit is not served): a click shows its input line.
package com.tencent.qcloud.tuikit.tuibarrage.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

public class TUIBarrageButton extends TextView {
    private final TUIBarrageSendView sendView;

    public TUIBarrageButton(Context context, TUIBarrageSendView sendView) {
        super(context);
        this.sendView = sendView;
        setText("聊天");
        setOnClickListener(v -> click());
    }

    public TUIBarrageSendView getSendView() {
        return sendView;
    }

    public void click() {
        sendView.setVisibility(View.VISIBLE);
        sendView.requestFocus();
    }
}
