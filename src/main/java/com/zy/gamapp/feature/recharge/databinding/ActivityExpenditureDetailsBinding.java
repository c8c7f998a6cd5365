/*
 * Holds typed references to the views of the activity_expenditure_details layout: a RecyclerView,
 * a SmartRefreshLayout and a plain View under a LinearLayout root. Both inflate overloads end in
 * bind, which looks up each child by id and either builds the holder or throws. Because the
 * constructor is private, bind is the only way to get an instance, and it always refers to a
 * single inflated tree.
 */
package com.zy.gamapp.feature.recharge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zy.gamapp.feature.recharge.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityExpenditureDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView expenditureListRv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Typed only as View, so callers must cast it before using anything beyond View methods.
   */
  @NonNull
  public final View toolBar;

  private ActivityExpenditureDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView expenditureListRv, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull View toolBar) {
    this.rootView = rootView;
    this.expenditureListRv = expenditureListRv;
    this.refreshLayout = refreshLayout;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExpenditureDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExpenditureDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater take layout parameters from
    // parent but still return the inflated root itself. Attaching is done separately by addView,
    // so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_expenditure_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExpenditureDetailsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.expenditure_list_rv;
      RecyclerView expenditureListRv = ViewBindings.findChildViewById(rootView, id);
      if (expenditureListRv == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.toolBar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a LinearLayout. Binding any other root fails
      // here with ClassCastException.
      return new ActivityExpenditureDetailsBinding((LinearLayout) rootView, expenditureListRv,
          refreshLayout, toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
