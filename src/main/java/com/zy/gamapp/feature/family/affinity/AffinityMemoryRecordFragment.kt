/*
 * Shows the shared fragment_affinity_page TextView with the fixed text 还没有回忆 for one relation.
 */
package com.zy.gamapp.feature.family.affinity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.core.os.bundleOf
import com.zy.gamapp.feature.family.R

/**
 * 挚友回忆页: the memories of one relation.
 */
class AffinityMemoryRecordFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The cast requires the layout's root to be a TextView, or onCreateView throws
        // ClassCastException.
        val view = inflater.inflate(R.layout.fragment_affinity_page, container, false) as TextView
        view.text = "还没有回忆"
        return view
    }

    companion object {
        /**
         * relationId travels in the arguments Bundle under the key relationId.
         */
        fun newInstance(relationId: Long) = AffinityMemoryRecordFragment().apply { arguments = bundleOf("relationId" to relationId) }
    }
}
