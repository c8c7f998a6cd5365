/*
 * Binds the beauty layout: a back image, three seek bars and a TXCloudVideoView under a
 * FrameLayout root. bind resolves the five children in a fixed order and throws a
 * NullPointerException that names the first unresolved id. On success the private constructor
 * stores the views, so callers read them as non-null fields. inflate wraps bind for a fresh
 * inflation.
 */
package com.zy.gamapp.feature.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.zy.gamapp.feature.mine.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityBeautyBinding implements ViewBinding {
    public final ImageView ivBack;
    /**
     * Root is private and read through getRoot, which returns it as a FrameLayout.
     */
    private final FrameLayout rootView;
    public final SeekBar seekBeauty;
    public final SeekBar seekRuddy;
    public final SeekBar seekWhiteness;
    public final TXCloudVideoView txCloudVideoView;

    /**
     * The three SeekBar arguments map by position to seekBeauty, seekRuddy and seekWhiteness, so
     * swapping them at the call in bind would still compile but mix up the bars.
     */
    private ActivityBeautyBinding(FrameLayout frameLayout, ImageView imageView, SeekBar seekBar, SeekBar seekBar2, SeekBar seekBar3, TXCloudVideoView tXCloudVideoView) {
        this.rootView = frameLayout;
        this.ivBack = imageView;
        this.seekBeauty = seekBar;
        this.seekRuddy = seekBar2;
        this.seekWhiteness = seekBar3;
        this.txCloudVideoView = tXCloudVideoView;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * With a null parent and no attachment, the returned root stands alone until the caller adds
     * it.
     */
    public static ActivityBeautyBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates detached, then attaches only if attachToParent is true so the returned binding wraps the layout
     * root, not the parent.
     */
    public static ActivityBeautyBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.activity_beauty, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivityBeautyBinding bind(View view) {
        // Each found view moves the search on to the next id. i is updated before every lookup so
        // the throw below reports the right one, e.g. R.id.seek_ruddy if only the first two
        // children exist.
        int i = R.id.iv_back;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.seek_beauty;
            SeekBar seekBar = (SeekBar) ViewBindings.findChildViewById(view, i);
            if (seekBar != null) {
                i = R.id.seek_ruddy;
                SeekBar seekBar2 = (SeekBar) ViewBindings.findChildViewById(view, i);
                if (seekBar2 != null) {
                    i = R.id.seek_whiteness;
                    SeekBar seekBar3 = (SeekBar) ViewBindings.findChildViewById(view, i);
                    if (seekBar3 != null) {
                        i = R.id.txCloudVideoView;
                        TXCloudVideoView tXCloudVideoView = (TXCloudVideoView) ViewBindings.findChildViewById(view, i);
                        if (tXCloudVideoView != null) {
                            return new ActivityBeautyBinding((FrameLayout) view, imageView, seekBar, seekBar2, seekBar3, tXCloudVideoView);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
