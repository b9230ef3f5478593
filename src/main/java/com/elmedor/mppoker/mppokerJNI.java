/*
 * Declares the Java half of a JNI bridge to a native poker library, all as static members of one
 * class. Most methods are native entry points that take a native object's address, often with the
 * Java wrapper that owns it, and then read or write one field, run one operation, or create or
 * free a native object. Control also runs the other way: native code calls the static
 * SwigDirector_ methods, which wrap any native address they receive in a Java wrapper and then
 * call the matching method on the Java object passed as self. The static block runs
 * swig_module_init once, when the class initializes, so the native library must already be loaded
 * before anything touches this class. The argument-free _get methods each return one native
 * integer constant, and the Vector families expose native sequences through size, capacity and
 * index-based calls.
 */
package com.elmedor.mppoker;

import java.math.BigInteger;
/**
 * Holds only static members and declares no constructor, so Java gives it a public no-argument
 * one; an instance would carry no state, since every call works only on the addresses and values
 * passed in. Every native method is final, so a subclass cannot declare a static method with the
 * same signature and hide it.
 */
public class mppokerJNI {
  /**
   * Returns availChips of the native BuyInProvider.Info at address jarg1. The long return type
   * also covers unsigned 32-bit amounts: 3,000,000,000 is above int's ceiling of 2,147,483,647 but
   * fits a long unchanged.
   */
  public final static native long BuyInProvider_Info_availChips_get(long jarg1, BuyInProvider.Info jarg1_);
  /**
   * Stores jarg2 into availChips at the same address. The write lands in native memory, so any
   * Java wrapper holding this address sees the new value on its next read, and this class keeps no
   * cache that would need refreshing.
   */
  public final static native void BuyInProvider_Info_availChips_set(long jarg1, BuyInProvider.Info jarg1_, long jarg2);
  /**
   * Returns balances as the native address of a vector of CurrencyBalance, not as a Java list. By
   * SWIG's member-getter convention that address points inside the Info struct, so it is valid
   * only while the struct at jarg1 is alive.
   */
  public final static native long BuyInProvider_Info_balances_get(long jarg1, BuyInProvider.Info jarg1_);
  /**
   * Replaces balances from the vector at address jarg2. jarg2_ is that vector's Java wrapper and
   * does for jarg2 what jarg1_ does for jarg1; passing a wrapper that does not own jarg2 defeats
   * that purpose.
   */
  public final static native void BuyInProvider_Info_balances_set(long jarg1, BuyInProvider.Info jarg1_, long jarg2, VectorCurrencyBalance jarg2_);
  /**
   * Returns the enum-typed buyInMoneyInfo field as its bare int. Turning that int back into a
   * named constant is left to the caller, because this declaration carries no enum type across the
   * boundary.
   */
  public final static native int BuyInProvider_Info_buyInMoneyInfo_get(long jarg1, BuyInProvider.Info jarg1_);
  /**
   * Writes an enum field from a plain int. The declaration accepts any int, so keeping the value
   * among the constants native code defines is the caller's responsibility.
   */
  public final static native void BuyInProvider_Info_buyInMoneyInfo_set(long jarg1, BuyInProvider.Info jarg1_, int jarg2);
  /**
   * Reads canBuyIn. JNI hands the native flag back as a Java boolean, so the result is only ever
   * true or false, with no third state for a value that was never set.
   */
  public final static native boolean BuyInProvider_Info_canBuyIn_get(long jarg1, BuyInProvider.Info jarg1_);
  public final static native void BuyInProvider_Info_canBuyIn_set(long jarg1, BuyInProvider.Info jarg1_, boolean jarg2);
  /**
   * canLeave is an independent flag with its own setter; reading it together with canBuyIn takes
   * two separate native calls, so nothing ties the two reads to the same moment.
   */
  public final static native boolean BuyInProvider_Info_canLeave_get(long jarg1, BuyInProvider.Info jarg1_);
  public final static native void BuyInProvider_Info_canLeave_set(long jarg1, BuyInProvider.Info jarg1_, boolean jarg2);
  /**
   * chipsQuantum comes back as an int, unlike the long chip amounts around it, so Java sees it
   * within -2,147,483,648 to 2,147,483,647; mixing it into long arithmetic widens it without loss.
   */
  public final static native int BuyInProvider_Info_chipsQuantum_get(long jarg1, BuyInProvider.Info jarg1_);
  public final static native void BuyInProvider_Info_chipsQuantum_set(long jarg1, BuyInProvider.Info jarg1_, int jarg2);
  /**
   * Reads defaultBuyIn, one of three long amounts next to minBuyIn and maxBuyIn. Nothing in these
   * declarations checks that the default lies between the other two, so code that relies on min ≤
   * default ≤ max has to test it.
   */
  public final static native long BuyInProvider_Info_defaultBuyIn_get(long jarg1, BuyInProvider.Info jarg1_);
  public final static native void BuyInProvider_Info_defaultBuyIn_set(long jarg1, BuyInProvider.Info jarg1_, long jarg2);
  /**
   * hasTicket and needTicket are separate fields with separate setters, so deciding whether a
   * ticket rule applies means reading both, each through its own native call.
   */
  public final static native boolean BuyInProvider_Info_hasTicket_get(long jarg1, BuyInProvider.Info jarg1_);
  public final static native void BuyInProvider_Info_hasTicket_set(long jarg1, BuyInProvider.Info jarg1_, boolean jarg2);
  /**
   * isFPP is a boolean field like the ticket flags; use the name as it stands, since the
   * declaration fixes nothing beyond its type.
   */
  public final static native boolean BuyInProvider_Info_isFPP_get(long jarg1, BuyInProvider.Info jarg1_);
  public final static native void BuyInProvider_Info_isFPP_set(long jarg1, BuyInProvider.Info jarg1_, boolean jarg2);
  public final static native long BuyInProvider_Info_maxBuyIn_get(long jarg1, BuyInProvider.Info jarg1_);
  public final static native void BuyInProvider_Info_maxBuyIn_set(long jarg1, BuyInProvider.Info jarg1_, long jarg2);
  public final static native long BuyInProvider_Info_minBuyIn_get(long jarg1, BuyInProvider.Info jarg1_);
  public final static native void BuyInProvider_Info_minBuyIn_set(long jarg1, BuyInProvider.Info jarg1_, long jarg2);
  /**
   * needTicket is written independently of hasTicket, so setting one never changes the other.
   */
  public final static native boolean BuyInProvider_Info_needTicket_get(long jarg1, BuyInProvider.Info jarg1_);
  public final static native void BuyInProvider_Info_needTicket_set(long jarg1, BuyInProvider.Info jarg1_, boolean jarg2);
  /**
   * placeInList comes back as a long, wide enough for unsigned 32-bit positions; a value of 0 and
   * a value of 1 are both legal longs, and nothing here says which one counts as first.
   */
  public final static native long BuyInProvider_Info_placeInList_get(long jarg1, BuyInProvider.Info jarg1_);
  public final static native void BuyInProvider_Info_placeInList_set(long jarg1, BuyInProvider.Info jarg1_, long jarg2);
  /**
   * Returns preBuyInMessage as a Java String built from native text on each call. Each call yields
   * a fresh String object, so compare results with equals rather than ==.
   */
  public final static native String BuyInProvider_Info_preBuyInMessage_get(long jarg1, BuyInProvider.Info jarg1_);
  public final static native void BuyInProvider_Info_preBuyInMessage_set(long jarg1, BuyInProvider.Info jarg1_, String jarg2);
  /**
   * ratHoleInSec is a span whose name states seconds. As a long it holds, say, 7,200 for two hours
   * without conversion; code working in milliseconds multiplies by 1,000 itself.
   */
  public final static native long BuyInProvider_Info_ratHoleInSec_get(long jarg1, BuyInProvider.Info jarg1_);
  public final static native void BuyInProvider_Info_ratHoleInSec_set(long jarg1, BuyInProvider.Info jarg1_, long jarg2);
  /**
   * tMoneyBalance is declared as an int, not a long like the chip fields, so treat it with int
   * arithmetic and widen before combining it with the long amounts.
   */
  public final static native int BuyInProvider_Info_tMoneyBalance_get(long jarg1, BuyInProvider.Info jarg1_);
  public final static native void BuyInProvider_Info_tMoneyBalance_set(long jarg1, BuyInProvider.Info jarg1_, int jarg2);
  /**
   * Asks the native BuyInProvider at jarg1 whether its Info is ready. The owner type here is
   * BuyInProvider, not BuyInProvider.Info, because this is a provider method rather than a struct
   * field; it sits beside getInfo and onInfoUpdated, but nothing in these declarations forces
   * calling it first.
   */
  public final static native boolean BuyInProvider_isInfoReady(long jarg1, BuyInProvider jarg1_);
  /**
   * Invokes onTableSeated on the native provider with virtual dispatch, so when a Java subclass
   * overrides it through the director, the call can come back into Java through
   * SwigDirector_BuyInProvider_onTableSeated.
   */
  public final static native void BuyInProvider_onTableSeated(long jarg1, BuyInProvider jarg1_);
  /**
   * Calls the native base implementation of onTableSeated directly, skipping virtual dispatch.
   * Under SWIG's director scheme this variant serves a Java subclass calling the base method, so
   * the call does not bounce back into the Java override and recurse.
   */
  public final static native void BuyInProvider_onTableSeatedSwigExplicitBuyInProvider(long jarg1, BuyInProvider jarg1_);
  /**
   * Returns the address of the provider's Info, not an Info object. Whoever wraps it must decide
   * ownership correctly, since only one side may free that address.
   */
  public final static native long BuyInProvider_getInfo(long jarg1, BuyInProvider jarg1_);
  /**
   * Starts a buy-in with amount jarg2 and string jarg3 and returns a long. The onBuyIn callback
   * later carries a long buyInID and a String, the same Java types this method takes.
   */
  public final static native long BuyInProvider_buyIn(long jarg1, BuyInProvider jarg1_, long jarg2, String jarg3);
  /**
   * Returns nothing and takes nothing beyond the provider, so the call itself gives no value to
   * check for success.
   */
  public final static native void BuyInProvider_restartBuyin(long jarg1, BuyInProvider jarg1_);
  /**
   * leave returns a long like buyIn; onLeave receives a long leaveID and onLeaveError an Error,
   * mirroring the buy-in pair.
   */
  public final static native long BuyInProvider_leave(long jarg1, BuyInProvider jarg1_);
  /**
   * Returns the address of a GameItem held by the provider. Whatever wrapper receives it must not
   * free it unless ownership is handed over, or the provider and Java would both release the same
   * GameItem.
   */
  public final static native long BuyInProvider_getGameItem(long jarg1, BuyInProvider jarg1_);
  /**
   * Returns a String tag. Its update event, onExternalMiniGameUrlTagUpdated, carries no argument,
   * so a listener must call this getter again after that event to read the new value.
   */
  public final static native String BuyInProvider_getExternalMiniGameUrlTag(long jarg1, BuyInProvider jarg1_);
  /**
   * Fires onInfoUpdated on the native provider with virtual dispatch, so an attached director can
   * route it back into the Java override.
   */
  public final static native void BuyInProvider_onInfoUpdated(long jarg1, BuyInProvider jarg1_);
  public final static native void BuyInProvider_onInfoUpdatedSwigExplicitBuyInProvider(long jarg1, BuyInProvider jarg1_);
  /**
   * Fires onBuyIn natively with a long and a String; with a director attached, the call can reach
   * SwigDirector_BuyInProvider_onBuyIn and from there the Java override.
   */
  public final static native void BuyInProvider_onBuyIn(long jarg1, BuyInProvider jarg1_, long jarg2, String jarg3);
  public final static native void BuyInProvider_onBuyInSwigExplicitBuyInProvider(long jarg1, BuyInProvider jarg1_, long jarg2, String jarg3);
  /**
   * Error in this and the later signatures is this package's Error class, not java.lang.Error:
   * members of the same package shadow the implicit java.lang import, and the director bridges
   * call new Error(jarg1, true), a constructor java.lang.Error does not have.
   */
  public final static native void BuyInProvider_onBuyInError(long jarg1, BuyInProvider jarg1_, long jarg2, Error jarg2_);
  public final static native void BuyInProvider_onBuyInErrorSwigExplicitBuyInProvider(long jarg1, BuyInProvider jarg1_, long jarg2, Error jarg2_);
  /**
   * onStartError takes the same shape as onBuyInError, a native Error address and its wrapper, so
   * the two failures arrive through different callbacks rather than through one with a code to
   * tell them apart.
   */
  public final static native void BuyInProvider_onStartError(long jarg1, BuyInProvider jarg1_, long jarg2, Error jarg2_);
  public final static native void BuyInProvider_onStartErrorSwigExplicitBuyInProvider(long jarg1, BuyInProvider jarg1_, long jarg2, Error jarg2_);
  /**
   * onLeave carries only a long, unlike onBuyIn, which also carries a String.
   */
  public final static native void BuyInProvider_onLeave(long jarg1, BuyInProvider jarg1_, long jarg2);
  public final static native void BuyInProvider_onLeaveSwigExplicitBuyInProvider(long jarg1, BuyInProvider jarg1_, long jarg2);
  public final static native void BuyInProvider_onLeaveError(long jarg1, BuyInProvider jarg1_, long jarg2, Error jarg2_);
  public final static native void BuyInProvider_onLeaveErrorSwigExplicitBuyInProvider(long jarg1, BuyInProvider jarg1_, long jarg2, Error jarg2_);
  /**
   * Fires the tag-changed event natively; it passes no value, so listeners read the new tag
   * through getExternalMiniGameUrlTag.
   */
  public final static native void BuyInProvider_onExternalMiniGameUrlTagUpdated(long jarg1, BuyInProvider jarg1_);
  public final static native void BuyInProvider_onExternalMiniGameUrlTagUpdatedSwigExplicitBuyInProvider(long jarg1, BuyInProvider jarg1_);
  /**
   * Ties the Java object obj to the native director at objId. Both booleans travel by position, so
   * swapping swig_mem_own and swig_direct at a call site still compiles but connects the director
   * with the wrong settings.
   */
  public final static native void BuyInProvider_director_connect(BuyInProvider obj, long objId, boolean swig_mem_own, boolean swig_direct);
  /**
   * Changes which side owns the native object at cptr. In SWIG's director scheme, take_or_release
   * true hands ownership to Java and false hands it back, and native code switches between a weak
   * and a strong reference to obj to match.
   */
  public final static native void BuyInProvider_change_ownership(BuyInProvider obj, long cptr, boolean take_or_release);
  /**
   * CurrencyBalance pairs a long chip amount with a String currency; chips is read here at address
   * jarg1.
   */
  public final static native long CurrencyBalance_chips_get(long jarg1, CurrencyBalance jarg1_);
  public final static native void CurrencyBalance_chips_set(long jarg1, CurrencyBalance jarg1_, long jarg2);
  /**
   * currency is free text, while the NGCurrency_ getters further down return ints, so matching a
   * balance's currency to one of those constants needs a mapping this class does not hold.
   */
  public final static native String CurrencyBalance_currency_get(long jarg1, CurrencyBalance jarg1_);
  public final static native void CurrencyBalance_currency_set(long jarg1, CurrencyBalance jarg1_, String jarg2);
  /**
   * Engine_start has two overloads, numbered by the __SWIG_ suffix so each gets its own plain
   * native symbol. This one takes a String, __SWIG_1 takes nothing, and both return a boolean.
   */
  public final static native boolean Engine_start__SWIG_0(String jarg1);
  public final static native boolean Engine_start__SWIG_1();
  /**
   * Takes no handle, unlike the instance accessors, so which engine state it stops is decided
   * entirely on the native side.
   */
  public final static native void Engine_stop();
  /**
   * Hands a URL string to native code and returns a boolean; Java does no parsing or validation of
   * the string before the call.
   */
  public final static native boolean Engine_handlePokerURL(String jarg1);
  /**
   * title and message are plain String fields of the native Error; each read builds a new Java
   * String.
   */
  public final static native String Error_title_get(long jarg1, Error jarg1_);
  public final static native void Error_title_set(long jarg1, Error jarg1_, String jarg2);
  public final static native String Error_message_get(long jarg1, Error jarg1_);
  public final static native void Error_message_set(long jarg1, Error jarg1_, String jarg2);
  /**
   * Returns code as a short, range -32,768 to 32,767. A code like 300 fits, and comparing it with
   * an int constant widens the short automatically.
   */
  public final static native short Error_code_get(long jarg1, Error jarg1_);
  public final static native void Error_code_set(long jarg1, Error jarg1_, short jarg2);
  /**
   * request is a long field, the same Java type that the request methods in this class return.
   */
  public final static native long Error_request_get(long jarg1, Error jarg1_);
  public final static native void Error_request_set(long jarg1, Error jarg1_, long jarg2);
  /**
   * getErrTitle, getErrStr, getRequestId and getErrCode go through native member functions rather
   * than raw field reads, so any logic those functions apply is kept, while the field _get methods
   * above read the stored values directly.
   */
  public final static native String Error_getErrTitle(long jarg1, Error jarg1_);
  public final static native String Error_getErrStr(long jarg1, Error jarg1_);
  public final static native long Error_getRequestId(long jarg1, Error jarg1_);
  public final static native short Error_getErrCode(long jarg1, Error jarg1_);
  /**
   * Has no matching field accessor in this class, so this flag is reachable only through this
   * call.
   */
  public final static native boolean Error_getActionRequired(long jarg1, Error jarg1_);
  /**
   * Ids such as tournamentId come back as BigInteger, SWIG's type for unsigned 64-bit integers. A
   * value like 18,000,000,000,000,000,000 is above long's maximum of 9,223,372,036,854,775,807 and
   * would turn negative in a long.
   */
  public final static native BigInteger GameItem_tournamentId_get(long jarg1, GameItem jarg1_);
  /**
   * Compare BigInteger ids with equals, not ==, since each read builds a new object; a value read
   * twice is equal but not identical.
   */
  public final static native void GameItem_tournamentId_set(long jarg1, GameItem jarg1_, BigInteger jarg2);
  public final static native BigInteger GameItem_primaryId_get(long jarg1, GameItem jarg1_);
  public final static native void GameItem_primaryId_set(long jarg1, GameItem jarg1_, BigInteger jarg2);
  /**
   * secondaryId is a long while primaryId is a BigInteger, so the two cannot be compared or
   * combined without first converting one of them.
   */
  public final static native long GameItem_secondaryId_get(long jarg1, GameItem jarg1_);
  public final static native void GameItem_secondaryId_set(long jarg1, GameItem jarg1_, long jarg2);
  /**
   * name and mobileName are separate String fields with separate setters; writing one leaves the
   * other unchanged.
   */
  public final static native String GameItem_name_get(long jarg1, GameItem jarg1_);
  public final static native void GameItem_name_set(long jarg1, GameItem jarg1_, String jarg2);
  public final static native String GameItem_mobileName_get(long jarg1, GameItem jarg1_);
  public final static native void GameItem_mobileName_set(long jarg1, GameItem jarg1_, String jarg2);
  public final static native long GameItem_entrants_get(long jarg1, GameItem jarg1_);
  public final static native void GameItem_entrants_set(long jarg1, GameItem jarg1_, long jarg2);
  /**
   * A time carried as a long; the declaration fixes neither epoch nor unit, so date arithmetic
   * must follow whatever the native side stores here.
   */
  public final static native long GameItem_lastEntryTime_get(long jarg1, GameItem jarg1_);
  public final static native void GameItem_lastEntryTime_set(long jarg1, GameItem jarg1_, long jarg2);
  public final static native long GameItem_minPlayers_get(long jarg1, GameItem jarg1_);
  public final static native void GameItem_minPlayers_set(long jarg1, GameItem jarg1_, long jarg2);
  public final static native long GameItem_maxPlayers_get(long jarg1, GameItem jarg1_);
  public final static native void GameItem_maxPlayers_set(long jarg1, GameItem jarg1_, long jarg2);
  /**
   * buyInType, type and gameType all come back as bare ints; each needs its own set of constants
   * to interpret, and the Java types do not stop a value from one family being compared with
   * another.
   */
  public final static native int GameItem_buyInType_get(long jarg1, GameItem jarg1_);
  public final static native void GameItem_buyInType_set(long jarg1, GameItem jarg1_, int jarg2);
  public final static native int GameItem_type_get(long jarg1, GameItem jarg1_);
  public final static native void GameItem_type_set(long jarg1, GameItem jarg1_, int jarg2);
  public final static native int GameItem_gameType_get(long jarg1, GameItem jarg1_);
  public final static native void GameItem_gameType_set(long jarg1, GameItem jarg1_, int jarg2);
  /**
   * gameTypeName is a display string kept beside the numeric gameType; they are separate fields,
   * so setting one does not update the other.
   */
  public final static native String GameItem_gameTypeName_get(long jarg1, GameItem jarg1_);
  public final static native void GameItem_gameTypeName_set(long jarg1, GameItem jarg1_, String jarg2);
  public final static native int GameItem_handType_get(long jarg1, GameItem jarg1_);
  public final static native void GameItem_handType_set(long jarg1, GameItem jarg1_, int jarg2);
  /**
   * maxWinToDisplay is a long amount like prizePool and cap; all three are read in separate native
   * calls.
   */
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
  /**
   * minPerTable and maxPerTable come back as shorts; a table size such as 9 fits easily, and
   * arithmetic on them promotes to int.
   */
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
  /**
   * ticketNames returns a native vector address, not a String array; wrap it to reach the names
   * through the VectorString calls further down.
   */
  public final static native long GameItem_ticketNames_get(long jarg1, GameItem jarg1_);
  public final static native void GameItem_ticketNames_set(long jarg1, GameItem jarg1_, long jarg2, VectorString jarg2_);
  public final static native boolean GameItem_userHasTicket_get(long jarg1, GameItem jarg1_);
  public final static native void GameItem_userHasTicket_set(long jarg1, GameItem jarg1_, boolean jarg2);
  /**
   * variableAntes and blinds both hold a VectorInt64; each getter returns the vector's address
   * inside the GameItem.
   */
  public final static native long GameItem_variableAntes_get(long jarg1, GameItem jarg1_);
  public final static native void GameItem_variableAntes_set(long jarg1, GameItem jarg1_, long jarg2, VectorInt64 jarg2_);
  /**
   * blinds is read as an address; the element count comes from VectorInt64_doSize on that address,
   * not from this getter.
   */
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
  public final static native BigInteger GameItem_satelliteTargetId_get(long jarg1, GameItem jarg1_);
  public final static native void GameItem_satelliteTargetId_set(long jarg1, GameItem jarg1_, BigInteger jarg2);
  public final static native boolean GameItem_hasVideoChat_get(long jarg1, GameItem jarg1_);
  public final static native void GameItem_hasVideoChat_set(long jarg1, GameItem jarg1_, boolean jarg2);
  public final static native boolean GameItem_isZoom_get(long jarg1, GameItem jarg1_);
  public final static native void GameItem_isZoom_set(long jarg1, GameItem jarg1_, boolean jarg2);
  /**
   * Any mask built from int constants to test this long must be widened with care: (long)(1 << 31)
   * sign-extends to 0xFFFFFFFF80000000, while 1L << 31 gives 0x0000000080000000.
   */
  public final static native long GameItem_tournVariantFlags_get(long jarg1, GameItem jarg1_);
  public final static native void GameItem_tournVariantFlags_set(long jarg1, GameItem jarg1_, long jarg2);
  public final static native boolean GameItem_isButtonBlind_get(long jarg1, GameItem jarg1_);
  public final static native void GameItem_isButtonBlind_set(long jarg1, GameItem jarg1_, boolean jarg2);
  public final static native int GameItem_tournStatus_get(long jarg1, GameItem jarg1_);
  public final static native void GameItem_tournStatus_set(long jarg1, GameItem jarg1_, int jarg2);
  /**
   * progressiveKnockout is a boolean on GameItem, while the TournamentProvider.Info field of the
   * same name crosses as a short, so code reading both cannot treat them as one type.
   */
  public final static native boolean GameItem_progressiveKnockout_get(long jarg1, GameItem jarg1_);
  public final static native void GameItem_progressiveKnockout_set(long jarg1, GameItem jarg1_, boolean jarg2);
  public final static native long GameItem_bounty_get(long jarg1, GameItem jarg1_);
  public final static native void GameItem_bounty_set(long jarg1, GameItem jarg1_, long jarg2);
  /**
   * The sagPromo fields are all Strings, including the amounts, so sagPromoBuyInAmount cannot be
   * used in arithmetic without parsing it.
   */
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
  /**
   * awards returns the address of a VectorTournAward inside the item; elements are reached through
   * the VectorTournAward calls.
   */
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
  /**
   * Takes the item's address and returns native-built text; being a static method of this class,
   * it does not itself override Object.toString.
   */
  public final static native String GameItem_toString(long jarg1, GameItem jarg1_);
  /**
   * Compares two GameItems, passed as jarg1 and jarg2 with their wrappers, and returns one
   * boolean. Contents equality and item identity are separate calls, so their two answers can
   * differ for the same pair.
   */
  public final static native boolean GameItem_areContentsTheSame(long jarg1, GameItem jarg1_, long jarg2, GameItem jarg2_);
  /**
   * Second half of the comparison pair; it takes the same four arguments as areContentsTheSame.
   */
  public final static native boolean GameItem_areItemsTheSame(long jarg1, GameItem jarg1_, long jarg2, GameItem jarg2_);
  /**
   * suit, rank and state of a Card each come back as a bare int; the PKRC_, PKRR_ and PKRCS_
   * getters return ints of the same kind.
   */
  public final static native int GameManager_Card_suit_get(long jarg1, GameManager.Card jarg1_);
  public final static native void GameManager_Card_suit_set(long jarg1, GameManager.Card jarg1_, int jarg2);
  public final static native int GameManager_Card_rank_get(long jarg1, GameManager.Card jarg1_);
  public final static native void GameManager_Card_rank_set(long jarg1, GameManager.Card jarg1_, int jarg2);
  public final static native int GameManager_Card_state_get(long jarg1, GameManager.Card jarg1_);
  public final static native void GameManager_Card_state_set(long jarg1, GameManager.Card jarg1_, int jarg2);
  /**
   * Fires onGameAddOnOpen through the native listener with a long and a boolean; with a director
   * attached it can reach the Java override.
   */
  public final static native void GameManager_Listener_onGameAddOnOpen(long jarg1, GameManager.Listener jarg1_, long jarg2, boolean jarg3);
  /**
   * Base-implementation twin of onGameAddOnOpen, used so a Java subclass calling the base method
   * does not loop back into its own override.
   */
  public final static native void GameManager_Listener_onGameAddOnOpenSwigExplicitListener(long jarg1, GameManager.Listener jarg1_, long jarg2, boolean jarg3);
  public final static native void GameManager_Listener_onGameActionRequired(long jarg1, GameManager.Listener jarg1_, long jarg2, boolean jarg3);
  public final static native void GameManager_Listener_onGameActionRequiredSwigExplicitListener(long jarg1, GameManager.Listener jarg1_, long jarg2, boolean jarg3);
  public final static native void GameManager_Listener_onGamblingTestRequested(long jarg1, GameManager.Listener jarg1_);
  public final static native void GameManager_Listener_onGamblingTestRequestedSwigExplicitListener(long jarg1, GameManager.Listener jarg1_);
  public final static native void GameManager_Listener_onExternalMiniGameUrlTagUpdated(long jarg1, GameManager.Listener jarg1_, long jarg2);
  public final static native void GameManager_Listener_onExternalMiniGameUrlTagUpdatedSwigExplicitListener(long jarg1, GameManager.Listener jarg1_, long jarg2);
  /**
   * Connects a GameManager.Listener to its native director; unlike the providers, a listener is
   * handed to native code to receive events rather than called for data.
   */
  public final static native void GameManager_Listener_director_connect(GameManager.Listener obj, long objId, boolean swig_mem_own, boolean swig_direct);
  /**
   * Ownership switch for listeners, with the same take_or_release meaning as for BuyInProvider.
   */
  public final static native void GameManager_Listener_change_ownership(GameManager.Listener obj, long cptr, boolean take_or_release);
  static {
    // Runs once, when the JVM first initializes this class, before any of its methods can run.
    // swig_module_init is itself native, so if that call fails during initialization the class
    // stays unusable and later accesses fail with NoClassDefFoundError.
    swig_module_init();
  }


// Native method bindings for the game manager, its listener and messages, the home games
// and list providers, and the lobby listener and branded lobby data.


