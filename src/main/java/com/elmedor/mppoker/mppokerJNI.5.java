package com.elmedor.mppoker;

// Native accessors for enumeration constants and for the fields of the
// progressive-plus info and buy-in tier structures.
public class mppokerJNI {

	/**
	 * Every method here is native, and calling one before the library that defines it is loaded
	 * throws UnsatisfiedLinkError. The constants are fetched from native code at run time rather
	 * than written as Java literals. Callers should compare against what these return, never
	 * against hardcoded numbers. Each call crosses JNI, so code that tests often can keep the
	 * result in a field.
	 */
	static final public native int PKRSVT_Swap_get();
	static final public native int PKRSVT_Tempest_get();
	static final public native int PKRSVT_Throwables_get();
	static final public native int PKRSVT_TimeOnTable_get();
	static final public native int PKRSVT_VideoChat_get();

	/**
	 * Within each group the accessors are sorted by name, not by value. The order here says
	 * nothing about the numeric order of the constants, so no range check may rely on it.
	 */
	static final public native int PKRS_CashGames_get();
	static final public native int PKRS_Home_get();
	static final public native int PKRS_SitAndGo_get();
	static final public native int PKRS_Tournaments_get();
	static final public native int PKRS_Unknown_get();

	/**
	 * Always, Never and Unknown belong to this set alongside the table kinds. Code that switches
	 * over these values has to treat them as ordinary members.
	 */
	static final public native int PKRTBT_Always_get();
	static final public native int PKRTBT_CashTable_get();
	static final public native int PKRTBT_HomeGameTable_get();
	static final public native int PKRTBT_HomeGameTourn_get();
	static final public native int PKRTBT_Never_get();
	static final public native int PKRTBT_PPPEntry_get();
	static final public native int PKRTBT_SAG_get();
	static final public native int PKRTBT_SNG_Regen_get();
	static final public native int PKRTBT_SeatFinder_get();
	static final public native int PKRTBT_TableType_get();
	static final public native int PKRTBT_Unknown_get();
	static final public native int PKRTBT_WhenInvested_get();
	static final public native int PKRTBT_ZoomTable_get();
	static final public native int PKRTBT_Zoom_get();

