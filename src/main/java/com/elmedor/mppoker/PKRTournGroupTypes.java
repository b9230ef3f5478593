/*
 * Binds each tournament group constant to an integer code that it reads from a static getter on
 * mppokerJNI when the enum class is initialized, so other code can pass groups around as plain
 * ints and map them back. Every constant here uses the int constructor, which stores the code and
 * moves the shared counter in SwigNext to one past it, so any later no-arg constant would continue
 * from there. swigValue gives the code back, and swigToEnum scans the constants in declaration
 * order for a matching code. All of the getters run during class initialization, so an exception
 * from any one of them stops the enum from initializing, and every later use of the type then
 * fails.
 */
package com.elmedor.mppoker;

/**
 * Declaration order sets each ordinal and the order swigToEnum searches in. The ordinal is
 * unrelated to the code, so code that persists or transmits a group should use swigValue(), not
 * ordinal().
 */
public enum PKRTournGroupTypes {
	/**
	 * Kept first because swigToEnum returns the first constant for an unmatched code, so moving
	 * another constant above this one changes what unknown codes map to.
	 */
	PKRTGT_None(mppokerJNI.PKRTGT_None_get()),
	PKRTGT_DailyMarathon(mppokerJNI.PKRTGT_DailyMarathon_get()),
	PKRTGT_Daily500(mppokerJNI.PKRTGT_Daily500_get()),
	PKRTGT_Knockouts(mppokerJNI.PKRTGT_Knockouts_get()),
	PKRTGT_BountyBuilders(mppokerJNI.PKRTGT_BountyBuilders_get()),
	PKRTGT_BubbleRush(mppokerJNI.PKRTGT_BubbleRush_get()),
	PKRTGT_Fifty50(mppokerJNI.PKRTGT_Fifty50_get()),
	PKRTGT_MultiStack(mppokerJNI.PKRTGT_MultiStack_get()),
	PKRTGT_Phased(mppokerJNI.PKRTGT_Phased_get()),
	PKRTGT_JumboShrimp(mppokerJNI.PKRTGT_JumboShrimp_get()),
	PKRTGT_Shootouts(mppokerJNI.PKRTGT_Shootouts_get()),
	PKRTGT_Splash(mppokerJNI.PKRTGT_Splash_get()),
	PKRTGT_TimeTourneys(mppokerJNI.PKRTGT_TimeTourneys_get()),
	PKRTGT_WinTheButton(mppokerJNI.PKRTGT_WinTheButton_get()),
	PKRTGT_TripleThreat(mppokerJNI.PKRTGT_TripleThreat_get()),
	PKRTGT_ThursdayThrill(mppokerJNI.PKRTGT_ThursdayThrill_get()),
	PKRTGT_FatThursday(mppokerJNI.PKRTGT_FatThursday_get()),
	PKRTGT_SuperTuesday(mppokerJNI.PKRTGT_SuperTuesday_get()),
	PKRTGT_FastFriday(mppokerJNI.PKRTGT_FastFriday_get()),
	PKRTGT_DoubleDuece(mppokerJNI.PKRTGT_DoubleDuece_get()),
	PKRTGT_TurboSeries(mppokerJNI.PKRTGT_TurboSeries_get()),
	PKRTGT_Omania(mppokerJNI.PKRTGT_Omania_get()),
	PKRTGT_TheHotTurbos(mppokerJNI.PKRTGT_TheHotTurbos_get()),
	PKRTGT_TheDailyBigs(mppokerJNI.PKRTGT_TheDailyBigs_get()),
	PKRTGT_SundayBillion(mppokerJNI.PKRTGT_SundayBillion_get()),
	PKRTGT_SundayMillion(mppokerJNI.PKRTGT_SundayMillion_get()),
	PKRTGT_SundayWarmUp(mppokerJNI.PKRTGT_SundayWarmUp_get()),
	PKRTGT_SundayStorm(mppokerJNI.PKRTGT_SundayStorm_get()),
	PKRTGT_SundayKickoff(mppokerJNI.PKRTGT_SundayKickoff_get()),
	PKRTGT_SundaySupersonic(mppokerJNI.PKRTGT_SundaySupersonic_get()),
	PKRTGT_SundayShowdown(mppokerJNI.PKRTGT_SundayShowdown_get()),
	PKRTGT_SaturdayMicro(mppokerJNI.PKRTGT_SaturdayMicro_get()),
	PKRTGT_SaturdayEliminator(mppokerJNI.PKRTGT_SaturdayEliminator_get()),
	PKRTGT_SaturdaySplash(mppokerJNI.PKRTGT_SaturdaySplash_get()),
	PKRTGT_SaturdayKO(mppokerJNI.PKRTGT_SaturdayKO_get()),
	PKRTGT_SaturdayDuel(mppokerJNI.PKRTGT_SaturdayDuel_get()),
	PKRTGT_SaturdaySpeedway(mppokerJNI.PKRTGT_SaturdaySpeedway_get()),
	PKRTGT_WomensSunday(mppokerJNI.PKRTGT_WomensSunday_get()),
	/**
	 * The integer behind each constant is whatever its getter returns, not its position here, so
	 * this constant's code cannot be read off from where it sits in the list.
	 */
	PKRTGT_WCOOP(mppokerJNI.PKRTGT_WCOOP_get()),
	PKRTGT_SCOOP(mppokerJNI.PKRTGT_SCOOP_get()),
	PKRTGT_PacificRimSpecial(mppokerJNI.PKRTGT_PacificRimSpecial_get()),
	PKRTGT_MicroMadness(mppokerJNI.PKRTGT_MicroMadness_get()),
	PKRTGT_SaturdaySlam(mppokerJNI.PKRTGT_SaturdaySlam_get()),
	PKRTGT_SaturdayRebuy(mppokerJNI.PKRTGT_SaturdayRebuy_get()),
	PKRTGT_SaturdaySpider(mppokerJNI.PKRTGT_SaturdaySpider_get()),
	PKRTGT_SaturdayScuffle(mppokerJNI.PKRTGT_SaturdayScuffle_get()),
	PKRTGT_SundayStarter(mppokerJNI.PKRTGT_SundayStarter_get()),
	PKRTGT_SundaySlam(mppokerJNI.PKRTGT_SundaySlam_get()),
	PKRTGT_SundayMarathon(mppokerJNI.PKRTGT_SundayMarathon_get()),
	PKRTGT_SundayRebuy(mppokerJNI.PKRTGT_SundayRebuy_get()),
	PKRTGT_SundayHighRoller(mppokerJNI.PKRTGT_SundayHighRoller_get()),
	PKRTGT_Sunday500(mppokerJNI.PKRTGT_Sunday500_get()),
	PKRTGT_SundayStack(mppokerJNI.PKRTGT_SundayStack_get()),
	PKRTGT_SundayCooldown(mppokerJNI.PKRTGT_SundayCooldown_get()),
	PKRTGT_SundayWrapUp(mppokerJNI.PKRTGT_SundayWrapUp_get()),
	PKRTGT_SundaySpecial(mppokerJNI.PKRTGT_SundaySpecial_get()),
	PKRTGT_SundayHORSE(mppokerJNI.PKRTGT_SundayHORSE_get()),
	PKRTGT_High_Roller_Club(mppokerJNI.PKRTGT_High_Roller_Club_get()),
	PKRTGT_Sunday_Million_Anniversary(mppokerJNI.PKRTGT_Sunday_Million_Anniversary_get()),
	PKRTGT_Sunday_Storm_Anniversary(mppokerJNI.PKRTGT_Sunday_Storm_Anniversary_get()),
	PKRTGT_MicroMillions(mppokerJNI.PKRTGT_MicroMillions_get()),
	PKRTGT_Battle_Royale(mppokerJNI.PKRTGT_Battle_Royale_get()),
	PKRTGT_Monday_6Max(mppokerJNI.PKRTGT_Monday_6Max_get()),
	PKRTGT_Fat_Tuesday(mppokerJNI.PKRTGT_Fat_Tuesday_get()),
	PKRTGT_All_In_Shootout(mppokerJNI.PKRTGT_All_In_Shootout_get()),
	PKRTGT_Micro_Series(mppokerJNI.PKRTGT_Micro_Series_get()),
	PKRTGT_SECOOP(mppokerJNI.PKRTGT_SECOOP_get()),
	PKRTGT_NJSCOOP(mppokerJNI.PKRTGT_NJSCOOP_get()),
	PKRTGT_NJCOOP(mppokerJNI.PKRTGT_NJCOOP_get()),
	PKRTGT_ICOOP(mppokerJNI.PKRTGT_ICOOP_get()),
	PKRTGT_KO_Fever(mppokerJNI.PKRTGT_KO_Fever_get()),
	PKRTGT_Nightly_Stars(mppokerJNI.PKRTGT_Nightly_Stars_get()),
	PKRTGT_Change_Up(mppokerJNI.PKRTGT_Change_Up_get()),
	PKRTGT_Moonlight_Express(mppokerJNI.PKRTGT_Moonlight_Express_get()),
	PKRTGT_Galactic_Series(mppokerJNI.PKRTGT_Galactic_Series_get()),
	PKRTGT_Sunday_Storm_Rebuy(mppokerJNI.PKRTGT_Sunday_Storm_Rebuy_get()),
	PKRTGT_The_Storm_Rebuy(mppokerJNI.PKRTGT_The_Storm_Rebuy_get()),
	PKRTGT_Super_Thursday_Storm(mppokerJNI.PKRTGT_Super_Thursday_Storm_get()),
	PKRTGT_SuperStack(mppokerJNI.PKRTGT_SuperStack_get()),
	PKRTGT_Jab(mppokerJNI.PKRTGT_Jab_get()),
	PKRTGT_Hook(mppokerJNI.PKRTGT_Hook_get()),
	PKRTGT_Uppercut(mppokerJNI.PKRTGT_Uppercut_get()),
	PKRTGT_Ultra_KO(mppokerJNI.PKRTGT_Ultra_KO_get()),
	PKRTGT_Afternoon_on_Stars(mppokerJNI.PKRTGT_Afternoon_on_Stars_get()),
	PKRTGT_El_Clasico(mppokerJNI.PKRTGT_El_Clasico_get()),
	PKRTGT_O_Clasico(mppokerJNI.PKRTGT_O_Clasico_get()),
	PKRTGT_Super_Thursday(mppokerJNI.PKRTGT_Super_Thursday_get()),
	PKRTGT_Super_Thursday_Uppercut(mppokerJNI.PKRTGT_Super_Thursday_Uppercut_get()),
	PKRTGT_Super_Thursday_Bigger(mppokerJNI.PKRTGT_Super_Thursday_Bigger_get()),
	PKRTGT_Super_Thursday_Night_on_Stars(mppokerJNI.PKRTGT_Super_Thursday_Night_on_Stars_get()),
	PKRTGT_Super_Thursday_6th_Sense(mppokerJNI.PKRTGT_Super_Thursday_6th_Sense_get()),
	PKRTGT_Super_Thursday_Hot_BigStack_Turbo(mppokerJNI.PKRTGT_Super_Thursday_Hot_BigStack_Turbo_get()),
	PKRTGT_Super_Thursday_Omaha(mppokerJNI.PKRTGT_Super_Thursday_Omaha_get()),
	PKRTGT_Super_Thursday_Midnight_Express(mppokerJNI.PKRTGT_Super_Thursday_Midnight_Express_get()),
	PKRTGT_Super_Monday(mppokerJNI.PKRTGT_Super_Monday_get()),
	PKRTGT_Super_Monday_Uppercut(mppokerJNI.PKRTGT_Super_Monday_Uppercut_get()),
	PKRTGT_Super_Monday_Bigger(mppokerJNI.PKRTGT_Super_Monday_Bigger_get()),
	PKRTGT_Super_Monday_Night_on_Stars(mppokerJNI.PKRTGT_Super_Monday_Night_on_Stars_get()),
	PKRTGT_Super_Monday_6th_Sense(mppokerJNI.PKRTGT_Super_Monday_6th_Sense_get()),
	PKRTGT_Super_Monday_Hot_BigStack_Turbo(mppokerJNI.PKRTGT_Super_Monday_Hot_BigStack_Turbo_get()),
	PKRTGT_Super_Monday_Omaha(mppokerJNI.PKRTGT_Super_Monday_Omaha_get()),
	PKRTGT_Super_Monday_Midnight_Express(mppokerJNI.PKRTGT_Super_Monday_Midnight_Express_get()),
	PKRTGT_Sunday_6Max(mppokerJNI.PKRTGT_Sunday_6Max_get()),
	PKRTGT_Sunday_Omaha_HiLo(mppokerJNI.PKRTGT_Sunday_Omaha_HiLo_get()),
	PKRTGT_Sunday_Omaha(mppokerJNI.PKRTGT_Sunday_Omaha_get()),
	PKRTGT_Sunday_Evening(mppokerJNI.PKRTGT_Sunday_Evening_get()),
	PKRTGT_Sunday_Full_KO(mppokerJNI.PKRTGT_Sunday_Full_KO_get()),
	PKRTGT_Sunday_Special_Knockout(mppokerJNI.PKRTGT_Sunday_Special_Knockout_get()),
	PKRTGT_Sunday_Challenge(mppokerJNI.PKRTGT_Sunday_Challenge_get()),
	PKRTGT_Sunday_Micro(mppokerJNI.PKRTGT_Sunday_Micro_get()),
	PKRTGT_Sunday_Zoom(mppokerJNI.PKRTGT_Sunday_Zoom_get()),
	PKRTGT_Sunday_Mini(mppokerJNI.PKRTGT_Sunday_Mini_get()),
	PKRTGT_6Max_Club(mppokerJNI.PKRTGT_6Max_Club_get()),
	PKRTGT_Full_KO(mppokerJNI.PKRTGT_Full_KO_get()),
	PKRTGT_EPT(mppokerJNI.PKRTGT_EPT_get()),
	PKRTGT_EPT_Prague(mppokerJNI.PKRTGT_EPT_Prague_get()),
	PKRTGT_EPT_Sochi(mppokerJNI.PKRTGT_EPT_Sochi_get()),
	PKRTGT_EPT_Monte_Carlo(mppokerJNI.PKRTGT_EPT_Monte_Carlo_get()),
	PKRTGT_EPT_Barcelona(mppokerJNI.PKRTGT_EPT_Barcelona_get()),
	PKRTGT_PCA(mppokerJNI.PKRTGT_PCA_get()),
	PKRTGT_Macau_Poker_Cup(mppokerJNI.PKRTGT_Macau_Poker_Cup_get()),
	PKRTGT_APPT(mppokerJNI.PKRTGT_APPT_get()),
	PKRTGT_APPT_Manila(mppokerJNI.PKRTGT_APPT_Manila_get()),
	PKRTGT_APPT_Macau(mppokerJNI.PKRTGT_APPT_Macau_get()),
	PKRTGT_APPT_Korea(mppokerJNI.PKRTGT_APPT_Korea_get()),
	PKRTGT_ElmeDor_MEGASTACK(mppokerJNI.PKRTGT_ElmeDor_MEGASTACK_get()),
	PKRTGT_MEGASTACK_UK_Ireland(mppokerJNI.PKRTGT_MEGASTACK_UK_Ireland_get()),
	PKRTGT_MEGASTACK_London(mppokerJNI.PKRTGT_MEGASTACK_London_get()),
	PKRTGT_MEGASTACK_Dublin(mppokerJNI.PKRTGT_MEGASTACK_Dublin_get()),
	PKRTGT_MEGASTACK_France(mppokerJNI.PKRTGT_MEGASTACK_France_get()),
	PKRTGT_MEGASTACK_GujanMestras(mppokerJNI.PKRTGT_MEGASTACK_GujanMestras_get()),
	PKRTGT_MEGASTACK_Le_Grande_Motte(mppokerJNI.PKRTGT_MEGASTACK_Le_Grande_Motte_get()),
	PKRTGT_MEGASTACK_Italy(mppokerJNI.PKRTGT_MEGASTACK_Italy_get()),
	PKRTGT_MEGASTACK_Sanremo(mppokerJNI.PKRTGT_MEGASTACK_Sanremo_get()),
	PKRTGT_MEGASTACK_Belgium(mppokerJNI.PKRTGT_MEGASTACK_Belgium_get()),
	PKRTGT_MEGASTACK_Namur(mppokerJNI.PKRTGT_MEGASTACK_Namur_get()),
	PKRTGT_Live_Satellites(mppokerJNI.PKRTGT_Live_Satellites_get()),
	/**
	 * Numbered constants such as these are told apart only by the code each getter returns; two
	 * getters returning the same number would make the later constant unreachable through
	 * swigToEnum.
	 */
	PKRTGT_Promo1(mppokerJNI.PKRTGT_Promo1_get()),
	PKRTGT_Promo2(mppokerJNI.PKRTGT_Promo2_get()),
	PKRTGT_Promo3(mppokerJNI.PKRTGT_Promo3_get()),
	PKRTGT_Promo4(mppokerJNI.PKRTGT_Promo4_get()),
	PKRTGT_Promo5(mppokerJNI.PKRTGT_Promo5_get()),
	PKRTGT_Promo6(mppokerJNI.PKRTGT_Promo6_get()),
	PKRTGT_Promo7(mppokerJNI.PKRTGT_Promo7_get()),
	PKRTGT_Promo8(mppokerJNI.PKRTGT_Promo8_get()),
	PKRTGT_Promo9(mppokerJNI.PKRTGT_Promo9_get()),
	PKRTGT_Promo10(mppokerJNI.PKRTGT_Promo10_get()),
	PKRTGT_Wednesday_WTB(mppokerJNI.PKRTGT_Wednesday_WTB_get()),
	PKRTGT_Winter_Series(mppokerJNI.PKRTGT_Winter_Series_get()),
	PKRTGT_Summer_Series(mppokerJNI.PKRTGT_Summer_Series_get()),
	PKRTGT_PACOOP(mppokerJNI.PKRTGT_PACOOP_get()),
	PKRTGT_PASCOOP(mppokerJNI.PKRTGT_PASCOOP_get()),
	PKRTGT_sagpromo1(mppokerJNI.PKRTGT_sagpromo1_get()),
	PKRTGT_sagpromo2(mppokerJNI.PKRTGT_sagpromo2_get()),
	PKRTGT_sagpromo3(mppokerJNI.PKRTGT_sagpromo3_get()),
	PKRTGT_sagpromo4(mppokerJNI.PKRTGT_sagpromo4_get()),
	PKRTGT_sagpromo5(mppokerJNI.PKRTGT_sagpromo5_get()),
	PKRTGT_sagpromo6(mppokerJNI.PKRTGT_sagpromo6_get()),
	PKRTGT_sagpromo7(mppokerJNI.PKRTGT_sagpromo7_get()),
	PKRTGT_sagpromo8(mppokerJNI.PKRTGT_sagpromo8_get()),
	PKRTGT_sagpromo9(mppokerJNI.PKRTGT_sagpromo9_get()),
	PKRTGT_sagpromo10(mppokerJNI.PKRTGT_sagpromo10_get()),
	/**
	 * Each constant needs a getter with the matching name on mppokerJNI, so adding or renaming a
	 * constant means the getter must exist there too, or this class will not compile.
	 */
	PKRTGT_lobbygroup1(mppokerJNI.PKRTGT_lobbygroup1_get()),
	PKRTGT_lobbygroup2(mppokerJNI.PKRTGT_lobbygroup2_get()),
	PKRTGT_lobbygroup3(mppokerJNI.PKRTGT_lobbygroup3_get()),
	PKRTGT_lobbygroup4(mppokerJNI.PKRTGT_lobbygroup4_get()),
	PKRTGT_lobbygroup5(mppokerJNI.PKRTGT_lobbygroup5_get()),
	PKRTGT_lobbygroup6(mppokerJNI.PKRTGT_lobbygroup6_get()),
	PKRTGT_lobbygroup7(mppokerJNI.PKRTGT_lobbygroup7_get()),
	PKRTGT_lobbygroup8(mppokerJNI.PKRTGT_lobbygroup8_get()),
	PKRTGT_lobbygroup9(mppokerJNI.PKRTGT_lobbygroup9_get()),
	PKRTGT_lobbygroup10(mppokerJNI.PKRTGT_lobbygroup10_get()),
	PKRTGT_HighRollers(mppokerJNI.PKRTGT_HighRollers_get()),
	PKRTGT_BountyBuilderSeries(mppokerJNI.PKRTGT_BountyBuilderSeries_get()),
	PKRTGT_CarnivalSeries(mppokerJNI.PKRTGT_CarnivalSeries_get()),
	PKRTGT_BSOP(mppokerJNI.PKRTGT_BSOP_get()),
	PKRTGT_APPTJeju(mppokerJNI.PKRTGT_APPTJeju_get()),
	PKRTGT_FreerollSeries(mppokerJNI.PKRTGT_FreerollSeries_get()),
	PKRTGT_Freeroll(mppokerJNI.PKRTGT_Freeroll_get()),
	PKRTGT_IMIN_Freeroll(mppokerJNI.PKRTGT_IMIN_Freeroll_get()),
	PKRTGT_Night_On_Stars(mppokerJNI.PKRTGT_Night_On_Stars_get()),
	PKRTGT_INCOOP(mppokerJNI.PKRTGT_INCOOP_get()),
	PKRTGT_INSCOOP(mppokerJNI.PKRTGT_INSCOOP_get()),
	PKRTGT_Stadium_Series(mppokerJNI.PKRTGT_Stadium_Series_get()),
	PKRTGT_Carnaval_Series(mppokerJNI.PKRTGT_Carnaval_Series_get()),
	PKRTGT_30_30(mppokerJNI.PKRTGT_30_30_get()),
	PKRTGT_20_20(mppokerJNI.PKRTGT_20_20_get()),
	PKRTGT_50_50(mppokerJNI.PKRTGT_50_50_get()),
	PKRTGT_EPT_Online(mppokerJNI.PKRTGT_EPT_Online_get()),
	PKRTGT_Sunday_Majors(mppokerJNI.PKRTGT_Sunday_Majors_get()),
	PKRTGT_Saturday_Line_Up(mppokerJNI.PKRTGT_Saturday_Line_Up_get()),
	PKRTGT_Women_Event(mppokerJNI.PKRTGT_Women_Event_get()),
	PKRTGT_Blowout_Series(mppokerJNI.PKRTGT_Blowout_Series_get()),
	PKRTGT_MICOOP(mppokerJNI.PKRTGT_MICOOP_get()),
	PKRTGT_MISCOOP(mppokerJNI.PKRTGT_MISCOOP_get()),
	PKRTGT_TRIO_Series(mppokerJNI.PKRTGT_TRIO_Series_get()),
	PKRTGT_Football_Phase(mppokerJNI.PKRTGT_Football_Phase_get()),
	PKRTGT_KO_Sunday(mppokerJNI.PKRTGT_KO_Sunday_get()),
	PKRTGT_Sunday_Stackosaurus(mppokerJNI.PKRTGT_Sunday_Stackosaurus_get()),
	PKRTGT_Sunday_Brawl(mppokerJNI.PKRTGT_Sunday_Brawl_get()),
	PKRTGT_Sunday_Titan(mppokerJNI.PKRTGT_Sunday_Titan_get()),
	PKRTGT_Sunday_Rumble(mppokerJNI.PKRTGT_Sunday_Rumble_get()),
	PKRTGT_Saturday_Showdown(mppokerJNI.PKRTGT_Saturday_Showdown_get()),
	PKRTGT_CardsChat_Freeroll(mppokerJNI.PKRTGT_CardsChat_Freeroll_get()),
	PKRTGT_Women_Saturday_Heads_Up(mppokerJNI.PKRTGT_Women_Saturday_Heads_Up_get()),
	PKRTGT_PSPC(mppokerJNI.PKRTGT_PSPC_get()),
	PKRTGT_50_50_Series(mppokerJNI.PKRTGT_50_50_Series_get()),
	PKRTGT_Half_Price_Sunday(mppokerJNI.PKRTGT_Half_Price_Sunday_get()),
	PKRTGT_MicroMillions_Marathon(mppokerJNI.PKRTGT_MicroMillions_Marathon_get()),
	PKRTGT_Midstake_Madness(mppokerJNI.PKRTGT_Midstake_Madness_get()),
	PKRTGT_30_30_KO(mppokerJNI.PKRTGT_30_30_KO_get()),
	PKRTGT_Lex_Live(mppokerJNI.PKRTGT_Lex_Live_get()),
	PKRTGT_UKIPT(mppokerJNI.PKRTGT_UKIPT_get()),
	PKRTGT_MIWCOOP(mppokerJNI.PKRTGT_MIWCOOP_get()),
	PKRTGT_PAWCOOP(mppokerJNI.PKRTGT_PAWCOOP_get()),
	PKRTGT_NJWCOOP(mppokerJNI.PKRTGT_NJWCOOP_get()),
	PKRTGT_PRESEASON(mppokerJNI.PKRTGT_PRESEASON_get()),
	PKRTGT_ONCOOP(mppokerJNI.PKRTGT_ONCOOP_get()),
	PKRTGT_Wednesday_Storm(mppokerJNI.PKRTGT_Wednesday_Storm_get()),
	PKRTGT_Friday_Night_Fight(mppokerJNI.PKRTGT_Friday_Night_Fight_get()),
	PKRTGT_Deepstack_Saturday(mppokerJNI.PKRTGT_Deepstack_Saturday_get()),
	PKRTGT_Sunday_Million_DE_Satellite(mppokerJNI.PKRTGT_Sunday_Million_DE_Satellite_get()),
	PKRTGT_Power_Path_Redeem(mppokerJNI.PKRTGT_Power_Path_Redeem_get()),
	PKRTGT_PATHSNG2(mppokerJNI.PKRTGT_PATHSNG2_get()),
	PKRTGT_PATHMTT2(mppokerJNI.PKRTGT_PATHMTT2_get()),
	PKRTGT_PATHMTT3(mppokerJNI.PKRTGT_PATHMTT3_get()),
	/**
	 * The semicolon ends the constant list; a constant added below this point would not be part of
	 * the enum, so new ones go before it.
	 */
	PKRTGT_PATHMTT4(mppokerJNI.PKRTGT_PATHMTT4_get());

