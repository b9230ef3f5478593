/*
 * Shows an editable money limit backed by an InputField. It adds translated Min/Max error text, a
 * locked-field dialog and a prefix-aware text watcher that pushes each applied edit to the
 * subclass. Subclasses supply the currency code, the LimitType the AmountField config is built
 * from, limitInfo for formatting, and setLimitValue to receive parsed amounts. On each bind, the
 * optional info label and quick-amount views are hidden. The field is then rebound with a
 * signed-number keyboard, and any watcher from an earlier bind is swapped for a new one.
 */
package com.elmedor.casinog.views.viewholders

import android.text.InputType
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonObject
import com.elmedor.casinog.utils.AlertDialogHelper
import com.elmedor.casinog.utils.PrefixTextWatcher
import com.elmedor.casinog.utils.TextFieldUtils
import com.elmedor.casinog.utils.UiHelper
import com.elmedor.casinog.views.MfInfoLabelView
import com.elmedor.casinog.views.MfQuickLimitAmountsView
import com.elmedor.auth.Currency.CurrencyInfoFactory
import com.elmedor.auth.MoneyFormatter
import com.elmedor.auth.TextResources
import com.elmedor.mf.depositflow.AmountField
import com.elmedor.mf.depositflow.DefaultFieldValidator
import com.elmedor.mf.depositflow.GameLimits
import com.elmedor.mf.depositflow.InputField
import com.elmedor.mf.depositflow.LimitType
import com.elmedor.mf.depositflow.MfValidationResult
import com.elmedor.mf.depositflow.ValidationResult
import com.elmedor.mpsrv.LimitInfo
import uspa.elmedor.casino.R
import java.math.BigDecimal
import java.text.DecimalFormat

/**
 * R2DBaseViewHolder which uses an InputField instance to handle text input.
 */

abstract class AmountLimitViewHolder(view: View, label: String?, fragment: Fragment) : R2DBaseViewHolder(view, label, fragment) {

    /**
     * Optional views: every use goes through a safe call, so layouts that lack infoLabelView,
     * tilLimit, etLimit or quick_amounts still bind without failing.
     */
    protected val infoLabelView: MfInfoLabelView? = view.findViewById(R.id.infoLabelView)

    private val limitLayout: TextInputLayout? = view.findViewById(R.id.tilLimit)

    protected val limitEditText: TextInputEditText? = view.findViewById(R.id.etLimit)

    protected val limitConfig: AmountField = AmountField(getConfigSource())

    /**
     * Must stay declared after limitConfig, because Kotlin initialises properties in order and
     * this line reads limitConfig.
     */
    protected val amountInput: InputField = InputField(limitEditText, limitLayout, getCurrencyCode(), limitConfig, LimitLabelFormatter())

    abstract fun getCurrencyCode(): String

    abstract fun getConfigSource(): LimitType

    abstract val limitInfo: LimitInfo?

    protected val quickAmountsView: MfQuickLimitAmountsView? = view.findViewById(R.id.quick_amounts)

    /**
     * Keeps the watcher added by the last bindData so a rebind can remove it first; otherwise a
     * recycled holder would stack watchers and run setLimitValue once per watcher on each edit.
     */
    private var limitTextWatcher: PrefixTextWatcher? = null

    private fun showLockedDialog(msg: String) {
        AlertDialogHelper.showLockedDialog(TextResources.translate("TXTMOB_Limit_is_locked"), msg, cancellable = false, parentFragmentTag = label)
    }

    /**
     * This getter has side effects: when the layout shows an error, it focuses the field and opens
     * the keyboard before reporting true.
     */
    override val hasVisibleError: Boolean
        get() {
            if (limitLayout?.error != null) {
                limitLayout.requestFocus()
                UiHelper.showKeyboard(limitEditText)
                return true
            }
            return super.hasVisibleError
        }

    override fun getItems(): List<InputField> = listOf(amountInput)

