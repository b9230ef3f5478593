/*
 * Shows a web screen as a prompt that the user cannot close: it has no close button, reports that
 * it should not close and disables every drawer type. It takes 80% of the width in landscape and
 * 55% in portrait.
 */
package com.elmedor.casinog.fragments

import com.elmedor.mpbba.api.FragmentDelegate

class GenericPromptDialog : ResizedWebScreenFragment() {
    companion object {
        /**
         * Create a prompt web screen without a close button.
         * @return resized web screen instance
         */
        @JvmStatic
        fun newInstance(args: String, userData: String?, screenName: String): GenericPromptDialog {
            return WebScreenFragment.newWebScreenWithIndex(GenericPromptDialog(), args, userData, screenName, 110)
        }
    }

    override fun isDrawerEnabled(type: FragmentDelegate.DrawerType): Boolean {
        return false
    }

    override fun widthRatio(landscape: Boolean): Float {
        return if (landscape) 0.8f else 0.55f
    }

    override fun shouldClose(): Boolean {
        return false
    }

    override fun hasCloseButton(): Boolean {
        return false
    }
}
