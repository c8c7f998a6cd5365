/*
 * Binds the fragment_user_details_info layout, whose root is a NestedScrollView, to one final
 * field per looked-up view. These include ConstraintLayout helpers (two Placeholders and a Group),
 * a RecyclerView, two LabelsView instances, a ShapeableImageView, an AppCompatTextView and many
 * TextViews and LinearLayouts. inflate inflates the layout and passes its root to bind. bind
 * searches for each child in a fixed order, recording the current ID before every search, and
 * leaves the block at the first miss to throw an exception naming that ID. Only when all searches
 * succeed does it cast the root and call the constructor, so every field of a built binding is
 * non-null.
 */
package com.zy.gamapp.feature.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Placeholder;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.zy.gamapp.feature.profile.R;
import com.zy.gamapp.widgets.LabelsView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentUserDetailsInfoBinding implements ViewBinding {
  /**
   * The scroll container at the top of the layout. getRoot returns it, and it is the only view
   * here not found by a search.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * A ConstraintLayout Placeholder takes the position of whatever view is set as its content,
   * through setContentId or the layout's content attribute.
   */
  @NonNull
  public final Placeholder declarationContentPlaceholder;

  /**
   * A ConstraintLayout Group draws nothing itself. Changing its visibility or elevation applies to
   * the views it references in the layout.
   */
  @NonNull
  public final Group declarationGroup;

  @NonNull
  public final Placeholder declarationPlaceholder;

  @NonNull
  public final TextView declarationTitle;

  /**
   * heightTxt and weightTxt are separate views from tvUserHeight and tvUserWight. Each has its own
   * ID and is bound independently.
   */
  @NonNull
  public final TextView heightTxt;

  /**
   * Only the RecyclerView instance is held. This class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView interviewRcv;

  @NonNull
  public final TextView interviewTitle;

  @NonNull
  public final TextView introduceContentTv;

  @NonNull
  public final ImageView introduceIv;

  @NonNull
  public final TextView introduceTitleTv;

  @NonNull
  public final LinearLayout llView1;

  @NonNull
  public final LinearLayout llView2;

  @NonNull
  public final LinearLayout llView3;

  @NonNull
  public final LinearLayout llView4;

  /**
   * The binding only finds and casts this view, so the view with this ID must be a LabelsView or a
   * subclass of it.
   */
  @NonNull
  public final LabelsView myHobby;

  @NonNull
  public final TextView myHobbyTitle;

  @NonNull
  public final LabelsView myLabels;

  @NonNull
  public final TextView myLabelsTitle;

  /**
   * A plain ImageView with this ID would fail the ShapeableImageView cast in bind.
   */
  @NonNull
  public final ShapeableImageView strokeIv;

  @NonNull
  public final TextView tvBase;

  @NonNull
  public final TextView tvBuyCar;

  @NonNull
  public final TextView tvBuyHourse;

  @NonNull
  public final TextView tvCohabitation;

  @NonNull
  public final TextView tvFeather;

  /**
   * Declared as AppCompatTextView, unlike the other text fields, so the view with this ID must be
   * an AppCompatTextView or a subclass.
   */
  @NonNull
  public final AppCompatTextView tvId;

  @NonNull
  public final TextView tvLivingSituation;

  @NonNull
  public final TextView tvUserAppointment;

  @NonNull
  public final TextView tvUserEducation;

  @NonNull
  public final TextView tvUserHeight;

  @NonNull
  public final TextView tvUserHometown;

  @NonNull
  public final TextView tvUserIncome;

  @NonNull
  public final TextView tvUserJob;

  @NonNull
  public final TextView tvUserPurpose;

  @NonNull
  public final TextView tvUserWight;

  @NonNull
  public final TextView userMarriage;

  @NonNull
  public final TextView weightTxt;

  /**
   * Private: bind is the only caller, and it passes each argument only after confirming it is
   * non-null. The parameter order here must match the argument order in bind's return statement.
   */
  private FragmentUserDetailsInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull Placeholder declarationContentPlaceholder, @NonNull Group declarationGroup,
      @NonNull Placeholder declarationPlaceholder, @NonNull TextView declarationTitle,
      @NonNull TextView heightTxt, @NonNull RecyclerView interviewRcv,
      @NonNull TextView interviewTitle, @NonNull TextView introduceContentTv,
      @NonNull ImageView introduceIv, @NonNull TextView introduceTitleTv,
      @NonNull LinearLayout llView1, @NonNull LinearLayout llView2, @NonNull LinearLayout llView3,
      @NonNull LinearLayout llView4, @NonNull LabelsView myHobby, @NonNull TextView myHobbyTitle,
      @NonNull LabelsView myLabels, @NonNull TextView myLabelsTitle,
      @NonNull ShapeableImageView strokeIv, @NonNull TextView tvBase, @NonNull TextView tvBuyCar,
      @NonNull TextView tvBuyHourse, @NonNull TextView tvCohabitation,
      @NonNull TextView tvFeather, @NonNull AppCompatTextView tvId,
      @NonNull TextView tvLivingSituation, @NonNull TextView tvUserAppointment,
      @NonNull TextView tvUserEducation, @NonNull TextView tvUserHeight,
      @NonNull TextView tvUserHometown, @NonNull TextView tvUserIncome,
      @NonNull TextView tvUserJob, @NonNull TextView tvUserPurpose, @NonNull TextView tvUserWight,
      @NonNull TextView userMarriage, @NonNull TextView weightTxt) {
    this.rootView = rootView;
    this.declarationContentPlaceholder = declarationContentPlaceholder;
    this.declarationGroup = declarationGroup;
    this.declarationPlaceholder = declarationPlaceholder;
    this.declarationTitle = declarationTitle;
    this.heightTxt = heightTxt;
    this.interviewRcv = interviewRcv;
    this.interviewTitle = interviewTitle;
    this.introduceContentTv = introduceContentTv;
    this.introduceIv = introduceIv;
    this.introduceTitleTv = introduceTitleTv;
    this.llView1 = llView1;
    this.llView2 = llView2;
    this.llView3 = llView3;
    this.llView4 = llView4;
    this.myHobby = myHobby;
    this.myHobbyTitle = myHobbyTitle;
    this.myLabels = myLabels;
    this.myLabelsTitle = myLabelsTitle;
    this.strokeIv = strokeIv;
    this.tvBase = tvBase;
    this.tvBuyCar = tvBuyCar;
    this.tvBuyHourse = tvBuyHourse;
    this.tvCohabitation = tvCohabitation;
    this.tvFeather = tvFeather;
    this.tvId = tvId;
    this.tvLivingSituation = tvLivingSituation;
    this.tvUserAppointment = tvUserAppointment;
    this.tvUserEducation = tvUserEducation;
    this.tvUserHeight = tvUserHeight;
    this.tvUserHometown = tvUserHometown;
    this.tvUserIncome = tvUserIncome;
    this.tvUserJob = tvUserJob;
    this.tvUserPurpose = tvUserPurpose;
    this.tvUserWight = tvUserWight;
    this.userMarriage = userMarriage;
    this.weightTxt = weightTxt;
  }

  /**
   * Returns the narrower NestedScrollView type, which the ViewBinding interface allows through a
   * covariant return.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserDetailsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the root's
    // layout_ attributes are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserDetailsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the inflated root rather than parent. The
    // optional attach below then adds it, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_user_details_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserDetailsInfoBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so its value survives the break and can be turned into a
    // name after it.
    int id;
    // The labelled block acts as a jump target: any break skips the remaining searches and the
    // constructor call.
    missingId: {
      id = R.id.declarationContentPlaceholder;
      // findChildViewById searches the views under rootView and returns null if none has this ID.
      // A found view of another class makes the assignment throw ClassCastException.
      Placeholder declarationContentPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (declarationContentPlaceholder == null) {
        break missingId;
      }

      id = R.id.declarationGroup;
      Group declarationGroup = ViewBindings.findChildViewById(rootView, id);
      if (declarationGroup == null) {
        break missingId;
      }

      id = R.id.declarationPlaceholder;
      Placeholder declarationPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (declarationPlaceholder == null) {
        break missingId;
      }

      id = R.id.declaration_title;
      TextView declarationTitle = ViewBindings.findChildViewById(rootView, id);
      if (declarationTitle == null) {
        break missingId;
      }

      id = R.id.height_txt;
      TextView heightTxt = ViewBindings.findChildViewById(rootView, id);
      if (heightTxt == null) {
        break missingId;
      }

      id = R.id.interview_rcv;
      RecyclerView interviewRcv = ViewBindings.findChildViewById(rootView, id);
      if (interviewRcv == null) {
        break missingId;
      }

      id = R.id.interview_title;
      TextView interviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (interviewTitle == null) {
        break missingId;
      }

      id = R.id.introduce_content_tv;
      TextView introduceContentTv = ViewBindings.findChildViewById(rootView, id);
      if (introduceContentTv == null) {
        break missingId;
      }

      id = R.id.introduce_iv;
      ImageView introduceIv = ViewBindings.findChildViewById(rootView, id);
      if (introduceIv == null) {
        break missingId;
      }

      id = R.id.introduce_title_tv;
      TextView introduceTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (introduceTitleTv == null) {
        break missingId;
      }

      // The four llView lookups run in number order. If llView2 and llView4 are both missing and
      // all earlier ones are present, the message names ll_view2.
      id = R.id.ll_view1;
      LinearLayout llView1 = ViewBindings.findChildViewById(rootView, id);
      if (llView1 == null) {
        break missingId;
      }

      id = R.id.ll_view2;
      LinearLayout llView2 = ViewBindings.findChildViewById(rootView, id);
      if (llView2 == null) {
        break missingId;
      }

      id = R.id.ll_view3;
      LinearLayout llView3 = ViewBindings.findChildViewById(rootView, id);
      if (llView3 == null) {
        break missingId;
      }

      id = R.id.ll_view4;
      LinearLayout llView4 = ViewBindings.findChildViewById(rootView, id);
      if (llView4 == null) {
        break missingId;
      }

      id = R.id.my_hobby;
      LabelsView myHobby = ViewBindings.findChildViewById(rootView, id);
      if (myHobby == null) {
        break missingId;
      }

      id = R.id.my_hobby_title;
      TextView myHobbyTitle = ViewBindings.findChildViewById(rootView, id);
      if (myHobbyTitle == null) {
        break missingId;
      }

      id = R.id.my_labels;
      LabelsView myLabels = ViewBindings.findChildViewById(rootView, id);
      if (myLabels == null) {
        break missingId;
      }

      id = R.id.my_labels_title;
      TextView myLabelsTitle = ViewBindings.findChildViewById(rootView, id);
      if (myLabelsTitle == null) {
        break missingId;
      }

      id = R.id.stroke_iv;
      ShapeableImageView strokeIv = ViewBindings.findChildViewById(rootView, id);
      if (strokeIv == null) {
        break missingId;
      }

      id = R.id.tv_base;
      TextView tvBase = ViewBindings.findChildViewById(rootView, id);
      if (tvBase == null) {
        break missingId;
      }

      id = R.id.tv_buy_car;
      TextView tvBuyCar = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyCar == null) {
        break missingId;
      }

      id = R.id.tv_buy_hourse;
      TextView tvBuyHourse = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyHourse == null) {
        break missingId;
      }

      id = R.id.tv_cohabitation;
      TextView tvCohabitation = ViewBindings.findChildViewById(rootView, id);
      if (tvCohabitation == null) {
        break missingId;
      }

      id = R.id.tv_feather;
      TextView tvFeather = ViewBindings.findChildViewById(rootView, id);
      if (tvFeather == null) {
        break missingId;
      }

      id = R.id.tvId;
      AppCompatTextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_living_situation;
      TextView tvLivingSituation = ViewBindings.findChildViewById(rootView, id);
      if (tvLivingSituation == null) {
        break missingId;
      }

      id = R.id.tv_user_appointment;
      TextView tvUserAppointment = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAppointment == null) {
        break missingId;
      }

      id = R.id.tv_user_education;
      TextView tvUserEducation = ViewBindings.findChildViewById(rootView, id);
      if (tvUserEducation == null) {
        break missingId;
      }

      id = R.id.tv_user_height;
      TextView tvUserHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvUserHeight == null) {
        break missingId;
      }

      id = R.id.tv_user_hometown;
      TextView tvUserHometown = ViewBindings.findChildViewById(rootView, id);
      if (tvUserHometown == null) {
        break missingId;
      }

      id = R.id.tv_user_income;
      TextView tvUserIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvUserIncome == null) {
        break missingId;
      }

      id = R.id.tv_user_job;
      TextView tvUserJob = ViewBindings.findChildViewById(rootView, id);
      if (tvUserJob == null) {
        break missingId;
      }

      id = R.id.tv_user_purpose;
      TextView tvUserPurpose = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPurpose == null) {
        break missingId;
      }

      id = R.id.tv_user_wight;
      TextView tvUserWight = ViewBindings.findChildViewById(rootView, id);
      if (tvUserWight == null) {
        break missingId;
      }

      id = R.id.user_marriage;
      TextView userMarriage = ViewBindings.findChildViewById(rootView, id);
      if (userMarriage == null) {
        break missingId;
      }

      id = R.id.weight_txt;
      TextView weightTxt = ViewBindings.findChildViewById(rootView, id);
      if (weightTxt == null) {
        break missingId;
      }

      // The NestedScrollView cast happens only after every child was found, so a root of another
      // type throws ClassCastException here rather than the missing-ID exception. Argument order
      // must follow the constructor exactly: many adjacent parameters share the TextView type, so
      // a swap would still compile.
      return new FragmentUserDetailsInfoBinding((NestedScrollView) rootView,
          declarationContentPlaceholder, declarationGroup, declarationPlaceholder, declarationTitle,
          heightTxt, interviewRcv, interviewTitle, introduceContentTv, introduceIv,
          introduceTitleTv, llView1, llView2, llView3, llView4, myHobby, myHobbyTitle, myLabels,
          myLabelsTitle, strokeIv, tvBase, tvBuyCar, tvBuyHourse, tvCohabitation, tvFeather, tvId,
          tvLivingSituation, tvUserAppointment, tvUserEducation, tvUserHeight, tvUserHometown,
          tvUserIncome, tvUserJob, tvUserPurpose, tvUserWight, userMarriage, weightTxt);
    }
    // Example: if every search succeeds up to ll_view3 and that one returns null, id still holds
    // R.id.ll_view3, and the message ends with its name in package:id/ll_view3 form.
    String missingId = rootView.getResources().getResourceName(id);
    // A required view absent from the hierarchy causes a throw, never a null result, so callers
    // need no null check on what bind returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
