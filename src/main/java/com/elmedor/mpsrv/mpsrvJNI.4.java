package com.elmedor.mpsrv;

// Native bridge to the wrapped library. Declares native static methods for formatting helpers,
// reply and request data holders, logger and regulator listeners, maps with their iterators,
// and installation data.
public class mpsrvJNI
{
    // Logger methods
    public static final native void Logger_log(boolean isError, String message);
    /**
     * Each native binds to an exported symbol built from the package, class and method name, with
     * underscores escaped as _1. Renaming a method, this class or its package without rebuilding
     * the native library makes the first call throw UnsatisfiedLinkError. The same happens if no
     * library exporting these symbols has been loaded.
     */
    public static final native void Logger_logEvent(String eventName, String params);
    public static final native void Logger_logTechSpecsInfo();
    /**
     * The __SWIG_0 and __SWIG_1 suffixes separate two overloads of one native function, with and
     * without a transaction id. Renaming either breaks its symbol binding.
     */
    public static final native long Logger_sendLogs__SWIG_0(String transactionId);
    public static final native long Logger_sendLogs__SWIG_1();
    public static final native void Logger_reportError(String errorMessage);

    // Formatting functions
    public static final native String Formatting_formatTimeDate(long epochMillis, boolean showTime, boolean showDate, boolean use24Hour);
    /**
     * Overload taking the amount as a long. The String overload on the next line accepts the
     * amount as text, and each suffix binds a different native symbol.
     */
    public static final native String Formatting_formatRealMoneyShort__SWIG_0(long amount, String currency);
    public static final native String Formatting_formatRealMoneyShort__SWIG_1(String amount, String currency);

    // Regulator methods
    public static final native int Regulator_getAMLNudgeStatus();
    public static final native int Regulator_getAMLStatus();
    public static final native long Regulator_getAvailableChallengeQuestions();
    public static final native boolean Regulator_isDepositLimitsVisible();
    public static final native boolean Regulator_isNetDepositLimitVisible();
    public static final native boolean Regulator_isRestrictLossLimitVisible();
    public static final native boolean Regulator_isTaxEventsVisible();
    public static final native boolean Regulator_isSessionTimerVisible();
    public static final native int Regulator_getLegalAge();
    public static final native long Regulator_getLoginLimitTime();
    public static final native boolean Regulator_isLoginLimitTimerVisible();
    public static final native boolean Regulator_isPeriodicSessionReminderVisible();
    public static final native boolean Regulator_isPanicButtonVisible();
    public static final native boolean Regulator_isSessionSummaryOnLogoutVisible();
    public static final native boolean Regulator_isPokerLimitVisible();
    public static final native boolean Regulator_isRestrictDailyLoginTimeVisible();
    public static final native boolean Regulator_isRestrictNumberOfLoginsVisible();
    public static final native boolean Regulator_isRestrictPlayingTimeExtendedVisible();
    public static final native boolean Regulator_isRestrictTimeBetweenLoginsVisible();
    public static final native boolean Regulator_isRestrictVolumeOfBetVisible();
    public static final native boolean Regulator_isAutomaticWithdrawalLimitVisible();
    public static final native boolean Regulator_isServerTimeVisible();
    public static final native boolean Regulator_isReloginRequested();
    public static final native boolean Regulator_isUserAMLSuspended();
    public static final native long Regulator_requestPanicSelfExclusion();
    /**
     * limitType travels as a plain int. No value range is enforced on this side.
     */
    public static final native long Regulator_requestReinstateAccount(int limitType);
    public static final native long Regulator_setChangePasswordReminder(boolean enable);
    public static final native boolean Regulator_isWebRMFReloginRequired(String operation);
    public static final native boolean Regulator_isValidateAVCVisible();
    public static final native boolean Regulator_isVerifyAccountCTAVisible();
    /**
     * actionId is passed through unchecked. Its callbacks, onSrvActionRequest and
     * onSrvActionRequestError, receive an int actionId as well.
     */
    public static final native long Regulator_requestSrvAction(int actionId);
    public static final native boolean Regulator_isEmailVerified();
    public static final native boolean Regulator_isAMLVerifyAccountCTAVisible();
    public static final native boolean Regulator_isAMLVerifyAccountVisible();
    public static final native boolean Regulator_isLimitedConnection();
    public static final native boolean Regulator_isMigrationModeActive();
    public static final native boolean Regulator_isDutchRestricted();
    public static final native boolean Regulator_showEmailVerificationBeforeCashier();
    public static final native boolean Regulator_showStateListForRegistration(String field);
    public static final native boolean Regulator_checkAccountValidationMessageOnOpenGame();
    public static final native void Regulator_forceShowAccountValidationReminder();