  public final static native void GameManager_Listener_onGameItemUpdated(long jarg1, GameManager.Listener jarg1_, long jarg2);
  public final static native void GameManager_Listener_onGameItemUpdatedSwigExplicitListener(long jarg1, GameManager.Listener jarg1_, long jarg2);
  /**
   * Fires onGameOptionalThemesUpdated with only a long; the themes themselves are read afterwards
   * through hasOptionalThemes and isOptionalThemesEnabled.
   */
  public final static native void GameManager_Listener_onGameOptionalThemesUpdated(long jarg1, GameManager.Listener jarg1_, long jarg2);
  public final static native void GameManager_Listener_onGameOptionalThemesUpdatedSwigExplicitListener(long jarg1, GameManager.Listener jarg1_, long jarg2);
  /**
   * onGameShowdownRound passes a long and a boolean, the same shape as the add-on and rebuy
   * events.
   */
  public final static native void GameManager_Listener_onGameShowdownRound(long jarg1, GameManager.Listener jarg1_, long jarg2, boolean jarg3);
  public final static native void GameManager_Listener_onGameShowdownRoundSwigExplicitListener(long jarg1, GameManager.Listener jarg1_, long jarg2, boolean jarg3);
  /**
   * The seat number is a byte, range -128 to 127, so it needs no narrowing, while arithmetic on it
   * promotes to int. The cards follow as a vector address with its wrapper.
   */
  public final static native void GameManager_Listener_onGameCardsUpdated(long jarg1, GameManager.Listener jarg1_, long jarg2, byte jarg3, long jarg4, VectorGameManagerCard jarg4_);
  public final static native void GameManager_Listener_onGameCardsUpdatedSwigExplicitListener(long jarg1, GameManager.Listener jarg1_, long jarg2, byte jarg3, long jarg4, VectorGameManagerCard jarg4_);
  /**
   * onGameAddStacksOpen, onGameRebuyOpen and onGameAddOnOpen all carry a long and a boolean, so
   * one handler shape serves all three.
   */
  public final static native void GameManager_Listener_onGameAddStacksOpen(long jarg1, GameManager.Listener jarg1_, long jarg2, boolean jarg3);
  public final static native void GameManager_Listener_onGameAddStacksOpenSwigExplicitListener(long jarg1, GameManager.Listener jarg1_, long jarg2, boolean jarg3);
  public final static native void GameManager_Listener_onGameRebuyOpen(long jarg1, GameManager.Listener jarg1_, long jarg2, boolean jarg3);
  public final static native void GameManager_Listener_onGameRebuyOpenSwigExplicitListener(long jarg1, GameManager.Listener jarg1_, long jarg2, boolean jarg3);
  /**
   * onGameTableBuyIn carries a long, a String and a boolean; the String is passed through as is.
   */
  public final static native void GameManager_Listener_onGameTableBuyIn(long jarg1, GameManager.Listener jarg1_, long jarg2, String jarg3, boolean jarg4);
  public final static native void GameManager_Listener_onGameTableBuyInSwigExplicitListener(long jarg1, GameManager.Listener jarg1_, long jarg2, String jarg3, boolean jarg4);
  /**
   * onGameClosed carries only the long; after it, calls that take that value may refer to a game
   * that no longer exists.
   */
  public final static native void GameManager_Listener_onGameClosed(long jarg1, GameManager.Listener jarg1_, long jarg2);
  public final static native void GameManager_Listener_onGameClosedSwigExplicitListener(long jarg1, GameManager.Listener jarg1_, long jarg2);
  /**
   * Carries seven values after the listener; the last two are ints for side-game type and status,
   * which the director bridge converts with swigToEnum before calling Java.
   */
  public final static native void GameManager_Listener_onSideGameUpdated(long jarg1, GameManager.Listener jarg1_, long jarg2, boolean jarg3, boolean jarg4, String jarg5, String jarg6, int jarg7, int jarg8);
  public final static native void GameManager_Listener_onSideGameUpdatedSwigExplicitListener(long jarg1, GameManager.Listener jarg1_, long jarg2, boolean jarg3, boolean jarg4, String jarg5, String jarg6, int jarg7, int jarg8);
  /**
   * Show and update each carry a message address with its GameManager.Message wrapper as well as
   * the long.
   */
  public final static native void GameManager_Listener_onGameShowMessage(long jarg1, GameManager.Listener jarg1_, long jarg2, long jarg3, GameManager.Message jarg3_);
  public final static native void GameManager_Listener_onGameShowMessageSwigExplicitListener(long jarg1, GameManager.Listener jarg1_, long jarg2, long jarg3, GameManager.Message jarg3_);
  public final static native void GameManager_Listener_onGameUpdateMessage(long jarg1, GameManager.Listener jarg1_, long jarg2, long jarg3, GameManager.Message jarg3_);
  public final static native void GameManager_Listener_onGameUpdateMessageSwigExplicitListener(long jarg1, GameManager.Listener jarg1_, long jarg2, long jarg3, GameManager.Message jarg3_);
  /**
   * Hide takes two longs and no Message wrapper, unlike show and update, so the message is
   * identified only by its id.
   */
  public final static native void GameManager_Listener_onGameHideMessage(long jarg1, GameManager.Listener jarg1_, long jarg2, long jarg3);
  public final static native void GameManager_Listener_onGameHideMessageSwigExplicitListener(long jarg1, GameManager.Listener jarg1_, long jarg2, long jarg3);
  /**
   * onGeoLocationSitOut carries an int and a String; the int arrives unconverted.
   */
  public final static native void GameManager_Listener_onGeoLocationSitOut(long jarg1, GameManager.Listener jarg1_, int jarg2, String jarg3);
  public final static native void GameManager_Listener_onGeoLocationSitOutSwigExplicitListener(long jarg1, GameManager.Listener jarg1_, int jarg2, String jarg3);
  /**
   * onLowFPSRequested, onSelfExclusionRequested and onResponsibleGamingRequested carry no data at
   * all; each is a bare signal to the listener.
   */
  public final static native void GameManager_Listener_onLowFPSRequested(long jarg1, GameManager.Listener jarg1_);
  public final static native void GameManager_Listener_onLowFPSRequestedSwigExplicitListener(long jarg1, GameManager.Listener jarg1_);
  public final static native void GameManager_Listener_onSelfExclusionRequested(long jarg1, GameManager.Listener jarg1_);
  public final static native void GameManager_Listener_onSelfExclusionRequestedSwigExplicitListener(long jarg1, GameManager.Listener jarg1_);
  public final static native void GameManager_Listener_onResponsibleGamingRequested(long jarg1, GameManager.Listener jarg1_);
  public final static native void GameManager_Listener_onResponsibleGamingRequestedSwigExplicitListener(long jarg1, GameManager.Listener jarg1_);
  /**
   * onUserActionReported carries three Strings between two longs; parameter order is all that
   * tells them apart, so a handler must keep the order exactly.
   */
  public final static native void GameManager_Listener_onUserActionReported(long jarg1, GameManager.Listener jarg1_, long jarg2, String jarg3, String jarg4, String jarg5, long jarg6);
  public final static native void GameManager_Listener_onUserActionReportedSwigExplicitListener(long jarg1, GameManager.Listener jarg1_, long jarg2, String jarg3, String jarg4, String jarg5, long jarg6);
  /**
   * Message setters here come before their getters; order in the class does not matter to binding,
   * only names and signatures do.
   */
  public final static native void GameManager_Message_actions_set(long jarg1, GameManager.Message jarg1_, long jarg2, VectorMessageAction jarg2_);
  public final static native long GameManager_Message_actions_get(long jarg1, GameManager.Message jarg1_);
  /**
   * texts is a VectorString inside the Message, read and written by address.
   */
  public final static native void GameManager_Message_texts_set(long jarg1, GameManager.Message jarg1_, long jarg2, VectorString jarg2_);
  public final static native long GameManager_Message_texts_get(long jarg1, GameManager.Message jarg1_);
  public final static native void GameManager_Message_messageId_set(long jarg1, GameManager.Message jarg1_, long jarg2);
  public final static native long GameManager_Message_messageId_get(long jarg1, GameManager.Message jarg1_);
  /**
   * expiresAt is a long time value; the declaration fixes neither epoch nor unit.
   */
  public final static native void GameManager_Message_expiresAt_set(long jarg1, GameManager.Message jarg1_, long jarg2);
  public final static native long GameManager_Message_expiresAt_get(long jarg1, GameManager.Message jarg1_);
  /**
   * type is a bare int; the PKRM_ getters return ints of the same kind.
   */
  public final static native void GameManager_Message_type_set(long jarg1, GameManager.Message jarg1_, int jarg2);
  public final static native int GameManager_Message_type_get(long jarg1, GameManager.Message jarg1_);
  /**
   * tournPlace is a long; as a place it is unlikely to need that width, but the type is fixed by
   * the native field.
   */
  public final static native void GameManager_Message_tournPlace_set(long jarg1, GameManager.Message jarg1_, long jarg2);
  public final static native long GameManager_Message_tournPlace_get(long jarg1, GameManager.Message jarg1_);
  /**
   * actionId of a MessageAction is an int; the PKRMA_ getters return ints of the same kind.
   */
  public final static native void GameManager_MessageAction_actionId_set(long jarg1, GameManager.MessageAction jarg1_, int jarg2);
  public final static native int GameManager_MessageAction_actionId_get(long jarg1, GameManager.MessageAction jarg1_);
  public final static native void GameManager_MessageAction_title_set(long jarg1, GameManager.MessageAction jarg1_, String jarg2);
  public final static native String GameManager_MessageAction_title_get(long jarg1, GameManager.MessageAction jarg1_);
  /**
   * jarg1 is a plain long with no owner object after it, and the volume travels as a float; Java
   * does no range check, so clamping to the scale native code expects is the caller's job.
   */
  public final static native void GameManager_setSoundVolume(long jarg1, float jarg2);
  /**
   * closeGame takes a long and a boolean and returns nothing, so the effect shows up only through
   * later events such as onGameClosed.
   */
  public final static native void GameManager_closeGame(long jarg1, boolean jarg2);
  /**
   * isGameItemReady and getGameItem take the same long; the readiness query sits beside the
   * getter, but nothing here forces calling it first.
   */
  public final static native boolean GameManager_isGameItemReady(long jarg1);
  /**
   * isInteractive returns a boolean for the game named by jarg1.
   */
  public final static native boolean GameManager_isInteractive(long jarg1);
  /**
   * addOn, rebuy, addStacks and addChips each take only the long and return nothing; their open
   * states come back through isAddOnOpen, isRebuyOpen, isAddStackOpen and the matching listener
   * events.
   */
  public final static native void GameManager_addOn(long jarg1);
  public final static native void GameManager_rebuy(long jarg1);
  public final static native void GameManager_addStacks(long jarg1);
  public final static native void GameManager_addChips(long jarg1);
  /**
   * sideGameToggle takes only the long and returns nothing; the new state arrives through
   * onSideGameUpdated.
   */
  public final static native void GameManager_sideGameToggle(long jarg1);
  /**
   * Returns a String description for the game; each call builds a new String.
   */
  public final static native String GameManager_getGameTournamentDesc(long jarg1);
  /**
   * dismissGameMessage takes the game long, the message long and an int, the same two ids that
   * onGameHideMessage carries plus one more value.
   */
  public final static native void GameManager_dismissGameMessage(long jarg1, long jarg2, int jarg3);
  public final static native boolean GameManager_isAddOnOpen(long jarg1);
  public final static native boolean GameManager_isAddStackOpen(long jarg1);
  public final static native boolean GameManager_isRebuyOpen(long jarg1);
  /**
   * isOptionalThemesEnabled reads the flag that enableOptionalThemes writes; both take the same
   * long.
   */
  public final static native boolean GameManager_isOptionalThemesEnabled(long jarg1);
  /**
   * The only GameManager check here that takes a String instead of a long, so it needs no game at
   * all.
   */
  public final static native boolean GameManager_isPortraitThemeSupported(String jarg1);
  public final static native void GameManager_enableOptionalThemes(long jarg1, boolean jarg2);
  public final static native boolean GameManager_hasOptionalThemes(long jarg1);
  /**
   * Returns a GameItem address for the long given; whoever wraps it must not free it unless
   * ownership was handed over.
   */
  public final static native long GameManager_getGameItem(long jarg1);
  public final static native String GameManager_getExternalMiniGameUrlTag(long jarg1);
  /**
   * Takes nothing and returns a long; the declaration alone does not fix whether that long is an
   * address or a count.
   */
  public final static native long GameManager_getGames();
  /**
   * findGame takes a String and a boolean and returns a long, with no error channel besides that
   * value.
   */
  public final static native long GameManager_findGame(String jarg1, boolean jarg2);
  /**
   * leaveHomeClub returns a long; its results arrive through onLeaveHomeClub and
   * onLeaveHomeClubError.
   */
  public final static native long HomeGamesProvider_leaveHomeClub(long jarg1, HomeGamesProvider jarg1_, long jarg2);
  /**
   * clubId and clubImageId are long fields of HgClubInfo, wide enough for unsigned 32-bit ids.
   */
  public final static native void HomeGamesProvider_HgClubInfo_clubId_set(long jarg1, HomeGamesProvider.HgClubInfo jarg1_, long jarg2);
  public final static native long HomeGamesProvider_HgClubInfo_clubId_get(long jarg1, HomeGamesProvider.HgClubInfo jarg1_);
  public final static native void HomeGamesProvider_HgClubInfo_clubImageId_set(long jarg1, HomeGamesProvider.HgClubInfo jarg1_, long jarg2);
  public final static native long HomeGamesProvider_HgClubInfo_clubImageId_get(long jarg1, HomeGamesProvider.HgClubInfo jarg1_);
  public final static native void HomeGamesProvider_HgClubInfo_clubName_set(long jarg1, HomeGamesProvider.HgClubInfo jarg1_, String jarg2);
  public final static native String HomeGamesProvider_HgClubInfo_clubName_get(long jarg1, HomeGamesProvider.HgClubInfo jarg1_);
  public final static native void HomeGamesProvider_HgClubInfo_nbMembers_set(long jarg1, HomeGamesProvider.HgClubInfo jarg1_, long jarg2);
  public final static native long HomeGamesProvider_HgClubInfo_nbMembers_get(long jarg1, HomeGamesProvider.HgClubInfo jarg1_);
  /**
   * clubColor is a String, not a number, so any parsing into a color value happens in the caller.
   */
  public final static native void HomeGamesProvider_HgClubInfo_clubColor_set(long jarg1, HomeGamesProvider.HgClubInfo jarg1_, String jarg2);
  public final static native String HomeGamesProvider_HgClubInfo_clubColor_get(long jarg1, HomeGamesProvider.HgClubInfo jarg1_);
  public final static native void HomeGamesProvider_HgClubInfo_favoriteClub_set(long jarg1, HomeGamesProvider.HgClubInfo jarg1_, boolean jarg2);
  public final static native boolean HomeGamesProvider_HgClubInfo_favoriteClub_get(long jarg1, HomeGamesProvider.HgClubInfo jarg1_);
  /**
   * roleForUser is a bare int; the PKReHrMemberRole getters return ints of the same kind.
   */
  public final static native void HomeGamesProvider_HgClubInfo_roleForUser_set(long jarg1, HomeGamesProvider.HgClubInfo jarg1_, int jarg2);
  public final static native int HomeGamesProvider_HgClubInfo_roleForUser_get(long jarg1, HomeGamesProvider.HgClubInfo jarg1_);
  public final static native void HomeGamesProvider_HgClubInfo_canLeave_set(long jarg1, HomeGamesProvider.HgClubInfo jarg1_, boolean jarg2);
  public final static native boolean HomeGamesProvider_HgClubInfo_canLeave_get(long jarg1, HomeGamesProvider.HgClubInfo jarg1_);
  /**
   * Join and leave each have a success event with a long and an error event with an Error, four
   * callbacks in total.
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
   * Director hookup for HomeGamesProvider; here the flags are named swigOwnJava and weakRef, but
   * they sit in the same positions as in the other director_connect methods.
   */
  public final static native void HomeGamesProvider_director_connect(HomeGamesProvider obj, long cObj, boolean swigOwnJava, boolean weakRef);
  public final static native void HomeGamesProvider_change_ownership(HomeGamesProvider obj, long cObj, boolean take_or_release);
  /**
   * joinHomeClub takes a long and two Strings and returns a long; the two Strings are told apart
   * only by position.
   */
  public final static native long HomeGamesProvider_joinHomeClub(long jarg1, HomeGamesProvider jarg1_, long jarg2, String jarg3, String jarg4);
  /**
   * requestUserClubs returns a long; the result arrives through onUserClubsUpdated or
   * onUserClubsError.
   */
  public final static native long HomeGamesProvider_requestUserClubs(long jarg1, HomeGamesProvider jarg1_);
  public final static native void HomeGamesProvider_onUserClubsUpdated(long jarg1, HomeGamesProvider jarg1_, long jarg2);
  public final static native void HomeGamesProvider_onUserClubsUpdatedSwigExplicitHomeGamesProvider(long jarg1, HomeGamesProvider jarg1_, long jarg2);
  public final static native void HomeGamesProvider_onUserClubsError(long jarg1, HomeGamesProvider jarg1_, long jarg2, Error jarg2_);
  public final static native void HomeGamesProvider_onUserClubsErrorSwigExplicitHomeGamesProvider(long jarg1, HomeGamesProvider jarg1_, long jarg2, Error jarg2_);
  /**
   * getClubInfo returns an address, not an object; wrap it to read HgClubInfo fields.
   */
  public final static native long HomeGamesProvider_getClubInfo(long jarg1, HomeGamesProvider jarg1_);
  /**
   * gameTypes_get returns a VectorGameType address inside the Filter; its setter comes later in
   * the class but works on the same field.
   */
  public final static native long ListProvider_Filter_gameTypes_get(long jarg1, ListProvider.Filter jarg1_);
  /**
   * onItemsUpdated hands a VectorUInt32 of changed positions or ids; the elements are longs on the
   * Java side.
   */
  public final static native void ListProvider_onItemsUpdated(long jarg1, ListProvider jarg1_, long jarg2, VectorUInt32 jarg2_);
  public final static native void ListProvider_onItemsUpdatedSwigExplicitListProvider(long jarg1, ListProvider jarg1_, long jarg2, VectorUInt32 jarg2_);
  /**
   * onItemsReloaded carries a long and an ItemListInfo address with its wrapper.
   */
  public final static native void ListProvider_onItemsReloaded(long jarg1, ListProvider jarg1_, long jarg2, long jarg3, ListProvider.ItemListInfo jarg3_);
  public final static native void ListProvider_onItemsReloadedSwigExplicitListProvider(long jarg1, ListProvider jarg1_, long jarg2, long jarg3, ListProvider.ItemListInfo jarg3_);
  /**
   * onItemOpened carries a long; onItemOpenError carries an Error instead.
   */
  public final static native void ListProvider_onItemOpened(long jarg1, ListProvider jarg1_, long jarg2);
  public final static native void ListProvider_onItemOpenedSwigExplicitListProvider(long jarg1, ListProvider jarg1_, long jarg2);
  public final static native void ListProvider_onItemOpenError(long jarg1, ListProvider jarg1_, long jarg2, Error jarg2_);
  public final static native void ListProvider_onItemOpenErrorSwigExplicitListProvider(long jarg1, ListProvider jarg1_, long jarg2, Error jarg2_);
  /**
   * itemsCount and totalCount are separate long fields; nothing here ties them, so code must not
   * assume itemsCount ≤ totalCount without checking.
   */
  public final static native void ListProvider_ItemListInfo_itemsCount_set(long jarg1, ListProvider.ItemListInfo jarg1_, long jarg2);
  public final static native long ListProvider_ItemListInfo_itemsCount_get(long jarg1, ListProvider.ItemListInfo jarg1_);
  public final static native void ListProvider_ItemListInfo_totalCount_set(long jarg1, ListProvider.ItemListInfo jarg1_, long jarg2);
  public final static native long ListProvider_ItemListInfo_totalCount_get(long jarg1, ListProvider.ItemListInfo jarg1_);
  /**
   * availableRanges reuses the Filter type, so the ranges on offer are described with the same
   * fields a request filter uses.
   */
  public final static native void ListProvider_ItemListInfo_availableRanges_set(long jarg1, ListProvider.ItemListInfo jarg1_, long jarg2, ListProvider.Filter jarg2_);
  public final static native long ListProvider_ItemListInfo_availableRanges_get(long jarg1, ListProvider.ItemListInfo jarg1_);
  /**
   * Each Filter list field takes a vector address with its wrapper; there is one vector type per
   * field, so a VectorGameType cannot be passed where a VectorTournVariantType is expected.
   */
  public final static native void ListProvider_Filter_gameTypes_set(long jarg1, ListProvider.Filter jarg1_, long jarg2, VectorGameType jarg2_);
  public final static native void ListProvider_Filter_gameCategoryTypes_set(long jarg1, ListProvider.Filter jarg1_, long jarg2, VectorGameCategoryType jarg2_);
  public final static native long ListProvider_Filter_gameCategoryTypes_get(long jarg1, ListProvider.Filter jarg1_);
  public final static native void ListProvider_Filter_tournVariantTypes_set(long jarg1, ListProvider.Filter jarg1_, long jarg2, VectorTournVariantType jarg2_);
  public final static native long ListProvider_Filter_tournVariantTypes_get(long jarg1, ListProvider.Filter jarg1_);
  /**
   * negateTournVariantTypes is a second list of the same vector type as tournVariantTypes; the two
   * are separate fields with separate setters.
   */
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
  /**
   * startingWithin is an int with no unit in its declaration.
   */
  public final static native void ListProvider_Filter_startingWithin_set(long jarg1, ListProvider.Filter jarg1_, int jarg2);
  public final static native int ListProvider_Filter_startingWithin_get(long jarg1, ListProvider.Filter jarg1_);
  /**
   * minNumberOfPlayers and maxNumberOfPlayers are ints; nothing here checks that min ≤ max.
   */
  public final static native void ListProvider_Filter_minNumberOfPlayers_set(long jarg1, ListProvider.Filter jarg1_, int jarg2);
  public final static native int ListProvider_Filter_minNumberOfPlayers_get(long jarg1, ListProvider.Filter jarg1_);
  public final static native void ListProvider_Filter_maxNumberOfPlayers_set(long jarg1, ListProvider.Filter jarg1_, int jarg2);
  public final static native int ListProvider_Filter_maxNumberOfPlayers_get(long jarg1, ListProvider.Filter jarg1_);
  /**
   * ignoreEmptyFields is a single boolean on the Filter, stored and read like any other field.
   */
  public final static native void ListProvider_Filter_ignoreEmptyFields_set(long jarg1, ListProvider.Filter jarg1_, boolean jarg2);
  public final static native boolean ListProvider_Filter_ignoreEmptyFields_get(long jarg1, ListProvider.Filter jarg1_);
  /**
   * minBuyIn and maxBuyIn are long amounts, wider than the player-count ints beside them.
   */
  public final static native void ListProvider_Filter_minBuyIn_set(long jarg1, ListProvider.Filter jarg1_, long jarg2);
  public final static native long ListProvider_Filter_minBuyIn_get(long jarg1, ListProvider.Filter jarg1_);
  public final static native void ListProvider_Filter_maxBuyIn_set(long jarg1, ListProvider.Filter jarg1_, long jarg2);
  public final static native long ListProvider_Filter_maxBuyIn_get(long jarg1, ListProvider.Filter jarg1_);
  /**
   * Returns the Filter as text; each call builds a new String.
   */
  public final static native String ListProvider_Filter_toString(long jarg1, ListProvider.Filter jarg1_);
  /**
   * Parses jarg2 into the existing Filter at jarg1 and returns nothing, so a malformed string
   * gives no return value to check.
   */
  public final static native void ListProvider_Filter_fromString(long jarg1, ListProvider.Filter jarg1_, String jarg2);
  /**
   * requestItems has two overloads: __SWIG_0 takes one long, __SWIG_1 adds a Filter address and
   * its wrapper; both return a long.
   */
  public final static native long ListProvider_requestItems__SWIG_0(long jarg1, ListProvider jarg1_, long jarg2);
  public final static native long ListProvider_requestItems__SWIG_1(long jarg1, ListProvider jarg1_, long jarg2, long jarg3, ListProvider.Filter jarg3_);
  /**
   * openItem takes a long and returns a long; the outcome arrives through onItemOpened or
   * onItemOpenError.
   */
  public final static native long ListProvider_openItem(long jarg1, ListProvider jarg1_, long jarg2);
  /**
   * clearItems takes nothing but the provider and returns nothing.
   */
  public final static native void ListProvider_clearItems(long jarg1, ListProvider jarg1_);
  /**
   * getItemsCount and getTotalCount mirror the two counts of ItemListInfo but read them from the
   * provider directly.
   */
  public final static native long ListProvider_getItemsCount(long jarg1, ListProvider jarg1_);
  public final static native long ListProvider_getTotalCount(long jarg1, ListProvider jarg1_);
  /**
   * getTileItem and getGameItem each take a long and return an address; wrap each with the
   * matching type.
   */
  public final static native long ListProvider_getTileItem(long jarg1, ListProvider jarg1_, long jarg2);
  public final static native long ListProvider_getGameItem(long jarg1, ListProvider jarg1_, long jarg2);
  public final static native long ListProvider_getItemListInfo(long jarg1, ListProvider jarg1_);
  public final static native String ListProvider_getBuyInCurrency(long jarg1, ListProvider jarg1_);
  /**
   * getTableDesc returns a String for the long given; each call builds a new String.
   */
  public final static native String ListProvider_getTableDesc(long jarg1, ListProvider jarg1_, long jarg2);
  /**
   * Copies the Filter at jarg2 into the one at jarg1; both addresses travel with their wrappers,
   * so both objects stay reachable for the whole call.
   */
  public final static native void ListProvider_Filter_copyFrom(long jarg1, ListProvider.Filter jarg1_, long jarg2, ListProvider.Filter jarg2_);
  /**
   * Director hookup for ListProvider, with the same flag order as HomeGamesProvider.
   */
  public final static native void ListProvider_director_connect(ListProvider obj, long cObj, boolean swigOwnJava, boolean weakRef);
  public final static native void ListProvider_change_ownership(ListProvider obj, long cObj, boolean take_or_release);
  /**
   * Director hookup for Lobby.Listener; the listener receives lobby events from native code.
   */
  public final static native void Lobby_Listener_director_connect(Lobby.Listener obj, long cObj, boolean swigOwnJava, boolean weakRef);
  public final static native void Lobby_Listener_change_ownership(Lobby.Listener obj, long cObj, boolean take_or_release);
  /**
   * onCurrentGamesUpdated carries no data; it is a bare signal.
   */
  public final static native void Lobby_Listener_onCurrentGamesUpdated(long jarg1, Lobby.Listener jarg1_);
  public final static native void Lobby_Listener_onCurrentGamesUpdatedSwigExplicitListener(long jarg1, Lobby.Listener jarg1_);
  /**
   * onCurrentTablesOpened carries three longs, told apart only by position.
   */
  public final static native void Lobby_Listener_onCurrentTablesOpened(long jarg1, Lobby.Listener jarg1_, long jarg2, long jarg3, long jarg4);
  /**
   * onBrandedLobbiesUpdated carries a long and a VectorLobbyListInfo address with its wrapper.
   */
  public final static native void Lobby_Listener_onBrandedLobbiesUpdated(long jarg1, Lobby.Listener jarg1_, long jarg2, long jarg3, VectorLobbyListInfo jarg3_);
  public final static native void Lobby_Listener_onBrandedLobbiesUpdatedSwigExplicitListener(long jarg1, Lobby.Listener jarg1_, long jarg2, long jarg3, VectorLobbyListInfo jarg3_);
  /**
   * tileListType is a bare int; the three fields after it are Strings.
   */
  public final static native void Lobby_BrandedLobbyData_tileListType_set(long jarg1, Lobby.BrandedLobbyData jarg1_, int jarg2);
  public final static native int Lobby_BrandedLobbyData_tileListType_get(long jarg1, Lobby.BrandedLobbyData jarg1_);
  public final static native void Lobby_BrandedLobbyData_title_set(long jarg1, Lobby.BrandedLobbyData jarg1_, String jarg2);
  public final static native String Lobby_BrandedLobbyData_title_get(long jarg1, Lobby.BrandedLobbyData jarg1_);
  /**
   * imageResId and logoResId are Strings, not numeric resource ids.
   */
  public final static native void Lobby_BrandedLobbyData_imageResId_set(long jarg1, Lobby.BrandedLobbyData jarg1_, String jarg2);
  public final static native String Lobby_BrandedLobbyData_imageResId_get(long jarg1, Lobby.BrandedLobbyData jarg1_);
  public final static native void Lobby_BrandedLobbyData_logoResId_set(long jarg1, Lobby.BrandedLobbyData jarg1_, String jarg2);
  public final static native String Lobby_BrandedLobbyData_logoResId_get(long jarg1, Lobby.BrandedLobbyData jarg1_);


/*
 * Native bindings for the lobby listener callbacks, the lobby list, statistics,
 * ticket and wizard data accessors, and the numeric constant getters.
 */


