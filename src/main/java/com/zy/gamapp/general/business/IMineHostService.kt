/*
 * Declares what other modules can ask of the app module: opening screens, showing dialogs and
 * tips, starting calls, handling the floating window, heartbeat and watch reporting, and reading
 * app state such as foreground status, a config value and the user's IP. It extends ARouter's
 * IProvider, so callers obtain an implementation as a routed service rather than constructing one.
 * Results come back either as return values or through the nested callback types.
 */
package com.zy.gamapp.general.business

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import chat.ChatUserInfo
import com.alibaba.android.arouter.facade.template.IProvider
import com.zy.gamlib.bean.AnnouncementResponse

/**
 * The app's screens, dialogs and state as other modules reach them, through ARouter at
 * "/app_service/mineHost".
 */
interface IMineHostService : IProvider {
    /**
     * This callback has four methods, so unlike the others it is not a fun interface, and callers
     * must implement it as an object.
     */
    interface LoveTaskListener {
        fun onConfirm()
        fun onCancel()
        fun onDismiss()
        fun onComplete()
    }

    /**
     * The fun interfaces here let Kotlin callers pass a lambda, and Java callers a lambda or a
     * method reference.
     */
    fun interface GuardApplyCallback {
        fun onApply(targetUserId: String, guardType: String, dayType: Int)
    }

    fun interface StringResultCallback {
        fun onResult(result: String)
    }

    fun interface TokenCallback {
        fun onToken(token: String)
    }

    fun openPerfectPersonData(context: Context)
    fun openSplash(context: Context, needLocation: Boolean)
    fun isAppForeground(): Boolean
    /**
     * listener may be null, so an implementation must cope with a dialog that has no one to
     * notify.
     */
    fun showLoveTaskDialog(context: Context, targetUserId: String, loversId: String, isBlack: Boolean, listener: LoveTaskListener?)
    fun dismissLoveTaskDialog()
    /**
     * The result is nullable, so callers must handle getting no chat user back.
     */
    fun parseIntentMessage(intent: Intent): ChatUserInfo?
    fun parseOfflineMessage(bundle: Bundle): Pair<Int, String>?
    fun clearFloatingWindow()
    fun setFloatingEnabled(enabled: Boolean)
    fun startHeartbeat()
    fun initAvCallManager()
    /**
     * callback is nullable; GuardApplyCallback receives the target user id, a guard type string
     * and a day type number.
     */
    fun showGuardApplyDialog(activity: Activity, targetUserId: String, isLover: Boolean, dayType: Int, callback: GuardApplyCallback?)
    /**
     * fetchWatchInfo takes a nullable callback, while the callback of requestToken may not be
     * null.
     */
    fun fetchWatchInfo(callback: StringResultCallback?)
    fun requestToken(callback: TokenCallback)
    fun reportWatch(view: View)
    fun reportWatchAction(view: View, actionType: String)
    fun returnToHome(activity: Activity)
    fun showGiftDetailDialog(fragmentManager: FragmentManager, giftId: Int, sendUserId: String, isBlind: Boolean, familyId: String, toUserId: String, scene: String)
    fun openDailyTask(context: Context)
    fun startCallForegroundService(context: Context)
    fun stopCallForegroundService(context: Context)
    fun openUserDynamic(context: Context, userId: String)
    fun showOverlayGuide(activity: Activity)
    fun showPushGuide(activity: Activity)
    /**
     * onSaved is a StringResultCallback, the same single-string shape that the update and
     * reward-gift dialogs use.
     */
    fun showRemarkNameDialog(context: Context, userId: String, currentRemark: String, onSaved: StringResultCallback)
    fun getConfigValue(): String
    fun getUserIp(): String
    fun showTipMessage(context: Context, message: String)
    fun showSignInDialog(context: Context, dataJson: String)
    fun showFirstChargeBagDialog(context: Context, rechargeResponseJson: String)
    fun showBackUserChargeDialog(context: Context, rechargeResponseJson: String)
    fun showFateMeetingDialog(activity: Activity, fateMeetingJson: String)
    fun showBeginnerGuide(fragment: Fragment)
    fun showConfigPayDialog(activity: Activity, activityUrl: String)
    fun showToastShort(context: Context, message: String)
    fun showCommonDialog(context: Context, error: String)
    fun showGeneralCertification(context: Context)
    fun startTrtcCall(activity: Activity, userId: String, type: Int, isDirect: Boolean, guardTipType: Long)
    fun finishBeautySettings()
    /**
     * The methods ending in 2 match DialogHelper's dialogs by name. They take plain strings and
     * the callbacks declared here in place of DialogHelper's listener and model types.
     */
    fun showLoginOutTip2(activity: Activity)
    fun showSignOutDialog2(activity: Activity)
    fun showRealNameDialog2(context: Context)
    fun showAuthDialog2(activity: Activity)
    fun showAnnouncementDialog2(context: Context, announcementList: List<AnnouncementResponse.Announcement?>, position: String)
    fun showUpdateDialog2(activity: AppCompatActivity, downloadUrl: String, updateContent: String, forceUpdate: Int, callback: StringResultCallback)
    fun showPermissionDialog2(activity: Activity, permissionType: String)
    fun showRewardGiftDialog2(context: Context, giftListJson: String, onPick: StringResultCallback)
    fun openPhoneLogin(context: Context)
    fun showCompleteProfileDialog2(context: Context)
    /**
     * The parameters follow the same order as DialogHelper.showSendRewardGiftDialog, with
     * staticUrl before giftName and the Runnable last.
     */
    fun showSendRewardGiftDialog2(context: Context, money: String, staticUrl: String, giftName: String, onConfirm: Runnable)
    fun showHangupTip2(context: Context, tip: String, onConfirm: Runnable)
    fun showBuyVipSuccessDialog2(context: Context, payBaseInfoJson: String)
    fun showBuyVipDialog2(context: Context, targetUserId: String)
    fun showRechargeDialog2(context: Context, scene: String, maxAmount: Int)
    fun showLoggingOutDialog2(activity: Activity, closedDate: String, onConfirm: Runnable)
    fun clearUserSession()
    /**
     * anyTip is nullable, unlike the Runnables taken by the other dialogs here.
     */
    fun showPermissionTip(context: Context, tip: String, anyTip: Runnable?)
}
