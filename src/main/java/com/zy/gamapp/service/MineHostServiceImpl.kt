/*
 * Implements the host-side service that other modules reach through the router, turning their
 * plain calls into this app's activities, XPopup dialogs, helper singletons and managers. Most
 * methods forward directly to one helper, and those given JSON strings parse them with GsonUtils
 * into app model types before showing a dialog. The only state kept is the last love-task dialog,
 * which lets a later dismiss call close the dialog that the show call opened. Callbacks come in as
 * interface or Runnable types and are wrapped as Kotlin lambdas or listener objects, so callers
 * never see the app's own dialog types.
 */
package com.zy.gamapp.service

import account.PayManager
import account.SessionManager
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import chat.ChatUserInfo
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.GsonUtils
import com.lxj.xpopup.XPopup
import com.tencent.liteav.AVCallManager
import com.tencent.qcloud.tim.uikit.modules.bean.FateMeeting
import com.zy.gamapp.App
import com.zy.gamapp.dialogs.BackUserChargeDialog
import com.zy.gamapp.dialogs.FateMeetingDialog
import com.zy.gamapp.dialogs.FirstChargeBagDialog
import com.zy.gamapp.dialogs.RemarkNameDialog
import com.zy.gamapp.dialogs.SignInDialog
import com.zy.gamapp.dialogs.pay.ConfigPayDialogFragment
import com.zy.gamapp.general.business.IMineHostService
import com.zy.gamapp.helper.BeginnerGuideHelper
import com.zy.gamapp.helper.DialogHelper
import com.zy.gamapp.helper.FateMatchHelper
import com.zy.gamapp.helper.FloatingWindowHelper
import com.zy.gamapp.helper.TRTCCallHelper
import com.zy.gamapp.manager.AppHeartbeatManager
import com.zy.gamapp.manager.YDWatchManManager
import com.zy.gamapp.model.responseBean.GiftListBean
import com.zy.gamapp.model.responseBean.SignInResponse
import com.zy.gamapp.ui.daily.DailyTaskActivity
import com.zy.gamapp.ui.details.UserDynamicActivity
import com.zy.gamapp.ui.home.HomeActivity
import com.zy.gamapp.ui.home.guard.GuardApplyDialog
import com.zy.gamapp.ui.home.guard.LoveTaskDialog
import com.zy.gamapp.ui.login.PerfectPersonDataActivity
import com.zy.gamapp.ui.login.PhoneLoginActivity
import com.zy.gamapp.ui.login.splash.SplashActivity
import com.zy.gamapp.ui.mine.giftwall.GiftDetailInChatDialogFragment
import com.zy.gamapp.ui.mine.setting.BeautySettingActivity
import com.zy.gamapp.ui.mine.setting.XXBeautySettingActivity
import com.zy.gamapp.ui.wiget.ActivityStackManager
import com.zy.gamlib.bean.AnnouncementResponse
import com.zy.gamlib.bean.RechargeResponse
import com.zyxd.zentetec.R
import guide.PushGuideHelper
import push.OfflineMessageHelper

/**
 * ARouter registers this class under the given path, so other modules get it by that path as an
 * IMineHostService rather than by referring to the class.
 */
@Route(path = "/app_service/mineHost")
class MineHostServiceImpl : IMineHostService {
    /**
     * No setup is needed here because every method reaches its helpers through singletons or
     * static calls when it is invoked.
     */
    override fun init(context: Context) {}

    override fun openPerfectPersonData(context: Context) =
        PerfectPersonDataActivity.start(context)

    override fun openSplash(context: Context, needLocation: Boolean) =
        SplashActivity.start(context, needLocation)

    override fun isAppForeground(): Boolean = AppUtils.isAppForeground()

    /**
     * Typed as Any? and cast back when dismissed; it holds only the most recent dialog, so a
     * second show replaces the reference and the earlier dialog can no longer be closed through
     * dismissLoveTaskDialog.
     */
    private var loveTaskDialog: Any? = null

    override fun showLoveTaskDialog(
        context: Context,
        targetUserId: String,
        loversId: String,
        isBlack: Boolean,
        listener: IMineHostService.LoveTaskListener?
    ) {
        val dialog = LoveTaskDialog(context).apply {
            setTargetUserId(targetUserId)
            setLoversId(loversId)
            setBlack(isBlack)
            setCallback(object : LoveTaskDialog.LoveTaskDialogListener {
                // The elvis to Unit makes each override return Unit whether the caller's listener
                // is null or not, so a null listener just makes every dialog event a no-op.
                override fun onConfirm() = listener?.onConfirm() ?: Unit
                override fun onCancel() = listener?.onCancel() ?: Unit
                override fun onDismiss() = listener?.onDismiss() ?: Unit
                override fun onComplete() = listener?.onComplete() ?: Unit
            })
        }
        // Saved before showing so that dismissLoveTaskDialog can reach the same instance later.
        loveTaskDialog = dialog
        XPopup.Builder(context).asCustom(dialog).show()
    }

