package com.zy.gamapp.feature.dynamic.dynamic;

import android.content.Context;

import androidx.annotation.NonNull;

import com.tencent.qcloud.tim.uikit.modules.bean.MomentData;
import com.zy.gamapp.widgets.MyImageViewerPopupView;

/**
 * The photo viewer opened on a moment's pictures; it keeps the moment it shows.
 */
public class PhotoDetailsPopup extends MyImageViewerPopupView {
    /**
     * Final, so the popup stays tied to the moment it was opened for.
     */
    public final MomentData moment;

    public PhotoDetailsPopup(@NonNull Context context, MomentData moment) {
        super(context);
        this.moment = moment;
    }
}
