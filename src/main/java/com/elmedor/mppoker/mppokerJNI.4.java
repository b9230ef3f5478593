package com.elmedor.mppoker;

/**
 * <p>
 * JNI getters for the enum values of the native MP poker layer.
 * </p>
 * <p>
 * These methods are not meant to be called directly from user code.
 * </p>
 */
public class mppokerJNI {

	// property getters for PKRC_ enum
	public final static native int PKRC_Spades_get();

	/**
	 * Unless the native side registers these methods itself, each getter binds by standard JNI
	 * name mangling, in which every underscore in a name becomes "_1". PKRC_Hearts_get, for
	 * example, resolves to Java_com_elmedor_mppoker_mppokerJNI_PKRC_1Hearts_1get. Renaming a
	 * getter, this class or its package without matching the native symbol compiles cleanly. It
	 * then fails only on the first call, with UnsatisfiedLinkError.
	 */
	public final static native int PKRC_Hearts_get();

	/**
	 * This class loads no library itself. The native library has to be loaded before any getter
	 * here runs, or the call throws UnsatisfiedLinkError.
	 */
	public final static native int PKRC_Diamonds_get();

	/**
	 * Every read is a JNI call rather than a field access. Code that tests these values in a tight
	 * loop pays that crossing each time.
	 */
	public final static native int PKRC_Clubs_get();

	/**
	 * Nothing here fixes Unknown at 0 or at any other number. A zero-initialised int field means
	 * Unknown only if this getter actually returns 0.
	 */
	public final static native int PKRC_Unknown_get();

	// property getters for PKRR_ enum
	public final static native int PKRR_Unknown_get();

	/**
	 * Declaration order here, A down to 2, says nothing about the numbers returned. Rank
	 * comparisons must use the returned values, and nothing in this class promises they rise or
	 * fall in that order.
	 */
	public final static native int PKRR_A_get();

	/**
	 * Marking a static method final only stops a subclass from hiding it. The class itself can
	 * still be extended and instantiated.
	 */
	public final static native int PKRR_K_get();

	public final static native int PKRR_Q_get();

	public final static native int PKRR_J_get();

	public final static native int PKRR_T_get();

	public final static native int PKRR_9_get();

	public final static native int PKRR_8_get();

	public final static native int PKRR_7_get();

	public final static native int PKRR_6_get();

	public final static native int PKRR_5_get();

	public final static native int PKRR_4_get();

	public final static native int PKRR_3_get();

	public final static native int PKRR_2_get();

	// property getters for PKRG_ enum
	public final static native int PKRG_None_get();

	/**
	 * These values are fetched at run time, so none is a constant expression. They cannot be used
	 * as switch case labels, annotation values or static final compile-time constants. Compare
	 * them with == against the getter's result instead.
	 */
	public final static native int PKRG_PLHoldem_get();

	/**
	 * Values from different groups are not interchangeable. PKRG_PL6Omaha and PKRH_PL6Omaha come
	 * from separate getters, and nothing in this class ties their numbers together. Test a value
	 * only against getters of the group it was read from.
	 */
	public final static native int PKRG_PLOmaha_get();

	public final static native int PKRG_PLOmahaHL_get();

	public final static native int PKRG_NotUsed_get();

	public final static native int PKRG_LimitHoldem_get();

	public final static native int PKRG_7StudHL_get();

	public final static native int PKRG_7Stud_get();

	public final static native int PKRG_LimitOmahaHL_get();

	public final static native int PKRG_LimitOmaha_get();

	public final static native int PKRG_NLHoldem_get();

	public final static native int PKRG_NLOmaha_get();

	public final static native int PKRG_NLOmahaHL_get();

	public final static native int PKRG_LimitBadugi_get();

	public final static native int PKRG_NLBadugi_get();

	public final static native int PKRG_PLBadugi_get();

	public final static native int PKRG_NL5CardDraw_get();

	public final static native int PKRG_PL5CardDraw_get();

	public final static native int PKRG_Limit5CardDraw_get();

	public final static native int PKRG_NL5Omaha_get();

