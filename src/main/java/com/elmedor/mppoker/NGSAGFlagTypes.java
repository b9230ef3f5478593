/*
 * Wraps the flag integers read from mppokerJNI as enum constants, with swigValue() for the
 * outgoing direction and swigToEnum for the incoming one.
 */
package com.elmedor.mppoker;

public enum NGSAGFlagTypes {
  NGSAGFlag_Regular(mppokerJNI.NGSAGFlag_Regular_get()),
  NGSAGFlag_SAGFlash(mppokerJNI.NGSAGFlag_SAGFlash_get()),
  NGSAGFlag_Last(mppokerJNI.NGSAGFlag_Last_get());

  public final int swigValue() {
    return swigValue;
  }

  // Falls back to the first constant when no value matches
  public static NGSAGFlagTypes swigToEnum(int swigValue) {
    NGSAGFlagTypes[] swigValues = NGSAGFlagTypes.class.getEnumConstants();
    for (NGSAGFlagTypes swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    return swigValues[0];
  }

  @SuppressWarnings("unused")
  private NGSAGFlagTypes() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private NGSAGFlagTypes(int swigValue) {
    this.swigValue = swigValue;
    // Keeps the shared counter one above the value just assigned; with a value of 5, next becomes
    // 6, the value a constructor called with no argument would take.
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private NGSAGFlagTypes(NGSAGFlagTypes swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
