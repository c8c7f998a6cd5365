/*
 * Wraps an inflated layout_top_tip tree, whose root is a LinearLayout, in a ViewBinding; both
 * inflate overloads end in bind, which only null-checks the root and casts it.
 */
package com.zy.gamapp.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.gamapp.feature.chat.R;

/**
 * Binding for layout_top_tip, included by id from the screens that wrap it; no child views are bound.
 */
public final class LayoutTopTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutTopTipBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand afterwards, so with attachToParent true the parent
    // must not be null or addView throws.
    View root = inflater.inflate(R.layout.layout_top_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopTipBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root that is not a LinearLayout throws ClassCastException here.
    return new LayoutTopTipBinding((LinearLayout) rootView);
  }
}