	/**
	 * Names that look alike are separate accessors: Carnaval_Series and CarnivalSeries, Fifty50
	 * and 50_50, Sunday_Storm_Anniversary and SundayStorm. Nothing shown ties their values
	 * together, so none of them may be swapped for another. Renaming any method here also changes
	 * the JNI symbol it links to, where each underscore in the name is written as _1, so the
	 * native side must change with it.
	 */
	static final public native int PKRTGT_20_20_get();
	static final public native int PKRTGT_30_30_KO_get();
	static final public native int PKRTGT_30_30_get();
	static final public native int PKRTGT_50_50_Series_get();
	static final public native int PKRTGT_50_50_get();
	static final public native int PKRTGT_6Max_Club_get();
	static final public native int PKRTGT_APPTJeju_get();
	static final public native int PKRTGT_APPT_Korea_get();
	static final public native int PKRTGT_APPT_Macau_get();
	static final public native int PKRTGT_APPT_Manila_get();
	static final public native int PKRTGT_APPT_get();
	static final public native int PKRTGT_Afternoon_on_Stars_get();
	static final public native int PKRTGT_All_In_Shootout_get();
	static final public native int PKRTGT_BSOP_get();
	static final public native int PKRTGT_Battle_Royale_get();
	static final public native int PKRTGT_Blowout_Series_get();
	static final public native int PKRTGT_BountyBuilderSeries_get();
	static final public native int PKRTGT_BountyBuilders_get();
	static final public native int PKRTGT_BubbleRush_get();
	static final public native int PKRTGT_CardsChat_Freeroll_get();
	static final public native int PKRTGT_Carnaval_Series_get();
	static final public native int PKRTGT_CarnivalSeries_get();
	static final public native int PKRTGT_Change_Up_get();
	static final public native int PKRTGT_Daily500_get();
	static final public native int PKRTGT_DailyMarathon_get();
	static final public native int PKRTGT_Deepstack_Saturday_get();
	static final public native int PKRTGT_DoubleDuece_get();
	static final public native int PKRTGT_EPT_Barcelona_get();
	static final public native int PKRTGT_EPT_Monte_Carlo_get();
	static final public native int PKRTGT_EPT_Online_get();
	static final public native int PKRTGT_EPT_Prague_get();
	static final public native int PKRTGT_EPT_Sochi_get();
	static final public native int PKRTGT_EPT_get();
	static final public native int PKRTGT_El_Clasico_get();
	static final public native int PKRTGT_FastFriday_get();
	static final public native int PKRTGT_FatThursday_get();
	static final public native int PKRTGT_Fat_Tuesday_get();
	static final public native int PKRTGT_Fifty50_get();
	static final public native int PKRTGT_Football_Phase_get();
	static final public native int PKRTGT_FreerollSeries_get();
	static final public native int PKRTGT_Freeroll_get();
	static final public native int PKRTGT_Friday_Night_Fight_get();
	static final public native int PKRTGT_Full_KO_get();
	static final public native int PKRTGT_Galactic_Series_get();
	static final public native int PKRTGT_Half_Price_Sunday_get();
	static final public native int PKRTGT_HighRollers_get();
	static final public native int PKRTGT_High_Roller_Club_get();
	static final public native int PKRTGT_Hook_get();
	static final public native int PKRTGT_ICOOP_get();
	static final public native int PKRTGT_IMIN_Freeroll_get();
	static final public native int PKRTGT_INCOOP_get();
	static final public native int PKRTGT_INSCOOP_get();
	static final public native int PKRTGT_Jab_get();
	static final public native int PKRTGT_JumboShrimp_get();
	static final public native int PKRTGT_KO_Fever_get();
	static final public native int PKRTGT_KO_Sunday_get();
	static final public native int PKRTGT_Knockouts_get();
	static final public native int PKRTGT_Lex_Live_get();
	static final public native int PKRTGT_Live_Satellites_get();
	static final public native int PKRTGT_MEGASTACK_Belgium_get();
	static final public native int PKRTGT_MEGASTACK_Dublin_get();
	static final public native int PKRTGT_MEGASTACK_France_get();
	static final public native int PKRTGT_MEGASTACK_GujanMestras_get();
	static final public native int PKRTGT_MEGASTACK_Italy_get();
	static final public native int PKRTGT_MEGASTACK_Le_Grande_Motte_get();
	static final public native int PKRTGT_MEGASTACK_London_get();
	static final public native int PKRTGT_MEGASTACK_Namur_get();
	static final public native int PKRTGT_MEGASTACK_Sanremo_get();
	static final public native int PKRTGT_MEGASTACK_UK_Ireland_get();
	static final public native int PKRTGT_MICOOP_get();
	static final public native int PKRTGT_MISCOOP_get();
	static final public native int PKRTGT_MIWCOOP_get();
	static final public native int PKRTGT_Macau_Poker_Cup_get();
	static final public native int PKRTGT_MicroMadness_get();
	static final public native int PKRTGT_MicroMillions_Marathon_get();
	static final public native int PKRTGT_MicroMillions_get();
	static final public native int PKRTGT_Micro_Series_get();
	static final public native int PKRTGT_Midstake_Madness_get();
	static final public native int PKRTGT_Monday_6Max_get();
	static final public native int PKRTGT_Moonlight_Express_get();
	static final public native int PKRTGT_MultiStack_get();
	static final public native int PKRTGT_NJCOOP_get();
	static final public native int PKRTGT_NJSCOOP_get();
	static final public native int PKRTGT_NJWCOOP_get();
	static final public native int PKRTGT_Night_On_Stars_get();
	static final public native int PKRTGT_Nightly_Stars_get();
	static final public native int PKRTGT_None_get();
	static final public native int PKRTGT_ONCOOP_get();
	static final public native int PKRTGT_O_Clasico_get();
	static final public native int PKRTGT_Omania_get();
	static final public native int PKRTGT_PACOOP_get();
	static final public native int PKRTGT_PASCOOP_get();
	static final public native int PKRTGT_PATHMTT2_get();
	static final public native int PKRTGT_PATHMTT3_get();
	static final public native int PKRTGT_PATHMTT4_get();
	static final public native int PKRTGT_PATHSNG2_get();
	static final public native int PKRTGT_PAWCOOP_get();
	static final public native int PKRTGT_PCA_get();
	static final public native int PKRTGT_PRESEASON_get();
	static final public native int PKRTGT_PSPC_get();
	static final public native int PKRTGT_PacificRimSpecial_get();
	static final public native int PKRTGT_Phased_get();
	static final public native int PKRTGT_ElmeDor_MEGASTACK_get();
	static final public native int PKRTGT_Power_Path_Redeem_get();
	/**
	 * Because of the name sort, Promo10 comes before Promo1 here. The same holds for lobbygroup10
	 * and sagpromo10 further down, so the position in this list is not the promotion number.
	 */
	static final public native int PKRTGT_Promo10_get();
	static final public native int PKRTGT_Promo1_get();
	static final public native int PKRTGT_Promo2_get();
	static final public native int PKRTGT_Promo3_get();
	static final public native int PKRTGT_Promo4_get();
	static final public native int PKRTGT_Promo5_get();
	static final public native int PKRTGT_Promo6_get();
	static final public native int PKRTGT_Promo7_get();
	static final public native int PKRTGT_Promo8_get();
	static final public native int PKRTGT_Promo9_get();
	static final public native int PKRTGT_SCOOP_get();
	static final public native int PKRTGT_SECOOP_get();
	static final public native int PKRTGT_SaturdayDuel_get();
	static final public native int PKRTGT_SaturdayEliminator_get();
	static final public native int PKRTGT_SaturdayKO_get();
	static final public native int PKRTGT_SaturdayMicro_get();
	static final public native int PKRTGT_SaturdayRebuy_get();
	static final public native int PKRTGT_SaturdayScuffle_get();
	static final public native int PKRTGT_SaturdaySlam_get();
	static final public native int PKRTGT_SaturdaySpeedway_get();
	static final public native int PKRTGT_SaturdaySpider_get();
	static final public native int PKRTGT_SaturdaySplash_get();
	static final public native int PKRTGT_Saturday_Line_Up_get();
	static final public native int PKRTGT_Saturday_Showdown_get();
	static final public native int PKRTGT_Shootouts_get();
	static final public native int PKRTGT_Splash_get();
	static final public native int PKRTGT_Stadium_Series_get();
	static final public native int PKRTGT_Summer_Series_get();
	static final public native int PKRTGT_Sunday500_get();
	static final public native int PKRTGT_SundayBillion_get();
	static final public native int PKRTGT_SundayCooldown_get();
	static final public native int PKRTGT_SundayHORSE_get();
	static final public native int PKRTGT_SundayHighRoller_get();
	static final public native int PKRTGT_SundayKickoff_get();
	static final public native int PKRTGT_SundayMarathon_get();
	static final public native int PKRTGT_SundayMillion_get();
	static final public native int PKRTGT_SundayRebuy_get();
	static final public native int PKRTGT_SundayShowdown_get();
	static final public native int PKRTGT_SundaySlam_get();
	static final public native int PKRTGT_SundaySpecial_get();
	static final public native int PKRTGT_SundayStack_get();
	static final public native int PKRTGT_SundayStarter_get();
	static final public native int PKRTGT_SundayStorm_get();
	static final public native int PKRTGT_SundaySupersonic_get();
	static final public native int PKRTGT_SundayWarmUp_get();
	static final public native int PKRTGT_SundayWrapUp_get();
	static final public native int PKRTGT_Sunday_6Max_get();
	static final public native int PKRTGT_Sunday_Brawl_get();
	static final public native int PKRTGT_Sunday_Challenge_get();
	static final public native int PKRTGT_Sunday_Evening_get();
	static final public native int PKRTGT_Sunday_Full_KO_get();
	static final public native int PKRTGT_Sunday_Majors_get();
	static final public native int PKRTGT_Sunday_Micro_get();
	static final public native int PKRTGT_Sunday_Million_Anniversary_get();
	static final public native int PKRTGT_Sunday_Million_DE_Satellite_get();
	static final public native int PKRTGT_Sunday_Mini_get();
	static final public native int PKRTGT_Sunday_Omaha_HiLo_get();
	static final public native int PKRTGT_Sunday_Omaha_get();
	static final public native int PKRTGT_Sunday_Rumble_get();
	static final public native int PKRTGT_Sunday_Special_Knockout_get();
	static final public native int PKRTGT_Sunday_Stackosaurus_get();
	static final public native int PKRTGT_Sunday_Storm_Anniversary_get();
	static final public native int PKRTGT_Sunday_Storm_Rebuy_get();
	static final public native int PKRTGT_Sunday_Titan_get();
	static final public native int PKRTGT_Sunday_Zoom_get();
	static final public native int PKRTGT_SuperStack_get();
	static final public native int PKRTGT_SuperTuesday_get();
	static final public native int PKRTGT_Super_Monday_6th_Sense_get();
	static final public native int PKRTGT_Super_Monday_Bigger_get();
	static final public native int PKRTGT_Super_Monday_Hot_BigStack_Turbo_get();
	static final public native int PKRTGT_Super_Monday_Midnight_Express_get();
	static final public native int PKRTGT_Super_Monday_Night_on_Stars_get();
	static final public native int PKRTGT_Super_Monday_Omaha_get();
	static final public native int PKRTGT_Super_Monday_Uppercut_get();
	static final public native int PKRTGT_Super_Monday_get();
	static final public native int PKRTGT_Super_Thursday_6th_Sense_get();
	static final public native int PKRTGT_Super_Thursday_Bigger_get();
	static final public native int PKRTGT_Super_Thursday_Hot_BigStack_Turbo_get();
	static final public native int PKRTGT_Super_Thursday_Midnight_Express_get();
	static final public native int PKRTGT_Super_Thursday_Night_on_Stars_get();
	static final public native int PKRTGT_Super_Thursday_Omaha_get();
	static final public native int PKRTGT_Super_Thursday_Storm_get();
	static final public native int PKRTGT_Super_Thursday_Uppercut_get();
	static final public native int PKRTGT_Super_Thursday_get();
	static final public native int PKRTGT_TRIO_Series_get();
	static final public native int PKRTGT_TheDailyBigs_get();
	static final public native int PKRTGT_TheHotTurbos_get();
	static final public native int PKRTGT_The_Storm_Rebuy_get();
	static final public native int PKRTGT_ThursdayThrill_get();
	static final public native int PKRTGT_TimeTourneys_get();
	static final public native int PKRTGT_TripleThreat_get();
	static final public native int PKRTGT_TurboSeries_get();
	static final public native int PKRTGT_UKIPT_get();
	static final public native int PKRTGT_Ultra_KO_get();
	static final public native int PKRTGT_Uppercut_get();
	static final public native int PKRTGT_WCOOP_get();
	static final public native int PKRTGT_Wednesday_Storm_get();
	static final public native int PKRTGT_Wednesday_WTB_get();
	static final public native int PKRTGT_WinTheButton_get();
	static final public native int PKRTGT_Winter_Series_get();
	static final public native int PKRTGT_Women_Event_get();
	static final public native int PKRTGT_Women_Saturday_Heads_Up_get();
	static final public native int PKRTGT_WomensSunday_get();
	static final public native int PKRTGT_lobbygroup10_get();
	static final public native int PKRTGT_lobbygroup1_get();
	static final public native int PKRTGT_lobbygroup2_get();
	static final public native int PKRTGT_lobbygroup3_get();
	static final public native int PKRTGT_lobbygroup4_get();
	static final public native int PKRTGT_lobbygroup5_get();
	static final public native int PKRTGT_lobbygroup6_get();
	static final public native int PKRTGT_lobbygroup7_get();
	static final public native int PKRTGT_lobbygroup8_get();
	static final public native int PKRTGT_lobbygroup9_get();
	static final public native int PKRTGT_sagpromo10_get();
	static final public native int PKRTGT_sagpromo1_get();
	static final public native int PKRTGT_sagpromo2_get();
	static final public native int PKRTGT_sagpromo3_get();
	static final public native int PKRTGT_sagpromo4_get();
	static final public native int PKRTGT_sagpromo5_get();
	static final public native int PKRTGT_sagpromo6_get();
	static final public native int PKRTGT_sagpromo7_get();
	static final public native int PKRTGT_sagpromo8_get();
	static final public native int PKRTGT_sagpromo9_get();

