/*
 * Drives one sign-up page that collects consent switches, an optional promo-code field and
 * license-dependent notices, storing results on the base class's data object. bindData wires
 * listeners and fills each switch label asynchronously: UrlResolverService resolves a URL key, and
 * LinkTextCallback translates the label with that URL and renders it as HTML. Every toggle goes
 * through onSwitchChanged, which keeps the select-all switch in step without re-triggering it and
 * recomputes allValid. isDataEmpty runs the visible validation that marks unchecked required
 * switches and shows the error. The selectingAll flag keeps per-switch analytics quiet while
 * select-all checks every switch.
 */
package com.elmedor.casinog.views.viewholders

import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.get
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonObject
import com.elmedor.mf.license.BrandLicense
import com.elmedor.auth.LobbyListener2
import com.elmedor.auth.MfLobbyService
import com.elmedor.auth.MfRAMService
import com.elmedor.auth.ResponseCallback
import com.elmedor.auth.SnowplowInputTracker
import com.elmedor.auth.TextResources
import com.elmedor.auth.UrlResolverService
import com.elmedor.casinog.analytics.AnalyticsEvent
import com.elmedor.casinog.analytics.CasinoAnalytics
import com.elmedor.casinog.analytics.GaiAnalytics
import com.elmedor.casinog.text.StringTextWatcher
import com.elmedor.casinog.text.method.AnalyticsLinkMovementMethod
import com.elmedor.casinog.utils.StringUtils
import com.elmedor.casinog.utils.UiHelper
import com.elmedor.casinog.views.MfErrorView
import com.elmedor.casinog.views.MfGdprSwitchView
import com.elmedor.core.deeplinks.DeepLinkHandler2
import com.elmedor.mpsrv.Authorization
import com.elmedor.mpsrv.Error
import com.elmedor.mpsrv.PYRWebTokenType
import uspa.elmedor.casino.R
import java.util.Locale

class AcceptTermsViewHolder(itemView: View, tag: String?, fragment: Fragment) : R2DBaseViewHolder(itemView, tag, fragment) {

    /*
     * Helper class to insert a link into TextView content.
     */
    class LinkTextCallback(private val arg: String?, private val key: String,
                           private val prefix: String?, private val textView: TextView) : ResponseCallback {
        /**
         * Runs only when resolution succeeded with a non-null result; otherwise the TextView keeps
         * its current text. The resolved URL string is the last translation argument, after arg
         * when one is given. The prefix held here is the caller's preMessage, not a URL key.
         */
        override fun onResult(response: Any?, extra: Any?, error: Error?) {
            if (error == null && extra != null) {
                var result = extra.toString()
                if (arg != null)
                    result = TextResources.translate(key, arg, result)
                else
                    result = TextResources.translate(key, result)
                if (prefix != null)
                    result = prefix + result
                result = StringUtils.unlinkEmptyAnchors(result)
                val spanned = StringUtils.htmlToSpanned(result)
                textView.text = spanned
            }
        }
    }

