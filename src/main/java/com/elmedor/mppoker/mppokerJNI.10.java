package com.elmedor.mppoker;

// Native JNI bindings for the vector wrapper types (capacity, clear, add, get, remove,
// set, size, isEmpty and reserve).
public class mppokerJNI {

  /**
   * Each method binds by name to a native symbol built from the package, class and method name,
   * with every underscore encoded as "_1". Renaming a method, this class or its package breaks the
   * link, and the call then fails with UnsatisfiedLinkError. The native library must be loaded
   * before the first call.
   */
  public final static native void VectorString_clear(long jarg1, VectorString jarg1_);
  /**
   * The one-argument form appends at the end. The __SWIG_1 form takes an index first and inserts
   * before it. The two forms have distinct names because JNI native names cannot share one
   * overloaded symbol.
   */
  public final static native void VectorString_doAdd__SWIG_0(long jarg1, VectorString jarg1_, String jarg2);
  public final static native void VectorString_doAdd__SWIG_1(long jarg1, VectorString jarg1_, int jarg2, String jarg3);
  /**
   * The index must lie in 0 to size-1. Out-of-range indexes are rejected on the native side with
   * an exception, not by any check here.
   */
  public final static native String VectorString_doGet(long jarg1, VectorString jarg1_, int jarg2);
  public final static native String VectorString_doRemove(long jarg1, VectorString jarg1_, int jarg2);
  /**
   * Removes the half-open range from the first index up to, but not including, the second, as
   * AbstractList.removeRange does. For example, (1, 3) on five elements removes positions 1 and 2
   * and leaves three.
   */
  public final static native void VectorString_doRemoveRange(long jarg1, VectorString jarg1_, int jarg2, int jarg3);
  /**
   * Returns the element that was replaced, as List.set does, so callers can hand back the old
   * value.
   */
  public final static native String VectorString_doSet(long jarg1, VectorString jarg1_, int jarg2, String jarg3);
  /**
   * Size is an int because java.util.List requires one. Reserve and capacity use long because they
   * carry the native unsigned size, which can exceed int.
   */
  public final static native int VectorString_doSize(long jarg1, VectorString jarg1_);
  public final static native boolean VectorString_isEmpty(long jarg1, VectorString jarg1_);
  /**
   * Reserve only grows capacity. Size is unchanged, so elements must still be added before doGet
   * or doSet can reach the new slots.
   */
  public final static native void VectorString_reserve(long jarg1, VectorString jarg1_, long jarg2);
  /**
   * Capacity is always at least doSize. It may exceed it after reserve or repeated adds.
   */
  public final static native long VectorString_capacity(long jarg1, VectorString jarg1_);

  /**
   * Here the long arguments and results are the 64-bit element values themselves, not addresses.
   * In the object vectors below, the same long type carries an address, so the two must not be
   * mixed up.
   */
  public final static native void VectorInt64_clear(long jarg1, VectorInt64 jarg1_);
  public final static native void VectorInt64_doAdd__SWIG_0(long jarg1, VectorInt64 jarg1_, long jarg2);
  public final static native void VectorInt64_doAdd__SWIG_1(long jarg1, VectorInt64 jarg1_, int jarg2, long jarg3);
  public final static native long VectorInt64_doGet(long jarg1, VectorInt64 jarg1_, int jarg2);
  public final static native long VectorInt64_doRemove(long jarg1, VectorInt64 jarg1_, int jarg2);
  public final static native void VectorInt64_doRemoveRange(long jarg1, VectorInt64 jarg1_, int jarg2, int jarg3);
  public final static native long VectorInt64_doSet(long jarg1, VectorInt64 jarg1_, int jarg2, long jarg3);
  public final static native int VectorInt64_doSize(long jarg1, VectorInt64 jarg1_);
  public final static native boolean VectorInt64_isEmpty(long jarg1, VectorInt64 jarg1_);
  public final static native void VectorInt64_reserve(long jarg1, VectorInt64 jarg1_, long jarg2);
  public final static native long VectorInt64_capacity(long jarg1, VectorInt64 jarg1_);