	/**
	 * None is one member of the payout kinds, so code that reads a payout value must handle it as
	 * well as the three payout styles.
	 */
	static final public native int PKRTP_None_get();
	static final public native int PKRTP_PayoutClassic_get();
	static final public native int PKRTP_PayoutProportional_get();
	static final public native int PKRTP_PayoutRefund_get();

	/**
	 * Tournament status constants. Unknown sits beside the real states, and a switch over these
	 * needs a branch for it.
	 */
	static final public native int PKRTS_Cancelled_get();
	static final public native int PKRTS_Closed_get();
	static final public native int PKRTS_Published_get();
	static final public native int PKRTS_RegistrationPaused_get();
	static final public native int PKRTS_SeatsAvail_get();
	static final public native int PKRTS_Started_get();
	static final public native int PKRTS_Unknown_get();

	/**
	 * None means neither the level-based nor the minutes-based stop rule. These three stand as
	 * separate values, with no flag combination shown.
	 */
	static final public native int PKRTT_None_get();
	static final public native int PKRTT_StopBasedOnLevel_get();
	static final public native int PKRTT_StopBasedOnMinutes_get();

	/**
	 * These accessors are individual constants. Nothing here shows whether they combine as bits or
	 * are exclusive, so don't OR them together without checking the native definition.
	 */
	static final public native int PKRTV_GenderFemale_get();
	static final public native int PKRTV_GenderMale_get();
	static final public native int PKRTV_HighRoller_get();
	static final public native int PKRTV_Knockout_get();
	static final public native int PKRTV_MysteryBounty_get();
	static final public native int PKRTV_OnDemand_get();
	static final public native int PKRTV_Phase_get();
	static final public native int PKRTV_ProgressivePlus_get();
	static final public native int PKRTV_Rebuy_get();
	static final public native int PKRTV_Regular_get();
	static final public native int PKRTV_Satellite_get();
	static final public native int PKRTV_SitAndGo_get();
	static final public native int PKRTV_SpinAndGoFlash_get();
	static final public native int PKRTV_SpinAndGoMax_get();
	static final public native int PKRTV_SpinAndGo_get();
	static final public native int PKRTV_TicketOrBuyin_get();
	static final public native int PKRTV_Time_get();
	static final public native int PKRTV_Unknown_get();
	static final public native int PKRTV_WinTheButton_get();
	static final public native int PKRTV_Zoom_get();

