/*
 * Drives a sign-up step where the user declares citizenship. The user either picks Romanian and
 * proves it with a CNP number checked through Authentication.checkNationalDocument, or picks
 * another country from a CitizenshipChoiceFragment overlay. The isSelected flags of romaniaView
 * and otherView hold the current choice, and validateSelectedOption uses that flag to validate
 * whichever option is active. Results are written into data's citizenship and nationalDocument
 * fields. The chosen country is read from MfRAMService's cachedCountry when the step becomes
 * visible and when the other option is selected.
 */
package com.elmedor.casinog.views.viewholders

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.emoji.widget.EmojiTextView
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonObject
import com.elmedor.casinog.analytics.AnalyticsEvent
import com.elmedor.casinog.analytics.CasinoAnalytics
import com.elmedor.casinog.analytics.GaiAnalytics
import com.elmedor.casinog.fragments.choice.CitizenshipChoiceFragment
import com.elmedor.casinog.text.StringTextWatcher
import com.elmedor.casinog.utils.AddressUtils
import com.elmedor.casinog.utils.AlertDialogHelper
import com.elmedor.casinog.utils.UiHelper
import com.elmedor.casinog.views.MfErrorView
import com.elmedor.auth.MfRAMService
import com.elmedor.auth.NavigatorFacade
import com.elmedor.auth.SnowplowInputTracker
import com.elmedor.auth.TextResources
import com.elmedor.mf.depositflow.ConfiguredField
import com.elmedor.mf.depositflow.UserDataField
import com.elmedor.mpbba.api.Navigator
import com.elmedor.mpsrv.Authentication
import com.elmedor.mpsrv.Configuration
import com.elmedor.mpsrv.MapUserDataUpdateToString
import com.elmedor.mpsrv.PYRAcceptanceCriterionType
import uspa.elmedor.casino.R

class RomaniaCitizenshipViewHolder(view: View, key: String?, fragment: Fragment) : R2DBaseViewHolder(view, key, fragment) {

    private val cnpInput: TextInputEditText? = view.findViewById(R.id.etCNP)
    private val cnpLayout: TextInputLayout? = view.findViewById(R.id.tilCNP)
    private val infoIcon: ImageView? = view.findViewById(R.id.ivInfo)
    private val tickIcon: ImageView? = view.findViewById(R.id.ivTick)
    private val cnpLabel: TextView? = view.findViewById(R.id.tvCNPLabel)

    private val countryText: EmojiTextView? = view.findViewById(R.id.tvCountry)
    private val otherCountryText: TextView? = view.findViewById(R.id.tvOtherCountryName)
    private val citizenshipLabel: TextView? = view.findViewById(R.id.tvCitizenshipLabel)

    private val romaniaView: LinearLayoutCompat? = view.findViewById(R.id.llRomaniaView)
    private val otherView: LinearLayoutCompat? = view.findViewById(R.id.llOtherView)
    private val errorView: MfErrorView? = view.findViewById(R.id.errorView)

    private val countryContainer = view.findViewById<RelativeLayout?>(R.id.rlCountry)
    private val otherBottomContainer: RelativeLayout? = view.findViewById(R.id.rlOtherBottomContainer)
    private val romaniaBottomContainer: RelativeLayout? = view.findViewById(R.id.rlRomaniaBottomContainer)

    /**
     * True while the missing-citizenship error is displayed for the other-country option;
     * onOtherSelected reads it to show or hide the error again.
     */
    private var showingError = false
    private val missingCitizenshipMessage by lazy {
        TextResources.translate("TXTCLI_Please_select_your_citizenship")
    }
    /**
     * Supplies the input filters and the minimum length used for the CNP field.
     */
    private val nationalDocumentFilter = ConfiguredField(UserDataField.NationalDocument)
    /**
     * The current CNP watcher, kept so that a rebind can remove it before adding a new one.
     */
    private var cnpWatcher: StringTextWatcher? = null


