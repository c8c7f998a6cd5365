package com.zy.gamapp.feature.dynamic.dynamic;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The video player of a video moment.
 */
public class DynamicEmptyControlTxVideo extends FrameLayout {

    /**
     * Only the XML constructor exists, so it cannot be created from a Context alone.
     */
    public DynamicEmptyControlTxVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
