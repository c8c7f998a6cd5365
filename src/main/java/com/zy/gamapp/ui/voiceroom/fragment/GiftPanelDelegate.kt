package com.zy.gamapp.ui.voiceroom.fragment

import androidx.appcompat.app.AlertDialog
import com.tencent.qcloud.tuicore.model.TUIGiftModel
import com.zy.gamapp.dialogs.SeatUser
import com.zy.gamapp.model.responseBean.GiftListBean

/** The gift panel: pick a gift for the seated users chosen by the callback. */
class GiftPanelDelegate(private val fragment: BaseRoomLiveFragment) {
    var giftFlatList: List<GiftListBean> = emptyList()
        private set
    var comboGift: GiftListBean? = null
        private set
    private var dialog: AlertDialog? = null
    private var targets: List<SeatUser> = emptyList()

    fun loadWalletBalance() {
    }

    fun showGiftPanel(
        bean: GiftListBean?, isOne: Boolean, name: String, avatar: String, roomId: String,
        callback: (Boolean) -> ArrayList<SeatUser>, from: Int
    ) {
        targets = callback(isOne).toList()
        val names = targets.map { it.name ?: it.userId.orEmpty() }
        dialog?.dismiss()
        dialog = AlertDialog.Builder(fragment.requireContext())
            .setTitle(if (names.isEmpty()) "礼物" else "送给：" + names.joinToString("、"))
            .setMessage(if (giftFlatList.isEmpty()) "暂无礼物" else giftFlatList.joinToString("\n") { it.name })
            .setNegativeButton("关闭", null).show()
    }

    fun sendGift(giftBean: GiftListBean?, count: Int, isLight: Boolean, isEnd: Boolean) {
        comboGift = if (isEnd) null else giftBean
    }

    fun onComboSend(model: TUIGiftModel, count: Int) {
        giftFlatList.firstOrNull { it.newId.toString() == model.giftId }?.let { sendGift(it, count, false, false) }
    }

    fun onComboFinish() {
        comboGift?.let { sendGift(it, 0, false, true) }
    }

    fun release() {
        dialog?.dismiss()
        dialog = null
    }
}