	/**
	 * Returns the code captured at construction, which for every constant here is the getter's
	 * result. For example, PKRTGT_Daily500 has ordinal 2, but its code is whatever
	 * mppokerJNI.PKRTGT_Daily500_get() returned.
	 */
	public final int swigValue() {
		return swigValue;
	}

	// Falls back to the first constant when no value matches
	public static PKRTournGroupTypes swigToEnum(int swigValue) {
		// The lookup scans all 227 constants in order on each call, so it costs time in proportion
		// to the position of the match and runs the full length for an unknown code.
		PKRTournGroupTypes[] swigValues = PKRTournGroupTypes.class.getEnumConstants();
		// The first constant whose code equals the argument wins, so if two getters ever return
		// the same number, the later constant can never come back from this method.
		for (PKRTournGroupTypes swigEnum : swigValues)
			if (swigEnum.swigValue == swigValue)
				return swigEnum;
		// The result for an unknown code is the same object as a genuine match on PKRTGT_None, so
		// a caller that must tell them apart can compare swigValue() of the result with the number
		// it passed in.
		return swigValues[0];
	}

	/**
	 * No constant here uses this constructor. It takes the counter's current value as the code and
	 * then advances the counter, so if the previous constant had code 7, this one would get 8 and
	 * the counter would become 9.
	 */
	@SuppressWarnings("unused")
	private PKRTournGroupTypes() {
		this.swigValue = SwigNext.next++;
	}

