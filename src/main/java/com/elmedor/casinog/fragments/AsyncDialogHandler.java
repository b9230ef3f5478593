/*
 * Turns asynchronous server events, such as geolocation results, bonus and mini-game awards,
 * regulator notices, migration requests and login or logout prompts, into dialogs, RAM screens,
 * screen actions or cashier requests. Many overrides only pass to the base AsyncRequestHandler,
 * and the rest build MessageBoxAlertFragment alerts or screen actions and hand them to
 * NavigatorFacade, ActionHandler or MfAppStateContext. Per-session state is held in fields:
 * request ids checked against MfRAMService.getNextCounter() to skip repeats, a banned-notice
 * count, a callback run on the next logout, geolocation state and the last reinstate type. reset()
 * returns all of it to its starting values. The constructor records the first instance for
 * getInstance().
 */
package com.elmedor.casinog.fragments;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonObject;
import com.plaid.link.Plaid;
import com.plaid.link.configuration.LinkTokenConfiguration;
import com.plaid.link.result.LinkExit;
import com.plaid.link.result.LinkResultHandler;
import com.plaid.link.result.LinkSuccess;
import com.elmedor.casinog.App;
import com.elmedor.casinog.activities.ActivityExternalHolder;
import com.elmedor.casinog.activities.AdaptiveDialogActivity;
import com.elmedor.casinog.fragments.dialogs.ActiveSessionDialog;
import com.elmedor.casinog.fragments.dialogs.BuyInDialog;
import com.elmedor.casinog.fragments.dialogs.BuyInDialog2;
import com.elmedor.casinog.fragments.dialogs.ReinstateAccountState;
import com.elmedor.casinog.fragments.login.CreateAccountFragment;
import com.elmedor.casinog.fragments.navigation.R2DFragment;
import com.elmedor.casinog.network.starsweb.tierupdown.TierUpDownNotifier;
import com.elmedor.casinog.utils.AssertUtils;
import com.elmedor.casinog.utils.DialogUtils;
import com.elmedor.casinog.utils.DisplayUtils;
import com.elmedor.casinog.utils.StringUtils;
import com.elmedor.casinog.utils.UiHelper;
import com.elmedor.auth.LobbyListener;
import com.elmedor.auth.MfLobbyService;
import com.elmedor.auth.MfLogger;
import com.elmedor.auth.MfRAMService;
import com.elmedor.auth.MigrateDialogHelper;
import com.elmedor.auth.ModuleTag;
import com.elmedor.auth.NavigatorFacade;
import com.elmedor.auth.R2dScreenConfig;
import com.elmedor.auth.ScreenRegistry;
import com.elmedor.auth.TextResources;
import com.elmedor.core.action.ActionHandler;
import com.elmedor.core.action.ScreenActionHandler;
import com.elmedor.mf.action.screens.RamScreenFactory;
import com.elmedor.mf.appstate.MfAppState;
import com.elmedor.mf.appstate.MfAppStateContext;
import com.elmedor.core.deeplinks.DeepLinkHandler2;
import com.elmedor.mf.license.BrandLicense;
import com.elmedor.core.poker.TableManager;
import com.elmedor.mf.depositflow.R2DFactory;
import com.elmedor.mf.regulator.ResponsibleGamingIcons;
import com.elmedor.mf.utils.ScreenIdMapper;
import com.elmedor.mf.utils.SumSubManager;
import com.elmedor.mpbba.api.AsyncRequestHandler;
import com.elmedor.mpbba.api.Navigator;
import com.elmedor.mpbba.api.NavigatorScreenDescription;
import com.elmedor.mpbba.api.ScreenType;
import com.elmedor.mpbba.api.components.MessageBoxFragment;
import com.elmedor.mpbba.api.components.MitIdWebFragment;
import com.elmedor.mpbba.api.components.WebComponentsEnums;
import com.elmedor.mpbba.api.components.WebNotificationFragment;
import com.elmedor.mpbba.api.components.WebRamFragment;
import com.elmedor.mpbba.api.utils.UrlUtils;
import com.elmedor.mpbba.impl.PlatformApplicationImpl;
import com.elmedor.mpbba.impl.activities.BaseActivityImpl;
import com.elmedor.mpbba.impl.utils.Bundles;
import com.elmedor.mpbba.impl.utils.NavigatorUtils;
import com.elmedor.mpbba.impl.utils.PresentationBus;
import com.elmedor.mppoker.Engine;
import com.elmedor.mppoker.Lobby;
import com.elmedor.mppoker.PKRBuyInRegErrorCode;
import com.elmedor.mpsrv.Authentication;
import com.elmedor.mpsrv.Authorization;
import com.elmedor.mpsrv.Cashier;
import com.elmedor.mpsrv.Configuration;
import com.elmedor.mpsrv.MiniGameInfo;
import com.elmedor.mpsrv.OfflineEvents;
import com.elmedor.mpsrv.PYRAccountReinstateType;
import com.elmedor.mpsrv.PYRAccountValidationEventType;
import com.elmedor.mpsrv.PYRGeoLocationError;
import com.elmedor.mpsrv.PYRLicense;
import com.elmedor.mpsrv.PYRLocationPermissionMissing;
import com.elmedor.mpsrv.PYRMiniGameType;
import com.elmedor.mpsrv.Subscription;
import com.elmedor.mpsrv.VectorLimitInfo;
import com.elmedor.mpsrv.VectorString;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;

/**
 * Handles server callbacks for the app shell. The constructor records the instance in a weak
 * static reference, so a static caller can reach the handler without keeping it alive.
 */
public class AsyncDialogHandler extends AsyncRequestHandler {
    /**
     * Set at most once, in the constructor, and only while it is still null. A WeakReference whose
     * target has been collected stays non-null, so no later instance replaces it.
     */
    private static WeakReference<AsyncDialogHandler> instanceRef;

    /**
     * Kept so that the listener's own onLogout can delete it and clear the field; it is null when
     * no banned-notice logout is pending.
     */
    private Authentication.Listener logoutListener;
    /**
     * Last counter value for which a migration download dialog was shown; -1 means none this
     * session. A dialog is shown only when getNextCounter() returns a different value.
     */
    private int lastMigrationRequestId = -1;
    /**
     * Same guard for the last-login dialog in onLastLogin, also -1 after reset().
     */
    private int lastLoginRequestId = -1;
    /**
     * Number of banned-by-regulator notices taken as open. Only a notice that arrives while this
     * is 0 is shown, and the logout listener from logoutAndWatch brings it back down by one.
     */
    private int bannedNoticeDepth = 0;
    /**
     * Work to run once on the next onLogout, which clears the field after running it;
     * onOpenMigrationConfirmationPage sets it just before requesting logout.
     */
    private Runnable logoutCallback = null;
    @Nullable
    private Snackbar geoSnackbar;
    /**
     * At most one tournament-tickets listener is kept; a new request unregisters the old one
     * before replacing it.
     */
    private LobbyListener tournamentTicketsListener;
    /**
     * Counter value last stored by updateGeoState or onGeoLocationError. updateGeoState compares
     * it with a fresh counter to pick the message state.
     */
    private int lastGeoRequestId;
    public PYRGeoLocationError geoLocationError;
    /**
     * Set only by updateGeoState, to 0, 2 or 3, and put back to 0 by initGeoState.
     */
    private int geoMessageState;
    @Nullable
    private String locationDialogTag = null;
    @Nullable
    private TierUpDownNotifier tierUpDownNotifier = null;
    @NonNull
    private PYRAccountReinstateType reinstateType = PYRAccountReinstateType.PYRART_SelfExclusion;

    public AsyncDialogHandler() {
        // Geolocation fields get their starting values before the instance becomes reachable
        // through getInstance().
        initGeoState();
        // The reference is set only when the assertion that none was recorded passes, so any later
        // instance leaves getInstance() pointing at the first.
        if (AssertUtils.assertTrue(instanceRef == null)) instanceRef = new WeakReference<>(this);
    }

    @Nullable
    public static AsyncDialogHandler getInstance() {
        // Returns null before any instance is built, or after the recorded one has been garbage
        // collected.
        return instanceRef != null ? instanceRef.get() : null;
    }

    /**
     * Forgets the session's pending requests and notices on logout (MfRAMService calls it): the
     * request ids go back to -1, the banned-notice count to 0, the geolocation snackbar is
     * dismissed and the geolocation state starts over.
     */
    public void reset() {
        lastMigrationRequestId = -1;
        lastLoginRequestId = -1;
        bannedNoticeDepth = 0;
        // A pending migration callback is dropped as well, so an onLogout that comes after reset()
        // runs nothing.
        logoutCallback = null;
        if (geoSnackbar != null) {
            geoSnackbar.dismiss();
            geoSnackbar = null;
        }
        locationDialogTag = null;
        // Back to the same default as the field initializer.
        reinstateType = PYRAccountReinstateType.PYRART_SelfExclusion;
        initGeoState();
    }

