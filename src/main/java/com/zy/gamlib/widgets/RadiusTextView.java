/*
 * Only the constructor used for XML inflation is defined; all behaviour comes from
 * AppCompatTextView.
 */
package com.zy.gamlib.widgets;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text with rounded corners.
 */
public class RadiusTextView extends AppCompatTextView {

    public RadiusTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
