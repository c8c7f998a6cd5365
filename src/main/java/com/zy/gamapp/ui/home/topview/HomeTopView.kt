package com.zy.gamapp.ui.home.topview

import com.zy.gamapp.model.HomeTop

/**
 * A view that shows one page of the home page's quick entries.
 */
interface HomeTopView {
    /**
     * topData may be null.
     */
    fun setData(topData: ArrayList<HomeTop>?)
}
