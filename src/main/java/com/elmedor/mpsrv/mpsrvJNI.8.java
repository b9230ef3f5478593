package com.elmedor.mpsrv;

import java.math.BigInteger;

// Native accessors for the UserInfo fields and the native methods behind the vector wrapper classes.
public class mpsrvJNI {
    /**
     * Each getter takes the native address of the object plus its Java wrapper. Passing the
     * wrapper keeps it reachable until the native call returns, so the memory behind the address
     * is not released while it is being read. Keep both arguments together in any new accessor.
     */
    public final static native String UserInfo_webId_get(long jarg1, UserInfo jarg1_);
    public final static native String UserInfo_mobilePhone_get(long jarg1, UserInfo jarg1_);
    public final static native String UserInfo_firstName_get(long jarg1, UserInfo jarg1_);
    public final static native String UserInfo_lastName_get(long jarg1, UserInfo jarg1_);
    public final static native String UserInfo_userId_get(long jarg1, UserInfo jarg1_);
    public final static native String UserInfo_userFlagsJson_get(long jarg1, UserInfo jarg1_);
    public final static native String UserInfo_phone_get(long jarg1, UserInfo jarg1_);
    public final static native String UserInfo_email_get(long jarg1, UserInfo jarg1_);
    public final static native String UserInfo_emailLocaleCode_get(long jarg1, UserInfo jarg1_);
    public final static native String UserInfo_countryCode_get(long jarg1, UserInfo jarg1_);
    public final static native String UserInfo_street_get(long jarg1, UserInfo jarg1_);
    public final static native String UserInfo_zipCode_get(long jarg1, UserInfo jarg1_);
    public final static native String UserInfo_city_get(long jarg1, UserInfo jarg1_);
    public final static native String UserInfo_stateCode_get(long jarg1, UserInfo jarg1_);
    public final static native String UserInfo_gender_get(long jarg1, UserInfo jarg1_);
    public final static native String UserInfo_streetName_get(long jarg1, UserInfo jarg1_);
    public final static native String UserInfo_houseNumber_get(long jarg1, UserInfo jarg1_);
    public final static native String UserInfo_nationalDocument_get(long jarg1, UserInfo jarg1_);
    /**
     * The date fields, documentIssueDate, dateOfBirth and eulaSignedDate below, travel as raw
     * longs. No unit or epoch is applied on this side, so callers must agree on one with the
     * native code.
     */
    public final static native long UserInfo_documentExpiryDate_get(long jarg1, UserInfo jarg1_);
    public final static native String UserInfo_stateOfBirth_get(long jarg1, UserInfo jarg1_);
    public final static native String UserInfo_countryOfBirth_get(long jarg1, UserInfo jarg1_);
    public final static native String UserInfo_profession_get(long jarg1, UserInfo jarg1_);
    public final static native int UserInfo_documentType_get(long jarg1, UserInfo jarg1_);
    public final static native String UserInfo_documentNumber_get(long jarg1, UserInfo jarg1_);
    public final static native String UserInfo_documentPlaceOfIssue_get(long jarg1, UserInfo jarg1_);
    public final static native long UserInfo_documentIssueDate_get(long jarg1, UserInfo jarg1_);
    public final static native int UserInfo_documentIssuingAuthority_get(long jarg1, UserInfo jarg1_);
    public final static native long UserInfo_userIntId_get(long jarg1, UserInfo jarg1_);
    public final static native long UserInfo_privileges1_get(long jarg1, UserInfo jarg1_);
    /**
     * Unlike privileges1, this mask comes back as a BigInteger. This lets values outside the
     * signed 64-bit range keep their meaning: a mask of all 64 bits set reads as
     * 18446744073709551615, not as -1L.
     */
    public final static native BigInteger UserInfo_privileges2_get(long jarg1, UserInfo jarg1_);
    public final static native BigInteger UserInfo_privileges3_get(long jarg1, UserInfo jarg1_);
    public final static native long UserInfo_flags1_get(long jarg1, UserInfo jarg1_);
    /**
     * This is the same BigInteger arrangement as privileges2 and privileges3. flags1 stays a plain
     * long, so code that combines the flag masks must convert between the two types explicitly.
     */
    public final static native BigInteger UserInfo_flags2_get(long jarg1, UserInfo jarg1_);
    public final static native BigInteger UserInfo_flags3_get(long jarg1, UserInfo jarg1_);
    public final static native boolean UserInfo_firstDeposit_get(long jarg1, UserInfo jarg1_);
    public final static native boolean UserInfo_isRealMoneyOk_get(long jarg1, UserInfo jarg1_);
    public final static native boolean UserInfo_isSelfExcluded_get(long jarg1, UserInfo jarg1_);
    public final static native int UserInfo_netDepositLimitGroup_get(long jarg1, UserInfo jarg1_);
    public final static native int UserInfo_oddsFormat_get(long jarg1, UserInfo jarg1_);
    public final static native long UserInfo_userOptions_get(long jarg1, UserInfo jarg1_);
    public final static native boolean UserInfo_participateInUpcomingLeaderBoards_get(long jarg1, UserInfo jarg1_);
    public final static native long UserInfo_imageId_get(long jarg1, UserInfo jarg1_);
    public final static native boolean UserInfo_isBannedByRegulator_get(long jarg1, UserInfo jarg1_);
    public final static native long UserInfo_dateOfBirth_get(long jarg1, UserInfo jarg1_);
    public final static native boolean UserInfo_isAgeVerified_get(long jarg1, UserInfo jarg1_);
    public final static native boolean UserInfo_isVIP_get(long jarg1, UserInfo jarg1_);
    public final static native boolean UserInfo_isCasinoVIP_get(long jarg1, UserInfo jarg1_);
    public final static native boolean UserInfo_isSportsVIP_get(long jarg1, UserInfo jarg1_);
    public final static native long UserInfo_eulaSignedDate_get(long jarg1, UserInfo jarg1_);
    /**
     * Each setter writes a field of the same native object the getters read. The address and
     * wrapper pairing rule from the getters applies here too.
     */
    public final static native void UserInfo_webId_set(long jarg1, UserInfo jarg1_, String jarg2);
    public final static native void UserInfo_mobilePhone_set(long jarg1, UserInfo jarg1_, String jarg2);
    public final static native void UserInfo_firstName_set(long jarg1, UserInfo jarg1_, String jarg2);
    public final static native void UserInfo_lastName_set(long jarg1, UserInfo jarg1_, String jarg2);
    public final static native void UserInfo_userId_set(long jarg1, UserInfo jarg1_, String jarg2);
    public final static native void UserInfo_userFlagsJson_set(long jarg1, UserInfo jarg1_, String jarg2);
    public final static native void UserInfo_phone_set(long jarg1, UserInfo jarg1_, String jarg2);
    public final static native void UserInfo_email_set(long jarg1, UserInfo jarg1_, String jarg2);
    public final static native void UserInfo_emailLocaleCode_set(long jarg1, UserInfo jarg1_, String jarg2);
    public final static native void UserInfo_countryCode_set(long jarg1, UserInfo jarg1_, String jarg2);
    public final static native void UserInfo_street_set(long jarg1, UserInfo jarg1_, String jarg2);
    public final static native void UserInfo_zipCode_set(long jarg1, UserInfo jarg1_, String jarg2);
    public final static native void UserInfo_city_set(long jarg1, UserInfo jarg1_, String jarg2);
    public final static native void UserInfo_stateCode_set(long jarg1, UserInfo jarg1_, String jarg2);
    public final static native void UserInfo_gender_set(long jarg1, UserInfo jarg1_, String jarg2);
    public final static native void UserInfo_streetName_set(long jarg1, UserInfo jarg1_, String jarg2);
    public final static native void UserInfo_houseNumber_set(long jarg1, UserInfo jarg1_, String jarg2);
    public final static native void UserInfo_nationalDocument_set(long jarg1, UserInfo jarg1_, String jarg2);
    public final static native void UserInfo_documentExpiryDate_set(long jarg1, UserInfo jarg1_, long jarg2);
    public final static native void UserInfo_stateOfBirth_set(long jarg1, UserInfo jarg1_, String jarg2);
    public final static native void UserInfo_countryOfBirth_set(long jarg1, UserInfo jarg1_, String jarg2);
    public final static native void UserInfo_profession_set(long jarg1, UserInfo jarg1_, String jarg2);
    public final static native void UserInfo_documentType_set(long jarg1, UserInfo jarg1_, int jarg2);
    public final static native void UserInfo_documentNumber_set(long jarg1, UserInfo jarg1_, String jarg2);
    public final static native void UserInfo_documentPlaceOfIssue_set(long jarg1, UserInfo jarg1_, String jarg2);
    public final static native void UserInfo_documentIssueDate_set(long jarg1, UserInfo jarg1_, long jarg2);
    public final static native void UserInfo_documentIssuingAuthority_set(long jarg1, UserInfo jarg1_, int jarg2);
    public final static native void UserInfo_userIntId_set(long jarg1, UserInfo jarg1_, long jarg2);
    public final static native void UserInfo_privileges1_set(long jarg1, UserInfo jarg1_, long jarg2);
    /**
     * The setter takes a BigInteger, so the caller must supply a value the native field can hold.
     * A negative number or one wider than 64 bits has no matching unsigned 64-bit pattern.
     */
    public final static native void UserInfo_privileges2_set(long jarg1, UserInfo jarg1_, BigInteger jarg2);
    public final static native void UserInfo_privileges3_set(long jarg1, UserInfo jarg1_, BigInteger jarg2);
    public final static native void UserInfo_flags1_set(long jarg1, UserInfo jarg1_, long jarg2);
    public final static native void UserInfo_flags2_set(long jarg1, UserInfo jarg1_, BigInteger jarg2);
    public final static native void UserInfo_flags3_set(long jarg1, UserInfo jarg1_, BigInteger jarg2);
    public final static native void UserInfo_firstDeposit_set(long jarg1, UserInfo jarg1_, boolean jarg2);
    public final static native void UserInfo_isRealMoneyOk_set(long jarg1, UserInfo jarg1_, boolean jarg2);
    public final static native void UserInfo_isSelfExcluded_set(long jarg1, UserInfo jarg1_, boolean jarg2);
    public final static native void UserInfo_netDepositLimitGroup_set(long jarg1, UserInfo jarg1_, int jarg2);
    public final static native void UserInfo_oddsFormat_set(long jarg1, UserInfo jarg1_, int jarg2);
    public final static native void UserInfo_userOptions_set(long jarg1, UserInfo jarg1_, long jarg2);
    public final static native void UserInfo_participateInUpcomingLeaderBoards_set(long jarg1, UserInfo jarg1_, boolean jarg2);
    public final static native void UserInfo_imageId_set(long jarg1, UserInfo jarg1_, long jarg2);
    public final static native void UserInfo_isBannedByRegulator_set(long jarg1, UserInfo jarg1_, boolean jarg2);
    public final static native void UserInfo_dateOfBirth_set(long jarg1, UserInfo jarg1_, long jarg2);
    public final static native void UserInfo_isAgeVerified_set(long jarg1, UserInfo jarg1_, boolean jarg2);
    public final static native void UserInfo_isVIP_set(long jarg1, UserInfo jarg1_, boolean jarg2);
    public final static native void UserInfo_isCasinoVIP_set(long jarg1, UserInfo jarg1_, boolean jarg2);
    public final static native void UserInfo_isSportsVIP_set(long jarg1, UserInfo jarg1_, boolean jarg2);
    public final static native void UserInfo_eulaSignedDate_set(long jarg1, UserInfo jarg1_, long jarg2);
    /**
     * This looks a string up by an int key instead of a named field. The key space is defined on
     * the native side, so a key is only meaningful if both sides agree on it.
     */
    public final static native String UserInfo_getStringValue(long jarg1, UserInfo jarg1_, int jarg2);
    /**
     * hasUserFlag, hasUserOption and hasUserPrivileges test one int selector against the stored
     * masks natively. The result therefore reflects whatever flags, options or privileges were
     * last written through the setters above.
     */
    public final static native boolean UserInfo_hasUserFlag(long jarg1, UserInfo jarg1_, int jarg2);
    public final static native boolean UserInfo_hasUserOption(long jarg1, UserInfo jarg1_, int jarg2);
    /**
     * This takes no selector and reads a single derived boolean from the native object.
     */
    public final static native boolean UserInfo_getAutoAcceptPrice(long jarg1, UserInfo jarg1_);
    public final static native boolean UserInfo_hasUserPrivileges(long jarg1, UserInfo jarg1_, int jarg2);

