/*
 * Turns account-related events into calls on abstract hooks that a subclass implements to show
 * dialogs, screens and messages. Events arrive from two kinds of source. One is the presentation
 * bus, whose bundles carry an action key and optional parameters. The others are listener
 * callbacks from the authentication, authorization, regulator, cashier and subscription services.
 * Each private inner listener forwards to the outer hooks, and some first reshape payload strings
 * into bundles or limit lists. The three request-id fields are the only shared state: the cashier
 * listener reports an accept error only when its request id equals the one last stored through the
 * public setter.
 */
package com.elmedor.mpbba.impl;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.elmedor.mpbba.api.Navigator;
import com.elmedor.mpbba.api.components.WebComponentsEnums;
import com.elmedor.mpbba.api.components.WebRamFragment;
import com.elmedor.mpbba.api.utils.BundleCompat;
import com.elmedor.mpbba.impl.utils.ExceptionLogger;
import com.elmedor.mpbba.impl.utils.PresentationBus;
import com.elmedor.mpbba.impl.utils.TitleMessage;
import com.elmedor.mpsrv.ActionRequest;
import com.elmedor.mpsrv.Authentication;
import com.elmedor.mpsrv.Authorization;
import com.elmedor.mpsrv.Cashier;
import com.elmedor.mpsrv.Error;
import com.elmedor.mpsrv.LastLoginInfo;
import com.elmedor.mpsrv.LimitInfo;
import com.elmedor.mpsrv.Logger;
import com.elmedor.mpsrv.OfflineEvents;
import com.elmedor.mpsrv.PYRAccountReinstateType;
import com.elmedor.mpsrv.PYRAccountValidationEventType;
import com.elmedor.mpsrv.PYRGeoLocationError;
import com.elmedor.mpsrv.PYRLicense;
import com.elmedor.mpsrv.PYRLimitType;
import com.elmedor.mpsrv.PYRLocationPermissionMissing;
import com.elmedor.mpsrv.PYRMiniGameType;
import com.elmedor.mpsrv.PYRRequestTrigger;
import com.elmedor.mpsrv.PYRSWClientSWFlags;
import com.elmedor.mpsrv.Regulator;
import com.elmedor.mpsrv.SessionStatus;
import com.elmedor.mpsrv.Subscription;
import com.elmedor.mpsrv.Translation;
import com.elmedor.mpsrv.VectorLimitInfo;
import com.elmedor.mpsrv.VectorString;

import java.math.BigInteger;

public abstract class BaseAccountEventHandler {
    /**
     * Compared with the request id of each free-spins accept error; it stays 0 until
     * setFreeSpinsRequestId is called, so before then only errors carrying request id 0 reach the
     * hook.
     */
    private long freeSpinsRequestId;
    /**
     * Same matching rule as freeSpinsRequestId, applied to instant-bonus accept errors.
     */
    private long instantBonusRequestId;
    /**
     * Same matching rule as freeSpinsRequestId, applied to mini-game ticket accept errors.
     */
    private long miniGamesRequestId;
    /**
     * The one instance passed to PresentationBus.subscribe in the constructor and to unsubscribe
     * in finalize, so both calls refer to the same listener object.
     */
    private PresentationRequestListener presentationRequestsNotificationListener;
    /**
     * Built in the constructor; unlike the presentation listener it is not subscribed anywhere in
     * this class.
     */
    private AuthenticationListener authenticationListener;
    private AuthorizationListener authorizationListener;
    private RegulatorListener regulatorListener;
    private CashierListener cashierListener;
    private SubscriptionListener subscriptionListener;

    protected abstract void onAccountValidation(@NonNull String title, @NonNull String text);

    protected abstract void onSelfExclude(@NonNull String title, @NonNull String title_selfExcl);

    protected abstract void onSelfExcludeCashout(@NonNull String title, @NonNull String msg);

    protected abstract void onEmailValidation(@NonNull String title, @NonNull String emailValidationWarning);

    protected abstract void onEulaValidation(@NonNull String msg);

    protected abstract void onPendingFounds();

    /**
     * Called with a null message for the WEB_RMF presentation action and for PYRA_RealMoneyForm.
     * It gets the server message for PYRA_AgeVerification and PYRA_DataIntegrityCheck. Every
     * caller in this class passes a null source except the presentation path.
     */
    protected abstract void onRealMoneyForm(@Nullable String msg, @Nullable Fragment source);

    protected abstract void onChangePassword();

    protected abstract void onChangePasswordReminder(@NonNull String title, @NonNull String msg);

    protected abstract void onWeakPassword();

    protected abstract void onServerMessage(@NonNull String title, @NonNull String msg);

    protected abstract void onMigrationWarning(@NonNull String title, @NonNull String msg, @Nullable Fragment source);

    protected abstract void onWebMigration(@Nullable Fragment source);

    protected abstract void onMigrationWithAccountCreation(@NonNull String title, @Nullable Fragment source);

    protected abstract void onForceAccountCreation(@NonNull String title, @NonNull String msg, @Nullable Fragment source);

    /**
     * The presentation path passes null title and message with a license read from the bundle; the
     * authentication path passes the request's title and message with the license from
     * Authentication.getDownloadSiteId().
     */
    protected abstract void onOpenMigrationDownloadPage(@Nullable String title, @Nullable String msg, @Nullable PYRLicense pyrLicense, @Nullable Fragment source);

    protected abstract void onOpenMigrationConfirmationPage(@Nullable PYRLicense pyrLicense, @Nullable Fragment source);

