package com.elmedor.mpsrv;

import java.math.BigInteger;

/**
 * Static native entry points behind the proxy classes of this package. Type_field_get and
 * Type_field_set read and write one field of a native object, and Type_method calls a member.
 * Where a long is followed by a proxy of the same type, the long is the native address of that
 * proxy's object. The proxy travels beside it so it stays reachable, and is not finalized, for the
 * whole call. Every method is native, so calling any of them before the native library is loaded
 * throws UnsatisfiedLinkError. JNI binds each name and signature to a native symbol on first use,
 * so a renamed method or changed parameter type fails only when it is first called.
 */
public class mpsrvJNI {
  public final static native String BalanceInfo_tournMoneyCurrency_get(long jarg1, BalanceInfo jarg1_);
  public final static native void BalanceInfo_tournMoneyCurrency_set(long jarg1, BalanceInfo jarg1_, String jarg2);

  /**
   * Returns a bare native address, not an object. It means something only once wrapped in a
   * VectorWalletBalance proxy.
   */
  public final static native long BalanceInfo_walletBalances_get(long jarg1, BalanceInfo jarg1_);
  /**
   * jarg2 must be the address held by jarg2_. Passing a proxy together with another object's
   * address writes from the wrong memory.
   */
  public final static native void BalanceInfo_walletBalances_set(long jarg1, BalanceInfo jarg1_, long jarg2, VectorWalletBalance jarg2_);

  public final static native long BduaItem_type_get(long jarg1, BduaItem jarg1_);
  public final static native void BduaItem_type_set(long jarg1, BduaItem jarg1_, long jarg2);

  public final static native long BduaItem_value_get(long jarg1, BduaItem jarg1_);
  public final static native void BduaItem_value_set(long jarg1, BduaItem jarg1_, long jarg2);

  public final static native long Bdua_cvlTier_get(long jarg1, Bdua jarg1_);
  public final static native void Bdua_cvlTier_set(long jarg1, Bdua jarg1_, long jarg2);

  public final static native long Bdua_items_get(long jarg1, Bdua jarg1_);
  public final static native void Bdua_items_set(long jarg1, Bdua jarg1_, long jarg2, VectorBduaItem jarg2_);

  /**
   * jarg3 true lets the Java side take ownership, so the native side keeps only a weak reference
   * to the listener. false makes the native side hold a strong reference, which keeps the Java
   * listener from being collected while native code may still call it.
   */
  public final static native void Cashier_Listener_change_ownership(Cashier.Listener jarg1, long jarg2, boolean jarg3);

  /**
   * Binds this Java listener to its native counterpart so native callbacks reach the Java
   * overrides. It has to happen before any callback can fire, or calls go to the native base
   * behaviour only. jarg3 says whether Java owns the native memory, and jarg4 asks for a weak
   * reference to the Java object.
   */
  public final static native void Cashier_Listener_director_connect(Cashier.Listener jarg1, long jarg2, boolean jarg3, boolean jarg4);

  /**
   * Each callback comes as a pair. The plain form dispatches virtually, so it can land in a Java
   * override.
   */
  public final static native void Cashier_Listener_onBalanceExUpdated(long jarg1, Cashier.Listener jarg1_, long jarg2, long jarg3, BalanceInfoEx jarg3_);

  public final static native void Cashier_Listener_onBalanceExUpdatedError(long jarg1, Cashier.Listener jarg1_, long jarg2, Error jarg2_);

  /**
   * The SwigExplicitListener form runs the native base implementation and never dispatches back
   * into Java. An override that calls super must reach this form; the plain one would call the
   * override again and recurse without end.
   */
  public final static native void Cashier_Listener_onBalanceExUpdatedErrorSwigExplicitListener(long jarg1, Cashier.Listener jarg1_, long jarg2, Error jarg2_);

  public final static native void Cashier_Listener_onBalanceExUpdatedSwigExplicitListener(long jarg1, Cashier.Listener jarg1_, long jarg2, long jarg3, BalanceInfoEx jarg3_);

  public final static native void Cashier_Listener_onBalanceUpdated(long jarg1, Cashier.Listener jarg1_, long jarg2, long jarg3, BalanceInfo jarg3_);

