/*
 * Maps each net deposit limit group to a fixed int code and back; constants without an explicit
 * code are numbered from a shared counter in declaration order, so Unknown is 0 and ExistingUser
 * is 3.
 */
package com.elmedor.mpsrv;

public enum PYRNetDepositLimitGroup {
  PYRNDLG_Unknown,
  PYRNDLG_YoungUser,
  PYRNDLG_NewUser,
  PYRNDLG_ExistingUser;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Scans all constants in order; a code with no match, such as 7, falls back to the first
   * constant, Unknown, so the result is never null.
   */
  public static PYRNetDepositLimitGroup swigToEnum(int swigValue) {
    PYRNetDepositLimitGroup[] swigValues = PYRNetDepositLimitGroup.class.getEnumConstants();
    for (PYRNetDepositLimitGroup swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    return swigValues[0];
  }

  private PYRNetDepositLimitGroup() {
    this.swigValue = SwigNext.next++;
  }

  private PYRNetDepositLimitGroup(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  private PYRNetDepositLimitGroup(PYRNetDepositLimitGroup swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
