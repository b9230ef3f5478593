/*
 * Maps eleven integer codes, each read from a mppokerJNI getter when the enum is initialized, onto
 * constants. swigValue() gives a constant's code, and swigToEnum scans the constants to translate
 * a code back.
 */
package com.elmedor.mppoker;

public enum PKRTableBuyInType {
  PKRTBT_Unknown(mppokerJNI.PKRTBT_Unknown_get()),
  PKRTBT_TableType(mppokerJNI.PKRTBT_TableType_get()),
  PKRTBT_SeatFinder(mppokerJNI.PKRTBT_SeatFinder_get()),
  PKRTBT_Zoom(mppokerJNI.PKRTBT_Zoom_get()),
  PKRTBT_SNG_Regen(mppokerJNI.PKRTBT_SNG_Regen_get()),
  PKRTBT_SAG(mppokerJNI.PKRTBT_SAG_get()),
  PKRTBT_CashTable(mppokerJNI.PKRTBT_CashTable_get()),
  PKRTBT_ZoomTable(mppokerJNI.PKRTBT_ZoomTable_get()),
  PKRTBT_PPPEntry(mppokerJNI.PKRTBT_PPPEntry_get()),
  PKRTBT_HomeGameTable(mppokerJNI.PKRTBT_HomeGameTable_get()),
  PKRTBT_HomeGameTourn(mppokerJNI.PKRTBT_HomeGameTourn_get());

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Translates an integer by comparing it with every constant in declaration order. An unmatched
   * integer becomes PKRTBT_Unknown, and a shared value picks the earliest constant.
   */
  public static PKRTableBuyInType swigToEnum(int swigValue) {
    PKRTableBuyInType[] swigValues = PKRTableBuyInType.class.getEnumConstants();
    for (PKRTableBuyInType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    // Unknown values fall back to the first constant
    return swigValues[0];
  }

  @SuppressWarnings("unused")
  private PKRTableBuyInType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private PKRTableBuyInType(int swigValue) {
    this.swigValue = swigValue;
    // Leaves the shared counter at one past this value, so a constant declared afterwards with no
    // argument would follow on; 7 makes the counter 8.
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private PKRTableBuyInType(PKRTableBuyInType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
