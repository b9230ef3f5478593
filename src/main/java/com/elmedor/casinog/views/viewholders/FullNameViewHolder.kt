/*
 * Collects first and last name in a registration step, using two InputFields backed by
 * ConfiguredField for NameFirst and NameLast. Each text change is written to the shared data
 * object. When a field loses focus while empty, a FIELD_CANNOT_BE_EMPTY event is sent with that
 * field's name. Both bindData and onVisibilityChanged prefill the fields from the logged-in user.
 * Becoming visible also reports analytics, registers both edits with SnowplowInputTracker, and
 * writes any values held in data back into the fields. isDataEmpty simply returns the validation
 * result.
 */
package com.elmedor.casinog.views.viewholders

import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonObject
import com.elmedor.casinog.analytics.CasinoAnalytics
import com.elmedor.casinog.analytics.GaiAnalytics
import com.elmedor.casinog.utils.StringUtils
import com.elmedor.auth.MfRAMService
import com.elmedor.auth.SnowplowInputTracker
import com.elmedor.auth.TextResources
import com.elmedor.mf.depositflow.ConfiguredField
import com.elmedor.mf.depositflow.InputField
import com.elmedor.mf.depositflow.UserDataField
import com.elmedor.mpsrv.PYRUserDataUpdateType
import uspa.elmedor.casino.R

class FullNameViewHolder(view: View, layout: String?, fragment: Fragment) : FormFieldViewHolder(view, layout, fragment) {

    private val firstNameLayout = view.findViewById<TextInputLayout>(R.id.tilFirstName)
    private val firstNameEdit = view.findViewById<TextInputEditText>(R.id.etFirstName)
    private val firstNameLabel = TextResources.translate("TXTCLI_First_Name")
    private val firstNameField = ConfiguredField(UserDataField.NameFirst)
    private val firstNameBinding = InputField(firstNameEdit, firstNameLayout, firstNameLabel, firstNameField)

    private val lastNameLayout = view.findViewById<TextInputLayout>(R.id.tilLastName)
    private val lastNameEdit = view.findViewById<TextInputEditText>(R.id.etLastName)
    private val lastNameLabel = TextResources.translate("TXTCLI_Last_Name")
    private val lastNameField = ConfiguredField(UserDataField.NameLast)
    private val lastNameBinding = InputField(lastNameEdit, lastNameLayout, lastNameLabel, lastNameField)


    override fun getItems(): List<InputField> = listOf(firstNameBinding, lastNameBinding)

    override fun getUpdateTypes(): List<PYRUserDataUpdateType> = listOf(PYRUserDataUpdateType.PYRUPD_NameFirst, PYRUserDataUpdateType.PYRUPD_NameLast)


    override fun bindData(json: JsonObject, index: Int) {
        super.bindData(json, index)
        // The second lambda is the focus handler: on blur, null or empty text sends the event
        // tagged "signUp" and "firstName".
        firstNameBinding.bindTextField(InputField.Companion.KeyboardType.Name, "firstName", onTextChanged = { newData ->
                this@FullNameViewHolder.data?.firstName = newData
            }, { hasFocus ->
            if(!hasFocus){
                if (!StringUtils.isNonEmptyString(firstNameEdit?.text?.toString())) {
                    SnowplowInputTracker.trackCustomEvent("FIELD_CANNOT_BE_EMPTY", null, "signUp", "firstName")
                }
            }
        })
        // Mirrors the first-name binding, writing to lastName and tagging the empty-field event
        // with "lastName".
        lastNameBinding.bindTextField(InputField.Companion.KeyboardType.Name, "lastName",  onTextChanged = { newData ->
            this@FullNameViewHolder.data?.lastName = newData
            }, { hasFocus ->
            if(!hasFocus){
                if (!StringUtils.isNonEmptyString(lastNameEdit?.text?.toString())) {
                    SnowplowInputTracker.trackCustomEvent("FIELD_CANNOT_BE_EMPTY", null, "signUp", "lastName")
                }
            }
        })

        // The user is read at bind time; onVisibilityChanged repeats this prefill with a fresh
        // read.
        val user = MfRAMService.getInstance().loggedInUser
        // Prefill runs only when both the layout and the edit text were found in the view.
        firstNameLayout?.let { tilFirstName ->
            firstNameEdit?.let { etFirstName ->
                prefillField(user?.firstName, tilFirstName, etFirstName)
            }
        }
        lastNameLayout?.let { tilLastName ->
            lastNameEdit?.let { etLastName ->
                prefillField(user?.lastName, tilLastName, etLastName)
            }
        }

    }


    override fun onVisibilityChanged(visible: Boolean) {
        super.onVisibilityChanged(visible)
        if (visible) {
            GaiAnalytics.reportScreen(getScreenName())
            CasinoAnalytics.setUserContext(getScreenName())

            // Both edits are registered together, and only when both exist; if either is missing,
            // neither is watched.
            firstNameEdit?.let { etFirstName ->
                lastNameEdit?.let { etLastName ->
                    SnowplowInputTracker.watchFields(etFirstName, etLastName)
                }
            }
            val user = MfRAMService.getInstance().loggedInUser
            firstNameLayout?.let { tilFirstName ->
                firstNameEdit?.let { etFirstName ->
                    prefillField(user?.firstName, tilFirstName, etFirstName)
                }
            }
            lastNameLayout?.let { tilLastName ->
                lastNameEdit?.let { etLastName ->
                    prefillField(user?.lastName, tilLastName, etLastName)
                }
            }
            // setText runs after the prefill, so a non-null value in data is what the field ends
            // up showing.
            data?.firstName?.let {
                firstNameEdit?.setText(it)
            }
            data?.lastName?.let {
                lastNameEdit?.setText(it)
            }
        }
    }

    /**
     * Returns the validation result: true only when both fields pass isValid.
     */
    override fun isDataEmpty(): Boolean {
        return isValid()
    }

    override fun getScreenName() : String = "sn.r2d.fullname"

}
