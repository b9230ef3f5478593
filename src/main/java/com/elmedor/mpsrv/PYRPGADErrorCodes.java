/*
 * Gives each reply error its int code. An explicit code resets the shared counter, so the
 * unnumbered constants after it continue from there: OperationBlocked 1025 makes
 * RequestStillProcessed 1026, and UnderagePerson 1302 leads to InvalidPersonalData 1303 and
 * InvalidPersonalTaxID 1304.
 */
package com.elmedor.mpsrv;

public enum PYRPGADErrorCodes {
  PYRPGAD_None,
  PYRPGAD_ReplyOperationBlocked(1025),
  PYRPGAD_ReplyRequestStillProcessed,
  PYRPGAD_ReplyUserHasAccount(1200),
  PYRPGAD_ReplyExistingAccount,
  PYRPGAD_ReplyInvalidProvince(1232),
  PYRPGAD_ReplyNotAuthorized,
  PYRPGAD_ReplyUnknownPerson(1300),
  PYRPGAD_ReplyUnderagePerson(1302),
  PYRPGAD_ReplyInvalidPersonalData,
  PYRPGAD_ReplyInvalidPersonalTaxID;

  public final int swigValue() {
    return swigValue;
  }

  public static PYRPGADErrorCodes swigToEnum(int swigValue) {
    PYRPGADErrorCodes[] swigValues = PYRPGADErrorCodes.class.getEnumConstants();
    for (PYRPGADErrorCodes swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    return swigValues[0];
  }

  private PYRPGADErrorCodes() {
    this.swigValue = SwigNext.next++;
  }

  /**
   * Sets the counter to the given code plus one; None, declared first without a code, still takes
   * 0 from the counter's initial value.
   */
  private PYRPGADErrorCodes(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  private PYRPGADErrorCodes(PYRPGADErrorCodes swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
