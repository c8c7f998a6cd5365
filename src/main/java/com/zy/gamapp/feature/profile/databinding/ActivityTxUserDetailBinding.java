/*
 * Binds the layout activity_tx_user_detail to one final, typed reference per required child, so
 * callers reach each child through a field instead of their own lookups. The static inflate
 * overloads inflate the layout, optionally attach it to a parent, and then pass the root to bind.
 * bind can also be called on its own for a view tree inflated elsewhere. It resolves each id in a
 * fixed order and wraps the included tipPage view in a nested LayoutTopTipBinding. It then either
 * returns a populated instance or throws NullPointerException naming the first absent id. Every
 * view handed to the constructor has been checked non-null first.
 */
package com.zy.gamapp.feature.profile.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.qgame.animplayer.AnimView;
import com.zy.banner.Banner;
import com.zy.gamapp.feature.chat.databinding.LayoutTopTipBinding;
import com.zy.gamapp.feature.profile.R;
import com.zy.gamapp.widgets.GiftNumberView;
import com.zy.gamapp.widgets.UserDetailInfoView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityTxUserDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind gets it as a plain View and casts it to
   * ConstraintLayout only when building the instance.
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
  public final RecyclerView indicatorRcv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGratiaTag;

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
  public final TextView signatureLikeTv;

  @NonNull
  public final SVGAImageView svgaPlayer;

  /**
   * Holds a nested binding rather than a view; bind builds it from the view found under the id
   * tipPage.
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
  public final TextView tvRemainTimes;

  @NonNull
  public final TextView tvSayHi;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final UserDetailInfoView userDetailInfoView;

  @NonNull
  public final Banner userPhotosBanner;

  @NonNull
  public final View viewMask;

  @NonNull
  public final RelativeLayout voiceSignatureLl;

  /**
   * Private, so instances come only from bind, which has already found every view it passes in;
   * the constructor just stores them.
   */
  private ActivityTxUserDetailBinding(@NonNull ConstraintLayout rootView, @NonNull AnimView animView,
      @NonNull AppBarLayout appbarLayout, @NonNull FrameLayout frameLayout,
      @NonNull GiftNumberView giftNumberView, @NonNull RecyclerView indicatorRcv,
      @NonNull ImageView ivBack, @NonNull ImageView ivGratiaTag, @NonNull ImageView ivHeart,
      @NonNull ImageView ivMore, @NonNull LinearLayout llBottom, @NonNull LinearLayout llSayHi,
      @NonNull LinearLayout llTitle, @NonNull ImageView playIv, @NonNull RelativeLayout playRl,
      @NonNull TextView signatureLikeTv, @NonNull SVGAImageView svgaPlayer,
      @NonNull LayoutTopTipBinding tipPage, @NonNull SVGAImageView tipSvga, @NonNull Toolbar toolbar,
      @NonNull FrameLayout topView, @NonNull TextView tvFollow, @NonNull TextView tvMessage,
      @NonNull TextView tvRemainTimes, @NonNull TextView tvSayHi, @NonNull TextView tvTitle,
      @NonNull UserDetailInfoView userDetailInfoView, @NonNull Banner userPhotosBanner,
      @NonNull View viewMask, @NonNull RelativeLayout voiceSignatureLl) {
    this.rootView = rootView;
    this.animView = animView;
    this.appbarLayout = appbarLayout;
    this.frameLayout = frameLayout;
    this.giftNumberView = giftNumberView;
    this.indicatorRcv = indicatorRcv;
    this.ivBack = ivBack;
    this.ivGratiaTag = ivGratiaTag;
    this.ivHeart = ivHeart;
    this.ivMore = ivMore;
    this.llBottom = llBottom;
    this.llSayHi = llSayHi;
    this.llTitle = llTitle;
    this.playIv = playIv;
    this.playRl = playRl;
    this.signatureLikeTv = signatureLikeTv;
    this.svgaPlayer = svgaPlayer;
    this.tipPage = tipPage;
    this.tipSvga = tipSvga;
    this.toolbar = toolbar;
    this.topView = topView;
    this.tvFollow = tvFollow;
    this.tvMessage = tvMessage;
    this.tvRemainTimes = tvRemainTimes;
    this.tvSayHi = tvSayHi;
    this.tvTitle = tvTitle;
    this.userDetailInfoView = userDetailInfoView;
    this.userPhotosBanner = userPhotosBanner;
    this.viewMask = viewMask;
    this.voiceSignatureLl = voiceSignatureLl;
  }

  /**
   * Returns the same ConstraintLayout on every call; the narrowed return type spares callers a
   * cast when they need it as a ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params generated from a parent and is left
   * unattached.
   */
  @NonNull
  public static ActivityTxUserDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because parent.addView
   * is called on it directly; with attachToParent false a null parent is accepted.
   */
  @NonNull
  public static ActivityTxUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // while still returning the layout's own root, not the parent, so bind always receives the
    // right view.
    View root = inflater.inflate(R.layout.activity_tx_user_detail, parent, false);
    // Attaching happens before bind runs, so if bind throws, the root has already been added to
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // All lookups happen in bind, so inflate throws the same NullPointerException bind does when a
    // required child is absent.
    return bind(root);
  }

  /**
   * Expects a tree whose root is a ConstraintLayout holding every listed id; a view found under an
   * id but of another type fails its cast with ClassCastException.
   */
  @NonNull
  public static ActivityTxUserDetailBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // The labeled block is the single failure exit: each break skips the return and lands after
    // the block, where id still holds the id that failed.
    missingId: {
      // id is set before each lookup, not after, so at any break it names the view just searched
      // for; for example, if animView is found but appbarLayout is not, id equals
      // R.id.appbarLayout when control leaves the block.
      id = R.id.animView;
      AnimView animView = (AnimView) ViewBindings.findChildViewById(rootView, id);
      if (animView == null) {
        break missingId;
      }

      id = R.id.appbarLayout;
      AppBarLayout appbarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.giftNumberView;
      GiftNumberView giftNumberView = (GiftNumberView) ViewBindings.findChildViewById(rootView, id);
      if (giftNumberView == null) {
        break missingId;
      }

      id = R.id.indicator_rcv;
      RecyclerView indicatorRcv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (indicatorRcv == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivGratiaTag;
      ImageView ivGratiaTag = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGratiaTag == null) {
        break missingId;
      }

      id = R.id.ivHeart;
      ImageView ivHeart = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHeart == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llSayHi;
      LinearLayout llSayHi = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSayHi == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.play_iv;
      ImageView playIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (playIv == null) {
        break missingId;
      }

      id = R.id.play_rl;
      RelativeLayout playRl = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (playRl == null) {
        break missingId;
      }

      id = R.id.signature_like_tv;
      TextView signatureLikeTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (signatureLikeTv == null) {
        break missingId;
      }

      id = R.id.svga_player;
      SVGAImageView svgaPlayer = (SVGAImageView) ViewBindings.findChildViewById(rootView, id);
      if (svgaPlayer == null) {
        break missingId;
      }

      id = R.id.tipPage;
      // The included layout is looked up as a plain View by its root id; its typed children are
      // reached through the nested binding built from it.
      View tipPage = ViewBindings.findChildViewById(rootView, id);
      if (tipPage == null) {
        break missingId;
      }
      // The nested binding is built as soon as its root is found, before the remaining lookups
      // run, and is what the tipPage field stores.
      LayoutTopTipBinding binding_tipPage = LayoutTopTipBinding.bind(tipPage);

      id = R.id.tip_svga;
      SVGAImageView tipSvga = (SVGAImageView) ViewBindings.findChildViewById(rootView, id);
      if (tipSvga == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topView;
      FrameLayout topView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tvFollow;
      TextView tvFollow = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_remain_times;
      TextView tvRemainTimes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRemainTimes == null) {
        break missingId;
      }

      id = R.id.tvSayHi;
      TextView tvSayHi = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSayHi == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.userDetailInfoView;
      UserDetailInfoView userDetailInfoView = (UserDetailInfoView) ViewBindings.findChildViewById(rootView, id);
      if (userDetailInfoView == null) {
        break missingId;
      }

      id = R.id.user_photos_banner;
      Banner userPhotosBanner = (Banner) ViewBindings.findChildViewById(rootView, id);
      if (userPhotosBanner == null) {
        break missingId;
      }

      id = R.id.view_mask;
      // No cast here, so a view of any type satisfies this id; only its presence is checked.
      View viewMask = ViewBindings.findChildViewById(rootView, id);
      if (viewMask == null) {
        break missingId;
      }

      id = R.id.voice_signature_ll;
      RelativeLayout voiceSignatureLl = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (voiceSignatureLl == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The argument order must match the constructor's
      // parameter list, because many neighbouring parameters share a type and a swapped pair would
      // still compile.
      return new ActivityTxUserDetailBinding((ConstraintLayout) rootView, animView, appbarLayout,
          frameLayout, giftNumberView, indicatorRcv, ivBack, ivGratiaTag, ivHeart, ivMore,
          llBottom, llSayHi, llTitle, playIv, playRl, signatureLikeTv, svgaPlayer,
          binding_tipPage, tipSvga, toolbar, topView, tvFollow, tvMessage, tvRemainTimes, tvSayHi,
          tvTitle, userDetailInfoView, userPhotosBanner, viewMask, voiceSignatureLl);
    }
    // getResourceName turns the integer id into its full name in the form package:id/entry, so the
    // message names the view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, even if several are absent; the exception is
    // unchecked, so callers of inflate and bind need not declare it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
