/*
 * Turns account, bonus, logout, cashier and regulatory events, arriving through the inherited
 * BaseAccountEventHandler callbacks, into dialogs, modals or a floating view on the platform
 * navigator. Most callbacks build a MessageBoxFragment through createMessageBox. They attach
 * AlertScreenButton actions that call back into Authentication, Cashier or Regulator, then hand
 * the fragment to presentDialog at a chosen priority; web screens are built as WebRamFragment or
 * other web fragments and take the same route. Every cashier screen first passes through
 * validateCashier, which can show email verification instead. Three pieces of state persist across
 * calls: a weak reference to the current periodic session reminder, the factory of the visible
 * geo-location pending view, and a flag limiting the wheel mini-game award buttons.
 */
package com.elmedor.mpbba.api;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.elmedor.mpbba.LayoutIds2;
import com.elmedor.mpbba.ViewIds;
import com.elmedor.mpbba.api.components.MessageBoxFragment;
import com.elmedor.mpbba.api.components.MessageBoxFragment.AlertScreenButton;
import com.elmedor.mpbba.api.components.StarsWebFragment;
import com.elmedor.mpbba.api.components.TwitchFragment;
import com.elmedor.mpbba.api.components.WebBonusesFragment;
import com.elmedor.mpbba.api.components.WebCashier2Fragment;
import com.elmedor.mpbba.api.components.WebChestAnimationFragment;
import com.elmedor.mpbba.api.components.WebComponentsEnums.WebBonusesMode;
import com.elmedor.mpbba.api.components.WebContactSupportFragment;
import com.elmedor.mpbba.api.components.WebIceFragment;
import com.elmedor.mpbba.api.components.WebMigrationFragment;
import com.elmedor.mpbba.api.components.WebMiniGameFragment;
import com.elmedor.mpbba.api.components.WebNotificationFragment;
import com.elmedor.mpbba.api.components.WebRMForm2Fragment;
import com.elmedor.mpbba.api.components.WebRamFragment;
import com.elmedor.mpbba.api.components.WebStarsRewardsChestListFragment;
import com.elmedor.mpbba.api.components.WebStarsRewardsInfoFragment;
import com.elmedor.mpbba.api.components.WebStarsRewardsOptInFragment;
import com.elmedor.mpbba.api.components.WebTheDealFragment;
import com.elmedor.mpbba.api.components.WebVipStoreFragment;
import com.elmedor.mpbba.api.utils.UrlUtils;
import com.elmedor.mpbba.impl.BaseAccountEventHandler;
import com.elmedor.mpbba.impl.PlatformApplicationImpl;
import com.elmedor.mpbba.impl.components.BaseWebScreen;
import com.elmedor.mpbba.impl.utils.ExceptionLogger;
import com.elmedor.mpbba.impl.utils.PresentationBus;
import com.elmedor.mpbba.impl.views.DraggableFrameLayout;
import com.elmedor.mpsrv.Authentication;
import com.elmedor.mpsrv.Authorization;
import com.elmedor.mpsrv.Cashier;
import com.elmedor.mpsrv.Configuration;
import com.elmedor.mpsrv.Logger;
import com.elmedor.mpsrv.MiniGameInfo;
import com.elmedor.mpsrv.OfflineEvents;
import com.elmedor.mpsrv.PYRAccountReinstateType;
import com.elmedor.mpsrv.PYRAccountValidationEventType;
import com.elmedor.mpsrv.PYRGeoLocationError;
import com.elmedor.mpsrv.PYRLicense;
import com.elmedor.mpsrv.PYRLocationPermissionMissing;
import com.elmedor.mpsrv.PYRMiniGameType;
import com.elmedor.mpsrv.PYRRequestTrigger;
import com.elmedor.mpsrv.Regulator;
import com.elmedor.mpsrv.SessionStatus;
import com.elmedor.mpsrv.Subscription;
import com.elmedor.mpsrv.Translation;
import com.elmedor.mpsrv.VectorLimitInfo;
import com.elmedor.mpsrv.VectorString;

import java.lang.ref.WeakReference;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import static com.elmedor.mpbba.api.components.WebComponentsEnums.WebBonusesMode.FREE_SPINS_BONUSES;
import static com.elmedor.mpbba.api.components.WebComponentsEnums.WebBonusesMode.INSTANT_BONUSES;
import static com.elmedor.mpbba.api.components.WebComponentsEnums.WebBonusesMode.MINI_GAMES_TICKETS;
import static com.elmedor.mpbba.api.components.WebComponentsEnums.WebRamMode.PASSWORD_SETTINGS;
import static com.elmedor.mpbba.api.components.WebComponentsEnums.WebRamMode.RESTRICT_CASINO_SESSION_REMINDER_SETTINGS;
import static com.elmedor.mpsrv.PYRLicenseConfigFeature.PYRLCF_IDScanOnAccountValidation;
import static com.elmedor.mpsrv.PYRLicenseConfigFeature.PYRLCF_PopulationRegister;
import static com.elmedor.mpsrv.PYRMiniGameType.PYRMT_None;
import static com.elmedor.mpsrv.Translation.translate;

@SuppressWarnings({"SameParameterValue", "Convert2Lambda", "Anonymous2MethodRef"})
public class AsyncRequestHandler extends BaseAccountEventHandler {
    // Translation keys; every use of these constants in this class passes it through translate()
    // before it becomes button or dialog text.
    private static final String MORE_INFORMATION = "TXTCLI_More_information";
    private static final String CLOSE = "TXTCLI_Close";
    private static final String YES = "TXTCLI_Yes";
    private static final String NO = "TXTCLI_No";
    private static final String OK = "TXTCLI_OK";
    private static final String ACCEPT = "TXTCLI_Accept";
    private static final String DECLINE = "TXTCLI_Decline";
    private static final String PLAY_NOW = "TXTCLI_Play_Now";
    private static final String LOGOUT = "TXTCLI_Logout";

    // Weak handle to the last periodic session reminder, so the next reminder can dismiss it.
    // Being weak, it does not keep a dismissed fragment alive, and get() can return null once that
    // fragment has been collected.
    private WeakReference<MessageBoxFragment> periodicSessionReminder = null;
    // Factory of the geo-location pending floating view currently shown, or null. The same
    // instance must be handed back to the navigator to dismiss the view, so it is kept here until
    // dismissGeoComplyPendingMessage clears it.
    protected FloatingViewFactory geoLocationPendingFloatingViewFactory;

    // True while a wheel mini-game award dialog that carries the play and more-information buttons
    // is open. It is cleared by that dialog's close, play and more-information actions, by a
    // canceled dialog result, and on logout.
    private boolean minigameAwardDlgShown = false;

    /**
     * Shows a popup with a close button.
     * @param title title of the popup (optional)
     * @param message message of the popup
     * @param hyperLinkClickable should hyperlinks be active (true) or inactive (false)
     * @param screenName the name of the screen which is displaying the popup
     */
    protected void showSimpleMessage(@Nullable String title, @NonNull String message, boolean hyperLinkClickable,
                                           @Nullable String screenName) {
        // A null screen name falls back to the unknown-screen id, so the data passed on always
        // carries a name.
        if (screenName == null) {
            screenName = "PYRScreenId_Unknown";
        }

        // Hyperlink clickability is expressed as auto-dismiss on href click, and exactly one close
        // button is added.
        MessageBoxFragmentData data = new MessageBoxFragmentData()
                .setTitle(title)
                .setMessage(message)
                .setAutoDismissOnHrefClick(hyperLinkClickable)
                .setScreenName(screenName)
                .addCloseButton();

        showSimpleMessage(data);
    }

