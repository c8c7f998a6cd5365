/*
 * Handles the room screen's run-time needs for BaseRoomLiveFragment. onViewCreated sets the
 * window's keep-screen-on flag and release clears it, so the two calls bracket the time spent in
 * the room. requestPermission and onActivityResult both check RECORD_AUDIO before running
 * MicButtonAction. When the permission is missing, the app's system settings page opens through
 * the caller's launcher, and the check runs again when that page returns. isZegoEngine is true
 * only when the manager's channel equals 1.
 */
package com.zy.gamapp.ui.voiceroom.fragment

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import android.view.WindowManager
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import com.tencent.qcloud.tim.uikit.utils.ToastUtil

/** The screen's run-time needs: the microphone permission, the screen kept on in the room. */
class RoomRuntimeDelegate(private val fragment: BaseRoomLiveFragment) {

    fun onViewCreated() {
        fragment.requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    /**
     * True only when RECORD_AUDIO is granted at the moment of the call; it is checked again each
     * time because the user can change it in settings between calls.
     */
    private fun micGranted() = ContextCompat.checkSelfPermission(
        fragment.requireContext(), Manifest.permission.RECORD_AUDIO
    ) == PackageManager.PERMISSION_GRANTED

    /** With the permission the mic opens; without it the app's settings are offered. */
    fun requestPermission(launcher: ActivityResultLauncher<Intent>) {
        if (micGranted()) {
            MicButtonAction(fragment)()
        } else {
            ToastUtil.toastShortMessage("请开启麦克风权限")
            // Opens this app's own details page in system settings; the package URI built from the
            // fragment's package name picks the app.
            launcher.launch(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    .setData(Uri.fromParts("package", fragment.requireContext().packageName, null))
            )
        }
    }

    fun onActivityResult(resultCode: Int, data: Intent?) {
        // Runs when the settings page returns. The permission itself is checked again, and the mic
        // action runs only if the user is also on a seat.
        if (micGranted() && fragment.isOnSeat()) MicButtonAction(fragment)()
    }

    fun onTakeSeatSuccessful() {
        ToastUtil.toastShortMessage("上麦成功")
    }

    fun isZegoEngine() = fragment.voiceRoomManager.channel == 1

    fun onPause() {
    }

    fun onResume() {
    }

    fun release() {
        // Uses activity?. instead of requireActivity, so release does nothing once the fragment is
        // detached; requireActivity would throw there.
        fragment.activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }
}
