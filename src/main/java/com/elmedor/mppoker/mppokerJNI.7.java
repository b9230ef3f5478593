package com.elmedor.mppoker;

import java.math.BigInteger;

/**
 * JNI bridge class. This part holds the director callbacks that forward native events
 * to Java listeners and providers, and the native accessors for tile, tournament award,
 * bubble rule and buy-in data.
 */
public class mppokerJNI {

  /**
   * Every accessor below takes the native object's address as a long plus the Java wrapper that
   * holds it. The wrapper argument keeps the Java object reachable for the whole call, so it
   * cannot be collected and its native memory freed while native code is still reading or writing
   * through the address.
   */
  public final static native int TileElement_type_get(long jarg1, TileElement jarg1_);
  public final static native void TileElement_type_set(long jarg1, TileElement jarg1_, int jarg2);
  /**
   * Strings cross JNI as Java String in both directions. The setter hands the text to native code
   * and keeps no link between the Java String and the stored field.
   */
  public final static native String TileElement_value_get(long jarg1, TileElement jarg1_);
  public final static native void TileElement_value_set(long jarg1, TileElement jarg1_, String jarg2);
  public final static native String TileItem_background_get(long jarg1, TileItem jarg1_);
  public final static native void TileItem_background_set(long jarg1, TileItem jarg1_, String jarg2);
  /**
   * Vector getters return a raw native address, not an object. The caller must wrap it before use,
   * and the result is only valid while the owning TileItem is alive.
   */
  public final static native long TileItem_bottomLeftItems_get(long jarg1, TileItem jarg1_);
  /**
   * Vector setters take the same address-plus-wrapper pair as the owner. The second wrapper keeps
   * the source vector alive until native code has finished reading it.
   */
  public final static native void TileItem_bottomLeftItems_set(long jarg1, TileItem jarg1_, long jarg2, VectorTileElement jarg2_);
  public final static native long TileItem_bottomRightItems_get(long jarg1, TileItem jarg1_);
  public final static native void TileItem_bottomRightItems_set(long jarg1, TileItem jarg1_, long jarg2, VectorTileElement jarg2_);
  public final static native String TileItem_image_get(long jarg1, TileItem jarg1_);
  public final static native void TileItem_image_set(long jarg1, TileItem jarg1_, String jarg2);
  public final static native long TileItem_items_get(long jarg1, TileItem jarg1_);
  /**
   * The items field is a vector of vectors, so it is set from a VectorVectorTileElement, not from
   * the flat VectorTileElement used by the four corner lists.
   */
  public final static native void TileItem_items_set(long jarg1, TileItem jarg1_, long jarg2, VectorVectorTileElement jarg2_);
  public final static native String TileItem_title_get(long jarg1, TileItem jarg1_);
  public final static native void TileItem_title_set(long jarg1, TileItem jarg1_, String jarg2);
  public final static native long TileItem_topLeftItems_get(long jarg1, TileItem jarg1_);
  public final static native void TileItem_topLeftItems_set(long jarg1, TileItem jarg1_, long jarg2, VectorTileElement jarg2_);
  public final static native long TileItem_topRightItems_get(long jarg1, TileItem jarg1_);
  public final static native void TileItem_topRightItems_set(long jarg1, TileItem jarg1_, long jarg2, VectorTileElement jarg2_);
  public final static native int TileItem_type_get(long jarg1, TileItem jarg1_);
  public final static native void TileItem_type_set(long jarg1, TileItem jarg1_, int jarg2);
  public final static native long TileItem_updateInterval_get(long jarg1, TileItem jarg1_);
  public final static native void TileItem_updateInterval_set(long jarg1, TileItem jarg1_, long jarg2);
  public final static native long TournAward_amount_get(long jarg1, TournAward jarg1_);
  public final static native void TournAward_amount_set(long jarg1, TournAward jarg1_, long jarg2);
  public final static native String TournAward_customPrize_get(long jarg1, TournAward jarg1_);
  public final static native void TournAward_customPrize_set(long jarg1, TournAward jarg1_, String jarg2);
  /**
   * Equality is decided by native code on the two objects behind the addresses. Comparing the
   * wrappers by reference says nothing about their contents, because each wrapper only holds an
   * address.
   */
  public final static native boolean TournAward_isEqual(long jarg1, TournAward jarg1_, long jarg2, TournAward jarg2_);
  public final static native boolean TournAward_targetTournEntry_get(long jarg1, TournAward jarg1_);
  public final static native void TournAward_targetTournEntry_set(long jarg1, TournAward jarg1_, boolean jarg2);
  public final static native String TournAward_ticketName_get(long jarg1, TournAward jarg1_);
  public final static native void TournAward_ticketName_set(long jarg1, TournAward jarg1_, String jarg2);
  public final static native long TournamentProvider_BubbleRule_threshold_get(long jarg1, TournamentProvider.BubbleRule jarg1_);
  public final static native void TournamentProvider_BubbleRule_threshold_set(long jarg1, TournamentProvider.BubbleRule jarg1_, long jarg2);
  public final static native long TournamentProvider_BubbleRule_timings_get(long jarg1, TournamentProvider.BubbleRule jarg1_);
  /**
   * The timings field is a native vector of unsigned 32-bit values, handled through VectorUInt32
   * rather than a Java array.
   */
  public final static native void TournamentProvider_BubbleRule_timings_set(long jarg1, TournamentProvider.BubbleRule jarg1_, long jarg2, VectorUInt32 jarg2_);
  public final static native int TournamentProvider_BubbleRule_type_get(long jarg1, TournamentProvider.BubbleRule jarg1_);
  public final static native void TournamentProvider_BubbleRule_type_set(long jarg1, TournamentProvider.BubbleRule jarg1_, int jarg2);
  public final static native long TournamentProvider_BuyInInfo_availChips_get(long jarg1, TournamentProvider.BuyInInfo jarg1_);
  public final static native void TournamentProvider_BuyInInfo_availChips_set(long jarg1, TournamentProvider.BuyInInfo jarg1_, long jarg2);
  public final static native long TournamentProvider_BuyInInfo_balances_get(long jarg1, TournamentProvider.BuyInInfo jarg1_);
  public final static native void TournamentProvider_BuyInInfo_balances_set(long jarg1, TournamentProvider.BuyInInfo jarg1_, long jarg2, VectorCurrencyBalance jarg2_);
  public final static native int TournamentProvider_BuyInInfo_buyInMoneyInfo_get(long jarg1, TournamentProvider.BuyInInfo jarg1_);
  public final static native void TournamentProvider_BuyInInfo_buyInMoneyInfo_set(long jarg1, TournamentProvider.BuyInInfo jarg1_, int jarg2);
  public final static native boolean TournamentProvider_BuyInInfo_hasTicket_get(long jarg1, TournamentProvider.BuyInInfo jarg1_);
  public final static native void TournamentProvider_BuyInInfo_hasTicket_set(long jarg1, TournamentProvider.BuyInInfo jarg1_, boolean jarg2);
  public final static native boolean TournamentProvider_BuyInInfo_limitImposed_get(long jarg1, TournamentProvider.BuyInInfo jarg1_);
  public final static native void TournamentProvider_BuyInInfo_limitImposed_set(long jarg1, TournamentProvider.BuyInInfo jarg1_, boolean jarg2);
  public final static native boolean TournamentProvider_BuyInInfo_needTicket_get(long jarg1, TournamentProvider.BuyInInfo jarg1_);
  public final static native void TournamentProvider_BuyInInfo_needTicket_set(long jarg1, TournamentProvider.BuyInInfo jarg1_, boolean jarg2);
  public final static native String TournamentProvider_BuyInInfo_preRegMessage_get(long jarg1, TournamentProvider.BuyInInfo jarg1_);
  public final static native void TournamentProvider_BuyInInfo_preRegMessage_set(long jarg1, TournamentProvider.BuyInInfo jarg1_, String jarg2);
  public final static native int TournamentProvider_BuyInInfo_spendAmount_get(long jarg1, TournamentProvider.BuyInInfo jarg1_);
  public final static native void TournamentProvider_BuyInInfo_spendAmount_set(long jarg1, TournamentProvider.BuyInInfo jarg1_, int jarg2);
  public final static native int TournamentProvider_BuyInInfo_spendLimit_get(long jarg1, TournamentProvider.BuyInInfo jarg1_);
  public final static native void TournamentProvider_BuyInInfo_spendLimit_set(long jarg1, TournamentProvider.BuyInInfo jarg1_, int jarg2);
  public final static native int TournamentProvider_BuyInInfo_tMoneyBalance_get(long jarg1, TournamentProvider.BuyInInfo jarg1_);
  public final static native void TournamentProvider_BuyInInfo_tMoneyBalance_set(long jarg1, TournamentProvider.BuyInInfo jarg1_, int jarg2);
  /**
   * The entry id is returned as BigInteger so that an unsigned 64-bit native value keeps its full
   * range. For example, 18446744073709551615 fits an unsigned 64-bit field but exceeds
   * Long.MAX_VALUE of 9223372036854775807, so a plain long would turn it negative.
   */
  public final static native BigInteger TournamentProvider_Entry_entryId_get(long jarg1, TournamentProvider.Entry jarg1_);