  public final static native void Cashier_Listener_onBalanceUpdatedError(long jarg1, Cashier.Listener jarg1_, long jarg2, Error jarg2_);

  public final static native void Cashier_Listener_onBalanceUpdatedErrorSwigExplicitListener(long jarg1, Cashier.Listener jarg1_, long jarg2, Error jarg2_);

  public final static native void Cashier_Listener_onBalanceUpdatedSwigExplicitListener(long jarg1, Cashier.Listener jarg1_, long jarg2, long jarg3, BalanceInfo jarg3_);

  public final static native void Cashier_Listener_onFreeSpinsAcceptError(long jarg1, Cashier.Listener jarg1_, long jarg2, Error jarg2_);

  public final static native void Cashier_Listener_onFreeSpinsAcceptErrorSwigExplicitListener(long jarg1, Cashier.Listener jarg1_, long jarg2, Error jarg2_);

  public final static native void Cashier_Listener_onFreeSpinsAccepted(long jarg1, Cashier.Listener jarg1_, long jarg2, boolean jarg3);

  public final static native void Cashier_Listener_onFreeSpinsAcceptedSwigExplicitListener(long jarg1, Cashier.Listener jarg1_, long jarg2, boolean jarg3);

  public final static native void Cashier_Listener_onFreeSpinsAwarded(long jarg1, Cashier.Listener jarg1_, int jarg2, String jarg3, String jarg4);

  public final static native void Cashier_Listener_onFreeSpinsAwardedSwigExplicitListener(long jarg1, Cashier.Listener jarg1_, int jarg2, String jarg3, String jarg4);

  public final static native void Cashier_Listener_onFreeSpinsExpiring(long jarg1, Cashier.Listener jarg1_, int jarg2, String jarg3, String jarg4);

  public final static native void Cashier_Listener_onFreeSpinsExpiringSwigExplicitListener(long jarg1, Cashier.Listener jarg1_, int jarg2, String jarg3, String jarg4);

  public final static native void Cashier_Listener_onInstantBonuseAcceptError(long jarg1, Cashier.Listener jarg1_, long jarg2, Error jarg2_);

  public final static native void Cashier_Listener_onInstantBonuseAcceptErrorSwigExplicitListener(long jarg1, Cashier.Listener jarg1_, long jarg2, Error jarg2_);

  public final static native void Cashier_Listener_onInstantBonuseAccepted(long jarg1, Cashier.Listener jarg1_, long jarg2, boolean jarg3);

  public final static native void Cashier_Listener_onInstantBonuseAcceptedSwigExplicitListener(long jarg1, Cashier.Listener jarg1_, long jarg2, boolean jarg3);

  public final static native void Cashier_Listener_onInstantBonuseAwarded(long jarg1, Cashier.Listener jarg1_, int jarg2, String jarg3, String jarg4);

  public final static native void Cashier_Listener_onInstantBonuseAwardedSwigExplicitListener(long jarg1, Cashier.Listener jarg1_, int jarg2, String jarg3, String jarg4);

  public final static native void Cashier_Listener_onInstantBonuseCleared(long jarg1, Cashier.Listener jarg1_, String jarg2, String jarg3);

  public final static native void Cashier_Listener_onInstantBonuseClearedSwigExplicitListener(long jarg1, Cashier.Listener jarg1_, String jarg2, String jarg3);

  public final static native void Cashier_Listener_onInstantBonuseExpiring(long jarg1, Cashier.Listener jarg1_, int jarg2, String jarg3, String jarg4);

  public final static native void Cashier_Listener_onInstantBonuseExpiringSwigExplicitListener(long jarg1, Cashier.Listener jarg1_, int jarg2, String jarg3, String jarg4);

  public final static native void Cashier_Listener_onMiniGameTicketAcceptError(long jarg1, Cashier.Listener jarg1_, long jarg2, Error jarg2_);

  public final static native void Cashier_Listener_onMiniGameTicketAcceptErrorSwigExplicitListener(long jarg1, Cashier.Listener jarg1_, long jarg2, Error jarg2_);

  public final static native void Cashier_Listener_onMiniGameTicketAccepted(long jarg1, Cashier.Listener jarg1_, long jarg2, boolean jarg3);

