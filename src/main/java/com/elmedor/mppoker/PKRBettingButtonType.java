/*
 * Describes the kinds of betting shortcut buttons, each backed by an integer code read from
 * mppokerJNI at class initialization; swigValue() and swigToEnum convert between constant and
 * code, with PKRBBT_Min returned for unknown codes.
 */
package com.elmedor.mppoker;

public enum PKRBettingButtonType {
  PKRBBT_Min(mppokerJNI.PKRBBT_Min_get()),
  PKRBBT_Max(mppokerJNI.PKRBBT_Max_get()),
  PKRBBT_Pot(mppokerJNI.PKRBBT_Pot_get()),
  PKRBBT_NumberOfBigBlinds(mppokerJNI.PKRBBT_NumberOfBigBlinds_get()),
  PKRBBT_PercentageOfPot(mppokerJNI.PKRBBT_PercentageOfPot_get());

  public final int swigValue() {
    return swigValue;
  }

  public static PKRBettingButtonType swigToEnum(int swigValue) {
    PKRBettingButtonType[] swigValues = PKRBettingButtonType.class.getEnumConstants();
    for (PKRBettingButtonType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    return swigValues[0];
  }

  @SuppressWarnings("unused")
  private PKRBettingButtonType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private PKRBettingButtonType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private PKRBettingButtonType(PKRBettingButtonType swigEnum) {
    // Copies another constant's code and moves the counter past it. For example, copying a
    // constant coded 4 sets next to 5.
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
