package com.elmedor.mpsrv;

/**
 * Bridge between Java and the native mpsrv library. Each static native method must keep its exact
 * name and signature, or the JNI lookup fails at runtime with UnsatisfiedLinkError. The
 * SwigDirector_ methods are called from native code to pass C++ virtual calls on to the Java
 * overrides, so renaming or retyping them breaks those callbacks as well. Native objects cross
 * this boundary as raw pointers held in a long.
 */
public class mpsrvJNI {

  public final static native String Translation_rawTranslate(String jarg1);

  /**
   * The __SWIG_0 to __SWIG_5 variants are one entry point per overload. Each successive variant
   * drops trailing arguments, from six strings in __SWIG_0 down to one in __SWIG_5, so the native
   * side fills in its own defaults for whatever is omitted.
   */
  public final static native String Translation_translate__SWIG_0(String jarg1, String jarg1_string2, String jarg2, String jarg2_string3, String jarg3, String jarg3_string4);

  public final static native String Translation_translate__SWIG_1(String jarg1, String jarg1_string2, String jarg2, String jarg2_string3, String jarg3);

  public final static native String Translation_translate__SWIG_2(String jarg1, String jarg1_string2, String jarg2, String jarg2_string3);

  public final static native String Translation_translate__SWIG_3(String jarg1, String jarg1_string2, String jarg2);

  public final static native String Translation_translate__SWIG_4(String jarg1, String jarg1_string2);

  public final static native String Translation_translate__SWIG_5(String jarg1);

  public final static native String Translation_parseTags(String jarg1);

  public final static native long Translation_countries();

  public final static native long Translation_regions(String jarg1);

  public final static native long Translation_cities(String jarg1, String jarg1_string2);

  public final static native String Translation_getMigrationWarning();

  public final static native String Translation_getPeriodicReminderSettingItem();

  public final static native String Translation_getDateOfBirthLoginMessage();

  public final static native String Translation_getStrongAuthMessage();

  public final static native String Translation_getAMLSuspendedError();

  public final static native String Translation_getBannedByRegulatorMessage();

  public final static native String Translation_getPlayingGameWarningMessage();

  public final static native String Translation_getGamblingProblemWarningMessage();

  public final static native String Translation_getEmailValidationWarning();

  public final static native String Translation_getAccumulatedBuyInLimitsTitle();

  /**
   * Binds a Java Listener to its native director. mem_own says whether Java owns the native
   * object. weak_global selects a weak global reference, which lets the Java listener be collected
   * while the native side still holds it.
   */
  public final static native void UrlResolver_Listener_director_connect(UrlResolver.Listener obj, long cptr, boolean mem_own, boolean weak_global);

  /**
   * Moves ownership of the native director object to or from Java, depending on take_or_release.
   */
  public final static native void UrlResolver_Listener_change_ownership(UrlResolver.Listener obj, long cptr, boolean take_or_release);

  public final static native void UrlResolver_Listener_onUrlResolved(long jarg1, UrlResolver.Listener jarg1_, long jarg2, String jarg3);

  /**
   * The SwigExplicit variant calls the native base implementation non-virtually. When a Java
   * listener does not override the method, the call ends there instead of being sent back into
   * Java, which would recurse without end.
   */
  public final static native void UrlResolver_Listener_onUrlResolvedSwigExplicitListener(long jarg1, UrlResolver.Listener jarg1_, long jarg2, String jarg3);

  public final static native void UrlResolver_Listener_onUrlResolvedError(long jarg1, UrlResolver.Listener jarg1_, long jarg2, Error jarg3);

  public final static native void UrlResolver_Listener_onUrlResolvedErrorSwigExplicitListener(long jarg1, UrlResolver.Listener jarg1_, long jarg2, Error jarg3);

  /**
   * The trailing arguments are dropped in the same way as the Translation_translate overloads.
   */
  public final static native long UrlResolver_resolveUrl__SWIG_0(String jarg1, String jarg1_string2, String jarg2);

  public final static native long UrlResolver_resolveUrl__SWIG_1(String jarg1, String jarg1_string2);

  public final static native long UrlResolver_resolveUrl__SWIG_2(String jarg1);

  /**
   * This is the only resolveUrl overload that takes an int instead of strings.
   */
  public final static native long UrlResolver_resolveUrl__SWIG_3(int jarg1);

