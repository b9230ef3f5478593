/*
 * Mirrors a set of hand-type codes as enum constants, each holding the int returned by its
 * mppokerJNI getter. swigValue() gives the int for a constant, and swigToEnum maps an int back by
 * a linear search. A counter in SwigNext would number constants declared without an int, each one
 * past the previous value.
 */
package com.elmedor.mppoker;

public enum PKRHandType {
  /**
   * Being first, this constant is also what swigToEnum returns for any unmatched int.
   */
  PKRH_Unknown(mppokerJNI.PKRH_Unknown_get()),
  PKRH_Badugi(mppokerJNI.PKRH_Badugi_get()),
  PKRH_Holdem(mppokerJNI.PKRH_Holdem_get()),
  PKRH_5Omaha(mppokerJNI.PKRH_5Omaha_get()),
  PKRH_Omaha(mppokerJNI.PKRH_Omaha_get()),
  PKRH_Draw(mppokerJNI.PKRH_Draw_get()),
  PKRH_SingleDraw27(mppokerJNI.PKRH_SingleDraw27_get()),
  PKRH_Stud(mppokerJNI.PKRH_Stud_get()),
  PKRH_Razz(mppokerJNI.PKRH_Razz_get()),
  PKRH_3Draw27(mppokerJNI.PKRH_3Draw27_get()),
  PKRH_3DrawA5(mppokerJNI.PKRH_3DrawA5_get()),
  PKRH_Courchevel(mppokerJNI.PKRH_Courchevel_get()),
  PKRH_PL6Omaha(mppokerJNI.PKRH_PL6Omaha_get()),
  PKRH_SplitHoldem(mppokerJNI.PKRH_SplitHoldem_get()),
  PKRH_SplitOmaha(mppokerJNI.PKRH_SplitOmaha_get()),
  PKRH_ShowtimeHoldem(mppokerJNI.PKRH_ShowtimeHoldem_get()),
  PKRH_ShowtimeOmaha(mppokerJNI.PKRH_ShowtimeOmaha_get()),
  PKRH_Fusion(mppokerJNI.PKRH_Fusion_get()),
  PKRH_SixPlusHoldem(mppokerJNI.PKRH_SixPlusHoldem_get()),
  PKRH_DeepWaterHoldem(mppokerJNI.PKRH_DeepWaterHoldem_get()),
  PKRH_DeepWaterOmaha(mppokerJNI.PKRH_DeepWaterOmaha_get()),
  PKRH_SwapHoldem(mppokerJNI.PKRH_SwapHoldem_get()),
  PKRH_TempestHoldem(mppokerJNI.PKRH_TempestHoldem_get()),
  PKRH_Hose(mppokerJNI.PKRH_Hose_get()),
  PKRH_Horse(mppokerJNI.PKRH_Horse_get()),
  PKRH_EightGame(mppokerJNI.PKRH_EightGame_get()),
  PKRH_HoldemMixed(mppokerJNI.PKRH_HoldemMixed_get()),
  PKRH_OmahaHiLoMixed(mppokerJNI.PKRH_OmahaHiLoMixed_get()),
  PKRH_HoldemOmahaPl(mppokerJNI.PKRH_HoldemOmahaPl_get()),
  PKRH_TripleStud(mppokerJNI.PKRH_TripleStud_get()),
  PKRH_HoldemNlOmaha(mppokerJNI.PKRH_HoldemNlOmaha_get()),
  PKRH_OmahaMixed(mppokerJNI.PKRH_OmahaMixed_get());

  public final int swigValue() {
    return swigValue;
  }

  /**
   * The cost grows with the constant count, since each call walks all of them until a match.
   */
  public static PKRHandType swigToEnum(int swigValue) {
    PKRHandType[] swigValues = PKRHandType.class.getEnumConstants();
    for (PKRHandType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    // unknown values fall back to the first constant
    return swigValues[0];
  }

  @SuppressWarnings("unused")
  private PKRHandType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private PKRHandType(int swigValue) {
    this.swigValue = swigValue;
    // With constants in this order, the counter ends one past the getter value for
    // PKRH_OmahaMixed.
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private PKRHandType(PKRHandType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * A holder class is used because an enum constructor may not touch the enum's own mutable static
   * fields.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}
