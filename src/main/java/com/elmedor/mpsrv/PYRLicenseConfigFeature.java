/*
 * Lists feature constants numbered 0 through 87, with 53 left unassigned. swigValue() gives a
 * constant's number, and swigToEnum() converts a number back by walking the constants in
 * declaration order and returning the first equal one. Every constant passes its number
 * explicitly, so during class initialization the SwigNext counter only tracks the last number plus
 * one.
 */
package com.elmedor.mpsrv;

public enum PYRLicenseConfigFeature {
  PYRLCF_None(0),
  PYRLCF_RSAEncryption(1),
  PYRLCF_SelfExclusionForceCashout(2),
  PYRLCF_ShowLastLoginInfo(3),
  PYRLCF_LifeTimeDepositLimit(4),
  PYRLCF_ForceCasinoReminderSettings(5),
  PYRLCF_HasLastLoginIp(6),
  PYRLCF_CanChangeTimeZone(7),
  PYRLCF_IsPlayMoneyOnly(8),
  PYRLCF_HasCasinoSessionReminder(9),
  PYRLCF_HasFastDeposit(10),
  PYRLCF_HasBonusesAndRewards(11),
  PYRLCF_ShowMigrationMessageForNewUser(12),
  PYRLCF_ShowCreateAccountMarketingOptIn(13),
  PYRLCF_ShowSessionTimeOnLogout(14),
  PYRLCF_ShowSessionMoneyInPlay(15),
  PYRLCF_ShowSessionWinLost(16),
  PYRLCF_ShowSessionWinnings(17),
  PYRLCF_ShowGamblingProblemWarning(18),
  PYRLCF_ShowGamingSessionMessage(19),
  PYRLCF_ShowAccountHistoryStatement(20),
  PYRLCF_ShowRSAManagement(21),
  PYRLCF_ShowGDPRConfirmStateNotRestricted(22),
  PYRLCF_ShowBonusTermsAndConditions(23),
  PYRLCF_ShowSessionPastYearWinLoss(24),
  PYRLCF_ShowSpendLimit(25),
  PYRLCF_ContactOperatorSupport(26),
  PYRLCF_ShowGameSummary(27),
  PYRLCF_DoNotUsePhaseWordForFlight(28),
  PYRLCF_ShowSessionTimer(29),
  PYRLCF_ShowServerTime(30),
  PYRLCF_ShowSessionReminderMessage(31),
  PYRLCF_ShowRestrictVolumeOfBets(32),
  PYRLCF_ShowRestrictNumberOfLogins(33),
  PYRLCF_ShowSessionSummaryNotification(34),
  PYRLCF_DeprecatedCheckGreekUserLegalAge(35),
  PYRLCF_ShowDepositLimits(36),
  PYRLCF_BuyInLimitEx(37),
  PYRLCF_DepositLimitEx(38),
  PYRLCF_TaxEvents(39),
  PYRLCF_AutomaticWithdrawalLimit(40),
  PYRLCF_NewUkAgeVerificationFlow(41),
  PYRLCF_Using7DayAccumlatedLimits(42),
  PYRLCF_LimitedConnectionOnMigration(43),
  PYRLCF_DisablePropSubscrByDefault(44),
  PYRLCF_CheckLogoutInfo(45),
  PYRLCF_HasCashierUserInfo(46),
  PYRLCF_ShowLastIp(47),
  PYRLCF_ShowRestrictPlayingTimeExtended(48),
  PYRLCF_ShowRestrictLossLimit(49),
  PYRLCF_ShowPokerLimit(50),
  PYRLCF_ShowWinLostDetailsInSessionReminder(51),
  PYRLCF_GermanUsersPanicButtonVisible(52),
  /**
   * Numbering jumps from 52 to 54 here, so swigToEnum(53) finds no constant and yields
   * PYRLCF_None.
   */
  PYRLCF_ShowValidateAVC(54),
  PYRLCF_Show24HoursSessionReminder(55),
  PYRLCF_ShowRestrictTimeBetweenLogins(56),
  PYRLCF_ShowRestrictDailyLoginTime(57),
  PYRLCF_ShowLoginLimitTimer(58),
  PYRLCF_HasLoginDateOfBirthExtra(59),
  PYRLCF_UseScopedAppSettings(60),
  PYRLCF_WebLogin(61),
  PYRLCF_SwissWebScreens(62),
  PYRLCF_PopulationRegister(63),
  PYRLCF_PlayerLimitsReminder(64),
  PYRLCF_SessionStatus(65),
  PYRLCF_WeeklyMonthlyDailyLoginLimit(66),
  PYRLCF_StrongChangePassword(67),
  PYRLCF_ShowMsgOnSELogout(68),
  PYRLCF_ShowSWBlockLogin(69),
  PYRLCF_DailyDepositLimit(70),
  PYRLCF_WeeklyDepositLimit(71),
  PYRLCF_MonthlyDepositLimit(72),
  PYRLCF_RMFDepositLimit(73),
  PYRLCF_IDScanOnAccountValidation(74),
  PYRLCF_NetDepositLimit(75),
  PYRLCF_MitId(76),
  PYRLCF_CNP(77),
  PYRLCF_RMFExternalValidation(78),
  PYRLCF_RMFPlaceOfBirthInfo(79),
  PYRLCF_RMFPlaceOfBirthInfoShort(80),
  PYRLCF_RMFDocumentInfo(81),
  PYRLCF_ShowAccValEventFromRegulator(82),
  PYRLCF_ShowDocumentExpiryDate(83),
  PYRLCF_NoIssuingAuthorityInDocuments(84),
  PYRLCF_FiscalCode(85),
  PYRLCF_WinsLossesInfoOnLogin(86),
  PYRLCF_ReportPlayerInactivityTimeout(87);

  /**
   * Set once in a constructor. From PYRLCF_ShowValidateAVC onward this value differs from
   * ordinal() (ordinal 53, value 54), so the two must not be interchanged.
   */
  private final int swigValue;

  public final int swigValue() {
    return swigValue;
  }

  public static PYRLicenseConfigFeature swigToEnum(int swigValue) {
    PYRLicenseConfigFeature[] swigValues = PYRLicenseConfigFeature.class.getEnumConstants();
    for (PYRLicenseConfigFeature swigEnum : swigValues)
      if (swigEnum.swigValue() == swigValue)
        return swigEnum;
    // Unmatched numbers, such as 88 or -1, fall back to element 0, PYRLCF_None, so an unknown
    // number reads the same as an explicit 0.
    return swigValues[0];
  }

  private PYRLicenseConfigFeature() {
    // A constant declared without an argument would take the counter's current value and then
    // increment it.
    this.swigValue = SwigNext.next++;
  }

  private PYRLicenseConfigFeature(int swigValue) {
    this.swigValue = swigValue;
    // Keeps the counter one past the latest explicit value, so after
    // PYRLCF_ReportPlayerInactivityTimeout(87) it holds 88.
    SwigNext.next = swigValue+1;
  }

  private PYRLicenseConfigFeature(PYRLicenseConfigFeature swigEnum) {
    // Copies another constant's value, which gives two constants the same number, and swigToEnum
    // would then return the one declared first.
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  /**
   * The counter lives in a nested class because an enum constructor may not read the enum's own
   * non-constant static fields.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}
