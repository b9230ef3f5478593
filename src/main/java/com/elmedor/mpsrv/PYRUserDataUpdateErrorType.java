/*
 * Lists the reasons a user-data update can be rejected, each bound to an int code that starts at 0
 * with PYRUPE_None and rises by one per constant in declaration order. swigValue yields the code,
 * and swigToEnum maps a code back; because codes equal array indexes, its direct index check
 * succeeds for every valid code.
 */
package com.elmedor.mpsrv;

public enum PYRUserDataUpdateErrorType {
  PYRUPE_None(0),
  PYRUPE_NotLegalAge,
  PYRUPE_NoDobChange,
  PYRUPE_InvalidDob,
  PYRUPE_InvalidCountry,
  PYRUPE_NoCountryChange,
  PYRUPE_InvalidRegion,
  PYRUPE_NoNameChange,
  PYRUPE_NoEmptyName,
  PYRUPE_InvalidGender,
  PYRUPE_NoGenderChange,
  PYRUPE_RealMoneyError,
  PYRUPE_InputTooLong,
  PYRUPE_WrongInputLength,
  PYRUPE_UnexpectedData,
  PYRUPE_CNPInvalidDob,
  PYRUPE_CNPWrongFormat,
  PYRUPE_CNPWrongDob,
  PYRUPE_CNPWrongChecksum,
  PYRUPE_InputTooShort,
  PYRUPE_MissSpecialChars,
  PYRUPE_WrongFirstChar,
  PYRUPE_NeedDigit,
  PYRUPE_NoStartWithTmp,
  PYRUPE_NoContainStarsId,
  PYRUPE_NoWhiteSpaces,
  PYRUPE_PasswordContainsDob,
  PYRUPE_OnlyDigitsAllowed,
  PYRUPE_HasDigitsSequence,
  PYRUPE_PinContainsDob,
  PYRUPE_NeedsDifferentDigits,
  PYRUPE_InvalidDocumentType,
  PYRUPE_InvalidDocumentIssuingAuthority,
  PYRUPE_InvalidDocumentIssueDate,
  PYRUPE_InvalidDocumentExpiryDate,
  PYRUPE_FiscalCodeWrongFormat,
  PYRUPE_FiscalCodeWrongFullName,
  PYRUPE_FiscalCodeWrongDob,
  PYRUPE_FiscalCodeWrongChecksum,
  PYRUPE_DocumentExpired,
  PYRUPE_IssueDateInFuture,
  PYRUPE_IssueDateLaterThenExpiryDate;

  public final int swigValue() {
    return swigValue;
  }

  public static PYRUserDataUpdateErrorType swigToEnum(int swigValue) {
    PYRUserDataUpdateErrorType[] swigValues = PYRUserDataUpdateErrorType.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (PYRUserDataUpdateErrorType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    // Unknown codes, whether negative or above 41, come back as PYRUPE_None instead of raising an
    // error.
    return swigValues[0];
  }

  @SuppressWarnings("unused")
  private PYRUserDataUpdateErrorType() {
    // Each argument-less constant takes the current counter and then advances it, so
    // PYRUPE_NotLegalAge gets 1 after PYRUPE_None has set the counter to 1.
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private PYRUserDataUpdateErrorType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private PYRUserDataUpdateErrorType(PYRUserDataUpdateErrorType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
