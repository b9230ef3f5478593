/*
 * Central helpers for images: building Picasso requests, loading URLs or bundled resources into
 * ImageViews, picking loader placeholder icons, and resolving resource names to ids. Every network
 * request goes through validateUrl and then buildImageUrl, so each URL carries the CDN build
 * number. Names starting with "&" refer to bundled resources rather than URLs. Load functions
 * record the requested URL in the view's tag to skip duplicate loads.
 */
package com.elmedor.casinog.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.view.Gravity
import android.widget.ImageView
import androidx.annotation.VisibleForTesting
import com.elmedor.casinog.App
import com.elmedor.auth.CrashReporter
import com.elmedor.auth.Flavor
import com.elmedor.auth.MfLobbyService
import com.elmedor.auth.MfLogger
import com.elmedor.auth.MfRAMService
import com.elmedor.mf.license.BrandLicense
import com.elmedor.mf.license.MobileBrandLicense
import com.elmedor.mpbba.api.utils.UrlUtils
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import com.squareup.picasso.RequestCreator
import java.util.HashMap
import java.util.Random
import kotlin.math.absoluteValue
import uspa.elmedor.casino.R

object PicassoImageUtils {
    private val random = Random()
    /**
     * These caches also store 0 for names that were not found, so a missing name costs only one
     * getIdentifier lookup.
     */
    private val iconIdCache: MutableMap<String, Int> = HashMap()
    private val mipmapIdCache: MutableMap<String, Int> = HashMap()
    private val rawIdCache: MutableMap<String, Int> = HashMap()
    private val loaderIconIds = intArrayOf(R.drawable.gi_loader_poker_01, R.drawable.gi_loader_poker_02, R.drawable.gi_loader_poker_03, R.drawable.gi_loader_poker_04, R.drawable.gi_loader_poker_05)
    private val loaderWideIconIds = intArrayOf(R.drawable.gi_loader_poker_wide_01, R.drawable.gi_loader_poker_wide_02, R.drawable.gi_loader_poker_wide_03, R.drawable.gi_loader_poker_wide_04, R.drawable.gi_loader_poker_wide_05)

    class ImageLoadCallback(private val callback: ((Boolean) -> Unit)?, private val url: String?) : Callback.EmptyCallback() {
        // Reports success or failure to the optional callback. Failures always go to the crash
        // reporter, unlike logImageLoadError, which depends on a lobby flag.
        override fun onSuccess() { callback?.invoke(true) }
        override fun onError(e: Exception?) {
            callback?.invoke(false)
            CrashReporter.logExceptionWithMessage(e, "MPUI - failed to load image: $url")
        }
    }

    @JvmStatic
    fun pickDefaultLoaderIcon() = pickLoaderIcon(null)

    @JvmStatic
    fun pickLoaderIcon(randomSalt: Long?): Int {
        // A given salt always picks the same icon. The second absoluteValue is needed because
        // Int.MIN_VALUE stays negative under abs: its remainder by 5 is -3, which becomes index 3.
        val seed = (randomSalt ?: random.nextLong()).toInt().absoluteValue
        return loaderIconIds[(seed % loaderIconIds.size).absoluteValue]
    }
    fun pickWideLoaderIcon(randomSalt: Long?): Int {
        val seed = (randomSalt ?: random.nextLong()).toInt().absoluteValue
        return loaderWideIconIds[(seed % loaderWideIconIds.size).absoluteValue]
    }
    fun pickWideLoaderIconForKey(eventKey: String?): Int {
        // The string hash makes each key map to the same icon every time; a null or empty key
        // picks an icon at random.
        val seed = (if (eventKey != null && StringUtils.isNonEmptyString(eventKey)) eventKey.hashCode() else random.nextInt()).absoluteValue
        return loaderWideIconIds[(seed % loaderWideIconIds.size).absoluteValue]
    }
    @JvmStatic
    fun pickLoaderIconForKey(eventKey: String?): Int {
        val seed = (if (eventKey.isNullOrEmpty()) random.nextInt() else eventKey.hashCode()).absoluteValue
        return loaderIconIds[(seed % loaderIconIds.size).absoluteValue]
    }

