package com.elmedor.mppoker;

import java.math.BigInteger;

/*
 * Native bindings for the lobby listener callbacks, the lobby list, statistics,
 * ticket and wizard data accessors, and the numeric constant getters.
 */
public class mppokerJNI
{
  /**
   * Every method here is a JNI entry point bound by its exact name and signature. Renaming one,
   * changing its parameter types or moving the class breaks the binding, and that shows only as
   * UnsatisfiedLinkError on the first call. The native library has to be loaded before any of them
   * run.
   */
  public final static native boolean Lobby_isMainLobbyAvailable();
  public final static native boolean Lobby_isRingGamesLobbyAvailable();
  /**
   * The __SWIG_0 and __SWIG_1 suffixes give the two overloads of one native function distinct JNI
   * names. The int form and the no-argument form each bind to their own native counterpart, so the
   * suffixes can't be swapped.
   */
  public final static native long Lobby_getBrandedLobbyInfo__SWIG_0(int jarg1);
  public final static native long Lobby_getBrandedLobbyInfo__SWIG_1();
  public final static native long Lobby_requestBrandedLobbies();
  public final static native long Lobby_poolBlockPenaltyInSec(int jarg1);
  public final static native long Lobby_openGame(String jarg1);
  public final static native long Lobby_getProgressivePlusInfo();
  /**
   * A BigInteger is how an unsigned 64-bit native value reaches Java. Ids between Long.MAX_VALUE
   * (9223372036854775807) and 18446744073709551615 still fit here, and a long could not hold them.
   */
  public final static native long Lobby_openTable(BigInteger jarg1);
  public final static native long Lobby_openTournament(BigInteger jarg1);
  public final static native long Lobby_openSNGTournament(BigInteger jarg1);
  public final static native long Lobby_requestTournamentTickets();
  public final static native long Lobby_requestPlayersStats();
  /**
   * In every listener call the first long is the native address of the listener and jarg1_ is its
   * Java proxy. Passing the proxy keeps it reachable for the whole call, so the garbage collector
   * can't finalize it and free the native object while the call runs. This callback has only the
   * SwigExplicitListener form, with no plain counterpart.
   */
  public final static native void Lobby_Listener_onCurrentTablesOpenedSwigExplicitListener(long jarg1, Lobby.Listener jarg1_, long jarg2, long jarg3, long jarg4);
  /**
   * Each callback comes in two forms. The plain one dispatches virtually and can land back in a
   * Java override. The SwigExplicitListener one runs the native base implementation directly. A
   * Java override that wants the default behaviour must call the explicit form, because the plain
   * form would re-enter the override and recurse.
   */
  public final static native void Lobby_Listener_onOpenTournamentErrorSwigExplicitListener(long jarg1, Lobby.Listener jarg1_, long jarg2, Error jarg3);
  public final static native void Lobby_Listener_onOpenTournamentError(long jarg1, Lobby.Listener jarg1_, long jarg2, Error jarg3);
  public final static native void Lobby_Listener_onOpenTournamentSwigExplicitListener(long jarg1, Lobby.Listener jarg1_, long jarg2, String jarg3);
  public final static native void Lobby_Listener_onOpenTournament(long jarg1, Lobby.Listener jarg1_, long jarg2, String jarg3);
  public final static native void Lobby_Listener_onOpenTableSwigExplicitListener(long jarg1, Lobby.Listener jarg1_, long jarg2, String jarg3);
  public final static native void Lobby_Listener_onOpenTable(long jarg1, Lobby.Listener jarg1_, long jarg2, String jarg3);
  public final static native void Lobby_Listener_onOpenTableBuyInSwigExplicitListener(long jarg1, Lobby.Listener jarg1_, long jarg2, String jarg3);
  public final static native void Lobby_Listener_onOpenTableBuyIn(long jarg1, Lobby.Listener jarg1_, long jarg2, String jarg3);
  /**
   * The struct argument crosses as two values: jarg3 is the native address of the data and jarg3_
   * its Java proxy, passed so the proxy stays reachable during the call.
   */
  public final static native void Lobby_Listener_onOpenBrandedLobbySwigExplicitListener(long jarg1, Lobby.Listener jarg1_, long jarg2, long jarg3, Lobby.BrandedLobbyData jarg3_);
  public final static native void Lobby_Listener_onOpenBrandedLobby(long jarg1, Lobby.Listener jarg1_, long jarg2, long jarg3, Lobby.BrandedLobbyData jarg3_);
  public final static native void Lobby_Listener_onOpenApplicationURLSwigExplicitListener(long jarg1, Lobby.Listener jarg1_, String jarg2);
  public final static native void Lobby_Listener_onOpenApplicationURL(long jarg1, Lobby.Listener jarg1_, String jarg2);
  public final static native void Lobby_Listener_onWizardErrorSwigExplicitListener(long jarg1, Lobby.Listener jarg1_, long jarg2, Error jarg3);
  public final static native void Lobby_Listener_onWizardError(long jarg1, Lobby.Listener jarg1_, long jarg2, Error jarg3);
  /**
   * Vector arguments follow the same address-plus-proxy rule as structs, so the Java
   * VectorWizardItem refers to native storage rather than holding its own elements.
   */
  public final static native void Lobby_Listener_onWizardDataSwigExplicitListener(long jarg1, Lobby.Listener jarg1_, long jarg2, long jarg3, VectorWizardItem jarg3_);
  public final static native void Lobby_Listener_onWizardData(long jarg1, Lobby.Listener jarg1_, long jarg2, long jarg3, VectorWizardItem jarg3_);
  public final static native void Lobby_Listener_onTournamentTicketsErrorSwigExplicitListener(long jarg1, Lobby.Listener jarg1_, long jarg2, Error jarg3);
  public final static native void Lobby_Listener_onTournamentTicketsError(long jarg1, Lobby.Listener jarg1_, long jarg2, Error jarg3);
  public final static native void Lobby_Listener_onTournamentTicketsSwigExplicitListener(long jarg1, Lobby.Listener jarg1_, long jarg2, long jarg3, VectorTournamentTicketInfo jarg3_);
  public final static native void Lobby_Listener_onTournamentTickets(long jarg1, Lobby.Listener jarg1_, long jarg2, long jarg3, VectorTournamentTicketInfo jarg3_);
  public final static native void Lobby_Listener_onPlayersStatsUpdatedSwigExplicitListener(long jarg1, Lobby.Listener jarg1_, long jarg2, long jarg3, Lobby.PlayersStats jarg3_);
  public final static native void Lobby_Listener_onPlayersStatsUpdated(long jarg1, Lobby.Listener jarg1_, long jarg2, long jarg3, Lobby.PlayersStats jarg3_);
  public final static native void Lobby_Listener_onFailureTableConnectionSwigExplicitListener(long jarg1, Lobby.Listener jarg1_, long jarg2, Error jarg3);
  public final static native void Lobby_Listener_onFailureTableConnection(long jarg1, Lobby.Listener jarg1_, long jarg2, Error jarg3);
  public final static native void Lobby_Listener_onRingGamesLobbyAvailabilitySwigExplicitListener(long jarg1, Lobby.Listener jarg1_);
  public final static native void Lobby_Listener_onRingGamesLobbyAvailability(long jarg1, Lobby.Listener jarg1_);
  public final static native void Lobby_Listener_onMainLobbyAvailabilitySwigExplicitListener(long jarg1, Lobby.Listener jarg1_);
  public final static native void Lobby_Listener_onMainLobbyAvailability(long jarg1, Lobby.Listener jarg1_);
  public final static native void Lobby_Listener_onProgressivePlusUpdatedSwigExplicitListener(long jarg1, Lobby.Listener jarg1_);
  public final static native void Lobby_Listener_onProgressivePlusUpdated(long jarg1, Lobby.Listener jarg1_);
  public final static native void Lobby_Listener_onPoolBlockStateUpdatedSwigExplicitListener(long jarg1, Lobby.Listener jarg1_);
  public final static native void Lobby_Listener_onPoolBlockStateUpdated(long jarg1, Lobby.Listener jarg1_);
  /**
   * Field accessors read and write the native struct at the given address. The value lives there,
   * so any proxy over the same address sees a change made through another.
   */
  public final static native String Lobby_LobbyListInfo_listId_get(long jarg1, Lobby.LobbyListInfo jarg1_);
  public final static native void Lobby_LobbyListInfo_listId_set(long jarg1, Lobby.LobbyListInfo jarg1_, String jarg2);
  public final static native String Lobby_LobbyListInfo_displayName_get(long jarg1, Lobby.LobbyListInfo jarg1_);
  public final static native void Lobby_LobbyListInfo_displayName_set(long jarg1, Lobby.LobbyListInfo jarg1_, String jarg2);
  public final static native int Lobby_LobbyListInfo_gameCount_get(long jarg1, Lobby.LobbyListInfo jarg1_);
  public final static native void Lobby_LobbyListInfo_gameCount_set(long jarg1, Lobby.LobbyListInfo jarg1_, int jarg2);
  /**
   * Vector-typed fields are asymmetric with scalar fields. The getter returns only a native
   * address, while the setter takes both the address and the proxy of the vector to store.
   */
  public final static native long Lobby_WizardRequestData_numberOfPlayers_get(long jarg1, Lobby.WizardRequestData jarg1_);
  public final static native void Lobby_WizardRequestData_numberOfPlayers_set(long jarg1, Lobby.WizardRequestData jarg1_, long jarg2, VectorUInt16 jarg2_);
  /**
   * Enum-typed fields cross as plain int, so any int is accepted here. Only values read from the
   * constant getters below are meaningful.
   */
  public final static native int Lobby_WizardRequestData_wizardType_get(long jarg1, Lobby.WizardRequestData jarg1_);
  public final static native void Lobby_WizardRequestData_wizardType_set(long jarg1, Lobby.WizardRequestData jarg1_, int jarg2);
  public final static native int Lobby_WizardRequestData_wizardFilterTypeToCount_get(long jarg1, Lobby.WizardRequestData jarg1_);
  public final static native void Lobby_WizardRequestData_wizardFilterTypeToCount_set(long jarg1, Lobby.WizardRequestData jarg1_, int jarg2);
  public final static native long Lobby_WizardRequestData_gameSpeeds_get(long jarg1, Lobby.WizardRequestData jarg1_);
  public final static native void Lobby_WizardRequestData_gameSpeeds_set(long jarg1, Lobby.WizardRequestData jarg1_, long jarg2, VectorTournSpeedTypes jarg2_);
  public final static native int Lobby_WizardRequestData_pmFilter_get(long jarg1, Lobby.WizardRequestData jarg1_);
  public final static native void Lobby_WizardRequestData_pmFilter_set(long jarg1, Lobby.WizardRequestData jarg1_, int jarg2);
  public final static native long Lobby_WizardRequestData_tableNumTypes_get(long jarg1, Lobby.WizardRequestData jarg1_);
  public final static native void Lobby_WizardRequestData_tableNumTypes_set(long jarg1, Lobby.WizardRequestData jarg1_, long jarg2, VectorWizardTableNumTypes jarg2_);
  public final static native long Lobby_WizardRequestData_gameTypes_get(long jarg1, Lobby.WizardRequestData jarg1_);
  public final static native void Lobby_WizardRequestData_gameTypes_set(long jarg1, Lobby.WizardRequestData jarg1_, long jarg2, VectorGameType jarg2_);
  /**
   * The request struct is passed by address with its proxy, so the proxy must stay reachable until
   * this call returns.
   */
  public final static native long Lobby_requestWizardData(long jarg1, Lobby.WizardRequestData jarg1_);
  /**
   * WizardItem exposes its speed, player count, game type and table-number type through getters
   * only. wizardFilterTypeToCount, rawData and count are the fields it lets callers write.
   */
  public final static native int Lobby_WizardItem_getGameSpeed(long jarg1, Lobby.WizardItem jarg1_);
  public final static native int Lobby_WizardItem_getNumberOfPlayers(long jarg1, Lobby.WizardItem jarg1_);
  public final static native int Lobby_WizardItem_getGameType(long jarg1, Lobby.WizardItem jarg1_);
  public final static native int Lobby_WizardItem_getTableNumType(long jarg1, Lobby.WizardItem jarg1_);
  public final static native int Lobby_WizardItem_wizardFilterTypeToCount_get(long jarg1, Lobby.WizardItem jarg1_);
  public final static native void Lobby_WizardItem_wizardFilterTypeToCount_set(long jarg1, Lobby.WizardItem jarg1_, int jarg2);
  public final static native long Lobby_WizardItem_rawData_get(long jarg1, Lobby.WizardItem jarg1_);
  public final static native void Lobby_WizardItem_rawData_set(long jarg1, Lobby.WizardItem jarg1_, long jarg2);
  public final static native long Lobby_WizardItem_count_get(long jarg1, Lobby.WizardItem jarg1_);
  public final static native void Lobby_WizardItem_count_set(long jarg1, Lobby.WizardItem jarg1_, long jarg2);
  /**
   * Each ticket field is a separate native read or write. Reading several fields is several
   * crossings, and nothing here groups them into one consistent snapshot.
   */
  public final static native long Lobby_TournamentTicketInfo_ticketId_get(long jarg1, Lobby.TournamentTicketInfo jarg1_);
  public final static native void Lobby_TournamentTicketInfo_ticketId_set(long jarg1, Lobby.TournamentTicketInfo jarg1_, long jarg2);
  public final static native long Lobby_TournamentTicketInfo_pppNumber_get(long jarg1, Lobby.TournamentTicketInfo jarg1_);
  public final static native void Lobby_TournamentTicketInfo_pppNumber_set(long jarg1, Lobby.TournamentTicketInfo jarg1_, long jarg2);
  public final static native long Lobby_TournamentTicketInfo_tournNumber_get(long jarg1, Lobby.TournamentTicketInfo jarg1_);
  public final static native void Lobby_TournamentTicketInfo_tournNumber_set(long jarg1, Lobby.TournamentTicketInfo jarg1_, long jarg2);
  public final static native long Lobby_TournamentTicketInfo_issued_get(long jarg1, Lobby.TournamentTicketInfo jarg1_);
  public final static native void Lobby_TournamentTicketInfo_issued_set(long jarg1, Lobby.TournamentTicketInfo jarg1_, long jarg2);
  public final static native long Lobby_TournamentTicketInfo_expireAt_get(long jarg1, Lobby.TournamentTicketInfo jarg1_);
  public final static native void Lobby_TournamentTicketInfo_expireAt_set(long jarg1, Lobby.TournamentTicketInfo jarg1_, long jarg2);
  public final static native long Lobby_TournamentTicketInfo_price_get(long jarg1, Lobby.TournamentTicketInfo jarg1_);
  public final static native void Lobby_TournamentTicketInfo_price_set(long jarg1, Lobby.TournamentTicketInfo jarg1_, long jarg2);
  public final static native String Lobby_TournamentTicketInfo_currency_get(long jarg1, Lobby.TournamentTicketInfo jarg1_);
  public final static native void Lobby_TournamentTicketInfo_currency_set(long jarg1, Lobby.TournamentTicketInfo jarg1_, String jarg2);
  /**
   * multiTourn is the only boolean field of a ticket. JNI maps it straight to Java boolean.
   */
  public final static native boolean Lobby_TournamentTicketInfo_multiTourn_get(long jarg1, Lobby.TournamentTicketInfo jarg1_);
  public final static native void Lobby_TournamentTicketInfo_multiTourn_set(long jarg1, Lobby.TournamentTicketInfo jarg1_, boolean jarg2);
  public final static native String Lobby_TournamentTicketInfo_ticketName_get(long jarg1, Lobby.TournamentTicketInfo jarg1_);
  public final static native void Lobby_TournamentTicketInfo_ticketName_set(long jarg1, Lobby.TournamentTicketInfo jarg1_, String jarg2);
  public final static native int Lobby_translateGeoIpError(int jarg1);
  /**
   * This request takes a single native address and no proxy, unlike requestWizardData, so nothing
   * on the Java side is held reachable for the call.
   */
  public final static native long Lobby_requestOpenCurrentTables(long jarg1);
  public final static native long Lobby_PlayersStats_numUsers_get(long jarg1, Lobby.PlayersStats jarg1_);
  public final static native void Lobby_PlayersStats_numUsers_set(long jarg1, Lobby.PlayersStats jarg1_, long jarg2);
  public final static native long Lobby_PlayersStats_numTables_get(long jarg1, Lobby.PlayersStats jarg1_);
  public final static native void Lobby_PlayersStats_numTables_set(long jarg1, Lobby.PlayersStats jarg1_, long jarg2);
  public final static native long Lobby_PlayersStats_numTourns_get(long jarg1, Lobby.PlayersStats jarg1_);
  public final static native void Lobby_PlayersStats_numTourns_set(long jarg1, Lobby.PlayersStats jarg1_, long jarg2);
  /**
   * Constant values come from the native side at call time, and Java code must fetch them through
   * these getters rather than hardcode numbers. The order of declaration here says nothing about
   * the values.
   */
  public final static native int NGTournSort_StartTimeAsc_get();
  public final static native int NGTournSort_BuyInAsc_get();
  /**
   * The _Last getters are read like any other constant. Whether a _Last value counts as a real
   * member is decided natively.
   */
  public final static native int NGTournSort_Last_get();
  public final static native int NGTournSpeed_Regular_get();
  public final static native int NGTournSpeed_Turbo_get();
  public final static native int NGTournSpeed_Hyper_get();
  public final static native int NGTournSpeed_Slow_get();
  public final static native int NGTournSpeed_Last_get();
  public final static native int NGTournVariant_None_get();
  public final static native int NGTournVariant_Regular_get();
  public final static native int NGTournVariant_NStack_get();
  public final static native int NGTournVariant_Satellite_get();
  public final static native int NGTournVariant_Rebuy_get();
  public final static native int NGTournVariant_ReEntry_get();
  public final static native int NGTournVariant_Phase_get();
  public final static native int NGTournVariant_Shootout_get();
  public final static native int NGTournVariant_Knockout_get();
  public final static native int NGTournVariant_Zoom_get();
  public final static native int NGTournVariant_Time_get();
  public final static native int NGTournVariant_Fifty50_get();
  public final static native int NGTournVariant_SAGMax_get();
  public final static native int NGTournVariant_SAGFlash_get();
  public final static native int NGTournVariant_LiveSatellite_get();
  public final static native int NGTournVariant_WinTheButton_get();
  public final static native int NGTournVariant_HighRoller_get();
  public final static native int NGTournVariant_Last_get();
  public final static native int NGTournState_Announced_get();
  public final static native int NGTournState_LateReg_get();
  public final static native int NGTournState_AllReg_get();
  public final static native int NGTournState_Running_get();
  public final static native int NGTournState_Completed_get();
  public final static native int NGTournState_Last_get();
  public final static native int NGFilter_GameType_get();
  public final static native int NGFilter_Speed_get();
  public final static native int NGFilter_TableNum_get();
  public final static native int NGFilter_TableSize_get();
  public final static native int NGFilter_Last_get();
  public final static native int NGTournDisplay_None_get();
  public final static native int NGTournDisplay_Regular_get();
  public final static native int NGTournDisplay_Featured_get();
  public final static native int NGTournDisplay_Last_get();
  public final static native int NGTournType_None_get();
  public final static native int NGTournType_MTT_get();
  public final static native int NGTournType_SNG_get();
  public final static native int NGTournType_Last_get();
  /**
   * NUM_* counts are exposed as getters separate from the matching _Last entries. Code that needs
   * a count or a bound should read the one it means rather than derive it from the other.
   */
  public final static native int NUM_NG_TOURN_TYPES_get();
  public final static native int NGBuyIn_None_get();
  public final static native int NGBuyIn_FreeRoll_get();
  public final static native int NGBuyIn_Cash_get();
  public final static native int NGBuyIn_FPP_get();
  public final static native int NGBuyIn_Last_get();
  public final static native int NUM_NG_BUYIN_TYPES_get();
  public final static native int NUM_NG_SPEED_TYPES_get();
  public final static native int NUM_NG_VARIANT_TYPES_get();
  public final static native int NGCurrency_None_get();
  public final static native int NGCurrency_CAD_get();
  public final static native int NGCurrency_EUR_get();
  public final static native int NGCurrency_GBP_get();
  public final static native int NGCurrency_INR_get();
  public final static native int NGCurrency_USD_get();
  public final static native int NGCurrency_Last_get();
  public final static native int NUM_NG_CURRENCY_TYPES_get();
  /**
   * NGTableVariant_Last_get is declared ahead of the NGTableVariant members themselves, which
   * confirms that declaration order carries no meaning for the values.
   */
  public final static native int NGTableVariant_Last_get();
  public final static native int NGSAGFlag_Regular_get();
  public final static native int NGSAGFlag_SAGFlash_get();
  public final static native int NGSAGFlag_Last_get();
  public final static native int NGTableSort_StakesAsc_get();
  public final static native int NGTableSort_Last_get();
  public final static native int NGTableVariant_None_get();
  public final static native int NGTableVariant_Regular_get();
  public final static native int NGTableVariant_Stealth_get();
  public final static native int NGTableHasAnte_None_get();
  public final static native int NGTableHasAnte_Yes_get();
  public final static native int NGTableHasAnte_No_get();
  public final static native int NGTableHasAnte_Last_get();
  public final static native int NGTableHasCap_None_get();
  public final static native int NGTableHasCap_Yes_get();
  public final static native int NGTableHasCap_No_get();
  public final static native int NGTableHasCap_Last_get();
  public final static native int NGTableNum_Single_get();
  public final static native int NGTableNum_Multi_get();
  public final static native int NGTableNum_HeadToHead_get();
  public final static native int NGTableNum_Last_get();
  public final static native int NUM_NG_TABLE_NUM_TYPES_get();
  /**
   * The NGMaxTableSize getters run from TwoMax to TenMax. A table size is compared against these
   * values, not against the seat number itself.
   */
  public final static native int NGMaxTableSize_TwoMax_get();
  public final static native int NGMaxTableSize_ThreeMax_get();
  public final static native int NGMaxTableSize_FourMax_get();
  public final static native int NGMaxTableSize_FiveMax_get();
  public final static native int NGMaxTableSize_SixMax_get();
  public final static native int NGMaxTableSize_SevenMax_get();
  public final static native int NGMaxTableSize_EightMax_get();
  public final static native int NGMaxTableSize_NineMax_get();
  public final static native int NGMaxTableSize_TenMax_get();
  public final static native int NGMaxTableSize_Last_get();
  public final static native int NUM_NG_TABLE_SIZE_TYPES_get();
  public final static native int NUM_NG_TABLE_VARIANT_TYPES_get();
  /**
   * The PKR* groups have no _Last entry and no NUM_* count getter. Their membership is exactly the
   * getters listed for each prefix.
   */
  public final static native int PKRART_InitialBuyin_get();
  public final static native int PKRART_XBigBetsOrBlinds_get();
  public final static native int PKRART_TableMinimum_get();
  public final static native int PKRART_TableMaximum_get();
  public final static native int PKRAS_Unknown_get();
  public final static native int PKRAS_ChipsProportional_get();
  public final static native int PKRAS_TournTickets_get();
  public final static native int PKRAS_Money_get();
  public final static native int PKRAS_AnotherTourn_get();
  public final static native int PKRAS_AnotherTournFpp_get();
  public final static native int PKRAS_MoneyAndAnotherTourn_get();
  public final static native int PKRAS_NextFlightTourn_get();
  /**
   * The PKRARW group pairs with the PKRART group above. Both must be read from these getters,
   * since neither group carries its own bound.
   */
  public final static native int PKRARW_Off_get();
  public final static native int PKRARW_OutOfChips_get();
  public final static native int PKRARW_FallUnderXBigBlinds_get();
  public final static native int PKRARW_FallUnderXInitialBuyInPercentage_get();
  public final static native int PKRBBP_Preflop_First_get();
  public final static native int PKRBBP_Preflop_Second_get();
  public final static native int PKRBBP_Preflop_Third_get();
  public final static native int PKRBBP_Preflop_Fourth_get();
  public final static native int PKRBBP_Postflop_First_get();
  public final static native int PKRBBP_Postflop_Second_get();
  public final static native int PKRBBP_Postflop_Third_get();
  public final static native int PKRBBP_Postflop_Fourth_get();
  public final static native int PKRBBT_Min_get();
  public final static native int PKRBBT_Max_get();
  public final static native int PKRBBT_Pot_get();
  public final static native int PKRBBT_PercentageOfPot_get();
  public final static native int PKRBBT_NumberOfBigBlinds_get();
  public final static native int PKRAM_Off_get();
  public final static native int PKRAM_Full_get();
  public final static native int PKRAM_FullKO_get();
  public final static native int PKRAM_Simple_get();
  public final static native int PKRARIT_Single_get();
  public final static native int PKRARIT_Double_get();
  public final static native int PKRARIT_Whenever_get();
  /**
   * PKRBIREC values are codes to compare against. Their names are part of the JNI binding and have
   * to be used exactly as spelled, including PKRBIREC_RGDepositmitNotSet_get.
   */
  public final static native int PKRBIREC_AccountGenderNotSet_get();
  public final static native int PKRBIREC_EmailIsNotValidated_get();
  public final static native int PKRBIREC_GenderMismatch_get();
  public final static native int PKRBIREC_CountryRestricted_get();
  public final static native int PKRBIREC_BannedByRegulator_get();
  public final static native int PKRBIREC_DailyLoginLimitReached_get();
  public final static native int PKRBIREC_MonthlyLoginLimitReached_get();
  public final static native int PKRBIREC_DailyLoginTimeLimitIsClose_get();
  public final static native int PKRBIREC_MonthlyLoginTimeLimitIsClose_get();
  public final static native int PKRBIREC_GeoIpPending_get();
  public final static native int PKRBIREC_GeoIpRejected_get();
  public final static native int PKRBIREC_GeoIpUnknown_get();
  public final static native int PKRBIREC_GeoIpUsingProxy_get();
  public final static native int PKRBIREC_GeoIpSoftwareBlocked_get();
  public final static native int PKRBIREC_GeoIpExclusionBoundary_get();
  public final static native int PKRBIREC_MultiEntryFlight_get();
  public final static native int PKRBIREC_NeedAmlVerification_get();
  public final static native int PKRBIREC_InsufficientFunds_get();
  public final static native int PKRBIREC_PoolBlocked_get();
  public final static native int PKRBIREC_AlreadyRegistered_get();
  public final static native int PKRBIREC_NoSeatAvailable_get();
  public final static native int PKRBIREC_ItemNotAvailable_get();
  public final static native int PKRBIREC_Action_Not_Allowed_get();
  public final static native int PKRBIREC_InsufficientTickets_get();
  public final static native int PKRBIREC_InsufficientPlaymoney_get();
  public final static native int PKRBIREC_Currency_get();
  public final static native int PKRBIREC_Connectivity_get();
  public final static native int PKRBIREC_AMLSuspended_get();
  public final static native int PKRBIREC_InsufficientStarcoins_get();
  public final static native int PKRBIREC_FundsConversion_get();
  public final static native int PKRBIREC_FrNotAllowedSharedLiquidity_get();
  public final static native int PKRBIREC_AlreadyInWaitingList_get();
  public final static native int PKRBIREC_RGBuyInLimitNotSet_get();
  public final static native int PKRBIREC_RGDepositmitNotSet_get();
  public final static native int PKRBIREC_RGBuyInAndDepositLimitNotSet_get();
  public final static native int PKRBIREC_RGBuyInLimit_get();
}