	/**
	 * Unknown is listed with the two real kinds and must be handled like them.
	 */
	static final public native int PKRT_Game_get();
	static final public native int PKRT_Shortcut_get();
	static final public native int PKRT_Unknown_get();

	/**
	 * Unknown is a member of this set too, beside the three wizard kinds.
	 */
	static final public native int PKRWIZ_Sng_get();
	static final public native int PKRWIZ_Table_get();
	static final public native int PKRWIZ_Tournament_get();
	static final public native int PKRWIZ_Unknown_get();

	/**
	 * Member role constants are fetched one per call like the rest. The order here is by name, so
	 * Suspended sorting last says nothing about rank or value.
	 */
	static final public native int PKReHrMemberRoleAdmin_get();
	static final public native int PKReHrMemberRoleApplied_get();
	static final public native int PKReHrMemberRoleFounder_get();
	static final public native int PKReHrMemberRoleGuest_get();
	static final public native int PKReHrMemberRoleMember_get();
	static final public native int PKReHrMemberRoleObserver_get();
	static final public native int PKReHrMemberRoleShadowFounder_get();
	static final public native int PKReHrMemberRoleSuspended_get();

    //ProgressivePlusInfo
	static final public native String ProgressivePlusInfo_currency_get(long jarg1, ProgressivePlusInfo jarg1_);