	public final static native int PKRG_PL5Omaha_get();

	public final static native int PKRG_NL5OmahaHL_get();

	public final static native int PKRG_PL5OmahaHL_get();

	public final static native int PKRG_Limit5OmahaHL_get();

	public final static native int PKRG_PL6Omaha_get();

	public final static native int PKRG_Razz_get();

	public final static native int PKRG_Limit27TripleDraw_get();

	public final static native int PKRG_NL27TripleDraw_get();

	public final static native int PKRG_NL27SingleDraw_get();

	public final static native int PKRG_PL27TripleDraw_get();

	public final static native int PKRG_Limit27SingleDraw_get();

	public final static native int PKRG_PL27SingleDraw_get();

	public final static native int PKRG_PLCourchevel_get();

	public final static native int PKRG_NLCourchevel_get();

	public final static native int PKRG_NLCourchevelHL_get();

	public final static native int PKRG_PLCourchevelHL_get();

	public final static native int PKRG_LimitCourchevelHL_get();

	public final static native int PKRG_PLSplitOmaha_get();

	public final static native int PKRG_PLShowtimeOmaha_get();

	public final static native int PKRG_PLFusion_get();

	public final static native int PKRG_NLFusion_get();

	public final static native int PKRG_PLDeepWaterOmaha_get();

	public final static native int PKRG_PLHoldem_PLOmaha_get();

	public final static native int PKRG_NLHoldem_PLOmaha_get();

	public final static native int PKRG_NLShowtimeHoldem_get();

	public final static native int PKRG_NLSplitHoldem_get();

	/**
	 * A digit after an underscore follows the same rule, so this symbol ends in
	 * PKRG_16PlusHoldemNL_1get. There the "1" is the escape for the underscore, not part of the
	 * name.
	 */
	public final static native int PKRG_6PlusHoldemNL_get();

	public final static native int PKRG_DeepWaterHoldemNL_get();

	public final static native int PKRG_TempestHoldemNL_get();

	public final static native int PKRG_NLSwapHoldem_get();

	public final static native int PKRG_HORSE_get();

	public final static native int PKRG_HOSE_get();

	public final static native int PKRG_EightGame_get();

	public final static native int PKRG_TripleStud_get();

	public final static native int PKRG_MixedOmaha_get();

	public final static native int PKRG_MixedOmahaHL_get();

	public final static native int PKRG_MixedHoldem_get();

	// property getters for PKRGQ_ enum
	public final static native int PKRGQ_High_get();

	public final static native int PKRGQ_Medium_get();

	public final static native int PKRGQ_Low_get();

	// property getters for PKRPS_ enum
	public final static native int PKRPS_Unknown_get();

	public final static native int PKRPS_NoLimit_get();

	public final static native int PKRPS_Limit_get();

	public final static native int PKRPS_PotNoLimit_get();

	public final static native int PKRPS_PotLimit_get();

	public final static native int PKRPS_MultiGameMixed_get();

	// property getters for PKRH_ enum
	public final static native int PKRH_Unknown_get();

	public final static native int PKRH_Holdem_get();

	public final static native int PKRH_SixPlusHoldem_get();

	/**
	 * This name also appears in the PKRG_ group, as PKRG_PL6Omaha. The prefix is what says which
	 * enum a value belongs to, so keep it when passing values around.
	 */
	public final static native int PKRH_PL6Omaha_get();

	public final static native int PKRH_Omaha_get();

	public final static native int PKRH_DeepWaterHoldem_get();

	public final static native int PKRH_TempestHoldem_get();

	public final static native int PKRH_SwapHoldem_get();

	public final static native int PKRH_Stud_get();

	public final static native int PKRH_Razz_get();

	public final static native int PKRH_Draw_get();

	public final static native int PKRH_SingleDraw27_get();

	public final static native int PKRH_3Draw27_get();

	public final static native int PKRH_3DrawA5_get();

	public final static native int PKRH_ShowtimeHoldem_get();

	public final static native int PKRH_SplitHoldem_get();

	public final static native int PKRH_ShowtimeOmaha_get();