    /**
     * Every Vector block below has the same shape. Each call names the container by its native
     * address and passes its Java wrapper to keep it reachable during the call.
     */
    public final static native boolean VectorAcceptanceCriterion_isEmpty(long jarg1, VectorAcceptanceCriterion jarg1_);
    public final static native void VectorAcceptanceCriterion_clear(long jarg1, VectorAcceptanceCriterion jarg1_);
    /**
     * capacity and reserve use long for element counts, while doSize and the index arguments use
     * int. Java list indices are ints, so sizes are narrowed to int when they are reported to
     * Java.
     */
    public final static native long VectorAcceptanceCriterion_capacity(long jarg1, VectorAcceptanceCriterion jarg1_);
    public final static native void VectorAcceptanceCriterion_reserve(long jarg1, VectorAcceptanceCriterion jarg1_, long jarg2);
    /**
     * This reports the element count as an int, the value a Java list-style size() can return
     * directly.
     */
    public final static native int VectorAcceptanceCriterion_doSize(long jarg1, VectorAcceptanceCriterion jarg1_);
    /**
     * This returns the native address of the element at the given index, not a Java object. The
     * caller wraps that address itself.
     */
    public final static native long VectorAcceptanceCriterion_doGet(long jarg1, VectorAcceptanceCriterion jarg1_, int jarg2);
    /**
     * This replaces the element at the given index with the one behind the passed address and
     * returns the previous element as a native address. The element's wrapper is passed along with
     * its address for the same reachability reason as the container's.
     */
    public final static native long VectorAcceptanceCriterion_doSet(long jarg1, VectorAcceptanceCriterion jarg1_, int jarg2, long jarg3, AcceptanceCriterion jarg3_);
    /**
     * This first form appends the element to the end of the container.
     */
    public final static native void VectorAcceptanceCriterion_doAdd__SWIG_0(long jarg1, VectorAcceptanceCriterion jarg1_, long jarg2, AcceptanceCriterion jarg2_);
    /**
     * This second form inserts the element at the given index, so later elements move up by one.
     * For example, inserting at index 1 into a three-element container leaves four elements, and
     * the old element at 1 is now at 2.
     */
    public final static native void VectorAcceptanceCriterion_doAdd__SWIG_1(long jarg1, VectorAcceptanceCriterion jarg1_, int jarg2, long jarg3, AcceptanceCriterion jarg3_);
    /**
     * This removes the element at the given index and hands it back as a native address, so the
     * caller can still wrap what was taken out.
     */
    public final static native long VectorAcceptanceCriterion_doRemove(long jarg1, VectorAcceptanceCriterion jarg1_, int jarg2);
    /**
     * This removes a span given as two int indices, a start and an end, in one native call instead
     * of repeated single removals.
     */
    public final static native void VectorAcceptanceCriterion_doRemoveRange(long jarg1, VectorAcceptanceCriterion jarg1_, int jarg2, int jarg3);

