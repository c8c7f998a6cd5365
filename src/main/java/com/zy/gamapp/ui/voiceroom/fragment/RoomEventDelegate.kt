/*
 * Each onMessageEvent overload pulls text out of one message type and appends it to the barrage
 * display, which is looked up from the binding on every call. Null models, null fields and
 * non-string event data add nothing.
 */
package com.zy.gamapp.ui.voiceroom.fragment

import com.tencent.qcloud.tuikit.tuibarrage.model.HtmlModel
import com.tencent.qcloud.tuikit.tuibarrage.model.LiveMessageDataModel
import com.tencent.qcloud.tuikit.tuibarrage.model.TUIBarrageModel
import event.MessageEvent

/** Messages for the room's public screen, from the app's event bus. */
class RoomEventDelegate(private val fragment: BaseRoomLiveFragment) {
    private val display get() = fragment.binding.talkPartyFunView.tuiBarrageDisplayView

    fun onMessageEvent(event: MessageEvent) {
        (event.data as? String)?.let { display.addMessage(it) }
    }

    fun onMessageEvent(text: String, scrollBottom: () -> Unit) {
        display.addMessage(text)
        scrollBottom()
    }

    fun onMessageEvent(model: LiveMessageDataModel) {
        model.content?.let { display.addMessage(it) }
    }

    fun onMessageEvent(model: TUIBarrageModel?) {
        model?.message?.let { display.addMessage(it) }
    }

    fun onMessageEvent(model: HtmlModel?) {
        // The HTML is parsed in legacy mode, so tags show as styled text rather than raw markup.
        model?.html?.let { display.addMessage(android.text.Html.fromHtml(it, android.text.Html.FROM_HTML_MODE_LEGACY)) }
    }
}
