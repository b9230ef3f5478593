/*
 * Lists mystery-bounty types as constants holding ints read from mppokerJNI getters at class
 * initialization. swigValue() exposes the int and swigToEnum searches the constants to reverse it.
 */
package com.elmedor.mppoker;

public enum PKRMysteryBountyType {
  PKRMBT_None(mppokerJNI.PKRMBT_None_get()),
  PKRMBT_InTheMoney(mppokerJNI.PKRMBT_InTheMoney_get()),
  PKRMBT_LateRegClosed(mppokerJNI.PKRMBT_LateRegClosed_get()),
  PKRMBT_RemainingPlayersNumber(mppokerJNI.PKRMBT_RemainingPlayersNumber_get()),
  PKRMBT_RemainingPlayersPct(mppokerJNI.PKRMBT_RemainingPlayersPct_get()),
  PKRMBT_Phased(mppokerJNI.PKRMBT_Phased_get());

  public final int swigValue() {
    return swigValue;
  }

  /**
   * A value matching no constant is returned as PKRMBT_None.
   */
  public static PKRMysteryBountyType swigToEnum(int swigValue) {
    PKRMysteryBountyType[] swigValues = PKRMysteryBountyType.class.getEnumConstants();
    for (PKRMysteryBountyType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    // unknown values fall back to the first constant
    return swigValues[0];
  }

  @SuppressWarnings("unused")
  private PKRMysteryBountyType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private PKRMysteryBountyType(int swigValue) {
    this.swigValue = swigValue;
    // The counter ends one past PKRMBT_Phased's value once all constants are built.
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private PKRMysteryBountyType(PKRMysteryBountyType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
