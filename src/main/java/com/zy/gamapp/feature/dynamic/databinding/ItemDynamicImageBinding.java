/*
 * Holds all 26 child views of the item_dynamic_image layout under a ConstraintLayout root. These
 * are a DynamicImageView grid, a ConstraintLayout Group, nine ImageViews, ten TextViews, an
 * ExpandableTextView, a LinearLayout, an SVGAImageView, a LabelsView and one plain View. inflate
 * builds the view tree and hands it to bind. bind resolves every child in a fixed order and either
 * returns a fully populated holder or throws a NullPointerException naming the first absent id, so
 * no holder is ever built partly filled. The fields are final, so each holder stays tied to the
 * one view tree it was bound to.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.opensource.svgaplayer.SVGAImageView;
import com.zy.gamapp.feature.dynamic.R;
import com.zy.gamapp.widgets.ExpandableTextView;
import com.zy.gamapp.widgets.LabelsView;
import com.zy.gamapp.widgets.assninegridview.DynamicImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDynamicImageBinding implements ViewBinding {
  /**
   * Private; exposed only through getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind assigns this from the generic findChildViewById, so a view with this id but a different
   * class fails with ClassCastException at the assignment, not with the missing-view exception;
   * the same holds for every typed field here.
   */
  @NonNull
  public final DynamicImageView autoGrid;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references. It is looked up
   * and null-checked like an ordinary child.
   */
  @NonNull
  public final Group groupPic;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivHeadBoard;

  @NonNull
  public final ImageView ivLike;

  /**
   * A separate ImageView from ivLike: ivLike comes from R.id.ivLike and this one from
   * R.id.iv_like, so swapping them changes a different view.
   */
  @NonNull
  public final ImageView ivLike1;

  @NonNull
  public final ImageView ivOfficial;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivRealPerson;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llWomenHi;

  @NonNull
  public final SVGAImageView svgaLike;

  @NonNull
  public final LabelsView talkLabelsView;

  @NonNull
  public final TextView tvAgeAndOnline;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvLiving;

  @NonNull
  public final TextView tvLke;

  /**
   * Typed as the app's ExpandableTextView rather than plain TextView, so its own methods are
   * usable without a cast.
   */
  @NonNull
  public final ExpandableTextView tvMsg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPicNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTop;

  /**
   * Plain View with no narrower type, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View view9;

  private ItemDynamicImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull DynamicImageView autoGrid, @NonNull Group groupPic, @NonNull ImageView ivComment,
      @NonNull ImageView ivHead, @NonNull ImageView ivHeadBoard, @NonNull ImageView ivLike,
      @NonNull ImageView ivLike1, @NonNull ImageView ivOfficial, @NonNull ImageView ivPic,
      @NonNull ImageView ivRealPerson, @NonNull ImageView ivVip, @NonNull LinearLayout llWomenHi,
      @NonNull SVGAImageView svgaLike, @NonNull LabelsView talkLabelsView,
      @NonNull TextView tvAgeAndOnline, @NonNull TextView tvCommentNum, @NonNull TextView tvGift,
      @NonNull TextView tvLikeNum, @NonNull TextView tvLiving, @NonNull TextView tvLke,
      @NonNull ExpandableTextView tvMsg, @NonNull TextView tvName, @NonNull TextView tvPicNum,
      @NonNull TextView tvTime, @NonNull TextView tvTop, @NonNull View view9) {
    this.rootView = rootView;
    this.autoGrid = autoGrid;
    this.groupPic = groupPic;
    this.ivComment = ivComment;
    this.ivHead = ivHead;
    this.ivHeadBoard = ivHeadBoard;
    this.ivLike = ivLike;
    this.ivLike1 = ivLike1;
    this.ivOfficial = ivOfficial;
    this.ivPic = ivPic;
    this.ivRealPerson = ivRealPerson;
    this.ivVip = ivVip;
    this.llWomenHi = llWomenHi;
    this.svgaLike = svgaLike;
    this.talkLabelsView = talkLabelsView;
    this.tvAgeAndOnline = tvAgeAndOnline;
    this.tvCommentNum = tvCommentNum;
    this.tvGift = tvGift;
    this.tvLikeNum = tvLikeNum;
    this.tvLiving = tvLiving;
    this.tvLke = tvLke;
    this.tvMsg = tvMsg;
    this.tvName = tvName;
    this.tvPicNum = tvPicNum;
    this.tvTime = tvTime;
    this.tvTop = tvTop;
    this.view9 = view9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. When attachToParent is true the view is added
    // manually afterwards, which fails with a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_dynamic_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicImageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception.
    int id;
    // Each of the 26 steps sets id before its lookup, so a break leaves id at the failing view.
    // For example, with auto_grid present but groupPic absent, the message names groupPic and the
    // remaining 24 lookups are never made.
    missingId: {
      id = R.id.auto_grid;
      DynamicImageView autoGrid = ViewBindings.findChildViewById(rootView, id);
      if (autoGrid == null) {
        break missingId;
      }

      id = R.id.groupPic;
      Group groupPic = ViewBindings.findChildViewById(rootView, id);
      if (groupPic == null) {
        break missingId;
      }

      id = R.id.ivComment;
      ImageView ivComment = ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivHeadBoard;
      ImageView ivHeadBoard = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadBoard == null) {
        break missingId;
      }

      id = R.id.ivLike;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      // A different id from the ivLike lookup above; the result fills ivLike1.
      id = R.id.iv_like;
      ImageView ivLike1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLike1 == null) {
        break missingId;
      }

      id = R.id.iv_official;
      ImageView ivOfficial = ViewBindings.findChildViewById(rootView, id);
      if (ivOfficial == null) {
        break missingId;
      }

      id = R.id.ivPic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_real_person;
      ImageView ivRealPerson = ViewBindings.findChildViewById(rootView, id);
      if (ivRealPerson == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.llWomenHi;
      LinearLayout llWomenHi = ViewBindings.findChildViewById(rootView, id);
      if (llWomenHi == null) {
        break missingId;
      }

      id = R.id.svgaLike;
      SVGAImageView svgaLike = ViewBindings.findChildViewById(rootView, id);
      if (svgaLike == null) {
        break missingId;
      }

      id = R.id.talkLabelsView;
      LabelsView talkLabelsView = ViewBindings.findChildViewById(rootView, id);
      if (talkLabelsView == null) {
        break missingId;
      }

      id = R.id.tvAgeAndOnline;
      TextView tvAgeAndOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvAgeAndOnline == null) {
        break missingId;
      }

      id = R.id.tvCommentNum;
      TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tvGift;
      TextView tvGift = ViewBindings.findChildViewById(rootView, id);
      if (tvGift == null) {
        break missingId;
      }

      id = R.id.tvLikeNum;
      TextView tvLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tvLiving;
      TextView tvLiving = ViewBindings.findChildViewById(rootView, id);
      if (tvLiving == null) {
        break missingId;
      }

      // tv_lke fills tvLke; the field name follows the id as written.
      id = R.id.tv_lke;
      TextView tvLke = ViewBindings.findChildViewById(rootView, id);
      if (tvLke == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      ExpandableTextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPicNum;
      TextView tvPicNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPicNum == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all 26 children were found.
      id = R.id.view9;
      View view9 = ViewBindings.findChildViewById(rootView, id);
      if (view9 == null) {
        break missingId;
      }

      // The root is cast only after all lookups, so a root that is not a ConstraintLayout but
      // holds every child throws ClassCastException instead of the missing-view exception.
      return new ItemDynamicImageBinding((ConstraintLayout) rootView, autoGrid, groupPic, ivComment,
          ivHead, ivHeadBoard, ivLike, ivLike1, ivOfficial, ivPic, ivRealPerson, ivVip, llWomenHi,
          svgaLike, talkLabelsView, tvAgeAndOnline, tvCommentNum, tvGift, tvLikeNum, tvLiving,
          tvLke, tvMsg, tvName, tvPicNum, tvTime, tvTop, view9);
    }
    // Resources are consulted only on this failure path; a successful bind never resolves any
    // names.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