    // MapStringString methods
    public static final native void MapStringString_clear(long handle, MapStringString obj);
    /**
     * In every map and data-holder method the proxy is passed next to its handle so it stays
     * reachable for the whole call. Otherwise the garbage collector could free the native object
     * mid-call.
     */
    public static final native boolean MapStringString_isEmpty(long handle, MapStringString obj);
    public static final native int MapStringString_sizeImpl(long handle, MapStringString obj);
    /**
     * Inserts without testing for the key first. If the previous value or the key's presence
     * matters, check containsImpl beforehand.
     */
    public static final native void MapStringString_putUnchecked(long handle, MapStringString obj, String key, String value);
    public static final native boolean MapStringString_containsImpl(long handle, MapStringString obj, String key);
    /**
     * Returns an iterator handle that equals end when the key is absent, so test it with
     * Iterator_isNot before reading or removing.
     */
    public static final native long MapStringString_find(long handle, MapStringString obj, String key);
    /**
     * The iterator must come from find on this same map and must not be the end iterator. Nothing
     * on this side checks it, and the iterator is no longer usable after the erase.
     */
    public static final native void MapStringString_removeUnchecked(long handle, MapStringString obj, long iterator, MapStringString.Iterator iter);
    /**
     * Iteration runs begin, then Iterator_isNot against end, then reads, then
     * Iterator_getNextUnchecked, repeating until Iterator_isNot returns false.
     */
    public static final native long MapStringString_begin(long handle, MapStringString obj);
    public static final native long MapStringString_end(long handle, MapStringString obj);
    /**
     * Writes through the iterator into the entry held in the native map.
     */
    public static final native void MapStringString_Iterator_setValue(long handle, MapStringString.Iterator iter, String value);
    public static final native String MapStringString_Iterator_getValue(long handle, MapStringString.Iterator iter);
    public static final native String MapStringString_Iterator_getKey(long handle, MapStringString.Iterator iter);
    /**
     * Must not be called on the end iterator; test with Iterator_isNot first.
     */
    public static final native long MapStringString_Iterator_getNextUnchecked(long handle, MapStringString.Iterator iter);
    /**
     * The only valid end test. Iterator handles are addresses of separate native iterator objects,
     * so two handles at the same position are different longs and must not be compared with ==.
     */
    public static final native boolean MapStringString_Iterator_isNot(long handle, MapStringString.Iterator iter, long end, MapStringString.Iterator endIter);

