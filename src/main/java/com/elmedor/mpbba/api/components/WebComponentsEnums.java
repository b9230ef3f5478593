/*
 * Groups the enums that describe embedded web screens: each constant holds the fixed strings
 * needed to open and label one screen, such as a link or token, a title translation tag, a screen
 * name and, for some, a PYRSwissURLType or an alternate path. The enums share no state and need no
 * call order. Every field is set once in a constructor and read back through getters. Nothing here
 * builds a URL or looks a constant up by value; callers pick a constant and read what it carries.
 */
package com.elmedor.mpbba.api.components;

import static com.elmedor.mpsrv.PYRSwissURLType.PYRSUT_CommPreferences;
import static com.elmedor.mpsrv.PYRSwissURLType.PYRSUT_DepositLimits;
import static com.elmedor.mpsrv.PYRSwissURLType.PYRSUT_None;
import static com.elmedor.mpsrv.PYRSwissURLType.PYRSUT_PersonalDetails;
import static com.elmedor.mpsrv.PYRSwissURLType.PYRSUT_QuickDeposit;
import static com.elmedor.mpsrv.PYRSwissURLType.PYRSUT_ResponsibleGaming;
import static com.elmedor.mpsrv.PYRSwissURLType.PYRSUT_WebCashier;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elmedor.mpsrv.PYRSwissURLType;

public class WebComponentsEnums {

    /**
     * The parameter string for LOBBY differs from its constant name, so name() and getParam() give
     * different strings for it; the other two constants match their names.
     */
    public enum StarsRewardsWidgetMode {
        LOBBY("MPA3"),
        BAR("BAR"),
        DETAILS("DETAILS");

        private final String param;

        StarsRewardsWidgetMode(String param) {
            this.param = param;
        }

        public String getParam() {
            return param;
        }
    }

    /**
     * Carries no fields or methods, so each constant is only its name and ordinal.
     */
    public enum RamOnCloseActions {
        NONE,
        UPDATE_USER_INFO,
        RESUME_LOGOUT
    }

