/*
 * Holds four status values numbered 0 to 3. swigValue() exposes a constant's number, and
 * swigToEnum() finds the constant for a number by scanning in declaration order.
 */
package com.elmedor.mpsrv;

public enum PYRModdedDeviceStatus {
  PYRMD_Unknown(0),
  PYRMD_Pending(1),
  PYRMD_Yes(2),
  PYRMD_No(3);

  private final int swigValue;

  public final int swigValue() {
    return swigValue;
  }

  public static PYRModdedDeviceStatus swigToEnum(int swigValue) {
    PYRModdedDeviceStatus[] swigValues = PYRModdedDeviceStatus.class.getEnumConstants();
    for (PYRModdedDeviceStatus swigEnum : swigValues)
      if (swigEnum.swigValue() == swigValue)
        return swigEnum;
    // Unmatched numbers default to PYRMD_Unknown, the first constant, which is also the constant
    // for 0.
    return swigValues[0];
  }

  private PYRModdedDeviceStatus() {
    this.swigValue = SwigNext.next++;
  }

  private PYRModdedDeviceStatus(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  private PYRModdedDeviceStatus(PYRModdedDeviceStatus swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private static class SwigNext {
    private static int next = 0;
  }
}
