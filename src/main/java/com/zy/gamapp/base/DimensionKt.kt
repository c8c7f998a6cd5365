/*
 * Converts this dp count to pixels with ConvertUtils.dp2px.
 */
package com.zy.gamapp.base

import com.blankj.utilcode.util.ConvertUtils

fun Int.dp2px(): Int = ConvertUtils.dp2px(this.toFloat())
