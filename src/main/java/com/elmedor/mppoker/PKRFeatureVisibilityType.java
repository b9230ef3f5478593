/*
 * Names features as enum constants and pairs each one with an int code from the mppokerJNI getter
 * of the same name. swigValue() returns the code to pass on. swigToEnum(int) resolves a code back
 * by checking all 25 constants in declaration order. The shared SwigNext counter is only advanced
 * by the constructors; the lookup never reads it.
 */
package com.elmedor.mppoker;

public enum PKRFeatureVisibilityType {
  /**
   * There is no unknown or default entry, so this first constant also receives every unmatched
   * code from swigToEnum. An unrecognized code therefore reads as PKRSVT_AllInCashOut.
   */
  PKRSVT_AllInCashOut(mppokerJNI.PKRSVT_AllInCashOut_get()),
  PKRSVT_ShowStackInBB(mppokerJNI.PKRSVT_ShowStackInBB_get()),
  PKRSVT_Throwables(mppokerJNI.PKRSVT_Throwables_get()),
  PKRSVT_SAGFlash(mppokerJNI.PKRSVT_SAGFlash_get()),
  PKRSVT_DeepWaterHoldem(mppokerJNI.PKRSVT_DeepWaterHoldem_get()),
  PKRSVT_Tempest(mppokerJNI.PKRSVT_Tempest_get()),
  PKRSVT_Swap(mppokerJNI.PKRSVT_Swap_get()),
  PKRSVT_ProgressivePlus(mppokerJNI.PKRSVT_ProgressivePlus_get()),
  PKRSVT_Fusion(mppokerJNI.PKRSVT_Fusion_get()),
  PKRSVT_ShowtimeHoldem(mppokerJNI.PKRSVT_ShowtimeHoldem_get()),
  PKRSVT_ShowtimeOmaha(mppokerJNI.PKRSVT_ShowtimeOmaha_get()),
  PKRSVT_SplitHoldem(mppokerJNI.PKRSVT_SplitHoldem_get()),
  PKRSVT_SplitOmaha(mppokerJNI.PKRSVT_SplitOmaha_get()),
  PKRSVT_EarlyBird(mppokerJNI.PKRSVT_EarlyBird_get()),
  PKRSVT_DeepWaterOmaha(mppokerJNI.PKRSVT_DeepWaterOmaha_get()),
  PKRSVT_LevelUpWithLex(mppokerJNI.PKRSVT_LevelUpWithLex_get()),
  PKRSVT_ShowPrestige(mppokerJNI.PKRSVT_ShowPrestige_get()),
  PKRSVT_AutoRebuyCashGames(mppokerJNI.PKRSVT_AutoRebuyCashGames_get()),
  PKRSVT_AutoRebuyTournaments(mppokerJNI.PKRSVT_AutoRebuyTournaments_get()),
  PKRSVT_AutoAddOnTournaments(mppokerJNI.PKRSVT_AutoAddOnTournaments_get()),
  PKRSVT_VideoChat(mppokerJNI.PKRSVT_VideoChat_get()),
  PKRSVT_SundayMillionDESatellite(mppokerJNI.PKRSVT_SundayMillionDESatellite_get()),
  PKRSVT_TimeOnTable(mppokerJNI.PKRSVT_TimeOnTable_get()),
  PKRSVT_HomeGames(mppokerJNI.PKRSVT_HomeGames_get()),
  PKRSVT_Hub(mppokerJNI.PKRSVT_Hub_get());

  public final int swigValue() {
    return swigValue;
  }

  /**
   * The cost of a lookup grows with the number of constants. Finding PKRSVT_Hub, the last one,
   * takes 25 comparisons, and an unmatched code takes 25 before falling back.
   */
  public static PKRFeatureVisibilityType swigToEnum(int swigValue) {
    PKRFeatureVisibilityType[] swigValues = PKRFeatureVisibilityType.class.getEnumConstants();
    for (PKRFeatureVisibilityType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    // Unknown values fall back to the first constant
    return swigValues[0];
  }

  @SuppressWarnings("unused")
  private PKRFeatureVisibilityType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private PKRFeatureVisibilityType(int swigValue) {
    // Stores the getter's int unchanged and sets the counter to one past it. A value of 12 leaves
    // the counter at 13.
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private PKRFeatureVisibilityType(PKRFeatureVisibilityType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  /**
   * Final, and unique only if the getters return distinct ints. Duplicates would make swigToEnum
   * return the first match.
   */
  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
