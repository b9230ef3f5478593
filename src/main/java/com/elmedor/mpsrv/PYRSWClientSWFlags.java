/*
 * Pairs each flag with a sequential int code (Unknown 0, Logout 1, LogoutPlayerIfNotLoaded 2) and
 * converts codes back by scanning the constants.
 */
package com.elmedor.mpsrv;

public enum PYRSWClientSWFlags {
  PYRSWC_Unknown,
  PYRSWC_Logout,
  PYRSWC_LogoutPlayerIfNotLoaded;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Codes are matched exactly, so a code such as 3 returns Unknown instead of combining Logout and
   * LogoutPlayerIfNotLoaded.
   */
  public static PYRSWClientSWFlags swigToEnum(int swigValue) {
    PYRSWClientSWFlags[] swigValues = PYRSWClientSWFlags.class.getEnumConstants();
    for (PYRSWClientSWFlags swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    return swigValues[0];
  }

  private PYRSWClientSWFlags() {
    this.swigValue = SwigNext.next++;
  }

  private PYRSWClientSWFlags(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  private PYRSWClientSWFlags(PYRSWClientSWFlags swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
