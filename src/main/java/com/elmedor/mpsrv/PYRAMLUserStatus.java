/*
 * Nine user statuses numbered 0 to 8 without gaps, converted to and from native ints through
 * swigValue() and swigToEnum().
 */
package com.elmedor.mpsrv;

public enum PYRAMLUserStatus {
  PYRAML_Unknown(0),
  PYRAML_NoThresholdReached(1),
  PYRAML_ThresholdReached(2),
  PYRAML_Suspended(3),
  PYRAML_DocumentsUploaded(4),
  PYRAML_DocumentsUploadedWithThresholdReached(5),
  PYRAML_DocumentsUploadedWithSuspention(6),
  PYRAML_SuspendedByAgent(7),
  PYRAML_Verified(8);

  public final int swigValue() {
    return swigValue;
  }

  public static PYRAMLUserStatus swigToEnum(int swigValue) {
    PYRAMLUserStatus[] swigValues = PYRAMLUserStatus.class.getEnumConstants();
    // Each constant sits at the index equal to its number, so 0 to 8 return here; 9, for example,
    // goes through the loop and ends as PYRAML_Unknown.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (PYRAMLUserStatus swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    // Unknown values fall back to the first constant
    return swigValues[0];
  }

  @SuppressWarnings("UnusedDeclaration")
  private PYRAMLUserStatus() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("UnusedDeclaration")
  private PYRAMLUserStatus(int swigValue) {
    this.swigValue = swigValue;
    // Records the next free number so that an unnumbered constant declared after this one
    // continues the sequence.
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("UnusedDeclaration")
  private PYRAMLUserStatus(PYRAMLUserStatus swigEnum) {
    // Copies another constant's number, so two constants can share a value.
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
