package com.elmedor.mpsrv;

/**
 * Native bindings for request replies, session status, settings, sign-up info, app and delegate
 * calls, and subscription listeners, plus helpers that forward listener callbacks.
 */
public class mpsrvJNI {

    /**
     * Each instance accessor takes the raw native address followed by the Java proxy that holds
     * it. Passing the proxy keeps it reachable for the whole call, so its finalizer cannot free
     * the native object while native code is still using that address.
     */
    public static final native void RequestGameLimitsReply_error_set(long jarg1, RequestGameLimitsReply jarg1_, long jarg2, Error jarg2_);

    /**
     * Struct and vector fields come back as a bare native address, not as an object. The caller
     * has to wrap the address in the matching proxy type before using it.
     */
    public static final native long RequestGameLimitsReply_limits_get(long jarg1, RequestGameLimitsReply jarg1_);

    /**
     * A setter for a struct-typed field takes both the address and the proxy of the new value. The
     * proxy is passed for the same reachability reason as the target object.
     */
    public static final native void RequestGameLimitsReply_limits_set(long jarg1, RequestGameLimitsReply jarg1_, long jarg2, VectorLimitInfo jarg2_);

    public static final native long RevalidationOptions_challengeQuestions_get(long jarg1, RevalidationOptions jarg1_);

    public static final native void RevalidationOptions_challengeQuestions_set(long jarg1, RevalidationOptions jarg1_, long jarg2, VectorString jarg2_);

    public static final native String RevalidationOptions_phoneMask_get(long jarg1, RevalidationOptions jarg1_);

    public static final native void RevalidationOptions_phoneMask_set(long jarg1, RevalidationOptions jarg1_, String jarg2);

    public static final native long RevalidationOptions_revalidationMethods_get(long jarg1, RevalidationOptions jarg1_);

    public static final native void RevalidationOptions_revalidationMethods_set(long jarg1, RevalidationOptions jarg1_, long jarg2, VectorRevalidationMethod jarg2_);

    public static final native String SendLogsInfo_archivePath_get(long jarg1, SendLogsInfo jarg1_);

    public static final native void SendLogsInfo_archivePath_set(long jarg1, SendLogsInfo jarg1_, String jarg2);

    public static final native String SendLogsInfo_attachmentName_get(long jarg1, SendLogsInfo jarg1_);

    public static final native void SendLogsInfo_attachmentName_set(long jarg1, SendLogsInfo jarg1_, String jarg2);

    public static final native String SendLogsInfo_mailTo_get(long jarg1, SendLogsInfo jarg1_);

    public static final native void SendLogsInfo_mailTo_set(long jarg1, SendLogsInfo jarg1_, String jarg2);

    public static final native String SendLogsInfo_message_get(long jarg1, SendLogsInfo jarg1_);

    public static final native void SendLogsInfo_message_set(long jarg1, SendLogsInfo jarg1_, String jarg2);

    public static final native String SendLogsInfo_subject_get(long jarg1, SendLogsInfo jarg1_);

    public static final native void SendLogsInfo_subject_set(long jarg1, SendLogsInfo jarg1_, String jarg2);

    /**
     * Money and counter fields cross as Java long and have no unit or scale applied here. Any
     * conversion happens in the callers.
     */
    public static final native long SessionStatus_balance_get(long jarg1, SessionStatus jarg1_);

    public static final native void SessionStatus_balance_set(long jarg1, SessionStatus jarg1_, long jarg2);

    public static final native String SessionStatus_currency_get(long jarg1, SessionStatus jarg1_);

    public static final native void SessionStatus_currency_set(long jarg1, SessionStatus jarg1_, String jarg2);

    public static final native long SessionStatus_limits_get(long jarg1, SessionStatus jarg1_);

    public static final native void SessionStatus_limits_set(long jarg1, SessionStatus jarg1_, long jarg2, VectorLimitInfo jarg2_);

    public static final native long SessionStatus_loss_get(long jarg1, SessionStatus jarg1_);

    public static final native void SessionStatus_loss_set(long jarg1, SessionStatus jarg1_, long jarg2);

    public static final native boolean SessionStatus_sessionStatusBalancesAvailable_get(long jarg1, SessionStatus jarg1_);

