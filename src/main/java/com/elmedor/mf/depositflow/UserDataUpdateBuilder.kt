/*
 * Builds a map of profile-update keys to string values from form data, checked against the user
 * that MfRAMService reports as logged in. Each public getter picks a list of field names and
 * whether save opt-outs apply, then hands them to buildUpdates. That method walks the names in
 * order, and each name adds zero or more keys. It then trims every value and, when enabled, drops
 * the keys the user chose not to save. Screen and license settings are read from R2dScreenConfig
 * and Configuration on every call, so the result follows the current configuration.
 */
package com.elmedor.mf.depositflow

import android.text.format.DateFormat
import com.elmedor.casinog.models.R2DData
import com.elmedor.casinog.utils.AddressUtils
import com.elmedor.casinog.utils.StringUtils
import com.elmedor.auth.MfRAMService
import com.elmedor.auth.R2dScreenConfig
import com.elmedor.mpsrv.Configuration
import com.elmedor.mpsrv.MapUserDataUpdateToString
import com.elmedor.mpsrv.PYRLicenseConfigFeature.*
import com.elmedor.mpsrv.PYRUserDataUpdateType.*

object UserDataUpdateBuilder {

    // Shared base set for the registration, required and real-money getters. "placeOfBirth" and
    // "birthPlace" are separate names: the first writes PYRUPD_PlaceOfBirth, and the second writes
    // the country, region and city keys.
    private val requiredFieldNames: List<String> = listOf(
        "firstName",
        "lastName",
        "dateOfBirth",
        "birthName",
        "placeOfBirth",
        "gender",
        "challengeQuestions",
        "fiscalCode",
        "birthPlace",
        "proofOfID"
    )

    // Smallest set, limited to identity fields. Save opt-outs are never applied here.
    fun getInitialUpdates(data: R2DData?): MapUserDataUpdateToString =
        buildUpdates(data, listOf(
            "firstName",
            "lastName",
            "dateOfBirth",
            "gender",
            "fiscalCode"
        ), isSaveDataEnabled = false)

    // Both fiscalCode and citizenship can write PYRUPD_NationalDocument, each under a different
    // license feature. Both take data.nationalDocument, so the later write leaves the same value.
    fun getRegistrationUpdates(data: R2DData?): MapUserDataUpdateToString =
        buildUpdates(data, requiredFieldNames + listOf(
            "address",
            "citizenship",
            "realMoneyCheck"
        ), isSaveDataEnabled = false)

    fun getAddressUpdates(data: R2DData?): MapUserDataUpdateToString =
        buildSingleField(data, "address")

    // Only getter that passes the configured save-data flag, so it is the only one where
    // saveUserData can remove keys.
    fun getRequiredUpdates(data: R2DData?): MapUserDataUpdateToString =
        buildUpdates(data, requiredFieldNames, R2dScreenConfig.isSaveDataEnabled())

    fun getDateOfBirthUpdates(data: R2DData?): MapUserDataUpdateToString =
        buildSingleField(data, "dateOfBirth")

    fun getMobileNumberUpdates(data: R2DData?): MapUserDataUpdateToString =
        buildSingleField(data, "mobileNumber")

    fun getProofOfIdUpdates(data: R2DData?): MapUserDataUpdateToString =
        buildSingleField(data, "proofOfID")

    // Always contains PYRUPD_RealMoneyCheck = "true", plus whatever the required fields add.
    fun getRealMoneyCheckUpdates(data: R2DData?): MapUserDataUpdateToString =
        buildUpdates(data, requiredFieldNames + listOf("realMoneyCheck"),
            isSaveDataEnabled = false)

    // Single-name list with save opt-outs off. An unknown name gives an empty map because no when
    // branch matches it.
    private fun buildSingleField(data: R2DData?, field: String): MapUserDataUpdateToString =
        buildUpdates(data, listOf(field), isSaveDataEnabled = false)

