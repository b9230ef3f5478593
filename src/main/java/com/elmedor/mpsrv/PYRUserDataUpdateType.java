/*
 * Names the user-data fields an update can target, each holding an int code taken from declaration
 * order starting at 0. PYRUPD_FiscalCode is built from PYRUPD_NationalDocument and so shares its
 * code, 20, and the counter resumes at 21 for PYRUPD_Citizenship.
 */
package com.elmedor.mpsrv;

public enum PYRUserDataUpdateType {
  PYRUPD_None(0),
  PYRUPD_RealMoneyCheck,
  PYRUPD_NameFirst,
  PYRUPD_NameLast,
  PYRUPD_DateOfBirthYear,
  PYRUPD_DateOfBirthMonth,
  PYRUPD_DateOfBirthDay,
  PYRUPD_AddressZipCode,
  PYRUPD_AddressLine1,
  PYRUPD_AddressLine2,
  PYRUPD_AddressCity,
  PYRUPD_AddressRegion,
  PYRUPD_AddressCountry,
  PYRUPD_PhoneNumber,
  PYRUPD_Gender,
  PYRUPD_Email,
  PYRUPD_Profession,
  PYRUPD_PlaceOfBirth,
  PYRUPD_BirthName,
  PYRUPD_MobilePhone,
  PYRUPD_NationalDocument,
  /**
   * Because the code is shared, a lookup of 20 returns PYRUPD_NationalDocument, which the index
   * check finds first, and never PYRUPD_FiscalCode.
   */
  PYRUPD_FiscalCode(PYRUPD_NationalDocument),
  PYRUPD_Citizenship,
  PYRUPD_AddressHouseNumber,
  PYRUPD_AddressStreetName,
  PYRUPD_CountryOfBirth,
  PYRUPD_RegionOfBirth,
  PYRUPD_CityOfBirth,
  PYRLCF_RMFExternalValidationFix,
  PYRUPD_DocumentType,
  PYRUPD_DocumentNumber,
  PYRUPD_DocumentIssueDateYear,
  PYRUPD_DocumentIssueDateMonth,
  PYRUPD_DocumentIssueDateDay,
  PYRUPD_DocumentIssuingAuthority,
  PYRUPD_DocumentPlaceOfIssue,
  PYRUPD_DocumentExpiryDateYear,
  PYRUPD_DocumentExpiryDateMonth,
  PYRUPD_DocumentExpiryDateDay,
  PYRUPD_ChallengeQuestion1Id,
  PYRUPD_ChallengeQuestion1Answer,
  PYRUPD_ChallengeQuestion2Id,
  PYRUPD_ChallengeQuestion2Answer;

  public final int swigValue() {
    return swigValue;
  }

  public static PYRUserDataUpdateType swigToEnum(int swigValue) {
    PYRUserDataUpdateType[] swigValues = PYRUserDataUpdateType.class.getEnumConstants();
    // From PYRUPD_Citizenship on, each constant's index is one more than its code, so those codes
    // miss this check and fall to the scan; for 21, index 21 holds PYRUPD_FiscalCode with code 20,
    // and the scan then finds PYRUPD_Citizenship.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (PYRUserDataUpdateType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    return swigValues[0];
  }

  @SuppressWarnings("unused")
  private PYRUserDataUpdateType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private PYRUserDataUpdateType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private PYRUserDataUpdateType(PYRUserDataUpdateType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
