/*
 * Gives each user-account flag an int code: PYRFLG_EmailVerified is pinned to 1 and each later
 * constant takes the previous code plus one, so PYRFLG_RealMoneyOk is 4 and PYRFLG_CashBanned is
 * 5. The codes are consecutive integers, not powers of two. swigValue returns a constant's code
 * and swigToEnum resolves a code to a constant, both reading the final field the constructors set.
 */
package com.elmedor.mpsrv;

public enum PYRUserFlags {
  /**
   * Codes follow declaration order, so adding a constant anywhere but the end, or removing one,
   * changes the code of every constant after it; entries such as PYRFLG_Unused1 still occupy a
   * code, and deleting one shifts all that follow.
   */
  PYRFLG_EmailVerified(1),
  PYRFLG_NickNameChecked,
  PYRFLG_ImageChecked,
  PYRFLG_RealMoneyOk,
  PYRFLG_CashBanned,
  PYRFLG_AccountClosed,
  PYRFLG_EmailBounced,
  PYRFLG_IsAffiliate,
  PYRFLG_FirstDeposit,
  PYRFLG_Unused1,
  PYRFLG_BarredForReturn,
  PYRFLG_HasRelated,
  PYRFLG_AgeVerified,
  PYRFLG_UsedSelfExclusion,
  PYRFLG_HasMrmcAccount,
  PYRFLG_HasWireAccount,
  PYRFLG_HasIndividualLimits,
  PYRFLG_HasUnclearedDeposits,
  PYRFLG_IntelliPokerRegistered,
  PYRFLG_RMPlayerDepositTransfer,
  PYRFLG_AuthVerified,
  PYRFLG_HoldCashout,
  PYRFLG_HasFirstTransfer,
  PYRFLG_IpAddrIsExempt,
  PYRFLG_HasTableLimit,
  PYRFLG_HasNonUsdAccount,
  PYRFLG_RsaRequired,
  PYRFLG_InGracePeriod_obsolete,
  PYRFLG_PastGracePeriod_obsolete,
  PYRFLG_PspRequired,
  PYRFLG_LimitedLogin,
  PYRFLG_Unused2,
  PYRFLG_PspGenerated,
  PYRFLG_RsaActivated,
  PYRFLG_AccountConverted,
  PYRFLG_HasNonPmBalance,
  PYRFLG_AutoConvertBuyIn,
  PYRFLG_AutoConvertWinnings,
  PYRFLG_HasSuperRelated,
  PYRFLG_HasTournLimit,
  PYRFLG_NeedWelcomeEmail,
  PYRFLG_HasPlayingTimeLimit,
  PYRFLG_VerifiedByRegulator_NEVER_USED,
  PYRFLG_PlayingTimeLimitReached,
  PYRFLG_PepWatchScreenedAndValid,
  PYRFLG_HomeGamesPlayer,
  PYRFLG_PlayedRMGame,
  PYRFLG_HasPendingGameLimit,
  PYRFLG_MobileVerified,
  PYRFLG_HasActiveFastDeposit,
  PYRFLG_ItKeepRmMoneyOk,
  PYRFLG_AdminCreatedAcct,
  PYRFLG_HasRmNokHeldDeposit,
  PYRFLG_LicenseVersionMask1,
  PYRFLG_LicenseVersionMask2,
  PYRFLG_HasTTicketsTotalCalculated,
  PYRFLG_ItSuspendedClosed,
  PYRFLG_HasPendingDepositLimit,
  PYRFLG_SubsequentAccount,
  PYRFLG_UserIsArchived,
  PYRFLG_BannedByRegulator,
  PYRFLG_VppMinimumEarnedInternal,
  PYRFLG_SmsValidationForNewInstallId,
  PYRFLG_NewInstallIdForSmsDetected,
  PYRFLG_AffiliatePaid,
  PYRFLG_HasFullTiltPairedAccount,
  PYRFLG_SmsMarketingFlag,
  PYRFLG_NoSMSPasswordReset,
  PYRFLG_GuestAccount,
  PYRFLG_HasDepositAttempt,
  PYRFLG_BoughtPMchips,
  PYRFLG_StrongAuthReqd,
  PYRFLG_NoLoginEmailNotification,
  PYRFLG_HasBuyinLimitEx,
  PYRFLG_UserHasDummyEmail,
  PYRFLG_HasCasinoGameLimit,
  PYRFLG_PlayedRMCasinoGame,
  PYRFLG_HasChallengeQuestions,
  PYRFLG_DormantByAutomation,
  PYRFLG_AccountRevalidationReqd,
  PYRFLG_HasSportsStakeLimit,
  PYRFLG_EmailAutoValidated,
  PYRFLG_EmailAlwaysValidate,
  PYRFLG_EmailUnauthorized,
  PYRFLG_AutoAddress,
  PYRFLG_HideCasinoGames,
  PYRFLG_CreatedFromVirtualMachine,
  PYRFLG_DormantAccount,
  PYRFLG_Obsolete,
  PYRFLG_HasSportsAccumulatedLimit,
  PYRFLG_RateMobileApp,
  PYRFLG_HasPokerDuelLimit,
  PYRFLG_DfsFirstUsage,
  PYRFLG_FppOneTime2016Increase,
  PYRFLG_NemIdAuthenticated,
  PYRFLG_Unused3,
  PYRFLG_FtConversionDone,
  PYRFLG_FtKYCTrustedUser,
  PYRFLG_FirstSportsBetUser,
  PYRFLG_HasExtendedRelated,
  PYRFLG_HasRollbackHistoryCalculated,
  PYRFLG_HasRollbackHistory,
  PYRFLG_CustomerDueDiligence,
  PYRFLG_HadValidatedPaymentMethod,
  PYRFLG_HasLossLimit,
  PYRFLG_HasSpendLimit,
  PYRFLG_HasSportsLossLimit,
  PYRFLG_HasSportsSpendLimit,
  PYRFLG_HasLoginTotalLimit,
  PYRFLG_CvlOptedIn,
  PYRFLG_CvlExcluded,
  PYRFLG_FiscalCodeVerified,
  PYRFLG_LicenseMobileVerified,
  PYRFLG_TempPINFromFailedLogins,
  PYRFLG_RegisteredInRegulator,
  PYRFLG_GDPRready,
  PYRFLG_TempPINFromNewDevice,
  PYRFLG_KYCCompleted,
  PYRFLG_FraudulentAccount,
  PYRFLG_TempPINFromAdminMassAssign,
  PYRFLG_GenerateTempPinOnEachLogin,
  PYRFLG_PlayedRmLiveCasinoGame,
  PYRFLG_AcctCreatedByPerfectPick,
  PYRFLG_MarketBlackList,
  PYRFLG_HasLoginCoolOffLimit,
  PYRFLG_HasSideBetsLimit,
  PYRFLG_Security3DSTrigger,
  PYRFLG_OccupationVerified,
  PYRFLG_PwdResetCodeGenerated,
  PYRFLG_LoginBlockedGeoIpRule,
  PYRFLG_ValuePropMessageDisplayed,
  PYRFLG_AntiMoneyLaundryVerified,
  PYRFLG_AmlDocsInProgress,
  PYRFLG_AmlSuspended,
  PYRFLG_AmlDepositThresholdReached,
  PYRFLG_HasLongSessionCoolOffLimit,
  PYRFLG_ShowAMLVerifiedModal,
  PYRFLG_ShowSelfExclusionExpiredDialog,
  PYRFLG_PermanentBlacklisted,
  PYRFLG_IdVerified,
  PYRFLG_LivenessVerified,
  PYRFLG_AutoAcceptPriceChanges,
  PYRFLG_KycRequired,
  PYRFLG_VerifiedForMarketing,
  PYRFLG_HasPsExLossLimit,
  PYRFLG_HasNetDepositLimit,
  PYRFLG_EverHadElevatedRiskLevel,
  PYRFLG_HasEwlActivity,
  PYRFLG_AddressVerified,
  PYRFLG_IntensiveGaming,
  PYRFLG_PendingAccountReinstate,
  PYRFLG_PromoBanCoolOffPeriodActive;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Every code here is one more than its array index, so the direct index check never holds and
   * each lookup scans the constants in order; for 4, swigValues[4] is PYRFLG_CashBanned with code
   * 5, and the scan returns PYRFLG_RealMoneyOk.
   */
  public static PYRUserFlags swigToEnum(int swigValue) {
    PYRUserFlags[] swigValues = PYRUserFlags.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (PYRUserFlags swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    // A code with no constant, including 0 and negatives, returns PYRFLG_EmailVerified, the first
    // constant, so the result alone cannot tell an unknown code from that flag.
    return swigValues[0];
  }

  @SuppressWarnings("unused")
  private PYRUserFlags() {
    // Reads and then advances the shared counter, so this constant gets the code one past the
    // previous constant.
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private PYRUserFlags(int swigValue) {
    this.swigValue = swigValue;
    // Pins this constant's code and sets the counter to follow it; PYRFLG_EmailVerified(1) leaves
    // the counter at 2 for PYRFLG_NickNameChecked.
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private PYRUserFlags(PYRUserFlags swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  /**
   * Set once per constant in its constructor and not changed afterwards.
   */
  private final int swigValue;

  /**
   * The counter sits in a nested holder because an enum constructor cannot use the enum's own
   * non-constant static fields; its start of 0 is overwritten by the first constant's explicit
   * code of 1.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}