    private val optionalContainer: TextInputLayout? = itemView.findViewById(R.id.tilOptional)
    private val optionalInput: TextInputEditText? = itemView.findViewById(R.id.etOptional)
    private val optionalLabel: TextView? = itemView.findViewById(R.id.tvOptionalLabel)
    private val switchAllView: RelativeLayout? = itemView.findViewById(R.id.rlSelectAll)
    private val switchLabel: TextView? = itemView.findViewById(R.id.tvSelectAllLabel)
    private val switchContainer: ConstraintLayout? = itemView.findViewById(R.id.clSwitchLayout)
    private val eulaSwitch: MfGdprSwitchView? = itemView.findViewById(R.id.gsEula)
    private val privacySwitch: MfGdprSwitchView? = itemView.findViewById(R.id.gsPrivacy)
    private val rulesSwitch: MfGdprSwitchView? = itemView.findViewById(R.id.gsGameRules)
    private val accountSwitch: MfGdprSwitchView? = itemView.findViewById(R.id.gsGameAccount)
    private val noticesSwitch: MfGdprSwitchView? = itemView.findViewById(R.id.gsMarketing)
    private val protectionSwitch: MfGdprSwitchView? = itemView.findViewById(R.id.gsProtection)
    private val tapToLearnSwitch: MfGdprSwitchView? = itemView.findViewById(R.id.gsTapToLearn)
    private val errorView: MfErrorView? = itemView.findViewById(R.id.errorView)
    private val selectAllCheckbox: SwitchCompat? = itemView.findViewById(R.id.scSelectAllSwitch)
    private val playMoneyInfoLayout: CardView? = itemView.findViewById(R.id.cvPlayMoneyInfo)
    private val infoLabel: TextView? = itemView.findViewById(R.id.tvInfo)
    /**
     * Holds the five consent switches that select-all drives. The protection and tap-to-learn
     * switches are left out, and the marketing switch is included even though validation never
     * requires it.
     */
    private val switchList = arrayOf(noticesSwitch, eulaSwitch, privacySwitch, accountSwitch, rulesSwitch)
    private var consentListener: LobbyListener2? = null
    /**
     * True only while onSelectAllChanged is checking every switch, so onSwitchChanged skips its
     * per-switch analytics during that loop.
     */
    private var selectingAll = false
    /**
     * Set only by updateValidity, so it reflects the last validation run rather than the current
     * switch states.
     */
    private var allValid = false
    /**
     * A single instance, so bindData can remove it and then add it again without stacking
     * duplicate watchers on a rebound holder.
     */
    private val optionalWatcher = object : StringTextWatcher() {
        override fun onTextUpdated(s: String) {
            optionalText = s
            data?.promoCode = s
        }
    }
    private var optionalText: String = ""
        set(value) {
            field = value
        }
    /**
     * Title-cases only the first character and leaves the rest unchanged, e.g. "select all" split
     * on spaces becomes "Select" and "All". Empty pieces from doubled spaces pass through
     * unchanged.
     */
    private val capitalizeFirstFunc = { str: String ->
        if (str.isNotEmpty()) {
            str[0].let { if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString() } + str.substring(1)
        } else str
    }

    override fun getScreenName(): String = "sn.r2d.acceptterms"

    override fun bindData(obj: JsonObject, position: Int) {
        super.bindData(obj, position)
        optionalInput?.setTag(R.id.snowplow_key, "optional")
        optionalInput?.removeTextChangedListener(optionalWatcher)
        optionalInput?.addTextChangedListener(optionalWatcher)
        // Gives each inner switch its wrapper's id, so the button passed to onSwitchChanged can be
        // matched in getAnalyticsName.
        for (switchView in switchList) {
            if (switchView != null) {
                switchView.switch?.id = switchView.id
            }
        }
        switchLabel?.text = TextResources.translate("TXTCLI_Select_All").split(" ").map(capitalizeFirstFunc).joinToString(" ")
        val licenseIdText = MfRAMService.getInstance().licenseIdText
        if (playMoneyInfoLayout != null) {
            // The info card appears only when the lobby service flags an account-creation
            // notification. Two translated sentences are placed before the EULA link text.
            if (MfLobbyService.getInstance().isAccountCreationNotification) {
                CasinoAnalytics.sendContexts("moreInfo")
                playMoneyInfoLayout.isClickable = true
                playMoneyInfoLayout.visibility = View.VISIBLE
                setLinkText(infoLabel, "TXTWCL_Read_more_about_play_money_and_ELL", "mc_eula", licenseIdText, "sn.eula-info",
                        TextResources.translate("TXTWCL_Just_so_you_knowX_youXre_about_ELL") + " " + TextResources.translate("TXTWCL_WeXll_need_a_few_more_details__ELL") + " ")
            } else
                playMoneyInfoLayout.visibility = View.GONE
        }

        val lookup = BrandLicense.lookup
        // Each switch's visibility is decided here, before hideLastDivider runs, because that
        // method searches for the last visible child.
        rulesSwitch?.visibility = if (lookup.getActiveLicense().isGameRulesEnabled()) View.VISIBLE else View.GONE
        if (lookup.getActiveLicense().isAccountProtectionEnabled()) {
            // These two switches match none of the ids in getInfoLink, so their link taps are
            // tagged "sn.gai.dontsend".
            setLinkText(protectionSwitch?.textView, "TXTCLI_For_your_protectionX_we_offer__ELL",
                    "", null, getInfoLink(protectionSwitch), null)
            setLinkText(tapToLearnSwitch?.textView, "TXTMOB_Tap_here_to_learn_more_about_t_ELL",
                    "", null, getInfoLink(tapToLearnSwitch), null)
            // Gives the whole tap-to-learn text the label's default link color.
            val linkColor = tapToLearnSwitch?.textView?.linkTextColors?.defaultColor

            linkColor?.let {
                tapToLearnSwitch?.textView?.setTextColor(it)
            }

            // The click handler is attached only after the security page URL resolves without
            // error.
            UrlResolverService.getInstance().resolve("account_security_webpage", PYRWebTokenType.PYRT_None, object : ResponseCallback {
                override fun onResult(sender: Any?, urlObject: Any?, error: Error?) {
                    if ((error == null) && (urlObject != null)) {
                        tapToLearnSwitch?.setOnClickListener { openAccountSecurityLink(urlObject, it) }
                    }
                }

                private fun openAccountSecurityLink(urlObject: Any?, view: View) {
                    DeepLinkHandler2.openExternalPage(urlObject.toString())
                }
            })
        } else {
            protectionSwitch?.visibility = View.GONE
            tapToLearnSwitch?.visibility = View.GONE
        }
        accountSwitch?.visibility = if (lookup.getActiveLicense().isGamingAccountEnabled()) View.VISIBLE else View.GONE
        bindSwitchLabels(licenseIdText)

        // onChecked captures this listener so setCheckedSilent can reattach it after changing
        // select-all programmatically.
        val onSelectAllListener = CompoundButton.OnCheckedChangeListener { button, isChecked -> onSelectAllChanged(button, isChecked) }

        val onChecked = CompoundButton.OnCheckedChangeListener { button, check -> onSwitchChanged(onSelectAllListener, button, check) }
        for (switchView in switchList) {
            switchView?.switch?.setOnCheckedChangeListener(onChecked)
        }
        selectAllCheckbox?.setOnCheckedChangeListener(onSelectAllListener)
        // Tapping the row toggles the select-all switch, which fires onSelectAllListener.
        switchAllView?.setOnClickListener { toggleSelectAll(it) }
        hideLastDivider()

        // Created once and reused until onRecycled clears it. When it reports hidden, it refreshes
        // the switch labels with the licenseIdText captured at bind time.
        if (consentListener == null) {
            consentListener = object : LobbyListener2() {
                override fun onVisibilityChanged(isVisible: Boolean) {
                    if (!isVisible) {
                        bindSwitchLabels(licenseIdText)
                    }
                }
            }
        }
    }

