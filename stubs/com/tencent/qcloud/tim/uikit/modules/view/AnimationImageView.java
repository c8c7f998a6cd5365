// Stand-in for the Tencent UI kit (not served): an image view that plays a frame animation once.
package com.tencent.qcloud.tim.uikit.modules.view;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class AnimationImageView extends AppCompatImageView {

    public interface OnFrameAnimationListener {
        void onStart();

        void onEnd();
    }

    public AnimationImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Plays the animation-list resource once; onEnd follows after the sum of its frame durations. */
    public void loadAnimation(int resId, OnFrameAnimationListener listener) {
        setImageResource(resId);
        AnimationDrawable animation = (AnimationDrawable) getDrawable();
        animation.setOneShot(true);
        int duration = 0;
        for (int i = 0; i < animation.getNumberOfFrames(); i++) {
            duration += animation.getDuration(i);
        }
        animation.start();
        listener.onStart();
        postDelayed(listener::onEnd, duration);
    }
}
