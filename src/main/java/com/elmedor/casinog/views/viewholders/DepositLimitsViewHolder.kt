/*
 * Shows and checks a step where the user sets daily, weekly and monthly deposit limits, or turns
 * on a no-limits switch. bindData wires the switch, the currency toggle and a text watcher for
 * each field. Each text change goes through inputChangeHandler, which stores the raw text for the
 * active currency and the parsed amount, as defaultCurrency cents, into data.
 * validateAgainstLimits compares those cents with each period's min and max and with the longer
 * periods, stopping at the first period that fails. validateRequiredFields checks the periods
 * named in requiredLimits and that weekly and monthly are not below the shorter periods. isValid
 * chains both checks and is what isDataEmpty returns; failures appear in errorView, and each
 * distinct message is sent to analytics once.
 */
package com.elmedor.casinog.views.viewholders

import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonObject
import com.elmedor.casinog.analytics.AnalyticsEvent
import com.elmedor.casinog.analytics.CasinoAnalytics
import com.elmedor.casinog.analytics.GaiAnalytics
import com.elmedor.casinog.fragments.MessageBoxAlertFragment
import com.elmedor.casinog.models.r2d.DepositLimitInfo
import com.elmedor.casinog.utils.AppConfigUtils
import com.elmedor.casinog.utils.HtmlUtils
import com.elmedor.casinog.utils.PrefixTextWatcher
import com.elmedor.casinog.utils.TextFieldUtils
import com.elmedor.casinog.views.MfErrorView
import com.elmedor.auth.Currency
import com.elmedor.auth.MoneyFormatter
import com.elmedor.auth.NavigatorFacade
import com.elmedor.auth.R2dScreenConfig
import com.elmedor.auth.SnowplowInputTracker
import com.elmedor.auth.TextResources
import com.elmedor.auth.MfCashierManager
import com.elmedor.mf.depositflow.GameLimits
import com.elmedor.mf.depositflow.DepositLimitField
import com.elmedor.mf.depositflow.DepositLimitsRepository
import com.elmedor.mf.depositflow.InputField
import com.elmedor.mpbba.api.Navigator
import com.elmedor.mpbba.api.components.MessageBoxFragment
import com.elmedor.mpsrv.Translation
import uspa.elmedor.casino.R

/**
 * Every amount this holder compares is in defaultCurrency cents, while the inputs may show either
 * userCurrency or defaultCurrency depending on useUserCurrency.
 */
