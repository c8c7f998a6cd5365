package sh

/**
 * Keeps the users a man has greeted, whom the call module may then ask for a video call.
 */
object CMDListenerManager {
    private val videoRequestUids = LinkedHashSet<String>()

    fun collectUidForRequestVideo(uid: String) {
        videoRequestUids.add(uid)
    }

    fun getVideoRequestUids(): Set<String> = videoRequestUids
}