    /*
     * Handles binding values to this page when the page view becomes visible.
     */
    override fun onVisibilityChanged(isVisible: Boolean) {
        super.onVisibilityChanged(isVisible)
        // The label is always shown. Only the input container depends on the promo-code flag,
        // which also picks the label key.
        if (isVisible) {
            optionalInput?.let { SnowplowInputTracker.attachTo(it) }
            GaiAnalytics.reportScreen(getScreenName())
            CasinoAnalytics.setUserContext(getScreenName())

            optionalInput?.let { UiHelper.hideKeyboard(it) }

            val showOptional = Authorization.isMarketingPromoCodeFieldVisible()
            val key = if (showOptional) "TXTCLI_How_did_you_hear_about_PokerSt_ELL" else "TXTMOB_Nearly_Done"
            optionalLabel?.text = TextResources.translate(key)
            val visibility = if (showOptional) View.VISIBLE else View.GONE
            optionalLabel?.visibility = View.VISIBLE
            optionalContainer?.visibility = visibility
        }
    }

    /**
     * Clearing the reference lets the next bindData build a fresh listener.
     */
    override fun onRecycled() {
        super.onRecycled()
        consentListener?.unregister()
        consentListener = null
    }

    /*
     * Validates entry before proceeding to the next screen.
     */
    override fun isDataEmpty(): Boolean {
        // Checks the input's own visibility, not its container's, before sending the entered text
        // to analytics.
        optionalInput?.let {
            if (it.visibility == View.VISIBLE && !it.text.toString().isNullOrBlank()) {
                CasinoAnalytics.sendTimedEvent("optional", AnalyticsEvent.InputType.kBEInputType_text, optionalInput?.text.toString())
            }
        }
        // Captures the allValid from the previous updateValidity call before this call validates
        // again with visible marks.
        val errorVisible = allValid
        updateValidity(true)
        errorView?.let { view ->
            if (allValid) {
                view.hideError()
            } else {
                CasinoAnalytics.sendSimpleEvent("ACCEPT_ALL_REQUIRED_OPTIONS", "", "signUp", "privacyPolicy")
                view.showError(TextResources.translate("TXTMOB_You_need_to_accept_all_require_ELL"))
            }
        }
        return errorVisible
    }

