/*
 * Names the multiday tournament properties as constants whose ints come from mppokerJNI getters,
 * with conversion both ways through swigValue() and swigToEnum.
 */
package com.elmedor.mppoker;

public enum PKRMultidayTournProps {
  PKRMTP_None(mppokerJNI.PKRMTP_None_get()),
  PKRMTP_Plrs(mppokerJNI.PKRMTP_Plrs_get()),
  PKRMTP_Lvls(mppokerJNI.PKRMTP_Lvls_get()),
  PKRMTP_Time(mppokerJNI.PKRMTP_Time_get()),
  PKRMTP_Money(mppokerJNI.PKRMTP_Money_get());

  public final int swigValue() {
    return swigValue;
  }

  /**
   * An unmatched int gives PKRMTP_None.
   */
  public static PKRMultidayTournProps swigToEnum(int swigValue) {
    PKRMultidayTournProps[] swigValues = PKRMultidayTournProps.class.getEnumConstants();
    for (PKRMultidayTournProps swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    // unknown values fall back to the first constant
    return swigValues[0];
  }

  @SuppressWarnings("unused")
  private PKRMultidayTournProps() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private PKRMultidayTournProps(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private PKRMultidayTournProps(PKRMultidayTournProps swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
