/*
 * Two reinstatement kinds, 0 and 1, mapped to native ints by swigValue() and back by swigToEnum().
 */
package com.elmedor.mpsrv;

public enum PYRAccountReinstateType {
  PYRART_SelfExclusion(0),
  PYRART_BanByRegulator(1);

  public final int swigValue() {
    return swigValue;
  }

  public static PYRAccountReinstateType swigToEnum(int swigValue) {
    PYRAccountReinstateType[] swigValues = PYRAccountReinstateType.class.getEnumConstants();
    // 0 and 1 resolve by index here. Any other number, such as 2, fails the bounds check, and the
    // loop then finds nothing, so the result is PYRART_SelfExclusion.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (PYRAccountReinstateType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    // Unknown values fall back to the first constant
    return swigValues[0];
  }

  @SuppressWarnings("UnusedDeclaration")
  private PYRAccountReinstateType() {
    // Numbers the constant from SwigNext.next and then advances the counter.
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("UnusedDeclaration")
  private PYRAccountReinstateType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("UnusedDeclaration")
  private PYRAccountReinstateType(PYRAccountReinstateType swigEnum) {
    // Reuses the number of the given constant and advances the counter past it.
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
