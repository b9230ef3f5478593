/*
 * Three acceptance-criterion kinds numbered 0 to 2, passed to native code as swigValue() and read
 * back through swigToEnum().
 */
package com.elmedor.mpsrv;

public enum PYRAcceptanceCriterionType {
  PYRAC_AcceptanceCriterionTypeAccepted(0),
  PYRAC_AcceptanceCriterionTypeError(1),
  PYRAC_AcceptanceCriterionTypeInfo(2);

  public final int swigValue() {
    return swigValue;
  }

  public static PYRAcceptanceCriterionType swigToEnum(int swigValue) {
    PYRAcceptanceCriterionType[] swigValues = PYRAcceptanceCriterionType.class.getEnumConstants();
    // With dense numbering every known value hits this index check; 3 exceeds the length of 3 and,
    // after an empty search, becomes PYRAC_AcceptanceCriterionTypeAccepted.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (PYRAcceptanceCriterionType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    // Unknown values fall back to the first constant
    return swigValues[0];
  }

  @SuppressWarnings("UnusedDeclaration")
  private PYRAcceptanceCriterionType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("UnusedDeclaration")
  private PYRAcceptanceCriterionType(int swigValue) {
    // Sets the counter to value+1 so that a following constant without a number would get the next
    // one.
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("UnusedDeclaration")
  private PYRAcceptanceCriterionType(PYRAcceptanceCriterionType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * Holder for the numbering counter; enum constructors cannot touch the enum's own mutable
   * statics.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}