    @JvmStatic
    fun buildPicassoRequest(url: String?): RequestCreator = Picasso.get().load(buildImageUrl(validateUrl(url)))
    @JvmStatic
    fun buildInvalidatedRequest(url: String?): RequestCreator {
        val safeUrl = validateUrl(url)
        val urlWithCacheVersion = buildImageUrl(safeUrl)
        val picasso = Picasso.get()
        // Evicts the cached entry for this exact URL, including the build-number parameter, before
        // loading again, so a fresh copy is fetched.
        picasso.invalidate(urlWithCacheVersion)
        return picasso.load(urlWithCacheVersion).stableKey(urlWithCacheVersion)
    }

    // Appends the cdn build number to the url as the ng_cbn query parameter
    private fun buildImageUrl(url: String) = UrlUtils.safeParseUri("IconUtils", url)
            .buildUpon()
            .appendQueryParameter("ng_cbn", MfLobbyService.getInstance().cdnBuildNumber)
            .build()
            .toString()

    @JvmStatic
    fun resolveDrawableId(key: String): Int {
        // Strips a leading "&" and a trailing ".jpg", so "&bg.jpg" is looked up as "bg".
        var drawableKey = if (key.startsWith("&")) {
            key.substring(1)
        } else {
            key
        }
        if (drawableKey.endsWith(".jpg")) drawableKey = drawableKey.take(drawableKey.length - 4)
        val app = App.getAppContext()
        val resources = app.resources
        val packageName = app.packageName

        var icon = iconIdCache[drawableKey] ?: resources.getIdentifier(drawableKey, "drawable", packageName)
            .apply { iconIdCache[drawableKey] = this }

        // Drawables are searched first, then mipmaps. If neither has the name, the failure is
        // logged and ic_casino is used.
        if (icon == 0) {
            icon = mipmapIdCache[drawableKey] ?: resources.getIdentifier(drawableKey, "mipmap", packageName)
                .apply { mipmapIdCache[drawableKey] = this }
        }

        if (icon == 0) {
            MfLogger.logFail(this) { "Mf - resolveIcon: unable to find: $drawableKey" }
            icon = R.drawable.ic_casino
        }

        return icon
    }

    @JvmStatic
    fun resolveDrawable(key: String): Int {
        return resolveDrawableId(key)
    }

    @JvmStatic
    fun resolveLogoId(key: String): Int {
        // On the mobile brand license in a poker build, one fixed logo replaces whatever key is
        // passed.
        if (BrandLicense.getActiveLicense() is MobileBrandLicense && Flavor.isPokerBuild()) {
            return resolveDrawableId("&logo_psc_compacted_us")
        }
        return resolveDrawable(key)
    }

    @JvmStatic
    fun resolveRawId(key0: String): Int {
        var key = key0
        // The swap compares the full "&" names, so it must run before the prefix is stripped
        // below.
        if (MfRAMService.getInstance().isVegasBrandingActive()) {
            if (key == "&intro_animation_landscape") {
                key = "&intro_animation_landscape_vegas"
            } else if (key == "&intro_animation_portrait") {
                key = "&intro_animation_portrait_vegas"
            }
        }

        if (key.startsWith("&")) key = key.substring(1)
        if (key.endsWith(".mp4")) key = key.take(key.length - 4)
        val app = App.getAppContext()
        val res = app.resources
        val pkgName = app.packageName
        // Unlike resolveDrawableId, there is no fallback: an unknown name returns 0.
        return rawIdCache[key] ?: res.getIdentifier(key, "raw", pkgName)
            .apply { rawIdCache[key] = this }
    }

    @JvmStatic
    fun createErrorCallback(url: String) = object : Callback.EmptyCallback() {
        override fun onError(e: Exception?) { logImageLoadError(e, url) }
    }

    @JvmStatic
    fun loadImage(imageView: ImageView?, url: String?, placeholderId: Int = 0) {
        if (imageView == null) return

        // Branch order matters: null first, then bundled "&" names, then any "http" prefix, which
        // also covers https. Anything else shows the placeholder.
        when {
            // no url: show the given resource
            url == null -> imageView.setImageResource(placeholderId)

            // load image from R resources
            url.startsWith("&") -> imageView.setImageResource(resolveDrawable(url))

            // load image from network
            url.startsWith("http") -> buildPicassoRequest(url).apply {
                // A placeholder id of 0 or -1 means the network load is given no placeholder.
                if (placeholderId != 0 && placeholderId != -1) placeholder(placeholderId)
            }.into(imageView, createErrorCallback(url))

            // fallback
            else -> imageView.setImageResource(placeholderId)
        }
    }