    // Passes a null screen name, which the four-argument overload replaces with the unknown-screen
    // id.
    protected void showSimpleMessage(final String title, final String message, final boolean hyperLinkClickable) {
        showSimpleMessage(title, message, hyperLinkClickable, null);
    }

    /**
     * Displays a simple message popup; calls {@link AsyncRequestHandler#showSimpleMessage(String, String, boolean)}
     * setting its third parameter to FALSE
     * @param title the title of the popup
     * @param message the popup message
     */
    public void showSimpleMessage(final String title, final String message) {
        showSimpleMessage(title, message, false);
    }

    /**
     * Displays a simple message popup; calls {@link AsyncRequestHandler#showSimpleMessage(String, String, boolean, String)}
     * setting its third parameter to FALSE
     * @param title the title of the popup
     * @param message the popup message
     * @param screenId the name of the screen which is displaying the popup
     */
    protected void showSimpleMessage(final String title, final String message, @Nullable String screenId) {
        showSimpleMessage(title, message, false, screenId);
    }

    /**
     * Helper method which shows MessageBoxFragment with provided {@link MessageBoxFragmentData}
     * @param data {@link MessageBoxFragmentData} data which should be displayed in {@link MessageBoxFragment}
     */
    protected void showSimpleMessage(@NonNull MessageBoxFragmentData data) {
        // Every simple message goes to the navigator at TOP priority with default animation, no
        // call stack and no result callback, unlike the priority helpers at the end of the class.
        PlatformApplicationImpl.navigator().presentDialog(createMessageBox().init(data), null, null,
                Navigator.DialogPriority.TOP, Navigator.AnimationType.DEFAULT, null);
    }

    /**
     * Send documents CTA caller. If we allow ID verification, we open it. Otherwise we show support form.
     * @param supportScreenId screen ID
     */
    protected void onSendDocumentsCTAClicked(String supportScreenId, boolean autoDismissRequired) {
        // With the ID-scan license feature, the verification screen opens and supportScreenId is
        // ignored. Otherwise contact support opens with that id, for example "submit-documents",
        // and no call stack.
        if (Configuration.hasLicenseConfigFeature(PYRLCF_IDScanOnAccountValidation)) {
            PlatformApplication.getInstance().openIdScanVerification(autoDismissRequired);
        } else {
            onContactSupport(supportScreenId, autoDismissRequired, null);
        }
    }

    // Single factory for every message box built in this class; a subclass that overrides it to
    // return its own MessageBoxFragment subtype changes all of these dialogs at once.
    protected MessageBoxFragment createMessageBox() {
        return new MessageBoxFragment();
    }

    // Appends each line followed by two HTML breaks, so lines render as separate paragraphs; an
    // empty vector appends nothing. For lines "a" and "b", sb gains "a<br><br>b<br><br>".
    protected void addHtmlLines(final StringBuilder sb, final VectorString lines) {
        for (final String line : lines) {
            sb.append(line);
            sb.append("<br><br>");
        }
    }

    // Adds a bold title and two breaks only when the title has characters; "Summary" becomes
    // "<b>Summary</b><br><br>", and a zero-length title leaves sb unchanged.
    protected void addHtmlTitle(final StringBuilder sb, final String title) {
        if (title.length() > 0) {
            sb.append("<b>");
            sb.append(title);
            sb.append("</b><br><br>");
        }
    }

    // Gate for every cashier entry point. When the regulator requires email verification first,
    // the email verification screen opens instead and action is never run by this call; otherwise
    // action runs immediately on the caller's thread.
    public void validateCashier(@NonNull final Runnable action) {
        if (Regulator.showEmailVerificationBeforeCashier()) {
            onVerifyEmail(null);
        } else {
            action.run();
        }
    }

    // AccountEventHandler's methods
    @Override
    protected void onAccountValidation(@NonNull String title, @NonNull String message) {

    }

    /**
     * A simple message popup is displayed.
     * This popup involves email
     * @param title the title of the popup
     * @param message message of the popup
     */
    @Override
    protected void onEmailValidation(@NonNull final String title, @NonNull final String message) {
        showSimpleMessage(title, message, "PYRScreenId_EmailValidation");
    }

    /**
     * A MessageBox fragment is presented.
     * @param message message of the popup
     **/
    @Override
    protected void onBannedByRegualtor(@NonNull final String message) {
        showSimpleMessage("", message, "PYRScreenId_BannedByRegulator");
    }

    /**
     * Displays Eula with url
     * @param url the url to open
     */
    @Override
    protected void onEulaValidation(@NonNull final String url) {
        presentElevatedDialog(new WebRamFragment().initEula(url),null);
    }

    // Clears the mini-game award flag so the first wheel award of the next session again offers
    // play and more-information buttons, even if the previous dialog was never closed.
    @Override
    protected void onLogout() {
        minigameAwardDlgShown = false;
    }

    @Override
    protected void onStarsRewardsInfo() {
        presentRegularDialog(new WebStarsRewardsInfoFragment().init(),null);
    }

    @Override
    protected void onStarsRewardsOptIn() {
        presentRegularDialog(new WebStarsRewardsOptInFragment().init(),null);
    }

    // No behaviour here; session status updates are ignored unless a subclass overrides this.
    @Override
    protected void onSessionStatus(final long code, final PYRRequestTrigger trigger, @NonNull final SessionStatus status) {

    }

    @Override
    protected void onMilestoneCounterUpdated(@NonNull String milestoneCounterUrl) {
    }

    // Always offers close, plus a more-information button when urlLink is non-empty. That button
    // parses the link with this class name as tag and routes it through the application's URL
    // handler. descriptiveMessage fills init's first text slot and milestoneMessage the second.
    @Override
    protected void onMilestoneStatusUpdated(long milestoneId, @NonNull String milestoneMessage,
                                            @NonNull String descriptiveMessage, @NonNull String urlLink) {
        List<MessageBoxFragment.AlertScreenButton> buttons = new ArrayList<>();

        buttons.add(new MessageBoxFragment.AlertScreenButton(translate(CLOSE), "close", null));

        if (urlLink.length() > 0) {
            buttons.add(new MessageBoxFragment.AlertScreenButton(translate(MORE_INFORMATION), "more-information", () -> PlatformApplication.getInstance().handleApplicationURL(UrlUtils.safeParseUri("AsyncRequestHandler", urlLink), null)));
        }

        MessageBoxFragment dialog = createMessageBox()
                .init(descriptiveMessage, milestoneMessage, buttons, "PYRScreenId_MilestoneStatusUpdated");

        presentElevatedDialog(dialog, null);
    }

    @Override
    protected void onRealMoneyForm(@Nullable final String url, final Fragment callStack) {
        // Play-money-only accounts get nothing at all: no form, no message, no log entry.
        if (!Authorization.isPlayMoneyOnly()) {
            presentRegularDialog(new WebRMForm2Fragment().init(url), callStack);
        }
    }

    // The account history screens from here through onShowTournamentTickets each build a
    // WebRamFragment in a specific mode and show it at ELEVATED priority, keeping the caller's
    // call stack.
    @Override
    protected void onShowHandHistory(@Nullable Fragment callStack) {
        presentElevatedDialog(new WebRamFragment().initAccountHandHistory(), callStack);
    }