	public final static native int PKRH_SplitOmaha_get();

	public final static native int PKRH_Fusion_get();

	public final static native int PKRH_Badugi_get();

	public final static native int PKRH_Courchevel_get();

	public final static native int PKRH_DeepWaterOmaha_get();

	public final static native int PKRH_HoldemOmahaPl_get();

	public final static native int PKRH_HoldemMixed_get();

	public final static native int PKRH_5Omaha_get();

	public final static native int PKRH_OmahaMixed_get();

	public final static native int PKRH_OmahaHiLoMixed_get();

	public final static native int PKRH_TripleStud_get();

	public final static native int PKRH_Hose_get();

	public final static native int PKRH_Horse_get();

	public final static native int PKRH_EightGame_get();

	public final static native int PKRH_HoldemNlOmaha_get();

	// property getters for PKRGC_ enum
	public final static native int PKRGC_Table_get();

	public final static native int PKRGC_Zoom_get();

	public final static native int PKRGC_Cash_get();

	public final static native int PKRGC_SNG_get();

	public final static native int PKRGC_SFN_get();

	public final static native int PKRGC_MTT_get();

	public final static native int PKRGC_SAG_get();

	public final static native int PKRGC_PPP_get();

	// property getters for PKRGCM_ enum
	public final static native int PKRGCM_All_get();

	public final static native int PKRGCM_Cash_get();

	public final static native int PKRGCM_SNG_get();

	public final static native int PKRGCM_MTT_get();

	public final static native int PKRGCM_Other_get();

	// property getters for PKRSG_ enum
	public final static native int PKRSG_None_get();

	public final static native int PKRSG_SuitRace_get();

	public final static native int PKRSG_CardMatch_get();

	public final static native int PKRSG_PokerSideBet_get();

	public final static native int PKRSG_PokerExternalContent_get();

	// property getters for PKRSGS_ enum
	public final static native int PKRSGS_Regular_get();

	public final static native int PKRSGS_Start_get();

	public final static native int PKRSGS_Loss_get();

	public final static native int PKRSGS_Highlighted_get();

	// property getters for PKRI_ enum
	public final static native int PKRI_Unknown_get();

	public final static native int PKRI_LabelOne_get();

	public final static native int PKRI_LabelTwo_get();

	public final static native int PKRI_Text_get();

	public final static native int PKRI_TextBold_get();

	public final static native int PKRI_TextLarge_get();

	public final static native int PKRI_TextLargeBold_get();

	public final static native int PKRI_Image_get();

	// property getters for PKRM_ enum
	public final static native int PKRM_Unknown_get();

	public final static native int PKRM_Error_get();

	public final static native int PKRM_Info_get();

	public final static native int PKRM_Warning_get();

	public final static native int PKRM_GeoComply_get();

	public final static native int PKRM_TournKick_get();

	public final static native int PKRM_AMLSuspended_get();

	// property getters for PKRRIT_ enum
	public final static native int PKRRIT_Never_get();

	public final static native int PKRRIT_ByTableOff_get();

	public final static native int PKRRIT_ByTableOn_get();

	public final static native int PKRRIT_Always_get();

	// property getters for PKRPPPES_ enum
	public final static native int PKRPPPES_Inactive_get();

	/**
	 * The three PKRPPPES_ states are read like every other group, as plain ints. Nothing in this
	 * class checks that a stored value is one of them, so callers must handle any other int they
	 * receive.
	 */
	public final static native int PKRPPPES_Ready_get();

	public final static native int PKRPPPES_InUse_get();

	// property getters for PKRSVT_ enum
	public final static native int PKRSVT_ShowtimeHoldem_get();

	public final static native int PKRSVT_SplitHoldem_get();

	public final static native int PKRSVT_ShowtimeOmaha_get();

	public final static native int PKRSVT_SplitOmaha_get();

	public final static native int PKRSVT_AutoRebuyCashGames_get();

	public final static native int PKRSVT_AutoRebuyTournaments_get();

	public final static native int PKRSVT_AutoAddOnTournaments_get();