  /**
   * The SwigDirector_ methods are static entry points that native code calls to reach a Java
   * subclass instance passed as self. Each one only forwards to the overridable method. An
   * exception thrown by the listener is not caught here, so it reaches the native caller as a
   * pending JNI exception. Renaming or changing the signature of any of these methods breaks the
   * native lookup of that callback.
   */
  public static void SwigDirector_GameManager_Listener_onGameItemUpdated(GameManager.Listener self, long id) {
    self.onGameItemUpdated(id);
  }

  public static void SwigDirector_GameManager_Listener_onGameShowdownRound(GameManager.Listener self, long gameId, boolean leave) {
    self.onGameShowdownRound(gameId, leave);
  }

  public static void SwigDirector_GameManager_Listener_onGameRebuyOpen(GameManager.Listener self, long gameId, boolean open) {
    self.onGameRebuyOpen(gameId, open);
  }

  public static void SwigDirector_GameManager_Listener_onGameOptionalThemesUpdated(GameManager.Listener self, long gameId) {
    self.onGameOptionalThemesUpdated(gameId);
  }

  public static void SwigDirector_GameManager_Listener_onGameUpdateMessage(GameManager.Listener self, long gameId, long message) {
    // The true flag hands ownership of the native message to the new Java wrapper. The wrapper is
    // responsible for freeing that native memory, and a new wrapper is built on every call.
    self.onGameUpdateMessage(gameId, new GameManager.Message(message, true));
  }

