/*
 * Binds the fragment_mine layout, whose root is a NestedScrollView, to a typed, final field for
 * each of the views listed here, so callers reach them without findViewById or casts. An instance
 * is made in one of two ways: inflate inflates the layout and passes the result to bind, or bind
 * is called directly on a view already inflated from this layout. bind resolves the ids one by one
 * in a fixed order and stops at the first one it cannot find, throwing with that id's resource
 * name. As a result, an instance only exists when every view was found. The root is held twice,
 * privately as rootView behind getRoot and publicly as smartRefreshLayout.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.zy.gamapp.widgets.CustomCommonTabLayout;
import com.zy.gamapp.widgets.MineItemView;
import com.zy.gamlib.base.view.AvatarPanel;
import com.zy.gamlib.widgets.RadiusTextView;
import com.zyxd.zentetec.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds no state besides the view references passed to the constructor. Since the fields are final
 * and set once, it never queries the hierarchy again, and views later removed or replaced in the
 * layout stay referenced here.
 */
public final class FragmentMineBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed through getRoot. bind casts the view it receives to
   * NestedScrollView, so a root of any other class fails with ClassCastException rather than
   * producing a binding.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Like every public view field, it is final and non-null once bind returns. The binding holds
   * strong references to all of these views, so keeping the binding alive keeps the whole view
   * hierarchy alive too.
   */
  @NonNull
  public final TextView buyVipBtn;

  @NonNull
  public final LinearLayout charmLevelLl;

  @NonNull
  public final TextView charmLevelTv;

  @NonNull
  public final ConstraintLayout clNewUserSign;

  @NonNull
  public final TextView editPersonalInformation;

  @NonNull
  public final LinearLayout familyItem;

  @NonNull
  public final ImageView firstCharge;

  @NonNull
  public final ImageView frameImg;

  /**
   * A Guideline draws nothing, yet bind still requires it: removing it from the layout makes bind
   * throw at its lookup, just like a missing visible view.
   */
  @NonNull
  public final Guideline guideLineEntrance;

  @NonNull
  public final AvatarPanel headImg;

  @NonNull
  public final ImageView headStatusIv;

  @NonNull
  public final TextView headStatusTv;

  @NonNull
  public final ImageView hongbaoImg;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ShapeableImageView imageView5;

  @NonNull
  public final LinearLayout incomeItem;

  @NonNull
  public final LinearLayout inviteItem;

  @NonNull
  public final MineItemView itemAuthenticate;

  @NonNull
  public final MineItemView itemBindInviteApply;

  @NonNull
  public final MineItemView itemBindInviteCode;

  @NonNull
  public final MineItemView itemCustomerService;

  @NonNull
  public final ConstraintLayout itemDailyReward;

  @NonNull
  public final ConstraintLayout itemDressUp;

  @NonNull
  public final MineItemView itemGiftWall;

  @NonNull
  public final MineItemView itemGoddess;

  @NonNull
  public final MineItemView itemGuard;

  @NonNull
  public final MineItemView itemHelper;

  @NonNull
  public final MineItemView itemMedalWall;

  @NonNull
  public final MineItemView itemMyActivity;

  @NonNull
  public final ConstraintLayout itemPropsCenter;

  @NonNull
  public final MineItemView itemRecorder;

  @NonNull
  public final MineItemView itemSecurityCenter;

  @NonNull
  public final MineItemView itemSeeMe;

  @NonNull
  public final MineItemView itemSetting;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivDressIcon;

  @NonNull
  public final ImageView ivDrillIcon;

  @NonNull
  public final TextView ivDrillLabel;

  @NonNull
  public final ImageView ivNickState;

  @NonNull
  public final ImageView ivNobleIcon;

  @NonNull
  public final TextView ivPrivilegeLabel;

  @NonNull
  public final ImageView ivPropsIcon1;

  @NonNull
  public final ImageView ivPropsIcon2;

  @NonNull
  public final ImageView ivPropsIcon3;

  @NonNull
  public final ImageView ivTaskIcon;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final ConstraintLayout layout2;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final LinearLayout layoutPropsIcons;

  @NonNull
  public final ConstraintLayout llDrillEntrance;

  @NonNull
  public final ConstraintLayout llPrivilegeEntrance;

  @NonNull
  public final ImageView lookHeadIv;

  @NonNull
  public final RelativeLayout lookMeItem;

  @NonNull
  public final TextView lookNumTv;

  @NonNull
  public final LinearLayout medalWallLl;

  @NonNull
  public final TextView medalWallTv;

  @NonNull
  public final TextView nicknameTv;

  @NonNull
  public final LinearLayout rechargeItem;

  @NonNull
  public final LinearLayout richLevelLl;

  @NonNull
  public final TextView richLevelTv;

  @NonNull
  public final TextView signBtn;

  @NonNull
  public final ConstraintLayout signLayout;

  @NonNull
  public final RecyclerView signRcv;

  /**
   * Not a child view: bind stores the root view itself here, so this is the same object held in
   * rootView and returned by getRoot.
   */
  @NonNull
  public final NestedScrollView smartRefreshLayout;

  @NonNull
  public final CustomCommonTabLayout tabLayout;

  @NonNull
  public final RadiusTextView tvPropsNum;

  @NonNull
  public final TextView tvTask;

  @NonNull
  public final TextView userId;

  /**
   * Declared as plain View, so any view class under view_task_red_point satisfies bind, and only
   * View methods are available on it without a cast.
   */
  @NonNull
  public final View viewTaskRedPoint;

  @NonNull
  public final TextView vipRewardDesTv;

  @NonNull
  public final TextView vipRewardNumTv;

  @NonNull
  public final TextView vipSignBtn;

  @NonNull
  public final ImageView vipSignIcon;

  @NonNull
  public final ImageView vipSignTipIv;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded. Many parameters
   * share a type, so the positional call in bind must keep exactly this order; swapping two
   * TextView arguments would still compile but wire each field to the other's view.
   */
  private FragmentMineBinding(@NonNull NestedScrollView rootView, @NonNull TextView buyVipBtn,
      @NonNull LinearLayout charmLevelLl, @NonNull TextView charmLevelTv,
      @NonNull ConstraintLayout clNewUserSign, @NonNull TextView editPersonalInformation,
      @NonNull LinearLayout familyItem, @NonNull ImageView firstCharge,
      @NonNull ImageView frameImg, @NonNull Guideline guideLineEntrance,
      @NonNull AvatarPanel headImg, @NonNull ImageView headStatusIv, @NonNull TextView headStatusTv,
      @NonNull ImageView hongbaoImg, @NonNull ImageView imageView1, @NonNull ImageView imageView3,
      @NonNull ImageView imageView4, @NonNull ShapeableImageView imageView5,
      @NonNull LinearLayout incomeItem, @NonNull LinearLayout inviteItem,
      @NonNull MineItemView itemAuthenticate, @NonNull MineItemView itemBindInviteApply,
      @NonNull MineItemView itemBindInviteCode, @NonNull MineItemView itemCustomerService,
      @NonNull ConstraintLayout itemDailyReward, @NonNull ConstraintLayout itemDressUp,
      @NonNull MineItemView itemGiftWall, @NonNull MineItemView itemGoddess,
      @NonNull MineItemView itemGuard, @NonNull MineItemView itemHelper,
      @NonNull MineItemView itemMedalWall, @NonNull MineItemView itemMyActivity,
      @NonNull ConstraintLayout itemPropsCenter, @NonNull MineItemView itemRecorder,
      @NonNull MineItemView itemSecurityCenter, @NonNull MineItemView itemSeeMe,
      @NonNull MineItemView itemSetting, @NonNull ImageView ivCopy,
      @NonNull ImageView ivDressIcon, @NonNull ImageView ivDrillIcon,
      @NonNull TextView ivDrillLabel, @NonNull ImageView ivNickState,
      @NonNull ImageView ivNobleIcon, @NonNull TextView ivPrivilegeLabel,
      @NonNull ImageView ivPropsIcon1, @NonNull ImageView ivPropsIcon2,
      @NonNull ImageView ivPropsIcon3, @NonNull ImageView ivTaskIcon, @NonNull ImageView ivVip,
      @NonNull ConstraintLayout layout2, @NonNull LinearLayout layout3,
      @NonNull LinearLayout layoutPropsIcons, @NonNull ConstraintLayout llDrillEntrance,
      @NonNull ConstraintLayout llPrivilegeEntrance, @NonNull ImageView lookHeadIv,
      @NonNull RelativeLayout lookMeItem, @NonNull TextView lookNumTv,
      @NonNull LinearLayout medalWallLl, @NonNull TextView medalWallTv,
      @NonNull TextView nicknameTv, @NonNull LinearLayout rechargeItem,
      @NonNull LinearLayout richLevelLl, @NonNull TextView richLevelTv,
      @NonNull TextView signBtn, @NonNull ConstraintLayout signLayout,
      @NonNull RecyclerView signRcv, @NonNull NestedScrollView smartRefreshLayout,
      @NonNull CustomCommonTabLayout tabLayout, @NonNull RadiusTextView tvPropsNum,
      @NonNull TextView tvTask, @NonNull TextView userId, @NonNull View viewTaskRedPoint,
      @NonNull TextView vipRewardDesTv, @NonNull TextView vipRewardNumTv,
      @NonNull TextView vipSignBtn, @NonNull ImageView vipSignIcon,
      @NonNull ImageView vipSignTipIv) {
    // Each argument is stored unchanged in the field of the same name; nothing is copied or
    // checked again here.
    this.rootView = rootView;
    this.buyVipBtn = buyVipBtn;
    this.charmLevelLl = charmLevelLl;
    this.charmLevelTv = charmLevelTv;
    this.clNewUserSign = clNewUserSign;
    this.editPersonalInformation = editPersonalInformation;
    this.familyItem = familyItem;
    this.firstCharge = firstCharge;
    this.frameImg = frameImg;
    this.guideLineEntrance = guideLineEntrance;
    this.headImg = headImg;
    this.headStatusIv = headStatusIv;
    this.headStatusTv = headStatusTv;
    this.hongbaoImg = hongbaoImg;
    this.imageView1 = imageView1;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.incomeItem = incomeItem;
    this.inviteItem = inviteItem;
    this.itemAuthenticate = itemAuthenticate;
    this.itemBindInviteApply = itemBindInviteApply;
    this.itemBindInviteCode = itemBindInviteCode;
    this.itemCustomerService = itemCustomerService;
    this.itemDailyReward = itemDailyReward;
    this.itemDressUp = itemDressUp;
    this.itemGiftWall = itemGiftWall;
    this.itemGoddess = itemGoddess;
    this.itemGuard = itemGuard;
    this.itemHelper = itemHelper;
    this.itemMedalWall = itemMedalWall;
    this.itemMyActivity = itemMyActivity;
    this.itemPropsCenter = itemPropsCenter;
    this.itemRecorder = itemRecorder;
    this.itemSecurityCenter = itemSecurityCenter;
    this.itemSeeMe = itemSeeMe;
    this.itemSetting = itemSetting;
    this.ivCopy = ivCopy;
    this.ivDressIcon = ivDressIcon;
    this.ivDrillIcon = ivDrillIcon;
    this.ivDrillLabel = ivDrillLabel;
    this.ivNickState = ivNickState;
    this.ivNobleIcon = ivNobleIcon;
    this.ivPrivilegeLabel = ivPrivilegeLabel;
    this.ivPropsIcon1 = ivPropsIcon1;
    this.ivPropsIcon2 = ivPropsIcon2;
    this.ivPropsIcon3 = ivPropsIcon3;
    this.ivTaskIcon = ivTaskIcon;
    this.ivVip = ivVip;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layoutPropsIcons = layoutPropsIcons;
    this.llDrillEntrance = llDrillEntrance;
    this.llPrivilegeEntrance = llPrivilegeEntrance;
    this.lookHeadIv = lookHeadIv;
    this.lookMeItem = lookMeItem;
    this.lookNumTv = lookNumTv;
    this.medalWallLl = medalWallLl;
    this.medalWallTv = medalWallTv;
    this.nicknameTv = nicknameTv;
    this.rechargeItem = rechargeItem;
    this.richLevelLl = richLevelLl;
    this.richLevelTv = richLevelTv;
    this.signBtn = signBtn;
    this.signLayout = signLayout;
    this.signRcv = signRcv;
    // Receives the same object as rootView, because bind passes the root a second time for this
    // parameter.
    this.smartRefreshLayout = smartRefreshLayout;
    this.tabLayout = tabLayout;
    this.tvPropsNum = tvPropsNum;
    this.tvTask = tvTask;
    this.userId = userId;
    this.viewTaskRedPoint = viewTaskRedPoint;
    this.vipRewardDesTv = vipRewardDesTv;
    this.vipRewardNumTv = vipRewardNumTv;
    this.vipSignBtn = vipSignBtn;
    this.vipSignIcon = vipSignIcon;
    this.vipSignTipIv = vipSignTipIv;
  }

  /**
   * Implements ViewBinding with the narrower NestedScrollView return type, so callers get the
   * scroll view without casting.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same instance on every call; no lookup is repeated.
    return rootView;
  }

  /**
   * Inflates with no parent, so the returned root has no parent. LayoutInflater then ignores the
   * layout_ attributes on the root element, because building layout params needs a parent; use the
   * three-argument form when the target container is known.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only so it can build matching layout params. attachToRoot is
   * always false there, so inflate returns the layout's own root instead of parent, and any
   * attaching is done by hand below. When attachToParent is true, parent must be non-null because
   * addView is called on it.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the layout root, which is the view bind must
    // receive for its NestedScrollView cast.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // The view is attached before bind runs, so if bind throws for a missing id, the inflated view
    // has already been added to parent when the exception escapes.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any required child id missing from the inflated layout makes bind throw
    // NullPointerException, which propagates out of both inflate overloads.
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout. The view must be a NestedScrollView that
   * contains every id checked below; otherwise this method throws instead of returning.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Each lookup that finds no view breaks out with the id of the missing view.
    int id;
    // Labeled block: each break skips the return and jumps to the error code below the block, with
    // id still holding the id being looked up. Because lookups run in this order, only the first
    // missing view is reported. For example, if both charm_level_ll and sign_btn are absent, the
    // message names charm_level_ll and sign_btn is never queried.
    missingId: {
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and returns null when no view has the id. Its result type is inferred from the local
      // variable, so a view of another class under this id throws ClassCastException at the
      // assignment instead of breaking out.
      id = R.id.buy_vip_btn;
      TextView buyVipBtn = ViewBindings.findChildViewById(rootView, id);
      if (buyVipBtn == null) {
        break missingId;
      }

      // Every step repeats this pattern: set id first, then look up. That order keeps id correct
      // at whichever break fires; looking up before updating id would report the previous view's
      // name.
      id = R.id.charm_level_ll;
      LinearLayout charmLevelLl = ViewBindings.findChildViewById(rootView, id);
      if (charmLevelLl == null) {
        break missingId;
      }

      id = R.id.charm_level_tv;
      TextView charmLevelTv = ViewBindings.findChildViewById(rootView, id);
      if (charmLevelTv == null) {
        break missingId;
      }

      id = R.id.clNewUserSign;
      ConstraintLayout clNewUserSign = ViewBindings.findChildViewById(rootView, id);
      if (clNewUserSign == null) {
        break missingId;
      }

      id = R.id.edit_personal_information;
      TextView editPersonalInformation = ViewBindings.findChildViewById(rootView, id);
      if (editPersonalInformation == null) {
        break missingId;
      }

      id = R.id.familyItem;
      LinearLayout familyItem = ViewBindings.findChildViewById(rootView, id);
      if (familyItem == null) {
        break missingId;
      }

      id = R.id.first_charge;
      ImageView firstCharge = ViewBindings.findChildViewById(rootView, id);
      if (firstCharge == null) {
        break missingId;
      }

      id = R.id.frame_img;
      ImageView frameImg = ViewBindings.findChildViewById(rootView, id);
      if (frameImg == null) {
        break missingId;
      }

      id = R.id.guideLine_entrance;
      Guideline guideLineEntrance = ViewBindings.findChildViewById(rootView, id);
      if (guideLineEntrance == null) {
        break missingId;
      }

      id = R.id.head_img;
      AvatarPanel headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.head_status_iv;
      ImageView headStatusIv = ViewBindings.findChildViewById(rootView, id);
      if (headStatusIv == null) {
        break missingId;
      }

      id = R.id.head_status_tv;
      TextView headStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (headStatusTv == null) {
        break missingId;
      }

      id = R.id.hongbao_img;
      ImageView hongbaoImg = ViewBindings.findChildViewById(rootView, id);
      if (hongbaoImg == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      // Typed as the Material ShapeableImageView rather than ImageView, so a plain ImageView
      // carrying imageView5 in the layout fails the cast here.
      id = R.id.imageView5;
      ShapeableImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.income_item;
      LinearLayout incomeItem = ViewBindings.findChildViewById(rootView, id);
      if (incomeItem == null) {
        break missingId;
      }

      id = R.id.invite_item;
      LinearLayout inviteItem = ViewBindings.findChildViewById(rootView, id);
      if (inviteItem == null) {
        break missingId;
      }

      id = R.id.itemAuthenticate;
      MineItemView itemAuthenticate = ViewBindings.findChildViewById(rootView, id);
      if (itemAuthenticate == null) {
        break missingId;
      }

      id = R.id.itemBindInviteApply;
      MineItemView itemBindInviteApply = ViewBindings.findChildViewById(rootView, id);
      if (itemBindInviteApply == null) {
        break missingId;
      }

      id = R.id.itemBindInviteCode;
      MineItemView itemBindInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (itemBindInviteCode == null) {
        break missingId;
      }

      id = R.id.itemCustomerService;
      MineItemView itemCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (itemCustomerService == null) {
        break missingId;
      }

      // itemDailyReward, itemDressUp and itemPropsCenter are ConstraintLayouts, while most other
      // item views are MineItemView. Changing a view's class in the layout means changing the
      // local, field and constructor parameter types here together.
      id = R.id.itemDailyReward;
      ConstraintLayout itemDailyReward = ViewBindings.findChildViewById(rootView, id);
      if (itemDailyReward == null) {
        break missingId;
      }

      id = R.id.itemDressUp;
      ConstraintLayout itemDressUp = ViewBindings.findChildViewById(rootView, id);
      if (itemDressUp == null) {
        break missingId;
      }

      id = R.id.itemGiftWall;
      MineItemView itemGiftWall = ViewBindings.findChildViewById(rootView, id);
      if (itemGiftWall == null) {
        break missingId;
      }

      id = R.id.itemGoddess;
      MineItemView itemGoddess = ViewBindings.findChildViewById(rootView, id);
      if (itemGoddess == null) {
        break missingId;
      }

      id = R.id.itemGuard;
      MineItemView itemGuard = ViewBindings.findChildViewById(rootView, id);
      if (itemGuard == null) {
        break missingId;
      }

      id = R.id.itemHelper;
      MineItemView itemHelper = ViewBindings.findChildViewById(rootView, id);
      if (itemHelper == null) {
        break missingId;
      }

      id = R.id.itemMedalWall;
      MineItemView itemMedalWall = ViewBindings.findChildViewById(rootView, id);
      if (itemMedalWall == null) {
        break missingId;
      }

      id = R.id.itemMyActivity;
      MineItemView itemMyActivity = ViewBindings.findChildViewById(rootView, id);
      if (itemMyActivity == null) {
        break missingId;
      }

      id = R.id.itemPropsCenter;
      ConstraintLayout itemPropsCenter = ViewBindings.findChildViewById(rootView, id);
      if (itemPropsCenter == null) {
        break missingId;
      }

      id = R.id.itemRecorder;
      MineItemView itemRecorder = ViewBindings.findChildViewById(rootView, id);
      if (itemRecorder == null) {
        break missingId;
      }

      id = R.id.itemSecurityCenter;
      MineItemView itemSecurityCenter = ViewBindings.findChildViewById(rootView, id);
      if (itemSecurityCenter == null) {
        break missingId;
      }

      id = R.id.itemSeeMe;
      MineItemView itemSeeMe = ViewBindings.findChildViewById(rootView, id);
      if (itemSeeMe == null) {
        break missingId;
      }

      id = R.id.itemSetting;
      MineItemView itemSetting = ViewBindings.findChildViewById(rootView, id);
      if (itemSetting == null) {
        break missingId;
      }

      id = R.id.iv_copy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.iv_dress_icon;
      ImageView ivDressIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDressIcon == null) {
        break missingId;
      }

      id = R.id.iv_drill_icon;
      ImageView ivDrillIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDrillIcon == null) {
        break missingId;
      }

      id = R.id.iv_drill_label;
      TextView ivDrillLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivDrillLabel == null) {
        break missingId;
      }

      id = R.id.ivNickState;
      ImageView ivNickState = ViewBindings.findChildViewById(rootView, id);
      if (ivNickState == null) {
        break missingId;
      }

      id = R.id.iv_noble_icon;
      ImageView ivNobleIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNobleIcon == null) {
        break missingId;
      }

      id = R.id.iv_privilege_label;
      TextView ivPrivilegeLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivPrivilegeLabel == null) {
        break missingId;
      }

      id = R.id.ivPropsIcon1;
      ImageView ivPropsIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPropsIcon1 == null) {
        break missingId;
      }

      id = R.id.ivPropsIcon2;
      ImageView ivPropsIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPropsIcon2 == null) {
        break missingId;
      }

      id = R.id.ivPropsIcon3;
      ImageView ivPropsIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (ivPropsIcon3 == null) {
        break missingId;
      }

      id = R.id.iv_task_icon;
      ImageView ivTaskIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskIcon == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.layout2;
      ConstraintLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout3;
      LinearLayout layout3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.layoutPropsIcons;
      LinearLayout layoutPropsIcons = ViewBindings.findChildViewById(rootView, id);
      if (layoutPropsIcons == null) {
        break missingId;
      }

      id = R.id.ll_drill_entrance;
      ConstraintLayout llDrillEntrance = ViewBindings.findChildViewById(rootView, id);
      if (llDrillEntrance == null) {
        break missingId;
      }

      id = R.id.ll_privilege_entrance;
      ConstraintLayout llPrivilegeEntrance = ViewBindings.findChildViewById(rootView, id);
      if (llPrivilegeEntrance == null) {
        break missingId;
      }

      id = R.id.look_head_iv;
      ImageView lookHeadIv = ViewBindings.findChildViewById(rootView, id);
      if (lookHeadIv == null) {
        break missingId;
      }

      id = R.id.look_me_item;
      RelativeLayout lookMeItem = ViewBindings.findChildViewById(rootView, id);
      if (lookMeItem == null) {
        break missingId;
      }

      id = R.id.look_num_tv;
      TextView lookNumTv = ViewBindings.findChildViewById(rootView, id);
      if (lookNumTv == null) {
        break missingId;
      }

      id = R.id.medal_wall_ll;
      LinearLayout medalWallLl = ViewBindings.findChildViewById(rootView, id);
      if (medalWallLl == null) {
        break missingId;
      }

      id = R.id.medal_wall_tv;
      TextView medalWallTv = ViewBindings.findChildViewById(rootView, id);
      if (medalWallTv == null) {
        break missingId;
      }

      id = R.id.nickname_tv;
      TextView nicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTv == null) {
        break missingId;
      }

      id = R.id.recharge_item;
      LinearLayout rechargeItem = ViewBindings.findChildViewById(rootView, id);
      if (rechargeItem == null) {
        break missingId;
      }

      id = R.id.rich_level_ll;
      LinearLayout richLevelLl = ViewBindings.findChildViewById(rootView, id);
      if (richLevelLl == null) {
        break missingId;
      }

      id = R.id.rich_level_tv;
      TextView richLevelTv = ViewBindings.findChildViewById(rootView, id);
      if (richLevelTv == null) {
        break missingId;
      }

      id = R.id.sign_btn;
      TextView signBtn = ViewBindings.findChildViewById(rootView, id);
      if (signBtn == null) {
        break missingId;
      }

      id = R.id.sign_layout;
      ConstraintLayout signLayout = ViewBindings.findChildViewById(rootView, id);
      if (signLayout == null) {
        break missingId;
      }

      id = R.id.sign_rcv;
      RecyclerView signRcv = ViewBindings.findChildViewById(rootView, id);
      if (signRcv == null) {
        break missingId;
      }

      // Not looked up: the root fills this slot directly, so no null check applies. This cast
      // throws ClassCastException for a non-NestedScrollView root, and that happens only after all
      // the earlier lookups have already run.
      NestedScrollView smartRefreshLayout = (NestedScrollView) rootView;

      id = R.id.tabLayout;
      CustomCommonTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvPropsNum;
      RadiusTextView tvPropsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPropsNum == null) {
        break missingId;
      }

      id = R.id.tv_task;
      TextView tvTask = ViewBindings.findChildViewById(rootView, id);
      if (tvTask == null) {
        break missingId;
      }

      id = R.id.user_id;
      TextView userId = ViewBindings.findChildViewById(rootView, id);
      if (userId == null) {
        break missingId;
      }

      // The local is typed View, so any View subclass under this id passes; only a missing id
      // breaks out.
      id = R.id.view_task_red_point;
      View viewTaskRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (viewTaskRedPoint == null) {
        break missingId;
      }

      id = R.id.vip_reward_des_tv;
      TextView vipRewardDesTv = ViewBindings.findChildViewById(rootView, id);
      if (vipRewardDesTv == null) {
        break missingId;
      }

      id = R.id.vip_reward_num_tv;
      TextView vipRewardNumTv = ViewBindings.findChildViewById(rootView, id);
      if (vipRewardNumTv == null) {
        break missingId;
      }

      id = R.id.vip_sign_btn;
      TextView vipSignBtn = ViewBindings.findChildViewById(rootView, id);
      if (vipSignBtn == null) {
        break missingId;
      }

      id = R.id.vip_sign_icon;
      ImageView vipSignIcon = ViewBindings.findChildViewById(rootView, id);
      if (vipSignIcon == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means every id above resolved to a non-null view of
      // its declared type.
      id = R.id.vip_sign_tip_iv;
      ImageView vipSignTipIv = ViewBindings.findChildViewById(rootView, id);
      if (vipSignTipIv == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. rootView is cast again for the
      // private root field, while smartRefreshLayout carries the same object to its public field.
      return new FragmentMineBinding((NestedScrollView) rootView, buyVipBtn, charmLevelLl,
          charmLevelTv, clNewUserSign, editPersonalInformation, familyItem, firstCharge, frameImg,
          guideLineEntrance, headImg, headStatusIv, headStatusTv, hongbaoImg, imageView1, imageView3,
          imageView4, imageView5, incomeItem, inviteItem, itemAuthenticate, itemBindInviteApply,
          itemBindInviteCode, itemCustomerService, itemDailyReward, itemDressUp, itemGiftWall,
          itemGoddess, itemGuard, itemHelper, itemMedalWall, itemMyActivity, itemPropsCenter,
          itemRecorder, itemSecurityCenter, itemSeeMe, itemSetting, ivCopy, ivDressIcon,
          ivDrillIcon, ivDrillLabel, ivNickState, ivNobleIcon, ivPrivilegeLabel, ivPropsIcon1,
          ivPropsIcon2, ivPropsIcon3, ivTaskIcon, ivVip, layout2, layout3, layoutPropsIcons,
          llDrillEntrance, llPrivilegeEntrance, lookHeadIv, lookMeItem, lookNumTv, medalWallLl,
          medalWallTv, nicknameTv, rechargeItem, richLevelLl, richLevelTv, signBtn, signLayout,
          signRcv, smartRefreshLayout, tabLayout, tvPropsNum, tvTask, userId, viewTaskRedPoint,
          vipRewardDesTv, vipRewardNumTv, vipSignBtn, vipSignIcon, vipSignTipIv);
    }
    // Reached only through a break. getResourceName turns the int id into its full
    // package:type/entry name, so the message names the layout id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so neither bind nor inflate declares it. A
    // caller that does not catch it crashes with the missing view's resource name in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