	public final static native int PKRSVT_AllInCashOut_get();

	public final static native int PKRSVT_DeepWaterHoldem_get();

	public final static native int PKRSVT_DeepWaterOmaha_get();

	public final static native int PKRSVT_Fusion_get();

	public final static native int PKRSVT_ProgressivePlus_get();

	public final static native int PKRSVT_ShowPrestige_get();

	public final static native int PKRSVT_ShowStackInBB_get();

	public final static native int PKRSVT_EarlyBird_get();

	public final static native int PKRSVT_LevelUpWithLex_get();

	public final static native int PKRSVT_Hub_get();

	public final static native int PKRSVT_SundayMillionDESatellite_get();

	public final static native int PKRSVT_SAGFlash_get();

	public final static native int PKRSVT_HomeGames_get();

	// property getters for PKRBRI_ enum
	public final static native int PKRBRI_Unknown_get();

	public final static native int PKRBRI_Minute_get();

	public final static native int PKRBRI_Hand_get();

	// property getters for PKRBMI_ enum
	public final static native int PKRBMI_Unknown_get();

	public final static native int PKRBMI_EnoughMoney_get();

	public final static native int PKRBMI_EnoughMoneyInOtherCurrencies_get();

	public final static native int PKRBMI_NotEnoughMoney_get();

	// property getters for PKRPU_ enum
	public final static native int PKRPU_Unknown_get();

	public final static native int PKRPU_PM_get();

	public final static native int PKRPU_RM_get();

	public final static native int PKRPU_Ticket_get();

	public final static native int PKRPU_TicketPlus_get();

	public final static native int PKRPU_Seat_get();

	public final static native int PKRPU_SeatPlus_get();

	public final static native int PKRPU_Package_get();

	public final static native int PKRPU_PackagePlus_get();

	public final static native int PKRPU_Fpp_get();

	// property getters for PKRPMF_ enum
	public final static native int PKRPMF_Default_get();

	/**
	 * Default is its own value beside PlayMoney and RealMoney. Code that branches on money type
	 * needs a case for it, because nothing here maps it onto either of the other two.
	 */
	public final static native int PKRPMF_PlayMoney_get();

	public final static native int PKRPMF_RealMoney_get();

	// property getters for PKRL_ enum
	public final static native int PKRL_Unknown_get();

	public final static native int PKRL_PPPEntries_get();

	/**
	 * CASH
	 */
	public final static native int PKRL_CashAll_get();

	/**
	 * The section comments, CASH and the layout groups below, only arrange the PKRL_ getters for
	 * reading. Every one of them carries the same PKRL_ prefix. Whether two of them share a number
	 * is decided only by what the getters return.
	 */
	public final static native int PKRL_CashMostPopular_get();

	public final static native int PKRL_CashDrawAll_get();

	public final static native int PKRL_CashNewPlayers_get();

	public final static native int PKRL_CashZoomAll_get();

	public final static native int PKRL_CashZoomHeadsUp_get();

	public final static native int PKRL_CashZoomRegular_get();

	public final static native int PKRL_CashZoomNLHE_get();

	public final static native int PKRL_CashZoomPLO_get();

	public final static native int PKRL_CashNLHE_get();

	public final static native int PKRL_CashPLO_get();

	public final static native int PKRL_CashAnte_get();

	public final static native int PKRL_CashStealth_get();

	public final static native int PKRL_CashDeepWaterNLHE_get();

	public final static native int PKRL_CashSwapNLHE_get();

	public final static native int PKRL_CashTempestNLHE_get();

	public final static native int PKRL_Cash6PlusNLHE_get();

	public final static native int PKRL_CashPL6Omaha_get();

	public final static native int PKRL_CashOther_get();

	public final static native int PKRL_CashCap_get();

	// property getters for SAG layouts
	public final static native int PKRL_SagNLHE_get();

	public final static native int PKRL_SagFlashNLHE_get();

	public final static native int PKRL_SagOmaha_get();

	public final static native int PKRL_SagMax_get();

	// property getters for SNGs layouts
	public final static native int PKRL_SngSingleTableNLHE_get();