    override fun dismissLoveTaskDialog() {
        (loveTaskDialog as? LoveTaskDialog)?.dismiss()
        loveTaskDialog = null
    }

    override fun parseIntentMessage(intent: Intent): ChatUserInfo? {
        // Returns null when the intent carries no parsable offline message; missing sender,
        // nickname or face URL become empty strings in the result.
        val data = OfflineMessageHelper.parseFromIntent(intent) ?: return null
        return ChatUserInfo(
            chatType = data.chatType,
            userId = data.sender ?: "",
            nickname = data.nickname ?: "",
            faceUrl = data.faceUrl ?: ""
        )
    }

    override fun parseOfflineMessage(bundle: Bundle): Pair<Int, String>? {
        val data = OfflineMessageHelper.parseFromBundle(bundle) ?: return null
        // Unlike parseIntentMessage, the sender is passed through as-is, paired with the chat type
        // as (chatType, sender).
        return data.chatType to data.sender
    }

    override fun clearFloatingWindow() = FloatingWindowHelper.getInstance().clear()

    override fun setFloatingEnabled(enabled: Boolean) =
        FloatingWindowHelper.getInstance().setEnabled(enabled)

    override fun startHeartbeat() = AppHeartbeatManager.refreshSession()

    override fun initAvCallManager() {
        // The listener is set on the call manager before init runs, using the application-wide
        // listener and application instance instead of any caller context.
        AVCallManager.getInstance()
            .setTRTCAVCallListener(App.callListener)
            .init(App.getInstance())
    }

    override fun showGuardApplyDialog(
        activity: Activity, targetUserId: String, isLover: Boolean, dayType: Int,
        callback: IMineHostService.GuardApplyCallback?
    ) {
        // The dialog is shown without a dimmed background and with a black navigation bar.
        XPopup.Builder(activity)
            .hasShadowBg(false)
            .navigationBarColor(Color.BLACK)
            .asCustom(GuardApplyDialog(activity).apply {
                setTargetUserId(targetUserId)
                setLover(isLover)
                setDayType(dayType)
                // With no callback given, the dialog gets no listener at all. When it has one, the
                // dialog's (code, first, second) arguments are reordered into onApply(second,
                // first, code), with null strings becoming empty; for example (1, "a", null)
                // reaches the caller as onApply("", "a", 1).
                callback?.let { cb ->
                    setCallback { code, first, second -> cb.onApply(second ?: "", first ?: "", code) }
                }
            })
            .show()
    }

    override fun fetchWatchInfo(callback: IMineHostService.StringResultCallback?) {
        // A null callback is passed on as null, so the fetch still runs but its result is dropped;
        // otherwise a null result is delivered as an empty string.
        if (callback == null) {
            YDWatchManManager.fetchInfo(null)
        } else {
            YDWatchManManager.fetchInfo { callback.onResult(it ?: "") }
        }
    }

    override fun requestToken(callback: IMineHostService.TokenCallback) {
        YDWatchManManager.getToken { token -> callback.onToken(token) }
    }

    override fun reportWatch(view: View) =
        YDWatchManManager.trackView(view, YDWatchManManager.DEFAULT_ACTION_TYPE)

    override fun reportWatchAction(view: View, actionType: String) =
        YDWatchManManager.trackView(view, actionType)

    override fun returnToHome(activity: Activity) {
        // The widget login state is reset before the home activity is started from the given
        // activity.
        ActivityStackManager.WidgetLoginHelper.reset()
        activity.startActivity(HomeActivity.newIntent(activity))
    }

    override fun showGiftDetailDialog(
        fragmentManager: FragmentManager, giftId: Int, sendUserId: String,
        isBlind: Boolean, familyId: String, toUserId: String, scene: String
    ) {
        GiftDetailInChatDialogFragment.newInstance(giftId, sendUserId, isBlind, familyId, toUserId, scene)
            .show(fragmentManager, "GiftDetailDialogFragment")
    }

    override fun openDailyTask(context: Context) = DailyTaskActivity.start(context)

    override fun startCallForegroundService(context: Context) = CallForegroundService.start(context)

    override fun stopCallForegroundService(context: Context) = CallForegroundService.stop(context)

    /**
     * The third argument is always an empty string here.
     */
    override fun openUserDynamic(context: Context, userId: String) =
        UserDynamicActivity.start(context, userId, "")

    override fun showOverlayGuide(activity: Activity) = FateMatchHelper.getInstance().show(activity)

