package com.zy.gamlib.base

import android.app.Activity
import android.content.Context
import android.content.Intent

/** Opens the app's screens that modules reach without knowing their classes. */
class AppRouter internal constructor() {

    /** The voice room of this party. */
    fun enterRoom(context: Context, partyId: Long) {
        // The room screen is named by a string, so this module has no compile-time link to it.
        // Renaming that class means changing ROOM_ACTIVITY too.
        val intent = Intent().setClassName(context.packageName, ROOM_ACTIVITY).putExtra("KEY_PARTY_ID", partyId)
        // Starting an activity from a context that is not an activity requires
        // FLAG_ACTIVITY_NEW_TASK.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    companion object {
        const val ROOM_ACTIVITY = "com.zy.gamapp.ui.voiceroom.RoomActivity"
    }
}