  public final static native void VectorGameType_clear(long jarg1, VectorGameType jarg1_);
  /**
   * Enum-typed vectors pass each element as its int value. The enum wrapper on the Java side
   * converts in both directions, and an int with no matching constant cannot be mapped back.
   */
  public final static native void VectorGameType_doAdd__SWIG_0(long jarg1, VectorGameType jarg1_, int jarg2);
  public final static native void VectorGameType_doAdd__SWIG_1(long jarg1, VectorGameType jarg1_, int jarg2, int jarg3);
  public final static native int VectorGameType_doGet(long jarg1, VectorGameType jarg1_, int jarg2);
  public final static native int VectorGameType_doRemove(long jarg1, VectorGameType jarg1_, int jarg2);
  public final static native void VectorGameType_doRemoveRange(long jarg1, VectorGameType jarg1_, int jarg2, int jarg3);
  public final static native int VectorGameType_doSet(long jarg1, VectorGameType jarg1_, int jarg2, int jarg3);
  public final static native int VectorGameType_doSize(long jarg1, VectorGameType jarg1_);
  public final static native boolean VectorGameType_isEmpty(long jarg1, VectorGameType jarg1_);
  public final static native void VectorGameType_reserve(long jarg1, VectorGameType jarg1_, long jarg2);
  public final static native long VectorGameType_capacity(long jarg1, VectorGameType jarg1_);

  public final static native void VectorGameCategoryType_clear(long jarg1, VectorGameCategoryType jarg1_);
  public final static native void VectorGameCategoryType_doAdd__SWIG_0(long jarg1, VectorGameCategoryType jarg1_, int jarg2);
  public final static native void VectorGameCategoryType_doAdd__SWIG_1(long jarg1, VectorGameCategoryType jarg1_, int jarg2, int jarg3);
  public final static native int VectorGameCategoryType_doGet(long jarg1, VectorGameCategoryType jarg1_, int jarg2);
  public final static native int VectorGameCategoryType_doRemove(long jarg1, VectorGameCategoryType jarg1_, int jarg2);
  public final static native void VectorGameCategoryType_doRemoveRange(long jarg1, VectorGameCategoryType jarg1_, int jarg2, int jarg3);
  public final static native int VectorGameCategoryType_doSet(long jarg1, VectorGameCategoryType jarg1_, int jarg2, int jarg3);
  public final static native int VectorGameCategoryType_doSize(long jarg1, VectorGameCategoryType jarg1_);
  public final static native boolean VectorGameCategoryType_isEmpty(long jarg1, VectorGameCategoryType jarg1_);
  public final static native void VectorGameCategoryType_reserve(long jarg1, VectorGameCategoryType jarg1_, long jarg2);
  public final static native long VectorGameCategoryType_capacity(long jarg1, VectorGameCategoryType jarg1_);

  public final static native void VectorMaxTableSizeType_clear(long jarg1, VectorMaxTableSizeType jarg1_);
  public final static native void VectorMaxTableSizeType_doAdd__SWIG_0(long jarg1, VectorMaxTableSizeType jarg1_, int jarg2);
  public final static native void VectorMaxTableSizeType_doAdd__SWIG_1(long jarg1, VectorMaxTableSizeType jarg1_, int jarg2, int jarg3);
  public final static native int VectorMaxTableSizeType_doGet(long jarg1, VectorMaxTableSizeType jarg1_, int jarg2);
  public final static native int VectorMaxTableSizeType_doRemove(long jarg1, VectorMaxTableSizeType jarg1_, int jarg2);
  public final static native void VectorMaxTableSizeType_doRemoveRange(long jarg1, VectorMaxTableSizeType jarg1_, int jarg2, int jarg3);
  public final static native int VectorMaxTableSizeType_doSet(long jarg1, VectorMaxTableSizeType jarg1_, int jarg2, int jarg3);
  public final static native int VectorMaxTableSizeType_doSize(long jarg1, VectorMaxTableSizeType jarg1_);
  public final static native boolean VectorMaxTableSizeType_isEmpty(long jarg1, VectorMaxTableSizeType jarg1_);
  public final static native void VectorMaxTableSizeType_reserve(long jarg1, VectorMaxTableSizeType jarg1_, long jarg2);
  public final static native long VectorMaxTableSizeType_capacity(long jarg1, VectorMaxTableSizeType jarg1_);

