// Stand-in for the XPopup library (com.lxj.xpopup): a popup whose layout sits in the middle of the window.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

/**
 * onCreate puts getImplLayoutId()'s layout (a subclass may instead add its own views) in the
 * middle, on a white rounded card, so findViewById finds its views from then on.
 */
public class CenterPopupView extends BasePopupView {

    public CenterPopupView(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        if (getImplLayoutId() != 0) {
            View content = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
            addCentered(content);
        }
    }

    /** Adds the popup's content view in the middle of the window. */
    protected void addCentered(View content) {
        int margin = (int) (30 * getResources().getDisplayMetrics().density);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        params.leftMargin = margin;
        params.rightMargin = margin;
        if (content.getBackground() == null) {
            GradientDrawable card = new GradientDrawable();
            card.setColor(Color.WHITE);
            card.setCornerRadius(margin / 3f);
            content.setBackground(card);
        }
        content.setClickable(true);
        addView(content, params);
    }
}
