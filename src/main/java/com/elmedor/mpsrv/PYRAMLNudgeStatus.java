/*
 * Three nudge states numbered 0 to 2. swigValue() gives the int passed to native code and
 * swigToEnum() maps such an int back to a constant.
 */
package com.elmedor.mpsrv;

public enum PYRAMLNudgeStatus {
  PYRA_Hidden(0),
  PYRA_VisibleThresholdReached(1),
  PYRA_VisibleSuspended(2);

  public final int swigValue() {
    return swigValue;
  }

  public static PYRAMLNudgeStatus swigToEnum(int swigValue) {
    PYRAMLNudgeStatus[] swigValues = PYRAMLNudgeStatus.class.getEnumConstants();
    // Numbers 0 to 2 equal their array index and return here; 5 or -1 miss this path, find nothing
    // in the loop and end as PYRA_Hidden.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (PYRAMLNudgeStatus swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    // Unknown values fall back to the first constant
    return swigValues[0];
  }

  @SuppressWarnings("UnusedDeclaration")
  private PYRAMLNudgeStatus() {
    // Takes the number one past the last one assigned, through SwigNext.
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("UnusedDeclaration")
  private PYRAMLNudgeStatus(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("UnusedDeclaration")
  private PYRAMLNudgeStatus(PYRAMLNudgeStatus swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * The counter lives in a nested class because enum constructors may not read the enum's own
   * non-constant static fields.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}
