/*
 * Shows a tip-style custom message: content text drawn with a vertical color gradient, an optional
 * `describe` line that also switches the title image, and a button. The button passes `body.url`
 * to `onMessageUrlClick`. `layoutViews` returns early when `info` or its `body` is null. Otherwise
 * the body must be a `TipCustomMessage`.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.StringUtils
import com.tencent.qcloud.tim.uikit.R
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo
import com.tencent.qcloud.tim.uikit.modules.message.TipCustomMessage
import com.zy.gamlib.base.ktx.setVisible

class MessageLoverOpenHolder(itemView: View) : MessageEmptyHolder(itemView) {
    lateinit var ivBtn: View
    lateinit var tvContent: TextView
    lateinit var tvCloseNum: TextView
    lateinit var ivTitle2: ImageView

    override fun initVariableViews() {
        ivBtn = rootView.findViewById(R.id.ivBtn)
        tvContent = rootView.findViewById(R.id.tvContent)
        tvCloseNum = rootView.findViewById(R.id.tvCloseNum)
        ivTitle2 = rootView.findViewById(R.id.ivTitle2)
    }


    override fun layoutViews(info: MessageInfo?, position: Int) {
        if (info?.body == null) {
            return
        }
        // Any other body type throws `ClassCastException` here.
        val body = info.body as TipCustomMessage
        tvContent.text = body.content
        // When `describe` is present it is shown with the bg3 title; when it is absent the line is
        // hidden and bg4 is used.
        if (!StringUtils.isEmpty(body.describe)) {
            tvCloseNum.text = "" + body.describe
            tvCloseNum.setVisible(true)
            ivTitle2.setImageResource(R.drawable.zentetec_msg_title_bg3)
        } else {
            tvCloseNum.setVisible(false)
            ivTitle2.setImageResource(R.drawable.zentetec_msg_title_bg4)
        }

        val paint = tvContent.paint
        // The gradient runs from y=0 to y=textSize, roughly one line. `CLAMP` keeps the end color
        // past that, so any lines after the first use only the end color.
        val shader = LinearGradient(
                0f, 0f, 0f, paint.textSize,
                Color.parseColor("#CC7BFF"),
                Color.parseColor("#FC5BE7"), Shader.TileMode.CLAMP
        )
        tvContent.paint.shader = shader

        // The safe call skips the click when no listener is set; otherwise it passes the position,
        // the message and its url.
        ivBtn.setOnClickListener { v -> onItemClickListener?.onMessageUrlClick(v, position, info, body.url) }

    }

    override fun getVariableLayout(): Int {
        return R.layout.message_lover_open
    }

}
