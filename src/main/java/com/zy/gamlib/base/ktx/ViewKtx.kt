package com.zy.gamlib.base.ktx

import android.view.View
import com.zy.gamapp.base.SingleClickListener

fun View.visibleOrGone(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.setVisible(visible: Boolean) = visibleOrGone(visible)

fun View.singleClick(action: (View) -> Unit) {
    setOnClickListener(SingleClickListener { action(it) })
}