    public static final native void SessionStatus_sessionStatusBalancesAvailable_set(long jarg1, SessionStatus jarg1_, boolean jarg2);

    public static final native long SessionStatus_wager_get(long jarg1, SessionStatus jarg1_);

    public static final native void SessionStatus_wager_set(long jarg1, SessionStatus jarg1_, long jarg2);

    public static final native long SessionStatus_win_get(long jarg1, SessionStatus jarg1_);

    public static final native void SessionStatus_win_set(long jarg1, SessionStatus jarg1_, long jarg2);

    public static final native String Settings_appDomainName_get(long jarg1, Settings jarg1_);

    public static final native void Settings_appDomainName_set(long jarg1, Settings jarg1_, String jarg2);

    public static final native long Settings_appFeatures_get(long jarg1, Settings jarg1_);

    public static final native void Settings_appFeatures_set(long jarg1, Settings jarg1_, long jarg2);

    public static final native String Settings_baseTranslationsPath_get(long jarg1, Settings jarg1_);

    public static final native void Settings_baseTranslationsPath_set(long jarg1, Settings jarg1_, String jarg2);

    /**
     * Enumerated settings cross as plain int, and this class does no mapping to or from enum
     * constants. The numeric values on the Java and native sides must stay in agreement.
     */
    public static final native int Settings_brand_get(long jarg1, Settings jarg1_);

    public static final native void Settings_brand_set(long jarg1, Settings jarg1_, int jarg2);

    public static final native int Settings_clientType_get(long jarg1, Settings jarg1_);

    public static final native void Settings_clientType_set(long jarg1, Settings jarg1_, int jarg2);

    public static final native boolean Settings_connect_get(long jarg1, Settings jarg1_);

    public static final native void Settings_connect_set(long jarg1, Settings jarg1_, boolean jarg2);

    public static final native boolean Settings_dealJackpotsEnabled_get(long jarg1, Settings jarg1_);

    public static final native void Settings_dealJackpotsEnabled_set(long jarg1, Settings jarg1_, boolean jarg2);

    public static final native int Settings_downloadSource_get(long jarg1, Settings jarg1_);

    public static final native void Settings_downloadSource_set(long jarg1, Settings jarg1_, int jarg2);

    public static final native int Settings_environment_get(long jarg1, Settings jarg1_);

    public static final native void Settings_environment_set(long jarg1, Settings jarg1_, int jarg2);

    public static final native boolean Settings_internalBuild_get(long jarg1, Settings jarg1_);

    public static final native void Settings_internalBuild_set(long jarg1, Settings jarg1_, boolean jarg2);

    public static final native int Settings_license_get(long jarg1, Settings jarg1_);

    public static final native void Settings_license_set(long jarg1, Settings jarg1_, int jarg2);

    public static final native int Settings_locale_get(long jarg1, Settings jarg1_);

    public static final native void Settings_locale_set(long jarg1, Settings jarg1_, int jarg2);

    public static final native long Settings_portP_get(long jarg1, Settings jarg1_);

    public static final native void Settings_portP_set(long jarg1, Settings jarg1_, long jarg2);

    public static final native long Settings_portR_get(long jarg1, Settings jarg1_);

    public static final native void Settings_portR_set(long jarg1, Settings jarg1_, long jarg2);

    public static final native int Settings_productId_get(long jarg1, Settings jarg1_);

    public static final native void Settings_productId_set(long jarg1, Settings jarg1_, int jarg2);

    public static final native String Settings_ramUrl_get(long jarg1, Settings jarg1_);

    public static final native void Settings_ramUrl_set(long jarg1, Settings jarg1_, String jarg2);

    public static final native String Settings_referenceDomainName_get(long jarg1, Settings jarg1_);

    public static final native void Settings_referenceDomainName_set(long jarg1, Settings jarg1_, String jarg2);

    public static final native String Settings_starsDomainName_get(long jarg1, Settings jarg1_);

    public static final native void Settings_starsDomainName_set(long jarg1, Settings jarg1_, String jarg2);

    public static final native int Settings_timeZone_get(long jarg1, Settings jarg1_);

    public static final native void Settings_timeZone_set(long jarg1, Settings jarg1_, int jarg2);

    public static final native String Settings_translationFileName_get(long jarg1, Settings jarg1_);

    public static final native void Settings_translationFileName_set(long jarg1, Settings jarg1_, String jarg2);