    /**
     * Sends the accept or decline for one bonus through Cashier and stores the returned request id
     * with the base-class setter for that kind. Instant bonuses and free spins take
     * sessionId.intValue(), which keeps only the low 32 bits, while mini-game tickets take the
     * full BigInteger. A mode with no case sends nothing.
     */
    private void acceptBonus(@NonNull WebComponentsEnums.WebBonusesMode mode, @NonNull BigInteger sessionId, boolean acceptBonus) {
        switch (mode) {
            case INSTANT_BONUSES:
                this.setInstantBonusRequestId(Cashier.acceptInstantBonus(sessionId.intValue(), acceptBonus));
                break;
            case MINI_GAMES_TICKETS:
                this.setMiniGamesRequestId(Cashier.acceptMiniGameTicket(sessionId, acceptBonus));
                break;
            case FREE_SPINS_BONUSES:
                this.setFreeSpinsRequestId(Cashier.acceptFreeSpins(sessionId.intValue(), acceptBonus));
                break;
        }
        // Only an accept schedules a refresh: 250 ms later the main handler asks MfRAMService to
        // reload app config if needed, so the accepted bonus can be picked up after the request
        // has gone out.
        if (acceptBonus) {
            App.mainHandler.postDelayed(AsyncDialogHandler::refreshAccountState, 250L);
        }
    }

    private static void refreshAccountState() {
        MfRAMService.getInstance().loadAppConfigIfNeeded();
    }

    @NonNull
    private static ScreenRegistry.PresentationMode chooseDisplayMode(boolean prefersWide) {
        return DisplayUtils.isPhone() ? ScreenRegistry.PresentationMode.MODAL : prefersWide ? ScreenRegistry.PresentationMode.WIDE_DIALOG : ScreenRegistry.PresentationMode.DIALOG;
    }

    /**
     * Maps the bonus kind to its screen and opens it as a dialog, with the session id, when present,
     * as a long. A kind with no case leaves action null, and the assert check skips the call.
     */
    private static void openBonusMoreInfo(@Nullable WebComponentsEnums.WebBonusesMode mode, @Nullable BigInteger sessionId) {
        JsonObject action = null;
        switch (mode) {
            case INSTANT_BONUSES:
                action = ScreenActionHandler.createAction("sn.instant.bonus", ScreenRegistry.PresentationMode.DIALOG);
                break;
            case MINI_GAMES_TICKETS:
                action = ScreenActionHandler.createAction("sn.instant.mgtickets", ScreenRegistry.PresentationMode.DIALOG);
                break;
            case FREE_SPINS_BONUSES:
                action = ScreenActionHandler.createAction("sn.instant.spins", ScreenRegistry.PresentationMode.DIALOG);
                break;
        }
        if (AssertUtils.assertAllNotNull(action)) {
            if (sessionId != null) {
                // longValue() keeps the low 64 bits of the id.
                action.addProperty(ActionHandler.sessionId, sessionId.longValue());
            }
            // No parent fragment is passed, so ActionHandler decides where the screen goes.
            ActionHandler.getInstance().executeAction(null, action);
        }
    }

    /**
     * Used as the action of the banned-by-regulator message. It installs a logout listener, then
     * requests logout. When that listener sees the logout, it deletes itself and lowers
     * bannedNoticeDepth by one, so from 1 back to 0, which lets the next banned notice be shown.
     */
    private void logoutAndWatch() {
        this.logoutListener = new Authentication.Listener() {
            @Override
            public void onLogout(long time) {
                if (logoutListener != null) {
                    logoutListener.delete();
                    logoutListener = null;
                }
                bannedNoticeDepth -= 1;
            }
        };
        Authentication.requestLogout(true);
    }

    /**
     * Success callback for the Plaid link handler. The metadata JSON is published on
     * PresentationBus under "PLAID_BUNDLE_RESULT" with PLAID_CLOSED. It returns null because the
     * handler takes Kotlin functions that return Unit.
     */
    private static Unit onPlaidSuccess(LinkSuccess success) {
        MfLogger.INSTANCE.logInfoDebug(ModuleTag.PLAID, () -> "Closed with Success = " + success);
        String result = success.getMetadata().getMetadataJson();
        Bundle bundle = new Bundle();
        bundle.putString("PLAID_BUNDLE_RESULT", result);
        PresentationBus.publish(PresentationBus.PresentationEvent.PLAID_CLOSED, bundle, null);
        return null;
    }

    /**
     * Publishes the same PLAID_CLOSED event with no bundle, so a subscriber can tell an exit from
     * a success by whether the bundle is null.
     */
    private static Unit onPlaidExit(LinkExit exit) {
        MfLogger.INSTANCE.logInfoDebug(ModuleTag.PLAID, () -> "Closed Info = " + exit);
        PresentationBus.publish(PresentationBus.PresentationEvent.PLAID_CLOSED, null, null);
        return null;
    }

    /**
     * Callback for R2DFactory.openRmfCashier. A null dialog is ignored. The current fragment
     * becomes the parent only when it is an R2DFragment; otherwise the dialog is presented with no
     * parent through AdaptiveDialogActivity.
     */
    private static Unit presentDialogWithParent(Fragment dialog) {
        if (dialog != null) {
            Fragment parent = NavigatorFacade.getCurrentFragment();
            if (!(parent instanceof R2DFragment)) {
                parent = null;
            }
            Navigator.PresentationRequest request = new Navigator.PresentationRequest(
                    ScreenType.DIALOG, dialog, Navigator.AnimationType.FADE_IN_OUT, null, AdaptiveDialogActivity.class);
            request.setParentFragment(parent);
            NavigatorFacade.present(request);
        }
        return null;
    }

    /**
     * Restores no error, message state 0 and request id 0. The constructor and reset() both call
     * it.
     */
    public void initGeoState() {
        this.geoLocationError = PYRGeoLocationError.PYRGLE_None;
        this.geoMessageState = 0;
        this.lastGeoRequestId = 0;
    }

    // RAM presentation hooks

    @Override
    protected void onShowRAMViaGenericMode(@NonNull String key, @Nullable Fragment parentFragment) {
        super.onShowRAMViaGenericMode(key, parentFragment);
    }

    @Override
    protected void onOpenAccountManagementScreen(@Nullable Fragment parentFragment, @NonNull Bundle args, @NonNull Navigator.DialogPriority priority) {
        WebRamFragment annex;
        Serializable modeValue = args.getSerializable("RamScreen_MODE");
        if (modeValue == null || modeValue == WebComponentsEnums.WebRamMode.GENERIC_SW) {
            super.onOpenAccountManagementScreen(parentFragment, args, priority);
        } else {
            WebComponentsEnums.WebRamMode mode = (WebComponentsEnums.WebRamMode) modeValue;
            String screenId = ScreenIdMapper.mapScreenId(mode.getScreenName());
            JsonObject root = ScreenActionHandler.createAction(screenId, ScreenRegistry.PresentationMode.DIALOG);
            // Gson's addProperty replaces an existing key, so a "title" from args, added below,
            // overrides this translated title. onAvcReminder relies on this to show its auth
            // string as the title.
            root.addProperty("title", TextResources.translateText(mode.getTitleTranslationTag()));
            Serializable event = args.getSerializable("event");
            if (event != null) {
                root.addProperty("event", event.toString());
            }
            Serializable title = args.getSerializable("title");
            if (title != null) {
                root.addProperty("title", title.toString());
            }
            annex = MfLobbyService.getInstance().createWebRamFragment(screenId, root);
            if (annex != null) {
                this.presentDialog(annex, parentFragment, priority);
            } else {
                super.onOpenAccountManagementScreen(parentFragment, args, priority);
            }
        }
        // Runs on both paths, so every call sets the flag again: true only when RamScreen_PATH is
        // exactly the gamstop-exclusion path, false for any other path or none.
        boolean tFlagSet = "/embedded/modal/notifications/gamstop-exclusion".equals(args.getString("RamScreen_PATH"));
        MfRAMService.getInstance().setTFlag(tFlagSet);
    }

    @Override
    protected void addHtmlTitle(StringBuilder html, String title) {
        super.addHtmlTitle(html, title);
    }

    @Override
    protected void addHtmlLines(StringBuilder html, VectorString vlines) {
        super.addHtmlLines(html, vlines);
    }

    @NonNull
    @Override
    protected MessageBoxFragment.AlertScreenButton buildBonusMoreInfoButton(WebComponentsEnums.WebBonusesMode mode, int sessionId) {
        return super.buildBonusMoreInfoButton(mode, sessionId);
    }

