package com.zy.gamlib.base.ktx

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Runs the block on the main thread for as long as the fragment's view lives. */
fun Fragment.launchInScope(block: suspend CoroutineScope.() -> Unit) {
    // viewLifecycleOwner throws before onCreateView and after onDestroyView, so call this only
    // while the view exists.
    viewLifecycleOwner.lifecycleScope.launch(block = block)
}

fun navigationBarHeightOf(activity: Activity): Int = ImmersionBar.getNavigationBarHeight(activity)
