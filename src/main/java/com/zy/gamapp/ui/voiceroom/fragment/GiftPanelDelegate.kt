/*
 * Keeps the gift list, the balance and one open dialog for the fragment. showGiftPanel takes the
 * seat users from the callback and fetches the gift list only while the cache is empty; show then
 * builds the dialog and reloads the balance. Picks write SeatUser.selected, which targets reads,
 * so both the title and sendGift follow them. A gift sent outside a combo end becomes comboGift,
 * and onComboFinish sends it again with count 0 and isEnd true, which clears it.
 */
package com.zy.gamapp.ui.voiceroom.fragment

import android.widget.CheckBox
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.tencent.qcloud.tuicore.model.TUIGiftModel
import com.zy.gamapp.base.GamResponseCallback
import com.zy.gamapp.dialogs.SeatUser
import com.zy.gamapp.model.responseBean.GiftListBean
import com.zy.gamapp.network.model.GamResponse

/**
 * The gift panel: the gifts and the wallet balance, sent to the targets the callback gives (the
 * seat users, shown to pick one or more of, or the one user asked for). A sent gift plays its effect in the room and
 * stays the combo gift until its combo ends.
 */
class GiftPanelDelegate(private val fragment: BaseRoomLiveFragment) {
    var giftFlatList: List<GiftListBean> = emptyList()
        private set
    var comboGift: GiftListBean? = null
        private set
    private var balance = 0L
    private var dialog: AlertDialog? = null
    private var seatUsers: List<SeatUser> = emptyList()
    private var isOne = false
    /**
     * With isOne, every returned seat user is a target; otherwise only the users marked selected
     * are.
     */
    private val targets get() = seatUsers.filter { isOne || it.selected }

    fun loadWalletBalance() {
        fragment.viewModel.loadWalletBalance(object : GamResponseCallback<Long>(fragment.viewLifecycleOwner) {
            override fun onSuccessful(response: GamResponse<Long>) {
                super.onSuccessful(response)
                // Null data keeps the old balance; the open dialog's title is rewritten to show
                // the new number.
                response.data?.let { balance = it }
                dialog?.setTitle(title())
            }
        })
    }

    fun showGiftPanel(
        bean: GiftListBean?, isOne: Boolean, name: String, avatar: String, roomId: String,
        callback: (Boolean) -> ArrayList<SeatUser>, from: Int
    ) {
        seatUsers = callback(isOne)
        this.isOne = isOne
        if (giftFlatList.isNotEmpty()) return show()
        fragment.viewModel.loadGiftList(object : GamResponseCallback<Array<GiftListBean>>(fragment.viewLifecycleOwner) {
            override fun onSuccessful(response: GamResponse<Array<GiftListBean>>) {
                super.onSuccessful(response)
                // A null or empty reply leaves the cache empty, so the next open fetches the list
                // again.
                giftFlatList = response.data?.toList().orEmpty()
                show()
            }
        })
    }

    /**
     * Targets A and B with balance 120 give "送给：A、B  余额：120"; a target with no name shows its
     * userId, or nothing.
     */
    private fun title() = (if (targets.isEmpty()) "礼物" else "送给：" + targets.joinToString("、") { it.name ?: it.userId.orEmpty() }) +
        "  余额：$balance"

    private fun show() {
        dialog?.dismiss()
        dialog = AlertDialog.Builder(fragment.requireContext())
            .setTitle(title())
            .setItems(giftFlatList.map { "${it.name} ${it.price}钻" }.toTypedArray()) { _, which ->
                sendGift(giftFlatList[which], 1, false, false)
            }
            .setView(seatPicker())
            .setNegativeButton("关闭", null).show()
        loadWalletBalance()
    }

    /** The seat users to pick from; a pick is kept on the user, as the user card's choice is. */
    private fun seatPicker() = if (isOne || seatUsers.isEmpty()) null else LinearLayout(fragment.requireContext()).apply {
        seatUsers.forEach { user ->
            addView(CheckBox(context).apply {
                text = user.name ?: user.userId
                isChecked = user.selected
                setOnCheckedChangeListener { _, checked ->
                    user.selected = checked
                    dialog?.setTitle(title())
                }
            })
        }
    }

    fun sendGift(giftBean: GiftListBean?, count: Int, isLight: Boolean, isEnd: Boolean) {
        giftBean ?: return
        val toUserIds = targets.mapNotNull { it.userId }
        // Targets without a userId are dropped; with none left, no request is made.
        if (toUserIds.isEmpty()) return ToastUtil.toastShortMessage("请选择送礼对象")
        fragment.viewModel.sendGift(fragment.partyId, giftBean.newId, count, toUserIds, isEnd, object : GamResponseCallback<Long>(fragment.viewLifecycleOwner) {
            override fun onSuccessful(response: GamResponse<Long>) {
                super.onSuccessful(response)
                // This is set before the result check: an end or a nonzero code clears the combo,
                // so after a failed send onComboFinish has nothing to end.
                comboGift = if (isEnd || response.resultCode != 0) null else giftBean
                if (response.resultCode != 0) return ToastUtil.toastShortMessage(response.resultInfo)
                response.data?.let { balance = it }
                // Only a non-final send plays the effect; the closing send with count 0 just
                // updates the balance.
                if (!isEnd) fragment.tuiPartyGiftPlayView?.playGift(TUIGiftModel().apply {
                    giftId = giftBean.newId.toString()
                    giftName = giftBean.name
                    effectImgUrl = giftBean.effectImgUrl
                    md5Key = giftBean.md5Key
                }, true)
            }
        })
    }

    fun onComboSend(model: TUIGiftModel, count: Int) {
        // The combo's gift is found by comparing newId as a string with giftId; an unknown id
        // sends nothing.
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
