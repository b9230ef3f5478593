/*
 * Gives Java code a typed form of the ante setting exchanged with mppokerJNI: four constants, each
 * holding the integer its getter returned during class initialization. Conversion runs both ways
 * through swigValue() and swigToEnum.
 */
package com.elmedor.mppoker;

public enum NGTableHasAnteTypes {
  NGTableHasAnte_None(mppokerJNI.NGTableHasAnte_None_get()),
  NGTableHasAnte_Yes(mppokerJNI.NGTableHasAnte_Yes_get()),
  NGTableHasAnte_No(mppokerJNI.NGTableHasAnte_No_get()),
  NGTableHasAnte_Last(mppokerJNI.NGTableHasAnte_Last_get());

  public final int swigValue() {
    return swigValue;
  }

  // Falls back to the first constant when no value matches
  public static NGTableHasAnteTypes swigToEnum(int swigValue) {
    NGTableHasAnteTypes[] swigValues = NGTableHasAnteTypes.class.getEnumConstants();
    for (NGTableHasAnteTypes swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    // Reached only when no constant matched, so callers receive NGTableHasAnte_None for any
    // integer that none of the four getters returned.
    return swigValues[0];
  }

  @SuppressWarnings("unused")
  private NGTableHasAnteTypes() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private NGTableHasAnteTypes(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private NGTableHasAnteTypes(NGTableHasAnteTypes swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
