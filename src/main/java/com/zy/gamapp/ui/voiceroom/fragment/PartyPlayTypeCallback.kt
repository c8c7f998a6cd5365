/*
 * After the base handling, result code 0 resets the fragment's play type, drops the round info and
 * applies that state to the UI; any other code toasts the server text.
 */
package com.zy.gamapp.ui.voiceroom.fragment

import androidx.lifecycle.LifecycleOwner

import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zy.gamapp.base.GamResponseCallback
import com.zy.gamapp.network.model.GamResponse
import com.zy.gamapp.ui.voiceroom.bean.VoiceRoomInfo

// Switches the room back to the normal play type once the server accepts it
class PartyPlayTypeCallback(
    private val fragment: BaseRoomLiveFragment,
    viewLifecycleOwner: LifecycleOwner
) : GamResponseCallback<VoiceRoomInfo>(viewLifecycleOwner) {

    override fun onSuccessful(response: GamResponse<VoiceRoomInfo>) {
        super.onSuccessful(response)
        if (response.resultCode == 0) {
            fragment.currentPartyPlayType = BaseRoomLiveFragment.ROOM_TYPE_NORMAL
            // Cleared before applying, so the fragment redraws with no round info under the normal
            // type.
            fragment.currentXianShouRoundInfo = null
            fragment.applyXianShouRoundInfo(fragment.currentXianShouRoundInfo, BaseRoomLiveFragment.ROOM_TYPE_NORMAL)
            ToastUtil.toastShortMessage("修改成功")
        } else {
            ToastUtil.toastShortMessage(response.resultInfo)
        }
    }
}
