/*
 * Routes local broadcasts about the voice room to handlers that update the host fragment's views,
 * report seat actions through the view model and notify the app dependency service. The handler
 * keeps no state of its own. It reads binding, voiceRoomManager and viewModel from the fragment on
 * every access. registerReceivers must run before any event can arrive, and unregisterReceivers
 * removes the same receiver in one call. Extras travel under three shared keys, and each key's
 * meaning depends on the action.
 */
package com.zy.gamapp.ui.voiceroom.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.blankj.utilcode.util.GsonUtils
import com.tencent.qcloud.tuicore.model.TUIGiftModel
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zentetec.trtc.talk.room.R
import com.zentetec.trtc.talk.room.api.Log
import com.zentetec.trtc.talk.room.api.Logger
import com.zentetec.trtc.talk.room.common.CommonDefine
import com.zentetec.trtc.talk.room.common.RoomDefine
import com.zentetec.trtc.talk.room.databinding.FragmentRoomTalkLiveBaseBinding
import com.zy.gamapp.base.LifecycleBoundCallback
import com.zy.gamapp.model.responseBean.GiftListBean
import com.zy.gamapp.ui.voiceroom.bean.VoiceRoomInfo
import com.zy.gamlib.base.BaseApplication
import com.zy.gamlib.base.ktx.glide
import com.zy.gamlib.base.ktx.gone
import com.zy.gamlib.base.ktx.visible
import dependency.appDependencyService

/**
 * 广播接收处理类
 * 用于处理房间相关的广播
 */
class RoomBroadcastHandler(private val fragment: BaseRoomLiveFragment) {
    
    /**
     * Each of these getters re-reads the fragment property, so a handler always sees what the
     * fragment holds at that moment rather than a value captured at construction.
     */
    private val binding: FragmentRoomTalkLiveBaseBinding get() = fragment.binding
    private val voiceRoomManager get() = fragment.voiceRoomManager
    private val viewModel get() = fragment.viewModel
    