class DepositLimitsViewHolder(view: View, key: String?, fragment: Fragment) :
        R2DBaseViewHolder(view, key, fragment) {
    /**
     * Nullable, and every use goes through ?. or returns early. Without a limits config the fields
     * stay unfilled, validateAgainstLimits checks no period, and validateRequiredFields returns
     * true because requiredLimits is null.
     */
    private val limits = DepositLimitsRepository.INSTANCE.getLimits()
    private val userCurrency = MfCashierManager.getCurrency()
    private val defaultCurrency = DepositLimitsRepository.INSTANCE.getCurrency()
    private val dailyLayout: TextInputLayout? = view.findViewById(R.id.tilDaily)
    private val dailyInput: TextInputEditText? = view.findViewById(R.id.etDaily)
    private val dailyLabel = TextResources.translate("TXTCLI_24_hours")
    /**
     * Each helper gets the currencyPrefix getter as a function reference, so it reads the prefix
     * of whichever currency is active when it is called, not the one active at construction.
     */
    private val dailyHelper = DepositLimitField(limits?.daily, ::currencyPrefix)
    private val dailyInputField = InputField(dailyInput, dailyLayout, dailyLabel, dailyHelper)

    private val weeklyLayout: TextInputLayout? = view.findViewById(R.id.tilWeekly)
    private val weeklyInput: TextInputEditText? = view.findViewById(R.id.etWeekly)
    private val weeklyLabel = TextResources.translate("TXTCLI_7_days")
    private val weeklyHelper = DepositLimitField(limits?.weekly, ::currencyPrefix)
    private val weeklyInputField = InputField(weeklyInput, weeklyLayout, weeklyLabel, weeklyHelper)

    private val monthlyLayout: TextInputLayout? = view.findViewById(R.id.tilMonthly)
    private val monthlyInput: TextInputEditText? = view.findViewById(R.id.etMonthly)
    private val monthlyLabel = TextResources.translate("TXTCLI_30_days")
    private val monthlyHelper = DepositLimitField(limits?.monthly, ::currencyPrefix)
    private val monthlyInputField = InputField(monthlyInput, monthlyLayout, monthlyLabel, monthlyHelper)

    private val focusView: EditText? = view.findViewById(R.id.etFocus)

    private val switchContainer: LinearLayout? = view.findViewById(R.id.llSwitchContainer)
    private val switchLabel: TextView? = view.findViewById(R.id.tvSwitchLabel)
    private val noLimitsSwitch: SwitchCompat? = view.findViewById(R.id.scNoLimits)

    private val userCurrencyView: TextView? = view.findViewById(R.id.tvUserCurrency)
    private val descriptionLayout: RelativeLayout? = view.findViewById(R.id.rlDescription)
    private val detailsView: TextView? = view.findViewById(R.id.tvDetails)
    private val defaultCurrencyView: TextView? = view.findViewById(R.id.tvDefaultCurrency)
    private val currencyToggleContainer: LinearLayoutCompat? = view.findViewById(R.id.llCurrencyToggleContainer)
    /**
     * True when the inputs are in userCurrency; parseAmountCents then converts typed amounts back
     * into defaultCurrency. bindData sets it from the two currencies and from R2dScreenConfig.
     */
    private var useUserCurrency = false

    private val errorView: MfErrorView? = view.findViewById(R.id.errorView)
    private val helpText = TextResources.translate("TXTMOB_Deposit_limits_can_help_you_ma_ELL")
    /**
     * English failure text from limitMessageFor or a fixed sentence, with its period tag in
     * errorPeriod; only logInvalidLimit reads them.
     */
    private var errorMessage = ""
    /**
     * Last message sent to analytics, so the same failure is not reported twice in a row.
     */
    private var loggedErrorMessage = ""
    private var errorPeriod = ""

    /**
     * Turns a field's current text into data. The raw text goes to the slot of the active
     * currency, and the parsed cents always go to the *Value slot that the validators read.
     */
    private val inputChangeHandler = object {
        fun onPeriodChanged(period: LimitPeriod) {
            val field = when (period) {
                LimitPeriod.Daily -> dailyInputField
                LimitPeriod.Weekly -> weeklyInputField
                LimitPeriod.Monthly -> monthlyInputField
            }
            // A period whose EditText is missing from the layout leaves data untouched.
            field.editText ?: return
            field.textValue.let { value ->
                if (noLimitsSwitch?.isChecked == false) {
                    if (useUserCurrency) {
                        when (period) {
                            LimitPeriod.Daily -> data?.depositLimitLocal24 = value
                            LimitPeriod.Weekly -> data?.depositLimitLocal7 = value
                            LimitPeriod.Monthly -> data?.depositLimitLocal30 = value
                        }
                    } else {
                        when (period) {
                            LimitPeriod.Daily -> data?.depositLimit24 = value
                            LimitPeriod.Weekly -> data?.depositLimit7 = value
                            LimitPeriod.Monthly -> data?.depositLimit30 = value
                        }
                    }
                }
                // Runs whatever the switch state is. Text is parsed by parseAmountCents, so an
                // amount typed in userCurrency is stored converted into defaultCurrency, and empty
                // or non-numeric text stores -1.
                val amount = getParsedAmount(value)
                when (period) {
                    LimitPeriod.Daily -> data?.depositLimit24Value = amount
                    LimitPeriod.Weekly -> data?.depositLimit7Value = amount
                    LimitPeriod.Monthly -> data?.depositLimit30Value = amount
                }
            }
        }
    }

    /**
     * Builds English analytics texts for setError, not the text the user sees. Amounts are divided
     * by 100, so 50000 becomes 500.0. A key with no case gives an empty string, which
     * logInvalidLimit then skips as blank.
     */
    private fun limitMessageFor(key: String, amount: Long): String {
        return when (key) {
            "TXTMOB_Your_24_hours_limit_cannot_exc_ELL" -> "Your 24 hours limit cannot exceed ${amount / 100.0}"
            "TXTMOB_Your_7_days_limit_cannot_excee_ELL" -> "Your 7 days limit cannot exceed ${amount / 100.0}"
            "TXTMOB_Your_30_days_limit_cannot_exce_ELL" -> "Your 30 days limit cannot exceed ${amount / 100.0}"
            "TXTMOB_Your_24_hours_limit_cannot_be__ELL" -> "Your 24 hours limit cannot be less than ${amount / 100.0}"
            "TXTMOB_Your_7_days_limit_cannot_be_le_ELL" -> "Your 7 days limit cannot be less than ${amount / 100.0}"
            "TXTMOB_Your_30_days_limit_cannot_be_l_ELL" -> "Your 30 days limit cannot be less than ${amount / 100.0}"
            "TXTMOB_Your_24_hours_limit_must_be_le_ELL" -> "Your 24 hours limit must be less than or equal to ${amount / 100.0}"
            "TXTMOB_Your_7_days_limit_must_be_less_ELL" -> "Your 7 days limit must be less than or equal to ${amount / 100.0}"
            else -> ""
        }
    }

    /**
     * A substring test on requiredLimits: "daily|weekly" enables daily and weekly, "all" enables
     * every period, and a null setting enables none.
     */
    private fun isPeriodEnabled(period: String): Boolean {
        val enabled = limits?.requiredLimits
        return (enabled?.contains(period) == true) || enabled == "all"
    }

    /**
     * Returns null when the text is not a number or the conversion gives null. With
     * useUserCurrency off the parsed cents are returned as they are. With it on, they are
     * converted from userCurrency to defaultCurrency so the validators compare like units.
     */
    private fun parseAmountCents(value: String): Long? {
        val cents = value.toBigDecimalOrNull()?.let { GameLimits.instance.toCents(it) }
        if (!useUserCurrency) return cents
        cents ?: return null
        return MoneyFormatter.convertAmount(cents, userCurrency, defaultCurrency)
    }

    /**
     * Recomputed on every read, so the prefix follows the currency toggle.
     */
    private val currencyPrefix: String
        get() = getActiveCurrency().getSymbol() + " "

    /**
     * Writes an existing limit (hasAmount) into its field in the active currency, converting it
     * when its currency differs. It also disables the no-limits switch because a limit is already
     * set. A period without an amount keeps its current text.
     */
    private fun fillLimitField(limit: DepositLimitInfo, layout: TextInputLayout, input: TextInputEditText) {
        if (limit.hasAmount) {
            noLimitsSwitch?.isEnabled = false
            val valueCurrency = Currency.CurrencyInfoFactory.fromCode(limit.currency)
            val valueCents = if (valueCurrency == getActiveCurrency()) {
                limit.amount
            } else {
                MoneyFormatter.convertAmount(limit.amount, valueCurrency, getActiveCurrency()) ?: -1L
            }
            val amountText = MoneyFormatter.formatMoney(valueCents, getActiveCurrency(), 2)
            TextFieldUtils.bindField(amountText, layout, input, null)
        }
    }

    /**
     * Shows only the periods marked visible, and shows the switch row only when no-limits is
     * allowed. It then validates the values in data before existing limits are written into the
     * fields.
     */
    private fun updateVisibility() {
        limits ?: return

        dailyLayout?.let { it.visibility = if (limits.daily.isVisible) View.VISIBLE else View.GONE }
        weeklyLayout?.let { it.visibility = if (limits.weekly.isVisible) View.VISIBLE else View.GONE }
        monthlyLayout?.let { it.visibility = if (limits.monthly.isVisible) View.VISIBLE else View.GONE }

        switchContainer?.let {
            it.visibility = when (limits.isNoLimitsAllowed) {
                true -> View.VISIBLE
                else -> View.GONE
            }
        }

        validateAgainstLimits()

        // Runs after validation, so a field holding an existing limit gets that amount as its
        // text.
        dailyLayout?.let { layout ->
            dailyInput?.let { input ->
                fillLimitField(limits.daily, layout, input)
            }
        }
        weeklyLayout?.let { layout ->
            weeklyInput?.let { input ->
                fillLimitField(limits.weekly, layout, input)
            }
        }
        monthlyLayout?.let { layout ->
            monthlyInput?.let { input ->
                fillLimitField(limits.monthly, layout, input)
            }
        }
    }

    /**
     * Asks the user to confirm leaving every limit empty. Yes calls callbacks?.onBack(), and No
     * passes no action.
     */
    private fun confirmNoLimits() {
        val title = Translation.translate("TXTCLI_Deposit_Limits")
        val message = TextResources.translate("TXTMOB_You_havenXt_set_any_deposit_li_ELL")
        val buttons = arrayListOf(
                MessageBoxFragment.AlertScreenButton(
                        TextResources.translate("TXTCLI_Yes"),
                        "yes"
                ) {
                    callbacks?.onBack()
                },
                MessageBoxFragment.AlertScreenButton(
                        TextResources.translate("TXTCLI_No"),
                        "no",
                        null
                )
        )
        val alertFragment = MessageBoxAlertFragment().showAlertWithButtons(
                title,
                message,
                true,
                buttons,
                false
        )
        NavigatorFacade.presentDialogOnTop(alertFragment, null, Navigator.AnimationType.FADE_IN_OUT, null)
    }

    /**
     * Called on every currency switch and at the end of bindData. It highlights the selected
     * currency and reloads each field with the text kept for that currency. It then re-runs
     * updateVisibility and moves focus to focusView, away from the limit inputs.
     */
    private fun refreshCurrencyFields() {
        userCurrencyView?.let {
            it.background = ContextCompat.getDrawable(
                    it.context,
                    if (useUserCurrency) R.drawable.deposit_active_switch_frame else R.drawable.deposit_inactive_switch_frame
            )
        }
        defaultCurrencyView?.let {
            it.background = ContextCompat.getDrawable(
                    it.context,
                    if (useUserCurrency) R.drawable.deposit_inactive_switch_frame else R.drawable.deposit_active_switch_frame
            )
        }

        // Each currency keeps its own raw text in data, so switching back shows what was typed
        // earlier in that currency. setText also notifies the TextWatchers added by the
        // setup*Watcher methods.
        dailyInput?.setText(
                if (useUserCurrency) data?.depositLimitLocal24 ?: "" else data?.depositLimit24 ?: ""
        )
        weeklyInput?.setText(
                if (useUserCurrency) data?.depositLimitLocal7 ?: "" else data?.depositLimit7 ?: ""
        )
        monthlyInput?.setText(
                if (useUserCurrency) data?.depositLimitLocal30 ?: "" else data?.depositLimit30 ?: ""
        )

        updateVisibility()
        focusView?.requestFocus()
    }

    // -1 stands for an empty or unparseable amount
    private fun getParsedAmount(value: String): Long {
        val parsed = parseAmountCents(value)
        return parsed ?: -1
    }

    /**
     * Applies the switch state stored in data. With no limits, every input is disabled and emptied
     * and the error view is hidden. Otherwise each input gets back the stored text for the active
     * currency, and the checks run.
     */
    private fun refreshInputs() {
        val hasNoLimits = data?.noDepositLimit ?: false

        if (dailyInput != null) updateHintAndError(dailyInput, hasNoLimits, if (useUserCurrency) data?.depositLimitLocal24 ?: "" else data?.depositLimit24 ?: "")
        if (weeklyInput != null) updateHintAndError(weeklyInput, hasNoLimits, if (useUserCurrency) data?.depositLimitLocal7 ?: "" else data?.depositLimit7 ?: "")
        if (monthlyInput != null) updateHintAndError(monthlyInput, hasNoLimits, if (useUserCurrency) data?.depositLimitLocal30 ?: "" else data?.depositLimit30 ?: "")

        if (hasNoLimits) {
            errorView?.hideError()
        } else {
            validateInputs()
            validateAgainstLimits()
        }
    }

    /**
     * Returns false whenever the switch is on; otherwise it calls the base class isValid, not this
     * class's override.
     */
    private fun validateInputs(): Boolean {
        return if (noLimitsSwitch?.isChecked == true) {
            false
        } else {
            super.isValid(true)
        }
    }

    /**
     * Returns the InputField of each period whose limit info is visible; with no limits config the
     * list is empty.
     */
    override fun getItems(): List<InputField> {
        return listOfNotNull(
                dailyInputField.takeIf { limits?.daily?.isVisible == true },
                weeklyInputField.takeIf { limits?.weekly?.isVisible == true },
                monthlyInputField.takeIf { limits?.monthly?.isVisible == true }
        )
    }

    /**
     * No limits skips every check. Because && short-circuits, validateRequiredFields, and with it
     * the no-limits confirmation dialog, runs only after validateAgainstLimits passes.
     */
    override fun isValid(applyToFields: Boolean): Boolean {
        if (hasNoLimits())
            return true

        val valid = validateAgainstLimits() && validateRequiredFields()

        if (valid) {
            setValidState(true)
        } else {
            logInvalidLimit()
        }
        return valid
    }

    /**
     * Checks daily, then weekly, then monthly, and stops at the first failure. That field is left
     * in error, errorView shows the translated message, and setError holds the English one. All
     * values are defaultCurrency cents, with -1 meaning empty.
     */
    private fun validateAgainstLimits(): Boolean {
        // All three fields start without error, so a field that was corrected loses its old error
        // before the new checks run.
        dailyLayout?.let { updateHintAndError(it, dailyLabel, true) }
        weeklyLayout?.let { updateHintAndError(it, weeklyLabel, true) }
        monthlyLayout?.let { updateHintAndError(it, monthlyLabel, true) }

        var errorMsg: String? = null
        var isValid = true

        limits?.daily?.let {
            // The daily cap from a longer period is the amount typed there, or that period's
            // maxLimit when data has no value; -1 turns the comparison off. Example: daily 50000
            // with weekly 30000 matches the second case and asks for at most the weekly amount.
            val weeklyMax = data?.depositLimit7Value ?: limits?.weekly?.maxLimit ?: -1L
            val dailyCents = data?.depositLimit24Value ?: -1L
            val monthlyMax = data?.depositLimit30Value ?: limits?.monthly?.maxLimit ?: -1L
            // Only the first matching case applies, so each period shows one message. An empty
            // daily value (-1) is excluded from the min case and is not greater than any
            // non-negative cap.
            when {
                dailyCents < it.minLimit && dailyCents != -1L -> {
                    errorMsg = TextResources.translate("TXTMOB_Your_24_hours_limit_cannot_be__ELL", formatAmount(it.minLimit, getActiveCurrency().getCode()))
                    setError(limitMessageFor("TXTMOB_Your_24_hours_limit_cannot_be__ELL", it.minLimit), "24Hours")
                    isValid = false
                }
                dailyCents > weeklyMax && weeklyMax != -1L -> {
                    errorMsg = TextResources.translate("TXTMOB_Your_24_hours_limit_must_be_le_ELL", formatAmount(weeklyMax, getActiveCurrency().getCode()))
                    setError(limitMessageFor("TXTMOB_Your_24_hours_limit_must_be_le_ELL", weeklyMax), "24Hours")
                    isValid = false
                }
                dailyCents > monthlyMax && monthlyMax != -1L -> {
                    errorMsg = TextResources.translate("TXTMOB_Your_24_hours_limit_must_be_le_ELL", formatAmount(monthlyMax, getActiveCurrency().getCode()))
                    setError(limitMessageFor("TXTMOB_Your_24_hours_limit_must_be_le_ELL", monthlyMax), "24Hours")
                    isValid = false
                }
                dailyCents > it.maxLimit -> {
                    errorMsg = TextResources.translate("TXTMOB_Your_24_hours_limit_cannot_exc_ELL", formatAmount(it.maxLimit, getActiveCurrency().getCode()))
                    setError(limitMessageFor("TXTMOB_Your_24_hours_limit_cannot_exc_ELL", it.maxLimit), "24Hours")
                    isValid = false
                }
            }
            // showError gets null when this period passed.
            setValidState(isValid)
            errorView?.showError(errorMsg)

            if (!isValid) {
                dailyLayout?.let { layout -> updateHintAndError(layout, dailyLabel, false) }
                logInvalidLimit()

                return false
            }
        }
        // Weekly is capped only by the monthly amount or its maxLimit, and monthly below only by
        // its own bounds.
        limits?.weekly?.let {
            val weeklyCents = data?.depositLimit7Value ?: -1L
            val monthlyMax = data?.depositLimit30Value ?: limits?.monthly?.maxLimit ?: -1L
            when {
                weeklyCents < it.minLimit && weeklyCents != -1L -> {
                    errorMsg = TextResources.translate("TXTMOB_Your_7_days_limit_cannot_be_le_ELL", formatAmount(it.minLimit, getActiveCurrency().getCode()))
                    setError(limitMessageFor("TXTMOB_Your_7_days_limit_cannot_be_le_ELL", it.minLimit), "7Day")
                    isValid = false
                }
                weeklyCents > monthlyMax && monthlyMax != -1L -> {
                    errorMsg = TextResources.translate("TXTMOB_Your_7_days_limit_must_be_less_ELL", formatAmount(monthlyMax, getActiveCurrency().getCode()))
                    setError(limitMessageFor("TXTMOB_Your_7_days_limit_must_be_less_ELL", monthlyMax), "7Day")
                    isValid = false
                }
                weeklyCents > it.maxLimit -> {
                    errorMsg = TextResources.translate("TXTMOB_Your_7_days_limit_cannot_excee_ELL", formatAmount(it.maxLimit, getActiveCurrency().getCode()))
                    setError(limitMessageFor("TXTMOB_Your_7_days_limit_cannot_excee_ELL", it.maxLimit), "7Day")
                    isValid = false
                }
            }
            setValidState(isValid)
            errorView?.showError(errorMsg)

            if (!isValid) {
                weeklyLayout?.let { layout -> updateHintAndError(layout, weeklyLabel, false) }
                logInvalidLimit()

                return false
            }
        }
        limits?.monthly?.let {
            val monthlyCents = data?.depositLimit30Value ?: -1L
            when {
                monthlyCents < it.minLimit && monthlyCents != -1L -> {
                    errorMsg = TextResources.translate("TXTMOB_Your_30_days_limit_cannot_be_l_ELL", formatAmount(it.minLimit, getActiveCurrency().getCode()))
                    setError(limitMessageFor("TXTMOB_Your_30_days_limit_cannot_be_l_ELL", it.minLimit), "30Day")
                    isValid = false
                }
                monthlyCents > it.maxLimit -> {
                    errorMsg = TextResources.translate("TXTMOB_Your_30_days_limit_cannot_exce_ELL", formatAmount(it.maxLimit, getActiveCurrency().getCode()))
                    setError(limitMessageFor("TXTMOB_Your_30_days_limit_cannot_exce_ELL", it.maxLimit), "30Day")
                    isValid = false
                }
            }
            setValidState(isValid)
            errorView?.showError(errorMsg)

            if (!isValid) {
                monthlyLayout?.let { layout -> updateHintAndError(layout, monthlyLabel, false) }
                logInvalidLimit()

                return false
            }
        }

        return true
    }

    // A required period without a value shows the "required" message; an optional empty period is left untouched
    private fun updateRequiredState(period: String, value: Long, layout: TextInputLayout, label: String, message: String, validState: Boolean) {
        when {
            isPeriodEnabled(period) && value == -1L -> {
                updateHintAndError(layout, label, false)
                setValidState(false)
                errorView?.showError(message)
            }
            // Returns before setValidState, so an optional empty period keeps the state left by
            // earlier checks.
            !isPeriodEnabled(period) && value == -1L -> return
            else -> {
                updateHintAndError(layout, label, validState)
                setValidState(validState)
            }
        }
    }

    /**
     * Checks the periods required by requiredLimits and the order between periods. It returns
     * false early, and shows the confirmation dialog, when no-limits is allowed but not chosen and
     * all three values are empty.
     */
    private fun validateRequiredFields(): Boolean {
        val dailyCents = data?.depositLimit24Value ?: -1L
        val weeklyCents = data?.depositLimit7Value ?: -1L
        val monthlyCents = data?.depositLimit30Value ?: -1L

        if (limits?.isNoLimitsAllowed == true) {
            if (!hasNoLimits() && dailyCents == -1L && weeklyCents == -1L && monthlyCents == -1L) {
                confirmNoLimits()

                return false
            }
        }

        val dailyValid = isWithinRange(dailyCents, limits?.daily)

        dailyLayout?.let { layout ->
            updateRequiredState("daily", dailyCents, layout, dailyLabel, TextResources.translate("TXTMOB_Daily_limit_is_requiredX"), dailyValid)
        }
        // Later periods overwrite these. When several required periods are empty, the last one
        // (monthly, then weekly, then daily) is what logInvalidLimit reports.
        if (isPeriodEnabled("daily") && dailyCents == -1L) {
            errorMessage = "Daily limit is required."
            errorPeriod = "24Hours"
        }

        // Weekly must also be at least daily, but only when daily is valid. Example: daily 20000
        // with weekly 15000 makes weeklyValid false, while an out-of-range daily drops the
        // comparison.
        val weeklyValid = isWithinRange(weeklyCents, limits?.weekly) && (!dailyValid || weeklyCents >= dailyCents)

        weeklyLayout?.let { layout ->
            updateRequiredState("weekly", weeklyCents, layout, weeklyLabel, TextResources.translate("TXTMOB_Weekly_limit_is_requiredX"), weeklyValid)
        }

        if (isPeriodEnabled("weekly") && weeklyCents == -1L) {
            errorMessage = "Weekly limit is required."
            errorPeriod = "7Day"
        }

        // Monthly is compared with whichever of daily and weekly passed; if neither passed, only
        // its own range counts.
        val monthlyValid = isWithinRange(monthlyCents, limits?.monthly)
                && when {
                    !dailyValid && !weeklyValid -> true
                    dailyValid && weeklyValid -> monthlyCents >= dailyCents && monthlyCents >= weeklyCents
                    dailyValid -> monthlyCents >= dailyCents
                    else -> monthlyCents >= weeklyCents
                }
        monthlyLayout?.let { layout ->
            updateRequiredState("monthly", monthlyCents, layout, monthlyLabel, TextResources.translate("TXTMOB_Monthly_limit_is_requiredX"), monthlyValid)
        }

        if (isPeriodEnabled("monthly") && monthlyCents == -1L) {
            errorMessage = "Monthly limit is required."
            errorPeriod = "30Day"
        }

        // With no requiredLimits the result is true whatever the flags above say. Otherwise each
        // |-separated token picks which flags must hold, and unknown tokens count as valid.
        val limitsList = limits?.requiredLimits?.split("|") ?: return true
        val validList = limitsList.map {
            when (it) {
                "daily" -> dailyValid
                "weekly" -> weeklyValid
                "monthly" -> monthlyValid
                "all" -> dailyValid && weeklyValid && monthlyValid
                "none" -> when {
                    // For "none", any period that has a value but failed its checks makes the
                    // whole function return false at once. The return leaves
                    // validateRequiredFields because map is inline.
                    dailyCents != -1L && !dailyValid -> {
                        return false
                    }
                    weeklyCents != -1L && !weeklyValid -> {
                        return false
                    }
                    monthlyCents != -1L && !monthlyValid -> {
                        return false
                    }
                    else -> true
                }
                else -> true
            }
        }

        // Example: "daily|monthly" needs dailyValid and monthlyValid, and weeklyValid is ignored.
        return validList.all { it }
    }

    /**
     * Stores the switch state before refreshInputs, which reads it back from data.
     */
    private fun onNoLimitsChanged(compoundButton: CompoundButton, state: Boolean) {
        data?.noDepositLimit = state
        refreshInputs()
        CasinoAnalytics.sendTimedEvent("noLimits", AnalyticsEvent.InputType.kBEInputType_switch, state.toString())
    }

    /**
     * Both currency handlers ignore taps while the switch is on or absent, because a null switch
     * fails the == false test.
     */
    private fun onUserCurrencySelected(view: View) {
        if (noLimitsSwitch?.isChecked == false) {
            useUserCurrency = true
            refreshCurrencyFields()
        }
    }

    private fun onDefaultCurrencySelected(view: View) {
        if (noLimitsSwitch?.isChecked == false) {
            useUserCurrency = false
            refreshCurrencyFields()
        }
    }

    /**
     * Kept so a repeated bindData removes the previous watcher before adding a new one; otherwise
     * every bind would add another watcher and each edit would be handled several times.
     */
    private var dailyWatcher: PrefixTextWatcher? = null
    private var weeklyWatcher: PrefixTextWatcher? = null
    private var monthlyWatcher: PrefixTextWatcher? = null

    /**
     * Binds the daily field with a signed-number keyboard and the "24Hours" tag. It runs
     * validateAgainstLimits when the field loses focus and routes applied text to
     * inputChangeHandler.
     */
    private fun setupDailyWatcher() {
        dailyInputField.bindTextField(InputField.Companion.KeyboardType.NumberSigned, "24Hours", onFocusChange = { show: Boolean ->
            dailyInput?.let {
                if (!show)
                    validateAgainstLimits()

                TextFieldUtils.refreshText(it)
            }
        })
        dailyWatcher?.let { dailyInput?.removeTextChangedListener(it) }
        dailyInput?.addTextChangedListener(object : PrefixTextWatcher(dailyInput, ::currencyPrefix) {
            override fun onTextApplied(cleanNumber: String) {
                inputChangeHandler.onPeriodChanged(LimitPeriod.Daily)
            }
        }.also { dailyWatcher = it })
    }

    /**
     * Same as the daily setup with the "30Day" tag, but it also clears this field's error hint
     * before storing the text.
     */
    private fun setupMonthlyWatcher() {
        monthlyInputField.bindTextField(InputField.Companion.KeyboardType.NumberSigned, "30Day", onFocusChange = { show: Boolean ->
            monthlyInput?.let {
                if (!show)
                    validateAgainstLimits()

                TextFieldUtils.refreshText(it)
            }
        })
        monthlyWatcher?.let { monthlyInput?.removeTextChangedListener(it) }
        monthlyInput?.addTextChangedListener(object : PrefixTextWatcher(monthlyInput, ::currencyPrefix) {
            override fun onTextApplied(cleanNumber: String) {
                monthlyLayout?.let { updateHintAndError(it, monthlyLabel, true) }
                inputChangeHandler.onPeriodChanged(LimitPeriod.Monthly)
            }
        }.also { monthlyWatcher = it })
    }

    /**
     * Same as the monthly setup, for the weekly field with the "7Day" tag.
     */
    private fun setupWeeklyWatcher() {
        weeklyInputField.bindTextField(InputField.Companion.KeyboardType.NumberSigned, "7Day", onFocusChange = { show: Boolean ->
            weeklyInput?.let {
                if (!show)
                    validateAgainstLimits()

                TextFieldUtils.refreshText(it)
            }
        })
        weeklyWatcher?.let { weeklyInput?.removeTextChangedListener(it) }
        weeklyInput?.addTextChangedListener(object : PrefixTextWatcher(weeklyInput, ::currencyPrefix) {
            override fun onTextApplied(cleanNumber: String) {
                weeklyLayout?.let { updateHintAndError(it, weeklyLabel, true) }
                inputChangeHandler.onPeriodChanged(LimitPeriod.Weekly)
            }
        }.also { weeklyWatcher = it })
    }

    /**
     * An inclusive range test that is false when the limit is missing, hidden, or has no min or
     * max. Example: with min 1000 and max 500000, 1000 and 500000 pass, 999 fails, and an empty -1
     * fails whenever min is 0 or more.
     */
    private fun isWithinRange(value: Long, limit: DepositLimitInfo?): Boolean {
        return limit?.isVisible == true
                && limit.minLimit?.let { value >= it } == true
                && limit.maxLimit?.let { value <= it } == true
    }

    /**
     * Sends once per distinct message; a repeat of the last logged text, or a blank message or
     * period, sends nothing.
     */
    private fun logInvalidLimit() {
        if (errorMessage.isNotBlank() && errorPeriod.isNotBlank() && loggedErrorMessage != errorMessage) {
            loggedErrorMessage = errorMessage
            runAction {
                CasinoAnalytics.sendSimpleEvent("INVALID_LIMIT", errorMessage, "deposit", errorPeriod)
            }
        }
    }

    /**
     * Only records the analytics text and period tag; the visible error comes from errorView and
     * the field layouts.
     */
    private fun setError(message: String, period: String) {
        errorMessage = message
        errorPeriod = period
    }

    // The limits are default-currency cents; they show converted into the given currency, or in
    // the default currency when no conversion applies.
    private fun formatAmount(amount: Long, currency: String): String {
        val target = Currency.CurrencyInfoFactory.fromCode(currency)
        val converted = MoneyFormatter.convertAmount(amount, defaultCurrency, target)
        return if (converted != null) MoneyFormatter.formatMoney(converted, target, 2) else MoneyFormatter.formatMoney(amount, defaultCurrency, 2)
    }

    /**
     * On becoming visible, reports the screen name and starts input tracking, the latter only when
     * all three inputs exist.
     */
    override fun onVisibilityChanged(userVisibleHint: Boolean) {
        super.onVisibilityChanged(userVisibleHint)

        if (userVisibleHint) {
            GaiAnalytics.reportScreen(getScreenName())
            CasinoAnalytics.setUserContext(getScreenName())
            if (dailyInput != null && weeklyInput != null && monthlyInput != null) {
                SnowplowInputTracker.watchFields(dailyInput, weeklyInput, monthlyInput)
            }
        }
    }

    /**
     * Order matters here. The switch listener is attached before isChecked is set from config, so
     * a preselected true state reaches onNoLimitsChanged and data. The currency choice is settled
     * before refreshCurrencyFields loads the texts at the end.
     */
    override fun bindData(json: JsonObject, index: Int) {
        super.bindData(json, index)
        descriptionLayout?.visibility = if (!AppConfigUtils.isDescriptionHidden()) View.VISIBLE else View.GONE
        switchLabel?.text = TextResources.translate("TXTMOB_No_Limits")

        // The help text gets a clickable span that runs InfoDialogAction; LinkMovementMethod lets
        // the span receive taps.
        detailsView?.text = HtmlUtils.spanWithClick(hostFragment, helpText, InfoDialogAction)
        detailsView?.movementMethod = LinkMovementMethod.getInstance()

        noLimitsSwitch?.setOnCheckedChangeListener { compoundButton, state -> onNoLimitsChanged(compoundButton, state) }

        // Different currencies default the inputs to userCurrency; matching ones hide the toggle
        // and keep defaultCurrency.
        currencyToggleContainer?.let {
            if (userCurrency == defaultCurrency) {
                it.visibility = View.GONE
            } else {
                useUserCurrency = true
                it.visibility = View.VISIBLE
            }
        }

        userCurrencyView?.let {
            it.setOnClickListener(::onUserCurrencySelected)
            it.text = userCurrency.getCode()
            it.background = ContextCompat.getDrawable(
                    it.context,
                    if (useUserCurrency) R.drawable.deposit_active_switch_frame
                    else R.drawable.deposit_inactive_switch_frame
            )
        }
        // Replaces the text set above with the upper-case code.
        userCurrencyView?.text = userCurrency.getCode().uppercase()

        defaultCurrencyView?.let {
            it.setOnClickListener(::onDefaultCurrencySelected)
            it.text = defaultCurrency.getCode()
            it.background = ContextCompat.getDrawable(
                    it.context,
                    if (useUserCurrency) R.drawable.deposit_inactive_switch_frame
                    else R.drawable.deposit_active_switch_frame
            )
        }

        setupDailyWatcher()
        setupWeeklyWatcher()
        setupMonthlyWatcher()

        // Config can turn local-currency input off after the toggle logic above, which forces
        // defaultCurrency and hides the toggle.
        if (!R2dScreenConfig.isDepositLimitsLocalCurrency()) {
            currencyToggleContainer?.visibility = View.GONE
            useUserCurrency = false
        }

        noLimitsSwitch?.isChecked = R2dScreenConfig.isNoDepositLimitsSelected()

        refreshCurrencyFields()
    }

    /**
     * R2DStepFragment moves on only when every holder returns true here, so this is the full check.
     */
    override fun isDataEmpty(): Boolean = isValid(true)

    /** False once a check has failed; R2DStepFragment reads it through hasVisibleError. */
    private var validState = true

    /**
     * Each call overwrites the flag, so it holds the outcome of the most recent check.
     */
    private fun setValidState(valid: Boolean) {
        validState = valid
    }

    override val hasVisibleError: Boolean
        get() = !validState || super.hasVisibleError

    /**
     * Reads the state saved by onNoLimitsChanged; a null data counts as limits wanted.
     */
    private fun hasNoLimits(): Boolean {
        return data?.noDepositLimit ?: false
    }

    /**
     * The currency used for the prefix, for formatted amounts and for existing limits shown in the
     * fields.
     */
    private fun getActiveCurrency(): Currency {
        return if (useUserCurrency) {
            userCurrency
        } else {
            defaultCurrency
        }
    }

    override fun getScreenName(): String {
        return "sn.r2d.depositlimits"
    }

    companion object {
        /**
         * Disables and empties the input while no limits is set; otherwise enables it and restores
         * the given text.
         */
        private fun updateHintAndError(input: TextInputEditText, noLimits: Boolean, text: String) {
            input.isEnabled = !noLimits
            input.setText(if (noLimits) "" else text)
        }

        /**
         * Selects which InputField and which data slots inputChangeHandler writes.
         */
        private enum class LimitPeriod {
            Daily,
            Weekly,
            Monthly
        }
    }

}
