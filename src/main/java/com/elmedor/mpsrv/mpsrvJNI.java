/*
 * Declares the Java-to-native entry points of a wrapped native library as static native methods,
 * and holds the static Java methods that native code calls back into. Calls run in two directions.
 * Proxy classes pass a raw native address (a long) plus their own wrapper object into methods
 * named Type_member. Native code calls the SwigDirector_* methods, which wrap raw addresses in
 * proxy objects, turn int codes into enums with swigToEnum and hand the event to a Java listener
 * or delegate. The class declares no fields, and its static initializer runs swig_module_init
 * before any other member of it can execute. The same name families repeat throughout: _get/_set
 * field accessors, new_/delete_ lifetime calls, vector and map operations,
 * director_connect/change_ownership for callback objects, and paired onX/onXSwigExplicitListener
 * forwarders.
 */
package com.elmedor.mpsrv;

import java.math.BigInteger;
/**
 * By the JNI naming rule, each native method binds to a native symbol built from the package, this
 * class name and the method name, with every underscore in the Java name written as _1. For
 * example, Authentication_login resolves to Java_com_elmedor_mpsrv_mpsrvJNI_Authentication_1login,
 * unless the native side registers its functions explicitly. Renaming this class, moving its
 * package or renaming a method therefore breaks the binding, and the first call then fails with
 * UnsatisfiedLinkError.
 */
public class mpsrvJNI {
	static {
		// This runs during class initialization, so it finishes before any static method of this
		// class can execute. If swig_module_init has no bound native code at this point, the
		// UnsatisfiedLinkError leaves the initializer unchanged, because it is an Error. The class
		// is then marked unusable, and later uses of it fail with NoClassDefFoundError. The native
		// library must therefore be loaded before anything first touches this class.
		swig_module_init();
	}

	/**
	 * Connects a Java Authentication.Listener to its native counterpart so that native code can
	 * call back into the Java object. cPtr is the native listener's address and cMemoryOwn says
	 * whether the Java wrapper owns that native object. The other listener families pass a boolean
	 * in the same fourth position under the names viaSwig, weak_global or jarg3. Until this call
	 * is made, native code has no Java object to dispatch events to.
	 */
	public final static native void Authentication_Listener_director_connect(Authentication.Listener swigCallbackListener, long cPtr, boolean cMemoryOwn, boolean swigDerivedListener);
	/**
	 * Switches which side keeps the native listener alive. In SWIG's director runtime, true (Java
	 * takes ownership) leaves native code holding only a weak reference to the Java object. false
	 * (ownership released to native code) makes that reference strong, so the Java listener cannot
	 * be garbage-collected while the native object exists.
	 */
	public final static native void Authentication_Listener_change_ownership(Authentication.Listener swigCallbackListener, long cPtr, boolean takeOrRelease);
	/**
	 * Calls onLogin on the native listener at cPtr through normal virtual dispatch. The Java
	 * listener passed alongside the address keeps its wrapper reachable for the length of the
	 * call, so the wrapper's cleanup cannot release the native object mid-call. Every instance
	 * accessor in this class takes this same address-plus-wrapper pair.
	 */
	public final static native void Authentication_Listener_onLogin(long cPtr, Authentication.Listener swigCallbackListener, long rc, String connectionId);
	/**
	 * Same call as the plain form, but bound to the native base-class implementation without
	 * virtual dispatch. A Java subclass that overrides onLogin and calls super lands here. Virtual
	 * dispatch would instead route through the director straight back into the Java override and
	 * recurse without end. Each ...SwigExplicitListener, ...SwigExplicitSrvDelegate pair below
	 * follows the same rule.
	 */
	public final static native void Authentication_Listener_onLoginSwigExplicitListener(long cPtr, Authentication.Listener swigCallbackListener, long rc, String connectionId);
	/**
	 * A struct argument crosses as a pair: error is the native address that native code
	 * dereferences, and errorObj is the Java wrapper that only keeps that address alive during the
	 * call. errorCode stays a bare int here, whereas the director forwarder for login errors
	 * converts its int into a PYRLoginAction enum before the Java listener sees it.
	 */
	public final static native void Authentication_Listener_onLoginError(long cPtr, Authentication.Listener swigCallbackListener, long error, Error errorObj, int errorCode, String connectionId);
	public final static native void Authentication_Listener_onLoginErrorSwigExplicitListener(long cPtr, Authentication.Listener swigCallbackListener, long error, Error errorObj, int errorCode, String connectionId);
	/**
	 * Events that carry only an id after the listener pair pass nothing but primitives, so no
	 * native object's lifetime is tied to this call.
	 */
	public final static native void Authentication_Listener_onLogout(long cPtr, Authentication.Listener swigCallbackListener, long sessionId);
	public final static native void Authentication_Listener_onLogoutSwigExplicitListener(long cPtr, Authentication.Listener swigCallbackListener, long sessionId);
	/**
	 * Strings are converted across JNI on every call. If the native parameter is a std::string,
	 * SWIG's conversion rejects a null Java String with a NullPointerException rather than passing
	 * an empty text.
	 */
	public final static native void Authentication_Listener_onLogoutMessage(long cPtr, Authentication.Listener swigCallbackListener, long sessionId, String title, String message);
	public final static native void Authentication_Listener_onLogoutMessageSwigExplicitListener(long cPtr, Authentication.Listener swigCallbackListener, long sessionId, String title, String message);
	/**
	 * Three String arguments follow the id. Because they share one Java type, swapping title,
	 * message and clientMessage still compiles and runs, but puts each text in the wrong slot.
	 */
	public final static native void Authentication_Listener_onLogoutValidationReminder(long cPtr, Authentication.Listener swigCallbackListener, long sessionId, String title, String message, String clientMessage);
	public final static native void Authentication_Listener_onLogoutValidationReminderSwigExplicitListener(long cPtr, Authentication.Listener swigCallbackListener, long sessionId, String title, String message, String clientMessage);
	/**
	 * sessionStatus and arg3 form the SessionStatus pair, and status is the plain leading long.
	 * altStatus crosses as a raw int here, while the director forwarder for this event converts
	 * its int with PYRRequestTrigger.swigToEnum.
	 */
	public final static native void Authentication_Listener_onSessionStatus(long cPtr, Authentication.Listener swigCallbackListener, long status, int altStatus, long sessionStatus, SessionStatus arg3);
	public final static native void Authentication_Listener_onSessionStatusSwigExplicitListener(long cPtr, Authentication.Listener swigCallbackListener, long status, int altStatus, long sessionStatus, SessionStatus arg3);
	/**
	 * Success events in this block take one long named status. The matching ...Error method takes
	 * an Error pair instead, so the success and failure outcomes of one operation arrive through
	 * two separate methods.
	 */
	public final static native void Authentication_Listener_onChangePassword(long cPtr, Authentication.Listener swigCallbackListener, long status);
	public final static native void Authentication_Listener_onChangePasswordSwigExplicitListener(long cPtr, Authentication.Listener swigCallbackListener, long status);
	public final static native void Authentication_Listener_onChangePasswordError(long cPtr, Authentication.Listener swigCallbackListener, long error, Error errorObj);
	public final static native void Authentication_Listener_onChangePasswordErrorSwigExplicitListener(long cPtr, Authentication.Listener swigCallbackListener, long error, Error errorObj);
	/**
	 * options with arg3 is the RevalidationOptions pair. The director forwarder for this event
	 * wraps its address as an owning RevalidationOptions.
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
	 * This is the only error event in the listener that carries a second object pair:
	 * additionalInfo and vectorString hold a VectorString next to the Error. The director
	 * forwarder wraps both addresses, each with true as its ownership flag.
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
	/**
	 * The Rsa, Pin, leaderboard and odds events that follow repeat the status/Error pattern
	 * exactly. A new event of this kind needs four declarations: success, success explicit, error
	 * and error explicit.
	 */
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
	 * By the address-plus-wrapper shape, the long named sessionId is the address of the
	 * ActionRequest passed as arg2. The director forwarder for this event likewise takes a single
	 * long and wraps it as an ActionRequest.
	 */
	public final static native void Authentication_Listener_onActionRequested(long cPtr, Authentication.Listener swigCallbackListener, long sessionId, ActionRequest arg2);
	public final static native void Authentication_Listener_onActionRequestedSwigExplicitListener(long cPtr, Authentication.Listener swigCallbackListener, long sessionId, ActionRequest arg2);
	public final static native void Authentication_Listener_onIceDataUpdated(long cPtr, Authentication.Listener swigCallbackListener, long sessionId);
	public final static native void Authentication_Listener_onIceDataUpdatedSwigExplicitListener(long cPtr, Authentication.Listener swigCallbackListener, long sessionId);
	/**
	 * daysBeforeTriggered travels as a plain int in this forwarder. The director forwarder for the
	 * same event reads its final int as a code for PYRAccountValidationEventType through
	 * swigToEnum.
	 */
	public final static native void Authentication_Listener_onAvcReminder(long cPtr, Authentication.Listener swigCallbackListener, long sessionId, boolean newDocuments, String firstName, int daysBeforeTriggered);
	public final static native void Authentication_Listener_onAvcReminderSwigExplicitListener(long cPtr, Authentication.Listener swigCallbackListener, long sessionId, boolean newDocuments, String firstName, int daysBeforeTriggered);
	/**
	 * This event carries no id or status long at all, only three strings and a flag, so a listener
	 * cannot match it to an earlier request from its arguments alone.
	 */
	public final static native void Authentication_Listener_onAccountValidationReminder(long cPtr, Authentication.Listener swigCallbackListener, String title, String message, String clientMessage, boolean willWorkOffline);
	public final static native void Authentication_Listener_onAccountValidationReminderSwigExplicitListener(long cPtr, Authentication.Listener swigCallbackListener, String title, String message, String clientMessage, boolean willWorkOffline);
	/**
	 * As with onActionRequested, the long before the LicenseMismatchInfo wrapper is that object's
	 * address. The director forwarder wraps a single long as an owning LicenseMismatchInfo.
	 */
	public final static native void Authentication_Listener_onLicenseMismatch(long cPtr, Authentication.Listener swigCallbackListener, long info, LicenseMismatchInfo arg2);
	public final static native void Authentication_Listener_onLicenseMismatchSwigExplicitListener(long cPtr, Authentication.Listener swigCallbackListener, long info, LicenseMismatchInfo arg2);
	/**
	 * Takes nothing beyond the listener pair. A listener that needs the resulting mode has to ask
	 * for it, for example through Authentication_getLimitedLoginMode.
	 */
	public final static native void Authentication_Listener_onLimitedModeChanged(long cPtr, Authentication.Listener swigCallbackListener);
	public final static native void Authentication_Listener_onLimitedModeChangedSwigExplicitListener(long cPtr, Authentication.Listener swigCallbackListener);
	public final static native void Authentication_Listener_onMitIdUpdated(long cPtr, Authentication.Listener swigCallbackListener, String mitId);
	public final static native void Authentication_Listener_onMitIdUpdatedSwigExplicitListener(long cPtr, Authentication.Listener swigCallbackListener, String mitId);
	/**
	 * The long named sessionId precedes the Error wrapper, so by the pairing it is that Error's
	 * address. The three values after it are the event's data.
	 */
	public final static native void Authentication_Listener_onPlayerBlacklistedNotify(long cPtr, Authentication.Listener swigCallbackListener, long sessionId, Error error, String playerId, String playerName, boolean existingDirectFriend);
	public final static native void Authentication_Listener_onPlayerBlacklistedNotifySwigExplicitListener(long cPtr, Authentication.Listener swigCallbackListener, long sessionId, Error error, String playerId, String playerName, boolean existingDirectFriend);
	public final static native void Authentication_Listener_onMultiPurposeChestIssued(long cPtr, Authentication.Listener swigCallbackListener);
	public final static native void Authentication_Listener_onMultiPurposeChestIssuedSwigExplicitListener(long cPtr, Authentication.Listener swigCallbackListener);
	public final static native void Authentication_Listener_onResendMobileValidationCode(long cPtr, Authentication.Listener swigCallbackListener, long status);
	public final static native void Authentication_Listener_onResendMobileValidationCodeSwigExplicitListener(long cPtr, Authentication.Listener swigCallbackListener, long status);
	public final static native void Authentication_Listener_onResendMobileValidationCodeError(long cPtr, Authentication.Listener swigCallbackListener, long error, Error errorObj);
	public final static native void Authentication_Listener_onResendMobileValidationCodeErrorSwigExplicitListener(long cPtr, Authentication.Listener swigCallbackListener, long error, Error errorObj);
	/**
	 * updateReply and arg3 are the GameLimitsUpdateReply pair. The director forwarder wraps this
	 * reply with false as its ownership flag, unlike the Error wrappers, so the native side keeps
	 * responsibility for freeing it.
	 */
	public final static native void Authentication_Listener_onSetGameLimits(long cPtr, Authentication.Listener swigCallbackListener, long status, long updateReply, GameLimitsUpdateReply arg3);
	public final static native void Authentication_Listener_onSetGameLimitsSwigExplicitListener(long cPtr, Authentication.Listener swigCallbackListener, long status, long updateReply, GameLimitsUpdateReply arg3);
	/**
	 * requestReply and arg3 are the RequestGameLimitsReply pair. Like the set-limits reply, this
	 * one is wrapped without ownership by its director forwarder.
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
	 * Carries the new participation flag next to the status. A JNI boolean crosses as a jboolean,
	 * so the native side sees 1 or 0.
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
	 * lastLoginInfo with arg3 is the LastLoginInfo pair. The director forwarder wraps it as an
	 * owning LastLoginInfo.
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
	 * bdua with arg3 is the Bdua pair. The director forwarder for this event wraps the address as
	 * an owning Bdua.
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
	 * image has no wrapper beside it, and the director forwarder passes it through unwrapped, so
	 * it is a plain number rather than an object address. Its type matches the long argument of
	 * Authentication_setPlayerAvatarImage.
	 */
	public final static native void Authentication_Listener_onPlayerAvatarImageUpdated(long cPtr, Authentication.Listener swigCallbackListener, long status, long image);
	public final static native void Authentication_Listener_onPlayerAvatarImageUpdatedSwigExplicitListener(long cPtr, Authentication.Listener swigCallbackListener, long status, long image);
	public final static native void Authentication_Listener_onPlayerAvatarImageError(long cPtr, Authentication.Listener swigCallbackListener, long error, Error errorObj);
	public final static native void Authentication_Listener_onPlayerAvatarImageErrorSwigExplicitListener(long cPtr, Authentication.Listener swigCallbackListener, long error, Error errorObj);
	/**
	 * A module-level call that still takes an object pair. cPtr is the address of the
	 * ReportInstallationData that data wraps, filled beforehand through the ReportInstallationData
	 * setters.
	 */
	public final static native void Analytics_reportInstallation(long cPtr, ReportInstallationData data);
	public final static native void Analytics_setGACID(String gacid);
	/**
	 * A struct-typed field getter returns the member's address as a long. Under SWIG's rule for
	 * member variables, the resulting wrapper does not own the member, so it stays valid only
	 * while the containing AcceptanceCriterion is alive.
	 */
	public final static native long AcceptanceCriterion_error_get(long jarg1, AcceptanceCriterion swigObj);
	/**
	 * A struct-typed setter receives the new value as address plus wrapper and copies it into the
	 * field by assignment. Later changes to the passed Error therefore do not reach the stored
	 * copy.
	 */
	public final static native void AcceptanceCriterion_error_set(long jarg1, AcceptanceCriterion swigObj, long jarg2, Error obj2);
	/**
	 * The enum-typed field crosses as a raw int. The director forwarders in this class show the
	 * conversion pattern: swigToEnum turns an int into an enum, and swigValue turns an enum back
	 * into an int.
	 */
	public final static native int AcceptanceCriterion_type_get(long jarg1, AcceptanceCriterion swigObj);
	public final static native void AcceptanceCriterion_type_set(long jarg1, AcceptanceCriterion swigObj, int jarg2);
	/**
	 * Each call builds a new Java String from the native text, so repeated reads return distinct
	 * String objects even when the text has not changed. Compare them with equals.
	 */
	public final static native String AcceptanceCriterion_label_get(long jarg1, AcceptanceCriterion swigObj);
	public final static native void AcceptanceCriterion_label_set(long jarg1, AcceptanceCriterion swigObj, String jarg2);

	/**
	 * A plain boolean field read straight from the native struct. The criteria list next to it
	 * explains the outcome item by item.
	 */
	public final static native boolean AcceptanceStatus_accepted_get(long jarg1, AcceptanceStatus swigObj);
	public final static native void AcceptanceStatus_accepted_set(long jarg1, AcceptanceStatus swigObj, boolean jarg2);
	/**
	 * Returns the address of the VectorAcceptanceCriterion member, not a copy. Edits through the
	 * resulting wrapper change this AcceptanceStatus's own list.
	 */
	public final static native long AcceptanceStatus_criteria_get(long jarg1, AcceptanceStatus swigObj);
	/**
	 * Replaces the whole criteria vector by copying the passed one into the field. Elements added
	 * to the passed vector afterwards are not seen here.
	 */
	public final static native void AcceptanceStatus_criteria_set(long jarg1, AcceptanceStatus swigObj, long jarg2, VectorAcceptanceCriterion obj2);
	public final static native int ActionRequest_actionType_get(long jarg1, ActionRequest swigObj);
	public final static native void ActionRequest_actionType_set(long jarg1, ActionRequest swigObj, int jarg2);
	public final static native String ActionRequest_title_get(long jarg1, ActionRequest swigObj);
	public final static native void ActionRequest_title_set(long jarg1, ActionRequest swigObj, String jarg2);
	public final static native String ActionRequest_message_get(long jarg1, ActionRequest swigObj);
	public final static native void ActionRequest_message_set(long jarg1, ActionRequest swigObj, String jarg2);
	/**
	 * The payload is a VectorString member, returned by address like the other container fields.
	 */
	public final static native long ActionRequest_payload_get(long jarg1, ActionRequest swigObj);
	public final static native void ActionRequest_payload_set(long jarg1, ActionRequest swigObj, long jarg2, VectorString obj2);


/**
 * Native JNI declarations for the authentication, authorization, avatar gallery and balance bindings.
 */


	public final static native long Authentication_getStrongAuthSecurityQuestions();
	/**
	 * Module functions have no receiver object, so here the address-plus-wrapper pair comes first:
	 * jarg1 is the VectorString's address and jarg2 its wrapper, followed by one plain string.
	 */
	public final static native long Authentication_clearStrongAuth(long jarg1, VectorString jarg2, String jarg3);
	/**
	 * Void and without arguments: a fire-and-forget call, with no value to relate it to any later
	 * event.
	 */
	public final static native void Authentication_sendAdminInfoReply();
	public final static native String Authentication_getWebNotificationPayload();
	/**
	 * The site ids cross as ints; this class gives them no enum form.
	 */
	public final static native int Authentication_getMigrationTargetSiteId();
	public final static native int Authentication_getDownloadSiteId();
	public final static native String Authentication_getAvcReminderInfo();
	public final static native String Authentication_getChestInfo();
	public final static native long Authentication_getRevalidationOptions();
	public final static native int Authentication_getRsaStatus();
	public final static native int Authentication_getStarsPinStatus();
	public final static native int Authentication_getLimitedLoginMode();
	/**
	 * Reading the change count and clearing it are two separate native calls, and this class holds
	 * no lock around them.
	 */
	public final static native long Authentication_getIceNumChanges();
	public final static native void Authentication_clearIceNumChanges();
	public final static native long Authentication_activateRsa(String jarg1, String jarg2, String jarg3);
	public final static native long Authentication_canCreateNewAccount();
	/**
	 * Returns nothing, so a caller learns the outcome only from later listener events or from
	 * isLoggedIn.
	 */
	public final static native void Authentication_cancelLogin();
	public final static native long Authentication_changeCustomPin(String jarg1, String jarg2);
	public final static native long Authentication_changePassword(String jarg1);
	public final static native long Authentication_changePinState(String jarg1, int jarg2, String jarg3);
	public final static native long Authentication_changeRsaState(String jarg1, String jarg2, int jarg3, String jarg4);
	public final static native long Authentication_checkEmail(String jarg1);
	/**
	 * The map travels as jarg2 (address) and jarg2_ (wrapper). The trailing underscore marks the
	 * wrapper of the address with the same number. jarg3 after them is a plain long.
	 */
	public final static native long Authentication_checkNationalDocument(String jarg1, long jarg2, MapUserDataUpdateToString jarg2_, long jarg3);
	/**
	 * Two Strings followed by a plain long. The Strings share one type, so their order must follow
	 * the native parameter order exactly.
	 */
	public final static native long Authentication_checkPasswordStrength(String jarg1, String jarg2, long jarg3);
	public final static native long Authentication_checkPinStrength(String jarg1, long jarg2);
	public final static native long Authentication_checkStarsIdStrength(String jarg1, long jarg2);
	public final static native long Authentication_checkUserName(String jarg1);
	public final static native long Authentication_connectTwitch(String jarg1);
	public final static native long Authentication_createCustomPin(String jarg1);
	/**
	 * SignUpInfo goes in as address plus wrapper. Its fields must be filled through the
	 * SignUpInfo_*_set calls before this, because the native side reads them from that address.
	 */
	public final static native long Authentication_createNewAccount(long jarg1, SignUpInfo jarg1_, boolean jarg2);
	public final static native String Authentication_getMitIdToken();
	public final static native long Authentication_getSessionStartTime();
	public final static native long Authentication_getStarsRewardInfo();
	/**
	 * A synchronous boolean read. It pairs with isReconnecting, which reports a separate state.
	 */
	public final static native boolean Authentication_isLoggedIn();
	public final static native boolean Authentication_isReconnecting();
	/**
	 * Two Strings with no other arguments. Both are positional, so swapping them still compiles.
	 */
	public final static native long Authentication_login(String jarg1, String jarg2);
	/**
	 * Takes the three Strings of the other login forms plus three ints, which cross as raw ints
	 * with no enum conversion here.
	 */
	public final static native long Authentication_loginAuthExtra(String jarg1, String jarg2, String jarg3, int jarg4, int jarg5, int jarg6);
	public final static native long Authentication_loginOneTimePassword(String jarg1, String jarg2, String jarg3, String jarg4);
	public final static native long Authentication_loginPin(String jarg1, String jarg2, String jarg3);
	public final static native long Authentication_loginRSA(String jarg1, String jarg2, String jarg3, String jarg4);
	/**
	 * Takes no credentials at all. Any data it needs must already be held by the native side.
	 */
	public final static native long Authentication_loginSilent();
	public final static native long Authentication_marketingOptIn(boolean jarg1);
	/**
	 * Takes an int code and returns a long limit.
	 */
	public final static native long Authentication_maxNumCharsForUpdateType(int jarg1);
	public final static native long Authentication_participateInUpcomingLeaderBoards(boolean jarg1);
	public final static native long Authentication_reactivateDormantAccount();
	public final static native long Authentication_reconnectRSA(String jarg1, String jarg2);
	public final static native long Authentication_recoverPin();
	public final static native long Authentication_relogin();
	public final static native long Authentication_reloginWithExtra(int jarg1, int jarg2, int jarg3);
	public final static native long Authentication_reportPlayerInactivityTimeout();
	/**
	 * __SWIG_0 and __SWIG_1 are two Java names for one overloaded native function, one per
	 * parameter list. Each overload gets its own suffix so that it binds to its own native symbol.
	 * The parameterless form leaves the flag to the native side.
	 */
	public final static native long Authentication_requestBdua__SWIG_0(boolean jarg1);
	public final static native long Authentication_requestBdua__SWIG_1();
	/**
	 * The VectorLimitType pair follows the same order as elsewhere: address first, wrapper second.
	 */
	public final static native long Authentication_requestGameLimits(long jarg1, VectorLimitType jarg1_);
	public final static native long Authentication_requestLastLoginInfo();
	/**
	 * The single boolean chooses between logout variants on the native side. The outcome arrives
	 * later through onLogout or onLogoutMessage.
	 */
	public final static native long Authentication_requestLogout(boolean jarg1);
	public final static native void Authentication_requestSendRevalidationSms();
	public final static native long Authentication_requestSessionStatus();
	public final static native long Authentication_requestSessionTransfer();
	/**
	 * Overloaded like requestBdua: the boolean form passes the flag explicitly, while the
	 * parameterless form leaves it to the native side.
	 */
	public final static native long Authentication_requestUserInfo__SWIG_0(boolean jarg1);
	public final static native long Authentication_requestUserInfo__SWIG_1();
	public final static native long Authentication_requestWebAuthParams(int jarg1, boolean jarg2);
	/**
	 * The web-token request has the same int-plus-boolean shape as requestWebAuthParams, with a
	 * parameterless-flag overload next.
	 */
	public final static native long Authentication_requestWebToken__SWIG_0(int jarg1, boolean jarg2);
	public final static native long Authentication_requestWebToken__SWIG_1(int jarg1);
	public final static native long Authentication_resendMobileValidationCode(boolean jarg1);
	public final static native long Authentication_resumeLogout();
	/**
	 * The answers go in as one VectorString pair. Element order must match the order of the
	 * questions they answer.
	 */
	public final static native long Authentication_revalidateUserChallengeQuestions(long jarg1, VectorString jarg1_);
	public final static native long Authentication_revalidateUserSMS(String jarg1);
	public final static native long Authentication_setAutoAcceptPriceChangesFlag(boolean jarg1);
	/**
	 * The counterpart of requestGameLimits: it sends full LimitInfo entries instead of just limit
	 * types.
	 */
	public final static native long Authentication_setGameLimits(long jarg1, VectorLimitInfo jarg1_);
	public final static native long Authentication_setOddsFormat(int jarg1);
	public final static native long Authentication_setPlayerAvatarImage(long jarg1);
	public final static native long Authentication_showInActiveLeaderBoards(boolean jarg1);
	public final static native long Authentication_starsRewardsOptIn(boolean jarg1);
	public final static native void Authentication_updateMitIdToken(String jarg1);
	/**
	 * updatePassword and updatePin return void, unlike most requests here, which return a long, so
	 * they yield no value to relate to a later event.
	 */
	public final static native void Authentication_updatePassword(String jarg1);
	public final static native void Authentication_updatePin(String jarg1);
	/**
	 * This overload adds a VectorUserDataUpdateErrorType pair after the map. The next overload
	 * takes the map alone.
	 */
	public final static native long Authentication_updateUserData__SWIG_0(long jarg1, MapUserDataUpdateToString jarg1_, long jarg2, VectorUserDataUpdateErrorType jarg2_);
	public final static native long Authentication_updateUserData__SWIG_1(long jarg1, MapUserDataUpdateToString jarg1_);
	public final static native void Authentication_updateWebTokens();
	public final static native boolean Authentication_useWebMigration();
	/**
	 * Answers synchronously with a boolean, unlike the asynchronous validate calls that return a
	 * long.
	 */
	public final static native boolean Authentication_validateCurrentPin(String jarg1);
	public final static native long Authentication_validateDocumentInfoDates(long jarg1, MapUserDataUpdateToString jarg1_, long jarg2);
	/**
	 * The single long is passed through unwrapped, so it is a plain number and not an object
	 * address.
	 */
	public final static native long Authentication_validateMobilePhone(long jarg1);
	public final static native long Authentication_validateRsaSerialNumber(String jarg1);

