/*
 * Numbers sixteen login action constants 0 to 15 in declaration order. swigValue() returns a
 * constant's number, and swigToEnum() searches the constants linearly for a given number.
 */
package com.elmedor.mpsrv;

public enum PYRLoginAction {
  PYRLA_None(0),
  PYRLA_RequestPin(1),
  PYRLA_RequestPinTemp(2),
  PYRLA_RequestDateOfBirth(3),
  PYRLA_InvalidDateOfBirth(4),
  PYRLA_RequestRSA(5),
  PYRLA_RequestRevalidation(6),
  PYRLA_ForceCashout(7),
  PYRLA_RequestExternalAuth(8),
  PYRLA_SessionTransferRequired(9),
  PYRLA_ShowAlertErrorMessage(10),
  PYRLA_RequestStrongAuth(11),
  PYRLA_LicenseMismatch(12),
  PYRLA_BlockSelfExclusion(13),
  PYRLA_MitId(14),
  PYRLA_RequestPinTempSMS(15);

  /**
   * Fixed at construction and returned unchanged by swigValue().
   */
  private final int swigValue;

  public final int swigValue() {
    return swigValue;
  }

  public static PYRLoginAction swigToEnum(int swigValue) {
    PYRLoginAction[] swigValues = PYRLoginAction.class.getEnumConstants();
    for (PYRLoginAction swigEnum : swigValues)
      if (swigEnum.swigValue() == swigValue)
        return swigEnum;
    // When nothing matches, for instance 16, the result is PYRLA_None.
    return swigValues[0];
  }

  private PYRLoginAction() {
    this.swigValue = SwigNext.next++;
  }

  private PYRLoginAction(int swigValue) {
    this.swigValue = swigValue;
    // Each explicit value resets the counter, so it ends at 16 once PYRLA_RequestPinTempSMS(15) is
    // built.
    SwigNext.next = swigValue+1;
  }

  private PYRLoginAction(PYRLoginAction swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private static class SwigNext {
    private static int next = 0;
  }
}
