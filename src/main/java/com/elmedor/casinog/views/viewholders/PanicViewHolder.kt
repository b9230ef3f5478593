/*
 * Binds a navbar entry with the panic variant. It orders the icon and text views, styles each from
 * the item's extras, sets a title and wires click handlers whose behaviour depends on the panic
 * config. Items of other variants get only the base LobbyActionViewHolder binding.
 */
package com.elmedor.casinog.views.viewholders

import android.view.Gravity
import android.view.View
import androidx.fragment.app.Fragment
import com.elmedor.casinog.databinding.NavbarIconViewBinding
import com.elmedor.casinog.models.LobbyItem
import com.elmedor.casinog.utils.DisplayUtils
import com.elmedor.casinog.views.StyleBinder
import com.elmedor.auth.JsonUtils
import com.elmedor.auth.StyleManager2
import com.elmedor.mf.extensions.ViewExtensionsKt
import com.elmedor.mf.panic.PanicManager
import com.elmedor.mpsrv.Translation
import uspa.elmedor.casino.R

open class PanicViewHolder : LobbyActionViewHolder {

    private val binding: NavbarIconViewBinding = NavbarIconViewBinding.bind(itemView)

    constructor(itemView: View, screenName: String?, fragment: Fragment, allowBack: Boolean = false) : super(itemView, screenName, fragment, allowBack) {
    }

    private fun setupClickListeners() {
        // Removes any click listener on the whole item, so taps reach only the icon and the text
        // views.
        itemView.setOnClickListener(null)
        val binding = binding
        // With longPress on, a long press on either view opens the panic dialog and a short tap
        // shows the panic info. Otherwise a tap on the text shows the info and a tap on the icon
        // opens the dialog.
        if (PanicManager.getPanicConfig().longPress) {
            ViewExtensionsKt.setOnLongClickAction(binding.navbarIconText) {
                PanicManager.showPanicDialog()
            }
            ViewExtensionsKt.setOnLongClickAction(binding.navbarIconView) {
                PanicManager.showPanicDialog()
            }

            binding.navbarIconText.setOnClickListener { onPanicTitleClick(it) }
            binding.navbarIconView.setOnClickListener { onPanicImageClick(it) }
        } else {
            binding.navbarIconText.setOnClickListener { onPanicDefaultClick(it) }
            binding.navbarIconView.setOnClickListener { onPanicFallbackClick(it) }

        }
    }

    override fun bindLobbyItem(item: LobbyItem) {
        super.bindLobbyItem(item)
        val binding = binding
        if (item.variant == "panic") {
            val titleStyleName = JsonUtils.getStringAt(item.extras, "title", "style") ?: ""
            val imageStyleName = JsonUtils.getStringAt(item.extras, "image", "style") ?: ""
            // reverse is passed to switchViews to swap the icon and text positions, and it also
            // right-aligns the text.
            val reversePanic = JsonUtils.getBoolean(item.extras, "reverse", false)

            DisplayUtils.switchViews(binding.navbarIconView, binding.navbarIconText,
                R.id.bodyLayout, R.id.navbar_icon_text,
                R.id.navbar_icon_view, reversePanic)

            StyleBinder.applyStyle(binding.navbarIconText, StyleManager2.getInstance().getStyle(titleStyleName))
            StyleBinder.applyStyle(binding.navbarIconView, StyleManager2.getInstance().getStyle(imageStyleName))

            // Listeners are set after styling and only for the panic variant, so other variants
            // keep the base click handling.
            setupClickListeners()

            // Default panic title when none is set
            if (item.title == null && item.variant.equals("panic")) {
                // A null title is replaced with the translated default and written back to the
                // item, so later binds of the same item keep it.
                item.title = Translation.translate("TXTCLI_24h_Lockout")
            }
            binding.navbarIconText.text = item.title
            binding.navbarIconText.gravity = if (reversePanic) Gravity.END or Gravity.CENTER_VERTICAL else Gravity.START or Gravity.CENTER_VERTICAL
        }
    }

    private fun onPanicTitleClick(view: View) {
        PanicManager.showPanicInfoDelayed()
    }

    private fun onPanicImageClick(view: View) {
        PanicManager.showPanicInfoDelayed()
    }

    private fun onPanicDefaultClick(view: View) {
        PanicManager.showPanicInfoDelayed()
    }

    private fun onPanicFallbackClick(view: View) {
        PanicManager.showPanicDialog()
    }
}
