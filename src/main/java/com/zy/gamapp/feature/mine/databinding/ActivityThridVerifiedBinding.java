/*
 * Binds the real-name verification layout's views to typed fields, so a screen can read the name
 * and ID-number inputs, the agreement box and the buttons without lookups. Both inflate variants
 * inflate the layout and hand the root to bind. bind finds every child by id and builds the
 * binding only when all of them are present; otherwise it throws, naming the first view it did not
 * find. The binding keeps the views it was given and no other state.
 */
package com.zy.gamapp.feature.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zy.gamapp.feature.mine.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the real-name verification layout; every field is a required child.
 */
public final class ActivityThridVerifiedBinding implements ViewBinding {
    public final CheckBox agreementCb;
    public final TextView agreementText;
    public final ImageView faceIv;
    public final TextView feedbackTv;
    public final EditText idCardNumberEt;
    public final TextView kefuTv;
    public final ImageView profileIv;
    public final EditText realNameEt;
    private final LinearLayout rootView;
    public final TextView submitBtn;

    /**
     * Takes the views in the order bind finds them, with the root first; the root is what getRoot
     * returns.
     */
    private ActivityThridVerifiedBinding(LinearLayout linearLayout, CheckBox checkBox, TextView textView, ImageView imageView, TextView textView2, EditText editText, TextView textView3, ImageView imageView2, EditText editText2, TextView textView4) {
        this.rootView = linearLayout;
        this.agreementCb = checkBox;
        this.agreementText = textView;
        this.faceIv = imageView;
        this.feedbackTv = textView2;
        this.idCardNumberEt = editText;
        this.kefuTv = textView3;
        this.profileIv = imageView2;
        this.realNameEt = editText2;
        this.submitBtn = textView4;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityThridVerifiedBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates with attachToRoot false, so the parent only supplies layout params, then adds the
     * view itself when z is true; the one-argument form passes a null parent and false, which
     * leaves the view detached.
     */
    public static ActivityThridVerifiedBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.activity_thrid_verified, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Looks the children up one at a time, with each lookup nested inside the previous null check,
     * so the first missing id ends the search.
     */
    public static ActivityThridVerifiedBinding bind(View view) {
        // i always holds the id looked up last, so the exception below names the view that was
        // absent: if face_iv is missing, the message ends with the resource name of R.id.face_iv,
        // in Android's package:id/entry form.
        int i = R.id.agreement_cb;
        CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, i);
        if (checkBox != null) {
            i = R.id.agreement_text;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                i = R.id.face_iv;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                if (imageView != null) {
                    i = R.id.feedback_tv;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView2 != null) {
                        i = R.id.id_card_number_et;
                        EditText editText = (EditText) ViewBindings.findChildViewById(view, i);
                        if (editText != null) {
                            i = R.id.kefu_tv;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                            if (textView3 != null) {
                                i = R.id.profile_iv;
                                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                                if (imageView2 != null) {
                                    i = R.id.real_name_et;
                                    EditText editText2 = (EditText) ViewBindings.findChildViewById(view, i);
                                    if (editText2 != null) {
                                        i = R.id.submit_btn;
                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                                        if (textView4 != null) {
                                            // The root itself is cast to LinearLayout, so a root
                                            // of another type fails here with a ClassCastException
                                            // even when every child was found.
                                            return new ActivityThridVerifiedBinding((LinearLayout) view, checkBox, textView, imageView, textView2, editText, textView3, imageView2, editText2, textView4);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
