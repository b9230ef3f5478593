/*
 * Binds the casino races promo header. The constructor applies the races_header style and sets up
 * the See All button once. Each bind rebuilds the terms label's layout rules, the logo and the
 * banners, and then sets banner visibility from lobby flags. The phone layout's terms placement
 * depends on the button visibility chosen in the constructor, so the two stay linked.
 */
package com.elmedor.casinog.views.viewholders

import android.view.View
import android.widget.RelativeLayout
import androidx.annotation.DrawableRes
import com.elmedor.casinog.databinding.RacesPromoBinding
import com.elmedor.casinog.utils.DisplayUtils
import com.elmedor.casinog.utils.PicassoImageUtils
import com.elmedor.casinog.views.StyleBinder
import com.elmedor.auth.JsonUtils
import com.elmedor.auth.MfLobbyService
import com.elmedor.auth.MfRAMService
import com.elmedor.auth.NavigatorFacade
import com.elmedor.auth.StyleManager2
import com.elmedor.auth.TextResources
import com.elmedor.core.action.ActionHandler
import com.elmedor.core.action.ScreenActionHandler
import com.elmedor.mf.casinoraces.MfCasinoRacesProvider
import com.elmedor.mf.license.BrandLicense
import com.elmedor.mf.license.UnitedKingdomLicense
import com.squareup.picasso.Picasso
import jp.wasabeef.picasso.transformations.RoundedCornersTransformation
import uspa.elmedor.casino.R

internal class RacesHeaderViewHolder(itemView: View, showSeeAllRaces: Boolean) : AbstractHolder(itemView) {
    private val binding: RacesPromoBinding = RacesPromoBinding.bind(itemView)

    init {
        val style = StyleManager2.getInstance().getStyle("races_header")
        StyleBinder.styleView(itemView, JsonUtils.asObject(style))

        val hasCasinoRaces = MfLobbyService.getInstance().hasCasinoRaces() || MfLobbyService.getInstance().hasCasinoRacesInMenu()
        with(binding.btnSeeAllRaces) {
            // The button shows only when the caller asks for it and the lobby has no casino races
            // in either the lobby or the menu; showSeeAllRaces true with hasCasinoRaces false
            // gives VISIBLE.
            visibility = if (!showSeeAllRaces || hasCasinoRaces) View.GONE else View.VISIBLE
            setOnClickListener {
                // Pushes the casino races lobby screen onto whichever fragment currently has
                // focus.
                val action = ScreenActionHandler.createPushedAction("sn.casinoraces.lobby")
                ActionHandler.getInstance().executeAction(NavigatorFacade.getFragmentInFocus(), action)
            }
        }
    }

    /**
     * Recomputed on every read, so a change in dark mode is seen on the next bind.
     */
    private val darkSuffix get() = if (DisplayUtils.isDarkMode) "_dark" else ""

    private fun updateLayout() {
        // Radius 25 with no margin rounds all corners of both banners.
        val framesTransform = RoundedCornersTransformation(25, 0, RoundedCornersTransformation.CornerType.ALL)
        val termsLp = binding.termsConditions.layoutParams as RelativeLayout.LayoutParams

        // The logo name depends on branding and dark mode; Vegas branding in dark mode gives
        // "&ic_vegas_races_logo_dark".
        binding.casinoRacesLogo.setImageResource(PicassoImageUtils.resolveDrawable(when (MfRAMService.getInstance().isVegasBrandingActive()) {
            true -> "&ic_vegas_races_logo$darkSuffix"
            false -> "&ic_casino_races_logo$darkSuffix"
        }))

        @DrawableRes val racesOnLobbyRes = if (DisplayUtils.isPhone()) R.drawable.casino_races_promo_banner else R.drawable.casino_races_promo_banner_tablet

        val ukBannerId: Int
        if (DisplayUtils.isPhone()) {
            ukBannerId = R.drawable.race_promo_banner_uk
        } else {
            ukBannerId = R.drawable.race_promo_banner_uk_tab
        }
        // The UK banner image is loaded only under the UK license, while bind sets its visibility
        // from a separate lobby flag.
        if (BrandLicense.getActiveLicense() == UnitedKingdomLicense.instance) {
            Picasso.get().load(ukBannerId).transform(framesTransform).into(binding.ukBanner)
        }

        with(binding) {
            if (DisplayUtils.isPhone()) {
                if (btnSeeAllRaces.visibility == View.VISIBLE) {
                    // Rules added with addRule stay on the same layout params across binds; only
                    // END_OF is cleared explicitly.
                    termsLp.addRule(RelativeLayout.START_OF, R.id.btnSeeAllRaces)
                } else {
                    termsLp.addRule(RelativeLayout.ALIGN_PARENT_END)
                }
                termsConditions.text = TextResources.translate("TXTMOB_TXC")
                // Longer labels are kept clear of the logo
                when (termsConditions.text.length > 7) {
                    // An eight-character label gets END_OF; seven characters or fewer has the rule
                    // removed.
                    true -> termsLp.addRule(RelativeLayout.END_OF, R.id.casinoRacesLogo)
                    false -> termsLp.removeRule(RelativeLayout.END_OF)
                }

                Picasso.get().load(racesOnLobbyRes).transform(framesTransform).into(racesPromoBanner)
            } else {
                // On tablets the label always sits right of the logo and uses the longer
                // translated text.
                termsLp.addRule(RelativeLayout.RIGHT_OF, R.id.casinoRacesLogo)

                termsConditions.text = TextResources.translate("TXTCLI_Terms_X_Conditions")

                Picasso.get().load(racesOnLobbyRes).transform(framesTransform).into(racesPromoBanner)
            }
            // Assigning the params back applies the rule changes to the label.
            termsConditions.layoutParams = termsLp

            termsConditions.setOnClickListener { openCasinoRaces(it) }
        }
    }

    fun bind() {
        // Layout is rebuilt first, then visibility is set, so a UK banner that is loaded but
        // flagged off stays hidden.
        updateLayout()

        with(binding) {
            ukBanner.visibility = if (MfLobbyService.getInstance().isRacesUkBanner()) View.VISIBLE else View.GONE
            racesPromoBanner.visibility = if (!MfLobbyService.getInstance().isRacesPromoOnLobby()) View.GONE else View.VISIBLE
        }
    }

    private fun openCasinoRaces(v: View) {
        MfCasinoRacesProvider.verifyTerms()
    }
}