	/**
	 * Nothing in this class caches a field value. Each get and each set is its own native call on
	 * the struct at the given address, so a value read earlier can be stale once any setter has
	 * run.
	 */
	static final public native void ProgressivePlusInfo_currency_set(long jarg1, ProgressivePlusInfo jarg1_, String jarg2);

	static final public native String ProgressivePlusInfo_displayName_get(long jarg1, ProgressivePlusInfo jarg1_);

	static final public native void ProgressivePlusInfo_displayName_set(long jarg1, ProgressivePlusInfo jarg1_, String jarg2);

	static final public native String ProgressivePlusInfo_gameName_get(long jarg1, ProgressivePlusInfo jarg1_);

	static final public native void ProgressivePlusInfo_gameName_set(long jarg1, ProgressivePlusInfo jarg1_, String jarg2);

	/**
	 * gameType, handType and potStructure are plain ints at the Java level. Nothing here ties them
	 * to the constant groups above, so the setters accept any int, including values no accessor
	 * returns.
	 */
	static final public native int ProgressivePlusInfo_gameType_get(long jarg1, ProgressivePlusInfo jarg1_);

	static final public native void ProgressivePlusInfo_gameType_set(long jarg1, ProgressivePlusInfo jarg1_, int jarg2);

	static final public native int ProgressivePlusInfo_handType_get(long jarg1, ProgressivePlusInfo jarg1_);