  public final static native void Cashier_Listener_onMiniGameTicketAcceptedSwigExplicitListener(long jarg1, Cashier.Listener jarg1_, long jarg2, boolean jarg3);

  /**
   * An unsigned 64-bit native value travels as BigInteger because a Java long stops at 2^63 - 1.
   * Only values from 0 to 2^64 - 1 (18446744073709551615) convert, and null cannot be converted.
   */
  public final static native void Cashier_Listener_onMiniGameTicketAwarded(long jarg1, Cashier.Listener jarg1_, BigInteger jarg2, long jarg3, long jarg4, boolean jarg5, String jarg6, String jarg7, String jarg8);

  public final static native void Cashier_Listener_onMiniGameTicketAwardedSwigExplicitListener(long jarg1, Cashier.Listener jarg1_, BigInteger jarg2, long jarg3, long jarg4, boolean jarg5, String jarg6, String jarg7, String jarg8);

  public final static native void Cashier_Listener_onMiniGameTicketExpiring(long jarg1, Cashier.Listener jarg1_, BigInteger jarg2, String jarg3, String jarg4);

  public final static native void Cashier_Listener_onMiniGameTicketExpiringSwigExplicitListener(long jarg1, Cashier.Listener jarg1_, BigInteger jarg2, String jarg3, String jarg4);

  public final static native void Cashier_Listener_onRefillPlayMoneyError(long jarg1, Cashier.Listener jarg1_, long jarg2, Error jarg2_);

  public final static native void Cashier_Listener_onRefillPlayMoneyErrorSwigExplicitListener(long jarg1, Cashier.Listener jarg1_, long jarg2, Error jarg2_);

  public final static native void Cashier_Listener_onRefillPlayMoneyInfoError(long jarg1, Cashier.Listener jarg1_, long jarg2, Error jarg2_);

  public final static native void Cashier_Listener_onRefillPlayMoneyInfoErrorSwigExplicitListener(long jarg1, Cashier.Listener jarg1_, long jarg2, Error jarg2_);

  public final static native void Cashier_Listener_onRefillPlayMoneyInfoUpdated(long jarg1, Cashier.Listener jarg1_, long jarg2, long jarg3, RefillPlayMoneyInfo jarg3_);

  public final static native void Cashier_Listener_onRefillPlayMoneyInfoUpdatedSwigExplicitListener(long jarg1, Cashier.Listener jarg1_, long jarg2, long jarg3, RefillPlayMoneyInfo jarg3_);

  public final static native void Cashier_Listener_onRefillPlayMoneyUpdated(long jarg1, Cashier.Listener jarg1_, long jarg2, long jarg3, RefillPlayMoneyResult jarg3_);

  public final static native void Cashier_Listener_onRefillPlayMoneyUpdatedSwigExplicitListener(long jarg1, Cashier.Listener jarg1_, long jarg2, long jarg3, RefillPlayMoneyResult jarg3_);

  public final static native void Cashier_Listener_onRequestDepositLimits(long jarg1, Cashier.Listener jarg1_, long jarg2, long jarg3, VectorLimitInfo jarg3_);

  public final static native void Cashier_Listener_onRequestDepositLimitsError(long jarg1, Cashier.Listener jarg1_, long jarg2, Error jarg2_);

  public final static native void Cashier_Listener_onRequestDepositLimitsErrorSwigExplicitListener(long jarg1, Cashier.Listener jarg1_, long jarg2, Error jarg2_);

  public final static native void Cashier_Listener_onRequestDepositLimitsSwigExplicitListener(long jarg1, Cashier.Listener jarg1_, long jarg2, long jarg3, VectorLimitInfo jarg3_);

  public final static native void Cashier_Listener_onSaveNetDepositLimitChoice(long jarg1, Cashier.Listener jarg1_, long jarg2);

  public final static native void Cashier_Listener_onSaveNetDepositLimitChoiceError(long jarg1, Cashier.Listener jarg1_, long jarg2, Error jarg2_);

  public final static native void Cashier_Listener_onSaveNetDepositLimitChoiceErrorSwigExplicitListener(long jarg1, Cashier.Listener jarg1_, long jarg2, Error jarg2_);

