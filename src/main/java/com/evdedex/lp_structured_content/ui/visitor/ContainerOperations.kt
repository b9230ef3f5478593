package com.evdedex.lp_structured_content.ui.visitor

import android.widget.ImageView

/**
 * Container ViewHolder's visitor.
 */
internal interface ContainerOperations {
    /**
     * Bind the provided [imageUrl] to the [imageView].
     *
     * @param imageView [ImageView] instance where the image view is hosting on UI
     * @param imageUrl is the image url string of current content item
     */
    fun showImage(imageView: ImageView, imageUrl: String)

    /**
     * Hide any shown [com.evdedex.lp_structured_content.ui.viewholder.LpTextView] tooltip
     *
     */
    fun hideTooltip()

    /**
     * Notify container list about pagination
     *
     * @param position Position index of the first page currently being displayed.
     * @param positionOffset Value from [0, 1) indicating the offset from the page at position.
     * @param positionOffsetPixels Value in pixels indicating the offset from position.
     */
    fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int)

    /**
     * Refresh the [Button] or the [com.evdedex.lp_structured_content.ui.viewholder.LpTextView]
     * enabled status
     */
    fun refresh()
}