	static final public native void ProgressivePlusInfo_handType_set(long jarg1, ProgressivePlusInfo jarg1_, int jarg2);

	/**
	 * Boolean fields travel as jboolean. A setter stores only true or false, and a getter returns
	 * the field converted back to a Java boolean.
	 */
	static final public native boolean ProgressivePlusInfo_isHiLo_get(long jarg1, ProgressivePlusInfo jarg1_);

	static final public native void ProgressivePlusInfo_isHiLo_set(long jarg1, ProgressivePlusInfo jarg1_, boolean jarg2);

	static final public native boolean ProgressivePlusInfo_isPaused_get(long jarg1, ProgressivePlusInfo jarg1_);

	static final public native void ProgressivePlusInfo_isPaused_set(long jarg1, ProgressivePlusInfo jarg1_, boolean jarg2);

	static final public native boolean ProgressivePlusInfo_isPlayMoney_get(long jarg1, ProgressivePlusInfo jarg1_);

	static final public native void ProgressivePlusInfo_isPlayMoney_set(long jarg1, ProgressivePlusInfo jarg1_, boolean jarg2);

	/**
	 * The setter passes any int through unchecked, including zero and negative numbers. Any limit
	 * on entries per player is up to the native side or the caller.
	 */
	static final public native int ProgressivePlusInfo_maxEntriesPerPlayer_get(long jarg1, ProgressivePlusInfo jarg1_);

	static final public native void ProgressivePlusInfo_maxEntriesPerPlayer_set(long jarg1, ProgressivePlusInfo jarg1_, int jarg2);