    /**
     * Receives the three entries of the AVC_RESULT boolean array in order: index 0, 1 and 2.
     */
    protected abstract void onAvcResult(boolean isAccountValidationInProgress, boolean isAccountVerificationInProgress, boolean isVerifyEmailRequirementInProgress);

    protected abstract void onCasinoSessionReminderSettings();

    protected abstract void onForceClientLogout(@NonNull String title, @NonNull String msg);

    protected abstract void onPlayerForceCashout();

    protected abstract void onReloginRequest();

    protected abstract void onLifeTimeDepositLimit(@NonNull String msg);

    protected abstract void onShowUkaYoungUserDialog(@NonNull String title, @NonNull String msg, @Nullable VectorLimitInfo vectorLimitInfo, @Nullable Fragment source);

    protected abstract void onLogoutAndShowMessage(@NonNull String title, @NonNull String msg);

    protected abstract void onAdminInfoMessage(@NonNull String title, @NonNull String msg);

    protected abstract void onConfirmLimits(@NonNull String msg);

    /**
     * Not called from this class; the authentication listener uses the four-argument overload
     * below.
     */
    protected abstract void onAvcReminder(long requestId, boolean confirmed, @NonNull String errTitle);

    /**
     * Fed by AuthenticationListener.onAvcReminder, whose isMandatory flag arrives here as
     * confirmed.
     */
    protected abstract void onAvcReminder(long requestId, boolean confirmed, @NonNull String errTitle, @NonNull PYRAccountValidationEventType eventType);

    protected abstract void onAvcReminderSW(long requestId, boolean confirmed, @NonNull String errTitle);

    protected abstract void onCompleteAccountVerification(@NonNull String msg, @Nullable Fragment source);

    protected abstract void onSmsValidation();

    protected abstract void onRGReminder(@NonNull String title, @NonNull String msg);

    protected abstract void onBannedByRegualtor(@NonNull String msg);

    protected abstract void onReactivateDormantAccountMessage(@NonNull String title, @NonNull String msg);

    protected abstract void onLastLogin(@NonNull String title, @NonNull String msg);

    protected abstract void onLogout();

    protected abstract void onAccountSummaryMessage(@NonNull String msg);

    protected abstract void onPreventLogin(@NonNull String title, @NonNull String msg);

    protected abstract void onShowReinstateDialog(@NonNull PYRAccountReinstateType type, @Nullable Fragment source);

    protected abstract void onLocationPermissionMissing(@NonNull PYRLocationPermissionMissing pyrLocationPermissionMissing);

    protected abstract void onGeoLocationError(@NonNull PYRGeoLocationError pyrGeoLocationError, @NonNull String msg);

    /**
     * Called with an empty string on logout, on geolocation success, and just before a geolocation
     * error or missing-permission hook runs. It gets the service's own message while a geolocation
     * check reports pending.
     */
    protected abstract void onGeoLocationPending(@NonNull String msg);

    protected abstract void onConfirmAccountDetails(@Nullable Fragment source);

    protected abstract void onVerifyWithdrawalMethod(@Nullable Fragment source);

    protected abstract void onValueProposition(@NonNull String msg, @Nullable Fragment source);

    protected abstract void onOpenSignUp(@Nullable Fragment source);

    protected abstract void onPromoAfterRegistration(@Nullable Fragment source);

    protected abstract void onShowRAMViaGenericMode(@NonNull String msg, @Nullable Fragment source);

    protected abstract void onStarsRewardsOptIn();

    protected abstract void onStarsRewardsInfo();

    protected abstract void onChestAnimation();

    protected abstract void onOpenOneTimePin(@Nullable Fragment source);

    protected abstract void onOpenStarsPin(@Nullable Fragment source);

    protected abstract void onOpenVip(@Nullable String param, @Nullable Fragment source);

    protected abstract void onShowLugasDialog();

    protected abstract void onOpenStarsRewardsChestsList(@Nullable Fragment source);

    protected abstract void onOpenChestAnimationWithChestId(@Nullable String param, Fragment source);

    protected abstract void onDepositLimit();

    /**
     * The cashier listener passes its code and gameID arguments into title and msg, in that order.
     */
    protected abstract void onFreeSpinsAwarded(int numSpins, @NonNull String title, @NonNull String msg);

    protected abstract void onFreeSpinsExpiring(int numSpins, @NonNull String title, @NonNull String msg);

    protected abstract void onFreeSpinsAcceptError(@NonNull String title, @NonNull String msg);

    protected abstract void onInstantBonuseAwarded(int bonusAmount, @NonNull String title, @NonNull String msg);

    protected abstract void onInstantBonuseCleared(@NonNull String title, @NonNull String msg);

    protected abstract void onInstantBonuseExpiring(int bonusAmount, @NonNull String title, @NonNull String msg);

    protected abstract void onInstantBonuseAcceptError(@NonNull String title, @NonNull String msg);

    /**
     * Receives the cashier's ticketId, numDays, numTickets, isBonus, ticketType, tableName and
     * buyInAmount in that order. The last three arrive as title, msg and url.
     */
    protected abstract void onMiniGameTicketAwarded(@NonNull BigInteger bigInteger, long numDays, long ticketNum, boolean usingMultipleQualifications, String title, String msg, String url);

    protected abstract void onMiniGameTicketExpiring(@Nullable BigInteger bigInteger, @NonNull String title, @NonNull String msg);

