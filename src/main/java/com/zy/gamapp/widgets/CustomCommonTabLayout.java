package com.zy.gamapp.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The row of tabs on the mine screen.
 */
public class CustomCommonTabLayout extends LinearLayout {

    /**
     * Only the two-argument constructor exists, so the view is built by XML inflation.
     */
    public CustomCommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
