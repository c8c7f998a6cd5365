package com.zy.gamapp.feature.api

import android.app.Activity
import android.content.Intent
import com.zy.gamapp.feature.search.SearchActivity

/**
 * The search feature's entry for the other pages.
 */
class SearchApi {
    companion object {
        /**
         * A null activity does nothing.
         */
        fun openSearch(activity: Activity?) {
            activity?.startActivity(Intent(activity, SearchActivity::class.java))
        }
    }
}
