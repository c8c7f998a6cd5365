/*
 * Carries out the room's seat actions through voiceRoomManager's seat manager and keeps the apply
 * entry's label in step with pending requests. Every engine call gets its callback from
 * callback(), which toasts an optional success text and shows any error. showApplyList keeps a
 * single dialog in applyDialog, replacing any open one, and release dismisses it.
 */
package com.zy.gamapp.ui.voiceroom.fragment

import androidx.appcompat.app.AlertDialog
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zentetec.trtc.talk.room.common.CommonDefine
import com.zentetec.trtc.talk.room.common.RoomDefine
import com.zentetec.trtc.talk.room.localized.ErrorLocalized

/** Taking and leaving seats, seat requests, and an owner's or admin's approvals and invitations. */
class SeatRequestDelegate(private val fragment: BaseRoomLiveFragment) {
    private val manager get() = fragment.voiceRoomManager
    private var applyDialog: AlertDialog? = null

    /**
     * A null success text means success shows nothing; a null error is shown as FAILED.
     */
    private fun callback(success: String?) = object : RoomDefine.ActionCallback {
        override fun onSuccess() {
            if (success != null) ToastUtil.toastShortMessage(success)
        }

        override fun onError(error: CommonDefine.Error?, message: String?) {
            ErrorLocalized.showError(error ?: CommonDefine.Error.FAILED, message)
        }
    }

    /** The seat button: off the seat when on one, else onto the first free seat. */
    fun requestTakeSeat() {
        if (manager.seatManager.isSelfOnSeat()) {
            manager.seatManager.leaveSeat(callback(null))
        } else {
            takeSeat(-1)
        }
    }

    fun takeSeat(index: Int) {
        // Prevents taking a second seat: a user already on a seat gets a toast and no engine call
        // is made.
        if (manager.seatManager.isSelfOnSeat()) {
            ToastUtil.toastShortMessage("您已在麦上")
            return
        }
        manager.seatManager.takeSeat(index, callback(null))
    }

    fun inviteUserTakeSeat(userId: String, hasEmptySeat: Boolean) {
        if (!hasEmptySeat) {
            ToastUtil.toastShortMessage("麦位已满")
            return
        }
        // An invitation goes through acceptRequest, the same call an approval uses. The caller
        // supplies hasEmptySeat; when the seats are full, only a toast is shown.
        manager.seatManager.acceptRequest(userId, callback("已邀请上麦"))
    }

    fun agreeRequest(userId: String) {
        manager.seatManager.acceptRequest(userId, callback("已同意上麦"))
        // The label is recounted from requests() right after the accept is sent.
        showRequestCount()
    }

    /** The users asking for a seat; picking one lets them on. */
    fun showApplyList() {
        val requests = manager.seatManager.requests()
        // Any older dialog is dismissed first, so at most one list is open.
        applyDialog?.dismiss()
        applyDialog = AlertDialog.Builder(fragment.requireContext())
            .setTitle("申请上麦")
            .apply {
                // With no requests the dialog shows a message instead of items. Otherwise each
                // item is a user id, and tapping one approves that user.
                if (requests.isEmpty()) setMessage("暂无申请")
                else setItems(requests.toTypedArray()) { _, which -> agreeRequest(requests[which]) }
            }
            .setNegativeButton("关闭", null)
            .show()
        // Once the list has been opened, the label loses its count.
        onApplyDialogOpened()
    }

    fun onRequestReceived(requestJson: String) {
        if (requestJson.isNotEmpty()) showRequestCount()
    }

    fun onSeatModeChanged() {
        showRequestCount()
    }

    fun onApplyDialogOpened() {
        fragment.binding.applyContainer.text = "申请列表"
    }

    private fun showRequestCount() {
        val count = manager.seatManager.requests().size
        // For example, 3 pending requests read 申请列表(3), and 0 drops the brackets.
        fragment.binding.applyContainer.text = if (count > 0) "申请列表($count)" else "申请列表"
    }

    fun release() {
        applyDialog?.dismiss()
        applyDialog = null
    }
}
