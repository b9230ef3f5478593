/*
 * Holds the auto-rebuy trigger conditions, each bound to an integer code from a mppokerJNI getter
 * at class initialization; swigValue() exposes the code and swigToEnum reverses the mapping,
 * returning PKRARW_Off for unknown codes.
 */
package com.elmedor.mppoker;

public enum PKRAutoRebuyWhen {
  PKRARW_Off(mppokerJNI.PKRARW_Off_get()),
  PKRARW_OutOfChips(mppokerJNI.PKRARW_OutOfChips_get()),
  PKRARW_FallUnderXBigBlinds(mppokerJNI.PKRARW_FallUnderXBigBlinds_get()),
  PKRARW_FallUnderXInitialBuyInPercentage(mppokerJNI.PKRARW_FallUnderXInitialBuyInPercentage_get());

  public final int swigValue() {
    return swigValue;
  }

  public static PKRAutoRebuyWhen swigToEnum(int swigValue) {
    PKRAutoRebuyWhen[] swigValues = PKRAutoRebuyWhen.class.getEnumConstants();
    for (PKRAutoRebuyWhen swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    return swigValues[0];
  }

  @SuppressWarnings("unused")
  private PKRAutoRebuyWhen() {
    // Post-increment hands out the current counter and then advances it, so consecutive
    // no-argument constants would get consecutive codes.
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private PKRAutoRebuyWhen(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private PKRAutoRebuyWhen(PKRAutoRebuyWhen swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
