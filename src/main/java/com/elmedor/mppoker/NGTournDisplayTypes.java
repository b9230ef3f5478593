/*
 * Wraps the tournament display setting as constants backed by mppokerJNI integers. All four
 * getters run in declaration order during class initialization. swigToEnum maps an integer back to
 * the matching constant, or to NGTournDisplay_None when none matches.
 */
package com.elmedor.mppoker;

public enum NGTournDisplayTypes {
  NGTournDisplay_None(mppokerJNI.NGTournDisplay_None_get()),
  NGTournDisplay_Regular(mppokerJNI.NGTournDisplay_Regular_get()),
  NGTournDisplay_Featured(mppokerJNI.NGTournDisplay_Featured_get()),
  NGTournDisplay_Last(mppokerJNI.NGTournDisplay_Last_get());

  public final int swigValue() {
    return swigValue;
  }

  // Falls back to the first constant when no value matches
  public static NGTournDisplayTypes swigToEnum(int swigValue) {
    NGTournDisplayTypes[] swigValues = NGTournDisplayTypes.class.getEnumConstants();
    for (NGTournDisplayTypes swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    return swigValues[0];
  }

  @SuppressWarnings("unused")
  private NGTournDisplayTypes() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private NGTournDisplayTypes(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private NGTournDisplayTypes(NGTournDisplayTypes swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  /**
   * Final and set once per constant by whichever constructor built it; the comparisons in
   * swigToEnum read it directly rather than through swigValue().
   */
  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
