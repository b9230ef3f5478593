/*
 * Popup web screen that fixes one load decision and builds its instances through
 * WebScreenFragment's shared argument setup.
 */
package com.elmedor.casinog.fragments.dialogs

import android.net.Uri
import android.webkit.WebView
import com.elmedor.casinog.fragments.WebScreenFragment

/**
 * Web screen shown as popup dialog
 */
class WebDialogFragment : WebScreenPopupFragment() {

    /**
     * Answers true for any WebView and any uri, null included.
     */
    protected override fun shouldOverrideLoad(view: WebView, uri: Uri?) = true

    companion object {

        @JvmStatic
        fun create(url: String, title: String?, brand: String, scaleIndex: Int,
                   usePortraitScaleForLandscape: Boolean, preserveTabBar: Boolean): WebDialogFragment {
            // The cast throws ClassCastException if the returned object is not a
            // WebDialogFragment.
            return WebScreenFragment.putBaseArgumentsWithFlag(
                WebDialogFragment(),
                url,
                title,
                brand,
                scaleIndex,
                usePortraitScaleForLandscape,
                preserveTabBar,
            ) as WebDialogFragment
        }
    }
}
