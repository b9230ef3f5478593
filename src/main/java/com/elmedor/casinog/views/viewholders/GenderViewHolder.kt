/*
 * Presents a registration-form row where the user picks a gender through two selectable views,
 * storing "M" or "F" in the shared `data` object and checking it with a required-field validator.
 * `bindData` sets up the pickers and an info label whose dialog text depends on the active brand
 * license. Under the Italian license, a logged-in user with both a gender and a national document
 * gets a locked read-only field instead of the pickers. When the row becomes visible, the user's
 * stored gender is copied into `data` if none was chosen, and the picker styles are refreshed to
 * match.
 */
package com.elmedor.casinog.views.viewholders

import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonObject
import com.elmedor.casinog.utils.AlertDialogHelper
import com.elmedor.casinog.utils.DialogUtils
import com.elmedor.casinog.utils.StringUtils
import com.elmedor.casinog.utils.TextFieldUtils
import com.elmedor.casinog.utils.UiHelper
import com.elmedor.casinog.views.MfErrorView
import com.elmedor.casinog.views.MfGenderView
import com.elmedor.casinog.views.MfInfoLabelView
import com.elmedor.auth.MfRAMService
import com.elmedor.auth.MfLogger
import com.elmedor.auth.ModuleTag
import com.elmedor.auth.TextResources
import com.elmedor.mf.license.BrandLicense
import com.elmedor.mf.license.FranceLicense
import com.elmedor.mf.license.ItalianLicense
import com.elmedor.mf.depositflow.RequiredField
import com.elmedor.mf.depositflow.ValidationResult
import com.elmedor.mpsrv.PYRUserDataUpdateType
import com.elmedor.mpsrv.UserInfo
import uspa.elmedor.casino.R

