/*
 * Maps buy-in kinds to integer codes that are read from native getters when the enum loads.
 * swigValue converts a constant to its code, and swigToEnum converts a code back by linear search.
 */
package com.elmedor.mppoker;

public enum NGBuyInTypes {
  NGBuyIn_None(mppokerJNI.NGBuyIn_None_get()),
  NGBuyIn_Cash(mppokerJNI.NGBuyIn_Cash_get()),
  NGBuyIn_FPP(mppokerJNI.NGBuyIn_FPP_get()),
  NGBuyIn_FreeRoll(mppokerJNI.NGBuyIn_FreeRoll_get()),
  NGBuyIn_Last(mppokerJNI.NGBuyIn_Last_get());
  
  public final int swigValue() {
    return swigValue;
  }
  
  /**
   * If two constants share a code, the scan returns the earlier one.
   */
  public static NGBuyInTypes swigToEnum(int swigValue) {
    NGBuyInTypes[] swigValues = NGBuyInTypes.class.getEnumConstants();
    for (NGBuyInTypes swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    // unknown values fall back to the first constant
    return swigValues[0];
  }
  
  @SuppressWarnings("unused")
  private NGBuyInTypes() {
    this.swigValue = SwigNext.next++;
  }
  
  /**
   * Records value+1 as the next code, so a later no-argument constant would follow on. For
   * example, a code of 3 sets next to 4.
   */
  @SuppressWarnings("unused")
  private NGBuyInTypes(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }
  
  @SuppressWarnings("unused")
  private NGBuyInTypes(NGBuyInTypes swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }
  
  private final int swigValue;
  
  /**
   * A separate holder is needed because enum constructors cannot touch the enum's own static
   * fields.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}
