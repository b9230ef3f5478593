/*
 * Maps each game-type constant to an int read from a getter on mppokerJNI, and converts between
 * the two forms. The getters run once, when the enum class initializes. Because the ints come from
 * those getters, a constant's ordinal and its swigValue need not agree, so conversions must go
 * through swigValue() and swigToEnum, not ordinal() or values()[i].
 */
package com.elmedor.mppoker;

public enum PKRGameType {
  /**
   * Every constant here uses the int constructor, so each value is whatever its getter returns,
   * and the shared counter ends at the last constant's value plus one.
   */
  PKRG_None(mppokerJNI.PKRG_None_get()),
  PKRG_NLHoldem(mppokerJNI.PKRG_NLHoldem_get()),
  PKRG_PLOmaha(mppokerJNI.PKRG_PLOmaha_get()),
  PKRG_NotUsed(mppokerJNI.PKRG_NotUsed_get()),
  PKRG_HORSE(mppokerJNI.PKRG_HORSE_get()),
  PKRG_HOSE(mppokerJNI.PKRG_HOSE_get()),
  PKRG_NLHoldem_PLOmaha(mppokerJNI.PKRG_NLHoldem_PLOmaha_get()),
  PKRG_PLHoldem_PLOmaha(mppokerJNI.PKRG_PLHoldem_PLOmaha_get()),
  PKRG_MixedHoldem(mppokerJNI.PKRG_MixedHoldem_get()),
  PKRG_MixedOmahaHL(mppokerJNI.PKRG_MixedOmahaHL_get()),
  PKRG_MixedOmaha(mppokerJNI.PKRG_MixedOmaha_get()),
  PKRG_TripleStud(mppokerJNI.PKRG_TripleStud_get()),
  PKRG_LimitHoldem(mppokerJNI.PKRG_LimitHoldem_get()),
  PKRG_PLHoldem(mppokerJNI.PKRG_PLHoldem_get()),
  PKRG_NLOmaha(mppokerJNI.PKRG_NLOmaha_get()),
  PKRG_LimitOmaha(mppokerJNI.PKRG_LimitOmaha_get()),
  PKRG_NLOmahaHL(mppokerJNI.PKRG_NLOmahaHL_get()),
  PKRG_PLOmahaHL(mppokerJNI.PKRG_PLOmahaHL_get()),
  PKRG_LimitOmahaHL(mppokerJNI.PKRG_LimitOmahaHL_get()),
  PKRG_PL5Omaha(mppokerJNI.PKRG_PL5Omaha_get()),
  PKRG_NL5Omaha(mppokerJNI.PKRG_NL5Omaha_get()),
  PKRG_NL5OmahaHL(mppokerJNI.PKRG_NL5OmahaHL_get()),
  PKRG_PL5OmahaHL(mppokerJNI.PKRG_PL5OmahaHL_get()),
  PKRG_Limit5OmahaHL(mppokerJNI.PKRG_Limit5OmahaHL_get()),
  PKRG_NLCourchevel(mppokerJNI.PKRG_NLCourchevel_get()),
  PKRG_PLCourchevel(mppokerJNI.PKRG_PLCourchevel_get()),
  PKRG_NLCourchevelHL(mppokerJNI.PKRG_NLCourchevelHL_get()),
  PKRG_PLCourchevelHL(mppokerJNI.PKRG_PLCourchevelHL_get()),
  PKRG_LimitCourchevelHL(mppokerJNI.PKRG_LimitCourchevelHL_get()),
  PKRG_7Stud(mppokerJNI.PKRG_7Stud_get()),
  PKRG_7StudHL(mppokerJNI.PKRG_7StudHL_get()),
  PKRG_Razz(mppokerJNI.PKRG_Razz_get()),
  PKRG_6PlusHoldemNL(mppokerJNI.PKRG_6PlusHoldemNL_get()),
  PKRG_TempestHoldemNL(mppokerJNI.PKRG_TempestHoldemNL_get()),
  PKRG_DeepWaterHoldemNL(mppokerJNI.PKRG_DeepWaterHoldemNL_get()),
  PKRG_NLSplitHoldem(mppokerJNI.PKRG_NLSplitHoldem_get()),
  PKRG_PLSplitOmaha(mppokerJNI.PKRG_PLSplitOmaha_get()),
  PKRG_NLShowtimeHoldem(mppokerJNI.PKRG_NLShowtimeHoldem_get()),
  PKRG_PLShowtimeOmaha(mppokerJNI.PKRG_PLShowtimeOmaha_get()),
  PKRG_PLFusion(mppokerJNI.PKRG_PLFusion_get()),
  PKRG_NLSwapHoldem(mppokerJNI.PKRG_NLSwapHoldem_get()),
  PKRG_PL6Omaha(mppokerJNI.PKRG_PL6Omaha_get()),
  PKRG_NLFusion(mppokerJNI.PKRG_NLFusion_get()),
  PKRG_PLDeepWaterOmaha(mppokerJNI.PKRG_PLDeepWaterOmaha_get()),
  PKRG_Limit5CardDraw(mppokerJNI.PKRG_Limit5CardDraw_get()),
  PKRG_PL5CardDraw(mppokerJNI.PKRG_PL5CardDraw_get()),
  PKRG_NL5CardDraw(mppokerJNI.PKRG_NL5CardDraw_get()),
  PKRG_Limit27TripleDraw(mppokerJNI.PKRG_Limit27TripleDraw_get()),
  PKRG_PL27TripleDraw(mppokerJNI.PKRG_PL27TripleDraw_get()),
  PKRG_NL27TripleDraw(mppokerJNI.PKRG_NL27TripleDraw_get()),
  PKRG_LimitBadugi(mppokerJNI.PKRG_LimitBadugi_get()),
  PKRG_PLBadugi(mppokerJNI.PKRG_PLBadugi_get()),
  PKRG_NLBadugi(mppokerJNI.PKRG_NLBadugi_get()),
  PKRG_EightGame(mppokerJNI.PKRG_EightGame_get()),
  PKRG_Limit27SingleDraw(mppokerJNI.PKRG_Limit27SingleDraw_get()),
  PKRG_PL27SingleDraw(mppokerJNI.PKRG_PL27SingleDraw_get()),
  PKRG_NL27SingleDraw(mppokerJNI.PKRG_NL27SingleDraw_get());

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Scans in declaration order, so if two getters returned the same int, the constant declared
   * first wins; an int matching none yields PKRG_None.
   */
  public static PKRGameType swigToEnum(int swigValue) {
    PKRGameType[] swigValues = PKRGameType.class.getEnumConstants();
    for (PKRGameType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    // unknown values fall back to the first constant
    return swigValues[0];
  }

  @SuppressWarnings("unused")
  private PKRGameType() {
    // Takes the counter's current value and advances it, so a constant declared right after one
    // valued 7 would get 8.
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private PKRGameType(int swigValue) {
    this.swigValue = swigValue;
    // Moves the counter past this value; for Integer.MAX_VALUE the addition wraps to
    // Integer.MIN_VALUE.
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private PKRGameType(PKRGameType swigEnum) {
    // Shares the other constant's int, and the counter continues from it as the int constructor
    // does.
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * The counter sits in a nested holder because an enum constructor may not read the enum's own
   * non-constant static fields, while the holder's field can be read as the constants are built.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}
