/*
 * Binds the account-settings layout, exposing three item views and a toolbar as non-null fields
 * over a LinearLayout root. inflate creates the layout detached, optionally adds it to a parent,
 * and hands it to bind. bind checks four ids in order and builds the binding only if all of them
 * resolve; otherwise it throws, naming the first one missing.
 */
package com.zy.gamapp.feature.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.zy.gamapp.feature.mine.R;
import com.zy.gamapp.widgets.MineItemView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityAccountSettingBinding implements ViewBinding {
    public final MineItemView deleteAccountItem;
    public final MineItemView phoneItem;
    /**
     * Plain View, so bind looks it up without a cast.
     */
    public final View toolbar;
    private final LinearLayout rootView;
    public final MineItemView useridItem;

    /**
     * Reachable only through bind, after every argument has passed its null check.
     */
    private ActivityAccountSettingBinding(LinearLayout linearLayout, MineItemView mineItemView, MineItemView mineItemView2, View view, MineItemView mineItemView3) {
        this.rootView = linearLayout;
        this.deleteAccountItem = mineItemView;
        this.phoneItem = mineItemView2;
        this.toolbar = view;
        this.useridItem = mineItemView3;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Null parent with no attachment: the caller must add getRoot to a view hierarchy itself.
     */
    public static ActivityAccountSettingBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Adds to viewGroup only when attachToParent is true, and bind gets the inflated root either way; attachToParent true
     * needs a non-null viewGroup.
     */
    public static ActivityAccountSettingBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.activity_account_setting, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivityAccountSettingBinding bind(View view) {
        // The order here decides which id is reported: if delete_account_item and phone_item are
        // both absent, the message names delete_account_item.
        int i = R.id.delete_account_item;
        MineItemView mineItemView = (MineItemView) ViewBindings.findChildViewById(view, i);
        if (mineItemView != null) {
            i = R.id.phone_item;
            MineItemView mineItemView2 = (MineItemView) ViewBindings.findChildViewById(view, i);
            if (mineItemView2 != null) {
                i = R.id.toolbar;
                View findViewById = ViewBindings.findChildViewById(view, i);
                if (findViewById != null) {
                    i = R.id.userid_item;
                    MineItemView mineItemView3 = (MineItemView) ViewBindings.findChildViewById(view, i);
                    if (mineItemView3 != null) {
                        // The root must itself be a LinearLayout or this cast throws.
                        return new ActivityAccountSettingBinding((LinearLayout) view, mineItemView, mineItemView2, findViewById, mineItemView3);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
