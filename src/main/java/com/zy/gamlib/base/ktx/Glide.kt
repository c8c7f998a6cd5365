package com.zy.gamlib.base.ktx

import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

fun Fragment.glide(): RequestManager = Glide.with(this)