  public static void SwigDirector_GameManager_Listener_onGameShowMessage(GameManager.Listener self, long gameId, long message) {
    self.onGameShowMessage(gameId, new GameManager.Message(message, true));
  }

  /**
   * Native unsigned or wider integer types arrive as Java long, so type and id are passed on
   * without narrowing.
   */
  public static void SwigDirector_GameManager_Listener_onUserActionReported(GameManager.Listener self, long type, String category, String operation, String report, long id) {
    self.onUserActionReported(type, category, operation, report, id);
  }

  public static void SwigDirector_GameManager_Listener_onGeoLocationSitOut(GameManager.Listener self, int countryId, String stateName) {
    self.onGeoLocationSitOut(countryId, stateName);
  }

  public static void SwigDirector_GameManager_Listener_onResponsibleGamingRequested(GameManager.Listener self) {
    self.onResponsibleGamingRequested();
  }

  public static void SwigDirector_GameManager_Listener_onSelfExclusionRequested(GameManager.Listener self) {
    self.onSelfExclusionRequested();
  }

  public static void SwigDirector_GameManager_Listener_onLowFPSRequested(GameManager.Listener self) {
    self.onLowFPSRequested();
  }

  public static void SwigDirector_GameManager_Listener_onGameTableBuyIn(GameManager.Listener self, long type, String status, boolean isOpen) {
    self.onGameTableBuyIn(type, status, isOpen);
  }

