/*
 * After the base handling, result code 0 sets ROOM_TYPE_MYTHICAL, stores the returned round info
 * and room data, and applies them to the UI; any other code toasts the server text.
 */
package com.zy.gamapp.ui.voiceroom.fragment

import androidx.lifecycle.LifecycleOwner

import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zy.gamapp.base.GamResponseCallback
import com.zy.gamapp.network.model.GamResponse
import com.zy.gamapp.ui.voiceroom.bean.VoiceRoomInfo

// Switches the room to the Xianshou play type once the server accepts it
class XianShouRoundCallback(
    private val fragment: BaseRoomLiveFragment,
    viewLifecycleOwner: LifecycleOwner
) : GamResponseCallback<VoiceRoomInfo>(viewLifecycleOwner) {

    override fun onSuccessful(response: GamResponse<VoiceRoomInfo>) {
        super.onSuccessful(response)
        if (response.resultCode == 0) {
            fragment.currentPartyPlayType = BaseRoomLiveFragment.ROOM_TYPE_MYTHICAL
            // A null data body leaves the round info null and keeps the old voiceBean, yet the
            // play type still switches.
            fragment.currentXianShouRoundInfo = response.data?.xianShouRoundInfo
            response.data?.let { fragment.voiceBean = it }
            fragment.applyXianShouRoundInfo(fragment.currentXianShouRoundInfo, BaseRoomLiveFragment.ROOM_TYPE_MYTHICAL)
            ToastUtil.toastShortMessage("修改成功")
        } else {
            ToastUtil.toastShortMessage(response.resultInfo)
        }
    }
}
