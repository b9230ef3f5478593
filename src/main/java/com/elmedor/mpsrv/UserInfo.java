/*
 * Wraps a native user record that is reached through the raw pointer in swigCPtr. Every getter and
 * setter passes that pointer and the wrapper itself to a matching mpsrvJNI function, so the Java
 * side keeps no copy of the user data. The swigCMemOwn flag tracks ownership: the public
 * constructor allocates a native record and owns it, while the protected constructor can wrap a
 * pointer that something else frees. delete frees the record only when it is owned and then zeroes
 * the pointer, finalize calls delete as a fallback, and swigRelease hands the pointer over to a
 * caller. Enum-typed fields cross as ints through swigValue and swigToEnum.
 */
package com.elmedor.mpsrv;

import androidx.annotation.NonNull;

import java.math.BigInteger;

public class UserInfo {
  /**
   * True when this wrapper must free the native record. It is cleared before any free in delete
   * and in swigRelease, so the record is freed at most once; transient keeps it out of Java
   * serialization.
   */
  protected transient boolean swigCMemOwn;
  /**
   * Address of the native record, or 0 once it has been deleted or released; each accessor passes
   * it to native code unchanged.
   */
  private transient long swigCPtr;

  /**
   * Wraps an existing pointer without allocating anything. Pass false for the ownership flag when
   * another object frees the record, so that delete here leaves it alone.
   */
  protected UserInfo(long xiCPtr, boolean xiCMemoryOwn) {
    swigCMemOwn = xiCMemoryOwn;
    swigCPtr = xiCPtr;
  }