    public static final native long Settings_urlSchemeNames_get(long jarg1, Settings jarg1_);

    public static final native void Settings_urlSchemeNames_set(long jarg1, Settings jarg1_, long jarg2, VectorString jarg2_);

    public static final native boolean Settings_useExternalReporting_get(long jarg1, Settings jarg1_);

    public static final native void Settings_useExternalReporting_set(long jarg1, Settings jarg1_, boolean jarg2);

    public static final native long Settings_webUrlOverrides_get(long jarg1, Settings jarg1_);

    public static final native void Settings_webUrlOverrides_set(long jarg1, Settings jarg1_, long jarg2, MapStringString jarg2_);

    public static final native boolean Settings_withPoker_get(long jarg1, Settings jarg1_);

    public static final native void Settings_withPoker_set(long jarg1, Settings jarg1_, boolean jarg2);

    public static final native String SignUpInfo_countryCode_get(long jarg1, SignUpInfo jarg1_);

    public static final native void SignUpInfo_countryCode_set(long jarg1, SignUpInfo jarg1_, String jarg2);

    public static final native String SignUpInfo_email_get(long jarg1, SignUpInfo jarg1_);

    public static final native void SignUpInfo_email_set(long jarg1, SignUpInfo jarg1_, String jarg2);

    public static final native String SignUpInfo_password_get(long jarg1, SignUpInfo jarg1_);

    public static final native void SignUpInfo_password_set(long jarg1, SignUpInfo jarg1_, String jarg2);

    public static final native String SignUpInfo_promoCode_get(long jarg1, SignUpInfo jarg1_);

    public static final native void SignUpInfo_promoCode_set(long jarg1, SignUpInfo jarg1_, String jarg2);

    public static final native String SignUpInfo_stateCode_get(long jarg1, SignUpInfo jarg1_);

    public static final native void SignUpInfo_stateCode_set(long jarg1, SignUpInfo jarg1_, String jarg2);

    public static final native boolean SignUpInfo_subcribeToOffers_get(long jarg1, SignUpInfo jarg1_);

    public static final native void SignUpInfo_subcribeToOffers_set(long jarg1, SignUpInfo jarg1_, boolean jarg2);

    public static final native String SignUpInfo_userId_get(long jarg1, SignUpInfo jarg1_);

    public static final native void SignUpInfo_userId_set(long jarg1, SignUpInfo jarg1_, String jarg2);

    public static final native boolean SrvAppDelegate_areVoiceCallsSupported(long jarg1, SrvAppDelegate jarg1_);

    /**
     * change_ownership moves responsibility for deleting the native object. With take_or_release
     * true the Java proxy takes it over, and with false it hands it back to native code. cptr must
     * be the address held by obj.
     */
    public static final native void SrvAppDelegate_change_ownership(SrvAppDelegate obj, long cptr, boolean take_or_release);

    public static final native boolean SrvAppDelegate_createLogcatFile(long jarg1, SrvAppDelegate jarg1_);

    /**
     * director_connect links this Java object to its native counterpart so that native virtual
     * calls reach the Java overrides. mem_own records whether Java owns the native object. With
     * weak_global true the native side holds only a JNI weak global reference, which does not keep
     * the Java object alive. In that case the caller must hold a strong reference for as long as
     * callbacks may arrive.
     */
    public static final native void SrvAppDelegate_director_connect(SrvAppDelegate obj, long cptr, boolean mem_own, boolean weak_global);

    public static final native String SrvAppDelegate_formatDateTimeWithSecTZ(long jarg1, SrvAppDelegate jarg1_, String jarg2);

    public static final native void SrvAppDelegate_geoLocationMissingPermissionDetected(long jarg1, SrvAppDelegate jarg1_, int jarg2);

    public static final native long SrvAppDelegate_getAppInstallTime(long jarg1, SrvAppDelegate jarg1_);

    public static final native String SrvAppDelegate_getAppName(long jarg1, SrvAppDelegate jarg1_);

    public static final native String SrvAppDelegate_getAppVersion(long jarg1, SrvAppDelegate jarg1_);

    public static final native Object SrvAppDelegate_getAssetManager(long jarg1, SrvAppDelegate jarg1_);

