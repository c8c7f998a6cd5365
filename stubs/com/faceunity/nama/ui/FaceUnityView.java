// Stand-in for the outside library FaceUnity (com.faceunity), which no registry serves.
package com.faceunity.nama.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class FaceUnityView extends FrameLayout {

    public FaceUnityView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
