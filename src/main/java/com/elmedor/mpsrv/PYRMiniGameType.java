/*
 * Maps eight mini-game kinds to the integers 0 to 7, and swigToEnum() turns an integer back into
 * its constant with a first-match scan.
 */
package com.elmedor.mpsrv;

public enum PYRMiniGameType {
  PYRMT_None(0),
  PYRMT_TheDeal(1),
  PYRMT_SingleReel(2),
  PYRMT_PickAnObject(3),
  PYRMT_BonusWheel(4),
  PYRMT_FixedPrize(5),
  PYRMT_MatchDayMillions(6),
  PYRMT_TheDeal2(7);

  private final int swigValue;

  public final int swigValue() {
    return swigValue;
  }

  public static PYRMiniGameType swigToEnum(int swigValue) {
    PYRMiniGameType[] swigValues = PYRMiniGameType.class.getEnumConstants();
    for (PYRMiniGameType swigEnum : swigValues)
      if (swigEnum.swigValue() == swigValue)
        return swigEnum;
    // Integers outside 0 to 7 resolve to PYRMT_None rather than raising an error.
    return swigValues[0];
  }

  private PYRMiniGameType() {
    this.swigValue = SwigNext.next++;
  }

  private PYRMiniGameType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  private PYRMiniGameType(PYRMiniGameType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  /**
   * A static holder class keeps the counter available while the enum's constants are still being
   * built.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}
