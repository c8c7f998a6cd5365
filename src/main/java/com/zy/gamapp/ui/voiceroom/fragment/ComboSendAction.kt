/*
 * Binds one gift and count so each invocation resends them through the fragment's gift panel
 * delegate.
 */
package com.zy.gamapp.ui.voiceroom.fragment

import com.tencent.qcloud.tuicore.model.TUIGiftModel

class ComboSendAction(private val fragment: BaseRoomLiveFragment, private val model: TUIGiftModel, private val count: Int) : () -> Unit {
    override fun invoke() = fragment.giftPanelDelegate.onComboSend(model, count)
}
