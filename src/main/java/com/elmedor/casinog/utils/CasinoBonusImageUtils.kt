/*
 * Fills bonus-game views: one function writes an expiry label, and the other loads a bonus image
 * through PicassoImageUtils' request builder. The loader stores the last requested URL in the
 * view's tag so that repeated binds skip reloading, and its callback shows the error placeholder
 * when a load fails.
 */
package com.elmedor.casinog.utils

import android.view.Gravity
import android.widget.TextView
import com.elmedor.casinog.models.MfCasinoBonusGame
import com.elmedor.casinog.utils.PicassoImageUtils.buildPicassoRequest
import com.elmedor.casinog.utils.PicassoImageUtils.logImageLoadError
import com.elmedor.casinog.views.AspectRatioImageView
import com.squareup.picasso.Callback

object CasinoBonusImageUtils {

    class BonusImageLoadCallback(private val url: String?, private val view: AspectRatioImageView, private val placeholder: Int) : Callback.EmptyCallback() {

        override fun onError(e: Exception?) {
            logImageLoadError(e, url)
            view.setImageResource(placeholder)
        }
    }


    fun setExpiryText(textView: TextView?, bonusProgress: MfCasinoBonusGame?) {
        // Shows "---" when there is no progress object, when expiryTime is zero or less, or when
        // the formatter returns null; otherwise expiryTime is divided by 1000 first, so 90000
        // becomes 90.
        textView?.text = if (bonusProgress != null) {
            val expiryTime = bonusProgress.expiryTime
            (if (expiryTime > 0L) TimeFormatUtils.formatTimeNow(expiryTime / 1000) else "---") ?: "---"
        }
        else "---"
    }

    fun loadBonusImage(imageView: AspectRatioImageView?, baseUrl: String?, imageUrl: String, placeholder: Int, loadingPlaceholder: Int, measuredHeight: Int, aspectRatio: Float) {
        // A null or empty baseUrl leaves url null, which ends in the placeholder branch; otherwise
        // base "B/" and image "x.png" give "B/ng/x.png".
        val url = if (baseUrl.isNullOrEmpty()) null else "${baseUrl}ng/$imageUrl"

        if (imageView == null) return
        if (url != null && url == imageView.tag) return

        if (StringUtils.isNonEmptyString(url)) {
            val picassoRequest = buildPicassoRequest(url)
            picassoRequest.centerCrop(Gravity.CENTER)
            // Height 200 with ratio 1.5 gives a width of 300. If either size is not positive,
            // fit() waits for the view's laid-out size instead.
            val targetWidth = (measuredHeight * aspectRatio).toInt()

            if (targetWidth > 0 && measuredHeight > 0) {
                picassoRequest.resize(targetWidth, measuredHeight)
            } else {
                picassoRequest.fit()
            }

            picassoRequest
                    .placeholder(loadingPlaceholder)
                    .into(imageView, BonusImageLoadCallback(url, imageView, placeholder))

            // The tag is set once the request is queued, even if the load later fails, so a repeat
            // call with the same URL returns at the check above.
            imageView.tag = url
        } else {
            imageView.setImageResource(placeholder)
        }
    }

}
