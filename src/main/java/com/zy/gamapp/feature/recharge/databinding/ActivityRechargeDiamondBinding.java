/*
 * Gives typed access to the nineteen child views of the activity_recharge_diamond layout under a
 * LinearLayout root. These are text views for balance, props, agreement and voucher details, a
 * BannerView, two RecyclerViews, a CheckBox, and several images and containers. inflate builds the
 * view tree and hands it to bind, which resolves every id in a fixed order and succeeds only if
 * all are found. Otherwise no instance is made, and an exception names the first absent id. All
 * fields are final and set once in the private constructor.
 */
package com.zy.gamapp.feature.recharge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.zy.gamapp.feature.recharge.R;
import com.zy.gamapp.widgets.BannerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityRechargeDiamondBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agreementText;

  @NonNull
  public final BannerView bannerView;

  /**
   * Separate from diamondBalanceTv: two distinct TextViews are bound, found under diamond_balance
   * and diamond_balance_tv.
   */
  @NonNull
  public final TextView diamondBalance;

  @NonNull
  public final TextView diamondBalanceTv;

  @NonNull
  public final TextView diamondProps;

  @NonNull
  public final TextView diamondPropsTv;

  @NonNull
  public final ImageView faqIv;

  @NonNull
  public final ImageView ivVoucher;

  @NonNull
  public final LinearLayout llVoucher;

  @NonNull
  public final ImageView lotteryIv;

  @NonNull
  public final CheckBox neverRemindCb;

  @NonNull
  public final TextView rechargeBtn;

  @NonNull
  public final RecyclerView rechargeListRv;

  @NonNull
  public final RecyclerView rechargeTypeRcv;

  @NonNull
  public final RelativeLayout rlMoneyBg;

  @NonNull
  public final TextView textView;

  /**
   * Only the View type is known here; code that needs a particular widget must cast it.
   */
  @NonNull
  public final View toolBar;

  @NonNull
  public final TextView tvVoucherName;

  @NonNull
  public final TextView tvVoucherTime;

  /**
   * Arguments follow field order. Many of them share the TextView type, so swapping two would
   * still compile and quietly bind the wrong views.
   */
  private ActivityRechargeDiamondBinding(@NonNull LinearLayout rootView,
      @NonNull TextView agreementText, @NonNull BannerView bannerView,
      @NonNull TextView diamondBalance, @NonNull TextView diamondBalanceTv,
      @NonNull TextView diamondProps, @NonNull TextView diamondPropsTv, @NonNull ImageView faqIv,
      @NonNull ImageView ivVoucher, @NonNull LinearLayout llVoucher, @NonNull ImageView lotteryIv,
      @NonNull CheckBox neverRemindCb, @NonNull TextView rechargeBtn,
      @NonNull RecyclerView rechargeListRv, @NonNull RecyclerView rechargeTypeRcv,
      @NonNull RelativeLayout rlMoneyBg, @NonNull TextView textView, @NonNull View toolBar,
      @NonNull TextView tvVoucherName, @NonNull TextView tvVoucherTime) {
    this.rootView = rootView;
    this.agreementText = agreementText;
    this.bannerView = bannerView;
    this.diamondBalance = diamondBalance;
    this.diamondBalanceTv = diamondBalanceTv;
    this.diamondProps = diamondProps;
    this.diamondPropsTv = diamondPropsTv;
    this.faqIv = faqIv;
    this.ivVoucher = ivVoucher;
    this.llVoucher = llVoucher;
    this.lotteryIv = lotteryIv;
    this.neverRemindCb = neverRemindCb;
    this.rechargeBtn = rechargeBtn;
    this.rechargeListRv = rechargeListRv;
    this.rechargeTypeRcv = rechargeTypeRcv;
    this.rlMoneyBg = rlMoneyBg;
    this.textView = textView;
    this.toolBar = toolBar;
    this.tvVoucherName = tvVoucherName;
    this.tvVoucherTime = tvVoucherTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeDiamondBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with no parent and no attaching, so the root keeps no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeDiamondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation; the returned view is always the
    // inflated root. When attachToParent is true, addView attaches it, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.activity_recharge_diamond, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeDiamondBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // For example, suppose agreement_text, bannerView, diamond_balance and diamond_balance_tv are
    // found but diamond_props is not. The break leaves id at R.id.diamond_props, faq_iv and all
    // later ids are never looked up, and the message names diamond_props.
    missingId: {
      id = R.id.agreement_text;
      TextView agreementText = ViewBindings.findChildViewById(rootView, id);
      if (agreementText == null) {
        break missingId;
      }

      id = R.id.bannerView;
      // The lookup's generic result is assigned to BannerView. If the view with this id has
      // another class, the assignment throws ClassCastException instead of yielding null.
      BannerView bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.diamond_balance;
      TextView diamondBalance = ViewBindings.findChildViewById(rootView, id);
      if (diamondBalance == null) {
        break missingId;
      }

      id = R.id.diamond_balance_tv;
      TextView diamondBalanceTv = ViewBindings.findChildViewById(rootView, id);
      if (diamondBalanceTv == null) {
        break missingId;
      }

      id = R.id.diamond_props;
      TextView diamondProps = ViewBindings.findChildViewById(rootView, id);
      if (diamondProps == null) {
        break missingId;
      }

      id = R.id.diamond_props_tv;
      TextView diamondPropsTv = ViewBindings.findChildViewById(rootView, id);
      if (diamondPropsTv == null) {
        break missingId;
      }

      id = R.id.faq_iv;
      ImageView faqIv = ViewBindings.findChildViewById(rootView, id);
      if (faqIv == null) {
        break missingId;
      }

      id = R.id.iv_voucher;
      ImageView ivVoucher = ViewBindings.findChildViewById(rootView, id);
      if (ivVoucher == null) {
        break missingId;
      }

      id = R.id.ll_voucher;
      LinearLayout llVoucher = ViewBindings.findChildViewById(rootView, id);
      if (llVoucher == null) {
        break missingId;
      }

      id = R.id.lottery_iv;
      ImageView lotteryIv = ViewBindings.findChildViewById(rootView, id);
      if (lotteryIv == null) {
        break missingId;
      }

      id = R.id.never_remind_cb;
      CheckBox neverRemindCb = ViewBindings.findChildViewById(rootView, id);
      if (neverRemindCb == null) {
        break missingId;
      }

      id = R.id.recharge_btn;
      TextView rechargeBtn = ViewBindings.findChildViewById(rootView, id);
      if (rechargeBtn == null) {
        break missingId;
      }

      id = R.id.recharge_list_rv;
      RecyclerView rechargeListRv = ViewBindings.findChildViewById(rootView, id);
      if (rechargeListRv == null) {
        break missingId;
      }

      id = R.id.recharge_type_rcv;
      RecyclerView rechargeTypeRcv = ViewBindings.findChildViewById(rootView, id);
      if (rechargeTypeRcv == null) {
        break missingId;
      }

      id = R.id.rl_money_bg;
      RelativeLayout rlMoneyBg = ViewBindings.findChildViewById(rootView, id);
      if (rlMoneyBg == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The same toolBar id is also used in the expenditure details layout. Lookups search only
      // below this rootView, so the ids do not interfere.
      id = R.id.toolBar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_voucher_name;
      TextView tvVoucherName = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherName == null) {
        break missingId;
      }

      id = R.id.tv_voucher_time;
      TextView tvVoucherTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherTime == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a LinearLayout, matching getRoot's
      // declared return type.
      return new ActivityRechargeDiamondBinding((LinearLayout) rootView, agreementText, bannerView,
          diamondBalance, diamondBalanceTv, diamondProps, diamondPropsTv, faqIv, ivVoucher,
          llVoucher, lotteryIv, neverRemindCb, rechargeBtn, rechargeListRv, rechargeTypeRcv,
          rlMoneyBg, textView, toolBar, tvVoucherName, tvVoucherTime);
    }
    // The message carries the full resource name, so the failing id can be matched directly
    // against the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
