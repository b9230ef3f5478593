/*
 * Shows the final sign-up step, where the user accepts consent switches, may enter a promo code
 * and then creates the account. The email, password and id come from the fragment arguments set by
 * newInstance, and are read again only on submit. onCreateView inflates the binding; onViewCreated
 * fills the texts, loads the document links and wires the switch listeners. Each switch change
 * updates the "select all" switch and enables the done button only when every required visible
 * switch is on. onDestroyView clears the binding, so later calls that go through binding?. do
 * nothing.
 */
package com.elmedor.casinog.fragments

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.elmedor.casinog.App
import com.elmedor.casinog.analytics.AnalyticsEvent
import com.elmedor.casinog.analytics.CasinoAnalytics
import com.elmedor.casinog.databinding.GdprFragmentBinding
import com.elmedor.casinog.idlingresource.EspressoIdlingResource
import com.elmedor.casinog.text.method.AnalyticsLinkMovementMethod
import com.elmedor.casinog.utils.ActionUtils
import com.elmedor.casinog.utils.StringUtils
import com.elmedor.casinog.views.StyleBinder
import com.elmedor.auth.JsonUtils
import com.elmedor.auth.LobbyListener
import com.elmedor.auth.LobbyListener2
import com.elmedor.auth.MfLobbyService
import com.elmedor.auth.MfRAMService
import com.elmedor.auth.NavigatorFacade
import com.elmedor.auth.ResponseCallback
import com.elmedor.auth.SnowplowInputTracker
import com.elmedor.auth.StyleManager2
import com.elmedor.auth.TextResources
import com.elmedor.auth.UrlResolverService
import com.elmedor.core.deeplinks.DeepLinkHandler2
import com.elmedor.mf.license.BrandLicense
import com.elmedor.mpbba.api.Navigator
import com.elmedor.mpsrv.Authorization
import com.elmedor.mpsrv.Error
import com.elmedor.mpsrv.PYRWebTokenType
import uspa.elmedor.casino.R

class SignupFragment : AbstractCreateAccountFragment() {
    /**
     * Read from the arguments on each access, so a recreated fragment still sees the values stored
     * by newInstance.
     */
    private val email : String? get() = arguments?.getString("ARG_EMAIL")
    private val password : String? get() = arguments?.getString("ARG_PASSWORD")
    private val starsId : String? get() = arguments?.getString("ARG_STARS_ID")

    /**
     * True only while the select-all listener is setting every switch, so the item listener skips
     * one analytics event per switch.
     */
    private var selectingAll : Boolean = false

    private var binding: GdprFragmentBinding? = null
    private var lifecycleCallback : LobbyListener2? = null

    /**
     * The dismiss is posted 25 ms later, not run at once; returning true tells the caller the
     * close is handled here.
     */
    override fun shouldClose(): Boolean {
        CasinoAnalytics.sendContexts("close")
        App.mainHandler.postDelayed(Runnable {
            NavigatorFacade.dismissFragment(this@SignupFragment, Navigator.AnimationType.SYMMETRIC, null)
        }, 25L)

        return true
    }

    /**
     * Same delayed dismiss as shouldClose, but without the "close" analytics context.
     */
    override fun onBackPressed(): Boolean {
        App.mainHandler.postDelayed(Runnable {
            NavigatorFacade.dismissFragment(this@SignupFragment, Navigator.AnimationType.SYMMETRIC, null)
        }, 25L)

        return true
    }

    override fun getTrackingName(): String {
        return "sn.gai.dontsend"
    }

    override fun getTitleText(): String {
        return TextResources.translate("TXTCLI_Privacy_Policy")
    }

    /**
     * Gives the analytics tag for link taps in a text view; the EULA switch and the play-money
     * info text share "sn.eula-info", and any other view falls back to getTrackingName().
     */
    private fun getLinkTarget(view: TextView): String {
        return when (view.id) {
            binding?.gdprEula?.id -> "sn.eula-info"
            binding?.tvInfo?.id -> "sn.eula-info"
            binding?.gdprPrivacy?.id -> "sn.privacypolicy"
            binding?.gdprGamingAccount?.id -> "sn.gamingaccount"
            else -> getTrackingName()
        }
    }