    @Override
    protected void onShowMissedTransactions(@Nullable Fragment callStack) {
        presentElevatedDialog(new WebRamFragment().initAccountPlayingHistory(), callStack);
    }

    @Override
    protected void onShowMissedTournaments(@Nullable Fragment callStack) {
        presentElevatedDialog(new WebRamFragment().initAccountTournamentHistory(), callStack);
    }

    @Override
    protected void onShowTournamentTickets(@Nullable Fragment callStack) {
        presentElevatedDialog(new WebRamFragment().initAccountTournamentMoney(), callStack);
    }

    // The star pin settings screen uses REGULAR priority, unlike the neighbouring account screens.
    @Override
    protected void onOpenStarsPin(@Nullable Fragment callStack) {
        presentRegularDialog(new WebRamFragment().initSettingsStarPin(), callStack);
    }

    @Override
    protected void onCvlNotification(@NonNull String title, @NonNull String message) {
        presentRegularDialog(new WebRamFragment().initCvlNotification(title, message), null);
    }

    // From here through onConfirmLimits, each handler takes no call stack and presents a single
    // WebRamFragment screen at ELEVATED priority.
    @Override
    protected void onSmsValidation() {
        presentElevatedDialog(new WebRamFragment().initSmsValidation(), null);
    }

    @Override
    protected void onCasinoSessionReminderSettings() {
        presentElevatedDialog(new WebRamFragment().initRestrictCasinoSessionReminder(RESTRICT_CASINO_SESSION_REMINDER_SETTINGS), null);
    }

    @Override
    protected void onChangePassword() {
        presentElevatedDialog(new WebRamFragment().initChangePassword(), null);
    }

    @Override
    protected void onWeakPassword() {
        presentElevatedDialog(new WebRamFragment().initWeakPassword(), null);
    }

    @Override
    protected void onPendingFounds() {
        presentElevatedDialog(new WebRamFragment().initPendingFunds(), null);
    }

    @Override
    protected void onDepositLimit() {
        presentElevatedDialog(new WebRamFragment().initRestrictDeposit(), null);
    }

    @Override
    protected void onConfirmLimits(@NonNull String url) {
        presentElevatedDialog(new WebRamFragment().initLoginLimit(url), null);
    }

    @Override
    protected void onConfirmAccountDetails(@Nullable Fragment callStack) {
        presentElevatedDialog(new WebRamFragment().initConfirmAccountDetails(), callStack);
    }

    @Override
    protected void onCompleteAccountVerification(@NonNull String s, @Nullable Fragment callStack) {
        presentElevatedDialog(new WebRamFragment().initCompleteAccountVerification(s), callStack);
    }

    @Override
    protected void onMigrationWithAccountCreation(@NonNull String url, @Nullable Fragment callStack) {
        presentElevatedDialog(new WebRamFragment().initQuickAccountCreation(url), null);
    }

    // Reached directly, through onSendDocumentsCTAClicked, and through the prevent-login dialog's
    // contact-support button. supportScreenId may be null, and autoDismissRequired is forwarded to
    // the support fragment.
    @Override
    protected void onContactSupport(@Nullable String supportScreenId, boolean autoDismissRequired, @Nullable Fragment callStack) {
        presentElevatedDialog(new WebContactSupportFragment().init(supportScreenId, autoDismissRequired), callStack);
    }

    @Override
    protected void onSelfExclude(@NonNull String message, @NonNull String title) {
        showSimpleMessage(message, title, "PYRScreenId_SelfExclude");
    }

    // The only simple-message call in this class that passes true, so hyperlinks in server
    // messages dismiss the popup when clicked.
    @Override
    protected void onServerMessage(@NonNull String title, @NonNull String message) {
        showSimpleMessage(title, message, true, "PYRScreenId_ServerMessage");
    }

    // The cash-out button goes through onOpenCashierCashout, so it is still subject to the email
    // verification gate in validateCashier.
    @Override
    protected void onSelfExcludeCashout(@NonNull String title, @NonNull String message) {
        AlertScreenButton cashoutButton = new AlertScreenButton(translate("TXTCLI_Cash_Out"), "cash-out" ,() -> onOpenCashierCashout(null));
        final MessageBoxFragment dialog = createMessageBox()
                .init(title, message, cashoutButton, "PYRScreenId_SelfExcludeCashout");
        presentElevatedDialog(dialog, null);
    }

    // Shown at TOP priority. Close logs the player out; contact support opens support with
    // auto-dismiss and does not request logout.
    @Override
    protected void onPreventLogin(@NonNull String title, @NonNull String message) {
        List<AlertScreenButton> buttons = new ArrayList<>();
        buttons.add(new AlertScreenButton(translate(CLOSE), "close",() -> Authentication.requestLogout(true)));
        buttons.add(new AlertScreenButton(translate("TXTCLI_Contact_Support"), "contact-support", () -> onContactSupport(null, true, null)));

        final MessageBoxFragment dialog = createMessageBox()
                .init(title, message, buttons, "PYRScreenId_ForceClientLogout");
        presentDialog(dialog, null, Navigator.DialogPriority.TOP);
    }

    // Only a logout button is offered. When init produced fragment data, the box is also flagged
    // to dismiss itself on logout.
    @Override
    protected void onForceClientLogout(@NonNull String message, @NonNull String title) {
        List<AlertScreenButton> buttons = new ArrayList<>();
        buttons.add(new AlertScreenButton(translate("TXTCLI_Logout"), "logout", () -> Authentication.requestLogout(true)));

        MessageBoxFragment dialog = createMessageBox();
        dialog.init(message, title, buttons, "PYRScreenId_ForceClientLogout");
        if (dialog.getFragmentData() != null) {
            dialog.getFragmentData().setAutoDismissOnLogout(true);
        }
        presentDialog(dialog, null, Navigator.DialogPriority.TOP);
    }

    // One button opens sign-up and the other logs out. onOpenSignUp has no behaviour in this
    // class, so only a subclass gives the first button an effect.
    @Override
    protected void onForceAccountCreation(@NonNull String title, @NonNull String message, @Nullable Fragment callStack) {
        List<AlertScreenButton> buttons = new ArrayList<>();
        buttons.add(new AlertScreenButton(translate("TXTCLI_Open_a_New_Account"), "open-new-account", () -> onOpenSignUp(null)));
        buttons.add(new AlertScreenButton(translate(CLOSE), "close", () -> Authentication.requestLogout(true)));

        presentElevatedDialog(createMessageBox().init(title, message, buttons, "PYRScreenId_ForceAccountCreation"), callStack);
    }

    @Override
    protected void onVerifyEmail(@Nullable Fragment callStack) {
        presentElevatedDialog(new WebRamFragment().initEmailVerification(), callStack);
    }

    @Override
    protected void onVerifyWithdrawalMethod(@Nullable Fragment callStack) {
    }

    @Override
    protected void onMultiPurposeChestIssued() {
        presentElevatedDialog(new WebRamFragment().initChestNotification(), null);
    }

    @Override
    protected void onWebMigration(Fragment callStack) {
        presentElevatedDialog(new WebMigrationFragment().init(), callStack);
    }

    @Override
    protected void onValueProposition(@NonNull String s, @Nullable Fragment callStack) {
        presentElevatedDialog(new WebRamFragment().initValueProposition(s), callStack);
    }

