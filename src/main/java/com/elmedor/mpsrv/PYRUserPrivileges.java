/*
 * Names 140 user privileges, numbered one after another from 1 for PYRPRV_Play to 140 for
 * PYRPRV_NoEwlSportsPlay, unlike the bit flags of the options enum. swigValue() exposes the number
 * passed to native code, and swigToEnum turns a native number back into a constant. Every constant
 * here supplies its number explicitly, so the automatic numbering through SwigNext never decides a
 * value. It would matter only for a constant declared without an argument.
 */
package com.elmedor.mpsrv;

import androidx.annotation.NonNull;

@SuppressWarnings({"unused", "javadocs"})
public enum PYRUserPrivileges {
  PYRPRV_Play(1),
  PYRPRV_Chat(2),
  PYRPRV_ShowImage(3),
  PYRPRV_ChangeImage(4),
  PYRPRV_TimeoutAllIn(5),
  PYRPRV_NoMailList(6),
  PYRPRV_DontShowWhere(7),
  PYRPRV_Admin(8),
  PYRPRV_Duplicate(9),
  PYRPRV_BonusAfterCashout(10),
  PYRPRV_ChatMask1(11),
  PYRPRV_ChatMask2(12),
  PYRPRV_ChatMask3(13),
  PYRPRV_Vip(14),
  PYRPRV_EarlyCashout(15),
  PYRPRV_NoAutoBan(16),
  PYRPRV_HighRoller(17),
  PYRPRV_TransferVerified(18),
  PYRPRV_HidePersonalInfo(19),
  PYRPRV_RollbackOverride(20),
  PYRPRV_RequestTourn(21),
  PYRPRV_NoCityChange(22),
  PYRPRV_TMoneyTrader(23),
  PYRPRV_VipTest(24),
  PYRPRV_SuperHighRoller(25),
  PYRPRV_DoNotSendTournWinnerEmail(26),
  PYRPRV_SelfExcluded(27),
  PYRPRV_TestCashier(28),
  PYRPRV_InstaClearCashout(29),
  PYRPRV_NotSpendUncleared(30),
  PYRPRV_BypassVelocityControl(31),
  PYRPRV_NoBanByCountry(32),
  PYRPRV_HideUserInfo(33),
  PYRPRV_NotQualifiedFirstTransfer(34),
  PYRPRV_ShowVipStatusToOthers(35),
  PYRPRV_CannotSendTransfer(36),
  PYRPRV_CannotReceiveTransfer(37),
  PYRPRV_IgnoreMicroTransfers(38),
  PYRPRV_Reserved6(39),
  PYRPRV_Reserved7(40),
  PYRPRV_TransferAffiliate(41),
  PYRPRV_PSRelated(42),
  PYRPRV_CanRegisterMCTourns(43),
  PYRPRV_CannotAddCurrencyAccount(44),
  PYRPRV_MultiCurrBetaTester(45),
  PYRPRV_AffiliateDoNotPay(46),
  PYRPRV_TeamPro(47),
  PYRPRV_NoSelfPLI(48),
  PYRPRV_PermanentClosuse(49),
  PYRPRV_ExcludeStellarReward(50),
  PYRPRV_OneTimeBypassConvLimits(51),
  PYRPRV_HeadsUpTablesNotAllowed(52),
  PYRPRV_ShowNoChatTooltip(53),
  PYRPRV_NoHighRiskRestriction(54),
  PYRPRV_AlwaysHighRiskRestriction(55),
  PYRPRV_ExemptFrom3DSecure(56),
  PYRPRV_BypassIpBlocking(57),
  PYRPRV_BetaTester(58),
  PYRPRV_CannotJoinHGClub(59),
  PYRPRV_CannotCreateHGClub(60),
  PYRPRV_HGShadowFounder(61),
  PYRPRV_HGNoEmails(62),
  PYRPRV_SafeDepositMode(63),
  PYRPRV_NoTableLimitIncrease(64),
  PYRPRV_NoTournLimitIncrease(65),
  PYRPRV_NoDepositLimitIncrease(66),
  PYRPRV_MobileMarketingMessages(67),
  PYRPRV_NoFastDeposit(68),
  PYRPRV_LinkEmailToAccount(69),
  PYRPRV_ChatMask4(70),
  PYRPRV_ChatMask5(71),
  PYRPRV_ChatMask6(72),
  PYRPRV_Unused1(73),
  PYRPRV_DontShowPersonalInfo(74),
  PYRPRV_Unused2(75),
  PYRPRV_NoPotLimitOmahaCashGames(76),
  PYRPRV_NoZoomGames(77),
  PYRPRV_NoHeadsUpSitNGo(78),
  PYRPRV_NoHyperTurboSitNGo(79),
  PYRPRV_SuspendRM(80),
  PYRPRV_NoSMSPasswordReset(81),
  PYRPRV_NoAutomatedUnregister(82),
  PYRPRV_HideMobileIconToOthers(83),
  PYRPRV_BizAccount(84),
  PYRPRV_NoAutoImageChange(85),
  PYRPRV_AffiliateDNPP(86),
  PYRPRV_AffiliateDNPC(87),
  PYRPRV_NoLiveAssistance(88),
  PYRPRV_NoSagTourns(89),
  PYRPRV_NoCasinoLimitIncrease(90),
  PYRPRV_NoCasinoPlay(91),
  PYRPRV_NoPwdChangeReminder(92),
  PYRPRV_NoSetupCQPrompt(93),
  PYRPRV_NjTesting(94),
  PYRPRV_ChatTempBannedByACM(95),
  PYRPRV_Unused3(96),
  PYRPRV_NoMailListPoker(97),
  PYRPRV_NoMailListCasino(98),
  PYRPRV_NoMailListSports(99),
  PYRPRV_NoSportsLimitIncrease(100),
  PYRPRV_NoSportsPlay(101),
  PYRPRV_NoHTML5Client(102),
  PYRPRV_NoLeaderBoard(103),
  PYRPRV_NoSurveyInvites(104),
  PYRPRV_FppBundles(105),
  PYRPRV_CasinoVIP(106),
  PYRPRV_NoDFSPlay(107),
  PYRPRV_Unused4(108),
  PYRPRV_Unused5(109),
  PYRPRV_NoCashoutCancellation(110),
  PYRPRV_SportsVip(111),
  PYRPRV_NoSuggestedDeposit(112),
  PYRPRV_NoUpsell(113),
  PYRPRV_NoSportsBonus(114),
  PYRPRV_PokerPremiumPlayer(115),
  PYRPRV_CasinoPremiumPlayer(116),
  PYRPRV_SportsPremiumPlayer(117),
  PYRPRV_BadBeatCutoff(118),
  PYRPRV_NoKOTourns(119),
  PYRPRV_PMPremiumPlayer(120),
  PYRPRV_BypassNAC2(121),
  PYRPRV_BlockPMPurchase(122),
  PYRPRV_DoNotPayBonus(123),
  PYRPRV_BypassMAAAutoActions(124),
  PYRPRV_NoPowerUpPlay(125),
  PYRPRV_IncidentReportFiled(126),
  PYRPRV_NoSportLiveAlert(127),
  PYRPRV_NoUnfoldCashGames(128),
  PYRPRV_BypassOTP(129),
  PYRPRV_NoAllInCashout(130),
  PYRPRV_NoSideBets(131),
  PYRPRV_PspcDisplay(132),
  PYRPRV_StaffPlayAccount(133),
  PYRPRV_SportTrader(134),
  PYRPRV_UsesCompetitor(135),
  PYRPRV_NoWithdrawal(136),
  PYRPRV_ExtRegulator(137),
  PYRPRV_NoPlayTimeIncrease(138),
  PYRPRV_NoLossLimitIncrease(139),
  PYRPRV_NoEwlSportsPlay(140),
  ;

