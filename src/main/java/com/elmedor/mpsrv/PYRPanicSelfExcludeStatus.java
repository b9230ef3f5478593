/*
 * Translates panic self-exclusion states to int codes and back. StatusNone is 0,
 * StatusSelfExcluded 1 and StatusBanned 2, assigned in declaration order from the shared counter.
 */
package com.elmedor.mpsrv;

public enum PYRPanicSelfExcludeStatus {
  PYRPSE_StatusNone,
  PYRPSE_StatusSelfExcluded,
  PYRPSE_StatusBanned;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * A code that matches no constant resolves to StatusNone, the first constant.
   */
  public static PYRPanicSelfExcludeStatus swigToEnum(int swigValue) {
    PYRPanicSelfExcludeStatus[] swigValues = PYRPanicSelfExcludeStatus.class.getEnumConstants();
    for (PYRPanicSelfExcludeStatus swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    return swigValues[0];
  }

  private PYRPanicSelfExcludeStatus() {
    this.swigValue = SwigNext.next++;
  }

  private PYRPanicSelfExcludeStatus(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  private PYRPanicSelfExcludeStatus(PYRPanicSelfExcludeStatus swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * Holds the counter; it is initialized when the first constant's constructor reads it, before
   * any code is assigned.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}
