/*
 * Binds the layout that pairs a FaceUnityView with a TXCloudVideoView, plus a back image and a
 * tracking text, under a RelativeLayout root. bind checks the four ids in order and constructs the
 * binding only when each one is found; otherwise it throws, naming the first absent id. inflate
 * produces the view tree and routes it through bind.
 */
package com.zy.gamapp.feature.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.faceunity.nama.ui.FaceUnityView;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.zy.gamapp.feature.mine.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityBeautyWomen1Binding implements ViewBinding {
    /**
     * Looked up first in bind, so a layout without fu_view fails immediately with that id in the
     * message.
     */
    public final FaceUnityView fuView;
    public final ImageView ivBack;
    private final RelativeLayout rootView;
    public final TXCloudVideoView tXCloudVideoView;
    public final TextView tvTracking;

    /**
     * Private: only bind, after its null checks, can create an instance.
     */
    private ActivityBeautyWomen1Binding(RelativeLayout relativeLayout, FaceUnityView faceUnityView, ImageView imageView, TXCloudVideoView tXCloudVideoView, TextView textView) {
        this.rootView = relativeLayout;
        this.fuView = faceUnityView;
        this.ivBack = imageView;
        this.tXCloudVideoView = tXCloudVideoView;
        this.tvTracking = textView;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and leaves the root detached.
     */
    public static ActivityBeautyWomen1Binding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Attachment is done by addView after inflation, only when attachToParent is true, so bind always sees the
     * root.
     */
    public static ActivityBeautyWomen1Binding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.activity_beauty_women1, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivityBeautyWomen1Binding bind(View view) {
        int i = R.id.fu_view;
        FaceUnityView faceUnityView = (FaceUnityView) ViewBindings.findChildViewById(view, i);
        if (faceUnityView != null) {
            // Uses the id ivBack, as the beauty-setting layout does, rather than iv_back.
            i = R.id.ivBack;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
                i = R.id.tXCloudVideoView;
                TXCloudVideoView tXCloudVideoView = (TXCloudVideoView) ViewBindings.findChildViewById(view, i);
                if (tXCloudVideoView != null) {
                    i = R.id.tv_tracking;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView != null) {
                        // All four children have resolved; a root that is not a RelativeLayout
                        // makes this cast throw.
                        return new ActivityBeautyWomen1Binding((RelativeLayout) view, faceUnityView, imageView, tXCloudVideoView, textView);
                    }
                }
            }
        }
        // getResourceName turns the int id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
