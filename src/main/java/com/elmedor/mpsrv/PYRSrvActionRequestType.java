/*
 * Binds each server action request type to an int code, NoAction 0 and LugasLongSessionAck 1, and
 * maps codes back to constants.
 */
package com.elmedor.mpsrv;

public enum PYRSrvActionRequestType {
  PYRSA_NoAction,
  PYRSA_LugasLongSessionAck;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Any code other than 1 resolves to NoAction: 0 matches it directly, and every other code falls
   * back to the first constant.
   */
  public static PYRSrvActionRequestType swigToEnum(int swigValue) {
    PYRSrvActionRequestType[] swigValues = PYRSrvActionRequestType.class.getEnumConstants();
    for (PYRSrvActionRequestType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    return swigValues[0];
  }

  private PYRSrvActionRequestType() {
    this.swigValue = SwigNext.next++;
  }

  private PYRSrvActionRequestType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  private PYRSrvActionRequestType(PYRSrvActionRequestType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
