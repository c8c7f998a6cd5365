package com.zy.gamapp.manager

import com.zy.gamapp.stub.anticheat.AntiCheatSdk
import com.zy.gamlib.base.BaseApplication
import kotlinx.coroutines.Job

/**
 * 易盾反作弊: starts the anti-cheat SDK on first use and hands out its tokens. Token requests made
 * before the SDK is ready wait for it; if it has not answered within 10 s (YdInitTimeout), they
 * get an empty token so that login still goes on.
 */
object YDWatchManManager {
    const val SCENE_LOGIN = "login"
    const val DEFAULT_ACTION_TYPE = "click"
    private const val PRODUCT_ID = "gamapp"

    fun interface TokenCallback {
        fun onToken(token: String)
    }

    fun interface InfoCallback {
        fun onResult(info: String?)
    }

    /**
     * IDLE until first use, and STARTING until the SDK or the timeout answers. READY and FAILED
     * are final, since neither start nor finishInit leaves them.
     */
    private enum class State { IDLE, STARTING, READY, FAILED }

    private var state = State.IDLE
    private var timeout: Job? = null
    private val waiting = mutableListOf<TokenCallback>()

    private fun start() {
        // Only the first call starts the SDK, and a failure is not retried.
        if (state != State.IDLE) return
        state = State.STARTING
        // Armed before init so that an init that never answers still ends in FAILED.
        timeout = YdInitTimeout.schedule { finishInit(State.FAILED) }
        AntiCheatSdk.init(BaseApplication.getAppContext(), PRODUCT_ID) { code, _ ->
            finishInit(if (code == 200) State.READY else State.FAILED)
        }
    }

    private fun finishInit(result: State) {
        // Whichever of the SDK answer and the timeout comes second is ignored.
        if (state != State.STARTING) return
        timeout?.cancel()
        state = result
        // Copied and cleared first, so the callbacks run over a snapshot and the list is already
        // empty if one of them calls in again.
        val callbacks = waiting.toList()
        waiting.clear()
        callbacks.forEach { it.onToken(currentToken()) }
    }

    /**
     * Anything but READY gives an empty token, the same after failure and timeout.
     */
    private fun currentToken() = if (state == State.READY) AntiCheatSdk.getToken() else ""

    /** Called back on the main thread. */
    @JvmStatic
    fun getToken(callback: TokenCallback) {
        start()
        // A request during STARTING waits. Otherwise it is answered at once, with an empty token
        // after failure.
        if (state == State.STARTING) waiting.add(callback) else callback.onToken(currentToken())
    }

    @JvmStatic
    fun trackView(view: android.view.View, actionType: String) {
        start()
        // Views are tracked only once READY. Earlier calls are dropped, not queued.
        if (state == State.READY) AntiCheatSdk.trackView(view, actionType)
    }

    @JvmStatic
    fun fetchInfo(callback: InfoCallback?) {
        start()
        // null whenever the SDK is not ready, including while it is still starting.
        callback?.onResult(if (state == State.READY) AntiCheatSdk.getDeviceInfo() else null)
    }
}
