package com.zy.gamlib.base.ktx

/**
 * The server gives file paths relative to its file host; this makes them full URLs.
 */
object UrlUtils {
    /** The file host that relative paths are read from (set from the login reply). */
    @JvmStatic
    var fileHost: String = ""

    @JvmStatic
    fun toFullUrl(url: String?): String {
        if (url.isNullOrEmpty() || url.contains("://") || fileHost.isEmpty()) return url ?: ""
        return fileHost.trimEnd('/') + "/" + url.trimStart('/')
    }
}
