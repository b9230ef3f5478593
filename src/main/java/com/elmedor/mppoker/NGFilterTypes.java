/*
 * Maps filter kinds to integer codes fetched from native getters when the enum loads. It converts
 * both ways: swigValue returns the code, and swigToEnum looks up the constant by scanning.
 */
package com.elmedor.mppoker;

public enum NGFilterTypes {
  NGFilter_GameType(mppokerJNI.NGFilter_GameType_get()),
  NGFilter_TableSize(mppokerJNI.NGFilter_TableSize_get()),
  NGFilter_Speed(mppokerJNI.NGFilter_Speed_get()),
  NGFilter_TableNum(mppokerJNI.NGFilter_TableNum_get()),
  NGFilter_Last(mppokerJNI.NGFilter_Last_get());
  
  public final int swigValue() {
    return swigValue;
  }
  
  /**
   * Checks constants in declaration order. A duplicate code therefore resolves to the first
   * matching constant.
   */
  public static NGFilterTypes swigToEnum(int swigValue) {
    NGFilterTypes[] swigValues = NGFilterTypes.class.getEnumConstants();
    for (NGFilterTypes swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    // unknown values fall back to the first constant
    return swigValues[0];
  }
  
  @SuppressWarnings("unused")
  private NGFilterTypes() {
    this.swigValue = SwigNext.next++;
  }
  
  /**
   * Advances the shared counter to value+1; an explicit code of 2 makes the next implicit code 3.
   */
  @SuppressWarnings("unused")
  private NGFilterTypes(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }
  
  @SuppressWarnings("unused")
  private NGFilterTypes(NGFilterTypes swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }
  
  private final int swigValue;
  
  /**
   * Counter kept in a nested class, because enum constructors cannot use the enum's own statics.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}
