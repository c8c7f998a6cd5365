package com.zy.gamapp.dialogs;

import android.content.Context;

import androidx.annotation.NonNull;

import com.zy.gamapp.widgets.MyImageViewerPopupView;

/**
 * The photo viewer for a single picture, such as a profile's introduction image.
 */
public class CustomImageViewerPopup extends MyImageViewerPopupView {

    /**
     * Only passes the context on; all viewing behavior comes from the parent.
     */
    public CustomImageViewerPopup(@NonNull Context context) {
        super(context);
    }
}
