/*
 * Every dialog goes through show, which records it in dialogs, so isShowing and dismissAll cover
 * them all. release also drops the room-info dialog and its avatar field, which updateTitle and
 * updatePartyAvatar write to. Dialogs are built on the context owner() returns. The leave and
 * follow paths cast that context to FragmentActivity to reach its RoomViewModel. The action
 * classes at the end are function objects: leaving finishes the activity, and the three update
 * actions send the title, tip or avatar under the owner's id.
 */
package com.zy.gamapp.ui.voiceroom.fragment

import android.content.Context
import android.text.InputType
import android.view.View
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zentetec.trtc.talk.room.bean.OnlineUser
import com.zentetec.trtc.talk.room.manager.VoiceRoomManager
import com.zy.gamapp.base.GamResponseCallback
import com.zy.gamapp.network.model.Empty
import com.zy.gamapp.network.model.GamResponse
import com.zy.gamapp.ui.voiceroom.RoomViewModel
import com.zy.gamapp.ui.voiceroom.bean.VoiceRoomInfo

/**
 * The room's dialogs: announcement, its editor, online list, room info, leave choices (with the parties entered last).
 * [owner] gives the context, [refresh] refreshes the online list, [switch] opens another room.
 */
class RoomPopupDelegate(
    private val owner: () -> Context,
    private val refresh: () -> Unit,
    switch: (Long) -> Unit
) {
    data class RoomInfoParams(
        val partyVisible: Int, val title: String, val avatar: String, val tip: String?,
        val isAnchor: Boolean, val partyNo: Long, val roomId: String
    )

    /**
     * Dismissed dialogs stay in the list until dismissAll clears it, so the list grows with each
     * dialog shown.
     */
    private val dialogs = ArrayList<AlertDialog>()
    private var roomInfoDialog: AlertDialog? = null
    private var avatarInput: EditText? = null

    private fun show(builder: AlertDialog.Builder): AlertDialog = builder.show().also { dialogs.add(it) }

    fun isShowing() = dialogs.any { it.isShowing }

    fun dismissAll() {
        dialogs.forEach { it.dismiss() }
        dialogs.clear()
    }

    fun showManagerDialog(voiceRoomManager: VoiceRoomManager) {
        val managers = voiceRoomManager.roleState.managers.value.orEmpty()
        // Only managers who are currently in the member list appear, matched by userId string; a
        // missing nickname falls back to the userId.
        val admins = voiceRoomManager.roomState.members.value.orEmpty().filter { it.userId.toString() in managers }
            .map { it.nickName.ifEmpty { it.userId.toString() } }
        show(AlertDialog.Builder(owner()).setTitle("管理员").setItems(admins.toTypedArray(), null))
    }

    /** The announcement can be edited while no edit is waiting for review. */
    fun canEditAnnouncement() = roomInfoDialog?.isShowing != true

    fun showBulletin(tip: String?, anchor: View) {
        // A null or empty tip shows the no-announcement text.
        show(AlertDialog.Builder(owner()).setTitle("公告").setMessage(tip?.takeIf { it.isNotEmpty() } ?: "暂无公告"))
    }

    fun showBulletinEdit(tip: String?, onSave: (String) -> Unit) {
        val input = EditText(owner()).apply {
            setText(tip.orEmpty())
            hint = "请输入公告"
        }
        // onSave gets the text as typed, including an empty one.
        show(
            AlertDialog.Builder(owner()).setTitle("编辑公告").setView(input)
                .setPositiveButton("保存") { _, _ -> onSave(input.text.toString()) }
                .setNegativeButton("取消", null)
        )
    }

    fun showOnlineList(voiceRoomManager: VoiceRoomManager, roomId: String, partyId: Long, onUserClick: (OnlineUser) -> Unit) {
        // The member list is read once, after refresh is called; the dialog keeps that snapshot,
        // and the tapped index picks from it.
        refresh()
        val members = voiceRoomManager.roomState.members.value.orEmpty()
        show(
            AlertDialog.Builder(owner()).setTitle("在线用户(${members.size})")
                .setItems(members.map { it.nickName.ifEmpty { it.userId.toString() } }.toTypedArray()) { _, which ->
                    onUserClick(members[which])
                }
        )
    }

    fun showRecentPartyRoomDialog(
        partyOwner: Long, partyId: Long, isFollowed: Boolean, showAnnouncementEntry: Boolean,
        showStaySeatAction: Boolean, onFloatingWindow: () -> Unit, onViewHome: () -> Unit,
        onFollowChanged: (Boolean) -> Unit, onArrangePartyRoom: (String, Int, Int) -> Unit
    ) {
        val actions = ArrayList<Pair<String, () -> Unit>>()
        // The choices are ordered as follows: minimise (only with showStaySeatAction), then leave,
        // then follow (only when the entry is allowed and the owner is not yet followed).
        if (showStaySeatAction) actions.add("收起房间" to onFloatingWindow)
        actions.add("退出房间" to onViewHome)
        if (showAnnouncementEntry && !isFollowed) actions.add("关注房主" to { followOwner(partyOwner, partyId, onFollowChanged) })
        // The adapter gets a mutable copy of the labels so rows can be appended after the dialog
        // is shown. actions and the adapter rows stay index-aligned because both grow together.
        val items = ArrayAdapter(owner(), android.R.layout.simple_list_item_1, actions.map { it.first }.toMutableList())
        show(AlertDialog.Builder(owner()).setTitle("离开房间").setAdapter(items) { _, which -> actions[which].second() })
        // The parties entered last follow the choices; picking one arranges that party's room.
        val activity = owner() as FragmentActivity
        // Each recent party adds a label and an action that arranges its room with its visibility
        // and 0. ArrayAdapter.add notifies the list, so an open dialog shows the new rows.
        ViewModelProvider(activity)[RoomViewModel::class.java].loadRecentParties(object : GamResponseCallback<Array<VoiceRoomInfo>>(activity) {
            override fun onSuccessful(response: GamResponse<Array<VoiceRoomInfo>>) {
                super.onSuccessful(response)
                response.data.orEmpty().forEach { party ->
                    actions.add("最近的派对：${party.partyTitle}" to { onArrangePartyRoom(party.roomId, party.partyVisible, 0) })
                    items.add(actions.last().first)
                }
            }
        })
    }

    /** Follows the owner through the room's follow request (as its 关注 button), then reports it. */
    private fun followOwner(partyOwner: Long, partyId: Long, onFollowChanged: (Boolean) -> Unit) {
        val activity = owner() as FragmentActivity
        // The request is sent with 1 as its third argument. A nonzero code shows the server's
        // message, and onFollowChanged is not called.
        ViewModelProvider(activity)[RoomViewModel::class.java].follow(partyOwner, partyId, 1, object : GamResponseCallback<Empty>(activity) {
            override fun onSuccessful(response: GamResponse<Empty>) {
                super.onSuccessful(response)
                if (response.resultCode != 0) return ToastUtil.toastShortMessage(response.resultInfo)
                ToastUtil.toastShortMessage("关注成功")
                onFollowChanged(true)
            }

            override fun onFailure(code: Int, msg: String) {
                super.onFailure(code, msg)
                ToastUtil.toastShortMessage(msg)
            }
        })
    }

    /**
     * Title, announcement and visibility of the room. Saving asks the server through the three
     * request owners (title, tip, avatar) and shows the change through the three local ones.
     */
    fun showRoomInfoDialog(
        params: RoomInfoParams, requestTitle: (String) -> Unit, requestTip: (String) -> Unit,
        requestAvatar: (String) -> Unit, onVisibleChanged: (Int) -> Unit, onNameChanged: (String) -> Unit,
        onContentChanged: (String) -> Unit, isManage: Boolean
    ) {
        val context = owner()
        // The fields start with the current values. The avatar field is always created and kept in
        // avatarInput, but it is added to the form only for the anchor.
        val title = EditText(context).apply { setText(params.title); hint = "房间名称" }
        val tip = EditText(context).apply { setText(params.tip.orEmpty()); hint = "公告" }
        val avatar = EditText(context).apply {
            setText(params.avatar); hint = "封面地址"; inputType = InputType.TYPE_TEXT_VARIATION_URI
        }
        avatarInput = avatar
        val form = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(title)
            addView(tip)
            if (params.isAnchor) addView(avatar)
        }
        roomInfoDialog = show(
            AlertDialog.Builder(context).setTitle(if (isManage) "管理房间" else "房间信息").setView(form)
                .setPositiveButton("保存") { _, _ ->
                    val newTitle = title.text.toString()
                    // Each field is compared with the value the dialog opened with. An unchanged
                    // or empty title sends nothing. A tip is sent even when cleared to empty. The
                    // avatar needs the anchor, a non-empty value and a change. The local callbacks
                    // run right after each request is issued, without waiting for a reply.
                    if (newTitle.isNotEmpty() && newTitle != params.title) {
                        requestTitle(newTitle)
                        onNameChanged(newTitle)
                    }
                    val newTip = tip.text.toString()
                    if (newTip != params.tip.orEmpty()) {
                        requestTip(newTip)
                        onContentChanged(newTip)
                    }
                    val newAvatar = avatar.text.toString()
                    if (params.isAnchor && newAvatar.isNotEmpty() && newAvatar != params.avatar) requestAvatar(newAvatar)
                }
                .setNeutralButton(if (params.partyVisible == 0) "设为隐身" else "设为公开") { _, _ ->
                    onVisibleChanged(if (params.partyVisible == 0) 1 else 0)
                }
                .setNegativeButton("取消", null)
        )
    }

    fun updateTitle(title: String) {
        // Sets the room-info dialog's title, not the field's text; it does nothing when no such
        // dialog was opened.
        roomInfoDialog?.setTitle(title)
    }

    fun updatePartyAvatar(avatar: String) {
        // Writes into the last room-info dialog's avatar field, even when that field is not on the
        // form.
        avatarInput?.setText(avatar)
    }

    fun release() {
        dismissAll()
        roomInfoDialog = null
        avatarInput = null
    }
}

/** The recent-party dialog's "leave": the room closes for good. */
class LeaveRoomAction(private val fragment: BaseRoomLiveFragment) : () -> Unit {
    override fun invoke() {
        // The activity finishes first; the room close through the app service is skipped when that
        // service is null.
        fragment.requireActivity().finish()
        dependency.appDependencyService()?.closeVoiceRoom(true, "离开语音房")
    }
}

class UpdateTitleAction(private val fragment: BaseRoomLiveFragment) : (String) -> Unit {
    /**
     * Each update action reads anchorUserId at call time and sends it with the field key title,
     * tip or avatar.
     */
    override fun invoke(title: String) = fragment.updateInfo("title", fragment.anchorUserId.toString(), title)
}

class UpdateTipAction(private val fragment: BaseRoomLiveFragment) : (String) -> Unit {
    override fun invoke(tip: String) = fragment.updateInfo("tip", fragment.anchorUserId.toString(), tip)
}

class UpdateAvatarAction(private val fragment: BaseRoomLiveFragment) : (String) -> Unit {
    override fun invoke(avatar: String) = fragment.updateInfo("avatar", fragment.anchorUserId.toString(), avatar)
}