  public final static native void Cashier_Listener_onSaveNetDepositLimitChoiceSwigExplicitListener(long jarg1, Cashier.Listener jarg1_, long jarg2);

  public final static native void Cashier_Listener_onSetDepositLimits(long jarg1, Cashier.Listener jarg1_, long jarg2, long jarg3, VectorLimitInfoUpdateReply jarg3_);

  public final static native void Cashier_Listener_onSetDepositLimitsError(long jarg1, Cashier.Listener jarg1_, long jarg2, Error jarg2_);

  public final static native void Cashier_Listener_onSetDepositLimitsErrorSwigExplicitListener(long jarg1, Cashier.Listener jarg1_, long jarg2, Error jarg2_);

  public final static native void Cashier_Listener_onSetDepositLimitsSwigExplicitListener(long jarg1, Cashier.Listener jarg1_, long jarg2, long jarg3, VectorLimitInfoUpdateReply jarg3_);

  public final static native void Cashier_Listener_onSetMultiCurrencyConvertOptions(long jarg1, Cashier.Listener jarg1_, long jarg2);

  public final static native void Cashier_Listener_onSetMultiCurrencyConvertOptionsError(long jarg1, Cashier.Listener jarg1_, long jarg2, Error jarg2_);

  public final static native void Cashier_Listener_onSetMultiCurrencyConvertOptionsErrorSwigExplicitListener(long jarg1, Cashier.Listener jarg1_, long jarg2, Error jarg2_);

  public final static native void Cashier_Listener_onSetMultiCurrencyConvertOptionsSwigExplicitListener(long jarg1, Cashier.Listener jarg1_, long jarg2);

  /**
   * Each Cashier request returns a long at once. The listener has a success callback and an Error
   * callback for each request, and Error exposes a request id through Error_getRequestId.
   */
  public final static native long Cashier_acceptFreeSpins(int jarg1, boolean jarg2);

  public final static native long Cashier_acceptInstantBonus(int jarg1, boolean jarg2);

  /**
   * The BigInteger id must be non-null and within 0 .. 2^64 - 1, as in the matching listener
   * callbacks.
   */
  public final static native long Cashier_acceptMiniGameTicket(BigInteger jarg1, boolean jarg2);

  public final static native long Cashier_convertMoney(long jarg1, int jarg2, int jarg3);

  public final static native int Cashier_getDefaultCurrency();

  public final static native long Cashier_requestBalance();

  public final static native long Cashier_requestBalanceEx();

  public final static native long Cashier_requestDepositLimits();

  public final static native long Cashier_requestRefillPlayMoney();

  public final static native long Cashier_requestRefillPlayMoneyInfo();

  public final static native long Cashier_saveNetDepositLimitChoice(int jarg1);

  /**
   * jarg1 must be the address held by jarg1_, the same pairing rule as the field setters.
   */
  public final static native long Cashier_setDepositLimits(long jarg1, VectorLimitInfo jarg1_);

  public final static native long Cashier_setMultiCurrencyConvertOptions(boolean jarg1, boolean jarg2);

  public final static native long ChallengeQuestion_id_get(long jarg1, ChallengeQuestion jarg1_);
  public final static native void ChallengeQuestion_id_set(long jarg1, ChallengeQuestion jarg1_, long jarg2);

  public final static native String ChallengeQuestion_question_get(long jarg1, ChallengeQuestion jarg1_);
  public final static native void ChallengeQuestion_question_set(long jarg1, ChallengeQuestion jarg1_, String jarg2);

  public final static native String CityDescription_name_get(long jarg1, CityDescription jarg1_);
  public final static native void CityDescription_name_set(long jarg1, CityDescription jarg1_, String jarg2);

  /**
   * Same ownership rule as Cashier_Listener_change_ownership, applied to Configuration listeners.
   */
  public final static native void Configuration_Listener_change_ownership(Configuration.Listener jarg1, long jarg2, boolean jarg3);

  /**
   * Same binding as Cashier_Listener_director_connect. It must happen before any Configuration
   * callback is delivered.
   */
  public final static native void Configuration_Listener_director_connect(Configuration.Listener jarg1, long jarg2, boolean jarg3, boolean jarg4);

