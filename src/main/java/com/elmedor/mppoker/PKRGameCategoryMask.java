/*
 * Pairs game category mask constants with int codes from mppokerJNI getters. swigValue() gives a
 * constant's code, and swigToEnum(int) maps a code back by exact equality.
 */
package com.elmedor.mppoker;

public enum PKRGameCategoryMask {
  PKRGCM_All(mppokerJNI.PKRGCM_All_get()),
  PKRGCM_Cash(mppokerJNI.PKRGCM_Cash_get()),
  PKRGCM_SNG(mppokerJNI.PKRGCM_SNG_get()),
  PKRGCM_MTT(mppokerJNI.PKRGCM_MTT_get()),
  PKRGCM_Other(mppokerJNI.PKRGCM_Other_get());

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Matching is by exact equality, not by bits. Any int equal to no single constant's value,
   * whatever bits it has set, comes back as PKRGCM_All, the first constant.
   */
  public static PKRGameCategoryMask swigToEnum(int swigValue) {
    PKRGameCategoryMask[] swigValues = PKRGameCategoryMask.class.getEnumConstants();
    for (PKRGameCategoryMask swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    // Unknown values fall back to the first constant
    return swigValues[0];
  }

  @SuppressWarnings("unused")
  private PKRGameCategoryMask() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private PKRGameCategoryMask(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private PKRGameCategoryMask(PKRGameCategoryMask swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  /**
   * The only per-constant state. It is set from the getter in the int constructor.
   */
  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
