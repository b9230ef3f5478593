/*
 * Maps URL-kind constants to int codes and back: each constant carries a fixed int, assigned in
 * declaration order from 0, and swigToEnum resolves an int by array index first, then by scanning,
 * falling back to PYRSUT_None.
 */
package com.elmedor.mpsrv;

public enum PYRSwissURLType {
  PYRSUT_None(0),
  PYRSUT_Login,
  PYRSUT_WebCashier,
  PYRSUT_QuickDeposit,
  PYRSUT_SupportChat,
  PYRSUT_SupportForm,
  PYRSUT_Migration,
  PYRSUT_Signup,
  PYRSUT_CommPreferences,
  PYRSUT_DepositLimits,
  PYRSUT_PersonalDetails,
  PYRSUT_SubmitDocuments,
  PYRSUT_ResponsibleGaming;

  public final int swigValue() {
    return swigValue;
  }

  public static PYRSwissURLType swigToEnum(int swigValue) {
    PYRSwissURLType[] swigValues = PYRSwissURLType.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (PYRSwissURLType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    // Any unmatched value, such as -5 or 13, returns the first constant, PYRSUT_None, rather than
    // throwing.
    return swigValues[0];
  }

  @SuppressWarnings("unused")
  private PYRSwissURLType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private PYRSwissURLType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private PYRSwissURLType(PYRSwissURLType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
