/*
 * Shows a single TextView whose text is a fixed label followed by the user id from the
 * EXTRA_USER_ID extra. That extra is the one start puts into the intent.
 */
package com.zy.gamapp.ui.mine.giftwall

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

/**
 * A user's gift wall, opened with the user's id.
 */
class GiftWallActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val title = TextView(this)
        // The id is read from the launching intent on every onCreate.
        title.text = "礼物墙 " + intent.getStringExtra(EXTRA_USER_ID)
        setContentView(title)
    }

    companion object {
        const val EXTRA_USER_ID = "userId"

        fun start(context: Context, userId: String?) {
            context.startActivity(Intent(context, GiftWallActivity::class.java).putExtra(EXTRA_USER_ID, userId))
        }
    }
}
