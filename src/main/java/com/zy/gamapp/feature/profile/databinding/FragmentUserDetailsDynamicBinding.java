/*
 * Binds the fragment_user_details_dynamic layout, rooted at a LinearLayout, to fields for a
 * RecyclerView, an image, two text views and three LinearLayouts. The root is exposed twice:
 * getRoot returns the private rootView_, and the public rootView field holds the same object
 * because bind hands the cast root to both. inflate passes the freshly inflated root to bind,
 * which throws if any required child is missing.
 */
package com.zy.gamapp.feature.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.zy.gamapp.feature.profile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentUserDetailsDynamicBinding implements ViewBinding {
  /**
   * The trailing underscore keeps this apart from the public rootView field, and both hold the
   * root.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final ImageView ivHeart;

  @NonNull
  public final LinearLayout llSayHi;

  @NonNull
  public final RecyclerView rcvDynamic;

  /**
   * Not a child lookup: bind sets this to the root view itself.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvSayHi;

  private FragmentUserDetailsDynamicBinding(@NonNull LinearLayout rootView_,
      @NonNull LinearLayout bottomLl, @NonNull ImageView ivHeart, @NonNull LinearLayout llSayHi,
      @NonNull RecyclerView rcvDynamic, @NonNull LinearLayout rootView, @NonNull TextView tvFollow,
      @NonNull TextView tvSayHi) {
    this.rootView_ = rootView_;
    this.bottomLl = bottomLl;
    this.ivHeart = ivHeart;
    this.llSayHi = llSayHi;
    this.rcvDynamic = rcvDynamic;
    this.rootView = rootView;
    this.tvFollow = tvFollow;
    this.tvSayHi = tvSayHi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentUserDetailsDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserDetailsDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params. Attaching happens below and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_user_details_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserDetailsDynamicBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being searched, so a break reports the first one that failed. For
    // example, if only tvSayHi is absent, every earlier lookup succeeds and the message names
    // tvSayHi.
    missingId: {
      id = R.id.bottom_ll;
      LinearLayout bottomLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomLl == null) {
        break missingId;
      }

      id = R.id.ivHeart;
      ImageView ivHeart = ViewBindings.findChildViewById(rootView, id);
      if (ivHeart == null) {
        break missingId;
      }

      id = R.id.llSayHi;
      LinearLayout llSayHi = ViewBindings.findChildViewById(rootView, id);
      if (llSayHi == null) {
        break missingId;
      }

      id = R.id.rcv_dynamic;
      RecyclerView rcvDynamic = ViewBindings.findChildViewById(rootView, id);
      if (rcvDynamic == null) {
        break missingId;
      }

      // A cast of the root, not a search. It throws ClassCastException if the root is not a
      // LinearLayout, before tvFollow and tvSayHi are checked.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.tvFollow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tvSayHi;
      TextView tvSayHi = ViewBindings.findChildViewById(rootView, id);
      if (tvSayHi == null) {
        break missingId;
      }

      // The first argument becomes rootView_, and the local rootView_ becomes the public rootView
      // field, so both refer to the same view.
      return new FragmentUserDetailsDynamicBinding((LinearLayout) rootView, bottomLl, ivHeart,
          llSayHi, rcvDynamic, rootView_, tvFollow, tvSayHi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