    /**
     * Tag for per-switch analytics; a switch not listed here, such as the gaming account one, gets
     * an empty tag.
     */
    private fun getSourceTag(box: View): String {
        return when (box.id) {
            R.id.gdpr_marketing -> "marketing"
            R.id.gdpr_privacy -> "privacy"
            R.id.gdpr_eula -> "eula"
            R.id.gdpr_game_rules -> "game-rules"
            else -> ""
        }
    }

    /**
     * Fills a text view once its document URL is resolved; the text itself is set later by
     * TextLoadCallback, not here.
     */
    private fun loadDocument(view: TextView, localizationKey: String, key: String, subString: String? = null, prefix: String?=null) {
        view.movementMethod = AnalyticsLinkMovementMethod(getLinkTarget(view))

        val urlResolverService = UrlResolverService.getInstance()
        val callback = TextLoadCallback(subString, localizationKey, prefix, view)
        val ram = MfRAMService.getInstance()
        val province = ram.selectedProvince

        // Only the EULA with a selected province resolves with country and province codes; any
        // other key, or no province, uses the plain resolve.
        if (key == "mc_eula" && province != null) {
            val countryCode = ram.selectedCountry.isoCode
            val provinceCode = province.code
            urlResolverService.resolveWithUrlParts(
                key, PYRWebTokenType.PYRT_None,
                callback,
                countryCode,
                provinceCode
            )
        }
        else {
            urlResolverService.resolve(key, PYRWebTokenType.PYRT_None, callback)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a binding there are no views to set up, so the method stops.
        val b = binding ?: return

        // Only these five switches are set by "select all" and checked by allChecked in the item
        // listener; the select-all switch itself is not among them.
        val allBoxes = arrayOf<SwitchCompat?>(binding?.gdprMarketing, binding?.gdprEula,binding?.gdprPrivacy, binding?.gdprGamingAccount, binding?.gdprGameRules)
        StyleBinder.styleView(view, JsonUtils.asObject(StyleManager2.getInstance().getStyle("@gdpr-style")))
        val licId = MfRAMService.getInstance().licenseIdText
        if (MfLobbyService.getInstance().isAccountCreationNotification) {
            binding?.playMoneyInfoCard?.visibility = View.VISIBLE
            binding?.tvInfo?.apply {
                    isClickable = true
                    // The last argument is a prefix made of two translated sentences joined by
                    // spaces, put before the resolved link text.
                    loadDocument(this, "TXTWCL_Read_more_about_play_money_and_ELL", "mc_eula", licId, TextResources.translate("TXTWCL_Just_so_you_knowX_youXre_about_ELL") + " " + TextResources.translate("TXTWCL_WeXll_need_a_few_more_details__ELL") + " ")
            }
        }
        else{
            binding?.playMoneyInfoCard?.visibility = View.GONE
        }

        // The promo code visibility and the title both follow this one flag, which onSubmit reads
        // again to decide whether to send the code.
        val chkMarketingPromo = Authorization.isMarketingPromoCodeFieldVisible()
        val titleKey = if (chkMarketingPromo)  "TXTCLI_How_did_you_hear_about_PokerSt_ELL" else "TXTMOB_Nearly_Done"
        val v = if (chkMarketingPromo) View.VISIBLE else View.GONE
        binding?.gdprTitle?.visibility = View.VISIBLE
        binding?.gdprTitle?.text = TextResources.translate(titleKey)
        binding?.gdprPromoCode?.visibility = v
        binding?.gdprPromoCode?.hint = TextResources.translate("TXTCLI_Optional")
        binding?.gdprPromoCode?.setTag(R.id.snowplow_key, "promoCode")
        binding?.gdprTitle?.visibility = View.VISIBLE
        binding?.gdprPromoCode?.visibility = v
        binding?.gdprPromoCode?.hint = TextResources.translate("TXTCLI_Optional")

        val saferGambling = binding?.gdprSaferGambling
        if (MfLobbyService.getInstance().isSaferGamblingSignup) {
            saferGambling?.text = StringUtils.htmlToSpanned(TextResources.translate("TXTMOB_Gambling_is_supposed_to_be_fun_ELL"))
            saferGambling?.movementMethod = LinkMovementMethod.getInstance()
            saferGambling?.visibility = View.VISIBLE
        }
        else {
            saferGambling?.visibility = View.GONE
        }
        // The divider always takes the safer gambling text's visibility, or GONE when that view is
        // missing.
        binding?.gdprSaferGamblingDivider?.visibility = saferGambling?.visibility ?: View.GONE
        binding?.gdprMarketing?.apply {
            text = StringUtils.htmlToSpanned(TextResources.translate("TXTMOB_I_consent_to_receive_details_o_ELL"))
        }
        binding?.gdprEula?.apply {
            text = StringUtils.htmlToSpanned(TextResources.translate("TXTCLI_I_confirm_that_I_am_at_least_N_ELL", licId))
        }
        binding?.gdprPrivacy?.apply {
            text = StringUtils.htmlToSpanned(TextResources.translate("TXTCLI_I_have_read_and_understood_the_ELL_6"))
        }
        binding?.gdprGameRules?.apply {
            text = StringUtils.htmlToSpanned(TextResources.translate("TXTCLI_I_have_read_and_understood_the_ELL_8"))
            visibility = if (BrandLicense.getActiveLicense().showGameRules()) View.VISIBLE else View.GONE
        }
        binding?.gdprGamingAccount?.apply {
            text = StringUtils.htmlToSpanned(TextResources.translate("TXTCLI_I_have_read_and_understood_the_ELL_7"))
        }
        binding?.gdprSelectAll?.apply {
            text = TextResources.translate("TXTCLI_Select_All")
        }
        // An existing account sees "Continue" on the done button; otherwise it reads "Create
        // Account".
        val key = if ( BrandLicense.getActiveLicense().isExistingAccount) "TXTCLI_Continue" else "TXTCLI_Create_Account"
        binding?.gdprDoneButton?.apply {
            text = TextResources.translate(key)
        }

        if (BrandLicense.getActiveLicense().showProtection()) {
            binding?.gdprProtection?.text = TextResources.translate("TXTCLI_For_your_protectionX_we_offer__ELL")
             binding?.gdprTapToLearn?.run {
                text = TextResources.translate("TXTMOB_Tap_here_to_learn_more_about_t_ELL")
                setTextColor(linkTextColors.defaultColor)
            }

            // The "tap to learn" listener is attached only after the URL resolves without error,
            // and only if the fragment is resumed at that moment; otherwise the text stays without
            // a click action.
            UrlResolverService.getInstance().resolve("account_security_webpage", PYRWebTokenType.PYRT_None, object : ResponseCallback {
                override fun onResult(result: Any?, url: Any?, error: Error?) {
                    if (error != null) return
                    else {
                        if (url != null && isResumed) {
                            // Uses the captured binding b rather than binding, so the listener
                            // targets the views that existed when the request was made.
                            b.gdprTapToLearn.setOnClickListener {
                                CasinoAnalytics.sendGameAction(url.toString())
                                DeepLinkHandler2.openExternalPage(url.toString())
                            }
                        }
                    }
                }
            })
        }
        else {
            binding?.gdprProtection?.visibility = View.GONE
            binding?.gdprTapToLearn?.visibility = View.GONE
        }

        // Resolves and sets the EULA, privacy and gaming account texts with their links.
        bindLinks(licId)

        // Sets every switch to the new state; the item listener then runs for each switch that
        // changes, but skips its analytics because selectingAll is true.
        val selectAllListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
            selectingAll = true
            CasinoAnalytics.sendTimedEvent("selectAll", AnalyticsEvent.InputType.kBEInputType_switch, isChecked.toString())

            allBoxes.forEach {
                it?.isChecked = isChecked
            }

            selectingAll = false
        }
        // Unchecking any switch clears select-all, and checking one sets select-all only when all
        // five count as checked. Example: with four on and game rules hidden, turning on the fifth
        // makes allChecked true, so select-all turns on without firing its own listener.
        val itemListener = CompoundButton.OnCheckedChangeListener { button, isChecked ->
            if (!isChecked || allChecked(*allBoxes)) {
                setCheckedSilently(binding?.gdprSelectAll, selectAllListener, isChecked)
            }

            // Only visible switches report analytics, so hidden ones changed by select-all never
            // send events.
            if (button.visibility == View.VISIBLE) {
                if (!selectingAll) {
                    CasinoAnalytics.sendTimedEvent(getSourceTag(button), AnalyticsEvent.InputType.kBEInputType_switch, isChecked.toString())
                }
            }

            updateSubmitEnabled()
        }

        allBoxes.forEach {
            it?.setOnCheckedChangeListener(itemListener)
        }
        binding?.gdprSelectAll?.setOnCheckedChangeListener(selectAllListener)
        binding?.gdprDoneButton?.setOnClickListener { onSubmit(it) }
        binding?.gdprGamingAccount?.visibility = if (BrandLicense.getActiveLicense().showGamingAccount()) View.VISIBLE else View.GONE
        binding?.gdprBadges?.visibility = if (MfLobbyService.getInstance().isTrusticonV2) View.VISIBLE else View.GONE

        // Sets the done button's state once for the initial switch values, before any user change.
        updateSubmitEnabled()
        // The page's analytics context is set one second after the view is created.
        App.mainHandler.postDelayed({
            CasinoAnalytics.setUserContext("sn.native.wizard.signup.page3")
        }, 1000)

        if (lifecycleCallback == null) {
            lifecycleCallback = object : LobbyListener2() {
                override fun onVisibilityChanged(visible: Boolean) {
                    // Reloads the three document links each time this listener reports the lobby
                    // is no longer visible.
                    if (!visible) bindLinks(licId)
                }
            }
        }
        SnowplowInputTracker.attachTo(b.gdprPromoCode)
    }

