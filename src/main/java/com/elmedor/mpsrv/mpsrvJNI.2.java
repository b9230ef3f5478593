package com.elmedor.mpsrv;

/**
 * Native JNI declarations for the authentication, authorization, avatar gallery and balance bindings.
 */
public class mpsrvJNI {
	/**
	 * Every name here must match a function exported by the native library for this package and
	 * class. Renaming or moving a method breaks the link, and calls then throw
	 * UnsatisfiedLinkError. Calls made before that library is loaded fail the same way. A changed
	 * parameter list that still links makes the native side read its arguments with the wrong
	 * layout.
	 */
	public final static native long Authentication_getStrongAuthSecurityQuestions();
	public final static native long Authentication_clearStrongAuth(long jarg1, VectorString jarg2, String jarg3);
	public final static native void Authentication_sendAdminInfoReply();
	public final static native String Authentication_getWebNotificationPayload();
	public final static native int Authentication_getMigrationTargetSiteId();
	public final static native int Authentication_getDownloadSiteId();
	public final static native String Authentication_getAvcReminderInfo();
	public final static native String Authentication_getChestInfo();
	public final static native long Authentication_getRevalidationOptions();
	public final static native int Authentication_getRsaStatus();
	public final static native int Authentication_getStarsPinStatus();
	public final static native int Authentication_getLimitedLoginMode();
	public final static native long Authentication_getIceNumChanges();
	public final static native void Authentication_clearIceNumChanges();
	public final static native long Authentication_activateRsa(String jarg1, String jarg2, String jarg3);
	public final static native long Authentication_canCreateNewAccount();
	public final static native void Authentication_cancelLogin();
	public final static native long Authentication_changeCustomPin(String jarg1, String jarg2);
	public final static native long Authentication_changePassword(String jarg1);
	public final static native long Authentication_changePinState(String jarg1, int jarg2, String jarg3);
	public final static native long Authentication_changeRsaState(String jarg1, String jarg2, int jarg3, String jarg4);
	public final static native long Authentication_checkEmail(String jarg1);
	/**
	 * A long followed by an object with the same number plus an underscore is a native address and
	 * the Java proxy that holds it. The proxy is passed only so the garbage collector cannot
	 * finalize it, and free the native object, while the call is still running. Passing the
	 * address alone can leave native code reading freed memory.
	 */
	public final static native long Authentication_checkNationalDocument(String jarg1, long jarg2, MapUserDataUpdateToString jarg2_, long jarg3);
	public final static native long Authentication_checkPasswordStrength(String jarg1, String jarg2, long jarg3);
	public final static native long Authentication_checkPinStrength(String jarg1, long jarg2);
	public final static native long Authentication_checkStarsIdStrength(String jarg1, long jarg2);
	public final static native long Authentication_checkUserName(String jarg1);
	public final static native long Authentication_connectTwitch(String jarg1);
	public final static native long Authentication_createCustomPin(String jarg1);
	public final static native long Authentication_createNewAccount(long jarg1, SignUpInfo jarg1_, boolean jarg2);
	public final static native String Authentication_getMitIdToken();
	public final static native long Authentication_getSessionStartTime();
	public final static native long Authentication_getStarsRewardInfo();
	public final static native boolean Authentication_isLoggedIn();
	public final static native boolean Authentication_isReconnecting();
	public final static native long Authentication_login(String jarg1, String jarg2);
	public final static native long Authentication_loginAuthExtra(String jarg1, String jarg2, String jarg3, int jarg4, int jarg5, int jarg6);
	public final static native long Authentication_loginOneTimePassword(String jarg1, String jarg2, String jarg3, String jarg4);
	public final static native long Authentication_loginPin(String jarg1, String jarg2, String jarg3);
	public final static native long Authentication_loginRSA(String jarg1, String jarg2, String jarg3, String jarg4);
	public final static native long Authentication_loginSilent();
	public final static native long Authentication_marketingOptIn(boolean jarg1);
	public final static native long Authentication_maxNumCharsForUpdateType(int jarg1);
	public final static native long Authentication_participateInUpcomingLeaderBoards(boolean jarg1);
	public final static native long Authentication_reactivateDormantAccount();
	public final static native long Authentication_reconnectRSA(String jarg1, String jarg2);
	public final static native long Authentication_recoverPin();
	public final static native long Authentication_relogin();
	public final static native long Authentication_reloginWithExtra(int jarg1, int jarg2, int jarg3);
	public final static native long Authentication_reportPlayerInactivityTimeout();
	/**
	 * The __SWIG_0 and __SWIG_1 suffixes keep two entry points for one overloaded native method
	 * apart. The shorter form leaves the omitted trailing argument to the native default, so the
	 * two can differ in effect even when called the same way otherwise.
	 */
	public final static native long Authentication_requestBdua__SWIG_0(boolean jarg1);
	public final static native long Authentication_requestBdua__SWIG_1();
	public final static native long Authentication_requestGameLimits(long jarg1, VectorLimitType jarg1_);
	public final static native long Authentication_requestLastLoginInfo();
	public final static native long Authentication_requestLogout(boolean jarg1);
	public final static native void Authentication_requestSendRevalidationSms();
	public final static native long Authentication_requestSessionStatus();
	public final static native long Authentication_requestSessionTransfer();
	/**
	 * Overload pair with the same rule as requestBdua: the form without the flag takes the native
	 * default.
	 */
	public final static native long Authentication_requestUserInfo__SWIG_0(boolean jarg1);
	public final static native long Authentication_requestUserInfo__SWIG_1();
	public final static native long Authentication_requestWebAuthParams(int jarg1, boolean jarg2);
	/**
	 * Overload pair: the one-argument form leaves the boolean to the native default.
	 */
	public final static native long Authentication_requestWebToken__SWIG_0(int jarg1, boolean jarg2);
	public final static native long Authentication_requestWebToken__SWIG_1(int jarg1);
	public final static native long Authentication_resendMobileValidationCode(boolean jarg1);
	public final static native long Authentication_resumeLogout();
	public final static native long Authentication_revalidateUserChallengeQuestions(long jarg1, VectorString jarg1_);
	public final static native long Authentication_revalidateUserSMS(String jarg1);
	public final static native long Authentication_setAutoAcceptPriceChangesFlag(boolean jarg1);
	public final static native long Authentication_setGameLimits(long jarg1, VectorLimitInfo jarg1_);
	public final static native long Authentication_setOddsFormat(int jarg1);
	public final static native long Authentication_setPlayerAvatarImage(long jarg1);
	public final static native long Authentication_showInActiveLeaderBoards(boolean jarg1);
	public final static native long Authentication_starsRewardsOptIn(boolean jarg1);
	public final static native void Authentication_updateMitIdToken(String jarg1);
	public final static native void Authentication_updatePassword(String jarg1);
	public final static native void Authentication_updatePin(String jarg1);
	/**
	 * Overload pair: this form also takes a vector to receive per-field errors, and __SWIG_1 omits
	 * it. Both the map and the vector arrive as an address plus a keep-alive proxy.
	 */
	public final static native long Authentication_updateUserData__SWIG_0(long jarg1, MapUserDataUpdateToString jarg1_, long jarg2, VectorUserDataUpdateErrorType jarg2_);
	public final static native long Authentication_updateUserData__SWIG_1(long jarg1, MapUserDataUpdateToString jarg1_);
	public final static native void Authentication_updateWebTokens();
	public final static native boolean Authentication_useWebMigration();
	public final static native boolean Authentication_validateCurrentPin(String jarg1);
	public final static native long Authentication_validateDocumentInfoDates(long jarg1, MapUserDataUpdateToString jarg1_, long jarg2);
	public final static native long Authentication_validateMobilePhone(long jarg1);
	public final static native long Authentication_validateRsaSerialNumber(String jarg1);