  public final static native void VectorCurrencyBalance_clear(long jarg1, VectorCurrencyBalance jarg1_);
  /**
   * Object elements cross as a pair: the element's native address followed by its wrapper. A zero
   * address, as from a null wrapper, is refused by the native side with NullPointerException
   * rather than stored.
   */
  public final static native void VectorCurrencyBalance_doAdd__SWIG_0(long jarg1, VectorCurrencyBalance jarg1_, long jarg2, CurrencyBalance jarg2_);
  public final static native void VectorCurrencyBalance_doAdd__SWIG_1(long jarg1, VectorCurrencyBalance jarg1_, int jarg2, long jarg3, CurrencyBalance jarg3_);
  /**
   * The returned long is a native address that the caller must wrap in a CurrencyBalance before
   * use. A raw address is meaningless on the Java side.
   */
  public final static native long VectorCurrencyBalance_doGet(long jarg1, VectorCurrencyBalance jarg1_, int jarg2);
  /**
   * Returns the removed element's address. The vector no longer holds it, so the wrapper built
   * from it is what keeps it usable.
   */
  public final static native long VectorCurrencyBalance_doRemove(long jarg1, VectorCurrencyBalance jarg1_, int jarg2);
  public final static native void VectorCurrencyBalance_doRemoveRange(long jarg1, VectorCurrencyBalance jarg1_, int jarg2, int jarg3);
  /**
   * Both the index and the replacement pair are needed. The returned address refers to the element
   * that held that slot before the call.
   */
  public final static native long VectorCurrencyBalance_doSet(long jarg1, VectorCurrencyBalance jarg1_, int jarg2, long jarg3, CurrencyBalance jarg3_);
  public final static native int VectorCurrencyBalance_doSize(long jarg1, VectorCurrencyBalance jarg1_);
  public final static native boolean VectorCurrencyBalance_isEmpty(long jarg1, VectorCurrencyBalance jarg1_);
  public final static native void VectorCurrencyBalance_reserve(long jarg1, VectorCurrencyBalance jarg1_, long jarg2);
  public final static native long VectorCurrencyBalance_capacity(long jarg1, VectorCurrencyBalance jarg1_);

  public final static native void VectorTableHasAnteType_clear(long jarg1, VectorTableHasAnteType jarg1_);
  public final static native void VectorTableHasAnteType_doAdd__SWIG_0(long jarg1, VectorTableHasAnteType jarg1_, int jarg2);
  public final static native void VectorTableHasAnteType_doAdd__SWIG_1(long jarg1, VectorTableHasAnteType jarg1_, int jarg2, int jarg3);
  public final static native int VectorTableHasAnteType_doGet(long jarg1, VectorTableHasAnteType jarg1_, int jarg2);
  public final static native long VectorTableHasAnteType_capacity(long jarg1, VectorTableHasAnteType jarg1_);

  public final static native void VectorBuyInTierInfo_doAdd__SWIG_1(long jarg1, VectorBuyInTierInfo jarg1_, int jarg2, long jarg3, ProgressivePlusProvider.BuyInTierInfo jarg3_);
  public final static native long VectorBuyInTierInfo_doGet(long jarg1, VectorBuyInTierInfo jarg1_, int jarg2);
  public final static native long VectorBuyInTierInfo_doRemove(long jarg1, VectorBuyInTierInfo jarg1_, int jarg2);
  public final static native void VectorBuyInTierInfo_doRemoveRange(long jarg1, VectorBuyInTierInfo jarg1_, int jarg2, int jarg3);
  public final static native long VectorBuyInTierInfo_doSet(long jarg1, VectorBuyInTierInfo jarg1_, int jarg2, long jarg3, ProgressivePlusProvider.BuyInTierInfo jarg3_);
  public final static native int VectorBuyInTierInfo_doSize(long jarg1, VectorBuyInTierInfo jarg1_);
  public final static native boolean VectorBuyInTierInfo_isEmpty(long jarg1, VectorBuyInTierInfo jarg1_);
  public final static native void VectorBuyInTierInfo_reserve(long jarg1, VectorBuyInTierInfo jarg1_, long jarg2);