    override fun showPushGuide(activity: Activity) = PushGuideHelper.show(activity)

    override fun showRemarkNameDialog(
        context: Context, userId: String, currentRemark: String,
        onSaved: IMineHostService.StringResultCallback
    ) {
        XPopup.Builder(context)
            .moveUpToKeyboard(true)
            .asCustom(RemarkNameDialog(context).apply {
                setRemark(currentRemark)
                setOnSaveListener(object : RemarkNameDialog.RemarkNameListener {
                    // Each name change the dialog reports goes straight to the caller's callback,
                    // and no saving is done in this class.
                    override fun onNameChanged(newName: String) = onSaved.onResult(newName)
                })
            })
            .show()
    }

    /**
     * Returns a fixed literal, so every caller gets the same value.
     */
    override fun getConfigValue(): String = "fJjQbMfc"

    override fun getUserIp(): String = App.userIp

    override fun showTipMessage(context: Context, message: String) {
        DialogHelper.getInstance().showTipMessageDialog(context, message)
    }

    override fun showSignInDialog(context: Context, dataJson: String) {
        try {
            // Parses a JSON array of day sign tasks. A null parse result becomes an empty mutable
            // list, and any parsing or dialog exception is caught, so malformed JSON shows nothing
            // and raises nothing.
            val list: List<SignInResponse.DaySignTasksBean>? = GsonUtils.fromJson(dataJson, GsonUtils.getListType(SignInResponse.DaySignTasksBean::class.java))
            XPopup.Builder(context)
                .asCustom(SignInDialog(context).apply { setData(list?.toMutableList() ?: mutableListOf(), null) })
                .show()
        } catch (e: Exception) {}
    }

    override fun showFirstChargeBagDialog(context: Context, rechargeResponseJson: String) {
        try {
            // Same pattern as showBackUserChargeDialog: a failed parse or show is caught and the
            // dialog is not shown.
            val resp = GsonUtils.fromJson(rechargeResponseJson, RechargeResponse::class.java)
            XPopup.Builder(context)
                .navigationBarColor(Color.BLACK)
                .asCustom(FirstChargeBagDialog(context).apply { setRechargeResponse(resp) })
                .show()
        } catch (e: Exception) {}
    }

    override fun showBackUserChargeDialog(context: Context, rechargeResponseJson: String) {
        try {
            val resp = GsonUtils.fromJson(rechargeResponseJson, RechargeResponse::class.java)
            XPopup.Builder(context)
                .navigationBarColor(Color.BLACK)
                .asCustom(BackUserChargeDialog(context).apply { setRechargeResponse(resp) })
                .show()
        } catch (e: Exception) {}
    }

    override fun showFateMeetingDialog(activity: Activity, fateMeetingJson: String) {
        try {
            val fateMeeting = GsonUtils.fromJson(fateMeetingJson, FateMeeting::class.java)
            // The AppCompatActivity cast is inside the try, so a plain Activity leads to a caught
            // ClassCastException and no dialog rather than a crash.
            FateMeetingDialog(activity as AppCompatActivity).apply { setData(fateMeeting) }.show()
        } catch (e: Exception) {}
    }

    override fun showBeginnerGuide(fragment: Fragment) =
        BeginnerGuideHelper.getInstance().show(fragment, R.mipmap.zentetec_ic_beginner_guide4, "chat")

    override fun showConfigPayDialog(activity: Activity, activityUrl: String) {
        // The FragmentActivity cast is not guarded, so passing a plain Activity throws
        // ClassCastException to the caller.
        ConfigPayDialogFragment.newInstance(activityUrl)
            .show((activity as FragmentActivity).supportFragmentManager, "ConfigPayDialogFragment")
    }

    override fun showToastShort(context: Context, message: String) {
        DialogHelper.getInstance().showToastShortDialog(context, message)
    }

    override fun showCommonDialog(context: Context, error: String) {
        DialogHelper.getInstance().showCommonCenterDialog(context, error)
    }

    override fun showGeneralCertification(context: Context) {
        DialogHelper.getInstance().showGeneralCertificationDialog(context)
    }

    override fun startTrtcCall(activity: Activity, userId: String, type: Int, isDirect: Boolean, guardTipType: Long) {
        // Shadows the parameter with a FragmentActivity cast, which throws for a non-fragment
        // activity before any call is placed.
        val activity = activity as FragmentActivity
        // Picks the call type. A direct call with guardTipType 5 goes to startGuardCall, a direct
        // call with 0 goes to startDirectCall, and any call with isDirect false goes to startCall
        // with fixed arguments false and 1, whatever the value of guardTipType.
        when {
            isDirect -> if (guardTipType != 0L)
                TRTCCallHelper.getInstance().startGuardCall(activity, userId, type, guardTipType)
            else TRTCCallHelper.getInstance().startDirectCall(activity, userId, type)
            else -> TRTCCallHelper.getInstance().startCall(activity, userId, type, false, 1)
        }
    }