	public final static native boolean Authorization_allowEmailLogin();
	public final static native boolean Authorization_isPlayMoneyOnly();
	public final static native boolean Authorization_hasSWClientFlag(int jarg1, long jarg2);
	/**
	 * Overload pair: the one-argument form leaves the boolean to the native default.
	 */
	public final static native boolean Authorization_isFeatureVisible__SWIG_0(String jarg1, boolean jarg2);
	public final static native boolean Authorization_isFeatureVisible__SWIG_1(String jarg1);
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
	public final static native int Authorization_getRewardType();
	public final static native boolean Authorization_isMyStarsVisible();
	public final static native boolean Authorization_isMyStarsRewardsStoreVisible();
	public final static native boolean Authorization_isMyStarsTournamnentTicketsVisible();
	public final static native boolean Authorization_isMyStarsTMoneyVisible();
	public final static native boolean Authorization_isMiniGameTicketsVisible();
	public final static native boolean Authorization_canChangeTimeZone();
	public final static native boolean Authorization_isChestOpening2Enabled();
	public final static native boolean Authorization_isChestPageEnabled();
	public final static native void Authorization_reportLocationData(String jarg1, int jarg2);
	public final static native void Authorization_missingLocationPermissionResolved();

	/**
	 * Each listener callback comes in two forms. The plain one goes through virtual dispatch and
	 * reaches a Java override if there is one. The SwigExplicit one runs the native base
	 * implementation directly. An override that wants the default behaviour must use the explicit
	 * form. Calling the plain one from inside that override dispatches back into it and recurses
	 * until the stack overflows.
	 */
	public final static native void Authentication_Listener_onStrongAuthSecurityQuestionsError(long jarg1, Authentication.Listener jarg1_, long jarg2, Error jarg3);
	public final static native void Authentication_Listener_onStrongAuthSecurityQuestionsErrorSwigExplicitListener(long jarg1, Authentication.Listener jarg1_, long jarg2, Error jarg3);
	public final static native void Authentication_Listener_onStrongAuthSecurityQuestions(long jarg1, Authentication.Listener jarg1_, long jarg2, long jarg3, VectorString jarg4);
	public final static native void Authentication_Listener_onStrongAuthSecurityQuestionsSwigExplicitListener(long jarg1, Authentication.Listener jarg1_, long jarg2, long jarg3, VectorString jarg4);
	public final static native void Authentication_Listener_onUserInfoError(long jarg1, Authentication.Listener jarg1_, long jarg2, Error jarg3);
	public final static native void Authentication_Listener_onUserInfoErrorSwigExplicitListener(long jarg1, Authentication.Listener jarg1_, long jarg2, Error jarg3);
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
	public final static native void Authentication_Listener_onWebAuthParamsUpdated(long jarg1, Authentication.Listener jarg1_, long jarg2, int jarg3, String jarg4);
	public final static native void Authentication_Listener_onWebAuthParamsUpdatedSwigExplicitListener(long jarg1, Authentication.Listener jarg1_, long jarg2, int jarg3, String jarg4);
	public final static native void Authentication_Listener_onWebAuthParamsError(long jarg1, Authentication.Listener jarg1_, long jarg2, Error jarg3, int jarg4);
	public final static native void Authentication_Listener_onWebAuthParamsErrorSwigExplicitListener(long jarg1, Authentication.Listener jarg1_, long jarg2, Error jarg3, int jarg4);
	public final static native void Authentication_Listener_onWebTokenUpdated(long jarg1, Authentication.Listener jarg1_, long jarg2, int jarg3, String jarg4, String jarg5, String jarg6);
	public final static native void Authentication_Listener_onWebTokenUpdatedSwigExplicitListener(long jarg1, Authentication.Listener jarg1_, long jarg2, int jarg3, String jarg4, String jarg5, String jarg6);
	public final static native void Authentication_Listener_onWebTokenError(long jarg1, Authentication.Listener jarg1_, long jarg2, Error jarg3, int jarg4);
	public final static native void Authentication_Listener_onWebTokenErrorSwigExplicitListener(long jarg1, Authentication.Listener jarg1_, long jarg2, Error jarg3, int jarg4);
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
	public final static native void Authentication_Listener_onShowOfflineEvents(long jarg1, Authentication.Listener jarg1_, long jarg2, OfflineEvents jarg3);
	public final static native void Authentication_Listener_onShowOfflineEventsSwigExplicitListener(long jarg1, Authentication.Listener jarg1_, long jarg2, OfflineEvents jarg3);
	public final static native void Authentication_Listener_onStarsRewardInfoUpdated(long jarg1, Authentication.Listener jarg1_, long jarg2, StarsRewardInfo jarg3);
	public final static native void Authentication_Listener_onStarsRewardInfoUpdatedSwigExplicitListener(long jarg1, Authentication.Listener jarg1_, long jarg2, StarsRewardInfo jarg3);