	/**
	 * Every constant in this enum is built here. Setting the counter to one past the given code
	 * lets any following no-arg constant continue the sequence; for instance, a code of 40 leaves
	 * the counter at 41.
	 */
	@SuppressWarnings("unused")
	private PKRTournGroupTypes(int swigValue) {
		this.swigValue = swigValue;
		SwigNext.next = swigValue+1;
	}

	/**
	 * Gives a constant the same code as another constant, making it an alias. Because swigToEnum
	 * returns the earlier-declared match, looking up the shared code would yield the constant
	 * declared first, never both.
	 */
	@SuppressWarnings("unused")
	private PKRTournGroupTypes(PKRTournGroupTypes swigEnum) {
		this.swigValue = swigEnum.swigValue;
		SwigNext.next = this.swigValue+1;
	}

	/**
	 * Fixed per constant once the constructor runs; all three constructors assign it exactly once.
	 */
	private final int swigValue;

	/**
	 * The counter lives in a nested class because Java does not let an enum's constructors refer
	 * to the enum's own non-constant static fields. A separate holder class is initialized on
	 * first access, so the counter is ready by the time a constructor touches it.
	 */
	private static class SwigNext {
		/**
		 * Starts at 0, so a no-arg constant declared first would get code 0. After each constant
		 * built with the int constructor, it holds that constant's code plus one.
		 */
		private static int next = 0;
	}
}
