/*
 * Drives a single masked date-of-birth text field. The holder builds one InputField from the
 * shared date config, a validator and a minimum-age state, and exposes that field and the day,
 * month and year update types to the base holder. bindData validates on each edit and adds a mask
 * watcher that parses the formatted text into data.dateOfBirth, or sets it to null when parsing
 * fails. hasVisibleError treats that null as invalid. When the screen is shown, a date stored on
 * the logged-in user is copied in, the field is rebound with a locked dialog, and the date is
 * written back as text.
 */
package com.elmedor.casinog.views.viewholders

import android.graphics.Typeface
import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonObject
import com.elmedor.casinog.analytics.CasinoAnalytics
import com.elmedor.casinog.analytics.GaiAnalytics
import com.elmedor.casinog.models.r2d.MfDateConfig
import com.elmedor.casinog.utils.AlertDialogHelper
import com.elmedor.casinog.utils.MaskedTextWatcher
import com.elmedor.casinog.utils.StringUtils
import com.elmedor.casinog.utils.TextFieldUtils
import com.elmedor.casinog.utils.UiHelper
import com.elmedor.auth.MfRAMService
import com.elmedor.auth.R2dScreenConfig
import com.elmedor.auth.SnowplowInputTracker
import com.elmedor.auth.TextResources
import com.elmedor.mf.depositflow.DateOfBirthValidator
import com.elmedor.mf.depositflow.InputField
import com.elmedor.mf.depositflow.MinimumAgeField
import com.elmedor.mpsrv.PYRUserDataUpdateType
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import uspa.elmedor.casino.R

class DateOfBirthViewHolder(view: View, templateName: String?, fragment: Fragment) : R2DBaseViewHolder(view, templateName, fragment) {

    private val dateInputLayout = view.findViewById<TextInputLayout?>(R.id.tilDateOfBirth)
    private val dateInputEditText = view.findViewById<TextInputEditText?>(R.id.etDateOfBirth)
    /**
     * Read once at construction; its hint, pattern and format drive the label, the mask and the
     * parsing, so the pattern used to display a stored date must be one the format can parse back.
     */
    private val dateConfig : MfDateConfig = R2dScreenConfig.getDateConfig()
    private val dateParser = DateOfBirthValidator(dateConfig)
    private val dateTextState = MinimumAgeField()
    /**
     * For example, with hint "DD/MM/YYYY" the label becomes the translated title followed by "
     * (DD/MM/YYYY)".
     */
    private val dateLabel = "${TextResources.translate("TXTCLI_Date_of_Birth")} (${dateConfig.hint})"
    private val dateFieldController = InputField(dateInputEditText, dateInputLayout, dateLabel,
        dateParser, dateTextState)
    /**
     * Kept so that bindData can remove the previous watcher before adding a new one; otherwise
     * rebinding a recycled holder would stack watchers that all write dateOfBirth.
     */
    private var dateMaskWatcher: MaskedTextWatcher? = null

    override fun getItems(): List<InputField> {
        return listOf(dateFieldController)
    }

    override fun getUpdateTypes(): List<PYRUserDataUpdateType> {
        return listOf(
            PYRUserDataUpdateType.PYRUPD_DateOfBirthDay,
            PYRUserDataUpdateType.PYRUPD_DateOfBirthMonth,
            PYRUserDataUpdateType.PYRUPD_DateOfBirthYear)
    }

    /**
     * The result comes from isValid(true); before that, real input is reported to the tracker, and
     * afterwards the hint is put back in case the focus handler had cleared it.
     */
    override fun isDataEmpty(): Boolean {
        // Only report when we have a non-empty text which is different from
        // the template
        val et = dateInputEditText
        val text = et?.text
        // Text equal to the config hint counts as untouched, so the placeholder itself is never
        // reported.
        if (text.isNullOrBlank() == false && text.toString() != dateConfig.hint) {
            et?.let { SnowplowInputTracker.reportTextChange(it) }
        }
        val empty = isValid(true)
        et?.hint = dateConfig.hint
        return empty
    }

