/*
 * Puts TencentVerifiedFragment into the content view only on first creation; after a recreation
 * the fragment manager brings the fragment back by itself. The session id moves through the
 * saved-instance bundle: onSaveInstanceState writes the attached fragment's current id, onCreate
 * reads it back, and attachVerifiedFragment hands it to the fragment passed in.
 */
package com.zy.gamapp.ui.mine.certification

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * The real-name verification screen: hosts TencentVerifiedFragment, and keeps the pending
 * verification session across a recreation.
 */
class VerifiedActivity : AppCompatActivity() {
    private var verifiedFragment: TencentVerifiedFragment? = null
    private var savedSessionId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Empty when there is no bundle or no saved id, which turns the restore in
        // attachVerifiedFragment into a no-op.
        savedSessionId = savedInstanceState?.getString(KEY_AUTH_SESSION).orEmpty()
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, TencentVerifiedFragment())
                .commit()
        }
    }

    fun attachVerifiedFragment(fragment: TencentVerifiedFragment) {
        verifiedFragment = fragment
        // The saved id only fills an empty session, so a session the view model still holds is
        // never overwritten.
        if (savedSessionId.isNotEmpty() && fragment.viewModel.authSessionId.isEmpty()) {
            fragment.restoreAuthSession(savedSessionId)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Nothing is written until a fragment has been attached; an empty id written here is
        // ignored on restore.
        verifiedFragment?.let { outState.putString(KEY_AUTH_SESSION, it.viewModel.authSessionId) }
    }

    companion object {
        private const val KEY_AUTH_SESSION = "authSessionId"

        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, VerifiedActivity::class.java))
        }
    }
}
