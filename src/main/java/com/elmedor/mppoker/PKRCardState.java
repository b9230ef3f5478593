/*
 * Enumerates card states, tying each constant to an int code from its mppokerJNI getter.
 * swigValue() converts a constant to its code, and swigToEnum(int) converts a code back by exact
 * match.
 */
package com.elmedor.mppoker;

public enum PKRCardState {
  /**
   * Unlike rank and suit, there is no unknown entry here. PKRCS_Normal is first, so swigToEnum
   * reads any unmatched code as PKRCS_Normal.
   */
  PKRCS_Normal(mppokerJNI.PKRCS_Normal_get()),
  PKRCS_Discardable(mppokerJNI.PKRCS_Discardable_get()),
  PKRCS_Selectable(mppokerJNI.PKRCS_Selectable_get()),
  PKRCS_Folded(mppokerJNI.PKRCS_Folded_get()),
  PKRCS_FoldedButShown(mppokerJNI.PKRCS_FoldedButShown_get()),
  PKRCS_CashedOut(mppokerJNI.PKRCS_CashedOut_get());

  public final int swigValue() {
    return swigValue;
  }

  public static PKRCardState swigToEnum(int swigValue) {
    PKRCardState[] swigValues = PKRCardState.class.getEnumConstants();
    for (PKRCardState swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    // Unknown values fall back to the first constant
    return swigValues[0];
  }

  @SuppressWarnings("unused")
  private PKRCardState() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private PKRCardState(int swigValue) {
    // For example, a getter returning 3 leaves the counter at 4.
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private PKRCardState(PKRCardState swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  /**
   * Compared for equality in swigToEnum. Codes are not assumed to run in declaration order.
   */
  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
