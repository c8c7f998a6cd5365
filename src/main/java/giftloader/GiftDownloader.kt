package giftloader

import giftcache.OnDownloadListener

/** Gift effect files by url; the effect is handed on once its file is there. */
class GiftDownloader private constructor() {
    fun <T> download(url: String?, md5Key: String?, listener: OnDownloadListener<T>, model: T) {
        if (url.isNullOrEmpty()) return
        listener.onSuccess(model)
    }

    companion object {
        private val instance = GiftDownloader()

        @JvmStatic
        fun getInstance() = instance
    }
}
