package com.zy.gamlib.base.utils

import android.content.Context
import android.content.Intent
import android.net.Uri

/** The app's web pages. */
object UrlConfig {
    /** Opens the page; key names it for reports, params go into its query. */
    @JvmStatic
    fun open(context: Context, url: String, title: String, key: String, params: HashMap<String, Any>) {
        val uri = Uri.parse(url).buildUpon().apply { params.forEach { (k, v) -> appendQueryParameter(k, v.toString()) } }.build()
        val intent = Intent(Intent.ACTION_VIEW, uri).putExtra(Intent.EXTRA_TITLE, title)
        context.startActivity(Intent.createChooser(intent, title))
    }
}
