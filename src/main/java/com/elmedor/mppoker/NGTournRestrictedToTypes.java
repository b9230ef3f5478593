/*
 * Gives the tournament restriction setting a typed Java form; each of the four constants stores
 * the integer its mppokerJNI getter returned at class initialization.
 */
package com.elmedor.mppoker;

public enum NGTournRestrictedToTypes {
  RestrictedTo_None(mppokerJNI.RestrictedTo_None_get()),
  RestrictedTo_Male(mppokerJNI.RestrictedTo_Male_get()),
  RestrictedTo_Female(mppokerJNI.RestrictedTo_Female_get()),
  RestrictedTo_Last(mppokerJNI.RestrictedTo_Last_get());

  public final int swigValue() {
    return swigValue;
  }

  // Falls back to the first constant when no value matches
  public static NGTournRestrictedToTypes swigToEnum(int swigValue) {
    NGTournRestrictedToTypes[] swigValues = NGTournRestrictedToTypes.class.getEnumConstants();
    // Compares with ==, so matching is exact on the int; for an input equal to the value of
    // RestrictedTo_Female, the loop passes None and Male (if they hold other values) before
    // returning Female.
    for (NGTournRestrictedToTypes swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    return swigValues[0];
  }

  @SuppressWarnings("unused")
  private NGTournRestrictedToTypes() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private NGTournRestrictedToTypes(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private NGTournRestrictedToTypes(NGTournRestrictedToTypes swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
