/*
 * Defines the 121 tile-list kinds as enum constants, each holding an int read from its own
 * mppokerJNI getter when the enum class initializes. swigValue() gives the int for a constant, and
 * swigToEnum turns an int back into a constant by scanning the constants in declaration order.
 * Every declared constant uses the int constructor, which also sets the private SwigNext.next
 * counter to one past its value. Since constant arguments are evaluated during class
 * initialization, the first use of any constant runs all 121 getters, and a failure in any one of
 * them fails initialization of the whole enum.
 */
package com.elmedor.mppoker;

public enum PKRTileListType {
  /**
   * Declared first, so swigToEnum returns this constant both for its own int and for any int that
   * no constant carries.
   */
  PKRL_Unknown(mppokerJNI.PKRL_Unknown_get()),
  PKRL_AllGamesForTickets(mppokerJNI.PKRL_AllGamesForTickets_get()),
  PKRL_TournamentSatellites(mppokerJNI.PKRL_TournamentSatellites_get()),
  PKRL_HomeGames_All(mppokerJNI.PKRL_HomeGames_All_get()),
  PKRL_HomeGames_Mtt(mppokerJNI.PKRL_HomeGames_Mtt_get()),
  PKRL_HomeGames_Cash(mppokerJNI.PKRL_HomeGames_Cash_get()),
  PKRL_RecentlyPlayed_All(mppokerJNI.PKRL_RecentlyPlayed_All_get()),
  PKRL_RecentlyPlayed_Cash(mppokerJNI.PKRL_RecentlyPlayed_Cash_get()),
  PKRL_RecentlyPlayed_Sng(mppokerJNI.PKRL_RecentlyPlayed_Sng_get()),
  PKRL_RecentlyPlayed_Tourn(mppokerJNI.PKRL_RecentlyPlayed_Tourn_get()),
  PKRL_CurrentlyPlaying_All(mppokerJNI.PKRL_CurrentlyPlaying_All_get()),
  PKRL_CurrentlyPlaying_Cash(mppokerJNI.PKRL_CurrentlyPlaying_Cash_get()),
  PKRL_CurrentlyPlaying_SnG(mppokerJNI.PKRL_CurrentlyPlaying_SnG_get()),
  PKRL_CurrentlyPlaying_Mtt(mppokerJNI.PKRL_CurrentlyPlaying_Mtt_get()),
  PKRL_PPPEntries(mppokerJNI.PKRL_PPPEntries_get()),
  PKRL_CashNLHE(mppokerJNI.PKRL_CashNLHE_get()),
  PKRL_CashPLO(mppokerJNI.PKRL_CashPLO_get()),
  PKRL_CashCap(mppokerJNI.PKRL_CashCap_get()),
  PKRL_CashAnte(mppokerJNI.PKRL_CashAnte_get()),
  PKRL_CashZoomAll(mppokerJNI.PKRL_CashZoomAll_get()),
  PKRL_CashZoomHeadsUp(mppokerJNI.PKRL_CashZoomHeadsUp_get()),
  PKRL_CashZoomRegular(mppokerJNI.PKRL_CashZoomRegular_get()),
  PKRL_CashZoomNLHE(mppokerJNI.PKRL_CashZoomNLHE_get()),
  PKRL_CashZoomPLO(mppokerJNI.PKRL_CashZoomPLO_get()),
  PKRL_CashNewPlayers(mppokerJNI.PKRL_CashNewPlayers_get()),
  PKRL_CashAll(mppokerJNI.PKRL_CashAll_get()),
  PKRL_CashOther(mppokerJNI.PKRL_CashOther_get()),
  PKRL_CashMostPopular(mppokerJNI.PKRL_CashMostPopular_get()),
  PKRL_Cash6PlusNLHE(mppokerJNI.PKRL_Cash6PlusNLHE_get()),
  PKRL_CashDeepWaterNLHE(mppokerJNI.PKRL_CashDeepWaterNLHE_get()),
  PKRL_CashTempestNLHE(mppokerJNI.PKRL_CashTempestNLHE_get()),
  PKRL_CashSwapNLHE(mppokerJNI.PKRL_CashSwapNLHE_get()),
  PKRL_CashStealth(mppokerJNI.PKRL_CashStealth_get()),
  PKRL_CashPL6Omaha(mppokerJNI.PKRL_CashPL6Omaha_get()),
  PKRL_CashDrawAll(mppokerJNI.PKRL_CashDrawAll_get()),
  PKRL_SngNLHE(mppokerJNI.PKRL_SngNLHE_get()),
  PKRL_SngSingleTableNLHE(mppokerJNI.PKRL_SngSingleTableNLHE_get()),
  PKRL_SngMultiTableNLHE(mppokerJNI.PKRL_SngMultiTableNLHE_get()),
  PKRL_SngHeadsUpNLHE(mppokerJNI.PKRL_SngHeadsUpNLHE_get()),
  PKRL_SngPLO(mppokerJNI.PKRL_SngPLO_get()),
  PKRL_SagNLHE(mppokerJNI.PKRL_SagNLHE_get()),
  PKRL_SagOmaha(mppokerJNI.PKRL_SagOmaha_get()),
  PKRL_SagMax(mppokerJNI.PKRL_SagMax_get()),
  PKRL_SngKO(mppokerJNI.PKRL_SngKO_get()),
  PKRL_SngFifty50(mppokerJNI.PKRL_SngFifty50_get()),
  PKRL_SngSatellites(mppokerJNI.PKRL_SngSatellites_get()),
  PKRL_SngNewPlayers(mppokerJNI.PKRL_SngNewPlayers_get()),
  PKRL_SngAll(mppokerJNI.PKRL_SngAll_get()),
  PKRL_SngOther(mppokerJNI.PKRL_SngOther_get()),
  PKRL_SngHeadsUp(mppokerJNI.PKRL_SngHeadsUp_get()),
  PKRL_Sng6PlusNLHE(mppokerJNI.PKRL_Sng6PlusNLHE_get()),
  PKRL_SagFlashNLHE(mppokerJNI.PKRL_SagFlashNLHE_get()),
  PKRL_SngDrawAll(mppokerJNI.PKRL_SngDrawAll_get()),
  PKRL_MttUpcoming(mppokerJNI.PKRL_MttUpcoming_get()),
  PKRL_MttNLHE(mppokerJNI.PKRL_MttNLHE_get()),
  PKRL_MttPLO(mppokerJNI.PKRL_MttPLO_get()),
  PKRL_MttKO(mppokerJNI.PKRL_MttKO_get()),
  PKRL_MttRebuy(mppokerJNI.PKRL_MttRebuy_get()),
  PKRL_MttPhased(mppokerJNI.PKRL_MttPhased_get()),
  PKRL_MttTime(mppokerJNI.PKRL_MttTime_get()),
  PKRL_MttZoom(mppokerJNI.PKRL_MttZoom_get()),
  PKRL_MttSatellites(mppokerJNI.PKRL_MttSatellites_get()),
  PKRL_MttHeadsUp(mppokerJNI.PKRL_MttHeadsUp_get()),
  PKRL_MttShootout(mppokerJNI.PKRL_MttShootout_get()),
  PKRL_MttSplash(mppokerJNI.PKRL_MttSplash_get()),
  PKRL_MttBubbleRush(mppokerJNI.PKRL_MttBubbleRush_get()),
  PKRL_MttWinTheButton(mppokerJNI.PKRL_MttWinTheButton_get()),
  PKRL_MttMultistack(mppokerJNI.PKRL_MttMultistack_get()),
  PKRL_MttFeatured(mppokerJNI.PKRL_MttFeatured_get()),
  PKRL_MttNewPlayers(mppokerJNI.PKRL_MttNewPlayers_get()),
  PKRL_MttSaturday(mppokerJNI.PKRL_MttSaturday_get()),
  PKRL_MttSunday(mppokerJNI.PKRL_MttSunday_get()),
  PKRL_MttHots(mppokerJNI.PKRL_MttHots_get()),
  PKRL_MttBigs(mppokerJNI.PKRL_MttBigs_get()),
  PKRL_MttBounty(mppokerJNI.PKRL_MttBounty_get()),
  PKRL_MttOmania(mppokerJNI.PKRL_MttOmania_get()),
  PKRL_MttLiveSatellite(mppokerJNI.PKRL_MttLiveSatellite_get()),
  PKRL_MttSundayMillion(mppokerJNI.PKRL_MttSundayMillion_get()),
  PKRL_MttSundayStorm(mppokerJNI.PKRL_MttSundayStorm_get()),
  PKRL_MttWomens(mppokerJNI.PKRL_MttWomens_get()),
  PKRL_MttHighRollerClub(mppokerJNI.PKRL_MttHighRollerClub_get()),
  PKRL_Mtt6PlusNLHE(mppokerJNI.PKRL_Mtt6PlusNLHE_get()),
  PKRL_MttSCOOP(mppokerJNI.PKRL_MttSCOOP_get()),
  PKRL_MttBattleRoyale(mppokerJNI.PKRL_MttBattleRoyale_get()),
  PKRL_MttSuperTuesday(mppokerJNI.PKRL_MttSuperTuesday_get()),
  PKRL_MttWednesdayWTB(mppokerJNI.PKRL_MttWednesdayWTB_get()),
  PKRL_MttThursdayThrill(mppokerJNI.PKRL_MttThursdayThrill_get()),
  PKRL_MttFastFriday(mppokerJNI.PKRL_MttFastFriday_get()),
  PKRL_MttSaturdaySpeedway(mppokerJNI.PKRL_MttSaturdaySpeedway_get()),
  PKRL_MttWinterSeries(mppokerJNI.PKRL_MttWinterSeries_get()),
  PKRL_MttSummerSeries(mppokerJNI.PKRL_MttSummerSeries_get()),
  PKRL_MttPACOOP(mppokerJNI.PKRL_MttPACOOP_get()),
  PKRL_MttPASCOOP(mppokerJNI.PKRL_MttPASCOOP_get()),
  PKRL_MttNJCOOP(mppokerJNI.PKRL_MttNJCOOP_get()),
  PKRL_MttICOOP(mppokerJNI.PKRL_MttICOOP_get()),
  PKRL_MttSECOOP(mppokerJNI.PKRL_MttSECOOP_get()),
  PKRL_MttWCOOP(mppokerJNI.PKRL_MttWCOOP_get()),
  PKRL_MttDrawAll(mppokerJNI.PKRL_MttDrawAll_get()),
  PKRL_MttWednesdayStorm(mppokerJNI.PKRL_MttWednesdayStorm_get()),
  PKRL_MttFridayNightFight(mppokerJNI.PKRL_MttFridayNightFight_get()),
  PKRL_MttDeepStackSaturday(mppokerJNI.PKRL_MttDeepStackSaturday_get()),
  PKRL_MttSundayMillionDE(mppokerJNI.PKRL_MttSundayMillionDE_get()),
  PKRL_MttPowerPathSteps(mppokerJNI.PKRL_MttPowerPathSteps_get()),
  PKRL_MttPowerPathRedeem(mppokerJNI.PKRL_MttPowerPathRedeem_get()),
  PKRL_MixedGamesUnder1(mppokerJNI.PKRL_MixedGamesUnder1_get()),
  PKRL_MixedGamesUnder5(mppokerJNI.PKRL_MixedGamesUnder5_get()),
  PKRL_MixedQuick(mppokerJNI.PKRL_MixedQuick_get()),
  PKRL_MttPromo1(mppokerJNI.PKRL_MttPromo1_get()),
  PKRL_MttPromo2(mppokerJNI.PKRL_MttPromo2_get()),
  PKRL_MttPromo3(mppokerJNI.PKRL_MttPromo3_get()),
  PKRL_MttPromo4(mppokerJNI.PKRL_MttPromo4_get()),
  PKRL_MttPromo5(mppokerJNI.PKRL_MttPromo5_get()),
  PKRL_MttPromo6(mppokerJNI.PKRL_MttPromo6_get()),
  PKRL_MttPromo7(mppokerJNI.PKRL_MttPromo7_get()),
  PKRL_MttPromo8(mppokerJNI.PKRL_MttPromo8_get()),
  PKRL_MttPromo9(mppokerJNI.PKRL_MttPromo9_get()),
  PKRL_MttPromo10(mppokerJNI.PKRL_MttPromo10_get()),
  PKRL_Shortcuts_Home(mppokerJNI.PKRL_Shortcuts_Home_get()),
  PKRL_Shortcuts_Cash(mppokerJNI.PKRL_Shortcuts_Cash_get()),
  PKRL_Shortcuts_SNG(mppokerJNI.PKRL_Shortcuts_SNG_get()),
  PKRL_Shortcuts_MTT(mppokerJNI.PKRL_Shortcuts_MTT_get());

