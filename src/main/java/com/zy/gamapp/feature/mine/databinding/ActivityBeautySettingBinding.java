/*
 * Binds the beauty-setting screen: a panel, a title bar with its title text, a back image, a
 * TXCloudVideoView and a tracking text, all under a RelativeLayout root. Callers either use
 * inflate, which builds the layout unattached and then binds it, or pass an existing root to bind.
 * bind requires all six children. One missing id stops the search and raises a
 * NullPointerException naming it, so a returned binding never holds a null view.
 */
package com.zy.gamapp.feature.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.zy.gamapp.feature.mine.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityBeautySettingBinding implements ViewBinding {
    public final LinearLayout beautyPanelLayout;
    public final TextView beautyTitle;
    /**
     * Typed as RelativeLayout; bind casts the found view to this type, so a different widget under
     * that id fails at bind time.
     */
    public final RelativeLayout beautyTitleBar;
    public final ImageView ivBack;
    private final RelativeLayout rootView;
    public final TXCloudVideoView tXCloudVideoView;
    public final TextView tvTracking;

    /**
     * Takes the root plus six children already checked for null in bind. The root and
     * beautyTitleBar are both RelativeLayouts, so their positions must not be swapped.
     */
    private ActivityBeautySettingBinding(RelativeLayout relativeLayout, LinearLayout linearLayout, TextView textView, RelativeLayout relativeLayout2, ImageView imageView, TXCloudVideoView tXCloudVideoView, TextView textView2) {
        this.rootView = relativeLayout;
        this.beautyPanelLayout = linearLayout;
        this.beautyTitle = textView;
        this.beautyTitleBar = relativeLayout2;
        this.ivBack = imageView;
        this.tXCloudVideoView = tXCloudVideoView;
        this.tvTracking = textView2;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Shortcut for inflating without a parent; the result is not attached to any hierarchy.
     */
    public static ActivityBeautySettingBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * View is always inflated unattached; when attachToParent is true it is added to viewGroup afterwards,
     * which must then be non-null.
     */
    public static ActivityBeautySettingBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.activity_beauty_setting, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivityBeautySettingBinding bind(View view) {
        // Lookups run in the order panel, title, title bar, back image, video view, tracking text;
        // i follows each one for the error message.
        int i = R.id.beauty_panel_layout;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
        if (linearLayout != null) {
            i = R.id.beauty_title;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                i = R.id.beauty_title_bar;
                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                if (relativeLayout != null) {
                    // This layout uses the id ivBack, unlike iv_back in the beauty layouts; both
                    // resolve through R.id.
                    i = R.id.ivBack;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                    if (imageView != null) {
                        i = R.id.tXCloudVideoView;
                        TXCloudVideoView tXCloudVideoView = (TXCloudVideoView) ViewBindings.findChildViewById(view, i);
                        if (tXCloudVideoView != null) {
                            i = R.id.tv_tracking;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                            if (textView2 != null) {
                                // The outer view is cast to RelativeLayout here, separately from
                                // the nested beauty_title_bar RelativeLayout found above.
                                return new ActivityBeautySettingBinding((RelativeLayout) view, linearLayout, textView, relativeLayout, imageView, tXCloudVideoView, textView2);
                            }
                        }
                    }
                }
            }
        }
        // Example: a layout lacking only tv_tracking passes five checks and reaches here with i
        // equal to R.id.tv_tracking.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
