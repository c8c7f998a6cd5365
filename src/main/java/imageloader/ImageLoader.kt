/*
 * A thin wrapper over Glide. with binds a RequestManager to the view's lifecycle, and load starts
 * a Drawable request. Request replaces its builder each time placeholder or error is chained, so
 * into applies every option set before it.
 */
package imageloader

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import android.graphics.drawable.Drawable

/** Glide behind the app's image calls: with(view).load(url).placeholder(id).error(id).into(view). */
class ImageLoader private constructor(private val manager: RequestManager) {
    class Request internal constructor(private var builder: RequestBuilder<Drawable>) {
        fun placeholder(resId: Int) = apply { builder = builder.placeholder(resId) }
        fun error(resId: Int) = apply { builder = builder.error(resId) }
        fun into(view: ImageView) {
            builder.into(view)
        }
    }

    fun load(url: String?) = Request(manager.load(url))

    companion object {
        @JvmStatic
        fun with(view: View) = ImageLoader(Glide.with(view))
    }
}
