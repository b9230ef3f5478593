/*
 * Shows a web popup for new games, styled with the new-games-popup-style entry. It dismisses
 * itself 3 seconds after its view is created unless resizeView runs first, which cancels that
 * pending dismiss.
 */
package com.elmedor.casinog.fragments

import android.os.Bundle
import android.view.View
import com.elmedor.casinog.App
import com.elmedor.casinog.fragments.dialogs.WebScreenPopupFragment
import com.elmedor.casinog.views.StyleBinder
import com.elmedor.auth.JsonUtils
import com.elmedor.auth.StyleManager2
import uspa.elmedor.casino.R

class NewGamesPopupDialog : WebScreenPopupFragment() {
    /**
     * A single Runnable instance is kept so that removeCallbacks can match the one that was
     * posted.
     */
    private val dismissRunnable = Runnable { dismiss() }

    /**
     * Any resize before the 3 seconds pass cancels the auto-dismiss, so the popup then stays open.
     */
    override fun resizeView(width: Int, height: Int) {
        // Cancel the pending auto-dismiss
        App.mainHandler.removeCallbacks(dismissRunnable)
        super.resizeView(width, height)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val style = JsonUtils.asObject(
            StyleManager2.getInstance().getStyle("new-games-popup-style")
        )
        StyleBinder.applyStyleToChildren(
            view.findViewById(R.id.webscreen_fragment_layout),
            style,
            true
        )

        // Dismiss popup after 3s
        App.mainHandler.postDelayed(dismissRunnable, 3000L)
    }

    companion object {
        @JvmStatic
        fun newInstance(webPath: String, html: String?): NewGamesPopupDialog {
            // Configures the popup through WebScreenFragment.newWebScreen with the given path, the
            // optional html and the "sn.newgames" key.
            return NewGamesPopupDialog().also {
                WebScreenFragment.newWebScreen(it, webPath, html, "sn.newgames")
            }
        }
    }
}