    /**
     * Any session error dismisses the fragment at once, without the 25 ms delay used by close and
     * back.
     */
    override fun createSessionListener(): LobbyListener {
        return object : LobbyListener() {
            override fun onHandleError(error: Error) {
                // couldn't create account, so close the fragment
                NavigatorFacade.dismissFragment(this@SignupFragment, Navigator.AnimationType.SYMMETRIC, null)
            }

        }
    }

    /**
     * Detaches the listener while setting the state, so the change does not run that listener and
     * no loop starts; the given listener is then put back.
     */
    private fun setCheckedSilently(view: CompoundButton?, listener: CompoundButton.OnCheckedChangeListener?, isChecked: Boolean) {
        view?.let {
            it.setOnCheckedChangeListener(null)
            it.isChecked = isChecked
            it.setOnCheckedChangeListener(listener)
        }
    }

    /**
     * Marketing is optional and never required. Game rules count only when the license shows them,
     * and hidden switches pass allChecked, so a hidden gaming account switch does not block
     * submit.
     */
    private fun updateSubmitEnabled() {
        val changed: List<SwitchCompat?> = listOf(binding?.gdprEula, binding?.gdprPrivacy, binding?.gdprGamingAccount).toMutableList().apply {
            if (BrandLicense.getActiveLicense().showGameRules()) add(binding?.gdprGameRules)
        }
        binding?.gdprDoneButton?.apply {
            isEnabled = allChecked(*changed.toTypedArray())
        }
    }

