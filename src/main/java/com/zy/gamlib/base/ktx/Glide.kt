package com.zy.gamlib.base.ktx

import android.view.View
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

/**
 * Glide bound to this fragment's lifecycle, so its requests stop and clear with it.
 */
fun Fragment.glide(): RequestManager = Glide.with(this)

/** Glide bound to this view's lifecycle. */
fun View.glide(): RequestManager = Glide.with(this)