    override fun bindData(json: JsonObject, index: Int) {
        super.bindData(json, index)
        dateInputLayout?.isEndIconVisible = false

        // Each edit runs applyDateInput; on focus change the hint shows only while focused, so an
        // unfocused empty field shows just the label.
        dateFieldController.bindTextField(InputField.Companion.KeyboardType.NumberSigned,
            "dateOfBirth",
            { applyDateInput(dateFieldController) },
            { hasFocus -> dateInputEditText?.hint = if (hasFocus) dateConfig.hint else "" })

        val et = dateInputEditText
        if (et != null) {
            et.typeface = Typeface.MONOSPACE
            // Drop the watcher from an earlier bind before attaching a new one.
            dateMaskWatcher?.let { et.removeTextChangedListener(it) }
            et.addTextChangedListener(object : MaskedTextWatcher(et, dateConfig.pattern, dateConfig.hint) {
                override fun onTextFormatted(formatted: String, rawLength: Int) {
                    try {
                        // Text that the format rejects raises ParseException and resets
                        // dateOfBirth to null, so dateOfBirth holds a Date only while the text
                        // parses.
                        data?.dateOfBirth = dateConfig.format.parse(formatted)
                    } catch (e: ParseException) {
                        data?.dateOfBirth = null
                    }
                }
            }.also { dateMaskWatcher = it })
        }
    }

    /**
     * Validates the trimmed text only up to the cursor (selectionEnd) with validatePartial and
     * pushes the error into the field; if there is no selection end, nothing is validated.
     */
    private fun applyDateInput(field: InputField) {
        if (field.editText != null) {
            val et = field.editText
            val text = et?.text.toString().trim()
            val cursorPosition = field.editText?.selectionEnd
            if (cursorPosition != null) {
                val error = dateParser.validatePartial(text, cursorPosition)
                field.applyValidation(error)
            }
        }
    }

    /**
     * Blank text is first set to "" and the label and error are reset. A null dateOfBirth then
     * moves focus, opens the keyboard and returns true without asking the base class.
     */
    override val hasVisibleError: Boolean get() {
        if (!StringUtils.isNonEmptyString(dateInputEditText?.text?.toString())) {
            dateInputEditText?.setText("")
            dateInputLayout?.let {
                updateHintAndError(it, dateLabel, false)
            }
        }

        // dateOfBirth will have a value only if EditText is valid
        if (data?.dateOfBirth == null) {
            dateInputLayout?.requestFocus()
            UiHelper.showKeyboard(dateInputEditText)
            return true
        }
        return super.hasVisibleError
    }

    override fun getScreenName(): String {
        return "sn.r2d.dateofbirth"
    }

    override fun onVisibilityChanged(showing: Boolean) {
        super.onVisibilityChanged(showing)
        if (showing) {
            GaiAnalytics.reportScreen(getScreenName())
            CasinoAnalytics.sendScreenContexts(getScreenName())
            dateInputEditText?.let { SnowplowInputTracker.watchFields(it) }

            val loggedInUser = MfRAMService.getInstance().loggedInUser
            // -1 marks "no stored date", both when no user is logged in and when the user has
            // none.
            val savedDob = loggedInUser?.dateOfBirth ?: -1L

            if (savedDob != -1L) {
                // The stored value is in seconds while Date takes milliseconds; for example,
                // 946684800 becomes 946684800000.
                data?.dateOfBirth = Date(savedDob * 1000)

                dateInputEditText?.let { et ->
                    dateInputLayout?.let { layout ->
                        TextFieldUtils.bindField(null, layout, et) {
                            AlertDialogHelper.showLockedDialog(
                                TextResources.translate("TXTMOB_Date_of_Birth_is_locked"), parentFragmentTag = label)
                        }
                    }
                }
            }

            // Show the stored date of birth in the field
            data?.dateOfBirth?.let {
                // setText also fires the mask watcher added in bindData, which parses the text
                // back into dateOfBirth.
                dateInputEditText?.setText(SimpleDateFormat(dateConfig.pattern, Locale.getDefault()).format(it))
            }
        }
    }

}