    /**
     * Three constructors build these constants. Five arguments set both ramLink and swPath; of the
     * entries, UNKNOWN, PHONE_SETTINGS, ADDRESS_SETTINGS, EMAIL_SETTINGS and EULA_SETTINGS use
     * this form. Four arguments leave swPath null, and most constants use this form. The last four
     * constants use the three-argument form, which takes the title tag first and fixes ramLink to
     * an empty string and the URL type to PYRSUT_None.
     */
    public enum WebRamMode {
        /**
         * Passes null for swPath and an empty string for the link, title and URL type slot it does
         * not need, through the five-argument constructor.
         */
        UNKNOWN("", null, "", "PYRScreenId_Unknown", PYRSUT_None),
        PHONE_SETTINGS("phone", "/embedded/account/details/phone", "TXTCLI_Phone", "PYRScreenId_Phone", PYRSUT_None),
        ADDRESS_SETTINGS("address", "/embedded/account/details/address", "TXTCLI_Address", "PYRScreenId_Address", PYRSUT_None),
        EMAIL_SETTINGS("email", "/embedded/account/details/email", "TXTCLI_Email", "PYRScreenId_Email", PYRSUT_None),
        PASSWORD_SETTINGS("password", "TXTCLI_Password", "PYRScreenId_PasswordSettings", PYRSUT_None),
        STAR_PIN_SETTINGS("starsPin", "TXTCLI_ElmeDor_PIN", "PYRScreenId_StarsPin", PYRSUT_None),
        LANGUAGE_SETTINGS("language", "TXTCLI_Language", "PYRScreenId_Language", PYRSUT_None),
        TIME_ZONE_SETTINGS("timezone", "TXTCLI_Time_Zone", "PYRScreenId_TimeZone", PYRSUT_None),
        PRIVACY_SETTINGS("privacy", "TXTCLI_Privacy", "PYRScreenId_Privacy", PYRSUT_None),
        /**
         * Only six constants carry a URL type other than PYRSUT_None: this one,
         * RESTRICT_DEPOSIT_LIMIT_SETTINGS, the two self-exclude entries, VALUE_PROPOSITION and
         * PERSONAL_DETAILS.
         */
        COMMUNICATION_PREFS_SETTINGS("communication", "TXTCLI_Communication_Preferences", "PYRScreenId_CommunicationPrefs", PYRSUT_CommPreferences),
        MULTI_CURRENCY_SETTINGS("multiCurrency", "TXTCLI_Multi_Currency", "PYRScreenId_MultiCurrency", PYRSUT_None),
        STAR_CODE_SETTINGS("starCode", "TXTCLI_Star_Code", "PYRScreenId_StarCode", PYRSUT_None),
        PLAYING_HISTORY_SETTINGS("playingHistoryAudit", "TXTCLI_Playing_History", "PYRScreenId_PlayingHistory", PYRSUT_None),
        HAND_HISTORY_SETTINGS("handHistory", "TXTCLI_Hand_History", "PYRScreenId_HandHistory", PYRSUT_None),
        TOURNAMENT_HISTORY_SETTINGS("tourHistory", "TXTCLI_Tournament_History", "PYRScreenId_TournHistory", PYRSUT_None),
        TOURNAMENT_MONEY("tourMoney", "TXTCLI_Tournament_Money", "PYRScreenId_TournMoney", PYRSUT_None),
        ACCOUNT_HISTORY_SETTINGS("accountHistoryStatement", "TXTCLI_Account_History_Statement", "PYRScreenId_AccountHistoryStatement", PYRSUT_None),
        CASINO_GAME_HISTORY_SETTINGS("casinoHandHistory", "TXTCLI_Casino_Game_History", "PYRScreenId_CasinoGameHistory", PYRSUT_None),
        RESTRICT_DEPOSIT_LIMIT_SETTINGS("restrictDepositLimit", "TXTCLI_Restrict_Deposit_Limit", "PYRScreenId_RestrictDepositLimit", PYRSUT_DepositLimits),
        RESTRICT_SPEND_LIMIT_SETTINGS("restrictSpendLimit", "TXTCLI_Restrict_Spend_Limit", "PYRScreenId_RestrictSpendLimit", PYRSUT_None),
        /**
         * Reuses the title tag and screen name of RESTRICT_DEPOSIT_LIMIT_SETTINGS, but its link is
         * different and its URL type is PYRSUT_None rather than PYRSUT_DepositLimits.
         */
        RESTRICT_DEPOSIT_EXTENDED_SETTINGS("restrictDepositExtended", "TXTCLI_Restrict_Deposit_Limit", "PYRScreenId_RestrictDepositLimit", PYRSUT_None),
        SELF_EXCLUDE_SETTINGS("selfExclude","TXTCLI_Take_A_Break_From_Playing", "PYRScreenId_SelfExclude", PYRSUT_ResponsibleGaming),
        SELF_EXCLUDE_24_HOURS_SETTINGS("selfExcludeSE24","TXTCLI_Responsible_Gaming", "PYRScreenId_SelfExclude24Hours", PYRSUT_ResponsibleGaming),
        RESTRICT_CASINO_LIMIT_SETTINGS("restrictCasinoLimit", "TXTCLI_Restrict_Casino_Limit", "PYRScreenId_RestrictCasinoLimit", PYRSUT_None),
        RESTRICT_SPORT_LIMIT_SETTINGS("restrictSportsStateLimit", "TXTCLI_Restrict_Sports_Stake_Limit", "PYRScreenId_RestrictSportLimit", PYRSUT_None),
        RESTRICT_POKER_TABLE_LIMIT_SETTINGS("restrictPokerTableLimit", "TXTCLI_Restrict_Table_Limit", "PYRScreenId_RestrictPokerTableLimit", PYRSUT_None),
        RESTRICT_POKER_TOURNAMENT_BUY_IN_SETTINGS("restrictPokerTournamentBuyInLimit", "TXTCLI_Restrict_Tournament_Buy_In_Lim_ELL", "PYRScreenId_RestrictPokerTournamentBuyIn", PYRSUT_None),
        EULA_SETTINGS("eula", "/embedded/modal/auth/login/eula","TXTMOB_Terms_of_Service", "PYRScreenId_Eula", PYRSUT_None),
        PENDING_FUNDS_SETTINGS("pendingFunds", "TXTCLI_Pending_Funds", "PYRScreenId_PendingFunds", PYRSUT_None),
        CHANGE_PASSWORD_SETTINGS("changeTmpPassword", "TXTCLI_Change_Password", "PYRScreenId_ChangePassword", PYRSUT_None),
        /**
         * This link is shared with the next two constants, so a link alone does not identify one
         * of the three. This constant and the next share a title tag but differ in screen name.
         * This one and RESTRICT_CASINO_SESSION_REMINDER_SETTINGS_PA share a screen name but differ
         * in title tag.
         */
        RESTRICT_CASINO_SESSION_REMINDER_SETTINGS("casinoSessionReminder","TXTCLI_Casino_Session_Reminder", "PYRScreenId_RestrictCasinoSessionReminder", PYRSUT_None),
        CASINO_SESSION_REMINDER_SETTINGS_ACCOUNT("casinoSessionReminder", "TXTCLI_Casino_Session_Reminder", "PYRScreenId_RestrictCasinoSessionReminderAccount", PYRSUT_None),
        RESTRICT_CASINO_SESSION_REMINDER_SETTINGS_PA("casinoSessionReminder", "TXTCLI_Session_Reminder", "PYRScreenId_RestrictCasinoSessionReminder", PYRSUT_None),
        ACCOUNT_REAUTHENTICATION_SETTINGS("reAuth", "TXTMOB_Authentication_Needed", "PYRScreenId_AccountReauthentication", PYRSUT_None),
        SIGN_UP("join", "TXTCLI_Sign_Up", "PYRScreenId_SignUp", PYRSUT_None),
        FORGOT_PASSWORD("forgot", "TXTCLI_Forgot_Password", "PYRScreenId_ForgotPassword", PYRSUT_None),
        LOGIN_LIMIT("loginLimit", "TXTCLI_Approve_Responsible_Gaming_Lim_ELL", "PYRScreenId_LoginLimit", PYRSUT_None),
        WEAK_PASSWORD("passwordESRM", "TXTCLI_Change_Password", "PYRScreenId_WeakPassword", PYRSUT_None),
        AAMS("aams", "TXTCLI_AAMS_History", "PYRScreenId_Aams", PYRSUT_None),
        SEVEN_DAYS_ACCUMULATED_BUY_IN_LIMIT("betLimit", "", "PYRScreenId_SevenDaysAccumulatedBuyInLimit", PYRSUT_None),
        RSA_SECURITY_TOKEN("rsa", "TXTCLI_RSA_Security_Token", "PYRScreenId_RsaSecurityToken", PYRSUT_None),
        CHEST_NOTIFICATION("multiPurposeChests", "TXTCLI_Chest_Announcement", "PYRScreenId_ChestNotification", PYRSUT_None),
        AUTOMATIC_WITHDRAW_LIMIT("spendingLimit", "TXTCLI_Automatic_Withdrawal_Limit", "PYRScreenId_AutomaticWithdrawLimit", PYRSUT_None),
        RESTRICT_PLAYING_TIME("restrictPlayingTime", "TXTCLI_Restrict_Playing_Time", "PYRScreenId_RestrictPlayingTime", PYRSUT_None),
        RESTRICT_MAX_PLAYING_TIME("restrictLoginTimes", "TXTCLI_Restrict_Login_time", "PYRScreenId_RestrictMaxPlayingTime", PYRSUT_None),
        ACCUMULATED_BUYIN_LIMITS("buyInLimits", "", "PYRScreenId_AccumulatedBuyInLimits", PYRSUT_None),
        ONE_TIME_PIN("oneTimePin", "TXTCLI_One_Time_PIN", "PYRScreenId_OneTimePin", PYRSUT_None),
        SESSION_SUMMARY_NOTIFICATION_SETTING("sessionSummaryNotificationSetting", "TXTCLI_Session_Summary_Notification", "PYRScreenId_SessionSummaryNotificationSetting", PYRSUT_None),
        SMS_VALIDATION("smsValidation", "TXTCLI_SMS_Validation", "PYRScreenId_SmsValidation", PYRSUT_None),
        TAX_EVENTS("taxEvents", "TXTCLI_My_Tax_Events", "PYRScreenId_TaxEvents", PYRSUT_None),
        LOGIN_SECURITY_SETTINGS("loginSec", "TXTCLI_Login_Security_Settings", "PYRScreenId_LoginSecuritySettings", PYRSUT_None),
        RESPONSIBLE_GAMING_HISTORY_AUDIT("responsibleGamingHistoryAudit", "TXTCLI_Responsible_Gaming_History_Aud_ELL", "PYRScreenId_ResponsibleGamingHistoryAudit", PYRSUT_None),
        DEPOSIT_THRESHOLD("depositThreshold", "TXTCLI_Initial_Acknowledgement_Reques_ELL", "PYRScreenId_DepositThreshold", PYRSUT_None),
        /**
         * This constant and AVC_REMINDER_ON_LOGOUT share the link and the title tag. Only the
         * screen name tells them apart.
         */
        AVC_REMINDER_ON_LOGIN("avc", "TXTCLI_AVC_code_validation", "PYRScreenId_AVCReminderOnLogin", PYRSUT_None),
        AVC_REMINDER_ON_LOGOUT("avc", "TXTCLI_AVC_code_validation", "PYRScreenId_AVCReminderOnLogout", PYRSUT_None),
        RESTRICT_WITHDRAWAL_CANCELLATION("restrictWithdrawalCancellation", "TXTCLI_Restrict_Cashout_Cancellation", "PYRScreenId_RestrictWithdrawalCancellation", PYRSUT_None),
        CVL_NOTIFICATION("tierUpDownChest", "", "PYRScreenId_CvlNotification", PYRSUT_None),
        RESTRICT_VOLUME_OF_BETS("restrictVolume", "TXTCLI_Restrict_Volume_of_Bets_X_Net__ELL", "PYRScreenId_RestrictVolumeOfBets", PYRSUT_None),
        RESTRICT_NUMBER_OF_LOGINS("restrictAccount", "TXTCLI_Restrict_Number_of_Logins", "PYRScreenId_RestrictLoginLimits", PYRSUT_None),
        EMAIL_VERIFICATION("validateEmail", "TXTCLI_Confirm_your_email", "PYRScreenId_EmailVerification", PYRSUT_None),
        LOGIN_HISTORY("loginHistory", "TXTCLI_Login_History", "PYRScreenId_LoginHistory", PYRSUT_None),
        CONNECTED_ACCOUNTS("connectedAccounts", "TXTCLI_Connected_Accounts", "PYRScreenId_ConnectedAccounts", PYRSUT_None),
        CONFIRM_ACCOUNT_DETAILS("confirmAccountDetails", "TXTCLI_Your_Account_Details", "PYRScreenId_ConfirmAccountDetails", PYRSUT_None),
        /**
         * Uses the same URL type as the two self-exclude constants, although its link and title
         * tag differ from theirs.
         */
        VALUE_PROPOSITION("displayValueProposition", "TXTCLI_Self_Exclusion", "PYRScreenId_ValueProposition", PYRSUT_ResponsibleGaming),
        QUICK_ACCOUNT_CREATION("quickAccountCreation", "", "PYRScreenId_QuickAccountCreation", PYRSUT_None),
        COMPLETE_ACCOUNT_VERIFICATION("completeAccountVerification", "TXTCLI_Verify_Account", "PYRScreenId_CompleteAccountVerification", PYRSUT_None),
        VERIFY_ACCOUNT("verifyAccount", "TXTCLI_Verify_Account", "PYRScreenId_VerifyAccount", PYRSUT_None),
        RESTRICT_PLAYING_TIME_EXTENDED("restrictPlayingTimeExtended", "TXTCLI_Restrict_Playing_Time", "PYRScreenId_RestrictPlayingTimeExtended", PYRSUT_None),
        BLOCK_SELF_EXCLUSION_LOGIN("blockSELogin", "TXTCLI_Welcome", "PYRScreenId_BlockSelfExclusionLogin", PYRSUT_None),
        RESTRICT_LOSS_LIMIT("restrictLossLimit", "TXTCLI_Accumulated_Loss_Limit", "PYRScreenId_RestrictLossLimit", PYRSUT_None),
        RESTRICT_DAILY_LOGIN_TIME("restrictLoginTime", "TXTCLI_Restrict_Daily_Login_Time", "PYRScreenId_RestrictDailyLoginTime", PYRSUT_None),
        RESTRICT_TIME_BETWEEN_LOGIN("restrictTimeBetweenLogins", "TXTCLI_Restrict_Time_Between_Logins", "PYRScreenId_RestrictTimeBetweenLogins", PYRSUT_None),
        GENERIC("generic", "", "PYRScreenId_UnknownWebClientDialog", PYRSUT_None),
        VALIDATE_AVC("validateavc", "TXTCLI_Validate_AVC", "PYRScreenId_ValidateAVC", PYRSUT_None),
        AML_VERIFIED("accountVerified", "TXTCLI_Documents_verified", "PYRScreenId_AMLVerified", PYRSUT_None),