    /**
     * Does nothing if any of the three arguments is missing. Otherwise it releases the Espresso
     * idling resource and then creates the account, sending the trimmed promo code only when its
     * field is shown.
     */
    private fun onSubmit(view: View) {
        val starsId = starsId
        val pwd = password
        val email = email
        if (starsId == null || pwd == null || email == null) return

        ActionUtils.runSafely(IdlingResetAction)

        val marketing = binding?.gdprMarketing?.isChecked ?: false

        if (Authorization.isMarketingPromoCodeFieldVisible()) {
            val promoCode = binding?.gdprPromoCode?.text.toString().trim()
            createNewAccount(starsId, pwd, email, marketing, promoCode)
        }
        else {
            createNewAccount(starsId, pwd, email, marketing)
        }
    }

    /**
     * Returns the binding, or null when the view is gone, in which case no links are loaded.
     */
    private fun bindLinks(licId: String?) = binding?.apply {
        loadDocument(gdprEula, "TXTCLI_I_confirm_that_I_am_at_least_N_ELL", "mc_eula",licId)
        loadDocument(gdprPrivacy, "TXTCLI_I_have_read_and_understood_the_ELL_6", "mc_privacy")
        loadDocument(gdprGamingAccount, "TXTCLI_I_have_read_and_understood_the_ELL_7", "gaming_account_agreement")
    }