	public final static native int PKRL_SngMultiTableNLHE_get();

	public final static native int PKRL_SngHeadsUpNLHE_get();

	public final static native int PKRL_SngPLO_get();

	public final static native int PKRL_SngNLHE_get();

	public final static native int PKRL_SngOther_get();

	public final static native int PKRL_SngSatellites_get();

	public final static native int PKRL_SngAll_get();

	public final static native int PKRL_Sng6PlusNLHE_get();

	public final static native int PKRL_SngFifty50_get();

	public final static native int PKRL_SngKO_get();

	public final static native int PKRL_SngHeadsUp_get();

	public final static native int PKRL_SngDrawAll_get();

	public final static native int PKRL_SngNewPlayers_get();

	// property getters for MTT layouts
	public final static native int PKRL_MttNLHE_get();

	public final static native int PKRL_MttPLO_get();

	public final static native int PKRL_MttZoom_get();

	public final static native int PKRL_MttSunday_get();

	public final static native int PKRL_MttSundayMillion_get();

	public final static native int PKRL_MttSundayMillionDE_get();

	public final static native int PKRL_MttSuperTuesday_get();

	public final static native int PKRL_MttSaturday_get();

	public final static native int PKRL_MttThursdayThrill_get();

	public final static native int PKRL_MttSaturdaySpeedway_get();

	public final static native int PKRL_MttOmania_get();

	public final static native int PKRL_MttBounty_get();

	public final static native int PKRL_MttKO_get();

	public final static native int PKRL_MttBigs_get();

	public final static native int PKRL_MttHeadsUp_get();

	public final static native int PKRL_MttShootout_get();

	public final static native int PKRL_MttMultistack_get();

	public final static native int PKRL_MttRebuy_get();

	public final static native int PKRL_MttSundayStorm_get();

	public final static native int PKRL_MttWednesdayWTB_get();

	public final static native int PKRL_MttTime_get();

	public final static native int PKRL_MttPhased_get();

	public final static native int PKRL_MttFeatured_get();

	public final static native int PKRL_MttUpcoming_get();

	public final static native int PKRL_MttNewPlayers_get();

	public final static native int PKRL_MttBattleRoyale_get();

	public final static native int PKRL_MttSummerSeries_get();

	public final static native int PKRL_MttWinterSeries_get();

	public final static native int PKRL_MttDeepStackSaturday_get();

	public final static native int PKRL_MttPowerPathSteps_get();

	public final static native int PKRL_MttPowerPathRedeem_get();

	public final static native int PKRL_MttBubbleRush_get();

	public final static native int PKRL_MttDrawAll_get();

	public final static native int PKRL_MttFastFriday_get();

	public final static native int PKRL_MttHighRollerClub_get();

	public final static native int PKRL_MttWinTheButton_get();

	public final static native int PKRL_MttFridayNightFight_get();

	public final static native int PKRL_MttSplash_get();

	public final static native int PKRL_MttWednesdayStorm_get();

	public final static native int PKRL_MttLiveSatellite_get();

	public final static native int PKRL_MttWomens_get();

	public final static native int PKRL_MttHots_get();

	public final static native int PKRL_MttPromo1_get();

	public final static native int PKRL_MttPromo2_get();

	public final static native int PKRL_MttPromo3_get();

	public final static native int PKRL_MttPromo4_get();

	public final static native int PKRL_MttPromo5_get();

	public final static native int PKRL_MttPromo6_get();

	public final static native int PKRL_MttPromo7_get();

	public final static native int PKRL_MttPromo8_get();

	public final static native int PKRL_MttPromo9_get();

	public final static native int PKRL_MttPromo10_get();

	public final static native int PKRL_MttSatellites_get();

	public final static native int PKRL_TournamentSatellites_get();

	// property getters for COOP layouts
	public final static native int PKRL_MttICOOP_get();

	public final static native int PKRL_MttNJCOOP_get();

	public final static native int PKRL_MttPACOOP_get();

	public final static native int PKRL_MttPASCOOP_get();