  public final static native long UrlResolver_resolveUrlWithToken__SWIG_0(String jarg1, int jarg2, String jarg2_string3, String jarg3);

  public final static native long UrlResolver_resolveUrlWithToken__SWIG_1(String jarg1, int jarg2, String jarg2_string3);

  public final static native long UrlResolver_resolveUrlWithToken__SWIG_2(String jarg1, int jarg2);

  public final static native long UrlResolver_resolveMitIdURL();

  public final static native long UrlResolver_resolveIdScanURL();

  /**
   * Member accessors take the raw pointer together with its proxy object. Passing the proxy keeps
   * it reachable for the whole native call, so the proxy cannot be finalized and its native memory
   * freed mid-call.
   */
  public final static native long UserInfo_accountRegistrationDate_get(long jarg1, UserInfo jarg1_);

  public final static native void UserInfo_accountRegistrationDate_set(long jarg1, UserInfo jarg1_, long jarg2);

  public final static native String UserInfo_cityOfBirth_get(long jarg1, UserInfo jarg1_);

  public final static native void UserInfo_cityOfBirth_set(long jarg1, UserInfo jarg1_, String jarg2);

  public final static native long UserInfo_challengeQuestionId1_get(long jarg1, UserInfo jarg1_);

  public final static native void UserInfo_challengeQuestionId1_set(long jarg1, UserInfo jarg1_, long jarg2);

  public final static native long UserInfo_challengeQuestionId2_get(long jarg1, UserInfo jarg1_);

  public final static native void UserInfo_challengeQuestionId2_set(long jarg1, UserInfo jarg1_, long jarg2);

  public final static native String UserInfo_addr2_get(long jarg1, UserInfo jarg1_);

  public final static native void UserInfo_addr2_set(long jarg1, UserInfo jarg1_, String jarg2);

  public final static native String UserInfo_birthName_get(long jarg1, UserInfo jarg1_);

  public final static native void UserInfo_birthName_set(long jarg1, UserInfo jarg1_, String jarg2);

  public final static native String UserInfo_citizenship_get(long jarg1, UserInfo jarg1_);

  public final static native void UserInfo_citizenship_set(long jarg1, UserInfo jarg1_, String jarg2);

  /**
   * Director callbacks run on whatever thread the native library invokes them from. An exception
   * thrown by the Java override surfaces on the native side.
   */
  public static void SwigDirector_UrlResolver_Listener_onUrlResolved(UrlResolver.Listener self, long token, String actual_url) {      self.onUrlResolved(token, actual_url);  }

  /**
   * true is the ownership flag: the new Error proxy owns the native error and frees it when
   * deleted or collected. The same applies to every Error(error, true) below.
   */
  public static void SwigDirector_UrlResolver_Listener_onUrlResolvedError(UrlResolver.Listener self, long error) {      self.onUrlResolvedError(new Error(error, true));  }

  public static void SwigDirector_SrvAppDelegate_reportError(SrvAppDelegate self, String app) {      self.reportError(app);  }

  public static void SwigDirector_SrvAppDelegate_logEvent(SrvAppDelegate self, String page, String process) {      self.logEvent(page, process);  }

  public static void SwigDirector_SrvAppDelegate_setString(SrvAppDelegate self, String key, String value) {      self.setString(key, value);  }

  public static String SwigDirector_SrvAppDelegate_getString(SrvAppDelegate self, String name) {      return self.getString(name);  }

  public static void SwigDirector_SrvAppDelegate_remove(SrvAppDelegate self, String key) {      self.remove(key);  }

  public static void SwigDirector_SrvAppDelegate_setInteger(SrvAppDelegate self, String key, int value) {      self.setInteger(key, value);  }

  public static int SwigDirector_SrvAppDelegate_getInteger(SrvAppDelegate self, String key, int def) {      return self.getInteger(key, def);  }

  public static void SwigDirector_SrvAppDelegate_postInvoke(SrvAppDelegate self) {      self.postInvoke();  }

  public static void SwigDirector_SrvAppDelegate_logFormattedInfo(SrvAppDelegate self, String format, String arg) {      self.logFormattedInfo(format, arg);  }

  public static void SwigDirector_SrvAppDelegate_saveProfile(SrvAppDelegate self, String profile) {      self.saveProfile(profile);  }

