/*
 * Looks up every view of the layout by id and keeps each one in a typed final field. inflate
 * creates the layout and hands it to bind. bind finds each view under the root in turn and builds
 * the binding only when all of them are present; otherwise it throws, naming the first missing id.
 * Callers reach the views through the public fields and reach the root through getRoot.
 */
package com.zentetec.trtc.talk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentetec.trtc.talk.room.R;
import com.zentetec.trtc.talk.room.ui.view.TalkPartyFunView;

/** Binds the views of the fragment_room_talk_live_base layout (the voice room screen). */
public final class FragmentRoomTalkLiveBaseBinding implements ViewBinding {
  /**
   * The layout's outer view. bind casts it to FrameLayout, so a layout whose root is another type
   * fails there with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Like every public view field, this is set once in the constructor and is never null, because
   * bind returns no binding while any lookup is null.
   */
  @NonNull
  public final TextView announcementInfo;

  @NonNull
  public final TextView applyContainer;

  @NonNull
  public final TextView audienceCountText;

  @NonNull
  public final TextView btnGift;

  @NonNull
  public final TextView btnMsg;

  @NonNull
  public final TextView btnXianShouStrategy;

  @NonNull
  public final TextView howToPlay;

  @NonNull
  public final TextView ivClose;

  @NonNull
  public final TextView ivMenuMore;

  @NonNull
  public final TextView ivMythicalDamageRank;

  @NonNull
  public final TextView ivMythicalHall;

  @NonNull
  public final TextView ivMythicalRecord;

  /**
   * Typed ImageView, so callers can set a drawable or bitmap on it without a cast.
   */
  @NonNull
  public final ImageView ivPartyBg;

  @NonNull
  public final TextView ivShare;

  @NonNull
  public final TextView likeBtn;

  @NonNull
  public final TextView likeNum;

  @NonNull
  public final FrameLayout monsterContainer;

  @NonNull
  public final TextView monsterView;

  /**
   * Plain View type: callers get only View methods without a cast, and a view of any class in the
   * layout fits this field.
   */
  @NonNull
  public final View navigationBar;

  @NonNull
  public final LinearLayout onLinePanel;

  /**
   * Only found here. No adapter or layout manager is set, so the caller must attach both before
   * any items are shown.
   */
  @NonNull
  public final RecyclerView onlineMemberRecyclerList;

  @NonNull
  public final TextView openMric;

  @NonNull
  public final TextView relationShipItem;

  @NonNull
  public final ImageView roomOwnerAvatar;

  @NonNull
  public final TextView roomOwnerName;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView takeSeat;

  /**
   * Only the container is bound; views added inside it later can't be reached through this
   * binding.
   */
  @NonNull
  public final FrameLayout talkChatSeatPanelContainer;

  /**
   * Typed as the custom TalkPartyFunView, so the view with this id must be that class or a
   * subclass of it.
   */
  @NonNull
  public final TalkPartyFunView talkPartyFunView;

  @NonNull
  public final TextView tvCloseMonster;

  @NonNull
  public final View tvUnread;