	/**
	 * Authorization queries are parameterless boolean reads answered synchronously by native code.
	 * Each read is its own JNI call, so several reads in a row can reflect different moments if
	 * the feature set changes between them.
	 */
	public final static native boolean Authorization_allowEmailLogin();
	public final static native boolean Authorization_isPlayMoneyOnly();
	/**
	 * Combines an int code with a long value in one check.
	 */
	public final static native boolean Authorization_hasSWClientFlag(int jarg1, long jarg2);
	/**
	 * This overload passes the boolean explicitly; the next one omits it and lets the native side
	 * decide.
	 */
	public final static native boolean Authorization_isFeatureVisible__SWIG_0(String jarg1, boolean jarg2);
	public final static native boolean Authorization_isFeatureVisible__SWIG_1(String jarg1);
	/**
	 * Unlike the surrounding reads, this one writes a visibility flag into native state.
	 */
	public final static native void Authorization_setMigrationDownloadPageVisibility(boolean jarg1);
	public final static native boolean Authorization_isSpendLimitVisible();
	public final static native boolean Authorization_isDepositLimitEx();
	public final static native boolean Authorization_isBuyinLimitEx();
	public final static native boolean Authorization_isSportsVisible();
	public final static native boolean Authorization_isCasinoVisible();
	public final static native boolean Authorization_isSocialCasinoVisible();
	public final static native boolean Authorization_isDFSVisible();
	public final static native boolean Authorization_isICE2Enabled();
	public final static native boolean Authorization_isCasinoLimitsVisible();
	public final static native boolean Authorization_isSportsLimitsVisible();
	public final static native boolean Authorization_isRSAManagementVisible();
	public final static native boolean Authorization_isConnectedAccountsVisible();
	public final static native boolean Authorization_isStarsWebDepositEnabled();
	public final static native boolean Authorization_isAccountHistoryStatementVisible();
	public final static native boolean Authorization_isCasinoLiveGamesVisible();
	public final static native boolean Authorization_isOneTimePinVisible();
	public final static native boolean Authorization_isSportsOptionsVisible();
	public final static native boolean Authorization_isGermanyWhiteListingEnabled();
	public final static native boolean Authorization_isBankIdSignupVisible();
	public final static native boolean Authorization_isIceVisible();
	public final static native boolean Authorization_isIceLeaderBoardVisible();
	public final static native boolean Authorization_isDisableBuenosAiresFeatures();
	public final static native boolean Authorization_isWebTargetedNewsVisible();
	public final static native boolean Authorization_isCasinoSessionReminderVisible();
	/**
	 * Takes a String key whose stored time is reset on the native side.
	 */
	public final static native void Authorization_resetLastShownTime(String jarg1);
	public final static native boolean Authorization_isFastDepositVisible();
	public final static native boolean Authorization_isMarketingPromoCodeFieldVisible();
	public final static native boolean Authorization_isInstantBonusesVisible();
	public final static native boolean Authorization_isFreeSpinsBonusesVisible();
	public final static native boolean Authorization_isCreateAccountMarketingOptInVisible();
	public final static native boolean Authorization_isCreateAccountMarketingOptInPreSelected();
	public final static native boolean Authorization_isGDPRConfirmStateNotRestrictedVisible();
	public final static native boolean Authorization_hasLoginDateOfBirthExtra();
	public final static native boolean Authorization_isShowLastLoginInfoVisible();
	public final static native boolean Authorization_isFreemiumVisible();
	public final static native boolean Authorization_isNewUkAgeVerificationFlowDisabled();
	public final static native boolean Authorization_isCreateAccountCongratsPromoVisible();
	public final static native boolean Authorization_isAccountCreationRMFVisible();
	/**
	 * Returns a raw int code rather than an enum.
	 */
	public final static native int Authorization_getRewardType();
	public final static native boolean Authorization_isMyStarsVisible();
	public final static native boolean Authorization_isMyStarsRewardsStoreVisible();
	public final static native boolean Authorization_isMyStarsTournamnentTicketsVisible();
	public final static native boolean Authorization_isMyStarsTMoneyVisible();
	public final static native boolean Authorization_isMiniGameTicketsVisible();
	public final static native boolean Authorization_canChangeTimeZone();
	public final static native boolean Authorization_isChestOpening2Enabled();
	public final static native boolean Authorization_isChestPageEnabled();
	/**
	 * Forwards a String and an int to native code, with no return value.
	 */
	public final static native void Authorization_reportLocationData(String jarg1, int jarg2);
	/**
	 * A void notification into native code with no arguments.
	 */
	public final static native void Authorization_missingLocationPermissionResolved();

	/**
	 * From here on, parameters carry positional jargN names. jarg1 is the native listener address,
	 * jarg1_ the Java listener, and the rest pair up the same way, so jarg2 is the Error's address
	 * and jarg3 its wrapper.
	 */
	public final static native void Authentication_Listener_onStrongAuthSecurityQuestionsError(long jarg1, Authentication.Listener jarg1_, long jarg2, Error jarg3);
	public final static native void Authentication_Listener_onStrongAuthSecurityQuestionsErrorSwigExplicitListener(long jarg1, Authentication.Listener jarg1_, long jarg2, Error jarg3);
	/**
	 * jarg2 is a plain leading long, and jarg3 with jarg4 is the VectorString pair. The director
	 * forwarder wraps that vector as owning.
	 */
	public final static native void Authentication_Listener_onStrongAuthSecurityQuestions(long jarg1, Authentication.Listener jarg1_, long jarg2, long jarg3, VectorString jarg4);
	public final static native void Authentication_Listener_onStrongAuthSecurityQuestionsSwigExplicitListener(long jarg1, Authentication.Listener jarg1_, long jarg2, long jarg3, VectorString jarg4);
	public final static native void Authentication_Listener_onUserInfoError(long jarg1, Authentication.Listener jarg1_, long jarg2, Error jarg3);
	public final static native void Authentication_Listener_onUserInfoErrorSwigExplicitListener(long jarg1, Authentication.Listener jarg1_, long jarg2, Error jarg3);
	/**
	 * jarg3 with jarg4 is the UserInfo pair. The director forwarder wraps it as an owning
	 * UserInfo.
	 */
	public final static native void Authentication_Listener_onUserInfoUpdated(long jarg1, Authentication.Listener jarg1_, long jarg2, long jarg3, UserInfo jarg4);
	public final static native void Authentication_Listener_onUserInfoUpdatedSwigExplicitListener(long jarg1, Authentication.Listener jarg1_, long jarg2, long jarg3, UserInfo jarg4);
	public final static native void Authentication_Listener_onValidateMobilePhone(long jarg1, Authentication.Listener jarg1_, long jarg2);
	public final static native void Authentication_Listener_onValidateMobilePhoneSwigExplicitListener(long jarg1, Authentication.Listener jarg1_, long jarg2);
	public final static native void Authentication_Listener_onValidateMobilePhoneError(long jarg1, Authentication.Listener jarg1_, long jarg2, Error jarg3);
	public final static native void Authentication_Listener_onValidateMobilePhoneErrorSwigExplicitListener(long jarg1, Authentication.Listener jarg1_, long jarg2, Error jarg3);
	public final static native void Authentication_Listener_onValidateRsaSerialNumber(long jarg1, Authentication.Listener jarg1_, long jarg2);
	public final static native void Authentication_Listener_onValidateRsaSerialNumberSwigExplicitListener(long jarg1, Authentication.Listener jarg1_, long jarg2);
	public final static native void Authentication_Listener_onValidateRsaSerialNumberError(long jarg1, Authentication.Listener jarg1_, long jarg2, Error jarg3);
	public final static native void Authentication_Listener_onValidateRsaSerialNumberErrorSwigExplicitListener(long jarg1, Authentication.Listener jarg1_, long jarg2, Error jarg3);
	/**
	 * The int sits between the id and the String. In the director forwarder the same position
	 * becomes a PYRWebTokenType through swigToEnum.
	 */
	public final static native void Authentication_Listener_onWebAuthParamsUpdated(long jarg1, Authentication.Listener jarg1_, long jarg2, int jarg3, String jarg4);
	public final static native void Authentication_Listener_onWebAuthParamsUpdatedSwigExplicitListener(long jarg1, Authentication.Listener jarg1_, long jarg2, int jarg3, String jarg4);
	/**
	 * The Error pair comes first and the int code last.
	 */
	public final static native void Authentication_Listener_onWebAuthParamsError(long jarg1, Authentication.Listener jarg1_, long jarg2, Error jarg3, int jarg4);
	public final static native void Authentication_Listener_onWebAuthParamsErrorSwigExplicitListener(long jarg1, Authentication.Listener jarg1_, long jarg2, Error jarg3, int jarg4);
	/**
	 * Three Strings follow the id and the int. They share one type, so their order is the only
	 * thing that tells them apart.
	 */
	public final static native void Authentication_Listener_onWebTokenUpdated(long jarg1, Authentication.Listener jarg1_, long jarg2, int jarg3, String jarg4, String jarg5, String jarg6);
	public final static native void Authentication_Listener_onWebTokenUpdatedSwigExplicitListener(long jarg1, Authentication.Listener jarg1_, long jarg2, int jarg3, String jarg4, String jarg5, String jarg6);
	public final static native void Authentication_Listener_onWebTokenError(long jarg1, Authentication.Listener jarg1_, long jarg2, Error jarg3, int jarg4);
	public final static native void Authentication_Listener_onWebTokenErrorSwigExplicitListener(long jarg1, Authentication.Listener jarg1_, long jarg2, Error jarg3, int jarg4);
	/**
	 * A bare notification with no data, like onLimitedModeChanged.
	 */
	public final static native void Authentication_Listener_onUnsolicitedNotification(long jarg1, Authentication.Listener jarg1_);
	public final static native void Authentication_Listener_onUnsolicitedNotificationSwigExplicitListener(long jarg1, Authentication.Listener jarg1_);
	public final static native void Authentication_Listener_onUpdateUserData(long jarg1, Authentication.Listener jarg1_, long jarg2);
	public final static native void Authentication_Listener_onUpdateUserDataSwigExplicitListener(long jarg1, Authentication.Listener jarg1_, long jarg2);
	public final static native void Authentication_Listener_onUpdateUserDataError(long jarg1, Authentication.Listener jarg1_, long jarg2, Error jarg3);
	public final static native void Authentication_Listener_onUpdateUserDataErrorSwigExplicitListener(long jarg1, Authentication.Listener jarg1_, long jarg2, Error jarg3);
	public final static native void Authentication_Listener_onShowInActiveLeaderBoardsUpdated(long jarg1, Authentication.Listener jarg1_, long jarg2);
	public final static native void Authentication_Listener_onShowInActiveLeaderBoardsUpdatedSwigExplicitListener(long jarg1, Authentication.Listener jarg1_, long jarg2);
	public final static native void Authentication_Listener_onStarsRewardOptIn(long jarg1, Authentication.Listener jarg1_, long jarg2);
	public final static native void Authentication_Listener_onStarsRewardOptInSwigExplicitListener(long jarg1, Authentication.Listener jarg1_, long jarg2);
	public final static native void Authentication_Listener_onStarsRewardOptInError(long jarg1, Authentication.Listener jarg1_, long jarg2, Error jarg3);
	public final static native void Authentication_Listener_onStarsRewardOptInErrorSwigExplicitListener(long jarg1, Authentication.Listener jarg1_, long jarg2, Error jarg3);
	/**
	 * jarg2 with jarg3 is the OfflineEvents pair; there is no leading id. The director forwarder
	 * wraps it as owning.
	 */
	public final static native void Authentication_Listener_onShowOfflineEvents(long jarg1, Authentication.Listener jarg1_, long jarg2, OfflineEvents jarg3);
	public final static native void Authentication_Listener_onShowOfflineEventsSwigExplicitListener(long jarg1, Authentication.Listener jarg1_, long jarg2, OfflineEvents jarg3);
	/**
	 * jarg2 with jarg3 is the StarsRewardInfo pair. The director forwarder wraps it without
	 * ownership, unlike OfflineEvents.
	 */
	public final static native void Authentication_Listener_onStarsRewardInfoUpdated(long jarg1, Authentication.Listener jarg1_, long jarg2, StarsRewardInfo jarg3);
	public final static native void Authentication_Listener_onStarsRewardInfoUpdatedSwigExplicitListener(long jarg1, Authentication.Listener jarg1_, long jarg2, StarsRewardInfo jarg3);

	/**
	 * The same connection step as the Authentication listener, with the two booleans named jarg2
	 * and jarg3.
	 */
	public final static native void Authorization_Listener_director_connect(Authorization.Listener jarg1, long jarg1_, boolean jarg2, boolean jarg3);
	public final static native void Authorization_Listener_change_ownership(Authorization.Listener jarg1, long jarg1_, boolean jarg2);
	/**
	 * Carries no data. After this event, the Authorization_is* reads return the new feature state.
	 */
	public final static native void Authorization_Listener_onFeatureListChanged(long jarg1, Authorization.Listener jarg1_);
	public final static native void Authorization_Listener_onFeatureListChangedSwigExplicitListener(long jarg1, Authorization.Listener jarg1_);
	/**
	 * The int error code crosses raw here and becomes a PYRGeoLocationError in the director
	 * forwarder.
	 */
	public final static native void Authorization_Listener_onGeoLocationError(long jarg1, Authorization.Listener jarg1_, int jarg2, String jarg3);
	public final static native void Authorization_Listener_onGeoLocationErrorSwigExplicitListener(long jarg1, Authorization.Listener jarg1_, int jarg2, String jarg3);
	public final static native void Authorization_Listener_onGeoLocationPending(long jarg1, Authorization.Listener jarg1_, String jarg2);
	public final static native void Authorization_Listener_onGeoLocationPendingSwigExplicitListener(long jarg1, Authorization.Listener jarg1_, String jarg2);
	public final static native void Authorization_Listener_onGeoLocationSuccess(long jarg1, Authorization.Listener jarg1_);
	public final static native void Authorization_Listener_onGeoLocationSuccessSwigExplicitListener(long jarg1, Authorization.Listener jarg1_);
	/**
	 * Carries one int code, which the director forwarder converts with
	 * PYRLocationPermissionMissing.swigToEnum.
	 */
	public final static native void Authorization_Listener_onLocationPermissionMissing(long jarg1, Authorization.Listener jarg1_, int jarg2);
	public final static native void Authorization_Listener_onLocationPermissionMissingSwigExplicitListener(long jarg1, Authorization.Listener jarg1_, int jarg2);

	/**
	 * Reads the category name as a new Java String.
	 */
	public final static native String AvatarGalleryCategory_name_get(long jarg1, AvatarGalleryCategory jarg1_);
	public final static native void AvatarGalleryCategory_name_set(long jarg1, AvatarGalleryCategory jarg1_, String jarg2);
	/**
	 * Returns the address of the VectorUInt32 member. Elements of that vector cross as long,
	 * because Java has no unsigned int.
	 */
	public final static native long AvatarGalleryCategory_imageIds_get(long jarg1, AvatarGalleryCategory jarg1_);
	public final static native void AvatarGalleryCategory_imageIds_set(long jarg1, AvatarGalleryCategory jarg1_, long jarg2, VectorUInt32 jarg3);
	/**
	 * A category holds a vector of categories, so the structure can nest. Walking it means reading
	 * this field again on each child.
	 */
	public final static native long AvatarGalleryCategory_subcategories_get(long jarg1, AvatarGalleryCategory jarg1_);
	public final static native void AvatarGalleryCategory_subcategories_set(long jarg1, AvatarGalleryCategory jarg1_, long jarg2, VectorAvatarGalleryCategory jarg3);
	/**
	 * The category type crosses as a raw int.
	 */
	public final static native int AvatarGalleryCategory_type_get(long jarg1, AvatarGalleryCategory jarg1_);
	public final static native void AvatarGalleryCategory_type_set(long jarg1, AvatarGalleryCategory jarg1_, int jarg2);

	public final static native String AvatarGalleryImage_description_get(long jarg1, AvatarGalleryImage jarg1_);
	public final static native void AvatarGalleryImage_description_set(long jarg1, AvatarGalleryImage jarg1_, String jarg2);
	/**
	 * The image id is a long. Ids stored in a category's imageIds vector have the same Java type,
	 * so the two can be compared directly.
	 */
	public final static native long AvatarGalleryImage_imageId_get(long jarg1, AvatarGalleryImage jarg1_);
	public final static native void AvatarGalleryImage_imageId_set(long jarg1, AvatarGalleryImage jarg1_, long jarg2);

	/**
	 * The default currency is a String here, while Cashier_getDefaultCurrency returns an int code.
	 */
	public final static native String BalanceInfo_defaultCurrency_get(long jarg1, BalanceInfo jarg1_);
	public final static native void BalanceInfo_defaultCurrency_set(long jarg1, BalanceInfo jarg1_, String jarg2);
	/**
	 * Each balance field is read and written as a long, one JNI call per field.
	 */
	public final static native long BalanceInfo_realMoneyBalance_get(long jarg1, BalanceInfo jarg1_);
	public final static native void BalanceInfo_realMoneyBalance_set(long jarg1, BalanceInfo jarg1_, long jarg2);
	public final static native long BalanceInfo_playMoneyBalance_get(long jarg1, BalanceInfo jarg1_);
	public final static native void BalanceInfo_playMoneyBalance_set(long jarg1, BalanceInfo jarg1_, long jarg2);
	public final static native long BalanceInfo_tournMoneyBalance_get(long jarg1, BalanceInfo jarg1_);
	public final static native void BalanceInfo_tournMoneyBalance_set(long jarg1, BalanceInfo jarg1_, long jarg2);
	public final static native long BalanceInfo_fppBalance_get(long jarg1, BalanceInfo jarg1_);
	public final static native void BalanceInfo_fppBalance_set(long jarg1, BalanceInfo jarg1_, long jarg2);
	/**
	 * Counters in BalanceInfoEx cross as int, while the allocated fields cross as long. The Java
	 * types alone show which fields are the wider ones.
	 */
	public final static native int BalanceInfoEx_releaseBonusCounter_get(long jarg1, BalanceInfoEx jarg1_);
	public final static native void BalanceInfoEx_releaseBonusCounter_set(long jarg1, BalanceInfoEx jarg1_, int jarg2);
	public final static native int BalanceInfoEx_ispFreeBetsCounter_get(long jarg1, BalanceInfoEx jarg1_);
	public final static native void BalanceInfoEx_ispFreeBetsCounter_set(long jarg1, BalanceInfoEx jarg1_, int jarg2);
	public final static native long BalanceInfoEx_playMoneyAllocated_get(long jarg1, BalanceInfoEx jarg1_);
	public final static native void BalanceInfoEx_playMoneyAllocated_set(long jarg1, BalanceInfoEx jarg1_, long jarg2);
	public final static native long BalanceInfoEx_realMoneyAllocated_get(long jarg1, BalanceInfoEx jarg1_);
	public final static native void BalanceInfoEx_realMoneyAllocated_set(long jarg1, BalanceInfoEx jarg1_, long jarg2);
	public final static native int BalanceInfoEx_freeCardCounter_get(long jarg1, BalanceInfoEx jarg1_);
	public final static native void BalanceInfoEx_freeCardCounter_set(long jarg1, BalanceInfoEx jarg1_, int jarg2);
	public final static native int BalanceInfoEx_prizeGamesTotal_get(long jarg1, BalanceInfoEx jarg1_);
	public final static native void BalanceInfoEx_prizeGamesTotal_set(long jarg1, BalanceInfoEx jarg1_, int jarg2);
	public final static native int BalanceInfoEx_freeBetsTotal_get(long jarg1, BalanceInfoEx jarg1_);
	public final static native void BalanceInfoEx_freeBetsTotal_set(long jarg1, BalanceInfoEx jarg1_, int jarg2);
	public final static native int BalanceInfoEx_freeSpinsTotal_get(long jarg1, BalanceInfoEx jarg1_);
	public final static native void BalanceInfoEx_freeSpinsTotal_set(long jarg1, BalanceInfoEx jarg1_, int jarg2);
	public final static native int BalanceInfoEx_bonusCashCounter_get(long jarg1, BalanceInfoEx jarg1_);
	public final static native void BalanceInfoEx_bonusCashCounter_set(long jarg1, BalanceInfoEx jarg1_, int jarg2);
	public final static native int BalanceInfoEx_instantBonusCounter_get(long jarg1, BalanceInfoEx jarg1_);
	public final static native void BalanceInfoEx_instantBonusCounter_set(long jarg1, BalanceInfoEx jarg1_, int jarg2);
	public final static native int BalanceInfoEx_instantBonusTotal_get(long jarg1, BalanceInfoEx jarg1_);
	public final static native void BalanceInfoEx_instantBonusTotal_set(long jarg1, BalanceInfoEx jarg1_, int jarg2);
	/**
	 * A boolean field, read and written one JNI call at a time like the others.
	 */
	public final static native boolean BalanceInfoEx_hasDepositedViaExternal_get(long jarg1, BalanceInfoEx jarg1_);
	public final static native void BalanceInfoEx_hasDepositedViaExternal_set(long jarg1, BalanceInfoEx jarg1_, boolean jarg2);
	/**
	 * Converts a BalanceInfoEx address into the address of its base-class part. Under C++
	 * inheritance, and multiple inheritance in particular, that address can differ from the
	 * derived one, so code expecting the base type must use this result rather than reuse the
	 * derived address.
	 */
	public final static native long BalanceInfoEx_SWIGUpcast(long jarg1);




  /**
   * The currency of the tournament money balance, separate from defaultCurrency.
   */
  public final static native String BalanceInfo_tournMoneyCurrency_get(long jarg1, BalanceInfo jarg1_);
  public final static native void BalanceInfo_tournMoneyCurrency_set(long jarg1, BalanceInfo jarg1_, String jarg2);

  /**
   * Returns the address of the VectorWalletBalance member. Each element carries its own balance
   * and currency.
   */
  public final static native long BalanceInfo_walletBalances_get(long jarg1, BalanceInfo jarg1_);
  public final static native void BalanceInfo_walletBalances_set(long jarg1, BalanceInfo jarg1_, long jarg2, VectorWalletBalance jarg2_);

  /**
   * Both BduaItem fields cross as long.
   */
  public final static native long BduaItem_type_get(long jarg1, BduaItem jarg1_);
  public final static native void BduaItem_type_set(long jarg1, BduaItem jarg1_, long jarg2);

  public final static native long BduaItem_value_get(long jarg1, BduaItem jarg1_);
  public final static native void BduaItem_value_set(long jarg1, BduaItem jarg1_, long jarg2);

  /**
   * A plain long read from the Bdua struct.
   */
  public final static native long Bdua_cvlTier_get(long jarg1, Bdua jarg1_);
  public final static native void Bdua_cvlTier_set(long jarg1, Bdua jarg1_, long jarg2);

  /**
   * Returns the address of the items vector inside this Bdua. The vector lives only as long as the
   * Bdua does.
   */
  public final static native long Bdua_items_get(long jarg1, Bdua jarg1_);
  public final static native void Bdua_items_set(long jarg1, Bdua jarg1_, long jarg2, VectorBduaItem jarg2_);

  /**
   * Same ownership switch as for the other listeners. The parameter order is listener object,
   * native address, then flag.
   */
  public final static native void Cashier_Listener_change_ownership(Cashier.Listener jarg1, long jarg2, boolean jarg3);

  /**
   * Connects a Java Cashier.Listener to its native director. It must run before native code raises
   * cashier events on this listener.
   */
  public final static native void Cashier_Listener_director_connect(Cashier.Listener jarg1, long jarg2, boolean jarg3, boolean jarg4);

  /**
   * jarg3_ pairs with jarg3, following the suffix convention: the wrapper belongs to the address
   * with the same number. jarg2 is the plain leading long.
   */
  public final static native void Cashier_Listener_onBalanceExUpdated(long jarg1, Cashier.Listener jarg1_, long jarg2, long jarg3, BalanceInfoEx jarg3_);

  /**
   * Here the Error pair is jarg2 and jarg2_, with no leading id.
   */
  public final static native void Cashier_Listener_onBalanceExUpdatedError(long jarg1, Cashier.Listener jarg1_, long jarg2, Error jarg2_);

  public final static native void Cashier_Listener_onBalanceExUpdatedErrorSwigExplicitListener(long jarg1, Cashier.Listener jarg1_, long jarg2, Error jarg2_);

  public final static native void Cashier_Listener_onBalanceExUpdatedSwigExplicitListener(long jarg1, Cashier.Listener jarg1_, long jarg2, long jarg3, BalanceInfoEx jarg3_);

  public final static native void Cashier_Listener_onBalanceUpdated(long jarg1, Cashier.Listener jarg1_, long jarg2, long jarg3, BalanceInfo jarg3_);

  public final static native void Cashier_Listener_onBalanceUpdatedError(long jarg1, Cashier.Listener jarg1_, long jarg2, Error jarg2_);

  public final static native void Cashier_Listener_onBalanceUpdatedErrorSwigExplicitListener(long jarg1, Cashier.Listener jarg1_, long jarg2, Error jarg2_);

  public final static native void Cashier_Listener_onBalanceUpdatedSwigExplicitListener(long jarg1, Cashier.Listener jarg1_, long jarg2, long jarg3, BalanceInfo jarg3_);

  public final static native void Cashier_Listener_onFreeSpinsAcceptError(long jarg1, Cashier.Listener jarg1_, long jarg2, Error jarg2_);

  public final static native void Cashier_Listener_onFreeSpinsAcceptErrorSwigExplicitListener(long jarg1, Cashier.Listener jarg1_, long jarg2, Error jarg2_);

  /**
   * The boolean travels next to the id. The director forwarder names it cancelled.
   */
  public final static native void Cashier_Listener_onFreeSpinsAccepted(long jarg1, Cashier.Listener jarg1_, long jarg2, boolean jarg3);

  public final static native void Cashier_Listener_onFreeSpinsAcceptedSwigExplicitListener(long jarg1, Cashier.Listener jarg1_, long jarg2, boolean jarg3);

  /**
   * An int and two Strings with no leading id, so this event is not tied to a request from its
   * arguments.
   */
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

  /**
   * Two Strings only, with no count and no id.
   */
  public final static native void Cashier_Listener_onInstantBonuseCleared(long jarg1, Cashier.Listener jarg1_, String jarg2, String jarg3);

  public final static native void Cashier_Listener_onInstantBonuseClearedSwigExplicitListener(long jarg1, Cashier.Listener jarg1_, String jarg2, String jarg3);

  public final static native void Cashier_Listener_onInstantBonuseExpiring(long jarg1, Cashier.Listener jarg1_, int jarg2, String jarg3, String jarg4);

  public final static native void Cashier_Listener_onInstantBonuseExpiringSwigExplicitListener(long jarg1, Cashier.Listener jarg1_, int jarg2, String jarg3, String jarg4);

  public final static native void Cashier_Listener_onMiniGameTicketAcceptError(long jarg1, Cashier.Listener jarg1_, long jarg2, Error jarg2_);

  public final static native void Cashier_Listener_onMiniGameTicketAcceptErrorSwigExplicitListener(long jarg1, Cashier.Listener jarg1_, long jarg2, Error jarg2_);

  public final static native void Cashier_Listener_onMiniGameTicketAccepted(long jarg1, Cashier.Listener jarg1_, long jarg2, boolean jarg3);

  public final static native void Cashier_Listener_onMiniGameTicketAcceptedSwigExplicitListener(long jarg1, Cashier.Listener jarg1_, long jarg2, boolean jarg3);

  /**
   * BigInteger comes from SWIG's standard mapping for an unsigned 64-bit native integer, which has
   * no Java long form above 9223372036854775807. A value such as 18446744073709551615 (2^64 − 1)
   * therefore arrives as a BigInteger.
   */
  public final static native void Cashier_Listener_onMiniGameTicketAwarded(long jarg1, Cashier.Listener jarg1_, BigInteger jarg2, long jarg3, long jarg4, boolean jarg5, String jarg6, String jarg7, String jarg8);

  public final static native void Cashier_Listener_onMiniGameTicketAwardedSwigExplicitListener(long jarg1, Cashier.Listener jarg1_, BigInteger jarg2, long jarg3, long jarg4, boolean jarg5, String jarg6, String jarg7, String jarg8);

  /**
   * The id keeps the same BigInteger type here, so values from the awarded and expiring events
   * compare with equals.
   */
  public final static native void Cashier_Listener_onMiniGameTicketExpiring(long jarg1, Cashier.Listener jarg1_, BigInteger jarg2, String jarg3, String jarg4);

  public final static native void Cashier_Listener_onMiniGameTicketExpiringSwigExplicitListener(long jarg1, Cashier.Listener jarg1_, BigInteger jarg2, String jarg3, String jarg4);

  public final static native void Cashier_Listener_onRefillPlayMoneyError(long jarg1, Cashier.Listener jarg1_, long jarg2, Error jarg2_);

  public final static native void Cashier_Listener_onRefillPlayMoneyErrorSwigExplicitListener(long jarg1, Cashier.Listener jarg1_, long jarg2, Error jarg2_);

  public final static native void Cashier_Listener_onRefillPlayMoneyInfoError(long jarg1, Cashier.Listener jarg1_, long jarg2, Error jarg2_);

  public final static native void Cashier_Listener_onRefillPlayMoneyInfoErrorSwigExplicitListener(long jarg1, Cashier.Listener jarg1_, long jarg2, Error jarg2_);

  /**
   * jarg3 with jarg3_ is the RefillPlayMoneyInfo pair, which the director forwarder wraps as
   * owning.
   */
  public final static native void Cashier_Listener_onRefillPlayMoneyInfoUpdated(long jarg1, Cashier.Listener jarg1_, long jarg2, long jarg3, RefillPlayMoneyInfo jarg3_);