  public static boolean SwigDirector_SrvAppDelegate_isEmulator(SrvAppDelegate self) {      return self.isEmulator();  }

  public static boolean SwigDirector_SrvAppDelegate_createLogcatFile(SrvAppDelegate self) {      return self.createLogcatFile();  }

  public static String SwigDirector_SrvAppDelegate_getLogcatFileName(SrvAppDelegate self) {      return self.getLogcatFileName();  }

  public static boolean SwigDirector_SrvAppDelegate_isLimitedAdvertisingTracking(SrvAppDelegate self) {      return self.isLimitedAdvertisingTracking();  }

  public static String SwigDirector_SrvAppDelegate_loadProfile(SrvAppDelegate self) {      return self.loadProfile();  }

  /**
   * The Java enum is passed back as its int swigValue(). A null return from the override throws
   * NullPointerException here instead of reaching native code. getTimeZoneFromSystem below follows
   * the same rule.
   */
  public static int SwigDirector_SrvAppDelegate_getConnectionStatus(SrvAppDelegate self) {      return self.getConnectionStatus().swigValue();  }

  public static String SwigDirector_SrvAppDelegate_getDeviceModelName(SrvAppDelegate self) {      return self.getDeviceModelName();  }

  public static String SwigDirector_SrvAppDelegate_getDeviceModel(SrvAppDelegate self) {      return self.getDeviceModel();  }

  public static String SwigDirector_SrvAppDelegate_getModel(SrvAppDelegate self) {      return self.getModel();  }

  public static String SwigDirector_SrvAppDelegate_getOsBrand(SrvAppDelegate self) {      return self.getOsBrand();  }

  public static String SwigDirector_SrvAppDelegate_getMake(SrvAppDelegate self) {      return self.getMake();  }

  public static long SwigDirector_SrvAppDelegate_getOSInstallTime(SrvAppDelegate self) {      return self.getOSInstallTime();  }

  public static boolean SwigDirector_SrvAppDelegate_isTabletDevice(SrvAppDelegate self) {      return self.isTabletDevice();  }

  public static String SwigDirector_SrvAppDelegate_getOSVersion(SrvAppDelegate self) {      return self.getOSVersion();  }

  public static String SwigDirector_SrvAppDelegate_getTimeZoneString(SrvAppDelegate self) {      return self.getTimeZoneString();  }

  public static String SwigDirector_SrvAppDelegate_getTimeZoneFullName(SrvAppDelegate self) {      return self.getTimeZoneFullName();  }

  public static int SwigDirector_SrvAppDelegate_getTimeZoneFromSystem(SrvAppDelegate self) {      return self.getTimeZoneFromSystem().swigValue();  }

  public static long SwigDirector_SrvAppDelegate_getAppInstallTime(SrvAppDelegate self) {      return self.getAppInstallTime();  }

  public static String SwigDirector_SrvAppDelegate_getAppName(SrvAppDelegate self) {      return self.getAppName();  }

  public static String SwigDirector_SrvAppDelegate_getAppVersion(SrvAppDelegate self) {      return self.getAppVersion();  }

  public static int SwigDirector_SrvAppDelegate_getTimeOffsetMinutes(SrvAppDelegate self) {      return self.getTimeOffsetMinutes();  }

  public static String SwigDirector_SrvAppDelegate_getCachePath(SrvAppDelegate self) {      return self.getCachePath();  }

  public static String SwigDirector_SrvAppDelegate_getNetworkCarrierName(SrvAppDelegate self) {      return self.getNetworkCarrierName();  }

  public static String SwigDirector_SrvAppDelegate_getCurrentNetworkConnectionType(SrvAppDelegate self) {      return self.getCurrentNetworkConnectionType();  }

  public static String SwigDirector_SrvAppDelegate_getCurrentNetworkConnectionTypeSubName(SrvAppDelegate self) {      return self.getCurrentNetworkConnectionTypeSubName();  }

  public static boolean SwigDirector_SrvAppDelegate_areVoiceCallsSupported(SrvAppDelegate self) {      return self.areVoiceCallsSupported();  }

  public static long SwigDirector_SrvAppDelegate_getPhysicalMemory(SrvAppDelegate self) {      return self.getPhysicalMemory();  }

