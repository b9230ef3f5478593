/*
 * Lists the tournament auto-rebuy kinds, each carrying an integer code read from mppokerJNI when
 * the class loads; swigToEnum scans the constants to map a code back, defaulting to
 * PKRARIT_Whenever.
 */
package com.elmedor.mppoker;

public enum PKRAutoRebuyTypeInTourn {
  PKRARIT_Whenever(mppokerJNI.PKRARIT_Whenever_get()),
  PKRARIT_Single(mppokerJNI.PKRARIT_Single_get()),
  PKRARIT_Double(mppokerJNI.PKRARIT_Double_get());

  public final int swigValue() {
    return swigValue;
  }

  public static PKRAutoRebuyTypeInTourn swigToEnum(int swigValue) {
    PKRAutoRebuyTypeInTourn[] swigValues = PKRAutoRebuyTypeInTourn.class.getEnumConstants();
    for (PKRAutoRebuyTypeInTourn swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    return swigValues[0];
  }

  @SuppressWarnings("unused")
  private PKRAutoRebuyTypeInTourn() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private PKRAutoRebuyTypeInTourn(int swigValue) {
    this.swigValue = swigValue;
    // Keeps the counter one past the latest explicit code. For example, a getter returning 2
    // leaves next at 3, which a following no-argument constant would take.
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private PKRAutoRebuyTypeInTourn(PKRAutoRebuyTypeInTourn swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
