/*
 * Renders an interactive gift chat message from the raw bytes of its custom element. The bytes are
 * parsed as JSON whose "content" field is itself a JSON string holding the tip text and two avatar
 * URLs. When the text is non-empty, the card is sized to full width by 120dp, both avatars are
 * loaded and their clicks are forwarded. Empty text or any exception shrinks the card to 0×0
 * instead, so nothing shows. `initVariableViews` finds the four views that `layoutViews` later
 * fills.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.qcloud.tim.uikit.R
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo
import com.zy.gamapp.base.dp2px
import com.zy.gamlib.base.ktx.singleClick
import com.zy.gamlib.base.view.AvatarPanel
import org.json.JSONObject

class MessageInteractGiftViewHolder(itemView: View) : MessageEmptyHolder(itemView) {
    private lateinit var avatarLeft: AvatarPanel
    private lateinit var avatarRight: AvatarPanel
    private lateinit var tvInteractTips: TextView
    private lateinit var clMessageInteractGift: ConstraintLayout

    override fun initVariableViews() {
        avatarLeft = rootView.findViewById(R.id.avatar_left)
        avatarRight = rootView.findViewById(R.id.avatar_right)
        tvInteractTips = rootView.findViewById(R.id.tv_interact_tips)
        clMessageInteractGift = rootView.findViewById(R.id.cl_message_interact_gift)
    }

    override fun layoutViews(info: MessageInfo?, position: Int) {
        super.layoutViews(info, position)
        info?.let {
            try {
                // `String(data)` decodes the bytes with the platform default charset.
                val data = info.timMessage.customElem.data
                val message = JSONObject(String(data))
                // The nested parse means the outer "content" must be a JSON string, e.g.
                // `{"content":"{\"content\":\"hi\",\"fromHeadImgUrl\":\"a\",\"toHeadImgUrl\":\"b\"}"}`.
                val content = JSONObject(message.getString("content"))
                // `getString` throws `JSONException` when a key is missing, which lands in the
                // catch below.
                val text= content.getString("content")
                if(text.isNotEmpty()){
                    val fromHeadImgUrl = content.getString("fromHeadImgUrl")
                    val toHeadImgUrl = content.getString("toHeadImgUrl")

                    avatarLeft.loadAvatar(fromHeadImgUrl)
                    avatarRight.loadAvatar(toHeadImgUrl)
                    tvInteractTips.text = text

                    // The size is set in every branch, so a recycled holder never keeps the size
                    // left from the previous message.
                    val layoutParams = clMessageInteractGift.layoutParams
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                    layoutParams.height = 120.dp2px()
                    clMessageInteractGift.layoutParams = layoutParams

                    // "right" and "left" tell the listener which avatar was tapped; the third
                    // argument is always empty here.
                    avatarRight.singleClick {
                        onItemClickListener.onMessageContentClick(info,"right","")
                    }

                    avatarLeft.singleClick {
                        onItemClickListener.onMessageContentClick(info,"left","")
                    }

                }else{
                    // Zero width and height hide the card without changing its visibility flag.
                    val layoutParams = clMessageInteractGift.layoutParams
                    layoutParams.width = 0
                    layoutParams.height = 0
                    clMessageInteractGift.layoutParams = layoutParams
                }
            }catch (e : Exception){
                // Any failure, such as bad JSON, a missing key or a null element, collapses the
                // card the same way as empty text.
                e.printStackTrace()
                val layoutParams = clMessageInteractGift.layoutParams
                layoutParams.width = 0
                layoutParams.height = 0
                clMessageInteractGift.layoutParams = layoutParams
            }
        }


    }


    override fun getVariableLayout(): Int {
        return R.layout.message_adapter_content_interact_gift
    }
}