    override fun bindData(jo: JsonObject, position: Int) {
        super.bindData(jo, position)
        cnpInput?.apply {
            filters = nationalDocumentFilter.inputFilters
            setTag(R.id.snowplow_key, "romanianCNP")
            // Removes the watcher from a previous bind, so one edit does not trigger validation
            // once per bind.
            cnpWatcher?.let { removeTextChangedListener(it) }
            addTextChangedListener(object : StringTextWatcher() {
                override fun onTextUpdated(s: String) {
                    // A blank message clears the CNP error, so each edit removes any earlier error
                    // before validating.
                    showCnpError(" ")
                    // Validation waits until the text reaches the configured minimum length, so
                    // shorter input shows no error.
                    if (s.length >= nationalDocumentFilter.config.min){validateSelectedOption()}
                    // Typing a CNP while Romania is selected drops any previously chosen foreign
                    // country.
                    if (romaniaView?.isSelected == true) {
                        resetCountry()
                    }
                }
            }.also { cnpWatcher = it })
        }

        val cnpDesc = TextResources.translate("")
        val labelContent = "${cnpDesc}:"
        otherCountryText?.text =
            TextResources.translate("TXTMOB_Other_Citizenship")
        cnpLabel?.text = labelContent
        infoIcon?.setOnClickListener{ view -> onInfoClick(view) }

        // Romania is the selected option after every bind.
        romaniaView?.apply {
            isSelected = true
            setOnClickListener {view -> onRomanianSelected(this, view)}
        }
        otherView?.setOnClickListener { view -> onOtherSelected(otherView, view) }
        countryContainer?.setOnClickListener { view -> onCountryPickerClick(view)}
        otherBottomContainer?.setOnClickListener { view -> onCountryPickerClick(view)}
    }

    /**
     * When the step reappears with a cached country, that country becomes the citizenship and any
     * CNP data is discarded.
     */
    override fun onVisibilityChanged(visible: Boolean) {
        super.onVisibilityChanged(visible)
        if (visible) {
            cnpInput?.let {
                SnowplowInputTracker.attachTo(it)
            }
            CasinoAnalytics.setUserContext(getScreenName())
            GaiAnalytics.reportScreen(getScreenName())

            MfRAMService.getInstance().cachedCountry?.let {
                countryText?.text = AddressUtils.flagWithName(it.isoCode)
                data?.citizenship = it.isoCode
                data?.nationalDocument =  null
                tickIcon?.isVisible = false
                // Runs with citizenship now set, so it restores the grey border and hides the
                // country error.
                validateOtherCountry()
                cnpInput?.setText("")
                showCnpError(" ")
            }
        }
    }

    /**
     * Returns the validation result of the active option, which is true when that option passes.
     */
    override fun isDataEmpty(): Boolean {
        return validateSelectedOption()
    }

    override fun getScreenName(): String {
        return "sn.r2d.citizenship"
    }

    /**
     * Forgets the picked foreign country in both the service cache and data, and returns the
     * country box to its neutral look.
     */
    private fun resetCountry() {
        MfRAMService.getInstance().cachedCountry = null
        showingError = false
        data?.citizenship = null
        countryText?.text = ""
        countryContainer?.apply {
            background = ContextCompat.getDrawable(this.context, R.drawable.bg_cnp_search_with_grey_border)
            citizenshipLabel?.setTextColor(ContextCompat.getColor(this.context, R.color.drawableBackground))
            errorView?.hideError()
        }
    }

    /**
     * A blank message, such as the single space passed by callers to clear, gives the grey border.
     * Any other message gives the red border.
     */
    private fun showCnpError(message: String) {
        val isEmpty = message.isBlank()
        cnpLayout?.let { cnpLayout ->
            updateHintAndError(cnpLayout, message, isEmpty)
            cnpLayout.background = if (isEmpty) {
                ContextCompat.getDrawable(cnpLayout.context, R.drawable.bg_cnp_search_with_grey_border)
            } else {
                ContextCompat.getDrawable(cnpLayout.context, R.drawable.bg_cnp_search_with_red_border)
            }
        }
    }

    /**
     * Clears the tick and both stored fields first, so they are repopulated only when the check
     * accepts the number. The timed analytics event is sent only for non-blank input, but the
     * check itself runs on any text.
     */
    private fun validateNationalDocument(): Boolean {
        tickIcon?.isVisible = false
        data?.citizenship = null
        data?.nationalDocument = null
        val documentNumber = cnpInput?.text ?: ""
        if (documentNumber.isNotBlank()) {
            CasinoAnalytics.sendTimedEvent("romanianCitizenship", AnalyticsEvent.InputType.kBEInputType_text, " ")
        }

        // The request id ties the pending analytics event to this check.
        val requestId = Configuration.generateNewRequestId()
        CasinoAnalytics.addPendingEvent(requestId, "signUp", "romanianCitizenship")

        val checkNationalDocument = Authentication.checkNationalDocument(
            documentNumber.toString(), MapUserDataUpdateToString(), requestId)
        // Stops at the first criterion that is not accepted, shows its error message, or a cleared
        // error when it has none, and returns false with nothing stored.
        checkNationalDocument.criteria.orEmpty().forEach {
            val type = it.type
            if (type != PYRAcceptanceCriterionType.PYRAC_AcceptanceCriterionTypeAccepted) {
                showCnpError(it.error?.message ?: "")
                return false
            }
        }
        // Only an accepted result shows the tick and stores the entered number as
        // nationalDocument.
        if (checkNationalDocument.accepted) {
            tickIcon?.isVisible = true
            data?.citizenship = ""
            data?.nationalDocument = documentNumber.toString()
        }
        return checkNationalDocument.accepted
    }

