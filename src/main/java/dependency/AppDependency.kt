package dependency

import com.zy.gamapp.stub.call.StandInCallService

/**
 * The services that one part of the app offers the others.
 */
private val callService: CallService = StandInCallService()

fun getCallService(): CallService? = callService
