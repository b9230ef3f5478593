/*
 * Carries a long set of user-entered fields (account, contact, address, place of birth, identity
 * document, deposit and other limits, challenge questions) in one mutable object and moves it
 * through an Android Parcel. writeToParcel writes every field in a fixed order, and
 * CREATOR.createFromParcel reads them back in that same order, passing each value by position into
 * the constructor. The constructor parameter order, the write order and the read order must
 * therefore stay identical. Nullable numbers, Booleans and enums are preceded by a 0/1 presence
 * flag, and both maps are written as a count followed by name/flag pairs.
 */
package com.elmedor.casinog.models

import android.os.Parcel
import android.os.Parcelable
import com.elmedor.mf.depositflow.IdDocumentType
import com.elmedor.mf.depositflow.ItalianDocumentType
import com.elmedor.mpsrv.PYRLimitType
import com.elmedor.mpsrv.PYRUserDataUpdateType
import java.math.BigDecimal
import java.util.Date

/**
 * As a data class it generates equals, hashCode and copy over all these parameters. copy is
 * shallow, so a copy shares the same saveUserData and saveLimitType map instances. Those maps are
 * declared val, but their contents can still be changed.
 */
data class R2DData(
        val country: String? = null,
        var username: String? = null,
        var password: String? = null,
        var firstName: String? = null,
        var lastName: String? = null,
        var email: String? = null,
        var optInPromo: Boolean = false,
        var promoCode: String? = null,
        var dateOfBirth: Date? = null,

        /** Value is null if limit not set */
        val depositLimit: String? = null,

        var noDepositLimit: Boolean = false,
        var depositLimit7: String? = null,
        var depositLimitLocal7: String? = null,
        var depositLimitLocal24: String? = null,
        var depositLimit24: String? = null,
        var depositLimitLocal30: String? = null,
        var depositLimit30: String? = null,

        /** Value is [NO_LIMIT] if limit not set */
        var depositLimit30Value: Long = NO_LIMIT,
        /** Value is [NO_LIMIT] if limit not set */
        var depositLimit7Value: Long = NO_LIMIT,
        /** Value is [NO_LIMIT] if limit not set */
        var depositLimit24Value: Long = NO_LIMIT,
        var gender: String? = null,
        var addressPosition: Int? = null,
        var address: String? = null,
        var addressId: String? = null,
        var streetName: String? = null,
        var houseNumber: String? = null,
        var addressLine1: String? = null,
        var town: String? = null,
        var region: String? = null,
        var postcode: String? = null,
        var bonusCode: String? = null,
        var isWelcomeBonusSelected: Boolean = true,
        var mobileNumber: String? = null,
        var mobileValidationCode: Long? = null,
        var citizenship: String? = null,
        var nationalDocument: String? = null,
        var birthName: String? = null,
        var placeOfBirth: String? = null,
        var pokerTimeLimit: BigDecimal? = null,
        var automaticWithdrawalLimit: BigDecimal? = null,
        var pokerBuyInLimit: BigDecimal? = null,
        var sportsBettingLimit: BigDecimal? = null,
        var countryOfBirth: String? = null,
        var regionOfBirth: String? = null,
        var cityOfBirth: String? = null,
        var isPlaceOfBirthCountryLocked: Boolean? = null,
        var isPlaceOfBirthRegionLocked: Boolean? = null,
        var isPlaceOfBirthCityLocked: Boolean? = null,
        var documentType: IdDocumentType? = null,
        var documentNumber: String? = null,
        var issueDate: Date? = null,
        var expiryDate: Date? = null,
        var issuingAuthority: ItalianDocumentType? = null,
        var placeOfIssue: String? = null,
        var challengeQuestion1Id: Long? = null,
        var challengeQuestion1Answer: String? = null,
        var challengeQuestion2Id: Long? = null,
        var challengeQuestion2Answer: String? = null,
        val saveUserData: HashMap<PYRUserDataUpdateType, Boolean> = HashMap(),
        val saveLimitType: HashMap<PYRLimitType, Boolean> = HashMap()
) : Parcelable {

    companion object {

        /**
         * Sentinel for the three Long deposit limit values. They cannot be null, so -1 marks "not
         * set". It is written with writeLong and read with readLong, so it survives a round trip
         * unchanged.
         */
        const val NO_LIMIT = -1L

        @JvmField val CREATOR = object : Parcelable.Creator<R2DData> {
            // Each read consumes the next value in the stream, so inserting, removing or
            // reordering one read shifts every later field. A new field has to be added at the
            // same position here, in the constructor and in writeToParcel. Booleans come back as
            // readInt() != 0, matching the 1/0 the writer emits. A flag of 0 in the "if (readInt()
            // == 0) null" pattern means the value was absent and nothing further is read for it.
            override fun createFromParcel(source: Parcel) = source.run {
                R2DData(
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readInt() != 0,
                        readString(),
                        readSerializable() as Date?,
                        readString(),
                        readInt() != 0,
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readLong(),
                        readLong(),
                        readLong(),
                        readString(),
                        if (readInt() == 0) null else readInt(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readInt() != 0,
                        readString(),
                        if (readInt() == 0) null else readLong(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readSerializable() as BigDecimal?,
                        readSerializable() as BigDecimal?,
                        readSerializable() as BigDecimal?,
                        readSerializable() as BigDecimal?,
                        readString(),
                        readString(),
                        readString(),
                        if (readInt() == 0) null else readInt() != 0,
                        if (readInt() == 0) null else readInt() != 0,
                        if (readInt() == 0) null else readInt() != 0,
                        if (readInt() == 0) null else IdDocumentType.valueOf(readString()!!),
                        readString(),
                        readSerializable() as Date?,
                        readSerializable() as Date?,
                        if (readInt() == 0) null else ItalianDocumentType.valueOf(readString()!!),
                        readString(),
                        if (readInt() == 0) null else readLong(),
                        readString(),
                        if (readInt() == 0) null else readLong(),
                        readString(),
                        readInt().let { count ->
                            HashMap<PYRUserDataUpdateType, Boolean>(count).apply {
                                // The count read first is used both as the map's initial capacity
                                // and as the number of pairs to read. Each key is rebuilt with
                                // valueOf from its written name, which throws if the name matches
                                // no constant; the !! throws if the string is null. For example, a
                                // map holding one entry with value true arrives as 1, then the
                                // name, then 1.
                                repeat(count) { put(PYRUserDataUpdateType.valueOf(readString()!!), readInt() != 0) }
                            }
                        },
                        readInt().let { count ->
                            HashMap<PYRLimitType, Boolean>(count).apply {
                                // Same count-then-pairs layout as the user-data map, here keyed by
                                // PYRLimitType names.
                                repeat(count) { put(PYRLimitType.valueOf(readString()!!), readInt() != 0) }
                            }
                        })
            }

            // Required by Parcelable.Creator to build typed arrays; every slot starts as null.
            override fun newArray(size: Int) = arrayOfNulls<R2DData>(size)
        }
    }

    // Returns 0 because no field holds a file descriptor.
    override fun describeContents() = 0

    // run makes dest the receiver, so every write call goes to the parcel. The function returns
    // the Unit from the last forEach.
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(country)
        writeString(username)
        writeString(password)
        writeString(firstName)
        writeString(lastName)
        writeString(email)
        // Booleans are encoded as 1 or 0 so the reader can restore them with readInt() != 0.
        writeInt(if (optInPromo) 1 else 0)
        writeString(promoCode)
        // Date and BigDecimal values go through writeSerializable, which also handles null. The
        // reader casts the result back to the nullable type.
        writeSerializable(dateOfBirth)
        writeString(depositLimit)
        writeInt(if (noDepositLimit) 1 else 0)
        writeString(depositLimit7)
        writeString(depositLimitLocal7)
        writeString(depositLimitLocal24)
        writeString(depositLimit24)
        writeString(depositLimitLocal30)
        writeString(depositLimit30)
        // The Long limits are written in the order 30, 7, 24 rather than numeric order, because
        // that is the constructor's order, which createFromParcel follows.
        writeLong(depositLimit30Value)
        writeLong(depositLimit7Value)
        writeLong(depositLimit24Value)
        writeString(gender)

        // Copying the var property into a local lets Kotlin smart-cast it to non-null. Null writes
        // a single 0; a value writes 1 and then the value. For example, 3 becomes the ints 1, 3.
        val addressPosition = addressPosition
        if (addressPosition == null) writeInt(0) else {
            writeInt(1)
            writeInt(addressPosition)
        }

        writeString(address)
        writeString(addressId)
        writeString(streetName)
        writeString(houseNumber)
        writeString(addressLine1)
        writeString(town)
        writeString(region)
        writeString(postcode)
        writeString(bonusCode)
        writeInt(if (isWelcomeBonusSelected) 1 else 0)
        writeString(mobileNumber)

        // Same presence-flag layout as addressPosition, but the value is written as a Long, to
        // match the reader's readLong.
        val mobileValidationCode = mobileValidationCode
        if (mobileValidationCode == null) writeInt(0) else {
            writeInt(1)
            writeLong(mobileValidationCode)
        }

        writeString(citizenship)
        writeString(nationalDocument)
        writeString(birthName)
        writeString(placeOfBirth)
        writeSerializable(pokerTimeLimit)
        writeSerializable(automaticWithdrawalLimit)
        writeSerializable(pokerBuyInLimit)
        writeSerializable(sportsBettingLimit)
        writeString(countryOfBirth)
        writeString(regionOfBirth)
        writeString(cityOfBirth)

        // A nullable Boolean needs two ints: the presence flag, then 1 or 0. For example, false is
        // written as 1, 0 and null as just 0, so each of the three states reads back distinctly.
        val isPlaceOfBirthCountryLocked = isPlaceOfBirthCountryLocked
        if (isPlaceOfBirthCountryLocked == null) writeInt(0) else {
            writeInt(1)
            writeInt(if (isPlaceOfBirthCountryLocked) 1 else 0)
        }

        val isPlaceOfBirthRegionLocked = isPlaceOfBirthRegionLocked
        if (isPlaceOfBirthRegionLocked == null) writeInt(0) else {
            writeInt(1)
            writeInt(if (isPlaceOfBirthRegionLocked) 1 else 0)
        }

        val isPlaceOfBirthCityLocked = isPlaceOfBirthCityLocked
        if (isPlaceOfBirthCityLocked == null) writeInt(0) else {
            writeInt(1)
            writeInt(if (isPlaceOfBirthCityLocked) 1 else 0)
        }

        // Enums are sent by constant name after the presence flag. The reader resolves the name
        // with valueOf, so the name must exist in the reading side's IdDocumentType.
        val documentType = documentType
        if (documentType == null) writeInt(0) else {
            writeInt(1)
            writeString(documentType.name)
        }

        writeString(documentNumber)
        writeSerializable(issueDate)
        writeSerializable(expiryDate)

        // Uses the same name-based encoding as documentType, resolved on read through
        // ItalianDocumentType.valueOf.
        val issuingAuthority = issuingAuthority
        if (issuingAuthority == null) writeInt(0) else {
            writeInt(1)
            writeString(issuingAuthority.name)
        }

        writeString(placeOfIssue)

        // Both challenge question ids use the flag-then-Long layout. Each answer string follows
        // its id, matching the constructor order.
        val challengeQuestion1Id = challengeQuestion1Id
        if (challengeQuestion1Id == null) writeInt(0) else {
            writeInt(1)
            writeLong(challengeQuestion1Id)
        }

        writeString(challengeQuestion1Answer)

        val challengeQuestion2Id = challengeQuestion2Id
        if (challengeQuestion2Id == null) writeInt(0) else {
            writeInt(1)
            writeLong(challengeQuestion2Id)
        }

        writeString(challengeQuestion2Answer)

        // The size is written before the pairs so the reader knows how many to consume. HashMap
        // iteration order does not matter, because the reader inserts each pair by key.
        writeInt(saveUserData.size)
        saveUserData.forEach { writeString(it.key.name); writeInt(if (it.value) 1 else 0) }

        writeInt(saveLimitType.size)
        // Written last, so it must also stay the last read in createFromParcel and the last
        // constructor parameter.
        saveLimitType.forEach { writeString(it.key.name); writeInt(if (it.value) 1 else 0) }
    }
}
