/*
 * Pairs each time-zone constant with an int code; PYRTZ_Default is pinned to -1 and every later
 * constant takes the previous code plus one, so PYRTZ_UTC is 0, PYRTZ_ET is 1 and PYRTZ_CustM1200
 * is 23. swigValue reads the code and swigToEnum turns a code back into a constant.
 */
package com.elmedor.mpsrv;

public enum PYRTimeZone {
  /**
   * Inserting or reordering constants below shifts the code of every one after it, since codes
   * come from declaration order.
   */
  PYRTZ_Default(-1),
  PYRTZ_UTC,
  PYRTZ_ET,
  PYRTZ_CET,
  PYRTZ_CST,
  PYRTZ_PT,
  PYRTZ_MT,
  PYRTZ_CT,
  PYRTZ_AT,
  PYRTZ_BRT,
  PYRTZ_EET,
  PYRTZ_WET,
  PYRTZ_MSK,
  PYRTZ_WST,
  PYRTZ_EST,
  PYRTZ_NZT,
  PYRTZ_CCT,
  PYRTZ_JST,
  PYRTZ_ACST,
  PYRTZ_ART,
  PYRTZ_AKT,
  PYRTZ_HST,
  PYRTZ_NT,
  PYRTZ_IST,
  PYRTZ_CustM1200,
  PYRTZ_CustM1145,
  PYRTZ_CustM1130,
  PYRTZ_CustM1115,
  PYRTZ_CustM1100,
  PYRTZ_CustM1045,
  PYRTZ_CustM1030,
  PYRTZ_CustM1015,
  PYRTZ_CustM1000,
  PYRTZ_CustM0945,
  PYRTZ_CustM0930,
  PYRTZ_CustM0915,
  PYRTZ_CustM0900,
  PYRTZ_CustM0845,
  PYRTZ_CustM0830,
  PYRTZ_CustM0815,
  PYRTZ_CustM0800,
  PYRTZ_CustM0745,
  PYRTZ_CustM0730,
  PYRTZ_CustM0715,
  PYRTZ_CustM0700,
  PYRTZ_CustM0645,
  PYRTZ_CustM0630,
  PYRTZ_CustM0615,
  PYRTZ_CustM0600,
  PYRTZ_CustM0545,
  PYRTZ_CustM0530,
  PYRTZ_CustM0515,
  PYRTZ_CustM0500,
  PYRTZ_CustM0445,
  PYRTZ_CustM0430,
  PYRTZ_CustM0415,
  PYRTZ_CustM0400,
  PYRTZ_CustM0345,
  PYRTZ_CustM0330,
  PYRTZ_CustM0315,
  PYRTZ_CustM0300,
  PYRTZ_CustM0245,
  PYRTZ_CustM0230,
  PYRTZ_CustM0215,
  PYRTZ_CustM0200,
  PYRTZ_CustM0145,
  PYRTZ_CustM0130,
  PYRTZ_CustM0115,
  PYRTZ_CustM0100,
  PYRTZ_CustM0045,
  PYRTZ_CustM0030,
  PYRTZ_CustM0015,
  PYRTZ_CustP0000,
  PYRTZ_CustP0015,
  PYRTZ_CustP0030,
  PYRTZ_CustP0045,
  PYRTZ_CustP0100,
  PYRTZ_CustP0115,
  PYRTZ_CustP0130,
  PYRTZ_CustP0145,
  PYRTZ_CustP0200,
  PYRTZ_CustP0215,
  PYRTZ_CustP0230,
  PYRTZ_CustP0245,
  PYRTZ_CustP0300,
  PYRTZ_CustP0315,
  PYRTZ_CustP0330,
  PYRTZ_CustP0345,
  PYRTZ_CustP0400,
  PYRTZ_CustP0415,
  PYRTZ_CustP0430,
  PYRTZ_CustP0445,
  PYRTZ_CustP0500,
  PYRTZ_CustP0515,
  PYRTZ_CustP0530,
  PYRTZ_CustP0545,
  PYRTZ_CustP0600,
  PYRTZ_CustP0615,
  PYRTZ_CustP0630,
  PYRTZ_CustP0645,
  PYRTZ_CustP0700,
  PYRTZ_CustP0715,
  PYRTZ_CustP0730,
  PYRTZ_CustP0745,
  PYRTZ_CustP0800,
  PYRTZ_CustP0815,
  PYRTZ_CustP0830,
  PYRTZ_CustP0845,
  PYRTZ_CustP0900,
  PYRTZ_CustP0915,
  PYRTZ_CustP0930,
  PYRTZ_CustP0945,
  PYRTZ_CustP1000,
  PYRTZ_CustP1015,
  PYRTZ_CustP1030,
  PYRTZ_CustP1045,
  PYRTZ_CustP1100,
  PYRTZ_CustP1115,
  PYRTZ_CustP1130,
  PYRTZ_CustP1145,
  PYRTZ_CustP1200,
  PYRTZ_CustP1215,
  PYRTZ_CustP1230,
  PYRTZ_CustP1245,
  PYRTZ_CustP1300,
  PYRTZ_CustP1315,
  PYRTZ_CustP1330,
  PYRTZ_CustP1345,
  PYRTZ_CustP1400;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Each constant's code is one less than its array index, so the index check on the next lines
   * never matches and every lookup runs the linear scan; for input 0, swigValues[0] holds -1, so
   * the scan goes on and finds PYRTZ_UTC.
   */
  public static PYRTimeZone swigToEnum(int swigValue) {
    PYRTimeZone[] swigValues = PYRTimeZone.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (PYRTimeZone swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    // An unmatched code, such as 128 or -2, returns PYRTZ_Default.
    return swigValues[0];
  }

  @SuppressWarnings("unused")
  private PYRTimeZone() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private PYRTimeZone(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private PYRTimeZone(PYRTimeZone swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * Holds the running counter in a nested class because an enum constructor may not read the
   * enum's own non-constant static fields; this class is initialised on first use, while the first
   * constant is being constructed.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}