        /**
         * The link is empty and swPath stays null because the four-argument constructor is used.
         * What sets this constant apart is its PYRSUT_PersonalDetails URL type.
         */
        PERSONAL_DETAILS("", "TXTWCL_Personal_Details", "PYRScreenId_PersonalDetails", PYRSUT_PersonalDetails),
        EXCHANGE_LOSS_LIMITS("restrictExchangeLossLimit", "TXTCLI_Exchange_Loss_Limits", "PYRScreenId_ExchangeLossLimits", PYRSUT_None),

        /**
         * The argument order here is title tag, path, screen name, which is the three-argument
         * constructor. The screen name joins a shared prefix with a path at compile time. For this
         * constant the path matches swPath, giving the prefix followed by
         * /embedded/account/details/occupation.
         */
        OCCUPATION("TXTWCL_Occupation", "/embedded/account/details/occupation", "PYRScreenId_SWAccountManagement" + "/embedded/account/details/occupation"),
        /**
         * Same three-argument form, but the screen name prefix is specific to this screen rather
         * than the shared account-management prefix.
         */
        ACTIVITY_SUMMARY_REPORT("TXTMOB_Activity_Summary_Report", "/embedded/modal/account/responsible/activity-summary-report", "PYRScreenId_ActivitySummaryReport" + "/embedded/modal/account/responsible/activity-summary-report"),
        NET_DEPOSIT_LIMIT("TXTCLI_Net_Deposit_Limit", "/embedded/account/responsible/net-deposit-limit", "PYRScreenId_SWAccountManagement" + "/embedded/modal/account/responsible/net-deposit-limit"),
        /**
         * Has no path, so swPath is null. Its screen name is the bare prefix that OCCUPATION and
         * NET_DEPOSIT_LIMIT extend with a path.
         */
        GENERIC_SW("", null, "PYRScreenId_SWAccountManagement");


