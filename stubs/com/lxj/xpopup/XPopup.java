// Stand-in for the XPopup library (com.lxj.xpopup), which no registry serves: the builder members the app calls.
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class XPopup {
    private XPopup() {
    }

    /** Collects a popup's options and hands them to the popup given to asCustom. */
    public static class Builder {
        private final Context context;
        private boolean dismissOnTouchOutside = true;
        private boolean dismissOnBackPressed = true;
        private int navigationBarColor;
        private XPopupCallback callback;
        private boolean hasShadowBg = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder dismissOnBackPressed(Boolean dismiss) {
            this.dismissOnBackPressed = dismiss;
            return this;
        }

        public Builder dismissOnTouchOutside(Boolean dismiss) {
            this.dismissOnTouchOutside = dismiss;
            return this;
        }

        public Builder navigationBarColor(int color) {
            this.navigationBarColor = color;
            return this;
        }

        /** Without the shadow, the window behind the popup is not dimmed. */
        public Builder hasShadowBg(Boolean hasShadowBg) {
            this.hasShadowBg = hasShadowBg;
            return this;
        }

        /** The stand-in has no soft keyboard to move above. */
        public Builder moveUpToKeyboard(Boolean moveUp) {
            return this;
        }

        /** The stand-in shows and dismisses without animation. */
        public Builder animationDuration(int duration) {
            return this;
        }

        public Builder setPopupCallback(XPopupCallback callback) {
            this.callback = callback;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            // The navigation bar colour is passed on, but applyOptions drops it, while XPopup
            // colours the navigation bar with it.
            popupView.applyOptions(dismissOnTouchOutside, dismissOnBackPressed, navigationBarColor, callback);
            if (!hasShadowBg) {
                popupView.setBackgroundColor(android.graphics.Color.TRANSPARENT);
            }
            return popupView;
        }
    }
}
