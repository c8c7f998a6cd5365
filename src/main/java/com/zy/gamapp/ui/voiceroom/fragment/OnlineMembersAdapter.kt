/*
 * Binds each online user's nickname into a white text row, falling back to the userId; the userId
 * -1 marks a placeholder, which shows an empty row.
 */
package com.zy.gamapp.ui.voiceroom.fragment

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zentetec.trtc.talk.room.bean.OnlineUser

/** The online bar: one name per member (placeholders show nothing). */
class OnlineMembersAdapter : BaseQuickAdapter<OnlineUser, BaseViewHolder>(android.R.layout.simple_list_item_1) {
    override fun convert(holder: BaseViewHolder, item: OnlineUser) {
        holder.setText(android.R.id.text1, item.nickName.ifEmpty { if (item.userId == -1L) "" else item.userId.toString() })
            .setTextColor(android.R.id.text1, android.graphics.Color.WHITE)
    }
}
