/*
 * Downloads run on one background thread, one at a time. Each file is named by the md5 hex of its
 * url and stored under cache/gift_effect. download checks the cached file and fetches it only when
 * it is missing or fails the check. It then checks again and either posts onSuccess with the
 * caller's model on the main thread or deletes the file.
 */
package giftloader

import android.os.Handler
import android.os.Looper
import com.zy.gamlib.base.BaseApplication
import giftcache.OnDownloadListener
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.security.MessageDigest
import java.util.concurrent.Executors

/**
 * Gift effect files by url, downloaded once into the app's cache dir and reused from there. A file
 * whose md5 is not the one given is a failure: it is dropped and the effect is not handed on.
 */
class GiftDownloader private constructor() {
    private val executor = Executors.newSingleThreadExecutor()
    private val main = Handler(Looper.getMainLooper())

    fun <T> download(url: String?, md5Key: String?, listener: OnDownloadListener<T>, model: T) {
        // A null or empty url does nothing, and the listener is never called.
        if (url.isNullOrEmpty()) return
        val file = File(File(BaseApplication.app.cacheDir, "gift_effect"), md5(url.toByteArray()))
        executor.execute {
            if (!isValid(file, md5Key)) fetch(url, file)
            if (isValid(file, md5Key)) {
                main.post { listener.onSuccess(model) }
            } else {
                file.delete()
            }
        }
    }

    private fun isValid(file: File, md5Key: String?) =
        file.isFile && (md5Key.isNullOrEmpty() || md5(file.readBytes()).equals(md5Key, ignoreCase = true))

    private fun fetch(url: String, file: File) {
        val part = File(file.path + ".part")
        try {
            file.parentFile?.mkdirs()
            val connection = URL(url).openConnection() as HttpURLConnection
            try {
                if (connection.responseCode != HttpURLConnection.HTTP_OK) return
                connection.inputStream.use { input -> part.outputStream().use { input.copyTo(it) } }
            } finally {
                connection.disconnect()
            }
            // The body is written to a .part file and renamed only after a full copy, so a partial
            // download never sits under the final name.
            part.renameTo(file)
        } catch (e: IOException) {
            part.delete()
        }
    }

    private fun md5(bytes: ByteArray) =
        MessageDigest.getInstance("MD5").digest(bytes).joinToString("") { "%02x".format(it) }

    companion object {
        private val instance = GiftDownloader()

        @JvmStatic
        fun getInstance() = instance
    }
}