	public final static native int PKRL_MttSCOOP_get();

	public final static native int PKRL_MttSECOOP_get();

	public final static native int PKRL_MttWCOOP_get();

	// hub layouts
	public final static native int PKRL_Mtt6PlusNLHE_get();

	// mixed layouts
	public final static native int PKRL_MixedQuick_get();

	public final static native int PKRL_MixedGamesUnder1_get();

	public final static native int PKRL_MixedGamesUnder5_get();

	public final static native int PKRL_AllGamesForTickets_get();

	// recently played layouts
	public final static native int PKRL_RecentlyPlayed_All_get();

	/**
	 * Inner underscores are escaped as well, giving ...PKRL_1RecentlyPlayed_1Cash_1get. Adding or
	 * removing one underscore is enough to change the symbol.
	 */
	public final static native int PKRL_RecentlyPlayed_Cash_get();

	public final static native int PKRL_RecentlyPlayed_Tourn_get();

	public final static native int PKRL_RecentlyPlayed_Sng_get();

	// currently playing layouts
	public final static native int PKRL_CurrentlyPlaying_All_get();

	public final static native int PKRL_CurrentlyPlaying_Cash_get();

	public final static native int PKRL_CurrentlyPlaying_Mtt_get();

	public final static native int PKRL_CurrentlyPlaying_SnG_get();

	// shortcuts layouts
	public final static native int PKRL_Shortcuts_Home_get();

	public final static native int PKRL_Shortcuts_Cash_get();

	public final static native int PKRL_Shortcuts_MTT_get();

	public final static native int PKRL_Shortcuts_SNG_get();

	// home games layouts
	public final static native int PKRL_HomeGames_All_get();

	public final static native int PKRL_HomeGames_Cash_get();

	public final static native int PKRL_HomeGames_Mtt_get();

	// property getters for PKRCS_ enum
	public final static native int PKRCS_Normal_get();

	public final static native int PKRCS_Selectable_get();

	public final static native int PKRCS_Discardable_get();

	public final static native int PKRCS_Folded_get();

	public final static native int PKRCS_FoldedButShown_get();

	public final static native int PKRCS_CashedOut_get();

	// property getters for PKRMA_ enum
	public final static native int PKRMA_Register_get();

	public final static native int PKRMA_ReEntry_get();

	public final static native int PKRMA_Dismiss_get();

	public final static native int PKRMA_ForceClose_get();

	public final static native int PKRMA_OpenTournamentLobby_get();

	// property getters for PKRHWT_ enum
	public final static native int PKRHWT_Feed_get();

	public final static native int PKRHWT_Twitch_get();

	// property getters for PKRIPT_ enum
	public final static native int PKRIPT_RignGameMedianRM_get();

	public final static native int PKRIPT_RignGameMedianPM_get();

	public final static native int PKRIPT_TournamentMedianRM_get();

	public final static native int PKRIPT_TournamentMedianPM_get();

	public final static native int PKRIPT_SitAndGoMedianRM_get();

	public final static native int PKRIPT_SitAndGoMedianPM_get();

	/**
	 * Unlike most groups here, Unknown is declared last in PKRIPT_. Its position still fixes no
	 * number, so don't treat it as the highest or lowest value.
	 */
	public final static native int PKRIPT_Unknown_get();

	// property getters for PKRIT_ enum
	public final static native int PKRIT_Unknown_get();

	public final static native int PKRIT_RingGame_get();

	public final static native int PKRIT_Tournament_get();

	public final static native int PKRIT_SitAndGo_get();

	public final static native int PKRIT_SpinAndGo_get();

	public final static native int PKRIT_Table_get();

	public final static native int PKRIT_ProgressivePlus_get();

	// property getters for PKRBPT_ enum
	public final static native int PKRBPT_Unknown_get();

	public final static native int PKRBPT_AutoRebuyCashGames_get();

	public final static native int PKRBPT_AskToWaitBBOnPMTables_get();

	public final static native int PKRBPT_AutoAddOnInTourn_get();

	public final static native int PKRBPT_AutoRebuyInTourn_get();

