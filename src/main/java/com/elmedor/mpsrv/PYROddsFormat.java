/*
 * Binds each odds display format to an int code, from Unknown 0 to American 3. swigValue reads the
 * code, and swigToEnum reverses it by scanning the constants.
 */
package com.elmedor.mpsrv;

public enum PYROddsFormat {
  PYRODF_Unknown,
  PYRODF_Decimal,
  PYRODF_Fractional,
  PYRODF_American;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Any code outside 0 to 3, including a negative one, resolves to Unknown.
   */
  public static PYROddsFormat swigToEnum(int swigValue) {
    PYROddsFormat[] swigValues = PYROddsFormat.class.getEnumConstants();
    for (PYROddsFormat swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    return swigValues[0];
  }

  private PYROddsFormat() {
    this.swigValue = SwigNext.next++;
  }

  private PYROddsFormat(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  private PYROddsFormat(PYROddsFormat swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
