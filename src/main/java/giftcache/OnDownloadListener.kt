package giftcache

/** A gift effect file is ready on disk. */
interface OnDownloadListener<T> {
    /**
     * GiftDownloader calls this on the main thread with the model the caller passed in, and only
     * on success.
     */
    fun onSuccess(model: T)
}
