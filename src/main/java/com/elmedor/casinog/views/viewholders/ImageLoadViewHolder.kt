/*
 * Base recycler row built around one icon view. Subclasses call loadImage to fetch an image by URI
 * into that view through PicassoImageUtils, with a loader placeholder picked from gameId. They may
 * also override onSelectedChanged, which does nothing here.
 */
package com.elmedor.casinog.views.viewholders

import android.view.Gravity
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.elmedor.casinog.utils.PicassoImageUtils

abstract class ImageLoadViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * This is null when the row's layout has no view with this id. loadImage passes it on as it
     * is.
     */
    val iconView: ImageView? = itemView.findViewById(com.appsflyer.R.id.icon)

    /**
     * The loader icon shown until the image arrives is chosen from gameId.
     */
    @JvmOverloads
    protected fun loadImage(
        gameId: Long?,
        uri: String?,
        cb: ((Boolean) -> Unit)? = null,
        gravity: Int = Gravity.CENTER,
        invalidateCache: Boolean = false,
        fallbackToNetwork: Boolean = true,
    ) {
        val placeholder = PicassoImageUtils.pickLoaderIcon(gameId)
        PicassoImageUtils.loadImageWithCallback(iconView, uri, placeholder, cb, gravity, invalidateCache, fallbackToNetwork)
    }

    open fun onSelectedChanged(selected: Boolean) {}
}
