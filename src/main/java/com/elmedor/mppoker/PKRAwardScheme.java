/*
 * Names award schemes as constants, each holding an integer code obtained from mppokerJNI during
 * class initialization. Conversion runs outward through swigValue() and inward through swigToEnum.
 */
package com.elmedor.mppoker;

public enum PKRAwardScheme {
  PKRAS_Unknown(mppokerJNI.PKRAS_Unknown_get()),
  PKRAS_AnotherTourn(mppokerJNI.PKRAS_AnotherTourn_get()),
  PKRAS_Money(mppokerJNI.PKRAS_Money_get()),
  PKRAS_MoneyAndAnotherTourn(mppokerJNI.PKRAS_MoneyAndAnotherTourn_get()),
  PKRAS_AnotherTournFpp(mppokerJNI.PKRAS_AnotherTournFpp_get()),
  PKRAS_TournTickets(mppokerJNI.PKRAS_TournTickets_get()),
  PKRAS_ChipsProportional(mppokerJNI.PKRAS_ChipsProportional_get()),
  PKRAS_NextFlightTourn(mppokerJNI.PKRAS_NextFlightTourn_get());

  public final int swigValue() {
    return swigValue;
  }

  public static PKRAwardScheme swigToEnum(int swigValue) {
    PKRAwardScheme[] swigValues = PKRAwardScheme.class.getEnumConstants();
    // Checked in declaration order with ==, so a code shared by two constants resolves to the
    // earlier one.
    for (PKRAwardScheme swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    // Unmatched codes become PKRAS_Unknown, the first constant, so callers cannot tell an
    // unrecognized code from a genuine Unknown.
    return swigValues[0];
  }

  @SuppressWarnings("unused")
  private PKRAwardScheme() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private PKRAwardScheme(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private PKRAwardScheme(PKRAwardScheme swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
