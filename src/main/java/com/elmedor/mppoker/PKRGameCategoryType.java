/*
 * Pairs game category constants with int codes from mppokerJNI getters. swigValue() returns a
 * constant's code, and swigToEnum(int) finds the constant whose code is equal, scanning in
 * declaration order.
 */
package com.elmedor.mppoker;

public enum PKRGameCategoryType {
  PKRGC_Cash(mppokerJNI.PKRGC_Cash_get()),
  PKRGC_MTT(mppokerJNI.PKRGC_MTT_get()),
  PKRGC_SNG(mppokerJNI.PKRGC_SNG_get()),
  PKRGC_SAG(mppokerJNI.PKRGC_SAG_get()),
  PKRGC_Zoom(mppokerJNI.PKRGC_Zoom_get()),
  PKRGC_SFN(mppokerJNI.PKRGC_SFN_get()),
  PKRGC_Table(mppokerJNI.PKRGC_Table_get()),
  PKRGC_PPP(mppokerJNI.PKRGC_PPP_get());

  public final int swigValue() {
    return swigValue;
  }

  /**
   * There is no unknown entry, so an unmatched code falls back to PKRGC_Cash. A caller cannot tell
   * a real cash code from an unrecognized one by the result alone.
   */
  public static PKRGameCategoryType swigToEnum(int swigValue) {
    PKRGameCategoryType[] swigValues = PKRGameCategoryType.class.getEnumConstants();
    for (PKRGameCategoryType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    // Unknown values fall back to the first constant
    return swigValues[0];
  }

  @SuppressWarnings("unused")
  private PKRGameCategoryType() {
    this.swigValue = SwigNext.next++;
  }

  /**
   * Used by all eight constants above. The counter ends one past the code of the last one built,
   * PKRGC_PPP.
   */
  @SuppressWarnings("unused")
  private PKRGameCategoryType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private PKRGameCategoryType(PKRGameCategoryType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
