/*
 * A bottom sheet whose whole content is one TextView built in code, with a fixed title and
 * padding; no layout is inflated and no data is loaded. newInstance only calls the no-argument
 * constructor, so no arguments are passed.
 */
package com.zy.gamapp.ui.voiceroom.paipai

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** The PaiPai room's relation rank, from the bottom of the screen. */
class PaiPaiRelationRankBottomSheetDialogFragment : BottomSheetDialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(requireContext()).apply {
            text = "关系榜"
            setPadding(48, 48, 48, 48)
        }

    companion object {
        fun newInstance() = PaiPaiRelationRankBottomSheetDialogFragment()
    }
}
