/*
 * Handles the reply to loading a party by id. A resultCode of 0 with data hands the room info to
 * enterRoomDirect. Any other reply, or a transport failure, shows a message and finishes the
 * activity.
 */
package com.zy.gamapp.ui.voiceroom.fragment

import androidx.lifecycle.LifecycleOwner
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zy.gamapp.base.GamResponseCallback
import com.zy.gamapp.network.model.GamResponse
import com.zy.gamapp.ui.voiceroom.bean.VoiceRoomInfo

/** The party loaded by id: the room is entered with it; a refusal or no reply closes the screen. */
class EnterPartyCallback(
    private val fragment: BaseRoomLiveFragment,
    viewLifecycleOwner: LifecycleOwner
) : GamResponseCallback<VoiceRoomInfo>(viewLifecycleOwner) {

    override fun onSuccessful(response: GamResponse<VoiceRoomInfo>) {
        super.onSuccessful(response)
        val info = response.data
        // A code of 0 with null data still counts as a refusal; an empty resultInfo falls back to
        // the room-not-found text.
        if (response.resultCode == 0 && info != null) {
            fragment.enterRoomDirect(info)
        } else {
            ToastUtil.toastShortMessage(response.resultInfo.ifEmpty { "房间不存在" })
            fragment.requireActivity().finish()
        }
    }

    override fun onFailure(code: Int, msg: String) {
        super.onFailure(code, msg)
        ToastUtil.toastShortMessage(msg)
        fragment.requireActivity().finish()
    }
}