    public static final native byte[] SrvAppDelegate_getBytesForFile(long jarg1, SrvAppDelegate jarg1_, String jarg2);

    public static final native String SrvAppDelegate_getCachePath(long jarg1, SrvAppDelegate jarg1_);

    public static final native int SrvAppDelegate_getConnectionStatus(long jarg1, SrvAppDelegate jarg1_);

    public static final native String SrvAppDelegate_getCurrentNetworkConnectionType(long jarg1, SrvAppDelegate jarg1_);

    public static final native String SrvAppDelegate_getCurrentNetworkConnectionTypeSubName(long jarg1, SrvAppDelegate jarg1_);

    public static final native String SrvAppDelegate_getDeviceBatch(long jarg1, SrvAppDelegate jarg1_);

    public static final native String SrvAppDelegate_getDeviceModel(long jarg1, SrvAppDelegate jarg1_);

    public static final native String SrvAppDelegate_getDeviceModelName(long jarg1, SrvAppDelegate jarg1_);

    public static final native long SrvAppDelegate_getDisplays(long jarg1, SrvAppDelegate jarg1_);

    public static final native String SrvAppDelegate_getHttpsProxy(long jarg1, SrvAppDelegate jarg1_);

    public static final native int SrvAppDelegate_getInteger(long jarg1, SrvAppDelegate jarg1_, String jarg2, int jarg3);

    public static final native String SrvAppDelegate_getKbdLanguage(long jarg1, SrvAppDelegate jarg1_);

    public static final native String SrvAppDelegate_getLogcatFileName(long jarg1, SrvAppDelegate jarg1_);

    public static final native String SrvAppDelegate_getMachineId(long jarg1, SrvAppDelegate jarg1_);

    public static final native String SrvAppDelegate_getMake(long jarg1, SrvAppDelegate jarg1_);

    public static final native String SrvAppDelegate_getModel(long jarg1, SrvAppDelegate jarg1_);

    public static final native String SrvAppDelegate_getNetworkCarrierName(long jarg1, SrvAppDelegate jarg1_);

    public static final native long SrvAppDelegate_getOSInstallTime(long jarg1, SrvAppDelegate jarg1_);

    public static final native String SrvAppDelegate_getOSLanguage(long jarg1, SrvAppDelegate jarg1_);

    public static final native String SrvAppDelegate_getOSVersion(long jarg1, SrvAppDelegate jarg1_);

    public static final native String SrvAppDelegate_getOsBrand(long jarg1, SrvAppDelegate jarg1_);

    public static final native long SrvAppDelegate_getPhysicalMemory(long jarg1, SrvAppDelegate jarg1_);

    public static final native double SrvAppDelegate_getScreenSize(long jarg1, SrvAppDelegate jarg1_);

    public static final native String SrvAppDelegate_getString(long jarg1, SrvAppDelegate jarg1_, String jarg2);

    public static final native String SrvAppDelegate_getSystemLocale(long jarg1, SrvAppDelegate jarg1_);

    public static final native int SrvAppDelegate_getTimeOffsetMinutes(long jarg1, SrvAppDelegate jarg1_);

    public static final native int SrvAppDelegate_getTimeZoneFromSystem(long jarg1, SrvAppDelegate jarg1_);

    public static final native String SrvAppDelegate_getTimeZoneFullName(long jarg1, SrvAppDelegate jarg1_);

    public static final native String SrvAppDelegate_getTimeZoneString(long jarg1, SrvAppDelegate jarg1_);

    public static final native void SrvAppDelegate_invoke(long jarg1, SrvAppDelegate jarg1_);

    public static final native boolean SrvAppDelegate_isEmulator(long jarg1, SrvAppDelegate jarg1_);

    public static final native boolean SrvAppDelegate_isLimitedAdvertisingTracking(long jarg1, SrvAppDelegate jarg1_);

    public static final native boolean SrvAppDelegate_isTabletDevice(long jarg1, SrvAppDelegate jarg1_);

    public static final native String SrvAppDelegate_loadProfile(long jarg1, SrvAppDelegate jarg1_);

    public static final native void SrvAppDelegate_logEvent(long jarg1, SrvAppDelegate jarg1_, String jarg2, String jarg3);

    public static final native void SrvAppDelegate_logFormattedInfo(long jarg1, SrvAppDelegate jarg1_, String jarg2, String jarg3);