    // The chest animation, chest-with-id and chest list screens all use REGULAR priority.
    @Override
    protected void onChestAnimation() {
        presentRegularDialog(new WebChestAnimationFragment().init(), null);
    }

    @Override
    protected void onOpenChestAnimationWithChestId(@Nullable String chestId, @Nullable Fragment callStack) {
        presentRegularDialog(new WebChestAnimationFragment().init(chestId), callStack);
    }

    @Override
    protected void onOpenStarsRewardsChestsList(@Nullable Fragment callStack) {
        presentRegularDialog(new WebStarsRewardsChestListFragment().init(), callStack);
    }

    /**
     * A MessageBox fragment is presented.
     * @param message  the message to display
     */
    @Override
    protected void onRGReminder(@NonNull final String message, @NonNull final String title) {
        // message fills init's first text slot and title the second; the single OK button carries
        // no action.
        List<MessageBoxFragment.AlertScreenButton> buttons = new ArrayList<>();

        buttons.add(new MessageBoxFragment.AlertScreenButton(translate("TXTCLI_OK"), "ok",null));

        MessageBoxFragment dialog = createMessageBox();
        dialog.init(message, title, buttons, "PYRScreenId_RGReminder");

        presentElevatedDialog(dialog, null);
    }

    // Uses the plain initializer, then turns on auto-dismiss on href click only when the regulator
    // shows the verify-account call to action, so following that link closes the summary.
    @Override
    protected void onAccountSummaryMessage(@NonNull final String message) {
        final MessageBoxFragment dialog = createMessageBox();
        dialog.initPlain(message, "PYRScreenId_RGReminder");

        if (Regulator.isVerifyAccountCTAVisible()) {
            dialog.getFragmentData().setAutoDismissOnHrefClick(true);
        }

        presentElevatedDialog(dialog, null);
    }

    // Yes asks Authentication to reactivate the dormant account; No carries no action.
    @Override
    protected void onReactivateDormantAccountMessage(@NonNull final String message, @NonNull final String title) {
        List<MessageBoxFragment.AlertScreenButton> buttons = new ArrayList<>();

        buttons.add(new MessageBoxFragment.AlertScreenButton(translate(YES), "yes",() -> Authentication.reactivateDormantAccount()));
        buttons.add(new MessageBoxFragment.AlertScreenButton(translate(NO), "no",null));

        MessageBoxFragment dialog = createMessageBox();
        dialog.init(message, title, buttons, "PYRScreenId_ReactivateDormantAccountMessage");

        presentElevatedDialog(dialog, null);
    }

    // The close button is also the reply: pressing it sends the admin info reply through
    // Authentication.
    @Override
    protected void onAdminInfoMessage(@NonNull String message, @NonNull String title){
        List<MessageBoxFragment.AlertScreenButton> buttons = new ArrayList<>();
        buttons.add(new MessageBoxFragment.AlertScreenButton(translate(CLOSE),"close", Authentication::sendAdminInfoReply));

        final MessageBoxFragment dialog = createMessageBox().init(message, title, buttons, "PYRScreenId_AdminInfoMessage");
        presentElevatedDialog(dialog, null);
    }

    // Chooses between the web migration screen and a native warning with an empty title and a
    // translated message, depending on Authentication.useWebMigration().
    @Override
    protected void onHandleMigration(@Nullable Fragment callStack) {
        if (Authentication.useWebMigration()) {
            onWebMigration(callStack);
        } else {
            onMigrationWarning("", Translation.getMigrationWarning(), callStack);
        }
    }

    @Override
    protected void onUnsolicitedNotification() {
        presentElevatedDialog(new WebNotificationFragment().init(), null);
    }

    // Opens the generic account-management screen for the validate-account reminder path at
    // ELEVATED priority. The typed onAvcReminder sends document-related states here.
    @Override
    protected void onAvcReminderSW(final long code, final boolean support,
                                                    @NonNull final String payload) {
        onOpenAccountManagementScreen(null, WebRamFragment.getGenericSWBundle("/embedded/modal/notifications/validate-account-reminder", 0, true, support), Navigator.DialogPriority.ELEVATED);
    }

    // Shows the AVC reminder screen with the raw payload; the typed overload falls back to this
    // variant for any event type it does not list.
    @Override
    protected void onAvcReminder(final long code, final boolean support,
                                                  @NonNull final String payload) {
        presentElevatedDialog(new WebRamFragment().initAvcReminder(support, payload), null);
    }

    // The close action decides what follows. With logout set, it resumes logout and ignores
    // requiresDialog; otherwise it opens the automatic withdraw limit screen only when
    // requiresDialog is true. For example, logout=false and requiresDialog=true opens the limit
    // screen after close.
    @Override
    protected void onAvcResult(boolean requiresDialog, boolean support, boolean logout) {
        List<MessageBoxFragment.AlertScreenButton> buttons = new ArrayList<>();
        buttons.add(new MessageBoxFragment.AlertScreenButton(translate(CLOSE), "close", () -> {
            if (logout) {
                Authentication.resumeLogout();
            } else {
                if (requiresDialog) {
                    presentElevatedDialog(new WebRamFragment().initAutomaticWithdrawLimit(), null);
                }
            }
        }));

        // support selects the code-will-be-mailed texts; otherwise the validated-successfully
        // texts are used. Both variants share one screen id.
        MessageBoxFragment dialog = (support) ? createMessageBox().init(translate("TXTCLI_AVC_code_validation"), translate("TXTCLI_AVC_code_will_be_mailed_to_you_ELL"), buttons, "PYRScreenId_AvcResult") :
                createMessageBox().init(translate("TXTCLI_AVC_code_validated"), translate("TXTCLI_You_have_successfuly_validated_ELL_1"), buttons, "PYRScreenId_AvcResult");

        presentElevatedDialog(dialog, null);
    }

    /**
     * A MessageBox fragment is presented.
     * The popup involves confirmation of an offer(s) - accept or decline .
     * @param amount the amount to give
     * @param msgTitle  the message title
     * @param message the message
     */
    @Override
    protected void onInstantBonuseAwarded(final int amount, @NonNull final String msgTitle, @NonNull final String message) {
        // Accept and decline both call Cashier.acceptInstantBonus with the same amount and store
        // the returned request id through the inherited setter. The amount also serves as the
        // bonus id for the more-information screen.
        List<MessageBoxFragment.AlertScreenButton> buttons = new ArrayList<>();
        buttons.add(new MessageBoxFragment.AlertScreenButton(translate(ACCEPT), "accept", () -> setInstantBonusRequestId(Cashier.acceptInstantBonus(amount, true))));
        buttons.add(new MessageBoxFragment.AlertScreenButton(translate(DECLINE),"decline", () -> setInstantBonusRequestId(Cashier.acceptInstantBonus(amount, false))));
        buttons.add(buildBonusMoreInfoButton(INSTANT_BONUSES, amount));

        MessageBoxFragment dialog = createMessageBox();
        dialog.init(msgTitle, message, buttons, "PYRScreenId_InstantBonusAwarded");

        presentElevatedDialog(dialog, null);
    }

    // Resets the mini-game award flag before opening the bonuses screen modally. This button also
    // appears in the wheel award dialog, so leaving that dialog this way lets the next award offer
    // its buttons again. id may be null.
    @NonNull
    protected AlertScreenButton buildBonusMoreInfoButton(@NonNull WebBonusesMode mode, @Nullable BigInteger id) {
        return new AlertScreenButton(translate(MORE_INFORMATION), "more-information",
                () -> {
                    minigameAwardDlgShown = false;
                    presentModal(new WebBonusesFragment().initWithMode(mode, id));
                });
    }