    /**
     * Valid exactly when data.citizenship is non-null. The container's border, the label colour
     * and the error view follow that result, and an invalid result also sends an analytics event.
     * When the container is missing, the result is false.
     */
    private fun validateOtherCountry(): Boolean {

         return countryContainer?.run {
            (data?.citizenship != null).also { isValid ->
                if (isValid) {
                    background = ContextCompat.getDrawable(context, R.drawable.bg_cnp_search_with_grey_border)
                    citizenshipLabel?.setTextColor(ContextCompat.getColor(context, R.color.drawableBackground))
                    errorView?.hideError()
                    showingError = false
                } else {
                    background = ContextCompat.getDrawable(context, R.drawable.bg_cnp_search_with_red_border)
                    citizenshipLabel?.setTextColor(ContextCompat.getColor(context, R.color.error_red))
                    errorView?.showError(getCitizenshipErrorMessage())
                    CasinoAnalytics.sendSimpleEvent("INVALID_ADDRESS", " ", "signUp", "otherCitizenship")
                    showingError = true
                }
            }

        } ?: false
    }

    /**
     * Validates only the currently selected option, judged by romaniaView's selected flag.
     */
    private fun validateSelectedOption(): Boolean {
        return if (romaniaView?.isSelected == true) {
            validateNationalDocument()
        } else {
            validateOtherCountry()
        }
    }

    private fun getCitizenshipErrorMessage() = missingCitizenshipMessage

    private fun onInfoClick(v: View) {
        CasinoAnalytics.sendContexts("info")
        val secondLine = TextResources.translate("")

        AlertDialogHelper.showInfoDialog(message = secondLine, withTitle = true,
            title = TextResources.translate("") + " " + TextResources.translate(""),
            withIcon = true,
            style = "@r2d-cnp-dialog-style",
            parentFragmentTag = label
        )
    }

    /**
     * The container is disabled while the picker overlay is open, to block repeated taps;
     * completion enables it again.
     */
    private fun onCountryPickerClick(v: View) {
        countryContainer?.isEnabled = false
        CasinoAnalytics.sendContexts("other country picker")
        NavigatorFacade.presentOverlay(CitizenshipChoiceFragment.create(), Navigator.AnimationType.DEFAULT,
            object : Navigator.OnCompletedListener {
                override fun onCompleted(result: Navigator.ActionResult) {
                    countryContainer?.isEnabled = true
                }
            })
    }

    /**
     * Clears the stored document, so a CNP entered before must pass validation again, then
     * switches the bottom sections and backgrounds to the Romanian option.
     */
    private fun onRomanianSelected(rv: LinearLayoutCompat, v: View) {
        CasinoAnalytics.sendContexts("romanianCitizenship")
        errorView?.hideError()
        data?.nationalDocument = null
        rv.isSelected = true
        romaniaBottomContainer?.isVisible = true
        otherBottomContainer?.isVisible = false

        rv.background = ContextCompat.getDrawable(rv.context, R.drawable.btn_r2d_citizenship_selected)

        otherView?.let {
            it.isSelected = false
            it.background = ContextCompat.getDrawable(it.context, R.drawable.btn_r2d_citizenship_unselected)
        }
    }

    /**
     * Clears citizenship, then restores it from the cached country if there is one, so this option
     * counts as valid only once a country has been picked.
     */
    private fun onOtherSelected(ov: LinearLayoutCompat, v: View) {
        CasinoAnalytics.sendContexts("otherCitizenship")
        ov.isSelected = true

        UiHelper.hideKeyboard(ov)

        data?.citizenship = null
        otherBottomContainer?.isVisible = true
        romaniaBottomContainer?.isVisible = false

        ov.background = ContextCompat.getDrawable(ov.context, R.drawable.btn_r2d_citizenship_selected)

        romaniaView?.let {
            it.isSelected = false
            it.background = ContextCompat.getDrawable(it.context, R.drawable.btn_r2d_citizenship_unselected)
        }

        MfRAMService.getInstance().cachedCountry?.let {
            data?.citizenship = it.isoCode
        }

        // Shows the country error again if it was showing when the user left this option, and
        // hides it otherwise.
        errorView?.apply {
           if (showingError) {
               showError(getCitizenshipErrorMessage())
            } else {
               hideError()
            }
        }

    }
}
