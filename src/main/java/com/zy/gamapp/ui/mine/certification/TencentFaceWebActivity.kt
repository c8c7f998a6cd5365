/*
 * Hosts the verification page in a WebView under a button that hands the check back to the caller
 * for the browser. The WebViewClient sends each navigation to onPageUrl, which spots this
 * session's redirect and turns its code into the activity result, and finishWith adds the session
 * id to whatever ends the screen. createIntent builds the launch intent from the view model's init
 * data.
 */
package com.zy.gamapp.ui.mine.certification

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

/**
 * The face-check page of a verification session (Tencent Cloud's H5 face verification). The page
 * ends by going to REDIRECT_URL with the session's token, a code (0 passed) and a msg; that ends
 * this screen with RESULT_OK, or RESULT_CANCELED and "verifyError". The user may instead have the
 * check done in the browser ("openInBrowser"). Every result carries "authSessionId".
 */
class TencentFaceWebActivity : AppCompatActivity() {
    /**
     * Read from the launch intent; missing extras become empty strings.
     */
    private var authSessionId = ""
    private var webSessionId = ""

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        authSessionId = intent.getStringExtra(EXTRA_AUTH_SESSION).orEmpty()
        webSessionId = intent.getStringExtra(EXTRA_WEB_SESSION).orEmpty()
        val url = intent.getStringExtra(EXTRA_URL).orEmpty()
        // In browser mode the page opens outside the app and the screen finishes at once with
        // RESULT_CANCELED, carrying only the session id.
        if (intent.getBooleanExtra(EXTRA_OPEN_IN_BROWSER, false)) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            finishWith(Activity.RESULT_CANCELED, Intent())
            return
        }
        val browserTv = TextView(this).apply {
            text = "在浏览器中打开"
            gravity = Gravity.CENTER
            setPadding(0, 24, 0, 24)
            // The browser is not opened here; the result carries openInBrowser true for the caller
            // to act on.
            setOnClickListener { finishWith(Activity.RESULT_CANCELED, Intent().putExtra(EXTRA_OPEN_IN_BROWSER, true)) }
        }
        val webView = WebView(this).apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webViewClient = object : WebViewClient() {
                @Deprecated("Deprecated in Java")
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean = onPageUrl(url)
            }
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(browserTv)
            // Height 0 with weight 1 gives the WebView all the space left below the button.
            addView(webView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        })
        webView.loadUrl(url)
    }

    /** The redirect of this session ends the page; any other address loads in the page. */
    private fun onPageUrl(url: String): Boolean {
        val uri = Uri.parse(url)
        // A redirect carrying another session's token, or none, is treated as an ordinary page and
        // loaded.
        if (!url.startsWith(REDIRECT_URL) || uri.getQueryParameter("token") != webSessionId) return false
        // Only the code "0" passes; any other code, or none, fails with msg, or a default text, as
        // verifyError.
        if (uri.getQueryParameter("code") == "0") {
            finishWith(Activity.RESULT_OK, Intent())
        } else {
            finishWith(Activity.RESULT_CANCELED, Intent().putExtra(EXTRA_VERIFY_ERROR, uri.getQueryParameter("msg") ?: "人脸核验未通过"))
        }
        return true
    }

    private fun finishWith(resultCode: Int, data: Intent) {
        // putExtra returns the same intent, so every result, including an otherwise empty one,
        // carries authSessionId.
        setResult(resultCode, data.putExtra(EXTRA_AUTH_SESSION, authSessionId))
        finish()
    }

    companion object {
        const val REDIRECT_URL = "gamapp://verified/face"
        private const val EXTRA_URL = "url"
        private const val EXTRA_WEB_SESSION = "webSessionId"
        private const val EXTRA_AUTH_SESSION = "authSessionId"
        private const val EXTRA_OPEN_IN_BROWSER = "openInBrowser"
        private const val EXTRA_VERIFY_ERROR = "verifyError"

        /**
         * userId is appended as an encoded query parameter after any query verifyUrl already has:
         * a URL ending in "?a=1" becomes "?a=1&userId=7".
         */
        fun createIntent(context: Context, init: TencentVerifiedViewModel.VerifyInit, userId: String, webSessionId: String): Intent =
            Intent(context, TencentFaceWebActivity::class.java)
                .putExtra(EXTRA_URL, Uri.parse(init.verifyUrl).buildUpon().appendQueryParameter("userId", userId).build().toString())
                .putExtra(EXTRA_AUTH_SESSION, init.authSessionId)
                .putExtra(EXTRA_OPEN_IN_BROWSER, init.openInBrowser)
                .putExtra(EXTRA_WEB_SESSION, webSessionId)
    }
}