    /**
     * These are the same container operations as the block above, for AvatarGalleryCategory
     * elements.
     */
    public final static native boolean VectorAvatarGalleryCategory_isEmpty(long jarg1, VectorAvatarGalleryCategory jarg1_);
    public final static native void VectorAvatarGalleryCategory_clear(long jarg1, VectorAvatarGalleryCategory jarg1_);
    public final static native long VectorAvatarGalleryCategory_capacity(long jarg1, VectorAvatarGalleryCategory jarg1_);
    public final static native void VectorAvatarGalleryCategory_reserve(long jarg1, VectorAvatarGalleryCategory jarg1_, long jarg2);
    public final static native int VectorAvatarGalleryCategory_doSize(long jarg1, VectorAvatarGalleryCategory jarg1_);
    public final static native long VectorAvatarGalleryCategory_doGet(long jarg1, VectorAvatarGalleryCategory jarg1_, int jarg2);
    public final static native long VectorAvatarGalleryCategory_doSet(long jarg1, VectorAvatarGalleryCategory jarg1_, int jarg2, long jarg3, AvatarGalleryCategory jarg3_);
    public final static native void VectorAvatarGalleryCategory_doAdd__SWIG_0(long jarg1, VectorAvatarGalleryCategory jarg1_, long jarg2, AvatarGalleryCategory jarg2_);
    public final static native void VectorAvatarGalleryCategory_doAdd__SWIG_1(long jarg1, VectorAvatarGalleryCategory jarg1_, int jarg2, long jarg3, AvatarGalleryCategory jarg3_);
    public final static native long VectorAvatarGalleryCategory_doRemove(long jarg1, VectorAvatarGalleryCategory jarg1_, int jarg2);
    public final static native void VectorAvatarGalleryCategory_doRemoveRange(long jarg1, VectorAvatarGalleryCategory jarg1_, int jarg2, int jarg3);

