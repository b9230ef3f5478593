/*
 * Holds four integer codes, fetched from mppokerJNI when the enum initializes, as constants.
 * swigValue() returns a constant's code, and swigToEnum finds the constant whose code equals a
 * given integer.
 */
package com.elmedor.mppoker;

public enum PKRSideGameStatusType {
  PKRSGS_Regular(mppokerJNI.PKRSGS_Regular_get()),
  PKRSGS_Start(mppokerJNI.PKRSGS_Start_get()),
  PKRSGS_Loss(mppokerJNI.PKRSGS_Loss_get()),
  PKRSGS_Highlighted(mppokerJNI.PKRSGS_Highlighted_get());

  public final int swigValue() {
    return swigValue;
  }

  public static PKRSideGameStatusType swigToEnum(int swigValue) {
    PKRSideGameStatusType[] swigValues = PKRSideGameStatusType.class.getEnumConstants();
    // Lookup costs one pass over all constants per call. An integer outside the set ends at
    // PKRSGS_Regular, the first declared constant.
    for (PKRSideGameStatusType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    // Unknown values fall back to the first constant
    return swigValues[0];
  }

  @SuppressWarnings("unused")
  private PKRSideGameStatusType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private PKRSideGameStatusType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private PKRSideGameStatusType(PKRSideGameStatusType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
