/*
 * Reads a text asset off the main thread and hands the result to a callback on the main thread.
 * The file is read on the IO dispatcher into a FileReaderData, and the coroutine then calls
 * onError if an exception was stored, or onSuccess otherwise.
 */
package com.elmedor.mpbba.impl.utils

import android.content.Context
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.lang.ref.WeakReference
import java.nio.charset.StandardCharsets
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object ResourcesUtils {

    @JvmStatic
    fun readAssetFile(context: Context, fileName: String, readCallback: ReadCallback) {
        // Weak references keep the running coroutine from holding the context or callback alive.
        // If the callback is collected before the read ends, no callback is made.
        val weakCallback = WeakReference(readCallback)
        val weakContext = WeakReference(context)
        CoroutineScope(Dispatchers.Main).launch {
            val fileReaderData =
                withContext(Dispatchers.IO) {
                    readAssetFileData(weakContext, fileName)
                }
            weakCallback.get()?.run {
                // onError wins whenever an exception was stored, even though value holds any
                // partly read text.
                fileReaderData.exception?.run {
                    onError(this)
                } ?: onSuccess(fileReaderData.value)
            }
        }
    }

    private fun readAssetFileData(weakContext: WeakReference<Context>, fileName: String): FileReaderData {
        val fileData = FileReaderData()
        // If the context is gone, both fields stay null, so onSuccess gets null.
        val context = weakContext.get() ?: return fileData
        val assetManager = context.resources.assets
        val stringBuilder = StringBuilder()
        if (assetManager != null) {
            try {
                BufferedReader(InputStreamReader(assetManager.open(fileName), StandardCharsets.UTF_8)).
                use { bufferedReader ->
                    var line: String?
                    while (bufferedReader.readLine().also { line = it } != null) {
                        // readLine removes line endings, so lines are joined with nothing between
                        // them: "a\nb" becomes "ab".
                        stringBuilder.append(line)
                    }
                }
            } catch (e: IOException) {
                fileData.exception = e
            }
        }
        fileData.value = stringBuilder.toString()
        return fileData
    }

    data class FileReaderData(
        var value: String? = null,
        var exception: Exception? = null
    )

    interface ReadCallback {
        fun onSuccess(content: String?)
        fun onError(exception: Exception)
    }
}