    protected abstract void onMiniGameTicketAcceptError(@NonNull String title, @NonNull String msg);

    protected abstract void onHandleURL(@NonNull String url, @Nullable Fragment source);

    protected abstract void onShowWebCashier(@Nullable String params, @Nullable Fragment source);

    protected abstract void onShowSimpleMessage(@NonNull PresentationBus.PresentationParams presentationParams, @Nullable Fragment source);

    protected abstract void onHandleMigration(@Nullable Fragment source);

    /**
     * The bundle is either the presentation bundle exactly as received, with priority REGULAR, or
     * one built by a WebRamFragment helper from an action request. Those use TOP for forced
     * logout, ELEVATED for generic SW and SE notifications, and REGULAR for AML verified.
     */
    protected abstract void onOpenAccountManagementScreen(@Nullable Fragment source, @NonNull Bundle bundle, Navigator.DialogPriority dialogPriority);

    protected abstract void onRequestLogin(@Nullable Fragment source);

    protected abstract void onOpenNewStarsWebScreen(@NonNull String url, @NonNull String title, @Nullable Fragment source);

    protected abstract void onOpenEvdeDex(@Nullable String params, @Nullable Fragment source);

    protected abstract void onOpenTwitch(@Nullable Fragment source);

    protected abstract void onContactSupport(@Nullable String params, boolean faqMode, @Nullable Fragment source);

    protected abstract void onShowMissedTournaments(@Nullable Fragment source);

    protected abstract void onShowTournamentTickets(@Nullable Fragment source);

    protected abstract void onShowMissedTransactions(@Nullable Fragment source);

    protected abstract void onShowHandHistory(@Nullable Fragment source);

    protected abstract void onOpenCashierDeposit(@Nullable Fragment source);

    protected abstract void onOpenCashierCashout(@Nullable Fragment source);

    protected abstract void onOpenCashierHistory(@Nullable Fragment source);

    protected abstract void onShowMitId(@Nullable Fragment source);

    protected abstract void onVerifyEmail(@Nullable Fragment source);

    protected abstract void onOpenIce(@Nullable String param, @Nullable Fragment source);

    protected abstract void onOpenMiniGame(@Nullable String param, @Nullable PYRMiniGameType type, @Nullable Fragment source);

    protected abstract void onMilestoneCounterUpdated(@NonNull String counterLabel);

    protected abstract void onMilestoneStatusUpdated(long milestoneVersion, @NonNull String milestoneName, @NonNull String milestoneStatus, @NonNull String milestoneMessage);

    protected abstract void onPeriodicSessionReminder(@NonNull String sessionTime, @NonNull String netPlayerChange, @NonNull String grossPlayerChange, @NonNull String currency);

    protected abstract void onUnsolicitedNotification();

    protected abstract void onMultiPurposeChestIssued();

    /**
     * Forwarded unchanged from the authentication listener, including the error object and the
     * blacklist flag.
     */
    protected abstract void onPlayerBlacklistedNotify(@NonNull Error error, @NonNull String title, @NonNull String msg, boolean isBlacklisted);

    protected abstract void onSessionStatus(long id, PYRRequestTrigger trigger, @NonNull SessionStatus msg);

    protected abstract void onShowOfflineEvents(@NonNull OfflineEvents offlineEvents);

    protected abstract void onCvlNotification(@NonNull String title, @NonNull String text);

    protected abstract void onAccountValidationReminder(@NonNull String title, @NonNull String msg, @NonNull String okButtonText, boolean shouldGoToAtp);

    protected abstract void onOpenIdScanVerification(boolean openAtp);

    protected abstract void onLogoutValidationReminder(long requestId, @NonNull String title, @NonNull String msg, @NonNull String okButtonText);

    protected abstract void onLogoutMessage(@NonNull String title, @NonNull String msg);

    /**
     * Has a default empty body, unlike the abstract hooks, so a subclass overrides it only if it
     * handles OPEN_TIER_UP_DOWN; it receives the whole presentation bundle.
     */
    protected void onOpenTierUpDown(@NonNull Bundle bundle) {}

    protected abstract void onOpenPlaid(@Nullable String param, @Nullable Fragment source);

