/*
 * Form row for entering a birth name on the personal details screen, handled through a single
 * InputField and reporting the PYRUPD_BirthName update type. Typed text is written into the shared
 * data object, so the value can be restored from there when the row becomes visible again. On
 * bind, the field is prefilled from the logged-in user's birth name.
 */
package com.elmedor.casinog.views.viewholders

import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonObject
import com.elmedor.casinog.analytics.CasinoAnalytics
import com.elmedor.casinog.analytics.GaiAnalytics
import com.elmedor.casinog.models.R2DData
import com.elmedor.auth.MfRAMService
import com.elmedor.auth.TextResources
import com.elmedor.mf.depositflow.ConfiguredField
import com.elmedor.mf.depositflow.InputField
import com.elmedor.mf.depositflow.UserDataField
import com.elmedor.mpsrv.PYRUserDataUpdateType
import uspa.elmedor.casino.R

class BirthNameViewHolder(view: View, s: String?, fragment: Fragment) : FormFieldViewHolder(view, s, fragment) {
    override fun getScreenName(): String = "sn.r2d.personalDetails"
    /**
     * findViewById may return null here. The controller takes the views as they are, and the
     * prefill in bindData runs only when both views exist.
     */
    private val birthNameLayout: TextInputLayout? = view.findViewById(R.id.tilBirthName)
    private val birthNameInput: TextInputEditText? = view.findViewById(R.id.etBirthName)
    private val birthNameLabel: String = TextResources.translate("TXTCLI_Birth_Name")

    private val birthNameField = ConfiguredField(UserDataField.BirthName)

    private val birthNameController = InputField(birthNameInput, birthNameLayout, birthNameLabel, birthNameField)

    override fun getItems(): List<InputField> = listOf(birthNameController)
    override fun getUpdateTypes() = listOf(PYRUserDataUpdateType.PYRUPD_BirthName)

    override fun bindData(obj: JsonObject, i: Int) {
        super.bindData(obj, i)

        // Every text change is copied into data.birthName, which onVisibilityChanged reads back.
        // Nothing is stored while data is null.
        birthNameController.bindTextField(InputField.Companion.KeyboardType.Name, onTextChanged = { s: String -> data?.birthName = s })

        val user = MfRAMService.getInstance().loggedInUser
        if (birthNameLayout != null && birthNameInput != null) {
            prefillField(user?.birthName, birthNameLayout, birthNameInput)
        }
    }

    override fun onVisibilityChanged(visible: Boolean) {
        super.onVisibilityChanged(visible)
        if (visible) {
            // This is reported each time the row becomes visible, not when it is bound.
            GaiAnalytics.reportScreen(getScreenName())
            CasinoAnalytics.setUserContext(getScreenName())

            data?.birthName?.let { birthNameInput?.setText(it) }
        }
    }

    override fun isDataEmpty() = isValid()
}
