package com.elmedor.mppoker;

// Native method bindings for the game manager, its listener and messages, the home games
// and list providers, and the lobby listener and branded lobby data.
public class mppokerJNI {
  /**
   * Every name and parameter list here must match its native symbol exactly. A renamed method or a
   * changed parameter type still loads, but throws UnsatisfiedLinkError on its first call. In
   * instance calls the leading long is the native object's address. The typed argument after it is
   * that object's Java wrapper, passed so the wrapper stays reachable until the native call
   * returns.
   */
  public final static native void GameManager_Listener_onGameItemUpdated(long jarg1, GameManager.Listener jarg1_, long jarg2);
  /**
   * Each callback comes in two forms. The plain form dispatches virtually and may land in a Java
   * override. The SwigExplicit form calls the native base implementation directly. An override
   * that delegates to the base must use the explicit form, or the call comes straight back into
   * Java and recurses without end.
   */
  public final static native void GameManager_Listener_onGameItemUpdatedSwigExplicitListener(long jarg1, GameManager.Listener jarg1_, long jarg2);
  public final static native void GameManager_Listener_onGameOptionalThemesUpdated(long jarg1, GameManager.Listener jarg1_, long jarg2);
  public final static native void GameManager_Listener_onGameOptionalThemesUpdatedSwigExplicitListener(long jarg1, GameManager.Listener jarg1_, long jarg2);
  public final static native void GameManager_Listener_onGameShowdownRound(long jarg1, GameManager.Listener jarg1_, long jarg2, boolean jarg3);
  public final static native void GameManager_Listener_onGameShowdownRoundSwigExplicitListener(long jarg1, GameManager.Listener jarg1_, long jarg2, boolean jarg3);
  /**
   * Every vector argument travels as its address followed by its wrapper. Here the pair sits after
   * the other scalar arguments.
   */
  public final static native void GameManager_Listener_onGameCardsUpdated(long jarg1, GameManager.Listener jarg1_, long jarg2, byte jarg3, long jarg4, VectorGameManagerCard jarg4_);
  public final static native void GameManager_Listener_onGameCardsUpdatedSwigExplicitListener(long jarg1, GameManager.Listener jarg1_, long jarg2, byte jarg3, long jarg4, VectorGameManagerCard jarg4_);
  public final static native void GameManager_Listener_onGameAddStacksOpen(long jarg1, GameManager.Listener jarg1_, long jarg2, boolean jarg3);
  public final static native void GameManager_Listener_onGameAddStacksOpenSwigExplicitListener(long jarg1, GameManager.Listener jarg1_, long jarg2, boolean jarg3);
  public final static native void GameManager_Listener_onGameRebuyOpen(long jarg1, GameManager.Listener jarg1_, long jarg2, boolean jarg3);
  public final static native void GameManager_Listener_onGameRebuyOpenSwigExplicitListener(long jarg1, GameManager.Listener jarg1_, long jarg2, boolean jarg3);
  public final static native void GameManager_Listener_onGameTableBuyIn(long jarg1, GameManager.Listener jarg1_, long jarg2, String jarg3, boolean jarg4);
  public final static native void GameManager_Listener_onGameTableBuyInSwigExplicitListener(long jarg1, GameManager.Listener jarg1_, long jarg2, String jarg3, boolean jarg4);
  public final static native void GameManager_Listener_onGameClosed(long jarg1, GameManager.Listener jarg1_, long jarg2);
  public final static native void GameManager_Listener_onGameClosedSwigExplicitListener(long jarg1, GameManager.Listener jarg1_, long jarg2);
  public final static native void GameManager_Listener_onSideGameUpdated(long jarg1, GameManager.Listener jarg1_, long jarg2, boolean jarg3, boolean jarg4, String jarg5, String jarg6, int jarg7, int jarg8);
  public final static native void GameManager_Listener_onSideGameUpdatedSwigExplicitListener(long jarg1, GameManager.Listener jarg1_, long jarg2, boolean jarg3, boolean jarg4, String jarg5, String jarg6, int jarg7, int jarg8);
  public final static native void GameManager_Listener_onGameShowMessage(long jarg1, GameManager.Listener jarg1_, long jarg2, long jarg3, GameManager.Message jarg3_);
  public final static native void GameManager_Listener_onGameShowMessageSwigExplicitListener(long jarg1, GameManager.Listener jarg1_, long jarg2, long jarg3, GameManager.Message jarg3_);
  public final static native void GameManager_Listener_onGameUpdateMessage(long jarg1, GameManager.Listener jarg1_, long jarg2, long jarg3, GameManager.Message jarg3_);
  public final static native void GameManager_Listener_onGameUpdateMessageSwigExplicitListener(long jarg1, GameManager.Listener jarg1_, long jarg2, long jarg3, GameManager.Message jarg3_);
  public final static native void GameManager_Listener_onGameHideMessage(long jarg1, GameManager.Listener jarg1_, long jarg2, long jarg3);
  public final static native void GameManager_Listener_onGameHideMessageSwigExplicitListener(long jarg1, GameManager.Listener jarg1_, long jarg2, long jarg3);
  public final static native void GameManager_Listener_onGeoLocationSitOut(long jarg1, GameManager.Listener jarg1_, int jarg2, String jarg3);
  public final static native void GameManager_Listener_onGeoLocationSitOutSwigExplicitListener(long jarg1, GameManager.Listener jarg1_, int jarg2, String jarg3);
  public final static native void GameManager_Listener_onLowFPSRequested(long jarg1, GameManager.Listener jarg1_);
  public final static native void GameManager_Listener_onLowFPSRequestedSwigExplicitListener(long jarg1, GameManager.Listener jarg1_);
  public final static native void GameManager_Listener_onSelfExclusionRequested(long jarg1, GameManager.Listener jarg1_);
  public final static native void GameManager_Listener_onSelfExclusionRequestedSwigExplicitListener(long jarg1, GameManager.Listener jarg1_);
  public final static native void GameManager_Listener_onResponsibleGamingRequested(long jarg1, GameManager.Listener jarg1_);
  public final static native void GameManager_Listener_onResponsibleGamingRequestedSwigExplicitListener(long jarg1, GameManager.Listener jarg1_);
  public final static native void GameManager_Listener_onUserActionReported(long jarg1, GameManager.Listener jarg1_, long jarg2, String jarg3, String jarg4, String jarg5, long jarg6);
  public final static native void GameManager_Listener_onUserActionReportedSwigExplicitListener(long jarg1, GameManager.Listener jarg1_, long jarg2, String jarg3, String jarg4, String jarg5, long jarg6);
  /**
   * Vector-typed setters take the source vector as address plus wrapper, the same way as the
   * receiver.
   */
  public final static native void GameManager_Message_actions_set(long jarg1, GameManager.Message jarg1_, long jarg2, VectorMessageAction jarg2_);
  /**
   * For vector-typed fields the getter's long is the address of the vector inside the message, not
   * a size or a value. It is usable only while that message is alive.
   */
  public final static native long GameManager_Message_actions_get(long jarg1, GameManager.Message jarg1_);
  public final static native void GameManager_Message_texts_set(long jarg1, GameManager.Message jarg1_, long jarg2, VectorString jarg2_);
  public final static native long GameManager_Message_texts_get(long jarg1, GameManager.Message jarg1_);
  public final static native void GameManager_Message_messageId_set(long jarg1, GameManager.Message jarg1_, long jarg2);
  public final static native long GameManager_Message_messageId_get(long jarg1, GameManager.Message jarg1_);
  public final static native void GameManager_Message_expiresAt_set(long jarg1, GameManager.Message jarg1_, long jarg2);
  public final static native long GameManager_Message_expiresAt_get(long jarg1, GameManager.Message jarg1_);
  public final static native void GameManager_Message_type_set(long jarg1, GameManager.Message jarg1_, int jarg2);
  public final static native int GameManager_Message_type_get(long jarg1, GameManager.Message jarg1_);
  public final static native void GameManager_Message_tournPlace_set(long jarg1, GameManager.Message jarg1_, long jarg2);
  public final static native long GameManager_Message_tournPlace_get(long jarg1, GameManager.Message jarg1_);
  public final static native void GameManager_MessageAction_actionId_set(long jarg1, GameManager.MessageAction jarg1_, int jarg2);
  public final static native int GameManager_MessageAction_actionId_get(long jarg1, GameManager.MessageAction jarg1_);
  public final static native void GameManager_MessageAction_title_set(long jarg1, GameManager.MessageAction jarg1_, String jarg2);
  public final static native String GameManager_MessageAction_title_get(long jarg1, GameManager.MessageAction jarg1_);
  /**
   * From here the GameManager calls pass only the native address and no wrapper. Nothing in these
   * calls keeps a wrapper reachable, so the caller must hold it until each call returns. Otherwise
   * a finalizer could free the native object mid-call.
   */
  public final static native void GameManager_setSoundVolume(long jarg1, float jarg2);
  public final static native void GameManager_closeGame(long jarg1, boolean jarg2);
  public final static native boolean GameManager_isGameItemReady(long jarg1);
  public final static native boolean GameManager_isInteractive(long jarg1);
  public final static native void GameManager_addOn(long jarg1);
  public final static native void GameManager_rebuy(long jarg1);
  public final static native void GameManager_addStacks(long jarg1);
  public final static native void GameManager_addChips(long jarg1);
  public final static native void GameManager_sideGameToggle(long jarg1);
  public final static native String GameManager_getGameTournamentDesc(long jarg1);
  public final static native void GameManager_dismissGameMessage(long jarg1, long jarg2, int jarg3);
  public final static native boolean GameManager_isAddOnOpen(long jarg1);
  public final static native boolean GameManager_isAddStackOpen(long jarg1);
  public final static native boolean GameManager_isRebuyOpen(long jarg1);
  public final static native boolean GameManager_isOptionalThemesEnabled(long jarg1);
  /**
   * Takes no handle, so it is static on the native side and can be called before any GameManager
   * exists.
   */
  public final static native boolean GameManager_isPortraitThemeSupported(String jarg1);
  public final static native void GameManager_enableOptionalThemes(long jarg1, boolean jarg2);
  public final static native boolean GameManager_hasOptionalThemes(long jarg1);
  public final static native long GameManager_getGameItem(long jarg1);
  public final static native String GameManager_getExternalMiniGameUrlTag(long jarg1);
  /**
   * getGames and findGame also take no receiver. Their long results are native addresses that the
   * caller has to wrap.
   */
  public final static native long GameManager_getGames();
  public final static native long GameManager_findGame(String jarg1, boolean jarg2);
  public final static native long HomeGamesProvider_leaveHomeClub(long jarg1, HomeGamesProvider jarg1_, long jarg2);
  public final static native void HomeGamesProvider_HgClubInfo_clubId_set(long jarg1, HomeGamesProvider.HgClubInfo jarg1_, long jarg2);
  public final static native long HomeGamesProvider_HgClubInfo_clubId_get(long jarg1, HomeGamesProvider.HgClubInfo jarg1_);
  public final static native void HomeGamesProvider_HgClubInfo_clubImageId_set(long jarg1, HomeGamesProvider.HgClubInfo jarg1_, long jarg2);
  public final static native long HomeGamesProvider_HgClubInfo_clubImageId_get(long jarg1, HomeGamesProvider.HgClubInfo jarg1_);
  public final static native void HomeGamesProvider_HgClubInfo_clubName_set(long jarg1, HomeGamesProvider.HgClubInfo jarg1_, String jarg2);
  public final static native String HomeGamesProvider_HgClubInfo_clubName_get(long jarg1, HomeGamesProvider.HgClubInfo jarg1_);
  public final static native void HomeGamesProvider_HgClubInfo_nbMembers_set(long jarg1, HomeGamesProvider.HgClubInfo jarg1_, long jarg2);
  public final static native long HomeGamesProvider_HgClubInfo_nbMembers_get(long jarg1, HomeGamesProvider.HgClubInfo jarg1_);
  public final static native void HomeGamesProvider_HgClubInfo_clubColor_set(long jarg1, HomeGamesProvider.HgClubInfo jarg1_, String jarg2);
  public final static native String HomeGamesProvider_HgClubInfo_clubColor_get(long jarg1, HomeGamesProvider.HgClubInfo jarg1_);
  public final static native void HomeGamesProvider_HgClubInfo_favoriteClub_set(long jarg1, HomeGamesProvider.HgClubInfo jarg1_, boolean jarg2);
  public final static native boolean HomeGamesProvider_HgClubInfo_favoriteClub_get(long jarg1, HomeGamesProvider.HgClubInfo jarg1_);
  public final static native void HomeGamesProvider_HgClubInfo_roleForUser_set(long jarg1, HomeGamesProvider.HgClubInfo jarg1_, int jarg2);
  public final static native int HomeGamesProvider_HgClubInfo_roleForUser_get(long jarg1, HomeGamesProvider.HgClubInfo jarg1_);
  public final static native void HomeGamesProvider_HgClubInfo_canLeave_set(long jarg1, HomeGamesProvider.HgClubInfo jarg1_, boolean jarg2);
  public final static native boolean HomeGamesProvider_HgClubInfo_canLeave_get(long jarg1, HomeGamesProvider.HgClubInfo jarg1_);
  /**
   * Error resolves first to a class of this package if one is declared there, and only then to
   * java.lang.Error. As elsewhere, it travels as address plus wrapper.
   */
  public final static native void HomeGamesProvider_onJoinHomeClubError(long jarg1, HomeGamesProvider jarg1_, long jarg2, Error jarg2_);
  public final static native void HomeGamesProvider_onJoinHomeClubErrorSwigExplicitHomeGamesProvider(long jarg1, HomeGamesProvider jarg1_, long jarg2, Error jarg2_);
  public final static native void HomeGamesProvider_onLeaveHomeClubError(long jarg1, HomeGamesProvider jarg1_, long jarg2, Error jarg2_);
  public final static native void HomeGamesProvider_onLeaveHomeClubErrorSwigExplicitHomeGamesProvider(long jarg1, HomeGamesProvider jarg1_, long jarg2, Error jarg2_);
  public final static native void HomeGamesProvider_onJoinHomeClub(long jarg1, HomeGamesProvider jarg1_, long jarg2);
  public final static native void HomeGamesProvider_onJoinHomeClubSwigExplicitHomeGamesProvider(long jarg1, HomeGamesProvider jarg1_, long jarg2);
  public final static native void HomeGamesProvider_onLeaveHomeClub(long jarg1, HomeGamesProvider jarg1_, long jarg2);
  public final static native void HomeGamesProvider_onLeaveHomeClubSwigExplicitHomeGamesProvider(long jarg1, HomeGamesProvider jarg1_, long jarg2);
  /**
   * Joins the Java object to its native director so that native virtual calls reach the Java
   * overrides. With weakRef true the native side holds the Java object weakly and does not stop it
   * being collected. With weakRef false it holds it strongly, so the object stays alive until that
   * reference is released.
   */
  public final static native void HomeGamesProvider_director_connect(HomeGamesProvider obj, long cObj, boolean swigOwnJava, boolean weakRef);
  /**
   * Switches the director's hold on the Java object between weak and strong, to match which side
   * owns the pair. If a strong hold is left in place after Java gives up ownership, the Java
   * object is never collected.
   */
  public final static native void HomeGamesProvider_change_ownership(HomeGamesProvider obj, long cObj, boolean take_or_release);
  public final static native long HomeGamesProvider_joinHomeClub(long jarg1, HomeGamesProvider jarg1_, long jarg2, String jarg3, String jarg4);
  public final static native long HomeGamesProvider_requestUserClubs(long jarg1, HomeGamesProvider jarg1_);
  public final static native void HomeGamesProvider_onUserClubsUpdated(long jarg1, HomeGamesProvider jarg1_, long jarg2);
  public final static native void HomeGamesProvider_onUserClubsUpdatedSwigExplicitHomeGamesProvider(long jarg1, HomeGamesProvider jarg1_, long jarg2);
  public final static native void HomeGamesProvider_onUserClubsError(long jarg1, HomeGamesProvider jarg1_, long jarg2, Error jarg2_);
  public final static native void HomeGamesProvider_onUserClubsErrorSwigExplicitHomeGamesProvider(long jarg1, HomeGamesProvider jarg1_, long jarg2, Error jarg2_);
  public final static native long HomeGamesProvider_getClubInfo(long jarg1, HomeGamesProvider jarg1_);
  public final static native long ListProvider_Filter_gameTypes_get(long jarg1, ListProvider.Filter jarg1_);
  public final static native void ListProvider_onItemsUpdated(long jarg1, ListProvider jarg1_, long jarg2, VectorUInt32 jarg2_);
  public final static native void ListProvider_onItemsUpdatedSwigExplicitListProvider(long jarg1, ListProvider jarg1_, long jarg2, VectorUInt32 jarg2_);
  /**
   * The item list info comes with the reload event as address plus wrapper. Its address is only
   * meaningful during the callback unless the native side keeps it alive.
   */
  public final static native void ListProvider_onItemsReloaded(long jarg1, ListProvider jarg1_, long jarg2, long jarg3, ListProvider.ItemListInfo jarg3_);
  public final static native void ListProvider_onItemsReloadedSwigExplicitListProvider(long jarg1, ListProvider jarg1_, long jarg2, long jarg3, ListProvider.ItemListInfo jarg3_);
  public final static native void ListProvider_onItemOpened(long jarg1, ListProvider jarg1_, long jarg2);
  public final static native void ListProvider_onItemOpenedSwigExplicitListProvider(long jarg1, ListProvider jarg1_, long jarg2);
  public final static native void ListProvider_onItemOpenError(long jarg1, ListProvider jarg1_, long jarg2, Error jarg2_);
  public final static native void ListProvider_onItemOpenErrorSwigExplicitListProvider(long jarg1, ListProvider jarg1_, long jarg2, Error jarg2_);
  public final static native void ListProvider_ItemListInfo_itemsCount_set(long jarg1, ListProvider.ItemListInfo jarg1_, long jarg2);
  public final static native long ListProvider_ItemListInfo_itemsCount_get(long jarg1, ListProvider.ItemListInfo jarg1_);
  public final static native void ListProvider_ItemListInfo_totalCount_set(long jarg1, ListProvider.ItemListInfo jarg1_, long jarg2);
  public final static native long ListProvider_ItemListInfo_totalCount_get(long jarg1, ListProvider.ItemListInfo jarg1_);
  /**
   * availableRanges is itself a Filter. The setter takes one as address plus wrapper, and the
   * getter returns the address of the one held inside the info.
   */
  public final static native void ListProvider_ItemListInfo_availableRanges_set(long jarg1, ListProvider.ItemListInfo jarg1_, long jarg2, ListProvider.Filter jarg2_);
  public final static native long ListProvider_ItemListInfo_availableRanges_get(long jarg1, ListProvider.ItemListInfo jarg1_);
  public final static native void ListProvider_Filter_gameTypes_set(long jarg1, ListProvider.Filter jarg1_, long jarg2, VectorGameType jarg2_);
  public final static native void ListProvider_Filter_gameCategoryTypes_set(long jarg1, ListProvider.Filter jarg1_, long jarg2, VectorGameCategoryType jarg2_);
  public final static native long ListProvider_Filter_gameCategoryTypes_get(long jarg1, ListProvider.Filter jarg1_);
  public final static native void ListProvider_Filter_tournVariantTypes_set(long jarg1, ListProvider.Filter jarg1_, long jarg2, VectorTournVariantType jarg2_);
  public final static native long ListProvider_Filter_tournVariantTypes_get(long jarg1, ListProvider.Filter jarg1_);
  public final static native void ListProvider_Filter_negateTournVariantTypes_set(long jarg1, ListProvider.Filter jarg1_, long jarg2, VectorTournVariantType jarg2_);
  public final static native long ListProvider_Filter_negateTournVariantTypes_get(long jarg1, ListProvider.Filter jarg1_);
  public final static native void ListProvider_Filter_tableVariantTypes_set(long jarg1, ListProvider.Filter jarg1_, long jarg2, VectorTableVariantType jarg2_);
  public final static native long ListProvider_Filter_tableVariantTypes_get(long jarg1, ListProvider.Filter jarg1_);
  public final static native void ListProvider_Filter_tableHasCapTypes_set(long jarg1, ListProvider.Filter jarg1_, long jarg2, VectorTableHasCapType jarg2_);
  public final static native long ListProvider_Filter_tableHasCapTypes_get(long jarg1, ListProvider.Filter jarg1_);
  public final static native void ListProvider_Filter_tableHasAnteTypes_set(long jarg1, ListProvider.Filter jarg1_, long jarg2, VectorTableHasAnteType jarg2_);
  public final static native long ListProvider_Filter_tableHasAnteTypes_get(long jarg1, ListProvider.Filter jarg1_);
  public final static native void ListProvider_Filter_tournStateTypes_set(long jarg1, ListProvider.Filter jarg1_, long jarg2, VectorTournStateType jarg2_);
  public final static native long ListProvider_Filter_tournStateTypes_get(long jarg1, ListProvider.Filter jarg1_);
  public final static native void ListProvider_Filter_maxTableSizeTypes_set(long jarg1, ListProvider.Filter jarg1_, long jarg2, VectorMaxTableSizeType jarg2_);
  public final static native long ListProvider_Filter_maxTableSizeTypes_get(long jarg1, ListProvider.Filter jarg1_);
  public final static native void ListProvider_Filter_gameSpeeds_set(long jarg1, ListProvider.Filter jarg1_, long jarg2, VectorTournSpeedTypes jarg2_);
  public final static native long ListProvider_Filter_gameSpeeds_get(long jarg1, ListProvider.Filter jarg1_);
  public final static native void ListProvider_Filter_startingWithin_set(long jarg1, ListProvider.Filter jarg1_, int jarg2);
  public final static native int ListProvider_Filter_startingWithin_get(long jarg1, ListProvider.Filter jarg1_);
  public final static native void ListProvider_Filter_minNumberOfPlayers_set(long jarg1, ListProvider.Filter jarg1_, int jarg2);
  public final static native int ListProvider_Filter_minNumberOfPlayers_get(long jarg1, ListProvider.Filter jarg1_);
  public final static native void ListProvider_Filter_maxNumberOfPlayers_set(long jarg1, ListProvider.Filter jarg1_, int jarg2);
  public final static native int ListProvider_Filter_maxNumberOfPlayers_get(long jarg1, ListProvider.Filter jarg1_);
  public final static native void ListProvider_Filter_ignoreEmptyFields_set(long jarg1, ListProvider.Filter jarg1_, boolean jarg2);
  public final static native boolean ListProvider_Filter_ignoreEmptyFields_get(long jarg1, ListProvider.Filter jarg1_);
  public final static native void ListProvider_Filter_minBuyIn_set(long jarg1, ListProvider.Filter jarg1_, long jarg2);
  public final static native long ListProvider_Filter_minBuyIn_get(long jarg1, ListProvider.Filter jarg1_);
  public final static native void ListProvider_Filter_maxBuyIn_set(long jarg1, ListProvider.Filter jarg1_, long jarg2);
  public final static native long ListProvider_Filter_maxBuyIn_get(long jarg1, ListProvider.Filter jarg1_);
  /**
   * toString and fromString give a text form of a filter. fromString writes into the receiver
   * filter rather than returning a new one.
   */
  public final static native String ListProvider_Filter_toString(long jarg1, ListProvider.Filter jarg1_);
  public final static native void ListProvider_Filter_fromString(long jarg1, ListProvider.Filter jarg1_, String jarg2);
  /**
   * The __SWIG_0 and __SWIG_1 suffixes tell the two requestItems overloads apart. The second also
   * passes a Filter as address plus wrapper. Changing either signature means changing the native
   * counterpart with the same suffix.
   */
  public final static native long ListProvider_requestItems__SWIG_0(long jarg1, ListProvider jarg1_, long jarg2);
  public final static native long ListProvider_requestItems__SWIG_1(long jarg1, ListProvider jarg1_, long jarg2, long jarg3, ListProvider.Filter jarg3_);
  public final static native long ListProvider_openItem(long jarg1, ListProvider jarg1_, long jarg2);
  public final static native void ListProvider_clearItems(long jarg1, ListProvider jarg1_);
  public final static native long ListProvider_getItemsCount(long jarg1, ListProvider jarg1_);
  public final static native long ListProvider_getTotalCount(long jarg1, ListProvider jarg1_);
  public final static native long ListProvider_getTileItem(long jarg1, ListProvider jarg1_, long jarg2);
  public final static native long ListProvider_getGameItem(long jarg1, ListProvider jarg1_, long jarg2);
  public final static native long ListProvider_getItemListInfo(long jarg1, ListProvider jarg1_);
  public final static native String ListProvider_getBuyInCurrency(long jarg1, ListProvider jarg1_);
  public final static native String ListProvider_getTableDesc(long jarg1, ListProvider jarg1_, long jarg2);
  /**
   * Copies into the receiver filter from the second filter. Swapping the two arguments overwrites
   * the intended source instead.
   */
  public final static native void ListProvider_Filter_copyFrom(long jarg1, ListProvider.Filter jarg1_, long jarg2, ListProvider.Filter jarg2_);
  public final static native void ListProvider_director_connect(ListProvider obj, long cObj, boolean swigOwnJava, boolean weakRef);
  public final static native void ListProvider_change_ownership(ListProvider obj, long cObj, boolean take_or_release);
  /**
   * The lobby listener is connected and its ownership switched the same way as the two providers.
   * The same weak and strong rules apply.
   */
  public final static native void Lobby_Listener_director_connect(Lobby.Listener obj, long cObj, boolean swigOwnJava, boolean weakRef);
  public final static native void Lobby_Listener_change_ownership(Lobby.Listener obj, long cObj, boolean take_or_release);
  public final static native void Lobby_Listener_onCurrentGamesUpdated(long jarg1, Lobby.Listener jarg1_);
  public final static native void Lobby_Listener_onCurrentGamesUpdatedSwigExplicitListener(long jarg1, Lobby.Listener jarg1_);
  /**
   * No explicit-base form is declared for this callback. Nothing here lets a Java override fall
   * through to a native implementation of it.
   */
  public final static native void Lobby_Listener_onCurrentTablesOpened(long jarg1, Lobby.Listener jarg1_, long jarg2, long jarg3, long jarg4);
  public final static native void Lobby_Listener_onBrandedLobbiesUpdated(long jarg1, Lobby.Listener jarg1_, long jarg2, long jarg3, VectorLobbyListInfo jarg3_);
  public final static native void Lobby_Listener_onBrandedLobbiesUpdatedSwigExplicitListener(long jarg1, Lobby.Listener jarg1_, long jarg2, long jarg3, VectorLobbyListInfo jarg3_);
  public final static native void Lobby_BrandedLobbyData_tileListType_set(long jarg1, Lobby.BrandedLobbyData jarg1_, int jarg2);
  public final static native int Lobby_BrandedLobbyData_tileListType_get(long jarg1, Lobby.BrandedLobbyData jarg1_);
  public final static native void Lobby_BrandedLobbyData_title_set(long jarg1, Lobby.BrandedLobbyData jarg1_, String jarg2);
  public final static native String Lobby_BrandedLobbyData_title_get(long jarg1, Lobby.BrandedLobbyData jarg1_);
  public final static native void Lobby_BrandedLobbyData_imageResId_set(long jarg1, Lobby.BrandedLobbyData jarg1_, String jarg2);
  public final static native String Lobby_BrandedLobbyData_imageResId_get(long jarg1, Lobby.BrandedLobbyData jarg1_);
  public final static native void Lobby_BrandedLobbyData_logoResId_set(long jarg1, Lobby.BrandedLobbyData jarg1_, String jarg2);
  public final static native String Lobby_BrandedLobbyData_logoResId_get(long jarg1, Lobby.BrandedLobbyData jarg1_);
}
