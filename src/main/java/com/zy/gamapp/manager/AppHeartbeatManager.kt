/*
 * Sends a periodic online heartbeat for the logged-in user, carrying whether the app is in the
 * foreground. Callers push state in: refreshSession reads user id and token into sessionFlow,
 * setFrontState sets frontFlow, and clearSession empties the session and releases the IM session
 * manager. The collector started in init follows sessionFlow and runs one beat loop per non-null
 * session, cancelling the previous loop when the session changes. Each loop checks that the stored
 * user still matches, sends a request with the current front flag, then waits 60 seconds.
 */
package com.zy.gamapp.manager

import android.util.ArrayMap
import androidx.lifecycle.ProcessLifecycleOwner
import com.tencent.liteav.login.UserInfo
import com.zy.gamapp.manager.im.AppImSessionManager
import com.zy.gamapp.network.ApiClient
import com.zy.gamapp.network.ResponseCallback
import com.zy.gamapp.network.model.responseBean.BaseResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.retryWhen
import logging.LogUtils2

/**
 * 在线心跳管理器
 *
 * 登录状态下定期上报在线心跳，并携带当前前后台状态。
 */
object AppHeartbeatManager {
    private const val LOG_TAG = "AppHeartbeatManager"
    private const val HEARTBEAT_INTERVAL = 60_000L
    private const val HEARTBEAT_RETRY_DELAY = 60_000L
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Null means no heartbeat runs; StateFlow drops equal values, so calling refreshSession again
     * with the same user and token keeps the running loop instead of restarting it.
     */
    private val sessionFlow = MutableStateFlow<HeartbeatSession?>(null)
    /**
     * Read only when a beat is built, so a change shows up in the next beat.
     */
    private val frontFlow = MutableStateFlow(false)

    init {
        // 会话变化时取消旧心跳，按新会话重新开始
        sessionFlow.flatMapLatest { session ->
            if (session == null) {
                emptyFlow()
            } else {
                createHeartbeatFlow(session)
            }
        }.launchIn(scope)
    }

    @JvmStatic
    fun setFrontState(isFront: Boolean) {
        frontFlow.value = isFront
    }

    @JvmStatic
    fun refreshSession() {
        sessionFlow.value = currentSession()
    }

    @JvmStatic
    fun clearSession() {
        sessionFlow.value = null
        AppImSessionManager.release()
    }

    data class HeartbeatSession(val userId: String, val token: String)

    private data class HeartbeatRequest(val userId: String, val frontState: Int)

    private fun currentSession(): HeartbeatSession? {
        val userInfo = UserInfo.getInstance()
        /**
         * A null or blank id or token gives null, which stops the heartbeat once it is set into
         * sessionFlow.
         */
        val userId = userInfo.getUserId()?.takeIf { it.isNotBlank() } ?: return null
        val token = userInfo.getToken()?.takeIf { it.isNotBlank() } ?: return null
        return HeartbeatSession(userId = userId, token = token)
    }

    private fun createHeartbeatFlow(session: HeartbeatSession): Flow<Unit> = flow {
        while (true) {
            // Compares by data-class equality against a fresh read of UserInfo, so a logout or
            // token change ends this loop even without a refreshSession call.
            if (currentSession() != session) {
                break
            }
            // The first emit comes before any delay, so a beat goes out as soon as a session
            // starts.
            emit(Unit)
            delay(HEARTBEAT_INTERVAL)
        }
        // compareAndSet clears only if sessionFlow still holds this session, so a newer session
        // set in the meantime is kept.
        releaseSession(session)
    }.onEach {
        sendHeartbeat(buildRequest(session))
    }.retryWhen { cause, _ ->
        LogUtils2.e(LOG_TAG, "在线心跳执行异常，等待下一周期重试", cause)
        if (currentSession() != session) {
            releaseSession(session)
            false
        } else {
            // For an error while the session is unchanged, this waits 60 seconds and then restarts
            // the flow from the top, which sends a beat at once.
            delay(HEARTBEAT_RETRY_DELAY)
            true
        }
    }.catch {
        // A beat given up for a session that has ended ends quietly, so the collector lives on
        // for later sessions.
    }

    private fun buildRequest(session: HeartbeatSession): HeartbeatRequest {
        val frontState = if (frontFlow.value) 1 else 0
        return HeartbeatRequest(userId = session.userId, frontState = frontState)
    }

    private fun sendHeartbeat(request: HeartbeatRequest) {
        val body = ArrayMap<String, Any>().apply {
            put("userId", request.userId)
            put("frontState", request.frontState)
        }
        // All three result callbacks are empty, so a failed beat is neither logged nor resent.
        ApiClient.request(ProcessLifecycleOwner.get(), 22, "userInfo", body, BaseResponse::class.java, object : ResponseCallback<BaseResponse<*>>() {
            override fun onSuccess(response: BaseResponse<*>) = Unit

            override fun onFailure(code: Int, error: String) = Unit

            override fun onError(code: Int, error: String) = Unit
        })
    }

    private fun releaseSession(session: HeartbeatSession) {
        sessionFlow.compareAndSet(session, null)
    }
}
