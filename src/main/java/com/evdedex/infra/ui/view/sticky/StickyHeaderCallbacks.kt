package com.evdedex.infra.ui.view.sticky

import android.view.View

/**
 * Callbacks interface for sticky headers
 */
interface StickyHeaderCallbacks {

    /**
     * Check if item is a sticky header
     */
    fun isSticky(position: Int): Boolean

    /**
     * Listener for notifications when sticky header is attached or sticky header view is updated
     */
    interface StickyHeaderListener {

        /**
         * Both callbacks receive the sticky header view; only the update callback is also given a
         * position.
         */
        fun onStickyHeaderAttached(stickyHeader: View)

        fun onStickyHeaderUpdated(stickyHeader: View, position: Int)
    }
}
