/*
 * Maps request triggers to int codes and back. The counter here starts at -1, giving Undefined -1,
 * Explicit 0, OnLogin 1 and OnLogout 2.
 */
package com.elmedor.mpsrv;

public enum PYRRequestTrigger {
  PYRRTR_Undefined,
  PYRRTR_Explicit,
  PYRRTR_OnLogin,
  PYRRTR_OnLogout;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * An unmatched code, such as 3, resolves to Undefined.
   */
  public static PYRRequestTrigger swigToEnum(int swigValue) {
    PYRRequestTrigger[] swigValues = PYRRequestTrigger.class.getEnumConstants();
    for (PYRRequestTrigger swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    return swigValues[0];
  }

  private PYRRequestTrigger() {
    this.swigValue = SwigNext.next++;
  }

  private PYRRequestTrigger(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  private PYRRequestTrigger(PYRRequestTrigger swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    /**
     * Starting value for the first unnumbered constant; changing it would shift every code in this
     * enum by the same amount.
     */
    private static int next = -1;
  }
}
