// Stand-in for the outside library VAP (com.tencent.qgame.animplayer), which no registry serves.
package com.tencent.qgame.animplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AnimView extends FrameLayout {

    public AnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
