package com.lansano.otpublishers.headless.UI.extensions

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.OtResourceIds

/**
 * Loads an image from [url] into [view] using Glide.
 *
 * @param view        The [ImageView] to load the image into.
 * @param logTag      Log tag used for success/failure logging.
 * @param url         Image URL to load.
 * @param placeholder Drawable resource passed to the request. Defaults to [OtResourceIds.logoPlaceholder].
 * @param timeoutMs   Value in milliseconds passed to the request. Defaults to 10 000.
 */
fun loadLogo(
    view: ImageView,
    logTag: String,
    url: String?,
    placeholder: Int = OtResourceIds.logoPlaceholder,
    timeoutMs: Int = 10_000,
) {
    // Glide.with(view) ties the request to the lifecycle of the view's host, so the request is
    // cleared when that host goes away.
    Glide.with(view)
        .load(url)
        .j()
        .i(placeholder)
        .v0(object : RequestListener<Drawable> {
            override fun onLoadFailed(e: GlideException?, model: Any, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                OTLogger.log(logTag, "Logo shown for Banner failed for url $url")
                // Returning false lets Glide carry on with its usual failure handling; this
                // listener only logs.
                return false
            }

            override fun onResourceReady(resource: Drawable?, model: Any, target: Target<Drawable>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                OTLogger.log(logTag, "Logo shown for Banner for url $url")
                // Returning false lets Glide put the drawable into the view itself.
                return false
            }
        })
        .c0(timeoutMs)
        .into(view)
}

/**
 * Applies a color filter to the drawable of [view] using [PorterDuff.Mode.SRC_IN].
 *
 * @param color Hex color string (e.g. "#FF0000"). No-op if null or empty.
 */
fun applyColorFilter(view: ImageView, color: String?) {
    if (!color.isNullOrEmpty()) {
        // SRC_IN keeps the drawable's alpha shape and replaces its colors with the given color.
        view.setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN)
    }
}

fun applyTint(view: ImageView, color: String?) {
    if (!color.isNullOrEmpty()) {
        // The view must already hold a drawable when a color is given.
        view.drawable.setTint(Color.parseColor(color))
    }
}
