/*
 * Completes an avatar or tip edit: the type string picks which fragment field takes the new value,
 * then the matching view is refreshed.
 */
package com.zy.gamapp.ui.voiceroom.fragment

import androidx.lifecycle.LifecycleOwner

import com.tencent.qcloud.tim.uikit.R
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zy.gamapp.base.EmptyResponseCallback
import com.zy.gamapp.network.model.Empty
import com.zy.gamapp.network.model.GamResponse

import imageloader.ImageLoader

// Applies the updated avatar or tip locally once the server accepts the change
class PartyInfoCallback(
    private val type: String,
    private val fragment: BaseRoomLiveFragment,
    private val value: String,
    viewLifecycleOwner: LifecycleOwner
) : EmptyResponseCallback<Empty>(viewLifecycleOwner) {

    override fun onSuccessful(response: GamResponse<Empty>) {
        if (response.resultCode == 0) {
            // A type other than avatar or tip is accepted with no local change.
            if (type == "avatar") {
                // Stored on the fragment first, so the popup delegate and the image load both read
                // the same value.
                fragment.partyAvatar = value
                fragment.roomPopupDelegate.updatePartyAvatar(fragment.partyAvatar)
                // Falls back to the default head image while loading or on error.
                ImageLoader.with(fragment.binding.roomOwnerAvatar)
                    .load(fragment.partyAvatar)
                    .placeholder(R.drawable.zentetec_default_head)
                    .error(R.drawable.zentetec_default_head)
                    .into(fragment.binding.roomOwnerAvatar)
            } else if (type == "tip") {
                fragment.partyTip = value
                // Runs after partyTip is assigned, so the dialog is shown with the updated field
                // in place.
                fragment.showBulletDialog()
            }
        } else {
            ToastUtil.toastShortMessage(response.resultInfo)
        }
    }
}
