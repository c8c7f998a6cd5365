/*
 * Builds the app's dialogs on XPopup. Most are a BaseXpopup given a title, a text and button
 * labels, opened through the shared show, tip and confirm helpers. A few set up their own builder
 * or a custom CenterPopupView. Button actions reach callers through PopupCallback, a Runnable or
 * the two nested listener interfaces. Some buttons instead start screens, clear the session or
 * start a payment through PayManager. One shared instance serves all callers and holds no state.
 */
package com.zy.gamapp.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.provider.Settings;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.gamapp.model.responseBean.BannedRecord;
import com.zy.gamapp.ui.mine.certification.VerifiedActivity;
import com.zy.gamapp.model.responseBean.GiftListBean;
import com.zy.gamapp.ui.home.announcement.AnnouncementDialog;
import com.zy.gamapp.ui.login.NewLoginActivity;
import com.zy.gamapp.ui.login.PerfectPersonDataActivity;
import com.zy.gamlib.base.popmanager.PopupCallback;
import com.zy.gamlib.base.view.BaseXpopup;
import com.zy.gamlib.bean.AnnouncementResponse;

import java.util.ArrayList;
import java.util.List;

import account.PayManager;
import account.SessionManager;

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

    /**
     * OnResultListener hands back one string, such as the download address in showUpdateDialog.
     */
    public interface OnResultListener {
        void onResult(String data);
    }

    /**
     * OnGiftPickListener receives the gift whose row was tapped in showRewardGiftDialog.
     */
    public interface OnGiftPickListener {
        void onPick(GiftListBean gift);
    }

    /**
     * Every dialog opened through this helper ignores taps outside it and uses a black navigation
     * bar.
     */
    private static void show(Context activity, BaseXpopup popup) {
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
                // Confirm hands the callback null and then calls dialogDismiss. Both buttons end
                // with dialogDismiss, so callers hear of the close once, whichever button is
                // pressed.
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
        // The content puts the ban reason and the unban time on two lines, taken from the record
        // as they are.
        popup.setContent("封禁原因：" + record.getReason() + "\n解封时间：" + record.getEndTime());
        popup.setCancelText("退出");
        popup.setConfirmText("我知道了");
        popup.setOnBtnClickListener(new BaseXpopup.OnBtnClickListener() {
            @Override
            public void onConfirm() {
                // Confirm passes the shown record to define and then calls dialogDismiss. The 退出
                // button calls only cancel, so dialogDismiss is not reached from that button.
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
        // The settings screen opened is this app's own details page, addressed by a package: URI
        // built from its package name.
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
        // Builds the popup with the same options that show applies.
        new XPopup.Builder(context).dismissOnTouchOutside(false).navigationBarColor(Color.BLACK)
                .asCustom(popup).show();
    }

    /** A popup with a title, a text and one button that closes it. */
    private static void tip(Context context, String title, String content, String confirmText) {
        // No cancel text or listener is set, so the button runs no code from here.
        BaseXpopup popup = new BaseXpopup(context);
        popup.setTitle(title);
        popup.setContent(content);
        popup.setConfirmText(confirmText);
        show(context, popup);
    }

    /** A popup whose confirm button runs onConfirm; cancel only closes it. */
    private static void confirm(Context context, String title, String content, String confirmText, Runnable onConfirm) {
        BaseXpopup popup = new BaseXpopup(context);
        popup.setTitle(title);
        popup.setContent(content);
        popup.setCancelText("取消");
        popup.setConfirmText(confirmText);
        // onConfirm::run adapts the Runnable to the listener that BaseXpopup takes.
        popup.setOnBtnClickListener(onConfirm::run);
        show(context, popup);
    }

    /**
     * A paid result shows a fixed success toast; otherwise the toast shows the message the payment
     * reported.
     */
    private static void payResult(boolean paid, String message) {
        ToastUtil.toastShortMessage(paid ? "支付成功" : message);
    }

    public void showTipMessageDialog(Context context, String message) {
        tip(context, "温馨提示", message, "我知道了");
    }

    public void showToastShortDialog(Context context, String message) {
        ToastUtil.toastShortMessage(message);
    }

    public void showCommonCenterDialog(Context context, String error) {
        tip(context, "提示", error, "确定");
    }

    public void showGeneralCertificationDialog(Context context) {
        tip(context, "真人认证", "为保障交友安全，完成真人认证后才能使用该功能", "我知道了");
    }

    /** Confirm ends the session and returns to the login screen. */
    public void showSignOutDialog(Activity activity) {
        confirm(activity, "退出登录", "确定要退出当前账号吗？", "退出", () -> {
            // The session is cleared before the login screen starts. NEW_TASK together with
            // CLEAR_TASK removes the current task's screens, so pressing back cannot return to the
            // signed-in pages.
            SessionManager.getInstance().clear();
            activity.startActivity(new Intent(activity, NewLoginActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        });
    }

    public void showAuthDialog(Activity activity) {
        tip(activity, "认证提示", "完成认证后才能使用该功能", "我知道了");
    }

    /** Shows the announcements meant for this page position; none, nothing shows. */
    public void showAnnouncementDialog(Context context, List<AnnouncementResponse.Announcement> list, String position) {
        List<AnnouncementResponse.Announcement> shown = new ArrayList<>();
        // A notice is kept only when its positions string contains the position wrapped in commas.
        // With position home, ',home,msg,' matches, while 'home,msg' does not, because home has no
        // comma before it there. Null notices and notices without positions are skipped.
        for (AnnouncementResponse.Announcement notice : list) {
            if (notice != null && notice.getPopupPositions() != null
                    && notice.getPopupPositions().contains("," + position + ",")) {
                shown.add(notice);
            }
        }
        if (shown.isEmpty()) {
            return;
        }
        AnnouncementDialog dialog = new AnnouncementDialog(context);
        dialog.setList(shown);
        dialog.setPagePosition(position);
        // dismissOnTouchOutside is not set here, so XPopup's default applies.
        new XPopup.Builder(context).navigationBarColor(Color.BLACK).asCustom(dialog).show();
    }

    /** Update hands the download address to the callback; a forced update (1) cannot be put off. */
    public void showUpdateDialog(AppCompatActivity activity, String downloadUrl, String updateContent, int forceUpdate,
                                 OnResultListener callback) {
        BaseXpopup popup = new BaseXpopup(activity);
        popup.setTitle("发现新版本");
        popup.setContent(updateContent);
        // forceUpdate 1 drops the cancel label and turns off closing by an outside tap or by back,
        // which leaves only 立即更新. Any other value, say 0, keeps 以后再说 and both ways of closing.
        if (forceUpdate != 1) {
            popup.setCancelText("以后再说");
        }
        popup.setConfirmText("立即更新");
        // The download address goes to the callback unchanged; this dialog does not start the
        // download itself.
        popup.setOnBtnClickListener(() -> callback.onResult(downloadUrl));
        new XPopup.Builder(activity).dismissOnTouchOutside(forceUpdate != 1).dismissOnBackPressed(forceUpdate != 1)
                .navigationBarColor(Color.BLACK).asCustom(popup).show();
    }

    /** Lists the gifts to reward with; a tap picks one and closes. */
    public void showRewardGiftDialog(Context context, List<GiftListBean> gifts, OnGiftPickListener listener) {
        CenterPopupView popup = new CenterPopupView(context) {
            @Override
            protected void onCreate() {
                // The content is built in code when the popup is created: a vertical list with a
                // title row and one row per gift. The paddings are in pixels.
                LinearLayout list = new LinearLayout(getContext());
                list.setOrientation(LinearLayout.VERTICAL);
                list.setPadding(40, 40, 40, 40);
                TextView title = new TextView(getContext());
                // A null or empty list leaves only the title, which reads 暂无可选礼物, with no row to
                // pick.
                title.setText(gifts == null || gifts.isEmpty() ? "暂无可选礼物" : "选择打赏礼物");
                title.setTextSize(18);
                list.addView(title);
                if (gifts != null) {
                    for (GiftListBean gift : gifts) {
                        TextView row = new TextView(getContext());
                        row.setText(gift.getName() + "  " + gift.getPrice() + "钻石");
                        row.setPadding(0, 20, 0, 20);
                        row.setOnClickListener(v -> {
                            // The popup is dismissed before the listener runs, so the listener
                            // sees it already closing.
                            dismiss();
                            listener.onPick(gift);
                        });
                        list.addView(row);
                    }
                }
                addCentered(list);
            }
        };
        new XPopup.Builder(context).navigationBarColor(Color.BLACK).asCustom(popup).show();
    }

    public void showCompleteProfileDialog(Context context) {
        // Confirm opens the profile-completion screen through PerfectPersonDataActivity.start.
        confirm(context, "完善资料", "完善个人资料，让更多人认识你", "去完善", () -> PerfectPersonDataActivity.start(context));
    }

    public void showSendRewardGiftDialog(Context context, String money, String staticUrl, String giftName, Runnable onConfirm) {
        // The text quotes money and giftName as given: money 20 and giftName 玫瑰 read
        // 确定花费20钻石赠送玫瑰吗？. onConfirm runs only when 赠送 is pressed.
        confirm(context, "赠送礼物", "确定花费" + money + "钻石赠送" + giftName + "吗？", "赠送", onConfirm);
    }

    public void showHangupTip(Context context, String tip, Runnable onConfirm) {
        confirm(context, "挂断提示", tip, "挂断", onConfirm);
    }

    public void showBuyVipSuccessDialog(Context context, PayManager.PayBaseInfo info) {
        // A null info falls back to a generic text instead of the goods name.
        tip(context, "开通成功", info == null ? "会员已开通" : "已开通" + info.getGoodsName(), "我知道了");
    }

    /** Buying pays for the VIP through the payment host. */
    public void showBuyVipDialog(Context context, String targetUserId) {
        // The payment result goes to payResult, which toasts either success or the reported
        // failure message.
        confirm(context, "开通会员", "开通VIP后可与TA无限畅聊", "去开通", () -> PayManager.getInstance()
                .pay(new PayManager.PayBaseInfo("VIP会员", 30, "wx"), DialogHelper::payResult));
    }

    /** The balance is short for this scene: recharging pays up to maxAmount yuan through the payment host. */
    public void showRechargeDialog(Context context, String scene, int maxAmount) {
        confirm(context, "余额不足", "当前钻石余额不足，充值后继续", "去充值", () -> PayManager.getInstance()
                .pay(new PayManager.PayBaseInfo("钻石充值", maxAmount, "wx"), DialogHelper::payResult));
    }
}
