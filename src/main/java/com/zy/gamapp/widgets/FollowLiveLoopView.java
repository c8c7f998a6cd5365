package com.zy.gamapp.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The followed-live strip above the home tabs.
 */
public class FollowLiveLoopView extends FrameLayout {

    /**
     * Only the two-argument constructor exists, so the view is built by XML inflation.
     */
    public FollowLiveLoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
