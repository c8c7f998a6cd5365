/*
 * ViewBinding for the home tab's layout: inflate creates the tree, and bind looks up eight
 * required child views by id under a CoordinatorLayout root. bind walks them in a fixed order
 * inside a labelled block. The first lookup that returns null breaks out with id still holding
 * that view's id, and the code after the block turns it into a resource name for the exception.
 * Only a complete set of views therefore reaches the constructor.
 */
package com.zy.gamapp.feature.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.zy.gamapp.feature.home.R;
import com.zy.gamapp.ui.home.topview.ManTopPagerView;
import com.zy.gamapp.widgets.TVLoopView;
import com.zy.gamlib.widgets.CustomTabLayout;

/**
 * Binding for fragment_men_home_newui, the home tab's page.
 */
public final class FragmentMenHomeNewuiBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ImageView contentBgIv;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ManTopPagerView manTopPagerView;

  @NonNull
  public final CustomTabLayout tabLayout;

  @NonNull
  public final ImageView taskGuideIv;

  @NonNull
  public final TVLoopView tvLoopView;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each field is non-null.
   */
  private FragmentMenHomeNewuiBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull ImageView contentBgIv,
      @NonNull ImageView ivFilter, @NonNull ImageView ivSearch,
      @NonNull ManTopPagerView manTopPagerView, @NonNull CustomTabLayout tabLayout,
      @NonNull ImageView taskGuideIv, @NonNull TVLoopView tvLoopView) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.contentBgIv = contentBgIv;
    this.ivFilter = ivFilter;
    this.ivSearch = ivSearch;
    this.manTopPagerView = manTopPagerView;
    this.tabLayout = tabLayout;
    this.taskGuideIv = taskGuideIv;
    this.tvLoopView = tvLoopView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenHomeNewuiBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout attributes have no container to build layout params
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenHomeNewuiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand; attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.fragment_men_home_newui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenHomeNewuiBinding bind(@NonNull View rootView) {
    // Set before each lookup so that on failure it names the view that was missing.
    int id;
    missingId: {
      id = R.id.appbarLayout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }
      // Lookups stop at the first missing view, so a layout lacking both contentBgIv and ivSearch
      // reports only contentBgIv.
      id = R.id.contentBgIv;
      ImageView contentBgIv = ViewBindings.findChildViewById(rootView, id);
      if (contentBgIv == null) {
        break missingId;
      }
      id = R.id.iv_filter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }
      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }
      id = R.id.manTopPagerView;
      ManTopPagerView manTopPagerView = ViewBindings.findChildViewById(rootView, id);
      if (manTopPagerView == null) {
        break missingId;
      }
      id = R.id.tabLayout;
      CustomTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }
      id = R.id.task_guide_iv;
      ImageView taskGuideIv = ViewBindings.findChildViewById(rootView, id);
      if (taskGuideIv == null) {
        break missingId;
      }
      id = R.id.tvLoopView;
      TVLoopView tvLoopView = ViewBindings.findChildViewById(rootView, id);
      if (tvLoopView == null) {
        break missingId;
      }
      // The root cast requires the layout's top element to be a CoordinatorLayout; any other type
      // throws ClassCastException.
      return new FragmentMenHomeNewuiBinding((CoordinatorLayout) rootView, appbarLayout,
          contentBgIv, ivFilter, ivSearch, manTopPagerView, tabLayout, taskGuideIv, tvLoopView);
    }
    // For example, if tabLayout is absent, the five lookups before it succeed, id is
    // R.id.tabLayout, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