    /*
     * This function validates the provided list of switches and optionally updates each switch
     * to display the validation results on-screen.
     */
    private fun validateSwitches(switches: Array<MfGdprSwitchView?>, showValidation: Boolean): Boolean {
        // A switch counts as valid when it is checked or hidden, and wrappers without an inner
        // switch are skipped. Valid switches are always marked valid, but invalid ones are marked
        // only when showValidation is set. For example, a visible unchecked EULA with
        // showValidation false returns false and keeps its current mark.
        var allValid = true
        for (switchView in switches) {
            val switch = switchView?.switch
            var isValid = true
            if (switch != null) {
                if (!switch.isChecked) {
                    if (switchView?.visibility == View.VISIBLE)
                        isValid = false
                }
                allValid = allValid && isValid
                if (isValid || showValidation) {
                    switchView?.setValid(isValid)
                }
            }
        }
        return allValid
    }

    /*
     * This function updates the allValid field for validation purposes and optionally performs validation on the UI.
    */
    private fun updateValidity(showWarning: Boolean) {
        val lic = BrandLicense.getActiveLicense()
        // Marketing is never required. The rules switch is added only when the license enables it.
        // A hidden account switch passes because validateSwitches treats hidden switches as valid.
        val gdprList = mutableListOf(eulaSwitch, privacySwitch, accountSwitch)
        if (lic.isGameRulesEnabled())
            gdprList.add(rulesSwitch)
        allValid = validateSwitches(gdprList.toTypedArray(), showWarning)

        // Only clears the error here; showing it is left to isDataEmpty.
        if (allValid) {
            errorView?.hideError()
        }
    }

    /*
     * Binds the corresponding URL and text to the label of each switch.
     */
    private fun bindSwitchLabels(licenseIdText: String) {
        // Each label gets a translation key, a URL key to resolve and an analytics tag. Only the
        // EULA label also passes licenseIdText as an extra translation argument.
        setLinkText(rulesSwitch?.textView, "TXTCLI_I_have_read_and_understood_the_ELL_8", "", null, getInfoLink(rulesSwitch), null)
        setLinkText(noticesSwitch?.textView, "TXTMOB_I_consent_to_receive_details_o_ELL", "", null, getInfoLink(noticesSwitch), null)
        setLinkText(eulaSwitch?.textView, "TXTCLI_I_confirm_that_I_am_at_least_N_ELL", "mc_eula", licenseIdText, getInfoLink(eulaSwitch), null)
        setLinkText(privacySwitch?.textView, "TXTCLI_I_have_read_and_understood_the_ELL_6", "mc_privacy", null, getInfoLink(privacySwitch), null)
        setLinkText(accountSwitch?.textView, "TXTCLI_I_have_read_and_understood_the_ELL_7", "gaming_account_agreement", null, getInfoLink(accountSwitch), null)
    }

    /*
     * Returns the analytics tag used for link taps in each switch label.
     */
    private fun getInfoLink(switchView: MfGdprSwitchView?): String {
        // Compares wrapper ids, so the rules and marketing switches fall through to the default
        // tag.
        return when {
            switchView != null && switchView.id == eulaSwitch?.id -> "sn.eula-info"
            switchView != null && switchView.id == privacySwitch?.id -> "sn.privacypolicy"
            switchView != null && switchView.id == accountSwitch?.id -> "sn.gamingaccount"
            else -> "sn.gai.dontsend"
        }
    }

    /**
     * Detaching the listener stops a programmatic change to select-all from running
     * onSelectAllChanged, which would set every switch.
     */
    private fun setCheckedSilent(view: CompoundButton?, listener: CompoundButton.OnCheckedChangeListener?, checked: Boolean) {
        view?.setOnCheckedChangeListener(null)
        view?.setChecked(checked)
        view?.setOnCheckedChangeListener(listener)
    }

    /**
     * Matches against inner switch ids, which bindData made equal to the wrapper ids.
     */
    private fun getAnalyticsName(button: View): String {
        val id = button.id
        return when {
            noticesSwitch?.switch?.id == id -> "marketing"
            eulaSwitch?.switch?.id == id -> "eula"
            privacySwitch?.switch?.id == id -> "privacy"
            rulesSwitch?.switch?.id == id -> "game-rules"
            accountSwitch?.switch?.id == id -> "game-account"
            else -> ""
        }
    }

