/*
 * Shows a page's first-run guide image only once. A flag in SPUtils, keyed by the page, records
 * that the guide has been shown. The image is laid over the window's decor view, so it covers the
 * whole window, and it stays until tapped.
 */
package com.zy.gamapp.helper;

import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.SPUtils;

/**
 * The beginner's guide of a page: its picture over the whole window, once per page key, until
 * tapped.
 */
public final class BeginnerGuideHelper {
    private static final BeginnerGuideHelper instance = new BeginnerGuideHelper();

    private BeginnerGuideHelper() {
    }

    public static BeginnerGuideHelper getInstance() {
        return instance;
    }

    public void show(Fragment fragment, int imageRes, String key) {
        String spKey = "beginner_guide_" + key;
        // With no activity attached, it returns before writing the flag, so a later call can still
        // show the guide.
        if (fragment.getActivity() == null || SPUtils.getInstance().getBoolean(spKey, false)) {
            return;
        }
        // The flag is written before the image appears, so the guide counts as seen even if the
        // page closes before it is tapped.
        SPUtils.getInstance().put(spKey, true);
        ViewGroup decor = (ViewGroup) fragment.requireActivity().getWindow().getDecorView();
        ImageView guide = new ImageView(fragment.requireContext());
        guide.setImageResource(imageRes);
        guide.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // #99000000 is black at alpha 0x99, which puts a dim layer behind the picture.
        guide.setBackgroundColor(Color.parseColor("#99000000"));
        guide.setOnClickListener(v -> decor.removeView(guide));
        decor.addView(guide, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
