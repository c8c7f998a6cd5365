package com.zy.gamlib.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding

/**
 * A fragment whose view is a view binding made by createVB() on every view creation, with a view
 * model. Each new view gets initView() then initObserve(); initData() runs for each new view, or
 * only for the first one when isReuseInstance() says the instance is kept and reused.
 */
abstract class BaseMvvmFragment<VB : ViewBinding, VM : ViewModel> : Fragment() {
    abstract val viewModel: VM
    /**
     * Kept on the instance, so it survives view re-creation but not a new fragment instance.
     */
    private var dataInitialized = false

    abstract fun createVB(): VB

    open fun isReuseInstance(): Boolean = false

    open fun initView() {}

    open fun initData() {}

    open fun initObserve() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        createVB().root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initObserve()
        // With reuse, a page coming back from the back stack runs initView and initObserve again,
        // but not initData.
        if (!isReuseInstance() || !dataInitialized) {
            dataInitialized = true
            initData()
        }
    }
}
