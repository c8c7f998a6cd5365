package com.zy.gamapp.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * One row of the mine and settings screens.
 */
public class MineItemView extends LinearLayout {

    /**
     * Only the two-argument constructor exists, so the view is built by XML inflation.
     */
    public MineItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