	public final static native int PKRBPT_AutoMuckHands_get();

	public final static native int PKRBPT_ShowStackInBB_get();

	public final static native int PKRBPT_ShowStackInBBCashGames_get();

	public final static native int PKRBPT_ShowStackInBBTournaments_get();

	public final static native int PKRBPT_SideGameEnabled_get();

	public final static native int PKRBPT_ThrowablesEnabled_get();

	public final static native int PKRBPT_AutoUnregisterSNG_get();

	public final static native int PKRBPT_AutoSwitchTables_get();

	public final static native int PKRBPT_DealerMessages_get();

	public final static native int PKRBPT_FeltColorEnabled_get();

	public final static native int PKRBPT_TableAmbientSound_get();

	public final static native int PKRBPT_TableAmbientAnimation_get();

	public final static native int PKRBPT_HideFromSearch_get();

	public final static native int PKRBPT_FourColorDeck_get();

	public final static native int PKRBPT_PlayerMessages_get();

	public final static native int PKRBPT_ShowPrestige_get();

	public final static native int PKRBPT_PlayMoneyLobby_get();

	public final static native int PKRBPT_AllInCashOutEnabled_get();

	public final static native int PKRBPT_VideoChatEnabled_get();

	public final static native int PKRBPT_ShowBetSliderShortcuts_get();

	// property getters for PKRBT_ enum
	public final static native int PKRBT_Unknown_get();

	/**
	 * The names of the PKRBT_ entries suggest an hourly scheme. Any scheduling arithmetic must
	 * still compare against these getters' results, not against hour numbers.
	 */
	public final static native int PKRBT_EveryEvenHour_get();

	public final static native int PKRBT_EveryOddHour_get();

	public final static native int PKRBT_EveryHour_get();

	// property getters for PKRBLIR_ enum
	public final static native int PKRBLIR_Unknown_get();

	public final static native int PKRBLIR_None_get();

	public final static native int PKRBLIR_Bubble_get();

	/**
	 * NumPlayers and PercentPlayers are two separate values of one enum. The enum value says only
	 * which of the two applies; the count or percentage itself is not carried in it.
	 */
	public final static native int PKRBLIR_NumPlayers_get();

	public final static native int PKRBLIR_PercentPlayers_get();

	// property getters for PKRBIREC_ enum
	public final static native int PKRBIREC_WeeklyLoginTimeLimitIsClose_get();

	public final static native int PKRBIREC_WeeklyLoginLimitReached_get();

	public final static native int PKRBIREC_RGLossLimit_get();

	public final static native int PKRBIREC_RGTableLimit_get();

	public final static native int PKRBIREC_RGWithdrawalLimitNotSet_get();

	public final static native int PKRBIREC_RGSelfExcluded_get();

	public final static native int PKRBIREC_RGSpendLimit_get();

	public final static native int PKRBIREC_TournLimitExceeded_get();

	public final static native int PKRBIREC_VerticalGuardDecline_get();

	public final static native int PKRBIREC_SittingInProcess_get();

	public final static native int PKRBIREC_RMOKRequired_get();

	// property getters for PKRMBT_ enum
	public final static native int PKRMBT_None_get();

	public final static native int PKRMBT_Phased_get();

	public final static native int PKRMBT_InTheMoney_get();

	/**
	 * Pct and Number are likewise two separate values, and neither getter returns a player count
	 * or a percentage. Each returns only the enum value naming that kind of threshold.
	 */
	public final static native int PKRMBT_RemainingPlayersPct_get();

	public final static native int PKRMBT_RemainingPlayersNumber_get();

	public final static native int PKRMBT_LateRegClosed_get();

	// property getters for PKRMTP_ enum
	public final static native int PKRMTP_None_get();

	public final static native int PKRMTP_Time_get();

	/**
	 * The getters in PKRMTP_ return enum values, not amounts of time, levels, players or money.
	 */
	public final static native int PKRMTP_Lvls_get();

	public final static native int PKRMTP_Plrs_get();

	public final static native int PKRMTP_Money_get();

}
