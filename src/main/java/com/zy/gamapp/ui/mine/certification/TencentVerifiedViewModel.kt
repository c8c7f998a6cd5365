package com.zy.gamapp.ui.mine.certification

import androidx.collection.ArrayMap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.tencent.liteav.login.UserInfo
import com.zy.gamapp.network.ApiClient
import com.zy.gamapp.network.ResponseCallback
import com.zy.gamapp.network.model.responseBean.BaseResponse

/**
 * Real-name verification: the server starts a face-verification session for a name and ID number
 * (161), the face page runs the check, and the server gives the session's result (162). The
 * customer-service links come with 160. A session belongs to the user logged in when the screen
 * was opened.
 */
class TencentVerifiedViewModel : ViewModel() {

    /**
     * INPUT is the form, INITIALIZING waits for 161, WEB has the face page open, QUERYING waits
     * for 162, and PENDING holds a session whose result is not known yet.
     */
    enum class Stage { INPUT, INITIALIZING, WEB, QUERYING, PENDING, SUCCESS }

    /** The customer-service links the server gives. */
    class CustomServer(val customerUrl: String?, val customerFeedbackUrl: String?, val customSid: String?)

    /** A started session: the face page to open, in the app or in the browser. */
    class VerifyInit(val authSessionId: String, val webSessionId: String, val verifyUrl: String, val openInBrowser: Boolean)

    /** A session's result: status 0 not finished, 1 passed, 2 failed (msg says why). */
    class VerifyResult(val status: Int, val msg: String?)

    /**
     * Each reply gets its own concrete subclass, so ApiClient has a class to parse into despite
     * the generic type.
     */
    class CustomServerResponse : BaseResponse<CustomServer>()
    class VerifyInitResponse : BaseResponse<VerifyInit>()
    class VerifyResultResponse : BaseResponse<VerifyResult>()

    private val _stage = MutableLiveData(Stage.INPUT)
    val stage: LiveData<Stage> = _stage
    private val _message = MutableLiveData<String?>()
    val message: LiveData<String?> = _message
    private val _failureMessage = MutableLiveData<String?>()
    val failureMessage: LiveData<String?> = _failureMessage
    private val _verifyInit = MutableLiveData<VerifyInit?>()
    val verifyInit: LiveData<VerifyInit?> = _verifyInit
    private val _customServer = MutableLiveData<CustomServer>()
    val customServer: LiveData<CustomServer> = _customServer

    var userId = ""
        private set
    var authSessionId = ""
        private set
    var webSessionId = ""
        private set
    private var foreground = false

    /**
     * False once another user has logged in after initialize(), so a session started for the
     * earlier user is not carried over.
     */
    fun isSessionValid(): Boolean = userId.isNotEmpty() && userId == UserInfo.getInstance().userId

    fun initialize() {
        // Runs once per ViewModel, fixing userId at the first call. If no user is logged in,
        // userId stays empty and the next call tries again.
        if (userId.isNotEmpty()) return
        userId = UserInfo.getInstance().userId.orEmpty()
        ApiClient.request(this, 160, "customServer", ArrayMap<String, Any>(), CustomServerResponse::class.java,
            Callback<CustomServerResponse> { response -> response.responseBean?.let { _customServer.value = it } })
    }

    fun startVerification(realName: String, idCardNumber: String, openInBrowser: Boolean = false) {
        _stage.value = Stage.INITIALIZING
        val params = ArrayMap<String, Any>()
        params["realName"] = realName
        params["idCardNumber"] = idCardNumber
        params["openInBrowser"] = openInBrowser
        params["redirectUrl"] = TencentFaceWebActivity.REDIRECT_URL
        ApiClient.request(this, 161, "realNameAuth", params, VerifyInitResponse::class.java,
            Callback<VerifyInitResponse> { response ->
                val init = response.responseBean
                // The ids are stored before the stage changes, so an observer reacting to WEB
                // already sees them.
                authSessionId = init.authSessionId
                webSessionId = init.webSessionId
                _stage.value = Stage.WEB
                // Set last. A LiveData observer that subscribes again gets this value again until
                // clearVerifyInit() empties it.
                _verifyInit.value = init
            })
    }

    /** The face page's answer: a pass is confirmed with the server, a failure ends the session. */
    fun onVerifyResult(sessionId: String, success: Boolean, error: String?) {
        // Answers are dropped when there is no session or they name another session; an empty
        // sessionId counts as this session's.
        if (authSessionId.isEmpty() || (sessionId.isNotEmpty() && sessionId != authSessionId)) return
        when {
            success -> queryVerifyResult()
            !error.isNullOrBlank() -> {
                resetVerification()
                _failureMessage.value = error
            }
            // Left without an answer (back, or the browser): the result is asked for on return.
            else -> _stage.value = Stage.PENDING
        }
    }

    fun queryVerifyResult() {
        if (authSessionId.isEmpty()) return
        _stage.value = Stage.QUERYING
        val params = ArrayMap<String, Any>()
        params["authSessionId"] = authSessionId
        ApiClient.request(this, 162, "realNameAuth", params, VerifyResultResponse::class.java,
            Callback<VerifyResultResponse> { response ->
                val result = response.responseBean
                // A status other than 1 or 2 keeps the session, so a later return to the
                // foreground asks again.
                when (result.status) {
                    1 -> _stage.value = Stage.SUCCESS
                    2 -> {
                        resetVerification()
                        // Never null here, because null means no failure to show; a failure
                        // without text still arrives as an empty string.
                        _failureMessage.value = result.msg.orEmpty()
                    }
                    else -> {
                        _stage.value = Stage.PENDING
                        _message.value = result.msg
                    }
                }
            })
    }

    /**
     * Keeps userId and the customer-service links; only the session is dropped.
     */
    fun resetVerification() {
        authSessionId = ""
        webSessionId = ""
        _verifyInit.value = null
        _stage.value = Stage.INPUT
    }

    /**
     * The restored session has no webSessionId. PENDING makes the next return to the foreground
     * query its result.
     */
    fun restoreAuthSession(sessionId: String) {
        if (sessionId.isEmpty()) return
        authSessionId = sessionId
        _stage.value = Stage.PENDING
    }

    /** Coming back to the screen with a session left pending asks for its result. */
    fun setForeground(foreground: Boolean) {
        // Only a change from background to foreground queries, and repeated true calls do nothing.
        // foreground starts false, so the first true call counts as a return.
        val returning = foreground && !this.foreground
        this.foreground = foreground
        if (returning && _stage.value == Stage.PENDING) queryVerifyResult()
    }

    fun clearVerifyInit() {
        _verifyInit.value = null
    }

    fun clearMessage() {
        _message.value = null
    }

    fun clearFailureMessage() {
        _failureMessage.value = null
    }

    /** A reply error shows as a message; the stage goes back to where the user can act. */
    private inner class Callback<T>(private val onOk: (T) -> Unit) : ResponseCallback<T>() {
        override fun onSuccess(response: T) = onOk(response)

        override fun onFailure(errorCode: Int, errorMessage: String?) = fail(errorMessage)

        override fun onFail(errorCode: Int, errorMessage: String?) = fail(errorMessage)

        private fun fail(errorMessage: String?) {
            // Without a session the form comes back; with one, the session stays pending so its
            // result can still be asked for. The error code is not used.
            _stage.value = if (authSessionId.isEmpty()) Stage.INPUT else Stage.PENDING
            _message.value = errorMessage
        }
    }
}
