/*
 * Provides a loyalty widget web container tied to one LoyaltyWidgetPage chosen at construction,
 * with LoyaltyModule added to the parent's modules. The page's path is written into every URL
 * passed to setUrl. The enum maps each page to the path used for that purpose.
 */
package com.elmedor.casinog.containers

import com.elmedor.casinog.containers.LoyaltyWidgetContainer.Companion.LoyaltyWidgetPage
import com.elmedor.mf.starswebmodules.LoyaltyModule
import com.elmedor.mpbba.api.utils.UrlUtils
import com.elmedor.mpbba.impl.components.StarsWebComponent
import com.elmedor.mpsrv.PYRWebTokenType

/**
 * The page chosen at construction sets the fragment on every URL given to setUrl.
 */
class LoyaltyWidgetContainer(private val widgetPage: LoyaltyWidgetPage) : StarsWebComponent() {

    companion object {
        fun create(page: LoyaltyWidgetPage): LoyaltyWidgetContainer {
            return LoyaltyWidgetContainer(page)
        }

        enum class LoyaltyWidgetPage(val path: String) {
            LOBBY("mobile"),
            DETAILS("mobile-detail"),
            GAME("game")
        }
    }


    override fun setUrl(url: String?) {
        super.setUrl(url?.let { UrlUtils.safeParseUri("LoyaltyWidgetContainer", it).buildUpon().fragment(widgetPage.path).toString() })
    }


    override fun registerModules() {
        super.registerModules()
        registerModule(LoyaltyModule())
    }


    override fun getBaseUrl(): String = "loyalty_widget_refresh"

    override fun getWebTokenType() = PYRWebTokenType.PYRT_RationalWebServices
}
