/*
 * Fills a chat user-info header from a `ChatDetailResponse`, using the `dataBinding` views. Before
 * `bind()` runs, the caller must set `dataBinding` and `activity` (both `lateinit`) and
 * `chatDetailResponse`. `bind()` builds short tag strings for distance or city, height and job in
 * `list`, and adds one styled `TextView` chip to `llView` for each. It also shows the pictures in
 * a horizontal `RecyclerView`, sets the age, gender styling and declaration line, and passes
 * clicks to `infoOnClickListener`.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder

import android.app.Activity
import android.graphics.Color
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.StringUtils
import com.tencent.qcloud.tim.uikit.R
import com.tencent.qcloud.tim.uikit.databinding.MessageChatUserInfoBinding
import com.tencent.qcloud.tim.uikit.modules.bean.ChatDetailResponse
import com.tencent.qcloud.tim.uikit.utils.DateTimeUtil
import com.zy.gamlib.base.BaseApplication
import com.zy.gamlib.base.ktx.gone

class MessageHeaderBridge {
    lateinit var dataBinding: MessageChatUserInfoBinding
    lateinit var activity: Activity
    /**
     * Tag texts that `bind` turns into chips, in insertion order; they are filled through
     * `addIfNotEmpty`.
     */
    var list: MutableList<String> = ArrayList()
    var chatDetailResponse: ChatDetailResponse? = null
    private var isLikeMy = false

    interface InfoOnClickListener {
        fun onDismiss()
        fun onFollowClick(isFollowed: Boolean)
        fun onItemClick()
        fun onPhotoClick()
    }


    /**
     * Receives item and photo clicks from `bind`; while it is null, those clicks do nothing.
     */
    var infoOnClickListener: InfoOnClickListener? = null
    private val photoList: MutableList<String> = ArrayList()

    /**
     * `TextUtils.isEmpty` is true for both null and "", so the `!!` only runs on non-empty values.
     */
    private fun addIfNotEmpty(vararg values: String?) {
        for (value in values) {
            if (!TextUtils.isEmpty(value)) {
                list.add(value!!)
            }
        }
    }


    /**
     * Builds one chip: single line, 12sp text, 9dp horizontal and 4dp vertical padding. The 6dp
     * right margin spaces the chips in the row. It is created with `activity`, so that must be set
     * first.
     */
    private fun getTextView(str: String): TextView {
        val tv = TextView(activity)
        tv.setBackgroundResource(R.drawable.shape_im_card_base_info_text_bg1)
        tv.text = str
        tv.maxLines = 1
        tv.setTextColor(Color.parseColor("#333333"))
        tv.textSize = 12F
        tv.setPadding(
            ConvertUtils.dp2px(9f),
            ConvertUtils.dp2px(4f),
            ConvertUtils.dp2px(9f),
            ConvertUtils.dp2px(4f)
        )
        val tvParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        tvParams.rightMargin = ConvertUtils.dp2px(6f)
        tv.layoutParams = tvParams
        return tv
    }

    fun bind() {
        // Nothing is drawn unless both the response and its `toUserUB` are present.
        val chatDetailResponse = chatDetailResponse ?: return
        val toUserUB = chatDetailResponse.toUserUB ?: return
        dataBinding.realAuthLl.isVisible = toUserUB.realityAuth == 1
        // An empty birthday shows a fixed placeholder instead of a computed age.
        val age = if (TextUtils.isEmpty(toUserUB.birthday))
            "未知"
        else
            DateTimeUtil.getAgeByBirthDay(toUserUB.birthday)

        isLikeMy = chatDetailResponse.isLikeMy

        // The server distance wins; otherwise the city is used, cut to 4 characters plus "...".
        // For example, a 6-character city "ABCDEF" becomes "ABCD...", while a 4-character city
        // stays whole.
        var distance = if (!StringUtils.isEmpty(chatDetailResponse.distance)) {
            chatDetailResponse.distance
        } else {
            val city = chatDetailResponse.city
            if (!TextUtils.isEmpty(city) && city.length > 4) {
                city.substring(0, 4) + "..."
            } else {
                city
            }
        }


        // Chip order is distance/city, then height, then job; empty values leave no chip.
        addIfNotEmpty(distance, toUserUB.getHighly(), toUserUB.getJob())
        //设置年龄
        if (toUserUB.gender == 2) {
            dataBinding.ageTv.setTextColor(Color.parseColor("#FF487F"))
            dataBinding.genderIv.setImageResource(R.mipmap.zentetec_chat_ic_gender_female)
        } else {
            dataBinding.ageTv.setTextColor(Color.parseColor("#699CFF"))
            dataBinding.genderIv.setImageResource(R.mipmap.zentetec_chat_ic_gender_male)
        }
        dataBinding.ageTv.text = age
        for (i in list.indices) {
            dataBinding.llView.addView(getTextView(list[i]))
        }
        // With no pictures, the photo list and the `space2` spacer are both hidden.
        if (chatDetailResponse.pictures == null || chatDetailResponse.pictures!!.isEmpty()) {
            dataBinding.rcvPic.isVisible = false
            dataBinding.space2.gone()
            if (chatDetailResponse.toUserUB != null && chatDetailResponse.toUserUB.topicLeading != null&&false) {

            }
        } else {
            dataBinding.rcvPic.layoutManager =
                    LinearLayoutManager(BaseApplication.getAppContext(), LinearLayoutManager.HORIZONTAL, false)
            val picAdapter = UserInfoPhotoAdapter()
            dataBinding.rcvPic.adapter = picAdapter
            // `toList()` hands the adapter a separate copy of `photoList`.
            photoList.addAll(chatDetailResponse.pictures!!)
            picAdapter.setList(photoList.toList())
            // A click on any photo reports only `onPhotoClick`, with no position.
            picAdapter.setOnItemClickListener { adapter, view, position ->
                infoOnClickListener?.onPhotoClick()
            }
        }
        // The prefix depends on gender: 1 and 2 get their own pronoun, and any other value gets a
        // neutral one.
        chatDetailResponse.toUserUB?.declaration?.let {
            dataBinding.tvDeclaration.isVisible = true
            when (toUserUB.gender) {
                1 -> dataBinding.tvDeclaration.text = "他说：${it}"
                2 -> dataBinding.tvDeclaration.text = "她说：${it}"
                else -> {
                    dataBinding.tvDeclaration.text = "Ta说：${it}"
                }
            }
        }
        // This only applies when `declaration` is null and the view has no text yet, because a
        // non-null declaration always gets a prefix.
        if (dataBinding.tvDeclaration.text.isNullOrBlank()) {
            dataBinding.tvDeclaration.text = "对方很懒，什么都没留下"
        }
        dataBinding.clRoot.setOnClickListener {
            infoOnClickListener?.onItemClick()
        }
    }
}
