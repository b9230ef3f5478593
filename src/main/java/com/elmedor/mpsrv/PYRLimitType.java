/*
 * Gives each limit kind a fixed integer, from -1 for PYRLT_Undefined up to 11. swigValue() returns
 * that integer, and swigToEnum() maps an integer back by scanning the constants in order.
 */
package com.elmedor.mpsrv;

public enum PYRLimitType {
  PYRLT_Undefined(-1),
  PYRLT_DailyDepositLimit(0),
  PYRLT_WeeklyDepositLimit(1),
  PYRLT_MonthlyDepositLimit(2),
  PYRLT_DailyLoginLimit(3),
  PYRLT_WeeklyLoginLimit(4),
  PYRLT_MonthlyLoginLimit(5),
  PYRLT_AutoWithdrawalLimit(6),
  PYRLT_DailyNetDepositLimit(7),
  PYRLT_MonthlyNetDepositLimit(8),
  PYRLT_SportAccumulatedLimit(9),
  PYRLT_PokerTimeLimit(10),
  PYRLT_PokerAccumulatedBuyIn(11);

  private final int swigValue;

  public final int swigValue() {
    return swigValue;
  }

  public static PYRLimitType swigToEnum(int swigValue) {
    PYRLimitType[] swigValues = PYRLimitType.class.getEnumConstants();
    for (PYRLimitType swigEnum : swigValues)
      if (swigEnum.swigValue() == swigValue)
        return swigEnum;
    // PYRLT_Undefined comes first, so an unknown integer such as 12 maps to it rather than to the
    // constant for 0, PYRLT_DailyDepositLimit.
    return swigValues[0];
  }

  private PYRLimitType() {
    this.swigValue = SwigNext.next++;
  }

  private PYRLimitType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  private PYRLimitType(PYRLimitType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private static class SwigNext {
    private static int next = 0;
  }
}
