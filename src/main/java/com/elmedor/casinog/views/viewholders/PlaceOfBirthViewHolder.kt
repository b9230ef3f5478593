/*
 * Binds one place-of-birth text input for a form and reports the PlaceOfBirth user-data update
 * type. On bind, typing is mirrored into the shared data object and the field is prefilled from
 * the logged-in user's city of birth. When the holder becomes visible again, the text is restored
 * from that data.
 */
package com.elmedor.casinog.views.viewholders

import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonObject
import com.elmedor.auth.MfRAMService
import com.elmedor.auth.TextResources
import com.elmedor.mf.depositflow.ConfiguredField
import com.elmedor.mf.depositflow.InputField
import com.elmedor.mf.depositflow.UserDataField
import com.elmedor.mpsrv.PYRUserDataUpdateType
import uspa.elmedor.casino.R

class PlaceOfBirthViewHolder(view: View, key: String?, fragment: Fragment) :
    FormFieldViewHolder(view, key, fragment) {

    private val layout = view.findViewById<TextInputLayout>(R.id.tilPlaceOfBirth)
    private val editText = view.findViewById<TextInputEditText>(R.id.etPlaceOfBirth)
    private val fieldName = TextResources.translate("TXTCLI_Place_of_Birth")
    private val config = ConfiguredField(UserDataField.PlaceOfBirth)
    private val inputField = InputField(editText, layout, fieldName, config)

    override fun getItems(): List<InputField> {
        return listOf(inputField)
    }

    override fun getUpdateTypes(): List<PYRUserDataUpdateType> {
        return listOf(PYRUserDataUpdateType.PYRUPD_PlaceOfBirth)
    }

    override fun bindData(json: JsonObject, position: Int) {
        super.bindData(json, position)
        // Each text change is written to data.placeOfBirth, and when data is null the change is
        // not stored.
        inputField.bindTextField(InputField.Companion.KeyboardType.Address, onTextChanged = { text: String ->
            data?.placeOfBirth = text
        })
        val userInfo = MfRAMService.getInstance().loggedInUser
        // Prefill is skipped when either view is missing from the layout.
        if (layout != null && editText != null) {
            prefillField(userInfo?.cityOfBirth, layout, editText)
        }
    }

    override fun onVisibilityChanged(visible: Boolean) {
        super.onVisibilityChanged(visible)
        if (visible) {
            // Restores the value kept in data, so text typed earlier reappears after the field was
            // hidden.
            data?.placeOfBirth?.let { editText?.setText(it) }
        }
    }

    override fun isDataEmpty(): Boolean {
        // Returns true only when no field is empty and validation passes.
        return !hasEmptyFields() && isValid(true)
    }
}
