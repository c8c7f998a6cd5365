/*
 * Wraps the root of layout_next_page in a binding. Both inflate paths end in bind, which only
 * checks the root for null and casts it.
 */
package com.zy.gamapp.feature.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.gamapp.feature.profile.R;

/**
 * Binding for layout_next_page, included by id from the screens that wrap it; no child views are bound.
 */
public final class LayoutNextPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutNextPageBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNextPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNextPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, when given, supplies the layout params; the view is added to it only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_next_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNextPageBinding bind(@NonNull View rootView) {
    // This check throws explicitly because @NonNull is not enforced at run time; the cast below
    // needs the root to be a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new LayoutNextPageBinding((LinearLayout) rootView);
  }
}
