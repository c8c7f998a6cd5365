package dependency

import android.content.Context
import android.util.Log
import com.zy.gamapp.stub.call.StandInCallService
import com.zy.gamapp.task.TaskService
import com.zy.gamlib.base.BaseApplication
import floatwindow.FloatWindowManager

/**
 * The services that one part of the app offers the others.
 */
private val callService: CallService = StandInCallService()

/**
 * Never null here; the nullable return type lets callers treat the service as optional.
 */
fun getCallService(): CallService? = callService

private val taskService = TaskService()

fun getTaskService(): TaskService? = taskService

/** What the app does when a module's screen reports something app-wide. */
class AppDependencyService internal constructor() {
    /** A room was closed for good: its float window and notification go. */
    fun closeVoiceRoom(dismissFloat: Boolean, reason: String) {
        Log.i(TAG, "closeVoiceRoom: $reason")
        // The float window goes only when asked to; the host's room exit runs either way.
        if (dismissFloat) FloatWindowManager.dismiss()
        BaseApplication.app.host().onRoomExit()
    }

    fun handleBarrageSendFailure(context: Context) {
        // Only logged; nothing is shown to the user here.
        Log.w(TAG, "barrage refused in ${context.javaClass.simpleName}")
    }

    /** The user went off a seat (offSeat) or on one. */
    fun notifySeatChanged(offSeat: Boolean, reason: String) {
        Log.i(TAG, "seat changed (off: $offSeat): $reason")
    }

    private companion object {
        const val TAG = "AppDependency"
    }
}

private val service = AppDependencyService()

/**
 * Always the same instance, never null, despite the nullable type.
 */
fun appDependencyService(): AppDependencyService? = service
