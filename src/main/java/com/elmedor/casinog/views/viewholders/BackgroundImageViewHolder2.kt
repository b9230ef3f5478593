/*
 * Loads a background image into a lobby item. The style JSON named at construction supplies a
 * backgroundImage.uri, which goes through the Picasso helpers into the binding's backgroundImage
 * view, with a loader icon as placeholder and as fallback on failure.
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

class BackgroundImageViewHolder2 : LobbyIconsViewHolder {
    private val styleName: String?
    private val binding5: ClubDetailBinding

    constructor(itemView: View, styleName: String?, fragment: Fragment) : super(itemView, styleName ?: "", fragment) {
        this.styleName = styleName
        binding5 = ClubDetailBinding.bind(itemView)
        loadBackground(false)
    }

    private fun loadBackground(isReload: Boolean) {
        val style = StyleManager2.getStyleJson(styleName)
        val backImageUrl = JsonUtils.getString(style, "backgroundImage.uri")
        val view = binding5.backgroundImage
        // Tablets get the wide loader icon and phones the normal one; both pickers receive 0L.
        val placeholderIcon = if (DisplayUtils.isTablet()) PicassoImageUtils.pickWideLoaderIcon(0L) else PicassoImageUtils.pickLoaderIcon(0L)

        val fail: (Boolean) -> Unit = { success ->
            if (!success) view.setImageResource(placeholderIcon)
        }

        // The load is posted to the view's message queue rather than started inside the
        // constructor.
        view.post {
            PicassoImageUtils.loadImageWithCallback(view, backImageUrl, placeholderIcon, fail, invalidateCache = isReload)
        }
    }

    /**
     * A save event reloads with isReload true, which passes invalidateCache so the image is
     * fetched again instead of reused.
     */
    private val backgroundListener: LobbyListener = object : LobbyListener() {
        override fun onSaved() {
            loadBackground(true)
        }
    }
}