    // Regulator_Listener methods
    public static final native void Regulator_Listener_change_ownership(Regulator.Listener listener, long handle, boolean owned);
    /**
     * Connects this Java listener as the native director, so virtual calls made from native code
     * reach its Java overrides. The owned flag decides which side deletes the native object.
     */
    public static final native void Regulator_Listener_director_connect(Regulator.Listener listener, long handle, boolean owned, boolean viaSwig);
    /**
     * Plain variant: dispatches virtually, so with a director connected it can call back into the
     * Java listener.
     */
    public static final native void Regulator_Listener_onRequestReinstateAccount(long instance, Regulator.Listener unused, long taskHandle);
    /**
     * The SwigExplicitListener variant calls the native base-class implementation directly,
     * skipping virtual dispatch. A Java subclass that wants the base behaviour must come here. The
     * plain variant would re-enter the Java override and recurse without end.
     */
    public static final native void Regulator_Listener_onRequestReinstateAccountSwigExplicitListener(long instance, Regulator.Listener listener, long taskHandle);
    public static final native void Regulator_Listener_onRequestReinstateAccountError(long instance, Regulator.Listener unused, long errorPtr, Error error);
    public static final native void Regulator_Listener_onRequestReinstateAccountErrorSwigExplicitListener(long instance, Regulator.Listener listener, long errorPtr, Error error);
    /**
     * Besides the handle, this callback passes an int retryCount.
     */
    public static final native void Regulator_Listener_onPanicSelfExcluded(long instance, Regulator.Listener unused, long taskHandle, int retryCount);
    public static final native void Regulator_Listener_onPanicSelfExcludedSwigExplicitListener(long instance, Regulator.Listener listener, long taskHandle, int retryCount);
    public static final native void Regulator_Listener_onPanicSelfExcludeError(long instance, Regulator.Listener unused, long errorPtr, Error error);
    public static final native void Regulator_Listener_onPanicSelfExcludeErrorSwigExplicitListener(long instance, Regulator.Listener listener, long errorPtr, Error error);
    public static final native void Regulator_Listener_onSetChangePasswordReminder(long instance, Regulator.Listener unused, long taskHandle);
    public static final native void Regulator_Listener_onSetChangePasswordReminderSwigExplicitListener(long instance, Regulator.Listener listener, long taskHandle);
    public static final native void Regulator_Listener_onSetChangePasswordReminderError(long instance, Regulator.Listener unused, long errorPtr, Error error);
    public static final native void Regulator_Listener_onSetChangePasswordReminderErrorSwigExplicitListener(long instance, Regulator.Listener listener, long errorPtr, Error error);
    public static final native void Regulator_Listener_onPeriodicSessionReminder(long instance, Regulator.Listener unused, String message1, String message2, String button1, String button2);
    public static final native void Regulator_Listener_onPeriodicSessionReminderSwigExplicitListener(long instance, Regulator.Listener listener, String message1, String message2, String button1, String button2);
    /**
     * The questions vector arrives both as a handle and as its proxy.
     */
    public static final native void Regulator_Listener_onGetAvailableChallengeQuestions(long instance, Regulator.Listener unused, long taskHandle, long questionsPtr, VectorChallengeQuestion questions);
    public static final native void Regulator_Listener_onGetAvailableChallengeQuestionsSwigExplicitListener(long instance, Regulator.Listener listener, long taskHandle, long questionsPtr, VectorChallengeQuestion questions);
    public static final native void Regulator_Listener_onGetAvailableChallengeQuestionsError(long instance, Regulator.Listener unused, long errorPtr, Error error);
    public static final native void Regulator_Listener_onGetAvailableChallengeQuestionsErrorSwigExplicitListener(long instance, Regulator.Listener listener, long errorPtr, Error error);
    /**
     * message arrives as a bare native handle with no proxy next to it, unlike the Error arguments
     * of the error callbacks.
     */
    public static final native void Regulator_Listener_onSrvActionRequest(long instance, Regulator.Listener unused, int actionId, long message);
    public static final native void Regulator_Listener_onSrvActionRequestSwigExplicitListener(long instance, Regulator.Listener listener, int actionId, long message);
    public static final native void Regulator_Listener_onSrvActionRequestError(long instance, Regulator.Listener unused, int actionId, long errorPtr, Error error);
    public static final native void Regulator_Listener_onSrvActionRequestErrorSwigExplicitListener(long instance, Regulator.Listener listener, int actionId, long errorPtr, Error error);

