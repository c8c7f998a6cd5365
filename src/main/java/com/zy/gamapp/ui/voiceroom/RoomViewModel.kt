/*
 * Wraps the server requests of the "party" module. Each loader passes a request code, a parameter
 * map and the expected data class to send, which parses the raw JSON reply and hands a GamResponse
 * to the caller's callback. Two flags, Zego mode and whether the room is active, are plain fields
 * set and read through their accessors, and nothing in this class acts on them. sendBarrage builds
 * its own callback and posts the sent model on EventBus. The share and barrage-view helpers keep
 * no state here.
 */
package com.zy.gamapp.ui.voiceroom

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.tencent.qcloud.tuikit.tuibarrage.model.TUIBarrageModel
import com.tencent.qcloud.tuikit.tuibarrage.presenter.TUIBarrageCallBack
import com.tencent.qcloud.tuikit.tuibarrage.view.TUIBarrageSendView
import com.zy.gamapp.base.GamResponseCallback
import com.zy.gamapp.model.responseBean.GiftListBean
import com.zy.gamapp.network.ApiClient
import com.zy.gamapp.network.ResponseCallback
import com.zy.gamapp.network.model.Empty
import com.zy.gamapp.network.model.GamResponse
import com.zy.gamapp.ui.voiceroom.bean.VoiceRoomInfo
import org.greenrobot.eventbus.EventBus

/** The room screen's server requests and the state its parts share (activity-scoped). */
class RoomViewModel : ViewModel() {
    /**
     * Only stored and returned; no request here depends on it.
     */
    private var zegoMode = false
    private var roomActive = false
    private val gson = Gson()

    fun setZegoMode(zego: Boolean) {
        zegoMode = zego
    }

    fun isZegoMode() = zegoMode

    fun setRoomActive(active: Boolean) {
        roomActive = active
    }

    fun isRoomActive() = roomActive

    fun loadPartyInfo(partyId: Long, callback: GamResponseCallback<VoiceRoomInfo>) {
        // The value sent is the party's Long id; the reply's responseBean is parsed into
        // VoiceRoomInfo.
        send(LOAD_PARTY, mapOf("partyId" to partyId), VoiceRoomInfo::class.java, callback)
    }

    /** The live parties that the user entered last, newest first. */
    fun loadRecentParties(callback: GamResponseCallback<Array<VoiceRoomInfo>>) {
        // Passing an array class lets Gson parse a JSON array reply; a missing responseBean gives
        // null data rather than an empty array.
        send(RECENT_PARTIES, emptyMap(), Array<VoiceRoomInfo>::class.java, callback)
    }

    fun follow(userId: Long, partyId: Long, type: Int, callback: GamResponseCallback<Empty>) {
        // The type is passed through unchanged; UserCardService.follow uses the same code with
        // type fixed to 1.
        send(FOLLOW, mapOf("toUserId" to userId, "partyId" to partyId, "type" to type), null, callback)
    }

    /** auditType: "tip", "title" or "avatar". */
    fun updateInfo(
        auditType: String, userId: String, content: String, roomId: String,
        callback: GamResponseCallback<Empty>, partyNo: Long
    ) {
        send(
            UPDATE_INFO,
            mapOf("auditType" to auditType, "userId" to userId, "content" to content, "roomId" to roomId, "partyNo" to partyNo),
            null, callback
        )
    }

    fun updatePartyVisible(partyId: Long, visible: Int, callback: GamResponseCallback<Empty>) {
        send(UPDATE_VISIBLE, mapOf("partyId" to partyId, "partyVisible" to visible), null, callback)
    }

    fun endParty(partyId: Long, roomId: String, anchorId: String, callback: GamResponseCallback<Empty>) {
        send(END_PARTY, mapOf("partyId" to partyId, "roomId" to roomId, "anchorId" to anchorId), null, callback)
    }

    fun changeRoomType(roomId: String, partyPlayType: Int, callback: GamResponseCallback<VoiceRoomInfo>) {
        send(CHANGE_TYPE, mapOf("roomId" to roomId, "partyPlayType" to partyPlayType), VoiceRoomInfo::class.java, callback)
    }

    fun setRoomMeta(partyId: Long, key: String, json: String, callback: GamResponseCallback<Empty>) {
        send(ROOM_META, mapOf("partyId" to partyId, "key" to key, "value" to json), null, callback)
    }

    fun reportSeatAction(action: String, partyId: Long, callback: GamResponseCallback<Empty>) {
        send(SEAT_ACTION, mapOf("action" to action, "partyId" to partyId), null, callback)
    }

    fun notifySeatUpdate(ownerId: String, roomId: String, callback: GamResponseCallback<Empty>) {
        send(SEAT_UPDATE, mapOf("ownerId" to ownerId, "roomId" to roomId), null, callback)
    }

    fun loadGiftList(callback: GamResponseCallback<Array<GiftListBean>>) {
        send(GIFT_LIST, emptyMap(), Array<GiftListBean>::class.java, callback)
    }

    fun loadWalletBalance(callback: GamResponseCallback<Long>) {
        // The reply's responseBean is parsed as a plain number; a missing or JSON-null bean gives
        // null data.
        send(WALLET, emptyMap(), Long::class.java, callback)
    }