	static final public native int ProgressivePlusInfo_potStructure_get(long jarg1, ProgressivePlusInfo jarg1_);

	static final public native void ProgressivePlusInfo_potStructure_set(long jarg1, ProgressivePlusInfo jarg1_, int jarg2);

	/**
	 * Ids cross JNI as a Java long, a signed 64-bit value. Comparisons and sorting in Java
	 * therefore treat a value with the top bit set as negative.
	 */
	static final public native long ProgressivePlusInfo_pppId_get(long jarg1, ProgressivePlusInfo jarg1_);

	static final public native void ProgressivePlusInfo_pppId_set(long jarg1, ProgressivePlusInfo jarg1_, long jarg2);

	static final public native boolean ProgressivePlusInfo_regOpen_get(long jarg1, ProgressivePlusInfo jarg1_);

	static final public native void ProgressivePlusInfo_regOpen_set(long jarg1, ProgressivePlusInfo jarg1_, boolean jarg2);

	/**
	 * seqId uses the same signed 64-bit transfer as pppId. Ordering by it in Java uses signed
	 * comparison.
	 */
	static final public native long ProgressivePlusInfo_seqId_get(long jarg1, ProgressivePlusInfo jarg1_);

	static final public native void ProgressivePlusInfo_seqId_set(long jarg1, ProgressivePlusInfo jarg1_, long jarg2);

	/**
	 * The threshold is a raw long. No unit or currency conversion happens on this path, and the
	 * currency string is a separate field read by its own call.
	 */
	static final public native long ProgressivePlusInfo_winnerCashoutThreshold_get(long jarg1, ProgressivePlusInfo jarg1_);

	static final public native void ProgressivePlusInfo_winnerCashoutThreshold_set(long jarg1, ProgressivePlusInfo jarg1_, long jarg2);

    /**
     * The buy-in tier accessors follow the same address-plus-proxy convention, but the proxy is
     * the nested class ProgressivePlusProvider.BuyInTierInfo. Its address must never be passed to
     * the ProgressivePlusInfo accessors, because the native side reads the struct with the layout
     * its method name implies.
     */
    static final public native long ProgressivePlusProvider_BuyInTierInfo_buyInTierId_get(long jarg1, ProgressivePlusProvider.BuyInTierInfo jarg1_);

    static final public native void ProgressivePlusProvider_BuyInTierInfo_buyInTierId_set(long jarg1, ProgressivePlusProvider.BuyInTierInfo jarg1_, long jarg2);

    /**
     * buyIn and rake are separate raw long fields. Neither accessor adds, scales or checks the
     * other, so any total or display value must be derived by the caller.
     */
    static final public native long ProgressivePlusProvider_BuyInTierInfo_buyIn_get(long jarg1, ProgressivePlusProvider.BuyInTierInfo jarg1_);

    static final public native void ProgressivePlusProvider_BuyInTierInfo_buyIn_set(long jarg1, ProgressivePlusProvider.BuyInTierInfo jarg1_, long jarg2);

    /**
     * isDefault is a field of one tier struct. Nothing here keeps exactly one tier marked default,
     * so setting it on one tier leaves every other tier's flag unchanged.
     */
    static final public native boolean ProgressivePlusProvider_BuyInTierInfo_isDefault_get(long jarg1, ProgressivePlusProvider.BuyInTierInfo jarg1_);

    static final public native void ProgressivePlusProvider_BuyInTierInfo_isDefault_set(long jarg1, ProgressivePlusProvider.BuyInTierInfo jarg1_, boolean jarg2);

    static final public native long ProgressivePlusProvider_BuyInTierInfo_rake_get(long jarg1, ProgressivePlusProvider.BuyInTierInfo jarg1_);

    static final public native void ProgressivePlusProvider_BuyInTierInfo_rake_set(long jarg1, ProgressivePlusProvider.BuyInTierInfo jarg1_, long jarg2);

}
