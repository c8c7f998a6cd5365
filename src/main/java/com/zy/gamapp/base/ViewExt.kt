/*
 * dp rounds positive values to the nearest pixel at system density; onClick takes a lambda.
 */
package com.zy.gamapp.base

import android.content.res.Resources
import android.view.View

fun dp(value: Int): Int = (value * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

fun View.onClick(action: () -> Unit) {
    setOnClickListener { action() }
}