    public static final native void SrvAppDelegate_notifyApplicationPause(long jarg1, SrvAppDelegate jarg1_);

    public static final native void SrvAppDelegate_notifyApplicationResume(long jarg1, SrvAppDelegate jarg1_);

    public static final native void SrvAppDelegate_performDeviceModdedCheck(long jarg1, SrvAppDelegate jarg1_);

    public static final native void SrvAppDelegate_postInvoke(long jarg1, SrvAppDelegate jarg1_);

    public static final native void SrvAppDelegate_remove(long jarg1, SrvAppDelegate jarg1_, String jarg2);

    public static final native void SrvAppDelegate_reportError(long jarg1, SrvAppDelegate jarg1_, String jarg2);

    /**
     * The suffixes separate two overloads of one operation, and __SWIG_1 is the form with the
     * extra int argument. Each needs its own entry point because the native side binds them by
     * distinct names.
     */
    public static final native void SrvAppDelegate_reportLocationData__SWIG_0(long jarg1, SrvAppDelegate jarg1_, String jarg2);

    public static final native void SrvAppDelegate_reportLocationData__SWIG_1(long jarg1, SrvAppDelegate jarg1_, String jarg2, int jarg3);

    /**
     * The request goes in as address plus proxy, like other struct arguments. The result comes
     * back as a native address that the caller wraps.
     */
    public static final native long SrvAppDelegate_requestGeoLocate(long jarg1, SrvAppDelegate jarg1_, long jarg2, GeoComplyRequest jarg2_);

    public static final native void SrvAppDelegate_saveProfile(long jarg1, SrvAppDelegate jarg1_, String jarg2);

    public static final native void SrvAppDelegate_setDeviceProbablyRooted(long jarg1, SrvAppDelegate jarg1_, boolean jarg2);

    public static final native void SrvAppDelegate_setInteger(long jarg1, SrvAppDelegate jarg1_, String jarg2, int jarg3);

    public static final native void SrvAppDelegate_setString(long jarg1, SrvAppDelegate jarg1_, String jarg2, String jarg3);

    public static final native void SrvDelegate_change_ownership(SrvDelegate obj, long cptr, boolean take_or_release);

    public static final native void SrvDelegate_director_connect(SrvDelegate obj, long cptr, boolean mem_own, boolean weak_global);

    public static final native void SrvDelegate_emulateGeoComply(long jarg1, SrvDelegate jarg1_, long jarg2, GeoComplyRequest jarg2_);

    /**
     * The SwigExplicitSrvDelegate form runs the native base implementation directly instead of
     * dispatching through the director. A Java override that wants the default behaviour must call
     * this form. Calling the plain form from inside that override would route back into Java and
     * recurse.
     */
    public static final native void SrvDelegate_emulateGeoComplySwigExplicitSrvDelegate(long jarg1, SrvDelegate jarg1_, long jarg2, GeoComplyRequest jarg2_);

    /**
     * Same split as above: the plain form dispatches to any Java override, and the explicit form
     * always runs the native base implementation.
     */
    public static final native boolean SrvDelegate_getAppCfgBool(long jarg1, SrvDelegate jarg1_, String jarg2, boolean jarg3);

    public static final native boolean SrvDelegate_getAppCfgBoolSwigExplicitSrvDelegate(long jarg1, SrvDelegate jarg1_, String jarg2, boolean jarg3);

    public static final native long SrvDelegate_getAppCfgLong(long jarg1, SrvDelegate jarg1_, String jarg2, long jarg3);

    public static final native long SrvDelegate_getAppCfgLongSwigExplicitSrvDelegate(long jarg1, SrvDelegate jarg1_, String jarg2, long jarg3);

    public static final native String SrvDelegate_getAppCfgString(long jarg1, SrvDelegate jarg1_, String jarg2, String jarg3);

    public static final native String SrvDelegate_getAppCfgStringSwigExplicitSrvDelegate(long jarg1, SrvDelegate jarg1_, String jarg2, String jarg3);

    public static final native String SrvDelegate_getAppName(long jarg1, SrvDelegate jarg1_);

    public static final native String SrvDelegate_getAppNameSwigExplicitSrvDelegate(long jarg1, SrvDelegate jarg1_);

