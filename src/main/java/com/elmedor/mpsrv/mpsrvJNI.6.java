package com.elmedor.mpsrv;

import java.math.BigInteger;

/**
 * Static entry points that SWIG director code calls when C++ invokes a virtual method on a
 * Java-implemented listener. Each method wraps raw native pointers in Java proxies and forwards
 * the call to self. Native code finds these methods by their exact name and JNI signature, so
 * renaming one or changing a parameter type breaks that lookup.
 */
public class mpsrvJNI {
  /**
   * The second constructor argument is SWIG's memory-ownership flag. With true, this Bdua proxy is
   * responsible for freeing the native object. A fresh proxy is built on every callback, so
   * listeners cannot rely on object identity across calls.
   */
  public static void SwigDirector_Authentication_Listener_onBduaUpdated(Authentication.Listener self, long sessionRequestId, long bdua) {
    self.onBduaUpdated(sessionRequestId, new Bdua(bdua, true));
  }

  public static void SwigDirector_Authentication_Listener_onCanCreateNewAccount(Authentication.Listener self, long sessionRequestId) {
    self.onCanCreateNewAccount(sessionRequestId);
  }

  public static void SwigDirector_Authentication_Listener_onCanCreateNewAccountError(Authentication.Listener self, long error) {
    // Every Error in this class is wrapped with ownership true, so the Java proxy frees the native
    // error. A listener that keeps the Error beyond the callback keeps the native memory alive
    // along with it.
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

  public static void SwigDirector_Authentication_Listener_onCheckUserNameError(Authentication.Listener self, long error, long usernames) {
    // Both pointers become owning proxies: the Error and the VectorString of usernames. Each one
    // is freed independently by its own Java wrapper.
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

  public static void SwigDirector_Authentication_Listener_onLastLoginInfoUpdated(Authentication.Listener self, long sessionRequestId, long lastLoginInfo) {
    self.onLastLoginInfoUpdated(sessionRequestId, new LastLoginInfo(lastLoginInfo, true));
  }

  public static void SwigDirector_Authentication_Listener_onLicenseMismatch(Authentication.Listener self, long licenseInfo) {
    self.onLicenseMismatch(new LicenseMismatchInfo(licenseInfo, true));
  }

  public static void SwigDirector_Authentication_Listener_onLimitedModeChanged(Authentication.Listener self) {
    self.onLimitedModeChanged();
  }

  public static void SwigDirector_Authentication_Listener_onLogin(Authentication.Listener self, long sessionRequestId, String sessionId) {
    self.onLogin(sessionRequestId, sessionId);
  }

  public static void SwigDirector_Authentication_Listener_onLoginError(Authentication.Listener self, long error, int action, String serverErrorMessage) {
    // SWIG's swigToEnum throws IllegalArgumentException for an int with no matching constant. If
    // the native side adds a PYRLoginAction value that the Java enum lacks, this callback throws
    // before onLoginError runs.
    self.onLoginError(new Error(error, true), PYRLoginAction.swigToEnum(action), serverErrorMessage);
  }

  public static void SwigDirector_Authentication_Listener_onLogout(Authentication.Listener self, long sessionRequestId) {
    self.onLogout(sessionRequestId);
  }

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

  public static void SwigDirector_Authentication_Listener_onPlayerAvatarImageUpdated(Authentication.Listener self, long sessionRequestId, long tableImage) {
    // tableImage is forwarded as a bare long and is not wrapped in a proxy, so nothing on this
    // path takes ownership of it or frees it.
    self.onPlayerAvatarImageUpdated(sessionRequestId, tableImage);
  }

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

  public static void SwigDirector_Authentication_Listener_onRequestGameLimits(Authentication.Listener self, long sessionRequestId, long reply) {
    // The ownership flag is false here, unlike the neighbouring callbacks. Java never frees this
    // RequestGameLimitsReply, so the native side governs its lifetime. The same applies to the
    // other replies wrapped with false below.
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

  public static void SwigDirector_Authentication_Listener_onSessionStatus(Authentication.Listener self, long sessionRequestId, int requestTrigger, long status) {
    // Two conversions happen before the listener sees anything. The trigger goes through
    // swigToEnum, which throws on an unknown value. The status pointer becomes an owning
    // SessionStatus proxy.
    self.onSessionStatus(sessionRequestId, PYRRequestTrigger.swigToEnum(requestTrigger), new SessionStatus(status, true));
  }

  public static void SwigDirector_Authentication_Listener_onSetAutoAcceptPriceChangesFlag(Authentication.Listener self, long sessionRequestId) {
    self.onSetAutoAcceptPriceChangesFlag(sessionRequestId);
  }

  public static void SwigDirector_Authentication_Listener_onSetAutoAcceptPriceChangesFlagError(Authentication.Listener self, long error) {
    self.onSetAutoAcceptPriceChangesFlagError(new Error(error, true));
  }

  public static void SwigDirector_Authentication_Listener_onSetGameLimits(Authentication.Listener self, long sessionRequestId, long reply) {
    // This is a non-owning wrapper, as in onRequestGameLimits. The GameLimitsUpdateReply stays
    // under native ownership.
    self.onSetGameLimits(sessionRequestId, new GameLimitsUpdateReply(reply, false));
  }

  public static void SwigDirector_Authentication_Listener_onSetOddsFormat(Authentication.Listener self, long requestId) {
    // The parameter is named requestId instead of sessionRequestId, but it is forwarded unchanged
    // like the others.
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

  public static void SwigDirector_Authentication_Listener_onShowOfflineEvents(Authentication.Listener self, long offlineEvents) {
    // The proxy owns the native OfflineEvents, and there is no session request id on this path.
    self.onShowOfflineEvents(new OfflineEvents(offlineEvents, true));
  }

  public static void SwigDirector_Authentication_Listener_onStarsRewardInfoUpdated(Authentication.Listener self, long starsRewardInfos) {
    // The plural native name arrives as a single StarsRewardInfo wrapped with ownership false.
    // Java does not free it.
    self.onStarsRewardInfoUpdated(new StarsRewardInfo(starsRewardInfos, false));
  }

  public static void SwigDirector_Authentication_Listener_onStarsRewardOptIn(Authentication.Listener self, long request_id) {
    self.onStarsRewardOptIn(request_id);
  }

  public static void SwigDirector_Authentication_Listener_onStarsRewardOptInError(Authentication.Listener self, long error) {
    self.onStarsRewardOptInError(new Error(error, true));
  }

  public static void SwigDirector_Authentication_Listener_onStrongAuthSecurityQuestions(Authentication.Listener self, long sessionRequestId, long questions) {
    // The questions vector is wrapped with ownership true, so the Java proxy frees it. An empty
    // vector is passed through as is, with no check here.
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

  public static void SwigDirector_Authentication_Listener_onWebAuthParamsError(Authentication.Listener self, long error, int webTokenType) {
    // The token type is converted with swigToEnum, the same as in the three web token callbacks
    // that follow. An unmapped int throws instead of reaching the listener.
    self.onWebAuthParamsError(new Error(error, true), PYRWebTokenType.swigToEnum(webTokenType));
  }

  public static void SwigDirector_Authentication_Listener_onWebAuthParamsUpdated(Authentication.Listener self, long sessionRequestId, int webTokenType, String webAuthParams) {
    self.onWebAuthParamsUpdated(sessionRequestId, PYRWebTokenType.swigToEnum(webTokenType), webAuthParams);
  }

  public static void SwigDirector_Authentication_Listener_onWebTokenError(Authentication.Listener self, long error, int webTokenType) {
    self.onWebTokenError(new Error(error, true), PYRWebTokenType.swigToEnum(webTokenType));
  }

  public static void SwigDirector_Authentication_Listener_onWebTokenUpdated(Authentication.Listener self, long sessionRequestId, int webTokenType, String webToken, String webTokenUrl, String webTokenComma) {
    // The three strings go to the listener unchanged, in this order. Swapping webToken,
    // webTokenUrl and webTokenComma at either end would silently mismatch them, because all three
    // share the type String.
    self.onWebTokenUpdated(sessionRequestId, PYRWebTokenType.swigToEnum(webTokenType), webToken, webTokenUrl, webTokenComma);
  }

  /**
   * Authorization listener callbacks. The methods without arguments forward directly, and the
   * others convert their int codes to Java enums first.
   */
  public static void SwigDirector_Authorization_Listener_onFeatureListChanged(Authorization.Listener self) {
    self.onFeatureListChanged();
  }

  public static void SwigDirector_Authorization_Listener_onGeoLocationError(Authorization.Listener self, int geoLocationError, String errorMessage) {
    // The geolocation error code goes through swigToEnum, so the Java enum must cover every code
    // the native side sends.
    self.onGeoLocationError(PYRGeoLocationError.swigToEnum(geoLocationError), errorMessage);
  }

  public static void SwigDirector_Authorization_Listener_onGeoLocationPending(Authorization.Listener self, String errorTitle) {
    self.onGeoLocationPending(errorTitle);
  }

  public static void SwigDirector_Authorization_Listener_onGeoLocationSuccess(Authorization.Listener self) {
    self.onGeoLocationSuccess();
  }

  public static void SwigDirector_Authorization_Listener_onLocationPermissionMissing(Authorization.Listener self, int permissionType) {
    // The permission type is also converted through swigToEnum, with the same rule: an unknown
    // code throws before onLocationPermissionMissing runs.
    self.onLocationPermissionMissing(PYRLocationPermissionMissing.swigToEnum(permissionType));
  }

  /**
   * Cashier listener callbacks start here. The balance pointer becomes an owning BalanceInfoEx
   * proxy.
   */
  public static void SwigDirector_Cashier_Listener_onBalanceExUpdated(Cashier.Listener self, long sessionRequestId, long balance) {
    self.onBalanceExUpdated(sessionRequestId, new BalanceInfoEx(balance, true));
  }

  public static void SwigDirector_Cashier_Listener_onBalanceExUpdatedError(Cashier.Listener self, long error) {
    self.onBalanceExUpdatedError(new Error(error, true));
  }

  public static void SwigDirector_Cashier_Listener_onBalanceUpdated(Cashier.Listener self, long sessionRequestId, long balance) {
    // This uses a separate proxy type from onBalanceExUpdated. Both are owning wrappers, and each
    // one frees its own native object.
    self.onBalanceUpdated(sessionRequestId, new BalanceInfo(balance, true));
  }

  public static void SwigDirector_Cashier_Listener_onBalanceUpdatedError(Cashier.Listener self, long error) {
    self.onBalanceUpdatedError(new Error(error, true));
  }

  public static void SwigDirector_Cashier_Listener_onFreeSpinsAcceptError(Cashier.Listener self, long error) {
    self.onFreeSpinsAcceptError(new Error(error, true));
  }

  public static void SwigDirector_Cashier_Listener_onFreeSpinsAccepted(Cashier.Listener self, long sessionRequestId, boolean cancelled) {
    self.onFreeSpinsAccepted(sessionRequestId, cancelled);
  }

  public static void SwigDirector_Cashier_Listener_onFreeSpinsAwarded(Cashier.Listener self, int spinsCount, String continuationToken, String message) {
    // spinsCount is forwarded as received. No range check is applied here, so zero or negative
    // counts reach the listener unchanged.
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
    // expirationTime is a plain int passed straight through. The listener is the place that
    // interprets its units.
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

  public static void SwigDirector_Cashier_Listener_onMiniGameTicketAwarded(Cashier.Listener self, BigInteger game_id, long expirationTime, long ticketType, boolean cancelable, String messageText, String imageUrl, String footerText) {
    // SWIG maps unsigned 64-bit C++ integers to BigInteger. A Java long tops out at
    // 9223372036854775807, while an unsigned 64-bit id can reach 18446744073709551615. Changing
    // game_id to long would make large ids wrap negative.
    self.onMiniGameTicketAwarded(game_id, expirationTime, ticketType, cancelable, messageText, imageUrl, footerText);
  }

  public static void SwigDirector_Cashier_Listener_onMiniGameTicketExpiring(Cashier.Listener self, BigInteger game_id, String messageText, String footerText) {
    // This takes the same BigInteger id type as onMiniGameTicketAwarded, so both callbacks must
    // keep matching signatures to pair an expiring ticket with its award.
    self.onMiniGameTicketExpiring(game_id, messageText, footerText);
  }

  public static void SwigDirector_Cashier_Listener_onRefillPlayMoneyError(Cashier.Listener self, long error) {
    self.onRefillPlayMoneyError(new Error(error, true));
  }

  public static void SwigDirector_Cashier_Listener_onRefillPlayMoneyInfoError(Cashier.Listener self, long error) {
    self.onRefillPlayMoneyInfoError(new Error(error, true));
  }

  public static void SwigDirector_Cashier_Listener_onRefillPlayMoneyInfoUpdated(Cashier.Listener self, long sessionRequestId, long result) {
    // The info and the result callbacks use different proxy types, RefillPlayMoneyInfo and
    // RefillPlayMoneyResult, and both own their native objects.
    self.onRefillPlayMoneyInfoUpdated(sessionRequestId, new RefillPlayMoneyInfo(result, true));
  }

  public static void SwigDirector_Cashier_Listener_onRefillPlayMoneyUpdated(Cashier.Listener self, long sessionRequestId, long result) {
    self.onRefillPlayMoneyUpdated(sessionRequestId, new RefillPlayMoneyResult(result, true));
  }

  public static void SwigDirector_Cashier_Listener_onRequestDepositLimits(Cashier.Listener self, long sessionRequestId, long depositLimits) {
    // The deposit limits vector is wrapped with ownership false, so Java never frees it and its
    // lifetime stays with the native side.
    self.onRequestDepositLimits(sessionRequestId, new VectorLimitInfo(depositLimits, false));
  }

  public static void SwigDirector_Cashier_Listener_onRequestDepositLimitsError(Cashier.Listener self, long error) {
    self.onRequestDepositLimitsError(new Error(error, true));
  }

  public static void SwigDirector_Cashier_Listener_onSaveNetDepositLimitChoice(Cashier.Listener self, long sessionRequestId) {
    self.onSaveNetDepositLimitChoice(sessionRequestId);
  }

}