        @NonNull
        private final String ramLink;
        /**
         * The four-argument constructor never assigns this field, so it keeps the default null for
         * those constants. No code here changes it after construction.
         */
        @Nullable
        private String swPath;
        @NonNull
        private final String screenName;
        @NonNull
        private final String titleTranslationTag;
        /**
         * Never null for any constant here. Entries without a specific type pass PYRSUT_None,
         * unlike WebCashierMode, which allows null.
         */
        @NonNull
        private final PYRSwissURLType swissURLType;

        /**
         * Takes ramLink first and the title tag third. This is the reverse of the three-argument
         * form, where the title tag comes first.
         */
        WebRamMode(@NonNull String ramLink, @Nullable String swPath, @NonNull String titleTranslationTag, @NonNull String screenName, @NonNull PYRSwissURLType swissURLType) {
            this.ramLink = ramLink;
            this.titleTranslationTag = titleTranslationTag;
            this.screenName = screenName;
            this.swissURLType = swissURLType;
            this.swPath = swPath;
        }

        /**
         * Leaves swPath unassigned, so getSwPath returns null for every constant built this way.
         */
        WebRamMode(@NonNull String ramLink, @NonNull String titleTranslationTag, @NonNull String screenName, @NonNull PYRSwissURLType swissURLType) {
            this.ramLink = ramLink;
            this.titleTranslationTag = titleTranslationTag;
            this.screenName = screenName;
            this.swissURLType = swissURLType;
        }