    /**
     * Dispatches presentation-bus requests by reading a PresentationAction from the bundle and
     * calling the matching hook, passing along the fragment that raised the request.
     */
    private class PresentationRequestListener implements PresentationBus.PresentationListener {
        /**
         * A null bundle is ignored. An action with no case here, including NONE, falls through the
         * switch and does nothing.
         */
        @Override public void onEvent(@Nullable Bundle bundle, @Nullable Fragment source) {
            if (bundle != null) {
                // NONE is the fallback value, so a bundle without a readable action key is dropped
                // by the switch.
                PresentationBus.PresentationAction action = BundleCompat.getSerializable(
                        bundle, "PRESENTATION_ACTION_KEY", PresentationBus.PresentationAction.class, PresentationBus.PresentationAction.NONE);

                switch (action) {
                    case WEB_RMF:
                        onRealMoneyForm(null, source);
                        break;
                    case HAND_HISTORY:
                        onShowHandHistory(source);
                        break;
                    case MISSED_TOURNAMENTS:
                        onShowMissedTournaments(source);
                        break;
                    case TOURNAMENT_TICKETS:
                        onShowTournamentTickets(source);
                        break;
                    case MISSED_TRANSACTIONS:
                        onShowMissedTransactions(source);
                        break;
                    case CASHIER_DEPOSIT:
                        onOpenCashierDeposit(source);
                        break;
                    case CASHIER_CASHOUT:
                        onOpenCashierCashout(source);
                        break;
                    case CASHIER_HISTORY:
                        onOpenCashierHistory(source);
                        break;
                    case MIT_ID_SCREEN:
                        onShowMitId(source);
                        break;
                    case VERIFY_EMAIL:
                        onVerifyEmail(source);
                        break;
                    case PROMO_AFTER_REGISTRATION:
                        onPromoAfterRegistration(source);
                        break;
                    case MIGRATION:
                        onHandleMigration(source);
                        break;
                    case CONTACT_SUPPORT:
                    // Both actions open support the same way, with the optional PARAMS_KEY string
                    // and faqMode fixed to false.
                    case SEND_DOCUMENTS:
                        onContactSupport(bundle.getString("PARAMS_KEY"), false, source);
                        break;
                    case EMAIL_NOT_VERIFIED:
                        // Title is empty and the text comes from Translation; any parameters in
                        // the bundle are not read for this action.
                        onEmailValidation("", Translation.getEmailValidationWarning());
                        break;
                    case DEPOSIT_LIMIT:
                        onDepositLimit();
                        break;
                    case SIGN_UP:
                        onOpenSignUp(source);
                        break;
                    case LOGIN:
                        onRequestLogin(source);
                        break;
                    case CHEST_ANIMATION:
                        onChestAnimation();
                        break;
                    case OPEN_VIP:
                        onOpenVip(bundle.getString("PARAMS_KEY"), source);
                        break;
                    case OPEN_CHEST_WITH_ID:
                        onOpenChestAnimationWithChestId(bundle.getString("PARAMS_KEY"), source);
                        break;
                    case OPEN_STARS_REWARDS_CHESTS_LIST:
                        onOpenStarsRewardsChestsList(source);
                        break;
                    case STARS_REWARDS_INFO:
                        onStarsRewardsInfo();
                        break;
                    case STARS_REWARDS_OPT_IN:
                        onStarsRewardsOptIn();
                        break;
                    case OPEN_STARS_PIN:
                        onOpenStarsPin(source);
                        break;
                    case OPEN_ONE_TIME_PIN:
                        onOpenOneTimePin(source);
                        break;
                    // Unlike most string parameters here, this one is a serializable
                    // PresentationParams object.
                    case GENERIC_MESSAGE:
                        // Falls back to PresentationBus.defaultParams when no parameters were
                        // attached.
                        onShowSimpleMessage(BundleCompat.getSerializable(bundle, "PARAMS_KEY", PresentationBus.PresentationParams.class,
                                PresentationBus.defaultParams), source);
                        break;
                    case HANDLE_URL:
                        String url = bundle.getString("PARAMS_KEY");
                        // TextUtils.isEmpty is true for both null and "", so onHandleURL only ever
                        // sees a non-empty URL; otherwise the request is dropped.
                        if (!TextUtils.isEmpty(url))
                            onHandleURL(url, source);
                        break;
                    case OPEN_CASHIER:
                        onShowWebCashier(bundle.getString("PARAMS_KEY"), source);
                        break;
                    case OPEN_MINI_GAME:
                        // The mini-game type travels under its own key, separate from PARAMS_KEY;
                        // PYRMT_None is the fallback when it is absent.
                        PYRMiniGameType miniGameType = BundleCompat.getSerializable(bundle, "MINI_GAME_TYPE_KEY",
                                PYRMiniGameType.class, PYRMiniGameType.PYRMT_None);
                        // A missing or None type skips the hook entirely, so onOpenMiniGame never
                        // receives PYRMT_None from this path.
                        if (miniGameType != PYRMiniGameType.PYRMT_None)
                            onOpenMiniGame(bundle.getString("PARAMS_KEY"), miniGameType, source);
                        break;
                    case OPEN_MIGRATION_DOWNLOAD_PAGE:
                        onOpenMigrationDownloadPage(null, null,
                                BundleCompat.getSerializable(bundle, "PARAMS_KEY", PYRLicense.class), source);
                        break;
                    case OPEN_MIGRATION_CONFIRMATION_PAGE:
                        onOpenMigrationConfirmationPage(BundleCompat.getSerializable(bundle, "PARAMS_KEY", PYRLicense.class), source);
                        break;
                    case AVC_RESULT:
                        // The array must hold at least three entries; a null array is skipped,
                        // while an array shorter than three would throw
                        // ArrayIndexOutOfBoundsException on the indexed reads.
                        boolean[] avcResults = bundle.getBooleanArray("PARAMS_KEY");
                        if (avcResults != null)
                            onAvcResult(avcResults[0], avcResults[1], avcResults[2]);
                        break;
                    case OPEN_ICE:
                        onOpenIce(bundle.getString("PARAMS_KEY"), source);
                        break;
                    case LOGOUT_AND_SHOW_MESSAGE:
                        // A TitleMessage object carries both strings; when it is absent nothing is
                        // shown and no logout hook runs.
                        TitleMessage titleMessage = BundleCompat.getSerializable(bundle, "PARAMS_KEY", TitleMessage.class);
                        if (titleMessage != null)
                            onLogoutAndShowMessage(titleMessage.getTitle(), titleMessage.getMessage());
                        break;
                    case OPEN_TWITCH:
                        onOpenTwitch(source);
                        break;
                    case OPEN_LIVE_PERSON:
                        onOpenEvdeDex(bundle.getString("PARAMS_KEY"), source);
                        break;
                    case OPEN_NEW_STARS_WEB_SCREEN:
                        // Missing URL or name keys yield empty strings rather than null, matching
                        // the hook's non-null parameters.
                        onOpenNewStarsWebScreen(bundle.getString("URL_KEY", ""), bundle.getString("NAME_KEY", ""), source);
                        break;
                    case OPEN_ACCOUNT_MANAGEMENT_SCREEN:
                        // The full bundle is handed on, including the action key itself, at
                        // REGULAR priority.
                        onOpenAccountManagementScreen(source, bundle, Navigator.DialogPriority.REGULAR);
                        break;
                    case OPEN_ID_SCAN:
                        // A missing flag reads as false.
                        onOpenIdScanVerification(bundle.getBoolean("PARAMS_KEY", false));
                        break;
                    case OPEN_TIER_UP_DOWN:
                        onOpenTierUpDown(bundle);
                        break;
                    case OPEN_PLAID:
                        onOpenPlaid(bundle.getString("PARAMS_KEY"), source);
                        break;
                }
            }
        }
    }

