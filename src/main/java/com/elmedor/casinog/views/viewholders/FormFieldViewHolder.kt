package com.elmedor.casinog.views.viewholders

import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.elmedor.casinog.utils.TextFieldUtils
import com.elmedor.mf.depositflow.EditTextValidator
import com.elmedor.mf.depositflow.InputField

/**
 * Form page made of input fields: validation, emptiness, focus, and prefill with the logged-in
 * user's values.
 */
abstract class FormFieldViewHolder(view: View, key: String?, fragment: Fragment) :
    R2DBaseViewHolder(view, key, fragment) {

    /**
     * The page's fields in screen order.
     */
    open fun initFields(): List<InputField> = emptyList()

    override fun getItems(): List<EditTextValidator> = initFields()

    /**
     * True when every field passes; with showErrors the results are shown on the fields.
     */
    open fun validate(showErrors: Boolean): Boolean = isValid(showErrors)

    /**
     * Focuses the first empty field. False when no field is empty or it cannot take focus.
     */
    open fun focusFirstField(): Boolean = getItems().firstOrNull { it.isEmpty() }?.focusField() ?: false

    fun hasEmptyFields(): Boolean = getItems().any { it.isEmpty() }

    /**
     * A known value is shown locked in the field; with no value the field stays editable.
     */
    protected fun prefillField(value: String?, layout: TextInputLayout, editText: TextInputEditText) {
        TextFieldUtils.bindFieldIfNotEmpty(value, layout, editText, null)
    }
}