    /**
     * These are the same container operations for AvatarGalleryImage elements.
     */
    public final static native boolean VectorAvatarGalleryImage_isEmpty(long jarg1, VectorAvatarGalleryImage jarg1_);
    public final static native void VectorAvatarGalleryImage_clear(long jarg1, VectorAvatarGalleryImage jarg1_);
    public final static native long VectorAvatarGalleryImage_capacity(long jarg1, VectorAvatarGalleryImage jarg1_);
    public final static native void VectorAvatarGalleryImage_reserve(long jarg1, VectorAvatarGalleryImage jarg1_, long jarg2);
    public final static native int VectorAvatarGalleryImage_doSize(long jarg1, VectorAvatarGalleryImage jarg1_);
    public final static native long VectorAvatarGalleryImage_doGet(long jarg1, VectorAvatarGalleryImage jarg1_, int jarg2);
    public final static native long VectorAvatarGalleryImage_doSet(long jarg1, VectorAvatarGalleryImage jarg1_, int jarg2, long jarg3, AvatarGalleryImage jarg3_);
    public final static native void VectorAvatarGalleryImage_doAdd__SWIG_0(long jarg1, VectorAvatarGalleryImage jarg1_, long jarg2, AvatarGalleryImage jarg2_);
    public final static native void VectorAvatarGalleryImage_doAdd__SWIG_1(long jarg1, VectorAvatarGalleryImage jarg1_, int jarg2, long jarg3, AvatarGalleryImage jarg3_);
    public final static native long VectorAvatarGalleryImage_doRemove(long jarg1, VectorAvatarGalleryImage jarg1_, int jarg2);
    public final static native void VectorAvatarGalleryImage_doRemoveRange(long jarg1, VectorAvatarGalleryImage jarg1_, int jarg2, int jarg3);

