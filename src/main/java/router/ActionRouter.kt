package router

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.zy.gamlib.base.BaseApplication
import com.zy.gamlib.base.utils.UrlConfig
import com.zy.gamlib.web.WebActivity

/**
 * Opens what a server-sent entry points at: type 1 an H5 page (a path is on the app's H5 address), type 2 an in-app link.
 */
object ActionRouter {
    const val TYPE_WEB = 1
    const val TYPE_APP_LINK = 2

    @JvmStatic
    fun jump(context: Context, type: Int?, url: String?) {
        if (url.isNullOrBlank()) return
        when (type) {
            TYPE_WEB -> WebActivity.start(context, if (url.startsWith("http")) url else UrlConfig.getUrl(url), "")
            TYPE_APP_LINK -> {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).setPackage(context.packageName)
                if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
        }
    }

    /** The party room with this room id (a party's room id is its party id as text). */
    @JvmStatic
    fun openPartyRoom(roomId: String, visibility: Int, noDisturb: Int, from: Int, shareUser: String) {
        val context = ActivityUtils.getTopActivity() ?: Utils.getApp()
        BaseApplication.getInstance().getRouter().enterRoom(context, roomId.toLongOrNull() ?: 0L)
    }
}
