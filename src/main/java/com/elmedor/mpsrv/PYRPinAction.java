/*
 * Encodes a pin action as an int code, Disable 0 and Enable 1, and decodes it again.
 */
package com.elmedor.mpsrv;

public enum PYRPinAction {
  PYRPA_Disable,
  PYRPA_Enable;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Only 0 and 1 match; any other code, such as 2, returns Disable.
   */
  public static PYRPinAction swigToEnum(int swigValue) {
    PYRPinAction[] swigValues = PYRPinAction.class.getEnumConstants();
    for (PYRPinAction swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    return swigValues[0];
  }

  private PYRPinAction() {
    this.swigValue = SwigNext.next++;
  }

  private PYRPinAction(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  private PYRPinAction(PYRPinAction swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  /**
   * Fixed at construction, so a constant's code cannot change once the enum is initialized.
   */
  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
