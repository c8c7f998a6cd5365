// Stand-in for Tencent's outside video-call demo module (com.tencent.liteav.trtcvideocalldemo), which no registry serves.
package com.tencent.liteav.trtcvideocalldemo.ui.videolayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class TRTCVideoLayoutManager extends RelativeLayout {

    public TRTCVideoLayoutManager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
