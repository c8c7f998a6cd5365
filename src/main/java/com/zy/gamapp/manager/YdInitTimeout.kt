/*
 * Runs a given callback on the main dispatcher ten seconds after scheduling, unless the returned
 * Job is cancelled first.
 */
package com.zy.gamapp.manager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 初始化超时兜底:
 * - 延迟10秒执行回调。
 */
internal object YdInitTimeout {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * 开启超时任务
     * @param onTimeout 超时回调
     * @return Job 可用于取消超时任务
     */
    @JvmStatic
    fun schedule(onTimeout: Runnable): Job {
        return scope.launch {
            // Cancelling the Job during this delay keeps the callback from running.
            delay(10_000L)
            onTimeout.run()
        }
    }
}