  public final static native void Cashier_Listener_onRefillPlayMoneyInfoUpdatedSwigExplicitListener(long jarg1, Cashier.Listener jarg1_, long jarg2, long jarg3, RefillPlayMoneyInfo jarg3_);

  public final static native void Cashier_Listener_onRefillPlayMoneyUpdated(long jarg1, Cashier.Listener jarg1_, long jarg2, long jarg3, RefillPlayMoneyResult jarg3_);

  public final static native void Cashier_Listener_onRefillPlayMoneyUpdatedSwigExplicitListener(long jarg1, Cashier.Listener jarg1_, long jarg2, long jarg3, RefillPlayMoneyResult jarg3_);

  /**
   * jarg3 with jarg3_ is the VectorLimitInfo pair. The director forwarder wraps it without
   * ownership.
   */
  public final static native void Cashier_Listener_onRequestDepositLimits(long jarg1, Cashier.Listener jarg1_, long jarg2, long jarg3, VectorLimitInfo jarg3_);

  public final static native void Cashier_Listener_onRequestDepositLimitsError(long jarg1, Cashier.Listener jarg1_, long jarg2, Error jarg2_);

  public final static native void Cashier_Listener_onRequestDepositLimitsErrorSwigExplicitListener(long jarg1, Cashier.Listener jarg1_, long jarg2, Error jarg2_);

  public final static native void Cashier_Listener_onRequestDepositLimitsSwigExplicitListener(long jarg1, Cashier.Listener jarg1_, long jarg2, long jarg3, VectorLimitInfo jarg3_);

  public final static native void Cashier_Listener_onSaveNetDepositLimitChoice(long jarg1, Cashier.Listener jarg1_, long jarg2);

  public final static native void Cashier_Listener_onSaveNetDepositLimitChoiceError(long jarg1, Cashier.Listener jarg1_, long jarg2, Error jarg2_);

  public final static native void Cashier_Listener_onSaveNetDepositLimitChoiceErrorSwigExplicitListener(long jarg1, Cashier.Listener jarg1_, long jarg2, Error jarg2_);

  public final static native void Cashier_Listener_onSaveNetDepositLimitChoiceSwigExplicitListener(long jarg1, Cashier.Listener jarg1_, long jarg2);

  /**
   * Carries a VectorLimitInfoUpdateReply pair, which the director forwarder also wraps without
   * ownership.
   */
  public final static native void Cashier_Listener_onSetDepositLimits(long jarg1, Cashier.Listener jarg1_, long jarg2, long jarg3, VectorLimitInfoUpdateReply jarg3_);

  public final static native void Cashier_Listener_onSetDepositLimitsError(long jarg1, Cashier.Listener jarg1_, long jarg2, Error jarg2_);

  public final static native void Cashier_Listener_onSetDepositLimitsErrorSwigExplicitListener(long jarg1, Cashier.Listener jarg1_, long jarg2, Error jarg2_);

  public final static native void Cashier_Listener_onSetDepositLimitsSwigExplicitListener(long jarg1, Cashier.Listener jarg1_, long jarg2, long jarg3, VectorLimitInfoUpdateReply jarg3_);

  /**
   * Success carries only the id, so the chosen options must be read back by other means.
   */
  public final static native void Cashier_Listener_onSetMultiCurrencyConvertOptions(long jarg1, Cashier.Listener jarg1_, long jarg2);

  public final static native void Cashier_Listener_onSetMultiCurrencyConvertOptionsError(long jarg1, Cashier.Listener jarg1_, long jarg2, Error jarg2_);

  public final static native void Cashier_Listener_onSetMultiCurrencyConvertOptionsErrorSwigExplicitListener(long jarg1, Cashier.Listener jarg1_, long jarg2, Error jarg2_);

  public final static native void Cashier_Listener_onSetMultiCurrencyConvertOptionsSwigExplicitListener(long jarg1, Cashier.Listener jarg1_, long jarg2);

  /**
   * Takes an int and a boolean, and returns a long.
   */
  public final static native long Cashier_acceptFreeSpins(int jarg1, boolean jarg2);

  public final static native long Cashier_acceptInstantBonus(int jarg1, boolean jarg2);

  /**
   * Takes the same BigInteger type that the awarded and expiring events deliver as game_id, so an
   * id from an event can be passed back unchanged.
   */
  public final static native long Cashier_acceptMiniGameTicket(BigInteger jarg1, boolean jarg2);

  /**
   * A plain long amount followed by two int codes. The two ints share one type, so their order
   * decides the direction of the conversion.
   */
  public final static native long Cashier_convertMoney(long jarg1, int jarg2, int jarg3);

  /**
   * Returns the default currency as an int code, unlike BalanceInfo's String field.
   */
  public final static native int Cashier_getDefaultCurrency();

  public final static native long Cashier_requestBalance();

  /**
   * The extended request; its result arrives through onBalanceExUpdated rather than
   * onBalanceUpdated.
   */
  public final static native long Cashier_requestBalanceEx();

  public final static native long Cashier_requestDepositLimits();

  public final static native long Cashier_requestRefillPlayMoney();

  public final static native long Cashier_requestRefillPlayMoneyInfo();

  /**
   * The choice crosses as a raw int.
   */
  public final static native long Cashier_saveNetDepositLimitChoice(int jarg1);

  /**
   * Sends the limits as one VectorLimitInfo pair. The reply comes back as a
   * VectorLimitInfoUpdateReply in onSetDepositLimits.
   */
  public final static native long Cashier_setDepositLimits(long jarg1, VectorLimitInfo jarg1_);

  /**
   * Two booleans of the same type, so their order must match the native parameters.
   */
  public final static native long Cashier_setMultiCurrencyConvertOptions(boolean jarg1, boolean jarg2);

  /**
   * The question id is a long, the same type as UserInfo's challengeQuestionId1 and
   * challengeQuestionId2.
   */
  public final static native long ChallengeQuestion_id_get(long jarg1, ChallengeQuestion jarg1_);
  public final static native void ChallengeQuestion_id_set(long jarg1, ChallengeQuestion jarg1_, long jarg2);

  public final static native String ChallengeQuestion_question_get(long jarg1, ChallengeQuestion jarg1_);
  public final static native void ChallengeQuestion_question_set(long jarg1, ChallengeQuestion jarg1_, String jarg2);

  /**
   * CityDescription has a single String field.
   */
  public final static native String CityDescription_name_get(long jarg1, CityDescription jarg1_);
  public final static native void CityDescription_name_set(long jarg1, CityDescription jarg1_, String jarg2);

  /**
   * Same ownership switch as the other listener families.
   */
  public final static native void Configuration_Listener_change_ownership(Configuration.Listener jarg1, long jarg2, boolean jarg3);

  public final static native void Configuration_Listener_director_connect(Configuration.Listener jarg1, long jarg2, boolean jarg3, boolean jarg4);

  /**
   * Application and connection lifecycle events in this listener carry no data beyond the listener
   * pair.
   */
  public final static native void Configuration_Listener_onApplicationPause(long jarg1, Configuration.Listener jarg1_);

  public final static native void Configuration_Listener_onApplicationPauseSwigExplicitListener(long jarg1, Configuration.Listener jarg1_);

  public final static native void Configuration_Listener_onApplicationResume(long jarg1, Configuration.Listener jarg1_);

  public final static native void Configuration_Listener_onApplicationResumeSwigExplicitListener(long jarg1, Configuration.Listener jarg1_);

  public final static native void Configuration_Listener_onAvatarGalleryError(long jarg1, Configuration.Listener jarg1_, long jarg2, Error jarg2_);

  public final static native void Configuration_Listener_onAvatarGalleryErrorSwigExplicitListener(long jarg1, Configuration.Listener jarg1_, long jarg2, Error jarg2_);

  /**
   * Two object pairs follow the id: jarg3/jarg3_ for the image vector and jarg4/jarg4_ for the
   * root category. The director forwarder wraps both as owning.
   */
  public final static native void Configuration_Listener_onAvatarGalleryUpdated(long jarg1, Configuration.Listener jarg1_, long jarg2, long jarg3, VectorAvatarGalleryImage jarg3_, long jarg4, AvatarGalleryCategory jarg4_);

  public final static native void Configuration_Listener_onAvatarGalleryUpdatedSwigExplicitListener(long jarg1, Configuration.Listener jarg1_, long jarg2, long jarg3, VectorAvatarGalleryImage jarg3_, long jarg4, AvatarGalleryCategory jarg4_);

  public final static native void Configuration_Listener_onConnectionLost(long jarg1, Configuration.Listener jarg1_);

  public final static native void Configuration_Listener_onConnectionLostSwigExplicitListener(long jarg1, Configuration.Listener jarg1_);

  public final static native void Configuration_Listener_onConnectionPause(long jarg1, Configuration.Listener jarg1_);

  public final static native void Configuration_Listener_onConnectionPauseSwigExplicitListener(long jarg1, Configuration.Listener jarg1_);

  public final static native void Configuration_Listener_onConnectionResume(long jarg1, Configuration.Listener jarg1_);

  public final static native void Configuration_Listener_onConnectionResumeSwigExplicitListener(long jarg1, Configuration.Listener jarg1_);

  /**
   * Four Strings of one type in a fixed order. The director forwarder names them code,
   * alpha2_code, alpha3_code and phone_code.
   */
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

  /**
   * The only Configuration event that carries an Error.
   */
  public final static native void Configuration_Listener_onSystemMaintenance(long jarg1, Configuration.Listener jarg1_, long jarg2, Error jarg2_);

  public final static native void Configuration_Listener_onSystemMaintenanceSwigExplicitListener(long jarg1, Configuration.Listener jarg1_, long jarg2, Error jarg2_);

  /**
   * Synchronous reads of the flags set through setShowCasino and setShowSports.
   */
  public final static native boolean Configuration_canShowCasino();

  public final static native boolean Configuration_canShowSports();

  /**
   * Returns a fresh long from native code on each call.
   */
  public final static native long Configuration_generateNewRequestId();

  /**
   * Brand and platform come as int codes, and each has a String companion read.
   */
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
   * This overload takes no argument; __SWIG_1 takes an int code and returns that code's locale
   * string.
   */
  public final static native String Configuration_getLocaleCode__SWIG_0();

  public final static native String Configuration_getLocaleCode__SWIG_1(int jarg1);

  /**
   * Maps a system locale String to an int code, which setLocale then accepts.
   */
  public final static native int Configuration_getLocaleFromSystemLocale(String jarg1);

  public final static native String Configuration_getLogPath();

  public final static native int Configuration_getModdedDeviceStatus();

  public final static native String Configuration_getPassword();

  public final static native String Configuration_getRegion();

  /**
   * Server time is a long read from native state on each call.
   */
  public final static native long Configuration_getServerTime();

  public final static native String Configuration_getServerVersion();

  public final static native int Configuration_getSiteId();

  public final static native String Configuration_getSiteIdName();

  public final static native int Configuration_getTimeZone();

  /**
   * Takes two longs, a boolean and a String, and returns an int code of the kind setTimeZone
   * accepts.
   */
  public final static native int Configuration_getTimeZoneFromSystemTimeZone(long jarg1, long jarg2, boolean jarg3, String jarg4);

  public final static native String Configuration_getUrlSchemeName();

  /**
   * The two feature checks here each take an int code.
   */
  public final static native boolean Configuration_hasLicenseConfigFeature(int jarg1);

  public final static native boolean Configuration_isAppFeatureEnabled(int jarg1);

  public final static native boolean Configuration_isApplicationScheme(String jarg1);

  public final static native boolean Configuration_isConnected();

  public final static native boolean Configuration_isInternalBuild();

  public final static native boolean Configuration_isSoundOn();

  public final static native void Configuration_kkndx();

  /**
   * Returns a long like the asynchronous requests. The connection outcome is reported through the
   * Configuration listener's connection events.
   */
  public final static native long Configuration_reconnect();

  /**
   * The gallery comes back later through onAvatarGalleryUpdated or onAvatarGalleryError.
   */
  public final static native long Configuration_requestAvatarGallery();

  /**
   * The locale and time zone setters take the same int codes that the matching getters return.
   */
  public final static native void Configuration_setLocale(int jarg1);

  public final static native void Configuration_setShowCasino(boolean jarg1);

  public final static native void Configuration_setShowSports(boolean jarg1);

  public final static native void Configuration_setSound(boolean jarg1);

  public final static native void Configuration_setTimeZone(int jarg1);

  /**
   * Passes a String to native code and returns a boolean result.
   */
  public final static native boolean Configuration_updateConfiguration(String jarg1);

  public final static native boolean Configuration_withMitId();

  /**
   * CountryDescription fields are both Strings; new_CountryDescription takes them in one call.
   */
  public final static native String CountryDescription_countryCode_get(long jarg1, CountryDescription jarg1_);
  public final static native void CountryDescription_countryCode_set(long jarg1, CountryDescription jarg1_, String jarg2);

  public final static native String CountryDescription_name_get(long jarg1, CountryDescription jarg1_);
  public final static native void CountryDescription_name_set(long jarg1, CountryDescription jarg1_, String jarg2);

  /**
   * colorDepth is an int, while height and width are longs.
   */
  public final static native int Display_colorDepth_get(long jarg1, Display jarg1_);
  public final static native void Display_colorDepth_set(long jarg1, Display jarg1_, int jarg2);

  public final static native long Display_height_get(long jarg1, Display jarg1_);
  public final static native void Display_height_set(long jarg1, Display jarg1_, long jarg2);

  public final static native long Display_width_get(long jarg1, Display jarg1_);
  public final static native void Display_width_set(long jarg1, Display jarg1_, long jarg2);

  /**
   * A void call; use isStarted and Configuration_isConnected to read the resulting state.
   */
  public final static native void Engine_connect();

  public final static native boolean Engine_isStarted();

  /**
   * Starts the native engine from a Settings object passed as address plus wrapper. Fill the
   * Settings fields through the Settings_*_set calls first, since only the object's address is
   * passed. The boolean result comes straight from native code.
   */
  public final static native boolean Engine_start(long jarg1, Settings jarg1_);

  /**
   * Void, like connect; isStarted reports the state afterwards.
   */
  public final static native void Engine_stop();

  /**
   * Each ErrorDetails text has a field accessor pair and a separate get method.
   */
  public final static native String ErrorDetails_contextStr_get(long jarg1, ErrorDetails jarg1_);
  public final static native void ErrorDetails_contextStr_set(long jarg1, ErrorDetails jarg1_, String jarg2);

  public final static native String ErrorDetails_errorStr_get(long jarg1, ErrorDetails jarg1_);
  public final static native void ErrorDetails_errorStr_set(long jarg1, ErrorDetails jarg1_, String jarg2);

  /**
   * A method call on the native object, distinct from reading contextStr directly. The two can
   * differ if the native method derives its text.
   */
  public final static native String ErrorDetails_getContext(long jarg1, ErrorDetails jarg1_);

  public final static native String ErrorDetails_getError(long jarg1, ErrorDetails jarg1_);

  public final static native String ErrorDetails_getReason(long jarg1, ErrorDetails jarg1_);

  public final static native String ErrorDetails_reasonStr_get(long jarg1, ErrorDetails jarg1_);
  public final static native void ErrorDetails_reasonStr_set(long jarg1, ErrorDetails jarg1_, String jarg2);

  /**
   * action is a stored boolean field, while getActionRequired is a method call.
   */
  public final static native boolean Error_action_get(long jarg1, Error jarg1_);
  public final static native void Error_action_set(long jarg1, Error jarg1_, boolean jarg2);

  /**
   * Takes a String and a flag and adds details to this Error.
   */
  public final static native void Error_addDefaultErrorDetails(long jarg1, Error jarg1_, String jarg2, boolean jarg3);

  /**
   * One overload takes an existing ErrorDetails pair; the other builds the details from three
   * Strings and a flag.
   */
  public final static native void Error_addErrorDetails__SWIG_0(long jarg1, Error jarg1_, long jarg2, ErrorDetails jarg2_);

  public final static native void Error_addErrorDetails__SWIG_1(long jarg1, Error jarg1_, String jarg2, String jarg3, String jarg4, boolean jarg5);

  /**
   * The code crosses as a Java short, whose range is -32768 to 32767.
   */
  public final static native short Error_code_get(long jarg1, Error jarg1_);
  public final static native void Error_code_set(long jarg1, Error jarg1_, short jarg2);

  /**
   * Returns the address of the ErrorDetails member inside this Error.
   */
  public final static native long Error_details_get(long jarg1, Error jarg1_);
  public final static native void Error_details_set(long jarg1, Error jarg1_, long jarg2, ErrorDetails jarg2_);

  public final static native boolean Error_getActionRequired(long jarg1, Error jarg1_);

  public final static native short Error_getErrCode(long jarg1, Error jarg1_);

  public final static native String Error_getErrStr(long jarg1, Error jarg1_);

  public final static native String Error_getErrTitle(long jarg1, Error jarg1_);

  public final static native long Error_getErrorDetails(long jarg1, Error jarg1_);

  /**
   * A method read of the request id, separate from the request field accessors.
   */
  public final static native long Error_getRequestId(long jarg1, Error jarg1_);

  /**
   * Returns the address of the MapStringString member. Iterate it with the map's begin, end and
   * iterator calls.
   */
  public final static native long Error_info_get(long jarg1, Error jarg1_);
  public final static native void Error_info_set(long jarg1, Error jarg1_, long jarg2, MapStringString jarg2_);

  public final static native String Error_message_get(long jarg1, Error jarg1_);
  public final static native void Error_message_set(long jarg1, Error jarg1_, String jarg2);

  /**
   * request is a plain long field.
   */
  public final static native long Error_request_get(long jarg1, Error jarg1_);
  public final static native void Error_request_set(long jarg1, Error jarg1_, long jarg2);

  public final static native String Error_title_get(long jarg1, Error jarg1_);
  public final static native void Error_title_set(long jarg1, Error jarg1_, String jarg2);

  /**
   * Turns a long amount into display text on the native side.
   */
  public final static native String Formatting_formatPlayMoney(long jarg1);

  public final static native String Formatting_formatPlayMoneyShort(long jarg1);

  /**
   * Real money needs a currency String next to the amount, while play money needs none.
   */
  public final static native String Formatting_formatRealMoney(long jarg1, String jarg2);


// Native bridge to the wrapped library. Declares native static methods for formatting helpers,
// reply and request data holders, logger and regulator listeners, maps with their iterators,
// and installation data.


    // Logger methods
    public static final native void Logger_log(boolean isError, String message);
    /**
     * Two Strings: an event name, then its parameters.
     */
    public static final native void Logger_logEvent(String eventName, String params);
    /**
     * Takes no arguments and returns nothing.
     */
    public static final native void Logger_logTechSpecsInfo();
    /**
     * One overload takes a transaction id String; the other sends with no id. Both return a long.
     */
    public static final native long Logger_sendLogs__SWIG_0(String transactionId);
    public static final native long Logger_sendLogs__SWIG_1();
    /**
     * A single String passed to native code.
     */
    public static final native void Logger_reportError(String errorMessage);

    // Formatting functions
    public static final native String Formatting_formatTimeDate(long epochMillis, boolean showTime, boolean showDate, boolean use24Hour);
    /**
     * Amount as a long here, as a String in __SWIG_1. Both overloads take a currency String.
     */
    public static final native String Formatting_formatRealMoneyShort__SWIG_0(long amount, String currency);
    public static final native String Formatting_formatRealMoneyShort__SWIG_1(String amount, String currency);

    // Regulator methods
    public static final native int Regulator_getAMLNudgeStatus();
    /**
     * Status values come as int codes.
     */
    public static final native int Regulator_getAMLStatus();
    /**
     * Returns a long; the questions arrive through onGetAvailableChallengeQuestions.
     */
    public static final native long Regulator_getAvailableChallengeQuestions();
    public static final native boolean Regulator_isDepositLimitsVisible();
    public static final native boolean Regulator_isNetDepositLimitVisible();
    public static final native boolean Regulator_isRestrictLossLimitVisible();
    public static final native boolean Regulator_isTaxEventsVisible();
    public static final native boolean Regulator_isSessionTimerVisible();
    /**
     * The legal age is a plain int.
     */
    public static final native int Regulator_getLegalAge();
    /**
     * A long value read from native code.
     */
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
    /**
     * Returns a long. The outcome arrives through onPanicSelfExcluded or onPanicSelfExcludeError.
     */
    public static final native long Regulator_requestPanicSelfExclusion();
    /**
     * The int code selects what is reinstated. The result arrives through
     * onRequestReinstateAccount.
     */
    public static final native long Regulator_requestReinstateAccount(int limitType);
    /**
     * Takes a flag and returns a long. The result arrives through onSetChangePasswordReminder.
     */
    public static final native long Regulator_setChangePasswordReminder(boolean enable);
    /**
     * Takes an operation name String and returns a boolean.
     */
    public static final native boolean Regulator_isWebRMFReloginRequired(String operation);
    public static final native boolean Regulator_isValidateAVCVisible();
    public static final native boolean Regulator_isVerifyAccountCTAVisible();
    /**
     * The int code crosses raw. The matching callback converts its int with
     * PYRSrvActionRequestType.swigToEnum.
     */
    public static final native long Regulator_requestSrvAction(int actionId);
    public static final native boolean Regulator_isEmailVerified();
    public static final native boolean Regulator_isAMLVerifyAccountCTAVisible();
    public static final native boolean Regulator_isAMLVerifyAccountVisible();
    public static final native boolean Regulator_isLimitedConnection();
    public static final native boolean Regulator_isMigrationModeActive();
    public static final native boolean Regulator_isDutchRestricted();
    public static final native boolean Regulator_showEmailVerificationBeforeCashier();
    /**
     * Takes a field name String and returns a boolean.
     */
    public static final native boolean Regulator_showStateListForRegistration(String field);
    public static final native boolean Regulator_checkAccountValidationMessageOnOpenGame();
    /**
     * A void call with no arguments.
     */
    public static final native void Regulator_forceShowAccountValidationReminder();

    // MapStringString methods
    public static final native void MapStringString_clear(long handle, MapStringString obj);
    /**
     * The map calls take the native map's address plus its wrapper, like any instance accessor.
     */
    public static final native boolean MapStringString_isEmpty(long handle, MapStringString obj);
    /**
     * Returns the size as an int.
     */
    public static final native int MapStringString_sizeImpl(long handle, MapStringString obj);
    /**
     * Writes the value under key by plain native assignment, with no check for an existing entry
     * and no previous value returned. java.util.Map put semantics, which return the old value,
     * need a find beforehand.
     */
    public static final native void MapStringString_putUnchecked(long handle, MapStringString obj, String key, String value);
    /**
     * Membership test by key, done natively without creating an iterator.
     */
    public static final native boolean MapStringString_containsImpl(long handle, MapStringString obj, String key);
    /**
     * Returns the address of a new native iterator. It equals end when the key is absent, so
     * compare it with isNot against end before reading from it.
     */
    public static final native long MapStringString_find(long handle, MapStringString obj, String key);
    /**
     * Erases the entry at the given iterator. The iterator must come from this map and must not be
     * end, since erasing at end() is undefined for a standard map.
     */
    public static final native void MapStringString_removeUnchecked(long handle, MapStringString obj, long iterator, MapStringString.Iterator iter);
    /**
     * begin and end each return the address of a new native iterator, which needs its own
     * delete_MapStringString_Iterator.
     */
    public static final native long MapStringString_begin(long handle, MapStringString obj);
    public static final native long MapStringString_end(long handle, MapStringString obj);
    /**
     * Overwrites the value of the entry the iterator points at, in place.
     */
    public static final native void MapStringString_Iterator_setValue(long handle, MapStringString.Iterator iter, String value);
    public static final native String MapStringString_Iterator_getValue(long handle, MapStringString.Iterator iter);
    /**
     * Reads the key at the iterator as a new Java String.
     */
    public static final native String MapStringString_Iterator_getKey(long handle, MapStringString.Iterator iter);
    /**
     * Returns a new iterator one step further. Calling it on the end iterator is undefined in the
     * standard library, so check isNot against end first.
     */
    public static final native long MapStringString_Iterator_getNextUnchecked(long handle, MapStringString.Iterator iter);
    /**
     * Compares the iterator with endIter. A full walk runs begin, then while isNot(end) reads the
     * key and value and steps with getNextUnchecked. For a map of two entries, isNot is true twice
     * and then false.
     */
    public static final native boolean MapStringString_Iterator_isNot(long handle, MapStringString.Iterator iter, long end, MapStringString.Iterator endIter);

    // Regulator_Listener methods
    public static final native void Regulator_Listener_change_ownership(Regulator.Listener listener, long handle, boolean owned);
    /**
     * Same connection step as the other listeners. The fourth boolean is named viaSwig here.
     */
    public static final native void Regulator_Listener_director_connect(Regulator.Listener listener, long handle, boolean owned, boolean viaSwig);
    /**
     * The parameter named unused is the Java listener wrapper. Passing it still matters, because
     * it keeps that wrapper reachable during the call.
     */
    public static final native void Regulator_Listener_onRequestReinstateAccount(long instance, Regulator.Listener unused, long taskHandle);
    public static final native void Regulator_Listener_onRequestReinstateAccountSwigExplicitListener(long instance, Regulator.Listener listener, long taskHandle);
    /**
     * errorPtr with error is the Error pair.
     */
    public static final native void Regulator_Listener_onRequestReinstateAccountError(long instance, Regulator.Listener unused, long errorPtr, Error error);
    public static final native void Regulator_Listener_onRequestReinstateAccountErrorSwigExplicitListener(long instance, Regulator.Listener listener, long errorPtr, Error error);
    /**
     * The int is passed raw here, while the director forwarder reads its int as a
     * PYRPanicSelfExcludeStatus code.
     */
    public static final native void Regulator_Listener_onPanicSelfExcluded(long instance, Regulator.Listener unused, long taskHandle, int retryCount);
    public static final native void Regulator_Listener_onPanicSelfExcludedSwigExplicitListener(long instance, Regulator.Listener listener, long taskHandle, int retryCount);
    public static final native void Regulator_Listener_onPanicSelfExcludeError(long instance, Regulator.Listener unused, long errorPtr, Error error);
    public static final native void Regulator_Listener_onPanicSelfExcludeErrorSwigExplicitListener(long instance, Regulator.Listener listener, long errorPtr, Error error);
    public static final native void Regulator_Listener_onSetChangePasswordReminder(long instance, Regulator.Listener unused, long taskHandle);
    public static final native void Regulator_Listener_onSetChangePasswordReminderSwigExplicitListener(long instance, Regulator.Listener listener, long taskHandle);
    public static final native void Regulator_Listener_onSetChangePasswordReminderError(long instance, Regulator.Listener unused, long errorPtr, Error error);
    public static final native void Regulator_Listener_onSetChangePasswordReminderErrorSwigExplicitListener(long instance, Regulator.Listener listener, long errorPtr, Error error);
    /**
     * Four Strings with no id. Their order is the only thing that tells them apart.
     */
    public static final native void Regulator_Listener_onPeriodicSessionReminder(long instance, Regulator.Listener unused, String message1, String message2, String button1, String button2);
    public static final native void Regulator_Listener_onPeriodicSessionReminderSwigExplicitListener(long instance, Regulator.Listener listener, String message1, String message2, String button1, String button2);
    /**
     * taskHandle is a plain long, and questionsPtr with questions is the VectorChallengeQuestion
     * pair.
     */
    public static final native void Regulator_Listener_onGetAvailableChallengeQuestions(long instance, Regulator.Listener unused, long taskHandle, long questionsPtr, VectorChallengeQuestion questions);
    public static final native void Regulator_Listener_onGetAvailableChallengeQuestionsSwigExplicitListener(long instance, Regulator.Listener listener, long taskHandle, long questionsPtr, VectorChallengeQuestion questions);
    public static final native void Regulator_Listener_onGetAvailableChallengeQuestionsError(long instance, Regulator.Listener unused, long errorPtr, Error error);
    public static final native void Regulator_Listener_onGetAvailableChallengeQuestionsErrorSwigExplicitListener(long instance, Regulator.Listener listener, long errorPtr, Error error);
    /**
     * The action int comes first and a plain long follows, the reverse of the Error variant's
     * order after the int.
     */
    public static final native void Regulator_Listener_onSrvActionRequest(long instance, Regulator.Listener unused, int actionId, long message);
    public static final native void Regulator_Listener_onSrvActionRequestSwigExplicitListener(long instance, Regulator.Listener listener, int actionId, long message);
    /**
     * The action code comes first, then the Error pair.
     */
    public static final native void Regulator_Listener_onSrvActionRequestError(long instance, Regulator.Listener unused, int actionId, long errorPtr, Error error);
    public static final native void Regulator_Listener_onSrvActionRequestErrorSwigExplicitListener(long instance, Regulator.Listener listener, int actionId, long errorPtr, Error error);

