/*
 * Collects compile-time String and int constants that share name prefixes: PYRBEButton values such
 * as accept or cancel, PYRC2L tags and paths, PYRErrorContext keys, PYRAnalytics keys, PYRCFG
 * option names, plus lengths, codes and sentinel numbers. Members are ordered by name, not by
 * group. Every field is a constant expression in an interface, so javac copies each value into the
 * classes that read it; changing a value means those classes must be rebuilt. Implementing the
 * interface makes the names usable without qualification.
 */
package com.elmedor.mpsrv;

public interface mpsrvConstants {
	/**
	 * The three modal paths (this one, PYRIdExpiredPath and PYRIdExpiringPath) share the
	 * /embedded/modal/notifications/ prefix and start with a slash, unlike
	 * PYRC2LContactSupportPath and PYRC2LSubmitDocumentsPath, which are bare segments.
	 */
	public static final String PYRAVCPathSW = "/embedded/modal/notifications/validate-account-reminder";
	/**
	 * The key constants are snake_case, while the Organic and Non-organic values are capitalized;
	 * String.equals is case-sensitive, so any match must use these exact spellings.
	 */
	public static final String PYRAnalyticsAfStatus = "af_status";
	public static final String PYRAnalyticsAfSub3 = "af_sub3";
	public static final String PYRAnalyticsAfSub4 = "af_sub4";
	public static final String PYRAnalyticsClickTime = "click_time";
	public static final String PYRAnalyticsNonOrganic = "Non-organic";
	public static final String PYRAnalyticsOrganic = "Organic";
	/**
	 * 32768 is 1 << 15, one above the largest signed 16-bit value, so storing it in a short would
	 * wrap it to -32768.
	 */
	public static final int PYRAppTypeId_NMA3 = 32768;
	/**
	 * Button names mostly use hyphens, but change_password uses an underscore; a hyphen and an
	 * underscore make different strings, so keep each spelling exact.
	 */
	public static final String PYRBEButtonNameAccept = "accept";
	public static final String PYRBEButtonNameCancel = "cancel";
	public static final String PYRBEButtonNameCashOut = "cash-out";
	public static final String PYRBEButtonNameChangePassword = "change_password";
	public static final String PYRBEButtonNameClose = "close";
	public static final String PYRBEButtonNameContactSupport = "contact-support";
	public static final String PYRBEButtonNameDecline = "decline";
	public static final String PYRBEButtonNameDownload = "download";
	public static final String PYRBEButtonNameKeep = "keep";
	public static final String PYRBEButtonNameKeepPlaying = "keep-playing";
	public static final String PYRBEButtonNameLogout = "logout";
	public static final String PYRBEButtonNameMoreInformation = "more-information";
	public static final String PYRBEButtonNameNo = "no";
	public static final String PYRBEButtonNameNotNow = "not-now";
	public static final String PYRBEButtonNameOk = "ok";
	public static final String PYRBEButtonNameOpenNewAccount = "open-new-account";
	public static final String PYRBEButtonNamePlayNow = "play-now";
	public static final String PYRBEButtonNameRemove = "remove";
	public static final String PYRBEButtonNameSendDocuments = "send-documents";
	public static final String PYRBEButtonNameStopPlaying = "stop-playing";
	public static final String PYRBEButtonNameTransferSession = "transfer-session";
	public static final String PYRBEButtonNameYes = "yes";
	public static final String PYRBEButtonNotReinstate = "not-reinstate";
	public static final String PYRBEButtonReinstate = "reinstate";
	public static final int PYRBLockedByRegulator = 3885;
	/**
	 * Equal to PYRGeoLocateSuccess (both 0), so the two cannot appear as case labels in one switch
	 * without a duplicate-label compile error.
	 */
	public static final int PYRBroadcastRequestId = 0;
	/**
	 * Same text as PYRBEButtonNameContactSupport, so the string contact-support on its own does
	 * not show which constant produced it.
	 */
	public static final String PYRC2LContactSupportPath = "contact-support";
	/**
	 * PYRC2LTrue and PYRC2LFalse are strings, not booleans; Boolean.parseBoolean accepts both, but
	 * it reads any other text as false as well.
	 */
	public static final String PYRC2LFalse = "false";
	public static final String PYRC2LMitIdAccessDenied = "access_denied";
	public static final String PYRC2LMitIdToken = "mitid-token";
	public static final String PYRC2LRestrictDailyLoginTime = "restrict-daily-login-time";
	public static final String PYRC2LRestrictNumberLogins = "restrict-number-logins";
	public static final String PYRC2LRestrictTimeBetweenLogins = "restrict-time-between-logins";
	public static final String PYRC2LRestrictVolumeOfBets = "restrict-volume-of-bets";
	public static final String PYRC2LRgQuestion = "rg_question";
	public static final String PYRC2LSASubmitDocuments = "starsaccount-submit-documents";
	public static final String PYRC2LSubmitDocumentsPath = "submit-documents";
	public static final String PYRC2LTagClose = "browser://close";
	public static final String PYRC2LTagHandHistory = "hand_history";
	public static final String PYRC2LTagHideMigrationDownloadPage = "hide_migration_download_page";
	public static final String PYRC2LTagIdScanEmbedded = "idscan_embedded";
	public static final String PYRC2LTagMissedTournaments = "missed_tournaments";
	public static final String PYRC2LTagMissedTransaction = "missed_transaction";
	public static final String PYRC2LTagSupport = "support";
	public static final String PYRC2LTagTournamentTickets = "tournament_tickets";
	public static final String PYRC2LTagVerifyAccount = "verify_account";
	public static final String PYRC2LTagWebTokenResolve = "webtoken-resolve";
	public static final String PYRC2LTrue = "true";
	public static final String PYRC2LVerifyMeAml = "verify-me-aml";
	/**
	 * The three PYRCFG option names all begin with the lower-case word with, followed by a
	 * camelCase suffix.
	 */
	public static final String PYRCFGForceLogsToExternalEmail = "withForceLogsToExternalEmail";
	public static final String PYRCFGForceTokenCache = "withForceWTCache";
	public static final String PYRCFGNotChattyWebToken = "withNotChattyWT";
	/**
	 * The length constants are plain unrelated ints: 13 here, 16 for PYRFiscalCodeLength, 20 for
	 * PYRDefaultDocumentNumberLength, 1000 for PYRDefaultMaxPropertyLength and 4 for
	 * PYRLoggerTagLen; none is derived from another.
	 */
	public static final int PYRCNPLength = 13;
	/**
	 * Four constants equal -1 (this one, PYRInvalidTime, PYRInvalidValue and
	 * PYRNotInServiceRequestId); once stored they cannot be told apart, and no two of them can be
	 * case labels in the same switch.
	 */
	public static final int PYRCashierEmptyData = -1;
	public static final String PYRConnectionStatusCellular = "Cellular";
	public static final String PYRConnectionStatusWifi = "Wifi";
	public static final String PYRContextAckLugasLongSession = "ackLugasLongSession";
	public static final String PYRContextGeoLocation = "geoLocation";
	public static final String PYRContextReinstateAfterBanByRegulator = "reinstateAfterAfterBanByRegulator";
	public static final String PYRContextReinstateAfterSelfExclusion = "reinstateAfterSelfExclusion";
	public static final int PYRDefaultDocumentNumberLength = 20;
	public static final int PYRDefaultMaxPropertyLength = 1000;
	public static final int PYRDepositThresholdAnnualType = 2;
	/**
	 * Error-context keys are camelCase except login-reconnect, which is hyphenated; callers must
	 * match the exact spelling.
	 */
	public static final String PYRErrorContextActivateRsa = "activateRsa";
	public static final String PYRErrorContextAutoAcceptPriceChangesFlag = "autoAcceptPriceChangesFlag";
	public static final String PYRErrorContextAvatarGallery = "avatarGallery";
	public static final String PYRErrorContextBalancesUpdated = "balancesUpdated";
	public static final String PYRErrorContextBalancesUpdatedInfoEx = "balancesUpdatedInfoEx";
	public static final String PYRErrorContextBdua = "bdua";
	public static final String PYRErrorContextCanCreateAccount = "canCreateAccount";
	public static final String PYRErrorContextChangeCustomPin = "changeCustomPin";
	public static final String PYRErrorContextChangePassword = "changePassword";
	public static final String PYRErrorContextCheckEmail = "checkEmail";
	public static final String PYRErrorContextCheckUpdateUserData = "checkUpdateUserData";
	public static final String PYRErrorContextCheckUserName = "checkUserName";
	public static final String PYRErrorContextClearStrongAuth = "clearStrongAuth";
	public static final String PYRErrorContextConnectTwitch = "connectTwitch";
	public static final String PYRErrorContextCreateCustomPin = "createCustomPin";
	public static final String PYRErrorContextDisablePin = "disablePin";
	public static final String PYRErrorContextDisableRsa = "disableRsa";
	public static final String PYRErrorContextEnablePin = "enablePin";
	public static final String PYRErrorContextEnableRsa = "enableRsa";
	public static final String PYRErrorContextFreeSpinsAccept = "freeSpinsAccept";
	public static final String PYRErrorContextGetAvailableChallengeQuestions = "getAvailableChallengeQuestions";
	public static final String PYRErrorContextInstantBonuseAccept = "instantBonuseAccept";
	public static final String PYRErrorContextLastLoginInfo = "lastLoginInfo";
	public static final String PYRErrorContextLogin = "login";
	public static final String PYRErrorContextLoginReconnect = "login-reconnect";
	public static final String PYRErrorContextMarketingOptIn = "marketingOptIn";
	public static final String PYRErrorContextMiniGameTicketAccept = "miniGameTicketAccept";
	public static final String PYRErrorContextOddsFormat = "oddsFormat";
	public static final String PYRErrorContextPanicSelfExclude = "panicSelfExclude";
	public static final String PYRErrorContextParticipateInUpcomingLeaderBoards = "participateInUpcomingLeaderBoards";
	public static final String PYRErrorContextPasswordStrength = "passwordStrength";
	public static final String PYRErrorContextPinStrength = "pinStrength";
	public static final String PYRErrorContextPlayerAvatarImage = "playerAvatarImage";
	public static final String PYRErrorContextPlayerBlacklistedNotify = "playerBlacklistedNotify";
	public static final String PYRErrorContextReactivateDormantAccount = "reactivateDormantAccount";
	public static final String PYRErrorContextRecoverPin = "recoverPin";
	public static final String PYRErrorContextRefillPlayMoneyInfo = "refillPlayMoneyInfo";
	public static final String PYRErrorContextReportPlayerInactivityTimeout = "reportPlayerInactivityTimeout";
	public static final String PYRErrorContextRequestDepositLimit = "requestDepositLimit";
	public static final String PYRErrorContextRequestGameLimits = "requestGameLimits";
	public static final String PYRErrorContextResendMobileValidationCode = "resendMobileValidationCode";
	public static final String PYRErrorContextRevalidation = "revalidation";
	public static final String PYRErrorContextRevalidationOptions = "revalidationOptions";
	public static final String PYRErrorContextSaveNetDepositLimitChoice = "saveNetDepositLimitChoice";
	public static final String PYRErrorContextSessionStartTime = "sessionStartTime";
	public static final String PYRErrorContextSetChangePasswordReminder = "setChangePasswordReminder";
	public static final String PYRErrorContextSetDepositLimit = "setDepositLimit";
	public static final String PYRErrorContextSetGameLimits = "setGameLimits";
	public static final String PYRErrorContextSetMultiCurrencyConvertOptions = "setMultiCurrencyConvertOptions";
	public static final String PYRErrorContextShowInActiveLeaderBoards = "showInActiveLeaderBoards";
	public static final String PYRErrorContextSignUp = "signUp";
	public static final String PYRErrorContextStarsIdStrength = "starsIdStrength";
	public static final String PYRErrorContextStarsRewardsOptIn = "starsRewardsOptIn";
	public static final String PYRErrorContextStrongAuthSecurityQuestions = "strongAuthSecurityQuestions";
	public static final String PYRErrorContextUpdateUserData = "updateUserData";
	public static final String PYRErrorContextUrlResolved = "urlResolved";
	public static final String PYRErrorContextUserInfo = "userInfo";
	public static final String PYRErrorContextValidateMobilePhone = "validateMobilePhone";
	public static final String PYRErrorContextValidateRsaSerialNumber = "validateRsaSerialNumber";
	public static final String PYRErrorContextWebAuthParams = "webAuthParams";
	public static final String PYRErrorContextWebToken = "webToken";
	public static final int PYRFiscalCodeLength = 16;
	/**
	 * Single upper-case letters; because String.equals is case-sensitive, f or m in lower case do
	 * not match.
	 */
	public static final String PYRGenderFemale = "F";
	public static final String PYRGenderMale = "M";
	/**
	 * The two geolocation results differ in sign, -100 against 0, and -100 does not collide with
	 * the -1 sentinels.
	 */
	public static final int PYRGeoLocateError = -100;
	public static final int PYRGeoLocateSuccess = 0;
	public static final String PYRIdExpiredPath = "/embedded/modal/notifications/id-expired";
	public static final String PYRIdExpiringPath = "/embedded/modal/notifications/id-expiring";
	public static final String PYRInfoParamPath = "path";
	public static final String PYRInfoParamSelfExclusionEndTimestamp = "selfExclusionEndTimestamp";
	public static final int PYRInvalidTime = -1;
	public static final int PYRInvalidValue = -1;
	public static final int PYRLoggerTagLen = 4;
	public static final int PYRMitIdAuthFailed = 831;
	public static final int PYRMitIdRequired = 830;
	public static final String PYRNavbarHtmlClass = "navbar";
	public static final int PYRNotInServiceRequestId = -1;
	public static final int PYRPlayerBlackListed = 209;
	public static final String PYRStatusUnknown = "Unknown";
	/**
	 * Only a prefix: a value built from it reads PYR_UNKNOWN_ followed by a suffix, so tests for
	 * it need startsWith rather than equals.
	 */
	public static final String PYRStringMapUnknownPrefix = "PYR_UNKNOWN_";
	/**
	 * -1000 differs from the -1 sentinels and from -100, so it can share a switch with any of
	 * them.
	 */
	public static final int PYRUpdateUserInfoError = -1000;
}
