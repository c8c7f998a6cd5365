/*
 * Binds the views of the activity_perfect_person_data layout, whose root is a NestedScrollView, to
 * typed fields. inflate builds the layout and passes its root to bind, which checks each required
 * ID in turn and constructs the holder only when all are present. The include is kept as a plain
 * View rather than a nested binding, so this class does not expose its inner views. nestScroll is
 * the root itself rather than a separate child.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.zyxd.zentetec.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityPerfectPersonDataBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText edInviteCode;

  @NonNull
  public final EditText edNickname;

  /**
   * A plain View: bind only checks that something with R.id.include exists and does not wrap it,
   * so callers must look up its children themselves.
   */
  @NonNull
  public final View include;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivMan;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivWomen;

  @NonNull
  public final LinearLayout llMan;

  @NonNull
  public final LinearLayout llWomen;

  /**
   * The same object as the private rootView, since bind fills both from the one cast of the layout
   * root.
   */
  @NonNull
  public final NestedScrollView nestScroll;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvMan;

  @NonNull
  public final TextView tvRandom;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvWomen;

  @NonNull
  public final TextView txPhone;

  /**
   * Private so that instances come only from bind after every lookup has succeeded. It copies
   * references and makes no checks of its own.
   */
  private ActivityPerfectPersonDataBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnNext, @NonNull EditText edInviteCode, @NonNull EditText edNickname,
      @NonNull View include, @NonNull ImageView ivHead, @NonNull ImageView ivMan,
      @NonNull ImageView ivSelect, @NonNull ImageView ivWomen, @NonNull LinearLayout llMan,
      @NonNull LinearLayout llWomen, @NonNull NestedScrollView nestScroll, @NonNull TextView tvAge,
      @NonNull TextView tvMan, @NonNull TextView tvRandom, @NonNull TextView tvTip,
      @NonNull TextView tvWomen, @NonNull TextView txPhone) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.edInviteCode = edInviteCode;
    this.edNickname = edNickname;
    this.include = include;
    this.ivHead = ivHead;
    this.ivMan = ivMan;
    this.ivSelect = ivSelect;
    this.ivWomen = ivWomen;
    this.llMan = llMan;
    this.llWomen = llWomen;
    this.nestScroll = nestScroll;
    this.tvAge = tvAge;
    this.tvMan = tvMan;
    this.tvRandom = tvRandom;
    this.tvTip = tvTip;
    this.tvWomen = tvWomen;
    this.txPhone = txPhone;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPerfectPersonDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout detached with no parent, so it gets no parent layout params until the
    // caller attaches the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPerfectPersonDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout root, which bind needs. When asked,
    // the root is then added to parent by hand, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.activity_perfect_person_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPerfectPersonDataBinding bind(@NonNull View rootView) {
    // Tracks the ID under lookup, so after a break out of the block it still holds the one that
    // was missing.
    int id;
    // Lookups run in the order written and stop at the first null. For example, if both ll_man and
    // tv_age are missing, only ll_man is reported.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.ed_invite_code;
      EditText edInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (edInviteCode == null) {
        break missingId;
      }

      id = R.id.ed_nickname;
      EditText edNickname = ViewBindings.findChildViewById(rootView, id);
      if (edNickname == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_man;
      ImageView ivMan = ViewBindings.findChildViewById(rootView, id);
      if (ivMan == null) {
        break missingId;
      }

      id = R.id.ivSelect;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.iv_women;
      ImageView ivWomen = ViewBindings.findChildViewById(rootView, id);
      if (ivWomen == null) {
        break missingId;
      }

      id = R.id.ll_man;
      LinearLayout llMan = ViewBindings.findChildViewById(rootView, id);
      if (llMan == null) {
        break missingId;
      }

      id = R.id.ll_women;
      LinearLayout llWomen = ViewBindings.findChildViewById(rootView, id);
      if (llWomen == null) {
        break missingId;
      }

      // Taken from the root by a cast, not by lookup, since findChildViewById only searches
      // beneath rootView. The cast throws ClassCastException if the layout root is not a
      // NestedScrollView, before tv_age and the later IDs are checked.
      NestedScrollView nestScroll = (NestedScrollView) rootView;

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_man;
      TextView tvMan = ViewBindings.findChildViewById(rootView, id);
      if (tvMan == null) {
        break missingId;
      }

      id = R.id.tv_random;
      TextView tvRandom = ViewBindings.findChildViewById(rootView, id);
      if (tvRandom == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_women;
      TextView tvWomen = ViewBindings.findChildViewById(rootView, id);
      if (tvWomen == null) {
        break missingId;
      }

      id = R.id.tx_phone;
      TextView txPhone = ViewBindings.findChildViewById(rootView, id);
      if (txPhone == null) {
        break missingId;
      }

      return new ActivityPerfectPersonDataBinding((NestedScrollView) rootView, btnNext,
          edInviteCode, edNickname, include, ivHead, ivMan, ivSelect, ivWomen, llMan, llWomen,
          nestScroll, tvAge, tvMan, tvRandom, tvTip, tvWomen, txPhone);
    }
    // getResourceName gives the readable package:id/name form of the missing ID for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
