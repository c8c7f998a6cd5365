/*
 * Builds the room's user dialogs from functions passed in from outside: dismiss, show (a Context
 * supplier) and refresh, plus an IUserCardService for data. showUserCard loads the card
 * asynchronously, then lists actions that depend on who is looking at whom; each choice calls back
 * through UserCardCallback. showOwnerMenu and showSeatOptions build smaller menus. All three go
 * through present, which keeps a single open dialog, and release closes it.
 */
package com.zy.gamapp.ui.voiceroom.fragment

import android.content.Context
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.zentetec.trtc.talk.room.manager.VoiceRoomManager
import com.zentetec.trtc.talk.room.state.SeatState
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zy.gamapp.dialogs.SeatUser
import com.zy.gamapp.feature.api.usercard.IUserCardService

/**
 * The ids that decide the card's actions: the user shown, the user looking, the room's anchor and
 * the party the card is loaded for.
 */
data class UserCardRequest(
    val toUserId: String,
    val targetUserName: String,
    val partyId: String,
    val anchorUserId: String,
    val currentUserId: String
)

/**
 * Each card action reports back through one of these. onBeforeShow runs after the card data
 * arrives and before the dialog is built.
 */
class UserCardCallback(
    val onBeforeShow: () -> Unit,
    val onChatClick: (String, String) -> Unit,
    val onFollowStateChanged: (Boolean) -> Unit,
    val onGiftClick: (SeatUser, String, String) -> Unit,
    val onOwnerMenuClick: (String, Int) -> Unit
)

/** A user's card in the room, and the owner's actions on a user. */
class UserInteractionDelegate(
    private val dismiss: () -> Unit,
    private val show: () -> Context,
    private val refresh: () -> Unit,
    private val dataService: IUserCardService
) {
    /**
     * The one dialog this delegate currently shows, if any.
     */
    private var dialog: AlertDialog? = null

    /**
     * Dismisses the previous dialog before showing the new one, so dialogs from this delegate
     * never stack.
     */
    private fun present(builder: AlertDialog.Builder) {
        dialog?.dismiss()
        dialog = builder.show()
    }

    fun showUserCard(fragment: Fragment, request: UserCardRequest, callback: UserCardCallback) {
        // The card arrives in a callback. If the fragment was removed in the meantime, nothing is
        // shown.
        dataService.loadUserCard(request.toUserId, request.partyId) { card ->
            if (!fragment.isAdded) return@loadUserCard
            // The passed-in dismiss runs before anything of the card is built.
            dismiss()
            callback.onBeforeShow()
            // The name falls back in order: a non-empty nickname from the card, then the request's
            // name, then the user id. For example, a null card with an empty targetUserName gives
            // the id.
            val name = card?.nickName?.ifEmpty { null } ?: request.targetUserName.ifEmpty { request.toUserId }
            val avatar = card?.avatarUrl.orEmpty()
            val actions = ArrayList<Pair<String, () -> Unit>>()
            // Chat, follow and gift are offered only on other users' cards. Follow appears only
            // when the card says isFollowed is false, so a null card hides it.
            if (request.toUserId != request.currentUserId) {
                actions.add("@TA" to { callback.onChatClick(request.toUserId, "@$name") })
                if (card?.isFollowed == false) actions.add("关注" to {
                    // refused is null on success; a successful follow of the anchor also reports
                    // onFollowStateChanged(true).
                    dataService.follow(request.toUserId, request.partyId) { refused ->
                        ToastUtil.toastShortMessage(refused ?: "关注成功")
                        if (refused == null && request.toUserId == request.anchorUserId) callback.onFollowStateChanged(true)
                    }
                })
                actions.add("送礼" to { callback.onGiftClick(SeatUser(request.toUserId, name, avatar, -1, true), name, avatar) })
            }
            // Only the anchor sees 管理, and only on someone else's card. On one's own card, the 麦位
            // entry calls the same owner-menu callback.
            if (request.currentUserId == request.anchorUserId && request.toUserId != request.currentUserId) {
                actions.add("管理" to { callback.onOwnerMenuClick(request.toUserId, -1) })
            }
            if (request.toUserId == request.currentUserId) actions.add("麦位" to { callback.onOwnerMenuClick(request.toUserId, -1) })
            // The Context is requested from show() only here, when the dialog is built.
            present(
                AlertDialog.Builder(show()).setTitle(name)
                    .setItems(actions.map { it.first }.toTypedArray()) { _, which -> actions[which].second() }
            )
        }
    }

    fun showOwnerMenu(fragment: Fragment, userId: String, seatIndex: Int, callback: (String) -> Unit) {
        present(
            AlertDialog.Builder(show()).setTitle("管理")
                .setItems(arrayOf("邀请上麦")) { _, _ -> callback(userId) }
        )
    }

    fun showSeatOptions(manager: VoiceRoomManager, userId: String, isSelf: Boolean, seat: SeatState.SeatInfo?) {
        val actions = ArrayList<Pair<String, () -> Unit>>()
        // The only option is leaving a seat, offered only for one's own taken seat. Otherwise the
        // item list is empty and the dialog shows just the title.
        if (isSelf && seat != null) actions.add("下麦" to { manager.seatManager.leaveSeat(null) })
        present(
            AlertDialog.Builder(show()).setTitle(seat?.name?.value ?: userId)
                .setItems(actions.map { it.first }.toTypedArray()) { _, which ->
                    actions[which].second()
                    // refresh runs after whichever action was chosen.
                    refresh()
                }
        )
    }

    /**
     * Dismisses and drops the dialog, so a later present starts with none open.
     */
    fun release() {
        dialog?.dismiss()
        dialog = null
    }
}

class DismissRoomPopupsAction(private val fragment: BaseRoomLiveFragment) : () -> Unit {
    override fun invoke() = fragment.roomPopupDelegate.dismissAll()
}

/**
 * requireContext is called each time, so building a dialog throws if the fragment is detached at
 * that moment.
 */
class UserInteractionContextProvider(private val fragment: BaseRoomLiveFragment) : () -> Context {
    override fun invoke(): Context = fragment.requireContext()
}

/** The owner's menu on a user: invite them to a seat. */
class InviteTakeSeatAction(private val fragment: BaseRoomLiveFragment) : (String) -> Unit {
    override fun invoke(userId: String) = fragment.doInviteUserTakeSeatByAdmin(userId)
}

/** Following the owner from their card hides the follow button. */
class FollowStateChangedAction(private val fragment: BaseRoomLiveFragment) : (Boolean) -> Unit {
    /**
     * Stores the new follow state on the fragment before the host button is redrawn from it.
     */
    override fun invoke(followed: Boolean) {
        fragment.isLike = followed
        fragment.updateHostManageButton()
    }
}