    // Logger_Listener methods
    public static final native void Logger_Listener_change_ownership(Logger.Listener listener, long handle, boolean owned);
    /**
     * Same connection step for the Logger listener.
     */
    public static final native void Logger_Listener_director_connect(Logger.Listener listener, long handle, boolean owned, boolean viaSwig);
    /**
     * Carries only a long.
     */
    public static final native void Logger_Listener_onLogsSent(long instance, Logger.Listener unused, long requestId);
    public static final native void Logger_Listener_onLogsSentSwigExplicitListener(long instance, Logger.Listener listener, long requestId);
    /**
     * Two pairs follow the listener: the Error and a SendLogsInfo. The director forwarder wraps
     * both as owning.
     */
    public static final native void Logger_Listener_onLogsSentError(long instance, Logger.Listener unused, long errorPtr, Error error, long sendLogsInfoPtr, SendLogsInfo sendLogsInfo);
    public static final native void Logger_Listener_onLogsSentErrorSwigExplicitListener(long instance, Logger.Listener listener, long errorPtr, Error error, long sendLogsInfoPtr, SendLogsInfo sendLogsInfo);
    /**
     * Adds a String to the plain success event.
     */
    public static final native void Logger_Listener_onLogsSentEx(long instance, Logger.Listener unused, long requestId, String fileName);
    public static final native void Logger_Listener_onLogsSentExSwigExplicitListener(long instance, Logger.Listener listener, long requestId, String fileName);

    // ReportInstallationData methods
    public static final native void ReportInstallationData_appsFlyerDeviceID_set(long handle, ReportInstallationData obj, String value);
    /**
     * ReportInstallationData fields are all Strings. In this block each setter is declared before
     * its getter.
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
    /**
     * The single String field that RegionDescription adds.
     */
    public static final native String RegionDescription_regionCode_get(long handle, RegionDescription obj);
    /**
     * Returns the address of the base-class part of a RegionDescription. Use it wherever a
     * base-class address is required, because the two addresses can differ.
     */
    public static final native long RegionDescription_SWIGUpcast(long handle);

    // LimitInfo methods
    public static final native void LimitInfo_type_set(long handle, LimitInfo obj, int value);
    /**
     * The limit type crosses as a raw int.
     */
    public static final native int LimitInfo_type_get(long handle, LimitInfo obj);
    public static final native void LimitInfo_currency_set(long handle, LimitInfo obj, String value);
    /**
     * A String field next to the long amount.
     */
    public static final native String LimitInfo_currency_get(long handle, LimitInfo obj);
    public static final native void LimitInfo_amount_set(long handle, LimitInfo obj, long value);
    /**
     * amount, minLimit and maxLimit are all longs, each read with its own JNI call.
     */
    public static final native long LimitInfo_amount_get(long handle, LimitInfo obj);
    public static final native void LimitInfo_minLimit_set(long handle, LimitInfo obj, long value);
    public static final native long LimitInfo_minLimit_get(long handle, LimitInfo obj);
    public static final native void LimitInfo_maxLimit_set(long handle, LimitInfo obj, long value);
    public static final native long LimitInfo_maxLimit_get(long handle, LimitInfo obj);
    public static final native void LimitInfo_enforceLimitDate_set(long handle, LimitInfo obj, long value);
    /**
     * A long field, read and written like the amounts.
     */
    public static final native long LimitInfo_enforceLimitDate_get(long handle, LimitInfo obj);

    // LimitInfoUpdateReply methods
    public static final native void LimitInfoUpdateReply_type_set(long handle, LimitInfoUpdateReply obj, int value);
    /**
     * The reply mirrors LimitInfo's type, currency, amount and date fields, and adds
     * currentAmount, error and info.
     */
    public static final native int LimitInfoUpdateReply_type_get(long handle, LimitInfoUpdateReply obj);
    public static final native void LimitInfoUpdateReply_currency_set(long handle, LimitInfoUpdateReply obj, String value);
    public static final native String LimitInfoUpdateReply_currency_get(long handle, LimitInfoUpdateReply obj);
    public static final native void LimitInfoUpdateReply_amount_set(long handle, LimitInfoUpdateReply obj, long value);
    public static final native long LimitInfoUpdateReply_amount_get(long handle, LimitInfoUpdateReply obj);
    public static final native void LimitInfoUpdateReply_enforceLimitDate_set(long handle, LimitInfoUpdateReply obj, long value);
    public static final native long LimitInfoUpdateReply_enforceLimitDate_get(long handle, LimitInfoUpdateReply obj);
    public static final native void LimitInfoUpdateReply_currentAmount_set(long handle, LimitInfoUpdateReply obj, long value);
    /**
     * The currentAmount field is a long.
     */
    public static final native long LimitInfoUpdateReply_currentAmount_get(long handle, LimitInfoUpdateReply obj);
    /**
     * Copies the passed Error into the reply's error field.
     */
    public static final native void LimitInfoUpdateReply_error_set(long handle, LimitInfoUpdateReply obj, long errorPtr, Error error);
    /**
     * Returns the address of the error member inside this reply.
     */
    public static final native long LimitInfoUpdateReply_error_get(long handle, LimitInfoUpdateReply obj);
    public static final native void LimitInfoUpdateReply_info_set(long handle, LimitInfoUpdateReply obj, String value);
    /**
     * A String field alongside the Error.
     */
    public static final native String LimitInfoUpdateReply_info_get(long handle, LimitInfoUpdateReply obj);

    // GameLimitsUpdateReply methods
    public static final native void GameLimitsUpdateReply_limits_set(long handle, GameLimitsUpdateReply obj, long limitsPtr, VectorLimitInfoUpdateReply limits);
    /**
     * Returns the address of the VectorLimitInfoUpdateReply member inside this reply.
     */
    public static final native long GameLimitsUpdateReply_limits_get(long handle, GameLimitsUpdateReply obj);
    public static final native void GameLimitsUpdateReply_error_set(long handle, GameLimitsUpdateReply obj, long errorPtr, Error error);
    /**
     * Returns the address of the reply-level error member.
     */
    public static final native long GameLimitsUpdateReply_error_get(long handle, GameLimitsUpdateReply obj);

    // MapUserDataUpdateToString methods
    public static final native void MapUserDataUpdateToString_clear(long handle, MapUserDataUpdateToString obj);
    /**
     * Same map operations as MapStringString, but keys cross as int codes.
     */
    public static final native boolean MapUserDataUpdateToString_isEmpty(long handle, MapUserDataUpdateToString obj);
    public static final native int MapUserDataUpdateToString_sizeImpl(long handle, MapUserDataUpdateToString obj);
    /**
     * Assigns under an int key, with the same no-check behavior as the String-keyed map.
     */
    public static final native void MapUserDataUpdateToString_putUnchecked(long handle, MapUserDataUpdateToString obj, int key, String value);
    public static final native boolean MapUserDataUpdateToString_containsImpl(long handle, MapUserDataUpdateToString obj, int key);
    /**
     * Returns the address of a new iterator, equal to end when the key is absent.
     */
    public static final native long MapUserDataUpdateToString_find(long handle, MapUserDataUpdateToString obj, int key);
    public static final native void MapUserDataUpdateToString_removeUnchecked(long handle, MapUserDataUpdateToString obj, long iterator, MapUserDataUpdateToString.Iterator iter);
    public static final native long MapUserDataUpdateToString_begin(long handle, MapUserDataUpdateToString obj);
    public static final native long MapUserDataUpdateToString_end(long handle, MapUserDataUpdateToString obj);
    public static final native void MapUserDataUpdateToString_Iterator_setValue(long handle, MapUserDataUpdateToString.Iterator iter, String value);
    public static final native String MapUserDataUpdateToString_Iterator_getValue(long handle, MapUserDataUpdateToString.Iterator iter);
    /**
     * The key comes back as the raw int code.
     */
    public static final native int MapUserDataUpdateToString_Iterator_getKey(long handle, MapUserDataUpdateToString.Iterator iter);
    public static final native long MapUserDataUpdateToString_Iterator_getNextUnchecked(long handle, MapUserDataUpdateToString.Iterator iter);
    /**
     * Compares the iterator with end, as in the String-keyed map walk.
     */
    public static final native boolean MapUserDataUpdateToString_Iterator_isNot(long handle, MapUserDataUpdateToString.Iterator iter, long end, MapUserDataUpdateToString.Iterator endIter);

    // GeoComplyRequest methods
    public static final native void GeoComplyRequest_forceRequest_set(long handle, GeoComplyRequest obj, boolean value);
    /**
     * forceRequest is the only boolean field of this request type; the rest are Strings.
     */
    public static final native boolean GeoComplyRequest_forceRequest_get(long handle, GeoComplyRequest obj);
    public static final native void GeoComplyRequest_geolocationReason_set(long handle, GeoComplyRequest obj, String value);
    /**
     * A String field read one JNI call at a time, like the others in this type.
     */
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
    /**
     * Both response fields are int codes.
     */
    public static final native int GeoLocateResponse_locationPermissionMissing_get(long handle, GeoLocateResponse obj);
    public static final native void GeoLocateResponse_retCode_set(long handle, GeoLocateResponse obj, int value);
    public static final native int GeoLocateResponse_retCode_get(long handle, GeoLocateResponse obj);

    // LicenseMismatchInfo methods
    public static final native void LicenseMismatchInfo_licenseId_set(long handle, LicenseMismatchInfo obj, int value);
    /**
     * licenseId is an int; the two code fields are Strings.
     */
    public static final native int LicenseMismatchInfo_licenseId_get(long handle, LicenseMismatchInfo obj);
    public static final native void LicenseMismatchInfo_countryCode_set(long handle, LicenseMismatchInfo obj, String value);
    public static final native String LicenseMismatchInfo_countryCode_get(long handle, LicenseMismatchInfo obj);
    public static final native void LicenseMismatchInfo_stateCode_set(long handle, LicenseMismatchInfo obj, String value);
    public static final native String LicenseMismatchInfo_stateCode_get(long handle, LicenseMismatchInfo obj);

    // RequestGameLimitsReply methods
    public static final native long RequestGameLimitsReply_error_get(long handle, RequestGameLimitsReply obj);

    // RefillPlayMoneyInfo methods
    public static final native void RefillPlayMoneyInfo_targetRefillAmnt_set(long handle, RefillPlayMoneyInfo obj, long value);
    /**
     * The refill amount fields cross as longs.
     */
    public static final native long RefillPlayMoneyInfo_targetRefillAmnt_get(long handle, RefillPlayMoneyInfo obj);
    public static final native void RefillPlayMoneyInfo_allowedForPeriod_set(long handle, RefillPlayMoneyInfo obj, long value);
    public static final native long RefillPlayMoneyInfo_allowedForPeriod_get(long handle, RefillPlayMoneyInfo obj);
    public static final native void RefillPlayMoneyInfo_periodSec_set(long handle, RefillPlayMoneyInfo obj, int value);
    /**
     * periodSec is the only int field of this type.
     */
    public static final native int RefillPlayMoneyInfo_periodSec_get(long handle, RefillPlayMoneyInfo obj);
    public static final native void RefillPlayMoneyInfo_currentAllowed_set(long handle, RefillPlayMoneyInfo obj, long value);
    public static final native long RefillPlayMoneyInfo_currentAllowed_get(long handle, RefillPlayMoneyInfo obj);
    public static final native void RefillPlayMoneyInfo_nextRefillTimeStamp_set(long handle, RefillPlayMoneyInfo obj, long value);
    /**
     * A long field, like the amounts.
     */
    public static final native long RefillPlayMoneyInfo_nextRefillTimeStamp_get(long handle, RefillPlayMoneyInfo obj);

    // LastLoginInfo methods
    public static final native void LastLoginInfo_epochTime_set(long handle, LastLoginInfo obj, long value);
    /**
     * epochTime is a long, and the other two fields are Strings.
     */
    public static final native long LastLoginInfo_epochTime_get(long handle, LastLoginInfo obj);
    public static final native void LastLoginInfo_ip_set(long handle, LastLoginInfo obj, String value);
    public static final native String LastLoginInfo_ip_get(long handle, LastLoginInfo obj);
    public static final native void LastLoginInfo_message_set(long handle, LastLoginInfo obj, String value);
    public static final native String LastLoginInfo_message_get(long handle, LastLoginInfo obj);

    // MiniGameInfo methods
    public static final native void MiniGameInfo_miniGameType_set(long handle, MiniGameInfo obj, int value);
    /**
     * The mini-game type is a raw int code next to a String tag.
     */
    public static final native int MiniGameInfo_miniGameType_get(long handle, MiniGameInfo obj);
    public static final native void MiniGameInfo_tag_set(long handle, MiniGameInfo obj, String value);
    public static final native String MiniGameInfo_tag_get(long handle, MiniGameInfo obj);

    // OfflineEvents methods
    public static final native void OfflineEvents_title_set(long handle, OfflineEvents obj, String value);
    /**
     * title and subTitle are Strings, and the two lists are VectorString members.
     */
    public static final native String OfflineEvents_title_get(long handle, OfflineEvents obj);
    public static final native void OfflineEvents_subTitle_set(long handle, OfflineEvents obj, String value);
    public static final native String OfflineEvents_subTitle_get(long handle, OfflineEvents obj);
    /**
     * Copies the passed VectorString into the accountUpdates field.
     */
    public static final native void OfflineEvents_accountUpdates_set(long handle, OfflineEvents obj, long updatesPtr, VectorString updates);
    /**
     * Returns the address of the accountUpdates vector member.
     */
    public static final native long OfflineEvents_accountUpdates_get(long handle, OfflineEvents obj);
    public static final native void OfflineEvents_transactions_set(long handle, OfflineEvents obj, long transactionsPtr, VectorString transactions);
    public static final native long OfflineEvents_transactions_get(long handle, OfflineEvents obj);

    // RefillPlayMoneyResult methods
    public static final native long RefillPlayMoneyResult_SWIGUpcast(long handle);
    /**
     * status is an int, while the two amounts are longs.
     */
    public static final native void RefillPlayMoneyResult_status_set(long handle, RefillPlayMoneyResult obj, int value);
    public static final native int RefillPlayMoneyResult_status_get(long handle, RefillPlayMoneyResult obj);
    public static final native void RefillPlayMoneyResult_refillAmount_set(long handle, RefillPlayMoneyResult obj, long value);
    public static final native long RefillPlayMoneyResult_refillAmount_get(long handle, RefillPlayMoneyResult obj);
    public static final native void RefillPlayMoneyResult_updatedBalance_set(long handle, RefillPlayMoneyResult obj, long value);
    public static final native long RefillPlayMoneyResult_updatedBalance_get(long handle, RefillPlayMoneyResult obj);


/**
 * Native bindings for request replies, session status, settings, sign-up info, app and delegate
 * calls, and subscription listeners, plus helpers that forward listener callbacks.
 */



    public static final native void RequestGameLimitsReply_error_set(long jarg1, RequestGameLimitsReply jarg1_, long jarg2, Error jarg2_);

    /**
     * Returns the address of the VectorLimitInfo member.
     */
    public static final native long RequestGameLimitsReply_limits_get(long jarg1, RequestGameLimitsReply jarg1_);

    /**
     * Copies the passed vector into the limits field.
     */
    public static final native void RequestGameLimitsReply_limits_set(long jarg1, RequestGameLimitsReply jarg1_, long jarg2, VectorLimitInfo jarg2_);

    /**
     * Returns the address of the challengeQuestions member.
     */
    public static final native long RevalidationOptions_challengeQuestions_get(long jarg1, RevalidationOptions jarg1_);

    public static final native void RevalidationOptions_challengeQuestions_set(long jarg1, RevalidationOptions jarg1_, long jarg2, VectorString jarg2_);

    /**
     * A String field.
     */
    public static final native String RevalidationOptions_phoneMask_get(long jarg1, RevalidationOptions jarg1_);

    public static final native void RevalidationOptions_phoneMask_set(long jarg1, RevalidationOptions jarg1_, String jarg2);

    /**
     * Returns the address of a VectorRevalidationMethod, whose elements cross as int codes.
     */
    public static final native long RevalidationOptions_revalidationMethods_get(long jarg1, RevalidationOptions jarg1_);

    public static final native void RevalidationOptions_revalidationMethods_set(long jarg1, RevalidationOptions jarg1_, long jarg2, VectorRevalidationMethod jarg2_);

    /**
     * SendLogsInfo holds only String fields.
     */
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
     * SessionStatus amounts are longs.
     */
    public static final native long SessionStatus_balance_get(long jarg1, SessionStatus jarg1_);

    public static final native void SessionStatus_balance_set(long jarg1, SessionStatus jarg1_, long jarg2);

    public static final native String SessionStatus_currency_get(long jarg1, SessionStatus jarg1_);

    public static final native void SessionStatus_currency_set(long jarg1, SessionStatus jarg1_, String jarg2);

    /**
     * Returns the address of the VectorLimitInfo member inside the SessionStatus.
     */
    public static final native long SessionStatus_limits_get(long jarg1, SessionStatus jarg1_);

    public static final native void SessionStatus_limits_set(long jarg1, SessionStatus jarg1_, long jarg2, VectorLimitInfo jarg2_);

    public static final native long SessionStatus_loss_get(long jarg1, SessionStatus jarg1_);

    public static final native void SessionStatus_loss_set(long jarg1, SessionStatus jarg1_, long jarg2);

    /**
     * A boolean stored next to the balance fields.
     */
    public static final native boolean SessionStatus_sessionStatusBalancesAvailable_get(long jarg1, SessionStatus jarg1_);

    public static final native void SessionStatus_sessionStatusBalancesAvailable_set(long jarg1, SessionStatus jarg1_, boolean jarg2);

    public static final native long SessionStatus_wager_get(long jarg1, SessionStatus jarg1_);

    public static final native void SessionStatus_wager_set(long jarg1, SessionStatus jarg1_, long jarg2);

    public static final native long SessionStatus_win_get(long jarg1, SessionStatus jarg1_);

    public static final native void SessionStatus_win_set(long jarg1, SessionStatus jarg1_, long jarg2);

    /**
     * Settings fields are set one by one before the Settings is passed to Engine_start.
     */
    public static final native String Settings_appDomainName_get(long jarg1, Settings jarg1_);

    public static final native void Settings_appDomainName_set(long jarg1, Settings jarg1_, String jarg2);

    /**
     * appFeatures is a long.
     */
    public static final native long Settings_appFeatures_get(long jarg1, Settings jarg1_);

    public static final native void Settings_appFeatures_set(long jarg1, Settings jarg1_, long jarg2);

    public static final native String Settings_baseTranslationsPath_get(long jarg1, Settings jarg1_);

    public static final native void Settings_baseTranslationsPath_set(long jarg1, Settings jarg1_, String jarg2);

    /**
     * brand, clientType, downloadSource, environment, license, locale, productId and timeZone
     * cross as raw ints.
     */
    public static final native int Settings_brand_get(long jarg1, Settings jarg1_);

    public static final native void Settings_brand_set(long jarg1, Settings jarg1_, int jarg2);

    public static final native int Settings_clientType_get(long jarg1, Settings jarg1_);

    public static final native void Settings_clientType_set(long jarg1, Settings jarg1_, int jarg2);

    /**
     * A boolean field of Settings.
     */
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

    /**
     * portP and portR are longs.
     */
    public static final native long Settings_portP_get(long jarg1, Settings jarg1_);

    public static final native void Settings_portP_set(long jarg1, Settings jarg1_, long jarg2);

    public static final native long Settings_portR_get(long jarg1, Settings jarg1_);

    public static final native void Settings_portR_set(long jarg1, Settings jarg1_, long jarg2);

    public static final native int Settings_productId_get(long jarg1, Settings jarg1_);

    public static final native void Settings_productId_set(long jarg1, Settings jarg1_, int jarg2);

    /**
     * String fields of Settings.
     */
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

    /**
     * Returns the address of the urlSchemeNames VectorString.
     */
    public static final native long Settings_urlSchemeNames_get(long jarg1, Settings jarg1_);

    public static final native void Settings_urlSchemeNames_set(long jarg1, Settings jarg1_, long jarg2, VectorString jarg2_);

    public static final native boolean Settings_useExternalReporting_get(long jarg1, Settings jarg1_);

    public static final native void Settings_useExternalReporting_set(long jarg1, Settings jarg1_, boolean jarg2);

    /**
     * Returns the address of the webUrlOverrides MapStringString. Entries added through that
     * wrapper land in this Settings.
     */
    public static final native long Settings_webUrlOverrides_get(long jarg1, Settings jarg1_);

    public static final native void Settings_webUrlOverrides_set(long jarg1, Settings jarg1_, long jarg2, MapStringString jarg2_);

    public static final native boolean Settings_withPoker_get(long jarg1, Settings jarg1_);

    public static final native void Settings_withPoker_set(long jarg1, Settings jarg1_, boolean jarg2);

    /**
     * SignUpInfo fields are filled before the object is passed to Authentication_createNewAccount.
     */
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

    /**
     * subcribeToOffers is the only boolean field of SignUpInfo.
     */
    public static final native boolean SignUpInfo_subcribeToOffers_get(long jarg1, SignUpInfo jarg1_);

    public static final native void SignUpInfo_subcribeToOffers_set(long jarg1, SignUpInfo jarg1_, boolean jarg2);

    public static final native String SignUpInfo_userId_get(long jarg1, SignUpInfo jarg1_);

    public static final native void SignUpInfo_userId_set(long jarg1, SignUpInfo jarg1_, String jarg2);

    /**
     * These calls run a SrvAppDelegate method on the native object at jarg1.
     */
    public static final native boolean SrvAppDelegate_areVoiceCallsSupported(long jarg1, SrvAppDelegate jarg1_);

    /**
     * Same ownership switch as the listeners, with the flag named take_or_release.
     */
    public static final native void SrvAppDelegate_change_ownership(SrvAppDelegate obj, long cptr, boolean take_or_release);

    public static final native boolean SrvAppDelegate_createLogcatFile(long jarg1, SrvAppDelegate jarg1_);

    /**
     * In SWIG's director runtime, weak_global decides whether native code holds the Java delegate
     * through a weak or a strong global reference.
     */
    public static final native void SrvAppDelegate_director_connect(SrvAppDelegate obj, long cptr, boolean mem_own, boolean weak_global);

    public static final native String SrvAppDelegate_formatDateTimeWithSecTZ(long jarg1, SrvAppDelegate jarg1_, String jarg2);

    public static final native void SrvAppDelegate_geoLocationMissingPermissionDetected(long jarg1, SrvAppDelegate jarg1_, int jarg2);

    public static final native long SrvAppDelegate_getAppInstallTime(long jarg1, SrvAppDelegate jarg1_);

    public static final native String SrvAppDelegate_getAppName(long jarg1, SrvAppDelegate jarg1_);

    public static final native String SrvAppDelegate_getAppVersion(long jarg1, SrvAppDelegate jarg1_);

    /**
     * Declared as Object, so this class needs no platform import. Whoever receives the value casts
     * it.
     */
    public static final native Object SrvAppDelegate_getAssetManager(long jarg1, SrvAppDelegate jarg1_);

    /**
     * Returns a Java byte array produced on the native side.
     */
    public static final native byte[] SrvAppDelegate_getBytesForFile(long jarg1, SrvAppDelegate jarg1_, String jarg2);

    public static final native String SrvAppDelegate_getCachePath(long jarg1, SrvAppDelegate jarg1_);

    public static final native int SrvAppDelegate_getConnectionStatus(long jarg1, SrvAppDelegate jarg1_);

    public static final native String SrvAppDelegate_getCurrentNetworkConnectionType(long jarg1, SrvAppDelegate jarg1_);

    public static final native String SrvAppDelegate_getCurrentNetworkConnectionTypeSubName(long jarg1, SrvAppDelegate jarg1_);

    public static final native String SrvAppDelegate_getDeviceBatch(long jarg1, SrvAppDelegate jarg1_);

    public static final native String SrvAppDelegate_getDeviceModel(long jarg1, SrvAppDelegate jarg1_);

    public static final native String SrvAppDelegate_getDeviceModelName(long jarg1, SrvAppDelegate jarg1_);

    /**
     * Returns the address of a VectorDisplay.
     */
    public static final native long SrvAppDelegate_getDisplays(long jarg1, SrvAppDelegate jarg1_);

    public static final native String SrvAppDelegate_getHttpsProxy(long jarg1, SrvAppDelegate jarg1_);

    /**
     * Takes a key and an int fallback value.
     */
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

    /**
     * The only double-valued call in this class.
     */
    public static final native double SrvAppDelegate_getScreenSize(long jarg1, SrvAppDelegate jarg1_);

    public static final native String SrvAppDelegate_getString(long jarg1, SrvAppDelegate jarg1_, String jarg2);

    public static final native String SrvAppDelegate_getSystemLocale(long jarg1, SrvAppDelegate jarg1_);

    public static final native int SrvAppDelegate_getTimeOffsetMinutes(long jarg1, SrvAppDelegate jarg1_);

    public static final native int SrvAppDelegate_getTimeZoneFromSystem(long jarg1, SrvAppDelegate jarg1_);

    public static final native String SrvAppDelegate_getTimeZoneFullName(long jarg1, SrvAppDelegate jarg1_);

    public static final native String SrvAppDelegate_getTimeZoneString(long jarg1, SrvAppDelegate jarg1_);

    /**
     * invoke and postInvoke are parameterless voids.
     */
    public static final native void SrvAppDelegate_invoke(long jarg1, SrvAppDelegate jarg1_);

    public static final native boolean SrvAppDelegate_isEmulator(long jarg1, SrvAppDelegate jarg1_);

    public static final native boolean SrvAppDelegate_isLimitedAdvertisingTracking(long jarg1, SrvAppDelegate jarg1_);

    public static final native boolean SrvAppDelegate_isTabletDevice(long jarg1, SrvAppDelegate jarg1_);

    public static final native String SrvAppDelegate_loadProfile(long jarg1, SrvAppDelegate jarg1_);

    public static final native void SrvAppDelegate_logEvent(long jarg1, SrvAppDelegate jarg1_, String jarg2, String jarg3);

    public static final native void SrvAppDelegate_logFormattedInfo(long jarg1, SrvAppDelegate jarg1_, String jarg2, String jarg3);

    /**
     * Reports application pause to the delegate; notifyApplicationResume reports the resume.
     */
    public static final native void SrvAppDelegate_notifyApplicationPause(long jarg1, SrvAppDelegate jarg1_);

    public static final native void SrvAppDelegate_notifyApplicationResume(long jarg1, SrvAppDelegate jarg1_);

    public static final native void SrvAppDelegate_performDeviceModdedCheck(long jarg1, SrvAppDelegate jarg1_);

    public static final native void SrvAppDelegate_postInvoke(long jarg1, SrvAppDelegate jarg1_);

    public static final native void SrvAppDelegate_remove(long jarg1, SrvAppDelegate jarg1_, String jarg2);

    public static final native void SrvAppDelegate_reportError(long jarg1, SrvAppDelegate jarg1_, String jarg2);

    /**
     * One overload takes a String; the other adds an int.
     */
    public static final native void SrvAppDelegate_reportLocationData__SWIG_0(long jarg1, SrvAppDelegate jarg1_, String jarg2);

    public static final native void SrvAppDelegate_reportLocationData__SWIG_1(long jarg1, SrvAppDelegate jarg1_, String jarg2, int jarg3);

    /**
     * Takes a request pair and returns a long.
     */
    public static final native long SrvAppDelegate_requestGeoLocate(long jarg1, SrvAppDelegate jarg1_, long jarg2, GeoComplyRequest jarg2_);

    /**
     * saveProfile writes a String, and loadProfile returns one.
     */
    public static final native void SrvAppDelegate_saveProfile(long jarg1, SrvAppDelegate jarg1_, String jarg2);

    public static final native void SrvAppDelegate_setDeviceProbablyRooted(long jarg1, SrvAppDelegate jarg1_, boolean jarg2);

    public static final native void SrvAppDelegate_setInteger(long jarg1, SrvAppDelegate jarg1_, String jarg2, int jarg3);

    public static final native void SrvAppDelegate_setString(long jarg1, SrvAppDelegate jarg1_, String jarg2, String jarg3);

