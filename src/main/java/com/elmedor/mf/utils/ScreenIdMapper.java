/*
 * Translates PYRScreenId_ identifiers into screen names through one static string switch that
 * keeps no state. Callers use the static mapScreenId directly, so the singleton instance is not
 * needed. No output begins with PYRScreenId_, so a name that is already mapped comes back
 * unchanged, and applying the method twice gives the same result as applying it once.
 */
package com.elmedor.mf.utils;

import org.jetbrains.annotations.NotNull;

public final class ScreenIdMapper {

    @NotNull
    public static final ScreenIdMapper instance = new ScreenIdMapper();

    private ScreenIdMapper() {}

    // Maps a PYRScreenId to its screen name; unmapped ids are returned unchanged.
    @NotNull
    public static final String mapScreenId(@NotNull String screenId) {
        // A String switch matches by exact, case-sensitive equality, so the order of the labels
        // does not matter. A null screenId throws NullPointerException instead of reaching
        // default. The labels must be distinct for the class to compile.
        switch (screenId) {
            // Ids that carry a slash-separated path must arrive whole.
            // PYRScreenId_SWAccountManagement on its own matches no case and comes back unchanged.
            case "PYRScreenId_SWAccountManagement/embedded/modal/notifications/expired-self-excluded-popup":
                return "sn.expired-self-excluded-popup";
            case "PYRScreenId_WebLogin":
                return "sn.web-login";
            case "PYRScreenId_StarsRewardsChestList":
                return "sn.chests";
            case "PYRScreenId_SWAccountManagement/embedded/modal/notifications/gamstop-exclusion":
                return "sn.gamstop";
            // The targets take several shapes: most start with sn., others with prompt., async-,
            // notice- or no prefix at all. When adding a case, copy the target literal exactly.
            case "PYRScreenId_ReactivateDormantAccountMessage":
                return "async-reactivate-dormant-account";
            // This label and its output both use the spelling Eclusion. An input spelled any other
            // way falls to default and is returned unchanged.
            case "PYRScreenId_SelfEclusionExpiredMsg":
                return "self-eclusion-expired-msg";
            case "PYRScreenId_LogoutValidationReminder":
                return "prompt.logout_validation";
            // The async-message-box targets use two separators. Most use a dot, as here.
            // ServerMessage, LastLogin, PlayerBlacklistedNotify and LogoutMessage use a hyphen.
            case "PYRScreenId_InstantBonusAcceptError":
                return "async-message-box.instant-bonus-accept-error";
            // RestrictCasinoSessionReminderAccount and RestrictCasinoSessionReminder map to
            // different names; the second adds .notification.
            case "PYRScreenId_RestrictCasinoSessionReminderAccount":
                return "sn.casino.session.reminder";
            // Each history id has its own target. TournHistory, HandHistory, PlayingHistory,
            // CasinoGameHistory and Cashier2History all return different names.
            case "PYRScreenId_TournHistory":
                return "sn.tourn-playing-history";
            case "PYRScreenId_AppSwitchRequested":
                return "prompt.app-switch-requested";
            // The mini-game ids MatchDayMillions, SingleReel, BonusWheel and PickAnObject share
            // the sn.mini-game. prefix. The ticket ids instead map to sn.instant., prompt. or
            // async-message-box. names.
            case "PYRScreenId_MatchDayMillions":
                return "sn.mini-game.match-day-millions";
            case "PYRScreenId_ServerMessage":
                return "async-message-box-server_message";
            case "PYRScreenId_MilestoneStatusUpdated":
                return "prompt.milestonehand";
            case "PYRScreenId_MiniGameTickets":
                return "sn.instant.mgtickets";
            case "PYRScreenId_RestrictTimeBetweenLogins":
                return "sn.restrict-time-between-logins";
            case "PYRScreenId_SportsFreeBets":
                return "sn.sports.freebets";
            case "PYRScreenId_Ice":
                return "sn.ice";
            case "PYRScreenId_RMF":
                return "sn.rmf";
            // SetPokerPlayingTimeLimit_Settings and plain SetPokerPlayingTimeLimit are separate
            // labels with separate targets. The suffix alone decides which one is returned.
            case "PYRScreenId_SetPokerPlayingTimeLimit_Settings":
                return "sn.set-poker-playing-time-limit-settings";
            case "PYRScreenId_PendingFunds":
                return "sn.pending.funds";
            case "PYRScreenId_CompleteAccountVerification":
                return "sn.verify-account-complete";
            case "PYRScreenId_CvlNotification":
                return "async-cvl-notification";
            case "PYRScreenId_ContactSupport":
                return "sn.contact.support";
            case "PYRScreenId_ShowOfflineEvents":
                return "async-message-box.off-line-events";
            case "PYRScreenId_MiniGameTicketAwarded":
                return "prompt.minigame-ticket-awarded";
            // The Cashier2 ids map to names without that prefix, such as sn.playMoney, sn.balances
            // and sn.deposit. Only Cashier2Home yields a name that contains the word cashier.
            case "PYRScreenId_Cashier2PlayMoney":
                return "sn.playMoney";
            case "PYRScreenId_MultiCurrency":
                return "sn.change.mcp";
            case "PYRScreenId_AVCReminderOnLogin":
                return "sn.avc-reminder-login";
            // Some limit screens have an extended variant under its own id, each with its own
            // target. Examples are RestrictDepositLimit with RestrictDepositExtended, and
            // RestrictPlayingTime with RestrictPlayingTimeExtended.
            case "PYRScreenId_RestrictDepositLimit":
                return "sn.change.deposit.limits";
            // RestrictLoginLimits and LoginLimit are different ids with unrelated targets:
            // sn.restrict-number-of-logins and sn.confirm-limits.
            case "PYRScreenId_RestrictLoginLimits":
                return "sn.restrict-number-of-logins";
            case "PYRScreenId_AutomaticWithdrawLimit":
                return "sn.automaticwithdrawlimit";
            // The id-expiring path here and the id-expired path further down are distinct; only
            // the full path string selects one of them.
            case "PYRScreenId_SWAccountManagement/embedded/modal/notifications/id-expiring":
                return "sn.id-expiring";
            case "PYRScreenId_SingleReel":
                return "sn.mini-game.single-reel";
            // InstantBonus ids map to prompt. names when the bonus is awarded, expiring or
            // cleared. AcceptError maps to an async-message-box. name instead, and the FreeSpins
            // ids follow the same split.
            case "PYRScreenId_InstantBonusAwarded":
                return "prompt.instantbonus-awarded";
            case "PYRScreenId_WebMigration":
                return "web-migration-form";
            case "PYRScreenId_SelfExclude":
                return "sn.change.exclusion";
            case "PYRScreenId_LastLogin":
                return "async-message-box-last_login";
            case "PYRScreenId_ResponsibleGamingHistoryAudit":
                return "sn.rg-history-audit";
            case "PYRScreenId_Cashier2Balances":
                return "sn.balances";
            case "PYRScreenId_LoginHistory":
                return "sn.login-history";
            case "PYRScreenId_WeakPassword":
                return "sn.weak-password";
            case "PYRScreenId_RestrictDailyLoginTime":
                return "sn.restrict-daily-login-time";
            case "PYRScreenId_ChestAnimation":
                return "sn.chest.opening.game";
            // The account/responsible path ids map to dotted sn. names, while most notifications
            // path ids map to hyphenated ones.
            case "PYRScreenId_SWAccountManagement/embedded/modal/account/responsible/net-deposit-limit":
                return "sn.net.deposit.limits";
            case "PYRScreenId_StarsRewardsInfo":
                return "sn.starsrewards.info";
            case "PYRScreenId_GeoLocationError":
                return "notice-geo-location-error";
            // Returns the same literal, sn.starsrewards.optin, that RewardsNavigator.showRewards
            // opens directly for users who have not opted in.
            case "PYRScreenId_StarsRewardsOptIn":
                return "sn.starsrewards.optin";
            case "PYRScreenId_EmailVerification":
                return "sn.verify-email";
            case "PYRScreenId_AccumulatedBuyInLimits":
                return "sn.accumulated-buyin-limit";
            case "PYRScreenId_RestrictLossLimit":
                return "sn.restrict-loss-limit";
            case "PYRScreenId_SelfEclusionWelcomeMsg":
                return "self-eclusion-welcome-msg";
            case "PYRScreenId_SelfExcludeCashout":
                return "prompt.self-exclude-cashout";
            // The account/details/occupation path and the merged, forced and attestation
            // notification paths each have their own occupation target.
            case "PYRScreenId_SWAccountManagement/embedded/account/details/occupation":
                return "sn.occupation";
            case "PYRScreenId_AccountReauthentication":
                return "account-reauthentication";
            case "PYRScreenId_Cashier2Cashout":
                return "sn.cashout";
            case "PYRScreenId_SmsValidation":
                return "sn.sms-validation";
            case "PYRScreenId_ErrorMessage":
                return "sn.error-message";
            case "PYRScreenId_VerifyAccount":
                return "sn.verify-account";
            case "PYRScreenId_SWAccountManagement/embedded/modal/notifications/merged-occupation":
                return "sn.merged-occupation";
            case "PYRScreenId_BonusWheel":
                return "sn.mini-game.bonus-wheel";
            case "PYRScreenId_AMLVerified":
                return "sn.aml-verified-confirm-login";
            case "PYRScreenId_SessionTransferMessage":
                return "prompt.session-transfer-message";
            case "PYRScreenId_AdminInfoMessage":
                return "admin-info-message";
            case "PYRScreenId_RestrictSportLimit":
                return "sn.change.sports.limits";
            case "PYRScreenId_RestrictSpendLimit":
                return "sn.restrict-spend";
            case "PYRScreenId_SWAccountManagement/embedded/modal/notifications/id-expired":
                return "sn.id-expired";
            case "PYRScreenId_Cashier2History":
                return "sn.transaction-history";
            case "PYRScreenId_SWAccountManagement/embedded/modal/notifications/permanent-self-excluded-uk":
                return "sn.permanent-self-excluded-uk";
            // The chest ids share no target prefix. StarsRewardsChestList gives sn.chests,
            // ChestAnimation gives sn.chest.opening.game, and ChestNotification gives
            // sn.mpc-issued.
            case "PYRScreenId_ChestNotification":
                return "sn.mpc-issued";
            case "PYRScreenId_SWAccountManagement/embedded/modal/notifications/forced-occupation":
                return "sn.forced-occupation";
            case "PYRScreenId_SetPokerPlayingTimeLimit":
                return "sn.set-poker-playing-time-limit";
            case "PYRScreenId_AccountHistoryStatement":
                return "sn.account.history.statement";
            // ApplePay and SafariApplePay both return apple-pay, so the mapping cannot be inverted
            // to recover which id was given.
            case "PYRScreenId_ApplePay":
                return "apple-pay";
            case "PYRScreenId_InstantBonusExpiring":
                return "prompt.instantbonus-expiring";
            case "PYRScreenId_ConnectedAccounts":
                return "sn.connected.accounts";
            case "PYRScreenId_Aams":
                return "sn.aams";
            case "PYRScreenId_Eula":
                return "sn.accept.eula";
            case "PYRScreenId_ExchangeLossLimits":
                return "sn.exchange.loss.limits";
            case "PYRScreenId_BonusesPage":
                return "sn.instant.bonus";
            case "PYRScreenId_CommunicationPrefs":
                return "sn.change.coms.prefs";
            case "PYRScreenId_StarCode":
                return "sn.enter.starscode";
            case "PYRScreenId_StarsPin":
                return "sn.change.starspin";
            case "PYRScreenId_StarsWeb":
                return "starsweb";
            // The wording of a target can differ from its id, as with DepositThreshold giving
            // sn.lifetime-deposit-limits. Look cases up by label rather than by output.
            case "PYRScreenId_DepositThreshold":
                return "sn.lifetime-deposit-limits";
            case "PYRScreenId_ValueProposition":
                return "sn.value-proposition";
            case "PYRScreenId_FreeSpinsExpiring":
                return "prompt.freespins-expiring";
            case "PYRScreenId_SportsBonusCash":
                return "sn.sports.bonus.cash";
            // SelfExclude24Hours and SelfExclude are separate labels. The 24-hour one returns the
            // SelfExclude target plus the _se24h suffix.
            case "PYRScreenId_SelfExclude24Hours":
                return "sn.change.exclusion_se24h";
            case "PYRScreenId_ForceClientLogout":
                return "force-client-logout";
            case "PYRScreenId_CasinoGameHistory":
                return "sn.casino.history";
            case "PYRScreenId_MigrationWarning":
                return "migration-warning";
            case "PYRScreenId_SpinBonuses":
                return "sn.instant.spins";
            case "PYRScreenId_AVCReminderOnLogout":
                return "sn.avc-reminder-logout";
            case "PYRScreenId_InstantBonusCleared":
                return "prompt.instantbonus-cleared";
            case "PYRScreenId_Cashier2ManageCurrencies":
                return "sn.manage-currencies";
            case "PYRScreenId_VipStore":
                return "sn.vip";
            case "PYRScreenId_LoginLimit":
                return "sn.confirm-limits";
            case "PYRScreenId_LeaderBoards":
                return "sn.leaderboards";
            case "PYRScreenId_SWAccountManagement/embedded/modal/notifications/self-excluded-popup":
                return "sn.self-excluded-popup";
            case "PYRScreenId_TaxEvents":
                return "sn.tax-events";
            case "PYRScreenId_Email":
                return "sn.change.email";
            case "PYRScreenId_MitId":
                return "sn.mit-id";
            case "PYRScreenId_Phone":
                return "sn.change.phone";
            case "PYRScreenId_Cashier2Deposit":
                return "sn.deposit";
            // The poker table and tournament buy-in limits sit under sn.change. names. The
            // accumulated buy-in limits use sn.accumulated-buyin-limit and
            // sn.seven-day-accu-buyin-limit.
            case "PYRScreenId_RestrictPokerTableLimit":
                return "sn.change.poker.table.limits";
            case "PYRScreenId_SWAccountManagement/embedded/modal/notifications/occupation-attestation":
                return "sn.occupation-attestation";
            case "PYRScreenId_ValidateAVC":
                return "sn.avc-validation";
            case "PYRScreenId_RestrictMaxPlayingTime":
                return "sn.restrict-max-playing-time";
            case "PYRScreenId_PickAnObject":
                return "sn.mini-game.pick-an-object";
            case "PYRScreenId_RestrictPokerTournamentBuyIn":
                return "sn.change.tourney.buyin.limits";
            case "PYRScreenId_MigrationDownloadPage":
                return "migration-download-page";
            case "PYRScreenId_OneTimePin":
                return "sn.one-time-pin";
            case "PYRScreenId_RestrictVolumeOfBets":
                return "sn.restrict-volume-of-bets";
            case "PYRScreenId_PlayingHistory":
                return "sn.playing.history";
            case "PYRScreenId_Cashier2Home":
                return "sn.cashier";
            case "PYRScreenId_PlayerBlacklistedNotify":
                return "async-message-box-player_blacklisted";
            case "PYRScreenId_TimeZone":
                return "sn.change.timezone";
            case "PYRScreenId_ConfirmAccountDetails":
                return "async-confirm-account-details";
            case "PYRScreenId_TheDeal":
                return "sn.the-deal";
            case "PYRScreenId_SignUp":
                return "sn.signup";
            case "PYRScreenId_TournMoney":
                return "sn.tourn-money";
            case "PYRScreenId_Twitch":
                return "twitch";
            case "PYRScreenId_RestrictCasinoSessionReminder":
                return "sn.casino.session.reminder.notification";
            case "PYRScreenId_ForceAccountCreation":
                return "prompt.on_force_account_creation";
            case "PYRScreenId_RestrictCasinoLimit":
                return "sn.change.casino.limits";
            case "PYRScreenId_ChangePasswordReminder":
                return "sn.change-password-reminder";
            case "PYRScreenId_SevenDaysAccumulatedBuyInLimit":
                return "sn.seven-day-accu-buyin-limit";
            case "PYRScreenId_RGReminder":
                return "async-on-rg-reminder";
            case "PYRScreenId_Address":
                return "sn.change.address";
            case "PYRScreenId_BlockSelfExclusionLogin":
                return "sn.block-self-exclusion-login";
            case "PYRScreenId_RsaSecurityToken":
                return "sn.rsa-security-token";
            case "PYRScreenId_ForgotPassword":
                return "sn.forgot.pass";
            case "PYRScreenId_Language":
                return "sn.change.language";
            case "PYRScreenId_RestrictWithdrawalCancellation":
                return "sn.restrict-withdrawal-cancellation";
            case "PYRScreenId_WebNotification":
                return "web-notification";
            case "PYRScreenId_Freemium":
                return "sn.freemium";
            case "PYRScreenId_AvcResult":
                return "prompt.avc";
            case "PYRScreenId_LogoutMessage":
                return "async-message-box-logout_message";
            case "PYRScreenId_RestrictPlayingTimeExtended":
                return "sn.restrict-playing-timelimit-extended";
            case "PYRScreenId_PersonalDetails":
                return "sn.menu-personal-details";
            case "PYRScreenId_RestrictPlayingTime":
                return "sn.restrict-playing-time-limit";
            case "PYRScreenId_HandHistory":
                return "sn.hand-playing-history";
            case "PYRScreenId_ActivitySummaryReport/embedded/modal/account/responsible/activity-summary-report":
                return "sn.activity.summary.report";
            case "PYRScreenId_MiniGameTicketExpiring":
                return "prompt.minigame-ticket-expiring";
            case "PYRScreenId_SafariApplePay":
                return "apple-pay";
            // The three password ids lead to three names. ChangePassword gives sn.reset.pass,
            // PasswordSettings gives sn.change.pass, and ChangePasswordReminder gives
            // sn.change-password-reminder.
            case "PYRScreenId_ChangePassword":
                return "sn.reset.pass";
            case "PYRScreenId_EmailValidation":
                return "notice-email-validation";
            case "PYRScreenId_ReleaseBonuses":
                return "sn.release.bonus";
            case "PYRScreenId_QuickAccountCreation":
                return "quick-account-creation";
            case "PYRScreenId_PasswordSettings":
                return "sn.change.pass";
            case "PYRScreenId_Cashier2BankIdValidation":
                return "sn.bank-id-validation";
            case "PYRScreenId_FreeSpinsAwarded":
                return "prompt.freespins-awarded";
            case "PYRScreenId_SessionSummaryNotificationSetting":
                return "sn.session-summary-notification";
            case "PYRScreenId_PeriodicSessionReminder":
                return "reality-check";
            case "PYRScreenId_RestrictDepositExtended":
                return "sn.change.deposit.limits-extended";
            case "PYRScreenId_MiniGameTicketAcceptError":
                return "async-message-box.mini-game-ticket-accept-error";
            case "PYRScreenId_AccountValidationReminder":
                return "prompt.account_validation";
            case "PYRScreenId_Privacy":
                return "sn.privacypolicy";
            // Unknown is mapped like any other id. It returns sn.gai.dontsend instead of passing
            // through as unmapped ids do.
            case "PYRScreenId_Unknown":
                return "sn.gai.dontsend";
            case "PYRScreenId_BannedByRegulator":
                return "async-message-box.on-banned-by-regulator";
            case "PYRScreenId_LoginSecuritySettings":
                return "sn.login-security-settings";
            case "PYRScreenId_FreeSpinsAcceptError":
                return "async-message-box.free-spins-accept-error";
            // Reached by any string with no matching label, which is returned as given. That
            // includes names that are already mapped and ids that differ only in case.
            default:
                return screenId;
        }
    }
}
