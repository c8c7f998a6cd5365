package com.zy.gamapp.ui.home.homefragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment

/**
 * The card list of a home tab with layout 1 (its id and code); the lists issue fills it in.
 */
class BeautyMaleUserFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context)

    companion object {
        fun newInstance(tabId: Int, tabCode: String?): BeautyMaleUserFragment = BeautyMaleUserFragment().apply {
            arguments = Bundle().apply {
                putInt("tabId", tabId)
                putString("tabCode", tabCode)
            }
        }
    }
}
