/*
 * Applies the server's answer to a visibility change. On resultCode 0, partyVisible takes the
 * requested value and a toast names the new state; any other code leaves partyVisible unchanged.
 * The base class's onSuccessful runs first.
 */
package com.zy.gamapp.ui.voiceroom.fragment

import androidx.lifecycle.LifecycleOwner
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zy.gamapp.base.GamResponseCallback
import com.zy.gamapp.network.model.Empty
import com.zy.gamapp.network.model.GamResponse

/** The room's visibility (0 public, 1 hidden) as the server accepted it. */
class RoomVisibleCallback(
    private val fragment: BaseRoomLiveFragment,
    private val visible: Int,
    viewLifecycleOwner: LifecycleOwner
) : GamResponseCallback<Empty>(viewLifecycleOwner) {

    override fun onSuccessful(response: GamResponse<Empty>) {
        super.onSuccessful(response)
        // Any visible value other than 0 gets the hidden-room toast; a non-zero resultCode toasts
        // the server's resultInfo instead.
        if (response.resultCode == 0) {
            fragment.partyVisible = visible
            ToastUtil.toastShortMessage(if (visible == 0) "房间已公开" else "房间已隐身")
        } else {
            ToastUtil.toastShortMessage(response.resultInfo)
        }
    }
}
