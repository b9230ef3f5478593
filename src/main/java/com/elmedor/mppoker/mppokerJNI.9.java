package com.elmedor.mppoker;

import java.math.BigInteger;

/**
 * Generated JNI bridge declaring native accessors and callbacks for the tournament provider
 * types and their nested records, plus a few vector helpers. Most native methods take the
 * pointer of the wrapped C++ object as their first argument, followed by the Java wrapper and
 * any value to read or write.
 */
public class mppokerJNI {

  /**
   * Every accessor receives the wrapper after the raw address, even though the address alone
   * locates the C++ object. The extra reference keeps the wrapper reachable for the whole native
   * call. Without it the collector could finalize the wrapper and free the C++ object while native
   * code is still reading it.
   */
  public final static native long TournamentProvider_Info_tournVariantFlags_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_tournVariantFlags_set(long jarg1, TournamentProvider.Info jarg1_, long jarg2);
  /**
   * A BigInteger carries an unsigned 64-bit identifier that would turn negative in a Java long
   * once it exceeds 2^63-1. Values passed to the setter must be non-negative and fit in 64 bits.
   */
  public final static native BigInteger TournamentProvider_Info_tournamentId_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_tournamentId_set(long jarg1, TournamentProvider.Info jarg1_, BigInteger jarg2);
  public final static native boolean TournamentProvider_Info_userCanSitAtTable_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_userCanSitAtTable_set(long jarg1, TournamentProvider.Info jarg1_, boolean jarg2);
  public final static native boolean TournamentProvider_Info_userCanUnregister_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_userCanUnregister_set(long jarg1, TournamentProvider.Info jarg1_, boolean jarg2);

  public final static native long TournamentProvider_Level_addTimeBank_get(long jarg1, TournamentProvider.Level jarg1_);
  public final static native void TournamentProvider_Level_addTimeBank_set(long jarg1, TournamentProvider.Level jarg1_, long jarg2);
  public final static native long TournamentProvider_Level_ante_get(long jarg1, TournamentProvider.Level jarg1_);
  public final static native void TournamentProvider_Level_ante_set(long jarg1, TournamentProvider.Level jarg1_, long jarg2);
  public final static native long TournamentProvider_Level_bringIn_get(long jarg1, TournamentProvider.Level jarg1_);
  public final static native void TournamentProvider_Level_bringIn_set(long jarg1, TournamentProvider.Level jarg1_, long jarg2);
  public final static native int TournamentProvider_Level_handType_get(long jarg1, TournamentProvider.Level jarg1_);
  public final static native void TournamentProvider_Level_handType_set(long jarg1, TournamentProvider.Level jarg1_, int jarg2);
  public final static native long TournamentProvider_Level_highBet_get(long jarg1, TournamentProvider.Level jarg1_);
  public final static native void TournamentProvider_Level_highBet_set(long jarg1, TournamentProvider.Level jarg1_, long jarg2);
  public final static native boolean TournamentProvider_Level_isAllIn_get(long jarg1, TournamentProvider.Level jarg1_);
  public final static native void TournamentProvider_Level_isAllIn_set(long jarg1, TournamentProvider.Level jarg1_, boolean jarg2);
  public final static native boolean TournamentProvider_Level_isHiLo_get(long jarg1, TournamentProvider.Level jarg1_);
  public final static native void TournamentProvider_Level_isHiLo_set(long jarg1, TournamentProvider.Level jarg1_, boolean jarg2);
  public final static native boolean TournamentProvider_Level_isMultiGame_get(long jarg1, TournamentProvider.Level jarg1_);
  public final static native void TournamentProvider_Level_isMultiGame_set(long jarg1, TournamentProvider.Level jarg1_, boolean jarg2);
  public final static native long TournamentProvider_Level_lowBet_get(long jarg1, TournamentProvider.Level jarg1_);
  public final static native void TournamentProvider_Level_lowBet_set(long jarg1, TournamentProvider.Level jarg1_, long jarg2);
  public final static native int TournamentProvider_Level_potStructure_get(long jarg1, TournamentProvider.Level jarg1_);
  public final static native void TournamentProvider_Level_potStructure_set(long jarg1, TournamentProvider.Level jarg1_, int jarg2);
  public final static native long TournamentProvider_Level_smallBlind_get(long jarg1, TournamentProvider.Level jarg1_);
  public final static native void TournamentProvider_Level_smallBlind_set(long jarg1, TournamentProvider.Level jarg1_, long jarg2);
  public final static native long TournamentProvider_Level_time_get(long jarg1, TournamentProvider.Level jarg1_);
  public final static native void TournamentProvider_Level_time_set(long jarg1, TournamentProvider.Level jarg1_, long jarg2);

