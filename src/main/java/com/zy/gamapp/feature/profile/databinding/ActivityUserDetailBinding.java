/*
 * Binds the layout activity_user_detail to one final, typed reference per required child. inflate
 * inflates the layout, optionally attaches it to a parent, and then hands the root to bind. bind
 * searches the tree for each id in a fixed order and stops at the first absent one. Two included
 * layouts, nextPage and tipPage, are wrapped in their own nested bindings rather than stored as
 * views. bind either returns an instance whose view fields were all found, or throws
 * NullPointerException carrying the resource name of the missing id. Besides the views it shares
 * with the other detail binding, this layout also requires a NestedScrollView, a banner container
 * and a second SVGAImageView.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.qgame.animplayer.AnimView;
import com.zy.banner.Banner;
import com.zy.gamapp.feature.chat.databinding.LayoutTopTipBinding;
import com.zy.gamapp.feature.profile.R;
import com.zy.gamapp.widgets.GiftNumberView;
import com.zy.gamapp.widgets.UserDetailInfoView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityUserDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the passed root to
   * ConstraintLayout only at the final constructor call, after all child lookups have passed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AnimView animView;

  @NonNull
  public final FrameLayout bannerContainer;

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
  public final NestedScrollView nestScroll;

  /**
   * A nested binding for the included next-page layout, built in bind from the view found under
   * the id nextPage; LayoutNextPageBinding is referenced without an import, so it sits in this
   * same package.
   */
  @NonNull
  public final LayoutNextPageBinding nextPage;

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
   * A nested binding for the included tip layout, built in bind from the view found under the id
   * tipPage.
   */
  @NonNull
  public final LayoutTopTipBinding tipPage;

  @NonNull
  public final SVGAImageView tipSvga;

  @NonNull
  public final Toolbar toolbar;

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
   * Private, so only bind creates instances, after checking each view argument; the constructor
   * performs no lookups or checks itself.
   */
  private ActivityUserDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AnimView animView, @NonNull FrameLayout bannerContainer,
      @NonNull FrameLayout frameLayout, @NonNull GiftNumberView giftNumberView,
      @NonNull RecyclerView indicatorRcv, @NonNull ImageView ivBack,
      @NonNull ImageView ivGratiaTag, @NonNull ImageView ivHeart, @NonNull ImageView ivMore,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llSayHi,
      @NonNull LinearLayout llTitle, @NonNull NestedScrollView nestScroll,
      @NonNull LayoutNextPageBinding nextPage, @NonNull ImageView playIv,
      @NonNull RelativeLayout playRl, @NonNull SVGAImageView playSvag,
      @NonNull TextView signatureLikeTv, @NonNull SVGAImageView svgaPlayer,
      @NonNull LayoutTopTipBinding tipPage, @NonNull SVGAImageView tipSvga,
      @NonNull Toolbar toolbar, @NonNull TextView tvFollow, @NonNull TextView tvMessage,
      @NonNull TextView tvRemainTimes, @NonNull TextView tvSayHi, @NonNull TextView tvTitle,
      @NonNull UserDetailInfoView userDetailInfoView, @NonNull Banner userPhotosBanner,
      @NonNull View viewMask, @NonNull RelativeLayout voiceSignatureLl) {
    this.rootView = rootView;
    this.animView = animView;
    this.bannerContainer = bannerContainer;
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
    this.nestScroll = nestScroll;
    this.nextPage = nextPage;
    this.playIv = playIv;
    this.playRl = playRl;
    this.playSvag = playSvag;
    this.signatureLikeTv = signatureLikeTv;
    this.svgaPlayer = svgaPlayer;
    this.tipPage = tipPage;
    this.tipSvga = tipSvga;
    this.toolbar = toolbar;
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
   * Returns the stored root on every call; typed as ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, leaving the root free to be handed straight to an
   * owner such as an activity.
   */
  @NonNull
  public static ActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it without a
   * check; a null parent with attachToParent false is fine.
   */
  @NonNull
  public static ActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout's root rather than the
    // parent; the parent is still passed so the root gets layout params built from it.
    View root = inflater.inflate(R.layout.activity_user_detail, parent, false);
    // Attaching is done manually, before bind, so a failed bind leaves the root already inside
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing required child surfaces from this call as bind's NullPointerException.
    return bind(root);
  }

  /**
   * Accepts any view tree that contains all the ids below and whose root is a ConstraintLayout; a
   * view found under an id but of the wrong class fails its cast with ClassCastException.
   */
  @NonNull
  public static ActivityUserDetailBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // Breaking out of this labeled block is the only way to reach the throw; the normal path
    // returns from inside it.
    missingId: {
      // Each step stores the id first and looks it up second, so a break always leaves id set to
      // the view that was missing; for example, if bannerContainer is absent, the message names
      // bannerContainer and no later id is searched.
      id = R.id.animView;
      AnimView animView = (AnimView) ViewBindings.findChildViewById(rootView, id);
      if (animView == null) {
        break missingId;
      }

      id = R.id.bannerContainer;
      FrameLayout bannerContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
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

      // Looked up like the other children and required like them; a tree without this scroll
      // container fails here.
      id = R.id.nest_scroll;
      NestedScrollView nestScroll = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nestScroll == null) {
        break missingId;
      }

      id = R.id.nextPage;
      // Fetched as a plain View because it is the root of an included layout; the nested binding
      // below supplies its typed children.
      View nextPage = ViewBindings.findChildViewById(rootView, id);
      if (nextPage == null) {
        break missingId;
      }
      // Built immediately after its root is found, so its construction runs before the remaining
      // lookups; the result goes to the nextPage field.
      LayoutNextPageBinding binding_nextPage = LayoutNextPageBinding.bind(nextPage);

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

      id = R.id.play_svag;
      SVGAImageView playSvag = (SVGAImageView) ViewBindings.findChildViewById(rootView, id);
      if (playSvag == null) {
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
      View tipPage = ViewBindings.findChildViewById(rootView, id);
      if (tipPage == null) {
        break missingId;
      }
      // Same pattern as nextPage: the included root is found first, then wrapped in its own
      // binding for the tipPage field.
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
      // Looked up without a cast, so any view class is accepted for this id; only presence
      // matters.
      View viewMask = ViewBindings.findChildViewById(rootView, id);
      if (viewMask == null) {
        break missingId;
      }

      id = R.id.voice_signature_ll;
      RelativeLayout voiceSignatureLl = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (voiceSignatureLl == null) {
        break missingId;
      }

      // Runs only when no lookup broke out of the block. Arguments must follow the constructor's
      // parameter order exactly, since many adjacent parameters share a type and a mix-up would
      // compile unnoticed.
      return new ActivityUserDetailBinding((ConstraintLayout) rootView, animView, bannerContainer,
          frameLayout, giftNumberView, indicatorRcv, ivBack, ivGratiaTag, ivHeart, ivMore,
          llBottom, llSayHi, llTitle, nestScroll, binding_nextPage, playIv, playRl, playSvag,
          signatureLikeTv, svgaPlayer, binding_tipPage, tipSvga, toolbar, tvFollow, tvMessage,
          tvRemainTimes, tvSayHi, tvTitle, userDetailInfoView, userPhotosBanner, viewMask,
          voiceSignatureLl);
    }
    // Converts the failing integer id into its package:id/entry resource name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first missing id in lookup order, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