    /**
     * A single receiver serves every registered action and dispatches on the action string. An
     * action with no branch here is ignored, so a new action needs both a branch and an entry in
     * registerReceivers.
     */
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                BROADCAST_BROADCAST_ROOM_TAKE_SEAT -> {
                   onTakeSeat()
                }
                BROADCAST_BROADCAST_ROOM_USER_ENTER -> {
                    refreshOnlineUsers()
                }
                BROADCAST_BROADCAST_ROOM_USER_LEAVE -> {
                    refreshOnlineUsers()
                }
                BROADCAST_BROADCAST_ROOM_KICKED_OFF_SEAT -> {
                    onKickedOffSeat(intent)
                }
                BROADCAST_BROADCAST_ROOM_MANAGER_CLOSAE_MIC -> {
                    onMuteManage()
                }
                BROADCAST_BROADCAST_ROOM_MANAGER_UPDATE -> {
                    refreshApplyContainer()
                }
                BROADCAST_BROADCAST_ROOM_KICKED_OUT_ROOM -> {
                    onKickedOutRoom(intent)
                }
                BROADCAST_BROADCAST_ROOM_INFO_UPDATE -> {
                    updateRoomInfo(intent)
                }
                BROADCAST_BROADCAST_ROOM_LEAVE_SEAT -> {
                    onLeaveSeat()
                }
                BROADCAST_BROADCAST_LOAD_AUDIENCE_COMPLETE -> {
                    onAudienceLoaded()
                }
                BROADCAST_BROADCAST_ON_REQUEST_RECEIVED -> {
                    onRequestReceived(intent)
                }
                BROADCAST_BROADCAST_ROOM_SELF_SEAT_UPDATE -> {
                    // The self-seat update goes straight to the fragment, with no reporting or
                    // notification.
                    fragment.updateSelfSeatState()
                }
                BROADCAST_BROADCAST_ROOM_MOVE_SEAT -> {
                    onMoveSeat()
                }
                BROADCAST_BROADCAST_SET_ROOM_META -> {
                    applyAdminInfo(intent)
                }
                BROADCAST_BROADCAST_ROOM_UPDATE_SEAT -> {
                     onSeatUpdated()
                }
                BROADCAST_BROADCAST_USER_SIG_EXPIRED -> {
                    onSigExpired()
                }
                BROADCAST_BROADCAST_VIDEO_CALLING -> {
                    // This finishes the hosting activity outright. requireActivity throws
                    // IllegalStateException if the fragment is no longer attached when the
                    // broadcast arrives.
                    fragment.requireActivity().finish()
                }
                BROADCAST_BROADCAST_UNLIKE_USER -> {
                    onUnlikeUser(intent)
                }
                BROADCAST_BROADCAST_XIANSHOU_ROUND_INFO -> {
                    onXianShouRoundInfo(intent)
                }
                BROADCAST_RECEVICE_GIFT -> {
                    // The online list is refreshed even when the gift payload later fails to
                    // parse, because playReceivedGift returns early only after this call.
                    refreshOnlineUsers()
                    playReceivedGift(intent)
                }
            }
        }
    }
    /**
     * 注册广播接收器
     */
    fun registerReceivers() {
        // The manager is taken from the application context, so it is the process-wide instance
        // and not one tied to the fragment.
        val localBroadcastManager = LocalBroadcastManager.getInstance(BaseApplication.context)
        // The list holds the same 20 actions that the when in onReceive handles, in a different
        // order.
        for (action in arrayListOf(
            BROADCAST_BROADCAST_ROOM_KICKED_OUT_ROOM,
            BROADCAST_BROADCAST_ROOM_UPDATE_SEAT,
            BROADCAST_BROADCAST_ROOM_USER_LEAVE,
            BROADCAST_BROADCAST_ROOM_USER_ENTER,
            BROADCAST_RECEVICE_GIFT,
            BROADCAST_BROADCAST_ROOM_KICKED_OFF_SEAT,
            BROADCAST_BROADCAST_ROOM_MANAGER_CLOSAE_MIC,
            BROADCAST_BROADCAST_ROOM_LEAVE_SEAT,
            BROADCAST_BROADCAST_ROOM_TAKE_SEAT,
            BROADCAST_BROADCAST_ROOM_MANAGER_UPDATE,
            BROADCAST_BROADCAST_ROOM_INFO_UPDATE,
            BROADCAST_BROADCAST_VIDEO_CALLING,
            BROADCAST_BROADCAST_UNLIKE_USER,
            BROADCAST_BROADCAST_LOAD_AUDIENCE_COMPLETE,
            BROADCAST_BROADCAST_ON_REQUEST_RECEIVED,
            BROADCAST_BROADCAST_ROOM_SELF_SEAT_UPDATE,
            BROADCAST_BROADCAST_USER_SIG_EXPIRED,
            BROADCAST_BROADCAST_SET_ROOM_META,
            BROADCAST_BROADCAST_ROOM_MOVE_SEAT,
            BROADCAST_BROADCAST_XIANSHOU_ROUND_INFO
        )){
            // Each action gets its own IntentFilter, and all of them point at the one receiver.
            localBroadcastManager.registerReceiver(receiver, IntentFilter(action))
        }
    }

    fun unregisterReceivers() {
        // unregisterReceiver drops the receiver from every filter it was registered with, so this
        // single call undoes all 20 registrations.
        LocalBroadcastManager.getInstance(BaseApplication.context).unregisterReceiver(receiver)
    }

    private fun refreshApplyContainer() {
        // getSelfInfo answers through a callback, so the fragment may be detached by the time it
        // runs. The isDetached and isAdded checks keep the binding from being touched then.
        voiceRoomManager.userManager.getSelfInfo(object : RoomDefine.GetUserInfoCallback {
            override fun onSuccess(userInfo :  RoomDefine.UserInfo) {
                // Visibility changes only while the seat mode is APPLY_TO_TAKE. Then the apply
                // container shows for a MANAGER role, an admin or the owner, and is hidden for
                // anyone else. In any other mode it keeps its current state.
                if (!fragment.isDetached && fragment.isAdded() && voiceRoomManager.seatState.seatMode.value == RoomDefine.SeatMode.APPLY_TO_TAKE) {
                    binding.applyContainer.visibility = if (userInfo.role == RoomDefine.Role.MANAGER || voiceRoomManager.roleState
                            .isAdmin() || voiceRoomManager.roleState.isOwner()
                    ) View.VISIBLE else View.GONE
                }
            }

            // A failed lookup is ignored, so the apply container keeps whatever visibility it had.
            override fun onError(code: CommonDefine.Error?, message: String?) {

            }
        })
        // This check does not wait for the callback above. It can only show the close-monster
        // button, never hide it.
        if (voiceRoomManager.roleState.isOwner() && fragment.currentPartyPlayType == BaseRoomLiveFragment.ROOM_TYPE_MYTHICAL) {
            binding.tvCloseMonster.visible()
        }
    }

    private fun updateRoomInfo(intent: Intent) {
        // The room info arrives as JSON under "voicePartyInfo". When parsing yields null, the
        // whole update below is skipped.
        val json = intent.getStringExtra("voicePartyInfo")
        val info = GsonUtils.fromJson(json, VoiceRoomInfo::class.java)
        if (info != null) {
            fragment.bindRoomOwnerId(info)
            // The anchor sees auditing values in preference to the published ones. For example, if
            // auditingTitle is "" and partyTitle is "A", the title shown is "A". An empty or null
            // auditingAvatar falls back to partyAvatar.
            if (fragment.isAnchor) {
                binding.roomOwnerName.text = info.auditingTitle.takeIf { !it.isNullOrEmpty() }
                    ?: info.partyTitle
                val auditingAvatar = info.auditingAvatar ?: ""
                val displayAvatar = if (auditingAvatar.isEmpty()) info.partyAvatar else auditingAvatar
                fragment.glide()
                    .load(displayAvatar)
                    .into(binding.roomOwnerAvatar)
                // For the anchor, the bullet dialog opens only when no auditing tip is pending and
                // the tip differs from the cached one. Caching the tip first means the same tip
                // never reopens the dialog.
                if (info.auditingTip.isNullOrEmpty() && fragment.partyTip != info.partyTip) {
                    fragment.partyTip = info.partyTip
                    fragment.showBulletDialog()
                }
                // Any non-empty audit toast is shown to the anchor on every update that carries
                // it.
                if (!info.auditToast.isNullOrEmpty()) {
                    ToastUtil.toastShortMessage(info.auditToast)
                }
            } else {
                binding.roomOwnerName.text = info.partyTitle
                fragment.glide()
                    .load(info.partyAvatar)
                    .into(binding.roomOwnerAvatar)
                // Other members see the dialog whenever the published tip changes from the cached
                // one.
                if (fragment.partyTip != info.partyTip) {
                    fragment.partyTip = info.partyTip
                    fragment.showBulletDialog()
                }
            }
            // 更新房间背景图
            val partyBg = info.partyBg
            // The placeholder and error drawables are the same default background, so a missing or
            // failing partyBg URL still leaves a room background in place.
            fragment.glide()
                .load(partyBg)
                .placeholder(R.mipmap.zentetec_view_bg_talk_live_room)
                .error(R.mipmap.zentetec_view_bg_talk_live_room)
                .into(binding.ivPartyBg)
            // The background URL is also cached on the fragment's voiceBean.
            fragment.voiceBean.partyBg = partyBg
            // The round info is applied for every room type. The play type is passed along with
            // it.
            fragment.applyXianShouRoundInfo(info.xianShouRoundInfo, info.partyPlayType)
            // The game delegate is updated only when partyBiz equals PARTY_BIZ_GAME.
            if (info.partyBiz == PARTY_BIZ_GAME) {
                fragment.gameRoomDelegate.updateGameState(info)
            }
        }
    }

    /**
     * Both values come from the shared extras, and a missing extra becomes an empty string.
     */
    private fun applyAdminInfo(intent: Intent) {
        fragment.setAdminInfoToRoomMeta(
            intent.getStringExtra(EXTRA_COMMON_PARAMS).orEmpty(),
            intent.getStringExtra(EXTRA_COMMON_PARAMS2).orEmpty()
        )
    }

    private fun onTakeSeat() {
        // The report callback is bound to the fragment's view lifecycle. getViewLifecycleOwner
        // throws if the fragment's view does not exist at that moment.
        viewModel.reportSeatAction("on_myself", fragment.partyId, LifecycleBoundCallback(fragment.viewLifecycleOwner))
        // The boolean passed here is false. The leave-seat and kicked-off-seat handlers pass true.
        appDependencyService()?.notifySeatChanged(false, "上麦")

        fragment.onTakeSeatSuccessful()
    }

    private fun onUnlikeUser(intent: Intent) {
        val userId = intent.getStringExtra(EXTRA_COMMON_PARAMS)
        // Only an unlike aimed at the room owner changes state. Any other user id is ignored.
        if (userId == voiceRoomManager.roomState.ownerInfo.userId) {
            fragment.isLike = false
            fragment.updateHostManageButton()
        }
    }

    private fun onSeatUpdated() {

        fragment.notifySeatUpdate()
        fragment.refreshOnlineUserList()
    }

    private fun onSigExpired() {
        // An expired signature is acted on only while the room is active. Otherwise the broadcast
        // is dropped without a toast or finish.
        if (viewModel.isRoomActive()) {
            ToastUtil.toastShortMessage("用户身份已过期，请重新进入房间")
            fragment.requireActivity().finish()
        }
    }

    private fun onXianShouRoundInfo(intent: Intent) {
        val roomId = intent.getStringExtra(EXTRA_COMMON_PARAMS)
        // Round info for any other room is ignored. Missing HP extras default to 0, so the
        // fragment receives totalHp 0 and remainHp 0.
        if (roomId == fragment.roomId) {
            val totalHp = intent.getIntExtra(EXTRA_COMMON_PARAMS1, 0)
            val remainHp = intent.getIntExtra(EXTRA_COMMON_PARAMS2, 0)
            fragment.updateMythicalRoundInfo(totalHp, remainHp)
        }
    }

    private fun onKickedOffSeat(intent: Intent) {
        // The seat button and mic control are reset here directly. The intent's extras are not
        // read.
        binding.takeSeat.text = "上麦"
        binding.openMric.gone()
        ToastUtil.toastShortMessage("您已被踢下麦")
        viewModel.reportSeatAction("off_manage", fragment.partyId, LifecycleBoundCallback(fragment.viewLifecycleOwner))
        
        appDependencyService()?.notifySeatChanged(true, "被踢下麦")
    }
    
    private fun onKickedOutRoom(intent: Intent) {
        // A kick is acted on only when the room id in the extra matches this fragment's room.
        // Kicks aimed at other rooms do nothing.
        val roomId = intent.getStringExtra(EXTRA_COMMON_PARAMS)
        if (roomId == fragment.roomId) {
            // The reason defaults to -1 when absent and is used only in the log line.
            val reason = intent.getIntExtra(EXTRA_COMMON_PARAMS1, -1)
            val message = intent.getStringExtra(EXTRA_COMMON_PARAMS2) ?: ""
            // 如果原因是GhostMickickedOut，显示设备异常
            val displayMessage = if (message.contains("GhostMickickedOut", ignoreCase = true)) {
                "设备异常"
            } else {
                "您已被踢出房间"
            }
            ToastUtil.toastShortMessage(displayMessage)
            Log.d("RoomBroadcastHandler", "onReceive: roomId:${fragment.roomId}, reason:$reason, message:$message")
            fragment.requireActivity().finish()
        }
    }
    
    private fun onLeaveSeat() {
        viewModel.reportSeatAction("off_myself", fragment.partyId, LifecycleBoundCallback(fragment.viewLifecycleOwner))
        
        // Leaving the seat voluntarily and being kicked off both report true here. Only the label
        // text differs.
        appDependencyService()?.notifySeatChanged(true, "下麦")
    }
    
    private fun onAudienceLoaded() {
        Logger.e("RoomBroadcastHandler", "onReceive: ACTION_BROADCAST_LOAD_AUDIENCE_COMPLETE")
        // The audience view comes from SeatLayoutHelper for the current binding and is refreshed
        // once loading completes.
        SeatLayoutHelper.audienceView(binding).refresh()
    }
    
    private fun onMuteManage() {
        // The mute-by-manager and move-seat broadcasts only report the action. They change no view
        // here.
        viewModel.reportSeatAction("mute_manage", fragment.partyId, LifecycleBoundCallback(fragment.viewLifecycleOwner))
    }

    private fun onMoveSeat(){
        viewModel.reportSeatAction("move_seat", fragment.partyId, LifecycleBoundCallback(fragment.viewLifecycleOwner))
    }
    
    /** Another member's gift (extra2: the gift as the gift list has it) plays its effect here too. */
    private fun playReceivedGift(intent: Intent) {
        // The gift comes from the second extra. A null parse returns before anything plays.
        val gift = GsonUtils.fromJson(intent.getStringExtra(EXTRA_COMMON_PARAMS2), GiftListBean::class.java) ?: return
        // Nothing plays when the fragment has no play view. The gift's newId becomes the model's
        // string giftId.
        fragment.tuiPartyGiftPlayView?.playGift(TUIGiftModel().apply {
            giftId = gift.newId.toString()
            giftName = gift.name
            effectImgUrl = gift.effectImgUrl
            md5Key = gift.md5Key
        }, false)
    }

    private fun refreshOnlineUsers() {
        fragment.refreshOnlineUserList()
    }
    
    private fun onRequestReceived(intent: Intent) {
        // A missing invite id becomes an empty string before it reaches the fragment.
        val inviteId = intent.getStringExtra(EXTRA_COMMON_PARAMS).orEmpty()
        fragment.onRequestReceived(inviteId)
    }

    companion object {
        /**
         * The action strings must match the senders' actions exactly. A mismatch leaves a
         * broadcast undelivered to this receiver.
         */
        private const val BROADCAST_BROADCAST_XIANSHOU_ROUND_INFO = "com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_XIANSHOU_ROUND_INFO"
        private const val BROADCAST_RECEVICE_GIFT = "com.zentetec.trtc.talk.room.broadcast.ACTION_RECEVICE_GIFT"
        private const val BROADCAST_BROADCAST_ROOM_TAKE_SEAT = "com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_ROOM_TAKE_SEAT"
        private const val BROADCAST_BROADCAST_ROOM_SELF_SEAT_UPDATE = "com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_ROOM_SELF_SEAT_UPDATE"
        private const val BROADCAST_BROADCAST_ROOM_MANAGER_CLOSAE_MIC = "com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_ROOM_MANAGER_CLOSAE_MIC"
        private const val BROADCAST_BROADCAST_ROOM_KICKED_OFF_SEAT = "com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_ROOM_KICKED_OFF_SEAT"
        private const val BROADCAST_BROADCAST_ROOM_MANAGER_UPDATE = "com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_ROOM_MANAGER_UPDATE"
        private const val BROADCAST_BROADCAST_ROOM_USER_ENTER = "com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_ROOM_USER_ENTER"
        private const val BROADCAST_BROADCAST_ROOM_USER_LEAVE = "com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_ROOM_USER_LEAVE"
        private const val BROADCAST_BROADCAST_UNLIKE_USER = "com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_UNLIKE_USER"
        private const val BROADCAST_BROADCAST_USER_SIG_EXPIRED = "com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_USER_SIG_EXPIRED"
        private const val BROADCAST_BROADCAST_ROOM_KICKED_OUT_ROOM = "com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_ROOM_KICKED_OUT_ROOM"
        private const val BROADCAST_BROADCAST_ROOM_UPDATE_SEAT = "com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_ROOM_UPDATE_SEAT"
        private const val BROADCAST_BROADCAST_VIDEO_CALLING = "com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_VIDEO_CALLING"
        private const val BROADCAST_BROADCAST_SET_ROOM_META = "com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_SET_ROOM_META"
        private const val BROADCAST_BROADCAST_LOAD_AUDIENCE_COMPLETE = "com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_LOAD_AUDIENCE_COMPLETE"
        private const val BROADCAST_BROADCAST_ROOM_LEAVE_SEAT = "com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_ROOM_LEAVE_SEAT"
        private const val BROADCAST_BROADCAST_ON_REQUEST_RECEIVED = "com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_ON_REQUEST_RECEIVED"
        private const val BROADCAST_BROADCAST_ROOM_INFO_UPDATE = "com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_ROOM_INFO_UPDATE"
        private const val BROADCAST_BROADCAST_ROOM_MOVE_SEAT = "com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_ROOM_MOVE_SEAT"

        /**
         * These three keys are reused across actions. For example, the first key holds a room id
         * for kicks and round info, a user id for unlikes and an invite id for requests.
         */
        private const val EXTRA_COMMON_PARAMS = "extra_common_params"
        private const val EXTRA_COMMON_PARAMS1 = "extra_common_params1"
        private const val EXTRA_COMMON_PARAMS2 = "extra_common_params2"

        /**
         * This value is compared against VoiceRoomInfo.partyBiz to decide whether the game
         * delegate sees room updates.
         */
        private const val PARTY_BIZ_GAME = "party_game"
    }

}
