/*
 * Lists web token kinds with the non-contiguous values 0, 6, 7 and 9, and converts each one to and
 * from the integer used on the native side.
 */
package com.elmedor.mpsrv;

import androidx.annotation.NonNull;

@SuppressWarnings({"unused", "javadocs"})
public enum PYRWebTokenType {
  /** Not a Web Token */
  PYRT_None(0),
  /** valid for sportsbook queries */
  PYRT_Sportsbook(6),
  /** valid for WAS queries */
  PYRT_WebAccountService(7),
  /** valid for RWS queries */
  PYRT_RationalWebServices(9),
  ;

  public final int swigValue() {
    return swigValue;
  }

  @NonNull
  public static PYRWebTokenType swigToEnum(int swigValue) {
    PYRWebTokenType[] swigValues = PYRWebTokenType.class.getEnumConstants();
    for (PYRWebTokenType swigEnum : swigValues) {
      if (swigEnum.swigValue == swigValue) {
        return swigEnum;
      }
    }
    // The gaps are not filled: swigToEnum(8), or any other unlisted value, returns PYRT_None, the
    // first constant, the same as for 0.
    return swigValues[0];
  }

  private final int swigValue;

  PYRWebTokenType() {
    this.swigValue = SwigNext.next++;
  }

  PYRWebTokenType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue + 1;
  }

  PYRWebTokenType(@NonNull PYRWebTokenType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue + 1;
  }

  private static class SwigNext {
    private static int next;
  }
}