  public static double SwigDirector_SrvAppDelegate_getScreenSize(SrvAppDelegate self) {      return self.getScreenSize();  }

  /**
   * getCPtr only reads the pointer, and a null vector becomes pointer 0. Java keeps ownership of
   * the vector, so it must stay alive for as long as native code uses the pointer.
   */
  public static long SwigDirector_SrvAppDelegate_getDisplays(SrvAppDelegate self) {      return VectorDisplay.getCPtr(self.getDisplays());  }

  public static String SwigDirector_SrvAppDelegate_getHttpsProxy(SrvAppDelegate self) {      return self.getHttpsProxy();  }

  public static String SwigDirector_SrvAppDelegate_getMachineId(SrvAppDelegate self) {      return self.getMachineId();  }

  /**
   * The object is handed back as a plain jobject. Native code is responsible for casting it to the
   * expected type.
   */
  public static Object SwigDirector_SrvAppDelegate_getAssetManager(SrvAppDelegate self) {      return self.getAssetManager();  }

  public static String SwigDirector_SrvAppDelegate_formatDateTimeWithSecTZ(SrvAppDelegate self, String date) {      return self.formatDateTimeWithSecTZ(date);  }

  public static String SwigDirector_SrvAppDelegate_getDeviceBatch(SrvAppDelegate self) {      return self.getDeviceBatch();  }

  public static String SwigDirector_SrvAppDelegate_getKbdLanguage(SrvAppDelegate self) {      return self.getKbdLanguage();  }

  public static String SwigDirector_SrvAppDelegate_getOSLanguage(SrvAppDelegate self) {      return self.getOSLanguage();  }

  public static String SwigDirector_SrvAppDelegate_getSystemLocale(SrvAppDelegate self) {      return self.getSystemLocale();  }

  /**
   * The returned byte array is copied into native memory by the caller. A null return has to be
   * handled there.
   */
  public static byte[] SwigDirector_SrvAppDelegate_getBytesForFile(SrvAppDelegate self, String filename) {      return self.getBytesForFile(filename);  }

  public static void SwigDirector_SrvAppDelegate_performDeviceModdedCheck(SrvAppDelegate self) {      self.performDeviceModdedCheck();  }

  public static void SwigDirector_Cashier_Listener_onSetDepositLimits(Cashier.Listener self, long token, long items) {      self.onSetDepositLimits(token, new VectorLimitInfoUpdateReply(items, false));  }

  public static void SwigDirector_Cashier_Listener_onSetDepositLimitsError(Cashier.Listener self, long error) {      self.onSetDepositLimitsError(new Error(error, true));  }

  public static void SwigDirector_Cashier_Listener_onSaveNetDepositLimitChoiceError(Cashier.Listener self, long error) {      self.onSaveNetDepositLimitChoiceError(new Error(error, true));  }

  public static void SwigDirector_Cashier_Listener_onSetMultiCurrencyConvertOptions(Cashier.Listener self, long token) {      self.onSetMultiCurrencyConvertOptions(token);  }

  public static void SwigDirector_Cashier_Listener_onSetMultiCurrencyConvertOptionsError(Cashier.Listener self, long error) {      self.onSetMultiCurrencyConvertOptionsError(new Error(error, true));  }

  /**
   * Unlike the other error callbacks, native code keeps ownership here. The Error proxy is valid
   * only during this call.
   */
  public static void SwigDirector_SrvDelegate_reportErrorDetails(SrvDelegate self, long error) {      self.reportErrorDetails(new Error(error, false));  }

  public static String SwigDirector_SrvDelegate_getAppName(SrvDelegate self) {      return self.getAppName();  }

  /**
   * swigToEnum throws IllegalArgumentException for an int with no matching PYRBrand constant. The
   * returned enum is converted back to its int, so a null return throws NullPointerException.
   */
  public static int SwigDirector_SrvDelegate_transformResolverBrand(SrvDelegate self, String url, int brand) {      return self.transformResolverBrand(url, PYRBrand.swigToEnum(brand)).swigValue();  }

  public static String SwigDirector_SrvDelegate_getConfigIni(SrvDelegate self) {      return self.getConfigIni();  }

  public static int SwigDirector_SrvDelegate_getConnectionStatus(SrvDelegate self) {      return self.getConnectionStatus().swigValue();  }

