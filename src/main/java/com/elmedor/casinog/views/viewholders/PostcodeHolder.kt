package com.elmedor.casinog.views.viewholders

import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonObject
import com.elmedor.auth.MfRAMService
import com.elmedor.auth.TextResources
import com.elmedor.mf.depositflow.InputField
import com.elmedor.mf.depositflow.PostcodeInputFilter
import com.elmedor.mpsrv.PYRUserDataUpdateType
import uspa.elmedor.casino.R

/**
 * Postcode page of the sign-up form. The typed text is kept in `data.postcode`.
 */
class PostcodeHolder(view: View, key: String?, fragment: Fragment) :
    FormFieldViewHolder(view, key, fragment) {
    private val layout: TextInputLayout? = view.findViewById(R.id.tilPostcode)
    private val editText: TextInputEditText? = view.findViewById(R.id.etPostcode)
    private val inputField =
        InputField(editText, layout, TextResources.translate("TXTWCL_Postcode"), PostcodeInputFilter())

    override fun initFields(): List<InputField> = listOf(inputField)

    override fun getUpdateTypes(): List<PYRUserDataUpdateType> =
        listOf(PYRUserDataUpdateType.PYRUPD_AddressZipCode)

    override fun bindData(json: JsonObject, index: Int) {
        super.bindData(json, index)
        inputField.bindTextField(InputField.Companion.KeyboardType.Postcode, "postCode", onTextChanged = { text: String ->
            this.data?.postcode = text
        })
        if (layout != null && editText != null) {
            prefillField(MfRAMService.getInstance().loggedInUser?.zipCode, layout, editText)
        }
    }

    override fun onVisibilityChanged(visible: Boolean) {
        super.onVisibilityChanged(visible)
        if (visible) data?.postcode?.let { if (editText?.text?.toString() != it) editText?.setText(it) }
    }

    override fun isDataEmpty(): Boolean = !hasEmptyFields() && isValid(true)
}
