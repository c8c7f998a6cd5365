package com.zy.gamlib.base.ktx

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** The fragment's own view model of this type, kept across configuration changes. */
inline fun <reified VM : ViewModel> Fragment.getFragmentViewModel(): VM =
    ViewModelProvider(this).get(VM::class.java)
