/*
 * Defines ten user option flags, each holding one bit, doubling from 1 up to 1 << 9 = 512.
 * swigValue() gives the integer passed to native code, and swigToEnum maps an integer back by
 * checking every constant in declaration order.
 */
package com.elmedor.mpsrv;

import androidx.annotation.NonNull;

@SuppressWarnings({"unused", "javadocs"})
public enum PYRUserOptions {
  PYROPT_Obsolete1(1),
  PYROPT_Obsolete2(1 << 1),
  PYROPT_EnableEnterMarketingCode(1 << 2),
  PYROPT_SecurityQuestionsEnabled(1 << 3),
  PYROPT_SecurityQuestionsTooManyWrongGuesses(1 << 4),
  PYROPT_FastDepositEnabled(1 << 5),
  PYROPT_CasinoEnabled(1 << 6),
  PYROPT_BgNewRmfEnabled(1 << 7),
  PYROPT_CashinBlocked(1 << 8),
  PYROPT_BalanceBelowThreshold(1 << 9),
  ;

  public final int swigValue() {
    return swigValue;
  }

  @NonNull
  public static PYRUserOptions swigToEnum(int swigValue) {
    PYRUserOptions[] swigValues = PYRUserOptions.class.getEnumConstants();
    for (PYRUserOptions swigEnum : swigValues) {
      if (swigEnum.swigValue == swigValue) {
        return swigEnum;
      }
    }
    // A value that matches no single constant falls back to PYROPT_Obsolete1. A combined mask such
    // as 3 = 1 | 2 is one example.
    return swigValues[0];
  }

  private final int swigValue;

  PYRUserOptions() {
    this.swigValue = SwigNext.next++;
  }

  PYRUserOptions(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue + 1;
  }

  PYRUserOptions(@NonNull PYRUserOptions swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue + 1;
  }

  private static class SwigNext {
    private static int next;
  }
}
