package com.elmedor.mpsrv;

/**
 * Flat table of native entry points for the mpsrv proxies. Each is bound by JNI through this class
 * name, the method name and the exact parameter types, so renaming a method, moving the class or
 * changing a parameter type leaves the declaration unlinked. The first call then throws
 * UnsatisfiedLinkError. A raw native pointer passed as long is usually followed by the Java proxy
 * that holds it. Passing the proxy keeps it reachable while native code works through the pointer,
 * so the pointer should be the one that proxy owns.
 */
public class mpsrvJNI {
	static {
		// Runs once, when the class is first initialised, so it comes before every native call
		// below. If it throws UnsatisfiedLinkError because the library is not loaded, the Error
		// propagates unwrapped and the class is left unusable. Later references then fail with
		// NoClassDefFoundError rather than the original cause.
		swig_module_init();
	}

	/**
	 * Binds the Java listener to the native object at cPtr so native-side callbacks can reach the
	 * Java methods. Until this runs, no callback can arrive in Java. The two flags go to native
	 * code unchanged; the Java side checks neither of them.
	 */
	public final static native void Authentication_Listener_director_connect(Authentication.Listener swigCallbackListener, long cPtr, boolean cMemoryOwn, boolean swigDerivedListener);
	/**
	 * Moves lifetime responsibility for the native object between the Java proxy and native code,
	 * according to takeOrRelease. If both sides believe they own it, it is freed twice. If neither
	 * does, it leaks.
	 */
	public final static native void Authentication_Listener_change_ownership(Authentication.Listener swigCallbackListener, long cPtr, boolean takeOrRelease);
	/**
	 * Every callback below comes in a pair, and the SwigExplicitListener twin calls the native
	 * base implementation directly, without virtual dispatch. A Java override that wants the base
	 * behaviour must use the twin. Using the plain method instead would dispatch back into the
	 * same override and recurse until the stack overflows.
	 */
	public final static native void Authentication_Listener_onLogin(long cPtr, Authentication.Listener swigCallbackListener, long rc, String connectionId);
	public final static native void Authentication_Listener_onLoginSwigExplicitListener(long cPtr, Authentication.Listener swigCallbackListener, long rc, String connectionId);
	/**
	 * The error travels as a pointer plus its Error proxy, and errorCode is a separate plain int
	 * beside them. connectionId matches the one onLogin receives, so the two can be correlated.
	 */
	public final static native void Authentication_Listener_onLoginError(long cPtr, Authentication.Listener swigCallbackListener, long error, Error errorObj, int errorCode, String connectionId);
	public final static native void Authentication_Listener_onLoginErrorSwigExplicitListener(long cPtr, Authentication.Listener swigCallbackListener, long error, Error errorObj, int errorCode, String connectionId);
	/**
	 * Logout callbacks identify the session by a plain long value, not by a pointer. No proxy
	 * accompanies it.
	 */
	public final static native void Authentication_Listener_onLogout(long cPtr, Authentication.Listener swigCallbackListener, long sessionId);
	public final static native void Authentication_Listener_onLogoutSwigExplicitListener(long cPtr, Authentication.Listener swigCallbackListener, long sessionId);
	public final static native void Authentication_Listener_onLogoutMessage(long cPtr, Authentication.Listener swigCallbackListener, long sessionId, String title, String message);
	public final static native void Authentication_Listener_onLogoutMessageSwigExplicitListener(long cPtr, Authentication.Listener swigCallbackListener, long sessionId, String title, String message);
	/**
	 * Same shape as onLogoutMessage, with clientMessage added as a third string after title and
	 * message.
	 */
	public final static native void Authentication_Listener_onLogoutValidationReminder(long cPtr, Authentication.Listener swigCallbackListener, long sessionId, String title, String message, String clientMessage);
	public final static native void Authentication_Listener_onLogoutValidationReminderSwigExplicitListener(long cPtr, Authentication.Listener swigCallbackListener, long sessionId, String title, String message, String clientMessage);
	/**
	 * status is a plain value. sessionStatus and arg3 form a pointer/proxy pair for one
	 * SessionStatus object, so both must describe the same object.
	 */
	public final static native void Authentication_Listener_onSessionStatus(long cPtr, Authentication.Listener swigCallbackListener, long status, int altStatus, long sessionStatus, SessionStatus arg3);
	public final static native void Authentication_Listener_onSessionStatusSwigExplicitListener(long cPtr, Authentication.Listener swigCallbackListener, long status, int altStatus, long sessionStatus, SessionStatus arg3);
	public final static native void Authentication_Listener_onChangePassword(long cPtr, Authentication.Listener swigCallbackListener, long status);
	public final static native void Authentication_Listener_onChangePasswordSwigExplicitListener(long cPtr, Authentication.Listener swigCallbackListener, long status);
	/**
	 * Most error callbacks from here on share this shape: the Error as a pointer followed by its
	 * proxy, and nothing else.
	 */
	public final static native void Authentication_Listener_onChangePasswordError(long cPtr, Authentication.Listener swigCallbackListener, long error, Error errorObj);
	public final static native void Authentication_Listener_onChangePasswordErrorSwigExplicitListener(long cPtr, Authentication.Listener swigCallbackListener, long error, Error errorObj);
	/**
	 * status is a plain value, and options with arg3 is the pointer/proxy pair for a
	 * RevalidationOptions.
	 */
	public final static native void Authentication_Listener_onRevalidationOptions(long cPtr, Authentication.Listener swigCallbackListener, long status, long options, RevalidationOptions arg3);
	public final static native void Authentication_Listener_onRevalidationOptionsSwigExplicitListener(long cPtr, Authentication.Listener swigCallbackListener, long status, long options, RevalidationOptions arg3);
	public final static native void Authentication_Listener_onRevalidationOptionsError(long cPtr, Authentication.Listener swigCallbackListener, long error, Error errorObj);
	public final static native void Authentication_Listener_onRevalidationOptionsErrorSwigExplicitListener(long cPtr, Authentication.Listener swigCallbackListener, long error, Error errorObj);
	public final static native void Authentication_Listener_onRevalidation(long cPtr, Authentication.Listener swigCallbackListener, long status);
	public final static native void Authentication_Listener_onRevalidationSwigExplicitListener(long cPtr, Authentication.Listener swigCallbackListener, long status);
	public final static native void Authentication_Listener_onRevalidationError(long cPtr, Authentication.Listener swigCallbackListener, long error, Error errorObj);
	public final static native void Authentication_Listener_onRevalidationErrorSwigExplicitListener(long cPtr, Authentication.Listener swigCallbackListener, long error, Error errorObj);
	public final static native void Authentication_Listener_onCheckUserName(long cPtr, Authentication.Listener swigCallbackListener, long status);
	public final static native void Authentication_Listener_onCheckUserNameSwigExplicitListener(long cPtr, Authentication.Listener swigCallbackListener, long status);
	/**
	 * Besides the error pair, additionalInfo with vectorString is a second pointer/proxy pair, for
	 * a VectorString.
	 */
	public final static native void Authentication_Listener_onCheckUserNameError(long cPtr, Authentication.Listener swigCallbackListener, long error, Error errorObj, long additionalInfo, VectorString vectorString);
	public final static native void Authentication_Listener_onCheckUserNameErrorSwigExplicitListener(long cPtr, Authentication.Listener swigCallbackListener, long error, Error errorObj, long additionalInfo, VectorString vectorString);
	public final static native void Authentication_Listener_onCheckEmail(long cPtr, Authentication.Listener swigCallbackListener, long status);
	public final static native void Authentication_Listener_onCheckEmailSwigExplicitListener(long cPtr, Authentication.Listener swigCallbackListener, long status);
	public final static native void Authentication_Listener_onCheckEmailError(long cPtr, Authentication.Listener swigCallbackListener, long error, Error errorObj);
	public final static native void Authentication_Listener_onCheckEmailErrorSwigExplicitListener(long cPtr, Authentication.Listener swigCallbackListener, long error, Error errorObj);
	public final static native void Authentication_Listener_onCanCreateNewAccount(long cPtr, Authentication.Listener swigCallbackListener, long status);
	public final static native void Authentication_Listener_onCanCreateNewAccountSwigExplicitListener(long cPtr, Authentication.Listener swigCallbackListener, long status);
	public final static native void Authentication_Listener_onCanCreateNewAccountError(long cPtr, Authentication.Listener swigCallbackListener, long error, Error errorObj);
	public final static native void Authentication_Listener_onCanCreateNewAccountErrorSwigExplicitListener(long cPtr, Authentication.Listener swigCallbackListener, long error, Error errorObj);
	public final static native void Authentication_Listener_onCreateNewAccount(long cPtr, Authentication.Listener swigCallbackListener, long status);
	public final static native void Authentication_Listener_onCreateNewAccountSwigExplicitListener(long cPtr, Authentication.Listener swigCallbackListener, long status);
	public final static native void Authentication_Listener_onCreateNewAccountError(long cPtr, Authentication.Listener swigCallbackListener, long error, Error errorObj);
	public final static native void Authentication_Listener_onCreateNewAccountErrorSwigExplicitListener(long cPtr, Authentication.Listener swigCallbackListener, long error, Error errorObj);
	public final static native void Authentication_Listener_onActivateRsa(long cPtr, Authentication.Listener swigCallbackListener, long status);
	public final static native void Authentication_Listener_onActivateRsaSwigExplicitListener(long cPtr, Authentication.Listener swigCallbackListener, long status);
	public final static native void Authentication_Listener_onActivateRsaError(long cPtr, Authentication.Listener swigCallbackListener, long error, Error errorObj);
	public final static native void Authentication_Listener_onActivateRsaErrorSwigExplicitListener(long cPtr, Authentication.Listener swigCallbackListener, long error, Error errorObj);
	public final static native void Authentication_Listener_onChangeRsaState(long cPtr, Authentication.Listener swigCallbackListener, long status);
	public final static native void Authentication_Listener_onChangeRsaStateSwigExplicitListener(long cPtr, Authentication.Listener swigCallbackListener, long status);
	public final static native void Authentication_Listener_onChangeRsaStateError(long cPtr, Authentication.Listener swigCallbackListener, long error, Error errorObj);
	public final static native void Authentication_Listener_onChangeRsaStateErrorSwigExplicitListener(long cPtr, Authentication.Listener swigCallbackListener, long error, Error errorObj);
	public final static native void Authentication_Listener_onReportPlayerInactivityTimeout(long cPtr, Authentication.Listener swigCallbackListener, long status);
	public final static native void Authentication_Listener_onReportPlayerInactivityTimeoutSwigExplicitListener(long cPtr, Authentication.Listener swigCallbackListener, long status);
	public final static native void Authentication_Listener_onReportPlayerInactivityTimeoutError(long cPtr, Authentication.Listener swigCallbackListener, long error, Error errorObj);
	public final static native void Authentication_Listener_onReportPlayerInactivityTimeoutErrorSwigExplicitListener(long cPtr, Authentication.Listener swigCallbackListener, long error, Error errorObj);
	public final static native void Authentication_Listener_onClearStrongAuth(long cPtr, Authentication.Listener swigCallbackListener, long status);
	public final static native void Authentication_Listener_onClearStrongAuthSwigExplicitListener(long cPtr, Authentication.Listener swigCallbackListener, long status);
	public final static native void Authentication_Listener_onClearStrongAuthError(long cPtr, Authentication.Listener swigCallbackListener, long error, Error errorObj);
	public final static native void Authentication_Listener_onClearStrongAuthErrorSwigExplicitListener(long cPtr, Authentication.Listener swigCallbackListener, long error, Error errorObj);
	public final static native void Authentication_Listener_onChangePinState(long cPtr, Authentication.Listener swigCallbackListener, long status);
	public final static native void Authentication_Listener_onChangePinStateSwigExplicitListener(long cPtr, Authentication.Listener swigCallbackListener, long status);
	public final static native void Authentication_Listener_onChangePinStateError(long cPtr, Authentication.Listener swigCallbackListener, long error, Error errorObj);
	public final static native void Authentication_Listener_onChangePinStateErrorSwigExplicitListener(long cPtr, Authentication.Listener swigCallbackListener, long error, Error errorObj);
	/**
	 * sessionId is a plain value, and the ActionRequest appears only as its proxy arg2, with no
	 * pointer of its own here.
	 */
	public final static native void Authentication_Listener_onActionRequested(long cPtr, Authentication.Listener swigCallbackListener, long sessionId, ActionRequest arg2);
	public final static native void Authentication_Listener_onActionRequestedSwigExplicitListener(long cPtr, Authentication.Listener swigCallbackListener, long sessionId, ActionRequest arg2);
	public final static native void Authentication_Listener_onIceDataUpdated(long cPtr, Authentication.Listener swigCallbackListener, long sessionId);
	public final static native void Authentication_Listener_onIceDataUpdatedSwigExplicitListener(long cPtr, Authentication.Listener swigCallbackListener, long sessionId);
	/**
	 * daysBeforeTriggered is a Java int, so it is signed 32-bit. The native side receives whatever
	 * value is passed, with no range check in this declaration.
	 */
	public final static native void Authentication_Listener_onAvcReminder(long cPtr, Authentication.Listener swigCallbackListener, long sessionId, boolean newDocuments, String firstName, int daysBeforeTriggered);
	public final static native void Authentication_Listener_onAvcReminderSwigExplicitListener(long cPtr, Authentication.Listener swigCallbackListener, long sessionId, boolean newDocuments, String firstName, int daysBeforeTriggered);
	/**
	 * Unlike the other reminders, this carries no sessionId; the strings and the flag are its only
	 * data.
	 */
	public final static native void Authentication_Listener_onAccountValidationReminder(long cPtr, Authentication.Listener swigCallbackListener, String title, String message, String clientMessage, boolean willWorkOffline);
	public final static native void Authentication_Listener_onAccountValidationReminderSwigExplicitListener(long cPtr, Authentication.Listener swigCallbackListener, String title, String message, String clientMessage, boolean willWorkOffline);
	/**
	 * info with arg2 is the pointer/proxy pair for a LicenseMismatchInfo.
	 */
	public final static native void Authentication_Listener_onLicenseMismatch(long cPtr, Authentication.Listener swigCallbackListener, long info, LicenseMismatchInfo arg2);
	public final static native void Authentication_Listener_onLicenseMismatchSwigExplicitListener(long cPtr, Authentication.Listener swigCallbackListener, long info, LicenseMismatchInfo arg2);
	/**
	 * Carries no data beyond the listener itself; the call is a bare notification.
	 */
	public final static native void Authentication_Listener_onLimitedModeChanged(long cPtr, Authentication.Listener swigCallbackListener);
	public final static native void Authentication_Listener_onLimitedModeChangedSwigExplicitListener(long cPtr, Authentication.Listener swigCallbackListener);
	public final static native void Authentication_Listener_onMitIdUpdated(long cPtr, Authentication.Listener swigCallbackListener, String mitId);
	public final static native void Authentication_Listener_onMitIdUpdatedSwigExplicitListener(long cPtr, Authentication.Listener swigCallbackListener, String mitId);
	/**
	 * The Error here is passed only as a proxy, with no preceding pointer, unlike the error
	 * callbacks that pair them.
	 */
	public final static native void Authentication_Listener_onPlayerBlacklistedNotify(long cPtr, Authentication.Listener swigCallbackListener, long sessionId, Error error, String playerId, String playerName, boolean existingDirectFriend);
	public final static native void Authentication_Listener_onPlayerBlacklistedNotifySwigExplicitListener(long cPtr, Authentication.Listener swigCallbackListener, long sessionId, Error error, String playerId, String playerName, boolean existingDirectFriend);
	/**
	 * Carries no data beyond the listener itself.
	 */
	public final static native void Authentication_Listener_onMultiPurposeChestIssued(long cPtr, Authentication.Listener swigCallbackListener);
	public final static native void Authentication_Listener_onMultiPurposeChestIssuedSwigExplicitListener(long cPtr, Authentication.Listener swigCallbackListener);
	public final static native void Authentication_Listener_onResendMobileValidationCode(long cPtr, Authentication.Listener swigCallbackListener, long status);
	public final static native void Authentication_Listener_onResendMobileValidationCodeSwigExplicitListener(long cPtr, Authentication.Listener swigCallbackListener, long status);
	public final static native void Authentication_Listener_onResendMobileValidationCodeError(long cPtr, Authentication.Listener swigCallbackListener, long error, Error errorObj);
	public final static native void Authentication_Listener_onResendMobileValidationCodeErrorSwigExplicitListener(long cPtr, Authentication.Listener swigCallbackListener, long error, Error errorObj);
	/**
	 * updateReply with arg3 is the pointer/proxy pair for a GameLimitsUpdateReply.
	 */
	public final static native void Authentication_Listener_onSetGameLimits(long cPtr, Authentication.Listener swigCallbackListener, long status, long updateReply, GameLimitsUpdateReply arg3);
	public final static native void Authentication_Listener_onSetGameLimitsSwigExplicitListener(long cPtr, Authentication.Listener swigCallbackListener, long status, long updateReply, GameLimitsUpdateReply arg3);
	/**
	 * requestReply with arg3 is the pointer/proxy pair for a RequestGameLimitsReply.
	 */
	public final static native void Authentication_Listener_onRequestGameLimits(long cPtr, Authentication.Listener swigCallbackListener, long status, long requestReply, RequestGameLimitsReply arg3);
	public final static native void Authentication_Listener_onRequestGameLimitsSwigExplicitListener(long cPtr, Authentication.Listener swigCallbackListener, long status, long requestReply, RequestGameLimitsReply arg3);
	public final static native void Authentication_Listener_onConnectTwitch(long cPtr, Authentication.Listener swigCallbackListener, long status);
	public final static native void Authentication_Listener_onConnectTwitchSwigExplicitListener(long cPtr, Authentication.Listener swigCallbackListener, long status);
	public final static native void Authentication_Listener_onConnectTwitchError(long cPtr, Authentication.Listener swigCallbackListener, long error, Error errorObj);
	public final static native void Authentication_Listener_onConnectTwitchErrorSwigExplicitListener(long cPtr, Authentication.Listener swigCallbackListener, long error, Error errorObj);
	public final static native void Authentication_Listener_onCreateCustomPin(long cPtr, Authentication.Listener swigCallbackListener, long status);
	public final static native void Authentication_Listener_onCreateCustomPinSwigExplicitListener(long cPtr, Authentication.Listener swigCallbackListener, long status);
	public final static native void Authentication_Listener_onCreateCustomPinError(long cPtr, Authentication.Listener swigCallbackListener, long error, Error errorObj);
	public final static native void Authentication_Listener_onCreateCustomPinErrorSwigExplicitListener(long cPtr, Authentication.Listener swigCallbackListener, long error, Error errorObj);
	public final static native void Authentication_Listener_onRecoverPin(long cPtr, Authentication.Listener swigCallbackListener, long status);
	public final static native void Authentication_Listener_onRecoverPinSwigExplicitListener(long cPtr, Authentication.Listener swigCallbackListener, long status);
	public final static native void Authentication_Listener_onRecoverPinError(long cPtr, Authentication.Listener swigCallbackListener, long error, Error errorObj);
	public final static native void Authentication_Listener_onRecoverPinErrorSwigExplicitListener(long cPtr, Authentication.Listener swigCallbackListener, long error, Error errorObj);
	public final static native void Authentication_Listener_onChangeCustomPin(long cPtr, Authentication.Listener swigCallbackListener, long status);
	public final static native void Authentication_Listener_onChangeCustomPinSwigExplicitListener(long cPtr, Authentication.Listener swigCallbackListener, long status);
	public final static native void Authentication_Listener_onChangeCustomPinError(long cPtr, Authentication.Listener swigCallbackListener, long error, Error errorObj);
	public final static native void Authentication_Listener_onChangeCustomPinErrorSwigExplicitListener(long cPtr, Authentication.Listener swigCallbackListener, long error, Error errorObj);
	public final static native void Authentication_Listener_onMarketingOptIn(long cPtr, Authentication.Listener swigCallbackListener, long status);
	public final static native void Authentication_Listener_onMarketingOptInSwigExplicitListener(long cPtr, Authentication.Listener swigCallbackListener, long status);
	public final static native void Authentication_Listener_onMarketingOptInError(long cPtr, Authentication.Listener swigCallbackListener, long error, Error errorObj);
	public final static native void Authentication_Listener_onMarketingOptInErrorSwigExplicitListener(long cPtr, Authentication.Listener swigCallbackListener, long error, Error errorObj);
	public final static native void Authentication_Listener_onShowInActiveLeaderBoardsError(long cPtr, Authentication.Listener swigCallbackListener, long error, Error errorObj);
	public final static native void Authentication_Listener_onShowInActiveLeaderBoardsErrorSwigExplicitListener(long cPtr, Authentication.Listener swigCallbackListener, long error, Error errorObj);
	/**
	 * participate is a plain boolean next to the status value; no object crosses the boundary.
	 */
	public final static native void Authentication_Listener_onParticipateInUpcomingLeaderBoardsUpdated(long cPtr, Authentication.Listener swigCallbackListener, long status, boolean participate);
	public final static native void Authentication_Listener_onParticipateInUpcomingLeaderBoardsUpdatedSwigExplicitListener(long cPtr, Authentication.Listener swigCallbackListener, long status, boolean participate);
	public final static native void Authentication_Listener_onParticipateInUpcomingLeaderBoardsError(long cPtr, Authentication.Listener swigCallbackListener, long error, Error errorObj);
	public final static native void Authentication_Listener_onParticipateInUpcomingLeaderBoardsErrorSwigExplicitListener(long cPtr, Authentication.Listener swigCallbackListener, long error, Error errorObj);
	public final static native void Authentication_Listener_onSetOddsFormat(long cPtr, Authentication.Listener swigCallbackListener, long status);
	public final static native void Authentication_Listener_onSetOddsFormatSwigExplicitListener(long cPtr, Authentication.Listener swigCallbackListener, long status);
	public final static native void Authentication_Listener_onSetOddsFormatError(long cPtr, Authentication.Listener swigCallbackListener, long error, Error errorObj);
	public final static native void Authentication_Listener_onSetOddsFormatErrorSwigExplicitListener(long cPtr, Authentication.Listener swigCallbackListener, long error, Error errorObj);
	public final static native void Authentication_Listener_onSetAutoAcceptPriceChangesFlag(long cPtr, Authentication.Listener swigCallbackListener, long status);
	public final static native void Authentication_Listener_onSetAutoAcceptPriceChangesFlagSwigExplicitListener(long cPtr, Authentication.Listener swigCallbackListener, long status);
	public final static native void Authentication_Listener_onSetAutoAcceptPriceChangesFlagError(long cPtr, Authentication.Listener swigCallbackListener, long error, Error errorObj);
	public final static native void Authentication_Listener_onSetAutoAcceptPriceChangesFlagErrorSwigExplicitListener(long cPtr, Authentication.Listener swigCallbackListener, long error, Error errorObj);
	/**
	 * lastLoginInfo with arg3 is the pointer/proxy pair for a LastLoginInfo.
	 */
	public final static native void Authentication_Listener_onLastLoginInfoUpdated(long cPtr, Authentication.Listener swigCallbackListener, long status, long lastLoginInfo, LastLoginInfo arg3);
	public final static native void Authentication_Listener_onLastLoginInfoUpdatedSwigExplicitListener(long cPtr, Authentication.Listener swigCallbackListener, long status, long lastLoginInfo, LastLoginInfo arg3);
	public final static native void Authentication_Listener_onLastLoginInfoError(long cPtr, Authentication.Listener swigCallbackListener, long error, Error errorObj);
	public final static native void Authentication_Listener_onLastLoginInfoErrorSwigExplicitListener(long cPtr, Authentication.Listener swigCallbackListener, long error, Error errorObj);
	public final static native void Authentication_Listener_onSessionStartTimeUpdated(long cPtr, Authentication.Listener swigCallbackListener, long status);
	public final static native void Authentication_Listener_onSessionStartTimeUpdatedSwigExplicitListener(long cPtr, Authentication.Listener swigCallbackListener, long status);
	public final static native void Authentication_Listener_onSessionStartTimeError(long cPtr, Authentication.Listener swigCallbackListener, long error, Error errorObj);
	public final static native void Authentication_Listener_onSessionStartTimeErrorSwigExplicitListener(long cPtr, Authentication.Listener swigCallbackListener, long error, Error errorObj);
	/**
	 * bdua with arg3 is the pointer/proxy pair for a Bdua.
	 */
	public final static native void Authentication_Listener_onBduaUpdated(long cPtr, Authentication.Listener swigCallbackListener, long status, long bdua, Bdua arg3);
	public final static native void Authentication_Listener_onBduaUpdatedSwigExplicitListener(long cPtr, Authentication.Listener swigCallbackListener, long status, long bdua, Bdua arg3);
	public final static native void Authentication_Listener_onBduaError(long cPtr, Authentication.Listener swigCallbackListener, long error, Error errorObj);
	public final static native void Authentication_Listener_onBduaErrorSwigExplicitListener(long cPtr, Authentication.Listener swigCallbackListener, long error, Error errorObj);
	public final static native void Authentication_Listener_onReactivateDormantAccount(long cPtr, Authentication.Listener swigCallbackListener, long status);
	public final static native void Authentication_Listener_onReactivateDormantAccountSwigExplicitListener(long cPtr, Authentication.Listener swigCallbackListener, long status);
	public final static native void Authentication_Listener_onReactivateDormantAccountError(long cPtr, Authentication.Listener swigCallbackListener, long error, Error errorObj);
	public final static native void Authentication_Listener_onReactivateDormantAccountErrorSwigExplicitListener(long cPtr, Authentication.Listener swigCallbackListener, long error, Error errorObj);
	/**
	 * image is a bare long with no proxy after it, so nothing on the Java side keeps an owner of
	 * that memory reachable during the call.
	 */
	public final static native void Authentication_Listener_onPlayerAvatarImageUpdated(long cPtr, Authentication.Listener swigCallbackListener, long status, long image);
	public final static native void Authentication_Listener_onPlayerAvatarImageUpdatedSwigExplicitListener(long cPtr, Authentication.Listener swigCallbackListener, long status, long image);
	public final static native void Authentication_Listener_onPlayerAvatarImageError(long cPtr, Authentication.Listener swigCallbackListener, long error, Error errorObj);
	public final static native void Authentication_Listener_onPlayerAvatarImageErrorSwigExplicitListener(long cPtr, Authentication.Listener swigCallbackListener, long error, Error errorObj);
	/**
	 * cPtr is the Analytics object and data is a separate proxy argument. The two refer to
	 * different objects.
	 */
	public final static native void Analytics_reportInstallation(long cPtr, ReportInstallationData data);
	/**
	 * Static on the native side, with no receiver pointer, so it acts without any Analytics
	 * instance.
	 */
	public final static native void Analytics_setGACID(String gacid);
	/**
	 * Field accessors follow one pattern: jarg1 is the native struct pointer and swigObj is the
	 * proxy that owns it. The pointer must still be live, because calling after the proxy has
	 * released its memory reads freed storage. An object-typed getter returns a raw pointer that
	 * the caller has to wrap.
	 */
	public final static native long AcceptanceCriterion_error_get(long jarg1, AcceptanceCriterion swigObj);
	/**
	 * The new value arrives as pointer jarg2 plus its proxy obj2; the proxy argument keeps obj2
	 * reachable until the native assignment finishes.
	 */
	public final static native void AcceptanceCriterion_error_set(long jarg1, AcceptanceCriterion swigObj, long jarg2, Error obj2);
	/**
	 * The field is exchanged as a plain int. Neither accessor checks it against any enum range, so
	 * any int can be stored.
	 */
	public final static native int AcceptanceCriterion_type_get(long jarg1, AcceptanceCriterion swigObj);
	public final static native void AcceptanceCriterion_type_set(long jarg1, AcceptanceCriterion swigObj, int jarg2);
	/**
	 * Strings cross the boundary as Java String on both get and set, so the caller handles a Java
	 * object rather than native memory.
	 */
	public final static native String AcceptanceCriterion_label_get(long jarg1, AcceptanceCriterion swigObj);
	public final static native void AcceptanceCriterion_label_set(long jarg1, AcceptanceCriterion swigObj, String jarg2);

