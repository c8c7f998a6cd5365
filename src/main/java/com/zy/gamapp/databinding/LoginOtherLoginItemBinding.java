/*
 * Wraps an inflated login_other_login_item whose root is a LinearLayout; the inflate forms inflate
 * the layout, and bind wraps a root that already exists.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zyxd.zentetec.R;

/**
 * Binding for login_other_login_item, included by id from the screens that wrap it; no child views are bound.
 */
public final class LoginOtherLoginItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LoginOtherLoginItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginOtherLoginItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginOtherLoginItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root itself, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.login_other_login_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginOtherLoginItemBinding bind(@NonNull View rootView) {
    // A null root fails here rather than yielding a binding with no root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast fails if the layout's root is not a LinearLayout.
    return new LoginOtherLoginItemBinding((LinearLayout) rootView);
  }
}
