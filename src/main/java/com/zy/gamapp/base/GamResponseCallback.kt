package com.zy.gamapp.base

import android.util.Log
import androidx.lifecycle.LifecycleOwner
import com.zy.gamapp.network.model.GamResponse

/**
 * The reply to a request made for a screen: onSuccessful gets every reply the server gave (a
 * nonzero resultCode is the server refusing), onFailure a request that got no reply. Neither runs
 * once the owner is destroyed.
 */
open class GamResponseCallback<T>(val owner: LifecycleOwner) {
    /**
     * A refused reply still arrives here, so overriders check resultCode before reading the data.
     */
    open fun onSuccessful(response: GamResponse<T>) {
        if (response.resultCode != 0) Log.w(TAG, "refused ${response.resultCode}: ${response.resultInfo}")
    }

    open fun onFailure(code: Int, msg: String) {
        Log.w(TAG, "failed $code: $msg")
    }

    private companion object {
        const val TAG = "GamResponseCallback"
    }
}
