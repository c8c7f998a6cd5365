/*
 * Runs the voice party room screen: it reads room arguments, creates a VoiceRoomManager for the
 * room's channel, wires the views and then enters the room engine. Most work goes to lazily
 * created delegates for gifts, popups, seats, karaoke, paipai, game and mythical rooms. Each
 * delegate receives this fragment and reads its shared fields, such as partyId, roomId, isAnchor,
 * voiceBean and seatUsers. The call order is fixed: onCreateView inflates the layout and may seed
 * voiceBean, and onViewCreated builds the manager and calls initData. initData then runs initView
 * and enterParty, and enterRoomDirect binds the party info before it enters the engine. A Bundle
 * posted on the EventBus runs engineSwitch and initData again for another room. onDestroyView
 * exits the engine, unless a float window has taken over, and releases the delegates.
 */
package com.zy.gamapp.ui.voiceroom.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.Outline
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.gyf.immersionbar.ImmersionBar
import com.tencent.liteav.login.UserInfo
import com.tencent.qcloud.tuicore.model.TUIGiftModel
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.tencent.qcloud.tuikit.tuibarrage.model.HtmlModel
import com.tencent.qcloud.tuikit.tuibarrage.model.LiveMessageDataModel
import com.tencent.qcloud.tuikit.tuibarrage.model.TUIBarrageModel
import com.tencent.qcloud.tuikit.tuibarrage.presenter.TUIBarrageCallBack
import com.tencent.qcloud.tuikit.tuibarrage.presenter.TUIBarragePresenter
import com.tencent.qcloud.tuikit.tuibarrage.view.TUIBarrageButton
import com.tencent.qcloud.tuikit.tuibarrage.view.TUIBarrageDisplayView
import com.tencent.qcloud.tuikit.tuibarrage.view.TUIBarrageSendView
import com.tencent.qcloud.tuikit.tuigift.listener.OnComboClickListener
import com.tencent.qcloud.tuikit.tuigift.view.TUIPartyGiftPlayView
import com.zentetec.trtc.talk.room.R
import com.zentetec.trtc.talk.room.api.Log
import com.zentetec.trtc.talk.room.api.Logger
import com.zentetec.trtc.talk.room.bean.OnlineUser
import com.zentetec.trtc.talk.room.common.CommonDefine
import com.zentetec.trtc.talk.room.common.RoomDefine
import com.zentetec.trtc.talk.room.databinding.FragmentRoomTalkLiveBaseBinding
import com.zentetec.trtc.talk.room.karaoke.KaraokeViewModel
import com.zentetec.trtc.talk.room.ktx.clickWithDebounce
import com.zentetec.trtc.talk.room.ktx.toLogString
import com.zentetec.trtc.talk.room.localized.ErrorLocalized
import com.zentetec.trtc.talk.room.manager.VoiceRoomManager
import com.zentetec.trtc.talk.room.state.SeatState
import com.zentetec.trtc.talk.room.system.AppStore
import com.zentetec.trtc.talk.room.ui.entities.RoomParams
import com.zentetec.trtc.talk.room.ui.view.RoomOptApi
import com.zentetec.trtc.talk.room.ui.view.SeatLayoutMode
import com.zentetec.trtc.talk.room.ui.view.TalkChatSeatPanel
import com.zentetec.trtc.talk.room.zego.roomengine.ZegoSoLoader
import com.zy.gamapp.base.LifecycleBoundCallback
import com.zy.gamapp.base.dp
import com.zy.gamapp.base.onClick
import com.zy.gamapp.dialogs.SeatUser
import com.zy.gamapp.feature.api.usercard.IUserCardService
import com.zy.gamapp.model.responseBean.GiftListBean
import com.zy.gamapp.ui.voiceroom.RoomViewModel
import com.zy.gamapp.ui.voiceroom.bean.KtvSync
import com.zy.gamapp.ui.voiceroom.bean.VoiceRoomInfo
import com.zy.gamapp.ui.voiceroom.bean.XianShouRoundInfo
import com.zy.gamapp.ui.voiceroom.bean.toKtvSyncCurrentState
import com.zy.gamapp.ui.voiceroom.bean.toPartyValueMeta
import com.zy.gamapp.ui.voiceroom.bean.toPreloadSeatList
import com.zy.gamapp.ui.voiceroom.bean.toRoomInfo
import com.zy.gamapp.ui.voiceroom.game.GameRoomDelegate
import com.zy.gamapp.ui.voiceroom.game.GameRoomViewModel
import com.zy.gamapp.ui.voiceroom.mythical.MythicalRankTab
import com.zy.gamapp.ui.voiceroom.paipai.PaiPaiRelationRankBottomSheetDialogFragment
import com.zy.gamapp.ui.voiceroom.paipai.PaiPaiRoomDelegate
import com.zy.gamapp.utils.PointReporter
import com.zy.gamlib.base.BaseApplication
import com.zy.gamlib.base.ktx.hide
import com.zy.gamlib.base.ktx.launchInScope
import com.zy.gamlib.base.ktx.navigationBarHeightOf
import com.zy.gamlib.base.utils.ClickGuard
import com.zy.gamlib.base.utils.UrlConfig

import event.MessageEvent
import floatwindow.FloatWindowManager
import giftcache.OnDownloadListener
import giftloader.GiftDownloader
import dialog.LoadingDialog
import router.ActionRouter
import servicelocator.ServiceManager
import dependency.appDependencyService
import toast.ToastHelper
import unread.UnreadMessageManager

import kotlin.LazyThreadSafetyMode

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements the seat panel callbacks and RoomOptApi, so the seat panel can open profile cards and
 * request seats through this fragment instead of holding room state itself.
 */
