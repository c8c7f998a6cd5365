/*
 * Starts ChatActivity, passing the user id and nickname under ChatActivity's own extra keys.
 */
package com.zy.gamapp.feature.api

import android.content.Context
import android.content.Intent
import com.zy.gamapp.feature.chat.ChatActivity

/**
 * Opens chats from other features.
 */
class ChatApi {
    companion object {
        /**
         * ChatActivity falls back to "" when the id extra is absent.
         */
        fun openChat(context: Context, userId: String, nickName: String) {
            context.startActivity(
                Intent(context, ChatActivity::class.java)
                    .putExtra(ChatActivity.KEY_USER_ID, userId)
                    .putExtra(ChatActivity.KEY_NICK_NAME, nickName)
            )
        }
    }
}