    /** Sends [count] of a gift to each target; the reply is the sender's balance after it. */
    fun sendGift(partyId: Long, giftId: Int, count: Int, toUserIds: List<String>, isEnd: Boolean, callback: GamResponseCallback<Long>) {
        // Targets go as one comma-joined string: ["12","34"] becomes "12,34", and an empty list
        // becomes "".
        send(
            SEND_GIFT,
            mapOf("partyId" to partyId, "giftId" to giftId, "count" to count, "toUserIds" to toUserIds.joinToString(","), "isEnd" to isEnd),
            Long::class.java, callback
        )
    }

    /** Shares the room through the apps that take text. */
    fun showShareDialog(activity: Activity, shareTitle: String, title: String, imageUrl: String, anchorId: String) {
        // An empty shareTitle falls back to the default line: with shareTitle "", title "夜聊" and
        // anchorId "88", the text is "来语音房一起聊天吧：夜聊 (房主 88)".
        val text = "${shareTitle.ifEmpty { "来语音房一起聊天吧" }}：$title (房主 $anchorId)"
        val send = Intent(Intent.ACTION_SEND).setType("text/plain")
            .putExtra(Intent.EXTRA_SUBJECT, title).putExtra(Intent.EXTRA_TEXT, text)
        // The chooser is shown on every share, so no app is remembered as the default.
        activity.startActivity(Intent.createChooser(send, "分享房间"))
    }

    fun bindBarrageSendView(sendView: TUIBarrageSendView, sendButton: View) {
        sendButton.setOnClickListener { sendView.send(null) }
    }

    fun unbindBarrageSendView(sendView: TUIBarrageSendView) {
        sendView.setSendClickCallBack(null)
    }

    /** A public screen message: once the server takes it, it shows in the room's barrage list. */
    fun sendBarrage(
        model: TUIBarrageModel, atUserId: String?, partyId: String, isAnchor: Boolean,
        callback: TUIBarrageCallBack.BarrageSendCallBack?
    ) {
        // atUserId may be null; the map type allows null values, so the key is still sent.
        val params = mapOf("partyId" to partyId, "message" to model.message, "atUserId" to atUserId, "isAnchor" to isAnchor)
        // No owner is passed here, while send passes callback.owner.
        ApiClient.request(null, BARRAGE, MODULE, params, JsonObject::class.java, object : ResponseCallback<JsonObject>() {
            override fun onSuccess(response: JsonObject) {
                // The same model object is posted before the callback runs; the callback then gets
                // code 0 and an empty message.
                EventBus.getDefault().post(model)
                callback?.onSuccess(0, "", model)
            }

            // Server errors and network errors both end in onFailed here, unlike send, which keeps
            // them apart.
            override fun onErrorWithBody(errorCode: Int, errorMessage: String, errorBody: String) {
                callback?.onFailed(errorCode, errorMessage, model)
            }

            override fun onNetworkError(errorCode: Int, errorMessage: String) {
                callback?.onFailed(errorCode, errorMessage, model)
            }
        })
    }

    /**
     * Shared path for every loader above: the reply is taken as a raw JsonObject, and only its
     * responseBean is converted to the requested type.
     */
    private fun <T> send(type: Int, params: Map<String, Any?>, dataClass: Class<T>?, callback: GamResponseCallback<T>) {
        ApiClient.request(callback.owner, type, MODULE, params, JsonObject::class.java, object : ResponseCallback<JsonObject>() {
            override fun onSuccess(response: JsonObject) {
                val bean = response.get("responseBean")
                // Data is null when no class is given (the Empty callers), when responseBean is
                // missing, or when it is JSON null; for example, follow's caller gets
                // GamResponse(0, msg, null).
                val data = if (dataClass == null || bean == null || bean.isJsonNull) null else gson.fromJson(bean, dataClass)
                // Code 0 marks success, and a missing msg becomes "".
                callback.onSuccessful(GamResponse(0, response.get("msg")?.asString.orEmpty(), data))
            }

            override fun onErrorWithBody(errorCode: Int, errorMessage: String, errorBody: String) {
                // A server error still arrives through onSuccessful, with its error code and null
                // data, so callers must check the code; only network errors reach onFailure.
                callback.onSuccessful(GamResponse(errorCode, errorMessage, null))
            }

            override fun onNetworkError(errorCode: Int, errorMessage: String) {
                callback.onFailure(errorCode, errorMessage)
            }
        })
    }

    /**
     * Every code below is sent under MODULE, and UserCardService reuses MODULE, USER_CARD and
     * FOLLOW.
     */
    companion object {
        const val MODULE = "party"
        const val LOAD_PARTY = 701
        const val FOLLOW = 702
        const val UPDATE_INFO = 703
        const val UPDATE_VISIBLE = 704
        const val END_PARTY = 705
        const val CHANGE_TYPE = 706
        const val ROOM_META = 707
        const val SEAT_ACTION = 708
        const val SEAT_UPDATE = 709
        /**
         * No method in this class sends this code; UserCardService.loadUserCard does.
         */
        const val USER_CARD = 710
        const val GIFT_LIST = 711
        const val WALLET = 712
        const val SEND_GIFT = 713
        const val BARRAGE = 714
        const val RECENT_PARTIES = 715
    }
}
