/*
 * Names eight integer codes obtained from mppokerJNI getters as constants. Each value is set once
 * when the enum loads. swigValue() and swigToEnum convert between constants and those integers in
 * each direction.
 */
package com.elmedor.mppoker;

public enum PKRTileElementType {
  PKRI_Unknown(mppokerJNI.PKRI_Unknown_get()),
  PKRI_Text(mppokerJNI.PKRI_Text_get()),
  PKRI_TextBold(mppokerJNI.PKRI_TextBold_get()),
  PKRI_TextLarge(mppokerJNI.PKRI_TextLarge_get()),
  PKRI_TextLargeBold(mppokerJNI.PKRI_TextLargeBold_get()),
  PKRI_LabelOne(mppokerJNI.PKRI_LabelOne_get()),
  PKRI_LabelTwo(mppokerJNI.PKRI_LabelTwo_get()),
  PKRI_Image(mppokerJNI.PKRI_Image_get());

  public final int swigValue() {
    return swigValue;
  }

  public static PKRTileElementType swigToEnum(int swigValue) {
    // Searches every constant on each call; an integer no constant holds returns PKRI_Unknown, the
    // first declared.
    PKRTileElementType[] swigValues = PKRTileElementType.class.getEnumConstants();
    for (PKRTileElementType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    // Unknown values fall back to the first constant
    return swigValues[0];
  }

  @SuppressWarnings("unused")
  private PKRTileElementType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private PKRTileElementType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private PKRTileElementType(PKRTileElementType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  /**
   * Fixed per constant at construction, and the only data swigToEnum compares against.
   */
  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
