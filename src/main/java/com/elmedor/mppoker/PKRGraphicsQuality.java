/*
 * Pairs each graphics-quality constant with an int fetched from mppokerJNI at class initialization
 * and converts that int back to a constant by scanning the declared constants.
 */
package com.elmedor.mppoker;

public enum PKRGraphicsQuality {
  PKRGQ_High(mppokerJNI.PKRGQ_High_get()),
  PKRGQ_Medium(mppokerJNI.PKRGQ_Medium_get()),
  PKRGQ_Low(mppokerJNI.PKRGQ_Low_get());

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Compares swigValue, not ordinal; an unmatched int becomes PKRGQ_High, the highest quality,
   * rather than an error.
   */
  public static PKRGraphicsQuality swigToEnum(int swigValue) {
    PKRGraphicsQuality[] swigValues = PKRGraphicsQuality.class.getEnumConstants();
    for (PKRGraphicsQuality swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    // unknown values fall back to the first constant
    return swigValues[0];
  }

  @SuppressWarnings("unused")
  private PKRGraphicsQuality() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private PKRGraphicsQuality(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private PKRGraphicsQuality(PKRGraphicsQuality swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
