/*
 * Ties each animation mode to an integer code obtained from a mppokerJNI getter when the enum
 * class is initialized, so those getters must be callable before the enum is first used.
 * swigValue() hands the code out and swigToEnum maps a code back to a constant.
 */
package com.elmedor.mppoker;

public enum PKRAnimationMode {
  PKRAM_Off(mppokerJNI.PKRAM_Off_get()),
  PKRAM_Simple(mppokerJNI.PKRAM_Simple_get()),
  PKRAM_Full(mppokerJNI.PKRAM_Full_get()),
  PKRAM_FullKO(mppokerJNI.PKRAM_FullKO_get());

  public final int swigValue() {
    return swigValue;
  }

  public static PKRAnimationMode swigToEnum(int swigValue) {
    PKRAnimationMode[] swigValues = PKRAnimationMode.class.getEnumConstants();
    for (PKRAnimationMode swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    // Codes with no match fall back to PKRAM_Off instead of failing.
    return swigValues[0];
  }

  @SuppressWarnings("unused")
  private PKRAnimationMode() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private PKRAnimationMode(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private PKRAnimationMode(PKRAnimationMode swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
