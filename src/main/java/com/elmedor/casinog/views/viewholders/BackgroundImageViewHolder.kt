/*
 * Loads this view holder's background image from the style JSON stored under cacheKey, reading the
 * "backgroundImage.uri" entry. It picks a loader icon, wide on tablets, that serves both as the
 * placeholder and as the image left in place when loading fails. The load is posted to the image
 * view's message queue.
 */
package com.elmedor.casinog.views.viewholders

import android.view.View
import androidx.fragment.app.Fragment
import com.elmedor.casinog.databinding.ClubDetailBinding
import com.elmedor.casinog.utils.DisplayUtils
import com.elmedor.casinog.utils.PicassoImageUtils
import com.elmedor.auth.JsonUtils
import com.elmedor.auth.LobbyListener
import com.elmedor.auth.StyleManager2

class BackgroundImageViewHolder(
    itemView: View,
    private val cacheKey: String?,
    fragment: Fragment
) : GameCategoryViewHolder(itemView, cacheKey, fragment) {

    private val binding4 = ClubDetailBinding.bind(itemView)

    /**
     * When onLicAction is true, the value is passed to the loader as invalidateCache; the init
     * call uses the default false.
     */
    private fun loadBackground(onLicAction: Boolean = false) {
        val style = StyleManager2.getStyleJson(cacheKey)
        val imageUri = JsonUtils.getString(style, "backgroundImage.uri")
        binding4.backgroundImage.run {
            val redrawOnLicAction = onLicAction
            // The same icon is passed as the loader's placeholder and reused by the failure
            // callback below.
            val iconResId =
                if (DisplayUtils.isTablet()) PicassoImageUtils.pickWideLoaderIcon(0) else PicassoImageUtils.pickLoaderIcon(0)
            // This callback only acts on failure, where it puts the loader icon back; on success
            // it leaves the loaded image as it is.
            val callback = fun (isSuccess: Boolean) {
                if (!isSuccess) {
                    setImageResource(iconResId)
                }
            }
            // Image loading is deferred to the view's message queue
            post {
                PicassoImageUtils.loadImageWithCallback(
                    this,
                    imageUri,
                    iconResId,
                    callback,
                    invalidateCache = redrawOnLicAction
                )
            }
        }
    }

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so binding4 above is
     * already set when this runs. Moving this block above that property would make loadBackground
     * read an uninitialized binding.
     */
    init {
        loadBackground()
    }

    private val reloadCallback = object : LobbyListener() {
        override fun onSaved() {
            loadBackground(onLicAction = true)
        }
    }
}
