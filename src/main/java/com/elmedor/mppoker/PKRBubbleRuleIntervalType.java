/*
 * Gives the units in which a bubble rule interval is counted, per hand or per minute. Each
 * constant carries an integer code from mppokerJNI read at class initialization; swigToEnum maps a
 * code back and swigValue() reads it.
 */
package com.elmedor.mppoker;

public enum PKRBubbleRuleIntervalType {
  PKRBRI_Unknown(mppokerJNI.PKRBRI_Unknown_get()),
  PKRBRI_Hand(mppokerJNI.PKRBRI_Hand_get()),
  PKRBRI_Minute(mppokerJNI.PKRBRI_Minute_get());

  public final int swigValue() {
    return swigValue;
  }

  public static PKRBubbleRuleIntervalType swigToEnum(int swigValue) {
    PKRBubbleRuleIntervalType[] swigValues = PKRBubbleRuleIntervalType.class.getEnumConstants();
    for (PKRBubbleRuleIntervalType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    // No match returns PKRBRI_Unknown, the first declared constant, with no exception thrown.
    return swigValues[0];
  }

  @SuppressWarnings("unused")
  private PKRBubbleRuleIntervalType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private PKRBubbleRuleIntervalType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private PKRBubbleRuleIntervalType(PKRBubbleRuleIntervalType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
