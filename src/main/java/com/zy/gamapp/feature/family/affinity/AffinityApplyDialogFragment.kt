/*
 * Dialog for a pending relation invitation, built entirely from the arguments that newInstance
 * packs into a Bundle. onCreateView styles the card and icon by subType through AffinityHelper and
 * loads both avatars and the gift image with Glide. It then words the relation line for sender or
 * receiver and passes inviteExpireTime to AffinityHelper.startCountdown, whose text updates go
 * into tvCountdown. The returned timer is kept so onDestroyView can cancel it.
 */
package com.zy.gamapp.feature.family.affinity

import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide
import com.zy.gamapp.feature.family.R

/**
 * 挚友申请弹框: both users, the relation asked for, its gift and the time left to answer.
 */
class AffinityApplyDialogFragment : DialogFragment() {
    private var timer: CountDownTimer? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = requireArguments()
        val subType = args.getInt("subType")
        val view = inflater.inflate(R.layout.dialog_affinity_apply, container, false)
        view.setBackgroundResource(AffinityHelper.getRelationBgRes(subType))
        Glide.with(this).load(args.getString("fromHead")).into(view.findViewById(R.id.ivFromHead))
        Glide.with(this).load(args.getString("toHead")).into(view.findViewById(R.id.ivToHead))
        Glide.with(this).load(args.getString("giftStaticImgUrl")).into(view.findViewById(R.id.ivGift))
        view.findViewById<ImageView>(R.id.ivLevel).setImageResource(AffinityHelper.getLevelOneIcon(subType))
        val name = AffinityHelper.getRelationName(subType)
        view.findViewById<TextView>(R.id.tvRelation).apply {
            setBackgroundResource(AffinityHelper.getTextBgRes(subType))
            // isSender picks the wording: the sender sees the receiver's nickname with a waiting
            // note, the receiver sees the sender's nickname.
            text = if (args.getBoolean("isSender")) {
                "你邀请${args.getString("toNick")}成为$name，等待对方同意"
            } else {
                "${args.getString("fromNick")}邀请你成为$name"
            }
        }
        // Gift title and diamond price joined by a space, e.g. a 520-diamond gift shows its title
        // followed by 520钻石.
        view.findViewById<TextView>(R.id.tvGift).text = "${args.getString("giftTitle")} ${args.getInt("giftDiamond")}钻石"
        val countdown = view.findViewById<TextView>(R.id.tvCountdown)
        countdown.setTextColor(Color.parseColor(AffinityHelper.getRelationColor(subType)))
        // The first callback writes each value it gets into tvCountdown; the second is empty, so
        // nothing here closes the dialog when the time runs out.
        timer = AffinityHelper.startCountdown(args.getLong("inviteExpireTime"), { countdown.text = it }, {})
        view.findViewById<View>(R.id.tvConfirm).setOnClickListener { dismiss() }
        return view
    }

    override fun onDestroyView() {
        // Cancelled before super so no further tick writes into a view that is being torn down.
        timer?.cancel()
        super.onDestroyView()
    }

    companion object {
        /**
         * Every parameter goes into the arguments Bundle, so the values come back with the
         * fragment when it is recreated.
         */
        fun newInstance(
            fromNick: String?, fromHead: String?, toNick: String?, toHead: String?, subType: Int,
            giftStaticImgUrl: String?, giftTitle: String?, giftDiamond: Int, inviteExpireTime: Long,
            isSender: Boolean, id: Long, effectUrl: String?, md5Key: String?
        ) = AffinityApplyDialogFragment().apply {
            arguments = bundleOf(
                "fromNick" to fromNick, "fromHead" to fromHead, "toNick" to toNick, "toHead" to toHead,
                "subType" to subType, "giftStaticImgUrl" to giftStaticImgUrl, "giftTitle" to giftTitle,
                "giftDiamond" to giftDiamond, "inviteExpireTime" to inviteExpireTime, "isSender" to isSender,
                "id" to id, "effectUrl" to effectUrl, "md5Key" to md5Key
            )
        }
    }
}
