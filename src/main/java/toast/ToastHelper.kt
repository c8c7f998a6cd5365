package toast

import com.tencent.qcloud.tim.uikit.utils.ToastUtil

object ToastHelper {
    @JvmStatic
    fun show(msg: String?) {
        if (!msg.isNullOrEmpty()) ToastUtil.toastShortMessage(msg)
    }
}
