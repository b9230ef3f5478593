/*
 * Turns table variant integers from mppokerJNI into four typed constants and back. The integers
 * are fixed when the class initializes; swigValue() exposes them, and swigToEnum finds the
 * constant whose integer equals its argument.
 */
package com.elmedor.mppoker;

public enum NGTableVariantTypes {
  NGTableVariant_None(mppokerJNI.NGTableVariant_None_get()),
  NGTableVariant_Regular(mppokerJNI.NGTableVariant_Regular_get()),
  NGTableVariant_Stealth(mppokerJNI.NGTableVariant_Stealth_get()),
  NGTableVariant_Last(mppokerJNI.NGTableVariant_Last_get());

  public final int swigValue() {
    return swigValue;
  }

  // Falls back to the first constant when no value matches
  public static NGTableVariantTypes swigToEnum(int swigValue) {
    NGTableVariantTypes[] swigValues = NGTableVariantTypes.class.getEnumConstants();
    for (NGTableVariantTypes swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    return swigValues[0];
  }

  @SuppressWarnings("unused")
  private NGTableVariantTypes() {
    // Takes the current counter value and then increments it, so a constant following one built
    // with value 7 would get 8, and the one after that 9.
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private NGTableVariantTypes(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private NGTableVariantTypes(NGTableVariantTypes swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