  public final static native void Configuration_Listener_onApplicationPause(long jarg1, Configuration.Listener jarg1_);

  /**
   * Runs the native base handler without dispatching into Java. A Java override that calls super
   * ends up here.
   */
  public final static native void Configuration_Listener_onApplicationPauseSwigExplicitListener(long jarg1, Configuration.Listener jarg1_);

  public final static native void Configuration_Listener_onApplicationResume(long jarg1, Configuration.Listener jarg1_);

  public final static native void Configuration_Listener_onApplicationResumeSwigExplicitListener(long jarg1, Configuration.Listener jarg1_);

  public final static native void Configuration_Listener_onAvatarGalleryError(long jarg1, Configuration.Listener jarg1_, long jarg2, Error jarg2_);

  public final static native void Configuration_Listener_onAvatarGalleryErrorSwigExplicitListener(long jarg1, Configuration.Listener jarg1_, long jarg2, Error jarg2_);

  /**
   * Both the image vector and the category come as address and proxy pairs, and each address must
   * belong to the proxy after it.
   */
  public final static native void Configuration_Listener_onAvatarGalleryUpdated(long jarg1, Configuration.Listener jarg1_, long jarg2, long jarg3, VectorAvatarGalleryImage jarg3_, long jarg4, AvatarGalleryCategory jarg4_);

  public final static native void Configuration_Listener_onAvatarGalleryUpdatedSwigExplicitListener(long jarg1, Configuration.Listener jarg1_, long jarg2, long jarg3, VectorAvatarGalleryImage jarg3_, long jarg4, AvatarGalleryCategory jarg4_);

  public final static native void Configuration_Listener_onConnectionLost(long jarg1, Configuration.Listener jarg1_);

  public final static native void Configuration_Listener_onConnectionLostSwigExplicitListener(long jarg1, Configuration.Listener jarg1_);

  public final static native void Configuration_Listener_onConnectionPause(long jarg1, Configuration.Listener jarg1_);

  public final static native void Configuration_Listener_onConnectionPauseSwigExplicitListener(long jarg1, Configuration.Listener jarg1_);

  public final static native void Configuration_Listener_onConnectionResume(long jarg1, Configuration.Listener jarg1_);

  public final static native void Configuration_Listener_onConnectionResumeSwigExplicitListener(long jarg1, Configuration.Listener jarg1_);

  public final static native void Configuration_Listener_onCountryCodeUpdated(long jarg1, Configuration.Listener jarg1_, String jarg2, String jarg3, String jarg4, String jarg5);

  public final static native void Configuration_Listener_onCountryCodeUpdatedSwigExplicitListener(long jarg1, Configuration.Listener jarg1_, String jarg2, String jarg3, String jarg4, String jarg5);

  public final static native void Configuration_Listener_onLobbyProtocolMismatch(long jarg1, Configuration.Listener jarg1_);

  public final static native void Configuration_Listener_onLobbyProtocolMismatchSwigExplicitListener(long jarg1, Configuration.Listener jarg1_);

  public final static native void Configuration_Listener_onModdedDeviceStatusUpdated(long jarg1, Configuration.Listener jarg1_);

  public final static native void Configuration_Listener_onModdedDeviceStatusUpdatedSwigExplicitListener(long jarg1, Configuration.Listener jarg1_);

  public final static native void Configuration_Listener_onShowCasinoUpdated(long jarg1, Configuration.Listener jarg1_, boolean jarg2);

  public final static native void Configuration_Listener_onShowCasinoUpdatedSwigExplicitListener(long jarg1, Configuration.Listener jarg1_, boolean jarg2);

  public final static native void Configuration_Listener_onShowSportsUpdated(long jarg1, Configuration.Listener jarg1_, boolean jarg2);

  public final static native void Configuration_Listener_onShowSportsUpdatedSwigExplicitListener(long jarg1, Configuration.Listener jarg1_, boolean jarg2);

  public final static native void Configuration_Listener_onSoundSettingUpdated(long jarg1, Configuration.Listener jarg1_, boolean jarg2);

