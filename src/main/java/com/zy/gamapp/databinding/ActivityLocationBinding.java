/*
 * Binds the views of the activity_location layout to typed final fields. Both inflate overloads
 * inflate the layout with attachToRoot false, optionally add the root to a parent, and then call
 * bind. bind checks each of the twenty required child ids in the same order as the fields before
 * calling the private constructor. The first absent id ends bind with a NullPointerException
 * naming that resource, so any binding returned holds a non-null view in every field. Unlike
 * ActivityHomeBinding, the root is stored only once, in the private rootView field.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zy.gamapp.widgets.ClearEditText;
import com.zyxd.zentetec.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityLocationBinding implements ViewBinding {
  /**
   * The root handed to bind, cast to ConstraintLayout; getRoot exposes it, and no public field
   * aliases it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ConstraintLayout clClickCity;

  @NonNull
  public final LinearLayout flCity;

  @NonNull
  public final LinearLayout flNo;

  @NonNull
  public final ImageView ivCitySelect;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivLocationNow;

  @NonNull
  public final ImageView ivNo;

  @NonNull
  public final ImageView ivNoLocation;

  @NonNull
  public final RelativeLayout linearLayout4;

  @NonNull
  public final ClearEditText mClearEditText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final AppCompatTextView titleTv;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvClickCity;

  @NonNull
  public final TextView tvClickCityAddress;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  /**
   * Only bind calls this, after all twenty lookups have succeeded. Many arguments share a type,
   * six of them ImageView, so a reordered argument list would still compile and silently wire the
   * wrong view to a field.
   */
  private ActivityLocationBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backBtn,
      @NonNull ConstraintLayout clClickCity, @NonNull LinearLayout flCity,
      @NonNull LinearLayout flNo, @NonNull ImageView ivCitySelect, @NonNull ImageView ivLocation,
      @NonNull ImageView ivLocationNow, @NonNull ImageView ivNo, @NonNull ImageView ivNoLocation,
      @NonNull RelativeLayout linearLayout4, @NonNull ClearEditText mClearEditText,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout relativeLayout,
      @NonNull AppCompatTextView titleTv, @NonNull TextView tvCity, @NonNull TextView tvClickCity,
      @NonNull TextView tvClickCityAddress, @NonNull TextView tvNo, @NonNull View view,
      @NonNull View view1) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.clClickCity = clClickCity;
    this.flCity = flCity;
    this.flNo = flNo;
    this.ivCitySelect = ivCitySelect;
    this.ivLocation = ivLocation;
    this.ivLocationNow = ivLocationNow;
    this.ivNo = ivNo;
    this.ivNoLocation = ivNoLocation;
    this.linearLayout4 = linearLayout4;
    this.mClearEditText = mClearEditText;
    this.recyclerView = recyclerView;
    this.relativeLayout = relativeLayout;
    this.titleTv = titleTv;
    this.tvCity = tvCity;
    this.tvClickCity = tvClickCity;
    this.tvClickCityAddress = tvClickCityAddress;
    this.tvNo = tvNo;
    this.view = view;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root carries no container layout params until the caller adds
   * it somewhere.
   */
  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is attached separately so that bind
    // receives the layout root itself.
    View root = inflater.inflate(R.layout.activity_location, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout whose tree holds all twenty ids. A root of another type
   * passes every lookup and then fails the cast in the constructor call with ClassCastException.
   */
  @NonNull
  public static ActivityLocationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    // Setting id before each lookup keeps the failing id in place for the break. For example, with
    // both tv_city and view1 absent, tv_city is checked first and is named in the error.
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.cl_click_city;
      ConstraintLayout clClickCity = ViewBindings.findChildViewById(rootView, id);
      if (clClickCity == null) {
        break missingId;
      }

      id = R.id.fl_city;
      LinearLayout flCity = ViewBindings.findChildViewById(rootView, id);
      if (flCity == null) {
        break missingId;
      }

      id = R.id.fl_no;
      LinearLayout flNo = ViewBindings.findChildViewById(rootView, id);
      if (flNo == null) {
        break missingId;
      }

      id = R.id.iv_city_select;
      ImageView ivCitySelect = ViewBindings.findChildViewById(rootView, id);
      if (ivCitySelect == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_location_now;
      ImageView ivLocationNow = ViewBindings.findChildViewById(rootView, id);
      if (ivLocationNow == null) {
        break missingId;
      }

      id = R.id.iv_no;
      ImageView ivNo = ViewBindings.findChildViewById(rootView, id);
      if (ivNo == null) {
        break missingId;
      }

      id = R.id.iv_no_location;
      ImageView ivNoLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivNoLocation == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      RelativeLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.mClearEditText;
      ClearEditText mClearEditText = ViewBindings.findChildViewById(rootView, id);
      if (mClearEditText == null) {
        break missingId;
      }

      // The binding only finds this RecyclerView; it sets no adapter or layout manager, so the
      // caller must supply both before the list can show anything.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.title_tv;
      AppCompatTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_click_city;
      TextView tvClickCity = ViewBindings.findChildViewById(rootView, id);
      if (tvClickCity == null) {
        break missingId;
      }

      id = R.id.tv_click_city_address;
      TextView tvClickCityAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvClickCityAddress == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Reaching this return means every view was found, and it skips the error path after the
      // block.
      return new ActivityLocationBinding((ConstraintLayout) rootView, backBtn, clClickCity, flCity,
          flNo, ivCitySelect, ivLocation, ivLocationNow, ivNo, ivNoLocation, linearLayout4,
          mClearEditText, recyclerView, relativeLayout, titleTv, tvCity, tvClickCity,
          tvClickCityAddress, tvNo, view, view1);
    }
    // getResourceName gives the id's full resource name, so the message identifies the missing
    // view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