class BaseRoomLiveFragment : Fragment(),
    TalkChatSeatPanel.OnSeatOptApi,
    RoomOptApi {
    /**
     * Set in onCreateView; any lazy delegate that captures the binding (roomLayoutDelegate,
     * SeatLayoutHelper users) must be first touched after that point.
     */
    internal lateinit var binding: FragmentRoomTalkLiveBaseBinding
    /**
     * Stays 0 until initData reads KEY_PARTY_ID; initData finishes the activity when it is still 0
     * or less, and resolveDisplayFields later overwrites it with the room info id.
     */
    internal var partyId: Long = 0
    internal var anchorUserId: Long = 0
    /**
     * First taken from the bundle flag, then recomputed in resolveDisplayFields by comparing the
     * current user id with the room's partyOwner, so the room info wins once it is known.
     */
    internal var isAnchor = false
    internal var partyAvatar = ""
    internal var partyTitle = ""
    /**
     * Null or empty both mean "no announcement"; every reader goes through isNullOrEmpty, so the
     * two cases behave the same.
     */
    internal var partyTip: String? = null
    internal var partyVisible = 0
    private var shareUser = ""
    /**
     * From KEY_ROOM_EXIT, default true; when true enterRoomDirect makes the engine leave any
     * previous room before entering, and the flag is also handed to the announcement setup.
     */
    private var needExit = true
    internal var isLike = false
    /**
     * Can be filled from arguments in onCreateView, from a reload, or from enterRoomDirect;
     * helpers that may run earlier check isInitialized, while engineSwitch and the mythical render
     * paths read it directly and need it set.
     */
    internal lateinit var voiceBean: VoiceRoomInfo
    private var roomParams: RoomParams? = null
    private var from = 0
    private var navigationBarHeight = 0
    /**
     * Keeps roomObserverDelegate.addObservers to one call per fragment instance even if
     * onViewCreated runs again for a recreated view.
     */
    private var isObserverAdded = false

    /**
     * Holds ROOM_TYPE_KARAOKE when partyBiz is "ktv" and the server partyPlayType otherwise;
     * mythical checks read this field, not voiceBean, so local switches take effect before a
     * reload.
     */
    internal var currentPartyPlayType: Int = 0
    internal var currentXianShouRoundInfo: XianShouRoundInfo? = null
    internal var roomId = ""
    /**
     * Gift target list shared with the gift panel via SeatUsersAction; getSeatUser rebuilds it
     * from the seats, while single-target flows replace it with exactly one user.
     */
    internal val seatUsers = ArrayList<SeatUser>()
    internal val onLineMembersAdapter = OnlineMembersAdapter()
    /**
     * Created in onViewCreated and replaced by switchChannelIfNeeded when a new room uses another
     * channel, so code that keeps a reference to the old manager would point at a released one.
     */
    internal lateinit var voiceRoomManager: VoiceRoomManager
    private var tuiBarrageButton: TUIBarrageButton? = null
    private var tuiBarrageSendView: TUIBarrageSendView? = null
    internal var tuiPartyGiftPlayView: TUIPartyGiftPlayView? = null
    private var barrageListView: TUIBarrageDisplayView? = null
    /**
     * All delegates below use LazyThreadSafetyMode.NONE, so they are built on first use without
     * locking and must only be touched from the main thread.
     */
    internal val mythicalRoomDelegate by lazy(LazyThreadSafetyMode.NONE) { MythicalRoomDelegate(this) }
    internal val giftPanelDelegate by lazy(LazyThreadSafetyMode.NONE) { GiftPanelDelegate(this) }
    internal val roomPopupDelegate by lazy(LazyThreadSafetyMode.NONE) {
        RoomPopupDelegate(
            owner = RoomPopupContextProvider(this),
            refresh = RefreshOnlineUserListAction(this),
            switch = RoomObserverAction(this)
        )
    }
    private val seatRequestDelegate by lazy(LazyThreadSafetyMode.NONE) { SeatRequestDelegate(this) }
    private val userInteractionDelegate by lazy(LazyThreadSafetyMode.NONE) {
        // The service lookup runs on first use of the delegate, and a missing IUserCardService
        // throws IllegalStateException at that moment rather than at fragment creation.
        val userCardService = ServiceManager.getInstance().getService(IUserCardService::class.java)
            ?: error("IUserCardService not registered")
        UserInteractionDelegate(
            dismiss = DismissRoomPopupsAction(this),
            show = UserInteractionContextProvider(this),
            refresh = RefreshOnlineUserListAction(this),
            dataService = userCardService
        )
    }
    private val roomSessionDelegate by lazy(LazyThreadSafetyMode.NONE) { RoomSessionDelegate(this) }
    private val roomEnvironmentDelegate by lazy(LazyThreadSafetyMode.NONE) { RoomEnvironmentDelegate(this) }
    /**
     * Captures binding when first created, so the first access must follow onCreateView;
     * onViewCreated reaches it through roomLayoutDelegate.setup.
     */
    private val roomLayoutDelegate by lazy(LazyThreadSafetyMode.NONE) {
        RoomLayoutDelegate(
            binding = binding,
            layoutOwner = RoomLayoutContextProvider(this),
            chatOwner = ActivityProvider(this)
        )
    }
    private val roomBannerDelegate by lazy(LazyThreadSafetyMode.NONE) { RoomBannerDelegate(this) }
    private val roomInfoBinderDelegate by lazy(LazyThreadSafetyMode.NONE) { RoomInfoBinderDelegate(this) }

    internal val paiPaiRoomDelegate by lazy(LazyThreadSafetyMode.NONE) { PaiPaiRoomDelegate(this) }

    internal val gameRoomDelegate by lazy(LazyThreadSafetyMode.NONE) { GameRoomDelegate(this) }

    internal val gameRoomViewModel: GameRoomViewModel by activityViewModels()
    private val roomEventDelegate by lazy(LazyThreadSafetyMode.NONE) { RoomEventDelegate(this) }
    private val roomRuntimeDelegate by lazy(LazyThreadSafetyMode.NONE) { RoomRuntimeDelegate(this) }
    internal val karaokeViewModel: KaraokeViewModel by activityViewModels()
    /**
     * The Lazy object is kept separately so the lifecycle callbacks can ask isInitialized() and
     * avoid creating a karaoke delegate in rooms that never used one.
     */
    private val karaokeRoomDelegateLazy = lazy(LazyThreadSafetyMode.NONE) { KaraokeRoomDelegate(this) }
    internal val karaokeRoomDelegate: KaraokeRoomDelegate by karaokeRoomDelegateLazy
    private val roomBroadcastHandler by lazy(LazyThreadSafetyMode.NONE) { RoomBroadcastHandler(this) }
    internal val roomDataStreamHandler by lazy(LazyThreadSafetyMode.NONE) { RoomDataStreamHandler(this) }
    private val roomObserverDelegate by lazy(LazyThreadSafetyMode.NONE) {
        RoomObserverDelegate(
            fragment = this,
            callback = RoomObserverAction(this)
        )
    }
    /**
     * The enabled flag is read once, when the detector is first built in initView; a later change
     * of the live feature does not reach it.
     */
    private val ghostMicDetector by lazy(LazyThreadSafetyMode.NONE) {
        GhostMicDetector(
            fragment = this,
            engineOwner = RoomEngineProvider(this),
            roomStateOwner = VoiceRoomManagerProvider(this),
            callback = GhostMicNoOpCallback,
            enabled = BaseApplication.app.host().isLiveFeatureEnabled()
        )
    }

    val viewModel: RoomViewModel by activityViewModels()

    private var loading: LoadingDialog? = null

    companion object {
        val TAG = "BaseRoomLiveFragment"
        /**
         * Minimum gap in milliseconds between two accepted taps on the take-seat button.
         */
        private const val TAKE_SEAT_DEBOUNCE_MS = 2500
        private const val PAIPAI_RELATION_RANK_TAG = "PaiPaiRelationRankBottomSheetDialogFragment"
        private const val PAIPAI_RULE_PAGE = "https://files.example/web/paipai/index.html?h=0.7"
        /**
         * Compared with partyPlayType; ROOM_TYPE_KARAOKE is assigned locally from partyBiz by
         * bindingPartyInfo.
         */
        const val ROOM_TYPE_NORMAL = 0
        const val ROOM_TYPE_MYTHICAL = 1
        const val ROOM_TYPE_KARAOKE = 2
        private const val MIN_KARAOKE_VERSION = 390
        const val PARTY_REPORT_INTERVAL_MS: Int = 60 * 1000
        private const val SERVICE_NOTIFY_DELAY_MS = 1000L
        private const val NAV_BAR_MEASURE_DELAY_MS = 40L
        const val ANNOUNCEMENT_AUTO_CLICK_DELAY_MS = 1000L
        const val RELOAD_THRESHOLD_MS = 30 * 1000
        /**
         * Minimum gap in milliseconds between two accepted taps on the microphone button, measured
         * with elapsedRealtime.
         */
        private const val MIC_DEBOUNCE_MS = 2000
    }

    /**
     * elapsedRealtime of the last accepted mic tap; starting at 0 lets the first tap through once
     * the device has been up for more than two seconds.
     */
    private var lastClickMicTime = 0L

    private var isFirstLoginRoomEngine = true

    /**
     * Called by GiftDownloader when an effect file is ready; the model is queued on the play view,
     * and is dropped if the view is not set.
     */
    private val onDownloadListener = object : OnDownloadListener<TUIGiftModel> {
        override fun onSuccess(model: TUIGiftModel) {
            tuiPartyGiftPlayView?.addVideo(model)
        }
    }

    /** 初始化弹幕 */
    private fun initBarrage() {
        // Takes the barrage display view, the barrage button and its send view from the fun panel,
        // and binds the send view to the view model before the click callback is set.
        barrageListView = binding.talkPartyFunView.tuiBarrageDisplayView
        this.tuiBarrageButton = binding.talkPartyFunView.tuiBarrageButton
        tuiBarrageSendView = tuiBarrageButton?.sendView
        tuiBarrageSendView?.let {
            viewModel.bindBarrageSendView(it, binding.talkPartyFunView.tvSendView)
        }
        // The mention target comes from extInfo["atUserId"], which may be absent; when the view
        // passes no callback, failures go to barrageSendCallBack instead.
        tuiBarrageSendView?.setSendClickCallBack { tuiBarrageModel, actionCallback ->
            val atUserId = tuiBarrageModel.extInfo["atUserId"]
            viewModel.sendBarrage(tuiBarrageModel, atUserId, partyId.toString(), isAnchor, actionCallback ?: barrageSendCallBack)
        }
        tuiPartyGiftPlayView = binding.talkPartyFunView.tuiGiftPlayView
        tuiPartyGiftPlayView?.setOnComboClickListener(object : OnComboClickListener {
            // Each combo send runs in a coroutine so ComboSendAction can suspend; a null gift
            // model ends the coroutine without sending.
            override fun onComboSend(giftModel: TUIGiftModel?, combCount: Int) {
                launchInScope {
                    // A combo whose gift id matches no gift in the flat list sends nothing.
                    ComboSendAction(this@BaseRoomLiveFragment, giftModel ?: return@launchInScope, combCount)()
                }
            }

            override fun onComboFinish(giftModel: TUIGiftModel?) {
                // The end of a combo is handled by ComboFinishAction in its own coroutine.
                launchInScope { ComboFinishAction(this@BaseRoomLiveFragment)() }
            }

            override fun onComboCount(giftModel: TUIGiftModel?, count: Int) {}

            // A combo update reloads the wallet balance, so the panel shows what the combo has
            // cost so far.
            override fun onComboUpdate(giftModel: TUIGiftModel?) {
                giftPanelDelegate.loadWalletBalance()
            }
        })
        // A gift with an effect is fetched by URL and md5 key; onDownloadListener then hands the
        // model to the play view.
        tuiPartyGiftPlayView?.setOnLiveGiftDownloadListener { giftModel, _ ->
            GiftDownloader.getInstance()
                .download(giftModel.effectImgUrl, giftModel.md5Key, onDownloadListener, giftModel)
        }
    }

    /**
     * Set only by showFloatWindow; onDestroyView then skips the engine exit so audio keeps running
     * in the float window.
     */
    private var isShowFloat = false
    /**
     * One-shot action set by showUserProfileCard and taken by the next owner-menu tap in the user
     * card, which clears it before running it.
     */
    private var menuClickBlock: (() -> Unit)? = null

    private fun initUnreadMessageWatcher() {
        UnreadMessageManager.addWatcher(messageUnreadWatcher)
        UnreadMessageManager.observe(53, messageUnreadObserver)
        // The like button is wired only when the host app enables the live feature; otherwise taps
        // on it do nothing here.
        if (BaseApplication.app.host().isLiveFeatureEnabled()) {
            binding.likeNum.onClick { karaokeRoomDelegate.onLikeClick() }
        }
    }

    /**
     * Returns true before voiceBean exists, so startup paths that check for an ordinary room are
     * not blocked while room info is still loading.
     */
    private fun isOrdinaryRoom(): Boolean {
        if (!this::voiceBean.isInitialized) return true
        return isOrdinaryRoom(voiceBean)
    }

    /**
     * An ordinary room needs both partyBiz "yuliao" and play type 0 or 1; a "ktv" room with play
     * type 0 fails on the biz check.
     */
    private fun isOrdinaryRoom(info: VoiceRoomInfo): Boolean {
        return (info.partyPlayType == ROOM_TYPE_NORMAL || info.partyPlayType == ROOM_TYPE_MYTHICAL) && info.partyBiz == "yuliao"
    }

    /**
     * While a room popup is showing, the badge is left untouched; otherwise a total above 0 shows
     * it and 0 hides it.
     */
    private val messageUnreadWatcher: (Int) -> Unit = { totalUnread ->
        if (!roomPopupDelegate.isShowing()) binding.tvUnread.visibility =
            if (totalUnread > 0) View.VISIBLE else View.GONE
    }

    /**
     * This observer can only show the badge; hiding is done by the watcher or by the message
     * button.
     */
    private val messageUnreadObserver: (Boolean) -> Unit = { hasUnread ->
        if (hasUnread) binding.tvUnread.visibility = View.VISIBLE
    }

    /**
     * Builds the card request with every id as a string and wires the card's buttons back to this
     * fragment: chat mention, follow state, gift and owner menu.
     */
    internal fun getUserCardData(
        toUserId: String,
        targetUserName: String
    ) {
        userInteractionDelegate.showUserCard(
            fragment = this,
            request = UserCardRequest(
                toUserId = toUserId,
                targetUserName = targetUserName,
                partyId = partyId.toString(),
                anchorUserId = anchorUserId.toString(),
                currentUserId = AppStore.currentUserId(),
            ),
            callback = UserCardCallback(
                onBeforeShow = DismissRoomPopupsAction(this),
                onChatClick = { userId: String, userName: String ->
                    aiteTaMessage(
                        userId,
                        if (!StringUtils.isEmpty(userName)) userName.replace("@", "") else userName,
                    )
                },
                onFollowStateChanged = FollowStateChangedAction(this),
                onGiftClick = { user: SeatUser, name: String, avatarUrl: String ->
                    seatUsers.clear()
                    seatUsers.add(user)
                    showGiftPanelDialog(null, true, name, avatarUrl)
                },
                onOwnerMenuClick = { userId: String, seatIndex: Int ->
                    menuClickBlock?.also { menuClickBlock = null }?.invoke() ?: userInteractionDelegate.showOwnerMenu(
                        fragment = this,
                        userId = userId,
                        seatIndex = seatIndex,
                        callback = InviteTakeSeatAction(this)
                    )
                },
            )
        )
    }

    /**
     * Inserts the mention into the send view, then clicks the barrage button so the input opens
     * with it.
     */
    private fun aiteTaMessage(userId: String, userName: String) {
        tuiBarrageSendView?.aiteTa(userId, userName)
        tuiBarrageButton?.click()
    }


    private fun getBannerData() {
        roomBannerDelegate.loadBannerData()
    }

    private fun initBanner() {
        roomBannerDelegate.initBanner()
    }


    /**
     * A partyNo that does not parse as a Long is sent as 0; PartyInfoCallback receives the audit
     * type and content so it can apply the result to this fragment.
     */
    internal fun updateInfo(auditType: String, userId: String, content: String) {
        viewModel.updateInfo(
            auditType,
            userId,
            content,
            roomId,
            PartyInfoCallback(auditType, this, content, viewLifecycleOwner),
            voiceBean.partyNo.toLongOrNull() ?: 0L
        )
    }


    /**
     * With isOne the current single-target list is returned as is; otherwise the list is rebuilt
     * from the live seat list.
     */
    internal fun getSeatUser(isOne: Boolean): ArrayList<SeatUser> {
        if (isOne) {
            return seatUsers
        }
        val users = ArrayList<SeatUser>()
        // Empty seats and the current user are skipped, so the gift list never offers sending to
        // oneself.
        val seatList = voiceRoomManager.seatState.seatList.value
        seatList?.forEach { seatInfo ->
            if (!(seatInfo.userId.value.isNullOrEmpty()) &&
                !seatInfo.userId.value.equals(UserInfo.getInstance().userId)
            ) {
                users.add(
                    SeatUser(
                        seatInfo.userId.value, seatInfo.name.value,
                        seatInfo.avatarUrl.value, seatInfo.index, false
                    )
                )
            }
        }
        var hasSelected = false
        var anchor: SeatUser? = null
        // Selection carries over from the previous list by SeatUser equality, so a user who stays
        // seated keeps a checkbox state that was set earlier.
        users.forEachIndexed { _, user ->
            if (anchorUserId.toString() == user.userId) {
                anchor = user
            }
            if (seatUsers.contains(user)) {
                val pos = seatUsers.indexOf(user)
                val previousUser = seatUsers[pos]
                user.selected = previousUser.selected
            }
            if (user.selected) {
                hasSelected = true
            }
        }
        // If nobody ended up selected, the anchor is preselected. For example, with seats A
        // (anchor) and B, and B selected before, B stays selected and A does not; with no earlier
        // choice A is selected; if the anchor is not seated, nothing is selected.
        if (!hasSelected) {
            anchor?.selected = true
        }
        // The same ArrayList instance is refilled and returned, so holders of an earlier reference
        // see the new contents.
        seatUsers.clear()
        seatUsers.addAll(users)
        return seatUsers
    }


    private fun bindingPartyInfo(voiceBean: VoiceRoomInfo) {
        // The announcement is set up first, from partyTip and the role, before voiceBean is
        // replaced.
        val setAnchorInfo = isAnchor || voiceRoomManager.roleState.isAdmin()
        setupAnnouncementView(setAnchorInfo)
        this.voiceBean = voiceBean
        // A "ktv" biz overrides the server play type, so karaoke rooms are never treated as
        // mythical by isCurrentMythicalRoom.
        currentPartyPlayType = if (isKaraokeRoom(voiceBean)) {
            ROOM_TYPE_KARAOKE
        } else {
            voiceBean.partyPlayType
        }
        currentXianShouRoundInfo = voiceBean.xianShouRoundInfo
        isLike = voiceBean.isLike
        loadRoomVisuals(voiceBean)
        setupOwnerOrGuestControls(voiceBean)
        // Opening messages dismisses all room popups and hides the unread badge, because the
        // unread watcher leaves the badge alone while a popup is showing.
        binding.btnMsg.onClick {
            roomPopupDelegate.dismissAll()
            binding.tvUnread.hide()
        }
        // The stored round info and play type are applied after the controls exist; the
        // biz-specific setup runs last so each delegate sees the final voiceBean.
        applyXianShouRoundInfo(currentXianShouRoundInfo, currentPartyPlayType)
        updatePaiPaiHeaderEntries(voiceBean)
        initKaraokeIfNeeded(voiceBean)
        initPaiPaiIfNeeded(voiceBean)
        initGameIfNeeded(voiceBean)
    }

    private fun updatePaiPaiHeaderEntries(voiceBean: VoiceRoomInfo) {
        // Both the relationship entry and the how-to-play entry are shown only in paipai rooms.
        binding.relationShipItem.visibility = if (isPaiPaiRoom(voiceBean)) View.VISIBLE else View.GONE
        binding.howToPlay.visibility = if (isPaiPaiRoom(voiceBean)) View.VISIBLE else View.GONE
    }

    internal fun isCurrentPaiPaiRoom(): Boolean {
        return this::voiceBean.isInitialized && isPaiPaiRoom(voiceBean)
    }

    internal fun isCurrentKaraokeRoom(): Boolean {
        return this::voiceBean.isInitialized && isKaraokeRoom(voiceBean)
    }


    /**
     * Reads currentPartyPlayType, so a room switched locally to mythical counts before its room
     * info is reloaded.
     */
    private fun isCurrentMythicalRoom() = currentPartyPlayType == ROOM_TYPE_MYTHICAL

    /**
     * Room kinds are chosen only by the partyBiz string: "ktv", "paipai" or "party_game".
     */
    private fun isKaraokeRoom(voiceBean: VoiceRoomInfo): Boolean {
        return voiceBean.partyBiz == "ktv"
    }

    private fun isPaiPaiRoom(voiceBean: VoiceRoomInfo): Boolean {
        return voiceBean.partyBiz == "paipai"
    }

    private fun isGameRoom(voiceBean: VoiceRoomInfo): Boolean {
        return voiceBean.partyBiz == "party_game"
    }

    /**
     * For karaoke rooms it initialises the delegate, limits the seat layout to five seats and
     * seeds the queue state from voiceBean.ktvSync; other rooms only log the skip.
     */
    private fun initKaraokeIfNeeded(voiceBean: VoiceRoomInfo) {
        val isKaraokeRoom = isKaraokeRoom(voiceBean)
        if (isKaraokeRoom) {
            karaokeRoomDelegate.initRoom()
            SeatLayoutHelper.of(binding).setMaxSeatCount(if (isKaraokeRoom) 5 else 8)
            // Without ktvSync the initial state is null and the queue size is 0.
            karaokeRoomDelegate.setupRoom(
                isKaraokeRoom = isKaraokeRoom, roomId = roomId,
                initialKtvSyncState = voiceBean.ktvSync?.toKtvSyncCurrentState(),
                initialQueueSize = voiceBean.ktvSync?.queueSize ?: 0
            )
            Logger.info(
                TAG,
                "init karaoke room: roomId=$roomId, playType=$currentPartyPlayType, hasKaraokeField=true"
            )
        } else {
            Logger.info(
                TAG,
                "skip karaoke init: roomId=$roomId, playType=$currentPartyPlayType, hasKaraokeField=false"
            )
        }
    }

    private fun initPaiPaiIfNeeded(voiceBean: VoiceRoomInfo) {
        if (!isPaiPaiRoom(voiceBean)) {
            return
        }
        paiPaiRoomDelegate.initRoom(voiceBean)
    }

    private fun initGameIfNeeded(voiceBean: VoiceRoomInfo) {
        if (!isGameRoom(voiceBean)) {
            return
        }
        gameRoomDelegate.initRoom(voiceBean)
    }

    private fun setupAnnouncementView(setAnchorInfo: Boolean) {
        roomInfoBinderDelegate.setupAnnouncement(setAnchorInfo, partyTip, needExit)
    }

    private fun setupOwnerOrGuestControls(voiceBean: VoiceRoomInfo) {
        roomInfoBinderDelegate.setupOwnerOrGuestControls(
            voiceBean,
            FollowButtonAction(this),
            { showRoomInfoDialog() },
            ShowApplyTakeSeatListAction(this)
        )
    }

    private fun loadRoomVisuals(voiceBean: VoiceRoomInfo) {
        roomInfoBinderDelegate.loadRoomVisuals(
            bean = voiceBean,
            partyTitle = partyTitle,
            partyAvatar = partyAvatar,
            showAnchorInfo = { getUserCardData(voiceBean.partyOwner.toString(), "") },
            switchLayout = {
                if (SeatLayoutHelper.of(binding).seatLayoutMode == SeatLayoutMode.CIRCULAR) {
                    switchToGridLayoutRoom()
                } else {
                    switchToCircleLayoutRoom()
                }
            }
        )
    }

    internal fun bindRoomOwnerId(voiceBean: VoiceRoomInfo) {
        roomInfoBinderDelegate.bindRoomOwnerId(voiceBean)
    }

    /**
     * 切换圆形布局房间
     */
    private fun switchToCircleLayoutRoom(
        xianShouRoundInfo: XianShouRoundInfo? = currentXianShouRoundInfo ?: voiceBean.xianShouRoundInfo
    ) {
        // Does nothing outside ordinary rooms; otherwise it renders the mythical layout without
        // changing currentPartyPlayType, which only the server path changes.
        if (!isOrdinaryRoom()) return
        mythicalRoomDelegate.render(
            MythicalRoomDelegate.UiState(
                roomInfo = voiceBean,
                partyPlayType = ROOM_TYPE_MYTHICAL,
                xianShouRoundInfo = xianShouRoundInfo,
                roomOwnerId = 1
            )
        )
    }

    private fun showEnableMythicalRoomDialog() {
        mythicalRoomDelegate.showEnableDialog(isCurrentMythicalRoom(), SwitchRoomTypeXianShouAction(this))
    }

    /**
     * 切换房间为仙守房
     */
    internal fun switchRoomTypeXianShou() {
        // 当前房已经是仙守房
        if (isCurrentMythicalRoom()) return
        // Asks the server to switch the room to mythical; XianShouRoundCallback handles the reply
        // while the view lifecycle is alive.
        viewModel.changeRoomType(
            roomId = roomId,
            partyPlayType = ROOM_TYPE_MYTHICAL,
            callback = XianShouRoundCallback(this, viewLifecycleOwner),
        )
    }

    private fun openManagerDialog() {
        roomPopupDelegate.showManagerDialog(voiceRoomManager)
    }

    /**
     * 从仙守房切换到普通房间
     */
    private fun switchToGridLayoutRoom() {
        // Renders the ordinary grid for ordinary rooms only, and keeps the stored round info so
        // switching back to circular can show it again.
        if (isOrdinaryRoom()) {
            mythicalRoomDelegate.render(
                MythicalRoomDelegate.UiState(
                    roomInfo = voiceBean,
                    partyPlayType = ROOM_TYPE_NORMAL,
                    xianShouRoundInfo = currentXianShouRoundInfo,
                    roomOwnerId = 1
                )
            )
        }
    }

    /**
     * 更新仙守回合的血量
     */
    internal fun updateMythicalRoundInfo(totalHp: Int, remainHp: Int) {
        // Needs round info from either source (with neither, the !! throws NullPointerException);
        // it copies that info with the new hit points and applies it as mythical.
        applyXianShouRoundInfo(
            (currentXianShouRoundInfo ?: voiceBean.xianShouRoundInfo)!!.copy(
                remainHp = remainHp,
                totalHp = totalHp
            ),
            ROOM_TYPE_MYTHICAL
        )
    }

    internal fun switchRoomTypeToNormal() {
        // Asks the server for the normal play type; PartyPlayTypeCallback applies the result.
        viewModel.changeRoomType(
            roomId = roomId,
            partyPlayType = ROOM_TYPE_NORMAL,
            callback = PartyPlayTypeCallback(this, viewLifecycleOwner)
        )
    }

    /**
     * 关闭魔兽房弹窗
     */
    private fun showDisableMythicalRoomDialog() {
        mythicalRoomDelegate.showDisableDialog(SwitchRoomTypeToNormalAction(this))
    }

    /**
     * Wires the header and mythical buttons, and also the paipai rule and relationship entries,
     * which updatePaiPaiHeaderEntries shows or hides.
     */
    private fun initMythicalControls() {
        binding.ivMenuMore.onClick {
            showMoreDialog()
        }

        binding.ivMythicalRecord.onClick {
            showMythicalRecordDialog()
        }

        binding.ivMythicalDamageRank.onClick {
            showMythicalRankDialog(MythicalRankTab.PERSONAL_RANK)
        }

        binding.ivMythicalHall.onClick {
            openMythicalHallPage()
        }
        binding.btnXianShouStrategy.onClick {
            openMythicalStrategyPage()
        }
        binding.howToPlay.onClick {
            openPaiPaiRulePage()
        }

        binding.relationShipItem.onClick {
            showPaiPaiRelationRankDialog()
        }
        binding.monsterView.onClick {
            showGiftPanelDialog(null, false)
        }
        // 配置点击区域检测
        SeatLayoutHelper.of(binding).setOverlayTouchTargetProvider {
            // Touches on the overlay reach the monster view only while its container is visible;
            // otherwise no target is returned.
            if (binding.monsterContainer.visibility == View.VISIBLE) binding.monsterView else null
        }
        // 重叠区域空白处的点击回调（路由到礼物面板）
        SeatLayoutHelper.of(binding).setOnOverlayAreaClick {
            // Taps on empty overlay space open the gift panel with 2 passed as its initial tab.
            showGiftPanelDialog(null, false, 2)
        }

        binding.tvCloseMonster.onClick {
            showDisableMythicalRoomDialog()
        }

        // Gives the online panel the rounded outline from OnLinePanelOutlineProvider.
        binding.onLinePanel.outlineProvider = OnLinePanelOutlineProvider()
    }

    private fun openMythicalHallPage() {
        mythicalRoomDelegate.openHallPage()
    }

    private fun openMythicalStrategyPage() {
        mythicalRoomDelegate.openStrategyPage()
    }

    private fun openPaiPaiRulePage() {
        // Opens the fixed rule page in the in-app web page with its title and tag, and no extra
        // parameters.
        UrlConfig.openPage(
            requireContext(),
            PAIPAI_RULE_PAGE,
            "玩法说明",
            "paipai_rule",
            HashMap()
        )
    }

    /**
     * Snapshot of the current fields; the owner id in the state is always 1 here.
     */
    private fun buildMythicalRoomUiState(): MythicalRoomDelegate.UiState {
        return MythicalRoomDelegate.UiState(
            roomInfo = voiceBean,
            partyPlayType = currentPartyPlayType,
            xianShouRoundInfo = currentXianShouRoundInfo,
            roomOwnerId = 1
        )
    }

    private fun showMoreDialog() {
        // The live ktv meta takes priority over the room info's value; only 1 counts as on, and
        // null counts as off.
        val audienceSongSwitch = voiceRoomManager.roomState.ktvSyncMeta.value?.audienceSongSwitch
            ?: voiceBean.ktvSync?.audienceSongSwitch
        mythicalRoomDelegate.showMoreDialog(
            dressUpUrl = voiceBean.dressUpUrl,
            voiceRoomManager = voiceRoomManager,
            showSmallMicSwitch = currentPartyPlayType != ROOM_TYPE_MYTHICAL && (voiceRoomManager.roleState
                .isOwner() || voiceRoomManager.roleState.isAdmin()),
            isKaraokeMode = isCurrentKaraokeRoom(),
            isOrdinaryRoom = isOrdinaryRoom(),
            audienceSongSwitch = audienceSongSwitch == 1,
            onHostAuthorization = { openHostAuthorizationDialog() },
            onToggleAudienceSongSwitch = { karaokeRoomDelegate.setAudienceSongSwitch(it) },
            onEnableMythical = { showEnableMythicalRoomDialog() },
            onManager = { openManagerDialog() }
        )
    }

    /**
     * 打开主持人授权
     */
    private fun openHostAuthorizationDialog() {
        // The fragment is given the manager before it is shown, so its dialog acts on the current
        // room.
        HostAuthorizationFragment.newInstance().apply {
            bindVoiceRoomManager(voiceRoomManager)
        }.show(childFragmentManager, "HostAuthorizationFragment")
    }

    private fun showMythicalRecordDialog() {
        mythicalRoomDelegate.showRecordDialog(partyId, roomId)
    }

    private fun showMythicalRankDialog(defaultTab: MythicalRankTab = MythicalRankTab.PERSONAL_RANK) {
        mythicalRoomDelegate.showRankDialog(partyId, roomId, defaultTab)
    }

    private fun showPaiPaiRelationRankDialog() {
        // An existing dialog with the same tag is removed and the removal is executed at once, so
        // the new instance is the only fragment left under that tag.
        val existing =
            childFragmentManager.findFragmentByTag(PAIPAI_RELATION_RANK_TAG) as? PaiPaiRelationRankBottomSheetDialogFragment
        if (existing != null) {
            childFragmentManager.beginTransaction().remove(existing).commit()
            childFragmentManager.executePendingTransactions()
        }
        PaiPaiRelationRankBottomSheetDialogFragment.newInstance()
            .show(childFragmentManager, PAIPAI_RELATION_RANK_TAG)
    }

    @SuppressLint("Range")
    private fun initView() {
        // The seat panel is bound to this fragment and manager before the ghost mic detector
        // starts, so both work against the same manager.
        ensureTalkChatSeatPanel().bind(this, voiceRoomManager)
        ghostMicDetector.start()

        binding.talkPartyFunView.apply {
            // A block from the fun panel is run with the user's own info, which ensureSelfInfo
            // loads first if needed.
            setBlock { block ->
                voiceRoomManager.userManager.ensureSelfInfo(UserInfoAction(block), {
                })
            }
        }

        initBarrage()
        initMicButton()
        // initView runs again on every Bundle event through initData, so old observers are removed
        // before new ones are added, to avoid duplicate callbacks.
        voiceRoomManager.seatState.seatList.removeObservers(viewLifecycleOwner)
        voiceRoomManager.seatState.seatMode.removeObservers(viewLifecycleOwner)
        voiceRoomManager.seatState.seatList.observe(viewLifecycleOwner) {
            roomSessionDelegate.onSeatListChanged()
        }
        // A seat mode change updates both the session state and any open seat request UI.
        voiceRoomManager.seatState.seatMode.observe(viewLifecycleOwner) { mode ->
            roomSessionDelegate.onSeatModeChanged(mode)
            seatRequestDelegate.onSeatModeChanged()
        }

        //上麦
        binding.takeSeat.clickWithDebounce(TAKE_SEAT_DEBOUNCE_MS) {
            seatRequestDelegate.requestTakeSeat()
        }

        // Broadcast receivers are unregistered before they are registered again, so repeated
        // initView calls keep a single registration.
        registerBroadcast()

        binding.btnGift.onClick {
            showGiftPanelDialog(null, false)
        }

        binding.ivShare.onClick {
            LogUtils.d("showShareDialog: roomId:$roomId, partyTitle:$partyTitle, partyAvatar:$partyAvatar, isAnchor:$isAnchor")
            viewModel.showShareDialog(
                activity = requireActivity(),
                shareTitle = "",
                title = partyTitle,
                imageUrl = partyAvatar,
                anchorId = anchorUserId.toString()
            )
        }

        binding.ivClose.onClick {
            requireActivity().onBackPressed()
        }

        initOnlineMemberList()
        // Owners and admins with no tip go straight to the editor. Otherwise, if editing is
        // allowed, the editor opens and the bulletin dialog is shown as well; everyone else sees
        // only the bulletin.
        binding.announcementInfo.onClick {
            val setAnchorInfo = isAnchor || voiceRoomManager.roleState.isAdmin()
            if (setAnchorInfo) {
                binding.announcementInfo.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.mipmap.zentetec_view_icon_announcement_edit, 0, 0, 0
                )
                if (partyTip.isNullOrEmpty()) {
                    showBulletinEditDialog()
                    return@onClick
                }
            }
            if (setAnchorInfo && roomPopupDelegate.canEditAnnouncement()) {
                showBulletinEditDialog()
            }
            showBulletDialog()
        }
        initMythicalControls()
        initUnreadMessageWatcher()
    }

    /** 初始化麦克风 */
    private fun initMicButton() {
        binding.openMric.onClick {
            val now = SystemClock.elapsedRealtime()
            // Example: a tap at 10000 ms is accepted, a tap at 11500 ms is ignored because the gap
            // is under 2000, and a tap at 12001 ms is accepted.
            if (now - lastClickMicTime <= MIC_DEBOUNCE_MS) {
                return@onClick
            }
            lastClickMicTime = now
            val isOpen = voiceRoomManager.audioState.isMicrophoneAudio.value ?: false

            // Turning off mutes and closes the local microphone and records the off state without
            // any permission check.
            if (isOpen) {
                voiceRoomManager.roomEngine.muteLocalAudio()
                voiceRoomManager.roomEngine.closeLocalMicrophone()
                voiceRoomManager.audioState.isMicrophoneAudio.setValue(false)
            } else {
                // Turning on needs the user to hold a seat; a locked seat blocks everyone except
                // the owner, and allowed users go through the host's permission request first.
                val currentInfo = voiceRoomManager.seatManager.selfSeatInfo()
                if (currentInfo == null) {
                    ToastUtil.toastShortMessage("请先上麦")
                    return@onClick
                }
                if (!(currentInfo.isAudioLocked.value
                        ?: false)
                    || voiceRoomManager.roleState.isOwner()
                ) {
                    BaseApplication.app.host()
                        .requestMicPermission(requireActivity() as AppCompatActivity) {
                            requestPermission()
                        }
                } else {
                    ToastUtil.toastShortMessage("你已被禁用麦克风")
                }
            }
        }
    }

    private fun requestPermission() {
        // The settings launcher is passed along so the delegate can send the user to system
        // settings and receive the result.
        roomRuntimeDelegate.requestPermission(micSettingsLauncher)
    }

    /**
     * Registered as a field initializer, because the Activity Result API needs registration before
     * the fragment is created.
     */
    private val micSettingsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        roomRuntimeDelegate.onActivityResult(result.resultCode, result.data)
    }

    /**
     * 在线成员面板的圆角轮廓
     */
    internal class OnLinePanelOutlineProvider : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            val width = view.width
            val height = view.height
            // Rounds all four corners of the panel with a 20 dp radius over its whole measured
            // size.
            val radius = dp(20)
            outline.setRoundRect(0, 0, width, height, radius.toFloat())
        }
    }

    /** 初始化在线成员列表 */
    private fun initOnlineMemberList() {
        // Ten placeholder members with user id -1 fill the row until real data arrives; taps on
        // placeholders are ignored below.
        val list = ArrayList<OnlineUser>()
        for (i in 0 until 10) {
            list.add(OnlineUser("", "", -1))
        }
        onLineMembersAdapter.setNewInstance(list)
        binding.onlineMemberRecyclerList.adapter = onLineMembersAdapter
        // The item animator is removed, so replacing placeholders with real members shows no
        // change animation.
        binding.onlineMemberRecyclerList.itemAnimator = null
        binding.onlineMemberRecyclerList.layoutManager =
            LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
        onLineMembersAdapter.setOnItemClickListener { _, _, position ->
            val userData = onLineMembersAdapter.getItem(position) ?: return@setOnItemClickListener
            if (userData.userId == -1L) return@setOnItemClickListener
            getUserCardData(
                userData.userId.toString(),
                userData.nickName
            )
        }

        binding.audienceCountText.onClick {
            showOnlineList()
        }
    }

    /**
     * 显示在线用户列表
     */
    internal fun showOnlineList() {
        // Clicking a user in the online list opens the same user card as a tap on a seat.
        roomPopupDelegate.showOnlineList(
            voiceRoomManager = voiceRoomManager,
            roomId = roomId,
            partyId = partyId,
            onUserClick = {
                getUserCardData(
                    it.userId.toString(),
                    it.nickName
                )
            }
        )
    }

    /**
     * 显示拍拍房嘉宾礼物面板
     *
     * @param userId 用户ID
     * @param nickName 用户昵称
     * @param avatarUrl 用户头像
     */
    internal fun showPaiPaiGuestGiftPanel(
        userId: String,
        nickName: String,
        avatarUrl: String,
    ) {
        // The guest becomes the only gift target, with seat index -1 and already selected, so the
        // single-target panel sends to them.
        seatUsers.clear()
        seatUsers.add(SeatUser(userId, nickName, avatarUrl, -1, true))
        showGiftPanelDialog(
            null,
            true,
            nickName,
            avatarUrl
        )

    }

    /**
     * 上麦成功回调
     */
    internal fun onTakeSeatSuccessful() {
        roomRuntimeDelegate.onTakeSeatSuccessful()
    }

    private fun showGiftPanelDialog(
        bean: GiftListBean?, isOne: Boolean, name: String, avatarUrl: String,
        from: Int = 0
    ) {
        // SeatUsersAction lets the panel read seatUsers through getSeatUser; the last argument is
        // forwarded as the initial tab.
        giftPanelDelegate.showGiftPanel(
            bean,
            isOne,
            name,
            avatarUrl,
            roomId,
            SeatUsersAction(this),
            from
        )
    }

    internal fun showGiftPanelDialog(giftListBean: GiftListBean?, isOne: Boolean, initialTab: Int = 0) {
        // Callers without a target name or avatar go through this overload; initialTab is passed
        // as the panel's from value.
        showGiftPanelDialog(giftListBean, isOne, "", "", initialTab)
    }

    /** 当前用户是否在麦位上 */
    fun isOnSeat(): Boolean {
        // Before the manager exists nobody counts as seated.
        if (!this::voiceRoomManager.isInitialized) {
            return false
        }
        return voiceRoomManager.seatManager
            .isOnSeat(BaseApplication.app.userId())
    }

    /**
     * 通知麦位更新
     */
    internal fun notifySeatUpdate() {
        // Sends the owner's user id, or an empty string when it is unknown, together with the room
        // id.
        viewModel.notifySeatUpdate(
            voiceRoomManager.roomState.ownerInfo.userId.orEmpty(),
            roomId,
            LifecycleBoundCallback(viewLifecycleOwner)
        )
    }

    internal fun doInviteUserTakeSeatByAdmin(toUserId: String) {
        // The delegate is told whether a free seat exists, found from the current seat layout.
        seatRequestDelegate.inviteUserTakeSeat(
            toUserId,
            SeatLayoutHelper.of(binding).findEmptySeat() != null
        )
    }

    internal fun agreeRequestByUser(userId: String) {
        seatRequestDelegate.agreeRequest(userId)
    }

    internal fun showApplyTakeSeatListBottomSheetDialog() {
        seatRequestDelegate.showApplyList()
    }

    private fun showSeatOpt(userId: String, isSelf: Boolean) {
        // Seat options open only while the fragment is attached, because a card callback can
        // arrive after the fragment has been removed.
        if (!isDetached && isAdded) {
            userInteractionDelegate.showSeatOptions(
                voiceRoomManager,
                userId,
                isSelf,
                SeatLayoutHelper.of(binding).findSeatByUserId(userId)
            )
        }
    }

    override fun showUserProfileCard(userId: String, name: String, block: () -> Unit) {
        // Stores an action that runs the panel's block and then opens seat options, marking
        // whether the card is the user's own; the card's owner-menu tap consumes it.
        menuClickBlock = { block(); showSeatOpt(userId, userId == AppStore.currentUserId()) }
        getUserCardData(userId, name)
    }

    override fun takeSeat(index: Int) {
        seatRequestDelegate.takeSeat(index)
    }

    /**
     * All EventBus handlers run on the main thread, so they can touch views and the lazy delegates
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        roomEventDelegate.onMessageEvent(event)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: Bundle?) {
        // A posted Bundle is treated as a request to show another room: engine and biz state are
        // switched first, then initData reads the new arguments.
        engineSwitch(event)
        initData(event)
    }

    private fun engineSwitch(event: Bundle?) {
        // Only bundles carrying room info switch anything; voiceBean must already be set, because
        // the old value is read before it is replaced.
        val newBean = event?.getSerializable("KEY_ROOM_INFO") as? VoiceRoomInfo ?: return
        val oldBean = voiceBean
        voiceBean = newBean
        // Order matters: the channel is fixed before the biz delegates react, and voiceBean
        // already holds the new info when they run.
        switchChannelIfNeeded(newBean)
        switchMythicalIfNeeded(newBean)
        switchPaiPaiIfNeeded(oldBean, newBean)
        switchKaraokeIfNeeded(oldBean, newBean)
        switchGameIfNeeded(oldBean, newBean)
    }

    private fun switchChannelIfNeeded(newBean: VoiceRoomInfo) {
        // 通道差异时切换引擎通道
        if (newBean.partyChannel != voiceRoomManager.channel) {
            destroyRoomManager()
            voiceRoomManager = VoiceRoomManager(newBean.partyChannel)
        }
        // Channel 1 selects Zego mode in the view model and in error localisation, and any other
        // value clears it.
        val isZego = newBean.partyChannel == 1
        viewModel.setZegoMode(isZego)
        ErrorLocalized.setZegoMode(isZego)
    }

    private fun switchMythicalIfNeeded(newBean: VoiceRoomInfo) {
        // Only a room currently shown as mythical whose new info is not an ordinary room is reset
        // to normal, with its round info dropped.
        if (!isCurrentMythicalRoom()) {
            return
        }
        if (isOrdinaryRoom(newBean)) {
            return
        }
        mythicalRoomDelegate.render(
            MythicalRoomDelegate.UiState(
                roomInfo = newBean,
                partyPlayType = ROOM_TYPE_NORMAL,
                xianShouRoundInfo = null,
                roomOwnerId = 1
            )
        )
        currentPartyPlayType = ROOM_TYPE_NORMAL
    }

    private fun switchPaiPaiIfNeeded(oldBean: VoiceRoomInfo, newBean: VoiceRoomInfo) {
        // Leaving paipai resets and exits its state; moving between two paipai rooms only resets
        // it; entering paipai is handled later by bindingPartyInfo.
        if (!isPaiPaiRoom(oldBean)) {
            return
        }
        if (!isPaiPaiRoom(newBean)) {
            paiPaiRoomDelegate.reset()
            paiPaiRoomDelegate.onExitPaiPai()
        } else if (isRoomChanged(oldBean, newBean)) {
            paiPaiRoomDelegate.reset()
        }
    }

    private fun switchKaraokeIfNeeded(oldBean: VoiceRoomInfo, newBean: VoiceRoomInfo) {
        // Leaving karaoke resets and exits; another karaoke room resets; entering karaoke from
        // another kind initialises the delegate.
        val isKaraokeRoom = isKaraokeRoom(oldBean)
        if (isKaraokeRoom && !isKaraokeRoom(newBean)) {
            karaokeRoomDelegate.reset()
            karaokeRoomDelegate.onExitKaraoke()
        } else if (isKaraokeRoom && isRoomChanged(oldBean, newBean)) {
            karaokeRoomDelegate.reset()
        } else if (!isKaraokeRoom && isKaraokeRoom(newBean)) {
            karaokeRoomDelegate.initRoom()
        }
    }

    private fun switchGameIfNeeded(oldBean: VoiceRoomInfo, newBean: VoiceRoomInfo) {
        val isGameRoom = isGameRoom(oldBean)
        // A game room that ends or changes id is released here; bindingPartyInfo later in the same
        // event initialises it again when the new room is a game room.
        if (isGameRoom && (!isGameRoom(newBean) || isRoomChanged(oldBean, newBean))) {
            gameRoomDelegate.release()
        } else if (!isGameRoom && isGameRoom(newBean)) {
            gameRoomDelegate.initRoom(newBean)
        }
    }

    private fun isRoomChanged(oldBean: VoiceRoomInfo, newBean: VoiceRoomInfo): Boolean {
        // Two infos describe the same room only when their roomId strings are equal.
        return oldBean.roomId != newBean.roomId
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: String) {
        // Text events go to the event delegate, which gets a callback that scrolls the barrage
        // list to its newest item.
        roomEventDelegate.onMessageEvent(event) {
            barrageListView?.scrollBottom()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(liveMessageDataModel: LiveMessageDataModel) {
        roomEventDelegate.onMessageEvent(liveMessageDataModel)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(model: TUIBarrageModel?) {
        roomEventDelegate.onMessageEvent(model)
    }


    private fun registerBroadcast() {
        // Unregisters first so that a repeated call never leaves two sets of receivers.
        roomBroadcastHandler.unregisterReceivers()
        roomBroadcastHandler.registerReceivers()
    }

    /**
     * 发送礼物
     */
    private fun sendNetGift(
        giftBean: GiftListBean?,
        count: Int,
        isLight: Boolean = false,
        isEnd: Boolean = false
    ) {
        // The gift panel delegate does the sending; isLight and isEnd default to false.
        giftPanelDelegate.sendGift(
            giftBean = giftBean,
            count = count,
            isLight = isLight,
            isEnd = isEnd
        )
    }

    /** 底部公屏高度调整 */
    private fun adjustPublicScreenHeight() {
        roomLayoutDelegate.adjustPublicScreenHeight()
    }

    /**
     * 底部公屏聊天栏高度调整
     */
    private fun adjustPublicScreenHeightFix() {
        roomLayoutDelegate.adjustPublicScreenHeightFix()
    }

    /**
     * 退出弹窗
     */
    fun showExitDialog() {
        // Non-anchors always get the recent-rooms dialog.
        if (!isAnchor) {
            showRecentPartyRoomDialog()
            return
        }

        var isRoomOwnerOnSeat = false
        if (isAnchor) {
            val seatList = voiceRoomManager.seatState.seatList.value
            // The owner counts as on the owner seat only when the seat with index 0 holds the
            // current user.
            val seatInfo = seatList?.firstOrNull { it.index == 0 }

            val currentUserId = AppStore.currentUserId()
            isRoomOwnerOnSeat = seatInfo?.getUserId() == currentUserId
        }
        val hasSeat = voiceRoomManager.seatManager.hasSeat()

        // The exit menu appears when the owner sits on seat 0 or holds no seat; an owner seated
        // elsewhere gets the recent-rooms dialog instead.
        if (isRoomOwnerOnSeat || !hasSeat) {
            showExitMenuDialog()
        } else {
            showRecentPartyRoomDialog()
        }

    }

    private fun showExitMenuDialog() {
        // A karaoke room whose delegate asks for confirmation makes the menu confirm before
        // ending.
        val needEndConfirm = isCurrentKaraokeRoom() && karaokeRoomDelegate.needsExitConfirm()
        BaseApplication.app.host().showExitMenu(
            context = requireContext(), anchorView = binding.ivClose,
            needEndConfirm = needEndConfirm,
            onEndLive = { endParty() },
            onExit = {
                requireActivity().finish()
                showFloatWindow()
            },
            onShare = {
                viewModel.showShareDialog(
                    activity = requireActivity(),
                    shareTitle = "",
                    title = partyTitle,
                    imageUrl = partyAvatar,
                    anchorId = anchorUserId.toString()
                )
            },
        )
    }

    private fun showRecentPartyRoomDialog() {
        // The stay-on-seat action is hidden when karaoke needs an end confirmation, and the
        // announcement entry is shown only to non-owners.
        val needEndConfirm = isCurrentKaraokeRoom() && karaokeRoomDelegate.needsExitConfirm()
        roomPopupDelegate.showRecentPartyRoomDialog(
            partyOwner = anchorUserId,
            partyId = partyId,
            isFollowed = isLike,
            showAnnouncementEntry = !voiceRoomManager.roleState.isOwner(),
            showStaySeatAction = !needEndConfirm,
            onFloatingWindow = {
                    requireActivity().finish()
                    showFloatWindow()
                },
            onViewHome = LeaveRoomAction(this),
            onFollowChanged = { changed ->
                isLike = changed
                updateHostManageButton()
            },
            onArrangePartyRoom = { targetRoomId, visibility, noDisturb ->
                if (roomId != targetRoomId) {
                    ActionRouter.openPartyRoom(
                        targetRoomId, visibility, noDisturb, 0, ""
                    )
                }
            }
        )
    }

    /**
     * A partyNo that does not parse as a Long is passed as 0; isManage opens the dialog in manage
     * mode.
     */
    private fun showRoomInfoDialog(isManage: Boolean = false) {
        roomPopupDelegate.showRoomInfoDialog(
            RoomPopupDelegate.RoomInfoParams(
                partyVisible, partyTitle, partyAvatar, partyTip, isAnchor,
                voiceBean.partyNo.toLongOrNull() ?: 0L, roomId
            ),
            UpdateTitleAction(this),
            UpdateTipAction(this),
            UpdateAvatarAction(this),
            { visible ->
                viewModel.updatePartyVisible(
                    partyId, visible,
                    RoomVisibleCallback(this, visible, viewLifecycleOwner)
                )
            },
            { name ->
                binding.roomOwnerName.text = name
                partyTitle = name
            },
            { content ->
                partyTip = content
                roomPopupDelegate.updateTitle(partyTitle)
            },
            isManage
        )
    }


    private fun showFloatWindow() {
        // Set before the window is shown, so onDestroyView, which follows the finish, sees it and
        // skips the engine exit.
        isShowFloat = true
        roomLayoutDelegate.showFloatWindow(
            roomId = roomId,
            partyId = partyId,
            partyTitle = partyTitle,
            partyAvatar = partyAvatar,
            partyOwner = anchorUserId,
            isZegoEngine = roomRuntimeDelegate.isZegoEngine(),
            partyChannel = if (this::voiceBean.isInitialized) voiceBean.partyChannel else null
        )
    }


    /** 离开语音房 */
    private fun destroyRoomManager() {
        // The engine exit takes no callback, and the manager is released at once after it is
        // requested.
        voiceRoomManager.roomEngine.exitRoom(null)
        voiceRoomManager.release()
    }

    /** 主持人结束派对 */
    private fun endParty() {
        // The loading dialog is shown first, and the fast-click guard then stops repeated ends.
        showLoading()
        if (ClickGuard.isFastClick()) {
            return
        }
        // Non-anchors just close the room. An anchor with active seats ends the party on the
        // server, an anchor holding only a seat closes locally, and an anchor with neither ends
        // the party on the server.
        if (!isAnchor) {
            requireActivity().finish()
            appDependencyService()?.closeVoiceRoom(true, "关闭语音房1")
        } else {
            if (voiceRoomManager.seatManager.hasActiveSeats()) {
                endPartyAction()
            } else if (voiceRoomManager.seatManager.hasSeat()) {
                requireActivity().finish()
                appDependencyService()?.closeVoiceRoom(true, "关闭语音房1")
            } else {
                endPartyAction()
            }
        }
    }

    private fun endPartyAction() {
        // Uses the manager's room id rather than the fragment's roomId; EndPartyCallback handles
        // the reply.
        viewModel.endParty(
            partyId,
            voiceRoomManager.roomState.roomId,
            anchorUserId.toString(),
            EndPartyCallback(this, viewLifecycleOwner)
        )
    }

    private fun showLoading(vararg tip: String) {
        // Returns without showing anything once detached, because the dialog needs a live
        // activity.
        if (isDetached || !isAdded) {
            return
        }
        // Any earlier dialog is dismissed first, so only one loading dialog is ever referenced.
        hideLoading()
        loading = LoadingDialog(requireActivity())
        // The message is set only when exactly one tip is given; more than one tip is ignored.
        if (tip.size == 1) loading?.setMessage(tip[0])
        loading?.show()
    }

    internal fun hideLoading() {
        loading?.dismiss()
    }

    internal fun getVoiceBeanOrNull(): VoiceRoomInfo? {
        return if (this::voiceBean.isInitialized) voiceBean else null
    }

    internal fun showBulletDialog() {
        roomPopupDelegate.showBulletin(partyTip, binding.announcementInfo)
    }

    private fun showBulletinEditDialog() {
        // Only a non-empty value that differs from the current tip is sent, as a "tip" update
        // under the anchor's id.
        roomPopupDelegate.showBulletinEdit(partyTip) { value ->
            if (!StringUtils.isEmpty(value) && value != partyTip) {
                updateInfo("tip", anchorUserId.toString(), value)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // voiceBean is set from the arguments only when they carry room info, so
        // ensureTalkChatSeatPanel can pick the karaoke layout below.
        arguments?.let { args ->
            val voiceBean = args.getSerializable("KEY_ROOM_INFO") as? VoiceRoomInfo
            if (voiceBean != null) {
                this.voiceBean = voiceBean
            }
        }
        binding = FragmentRoomTalkLiveBaseBinding.inflate(layoutInflater, container, false)
        // The seat panel is created here, so it already exists when initView binds it.
        ensureTalkChatSeatPanel()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered here and unregistered in onDestroyView, so events arrive only while the view
        // exists.
        EventBus.getDefault().register(this)
        ImmersionBar.with(this).fullScreen(true).statusBarView(binding.statusBar)
            .statusBarDarkFont(false).autoNavigationBarDarkModeEnable(true).navigationBarColor(R.color.black).init()
        // A room float window still showing is closed when the full room view opens.
        if (FloatWindowManager.isShowing()) {
            BaseApplication.app.host().dismissFloatWindow(ActivityUtils.getTopActivity())
        }
        roomRuntimeDelegate.onViewCreated()
        val activity = requireActivity()
        // The navigation bar height is measured after a 40 ms delay and kept at least 10 dp; for
        // example, a reported height of 0 becomes dp(10).
        binding.navigationBar.postDelayed({
            if (!isDetached && getActivity() != null) {
                val layoutParams = binding.navigationBar.layoutParams
                val height = navigationBarHeightOf(activity).coerceAtLeast(dp(10))
                layoutParams.height = height
                navigationBarHeight = height
                Log.print(
                    "navigationBar height:$height,immersion navigationBar:" +
                            "${ImmersionBar.getNavigationBarHeight(activity)},app utils:${BarUtils.getNavBarHeight()}"
                )
                binding.navigationBar.layoutParams = layoutParams
            }
        }, NAV_BAR_MEASURE_DELAY_MS)
        val roomInfo = arguments?.getSerializable("KEY_ROOM_INFO") as? VoiceRoomInfo
        val partyChannel = roomInfo?.partyChannel ?: 0
        // Channel 1 needs the Zego native library; without it the activity finishes before any
        // manager is created, so onDestroyView checks whether voiceRoomManager is initialized.
        if (partyChannel == 1) {
            viewModel.setZegoMode(true)
            ErrorLocalized.setZegoMode(true)
            if (!ZegoSoLoader.isLoaded()) {
                activity.finish()
                return
            }
        } else {
            ErrorLocalized.setZegoMode(false)
        }
        voiceRoomManager = VoiceRoomManager(partyChannel)
        // Karaoke rooms initialise the delegate here, before bindingPartyInfo runs setupRoom.
        if (roomInfo != null && isKaraokeRoom(roomInfo)) {
            karaokeRoomDelegate.initRoom()
        }
        if (!isObserverAdded) {
            // Observers are added once per fragment instance, guarded by isObserverAdded.
            roomObserverDelegate.addObservers()
            isObserverAdded = true
        }
        roomLayoutDelegate.setup()
        initBanner()
        getBannerData()
        // Starts the room from the original arguments; later Bundle events call initData with new
        // arguments.
        initData(arguments)
    }

    private fun ensureTalkChatSeatPanel(): TalkChatSeatPanel {
        // An existing panel is reused, first from the container and then from anywhere in the
        // layout; a new one is created only when neither exists.
        binding.talkChatSeatPanelContainer.findViewById<TalkChatSeatPanel>(R.id.talkChatSeatPanel)
            ?.let { return it }
        binding.root.findViewById<TalkChatSeatPanel>(R.id.talkChatSeatPanel)?.let { return it }
        return TalkChatSeatPanel(requireActivity()).apply {
            id = R.id.talkChatSeatPanel
            setBackgroundColor(Color.TRANSPARENT)
            Logger.d(TAG, "seatPanel:$this")
            // The karaoke layout is chosen only when voiceBean is already a karaoke room at
            // creation time.
            if (isCurrentKaraokeRoom()) {
                setSeatLayoutMode(SeatLayoutMode.KARAOKE)
            }
            binding.talkChatSeatPanelContainer.addView(
                this,
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            )
        }
    }


    internal fun onRoomInfoReloaded(info: VoiceRoomInfo) {
        // The reloaded info replaces voiceBean before the biz delegates are synced with it.
        voiceBean = info
        syncBizStateOnReload(info)
    }

    private fun syncBizStateOnReload(newRoomInfo: VoiceRoomInfo) {
        if (isPaiPaiRoom(newRoomInfo)) {
            // A paipai summary, when present, is pushed to the paipai delegate; game rooms resync
            // their delegate.
            newRoomInfo.paipaiSummaryInfo?.let { summary ->
                paiPaiRoomDelegate.syncSummary(summary)
            }
        }
        if (isGameRoom(newRoomInfo)) {
            gameRoomDelegate.syncOnReload(newRoomInfo)
        }
    }

    internal fun applyReloadedXianShouRoundInfo(info: VoiceRoomInfo) {
        // Reloaded round info makes the room mythical, and its absence makes it normal;
        // non-ordinary rooms ignore both.
        if (info.xianShouRoundInfo != null) {
            applyXianShouRoundInfo(info.xianShouRoundInfo, ROOM_TYPE_MYTHICAL)
        } else {
            applyXianShouRoundInfo(null, ROOM_TYPE_NORMAL)
        }
    }

    internal fun syncReloadedKtvState(ktvSync: KtvSync?) {
        // Runs only for karaoke rooms with a manager, and posts only when the current queue id
        // changes. For example, ids 5 and 5 post nothing, while a null new state against a
        // non-null current one posts null.
        if (isCurrentKaraokeRoom() && this::voiceRoomManager.isInitialized) {
            val newState = ktvSync?.toKtvSyncCurrentState()
            val currentState = voiceRoomManager.roomState.ktvSyncMeta.value
            if (currentState?.currentQueueId != newState?.currentQueueId) {
                voiceRoomManager.roomState.ktvSyncMeta.postValue(newState)
            }
        }
    }

    internal fun setAdminInfoToRoomMeta(json: String, key: String) {
        viewModel.setRoomMeta(
            partyId,
            key,
            json,
            AdminInfoCallback(viewLifecycleOwner)
        )
    }

    internal fun updateHostManageButton() {
        // Anchors keep the buttons set by setupOwnerOrGuestControls; only guests are handled here.
        if (isAnchor) return
        val isHost = voiceRoomManager.roleState.isAdmin()
        // Admins always see the announcement, with the edit icon when the tip is empty; other
        // guests lose it when the tip is empty.
        if (isHost) {
            binding.announcementInfo.visibility = View.VISIBLE
            if (partyTip.isNullOrEmpty()) {
                binding.announcementInfo.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.mipmap.zentetec_view_icon_announcement_edit, 0, 0, 0
                )
            }
        } else {
            if (partyTip.isNullOrEmpty()) {
                binding.announcementInfo.visibility = View.GONE
            }
        }
        // The same button becomes "manage" for admins and opens the room info dialog in manage
        // mode; for others it is a follow button, hidden once they follow.
        if (isHost) {
            binding.likeBtn.text = "管理"
            binding.likeBtn.onClick {
                showRoomInfoDialog(true)
            }
            binding.likeBtn.visibility = View.VISIBLE
        } else {
            binding.likeBtn.text = "关注"
            binding.likeBtn.visibility = if (!isLike) View.VISIBLE else View.GONE
            setupFollowButtonClickListener()
        }
    }

    internal fun setupFollowButtonClickListener() {
        binding.likeBtn.onClick {
            // Follows the room owner with action value 1; FollowCallback updates the fragment when
            // the reply comes back.
            viewModel.follow(
                voiceBean.partyOwner,
                voiceBean.id,
                1,
                FollowCallback(this, viewLifecycleOwner)
            )
        }
    }

    internal fun applyXianShouRoundInfo(
        xianShouRoundInfo: XianShouRoundInfo?,
        partyPlayType: Int = currentPartyPlayType
    ) {
        // Non-ordinary rooms ignore the call entirely. A null round info keeps the previous one
        // but still applies the play type before rendering.
        if (!isOrdinaryRoom()) return
        currentPartyPlayType = partyPlayType
        if (xianShouRoundInfo != null) {
            currentXianShouRoundInfo = xianShouRoundInfo
        }
        mythicalRoomDelegate.render(buildMythicalRoomUiState())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The karaoke delegate is told only if it was ever created, so no delegate is built just
        // to be destroyed.
        if (karaokeRoomDelegateLazy.isInitialized()) {
            karaokeRoomDelegate.onDestroyView()
        }
        if (this::voiceRoomManager.isInitialized) {
            ghostMicDetector.stop()
            // Unless a float window took over, the engine exits, with results only logged, and the
            // host is told the room ended; the manager is released in both cases.
            if (isShowFloat.not()) {
                voiceRoomManager.roomEngine.exitRoom(object : RoomDefine.ActionCallback {
                    override fun onSuccess() {
                        Logger.warn(TAG, "engine exitRoom onSuccess")
                    }

                    override fun onError(error: CommonDefine.Error?, message: String?) {
                        Logger.warn(TAG, "engine exitRoom onError:$error, message:$message")
                    }

                })
                BaseApplication.app.host().onRoomExit()
            }
            voiceRoomManager.release()
        }
        giftPanelDelegate.release()
        roomBroadcastHandler.unregisterReceivers()
        roomRuntimeDelegate.release()
        // Pending handler posts are removed so a delayed updateSelfSeatState or preloadMicUsers
        // does not run against a released manager.
        handler.removeCallbacksAndMessages(null)
        mythicalRoomDelegate.release()
        roomPopupDelegate.release()
        seatRequestDelegate.release()
        userInteractionDelegate.release()

        // Pairs with the registration in onViewCreated.
        EventBus.getDefault().unregister(this)
        tuiBarrageSendView?.let {
            viewModel.unbindBarrageSendView(it)
        }
        UnreadMessageManager.removeWatcher(messageUnreadWatcher)
        UnreadMessageManager.removeObserver(53, messageUnreadObserver)
        // The barrage listener is removed from the shared presenter, and the seat panel and fun
        // view release their own resources.
        TUIBarragePresenter.getInstance().removeBarrageListener()
        binding.talkPartyFunView.release()
        binding.root.findViewById<TalkChatSeatPanel>(R.id.talkChatSeatPanel)?.release()
        roomLayoutDelegate.release()
        hideLoading()
        loading = null
        roomEnvironmentDelegate.release()
        // The game delegate is released even in rooms that never used it, which creates it on
        // first access here.
        gameRoomDelegate.release()
    }

    override fun onPause() {
        super.onPause()
        // Lifecycle calls go to the karaoke delegate only if it exists.
        if (karaokeRoomDelegateLazy.isInitialized()) {
            karaokeRoomDelegate.onPause()
        }
        roomRuntimeDelegate.onPause()
    }

    override fun onResume() {
        super.onResume()
        if (karaokeRoomDelegateLazy.isInitialized()) {
            karaokeRoomDelegate.onResume()
        }
        roomRuntimeDelegate.onResume()
        gameRoomDelegate.onResume()
    }

    /**
     * Provided by the session delegate and created on first use.
     */
    internal val microPhoneChange by lazy(LazyThreadSafetyMode.NONE) {
        roomSessionDelegate.microPhoneChange()
    }
    /**
     * Main-thread handler for delayed seat updates and room preloading; onDestroyView clears it.
     */
    internal val handler = Handler(Looper.getMainLooper())

    internal val microPhoneUserList by lazy(LazyThreadSafetyMode.NONE) {
        roomSessionDelegate.microPhoneUserList()
    }

    internal fun updateSelfSeatState() {
        Log.d(TAG, "updateSelfSeatState")
        // Off seat, the link status becomes NONE and the mic state becomes off at once.
        if (!voiceRoomManager.seatManager.isSelfOnSeat()) {
            voiceRoomManager.seatManager.setLinkStatus(SeatState.LinkStatus.NONE)
            voiceRoomManager.audioState.isMicrophoneAudio.setValue(false)
            return
        }

        // On seat, the user's info is checked after 300 ms. If linked, the status becomes LINKING;
        // if not linked, the mic is muted and closed first and then set to LINKING; unknown info
        // changes nothing.
        handler.postDelayed({
            Logger.warn(
                TAG,
                "updateSelfSeatState:${voiceRoomManager.userManager.selfInfo()?.toLogString()}"
            )
            if (voiceRoomManager.userManager.selfInfo()?.isLinked == true) {
                voiceRoomManager.seatManager
                    .updateLinkStatus(SeatState.LinkStatus.LINKING)
            } else if (voiceRoomManager.userManager.selfInfo()?.isLinked == false) {
                voiceRoomManager.roomEngine.muteLocalAudio()
                voiceRoomManager.roomEngine.closeLocalMicrophone()
                voiceRoomManager.audioState.isMicrophoneAudio.setValue(false)
                voiceRoomManager.seatManager
                    .setLinkStatus(SeatState.LinkStatus.LINKING)
            }
        }, 300)
    }


    val barrageSendCallBack = object : TUIBarrageCallBack.BarrageSendCallBack {
        override fun onSuccess(code: Int, desc: String, model: TUIBarrageModel) {
        }

        override fun onFailed(code: Int, desc: String, model: TUIBarrageModel) {
            // Only error code 10101 shows the server message and calls the host's failure handler;
            // other failures are silent.
            if (code == 10101) {
                ToastHelper.show(desc)
                appDependencyService()?.handleBarrageSendFailure(requireContext())
            }
        }
    }


    internal fun refreshOnlineUserList() {
        // Delegates the refresh of the online member list to the session delegate.
        roomSessionDelegate.refreshOnlineUserList()
    }

    internal fun onRequestReceived(requestJson: String) {
        seatRequestDelegate.onRequestReceived(requestJson)
    }

    private fun initData(bundle: Bundle?) {
        // Room params are read only on API 33 and later, through the typed getSerializable; older
        // devices keep the previous value.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            roomParams = bundle?.getSerializable(
                "KEY_ROOM_PARAMS",
                RoomParams::class.java
            )
        }
        // Without a bundle, the earlier values of these fields are kept.
        bundle?.let {
            from = it.getInt("KEY_FROM", 0)
            roomId = (it.getString("KEY_ROOM_ID") as String?).toString()
            partyId = it.getLong("KEY_PARTY_ID", 0)
            isAnchor = it.getBoolean("KEY_ROOM_ANCHOR", false)
            needExit = it.getBoolean("KEY_ROOM_EXIT", true)
        }
        shareUser = bundle?.getString("KEY_SHARE_USER").toString()
        // A party id of 0 or less shows a "room does not exist" toast and finishes before the view
        // is initialised or the room entered.
        if (partyId <= 0) {
            Log.d(TAG, "roomId:$partyId")
            ToastUtil.toastShortMessage("房间不存在")
            requireActivity().finish()
            return
        }
        // The manager gets the ids before initView, so observers and delegates see the right room.
        voiceRoomManager.setRoomId(roomId)
        voiceRoomManager.setPartyId(partyId)
        initView()
        enterParty(bundle)
    }

    /**
     * 进入语音派对
     *
     * @param bundle 参数
     */
    private fun enterParty(bundle: Bundle?) {
        // Without room info in the bundle, the party is loaded from the server and
        // EnterPartyCallback continues; otherwise the room is entered directly.
        val voiceBean = bundle?.getSerializable("KEY_ROOM_INFO") as? VoiceRoomInfo
        if (voiceBean == null) {
            viewModel.loadPartyInfo(
                partyId,
                EnterPartyCallback(this, viewLifecycleOwner)
            )
        } else {
            Log.d(TAG, "enterParty:$voiceBean")
            enterRoomDirect(voiceBean)
        }
    }

    internal fun enterRoomDirect(bean: VoiceRoomInfo) {
        // resolveDisplayFields replaces roomId with the info's, so the manager is updated again
        // afterwards, and bindingPartyInfo then uses the resolved fields.
        updateRoomInfoToNotification(bean)
        resolveDisplayFields(bean)
        voiceRoomManager.setRoomId(roomId)

        bindingPartyInfo(bean)
        Logger.d(TAG, "needExit：$needExit,enterRoomDirect: ${bean.toLogString()}")
        // With needExit, any previous engine room is left first; enterRoom runs whether that exit
        // succeeds or fails.
        if (needExit) {
            Log.info(TAG, "enterRoomDirect: exitRoomBeforeEnterRoom")
            voiceRoomManager.roomEngine
                .exitRoomBeforeEnterRoom(object : RoomDefine.ActionCallback {
                    override fun onSuccess() {
                        Logger.d(
                            TAG,
                            "Response exitRoom onSuccess"
                        )
                        enterRoom(bean)
                    }

                    override fun onError(error: CommonDefine.Error?, message: String?) {
                        Log.d(
                            TAG,
                            "Response exitRoom onError: $message"
                        )
                        enterRoom(bean)
                    }
                })
        } else {
            enterRoom(bean)
        }
        // The page view is reported right away, without waiting for the engine to enter.
        reportLiveStart()
    }

    private fun reportLiveStart() {
        val params = ArrayMap<String, String>()
        // The report carries the anchor id and the party id, both as strings.
        params["anchorId"] = anchorUserId.toString()
        params["liveId"] = partyId.toString()
        PointReporter.reportEvent("rooming_page", params)
    }

    private fun updateRoomInfoToNotification(info: VoiceRoomInfo) {
        BaseApplication.app.host().updateNotification(requireActivity(), info.partyTitle)
    }

    private fun resolveDisplayFields(info: VoiceRoomInfo) {
        partyId = info.id
        roomId = info.roomId
        // Ownership is decided by the room's owner id matching the logged-in user id.
        isAnchor = UserInfo.getInstance().userId == info.partyOwner.toString()
        // Owners see their pending values for title, avatar and tip when those are non-empty; for
        // example, an empty auditingTitle falls back to partyTitle. Guests always see the
        // published values.
        if (isAnchor) {
            val auditingTitle = info.auditingTitle
            partyTitle = if (auditingTitle.isNullOrEmpty()) info.partyTitle else auditingTitle
            val auditingAvatar = info.auditingAvatar
            partyAvatar = if (auditingAvatar.isNullOrEmpty()) info.partyAvatar else auditingAvatar
            val auditingTip = info.auditingTip
            partyTip = if (auditingTip.isNullOrEmpty()) info.partyTip else auditingTip
        } else {
            partyAvatar = info.partyAvatar
            partyTitle = info.partyTitle
            partyTip = info.partyTip
        }
        anchorUserId = info.partyOwner
        partyVisible = info.partyVisible
    }


    /**
     * 进入语音房间
     */
    private fun enterRoom(bean: VoiceRoomInfo) {
        Logger.info(
            TAG,
            "enterRoom: roomId:$roomId, partyId:$partyId, anchorUserId:$anchorUserId" +
                    ", isAnchor:$isAnchor,needExit:$needExit,isZegoMode:${viewModel.isZegoMode()}," +
                    "from:$from,shareUser:$shareUser"
        )
        // The manager is seeded from the room info and the seats are preloaded before the engine's
        // room info request, so seats show before the reply.
        voiceRoomManager.initRoomInfo(bean.toRoomInfo())
        preloadMicUsers(bean)
        voiceRoomManager.getRoomInfo(roomId, object : RoomDefine.GetRoomInfoCallback {
            override fun onSuccess(roomInfo: RoomDefine.RoomInfo) {
                // On success the session delegate drives the rest of the entry through callback
                // actions: online list refresh, Zego preparation, anchor first seat, host button,
                // post-entry setup and the seat update notice.
                roomSessionDelegate.onRoomInfoLoaded(
                    roomInfo = roomInfo, roomId = roomId, anchorUserId = anchorUserId,
                    isAnchor = isAnchor,
                    onRefreshOnlineUserList = RefreshOnlineUserListAction(this@BaseRoomLiveFragment),
                    onPrepareZegoEngine = EnableZegoModeAction(this@BaseRoomLiveFragment),
                    onAnchorEnterRoom = AnchorTakeFirstSeatAction(this@BaseRoomLiveFragment),
                    onLoginRoomEngineSuccess = UpdateHostManageButtonAction(this@BaseRoomLiveFragment),
                    initAfterEnterRoom = InitAfterEnterRoomAction(this@BaseRoomLiveFragment),
                    onJoinedRoom = NotifySeatUpdateAction(this@BaseRoomLiveFragment),
                )
            }

            override fun onError(error: CommonDefine.Error, errorMsg: String?) {
                // Errors are sorted by the session delegate into room-gone, signature-expired,
                // retry-entry and show-and-finish actions.
                roomSessionDelegate.onRoomInfoError(
                    error = error, errorMsg = errorMsg,
                    onEndParty = RoomNotExistAction(this@BaseRoomLiveFragment),
                    onLogout = UserSigExpiredAction(this@BaseRoomLiveFragment),
                    onRetryRequest = RetryEnterRoomAction(
                        this@BaseRoomLiveFragment,
                        error,
                        errorMsg,
                        bean
                    ),
                    onRetryRoomOperation = ShowErrorAndFinishAction(
                        error, this@BaseRoomLiveFragment
                    ),
                )
            }
        })
    }

    internal fun initAfterEnterRoom(isOwner: Boolean) {
        // Passes the host-button refresh and the apply-dialog hook from the seat request delegate
        // to the session delegate.
        roomSessionDelegate.initAfterEnterRoom(
            UpdateHostManageButtonAction(this),
            OnApplyDialogOpenedAction(seatRequestDelegate)
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(model: HtmlModel?) {
        roomEventDelegate.onMessageEvent(model)
    }

    /**
     * Compares only the roomId strings.
     */
    fun isSameRoom(roomId: String) = this.roomId == roomId

    fun getRoomId() = roomId


    private fun preloadMicUsers(info: VoiceRoomInfo) {
        val micUsers = info.micUsers
        // Nothing is preloaded when the room info has neither mic users nor relations.
        if (micUsers.isNullOrEmpty() && info.userRelationMap.isNullOrEmpty()) {
            return
        }
        // Posted to the main handler and rechecked for attachment, since onDestroyView clears
        // pending posts and the view may be gone by then.
        handler.post {
            if (!isDetached && isAdded) {
                val userManager = voiceRoomManager.userManager
                // Known users are cleared before avatars are stored, so avatars from an earlier
                // room do not remain.
                userManager.clearUsers()
                micUsers?.forEach { micUser ->
                    userManager.putAvatar(micUser.userId.toString(), micUser.headImgUrl)
                }
                // The relation map is copied into a new HashMap before it is set on the room
                // state.
                info.userRelationMap?.takeIf { it.isNotEmpty() }?.let { relationMap ->
                    voiceRoomManager.roomState.userRelationMap.setValue(HashMap(relationMap))
                }
                info.toPartyValueMeta()?.let { meta ->
                    voiceRoomManager.roomState.partyValueMeta.setValue(meta)
                }
                voiceRoomManager.seatManager.preloadSeats(info.toPreloadSeatList())
            }
        }
    }
}
