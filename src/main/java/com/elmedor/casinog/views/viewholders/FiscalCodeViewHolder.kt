/*
 * Collects a fiscal code in a registration step. One input field is bound to FiscalCodeField,
 * typed text is formatted by a mask watcher, and the value is stored in shared data with spaces
 * removed. When the step becomes visible, a national document already on the logged-in user is
 * copied in and the field is bound so that touching it shows a locked dialog. isDataEmpty runs
 * local acceptance checks and then a server check whose callback either goes back or shows an
 * error. An Espresso idling resource is awaited before the server request and released in its
 * callback.
 */
package com.elmedor.casinog.views.viewholders

import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonObject
import com.elmedor.casinog.analytics.CasinoAnalytics
import com.elmedor.casinog.analytics.GaiAnalytics
import com.elmedor.casinog.idlingresource.EspressoIdlingResource
import com.elmedor.casinog.utils.ActionUtils
import com.elmedor.casinog.utils.AlertDialogHelper
import com.elmedor.casinog.utils.MaskedInputWatcher
import com.elmedor.casinog.utils.StringUtils
import com.elmedor.casinog.utils.TextFieldUtils
import com.elmedor.casinog.utils.UiHelper
import com.elmedor.casinog.views.MfErrorView
import com.elmedor.casinog.views.MfInfoLabelView
import com.elmedor.auth.MfRAMService
import com.elmedor.auth.NavigatorFacade
import com.elmedor.mpbba.api.Navigator
import com.elmedor.auth.R2dScreenConfig
import com.elmedor.auth.ResponseCallback
import com.elmedor.auth.TextResources
import com.elmedor.mf.depositflow.FiscalCodeApi
import com.elmedor.mf.depositflow.FiscalCodeField
import com.elmedor.mf.depositflow.InputField
import com.elmedor.mf.depositflow.UserDataUpdateBuilder
import com.elmedor.mpsrv.Authentication
import com.elmedor.mpsrv.Configuration
import com.elmedor.mpsrv.Error
import com.elmedor.mpsrv.PYRAcceptanceCriterionType
import com.elmedor.mpsrv.PYRUserDataUpdateType
import uspa.elmedor.casino.R

class FiscalCodeViewHolder(view: View, layout: String?, fragment: Fragment) : R2DBaseViewHolder(view, layout, fragment) {

    private val infoLabel = view.findViewById<MfInfoLabelView>(R.id.infoLabelView)
    private val errorView = view.findViewById<MfErrorView>(R.id.errorView)
    private val layout = view.findViewById<TextInputLayout>(R.id.tilFiscalCode)
    private val editText = view.findViewById<TextInputEditText>(R.id.etFiscalCode)
    private val userDataUpdate = FiscalCodeField()
    private val fieldLabel = TextResources.translate("TXTCLI_Fiscal_Code")
    private val fieldBinding = InputField(editText, this.layout, fieldLabel, userDataUpdate)
    private val title = TextResources.translate("TXTWCL_Please_enter_your_Fiscal_CodeX_ELL")
    private var pendingValue : String? = null
    /**
     * The watcher is kept so a later bindData can remove it before adding a new one; otherwise
     * every rebind would add another formatter to the same field.
     */
    private var maskWatcher : MaskedInputWatcher? = null

    override fun onVisibilityChanged(visible: Boolean) {
        super.onVisibilityChanged(visible)
        if (visible) {
            GaiAnalytics.reportScreen(getScreenName())
            CasinoAnalytics.setUserContext(getScreenName())
            val user = MfRAMService.getInstance().loggedInUser
            // Copies the user's existing national document into data and binds the field with a
            // handler that shows the locked dialog.
            if (StringUtils.isNonEmptyString(user?.nationalDocument)) {
                data?.nationalDocument = user?.nationalDocument
                val layout = layout
                val editText = editText
                if (layout != null && editText != null) {
                    TextFieldUtils.bindField(
                        null,
                        layout,
                        editText
                    ) {
                        AlertDialogHelper.showLockedDialog(
                            TextResources.translate("TXTMOB_Fiscal_Code_is_locked"),
                            parentFragmentTag = label
                        )
                    }
                }
            }
            // Puts the stored value, whether copied from the user or typed earlier, back into the
            // field each time the step is shown.
            data?.nationalDocument?.let {
                editText?.setText(it)
            }
            pendingValue = null

        }
    }

    override fun getItems(): List<InputField> = listOf(fieldBinding)
    override fun getUpdateTypes(): List<PYRUserDataUpdateType> = listOf(PYRUserDataUpdateType.PYRUPD_NationalDocument)


