/*
 * Defines three timed-tournament types with ints read from mppokerJNI getters during class
 * initialization; swigValue() returns a constant's int, and swigToEnum maps an int back by
 * scanning in declaration order.
 */
package com.elmedor.mppoker;

public enum PKRTimedTournType {
  /**
   * First in declaration order, so swigToEnum yields PKRTT_None for any int that no constant
   * carries.
   */
  PKRTT_None(mppokerJNI.PKRTT_None_get()),
  PKRTT_StopBasedOnLevel(mppokerJNI.PKRTT_StopBasedOnLevel_get()),
  PKRTT_StopBasedOnMinutes(mppokerJNI.PKRTT_StopBasedOnMinutes_get());

  public final int swigValue() {
    return swigValue;
  }

  public static PKRTimedTournType swigToEnum(int swigValue) {
    PKRTimedTournType[] swigValues = PKRTimedTournType.class.getEnumConstants();
    for (PKRTimedTournType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    // Unknown values fall back to the first constant
    return swigValues[0];
  }

  @SuppressWarnings("unused")
  private PKRTimedTournType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private PKRTimedTournType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private PKRTimedTournType(PKRTimedTournType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * Kept in a nested class so the constructors may update it while the enum itself is still
   * initializing.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}
