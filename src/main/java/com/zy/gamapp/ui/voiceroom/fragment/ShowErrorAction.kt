/*
 * A single stateless object that forwards an error code and message to the localized error
 * display.
 */
package com.zy.gamapp.ui.voiceroom.fragment

import com.zentetec.trtc.talk.room.common.CommonDefine
import com.zentetec.trtc.talk.room.localized.ErrorLocalized

object ShowErrorAction : (CommonDefine.Error, String) -> Unit {
    override fun invoke(error: CommonDefine.Error, message: String) {
        ErrorLocalized.showError(error, message)
    }
}
