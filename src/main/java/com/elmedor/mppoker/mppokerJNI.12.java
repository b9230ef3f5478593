package com.elmedor.mppoker;

import java.math.BigInteger;

/**
 * Native method declarations that bind the Java wrappers to the native library: the Vector
 * wrappers, the WebWidgetProvider, and the delete and constructor entry points for the wrapped types.
 */
public class mppokerJNI {
    /**
     * Instance-style entries take the native address in jarg1 and the owning Java wrapper in
     * jarg1_. Passing the wrapper keeps it reachable for the length of the native call, so its
     * cleanup cannot free the object at jarg1 while the call is still running. Every method here
     * is native: the library must be loaded before the first call, or the JVM throws
     * UnsatisfiedLinkError.
     */
    public final static native boolean VectorWizardRequestData_isEmpty(long jarg1, VectorWizardRequestData jarg1_);
    /**
     * The long jarg2 is the requested capacity.
     */
    public final static native void VectorWizardRequestData_reserve(long jarg1, VectorWizardRequestData jarg1_, long jarg2);
    /**
     * capacity and reserve use long, while sizes and indices use int. A reserve request larger
     * than Integer.MAX_VALUE is accepted here, but its elements could never be reached by an int
     * index.
     */
    public final static native long VectorWizardTableNumTypes_capacity(long jarg1, VectorWizardTableNumTypes jarg1_);
    public final static native void VectorWizardTableNumTypes_clear(long jarg1, VectorWizardTableNumTypes jarg1_);
    /**
     * Two doAdd forms: SWIG_0 takes only the element value, and SWIG_1 takes an int position
     * followed by the value.
     */
    public final static native void VectorWizardTableNumTypes_doAdd__SWIG_0(long jarg1, VectorWizardTableNumTypes jarg1_, int jarg2);
    public final static native void VectorWizardTableNumTypes_doAdd__SWIG_1(long jarg1, VectorWizardTableNumTypes jarg1_, int jarg2, int jarg3);
    public final static native int VectorWizardTableNumTypes_doGet(long jarg1, VectorWizardTableNumTypes jarg1_, int jarg2);
    public final static native int VectorWizardTableNumTypes_doRemove(long jarg1, VectorWizardTableNumTypes jarg1_, int jarg2);
    public final static native void VectorWizardTableNumTypes_doRemoveRange(long jarg1, VectorWizardTableNumTypes jarg1_, int jarg2, int jarg3);
    public final static native int VectorWizardTableNumTypes_doSet(long jarg1, VectorWizardTableNumTypes jarg1_, int jarg2, int jarg3);
    public final static native int VectorWizardTableNumTypes_doSize(long jarg1, VectorWizardTableNumTypes jarg1_);
    public final static native boolean VectorWizardTableNumTypes_isEmpty(long jarg1, VectorWizardTableNumTypes jarg1_);
    public final static native void VectorWizardTableNumTypes_reserve(long jarg1, VectorWizardTableNumTypes jarg1_, long jarg2);
    /**
     * Hands ownership of the native object at jarg2 to one side or the other; jarg3 picks the
     * direction. It must agree with how the director reference was created, or the object is freed
     * twice or never.
     */
    public final static native void WebWidgetProvider_change_ownership(WebWidgetProvider jarg1, long jarg2, boolean jarg3);
    /**
     * Connects a Java subclass instance to its native counterpart so native code can call back
     * into the Java overrides. mem_own says whether the Java side frees the native object.
     * weak_global chooses between a weak and a strong global JNI reference to obj: a weak one lets
     * obj be collected while native code still holds the pointer, and a strong one keeps obj alive
     * until it is released.
     */
    public final static native void WebWidgetProvider_director_connect(WebWidgetProvider obj, long cptr, boolean mem_own, boolean weak_global);
    public final static native void WebWidgetProvider_executeJS(long jarg1, WebWidgetProvider jarg1_, String jarg2);
    /**
     * Runs the native base-class executeJS and never dispatches to a Java override. A Java
     * override that wants the default behaviour must go through this entry, because calling the
     * plain executeJS from inside the override would route back into the override and recurse.
     */
    public final static native void WebWidgetProvider_executeJSSwigExplicitWebWidgetProvider(long jarg1, WebWidgetProvider jarg1_, String jarg2);
    public final static native String WebWidgetProvider_getInitialJS(long jarg1, WebWidgetProvider jarg1_);
    public final static native String WebWidgetProvider_getInitialURL(long jarg1, WebWidgetProvider jarg1_);
    /**
     * Returns a long rather than an int.
     */
    public final static native long WebWidgetProvider_getSupportedBridges(long jarg1, WebWidgetProvider jarg1_);
    public final static native void WebWidgetProvider_loadURL(long jarg1, WebWidgetProvider jarg1_, String jarg2);
    /**
     * Base-class form of loadURL. It follows the same rule as
     * executeJSSwigExplicitWebWidgetProvider: it skips Java overrides, so an override can use it
     * to reach the default without recursing.
     */
    public final static native void WebWidgetProvider_loadURLSwigExplicitWebWidgetProvider(long jarg1, WebWidgetProvider jarg1_, String jarg2);
    public final static native void WebWidgetProvider_postMessage(long jarg1, WebWidgetProvider jarg1_, String jarg2, String jarg3);
    /**
     * Returns whether the URL was handled. The meaning of true versus false is decided by the
     * native side.
     */
    public final static native boolean WebWidgetProvider_processURL(long jarg1, WebWidgetProvider jarg1_, String jarg2);
    public final static native void WebWidgetProvider_requestURL(long jarg1, WebWidgetProvider jarg1_);
    /**
     * Each delete_ entry frees the native object at the given address. Call it exactly once per
     * owned address, and never use that address afterwards. Freeing an address the Java side does
     * not own, or freeing it twice, corrupts native memory.
     */
    public final static native void delete_BuyInProvider(long jarg1);
    public final static native void delete_BuyInProvider_Info(long jarg1);
    public final static native void delete_CurrencyBalance(long jarg1);
    public final static native void delete_Engine(long jarg1);
    public final static native void delete_Error(long jarg1);
    public final static native void delete_GameItem(long jarg1);
    public final static native void delete_GameManager(long jarg1);
    public final static native void delete_GameManager_Card(long jarg1);
    public final static native void delete_GameManager_Listener(long jarg1);
    public final static native void delete_GameManager_Message(long jarg1);
    public final static native void delete_GameManager_MessageAction(long jarg1);
    public final static native void delete_HomeGamesProvider(long jarg1);
    public final static native void delete_HomeGamesProvider_HgClubInfo(long jarg1);
    public final static native void delete_ListProvider(long jarg1);
    public final static native void delete_ListProvider_Filter(long jarg1);
    public final static native void delete_ListProvider_ItemListInfo(long jarg1);
    public final static native void delete_Lobby(long jarg1);
    public final static native void delete_Lobby_BrandedLobbyData(long jarg1);
    public final static native void delete_Lobby_Listener(long jarg1);
    public final static native void delete_Lobby_LobbyListInfo(long jarg1);
    public final static native void delete_Lobby_PlayersStats(long jarg1);
    public final static native void delete_Lobby_TournamentTicketInfo(long jarg1);
    public final static native void delete_Lobby_WizardItem(long jarg1);
    public final static native void delete_Lobby_WizardRequestData(long jarg1);
    public final static native void delete_ProgressivePlusInfo(long jarg1);
    public final static native void delete_ProgressivePlusProvider(long jarg1);
    public final static native void delete_ProgressivePlusProvider_BuyInTierInfo(long jarg1);
    public final static native void delete_ProgressivePlusProvider_Featured(long jarg1);
    public final static native void delete_ProgressivePlusProvider_FeaturedFinisher(long jarg1);
    public final static native void delete_ProgressivePlusProvider_FeaturedKO(long jarg1);
    public final static native void delete_ProgressivePlusProvider_ProgressivePlusEntry(long jarg1);
    public final static native void delete_Settings(long jarg1);
    public final static native void delete_Settings_AutoRebuyCashGames(long jarg1);
    public final static native void delete_Settings_BettingButton(long jarg1);
    public final static native void delete_Settings_Listener(long jarg1);
    public final static native void delete_TileElement(long jarg1);
    public final static native void delete_TileItem(long jarg1);
    public final static native void delete_TournAward(long jarg1);
    public final static native void delete_TournamentProvider(long jarg1);
    public final static native void delete_TournamentProvider_BubbleRule(long jarg1);
    public final static native void delete_TournamentProvider_BuyInInfo(long jarg1);
    public final static native void delete_TournamentProvider_Entry(long jarg1);
    public final static native void delete_TournamentProvider_Info(long jarg1);
    public final static native void delete_TournamentProvider_Level(long jarg1);
    public final static native void delete_TournamentProvider_MultidayTourn(long jarg1);
    public final static native void delete_TournamentProvider_Player(long jarg1);
    public final static native void delete_TournamentProvider_PlayerInfo(long jarg1);
    public final static native void delete_TournamentProvider_StructureInfo(long jarg1);
    public final static native void delete_TournamentProvider_Table(long jarg1);
    public final static native void delete_TournamentProvider_TablePlayer(long jarg1);
    public final static native void delete_VectorBuyInTierInfo(long jarg1);
    public final static native void delete_VectorCurrencyBalance(long jarg1);
    public final static native void delete_VectorGameCategoryType(long jarg1);
    public final static native void delete_VectorGameManagerCard(long jarg1);
    public final static native void delete_VectorGameType(long jarg1);
    public final static native void delete_VectorHomeGameClubInfo(long jarg1);
    public final static native void delete_VectorInt64(long jarg1);
    public final static native void delete_VectorLobbyListInfo(long jarg1);
    public final static native void delete_VectorMaxTableSizeType(long jarg1);
    public final static native void delete_VectorMessageAction(long jarg1);
    public final static native void delete_VectorMultidayTourn(long jarg1);
    public final static native void delete_VectorProgressivePlusEntry(long jarg1);
    public final static native void delete_VectorProgressivePlusFeaturedFinisher(long jarg1);
    public final static native void delete_VectorProgressivePlusFeaturedKO(long jarg1);
    public final static native void delete_VectorProgressivePlusInfo(long jarg1);
    public final static native void delete_VectorString(long jarg1);
    public final static native void delete_VectorTableHasAnteType(long jarg1);
    public final static native void delete_VectorTableHasCapType(long jarg1);
    public final static native void delete_VectorTableVariantType(long jarg1);
    public final static native void delete_VectorTileElement(long jarg1);
    public final static native void delete_VectorTournAward(long jarg1);
    public final static native void delete_VectorTournSpeedTypes(long jarg1);
    public final static native void delete_VectorTournStateType(long jarg1);
    public final static native void delete_VectorTournVariantType(long jarg1);
    public final static native void delete_VectorTournamentEntry(long jarg1);
    public final static native void delete_VectorTournamentPlayer(long jarg1);
    public final static native void delete_VectorTournamentProviderBubbleRule(long jarg1);
    public final static native void delete_VectorTournamentProviderLevel(long jarg1);
    public final static native void delete_VectorTournamentTicketInfo(long jarg1);
    public final static native void delete_VectorUInt16(long jarg1);
    public final static native void delete_VectorUInt32(long jarg1);
    public final static native void delete_VectorVectorTileElement(long jarg1);
    public final static native void delete_VectorWizardItem(long jarg1);
    public final static native void delete_VectorWizardRequestData(long jarg1);
    public final static native void delete_VectorWizardTableNumTypes(long jarg1);
    public final static native void delete_WebWidgetProvider(long jarg1);
    /**
     * Each new_ entry returns the address of a freshly allocated native object as a long. Whoever
     * keeps that address is responsible for handing it to the matching delete_ entry once.
     */
    public final static native long new_BuyInProvider(String jarg1);
    public final static native long new_BuyInProvider_Info();
    public final static native long new_CurrencyBalance();
    public final static native long new_Engine();
    /**
     * A numeric suffix marks one overload of the same native function, because each native symbol
     * here must be unique. Error has three forms: no arguments, a short and a String, and a short,
     * a String and a long.
     */
    public final static native long new_Error__SWIG_0();
    public final static native long new_Error__SWIG_1(short jarg1, String jarg2);
    public final static native long new_Error__SWIG_2(short jarg1, String jarg2, long jarg3);
    public final static native long new_GameItem();
    public final static native long new_GameManager();
    public final static native long new_GameManager_Card();
    public final static native long new_GameManager_Listener();
    public final static native long new_GameManager_Message();
    public final static native long new_GameManager_MessageAction();
    public final static native long new_HomeGamesProvider();
    public final static native long new_HomeGamesProvider_HgClubInfo();
    public final static native long new_ListProvider_Filter();
    public final static native long new_ListProvider_ItemListInfo();
    /**
     * In these three ListProvider constructors each shorter form is the longer one with trailing
     * arguments left off, so all three share the same leading int.
     */
    public final static native long new_ListProvider__SWIG_0(int jarg1, boolean jarg2, int jarg3);
    public final static native long new_ListProvider__SWIG_1(int jarg1, boolean jarg2);
    public final static native long new_ListProvider__SWIG_2(int jarg1);
    /**
     * Builds a ListProvider from a VectorString. The wrapper is passed with its address so the
     * vector stays reachable during construction.
     */
    public final static native long new_ListProvider__SWIG_3(long jarg1, VectorString jarg1_);
    /**
     * Builds a ListProvider from a Lobby.WizardRequestData given by address plus its wrapper.
     */
    public final static native long new_ListProvider__SWIG_4(long jarg1, Lobby.WizardRequestData jarg1_);
    public final static native long new_ListProvider__SWIG_5(String jarg1);
    public final static native long new_ListProvider__SWIG_6(String jarg1, boolean jarg2, int jarg3);
    /**
     * The BigInteger argument carries a value that can exceed the range of a signed Java long.
     */
    public final static native long new_ListProvider__SWIG_7(int jarg1, BigInteger jarg2);
    public final static native long new_Lobby();
    public final static native long new_Lobby_BrandedLobbyData();
    public final static native long new_Lobby_Listener();
    public final static native long new_Lobby_LobbyListInfo();
    public final static native long new_Lobby_PlayersStats();
    public final static native long new_Lobby_TournamentTicketInfo();
    public final static native long new_Lobby_WizardItem();
    public final static native long new_Lobby_WizardRequestData();
    public final static native long new_ProgressivePlusInfo();
    /**
     * Only a raw address is passed, with no wrapper alongside it. Nothing in this call keeps the
     * object at jarg1 reachable or alive, so the caller has to.
     */
    public final static native long new_ProgressivePlusProvider(long jarg1);
    public final static native long new_ProgressivePlusProvider_BuyInTierInfo();
    public final static native long new_ProgressivePlusProvider_Featured();
    public final static native long new_ProgressivePlusProvider_FeaturedFinisher();
    public final static native long new_ProgressivePlusProvider_FeaturedKO();
    public final static native long new_ProgressivePlusProvider_ProgressivePlusEntry();
    public final static native long new_Settings();
    public final static native long new_Settings_AutoRebuyCashGames();
    public final static native long new_Settings_BettingButton();
    public final static native long new_Settings_Listener();
    public final static native long new_TileElement__SWIG_0();
    /**
     * Second TileElement form: it takes an int and a String instead of no arguments.
     */
    public final static native long new_TileElement__SWIG_1(int jarg1, String jarg2);
    public final static native long new_TileItem();
    public final static native long new_TournAward();
    public final static native long new_TournamentProvider(String jarg1);
    public final static native long new_TournamentProvider_BubbleRule();
    public final static native long new_TournamentProvider_BuyInInfo();
    public final static native long new_TournamentProvider_Entry();
    public final static native long new_TournamentProvider_Info();
    public final static native long new_TournamentProvider_Level();
    public final static native long new_TournamentProvider_MultidayTourn();
    public final static native long new_TournamentProvider_Player();
    public final static native long new_TournamentProvider_PlayerInfo();
    public final static native long new_TournamentProvider_StructureInfo();
    public final static native long new_TournamentProvider_Table();
    public final static native long new_TournamentProvider_TablePlayer();
    /**
     * Every vector type has three constructors. SWIG_0 makes an empty vector. SWIG_1 takes another
     * vector of the same type by address plus its wrapper. SWIG_2 takes an int count and one
     * element value.
     */
    public final static native long new_VectorBuyInTierInfo__SWIG_0();
    public final static native long new_VectorBuyInTierInfo__SWIG_1(long jarg1, VectorBuyInTierInfo jarg1_);
    /**
     * An element given by address is passed together with its wrapper, so it stays reachable while
     * the vector is filled with copies of it.
     */
    public final static native long new_VectorBuyInTierInfo__SWIG_2(int jarg1, long jarg2, ProgressivePlusProvider.BuyInTierInfo jarg2_);
    public final static native long new_VectorCurrencyBalance__SWIG_0();
    public final static native long new_VectorCurrencyBalance__SWIG_1(long jarg1, VectorCurrencyBalance jarg1_);
    public final static native long new_VectorCurrencyBalance__SWIG_2(int jarg1, long jarg2, CurrencyBalance jarg2_);
    public final static native long new_VectorGameCategoryType__SWIG_0();
    public final static native long new_VectorGameCategoryType__SWIG_1(long jarg1, VectorGameCategoryType jarg1_);
    /**
     * Vectors of enum-like types pass both the count and the element as int, so an element crosses
     * the boundary as its numeric value.
     */
    public final static native long new_VectorGameCategoryType__SWIG_2(int jarg1, int jarg2);
    public final static native long new_VectorGameManagerCard__SWIG_0();
    public final static native long new_VectorGameManagerCard__SWIG_1(long jarg1, VectorGameManagerCard jarg1_);
    public final static native long new_VectorGameManagerCard__SWIG_2(int jarg1, long jarg2, GameManager.Card jarg2_);
    public final static native long new_VectorGameType__SWIG_0();
    public final static native long new_VectorGameType__SWIG_1(long jarg1, VectorGameType jarg1_);
    public final static native long new_VectorGameType__SWIG_2(int jarg1, int jarg2);
    public final static native long new_VectorHomeGameClubInfo__SWIG_0();
    public final static native long new_VectorHomeGameClubInfo__SWIG_1(long jarg1, VectorHomeGameClubInfo jarg1_);
    public final static native long new_VectorHomeGameClubInfo__SWIG_2(int jarg1, long jarg2, HomeGamesProvider.HgClubInfo jarg2_);
    public final static native long new_VectorInt64__SWIG_0();
    public final static native long new_VectorInt64__SWIG_1(long jarg1, VectorInt64 jarg1_);
    /**
     * Elements of VectorInt64 are signed 64-bit, so the element value fits a Java long.
     */
    public final static native long new_VectorInt64__SWIG_2(int jarg1, long jarg2);
    public final static native long new_VectorLobbyListInfo__SWIG_0();
    public final static native long new_VectorLobbyListInfo__SWIG_1(long jarg1, VectorLobbyListInfo jarg1_);
    public final static native long new_VectorLobbyListInfo__SWIG_2(int jarg1, long jarg2, Lobby.LobbyListInfo jarg2_);
    public final static native long new_VectorMaxTableSizeType__SWIG_0();
    public final static native long new_VectorMaxTableSizeType__SWIG_1(long jarg1, VectorMaxTableSizeType jarg1_);
    public final static native long new_VectorMaxTableSizeType__SWIG_2(int jarg1, int jarg2);
    public final static native long new_VectorMessageAction__SWIG_0();
    public final static native long new_VectorMessageAction__SWIG_1(long jarg1, VectorMessageAction jarg1_);
    public final static native long new_VectorMessageAction__SWIG_2(int jarg1, long jarg2, GameManager.MessageAction jarg2_);
    public final static native long new_VectorMultidayTourn__SWIG_0();
    public final static native long new_VectorMultidayTourn__SWIG_1(long jarg1, VectorMultidayTourn jarg1_);
    public final static native long new_VectorMultidayTourn__SWIG_2(int jarg1, long jarg2, TournamentProvider.MultidayTourn jarg2_);
    public final static native long new_VectorProgressivePlusEntry__SWIG_0();
    public final static native long new_VectorProgressivePlusEntry__SWIG_1(long jarg1, VectorProgressivePlusEntry jarg1_);
    public final static native long new_VectorProgressivePlusEntry__SWIG_2(int jarg1, long jarg2, ProgressivePlusProvider.ProgressivePlusEntry jarg2_);
    public final static native long new_VectorProgressivePlusFeaturedFinisher__SWIG_0();
    public final static native long new_VectorProgressivePlusFeaturedFinisher__SWIG_1(long jarg1, VectorProgressivePlusFeaturedFinisher jarg1_);
    public final static native long new_VectorProgressivePlusFeaturedFinisher__SWIG_2(int jarg1, long jarg2, ProgressivePlusProvider.FeaturedFinisher jarg2_);
    public final static native long new_VectorProgressivePlusFeaturedKO__SWIG_0();
    public final static native long new_VectorProgressivePlusFeaturedKO__SWIG_1(long jarg1, VectorProgressivePlusFeaturedKO jarg1_);
    public final static native long new_VectorProgressivePlusFeaturedKO__SWIG_2(int jarg1, long jarg2, ProgressivePlusProvider.FeaturedKO jarg2_);
    public final static native long new_VectorProgressivePlusInfo__SWIG_0();
    public final static native long new_VectorProgressivePlusInfo__SWIG_1(long jarg1, VectorProgressivePlusInfo jarg1_);
    public final static native long new_VectorProgressivePlusInfo__SWIG_2(int jarg1, long jarg2, ProgressivePlusInfo jarg2_);
    public final static native long new_VectorString__SWIG_0();
    public final static native long new_VectorString__SWIG_1(long jarg1, VectorString jarg1_);
    /**
     * The String is the element value for every one of the jarg1 slots.
     */
    public final static native long new_VectorString__SWIG_2(int jarg1, String jarg2);
    public final static native long new_VectorTableHasAnteType__SWIG_0();
    public final static native long new_VectorTableHasAnteType__SWIG_1(long jarg1, VectorTableHasAnteType jarg1_);
    public final static native long new_VectorTableHasAnteType__SWIG_2(int jarg1, int jarg2);
    public final static native long new_VectorTableHasCapType__SWIG_0();
    public final static native long new_VectorTableHasCapType__SWIG_1(long jarg1, VectorTableHasCapType jarg1_);
    public final static native long new_VectorTableHasCapType__SWIG_2(int jarg1, int jarg2);
    public final static native long new_VectorTableVariantType__SWIG_0();
    public final static native long new_VectorTableVariantType__SWIG_1(long jarg1, VectorTableVariantType jarg1_);
    public final static native long new_VectorTableVariantType__SWIG_2(int jarg1, int jarg2);
    public final static native long new_VectorTileElement__SWIG_0();
    public final static native long new_VectorTileElement__SWIG_1(long jarg1, VectorTileElement jarg1_);
    public final static native long new_VectorTileElement__SWIG_2(int jarg1, long jarg2, TileElement jarg2_);
    public final static native long new_VectorTournAward__SWIG_0();
    public final static native long new_VectorTournAward__SWIG_1(long jarg1, VectorTournAward jarg1_);
    public final static native long new_VectorTournAward__SWIG_2(int jarg1, long jarg2, TournAward jarg2_);
    public final static native long new_VectorTournSpeedTypes__SWIG_0();
    public final static native long new_VectorTournSpeedTypes__SWIG_1(long jarg1, VectorTournSpeedTypes jarg1_);
    public final static native long new_VectorTournSpeedTypes__SWIG_2(int jarg1, int jarg2);
    public final static native long new_VectorTournStateType__SWIG_0();
    public final static native long new_VectorTournStateType__SWIG_1(long jarg1, VectorTournStateType jarg1_);
    public final static native long new_VectorTournStateType__SWIG_2(int jarg1, int jarg2);
    public final static native long new_VectorTournVariantType__SWIG_0();
    public final static native long new_VectorTournVariantType__SWIG_1(long jarg1, VectorTournVariantType jarg1_);
    public final static native long new_VectorTournVariantType__SWIG_2(int jarg1, int jarg2);
    public final static native long new_VectorTournamentEntry__SWIG_0();
    public final static native long new_VectorTournamentEntry__SWIG_1(long jarg1, VectorTournamentEntry jarg1_);
    public final static native long new_VectorTournamentEntry__SWIG_2(int jarg1, long jarg2, TournamentProvider.Entry jarg2_);
    public final static native long new_VectorTournamentPlayer__SWIG_0();
    public final static native long new_VectorTournamentPlayer__SWIG_1(long jarg1, VectorTournamentPlayer jarg1_);
    public final static native long new_VectorTournamentPlayer__SWIG_2(int jarg1, long jarg2, TournamentProvider.Player jarg2_);
    public final static native long new_VectorTournamentProviderBubbleRule__SWIG_0();
    public final static native long new_VectorTournamentProviderBubbleRule__SWIG_1(long jarg1, VectorTournamentProviderBubbleRule jarg1_);
    public final static native long new_VectorTournamentProviderBubbleRule__SWIG_2(int jarg1, long jarg2, TournamentProvider.BubbleRule jarg2_);
    public final static native long new_VectorTournamentProviderLevel__SWIG_0();
    public final static native long new_VectorTournamentProviderLevel__SWIG_1(long jarg1, VectorTournamentProviderLevel jarg1_);
    public final static native long new_VectorTournamentProviderLevel__SWIG_2(int jarg1, long jarg2, TournamentProvider.Level jarg2_);
    public final static native long new_VectorTournamentTicketInfo__SWIG_0();
    public final static native long new_VectorTournamentTicketInfo__SWIG_1(long jarg1, VectorTournamentTicketInfo jarg1_);
    public final static native long new_VectorTournamentTicketInfo__SWIG_2(int jarg1, long jarg2, Lobby.TournamentTicketInfo jarg2_);
    public final static native long new_VectorUInt16__SWIG_0();
    public final static native long new_VectorUInt16__SWIG_1(long jarg1, VectorUInt16 jarg1_);
    /**
     * Java has no unsigned types. A 16-bit unsigned element would not fit a short, so it travels
     * as an int; for example, 65535 is passed as the int 65535, not as -1.
     */
    public final static native long new_VectorUInt16__SWIG_2(int jarg1, int jarg2);
    public final static native long new_VectorUInt32__SWIG_0();
    public final static native long new_VectorUInt32__SWIG_1(long jarg1, VectorUInt32 jarg1_);
    /**
     * A 32-bit unsigned element would not fit an int, so it travels as a long; for example,
     * 4294967295 is passed as that long, not as -1.
     */
    public final static native long new_VectorUInt32__SWIG_2(int jarg1, long jarg2);
    public final static native long new_VectorVectorTileElement__SWIG_0();
    public final static native long new_VectorVectorTileElement__SWIG_1(long jarg1, VectorVectorTileElement jarg1_);
    /**
     * A vector of vectors is filled from one VectorTileElement passed by address plus its wrapper.
     */
    public final static native long new_VectorVectorTileElement__SWIG_2(int jarg1, long jarg2, VectorTileElement jarg2_);
    public final static native long new_VectorWizardItem__SWIG_0();
    public final static native long new_VectorWizardItem__SWIG_1(long jarg1, VectorWizardItem jarg1_);
    public final static native long new_VectorWizardItem__SWIG_2(int jarg1, long jarg2, Lobby.WizardItem jarg2_);
    public final static native long new_VectorWizardRequestData__SWIG_0();
    public final static native long new_VectorWizardRequestData__SWIG_1(long jarg1, VectorWizardRequestData jarg1_);
    public final static native long new_VectorWizardRequestData__SWIG_2(int jarg1, long jarg2, Lobby.WizardRequestData jarg2_);
    public final static native long new_VectorWizardTableNumTypes__SWIG_0();
    public final static native long new_VectorWizardTableNumTypes__SWIG_1(long jarg1, VectorWizardTableNumTypes jarg1_);
    public final static native long new_VectorWizardTableNumTypes__SWIG_2(int jarg1, int jarg2);
    /**
     * Two constructor forms: one takes an int, the other takes a String.
     */
    public final static native long new_WebWidgetProvider__SWIG_0(int jarg1);
    public final static native long new_WebWidgetProvider__SWIG_1(String jarg1);


  private static final native void swig_module_init();


}