  public static String SwigDirector_SrvDelegate_transformTag(SrvDelegate self, String tag) {      return self.transformTag(tag);  }

  public static String SwigDirector_SrvDelegate_overrideUrl(SrvDelegate self, String old_url, String new_url) {      return self.overrideUrl(old_url, new_url);  }

  public static String SwigDirector_SrvDelegate_getCustomHrefTagUrl(SrvDelegate self, String tag) {      return self.getCustomHrefTagUrl(tag);  }

  /**
   * The request proxy takes ownership here, whereas requestGeoLocate below only borrows its
   * request. Code that handles both must not mix up the two lifetimes.
   */
  public static void SwigDirector_SrvDelegate_emulateGeoComply(SrvDelegate self, long request) {      self.emulateGeoComply(new GeoComplyRequest(request, true));  }

  /**
   * The request is borrowed, so it is valid only during this call. The response travels back as a
   * raw pointer whose ownership getCPtr does not transfer; a null response becomes pointer 0.
   */
  public static long SwigDirector_SrvAppDelegate_requestGeoLocate(SrvAppDelegate self, long request) {      return GeoLocateResponse.getCPtr(self.requestGeoLocate(new GeoComplyRequest(request, false)));  }

  public static boolean SwigDirector_SrvDelegate_isVegasTranslationBrandActive(SrvDelegate self) {      return self.isVegasTranslationBrandActive();  }

  /**
   * The default travels with the key, so the Java side decides what to return when the key is
   * absent. The same holds for getAppCfgBool and getAppCfgString.
   */
  public static long SwigDirector_SrvDelegate_getAppCfgLong(SrvDelegate self, String key, long def) {      return self.getAppCfgLong(key, def);  }

  public static boolean SwigDirector_SrvDelegate_getAppCfgBool(SrvDelegate self, String key, boolean def) {      return self.getAppCfgBool(key, def);  }

  public static String SwigDirector_SrvDelegate_getAppCfgString(SrvDelegate self, String key, String def) {      return self.getAppCfgString(key, def);  }

  public static void SwigDirector_Regulator_Listener_onPeriodicSessionReminder(Regulator.Listener self, String min_played, String min_left, String amount_spent, String amount_left) {      self.onPeriodicSessionReminder(min_played, min_left, amount_spent, amount_left);  }

  public static void SwigDirector_Regulator_Listener_onSetChangePasswordReminder(Regulator.Listener self, long token) {      self.onSetChangePasswordReminder(token);  }

  public static void SwigDirector_Regulator_Listener_onSetChangePasswordReminderError(Regulator.Listener self, long error) {      self.onSetChangePasswordReminderError(new Error(error, true));  }

  /**
   * The status int is mapped to PYRPanicSelfExcludeStatus, and an unknown value throws before the
   * listener is called. The same mapping applies to the action ints below.
   */
  public static void SwigDirector_Regulator_Listener_onPanicSelfExcluded(Regulator.Listener self, long token, int exclude_status) {      self.onPanicSelfExcluded(token, PYRPanicSelfExcludeStatus.swigToEnum(exclude_status));  }

  public static void SwigDirector_Regulator_Listener_onPanicSelfExcludeError(Regulator.Listener self, long error) {      self.onPanicSelfExcludeError(new Error(error, true));  }

  public static void SwigDirector_Regulator_Listener_onSrvActionRequest(Regulator.Listener self, int action, long token) {      self.onSrvActionRequest(PYRSrvActionRequestType.swigToEnum(action), token);  }

  public static void SwigDirector_Regulator_Listener_onSrvActionRequestError(Regulator.Listener self, int action, long error) {      self.onSrvActionRequestError(PYRSrvActionRequestType.swigToEnum(action), new Error(error, true));  }

  public static void SwigDirector_Regulator_Listener_onGetAvailableChallengeQuestions(Regulator.Listener self, long token, long items) {      self.onGetAvailableChallengeQuestions(token, new VectorChallengeQuestion(items, false));  }

  public static void SwigDirector_Regulator_Listener_onGetAvailableChallengeQuestionsError(Regulator.Listener self, long error) {      self.onGetAvailableChallengeQuestionsError(new Error(error, true));  }

