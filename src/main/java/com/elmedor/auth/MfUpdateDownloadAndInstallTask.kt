/*
 * Downloads an update package from the first of several URLs that succeeds and turns it into an
 * install Intent, reporting the stages through abstract callbacks. execute calls onPreExecute on
 * the caller's thread, then starts a coroutine that runs download. download tries each URL through
 * downloadFile, which copies the body on the IO dispatcher and reports progress on the main
 * thread. postExecute then delivers onSuccess or onFailure on the main thread.
 */
package com.elmedor.auth

import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.elmedor.casinog.App
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import okio.buffer
import okio.sink
import java.io.File
import java.net.URL

abstract class MfUpdateDownloadAndInstallTask {

    /**
     * Holds the running coroutine so cancel can stop it; the coroutine sets it back to null once
     * it has delivered its result.
     */
    private var job: Job? = null

    private suspend fun download(urls: Array<URL>?): Intent? {
        if (urls == null) {
            return null
        }

        val ctx = App.getAppContext()
        // From API 24 the file is shared through a FileProvider content Uri, so the internal cache
        // is enough; older versions hand a plain file Uri to the installer, so the external cache
        // is used.
        val dir = if (Build.VERSION_CODES.N <= Build.VERSION.SDK_INT) {
            ctx.cacheDir
        } else {
            ctx.externalCacheDir
        }

        var ret: Intent? = null

        val updatesDir = File(dir, "updates")
        // If the directory cannot be created, no URL is tried, ret stays null and the caller gets
        // onFailure.
        if (updatesDir.exists() || updatesDir.mkdirs()) {
            val file = File(updatesDir, "update.apk")

            // URLs are tried in order and each attempt overwrites the same update.apk; the first
            // successful download wins and the rest are skipped.
            for (url in urls) {
                if (downloadFile(url, file)) {
                    ret = createInstallIntent(file)
                    break
                }
            }
        }

        return ret
    }

    private fun createInstallIntent(file: File): Intent {
        val ret: Intent
        // From API 24 the installer gets a content Uri plus a temporary read grant instead of a
        // raw file path.
        if (Build.VERSION_CODES.N <= Build.VERSION.SDK_INT) {
            val uri =
                FileProvider.getUriForFile(App.getAppContext(), "uspa.elmedor.casino.fileprovider", file)
            ret = Intent(Intent.ACTION_INSTALL_PACKAGE)
            ret.data = uri
            ret.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        } else {
            val uri = Uri.fromFile(file)
            ret = Intent(Intent.ACTION_VIEW)
            ret.setDataAndType(uri, "application/vnd.android.package-archive")
        }
        // Lets the Intent be started from a non-Activity context.
        ret.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return ret
    }

    protected abstract fun onPreExecute()

    protected abstract fun onFailure()

    protected abstract fun onSuccess(intent: Intent)

    protected abstract fun onProgress(bytesRead: Int, contentLength: Int)

    /**
     * onPreExecute runs synchronously before the coroutine starts; onProgress, onSuccess and
     * onFailure all arrive later on Dispatchers.Main.
     */
    fun execute(urls: Array<URL>) {
        onPreExecute()

        job = CoroutineScope(Dispatchers.Default).launch {
            val intent = download(urls)
            postExecute(intent)

            job = null
        }
    }

    /**
     * Returns true only when the response is successful, the body is non-null and the copy
     * finishes; any exception is logged and yields false, so download moves on to the next URL.
     */
    private suspend fun downloadFile(url: URL, file: File): Boolean {
        return withContext(Dispatchers.IO) {
            var result = false
            try {
                val request = Request.Builder().url(url).build()
                FirebasePerfOkHttpClient.execute(OkHttpClient().newCall(request)).use { response ->
                    response.body.use { body ->
                        if (response.isSuccessful && body != null) {
                            val contentLength = body.contentLength()
                            var bytesRead = 0L

                            // Reports zero progress before the first read.
                            publishProgress(bytesRead, contentLength)
                            body.source().use { source ->
                                file.sink().buffer().use { sink ->
                                    var buffer = source.read(sink.buffer, 8192)
                                    while (buffer != -1L) {
                                        // Writes the completed buffer segments to the file, so the
                                        // whole body is never held in memory at once.
                                        sink.emitCompleteSegments()
                                        bytesRead += buffer
                                        publishProgress(bytesRead, contentLength)
                                        buffer = source.read(sink.buffer, 8192)
                                    }
                                    // Writes the last partial segment, which emitCompleteSegments
                                    // leaves behind.
                                    sink.flush()
                                }
                            }

                            result = true
                        }
                    }
                }
            } catch (e: Exception) {
                CrashReporter.logException(e)
            }
            result
        }
    }

    private suspend fun postExecute(result: Intent?) {
        return withContext(Dispatchers.Main) {
            if (result != null) {
                onSuccess(result)
            } else {
                onFailure()
            }
        }
    }

    private suspend fun publishProgress(bytesRead: Long, contentLength: Long) {
        return withContext(Dispatchers.Main) {
            // Both counts are narrowed to Int to match the onProgress signature.
            onProgress(bytesRead.toInt(), contentLength.toInt())
        }
    }

    /**
     * Returns null when no download is running.
     */
    fun cancel() = job?.cancel()
}
