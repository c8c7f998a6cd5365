/*
 * Supplies a two-page ViewPager2 for one relation: position 0 is the task page, which gets the
 * relation id, both avatar URLs and both user ids, and any other position is the memory-record
 * page, which gets only the relation id.
 */
package com.zy.gamapp.feature.family.affinity

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * 挚友任务的pageradapter
 */
class AffinityTaskPagerAdapter(
    activity: FragmentActivity,
    private val relationId: Long,
    private val headLeftUrl:String,
    private val headRightUrl:String,
    private val fromUserId:Long,
    private val toUserId:Long,
    private val click:()->Unit,
) : FragmentStateAdapter(activity) {
    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment{
        return if (position == 0) {
            // The click callback from the constructor is attached to each task fragment this
            // method creates, so that a click on that page reaches the adapter's owner.
            AffinityTaskFragment.newInstance(relationId,headLeftUrl,headRightUrl,fromUserId,toUserId).apply {
                this.setClickListener(click)
            } //任务
        } else {
            // The memory page is built from relationId alone; the avatars, user ids and click
            // callback are not passed to it.
            AffinityMemoryRecordFragment.newInstance(relationId) //回忆
        }
    }
}