  public static void SwigDirector_GameManager_Listener_onSideGameUpdated(GameManager.Listener self, long type, boolean randomTitle, boolean betStatistics, String title, String imageUrl, int sideGameType, int sideGameStatus) {
    // Enum arguments cross JNI as plain ints and are mapped back to Java enum constants here. An
    // int that matches no constant is rejected by swigToEnum, and the listener is then never
    // called.
    self.onSideGameUpdated(type, randomTitle, betStatistics, title, imageUrl, PKRSideGameType.swigToEnum(sideGameType), PKRSideGameStatusType.swigToEnum(sideGameStatus));
  }

  public static void SwigDirector_HomeGamesProvider_onUserClubsUpdated(HomeGamesProvider self, long clubsIds) {
    self.onUserClubsUpdated(clubsIds);
  }

  public static void SwigDirector_HomeGamesProvider_onUserClubsError(HomeGamesProvider self, long error) {
    // Error objects are wrapped with ownership, the same as messages. Every error callback in this
    // class follows this pattern, so each listener receives its own wrapper.
    self.onUserClubsError(new Error(error, true));
  }

  public static void SwigDirector_HomeGamesProvider_onJoinHomeClub(HomeGamesProvider self, long clubId) {
    self.onJoinHomeClub(clubId);
  }

  public static void SwigDirector_HomeGamesProvider_onJoinHomeClubError(HomeGamesProvider self, long error) {
    self.onJoinHomeClubError(new Error(error, true));
  }

  public static void SwigDirector_HomeGamesProvider_onLeaveHomeClub(HomeGamesProvider self, long clubId) {
    self.onLeaveHomeClub(clubId);
  }

  public static void SwigDirector_HomeGamesProvider_onLeaveHomeClubError(HomeGamesProvider self, long error) {
    self.onLeaveHomeClubError(new Error(error, true));
  }

  /**
   * The updated id list is wrapped as an owning VectorUInt32. The listener may keep it after the
   * callback returns without it being freed underneath.
   */
  public static void SwigDirector_ListProvider_onItemsUpdated(ListProvider self, long cpp) {
    self.onItemsUpdated(new VectorUInt32(cpp, true));
  }

  public static void SwigDirector_ListProvider_onItemOpened(ListProvider self, long itemId) {
    self.onItemOpened(itemId);
  }

  public static void SwigDirector_ListProvider_onItemOpenError(ListProvider self, long error) {
    self.onItemOpenError(new Error(error, true));
  }

  public static void SwigDirector_ListProvider_onItemsReloaded(ListProvider self, long filterId, long itemListInfo) {
    // Only the second argument is a native object: filterId is passed through as a number, while
    // itemListInfo is an address that is wrapped with ownership.
    self.onItemsReloaded(filterId, new ListProvider.ItemListInfo(itemListInfo, true));
  }

  public static void SwigDirector_Lobby_Listener_onCurrentGamesUpdated(Lobby.Listener self) {
    self.onCurrentGamesUpdated();
  }

  public static void SwigDirector_Lobby_Listener_onOpenTournament(Lobby.Listener self, long tournamentId, String infoRequest) {
    self.onOpenTournament(tournamentId, infoRequest);
  }

  public static void SwigDirector_Lobby_Listener_onFailureTableConnection(Lobby.Listener self, long error) {
    self.onFailureTableConnection(new Error(error, true));
  }

  public static void SwigDirector_Lobby_Listener_onOpenTable(Lobby.Listener self, long tableId, String type) {
    self.onOpenTable(tableId, type);
  }

