/*
 * Binds the views of the activity_my_user_detail_v2 layout to typed final fields, so callers can
 * reach them without repeated lookups. inflate builds the layout from the resource and hands its
 * root to bind. bind looks up each required child by ID in a fixed order, wraps the tipPage
 * include in its own LayoutTopTipBinding, and passes everything to the private constructor.
 * Nothing is cached or shared between instances: each call to inflate or bind returns a new holder
 * over the views it was given. If any listed ID is absent, bind throws rather than returning a
 * partial binding.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.qgame.animplayer.AnimView;
import com.zy.banner.Banner;
import com.zy.gamapp.feature.chat.databinding.LayoutTopTipBinding;
import com.zy.gamapp.widgets.GiftNumberView;
import com.zy.gamapp.widgets.UserDetailInfoView;
import com.zyxd.zentetec.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMyUserDetailV2Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so the ConstraintLayout cast in bind fixes the
   * type callers get back.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AnimView animView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final GiftNumberView giftNumberView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHeart;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llSayHi;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final ImageView playIv;

  @NonNull
  public final RelativeLayout playRl;

  @NonNull
  public final SVGAImageView playSvag;

  @NonNull
  public final TextView signatureLikeTv;

  @NonNull
  public final SVGAImageView svgaPlayer;

  /**
   * Holds a nested binding rather than a raw view. bind wraps the view found under R.id.tipPage,
   * so callers reach that include's children through this object.
   */
  @NonNull
  public final LayoutTopTipBinding tipPage;

  @NonNull
  public final SVGAImageView tipSvga;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout topView;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvSayHi;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVideo;

  @NonNull
  public final UserDetailInfoView userDetailInfoView;

  @NonNull
  public final Banner userPhotosBanner;

  @NonNull
  public final View viewMask;

  @NonNull
  public final RelativeLayout voiceSignatureLl;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found. The constructor only stores references and makes no checks of its own.
   */
  private ActivityMyUserDetailV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AnimView animView, @NonNull AppBarLayout appbarLayout,
      @NonNull FrameLayout frameLayout, @NonNull GiftNumberView giftNumberView,
      @NonNull ImageView ivBack, @NonNull ImageView ivHeart, @NonNull ImageView ivMore,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llSayHi, @NonNull LinearLayout llTitle,
      @NonNull ImageView playIv, @NonNull RelativeLayout playRl, @NonNull SVGAImageView playSvag,
      @NonNull TextView signatureLikeTv, @NonNull SVGAImageView svgaPlayer,
      @NonNull LayoutTopTipBinding tipPage, @NonNull SVGAImageView tipSvga, @NonNull Toolbar toolbar,
      @NonNull FrameLayout topView, @NonNull TextView tvFollow, @NonNull TextView tvMessage,
      @NonNull TextView tvSayHi, @NonNull TextView tvTitle, @NonNull TextView tvVideo,
      @NonNull UserDetailInfoView userDetailInfoView, @NonNull Banner userPhotosBanner,
      @NonNull View viewMask, @NonNull RelativeLayout voiceSignatureLl) {
    this.rootView = rootView;
    this.animView = animView;
    this.appbarLayout = appbarLayout;
    this.frameLayout = frameLayout;
    this.giftNumberView = giftNumberView;
    this.ivBack = ivBack;
    this.ivHeart = ivHeart;
    this.ivMore = ivMore;
    this.llBottom = llBottom;
    this.llSayHi = llSayHi;
    this.llTitle = llTitle;
    this.playIv = playIv;
    this.playRl = playRl;
    this.playSvag = playSvag;
    this.signatureLikeTv = signatureLikeTv;
    this.svgaPlayer = svgaPlayer;
    this.tipPage = tipPage;
    this.tipSvga = tipSvga;
    this.toolbar = toolbar;
    this.topView = topView;
    this.tvFollow = tvFollow;
    this.tvMessage = tvMessage;
    this.tvSayHi = tvSayHi;
    this.tvTitle = tvTitle;
    this.tvVideo = tvVideo;
    this.userDetailInfoView = userDetailInfoView;
    this.userPhotosBanner = userPhotosBanner;
    this.viewMask = viewMask;
    this.voiceSignatureLl = voiceSignatureLl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that was passed to bind, which is the view a caller attaches to a
    // window or a parent.
    return rootView;
  }

  @NonNull
  public static ActivityMyUserDetailV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the layout is built without parent layout
    // params and stays detached until the caller adds the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyUserDetailV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false so that inflate returns the layout root rather
    // than the parent, since bind needs the root as its starting point. A parent that is given
    // still supplies layout params for the root. parent must be non-null when attachToParent is
    // true, because that branch calls addView on it.
    View root = inflater.inflate(R.layout.activity_my_user_detail_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyUserDetailV2Binding bind(@NonNull View rootView) {
    // Holds the resource ID being looked up at each step, so after a break it still names the view
    // that was not found.
    int id;
    // Each lookup below breaks out of this labeled block on null, which skips the constructor
    // call. Reaching the end means every required view was present. Lookups run in the order
    // written, so only the first missing ID is reported even when several are absent.
    missingId: {
      id = R.id.animView;
      // findChildViewById searches the views beneath rootView and returns the match cast to the
      // declared type, or null when no child has that ID.
      AnimView animView = ViewBindings.findChildViewById(rootView, id);
      if (animView == null) {
        break missingId;
      }

      id = R.id.appbarLayout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.giftNumberView;
      GiftNumberView giftNumberView = ViewBindings.findChildViewById(rootView, id);
      if (giftNumberView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivHeart;
      ImageView ivHeart = ViewBindings.findChildViewById(rootView, id);
      if (ivHeart == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llSayHi;
      LinearLayout llSayHi = ViewBindings.findChildViewById(rootView, id);
      if (llSayHi == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.play_iv;
      ImageView playIv = ViewBindings.findChildViewById(rootView, id);
      if (playIv == null) {
        break missingId;
      }

      id = R.id.play_rl;
      RelativeLayout playRl = ViewBindings.findChildViewById(rootView, id);
      if (playRl == null) {
        break missingId;
      }

      id = R.id.play_svag;
      SVGAImageView playSvag = ViewBindings.findChildViewById(rootView, id);
      if (playSvag == null) {
        break missingId;
      }

      id = R.id.signature_like_tv;
      TextView signatureLikeTv = ViewBindings.findChildViewById(rootView, id);
      if (signatureLikeTv == null) {
        break missingId;
      }

      id = R.id.svga_player;
      SVGAImageView svgaPlayer = ViewBindings.findChildViewById(rootView, id);
      if (svgaPlayer == null) {
        break missingId;
      }

      id = R.id.tipPage;
      View tipPage = ViewBindings.findChildViewById(rootView, id);
      if (tipPage == null) {
        break missingId;
      }
      // The included layout's root is passed to its own binding class, which looks up its inner
      // views. If that bind throws, the lookups after it never run.
      LayoutTopTipBinding binding_tipPage = LayoutTopTipBinding.bind(tipPage);

      id = R.id.tip_svga;
      SVGAImageView tipSvga = ViewBindings.findChildViewById(rootView, id);
      if (tipSvga == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topView;
      FrameLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tvFollow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvSayHi;
      TextView tvSayHi = ViewBindings.findChildViewById(rootView, id);
      if (tvSayHi == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVideo;
      TextView tvVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvVideo == null) {
        break missingId;
      }

      id = R.id.userDetailInfoView;
      UserDetailInfoView userDetailInfoView = ViewBindings.findChildViewById(rootView, id);
      if (userDetailInfoView == null) {
        break missingId;
      }

      id = R.id.user_photos_banner;
      Banner userPhotosBanner = ViewBindings.findChildViewById(rootView, id);
      if (userPhotosBanner == null) {
        break missingId;
      }

      id = R.id.view_mask;
      View viewMask = ViewBindings.findChildViewById(rootView, id);
      if (viewMask == null) {
        break missingId;
      }

      id = R.id.voice_signature_ll;
      RelativeLayout voiceSignatureLl = ViewBindings.findChildViewById(rootView, id);
      if (voiceSignatureLl == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout. A different root type
      // would throw ClassCastException here, after all lookups had succeeded.
      return new ActivityMyUserDetailV2Binding((ConstraintLayout) rootView, animView, appbarLayout,
          frameLayout, giftNumberView, ivBack, ivHeart, ivMore, llBottom, llSayHi, llTitle, playIv,
          playRl, playSvag, signatureLikeTv, svgaPlayer, binding_tipPage, tipSvga, toolbar, topView,
          tvFollow, tvMessage, tvSayHi, tvTitle, tvVideo, userDetailInfoView, userPhotosBanner,
          viewMask, voiceSignatureLl);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its resource name
    // for the message, so a missing tvFollow is reported in the form package:id/tvFollow rather
    // than as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null because every field is declared @NonNull, so no binding
    // ever exists with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
