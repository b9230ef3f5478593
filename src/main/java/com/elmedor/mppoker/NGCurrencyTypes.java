/*
 * Maps currency kinds to integer codes read from native getters when the enum loads. swigValue
 * gives a constant's code, and swigToEnum finds the constant for a code by scanning all constants
 * in declaration order.
 */
package com.elmedor.mppoker;

public enum NGCurrencyTypes {
  NGCurrency_None(mppokerJNI.NGCurrency_None_get()),
  NGCurrency_USD(mppokerJNI.NGCurrency_USD_get()),
  NGCurrency_EUR(mppokerJNI.NGCurrency_EUR_get()),
  NGCurrency_GBP(mppokerJNI.NGCurrency_GBP_get()),
  NGCurrency_CAD(mppokerJNI.NGCurrency_CAD_get()),
  NGCurrency_INR(mppokerJNI.NGCurrency_INR_get()),
  NGCurrency_Last(mppokerJNI.NGCurrency_Last_get());
  
  public final int swigValue() {
    return swigValue;
  }
  
  /**
   * A linear scan over the constants. When two constants share a code, the earlier-declared one
   * wins.
   */
  public static NGCurrencyTypes swigToEnum(int swigValue) {
    NGCurrencyTypes[] swigValues = NGCurrencyTypes.class.getEnumConstants();
    for (NGCurrencyTypes swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    // unknown values fall back to the first constant
    return swigValues[0];
  }
  
  @SuppressWarnings("unused")
  private NGCurrencyTypes() {
    this.swigValue = SwigNext.next++;
  }
  
  /**
   * Sets the counter to value+1, so an implicitly numbered constant placed next would get the
   * following code; a code of 5 makes it 6.
   */
  @SuppressWarnings("unused")
  private NGCurrencyTypes(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }
  
  @SuppressWarnings("unused")
  private NGCurrencyTypes(NGCurrencyTypes swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }
  
  private final int swigValue;
  
  /**
   * Holds the counter outside the enum, because enum constructors may not read the enum's own
   * static fields.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}