  public static void SwigDirector_Lobby_Listener_onOpenTournamentError(Lobby.Listener self, long error) {
    self.onOpenTournamentError(new Error(error, true));
  }

  public static void SwigDirector_Lobby_Listener_onRingGamesLobbyAvailability(Lobby.Listener self) {
    self.onRingGamesLobbyAvailability();
  }

  public static void SwigDirector_Lobby_Listener_onMainLobbyAvailability(Lobby.Listener self) {
    self.onMainLobbyAvailability();
  }

  public static void SwigDirector_Lobby_Listener_onPlayersStatsUpdated(Lobby.Listener self, long playersRequestId, long playersStats) {
    // The request id is passed as a number so the listener can match this reply to its request.
    // The stats object is wrapped with ownership.
    self.onPlayersStatsUpdated(playersRequestId, new Lobby.PlayersStats(playersStats, true));
  }

  public static void SwigDirector_Lobby_Listener_onProgressivePlusUpdated(Lobby.Listener self) {
    self.onProgressivePlusUpdated();
  }

  public static void SwigDirector_Lobby_Listener_onWizardData(Lobby.Listener self, long wizardId, long items) {
    // Vector results such as wizard items, tickets and lobby lists are wrapped as owning vectors.
    // This is the same pattern as the item id list.
    self.onWizardData(wizardId, new VectorWizardItem(items, true));
  }

  public static void SwigDirector_Lobby_Listener_onWizardError(Lobby.Listener self, long error) {
    self.onWizardError(new Error(error, true));
  }

  public static void SwigDirector_Lobby_Listener_onTournamentTickets(Lobby.Listener self, long tid, long tickets) {
    self.onTournamentTickets(tid, new VectorTournamentTicketInfo(tickets, true));
  }

  public static void SwigDirector_Lobby_Listener_onTournamentTicketsError(Lobby.Listener self, long error) {
    self.onTournamentTicketsError(new Error(error, true));
  }

  public static void SwigDirector_Lobby_Listener_onBrandedLobbiesUpdated(Lobby.Listener self, long type, long listInfo) {
    self.onBrandedLobbiesUpdated(type, new VectorLobbyListInfo(listInfo, true));
  }

  public static void SwigDirector_Lobby_Listener_onOpenBrandedLobby(Lobby.Listener self, long lobbyId, long data) {
    self.onOpenBrandedLobby(lobbyId, new Lobby.BrandedLobbyData(data, true));
  }

  public static void SwigDirector_Lobby_Listener_onOpenApplicationURL(Lobby.Listener self, String url) {
    self.onOpenApplicationURL(url);
  }

  public static void SwigDirector_Lobby_Listener_onPoolBlockStateUpdated(Lobby.Listener self) {
    self.onPoolBlockStateUpdated();
  }

  public static void SwigDirector_Lobby_Listener_onCurrentTablesOpened(Lobby.Listener self, long hash, long playedTables, long requestType) {
    self.onCurrentTablesOpened(hash, playedTables, requestType);
  }

  public static void SwigDirector_Lobby_Listener_onOpenTableBuyIn(Lobby.Listener self, long id, String tableName) {
    self.onOpenTableBuyIn(id, tableName);
  }

  public static void SwigDirector_ProgressivePlusProvider_onEntriesUpdated(ProgressivePlusProvider self, long entriesCount) {
    self.onEntriesUpdated(entriesCount);
  }

  public static void SwigDirector_ProgressivePlusProvider_onEntriesError(ProgressivePlusProvider self, long error) {
    self.onEntriesError(new Error(error, true));
  }

  public static void SwigDirector_ProgressivePlusProvider_onInfoUpdated(ProgressivePlusProvider self) {
    self.onInfoUpdated();
  }

  public static void SwigDirector_ProgressivePlusProvider_onFeaturedUpdated(ProgressivePlusProvider self) {
    self.onFeaturedUpdated();
  }

  public static void SwigDirector_ProgressivePlusProvider_onUnregistered(ProgressivePlusProvider self, long entryId) {
    self.onUnregistered(entryId);
  }

