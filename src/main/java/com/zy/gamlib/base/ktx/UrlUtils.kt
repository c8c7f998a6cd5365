package com.zy.gamlib.base.ktx

import com.blankj.utilcode.util.SPUtils

object UrlUtils {
    /** A file path the server gives relative to its file host (saved at login) made absolute; full URLs stay as they are. */
    @JvmStatic
    fun toFullUrl(path: String?): String {
        // "https" also matches "http" and stays as it is. Null gives "" rather than a bare file
        // host.
        if (path == null || path.startsWith("http")) {
            return path ?: ""
        }
        // Any leading "/" is dropped before joining, so head H and "/a.png" give H + "a.png". The
        // stored head must end with "/".
        return SPUtils.getInstance().getString("sp_url_cos_source_head") + path.removePrefix("/")
    }
}