  public final static native boolean Lobby_isMainLobbyAvailable();
  /**
   * isMainLobbyAvailable and isRingGamesLobbyAvailable are static checks; their change events are
   * onMainLobbyAvailability and onRingGamesLobbyAvailability, which carry no data.
   */
  public final static native boolean Lobby_isRingGamesLobbyAvailable();
  /**
   * getBrandedLobbyInfo has two overloads: __SWIG_0 takes an int, __SWIG_1 takes nothing; both
   * return a long.
   */
  public final static native long Lobby_getBrandedLobbyInfo__SWIG_0(int jarg1);
  public final static native long Lobby_getBrandedLobbyInfo__SWIG_1();
  /**
   * requestBrandedLobbies returns a long and takes nothing.
   */
  public final static native long Lobby_requestBrandedLobbies();
  /**
   * Takes an int and returns a long whose name states seconds; 90 would mean a minute and a half.
   */
  public final static native long Lobby_poolBlockPenaltyInSec(int jarg1);
  /**
   * openGame takes a String and returns a long; results come through the listener's open events.
   */
  public final static native long Lobby_openGame(String jarg1);
  /**
   * Returns a long; the caller wraps it to read ProgressivePlusInfo fields.
   */
  public final static native long Lobby_getProgressivePlusInfo();
  /**
   * openTable, openTournament and openSNGTournament take a BigInteger, SWIG's type for unsigned
   * 64-bit ids, and return a long.
   */
  public final static native long Lobby_openTable(BigInteger jarg1);
  public final static native long Lobby_openTournament(BigInteger jarg1);
  public final static native long Lobby_openSNGTournament(BigInteger jarg1);
  /**
   * requestTournamentTickets returns a long; the tickets arrive through onTournamentTickets as a
   * VectorTournamentTicketInfo.
   */
  public final static native long Lobby_requestTournamentTickets();
  /**
   * requestPlayersStats returns a long and takes nothing; the only other long tied to this request
   * in this class is playersRequestId in onPlayersStatsUpdated.
   */
  public final static native long Lobby_requestPlayersStats();
  /**
   * Base-implementation twin of onCurrentTablesOpened, placed apart from its counterpart; order in
   * the class does not affect binding.
   */
  public final static native void Lobby_Listener_onCurrentTablesOpenedSwigExplicitListener(long jarg1, Lobby.Listener jarg1_, long jarg2, long jarg3, long jarg4);
  /**
   * Here the Error address is jarg2 and its wrapper jarg3, unlike the BuyInProvider family, where
   * both are called jarg2; positions, not names, decide what native code receives.
   */
  public final static native void Lobby_Listener_onOpenTournamentErrorSwigExplicitListener(long jarg1, Lobby.Listener jarg1_, long jarg2, Error jarg3);
  public final static native void Lobby_Listener_onOpenTournamentError(long jarg1, Lobby.Listener jarg1_, long jarg2, Error jarg3);
  /**
   * onOpenTournament carries a long and a String.
   */
  public final static native void Lobby_Listener_onOpenTournamentSwigExplicitListener(long jarg1, Lobby.Listener jarg1_, long jarg2, String jarg3);
  public final static native void Lobby_Listener_onOpenTournament(long jarg1, Lobby.Listener jarg1_, long jarg2, String jarg3);
  /**
   * onOpenTable and onOpenTableBuyIn carry the same long and String shape, so only the callback
   * name tells them apart.
   */
  public final static native void Lobby_Listener_onOpenTableSwigExplicitListener(long jarg1, Lobby.Listener jarg1_, long jarg2, String jarg3);
  public final static native void Lobby_Listener_onOpenTable(long jarg1, Lobby.Listener jarg1_, long jarg2, String jarg3);
  public final static native void Lobby_Listener_onOpenTableBuyInSwigExplicitListener(long jarg1, Lobby.Listener jarg1_, long jarg2, String jarg3);
  public final static native void Lobby_Listener_onOpenTableBuyIn(long jarg1, Lobby.Listener jarg1_, long jarg2, String jarg3);
  /**
   * onOpenBrandedLobby carries a long and a BrandedLobbyData address with its wrapper.
   */
  public final static native void Lobby_Listener_onOpenBrandedLobbySwigExplicitListener(long jarg1, Lobby.Listener jarg1_, long jarg2, long jarg3, Lobby.BrandedLobbyData jarg3_);
  public final static native void Lobby_Listener_onOpenBrandedLobby(long jarg1, Lobby.Listener jarg1_, long jarg2, long jarg3, Lobby.BrandedLobbyData jarg3_);
  /**
   * onOpenApplicationURL carries only a String; there is no long id in this event.
   */
  public final static native void Lobby_Listener_onOpenApplicationURLSwigExplicitListener(long jarg1, Lobby.Listener jarg1_, String jarg2);
  public final static native void Lobby_Listener_onOpenApplicationURL(long jarg1, Lobby.Listener jarg1_, String jarg2);
  public final static native void Lobby_Listener_onWizardErrorSwigExplicitListener(long jarg1, Lobby.Listener jarg1_, long jarg2, Error jarg3);
  public final static native void Lobby_Listener_onWizardError(long jarg1, Lobby.Listener jarg1_, long jarg2, Error jarg3);
  /**
   * onWizardData carries a long and a VectorWizardItem address with its wrapper.
   */
  public final static native void Lobby_Listener_onWizardDataSwigExplicitListener(long jarg1, Lobby.Listener jarg1_, long jarg2, long jarg3, VectorWizardItem jarg3_);
  public final static native void Lobby_Listener_onWizardData(long jarg1, Lobby.Listener jarg1_, long jarg2, long jarg3, VectorWizardItem jarg3_);
  public final static native void Lobby_Listener_onTournamentTicketsErrorSwigExplicitListener(long jarg1, Lobby.Listener jarg1_, long jarg2, Error jarg3);
  public final static native void Lobby_Listener_onTournamentTicketsError(long jarg1, Lobby.Listener jarg1_, long jarg2, Error jarg3);
  /**
   * onTournamentTickets carries a long and the ticket vector; onTournamentTicketsError carries an
   * Error instead.
   */
  public final static native void Lobby_Listener_onTournamentTicketsSwigExplicitListener(long jarg1, Lobby.Listener jarg1_, long jarg2, long jarg3, VectorTournamentTicketInfo jarg3_);
  public final static native void Lobby_Listener_onTournamentTickets(long jarg1, Lobby.Listener jarg1_, long jarg2, long jarg3, VectorTournamentTicketInfo jarg3_);
  /**
   * onPlayersStatsUpdated carries a long and a PlayersStats address with its wrapper.
   */
  public final static native void Lobby_Listener_onPlayersStatsUpdatedSwigExplicitListener(long jarg1, Lobby.Listener jarg1_, long jarg2, long jarg3, Lobby.PlayersStats jarg3_);
  public final static native void Lobby_Listener_onPlayersStatsUpdated(long jarg1, Lobby.Listener jarg1_, long jarg2, long jarg3, Lobby.PlayersStats jarg3_);
  /**
   * onFailureTableConnection carries only an Error.
   */
  public final static native void Lobby_Listener_onFailureTableConnectionSwigExplicitListener(long jarg1, Lobby.Listener jarg1_, long jarg2, Error jarg3);
  public final static native void Lobby_Listener_onFailureTableConnection(long jarg1, Lobby.Listener jarg1_, long jarg2, Error jarg3);
  /**
   * The availability events carry no data; the current state is read with
   * isRingGamesLobbyAvailable and isMainLobbyAvailable.
   */
  public final static native void Lobby_Listener_onRingGamesLobbyAvailabilitySwigExplicitListener(long jarg1, Lobby.Listener jarg1_);
  public final static native void Lobby_Listener_onRingGamesLobbyAvailability(long jarg1, Lobby.Listener jarg1_);
  public final static native void Lobby_Listener_onMainLobbyAvailabilitySwigExplicitListener(long jarg1, Lobby.Listener jarg1_);
  public final static native void Lobby_Listener_onMainLobbyAvailability(long jarg1, Lobby.Listener jarg1_);
  /**
   * onProgressivePlusUpdated and onPoolBlockStateUpdated are bare signals like the availability
   * events.
   */
  public final static native void Lobby_Listener_onProgressivePlusUpdatedSwigExplicitListener(long jarg1, Lobby.Listener jarg1_);
  public final static native void Lobby_Listener_onProgressivePlusUpdated(long jarg1, Lobby.Listener jarg1_);
  public final static native void Lobby_Listener_onPoolBlockStateUpdatedSwigExplicitListener(long jarg1, Lobby.Listener jarg1_);
  public final static native void Lobby_Listener_onPoolBlockStateUpdated(long jarg1, Lobby.Listener jarg1_);
  /**
   * listId and displayName are Strings; gameCount is an int.
   */
  public final static native String Lobby_LobbyListInfo_listId_get(long jarg1, Lobby.LobbyListInfo jarg1_);
  public final static native void Lobby_LobbyListInfo_listId_set(long jarg1, Lobby.LobbyListInfo jarg1_, String jarg2);
  public final static native String Lobby_LobbyListInfo_displayName_get(long jarg1, Lobby.LobbyListInfo jarg1_);
  public final static native void Lobby_LobbyListInfo_displayName_set(long jarg1, Lobby.LobbyListInfo jarg1_, String jarg2);
  public final static native int Lobby_LobbyListInfo_gameCount_get(long jarg1, Lobby.LobbyListInfo jarg1_);
  public final static native void Lobby_LobbyListInfo_gameCount_set(long jarg1, Lobby.LobbyListInfo jarg1_, int jarg2);
  /**
   * numberOfPlayers is a VectorUInt16; its elements come back as ints, which hold 0 to 65,535
   * without going negative.
   */
  public final static native long Lobby_WizardRequestData_numberOfPlayers_get(long jarg1, Lobby.WizardRequestData jarg1_);
  public final static native void Lobby_WizardRequestData_numberOfPlayers_set(long jarg1, Lobby.WizardRequestData jarg1_, long jarg2, VectorUInt16 jarg2_);
  /**
   * wizardType, wizardFilterTypeToCount and pmFilter are bare ints.
   */
  public final static native int Lobby_WizardRequestData_wizardType_get(long jarg1, Lobby.WizardRequestData jarg1_);
  public final static native void Lobby_WizardRequestData_wizardType_set(long jarg1, Lobby.WizardRequestData jarg1_, int jarg2);
  public final static native int Lobby_WizardRequestData_wizardFilterTypeToCount_get(long jarg1, Lobby.WizardRequestData jarg1_);
  public final static native void Lobby_WizardRequestData_wizardFilterTypeToCount_set(long jarg1, Lobby.WizardRequestData jarg1_, int jarg2);
  /**
   * gameSpeeds, tableNumTypes and gameTypes are vectors of ints, each with its own vector type.
   */
  public final static native long Lobby_WizardRequestData_gameSpeeds_get(long jarg1, Lobby.WizardRequestData jarg1_);
  public final static native void Lobby_WizardRequestData_gameSpeeds_set(long jarg1, Lobby.WizardRequestData jarg1_, long jarg2, VectorTournSpeedTypes jarg2_);
  public final static native int Lobby_WizardRequestData_pmFilter_get(long jarg1, Lobby.WizardRequestData jarg1_);
  public final static native void Lobby_WizardRequestData_pmFilter_set(long jarg1, Lobby.WizardRequestData jarg1_, int jarg2);
  public final static native long Lobby_WizardRequestData_tableNumTypes_get(long jarg1, Lobby.WizardRequestData jarg1_);
  public final static native void Lobby_WizardRequestData_tableNumTypes_set(long jarg1, Lobby.WizardRequestData jarg1_, long jarg2, VectorWizardTableNumTypes jarg2_);
  public final static native long Lobby_WizardRequestData_gameTypes_get(long jarg1, Lobby.WizardRequestData jarg1_);
  public final static native void Lobby_WizardRequestData_gameTypes_set(long jarg1, Lobby.WizardRequestData jarg1_, long jarg2, VectorGameType jarg2_);
  /**
   * Takes a WizardRequestData address with its wrapper and returns a long; results arrive through
   * onWizardData or onWizardError.
   */
  public final static native long Lobby_requestWizardData(long jarg1, Lobby.WizardRequestData jarg1_);
  /**
   * getGameSpeed, getNumberOfPlayers, getGameType and getTableNumType each return an int from the
   * WizardItem.
   */
  public final static native int Lobby_WizardItem_getGameSpeed(long jarg1, Lobby.WizardItem jarg1_);
  public final static native int Lobby_WizardItem_getNumberOfPlayers(long jarg1, Lobby.WizardItem jarg1_);
  public final static native int Lobby_WizardItem_getGameType(long jarg1, Lobby.WizardItem jarg1_);
  public final static native int Lobby_WizardItem_getTableNumType(long jarg1, Lobby.WizardItem jarg1_);
  /**
   * wizardFilterTypeToCount appears on both WizardItem and WizardRequestData as an int field.
   */
  public final static native int Lobby_WizardItem_wizardFilterTypeToCount_get(long jarg1, Lobby.WizardItem jarg1_);
  public final static native void Lobby_WizardItem_wizardFilterTypeToCount_set(long jarg1, Lobby.WizardItem jarg1_, int jarg2);
  /**
   * rawData is a long field; the declaration does not say what it refers to.
   */
  public final static native long Lobby_WizardItem_rawData_get(long jarg1, Lobby.WizardItem jarg1_);
  public final static native void Lobby_WizardItem_rawData_set(long jarg1, Lobby.WizardItem jarg1_, long jarg2);
  /**
   * count is a long field of WizardItem.
   */
  public final static native long Lobby_WizardItem_count_get(long jarg1, Lobby.WizardItem jarg1_);
  public final static native void Lobby_WizardItem_count_set(long jarg1, Lobby.WizardItem jarg1_, long jarg2);
  /**
   * ticketId, pppNumber and tournNumber are longs, unlike the BigInteger ids used for tournaments
   * elsewhere.
   */
  public final static native long Lobby_TournamentTicketInfo_ticketId_get(long jarg1, Lobby.TournamentTicketInfo jarg1_);
  public final static native void Lobby_TournamentTicketInfo_ticketId_set(long jarg1, Lobby.TournamentTicketInfo jarg1_, long jarg2);
  public final static native long Lobby_TournamentTicketInfo_pppNumber_get(long jarg1, Lobby.TournamentTicketInfo jarg1_);
  public final static native void Lobby_TournamentTicketInfo_pppNumber_set(long jarg1, Lobby.TournamentTicketInfo jarg1_, long jarg2);
  public final static native long Lobby_TournamentTicketInfo_tournNumber_get(long jarg1, Lobby.TournamentTicketInfo jarg1_);
  public final static native void Lobby_TournamentTicketInfo_tournNumber_set(long jarg1, Lobby.TournamentTicketInfo jarg1_, long jarg2);
  /**
   * issued and expireAt are long times; comparing them is plain long comparison once both share a
   * unit.
   */
  public final static native long Lobby_TournamentTicketInfo_issued_get(long jarg1, Lobby.TournamentTicketInfo jarg1_);
  public final static native void Lobby_TournamentTicketInfo_issued_set(long jarg1, Lobby.TournamentTicketInfo jarg1_, long jarg2);
  public final static native long Lobby_TournamentTicketInfo_expireAt_get(long jarg1, Lobby.TournamentTicketInfo jarg1_);
  public final static native void Lobby_TournamentTicketInfo_expireAt_set(long jarg1, Lobby.TournamentTicketInfo jarg1_, long jarg2);
  /**
   * price is a long amount and currency a String beside it.
   */
  public final static native long Lobby_TournamentTicketInfo_price_get(long jarg1, Lobby.TournamentTicketInfo jarg1_);
  public final static native void Lobby_TournamentTicketInfo_price_set(long jarg1, Lobby.TournamentTicketInfo jarg1_, long jarg2);
  public final static native String Lobby_TournamentTicketInfo_currency_get(long jarg1, Lobby.TournamentTicketInfo jarg1_);
  public final static native void Lobby_TournamentTicketInfo_currency_set(long jarg1, Lobby.TournamentTicketInfo jarg1_, String jarg2);
  /**
   * multiTourn is a boolean field of the ticket info.
   */
  public final static native boolean Lobby_TournamentTicketInfo_multiTourn_get(long jarg1, Lobby.TournamentTicketInfo jarg1_);
  public final static native void Lobby_TournamentTicketInfo_multiTourn_set(long jarg1, Lobby.TournamentTicketInfo jarg1_, boolean jarg2);
  public final static native String Lobby_TournamentTicketInfo_ticketName_get(long jarg1, Lobby.TournamentTicketInfo jarg1_);
  public final static native void Lobby_TournamentTicketInfo_ticketName_set(long jarg1, Lobby.TournamentTicketInfo jarg1_, String jarg2);
  /**
   * Maps one int to another; nothing in Java checks that the input comes from any particular set
   * of constants.
   */
  public final static native int Lobby_translateGeoIpError(int jarg1);
  /**
   * requestOpenCurrentTables takes a long and returns a long; results come through
   * onCurrentTablesOpened.
   */
  public final static native long Lobby_requestOpenCurrentTables(long jarg1);
  /**
   * numUsers, numTables and numTourns are longs, wide enough for unsigned 32-bit counts.
   */
  public final static native long Lobby_PlayersStats_numUsers_get(long jarg1, Lobby.PlayersStats jarg1_);
  public final static native void Lobby_PlayersStats_numUsers_set(long jarg1, Lobby.PlayersStats jarg1_, long jarg2);
  public final static native long Lobby_PlayersStats_numTables_get(long jarg1, Lobby.PlayersStats jarg1_);
  public final static native void Lobby_PlayersStats_numTables_set(long jarg1, Lobby.PlayersStats jarg1_, long jarg2);
  public final static native long Lobby_PlayersStats_numTourns_get(long jarg1, Lobby.PlayersStats jarg1_);
  public final static native void Lobby_PlayersStats_numTourns_set(long jarg1, Lobby.PlayersStats jarg1_, long jarg2);
  /**
   * The constant getters from here on take no arguments and return one native int each; callers
   * cache or compare the result, never a literal.
   */
  public final static native int NGTournSort_StartTimeAsc_get();
  public final static native int NGTournSort_BuyInAsc_get();
  /**
   * Like every _Last_get here, returns an int like its siblings; using it as a loop bound assumes
   * the native values run without gaps.
   */
  public final static native int NGTournSort_Last_get();
  /**
   * NGTournSpeed getters return the int values for tournament speeds; the Java code cannot check
   * them against anything.
   */
  public final static native int NGTournSpeed_Regular_get();
  public final static native int NGTournSpeed_Turbo_get();
  public final static native int NGTournSpeed_Hyper_get();
  public final static native int NGTournSpeed_Slow_get();
  public final static native int NGTournSpeed_Last_get();
  /**
   * NGTournVariant getters; the tournVariantFlags fields are longs, so these ints must be widened
   * before combining with them.
   */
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
  /**
   * NGTournState getters return ints in the same way.
   */
  public final static native int NGTournState_Announced_get();
  public final static native int NGTournState_LateReg_get();
  public final static native int NGTournState_AllReg_get();
  public final static native int NGTournState_Running_get();
  public final static native int NGTournState_Completed_get();
  public final static native int NGTournState_Last_get();
  /**
   * NGFilter getters; wizardFilterTypeToCount fields hold ints of this kind.
   */
  public final static native int NGFilter_GameType_get();
  public final static native int NGFilter_Speed_get();
  public final static native int NGFilter_TableNum_get();
  public final static native int NGFilter_TableSize_get();
  public final static native int NGFilter_Last_get();
  /**
   * NGTournDisplay getters, with None and Last at either end.
   */
  public final static native int NGTournDisplay_None_get();
  public final static native int NGTournDisplay_Regular_get();
  public final static native int NGTournDisplay_Featured_get();
  public final static native int NGTournDisplay_Last_get();
  /**
   * NGTournType getters; NUM_NG_TOURN_TYPES_get follows them as a separate value.
   */
  public final static native int NGTournType_None_get();
  public final static native int NGTournType_MTT_get();
  public final static native int NGTournType_SNG_get();
  public final static native int NGTournType_Last_get();
  /**
   * NUM_ getters return native ints like the rest; nothing in Java ties this value to the number
   * of getters in its family.
   */
  public final static native int NUM_NG_TOURN_TYPES_get();
  /**
   * NGBuyIn getters, four plus Last.
   */
  public final static native int NGBuyIn_None_get();
  public final static native int NGBuyIn_FreeRoll_get();
  public final static native int NGBuyIn_Cash_get();
  public final static native int NGBuyIn_FPP_get();
  public final static native int NGBuyIn_Last_get();
  public final static native int NUM_NG_BUYIN_TYPES_get();
  public final static native int NUM_NG_SPEED_TYPES_get();
  public final static native int NUM_NG_VARIANT_TYPES_get();
  /**
   * NGCurrency getters return ints, while currency fields elsewhere are Strings.
   */
  public final static native int NGCurrency_None_get();
  public final static native int NGCurrency_CAD_get();
  public final static native int NGCurrency_EUR_get();
  public final static native int NGCurrency_GBP_get();
  public final static native int NGCurrency_INR_get();
  public final static native int NGCurrency_USD_get();
  public final static native int NGCurrency_Last_get();
  public final static native int NUM_NG_CURRENCY_TYPES_get();
  /**
   * NGTableVariant_Last_get comes before its siblings; class order does not affect binding.
   */
  public final static native int NGTableVariant_Last_get();
  /**
   * NGSAGFlag getters, two plus Last.
   */
  public final static native int NGSAGFlag_Regular_get();
  public final static native int NGSAGFlag_SAGFlash_get();
  public final static native int NGSAGFlag_Last_get();
  /**
   * NGTableSort getters, one plus Last.
   */
  public final static native int NGTableSort_StakesAsc_get();
  public final static native int NGTableSort_Last_get();
  public final static native int NGTableVariant_None_get();
  public final static native int NGTableVariant_Regular_get();
  public final static native int NGTableVariant_Stealth_get();
  /**
   * NGTableHasAnte getters; None, Yes and No are three separate ints, not a boolean.
   */
  public final static native int NGTableHasAnte_None_get();
  public final static native int NGTableHasAnte_Yes_get();
  public final static native int NGTableHasAnte_No_get();
  public final static native int NGTableHasAnte_Last_get();
  /**
   * NGTableHasCap getters follow the same None, Yes, No pattern as the ante getters.
   */
  public final static native int NGTableHasCap_None_get();
  public final static native int NGTableHasCap_Yes_get();
  public final static native int NGTableHasCap_No_get();
  public final static native int NGTableHasCap_Last_get();
  /**
   * NGTableNum getters, three plus Last.
   */
  public final static native int NGTableNum_Single_get();
  public final static native int NGTableNum_Multi_get();
  public final static native int NGTableNum_HeadToHead_get();
  public final static native int NGTableNum_Last_get();
  public final static native int NUM_NG_TABLE_NUM_TYPES_get();
  /**
   * NGMaxTableSize getters; the names count up, but the ints they return need not equal the seat
   * counts the names mention.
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
   * PKRART getters return ints; they have no _Last member.
   */
  public final static native int PKRART_InitialBuyin_get();
  public final static native int PKRART_XBigBetsOrBlinds_get();
  public final static native int PKRART_TableMinimum_get();
  public final static native int PKRART_TableMaximum_get();
  /**
   * PKRAS getters, eight values with no Last.
   */
  public final static native int PKRAS_Unknown_get();
  public final static native int PKRAS_ChipsProportional_get();
  public final static native int PKRAS_TournTickets_get();
  public final static native int PKRAS_Money_get();
  public final static native int PKRAS_AnotherTourn_get();
  public final static native int PKRAS_AnotherTournFpp_get();
  public final static native int PKRAS_MoneyAndAnotherTourn_get();
  public final static native int PKRAS_NextFlightTourn_get();
  /**
   * PKRARW getters, four values.
   */
  public final static native int PKRARW_Off_get();
  public final static native int PKRARW_OutOfChips_get();
  public final static native int PKRARW_FallUnderXBigBlinds_get();
  public final static native int PKRARW_FallUnderXInitialBuyInPercentage_get();
  /**
   * PKRBBP getters, four preflop and four postflop.
   */
  public final static native int PKRBBP_Preflop_First_get();
  public final static native int PKRBBP_Preflop_Second_get();
  public final static native int PKRBBP_Preflop_Third_get();
  public final static native int PKRBBP_Preflop_Fourth_get();
  public final static native int PKRBBP_Postflop_First_get();
  public final static native int PKRBBP_Postflop_Second_get();
  public final static native int PKRBBP_Postflop_Third_get();
  public final static native int PKRBBP_Postflop_Fourth_get();
  /**
   * PKRBBT getters, five values.
   */
  public final static native int PKRBBT_Min_get();
  public final static native int PKRBBT_Max_get();
  public final static native int PKRBBT_Pot_get();
  public final static native int PKRBBT_PercentageOfPot_get();
  public final static native int PKRBBT_NumberOfBigBlinds_get();
  /**
   * PKRAM getters, four values.
   */
  public final static native int PKRAM_Off_get();
  public final static native int PKRAM_Full_get();
  public final static native int PKRAM_FullKO_get();
  public final static native int PKRAM_Simple_get();
  /**
   * PKRARIT getters, three values.
   */
  public final static native int PKRARIT_Single_get();
  public final static native int PKRARIT_Double_get();
  public final static native int PKRARIT_Whenever_get();
  /**
   * PKRBIREC getters return ints; this family continues later in the class, and the order of
   * declaration says nothing about the values.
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
  /**
   * Last of the first PKRBIREC group; more PKRBIREC getters follow further down.
   */
  public final static native int PKRBIREC_RGBuyInLimit_get();


/**
 * <p>
 * JNI getters for the enum values of the native MP poker layer.
 * </p>
 * <p>
 * These methods are not meant to be called directly from user code.
 * </p>
 */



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
	 * PKRC_ suit getters; GameManager.Card suit fields hold ints of this kind.
	 */
	public final static native int PKRC_Diamonds_get();

	public final static native int PKRC_Clubs_get();

	/**
	 * PKRC_Unknown_get is one more int; its value need not be zero or negative.
	 */
	public final static native int PKRC_Unknown_get();

	// property getters for PKRR_ enum
	public final static native int PKRR_Unknown_get();

	public final static native int PKRR_A_get();

	public final static native int PKRR_K_get();

	public final static native int PKRR_Q_get();

	public final static native int PKRR_J_get();

	public final static native int PKRR_T_get();

	/**
	 * Digit-named getters like this one return the native int behind the name; the digit need not
	 * equal the value, so compare results, never the digit.
	 */
	public final static native int PKRR_9_get();

	public final static native int PKRR_8_get();

	public final static native int PKRR_7_get();

	public final static native int PKRR_6_get();

	public final static native int PKRR_5_get();

	public final static native int PKRR_4_get();

	public final static native int PKRR_3_get();

	/**
	 * Last rank getter in this group.
	 */
	public final static native int PKRR_2_get();

	// property getters for PKRG_ enum
	public final static native int PKRG_None_get();

	/**
	 * PKRG_ getters return ints; gameType fields hold ints of this kind.
	 */
	public final static native int PKRG_PLHoldem_get();

	public final static native int PKRG_PLOmaha_get();

	public final static native int PKRG_PLOmahaHL_get();

	/**
	 * PKRG_NotUsed_get still binds and returns an int like the others.
	 */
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

	/**
	 * Last of the PKRG_ getters.
	 */
	public final static native int PKRG_MixedHoldem_get();

	// property getters for PKRGQ_ enum
	public final static native int PKRGQ_High_get();

	/**
	 * PKRGQ getters, three values.
	 */
	public final static native int PKRGQ_Medium_get();

	public final static native int PKRGQ_Low_get();

	// property getters for PKRPS_ enum
	public final static native int PKRPS_Unknown_get();

	/**
	 * PKRPS getters; potStructure fields hold ints of this kind.
	 */
	public final static native int PKRPS_NoLimit_get();

	public final static native int PKRPS_Limit_get();

	public final static native int PKRPS_PotNoLimit_get();

	public final static native int PKRPS_PotLimit_get();

	public final static native int PKRPS_MultiGameMixed_get();

	// property getters for PKRH_ enum
	public final static native int PKRH_Unknown_get();

	/**
	 * PKRH getters; handType fields hold ints of this kind.
	 */
	public final static native int PKRH_Holdem_get();

	public final static native int PKRH_SixPlusHoldem_get();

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

	/**
	 * Last PKRH getter.
	 */
	public final static native int PKRH_HoldemNlOmaha_get();

	// property getters for PKRGC_ enum
	public final static native int PKRGC_Table_get();

	/**
	 * PKRGC getters, eight values.
	 */
	public final static native int PKRGC_Zoom_get();

	public final static native int PKRGC_Cash_get();

	public final static native int PKRGC_SNG_get();

	public final static native int PKRGC_SFN_get();

	public final static native int PKRGC_MTT_get();

	public final static native int PKRGC_SAG_get();

	public final static native int PKRGC_PPP_get();

	// property getters for PKRGCM_ enum
	public final static native int PKRGCM_All_get();

	/**
	 * PKRGCM getters, five values.
	 */
	public final static native int PKRGCM_Cash_get();

	public final static native int PKRGCM_SNG_get();

	public final static native int PKRGCM_MTT_get();

	public final static native int PKRGCM_Other_get();

	// property getters for PKRSG_ enum
	public final static native int PKRSG_None_get();

	/**
	 * PKRSG getters; PKRSideGameType.swigToEnum in the director bridge maps ints of this kind back
	 * to constants.
	 */
	public final static native int PKRSG_SuitRace_get();

	public final static native int PKRSG_CardMatch_get();

	public final static native int PKRSG_PokerSideBet_get();

	public final static native int PKRSG_PokerExternalContent_get();

	// property getters for PKRSGS_ enum
	public final static native int PKRSGS_Regular_get();

	/**
	 * PKRSGS getters, four values.
	 */
	public final static native int PKRSGS_Start_get();

	public final static native int PKRSGS_Loss_get();

	public final static native int PKRSGS_Highlighted_get();

	// property getters for PKRI_ enum
	public final static native int PKRI_Unknown_get();

	/**
	 * PKRI getters, eight values.
	 */
	public final static native int PKRI_LabelOne_get();

	public final static native int PKRI_LabelTwo_get();

	public final static native int PKRI_Text_get();

	public final static native int PKRI_TextBold_get();

	public final static native int PKRI_TextLarge_get();

	public final static native int PKRI_TextLargeBold_get();

	public final static native int PKRI_Image_get();

	// property getters for PKRM_ enum
	public final static native int PKRM_Unknown_get();

	/**
	 * PKRM getters; GameManager.Message type fields hold ints of this kind.
	 */
	public final static native int PKRM_Error_get();

