/*
 * Represents a card rank as enum constants that carry int codes read from the mppokerJNI getters
 * at class initialization. swigValue() returns a constant's code, and swigToEnum(int) finds the
 * constant whose code is equal.
 */
package com.elmedor.mppoker;

public enum PKRCardRank {
  /**
   * PKRR_Unknown comes first, so swigToEnum turns any unmatched code into it. After it, ordinal()
   * rises from PKRR_2 to PKRR_A, but the codes are whatever ints the getters supply.
   */
  PKRR_Unknown(mppokerJNI.PKRR_Unknown_get()),
  PKRR_2(mppokerJNI.PKRR_2_get()),
  PKRR_3(mppokerJNI.PKRR_3_get()),
  PKRR_4(mppokerJNI.PKRR_4_get()),
  PKRR_5(mppokerJNI.PKRR_5_get()),
  PKRR_6(mppokerJNI.PKRR_6_get()),
  PKRR_7(mppokerJNI.PKRR_7_get()),
  PKRR_8(mppokerJNI.PKRR_8_get()),
  PKRR_9(mppokerJNI.PKRR_9_get()),
  PKRR_T(mppokerJNI.PKRR_T_get()),
  PKRR_J(mppokerJNI.PKRR_J_get()),
  PKRR_Q(mppokerJNI.PKRR_Q_get()),
  PKRR_K(mppokerJNI.PKRR_K_get()),
  PKRR_A(mppokerJNI.PKRR_A_get());

  public final int swigValue() {
    return swigValue;
  }

  public static PKRCardRank swigToEnum(int swigValue) {
    PKRCardRank[] swigValues = PKRCardRank.class.getEnumConstants();
    for (PKRCardRank swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    // Unknown values fall back to the first constant
    return swigValues[0];
  }

  @SuppressWarnings("unused")
  private PKRCardRank() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private PKRCardRank(int swigValue) {
    // Stores the code and moves the shared counter to code + 1.
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private PKRCardRank(PKRCardRank swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * A separate holder class, so the constructors can update the counter, which an enum cannot do
   * with its own static fields.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}