        /**
         * Delegates to the five-argument constructor, moving titleTranslationTag into its third
         * slot. It supplies an empty ramLink and PYRSUT_None. For example, OCCUPATION ends up with
         * ramLink "", swPath /embedded/account/details/occupation and URL type PYRSUT_None.
         */
        WebRamMode(@NonNull String titleTranslationTag, @Nullable String swPath, @NonNull String screenName) {
            this("", swPath, titleTranslationTag, screenName, PYRSUT_None);
        }

        @NonNull
        public String getRamLink() {
            return ramLink;
        }

        @NonNull
        public String getScreenName() {
            return screenName;
        }

        /**
         * Returns null for UNKNOWN, GENERIC_SW and every constant built with the four-argument
         * constructor. Callers must check for null before using the path.
         */
        @Nullable
        public String getSwPath() {
            return swPath;
        }

        @NonNull
        public PYRSwissURLType getSwissURLType() {
            return swissURLType;
        }

        @NonNull
        public String getTitleTranslationTag() {
            return titleTranslationTag;
        }
    }

    /**
     * The resolver tag and the URL type can each be null on their own. BALANCES has a URL type but
     * no resolver tag, and MANAGE_CURRENCIES has a resolver tag but no URL type, so callers must
     * check both. DEPOSIT is the only constant using PYRSUT_QuickDeposit.
     */
    public enum WebCashierMode {
        HOME("wc2fe_home", "swc_cashier", "PYRScreenId_Cashier2Home", PYRSUT_WebCashier),
        DEPOSIT("wc2fe_deposit", "swc_deposit", "PYRScreenId_Cashier2Deposit", PYRSUT_QuickDeposit),
        CASHOUT("wc2fe_cashout", "swc_withdrawal", "PYRScreenId_Cashier2Cashout", PYRSUT_WebCashier),
        BALANCES("wc2fe_balance", null, "PYRScreenId_Cashier2Balances", PYRSUT_WebCashier),
        PLAYMONEY("wc2fe_playmoney", null, "PYRScreenId_Cashier2PlayMoney", null),
        BANK_ID_VALIDATION("open_bankid_validation", null, "PYRScreenId_Cashier2BankIdValidation", null),
        HISTORY("wc2fe_history", "swc_transaction_history", "PYRScreenId_Cashier2History", PYRSUT_WebCashier),
        MANAGE_CURRENCIES("wc2fe_manage_currencies", "swc_currency_management", "PYRScreenId_Cashier2ManageCurrencies", null),
        /**
         * The token is empty, but the resolver tag and screen name are the same as DEPOSIT's. Its
         * URL type is null, so only the token and the URL type tell it apart from DEPOSIT.
         */
        R2D_DEPOSIT("", "swc_deposit", "PYRScreenId_Cashier2Deposit", null),
        RM_FORM("web-real-money-form", null, "PYRScreenId_RMF", null);