    /**
     * These are the same container operations for BduaItem elements.
     */
    public final static native boolean VectorBduaItem_isEmpty(long jarg1, VectorBduaItem jarg1_);
    public final static native void VectorBduaItem_clear(long jarg1, VectorBduaItem jarg1_);
    public final static native long VectorBduaItem_capacity(long jarg1, VectorBduaItem jarg1_);
    public final static native void VectorBduaItem_reserve(long jarg1, VectorBduaItem jarg1_, long jarg2);
    public final static native int VectorBduaItem_doSize(long jarg1, VectorBduaItem jarg1_);
    public final static native long VectorBduaItem_doGet(long jarg1, VectorBduaItem jarg1_, int jarg2);
    public final static native long VectorBduaItem_doSet(long jarg1, VectorBduaItem jarg1_, int jarg2, long jarg3, BduaItem jarg3_);
    public final static native void VectorBduaItem_doAdd__SWIG_0(long jarg1, VectorBduaItem jarg1_, long jarg2, BduaItem jarg2_);
    public final static native void VectorBduaItem_doAdd__SWIG_1(long jarg1, VectorBduaItem jarg1_, int jarg2, long jarg3, BduaItem jarg3_);
    public final static native long VectorBduaItem_doRemove(long jarg1, VectorBduaItem jarg1_, int jarg2);
    public final static native void VectorBduaItem_doRemoveRange(long jarg1, VectorBduaItem jarg1_, int jarg2, int jarg3);