  public final static native long TournamentProvider_MultidayTourn_dayOneStopValue_get(long jarg1, TournamentProvider.MultidayTourn jarg1_);
  public final static native void TournamentProvider_MultidayTourn_dayOneStopValue_set(long jarg1, TournamentProvider.MultidayTourn jarg1_, long jarg2);
  public final static native long TournamentProvider_MultidayTourn_dayTwoStart_get(long jarg1, TournamentProvider.MultidayTourn jarg1_);
  public final static native void TournamentProvider_MultidayTourn_dayTwoStart_set(long jarg1, TournamentProvider.MultidayTourn jarg1_, long jarg2);
  public final static native int TournamentProvider_MultidayTourn_props_get(long jarg1, TournamentProvider.MultidayTourn jarg1_);
  public final static native void TournamentProvider_MultidayTourn_props_set(long jarg1, TournamentProvider.MultidayTourn jarg1_, int jarg2);

  public final static native long TournamentProvider_PlayerInfo_bountyCollected_get(long jarg1, TournamentProvider.PlayerInfo jarg1_);
  public final static native void TournamentProvider_PlayerInfo_bountyCollected_set(long jarg1, TournamentProvider.PlayerInfo jarg1_, long jarg2);
  public final static native long TournamentProvider_PlayerInfo_bountyOnHead_get(long jarg1, TournamentProvider.PlayerInfo jarg1_);
  public final static native void TournamentProvider_PlayerInfo_bountyOnHead_set(long jarg1, TournamentProvider.PlayerInfo jarg1_, long jarg2);
  public final static native long TournamentProvider_PlayerInfo_chips_get(long jarg1, TournamentProvider.PlayerInfo jarg1_);
  public final static native void TournamentProvider_PlayerInfo_chips_set(long jarg1, TournamentProvider.PlayerInfo jarg1_, long jarg2);
  public final static native long TournamentProvider_PlayerInfo_place_get(long jarg1, TournamentProvider.PlayerInfo jarg1_);
  public final static native void TournamentProvider_PlayerInfo_place_set(long jarg1, TournamentProvider.PlayerInfo jarg1_, long jarg2);

  public final static native String TournamentProvider_Player_bounty_get(long jarg1, TournamentProvider.Player jarg1_);
  public final static native void TournamentProvider_Player_bounty_set(long jarg1, TournamentProvider.Player jarg1_, String jarg2);
  public final static native String TournamentProvider_Player_chipsOrPrize_get(long jarg1, TournamentProvider.Player jarg1_);
  public final static native void TournamentProvider_Player_chipsOrPrize_set(long jarg1, TournamentProvider.Player jarg1_, String jarg2);
  public final static native String TournamentProvider_Player_countryCode_get(long jarg1, TournamentProvider.Player jarg1_);
  public final static native void TournamentProvider_Player_countryCode_set(long jarg1, TournamentProvider.Player jarg1_, String jarg2);
  public final static native long TournamentProvider_Player_knockouts_get(long jarg1, TournamentProvider.Player jarg1_);
  public final static native void TournamentProvider_Player_knockouts_set(long jarg1, TournamentProvider.Player jarg1_, long jarg2);
  public final static native String TournamentProvider_Player_name_get(long jarg1, TournamentProvider.Player jarg1_);
  public final static native void TournamentProvider_Player_name_set(long jarg1, TournamentProvider.Player jarg1_, String jarg2);
  public final static native String TournamentProvider_Player_rank_get(long jarg1, TournamentProvider.Player jarg1_);
  public final static native void TournamentProvider_Player_rank_set(long jarg1, TournamentProvider.Player jarg1_, String jarg2);