  public final static native void Configuration_Listener_onSoundSettingUpdatedSwigExplicitListener(long jarg1, Configuration.Listener jarg1_, boolean jarg2);

  public final static native void Configuration_Listener_onSystemMaintenance(long jarg1, Configuration.Listener jarg1_, long jarg2, Error jarg2_);

  public final static native void Configuration_Listener_onSystemMaintenanceSwigExplicitListener(long jarg1, Configuration.Listener jarg1_, long jarg2, Error jarg2_);

  public final static native boolean Configuration_canShowCasino();

  public final static native boolean Configuration_canShowSports();

  public final static native long Configuration_generateNewRequestId();

  public final static native int Configuration_getBrand();

  public final static native String Configuration_getBrandName();

  public final static native int Configuration_getClientPlatform();

  public final static native String Configuration_getClientPlatformStr();

  public final static native String Configuration_getCountryCode();

  public final static native String Configuration_getCurrentNetworkConnectionType();

  public final static native int Configuration_getDownloadSource();

  public final static native int Configuration_getEnvironment();

  public final static native String Configuration_getIceContext();

  public final static native String Configuration_getInstallId();

  public final static native String Configuration_getIpCountryCode();

  public final static native String Configuration_getIpRegion();

  public final static native long Configuration_getLicenceId();

  /**
   * __SWIG_0 and __SWIG_1 keep the two getLocaleCode overloads apart as distinct native symbols.
   * __SWIG_0 takes no argument, and __SWIG_1 takes an int.
   */
  public final static native String Configuration_getLocaleCode__SWIG_0();

  public final static native String Configuration_getLocaleCode__SWIG_1(int jarg1);

  public final static native int Configuration_getLocaleFromSystemLocale(String jarg1);

  public final static native String Configuration_getLogPath();

  public final static native int Configuration_getModdedDeviceStatus();

  public final static native String Configuration_getPassword();

  public final static native String Configuration_getRegion();

  public final static native long Configuration_getServerTime();

  public final static native String Configuration_getServerVersion();

  public final static native int Configuration_getSiteId();

  public final static native String Configuration_getSiteIdName();

  public final static native int Configuration_getTimeZone();

  public final static native int Configuration_getTimeZoneFromSystemTimeZone(long jarg1, long jarg2, boolean jarg3, String jarg4);

  public final static native String Configuration_getUrlSchemeName();

  public final static native boolean Configuration_hasLicenseConfigFeature(int jarg1);

  public final static native boolean Configuration_isAppFeatureEnabled(int jarg1);

  public final static native boolean Configuration_isApplicationScheme(String jarg1);

  public final static native boolean Configuration_isConnected();

  public final static native boolean Configuration_isInternalBuild();

  public final static native boolean Configuration_isSoundOn();

  public final static native void Configuration_kkndx();

  public final static native long Configuration_reconnect();

  public final static native long Configuration_requestAvatarGallery();

  public final static native void Configuration_setLocale(int jarg1);

  public final static native void Configuration_setShowCasino(boolean jarg1);

  public final static native void Configuration_setShowSports(boolean jarg1);

  public final static native void Configuration_setSound(boolean jarg1);

  public final static native void Configuration_setTimeZone(int jarg1);

  public final static native boolean Configuration_updateConfiguration(String jarg1);

  public final static native boolean Configuration_withMitId();

  public final static native String CountryDescription_countryCode_get(long jarg1, CountryDescription jarg1_);
  public final static native void CountryDescription_countryCode_set(long jarg1, CountryDescription jarg1_, String jarg2);

  public final static native String CountryDescription_name_get(long jarg1, CountryDescription jarg1_);
  public final static native void CountryDescription_name_set(long jarg1, CountryDescription jarg1_, String jarg2);

  public final static native int Display_colorDepth_get(long jarg1, Display jarg1_);
  public final static native void Display_colorDepth_set(long jarg1, Display jarg1_, int jarg2);

  public final static native long Display_height_get(long jarg1, Display jarg1_);
  public final static native void Display_height_set(long jarg1, Display jarg1_, long jarg2);

  public final static native long Display_width_get(long jarg1, Display jarg1_);
  public final static native void Display_width_set(long jarg1, Display jarg1_, long jarg2);