    /**
     * Maps each ActionRequest type from the authentication service to a hook. It also relays the
     * service's other notifications, mostly one-to-one.
     */
    private class AuthenticationListener extends Authentication.Listener {
        /**
         * Title, message and payload are read once before the switch, and every case uses them
         * from there. Types without a case hit the empty default and are ignored after being
         * logged.
         */
        @Override public void onActionRequested(@NonNull ActionRequest actionRequest) {
            Logger.log(true, "AuthenticationListener.onActionRequested() " + actionRequest.getActionType().name());
            String title = actionRequest.getTitle();
            String message = actionRequest.getMessage();
            VectorString payload = actionRequest.getPayload();

            switch (actionRequest.getActionType()) {
                case PYRA_AccountRevalidation:
                    onAccountValidation(title, message);
                    break;
                case PYRA_EmailValidation:
                    onEmailValidation(title, message);
                    break;
                case PYRA_EULA:
                    onEulaValidation(message);
                    break;
                case PYRA_SelfExcludedNotice:
                    onSelfExclude(title, message);
                    break;
                case PYRA_PendingFunds:
                    onPendingFounds();
                    break;
                case PYRA_ChangePassword:
                    // The outer-class qualifier makes the call reach this class's hook even if the
                    // listener type declares a method with the same name; the other qualified
                    // calls below rely on the same rule.
                    BaseAccountEventHandler.this.onChangePassword();
                    break;
                case PYRA_ChangePasswordReminder:
                    onChangePasswordReminder(title, message);
                    break;
                case PYRA_RealMoneyForm:
                    onRealMoneyForm(null, null);
                    break;
                case PYRA_WeakPassword:
                    onWeakPassword();
                    break;
                // Both types open the real money form with the server message, unlike
                // PYRA_RealMoneyForm, which passes null.
                case PYRA_AgeVerification:
                case PYRA_DataIntegrityCheck:
                    onRealMoneyForm(message, null);
                    break;
                case PYRA_Message:
                    onServerMessage(title, message);
                    break;
                case PYRA_MigrationWizard:
                    onMigrationWarning(title, message, null);
                    break;
                case PYRA_WebMigration:
                    onWebMigration(null);
                    break;
                case PYRA_MigrationWithAccountCreation:
                    onMigrationWithAccountCreation(title, null);
                    break;
                case PYRA_ForceAccountCreation:
                    onForceAccountCreation(title, message, null);
                    break;
                case PYRA_MigrationDownload:
                    // The license comes from the authentication service rather than from the
                    // request payload.
                    onOpenMigrationDownloadPage(title, message, Authentication.getDownloadSiteId(), null);
                    break;
                case PYRA_CasinoSessionReminderSettings:
                    onCasinoSessionReminderSettings();
                    break;
                case PYRA_ForceClientLogout:
                    // With a payload, its first entry and the logout flag's ordinal build a
                    // generic SW bundle shown at TOP priority. With a null or empty payload, the
                    // plain forced-logout hook runs instead.
                    if (payload != null && payload.size() > 0) {
                        Bundle params = WebRamFragment.getGenericSWBundle(payload.get(0),
                                PYRSWClientSWFlags.PYRSWC_Logout.ordinal(), false, false);
                        onOpenAccountManagementScreen(null, params, Navigator.DialogPriority.TOP);
                    } else {
                        onForceClientLogout(title, message);
                    }
                    break;
                case PYRA_ForceCashout:
                    onPlayerForceCashout();
                    break;
                case PYRA_Relogin:
                    onReloginRequest();
                    break;
                case PYRA_LifeTimeDepositLimitDialog:
                    onLifeTimeDepositLimit(message);
                    break;
                case PYRA_ShowUkaYoungUserDialog:
                    VectorLimitInfo vectorLimitInfo = null;
                    // Expects at least three entries: daily net deposit limit at index 0, monthly
                    // at 1 and currency code at 2. For example, ["500", "2000", "GBP"] yields
                    // daily 500 and monthly 2000, both in GBP. With fewer entries the list stays
                    // null and the dialog gets no limits.
                    if (payload != null && payload.size() >= 3) {
                        vectorLimitInfo = new VectorLimitInfo();
                        String currencyIso = payload.get(2);
                        // Amounts go through getStringToLong, so a non-numeric entry becomes a
                        // limit of 0 rather than aborting the dialog.
                        LimitInfo dailyNetDepositLimitInfo = new LimitInfo(PYRLimitType.PYRLT_DailyNetDepositLimit,
                                getStringToLong(payload.get(0)), currencyIso);
                        vectorLimitInfo.add(dailyNetDepositLimitInfo);

                        LimitInfo monthlyNetDepositLimitInfo = new LimitInfo(PYRLimitType.PYRLT_MonthlyNetDepositLimit,
                                getStringToLong(payload.get(1)), currencyIso);
                        vectorLimitInfo.add(monthlyNetDepositLimitInfo);
                    }
                    onShowUkaYoungUserDialog(title, message, vectorLimitInfo, null);
                    break;
                case PYRA_AdminInfoMessage:
                    onAdminInfoMessage(title, message);
                    break;
                case PYRA_LogoutAndShowMessage:
                    onLogoutAndShowMessage(title, message);
                    break;
                case PYRA_ConfirmLimits:
                    onConfirmLimits(message);
                    break;
                case PYRA_SMS_Validation:
                    onSmsValidation();
                    break;
                case PYRA_CompleteAccountVerification:
                    // Reads the message straight from the request again; it holds the same value
                    // as the local message read above.
                    onCompleteAccountVerification(actionRequest.getMessage(), null);
                    break;
                case PYRA_RGReminder:
                    onRGReminder(title, message);
                    break;
                case PYRA_CvlNotification:
                    onCvlNotification(title, message);
                    break;
                case PYRA_AccountSummary:
                    onAccountSummaryMessage(actionRequest.getMessage());
                    break;
                case PYRA_PreventLogin:
                    onPreventLogin(title, message);
                    break;
                case PYRA_ReactivateDormantAccount:
                    onReactivateDormantAccountMessage(title, message);
                    break;
                case PYRA_BannedByRegualator:
                    onBannedByRegualtor(message);
                    break;
                case PYRA_ShowReinstateDialog:
                    // Index 0 must be a decimal integer that swigToEnum maps to a reinstate type.
                    // A null or empty payload is ignored silently, and a non-numeric entry is
                    // logged with no dialog shown.
                    if (payload != null && payload.size() > 0) {
                        try {
                            PYRAccountReinstateType type = PYRAccountReinstateType.swigToEnum(Integer.parseInt(payload.get(0)));
                            onShowReinstateDialog(type, null);
                        } catch (NumberFormatException e) {
                            ExceptionLogger.logExceptionWithMessage(false, "Action request payload wrong format", e);
                        }
                    }
                    break;
                case PYRA_ConfirmAccountDetails:
                    onConfirmAccountDetails(null);
                    break;
                case PYRA_VerifyWithdrawalMethod:
                    onVerifyWithdrawalMethod(null);
                    break;
                case PYRA_ValueProposition:
                    onValueProposition(actionRequest.getMessage(), null);
                    break;
                case PYRA_SelfExclusionForceCashout:
                    onSelfExcludeCashout(title, message);
                    break;
                case PYRA_ShowSWViaGenericMode:
                    // Needs two entries: the first goes to the bundle as is, and the second is
                    // parsed as a long, with 0 on bad input. Shorter payloads are ignored without
                    // any message.
                    if (payload != null && payload.size() >= 2) {
                        Bundle params = WebRamFragment.getGenericSWBundle(payload.get(0),
                                getStringToLong(payload.get(1)),
                                true,
                                false);
                        onOpenAccountManagementScreen(null, params, Navigator.DialogPriority.ELEVATED);
                    }
                    break;
                case PYRA_ShowRAMViaGenericMode:
                    onShowRAMViaGenericMode(actionRequest.getMessage(), null);
                    break;
                case PYRA_SENotification:
                    if (payload != null && payload.size() >= 2) {
                        // Same two-entry rule as the generic SW case: the second entry is parsed
                        // as a long and a short payload is ignored.
                        Bundle params = WebRamFragment.getSENotificationsBundle(payload.get(0), getStringToLong(payload.get(1)));
                        onOpenAccountManagementScreen(null, params, Navigator.DialogPriority.ELEVATED);
                    }
                    break;
                case PYRA_AMLVerified:
                        // The bundle is built from nothing but the AML_VERIFIED mode; the
                        // request's title, message and payload are not used.
                        onOpenAccountManagementScreen(null,
                                WebRamFragment.addModeToBundle(null, WebComponentsEnums.WebRamMode.AML_VERIFIED),
                                Navigator.DialogPriority.REGULAR);
                    break;
                case PYRA_LugasActiveNotification:
                    onShowLugasDialog();
                    break;
                default:
                    break;
            }
        }

