/*
 * Eleven account-validation events numbered 0 to 10 in order. swigValue() supplies the native int
 * and swigToEnum() turns a native int back into a constant.
 */
package com.elmedor.mpsrv;

public enum PYRAccountValidationEventType {
  PYRAVE_None(0),
  PYRAVE_WaitDocs(1),
  PYRAVE_WaitBA(2),
  PYRAVE_SuspendedByDocs(3),
  PYRAVE_SuspendedByBA(4),
  PYRAVE_ClosedByDocs(5),
  PYRAVE_WaitAvc(6),
  PYRAVE_SuspendedByAvc(7),
  PYRAVE_ClosedByAvc(8),
  PYRAVE_DocsMismatch(9),
  PYRAVE_DocsMismatchCorrected(10);

  public final int swigValue() {
    return swigValue;
  }

  public static PYRAccountValidationEventType swigToEnum(int swigValue) {
    PYRAccountValidationEventType[] swigValues = PYRAccountValidationEventType.class.getEnumConstants();
    // Index and number coincide for all eleven constants, so known values return here. 11 or a
    // negative number skip to the loop and end as PYRAVE_None.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (PYRAccountValidationEventType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    // Unknown values fall back to the first constant
    return swigValues[0];
  }

  @SuppressWarnings("UnusedDeclaration")
  private PYRAccountValidationEventType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("UnusedDeclaration")
  private PYRAccountValidationEventType(int swigValue) {
    // The explicit number wins, and the counter moves to one past it.
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("UnusedDeclaration")
  private PYRAccountValidationEventType(PYRAccountValidationEventType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * Counter used by the no-argument constructor; it sits in a nested class because enum
   * constructors may not read the enum's own mutable statics.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}