    // Widens an int id to BigInteger, so 42 becomes BigInteger 42, and both overloads open the
    // same screen.
    @NonNull
    protected AlertScreenButton buildBonusMoreInfoButton(@NonNull WebBonusesMode mode, int bonusId) {
        return buildBonusMoreInfoButton(mode, BigInteger.valueOf(bonusId));
    }

    /**
     * A MessageBox fragment is presented.
     */
    @Override
    protected void onInstantBonuseAcceptError(@NonNull final String message, @NonNull final String title) {
        showSimpleMessage(message, title, "PYRScreenId_InstantBonusAcceptError");
    }

    /**
     * Presents a bonus expiring alert with a more information button.
     */
    @Override
    protected void onInstantBonuseExpiring(final int amount, @NonNull final String title, @NonNull final String message) {
        // The int amount is widened and used as the bonus id of the expiring alert.
        presentBonusExpiringAlert(INSTANT_BONUSES, BigInteger.valueOf(amount), title, message, "PYRScreenId_InstantBonusExpiring");
    }

    // Shared by the instant-bonus, free-spins and mini-game expiry alerts: a close button with no
    // action plus the more-information button for the given mode and id.
    protected void presentBonusExpiringAlert(@NonNull WebBonusesMode mode, @Nullable BigInteger id, @NonNull String title, @NonNull String message, @NonNull String screenId) {
        List<MessageBoxFragment.AlertScreenButton> buttons = new ArrayList<>();
        buttons.add(new MessageBoxFragment.AlertScreenButton(translate(CLOSE), "close", null));
        buttons.add(buildBonusMoreInfoButton(mode, id));

        presentElevatedDialog(createMessageBox().init(title, message, buttons, screenId), null);
    }

    /**
     * A MessageBox fragment is presented.
     */
    @Override
    protected void onInstantBonuseCleared(@NonNull final String message, @NonNull final String title) {
        showSimpleMessage(message, title, "PYRScreenId_InstantBonusCleared");
    }

    @Override
    protected void onAccountValidationReminder(@NonNull final String message, @NonNull final String title,
                                               @NonNull final String url, final boolean isLogoutFlow) {
        List<MessageBoxFragment.AlertScreenButton> buttons = new ArrayList<>();
        // Close requests logout only when isLogoutFlow is true; otherwise the button carries no
        // further action.
        buttons.add(new MessageBoxFragment.AlertScreenButton(translate(CLOSE),"close", () -> {if (isLogoutFlow) Authentication.requestLogout(true);}));

        // A send-documents button is added only for a non-empty url, and the url string itself
        // becomes its label. Its support screen id depends on the population register feature:
        // "submit-documents" with it, "submit-documents-verifications" without.
        if (!url.isEmpty()) {
            String parameter = Configuration.hasLicenseConfigFeature(PYRLCF_PopulationRegister)
                    ? "submit-documents"
                    : "submit-documents-verifications";

            buttons.add(new MessageBoxFragment.AlertScreenButton(url, "send-documents", () -> onSendDocumentsCTAClicked(parameter, false)));
        }

        presentElevatedDialog(createMessageBox().init(message, title, buttons, "PYRScreenId_AccountValidationReminder"), null);
    }

    // Unlike the account validation reminder, close here always resumes logout. The send-documents
    // path always uses the verifications screen id and requires auto-dismiss.
    @Override
    protected void onLogoutValidationReminder(final long code, @NonNull final String message, @NonNull final String title,
                                              @NonNull final String url) {
        List<MessageBoxFragment.AlertScreenButton> buttons = new ArrayList<>();
        buttons.add(new MessageBoxFragment.AlertScreenButton(translate(CLOSE),"close",() -> Authentication.resumeLogout()));

        if (!url.isEmpty()) {
            buttons.add(new MessageBoxFragment.AlertScreenButton(url, "send-documents", () -> onSendDocumentsCTAClicked("submit-documents-verifications", true)));
        }

        MessageBoxFragment dialog = createMessageBox();
        dialog.init(message, title, buttons, "PYRScreenId_LogoutValidationReminder");

        presentElevatedDialog(dialog, null);
    }

    // Logout is requested first. The message is then posted through the application with a delay
    // of 1250 at TOP priority, so it appears after the logout request rather than alongside it.
    @Override
    protected void onLogoutAndShowMessage(@NonNull final String title, @NonNull final String message){
        Authentication.requestLogout(true);

        PlatformApplication.getInstance().postDelayed(() ->
                presentDialog(createMessageBox().init(title, message, "PYRScreenId_ForceClientLogout"), null, Navigator.DialogPriority.TOP), 1250);
    }

    @Override
    protected void onLogoutMessage(@NonNull final String title, @NonNull final String message) {
        // TextUtils.isEmpty treats null and zero-length text alike; in that case logout resumes at
        // once and no dialog appears. Otherwise resumeLogout runs only when the close button is
        // pressed.
        if (!TextUtils.isEmpty(message)) {
            List<MessageBoxFragment.AlertScreenButton> buttons = new ArrayList<>();
            buttons.add(new MessageBoxFragment.AlertScreenButton(translate(CLOSE), "close", Authentication::resumeLogout));

            // The message renders in a web view with styled hyperlink colour.
            presentElevatedDialog(createMessageBox().init(new MessageBoxFragmentData()
                    .setTitle(title)
                    .setMessage(message)
                    .setButtons(buttons)
                    .setUseWebView(true)
                    .setStyleHyperLinkColor(true)
                    .setScreenName("PYRScreenId_LogoutMessage")), null);
        } else {
            Authentication.resumeLogout();
        }
    }

    @Override
    protected void onMiniGameTicketAwarded(@NonNull final BigInteger amount, long offerId, long expirationDate,
                                           boolean wheel, String msgTitle, String message, String miniGameResolverTag) {
        // Wheel awards get play, more information and close, or only close, depending on the flag.
        // Non-wheel awards get accept, decline and more information, like instant bonuses.
        List<MessageBoxFragment.AlertScreenButton> buttons = new ArrayList<>();

        // The play and more-info buttons are only offered once until the award dialog is closed
        if (wheel) {
            if (!minigameAwardDlgShown) {
                // The resolver is queried with amount, offer id and expiration date as strings. A
                // PYRMT_None type omits the play button, but more information is still offered.
                MiniGameInfo miniGameInfo = Subscription.getMiniGameResolverTag(String.valueOf(amount), String.valueOf(offerId), String.valueOf(expirationDate));
                if (miniGameInfo.getMiniGameType() != PYRMT_None) {
                    buttons.add(new MessageBoxFragment.AlertScreenButton(translate(PLAY_NOW), "play-now", () -> {
                        // Cleared before opening the game, so the next award offers its buttons
                        // again.
                        minigameAwardDlgShown = false;
                        onOpenMiniGame(miniGameInfo.getTag(), miniGameInfo.getMiniGameType(), null);
                    }));
                }

                buttons.add(buildBonusMoreInfoButton(MINI_GAMES_TICKETS, amount));
                // Set only after both buttons are added, so a second wheel award arriving while
                // this dialog is open gets close alone. For example, the first award shows play,
                // more information and close; a second one before closing shows only close.
                minigameAwardDlgShown = true;
            }
            
            // Close is added in both flag states and always clears the flag.
            buttons.add(new MessageBoxFragment.AlertScreenButton(translate(CLOSE), "close", () -> {
                minigameAwardDlgShown = false;
            }));
        } else {
            // Non-wheel tickets ignore the flag and store the accept or decline request id through
            // the mini-games setter.
            buttons.add(new MessageBoxFragment.AlertScreenButton(translate(ACCEPT), "accept", () -> setMiniGamesRequestId(Cashier.acceptMiniGameTicket(amount, true))));
            buttons.add(new MessageBoxFragment.AlertScreenButton(translate(DECLINE), "decline", () -> setMiniGamesRequestId(Cashier.acceptMiniGameTicket(amount, false))));
            buttons.add(buildBonusMoreInfoButton(MINI_GAMES_TICKETS, amount));
        }

        // Presented directly rather than through the helpers so a result callback can be attached;
        // a CANCELED result also clears the flag.
        PlatformApplicationImpl.navigator().presentDialog(createMessageBox().init(msgTitle, message, buttons, "PYRScreenId_MiniGameTicketAwarded"), null, null, Navigator.DialogPriority.ELEVATED, Navigator.AnimationType.DEFAULT,
                (actionResult) -> {
                    if (actionResult == Navigator.ActionResult.CANCELED) {
                        minigameAwardDlgShown = false;
                    }
                });
    }