    override fun finishBeautySettings() {
        // Both beauty setting activities are finished, and each call only affects that class's
        // instances if any are open.
        ActivityUtils.finishActivity(XXBeautySettingActivity::class.java)
        ActivityUtils.finishActivity(BeautySettingActivity::class.java)
    }

    override fun showLoginOutTip2(activity: Activity) {
        DialogHelper.getInstance().showLoginOutTip(activity)
    }

    override fun showSignOutDialog2(activity: Activity) {
        DialogHelper.getInstance().showSignOutDialog(activity)
    }

    override fun showRealNameDialog2(context: Context) {
        DialogHelper.getInstance().showRealNameDialog(context)
    }

    override fun showAuthDialog2(activity: Activity) {
        DialogHelper.getInstance().showAuthDialog(activity)
    }

    override fun showAnnouncementDialog2(
        context: Context,
        announcementList: List<AnnouncementResponse.Announcement?>,
        position: String
    ) = DialogHelper.getInstance().showAnnouncementDialog(context, announcementList, position)

    override fun showUpdateDialog2(
        activity: AppCompatActivity, downloadUrl: String, updateContent: String,
        forceUpdate: Int, callback: IMineHostService.StringResultCallback
    ) {
        // The update dialog's result string is passed unchanged to the caller's callback.
        DialogHelper.getInstance().showUpdateDialog(activity, downloadUrl, updateContent, forceUpdate) { data ->
            callback.onResult(data)
        }
    }

    override fun showPermissionDialog2(activity: Activity, permissionType: String) {
        DialogHelper.getInstance().showPermissionDialog(activity, permissionType)
    }

    override fun showRewardGiftDialog2(
        context: Context, giftListJson: String, onPick: IMineHostService.StringResultCallback
    ) {
        // There is no try here, so malformed JSON propagates to the caller. A null parse result is
        // passed on as null, and the picked gift is reported by its id converted to a string.
        val gifts: List<GiftListBean>? = GsonUtils.fromJson(giftListJson, GsonUtils.getListType(GiftListBean::class.java))
        DialogHelper.getInstance().showRewardGiftDialog(context, gifts?.toMutableList()) { gift ->
            onPick.onResult(gift.id.toString())
        }
    }

    override fun openPhoneLogin(context: Context) =
        context.startActivity(Intent(context, PhoneLoginActivity::class.java))

    override fun showCompleteProfileDialog2(context: Context) {
        DialogHelper.getInstance().showCompleteProfileDialog(context)
    }

    override fun showSendRewardGiftDialog2(
        context: Context, money: String, staticUrl: String, giftName: String, onConfirm: Runnable
    ) {
        // The lambda adapts the caller's Runnable to the helper's callback, running it once when
        // the dialog confirms; showHangupTip2 and showLoggingOutDialog2 adapt it the same way.
        DialogHelper.getInstance().showSendRewardGiftDialog(context, money, staticUrl, giftName) {
            onConfirm.run()
        }
    }

    override fun showHangupTip2(context: Context, tip: String, onConfirm: Runnable) {
        DialogHelper.getInstance().showHangupTip(context, tip) { onConfirm.run() }
    }

    override fun showBuyVipSuccessDialog2(context: Context, payBaseInfoJson: String) {
        // The JSON is parsed into PayManager.PayBaseInfo inline without a try, so a parse failure
        // reaches the caller.
        DialogHelper.getInstance().showBuyVipSuccessDialog(context, GsonUtils.fromJson(payBaseInfoJson, PayManager.PayBaseInfo::class.java))
    }

    override fun showBuyVipDialog2(context: Context, targetUserId: String) {
        DialogHelper.getInstance().showBuyVipDialog(context, targetUserId)
    }

    override fun showRechargeDialog2(context: Context, scene: String, maxAmount: Int) {
        DialogHelper.getInstance().showRechargeDialog(context, scene, maxAmount)
    }

    override fun showLoggingOutDialog2(activity: Activity, closedDate: String, onConfirm: Runnable) {
        DialogHelper.getInstance().showLoggingOutDialog(activity, closedDate) { onConfirm.run() }
    }

    override fun clearUserSession() = SessionManager.getInstance().clear()

    override fun showPermissionTip(context: Context, tip: String, anyTip: Runnable?) {
        // A context that is not an Activity makes the method return without showing anything.
        val activity = context as? Activity ?: return
        DialogHelper.getInstance().showPermissionDialog(activity, tip)
    }
}
