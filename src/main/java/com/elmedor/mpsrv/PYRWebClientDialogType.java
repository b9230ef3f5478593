/*
 * Lists four dialog kinds with the values 0 to 3, with conversion to and from the integers used by
 * native code. PYRW_Undefined holds 0.
 */
package com.elmedor.mpsrv;

import androidx.annotation.NonNull;

@SuppressWarnings({"unused", "javadocs"})
public enum PYRWebClientDialogType {
  PYRW_Undefined(0),
  PYRW_SetPokerPlayingTimeLimit(1),
  PYRW_SelfExcluded(2),
  PYRW_SelfExclusionExpired(3),
  ;

  public final int swigValue() {
    return swigValue;
  }

  @NonNull
  public static PYRWebClientDialogType swigToEnum(int swigValue) {
    PYRWebClientDialogType[] swigValues = PYRWebClientDialogType.class.getEnumConstants();
    for (PYRWebClientDialogType swigEnum : swigValues) {
      if (swigEnum.swigValue == swigValue) {
        return swigEnum;
      }
    }
    // An unmatched value such as 4 returns the first constant, PYRW_Undefined. So an unknown
    // number and an explicit 0 give the same result.
    return swigValues[0];
  }

  private final int swigValue;

  PYRWebClientDialogType() {
    this.swigValue = SwigNext.next++;
  }

  PYRWebClientDialogType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue + 1;
  }

  PYRWebClientDialogType(@NonNull PYRWebClientDialogType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue + 1;
  }

  private static class SwigNext {
    private static int next;
  }
}