    /**
     * Presents a popup to accept or decline the awarded free spins.
     */
    @Override
    protected void onFreeSpinsAwarded(final int amount, @NonNull final String title, @NonNull final String message) {
        // Same pattern as instant bonuses, using Cashier.acceptFreeSpins and the free-spins
        // request id setter; amount doubles as the more-information id.
        List<MessageBoxFragment.AlertScreenButton> buttons = new ArrayList<>();
        buttons.add(new MessageBoxFragment.AlertScreenButton(translate(ACCEPT), "accept", () -> setFreeSpinsRequestId(Cashier.acceptFreeSpins(amount, true))));
        buttons.add(new MessageBoxFragment.AlertScreenButton(translate(DECLINE), "decline",() -> setFreeSpinsRequestId(Cashier.acceptFreeSpins(amount, false))));
        buttons.add(buildBonusMoreInfoButton(FREE_SPINS_BONUSES, amount));

        MessageBoxFragment dialog = createMessageBox();
        dialog.init(title, message, buttons, "PYRScreenId_FreeSpinsAwarded");

        presentElevatedDialog(dialog, null);
    }

    @Override
    protected void onFreeSpinsAcceptError(@NonNull final String message, @NonNull final String title) {
        showSimpleMessage(message, title, "PYRScreenId_FreeSpinsAcceptError");
    }

    @Override
    protected void onFreeSpinsExpiring(final int amount, @NonNull final String title, @NonNull final String message) {
        presentBonusExpiringAlert(FREE_SPINS_BONUSES, BigInteger.valueOf(amount), title, message, "PYRScreenId_FreeSpinsExpiring");
    }

    // Not now records the reminder through Regulator.setChangePasswordReminder(true). Change
    // password opens the account-management screen in password-settings mode at REGULAR priority.
    @Override
    protected void onChangePasswordReminder(@NonNull final String payload, @NonNull final String payloadLabel) {
        List<MessageBoxFragment.AlertScreenButton> buttons = new ArrayList<>();
        buttons.add(new MessageBoxFragment.AlertScreenButton(translate("TXTCLI_Not_Now"), "not-now", () -> Regulator.setChangePasswordReminder(true)));
        buttons.add(new MessageBoxFragment.AlertScreenButton(translate("TXTCLI_Change_Password"), "change_password", () -> onOpenAccountManagementScreen(null, WebRamFragment.addModeToBundle(null, PASSWORD_SETTINGS), Navigator.DialogPriority.REGULAR)));
        MessageBoxFragment dialog = createMessageBox().init(payload, payloadLabel, buttons, "PYRScreenId_ChangePasswordReminder");

        presentElevatedDialog(dialog, null);
    }

    // amount may be null here and is passed straight through as the more-information id.
    @Override
    protected void onMiniGameTicketExpiring(@Nullable final BigInteger amount, @NonNull String title, @NonNull String message) {
        presentBonusExpiringAlert(MINI_GAMES_TICKETS, amount, title, message, "PYRScreenId_MiniGameTicketExpiring");
    }

    @Override
    protected void onMiniGameTicketAcceptError(@NonNull String title, @NonNull String message) {
        showSimpleMessage(title, message, "PYRScreenId_MiniGameTicketAcceptError");
    }

    @Override
    protected void onPromoAfterRegistration(Fragment callStack) {
    }

    // Opens the url outside the app. When openExternalUrl reports false, only a log line is
    // written and the user sees nothing; callStack is not used.
    @Override
    protected void onHandleURL(@NonNull String url, @Nullable Fragment callStack) {
        boolean isHandled = PlatformApplication.getInstance().openExternalUrl(url);
        if (!isHandled) {
            Logger.log(true, "onHandleURL() failed");
        }
    }

    // Auto-dismiss on logout is explicitly off. With showModally, the box is presented
    // immediately; otherwise presentation is posted with a delay of 125. errorType is not used.
    @Override
    protected void onPlayerBlacklistedNotify(@NonNull com.elmedor.mpsrv.Error errorType, @NonNull String messageTitle, @NonNull String message, boolean showModally) {
        List<AlertScreenButton> buttons = new ArrayList<>();
        buttons.add(new MessageBoxFragment.AlertScreenButton(translate(CLOSE), "close", null));

        MessageBoxFragment dialog = createMessageBox();
        dialog.init(new MessageBoxFragmentData()
                .setTitle(messageTitle)
                .setMessage(message)
                .setButtons(buttons)
                .setScreenName("PYRScreenId_PlayerBlacklistedNotify")
                .setAutoDismissOnLogout(false));

        if (showModally) {
            presentElevatedDialog(dialog, null);
        } else {
            PlatformApplication.getInstance().postDelayed(() -> presentElevatedDialog(dialog, null), 125);
        }
    }

    // Every cashier screen from here through onPlayerForceCashout is wrapped in validateCashier,
    // so an email verification requirement replaces the requested screen. The forced cashout shows
    // at ELEVATED priority and the others at REGULAR.
    @Override
    protected void onShowWebCashier(@Nullable String url, @Nullable Fragment callStack) {
        validateCashier(() -> presentRegularDialog(new WebCashier2Fragment().initHome(url), callStack));
    }

    @Override
    protected void onShowMitId(@Nullable Fragment callStack) {
    }

    @Override
    protected void onShowLugasDialog() {
    }

    @Override
    protected void onShowUkaYoungUserDialog(@NonNull String url, @NonNull String gameId, @Nullable VectorLimitInfo limits, @Nullable Fragment callStack) {
    }

    @Override
    protected void onOpenCashierDeposit(Fragment callStack) {
        validateCashier(() -> presentRegularDialog(new WebCashier2Fragment().initDeposit(), callStack));
    }
    
    @Override
    protected void onOpenCashierHistory(@Nullable Fragment callStack) {
        validateCashier(() -> presentRegularDialog(new WebCashier2Fragment().initHistory(), callStack));
    }

    @Override
    protected void onOpenCashierCashout(Fragment callStack) {
        validateCashier(() -> presentRegularDialog(new WebCashier2Fragment().initCashout(), callStack));
    }

