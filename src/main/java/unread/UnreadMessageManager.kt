package unread

import com.tencent.imsdk.v2.V2TIMConversationListener
import com.tencent.imsdk.v2.V2TIMManager

/**
 * The unread message counts: watchers get the total on each change, observers of one
 * conversation type whether it has any unread. The IM conversations' unread total is type 53.
 */
object UnreadMessageManager {
    private val counts = HashMap<Int, Int>()
    private val watchers = LinkedHashSet<(Int) -> Unit>()
    private val observers = HashMap<Int, LinkedHashSet<(Boolean) -> Unit>>()

    init {
        V2TIMManager.getConversationManager().addConversationListener(object : V2TIMConversationListener() {
            override fun onTotalUnreadMessageCountChanged(totalUnreadCount: Long) = setUnread(53, totalUnreadCount.toInt())
        })
    }

    fun addWatcher(watcher: (Int) -> Unit) {
        watchers.add(watcher)
    }

    fun removeWatcher(watcher: (Int) -> Unit) {
        watchers.remove(watcher)
    }

    fun observe(type: Int, observer: (Boolean) -> Unit) {
        observers.getOrPut(type) { LinkedHashSet() }.add(observer)
    }

    fun removeObserver(type: Int, observer: (Boolean) -> Unit) {
        observers[type]?.remove(observer)
    }

    fun setUnread(type: Int, count: Int) {
        counts[type] = count
        val total = counts.values.sum()
        watchers.toList().forEach { it(total) }
        observers[type]?.toList()?.forEach { it(count > 0) }
    }
}
