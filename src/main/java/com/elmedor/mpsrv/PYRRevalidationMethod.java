/*
 * Converts revalidation methods to int codes and back (None 0, ChallengeQuestions 1, SMS 2),
 * numbering them from the shared counter in declaration order.
 */
package com.elmedor.mpsrv;

public enum PYRRevalidationMethod {
  PYRRV_None,
  PYRRV_ChallengeQuestions,
  PYRRV_SMS;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * A code outside 0 to 2 returns None, the first constant, rather than null.
   */
  public static PYRRevalidationMethod swigToEnum(int swigValue) {
    PYRRevalidationMethod[] swigValues = PYRRevalidationMethod.class.getEnumConstants();
    for (PYRRevalidationMethod swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    return swigValues[0];
  }

  /**
   * Reads the counter and then increments it, so the order of declaration alone fixes these codes.
   */
  private PYRRevalidationMethod() {
    this.swigValue = SwigNext.next++;
  }

  private PYRRevalidationMethod(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  private PYRRevalidationMethod(PYRRevalidationMethod swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
