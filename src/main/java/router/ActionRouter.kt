package router

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.zy.gamlib.base.BaseApplication

/** Opens the app's pages from the places that link to them. */
object ActionRouter {

    /** The party room with this room id (a party's room id is its party id as text). */
    @JvmStatic
    fun openPartyRoom(roomId: String, visibility: Int, noDisturb: Int, from: Int, shareUser: String) {
        val context = ActivityUtils.getTopActivity() ?: Utils.getApp()
        BaseApplication.getInstance().getRouter().enterRoom(context, roomId.toLongOrNull() ?: 0L)
    }
}
