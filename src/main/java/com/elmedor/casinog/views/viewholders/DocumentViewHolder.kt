/*
 * Runs one page of a form that collects identity document details: document type, number, issue
 * and expiry dates, place of issue and issuing authority. bindData wires each field's listeners
 * and then prefills values from the logged-in user, and text edits are written into the inherited
 * `data` record. Document type and issuing authority are read-only fields filled from pickers
 * through the shared IssuingAuthorityResolver singleton. This holder copies the resolver's choices
 * into its fields when it becomes visible and resets the resolver when it is recycled. isDataEmpty
 * runs local validation, then a server-side date check, and shows the first rejection in
 * errorView.
 */
package com.elmedor.casinog.views.viewholders

import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonObject
import com.elmedor.casinog.analytics.CasinoAnalytics
import com.elmedor.casinog.analytics.GaiAnalytics
import com.elmedor.casinog.fragments.choice.DocumentTypeChoiceFragment
import com.elmedor.casinog.fragments.choice.IssuingAuthorityFragment
import com.elmedor.casinog.models.r2d.MfDateConfig
import com.elmedor.casinog.utils.MaskedTextWatcher
import com.elmedor.casinog.utils.StringUtils
import com.elmedor.casinog.utils.TextFieldUtils
import com.elmedor.casinog.utils.UiHelper
import com.elmedor.casinog.views.MfErrorView
import com.elmedor.auth.MfRAMService
import com.elmedor.auth.TextResources
import com.elmedor.auth.R2dScreenConfig
import com.elmedor.mf.depositflow.BaseDateValidator
import com.elmedor.mf.depositflow.ConfiguredField
import com.elmedor.mf.depositflow.DateFieldValidator
import com.elmedor.mf.depositflow.InputField
import com.elmedor.mf.depositflow.IssuingAuthorityResolver
import com.elmedor.mf.depositflow.RequiredField
import com.elmedor.mf.depositflow.UserDataField
import com.elmedor.mf.depositflow.UserDataUpdateBuilder
import com.elmedor.mpsrv.AcceptanceCriterion
import com.elmedor.mpsrv.Authentication
import com.elmedor.mpsrv.Configuration
import com.elmedor.mpsrv.PYRAcceptanceCriterionType
import com.elmedor.mpsrv.PYRUserDataUpdateType
import com.elmedor.mpsrv.UserInfo
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import uspa.elmedor.casino.R

/**
 * Each field pairs a layout and an edit text with a validator config inside an InputField, and
 * getItems decides which of those InputFields take part in validation at any moment.
 */
