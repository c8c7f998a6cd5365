/*
 * Binds the six required child views of the activity_phone_login layout to typed fields on a
 * ConstraintLayout root. inflate builds the layout detached, optionally adds it to parent, and
 * hands the root to bind, which looks up each ID in order and throws on the first one missing.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zyxd.zentetec.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityPhoneLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnGetCode;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final EditText edCode;

  @NonNull
  public final EditText edPhone;

  /**
   * Kept as a plain View, so this class does not bind its inner views.
   */
  @NonNull
  public final View include;

  @NonNull
  public final TextView welcomeTv;

  private ActivityPhoneLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnGetCode, @NonNull Button btnLogin, @NonNull EditText edCode,
      @NonNull EditText edPhone, @NonNull View include, @NonNull TextView welcomeTv) {
    this.rootView = rootView;
    this.btnGetCode = btnGetCode;
    this.btnLogin = btnLogin;
    this.edCode = edCode;
    this.edPhone = edPhone;
    this.include = include;
    this.welcomeTv = welcomeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told false so that it returns the root rather than parent. The root
    // is added afterwards only when attachToParent is true, and in that case parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_phone_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneLoginBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks out of this block with id still set to the missing view's ID,
    // skipping the constructor. For example, a layout without ed_code fails at that lookup, and
    // ed_phone is never searched.
    missingId: {
      id = R.id.btn_get_code;
      TextView btnGetCode = ViewBindings.findChildViewById(rootView, id);
      if (btnGetCode == null) {
        break missingId;
      }

      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.ed_code;
      EditText edCode = ViewBindings.findChildViewById(rootView, id);
      if (edCode == null) {
        break missingId;
      }

      id = R.id.ed_phone;
      EditText edPhone = ViewBindings.findChildViewById(rootView, id);
      if (edPhone == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }

      id = R.id.welcome_tv;
      TextView welcomeTv = ViewBindings.findChildViewById(rootView, id);
      if (welcomeTv == null) {
        break missingId;
      }

      // The root is cast, so the layout's root element must be a ConstraintLayout or this throws
      // ClassCastException.
      return new ActivityPhoneLoginBinding((ConstraintLayout) rootView, btnGetCode, btnLogin,
          edCode, edPhone, include, welcomeTv);
    }
    // Turns the numeric ID into its resource name so that the message names the view, for example
    // one ending in id/welcome_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