    @Override
    protected void onPlayerForceCashout() {
        validateCashier(() -> presentElevatedDialog(new WebCashier2Fragment().initCashout(), null));
    }

    // The five document-related states go to the account-management based reminder; any other type
    // goes to the payload-based reminder. For example, PYRAVE_WaitDocs reaches onAvcReminderSW,
    // while any unlisted value reaches onAvcReminder.
    @Override
    protected void onAvcReminder(long code, boolean support, @NonNull String payload, @NonNull PYRAccountValidationEventType type) {
        switch (type) {
            case PYRAVE_SuspendedByDocs:
            case PYRAVE_WaitDocs:
            case PYRAVE_ClosedByDocs:
            case PYRAVE_DocsMismatch:
            case PYRAVE_DocsMismatchCorrected:
                onAvcReminderSW(code, support, payload);
                break;
            default:
                onAvcReminder(code, support, payload);
        }
    }

    @Override
    protected void onOpenPlaid(@Nullable String url, @Nullable Fragment callStack) {
    }

    // Any earlier reminder still reachable through the weak reference is dismissed first, so a new
    // reminder replaces the old one instead of stacking on it.
    @Override
    protected void onPeriodicSessionReminder(@NonNull String message, @NonNull String title, @NonNull String stopCode, @NonNull String continueCode) {
        if (periodicSessionReminder != null) {
            MessageBoxFragment prevFragment = periodicSessionReminder.get();
            if (prevFragment != null) {
                PlatformApplicationImpl.navigator().dismiss(prevFragment, Navigator.AnimationType.DEFAULT, null);
            }
        }

        List<MessageBoxFragment.AlertScreenButton> buttons = new ArrayList<>();
        // The first button is labelled with stopCode and has no action. The second is labelled
        // with continueCode, is added only when that text is non-empty, and requests logout with
        // false.
        buttons.add(new MessageBoxFragment.AlertScreenButton(stopCode, "keep-playing", null));

        if (!continueCode.isEmpty()) {
            buttons.add(new MessageBoxFragment.AlertScreenButton(continueCode, "stop-playing", () -> Authentication.requestLogout(false)));
        }

        MessageBoxFragment dialog = createMessageBox();
        dialog.init(message, title, buttons, "PYRScreenId_PeriodicSessionReminder");
        // Stored before presenting so the next call can find and dismiss this box; it is shown at
        // HIGH priority.
        periodicSessionReminder = new WeakReference<>(dialog);

        presentDialog(dialog, null, Navigator.DialogPriority.HIGH);
    }

    // Presents only when initRamScreen returns a fragment; a null result is dropped silently.
    // priority comes from the caller, for example ELEVATED for AVC reminders and REGULAR for
    // password settings.
    @Override
    protected void onOpenAccountManagementScreen(@Nullable Fragment callStack, @NonNull Bundle arguments, Navigator.DialogPriority priority) {
        WebRamFragment f = new WebRamFragment().initRamScreen(arguments);

        if (f != null) {
            presentDialog(f, callStack, priority);
        }
    }

    // Builds one HTML body from the subtitle, then the transactions, then the account updates. For
    // example, subtitle "S", transactions ["t1"] and no updates give "<b>S</b><br><br>t1<br><br>".
    @Override
    protected void onShowOfflineEvents(@NonNull final OfflineEvents offlineEvents) {
        final StringBuilder sb = new StringBuilder();
        addHtmlTitle(sb, offlineEvents.getSubTitle());
        addHtmlLines(sb, offlineEvents.getTransactions());
        addHtmlLines(sb, offlineEvents.getAccountUpdates());

        MessageBoxFragment f = createMessageBox().init(offlineEvents.getTitle(), sb.toString(), "PYRScreenId_ShowOfflineEvents");
        presentRegularDialog(f, null);
    }

    // title may be null. The message renders in a web view with styled links and a close button,
    // at ELEVATED priority.
    @Override
    protected void onLastLogin(@Nullable String title, @NonNull String message) {
        presentElevatedDialog(
                createMessageBox().init(new MessageBoxFragmentData()
                        .setTitle(title)
                        .setMessage(message)
                        .setUseWebView(true)
                        .setStyleHyperLinkColor(true)
                        .addCloseButton()
                        .setScreenName("PYRScreenId_LastLogin")
                ), null);
    }

    // The parent tag fills the title, dismissable becomes auto-dismiss on href click, and the
    // screen id becomes the screen name. callStack is unused, and the box goes up at TOP priority
    // through showSimpleMessage.
    @Override
    protected void onShowSimpleMessage(@NonNull PresentationBus.PresentationParams params, @Nullable Fragment callStack) {
        MessageBoxFragmentData data = new MessageBoxFragmentData();

        data.setTitle(params.getParentTag());
        data.setMessage(params.getMessage());
        data.setAutoDismissOnHrefClick(params.isDismissable());
        data.setScreenName(params.getScreenId());
        data.addCloseButton();

        showSimpleMessage(data);
    }

    // screenId must parse as a decimal integer: "42" opens generic screen 42. A non-numeric value
    // such as "abc" throws NumberFormatException, which is logged, and no dialog appears.
    @Override
    protected void onShowRAMViaGenericMode(@NonNull String screenId, @Nullable Fragment callStack) {
        try {
            int id = Integer.parseInt(screenId);
            presentElevatedDialog(new WebRamFragment().initGenericScreen(id, false), callStack);
        } catch (NumberFormatException e) {
            ExceptionLogger.logExceptionWithMessage(false, "Generic dialog id payload wrong format", e);
        }
    }

    // Delegates to the application's external ID scan flow, passing the boolean through unchanged.
    @Override
    protected void onOpenIdScanVerification(boolean callStack) {
        PlatformApplicationImpl.getInstance().openIdScanVerificationExternal(callStack);
    }

    @Override
    protected void onOpenEvdeDex(@Nullable String skillName, @Nullable Fragment callStack) {
    }

    @Override
    protected void onShowReinstateDialog(@NonNull PYRAccountReinstateType type, @Nullable Fragment callStack) {
    }

    @Override
    protected void onOpenSignUp(@Nullable Fragment callStack) {
    }

    @Override
    protected void onRequestLogin(@Nullable Fragment callStack) {
    }

    // Re-login is requested directly, with no dialog.
    @Override
    protected void onReloginRequest() {
        Authentication.relogin();
    }

    @Override
    protected void onLocationPermissionMissing(@NonNull PYRLocationPermissionMissing missing) {
    }

    // One-line openers for web screens, each at REGULAR priority with the caller's call stack;
    // tabName in onOpenVip is not used.
    @Override
    protected void onOpenTwitch(@Nullable Fragment callStack) { presentRegularDialog(new TwitchFragment().init(), callStack); }

    @Override
    protected void onOpenVip(@Nullable String tabName, @Nullable Fragment callStack) { presentRegularDialog(new WebVipStoreFragment().init(), callStack); }

    @Override
    protected void onOpenIce(@Nullable String url, @Nullable Fragment callStack) { presentRegularDialog(new WebIceFragment().init(url), callStack); }

    @Override
    protected void onOpenOneTimePin(@Nullable Fragment callStack) { presentRegularDialog(new WebRamFragment().initOneTimePin(), callStack); }