	/**
	 * A plain boolean field; no pointer or proxy is involved beyond the receiver.
	 */
	public final static native boolean AcceptanceStatus_accepted_get(long jarg1, AcceptanceStatus swigObj);
	public final static native void AcceptanceStatus_accepted_set(long jarg1, AcceptanceStatus swigObj, boolean jarg2);
	/**
	 * Returns the address of a VectorAcceptanceCriterion as a raw long, which the caller must wrap
	 * before use.
	 */
	public final static native long AcceptanceStatus_criteria_get(long jarg1, AcceptanceStatus swigObj);
	/**
	 * jarg2 and obj2 must describe the same VectorAcceptanceCriterion.
	 */
	public final static native void AcceptanceStatus_criteria_set(long jarg1, AcceptanceStatus swigObj, long jarg2, VectorAcceptanceCriterion obj2);
	/**
	 * actionType is exchanged as a plain int with no range check here.
	 */
	public final static native int ActionRequest_actionType_get(long jarg1, ActionRequest swigObj);
	public final static native void ActionRequest_actionType_set(long jarg1, ActionRequest swigObj, int jarg2);
	public final static native String ActionRequest_title_get(long jarg1, ActionRequest swigObj);
	public final static native void ActionRequest_title_set(long jarg1, ActionRequest swigObj, String jarg2);
	public final static native String ActionRequest_message_get(long jarg1, ActionRequest swigObj);
	public final static native void ActionRequest_message_set(long jarg1, ActionRequest swigObj, String jarg2);
	/**
	 * Returns the address of a VectorString as a raw long, which the caller must wrap before use.
	 */
	public final static native long ActionRequest_payload_get(long jarg1, ActionRequest swigObj);
	/**
	 * jarg2 and obj2 must describe the same VectorString.
	 */
	public final static native void ActionRequest_payload_set(long jarg1, ActionRequest swigObj, long jarg2, VectorString obj2);
}
