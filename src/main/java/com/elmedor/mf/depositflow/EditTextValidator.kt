/*
 * Checks an optional EditText by passing its trimmed text to a StringValidator and exposes the
 * result through validate(). The secondary constructor builds a validator from a condition, and
 * focusField() moves input focus to the field.
 */
package com.elmedor.mf.depositflow

import android.widget.EditText
import com.elmedor.casinog.utils.TextFieldUtils
import com.elmedor.casinog.utils.UiHelper

open class EditTextValidator(
    open val editText: EditText?,
    private val validator: StringValidator
) {
    var isValid = true

    @JvmOverloads
    constructor(editText: EditText?, condition: () -> Boolean = { true }) : this(
        editText,
        object : StringValidator {
            // The field's text is ignored here, so the result depends only on the condition: true
            // gives Valid and false gives Empty.
            override fun validate(value: String): ValidationResult =
                if (condition()) ValidationResult.Valid else ValidationResult.Empty
        }
    )

    open fun isEmpty(): Boolean = editText?.text.isNullOrEmpty()

    /**
     * Returns false when the field is missing or not focusable. Otherwise it focuses the field,
     * shows the keyboard and places the cursor at the end.
     */
    fun focusField(): Boolean {
        if (editText?.isFocusable == false) return false
        val field = editText ?: return false
        field.requestFocus()
        UiHelper.showKeyboard(field)
        TextFieldUtils.moveCursorToEnd(field)
        return true
    }

    open fun validate(): ValidationResult = validator.validate(editText?.text.toString().trim())
}
