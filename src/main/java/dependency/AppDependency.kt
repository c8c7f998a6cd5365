package dependency

import com.zy.gamapp.stub.call.StandInCallService
import com.zy.gamapp.task.TaskService

/**
 * The services that one part of the app offers the others.
 */
private val callService: CallService = StandInCallService()

fun getCallService(): CallService? = callService

private val taskService = TaskService()

fun getTaskService(): TaskService? = taskService