  public final static native void VectorMultidayTourn_clear(long jarg1, VectorMultidayTourn jarg1_);
  /**
   * The value's type is a nested class, so the wrapper passed here must be
   * TournamentProvider.MultidayTourn and not a same-named type elsewhere. The address and the
   * wrapper must describe the same object.
   */
  public final static native void VectorMultidayTourn_doAdd__SWIG_0(long jarg1, VectorMultidayTourn jarg1_, long jarg2, TournamentProvider.MultidayTourn jarg2_);
  public final static native void VectorMultidayTourn_doAdd__SWIG_1(long jarg1, VectorMultidayTourn jarg1_, int jarg2, long jarg3, TournamentProvider.MultidayTourn jarg3_);
  public final static native long VectorMultidayTourn_doGet(long jarg1, VectorMultidayTourn jarg1_, int jarg2);
  public final static native long VectorMultidayTourn_doRemove(long jarg1, VectorMultidayTourn jarg1_, int jarg2);
  public final static native void VectorMultidayTourn_doRemoveRange(long jarg1, VectorMultidayTourn jarg1_, int jarg2, int jarg3);
  public final static native long VectorMultidayTourn_doSet(long jarg1, VectorMultidayTourn jarg1_, int jarg2, long jarg3, TournamentProvider.MultidayTourn jarg3_);
  public final static native int VectorMultidayTourn_doSize(long jarg1, VectorMultidayTourn jarg1_);
  public final static native boolean VectorMultidayTourn_isEmpty(long jarg1, VectorMultidayTourn jarg1_);
  public final static native void VectorMultidayTourn_reserve(long jarg1, VectorMultidayTourn jarg1_, long jarg2);
  public final static native long VectorMultidayTourn_capacity(long jarg1, VectorMultidayTourn jarg1_);

  public final static native void VectorHomeGameClubInfo_clear(long jarg1, VectorHomeGameClubInfo jarg1_);
  public final static native void VectorHomeGameClubInfo_doAdd__SWIG_0(long jarg1, VectorHomeGameClubInfo jarg1_, long jarg2, HomeGamesProvider.HgClubInfo jarg2_);
  public final static native void VectorHomeGameClubInfo_doAdd__SWIG_1(long jarg1, VectorHomeGameClubInfo jarg1_, int jarg2, long jarg3, HomeGamesProvider.HgClubInfo jarg3_);
  public final static native long VectorHomeGameClubInfo_doGet(long jarg1, VectorHomeGameClubInfo jarg1_, int jarg2);
  public final static native long VectorHomeGameClubInfo_doRemove(long jarg1, VectorHomeGameClubInfo jarg1_, int jarg2);
  public final static native void VectorHomeGameClubInfo_doRemoveRange(long jarg1, VectorHomeGameClubInfo jarg1_, int jarg2, int jarg3);
  public final static native long VectorHomeGameClubInfo_doSet(long jarg1, VectorHomeGameClubInfo jarg1_, int jarg2, long jarg3, HomeGamesProvider.HgClubInfo jarg3_);
  public final static native int VectorHomeGameClubInfo_doSize(long jarg1, VectorHomeGameClubInfo jarg1_);
  public final static native boolean VectorHomeGameClubInfo_isEmpty(long jarg1, VectorHomeGameClubInfo jarg1_);
  public final static native void VectorHomeGameClubInfo_reserve(long jarg1, VectorHomeGameClubInfo jarg1_, long jarg2);
  public final static native long VectorHomeGameClubInfo_capacity(long jarg1, VectorHomeGameClubInfo jarg1_);