        @Override public void onLastLoginInfoUpdated(long requestId, @NonNull LastLoginInfo lastLoginInfo) {
            // Shown only for request id 0 and a non-empty message; the title is always empty.
            if (requestId == 0 && lastLoginInfo.getMessage().length() > 0) {
                BaseAccountEventHandler.this.onLastLogin("", lastLoginInfo.getMessage());
            }
        }

        @Override public void onLogout(long requestId) {
            // The pending geolocation state is reset with an empty string before the logout hook
            // runs, so the subclass sees that first.
            BaseAccountEventHandler.this.onGeoLocationPending("");
            BaseAccountEventHandler.this.onLogout();
        }

        @Override public void onAccountValidationReminder(@NonNull String title, @NonNull String msg,
                                                          @NonNull String okButtonText, boolean shouldGoToAtp) {
            BaseAccountEventHandler.this.onAccountValidationReminder(title, msg, okButtonText, shouldGoToAtp);
        }

        @Override public void onAvcReminder(long requestId, boolean isMandatory, @NonNull String errTitle,
                                            @NonNull PYRAccountValidationEventType eventType) {
            BaseAccountEventHandler.this.onAvcReminder(requestId, isMandatory, errTitle, eventType);
        }

        /**
         * The service's third argument, okButtonText, is passed as the hook's msg parameter.
         */
        @Override public void onLogoutMessage(long requestId, @NonNull String title, @NonNull String okButtonText) {
            BaseAccountEventHandler.this.onLogoutMessage(title, okButtonText);
        }