    public static final native String SrvDelegate_getConfigIni(long jarg1, SrvDelegate jarg1_);

    public static final native String SrvDelegate_getConfigIniSwigExplicitSrvDelegate(long jarg1, SrvDelegate jarg1_);

    public static final native int SrvDelegate_getConnectionStatus(long jarg1, SrvDelegate jarg1_);

    public static final native int SrvDelegate_getConnectionStatusSwigExplicitSrvDelegate(long jarg1, SrvDelegate jarg1_);

    public static final native String SrvDelegate_getCustomHrefTagUrl(long jarg1, SrvDelegate jarg1_, String jarg2);

    public static final native String SrvDelegate_getCustomHrefTagUrlSwigExplicitSrvDelegate(long jarg1, SrvDelegate jarg1_, String jarg2);

    public static final native boolean SrvDelegate_isVegasTranslationBrandActive(long jarg1, SrvDelegate jarg1_);

    public static final native boolean SrvDelegate_isVegasTranslationBrandActiveSwigExplicitSrvDelegate(long jarg1, SrvDelegate jarg1_);

    public static final native String SrvDelegate_overrideUrl(long jarg1, SrvDelegate jarg1_, String jarg2, String jarg3);

    public static final native String SrvDelegate_overrideUrlSwigExplicitSrvDelegate(long jarg1, SrvDelegate jarg1_, String jarg2, String jarg3);

    public static final native void SrvDelegate_reportErrorDetails(long jarg1, SrvDelegate jarg1_, long jarg2, Error jarg2_);

    public static final native void SrvDelegate_reportErrorDetailsSwigExplicitSrvDelegate(long jarg1, SrvDelegate jarg1_, long jarg2, Error jarg2_);

    public static final native int SrvDelegate_transformResolverBrand(long jarg1, SrvDelegate jarg1_, String jarg2, int jarg3);

    public static final native int SrvDelegate_transformResolverBrandSwigExplicitSrvDelegate(long jarg1, SrvDelegate jarg1_, String jarg2, int jarg3);

    public static final native String SrvDelegate_transformTag(long jarg1, SrvDelegate jarg1_, String jarg2);

    public static final native String SrvDelegate_transformTagSwigExplicitSrvDelegate(long jarg1, SrvDelegate jarg1_, String jarg2);

    public static final native long StarsRewardInfo_barProgress_get(long jarg1, StarsRewardInfo jarg1_);

    public static final native void StarsRewardInfo_barProgress_set(long jarg1, StarsRewardInfo jarg1_, long jarg2);

    public static final native long StarsRewardInfo_barTarget_get(long jarg1, StarsRewardInfo jarg1_);

    public static final native void StarsRewardInfo_barTarget_set(long jarg1, StarsRewardInfo jarg1_, long jarg2);

    public static final native long StarsRewardInfo_starsRewardCount_get(long jarg1, StarsRewardInfo jarg1_);

    public static final native void StarsRewardInfo_starsRewardCount_set(long jarg1, StarsRewardInfo jarg1_, long jarg2);

    public static final native int StarsRewardInfo_starsRewardStatus_get(long jarg1, StarsRewardInfo jarg1_);

    public static final native void StarsRewardInfo_starsRewardStatus_set(long jarg1, StarsRewardInfo jarg1_, int jarg2);

    /**
     * Subscription.Listener follows the same director rules as the delegates. Its proxy must be
     * connected before native code can deliver callbacks, and it must stay strongly reachable
     * while it is registered.
     */
    public static final native void Subscription_Listener_change_ownership(Subscription.Listener obj, long cptr, boolean take_or_release);

    public static final native void Subscription_Listener_director_connect(Subscription.Listener obj, long cptr, boolean mem_own, boolean weak_global);

    public static final native void Subscription_Listener_onMilestoneCounterUpdated(long jarg1, Subscription.Listener jarg1_, String jarg2);

    /**
     * This is the base-class form of onMilestoneCounterUpdated, for use from inside a Java
     * override; see the explicit-variant rule above.
     */
    public static final native void Subscription_Listener_onMilestoneCounterUpdatedSwigExplicitListener(long jarg1, Subscription.Listener jarg1_, String jarg2);