    /**
     * Same ownership switch for SrvDelegate.
     */
    public static final native void SrvDelegate_change_ownership(SrvDelegate obj, long cptr, boolean take_or_release);

    public static final native void SrvDelegate_director_connect(SrvDelegate obj, long cptr, boolean mem_own, boolean weak_global);

    /**
     * SrvDelegate methods come in plain and ...SwigExplicitSrvDelegate forms, with the same
     * dispatch rule as the listeners.
     */
    public static final native void SrvDelegate_emulateGeoComply(long jarg1, SrvDelegate jarg1_, long jarg2, GeoComplyRequest jarg2_);

    public static final native void SrvDelegate_emulateGeoComplySwigExplicitSrvDelegate(long jarg1, SrvDelegate jarg1_, long jarg2, GeoComplyRequest jarg2_);

    /**
     * The config reads take a key and a fallback of the result's type.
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

    /**
     * Takes two URL Strings and returns one.
     */
    public static final native String SrvDelegate_overrideUrl(long jarg1, SrvDelegate jarg1_, String jarg2, String jarg3);

    public static final native String SrvDelegate_overrideUrlSwigExplicitSrvDelegate(long jarg1, SrvDelegate jarg1_, String jarg2, String jarg3);

    public static final native void SrvDelegate_reportErrorDetails(long jarg1, SrvDelegate jarg1_, long jarg2, Error jarg2_);

    public static final native void SrvDelegate_reportErrorDetailsSwigExplicitSrvDelegate(long jarg1, SrvDelegate jarg1_, long jarg2, Error jarg2_);

    /**
     * Takes a String and an int code, and returns an int code.
     */
    public static final native int SrvDelegate_transformResolverBrand(long jarg1, SrvDelegate jarg1_, String jarg2, int jarg3);

    public static final native int SrvDelegate_transformResolverBrandSwigExplicitSrvDelegate(long jarg1, SrvDelegate jarg1_, String jarg2, int jarg3);

    public static final native String SrvDelegate_transformTag(long jarg1, SrvDelegate jarg1_, String jarg2);

    public static final native String SrvDelegate_transformTagSwigExplicitSrvDelegate(long jarg1, SrvDelegate jarg1_, String jarg2);

    /**
     * StarsRewardInfo progress values are longs.
     */
    public static final native long StarsRewardInfo_barProgress_get(long jarg1, StarsRewardInfo jarg1_);

    public static final native void StarsRewardInfo_barProgress_set(long jarg1, StarsRewardInfo jarg1_, long jarg2);

    public static final native long StarsRewardInfo_barTarget_get(long jarg1, StarsRewardInfo jarg1_);

    public static final native void StarsRewardInfo_barTarget_set(long jarg1, StarsRewardInfo jarg1_, long jarg2);

    public static final native long StarsRewardInfo_starsRewardCount_get(long jarg1, StarsRewardInfo jarg1_);

    public static final native void StarsRewardInfo_starsRewardCount_set(long jarg1, StarsRewardInfo jarg1_, long jarg2);

    /**
     * The status is a raw int.
     */
    public static final native int StarsRewardInfo_starsRewardStatus_get(long jarg1, StarsRewardInfo jarg1_);

    public static final native void StarsRewardInfo_starsRewardStatus_set(long jarg1, StarsRewardInfo jarg1_, int jarg2);

    /**
     * Same ownership switch for the Subscription listener.
     */
    public static final native void Subscription_Listener_change_ownership(Subscription.Listener obj, long cptr, boolean take_or_release);

    public static final native void Subscription_Listener_director_connect(Subscription.Listener obj, long cptr, boolean mem_own, boolean weak_global);

    /**
     * Carries a String counter.
     */
    public static final native void Subscription_Listener_onMilestoneCounterUpdated(long jarg1, Subscription.Listener jarg1_, String jarg2);

    public static final native void Subscription_Listener_onMilestoneCounterUpdatedSwigExplicitListener(long jarg1, Subscription.Listener jarg1_, String jarg2);

    /**
     * A long followed by three Strings.
     */
    public static final native void Subscription_Listener_onMilestoneStatusUpdated(long jarg1, Subscription.Listener jarg1_, long jarg2, String jarg3, String jarg4, String jarg5);

    public static final native void Subscription_Listener_onMilestoneStatusUpdatedSwigExplicitListener(long jarg1, Subscription.Listener jarg1_, long jarg2, String jarg3, String jarg4, String jarg5);

    /**
     * A long followed by two ints.
     */
    public static final native void Subscription_Listener_onTheDealJackpotChange(long jarg1, Subscription.Listener jarg1_, long jarg2, int jarg3, int jarg4);

    public static final native void Subscription_Listener_onTheDealJackpotChangeSwigExplicitListener(long jarg1, Subscription.Listener jarg1_, long jarg2, int jarg3, int jarg4);

    /**
     * Carries the new visibility boolean.
     */
    public static final native void Subscription_Listener_onTheDealMiniGameVisiblilityChanged(long jarg1, Subscription.Listener jarg1_, boolean jarg2);

    public static final native void Subscription_Listener_onTheDealMiniGameVisiblilityChangedSwigExplicitListener(long jarg1, Subscription.Listener jarg1_, boolean jarg2);

    /**
     * Returns a String.
     */
    public static final native String Subscription_getMilestoneCounter();

    /**
     * One overload takes a long, the other three Strings.
     */
    public static final native long Subscription_getMiniGameResolverTag__SWIG_0(long jarg1);

    public static final native long Subscription_getMiniGameResolverTag__SWIG_1(String jarg1, String jarg2, String jarg3);

    /**
     * Returns a long.
     */
    public static final native long Subscription_getTheDealMiniGameDefaultInfo();

    /**
     * A synchronous boolean read of the state that onTheDealMiniGameVisiblilityChanged reports.
     */
    public static final native boolean Subscription_isTheDealMiniGameVisible();

    /**
     * A void request with no arguments.
     */
    public static final native void Subscription_requestTheDealJackpotData();

    /**
     * Native code, not Java, calls this method, passing the Java listener itself. Nothing in this
     * class refers to the SwigDirector_* methods, so renaming or removing one still compiles but
     * breaks the native side's lookup of it by name and signature.
     */
    public static void SwigDirector_Authentication_Listener_onAccountValidationReminder(Authentication.Listener authentication_Listener, String jarg1, String jarg2, String jarg3, boolean jarg4) {
        authentication_Listener.onAccountValidationReminder(jarg1, jarg2, jarg3, jarg4);
    }

    /**
     * Wraps the raw address in a new ActionRequest with true as the ownership flag, so the wrapper
     * frees the native object once it is done with it.
     */
    public static void SwigDirector_Authentication_Listener_onActionRequested(Authentication.Listener authentication_Listener, long jarg1) {
        authentication_Listener.onActionRequested(new ActionRequest(jarg1, true));
    }

    /**
     * Passes the id through unchanged; no conversion is needed.
     */
    public static void SwigDirector_Authentication_Listener_onActivateRsa(Authentication.Listener authentication_Listener, long jarg1) {
        authentication_Listener.onActivateRsa(jarg1);
    }

    /**
     * Each error event builds a fresh owning Error wrapper around the address native code
     * supplied.
     */
    public static void SwigDirector_Authentication_Listener_onActivateRsaError(Authentication.Listener authentication_Listener, long jarg1) {
        authentication_Listener.onActivateRsaError(new Error(jarg1, true));
    }

    /**
     * swigToEnum looks the int up among the enum's constants. In SWIG's enum pattern, an int with
     * no matching constant raises IllegalArgumentException here, before the listener runs.
     */
    public static void SwigDirector_Authentication_Listener_onAvcReminder(Authentication.Listener authentication_Listener, long jarg1, boolean jarg2, String jarg3, int jarg4) {
        authentication_Listener.onAvcReminder(jarg1, jarg2, jarg3, PYRAccountValidationEventType.swigToEnum(jarg4));
    }

    public static void SwigDirector_Authentication_Listener_onBduaError(Authentication.Listener authentication_Listener, long jarg1) {
        authentication_Listener.onBduaError(new Error(jarg1, true));
    }




  /**
   * The id passes through, and bdua becomes an owning Bdua.
   */
  public static void SwigDirector_Authentication_Listener_onBduaUpdated(Authentication.Listener self, long sessionRequestId, long bdua) {
    self.onBduaUpdated(sessionRequestId, new Bdua(bdua, true));
  }

  /**
   * The success forwarders from here to the error block share one shape: a single long, passed
   * through.
   */
  public static void SwigDirector_Authentication_Listener_onCanCreateNewAccount(Authentication.Listener self, long sessionRequestId) {
    self.onCanCreateNewAccount(sessionRequestId);
  }

  /**
   * The error forwarders share one shape: a single address, wrapped as an owning Error.
   */
  public static void SwigDirector_Authentication_Listener_onCanCreateNewAccountError(Authentication.Listener self, long error) {
    self.onCanCreateNewAccountError(new Error(error, true));
  }

  public static void SwigDirector_Authentication_Listener_onChangeCustomPin(Authentication.Listener self, long sessionRequestId) {
    self.onChangeCustomPin(sessionRequestId);
  }

  public static void SwigDirector_Authentication_Listener_onChangeCustomPinError(Authentication.Listener self, long error) {
    self.onChangeCustomPinError(new Error(error, true));
  }

  public static void SwigDirector_Authentication_Listener_onChangePassword(Authentication.Listener self, long sessionRequestId) {
    self.onChangePassword(sessionRequestId);
  }

  public static void SwigDirector_Authentication_Listener_onChangePasswordError(Authentication.Listener self, long error) {
    self.onChangePasswordError(new Error(error, true));
  }

  public static void SwigDirector_Authentication_Listener_onChangePinState(Authentication.Listener self, long sessionRequestId) {
    self.onChangePinState(sessionRequestId);
  }

  public static void SwigDirector_Authentication_Listener_onChangePinStateError(Authentication.Listener self, long error) {
    self.onChangePinStateError(new Error(error, true));
  }

  public static void SwigDirector_Authentication_Listener_onChangeRsaState(Authentication.Listener self, long sessionRequestId) {
    self.onChangeRsaState(sessionRequestId);
  }

  public static void SwigDirector_Authentication_Listener_onChangeRsaStateError(Authentication.Listener self, long error) {
    self.onChangeRsaStateError(new Error(error, true));
  }

  public static void SwigDirector_Authentication_Listener_onCheckEmail(Authentication.Listener self, long sessionRequestId) {
    self.onCheckEmail(sessionRequestId);
  }

  public static void SwigDirector_Authentication_Listener_onCheckEmailError(Authentication.Listener self, long error) {
    self.onCheckEmailError(new Error(error, true));
  }

  public static void SwigDirector_Authentication_Listener_onCheckUserName(Authentication.Listener self, long sessionRequestId) {
    self.onCheckUserName(sessionRequestId);
  }

  /**
   * Wraps two addresses, both with true as the ownership flag. Each wrapper frees its own native
   * object.
   */
  public static void SwigDirector_Authentication_Listener_onCheckUserNameError(Authentication.Listener self, long error, long usernames) {
    self.onCheckUserNameError(new Error(error, true), new VectorString(usernames, true));
  }

  public static void SwigDirector_Authentication_Listener_onClearStrongAuth(Authentication.Listener self, long sessionRequestId) {
    self.onClearStrongAuth(sessionRequestId);
  }

  public static void SwigDirector_Authentication_Listener_onClearStrongAuthError(Authentication.Listener self, long error) {
    self.onClearStrongAuthError(new Error(error, true));
  }

  public static void SwigDirector_Authentication_Listener_onConnectTwitch(Authentication.Listener self, long sessionRequestId) {
    self.onConnectTwitch(sessionRequestId);
  }

  public static void SwigDirector_Authentication_Listener_onConnectTwitchError(Authentication.Listener self, long error) {
    self.onConnectTwitchError(new Error(error, true));
  }

  public static void SwigDirector_Authentication_Listener_onCreateCustomPin(Authentication.Listener self, long sessionRequestId) {
    self.onCreateCustomPin(sessionRequestId);
  }

  public static void SwigDirector_Authentication_Listener_onCreateCustomPinError(Authentication.Listener self, long error) {
    self.onCreateCustomPinError(new Error(error, true));
  }

  public static void SwigDirector_Authentication_Listener_onCreateNewAccount(Authentication.Listener self, long sessionRequestId) {
    self.onCreateNewAccount(sessionRequestId);
  }

  public static void SwigDirector_Authentication_Listener_onCreateNewAccountError(Authentication.Listener self, long error) {
    self.onCreateNewAccountError(new Error(error, true));
  }

  public static void SwigDirector_Authentication_Listener_onIceDataUpdated(Authentication.Listener self, long sessionRequestId) {
    self.onIceDataUpdated(sessionRequestId);
  }

  public static void SwigDirector_Authentication_Listener_onLastLoginInfoError(Authentication.Listener self, long error) {
    self.onLastLoginInfoError(new Error(error, true));
  }

  /**
   * The id passes through, and lastLoginInfo becomes an owning LastLoginInfo.
   */
  public static void SwigDirector_Authentication_Listener_onLastLoginInfoUpdated(Authentication.Listener self, long sessionRequestId, long lastLoginInfo) {
    self.onLastLoginInfoUpdated(sessionRequestId, new LastLoginInfo(lastLoginInfo, true));
  }

  /**
   * A single address, wrapped as an owning LicenseMismatchInfo.
   */
  public static void SwigDirector_Authentication_Listener_onLicenseMismatch(Authentication.Listener self, long licenseInfo) {
    self.onLicenseMismatch(new LicenseMismatchInfo(licenseInfo, true));
  }

  /**
   * No arguments to convert.
   */
  public static void SwigDirector_Authentication_Listener_onLimitedModeChanged(Authentication.Listener self) {
    self.onLimitedModeChanged();
  }

  /**
   * A long and a String, both passed through.
   */
  public static void SwigDirector_Authentication_Listener_onLogin(Authentication.Listener self, long sessionRequestId, String sessionId) {
    self.onLogin(sessionRequestId, sessionId);
  }

  /**
   * Wraps the Error and converts the int with PYRLoginAction.swigToEnum.
   */
  public static void SwigDirector_Authentication_Listener_onLoginError(Authentication.Listener self, long error, int action, String serverErrorMessage) {
    self.onLoginError(new Error(error, true), PYRLoginAction.swigToEnum(action), serverErrorMessage);
  }

  public static void SwigDirector_Authentication_Listener_onLogout(Authentication.Listener self, long sessionRequestId) {
    self.onLogout(sessionRequestId);
  }

  /**
   * The two Strings pass through in order.
   */
  public static void SwigDirector_Authentication_Listener_onLogoutMessage(Authentication.Listener self, long sessionRequestId, String messageTitle, String messageText) {
    self.onLogoutMessage(sessionRequestId, messageTitle, messageText);
  }

  public static void SwigDirector_Authentication_Listener_onLogoutValidationReminder(Authentication.Listener self, long sessionRequestId, String messageTitle, String messageText, String helpText) {
    self.onLogoutValidationReminder(sessionRequestId, messageTitle, messageText, helpText);
  }

  public static void SwigDirector_Authentication_Listener_onMarketingOptIn(Authentication.Listener self, long sessionRequestId) {
    self.onMarketingOptIn(sessionRequestId);
  }

  public static void SwigDirector_Authentication_Listener_onMarketingOptInError(Authentication.Listener self, long error) {
    self.onMarketingOptInError(new Error(error, true));
  }

  /**
   * The String passes through.
   */
  public static void SwigDirector_Authentication_Listener_onMitIdUpdated(Authentication.Listener self, String url) {
    self.onMitIdUpdated(url);
  }

  public static void SwigDirector_Authentication_Listener_onMultiPurposeChestIssued(Authentication.Listener self) {
    self.onMultiPurposeChestIssued();
  }

  public static void SwigDirector_Authentication_Listener_onParticipateInUpcomingLeaderBoardsError(Authentication.Listener self, long error) {
    self.onParticipateInUpcomingLeaderBoardsError(new Error(error, true));
  }

  public static void SwigDirector_Authentication_Listener_onParticipateInUpcomingLeaderBoardsUpdated(Authentication.Listener self, long sessionRequestId, boolean participateInLeaderboard) {
    self.onParticipateInUpcomingLeaderBoardsUpdated(sessionRequestId, participateInLeaderboard);
  }

  public static void SwigDirector_Authentication_Listener_onPlayerAvatarImageError(Authentication.Listener self, long error) {
    self.onPlayerAvatarImageError(new Error(error, true));
  }

  /**
   * tableImage is passed through as a plain long with no wrapper.
   */
  public static void SwigDirector_Authentication_Listener_onPlayerAvatarImageUpdated(Authentication.Listener self, long sessionRequestId, long tableImage) {
    self.onPlayerAvatarImageUpdated(sessionRequestId, tableImage);
  }

  /**
   * An owning Error followed by three values passed through.
   */
  public static void SwigDirector_Authentication_Listener_onPlayerBlacklistedNotify(Authentication.Listener self, long error, String playerId, String reason, boolean currentTable) {
    self.onPlayerBlacklistedNotify(new Error(error, true), playerId, reason, currentTable);
  }

  public static void SwigDirector_Authentication_Listener_onReactivateDormantAccount(Authentication.Listener self, long sessionRequestId) {
    self.onReactivateDormantAccount(sessionRequestId);
  }

  public static void SwigDirector_Authentication_Listener_onReactivateDormantAccountError(Authentication.Listener self, long error) {
    self.onReactivateDormantAccountError(new Error(error, true));
  }

  public static void SwigDirector_Authentication_Listener_onRecoverPin(Authentication.Listener self, long sessionRequestId) {
    self.onRecoverPin(sessionRequestId);
  }

  public static void SwigDirector_Authentication_Listener_onRecoverPinError(Authentication.Listener self, long error) {
    self.onRecoverPinError(new Error(error, true));
  }

  public static void SwigDirector_Authentication_Listener_onReportPlayerInactivityTimeout(Authentication.Listener self, long sessionRequestId) {
    self.onReportPlayerInactivityTimeout(sessionRequestId);
  }

  public static void SwigDirector_Authentication_Listener_onReportPlayerInactivityTimeoutError(Authentication.Listener self, long error) {
    self.onReportPlayerInactivityTimeoutError(new Error(error, true));
  }

  /**
   * Wraps the reply with false, so this wrapper does not free the native object. Keeping it after
   * the callback returns depends on the native side keeping the object alive.
   */
  public static void SwigDirector_Authentication_Listener_onRequestGameLimits(Authentication.Listener self, long sessionRequestId, long reply) {
    self.onRequestGameLimits(sessionRequestId, new RequestGameLimitsReply(reply, false));
  }

  public static void SwigDirector_Authentication_Listener_onResendMobileValidationCode(Authentication.Listener self, long sessionRequestId) {
    self.onResendMobileValidationCode(sessionRequestId);
  }

  public static void SwigDirector_Authentication_Listener_onResendMobileValidationCodeError(Authentication.Listener self, long error) {
    self.onResendMobileValidationCodeError(new Error(error, true));
  }

  public static void SwigDirector_Authentication_Listener_onRevalidation(Authentication.Listener self, long sessionRequestId) {
    self.onRevalidation(sessionRequestId);
  }

  public static void SwigDirector_Authentication_Listener_onRevalidationError(Authentication.Listener self, long error) {
    self.onRevalidationError(new Error(error, true));
  }

  /**
   * The id passes through, and the options become an owning RevalidationOptions.
   */
  public static void SwigDirector_Authentication_Listener_onRevalidationOptions(Authentication.Listener self, long sessionRequestId, long revalidationOptions) {
    self.onRevalidationOptions(sessionRequestId, new RevalidationOptions(revalidationOptions, true));
  }

  public static void SwigDirector_Authentication_Listener_onRevalidationOptionsError(Authentication.Listener self, long error) {
    self.onRevalidationOptionsError(new Error(error, true));
  }

  public static void SwigDirector_Authentication_Listener_onSessionStartTimeError(Authentication.Listener self, long error) {
    self.onSessionStartTimeError(new Error(error, true));
  }

  public static void SwigDirector_Authentication_Listener_onSessionStartTimeUpdated(Authentication.Listener self, long sessionRequestId) {
    self.onSessionStartTimeUpdated(sessionRequestId);
  }

  /**
   * Performs two conversions: the int becomes a PYRRequestTrigger, and the address becomes an
   * owning SessionStatus.
   */
  public static void SwigDirector_Authentication_Listener_onSessionStatus(Authentication.Listener self, long sessionRequestId, int requestTrigger, long status) {
    self.onSessionStatus(sessionRequestId, PYRRequestTrigger.swigToEnum(requestTrigger), new SessionStatus(status, true));
  }

  public static void SwigDirector_Authentication_Listener_onSetAutoAcceptPriceChangesFlag(Authentication.Listener self, long sessionRequestId) {
    self.onSetAutoAcceptPriceChangesFlag(sessionRequestId);
  }

  public static void SwigDirector_Authentication_Listener_onSetAutoAcceptPriceChangesFlagError(Authentication.Listener self, long error) {
    self.onSetAutoAcceptPriceChangesFlagError(new Error(error, true));
  }

  /**
   * Like the game-limits request reply, this one is wrapped without ownership.
   */
  public static void SwigDirector_Authentication_Listener_onSetGameLimits(Authentication.Listener self, long sessionRequestId, long reply) {
    self.onSetGameLimits(sessionRequestId, new GameLimitsUpdateReply(reply, false));
  }

  public static void SwigDirector_Authentication_Listener_onSetOddsFormat(Authentication.Listener self, long requestId) {
    self.onSetOddsFormat(requestId);
  }

  public static void SwigDirector_Authentication_Listener_onSetOddsFormatError(Authentication.Listener self, long error) {
    self.onSetOddsFormatError(new Error(error, true));
  }

  public static void SwigDirector_Authentication_Listener_onShowInActiveLeaderBoardsError(Authentication.Listener self, long error) {
    self.onShowInActiveLeaderBoardsError(new Error(error, true));
  }

  public static void SwigDirector_Authentication_Listener_onShowInActiveLeaderBoardsUpdated(Authentication.Listener self, long sessionRequestId) {
    self.onShowInActiveLeaderBoardsUpdated(sessionRequestId);
  }

  /**
   * A single address, wrapped as an owning OfflineEvents.
   */
  public static void SwigDirector_Authentication_Listener_onShowOfflineEvents(Authentication.Listener self, long offlineEvents) {
    self.onShowOfflineEvents(new OfflineEvents(offlineEvents, true));
  }

  /**
   * Wrapped with false, unlike OfflineEvents, so the native side keeps ownership.
   */
  public static void SwigDirector_Authentication_Listener_onStarsRewardInfoUpdated(Authentication.Listener self, long starsRewardInfos) {
    self.onStarsRewardInfoUpdated(new StarsRewardInfo(starsRewardInfos, false));
  }

  public static void SwigDirector_Authentication_Listener_onStarsRewardOptIn(Authentication.Listener self, long request_id) {
    self.onStarsRewardOptIn(request_id);
  }

  public static void SwigDirector_Authentication_Listener_onStarsRewardOptInError(Authentication.Listener self, long error) {
    self.onStarsRewardOptInError(new Error(error, true));
  }

  /**
   * The id passes through, and the questions become an owning VectorString.
   */
  public static void SwigDirector_Authentication_Listener_onStrongAuthSecurityQuestions(Authentication.Listener self, long sessionRequestId, long questions) {
    self.onStrongAuthSecurityQuestions(sessionRequestId, new VectorString(questions, true));
  }

  public static void SwigDirector_Authentication_Listener_onStrongAuthSecurityQuestionsError(Authentication.Listener self, long error) {
    self.onStrongAuthSecurityQuestionsError(new Error(error, true));
  }

  public static void SwigDirector_Authentication_Listener_onUnsolicitedNotification(Authentication.Listener self) {
    self.onUnsolicitedNotification();
  }

  public static void SwigDirector_Authentication_Listener_onUpdateUserData(Authentication.Listener self, long sessionRequestId) {
    self.onUpdateUserData(sessionRequestId);
  }

  public static void SwigDirector_Authentication_Listener_onUpdateUserDataError(Authentication.Listener self, long error) {
    self.onUpdateUserDataError(new Error(error, true));
  }

  public static void SwigDirector_Authentication_Listener_onUserInfoError(Authentication.Listener self, long error) {
    self.onUserInfoError(new Error(error, true));
  }

  /**
   * The id passes through, and userInfo becomes an owning UserInfo.
   */
  public static void SwigDirector_Authentication_Listener_onUserInfoUpdated(Authentication.Listener self, long sessionRequestId, long userInfo) {
    self.onUserInfoUpdated(sessionRequestId, new UserInfo(userInfo, true));
  }

  public static void SwigDirector_Authentication_Listener_onValidateMobilePhone(Authentication.Listener self, long sessionRequestId) {
    self.onValidateMobilePhone(sessionRequestId);
  }

  public static void SwigDirector_Authentication_Listener_onValidateMobilePhoneError(Authentication.Listener self, long error) {
    self.onValidateMobilePhoneError(new Error(error, true));
  }

  public static void SwigDirector_Authentication_Listener_onValidateRsaSerialNumber(Authentication.Listener self, long sessionRequestId) {
    self.onValidateRsaSerialNumber(sessionRequestId);
  }

  public static void SwigDirector_Authentication_Listener_onValidateRsaSerialNumberError(Authentication.Listener self, long error) {
    self.onValidateRsaSerialNumberError(new Error(error, true));
  }

  /**
   * An owning Error plus PYRWebTokenType.swigToEnum applied to the int.
   */
  public static void SwigDirector_Authentication_Listener_onWebAuthParamsError(Authentication.Listener self, long error, int webTokenType) {
    self.onWebAuthParamsError(new Error(error, true), PYRWebTokenType.swigToEnum(webTokenType));
  }

  /**
   * Converts the int to PYRWebTokenType and passes the id and String through.
   */
  public static void SwigDirector_Authentication_Listener_onWebAuthParamsUpdated(Authentication.Listener self, long sessionRequestId, int webTokenType, String webAuthParams) {
    self.onWebAuthParamsUpdated(sessionRequestId, PYRWebTokenType.swigToEnum(webTokenType), webAuthParams);
  }

  public static void SwigDirector_Authentication_Listener_onWebTokenError(Authentication.Listener self, long error, int webTokenType) {
    self.onWebTokenError(new Error(error, true), PYRWebTokenType.swigToEnum(webTokenType));
  }

  /**
   * Converts the int and passes the three Strings through in order.
   */
  public static void SwigDirector_Authentication_Listener_onWebTokenUpdated(Authentication.Listener self, long sessionRequestId, int webTokenType, String webToken, String webTokenUrl, String webTokenComma) {
    self.onWebTokenUpdated(sessionRequestId, PYRWebTokenType.swigToEnum(webTokenType), webToken, webTokenUrl, webTokenComma);
  }

  /**
   * No data to convert.
   */
  public static void SwigDirector_Authorization_Listener_onFeatureListChanged(Authorization.Listener self) {
    self.onFeatureListChanged();
  }

  /**
   * The int becomes a PYRGeoLocationError, and the message passes through.
   */
  public static void SwigDirector_Authorization_Listener_onGeoLocationError(Authorization.Listener self, int geoLocationError, String errorMessage) {
    self.onGeoLocationError(PYRGeoLocationError.swigToEnum(geoLocationError), errorMessage);
  }

  public static void SwigDirector_Authorization_Listener_onGeoLocationPending(Authorization.Listener self, String errorTitle) {
    self.onGeoLocationPending(errorTitle);
  }

  public static void SwigDirector_Authorization_Listener_onGeoLocationSuccess(Authorization.Listener self) {
    self.onGeoLocationSuccess();
  }

  /**
   * The int becomes a PYRLocationPermissionMissing.
   */
  public static void SwigDirector_Authorization_Listener_onLocationPermissionMissing(Authorization.Listener self, int permissionType) {
    self.onLocationPermissionMissing(PYRLocationPermissionMissing.swigToEnum(permissionType));
  }

  /**
   * The id passes through, and balance becomes an owning BalanceInfoEx.
   */
  public static void SwigDirector_Cashier_Listener_onBalanceExUpdated(Cashier.Listener self, long sessionRequestId, long balance) {
    self.onBalanceExUpdated(sessionRequestId, new BalanceInfoEx(balance, true));
  }

  public static void SwigDirector_Cashier_Listener_onBalanceExUpdatedError(Cashier.Listener self, long error) {
    self.onBalanceExUpdatedError(new Error(error, true));
  }