	public final static native int PKRM_Info_get();

	public final static native int PKRM_Warning_get();

	public final static native int PKRM_GeoComply_get();

	public final static native int PKRM_TournKick_get();

	public final static native int PKRM_AMLSuspended_get();

	// property getters for PKRRIT_ enum
	public final static native int PKRRIT_Never_get();

	/**
	 * PKRRIT getters, four values.
	 */
	public final static native int PKRRIT_ByTableOff_get();

	public final static native int PKRRIT_ByTableOn_get();

	public final static native int PKRRIT_Always_get();

	// property getters for PKRPPPES_ enum
	public final static native int PKRPPPES_Inactive_get();

	/**
	 * PKRPPPES getters, three values.
	 */
	public final static native int PKRPPPES_Ready_get();

	public final static native int PKRPPPES_InUse_get();

	// property getters for PKRSVT_ enum
	public final static native int PKRSVT_ShowtimeHoldem_get();

	/**
	 * PKRSVT getters; more PKRSVT getters appear later with a different modifier order.
	 */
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

	/**
	 * PKRBRI getters, three values.
	 */
	public final static native int PKRBRI_Minute_get();

	public final static native int PKRBRI_Hand_get();

	// property getters for PKRBMI_ enum
	public final static native int PKRBMI_Unknown_get();

	/**
	 * PKRBMI getters; buyInMoneyInfo fields hold ints of this kind.
	 */
	public final static native int PKRBMI_EnoughMoney_get();

	public final static native int PKRBMI_EnoughMoneyInOtherCurrencies_get();

	public final static native int PKRBMI_NotEnoughMoney_get();

	// property getters for PKRPU_ enum
	public final static native int PKRPU_Unknown_get();

	/**
	 * PKRPU getters; prizeUnit fields hold ints of this kind.
	 */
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
	 * PKRPMF getters; pmFilter holds ints of this kind.
	 */
	public final static native int PKRPMF_PlayMoney_get();

	public final static native int PKRPMF_RealMoney_get();

	// property getters for PKRL_ enum
	public final static native int PKRL_Unknown_get();

	/**
	 * PKRL getters begin here and continue in several named groups.
	 */
	public final static native int PKRL_PPPEntries_get();

	/**
	 * CASH
	 */
	public final static native int PKRL_CashAll_get();

	/**
	 * Cash group of PKRL getters.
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

	/**
	 * SAG group of PKRL getters.
	 */
	public final static native int PKRL_SagFlashNLHE_get();

	public final static native int PKRL_SagOmaha_get();

	public final static native int PKRL_SagMax_get();

	// property getters for SNGs layouts
	public final static native int PKRL_SngSingleTableNLHE_get();

	/**
	 * SNG group of PKRL getters.
	 */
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

	/**
	 * MTT group of PKRL getters.
	 */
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

	/**
	 * PKRL_TournamentSatellites_get is a separate name from PKRL_MttSatellites_get and returns its
	 * own int.
	 */
	public final static native int PKRL_TournamentSatellites_get();

	// property getters for COOP layouts
	public final static native int PKRL_MttICOOP_get();

	/**
	 * COOP group of PKRL getters.
	 */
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

	/**
	 * Mixed group of PKRL getters.
	 */
	public final static native int PKRL_MixedGamesUnder1_get();

	public final static native int PKRL_MixedGamesUnder5_get();

	public final static native int PKRL_AllGamesForTickets_get();

	// recently played layouts
	public final static native int PKRL_RecentlyPlayed_All_get();

	/**
	 * Recently played group of PKRL getters.
	 */
	public final static native int PKRL_RecentlyPlayed_Cash_get();

	public final static native int PKRL_RecentlyPlayed_Tourn_get();

	public final static native int PKRL_RecentlyPlayed_Sng_get();

	// currently playing layouts
	public final static native int PKRL_CurrentlyPlaying_All_get();

	/**
	 * Currently playing group of PKRL getters.
	 */
	public final static native int PKRL_CurrentlyPlaying_Cash_get();

	public final static native int PKRL_CurrentlyPlaying_Mtt_get();

	public final static native int PKRL_CurrentlyPlaying_SnG_get();

	// shortcuts layouts
	public final static native int PKRL_Shortcuts_Home_get();

	/**
	 * Shortcuts group of PKRL getters.
	 */
	public final static native int PKRL_Shortcuts_Cash_get();

	public final static native int PKRL_Shortcuts_MTT_get();

	public final static native int PKRL_Shortcuts_SNG_get();

	// home games layouts
	public final static native int PKRL_HomeGames_All_get();

	/**
	 * Home games group of PKRL getters.
	 */
	public final static native int PKRL_HomeGames_Cash_get();

	public final static native int PKRL_HomeGames_Mtt_get();

	// property getters for PKRCS_ enum
	public final static native int PKRCS_Normal_get();

	/**
	 * PKRCS getters; Card state fields hold ints of this kind.
	 */
	public final static native int PKRCS_Selectable_get();

	public final static native int PKRCS_Discardable_get();

	public final static native int PKRCS_Folded_get();

	public final static native int PKRCS_FoldedButShown_get();

	public final static native int PKRCS_CashedOut_get();

	// property getters for PKRMA_ enum
	public final static native int PKRMA_Register_get();

	/**
	 * PKRMA getters; MessageAction actionId holds ints of this kind.
	 */
	public final static native int PKRMA_ReEntry_get();

	public final static native int PKRMA_Dismiss_get();

	public final static native int PKRMA_ForceClose_get();

	public final static native int PKRMA_OpenTournamentLobby_get();

	// property getters for PKRHWT_ enum
	public final static native int PKRHWT_Feed_get();

	/**
	 * PKRHWT getters, two values.
	 */
	public final static native int PKRHWT_Twitch_get();

	// property getters for PKRIPT_ enum
	public final static native int PKRIPT_RignGameMedianRM_get();

	/**
	 * PKRIPT getters, seven values; the spelling of each name is part of the native binding and
	 * must stay as is.
	 */
	public final static native int PKRIPT_RignGameMedianPM_get();

	public final static native int PKRIPT_TournamentMedianRM_get();

	public final static native int PKRIPT_TournamentMedianPM_get();

	public final static native int PKRIPT_SitAndGoMedianRM_get();

	public final static native int PKRIPT_SitAndGoMedianPM_get();

	public final static native int PKRIPT_Unknown_get();

	// property getters for PKRIT_ enum
	public final static native int PKRIT_Unknown_get();

	/**
	 * PKRIT getters, seven values.
	 */
	public final static native int PKRIT_RingGame_get();

	public final static native int PKRIT_Tournament_get();

	public final static native int PKRIT_SitAndGo_get();

	public final static native int PKRIT_SpinAndGo_get();

	public final static native int PKRIT_Table_get();

	public final static native int PKRIT_ProgressivePlus_get();

	// property getters for PKRBPT_ enum
	public final static native int PKRBPT_Unknown_get();

	/**
	 * PKRBPT getters, twenty-four values.
	 */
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
	 * PKRBT getters, four values.
	 */
	public final static native int PKRBT_EveryEvenHour_get();

	public final static native int PKRBT_EveryOddHour_get();

	public final static native int PKRBT_EveryHour_get();

	// property getters for PKRBLIR_ enum
	public final static native int PKRBLIR_Unknown_get();

	/**
	 * PKRBLIR getters, five values.
	 */
	public final static native int PKRBLIR_None_get();

	public final static native int PKRBLIR_Bubble_get();

	public final static native int PKRBLIR_NumPlayers_get();

	public final static native int PKRBLIR_PercentPlayers_get();

	// property getters for PKRBIREC_ enum
	public final static native int PKRBIREC_WeeklyLoginTimeLimitIsClose_get();

	/**
	 * Second PKRBIREC group; these add to the earlier group rather than replacing it.
	 */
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

	/**
	 * PKRMBT getters, six values.
	 */
	public final static native int PKRMBT_Phased_get();

	public final static native int PKRMBT_InTheMoney_get();

	public final static native int PKRMBT_RemainingPlayersPct_get();

	public final static native int PKRMBT_RemainingPlayersNumber_get();

	public final static native int PKRMBT_LateRegClosed_get();

	// property getters for PKRMTP_ enum
	public final static native int PKRMTP_None_get();

	/**
	 * PKRMTP getters, five values.
	 */
	public final static native int PKRMTP_Time_get();

	public final static native int PKRMTP_Lvls_get();

	public final static native int PKRMTP_Plrs_get();

	public final static native int PKRMTP_Money_get();


// Native accessors for enumeration constants and for the fields of the
// progressive-plus info and buy-in tier structures.



	static final public native int PKRSVT_Swap_get();
	/**
	 * Modifier order here is static final public instead of public final static, but Java treats
	 * the two identically; binding depends only on name and signature.
	 */
	static final public native int PKRSVT_Tempest_get();
	static final public native int PKRSVT_Throwables_get();
	static final public native int PKRSVT_TimeOnTable_get();
	static final public native int PKRSVT_VideoChat_get();

	/**
	 * PKRS getters, five values.
	 */
	static final public native int PKRS_CashGames_get();
	static final public native int PKRS_Home_get();
	static final public native int PKRS_SitAndGo_get();
	static final public native int PKRS_Tournaments_get();
	static final public native int PKRS_Unknown_get();

	/**
	 * PKRTBT getters, fourteen values, in alphabetical rather than numeric order.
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
	 * Names whose part after the prefix starts with a digit are legal only because the prefix
	 * comes first, since a Java identifier cannot begin with a digit.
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
	/**
	 * PKRTGT_None_get sits in alphabetical order here, not first; its int value is unrelated to
	 * its position.
	 */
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
	 * PKRTP getters, four values.
	 */
	static final public native int PKRTP_None_get();
	static final public native int PKRTP_PayoutClassic_get();
	static final public native int PKRTP_PayoutProportional_get();
	static final public native int PKRTP_PayoutRefund_get();

	/**
	 * PKRTS getters; tournStatus fields hold ints of this kind.
	 */
	static final public native int PKRTS_Cancelled_get();
	static final public native int PKRTS_Closed_get();
	static final public native int PKRTS_Published_get();
	static final public native int PKRTS_RegistrationPaused_get();
	static final public native int PKRTS_SeatsAvail_get();
	static final public native int PKRTS_Started_get();
	static final public native int PKRTS_Unknown_get();

	/**
	 * PKRTT getters; timedTournType holds ints of this kind.
	 */
	static final public native int PKRTT_None_get();
	static final public native int PKRTT_StopBasedOnLevel_get();
	static final public native int PKRTT_StopBasedOnMinutes_get();

	/**
	 * PKRTV getters, twenty values.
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
	 * PKRT getters; TileItem type holds ints of this kind.
	 */
	static final public native int PKRT_Game_get();
	static final public native int PKRT_Shortcut_get();
	static final public native int PKRT_Unknown_get();

	/**
	 * PKRWIZ getters; wizardType holds ints of this kind.
	 */
	static final public native int PKRWIZ_Sng_get();
	static final public native int PKRWIZ_Table_get();
	static final public native int PKRWIZ_Tournament_get();
	static final public native int PKRWIZ_Unknown_get();

	/**
	 * PKReHrMemberRole getters; roleForUser holds ints of this kind.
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
	 * ProgressivePlusInfo setters take a String for currency, displayName and gameName.
	 */
	static final public native void ProgressivePlusInfo_currency_set(long jarg1, ProgressivePlusInfo jarg1_, String jarg2);

	static final public native String ProgressivePlusInfo_displayName_get(long jarg1, ProgressivePlusInfo jarg1_);

	static final public native void ProgressivePlusInfo_displayName_set(long jarg1, ProgressivePlusInfo jarg1_, String jarg2);

	static final public native String ProgressivePlusInfo_gameName_get(long jarg1, ProgressivePlusInfo jarg1_);

	static final public native void ProgressivePlusInfo_gameName_set(long jarg1, ProgressivePlusInfo jarg1_, String jarg2);

	/**
	 * gameType, handType and potStructure are bare ints on ProgressivePlusInfo.
	 */
	static final public native int ProgressivePlusInfo_gameType_get(long jarg1, ProgressivePlusInfo jarg1_);

	static final public native void ProgressivePlusInfo_gameType_set(long jarg1, ProgressivePlusInfo jarg1_, int jarg2);

	static final public native int ProgressivePlusInfo_handType_get(long jarg1, ProgressivePlusInfo jarg1_);

	static final public native void ProgressivePlusInfo_handType_set(long jarg1, ProgressivePlusInfo jarg1_, int jarg2);

	static final public native boolean ProgressivePlusInfo_isHiLo_get(long jarg1, ProgressivePlusInfo jarg1_);

	static final public native void ProgressivePlusInfo_isHiLo_set(long jarg1, ProgressivePlusInfo jarg1_, boolean jarg2);

	/**
	 * isPaused and regOpen are separate booleans with separate setters.
	 */
	static final public native boolean ProgressivePlusInfo_isPaused_get(long jarg1, ProgressivePlusInfo jarg1_);

	static final public native void ProgressivePlusInfo_isPaused_set(long jarg1, ProgressivePlusInfo jarg1_, boolean jarg2);

	static final public native boolean ProgressivePlusInfo_isPlayMoney_get(long jarg1, ProgressivePlusInfo jarg1_);

	static final public native void ProgressivePlusInfo_isPlayMoney_set(long jarg1, ProgressivePlusInfo jarg1_, boolean jarg2);

	/**
	 * maxEntriesPerPlayer is an int; nothing here stops a negative value being written.
	 */
	static final public native int ProgressivePlusInfo_maxEntriesPerPlayer_get(long jarg1, ProgressivePlusInfo jarg1_);

	static final public native void ProgressivePlusInfo_maxEntriesPerPlayer_set(long jarg1, ProgressivePlusInfo jarg1_, int jarg2);

	static final public native int ProgressivePlusInfo_potStructure_get(long jarg1, ProgressivePlusInfo jarg1_);

	static final public native void ProgressivePlusInfo_potStructure_set(long jarg1, ProgressivePlusInfo jarg1_, int jarg2);

	/**
	 * pppId and seqId are longs, not BigIntegers like the ids in the Featured records.
	 */
	static final public native long ProgressivePlusInfo_pppId_get(long jarg1, ProgressivePlusInfo jarg1_);

	static final public native void ProgressivePlusInfo_pppId_set(long jarg1, ProgressivePlusInfo jarg1_, long jarg2);

	static final public native boolean ProgressivePlusInfo_regOpen_get(long jarg1, ProgressivePlusInfo jarg1_);

	static final public native void ProgressivePlusInfo_regOpen_set(long jarg1, ProgressivePlusInfo jarg1_, boolean jarg2);

	static final public native long ProgressivePlusInfo_seqId_get(long jarg1, ProgressivePlusInfo jarg1_);

	static final public native void ProgressivePlusInfo_seqId_set(long jarg1, ProgressivePlusInfo jarg1_, long jarg2);

	/**
	 * winnerCashoutThreshold is a long amount.
	 */
	static final public native long ProgressivePlusInfo_winnerCashoutThreshold_get(long jarg1, ProgressivePlusInfo jarg1_);

	static final public native void ProgressivePlusInfo_winnerCashoutThreshold_set(long jarg1, ProgressivePlusInfo jarg1_, long jarg2);

    /**
     * BuyInTierInfo holds a long id, a long buy-in, a default flag and a long rake.
     */
    static final public native long ProgressivePlusProvider_BuyInTierInfo_buyInTierId_get(long jarg1, ProgressivePlusProvider.BuyInTierInfo jarg1_);

    static final public native void ProgressivePlusProvider_BuyInTierInfo_buyInTierId_set(long jarg1, ProgressivePlusProvider.BuyInTierInfo jarg1_, long jarg2);

    static final public native long ProgressivePlusProvider_BuyInTierInfo_buyIn_get(long jarg1, ProgressivePlusProvider.BuyInTierInfo jarg1_);

    static final public native void ProgressivePlusProvider_BuyInTierInfo_buyIn_set(long jarg1, ProgressivePlusProvider.BuyInTierInfo jarg1_, long jarg2);

    /**
     * isDefault is stored per tier; nothing here stops more than one tier having it set.
     */
    static final public native boolean ProgressivePlusProvider_BuyInTierInfo_isDefault_get(long jarg1, ProgressivePlusProvider.BuyInTierInfo jarg1_);

    static final public native void ProgressivePlusProvider_BuyInTierInfo_isDefault_set(long jarg1, ProgressivePlusProvider.BuyInTierInfo jarg1_, boolean jarg2);

    /**
     * rake is a long amount stored next to buyIn.
     */
    static final public native long ProgressivePlusProvider_BuyInTierInfo_rake_get(long jarg1, ProgressivePlusProvider.BuyInTierInfo jarg1_);

    static final public native void ProgressivePlusProvider_BuyInTierInfo_rake_set(long jarg1, ProgressivePlusProvider.BuyInTierInfo jarg1_, long jarg2);


/*
 * Native JNI bindings for the progressive plus provider and the settings, and the static
 * director callbacks that forward buy-in and game manager events to their Java listeners.
 */