    /**
     * The first argument after the listener proxy is a long, not a proxy. It is passed through to
     * native code unchanged.
     */
    public static final native void Subscription_Listener_onMilestoneStatusUpdated(long jarg1, Subscription.Listener jarg1_, long jarg2, String jarg3, String jarg4, String jarg5);

    public static final native void Subscription_Listener_onMilestoneStatusUpdatedSwigExplicitListener(long jarg1, Subscription.Listener jarg1_, long jarg2, String jarg3, String jarg4, String jarg5);

    public static final native void Subscription_Listener_onTheDealJackpotChange(long jarg1, Subscription.Listener jarg1_, long jarg2, int jarg3, int jarg4);

    public static final native void Subscription_Listener_onTheDealJackpotChangeSwigExplicitListener(long jarg1, Subscription.Listener jarg1_, long jarg2, int jarg3, int jarg4);

    public static final native void Subscription_Listener_onTheDealMiniGameVisiblilityChanged(long jarg1, Subscription.Listener jarg1_, boolean jarg2);

    public static final native void Subscription_Listener_onTheDealMiniGameVisiblilityChangedSwigExplicitListener(long jarg1, Subscription.Listener jarg1_, boolean jarg2);

    /**
     * Static entry points carry no object address. They act on state held by the native library
     * itself rather than on a particular proxy.
     */
    public static final native String Subscription_getMilestoneCounter();

    /**
     * Two overloads: __SWIG_0 takes a native address and __SWIG_1 takes three strings. Both return
     * a native address that the caller must wrap.
     */
    public static final native long Subscription_getMiniGameResolverTag__SWIG_0(long jarg1);

    public static final native long Subscription_getMiniGameResolverTag__SWIG_1(String jarg1, String jarg2, String jarg3);

    /**
     * Returns a native address, not an object. The caller wraps it in the proxy type for the info
     * structure.
     */
    public static final native long Subscription_getTheDealMiniGameDefaultInfo();

    public static final native boolean Subscription_isTheDealMiniGameVisible();

    /**
     * Takes no arguments and returns nothing. Any resulting jackpot data arrives later through the
     * listener callbacks declared above.
     */
    public static final native void Subscription_requestTheDealJackpotData();

    /**
     * The SwigDirector_ methods are upcall targets that native code invokes, and each one forwards
     * its converted arguments to the given Java listener. Native code resolves them by name and
     * parameter list, so both must stay exactly as declared.
     */
    public static void SwigDirector_Authentication_Listener_onAccountValidationReminder(Authentication.Listener authentication_Listener, String jarg1, String jarg2, String jarg3, boolean jarg4) {
        authentication_Listener.onAccountValidationReminder(jarg1, jarg2, jarg3, jarg4);
    }

    public static void SwigDirector_Authentication_Listener_onActionRequested(Authentication.Listener authentication_Listener, long jarg1) {
        // The address is wrapped with the ownership flag set to true. Under the proxy convention
        // this makes the new ActionRequest, not the native caller, responsible for releasing the
        // native object.
        authentication_Listener.onActionRequested(new ActionRequest(jarg1, true));
    }

    public static void SwigDirector_Authentication_Listener_onActivateRsa(Authentication.Listener authentication_Listener, long jarg1) {
        // Unlike the neighbouring callbacks, this long is handed on as a plain number and is not
        // wrapped in a proxy.
        authentication_Listener.onActivateRsa(jarg1);
    }

    public static void SwigDirector_Authentication_Listener_onActivateRsaError(Authentication.Listener authentication_Listener, long jarg1) {
        // The same ownership rule as for ActionRequest applies: the Error wrapper is created
        // owning its native object.
        authentication_Listener.onActivateRsaError(new Error(jarg1, true));
    }

    public static void SwigDirector_Authentication_Listener_onAvcReminder(Authentication.Listener authentication_Listener, long jarg1, boolean jarg2, String jarg3, int jarg4) {
        // jarg4 is converted to an enum constant before the listener runs. If the conversion
        // rejects the value, the listener is never invoked. The first long is passed through as a
        // number.
        authentication_Listener.onAvcReminder(jarg1, jarg2, jarg3, PYRAccountValidationEventType.swigToEnum(jarg4));
    }

    public static void SwigDirector_Authentication_Listener_onBduaError(Authentication.Listener authentication_Listener, long jarg1) {
        authentication_Listener.onBduaError(new Error(jarg1, true));
    }

}
