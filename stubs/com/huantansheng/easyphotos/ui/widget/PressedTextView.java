// Stand-in for the outside library EasyPhotos (com.huantansheng.easyphotos), which no registry serves.
package com.huantansheng.easyphotos.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;

public class PressedTextView extends AppCompatTextView {

    public PressedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
