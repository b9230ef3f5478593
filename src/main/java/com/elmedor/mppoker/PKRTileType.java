/*
 * Defines three tile kinds whose ints come from mppokerJNI getters when the enum class
 * initializes; swigValue() gives a constant's int, and swigToEnum maps an int back by checking the
 * three constants in declaration order.
 */
package com.elmedor.mppoker;

public enum PKRTileType {
  /**
   * At index 0, so swigToEnum returns it for any int that matches no constant.
   */
  PKRT_Unknown(mppokerJNI.PKRT_Unknown_get()),
  PKRT_Game(mppokerJNI.PKRT_Game_get()),
  PKRT_Shortcut(mppokerJNI.PKRT_Shortcut_get());

  public final int swigValue() {
    return swigValue;
  }

  public static PKRTileType swigToEnum(int swigValue) {
    PKRTileType[] swigValues = PKRTileType.class.getEnumConstants();
    for (PKRTileType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    // Unknown values fall back to the first constant
    return swigValues[0];
  }

  @SuppressWarnings("unused")
  private PKRTileType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private PKRTileType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private PKRTileType(PKRTileType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
