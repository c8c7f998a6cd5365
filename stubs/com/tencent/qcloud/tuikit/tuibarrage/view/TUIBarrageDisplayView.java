// Stand-in for TUIKit's public screen list (the Tencent UI kit is not served): shows one line per message.
package com.tencent.qcloud.tuikit.tuibarrage.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

public class TUIBarrageDisplayView extends ScrollView {
    private final LinearLayout lines;

    public TUIBarrageDisplayView(Context context) {
        this(context, null);
    }

    public TUIBarrageDisplayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        lines = new LinearLayout(context);
        lines.setOrientation(LinearLayout.VERTICAL);
        addView(lines);
    }

    public void addMessage(CharSequence text) {
        TextView line = new TextView(getContext());
        line.setText(text);
        line.setTextColor(0xFFFFFFFF);
        lines.addView(line);
    }

    public void scrollBottom() {
        post(() -> fullScroll(FOCUS_DOWN));
    }
}