  public static void SwigDirector_ProgressivePlusProvider_onUnregisterError(ProgressivePlusProvider self, long error) {
    self.onUnregisterError(new Error(error, true));
  }

  public static void SwigDirector_ProgressivePlusProvider_onPausePlay(ProgressivePlusProvider self, long entryId) {
    self.onPausePlay(entryId);
  }

  public static void SwigDirector_ProgressivePlusProvider_onPausePlayError(ProgressivePlusProvider self, long error) {
    self.onPausePlayError(new Error(error, true));
  }

  public static void SwigDirector_ProgressivePlusProvider_onContinuePlay(ProgressivePlusProvider self, long entryId) {
    self.onContinuePlay(entryId);
  }

  public static void SwigDirector_ProgressivePlusProvider_onContinuePlayError(ProgressivePlusProvider self, long error) {
    self.onContinuePlayError(new Error(error, true));
  }

  public static void SwigDirector_Settings_Listener_onAnimationUpdated(Settings.Listener self) {
    self.onAnimationUpdated();
  }

  public static void SwigDirector_Settings_Listener_onBettingButtonUpdated(Settings.Listener self, int position) {
    // The button position arrives as an int and is mapped to PKRBettingButtonPosition. The
    // Settings callbacks that follow map their property and type ints to their own enums in the
    // same way.
    self.onBettingButtonUpdated(PKRBettingButtonPosition.swigToEnum(position));
  }

  public static void SwigDirector_Settings_Listener_onGraphicsQualityUpdated(Settings.Listener self) {
    self.onGraphicsQualityUpdated();
  }

  public static void SwigDirector_Settings_Listener_onRunItTwiceUpdated(Settings.Listener self) {
    self.onRunItTwiceUpdated();
  }

  public static void SwigDirector_Settings_Listener_onAutoRebuyInTournUpdated(Settings.Listener self) {
    self.onAutoRebuyInTournUpdated();
  }

  public static void SwigDirector_Settings_Listener_onAutoRebuyCashGamesUpdated(Settings.Listener self) {
    self.onAutoRebuyCashGamesUpdated();
  }

  public static void SwigDirector_Settings_Listener_onBooleanUpdated(Settings.Listener self, int property) {
    self.onBooleanUpdated(PKRBooleanPropertyType.swigToEnum(property));
  }

  public static void SwigDirector_Settings_Listener_onVisibilityUpdated(Settings.Listener self, int type) {
    self.onVisibilityUpdated(PKRFeatureVisibilityType.swigToEnum(type));
  }

  public static void SwigDirector_Settings_Listener_onInt64Updated(Settings.Listener self, int type) {
    self.onInt64Updated(PKRInt64PropertyType.swigToEnum(type));
  }

  public static void SwigDirector_Settings_Listener_onTimeBankTriggerOptionUpdated(Settings.Listener self) {
    self.onTimeBankTriggerOptionUpdated();
  }

  public static void SwigDirector_Settings_Listener_onSetMultiCurrencyConvertOptions(Settings.Listener self, long error) {
    self.onSetMultiCurrencyConvertOptions(error);
  }

  public static void SwigDirector_Settings_Listener_onSetMultiCurrencyConvertOptionsError(Settings.Listener self, long error) {
    self.onSetMultiCurrencyConvertOptionsError(new Error(error, true));
  }

  public static void SwigDirector_Settings_Listener_onSettingValueReported(Settings.Listener self, String name, String propertyType, String operation, long id) {
    self.onSettingValueReported(name, propertyType, operation, id);
  }

  public static void SwigDirector_TournamentProvider_onObserveTableError(TournamentProvider self, long error) {
    self.onObserveTableError(new Error(error, true));
  }

  public static void SwigDirector_TournamentProvider_onCurrentPlayerUpdated(TournamentProvider self) {
    self.onCurrentPlayerUpdated();
  }