  /**
   * Transfers the native record to the caller. For a wrapper that owns pointer p, it returns p,
   * clears the ownership flag and calls delete, which then only zeroes swigCPtr and does not free
   * p. A null wrapper yields 0, and a wrapper that does not own its record throws
   * RuntimeException. The wrapper must not be used afterwards.
   */
  protected static long swigRelease(UserInfo xiObj) {
    long lPtr = 0;
    if (xiObj != null) {
      if (!xiObj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      lPtr = xiObj.swigCPtr;
      // The flag is cleared before delete so that delete takes its non-freeing path and the caller
      // receives a live pointer.
      xiObj.swigCMemOwn = false;
      xiObj.delete();
    }
    return lPtr;
  }

  /**
   * Synchronized so that two threads, or a thread and the finalizer, cannot both see a nonzero
   * owned pointer and free it twice. A second call finds swigCPtr at 0 and does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Ownership is dropped before the native free call, so if that call throws, a later delete
        // only zeroes the pointer and does not free it again.
        swigCMemOwn = false;
        mpsrvJNI.delete_UserInfo(swigCPtr);
      }
      // Zeroed for non-owning wrappers too, so they stop holding a record that another object may
      // free.
      swigCPtr = 0;
    }
  }

  /**
   * Allocates a fresh native record and takes ownership of it, so delete frees it, or finalize
   * does if delete is never called.
   */
  public UserInfo() {
    this(mpsrvJNI.new_UserInfo(), true);
  }

  /**
   * Gives native code the raw pointer behind a wrapper, with 0 standing for null; ownership does
   * not change.
   */
  protected static long getCPtr(UserInfo xiObj) {
    return (xiObj == null) ? 0 : xiObj.swigCPtr;
  }

  /**
   * Calls delete when the garbage collector reclaims the wrapper, as a fallback for owned records
   * that nobody deleted. The collector decides the timing, so call delete explicitly to free the
   * record promptly.
   */
  @Override
  protected void finalize() {
    delete();
  }

  public long getAccountRegistrationDate() {
    // Passing this together with the pointer keeps the wrapper reachable for the length of the
    // native call, so the finalizer cannot free the record while it is being read. Every accessor
    // below follows the same pattern.
    return mpsrvJNI.UserInfo_accountRegistrationDate_get(swigCPtr, this);
  }

  @NonNull
  public String getAddr2() {
    return mpsrvJNI.UserInfo_addr2_get(swigCPtr, this);
  }

  /**
   * Unlike the field getters, this calls a native method named getAutoAcceptPrice, and the class
   * has no matching setter.
   */
  public boolean getAutoAcceptPrice() {
    return mpsrvJNI.UserInfo_getAutoAcceptPrice(swigCPtr, this);
  }

  @NonNull
  public String getBirthName() {
    return mpsrvJNI.UserInfo_birthName_get(swigCPtr, this);
  }

  public long getChallengeQuestionId1() {
    return mpsrvJNI.UserInfo_challengeQuestionId1_get(swigCPtr, this);
  }

  public long getChallengeQuestionId2() {
    return mpsrvJNI.UserInfo_challengeQuestionId2_get(swigCPtr, this);
  }

  @NonNull
  public String getCitizenship() {
    return mpsrvJNI.UserInfo_citizenship_get(swigCPtr, this);
  }

  @NonNull
  public String getCity() {
    return mpsrvJNI.UserInfo_city_get(swigCPtr, this);
  }

  @NonNull
  public String getCityOfBirth() {
    return mpsrvJNI.UserInfo_cityOfBirth_get(swigCPtr, this);
  }

  @NonNull
  public String getCountryCode() {
    return mpsrvJNI.UserInfo_countryCode_get(swigCPtr, this);
  }

  @NonNull
  public String getCountryOfBirth() {
    return mpsrvJNI.UserInfo_countryOfBirth_get(swigCPtr, this);
  }

  public long getDateOfBirth() {
    return mpsrvJNI.UserInfo_dateOfBirth_get(swigCPtr, this);
  }

  public long getDocumentExpiryDate() {
    return mpsrvJNI.UserInfo_documentExpiryDate_get(swigCPtr, this);
  }

  public long getDocumentIssueDate() {
    return mpsrvJNI.UserInfo_documentIssueDate_get(swigCPtr, this);
  }

  public int getDocumentIssuingAuthority() {
    return mpsrvJNI.UserInfo_documentIssuingAuthority_get(swigCPtr, this);
  }

  @NonNull
  public String getDocumentNumber() {
    return mpsrvJNI.UserInfo_documentNumber_get(swigCPtr, this);
  }

  @NonNull
  public String getDocumentPlaceOfIssue() {
    return mpsrvJNI.UserInfo_documentPlaceOfIssue_get(swigCPtr, this);
  }

  public int getDocumentType() {
    return mpsrvJNI.UserInfo_documentType_get(swigCPtr, this);
  }

  @NonNull
  public String getEmail() {
    return mpsrvJNI.UserInfo_email_get(swigCPtr, this);
  }

  @NonNull
  public String getEmailLocaleCode() {
    return mpsrvJNI.UserInfo_emailLocaleCode_get(swigCPtr, this);
  }

  public long getEulaSignedDate() {
    return mpsrvJNI.UserInfo_eulaSignedDate_get(swigCPtr, this);
  }

  public boolean getFirstDeposit() {
    return mpsrvJNI.UserInfo_firstDeposit_get(swigCPtr, this);
  }

  @NonNull
  public String getFirstName() {
    return mpsrvJNI.UserInfo_firstName_get(swigCPtr, this);
  }

  /**
   * flags1 comes back as a long, while flags2 and flags3 come back as BigInteger. Bit tests on the
   * latter two need BigInteger methods such as testBit rather than long masks.
   */
  public long getFlags1() {
    return mpsrvJNI.UserInfo_flags1_get(swigCPtr, this);
  }

  public BigInteger getFlags2() {
    return mpsrvJNI.UserInfo_flags2_get(swigCPtr, this);
  }

  public BigInteger getFlags3() {
    return mpsrvJNI.UserInfo_flags3_get(swigCPtr, this);
  }

  @NonNull
  public String getGender() {
    return mpsrvJNI.UserInfo_gender_get(swigCPtr, this);
  }

  @NonNull
  public String getHouseNumber() {
    return mpsrvJNI.UserInfo_houseNumber_get(swigCPtr, this);
  }

  public long getImageId() {
    return mpsrvJNI.UserInfo_imageId_get(swigCPtr, this);
  }

  public boolean getIsAgeVerified() {
    return mpsrvJNI.UserInfo_isAgeVerified_get(swigCPtr, this);
  }

  public boolean getIsBannedByRegulator() {
    return mpsrvJNI.UserInfo_isBannedByRegulator_get(swigCPtr, this);
  }

  public boolean getIsCasinoVIP() {
    return mpsrvJNI.UserInfo_isCasinoVIP_get(swigCPtr, this);
  }

  public boolean getIsRealMoneyOk() {
    return mpsrvJNI.UserInfo_isRealMoneyOk_get(swigCPtr, this);
  }

  public boolean getIsSelfExcluded() {
    return mpsrvJNI.UserInfo_isSelfExcluded_get(swigCPtr, this);
  }

  public boolean getIsSportsVIP() {
    return mpsrvJNI.UserInfo_isSportsVIP_get(swigCPtr, this);
  }

  public boolean getIsVIP() {
    return mpsrvJNI.UserInfo_isVIP_get(swigCPtr, this);
  }

  @NonNull
  public String getLastName() {
    return mpsrvJNI.UserInfo_lastName_get(swigCPtr, this);
  }

  @NonNull
  public String getMobilePhone() {
    return mpsrvJNI.UserInfo_mobilePhone_get(swigCPtr, this);
  }

  @NonNull
  public String getNationalDocument() {
    return mpsrvJNI.UserInfo_nationalDocument_get(swigCPtr, this);
  }

  /**
   * The native value arrives as an int, and swigToEnum maps it to a PYRNetDepositLimitGroup
   * constant.
   */
  public PYRNetDepositLimitGroup getNetDepositLimitGroup() {
    return PYRNetDepositLimitGroup.swigToEnum(mpsrvJNI.UserInfo_netDepositLimitGroup_get(swigCPtr, this));
  }

  /**
   * Uses the same int-to-enum mapping as the deposit limit group getter, here for PYROddsFormat.
   */
  @NonNull
  public PYROddsFormat getOddsFormat() {
    return PYROddsFormat.swigToEnum(mpsrvJNI.UserInfo_oddsFormat_get(swigCPtr, this));
  }

  public boolean getParticipateInUpcomingLeaderBoards() {
    return mpsrvJNI.UserInfo_participateInUpcomingLeaderBoards_get(swigCPtr, this);
  }

  @NonNull
  public String getPhone() {
    return mpsrvJNI.UserInfo_phone_get(swigCPtr, this);
  }

  /**
   * Privileges are split the same way as flags: privileges1 is a long, and privileges2 and
   * privileges3 are BigInteger.
   */
  public long getPrivileges1() {
    return mpsrvJNI.UserInfo_privileges1_get(swigCPtr, this);
  }

  public BigInteger getPrivileges2() {
    return mpsrvJNI.UserInfo_privileges2_get(swigCPtr, this);
  }

  public BigInteger getPrivileges3() {
    return mpsrvJNI.UserInfo_privileges3_get(swigCPtr, this);
  }

  @NonNull
  public String getProfession() {
    return mpsrvJNI.UserInfo_profession_get(swigCPtr, this);
  }

  @NonNull
  public String getStateCode() {
    return mpsrvJNI.UserInfo_stateCode_get(swigCPtr, this);
  }

  @NonNull
  public String getStateOfBirth() {
    return mpsrvJNI.UserInfo_stateOfBirth_get(swigCPtr, this);
  }

  @NonNull
  public String getStreet() {
    return mpsrvJNI.UserInfo_street_get(swigCPtr, this);
  }

  @NonNull
  public String getStreetName() {
    return mpsrvJNI.UserInfo_streetName_get(swigCPtr, this);
  }

  /**
   * Reads one string field chosen by the enum's int code instead of through a dedicated getter. A
   * null type throws NullPointerException at swigValue before any native call, and unlike the
   * field getters the result is not marked NonNull.
   */
  public String getStringValue(@NonNull PYRUserDataUpdateType xiType) {
    return mpsrvJNI.UserInfo_getStringValue(swigCPtr, this, xiType.swigValue());
  }

  @NonNull
  public String getUserFlagsJson() {
    return mpsrvJNI.UserInfo_userFlagsJson_get(swigCPtr, this);
  }

  @NonNull
  public String getUserId() {
    return mpsrvJNI.UserInfo_userId_get(swigCPtr, this);
  }

  public long getUserIntId() {
    return mpsrvJNI.UserInfo_userIntId_get(swigCPtr, this);
  }

  public long getUserOptions() {
    return mpsrvJNI.UserInfo_userOptions_get(swigCPtr, this);
  }

  @NonNull
  public String getWebId() {
    return mpsrvJNI.UserInfo_webId_get(swigCPtr, this);
  }

  @NonNull
  public String getZipCode() {
    return mpsrvJNI.UserInfo_zipCode_get(swigCPtr, this);
  }

  /**
   * Asks native code whether a flag is set, passing the flag's int code. hasUserOption and
   * hasUserPrivileges work the same way for options and privileges, and in each of them a null
   * argument throws NullPointerException at swigValue.
   */
  public boolean hasUserFlag(@NonNull PYRUserFlags xiFlag) {
    return mpsrvJNI.UserInfo_hasUserFlag(swigCPtr, this, xiFlag.swigValue());
  }

  public boolean hasUserOption(PYRUserOptions xiOption) {
    return mpsrvJNI.UserInfo_hasUserOption(swigCPtr, this, xiOption.swigValue());
  }

  public boolean hasUserPrivileges(@NonNull PYRUserPrivileges xiPrivilege) {
    return mpsrvJNI.UserInfo_hasUserPrivileges(swigCPtr, this, xiPrivilege.swigValue());
  }

  /**
   * Setters pass the value straight to native code. The Java object keeps no copy, so there is
   * nothing to flush afterwards.
   */
  public void setAccountRegistrationDate(long xiValue) {
    mpsrvJNI.UserInfo_accountRegistrationDate_set(swigCPtr, this, xiValue);
  }

  public void setAddr2(@NonNull String xiValue) {
    mpsrvJNI.UserInfo_addr2_set(swigCPtr, this, xiValue);
  }

  public void setBirthName(@NonNull String xiValue) {
    mpsrvJNI.UserInfo_birthName_set(swigCPtr, this, xiValue);
  }

  public void setChallengeQuestionId1(long xiValue) {
    mpsrvJNI.UserInfo_challengeQuestionId1_set(swigCPtr, this, xiValue);
  }

  public void setChallengeQuestionId2(long xiValue) {
    mpsrvJNI.UserInfo_challengeQuestionId2_set(swigCPtr, this, xiValue);
  }

  public void setCitizenship(@NonNull String xiValue) {
    mpsrvJNI.UserInfo_citizenship_set(swigCPtr, this, xiValue);
  }

  public void setCity(@NonNull String xiValue) {
    mpsrvJNI.UserInfo_city_set(swigCPtr, this, xiValue);
  }

  public void setCityOfBirth(@NonNull String xiValue) {
    mpsrvJNI.UserInfo_cityOfBirth_set(swigCPtr, this, xiValue);
  }

  public void setCountryCode(@NonNull String xiValue) {
    mpsrvJNI.UserInfo_countryCode_set(swigCPtr, this, xiValue);
  }

  public void setCountryOfBirth(@NonNull String xiValue) {
    mpsrvJNI.UserInfo_countryOfBirth_set(swigCPtr, this, xiValue);
  }

  public void setDateOfBirth(long xiValue) {
    mpsrvJNI.UserInfo_dateOfBirth_set(swigCPtr, this, xiValue);
  }

  public void setDocumentExpiryDate(long xiValue) {
    mpsrvJNI.UserInfo_documentExpiryDate_set(swigCPtr, this, xiValue);
  }

  public void setDocumentIssueDate(long xiValue) {
    mpsrvJNI.UserInfo_documentIssueDate_set(swigCPtr, this, xiValue);
  }

  public void setDocumentIssuingAuthority(int xiValue) {
    mpsrvJNI.UserInfo_documentIssuingAuthority_set(swigCPtr, this, xiValue);
  }

  public void setDocumentNumber(@NonNull String xiValue) {
    mpsrvJNI.UserInfo_documentNumber_set(swigCPtr, this, xiValue);
  }

  public void setDocumentPlaceOfIssue(@NonNull String xiValue) {
    mpsrvJNI.UserInfo_documentPlaceOfIssue_set(swigCPtr, this, xiValue);
  }

  public void setDocumentType(int xiValue) {
    mpsrvJNI.UserInfo_documentType_set(swigCPtr, this, xiValue);
  }

  public void setEmail(@NonNull String xiValue) {
    mpsrvJNI.UserInfo_email_set(swigCPtr, this, xiValue);
  }

  public void setEmailLocaleCode(@NonNull String xiValue) {
    mpsrvJNI.UserInfo_emailLocaleCode_set(swigCPtr, this, xiValue);
  }

  public void setEulaSignedDate(long xiValue) {
    mpsrvJNI.UserInfo_eulaSignedDate_set(swigCPtr, this, xiValue);
  }

  public void setFirstDeposit(boolean xiValue) {
    mpsrvJNI.UserInfo_firstDeposit_set(swigCPtr, this, xiValue);
  }

  public void setFirstName(@NonNull String xiValue) {
    mpsrvJNI.UserInfo_firstName_set(swigCPtr, this, xiValue);
  }

  public void setFlags1(long xiValue) {
    mpsrvJNI.UserInfo_flags1_set(swigCPtr, this, xiValue);
  }

  /**
   * Takes a BigInteger to match the type that getFlags2 returns.
   */
  public void setFlags2(BigInteger xiValue) {
    mpsrvJNI.UserInfo_flags2_set(swigCPtr, this, xiValue);
  }

  public void setFlags3(BigInteger xiValue) {
    mpsrvJNI.UserInfo_flags3_set(swigCPtr, this, xiValue);
  }

  public void setGender(@NonNull String xiValue) {
    mpsrvJNI.UserInfo_gender_set(swigCPtr, this, xiValue);
  }

  public void setHouseNumber(@NonNull String xiValue) {
    mpsrvJNI.UserInfo_houseNumber_set(swigCPtr, this, xiValue);
  }

  public void setImageId(long xiValue) {
    mpsrvJNI.UserInfo_imageId_set(swigCPtr, this, xiValue);
  }

  public void setIsAgeVerified(boolean xiValue) {
    mpsrvJNI.UserInfo_isAgeVerified_set(swigCPtr, this, xiValue);
  }

  public void setIsBannedByRegulator(boolean xiValue) {
    mpsrvJNI.UserInfo_isBannedByRegulator_set(swigCPtr, this, xiValue);
  }

  public void setIsCasinoVIP(boolean xiValue) {
    mpsrvJNI.UserInfo_isCasinoVIP_set(swigCPtr, this, xiValue);
  }

  public void setIsRealMoneyOk(boolean xiValue) {
    mpsrvJNI.UserInfo_isRealMoneyOk_set(swigCPtr, this, xiValue);
  }

  public void setIsSelfExcluded(boolean xiValue) {
    mpsrvJNI.UserInfo_isSelfExcluded_set(swigCPtr, this, xiValue);
  }

  public void setIsSportsVIP(boolean xiValue) {
    mpsrvJNI.UserInfo_isSportsVIP_set(swigCPtr, this, xiValue);
  }

  public void setIsVIP(boolean xiValue) {
    mpsrvJNI.UserInfo_isVIP_set(swigCPtr, this, xiValue);
  }

  public void setLastName(@NonNull String xiValue) {
    mpsrvJNI.UserInfo_lastName_set(swigCPtr, this, xiValue);
  }

  public void setMobilePhone(@NonNull String xiValue) {
    mpsrvJNI.UserInfo_mobilePhone_set(swigCPtr, this, xiValue);
  }

  public void setNationalDocument(@NonNull String xiValue) {
    mpsrvJNI.UserInfo_nationalDocument_set(swigCPtr, this, xiValue);
  }

  /**
   * The enum is sent as its int code from swigValue, so a null argument throws
   * NullPointerException before native code is reached, even though this parameter has no NonNull
   * annotation.
   */
  public void setNetDepositLimitGroup(PYRNetDepositLimitGroup xiValue) {
    mpsrvJNI.UserInfo_netDepositLimitGroup_set(swigCPtr, this, xiValue.swigValue());
  }

  public void setOddsFormat(@NonNull PYROddsFormat xiValue) {
    mpsrvJNI.UserInfo_oddsFormat_set(swigCPtr, this, xiValue.swigValue());
  }

  public void setParticipateInUpcomingLeaderBoards(boolean xiValue) {
    mpsrvJNI.UserInfo_participateInUpcomingLeaderBoards_set(swigCPtr, this, xiValue);
  }

  public void setPhone(@NonNull String xiValue) {
    mpsrvJNI.UserInfo_phone_set(swigCPtr, this, xiValue);
  }

  public void setPrivileges1(long xiValue) {
    mpsrvJNI.UserInfo_privileges1_set(swigCPtr, this, xiValue);
  }

  public void setPrivileges2(BigInteger xiValue) {
    mpsrvJNI.UserInfo_privileges2_set(swigCPtr, this, xiValue);
  }

  public void setPrivileges3(BigInteger xiValue) {
    mpsrvJNI.UserInfo_privileges3_set(swigCPtr, this, xiValue);
  }

  public void setProfession(@NonNull String xiValue) {
    mpsrvJNI.UserInfo_profession_set(swigCPtr, this, xiValue);
  }

  public void setStateCode(@NonNull String xiValue) {
    mpsrvJNI.UserInfo_stateCode_set(swigCPtr, this, xiValue);
  }

  public void setStateOfBirth(@NonNull String xiValue) {
    mpsrvJNI.UserInfo_stateOfBirth_set(swigCPtr, this, xiValue);
  }

  public void setStreet(@NonNull String xiValue) {
    mpsrvJNI.UserInfo_street_set(swigCPtr, this, xiValue);
  }

  public void setStreetName(@NonNull String xiValue) {
    mpsrvJNI.UserInfo_streetName_set(swigCPtr, this, xiValue);
  }

  /**
   * The JSON text is passed on exactly as given; nothing on the Java side parses or checks it.
   */
  public void setUserFlagsJson(@NonNull String xiValue) {
    mpsrvJNI.UserInfo_userFlagsJson_set(swigCPtr, this, xiValue);
  }

  public void setUserId(@NonNull String xiValue) {
    mpsrvJNI.UserInfo_userId_set(swigCPtr, this, xiValue);
  }

  public void setUserIntId(long xiValue) {
    mpsrvJNI.UserInfo_userIntId_set(swigCPtr, this, xiValue);
  }

  public void setUserOptions(long xiValue) {
    mpsrvJNI.UserInfo_userOptions_set(swigCPtr, this, xiValue);
  }

  public void setWebId(@NonNull String xiValue) {
    mpsrvJNI.UserInfo_webId_set(swigCPtr, this, xiValue);
  }

  /**
   * Like every accessor, it forwards swigCPtr, so calling it after delete or swigRelease passes a
   * 0 pointer to native code.
   */
  public void setZipCode(@NonNull String xiValue) {
    mpsrvJNI.UserInfo_zipCode_set(swigCPtr, this, xiValue);
  }
}
