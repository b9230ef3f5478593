/*
 * Maps reward types to int codes: Unknown takes 0 from the counter, and Stars is set explicitly to
 * 2.
 */
package com.elmedor.mpsrv;

public enum PYRRewardType {
  PYRRT_Unknown,
  PYRRT_Stars(2);

  public final int swigValue() {
    return swigValue;
  }

  /**
   * No constant has code 1, so 1, like any other unmatched code, returns Unknown.
   */
  public static PYRRewardType swigToEnum(int swigValue) {
    PYRRewardType[] swigValues = PYRRewardType.class.getEnumConstants();
    for (PYRRewardType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    return swigValues[0];
  }

  private PYRRewardType() {
    this.swigValue = SwigNext.next++;
  }

  private PYRRewardType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  private PYRRewardType(PYRRewardType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
