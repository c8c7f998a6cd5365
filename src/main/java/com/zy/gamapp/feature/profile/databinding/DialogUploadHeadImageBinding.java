/*
 * Binds the views of the dialog_upload_head_image layout, rooted at a LinearLayout, to final
 * fields: two buttons and four image views. inflate builds the layout and passes the root to bind.
 * bind looks up each child in turn and stops with an exception at the first ID it cannot find.
 * Only after every lookup succeeds does it build the binding.
 */
package com.zy.gamapp.feature.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zy.gamapp.feature.profile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogUploadHeadImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final ImageView ivHeadExample1;

  @NonNull
  public final ImageView ivHeadExample2;

  @NonNull
  public final ImageView ivHeadExample3;

  @NonNull
  public final ImageView ivHeadExample4;

  @NonNull
  public final Button uploadHeadBtn;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so no field of a
   * built binding is null.
   */
  private DialogUploadHeadImageBinding(@NonNull LinearLayout rootView, @NonNull Button cancelBtn,
      @NonNull ImageView ivHeadExample1, @NonNull ImageView ivHeadExample2,
      @NonNull ImageView ivHeadExample3, @NonNull ImageView ivHeadExample4,
      @NonNull Button uploadHeadBtn) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.ivHeadExample1 = ivHeadExample1;
    this.ivHeadExample2 = ivHeadExample2;
    this.ivHeadExample3 = ivHeadExample3;
    this.ivHeadExample4 = ivHeadExample4;
    this.uploadHeadBtn = uploadHeadBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUploadHeadImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUploadHeadImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still uses parent for layout params. The view is added by
    // hand only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_upload_head_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUploadHeadImageBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so when a search fails and breaks out, it names the view
    // that was missing.
    missingId: {
      id = R.id.cancel_btn;
      // findChildViewById returns null when no view below the root has this ID. A view with the ID
      // but of another type makes this assignment throw ClassCastException.
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      // The four example image views are checked in numeric order. If cancel_btn is present and
      // several of them are missing, the message names the lowest-numbered one.
      id = R.id.ivHeadExample1;
      ImageView ivHeadExample1 = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadExample1 == null) {
        break missingId;
      }

      id = R.id.ivHeadExample2;
      ImageView ivHeadExample2 = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadExample2 == null) {
        break missingId;
      }

      id = R.id.ivHeadExample3;
      ImageView ivHeadExample3 = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadExample3 == null) {
        break missingId;
      }

      id = R.id.ivHeadExample4;
      ImageView ivHeadExample4 = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadExample4 == null) {
        break missingId;
      }

      id = R.id.upload_head_btn;
      Button uploadHeadBtn = ViewBindings.findChildViewById(rootView, id);
      if (uploadHeadBtn == null) {
        break missingId;
      }

      // The root cast happens only here, after all lookups. A root that is not a LinearLayout is
      // therefore reported as ClassCastException, not as a missing ID.
      return new DialogUploadHeadImageBinding((LinearLayout) rootView, cancelBtn, ivHeadExample1,
          ivHeadExample2, ivHeadExample3, ivHeadExample4, uploadHeadBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