class GenderViewHolder(
    v: View,
    sectionName: String?,
    fragment: Fragment
) : R2DBaseViewHolder(v, sectionName, fragment) {
    /**
     * Every view lookup may be null, and all uses are null-safe, so a layout lacking any of them
     * still binds.
     */
    private val infoLabelView: MfInfoLabelView? =
        v.findViewById(R.id.infoLabelView)
    private val maleView: MfGenderView? =
        v.findViewById(R.id.gvMale)
    private val femaleView: MfGenderView? =
        v.findViewById(R.id.gvFemale)
    private val errorView: MfErrorView? =
        v.findViewById(R.id.errorView)
    private val tvLockedGender: TextInputLayout? =
        v.findViewById<TextInputLayout>(R.id.tilLockedGender)
    private val etLockedGender: TextInputEditText? =
        v.findViewById<TextInputEditText>(R.id.etLockedGender)

    private val genderValidator = RequiredField()

    /**
     * A missing error view makes this a no-op. Otherwise valid data hides the error and invalid
     * data shows the translated prompt.
     */
    private fun updateErrorState(isDataValid: Boolean) {
        if (errorView == null) {
            return
        }
        if (isDataValid) {
            errorView.hideError()
        } else {
            errorView.showError(TextResources.translate("TXTWCL_Please_select_the_gender_which_ELL"))
        }
    }

    /**
     * With `data` null the assignment is skipped, but the refresh still runs.
     */
    private fun onMaleClicked(view: View?) {
        data?.gender = "M"
        refreshGenderSelection()
    }

    private fun onFemaleClicked(view: View?) {
        data?.gender = "F"
        refreshGenderSelection()
    }


    /**
     * Locking needs all three of these: the Italian license, a non-empty gender and a non-empty
     * national document. Once locked, the info label and both pickers are hidden. The read-only
     * field shows the female icon and text only for "F", and every other value shows the male
     * ones.
     */
    private fun applyLockedGender() {
        val license: BrandLicense = BrandLicense.getActiveLicense()
        if (license is ItalianLicense) {
            val info: UserInfo? = MfRAMService.getInstance().getLoggedInUser()
            val gender: String? = info?.getGender()
            val hasGender = StringUtils.isNonEmptyString(gender)
            val hasFiscalCode = StringUtils.isNonEmptyString(info?.getNationalDocument())
            val lockGender = hasGender && hasFiscalCode
            if (lockGender) {
                infoLabelView?.visibility = View.GONE
                femaleView?.visibility = View.GONE
                maleView?.visibility = View.GONE
                tvLockedGender?.visibility = View.VISIBLE

                val icon: Int =
                    if (gender == "F") R.drawable.ic_female_locked else R.drawable.ic_male_locked
                etLockedGender?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    icon,
                    0,
                    0,
                    0
                )

                val genderText: String? =
                    TextResources.translate(
                        if (gender == "F")
                            "TXTCLI_Female"
                        else
                            "TXTCLI_Male"
                    )

                if (tvLockedGender != null && etLockedGender != null) {
                    // Tapping the locked field opens a dialog saying the gender is locked instead
                    // of allowing an edit.
                    TextFieldUtils.bindField(genderText, tvLockedGender, etLockedGender) {
                        AlertDialogHelper.showLockedDialog(
                            TextResources.translate("TXTMOB_Gender_is_locked"),
                            parentFragmentTag = label
                        )
                    }
                }
            }
        }
    }

    /**
     * Only "M" and "F" change anything. One view is pressed, the other is reset and the error is
     * cleared. Null or any other value leaves the styles and the error state as they were.
     */
    private fun refreshGenderSelection() {
        when (data?.gender) {
            "M" -> {
                femaleView?.resetStyle()
                maleView?.onPressed()
                updateErrorState(true)
            }
            "F" -> {
                maleView?.resetStyle()
                femaleView?.onPressed()
                updateErrorState(true)
            }
        }
    }

    /**
     * This returns true when the gender passes validation and false otherwise, with a null gender
     * validated as an empty string. On failure the keyboard is hidden and the error is shown.
     */
    override fun isDataEmpty(): Boolean {
        val result = genderValidator.validate(
            data?.gender ?: ""
        )
        var isValid = true
        when (result) {
            ValidationResult.Valid -> {}
            else -> {
                UiHelper.hideKeyboard(itemView)
                isValid = false
            }
        }
        updateErrorState(isValid)
        return isValid
    }

    override fun bindData(config: JsonObject, position: Int) {
        super.bindData(config, position)
        // Locking runs before the pickers are bound, so the hidden pickers still get their texts,
        // styles and click listeners.
        applyLockedGender()
        infoLabelView?.bind(TextResources.translate("TXTWCL_Please_select_the_gender_which_ELL")) {
            UiHelper.hideKeyboard(itemView)
            val message = StringBuilder()
            val l: BrandLicense = BrandLicense.getActiveLicense()
            // The message is a license-specific sentence, then a space, then a shared sentence.
            // Other licenses only log a warning, so their message starts with the space.
            if (l is FranceLicense) {
                message.append(TextResources.translate("TXTWCL_As_per_French_regulationsX_we__ELL"))
            } else if (l is ItalianLicense) {
                message.append(TextResources.translate("TXTWCL_As_per_Italian_regulationsX_we_ELL"))
            } else {
                MfLogger.logWarn(this@GenderViewHolder, ModuleTag.GENERAL) { "Missing description message for gender info dialog" }
            }
            message.append(' ')
            message.append(TextResources.translate("TXTWCL_It_needs_to_match_the_gender_o_ELL"))

            val title: String? = TextResources.translate("TXTWCL_Why_do_we_need_itX")
            AlertDialogHelper.showInfoDialog(
                message.toString(), true,
                title, false,
                style = "@info-dialog-style", parentFragmentTag = label
            )
        }
        maleView?.bind(
            TextResources.translate("TXTCLI_Male"),
            "@gender-male-normal-style",
            "@gender-male-pressed-style"
        )
        maleView?.setOnClickListener { view: View -> onMaleClicked(view) }

        femaleView?.bind(
            TextResources.translate("TXTCLI_Female"),
            "@gender-female-normal-style",
            "@gender-female-pressed-style"
        )
        femaleView?.setOnClickListener { view: View -> onFemaleClicked(view) }
    }

    /**
     * Work happens only when the row becomes visible. The user's stored gender is copied only when
     * `data` holds none, so a choice already made is not overwritten.
     */
    override fun onVisibilityChanged(visibleOnScreen: Boolean) {
        super.onVisibilityChanged(visibleOnScreen)
        if (!visibleOnScreen) {
            return
        }
        val user: UserInfo? = MfRAMService.getInstance().getLoggedInUser()
        if (user != null) {
            val gender = user.getGender()
            if (gender != null && gender.length > 0) {
                if (data?.gender == null) {
                    data?.gender = gender
                }
            }
        }
        refreshGenderSelection()
    }

    /**
     * This row reports only gender updates.
     */
    override fun getUpdateTypes(): List<PYRUserDataUpdateType> =
        listOf(PYRUserDataUpdateType.PYRUPD_Gender)
}
