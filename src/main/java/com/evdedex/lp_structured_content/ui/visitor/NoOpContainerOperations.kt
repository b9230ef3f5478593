/*
 * Implements every ContainerOperations call with an empty body, for callers that need an instance
 * but want no image, tooltip, scroll or refresh handling.
 */
package com.evdedex.lp_structured_content.ui.visitor

import android.widget.ImageView

/**
 * No-op [ContainerOperations].
 */
internal class NoOpContainerOperations : ContainerOperations {
    override fun showImage(imageView: ImageView, imageUrl: String) {}
    override fun hideTooltip() {}
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
    override fun refresh() {}
}