  public final static native boolean ProgressivePlusProvider_BuyInTierInfo_userHasTicket_get(long jarg1, ProgressivePlusProvider.BuyInTierInfo jarg1_);
  /**
   * userHasTicket is a boolean field of each tier.
   */
  public final static native void ProgressivePlusProvider_BuyInTierInfo_userHasTicket_set(long jarg1, ProgressivePlusProvider.BuyInTierInfo jarg1_, boolean jarg2);
  /**
   * Amounts in the featured records come back as BigInteger; add or compare them with BigInteger
   * methods, not with + or <.
   */
  public final static native BigInteger ProgressivePlusProvider_FeaturedFinisher_cashoutAmount_get(long jarg1, ProgressivePlusProvider.FeaturedFinisher jarg1_);
  public final static native void ProgressivePlusProvider_FeaturedFinisher_cashoutAmount_set(long jarg1, ProgressivePlusProvider.FeaturedFinisher jarg1_, BigInteger jarg2);
  public final static native BigInteger ProgressivePlusProvider_FeaturedFinisher_totalKOAmount_get(long jarg1, ProgressivePlusProvider.FeaturedFinisher jarg1_);
  public final static native void ProgressivePlusProvider_FeaturedFinisher_totalKOAmount_set(long jarg1, ProgressivePlusProvider.FeaturedFinisher jarg1_, BigInteger jarg2);
  /**
   * userId is a String here, while the entry and tournament ids in these records are BigIntegers.
   */
  public final static native String ProgressivePlusProvider_FeaturedFinisher_userId_get(long jarg1, ProgressivePlusProvider.FeaturedFinisher jarg1_);
  public final static native void ProgressivePlusProvider_FeaturedFinisher_userId_set(long jarg1, ProgressivePlusProvider.FeaturedFinisher jarg1_, String jarg2);
  public final static native BigInteger ProgressivePlusProvider_FeaturedKO_knockedOutPlayerValue_get(long jarg1, ProgressivePlusProvider.FeaturedKO jarg1_);
  public final static native void ProgressivePlusProvider_FeaturedKO_knockedOutPlayerValue_set(long jarg1, ProgressivePlusProvider.FeaturedKO jarg1_, BigInteger jarg2);
  /**
   * A time carried as BigInteger; convert with longValueExact, which throws ArithmeticException
   * when the value does not fit, because longValue silently keeps only the low 64 bits.
   */
  public final static native BigInteger ProgressivePlusProvider_FeaturedKO_koTime_t_get(long jarg1, ProgressivePlusProvider.FeaturedKO jarg1_);
  public final static native void ProgressivePlusProvider_FeaturedKO_koTime_t_set(long jarg1, ProgressivePlusProvider.FeaturedKO jarg1_, BigInteger jarg2);
  public final static native String ProgressivePlusProvider_FeaturedKO_userId_get(long jarg1, ProgressivePlusProvider.FeaturedKO jarg1_);
  public final static native void ProgressivePlusProvider_FeaturedKO_userId_set(long jarg1, ProgressivePlusProvider.FeaturedKO jarg1_, String jarg2);
  public final static native BigInteger ProgressivePlusProvider_FeaturedKO_winAmount_get(long jarg1, ProgressivePlusProvider.FeaturedKO jarg1_);
  public final static native void ProgressivePlusProvider_FeaturedKO_winAmount_set(long jarg1, ProgressivePlusProvider.FeaturedKO jarg1_, BigInteger jarg2);
  /**
   * featuredFinishers is a vector address inside Featured; wrap it as a
   * VectorProgressivePlusFeaturedFinisher.
   */
  public final static native long ProgressivePlusProvider_Featured_featuredFinishers_get(long jarg1, ProgressivePlusProvider.Featured jarg1_);
  public final static native void ProgressivePlusProvider_Featured_featuredFinishers_set(long jarg1, ProgressivePlusProvider.Featured jarg1_, long jarg2, VectorProgressivePlusFeaturedFinisher jarg2_);
  public final static native long ProgressivePlusProvider_Featured_featuredKOs_get(long jarg1, ProgressivePlusProvider.Featured jarg1_);
  public final static native void ProgressivePlusProvider_Featured_featuredKOs_set(long jarg1, ProgressivePlusProvider.Featured jarg1_, long jarg2, VectorProgressivePlusFeaturedKO jarg2_);
  /**
   * koHallOfFame uses the same vector type as featuredKOs, so the same element calls read both.
   */
  public final static native long ProgressivePlusProvider_Featured_koHallOfFame_get(long jarg1, ProgressivePlusProvider.Featured jarg1_);
  public final static native void ProgressivePlusProvider_Featured_koHallOfFame_set(long jarg1, ProgressivePlusProvider.Featured jarg1_, long jarg2, VectorProgressivePlusFeaturedKO jarg2_);
  /**
   * amountEarned and amountOnHead are long amounts on each entry.
   */
  public final static native long ProgressivePlusProvider_ProgressivePlusEntry_amountEarned_get(long jarg1, ProgressivePlusProvider.ProgressivePlusEntry jarg1_);
  public final static native void ProgressivePlusProvider_ProgressivePlusEntry_amountEarned_set(long jarg1, ProgressivePlusProvider.ProgressivePlusEntry jarg1_, long jarg2);
  public final static native long ProgressivePlusProvider_ProgressivePlusEntry_amountOnHead_get(long jarg1, ProgressivePlusProvider.ProgressivePlusEntry jarg1_);
  public final static native void ProgressivePlusProvider_ProgressivePlusEntry_amountOnHead_set(long jarg1, ProgressivePlusProvider.ProgressivePlusEntry jarg1_, long jarg2);
  public final static native long ProgressivePlusProvider_ProgressivePlusEntry_buyInTierId_get(long jarg1, ProgressivePlusProvider.ProgressivePlusEntry jarg1_);
  public final static native void ProgressivePlusProvider_ProgressivePlusEntry_buyInTierId_set(long jarg1, ProgressivePlusProvider.ProgressivePlusEntry jarg1_, long jarg2);
  /**
   * canUnregister is a per-entry boolean.
   */
  public final static native boolean ProgressivePlusProvider_ProgressivePlusEntry_canUnregister_get(long jarg1, ProgressivePlusProvider.ProgressivePlusEntry jarg1_);
  public final static native void ProgressivePlusProvider_ProgressivePlusEntry_canUnregister_set(long jarg1, ProgressivePlusProvider.ProgressivePlusEntry jarg1_, boolean jarg2);
  /**
   * pppEntryId and tournId are BigIntegers, SWIG's type for unsigned 64-bit ids.
   */
  public final static native BigInteger ProgressivePlusProvider_ProgressivePlusEntry_pppEntryId_get(long jarg1, ProgressivePlusProvider.ProgressivePlusEntry jarg1_);
  public final static native void ProgressivePlusProvider_ProgressivePlusEntry_pppEntryId_set(long jarg1, ProgressivePlusProvider.ProgressivePlusEntry jarg1_, BigInteger jarg2);
  /**
   * status is a bare int; the PKRPPPES getters return ints of the same kind.
   */
  public final static native int ProgressivePlusProvider_ProgressivePlusEntry_status_get(long jarg1, ProgressivePlusProvider.ProgressivePlusEntry jarg1_);
  public final static native void ProgressivePlusProvider_ProgressivePlusEntry_status_set(long jarg1, ProgressivePlusProvider.ProgressivePlusEntry jarg1_, int jarg2);
  public final static native BigInteger ProgressivePlusProvider_ProgressivePlusEntry_tournId_get(long jarg1, ProgressivePlusProvider.ProgressivePlusEntry jarg1_);
  public final static native void ProgressivePlusProvider_ProgressivePlusEntry_tournId_set(long jarg1, ProgressivePlusProvider.ProgressivePlusEntry jarg1_, BigInteger jarg2);
  /**
   * Ownership switch for ProgressivePlusProvider, with the same take_or_release meaning as
   * elsewhere.
   */
  public final static native void ProgressivePlusProvider_change_ownership(ProgressivePlusProvider obj, long cPtr, boolean take_or_release);
  /**
   * Here the provider address is named jarg2, but it still comes first; position, not name, is
   * what native code uses. The entry id travels as a BigInteger.
   */
  public final static native long ProgressivePlusProvider_continuePlay(long jarg2, ProgressivePlusProvider jarg2_, BigInteger jarg3);
  /**
   * Director hookup for ProgressivePlusProvider.
   */
  public final static native void ProgressivePlusProvider_director_connect(ProgressivePlusProvider obj, long cptr, boolean mem_own, boolean weak_global);
  /**
   * getBuyInTierInfo, getEntries, getFeatured, getInfo and getPersonalBests each return an address
   * to wrap with the matching type.
   */
  public final static native long ProgressivePlusProvider_getBuyInTierInfo(long jarg1, ProgressivePlusProvider jarg1_);
  /**
   * getDescription returns a String; each call builds a new one.
   */
  public final static native String ProgressivePlusProvider_getDescription(long jarg1, ProgressivePlusProvider jarg1_);
  public final static native long ProgressivePlusProvider_getEntries(long jarg1, ProgressivePlusProvider jarg1_);
  public final static native long ProgressivePlusProvider_getFeatured(long jarg1, ProgressivePlusProvider jarg1_);
  public final static native long ProgressivePlusProvider_getInfo(long jarg1, ProgressivePlusProvider jarg1_);
  public final static native long ProgressivePlusProvider_getPersonalBests(long jarg1, ProgressivePlusProvider jarg1_);
  /**
   * getTableDesc takes a BigInteger, unlike ListProvider's version, which takes a long.
   */
  public final static native String ProgressivePlusProvider_getTableDesc(long jarg1, ProgressivePlusProvider jarg1_, BigInteger jarg2);
  /**
   * onContinuePlay carries a long; its error twin carries an Error.
   */
  public final static native void ProgressivePlusProvider_onContinuePlay(long jarg1, ProgressivePlusProvider jarg1_, long jarg2);
  public final static native void ProgressivePlusProvider_onContinuePlayError(long jarg1, ProgressivePlusProvider jarg1_, long jarg2, Error jarg3);
  /**
   * Base-implementation twin of onContinuePlayError.
   */
  public final static native void ProgressivePlusProvider_onContinuePlayErrorSwigExplicitProgressivePlusProvider(long jarg1, ProgressivePlusProvider jarg1_, long jarg2, Error jarg3);
  public final static native void ProgressivePlusProvider_onContinuePlaySwigExplicitProgressivePlusProvider(long jarg1, ProgressivePlusProvider jarg1_, long jarg2);
  /**
   * onEntriesError pairs with onEntriesUpdated, which carries a long.
   */
  public final static native void ProgressivePlusProvider_onEntriesError(long jarg1, ProgressivePlusProvider jarg1_, long jarg2, Error jarg3);
  public final static native void ProgressivePlusProvider_onEntriesErrorSwigExplicitProgressivePlusProvider(long jarg1, ProgressivePlusProvider jarg1_, long jarg2, Error jarg3);
  public final static native void ProgressivePlusProvider_onEntriesUpdated(long jarg1, ProgressivePlusProvider jarg1_, long jarg2);
  public final static native void ProgressivePlusProvider_onEntriesUpdatedSwigExplicitProgressivePlusProvider(long jarg1, ProgressivePlusProvider jarg1_, long jarg2);
  /**
   * onFeaturedUpdated and onInfoUpdated carry no data; readers call getFeatured or getInfo
   * afterwards.
   */
  public final static native void ProgressivePlusProvider_onFeaturedUpdated(long jarg1, ProgressivePlusProvider jarg1_);
  public final static native void ProgressivePlusProvider_onFeaturedUpdatedSwigExplicitProgressivePlusProvider(long jarg1, ProgressivePlusProvider jarg1_);
  public final static native void ProgressivePlusProvider_onInfoUpdated(long jarg1, ProgressivePlusProvider jarg1_);
  public final static native void ProgressivePlusProvider_onInfoUpdatedSwigExplicitProgressivePlusProvider(long jarg1, ProgressivePlusProvider jarg1_);
  /**
   * onPausePlay carries a long, like onContinuePlay.
   */
  public final static native void ProgressivePlusProvider_onPausePlay(long jarg1, ProgressivePlusProvider jarg1_, long jarg2);
  public final static native void ProgressivePlusProvider_onPausePlayError(long jarg1, ProgressivePlusProvider jarg1_, long jarg2, Error jarg3);
  public final static native void ProgressivePlusProvider_onPausePlayErrorSwigExplicitProgressivePlusProvider(long jarg1, ProgressivePlusProvider jarg1_, long jarg2, Error jarg3);
  public final static native void ProgressivePlusProvider_onPausePlaySwigExplicitProgressivePlusProvider(long jarg1, ProgressivePlusProvider jarg1_, long jarg2);
  /**
   * onUnregisterError pairs with onUnregistered.
   */
  public final static native void ProgressivePlusProvider_onUnregisterError(long jarg1, ProgressivePlusProvider jarg1_, long jarg2, Error jarg3);
  public final static native void ProgressivePlusProvider_onUnregisterErrorSwigExplicitProgressivePlusProvider(long jarg1, ProgressivePlusProvider jarg1_, long jarg2, Error jarg3);
  public final static native void ProgressivePlusProvider_onUnregistered(long jarg1, ProgressivePlusProvider jarg1_, long jarg2);
  public final static native void ProgressivePlusProvider_onUnregisteredSwigExplicitProgressivePlusProvider(long jarg1, ProgressivePlusProvider jarg1_, long jarg2);
  /**
   * pausePlay, continuePlay and unregister each take a BigInteger and return a long.
   */
  public final static native long ProgressivePlusProvider_pausePlay(long jarg2, ProgressivePlusProvider jarg2_, BigInteger jarg3);
  /**
   * requestEntries returns a long; the entries arrive through onEntriesUpdated.
   */
  public final static native long ProgressivePlusProvider_requestEntries(long jarg1, ProgressivePlusProvider jarg1_);
  /**
   * startBuyin takes a long rather than a BigInteger, unlike the other actions of this provider.
   */
  public final static native long ProgressivePlusProvider_startBuyin(long jarg2, ProgressivePlusProvider jarg2_, long jarg3);
  public final static native long ProgressivePlusProvider_unregister(long jarg2, ProgressivePlusProvider jarg2_, BigInteger jarg3);
  /**
   * RestrictedTo getters follow the same pattern as the other constant getters, four values.
   */
  public final static native int RestrictedTo_Female_get();
  public final static native int RestrictedTo_Last_get();
  public final static native int RestrictedTo_Male_get();
  public final static native int RestrictedTo_None_get();
  /**
   * Each AutoRebuyCashGames rule is a pair of an int mode and a long value, with separate pairs
   * for FL and NL and for To and When.
   */
  public final static native long Settings_AutoRebuyCashGames_autoRebuyFLToValue_get(long jarg1, Settings.AutoRebuyCashGames jarg1_);
  public final static native void Settings_AutoRebuyCashGames_autoRebuyFLToValue_set(long jarg1, Settings.AutoRebuyCashGames jarg1_, long jarg2);
  /**
   * autoRebuyFLTo is an int mode; its amount lives in autoRebuyFLToValue.
   */
  public final static native int Settings_AutoRebuyCashGames_autoRebuyFLTo_get(long jarg1, Settings.AutoRebuyCashGames jarg1_);
  public final static native void Settings_AutoRebuyCashGames_autoRebuyFLTo_set(long jarg1, Settings.AutoRebuyCashGames jarg1_, int jarg2);
  /**
   * autoRebuyFLWhenValue is the long value for the When rule.
   */
  public final static native long Settings_AutoRebuyCashGames_autoRebuyFLWhenValue_get(long jarg1, Settings.AutoRebuyCashGames jarg1_);
  public final static native void Settings_AutoRebuyCashGames_autoRebuyFLWhenValue_set(long jarg1, Settings.AutoRebuyCashGames jarg1_, long jarg2);
  public final static native int Settings_AutoRebuyCashGames_autoRebuyFLWhen_get(long jarg1, Settings.AutoRebuyCashGames jarg1_);
  public final static native void Settings_AutoRebuyCashGames_autoRebuyFLWhen_set(long jarg1, Settings.AutoRebuyCashGames jarg1_, int jarg2);
  /**
   * NL fields mirror the FL ones exactly, so a handler for one set can serve the other.
   */
  public final static native long Settings_AutoRebuyCashGames_autoRebuyNLToValue_get(long jarg1, Settings.AutoRebuyCashGames jarg1_);
  public final static native void Settings_AutoRebuyCashGames_autoRebuyNLToValue_set(long jarg1, Settings.AutoRebuyCashGames jarg1_, long jarg2);
  public final static native int Settings_AutoRebuyCashGames_autoRebuyNLTo_get(long jarg1, Settings.AutoRebuyCashGames jarg1_);
  public final static native void Settings_AutoRebuyCashGames_autoRebuyNLTo_set(long jarg1, Settings.AutoRebuyCashGames jarg1_, int jarg2);
  public final static native long Settings_AutoRebuyCashGames_autoRebuyNLWhenValue_get(long jarg1, Settings.AutoRebuyCashGames jarg1_);
  public final static native void Settings_AutoRebuyCashGames_autoRebuyNLWhenValue_set(long jarg1, Settings.AutoRebuyCashGames jarg1_, long jarg2);
  public final static native int Settings_AutoRebuyCashGames_autoRebuyNLWhen_get(long jarg1, Settings.AutoRebuyCashGames jarg1_);
  public final static native void Settings_AutoRebuyCashGames_autoRebuyNLWhen_set(long jarg1, Settings.AutoRebuyCashGames jarg1_, int jarg2);
  /**
   * BettingButton type is a bare int; its value is a float.
   */
  public final static native int Settings_BettingButton_type_get(long jarg1, Settings.BettingButton jarg1_);
  public final static native void Settings_BettingButton_type_set(long jarg1, Settings.BettingButton jarg1_, int jarg2);
  /**
   * value is a float, so 0.1 is stored as about 0.100000001 and equality tests are unreliable;
   * compare within a tolerance.
   */
  public final static native float Settings_BettingButton_value_get(long jarg1, Settings.BettingButton jarg1_);
  public final static native void Settings_BettingButton_value_set(long jarg1, Settings.BettingButton jarg1_, float jarg2);
  /**
   * Ownership switch for Settings.Listener.
   */
  public final static native void Settings_Listener_change_ownership(Settings.Listener obj, long cPtr, boolean take_or_release);
  public final static native void Settings_Listener_director_connect(Settings.Listener obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void Settings_Listener_onAnimationUpdated(long jarg1, Settings.Listener jarg1_);
  public final static native void Settings_Listener_onAnimationUpdatedSwigExplicitListener(long jarg1, Settings.Listener jarg1_);
  public final static native void Settings_Listener_onAutoRebuyCashGamesUpdated(long jarg1, Settings.Listener jarg1_);
  public final static native void Settings_Listener_onAutoRebuyCashGamesUpdatedSwigExplicitListener(long jarg1, Settings.Listener jarg1_);
  public final static native void Settings_Listener_onAutoRebuyInTournUpdated(long jarg1, Settings.Listener jarg1_);
  public final static native void Settings_Listener_onAutoRebuyInTournUpdatedSwigExplicitListener(long jarg1, Settings.Listener jarg1_);
  /**
   * onBettingButtonUpdated carries an int that the director bridge converts to a
   * PKRBettingButtonPosition.
   */
  public final static native void Settings_Listener_onBettingButtonUpdated(long jarg1, Settings.Listener jarg1_, int jarg2);
  public final static native void Settings_Listener_onBettingButtonUpdatedSwigExplicitListener(long jarg1, Settings.Listener jarg1_, int jarg2);
  /**
   * onBooleanUpdated, onVisibilityUpdated and onInt64Updated each carry one int that names which
   * setting changed.
   */
  public final static native void Settings_Listener_onBooleanUpdated(long jarg1, Settings.Listener jarg1_, int jarg2);
  public final static native void Settings_Listener_onBooleanUpdatedSwigExplicitListener(long jarg1, Settings.Listener jarg1_, int jarg2);
  public final static native void Settings_Listener_onGraphicsQualityUpdated(long jarg1, Settings.Listener jarg1_);
  public final static native void Settings_Listener_onGraphicsQualityUpdatedSwigExplicitListener(long jarg1, Settings.Listener jarg1_);
  /**
   * onInt64Updated carries only the property type; the new value is read with Settings_getInt64.
   */
  public final static native void Settings_Listener_onInt64Updated(long jarg1, Settings.Listener jarg1_, int jarg2);
  public final static native void Settings_Listener_onInt64UpdatedSwigExplicitListener(long jarg1, Settings.Listener jarg1_, int jarg2);
  public final static native void Settings_Listener_onRunItTwiceUpdated(long jarg1, Settings.Listener jarg1_);
  public final static native void Settings_Listener_onRunItTwiceUpdatedSwigExplicitListener(long jarg1, Settings.Listener jarg1_);
  /**
   * onSetMultiCurrencyConvertOptions carries a long; the error twin carries an Error.
   */
  public final static native void Settings_Listener_onSetMultiCurrencyConvertOptions(long jarg1, Settings.Listener jarg1_, long jarg2);
  public final static native void Settings_Listener_onSetMultiCurrencyConvertOptionsError(long jarg1, Settings.Listener jarg1_, long jarg2, Error jarg3);
  public final static native void Settings_Listener_onSetMultiCurrencyConvertOptionsErrorSwigExplicitListener(long jarg1, Settings.Listener jarg1_, long jarg2, Error jarg3);
  public final static native void Settings_Listener_onSetMultiCurrencyConvertOptionsSwigExplicitListener(long jarg1, Settings.Listener jarg1_, long jarg2);
  /**
   * onSettingValueReported carries three Strings and a long, told apart only by position.
   */
  public final static native void Settings_Listener_onSettingValueReported(long jarg1, Settings.Listener jarg1_, String jarg2, String jarg3, String jarg4, long jarg5);
  public final static native void Settings_Listener_onSettingValueReportedSwigExplicitListener(long jarg1, Settings.Listener jarg1_, String jarg2, String jarg3, String jarg4, long jarg5);
  public final static native void Settings_Listener_onTimeBankTriggerOptionUpdated(long jarg1, Settings.Listener jarg1_);
  public final static native void Settings_Listener_onTimeBankTriggerOptionUpdatedSwigExplicitListener(long jarg1, Settings.Listener jarg1_);
  public final static native void Settings_Listener_onVisibilityUpdated(long jarg1, Settings.Listener jarg1_, int jarg2);
  public final static native void Settings_Listener_onVisibilityUpdatedSwigExplicitListener(long jarg1, Settings.Listener jarg1_, int jarg2);
  /**
   * Settings getters and setters from here take no object address, so there is no Settings
   * instance to pass or keep alive.
   */
  public final static native int Settings_getAnimationMode();
  /**
   * Returns an address; wrap it as Settings.AutoRebuyCashGames to read its fields.
   */
  public final static native long Settings_getAutoRebuyCashGames();
  public final static native int Settings_getAutoRebuyTypeInTourn();
  /**
   * getBettingButton takes an int position and returns an address.
   */
  public final static native long Settings_getBettingButton(int jarg1);
  /**
   * getBoolean reads by int key, the same kind of int onBooleanUpdated carries.
   */
  public final static native boolean Settings_getBoolean(int jarg1);
  public final static native int Settings_getGraphicsQuality();
  /**
   * getInt64 returns a long for the int key given.
   */
  public final static native long Settings_getInt64(int jarg1);
  public final static native int Settings_getRunItTwice();
  public final static native int Settings_getTimeBankTriggerOption();
  public final static native boolean Settings_isConvertBuyIn();
  public final static native boolean Settings_isConvertWinnings();
  /**
   * isEnabled and isVisible each take an int key and return a boolean.
   */
  public final static native boolean Settings_isEnabled(int jarg1);
  public final static native boolean Settings_isProgressivePlusVisible();
  /**
   * Takes a boolean and returns a boolean; nothing else feeds the decision from Java.
   */
  public final static native boolean Settings_isShowResponsibleGamingLink(boolean jarg1);
  public final static native boolean Settings_isShowTimeOnTable();
  public final static native boolean Settings_isVisible(int jarg1);
  /**
   * resetBettingButtons takes nothing; afterwards onBettingButtonUpdated may report changes.
   */
  public final static native void Settings_resetBettingButtons();
  public final static native void Settings_setAnimationMode(int jarg1);
  /**
   * Takes an AutoRebuyCashGames address with its wrapper; both stay reachable for the call.
   */
  public final static native void Settings_setAutoRebuyCashGames(long jarg1, Settings.AutoRebuyCashGames jarg1_);
  public final static native void Settings_setAutoRebuyTypeInTourn(int jarg1);
  /**
   * setBettingButton takes a button address with its wrapper, then the int position.
   */
  public final static native void Settings_setBettingButton(long jarg1, Settings.BettingButton jarg1_, int jarg2);
  public final static native void Settings_setBoolean(int jarg1, boolean jarg2);
  /**
   * setCameraPermission and setMicrophonePermission take one boolean each.
   */
  public final static native void Settings_setCameraPermission(boolean jarg1);
  public final static native void Settings_setGraphicsQuality(int jarg1);
  public final static native void Settings_setInt64(int jarg1, long jarg2);
  public final static native void Settings_setMicrophonePermission(boolean jarg1);
  /**
   * Returns a long; the result comes back through onSetMultiCurrencyConvertOptions or its error
   * twin.
   */
  public final static native long Settings_setMultiCurrencyConvertOptions(boolean jarg1, boolean jarg2);
  /**
   * setRunItTwice takes an int; onRunItTwiceUpdated then carries no value.
   */
  public final static native void Settings_setRunItTwice(int jarg1);
  public final static native void Settings_setTimeBankTriggerOption(int jarg1);

  /**
   * Native code calls this when the C++ side fires onBuyIn; it forwards both values unchanged to
   * the Java override on self. Native code finds it by name and parameter types, so renaming it or
   * changing a parameter breaks the callback.
   */
  public static void SwigDirector_BuyInProvider_onBuyIn(BuyInProvider self, long buyInID, String bizId) {
    self.onBuyIn(buyInID, bizId);
  }
  /**
   * Wraps the native error address jarg1 in a new Error with ownership flag true before the call;
   * by SWIG's proxy convention that wrapper then frees the native Error, so a handler may keep it
   * after returning.
   */
  public static void SwigDirector_BuyInProvider_onBuyInError(BuyInProvider self, long jarg1) {
    self.onBuyInError(new Error(jarg1, true));
  }
  /**
   * Forwards the tag event without data; the handler calls getExternalMiniGameUrlTag to read the
   * value.
   */
  public static void SwigDirector_BuyInProvider_onExternalMiniGameUrlTagUpdated(BuyInProvider self) {
    self.onExternalMiniGameUrlTagUpdated();
  }
  public static void SwigDirector_BuyInProvider_onInfoUpdated(BuyInProvider self) {
    self.onInfoUpdated();
  }
  /**
   * Forwards leaveID as a long without change.
   */
  public static void SwigDirector_BuyInProvider_onLeave(BuyInProvider self, long leaveID) {
    self.onLeave(leaveID);
  }
  public static void SwigDirector_BuyInProvider_onLeaveError(BuyInProvider self, long jarg1) {
    self.onLeaveError(new Error(jarg1, true));
  }
  /**
   * Same wrapping as onBuyInError: a new owning Error around jarg1.
   */
  public static void SwigDirector_BuyInProvider_onStartError(BuyInProvider self, long jarg1) {
    self.onStartError(new Error(jarg1, true));
  }
  /**
   * Forwards onTableSeated with no data.
   */
  public static void SwigDirector_BuyInProvider_onTableSeated(BuyInProvider self) {
    self.onTableSeated();
  }
  /**
   * Forwards gameId unchanged to the Java listener.
   */
  public static void SwigDirector_GameManager_Listener_onExternalMiniGameUrlTagUpdated(GameManager.Listener self, long gameId) {
    self.onExternalMiniGameUrlTagUpdated(gameId);
  }
  public static void SwigDirector_GameManager_Listener_onGamblingTestRequested(GameManager.Listener self) {
    self.onGamblingTestRequested();
  }
  /**
   * Forwards gameId and start unchanged.
   */
  public static void SwigDirector_GameManager_Listener_onGameActionRequired(GameManager.Listener self, long gameId, boolean start) {
    self.onGameActionRequired(gameId, start);
  }
  public static void SwigDirector_GameManager_Listener_onGameAddOnOpen(GameManager.Listener self, long gameId, boolean open) {
    self.onGameAddOnOpen(gameId, open);
  }
  public static void SwigDirector_GameManager_Listener_onGameAddStacksOpen(GameManager.Listener self, long gameId, boolean open) {
    self.onGameAddStacksOpen(gameId, open);
  }
  /**
   * Wraps the card vector address jarg1 in a new owning VectorGameManagerCard; seatNumber passes
   * through as a byte.
   */
  public static void SwigDirector_GameManager_Listener_onGameCardsUpdated(GameManager.Listener self, long gameId, byte seatNumber, long jarg1) {
    self.onGameCardsUpdated(gameId, seatNumber, new VectorGameManagerCard(jarg1, true));
  }
  public static void SwigDirector_GameManager_Listener_onGameClosed(GameManager.Listener self, long gameId) {
    self.onGameClosed(gameId);
  }
  /**
   * Forwards two longs, with no Message wrapper involved.
   */
  public static void SwigDirector_GameManager_Listener_onGameHideMessage(GameManager.Listener self, long gameId, long gameMessageId) {
    self.onGameHideMessage(gameId, gameMessageId);
  }


/**
 * JNI bridge class. This part holds the director callbacks that forward native events
 * to Java listeners and providers, and the native accessors for tile, tournament award,
 * bubble rule and buy-in data.
 */



  public final static native int TileElement_type_get(long jarg1, TileElement jarg1_);
  /**
   * TileElement type is a bare int; value is a String.
   */
  public final static native void TileElement_type_set(long jarg1, TileElement jarg1_, int jarg2);
  public final static native String TileElement_value_get(long jarg1, TileElement jarg1_);
  public final static native void TileElement_value_set(long jarg1, TileElement jarg1_, String jarg2);
  /**
   * TileItem background, image and title are Strings.
   */
  public final static native String TileItem_background_get(long jarg1, TileItem jarg1_);
  public final static native void TileItem_background_set(long jarg1, TileItem jarg1_, String jarg2);
  /**
   * Each corner list is a VectorTileElement inside the TileItem, read by address.
   */
  public final static native long TileItem_bottomLeftItems_get(long jarg1, TileItem jarg1_);
  public final static native void TileItem_bottomLeftItems_set(long jarg1, TileItem jarg1_, long jarg2, VectorTileElement jarg2_);
  public final static native long TileItem_bottomRightItems_get(long jarg1, TileItem jarg1_);
  public final static native void TileItem_bottomRightItems_set(long jarg1, TileItem jarg1_, long jarg2, VectorTileElement jarg2_);
  public final static native String TileItem_image_get(long jarg1, TileItem jarg1_);
  public final static native void TileItem_image_set(long jarg1, TileItem jarg1_, String jarg2);
  /**
   * items is a vector of vectors: VectorVectorTileElement holds VectorTileElement elements, so
   * reaching one element takes two lookups.
   */
  public final static native long TileItem_items_get(long jarg1, TileItem jarg1_);
  public final static native void TileItem_items_set(long jarg1, TileItem jarg1_, long jarg2, VectorVectorTileElement jarg2_);
  public final static native String TileItem_title_get(long jarg1, TileItem jarg1_);
  public final static native void TileItem_title_set(long jarg1, TileItem jarg1_, String jarg2);
  public final static native long TileItem_topLeftItems_get(long jarg1, TileItem jarg1_);
  public final static native void TileItem_topLeftItems_set(long jarg1, TileItem jarg1_, long jarg2, VectorTileElement jarg2_);
  public final static native long TileItem_topRightItems_get(long jarg1, TileItem jarg1_);
  public final static native void TileItem_topRightItems_set(long jarg1, TileItem jarg1_, long jarg2, VectorTileElement jarg2_);
  /**
   * TileItem type is a bare int; the PKRT getters return ints of this kind.
   */
  public final static native int TileItem_type_get(long jarg1, TileItem jarg1_);
  public final static native void TileItem_type_set(long jarg1, TileItem jarg1_, int jarg2);
  /**
   * updateInterval is a long with no unit in its declaration.
   */
  public final static native long TileItem_updateInterval_get(long jarg1, TileItem jarg1_);
  public final static native void TileItem_updateInterval_set(long jarg1, TileItem jarg1_, long jarg2);
  /**
   * TournAward amount is a long, customPrize a String and targetTournEntry a boolean.
   */
  public final static native long TournAward_amount_get(long jarg1, TournAward jarg1_);
  public final static native void TournAward_amount_set(long jarg1, TournAward jarg1_, long jarg2);
  public final static native String TournAward_customPrize_get(long jarg1, TournAward jarg1_);
  public final static native void TournAward_customPrize_set(long jarg1, TournAward jarg1_, String jarg2);
  /**
   * Compares two awards by address and returns one boolean; both awards stay reachable through
   * their wrappers.
   */
  public final static native boolean TournAward_isEqual(long jarg1, TournAward jarg1_, long jarg2, TournAward jarg2_);
  public final static native boolean TournAward_targetTournEntry_get(long jarg1, TournAward jarg1_);
  public final static native void TournAward_targetTournEntry_set(long jarg1, TournAward jarg1_, boolean jarg2);
  /**
   * ticketName is a String field of TournAward.
   */
  public final static native String TournAward_ticketName_get(long jarg1, TournAward jarg1_);
  public final static native void TournAward_ticketName_set(long jarg1, TournAward jarg1_, String jarg2);
  /**
   * BubbleRule threshold is a long and timings a VectorUInt32.
   */
  public final static native long TournamentProvider_BubbleRule_threshold_get(long jarg1, TournamentProvider.BubbleRule jarg1_);
  public final static native void TournamentProvider_BubbleRule_threshold_set(long jarg1, TournamentProvider.BubbleRule jarg1_, long jarg2);
  /**
   * timings elements come back as longs, since unsigned 32-bit values can exceed int.
   */
  public final static native long TournamentProvider_BubbleRule_timings_get(long jarg1, TournamentProvider.BubbleRule jarg1_);
  public final static native void TournamentProvider_BubbleRule_timings_set(long jarg1, TournamentProvider.BubbleRule jarg1_, long jarg2, VectorUInt32 jarg2_);
  /**
   * BubbleRule type is a bare int.
   */
  public final static native int TournamentProvider_BubbleRule_type_get(long jarg1, TournamentProvider.BubbleRule jarg1_);
  public final static native void TournamentProvider_BubbleRule_type_set(long jarg1, TournamentProvider.BubbleRule jarg1_, int jarg2);
  /**
   * BuyInInfo fields mirror several BuyInProvider.Info fields, such as availChips, balances and
   * buyInMoneyInfo, but on a different native struct.
   */
  public final static native long TournamentProvider_BuyInInfo_availChips_get(long jarg1, TournamentProvider.BuyInInfo jarg1_);
  public final static native void TournamentProvider_BuyInInfo_availChips_set(long jarg1, TournamentProvider.BuyInInfo jarg1_, long jarg2);
  public final static native long TournamentProvider_BuyInInfo_balances_get(long jarg1, TournamentProvider.BuyInInfo jarg1_);
  public final static native void TournamentProvider_BuyInInfo_balances_set(long jarg1, TournamentProvider.BuyInInfo jarg1_, long jarg2, VectorCurrencyBalance jarg2_);
  public final static native int TournamentProvider_BuyInInfo_buyInMoneyInfo_get(long jarg1, TournamentProvider.BuyInInfo jarg1_);
  public final static native void TournamentProvider_BuyInInfo_buyInMoneyInfo_set(long jarg1, TournamentProvider.BuyInInfo jarg1_, int jarg2);
  public final static native boolean TournamentProvider_BuyInInfo_hasTicket_get(long jarg1, TournamentProvider.BuyInInfo jarg1_);
  public final static native void TournamentProvider_BuyInInfo_hasTicket_set(long jarg1, TournamentProvider.BuyInInfo jarg1_, boolean jarg2);
  /**
   * limitImposed is a boolean field of BuyInInfo.
   */
  public final static native boolean TournamentProvider_BuyInInfo_limitImposed_get(long jarg1, TournamentProvider.BuyInInfo jarg1_);
  public final static native void TournamentProvider_BuyInInfo_limitImposed_set(long jarg1, TournamentProvider.BuyInInfo jarg1_, boolean jarg2);
  public final static native boolean TournamentProvider_BuyInInfo_needTicket_get(long jarg1, TournamentProvider.BuyInInfo jarg1_);
  public final static native void TournamentProvider_BuyInInfo_needTicket_set(long jarg1, TournamentProvider.BuyInInfo jarg1_, boolean jarg2);
  /**
   * preRegMessage is a String field of BuyInInfo.
   */
  public final static native String TournamentProvider_BuyInInfo_preRegMessage_get(long jarg1, TournamentProvider.BuyInInfo jarg1_);
  public final static native void TournamentProvider_BuyInInfo_preRegMessage_set(long jarg1, TournamentProvider.BuyInInfo jarg1_, String jarg2);
  /**
   * spendAmount and spendLimit are ints, not longs like the chip amounts; nothing here ensures
   * spendAmount ≤ spendLimit.
   */
  public final static native int TournamentProvider_BuyInInfo_spendAmount_get(long jarg1, TournamentProvider.BuyInInfo jarg1_);
  public final static native void TournamentProvider_BuyInInfo_spendAmount_set(long jarg1, TournamentProvider.BuyInInfo jarg1_, int jarg2);
  public final static native int TournamentProvider_BuyInInfo_spendLimit_get(long jarg1, TournamentProvider.BuyInInfo jarg1_);
  public final static native void TournamentProvider_BuyInInfo_spendLimit_set(long jarg1, TournamentProvider.BuyInInfo jarg1_, int jarg2);
  public final static native int TournamentProvider_BuyInInfo_tMoneyBalance_get(long jarg1, TournamentProvider.BuyInInfo jarg1_);
  public final static native void TournamentProvider_BuyInInfo_tMoneyBalance_set(long jarg1, TournamentProvider.BuyInInfo jarg1_, int jarg2);
  /**
   * entryId comes back as a BigInteger; its setter is declared further on, apart from this getter.
   */
  public final static native BigInteger TournamentProvider_Entry_entryId_get(long jarg1, TournamentProvider.Entry jarg1_);

  /**
   * Forwards id unchanged to onGameItemUpdated.
   */
  public static void SwigDirector_GameManager_Listener_onGameItemUpdated(GameManager.Listener self, long id) {
    self.onGameItemUpdated(id);
  }

  /**
   * Forwards gameId and leave unchanged.
   */
  public static void SwigDirector_GameManager_Listener_onGameShowdownRound(GameManager.Listener self, long gameId, boolean leave) {
    self.onGameShowdownRound(gameId, leave);
  }

  /**
   * Forwards gameId and open unchanged.
   */
  public static void SwigDirector_GameManager_Listener_onGameRebuyOpen(GameManager.Listener self, long gameId, boolean open) {
    self.onGameRebuyOpen(gameId, open);
  }

  /**
   * Forwards gameId alone.
   */
  public static void SwigDirector_GameManager_Listener_onGameOptionalThemesUpdated(GameManager.Listener self, long gameId) {
    self.onGameOptionalThemesUpdated(gameId);
  }

  /**
   * Wraps message in a new owning GameManager.Message before the call.
   */
  public static void SwigDirector_GameManager_Listener_onGameUpdateMessage(GameManager.Listener self, long gameId, long message) {
    self.onGameUpdateMessage(gameId, new GameManager.Message(message, true));
  }

  /**
   * Same wrapping as the update event.
   */
  public static void SwigDirector_GameManager_Listener_onGameShowMessage(GameManager.Listener self, long gameId, long message) {
    self.onGameShowMessage(gameId, new GameManager.Message(message, true));
  }

  /**
   * Forwards all five values in order.
   */
  public static void SwigDirector_GameManager_Listener_onUserActionReported(GameManager.Listener self, long type, String category, String operation, String report, long id) {
    self.onUserActionReported(type, category, operation, report, id);
  }

  /**
   * Forwards countryId and stateName unchanged.
   */
  public static void SwigDirector_GameManager_Listener_onGeoLocationSitOut(GameManager.Listener self, int countryId, String stateName) {
    self.onGeoLocationSitOut(countryId, stateName);
  }

  /**
   * Forwards a bare signal.
   */
  public static void SwigDirector_GameManager_Listener_onResponsibleGamingRequested(GameManager.Listener self) {
    self.onResponsibleGamingRequested();
  }

  public static void SwigDirector_GameManager_Listener_onSelfExclusionRequested(GameManager.Listener self) {
    self.onSelfExclusionRequested();
  }

  public static void SwigDirector_GameManager_Listener_onLowFPSRequested(GameManager.Listener self) {
    self.onLowFPSRequested();
  }

  /**
   * Forwards type, status and isOpen unchanged.
   */
  public static void SwigDirector_GameManager_Listener_onGameTableBuyIn(GameManager.Listener self, long type, String status, boolean isOpen) {
    self.onGameTableBuyIn(type, status, isOpen);
  }

  /**
   * Converts the two trailing ints with swigToEnum before the call; the other values pass through.
   */
  public static void SwigDirector_GameManager_Listener_onSideGameUpdated(GameManager.Listener self, long type, boolean randomTitle, boolean betStatistics, String title, String imageUrl, int sideGameType, int sideGameStatus) {
    self.onSideGameUpdated(type, randomTitle, betStatistics, title, imageUrl, PKRSideGameType.swigToEnum(sideGameType), PKRSideGameStatusType.swigToEnum(sideGameStatus));
  }

  /**
   * Forwards clubsIds as a long without wrapping it.
   */
  public static void SwigDirector_HomeGamesProvider_onUserClubsUpdated(HomeGamesProvider self, long clubsIds) {
    self.onUserClubsUpdated(clubsIds);
  }

  /**
   * Wraps error in a new owning Error.
   */
  public static void SwigDirector_HomeGamesProvider_onUserClubsError(HomeGamesProvider self, long error) {
    self.onUserClubsError(new Error(error, true));
  }

  /**
   * Forwards clubId unchanged.
   */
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
   * Wraps cpp in a new owning VectorUInt32 before the call.
   */
  public static void SwigDirector_ListProvider_onItemsUpdated(ListProvider self, long cpp) {
    self.onItemsUpdated(new VectorUInt32(cpp, true));
  }

  /**
   * Forwards itemId unchanged.
   */
  public static void SwigDirector_ListProvider_onItemOpened(ListProvider self, long itemId) {
    self.onItemOpened(itemId);
  }

  public static void SwigDirector_ListProvider_onItemOpenError(ListProvider self, long error) {
    self.onItemOpenError(new Error(error, true));
  }

  /**
   * Wraps itemListInfo in a new owning ListProvider.ItemListInfo.
   */
  public static void SwigDirector_ListProvider_onItemsReloaded(ListProvider self, long filterId, long itemListInfo) {
    self.onItemsReloaded(filterId, new ListProvider.ItemListInfo(itemListInfo, true));
  }

  /**
   * Forwards a bare signal.
   */
  public static void SwigDirector_Lobby_Listener_onCurrentGamesUpdated(Lobby.Listener self) {
    self.onCurrentGamesUpdated();
  }

  /**
   * Forwards tournamentId and infoRequest unchanged.
   */
  public static void SwigDirector_Lobby_Listener_onOpenTournament(Lobby.Listener self, long tournamentId, String infoRequest) {
    self.onOpenTournament(tournamentId, infoRequest);
  }

  /**
   * Wraps error in a new owning Error.
   */
  public static void SwigDirector_Lobby_Listener_onFailureTableConnection(Lobby.Listener self, long error) {
    self.onFailureTableConnection(new Error(error, true));
  }

  /**
   * Forwards tableId and type unchanged.
   */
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

  /**
   * Wraps playersStats in a new owning Lobby.PlayersStats.
   */
  public static void SwigDirector_Lobby_Listener_onPlayersStatsUpdated(Lobby.Listener self, long playersRequestId, long playersStats) {
    self.onPlayersStatsUpdated(playersRequestId, new Lobby.PlayersStats(playersStats, true));
  }

  public static void SwigDirector_Lobby_Listener_onProgressivePlusUpdated(Lobby.Listener self) {
    self.onProgressivePlusUpdated();
  }

  /**
   * Wraps items in a new owning VectorWizardItem.
   */
  public static void SwigDirector_Lobby_Listener_onWizardData(Lobby.Listener self, long wizardId, long items) {
    self.onWizardData(wizardId, new VectorWizardItem(items, true));
  }

  public static void SwigDirector_Lobby_Listener_onWizardError(Lobby.Listener self, long error) {
    self.onWizardError(new Error(error, true));
  }

  /**
   * Wraps tickets in a new owning VectorTournamentTicketInfo.
   */
  public static void SwigDirector_Lobby_Listener_onTournamentTickets(Lobby.Listener self, long tid, long tickets) {
    self.onTournamentTickets(tid, new VectorTournamentTicketInfo(tickets, true));
  }

  public static void SwigDirector_Lobby_Listener_onTournamentTicketsError(Lobby.Listener self, long error) {
    self.onTournamentTicketsError(new Error(error, true));
  }

  /**
   * Wraps listInfo in a new owning VectorLobbyListInfo.
   */
  public static void SwigDirector_Lobby_Listener_onBrandedLobbiesUpdated(Lobby.Listener self, long type, long listInfo) {
    self.onBrandedLobbiesUpdated(type, new VectorLobbyListInfo(listInfo, true));
  }

  /**
   * Wraps data in a new owning Lobby.BrandedLobbyData.
   */
  public static void SwigDirector_Lobby_Listener_onOpenBrandedLobby(Lobby.Listener self, long lobbyId, long data) {
    self.onOpenBrandedLobby(lobbyId, new Lobby.BrandedLobbyData(data, true));
  }

  /**
   * Forwards url unchanged.
   */
  public static void SwigDirector_Lobby_Listener_onOpenApplicationURL(Lobby.Listener self, String url) {
    self.onOpenApplicationURL(url);
  }

  public static void SwigDirector_Lobby_Listener_onPoolBlockStateUpdated(Lobby.Listener self) {
    self.onPoolBlockStateUpdated();
  }

  /**
   * Forwards three longs in order.
   */
  public static void SwigDirector_Lobby_Listener_onCurrentTablesOpened(Lobby.Listener self, long hash, long playedTables, long requestType) {
    self.onCurrentTablesOpened(hash, playedTables, requestType);
  }

  public static void SwigDirector_Lobby_Listener_onOpenTableBuyIn(Lobby.Listener self, long id, String tableName) {
    self.onOpenTableBuyIn(id, tableName);
  }

  /**
   * Forwards entriesCount unchanged.
   */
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

  /**
   * Forwards entryId unchanged.
   */
  public static void SwigDirector_ProgressivePlusProvider_onUnregistered(ProgressivePlusProvider self, long entryId) {
    self.onUnregistered(entryId);
  }

  public static void SwigDirector_ProgressivePlusProvider_onUnregisterError(ProgressivePlusProvider self, long error) {
    self.onUnregisterError(new Error(error, true));
  }

  /**
   * Forwards entryId unchanged.
   */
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

  /**
   * Forwards a bare signal.
   */
  public static void SwigDirector_Settings_Listener_onAnimationUpdated(Settings.Listener self) {
    self.onAnimationUpdated();
  }

  /**
   * Converts position with PKRBettingButtonPosition.swigToEnum before the call.
   */
  public static void SwigDirector_Settings_Listener_onBettingButtonUpdated(Settings.Listener self, int position) {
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

  /**
   * Converts property with PKRBooleanPropertyType.swigToEnum.
   */
  public static void SwigDirector_Settings_Listener_onBooleanUpdated(Settings.Listener self, int property) {
    self.onBooleanUpdated(PKRBooleanPropertyType.swigToEnum(property));
  }

  /**
   * Converts type with PKRFeatureVisibilityType.swigToEnum.
   */
  public static void SwigDirector_Settings_Listener_onVisibilityUpdated(Settings.Listener self, int type) {
    self.onVisibilityUpdated(PKRFeatureVisibilityType.swigToEnum(type));
  }

  /**
   * Converts type with PKRInt64PropertyType.swigToEnum.
   */
  public static void SwigDirector_Settings_Listener_onInt64Updated(Settings.Listener self, int type) {
    self.onInt64Updated(PKRInt64PropertyType.swigToEnum(type));
  }

  public static void SwigDirector_Settings_Listener_onTimeBankTriggerOptionUpdated(Settings.Listener self) {
    self.onTimeBankTriggerOptionUpdated();
  }

  /**
   * Passes its long straight through without wrapping, unlike the Error variant below.
   */
  public static void SwigDirector_Settings_Listener_onSetMultiCurrencyConvertOptions(Settings.Listener self, long error) {
    self.onSetMultiCurrencyConvertOptions(error);
  }

  /**
   * Wraps error in a new owning Error.
   */
  public static void SwigDirector_Settings_Listener_onSetMultiCurrencyConvertOptionsError(Settings.Listener self, long error) {
    self.onSetMultiCurrencyConvertOptionsError(new Error(error, true));
  }

  /**
   * Forwards four values in order.
   */
  public static void SwigDirector_Settings_Listener_onSettingValueReported(Settings.Listener self, String name, String propertyType, String operation, long id) {
    self.onSettingValueReported(name, propertyType, operation, id);
  }

  /**
   * Wraps error in a new owning Error.
   */
  public static void SwigDirector_TournamentProvider_onObserveTableError(TournamentProvider self, long error) {
    self.onObserveTableError(new Error(error, true));
  }

  public static void SwigDirector_TournamentProvider_onCurrentPlayerUpdated(TournamentProvider self) {
    self.onCurrentPlayerUpdated();
  }

  public static void SwigDirector_TournamentProvider_onInfoUpdated(TournamentProvider self) {
    self.onInfoUpdated();
  }

  /**
   * Wraps info in a new owning TournamentProvider.BuyInInfo; ti passes through.
   */
  public static void SwigDirector_TournamentProvider_onBuyInInfoUpdated(TournamentProvider self, long ti, long info) {
    self.onBuyInInfoUpdated(ti, new TournamentProvider.BuyInInfo(info, true));
  }

  public static void SwigDirector_TournamentProvider_onBuyInInfoError(TournamentProvider self, long error) {
    self.onBuyInInfoError(new Error(error, true));
  }

  /**
   * Forwards tournId unchanged.
   */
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

  /**
   * Forwards entryId and tournamentName unchanged.
   */
  public static void SwigDirector_TournamentProvider_onRegistedIn(TournamentProvider self, long entryId, String tournamentName) {
    self.onRegistedIn(entryId, tournamentName);
  }

  public static void SwigDirector_TournamentProvider_onUnregisterError(TournamentProvider self, long error) {
    self.onUnregisterError(new Error(error, true));
  }

  /**
   * SWIG numbers the two native overloads, but both land on Java overloads of onPlayerInfoUpdated.
   */
  public static void SwigDirector_TournamentProvider_onPlayerInfoUpdated__SWIG_0(TournamentProvider self, long playerId) {
    self.onPlayerInfoUpdated(playerId);
  }

  /**
   * Wraps info in a new owning TournamentProvider.PlayerInfo.
   */
  public static void SwigDirector_TournamentProvider_onPlayerInfoUpdated__SWIG_1(TournamentProvider self, long playerId, long info) {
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

  /**
   * Forwards tableId unchanged.
   */
  public static void SwigDirector_TournamentProvider_onSitAtTable(TournamentProvider self, long tableId) {
    self.onSitAtTable(tableId);
  }

  public static void SwigDirector_TournamentProvider_onSitAtTableError(TournamentProvider self, long error) {
    self.onSitAtTableError(new Error(error, true));
  }

  /**
   * Native code asks the Java WebWidgetProvider to load url; the string passes through unchanged.
   */
  public static void SwigDirector_WebWidgetProvider_loadURL(WebWidgetProvider self, String url) {
    self.loadURL(url);
  }

  /**
   * Forwards js unchanged to executeJS.
   */
  public static void SwigDirector_WebWidgetProvider_executeJS(WebWidgetProvider self, String js) {
    self.executeJS(js);
  }


/**
 * Static native entry points that read and write fields of native tournament records. Each field
 * has a get/set pair. jarg1 is the native address of the record, and jarg1_ is the Java object
 * that owns that address. Passing the owner as an argument keeps it reachable for the whole native
 * call, so any cleanup tied to its collection cannot run while the call is using the address.
 * Every method binds to a native symbol built from package, class and method name, with each
 * underscore in a name escaped as "_1". For example, TournamentProvider_Info_name_get links to
 * Java_com_elmedor_mppoker_mppokerJNI_TournamentProvider_1Info_1name_1get. Renaming a method,
 * this class or the package therefore breaks linking, but only when the method is first called.
 * The native library must be loaded before any of these methods runs, or the call throws
 * UnsatisfiedLinkError.
 */


  public final static native long TournamentProvider_Info_multidayDayInfo_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_multidayDayInfo_set(long jarg1, TournamentProvider.Info jarg1_, long jarg2, VectorMultidayTourn jarg2_);
  /**
   * multidayIndex is an int and totalDays a long.
   */
  public final static native int TournamentProvider_Info_multidayIndex_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_multidayIndex_set(long jarg1, TournamentProvider.Info jarg1_, int jarg2);
  public final static native long TournamentProvider_Info_totalDays_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_totalDays_set(long jarg1, TournamentProvider.Info jarg1_, long jarg2);
  public final static native long TournamentProvider_Info_targetTournEntryNum_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_targetTournEntryNum_set(long jarg1, TournamentProvider.Info jarg1_, long jarg2);
  /**
   * timedTournPlayersThreshold is a long; its percent twin below is a short.
   */
  public final static native long TournamentProvider_Info_timedTournPlayersThreshold_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_timedTournPlayersThreshold_set(long jarg1, TournamentProvider.Info jarg1_, long jarg2);
  /**
   * A short holds percentages such as 75 easily; arithmetic on it promotes to int.
   */
  public final static native short TournamentProvider_Info_timedTournPlayersPercent_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_timedTournPlayersPercent_set(long jarg1, TournamentProvider.Info jarg1_, short jarg2);
  /**
   * timedTournPayoutStructure is a bare int; the PKRTP getters return ints of this kind.
   */
  public final static native int TournamentProvider_Info_timedTournPayoutStructure_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_timedTournPayoutStructure_set(long jarg1, TournamentProvider.Info jarg1_, int jarg2);
  /**
   * timedTournLevelsOrMinutes is one int whose meaning depends on timedTournType.
   */
  public final static native int TournamentProvider_Info_timedTournLevelsOrMinutes_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_timedTournLevelsOrMinutes_set(long jarg1, TournamentProvider.Info jarg1_, int jarg2);
  public final static native int TournamentProvider_Info_timedTournType_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_timedTournType_set(long jarg1, TournamentProvider.Info jarg1_, int jarg2);
  /**
   * nextLevelStart is a long time value.
   */
  public final static native long TournamentProvider_Info_nextLevelStart_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_nextLevelStart_set(long jarg1, TournamentProvider.Info jarg1_, long jarg2);
  public final static native long TournamentProvider_Info_ticketNames_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_ticketNames_set(long jarg1, TournamentProvider.Info jarg1_, long jarg2, VectorString jarg2_);
  /**
   * progressiveKnockout is a short here, while GameItem exposes a boolean of the same name.
   */
  public final static native short TournamentProvider_Info_progressiveKnockout_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_progressiveKnockout_set(long jarg1, TournamentProvider.Info jarg1_, short jarg2);
  /**
   * mysteryBountyParam and mysteryBountyType are ints.
   */
  public final static native int TournamentProvider_Info_mysteryBountyParam_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_mysteryBountyParam_set(long jarg1, TournamentProvider.Info jarg1_, int jarg2);
  public final static native int TournamentProvider_Info_mysteryBountyType_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_mysteryBountyType_set(long jarg1, TournamentProvider.Info jarg1_, int jarg2);
  public final static native int TournamentProvider_Info_potStructure_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_potStructure_set(long jarg1, TournamentProvider.Info jarg1_, int jarg2);
  public final static native int TournamentProvider_Info_tournGroup_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_tournGroup_set(long jarg1, TournamentProvider.Info jarg1_, int jarg2);
  public final static native String TournamentProvider_Info_customSpeedName_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_customSpeedName_set(long jarg1, TournamentProvider.Info jarg1_, String jarg2);
  public final static native int TournamentProvider_Info_speed_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_speed_set(long jarg1, TournamentProvider.Info jarg1_, int jarg2);
  public final static native int TournamentProvider_Info_startDelayMinutes_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_startDelayMinutes_set(long jarg1, TournamentProvider.Info jarg1_, int jarg2);
  /**
   * areAwardsFinal is a boolean field.
   */
  public final static native boolean TournamentProvider_Info_areAwardsFinal_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_areAwardsFinal_set(long jarg1, TournamentProvider.Info jarg1_, boolean jarg2);
  public final static native int TournamentProvider_Info_awardScheme_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_awardScheme_set(long jarg1, TournamentProvider.Info jarg1_, int jarg2);
  public final static native int TournamentProvider_Info_satelliteCount_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_satelliteCount_set(long jarg1, TournamentProvider.Info jarg1_, int jarg2);
  public final static native String TournamentProvider_Info_satelliteTargetName_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_satelliteTargetName_set(long jarg1, TournamentProvider.Info jarg1_, String jarg2);
  /**
   * satelliteTargetId is a BigInteger here as on GameItem.
   */
  public final static native BigInteger TournamentProvider_Info_satelliteTargetId_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_satelliteTargetId_set(long jarg1, TournamentProvider.Info jarg1_, BigInteger jarg2);
  public final static native long TournamentProvider_Info_bountyPrizePool_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_bountyPrizePool_set(long jarg1, TournamentProvider.Info jarg1_, long jarg2);
  public final static native long TournamentProvider_Info_flightAlreadyPaid_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_flightAlreadyPaid_set(long jarg1, TournamentProvider.Info jarg1_, long jarg2);
  public final static native long TournamentProvider_Info_fppBuyIn_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_fppBuyIn_set(long jarg1, TournamentProvider.Info jarg1_, long jarg2);
  /**
   * lowBetNext and loBet are separate fields, like highBetNext and hiBet.
   */
  public final static native long TournamentProvider_Info_lowBetNext_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_lowBetNext_set(long jarg1, TournamentProvider.Info jarg1_, long jarg2);
  public final static native long TournamentProvider_Info_loBet_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_loBet_set(long jarg1, TournamentProvider.Info jarg1_, long jarg2);
  public final static native long TournamentProvider_Info_highBetNext_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_highBetNext_set(long jarg1, TournamentProvider.Info jarg1_, long jarg2);
  public final static native long TournamentProvider_Info_hiBet_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_hiBet_set(long jarg1, TournamentProvider.Info jarg1_, long jarg2);
  /**
   * minStack, avgStack and maxStack are three long fields, each read in its own native call.
   */
  public final static native long TournamentProvider_Info_minStack_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_minStack_set(long jarg1, TournamentProvider.Info jarg1_, long jarg2);
  public final static native long TournamentProvider_Info_avgStack_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_avgStack_set(long jarg1, TournamentProvider.Info jarg1_, long jarg2);
  public final static native long TournamentProvider_Info_maxStack_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_maxStack_set(long jarg1, TournamentProvider.Info jarg1_, long jarg2);
  /**
   * timeBank is a long field.
   */
  public final static native long TournamentProvider_Info_timeBank_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_timeBank_set(long jarg1, TournamentProvider.Info jarg1_, long jarg2);
  public final static native boolean TournamentProvider_Info_isReentryOpen_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_isReentryOpen_set(long jarg1, TournamentProvider.Info jarg1_, boolean jarg2);
  public final static native int TournamentProvider_Info_prizeUnit_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_prizeUnit_set(long jarg1, TournamentProvider.Info jarg1_, int jarg2);
  public final static native boolean TournamentProvider_Info_isRestricted_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_isRestricted_set(long jarg1, TournamentProvider.Info jarg1_, boolean jarg2);
  public final static native boolean TournamentProvider_Info_blitzMode_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_blitzMode_set(long jarg1, TournamentProvider.Info jarg1_, boolean jarg2);
  public final static native long TournamentProvider_Info_blitzNormalDealingThreshold_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_blitzNormalDealingThreshold_set(long jarg1, TournamentProvider.Info jarg1_, long jarg2);
  public final static native String TournamentProvider_Info_currency_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_currency_set(long jarg1, TournamentProvider.Info jarg1_, String jarg2);
  public final static native long TournamentProvider_Info_guaranteedPrizePool_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_guaranteedPrizePool_set(long jarg1, TournamentProvider.Info jarg1_, long jarg2);
  public final static native String TournamentProvider_Info_mobileName_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_mobileName_set(long jarg1, TournamentProvider.Info jarg1_, String jarg2);
  public final static native long TournamentProvider_Info_maxBounty_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_maxBounty_set(long jarg1, TournamentProvider.Info jarg1_, long jarg2);
  public final static native long TournamentProvider_Info_bounty_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_bounty_set(long jarg1, TournamentProvider.Info jarg1_, long jarg2);
  /**
   * maxPerTable is a short, matching GameItem.
   */
  public final static native short TournamentProvider_Info_maxPerTable_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_maxPerTable_set(long jarg1, TournamentProvider.Info jarg1_, short jarg2);
  public final static native boolean TournamentProvider_Info_isPwdProtected_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_isPwdProtected_set(long jarg1, TournamentProvider.Info jarg1_, boolean jarg2);
  public final static native String TournamentProvider_Info_descrMessage_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_descrMessage_set(long jarg1, TournamentProvider.Info jarg1_, String jarg2);
  public final static native boolean TournamentProvider_Info_isHiLo_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_isHiLo_set(long jarg1, TournamentProvider.Info jarg1_, boolean jarg2);
  public final static native String TournamentProvider_Info_gameTypeName_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_gameTypeName_set(long jarg1, TournamentProvider.Info jarg1_, String jarg2);
  public final static native int TournamentProvider_Info_gameType_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_gameType_set(long jarg1, TournamentProvider.Info jarg1_, int jarg2);
  /**
   * lateRegDelta is an int, while lateRegEnds is a long.
   */
  public final static native int TournamentProvider_Info_lateRegDelta_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_lateRegDelta_set(long jarg1, TournamentProvider.Info jarg1_, int jarg2);
  public final static native boolean TournamentProvider_Info_isLateRegistrationOpen_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_isLateRegistrationOpen_set(long jarg1, TournamentProvider.Info jarg1_, boolean jarg2);
  /**
   * reentryEnds and lateRegEnds are long times.
   */
  public final static native long TournamentProvider_Info_reentryEnds_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_reentryEnds_set(long jarg1, TournamentProvider.Info jarg1_, long jarg2);
  public final static native long TournamentProvider_Info_lateRegEnds_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_lateRegEnds_set(long jarg1, TournamentProvider.Info jarg1_, long jarg2);
  public final static native boolean TournamentProvider_Info_isPlayMoney_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_isPlayMoney_set(long jarg1, TournamentProvider.Info jarg1_, boolean jarg2);
  /**
   * finishedTime is a long time.
   */
  public final static native long TournamentProvider_Info_finishedTime_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_finishedTime_set(long jarg1, TournamentProvider.Info jarg1_, long jarg2);
  public final static native boolean TournamentProvider_Info_isPhaseFlightFinal_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_isPhaseFlightFinal_set(long jarg1, TournamentProvider.Info jarg1_, boolean jarg2);
  public final static native boolean TournamentProvider_Info_isButtonBlind_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_isButtonBlind_set(long jarg1, TournamentProvider.Info jarg1_, boolean jarg2);
  public final static native boolean TournamentProvider_Info_isUserRegistered_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_isUserRegistered_set(long jarg1, TournamentProvider.Info jarg1_, boolean jarg2);
  public final static native long TournamentProvider_Info_totalReentries_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_totalReentries_set(long jarg1, TournamentProvider.Info jarg1_, long jarg2);
  public final static native long TournamentProvider_Info_totalAddons_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_totalAddons_set(long jarg1, TournamentProvider.Info jarg1_, long jarg2);
  public final static native long TournamentProvider_Info_totalRebuys_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_totalRebuys_set(long jarg1, TournamentProvider.Info jarg1_, long jarg2);
  /**
   * numAddons and numRebuys are ints; totalAddons and totalRebuys are longs.
   */
  public final static native int TournamentProvider_Info_numAddons_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_numAddons_set(long jarg1, TournamentProvider.Info jarg1_, int jarg2);
  public final static native int TournamentProvider_Info_numRebuys_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_numRebuys_set(long jarg1, TournamentProvider.Info jarg1_, int jarg2);
  public final static native int TournamentProvider_Info_reentryDelta_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_reentryDelta_set(long jarg1, TournamentProvider.Info jarg1_, int jarg2);
  /**
   * reEntryAllowed is an int, not a boolean, so test it against a value rather than using it as a
   * condition.
   */
  public final static native int TournamentProvider_Info_reEntryAllowed_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_reEntryAllowed_set(long jarg1, TournamentProvider.Info jarg1_, int jarg2);
  public final static native long TournamentProvider_Info_rake_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_rake_set(long jarg1, TournamentProvider.Info jarg1_, long jarg2);
  public final static native long TournamentProvider_Info_bringin_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_bringin_set(long jarg1, TournamentProvider.Info jarg1_, long jarg2);
  public final static native long TournamentProvider_Info_ante_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_ante_set(long jarg1, TournamentProvider.Info jarg1_, long jarg2);
  public final static native long TournamentProvider_Info_smallBlind_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_smallBlind_set(long jarg1, TournamentProvider.Info jarg1_, long jarg2);
  public final static native long TournamentProvider_Info_nextBreak_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_nextBreak_set(long jarg1, TournamentProvider.Info jarg1_, long jarg2);
  public final static native int TournamentProvider_Info_breakType_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_breakType_set(long jarg1, TournamentProvider.Info jarg1_, int jarg2);
  public final static native long TournamentProvider_Info_currentBreakStop_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_currentBreakStop_set(long jarg1, TournamentProvider.Info jarg1_, long jarg2);
  /**
   * currBlindsLevel is a short.
   */
  public final static native short TournamentProvider_Info_currBlindsLevel_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_currBlindsLevel_set(long jarg1, TournamentProvider.Info jarg1_, short jarg2);
  public final static native long TournamentProvider_Info_bringInNext_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_bringInNext_set(long jarg1, TournamentProvider.Info jarg1_, long jarg2);
  public final static native long TournamentProvider_Info_anteNext_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_anteNext_set(long jarg1, TournamentProvider.Info jarg1_, long jarg2);
  public final static native long TournamentProvider_Info_smallBlindNext_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_smallBlindNext_set(long jarg1, TournamentProvider.Info jarg1_, long jarg2);
  /**
   * bubbleRuleIntervalType is a bare int.
   */
  public final static native int TournamentProvider_Info_bubbleRuleIntervalType_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_bubbleRuleIntervalType_set(long jarg1, TournamentProvider.Info jarg1_, int jarg2);
  /**
   * initChips is a long field.
   */
  public final static native long TournamentProvider_Info_initChips_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_initChips_set(long jarg1, TournamentProvider.Info jarg1_, long jarg2);
  public final static native long TournamentProvider_Info_currPlayers_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_currPlayers_set(long jarg1, TournamentProvider.Info jarg1_, long jarg2);
  public final static native long TournamentProvider_Info_entrants_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_entrants_set(long jarg1, TournamentProvider.Info jarg1_, long jarg2);
  public final static native long TournamentProvider_Info_regStarts_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_regStarts_set(long jarg1, TournamentProvider.Info jarg1_, long jarg2);
  public final static native long TournamentProvider_Info_startTime_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_startTime_set(long jarg1, TournamentProvider.Info jarg1_, long jarg2);
  public final static native long TournamentProvider_Info_maxPlayers_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_maxPlayers_set(long jarg1, TournamentProvider.Info jarg1_, long jarg2);
  public final static native long TournamentProvider_Info_minPlayers_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_minPlayers_set(long jarg1, TournamentProvider.Info jarg1_, long jarg2);
  public final static native long TournamentProvider_Info_maxChips_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_maxChips_set(long jarg1, TournamentProvider.Info jarg1_, long jarg2);
  /**
   * name is a String field of Info.
   */
  public final static native String TournamentProvider_Info_name_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_name_set(long jarg1, TournamentProvider.Info jarg1_, String jarg2);
  /**
   * canRegister is a boolean field.
   */
  public final static native boolean TournamentProvider_Info_canRegister_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_canRegister_set(long jarg1, TournamentProvider.Info jarg1_, boolean jarg2);
  public final static native boolean TournamentProvider_Info_hasNextBlindsLevel_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_hasNextBlindsLevel_set(long jarg1, TournamentProvider.Info jarg1_, boolean jarg2);
  public final static native int TournamentProvider_Info_handType_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_handType_set(long jarg1, TournamentProvider.Info jarg1_, int jarg2);
  /**
   * buyIn is a long amount.
   */
  public final static native long TournamentProvider_Info_buyIn_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_buyIn_set(long jarg1, TournamentProvider.Info jarg1_, long jarg2);
  public final static native int TournamentProvider_Info_tournStatus_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_tournStatus_set(long jarg1, TournamentProvider.Info jarg1_, int jarg2);
  public final static native long TournamentProvider_Info_prizePool_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_prizePool_set(long jarg1, TournamentProvider.Info jarg1_, long jarg2);
  /**
   * awards is a VectorTournAward inside Info.
   */
  public final static native long TournamentProvider_Info_awards_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_awards_set(long jarg1, TournamentProvider.Info jarg1_, long jarg2, VectorTournAward jarg2_);
  /**
   * Setter for entryId, declared apart from its getter; it takes a BigInteger.
   */
  public final static native void TournamentProvider_Entry_entryId_set(long jarg1, TournamentProvider.Entry jarg1_, BigInteger jarg2);


/**
 * Generated JNI bridge declaring native accessors and callbacks for the tournament provider
 * types and their nested records, plus a few vector helpers. Most native methods take the
 * pointer of the wrapped C++ object as their first argument, followed by the Java wrapper and
 * any value to read or write.
 */



  public final static native long TournamentProvider_Info_tournVariantFlags_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_tournVariantFlags_set(long jarg1, TournamentProvider.Info jarg1_, long jarg2);
  /**
   * tournamentId comes back as a BigInteger.
   */
  public final static native BigInteger TournamentProvider_Info_tournamentId_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_tournamentId_set(long jarg1, TournamentProvider.Info jarg1_, BigInteger jarg2);
  /**
   * userCanSitAtTable and userCanUnregister are booleans.
   */
  public final static native boolean TournamentProvider_Info_userCanSitAtTable_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_userCanSitAtTable_set(long jarg1, TournamentProvider.Info jarg1_, boolean jarg2);
  public final static native boolean TournamentProvider_Info_userCanUnregister_get(long jarg1, TournamentProvider.Info jarg1_);
  public final static native void TournamentProvider_Info_userCanUnregister_set(long jarg1, TournamentProvider.Info jarg1_, boolean jarg2);

  /**
   * Level fields are mostly longs, with handType and potStructure as ints.
   */
  public final static native long TournamentProvider_Level_addTimeBank_get(long jarg1, TournamentProvider.Level jarg1_);
  public final static native void TournamentProvider_Level_addTimeBank_set(long jarg1, TournamentProvider.Level jarg1_, long jarg2);
  public final static native long TournamentProvider_Level_ante_get(long jarg1, TournamentProvider.Level jarg1_);
  public final static native void TournamentProvider_Level_ante_set(long jarg1, TournamentProvider.Level jarg1_, long jarg2);
  public final static native long TournamentProvider_Level_bringIn_get(long jarg1, TournamentProvider.Level jarg1_);
  public final static native void TournamentProvider_Level_bringIn_set(long jarg1, TournamentProvider.Level jarg1_, long jarg2);
  /**
   * Level handType is an int; the PKRH getters return ints of this kind.
   */
  public final static native int TournamentProvider_Level_handType_get(long jarg1, TournamentProvider.Level jarg1_);
  public final static native void TournamentProvider_Level_handType_set(long jarg1, TournamentProvider.Level jarg1_, int jarg2);
  public final static native long TournamentProvider_Level_highBet_get(long jarg1, TournamentProvider.Level jarg1_);
  public final static native void TournamentProvider_Level_highBet_set(long jarg1, TournamentProvider.Level jarg1_, long jarg2);
  /**
   * isAllIn, isHiLo and isMultiGame are booleans.
   */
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
  /**
   * Level time is a long with no unit in its declaration.
   */
  public final static native long TournamentProvider_Level_time_get(long jarg1, TournamentProvider.Level jarg1_);
  public final static native void TournamentProvider_Level_time_set(long jarg1, TournamentProvider.Level jarg1_, long jarg2);

  /**
   * MultidayTourn dayOneStopValue and dayTwoStart are longs; props is an int.
   */
  public final static native long TournamentProvider_MultidayTourn_dayOneStopValue_get(long jarg1, TournamentProvider.MultidayTourn jarg1_);
  public final static native void TournamentProvider_MultidayTourn_dayOneStopValue_set(long jarg1, TournamentProvider.MultidayTourn jarg1_, long jarg2);
  public final static native long TournamentProvider_MultidayTourn_dayTwoStart_get(long jarg1, TournamentProvider.MultidayTourn jarg1_);
  public final static native void TournamentProvider_MultidayTourn_dayTwoStart_set(long jarg1, TournamentProvider.MultidayTourn jarg1_, long jarg2);
  /**
   * props is a bare int.
   */
  public final static native int TournamentProvider_MultidayTourn_props_get(long jarg1, TournamentProvider.MultidayTourn jarg1_);
  public final static native void TournamentProvider_MultidayTourn_props_set(long jarg1, TournamentProvider.MultidayTourn jarg1_, int jarg2);

  /**
   * PlayerInfo bountyCollected and bountyOnHead are longs.
   */
  public final static native long TournamentProvider_PlayerInfo_bountyCollected_get(long jarg1, TournamentProvider.PlayerInfo jarg1_);
  public final static native void TournamentProvider_PlayerInfo_bountyCollected_set(long jarg1, TournamentProvider.PlayerInfo jarg1_, long jarg2);
  public final static native long TournamentProvider_PlayerInfo_bountyOnHead_get(long jarg1, TournamentProvider.PlayerInfo jarg1_);
  public final static native void TournamentProvider_PlayerInfo_bountyOnHead_set(long jarg1, TournamentProvider.PlayerInfo jarg1_, long jarg2);
  public final static native long TournamentProvider_PlayerInfo_chips_get(long jarg1, TournamentProvider.PlayerInfo jarg1_);
  public final static native void TournamentProvider_PlayerInfo_chips_set(long jarg1, TournamentProvider.PlayerInfo jarg1_, long jarg2);
  /**
   * place is a long.
   */
  public final static native long TournamentProvider_PlayerInfo_place_get(long jarg1, TournamentProvider.PlayerInfo jarg1_);
  public final static native void TournamentProvider_PlayerInfo_place_set(long jarg1, TournamentProvider.PlayerInfo jarg1_, long jarg2);

  /**
   * Player fields bounty, chipsOrPrize and rank are Strings, unlike the numeric PlayerInfo fields.
   */
  public final static native String TournamentProvider_Player_bounty_get(long jarg1, TournamentProvider.Player jarg1_);
  public final static native void TournamentProvider_Player_bounty_set(long jarg1, TournamentProvider.Player jarg1_, String jarg2);
  public final static native String TournamentProvider_Player_chipsOrPrize_get(long jarg1, TournamentProvider.Player jarg1_);
  public final static native void TournamentProvider_Player_chipsOrPrize_set(long jarg1, TournamentProvider.Player jarg1_, String jarg2);
  public final static native String TournamentProvider_Player_countryCode_get(long jarg1, TournamentProvider.Player jarg1_);
  public final static native void TournamentProvider_Player_countryCode_set(long jarg1, TournamentProvider.Player jarg1_, String jarg2);
  /**
   * knockouts is a long field of Player.
   */
  public final static native long TournamentProvider_Player_knockouts_get(long jarg1, TournamentProvider.Player jarg1_);
  public final static native void TournamentProvider_Player_knockouts_set(long jarg1, TournamentProvider.Player jarg1_, long jarg2);
  public final static native String TournamentProvider_Player_name_get(long jarg1, TournamentProvider.Player jarg1_);
  public final static native void TournamentProvider_Player_name_set(long jarg1, TournamentProvider.Player jarg1_, String jarg2);
  public final static native String TournamentProvider_Player_rank_get(long jarg1, TournamentProvider.Player jarg1_);
  public final static native void TournamentProvider_Player_rank_set(long jarg1, TournamentProvider.Player jarg1_, String jarg2);

  /**
   * StructureInfo addon and rebuy prices, chips and rakes are all longs.
   */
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
  /**
   * bubbleRules is a VectorTournamentProviderBubbleRule inside StructureInfo.
   */
  public final static native long TournamentProvider_StructureInfo_bubbleRules_get(long jarg1, TournamentProvider.StructureInfo jarg1_);
  public final static native void TournamentProvider_StructureInfo_bubbleRules_set(long jarg1, TournamentProvider.StructureInfo jarg1_, long jarg2, VectorTournamentProviderBubbleRule jarg2_);
  /**
   * currentBubbleRuleIdx is an int; if it indexes bubbleRules, a vector of size 3 allows 0 to 2,
   * so check it against doSize before calling doGet.
   */
  public final static native int TournamentProvider_StructureInfo_currentBubbleRuleIdx_get(long jarg1, TournamentProvider.StructureInfo jarg1_);
  public final static native void TournamentProvider_StructureInfo_currentBubbleRuleIdx_set(long jarg1, TournamentProvider.StructureInfo jarg1_, int jarg2);
  /**
   * levels is a VectorTournamentProviderLevel inside StructureInfo.
   */
  public final static native long TournamentProvider_StructureInfo_levels_get(long jarg1, TournamentProvider.StructureInfo jarg1_);
  public final static native void TournamentProvider_StructureInfo_levels_set(long jarg1, TournamentProvider.StructureInfo jarg1_, long jarg2, VectorTournamentProviderLevel jarg2_);
  /**
   * rebuyChips and rebuyMaxChips are longs.
   */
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

  /**
   * TablePlayer chips is a long and nickName a String.
   */
  public final static native long TournamentProvider_TablePlayer_chips_get(long jarg1, TournamentProvider.TablePlayer jarg1_);
  public final static native void TournamentProvider_TablePlayer_chips_set(long jarg1, TournamentProvider.TablePlayer jarg1_, long jarg2);
  public final static native String TournamentProvider_TablePlayer_nickName_get(long jarg1, TournamentProvider.TablePlayer jarg1_);
  public final static native void TournamentProvider_TablePlayer_nickName_set(long jarg1, TournamentProvider.TablePlayer jarg1_, String jarg2);
  /**
   * position is a short.
   */
  public final static native short TournamentProvider_TablePlayer_position_get(long jarg1, TournamentProvider.TablePlayer jarg1_);
  public final static native void TournamentProvider_TablePlayer_position_set(long jarg1, TournamentProvider.TablePlayer jarg1_, short jarg2);

  public final static native long TournamentProvider_Table_maxStack_get(long jarg1, TournamentProvider.Table jarg1_);
  public final static native void TournamentProvider_Table_maxStack_set(long jarg1, TournamentProvider.Table jarg1_, long jarg2);
  public final static native long TournamentProvider_Table_minStack_get(long jarg1, TournamentProvider.Table jarg1_);
  public final static native void TournamentProvider_Table_minStack_set(long jarg1, TournamentProvider.Table jarg1_, long jarg2);
  public final static native String TournamentProvider_Table_name_get(long jarg1, TournamentProvider.Table jarg1_);
  public final static native void TournamentProvider_Table_name_set(long jarg1, TournamentProvider.Table jarg1_, String jarg2);
  /**
   * players crosses as a plain long, not a vector address: its setter takes no wrapper.
   */
  public final static native long TournamentProvider_Table_players_get(long jarg1, TournamentProvider.Table jarg1_);
  public final static native void TournamentProvider_Table_players_set(long jarg1, TournamentProvider.Table jarg1_, long jarg2);

  /**
   * Ownership switch for TournamentProvider.
   */
  public final static native void TournamentProvider_change_ownership(TournamentProvider jarg1, long jarg2, boolean jarg3);
  /**
   * Director hookup for TournamentProvider.
   */
  public final static native void TournamentProvider_director_connect(TournamentProvider jarg1, long objId, boolean jswigMemoryOwn, boolean jWeakReference);
  /**
   * getCurrentPlayerIndex returns an int.
   */
  public final static native int TournamentProvider_getCurrentPlayerIndex(long jarg1, TournamentProvider jarg1_);
  /**
   * getEntries, getInfo, getPlayerInfo and getStructureInfo return addresses to wrap.
   */
  public final static native long TournamentProvider_getEntries(long jarg1, TournamentProvider jarg1_);
  public final static native long TournamentProvider_getInfo(long jarg1, TournamentProvider jarg1_);
  /**
   * Takes a long position and returns a Player address; pair it with getPlayerListSize to stay in
   * range.
   */
  public final static native long TournamentProvider_getPlayer(long jarg1, TournamentProvider jarg1_, long jarg2);
  public final static native long TournamentProvider_getPlayerInfo(long jarg1, TournamentProvider jarg1_);
  /**
   * getPlayerListSize, getTableListSize and getTablePlayerListSize return longs.
   */
  public final static native long TournamentProvider_getPlayerListSize(long jarg1, TournamentProvider jarg1_);
  public final static native long TournamentProvider_getStructureInfo(long jarg1, TournamentProvider jarg1_);
  /**
   * getTable takes a long and returns an address.
   */
  public final static native long TournamentProvider_getTable(long jarg1, TournamentProvider jarg1_, long jarg2);
  public final static native long TournamentProvider_getTableListSize(long jarg1, TournamentProvider jarg1_);
  /**
   * getTablePlayer takes a long and returns an address.
   */
  public final static native long TournamentProvider_getTablePlayer(long jarg1, TournamentProvider jarg1_, long jarg2);
  public final static native long TournamentProvider_getTablePlayerListSize(long jarg1, TournamentProvider jarg1_);
  /**
   * The is...Ready checks return booleans; each sits beside its getter, but nothing here forces
   * calling them first.
   */
  public final static native boolean TournamentProvider_isEntriesReady(long jarg1, TournamentProvider jarg1_);
  public final static native boolean TournamentProvider_isInfoReady(long jarg1, TournamentProvider jarg1_);
  public final static native boolean TournamentProvider_isPlayerInfoReady(long jarg1, TournamentProvider jarg1_);
  public final static native boolean TournamentProvider_isPlayerListReady(long jarg1, TournamentProvider jarg1_);
  public final static native boolean TournamentProvider_isStructureInfoReady(long jarg1, TournamentProvider jarg1_);
  public final static native boolean TournamentProvider_isTableListReady(long jarg1, TournamentProvider jarg1_);
  public final static native boolean TournamentProvider_isTablePlayerListReady(long jarg1, TournamentProvider jarg1_);
  /**
   * observeTable takes a long and returns a long; errors come through onObserveTableError.
   */
  public final static native long TournamentProvider_observeTable(long jarg1, TournamentProvider jarg1_, long jarg2);
  /**
   * onBuyInInfoError pairs with onBuyInInfoUpdated.
   */
  public final static native void TournamentProvider_onBuyInInfoError(long jarg1, TournamentProvider jarg1_, long jarg2, Error jarg3);
  public final static native void TournamentProvider_onBuyInInfoErrorSwigExplicitTournamentProvider(long jarg1, TournamentProvider jarg1_, long jarg2, Error jarg3);
  /**
   * onBuyInInfoUpdated carries a long and a BuyInInfo address with its wrapper.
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
  /**
   * onPlayerInfoUpdated has two native overloads for its base twin as well, numbered __SWIG_0 and
   * __SWIG_1.
   */
  public final static native void TournamentProvider_onPlayerInfoUpdatedSwigExplicitTournamentProvider__SWIG_0(long jarg1, TournamentProvider jarg1_, long jarg2);
  public final static native void TournamentProvider_onPlayerInfoUpdatedSwigExplicitTournamentProvider__SWIG_1(long jarg1, TournamentProvider jarg1_, long jarg2, long jarg3, TournamentProvider.PlayerInfo jarg3_);
  /**
   * __SWIG_0 carries one long; __SWIG_1 adds a PlayerInfo address and its wrapper.
   */
  public final static native void TournamentProvider_onPlayerInfoUpdated__SWIG_0(long jarg1, TournamentProvider jarg1_, long jarg2);
  public final static native void TournamentProvider_onPlayerInfoUpdated__SWIG_1(long jarg1, TournamentProvider jarg1_, long jarg2, long jarg3, TournamentProvider.PlayerInfo jarg3_);
  public final static native void TournamentProvider_onPlayerListUpdated(long jarg1, TournamentProvider jarg1_);
  public final static native void TournamentProvider_onPlayerListUpdatedSwigExplicitTournamentProvider(long jarg1, TournamentProvider jarg1_);
  /**
   * onRegistedIn carries a long and a String; the spelling is part of the binding.
   */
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
  /**
   * registerIn takes a String and returns a long.
   */
  public final static native long TournamentProvider_registerIn(long jarg1, TournamentProvider jarg1_, String jarg2);
  /**
   * requestBuyInInfo and requestBuyInInfoMultiEntry take nothing but the provider and return
   * longs.
   */
  public final static native long TournamentProvider_requestBuyInInfo(long jarg1, TournamentProvider jarg1_);
  public final static native long TournamentProvider_requestBuyInInfoMultiEntry(long jarg1, TournamentProvider jarg1_);
  public final static native long TournamentProvider_requestEntries(long jarg1, TournamentProvider jarg1_);
  /**
   * requestPlayerInfo has two overloads: __SWIG_0 takes nothing extra, __SWIG_1 adds a BigInteger.
   */
  public final static native long TournamentProvider_requestPlayerInfo__SWIG_0(long jarg1, TournamentProvider jarg1_);
  public final static native long TournamentProvider_requestPlayerInfo__SWIG_1(long jarg1, TournamentProvider jarg1_, BigInteger jarg2);
  public final static native long TournamentProvider_requestStructureInfo(long jarg1, TournamentProvider jarg1_);
  /**
   * sitAtTable has the same two-overload shape as requestPlayerInfo.
   */
  public final static native long TournamentProvider_sitAtTable__SWIG_0(long jarg1, TournamentProvider jarg1_);
  public final static native long TournamentProvider_sitAtTable__SWIG_1(long jarg1, TournamentProvider jarg1_, BigInteger jarg2);
  /**
   * subscribePlayerList and subscribeTableList each take one long.
   */
  public final static native void TournamentProvider_subscribePlayerList(long jarg1, TournamentProvider jarg1_, long jarg2);
  public final static native void TournamentProvider_subscribeTableList(long jarg1, TournamentProvider jarg1_, long jarg2);
  /**
   * subscribeTablePlayerList takes two longs.
   */
  public final static native void TournamentProvider_subscribeTablePlayerList(long jarg1, TournamentProvider jarg1_, long jarg2, long jarg3);
  /**
   * unregister has the same two-overload shape.
   */
  public final static native long TournamentProvider_unregister__SWIG_0(long jarg1, TournamentProvider jarg1_);
  public final static native long TournamentProvider_unregister__SWIG_1(long jarg1, TournamentProvider jarg1_, BigInteger jarg2);
  /**
   * The unsubscribe calls take only the provider.
   */
  public final static native void TournamentProvider_unsubscribePlayerList(long jarg1, TournamentProvider jarg1_);
  public final static native void TournamentProvider_unsubscribeTableList(long jarg1, TournamentProvider jarg1_);
  public final static native void TournamentProvider_unsubscribeTablePlayerList(long jarg1, TournamentProvider jarg1_);

  /**
   * capacity returns a long, while doSize returns an int.
   */
  public final static native long VectorBuyInTierInfo_capacity(long jarg1, VectorBuyInTierInfo jarg1_);
  /**
   * clear empties the vector at jarg1.
   */
  public final static native void VectorBuyInTierInfo_clear(long jarg1, VectorBuyInTierInfo jarg1_);
  /**
   * Appends a BuyInTierInfo given by address and wrapper.
   */
  public final static native void VectorBuyInTierInfo_doAdd__SWIG_0(long jarg1, VectorBuyInTierInfo jarg1_, long jarg2, ProgressivePlusProvider.BuyInTierInfo jarg2_);


// Native JNI bindings for the vector wrapper types (capacity, clear, add, get, remove,
// set, size, isEmpty and reserve).



  public final static native void VectorString_clear(long jarg1, VectorString jarg1_);
  /**
   * In SWIG's std::vector wrapping, doAdd__SWIG_0 appends at the end.
   */
  public final static native void VectorString_doAdd__SWIG_0(long jarg1, VectorString jarg1_, String jarg2);
  /**
   * doAdd__SWIG_1 inserts at index jarg2, shifting later elements up by one; valid indexes run
   * from 0 to the current size.
   */
  public final static native void VectorString_doAdd__SWIG_1(long jarg1, VectorString jarg1_, int jarg2, String jarg3);
  /**
   * doGet returns the String at index jarg2; each call builds a new String.
   */
  public final static native String VectorString_doGet(long jarg1, VectorString jarg1_, int jarg2);
  /**
   * doRemove removes the element at index jarg2 and returns it.
   */
  public final static native String VectorString_doRemove(long jarg1, VectorString jarg1_, int jarg2);
  /**
   * doRemoveRange removes the half-open range from jarg2 to jarg3: on a vector of size 5, (1, 3)
   * removes indexes 1 and 2 and leaves 3 elements.
   */
  public final static native void VectorString_doRemoveRange(long jarg1, VectorString jarg1_, int jarg2, int jarg3);
  /**
   * doSet replaces the element at index jarg2 with jarg3 and returns the previous one.
   */
  public final static native String VectorString_doSet(long jarg1, VectorString jarg1_, int jarg2, String jarg3);
  /**
   * doSize returns an int.
   */
  public final static native int VectorString_doSize(long jarg1, VectorString jarg1_);
  /**
   * isEmpty is true exactly when doSize would return 0.
   */
  public final static native boolean VectorString_isEmpty(long jarg1, VectorString jarg1_);
  /**
   * reserve raises capacity to at least jarg2; later appends up to that count need no
   * reallocation.
   */
  public final static native void VectorString_reserve(long jarg1, VectorString jarg1_, long jarg2);
  /**
   * capacity is never below the current size.
   */
  public final static native long VectorString_capacity(long jarg1, VectorString jarg1_);

  public final static native void VectorInt64_clear(long jarg1, VectorInt64 jarg1_);
  /**
   * VectorInt64 elements cross as longs.
   */
  public final static native void VectorInt64_doAdd__SWIG_0(long jarg1, VectorInt64 jarg1_, long jarg2);
  public final static native void VectorInt64_doAdd__SWIG_1(long jarg1, VectorInt64 jarg1_, int jarg2, long jarg3);
  /**
   * doGet returns a long copy of the element.
   */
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
   * Enum vectors such as VectorGameType carry elements as ints.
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
   * Struct vectors take elements as an address with its wrapper.
   */
  public final static native void VectorCurrencyBalance_doAdd__SWIG_0(long jarg1, VectorCurrencyBalance jarg1_, long jarg2, CurrencyBalance jarg2_);
  public final static native void VectorCurrencyBalance_doAdd__SWIG_1(long jarg1, VectorCurrencyBalance jarg1_, int jarg2, long jarg3, CurrencyBalance jarg3_);
  /**
   * For struct vectors doGet returns an address inside the vector; a later append that reallocates
   * invalidates it.
   */
  public final static native long VectorCurrencyBalance_doGet(long jarg1, VectorCurrencyBalance jarg1_, int jarg2);
  public final static native long VectorCurrencyBalance_doRemove(long jarg1, VectorCurrencyBalance jarg1_, int jarg2);
  public final static native void VectorCurrencyBalance_doRemoveRange(long jarg1, VectorCurrencyBalance jarg1_, int jarg2, int jarg3);
  /**
   * doSet returns the previous element's address.
   */
  public final static native long VectorCurrencyBalance_doSet(long jarg1, VectorCurrencyBalance jarg1_, int jarg2, long jarg3, CurrencyBalance jarg3_);
  public final static native int VectorCurrencyBalance_doSize(long jarg1, VectorCurrencyBalance jarg1_);
  public final static native boolean VectorCurrencyBalance_isEmpty(long jarg1, VectorCurrencyBalance jarg1_);
  public final static native void VectorCurrencyBalance_reserve(long jarg1, VectorCurrencyBalance jarg1_, long jarg2);
  public final static native long VectorCurrencyBalance_capacity(long jarg1, VectorCurrencyBalance jarg1_);

  /**
   * VectorTableHasAnteType calls are declared in two places in this class, but they bind the same
   * way.
   */
  public final static native void VectorTableHasAnteType_clear(long jarg1, VectorTableHasAnteType jarg1_);
  public final static native void VectorTableHasAnteType_doAdd__SWIG_0(long jarg1, VectorTableHasAnteType jarg1_, int jarg2);
  public final static native void VectorTableHasAnteType_doAdd__SWIG_1(long jarg1, VectorTableHasAnteType jarg1_, int jarg2, int jarg3);
  public final static native int VectorTableHasAnteType_doGet(long jarg1, VectorTableHasAnteType jarg1_, int jarg2);
  /**
   * capacity for VectorTableHasAnteType.
   */
  public final static native long VectorTableHasAnteType_capacity(long jarg1, VectorTableHasAnteType jarg1_);

  /**
   * Inserts a BuyInTierInfo at index jarg2.
   */
  public final static native void VectorBuyInTierInfo_doAdd__SWIG_1(long jarg1, VectorBuyInTierInfo jarg1_, int jarg2, long jarg3, ProgressivePlusProvider.BuyInTierInfo jarg3_);
  /**
   * Returns the address of the BuyInTierInfo at index jarg2.
   */
  public final static native long VectorBuyInTierInfo_doGet(long jarg1, VectorBuyInTierInfo jarg1_, int jarg2);
  public final static native long VectorBuyInTierInfo_doRemove(long jarg1, VectorBuyInTierInfo jarg1_, int jarg2);
  public final static native void VectorBuyInTierInfo_doRemoveRange(long jarg1, VectorBuyInTierInfo jarg1_, int jarg2, int jarg3);
  /**
   * Replaces the element at jarg2 and returns the previous one's address.
   */
  public final static native long VectorBuyInTierInfo_doSet(long jarg1, VectorBuyInTierInfo jarg1_, int jarg2, long jarg3, ProgressivePlusProvider.BuyInTierInfo jarg3_);
  public final static native int VectorBuyInTierInfo_doSize(long jarg1, VectorBuyInTierInfo jarg1_);
  public final static native boolean VectorBuyInTierInfo_isEmpty(long jarg1, VectorBuyInTierInfo jarg1_);
  public final static native void VectorBuyInTierInfo_reserve(long jarg1, VectorBuyInTierInfo jarg1_, long jarg2);

  public final static native void VectorMultidayTourn_clear(long jarg1, VectorMultidayTourn jarg1_);
  /**
   * VectorMultidayTourn follows the same struct-vector pattern.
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
  /**
   * VectorHomeGameClubInfo follows the same pattern.
   */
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
  /**
   * VectorGameManagerCard follows the same pattern.
   */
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
  /**
   * VectorProgressivePlusFeaturedKO follows the same pattern.
   */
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
   * VectorLobbyListInfo follows the same pattern.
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


/**
 * Each method binds by name to a native function in package com.elmedor.mppoker, class
 * mppokerJNI, so renaming the class, the package or any method breaks the binding. The call then
 * throws UnsatisfiedLinkError when it runs, not when it compiles. The native library must be
 * loaded before the first call, for the same reason.
 */



    public static final native int VectorTableHasAnteType_doRemove(long jarg1, VectorTableHasAnteType jarg1_, int jarg2);
    public static final native void VectorTableHasAnteType_doRemoveRange(long jarg1, VectorTableHasAnteType jarg1_, int jarg2, int jarg3);
    public static final native int VectorTableHasAnteType_doSet(long jarg1, VectorTableHasAnteType jarg1_, int jarg2, int jarg3);
    public static final native int VectorTableHasAnteType_doSize(long jarg1, VectorTableHasAnteType jarg1_);
    public static final native boolean VectorTableHasAnteType_isEmpty(long jarg1, VectorTableHasAnteType jarg1_);
    public static final native void VectorTableHasAnteType_reserve(long jarg1, VectorTableHasAnteType jarg1_, long jarg2);

    /**
     * VectorTableHasCapType is a full int-element set.
     */
    public static final native long VectorTableHasCapType_capacity(long jarg1, VectorTableHasCapType jarg1_);
    public static final native void VectorTableHasCapType_clear(long jarg1, VectorTableHasCapType jarg1_);
    public static final native void VectorTableHasCapType_doAdd__SWIG_0(long jarg1, VectorTableHasCapType jarg1_, int jarg2);
    public static final native void VectorTableHasCapType_doAdd__SWIG_1(long jarg1, VectorTableHasCapType jarg1_, int jarg2, int jarg3);
    public static final native int VectorTableHasCapType_doGet(long jarg1, VectorTableHasCapType jarg1_, int jarg2);
    public static final native int VectorTableHasCapType_doRemove(long jarg1, VectorTableHasCapType jarg1_, int jarg2);
    public static final native void VectorTableHasCapType_doRemoveRange(long jarg1, VectorTableHasCapType jarg1_, int jarg2, int jarg3);
    public static final native int VectorTableHasCapType_doSet(long jarg1, VectorTableHasCapType jarg1_, int jarg2, int jarg3);
    public static final native int VectorTableHasCapType_doSize(long jarg1, VectorTableHasCapType jarg1_);
    public static final native boolean VectorTableHasCapType_isEmpty(long jarg1, VectorTableHasCapType jarg1_);
    public static final native void VectorTableHasCapType_reserve(long jarg1, VectorTableHasCapType jarg1_, long jarg2);
    
    /**
     * VectorTableVariantType is a full int-element set.
     */
    public static final native long VectorTableVariantType_capacity(long jarg1, VectorTableVariantType jarg1_);
    public static final native void VectorTableVariantType_clear(long jarg1, VectorTableVariantType jarg1_);
    public static final native void VectorTableVariantType_doAdd__SWIG_0(long jarg1, VectorTableVariantType jarg1_, int jarg2);
    public static final native void VectorTableVariantType_doAdd__SWIG_1(long jarg1, VectorTableVariantType jarg1_, int jarg2, int jarg3);
    public static final native int VectorTableVariantType_doGet(long jarg1, VectorTableVariantType jarg1_, int jarg2);
    public static final native int VectorTableVariantType_doRemove(long jarg1, VectorTableVariantType jarg1_, int jarg2);
    public static final native void VectorTableVariantType_doRemoveRange(long jarg1, VectorTableVariantType jarg1_, int jarg2, int jarg3);
    public static final native int VectorTableVariantType_doSet(long jarg1, VectorTableVariantType jarg1_, int jarg2, int jarg3);
    public static final native int VectorTableVariantType_doSize(long jarg1, VectorTableVariantType jarg1_);
    public static final native boolean VectorTableVariantType_isEmpty(long jarg1, VectorTableVariantType jarg1_);
    public static final native void VectorTableVariantType_reserve(long jarg1, VectorTableVariantType jarg1_, long jarg2);



	/**
	 * VectorTileElement is a full struct-element set.
	 */
	public static final native long VectorTileElement_capacity(long jarg1, VectorTileElement jarg1_);
    public static final native void VectorTileElement_clear(long jarg1, VectorTileElement jarg1_);
    public static final native void VectorTileElement_doAdd__SWIG_0(long jarg1, VectorTileElement jarg1_, long jarg2, TileElement jarg2_);
    public static final native void VectorTileElement_doAdd__SWIG_1(long jarg1, VectorTileElement jarg1_, int jarg2, long jarg3, TileElement jarg3_);
    /**
     * doGet returns an address inside the vector.
     */
    public static final native long VectorTileElement_doGet(long jarg1, VectorTileElement jarg1_, int jarg2);
    public static final native long VectorTileElement_doRemove(long jarg1, VectorTileElement jarg1_, int jarg2);
    public static final native void VectorTileElement_doRemoveRange(long jarg1, VectorTileElement jarg1_, int jarg2, int jarg3);
    public static final native long VectorTileElement_doSet(long jarg1, VectorTileElement jarg1_, int jarg2, long jarg3, TileElement jarg3_);
    public static final native int VectorTileElement_doSize(long jarg1, VectorTileElement jarg1_);
    public static final native boolean VectorTileElement_isEmpty(long jarg1, VectorTileElement jarg1_);
    public static final native void VectorTileElement_reserve(long jarg1, VectorTileElement jarg1_, long jarg2);


	/**
	 * VectorTournAward is a full struct-element set.
	 */
	public static final native long VectorTournAward_capacity(long jarg1, VectorTournAward jarg1_);
    public static final native void VectorTournAward_clear(long jarg1, VectorTournAward jarg1_);
    public static final native void VectorTournAward_doAdd__SWIG_0(long jarg1, VectorTournAward jarg1_, long jarg2, TournAward jarg2_);
    public static final native void VectorTournAward_doAdd__SWIG_1(long jarg1, VectorTournAward jarg1_, int jarg2, long jarg3, TournAward jarg3_);
    public static final native long VectorTournAward_doGet(long jarg1, VectorTournAward jarg1_, int jarg2);
    public static final native long VectorTournAward_doRemove(long jarg1, VectorTournAward jarg1_, int jarg2);
    public static final native void VectorTournAward_doRemoveRange(long jarg1, VectorTournAward jarg1_, int jarg2, int jarg3);
    public static final native long VectorTournAward_doSet(long jarg1, VectorTournAward jarg1_, int jarg2, long jarg3, TournAward jarg3_);
    public static final native int VectorTournAward_doSize(long jarg1, VectorTournAward jarg1_);
    public static final native boolean VectorTournAward_isEmpty(long jarg1, VectorTournAward jarg1_);
    public static final native void VectorTournAward_reserve(long jarg1, VectorTournAward jarg1_, long jarg2);
    
	/**
	 * VectorTournSpeedTypes is a full int-element set.
	 */
	public static final native long VectorTournSpeedTypes_capacity(long jarg1, VectorTournSpeedTypes jarg1_);
    public static final native void VectorTournSpeedTypes_clear(long jarg1, VectorTournSpeedTypes jarg1_);
    public static final native void VectorTournSpeedTypes_doAdd__SWIG_0(long jarg1, VectorTournSpeedTypes jarg1_, int jarg2);
    public static final native void VectorTournSpeedTypes_doAdd__SWIG_1(long jarg1, VectorTournSpeedTypes jarg1_, int jarg2, int jarg3);
    public static final native int VectorTournSpeedTypes_doGet(long jarg1, VectorTournSpeedTypes jarg1_, int jarg2);
    public static final native int VectorTournSpeedTypes_doRemove(long jarg1, VectorTournSpeedTypes jarg1_, int jarg2);
    public static final native void VectorTournSpeedTypes_doRemoveRange(long jarg1, VectorTournSpeedTypes jarg1_, int jarg2, int jarg3);
    public static final native int VectorTournSpeedTypes_doSet(long jarg1, VectorTournSpeedTypes jarg1_, int jarg2, int jarg3);
    public static final native int VectorTournSpeedTypes_doSize(long jarg1, VectorTournSpeedTypes jarg1_);
    public static final native boolean VectorTournSpeedTypes_isEmpty(long jarg1, VectorTournSpeedTypes jarg1_);
    public static final native void VectorTournSpeedTypes_reserve(long jarg1, VectorTournSpeedTypes jarg1_, long jarg2);

	public static final native long VectorTournStateType_capacity(long jarg1, VectorTournStateType jarg1_);
    public static final native void VectorTournStateType_clear(long jarg1, VectorTournStateType jarg1_);
    public static final native void VectorTournStateType_doAdd__SWIG_0(long jarg1, VectorTournStateType jarg1_, int jarg2);
    public static final native void VectorTournStateType_doAdd__SWIG_1(long jarg1, VectorTournStateType jarg1_, int jarg2, int jarg3);
    public static final native int VectorTournStateType_doGet(long jarg1, VectorTournStateType jarg1_, int jarg2);
    public static final native int VectorTournStateType_doRemove(long jarg1, VectorTournStateType jarg1_, int jarg2);
    public static final native void VectorTournStateType_doRemoveRange(long jarg1, VectorTournStateType jarg1_, int jarg2, int jarg3);
    public static final native int VectorTournStateType_doSet(long jarg1, VectorTournStateType jarg1_, int jarg2, int jarg3);
    public static final native int VectorTournStateType_doSize(long jarg1, VectorTournStateType jarg1_);
    public static final native boolean VectorTournStateType_isEmpty(long jarg1, VectorTournStateType jarg1_);
    public static final native void VectorTournStateType_reserve(long jarg1, VectorTournStateType jarg1_, long jarg2);

    public static final native long VectorTournVariantType_capacity(long jarg1, VectorTournVariantType jarg1_);
    public static final native void VectorTournVariantType_clear(long jarg1, VectorTournVariantType jarg1_);
    public static final native void VectorTournVariantType_doAdd__SWIG_0(long jarg1, VectorTournVariantType jarg1_, int jarg2);
    public static final native void VectorTournVariantType_doAdd__SWIG_1(long jarg1, VectorTournVariantType jarg1_, int jarg2, int jarg3);
    public static final native int VectorTournVariantType_doGet(long jarg1, VectorTournVariantType jarg1_, int jarg2);
    public static final native int VectorTournVariantType_doRemove(long jarg1, VectorTournVariantType jarg1_, int jarg2);
    public static final native void VectorTournVariantType_doRemoveRange(long jarg1, VectorTournVariantType jarg1_, int jarg2, int jarg3);
    public static final native int VectorTournVariantType_doSet(long jarg1, VectorTournVariantType jarg1_, int jarg2, int jarg3);
    public static final native int VectorTournVariantType_doSize(long jarg1, VectorTournVariantType jarg1_);
    public static final native boolean VectorTournVariantType_isEmpty(long jarg1, VectorTournVariantType jarg1_);
    public static final native void VectorTournVariantType_reserve(long jarg1, VectorTournVariantType jarg1_, long jarg2);

	/**
	 * VectorTournamentEntry is a full struct-element set.
	 */
	public static final native long VectorTournamentEntry_capacity(long jarg1, VectorTournamentEntry jarg1_);
    public static final native void VectorTournamentEntry_clear(long jarg1, VectorTournamentEntry jarg1_);
    public static final native void VectorTournamentEntry_doAdd__SWIG_0(long jarg1, VectorTournamentEntry jarg1_, long jarg2, TournamentProvider.Entry jarg2_);
    public static final native void VectorTournamentEntry_doAdd__SWIG_1(long jarg1, VectorTournamentEntry jarg1_, int jarg2, long jarg3, TournamentProvider.Entry jarg3_);
    public static final native long VectorTournamentEntry_doGet(long jarg1, VectorTournamentEntry jarg1_, int jarg2);
    public static final native long VectorTournamentEntry_doRemove(long jarg1, VectorTournamentEntry jarg1_, int jarg2);
    public static final native void VectorTournamentEntry_doRemoveRange(long jarg1, VectorTournamentEntry jarg1_, int jarg2, int jarg3);
    public static final native long VectorTournamentEntry_doSet(long jarg1, VectorTournamentEntry jarg1_, int jarg2, long jarg3, TournamentProvider.Entry jarg3_);
    public static final native int VectorTournamentEntry_doSize(long jarg1, VectorTournamentEntry jarg1_);
    public static final native boolean VectorTournamentEntry_isEmpty(long jarg1, VectorTournamentEntry jarg1_);
    public static final native void VectorTournamentEntry_reserve(long jarg1, VectorTournamentEntry jarg1_, long jarg2);

	public static final native long VectorTournamentPlayer_capacity(long jarg1, VectorTournamentPlayer jarg1_);
    public static final native void VectorTournamentPlayer_clear(long jarg1, VectorTournamentPlayer jarg1_);
    public static final native void VectorTournamentPlayer_doAdd__SWIG_0(long jarg1, VectorTournamentPlayer jarg1_, long jarg2, TournamentProvider.Player jarg2_);
    public static final native void VectorTournamentPlayer_doAdd__SWIG_1(long jarg1, VectorTournamentPlayer jarg1_, int jarg2, long jarg3, TournamentProvider.Player jarg3_);
    public static final native long VectorTournamentPlayer_doGet(long jarg1, VectorTournamentPlayer jarg1_, int jarg2);
    public static final native long VectorTournamentPlayer_doRemove(long jarg1, VectorTournamentPlayer jarg1_, int jarg2);
    public static final native void VectorTournamentPlayer_doRemoveRange(long jarg1, VectorTournamentPlayer jarg1_, int jarg2, int jarg3);
    public static final native long VectorTournamentPlayer_doSet(long jarg1, VectorTournamentPlayer jarg1_, int jarg2, long jarg3, TournamentProvider.Player jarg3_);
    public static final native int VectorTournamentPlayer_doSize(long jarg1, VectorTournamentPlayer jarg1_);
    public static final native boolean VectorTournamentPlayer_isEmpty(long jarg1, VectorTournamentPlayer jarg1_);
    public static final native void VectorTournamentPlayer_reserve(long jarg1, VectorTournamentPlayer jarg1_, long jarg2);

	/**
	 * VectorTournamentProviderBubbleRule is a full struct-element set.
	 */
	public static final native long VectorTournamentProviderBubbleRule_capacity(long jarg1, VectorTournamentProviderBubbleRule jarg1_);
    public static final native void VectorTournamentProviderBubbleRule_clear(long jarg1, VectorTournamentProviderBubbleRule jarg1_);
    public static final native void VectorTournamentProviderBubbleRule_doAdd__SWIG_0(long jarg1, VectorTournamentProviderBubbleRule jarg1_, long jarg2, TournamentProvider.BubbleRule jarg2_);
    public static final native void VectorTournamentProviderBubbleRule_doAdd__SWIG_1(long jarg1, VectorTournamentProviderBubbleRule jarg1_, int jarg2, long jarg3, TournamentProvider.BubbleRule jarg3_);
    public static final native long VectorTournamentProviderBubbleRule_doGet(long jarg1, VectorTournamentProviderBubbleRule jarg1_, int jarg2);
    public static final native long VectorTournamentProviderBubbleRule_doRemove(long jarg1, VectorTournamentProviderBubbleRule jarg1_, int jarg2);
    public static final native void VectorTournamentProviderBubbleRule_doRemoveRange(long jarg1, VectorTournamentProviderBubbleRule jarg1_, int jarg2, int jarg3);
    public static final native long VectorTournamentProviderBubbleRule_doSet(long jarg1, VectorTournamentProviderBubbleRule jarg1_, int jarg2, long jarg3, TournamentProvider.BubbleRule jarg3_);
    public static final native int VectorTournamentProviderBubbleRule_doSize(long jarg1, VectorTournamentProviderBubbleRule jarg1_);
    public static final native boolean VectorTournamentProviderBubbleRule_isEmpty(long jarg1, VectorTournamentProviderBubbleRule jarg1_);
    public static final native void VectorTournamentProviderBubbleRule_reserve(long jarg1, VectorTournamentProviderBubbleRule jarg1_, long jarg2);

	public static final native long VectorTournamentProviderLevel_capacity(long jarg1, VectorTournamentProviderLevel jarg1_);
    public static final native void VectorTournamentProviderLevel_clear(long jarg1, VectorTournamentProviderLevel jarg1_);
    public static final native void VectorTournamentProviderLevel_doAdd__SWIG_0(long jarg1, VectorTournamentProviderLevel jarg1_, long jarg2, TournamentProvider.Level jarg2_);
    public static final native void VectorTournamentProviderLevel_doAdd__SWIG_1(long jarg1, VectorTournamentProviderLevel jarg1_, int jarg2, long jarg3, TournamentProvider.Level jarg3_);
    public static final native long VectorTournamentProviderLevel_doGet(long jarg1, VectorTournamentProviderLevel jarg1_, int jarg2);
    public static final native long VectorTournamentProviderLevel_doRemove(long jarg1, VectorTournamentProviderLevel jarg1_, int jarg2);
    public static final native void VectorTournamentProviderLevel_doRemoveRange(long jarg1, VectorTournamentProviderLevel jarg1_, int jarg2, int jarg3);
    public static final native long VectorTournamentProviderLevel_doSet(long jarg1, VectorTournamentProviderLevel jarg1_, int jarg2, long jarg3, TournamentProvider.Level jarg3_);
    public static final native int VectorTournamentProviderLevel_doSize(long jarg1, VectorTournamentProviderLevel jarg1_);
    public static final native boolean VectorTournamentProviderLevel_isEmpty(long jarg1, VectorTournamentProviderLevel jarg1_);
    public static final native void VectorTournamentProviderLevel_reserve(long jarg1, VectorTournamentProviderLevel jarg1_, long jarg2);

	public static final native long VectorTournamentTicketInfo_capacity(long jarg1, VectorTournamentTicketInfo jarg1_);
    public static final native void VectorTournamentTicketInfo_clear(long jarg1, VectorTournamentTicketInfo jarg1_);
    public static final native void VectorTournamentTicketInfo_doAdd__SWIG_0(long jarg1, VectorTournamentTicketInfo jarg1_, long jarg2, Lobby.TournamentTicketInfo jarg2_);
    public static final native void VectorTournamentTicketInfo_doAdd__SWIG_1(long jarg1, VectorTournamentTicketInfo jarg1_, int jarg2, long jarg3, Lobby.TournamentTicketInfo jarg3_);
    public static final native long VectorTournamentTicketInfo_doGet(long jarg1, VectorTournamentTicketInfo jarg1_, int jarg2);
    public static final native long VectorTournamentTicketInfo_doRemove(long jarg1, VectorTournamentTicketInfo jarg1_, int jarg2);
    public static final native void VectorTournamentTicketInfo_doRemoveRange(long jarg1, VectorTournamentTicketInfo jarg1_, int jarg2, int jarg3);
    public static final native long VectorTournamentTicketInfo_doSet(long jarg1, VectorTournamentTicketInfo jarg1_, int jarg2, long jarg3, Lobby.TournamentTicketInfo jarg3_);
    public static final native int VectorTournamentTicketInfo_doSize(long jarg1, VectorTournamentTicketInfo jarg1_);
    public static final native boolean VectorTournamentTicketInfo_isEmpty(long jarg1, VectorTournamentTicketInfo jarg1_);
    public static final native void VectorTournamentTicketInfo_reserve(long jarg1, VectorTournamentTicketInfo jarg1_, long jarg2);


	/**
	 * VectorUInt16 elements cross as ints, 0 to 65,535.
	 */
	public static final native long VectorUInt16_capacity(long jarg1, VectorUInt16 jarg1_);
    public static final native void VectorUInt16_clear(long jarg1, VectorUInt16 jarg1_);
    /**
     * Appends one int element.
     */
    public static final native void VectorUInt16_doAdd__SWIG_0(long jarg1, VectorUInt16 jarg1_, int jarg2);
    public static final native void VectorUInt16_doAdd__SWIG_1(long jarg1, VectorUInt16 jarg1_, int jarg2, int jarg3);
    public static final native int VectorUInt16_doGet(long jarg1, VectorUInt16 jarg1_, int jarg2);
    public static final native int VectorUInt16_doRemove(long jarg1, VectorUInt16 jarg1_, int jarg2);
    public static final native void VectorUInt16_doRemoveRange(long jarg1, VectorUInt16 jarg1_, int jarg2, int jarg3);
    public static final native int VectorUInt16_doSet(long jarg1, VectorUInt16 jarg1_, int jarg2, int jarg3);
    public static final native int VectorUInt16_doSize(long jarg1, VectorUInt16 jarg1_);
    public static final native boolean VectorUInt16_isEmpty(long jarg1, VectorUInt16 jarg1_);
    public static final native void VectorUInt16_reserve(long jarg1, VectorUInt16 jarg1_, long jarg2);


	/**
	 * VectorUInt32 elements cross as longs, so 4,294,967,295 stays positive.
	 */
	public static final native long VectorUInt32_capacity(long jarg1, VectorUInt32 jarg1_);
    public static final native void VectorUInt32_clear(long jarg1, VectorUInt32 jarg1_);
    /**
     * Appends one long element.
     */
    public static final native void VectorUInt32_doAdd__SWIG_0(long jarg1, VectorUInt32 jarg1_, long jarg2);
    public static final native void VectorUInt32_doAdd__SWIG_1(long jarg1, VectorUInt32 jarg1_, int jarg2, long jarg3);
    public static final native long VectorUInt32_doGet(long jarg1, VectorUInt32 jarg1_, int jarg2);
    public static final native long VectorUInt32_doRemove(long jarg1, VectorUInt32 jarg1_, int jarg2);
    public static final native void VectorUInt32_doRemoveRange(long jarg1, VectorUInt32 jarg1_, int jarg2, int jarg3);
    /**
     * doSet returns the previous element as a long.
     */
    public static final native long VectorUInt32_doSet(long jarg1, VectorUInt32 jarg1_, int jarg2, long jarg3);
    public static final native int VectorUInt32_doSize(long jarg1, VectorUInt32 jarg1_);
    public static final native boolean VectorUInt32_isEmpty(long jarg1, VectorUInt32 jarg1_);
    public static final native void VectorUInt32_reserve(long jarg1, VectorUInt32 jarg1_, long jarg2);

	/**
	 * VectorVectorTileElement elements are VectorTileElement vectors.
	 */
	public static final native long VectorVectorTileElement_capacity(long jarg1, VectorVectorTileElement jarg1_);
    public static final native void VectorVectorTileElement_clear(long jarg1, VectorVectorTileElement jarg1_);
    /**
     * Appends a VectorTileElement by address and wrapper.
     */
    public static final native void VectorVectorTileElement_doAdd__SWIG_0(long jarg1, VectorVectorTileElement jarg1_, long jarg2, VectorTileElement jarg2_);
    public static final native void VectorVectorTileElement_doAdd__SWIG_1(long jarg1, VectorVectorTileElement jarg1_, int jarg2, long jarg3, VectorTileElement jarg3_);
    public static final native long VectorVectorTileElement_doGet(long jarg1, VectorVectorTileElement jarg1_, int jarg2);
    public static final native long VectorVectorTileElement_doRemove(long jarg1, VectorVectorTileElement jarg1_, int jarg2);
    public static final native void VectorVectorTileElement_doRemoveRange(long jarg1, VectorVectorTileElement jarg1_, int jarg2, int jarg3);
    public static final native long VectorVectorTileElement_doSet(long jarg1, VectorVectorTileElement jarg1_, int jarg2, long jarg3, VectorTileElement jarg3_);
    public static final native int VectorVectorTileElement_doSize(long jarg1, VectorVectorTileElement jarg1_);
    public static final native boolean VectorVectorTileElement_isEmpty(long jarg1, VectorVectorTileElement jarg1_);
    public static final native void VectorVectorTileElement_reserve(long jarg1, VectorVectorTileElement jarg1_, long jarg2);

	/**
	 * VectorWizardItem is a full struct-element set.
	 */
	public static final native long VectorWizardItem_capacity(long jarg1, VectorWizardItem jarg1_);
    public static final native void VectorWizardItem_clear(long jarg1, VectorWizardItem jarg1_);
    public static final native void VectorWizardItem_doAdd__SWIG_0(long jarg1, VectorWizardItem jarg1_, long jarg2, Lobby.WizardItem jarg2_);
    public static final native void VectorWizardItem_doAdd__SWIG_1(long jarg1, VectorWizardItem jarg1_, int jarg2, long jarg3, Lobby.WizardItem jarg3_);
    public static final native long VectorWizardItem_doGet(long jarg1, VectorWizardItem jarg1_, int jarg2);
    public static final native long VectorWizardItem_doRemove(long jarg1, VectorWizardItem jarg1_, int jarg2);
    public static final native void VectorWizardItem_doRemoveRange(long jarg1, VectorWizardItem jarg1_, int jarg2, int jarg3);
    public static final native long VectorWizardItem_doSet(long jarg1, VectorWizardItem jarg1_, int jarg2, long jarg3, Lobby.WizardItem jarg3_);
    public static final native int VectorWizardItem_doSize(long jarg1, VectorWizardItem jarg1_);
    public static final native boolean VectorWizardItem_isEmpty(long jarg1, VectorWizardItem jarg1_);
    public static final native void VectorWizardItem_reserve(long jarg1, VectorWizardItem jarg1_, long jarg2);

	/**
	 * VectorWizardRequestData is a full struct-element set.
	 */
	public static final native long VectorWizardRequestData_capacity(long jarg1, VectorWizardRequestData jarg1_);
    public static final native void VectorWizardRequestData_clear(long jarg1, VectorWizardRequestData jarg1_);
    public static final native void VectorWizardRequestData_doAdd__SWIG_0(long jarg1, VectorWizardRequestData jarg1_, long jarg2, Lobby.WizardRequestData jarg2_);
    public static final native void VectorWizardRequestData_doAdd__SWIG_1(long jarg1, VectorWizardRequestData jarg1_, int jarg2, long jarg3, Lobby.WizardRequestData jarg3_);
    public static final native long VectorWizardRequestData_doGet(long jarg1, VectorWizardRequestData jarg1_, int jarg2);
    public static final native long VectorWizardRequestData_doRemove(long jarg1, VectorWizardRequestData jarg1_, int jarg2);
    public static final native void VectorWizardRequestData_doRemoveRange(long jarg1, VectorWizardRequestData jarg1_, int jarg2, int jarg3);
    public static final native long VectorWizardRequestData_doSet(long jarg1, VectorWizardRequestData jarg1_, int jarg2, long jarg3, Lobby.WizardRequestData jarg3_);
    /**
     * doSize for VectorWizardRequestData.
     */
    public static final native int VectorWizardRequestData_doSize(long jarg1, VectorWizardRequestData jarg1_);


/**
 * Native method declarations that bind the Java wrappers to the native library: the Vector
 * wrappers, the WebWidgetProvider, and the delete and constructor entry points for the wrapped types.
 */


    public final static native boolean VectorWizardRequestData_isEmpty(long jarg1, VectorWizardRequestData jarg1_);
    public final static native void VectorWizardRequestData_reserve(long jarg1, VectorWizardRequestData jarg1_, long jarg2);
    /**
     * VectorWizardTableNumTypes is a full int-element set.
     */
    public final static native long VectorWizardTableNumTypes_capacity(long jarg1, VectorWizardTableNumTypes jarg1_);
    public final static native void VectorWizardTableNumTypes_clear(long jarg1, VectorWizardTableNumTypes jarg1_);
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
     * Ownership switch for WebWidgetProvider.
     */
    public final static native void WebWidgetProvider_change_ownership(WebWidgetProvider jarg1, long jarg2, boolean jarg3);
    /**
     * Director hookup for WebWidgetProvider.
     */
    public final static native void WebWidgetProvider_director_connect(WebWidgetProvider obj, long cptr, boolean mem_own, boolean weak_global);
    /**
     * executeJS takes a String.
     */
    public final static native void WebWidgetProvider_executeJS(long jarg1, WebWidgetProvider jarg1_, String jarg2);
    /**
     * Base-implementation twin of executeJS.
     */
    public final static native void WebWidgetProvider_executeJSSwigExplicitWebWidgetProvider(long jarg1, WebWidgetProvider jarg1_, String jarg2);
    /**
     * getInitialJS and getInitialURL return Strings.
     */
    public final static native String WebWidgetProvider_getInitialJS(long jarg1, WebWidgetProvider jarg1_);
    public final static native String WebWidgetProvider_getInitialURL(long jarg1, WebWidgetProvider jarg1_);
    /**
     * getSupportedBridges returns a long.
     */
    public final static native long WebWidgetProvider_getSupportedBridges(long jarg1, WebWidgetProvider jarg1_);
    public final static native void WebWidgetProvider_loadURL(long jarg1, WebWidgetProvider jarg1_, String jarg2);
    public final static native void WebWidgetProvider_loadURLSwigExplicitWebWidgetProvider(long jarg1, WebWidgetProvider jarg1_, String jarg2);
    /**
     * postMessage takes two Strings.
     */
    public final static native void WebWidgetProvider_postMessage(long jarg1, WebWidgetProvider jarg1_, String jarg2, String jarg3);
    /**
     * processURL takes a String and returns a boolean.
     */
    public final static native boolean WebWidgetProvider_processURL(long jarg1, WebWidgetProvider jarg1_, String jarg2);
    /**
     * requestURL takes only the provider.
     */
    public final static native void WebWidgetProvider_requestURL(long jarg1, WebWidgetProvider jarg1_);
    /**
     * Frees the native BuyInProvider at jarg1; call it at most once for each address.
     */
    public final static native void delete_BuyInProvider(long jarg1);
    /**
     * Frees the native Info at jarg1.
     */
    public final static native void delete_BuyInProvider_Info(long jarg1);
    public final static native void delete_CurrencyBalance(long jarg1);
    /**
     * Frees the native Engine.
     */
    public final static native void delete_Engine(long jarg1);
    /**
     * Frees the native Error.
     */
    public final static native void delete_Error(long jarg1);
    public final static native void delete_GameItem(long jarg1);
    /**
     * Frees the native GameManager.
     */
    public final static native void delete_GameManager(long jarg1);
    public final static native void delete_GameManager_Card(long jarg1);
    /**
     * Frees the native listener.
     */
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
    /**
     * Frees the native vector.
     */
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
     * Creates a native BuyInProvider from a String and returns its address.
     */
    public final static native long new_BuyInProvider(String jarg1);
    /**
     * Creates a native Info and returns its address.
     */
    public final static native long new_BuyInProvider_Info();
    public final static native long new_CurrencyBalance();
    /**
     * Creates a native Engine and returns its address.
     */
    public final static native long new_Engine();
    /**
     * new_Error has three overloads: none, short and String, or short, String and long.
     */
    public final static native long new_Error__SWIG_0();
    /**
     * The short and String pair mirrors Error's code and message fields.
     */
    public final static native long new_Error__SWIG_1(short jarg1, String jarg2);
    /**
     * Adds a long that mirrors Error's request field.
     */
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
     * new_ListProvider has eight overloads with different argument lists.
     */
    public final static native long new_ListProvider__SWIG_0(int jarg1, boolean jarg2, int jarg3);
    public final static native long new_ListProvider__SWIG_1(int jarg1, boolean jarg2);
    public final static native long new_ListProvider__SWIG_2(int jarg1);
    /**
     * Builds from a VectorString address and wrapper.
     */
    public final static native long new_ListProvider__SWIG_3(long jarg1, VectorString jarg1_);
    /**
     * Builds from a WizardRequestData address and wrapper.
     */
    public final static native long new_ListProvider__SWIG_4(long jarg1, Lobby.WizardRequestData jarg1_);
    public final static native long new_ListProvider__SWIG_5(String jarg1);
    public final static native long new_ListProvider__SWIG_6(String jarg1, boolean jarg2, int jarg3);
    /**
     * Takes an int and a BigInteger.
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
     * new_ProgressivePlusProvider takes a long.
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
     * new_TileElement has an overload that takes an int and a String.
     */
    public final static native long new_TileElement__SWIG_1(int jarg1, String jarg2);
    public final static native long new_TileItem();
    public final static native long new_TournAward();
    /**
     * new_TournamentProvider takes a String.
     */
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
     * Vector constructors come in three forms: empty, copy from another vector, and count with
     * value.
     */
    public final static native long new_VectorBuyInTierInfo__SWIG_0();
    /**
     * Copies the vector at jarg1.
     */
    public final static native long new_VectorBuyInTierInfo__SWIG_1(long jarg1, VectorBuyInTierInfo jarg1_);
    /**
     * Creates jarg1 copies of the value; (3, x) yields 3 elements.
     */
    public final static native long new_VectorBuyInTierInfo__SWIG_2(int jarg1, long jarg2, ProgressivePlusProvider.BuyInTierInfo jarg2_);
    public final static native long new_VectorCurrencyBalance__SWIG_0();
    public final static native long new_VectorCurrencyBalance__SWIG_1(long jarg1, VectorCurrencyBalance jarg1_);
    public final static native long new_VectorCurrencyBalance__SWIG_2(int jarg1, long jarg2, CurrencyBalance jarg2_);
    public final static native long new_VectorGameCategoryType__SWIG_0();
    public final static native long new_VectorGameCategoryType__SWIG_1(long jarg1, VectorGameCategoryType jarg1_);
    /**
     * Creates jarg1 copies of int jarg2.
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
     * Creates jarg1 copies of String jarg2.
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
    public final static native long new_VectorUInt16__SWIG_2(int jarg1, int jarg2);
    public final static native long new_VectorUInt32__SWIG_0();
    public final static native long new_VectorUInt32__SWIG_1(long jarg1, VectorUInt32 jarg1_);
    /**
     * Creates jarg1 copies of long jarg2.
     */
    public final static native long new_VectorUInt32__SWIG_2(int jarg1, long jarg2);
    public final static native long new_VectorVectorTileElement__SWIG_0();
    public final static native long new_VectorVectorTileElement__SWIG_1(long jarg1, VectorVectorTileElement jarg1_);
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
     * new_WebWidgetProvider has two overloads: an int and a String.
     */
    public final static native long new_WebWidgetProvider__SWIG_0(int jarg1);
    public final static native long new_WebWidgetProvider__SWIG_1(String jarg1);


  /**
   * Private native initializer, called once from the static block.
   */
  private static final native void swig_module_init();
}
