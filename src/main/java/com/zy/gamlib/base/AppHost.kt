/*
 * Gives room screens a few services built on one application context: the live feature flag, the
 * microphone request, a popup for ending, collapsing or sharing a room, dismissing the float
 * window, and an ongoing low-importance notification. updateNotification and onRoomExit share
 * NOTIFICATION_ID, so the notification posted while in a room is the one cancelled on exit.
 */
package com.zy.gamlib.base

import android.Manifest
import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import android.widget.PopupMenu
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import floatwindow.FloatWindowManager
import live.LiveConfig

/** What the app does for its room screens: permissions, the exit menu, the room notification. */
class AppHost internal constructor(private val context: Context) {

    fun isLiveFeatureEnabled(): Boolean = LiveConfig.liveOpenState

    /** Asks for the microphone when it is not granted yet; the block then goes on either way. */
    fun requestMicPermission(activity: AppCompatActivity, block: () -> Unit) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.RECORD_AUDIO), REQUEST_MIC)
        }
        // Runs as soon as requestPermissions returns, before the user has answered, so the block
        // cannot assume the microphone is granted.
        block()
    }

    fun showExitMenu(
        context: Context, anchorView: View, needEndConfirm: Boolean,
        onEndLive: () -> Unit, onExit: () -> Unit, onShare: () -> Unit
    ) {
        PopupMenu(context, anchorView).apply {
            // Item ids 1 to 3 are the keys the click listener matches below, and the order
            // argument fixes their top-to-bottom order.
            menu.add(0, 1, 0, "结束派对")
            menu.add(0, 2, 1, "收起房间")
            menu.add(0, 3, 2, "分享")
            setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    // With needEndConfirm set, onEndLive runs only from the dialog's positive
                    // button; the negative button only closes the dialog.
                    1 -> if (needEndConfirm) {
                        AlertDialog.Builder(context).setMessage("正在演唱中，确定结束派对吗？")
                            .setPositiveButton("结束") { _, _ -> onEndLive() }
                            .setNegativeButton("取消", null).show()
                    } else {
                        onEndLive()
                    }
                    2 -> onExit()
                    3 -> onShare()
                }
                // Returning true marks every click as handled, including an id that is not listed.
                true
            }
        }.show()
    }

    fun dismissFloatWindow(activity: Activity?) {
        FloatWindowManager.dismiss()
    }

    /** The ongoing notification that says which room the user is in. */
    fun updateNotification(activity: Activity, title: String) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Notification channels exist only from Android O. Creating an existing channel again with
        // the same values has no effect, so each update may repeat this call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(NotificationChannel(CHANNEL, "语音房", NotificationManager.IMPORTANCE_LOW))
        }
        // The small icon falls back to a system drawable when the app's icon id is 0, because a
        // notification needs a small icon.
        val notification = NotificationCompat.Builder(context, CHANNEL)
            .setSmallIcon(context.applicationInfo.icon.takeIf { it != 0 } ?: android.R.drawable.ic_btn_speak_now)
            .setContentTitle("正在语音房")
            .setContentText(title)
            .setOngoing(true)
            .build()
        // Posting under the fixed id replaces the previous room notification instead of adding a
        // second one.
        manager.notify(NOTIFICATION_ID, notification)
    }

    fun onRoomExit() {
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(NOTIFICATION_ID)
    }

    /**
     * REQUEST_MIC is the request code passed to requestPermissions. NOTIFICATION_ID ties
     * updateNotification to onRoomExit.
     */
    private companion object {
        const val REQUEST_MIC = 0x51
        const val CHANNEL = "voice_room"
        const val NOTIFICATION_ID = 0x52
    }
}
