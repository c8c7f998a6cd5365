/*
 * onCreate reads the partner's id and nickname from the intent and builds a MessageListAdapter,
 * with this activity as its click, gift-effect and card listener. It then starts two independent
 * loads: the 20 newest C2C messages from the IM SDK, and the partner's details from the server for
 * the header card. Gift sends reload the history. Taps on messages replay a gift overlay, open a
 * link or open a profile.
 */
package com.zy.gamapp.feature.chat

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.collection.ArrayMap
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSendCallback
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.liteav.login.UserInfo
import com.tencent.qcloud.tim.uikit.component.gift.GiftBean
import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.GlideEngine
import com.tencent.qcloud.tim.uikit.modules.bean.ChatDetailResponse
import com.tencent.qcloud.tim.uikit.modules.chat.interfaces.IMChatCardListener
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageListAdapter
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.OnItemClickListener
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.MessageGiftHolder
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zy.gamapp.network.ApiClient
import com.zy.gamapp.network.ResponseCallback
import com.zy.gamlib.base.ktx.UrlUtils
import util.ProfileLauncher

/**
 * 聊天页: one conversation's message cards under the partner's header card.
 */
class ChatActivity : AppCompatActivity(), OnItemClickListener, IMChatCardListener, MessageGiftHolder.SVGACallBack {
    /**
     * Both loads write into this adapter: messages through setDataSource and the header through
     * setChatDetailResponse.
     */
    lateinit var adapter: MessageListAdapter
    private lateinit var userId: String
    private lateinit var giftEffect: ImageView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chat)
        // A missing extra leaves the id as "", and both loads still run with it.
        userId = intent.getStringExtra(KEY_USER_ID) ?: ""
        findViewById<TextView>(R.id.tvTitle).text = intent.getStringExtra(KEY_NICK_NAME)
        giftEffect = findViewById(R.id.ivGiftEffect)
        adapter = MessageListAdapter(this)
        adapter.setOnItemClickListener(this)
        adapter.setSvgaCallBack(this)
        adapter.setImChatCardListener(this)
        val list = findViewById<RecyclerView>(R.id.rvMessages)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        loadMessages()
        loadChatDetail()
    }

    private fun loadMessages() {
        // A null last message asks for the newest page; 20 is the page size.
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(userId, 20, null, object : V2TIMValueCallback<List<V2TIMMessage>> {
            override fun onSuccess(messages: List<V2TIMMessage>) {
                // Replaces the whole list, so each reload shows the latest 20 messages rather than
                // appending them.
                adapter.setDataSource(MessageInfoUtil.TIMMessages2MessageInfos(messages))
                // Marked read only after the history has loaded successfully.
                V2TIMManager.getMessageManager().markC2CMessageAsRead(userId, null)
            }

            override fun onError(code: Int, desc: String) {
                ToastUtil.toastShortMessage(desc)
            }
        })
    }

    private fun loadChatDetail() {
        // The loading state stays on until the server answers, whichever way it answers.
        adapter.setLoadingStatus(true)
        val params = ArrayMap<String, Any>()
        params["toUserId"] = userId
        ApiClient.request(this, CHAT_DETAIL, "userInfo", params, ChatDetailResponse::class.java, object : ResponseCallback<ChatDetailResponse>() {
            override fun onSuccess(response: ChatDetailResponse) {
                adapter.setLoadingStatus(false)
                adapter.setChatDetailResponse(response.responseBean)
            }

            override fun onFailure(errorCode: Int, errorMessage: String) {
                adapter.setLoadingStatus(false)
                ToastUtil.toastShortMessage(errorMessage)
            }

            // The second failure path is forwarded, so both paths clear the loading state and show
            // the message.
            override fun onFail(errorCode: Int, errorMessage: String) {
                onFailure(errorCode, errorMessage)
            }
        })
    }

    /** Shows the gift that just arrived over the conversation for a moment. */
    override fun playSvga(giftBean: GiftBean) {
        giftEffect.visibility = View.VISIBLE
        GlideEngine.loadOriginImage(giftEffect, UrlUtils.toFullUrl(giftBean.giftIconPath))
        // Each call posts its own hide after 2000 ms. With two gifts 1 s apart, the first post
        // hides the overlay 1 s into the second gift.
        giftEffect.postDelayed({ giftEffect.visibility = View.GONE }, 2000)
    }

    /** "继续送礼" and "回赠礼物": the same gift goes (again) to the partner. */
    override fun onMessageSendGiftClick(view: View, position: Int, messageInfo: MessageInfo) {
        val manager = V2TIMManager.getMessageManager()
        // Copies the custom payload bytes of the tapped message into a new message described as
        // "gift".
        val gift = manager.createCustomMessage(messageInfo.timMessage.customElem.data, "gift", null)
        // Sends to the partner with no group, priority 0, onlineUserOnly false and no offline push
        // info.
        manager.sendMessage(gift, userId, null, 0, false, null, object : V2TIMSendCallback<V2TIMMessage> {
            override fun onProgress(progress: Int) {}

            override fun onSuccess(message: V2TIMMessage) {
                // Reloads the history so the newly sent gift appears.
                loadMessages()
            }

            override fun onError(code: Int, desc: String) {
                ToastUtil.toastShortMessage(desc)
            }
        })
    }

    override fun onMessageClick(view: View, position: Int, messageInfo: MessageInfo) {
        // Removes every square bracket, including any inside values, so a one-element JSON array
        // such as [{"giftIconPath":"a.png"}] parses as a single GiftBean.
        val data = String(messageInfo.timMessage.customElem.data).replace("[", "").replace("]", "")
        playSvga(Gson().fromJson(data, GiftBean::class.java))
    }

    /** An avatar of an interaction card: "left" is the sender's, "right" the receiver's. */
    override fun onMessageContentClick(messageInfo: MessageInfo, type: String, value: String) {
        // "left" on a message the user sent, or "right" on a received one, opens the user's own
        // profile. The other two cases open the partner's profile.
        openProfile(if ((type == "left") == messageInfo.isSelf) UserInfo.getInstance().userId else userId)
    }

    override fun onMessageUrlClick(view: View, position: Int, messageInfo: MessageInfo, url: String?) {
        // Null or blank links are ignored.
        if (url.isNullOrBlank()) return
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    override fun onCardClick() {
        openProfile(userId)
    }

    /** The user's profile page (feature.profile). */
    private fun openProfile(id: String) {
        ProfileLauncher.launch(this, id)
    }

    /**
     * These keys are shared with ChatApi, so the extras that ChatApi writes and onCreate reads
     * agree.
     */
    companion object {
        const val KEY_USER_ID = "userId"
        const val KEY_NICK_NAME = "nickName"
        /** The chat partner's details for the header card. */
        const val CHAT_DETAIL = 150
    }
}