    @NonNull
    @Override
    protected MessageBoxFragment.AlertScreenButton buildBonusMoreInfoButton(WebComponentsEnums.WebBonusesMode mode, BigInteger sessionId) {
        return super.buildBonusMoreInfoButton(mode, sessionId);
    }

    @Override
    protected MessageBoxFragment createMessageBox() {
        // Each call returns a new MessageBoxAlertFragment.
        return new MessageBoxAlertFragment();
    }

    @NonNull
    private static MessageBoxFragment.AlertScreenButton buildMoreInfoButton(@Nullable WebComponentsEnums.WebBonusesMode mode, @Nullable BigInteger sessionId) {
        return new MessageBoxFragment.AlertScreenButton(TextResources.getMoreInformation(), "moreInfo", () -> openBonusMoreInfo(mode, sessionId));
    }

    // Geo-comply

    private void updateGeoState(@NonNull PYRGeoLocationError error) {
        if (this.geoLocationError != error) {
            int geoRequestId = MfRAMService.getInstance().getNextCounter();
            int messageState;
            if (PYRGeoLocationError.PYRGLE_InExclusionBoundary == error) {
                if (this.lastGeoRequestId != geoRequestId) {
                    this.lastGeoRequestId = geoRequestId;
                    messageState = 3;
                } else {
                    messageState = 2;
                }
            } else {
                this.lastGeoRequestId = geoRequestId;
                messageState = 0;
            }
            this.geoMessageState = messageState;
            this.geoLocationError = error;
        }
    }

    @Nullable
    static String geoErrorTag(@NonNull PYRGeoLocationError error) {
        String tag = null;
        switch (error) {
            case PYRGLE_OutsideAllowedArea:
                tag = "outside";
                break;
            case PYRGLE_Proxy:
                tag = "proxy";
                break;
            case PYRGLE_ForbiddenSoftware:
                tag = "forbidden";
                break;
            case PYRGLE_UnknownLocation:
                tag = "unknown";
                break;
            case PYRGLE_InExclusionBoundary:
                tag = "inexclusionboundary";
                break;
        }
        return tag;
    }

    /**
     * Opens GeoLocationErrorFragment at ELEVATED priority with no parent, passing the tag, error,
     * message, angle and whether EvdeDex is enabled; a null tag skips it.
     */
    static void showGeoErrorDialog(@Nullable String tag, @NonNull PYRGeoLocationError error, @NonNull String geolocErrorStr, int angle) {
        if (tag != null) {
            Fragment dialog = GeoLocationErrorFragment.newInstance(tag, error, geolocErrorStr, angle, MfLobbyService.getInstance().isEvdeDex());
            NavigatorFacade.showDialog(dialog, null, Navigator.DialogPriority.ELEVATED, Navigator.AnimationType.FADE_IN_OUT, null);
        }
    }

    // Bonus notifications

    protected static void showBonusExpiringDialog(WebComponentsEnums.WebBonusesMode bonusType, BigInteger sessionId, String title, String message) {
        List<MessageBoxFragment.AlertScreenButton> alertButtonArray = new ArrayList<>();
        alertButtonArray.add(new MessageBoxFragment.AlertScreenButton(TextResources.translateText("TXTCLI_Close"), "close", null));
        alertButtonArray.add(buildMoreInfoButton(bonusType, sessionId));
        NavigatorFacade.presentDialogOnTop(new MessageBoxAlertFragment().showAlertWithButtons(title, message, true, alertButtonArray, true), null, Navigator.AnimationType.FADE_IN_OUT, null);
    }

    private void openChestAnimation() {
        // A wide dialog is preferred; openScreen also gets the "@wide-screen-dialog" style
        // together with DisplayUtils.isTablet().
        ScreenRegistry.PresentationMode mode = chooseDisplayMode(true);
        ScreenRegistry.openScreen("sn.chest.opening.game", mode, "@wide-screen-dialog", DisplayUtils.isTablet());
    }

    // Buy-in Reg errors

    public static void showGeoLocationError(int errorCode, String errorString) {
        PYRGeoLocationError locationError;
        try {
            locationError = PYRGeoLocationError.swigToEnum(errorCode);
        } catch (RuntimeException ignored) {
            locationError = PYRGeoLocationError.PYRGLE_None;
        }
        int angle = 0;
        String tag = geoErrorTag(locationError);
        showGeoErrorDialog(tag, locationError, errorString, angle);
    }

    /**
     * Lobby turns the buy-in registration status into a geolocation error code, and the dialog is
     * shown with an empty message string.
     */
    public static void showBuyInGeoError(PKRBuyInRegErrorCode groupStatus) {
        String errorString = "";
        int errorCode = Lobby.translateGeoIpError(groupStatus);
        showGeoLocationError(errorCode, errorString);
    }

    // Presentation

    private static void presentFragmentDirectly(@NonNull Fragment fragment) {
        // Phones present the fragment as a modal at once. Other devices schedule a navigator task,
        // so the parent is chosen from the fragment in focus when the task runs, not when it is
        // queued.
        if (DisplayUtils.isPhone()) {
            NavigatorFacade.presentModal(fragment, Navigator.AnimationType.FADE_IN_OUT, null);
        } else {
            NavigatorFacade.scheduleTask(() -> presentOverCurrent(fragment));
        }
    }

    private static void presentOverCurrent(@NonNull Fragment fragment) {
        Fragment parent = NavigatorFacade.getFragmentInFocus();
        NavigatorFacade.presentRegularDialog(fragment, parent, Navigator.AnimationType.FADE_IN_OUT, null);
    }

    // Logs out first when a session is active, then presents the fragment
    private void presentAfterLogout(Fragment fragment) {
        if (MfRAMService.getInstance().isLoggedIn()) {
            Authentication.requestLogout(true);
            // The fragment is presented 500 ms after the logout request, on the main handler, not
            // from a logout callback.
            App.mainHandler.postDelayed(() -> presentFragmentDirectly(fragment), 500L);
        } else {
            presentFragmentDirectly(fragment);
        }
    }

    private void dismissCurrentOverlay() {
        Fragment inFocus = NavigatorFacade.getFragmentInFocus();
        // Only the two buy-in dialogs are closed; any other fragment in focus stays.
        if (inFocus instanceof BuyInDialog || inFocus instanceof BuyInDialog2) {
            NavigatorFacade.dismiss(inFocus);
        }
    }

    @Override
    protected void onLocationPermissionMissing(@NonNull PYRLocationPermissionMissing reason) {
        this.dismissCurrentOverlay();
        String dialogTag = this.locationDialogTag;
        if (dialogTag == null || !NavigatorFacade.isTagInScreens(dialogTag)) {
            Navigator.PresentationRequest request = GeolocationDialog.Companion.create();
            request.setPriority(Navigator.DialogPriority.ELEVATED);
            this.locationDialogTag = NavigatorFacade.present(request);
        }
    }

    @Override
    protected void onGeoLocationPending(@NonNull String text) {
        // When the geoComplyToasts flag is off, the text is only logged.
        boolean enabled = MfLobbyService.getInstance().isFlagEnabled("geoComplyToasts", false);
        MfLogger.INSTANCE.logInfoDebug(this, () -> "Mf - onGeoLocationPending() '" + text + "' | (GEO) | geoComplyToasts.on : " + MfLogger.severityName(enabled));
        if (enabled) {
            final String message = text;
            // Done as a navigator task so that getActivity() and the window can be read inside the
            // task.
            NavigatorFacade.scheduleTask(new Navigator.TaskActivityRunnable() {
                @Override
                public void run() {
                    // The old snackbar is always removed first. Empty text therefore just clears
                    // it, and any other text replaces it.
                    UiHelper.dismissSnackbar(geoSnackbar);
                    geoSnackbar = null;
                    if (!message.isEmpty()) {
                        Activity activity = getActivity();
                        Window window = (activity != null) ? activity.getWindow() : null;
                        // Without an activity, window or root view, no snackbar is shown and the
                        // field stays null.
                        View view = (window != null) ? window.getDecorView().getRootView() : null;
                        if (view != null) {
                            geoSnackbar = UiHelper.showSnackbar(view, message, Snackbar.LENGTH_INDEFINITE, true, true);
                        }
                    }
                }
            });
        }
    }

    @Override
    public void onGeoLocationError(@NonNull PYRGeoLocationError error, @NonNull String geolocErrorStr) {
        MfLogger.INSTANCE.logInfoDebug(this, () -> "Mf - onGeoLocationError() '" + geolocErrorStr + "' | (GEO) | Error : " + error.name());
        // While the main fragment is visible, a new counter value is stored first. If
        // updateGeoState then gets the same value, an exclusion-boundary error is given state 2
        // instead of 3.
        if (GameRootFragment.isMfFragmentVisible()) {
            this.lastGeoRequestId = MfRAMService.getInstance().getNextCounter();
        }
        this.updateGeoState(error);
        // Any geolocation error also removes the pending-geolocation snackbar.
        UiHelper.dismissSnackbar(geoSnackbar);
        geoSnackbar = null;
    }

