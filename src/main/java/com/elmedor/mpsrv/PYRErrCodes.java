/*
 * Maps integer error codes to named constants. Each constant stores its code, which swigValue()
 * returns, and swigToEnum() turns a code back into a constant by scanning all constants in
 * declaration order. The constructors and the SwigNext counter run only while the constants are
 * created at class initialization.
 */
package com.elmedor.mpsrv;

public enum PYRErrCodes {
  PYRERR_NoError(0),
  PYRERR_NotVerified(146),
  PYRERR_PlayerBlacklisted(0x106),
  PYRERR_UserMobileAlreadyExists(0x132),
  PYRERR_AlreadyValidated(0x133),
  PYRERR_WrongValidationID(0x134),
  PYRERR_DuplicateNewUserMobile(0x135),
  PYRERR_ResendValidationID(0x136),
  PYRERR_PGADAccountOpen(0x13e),
  PYRERR_TooManyRequests(0x193),
  PYRERR_PGADAccountUpdate(0x289),
  PYRERR_MitIdRequired(0x33e),
  PYRERR_MitIdAuthFailed(0x33f),
  PYRERR_UserLoginBlockedBannedByRegulator(0xf2d);

  private final int swigValue;

  public final int swigValue() {
    return swigValue;
  }

  public static PYRErrCodes swigToEnum(int swigValue) {
    PYRErrCodes[] swigValues = PYRErrCodes.class.getEnumConstants();
    for (PYRErrCodes swigEnum : swigValues)
      if (swigEnum.swigValue() == swigValue)
        return swigEnum;
    // A code that matches no constant, such as 1, returns PYRERR_NoError instead of throwing.
    return swigValues[0];
  }

  private PYRErrCodes() {
    this.swigValue = SwigNext.next++;
  }

  private PYRErrCodes(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  private PYRErrCodes(PYRErrCodes swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private static class SwigNext {
    private static int next = 0;
  }
}
