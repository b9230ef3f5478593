/*
 * Maps pin status values to sequential int codes (Unknown 0, NotCreated 1, Created 2, EnabledRSA
 * 3, EnabledTempPin 4, EnabledStarsPin 5) and looks them up by code.
 */
package com.elmedor.mpsrv;

public enum PYRPinStatus {
  PYRPS_Unknown,
  PYRPS_NotCreated,
  PYRPS_Created,
  PYRPS_EnabledRSA,
  PYRPS_EnabledTempPin,
  PYRPS_EnabledStarsPin;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * An unmatched code, such as 6 or -1, resolves to Unknown, the first constant.
   */
  public static PYRPinStatus swigToEnum(int swigValue) {
    PYRPinStatus[] swigValues = PYRPinStatus.class.getEnumConstants();
    for (PYRPinStatus swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    return swigValues[0];
  }

  private PYRPinStatus() {
    this.swigValue = SwigNext.next++;
  }

  private PYRPinStatus(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  private PYRPinStatus(PYRPinStatus swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