    // The null check is needed because a switch on a null enum throws NullPointerException.
    @Override
    protected void onOpenMiniGame(@Nullable String entryName, @Nullable PYRMiniGameType miniGameType, @Nullable Fragment callStack) {
        BaseWebScreen miniGameFragment = null;

        if (miniGameType != null) {
            // Types not listed, PYRMT_None among them, leave the fragment null and end in the log
            // branch.
            switch (miniGameType) {
                case PYRMT_SingleReel:
                case PYRMT_PickAnObject:
                case PYRMT_BonusWheel:
                case PYRMT_MatchDayMillions:
                    miniGameFragment = new WebMiniGameFragment().init(entryName, miniGameType);
                    break;
                case PYRMT_TheDeal:
                case PYRMT_TheDeal2:
                    miniGameFragment = new WebTheDealFragment().init(entryName, miniGameType);
                    break;
            }
        }

        if (miniGameFragment != null) {
            // Mini games open modally rather than as prioritized dialogs.
            presentModal(miniGameFragment);
        } else {
            Logger.log(true, "Could not open mini game " + entryName + " type " + miniGameType);
        }
    }

    @Override
    protected void onOpenNewStarsWebScreen(@NonNull String entryName, @NonNull String url, @Nullable Fragment callStack){
        presentRegularDialog(new StarsWebFragment().initUrl(entryName, url), callStack);
    }

    // errorType is not used, so every geo-location error shows the same translated title above the
    // given message.
    @Override
    protected void onGeoLocationError(@NonNull PYRGeoLocationError errorType, @NonNull String message) {
        showSimpleMessage(translate("TXTCLI_We_are_unable_to_confirm_your__ELL"), message, "PYRScreenId_GeoLocationError");
    }

    @Override
    protected void onLifeTimeDepositLimit(@NonNull String url) {
        presentElevatedDialog(new WebRamFragment().initDepositThreshold(url), null);
    }

    // Any pending view already shown is removed first, so the field tracks at most one. A null or
    // empty message only clears the current view.
    @Override
    protected void onGeoLocationPending(@NonNull String message) {
        dismissGeoComplyPendingMessage();

        if (!TextUtils.isEmpty(message)) {
            // Anonymous factory whose getView builds the content from the captured message and
            // this factory's own style name.
            FloatingViewFactory floatingView = new FloatingViewFactory() {
                @Override
                public String getStyleName(){
                    return "@platform-floating-message";
                }

                @Override
                public View getView(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
                    return createGeoComplyLocationMessageView(inflater, parent, message, getStyleName());
                }
            };

            // Kept in the field so that dismissGeoComplyPendingMessage, including the call from
            // the view's OK button, can find and remove it later.
            geoLocationPendingFloatingViewFactory = floatingView;

            PlatformApplicationImpl.navigator().presentFloatingView(geoLocationPendingFloatingViewFactory, null);
        }
    }

    protected View createGeoComplyLocationMessageView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container, @NonNull String message, @Nullable String styleName) {
        // When the container is a DraggableFrameLayout, its width is set to -1, which is
        // ViewGroup.LayoutParams.MATCH_PARENT, so the message spans the parent's width.
        if (container instanceof DraggableFrameLayout){
            ViewGroup.LayoutParams lp = container.getLayoutParams();
            lp.width = -1;

            container.setLayoutParams(lp);
        }

        // attachToRoot is false: the container only supplies layout parameters, and the returned
        // view is attached by the caller.
        View v = inflater.inflate(LayoutIds2.geo_comply_message, container, false);

        // Both lookups are null-checked, so a layout without these ids still yields a view, just
        // without message text or a working button.
        TextView tvMessage = v.findViewById(ViewIds.message_text);
        if (tvMessage != null) {
            tvMessage.setText(message);
        }

        Button btn = v.findViewById(ViewIds.ok_button);

        if (btn != null) {
            btn.setText(translate(OK));
            // Posting defers the dismissal to a later pass of the UI message queue instead of
            // removing the view from inside its own click dispatch.
            btn.setOnClickListener(v1 -> v1.post(this::dismissGeoComplyPendingMessage));
        }

        // The style is applied last, after the texts are set, to the whole inflated view.
        StyleManager.applyStyle(null, styleName, v, null);

        return v;
    }

    // Does nothing when no view is tracked. Clearing the field after dismissal makes a second
    // call, such as an OK click after a new pending event, a no-op.
    protected void dismissGeoComplyPendingMessage() {
        if (geoLocationPendingFloatingViewFactory != null) {
            PlatformApplicationImpl.navigator().dismissFloatingView(geoLocationPendingFloatingViewFactory, null);
            geoLocationPendingFloatingViewFactory = null;
        }
    }

    // Close has no action, and Logout requests logout with true. The title may be empty, as when
    // onHandleMigration falls back here.
    @Override
    protected void onMigrationWarning(@NonNull String title, @NonNull String message,
                                      @Nullable Fragment callStack) {
        List<MessageBoxFragment.AlertScreenButton> buttons = new ArrayList<>();
        buttons.add(new AlertScreenButton(translate(CLOSE), "close", null));
        buttons.add(new AlertScreenButton(translate(LOGOUT), "logout", () -> Authentication.requestLogout(true)));

        presentElevatedDialog(createMessageBox().init(title, message, buttons, "PYRScreenId_MigrationWarning"), callStack);
    }

    @Override
    protected void onOpenMigrationConfirmationPage(@Nullable PYRLicense license, @Nullable Fragment callStack) {
        // Not implemented
    }

    // Title and message are used only when both are non-null. If either is null, the box falls
    // back to the translated Download title, an empty message and no close button. For example,
    // title "T" with message null gives title Download and only the download button.
    @Override
    protected void onOpenMigrationDownloadPage(@Nullable final String title, @Nullable final String message, @Nullable PYRLicense license, @Nullable final Fragment callStack) {
        String finalTitle = (title != null && message != null) ? title : translate("TXTCLI_Download");
        String finalMessage = (title != null && message != null) ? message : "";

        List<MessageBoxFragment.AlertScreenButton> buttons = new ArrayList<>();
        buttons.add(new AlertScreenButton(translate("TXTCLI_Download"), "download", () -> {}));

        if (title != null && message != null) {
            buttons.add(new AlertScreenButton(translate(CLOSE), "close", null));
        }

        presentElevatedDialog(createMessageBox().init(finalTitle, finalMessage, buttons, "PYRScreenId_MigrationDownloadPage"), callStack);
    }

    // Base of the helpers below: default animation, no result callback, and the caller's call
    // stack and priority.
    protected void presentDialog(@NonNull final Fragment fragment, @Nullable final Fragment callStack, Navigator.DialogPriority priority) {
        PlatformApplicationImpl.navigator().presentDialog(fragment, null, callStack, priority, Navigator.AnimationType.DEFAULT, null);
    }

    protected void presentElevatedDialog(@NonNull final Fragment fragment, @Nullable final Fragment callStack) {
        presentDialog(fragment, callStack, Navigator.DialogPriority.ELEVATED);
    }

    protected void presentRegularDialog(@NonNull final Fragment fragment, @Nullable final Fragment callStack) {
        presentDialog(fragment, callStack, Navigator.DialogPriority.REGULAR);
    }

    // Modal presentation with default animation and no call stack or result callback; used for the
    // bonuses screen and mini games.
    protected void presentModal(final Fragment fragment) {
        PlatformApplicationImpl.navigator().presentModal(fragment, null, Navigator.AnimationType.DEFAULT, null);
    }
}