  public final static native void VectorMessageAction_clear(long jarg1, VectorMessageAction jarg1_);
  /**
   * Same pairing as the other object vectors. The address comes from a GameManager.MessageAction
   * wrapper, and the wrapper is passed to keep that element alive during the insert.
   */
  public final static native void VectorMessageAction_doAdd__SWIG_0(long jarg1, VectorMessageAction jarg1_, long jarg2, GameManager.MessageAction jarg2_);
  public final static native void VectorMessageAction_doAdd__SWIG_1(long jarg1, VectorMessageAction jarg1_, int jarg2, long jarg3, GameManager.MessageAction jarg3_);
  public final static native long VectorMessageAction_doGet(long jarg1, VectorMessageAction jarg1_, int jarg2);
  public final static native long VectorMessageAction_doRemove(long jarg1, VectorMessageAction jarg1_, int jarg2);
  public final static native void VectorMessageAction_doRemoveRange(long jarg1, VectorMessageAction jarg1_, int jarg2, int jarg3);
  public final static native long VectorMessageAction_doSet(long jarg1, VectorMessageAction jarg1_, int jarg2, long jarg3, GameManager.MessageAction jarg3_);
  public final static native int VectorMessageAction_doSize(long jarg1, VectorMessageAction jarg1_);
  public final static native boolean VectorMessageAction_isEmpty(long jarg1, VectorMessageAction jarg1_);
  public final static native void VectorMessageAction_reserve(long jarg1, VectorMessageAction jarg1_, long jarg2);
  public final static native long VectorMessageAction_capacity(long jarg1, VectorMessageAction jarg1_);

  public final static native void VectorGameManagerCard_clear(long jarg1, VectorGameManagerCard jarg1_);
  public final static native void VectorGameManagerCard_doAdd__SWIG_0(long jarg1, VectorGameManagerCard jarg1_, long jarg2, GameManager.Card jarg2_);
  public final static native void VectorGameManagerCard_doAdd__SWIG_1(long jarg1, VectorGameManagerCard jarg1_, int jarg2, long jarg3, GameManager.Card jarg3_);
  public final static native long VectorGameManagerCard_doGet(long jarg1, VectorGameManagerCard jarg1_, int jarg2);
  public final static native long VectorGameManagerCard_doRemove(long jarg1, VectorGameManagerCard jarg1_, int jarg2);
  public final static native void VectorGameManagerCard_doRemoveRange(long jarg1, VectorGameManagerCard jarg1_, int jarg2, int jarg3);
  public final static native long VectorGameManagerCard_doSet(long jarg1, VectorGameManagerCard jarg1_, int jarg2, long jarg3, GameManager.Card jarg3_);
  public final static native int VectorGameManagerCard_doSize(long jarg1, VectorGameManagerCard jarg1_);
  public final static native boolean VectorGameManagerCard_isEmpty(long jarg1, VectorGameManagerCard jarg1_);
  public final static native void VectorGameManagerCard_reserve(long jarg1, VectorGameManagerCard jarg1_, long jarg2);
  public final static native long VectorGameManagerCard_capacity(long jarg1, VectorGameManagerCard jarg1_);

  public final static native void VectorProgressivePlusInfo_clear(long jarg1, VectorProgressivePlusInfo jarg1_);
  public final static native void VectorProgressivePlusInfo_doAdd__SWIG_0(long jarg1, VectorProgressivePlusInfo jarg1_, long jarg2, ProgressivePlusInfo jarg2_);
  public final static native void VectorProgressivePlusInfo_doAdd__SWIG_1(long jarg1, VectorProgressivePlusInfo jarg1_, int jarg2, long jarg3, ProgressivePlusInfo jarg3_);
  public final static native long VectorProgressivePlusInfo_doGet(long jarg1, VectorProgressivePlusInfo jarg1_, int jarg2);
  public final static native long VectorProgressivePlusInfo_doRemove(long jarg1, VectorProgressivePlusInfo jarg1_, int jarg2);
  public final static native void VectorProgressivePlusInfo_doRemoveRange(long jarg1, VectorProgressivePlusInfo jarg1_, int jarg2, int jarg3);
  public final static native long VectorProgressivePlusInfo_doSet(long jarg1, VectorProgressivePlusInfo jarg1_, int jarg2, long jarg3, ProgressivePlusInfo jarg3_);
  public final static native int VectorProgressivePlusInfo_doSize(long jarg1, VectorProgressivePlusInfo jarg1_);
  public final static native boolean VectorProgressivePlusInfo_isEmpty(long jarg1, VectorProgressivePlusInfo jarg1_);
  public final static native void VectorProgressivePlusInfo_reserve(long jarg1, VectorProgressivePlusInfo jarg1_, long jarg2);
  public final static native long VectorProgressivePlusInfo_capacity(long jarg1, VectorProgressivePlusInfo jarg1_);

