/*
 * Starts a looping 0-to-100 animation whose every frame redraws the moment's notification as in
 * progress. It is called as a function and is passed to runMain, so the animator is created on the
 * main thread. It is stored in the worker under the moment's uuid so stopAnimation can cancel it.
 * Once removeKey drops the uuid, frames find no id and skip the update.
 */
package com.zy.gamapp.service

import android.animation.ValueAnimator

internal class StartAnimationTask(
    private val uploadWorker: UploadWorker,
    private val uuid: String,
    private val message: String
) : () -> Unit {
    override fun invoke() {
        // 创建进度条动画
        val progressAnimator = ValueAnimator.ofInt(0, 100)
        progressAnimator.addUpdateListener { animation -> onAnimationUpdate(animation) }
        progressAnimator.addListener(AnimationEndListener())
        // 设置动画时长
        progressAnimator.setDuration(2000)
        progressAnimator.setRepeatCount(ValueAnimator.INFINITE)
        progressAnimator.setRepeatMode(ValueAnimator.RESTART)
        progressAnimator.start()
        uploadWorker.animators[uuid] = progressAnimator
    }

    private fun onAnimationUpdate(animation: ValueAnimator) {
        // ofInt makes animatedValue an Int, so this cast holds.
        val progress = animation.animatedValue as Int
        val notificationId = uploadWorker.notificationIds[uuid]
        if (notificationId != null) {
            val context = uploadWorker.applicationContext
            uploadWorker.showStatusNotification(
                context,
                "发布动态",
                message,
                notificationId,
                progress,
                0
            )
        }
    }
}
