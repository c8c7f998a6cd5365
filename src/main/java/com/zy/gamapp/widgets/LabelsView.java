package com.zy.gamapp.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A row of labels (topics, tags, hobbies).
 */
public class LabelsView extends LinearLayout {

    public LabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
