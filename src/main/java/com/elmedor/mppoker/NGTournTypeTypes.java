/*
 * Represents the tournament type setting as four constants, each holding the integer its
 * mppokerJNI getter returned during class initialization; swigValue() and swigToEnum convert in
 * each direction.
 */
package com.elmedor.mppoker;

public enum NGTournTypeTypes {
  NGTournType_None(mppokerJNI.NGTournType_None_get()),
  NGTournType_MTT(mppokerJNI.NGTournType_MTT_get()),
  NGTournType_SNG(mppokerJNI.NGTournType_SNG_get()),
  NGTournType_Last(mppokerJNI.NGTournType_Last_get());

  /**
   * Returns the integer fixed at construction; for NGTournType_None this is whatever its getter
   * gave when the class initialized.
   */
  public final int swigValue() {
    return swigValue;
  }

  // Falls back to the first constant when no value matches
  public static NGTournTypeTypes swigToEnum(int swigValue) {
    NGTournTypeTypes[] swigValues = NGTournTypeTypes.class.getEnumConstants();
    for (NGTournTypeTypes swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    return swigValues[0];
  }

  @SuppressWarnings("unused")
  private NGTournTypeTypes() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private NGTournTypeTypes(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private NGTournTypeTypes(NGTournTypeTypes swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    /**
     * Starts at 0, so a first constant built with no argument would take 0.
     */
    private static int next = 0;
  }
}
