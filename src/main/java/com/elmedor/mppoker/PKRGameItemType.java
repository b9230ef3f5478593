/*
 * Pairs game item type constants with int codes from mppokerJNI getters. swigValue() yields a
 * constant's code, and swigToEnum(int) resolves a code back to a constant by exact match.
 */
package com.elmedor.mppoker;

public enum PKRGameItemType {
  /**
   * First in declaration order, so swigToEnum returns PKRIT_Unknown for any code that matches no
   * constant. It also returns PKRIT_Unknown for the code its own getter supplies.
   */
  PKRIT_Unknown(mppokerJNI.PKRIT_Unknown_get()),
  PKRIT_RingGame(mppokerJNI.PKRIT_RingGame_get()),
  PKRIT_SitAndGo(mppokerJNI.PKRIT_SitAndGo_get()),
  PKRIT_Tournament(mppokerJNI.PKRIT_Tournament_get()),
  PKRIT_SpinAndGo(mppokerJNI.PKRIT_SpinAndGo_get()),
  PKRIT_Table(mppokerJNI.PKRIT_Table_get()),
  PKRIT_ProgressivePlus(mppokerJNI.PKRIT_ProgressivePlus_get());

  public final int swigValue() {
    return swigValue;
  }

  /**
   * The search stops at the first equal code. The fallback below only runs after all seven
   * constants fail to match.
   */
  public static PKRGameItemType swigToEnum(int swigValue) {
    PKRGameItemType[] swigValues = PKRGameItemType.class.getEnumConstants();
    for (PKRGameItemType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    // Unknown values fall back to the first constant
    return swigValues[0];
  }

  @SuppressWarnings("unused")
  private PKRGameItemType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private PKRGameItemType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private PKRGameItemType(PKRGameItemType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  /**
   * Read by swigValue() and swigToEnum. It never changes once the constant is built.
   */
  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
