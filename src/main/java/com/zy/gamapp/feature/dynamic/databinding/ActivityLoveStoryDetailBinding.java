/*
 * Holds typed references to the views of the love story detail layout, so callers can reach them
 * without repeated lookups. inflate creates the layout and hands its root to bind. bind looks up
 * seventeen required child views by id, one after another, and builds the instance only when every
 * lookup succeeds. If a view is absent, the sequence stops and a NullPointerException names the
 * first missing id. The inflated root is kept for getRoot, and every field is final once
 * constructed.
 */
package com.zy.gamapp.feature.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.zy.banner.Banner;
import com.zy.gamapp.feature.dynamic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityLoveStoryDetailBinding implements ViewBinding {
  /**
   * The top of the inflated layout, returned by getRoot. bind casts it to ConstraintLayout, so a
   * layout whose top element is another type fails there with ClassCastException.
   */
  private final ConstraintLayout rootView;

  public final AppBarLayout appbarLayout;

  public final ImageView backIv;

  public final Banner banner;

  public final RecyclerView blessingRcv;

  public final TextView contentTv;

  public final TextView cpStatusTv;

  public final ImageView fromHeadIv;

  public final TextView imageIndexTv;

  public final ImageView imageView1;

  public final ImageView imageView2;

  public final LinearLayout linearLayout;

  public final LinearLayout linearLayout2;

  public final LinearLayout linearLayout3;

  /**
   * Despite its name, this field is typed ConstraintLayout, matching the cast applied to it in
   * bind.
   */
  public final ConstraintLayout linearLayout4;

  public final TextView sendBlessingBtn;

  /**
   * Typed as plain View, so bind accepts any view class carrying this id and applies no cast.
   */
  public final View statusBarView;

  public final ImageView toHeadIv;

  /**
   * Private, so instances come only from bind, which reaches this call only after every argument
   * has been found non-null.
   */
  private ActivityLoveStoryDetailBinding(ConstraintLayout rootView,
      AppBarLayout appbarLayout, ImageView backIv, Banner banner,
      RecyclerView blessingRcv, TextView contentTv, TextView cpStatusTv,
      ImageView fromHeadIv, TextView imageIndexTv, ImageView imageView1,
      ImageView imageView2, LinearLayout linearLayout,
      LinearLayout linearLayout2, LinearLayout linearLayout3,
      ConstraintLayout linearLayout4, TextView sendBlessingBtn,
      View statusBarView, ImageView toHeadIv) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.backIv = backIv;
    this.banner = banner;
    this.blessingRcv = blessingRcv;
    this.contentTv = contentTv;
    this.cpStatusTv = cpStatusTv;
    this.fromHeadIv = fromHeadIv;
    this.imageIndexTv = imageIndexTv;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.sendBlessingBtn = sendBlessingBtn;
    this.statusBarView = statusBarView;
    this.toHeadIv = toHeadIv;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params and is not attached to any
   * view.
   */
  public static ActivityLoveStoryDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityLoveStoryDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attachment is
    // left to the step below, so the root is added to the parent at most once.
    View root = inflater.inflate(R.layout.activity_love_story_detail, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityLoveStoryDetailBinding bind(View rootView) {
    // Always holds the id of the lookup in progress, so after a break it names the view that was
    // not found.
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the constructor call and
    // falls through to the exception below.
    missingId: {
      id = R.id.appbarLayout;
      // findChildViewById searches the views below rootView. The cast throws ClassCastException if
      // the view with this id has a different type.
      AppBarLayout appbarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.back_iv;
      ImageView backIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = (Banner) ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.blessing_rcv;
      RecyclerView blessingRcv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (blessingRcv == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.cp_status_tv;
      TextView cpStatusTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cpStatusTv == null) {
        break missingId;
      }

      id = R.id.from_head_iv;
      ImageView fromHeadIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (fromHeadIv == null) {
        break missingId;
      }

      id = R.id.image_index_tv;
      TextView imageIndexTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (imageIndexTv == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      ConstraintLayout linearLayout4 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.send_blessing_btn;
      TextView sendBlessingBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sendBlessingBtn == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.to_head_iv;
      ImageView toHeadIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (toHeadIv == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned a view.
      return new ActivityLoveStoryDetailBinding((ConstraintLayout) rootView, appbarLayout, backIv,
          banner, blessingRcv, contentTv, cpStatusTv, fromHeadIv, imageIndexTv, imageView1,
          imageView2, linearLayout, linearLayout2, linearLayout3, linearLayout4, sendBlessingBtn,
          statusBarView, toHeadIv);
    }
    // Example: if content_tv is absent, appbarLayout through cpStatusTv were found, id still holds
    // R.id.content_tv, and the message ends with that id's full resource name, in
    // package:id/content_tv form. Views later in the order are not checked, so a second missing
    // view only surfaces once the first is present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
