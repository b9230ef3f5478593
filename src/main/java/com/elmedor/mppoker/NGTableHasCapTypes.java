/*
 * Represents the cap setting as four constants whose integers come from mppokerJNI getters. The
 * integers are read once when the class initializes and stay fixed afterwards in a final field.
 * Callers pass swigValue() outward and rebuild a constant with swigToEnum.
 */
package com.elmedor.mppoker;

public enum NGTableHasCapTypes {
  NGTableHasCap_None(mppokerJNI.NGTableHasCap_None_get()),
  NGTableHasCap_Yes(mppokerJNI.NGTableHasCap_Yes_get()),
  NGTableHasCap_No(mppokerJNI.NGTableHasCap_No_get()),
  NGTableHasCap_Last(mppokerJNI.NGTableHasCap_Last_get());

  public final int swigValue() {
    return swigValue;
  }

  // Falls back to the first constant when no value matches
  public static NGTableHasCapTypes swigToEnum(int swigValue) {
    NGTableHasCapTypes[] swigValues = NGTableHasCapTypes.class.getEnumConstants();
    for (NGTableHasCapTypes swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    return swigValues[0];
  }

  @SuppressWarnings("unused")
  private NGTableHasCapTypes() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private NGTableHasCapTypes(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private NGTableHasCapTypes(NGTableHasCapTypes swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * The counter sits in a nested class because enum constructors may not read non-constant static
   * fields of their own enum; SwigNext is initialized when a constructor first touches it.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}