  public static void SwigDirector_TournamentProvider_onInfoUpdated(TournamentProvider self) {
    self.onInfoUpdated();
  }

  public static void SwigDirector_TournamentProvider_onBuyInInfoUpdated(TournamentProvider self, long ti, long info) {
    // The buy-in info is wrapped with ownership, so its fields are read through the BuyInInfo
    // accessors above using the address held by this new wrapper.
    self.onBuyInInfoUpdated(ti, new TournamentProvider.BuyInInfo(info, true));
  }

  public static void SwigDirector_TournamentProvider_onBuyInInfoError(TournamentProvider self, long error) {
    self.onBuyInInfoError(new Error(error, true));
  }

  public static void SwigDirector_TournamentProvider_onStructureInfoUpdated(TournamentProvider self, long tournId) {
    self.onStructureInfoUpdated(tournId);
  }

  public static void SwigDirector_TournamentProvider_onEntriesUpdated(TournamentProvider self, long entriesCount) {
    self.onEntriesUpdated(entriesCount);
  }

  public static void SwigDirector_TournamentProvider_onEntriesError(TournamentProvider self, long error) {
    self.onEntriesError(new Error(error, true));
  }

  public static void SwigDirector_TournamentProvider_onRegisterInError(TournamentProvider self, long error) {
    self.onRegisterInError(new Error(error, true));
  }

  public static void SwigDirector_TournamentProvider_onUnregistered(TournamentProvider self, long entryId) {
    self.onUnregistered(entryId);
  }

  public static void SwigDirector_TournamentProvider_onRegistedIn(TournamentProvider self, long entryId, String tournamentName) {
    self.onRegistedIn(entryId, tournamentName);
  }

  public static void SwigDirector_TournamentProvider_onUnregisterError(TournamentProvider self, long error) {
    self.onUnregisterError(new Error(error, true));
  }

  /**
   * The __SWIG_0 and __SWIG_1 suffixes give each overload of onPlayerInfoUpdated its own static
   * name. Native code needs distinct names to pick between the one-argument and two-argument
   * forms.
   */
  public static void SwigDirector_TournamentProvider_onPlayerInfoUpdated__SWIG_0(TournamentProvider self, long playerId) {
    self.onPlayerInfoUpdated(playerId);
  }

  public static void SwigDirector_TournamentProvider_onPlayerInfoUpdated__SWIG_1(TournamentProvider self, long playerId, long info) {
    // In this overload the player info object is wrapped with ownership, while playerId stays a
    // plain number.
    self.onPlayerInfoUpdated(playerId, new TournamentProvider.PlayerInfo(info, true));
  }

  public static void SwigDirector_TournamentProvider_onPlayerInfoError(TournamentProvider self, long error) {
    self.onPlayerInfoError(new Error(error, true));
  }

  public static void SwigDirector_TournamentProvider_onPlayerListUpdated(TournamentProvider self) {
    self.onPlayerListUpdated();
  }

  public static void SwigDirector_TournamentProvider_onTablePlayerListUpdated(TournamentProvider self) {
    self.onTablePlayerListUpdated();
  }

  public static void SwigDirector_TournamentProvider_onTableListUpdated(TournamentProvider self) {
    self.onTableListUpdated();
  }

  public static void SwigDirector_TournamentProvider_onSitAtTable(TournamentProvider self, long tableId) {
    self.onSitAtTable(tableId);
  }

  public static void SwigDirector_TournamentProvider_onSitAtTableError(TournamentProvider self, long error) {
    self.onSitAtTableError(new Error(error, true));
  }

  /**
   * The URL and script text are forwarded unchanged. Any checking or escaping is left to the
   * WebWidgetProvider implementation.
   */
  public static void SwigDirector_WebWidgetProvider_loadURL(WebWidgetProvider self, String url) {
    self.loadURL(url);
  }

  public static void SwigDirector_WebWidgetProvider_executeJS(WebWidgetProvider self, String js) {
    self.executeJS(js);
  }

}
