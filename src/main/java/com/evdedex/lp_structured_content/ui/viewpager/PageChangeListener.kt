package com.evdedex.lp_structured_content.ui.viewpager

import androidx.viewpager.widget.ViewPager
import com.evdedex.lp_structured_content.ui.visitor.ContainerOperations

/**
 * [ViewPager.SimpleOnPageChangeListener] that triggers [ContainerOperations.onPageScrolled]
 *
 * @property operations Optional [ContainerOperations] instance invoked during page scrolling
 */
internal class PageChangeListener(
    private val operations: ContainerOperations?
) : ViewPager.SimpleOnPageChangeListener() {
    /**
     * Forwards the scroll event to [operations], if any
     */
    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
        // The base listener runs first, then the event is forwarded unchanged.
        super.onPageScrolled(position, positionOffset, positionOffsetPixels)
        // With a null operations, scroll events reach nothing beyond the base listener.
        operations?.onPageScrolled(position, positionOffset, positionOffsetPixels)
    }

    companion object
}