        @Override public void onLogoutValidationReminder(long requestId, @NonNull String title, @NonNull String msg,
                                                         @NonNull String okButtonText) {
            BaseAccountEventHandler.this.onLogoutValidationReminder(requestId, title, msg, okButtonText);
        }

        @Override public void onMultiPurposeChestIssued() {
            BaseAccountEventHandler.this.onMultiPurposeChestIssued();
        }

        @Override public void onPlayerBlacklistedNotify(@NonNull Error error, @NonNull String title, @NonNull String msg,
                                                        boolean isBlacklisted) {
            BaseAccountEventHandler.this.onPlayerBlacklistedNotify(error, title, msg, isBlacklisted);
        }

        @Override public void onReactivateDormantAccountError(@NonNull Error error) {
            // The error's own title and string are shown through the generic server-message hook.
            BaseAccountEventHandler.this.onServerMessage(error.getErrTitle(), error.getErrStr());
        }

        @Override public void onSessionStatus(long requestId, PYRRequestTrigger pyrRequestTrigger, @NonNull SessionStatus sessionStatus) {
            BaseAccountEventHandler.this.onSessionStatus(requestId, pyrRequestTrigger, sessionStatus);
        }

        @Override public void onShowOfflineEvents(@NonNull OfflineEvents offlineEvents) {
            BaseAccountEventHandler.this.onShowOfflineEvents(offlineEvents);
        }

        @Override public void onUnsolicitedNotification() {
            BaseAccountEventHandler.this.onUnsolicitedNotification();
        }
    }

    /**
     * Relays geolocation results. Every outcome other than pending first resets the pending
     * message to an empty string.
     */
    private class AuthorizationListener extends Authorization.Listener {
        @Override public void onGeoLocationError(@NonNull PYRGeoLocationError pyrGeoLocationError, @NonNull String errString) {
            BaseAccountEventHandler.this.onGeoLocationPending("");
            // Runs after the pending reset, so a subclass showing the error does not also keep a
            // pending indicator from the previous call.
            BaseAccountEventHandler.this.onGeoLocationError(pyrGeoLocationError, errString);
        }

        @Override public void onLocationPermissionMissing(@NonNull PYRLocationPermissionMissing pyrLocationPermissionMissing) {
            BaseAccountEventHandler.this.onGeoLocationPending("");
            BaseAccountEventHandler.this.onLocationPermissionMissing(pyrLocationPermissionMissing);
        }

        @Override public void onGeoLocationPending(@NonNull String message) {
            BaseAccountEventHandler.this.onGeoLocationPending(message);
        }

        /**
         * Success has no hook of its own; it only resets the pending message.
         */
        @Override public void onGeoLocationSuccess() {
            BaseAccountEventHandler.this.onGeoLocationPending("");
        }
    }

    private class RegulatorListener extends Regulator.Listener {
        /**
         * The error string is reported to Logger and then shown with an empty title.
         */
        @Override public void onSetChangePasswordReminderError(Error error) {
            Logger.reportError(error.getErrStr());
            BaseAccountEventHandler.this.onServerMessage("", error.getErrStr());
        }

        @Override public void onPeriodicSessionReminder(@NonNull String sessionTime, @NonNull String netPlayerChange, @NonNull String grossPlayerChange, @NonNull String currency) {
            BaseAccountEventHandler.this.onPeriodicSessionReminder(sessionTime, netPlayerChange, grossPlayerChange, currency);
        }
    }

    private class CashierListener extends Cashier.Listener {
        @Override public void onFreeSpinsAcceptError(@NonNull Error error) {
            // Only an error whose request id equals the stored one is shown; any other is dropped
            // without logging. For example, after setFreeSpinsRequestId(42), an error with id 41
            // is ignored and one with id 42 is shown.
            if (getFreeSpinsRequestId() == error.getRequestId()) {
                BaseAccountEventHandler.this.onFreeSpinsAcceptError("", error.getErrStr());
            }
        }

        @Override public void onInstantBonuseAcceptError(@NonNull Error error) {
            // Same id match as free spins, against the instant-bonus request id.
            if (getInstantBonusRequestId() == error.getRequestId()) {
                BaseAccountEventHandler.this.onInstantBonuseAcceptError("", error.getErrStr());
            }
        }

        @Override public void onMiniGameTicketAcceptError(@NonNull Error error) {
            // Same id match as free spins, against the mini-game request id.
            if (getMiniGamesRequestId() == error.getRequestId()) {
                BaseAccountEventHandler.this.onMiniGameTicketAcceptError("", error.getErrStr());
            }
        }

        @Override public void onFreeSpinsAwarded(int numSpins, @NonNull String code, @NonNull String gameID) {
            BaseAccountEventHandler.this.onFreeSpinsAwarded(numSpins, code, gameID);
        }