    // Logger_Listener methods
    public static final native void Logger_Listener_change_ownership(Logger.Listener listener, long handle, boolean owned);
    /**
     * Same connection rule as Regulator_Listener_director_connect: the owned flag decides which
     * side deletes the native object.
     */
    public static final native void Logger_Listener_director_connect(Logger.Listener listener, long handle, boolean owned, boolean viaSwig);
    public static final native void Logger_Listener_onLogsSent(long instance, Logger.Listener unused, long requestId);
    /**
     * Explicit variant: calls the base implementation directly, avoiding re-entry into a Java
     * override.
     */
    public static final native void Logger_Listener_onLogsSentSwigExplicitListener(long instance, Logger.Listener listener, long requestId);
    /**
     * Carries two native objects, each given as a handle plus its proxy: the Error and the
     * SendLogsInfo.
     */
    public static final native void Logger_Listener_onLogsSentError(long instance, Logger.Listener unused, long errorPtr, Error error, long sendLogsInfoPtr, SendLogsInfo sendLogsInfo);
    public static final native void Logger_Listener_onLogsSentErrorSwigExplicitListener(long instance, Logger.Listener listener, long errorPtr, Error error, long sendLogsInfoPtr, SendLogsInfo sendLogsInfo);
    public static final native void Logger_Listener_onLogsSentEx(long instance, Logger.Listener unused, long requestId, String fileName);
    public static final native void Logger_Listener_onLogsSentExSwigExplicitListener(long instance, Logger.Listener listener, long requestId, String fileName);

    // ReportInstallationData methods
    public static final native void ReportInstallationData_appsFlyerDeviceID_set(long handle, ReportInstallationData obj, String value);
    /**
     * Every field of these data holders has a _set and _get pair addressed through the holder's
     * handle.
     */
    public static final native String ReportInstallationData_appsFlyerDeviceID_get(long handle, ReportInstallationData obj);
    public static final native void ReportInstallationData_appPackageName_set(long handle, ReportInstallationData obj, String value);
    public static final native String ReportInstallationData_appPackageName_get(long handle, ReportInstallationData obj);
    public static final native void ReportInstallationData_clickTime_set(long handle, ReportInstallationData obj, String value);
    public static final native String ReportInstallationData_clickTime_get(long handle, ReportInstallationData obj);
    public static final native void ReportInstallationData_googleClickID_set(long handle, ReportInstallationData obj, String value);
    public static final native String ReportInstallationData_googleClickID_get(long handle, ReportInstallationData obj);
    public static final native void ReportInstallationData_signalID_set(long handle, ReportInstallationData obj, String value);
    public static final native String ReportInstallationData_signalID_get(long handle, ReportInstallationData obj);
    public static final native void ReportInstallationData_amsMid_set(long handle, ReportInstallationData obj, String value);
    public static final native String ReportInstallationData_amsMid_get(long handle, ReportInstallationData obj);

    // RegionDescription methods
    public static final native void RegionDescription_regionCode_set(long handle, RegionDescription obj, String value);
    public static final native String RegionDescription_regionCode_get(long handle, RegionDescription obj);
    /**
     * Turns a RegionDescription handle into the handle of its base type. A base-type proxy must be
     * built from this value, not the raw handle, because with multiple inheritance the base part
     * can sit at a different address.
     */
    public static final native long RegionDescription_SWIGUpcast(long handle);

    // LimitInfo methods
    public static final native void LimitInfo_type_set(long handle, LimitInfo obj, int value);
    public static final native int LimitInfo_type_get(long handle, LimitInfo obj);
    public static final native void LimitInfo_currency_set(long handle, LimitInfo obj, String value);
    public static final native String LimitInfo_currency_get(long handle, LimitInfo obj);
    public static final native void LimitInfo_amount_set(long handle, LimitInfo obj, long value);
    public static final native long LimitInfo_amount_get(long handle, LimitInfo obj);
    public static final native void LimitInfo_minLimit_set(long handle, LimitInfo obj, long value);
    public static final native long LimitInfo_minLimit_get(long handle, LimitInfo obj);
    public static final native void LimitInfo_maxLimit_set(long handle, LimitInfo obj, long value);
    public static final native long LimitInfo_maxLimit_get(long handle, LimitInfo obj);
    public static final native void LimitInfo_enforceLimitDate_set(long handle, LimitInfo obj, long value);
    public static final native long LimitInfo_enforceLimitDate_get(long handle, LimitInfo obj);

