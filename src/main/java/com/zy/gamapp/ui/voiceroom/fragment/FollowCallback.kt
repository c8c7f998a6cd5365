/*
 * Handles the server reply to a follow request, hiding the follow button and marking the fragment
 * as liked on success, and toasting the server's message otherwise.
 */
package com.zy.gamapp.ui.voiceroom.fragment

import android.view.View

import androidx.lifecycle.LifecycleOwner

import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zy.gamapp.base.GamResponseCallback
import com.zy.gamapp.network.model.Empty
import com.zy.gamapp.network.model.GamResponse

class FollowCallback(
    private val fragment: BaseRoomLiveFragment,
    viewLifecycleOwner: LifecycleOwner
) : GamResponseCallback<Empty>(viewLifecycleOwner) {

    /**
     * Request failure: after the base handling, the error text is shown as a toast.
     */
    override fun onFailure(code: Int, msg: String) {
        super.onFailure(code, msg)
        ToastUtil.toastShortMessage(msg)
    }

    override fun onSuccessful(response: GamResponse<Empty>) {
        // A reply can arrive and still be refused; only result code 0 counts as followed.
        if (response.resultCode == 0) {
            fragment.binding.likeBtn.setVisibility(View.GONE)
            fragment.isLike = true
            ToastUtil.toastShortMessage("关注成功")
        } else {
            ToastUtil.toastShortMessage(response.resultInfo)
        }
    }
}
