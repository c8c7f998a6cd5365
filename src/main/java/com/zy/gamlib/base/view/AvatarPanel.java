/*
 * Holds one ImageView child that is created on the first load and filled by Glide at the panel's
 * full size.
 */
package com.zy.gamlib.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * A user's avatar with its frame.
 */
public class AvatarPanel extends FrameLayout {

    public AvatarPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the avatar at this URL. */
    public void loadAvatar(String url) {
        // The image view is added once, so later calls reuse child 0 instead of stacking views.
        if (getChildCount() == 0) {
            addView(new ImageView(getContext()), LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        }
        Glide.with(this).load(url).into((ImageView) getChildAt(0));
    }
}
