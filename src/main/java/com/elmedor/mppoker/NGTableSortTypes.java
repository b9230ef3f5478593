/*
 * Carries the table sort order across the mppokerJNI boundary as one of two constants, each
 * holding the integer its getter returned when the class was initialized.
 */
package com.elmedor.mppoker;

public enum NGTableSortTypes {
  NGTableSort_StakesAsc(mppokerJNI.NGTableSort_StakesAsc_get()),
  NGTableSort_Last(mppokerJNI.NGTableSort_Last_get());

  public final int swigValue() {
    return swigValue;
  }

  // Falls back to the first constant when no value matches
  public static NGTableSortTypes swigToEnum(int swigValue) {
    NGTableSortTypes[] swigValues = NGTableSortTypes.class.getEnumConstants();
    for (NGTableSortTypes swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    // With only two constants, any integer that matches neither maps to NGTableSort_StakesAsc, the
    // first declared.
    return swigValues[0];
  }

  @SuppressWarnings("unused")
  private NGTableSortTypes() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private NGTableSortTypes(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private NGTableSortTypes(NGTableSortTypes swigEnum) {
    // Copies another constant's integer and advances the shared counter past it, just as the int
    // constructor does.
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
