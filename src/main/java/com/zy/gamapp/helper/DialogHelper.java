package com.zy.gamapp.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.provider.Settings;

import com.lxj.xpopup.XPopup;
import com.zy.gamapp.model.responseBean.BannedRecord;
import com.zy.gamapp.ui.mine.certification.VerifiedActivity;
import com.zy.gamlib.base.popmanager.PopupCallback;
import com.zy.gamlib.base.view.BaseXpopup;

/**
 * The app's common dialogs.
 */
public final class DialogHelper {
    private static final DialogHelper instance = new DialogHelper();

    private DialogHelper() {
    }

    public static DialogHelper getInstance() {
        return instance;
    }

    private static void show(Activity activity, BaseXpopup popup) {
        new XPopup.Builder(activity).dismissOnTouchOutside(false).navigationBarColor(Color.BLACK)
                .asCustom(popup).show();
    }

    /** Confirm continues the login, which withdraws the pending closing of the account. */
    public void showLoggingOutDialog(Activity activity, String closedDate, PopupCallback callback) {
        BaseXpopup popup = new BaseXpopup(activity);
        popup.setTitle("账号注销中");
        popup.setContent("该账号已于" + closedDate + "申请注销，继续登录将撤销注销申请");
        popup.setCancelText("取消");
        popup.setConfirmText("继续登录");
        popup.setOnBtnClickListener(new BaseXpopup.OnBtnClickListener() {
            @Override
            public void onConfirm() {
                callback.define(null);
                callback.dialogDismiss();
            }

            @Override
            public void cancel() {
                callback.cancel();
                callback.dialogDismiss();
            }
        });
        show(activity, popup);
    }

    /** The account may not log in at present. */
    public void showLoginOutTip(Activity activity) {
        BaseXpopup popup = new BaseXpopup(activity);
        popup.setTitle("登录受限");
        popup.setContent("该账号当前无法登录，如有疑问请联系客服");
        popup.setConfirmText("我知道了");
        show(activity, popup);
    }

    /** Confirm only closes the dialog; "退出" is the callback's cancel. */
    public void showBannedDialog(Activity activity, BannedRecord record, PopupCallback<Object> callback) {
        BaseXpopup popup = new BaseXpopup(activity);
        popup.setTitle("账号已被封禁");
        popup.setContent("封禁原因：" + record.getReason() + "\n解封时间：" + record.getEndTime());
        popup.setCancelText("退出");
        popup.setConfirmText("我知道了");
        popup.setOnBtnClickListener(new BaseXpopup.OnBtnClickListener() {
            @Override
            public void onConfirm() {
                callback.define(record);
                callback.dialogDismiss();
            }

            @Override
            public void cancel() {
                callback.cancel();
            }
        });
        show(activity, popup);
    }

    /** A permission refused for good: the user can only grant it in the app's settings. */
    public void showPermissionDialog(Activity activity, String permissionName) {
        BaseXpopup popup = new BaseXpopup(activity);
        popup.setTitle("权限申请");
        popup.setContent("请在设置中开启" + permissionName + "权限，以便正常使用该功能");
        popup.setCancelText("取消");
        popup.setConfirmText("去设置");
        popup.setOnBtnClickListener(() -> activity.startActivity(
                new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", activity.getPackageName(), null))));
        show(activity, popup);
    }

    /** The real-name prompt: "去认证" opens the verification screen. */
    public void showRealNameDialog(Context context) {
        BaseXpopup popup = new BaseXpopup(context);
        popup.setTitle("实名认证");
        popup.setContent("根据国家相关法律法规要求，请先完成实名认证");
        popup.setCancelText("取消");
        popup.setConfirmText("去认证");
        popup.setOnBtnClickListener(() -> VerifiedActivity.start(context));
        new XPopup.Builder(context).dismissOnTouchOutside(false).navigationBarColor(Color.BLACK)
                .asCustom(popup).show();
    }
}