	/**
	 * Connects a Java listener to its native director so native virtual calls reach Java
	 * overrides. jarg2 says whether the Java side owns the native object, and jarg3 whether the
	 * native side holds only a weak reference to the Java listener. With a weak reference, the
	 * listener must stay strongly reachable from Java for as long as native code may call it.
	 */
	public final static native void Authorization_Listener_director_connect(Authorization.Listener jarg1, long jarg1_, boolean jarg2, boolean jarg3);
	/**
	 * true lets the Java side own the native object while the director keeps only a weak reference
	 * to the listener. false hands ownership to native code, which then holds a strong reference
	 * and keeps the Java listener alive until it lets go.
	 */
	public final static native void Authorization_Listener_change_ownership(Authorization.Listener jarg1, long jarg1_, boolean jarg2);
	/**
	 * Same plain and explicit pairing as the Authentication listener callbacks; an override that
	 * chains to the default must use the explicit form.
	 */
	public final static native void Authorization_Listener_onFeatureListChanged(long jarg1, Authorization.Listener jarg1_);
	public final static native void Authorization_Listener_onFeatureListChangedSwigExplicitListener(long jarg1, Authorization.Listener jarg1_);
	public final static native void Authorization_Listener_onGeoLocationError(long jarg1, Authorization.Listener jarg1_, int jarg2, String jarg3);
	public final static native void Authorization_Listener_onGeoLocationErrorSwigExplicitListener(long jarg1, Authorization.Listener jarg1_, int jarg2, String jarg3);
	public final static native void Authorization_Listener_onGeoLocationPending(long jarg1, Authorization.Listener jarg1_, String jarg2);
	public final static native void Authorization_Listener_onGeoLocationPendingSwigExplicitListener(long jarg1, Authorization.Listener jarg1_, String jarg2);
	public final static native void Authorization_Listener_onGeoLocationSuccess(long jarg1, Authorization.Listener jarg1_);
	public final static native void Authorization_Listener_onGeoLocationSuccessSwigExplicitListener(long jarg1, Authorization.Listener jarg1_);
	public final static native void Authorization_Listener_onLocationPermissionMissing(long jarg1, Authorization.Listener jarg1_, int jarg2);
	public final static native void Authorization_Listener_onLocationPermissionMissingSwigExplicitListener(long jarg1, Authorization.Listener jarg1_, int jarg2);

