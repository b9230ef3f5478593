/*
 * Base for the pages of a multi-step form. Each page exposes its input validators and reports
 * whether its data lets the form go on. Each also names the user data update types and limit types
 * it owns, so setOptionEnabled can switch their saving flags in the shared data. isSelected
 * follows onVisibilityChanged and gates haptic feedback when an error appears or clears.
 */
package com.elmedor.casinog.views.viewholders

import android.view.View
import androidx.activity.result.ActivityResult
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputLayout
import com.elmedor.casinog.fragments.navigation.NavigationFragmentView
import com.elmedor.casinog.models.R2DData
import com.elmedor.casinog.utils.HapticHelper
import com.elmedor.auth.TextResources
import com.elmedor.mf.depositflow.EditTextValidator
import com.elmedor.mf.depositflow.FormPage
import com.elmedor.mf.depositflow.InputField
import com.elmedor.mpsrv.PYRLimitType
import com.elmedor.mpsrv.PYRUserDataUpdateType

abstract class R2DBaseViewHolder(view: View, category: String?, fragment: Fragment)
        : FragmentHolder(view, category, fragment) {

    private val minCharsMessage: String = TextResources.translate("TXTMOB_Min_characters")
    protected val emptyMessage: String = TextResources.translate("TXTMOB_Field_cannot_be_empty")

    /**
     * Set from outside, and cleared in onRecycled together with data and changeType.
     */
    var callbacks: NavigationFragmentView? = null
    var data: R2DData? = null
    var changeType: FormPage? = null
    var label: String? = null
    var isSelected = false
        private set

    open fun getItems(): List<EditTextValidator> = emptyList()

    /**
     * True when the page's data is complete and valid, so the form may go on; R2DStepFragment
     * moves on only when every page says so. Pages show their errors while checking.
     */
    abstract fun isDataEmpty(): Boolean

    open fun isPreserved(): Boolean = false

    open fun getUpdateTypes(): List<PYRUserDataUpdateType> = emptyList()

    open fun getLimitTypes(): List<PYRLimitType> = emptyList()

    // apply the values
    // returns "true" if all values are valid
    protected open fun isValid(applyToFields:Boolean = true): Boolean{
        // Every item is validated before any result is read, so all fields get their validation
        // even after one fails.
        val results = getItems().map{ it to it.validate() }

        results.forEach { (field,validation) ->
            if( applyToFields && field is InputField ) {
                field.applyValidation(validation)
            }
        }
        // True for a page with no items.
        return results.all { it.second.isValid }
    }

    fun setOptionEnabled(enabled:Boolean) {
        // Does nothing when data is null; otherwise the same flag is written for each type the
        // page owns.
        data?.let { r2d ->
            for (type in getUpdateTypes()) {
                r2d.saveUserData[type] = enabled
            }
            for (type in getLimitTypes()) {
                r2d.saveLimitType[type] = enabled
            }
        }
    }

    open val hasVisibleError: Boolean
        get() = getItems().any{ it.isEmpty() && it.focusField() }

    override fun onRecycled() {
        super.onRecycled()
        callbacks = null
        data = null
        changeType = null
    }


    /**
     * Haptic feedback fires only while this page is selected and hostFragment is present.
     */
    open fun onVisibilityChanged2(show:Boolean) {
        hostFragment?.takeIf { isSelected }?.let {
            HapticHelper.performHaptic(show, it)
        }
    }

    protected fun updateHintAndError(input:TextInputLayout, hint:String, valid:Boolean) {
        val previousError = input.error
        input.hint = hint
        // A single space puts the layout into its error state without showing any text.
        input.error = if( valid ) null else " "

        // Haptics fire only when the error state actually changes, passing valid so success and
        // failure can feel different.
        if( input.error != previousError ) {
            onVisibilityChanged2(valid)
        }

        input.isExpandedHintEnabled = valid
        // Clears the inner field's own hint so only the layout's hint is shown.
        input.editText?.hint = null
    }

    open fun onActivityResult(result: ActivityResult) {
        // handle activity results, if any
    }

    open fun runAction(action: () -> Unit) {
        // Runs the action at once; subclasses may override this to wrap it.
        action()
    }

    override fun onVisibilityChanged(show: Boolean) {
        super.onVisibilityChanged(show)
        // Set after super, so isSelected holds the latest visibility when onVisibilityChanged2
        // checks it.
        isSelected = show
    }
}
