package com.elmedor.casinog.views.viewholders

import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonObject
import com.elmedor.auth.MfRAMService
import com.elmedor.auth.ResponseCallback
import com.elmedor.auth.TextResources
import com.elmedor.casinog.fragments.dialogs.AddressConfirmDialog
import com.elmedor.casinog.models.r2d.Address
import com.elmedor.mf.depositflow.InputField
import com.elmedor.mf.depositflow.PostcodeInputFilter
import com.elmedor.mf.depositflow.PostcodeLookup
import com.elmedor.mpsrv.Error
import com.elmedor.mpsrv.PYRUserDataUpdateType
import uspa.elmedor.casino.R

/**
 * Postcode page of the sign-up form's address tile (its default page). The typed text is kept in
 * `data.postcode`; a postcode is looked up and its addresses offered in AddressConfirmDialog, whose
 * choice fills the address in `data` and brings the tile back to this page, which then goes on.
 */
class PostcodeHolder(view: View, key: String?, fragment: Fragment) :
    LocationViewHolder(view, key, fragment) {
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
        // The address chosen for the postcode shows under it.
        layout?.helperText = data?.takeIf { it.addressId != null }?.let { "${it.addressLine1.orEmpty()}, ${it.town.orEmpty()}" }
    }

    override fun isDataEmpty(): Boolean {
        if (hasEmptyFields() || !isValid(true)) return false
        val postcode = editText?.text?.toString().orEmpty()
        if (data?.addressId != null && data?.postcode == postcode) return true
        PostcodeLookup.lookupFullAddress(postcode, postcode, true, null, object : ResponseCallback {
            override fun onResult(request: Any?, response: Any?, error: Error?) {
                val found = (response as? Address)?.suggestedAddresses.orEmpty()
                AddressConfirmDialog(data, found, postcode, editorFragment).showIfAbsent()
            }
        })
        return false
    }
}