  /**
   * The id passes through, and balance becomes an owning BalanceInfo.
   */
  public static void SwigDirector_Cashier_Listener_onBalanceUpdated(Cashier.Listener self, long sessionRequestId, long balance) {
    self.onBalanceUpdated(sessionRequestId, new BalanceInfo(balance, true));
  }

  public static void SwigDirector_Cashier_Listener_onBalanceUpdatedError(Cashier.Listener self, long error) {
    self.onBalanceUpdatedError(new Error(error, true));
  }

  public static void SwigDirector_Cashier_Listener_onFreeSpinsAcceptError(Cashier.Listener self, long error) {
    self.onFreeSpinsAcceptError(new Error(error, true));
  }

  /**
   * The id and flag pass through unchanged.
   */
  public static void SwigDirector_Cashier_Listener_onFreeSpinsAccepted(Cashier.Listener self, long sessionRequestId, boolean cancelled) {
    self.onFreeSpinsAccepted(sessionRequestId, cancelled);
  }

  /**
   * The int count and two Strings pass through unchanged.
   */
  public static void SwigDirector_Cashier_Listener_onFreeSpinsAwarded(Cashier.Listener self, int spinsCount, String continuationToken, String message) {
    self.onFreeSpinsAwarded(spinsCount, continuationToken, message);
  }

  public static void SwigDirector_Cashier_Listener_onFreeSpinsExpiring(Cashier.Listener self, int spinsCount, String continuationToken, String messageToken) {
    self.onFreeSpinsExpiring(spinsCount, continuationToken, messageToken);
  }

  public static void SwigDirector_Cashier_Listener_onInstantBonuseAcceptError(Cashier.Listener self, long error) {
    self.onInstantBonuseAcceptError(new Error(error, true));
  }

  public static void SwigDirector_Cashier_Listener_onInstantBonuseAccepted(Cashier.Listener self, long sessionRequestId, boolean cancelled) {
    self.onInstantBonuseAccepted(sessionRequestId, cancelled);
  }

  public static void SwigDirector_Cashier_Listener_onInstantBonuseAwarded(Cashier.Listener self, int expirationTime, String messageTitle, String message) {
    self.onInstantBonuseAwarded(expirationTime, messageTitle, message);
  }

  public static void SwigDirector_Cashier_Listener_onInstantBonuseCleared(Cashier.Listener self, String messageTitle, String message) {
    self.onInstantBonuseCleared(messageTitle, message);
  }

  public static void SwigDirector_Cashier_Listener_onInstantBonuseExpiring(Cashier.Listener self, int expirationTime, String messageTitle, String message) {
    self.onInstantBonuseExpiring(expirationTime, messageTitle, message);
  }

  public static void SwigDirector_Cashier_Listener_onMiniGameTicketAcceptError(Cashier.Listener self, long error) {
    self.onMiniGameTicketAcceptError(new Error(error, true));
  }

  public static void SwigDirector_Cashier_Listener_onMiniGameTicketAccepted(Cashier.Listener self, long sessionRequestId, boolean cancelled) {
    self.onMiniGameTicketAccepted(sessionRequestId, cancelled);
  }

  /**
   * game_id stays a BigInteger end to end, and the other six values pass through.
   */
  public static void SwigDirector_Cashier_Listener_onMiniGameTicketAwarded(Cashier.Listener self, BigInteger game_id, long expirationTime, long ticketType, boolean cancelable, String messageText, String imageUrl, String footerText) {
    self.onMiniGameTicketAwarded(game_id, expirationTime, ticketType, cancelable, messageText, imageUrl, footerText);
  }

  public static void SwigDirector_Cashier_Listener_onMiniGameTicketExpiring(Cashier.Listener self, BigInteger game_id, String messageText, String footerText) {
    self.onMiniGameTicketExpiring(game_id, messageText, footerText);
  }

  public static void SwigDirector_Cashier_Listener_onRefillPlayMoneyError(Cashier.Listener self, long error) {
    self.onRefillPlayMoneyError(new Error(error, true));
  }

  public static void SwigDirector_Cashier_Listener_onRefillPlayMoneyInfoError(Cashier.Listener self, long error) {
    self.onRefillPlayMoneyInfoError(new Error(error, true));
  }

  /**
   * The id passes through, and result becomes an owning RefillPlayMoneyInfo.
   */
  public static void SwigDirector_Cashier_Listener_onRefillPlayMoneyInfoUpdated(Cashier.Listener self, long sessionRequestId, long result) {
    self.onRefillPlayMoneyInfoUpdated(sessionRequestId, new RefillPlayMoneyInfo(result, true));
  }

  /**
   * The id passes through, and result becomes an owning RefillPlayMoneyResult.
   */
  public static void SwigDirector_Cashier_Listener_onRefillPlayMoneyUpdated(Cashier.Listener self, long sessionRequestId, long result) {
    self.onRefillPlayMoneyUpdated(sessionRequestId, new RefillPlayMoneyResult(result, true));
  }

  /**
   * The limits vector is wrapped with false, so the native side keeps ownership.
   */
  public static void SwigDirector_Cashier_Listener_onRequestDepositLimits(Cashier.Listener self, long sessionRequestId, long depositLimits) {
    self.onRequestDepositLimits(sessionRequestId, new VectorLimitInfo(depositLimits, false));
  }

  public static void SwigDirector_Cashier_Listener_onRequestDepositLimitsError(Cashier.Listener self, long error) {
    self.onRequestDepositLimitsError(new Error(error, true));
  }

  public static void SwigDirector_Cashier_Listener_onSaveNetDepositLimitChoice(Cashier.Listener self, long sessionRequestId) {
    self.onSaveNetDepositLimitChoice(sessionRequestId);
  }





  /**
   * Takes one String and returns one, with no extra arguments.
   */
  public final static native String Translation_rawTranslate(String jarg1);

  /**
   * The translate overloads take 6, 5, 4, 3, 2 and 1 Strings, from __SWIG_0 to __SWIG_5.
   */
  public final static native String Translation_translate__SWIG_0(String jarg1, String jarg1_string2, String jarg2, String jarg2_string3, String jarg3, String jarg3_string4);

  public final static native String Translation_translate__SWIG_1(String jarg1, String jarg1_string2, String jarg2, String jarg2_string3, String jarg3);

  public final static native String Translation_translate__SWIG_2(String jarg1, String jarg1_string2, String jarg2, String jarg2_string3);

  public final static native String Translation_translate__SWIG_3(String jarg1, String jarg1_string2, String jarg2);

  public final static native String Translation_translate__SWIG_4(String jarg1, String jarg1_string2);

  /**
   * The one-String form of translate.
   */
  public final static native String Translation_translate__SWIG_5(String jarg1);

  /**
   * A String in and a String out.
   */
  public final static native String Translation_parseTags(String jarg1);

  /**
   * Returns a long, with no arguments.
   */
  public final static native long Translation_countries();

  /**
   * regions takes one String; cities takes two.
   */
  public final static native long Translation_regions(String jarg1);

  public final static native long Translation_cities(String jarg1, String jarg1_string2);

  /**
   * The getters from here to the end of the Translation block return Strings with no arguments.
   */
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
   * Connects a Java UrlResolver.Listener to its native director.
   */
  public final static native void UrlResolver_Listener_director_connect(UrlResolver.Listener obj, long cptr, boolean mem_own, boolean weak_global);

  public final static native void UrlResolver_Listener_change_ownership(UrlResolver.Listener obj, long cptr, boolean take_or_release);

  /**
   * A plain long followed by a String.
   */
  public final static native void UrlResolver_Listener_onUrlResolved(long jarg1, UrlResolver.Listener jarg1_, long jarg2, String jarg3);

  public final static native void UrlResolver_Listener_onUrlResolvedSwigExplicitListener(long jarg1, UrlResolver.Listener jarg1_, long jarg2, String jarg3);

  /**
   * jarg2 with jarg3 is the Error pair.
   */
  public final static native void UrlResolver_Listener_onUrlResolvedError(long jarg1, UrlResolver.Listener jarg1_, long jarg2, Error jarg3);

  public final static native void UrlResolver_Listener_onUrlResolvedErrorSwigExplicitListener(long jarg1, UrlResolver.Listener jarg1_, long jarg2, Error jarg3);

  /**
   * The resolveUrl overloads take three, two or one Strings, or a single int in __SWIG_3.
   */
  public final static native long UrlResolver_resolveUrl__SWIG_0(String jarg1, String jarg1_string2, String jarg2);

  public final static native long UrlResolver_resolveUrl__SWIG_1(String jarg1, String jarg1_string2);

  public final static native long UrlResolver_resolveUrl__SWIG_2(String jarg1);

  public final static native long UrlResolver_resolveUrl__SWIG_3(int jarg1);

  /**
   * resolveUrlWithToken always takes a String and an int, then zero, one or two further Strings.
   */
  public final static native long UrlResolver_resolveUrlWithToken__SWIG_0(String jarg1, int jarg2, String jarg2_string3, String jarg3);

  public final static native long UrlResolver_resolveUrlWithToken__SWIG_1(String jarg1, int jarg2, String jarg2_string3);

  public final static native long UrlResolver_resolveUrlWithToken__SWIG_2(String jarg1, int jarg2);

  public final static native long UrlResolver_resolveMitIdURL();

  public final static native long UrlResolver_resolveIdScanURL();

  /**
   * UserInfo date fields cross as longs.
   */
  public final static native long UserInfo_accountRegistrationDate_get(long jarg1, UserInfo jarg1_);

  public final static native void UserInfo_accountRegistrationDate_set(long jarg1, UserInfo jarg1_, long jarg2);

  public final static native String UserInfo_cityOfBirth_get(long jarg1, UserInfo jarg1_);

  public final static native void UserInfo_cityOfBirth_set(long jarg1, UserInfo jarg1_, String jarg2);

  /**
   * Challenge question ids are longs, the same type as ChallengeQuestion_id.
   */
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
   * The id and URL pass through unchanged.
   */
  public static void SwigDirector_UrlResolver_Listener_onUrlResolved(UrlResolver.Listener self, long token, String actual_url) {      self.onUrlResolved(token, actual_url);  }

  /**
   * A single address, wrapped as an owning Error.
   */
  public static void SwigDirector_UrlResolver_Listener_onUrlResolvedError(UrlResolver.Listener self, long error) {      self.onUrlResolvedError(new Error(error, true));  }

  /**
   * Delegate forwarders pass their arguments straight to the Java SrvAppDelegate.
   */
  public static void SwigDirector_SrvAppDelegate_reportError(SrvAppDelegate self, String app) {      self.reportError(app);  }

  public static void SwigDirector_SrvAppDelegate_logEvent(SrvAppDelegate self, String page, String process) {      self.logEvent(page, process);  }

  public static void SwigDirector_SrvAppDelegate_setString(SrvAppDelegate self, String key, String value) {      self.setString(key, value);  }

  /**
   * The returned String goes straight back to native code, with no null check or default in
   * between.
   */
  public static String SwigDirector_SrvAppDelegate_getString(SrvAppDelegate self, String name) {      return self.getString(name);  }

  public static void SwigDirector_SrvAppDelegate_remove(SrvAppDelegate self, String key) {      self.remove(key);  }

  public static void SwigDirector_SrvAppDelegate_setInteger(SrvAppDelegate self, String key, int value) {      self.setInteger(key, value);  }

  /**
   * def is handed to the Java delegate, which decides what to return for a missing key. This
   * bridge adds no fallback of its own.
   */
  public static int SwigDirector_SrvAppDelegate_getInteger(SrvAppDelegate self, String key, int def) {      return self.getInteger(key, def);  }

  public static void SwigDirector_SrvAppDelegate_postInvoke(SrvAppDelegate self) {      self.postInvoke();  }

  public static void SwigDirector_SrvAppDelegate_logFormattedInfo(SrvAppDelegate self, String format, String arg) {      self.logFormattedInfo(format, arg);  }

  public static void SwigDirector_SrvAppDelegate_saveProfile(SrvAppDelegate self, String profile) {      self.saveProfile(profile);  }

  /**
   * The boolean result returns to native code unchanged.
   */
  public static boolean SwigDirector_SrvAppDelegate_isEmulator(SrvAppDelegate self) {      return self.isEmulator();  }

  public static boolean SwigDirector_SrvAppDelegate_createLogcatFile(SrvAppDelegate self) {      return self.createLogcatFile();  }

  public static String SwigDirector_SrvAppDelegate_getLogcatFileName(SrvAppDelegate self) {      return self.getLogcatFileName();  }

  public static boolean SwigDirector_SrvAppDelegate_isLimitedAdvertisingTracking(SrvAppDelegate self) {      return self.isLimitedAdvertisingTracking();  }

  public static String SwigDirector_SrvAppDelegate_loadProfile(SrvAppDelegate self) {      return self.loadProfile();  }

  /**
   * swigValue turns the returned enum into its int code. A null return throws NullPointerException
   * here, inside the native callback.
   */
  public static int SwigDirector_SrvAppDelegate_getConnectionStatus(SrvAppDelegate self) {      return self.getConnectionStatus().swigValue();  }

  public static String SwigDirector_SrvAppDelegate_getDeviceModelName(SrvAppDelegate self) {      return self.getDeviceModelName();  }

  public static String SwigDirector_SrvAppDelegate_getDeviceModel(SrvAppDelegate self) {      return self.getDeviceModel();  }

  public static String SwigDirector_SrvAppDelegate_getModel(SrvAppDelegate self) {      return self.getModel();  }

  public static String SwigDirector_SrvAppDelegate_getOsBrand(SrvAppDelegate self) {      return self.getOsBrand();  }

  public static String SwigDirector_SrvAppDelegate_getMake(SrvAppDelegate self) {      return self.getMake();  }

  /**
   * A long result, returned unchanged.
   */
  public static long SwigDirector_SrvAppDelegate_getOSInstallTime(SrvAppDelegate self) {      return self.getOSInstallTime();  }

  public static boolean SwigDirector_SrvAppDelegate_isTabletDevice(SrvAppDelegate self) {      return self.isTabletDevice();  }

  public static String SwigDirector_SrvAppDelegate_getOSVersion(SrvAppDelegate self) {      return self.getOSVersion();  }

  public static String SwigDirector_SrvAppDelegate_getTimeZoneString(SrvAppDelegate self) {      return self.getTimeZoneString();  }

  public static String SwigDirector_SrvAppDelegate_getTimeZoneFullName(SrvAppDelegate self) {      return self.getTimeZoneFullName();  }

  /**
   * Same enum-to-int path as getConnectionStatus, with the same NullPointerException if the
   * delegate returns null.
   */
  public static int SwigDirector_SrvAppDelegate_getTimeZoneFromSystem(SrvAppDelegate self) {      return self.getTimeZoneFromSystem().swigValue();  }

  public static long SwigDirector_SrvAppDelegate_getAppInstallTime(SrvAppDelegate self) {      return self.getAppInstallTime();  }

  public static String SwigDirector_SrvAppDelegate_getAppName(SrvAppDelegate self) {      return self.getAppName();  }

  public static String SwigDirector_SrvAppDelegate_getAppVersion(SrvAppDelegate self) {      return self.getAppVersion();  }

  /**
   * An int, returned unchanged.
   */
  public static int SwigDirector_SrvAppDelegate_getTimeOffsetMinutes(SrvAppDelegate self) {      return self.getTimeOffsetMinutes();  }

  public static String SwigDirector_SrvAppDelegate_getCachePath(SrvAppDelegate self) {      return self.getCachePath();  }

  public static String SwigDirector_SrvAppDelegate_getNetworkCarrierName(SrvAppDelegate self) {      return self.getNetworkCarrierName();  }

  public static String SwigDirector_SrvAppDelegate_getCurrentNetworkConnectionType(SrvAppDelegate self) {      return self.getCurrentNetworkConnectionType();  }

  public static String SwigDirector_SrvAppDelegate_getCurrentNetworkConnectionTypeSubName(SrvAppDelegate self) {      return self.getCurrentNetworkConnectionTypeSubName();  }

  public static boolean SwigDirector_SrvAppDelegate_areVoiceCallsSupported(SrvAppDelegate self) {      return self.areVoiceCallsSupported();  }

  public static long SwigDirector_SrvAppDelegate_getPhysicalMemory(SrvAppDelegate self) {      return self.getPhysicalMemory();  }

  /**
   * A double, returned unchanged.
   */
  public static double SwigDirector_SrvAppDelegate_getScreenSize(SrvAppDelegate self) {      return self.getScreenSize();  }

  /**
   * getCPtr reads the native address held by the returned VectorDisplay, so native code receives
   * that address and not a copy. A null return becomes address 0 under SWIG's getCPtr convention.
   */
  public static long SwigDirector_SrvAppDelegate_getDisplays(SrvAppDelegate self) {      return VectorDisplay.getCPtr(self.getDisplays());  }

  public static String SwigDirector_SrvAppDelegate_getHttpsProxy(SrvAppDelegate self) {      return self.getHttpsProxy();  }

  public static String SwigDirector_SrvAppDelegate_getMachineId(SrvAppDelegate self) {      return self.getMachineId();  }

  /**
   * The Object returned by the delegate goes back as is.
   */
  public static Object SwigDirector_SrvAppDelegate_getAssetManager(SrvAppDelegate self) {      return self.getAssetManager();  }

  public static String SwigDirector_SrvAppDelegate_formatDateTimeWithSecTZ(SrvAppDelegate self, String date) {      return self.formatDateTimeWithSecTZ(date);  }

  public static String SwigDirector_SrvAppDelegate_getDeviceBatch(SrvAppDelegate self) {      return self.getDeviceBatch();  }

  public static String SwigDirector_SrvAppDelegate_getKbdLanguage(SrvAppDelegate self) {      return self.getKbdLanguage();  }

  public static String SwigDirector_SrvAppDelegate_getOSLanguage(SrvAppDelegate self) {      return self.getOSLanguage();  }

  public static String SwigDirector_SrvAppDelegate_getSystemLocale(SrvAppDelegate self) {      return self.getSystemLocale();  }

  /**
   * Returns the delegate's array reference unchanged; no copy is made here.
   */
  public static byte[] SwigDirector_SrvAppDelegate_getBytesForFile(SrvAppDelegate self, String filename) {      return self.getBytesForFile(filename);  }

  public static void SwigDirector_SrvAppDelegate_performDeviceModdedCheck(SrvAppDelegate self) {      self.performDeviceModdedCheck();  }

  /**
   * The reply vector is wrapped with false, so the native side keeps ownership.
   */
  public static void SwigDirector_Cashier_Listener_onSetDepositLimits(Cashier.Listener self, long token, long items) {      self.onSetDepositLimits(token, new VectorLimitInfoUpdateReply(items, false));  }

  public static void SwigDirector_Cashier_Listener_onSetDepositLimitsError(Cashier.Listener self, long error) {      self.onSetDepositLimitsError(new Error(error, true));  }

  /**
   * A single address, wrapped as an owning Error.
   */
  public static void SwigDirector_Cashier_Listener_onSaveNetDepositLimitChoiceError(Cashier.Listener self, long error) {      self.onSaveNetDepositLimitChoiceError(new Error(error, true));  }

  public static void SwigDirector_Cashier_Listener_onSetMultiCurrencyConvertOptions(Cashier.Listener self, long token) {      self.onSetMultiCurrencyConvertOptions(token);  }

  public static void SwigDirector_Cashier_Listener_onSetMultiCurrencyConvertOptionsError(Cashier.Listener self, long error) {      self.onSetMultiCurrencyConvertOptionsError(new Error(error, true));  }

  /**
   * Unlike every listener error forwarder in this class, this one wraps the Error with false, so
   * the Java wrapper does not own it. A delegate that keeps it past the call relies on the native
   * side keeping it alive.
   */
  public static void SwigDirector_SrvDelegate_reportErrorDetails(SrvDelegate self, long error) {      self.reportErrorDetails(new Error(error, false));  }

  public static String SwigDirector_SrvDelegate_getAppName(SrvDelegate self) {      return self.getAppName();  }

  /**
   * Converts in both directions: the int becomes a PYRBrand for the delegate, and the delegate's
   * PYRBrand goes back as its int code through swigValue.
   */
  public static int SwigDirector_SrvDelegate_transformResolverBrand(SrvDelegate self, String url, int brand) {      return self.transformResolverBrand(url, PYRBrand.swigToEnum(brand)).swigValue();  }

  public static String SwigDirector_SrvDelegate_getConfigIni(SrvDelegate self) {      return self.getConfigIni();  }

  /**
   * Same enum-to-int return path as the SrvAppDelegate version.
   */
  public static int SwigDirector_SrvDelegate_getConnectionStatus(SrvDelegate self) {      return self.getConnectionStatus().swigValue();  }

  public static String SwigDirector_SrvDelegate_transformTag(SrvDelegate self, String tag) {      return self.transformTag(tag);  }

  /**
   * Both URLs pass through, and the delegate's String returns unchanged.
   */
  public static String SwigDirector_SrvDelegate_overrideUrl(SrvDelegate self, String old_url, String new_url) {      return self.overrideUrl(old_url, new_url);  }

  public static String SwigDirector_SrvDelegate_getCustomHrefTagUrl(SrvDelegate self, String tag) {      return self.getCustomHrefTagUrl(tag);  }

  /**
   * The request is wrapped with true, so this wrapper owns it.
   */
  public static void SwigDirector_SrvDelegate_emulateGeoComply(SrvDelegate self, long request) {      self.emulateGeoComply(new GeoComplyRequest(request, true));  }

  /**
   * The request is wrapped with false here. The response goes back by address through
   * GeoLocateResponse.getCPtr, so a null response becomes address 0.
   */
  public static long SwigDirector_SrvAppDelegate_requestGeoLocate(SrvAppDelegate self, long request) {      return GeoLocateResponse.getCPtr(self.requestGeoLocate(new GeoComplyRequest(request, false)));  }

  public static boolean SwigDirector_SrvDelegate_isVegasTranslationBrandActive(SrvDelegate self) {      return self.isVegasTranslationBrandActive();  }

  /**
   * The key and fallback pass through, and the long result returns unchanged.
   */
  public static long SwigDirector_SrvDelegate_getAppCfgLong(SrvDelegate self, String key, long def) {      return self.getAppCfgLong(key, def);  }

  public static boolean SwigDirector_SrvDelegate_getAppCfgBool(SrvDelegate self, String key, boolean def) {      return self.getAppCfgBool(key, def);  }

  public static String SwigDirector_SrvDelegate_getAppCfgString(SrvDelegate self, String key, String def) {      return self.getAppCfgString(key, def);  }

  /**
   * The four Strings pass through in the order received.
   */
  public static void SwigDirector_Regulator_Listener_onPeriodicSessionReminder(Regulator.Listener self, String min_played, String min_left, String amount_spent, String amount_left) {      self.onPeriodicSessionReminder(min_played, min_left, amount_spent, amount_left);  }

  public static void SwigDirector_Regulator_Listener_onSetChangePasswordReminder(Regulator.Listener self, long token) {      self.onSetChangePasswordReminder(token);  }

  public static void SwigDirector_Regulator_Listener_onSetChangePasswordReminderError(Regulator.Listener self, long error) {      self.onSetChangePasswordReminderError(new Error(error, true));  }

  /**
   * The int becomes a PYRPanicSelfExcludeStatus, and the token passes through.
   */
  public static void SwigDirector_Regulator_Listener_onPanicSelfExcluded(Regulator.Listener self, long token, int exclude_status) {      self.onPanicSelfExcluded(token, PYRPanicSelfExcludeStatus.swigToEnum(exclude_status));  }

  public static void SwigDirector_Regulator_Listener_onPanicSelfExcludeError(Regulator.Listener self, long error) {      self.onPanicSelfExcludeError(new Error(error, true));  }

  /**
   * The int becomes a PYRSrvActionRequestType, and the long passes through.
   */
  public static void SwigDirector_Regulator_Listener_onSrvActionRequest(Regulator.Listener self, int action, long token) {      self.onSrvActionRequest(PYRSrvActionRequestType.swigToEnum(action), token);  }

  /**
   * Converts the action int and wraps an owning Error.
   */
  public static void SwigDirector_Regulator_Listener_onSrvActionRequestError(Regulator.Listener self, int action, long error) {      self.onSrvActionRequestError(PYRSrvActionRequestType.swigToEnum(action), new Error(error, true));  }

  /**
   * The question vector is wrapped with false, so the native side keeps ownership.
   */
  public static void SwigDirector_Regulator_Listener_onGetAvailableChallengeQuestions(Regulator.Listener self, long token, long items) {      self.onGetAvailableChallengeQuestions(token, new VectorChallengeQuestion(items, false));  }

  public static void SwigDirector_Regulator_Listener_onGetAvailableChallengeQuestionsError(Regulator.Listener self, long error) {      self.onGetAvailableChallengeQuestionsError(new Error(error, true));  }

  public static void SwigDirector_Regulator_Listener_onRequestReinstateAccount(Regulator.Listener self, long token) {      self.onRequestReinstateAccount(token);  }

  public static void SwigDirector_Regulator_Listener_onRequestReinstateAccountError(Regulator.Listener self, long error) {      self.onRequestReinstateAccountError(new Error(error, true));  }

  /**
   * The long and three Strings pass through in order.
   */
  public static void SwigDirector_Subscription_Listener_onMilestoneStatusUpdated(Subscription.Listener self, long status, String type, String joins, String sharks) {      self.onMilestoneStatusUpdated(status, type, joins, sharks);  }

  public static void SwigDirector_Subscription_Listener_onMilestoneCounterUpdated(Subscription.Listener self, String count) {      self.onMilestoneCounterUpdated(count);  }

  /**
   * The long and two ints pass through unchanged.
   */
  public static void SwigDirector_Subscription_Listener_onTheDealJackpotChange(Subscription.Listener self, long table_id, int big_blind, int jackpot) {      self.onTheDealJackpotChange(table_id, big_blind, jackpot);  }

  public static void SwigDirector_Subscription_Listener_onTheDealMiniGameVisiblilityChanged(Subscription.Listener self, boolean visible) {      self.onTheDealMiniGameVisiblilityChanged(visible);  }

  /**
   * Builds two owning wrappers, one for the image vector and one for the root category.
   */
  public static void SwigDirector_Configuration_Listener_onAvatarGalleryUpdated(Configuration.Listener self, long token, long images, long category) {      self.onAvatarGalleryUpdated(token, new VectorAvatarGalleryImage(images, true), new AvatarGalleryCategory(category, true));  }

  public static void SwigDirector_Configuration_Listener_onAvatarGalleryError(Configuration.Listener self, long error) {      self.onAvatarGalleryError(new Error(error, true));  }

  public static void SwigDirector_Configuration_Listener_onSoundSettingUpdated(Configuration.Listener self, boolean enabled) {      self.onSoundSettingUpdated(enabled);  }

  /**
   * The four code Strings pass through in order.
   */
  public static void SwigDirector_Configuration_Listener_onCountryCodeUpdated(Configuration.Listener self, String code, String alpha2_code, String alpha3_code, String phone_code) {      self.onCountryCodeUpdated(code, alpha2_code, alpha3_code, phone_code);  }

  public static void SwigDirector_Configuration_Listener_onModdedDeviceStatusUpdated(Configuration.Listener self) {      self.onModdedDeviceStatusUpdated();  }

  /**
   * The lifecycle forwarders that follow carry no arguments.
   */
  public static void SwigDirector_Configuration_Listener_onApplicationPause(Configuration.Listener self) {      self.onApplicationPause();  }

  public static void SwigDirector_Configuration_Listener_onApplicationResume(Configuration.Listener self) {      self.onApplicationResume();  }

  public static void SwigDirector_Configuration_Listener_onConnectionPause(Configuration.Listener self) {      self.onConnectionPause();  }

  public static void SwigDirector_Configuration_Listener_onConnectionResume(Configuration.Listener self) {      self.onConnectionResume();  }

  public static void SwigDirector_Configuration_Listener_onConnectionLost(Configuration.Listener self) {      self.onConnectionLost();  }

  public static void SwigDirector_Configuration_Listener_onLobbyProtocolMismatch(Configuration.Listener self) {      self.onLobbyProtocolMismatch();  }

  /**
   * A single address, wrapped as an owning Error.
   */
  public static void SwigDirector_Configuration_Listener_onSystemMaintenance(Configuration.Listener self, long error) {      self.onSystemMaintenance(new Error(error, true));  }

