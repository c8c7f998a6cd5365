package com.zy.gamlib.base.ktx

import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

/** Glide bound to this view's lifecycle. */
fun View.glide(): RequestManager = Glide.with(this)
