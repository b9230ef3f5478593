/*
 * Wraps three integer codes from mppokerJNI as enum constants. Each constant keeps the value its
 * getter returns at class initialization. swigToEnum reverses the mapping by searching those
 * stored values.
 */
package com.elmedor.mppoker;

public enum PKRPPPEntryStatus {
  PKRPPPES_Inactive(mppokerJNI.PKRPPPES_Inactive_get()),
  PKRPPPES_Ready(mppokerJNI.PKRPPPES_Ready_get()),
  PKRPPPES_InUse(mppokerJNI.PKRPPPES_InUse_get());

  public final int swigValue() {
    return swigValue;
  }

  public static PKRPPPEntryStatus swigToEnum(int swigValue) {
    PKRPPPEntryStatus[] swigValues = PKRPPPEntryStatus.class.getEnumConstants();
    for (PKRPPPEntryStatus swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    // Unknown values fall back to the first constant
    return swigValues[0];
  }

  @SuppressWarnings("unused")
  private PKRPPPEntryStatus() {
    // Gives a constant declared without a value the integer one past the previous constant; after
    // a constant holding 2, this yields 3.
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private PKRPPPEntryStatus(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private PKRPPPEntryStatus(PKRPPPEntryStatus swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
