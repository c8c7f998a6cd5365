/*
 * Holds a layout whose root is a LinearLayout, with two images and a tip text. Both inflate paths
 * end in bind. bind checks the three children in the order guide_bottom_iv, guide_tip_tv,
 * guide_top_iv, and builds the holder only if all of them exist. Otherwise it throws for the first
 * one that is missing.
 */
package com.zy.gamapp.feature.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zy.gamapp.feature.dynamic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDynamicGuideBannerBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, unlike the ConstraintLayout roots of the other item holders in this
   * package; getRoot returns this narrower type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView guideBottomIv;

  @NonNull
  public final TextView guideTipTv;

  @NonNull
  public final ImageView guideTopIv;

  private ItemDynamicGuideBannerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView guideBottomIv, @NonNull TextView guideTipTv,
      @NonNull ImageView guideTopIv) {
    this.rootView = rootView;
    this.guideBottomIv = guideBottomIv;
    this.guideTipTv = guideTipTv;
    this.guideTopIv = guideTopIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicGuideBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicGuideBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; parent is used for layout params, and attachToParent
    // true adds the view afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_dynamic_guide_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicGuideBannerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception.
    int id;
    missingId: {
      // The lookup order here, not field order, decides which id the exception names when several
      // are missing: guide_bottom_iv is checked first.
      id = R.id.guide_bottom_iv;
      ImageView guideBottomIv = ViewBindings.findChildViewById(rootView, id);
      if (guideBottomIv == null) {
        break missingId;
      }

      id = R.id.guide_tip_tv;
      TextView guideTipTv = ViewBindings.findChildViewById(rootView, id);
      if (guideTipTv == null) {
        break missingId;
      }

      id = R.id.guide_top_iv;
      ImageView guideTopIv = ViewBindings.findChildViewById(rootView, id);
      if (guideTopIv == null) {
        break missingId;
      }

      // Casts to LinearLayout, so a root of another type throws ClassCastException even when all
      // three children are present.
      return new ItemDynamicGuideBannerBinding((LinearLayout) rootView, guideBottomIv, guideTipTv,
          guideTopIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
