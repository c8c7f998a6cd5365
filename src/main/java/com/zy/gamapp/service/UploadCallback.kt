/*
 * Reports the outcome of posting the moment as a short toast and adds the server message on error.
 */
package com.zy.gamapp.service

import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zy.gamapp.network.ResponseCallback
import com.zy.gamapp.network.model.responseBean.BaseResponse

class UploadCallback : ResponseCallback<BaseResponse<*>?>() {
    override fun onSuccess(data: BaseResponse<*>?) {
        ToastUtil.toastShortMessage("发布成功")
    }

    override fun onError(code: Int, msg: String) {
        ToastUtil.toastShortMessage("发布失败：$msg")
    }
}