  public final static native long TournamentProvider_StructureInfo_addonChips_get(long jarg1, TournamentProvider.StructureInfo jarg1_);
  public final static native void TournamentProvider_StructureInfo_addonChips_set(long jarg1, TournamentProvider.StructureInfo jarg1_, long jarg2);
  public final static native long TournamentProvider_StructureInfo_addonFppPrice_get(long jarg1, TournamentProvider.StructureInfo jarg1_);
  public final static native void TournamentProvider_StructureInfo_addonFppPrice_set(long jarg1, TournamentProvider.StructureInfo jarg1_, long jarg2);
  public final static native long TournamentProvider_StructureInfo_addonMaxChips_get(long jarg1, TournamentProvider.StructureInfo jarg1_);
  public final static native void TournamentProvider_StructureInfo_addonMaxChips_set(long jarg1, TournamentProvider.StructureInfo jarg1_, long jarg2);
  public final static native long TournamentProvider_StructureInfo_addonPrice_get(long jarg1, TournamentProvider.StructureInfo jarg1_);
  public final static native void TournamentProvider_StructureInfo_addonPrice_set(long jarg1, TournamentProvider.StructureInfo jarg1_, long jarg2);
  public final static native long TournamentProvider_StructureInfo_addonRake_get(long jarg1, TournamentProvider.StructureInfo jarg1_);
  public final static native void TournamentProvider_StructureInfo_addonRake_set(long jarg1, TournamentProvider.StructureInfo jarg1_, long jarg2);
  public final static native long TournamentProvider_StructureInfo_bubbleRules_get(long jarg1, TournamentProvider.StructureInfo jarg1_);
  public final static native void TournamentProvider_StructureInfo_bubbleRules_set(long jarg1, TournamentProvider.StructureInfo jarg1_, long jarg2, VectorTournamentProviderBubbleRule jarg2_);
  /**
   * Unlike most counters here this index is a signed int, so negative values can pass through the
   * bridge unchanged.
   */
  public final static native int TournamentProvider_StructureInfo_currentBubbleRuleIdx_get(long jarg1, TournamentProvider.StructureInfo jarg1_);
  public final static native void TournamentProvider_StructureInfo_currentBubbleRuleIdx_set(long jarg1, TournamentProvider.StructureInfo jarg1_, int jarg2);
  /**
   * The getter returns the address of the vector embedded in the StructureInfo, not a separate
   * copy. A wrapper built on it does not own that memory and is valid only while the enclosing
   * StructureInfo lives.
   */
  public final static native long TournamentProvider_StructureInfo_levels_get(long jarg1, TournamentProvider.StructureInfo jarg1_);
  /**
   * The new vector arrives as an address plus its wrapper, like the receiver, so the source vector
   * also stays reachable until the native assignment returns.
   */
  public final static native void TournamentProvider_StructureInfo_levels_set(long jarg1, TournamentProvider.StructureInfo jarg1_, long jarg2, VectorTournamentProviderLevel jarg2_);
  public final static native long TournamentProvider_StructureInfo_rebuyChips_get(long jarg1, TournamentProvider.StructureInfo jarg1_);
  public final static native void TournamentProvider_StructureInfo_rebuyChips_set(long jarg1, TournamentProvider.StructureInfo jarg1_, long jarg2);
  public final static native long TournamentProvider_StructureInfo_rebuyEnd_get(long jarg1, TournamentProvider.StructureInfo jarg1_);
  public final static native void TournamentProvider_StructureInfo_rebuyEnd_set(long jarg1, TournamentProvider.StructureInfo jarg1_, long jarg2);
  public final static native long TournamentProvider_StructureInfo_rebuyFppPrice_get(long jarg1, TournamentProvider.StructureInfo jarg1_);
  public final static native void TournamentProvider_StructureInfo_rebuyFppPrice_set(long jarg1, TournamentProvider.StructureInfo jarg1_, long jarg2);
  public final static native long TournamentProvider_StructureInfo_rebuyMaxChips_get(long jarg1, TournamentProvider.StructureInfo jarg1_);
  public final static native void TournamentProvider_StructureInfo_rebuyMaxChips_set(long jarg1, TournamentProvider.StructureInfo jarg1_, long jarg2);
  public final static native long TournamentProvider_StructureInfo_rebuyPrice_get(long jarg1, TournamentProvider.StructureInfo jarg1_);
  public final static native void TournamentProvider_StructureInfo_rebuyPrice_set(long jarg1, TournamentProvider.StructureInfo jarg1_, long jarg2);
  public final static native long TournamentProvider_StructureInfo_rebuyRake_get(long jarg1, TournamentProvider.StructureInfo jarg1_);
  public final static native void TournamentProvider_StructureInfo_rebuyRake_set(long jarg1, TournamentProvider.StructureInfo jarg1_, long jarg2);