  /**
   * Private, so a binding can only come from bind with all views found. Many parameters share the
   * TextView type, so this order must match the order in bind's call: a swap still compiles but
   * binds the wrong views.
   */
  private FragmentRoomTalkLiveBaseBinding(@NonNull FrameLayout rootView,
      @NonNull TextView announcementInfo,
      @NonNull TextView applyContainer,
      @NonNull TextView audienceCountText,
      @NonNull TextView btnGift,
      @NonNull TextView btnMsg,
      @NonNull TextView btnXianShouStrategy,
      @NonNull TextView howToPlay,
      @NonNull TextView ivClose,
      @NonNull TextView ivMenuMore,
      @NonNull TextView ivMythicalDamageRank,
      @NonNull TextView ivMythicalHall,
      @NonNull TextView ivMythicalRecord,
      @NonNull ImageView ivPartyBg,
      @NonNull TextView ivShare,
      @NonNull TextView likeBtn,
      @NonNull TextView likeNum,
      @NonNull FrameLayout monsterContainer,
      @NonNull TextView monsterView,
      @NonNull View navigationBar,
      @NonNull LinearLayout onLinePanel,
      @NonNull RecyclerView onlineMemberRecyclerList,
      @NonNull TextView openMric,
      @NonNull TextView relationShipItem,
      @NonNull ImageView roomOwnerAvatar,
      @NonNull TextView roomOwnerName,
      @NonNull View statusBar,
      @NonNull TextView takeSeat,
      @NonNull FrameLayout talkChatSeatPanelContainer,
      @NonNull TalkPartyFunView talkPartyFunView,
      @NonNull TextView tvCloseMonster,
      @NonNull View tvUnread) {
    this.rootView = rootView;
    this.announcementInfo = announcementInfo;
    this.applyContainer = applyContainer;
    this.audienceCountText = audienceCountText;
    this.btnGift = btnGift;
    this.btnMsg = btnMsg;
    this.btnXianShouStrategy = btnXianShouStrategy;
    this.howToPlay = howToPlay;
    this.ivClose = ivClose;
    this.ivMenuMore = ivMenuMore;
    this.ivMythicalDamageRank = ivMythicalDamageRank;
    this.ivMythicalHall = ivMythicalHall;
    this.ivMythicalRecord = ivMythicalRecord;
    this.ivPartyBg = ivPartyBg;
    this.ivShare = ivShare;
    this.likeBtn = likeBtn;
    this.likeNum = likeNum;
    this.monsterContainer = monsterContainer;
    this.monsterView = monsterView;
    this.navigationBar = navigationBar;
    this.onLinePanel = onLinePanel;
    this.onlineMemberRecyclerList = onlineMemberRecyclerList;
    this.openMric = openMric;
    this.relationShipItem = relationShipItem;
    this.roomOwnerAvatar = roomOwnerAvatar;
    this.roomOwnerName = roomOwnerName;
    this.statusBar = statusBar;
    this.takeSeat = takeSeat;
    this.talkChatSeatPanelContainer = talkChatSeatPanelContainer;
    this.talkPartyFunView = talkPartyFunView;
    this.tvCloseMonster = tvCloseMonster;
    this.tvUnread = tvUnread;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // The root handed to bind, typed FrameLayout instead of View.
    return rootView;
  }