    @Override
    protected View createGeoComplyLocationMessageView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container, @NonNull String title, @Nullable String message) {
        return super.createGeoComplyLocationMessageView(inflater, container, title, message);
    }

    @Override
    protected void dismissGeoComplyPendingMessage() {
        super.dismissGeoComplyPendingMessage();
    }

    // Misc AsyncRequestHandler events

    @Override
    protected void onAccountValidation(@NonNull String title, @NonNull String message) {
        // The title and message are not shown. Account validation is prepared, and revalidation
        // then starts with the stored user name and the configured password.
        MfRAMService.getInstance().prepareAccountValidation();
        MfLogger.INSTANCE.logInfoDebug(this, () -> "Mf - invoking App.startRevalidation(...)");
        App.getApp().startRevalidation(MfRAMService.getInstance().getUserName(), Configuration.getPassword());
    }

    @Override
    protected void onAdminInfoMessage(@NonNull String title, @NonNull String message) {
        // An empty or null title falls back to the app name. The Close button sends the admin-info
        // reply, and the dialog uses TOP priority.
        String dialogTitle = TextUtils.isEmpty(title) ? App.getApp().getAppName() : title;
        List<MessageBoxFragment.AlertScreenButton> buttons = new ArrayList<>();
        buttons.add(new MessageBoxFragment.AlertScreenButton(TextResources.translateText("TXTCLI_Close"), "close", Authentication::sendAdminInfoReply));
        NavigatorFacade.showDialog(new MessageBoxAlertFragment().init(dialogTitle, message, buttons, "PYRScreenId_AdminInfoMessage"), null, Navigator.DialogPriority.TOP, Navigator.AnimationType.FADE_IN_OUT, null);
    }

    @Override
    protected void onBannedByRegualtor(@NonNull String message) {
        int previousDepth = this.bannedNoticeDepth;
        int depth = this.bannedNoticeDepth = previousDepth + 1;
        if (previousDepth == 0) {
            DialogUtils.showMessageWithAction(message, NavigatorFacade.getFragmentInFocus(), true, this::logoutAndWatch);
        } else {
            this.bannedNoticeDepth = depth - 1;
        }
    }

    @Override
    protected void onCasinoSessionReminderSettings() {
        // Shows the reminder notification screen only when the reminder is enabled for the
        // account.
        if (MfRAMService.getInstance().isCasinoSessionReminderEnabled()) {
            JsonObject action = ScreenActionHandler.createAction("sn.casino.session.reminder.notification", ScreenRegistry.PresentationMode.DIALOG);
            MfAppStateContext.acquire().showScreenObject(action);
        }
    }

    @Override
    protected void onAvcReminder(long statusId, boolean logout, @NonNull String auth) {
        super.onAvcReminder(statusId, logout, auth);
    }

    @Override
    protected void onAvcReminder(long statusId, boolean logout, @NonNull String auth, @NonNull PYRAccountValidationEventType eventType) {
        if (logout || !R2DFactory.INSTANCE.getEnabled()) {
            WebComponentsEnums.WebRamMode mode = logout ? WebComponentsEnums.WebRamMode.AVC_REMINDER_ON_LOGOUT : WebComponentsEnums.WebRamMode.AVC_REMINDER_ON_LOGIN;
            String event = eventType.name();
            if (event != null && event.startsWith("PYRAVE_")) {
                event = event.substring(7);
                event = event.toLowerCase(Locale.ROOT);
            }
            Bundle ramArgs = WebRamFragment.addModeToBundle(null, mode);
            ramArgs.putString("event", event);
            ramArgs.putString("title", auth);
            // Always a non-generic WebRamMode, so this takes the web RAM screen path in
            // onOpenAccountManagementScreen.
            this.onOpenAccountManagementScreen(null, ramArgs, Navigator.DialogPriority.ELEVATED);
        }
    }

    @Override
    protected void onReloginRequest() {
        super.onReloginRequest();
    }

    @Override
    protected void onAccountValidationReminder(@NonNull String title, @NonNull String message, @NonNull String userInput, boolean forceLogout) {
        super.onAccountValidationReminder(title, message, userInput, forceLogout);
    }

    @Override
    public void showSimpleMessage(String title, String message) {
        super.showSimpleMessage(title, message);
    }

    @Override
    protected void onAvcResult(boolean certified, boolean logout, boolean timeout) {
        super.onAvcResult(certified, logout, timeout);
    }

    @Override
    protected void onUnsolicitedNotification() {
        super.onUnsolicitedNotification();
    }

    @Override
    protected void onLastLogin(@Nullable String title, @NonNull String message) {
        if (BrandLicense.getActiveLicense().showLastLogin()) {
            int requestId = MfRAMService.getInstance().getNextCounter();
            if (this.lastLoginRequestId != requestId) {
                lastLoginRequestId = requestId;
                String fullMessage = StringUtils.isNonEmptyString(title) ? title + "\n\n" + message : message;
                List<MessageBoxFragment.AlertScreenButton> buttons = new ArrayList<>();
                MessageBoxFragment.AlertScreenButton closeBtn = new MessageBoxFragment.AlertScreenButton(TextResources.translateText("TXTCLI_Close"), "close", AsyncDialogHandler::resetRamState);
                buttons.add(closeBtn);
                NavigatorFacade.presentDialogOnTop(new MessageBoxAlertFragment().showAlertWithButtons(title, fullMessage, true, buttons, false), null, Navigator.AnimationType.FADE_IN_OUT, null);
            }
        }
    }

    private static void resetRamState() {
        MfRAMService.getInstance().requestFlushC();
    }

    @Override
    protected void onPlayerBlacklistedNotify(@NonNull com.elmedor.mpsrv.Error error, @NonNull String title, @NonNull String message, boolean contactSupport) {
        // The base notice is shown first, then the R flag is set on MfRAMService.
        super.onPlayerBlacklistedNotify(error, title, message, contactSupport);
        MfRAMService.getInstance().setRFlag(true);
    }

    @Override
    protected void onLifeTimeDepositLimit(@NonNull String json) {
        JsonObject ramArgs = new JsonObject();
        ramArgs.addProperty("title", TextResources.translateText("TXTCLI_Initial_Acknowledgement_Reques_ELL"));
        ramArgs.addProperty("RamScreen_PAYLOAD", json);
        WebRamFragment dialog = MfLobbyService.getInstance().createWebRamFragment("sn.lifetime-deposit-limits", ramArgs);
        this.presentElevatedDialog(dialog != null ? dialog : new RamPopupFragment().initDepositThreshold(json), null);
    }

    @Override
    protected void onCompleteAccountVerification(@NonNull String payload, @Nullable Fragment parentFragment) {
        JsonObject ramArgs = new JsonObject();
        ramArgs.addProperty("title", TextResources.translateText("TXTCLI_Verify_My_Account"));
        ramArgs.addProperty("RamScreen_PAYLOAD", payload);
        ramArgs.addProperty("style", "@narrow-screen-dialog");
        WebRamFragment dialog = MfLobbyService.getInstance().createWebRamFragment("sn.verify-account-complete", ramArgs);
        this.presentElevatedDialog(dialog != null ? dialog : new RamPopupFragment().initCompleteAccountVerification(payload), parentFragment);
    }

    @Override
    protected void onForceAccountCreation(@NonNull String title, @NonNull String message, @Nullable Fragment parentFragment) {
        List<MessageBoxFragment.AlertScreenButton> alertButtonArray = new ArrayList<>();
        alertButtonArray.add(new MessageBoxFragment.AlertScreenButton(TextResources.translateText("TXTCLI_Open_a_New_Account"), "openNewAccount", () -> this.onOpenSignUp(null)));
        alertButtonArray.add(new MessageBoxFragment.AlertScreenButton(TextResources.translateText("TXTCLI_Close"), "close", AsyncDialogHandler::logoutNow));
        NavigatorFacade.presentDialogOnTop(new MessageBoxAlertFragment().showAlertWithButtons(title, message, false, alertButtonArray, false), parentFragment, Navigator.AnimationType.FADE_IN_OUT, null);
    }

    private static void logoutNow() {
        Authentication.requestLogout(true);
    }

    @Override
    protected void onConfirmAccountDetails(@Nullable Fragment parentFragment) {
        JsonObject action = ScreenActionHandler.createAction("sn.async-confirm-account-details", ScreenRegistry.PresentationMode.DIALOG);
        action.addProperty("style", "@narrow-screen-dialog");
        ActionHandler.getInstance().executeAction(null, action);
    }

    @Override
    protected void onEulaValidation(@NonNull String eulaVersion) {
        final JsonObject action = ScreenActionHandler.createActionWithParams("sn.accept.eula", eulaVersion, ScreenRegistry.PresentationMode.DIALOG);
        action.addProperty("style", "@narrow-screen-dialog");
        MfAppStateContext.acquire().showScreenObject(action);
    }

    @Override
    protected void onRGReminder(@NonNull String title, @NonNull String message) {
        super.onRGReminder(title, message);
    }

    @Override
    protected void onReactivateDormantAccountMessage(@NonNull String title, @NonNull String message) {
        super.onReactivateDormantAccountMessage(title, message);
    }

    @Override
    protected void onRealMoneyForm(@Nullable String accountInfo, @Nullable Fragment parentFragment) {
        if (Authorization.isPlayMoneyOnly()) {
            return;
        }
        if (accountInfo != null && MfRAMService.getInstance().isMigrationActive() &&
                MfLobbyService.getInstance().isFlagEnabled("migrationSkipDataIntegrity", false)) {
            MfLogger.INSTANCE.logInfoDebug(this, () -> "ASYNC.onRealMoneyForm - skip for migration active");
            return;
        }
        boolean isRegionOR = R2dScreenConfig.INSTANCE.isCashierBeforeRmf();
        // With no logged-in user this is false, which counts as not having a first deposit.
        boolean isUserFirstDeposit = MfRAMService.getInstance().getLoggedInUser() != null &&
                MfRAMService.getInstance().getLoggedInUser().getFirstDeposit();
        boolean goToRmf2 = isRegionOR && !isUserFirstDeposit;
        if (goToRmf2) {
            R2DFactory.openRmfCashier(AsyncDialogHandler::presentDialogWithParent);
        } else {
            Fragment realMoneyFormFragment = new WebRmForm2ScreenFragment().init(accountInfo);
            NavigatorFacade.showDialog(realMoneyFormFragment, parentFragment, Navigator.DialogPriority.ELEVATED, Navigator.AnimationType.FADE_IN_OUT, null);
        }
    }

    @Override
    protected void onPendingFounds() {
        // Opens the pending-funds screen as a dialog with no parent.
        ActionHandler.getInstance().executeAction(null, ScreenActionHandler.createAction("sn.pending.funds", ScreenRegistry.PresentationMode.DIALOG));
    }

    @Override
    protected void onPeriodicSessionReminder(@NonNull String reminderPeriod, @NonNull String gameOverview, @NonNull String resumeCount, @NonNull String sessionDuration) {
        super.onPeriodicSessionReminder(reminderPeriod, gameOverview, resumeCount, sessionDuration);
    }

    @Override
    protected void onMilestoneCounterUpdated(@NonNull String text) {
        App.showToast(text, Toast.LENGTH_LONG);
    }

    @Override
    protected void onMilestoneStatusUpdated(long milestoneId, @NonNull String milestoneName, @NonNull String footerText, @NonNull String milestoneStatus) {
        super.onMilestoneStatusUpdated(milestoneId, milestoneName, footerText, milestoneStatus);
    }

    @Override
    protected void onDepositLimit() {
        ActionHandler.getInstance().executeAction(null, ScreenActionHandler.createAction("sn.change.deposit.limits", ScreenRegistry.PresentationMode.DIALOG));
    }

    @Override
    protected void onSelfExclude(@NonNull String title, @NonNull String message) {
        ActionHandler.getInstance().executeAction(null, ScreenActionHandler.createAction("sn.change.exclusion", ScreenRegistry.PresentationMode.DIALOG));
    }

    @Override
    protected void onPromoAfterRegistration(@Nullable Fragment parentFragment) {
        MfAppStateContext.acquire().showAccountCreated();
    }

    @Override
    protected void onSmsValidation() {
        ActionHandler.getInstance().executeAction(null, ScreenActionHandler.createAction("sn.sms-validation", ScreenRegistry.PresentationMode.DIALOG));
    }

    @Override
    protected void onEmailValidation(@NonNull String email, @NonNull String journeyId) {
        super.onEmailValidation(email, journeyId);
    }

    @Override
    protected void onCvlNotification(@NonNull String email, @NonNull String errorCode) {
        if (new RamScreenFactory().isRamAvailable("sn.tier-up-down")) {
            if (this.tierUpDownNotifier == null) this.tierUpDownNotifier = new TierUpDownNotifier();
            this.tierUpDownNotifier.present(TierUpDownNotifier.createNotification(errorCode, email));
        } else {
            super.onCvlNotification(email, errorCode);
        }
    }

    @Override
    protected void onMigrationWarning(@NonNull String title, @NonNull String message, @Nullable Fragment parentFragment) {
        super.onMigrationWarning(title, message, parentFragment);
    }

    @Override
    protected void onFreeSpinsExpiring(int sessionId, @NonNull String title, @NonNull String message) {
        // The int session id is widened to BigInteger for the shared dialog, and app config is
        // reloaded if needed.
        showBonusExpiringDialog(WebComponentsEnums.WebBonusesMode.FREE_SPINS_BONUSES, BigInteger.valueOf(sessionId), title, message);
        MfRAMService.getInstance().loadAppConfigIfNeeded();
    }

    @Override
    protected void onInstantBonuseExpiring(int sessionId, @NonNull String title, @NonNull String message) {
        showBonusExpiringDialog(WebComponentsEnums.WebBonusesMode.INSTANT_BONUSES, BigInteger.valueOf(sessionId), title, message);
        MfRAMService.getInstance().loadAppConfigIfNeeded();
    }

    @Override
    protected void onInstantBonuseCleared(@NonNull String title, @NonNull String message) {
        // A non-empty title is joined to the message with a blank line and shown over the focused
        // fragment.
        DialogUtils.showMessage(StringUtils.isNonEmptyString(title) ? title + "\n\n" + message : message, NavigatorFacade.getFragmentInFocus(), true);
        MfRAMService.getInstance().loadAppConfigIfNeeded();
    }

    @Override
    protected void onFreeSpinsAcceptError(@NonNull String title, @NonNull String error) {
        super.onFreeSpinsAcceptError(title, error);
    }

    @Override
    protected void onFreeSpinsAwarded(int sessionId, @NonNull String title, @NonNull String message) {
        // Offers accept, decline and more info for the free spins, then reloads app config if
        // needed.
        showBonusAwardedDialog(WebComponentsEnums.WebBonusesMode.FREE_SPINS_BONUSES, BigInteger.valueOf(sessionId), title, message);
        MfRAMService.getInstance().loadAppConfigIfNeeded();
    }

    @Override
    protected void onInstantBonuseAcceptError(@NonNull String title, @NonNull String error) {
        super.onInstantBonuseAcceptError(title, error);
    }

    @Override
    protected void onInstantBonuseAwarded(int sessionId, @NonNull String title, @NonNull String message) {
        // Instant bonuses reload app config only through acceptBonus's delayed refresh after an
        // accept.
        showBonusAwardedDialog(WebComponentsEnums.WebBonusesMode.INSTANT_BONUSES, BigInteger.valueOf(sessionId), title, message);
    }

    /**
     * Builds Accept, Decline and More information buttons. Accept and Decline go through
     * acceptBonus with the same id. When an external activity is open, the buttons are shown in
     * it; otherwise a dialog is presented on top.
     */
    private void showBonusAwardedDialog(@NonNull WebComponentsEnums.WebBonusesMode bonusType, BigInteger sessionId, String title, String message) {
        List<MessageBoxFragment.AlertScreenButton> alertButtonArray = new ArrayList<>();
        alertButtonArray.add(new MessageBoxFragment.AlertScreenButton(TextResources.translateText("TXTCLI_Accept"), "accept", () -> this.acceptBonusNow(bonusType, sessionId)));
        alertButtonArray.add(new MessageBoxFragment.AlertScreenButton(TextResources.translateText("TXTCLI_Decline"), "decline", () -> this.declineBonusNow(bonusType, sessionId)));
        alertButtonArray.add(buildMoreInfoButton(bonusType, sessionId));
        if (App.getApp().hasExternalActivity()) {
            this.showBonusInActivity(title, message, alertButtonArray);
        } else {
            NavigatorFacade.presentDialogOnTop(new MessageBoxAlertFragment().showAlertWithButtons(title, message, true, alertButtonArray, true), null, Navigator.AnimationType.FADE_IN_OUT, null);
        }
    }

    private void acceptBonusNow(WebComponentsEnums.WebBonusesMode bonusType, BigInteger sessionId) {
        this.acceptBonus(bonusType, sessionId, true);
    }

    private void declineBonusNow(WebComponentsEnums.WebBonusesMode bonusType, BigInteger sessionId) {
        this.acceptBonus(bonusType, sessionId, false);
    }

    private void showBonusInActivity(String title, String text, List<MessageBoxFragment.AlertScreenButton> buttons) {
        // The extras are filled before openScreen, so the dialog screen finds them when it opens.
        ActivityExternalHolder.fillExtras(title, text, true, ActivityExternalHolder.DialogButton.fromAlertButtons(buttons));

        App.getApp().openScreen(ActivityExternalHolder.ScreenName.DIALOG_PROPERTY);
    }

    @Override
    protected void onWeakPassword() {
        // The weak-password screen is shown as an overlay through the current app state.
        JsonObject action = ScreenActionHandler.createAction("sn.weak-password", ScreenRegistry.PresentationMode.OVERLAY);
        MfAppStateContext.acquire().showScreenObject(action);
    }

    @Override
    protected void onMultiPurposeChestIssued() {
        // The chest-issued screen uses the standard, non-wide mode: MODAL on phones, DIALOG
        // elsewhere.
        ScreenRegistry.PresentationMode mode = chooseDisplayMode(false);
        ActionHandler.getInstance().executeAction(null, ScreenActionHandler.createAction("sn.mpc-issued", mode));
    }

    @Override
    protected void onMiniGameTicketAcceptError(@NonNull String title, @NonNull String error) {
        super.onMiniGameTicketAcceptError(title, error);
    }

    @Override
    protected void onMiniGameTicketAwarded(@NonNull BigInteger sessionId, long miniGamesResolverType, long miniGameType, boolean launchableTicket, String title, String message, String gameName) {
        if (MfLobbyService.getInstance().isSingleReel()) {
            List<MessageBoxFragment.AlertScreenButton> alertButtonArray = new ArrayList<>();
            if (launchableTicket) {
                // Passes the ticket's miniGameType second and its resolver type third to
                // playMiniGame.
                alertButtonArray.add(new MessageBoxFragment.AlertScreenButton(TextResources.translateText("TXTCLI_Play_Now"), "playNow", () -> this.playMiniGame(sessionId, miniGameType, miniGamesResolverType)));
            } else {
                alertButtonArray.add(new MessageBoxFragment.AlertScreenButton(TextResources.translateText("TXTCLI_Accept"), "accept", () -> this.acceptMiniGame(sessionId)));
                alertButtonArray.add(new MessageBoxFragment.AlertScreenButton(TextResources.translateText("TXTCLI_Decline"), "decline", () -> this.declineMiniGame(sessionId)));
            }
            alertButtonArray.add(this.buildBonusMoreInfoButton(WebComponentsEnums.WebBonusesMode.MINI_GAMES_TICKETS, sessionId));
            if (launchableTicket) {
                alertButtonArray.add(new MessageBoxFragment.AlertScreenButton(TextResources.translateText("TXTCLI_Close"), "close", null));
            }
            NavigatorFacade.presentDialogOnTop(new MessageBoxAlertFragment().init(title, message, alertButtonArray, "PYRScreenId_MiniGameTicketAwarded"), null, Navigator.AnimationType.FADE_IN_OUT, null);
        }
        MfRAMService.getInstance().loadAppConfigIfNeeded();
    }

    private void acceptMiniGame(BigInteger sessionId) {
        // Sends the accept or decline request and stores the returned id as the mini-games request
        // id, with no refresh afterwards.
        this.setMiniGamesRequestId(Cashier.acceptMiniGameTicket(sessionId, true));
    }

    private void declineMiniGame(BigInteger sessionId) {
        this.setMiniGamesRequestId(Cashier.acceptMiniGameTicket(sessionId, false));
    }

    @Override
    protected void onMiniGameTicketExpiring(@Nullable BigInteger sessionId, @NonNull String title, @NonNull String message) {
        // The dialog appears only in single-reel lobbies, but app config is reloaded either way.
        if (MfLobbyService.getInstance().isSingleReel()) {
            showBonusExpiringDialog(WebComponentsEnums.WebBonusesMode.MINI_GAMES_TICKETS, sessionId, title, message);
        }
        MfRAMService.getInstance().loadAppConfigIfNeeded();
    }

    @Override
    protected void onOpenMigrationDownloadPage(@Nullable String title, @Nullable String text, @Nullable PYRLicense license, @Nullable Fragment parentFragment) {
        int requestId = MfRAMService.getInstance().getNextCounter();
        if (this.lastMigrationRequestId != requestId) {
            lastMigrationRequestId = requestId;
            BrandLicense brandLicense = BrandLicense.fromLicense(license);
            if (brandLicense != null) {
                String downloadUrl = MfLobbyService.getInstance().getMigrationValue(brandLicense);
                if (StringUtils.isNonEmptyString(downloadUrl)) {
                    if (TextUtils.isEmpty(title)) {
                        title = App.getApp().getAppName();
                    }
                    List<MessageBoxFragment.AlertScreenButton> buttons = new ArrayList<>();
                    String downloadTitle = TextResources.translateText("TXTCLI_Download");
                    String closeTitle = TextResources.translateText("TXTCLI_Close");
                    buttons.add(new MessageBoxFragment.AlertScreenButton(downloadTitle, "download", () -> this.openDownloadUrl(downloadUrl)));
                    buttons.add(new MessageBoxFragment.AlertScreenButton(closeTitle, "close", null));
                    NavigatorFacade.presentDialogOnTop(new MessageBoxAlertFragment().showAlertWithButtons(title, text, false, buttons, false), parentFragment, Navigator.AnimationType.FADE_IN_OUT, null);
                }
            }
        }
    }

    @Override
    protected void onOpenMigrationConfirmationPage(@Nullable PYRLicense license, @Nullable Fragment parentFragment) {
        BrandLicense brandLicense = BrandLicense.fromLicense(license);
        if (brandLicense != null) {
            if (!MfRAMService.getInstance().isLoggedIn()) {
                MigrateDialogHelper.showMigrateDialog(null, brandLicense.getName());
            } else {
                MfAppStateContext.acquire().blockCommands();
                this.logoutCallback = () -> AsyncDialogHandler.migrateLicense(brandLicense);
                Authentication.requestLogout(true);
            }
        }
    }

    private static void migrateLicense(BrandLicense license) {
        MigrateDialogHelper.showMigrateDialog(null, license.getName());
    }

    private void openDownloadUrl(String url) {
        App.getApp().openUri(url);
    }

    @Override
    protected void onMigrationWithAccountCreation(@NonNull String text, @Nullable Fragment parentFragment) {
        // Always a modal quick-account-creation popup; the parent fragment is not used.
        NavigatorFacade.presentModal(new RamPopupFragment().initQuickAccountCreation(text), Navigator.AnimationType.FADE_IN_OUT, null);
    }

    @Override
    protected void onForceClientLogout(@NonNull String title, @NonNull String message) {
        super.onForceClientLogout(title, message);
    }

    @Override
    protected void onShowHandHistory(@Nullable Fragment parentFragment) {
        super.onShowHandHistory(parentFragment);
    }

    @Override
    protected void onServerMessage(@NonNull String title, @NonNull String message) {
        if (TextUtils.isEmpty(title)) {
            title = App.getApp().getAppName();
        }
        NavigatorFacade.presentDialogOnTop(new MessageBoxAlertFragment().init(title, message, "PYRScreenId_ServerMessage"), null, Navigator.AnimationType.FADE_IN_OUT, null);
    }

    @Override
    protected void onOpenStarsRewardsChestsList(@Nullable Fragment parentFragment) {
        ScreenRegistry.PresentationMode mode = chooseDisplayMode(false);
        ActionHandler.getInstance().executeAction(parentFragment, ScreenActionHandler.createAction("sn.chests", mode));
    }

    @Override
    protected void onOpenChestAnimationWithChestId(@Nullable String chestId, @Nullable Fragment parentFragment) {
        JsonObject action = ScreenActionHandler.createActionWithParams("sn.chest.opening.game", chestId, chooseDisplayMode(true));
        if (DisplayUtils.isTablet()) {
            ScreenActionHandler.setStyle(action, "@wide-screen-dialog");
        }
        ActionHandler.getInstance().executeAction(null, action);
    }

    @Override
    protected void onChestAnimation() {
        Fragment fragment = NavigatorFacade.getFragmentInFocus();
        if (fragment instanceof RewardWidgetDialogFragment) {
            NavigatorFacade.dismissFragment(fragment, Navigator.AnimationType.SYMMETRIC, this::openChestFromResult);
        } else {
            openChestAnimation();
        }
    }

    private void openChestFromResult(Navigator.ActionResult dismissed) {
        openChestAnimation();
    }

    @Override
    public void onVerifyEmail(@Nullable Fragment parentFragment) {
        ActionHandler.getInstance().executeAction(NavigatorFacade.getFragmentInFocus(), ScreenActionHandler.createAction("sn.verify-email", ScreenRegistry.PresentationMode.ADAPT));
    }

    @Override
    protected void onOpenIdScanVerification(boolean isLogoutPending) {
        if (MfLobbyService.getInstance().isSumSubEnabled()) {
            SumSubManager.setLogoutPending(isLogoutPending);
        } else {
            super.onOpenIdScanVerification(isLogoutPending);
        }
    }

    @Override
    protected void onOpenSignUp(@Nullable Fragment parentFragment) {
        if (BrandLicense.getActiveLicense().requiresDirectSignUp()) {
            this.presentAfterLogout(new CreateAccountFragment().init());
        } else if (R2dScreenConfig.INSTANCE.isSignUpEnabled()) {
            R2DFactory.openSignUp(this::presentSignUpFragment);
        } else {
            this.presentAfterLogout(SignUpFragment.newInstance());
        }
    }

    /**
     * Callback for R2DFactory.openSignUp; a null fragment shows nothing. It returns null because
     * the callback is typed to return Unit.
     */
    private Unit presentSignUpFragment(Fragment fragment) {
        if (fragment != null) {
            presentAfterLogout(fragment);
        }
        return null;
    }

    @Override
    protected void onOpenVip(@Nullable String title, @Nullable Fragment parentFragment) {
        super.onOpenVip(title, parentFragment);
    }

    @Override
    protected void onOpenPlaid(@Nullable String linkToken, @Nullable Fragment parentFragment) {
        Fragment targetFragment = (parentFragment == null) ? NavigatorFacade.getCurrentFragment() : parentFragment;
        FragmentActivity activity = (targetFragment != null) ? targetFragment.getActivity() : null;

        if (linkToken != null && (activity instanceof BaseActivityImpl)) {

            LinkTokenConfiguration configuration = new LinkTokenConfiguration.Builder().token(linkToken).build();

            LinkResultHandler handler = new LinkResultHandler(
                    AsyncDialogHandler::onPlaidSuccess,
                    AsyncDialogHandler::onPlaidExit
            );
            ((BaseActivityImpl) activity).setPlaidResultCallback(handler::onActivityResult);
            Plaid.create(App.getApp(), configuration).open(activity);
        } else {
            MfLogger.INSTANCE.logInfoDebug(ModuleTag.PLAID, () -> "Could NOT open, linkToken = " + linkToken);
        }
    }

    @Override
    protected void onOpenTwitch(@Nullable Fragment parentFragment) {
        super.onOpenTwitch(parentFragment);
    }

    @Override
    protected void onOpenStarsPin(@Nullable Fragment parentFragment) {
        super.onOpenStarsPin(parentFragment);
    }

    @Override
    protected void onOpenOneTimePin(@Nullable Fragment parentFragment) {
        super.onOpenOneTimePin(parentFragment);
    }

    @Override
    protected void onOpenIce(@Nullable String title, @Nullable Fragment parentFragment) {
        ScreenRegistry.PresentationMode mode = chooseDisplayMode(false);
        ActionHandler.getInstance().executeAction(parentFragment, ScreenActionHandler.createActionWithParams("sn.ice", title, mode));
    }

    @Override
    protected void onConfirmLimits(@NonNull String payload) {
        ScreenRegistry.PresentationMode mode = chooseDisplayMode(false);
        ActionHandler.getInstance().executeAction(null, ScreenActionHandler.createActionWithParams("sn.confirm-limits", payload, mode));
    }

    @Override
    protected void onShowWebCashier(@Nullable String action, @Nullable Fragment parentFragment) {
        super.onShowWebCashier(action, parentFragment);
    }

    @Override
    protected void onShowMissedTournaments(@Nullable Fragment parentFragment) {
        super.onShowMissedTournaments(parentFragment);
    }

    @Override
    protected void onOpenCashierDeposit(Fragment parentFragment) {
        if (parentFragment == null) {
            NavigatorScreenDescription accountDescription = findScreenDescription("sn.account");
            if (accountDescription != null && accountDescription.getType() == ScreenType.DIALOG) {
                PlatformApplicationImpl.navigator().scheduleTask(this::openCashierDeposit, null);
            } else {
                super.onOpenCashierDeposit(null);
            }
        } else {
            super.onOpenCashierDeposit(parentFragment);
        }
    }

    private void openCashierDeposit() {
        this.onOpenCashierDeposit(PlatformApplicationImpl.navigator().getFragmentInFocus());
    }

    @Nullable
    public static NavigatorScreenDescription findScreenDescription(@NonNull String screenId) {
        for (NavigatorScreenDescription child : PlatformApplicationImpl.navigator().getRootScreen().getChildren()) {
            if (!child.getChildren().isEmpty()) {
                NavigatorScreenDescription active = child.getChildren().get(child.getCurrentChild());
                if (screenId.equalsIgnoreCase(active.getScreenName())) {
                    return active;
                }
            }
        }
        return null;
    }

    @Override
    protected void onOpenCashierCashout(Fragment parentFragment) {
        super.onOpenCashierCashout(parentFragment);
    }

    @Override
    protected void onShowLugasDialog() {
        // The active-session dialog is presented on top with no parent.
        NavigatorFacade.presentDialogOnTop(new ActiveSessionDialog(), null, Navigator.AnimationType.FADE_IN_OUT, null);
    }

    @Override
    protected void onShowMitId(@Nullable Fragment parentFragment) {
        if (MfLobbyService.getInstance().isFlagEnabled("withMitidV2", false)) {
            com.elmedor.casinog.fragments.login.LoginFragment.openMitIdScreen();
        } else {
            Fragment mitId = new MitIdWebFragment();
            this.presentDialog(mitId, parentFragment, Navigator.DialogPriority.ELEVATED);
        }
    }

    @Override
    protected void onOpenEvdeDex(@Nullable String title, @Nullable Fragment parentFragment) {
        // Only when EvdeDex is enabled; the authenticated variant is chosen by current login.
        if (MfLobbyService.getInstance().isEvdeDex()) {
            ActionHandler.getInstance().executeAction(parentFragment, ScreenActionHandler.createAction(Authentication.isLoggedIn() ? "sn.live_person_auth" : "sn.live_person", ScreenRegistry.PresentationMode.PUSHED));
        }
    }

    @Override
    protected void onStarsRewardsInfo() {
        // Both rewards screens use the big platform dialog style; the info screen opens as an
        // overlay and the opt-in screen as a dialog.
        ScreenRegistry.openScreenDefault("sn.starsrewards.info", ScreenRegistry.PresentationMode.OVERLAY, "@platform-screen-big-dialog");
    }

    @Override
    protected void onStarsRewardsOptIn() {
        ScreenRegistry.openScreenDefault("sn.starsrewards.optin", ScreenRegistry.PresentationMode.DIALOG, "@platform-screen-big-dialog");
    }

    @Override
    protected void onShowTournamentTickets(@Nullable Fragment parentFragment) {
        Lobby.requestTournamentTickets();
        if (this.tournamentTicketsListener != null) {
            this.tournamentTicketsListener.unregister();
        }
        this.tournamentTicketsListener = new LobbyListener() {
            @Override
            public void onStart() {
                if (tournamentTicketsListener != null) {
                    tournamentTicketsListener.unregister();
                    tournamentTicketsListener = null;
                }
                presentTournamentTickets(parentFragment);
            }
        };
    }

    private void presentTournamentTickets(@Nullable final Fragment parentFragment) {
        // Only accounts with a poker license and visible tickets get the screen. A given parent is
        // dismissed first, and the tickets action runs when that dismissal completes.
        if (MfRAMService.getInstance().isPokerLicense() && MfRAMService.getInstance().isTournamentTicketsVisible()) {
            if (parentFragment != null) {
                NavigatorFacade.dismissFragment(parentFragment, Navigator.AnimationType.SYMMETRIC, result ->
                        ActionHandler.getInstance().runActionWithoutFragment("sn.tournament.tickets"));
            } else {
                ActionHandler.getInstance().runActionWithoutFragment("sn.tournament.tickets");
            }
        }
    }

    @Override
    protected void onShowMissedTransactions(@Nullable Fragment parentFragment) {
        // Missed transactions open the playing-history screen as a modal.
        ActionHandler.getInstance().executeAction(parentFragment, ScreenActionHandler.createAction("sn.playing.history", ScreenRegistry.PresentationMode.MODAL));
    }

    @Override
    public void onShowUkaYoungUserDialog(@NonNull String title, @NonNull String message, @Nullable VectorLimitInfo limits, @Nullable Fragment fragment) {
        MfAppStateContext.acquire().showNetDepositsInfo(title, message, limits);
    }

    @Override
    protected void onOpenTierUpDown(@NonNull Bundle args) {
        if (MfRAMService.getInstance().isLoggedIn()) {
            Fragment dialogFragment = new WebNotificationFragment().init();
            Bundle dialogArgs = Bundles.ensureBundle(dialogFragment.getArguments());
            dialogArgs.putAll(args);
            dialogFragment.setArguments(dialogArgs);
            this.presentElevatedDialog(dialogFragment, null);
        }
    }

    @Override
    protected void onShowOfflineEvents(@NonNull OfflineEvents offlineEvents) {
        super.onShowOfflineEvents(offlineEvents);
    }

    @Override
    protected void onShowReinstateDialog(@NonNull PYRAccountReinstateType reinstateType, @Nullable Fragment parentFragment) {
        if (!MfLobbyService.getInstance().isFlagEnabled("withReinstateAccountFlow", false))
            return;
        MfAppState state = MfAppStateContext.acquire().getCurrentState();
        if (state != null) {
            this.reinstateType = reinstateType;
            state.showReinstatePopup(false, reinstateType);
        }
    }

    /**
     * Needs the same flag. In a ReinstateAccountState, a null error shows the completion dialog
     * and any error shows the removal-error dialog. Any other non-null state reopens the popup
     * with true and the stored reinstate type.
     */
    public void onReinstateResult(com.elmedor.mpsrv.Error error) {
        if (!MfLobbyService.getInstance().isFlagEnabled("withReinstateAccountFlow", false))
            return;
        MfAppState state = MfAppStateContext.acquire().getCurrentState();
        if (state instanceof ReinstateAccountState) {
            if (error == null) {
                ((ReinstateAccountState) state).showCompleteDialog();
            } else {
                ((ReinstateAccountState) state).showRemovalErrorDialog();
            }
        } else if (state != null) {
            state.showReinstatePopup(true, this.reinstateType);
        }
    }

    @Override
    protected void onChangePassword() {
        // Only logged-in users get the reset-password screen.
        if (MfRAMService.getInstance().isLoggedIn()) {
            JsonObject action = ScreenActionHandler.createAction("sn.reset.pass", ScreenRegistry.PresentationMode.DIALOG);
            MfAppStateContext.acquire().showScreenObject(action);
        }
    }

    @Override
    protected void onHandleURL(@NonNull String url, @Nullable Fragment fragment) {
        if (StringUtils.isNonEmptyString(url)) {
            if (!Engine.handlePokerURL(url)) {
                Uri uri = UrlUtils.safeParseUri("MfAsyncRequestHandler", url);
                if (!DeepLinkHandler2.INSTANCE.handleUri(uri, fragment)) {
                    super.onHandleURL(url, fragment);
                }
            } else {
                if (fragment instanceof DialogFragment) NavigatorFacade.dismiss(fragment);
            }
        }
    }

    @Override
    protected void onPlayerForceCashout() {
        ScreenRegistry.PresentationMode mode;
        Fragment fragment = NavigatorFacade.getFragmentInFocus();
        if (fragment != null && NavigatorFacade.isDialogContent(fragment)) {
            mode = ScreenRegistry.PresentationMode.PUSHED;
        } else {
            fragment = null;
            mode = chooseDisplayMode(false);
        }
        ActionHandler.getInstance().executeAction(fragment, ScreenActionHandler.createAction("sn.cashout", mode));
    }

    @Override
    protected void onSelfExcludeCashout(@NonNull String title, @NonNull String message) {
        // Pressing Cash Out opens the cashout flow 125 ms later on the main handler, not directly
        // from the button callback.
        Runnable onAccept = () -> App.mainHandler.postDelayed(this::onPlayerForceCashout, 125L);
        String cashOutBtn = TextResources.translateText("TXTCLI_Cash_Out");
        MessageBoxFragment.AlertScreenButton cashOutButton = new MessageBoxFragment.AlertScreenButton(cashOutBtn, "cashOut", onAccept);
        NavigatorFacade.presentDialogOnTop(new MessageBoxAlertFragment().showAlert(title, message, true, cashOutButton), null, Navigator.AnimationType.FADE_IN_OUT, null);
    }

    @Override
    protected void onWebMigration(@Nullable Fragment fragment) {
        MfAppStateContext.acquire().showWebMigrationPage();
    }

    @Override
    protected void onVerifyWithdrawalMethod(@Nullable Fragment fragment) {
        MfAppStateContext.acquire().showVerifyWithdrawalMethod();
    }

    /**
     * The three ids are turned into strings to look up the resolver tag. The resulting tag and
     * type go to onOpenMiniGame with no fragment.
     */
    private void playMiniGame(@NonNull BigInteger accountId, long miniGameCode, long miniGameType) {
        MiniGameInfo miniGame = Subscription.getMiniGameResolverTag(String.valueOf(accountId), String.valueOf(miniGameCode), String.valueOf(miniGameType));
        this.onOpenMiniGame(miniGame.getTag(), miniGame.getMiniGameType(), null);
    }

    @Override
    protected void onOpenMiniGame(@Nullable String miniGameTag, @Nullable PYRMiniGameType miniGameType, @Nullable Fragment fragment) {
        if (!MfLobbyService.getInstance().isSingleReel() || miniGameType == null || ResponsibleGamingIcons.verifyAccountIfNeeded()) {
            return;
        }
        switch (miniGameType) {
            case PYRMT_TheDeal:
            case PYRMT_TheDeal2:
                if (miniGameTag == null) break;
                MiniGameInfo miniGame = new MiniGameInfo();
                miniGame.setMiniGameType(miniGameType);
                miniGame.setTag(miniGameTag);
                TableManager.launchMiniGame(miniGame);
                break;
            case PYRMT_SingleReel:
            case PYRMT_PickAnObject:
            case PYRMT_BonusWheel:
            case PYRMT_MatchDayMillions:
                Fragment dialog = new WebXButtonFragment().init(miniGameTag, miniGameType);
                presentFragmentDirectly(dialog);
                break;
        }
    }

    @Override
    protected void onContactSupport(@Nullable String payload, boolean resumeLogoutOnClose, @Nullable Fragment fragment) {
        String fragmentTag = NavigatorUtils.getFragmentTag(fragment);
        Fragment parentFragment = (fragmentTag != null && NavigatorFacade.isTagInScreens(fragmentTag)) ? fragment : null;
        JsonObject action = ScreenActionHandler.createActionWithParams("sn.contact.support", payload, ScreenRegistry.PresentationMode.PUSHED);
        action.addProperty("resumeLogoutOnClose", resumeLogoutOnClose);
        ActionHandler.getInstance().executeAction(parentFragment, action);
    }

    @Override
    protected void onLogout() {
        super.onLogout();
        Runnable lastLogoutCallback = this.logoutCallback;
        if (lastLogoutCallback != null) {
            lastLogoutCallback.run();
            this.logoutCallback = null;
        }
    }

    @Override
    protected void onLogoutMessage(@NonNull String title, @NonNull String body) {
        super.onLogoutMessage(title, body);
    }

    @Override
    protected void onLogoutValidationReminder(long statusId, @NonNull String title, @NonNull String message, @NonNull String userInput) {
        super.onLogoutValidationReminder(statusId, title, message, userInput);
    }

    @Override
    protected void onRequestLogin(@Nullable Fragment fragment) {
        MfAppStateContext.acquire().loginDefault();
    }

    @Override
    protected void presentBonusExpiringAlert(@NonNull WebComponentsEnums.WebBonusesMode mode, @Nullable BigInteger sessionId, @NonNull String title, @NonNull String message, @NonNull String closeTitle) {
        super.presentBonusExpiringAlert(mode, sessionId, title, message, closeTitle);
    }

    @Override
    protected void presentDialog(@NonNull Fragment fragment, @Nullable Fragment parentFragment, @NonNull Navigator.DialogPriority priority) {
        NavigatorFacade.showDialog(fragment, parentFragment, priority, Navigator.AnimationType.FADE_IN_OUT, null);
    }

    @Override
    protected void presentElevatedDialog(@NonNull Fragment fragment, @Nullable Fragment parentFragment) {
        super.presentElevatedDialog(fragment, parentFragment);
    }

    @Override
    protected void presentModal(Fragment fragment) {
        super.presentModal(fragment);
    }

    @Override
    protected void presentRegularDialog(@NonNull Fragment fragment, @Nullable Fragment parentFragment) {
        super.presentRegularDialog(fragment, parentFragment);
    }
}
