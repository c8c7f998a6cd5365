/*
 * Handles the end-party reply. The loading indicator is hidden on every outcome. Only a resultCode
 * of 0 finishes the activity and tells the app service that the voice room closed. Anything else
 * shows the server's or the transport's message.
 */
package com.zy.gamapp.ui.voiceroom.fragment

import androidx.lifecycle.LifecycleOwner
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zy.gamapp.base.GamResponseCallback
import com.zy.gamapp.network.model.Empty
import com.zy.gamapp.network.model.GamResponse
import dependency.appDependencyService

/** The party ended on the server: the screen closes; otherwise the owner stays and is told why. */
class EndPartyCallback(
    private val fragment: BaseRoomLiveFragment,
    viewLifecycleOwner: LifecycleOwner
) : GamResponseCallback<Empty>(viewLifecycleOwner) {

    override fun onSuccessful(response: GamResponse<Empty>) {
        super.onSuccessful(response)
        fragment.hideLoading()
        if (response.resultCode == 0) {
            ToastUtil.toastShortMessage("派对已结束")
            // The activity finishes before closeVoiceRoom, and that call is skipped when
            // appDependencyService() returns null.
            fragment.requireActivity().finish()
            appDependencyService()?.closeVoiceRoom(true, "结束派对")
        } else {
            ToastUtil.toastShortMessage(response.resultInfo)
        }
    }

    override fun onFailure(code: Int, msg: String) {
        super.onFailure(code, msg)
        fragment.hideLoading()
        ToastUtil.toastShortMessage(msg)
    }
}
