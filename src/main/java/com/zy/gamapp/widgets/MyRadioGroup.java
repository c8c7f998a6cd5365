package com.zy.gamapp.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

/**
 * The bottom tabs of the home screen.
 */
public class MyRadioGroup extends RadioGroup {

    /**
     * Only the two-argument constructor exists, so the view is built by XML inflation.
     */
    public MyRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
