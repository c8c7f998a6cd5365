/*
 * Enters the voice room and keeps the fragment's seat controls matching the seat state held by
 * voiceRoomManager. onRoomInfoLoaded enters the room engine and, on success, runs the caller's
 * callbacks in a fixed order. onRoomInfoError sorts failures into ending the party, logging out,
 * one retry request and later retry operations, using the retried flag that persists across calls.
 * initAfterEnterRoom and the seat callbacks redraw the seat button, the mic button and the apply
 * entry from the manager's state. The small Action classes below wrap single fragment calls as ()
 * -> Unit values, so they can be passed in as callbacks.
 */
package com.zy.gamapp.ui.voiceroom.fragment

import android.view.View
import com.zentetec.trtc.talk.room.common.CommonDefine
import com.zentetec.trtc.talk.room.common.RoomDefine
import com.zentetec.trtc.talk.room.localized.ErrorLocalized

/** Entering the room's voice engine and keeping the seat controls in step with the seats. */
class RoomSessionDelegate(private val fragment: BaseRoomLiveFragment) {
    /**
     * A getter, so each use reads the fragment's current voiceRoomManager rather than one captured
     * when the delegate was built.
     */
    private val manager get() = fragment.voiceRoomManager
    /**
     * Set on the first generic error and never reset here. For one delegate, only that first error
     * calls onRetryRequest; every later one goes to onRetryRoomOperation.
     */
    private var retried = false

    /**
     * Called on seat changes and from initAfterEnterRoom. The label and the mic button both follow
     * isSelfOnSeat, so a user who is off the seats never sees the mic button.
     */
    fun onSeatListChanged() {
        val onSeat = manager.seatManager.isSelfOnSeat()
        fragment.binding.takeSeat.text = if (onSeat) "下麦" else "上麦"
        fragment.binding.openMric.visibility = if (onSeat) View.VISIBLE else View.GONE
    }

    fun onSeatModeChanged(mode: RoomDefine.SeatMode?) {
        // The apply entry needs both conditions: the room is in APPLY_TO_TAKE mode and the user is
        // owner or admin. A null mode hides it.
        val canApprove = manager.roleState.isOwner() || manager.roleState.isAdmin()
        fragment.binding.applyContainer.visibility =
            if (mode == RoomDefine.SeatMode.APPLY_TO_TAKE && canApprove) View.VISIBLE else View.GONE
    }

    fun onRoomInfoLoaded(
        roomInfo: RoomDefine.RoomInfo, roomId: String, anchorUserId: Long, isAnchor: Boolean,
        onRefreshOnlineUserList: () -> Unit, onPrepareZegoEngine: () -> Unit, onAnchorEnterRoom: () -> Unit,
        onLoginRoomEngineSuccess: () -> Unit, initAfterEnterRoom: (Boolean) -> Unit, onJoinedRoom: () -> Unit
    ) {
        // The Zego preparation runs before enterRoom is called, and only when channel is 1.
        if (manager.channel == 1) onPrepareZegoEngine()
        manager.roomEngine.enterRoom(object : RoomDefine.ActionCallback {
            // The order is fixed: the view model is marked active first, then come the
            // engine-login callback, the anchor's own entry, the post-entry setup, the member list
            // refresh and finally onJoinedRoom.
            override fun onSuccess() {
                fragment.viewModel.setRoomActive(true)
                onLoginRoomEngineSuccess()
                // Runs only for the anchor whose id, turned into a string, equals the room's
                // ownerId. For example, ownerId "1001" matches anchorUserId 1001L.
                if (isAnchor && roomInfo.ownerId == anchorUserId.toString()) onAnchorEnterRoom()
                initAfterEnterRoom(isAnchor)
                onRefreshOnlineUserList()
                onJoinedRoom()
            }

            override fun onError(error: CommonDefine.Error?, message: String?) {
                // A null error falls back to ENTER_ROOM_FAILED. Nothing is retried from this
                // branch.
                ErrorLocalized.showError(error ?: CommonDefine.Error.ENTER_ROOM_FAILED, message)
            }
        })
    }

