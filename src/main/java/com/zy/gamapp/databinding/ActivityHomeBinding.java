/*
 * Binds the views of the activity_home layout to typed final fields so callers can reach them
 * without their own lookups. The inflate overloads inflate the layout, optionally add it to a
 * parent, and hand the root to bind. bind looks up every required child id in a fixed order and
 * passes the results to the private constructor. A missing child stops bind at the first absent id
 * and throws a NullPointerException naming that resource, so a returned binding never holds a null
 * field. The object keeps no state beyond these view references, which are set once and never
 * change.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.opensource.svgaplayer.SVGAImageView;
import com.zy.gamapp.widgets.FollowLiveLoopView;
import com.zy.gamapp.widgets.MyRadioGroup;
import com.zyxd.zentetec.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityHomeBinding implements ViewBinding {
  /**
   * The root that getRoot returns, filled by casting the view bind was given; a root of any other
   * type fails with ClassCastException rather than a missing-id error.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final MyRadioGroup bottomTabs;

  @NonNull
  public final RadioButton conversationTab;

  @NonNull
  public final RelativeLayout conversationTabLayout;

  @NonNull
  public final RadioButton dynamicTab;

  @NonNull
  public final RelativeLayout dynamicTabLayout;

  @NonNull
  public final FrameLayout flLayout;

  @NonNull
  public final FollowLiveLoopView followLiveLoop;

  @NonNull
  public final RadioButton homeTab;

  @NonNull
  public final RelativeLayout homeTabLayout;

  @NonNull
  public final AppCompatImageView ivDynamic;

  @NonNull
  public final AppCompatImageView ivHome;

  @NonNull
  public final AppCompatImageView ivMessage;

  @NonNull
  public final AppCompatImageView ivMine;

  @NonNull
  public final AppCompatImageView ivVideo;

  @NonNull
  public final RadioButton mineTab;

  @NonNull
  public final RelativeLayout mineTabLayout;

  /**
   * Same object as rootView_: bind assigns it from a cast of the root instead of from a child
   * lookup, so it has no missing-id check of its own.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView signTag;

  @NonNull
  public final SVGAImageView svgaDynamic;

  @NonNull
  public final SVGAImageView svgaHome;

  @NonNull
  public final SVGAImageView svgaMessage;

  @NonNull
  public final SVGAImageView svgaMine;

  @NonNull
  public final SVGAImageView svgaVideo;

  @NonNull
  public final TextView unreadFind;

  @NonNull
  public final TextView unreadLogo;

  @NonNull
  public final RadioButton videoTab;

  @NonNull
  public final RelativeLayout videoTabLayout;

  @NonNull
  public final View view12;

  /**
   * Private, so instances come only from bind, which calls it only after every lookup has returned
   * a non-null view. Argument order must match the parameter list exactly, because several
   * neighbours share a type (five SVGAImageView arguments, for example) and a swap would still
   * compile.
   */
  private ActivityHomeBinding(@NonNull ConstraintLayout rootView_, @NonNull MyRadioGroup bottomTabs,
      @NonNull RadioButton conversationTab, @NonNull RelativeLayout conversationTabLayout,
      @NonNull RadioButton dynamicTab, @NonNull RelativeLayout dynamicTabLayout,
      @NonNull FrameLayout flLayout, @NonNull FollowLiveLoopView followLiveLoop,
      @NonNull RadioButton homeTab, @NonNull RelativeLayout homeTabLayout,
      @NonNull AppCompatImageView ivDynamic, @NonNull AppCompatImageView ivHome,
      @NonNull AppCompatImageView ivMessage, @NonNull AppCompatImageView ivMine,
      @NonNull AppCompatImageView ivVideo, @NonNull RadioButton mineTab,
      @NonNull RelativeLayout mineTabLayout, @NonNull ConstraintLayout rootView,
      @NonNull TextView signTag, @NonNull SVGAImageView svgaDynamic, @NonNull SVGAImageView svgaHome,
      @NonNull SVGAImageView svgaMessage, @NonNull SVGAImageView svgaMine,
      @NonNull SVGAImageView svgaVideo, @NonNull TextView unreadFind, @NonNull TextView unreadLogo,
      @NonNull RadioButton videoTab, @NonNull RelativeLayout videoTabLayout,
      @NonNull View view12) {
    this.rootView_ = rootView_;
    this.bottomTabs = bottomTabs;
    this.conversationTab = conversationTab;
    this.conversationTabLayout = conversationTabLayout;
    this.dynamicTab = dynamicTab;
    this.dynamicTabLayout = dynamicTabLayout;
    this.flLayout = flLayout;
    this.followLiveLoop = followLiveLoop;
    this.homeTab = homeTab;
    this.homeTabLayout = homeTabLayout;
    this.ivDynamic = ivDynamic;
    this.ivHome = ivHome;
    this.ivMessage = ivMessage;
    this.ivMine = ivMine;
    this.ivVideo = ivVideo;
    this.mineTab = mineTab;
    this.mineTabLayout = mineTabLayout;
    this.rootView = rootView;
    this.signTag = signTag;
    this.svgaDynamic = svgaDynamic;
    this.svgaHome = svgaHome;
    this.svgaMessage = svgaMessage;
    this.svgaMine = svgaMine;
    this.svgaVideo = svgaVideo;
    this.unreadFind = unreadFind;
    this.unreadLogo = unreadLogo;
    this.videoTab = videoTab;
    this.videoTabLayout = videoTabLayout;
    this.view12 = view12;
  }

  /**
   * Satisfies ViewBinding by returning the root that bind received, the same object as the public
   * rootView field.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere; the caller must place it.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params for the
    // root from the parent's type without attaching it. Attaching is done below, so bind always
    // receives the layout root and never the parent, which inflate would return if attachToRoot
    // were true.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree, not only one built by inflate. rootView must be the
   * layout's ConstraintLayout root, or the casts below throw ClassCastException once the earlier
   * lookups have passed.
   */
  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    // Each step sets id before its lookup, so on break id still holds the id that failed. For
    // example, if ivHome and svgaHome are both absent, ivHome is checked first and is the one
    // reported.
    missingId: {
      id = R.id.bottom_tabs;
      MyRadioGroup bottomTabs = ViewBindings.findChildViewById(rootView, id);
      if (bottomTabs == null) {
        break missingId;
      }

      id = R.id.conversation_tab;
      RadioButton conversationTab = ViewBindings.findChildViewById(rootView, id);
      if (conversationTab == null) {
        break missingId;
      }

      id = R.id.conversation_tab_layout;
      RelativeLayout conversationTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (conversationTabLayout == null) {
        break missingId;
      }

      id = R.id.dynamic_tab;
      RadioButton dynamicTab = ViewBindings.findChildViewById(rootView, id);
      if (dynamicTab == null) {
        break missingId;
      }

      id = R.id.dynamic_tab_layout;
      RelativeLayout dynamicTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (dynamicTabLayout == null) {
        break missingId;
      }

      id = R.id.fl_layout;
      FrameLayout flLayout = ViewBindings.findChildViewById(rootView, id);
      if (flLayout == null) {
        break missingId;
      }

      id = R.id.followLiveLoop;
      FollowLiveLoopView followLiveLoop = ViewBindings.findChildViewById(rootView, id);
      if (followLiveLoop == null) {
        break missingId;
      }

      id = R.id.home_tab;
      RadioButton homeTab = ViewBindings.findChildViewById(rootView, id);
      if (homeTab == null) {
        break missingId;
      }

      id = R.id.home_tab_layout;
      RelativeLayout homeTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeTabLayout == null) {
        break missingId;
      }

      id = R.id.ivDynamic;
      AppCompatImageView ivDynamic = ViewBindings.findChildViewById(rootView, id);
      if (ivDynamic == null) {
        break missingId;
      }

      id = R.id.ivHome;
      AppCompatImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.ivMessage;
      AppCompatImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.ivMine;
      AppCompatImageView ivMine = ViewBindings.findChildViewById(rootView, id);
      if (ivMine == null) {
        break missingId;
      }

      id = R.id.ivVideo;
      AppCompatImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.mine_tab;
      RadioButton mineTab = ViewBindings.findChildViewById(rootView, id);
      if (mineTab == null) {
        break missingId;
      }

      id = R.id.mine_tab_layout;
      RelativeLayout mineTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineTabLayout == null) {
        break missingId;
      }

      // Cast partway through the lookups; the result becomes the public rootView field, while the
      // constructor's first argument is a second cast of the same object.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;
      id = R.id.signTag;
      TextView signTag = ViewBindings.findChildViewById(rootView, id);
      if (signTag == null) {
        break missingId;
      }

      id = R.id.svgaDynamic;
      SVGAImageView svgaDynamic = ViewBindings.findChildViewById(rootView, id);
      if (svgaDynamic == null) {
        break missingId;
      }

      id = R.id.svgaHome;
      SVGAImageView svgaHome = ViewBindings.findChildViewById(rootView, id);
      if (svgaHome == null) {
        break missingId;
      }

      id = R.id.svgaMessage;
      SVGAImageView svgaMessage = ViewBindings.findChildViewById(rootView, id);
      if (svgaMessage == null) {
        break missingId;
      }

      id = R.id.svgaMine;
      SVGAImageView svgaMine = ViewBindings.findChildViewById(rootView, id);
      if (svgaMine == null) {
        break missingId;
      }

      id = R.id.svgaVideo;
      SVGAImageView svgaVideo = ViewBindings.findChildViewById(rootView, id);
      if (svgaVideo == null) {
        break missingId;
      }

      id = R.id.unread_find;
      TextView unreadFind = ViewBindings.findChildViewById(rootView, id);
      if (unreadFind == null) {
        break missingId;
      }

      id = R.id.unread_logo;
      TextView unreadLogo = ViewBindings.findChildViewById(rootView, id);
      if (unreadLogo == null) {
        break missingId;
      }

      id = R.id.video_tab;
      RadioButton videoTab = ViewBindings.findChildViewById(rootView, id);
      if (videoTab == null) {
        break missingId;
      }

      id = R.id.video_tab_layout;
      RelativeLayout videoTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoTabLayout == null) {
        break missingId;
      }

      id = R.id.view12;
      View view12 = ViewBindings.findChildViewById(rootView, id);
      if (view12 == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; this return skips the error path after the block.
      return new ActivityHomeBinding((ConstraintLayout) rootView, bottomTabs, conversationTab,
          conversationTabLayout, dynamicTab, dynamicTabLayout, flLayout, followLiveLoop, homeTab,
          homeTabLayout, ivDynamic, ivHome, ivMessage, ivMine, ivVideo, mineTab, mineTabLayout,
          rootView1, signTag, svgaDynamic, svgaHome, svgaMessage, svgaMine, svgaVideo, unreadFind,
          unreadLogo, videoTab, videoTabLayout, view12);
    }
    // Turns the numeric id into its resource name, in the package:type/entry form that Resources
    // uses, so the error names the missing view rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
