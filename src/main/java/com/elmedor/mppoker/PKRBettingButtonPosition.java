/*
 * Enumerates eight betting-button slots, four preflop and four postflop, each mapped to an integer
 * code from mppokerJNI. The getters run in declaration order while the class initializes, and
 * swigToEnum later resolves a code by scanning those constants, with PKRBBP_Preflop_First as the
 * fallback.
 */
package com.elmedor.mppoker;

public enum PKRBettingButtonPosition {
  PKRBBP_Preflop_First(mppokerJNI.PKRBBP_Preflop_First_get()),
  PKRBBP_Preflop_Second(mppokerJNI.PKRBBP_Preflop_Second_get()),
  PKRBBP_Preflop_Third(mppokerJNI.PKRBBP_Preflop_Third_get()),
  PKRBBP_Preflop_Fourth(mppokerJNI.PKRBBP_Preflop_Fourth_get()),
  PKRBBP_Postflop_First(mppokerJNI.PKRBBP_Postflop_First_get()),
  PKRBBP_Postflop_Second(mppokerJNI.PKRBBP_Postflop_Second_get()),
  PKRBBP_Postflop_Third(mppokerJNI.PKRBBP_Postflop_Third_get()),
  PKRBBP_Postflop_Fourth(mppokerJNI.PKRBBP_Postflop_Fourth_get());

  public final int swigValue() {
    return swigValue;
  }

  public static PKRBettingButtonPosition swigToEnum(int swigValue) {
    PKRBettingButtonPosition[] swigValues = PKRBettingButtonPosition.class.getEnumConstants();
    for (PKRBettingButtonPosition swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    return swigValues[0];
  }

  @SuppressWarnings("unused")
  private PKRBettingButtonPosition() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private PKRBettingButtonPosition(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private PKRBettingButtonPosition(PKRBettingButtonPosition swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  /**
   * Final, and set once by whichever constructor built the constant; it is the value compared in
   * swigToEnum and returned by swigValue().
   */
  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
