package com.elmedor.mppoker;

import java.math.BigInteger;

/**
 * Static native entry points for the module's proxy classes. Instance calls take the object's
 * native address as a long, followed by its Java proxy. The proxy argument keeps the Java wrapper
 * reachable for the length of the call, so garbage collection cannot free the native object
 * mid-call. If the native library is not bound, the first call throws UnsatisfiedLinkError.
 */
public class mppokerJNI {
  /**
   * Accessors for BuyInProvider.Info, one _get/_set pair per field. jarg1 must be the address of a
   * live Info, because nothing on this side checks it before the native call.
   */
  public final static native long BuyInProvider_Info_availChips_get(long jarg1, BuyInProvider.Info jarg1_);
  public final static native void BuyInProvider_Info_availChips_set(long jarg1, BuyInProvider.Info jarg1_, long jarg2);
  /**
   * Container-valued getters return a native address rather than a Java object; the caller wraps
   * it in the matching vector proxy.
   */
  public final static native long BuyInProvider_Info_balances_get(long jarg1, BuyInProvider.Info jarg1_);
  /**
   * Container-valued setters pass the vector both as an address and as a proxy. The proxy keeps
   * the vector reachable until the native call returns.
   */
  public final static native void BuyInProvider_Info_balances_set(long jarg1, BuyInProvider.Info jarg1_, long jarg2, VectorCurrencyBalance jarg2_);
  public final static native int BuyInProvider_Info_buyInMoneyInfo_get(long jarg1, BuyInProvider.Info jarg1_);
  public final static native void BuyInProvider_Info_buyInMoneyInfo_set(long jarg1, BuyInProvider.Info jarg1_, int jarg2);
  public final static native boolean BuyInProvider_Info_canBuyIn_get(long jarg1, BuyInProvider.Info jarg1_);
  public final static native void BuyInProvider_Info_canBuyIn_set(long jarg1, BuyInProvider.Info jarg1_, boolean jarg2);
  public final static native boolean BuyInProvider_Info_canLeave_get(long jarg1, BuyInProvider.Info jarg1_);
  public final static native void BuyInProvider_Info_canLeave_set(long jarg1, BuyInProvider.Info jarg1_, boolean jarg2);
  public final static native int BuyInProvider_Info_chipsQuantum_get(long jarg1, BuyInProvider.Info jarg1_);
  public final static native void BuyInProvider_Info_chipsQuantum_set(long jarg1, BuyInProvider.Info jarg1_, int jarg2);
  public final static native long BuyInProvider_Info_defaultBuyIn_get(long jarg1, BuyInProvider.Info jarg1_);
  public final static native void BuyInProvider_Info_defaultBuyIn_set(long jarg1, BuyInProvider.Info jarg1_, long jarg2);
  public final static native boolean BuyInProvider_Info_hasTicket_get(long jarg1, BuyInProvider.Info jarg1_);
  public final static native void BuyInProvider_Info_hasTicket_set(long jarg1, BuyInProvider.Info jarg1_, boolean jarg2);
  public final static native boolean BuyInProvider_Info_isFPP_get(long jarg1, BuyInProvider.Info jarg1_);
  public final static native void BuyInProvider_Info_isFPP_set(long jarg1, BuyInProvider.Info jarg1_, boolean jarg2);
  public final static native long BuyInProvider_Info_maxBuyIn_get(long jarg1, BuyInProvider.Info jarg1_);
  public final static native void BuyInProvider_Info_maxBuyIn_set(long jarg1, BuyInProvider.Info jarg1_, long jarg2);
  public final static native long BuyInProvider_Info_minBuyIn_get(long jarg1, BuyInProvider.Info jarg1_);
  public final static native void BuyInProvider_Info_minBuyIn_set(long jarg1, BuyInProvider.Info jarg1_, long jarg2);
  public final static native boolean BuyInProvider_Info_needTicket_get(long jarg1, BuyInProvider.Info jarg1_);
  public final static native void BuyInProvider_Info_needTicket_set(long jarg1, BuyInProvider.Info jarg1_, boolean jarg2);
  public final static native long BuyInProvider_Info_placeInList_get(long jarg1, BuyInProvider.Info jarg1_);
  public final static native void BuyInProvider_Info_placeInList_set(long jarg1, BuyInProvider.Info jarg1_, long jarg2);
  public final static native String BuyInProvider_Info_preBuyInMessage_get(long jarg1, BuyInProvider.Info jarg1_);
  public final static native void BuyInProvider_Info_preBuyInMessage_set(long jarg1, BuyInProvider.Info jarg1_, String jarg2);
  public final static native long BuyInProvider_Info_ratHoleInSec_get(long jarg1, BuyInProvider.Info jarg1_);
  public final static native void BuyInProvider_Info_ratHoleInSec_set(long jarg1, BuyInProvider.Info jarg1_, long jarg2);
  public final static native int BuyInProvider_Info_tMoneyBalance_get(long jarg1, BuyInProvider.Info jarg1_);
  public final static native void BuyInProvider_Info_tMoneyBalance_set(long jarg1, BuyInProvider.Info jarg1_, int jarg2);
  public final static native boolean BuyInProvider_isInfoReady(long jarg1, BuyInProvider jarg1_);
  public final static native void BuyInProvider_onTableSeated(long jarg1, BuyInProvider jarg1_);
  /**
   * The plain method dispatches virtually, so on a Java subclass it comes back into the Java
   * override. The SwigExplicitBuyInProvider twin runs only the native base body. A Java override
   * that chains to the base must reach the explicit twin, or the call loops back into the
   * override. The same pairing holds for every onX/onXSwigExplicit pair below.
   */
  public final static native void BuyInProvider_onTableSeatedSwigExplicitBuyInProvider(long jarg1, BuyInProvider jarg1_);
  /**
   * getInfo, getGameItem and leave return raw longs, and the proxy layer wraps or interprets each
   * one.
   */
  public final static native long BuyInProvider_getInfo(long jarg1, BuyInProvider jarg1_);
  public final static native long BuyInProvider_buyIn(long jarg1, BuyInProvider jarg1_, long jarg2, String jarg3);
  public final static native void BuyInProvider_restartBuyin(long jarg1, BuyInProvider jarg1_);
  public final static native long BuyInProvider_leave(long jarg1, BuyInProvider jarg1_);
  public final static native long BuyInProvider_getGameItem(long jarg1, BuyInProvider jarg1_);
  public final static native String BuyInProvider_getExternalMiniGameUrlTag(long jarg1, BuyInProvider jarg1_);
  public final static native void BuyInProvider_onInfoUpdated(long jarg1, BuyInProvider jarg1_);
  public final static native void BuyInProvider_onInfoUpdatedSwigExplicitBuyInProvider(long jarg1, BuyInProvider jarg1_);
  public final static native void BuyInProvider_onBuyIn(long jarg1, BuyInProvider jarg1_, long jarg2, String jarg3);
  public final static native void BuyInProvider_onBuyInSwigExplicitBuyInProvider(long jarg1, BuyInProvider jarg1_, long jarg2, String jarg3);
  /**
   * Error arguments arrive as an address plus a proxy, so the Error stays reachable until the
   * callback's native side returns. The same holds for onStartError and onLeaveError.
   */
  public final static native void BuyInProvider_onBuyInError(long jarg1, BuyInProvider jarg1_, long jarg2, Error jarg2_);
  public final static native void BuyInProvider_onBuyInErrorSwigExplicitBuyInProvider(long jarg1, BuyInProvider jarg1_, long jarg2, Error jarg2_);
  public final static native void BuyInProvider_onStartError(long jarg1, BuyInProvider jarg1_, long jarg2, Error jarg2_);
  public final static native void BuyInProvider_onStartErrorSwigExplicitBuyInProvider(long jarg1, BuyInProvider jarg1_, long jarg2, Error jarg2_);
  public final static native void BuyInProvider_onLeave(long jarg1, BuyInProvider jarg1_, long jarg2);
  public final static native void BuyInProvider_onLeaveSwigExplicitBuyInProvider(long jarg1, BuyInProvider jarg1_, long jarg2);
  public final static native void BuyInProvider_onLeaveError(long jarg1, BuyInProvider jarg1_, long jarg2, Error jarg2_);
  public final static native void BuyInProvider_onLeaveErrorSwigExplicitBuyInProvider(long jarg1, BuyInProvider jarg1_, long jarg2, Error jarg2_);
  public final static native void BuyInProvider_onExternalMiniGameUrlTagUpdated(long jarg1, BuyInProvider jarg1_);
  public final static native void BuyInProvider_onExternalMiniGameUrlTagUpdatedSwigExplicitBuyInProvider(long jarg1, BuyInProvider jarg1_);
  /**
   * Links the native director to this Java object so that native virtual calls land on Java
   * overrides. objId is the native address of that same object, and swig_mem_own tells the native
   * side whether the Java proxy owns it. This must run after the native object exists and before
   * any native code calls back through it.
   */
  public final static native void BuyInProvider_director_connect(BuyInProvider obj, long objId, boolean swig_mem_own, boolean swig_direct);
  /**
   * take_or_release true gives Java ownership of the native object's lifetime; the native side
   * then keeps only a weak reference to the Java object. false hands lifetime to native code,
   * which then keeps a strong reference, so the Java object stays reachable for as long as native
   * code may call back into it. cptr must be the same address given to director_connect.
   */
  public final static native void BuyInProvider_change_ownership(BuyInProvider obj, long cptr, boolean take_or_release);
  public final static native long CurrencyBalance_chips_get(long jarg1, CurrencyBalance jarg1_);
  public final static native void CurrencyBalance_chips_set(long jarg1, CurrencyBalance jarg1_, long jarg2);
  public final static native String CurrencyBalance_currency_get(long jarg1, CurrencyBalance jarg1_);
  public final static native void CurrencyBalance_currency_set(long jarg1, CurrencyBalance jarg1_, String jarg2);
  /**
   * Two overloads of one native start, told apart by their suffix; the proxy chooses one by
   * argument count. Both report the outcome as a boolean.
   */
  public final static native boolean Engine_start__SWIG_0(String jarg1);
  public final static native boolean Engine_start__SWIG_1();
  public final static native void Engine_stop();
  public final static native boolean Engine_handlePokerURL(String jarg1);
  public final static native String Error_title_get(long jarg1, Error jarg1_);
  public final static native void Error_title_set(long jarg1, Error jarg1_, String jarg2);
  public final static native String Error_message_get(long jarg1, Error jarg1_);
  public final static native void Error_message_set(long jarg1, Error jarg1_, String jarg2);
  public final static native short Error_code_get(long jarg1, Error jarg1_);
  public final static native void Error_code_set(long jarg1, Error jarg1_, short jarg2);
  public final static native long Error_request_get(long jarg1, Error jarg1_);
  public final static native void Error_request_set(long jarg1, Error jarg1_, long jarg2);
  public final static native String Error_getErrTitle(long jarg1, Error jarg1_);
  public final static native String Error_getErrStr(long jarg1, Error jarg1_);
  public final static native long Error_getRequestId(long jarg1, Error jarg1_);
  public final static native short Error_getErrCode(long jarg1, Error jarg1_);
  public final static native boolean Error_getActionRequired(long jarg1, Error jarg1_);
  /**
   * 64-bit identifiers cross as BigInteger so that the full unsigned range survives. For example,
   * 18446744073709551615 (2^64 - 1) cannot be held in a Java long, whose maximum is
   * 9223372036854775807. Setters take the same type; keep values within 0 to 2^64 - 1.
   */
  public final static native BigInteger GameItem_tournamentId_get(long jarg1, GameItem jarg1_);
  public final static native void GameItem_tournamentId_set(long jarg1, GameItem jarg1_, BigInteger jarg2);
  public final static native BigInteger GameItem_primaryId_get(long jarg1, GameItem jarg1_);
  public final static native void GameItem_primaryId_set(long jarg1, GameItem jarg1_, BigInteger jarg2);
  public final static native long GameItem_secondaryId_get(long jarg1, GameItem jarg1_);
  public final static native void GameItem_secondaryId_set(long jarg1, GameItem jarg1_, long jarg2);
  public final static native String GameItem_name_get(long jarg1, GameItem jarg1_);
  public final static native void GameItem_name_set(long jarg1, GameItem jarg1_, String jarg2);
  public final static native String GameItem_mobileName_get(long jarg1, GameItem jarg1_);
  public final static native void GameItem_mobileName_set(long jarg1, GameItem jarg1_, String jarg2);
  public final static native long GameItem_entrants_get(long jarg1, GameItem jarg1_);
  public final static native void GameItem_entrants_set(long jarg1, GameItem jarg1_, long jarg2);
  public final static native long GameItem_lastEntryTime_get(long jarg1, GameItem jarg1_);
  public final static native void GameItem_lastEntryTime_set(long jarg1, GameItem jarg1_, long jarg2);
  public final static native long GameItem_minPlayers_get(long jarg1, GameItem jarg1_);
  public final static native void GameItem_minPlayers_set(long jarg1, GameItem jarg1_, long jarg2);
  public final static native long GameItem_maxPlayers_get(long jarg1, GameItem jarg1_);
  public final static native void GameItem_maxPlayers_set(long jarg1, GameItem jarg1_, long jarg2);
  public final static native int GameItem_buyInType_get(long jarg1, GameItem jarg1_);
  public final static native void GameItem_buyInType_set(long jarg1, GameItem jarg1_, int jarg2);
  public final static native int GameItem_type_get(long jarg1, GameItem jarg1_);
  public final static native void GameItem_type_set(long jarg1, GameItem jarg1_, int jarg2);
  public final static native int GameItem_gameType_get(long jarg1, GameItem jarg1_);
  public final static native void GameItem_gameType_set(long jarg1, GameItem jarg1_, int jarg2);
  public final static native String GameItem_gameTypeName_get(long jarg1, GameItem jarg1_);
  public final static native void GameItem_gameTypeName_set(long jarg1, GameItem jarg1_, String jarg2);
  public final static native int GameItem_handType_get(long jarg1, GameItem jarg1_);
  public final static native void GameItem_handType_set(long jarg1, GameItem jarg1_, int jarg2);
  public final static native long GameItem_maxWinToDisplay_get(long jarg1, GameItem jarg1_);
  public final static native void GameItem_maxWinToDisplay_set(long jarg1, GameItem jarg1_, long jarg2);
  public final static native boolean GameItem_enabled_get(long jarg1, GameItem jarg1_);
  public final static native void GameItem_enabled_set(long jarg1, GameItem jarg1_, boolean jarg2);
  public final static native boolean GameItem_isPlayMoney_get(long jarg1, GameItem jarg1_);
  public final static native void GameItem_isPlayMoney_set(long jarg1, GameItem jarg1_, boolean jarg2);
  public final static native String GameItem_currency_get(long jarg1, GameItem jarg1_);
  public final static native void GameItem_currency_set(long jarg1, GameItem jarg1_, String jarg2);
  public final static native long GameItem_targetTournEntryNum_get(long jarg1, GameItem jarg1_);
  public final static native void GameItem_targetTournEntryNum_set(long jarg1, GameItem jarg1_, long jarg2);
  public final static native String GameItem_satelliteTargetName_get(long jarg1, GameItem jarg1_);
  public final static native void GameItem_satelliteTargetName_set(long jarg1, GameItem jarg1_, String jarg2);
  public final static native int GameItem_tournGroup_get(long jarg1, GameItem jarg1_);
  public final static native void GameItem_tournGroup_set(long jarg1, GameItem jarg1_, int jarg2);
  public final static native String GameItem_tournGroupNameStr_get(long jarg1, GameItem jarg1_);
  public final static native void GameItem_tournGroupNameStr_set(long jarg1, GameItem jarg1_, String jarg2);
  public final static native long GameItem_maxPayout_get(long jarg1, GameItem jarg1_);
  public final static native void GameItem_maxPayout_set(long jarg1, GameItem jarg1_, long jarg2);
  public final static native long GameItem_cap_get(long jarg1, GameItem jarg1_);
  public final static native void GameItem_cap_set(long jarg1, GameItem jarg1_, long jarg2);
  public final static native long GameItem_rake_get(long jarg1, GameItem jarg1_);
  public final static native void GameItem_rake_set(long jarg1, GameItem jarg1_, long jarg2);
  public final static native long GameItem_startTime_get(long jarg1, GameItem jarg1_);
  public final static native void GameItem_startTime_set(long jarg1, GameItem jarg1_, long jarg2);
  public final static native long GameItem_lateRegEnds_get(long jarg1, GameItem jarg1_);
  public final static native void GameItem_lateRegEnds_set(long jarg1, GameItem jarg1_, long jarg2);
  public final static native long GameItem_prizePool_get(long jarg1, GameItem jarg1_);
  public final static native void GameItem_prizePool_set(long jarg1, GameItem jarg1_, long jarg2);
  public final static native long GameItem_maxBuyIn_get(long jarg1, GameItem jarg1_);
  public final static native void GameItem_maxBuyIn_set(long jarg1, GameItem jarg1_, long jarg2);
  public final static native long GameItem_minBuyIn_get(long jarg1, GameItem jarg1_);
  public final static native void GameItem_minBuyIn_set(long jarg1, GameItem jarg1_, long jarg2);
  public final static native long GameItem_loBet_get(long jarg1, GameItem jarg1_);
  public final static native void GameItem_loBet_set(long jarg1, GameItem jarg1_, long jarg2);
  public final static native long GameItem_hiBet_get(long jarg1, GameItem jarg1_);
  public final static native void GameItem_hiBet_set(long jarg1, GameItem jarg1_, long jarg2);
  public final static native short GameItem_minPerTable_get(long jarg1, GameItem jarg1_);
  public final static native void GameItem_minPerTable_set(long jarg1, GameItem jarg1_, short jarg2);
  public final static native short GameItem_maxPerTable_get(long jarg1, GameItem jarg1_);
  public final static native void GameItem_maxPerTable_set(long jarg1, GameItem jarg1_, short jarg2);
  public final static native boolean GameItem_isUserRegistered_get(long jarg1, GameItem jarg1_);
  public final static native void GameItem_isUserRegistered_set(long jarg1, GameItem jarg1_, boolean jarg2);
  public final static native boolean GameItem_isRegistrationOpen_get(long jarg1, GameItem jarg1_);
  public final static native void GameItem_isRegistrationOpen_set(long jarg1, GameItem jarg1_, boolean jarg2);
  public final static native boolean GameItem_isPoolBlocked_get(long jarg1, GameItem jarg1_);
  public final static native void GameItem_isPoolBlocked_set(long jarg1, GameItem jarg1_, boolean jarg2);
  public final static native long GameItem_fppBuyIn_get(long jarg1, GameItem jarg1_);
  public final static native void GameItem_fppBuyIn_set(long jarg1, GameItem jarg1_, long jarg2);
  public final static native boolean GameItem_isEarlyBird_get(long jarg1, GameItem jarg1_);
  public final static native void GameItem_isEarlyBird_set(long jarg1, GameItem jarg1_, boolean jarg2);
  public final static native long GameItem_ticketNames_get(long jarg1, GameItem jarg1_);
  /**
   * The vector is passed with its proxy so that it cannot be collected before the native side has
   * taken it.
   */
  public final static native void GameItem_ticketNames_set(long jarg1, GameItem jarg1_, long jarg2, VectorString jarg2_);
  public final static native boolean GameItem_userHasTicket_get(long jarg1, GameItem jarg1_);
  public final static native void GameItem_userHasTicket_set(long jarg1, GameItem jarg1_, boolean jarg2);
  public final static native long GameItem_variableAntes_get(long jarg1, GameItem jarg1_);
  public final static native void GameItem_variableAntes_set(long jarg1, GameItem jarg1_, long jarg2, VectorInt64 jarg2_);
  public final static native long GameItem_blinds_get(long jarg1, GameItem jarg1_);
  public final static native void GameItem_blinds_set(long jarg1, GameItem jarg1_, long jarg2, VectorInt64 jarg2_);
  public final static native long GameItem_ante_get(long jarg1, GameItem jarg1_);
  public final static native void GameItem_ante_set(long jarg1, GameItem jarg1_, long jarg2);
  public final static native boolean GameItem_isHiLo_get(long jarg1, GameItem jarg1_);
  public final static native void GameItem_isHiLo_set(long jarg1, GameItem jarg1_, boolean jarg2);
  public final static native boolean GameItem_isRestricted_get(long jarg1, GameItem jarg1_);
  public final static native void GameItem_isRestricted_set(long jarg1, GameItem jarg1_, boolean jarg2);
  public final static native boolean GameItem_isStealth_get(long jarg1, GameItem jarg1_);
  public final static native void GameItem_isStealth_set(long jarg1, GameItem jarg1_, boolean jarg2);
  public final static native boolean GameItem_isPwdProtected_get(long jarg1, GameItem jarg1_);
  public final static native void GameItem_isPwdProtected_set(long jarg1, GameItem jarg1_, boolean jarg2);
  public final static native long GameItem_clubId_get(long jarg1, GameItem jarg1_);
  public final static native void GameItem_clubId_set(long jarg1, GameItem jarg1_, long jarg2);
  public final static native long GameItem_amountOnHead_get(long jarg1, GameItem jarg1_);
  public final static native void GameItem_amountOnHead_set(long jarg1, GameItem jarg1_, long jarg2);
  /**
   * Uses the same BigInteger mapping as tournamentId and primaryId, so target ids above
   * 9223372036854775807 still arrive intact.
   */
  public final static native BigInteger GameItem_satelliteTargetId_get(long jarg1, GameItem jarg1_);
  public final static native void GameItem_satelliteTargetId_set(long jarg1, GameItem jarg1_, BigInteger jarg2);
  public final static native boolean GameItem_hasVideoChat_get(long jarg1, GameItem jarg1_);
  public final static native void GameItem_hasVideoChat_set(long jarg1, GameItem jarg1_, boolean jarg2);
  public final static native boolean GameItem_isZoom_get(long jarg1, GameItem jarg1_);
  public final static native void GameItem_isZoom_set(long jarg1, GameItem jarg1_, boolean jarg2);
  public final static native long GameItem_tournVariantFlags_get(long jarg1, GameItem jarg1_);
  public final static native void GameItem_tournVariantFlags_set(long jarg1, GameItem jarg1_, long jarg2);
  public final static native boolean GameItem_isButtonBlind_get(long jarg1, GameItem jarg1_);
  public final static native void GameItem_isButtonBlind_set(long jarg1, GameItem jarg1_, boolean jarg2);
  public final static native int GameItem_tournStatus_get(long jarg1, GameItem jarg1_);
  public final static native void GameItem_tournStatus_set(long jarg1, GameItem jarg1_, int jarg2);
  public final static native boolean GameItem_progressiveKnockout_get(long jarg1, GameItem jarg1_);
  public final static native void GameItem_progressiveKnockout_set(long jarg1, GameItem jarg1_, boolean jarg2);
  public final static native long GameItem_bounty_get(long jarg1, GameItem jarg1_);
  public final static native void GameItem_bounty_set(long jarg1, GameItem jarg1_, long jarg2);
  public final static native String GameItem_sagPromoSpeed_get(long jarg1, GameItem jarg1_);
  public final static native void GameItem_sagPromoSpeed_set(long jarg1, GameItem jarg1_, String jarg2);
  public final static native String GameItem_sagPromoPrizePoolDescr_get(long jarg1, GameItem jarg1_);
  public final static native void GameItem_sagPromoPrizePoolDescr_set(long jarg1, GameItem jarg1_, String jarg2);
  public final static native String GameItem_sagPromoDescr_get(long jarg1, GameItem jarg1_);
  public final static native void GameItem_sagPromoDescr_set(long jarg1, GameItem jarg1_, String jarg2);
  public final static native String GameItem_sagPromoPayoutText_get(long jarg1, GameItem jarg1_);
  public final static native void GameItem_sagPromoPayoutText_set(long jarg1, GameItem jarg1_, String jarg2);
  public final static native String GameItem_sagPromoBuyInAmount_get(long jarg1, GameItem jarg1_);
  public final static native void GameItem_sagPromoBuyInAmount_set(long jarg1, GameItem jarg1_, String jarg2);
  public final static native String GameItem_sagPromoPayoutAmount_get(long jarg1, GameItem jarg1_);
  public final static native void GameItem_sagPromoPayoutAmount_set(long jarg1, GameItem jarg1_, String jarg2);
  public final static native long GameItem_awards_get(long jarg1, GameItem jarg1_);
  public final static native void GameItem_awards_set(long jarg1, GameItem jarg1_, long jarg2, VectorTournAward jarg2_);
  public final static native String GameItem_customSpeedName_get(long jarg1, GameItem jarg1_);
  public final static native void GameItem_customSpeedName_set(long jarg1, GameItem jarg1_, String jarg2);
  public final static native int GameItem_numReentries_get(long jarg1, GameItem jarg1_);
  public final static native void GameItem_numReentries_set(long jarg1, GameItem jarg1_, int jarg2);
  public final static native int GameItem_potStructure_get(long jarg1, GameItem jarg1_);
  public final static native void GameItem_potStructure_set(long jarg1, GameItem jarg1_, int jarg2);
  public final static native int GameItem_speed_get(long jarg1, GameItem jarg1_);
  public final static native void GameItem_speed_set(long jarg1, GameItem jarg1_, int jarg2);
  public final static native int GameItem_startDelayMinutes_get(long jarg1, GameItem jarg1_);
  public final static native void GameItem_startDelayMinutes_set(long jarg1, GameItem jarg1_, int jarg2);
  public final static native int GameItem_prizeUnit_get(long jarg1, GameItem jarg1_);
  public final static native void GameItem_prizeUnit_set(long jarg1, GameItem jarg1_, int jarg2);
  public final static native String GameItem_toString(long jarg1, GameItem jarg1_);
  /**
   * Both items are passed as an address plus a proxy, so each stays reachable until the comparison
   * returns.
   */
  public final static native boolean GameItem_areContentsTheSame(long jarg1, GameItem jarg1_, long jarg2, GameItem jarg2_);
  public final static native boolean GameItem_areItemsTheSame(long jarg1, GameItem jarg1_, long jarg2, GameItem jarg2_);
  public final static native int GameManager_Card_suit_get(long jarg1, GameManager.Card jarg1_);
  public final static native void GameManager_Card_suit_set(long jarg1, GameManager.Card jarg1_, int jarg2);
  public final static native int GameManager_Card_rank_get(long jarg1, GameManager.Card jarg1_);
  public final static native void GameManager_Card_rank_set(long jarg1, GameManager.Card jarg1_, int jarg2);
  public final static native int GameManager_Card_state_get(long jarg1, GameManager.Card jarg1_);
  public final static native void GameManager_Card_state_set(long jarg1, GameManager.Card jarg1_, int jarg2);
  /**
   * GameManager.Listener callbacks pair with SwigExplicitListener twins in the same way as
   * BuyInProvider. A Java override that calls super has to end in the explicit form, or the call
   * comes straight back to the override.
   */
  public final static native void GameManager_Listener_onGameAddOnOpen(long jarg1, GameManager.Listener jarg1_, long jarg2, boolean jarg3);
  public final static native void GameManager_Listener_onGameAddOnOpenSwigExplicitListener(long jarg1, GameManager.Listener jarg1_, long jarg2, boolean jarg3);
  public final static native void GameManager_Listener_onGameActionRequired(long jarg1, GameManager.Listener jarg1_, long jarg2, boolean jarg3);
  public final static native void GameManager_Listener_onGameActionRequiredSwigExplicitListener(long jarg1, GameManager.Listener jarg1_, long jarg2, boolean jarg3);
  public final static native void GameManager_Listener_onGamblingTestRequested(long jarg1, GameManager.Listener jarg1_);
  public final static native void GameManager_Listener_onGamblingTestRequestedSwigExplicitListener(long jarg1, GameManager.Listener jarg1_);
  public final static native void GameManager_Listener_onExternalMiniGameUrlTagUpdated(long jarg1, GameManager.Listener jarg1_, long jarg2);
  public final static native void GameManager_Listener_onExternalMiniGameUrlTagUpdatedSwigExplicitListener(long jarg1, GameManager.Listener jarg1_, long jarg2);
  /**
   * Same contract as BuyInProvider_director_connect: objId is the listener's native address, and
   * swig_mem_own states who owns it.
   */
  public final static native void GameManager_Listener_director_connect(GameManager.Listener obj, long objId, boolean swig_mem_own, boolean swig_direct);
  /**
   * Same rule as BuyInProvider_change_ownership. true keeps only a weak reference from the native
   * side; false holds the Java listener strongly so native callbacks can still reach it.
   */
  public final static native void GameManager_Listener_change_ownership(GameManager.Listener obj, long cptr, boolean take_or_release);
  static {
    // Runs once, during class initialization, which the JVM finishes before any static method here
    // runs, so this setup precedes every native call in the class. If it throws, the class fails
    // to initialize and every later use raises NoClassDefFoundError.
    swig_module_init();
  }
}