  public static void SwigDirector_Configuration_Listener_onShowCasinoUpdated(Configuration.Listener self, boolean shown) {      self.onShowCasinoUpdated(shown);  }

  public static void SwigDirector_Configuration_Listener_onShowSportsUpdated(Configuration.Listener self, boolean shown) {      self.onShowSportsUpdated(shown);  }

  public static void SwigDirector_Logger_Listener_onLogsSent(Logger.Listener self, long token) {      self.onLogsSent(token);  }

  /**
   * Builds two owning wrappers: an Error and a SendLogsInfo.
   */
  public static void SwigDirector_Logger_Listener_onLogsSentError(Logger.Listener self, long error, long info) {      self.onLogsSentError(new Error(error, true), new SendLogsInfo(info, true));  }

  /**
   * The token and URL pass through unchanged.
   */
  public static void SwigDirector_Logger_Listener_onLogsSentEx(Logger.Listener self, long token, String url) {      self.onLogsSentEx(token, url);  }


// Native accessors for the UserInfo fields and the native methods behind the vector wrapper classes.


    public final static native String UserInfo_webId_get(long jarg1, UserInfo jarg1_);
    /**
     * UserInfo String fields are each read with one JNI call and come back as new Strings.
     */
    public final static native String UserInfo_mobilePhone_get(long jarg1, UserInfo jarg1_);
    public final static native String UserInfo_firstName_get(long jarg1, UserInfo jarg1_);
    public final static native String UserInfo_lastName_get(long jarg1, UserInfo jarg1_);
    public final static native String UserInfo_userId_get(long jarg1, UserInfo jarg1_);
    public final static native String UserInfo_userFlagsJson_get(long jarg1, UserInfo jarg1_);
    public final static native String UserInfo_phone_get(long jarg1, UserInfo jarg1_);
    public final static native String UserInfo_email_get(long jarg1, UserInfo jarg1_);
    public final static native String UserInfo_emailLocaleCode_get(long jarg1, UserInfo jarg1_);
    public final static native String UserInfo_countryCode_get(long jarg1, UserInfo jarg1_);
    public final static native String UserInfo_street_get(long jarg1, UserInfo jarg1_);
    public final static native String UserInfo_zipCode_get(long jarg1, UserInfo jarg1_);
    public final static native String UserInfo_city_get(long jarg1, UserInfo jarg1_);
    public final static native String UserInfo_stateCode_get(long jarg1, UserInfo jarg1_);
    public final static native String UserInfo_gender_get(long jarg1, UserInfo jarg1_);
    public final static native String UserInfo_streetName_get(long jarg1, UserInfo jarg1_);
    public final static native String UserInfo_houseNumber_get(long jarg1, UserInfo jarg1_);
    public final static native String UserInfo_nationalDocument_get(long jarg1, UserInfo jarg1_);
    /**
     * Date fields cross as longs.
     */
    public final static native long UserInfo_documentExpiryDate_get(long jarg1, UserInfo jarg1_);
    public final static native String UserInfo_stateOfBirth_get(long jarg1, UserInfo jarg1_);
    public final static native String UserInfo_countryOfBirth_get(long jarg1, UserInfo jarg1_);
    public final static native String UserInfo_profession_get(long jarg1, UserInfo jarg1_);
    /**
     * documentType and documentIssuingAuthority are int codes.
     */
    public final static native int UserInfo_documentType_get(long jarg1, UserInfo jarg1_);
    public final static native String UserInfo_documentNumber_get(long jarg1, UserInfo jarg1_);
    public final static native String UserInfo_documentPlaceOfIssue_get(long jarg1, UserInfo jarg1_);
    public final static native long UserInfo_documentIssueDate_get(long jarg1, UserInfo jarg1_);
    public final static native int UserInfo_documentIssuingAuthority_get(long jarg1, UserInfo jarg1_);
    public final static native long UserInfo_userIntId_get(long jarg1, UserInfo jarg1_);
    /**
     * privileges1 and flags1 come as long, while privileges2/3 and flags2/3 come as BigInteger,
     * SWIG's form for unsigned 64-bit values. Test a high bit with BigInteger.testBit: for
     * 9223372036854775808 (2^63), testBit(63) is true, a value that as a Java long would read as
     * negative.
     */
    public final static native long UserInfo_privileges1_get(long jarg1, UserInfo jarg1_);
    public final static native BigInteger UserInfo_privileges2_get(long jarg1, UserInfo jarg1_);
    public final static native BigInteger UserInfo_privileges3_get(long jarg1, UserInfo jarg1_);
    public final static native long UserInfo_flags1_get(long jarg1, UserInfo jarg1_);
    public final static native BigInteger UserInfo_flags2_get(long jarg1, UserInfo jarg1_);
    public final static native BigInteger UserInfo_flags3_get(long jarg1, UserInfo jarg1_);
    /**
     * Boolean flags of UserInfo, read one JNI call at a time.
     */
    public final static native boolean UserInfo_firstDeposit_get(long jarg1, UserInfo jarg1_);
    public final static native boolean UserInfo_isRealMoneyOk_get(long jarg1, UserInfo jarg1_);
    public final static native boolean UserInfo_isSelfExcluded_get(long jarg1, UserInfo jarg1_);
    public final static native int UserInfo_netDepositLimitGroup_get(long jarg1, UserInfo jarg1_);
    public final static native int UserInfo_oddsFormat_get(long jarg1, UserInfo jarg1_);
    /**
     * userOptions is a long.
     */
    public final static native long UserInfo_userOptions_get(long jarg1, UserInfo jarg1_);
    public final static native boolean UserInfo_participateInUpcomingLeaderBoards_get(long jarg1, UserInfo jarg1_);
    public final static native long UserInfo_imageId_get(long jarg1, UserInfo jarg1_);
    public final static native boolean UserInfo_isBannedByRegulator_get(long jarg1, UserInfo jarg1_);
    public final static native long UserInfo_dateOfBirth_get(long jarg1, UserInfo jarg1_);
    public final static native boolean UserInfo_isAgeVerified_get(long jarg1, UserInfo jarg1_);
    public final static native boolean UserInfo_isVIP_get(long jarg1, UserInfo jarg1_);
    public final static native boolean UserInfo_isCasinoVIP_get(long jarg1, UserInfo jarg1_);
    public final static native boolean UserInfo_isSportsVIP_get(long jarg1, UserInfo jarg1_);
    public final static native long UserInfo_eulaSignedDate_get(long jarg1, UserInfo jarg1_);
    /**
     * The setters write each field into the native UserInfo directly.
     */
    public final static native void UserInfo_webId_set(long jarg1, UserInfo jarg1_, String jarg2);
    public final static native void UserInfo_mobilePhone_set(long jarg1, UserInfo jarg1_, String jarg2);
    public final static native void UserInfo_firstName_set(long jarg1, UserInfo jarg1_, String jarg2);
    public final static native void UserInfo_lastName_set(long jarg1, UserInfo jarg1_, String jarg2);
    public final static native void UserInfo_userId_set(long jarg1, UserInfo jarg1_, String jarg2);
    public final static native void UserInfo_userFlagsJson_set(long jarg1, UserInfo jarg1_, String jarg2);
    public final static native void UserInfo_phone_set(long jarg1, UserInfo jarg1_, String jarg2);
    public final static native void UserInfo_email_set(long jarg1, UserInfo jarg1_, String jarg2);
    public final static native void UserInfo_emailLocaleCode_set(long jarg1, UserInfo jarg1_, String jarg2);
    public final static native void UserInfo_countryCode_set(long jarg1, UserInfo jarg1_, String jarg2);
    public final static native void UserInfo_street_set(long jarg1, UserInfo jarg1_, String jarg2);
    public final static native void UserInfo_zipCode_set(long jarg1, UserInfo jarg1_, String jarg2);
    public final static native void UserInfo_city_set(long jarg1, UserInfo jarg1_, String jarg2);
    public final static native void UserInfo_stateCode_set(long jarg1, UserInfo jarg1_, String jarg2);
    public final static native void UserInfo_gender_set(long jarg1, UserInfo jarg1_, String jarg2);
    public final static native void UserInfo_streetName_set(long jarg1, UserInfo jarg1_, String jarg2);
    public final static native void UserInfo_houseNumber_set(long jarg1, UserInfo jarg1_, String jarg2);
    public final static native void UserInfo_nationalDocument_set(long jarg1, UserInfo jarg1_, String jarg2);
    public final static native void UserInfo_documentExpiryDate_set(long jarg1, UserInfo jarg1_, long jarg2);
    public final static native void UserInfo_stateOfBirth_set(long jarg1, UserInfo jarg1_, String jarg2);
    public final static native void UserInfo_countryOfBirth_set(long jarg1, UserInfo jarg1_, String jarg2);
    public final static native void UserInfo_profession_set(long jarg1, UserInfo jarg1_, String jarg2);
    public final static native void UserInfo_documentType_set(long jarg1, UserInfo jarg1_, int jarg2);
    public final static native void UserInfo_documentNumber_set(long jarg1, UserInfo jarg1_, String jarg2);
    public final static native void UserInfo_documentPlaceOfIssue_set(long jarg1, UserInfo jarg1_, String jarg2);
    public final static native void UserInfo_documentIssueDate_set(long jarg1, UserInfo jarg1_, long jarg2);
    public final static native void UserInfo_documentIssuingAuthority_set(long jarg1, UserInfo jarg1_, int jarg2);
    public final static native void UserInfo_userIntId_set(long jarg1, UserInfo jarg1_, long jarg2);
    public final static native void UserInfo_privileges1_set(long jarg1, UserInfo jarg1_, long jarg2);
    /**
     * Takes a BigInteger, matching the getter's unsigned 64-bit form.
     */
    public final static native void UserInfo_privileges2_set(long jarg1, UserInfo jarg1_, BigInteger jarg2);
    public final static native void UserInfo_privileges3_set(long jarg1, UserInfo jarg1_, BigInteger jarg2);
    public final static native void UserInfo_flags1_set(long jarg1, UserInfo jarg1_, long jarg2);
    public final static native void UserInfo_flags2_set(long jarg1, UserInfo jarg1_, BigInteger jarg2);
    public final static native void UserInfo_flags3_set(long jarg1, UserInfo jarg1_, BigInteger jarg2);
    public final static native void UserInfo_firstDeposit_set(long jarg1, UserInfo jarg1_, boolean jarg2);
    public final static native void UserInfo_isRealMoneyOk_set(long jarg1, UserInfo jarg1_, boolean jarg2);
    public final static native void UserInfo_isSelfExcluded_set(long jarg1, UserInfo jarg1_, boolean jarg2);
    public final static native void UserInfo_netDepositLimitGroup_set(long jarg1, UserInfo jarg1_, int jarg2);
    public final static native void UserInfo_oddsFormat_set(long jarg1, UserInfo jarg1_, int jarg2);
    public final static native void UserInfo_userOptions_set(long jarg1, UserInfo jarg1_, long jarg2);
    public final static native void UserInfo_participateInUpcomingLeaderBoards_set(long jarg1, UserInfo jarg1_, boolean jarg2);
    public final static native void UserInfo_imageId_set(long jarg1, UserInfo jarg1_, long jarg2);
    public final static native void UserInfo_isBannedByRegulator_set(long jarg1, UserInfo jarg1_, boolean jarg2);
    public final static native void UserInfo_dateOfBirth_set(long jarg1, UserInfo jarg1_, long jarg2);
    public final static native void UserInfo_isAgeVerified_set(long jarg1, UserInfo jarg1_, boolean jarg2);
    public final static native void UserInfo_isVIP_set(long jarg1, UserInfo jarg1_, boolean jarg2);
    public final static native void UserInfo_isCasinoVIP_set(long jarg1, UserInfo jarg1_, boolean jarg2);
    public final static native void UserInfo_isSportsVIP_set(long jarg1, UserInfo jarg1_, boolean jarg2);
    public final static native void UserInfo_eulaSignedDate_set(long jarg1, UserInfo jarg1_, long jarg2);
    /**
     * Takes an int code and returns that field's String.
     */
    public final static native String UserInfo_getStringValue(long jarg1, UserInfo jarg1_, int jarg2);
    /**
     * hasUserFlag, hasUserOption and hasUserPrivileges each take an int code and answer on the
     * native side.
     */
    public final static native boolean UserInfo_hasUserFlag(long jarg1, UserInfo jarg1_, int jarg2);
    public final static native boolean UserInfo_hasUserOption(long jarg1, UserInfo jarg1_, int jarg2);
    /**
     * A method read with no arguments.
     */
    public final static native boolean UserInfo_getAutoAcceptPrice(long jarg1, UserInfo jarg1_);
    public final static native boolean UserInfo_hasUserPrivileges(long jarg1, UserInfo jarg1_, int jarg2);

    /**
     * A plain emptiness check on the native vector.
     */
    public final static native boolean VectorAcceptanceCriterion_isEmpty(long jarg1, VectorAcceptanceCriterion jarg1_);
    public final static native void VectorAcceptanceCriterion_clear(long jarg1, VectorAcceptanceCriterion jarg1_);
    /**
     * capacity returns a long, while doSize returns an int. Capacity is at least the size.
     */
    public final static native long VectorAcceptanceCriterion_capacity(long jarg1, VectorAcceptanceCriterion jarg1_);
    /**
     * Reserves room for at least jarg2 elements.
     */
    public final static native void VectorAcceptanceCriterion_reserve(long jarg1, VectorAcceptanceCriterion jarg1_, long jarg2);
    /**
     * In SWIG's vector support, a size too large for a Java int raises an error instead of
     * wrapping around.
     */
    public final static native int VectorAcceptanceCriterion_doSize(long jarg1, VectorAcceptanceCriterion jarg1_);
    /**
     * Returns the address of the element inside the vector, wrapped without ownership. Under the
     * C++ standard that address becomes invalid once the vector reallocates, for example after an
     * add beyond capacity.
     */
    public final static native long VectorAcceptanceCriterion_doGet(long jarg1, VectorAcceptanceCriterion jarg1_, int jarg2);
    /**
     * Replaces the element at jarg2 and, in SWIG's vector support, returns a copy of the old
     * element as a new owning object.
     */
    public final static native long VectorAcceptanceCriterion_doSet(long jarg1, VectorAcceptanceCriterion jarg1_, int jarg2, long jarg3, AcceptanceCriterion jarg3_);
    /**
     * Appends a copy of the passed element.
     */
    public final static native void VectorAcceptanceCriterion_doAdd__SWIG_0(long jarg1, VectorAcceptanceCriterion jarg1_, long jarg2, AcceptanceCriterion jarg2_);
    /**
     * Inserts at jarg2. Valid indexes run from 0 to size, so a three-element vector accepts 0
     * through 3, and others raise IndexOutOfBoundsException.
     */
    public final static native void VectorAcceptanceCriterion_doAdd__SWIG_1(long jarg1, VectorAcceptanceCriterion jarg1_, int jarg2, long jarg3, AcceptanceCriterion jarg3_);
    /**
     * Removes the element at jarg2 and returns a copy of it.
     */
    public final static native long VectorAcceptanceCriterion_doRemove(long jarg1, VectorAcceptanceCriterion jarg1_, int jarg2);
    /**
     * Removes the half-open range from jarg2 to jarg3. On five elements, (1, 3) removes indexes 1
     * and 2 and leaves three.
     */
    public final static native void VectorAcceptanceCriterion_doRemoveRange(long jarg1, VectorAcceptanceCriterion jarg1_, int jarg2, int jarg3);

    /**
     * Same operations for categories. A removed category is copied with its whole subcategory
     * tree.
     */
    public final static native boolean VectorAvatarGalleryCategory_isEmpty(long jarg1, VectorAvatarGalleryCategory jarg1_);
    public final static native void VectorAvatarGalleryCategory_clear(long jarg1, VectorAvatarGalleryCategory jarg1_);
    public final static native long VectorAvatarGalleryCategory_capacity(long jarg1, VectorAvatarGalleryCategory jarg1_);
    public final static native void VectorAvatarGalleryCategory_reserve(long jarg1, VectorAvatarGalleryCategory jarg1_, long jarg2);
    public final static native int VectorAvatarGalleryCategory_doSize(long jarg1, VectorAvatarGalleryCategory jarg1_);
    public final static native long VectorAvatarGalleryCategory_doGet(long jarg1, VectorAvatarGalleryCategory jarg1_, int jarg2);
    public final static native long VectorAvatarGalleryCategory_doSet(long jarg1, VectorAvatarGalleryCategory jarg1_, int jarg2, long jarg3, AvatarGalleryCategory jarg3_);
    public final static native void VectorAvatarGalleryCategory_doAdd__SWIG_0(long jarg1, VectorAvatarGalleryCategory jarg1_, long jarg2, AvatarGalleryCategory jarg2_);
    public final static native void VectorAvatarGalleryCategory_doAdd__SWIG_1(long jarg1, VectorAvatarGalleryCategory jarg1_, int jarg2, long jarg3, AvatarGalleryCategory jarg3_);
    public final static native long VectorAvatarGalleryCategory_doRemove(long jarg1, VectorAvatarGalleryCategory jarg1_, int jarg2);
    public final static native void VectorAvatarGalleryCategory_doRemoveRange(long jarg1, VectorAvatarGalleryCategory jarg1_, int jarg2, int jarg3);

    /**
     * Same operations for AvatarGalleryImage elements.
     */
    public final static native boolean VectorAvatarGalleryImage_isEmpty(long jarg1, VectorAvatarGalleryImage jarg1_);
    public final static native void VectorAvatarGalleryImage_clear(long jarg1, VectorAvatarGalleryImage jarg1_);
    public final static native long VectorAvatarGalleryImage_capacity(long jarg1, VectorAvatarGalleryImage jarg1_);
    public final static native void VectorAvatarGalleryImage_reserve(long jarg1, VectorAvatarGalleryImage jarg1_, long jarg2);
    public final static native int VectorAvatarGalleryImage_doSize(long jarg1, VectorAvatarGalleryImage jarg1_);
    public final static native long VectorAvatarGalleryImage_doGet(long jarg1, VectorAvatarGalleryImage jarg1_, int jarg2);
    public final static native long VectorAvatarGalleryImage_doSet(long jarg1, VectorAvatarGalleryImage jarg1_, int jarg2, long jarg3, AvatarGalleryImage jarg3_);
    public final static native void VectorAvatarGalleryImage_doAdd__SWIG_0(long jarg1, VectorAvatarGalleryImage jarg1_, long jarg2, AvatarGalleryImage jarg2_);
    public final static native void VectorAvatarGalleryImage_doAdd__SWIG_1(long jarg1, VectorAvatarGalleryImage jarg1_, int jarg2, long jarg3, AvatarGalleryImage jarg3_);
    public final static native long VectorAvatarGalleryImage_doRemove(long jarg1, VectorAvatarGalleryImage jarg1_, int jarg2);
    public final static native void VectorAvatarGalleryImage_doRemoveRange(long jarg1, VectorAvatarGalleryImage jarg1_, int jarg2, int jarg3);

    /**
     * Same operations for BduaItem elements.
     */
    public final static native boolean VectorBduaItem_isEmpty(long jarg1, VectorBduaItem jarg1_);
    public final static native void VectorBduaItem_clear(long jarg1, VectorBduaItem jarg1_);
    public final static native long VectorBduaItem_capacity(long jarg1, VectorBduaItem jarg1_);
    public final static native void VectorBduaItem_reserve(long jarg1, VectorBduaItem jarg1_, long jarg2);
    public final static native int VectorBduaItem_doSize(long jarg1, VectorBduaItem jarg1_);
    public final static native long VectorBduaItem_doGet(long jarg1, VectorBduaItem jarg1_, int jarg2);
    public final static native long VectorBduaItem_doSet(long jarg1, VectorBduaItem jarg1_, int jarg2, long jarg3, BduaItem jarg3_);
    public final static native void VectorBduaItem_doAdd__SWIG_0(long jarg1, VectorBduaItem jarg1_, long jarg2, BduaItem jarg2_);
    public final static native void VectorBduaItem_doAdd__SWIG_1(long jarg1, VectorBduaItem jarg1_, int jarg2, long jarg3, BduaItem jarg3_);
    public final static native long VectorBduaItem_doRemove(long jarg1, VectorBduaItem jarg1_, int jarg2);
    public final static native void VectorBduaItem_doRemoveRange(long jarg1, VectorBduaItem jarg1_, int jarg2, int jarg3);

    /**
     * Same operations for ChallengeQuestion elements.
     */
    public final static native boolean VectorChallengeQuestion_isEmpty(long jarg1, VectorChallengeQuestion jarg1_);
    public final static native void VectorChallengeQuestion_clear(long jarg1, VectorChallengeQuestion jarg1_);
    public final static native long VectorChallengeQuestion_capacity(long jarg1, VectorChallengeQuestion jarg1_);
    public final static native void VectorChallengeQuestion_reserve(long jarg1, VectorChallengeQuestion jarg1_, long jarg2);
    public final static native int VectorChallengeQuestion_doSize(long jarg1, VectorChallengeQuestion jarg1_);
    public final static native long VectorChallengeQuestion_doGet(long jarg1, VectorChallengeQuestion jarg1_, int jarg2);
    public final static native long VectorChallengeQuestion_doSet(long jarg1, VectorChallengeQuestion jarg1_, int jarg2, long jarg3, ChallengeQuestion jarg3_);
    public final static native void VectorChallengeQuestion_doAdd__SWIG_0(long jarg1, VectorChallengeQuestion jarg1_, long jarg2, ChallengeQuestion jarg2_);
    public final static native void VectorChallengeQuestion_doAdd__SWIG_1(long jarg1, VectorChallengeQuestion jarg1_, int jarg2, long jarg3, ChallengeQuestion jarg3_);
    public final static native long VectorChallengeQuestion_doRemove(long jarg1, VectorChallengeQuestion jarg1_, int jarg2);
    public final static native void VectorChallengeQuestion_doRemoveRange(long jarg1, VectorChallengeQuestion jarg1_, int jarg2, int jarg3);

    /**
     * Same operations for CityDescription elements.
     */
    public final static native boolean VectorCityDescription_isEmpty(long jarg1, VectorCityDescription jarg1_);
    public final static native void VectorCityDescription_clear(long jarg1, VectorCityDescription jarg1_);
    public final static native long VectorCityDescription_capacity(long jarg1, VectorCityDescription jarg1_);
    public final static native void VectorCityDescription_reserve(long jarg1, VectorCityDescription jarg1_, long jarg2);
    public final static native int VectorCityDescription_doSize(long jarg1, VectorCityDescription jarg1_);
    public final static native long VectorCityDescription_doGet(long jarg1, VectorCityDescription jarg1_, int jarg2);
    public final static native long VectorCityDescription_doSet(long jarg1, VectorCityDescription jarg1_, int jarg2, long jarg3, CityDescription jarg3_);
    public final static native void VectorCityDescription_doAdd__SWIG_0(long jarg1, VectorCityDescription jarg1_, long jarg2, CityDescription jarg2_);
    public final static native void VectorCityDescription_doAdd__SWIG_1(long jarg1, VectorCityDescription jarg1_, int jarg2, long jarg3, CityDescription jarg3_);
    public final static native long VectorCityDescription_doRemove(long jarg1, VectorCityDescription jarg1_, int jarg2);
    public final static native void VectorCityDescription_doRemoveRange(long jarg1, VectorCityDescription jarg1_, int jarg2, int jarg3);

    /**
     * Same operations for CountryDescription elements.
     */
    public final static native boolean VectorCountryDescription_isEmpty(long jarg1, VectorCountryDescription jarg1_);
    public final static native void VectorCountryDescription_clear(long jarg1, VectorCountryDescription jarg1_);
    public final static native long VectorCountryDescription_capacity(long jarg1, VectorCountryDescription jarg1_);
    public final static native void VectorCountryDescription_reserve(long jarg1, VectorCountryDescription jarg1_, long jarg2);
    public final static native int VectorCountryDescription_doSize(long jarg1, VectorCountryDescription jarg1_);
    public final static native long VectorCountryDescription_doGet(long jarg1, VectorCountryDescription jarg1_, int jarg2);
    public final static native long VectorCountryDescription_doSet(long jarg1, VectorCountryDescription jarg1_, int jarg2, long jarg3, CountryDescription jarg3_);
    public final static native void VectorCountryDescription_doAdd__SWIG_0(long jarg1, VectorCountryDescription jarg1_, long jarg2, CountryDescription jarg2_);
    public final static native void VectorCountryDescription_doAdd__SWIG_1(long jarg1, VectorCountryDescription jarg1_, int jarg2, long jarg3, CountryDescription jarg3_);
    public final static native long VectorCountryDescription_doRemove(long jarg1, VectorCountryDescription jarg1_, int jarg2);
    public final static native void VectorCountryDescription_doRemoveRange(long jarg1, VectorCountryDescription jarg1_, int jarg2, int jarg3);

    /**
     * Same operations for Display elements, which SrvAppDelegate getDisplays returns.
     */
    public final static native boolean VectorDisplay_isEmpty(long jarg1, VectorDisplay jarg1_);
    public final static native void VectorDisplay_clear(long jarg1, VectorDisplay jarg1_);
    public final static native long VectorDisplay_capacity(long jarg1, VectorDisplay jarg1_);
    public final static native void VectorDisplay_reserve(long jarg1, VectorDisplay jarg1_, long jarg2);
    public final static native int VectorDisplay_doSize(long jarg1, VectorDisplay jarg1_);
    public final static native long VectorDisplay_doGet(long jarg1, VectorDisplay jarg1_, int jarg2);
    public final static native long VectorDisplay_doSet(long jarg1, VectorDisplay jarg1_, int jarg2, long jarg3, Display jarg3_);
    public final static native void VectorDisplay_doAdd__SWIG_0(long jarg1, VectorDisplay jarg1_, long jarg2, Display jarg2_);
    public final static native void VectorDisplay_doAdd__SWIG_1(long jarg1, VectorDisplay jarg1_, int jarg2, long jarg3, Display jarg3_);
    public final static native long VectorDisplay_doRemove(long jarg1, VectorDisplay jarg1_, int jarg2);
    public final static native void VectorDisplay_doRemoveRange(long jarg1, VectorDisplay jarg1_, int jarg2, int jarg3);

    /**
     * Same operations for LimitInfoUpdateReply elements.
     */
    public final static native boolean VectorLimitInfoUpdateReply_isEmpty(long jarg1, VectorLimitInfoUpdateReply jarg1_);
    public final static native void VectorLimitInfoUpdateReply_clear(long jarg1, VectorLimitInfoUpdateReply jarg1_);
    public final static native long VectorLimitInfoUpdateReply_capacity(long jarg1, VectorLimitInfoUpdateReply jarg1_);
    public final static native void VectorLimitInfoUpdateReply_reserve(long jarg1, VectorLimitInfoUpdateReply jarg1_, long jarg2);
    public final static native int VectorLimitInfoUpdateReply_doSize(long jarg1, VectorLimitInfoUpdateReply jarg1_);
    public final static native long VectorLimitInfoUpdateReply_doGet(long jarg1, VectorLimitInfoUpdateReply jarg1_, int jarg2);
    public final static native long VectorLimitInfoUpdateReply_doSet(long jarg1, VectorLimitInfoUpdateReply jarg1_, int jarg2, long jarg3, LimitInfoUpdateReply jarg3_);
    public final static native void VectorLimitInfoUpdateReply_doAdd__SWIG_0(long jarg1, VectorLimitInfoUpdateReply jarg1_, long jarg2, LimitInfoUpdateReply jarg2_);
    public final static native void VectorLimitInfoUpdateReply_doAdd__SWIG_1(long jarg1, VectorLimitInfoUpdateReply jarg1_, int jarg2, long jarg3, LimitInfoUpdateReply jarg3_);
    public final static native long VectorLimitInfoUpdateReply_doRemove(long jarg1, VectorLimitInfoUpdateReply jarg1_, int jarg2);
    public final static native void VectorLimitInfoUpdateReply_doRemoveRange(long jarg1, VectorLimitInfoUpdateReply jarg1_, int jarg2, int jarg3);

