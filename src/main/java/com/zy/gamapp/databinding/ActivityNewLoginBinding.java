/*
 * Binds the views of the activity_new_login layout to typed fields. inflate builds the layout, and
 * bind looks up each required child by ID, wrapping the include in a LoginOtherLoginItemBinding.
 * The layout root is exposed twice, as getRoot's private rootView_ and as the public rootView
 * field, and both point at the same ConstraintLayout.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zyxd.zentetec.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityNewLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ImageView bgLogin;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final LoginOtherLoginItemBinding include;

  /**
   * Not a child lookup: bind casts the layout root itself into this field, so it is the same
   * object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPrivacy;

  private ActivityNewLoginBinding(@NonNull ConstraintLayout rootView_, @NonNull ImageView bgLogin,
      @NonNull CheckBox cbAgree, @NonNull LoginOtherLoginItemBinding include,
      @NonNull ConstraintLayout rootView, @NonNull TextView tvPhone, @NonNull TextView tvPrivacy) {
    this.rootView_ = rootView_;
    this.bgLogin = bgLogin;
    this.cbAgree = cbAgree;
    this.include = include;
    this.rootView = rootView;
    this.tvPhone = tvPhone;
    this.tvPrivacy = tvPrivacy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityNewLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, since the root is inflated detached and
    // then added to parent by hand.
    View root = inflater.inflate(R.layout.activity_new_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bgLogin;
      ImageView bgLogin = ViewBindings.findChildViewById(rootView, id);
      if (bgLogin == null) {
        break missingId;
      }

      id = R.id.cbAgree;
      CheckBox cbAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The included view gets its own binding. If that bind throws, the tvPhone and tvPrivacy
      // lookups never run.
      LoginOtherLoginItemBinding binding_include = LoginOtherLoginItemBinding.bind(include);

      // The root is cast here rather than searched for, because findChildViewById looks only among
      // the views beneath rootView and would not match the root itself.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvPrivacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      return new ActivityNewLoginBinding((ConstraintLayout) rootView, bgLogin, cbAgree,
          binding_include, root, tvPhone, tvPrivacy);
    }
    // Only the first missing ID in lookup order appears in the message. For example, if both
    // cbAgree and tvPhone are absent, cbAgree is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
