/*
 * Defines three time-bank trigger options whose ints are fetched from mppokerJNI getters at class
 * initialization, with swigValue() and swigToEnum converting between constant and int through a
 * scan in declaration order.
 */
package com.elmedor.mppoker;

public enum PKRTimeBankTriggerOption {
  /**
   * Declared first, so swigToEnum returns PKRTBT_WhenInvested, not PKRTBT_Never, for an unmatched
   * int, and the result alone cannot show whether the input really was this option's value.
   */
  PKRTBT_WhenInvested(mppokerJNI.PKRTBT_WhenInvested_get()),
  PKRTBT_Always(mppokerJNI.PKRTBT_Always_get()),
  PKRTBT_Never(mppokerJNI.PKRTBT_Never_get());

  public final int swigValue() {
    return swigValue;
  }

  public static PKRTimeBankTriggerOption swigToEnum(int swigValue) {
    PKRTimeBankTriggerOption[] swigValues = PKRTimeBankTriggerOption.class.getEnumConstants();
    for (PKRTimeBankTriggerOption swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    // Unknown values fall back to the first constant
    return swigValues[0];
  }

  @SuppressWarnings("unused")
  private PKRTimeBankTriggerOption() {
    this.swigValue = SwigNext.next++;
  }

  /**
   * Also moves the shared counter to one past this int, which only matters to a constant declared
   * without an argument after this one.
   */
  @SuppressWarnings("unused")
  private PKRTimeBankTriggerOption(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private PKRTimeBankTriggerOption(PKRTimeBankTriggerOption swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