    /**
     * These are the same container operations for ChallengeQuestion elements.
     */
    public final static native boolean VectorChallengeQuestion_isEmpty(long jarg1, VectorChallengeQuestion jarg1_);
    public final static native void VectorChallengeQuestion_clear(long jarg1, VectorChallengeQuestion jarg1_);
    public final static native long VectorChallengeQuestion_capacity(long jarg1, VectorChallengeQuestion jarg1_);
    public final static native void VectorChallengeQuestion_reserve(long jarg1, VectorChallengeQuestion jarg1_, long jarg2);
    public final static native int VectorChallengeQuestion_doSize(long jarg1, VectorChallengeQuestion jarg1_);
    public final static native long VectorChallengeQuestion_doGet(long jarg1, VectorChallengeQuestion jarg1_, int jarg2);
    public final static native long VectorChallengeQuestion_doSet(long jarg1, VectorChallengeQuestion jarg1_, int jarg2, long jarg3, ChallengeQuestion jarg3_);
    public final static native void VectorChallengeQuestion_doAdd__SWIG_0(long jarg1, VectorChallengeQuestion jarg1_, long jarg2, ChallengeQuestion jarg2_);
    public final static native void VectorChallengeQuestion_doAdd__SWIG_1(long jarg1, VectorChallengeQuestion jarg1_, int jarg2, long jarg3, ChallengeQuestion jarg3_);
    public final static native long VectorChallengeQuestion_doRemove(long jarg1, VectorChallengeQuestion jarg1_, int jarg2);
    public final static native void VectorChallengeQuestion_doRemoveRange(long jarg1, VectorChallengeQuestion jarg1_, int jarg2, int jarg3);

    /**
     * These are the same container operations for CityDescription elements.
     */
    public final static native boolean VectorCityDescription_isEmpty(long jarg1, VectorCityDescription jarg1_);
    public final static native void VectorCityDescription_clear(long jarg1, VectorCityDescription jarg1_);
    public final static native long VectorCityDescription_capacity(long jarg1, VectorCityDescription jarg1_);
    public final static native void VectorCityDescription_reserve(long jarg1, VectorCityDescription jarg1_, long jarg2);
    public final static native int VectorCityDescription_doSize(long jarg1, VectorCityDescription jarg1_);
    public final static native long VectorCityDescription_doGet(long jarg1, VectorCityDescription jarg1_, int jarg2);
    public final static native long VectorCityDescription_doSet(long jarg1, VectorCityDescription jarg1_, int jarg2, long jarg3, CityDescription jarg3_);
    public final static native void VectorCityDescription_doAdd__SWIG_0(long jarg1, VectorCityDescription jarg1_, long jarg2, CityDescription jarg2_);
    public final static native void VectorCityDescription_doAdd__SWIG_1(long jarg1, VectorCityDescription jarg1_, int jarg2, long jarg3, CityDescription jarg3_);
    public final static native long VectorCityDescription_doRemove(long jarg1, VectorCityDescription jarg1_, int jarg2);
    public final static native void VectorCityDescription_doRemoveRange(long jarg1, VectorCityDescription jarg1_, int jarg2, int jarg3);

    /**
     * These are the same container operations for CountryDescription elements.
     */
    public final static native boolean VectorCountryDescription_isEmpty(long jarg1, VectorCountryDescription jarg1_);
    public final static native void VectorCountryDescription_clear(long jarg1, VectorCountryDescription jarg1_);
    public final static native long VectorCountryDescription_capacity(long jarg1, VectorCountryDescription jarg1_);
    public final static native void VectorCountryDescription_reserve(long jarg1, VectorCountryDescription jarg1_, long jarg2);
    public final static native int VectorCountryDescription_doSize(long jarg1, VectorCountryDescription jarg1_);
    public final static native long VectorCountryDescription_doGet(long jarg1, VectorCountryDescription jarg1_, int jarg2);
    public final static native long VectorCountryDescription_doSet(long jarg1, VectorCountryDescription jarg1_, int jarg2, long jarg3, CountryDescription jarg3_);
    public final static native void VectorCountryDescription_doAdd__SWIG_0(long jarg1, VectorCountryDescription jarg1_, long jarg2, CountryDescription jarg2_);
    public final static native void VectorCountryDescription_doAdd__SWIG_1(long jarg1, VectorCountryDescription jarg1_, int jarg2, long jarg3, CountryDescription jarg3_);
    public final static native long VectorCountryDescription_doRemove(long jarg1, VectorCountryDescription jarg1_, int jarg2);
    public final static native void VectorCountryDescription_doRemoveRange(long jarg1, VectorCountryDescription jarg1_, int jarg2, int jarg3);