  public final static native void VectorProgressivePlusEntry_clear(long jarg1, VectorProgressivePlusEntry jarg1_);
  public final static native void VectorProgressivePlusEntry_doAdd__SWIG_0(long jarg1, VectorProgressivePlusEntry jarg1_, long jarg2, ProgressivePlusProvider.ProgressivePlusEntry jarg2_);
  public final static native void VectorProgressivePlusEntry_doAdd__SWIG_1(long jarg1, VectorProgressivePlusEntry jarg1_, int jarg2, long jarg3, ProgressivePlusProvider.ProgressivePlusEntry jarg3_);
  public final static native long VectorProgressivePlusEntry_doGet(long jarg1, VectorProgressivePlusEntry jarg1_, int jarg2);
  public final static native long VectorProgressivePlusEntry_doRemove(long jarg1, VectorProgressivePlusEntry jarg1_, int jarg2);
  public final static native void VectorProgressivePlusEntry_doRemoveRange(long jarg1, VectorProgressivePlusEntry jarg1_, int jarg2, int jarg3);
  public final static native long VectorProgressivePlusEntry_doSet(long jarg1, VectorProgressivePlusEntry jarg1_, int jarg2, long jarg3, ProgressivePlusProvider.ProgressivePlusEntry jarg3_);
  public final static native int VectorProgressivePlusEntry_doSize(long jarg1, VectorProgressivePlusEntry jarg1_);
  public final static native boolean VectorProgressivePlusEntry_isEmpty(long jarg1, VectorProgressivePlusEntry jarg1_);
  public final static native void VectorProgressivePlusEntry_reserve(long jarg1, VectorProgressivePlusEntry jarg1_, long jarg2);
  public final static native long VectorProgressivePlusEntry_capacity(long jarg1, VectorProgressivePlusEntry jarg1_);

  public final static native void VectorProgressivePlusFeaturedKO_clear(long jarg1, VectorProgressivePlusFeaturedKO jarg1_);
  public final static native void VectorProgressivePlusFeaturedKO_doAdd__SWIG_0(long jarg1, VectorProgressivePlusFeaturedKO jarg1_, long jarg2, ProgressivePlusProvider.FeaturedKO jarg2_);
  public final static native void VectorProgressivePlusFeaturedKO_doAdd__SWIG_1(long jarg1, VectorProgressivePlusFeaturedKO jarg1_, int jarg2, long jarg3, ProgressivePlusProvider.FeaturedKO jarg3_);
  public final static native long VectorProgressivePlusFeaturedKO_doGet(long jarg1, VectorProgressivePlusFeaturedKO jarg1_, int jarg2);
  public final static native long VectorProgressivePlusFeaturedKO_doRemove(long jarg1, VectorProgressivePlusFeaturedKO jarg1_, int jarg2);
  public final static native void VectorProgressivePlusFeaturedKO_doRemoveRange(long jarg1, VectorProgressivePlusFeaturedKO jarg1_, int jarg2, int jarg3);
  public final static native long VectorProgressivePlusFeaturedKO_doSet(long jarg1, VectorProgressivePlusFeaturedKO jarg1_, int jarg2, long jarg3, ProgressivePlusProvider.FeaturedKO jarg3_);
  public final static native int VectorProgressivePlusFeaturedKO_doSize(long jarg1, VectorProgressivePlusFeaturedKO jarg1_);
  public final static native boolean VectorProgressivePlusFeaturedKO_isEmpty(long jarg1, VectorProgressivePlusFeaturedKO jarg1_);
  public final static native void VectorProgressivePlusFeaturedKO_reserve(long jarg1, VectorProgressivePlusFeaturedKO jarg1_, long jarg2);
  public final static native long VectorProgressivePlusFeaturedKO_capacity(long jarg1, VectorProgressivePlusFeaturedKO jarg1_);

