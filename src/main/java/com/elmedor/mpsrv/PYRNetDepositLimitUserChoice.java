/*
 * Pairs each user choice on the net deposit limit with an int code (Undefined 0, Dismiss 1, Keep
 * 2, Remove 3) and converts codes back to constants.
 */
package com.elmedor.mpsrv;

public enum PYRNetDepositLimitUserChoice {
  PYRNDLC_Undefined,
  PYRNDLC_Dismiss,
  PYRNDLC_Keep,
  PYRNDLC_Remove;

  public final int swigValue() {
    return swigValue;
  }

  public static PYRNetDepositLimitUserChoice swigToEnum(int swigValue) {
    PYRNetDepositLimitUserChoice[] swigValues = PYRNetDepositLimitUserChoice.class.getEnumConstants();
    for (PYRNetDepositLimitUserChoice swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    return swigValues[0];
  }

  /**
   * Takes the counter's current value and then advances it, so inserting a constant before Keep
   * would shift the codes of Keep and Remove up by one.
   */
  private PYRNetDepositLimitUserChoice() {
    this.swigValue = SwigNext.next++;
  }

  private PYRNetDepositLimitUserChoice(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  private PYRNetDepositLimitUserChoice(PYRNetDepositLimitUserChoice swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