    override fun bindData(json: JsonObject, index: Int) {
        super.bindData(json, index)
        infoLabel?.bind(title) {
            UiHelper.hideKeyboard(itemView)
            AlertDialogHelper.showInfoDialog(title, withTitle = true, title = TextResources.translate("TXTCLI_Fiscal_Code"),
                cancellable = true, style = "@fiscal-code-dialog-style",
                parentFragmentTag = label)
        }
        fieldBinding.bindTextField(InputField.Companion.KeyboardType.FiscalCode, onTextChanged = { newData: String ->
            this@FiscalCodeViewHolder.data?.nationalDocument = newData.replace(" ", "")
            errorView?.hideError()
        })

        maskWatcher?.let { editText?.removeTextChangedListener(it) }
        editText?.addTextChangedListener(MaskedInputWatcher(editText, R2dScreenConfig.getFiscalCodeFormat()).also { maskWatcher = it })
    }

    /**
     * Returns true only when the logged-in user already has a national document, so the step
     * passes without checks. Every other path returns false, either after showing an error or
     * while the asynchronous server check runs; on success its callback moves on through
     * callbacks.onBack.
     */
    override fun isDataEmpty(): Boolean {
        val user = MfRAMService.getInstance().loggedInUser
        if (StringUtils.isNonEmptyString(user?.nationalDocument)) {
            return true
        }
        // An invalid field returns false here without any message from this method.
        if (!isValid()) {
            return false
        }

        val data = StringUtils.nullToEmpty(data?.nationalDocument)
        val updates = UserDataUpdateBuilder.getInitialUpdates(this@FiscalCodeViewHolder.data)

        // Values are replaced in place with their accent-free form
        for (entry in updates.entries.toList()) {
            // The loop walks a snapshot taken with toList(), so put only overwrites values and
            // never changes the map while it is being iterated.
            updates.put(entry.key, StringUtils.removeAccents(entry.value))
        }

        // A null criteria list becomes empty, which counts as accepted and goes on to the server
        // check.
        val criteria = Authentication.checkNationalDocument(
            data, updates,
            Configuration.generateNewRequestId()
        ).criteria.orEmpty()
        for (criterion in criteria) {
            // The first criterion that is not Accepted shows its error message, or an empty string
            // if it has none, and stops the check.
            if (criterion.type != PYRAcceptanceCriterionType.PYRAC_AcceptanceCriterionTypeAccepted) {
                showError(criterion.error?.message ?: "")
                return false
            }
        }

        verifyFiscalCode(data)

        return false
    }

    private fun verifyFiscalCode(fiscalCode: String) {
        // The callback reverses these two settings at its end, except on success, where it returns
        // after onBack before reaching them.
        callbacks?.setProgressVisible(false)
        callbacks?.setNavigationVisible(true)
        // Awaiting here is paired with the release at the start of the callback, so instrumented
        // tests wait while the request is in flight.
        ActionUtils.runSafely(IdlingEndAction)

        FiscalCodeApi.checkFiscalCode(fiscalCode, object : ResponseCallback {
            override fun onResult(request: Any?, result: Any?, error: Error?) {
                pendingValue?.let {
                    NavigatorFacade.dismissScreenTag(it, Navigator.AnimationType.SYMMETRIC, null)
                    pendingValue = null
                }
                ActionUtils.runSafely(IdlingStartAction)

                // true goes back; false means the code is already registered, so it shows the
                // combined message and marks the field invalid. Any non-Boolean result, such as
                // null, shows the cannot-validate message.
                if (result is Boolean) {
                    if (result) {
                        callbacks?.onBack()
                        return
                    } else {
                        val errorMessage =
                            TextResources.translate("TXTWCL_The_Fiscal_Code_is_already_reg_ELL") + " " +
                                    TextResources.translate("TXTWCL_You_may_only_own_a_single_Star_ELL") + " " +
                                    TextResources.translate("TXTWCL_Please_log_in_to_an_existing_X_ELL_1")
                        showError(errorMessage)
                        // result is always false on this branch, so the field becomes invalid.
                        fieldBinding.isValid = result
                    }
                } else {
                    showError(TextResources.translate("TXTMOB_We_cannot_validate_your_Fiscal_ELL"))
                }

                callbacks?.setNavigationVisible(false)
                callbacks?.setProgressVisible(true)
            }
        })
    }

    /**
     * Shows the message in the error view and closes the keyboard on the fiscal code field.
     */
    private fun showError(error: String) {
        errorView?.showError(error)
        UiHelper.hideKeyboard(editText)
    }

    /**
     * These objects are passed as function values to runSafely: this one releases the idling
     * resource and the other awaits it.
     */
    private object IdlingStartAction : () -> Unit {
        override fun invoke() {
            EspressoIdlingResource.release()
        }
    }

    private object IdlingEndAction : () -> Unit {
        override fun invoke() {
            EspressoIdlingResource.awaitIdle()
        }
    }
     /**
      * Used both for the screen report and for the user context set when the step becomes visible.
      */
     override fun getScreenName() : String = "sn.r2d.fiscalCode"

}
