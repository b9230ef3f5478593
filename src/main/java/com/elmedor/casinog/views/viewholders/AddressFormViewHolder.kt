/*
 * Runs an address entry form inside a list item. It shows either one street line or separate
 * street name and house number fields, depending on the logged-in user's country. Each field is
 * filled from the saved form data, or else from the logged-in user's profile. bindData wires every
 * field, and onVisibilityChanged refreshes visibility, region and town and resolves a pending
 * address id. isDataEmpty validates the form and, when the entered address differs from the
 * profile, sends a lookup whose answer opens a confirmation dialog. The selected province and city
 * are shared through the MfRAMService singleton, and saveFormToData copies the fields back into
 * data when the holder is hidden, recycled or about to show suggestions.
 */
package com.elmedor.casinog.views.viewholders

import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment

import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonObject
import com.elmedor.casinog.analytics.CasinoAnalytics
import com.elmedor.casinog.fragments.choice.CityChoiceFragment
import com.elmedor.casinog.fragments.choice.StateSelectFragment
import com.elmedor.casinog.fragments.dialogs.AddressConfirmDialog
import com.elmedor.casinog.idlingresource.EspressoIdlingResource
import com.elmedor.casinog.models.City
import com.elmedor.casinog.models.loqate.LoqateAddress
import com.elmedor.casinog.models.loqate.LoqateFullAddress
import com.elmedor.casinog.models.r2d.Address
import com.elmedor.casinog.models.r2d.MfPostcodeValidationConfig
import com.elmedor.casinog.utils.ActionUtils
import com.elmedor.casinog.utils.AddressUtils
import com.elmedor.casinog.utils.PrefixTextWatcher
import com.elmedor.casinog.utils.StringUtils
import com.elmedor.casinog.utils.TextFieldUtils
import com.elmedor.casinog.utils.UiHelper
import com.elmedor.casinog.views.MfCountryPickerView
import com.elmedor.auth.FeatureFlags
import com.elmedor.auth.DebugFlags
import com.elmedor.auth.SnowplowInputTracker
import com.elmedor.auth.MfRAMService
import com.elmedor.auth.ResponseCallback
import com.elmedor.auth.TextResources
import com.elmedor.mf.extensions.isFrench
import com.elmedor.mf.extensions.isGerman
import com.elmedor.mf.extensions.isIrish
import com.elmedor.mf.extensions.isItalian
import com.elmedor.mf.depositflow.ConfiguredField
import com.elmedor.mf.depositflow.FormPage
import com.elmedor.mf.depositflow.InputField
import com.elmedor.mf.depositflow.InputField.Companion.KeyboardType
import com.elmedor.mf.depositflow.LocationManager
import com.elmedor.mf.depositflow.OptionalField
import com.elmedor.mf.depositflow.PostcodeInputFilter
import com.elmedor.mf.depositflow.PostcodeLookup
import com.elmedor.mf.depositflow.UserDataField
import com.elmedor.mf.depositflow.ValidationResult
import com.elmedor.mpsrv.Error
import com.elmedor.mpsrv.UserInfo

import uspa.elmedor.casino.R

/**
 * The country checks near the end are getters that read the logged-in user on every access. The
 * labels and regionField below call them only once, during construction, so a later change of user
 * changes the layout but not those labels.
 */
