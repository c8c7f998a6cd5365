/*
 * Supplies a two-page ViewPager2 with the affinity page at position 0 and the playmate page at
 * every other position.
 */
package com.zy.gamapp.feature.family.affinity

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
挚友-游伴的Pager适配器
 */
class AffinityPagerAdapter(activity: FragmentActivity) :
    FragmentStateAdapter(activity) {
    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        // Any position other than 0 yields the playmate page, but getItemCount keeps positions to
        // 0 and 1.
        return if (position == 0) {
            AffinityFragment.newInstance() //挚友页
        } else {
            PlaymateFragment.newInstance()  //游伴页
        }
    }
}
