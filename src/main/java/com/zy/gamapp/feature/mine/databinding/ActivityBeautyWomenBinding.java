/*
 * Binds the layout that holds a TRTCVideoLayoutManager view, a RecyclerView, an MSeekBar, a reset
 * text, a type-name text, a back image and a container LinearLayout under a RelativeLayout root.
 * bind walks seven ids in a fixed order, stopping at the first one not found and throwing a
 * NullPointerException that names it. Only when all seven are found does the private constructor
 * store them, so every public field of a returned binding is non-null. inflate inflates the layout
 * and hands the result to bind.
 */
package com.zy.gamapp.feature.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.liteav.trtcvideocalldemo.ui.videolayout.TRTCVideoLayoutManager;
import com.zy.gamapp.feature.mine.R;
import com.zy.gamapp.widgets.MSeekBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityBeautyWomenBinding implements ViewBinding {
    public final ImageView ivBack;
    public final LinearLayout llView;
    public final RecyclerView recyclerView;
    private final RelativeLayout rootView;
    /**
     * Typed as the custom MSeekBar, not android.widget.SeekBar, so bind casts the seekBar child to
     * that class.
     */
    public final MSeekBar seekBar;
    public final TextView tvReset;
    public final TextView tvTypeName;
    /**
     * Obtained by casting the view found under R.id.video_layout_manager, so its class must be a
     * View subtype.
     */
    public final TRTCVideoLayoutManager videoLayoutManager;

    /**
     * textView fills tvReset and textView2 fills tvTypeName. Both are TextView, so swapping them
     * at the call in bind would compile yet mislabel the fields.
     */
    private ActivityBeautyWomenBinding(RelativeLayout relativeLayout, ImageView imageView, LinearLayout linearLayout, RecyclerView recyclerView, MSeekBar mSeekBar, TextView textView, TextView textView2, TRTCVideoLayoutManager tRTCVideoLayoutManager) {
        this.rootView = relativeLayout;
        this.ivBack = imageView;
        this.llView = linearLayout;
        this.recyclerView = recyclerView;
        this.seekBar = mSeekBar;
        this.tvReset = textView;
        this.tvTypeName = textView2;
        this.videoLayoutManager = tRTCVideoLayoutManager;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Parent null, no attachment; the caller places getRoot into a hierarchy.
     */
    public static ActivityBeautyWomenBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * attachToParent true attaches the inflated root to viewGroup after inflation; viewGroup must then be
     * non-null.
     */
    public static ActivityBeautyWomenBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.activity_beauty_women, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivityBeautyWomenBinding bind(View view) {
        // Each step sets i before the lookup, so the throw reports the id being searched when it
        // comes back null; e.g. with tv_reset absent, i is R.id.tv_reset.
        int i = R.id.iv_back;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.ll_view;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
            if (linearLayout != null) {
                i = R.id.recyclerView;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
                if (recyclerView != null) {
                    i = R.id.seekBar;
                    MSeekBar mSeekBar = (MSeekBar) ViewBindings.findChildViewById(view, i);
                    if (mSeekBar != null) {
                        i = R.id.tv_reset;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView != null) {
                            i = R.id.tv_type_name;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                            if (textView2 != null) {
                                i = R.id.video_layout_manager;
                                TRTCVideoLayoutManager tRTCVideoLayoutManager = (TRTCVideoLayoutManager) ViewBindings.findChildViewById(view, i);
                                if (tRTCVideoLayoutManager != null) {
                                    // Reached after seven successful lookups; the root cast to
                                    // RelativeLayout throws if the layout root is another type.
                                    return new ActivityBeautyWomenBinding((RelativeLayout) view, imageView, linearLayout, recyclerView, mSeekBar, textView, textView2, tRTCVideoLayoutManager);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
