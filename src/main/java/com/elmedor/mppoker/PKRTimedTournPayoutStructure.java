/*
 * Defines four payout structures for timed tournaments, each taking its int from an mppokerJNI
 * getter when the class initializes; swigValue() exposes that int and swigToEnum maps an int back
 * to the first constant carrying it.
 */
package com.elmedor.mppoker;

public enum PKRTimedTournPayoutStructure {
  /**
   * Index 0, so any int that matches none of the four constants comes back from swigToEnum as
   * PKRTP_None.
   */
  PKRTP_None(mppokerJNI.PKRTP_None_get()),
  PKRTP_PayoutClassic(mppokerJNI.PKRTP_PayoutClassic_get()),
  PKRTP_PayoutRefund(mppokerJNI.PKRTP_PayoutRefund_get()),
  PKRTP_PayoutProportional(mppokerJNI.PKRTP_PayoutProportional_get());

  public final int swigValue() {
    return swigValue;
  }

  public static PKRTimedTournPayoutStructure swigToEnum(int swigValue) {
    PKRTimedTournPayoutStructure[] swigValues = PKRTimedTournPayoutStructure.class.getEnumConstants();
    for (PKRTimedTournPayoutStructure swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    // Unknown values fall back to the first constant
    return swigValues[0];
  }

  @SuppressWarnings("unused")
  private PKRTimedTournPayoutStructure() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private PKRTimedTournPayoutStructure(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  /**
   * Copies another constant's int, so the two constants become equal as far as swigToEnum is
   * concerned and the earlier one wins.
   */
  @SuppressWarnings("unused")
  private PKRTimedTournPayoutStructure(PKRTimedTournPayoutStructure swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
