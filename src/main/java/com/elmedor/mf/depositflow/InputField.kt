/*
 * Wraps an optional EditText and TextInputLayout as a validated form field. bindTextField installs
 * the keyboard type, filters and listeners. Typing resets the layout to its plain hint, and losing
 * focus calls revalidate, which passes validate() through the AmountValidator into
 * applyValidation. updateHintAndError then sets the hint and error state and gives haptic feedback
 * only when the error state changes. The configured prefix is kept out of the value, and the
 * cursor cannot be placed inside it.
 */
package com.elmedor.mf.depositflow

import android.text.InputType
import android.view.View
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import com.google.android.material.textfield.TextInputLayout
import com.elmedor.casinog.text.StringTextWatcher
import com.elmedor.casinog.utils.HapticHelper
import com.elmedor.casinog.utils.InputValidator
import com.elmedor.casinog.utils.InvalidCharNotifier
import com.elmedor.casinog.utils.TextFieldUtils
import com.elmedor.auth.CrashReporter
import uspa.elmedor.casino.R

class InputField(override val editText: EditText?,
                 val layout: TextInputLayout?,
                 val fieldName: String,
                 val config: CombinedConfigSource,
                 private val validator: AmountValidator = DefaultFieldValidator()
) : EditTextValidator(editText, config) {

    /**
     * Reads the text through InputValidator.removeChars with the configured prefix; a missing
     * EditText reads as an empty string, so isEmpty is then true.
     */
    val textValue: String
        get() {
            val text = editText?.text?.toString() ?: ""
            return InputValidator.removeChars(text, config.config.prefix)
        }

    override fun isEmpty(): Boolean = textValue.isEmpty()

    /**
     * Holds the watcher added by bindTextField so that a later bind can remove it before adding
     * another, which keeps watchers from stacking.
     */
    private var textWatcher: StringTextWatcher? = null

    init {
        // If there is a prefix, move the cursor to the end on tapping it,
        // so that it's not possible to delete them
        val prefix = this.config.config.prefix
        if(prefix != null) {
            editText?.let { text ->
                TextFieldUtils.setSelectionListener(text) { start, _ ->
                    if (start in prefix.indices) {
                        TextFieldUtils.moveCursorToEnd(this.editText)
                    }
                }
            }
        }

        // Set listeners for invalid chars
        val layout = layout?.parent
        // The local layout shadows the property and is the TextInputLayout's parent; that parent
        // can exist only when the property is non-null, so this.layout!! cannot fail here.
        if (this.config is HandlerAware && layout is ConstraintLayout) {
            (this.config).setHandler(InvalidCharNotifier(this.layout!!, layout))
        }
    }

    fun applyValidation(validation: ValidationResult) {
        var result = validator.validate(this, validation)

        if(layout != null) {
            updateHintAndError(layout, result.label, result.isValid)
        }
        // updateHintAndError clears the EditText hint, so an invalid result restores it to
        // fieldName afterwards; swapping these steps would leave the hint blank.
        if(!validation.isValid()) {
            editText?.hint = fieldName
        }
    }

    fun bindTextField(
        type: KeyboardType,
        snowplowKey: String = "",
        onTextChanged: ((String) -> Unit)? = null,
        onFocusChange: ((Boolean) -> Unit)? = null
    ) {
        editText?.apply {
            inputType = type.inputType()
            setTag(R.id.snowplow_key, snowplowKey)
            filters = config.inputFilters
            textWatcher?.let { removeTextChangedListener(it) }
            addTextChangedListener(object : StringTextWatcher() {
                override fun onTextUpdated(s: String) {
                    this@InputField.layout?.apply {
                        // Each edit clears any error shown and restores the field name hint until
                        // the next validation.
                        updateHintAndError(this, fieldName, true)
                    }
                    onTextChanged?.invoke(s)
                }
            }.also { textWatcher = it })

            onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
                onFocusChanged(onFocusChange, this@InputField, view, hasFocus)
            }
        }
        layout?.apply {
            hint = fieldName
            isEndIconVisible = false
        }
    }

    private fun onFocusChanged(
        function: ((Boolean) -> Unit)?,
        field: InputField,
        view: View,
        hasFocus: Boolean
    ) {
        function?.invoke(hasFocus)
        if (!hasFocus) {
            field.revalidate()
        }
    }

    fun revalidate() {
        // Runs only while the inherited isValid flag is true; otherwise the displayed state stays
        // as it is.
        if (isValid) {
            applyValidation(validate())
        }
    }

    companion object {
        enum class KeyboardType {
            Number,
            NumberSigned,
            Decimal,
            Text,
            Address,
            Postcode,
            PostcodeNumeric,
            Name,
            Username,
            Password,
            Email,
            FiscalCode,
            DocumentNumber;

            /**
             * Combines Android InputType class, variation and flag bits with bitwise or. For
             * example, Decimal allows a sign and a decimal point on the number class, and
             * PostcodeNumeric uses the phone keypad class.
             */
            fun inputType() = when (this) {
                Number -> InputType.TYPE_CLASS_NUMBER
                NumberSigned -> InputType.TYPE_NUMBER_FLAG_SIGNED or InputType.TYPE_CLASS_NUMBER
                Decimal -> InputType.TYPE_NUMBER_FLAG_SIGNED or InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_CLASS_NUMBER
                Text -> InputType.TYPE_CLASS_TEXT
                Address -> InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS or InputType.TYPE_TEXT_FLAG_CAP_WORDS or InputType.TYPE_CLASS_TEXT

                PostcodeNumeric -> InputType.TYPE_CLASS_PHONE
                Postcode ->
                    InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD

                Name -> InputType.TYPE_TEXT_FLAG_CAP_WORDS or InputType.TYPE_TEXT_VARIATION_PERSON_NAME
                Username -> InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                Password -> InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
                Email ->  InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                FiscalCode ->
                    InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                DocumentNumber -> InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            }
        }
    }

    private fun updateHintAndError(layout: TextInputLayout?, hint: String, valid: Boolean) {
        // The previous error is read before it is overwritten so that the change can be detected
        // below.
        val error = layout?.error
        layout?.apply{
            this.hint = hint
            // A single space puts the layout into its error state without showing any error text.
            this.error = if (valid) null else " "

            // Haptics fire only on a change between valid and invalid, not on repeated updates in
            // the same state.
            if (this.error != error) {
                notifyFragmentValidity(this, valid)
            }

            isExpandedHintEnabled = valid
            editText?.hint = null
        }
    }

    private fun notifyFragmentValidity(layout: TextInputLayout,valid: Boolean) {
        try {
            // findFragment throws when the layout is not inside a fragment; that case is reported
            // instead of crashing the UI.
            val fragment = layout.findFragment<Fragment>()
            HapticHelper.performHaptic(valid,fragment)
        } catch (e: Exception) {
            CrashReporter.logException(e)
        }
    }
}