  @NonNull
  public static FragmentRoomTalkLiveBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so inflate returns the layout root itself rather than the
    // parent, which is the view bind needs; attaching is then done by hand.
    View root = inflater.inflate(R.layout.fragment_room_talk_live_base, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException. With it
    // false, the parent only supplies layout parameters.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view that already holds this layout, such as one inflated elsewhere; it does not
   * inflate or attach anything.
   */
  @NonNull
  public static FragmentRoomTalkLiveBaseBinding bind(@NonNull View rootView) {
    // Declared outside the block so it still holds the last id tried when a lookup breaks out.
    int id;
    // Every lookup sets id first and leaves the block on null, so only the first missing view is
    // reported: if btnMsg is absent, none of the lookups after it run.
    missingId: {
      id = R.id.announcementInfo;
      // findChildViewById searches the children of rootView and their descendants, but not
      // rootView itself.
      TextView announcementInfo = ViewBindings.findChildViewById(rootView, id);
      if (announcementInfo == null) {
        break missingId;
      }

      id = R.id.applyContainer;
      TextView applyContainer = ViewBindings.findChildViewById(rootView, id);
      if (applyContainer == null) {
        break missingId;
      }

      id = R.id.audienceCountText;
      TextView audienceCountText = ViewBindings.findChildViewById(rootView, id);
      if (audienceCountText == null) {
        break missingId;
      }

      id = R.id.btnGift;
      TextView btnGift = ViewBindings.findChildViewById(rootView, id);
      if (btnGift == null) {
        break missingId;
      }

      id = R.id.btnMsg;
      TextView btnMsg = ViewBindings.findChildViewById(rootView, id);
      if (btnMsg == null) {
        break missingId;
      }

      id = R.id.btnXianShouStrategy;
      TextView btnXianShouStrategy = ViewBindings.findChildViewById(rootView, id);
      if (btnXianShouStrategy == null) {
        break missingId;
      }

      id = R.id.howToPlay;
      TextView howToPlay = ViewBindings.findChildViewById(rootView, id);
      if (howToPlay == null) {
        break missingId;
      }

      id = R.id.ivClose;
      TextView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivMenuMore;
      TextView ivMenuMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuMore == null) {
        break missingId;
      }

      id = R.id.ivMythicalDamageRank;
      TextView ivMythicalDamageRank = ViewBindings.findChildViewById(rootView, id);
      if (ivMythicalDamageRank == null) {
        break missingId;
      }

      id = R.id.ivMythicalHall;
      TextView ivMythicalHall = ViewBindings.findChildViewById(rootView, id);
      if (ivMythicalHall == null) {
        break missingId;
      }

      id = R.id.ivMythicalRecord;
      TextView ivMythicalRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivMythicalRecord == null) {
        break missingId;
      }

      id = R.id.ivPartyBg;
      // The generic result is cast on assignment, so a view of the wrong class with this id throws
      // ClassCastException instead of returning null.
      ImageView ivPartyBg = ViewBindings.findChildViewById(rootView, id);
      if (ivPartyBg == null) {
        break missingId;
      }

      id = R.id.ivShare;
      TextView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.likeBtn;
      TextView likeBtn = ViewBindings.findChildViewById(rootView, id);
      if (likeBtn == null) {
        break missingId;
      }

      id = R.id.likeNum;
      TextView likeNum = ViewBindings.findChildViewById(rootView, id);
      if (likeNum == null) {
        break missingId;
      }

      id = R.id.monsterContainer;
      FrameLayout monsterContainer = ViewBindings.findChildViewById(rootView, id);
      if (monsterContainer == null) {
        break missingId;
      }

      id = R.id.monsterView;
      TextView monsterView = ViewBindings.findChildViewById(rootView, id);
      if (monsterView == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      View navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.onLinePanel;
      LinearLayout onLinePanel = ViewBindings.findChildViewById(rootView, id);
      if (onLinePanel == null) {
        break missingId;
      }

      id = R.id.onlineMemberRecyclerList;
      RecyclerView onlineMemberRecyclerList = ViewBindings.findChildViewById(rootView, id);
      if (onlineMemberRecyclerList == null) {
        break missingId;
      }

      id = R.id.openMric;
      TextView openMric = ViewBindings.findChildViewById(rootView, id);
      if (openMric == null) {
        break missingId;
      }

      id = R.id.relationShipItem;
      TextView relationShipItem = ViewBindings.findChildViewById(rootView, id);
      if (relationShipItem == null) {
        break missingId;
      }

      id = R.id.roomOwnerAvatar;
      ImageView roomOwnerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (roomOwnerAvatar == null) {
        break missingId;
      }

      id = R.id.roomOwnerName;
      TextView roomOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (roomOwnerName == null) {
        break missingId;
      }

      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.takeSeat;
      TextView takeSeat = ViewBindings.findChildViewById(rootView, id);
      if (takeSeat == null) {
        break missingId;
      }

      id = R.id.talkChatSeatPanelContainer;
      FrameLayout talkChatSeatPanelContainer = ViewBindings.findChildViewById(rootView, id);
      if (talkChatSeatPanelContainer == null) {
        break missingId;
      }

      id = R.id.talkPartyFunView;
      // A subclass of TalkPartyFunView also matches; this lookup returns null only when no view
      // has the id.
      TalkPartyFunView talkPartyFunView = ViewBindings.findChildViewById(rootView, id);
      if (talkPartyFunView == null) {
        break missingId;
      }

      id = R.id.tvCloseMonster;
      TextView tvCloseMonster = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseMonster == null) {
        break missingId;
      }

      id = R.id.tvUnread;
      View tvUnread = ViewBindings.findChildViewById(rootView, id);
      if (tvUnread == null) {
        break missingId;
      }

      // Reached only when every lookup found a view; the views go to the constructor in field
      // order.
      return new FragmentRoomTalkLiveBaseBinding((FrameLayout) rootView, announcementInfo, applyContainer, audienceCountText, btnGift, btnMsg, btnXianShouStrategy, howToPlay, ivClose, ivMenuMore, ivMythicalDamageRank, ivMythicalHall, ivMythicalRecord, ivPartyBg, ivShare, likeBtn, likeNum, monsterContainer, monsterView, navigationBar, onLinePanel, onlineMemberRecyclerList, openMric, relationShipItem, roomOwnerAvatar, roomOwnerName, statusBar, takeSeat, talkChatSeatPanelContainer, talkPartyFunView, tvCloseMonster, tvUnread);
    }
    // getResourceName gives the full package:type/entry name of the missing id. It throws
    // Resources.NotFoundException if those resources don't know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A failure surfaces as NullPointerException; bind never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