class DocumentViewHolder(view: View, countryCode: String?, fragment: Fragment) :
    R2DBaseViewHolder(view, countryCode, fragment) {

    /**
     * One config supplies the pattern, the focus hint and the parse format to both date fields, so
     * the issue and expiry dates are always entered and parsed the same way.
     */
    private val dateConfig: MfDateConfig = R2dScreenConfig.getDateConfig()
    
    /**
     * Shared by the two picker-driven fields, document type and issuing authority.
     */
    private val documentValidator = RequiredField()
    
    private val documentTypeHint = view.findViewById<TextView>(R.id.tvDocumentTypeHint)
    private val documentTypeLayout = view.findViewById<TextInputLayout>(R.id.tilDocumentType)
    private val documentTypeInput = view.findViewById<TextInputEditText>(R.id.etDocumentType)
    private val documentTypeLabel = TextResources.translate("TXTCLI_Document_Type")
    private val documentTypeField = InputField(
        editText = documentTypeInput,
        layout = documentTypeLayout,
        fieldName = documentTypeLabel,
        config = documentValidator
    )

    private val documentNumberLayout = view.findViewById<TextInputLayout>(R.id.tilDocumentNumber)
    private val documentNumberInput = view.findViewById<TextInputEditText>(R.id.etDocumentNumber)
    private val documentNumberLabel = TextResources.translate("TXTCLI_Document_Number")
    private val documentNumberValidator = ConfiguredField(UserDataField.DocumentNumber)
    private val documentNumberField = InputField(
        editText = documentNumberInput,
        layout = documentNumberLayout,
        fieldName = documentNumberLabel,
        config = documentNumberValidator
    )

    /**
     * Both date fields share these two objects, so the same date rules apply to the issue date and
     * the expiry date.
     */
    private val dateRules = BaseDateValidator(dateConfig)
    private val dateHelper = DateFieldValidator()

    private val issueDateLayout = view.findViewById<TextInputLayout>(R.id.tilIssueDate)
    private val issueDateInput = view.findViewById<TextInputEditText>(R.id.etIssueDate)
    private val issueDateLabel = TextResources.translate("TXTCLI_Issue_Date")
    private val issueDateField = InputField(
        editText = issueDateInput,
        layout = issueDateLayout,
        fieldName = issueDateLabel,
        config = dateRules,
        validator = dateHelper
    )

    private val expiryDateLayout = view.findViewById<TextInputLayout>(R.id.tilExpiryDate)
    private val expiryDateInput = view.findViewById<TextInputEditText>(R.id.etExpiryDate)
    private val expiryDateLabel = TextResources.translate("TXTCLI_Expiry_Date")
    private val expiryDateField = InputField(
        editText = expiryDateInput,
        layout = expiryDateLayout,
        fieldName = expiryDateLabel,
        config = dateRules,
        validator = dateHelper
    )

    private val placeOfIssueLayout = view.findViewById<TextInputLayout>(R.id.tilPlaceOfIssue)
    private val placeOfIssueInput = view.findViewById<TextInputEditText>(R.id.etPlaceOfIssue)
    private val placeOfIssueLabel = TextResources.translate("TXTCLI_Place_of_Issue")
    private val placeOfIssueValidator = ConfiguredField(UserDataField.PlaceOfIssue)
    private val placeOfIssueField = InputField(
        editText = placeOfIssueInput,
        layout = placeOfIssueLayout,
        fieldName = placeOfIssueLabel,
        config = placeOfIssueValidator
    )

    private val issuingAuthorityHint = view.findViewById<TextView>(R.id.tvIssuingAuthorityHint)
    private val issuingAuthorityLayout = view.findViewById<TextInputLayout>(R.id.tilIssuingAuthority)
    private val issuingAuthorityInput = view.findViewById<TextInputEditText>(R.id.etIssuingAuthority)
    private val issuingAuthorityLabel = TextResources.translate("TXTCLI_Issuing_Authority")
    private val issuingAuthorityField = InputField(
        editText = issuingAuthorityInput,
        layout = issuingAuthorityLayout,
        fieldName = issuingAuthorityLabel,
        config = documentValidator
    )

    private val errorView = view.findViewById<MfErrorView>(R.id.errorView)

    /**
     * Kept so that a later bind can remove the previous mask watcher before adding a new one.
     * Without this, every bindData on a reused holder would stack another watcher on the same
     * field.
     */
    private var expiryDateWatcher: MaskedTextWatcher? = null
    private var issueDateWatcher: MaskedTextWatcher? = null

    /**
     * Shown in the hint TextViews of both picker fields while nothing is selected.
     */
    private val selectPrompt = TextResources.translate("TXTMOB_Please_select_2")

    /**
     * Each text change is written straight into data.documentNumber. When data is null the change
     * is dropped.
     */
    private fun bindDocumentNumber() {
        documentNumberField.bindTextField(
            type = InputField.Companion.KeyboardType.DocumentNumber,
            onTextChanged = { data?.documentNumber = it })
    }

    /**
     * The input is made read-only so its value can only come from the picker. The layout and the
     * input both open the picker, so a tap on either one reaches it.
     */
    private fun setupDocumentType() {
        documentTypeField.bindTextField(type = InputField.Companion.KeyboardType.Text)
        documentTypeHint?.setText(selectPrompt)
        documentTypeInput?.let { TextFieldUtils.makeReadOnly(it) }
        val onClick = { onDocumentTypeClicked() }
        documentTypeLayout?.setOnClickListener { onClick() }
        documentTypeInput?.setOnClickListener { onClick() }
    }

    /**
     * Two listeners share this field. The InputField callback trims blanks and clears any server
     * error, and the mask watcher formats the text and keeps data.expiryDate in step. The date
     * hint shows only while the field has focus.
     */
    private fun setupExpiryDate() {
        expiryDateField.bindTextField(
            type = InputField.Companion.KeyboardType.NumberSigned,
            onTextChanged = {
                expiryDateField.trimInput()
                errorView?.hideError()
            },
            onFocusChange = { expiryDateInput?.hint = if (it) dateConfig.hint else "" })
        expiryDateInput?.let { input ->
            input.typeface = Typeface.MONOSPACE
            expiryDateWatcher?.let { input.removeTextChangedListener(it) }
            input.addTextChangedListener(object :
                MaskedTextWatcher(input, dateConfig.pattern, dateConfig.hint) {
                // The string passed in is parsed with dateConfig.format. Partial or invalid input
                // makes parse throw, so data.expiryDate becomes null instead of keeping an earlier
                // date.
                override fun onTextFormatted(hasSingleDigitsChanged: String, newCursorPosition: Int) {
                    try {
                        data?.expiryDate = dateConfig.format.parse(hasSingleDigitsChanged)
                    } catch (e: ParseException) {
                        data?.expiryDate = null
                    }
                }
            }.also { expiryDateWatcher = it })
        }
    }

    /**
     * Mirrors setupExpiryDate, but writes data.issueDate and uses its own stored watcher.
     */
    private fun setupIssueDate() {
        issueDateField.bindTextField(
            type = InputField.Companion.KeyboardType.NumberSigned,
            onTextChanged = {
                issueDateField.trimInput()
                errorView?.hideError()
            },
            onFocusChange = { issueDateInput?.hint = if (it) dateConfig.hint else "" })
        issueDateInput?.let { input ->
            input.typeface = Typeface.MONOSPACE
            issueDateWatcher?.let { input.removeTextChangedListener(it) }
            input.addTextChangedListener(object :
                MaskedTextWatcher(input, dateConfig.pattern, dateConfig.hint) {
                // A string that fails to parse sets data.issueDate to null, so a half-typed date
                // never counts as a value.
                override fun onTextFormatted(hasSingleDigitsChanged: String, newCursorPosition: Int) {
                    try {
                        data?.issueDate = dateConfig.format.parse(hasSingleDigitsChanged)
                    } catch (e: ParseException) {
                        data?.issueDate = null
                    }
                }
            }.also { issueDateWatcher = it })
        }
    }

    /**
     * Wired the same way as the document type picker: read-only, with both the layout and the
     * input opening the issuing authority picker.
     */
    private fun setupIssuingAuthority() {
        issuingAuthorityField.bindTextField(type = InputField.Companion.KeyboardType.Text)
        issuingAuthorityHint?.setText(selectPrompt)
        issuingAuthorityInput?.let { TextFieldUtils.makeReadOnly(it) }
        val onClick = { onIssuingAuthorityClicked() }
        issuingAuthorityLayout?.setOnClickListener { onClick() }
        issuingAuthorityInput?.setOnClickListener { onClick() }
    }

    private fun setupPlaceOfIssue() {
        placeOfIssueField.bindTextField(
            type = InputField.Companion.KeyboardType.Text,
            onTextChanged = { data?.placeOfIssue = it })
    }

    // Drops leading and trailing blanks as they are typed, keeping the cursor in place
    private fun InputField.trimInput() {
        val field = editText ?: return
        // A disabled field is left as it is.
        if (!field.isEnabled) {
            return
        }
        val text = field.text?.toString() ?: return
        val trimmed = text.trim()
        if (trimmed != text) {
            // The old cursor is clamped to the trimmed length. For example, "  12" with the cursor
            // at 4 becomes "12" with the cursor at 2.
            val cursor = field.selectionEnd.coerceIn(0, trimmed.length)
            // setText fires the change listener again. On that pass the text is already trimmed,
            // so this branch is skipped and the recursion ends.
            field.setText(trimmed)
            field.setSelection(cursor)
        }
    }

    /**
     * Does nothing when no user is logged in. The setText calls in the fill methods go through the
     * listeners bound earlier, so prefilled text also reaches data.
     */
    private fun prefillFromUser() {
        val user = MfRAMService.getInstance().loggedInUser
        if (user != null) {
            loadDocumentType()
            fillDocumentNumber(user)
            fillIssueDate(user)
            fillExpiryDate(user)
            fillPlaceOfIssue(user)
            loadIssuingAuthority()
        }
    }

    private fun fillDocumentNumber(userInfo: UserInfo) {
        if (StringUtils.isNonEmptyString(userInfo.documentNumber)) {
            documentNumberInput?.setText(userInfo.documentNumber)
        }
    }

    private fun loadDocumentType() {
        // A type already held in data wins over the user's stored code. A stored code of 0 means
        // nothing was chosen and gives null.
        val type = data?.documentType ?: MfRAMService.getInstance().loggedInUser?.documentType?.let {
            if (it == 0) {
                null
            } else {
                IssuingAuthorityResolver.INSTANCE.findDocumentTypeByCode(it)
            }
        }
        // Only the resolver is updated here. The field text and hint change later, in
        // refreshDocumentType, when the page becomes visible.
        IssuingAuthorityResolver.INSTANCE.documentType = type
    }

    private fun fillExpiryDate(userInfo: UserInfo) {
        // The formatter uses the same pattern as the input mask, so the prefilled text fits the
        // mask.
        val formatter = SimpleDateFormat(dateConfig.pattern, Locale.getDefault())
        // -1 means no stored date. The stored value is in seconds and Date expects milliseconds,
        // so 1700000000 becomes 1700000000000. Setting the text runs the mask watcher, which
        // parses it into data.expiryDate.
        if (userInfo.documentExpiryDate != -1L) {
            val expiryDate = Date(userInfo.documentExpiryDate * 1000)
            expiryDateInput?.setText(formatter.format(expiryDate))
        }
    }

    private fun fillIssueDate(userInfo: UserInfo) {
        val formatter = SimpleDateFormat(dateConfig.pattern, Locale.getDefault())
        // Same handling as the expiry date: -1 is skipped and seconds are turned into milliseconds
        // before formatting.
        if (userInfo.documentIssueDate != -1L) {
            val issueDate = Date(userInfo.documentIssueDate * 1000)
            issueDateInput?.setText(formatter.format(issueDate))
        }
    }

    private fun loadIssuingAuthority() {
        // As with the document type, a value already in data wins, and a stored code of 0 gives
        // null.
        val authority = data?.issuingAuthority ?: MfRAMService.getInstance().loggedInUser?.documentIssuingAuthority?.let {
            if (it == 0) {
                null
            } else {
                IssuingAuthorityResolver.INSTANCE.findAuthorityByCode(it)
            }
        }
        IssuingAuthorityResolver.INSTANCE.selectedAuthority = authority
    }

    private fun fillPlaceOfIssue(userInfo: UserInfo) {
        if (StringUtils.isNonEmptyString(userInfo.documentPlaceOfIssue)) {
            placeOfIssueInput?.setText(userInfo.documentPlaceOfIssue)
        }
    }

    /**
     * The keyboard is closed through the place-of-issue input, so the error message is not hidden
     * behind it.
     */
    private fun showError(message: String) {
        errorView?.showError(message)
        UiHelper.hideKeyboard(placeOfIssueInput)
    }

    private fun onDocumentTypeClicked() {
        // The field is disabled while the picker is open, so a second tap cannot open another
        // picker. It is enabled again in the callback handed to show.
        documentTypeLayout?.isEnabled = false
        documentTypeInput?.isEnabled = false
        DocumentTypeChoiceFragment.show {
            documentTypeLayout?.isEnabled = true
            documentTypeInput?.isEnabled = true
        }
    }

    private fun onIssuingAuthorityClicked() {
        // Same guard as onDocumentTypeClicked, applied to the issuing authority picker.
        issuingAuthorityLayout?.isEnabled = false
        issuingAuthorityInput?.isEnabled = false
        IssuingAuthorityFragment.show {
            issuingAuthorityLayout?.isEnabled = true
            issuingAuthorityInput?.isEnabled = true
        }
    }

    private fun refreshDocumentType() {
        // A different document type invalidates the previously entered document details
        if (data?.documentType != null && data?.documentType !== IssuingAuthorityResolver.INSTANCE.documentType) {
            // The cleared text goes through each field's listeners, so the matching data values
            // are updated through the same paths as user edits.
            documentNumberInput?.setText(null)
            issueDateInput?.setText(null)
            expiryDateInput?.setText(null)
            placeOfIssueInput?.setText(null)
        }
        val current = IssuingAuthorityResolver.INSTANCE.documentType
        documentTypeInput?.setText(current?.label)
        documentTypeHint?.visibility = if (current == null) View.VISIBLE else View.GONE
        // data takes the resolver's value even when it is null, so a reset resolver also clears
        // the stored choice.
        data?.documentType = current
    }

    private fun refreshIssuingAuthority() {
        val current = IssuingAuthorityResolver.INSTANCE.selectedAuthority
        issuingAuthorityInput?.setText(current?.label)
        issuingAuthorityHint?.visibility = if (current == null) View.VISIBLE else View.GONE
        // The authority picker stays disabled and drawn at half opacity until a document type is
        // chosen.
        issuingAuthorityLayout?.let {
            val isEnabled = IssuingAuthorityResolver.INSTANCE.documentType != null
            it.isEnabled = isEnabled
            it.alpha = if (isEnabled) 1.0f else 0.5f
        }
        data?.issuingAuthority = current
    }

    /**
     * While no document type is chosen, this reports no error without asking the base class, and
     * closes the keyboard.
     */
    override val hasVisibleError: Boolean
        get() {
            if (IssuingAuthorityResolver.INSTANCE.documentType == null) {
                UiHelper.hideKeyboard(documentTypeInput)
                return false
            }
            return super.hasVisibleError
        }

    /**
     * The issuing authority joins validation only once a document type is set, because its picker
     * is disabled until then. listOfNotNull drops the null placeholder.
     */
    override fun getItems(): List<InputField> = listOfNotNull(
        documentTypeField,
        documentNumberField,
        issueDateField,
        expiryDateField,
        placeOfIssueField,
        if (IssuingAuthorityResolver.INSTANCE.documentType != null) {
            issuingAuthorityField
        } else {
            null
        })

    /**
     * Each date is sent as three separate updates for year, month and day, making ten update types
     * in all.
     */
    override fun getUpdateTypes(): List<PYRUserDataUpdateType> =
        listOf(PYRUserDataUpdateType.PYRUPD_DocumentType,
            PYRUserDataUpdateType.PYRUPD_DocumentNumber,
            PYRUserDataUpdateType.PYRUPD_DocumentIssueDateYear,
            PYRUserDataUpdateType.PYRUPD_DocumentIssueDateMonth,
            PYRUserDataUpdateType.PYRUPD_DocumentIssueDateDay,
            PYRUserDataUpdateType.PYRUPD_DocumentIssuingAuthority,
            PYRUserDataUpdateType.PYRUPD_DocumentPlaceOfIssue,
            PYRUserDataUpdateType.PYRUPD_DocumentExpiryDateYear,
            PYRUserDataUpdateType.PYRUPD_DocumentExpiryDateMonth,
            PYRUserDataUpdateType.PYRUPD_DocumentExpiryDateDay)

    /**
     * Returns false when local validation fails. Otherwise the proof-of-ID updates built from data
     * are sent with a new request id for a server date check. The first criterion that is not
     * Accepted shows its message, or an empty string, and returns false. A null criteria list
     * counts as passing.
     */
    override fun isDataEmpty(): Boolean {
        if (!isValid(true)) {
            return false
        }

        val proofOfIdUpdates = UserDataUpdateBuilder.getProofOfIdUpdates(data)
        val requestId =
            Configuration.generateNewRequestId()
        val acceptanceStatus =
            Authentication.validateDocumentInfoDates(proofOfIdUpdates, requestId)
        acceptanceStatus.criteria?.forEach { criterion ->
            val typedCriterion = criterion as AcceptanceCriterion
            if (typedCriterion.type != PYRAcceptanceCriterionType.PYRAC_AcceptanceCriterionTypeAccepted) {
                showError(typedCriterion.error?.message ?: "")
                return false
            }
        }
        return true
    }

    override fun bindData(element: JsonObject, index: Int) {
        // The listeners are bound before prefillFromUser runs, so the text it sets flows into data
        // through them.
        super.bindData(element, index)

        setupDocumentType()
        bindDocumentNumber()
        setupIssueDate()
        setupExpiryDate()
        setupPlaceOfIssue()
        setupIssuingAuthority()

        prefillFromUser()
    }

    override fun getScreenName(): String = "sn.r2d.documents"

    /**
     * Each time the page becomes visible it reports the screen and pulls the picker choices from
     * the resolver. The document type comes first because the authority field's enabled state
     * depends on it.
     */
    override fun onVisibilityChanged(isVisible: Boolean) {
        super.onVisibilityChanged(isVisible)
        if (isVisible) {
            GaiAnalytics.reportScreen(getScreenName())
            CasinoAnalytics.setUserContext(getScreenName())
            refreshDocumentType()
            refreshIssuingAuthority()
        }
    }

    override fun onRecycled() {
        // The resolver is a singleton, so it is cleared here. Otherwise the next bind would
        // inherit this page's selections.
        IssuingAuthorityResolver.INSTANCE.reset()
        super.onRecycled()
    }
}
