package com.elmedor.mpbba.api.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import java.io.File

/**
 * Shares the image file cacheDir/fileName together with a text through the system share sheet.
 * The file is handed over through the app's FileProvider ("<package>.fileprovider").
 */
fun shareImageWithText(activity: Activity, context: Context, cacheDir: File, fileName: String, text: String) {
    val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", File(cacheDir, fileName))
    val intent = Intent(Intent.ACTION_SEND).apply {
        type = "image/*"
        putExtra(Intent.EXTRA_STREAM, uri)
        putExtra(Intent.EXTRA_TEXT, text)
        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }
    activity.startActivity(Intent.createChooser(intent, null))
}
