/*
 * Typed wrapper for the table-count integers from mppokerJNI. Every constant's value is read from
 * its getter at class initialization, and swigToEnum reverses the mapping by a linear search.
 */
package com.elmedor.mppoker;

public enum NGTableNumTypes {
  NGTableNum_HeadToHead(mppokerJNI.NGTableNum_HeadToHead_get()),
  NGTableNum_Single(mppokerJNI.NGTableNum_Single_get()),
  NGTableNum_Multi(mppokerJNI.NGTableNum_Multi_get()),
  NGTableNum_Last(mppokerJNI.NGTableNum_Last_get());

  public final int swigValue() {
    return swigValue;
  }

  // Falls back to the first constant when no value matches
  public static NGTableNumTypes swigToEnum(int swigValue) {
    // The loop checks up to all four entries in the order HeadToHead, Single, Multi, Last,
    // stopping at the first equal integer.
    NGTableNumTypes[] swigValues = NGTableNumTypes.class.getEnumConstants();
    for (NGTableNumTypes swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    return swigValues[0];
  }

  @SuppressWarnings("unused")
  private NGTableNumTypes() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private NGTableNumTypes(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private NGTableNumTypes(NGTableNumTypes swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
