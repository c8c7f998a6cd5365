/*
 * Adapts a permission tip dialog to PopupManager's callback interface. Cancel and dismiss hand
 * this instance back to PopupManager. Confirming forwards to the presenter's location permission
 * request, using the dialog and activity fixed at construction.
 */
package com.zy.gamapp.ui.home.homefragment;

import androidx.appcompat.app.AppCompatActivity;

import com.zy.gamapp.dialogs.PermissionTipDialog;
import com.zy.gamlib.base.popmanager.PopupCallback;
import com.zy.gamlib.base.popmanager.PopupManager;

public final class PermissionTipPop implements PopupCallback {


    public final HomeFragmentPresenter presenter;
    public final PermissionTipDialog dialog;
    public final AppCompatActivity activity;

    public PermissionTipPop(HomeFragmentPresenter presenter, PermissionTipDialog dialog, AppCompatActivity activity) {
        this.presenter = presenter;
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void cancel() {
        PopupManager.cancel(this);
    }

    @Override
    public final void define(Object param) {
        // The param must be a String or null; any other type throws ClassCastException here.
        this.presenter.requestLocationPermission(this.dialog, this.activity, (String) param);
    }

    @Override
    public void dialogDismiss() {
        PopupManager.dialogDismiss(this);
    }


}
