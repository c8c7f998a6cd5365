package com.zy.gamapp.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The gift count shown on the user detail screens.
 */
public class GiftNumberView extends FrameLayout {

    /**
     * Only the two-argument constructor exists, so the view is built by XML inflation.
     */
    public GiftNumberView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