    @JvmStatic
    @JvmOverloads
    fun loadImageWithCallback(imageView: ImageView?, url: String?, placeholderId: Int, callback: ((Boolean) -> Unit)? = null, gravity: Int = Gravity.CENTER, invalidateCache: Boolean = false, fallbackToNetwork: Boolean = true) {
        if (imageView == null) return
        // invalidateCache bypasses the same-URL shortcut so that a forced refresh always runs.
        if (url != null && url == imageView.tag && !invalidateCache) return

        if (StringUtils.isNonEmptyString(url)) {
            val oldDrawable = imageView.drawable
            val picassoRequest = if (invalidateCache) {
                buildInvalidatedRequest(url)
            } else {
                buildPicassoRequest(url)
            }
            val w = imageView.width
            val h = imageView.height
            // Resizing to the view's current size needs a laid-out view; before layout, fit()
            // defers the size until it is known.
            if (w > 0 && h > 0) {
                picassoRequest.resize(w, h)
            } else {
                picassoRequest.fit()
            }
            val imageLoadCallback = ImageLoadCallback(callback, url)

            // Only this branch applies centerCrop with the given gravity; the other branch loads
            // without a crop.
            if (fallbackToNetwork) {
                picassoRequest
                        .centerCrop(gravity)
                        .placeholder(placeholderId)
                        .into(imageView, imageLoadCallback)
            } else {
                // When a refresh is forced, the current image stays visible as the placeholder
                // instead of briefly showing the default placeholder.
                if (oldDrawable != null && invalidateCache) {
                    picassoRequest.placeholder(oldDrawable)
                            .into(imageView, imageLoadCallback)
                } else {
                    picassoRequest.placeholder(placeholderId)
                            .into(imageView, imageLoadCallback)
                }
            }
            imageView.tag = url
        } else {
            // Without a usable URL, the placeholder is shown at once and the callback is told the
            // load failed.
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            imageView.setImageResource(placeholderId)
            callback?.invoke(false)
        }
    }

    @JvmStatic
    fun logImageLoadError(e: Throwable?, url: String?) {
        val msg = "failed to load image: ${url}${if (e != null) "\nError: ${e::class.java} - ${e.message}" else ""}"
        MfLogger.logDebug(this) { "MPUI $msg" }
        MfLogger.logInfoDebug(this) { "MPUI - $msg" }
        // Crash reporting happens only when the lobby service enables the "logImageFailedLoading"
        // feature; the debug logs are always written.
        if (MfLobbyService.getInstance().isEnabled("logImageFailedLoading")) {
            CrashReporter.logExceptionWithMessage(e, url)
        }
    }

    @VisibleForTesting
    fun validateUrl(urlString: String?): String {
        // Null or blank input is logged and replaced by a fixed fallback URL, so Picasso always
        // receives a non-empty string.
        if (urlString.isNullOrBlank()) {
            MfLogger.logFail(this) { "Mf - Invalid URL value. Can not be used with Picasso. Fix your code" }
            return "https://hope.98FE4C00B45F4B3FB2062DFC0A59F03E/mak.png"
        }
        return urlString
    }

    fun toCircleBitmap(bitmap: Bitmap): Bitmap {
        // The output is a square whose side is the shorter source side. The source rect covers the
        // whole bitmap at its top-left, so a 300x200 input keeps its left 200x200 area, which is
        // not centered.
        val output = if (bitmap.width > bitmap.height) {
            Bitmap.createBitmap(bitmap.height, bitmap.height, Bitmap.Config.ARGB_8888)
        } else {
            Bitmap.createBitmap(bitmap.width, bitmap.width, Bitmap.Config.ARGB_8888)
        }
        val canvas = Canvas(output)
        val paint = Paint()
        val rect = Rect(0, 0, bitmap.width, bitmap.height)
        val size = if (bitmap.width > bitmap.height) bitmap.height else bitmap.width
        val radius = size / 2f;

        paint.isAntiAlias = true
        canvas.drawARGB(0, 0, 0, 0)
        paint.color = 0xff424242.toInt()
        canvas.drawCircle(radius, radius, radius, paint)
        // SRC_IN keeps source pixels only where the circle was drawn on the transparent canvas.
        // The input bitmap is not recycled here.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        canvas.drawBitmap(bitmap, rect, rect, paint)
        return output
    }
}
