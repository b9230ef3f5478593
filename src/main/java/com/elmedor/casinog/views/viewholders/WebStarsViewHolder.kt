package com.elmedor.casinog.views.viewholders

import android.view.View
import android.view.ViewGroup
import androidx.core.view.forEach
import androidx.fragment.app.Fragment

/**
 * Lobby cell that hosts a stars rewards web widget; the widget loads its page itself.
 */
open class WebStarsViewHolder(view: View) : LobbyItemViewHolder(view) {

    open fun isSelected(): Boolean = itemView.isSelected

    override fun bindContent(fragment: Fragment?) {
        // bind hid every child; the widget is shown again here.
        (itemView as? ViewGroup)?.forEach { it.visibility = View.VISIBLE }
    }
}