    // LimitInfoUpdateReply methods
    public static final native void LimitInfoUpdateReply_type_set(long handle, LimitInfoUpdateReply obj, int value);
    public static final native int LimitInfoUpdateReply_type_get(long handle, LimitInfoUpdateReply obj);
    public static final native void LimitInfoUpdateReply_currency_set(long handle, LimitInfoUpdateReply obj, String value);
    public static final native String LimitInfoUpdateReply_currency_get(long handle, LimitInfoUpdateReply obj);
    public static final native void LimitInfoUpdateReply_amount_set(long handle, LimitInfoUpdateReply obj, long value);
    public static final native long LimitInfoUpdateReply_amount_get(long handle, LimitInfoUpdateReply obj);
    public static final native void LimitInfoUpdateReply_enforceLimitDate_set(long handle, LimitInfoUpdateReply obj, long value);
    public static final native long LimitInfoUpdateReply_enforceLimitDate_get(long handle, LimitInfoUpdateReply obj);
    public static final native void LimitInfoUpdateReply_currentAmount_set(long handle, LimitInfoUpdateReply obj, long value);
    public static final native long LimitInfoUpdateReply_currentAmount_get(long handle, LimitInfoUpdateReply obj);
    /**
     * Takes both the Error's handle and its proxy, which keeps that Error reachable during the
     * call.
     */
    public static final native void LimitInfoUpdateReply_error_set(long handle, LimitInfoUpdateReply obj, long errorPtr, Error error);
    /**
     * Returns a native handle, not a Java object. A proxy made from it refers to the member inside
     * this reply, so the reply must stay alive while that proxy is used.
     */
    public static final native long LimitInfoUpdateReply_error_get(long handle, LimitInfoUpdateReply obj);
    public static final native void LimitInfoUpdateReply_info_set(long handle, LimitInfoUpdateReply obj, String value);
    public static final native String LimitInfoUpdateReply_info_get(long handle, LimitInfoUpdateReply obj);

    // GameLimitsUpdateReply methods
    public static final native void GameLimitsUpdateReply_limits_set(long handle, GameLimitsUpdateReply obj, long limitsPtr, VectorLimitInfoUpdateReply limits);
    /**
     * Handle to the vector held inside this reply; the reply must outlive any proxy made from it.
     */
    public static final native long GameLimitsUpdateReply_limits_get(long handle, GameLimitsUpdateReply obj);
    public static final native void GameLimitsUpdateReply_error_set(long handle, GameLimitsUpdateReply obj, long errorPtr, Error error);
    public static final native long GameLimitsUpdateReply_error_get(long handle, GameLimitsUpdateReply obj);

    // MapUserDataUpdateToString methods
    public static final native void MapUserDataUpdateToString_clear(long handle, MapUserDataUpdateToString obj);
    public static final native boolean MapUserDataUpdateToString_isEmpty(long handle, MapUserDataUpdateToString obj);
    public static final native int MapUserDataUpdateToString_sizeImpl(long handle, MapUserDataUpdateToString obj);
    /**
     * Keys of this map cross the boundary as plain int, and nothing here checks their range.
     */
    public static final native void MapUserDataUpdateToString_putUnchecked(long handle, MapUserDataUpdateToString obj, int key, String value);
    public static final native boolean MapUserDataUpdateToString_containsImpl(long handle, MapUserDataUpdateToString obj, int key);
    public static final native long MapUserDataUpdateToString_find(long handle, MapUserDataUpdateToString obj, int key);
    /**
     * Same precondition as MapStringString_removeUnchecked: a valid iterator from find, not the
     * end iterator.
     */
    public static final native void MapUserDataUpdateToString_removeUnchecked(long handle, MapUserDataUpdateToString obj, long iterator, MapUserDataUpdateToString.Iterator iter);
    public static final native long MapUserDataUpdateToString_begin(long handle, MapUserDataUpdateToString obj);
    public static final native long MapUserDataUpdateToString_end(long handle, MapUserDataUpdateToString obj);
    public static final native void MapUserDataUpdateToString_Iterator_setValue(long handle, MapUserDataUpdateToString.Iterator iter, String value);
    public static final native String MapUserDataUpdateToString_Iterator_getValue(long handle, MapUserDataUpdateToString.Iterator iter);
    public static final native int MapUserDataUpdateToString_Iterator_getKey(long handle, MapUserDataUpdateToString.Iterator iter);
    public static final native long MapUserDataUpdateToString_Iterator_getNextUnchecked(long handle, MapUserDataUpdateToString.Iterator iter);
    /**
     * Same end-test rule as MapStringString_Iterator_isNot: compare iterators only through this
     * call.
     */
    public static final native boolean MapUserDataUpdateToString_Iterator_isNot(long handle, MapUserDataUpdateToString.Iterator iter, long end, MapUserDataUpdateToString.Iterator endIter);

