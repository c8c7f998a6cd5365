/*
 * Receives the result of one CosUploader upload and, once every file of the moment has reported,
 * either posts the moment or marks it failed. Each result appends one entry to the worker's shared
 * uploadedUrls list. The callback whose entry brings the list size to count does the finishing
 * work: it filters out blanks, posts if any URL remains and stops the animation. Then, after a
 * short delay on the main thread, it draws the final notification and clears the uuid's entries.
 */
package com.zy.gamapp.service

import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import cos.CosUploader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * suffix is appended to a successful URL, count is the number of files in the whole moment, and
 * description is the notification text.
 */
internal class UploadFileCallback(
    private val suffix: String,
    private val worker: UploadWorker,
    private val count: Int,
    private val description: String
) :
    CosUploader.UploadListener {
    override fun cosUploadSuccess(accessUrl: String, uuid: String) {
        // 获取腾讯云返回的url
        var url = accessUrl
        // 拿到accessUrl后，拼接上后缀
        url += suffix
        // 每次获取到图片accessUrl后，放入容器中
        worker.uploadedUrls.add(url)
        // 判断每次上传地址与文件数量相同时，即所有图片均处理完成，
        // 此时再执行相关操作。因为上传是异步进行的，故每次上传成功后，回调中都将多次进行url添加
        if (worker.uploadedUrls.size == count) {
            // For example, count 3 with two successes and one failure leaves two URLs, so the
            // moment is still posted and shown as published.
            val newUrls = worker.filterBlank(worker.uploadedUrls)
            if (newUrls.isEmpty()) {
                worker.stopAnimation(uuid)
                CoroutineScope(Dispatchers.Main).launch {
                    // The delay lets the cancel posted through stopAnimation run first, so no
                    // later progress frame overwrites the final state.
                    delay(100)
                    val notificationId = worker.notificationIds[uuid]
                    if (notificationId != null) {
                        val context = worker.applicationContext
                        worker.showStatusNotification(
                            context,
                            "发布动态",
                            description,
                            notificationId,
                            100,
                            2
                        )
                    }
                    // The uuid is cleared only after the final notification, which still needs its
                    // id.
                    worker.removeKey(uuid)
                }

                ToastUtil.toastShortMessage("上传失败: 文件上传失败")
                return
            }
            // Replaces any "urls" input value with the uploaded list before the request is built.
            worker.params["urls"] = newUrls
            worker.postMoment(worker.params)
            // The animation stops without waiting for the server reply; UploadCallback reports
            // that reply separately.
            worker.stopAnimation(uuid)
            CoroutineScope(Dispatchers.Main).launch {
                delay(100)
                val notificationId = worker.notificationIds[uuid]
                if (notificationId != null) {
                    val context = worker.applicationContext
                    worker.showStatusNotification(
                        context,
                        "发布动态",
                        description,
                        notificationId,
                        100,
                        1
                    )
                }
                worker.removeKey(uuid)
            }
        }
    }

    override fun cosUploadFail(uuid: String) {
        // 上传失败时放入空字符串占位
        worker.uploadedUrls.add("")
        // 判断每次上传地址与文件数量相同时，即所有图片均处理完成，
        // 此时再执行相关操作。因为上传是异步进行的，故每次上传成功后，回调中都将多次进行url添加
        if (worker.uploadedUrls.size == count) {
            // A failure can be the last report, so it runs the same finishing steps as
            // cosUploadSuccess.
            val newUrls = worker.filterBlank(worker.uploadedUrls)
            // With no URL left there is nothing to post; as on the success path, the animation
            // stops and the notification ends as failed.
            if (newUrls.isEmpty()) {
                worker.stopAnimation(uuid)
                CoroutineScope(Dispatchers.Main).launch {
                    delay(100)
                    worker.notificationIds[uuid]?.let {
                        worker.showStatusNotification(worker.applicationContext, "发布动态", description, it, 100, 2)
                    }
                    worker.removeKey(uuid)
                }
                ToastUtil.toastShortMessage("上传失败: 文件上传失败")
                return
            }
            worker.params["urls"] = newUrls
            worker.postMoment(worker.params)
            worker.stopAnimation(uuid)
            CoroutineScope(Dispatchers.Main).launch {
                delay(100)
                val notificationId = worker.notificationIds[uuid]
                if (notificationId != null) {
                    val context = worker.applicationContext
                    worker.showStatusNotification(
                        context,
                        "发布动态",
                        description,
                        notificationId,
                        100,
                        1
                    )
                }
                worker.removeKey(uuid)
            }
        }
    }

    /**
     * Byte progress is ignored; the bar shows only the looping animation.
     */
    override fun cosUploadProgress(currentSize: Long, totalSize: Long) {}
}
