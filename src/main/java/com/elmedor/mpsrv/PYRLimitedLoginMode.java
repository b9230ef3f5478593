/*
 * Names four login modes numbered 0 to 3 and converts between constant and number through
 * swigValue() and the linear search in swigToEnum().
 */
package com.elmedor.mpsrv;

public enum PYRLimitedLoginMode {
  PYRLLM_LoggedOut(0),
  PYRLLM_Normal(1),
  PYRLLM_LimitedSMS(2),
  PYRLLM_LimitedEula(3);

  private final int swigValue;

  public final int swigValue() {
    return swigValue;
  }

  public static PYRLimitedLoginMode swigToEnum(int swigValue) {
    PYRLimitedLoginMode[] swigValues = PYRLimitedLoginMode.class.getEnumConstants();
    for (PYRLimitedLoginMode swigEnum : swigValues)
      if (swigEnum.swigValue() == swigValue)
        return swigEnum;
    // Numbers other than 0 to 3 resolve to PYRLLM_LoggedOut, the first constant.
    return swigValues[0];
  }

  private PYRLimitedLoginMode() {
    this.swigValue = SwigNext.next++;
  }

  private PYRLimitedLoginMode(int swigValue) {
    this.swigValue = swigValue;
    // After PYRLLM_LimitedEula(3) is built, the counter stands at 4.
    SwigNext.next = swigValue+1;
  }

  private PYRLimitedLoginMode(PYRLimitedLoginMode swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private static class SwigNext {
    private static int next = 0;
  }
}
