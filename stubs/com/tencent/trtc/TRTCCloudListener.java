// Stand-in for the TRTC SDK's event listener (the real SDK runs on native code).
package com.tencent.trtc;

import android.os.Bundle;

public abstract class TRTCCloudListener {
    /** result > 0: entered after that many ms; result < 0: the error code. */
    public void onEnterRoom(long result) {
    }

    public void onExitRoom(int reason) {
    }

    public void onSwitchRole(int errCode, String errMsg) {
    }

    public void onSendFirstLocalAudioFrame() {
    }

    public void onError(int errCode, String errMsg, Bundle extraInfo) {
    }
}
