/*
 * Represents tournament sort order with three constants holding integers read from mppokerJNI
 * getters while the class initializes; swigValue() sends one out and swigToEnum brings one back.
 */
package com.elmedor.mppoker;

public enum NGTournSortTypes {
  NGTournSort_BuyInAsc(mppokerJNI.NGTournSort_BuyInAsc_get()),
  NGTournSort_StartTimeAsc(mppokerJNI.NGTournSort_StartTimeAsc_get()),
  NGTournSort_Last(mppokerJNI.NGTournSort_Last_get());

  public final int swigValue() {
    return swigValue;
  }

  // Falls back to the first constant when no value matches
  public static NGTournSortTypes swigToEnum(int swigValue) {
    NGTournSortTypes[] swigValues = NGTournSortTypes.class.getEnumConstants();
    for (NGTournSortTypes swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    // No match yields NGTournSort_BuyInAsc, the first declared constant, rather than an exception
    // or null.
    return swigValues[0];
  }

  @SuppressWarnings("unused")
  private NGTournSortTypes() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private NGTournSortTypes(int swigValue) {
    // Stores the given integer; the counter update after it only matters to a later constant built
    // without an argument.
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private NGTournSortTypes(NGTournSortTypes swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
