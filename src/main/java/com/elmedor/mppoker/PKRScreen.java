/*
 * Links five integer codes from mppokerJNI getters to constants. The integers are fixed at class
 * initialization, read back through swigValue(), and converted into constants by a linear search
 * in swigToEnum.
 */
package com.elmedor.mppoker;

public enum PKRScreen {
  PKRS_Unknown(mppokerJNI.PKRS_Unknown_get()),
  PKRS_Home(mppokerJNI.PKRS_Home_get()),
  PKRS_CashGames(mppokerJNI.PKRS_CashGames_get()),
  PKRS_SitAndGo(mppokerJNI.PKRS_SitAndGo_get()),
  PKRS_Tournaments(mppokerJNI.PKRS_Tournaments_get());

  public final int swigValue() {
    return swigValue;
  }

  public static PKRScreen swigToEnum(int swigValue) {
    PKRScreen[] swigValues = PKRScreen.class.getEnumConstants();
    for (PKRScreen swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    // Unknown values fall back to the first constant
    return swigValues[0];
  }

  @SuppressWarnings("unused")
  private PKRScreen() {
    // Draws the value from the shared counter and advances it, so consecutive constants without
    // values get consecutive integers.
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private PKRScreen(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private PKRScreen(PKRScreen swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
