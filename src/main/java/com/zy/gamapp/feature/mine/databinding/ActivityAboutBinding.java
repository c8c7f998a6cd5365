/*
 * Binds the about-screen layout to typed fields so callers reach its views without repeated
 * lookups. Callers get an instance through inflate, which builds the layout and passes it to bind,
 * or they call bind directly on an already inflated root. bind looks up each required child by id
 * and throws if any is absent. Only then does it run the private constructor, so every public
 * field of a returned binding is non-null. The root is kept privately and handed out through
 * getRoot.
 */
package com.zy.gamapp.feature.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zy.gamapp.feature.mine.R;
import com.zy.gamapp.widgets.MineItemView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityAboutBinding implements ViewBinding {
    /**
     * Each public field is final and set once from bind; none can be reassigned after
     * construction.
     */
    public final TextView appName;
    public final MineItemView appRecordItem;
    public final MineItemView childPolicyTv;
    public final ImageView iconImg;
    /**
     * Kept as a plain View rather than a specific widget type, so bind applies no cast to it.
     */
    public final View includeToolbar;
    public final MineItemView kefuPhoneTv;
    public final MineItemView privacyPolicyTv;
    public final MineItemView protocolPolicyTv;
    /**
     * Layout root, typed as RelativeLayout because bind casts the passed view to it.
     */
    private final RelativeLayout rootView;
    public final TextView serverTimeTv;
    public final MineItemView updateTv;
    public final TextView versionTv;

    /**
     * Private, so instances come only from bind, which supplies views already checked for null.
     */
    private ActivityAboutBinding(RelativeLayout relativeLayout, TextView textView, MineItemView mineItemView, MineItemView mineItemView2, ImageView imageView, View view, MineItemView mineItemView3, MineItemView mineItemView4, MineItemView mineItemView5, TextView textView2, MineItemView mineItemView6, TextView textView3) {
        this.rootView = relativeLayout;
        this.appName = textView;
        this.appRecordItem = mineItemView;
        this.childPolicyTv = mineItemView2;
        this.iconImg = imageView;
        this.includeToolbar = view;
        this.kefuPhoneTv = mineItemView3;
        this.privacyPolicyTv = mineItemView4;
        this.protocolPolicyTv = mineItemView5;
        this.serverTimeTv = textView2;
        this.updateTv = mineItemView6;
        this.versionTv = textView3;
    }

    /**
     * Returns the narrower RelativeLayout type, which still satisfies the ViewBinding contract of
     * returning a View.
     */
    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Passes a null parent and false, so the view is inflated without parent layout params and is
     * not attached anywhere.
     */
    public static ActivityAboutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false and adds the view manually when attachToParent is true, so bind
     * always receives the layout root itself rather than the parent; attachToParent true with a null viewGroup
     * throws.
     */
    public static ActivityAboutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.activity_about, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivityAboutBinding bind(View view) {
        // i always holds the id of the lookup in progress, so when a lookup returns null the
        // exception below can name that exact id. For example, if app_name and appRecordItem are
        // found but child_policy_tv is not, i is R.id.child_policy_tv at the throw.
        int i = R.id.app_name;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = R.id.appRecordItem;
            MineItemView mineItemView = (MineItemView) ViewBindings.findChildViewById(view, i);
            if (mineItemView != null) {
                i = R.id.child_policy_tv;
                MineItemView mineItemView2 = (MineItemView) ViewBindings.findChildViewById(view, i);
                if (mineItemView2 != null) {
                    i = R.id.icon_img;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                    if (imageView != null) {
                        i = R.id.includeToolbar;
                        View findViewById = ViewBindings.findChildViewById(view, i);
                        if (findViewById != null) {
                            i = R.id.kefu_phone_tv;
                            MineItemView mineItemView3 = (MineItemView) ViewBindings.findChildViewById(view, i);
                            if (mineItemView3 != null) {
                                i = R.id.privacy_policy_tv;
                                MineItemView mineItemView4 = (MineItemView) ViewBindings.findChildViewById(view, i);
                                if (mineItemView4 != null) {
                                    i = R.id.protocol_policy_tv;
                                    MineItemView mineItemView5 = (MineItemView) ViewBindings.findChildViewById(view, i);
                                    if (mineItemView5 != null) {
                                        i = R.id.server_time_tv;
                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                                        if (textView2 != null) {
                                            i = R.id.update_tv;
                                            MineItemView mineItemView6 = (MineItemView) ViewBindings.findChildViewById(view, i);
                                            if (mineItemView6 != null) {
                                                i = R.id.version_tv;
                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                                                if (textView3 != null) {
                                                    // Reached only when all eleven lookups succeeded;
                                                    // the cast fails with ClassCastException if the root
                                                    // is not a RelativeLayout.
                                                    return new ActivityAboutBinding((RelativeLayout) view, textView, mineItemView, mineItemView2, imageView, findViewById, mineItemView3, mineItemView4, mineItemView5, textView2, mineItemView6, textView3);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Resolves the failing id to its resource name for the message. The first missing view
        // ends the search, so later absent views are not reported.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