    /**
     * Only Min and Max results are rewritten, naming the configured minValue or maxValue formatted
     * in limitInfo's currency; every other result keeps the default validator's message.
     */
    private inner class LimitLabelFormatter : DefaultFieldValidator() {
        override fun validate(inputField: InputField, result: ValidationResult): MfValidationResult {
            return when (result) {
                ValidationResult.Min -> MfValidationResult(false,
                    TextResources.translate("TXTMOB_Min_limitX_N0", formatLimit(limitInfo, limitConfig.config.minValue)))

                ValidationResult.Max -> MfValidationResult(false,
                    TextResources.translate("TXTMOB_Max_limitX_N0", formatLimit(limitInfo, limitConfig.config.maxValue)))

                else -> super.validate(inputField, result)
            }
        }
    }

    /**
     * A null amount formats as zero cents; otherwise GameLimits converts it to cents, and the
     * currency comes from limitInfo's code with two decimal places.
     */
    protected open fun formatLimit(limitInfo: LimitInfo?, amount: BigDecimal?): String {
        val amountInCents = if (amount != null) GameLimits.instance.toCents(amount) else 0L
        val currencyInfo = CurrencyInfoFactory.fromCode(limitInfo?.currency)
        return MoneyFormatter.formatMoneyString(amountInCents, currencyInfo, 2)
    }

    /**
     * Acts only when both the layout and the edit text exist, and binds them with a callback that
     * opens the non-cancellable locked dialog showing the given message.
     */
    protected fun validateLockState(message: String) {
        limitLayout?.let { immutableLayout ->
            limitEditText?.let { immutableEditText ->
                TextFieldUtils.bindField(null, immutableLayout, immutableEditText) { showLockedDialog(message) }
            }
        }
    }

    protected fun setLimitText(limitText: String) {
        limitEditText?.let {
            it.setText(limitText)
            // Puts the cursor after the new text so further typing appends to it.
            TextFieldUtils.moveCursorToEnd(it)
        }
    }

    abstract fun setLimitValue(value: BigDecimal?)

    /**
     * The "0.##" pattern drops trailing zeros and keeps at most two decimals, so 25.00 becomes
     * "25", 100.50 becomes "100.5" and 1.234 becomes "1.23".
     */
    protected fun setFormattedLimit(amount: BigDecimal) {
        setLimitText(amountFormat.format(amount))
    }

    override fun bindData(json: JsonObject, position: Int) {
        super.bindData(json, position)

        infoLabelView?.visibility = View.GONE
        quickAmountsView?.visibility = View.GONE

        // On every focus change the current text is refreshed through TextFieldUtils.
        amountInput.bindTextField(InputField.Companion.KeyboardType.NumberSigned, onFocusChange = { _ ->
            limitEditText?.let { TextFieldUtils.refreshText(it) }
        })

        limitEditText?.let { editText ->
            limitTextWatcher?.let { editText.removeTextChangedListener(it) }
            // The prefix is passed as a lambda, so it is read from limitConfig each time the
            // watcher needs it rather than fixed at bind time.
            editText.addTextChangedListener(object : PrefixTextWatcher(editText, { limitConfig.config.prefix }) {
                override fun onTextApplied(text: String) {
                    val amount = amountInput.textValue
                    // Text that is not a number, such as an empty field or a lone "-", reaches
                    // setLimitValue as null. The quick-amount view still gets the raw text.
                    setLimitValue(amount.toBigDecimalOrNull())
                    quickAmountsView?.setSelectedLimit(amount)
                }
            }.also { limitTextWatcher = it })
        }
    }

    override fun onVisibilityChanged(visibleToUser: Boolean) {
        super.onVisibilityChanged(visibleToUser)
        if (visibleToUser) {
            // An input type of TYPE_NULL counts as unset, and in that case the keyboard is hidden
            // when the row becomes visible.
            if (limitEditText?.let { isEditTextUnset(it) } == true) {
                UiHelper.hideKeyboard(limitEditText)
            }
        }
    }

    override fun isDataEmpty(): Boolean = isValid(true)

    companion object {
        private fun isEditTextUnset(et: EditText): Boolean = et.inputType == InputType.TYPE_NULL

        private val amountFormat = DecimalFormat("0.##")
    }
}
