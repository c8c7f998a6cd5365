/*
 * Holds typed references to the views of the new dynamic publish layout, whose root is a
 * CoordinatorLayout. inflate creates the layout and passes its root to bind. bind looks up
 * thirty-seven required child views one at a time and builds the instance only if every lookup
 * succeeds. The first missing id ends the sequence with a NullPointerException that names it. The
 * coordinator field is not looked up but is the root itself, so it and getRoot return the same
 * object.
 */
package com.zy.gamapp.feature.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.huantansheng.easyphotos.ui.widget.PressedTextView;
import com.zy.gamapp.feature.dynamic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityNewDynamicPublishBinding implements ViewBinding {
  /**
   * The top of the inflated layout, returned by getRoot. It is the same object that bind assigns
   * to coordinator.
   */
  private final CoordinatorLayout rootView;

  public final RelativeLayout baseToolBar;

  public final ConstraintLayout behaviorTopCl;

  /**
   * behaviorTopView and bgView are typed as plain View, so bind accepts any view class under their
   * ids and applies no cast.
   */
  public final View behaviorTopView;

  public final View bgView;

  public final TextView commentPermissionTv;

  public final EditText contentEt;

  /**
   * Not a separate child: bind sets this field to the root view itself, so it is identical to what
   * getRoot returns.
   */
  public final CoordinatorLayout coordinator;

  public final ImageView deleteVideoBtn;

  public final ImageView emojiIv;

  public final FrameLayout faceFl;

  public final FrameLayout keyboardFl;

  public final ConstraintLayout layout1;

  public final LinearLayout loadView;

  public final ImageView locationDeleteIv;

  public final ImageView locationIv;

  public final LinearLayout locationLl;

  public final TextView locationTv;

  public final ConstraintLayout photoCl;

  public final ImageView photoIv;

  public final RelativeLayout rlPermissionsView;

  public final RecyclerView rvAlbumItems;

  public final RecyclerView rvPhotos;

  public final RecyclerView selectPhotoRcv;

  public final View statusBarView;

  public final ImageView toolbarBackAll;

  public final TextView toolbarTitle;

  public final TextView toolbarTvPublish;

  public final ConstraintLayout topView;

  public final RecyclerView topicRcv;

  public final TextView tvAlbumItems;

  /**
   * Typed as the easyphotos PressedTextView. bind casts to that class, so a plain TextView under
   * tv_done fails with ClassCastException.
   */
  public final PressedTextView tvDone;

  public final TextView tvMessage;

  public final TextView tvPermission;

  public final ImageView upIv;

  public final ImageView videoIv;

  public final RelativeLayout videoLayout;

  public final VideoView videoPlayer;

  public final ConstraintLayout view1;

  /**
   * Private, so instances come only from bind. Many parameters share a type, such as several
   * TextView and ImageView arguments. If a view is added or removed here, the field, this
   * parameter list and the call in bind must change at the same position, because a swapped pair
   * of same-typed arguments still compiles.
   */
  private ActivityNewDynamicPublishBinding(CoordinatorLayout rootView,
      RelativeLayout baseToolBar, ConstraintLayout behaviorTopCl,
      View behaviorTopView, View bgView, TextView commentPermissionTv,
      EditText contentEt, CoordinatorLayout coordinator,
      ImageView deleteVideoBtn, ImageView emojiIv, FrameLayout faceFl,
      FrameLayout keyboardFl, ConstraintLayout layout1,
      LinearLayout loadView, ImageView locationDeleteIv,
      ImageView locationIv, LinearLayout locationLl,
      TextView locationTv, ConstraintLayout photoCl, ImageView photoIv,
      RelativeLayout rlPermissionsView, RecyclerView rvAlbumItems,
      RecyclerView rvPhotos, RecyclerView selectPhotoRcv,
      View statusBarView, ImageView toolbarBackAll,
      TextView toolbarTitle, TextView toolbarTvPublish,
      ConstraintLayout topView, RecyclerView topicRcv,
      TextView tvAlbumItems, PressedTextView tvDone, TextView tvMessage,
      TextView tvPermission, ImageView upIv, ImageView videoIv,
      RelativeLayout videoLayout, VideoView videoPlayer,
      ConstraintLayout view1) {
    this.rootView = rootView;
    this.baseToolBar = baseToolBar;
    this.behaviorTopCl = behaviorTopCl;
    this.behaviorTopView = behaviorTopView;
    this.bgView = bgView;
    this.commentPermissionTv = commentPermissionTv;
    this.contentEt = contentEt;
    this.coordinator = coordinator;
    this.deleteVideoBtn = deleteVideoBtn;
    this.emojiIv = emojiIv;
    this.faceFl = faceFl;
    this.keyboardFl = keyboardFl;
    this.layout1 = layout1;
    this.loadView = loadView;
    this.locationDeleteIv = locationDeleteIv;
    this.locationIv = locationIv;
    this.locationLl = locationLl;
    this.locationTv = locationTv;
    this.photoCl = photoCl;
    this.photoIv = photoIv;
    this.rlPermissionsView = rlPermissionsView;
    this.rvAlbumItems = rvAlbumItems;
    this.rvPhotos = rvPhotos;
    this.selectPhotoRcv = selectPhotoRcv;
    this.statusBarView = statusBarView;
    this.toolbarBackAll = toolbarBackAll;
    this.toolbarTitle = toolbarTitle;
    this.toolbarTvPublish = toolbarTvPublish;
    this.topView = topView;
    this.topicRcv = topicRcv;
    this.tvAlbumItems = tvAlbumItems;
    this.tvDone = tvDone;
    this.tvMessage = tvMessage;
    this.tvPermission = tvPermission;
    this.upIv = upIv;
    this.videoIv = videoIv;
    this.videoLayout = videoLayout;
    this.videoPlayer = videoPlayer;
    this.view1 = view1;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params and is not attached to any
   * view.
   */
  public static ActivityNewDynamicPublishBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityNewDynamicPublishBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater. Attachment happens in the step
    // below, so the root is added to the parent at most once.
    View root = inflater.inflate(R.layout.activity_new_dynamic_publish, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityNewDynamicPublishBinding bind(View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was not
    // found. It is not updated for coordinator, which needs no lookup.
    int id;
    // Any failed lookup breaks out of this labeled block, which skips the constructor call and
    // falls through to the exception at the end.
    missingId: {
      id = R.id.base_tool_bar;
      // findChildViewById searches the views below rootView, not rootView itself. The cast throws
      // ClassCastException if the view with this id has a different type.
      RelativeLayout baseToolBar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (baseToolBar == null) {
        break missingId;
      }

      id = R.id.behavior_top_cl;
      ConstraintLayout behaviorTopCl = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (behaviorTopCl == null) {
        break missingId;
      }

      id = R.id.behavior_top_view;
      View behaviorTopView = ViewBindings.findChildViewById(rootView, id);
      if (behaviorTopView == null) {
        break missingId;
      }

      id = R.id.bg_view;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.comment_permission_tv;
      TextView commentPermissionTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (commentPermissionTv == null) {
        break missingId;
      }

      id = R.id.content_et;
      EditText contentEt = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (contentEt == null) {
        break missingId;
      }

      // Taken straight from the root with no null check, because findChildViewById skips the view
      // it is given. A root that is not a CoordinatorLayout throws ClassCastException here, after
      // the six lookups above have succeeded and before the rest run.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.delete_video_btn;
      ImageView deleteVideoBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (deleteVideoBtn == null) {
        break missingId;
      }

      id = R.id.emoji_iv;
      ImageView emojiIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (emojiIv == null) {
        break missingId;
      }

      id = R.id.face_fl;
      FrameLayout faceFl = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (faceFl == null) {
        break missingId;
      }

      id = R.id.keyboard_fl;
      FrameLayout keyboardFl = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (keyboardFl == null) {
        break missingId;
      }

      id = R.id.layout1;
      ConstraintLayout layout1 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.loadView;
      LinearLayout loadView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (loadView == null) {
        break missingId;
      }

      id = R.id.location_delete_iv;
      ImageView locationDeleteIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (locationDeleteIv == null) {
        break missingId;
      }

      id = R.id.location_iv;
      ImageView locationIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (locationIv == null) {
        break missingId;
      }

      id = R.id.location_ll;
      LinearLayout locationLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (locationLl == null) {
        break missingId;
      }

      id = R.id.location_tv;
      TextView locationTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (locationTv == null) {
        break missingId;
      }

      id = R.id.photo_cl;
      ConstraintLayout photoCl = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (photoCl == null) {
        break missingId;
      }

      id = R.id.photo_iv;
      ImageView photoIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (photoIv == null) {
        break missingId;
      }

      id = R.id.rl_permissions_view;
      RelativeLayout rlPermissionsView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlPermissionsView == null) {
        break missingId;
      }

      id = R.id.rv_album_items;
      RecyclerView rvAlbumItems = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvAlbumItems == null) {
        break missingId;
      }

      id = R.id.rv_photos;
      RecyclerView rvPhotos = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvPhotos == null) {
        break missingId;
      }

      id = R.id.select_photo_rcv;
      RecyclerView selectPhotoRcv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (selectPhotoRcv == null) {
        break missingId;
      }

      // Typed as plain View, so any view class under status_bar_view is accepted without a cast.
      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.toolbar_back_all;
      ImageView toolbarBackAll = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackAll == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_tv_publish;
      TextView toolbarTvPublish = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTvPublish == null) {
        break missingId;
      }

      id = R.id.top_view;
      ConstraintLayout topView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.topic_rcv;
      RecyclerView topicRcv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (topicRcv == null) {
        break missingId;
      }

      id = R.id.tv_album_items;
      TextView tvAlbumItems = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumItems == null) {
        break missingId;
      }

      id = R.id.tv_done;
      // The cast is to the library class, so the layout must declare this exact type, or a
      // subclass of it, for tv_done.
      PressedTextView tvDone = (PressedTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_permission;
      TextView tvPermission = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPermission == null) {
        break missingId;
      }

      id = R.id.up_iv;
      ImageView upIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (upIv == null) {
        break missingId;
      }

      id = R.id.video_iv;
      ImageView videoIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (videoIv == null) {
        break missingId;
      }

      id = R.id.video_layout;
      RelativeLayout videoLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      id = R.id.video_player;
      // The cast requires a VideoView or a subclass under video_player. A different player widget
      // with this id throws ClassCastException rather than the missing-view exception.
      VideoView videoPlayer = (VideoView) ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.view1;
      // This is the last lookup, so this id is the one reported only when every earlier view was
      // found.
      ConstraintLayout view1 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only when all thirty-seven lookups returned a view. rootView is cast a second time
      // here, and it is the same object already held in coordinator.
      return new ActivityNewDynamicPublishBinding((CoordinatorLayout) rootView, baseToolBar,
          behaviorTopCl, behaviorTopView, bgView, commentPermissionTv, contentEt, coordinator,
          deleteVideoBtn, emojiIv, faceFl, keyboardFl, layout1, loadView, locationDeleteIv,
          locationIv, locationLl, locationTv, photoCl, photoIv, rlPermissionsView, rvAlbumItems,
          rvPhotos, selectPhotoRcv, statusBarView, toolbarBackAll, toolbarTitle, toolbarTvPublish,
          topView, topicRcv, tvAlbumItems, tvDone, tvMessage, tvPermission, upIv, videoIv,
          videoLayout, videoPlayer, view1);
    }
    // Example: if tv_done is absent, every lookup from base_tool_bar through tv_album_items
    // succeeded, id holds R.id.tv_done, and the message ends with its full resource name. Views
    // after it in the order are never checked, so several missing views are reported one per run,
    // in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
