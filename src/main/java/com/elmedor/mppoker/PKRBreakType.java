/*
 * Lists the tournament break schedules, each tied to an integer code obtained from mppokerJNI when
 * the class initializes; swigValue() and swigToEnum convert in both directions.
 */
package com.elmedor.mppoker;

public enum PKRBreakType {
  PKRBT_Unknown(mppokerJNI.PKRBT_Unknown_get()),
  PKRBT_EveryHour(mppokerJNI.PKRBT_EveryHour_get()),
  PKRBT_EveryEvenHour(mppokerJNI.PKRBT_EveryEvenHour_get()),
  PKRBT_EveryOddHour(mppokerJNI.PKRBT_EveryOddHour_get());

  public final int swigValue() {
    return swigValue;
  }

  public static PKRBreakType swigToEnum(int swigValue) {
    PKRBreakType[] swigValues = PKRBreakType.class.getEnumConstants();
    // Compares with == and stops at the first equal code.
    for (PKRBreakType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    // Any code that matches none of the four constants yields PKRBT_Unknown.
    return swigValues[0];
  }

  @SuppressWarnings("unused")
  private PKRBreakType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private PKRBreakType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private PKRBreakType(PKRBreakType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