    /**
     * Checking a switch turns select-all on only once every switch in switchList, marketing
     * included, is checked or hidden. Unchecking any switch turns select-all off at once. For
     * example, with all five checked, unchecking marketing clears select-all, although validation
     * would still pass.
     */
    private fun onSwitchChanged(onSelectAllListener: CompoundButton.OnCheckedChangeListener, button: CompoundButton, isChecked: Boolean) {
        onVisibilityChanged2(isChecked)
        if (isChecked) {
            if (validateSwitches(switchList.copyOf(), false)) {
                setCheckedSilent(selectAllCheckbox, onSelectAllListener, isChecked)
            }
        } else {
            setCheckedSilent(selectAllCheckbox, onSelectAllListener, isChecked)
        }
        // The promo opt-in always mirrors the marketing switch, whatever switch fired.
        data?.optInPromo = noticesSwitch?.switch?.isChecked ?: false
        // Skips analytics for hidden switches and for changes made by the select-all loop.
        if (button.visibility == View.VISIBLE && !selectingAll) {
            val analyticsName = getAnalyticsName(button)
            CasinoAnalytics.sendTimedEvent(analyticsName, AnalyticsEvent.InputType.kBEInputType_switch, isChecked.toString())
        }
        // Passing false keeps red marks off while the user toggles, but still clears the error
        // once all required switches pass.
        updateValidity(false)
    }

    /**
     * Each setChecked below fires onSwitchChanged for that switch. The flag is set around the loop
     * so those calls send no per-switch events, leaving only the single selectAll event.
     */
    private fun onSelectAllChanged(button: CompoundButton, isChecked: Boolean) {
        selectingAll = true
        CasinoAnalytics.sendTimedEvent("selectAll", AnalyticsEvent.InputType.kBEInputType_switch, isChecked.toString())
        for (switchView in switchList) {
            switchView?.switch?.setChecked(isChecked)
        }
        selectingAll = false
    }

    /*
    * Helper functions for binding data
    */
    private fun setLinkText(textView: TextView?, key: String, prefix: String?, arg: String?, analyticsTag: String, preMessage: String?) {
        // A missing TextView means nothing is resolved or set.
        if (textView != null) {
            textView.movementMethod = AnalyticsLinkMovementMethod(analyticsTag)
            val service = UrlResolverService.getInstance()
            val callback = LinkTextCallback(arg, key, preMessage, textView)

            val ramService = MfRAMService.getInstance()
            val province = ramService.selectedProvince
            // The EULA link is resolved with the selected country ISO code and province code when
            // a province is selected. Every other case uses the plain resolve with the URL key.
            if (prefix == "mc_eula" && province != null) {
                val country = ramService.selectedCountry.isoCode
                service.resolveWithUrlParts(prefix ?: "", PYRWebTokenType.PYRT_None, callback, country, province.code)
            } else {
                service.resolve(prefix ?: "", PYRWebTokenType.PYRT_None, callback)
            }
        }
    }

    /*
     * Hides the divider segment on the last switch appearing on-screen.
     */
    private fun hideLastDivider() {
        // Walks the children from last to first and stops at the first visible one. The result is
        // -1 if the container is missing or every child is hidden. For example, with seven
        // children where the last two are gone, the index is 4.
        val group: ViewGroup? = switchContainer
        val lastVisibleViewIndex = group?.let { g ->
            (g.childCount - 1 downTo 0).firstOrNull { i ->
                g.getChildAt(i).visibility == View.VISIBLE
            } ?: -1
        } ?: -1

        if (lastVisibleViewIndex != -1) {
            // The divider is hidden only when that child is a switch view; any other view type is
            // left alone.
            val divider = (switchContainer?.get(lastVisibleViewIndex) as? MfGdprSwitchView)?.divider
            divider?.visibility = View.GONE
        }
    }

    /*
     * Event handler for tapping on the 'Select All' button.
     */
    private fun toggleSelectAll(view: View) {
        // toggle fires the select-all listener, so tapping the row behaves like flipping the
        // switch itself.
        selectAllCheckbox?.toggle()
    }

}
