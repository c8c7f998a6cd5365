/*
 * Draws a level badge as an oval with a white ring, filled with one colour per level; levels
 * outside the table are clamped to its first or last colour.
 */
package com.tencent.qcloud.tim.uikit.utils

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.widget.ImageView

/**
 * The crystal ("drill") level badges, levels 1 to getMaxLevel(): one colour per level.
 */
object DrillResUtils {
    private val levelColors = intArrayOf(
        0xFF9AD0FF.toInt(), 0xFF6FB8FF.toInt(), 0xFF4C9BFF.toInt(), 0xFF7E6BFF.toInt(), 0xFFA455FF.toInt(),
        0xFFD04CFF.toInt(), 0xFFFF4CC8.toInt(), 0xFFFF4C7A.toInt(), 0xFFFF8A3D.toInt(), 0xFFFFC83D.toInt()
    )

    fun getMaxLevel(): Int = levelColors.size

    fun showDrillSmallIcon(context: Context, imageView: ImageView, level: Int) {
        val badge = GradientDrawable()
        badge.shape = GradientDrawable.OVAL
        // Level 1 takes the first colour. Level 0 or below clamps to the first colour, and level
        // 12 clamps to the last, index 9.
        badge.setColor(levelColors[(level - 1).coerceIn(0, levelColors.size - 1)])
        // The ring is one density unit wide, truncated to whole pixels: a density of 2.75 gives a
        // 2 px ring.
        badge.setStroke((context.resources.displayMetrics.density).toInt(), Color.WHITE)
        imageView.setImageDrawable(badge)
    }
}