  public final static native void VectorProgressivePlusFeaturedFinisher_clear(long jarg1, VectorProgressivePlusFeaturedFinisher jarg1_);
  public final static native void VectorProgressivePlusFeaturedFinisher_doAdd__SWIG_0(long jarg1, VectorProgressivePlusFeaturedFinisher jarg1_, long jarg2, ProgressivePlusProvider.FeaturedFinisher jarg2_);
  public final static native void VectorProgressivePlusFeaturedFinisher_doAdd__SWIG_1(long jarg1, VectorProgressivePlusFeaturedFinisher jarg1_, int jarg2, long jarg3, ProgressivePlusProvider.FeaturedFinisher jarg3_);
  public final static native long VectorProgressivePlusFeaturedFinisher_doGet(long jarg1, VectorProgressivePlusFeaturedFinisher jarg1_, int jarg2);
  public final static native long VectorProgressivePlusFeaturedFinisher_doRemove(long jarg1, VectorProgressivePlusFeaturedFinisher jarg1_, int jarg2);
  public final static native void VectorProgressivePlusFeaturedFinisher_doRemoveRange(long jarg1, VectorProgressivePlusFeaturedFinisher jarg1_, int jarg2, int jarg3);
  public final static native long VectorProgressivePlusFeaturedFinisher_doSet(long jarg1, VectorProgressivePlusFeaturedFinisher jarg1_, int jarg2, long jarg3, ProgressivePlusProvider.FeaturedFinisher jarg3_);
  public final static native int VectorProgressivePlusFeaturedFinisher_doSize(long jarg1, VectorProgressivePlusFeaturedFinisher jarg1_);
  public final static native boolean VectorProgressivePlusFeaturedFinisher_isEmpty(long jarg1, VectorProgressivePlusFeaturedFinisher jarg1_);
  public final static native void VectorProgressivePlusFeaturedFinisher_reserve(long jarg1, VectorProgressivePlusFeaturedFinisher jarg1_, long jarg2);
  public final static native long VectorProgressivePlusFeaturedFinisher_capacity(long jarg1, VectorProgressivePlusFeaturedFinisher jarg1_);

  public final static native void VectorLobbyListInfo_clear(long jarg1, VectorLobbyListInfo jarg1_);
  /**
   * Elements are copied into the native container by address. A later change to the Java wrapper
   * affects the container only if both still refer to the same native object.
   */
  public final static native void VectorLobbyListInfo_doAdd__SWIG_0(long jarg1, VectorLobbyListInfo jarg1_, long jarg2, Lobby.LobbyListInfo jarg2_);
  public final static native void VectorLobbyListInfo_doAdd__SWIG_1(long jarg1, VectorLobbyListInfo jarg1_, int jarg2, long jarg3, Lobby.LobbyListInfo jarg3_);
  public final static native long VectorLobbyListInfo_doGet(long jarg1, VectorLobbyListInfo jarg1_, int jarg2);
  public final static native long VectorLobbyListInfo_doRemove(long jarg1, VectorLobbyListInfo jarg1_, int jarg2);
  public final static native void VectorLobbyListInfo_doRemoveRange(long jarg1, VectorLobbyListInfo jarg1_, int jarg2, int jarg3);
  public final static native long VectorLobbyListInfo_doSet(long jarg1, VectorLobbyListInfo jarg1_, int jarg2, long jarg3, Lobby.LobbyListInfo jarg3_);
  public final static native int VectorLobbyListInfo_doSize(long jarg1, VectorLobbyListInfo jarg1_);
  public final static native boolean VectorLobbyListInfo_isEmpty(long jarg1, VectorLobbyListInfo jarg1_);
  public final static native void VectorLobbyListInfo_reserve(long jarg1, VectorLobbyListInfo jarg1_, long jarg2);
  public final static native long VectorLobbyListInfo_capacity(long jarg1, VectorLobbyListInfo jarg1_);
}
