/*
 * Maps Stars reward statuses to int codes (Unknown 0, NotOptedIn 1, OptedIn 2, Excluded 3),
 * assigned from the shared counter in declaration order.
 */
package com.elmedor.mpsrv;

public enum PYRStarsRewardStatus {
  PYRRS_Unknown,
  PYRRS_NotOptedIn,
  PYRRS_OptedIn,
  PYRRS_Excluded;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Returns Unknown for any code outside 0 to 3.
   */
  public static PYRStarsRewardStatus swigToEnum(int swigValue) {
    PYRStarsRewardStatus[] swigValues = PYRStarsRewardStatus.class.getEnumConstants();
    for (PYRStarsRewardStatus swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    return swigValues[0];
  }

  private PYRStarsRewardStatus() {
    this.swigValue = SwigNext.next++;
  }

  private PYRStarsRewardStatus(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  /**
   * Copies another constant's code and resets the counter to follow it, so the next unnumbered
   * constant would take that code plus one.
   */
  private PYRStarsRewardStatus(PYRStarsRewardStatus swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
