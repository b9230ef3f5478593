/*
 * Maps play money refill results to int codes. Undefined -1 and Succeeded 1 are explicit, and the
 * counter then gives AllowenceExceeded 2 and GreaterThanTarget 3.
 */
package com.elmedor.mpsrv;

public enum PYRPlayMoneyRefillStatus {
  PYRR_Undefined(-1),
  PYRR_Succeeded(1),
  PYRR_AllowenceExceeded,
  PYRR_GreaterThanTarget;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * No constant has code 0, so 0, like any other unmatched code, returns Undefined.
   */
  public static PYRPlayMoneyRefillStatus swigToEnum(int swigValue) {
    PYRPlayMoneyRefillStatus[] swigValues = PYRPlayMoneyRefillStatus.class.getEnumConstants();
    for (PYRPlayMoneyRefillStatus swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    return swigValues[0];
  }

  private PYRPlayMoneyRefillStatus() {
    this.swigValue = SwigNext.next++;
  }

  /**
   * Succeeded's explicit 1 sets the counter to 2, which the two no-argument constants after it
   * consume.
   */
  private PYRPlayMoneyRefillStatus(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  private PYRPlayMoneyRefillStatus(PYRPlayMoneyRefillStatus swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