    // GeoComplyRequest methods
    public static final native void GeoComplyRequest_forceRequest_set(long handle, GeoComplyRequest obj, boolean value);
    public static final native boolean GeoComplyRequest_forceRequest_get(long handle, GeoComplyRequest obj);
    public static final native void GeoComplyRequest_geolocationReason_set(long handle, GeoComplyRequest obj, String value);
    public static final native String GeoComplyRequest_geolocationReason_get(long handle, GeoComplyRequest obj);
    public static final native void GeoComplyRequest_license_set(long handle, GeoComplyRequest obj, String value);
    public static final native String GeoComplyRequest_license_get(long handle, GeoComplyRequest obj);
    public static final native void GeoComplyRequest_userId_set(long handle, GeoComplyRequest obj, String value);
    public static final native String GeoComplyRequest_userId_get(long handle, GeoComplyRequest obj);
    public static final native void GeoComplyRequest_phone_set(long handle, GeoComplyRequest obj, String value);
    public static final native String GeoComplyRequest_phone_get(long handle, GeoComplyRequest obj);
    public static final native void GeoComplyRequest_sessionId_set(long handle, GeoComplyRequest obj, String value);
    public static final native String GeoComplyRequest_sessionId_get(long handle, GeoComplyRequest obj);

    // GeoLocateResponse methods
    public static final native void GeoLocateResponse_locationPermissionMissing_set(long handle, GeoLocateResponse obj, int value);
    public static final native int GeoLocateResponse_locationPermissionMissing_get(long handle, GeoLocateResponse obj);
    public static final native void GeoLocateResponse_retCode_set(long handle, GeoLocateResponse obj, int value);
    public static final native int GeoLocateResponse_retCode_get(long handle, GeoLocateResponse obj);

    // LicenseMismatchInfo methods
    public static final native void LicenseMismatchInfo_licenseId_set(long handle, LicenseMismatchInfo obj, int value);
    public static final native int LicenseMismatchInfo_licenseId_get(long handle, LicenseMismatchInfo obj);
    public static final native void LicenseMismatchInfo_countryCode_set(long handle, LicenseMismatchInfo obj, String value);
    public static final native String LicenseMismatchInfo_countryCode_get(long handle, LicenseMismatchInfo obj);
    public static final native void LicenseMismatchInfo_stateCode_set(long handle, LicenseMismatchInfo obj, String value);
    public static final native String LicenseMismatchInfo_stateCode_get(long handle, LicenseMismatchInfo obj);

    // RequestGameLimitsReply methods
    public static final native long RequestGameLimitsReply_error_get(long handle, RequestGameLimitsReply obj);

