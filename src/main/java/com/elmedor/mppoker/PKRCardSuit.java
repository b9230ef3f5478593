/*
 * Represents card suits as enum constants paired with int codes from mppokerJNI getters.
 * swigValue() and swigToEnum(int) convert between a constant and its code.
 */
package com.elmedor.mppoker;

public enum PKRCardSuit {
  PKRC_Unknown(mppokerJNI.PKRC_Unknown_get()),
  PKRC_Spades(mppokerJNI.PKRC_Spades_get()),
  PKRC_Hearts(mppokerJNI.PKRC_Hearts_get()),
  PKRC_Diamonds(mppokerJNI.PKRC_Diamonds_get()),
  PKRC_Clubs(mppokerJNI.PKRC_Clubs_get());

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Checks PKRC_Unknown, PKRC_Spades, PKRC_Hearts, PKRC_Diamonds and PKRC_Clubs in that order. A
   * code shared by two constants returns the earlier one, and an unmatched code returns
   * PKRC_Unknown.
   */
  public static PKRCardSuit swigToEnum(int swigValue) {
    PKRCardSuit[] swigValues = PKRCardSuit.class.getEnumConstants();
    for (PKRCardSuit swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    // Unknown values fall back to the first constant
    return swigValues[0];
  }

  @SuppressWarnings("unused")
  private PKRCardSuit() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private PKRCardSuit(int swigValue) {
    // The counter only matters to a constructor that assigns values itself. Here every constant
    // passes its code in explicitly.
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private PKRCardSuit(PKRCardSuit swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