    /**
     * The same container operations for LimitInfo elements (the rest of them are declared below).
     */
    public final static native void VectorLimitInfo_clear(long jarg1, VectorLimitInfo jarg1_);
    /**
     * Capacity as a long, as in the other vectors.
     */
    public final static native long VectorLimitInfo_capacity(long jarg1, VectorLimitInfo jarg1_);
    /**
     * Returns an element address that stays valid only until the vector reallocates.
     */
    public final static native long VectorLimitInfo_doGet(long jarg1, VectorLimitInfo jarg1_, int jarg2);
    /**
     * Append and insert, with the same index range rule as the other vectors.
     */
    public final static native void VectorLimitInfo_doAdd__SWIG_0(long jarg1, VectorLimitInfo jarg1_, long jarg2, LimitInfo jarg2_);
    public final static native void VectorLimitInfo_doAdd__SWIG_1(long jarg1, VectorLimitInfo jarg1_, int jarg2, long jarg3, LimitInfo jarg3_);
    /**
     * Removes and returns a copy of the element.
     */
    public final static native long VectorLimitInfo_doRemove(long jarg1, VectorLimitInfo jarg1_, int jarg2);

    /**
     * Constructors, destructors and the remaining container and field operations that the proxies
     * call, with the forms of their call sites.
     */
    public final static native long new_Authentication();
    /**
     * new_X allocates a native object and delete_X frees one. Call delete_X at most once per
     * address, and only for objects the Java wrapper owns.
     */
    public final static native void delete_Authentication(long jarg1);
    public final static native void delete_Authentication_Listener(long jarg1);
    /**
     * Listener constructors return the address that director_connect then links to the Java
     * object.
     */
    public final static native long new_Authentication_Listener();
    public final static native void delete_UrlResolver(long jarg1);
    public final static native long new_UrlResolver();
    public final static native long new_UrlResolver_Listener();
    public final static native void delete_UrlResolver_Listener(long jarg1);
    public final static native void delete_StarsRewardInfo(long jarg1);
    public final static native long new_StarsRewardInfo();
    public final static native void delete_UserInfo(long jarg1);
    public final static native long new_UserInfo();
    public final static native void delete_Error(long jarg1);
    /**
     * Error has three constructors: no arguments; a short code with a String; and those two plus a
     * long.
     */
    public final static native long new_Error__SWIG_0();
    public final static native long new_Error__SWIG_1(short jarg1, String jarg2);
    public final static native long new_Error__SWIG_2(short jarg1, String jarg2, long jarg3);
    public final static native void delete_ErrorDetails(long jarg1);
    public final static native long new_ErrorDetails__SWIG_0();
    public final static native long new_ErrorDetails__SWIG_1(String jarg1, String jarg2, String jarg3);
    /**
     * Takes an existing ErrorDetails pair, so it builds a copy of that object.
     */
    public final static native long new_ErrorDetails__SWIG_2(long jarg1, ErrorDetails jarg1_);
    public final static native void delete_MapStringString(long jarg1);
    public final static native long new_MapStringString__SWIG_0();
    /**
     * Copies an existing map into a new native map.
     */
    public final static native long new_MapStringString__SWIG_1(long jarg1, MapStringString jarg1_);
    /**
     * Iterators returned by begin, end, find and getNextUnchecked are separate native objects
     * freed here.
     */
    public final static native void delete_MapStringString_Iterator(long jarg1);
    /**
     * Appends a copy of the String.
     */
    public final static native void VectorString_doAdd__SWIG_0(long jarg1, VectorString jarg1_, String jarg2);
    public final static native void delete_VectorString(long jarg1);
    public final static native void VectorString_doAdd__SWIG_1(long jarg1, VectorString jarg1_, int jarg2, String jarg3);
    public final static native long new_VectorString__SWIG_0();
    public final static native long new_VectorString__SWIG_1(long jarg1, VectorString jarg1_);
    /**
     * Takes a count and a value, building a vector of that many copies. (3, "a") yields three
     * elements, each "a".
     */
    public final static native long new_VectorString__SWIG_2(int jarg1, String jarg2);
    /**
     * Unlike the struct vectors, VectorString returns the element as a new Java String, not as an
     * address.
     */
    public final static native String VectorString_doGet(long jarg1, VectorString jarg1_, int jarg2);
    /**
     * Returns the removed String.
     */
    public final static native String VectorString_doRemove(long jarg1, VectorString jarg1_, int jarg2);
    public final static native void VectorString_doRemoveRange(long jarg1, VectorString jarg1_, int jarg2, int jarg3);
    /**
     * Returns the String that was replaced.
     */
    public final static native String VectorString_doSet(long jarg1, VectorString jarg1_, int jarg2, String jarg3);
    /**
     * The size as an int.
     */
    public final static native int VectorString_doSize(long jarg1, VectorString jarg1_);
    public final static native long VectorString_capacity(long jarg1, VectorString jarg1_);
    public final static native void VectorString_clear(long jarg1, VectorString jarg1_);
    public final static native boolean VectorString_isEmpty(long jarg1, VectorString jarg1_);
    public final static native void VectorString_reserve(long jarg1, VectorString jarg1_, long jarg2);
    public final static native void delete_SignUpInfo(long jarg1);
    public final static native long new_SignUpInfo();
    public final static native void delete_MapUserDataUpdateToString(long jarg1);
    public final static native void delete_MapUserDataUpdateToString_Iterator(long jarg1);
    public final static native long new_MapUserDataUpdateToString__SWIG_0();
    public final static native long new_MapUserDataUpdateToString__SWIG_1(long jarg1, MapUserDataUpdateToString jarg1_);
    /**
     * Elements of this vector are int codes.
     */
    public final static native void VectorUserDataUpdateErrorType_doAdd__SWIG_0(long jarg1, VectorUserDataUpdateErrorType jarg1_, int jarg2);
    public final static native void delete_VectorUserDataUpdateErrorType(long jarg1);
    public final static native void VectorUserDataUpdateErrorType_doAdd__SWIG_1(long jarg1, VectorUserDataUpdateErrorType jarg1_, int jarg2, int jarg3);
    public final static native long new_VectorUserDataUpdateErrorType__SWIG_0();
    public final static native long new_VectorUserDataUpdateErrorType__SWIG_1(long jarg1, VectorUserDataUpdateErrorType jarg1_);
    /**
     * Takes a count and an int code to fill with.
     */
    public final static native long new_VectorUserDataUpdateErrorType__SWIG_2(int jarg1, int jarg2);
    public final static native int VectorUserDataUpdateErrorType_doGet(long jarg1, VectorUserDataUpdateErrorType jarg1_, int jarg2);
    public final static native int VectorUserDataUpdateErrorType_doRemove(long jarg1, VectorUserDataUpdateErrorType jarg1_, int jarg2);
    public final static native void VectorUserDataUpdateErrorType_doRemoveRange(long jarg1, VectorUserDataUpdateErrorType jarg1_, int jarg2, int jarg3);
    public final static native int VectorUserDataUpdateErrorType_doSet(long jarg1, VectorUserDataUpdateErrorType jarg1_, int jarg2, int jarg3);
    public final static native int VectorUserDataUpdateErrorType_doSize(long jarg1, VectorUserDataUpdateErrorType jarg1_);
    public final static native long VectorUserDataUpdateErrorType_capacity(long jarg1, VectorUserDataUpdateErrorType jarg1_);
    public final static native void VectorUserDataUpdateErrorType_clear(long jarg1, VectorUserDataUpdateErrorType jarg1_);
    public final static native boolean VectorUserDataUpdateErrorType_isEmpty(long jarg1, VectorUserDataUpdateErrorType jarg1_);
    public final static native void VectorUserDataUpdateErrorType_reserve(long jarg1, VectorUserDataUpdateErrorType jarg1_, long jarg2);
    public final static native void delete_AcceptanceStatus(long jarg1);
    /**
     * One constructor takes the accepted flag, the other takes nothing.
     */
    public final static native long new_AcceptanceStatus__SWIG_0(boolean jarg1);
    public final static native long new_AcceptanceStatus__SWIG_1();
    public final static native void delete_VectorLimitInfo(long jarg1);
    public final static native long new_VectorLimitInfo__SWIG_0();
    public final static native long new_VectorLimitInfo__SWIG_1(long jarg1, VectorLimitInfo jarg1_);
    /**
     * Builds jarg1 copies of the passed LimitInfo.
     */
    public final static native long new_VectorLimitInfo__SWIG_2(int jarg1, long jarg2, LimitInfo jarg2_);
    /**
     * Returns a copy of the replaced element.
     */
    public final static native long VectorLimitInfo_doSet(long jarg1, VectorLimitInfo jarg1_, int jarg2, long jarg3, LimitInfo jarg3_);
    /**
     * Half-open range removal, as in the other vectors.
     */
    public final static native void VectorLimitInfo_doRemoveRange(long jarg1, VectorLimitInfo jarg1_, int jarg2, int jarg3);
    public final static native int VectorLimitInfo_doSize(long jarg1, VectorLimitInfo jarg1_);
    public final static native boolean VectorLimitInfo_isEmpty(long jarg1, VectorLimitInfo jarg1_);
    public final static native void VectorLimitInfo_reserve(long jarg1, VectorLimitInfo jarg1_, long jarg2);
    public final static native void delete_LimitInfo(long jarg1);
    public final static native long new_LimitInfo__SWIG_0();
    /**
     * Takes an int type, a long amount and a String currency.
     */
    public final static native long new_LimitInfo__SWIG_1(int jarg1, long jarg2, String jarg3);
    /**
     * Elements of this vector are int codes.
     */
    public final static native void VectorLimitType_doAdd__SWIG_0(long jarg1, VectorLimitType jarg1_, int jarg2);
    public final static native void delete_VectorLimitType(long jarg1);
    public final static native void VectorLimitType_doAdd__SWIG_1(long jarg1, VectorLimitType jarg1_, int jarg2, int jarg3);
    public final static native long new_VectorLimitType__SWIG_0();
    public final static native long new_VectorLimitType__SWIG_1(long jarg1, VectorLimitType jarg1_);
    public final static native long new_VectorLimitType__SWIG_2(int jarg1, int jarg2);
    public final static native int VectorLimitType_doGet(long jarg1, VectorLimitType jarg1_, int jarg2);
    public final static native int VectorLimitType_doRemove(long jarg1, VectorLimitType jarg1_, int jarg2);
    public final static native void VectorLimitType_doRemoveRange(long jarg1, VectorLimitType jarg1_, int jarg2, int jarg3);
    public final static native int VectorLimitType_doSet(long jarg1, VectorLimitType jarg1_, int jarg2, int jarg3);
    public final static native int VectorLimitType_doSize(long jarg1, VectorLimitType jarg1_);
    public final static native long VectorLimitType_capacity(long jarg1, VectorLimitType jarg1_);
    public final static native void VectorLimitType_clear(long jarg1, VectorLimitType jarg1_);
    public final static native boolean VectorLimitType_isEmpty(long jarg1, VectorLimitType jarg1_);
    public final static native void VectorLimitType_reserve(long jarg1, VectorLimitType jarg1_, long jarg2);
    public final static native void delete_VectorAcceptanceCriterion(long jarg1);
    public final static native long new_VectorAcceptanceCriterion__SWIG_0();
    public final static native long new_VectorAcceptanceCriterion__SWIG_1(long jarg1, VectorAcceptanceCriterion jarg1_);
    public final static native long new_VectorAcceptanceCriterion__SWIG_2(int jarg1, long jarg2, AcceptanceCriterion jarg2_);
    public final static native void delete_AcceptanceCriterion(long jarg1);
    public final static native long new_AcceptanceCriterion();
    public final static native void delete_LastLoginInfo(long jarg1);
    public final static native long new_LastLoginInfo();
    public final static native void delete_SessionStatus(long jarg1);
    public final static native long new_SessionStatus();
    public final static native void delete_LicenseMismatchInfo(long jarg1);
    public final static native long new_LicenseMismatchInfo();
    public final static native void delete_RequestGameLimitsReply(long jarg1);
    public final static native long new_RequestGameLimitsReply();
    public final static native void delete_GameLimitsUpdateReply(long jarg1);
    public final static native long new_GameLimitsUpdateReply();
    public final static native void delete_OfflineEvents(long jarg1);
    public final static native long new_OfflineEvents();
    public final static native void delete_ActionRequest(long jarg1);
    /**
     * Suffix numbers follow the order of the native overloads, not the argument count: __SWIG_2
     * takes three arguments and __SWIG_3 takes two.
     */
    public final static native long new_ActionRequest__SWIG_0();
    public final static native long new_ActionRequest__SWIG_2(int jarg1, String jarg2, String jarg3);
    public final static native long new_ActionRequest__SWIG_1(int jarg1);
    public final static native long new_ActionRequest__SWIG_3(int jarg1, String jarg2);
    public final static native void delete_Bdua(long jarg1);
    public final static native long new_Bdua();
    public final static native void delete_RevalidationOptions(long jarg1);
    public final static native long new_RevalidationOptions();
    /**
     * Elements of this vector are int codes.
     */
    public final static native void VectorRevalidationMethod_doAdd__SWIG_0(long jarg1, VectorRevalidationMethod jarg1_, int jarg2);
    public final static native void delete_VectorRevalidationMethod(long jarg1);
    public final static native void VectorRevalidationMethod_doAdd__SWIG_1(long jarg1, VectorRevalidationMethod jarg1_, int jarg2, int jarg3);
    public final static native long new_VectorRevalidationMethod__SWIG_0();
    public final static native long new_VectorRevalidationMethod__SWIG_1(long jarg1, VectorRevalidationMethod jarg1_);
    public final static native long new_VectorRevalidationMethod__SWIG_2(int jarg1, int jarg2);
    public final static native int VectorRevalidationMethod_doGet(long jarg1, VectorRevalidationMethod jarg1_, int jarg2);
    public final static native int VectorRevalidationMethod_doRemove(long jarg1, VectorRevalidationMethod jarg1_, int jarg2);
    public final static native void VectorRevalidationMethod_doRemoveRange(long jarg1, VectorRevalidationMethod jarg1_, int jarg2, int jarg3);
    public final static native int VectorRevalidationMethod_doSet(long jarg1, VectorRevalidationMethod jarg1_, int jarg2, int jarg3);
    public final static native int VectorRevalidationMethod_doSize(long jarg1, VectorRevalidationMethod jarg1_);
    public final static native long VectorRevalidationMethod_capacity(long jarg1, VectorRevalidationMethod jarg1_);
    public final static native void VectorRevalidationMethod_clear(long jarg1, VectorRevalidationMethod jarg1_);
    public final static native boolean VectorRevalidationMethod_isEmpty(long jarg1, VectorRevalidationMethod jarg1_);
    public final static native void VectorRevalidationMethod_reserve(long jarg1, VectorRevalidationMethod jarg1_, long jarg2);
    public final static native void delete_VectorBduaItem(long jarg1);
    public final static native long new_VectorBduaItem__SWIG_0();
    public final static native long new_VectorBduaItem__SWIG_1(long jarg1, VectorBduaItem jarg1_);
    public final static native long new_VectorBduaItem__SWIG_2(int jarg1, long jarg2, BduaItem jarg2_);
    public final static native void delete_BduaItem(long jarg1);
    /**
     * A default-constructed BduaItem.
     */
    public final static native long new_BduaItem();
    public final static native void delete_VectorLimitInfoUpdateReply(long jarg1);
    public final static native long new_VectorLimitInfoUpdateReply__SWIG_0();
    public final static native long new_VectorLimitInfoUpdateReply__SWIG_1(long jarg1, VectorLimitInfoUpdateReply jarg1_);
    public final static native long new_VectorLimitInfoUpdateReply__SWIG_2(int jarg1, long jarg2, LimitInfoUpdateReply jarg2_);
    public final static native void delete_LimitInfoUpdateReply(long jarg1);
    public final static native long new_LimitInfoUpdateReply();
    public final static native void delete_MiniGameInfo(long jarg1);
    public final static native long new_MiniGameInfo();
    public final static native void delete_Translation(long jarg1);
    /**
     * Translation can also be instantiated, besides its module functions.
     */
    public final static native long new_Translation();
    public final static native void delete_Authorization(long jarg1);
    /**
     * The same holds for Authorization.
     */
    public final static native long new_Authorization();
    public final static native void delete_Authorization_Listener(long jarg1);
    public final static native long new_Authorization_Listener();
    public final static native void delete_Regulator_Listener(long jarg1);
    public final static native long new_Regulator_Listener();
    public final static native void delete_Regulator(long jarg1);
    public final static native long new_Regulator();
    /**
     * Listener constructors for Cashier, Subscription and Regulator follow the same
     * link-then-connect order.
     */
    public final static native long new_Cashier_Listener();
    public final static native void delete_Cashier_Listener(long jarg1);
    public final static native void delete_Cashier(long jarg1);
    public final static native long new_Cashier();
    public final static native void delete_Subscription(long jarg1);
    public final static native long new_Subscription();
    public final static native long new_Subscription_Listener();
    public final static native void delete_Subscription_Listener(long jarg1);
    public final static native void delete_BalanceInfo(long jarg1);
    /**
     * BalanceInfo and BalanceInfoEx each have their own constructor and destructor.
     */
    public final static native long new_BalanceInfo();
    public final static native void delete_BalanceInfoEx(long jarg1);
    public final static native long new_BalanceInfoEx();
    public final static native void delete_RefillPlayMoneyInfo(long jarg1);
    public final static native long new_RefillPlayMoneyInfo();
    public final static native void delete_RefillPlayMoneyResult(long jarg1);
    public final static native long new_RefillPlayMoneyResult();
    /**
     * Appends a copy of a WalletBalance.
     */
    public final static native void VectorWalletBalance_doAdd__SWIG_0(long jarg1, VectorWalletBalance jarg1_, long jarg2, WalletBalance jarg2_);
    public final static native void delete_VectorWalletBalance(long jarg1);
    public final static native void VectorWalletBalance_doAdd__SWIG_1(long jarg1, VectorWalletBalance jarg1_, int jarg2, long jarg3, WalletBalance jarg3_);
    public final static native long new_VectorWalletBalance__SWIG_0();
    public final static native long new_VectorWalletBalance__SWIG_1(long jarg1, VectorWalletBalance jarg1_);
    public final static native long new_VectorWalletBalance__SWIG_2(int jarg1, long jarg2, WalletBalance jarg2_);
    public final static native long VectorWalletBalance_doGet(long jarg1, VectorWalletBalance jarg1_, int jarg2);
    public final static native long VectorWalletBalance_doRemove(long jarg1, VectorWalletBalance jarg1_, int jarg2);
    public final static native void VectorWalletBalance_doRemoveRange(long jarg1, VectorWalletBalance jarg1_, int jarg2, int jarg3);
    public final static native long VectorWalletBalance_doSet(long jarg1, VectorWalletBalance jarg1_, int jarg2, long jarg3, WalletBalance jarg3_);
    public final static native int VectorWalletBalance_doSize(long jarg1, VectorWalletBalance jarg1_);
    public final static native long VectorWalletBalance_capacity(long jarg1, VectorWalletBalance jarg1_);
    public final static native void VectorWalletBalance_clear(long jarg1, VectorWalletBalance jarg1_);
    public final static native boolean VectorWalletBalance_isEmpty(long jarg1, VectorWalletBalance jarg1_);
    public final static native void VectorWalletBalance_reserve(long jarg1, VectorWalletBalance jarg1_, long jarg2);
    public final static native void delete_WalletBalance(long jarg1);
    /**
     * A default WalletBalance; set its balance and currency afterwards.
     */
    public final static native long new_WalletBalance();
    /**
     * The balance crosses as a long.
     */
    public final static native long WalletBalance_balance_get(long jarg1, WalletBalance jarg1_);
    public final static native String WalletBalance_currency_get(long jarg1, WalletBalance jarg1_);
    /**
     * The balance and currency setters.
     */
    public final static native void WalletBalance_balance_set(long jarg1, WalletBalance jarg1_, long jarg2);
    public final static native void WalletBalance_currency_set(long jarg1, WalletBalance jarg1_, String jarg2);
    public final static native void delete_VectorChallengeQuestion(long jarg1);
    public final static native long new_VectorChallengeQuestion__SWIG_0();
    public final static native long new_VectorChallengeQuestion__SWIG_1(long jarg1, VectorChallengeQuestion jarg1_);
    public final static native long new_VectorChallengeQuestion__SWIG_2(int jarg1, long jarg2, ChallengeQuestion jarg2_);
    public final static native void delete_ChallengeQuestion(long jarg1);
    public final static native long new_ChallengeQuestion();
    public final static native void delete_VectorCountryDescription(long jarg1);
    public final static native long new_VectorCountryDescription__SWIG_0();
    public final static native long new_VectorCountryDescription__SWIG_1(long jarg1, VectorCountryDescription jarg1_);
    public final static native long new_VectorCountryDescription__SWIG_2(int jarg1, long jarg2, CountryDescription jarg2_);
    public final static native void delete_CountryDescription(long jarg1);
    /**
     * Both Strings are set in one constructor call.
     */
    public final static native long new_CountryDescription(String jarg1, String jarg2);
    public final static native void VectorRegionDescription_doAdd__SWIG_0(long jarg1, VectorRegionDescription jarg1_, long jarg2, RegionDescription jarg2_);
    public final static native void delete_VectorRegionDescription(long jarg1);
    public final static native void VectorRegionDescription_doAdd__SWIG_1(long jarg1, VectorRegionDescription jarg1_, int jarg2, long jarg3, RegionDescription jarg3_);
    public final static native long new_VectorRegionDescription__SWIG_0();
    public final static native long new_VectorRegionDescription__SWIG_1(long jarg1, VectorRegionDescription jarg1_);
    public final static native long new_VectorRegionDescription__SWIG_2(int jarg1, long jarg2, RegionDescription jarg2_);
    public final static native long VectorRegionDescription_doGet(long jarg1, VectorRegionDescription jarg1_, int jarg2);
    public final static native long VectorRegionDescription_doRemove(long jarg1, VectorRegionDescription jarg1_, int jarg2);
    public final static native void VectorRegionDescription_doRemoveRange(long jarg1, VectorRegionDescription jarg1_, int jarg2, int jarg3);
    public final static native long VectorRegionDescription_doSet(long jarg1, VectorRegionDescription jarg1_, int jarg2, long jarg3, RegionDescription jarg3_);
    public final static native int VectorRegionDescription_doSize(long jarg1, VectorRegionDescription jarg1_);
    public final static native long VectorRegionDescription_capacity(long jarg1, VectorRegionDescription jarg1_);
    public final static native void VectorRegionDescription_clear(long jarg1, VectorRegionDescription jarg1_);
    public final static native boolean VectorRegionDescription_isEmpty(long jarg1, VectorRegionDescription jarg1_);
    public final static native void VectorRegionDescription_reserve(long jarg1, VectorRegionDescription jarg1_, long jarg2);
    public final static native void delete_RegionDescription(long jarg1);
    /**
     * Takes three Strings.
     */
    public final static native long new_RegionDescription(String jarg1, String jarg2, String jarg3);
    public final static native void delete_VectorCityDescription(long jarg1);
    public final static native long new_VectorCityDescription__SWIG_0();
    public final static native long new_VectorCityDescription__SWIG_1(long jarg1, VectorCityDescription jarg1_);
    public final static native long new_VectorCityDescription__SWIG_2(int jarg1, long jarg2, CityDescription jarg2_);
    public final static native void delete_CityDescription(long jarg1);
    /**
     * Takes the single name String.
     */
    public final static native long new_CityDescription(String jarg1);
    public final static native void delete_Settings(long jarg1);
    /**
     * A default Settings object. Fill it before passing it to Engine_start.
     */
    public final static native long new_Settings();
    public final static native void delete_SrvDelegate(long jarg1);
    /**
     * Returns the address that SrvDelegate_director_connect links to the Java delegate.
     */
    public final static native long new_SrvDelegate();
    public final static native void delete_GeoComplyRequest(long jarg1);
    /**
     * A default request object, filled through its field setters.
     */
    public final static native long new_GeoComplyRequest();
    public final static native void delete_VectorAvatarGalleryImage(long jarg1);
    public final static native long new_VectorAvatarGalleryImage__SWIG_0();
    public final static native long new_VectorAvatarGalleryImage__SWIG_1(long jarg1, VectorAvatarGalleryImage jarg1_);
    public final static native long new_VectorAvatarGalleryImage__SWIG_2(int jarg1, long jarg2, AvatarGalleryImage jarg2_);
    public final static native void delete_AvatarGalleryImage(long jarg1);
    public final static native long new_AvatarGalleryImage();
    public final static native void delete_AvatarGalleryCategory(long jarg1);
    public final static native long new_AvatarGalleryCategory();
    /**
     * Elements cross as long, because Java has no unsigned int: 4294967295 fits in a long but not
     * in an int.
     */
    public final static native void VectorUInt32_doAdd__SWIG_0(long jarg1, VectorUInt32 jarg1_, long jarg2);
    public final static native void delete_VectorUInt32(long jarg1);
    public final static native void VectorUInt32_doAdd__SWIG_1(long jarg1, VectorUInt32 jarg1_, int jarg2, long jarg3);
    public final static native long new_VectorUInt32__SWIG_0();
    public final static native long new_VectorUInt32__SWIG_1(long jarg1, VectorUInt32 jarg1_);
    /**
     * Takes a count and a long value to fill with.
     */
    public final static native long new_VectorUInt32__SWIG_2(int jarg1, long jarg2);
    public final static native long VectorUInt32_doGet(long jarg1, VectorUInt32 jarg1_, int jarg2);
    public final static native long VectorUInt32_doRemove(long jarg1, VectorUInt32 jarg1_, int jarg2);
    public final static native void VectorUInt32_doRemoveRange(long jarg1, VectorUInt32 jarg1_, int jarg2, int jarg3);
    public final static native long VectorUInt32_doSet(long jarg1, VectorUInt32 jarg1_, int jarg2, long jarg3);
    public final static native int VectorUInt32_doSize(long jarg1, VectorUInt32 jarg1_);
    public final static native long VectorUInt32_capacity(long jarg1, VectorUInt32 jarg1_);
    public final static native void VectorUInt32_clear(long jarg1, VectorUInt32 jarg1_);
    public final static native boolean VectorUInt32_isEmpty(long jarg1, VectorUInt32 jarg1_);
    public final static native void VectorUInt32_reserve(long jarg1, VectorUInt32 jarg1_, long jarg2);
    public final static native void delete_VectorAvatarGalleryCategory(long jarg1);
    public final static native long new_VectorAvatarGalleryCategory__SWIG_0();
    public final static native long new_VectorAvatarGalleryCategory__SWIG_1(long jarg1, VectorAvatarGalleryCategory jarg1_);
    public final static native long new_VectorAvatarGalleryCategory__SWIG_2(int jarg1, long jarg2, AvatarGalleryCategory jarg2_);
    public final static native void delete_SendLogsInfo(long jarg1);
    public final static native long new_SendLogsInfo();
    public final static native void delete_SrvAppDelegate(long jarg1);
    /**
     * Returns the address that SrvAppDelegate_director_connect links to the Java delegate.
     */
    public final static native long new_SrvAppDelegate();
    public final static native void delete_VectorDisplay(long jarg1);
    public final static native long new_VectorDisplay__SWIG_0();
    public final static native long new_VectorDisplay__SWIG_1(long jarg1, VectorDisplay jarg1_);
    public final static native long new_VectorDisplay__SWIG_2(int jarg1, long jarg2, Display jarg2_);
    public final static native void delete_Display(long jarg1);
    /**
     * A default Display.
     */
    public final static native long new_Display();
    public final static native void delete_GeoLocateResponse(long jarg1);
    /**
     * A default GeoLocateResponse, the kind whose address requestGeoLocate returns.
     */
    public final static native long new_GeoLocateResponse();
    public final static native void delete_Configuration(long jarg1);
    public final static native void delete_Configuration_Listener(long jarg1);
    /**
     * Listener and module constructors for Configuration.
     */
    public final static native long new_Configuration_Listener();
    public final static native long new_Configuration();
    public final static native void delete_ReportInstallationData(long jarg1);
    public final static native long new_ReportInstallationData();
    public final static native void delete_Logger(long jarg1);
    /**
     * Constructors for Logger and its listener.
     */
    public final static native long new_Logger();
    public final static native void delete_Logger_Listener(long jarg1);
    public final static native long new_Logger_Listener();
    /**
     * The only private member here; only the static initializer calls it.
     */
    private final static native void swig_module_init();
    public final static native void delete_Formatting(long jarg1);
    /**
     * Formatting, Engine and Analytics can also be instantiated, besides their module functions.
     */
    public final static native long new_Formatting();
    public final static native void delete_Engine(long jarg1);
    /**
     * The counterpart of delete_Engine.
     */
    public final static native long new_Engine();
    public final static native void delete_Analytics(long jarg1);
    /**
     * The counterpart of delete_Analytics.
     */
    public final static native long new_Analytics();
}
