package com.zy.gamapp.widgets.assninegridview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The photo grid of a moment.
 */
public class DynamicImageView extends FrameLayout {

    public DynamicImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
