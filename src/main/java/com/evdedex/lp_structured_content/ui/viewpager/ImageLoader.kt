package com.evdedex.lp_structured_content.ui.viewpager

import android.widget.ImageView

/**
 * Defines an interface for loading images into an [ImageView].
 */

interface ImageLoader {
    /**
     * Receives the target view and the URL string to load into it.
     */
    fun loadImage(imageView: ImageView, imageUrl: String)
}