  public final static native long TournamentProvider_TablePlayer_chips_get(long jarg1, TournamentProvider.TablePlayer jarg1_);
  public final static native void TournamentProvider_TablePlayer_chips_set(long jarg1, TournamentProvider.TablePlayer jarg1_, long jarg2);
  public final static native String TournamentProvider_TablePlayer_nickName_get(long jarg1, TournamentProvider.TablePlayer jarg1_);
  public final static native void TournamentProvider_TablePlayer_nickName_set(long jarg1, TournamentProvider.TablePlayer jarg1_, String jarg2);
  public final static native short TournamentProvider_TablePlayer_position_get(long jarg1, TournamentProvider.TablePlayer jarg1_);
  public final static native void TournamentProvider_TablePlayer_position_set(long jarg1, TournamentProvider.TablePlayer jarg1_, short jarg2);

  public final static native long TournamentProvider_Table_maxStack_get(long jarg1, TournamentProvider.Table jarg1_);
  public final static native void TournamentProvider_Table_maxStack_set(long jarg1, TournamentProvider.Table jarg1_, long jarg2);
  public final static native long TournamentProvider_Table_minStack_get(long jarg1, TournamentProvider.Table jarg1_);
  public final static native void TournamentProvider_Table_minStack_set(long jarg1, TournamentProvider.Table jarg1_, long jarg2);
  public final static native String TournamentProvider_Table_name_get(long jarg1, TournamentProvider.Table jarg1_);
  public final static native void TournamentProvider_Table_name_set(long jarg1, TournamentProvider.Table jarg1_, String jarg2);
  /**
   * Unlike levels and bubbleRules, the setter takes a bare long with no wrapper. players is
   * therefore a plain number here, not a nested object.
   */
  public final static native long TournamentProvider_Table_players_get(long jarg1, TournamentProvider.Table jarg1_);
  public final static native void TournamentProvider_Table_players_set(long jarg1, TournamentProvider.Table jarg1_, long jarg2);

