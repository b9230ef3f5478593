package com.elmedor.mppoker;

import java.math.BigInteger;

/*
 * Native JNI bindings for the progressive plus provider and the settings, and the static
 * director callbacks that forward buy-in and game manager events to their Java listeners.
 */
public class mppokerJNI {
  public final static native boolean ProgressivePlusProvider_BuyInTierInfo_userHasTicket_get(long jarg1, ProgressivePlusProvider.BuyInTierInfo jarg1_);
  public final static native void ProgressivePlusProvider_BuyInTierInfo_userHasTicket_set(long jarg1, ProgressivePlusProvider.BuyInTierInfo jarg1_, boolean jarg2);
  /**
   * Amounts, ids and times on the progressive plus types cross as BigInteger, not long, so they
   * can hold values above Long.MAX_VALUE. Java code must compare and do arithmetic with BigInteger
   * methods, not with == or primitive operators.
   */
  public final static native BigInteger ProgressivePlusProvider_FeaturedFinisher_cashoutAmount_get(long jarg1, ProgressivePlusProvider.FeaturedFinisher jarg1_);
  public final static native void ProgressivePlusProvider_FeaturedFinisher_cashoutAmount_set(long jarg1, ProgressivePlusProvider.FeaturedFinisher jarg1_, BigInteger jarg2);
  public final static native BigInteger ProgressivePlusProvider_FeaturedFinisher_totalKOAmount_get(long jarg1, ProgressivePlusProvider.FeaturedFinisher jarg1_);
  public final static native void ProgressivePlusProvider_FeaturedFinisher_totalKOAmount_set(long jarg1, ProgressivePlusProvider.FeaturedFinisher jarg1_, BigInteger jarg2);
  public final static native String ProgressivePlusProvider_FeaturedFinisher_userId_get(long jarg1, ProgressivePlusProvider.FeaturedFinisher jarg1_);
  public final static native void ProgressivePlusProvider_FeaturedFinisher_userId_set(long jarg1, ProgressivePlusProvider.FeaturedFinisher jarg1_, String jarg2);
  public final static native BigInteger ProgressivePlusProvider_FeaturedKO_knockedOutPlayerValue_get(long jarg1, ProgressivePlusProvider.FeaturedKO jarg1_);
  public final static native void ProgressivePlusProvider_FeaturedKO_knockedOutPlayerValue_set(long jarg1, ProgressivePlusProvider.FeaturedKO jarg1_, BigInteger jarg2);
  public final static native BigInteger ProgressivePlusProvider_FeaturedKO_koTime_t_get(long jarg1, ProgressivePlusProvider.FeaturedKO jarg1_);
  public final static native void ProgressivePlusProvider_FeaturedKO_koTime_t_set(long jarg1, ProgressivePlusProvider.FeaturedKO jarg1_, BigInteger jarg2);
  public final static native String ProgressivePlusProvider_FeaturedKO_userId_get(long jarg1, ProgressivePlusProvider.FeaturedKO jarg1_);
  public final static native void ProgressivePlusProvider_FeaturedKO_userId_set(long jarg1, ProgressivePlusProvider.FeaturedKO jarg1_, String jarg2);
  public final static native BigInteger ProgressivePlusProvider_FeaturedKO_winAmount_get(long jarg1, ProgressivePlusProvider.FeaturedKO jarg1_);
  public final static native void ProgressivePlusProvider_FeaturedKO_winAmount_set(long jarg1, ProgressivePlusProvider.FeaturedKO jarg1_, BigInteger jarg2);
  /**
   * The vector getters return a raw native address, not a Java object. The caller has to wrap it
   * before use, and the result is only usable while the Featured object it came from is alive.
   */
  public final static native long ProgressivePlusProvider_Featured_featuredFinishers_get(long jarg1, ProgressivePlusProvider.Featured jarg1_);
  /**
   * The vector setters take the address and the wrapper together, for the same reachability reason
   * as the object argument on the getters.
   */
  public final static native void ProgressivePlusProvider_Featured_featuredFinishers_set(long jarg1, ProgressivePlusProvider.Featured jarg1_, long jarg2, VectorProgressivePlusFeaturedFinisher jarg2_);
  public final static native long ProgressivePlusProvider_Featured_featuredKOs_get(long jarg1, ProgressivePlusProvider.Featured jarg1_);
  public final static native void ProgressivePlusProvider_Featured_featuredKOs_set(long jarg1, ProgressivePlusProvider.Featured jarg1_, long jarg2, VectorProgressivePlusFeaturedKO jarg2_);
  public final static native long ProgressivePlusProvider_Featured_koHallOfFame_get(long jarg1, ProgressivePlusProvider.Featured jarg1_);
  public final static native void ProgressivePlusProvider_Featured_koHallOfFame_set(long jarg1, ProgressivePlusProvider.Featured jarg1_, long jarg2, VectorProgressivePlusFeaturedKO jarg2_);
  /**
   * These entry fields cross as a signed Java long, unlike the BigInteger id fields next to them.
   */
  public final static native long ProgressivePlusProvider_ProgressivePlusEntry_amountEarned_get(long jarg1, ProgressivePlusProvider.ProgressivePlusEntry jarg1_);
  public final static native void ProgressivePlusProvider_ProgressivePlusEntry_amountEarned_set(long jarg1, ProgressivePlusProvider.ProgressivePlusEntry jarg1_, long jarg2);
  public final static native long ProgressivePlusProvider_ProgressivePlusEntry_amountOnHead_get(long jarg1, ProgressivePlusProvider.ProgressivePlusEntry jarg1_);
  public final static native void ProgressivePlusProvider_ProgressivePlusEntry_amountOnHead_set(long jarg1, ProgressivePlusProvider.ProgressivePlusEntry jarg1_, long jarg2);
  public final static native long ProgressivePlusProvider_ProgressivePlusEntry_buyInTierId_get(long jarg1, ProgressivePlusProvider.ProgressivePlusEntry jarg1_);
  public final static native void ProgressivePlusProvider_ProgressivePlusEntry_buyInTierId_set(long jarg1, ProgressivePlusProvider.ProgressivePlusEntry jarg1_, long jarg2);
  public final static native boolean ProgressivePlusProvider_ProgressivePlusEntry_canUnregister_get(long jarg1, ProgressivePlusProvider.ProgressivePlusEntry jarg1_);
  public final static native void ProgressivePlusProvider_ProgressivePlusEntry_canUnregister_set(long jarg1, ProgressivePlusProvider.ProgressivePlusEntry jarg1_, boolean jarg2);
  public final static native BigInteger ProgressivePlusProvider_ProgressivePlusEntry_pppEntryId_get(long jarg1, ProgressivePlusProvider.ProgressivePlusEntry jarg1_);
  public final static native void ProgressivePlusProvider_ProgressivePlusEntry_pppEntryId_set(long jarg1, ProgressivePlusProvider.ProgressivePlusEntry jarg1_, BigInteger jarg2);
  /**
   * The status is a plain int, so the binding does not check that a value given to the setter is
   * one the native side recognises.
   */
  public final static native int ProgressivePlusProvider_ProgressivePlusEntry_status_get(long jarg1, ProgressivePlusProvider.ProgressivePlusEntry jarg1_);
  public final static native void ProgressivePlusProvider_ProgressivePlusEntry_status_set(long jarg1, ProgressivePlusProvider.ProgressivePlusEntry jarg1_, int jarg2);
  public final static native BigInteger ProgressivePlusProvider_ProgressivePlusEntry_tournId_get(long jarg1, ProgressivePlusProvider.ProgressivePlusEntry jarg1_);
  public final static native void ProgressivePlusProvider_ProgressivePlusEntry_tournId_set(long jarg1, ProgressivePlusProvider.ProgressivePlusEntry jarg1_, BigInteger jarg2);
  /**
   * take_or_release switches which side frees the native provider. Passing the wrong value leads
   * to either a leak or a double free.
   */
  public final static native void ProgressivePlusProvider_change_ownership(ProgressivePlusProvider obj, long cPtr, boolean take_or_release);
  /**
   * The buy-in, pause, continue and unregister calls return a long from native code. Their result
   * is reported later through the matching on... callback.
   */
  public final static native long ProgressivePlusProvider_continuePlay(long jarg2, ProgressivePlusProvider jarg2_, BigInteger jarg3);
  /**
   * With weak_global set, the native side holds only a weak reference to the Java object. Java
   * code must keep a strong reference to the provider for as long as callbacks are expected, or
   * they may reach a collected object.
   */
  public final static native void ProgressivePlusProvider_director_connect(ProgressivePlusProvider obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native long ProgressivePlusProvider_getBuyInTierInfo(long jarg1, ProgressivePlusProvider jarg1_);
  public final static native String ProgressivePlusProvider_getDescription(long jarg1, ProgressivePlusProvider jarg1_);
  public final static native long ProgressivePlusProvider_getEntries(long jarg1, ProgressivePlusProvider jarg1_);
  public final static native long ProgressivePlusProvider_getFeatured(long jarg1, ProgressivePlusProvider jarg1_);
  public final static native long ProgressivePlusProvider_getInfo(long jarg1, ProgressivePlusProvider jarg1_);
  public final static native long ProgressivePlusProvider_getPersonalBests(long jarg1, ProgressivePlusProvider jarg1_);
  public final static native String ProgressivePlusProvider_getTableDesc(long jarg1, ProgressivePlusProvider jarg1_, BigInteger jarg2);
  public final static native void ProgressivePlusProvider_onContinuePlay(long jarg1, ProgressivePlusProvider jarg1_, long jarg2);
  public final static native void ProgressivePlusProvider_onContinuePlayError(long jarg1, ProgressivePlusProvider jarg1_, long jarg2, Error jarg3);
  /**
   * Each SwigExplicit variant runs the native base implementation directly instead of dispatching
   * back through Java. A Java override that calls super needs this path; if it went through the
   * plain entry point it would be sent back to itself and recurse without end.
   */
  public final static native void ProgressivePlusProvider_onContinuePlayErrorSwigExplicitProgressivePlusProvider(long jarg1, ProgressivePlusProvider jarg1_, long jarg2, Error jarg3);
  public final static native void ProgressivePlusProvider_onContinuePlaySwigExplicitProgressivePlusProvider(long jarg1, ProgressivePlusProvider jarg1_, long jarg2);
  public final static native void ProgressivePlusProvider_onEntriesError(long jarg1, ProgressivePlusProvider jarg1_, long jarg2, Error jarg3);
  public final static native void ProgressivePlusProvider_onEntriesErrorSwigExplicitProgressivePlusProvider(long jarg1, ProgressivePlusProvider jarg1_, long jarg2, Error jarg3);
  public final static native void ProgressivePlusProvider_onEntriesUpdated(long jarg1, ProgressivePlusProvider jarg1_, long jarg2);
  public final static native void ProgressivePlusProvider_onEntriesUpdatedSwigExplicitProgressivePlusProvider(long jarg1, ProgressivePlusProvider jarg1_, long jarg2);
  public final static native void ProgressivePlusProvider_onFeaturedUpdated(long jarg1, ProgressivePlusProvider jarg1_);
  public final static native void ProgressivePlusProvider_onFeaturedUpdatedSwigExplicitProgressivePlusProvider(long jarg1, ProgressivePlusProvider jarg1_);
  public final static native void ProgressivePlusProvider_onInfoUpdated(long jarg1, ProgressivePlusProvider jarg1_);
  public final static native void ProgressivePlusProvider_onInfoUpdatedSwigExplicitProgressivePlusProvider(long jarg1, ProgressivePlusProvider jarg1_);
  public final static native void ProgressivePlusProvider_onPausePlay(long jarg1, ProgressivePlusProvider jarg1_, long jarg2);
  public final static native void ProgressivePlusProvider_onPausePlayError(long jarg1, ProgressivePlusProvider jarg1_, long jarg2, Error jarg3);
  public final static native void ProgressivePlusProvider_onPausePlayErrorSwigExplicitProgressivePlusProvider(long jarg1, ProgressivePlusProvider jarg1_, long jarg2, Error jarg3);
  public final static native void ProgressivePlusProvider_onPausePlaySwigExplicitProgressivePlusProvider(long jarg1, ProgressivePlusProvider jarg1_, long jarg2);
  public final static native void ProgressivePlusProvider_onUnregisterError(long jarg1, ProgressivePlusProvider jarg1_, long jarg2, Error jarg3);
  public final static native void ProgressivePlusProvider_onUnregisterErrorSwigExplicitProgressivePlusProvider(long jarg1, ProgressivePlusProvider jarg1_, long jarg2, Error jarg3);
  public final static native void ProgressivePlusProvider_onUnregistered(long jarg1, ProgressivePlusProvider jarg1_, long jarg2);
  public final static native void ProgressivePlusProvider_onUnregisteredSwigExplicitProgressivePlusProvider(long jarg1, ProgressivePlusProvider jarg1_, long jarg2);
  public final static native long ProgressivePlusProvider_pausePlay(long jarg2, ProgressivePlusProvider jarg2_, BigInteger jarg3);
  public final static native long ProgressivePlusProvider_requestEntries(long jarg1, ProgressivePlusProvider jarg1_);
  public final static native long ProgressivePlusProvider_startBuyin(long jarg2, ProgressivePlusProvider jarg2_, long jarg3);
  public final static native long ProgressivePlusProvider_unregister(long jarg2, ProgressivePlusProvider jarg2_, BigInteger jarg3);
  /**
   * These constants are read from native code at run time rather than fixed in Java, so their
   * values always match the native library that is loaded.
   */
  public final static native int RestrictedTo_Female_get();
  public final static native int RestrictedTo_Last_get();
  public final static native int RestrictedTo_Male_get();
  public final static native int RestrictedTo_None_get();
  public final static native long Settings_AutoRebuyCashGames_autoRebuyFLToValue_get(long jarg1, Settings.AutoRebuyCashGames jarg1_);
  public final static native void Settings_AutoRebuyCashGames_autoRebuyFLToValue_set(long jarg1, Settings.AutoRebuyCashGames jarg1_, long jarg2);
  public final static native int Settings_AutoRebuyCashGames_autoRebuyFLTo_get(long jarg1, Settings.AutoRebuyCashGames jarg1_);
  public final static native void Settings_AutoRebuyCashGames_autoRebuyFLTo_set(long jarg1, Settings.AutoRebuyCashGames jarg1_, int jarg2);
  public final static native long Settings_AutoRebuyCashGames_autoRebuyFLWhenValue_get(long jarg1, Settings.AutoRebuyCashGames jarg1_);
  public final static native void Settings_AutoRebuyCashGames_autoRebuyFLWhenValue_set(long jarg1, Settings.AutoRebuyCashGames jarg1_, long jarg2);
  public final static native int Settings_AutoRebuyCashGames_autoRebuyFLWhen_get(long jarg1, Settings.AutoRebuyCashGames jarg1_);
  public final static native void Settings_AutoRebuyCashGames_autoRebuyFLWhen_set(long jarg1, Settings.AutoRebuyCashGames jarg1_, int jarg2);
  public final static native long Settings_AutoRebuyCashGames_autoRebuyNLToValue_get(long jarg1, Settings.AutoRebuyCashGames jarg1_);
  public final static native void Settings_AutoRebuyCashGames_autoRebuyNLToValue_set(long jarg1, Settings.AutoRebuyCashGames jarg1_, long jarg2);
  public final static native int Settings_AutoRebuyCashGames_autoRebuyNLTo_get(long jarg1, Settings.AutoRebuyCashGames jarg1_);
  public final static native void Settings_AutoRebuyCashGames_autoRebuyNLTo_set(long jarg1, Settings.AutoRebuyCashGames jarg1_, int jarg2);
  public final static native long Settings_AutoRebuyCashGames_autoRebuyNLWhenValue_get(long jarg1, Settings.AutoRebuyCashGames jarg1_);
  public final static native void Settings_AutoRebuyCashGames_autoRebuyNLWhenValue_set(long jarg1, Settings.AutoRebuyCashGames jarg1_, long jarg2);
  public final static native int Settings_AutoRebuyCashGames_autoRebuyNLWhen_get(long jarg1, Settings.AutoRebuyCashGames jarg1_);
  public final static native void Settings_AutoRebuyCashGames_autoRebuyNLWhen_set(long jarg1, Settings.AutoRebuyCashGames jarg1_, int jarg2);
  public final static native int Settings_BettingButton_type_get(long jarg1, Settings.BettingButton jarg1_);
  public final static native void Settings_BettingButton_type_set(long jarg1, Settings.BettingButton jarg1_, int jarg2);
  /**
   * The betting button value crosses as a 32-bit float, so values kept in Java as double lose
   * precision when set.
   */
  public final static native float Settings_BettingButton_value_get(long jarg1, Settings.BettingButton jarg1_);
  public final static native void Settings_BettingButton_value_set(long jarg1, Settings.BettingButton jarg1_, float jarg2);
  /**
   * take_or_release switches which side frees the native listener, as it does for the provider.
   */
  public final static native void Settings_Listener_change_ownership(Settings.Listener obj, long cPtr, boolean take_or_release);
  /**
   * With weak_global set, the settings listener is also held only weakly, so the registering code
   * must keep its own strong reference.
   */
  public final static native void Settings_Listener_director_connect(Settings.Listener obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void Settings_Listener_onAnimationUpdated(long jarg1, Settings.Listener jarg1_);
  public final static native void Settings_Listener_onAnimationUpdatedSwigExplicitListener(long jarg1, Settings.Listener jarg1_);
  public final static native void Settings_Listener_onAutoRebuyCashGamesUpdated(long jarg1, Settings.Listener jarg1_);
  public final static native void Settings_Listener_onAutoRebuyCashGamesUpdatedSwigExplicitListener(long jarg1, Settings.Listener jarg1_);
  public final static native void Settings_Listener_onAutoRebuyInTournUpdated(long jarg1, Settings.Listener jarg1_);
  public final static native void Settings_Listener_onAutoRebuyInTournUpdatedSwigExplicitListener(long jarg1, Settings.Listener jarg1_);
  public final static native void Settings_Listener_onBettingButtonUpdated(long jarg1, Settings.Listener jarg1_, int jarg2);
  public final static native void Settings_Listener_onBettingButtonUpdatedSwigExplicitListener(long jarg1, Settings.Listener jarg1_, int jarg2);
  public final static native void Settings_Listener_onBooleanUpdated(long jarg1, Settings.Listener jarg1_, int jarg2);
  public final static native void Settings_Listener_onBooleanUpdatedSwigExplicitListener(long jarg1, Settings.Listener jarg1_, int jarg2);
  public final static native void Settings_Listener_onGraphicsQualityUpdated(long jarg1, Settings.Listener jarg1_);
  public final static native void Settings_Listener_onGraphicsQualityUpdatedSwigExplicitListener(long jarg1, Settings.Listener jarg1_);
  public final static native void Settings_Listener_onInt64Updated(long jarg1, Settings.Listener jarg1_, int jarg2);
  public final static native void Settings_Listener_onInt64UpdatedSwigExplicitListener(long jarg1, Settings.Listener jarg1_, int jarg2);
  public final static native void Settings_Listener_onRunItTwiceUpdated(long jarg1, Settings.Listener jarg1_);
  public final static native void Settings_Listener_onRunItTwiceUpdatedSwigExplicitListener(long jarg1, Settings.Listener jarg1_);
  public final static native void Settings_Listener_onSetMultiCurrencyConvertOptions(long jarg1, Settings.Listener jarg1_, long jarg2);
  public final static native void Settings_Listener_onSetMultiCurrencyConvertOptionsError(long jarg1, Settings.Listener jarg1_, long jarg2, Error jarg3);
  public final static native void Settings_Listener_onSetMultiCurrencyConvertOptionsErrorSwigExplicitListener(long jarg1, Settings.Listener jarg1_, long jarg2, Error jarg3);
  public final static native void Settings_Listener_onSetMultiCurrencyConvertOptionsSwigExplicitListener(long jarg1, Settings.Listener jarg1_, long jarg2);
  /**
   * Three strings and a long cross in this order. Swapping the string arguments compiles without
   * error, because all three have the same type.
   */
  public final static native void Settings_Listener_onSettingValueReported(long jarg1, Settings.Listener jarg1_, String jarg2, String jarg3, String jarg4, long jarg5);
  public final static native void Settings_Listener_onSettingValueReportedSwigExplicitListener(long jarg1, Settings.Listener jarg1_, String jarg2, String jarg3, String jarg4, long jarg5);
  public final static native void Settings_Listener_onTimeBankTriggerOptionUpdated(long jarg1, Settings.Listener jarg1_);
  public final static native void Settings_Listener_onTimeBankTriggerOptionUpdatedSwigExplicitListener(long jarg1, Settings.Listener jarg1_);
  public final static native void Settings_Listener_onVisibilityUpdated(long jarg1, Settings.Listener jarg1_, int jarg2);
  public final static native void Settings_Listener_onVisibilityUpdatedSwigExplicitListener(long jarg1, Settings.Listener jarg1_, int jarg2);
  /**
   * The Settings functions take no object address. They read and write one shared native settings
   * store, so a change is seen by every caller and reported through the Settings listener
   * callbacks.
   */
  public final static native int Settings_getAnimationMode();
  public final static native long Settings_getAutoRebuyCashGames();
  public final static native int Settings_getAutoRebuyTypeInTourn();
  /**
   * This returns a native address indexed by the int argument, and it has to be wrapped before
   * use.
   */
  public final static native long Settings_getBettingButton(int jarg1);
  public final static native boolean Settings_getBoolean(int jarg1);
  public final static native int Settings_getGraphicsQuality();
  public final static native long Settings_getInt64(int jarg1);
  public final static native int Settings_getRunItTwice();
  public final static native int Settings_getTimeBankTriggerOption();
  public final static native boolean Settings_isConvertBuyIn();
  public final static native boolean Settings_isConvertWinnings();
  public final static native boolean Settings_isEnabled(int jarg1);
  public final static native boolean Settings_isProgressivePlusVisible();
  public final static native boolean Settings_isShowResponsibleGamingLink(boolean jarg1);
  public final static native boolean Settings_isShowTimeOnTable();
  public final static native boolean Settings_isVisible(int jarg1);
  public final static native void Settings_resetBettingButtons();
  public final static native void Settings_setAnimationMode(int jarg1);
  /**
   * The auto-rebuy object is passed as an address plus its wrapper. The wrapper must stay alive
   * until this call returns.
   */
  public final static native void Settings_setAutoRebuyCashGames(long jarg1, Settings.AutoRebuyCashGames jarg1_);
  public final static native void Settings_setAutoRebuyTypeInTourn(int jarg1);
  public final static native void Settings_setBettingButton(long jarg1, Settings.BettingButton jarg1_, int jarg2);
  public final static native void Settings_setBoolean(int jarg1, boolean jarg2);
  public final static native void Settings_setCameraPermission(boolean jarg1);
  public final static native void Settings_setGraphicsQuality(int jarg1);
  public final static native void Settings_setInt64(int jarg1, long jarg2);
  public final static native void Settings_setMicrophonePermission(boolean jarg1);
  /**
   * Unlike the other setters, this returns a long. The result arrives later through
   * onSetMultiCurrencyConvertOptions or its error callback.
   */
  public final static native long Settings_setMultiCurrencyConvertOptions(boolean jarg1, boolean jarg2);
  public final static native void Settings_setRunItTwice(int jarg1);
  public final static native void Settings_setTimeBankTriggerOption(int jarg1);

  /**
   * The SwigDirector methods are entered from native code. Each one forwards the call to the Java
   * object given as self, and that object is the one registered through director_connect.
   */
  public static void SwigDirector_BuyInProvider_onBuyIn(BuyInProvider self, long buyInID, String bizId) {
    self.onBuyIn(buyInID, bizId);
  }
  public static void SwigDirector_BuyInProvider_onBuyInError(BuyInProvider self, long jarg1) {
    // A fresh Error wrapper is built around the native address on every callback, with true as its
    // second argument. This follows the same pattern used for VectorGameManagerCard below.
    self.onBuyInError(new Error(jarg1, true));
  }
  public static void SwigDirector_BuyInProvider_onExternalMiniGameUrlTagUpdated(BuyInProvider self) {
    self.onExternalMiniGameUrlTagUpdated();
  }
  public static void SwigDirector_BuyInProvider_onInfoUpdated(BuyInProvider self) {
    self.onInfoUpdated();
  }
  public static void SwigDirector_BuyInProvider_onLeave(BuyInProvider self, long leaveID) {
    self.onLeave(leaveID);
  }
  public static void SwigDirector_BuyInProvider_onLeaveError(BuyInProvider self, long jarg1) {
    // This follows the same Error wrapping as onBuyInError.
    self.onLeaveError(new Error(jarg1, true));
  }
  public static void SwigDirector_BuyInProvider_onStartError(BuyInProvider self, long jarg1) {
    // This follows the same Error wrapping as onBuyInError.
    self.onStartError(new Error(jarg1, true));
  }
  public static void SwigDirector_BuyInProvider_onTableSeated(BuyInProvider self) {
    self.onTableSeated();
  }
  public static void SwigDirector_GameManager_Listener_onExternalMiniGameUrlTagUpdated(GameManager.Listener self, long gameId) {
    self.onExternalMiniGameUrlTagUpdated(gameId);
  }
  public static void SwigDirector_GameManager_Listener_onGamblingTestRequested(GameManager.Listener self) {
    self.onGamblingTestRequested();
  }
  /**
   * The boolean is passed through unchanged. Its meaning is defined by the listener's
   * onGameActionRequired.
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
   * A Java byte is signed, so a seat number above 127 arrives negative; for example, 200 arrives
   * as -56. Reading seatNumber & 0xFF gives the range 0 to 255.
   */
  public static void SwigDirector_GameManager_Listener_onGameCardsUpdated(GameManager.Listener self, long gameId, byte seatNumber, long jarg1) {
    // The card vector is wrapped fresh for each call, with true as the second argument.
    self.onGameCardsUpdated(gameId, seatNumber, new VectorGameManagerCard(jarg1, true));
  }
  public static void SwigDirector_GameManager_Listener_onGameClosed(GameManager.Listener self, long gameId) {
    self.onGameClosed(gameId);
  }
  /**
   * The game id and message id are both 64-bit longs. Since they have the same type, nothing stops
   * them being swapped at the call.
   */
  public static void SwigDirector_GameManager_Listener_onGameHideMessage(GameManager.Listener self, long gameId, long gameMessageId) {
    self.onGameHideMessage(gameId, gameMessageId);
  }

}