    /** A room that is gone ends the party; an expired session logs out; other errors retry once. */
    fun onRoomInfoError(
        error: CommonDefine.Error, errorMsg: String?, onEndParty: () -> Unit, onLogout: () -> Unit,
        onRetryRequest: () -> Unit, onRetryRoomOperation: () -> Unit
    ) {
        when {
            error == CommonDefine.Error.ROOM_NOT_EXIST -> onEndParty()
            error == CommonDefine.Error.USER_SIG_EXPIRED -> onLogout()
            // The two named errors are checked first, so they never use up the single retry.
            !retried -> {
                retried = true
                onRetryRequest()
            }
            else -> onRetryRoomOperation()
        }
    }

    /**
     * Seat mode is applied before the seat list. After that, an owner or admin with pending
     * requests gets the request list opened at once, and the apply entry label is reset through
     * onApplyDialogOpened.
     */
    fun initAfterEnterRoom(onReady: () -> Unit, onApplyDialogOpened: () -> Unit) {
        onReady()
        onSeatModeChanged(manager.seatState.seatMode.value)
        onSeatListChanged()
        if ((manager.roleState.isOwner() || manager.roleState.isAdmin()) && manager.seatManager.requests().isNotEmpty()) {
            ShowApplyTakeSeatListAction(fragment)()
            onApplyDialogOpened()
        }
    }

    fun refreshOnlineUserList() {
        // A null member list counts as empty, so the adapter is cleared and the count reads 0人.
        val members = manager.roomState.members.value.orEmpty()
        // toMutableList hands the adapter a new list, separate from the one held in the room
        // state.
        fragment.onLineMembersAdapter.setNewInstance(members.toMutableList())
        fragment.binding.audienceCountText.text = "${members.size}人"
    }

    fun microPhoneChange() = manager.audioState.isMicrophoneAudio

    fun microPhoneUserList() = manager.seatState.seatList
}

/**
 * Each of these classes wraps one fragment call as a () -> Unit, the callback shape the delegate's
 * methods take.
 */
class RefreshOnlineUserListAction(private val fragment: BaseRoomLiveFragment) : () -> Unit {
    override fun invoke() = fragment.refreshOnlineUserList()
}

class EnableZegoModeAction(private val fragment: BaseRoomLiveFragment) : () -> Unit {
    override fun invoke() = fragment.viewModel.setZegoMode(true)
}

/** The owner entering the room takes the first seat. */
class AnchorTakeFirstSeatAction(private val fragment: BaseRoomLiveFragment) : () -> Unit {
    /**
     * Takes seat index 0 with a null callback, so nothing is reported here if it fails.
     */
    override fun invoke() = fragment.voiceRoomManager.seatManager.takeSeat(0, null)
}

class UpdateHostManageButtonAction(private val fragment: BaseRoomLiveFragment) : () -> Unit {
    override fun invoke() = fragment.updateHostManageButton()
}

/** Tells the server the seats as the user found them on joining. */
class NotifySeatUpdateAction(private val fragment: BaseRoomLiveFragment) : () -> Unit {
    override fun invoke() = fragment.notifySeatUpdate()
}

class RoomNotExistAction(private val fragment: BaseRoomLiveFragment) : () -> Unit {
    /**
     * Shows the error, then finishes the host activity, which closes the room screen.
     */
    override fun invoke() {
        ErrorLocalized.showError(CommonDefine.Error.ROOM_NOT_EXIST, null)
        fragment.requireActivity().finish()
    }
}

class UserSigExpiredAction(private val fragment: BaseRoomLiveFragment) : () -> Unit {
    override fun invoke() {
        ErrorLocalized.showError(CommonDefine.Error.USER_SIG_EXPIRED, null)
        fragment.requireActivity().finish()
    }
}

/**
 * The error and message are used only in the log line; the retry enters again with the same room
 * bean.
 */
class RetryEnterRoomAction(
    private val fragment: BaseRoomLiveFragment,
    private val error: CommonDefine.Error,
    private val errorMsg: String?,
    private val bean: com.zy.gamapp.ui.voiceroom.bean.VoiceRoomInfo
) : () -> Unit {
    override fun invoke() {
        android.util.Log.w(BaseRoomLiveFragment.TAG, "retry entering after $error: $errorMsg")
        fragment.enterRoomDirect(bean)
    }
}

class ShowErrorAndFinishAction(
    private val error: CommonDefine.Error,
    private val fragment: BaseRoomLiveFragment
) : () -> Unit {
    override fun invoke() {
        ShowErrorAction(error, "")
        fragment.requireActivity().finish()
    }
}