  /**
   * Moves ownership of the native object between Java and C++. jarg3 true makes Java responsible
   * for deleting it, and false hands that duty to C++. The director keeps its link to the Java
   * object either way, so flipping this without a matching change on the Java side risks a double
   * delete or a leak.
   */
  public final static native void TournamentProvider_change_ownership(TournamentProvider jarg1, long jarg2, boolean jarg3);
  /**
   * Binds this Java object to its C++ director so native virtual calls are routed back into Java
   * overrides. objId is the C++ address. jswigMemoryOwn records whether Java deletes the native
   * object. jWeakReference makes the native side hold the Java object only weakly, so an
   * unreferenced wrapper can still be garbage collected and the director must not be called after
   * that.
   */
  public final static native void TournamentProvider_director_connect(TournamentProvider jarg1, long objId, boolean jswigMemoryOwn, boolean jWeakReference);
  public final static native int TournamentProvider_getCurrentPlayerIndex(long jarg1, TournamentProvider jarg1_);
  public final static native long TournamentProvider_getEntries(long jarg1, TournamentProvider jarg1_);
  public final static native long TournamentProvider_getInfo(long jarg1, TournamentProvider jarg1_);
  /**
   * The index jarg2 is a long, and the result is a native address rather than a Java object.
   * getTable and getTablePlayer work the same way.
   */
  public final static native long TournamentProvider_getPlayer(long jarg1, TournamentProvider jarg1_, long jarg2);
  public final static native long TournamentProvider_getPlayerInfo(long jarg1, TournamentProvider jarg1_);
  /**
   * List sizes come back as long. A value above Integer.MAX_VALUE would be truncated if narrowed
   * to int for Java indexing.
   */
  public final static native long TournamentProvider_getPlayerListSize(long jarg1, TournamentProvider jarg1_);
  public final static native long TournamentProvider_getStructureInfo(long jarg1, TournamentProvider jarg1_);
  public final static native long TournamentProvider_getTable(long jarg1, TournamentProvider jarg1_, long jarg2);
  public final static native long TournamentProvider_getTableListSize(long jarg1, TournamentProvider jarg1_);
  public final static native long TournamentProvider_getTablePlayer(long jarg1, TournamentProvider jarg1_, long jarg2);
  public final static native long TournamentProvider_getTablePlayerListSize(long jarg1, TournamentProvider jarg1_);
  public final static native boolean TournamentProvider_isEntriesReady(long jarg1, TournamentProvider jarg1_);
  public final static native boolean TournamentProvider_isInfoReady(long jarg1, TournamentProvider jarg1_);
  public final static native boolean TournamentProvider_isPlayerInfoReady(long jarg1, TournamentProvider jarg1_);
  public final static native boolean TournamentProvider_isPlayerListReady(long jarg1, TournamentProvider jarg1_);
  public final static native boolean TournamentProvider_isStructureInfoReady(long jarg1, TournamentProvider jarg1_);
  public final static native boolean TournamentProvider_isTableListReady(long jarg1, TournamentProvider jarg1_);
  public final static native boolean TournamentProvider_isTablePlayerListReady(long jarg1, TournamentProvider jarg1_);
  public final static native long TournamentProvider_observeTable(long jarg1, TournamentProvider jarg1_, long jarg2);
  /**
   * All error callbacks share one shape. jarg2 is a plain number, and jarg3 is the Java Error
   * wrapper. Each native implementation has a SwigExplicit twin used when the Java subclass does
   * not override it.
   */
  public final static native void TournamentProvider_onBuyInInfoError(long jarg1, TournamentProvider jarg1_, long jarg2, Error jarg3);
  /**
   * Each SwigExplicitTournamentProvider variant runs the C++ base implementation directly instead
   * of dispatching virtually. The Java wrapper calls it when a subclass does not override the
   * callback. Calling the plain variant from there would route back into Java and recurse without
   * end.
   */
  public final static native void TournamentProvider_onBuyInInfoErrorSwigExplicitTournamentProvider(long jarg1, TournamentProvider jarg1_, long jarg2, Error jarg3);
  /**
   * jarg2 is a plain number, while jarg3 and jarg3_ are the address and wrapper of the BuyInInfo
   * being reported. Both must refer to the same object.
   */
  public final static native void TournamentProvider_onBuyInInfoUpdated(long jarg1, TournamentProvider jarg1_, long jarg2, long jarg3, TournamentProvider.BuyInInfo jarg3_);
  public final static native void TournamentProvider_onBuyInInfoUpdatedSwigExplicitTournamentProvider(long jarg1, TournamentProvider jarg1_, long jarg2, long jarg3, TournamentProvider.BuyInInfo jarg3_);
  public final static native void TournamentProvider_onCurrentPlayerUpdated(long jarg1, TournamentProvider jarg1_);
  public final static native void TournamentProvider_onCurrentPlayerUpdatedSwigExplicitTournamentProvider(long jarg1, TournamentProvider jarg1_);
  public final static native void TournamentProvider_onEntriesError(long jarg1, TournamentProvider jarg1_, long jarg2, Error jarg3);
  public final static native void TournamentProvider_onEntriesErrorSwigExplicitTournamentProvider(long jarg1, TournamentProvider jarg1_, long jarg2, Error jarg3);
  public final static native void TournamentProvider_onEntriesUpdated(long jarg1, TournamentProvider jarg1_, long jarg2);
  public final static native void TournamentProvider_onEntriesUpdatedSwigExplicitTournamentProvider(long jarg1, TournamentProvider jarg1_, long jarg2);
  public final static native void TournamentProvider_onInfoUpdated(long jarg1, TournamentProvider jarg1_);
  public final static native void TournamentProvider_onInfoUpdatedSwigExplicitTournamentProvider(long jarg1, TournamentProvider jarg1_);
  public final static native void TournamentProvider_onObserveTableError(long jarg1, TournamentProvider jarg1_, long jarg2, Error jarg3);
  public final static native void TournamentProvider_onObserveTableErrorSwigExplicitTournamentProvider(long jarg1, TournamentProvider jarg1_, long jarg2, Error jarg3);
  public final static native void TournamentProvider_onPlayerInfoError(long jarg1, TournamentProvider jarg1_, long jarg2, Error jarg3);
  public final static native void TournamentProvider_onPlayerInfoErrorSwigExplicitTournamentProvider(long jarg1, TournamentProvider jarg1_, long jarg2, Error jarg3);
  public final static native void TournamentProvider_onPlayerInfoUpdatedSwigExplicitTournamentProvider__SWIG_0(long jarg1, TournamentProvider jarg1_, long jarg2);
  public final static native void TournamentProvider_onPlayerInfoUpdatedSwigExplicitTournamentProvider__SWIG_1(long jarg1, TournamentProvider jarg1_, long jarg2, long jarg3, TournamentProvider.PlayerInfo jarg3_);
  /**
   * The __SWIG_0 and __SWIG_1 suffixes separate C++ overloads that share one name. _0 carries only
   * a number, and _1 adds the address and wrapper of a PlayerInfo. Each must be paired with the
   * SwigExplicit method carrying the same suffix.
   */
  public final static native void TournamentProvider_onPlayerInfoUpdated__SWIG_0(long jarg1, TournamentProvider jarg1_, long jarg2);
  public final static native void TournamentProvider_onPlayerInfoUpdated__SWIG_1(long jarg1, TournamentProvider jarg1_, long jarg2, long jarg3, TournamentProvider.PlayerInfo jarg3_);
  public final static native void TournamentProvider_onPlayerListUpdated(long jarg1, TournamentProvider jarg1_);
  public final static native void TournamentProvider_onPlayerListUpdatedSwigExplicitTournamentProvider(long jarg1, TournamentProvider jarg1_);
  public final static native void TournamentProvider_onRegistedIn(long jarg1, TournamentProvider jarg1_, long jarg2, String jarg3);
  public final static native void TournamentProvider_onRegistedInSwigExplicitTournamentProvider(long jarg1, TournamentProvider jarg1_, long jarg2, String jarg3);
  public final static native void TournamentProvider_onRegisterInError(long jarg1, TournamentProvider jarg1_, long jarg2, Error jarg3);
  public final static native void TournamentProvider_onRegisterInErrorSwigExplicitTournamentProvider(long jarg1, TournamentProvider jarg1_, long jarg2, Error jarg3);
  public final static native void TournamentProvider_onSitAtTable(long jarg1, TournamentProvider jarg1_, long jarg2);
  public final static native void TournamentProvider_onSitAtTableError(long jarg1, TournamentProvider jarg1_, long jarg2, Error jarg3);
  public final static native void TournamentProvider_onSitAtTableErrorSwigExplicitTournamentProvider(long jarg1, TournamentProvider jarg1_, long jarg2, Error jarg3);
  public final static native void TournamentProvider_onSitAtTableSwigExplicitTournamentProvider(long jarg1, TournamentProvider jarg1_, long jarg2);
  public final static native void TournamentProvider_onStructureInfoUpdated(long jarg1, TournamentProvider jarg1_, long jarg2);
  public final static native void TournamentProvider_onStructureInfoUpdatedSwigExplicitTournamentProvider(long jarg1, TournamentProvider jarg1_, long jarg2);
  public final static native void TournamentProvider_onTableListUpdated(long jarg1, TournamentProvider jarg1_);
  public final static native void TournamentProvider_onTableListUpdatedSwigExplicitTournamentProvider(long jarg1, TournamentProvider jarg1_);
  public final static native void TournamentProvider_onTablePlayerListUpdated(long jarg1, TournamentProvider jarg1_);
  public final static native void TournamentProvider_onTablePlayerListUpdatedSwigExplicitTournamentProvider(long jarg1, TournamentProvider jarg1_);
  public final static native void TournamentProvider_onUnregisterError(long jarg1, TournamentProvider jarg1_, long jarg2, Error jarg3);
  public final static native void TournamentProvider_onUnregisterErrorSwigExplicitTournamentProvider(long jarg1, TournamentProvider jarg1_, long jarg2, Error jarg3);
  public final static native void TournamentProvider_onUnregistered(long jarg1, TournamentProvider jarg1_, long jarg2);
  public final static native void TournamentProvider_onUnregisteredSwigExplicitTournamentProvider(long jarg1, TournamentProvider jarg1_, long jarg2);
  public final static native long TournamentProvider_registerIn(long jarg1, TournamentProvider jarg1_, String jarg2);
  public final static native long TournamentProvider_requestBuyInInfo(long jarg1, TournamentProvider jarg1_);
  public final static native long TournamentProvider_requestBuyInInfoMultiEntry(long jarg1, TournamentProvider jarg1_);
  public final static native long TournamentProvider_requestEntries(long jarg1, TournamentProvider jarg1_);
  public final static native long TournamentProvider_requestPlayerInfo__SWIG_0(long jarg1, TournamentProvider jarg1_);
  /**
   * This overload adds a BigInteger argument, so it takes an unsigned 64-bit value like
   * tournamentId. The _0 form takes no value.
   */
  public final static native long TournamentProvider_requestPlayerInfo__SWIG_1(long jarg1, TournamentProvider jarg1_, BigInteger jarg2);
  public final static native long TournamentProvider_requestStructureInfo(long jarg1, TournamentProvider jarg1_);
  public final static native long TournamentProvider_sitAtTable__SWIG_0(long jarg1, TournamentProvider jarg1_);
  /**
   * sitAtTable and unregister follow the same pattern. The _1 overload takes an unsigned 64-bit
   * BigInteger, and the _0 overload takes none.
   */
  public final static native long TournamentProvider_sitAtTable__SWIG_1(long jarg1, TournamentProvider jarg1_, BigInteger jarg2);
  public final static native void TournamentProvider_subscribePlayerList(long jarg1, TournamentProvider jarg1_, long jarg2);
  public final static native void TournamentProvider_subscribeTableList(long jarg1, TournamentProvider jarg1_, long jarg2);
  /**
   * This is the only subscription taking two numbers. The matching unsubscribe calls take only the
   * provider.
   */
  public final static native void TournamentProvider_subscribeTablePlayerList(long jarg1, TournamentProvider jarg1_, long jarg2, long jarg3);
  public final static native long TournamentProvider_unregister__SWIG_0(long jarg1, TournamentProvider jarg1_);
  public final static native long TournamentProvider_unregister__SWIG_1(long jarg1, TournamentProvider jarg1_, BigInteger jarg2);
  public final static native void TournamentProvider_unsubscribePlayerList(long jarg1, TournamentProvider jarg1_);
  public final static native void TournamentProvider_unsubscribeTableList(long jarg1, TournamentProvider jarg1_);
  public final static native void TournamentProvider_unsubscribeTablePlayerList(long jarg1, TournamentProvider jarg1_);

  /**
   * Capacity is returned as a long and may exceed the element count.
   */
  public final static native long VectorBuyInTierInfo_capacity(long jarg1, VectorBuyInTierInfo jarg1_);
  public final static native void VectorBuyInTierInfo_clear(long jarg1, VectorBuyInTierInfo jarg1_);
  /**
   * The element type belongs to ProgressivePlusProvider, not TournamentProvider. The vector stores
   * BuyInTierInfo records. The element is passed as address plus wrapper, so both must denote the
   * same record.
   */
  public final static native void VectorBuyInTierInfo_doAdd__SWIG_0(long jarg1, VectorBuyInTierInfo jarg1_, long jarg2, ProgressivePlusProvider.BuyInTierInfo jarg2_);

}
