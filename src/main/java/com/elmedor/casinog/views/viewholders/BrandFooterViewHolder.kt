/*
 * Renders the legal footer: HTML text and logos from the licence's legal JSON, plus a clock driven
 * by a runnable posted to the main handler. Construction sets the RAM service brand from the
 * "brand" value in the style JSON. It also creates a one-shot refresh listener, which refreshes
 * the footer, unregisters itself and clears the field. Both bind methods ignore their arguments
 * and just refresh.
 */
package com.elmedor.casinog.views.viewholders

import android.view.View
import com.google.gson.JsonObject
import com.elmedor.casinog.databinding.LogosClockBinding
import com.elmedor.casinog.models.lobby.WidgetModel
import com.elmedor.casinog.utils.NativeLegalFooterUtils
import com.elmedor.auth.JsonUtils
import com.elmedor.auth.LobbyListener2
import com.elmedor.auth.MfLobbyService
import com.elmedor.auth.MfRAMService
import com.elmedor.auth.StyleManager2
import com.elmedor.mf.regulator.ResponsibleGamingIcons

/**
 * A view holder displaying the legal footer with its logos and clock.
 */
class BrandFooterViewHolder(view: View, private val brandCode: String) : CasinoBaseViewHolder(view, brandCode) {
    private val binding = LogosClockBinding.bind(view)
    private var refreshListener: LobbyListener2? = null

    override fun bindData(json: JsonObject, position: Int) {
        refreshLegalFooter()
    }

    override fun bindWidget(model: WidgetModel, position: Int) {
        refreshLegalFooter()
    }

    private fun refreshLegalFooter() {
        val legalJson = MfLobbyService.getInstance().legalJsonForLicense
        // With no legal JSON, the HTML and logos keep whatever they showed before, but the clock
        // updater is still posted.
        if (legalJson != null) {
            // A missing base icon URL setting becomes an empty string.
            val baseIconUrl = MfLobbyService.getInstance().getConfigString("legal_footer_base_icon_url") ?: ""
            NativeLegalFooterUtils.setLegalHtml(legalJson, binding.tvHtml)
            NativeLegalFooterUtils.populateLogos(binding.root, legalJson, baseIconUrl)
        }

        ResponsibleGamingIcons.mainHandler.post(NativeLegalFooterUtils.DateVersionUpdater(binding.tvClock))
    }

    fun setRefreshListener(refreshListener: LobbyListener2?) {
        this.refreshListener = refreshListener
    }

    init {
        val brandVersion = JsonUtils.getString(StyleManager2.getStyleJson(brandCode), "brand")
        MfRAMService.getInstance().setBrand(brandVersion)

        // One-shot: after a single refresh it unregisters itself and clears refreshListener.
        refreshListener = object : LobbyListener2() {
            override fun onRefresh() {
                refreshLegalFooter()
                unregister()
                setRefreshListener(null)
            }
        }
    }

    companion object
}
