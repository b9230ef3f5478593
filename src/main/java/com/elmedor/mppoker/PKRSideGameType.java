/*
 * Exposes five integer codes from mppokerJNI getters as constants, fixed at class initialization.
 * Conversion runs both ways: swigValue() goes from constant to integer, and swigToEnum goes from
 * integer to constant.
 */
package com.elmedor.mppoker;

public enum PKRSideGameType {
  PKRSG_None(mppokerJNI.PKRSG_None_get()),
  PKRSG_CardMatch(mppokerJNI.PKRSG_CardMatch_get()),
  PKRSG_SuitRace(mppokerJNI.PKRSG_SuitRace_get()),
  PKRSG_PokerSideBet(mppokerJNI.PKRSG_PokerSideBet_get()),
  PKRSG_PokerExternalContent(mppokerJNI.PKRSG_PokerExternalContent_get());

  public final int swigValue() {
    return swigValue;
  }

  public static PKRSideGameType swigToEnum(int swigValue) {
    PKRSideGameType[] swigValues = PKRSideGameType.class.getEnumConstants();
    for (PKRSideGameType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    // Unknown values fall back to the first constant
    return swigValues[0];
  }

  @SuppressWarnings("unused")
  private PKRSideGameType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private PKRSideGameType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private PKRSideGameType(PKRSideGameType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * Sits in a nested class so the constructors can update it while the constants are still being
   * created, which a static field of the enum itself would not allow.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}
