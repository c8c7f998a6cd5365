/*
 * Shows the outcome of a relation invitation with the invitation dialog's layout. It styles the
 * card by subType, loads both avatars, picks the relation line from state, and hides the gift,
 * price and countdown views that this layout also holds.
 */
package com.zy.gamapp.feature.family.affinity

import android.os.Bundle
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
 * 挚友申请结果弹框: state 1 agreed, 2 declined, any other the invitation ran out.
 */
class AffinityApplyResultDialogFragment : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = requireArguments()
        val subType = args.getInt("subType")
        val view = inflater.inflate(R.layout.dialog_affinity_apply, container, false)
        view.setBackgroundResource(AffinityHelper.getRelationBgRes(subType))
        Glide.with(this).load(args.getString("fromHead")).into(view.findViewById(R.id.ivFromHead))
        Glide.with(this).load(args.getString("toHead")).into(view.findViewById(R.id.ivToHead))
        // Uses the level-two icon where the invitation dialog uses level one.
        view.findViewById<ImageView>(R.id.ivLevel).setImageResource(AffinityHelper.getLevelTwoIcon(subType))
        val name = AffinityHelper.getRelationName(subType)
        view.findViewById<TextView>(R.id.tvRelation).apply {
            setBackgroundResource(AffinityHelper.getTextBgRes(subType))
            // For example state 1 reads 你们已成为 followed by the relation name; 0 or any value above
            // 2 falls to the expired text.
            text = when (args.getInt("state")) {
                1 -> "你们已成为$name"
                2 -> "对方拒绝了${name}邀请"
                else -> "${name}邀请已失效"
            }
        }
        // Hidden so that only the avatars, the icon, the relation line and the confirm button
        // remain on the shared layout.
        view.findViewById<View>(R.id.ivGift).visibility = View.GONE
        view.findViewById<View>(R.id.tvGift).visibility = View.GONE
        view.findViewById<View>(R.id.tvCountdown).visibility = View.GONE
        view.findViewById<View>(R.id.tvConfirm).setOnClickListener { dismiss() }
        return view
    }

    companion object {
        fun newInstance(
            fromHead: String?, toHead: String?, state: Int, subType: Int,
            effectUrl: String, md5Key: String, playEffect: Boolean
        ) = AffinityApplyResultDialogFragment().apply {
            arguments = bundleOf(
                "fromHead" to fromHead, "toHead" to toHead, "state" to state, "subType" to subType,
                "effectUrl" to effectUrl, "md5Key" to md5Key, "playEffect" to playEffect
            )
        }
    }
}
