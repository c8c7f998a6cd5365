package com.zy.gamapp.manager.im

import logging.LogUtils2

/**
 * The IM session that goes with a login. This build's login opens none, so ending it only notes
 * the end.
 */
object AppImSessionManager {

    @JvmStatic
    fun release() {
        // Only logs, so calling it again has no other effect.
        LogUtils2.info("IM session released")
    }
}
