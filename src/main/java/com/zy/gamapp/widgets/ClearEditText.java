package com.zy.gamapp.widgets;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatEditText;

/**
 * The search field of the city picker.
 */
public class ClearEditText extends AppCompatEditText {

    /**
     * Only the two-argument constructor exists, so the view is built by XML inflation.
     */
    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
