package com.zy.gamapp.ui.voiceroom

import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import com.zy.gamapp.R
import com.zy.gamapp.ui.voiceroom.fragment.BaseRoomLiveFragment
import org.greenrobot.eventbus.EventBus

/**
 * The voice room screen. Its extras are the room fragment's arguments (KEY_PARTY_ID, KEY_ROOM_INFO,
 * …); a room opened while this one is showing is switched to in the same fragment. Back asks how
 * to leave.
 */
class RoomActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = R.id.roomContainer })
        // After a recreation the manager restores the fragment, so adding it again would make two.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.roomContainer, BaseRoomLiveFragment().apply { arguments = intent.extras }, BaseRoomLiveFragment.TAG)
                .commit()
        }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val fragment = supportFragmentManager.findFragmentByTag(BaseRoomLiveFragment.TAG) as? BaseRoomLiveFragment
                // Before the fragment has a view there is no dialog to show, so back just closes
                // the screen.
                if (fragment?.view != null) fragment.showExitDialog() else finish()
            }
        })
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // getIntent() is not replaced here, so after a recreation the fragment's arguments are
        // still the first room's extras.
        intent.extras?.let { EventBus.getDefault().post(it) }
    }
}