    // RefillPlayMoneyInfo methods
    public static final native void RefillPlayMoneyInfo_targetRefillAmnt_set(long handle, RefillPlayMoneyInfo obj, long value);
    public static final native long RefillPlayMoneyInfo_targetRefillAmnt_get(long handle, RefillPlayMoneyInfo obj);
    public static final native void RefillPlayMoneyInfo_allowedForPeriod_set(long handle, RefillPlayMoneyInfo obj, long value);
    public static final native long RefillPlayMoneyInfo_allowedForPeriod_get(long handle, RefillPlayMoneyInfo obj);
    public static final native void RefillPlayMoneyInfo_periodSec_set(long handle, RefillPlayMoneyInfo obj, int value);
    public static final native int RefillPlayMoneyInfo_periodSec_get(long handle, RefillPlayMoneyInfo obj);
    public static final native void RefillPlayMoneyInfo_currentAllowed_set(long handle, RefillPlayMoneyInfo obj, long value);
    public static final native long RefillPlayMoneyInfo_currentAllowed_get(long handle, RefillPlayMoneyInfo obj);
    public static final native void RefillPlayMoneyInfo_nextRefillTimeStamp_set(long handle, RefillPlayMoneyInfo obj, long value);
    public static final native long RefillPlayMoneyInfo_nextRefillTimeStamp_get(long handle, RefillPlayMoneyInfo obj);

    // LastLoginInfo methods
    public static final native void LastLoginInfo_epochTime_set(long handle, LastLoginInfo obj, long value);
    public static final native long LastLoginInfo_epochTime_get(long handle, LastLoginInfo obj);
    public static final native void LastLoginInfo_ip_set(long handle, LastLoginInfo obj, String value);
    public static final native String LastLoginInfo_ip_get(long handle, LastLoginInfo obj);
    public static final native void LastLoginInfo_message_set(long handle, LastLoginInfo obj, String value);
    public static final native String LastLoginInfo_message_get(long handle, LastLoginInfo obj);

    // MiniGameInfo methods
    public static final native void MiniGameInfo_miniGameType_set(long handle, MiniGameInfo obj, int value);
    public static final native int MiniGameInfo_miniGameType_get(long handle, MiniGameInfo obj);
    public static final native void MiniGameInfo_tag_set(long handle, MiniGameInfo obj, String value);
    public static final native String MiniGameInfo_tag_get(long handle, MiniGameInfo obj);

    // OfflineEvents methods
    public static final native void OfflineEvents_title_set(long handle, OfflineEvents obj, String value);
    public static final native String OfflineEvents_title_get(long handle, OfflineEvents obj);
    public static final native void OfflineEvents_subTitle_set(long handle, OfflineEvents obj, String value);
    public static final native String OfflineEvents_subTitle_get(long handle, OfflineEvents obj);
    /**
     * Takes a VectorString handle with its proxy. The matching getter returns a handle into this
     * OfflineEvents object, which must stay alive while that handle is used.
     */
    public static final native void OfflineEvents_accountUpdates_set(long handle, OfflineEvents obj, long updatesPtr, VectorString updates);
    public static final native long OfflineEvents_accountUpdates_get(long handle, OfflineEvents obj);
    public static final native void OfflineEvents_transactions_set(long handle, OfflineEvents obj, long transactionsPtr, VectorString transactions);
    public static final native long OfflineEvents_transactions_get(long handle, OfflineEvents obj);

    // RefillPlayMoneyResult methods
    public static final native long RefillPlayMoneyResult_SWIGUpcast(long handle);
    public static final native void RefillPlayMoneyResult_status_set(long handle, RefillPlayMoneyResult obj, int value);
    public static final native int RefillPlayMoneyResult_status_get(long handle, RefillPlayMoneyResult obj);
    public static final native void RefillPlayMoneyResult_refillAmount_set(long handle, RefillPlayMoneyResult obj, long value);
    public static final native long RefillPlayMoneyResult_refillAmount_get(long handle, RefillPlayMoneyResult obj);
    public static final native void RefillPlayMoneyResult_updatedBalance_set(long handle, RefillPlayMoneyResult obj, long value);
    public static final native long RefillPlayMoneyResult_updatedBalance_get(long handle, RefillPlayMoneyResult obj);
}