  /**
   * For any constant c, swigToEnum(c.swigValue()) returns c, unless an earlier-declared constant
   * carries the same int.
   */
  public final int swigValue() {
    return swigValue;
  }

  /**
   * Finds the constant by a linear scan, so a lookup may compare up to 121 values before it falls
   * back; if two constants share an int, the earlier-declared one always wins.
   */
  public static PKRTileListType swigToEnum(int swigValue) {
    // getEnumConstants lists the constants in declaration order, which fixes both the search order
    // and which constant sits at index 0.
    PKRTileListType[] swigValues = PKRTileListType.class.getEnumConstants();
    for (PKRTileListType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    // Unknown values fall back to the first constant
    return swigValues[0];
  }

  /**
   * Takes the counter and then advances it, so a constant built this way gets one more than the
   * previous constant's int: after a constant built with 7, next is 8, this constructor assigns 8
   * and leaves next at 9.
   */
  @SuppressWarnings("unused")
  private PKRTileListType() {
    this.swigValue = SwigNext.next++;
  }

  /**
   * Resets the counter to one past the given int, so a later no-argument constant continues from
   * here even when the ints are not in ascending order.
   */
  @SuppressWarnings("unused")
  private PKRTileListType(int swigValue) {
    this.swigValue = swigValue;
    // If swigValue is Integer.MAX_VALUE, the addition wraps and next becomes Integer.MIN_VALUE.
    SwigNext.next = swigValue+1;
  }

  /**
   * Gives this constant the int of an existing constant, so the two share one value and swigToEnum
   * only ever returns the one declared first.
   */
  @SuppressWarnings("unused")
  private PKRTileListType(PKRTileListType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  /**
   * Set once per constant by whichever constructor ran; swigToEnum reads this field directly
   * rather than calling swigValue().
   */
  private final int swigValue;

  /**
   * Holds the counter outside the enum because Java forbids enum constructors from using the
   * enum's own non-constant static fields; the nested class is initialized on first access, so the
   * counter is ready while the constants are being built.
   */
  private static class SwigNext {
    /**
     * After class initialization this holds one past the int of PKRL_Shortcuts_MTT, the last
     * constant built.
     */
    private static int next = 0;
  }
}