    // Gives null, so the address region is skipped, when the county label is disabled or no
    // province matches the name.
    private fun resolveRegion(regionName: String?): String? {
        if (!R2dScreenConfig.isCountyLabelEnabled()) return null
        // A null name is searched as "". The matched province's code is upper-cased before it is
        // sent.
        return AddressUtils.findProvinceByName(regionName ?: "")?.code?.uppercase()
    }

    private fun buildUpdates(
        data: R2DData?,
        fields: List<String>,
        isSaveDataEnabled: Boolean
    ): MapUserDataUpdateToString {
        // Filled in field-list order. A later write to the same key replaces the earlier one.
        val updates = MapUserDataUpdateToString()
        // May be null. Then every currentUser?. read is null, so name fields count as missing and
        // are sent whenever the data has them.
        val currentUser = MfRAMService.getInstance().loggedInUser
        for (field in fields) {
            when (field) {
                "firstName" -> {
                    // Sent only when the stored name is empty and the form has one, so an existing
                    // first name is never overwritten.
                    if (!StringUtils.isNonEmptyString(currentUser?.firstName) &&
                        StringUtils.isNonEmptyString(data?.firstName)
                    ) {
                        updates[PYRUPD_NameFirst] = StringUtils.nullToEmpty(data?.firstName)
                    }
                }
                "lastName" -> {
                    if (!StringUtils.isNonEmptyString(currentUser?.lastName) &&
                        StringUtils.isNonEmptyString(data?.lastName)
                    ) {
                        updates[PYRUPD_NameLast] = StringUtils.nullToEmpty(data?.lastName)
                    }
                }
                "dateOfBirth" -> {
                    // The date of birth is sent only when the stored value equals -1L. With no
                    // logged-in user, null == -1L is false, so nothing is sent.
                    val dateOfBirth = currentUser?.dateOfBirth == -1L
                    if (dateOfBirth && data?.dateOfBirth != null) {
                        // The timestamp is split into three keys. For example, 7 March 1990 gives
                        // "07", "03" and "1990".
                        updates[PYRUPD_DateOfBirthDay] =
                            StringUtils.asStringOrEmpty(DateFormat.format("dd", data.dateOfBirth))
                        updates[PYRUPD_DateOfBirthMonth] =
                            StringUtils.asStringOrEmpty(DateFormat.format("MM", data.dateOfBirth))
                        updates[PYRUPD_DateOfBirthYear] =
                            StringUtils.asStringOrEmpty(DateFormat.format("yyyy", data.dateOfBirth))
                    }
                }
                "birthName" -> {
                    if (!StringUtils.isNonEmptyString(currentUser?.birthName) &&
                        StringUtils.isNonEmptyString(data?.birthName)
                    ) {
                        updates[PYRUPD_BirthName] = StringUtils.nullToEmpty(data?.birthName)
                    }
                }
                "placeOfBirth" -> {
                    if (!StringUtils.isNonEmptyString(currentUser?.cityOfBirth) &&
                        StringUtils.isNonEmptyString(data?.placeOfBirth)
                    ) {
                        updates[PYRUPD_PlaceOfBirth] = StringUtils.nullToEmpty(data?.placeOfBirth)
                    }
                }
                "gender" -> {
                    // Unlike the names, gender is sent whenever it differs from the stored value,
                    // even if one is already stored.
                    if (data?.gender != null && currentUser?.gender != data.gender) {
                        updates[PYRUPD_Gender] = StringUtils.nullToEmpty(data.gender)
                    }
                }
                "birthPlace" -> {
                    if (R2dScreenConfig.isPlaceOfBirthPickerEnabled()) {
                        // Each part is compared on its own, so only the changed parts are sent. A
                        // part that is stored but null in the form is sent as "".
                        if (currentUser?.countryOfBirth != data?.countryOfBirth) {
                            updates[PYRUPD_CountryOfBirth] =
                                StringUtils.nullToEmpty(data?.countryOfBirth)
                        }
                        if (currentUser?.stateOfBirth != data?.regionOfBirth) {
                            updates[PYRUPD_RegionOfBirth] =
                                StringUtils.nullToEmpty(data?.regionOfBirth)
                        }
                        // Uses the same stored cityOfBirth that the placeOfBirth branch checks for
                        // emptiness.
                        if (currentUser?.cityOfBirth != data?.cityOfBirth) {
                            updates[PYRUPD_CityOfBirth] =
                                StringUtils.nullToEmpty(data?.cityOfBirth)
                        }
                    }
                }
                "address" -> {
                    // Address parts are not compared with the stored user. Any non-empty form
                    // value is sent.
                    if (StringUtils.isNonEmptyString(data?.addressLine1)) {
                        updates[PYRUPD_AddressLine1] = StringUtils.nullToEmpty(data?.addressLine1)
                    }
                    if (StringUtils.isNonEmptyString(data?.streetName)) {
                        updates[PYRUPD_AddressStreetName] = StringUtils.nullToEmpty(data?.streetName)
                    }
                    if (StringUtils.isNonEmptyString(data?.houseNumber)) {
                        updates[PYRUPD_AddressHouseNumber] =
                            StringUtils.nullToEmpty(data?.houseNumber)
                    }
                    if (StringUtils.isNonEmptyString(data?.town)) {
                        val cityValue = StringUtils.nullToEmpty(data?.town)
                        // With the town picker on, the typed town is replaced by the matching
                        // city's name. When there is no match or the name is null, the typed text
                        // is kept.
                        val resolvedCity = if (R2dScreenConfig.isAddressTownPickerEnabled()) {
                            val city = AddressUtils.findCity(cityValue)
                            if (city?.name != null) city.name else cityValue
                        } else {
                            cityValue
                        }
                        updates[PYRUPD_AddressCity] = resolvedCity
                    }
                    if (StringUtils.isNonEmptyString(data?.postcode)) {
                        updates[PYRUPD_AddressZipCode] =
                            StringUtils.nullToEmpty(data?.postcode)
                    }
                    // Resolved through resolveRegion, so the config and the province lookup decide
                    // whether a region code is sent.
                    val region = resolveRegion(data?.region)
                    if (StringUtils.isNonEmptyString(region)) {
                        updates[PYRUPD_AddressRegion] =
                            StringUtils.nullToEmpty(region)
                    }
                }
                "mobileNumber" -> {
                    // Always written, even when the number is null, in which case the value is "".
                    updates[PYRUPD_MobilePhone] = StringUtils.nullToEmpty(data?.mobileNumber)
                }
                "proofOfID" -> {
                    if (R2dScreenConfig.isProofOfIdEnabled()) {
                        if (data?.documentType != null) {
                            // Sends the type's numeric code as text, not the type object itself.
                            updates[PYRUPD_DocumentType] =
                                data.documentType?.documentTypeCode?.toString()
                        }
                        if (StringUtils.isNonEmptyString(data?.documentNumber)) {
                            updates[PYRUPD_DocumentNumber] =
                                StringUtils.nullToEmpty(data?.documentNumber)
                        }
                        // Issue and expiry dates are split into day, month and year strings the
                        // same way as the date of birth.
                        if (data?.issueDate != null) {
                            updates[PYRUPD_DocumentIssueDateDay] =
                                StringUtils.asStringOrEmpty(DateFormat.format("dd", data.issueDate))
                            updates[PYRUPD_DocumentIssueDateMonth] =
                                StringUtils.asStringOrEmpty(DateFormat.format("MM", data.issueDate))
                            updates[PYRUPD_DocumentIssueDateYear] =
                                StringUtils.asStringOrEmpty(DateFormat.format("yyyy", data.issueDate))
                        }
                        if (data?.expiryDate != null) {
                            updates[PYRUPD_DocumentExpiryDateDay] =
                                StringUtils.asStringOrEmpty(DateFormat.format("dd", data.expiryDate))
                            updates[PYRUPD_DocumentExpiryDateMonth] =
                                StringUtils.asStringOrEmpty(DateFormat.format("MM", data.expiryDate))
                            updates[PYRUPD_DocumentExpiryDateYear] =
                                StringUtils.asStringOrEmpty(DateFormat.format("yyyy", data.expiryDate))
                        }
                        if (StringUtils.isNonEmptyString(data?.placeOfIssue)) {
                            updates[PYRUPD_DocumentPlaceOfIssue] =
                                StringUtils.nullToEmpty(data?.placeOfIssue)
                        }
                        if (data?.issuingAuthority != null) {
                            updates[PYRUPD_DocumentIssuingAuthority] =
                                data.issuingAuthority?.documentTypeCode?.toString()
                        }
                    }
                }
                "fiscalCode" -> {
                    // All three conditions must hold: the screen flag, the PYRLCF_FiscalCode
                    // license feature, and a non-empty form value that differs from the stored
                    // one.
                    if (R2dScreenConfig.isFiscalCodeEnabled()) {
                        val isCnpFeatureEnabled =
                            Configuration.hasLicenseConfigFeature(PYRLCF_FiscalCode)
                        if (StringUtils.isNonEmptyString(data?.nationalDocument) &&
                            currentUser?.nationalDocument != data?.nationalDocument &&
                            isCnpFeatureEnabled
                        ) {
                            updates[PYRUPD_NationalDocument] =
                                StringUtils.nullToEmpty(data?.nationalDocument)
                        }
                    }
                }
                "challengeQuestions" -> {
                    if (R2dScreenConfig.isChallengeQuestionsEnabled()) {
                        // The answer is written only together with its question id. An answer
                        // without an id is dropped.
                        if (data?.challengeQuestion1Id != null) {
                            updates[PYRUPD_ChallengeQuestion1Id] =
                                data.challengeQuestion1Id?.toString()
                            updates[PYRUPD_ChallengeQuestion1Answer] =
                                StringUtils.nullToEmpty(data.challengeQuestion1Answer)
                        }
                        if (data?.challengeQuestion2Id != null) {
                            updates[PYRUPD_ChallengeQuestion2Id] =
                                data.challengeQuestion2Id?.toString()
                            updates[PYRUPD_ChallengeQuestion2Answer] =
                                StringUtils.nullToEmpty(data.challengeQuestion2Answer)
                        }
                    }
                }
                "citizenship" -> {
                    if (StringUtils.isNonEmptyString(data?.citizenship)) {
                        updates[PYRUPD_Citizenship] = StringUtils.nullToEmpty(data?.citizenship)
                    }
                    // Unlike fiscalCode, this path uses PYRLCF_CNP and does not compare with the
                    // stored national document.
                    val isCnpFeatureEnabled =
                        Configuration.hasLicenseConfigFeature(PYRLCF_CNP)
                    if (StringUtils.isNonEmptyString(data?.nationalDocument) && isCnpFeatureEnabled) {
                        updates[PYRUPD_NationalDocument] =
                            StringUtils.nullToEmpty(data?.nationalDocument)
                    }
                }
                "realMoneyCheck" -> {
                    // Constant value, independent of the form data.
                    updates[PYRUPD_RealMoneyCheck] = "true"
                }
            }
        }

        // Every value is trimmed in place. For example, " Smith " becomes "Smith", and an
        // all-space value becomes "".
        for (key in updates.keys) {
            updates[key] = updates.getValue(key).trim()
        }

        // saveUserData maps update keys to flags. A false flag removes that key; keys with true or
        // with no entry stay. This runs after trimming, so removed keys never reach the result.
        if (isSaveDataEnabled && data != null) {
            val saveUserData = data.saveUserData
            if (saveUserData != null) {
                for ((key, value) in saveUserData) {
                    if (!value) {
                        updates.remove(key)
                    }
                }
            }
        }

        // The map may be empty when no branch found anything to send.
        return updates
    }
}