        @Override public void onFreeSpinsExpiring(int numSpins, @NonNull String expiringAt, @NonNull String gameID) {
            BaseAccountEventHandler.this.onFreeSpinsExpiring(numSpins, expiringAt, gameID);
        }

        @Override public void onInstantBonuseAwarded(int bonusAmount, @NonNull String bonusName, @NonNull String bonusAbbr) {
            BaseAccountEventHandler.this.onInstantBonuseAwarded(bonusAmount, bonusName, bonusAbbr);
        }

        @Override public void onInstantBonuseCleared(@NonNull String bonusName, @NonNull String bonusAbbr) {
            BaseAccountEventHandler.this.onInstantBonuseCleared(bonusName, bonusAbbr);
        }

        @Override public void onInstantBonuseExpiring(int timeLeftBeforeExpiration, @NonNull String bonusName, @NonNull String bonusAbbr) {
            // The service's time-left value is passed in the hook's bonusAmount position.
            BaseAccountEventHandler.this.onInstantBonuseExpiring(timeLeftBeforeExpiration, bonusName, bonusAbbr);
        }

        @Override
        public void onMiniGameTicketAwarded(BigInteger ticketId, long numDays, long numTickets, boolean isBonus,
                                            @NonNull String ticketType, @NonNull String tableName, @NonNull String buyInAmount) {
            BaseAccountEventHandler.this.onMiniGameTicketAwarded(ticketId, numDays, numTickets, isBonus, ticketType, tableName, buyInAmount);
        }

        @Override public void onMiniGameTicketExpiring(@Nullable BigInteger ticketId, @NonNull String ticketType, @NonNull String timeLeftBeforeExpirationStr) {
            BaseAccountEventHandler.this.onMiniGameTicketExpiring(ticketId, ticketType, timeLeftBeforeExpirationStr);
        }
    }

    /**
     * Relays milestone counter and status updates to the matching hooks without change.
     */
    private class SubscriptionListener extends Subscription.Listener {
        @Override public void onMilestoneCounterUpdated(@NonNull String counterLabel) {
            BaseAccountEventHandler.this.onMilestoneCounterUpdated(counterLabel);
        }

        @Override public void onMilestoneStatusUpdated(long milestoneVersion, @NonNull String milestoneName, @NonNull String milestoneStatus, @NonNull String milestoneMessage) {
            BaseAccountEventHandler.this.onMilestoneStatusUpdated(milestoneVersion, milestoneName, milestoneStatus, milestoneMessage);
        }
    }

    /**
     * Builds one instance of each inner listener. Only the presentation listener is subscribed
     * here, which makes onEvent reachable as soon as construction reaches the subscribe call.
     */
    public BaseAccountEventHandler() {
        presentationRequestsNotificationListener = new PresentationRequestListener();
        authenticationListener = new AuthenticationListener();
        authorizationListener = new AuthorizationListener();
        regulatorListener = new RegulatorListener();
        cashierListener = new CashierListener();
        subscriptionListener = new SubscriptionListener();

        PresentationBus.subscribe(PresentationBus.PresentationEvent.PRESENTATION_REQUEST, presentationRequestsNotificationListener);
    }

    /**
     * Removes the presentation subscription when the object is finalized; the finally block makes
     * super.finalize run even if unsubscribe throws.
     */
    @Override protected void finalize() throws Throwable {
        try {
            PresentationBus.unsubscribe(PresentationBus.PresentationEvent.PRESENTATION_REQUEST, presentationRequestsNotificationListener);
        } finally {
            super.finalize();
        }
    }

    /**
     * Read by the cashier listener to match free-spins accept errors by request id.
     */
    public long getFreeSpinsRequestId() {
        return freeSpinsRequestId;
    }

    /**
     * Stores the id that later free-spins accept errors must match; a later call replaces it, so
     * only the latest id is matched.
     */
    public void setFreeSpinsRequestId(long freeSpinsRequestId) {
        this.freeSpinsRequestId = freeSpinsRequestId;
    }

    public long getInstantBonusRequestId() {
        return instantBonusRequestId;
    }

    /**
     * Stores the id that later instant-bonus accept errors must match; only the latest value is
     * compared.
     */
    public void setInstantBonusRequestId(long instantBonusRequestId) {
        this.instantBonusRequestId = instantBonusRequestId;
    }

    public long getMiniGamesRequestId() {
        return miniGamesRequestId;
    }

    /**
     * Stores the id that later mini-game ticket accept errors must match; only the latest value is
     * compared.
     */
    public void setMiniGamesRequestId(long miniGamesRequestId) {
        this.miniGamesRequestId = miniGamesRequestId;
    }

    /**
     * Parses a decimal long with Long.parseLong. Null, empty, non-numeric or out-of-range input
     * throws NumberFormatException, which is logged, and the method then returns 0. For example,
     * "300" gives 300, while "abc" and "9223372036854775808" both give 0. It is used here for
     * deposit limits and generic SW flag values.
     */
    public static long getStringToLong(String stringToConvert) {
        long longValue = 0;
        try {
            longValue = Long.parseLong(stringToConvert);
        } catch (NumberFormatException e) {
            // The same message is logged whichever value failed, including the deposit limit
            // amounts parsed for the young-user dialog.
            ExceptionLogger.logExceptionWithMessage(false, "Generic SW dialog flags bitmap or time wrong format", e);
        }

        return longValue;
    }
}
