/*
 * Maps table-size settings to the integers used by mppokerJNI and back. Each constant fetches its
 * integer from a static mppokerJNI getter while the enum class initializes, and stores it through
 * the one-argument constructor. swigValue() hands that integer out, and swigToEnum turns an
 * integer back into a constant by scanning every constant in declaration order.
 */
package com.elmedor.mppoker;

public enum NGMaxTableSizeTypes {
  NGMaxTableSize_TwoMax(mppokerJNI.NGMaxTableSize_TwoMax_get()),
  NGMaxTableSize_ThreeMax(mppokerJNI.NGMaxTableSize_ThreeMax_get()),
  NGMaxTableSize_FourMax(mppokerJNI.NGMaxTableSize_FourMax_get()),
  NGMaxTableSize_FiveMax(mppokerJNI.NGMaxTableSize_FiveMax_get()),
  NGMaxTableSize_SixMax(mppokerJNI.NGMaxTableSize_SixMax_get()),
  NGMaxTableSize_SevenMax(mppokerJNI.NGMaxTableSize_SevenMax_get()),
  NGMaxTableSize_EightMax(mppokerJNI.NGMaxTableSize_EightMax_get()),
  NGMaxTableSize_NineMax(mppokerJNI.NGMaxTableSize_NineMax_get()),
  NGMaxTableSize_TenMax(mppokerJNI.NGMaxTableSize_TenMax_get()),
  NGMaxTableSize_Last(mppokerJNI.NGMaxTableSize_Last_get());

  public final int swigValue() {
    return swigValue;
  }

  // Falls back to the first constant when no value matches
  public static NGMaxTableSizeTypes swigToEnum(int swigValue) {
    // getEnumConstants yields the constants in declaration order, so if two getters return the
    // same integer, the earlier constant (for example TwoMax before ThreeMax) is the one returned.
    NGMaxTableSizeTypes[] swigValues = NGMaxTableSizeTypes.class.getEnumConstants();
    for (NGMaxTableSizeTypes swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    return swigValues[0];
  }

  @SuppressWarnings("unused")
  private NGMaxTableSizeTypes() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private NGMaxTableSizeTypes(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private NGMaxTableSizeTypes(NGMaxTableSizeTypes swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