  public static void SwigDirector_Regulator_Listener_onRequestReinstateAccount(Regulator.Listener self, long token) {      self.onRequestReinstateAccount(token);  }

  public static void SwigDirector_Regulator_Listener_onRequestReinstateAccountError(Regulator.Listener self, long error) {      self.onRequestReinstateAccountError(new Error(error, true));  }

  public static void SwigDirector_Subscription_Listener_onMilestoneStatusUpdated(Subscription.Listener self, long status, String type, String joins, String sharks) {      self.onMilestoneStatusUpdated(status, type, joins, sharks);  }

  public static void SwigDirector_Subscription_Listener_onMilestoneCounterUpdated(Subscription.Listener self, String count) {      self.onMilestoneCounterUpdated(count);  }

  public static void SwigDirector_Subscription_Listener_onTheDealJackpotChange(Subscription.Listener self, long table_id, int big_blind, int jackpot) {      self.onTheDealJackpotChange(table_id, big_blind, jackpot);  }

  public static void SwigDirector_Subscription_Listener_onTheDealMiniGameVisiblilityChanged(Subscription.Listener self, boolean visible) {      self.onTheDealMiniGameVisiblilityChanged(visible);  }

  /**
   * Both the image vector and the category are owned by their new proxies. The listener may keep
   * them after returning.
   */
  public static void SwigDirector_Configuration_Listener_onAvatarGalleryUpdated(Configuration.Listener self, long token, long images, long category) {      self.onAvatarGalleryUpdated(token, new VectorAvatarGalleryImage(images, true), new AvatarGalleryCategory(category, true));  }

  public static void SwigDirector_Configuration_Listener_onAvatarGalleryError(Configuration.Listener self, long error) {      self.onAvatarGalleryError(new Error(error, true));  }

  public static void SwigDirector_Configuration_Listener_onSoundSettingUpdated(Configuration.Listener self, boolean enabled) {      self.onSoundSettingUpdated(enabled);  }

  public static void SwigDirector_Configuration_Listener_onCountryCodeUpdated(Configuration.Listener self, String code, String alpha2_code, String alpha3_code, String phone_code) {      self.onCountryCodeUpdated(code, alpha2_code, alpha3_code, phone_code);  }

  public static void SwigDirector_Configuration_Listener_onModdedDeviceStatusUpdated(Configuration.Listener self) {      self.onModdedDeviceStatusUpdated();  }

  public static void SwigDirector_Configuration_Listener_onApplicationPause(Configuration.Listener self) {      self.onApplicationPause();  }

  public static void SwigDirector_Configuration_Listener_onApplicationResume(Configuration.Listener self) {      self.onApplicationResume();  }

  public static void SwigDirector_Configuration_Listener_onConnectionPause(Configuration.Listener self) {      self.onConnectionPause();  }

  public static void SwigDirector_Configuration_Listener_onConnectionResume(Configuration.Listener self) {      self.onConnectionResume();  }

  public static void SwigDirector_Configuration_Listener_onConnectionLost(Configuration.Listener self) {      self.onConnectionLost();  }

  public static void SwigDirector_Configuration_Listener_onLobbyProtocolMismatch(Configuration.Listener self) {      self.onLobbyProtocolMismatch();  }

  public static void SwigDirector_Configuration_Listener_onSystemMaintenance(Configuration.Listener self, long error) {      self.onSystemMaintenance(new Error(error, true));  }

  public static void SwigDirector_Configuration_Listener_onShowCasinoUpdated(Configuration.Listener self, boolean shown) {      self.onShowCasinoUpdated(shown);  }

  public static void SwigDirector_Configuration_Listener_onShowSportsUpdated(Configuration.Listener self, boolean shown) {      self.onShowSportsUpdated(shown);  }

  public static void SwigDirector_Logger_Listener_onLogsSent(Logger.Listener self, long token) {      self.onLogsSent(token);  }

  /**
   * The listener receives ownership of both the error and the SendLogsInfo object.
   */
  public static void SwigDirector_Logger_Listener_onLogsSentError(Logger.Listener self, long error, long info) {      self.onLogsSentError(new Error(error, true), new SendLogsInfo(info, true));  }

  public static void SwigDirector_Logger_Listener_onLogsSentEx(Logger.Listener self, long token, String url) {      self.onLogsSentEx(token, url);  }

}
