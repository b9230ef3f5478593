/*
 * A web container for account-management pages, each chosen by a WebRamMode that sets the page
 * link, token use and how JavaScript messages are answered. Factory methods set the mode, a
 * generic-dialog type, a menu flag and a payload before the container is used. The page talks back
 * through "bba/..." messages routed by processJsMessageIfAllowed. The container answers by running
 * ps.adapt.getAppRef() calls, updating authentication, closing itself or publishing presentation
 * actions. Mode-specific data is pushed when the page reports loading done or when auth parameters
 * arrive, and supportsUrlReload runs each mode's cancel behaviour.
 */
package com.elmedor.mpbba.impl.components;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elmedor.mpbba.api.components.WebComponentsEnums.WebRamMode;
import com.elmedor.mpbba.impl.utils.ExceptionLogger;
import com.elmedor.mpbba.impl.utils.GenericDialogInfo;
import com.elmedor.mpbba.impl.utils.GenericDialogRegistry;
import com.elmedor.mpbba.impl.utils.PresentationBus;
import com.elmedor.mpbba.impl.utils.PresentationBus.PresentationAction;
import com.elmedor.mpbba.impl.utils.TitleMessage;
import com.elmedor.mpsrv.Authentication;
import com.elmedor.mpsrv.Configuration;
import com.elmedor.mpsrv.PYRLicenseConfigFeature;
import com.elmedor.mpsrv.PYRWebClientDialogType;
import com.elmedor.mpsrv.PYRWebTokenType;
import com.elmedor.mpsrv.Translation;
import com.elmedor.mpsrv.UserInfo;
import com.elmedor.mpsrv.api.StringUtils2;