        /**
         * These fields are package-private as well as exposed through getters, so code in this
         * package can read them directly.
         */
        @NonNull
        final String token;
        @Nullable
        final String swResolverTag;
        @NonNull
        final String screenName;
        /**
         * Null for PLAYMONEY, BANK_ID_VALIDATION, MANAGE_CURRENCIES, R2D_DEPOSIT and RM_FORM.
         */
        @Nullable
        final PYRSwissURLType swissURLType;

        WebCashierMode(@NonNull String token, @Nullable String swResolverTag, @NonNull String screenName, @Nullable PYRSwissURLType swissURLType) {
            this.token = token;
            this.swResolverTag = swResolverTag;
            this.screenName = screenName;
            this.swissURLType = swissURLType;
        }

        @NonNull
        public String getScreenName() {
            return screenName;
        }

        @Nullable
        public String getSwResolverTag() {
            return swResolverTag;
        }

        @Nullable
        public PYRSwissURLType getSwissURLType() {
            return swissURLType;
        }

        @NonNull
        public String getToken() {
            return token;
        }
    }

    /**
     * Each constant pairs a page tag with a title tag and a screen name. The supportSW flag is
     * true only for the last three constants, RELEASE_BONUSES, SPORTS_BONUS_CASH and
     * SPORTS_FREE_BETS.
     */
    public enum WebBonusesMode {
        INSTANT_BONUSES("instant-bonuses", "TXTCLI_Instant_Bonuses", "PYRScreenId_BonusesPage", false),
        MINI_GAMES_TICKETS("mini-game-tickets", "TXTMOB_Prize_Game_Tickets", "PYRScreenId_MiniGameTickets", false),
        FREE_SPINS_BONUSES("free-spins-bonuses", "TXTCLI_Free_Spins", "PYRScreenId_SpinBonuses", false),
        RELEASE_BONUSES("bonuses-release-and-instant", "TXTCLI_Bonuses", "PYRScreenId_ReleaseBonuses", true),
        SPORTS_BONUS_CASH("cashbonus", "TXTCLI_Sports_Bonus_Cash", "PYRScreenId_SportsBonusCash", true),
        SPORTS_FREE_BETS("ispfreebets", "TXTCLI_Free_Bets", "PYRScreenId_SportsFreeBets", true);

        private final String tag;
        private final String titleTranslationTag;
        private final String screenName;
        /**
         * Fixed per constant in the declarations above and exposed through isSupportSW. The fields
         * in this enum carry no nullness annotations, unlike the other enums in this class.
         */
        private final boolean supportSW;

        WebBonusesMode(String tag, String titleTranslationTag, String screenName, boolean supportSW) {
            this.tag = tag;
            this.titleTranslationTag = titleTranslationTag;
            this.screenName = screenName;
            this.supportSW = supportSW;
        }

        public String getScreenName() {
            return screenName;
        }

        public String getTag() {
            return tag;
        }

        public String getTitleTranslationTag() {
            return titleTranslationTag;
        }

        public boolean isSupportSW() {
            return supportSW;
        }
    }
}