class AddressFormViewHolder(
    view: View, tag: String?, fragment: Fragment
) : LocationViewHolder(view, tag, fragment) {
    private val mainLayout: ConstraintLayout? = view.findViewById(R.id.mainLayout)
    private val addressLine1Layout: TextInputLayout? = view.findViewById(R.id.tilAddress1)
    private val addressLine1Input: EditText? = view.findViewById(R.id.etAddress1)
    private val addressLine1Label = TextResources.translate("TXTCLI_Street_Address")
    private val addressLine1Field = ConfiguredField(UserDataField.AddressLine1)
    /**
     * Each binder joins a field's layout, input, translated label and field config; initFields
     * hands these binders to the base class.
     */
    private val addressLine1Binder = InputField(
        addressLine1Input, addressLine1Layout, addressLine1Label, addressLine1Field
    )
    private val streetDivider: View? = view.findViewById(R.id.vStreetNameAndHouseDivider)
    private val streetNameLayout: TextInputLayout? = view.findViewById(R.id.tilStreetName)
    private val streetNameInput: EditText? = view.findViewById(R.id.etStreetName)
    private val streetNameLabel = TextResources.translate("TXTWCL_Street_Name")
    private val streetNameField = ConfiguredField(UserDataField.AddressStreetName)
    private val streetNameBinder = InputField(
        streetNameInput, streetNameLayout, streetNameLabel, streetNameField
    )
    private val houseNumberLayout: TextInputLayout? = view.findViewById(R.id.tilHouseNumber)
    private val houseNumberInput: EditText? = view.findViewById(R.id.etHouseNumber)
    private val houseNumberLabel = TextResources.translate("TXTWCL_House_number")
    private val houseNumberField = ConfiguredField(UserDataField.AddressHouseNumber)
    private val houseNumberBinder = InputField(
        houseNumberInput, houseNumberLayout, houseNumberLabel, houseNumberField
    )
    private val townLayout: TextInputLayout? = view.findViewById(R.id.tilTown)
    private val townInput: EditText? = view.findViewById(R.id.etTown)
    private val townLabel = TextResources.translate("TXTMOB_Town_city")
    private val townField = ConfiguredField(UserDataField.AddressCity)
    private val townBinder = InputField(townInput, townLayout, townLabel, townField)
    private val regionLayout: TextInputLayout? = view.findViewById(R.id.tilRegion)
    private val regionInput: EditText? = view.findViewById(R.id.etRegion)
    /**
     * Checks run in order Ireland, France, Italy, then a default, so an Irish user gets
     * "TXTCLI_County" even if another check would also match.
     */
    private val regionLabel = TextResources.translate(
        when {
            isIrelandCountry -> "TXTCLI_County"
            isDepartmentCountry -> "TXTCLI_Department"
            isProvinceCountry -> "TXTCLI_Province"
            else -> "TXTCLI_State_territory"
        }
    )
    /**
     * Region visibility is captured here once; the isRegionVisible getter used elsewhere re-reads
     * the debug flag on every call.
     */
    private val regionField = OptionalField(isRegionVisible)
    private val regionBinder = InputField(regionInput, regionLayout, regionLabel, regionField)
    private val regionDivider: View? = view.findViewById(R.id.vRegionAndCountryDivider)
    /**
     * The non-null assertion makes construction throw when the layout has no country picker,
     * unlike the other views, which may be absent.
     */
    private val countryPicker: MfCountryPickerView = view.findViewById<MfCountryPickerView>(R.id.cpvCountryPickerView)!!
    private val postcodeLayout: TextInputLayout? = view.findViewById(R.id.tilPostcode)
    private val postcodeInput: EditText? = view.findViewById(R.id.etPostcode)
    /**
     * For Ireland the literal "Eircode" is used as is, without going through TextResources.
     */
    private val postcodeLabel: String =
        if (isIrelandCountry) "Eircode" else TextResources.translate("TXTWCL_Postcode")
    /**
     * The same PostcodeInputFilter serves as the postcode field's config, as the validator in
     * isAddressEmpty and as the source of postcodeConfig.
     */
    private val postcodeValidator = PostcodeInputFilter()
    private val postcodeBinder =
        InputField(postcodeInput, postcodeLayout, postcodeLabel, postcodeValidator)
    private val postcodeControlLabel: TextView? = view.findViewById(R.id.tvPostCodeControlLabel)
    private val searchByPostcodeText = TextResources.translate(
        if (isIrelandCountry) "TXTMOB_Search_by_Eircode" else "TXTMOB_Search_by_Postcode"
    )
    private val postcodeConfig: MfPostcodeValidationConfig = postcodeValidator.config
    /**
     * Holds the watcher currently attached to the postcode input, so that a repeated bindData
     * removes it before adding a new one instead of stacking watchers.
     */
    private var postcodeWatcher: PrefixTextWatcher? = null
    /**
     * Re-read on each access, so every prefill and comparison uses whoever is logged in at that
     * moment.
     */
    private val loggedInUser: UserInfo?
        get() = MfRAMService.getInstance().loggedInUser

    /**
     * For an Irish user whose Eircode passes the validator, the form counts as valid without
     * checking the other fields; in every other case the base class decides.
     */
    override fun validate(showErrors: Boolean): Boolean {
        return if (isIrelandCountry && isAddressEmpty()) {
            true
        } else {
            super.validate(showErrors)
        }
    }

    // For Ireland the Eircode check decides; elsewhere every shown address field must be
    // blank while the postcode is filled in.
    private fun isAddressEmpty(): Boolean {
        if (isIrelandCountry) {
            val addressInputValue = postcodeInput?.text.toString()
            return postcodeValidator.validate(addressInputValue) == ValidationResult.Valid
        }
        return listOfNotNull(
            if (usesSplitStreetAddress) null else addressLine1Input?.text?.isBlank(),
            if (!usesSplitStreetAddress) null else streetNameInput?.text?.isBlank(),
            if (!usesSplitStreetAddress) null else houseNumberInput?.text?.isBlank(),
            townInput?.text?.isBlank(),
            postcodeInput?.text?.isNotBlank()
        ).all { it }
    }

    override fun focusFirstField(): Boolean {
        if (usesSplitStreetAddress) {
            // In split-street mode, an empty street name takes focus and the method returns.
            if (!StringUtils.isNonEmptyString(streetNameInput?.text?.toString())) {
                streetNameInput?.requestFocus()
                UiHelper.showKeyboard(streetNameInput)
                return true
            }
        }
        if (!usesSplitStreetAddress) {
            if (!StringUtils.isNonEmptyString(addressLine1Input?.text?.toString())) {
                addressLine1Input?.requestFocus()
                UiHelper.showKeyboard(addressLine1Input)
                return true
            }
        }
        if (StringUtils.isNonEmptyString(postcodeInput?.text?.toString())) {
            postcodeInput?.requestFocus()
            return true
        }
        return super.focusFirstField()
    }

    /**
     * Visibility is set before any field is prefilled. Each setup method leaves a field's text
     * unchanged when neither data nor the profile has a value, so text from an earlier binding can
     * remain.
     */
    override fun bindData(json: JsonObject, position: Int) {
        super.bindData(json, position)
        UiHelper.setTouchScrollHandler(mainLayout)
        updateFieldVisibility()
        postcodeControlLabel?.apply {
            text = searchByPostcodeText
            val click = View.OnClickListener { onPostcodeHelpClicked(it) }
            setOnClickListener(click)
        } // Postcode
        setupPostcodeField()
        // Address Line 1
        prefillAddressLine1()
        // Street Name
        setupStreetName()
        // House Number
        prefillHouseNumber()
        // Region
        setupRegionField()
        // Town
        setupTownField()
        // Country
        countryPicker.configure(true, MfRAMService.getInstance().getCountryCodeOrDefault(), null)
        // Only the change-address page shows this hint; shouldShowControlLabel also hides the
        // postcode search label on that page.
        if (changeType == FormPage.ChangeAddress) {
            callbacks?.showMessage(TextResources.translateOrDefault("TXTCLI_Apply__forChanges"))
        }
    }

    /**
     * The clicked view is not used. The method sends the "postCode" analytics context and asks the
     * editor fragment to refresh.
     */
    private fun onPostcodeHelpClicked(view: View) {
        CasinoAnalytics.sendContexts("postCode")
        editorFragment?.onRefresh()
    }

    /**
     * When a postcode prefix is configured, the field's callback refreshes the input's text
     * through TextFieldUtils.
     */
    private fun setupPostcodeField() {
        postcodeBinder.bindTextField(postcodeValidator.postcodeMode, "postCode") {
            if (postcodeConfig.prefix != null) {
                postcodeInput?.let(TextFieldUtils::refreshText)
            }
        }
        postcodeInput?.also { it ->
            it.isLongClickable = (postcodeConfig.prefix == null)
            postcodeWatcher?.let(it::removeTextChangedListener)
            it.addTextChangedListener(object : PrefixTextWatcher(
                it, { postcodeConfig.prefix }
            ) {
                override fun onTextApplied(s: String) {
                    if (isIrelandCountry) {
                        addressLine1Layout?.let { updateHintAndError(it, addressLine1Label, true) }
                        regionLayout?.let { updateHintAndError(it, regionLabel, true) }
                        townLayout?.let { updateHintAndError(it, townLabel, true) }
                    }
                }
            }.also { postcodeWatcher = it })
            // A saved postcode wins over the profile zip code. If neither is set, setPostcodeText
            // is not called.
            when {
                StringUtils.isNonEmptyString(data?.postcode) -> {
                    setPostcodeText(data?.postcode.orEmpty())
                }
                StringUtils.isNonEmptyString(loggedInUser?.zipCode) -> {
                    setPostcodeText(loggedInUser?.zipCode.orEmpty())
                }
            }
        }
    }

    private fun prefillAddressLine1() {
        // Follows the same order as the other fields: the saved data value first, then the profile
        // street.
        addressLine1Binder.bindTextField(KeyboardType.Address, "addressLine1")
        // Prefill address line 1
        addressLine1Input?.also { prefill ->
            when {
                StringUtils.isNonEmptyString(data?.addressLine1) -> {
                    prefill.setText(data?.addressLine1)
                }
                StringUtils.isNonEmptyString(loggedInUser?.street) -> {
                    prefill.setText(StringUtils.nullToEmpty(loggedInUser?.street))
                }
            }
        }
    }

    private fun prefillHouseNumber() {
        // Same prefill order: data.houseNumber, then the profile's house number.
        houseNumberBinder.bindTextField(KeyboardType.Address, "houseNumber")
        houseNumberInput?.also { prefill ->
            when {
                StringUtils.isNonEmptyString(data?.houseNumber) -> {
                    prefill.setText(data?.houseNumber)
                }
                StringUtils.isNonEmptyString(loggedInUser?.houseNumber) -> {
                    prefill.setText(StringUtils.nullToEmpty(loggedInUser?.houseNumber))
                }
            }
        }
    }

    /**
     * Places the cursor after the last character, so typing continues after any prefix or
     * prefilled text.
     */
    private fun setPostcodeText(text: String) {
        postcodeInput?.also {
            it.setText(text)
            it.setSelection(it.length())
        }
    }

    private fun setupStreetName() {
        // Same prefill order: data.streetName, then the profile's street name.
        streetNameBinder.bindTextField(KeyboardType.Address, "streetName")
        streetNameInput?.also { prefill ->
            when {
                StringUtils.isNonEmptyString(data?.streetName) -> {
                    prefill.setText(data?.streetName)
                }
                StringUtils.isNonEmptyString(loggedInUser?.streetName) -> {
                    prefill.setText(StringUtils.nullToEmpty(loggedInUser?.streetName))
                }
            }
        }
    }

    private fun updateFieldVisibility() {
        addressLine1Layout?.isVisible = !usesSplitStreetAddress
        streetNameLayout?.isVisible = usesSplitStreetAddress
        streetDivider?.isVisible = usesSplitStreetAddress
        houseNumberLayout?.isVisible = usesSplitStreetAddress
        regionLayout?.isVisible = isRegionVisible
        postcodeControlLabel?.isVisible = shouldShowControlLabel
        regionDivider?.isVisible = isRegionVisible
    }

    /**
     * The region text is prefilled from data.region, or else by mapping the profile state code to
     * a province name. The input is then made read-only, so the region changes only through the
     * picker opened by clicks on the layout or the input.
     */
    private fun setupRegionField() {
        regionBinder.bindTextField(KeyboardType.Address, "region")
        regionInput?.also { prefill ->
            when {
                StringUtils.isNonEmptyString(data?.region) -> prefill.setText(data?.region)
                StringUtils.isNonEmptyString(loggedInUser?.stateCode) -> {
                    setRegionFromStateCode(loggedInUser?.stateCode)
                }
            }
            TextFieldUtils.makeReadOnly(prefill)
        }

        val click = View.OnClickListener { onRegionClicked(it) }
        regionLayout?.setOnClickListener(click)
        regionInput?.setOnClickListener(click)
    }

    /**
     * Both views are disabled while the state picker is open, which blocks a second tap. They are
     * re-enabled only when the picker runs the callback.
     */
    private fun onRegionClicked(view: View) {
        regionLayout?.isEnabled = false
        regionInput?.isEnabled = false
        val successCallback: () -> Unit = {
            regionLayout?.isEnabled = true
            regionInput?.isEnabled = true
        }
        StateSelectFragment.show(successCallback, AddressUtils.RegionFilter.ALL)
    }

    /**
     * Matches codes without regard to case across provincesFor() with no country argument: a state
     * code "ca" finds a province whose code is "CA". When nothing matches, the region text is left
     * unchanged.
     */
    private fun setRegionFromStateCode(stateCode: String?) {
        val provinceValue = AddressUtils.provincesFor().find {
            it.code.equals(StringUtils.nullToEmpty(stateCode), ignoreCase = true)
        }
        provinceValue?.let { regionInput?.setText(provinceValue.name) }
    }

    /**
     * With city lookup on, the town becomes read-only and is picked through CityChoiceFragment.
     * prefillState must run before prefillCity, because the city search is narrowed by the
     * selected province's code.
     */
    private fun setupTownField() {
        townBinder.bindTextField(KeyboardType.Address, "townCity")
        townInput?.also { prefill ->
            when {
                StringUtils.isNonEmptyString(data?.town) -> {
                    prefill.setText(data?.town)
                }
                StringUtils.isNonEmptyString(loggedInUser?.city) -> {
                    prefill.setText(StringUtils.nullToEmpty(loggedInUser?.city))
                }
            }
        }
        if (isLookupEnabled) {
            townInput?.let(TextFieldUtils::makeReadOnly)
            val click = View.OnClickListener { lockTownFields(it) }
            prefillState()
            prefillCity()
            townLayout?.setOnClickListener(click)
            townInput?.setOnClickListener(click)
        }
    }

    /**
     * A saved region that is not null wins even when it is empty. Region "" with profile state
     * code "TX" gives stateName "", not "TX". A province is then looked up from that name, and the
     * result, possibly null, replaces the shared selection.
     */
    private fun prefillState() {
        val region = data?.region
        val stateCode = loggedInUser?.stateCode ?: ""
        val stateName: String? = when {
            region != null -> region
            stateCode.isNotEmpty() -> stateCode
            else -> null
        }
        MfRAMService.getInstance().selectedProvince = LocationManager.findProvince(stateName)
    }

    /**
     * Same priority as prefillState: a non-null data.town beats the profile city. The result goes
     * into the shared selectedCity.
     */
    private fun prefillCity() {
        val town = data?.town
        val city = loggedInUser?.city ?: ""
        val cityName = when {
            town != null -> town
            city.isNotEmpty() -> city
            else -> null
        }
        MfRAMService.getInstance().also {
            it.selectedCity = LocationManager.findCity(
                cityName,
                it.getCountryCodeOrDefault(),
                it.selectedProvince?.code
            )
        }
    }

    /**
     * Same locking as onRegionClicked. The callback also runs updateTownFields, so the chosen
     * city's name reaches the input.
     */
    private fun lockTownFields(view: View) {
        townLayout?.isEnabled = false
        townInput?.isEnabled = false
        val successCallback: () -> Unit = {
            townLayout?.isEnabled = true
            townInput?.isEnabled = true
            updateTownFields()
        }
        CityChoiceFragment.show(successCallback)
    }

    /**
     * Town is enabled at full opacity only when the region input has text; otherwise it is
     * disabled and drawn at half opacity. The town text is then replaced by the selected city's
     * name, or by "" when no city is selected.
     */
    private fun updateTownFields() {
        if (isLookupEnabled) {
            townLayout?.also { layout ->
                val isRegionSelected = regionInput?.text?.isNotEmpty() == true
                layout.isEnabled = isRegionSelected
                layout.alpha = if (isRegionSelected) 1f else 0.5f
            }
            townInput?.setText(selectedCity?.name.orEmpty())
        }
    }

    /**
     * On show, restoreProvince runs before updateTownFields, because the town's enabled state
     * depends on the region text that restoreProvince may set. On hide, the fields are saved only
     * when this holder is selected and its address differs from the profile.
     */
    override fun onVisibilityChanged(visible: Boolean) {
        super.onVisibilityChanged(visible)
        if (visible) {
            updateFieldVisibility()
            postcodeControlLabel?.text = searchByPostcodeText
            restoreProvince()
            updateTownFields()
            // Resolve a pending address id, then clear it from the form data.
            data?.addressId?.also {
                setPostcodeText("")
                lookupLoqateAddress(it)
                data?.addressId = null
            }

            callbacks?.setProgressVisible(true)
            // If any of these five inputs is missing, the method returns at once and no field is
            // tracked. The street name input is not among the tracked fields.
            SnowplowInputTracker.watchFields(
                addressLine1Input ?: return,
                townInput ?: return,
                postcodeInput ?: return,
                houseNumberInput ?: return,
                regionInput ?: return
            )
        } else if (hasAddressChanged() && isSelected) {
            saveFormToData()
        }
    }


    /**
     * Does nothing while the region field is hidden. When the country's province list is empty,
     * the region text is left as it is.
     */
    private fun restoreProvince() {
        if (isRegionVisible) {
            // Drop the selected province when it does not belong to the user's country
            val isProvinceValid = AddressUtils.hasProvince(
                getCountryCodeOrEmpty(), MfRAMService.getInstance().selectedProvince
            )
            if (!isProvinceValid) {
                MfRAMService.getInstance().selectedProvince = null
            }
            val provinceList = AddressUtils.provincesFor(getCountryCodeOrEmpty())
            if (provinceList.isNotEmpty()) {
                // The shared selected province's code takes priority over the profile state code.
                // The code is then turned into a name by setRegionFromStateCode.
                val stateCode =
                    MfRAMService.getInstance().selectedProvince?.code
                        ?: MfRAMService.getInstance().loggedInUser?.stateCode

                setRegionFromStateCode(stateCode)
            }
        }
    }

    /**
     * Returns true only when validation passes and the entered address equals the profile address.
     * A valid but changed address starts a lookup and returns false, and an invalid form returns
     * false. validate is called with true each time.
     */
    override fun isDataEmpty(): Boolean {
        var isValid = false
        val isInputDataValid = validate(true)
        val isAddressChanged = hasAddressChanged()
        if (isInputDataValid && !isAddressChanged) {
            isValid = true
        } else if (isInputDataValid && isAddressChanged) {
            submitAddressSearch()
        }
        return isValid
    }

    /**
     * For Irish users, if any bound field is empty, the free-text query is sent blank, so the
     * lookup has only the postcode. isPostcodeOnly comes from the same check that validate uses.
     */
    private fun submitAddressSearch() {
        val areFieldsEmpty = initFields().any { it.editText?.text?.isEmpty() == true }
        val addressInputValue =
            if (isIrelandCountry && areFieldsEmpty) "" else buildAddressQuery()
        val enteredPostcodeCode = postcodeInput?.text.toString()
        val isPostcodeOnly = isAddressEmpty()

        // EspressoIdlingResource.release runs before the request and awaitIdle runs when the
        // result arrives, each wrapped in ActionUtils.runSafely.
        ActionUtils.runSafely { EspressoIdlingResource.release() }
        PostcodeLookup.lookupFullAddress(
            addressInputValue, enteredPostcodeCode, isPostcodeOnly,
            null, object :
                ResponseCallback {
                override fun onResult(
                    request: Any?,
                    response: Any?,
                    error: Error?,
                ) {
                    ActionUtils.runSafely { EspressoIdlingResource.awaitIdle() }
                    // Any response that is not an Address, including an error, still opens the
                    // dialog, with no suggestions and the current query as the entered text.
                    when (response) {
                        is Address -> showAddressSuggestions(
                            response.suggestedAddresses,
                            response.enteredAddress
                        )
                        else -> showAddressSuggestions(
                            emptyList(), buildAddressQuery()
                        )
                    }
                }
            })
    }

    /**
     * Saves the fields into data first, so the dialog receives the current input through data.
     */
    private fun showAddressSuggestions(
        addresses: List<LoqateAddress>, userInput: String?,
    ) {
        callbacks?.setProgressVisible(true)
        saveFormToData()
        AddressConfirmDialog(data, addresses, userInput ?: "", editorFragment).showIfAbsent()
    }

    /**
     * Compares two strings built in the same field order, each ending in the country name from the
     * profile's country code. The region part differs in source: the query uses the region input
     * text, while the profile side uses the province name found from the state code.
     */
    private fun hasAddressChanged(): Boolean {
        return buildAddressQuery() != buildUserAddressString()
    }

    private fun buildAddressQuery(): String {
        val addressBuilder = StringBuilder()
        if (usesSplitStreetAddress) {
            appendFieldText(addressBuilder, streetNameInput)
            appendFieldText(addressBuilder, houseNumberInput)
        } else {
            appendFieldText(addressBuilder, addressLine1Input)
        }
        appendFieldText(addressBuilder, townInput)
        if (isRegionVisible) {
            appendFieldText(addressBuilder, regionInput)
        }

        val postcodeCode = postcodeInput?.text?.toString().orEmpty()
        val collapsedPrefix = StringUtils.trimAndCollapse(postcodeCode)
        val hasPostcodeToAppend =
            !(collapsedPrefix.isBlank() || collapsedPrefix == postcodeConfig.prefix)
        if (hasPostcodeToAppend) {
            addressBuilder.append("$collapsedPrefix ")
        }

        loggedInUser?.countryCode?.let { countryCode ->
            addressBuilder.append(AddressUtils.countryNameOf(countryCode))
        }
        return addressBuilder.toString()
    }

    /**
     * Mirrors buildAddressQuery from the profile fields, so an untouched form prefilled from the
     * profile gives the same string.
     */
    private fun buildUserAddressString(): String {
        val addressBuilder = StringBuilder()

        if (usesSplitStreetAddress) {
            appendIfNotBlank(addressBuilder, loggedInUser?.streetName)
            appendIfNotBlank(addressBuilder, loggedInUser?.houseNumber)
        } else {
            appendIfNotBlank(addressBuilder, loggedInUser?.street)
        }
        appendIfNotBlank(addressBuilder, loggedInUser?.city)
        if (isRegionVisible) {
            val provinceName = PostcodeLookup.findProvinceName(
                isRegionVisible, loggedInUser?.stateCode
            )
            appendIfNotBlank(addressBuilder, provinceName)
        }
        appendIfNotBlank(addressBuilder, loggedInUser?.zipCode)

        loggedInUser?.countryCode?.let {
            addressBuilder.append(AddressUtils.countryNameOf(it))
        }
        return addressBuilder.toString()
    }

    /**
     * The region binder is included even while the region is hidden; its OptionalField carries the
     * visibility captured at construction.
     */
    override fun initFields(): List<InputField> {
        return if (usesSplitStreetAddress) {
            listOf(
                streetNameBinder, houseNumberBinder, townBinder, regionBinder, postcodeBinder
            )
        } else {
            listOf(
                addressLine1Binder, townBinder, regionBinder, postcodeBinder
            )
        }
    }

    /**
     * Shared province and city selections are cleared after saving, so the next holder bound does
     * not inherit them.
     */
    override fun onRecycled() {
        if (hasAddressChanged() && isSelected) {
            saveFormToData()
        }
        MfRAMService.getInstance().selectedProvince = null
        MfRAMService.getInstance().selectedCity = null
        super.onRecycled()
    }

    /**
     * addressId is cleared so a pending lookup is not run again. The region is taken from the
     * shared selected province's name, not from the region input text. Fields of the street mode
     * not in use keep their earlier values.
     */
    private fun saveFormToData() {
        data?.also {
            it.addressId = null
            if (usesSplitStreetAddress) {
                it.streetName = streetNameInput?.text?.toString()
                it.houseNumber = houseNumberInput?.text?.toString()
            } else {
                it.addressLine1 = addressLine1Input?.text?.toString()
            }
            it.region = MfRAMService.getInstance().selectedProvince?.name
            it.town = townInput?.text?.toString()
            val postcodeCode = postcodeInput?.text?.toString().orEmpty()
            it.postcode = StringUtils.trimAndCollapse(postcodeCode)
        }
    }

    /**
     * Responses other than LoqateFullAddress are ignored. Each field gets focus before its text is
     * set, and blank parts become "". The town value is also passed to applyCity.
     */
    private fun lookupLoqateAddress(id: String) {
        PostcodeLookup.retrieveAddress(
            id,
            object : ResponseCallback {
                override fun onResult(
                    request: Any?,
                    response: Any?,
                    error: Error?,
                ) {
                    when (response) {
                        is LoqateFullAddress -> {
                            if (usesSplitStreetAddress) {
                                streetNameInput?.also {
                                    it.requestFocus()
                                    it.setText(response.street.ifBlank { "" })
                                }
                                houseNumberInput?.also {
                                    it.requestFocus()
                                    it.setText(response.buildingNumber.ifBlank { "" })
                                }
                            } else {
                                addressLine1Input?.also {
                                    it.requestFocus()
                                    it.setText(response.firstTwoLines.ifBlank { "" })
                                }
                            }
                            townInput?.also {
                                it.requestFocus()
                                it.setText(response.city.ifBlank { "" })
                                applyCity(response.city)
                            }
                            regionInput?.also {
                                it.requestFocus()
                                it.setText(response.provinceName.ifBlank { "" })
                            }
                            postcodeInput?.also {
                                it.requestFocus()
                                setPostcodeText(response.postalCode.ifBlank { "" })
                            }
                        }
                    }
                }
            })
    }

    private val selectedCity: City?
        get() = MfRAMService.getInstance().selectedCity

    /**
     * Hidden when the debug flag is off or on the change-address page.
     */
    private val shouldShowControlLabel: Boolean
        get() = DebugFlags.isPostcodeSearchEnabled() && changeType != FormPage.ChangeAddress

    private fun getCountryCodeOrEmpty(): String {
        return loggedInUser?.countryCode ?: ""
    }

    private val isRegionVisible: Boolean
        get() = DebugFlags.isRegionEnabled()

    private val isLookupEnabled: Boolean
        get() = DebugFlags.isCityLookupEnabled()

    /**
     * French users get the "Department" region label.
     */
    private val isDepartmentCountry: Boolean
        get() = MfRAMService.getInstance().loggedInUser.isFrench()

    private val usesSplitStreetAddress: Boolean
        get() = MfRAMService.getInstance().loggedInUser.isGerman()

    private val isIrelandCountry: Boolean
        get() = MfRAMService.getInstance().loggedInUser.isIrish()

    private val isProvinceCountry: Boolean
        get() = MfRAMService.getInstance().loggedInUser.isItalian()

    /**
     * Appends the value plus a trailing space and skips null or blank values. Built strings
     * therefore end with a space before the country name, or are empty.
     */
    companion object {
        private fun appendIfNotBlank(builder: StringBuilder, value: String?) {
            if (!value.isNullOrBlank()) {
                builder.append("$value ")
            }
        }

        private fun appendFieldText(builder: StringBuilder, input: EditText?) {
            appendIfNotBlank(builder, input?.text?.toString())
        }
    }
}
