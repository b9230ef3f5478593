/*
 * Maps tournament speed integers from mppokerJNI onto five constants. Values are fixed in a final
 * field during class initialization. swigToEnum looks a constant up by value and returns
 * NGTournSpeed_Regular when none matches.
 */
package com.elmedor.mppoker;

public enum NGTournSpeedTypes {
  NGTournSpeed_Regular(mppokerJNI.NGTournSpeed_Regular_get()),
  NGTournSpeed_Turbo(mppokerJNI.NGTournSpeed_Turbo_get()),
  NGTournSpeed_Hyper(mppokerJNI.NGTournSpeed_Hyper_get()),
  NGTournSpeed_Slow(mppokerJNI.NGTournSpeed_Slow_get()),
  NGTournSpeed_Last(mppokerJNI.NGTournSpeed_Last_get());

  public final int swigValue() {
    return swigValue;
  }

  // Falls back to the first constant when no value matches
  public static NGTournSpeedTypes swigToEnum(int swigValue) {
    NGTournSpeedTypes[] swigValues = NGTournSpeedTypes.class.getEnumConstants();
    for (NGTournSpeedTypes swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    return swigValues[0];
  }

  @SuppressWarnings("unused")
  private NGTournSpeedTypes() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private NGTournSpeedTypes(int swigValue) {
    this.swigValue = swigValue;
    // Because each constant sets the counter to its own value plus one, after class initialization
    // it holds the value of NGTournSpeed_Last plus one.
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private NGTournSpeedTypes(NGTournSpeedTypes swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