	/**
	 * All struct field accessors take the struct's native address plus its proxy. The address must
	 * still refer to a live object. Using a proxy after its native object has been deleted reads
	 * or writes freed memory.
	 */
	public final static native String AvatarGalleryCategory_name_get(long jarg1, AvatarGalleryCategory jarg1_);
	public final static native void AvatarGalleryCategory_name_set(long jarg1, AvatarGalleryCategory jarg1_, String jarg2);
	public final static native long AvatarGalleryCategory_imageIds_get(long jarg1, AvatarGalleryCategory jarg1_);
	/**
	 * The vector arrives as its native address jarg2 and its proxy jarg3. The proxy is there only
	 * to keep that address valid for the duration of the call.
	 */
	public final static native void AvatarGalleryCategory_imageIds_set(long jarg1, AvatarGalleryCategory jarg1_, long jarg2, VectorUInt32 jarg3);
	public final static native long AvatarGalleryCategory_subcategories_get(long jarg1, AvatarGalleryCategory jarg1_);
	/**
	 * Same address-plus-proxy rule as imageIds_set. The element type is this category type itself,
	 * so categories nest.
	 */
	public final static native void AvatarGalleryCategory_subcategories_set(long jarg1, AvatarGalleryCategory jarg1_, long jarg2, VectorAvatarGalleryCategory jarg3);
	public final static native int AvatarGalleryCategory_type_get(long jarg1, AvatarGalleryCategory jarg1_);
	public final static native void AvatarGalleryCategory_type_set(long jarg1, AvatarGalleryCategory jarg1_, int jarg2);

	public final static native String AvatarGalleryImage_description_get(long jarg1, AvatarGalleryImage jarg1_);
	public final static native void AvatarGalleryImage_description_set(long jarg1, AvatarGalleryImage jarg1_, String jarg2);
	public final static native long AvatarGalleryImage_imageId_get(long jarg1, AvatarGalleryImage jarg1_);
	public final static native void AvatarGalleryImage_imageId_set(long jarg1, AvatarGalleryImage jarg1_, long jarg2);

	public final static native String BalanceInfo_defaultCurrency_get(long jarg1, BalanceInfo jarg1_);
	public final static native void BalanceInfo_defaultCurrency_set(long jarg1, BalanceInfo jarg1_, String jarg2);
	/**
	 * Balances cross the boundary as Java long, which is 64-bit signed. Narrowing one to int
	 * silently wraps any value above 2,147,483,647; for example, 3,000,000,000 would come out
	 * negative.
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
	 * Counters and totals on BalanceInfoEx are int, unlike the long balances above, so they share
	 * int's limit of 2,147,483,647.
	 */
	public final static native int BalanceInfoEx_releaseBonusCounter_get(long jarg1, BalanceInfoEx jarg1_);
	public final static native void BalanceInfoEx_releaseBonusCounter_set(long jarg1, BalanceInfoEx jarg1_, int jarg2);
	public final static native int BalanceInfoEx_ispFreeBetsCounter_get(long jarg1, BalanceInfoEx jarg1_);
	public final static native void BalanceInfoEx_ispFreeBetsCounter_set(long jarg1, BalanceInfoEx jarg1_, int jarg2);
	/**
	 * Allocated amounts use long like the balances, so the same rule against narrowing to int
	 * applies.
	 */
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
	public final static native boolean BalanceInfoEx_hasDepositedViaExternal_get(long jarg1, BalanceInfoEx jarg1_);
	public final static native void BalanceInfoEx_hasDepositedViaExternal_set(long jarg1, BalanceInfoEx jarg1_, boolean jarg2);
	/**
	 * Converts a BalanceInfoEx address into the address of its base-class object. Under C++
	 * inheritance the two addresses can differ. Base-class accessors therefore need the converted
	 * value, and handing them the unconverted address can read the wrong memory.
	 */
	public final static native long BalanceInfoEx_SWIGUpcast(long jarg1);

}