    override fun applyWindowStyleToView(view: View) {
        super.applyWindowStyleToView(view)
        StyleBinder.styleView(view, JsonUtils.asObject(StyleManager2.getInstance().getStyle("@gdpr-style")))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = GdprFragmentBinding.inflate(inflater, container, false)
        return binding?.root
    }

    /**
     * Unregisters and drops the lobby listener before clearing the binding, so a later
     * onViewCreated builds a new one.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        lifecycleCallback?.unregister()
        lifecycleCallback = null
        binding = null
    }

    /**
     * Holds the text view itself, not the binding, so the text is set even if the binding was
     * cleared before the response arrives.
     */
    class TextLoadCallback(private val argValue: String?, private val textKey: String, private val prefix: String?, private val view: TextView): ResponseCallback {
        override fun onResult(result: Any?, resolvedUrl: Any?, error: Error?) {

            if (error != null) {
                return;
            }
            else {
                resolvedUrl?.let {
                    val url = it.toString()
                    // With argValue the translation gets two arguments, the value and then the
                    // URL; without it only the URL is passed.
                    val text = if (argValue != null) TextResources.translate(textKey, argValue, url) else TextResources.translate(textKey, url)
                    val content = if (prefix != null) prefix + text else text
                    // The translated text is passed through unlinkEmptyAnchors before being turned
                    // into spans.
                    val html  = StringUtils.htmlToSpanned(StringUtils.unlinkEmptyAnchors(content))
                    view.setText(html)
                }
            }
        }
    }

    companion object {
        // hidden switches count as checked
        private fun allChecked(vararg list: CompoundButton?): Boolean {

            var result = true

            list.forEach {
                // A null entry is skipped and leaves the result unchanged. Example: switches that
                // are on, off but hidden, and off and visible give true, true and false, so the
                // result is false.
                if (it != null) result = result && (it.isChecked || (!it.isChecked && it.visibility != View.VISIBLE))
            }

            return result
        }

        /**
         * Stores the three values under the keys that the email, password and starsId properties
         * read back.
         */
        fun newInstance(starsId: String, password: String, email: String): SignupFragment {
            val answer = SignupFragment()

            val args = Bundle()
            args.putString("ARG_STARS_ID", starsId)
            args.putString("ARG_PASSWORD", password)
            args.putString("ARG_EMAIL", email)
            answer.arguments = args

            return answer
        }
    }

    /**
     * Given to ActionUtils.runSafely in onSubmit, which runs this release of the Espresso idling
     * resource.
     */
    object IdlingResetAction: () -> Unit {
        override operator fun invoke() {
            EspressoIdlingResource.release()
        }
    }
}