  public final int swigValue() {
    return swigValue;
  }

  @NonNull
  public static PYRUserPrivileges swigToEnum(int swigValue) {
    // getEnumConstants returns the constants in declaration order, and the loop compares them one
    // by one. So swigToEnum(140) checks all 140 before it matches the last one.
    PYRUserPrivileges[] swigValues = PYRUserPrivileges.class.getEnumConstants();
    for (PYRUserPrivileges swigEnum : swigValues) {
      if (swigEnum.swigValue == swigValue) {
        return swigEnum;
      }
    }
    // Values outside 1 to 140, such as 0 or -5, return the first constant, PYRPRV_Play, rather
    // than null or an exception. Callers therefore cannot tell an unknown number from a real Play
    // privilege.
    return swigValues[0];
  }

  // Fixed for each constant at construction. It is the number exchanged with native code, not the
  // ordinal, which here is always one less.
  private final int swigValue;

  PYRUserPrivileges() {
    // Takes the counter's current value and then advances it, so a constant without an argument
    // gets one more than the constant declared before it.
    this.swigValue = SwigNext.next++;
  }

  PYRUserPrivileges(int swigValue) {
    this.swigValue = swigValue;
    // Leaves the counter one past this value. For example, after PYRPRV_NoEwlSportsPlay(140) it
    // holds 141.
    SwigNext.next = swigValue + 1;
  }

  PYRUserPrivileges(@NonNull PYRUserPrivileges swigEnum) {
    // Reuses another constant's number, so two constants could share a value. swigToEnum would
    // then return the one declared first.
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue + 1;
  }

  // Keeps the counter in a nested class because enum constructors may not read the enum's own
  // non-constant static fields. The nested class is initialised on first use, before the first
  // constant writes to it.
  private static class SwigNext {
    private static int next;
  }
}