import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class RamWebViewContainer extends BaseWebViewContainer {

    /**
     * Uses the undefined dialog type, no menu flag and no payload, so any payload pushed to the
     * page is formatted as the JS literal null.
     */
    public static RamWebViewContainer create(final WebRamMode mode) {
        return createWithParams(mode, PYRWebClientDialogType.PYRW_Undefined.swigValue(), false, null);
    }

    /**
     * flags becomes the generic-dialog type kept in mode, which is looked up in
     * GenericDialogRegistry and, for GENERIC, appended to the page URL. payload is inserted
     * unquoted into JS calls, so it must already be a valid JS expression such as a JSON object.
     */
    public static RamWebViewContainer createWithParams(final WebRamMode mode, final int flags, final boolean menu, final String payload) {
        final RamWebViewContainer result = new RamWebViewContainer();
        result.ramMode = mode;
        result.mode = flags;
        result.menuFlag = menu;
        result.payload = payload;
        return result;
    }

    /**
     * Set by the page's bba/blockLogout message and never cleared in this class; once set,
     * cancelling a GENERIC dialog no longer forces a logout.
     */
    private boolean logoutBlocked;

    private WebRamMode ramMode;

    private String payload;

    /**
     * Generic-dialog type, read only by the GENERIC-mode branches and the registry lookups.
     */
    private int mode = PYRWebClientDialogType.PYRW_Undefined.swigValue();

    /**
     * True when the dialog was opened from a menu; it is sent to the page as 1 or 0, and when true
     * it stops reboot-on-cancel from logging out.
     */
    private boolean menuFlag = false;

    protected RamWebViewContainer() {
    }

    /**
     * Acts only on accepted, firstTime and resent, matched case-insensitively; any other result
     * does nothing and leaves the container open.
     */
    private void handleAvcResult(@NonNull final String result) {
        final boolean accepted   = "accepted".equalsIgnoreCase(result);
        final boolean firstTime  = "firstTime".equalsIgnoreCase(result);
        final boolean resent     = "resent".equalsIgnoreCase(result);
        final boolean forLogout  = ramMode == WebRamMode.AVC_REMINDER_ON_LOGOUT;

        if (accepted || firstTime || resent) {
            final Bundle bundle = new Bundle();
            // The order is firstTime, resent, forLogout; for example, "resent" in logout-reminder
            // mode gives {false, true, true}.
            bundle.putBooleanArray("PARAMS_KEY", new boolean[]{firstTime, resent, forLogout});

            closeContainer();

            publishActionWithBundle(PresentationAction.AVC_RESULT, bundle, false);

            // User info is refreshed only outside the logout reminder.
            if (!forLogout) {
                refreshUserInfo(true);
            }
        }
    }

    /**
     * Takes element 2 of the split message path as the ICE query, or null if it is absent. It
     * closes this container first, then publishes the open-ICE action with that query.
     */
    private void openIce(@NonNull final String url) {
        final String[] parts = UrlUtils2.splitPath(url);
        final String param = parts.length > 2 ? parts[2] : null;

        Bundle bundle = new Bundle();
        bundle.putString("PARAMS_KEY", param);

        closeContainer();
        publishActionWithBundle(PresentationAction.OPEN_ICE, bundle, false);
    }

    /**
     * Extracts the parameter the same way as openIce, but the container stays open and the action
     * is published with its last argument true.
     */
    private void openVip(@NonNull final String url) {
        final String[] parts = UrlUtils2.splitPath(url);
        final String param = parts.length > 2 ? parts[2] : null;

        Bundle bundle = new Bundle();
        bundle.putString("PARAMS_KEY", param);

        publishActionWithBundle(PresentationAction.OPEN_VIP, bundle, true);
    }

    /**
     * Reads the result value from element 2 of the split path and applies it by mode. Returns
     * false when the value is missing, not recognised for the mode, or the mode has no result
     * handling, which lets the caller pass the message on to the base class.
     */
    private boolean handleResult(@NonNull final String url) {
        final String[] parts = UrlUtils2.splitPath(url);
        final String result = parts.length >= 3 ? parts[2] : null;
        boolean success = result != null;

        if (success) {
            // cases are WebRamMode ordinals
            switch (ramMode.ordinal()) {
                case 4:
                case 29:
                case 37:
                    // The result value itself is passed to Authentication as the new password
                    // before the container closes.
                    Authentication.updatePassword(result);
                    closeContainer();
                    break;
                case 5:
                    Authentication.updatePin(result);
                    closeContainer();
                    break;
                // Only "accepted" closes the container and logs in again; anything else is
                // reported as unhandled.
                case 27:
                    if ("accepted".equalsIgnoreCase(result)) {
                        closeContainer();
                        Authentication.relogin();
                    } else {
                        success = false;
                    }
                    break;
                // Four results are recognised: emailNotVerified, ignore, rejected and accepted.
                // Each one closes the container, and emailNotVerified and accepted also publish a
                // follow-up action.
                case 28:
                    if ("emailNotVerified".equalsIgnoreCase(result)) {
                        closeContainer();
                        publishActionWithBundle(PresentationAction.EMAIL_NOT_VERIFIED, null, false);
                    } else if ("ignore".equalsIgnoreCase(result) || "rejected".equalsIgnoreCase(result)) {
                        closeContainer();
                    } else if ("accepted".equalsIgnoreCase(result)) {
                        closeContainer();
                        publishActionWithBundle(PresentationAction.WEB_RMF, null, false);
                    } else {
                        success = false;
                    }
                    break;
                // Always counts as handled here, even when handleAvcResult ignores the value.
                case 53:
                case 54:
                    handleAvcResult(result);
                    break;
                default:
                    success = false;
                    break;
            }
        }
        return success;
    }

    /**
     * Drops the 11-character "bba/signup/" prefix and expects exactly two URL-encoded segments,
     * user first and then password. Example: "bba/signup/user1/p%40ss" decodes to user "user1" and
     * password "p@ss", then logs in through the container. Any other segment count, or a decoding
     * error (which is logged), performs no login; the caller closes the container either way.
     */
    private void handleSignUp(@NonNull final String url) {
        final String str = url.substring(11);

        String user = null;
        String pass = null;

        final String[] args = str.split("/");
        if (args.length == 2) {
            try {
                user = URLDecoder.decode(args[0], "UTF-8");
                pass = URLDecoder.decode(args[1], "UTF-8");
            } catch (final UnsupportedEncodingException | IllegalArgumentException e) {
                ExceptionLogger.logExceptionWithMessage(true, "RamWebViewContainer.handleSignUp() failed parsing user & password", e);
                return;
            }

            // If container is null, the decoded credentials are dropped.
            if (container != null) {
                container.onPerformLogin(user, pass);
            }
        }
    }

    /**
     * Used only by bba/close to decide whether to refresh user info. GENERIC dialogs refresh only
     * when registered with updateUserInfo set, COMPLETE_ACCOUNT_VERIFICATION never refreshes, and
     * every other mode does.
     */
    private boolean isCloseAllowed() {
        boolean isEligible = true;

        if (ramMode == WebRamMode.GENERIC) {
            final GenericDialogInfo genericDialogInfo = GenericDialogRegistry.Companion.getDialogInfos().get(mode);
            isEligible = genericDialogInfo != null && genericDialogInfo.getUpdateUserInfo();
        } else if (ramMode == WebRamMode.COMPLETE_ACCOUNT_VERIFICATION) {
            isEligible = false;
        }

        return isEligible;
    }

    /**
     * Answers bba/requestInstallId by passing the install id to the page as a double-quoted JS
     * string.
     */
    private void sendInstallId() {
        executeCommand(String.format("ps.adapt.getAppRef().installId(\"%s\");", Configuration.getInstallId()));
    }

    @Override
    protected void onUserInfoUpdated2(final long flags, final UserInfo userInfo) {
        executeCommand(String.format("ps.adapt.getAppRef().updateUserInfo(%s)", userInfo.getUserFlagsJson()));
    }

    /**
     * Dispatches page messages, and each recognised message returns early. Messages that fail
     * isAllowedJsMessage, a bba/result that handleResult rejects, bba/blockLogout and any unknown
     * name all go on to the base class. Exact names are compared case-insensitively, and prefixes
     * are compared on a lower-cased copy, except bba/setSize, which is matched on the name as
     * given.
     */
    @Override
    protected void processJsMessageIfAllowed(@NonNull final String name, @NonNull final String url) {
        if (isAllowedJsMessage(url)) {
            // When loading is done, modes that carry a payload push it to the page before onLoaded
            // is called.
            if ("bba/loadingOff".equalsIgnoreCase(name)) {
                switch (ramMode) {
                    case LOGIN_LIMIT:
                        executeCommand(String.format("ps.adapt.getAppRef().pendingLimits(%s)", payload));
                        break;
                    case BLOCK_SELF_EXCLUSION_LOGIN:
                        executeCommand(String.format("ps.adapt.getAppRef().seExpire(%s)", payload));
                        break;
                    case CVL_NOTIFICATION:
                        executeCommand(String.format("ps.adapt.getAppRef().setTierUpDownChest(%s)", payload));
                    default:
                        break;
                }

                onLoaded();
                return;
            } else if ("bba/logout".equalsIgnoreCase(name)) {
                // In the logout reminder, the page's logout resumes the paused logout. Otherwise
                // the self-exclusion settings page, when the license feature is on, logs out while
                // showing a translated explanation; every other mode simply requests a logout.
                if (WebRamMode.AVC_REMINDER_ON_LOGOUT == ramMode) {
                    Authentication.resumeLogout();
                    closeContainer();
                } else {
                    if (WebRamMode.SELF_EXCLUDE_SETTINGS == ramMode
                            && Configuration.hasLicenseConfigFeature(PYRLicenseConfigFeature.PYRLCF_ShowMsgOnSELogout)) {
                        final Bundle bundle = new Bundle();
                        final String title = Translation.translate("TXTCLI_Self_Exclusion");
                        final String message = Translation.translate("TXTCLI_YouXre_self_excludedX_This_mea_ELL") + ' ' +
                                Translation.translate("TXTCLI_YouXll_be_able_to_request_to_r_ELL");
                        bundle.putSerializable("PARAMS_KEY", new TitleMessage(title, message));
                        PresentationBus.publishAction(PresentationAction.LOGOUT_AND_SHOW_MESSAGE, bundle, null);
                    } else {
                        Authentication.requestLogout(true);
                    }
                }
                return;
            } else if ("bba/requestAuthToken".equalsIgnoreCase(name)) {
                tryRequestWebAuth(true);
                return;
            } else if ("bba/close".equalsIgnoreCase(name)) {
                // The container always closes. Before that, the logout reminder resumes logout,
                // SMS validation logs in again, and other token-using modes refresh user info when
                // isCloseAllowed agrees.
                if (WebRamMode.AVC_REMINDER_ON_LOGOUT == ramMode) {
                    Authentication.resumeLogout();
                } else if (WebRamMode.SMS_VALIDATION == ramMode) {
                    Authentication.relogin();
                } else if (hasRationalToken() && isCloseAllowed()) {
                    refreshUserInfo(true);
                }

                closeContainer();
                return;
            } else {
                final String prefix = StringUtils2.toLowerCase(name);
                if (prefix.startsWith("bba/result")) {
                    if (handleResult(name)) {
                        return;
                    }
                } else if (prefix.startsWith("bba/contactsupport")) {
                    handleContactSupport(name);
                    return;
                } else if (name.startsWith("bba/setSize")) {
                    updateBounds(UrlUtils2.splitPath(name), 2);
                    return;
                } else if ("bba/requestInstallId".equalsIgnoreCase(name)) {
                    sendInstallId();
                    return;
                } else if (prefix.startsWith("bba/signup/")) {
                    handleSignUp(name);
                    closeContainer();
                    return;
                } else if (prefix.startsWith("bba/openvip")) {
                    openVip(name);
                    return;
                } else if (("bba/requestUserInfo".equalsIgnoreCase(name))) {
                    refreshUserInfo(true);
                    return;
                } else if ("bba/openStarsPin".equalsIgnoreCase(name)) {
                    closeContainer();
                    publishActionWithBundle(PresentationAction.OPEN_STARS_PIN, null, false);
                    return;
                } else if ("bba/openOneTimePin".equalsIgnoreCase(name)) {
                    closeContainer();
                    publishActionWithBundle(PresentationAction.OPEN_ONE_TIME_PIN, null, false);
                    return;
                } else if (("bba/requestChestInfo".equalsIgnoreCase(name))) {
                    final String chestInfoJs = Authentication.getChestInfo();
                    executeCommand(String.format("ps.adapt.getAppRef().setChestInfo(%s)", chestInfoJs));
                    return;
                } else if ("bba/openChest".equalsIgnoreCase(name)) {
                    closeContainer();
                    publishActionWithBundle(PresentationAction.OPEN_CHEST_WITH_ID, null, false);
                    return;
                } else if ("bba/openMultiPurposeChestList".equalsIgnoreCase(name)) {
                    closeContainer();
                    publishActionWithBundle(PresentationAction.OPEN_STARS_REWARDS_CHESTS_LIST, null, false);
                    return;
                } else if (prefix.startsWith("bba/openice")) {
                    openIce(name);
                    return;
                } else if ("bba/openStarsRewardsInfo".equalsIgnoreCase(name)) {
                    closeContainer();
                    publishActionWithBundle(PresentationAction.STARS_REWARDS_INFO, null, false);
                    return;
                } else if ("bba/accountMigration".equalsIgnoreCase(name)) {
                    closeContainer();
                    publishActionWithBundle(PresentationAction.MIGRATION, null, false);
                    return;
                } else if ("bba/openSignup".equalsIgnoreCase(name)) {
                    closeContainer();
                    publishActionWithBundle(PresentationAction.SIGN_UP, null, false);
                    return;
                } else if ("bba/openTwitch".equalsIgnoreCase(name)) {
                    publishActionWithBundle(PresentationAction.OPEN_TWITCH, null, true);
                    return;
                } else if ("bba/cashier-cashout".equalsIgnoreCase(name)) {
                    final Bundle bundle = new Bundle();
                    publishActionWithBundle(PresentationAction.CASHIER_CASHOUT, bundle, true);
                    return;
                } else if ("bba/blockLogout".equalsIgnoreCase(name)) {
                    logoutBlocked = true;
                }
            }
        }

        super.processJsMessageIfAllowed(name, url);
    }

    /**
     * Runs mode-specific side effects and normally returns true. It returns false only when a page
     * that is already loaded gets a JS close hook instead: AML_VERIFIED, VALUE_PROPOSITION,
     * AVC_REMINDER_ON_LOGIN, CONFIRM_ACCOUNT_DETAILS, and GENERIC dialogs with sendCustomCloseMsg.
     * Before the page has loaded, these modes return true.
     */
    @Override
    public boolean supportsUrlReload() {
        switch (ramMode) {
            case SMS_VALIDATION:
            case QUICK_ACCOUNT_CREATION:
            case EULA_SETTINGS:
            case DEPOSIT_THRESHOLD:
            case WEAK_PASSWORD:
            case CHANGE_PASSWORD_SETTINGS:
                // These modes log out each time this runs and still return true.
                Authentication.requestLogout(true);
                break;
            case AML_VERIFIED:
                if (getLoadState() == LoadState.LOADED) {
                    executeCommand("ps.adapt.getAppRef().accountVerifiedClose()");
                    return false;
                }
                break;
            case ADDRESS_SETTINGS:
            case PHONE_SETTINGS:
            case EMAIL_SETTINGS:
            case VALIDATE_AVC:
            case EXCHANGE_LOSS_LIMITS:
            case SELF_EXCLUDE_SETTINGS:
            case SELF_EXCLUDE_24_HOURS_SETTINGS: {
                refreshUserInfo(true);
                break;
            }
            // An unregistered generic type does nothing. Otherwise a rebootOnCancel dialog logs
            // out unless it came from a menu or the page sent bba/blockLogout. Failing that, a
            // loaded dialog with sendCustomCloseMsg gets a close call, for example
            // genericScreenClose({mode:7,menu:1}) for type 7 opened from a menu.
            case GENERIC:
                final GenericDialogInfo genericDialogInfo = GenericDialogRegistry.Companion.getDialogInfos().get(mode);
                if (genericDialogInfo == null) {
                    break;
                }

                if (!menuFlag && !logoutBlocked && genericDialogInfo.getRebootOnCancel()) {
                    Authentication.requestLogout(true);
                } else if (genericDialogInfo.getSendCustomCloseMsg() && getLoadState() == LoadState.LOADED) {
                    executeCommand(String.format("ps.adapt.getAppRef().genericScreenClose(%s)",
                            "{mode:" + mode + ",menu:" + (menuFlag ? 1 : 0) + "}"));
                    return false;
                }
                break;
            case AVC_REMINDER_ON_LOGOUT:
                Authentication.resumeLogout();
                break;
            case VALUE_PROPOSITION:
                if (getLoadState() == LoadState.LOADED) {
                    executeCommand("ps.adapt.getAppRef().valuePropositionClose()");
                    return false;
                }
                break;
            case AVC_REMINDER_ON_LOGIN:
                if (getLoadState() == LoadState.LOADED) {
                    executeCommand("ps.adapt.getAppRef().onCloseAvc()");
                    return false;
                }
                break;
            case CONFIRM_ACCOUNT_DETAILS:
                if (getLoadState() == LoadState.LOADED) {
                    executeCommand("ps.adapt.getAppRef().cancelConfirmAccountDetails()");
                    return false;
                }
                break;
        }

        return true;
    }

    @Override
    public void onAuthParams(@NonNull final String jsonParams) {
        super.onAuthParams(jsonParams);

        switch (ramMode) {
            case EULA_SETTINGS:
                executeCommand(String.format("ps.adapt.getAppRef().eulaOption(%s)", payload));
                break;
            case DEPOSIT_THRESHOLD:
                executeCommand(String.format("ps.adapt.getAppRef().depositThreshold(%s)", payload));
                break;
            case CHANGE_PASSWORD_SETTINGS:
                executeCommand(String.format("ps.adapt.getAppRef().tmpPwd(%s)", JSONObject.quote(Configuration.getPassword())));
                break;
            case AVC_REMINDER_ON_LOGIN:
            case AVC_REMINDER_ON_LOGOUT:
                executeCommand(String.format("ps.adapt.getAppRef().avc(%s)", Authentication.getAvcReminderInfo()));
                break;
            case VALUE_PROPOSITION:
                executeCommand(String.format("ps.adapt.getAppRef().valueProposition(%s)", payload));
                break;
            case COMPLETE_ACCOUNT_VERIFICATION:
                executeCommand(String.format("ps.adapt.getAppRef().accountVerificationParams(%s)", payload));
                break;
        }
    }

    /**
     * The reason is element 2 of the split path, or null; the container is not closed.
     */
    protected void handleContactSupport(@NonNull final String url) {
        final String[] parts = UrlUtils2.splitPath(url);
        final String reason = parts.length > 2 ? parts[2] : null;

        publishActionWithString(PresentationAction.CONTACT_SUPPORT, reason, true);
    }

    @Override
    public void onTwitchConnected(final long uid) {
        if (ramMode == WebRamMode.CONNECTED_ACCOUNTS) {
            resetAndReload();
        }
    }

    @Override
    public void onTwitchConnectError(@NonNull final com.elmedor.mpsrv.Error error) {
        if (ramMode == WebRamMode.CONNECTED_ACCOUNTS) {
            notifyError(error);
        }
    }

    @Nullable
    @Override
    public PYRWebTokenType getWebTokenType() {
        return hasRationalToken() ? PYRWebTokenType.PYRT_RationalWebServices : null;
    }

    @Override
    protected boolean shouldAutoLoad() {
        return false;
    }

    @Override
    protected String getBaseUrl() {
        return "mp_ram_account?ramlink=" + ramMode.getRamLink() +
                (ramMode == WebRamMode.GENERIC ? ("&mode=" + mode + "&menu=" + (menuFlag ? 1 : 0)) : "");
    }

    @Override
    public boolean usesWebToken() {
        return hasRationalToken();
    }

    @Override
    protected boolean isBackNavigationBlocked() {
        return true;
    }

    @Override
    public boolean shouldCloseOnLogout() {
        return hasRationalToken();
    }

    @Override
    protected String transformAuthParams(final String authParam) {
        return String.format("ps.adapt.getAppRef().authToken(%s)", authParam);
    }

    /**
     * Returns false for three modes and true for all others. This decides the token type, whether
     * a web token is used, whether the container closes on logout, and whether bba/close refreshes
     * user info.
     */
    private boolean hasRationalToken() {
        switch (ramMode) {
            case SIGN_UP:
            case FORGOT_PASSWORD:
            case BLOCK_SELF_EXCLUSION_LOGIN:
                return false;
            default:
                return true;
        }
    }
}