  public final static native void Engine_connect();

  public final static native boolean Engine_isStarted();

  /**
   * The Settings proxy is passed beside its address so it cannot be collected while the native
   * start reads it.
   */
  public final static native boolean Engine_start(long jarg1, Settings jarg1_);

  public final static native void Engine_stop();

  public final static native String ErrorDetails_contextStr_get(long jarg1, ErrorDetails jarg1_);
  public final static native void ErrorDetails_contextStr_set(long jarg1, ErrorDetails jarg1_, String jarg2);

  public final static native String ErrorDetails_errorStr_get(long jarg1, ErrorDetails jarg1_);
  public final static native void ErrorDetails_errorStr_set(long jarg1, ErrorDetails jarg1_, String jarg2);

  public final static native String ErrorDetails_getContext(long jarg1, ErrorDetails jarg1_);

  public final static native String ErrorDetails_getError(long jarg1, ErrorDetails jarg1_);

  public final static native String ErrorDetails_getReason(long jarg1, ErrorDetails jarg1_);

  public final static native String ErrorDetails_reasonStr_get(long jarg1, ErrorDetails jarg1_);
  public final static native void ErrorDetails_reasonStr_set(long jarg1, ErrorDetails jarg1_, String jarg2);

  public final static native boolean Error_action_get(long jarg1, Error jarg1_);
  public final static native void Error_action_set(long jarg1, Error jarg1_, boolean jarg2);

  public final static native void Error_addDefaultErrorDetails(long jarg1, Error jarg1_, String jarg2, boolean jarg3);

  /**
   * Overload pair for addErrorDetails. __SWIG_0 takes an existing ErrorDetails by address and
   * proxy. __SWIG_1 takes three strings and a boolean.
   */
  public final static native void Error_addErrorDetails__SWIG_0(long jarg1, Error jarg1_, long jarg2, ErrorDetails jarg2_);

  public final static native void Error_addErrorDetails__SWIG_1(long jarg1, Error jarg1_, String jarg2, String jarg3, String jarg4, boolean jarg5);

  public final static native short Error_code_get(long jarg1, Error jarg1_);
  public final static native void Error_code_set(long jarg1, Error jarg1_, short jarg2);

  /**
   * Field access returns the native address of the details. Wrap it in an ErrorDetails proxy
   * before use.
   */
  public final static native long Error_details_get(long jarg1, Error jarg1_);
  public final static native void Error_details_set(long jarg1, Error jarg1_, long jarg2, ErrorDetails jarg2_);

  public final static native boolean Error_getActionRequired(long jarg1, Error jarg1_);

  public final static native short Error_getErrCode(long jarg1, Error jarg1_);

  public final static native String Error_getErrStr(long jarg1, Error jarg1_);

  public final static native String Error_getErrTitle(long jarg1, Error jarg1_);

  /**
   * Method form of the details access. Like the field getter, it yields a native address that has
   * to be wrapped before use.
   */
  public final static native long Error_getErrorDetails(long jarg1, Error jarg1_);

  public final static native long Error_getRequestId(long jarg1, Error jarg1_);

  /**
   * Returns the address of the string map. It is usable only through a MapStringString proxy.
   */
  public final static native long Error_info_get(long jarg1, Error jarg1_);
  /**
   * jarg2 must be the address held by jarg2_.
   */
  public final static native void Error_info_set(long jarg1, Error jarg1_, long jarg2, MapStringString jarg2_);

  public final static native String Error_message_get(long jarg1, Error jarg1_);
  public final static native void Error_message_set(long jarg1, Error jarg1_, String jarg2);

  public final static native long Error_request_get(long jarg1, Error jarg1_);
  public final static native void Error_request_set(long jarg1, Error jarg1_, long jarg2);

  public final static native String Error_title_get(long jarg1, Error jarg1_);
  public final static native void Error_title_set(long jarg1, Error jarg1_, String jarg2);

  public final static native String Formatting_formatPlayMoney(long jarg1);

  public final static native String Formatting_formatPlayMoneyShort(long jarg1);

  public final static native String Formatting_formatRealMoney(long jarg1, String jarg2);

}