    /**
     * These are the same container operations for Display elements.
     */
    public final static native boolean VectorDisplay_isEmpty(long jarg1, VectorDisplay jarg1_);
    public final static native void VectorDisplay_clear(long jarg1, VectorDisplay jarg1_);
    public final static native long VectorDisplay_capacity(long jarg1, VectorDisplay jarg1_);
    public final static native void VectorDisplay_reserve(long jarg1, VectorDisplay jarg1_, long jarg2);
    public final static native int VectorDisplay_doSize(long jarg1, VectorDisplay jarg1_);
    public final static native long VectorDisplay_doGet(long jarg1, VectorDisplay jarg1_, int jarg2);
    public final static native long VectorDisplay_doSet(long jarg1, VectorDisplay jarg1_, int jarg2, long jarg3, Display jarg3_);
    public final static native void VectorDisplay_doAdd__SWIG_0(long jarg1, VectorDisplay jarg1_, long jarg2, Display jarg2_);
    public final static native void VectorDisplay_doAdd__SWIG_1(long jarg1, VectorDisplay jarg1_, int jarg2, long jarg3, Display jarg3_);
    public final static native long VectorDisplay_doRemove(long jarg1, VectorDisplay jarg1_, int jarg2);
    public final static native void VectorDisplay_doRemoveRange(long jarg1, VectorDisplay jarg1_, int jarg2, int jarg3);

    /**
     * These are the same container operations for LimitInfoUpdateReply elements.
     */
    public final static native boolean VectorLimitInfoUpdateReply_isEmpty(long jarg1, VectorLimitInfoUpdateReply jarg1_);
    public final static native void VectorLimitInfoUpdateReply_clear(long jarg1, VectorLimitInfoUpdateReply jarg1_);
    public final static native long VectorLimitInfoUpdateReply_capacity(long jarg1, VectorLimitInfoUpdateReply jarg1_);
    public final static native void VectorLimitInfoUpdateReply_reserve(long jarg1, VectorLimitInfoUpdateReply jarg1_, long jarg2);
    public final static native int VectorLimitInfoUpdateReply_doSize(long jarg1, VectorLimitInfoUpdateReply jarg1_);
    public final static native long VectorLimitInfoUpdateReply_doGet(long jarg1, VectorLimitInfoUpdateReply jarg1_, int jarg2);
    public final static native long VectorLimitInfoUpdateReply_doSet(long jarg1, VectorLimitInfoUpdateReply jarg1_, int jarg2, long jarg3, LimitInfoUpdateReply jarg3_);
    public final static native void VectorLimitInfoUpdateReply_doAdd__SWIG_0(long jarg1, VectorLimitInfoUpdateReply jarg1_, long jarg2, LimitInfoUpdateReply jarg2_);
    public final static native void VectorLimitInfoUpdateReply_doAdd__SWIG_1(long jarg1, VectorLimitInfoUpdateReply jarg1_, int jarg2, long jarg3, LimitInfoUpdateReply jarg3_);
    public final static native long VectorLimitInfoUpdateReply_doRemove(long jarg1, VectorLimitInfoUpdateReply jarg1_, int jarg2);
    public final static native void VectorLimitInfoUpdateReply_doRemoveRange(long jarg1, VectorLimitInfoUpdateReply jarg1_, int jarg2, int jarg3);

    /**
     * LimitInfo exposes only clear, capacity, get, the two add forms and single remove. Code
     * written against the other Vector blocks cannot call isEmpty, reserve, doSize, doSet or
     * doRemoveRange here.
     */
    public final static native void VectorLimitInfo_clear(long jarg1, VectorLimitInfo jarg1_);
    public final static native long VectorLimitInfo_capacity(long jarg1, VectorLimitInfo jarg1_);
    public final static native long VectorLimitInfo_doGet(long jarg1, VectorLimitInfo jarg1_, int jarg2);
    public final static native void VectorLimitInfo_doAdd__SWIG_0(long jarg1, VectorLimitInfo jarg1_, long jarg2, LimitInfo jarg2_);
    public final static native void VectorLimitInfo_doAdd__SWIG_1(long jarg1, VectorLimitInfo jarg1_, int jarg2, long jarg3, LimitInfo jarg3_);
    /**
     * Like the other containers, the removed element comes back as a native address rather than as
     * a Java object.
     */
    public final static native long VectorLimitInfo_doRemove(long jarg1, VectorLimitInfo jarg1_, int jarg2);

}
