/*
 * Shows the two avatars of a relation, loaded with Glide from the headLeftUrl and headRightUrl
 * arguments, and forwards taps on tvTask to a callback that the host sets through
 * setClickListener.
 */
package com.zy.gamapp.feature.family.affinity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.zy.gamapp.feature.family.R

/**
 * 挚友任务页: the two users of one relation and the way to its tasks.
 */
class AffinityTaskFragment : Fragment() {
    /**
     * Null until setClickListener runs; a tap before that does nothing.
     */
    private var click: (() -> Unit)? = null

    fun setClickListener(click: () -> Unit) {
        this.click = click
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = requireArguments()
        val view = inflater.inflate(R.layout.fragment_affinity_task, container, false)
        Glide.with(this).load(args.getString("headLeftUrl")).into(view.findViewById(R.id.ivHeadLeft))
        Glide.with(this).load(args.getString("headRightUrl")).into(view.findViewById(R.id.ivHeadRight))
        // The field is read at tap time, so a callback set after the view exists still fires.
        view.findViewById<View>(R.id.tvTask).setOnClickListener { click?.invoke() }
        return view
    }

    companion object {
        fun newInstance(relationId: Long, headLeftUrl: String, headRightUrl: String, fromUserId: Long, toUserId: Long) =
            AffinityTaskFragment().apply {
                arguments = bundleOf(
                    "relationId" to relationId, "headLeftUrl" to headLeftUrl, "headRightUrl" to headRightUrl,
                    "fromUserId" to fromUserId, "toUserId" to toUserId
                )
            }
    }
}
