// Stand-in for the native library "platform" (mpsrv module: engine, configuration, translation,
// URL resolving, login and account, cashier balance): the natives that follow a rule. Everything else
// is GeneratedMpsrv's plain behaviour. Login is checked against accounts.txt; the answers reach the
// listeners through mpsrvJNI's SwigDirector_* up-calls, posted on the main looper.
package uspa.elmedor.casino.nativestandin;

import com.elmedor.mpsrv.Authentication;
import com.elmedor.mpsrv.Authorization;
import com.elmedor.mpsrv.Cashier;
import com.elmedor.mpsrv.Configuration;
import com.elmedor.mpsrv.PYRLicense;
import com.elmedor.mpsrv.PYRLicenseConfigFeature;
import com.elmedor.mpsrv.PYRLimitedLoginMode;
import com.elmedor.mpsrv.PYRLoginAction;
import com.elmedor.mpsrv.SrvAppDelegate;
import com.elmedor.mpsrv.UrlResolver;
import com.elmedor.mpsrv.mpsrvJNI;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import uspa.elmedor.casino.nativestandin.NativeStandIn.Account;
import uspa.elmedor.casino.nativestandin.NativeStandIn.S;

@Implements(className = "com.elmedor.mpsrv.mpsrvJNI", isInAndroidSdk = false)
@SuppressWarnings("unused")
public class ShadowMpsrv extends GeneratedMpsrv {
    /** Error code that the stand-in server gives for an unknown name or a wrong password. */
    static final short ERR_INVALID_CREDENTIALS = 1;
    static final short ERR_NOT_LOGGED_IN = 2;
    /** Sign-up checks: a user name against the rules (the app's code 3), a name or e-mail of an account, a malformed e-mail (the app's code 35). */
    static final short ERR_INVALID_NAME = 3;
    static final short ERR_TAKEN = 4;
    static final short ERR_INVALID_EMAIL = 35;

    @Resetter
    public static void reset() {
        NativeStandIn.reset();
    }

    // Engine

    @Implementation protected static boolean Engine_start(long settings, com.elmedor.mpsrv.Settings obj) {
        NativeStandIn.settings = S.copy(settings);
        NativeStandIn.started = true;
        // The engine connects at once unless the settings say not to.
        final Object connect = setting("connect");
        if (connect == null || S.b(connect)) {
            Engine_connect();
        }
        return true;
    }

    @Implementation protected static boolean Engine_isStarted() {
        return NativeStandIn.started;
    }

    @Implementation protected static void Engine_stop() {
        NativeStandIn.started = false;
        NativeStandIn.connected = false;
        NativeStandIn.user = null;
    }

    /** Connecting loads the configuration; listeners hear of it as a resumed connection. */
    @Implementation protected static void Engine_connect() {
        if (!NativeStandIn.started) {
            return;
        }
        NativeStandIn.connected = true;
        // answered after what the starting turn of the main thread queued (as a network connect would be)
        NativeStandIn.post(() -> NativeStandIn.post(() -> {
            for (Configuration.Listener l : S.listeners(Configuration.Listener.class)) {
                mpsrvJNI.SwigDirector_Configuration_Listener_onConnectionResume(l);
            }
            Authentication_requestLastLoginInfo();
        }));
    }

    // Configuration (read from the Settings that the engine was started with)

    private static Object setting(String field) {
        return S.field(NativeStandIn.settings, "Settings_" + field);
    }

    @Implementation protected static boolean Configuration_isConnected() { return NativeStandIn.connected; }
    @Implementation protected static long Configuration_reconnect() { Engine_connect(); return NativeStandIn.newRequestId(); }
    @Implementation protected static long Configuration_generateNewRequestId() { return NativeStandIn.newRequestId(); }
    @Implementation protected static long Configuration_getServerTime() { return System.currentTimeMillis() / 1000; }
    @Implementation protected static int Configuration_getEnvironment() { return S.i(setting("environment")); }
    @Implementation protected static int Configuration_getBrand() { return S.i(setting("brand")); }
    @Implementation protected static boolean Configuration_isInternalBuild() { return S.b(setting("internalBuild")); }
    @Implementation protected static void Configuration_setSound(boolean on) { NativeStandIn.setFlag("Configuration_isSoundOn", on); }
    @Implementation protected static void Configuration_setShowCasino(boolean on) { NativeStandIn.setFlag("Configuration_canShowCasino", on); }
    @Implementation protected static void Configuration_setShowSports(boolean on) { NativeStandIn.setFlag("Configuration_canShowSports", on); }
    @Implementation protected static boolean Authorization_isFeatureVisible__SWIG_0(String name, boolean def) { return NativeStandIn.flag("Authorization_isFeatureVisible." + name, def); }
    @Implementation protected static boolean Authorization_isFeatureVisible__SWIG_1(String name) { return NativeStandIn.flag("Authorization_isFeatureVisible." + name); }
    @Implementation protected static boolean Configuration_hasLicenseConfigFeature(int feature) { return NativeStandIn.flag("Configuration_hasLicenseConfigFeature." + PYRLicenseConfigFeature.swigToEnum(feature)); }
    @Implementation protected static String Configuration_getLocaleCode__SWIG_0() { return "en"; }
    @Implementation protected static String Configuration_getLocaleCode__SWIG_1(int locale) { return "en"; }

    @Implementation protected static String Configuration_getCountryCode() {
        return NativeStandIn.user != null ? NativeStandIn.user.country : "";
    }

    private static List<Object> schemes() {
        final long v = S.l(setting("urlSchemeNames"));
        return v == 0 ? Collections.emptyList() : S.list(v);
    }

    @Implementation protected static String Configuration_getUrlSchemeName() {
        final List<Object> s = schemes();
        return s.isEmpty() ? "" : S.str(s.get(0));
    }

    @Implementation protected static boolean Configuration_isApplicationScheme(String url) {
        for (Object scheme : schemes()) {
            if (url != null && (url.equals(scheme) || url.startsWith(scheme + ":"))) {
                return true;
            }
        }
        return false;
    }

    // Translation

    @Implementation protected static String Translation_translate__SWIG_0(String tag, String a1, String a2, String a3, String a4, String a5) { return NativeStandIn.translate(tag, a1, a2, a3, a4, a5); }
    @Implementation protected static String Translation_translate__SWIG_1(String tag, String a1, String a2, String a3, String a4) { return NativeStandIn.translate(tag, a1, a2, a3, a4); }
    @Implementation protected static String Translation_translate__SWIG_2(String tag, String a1, String a2, String a3) { return NativeStandIn.translate(tag, a1, a2, a3); }
    @Implementation protected static String Translation_translate__SWIG_3(String tag, String a1, String a2) { return NativeStandIn.translate(tag, a1, a2); }
    @Implementation protected static String Translation_translate__SWIG_4(String tag, String a1) { return NativeStandIn.translate(tag, a1); }
    @Implementation protected static String Translation_translate__SWIG_5(String tag) { return NativeStandIn.translate(tag); }
    @Implementation protected static String Translation_rawTranslate(String tag) { return NativeStandIn.translate(tag); }
    @Implementation protected static String Translation_parseTags(String message) { return message == null ? "" : message; }

    // URL resolving: every tag resolves to a path on the local stand-in server

    private static long resolve(String path) {
        final long id = NativeStandIn.newRequestId();
        final String url = NativeStandIn.serverUrl() + "/" + (path.startsWith("/") ? path.substring(1) : path);
        NativeStandIn.post(() -> {
            for (UrlResolver.Listener l : S.listeners(UrlResolver.Listener.class)) {
                mpsrvJNI.SwigDirector_UrlResolver_Listener_onUrlResolved(l, id, url);
            }
        });
        return id;
    }

    @Implementation protected static long UrlResolver_resolveUrl__SWIG_0(String url, String caller, String title) { return resolve(url); }
    @Implementation protected static long UrlResolver_resolveUrl__SWIG_1(String url, String caller) { return resolve(url); }
    @Implementation protected static long UrlResolver_resolveUrl__SWIG_2(String url) { return resolve(url); }
    @Implementation protected static long UrlResolver_resolveUrl__SWIG_3(int swissUrlType) { return resolve("swiss/" + swissUrlType); }
    @Implementation protected static long UrlResolver_resolveUrlWithToken__SWIG_0(String url, int token, String a, String b) { return resolve(url); }
    @Implementation protected static long UrlResolver_resolveUrlWithToken__SWIG_1(String url, int token, String a) { return resolve(url); }
    @Implementation protected static long UrlResolver_resolveUrlWithToken__SWIG_2(String url, int token) { return resolve(url); }
    @Implementation protected static long UrlResolver_resolveMitIdURL() { return resolve("mitid"); }
    @Implementation protected static long UrlResolver_resolveIdScanURL() { return resolve("idscan"); }

    // Errors

    static long error(short code, String title, String message, long requestId) {
        return S.struct("Error", "code", code, "title", title, "message", message, "request", requestId);
    }

    @Implementation protected static String Error_getErrStr(long h, com.elmedor.mpsrv.Error e) { return S.str(S.field(h, "Error_message")); }
    @Implementation protected static String Error_getErrTitle(long h, com.elmedor.mpsrv.Error e) { return S.str(S.field(h, "Error_title")); }
    @Implementation protected static short Error_getErrCode(long h, com.elmedor.mpsrv.Error e) { return S.sh(S.field(h, "Error_code")); }
    @Implementation protected static long Error_getRequestId(long h, com.elmedor.mpsrv.Error e) { return S.l(S.field(h, "Error_request")); }
    @Implementation protected static boolean Error_getActionRequired(long h, com.elmedor.mpsrv.Error e) { return S.b(S.field(h, "Error_action")); }

    // Login and account

    @Implementation protected static long Authentication_maxNumCharsForUpdateType(int type) { return 255; }

    /** The server's password rules, each with whether the password meets it (the app passes the user name first). */
    @Implementation protected static long Authentication_checkPasswordStrength(String user, String password, long requestId) {
        return acceptance(new String[]{"At least 8 characters", "A letter", "A number", "Not your user name"},
                password.length() >= 8, password.matches(".*[A-Za-z].*"), password.matches(".*[0-9].*"),
                !password.isEmpty() && !password.equalsIgnoreCase(user));
    }

    /** The server's user name rules, each with whether the name meets it. */
    @Implementation protected static long Authentication_checkStarsIdStrength(String name, long requestId) {
        return acceptance(new String[]{"4 to 20 characters", "Letters, numbers, '.', '-' and '_' only"},
                name.length() >= 4 && name.length() <= 20, name.matches("[A-Za-z0-9._-]*"));
    }

    private static long acceptance(String[] labels, boolean... met) {
        List<Object> criteria = new ArrayList<>();
        boolean accepted = true;
        for (int i = 0; i < labels.length; i++) {
            accepted &= met[i];
            criteria.add(S.struct("AcceptanceCriterion", "label", labels[i], "type", met[i] ? 0 : 1));
        }
        return S.struct("AcceptanceStatus", "accepted", accepted, "criteria", S.vector(criteria));
    }

    private static boolean accepted(long status) {
        return S.b(S.field(status, "AcceptanceStatus_accepted"));
    }

    private static boolean isEmail(String email) {
        return email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    }

    /** Whether a name is free: one against the rules answers ERR_INVALID_NAME, a taken one ERR_TAKEN with free names like it. */
    @Implementation protected static long Authentication_checkUserName(String name) {
        final long id = NativeStandIn.newRequestId();
        final boolean valid = accepted(Authentication_checkStarsIdStrength(name, id));
        final List<Object> free = new ArrayList<>();
        for (int n = 1; valid && NativeStandIn.account(name) != null && free.size() < 3; n++) {
            if (NativeStandIn.account(name + n) == null) {
                free.add(name + n);
            }
        }
        NativeStandIn.post(() -> {
            for (Authentication.Listener l : S.listeners(Authentication.Listener.class)) {
                if (valid && free.isEmpty()) {
                    mpsrvJNI.SwigDirector_Authentication_Listener_onCheckUserName(l, id);
                } else {
                    mpsrvJNI.SwigDirector_Authentication_Listener_onCheckUserNameError(l, error(valid ? ERR_TAKEN : ERR_INVALID_NAME, "",
                            NativeStandIn.translate(valid ? "TXTMOB_Username_is_not_availableX" : "TXTMOB_Username_may_contain_A_ZX_0_9X_ELL"), id), S.vector(free));
                }
            }
        });
        return id;
    }

    /** Whether an e-mail address is free: a malformed one answers ERR_INVALID_EMAIL, one of an account ERR_TAKEN. */
    @Implementation protected static long Authentication_checkEmail(String email) {
        final long id = NativeStandIn.newRequestId();
        final boolean valid = isEmail(email);
        final boolean free = valid && NativeStandIn.account(email) == null;
        NativeStandIn.post(() -> {
            for (Authentication.Listener l : S.listeners(Authentication.Listener.class)) {
                if (free) {
                    mpsrvJNI.SwigDirector_Authentication_Listener_onCheckEmail(l, id);
                } else {
                    mpsrvJNI.SwigDirector_Authentication_Listener_onCheckEmailError(l, error(valid ? ERR_TAKEN : ERR_INVALID_EMAIL, "",
                            NativeStandIn.translate(valid ? "TXTCLI_Email_address_is_in_use" : "TXTCLI_Email_address_is_not_valid"), id));
                }
            }
        });
        return id;
    }

    /** Opens an account for a free name and e-mail that meet the rules, then logs it in (the app goes on at its user info). */
    @Implementation protected static long Authentication_createNewAccount(long info, com.elmedor.mpsrv.SignUpInfo obj, boolean skipValidation) {
        final long id = NativeStandIn.newRequestId();
        final String name = S.str(S.field(info, "SignUpInfo_userId"));
        final String password = S.str(S.field(info, "SignUpInfo_password"));
        final String email = S.str(S.field(info, "SignUpInfo_email"));
        final boolean valid = accepted(Authentication_checkStarsIdStrength(name, id)) && isEmail(email)
                && accepted(Authentication_checkPasswordStrength(name, password, id));
        final boolean free = NativeStandIn.account(name) == null && NativeStandIn.account(email) == null;
        final Account a = valid && free ? NativeStandIn.addAccount(name, password, S.str(S.field(info, "SignUpInfo_countryCode")), email) : null;
        NativeStandIn.post(() -> {
            for (Authentication.Listener l : S.listeners(Authentication.Listener.class)) {
                if (a != null) {
                    mpsrvJNI.SwigDirector_Authentication_Listener_onCreateNewAccount(l, id);
                } else {
                    mpsrvJNI.SwigDirector_Authentication_Listener_onCreateNewAccountError(l, error(valid ? ERR_TAKEN : ERR_INVALID_NAME, "",
                            NativeStandIn.translate(valid ? "TXTCLI_Account_exists" : "TXTCLI_Account_details_not_valid"), id));
                }
            }
        });
        if (a != null) {
            logIn(id, a);
        }
        return id;
    }

    @Implementation protected static long Authentication_login(String name, String password) {
        final long id = NativeStandIn.newRequestId();
        final Account a = NativeStandIn.account(name);
        if (a != null && a.password.equals(password)) {
            logIn(id, a);
        } else {
            NativeStandIn.post(() -> {
                for (Authentication.Listener l : S.listeners(Authentication.Listener.class)) {
                    mpsrvJNI.SwigDirector_Authentication_Listener_onLoginError(l,
                            error(ERR_INVALID_CREDENTIALS, NativeStandIn.translate("TXTCLI_Error"),
                                    NativeStandIn.translate("TXTCLI_Invalid_Password"), id),
                            PYRLoginAction.PYRLA_ShowAlertErrorMessage.swigValue(), "");
                }
            });
        }
        return id;
    }

    /** Logs in the account that the last login saved in the app's profile, if any. */
    @Implementation protected static long Authentication_loginSilent() {
        final List<SrvAppDelegate> delegates = S.listeners(SrvAppDelegate.class);
        final String profile = delegates.isEmpty() ? "" : mpsrvJNI.SwigDirector_SrvAppDelegate_loadProfile(delegates.get(0));
        final Account a = profile != null && profile.startsWith("user=") ? NativeStandIn.account(profile.substring(5)) : null;
        if (a == null) {
            return 0;
        }
        final long id = NativeStandIn.newRequestId();
        logIn(id, a);
        return id;
    }

    @Implementation protected static long Authentication_relogin() {
        return Authentication_loginSilent();
    }

    // Licence of the account: an account whose trait "license" names another PYRLicense than the one the engine
    // was started with is refused with a licence mismatch naming the account's licence (the app may switch to it
    // and log in again). A login brings the account's features: the feature list has changed.

    private static boolean licenseMismatch(Account a) {
        final String license = a.trait("license");
        if (license == null || PYRLicense.valueOf(license).swigValue() == S.i(setting("license"))) {
            return false;
        }
        final long info = S.struct("LicenseMismatchInfo", "licenseId", PYRLicense.valueOf(license).swigValue(),
                "countryCode", a.country, "stateCode", "");
        NativeStandIn.post(() -> {
            for (Authentication.Listener l : S.listeners(Authentication.Listener.class)) {
                mpsrvJNI.SwigDirector_Authentication_Listener_onLicenseMismatch(l, info);
            }
        });
        return true;
    }

    private static void logIn(long id, Account a) {
        if (licenseMismatch(a)) {
            return;
        }
        NativeStandIn.post(() -> {
            for (Authorization.Listener l : S.listeners(Authorization.Listener.class)) {
                mpsrvJNI.SwigDirector_Authorization_Listener_onFeatureListChanged(l);
            }
        });
        NativeStandIn.user = a;
        for (SrvAppDelegate d : S.listeners(SrvAppDelegate.class)) {
            mpsrvJNI.SwigDirector_SrvAppDelegate_saveProfile(d, "user=" + a.name);
        }
        NativeStandIn.post(() -> {
            for (Authentication.Listener l : S.listeners(Authentication.Listener.class)) {
                mpsrvJNI.SwigDirector_Authentication_Listener_onLogin(l, id, a.name);
            }
            sendUserInfo(id);
            sendBalance(id);
        });
    }

    /** The session's last login (none, epoch 0, while logged out); the engine also sends it on connecting. */
    @Implementation protected static long Authentication_requestLastLoginInfo() {
        final long id = NativeStandIn.newRequestId();
        final long info = S.newHandle();
        S.put(info, "LastLoginInfo_epochTime", NativeStandIn.user != null ? System.currentTimeMillis() / 1000 : 0L);
        NativeStandIn.post(() -> {
            for (Authentication.Listener l : S.listeners(Authentication.Listener.class)) {
                mpsrvJNI.SwigDirector_Authentication_Listener_onLastLoginInfoUpdated(l, id, info);
            }
        });
        return id;
    }

    @Implementation protected static boolean Authentication_isLoggedIn() {
        return NativeStandIn.user != null;
    }

    @Implementation protected static int Authentication_getLimitedLoginMode() {
        return (NativeStandIn.user != null ? PYRLimitedLoginMode.PYRLLM_Normal : PYRLimitedLoginMode.PYRLLM_LoggedOut).swigValue();
    }

    @Implementation protected static long Authentication_requestLogout(boolean verify) {
        final long id = NativeStandIn.newRequestId();
        NativeStandIn.user = null;
        for (SrvAppDelegate d : S.listeners(SrvAppDelegate.class)) {
            mpsrvJNI.SwigDirector_SrvAppDelegate_saveProfile(d, "");
        }
        NativeStandIn.post(() -> {
            for (Authentication.Listener l : S.listeners(Authentication.Listener.class)) {
                mpsrvJNI.SwigDirector_Authentication_Listener_onLogout(l, id);
            }
        });
        return id;
    }

    /** The web session of the logged-in player: a token the stand-in server knows again (SHA-256 of name:password) and a signature. */
    @Implementation protected static long Authentication_requestWebAuthParams(final int type, boolean updateUi) {
        final long id = NativeStandIn.newRequestId();
        final Account a = NativeStandIn.user;
        NativeStandIn.post(() -> {
            for (Authentication.Listener l : S.listeners(Authentication.Listener.class)) {
                if (a == null) {
                    mpsrvJNI.SwigDirector_Authentication_Listener_onWebAuthParamsError(l, error(ERR_NOT_LOGGED_IN, "", NativeStandIn.translate("TXTCLI_Error"), id), type);
                } else {
                    String token = sha256(a.name + ":" + a.password);
                    mpsrvJNI.SwigDirector_Authentication_Listener_onWebAuthParamsUpdated(l, id, type,
                            "{\"token\":\"" + token + "\",\"signature\":\"" + sha256(token).substring(0, 16) + "\"}");
                }
            }
        });
        return id;
    }

    private static String sha256(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : java.security.MessageDigest.getInstance("SHA-256").digest(text.getBytes(java.nio.charset.StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    @Implementation protected static long Authentication_resumeLogout() {
        return Authentication_requestLogout(false);
    }

    @Implementation protected static long Authentication_requestUserInfo__SWIG_0(boolean updateUi) {
        return Authentication_requestUserInfo__SWIG_1();
    }

    @Implementation protected static long Authentication_requestUserInfo__SWIG_1() {
        final long id = NativeStandIn.newRequestId();
        NativeStandIn.post(() -> sendUserInfo(id));
        return id;
    }

    private static void sendUserInfo(long id) {
        final Account a = NativeStandIn.user;
        for (Authentication.Listener l : S.listeners(Authentication.Listener.class)) {
            if (a == null) {
                mpsrvJNI.SwigDirector_Authentication_Listener_onUserInfoError(l,
                        error(ERR_NOT_LOGGED_IN, "", NativeStandIn.translate("TXTCLI_Error"), id));
            } else {
                mpsrvJNI.SwigDirector_Authentication_Listener_onUserInfoUpdated(l, id, S.struct("UserInfo",
                        "userId", a.name, "userIntId", (long) a.index, "webId", String.valueOf(a.index),
                        "email", a.email, "countryCode", a.country, "isRealMoneyOk", true, "isAgeVerified", true));
            }
        }
    }

    // Cashier balance

    @Implementation protected static long Cashier_requestBalance() {
        final long id = NativeStandIn.newRequestId();
        NativeStandIn.post(() -> sendBalance(id));
        return id;
    }

    @Implementation protected static long Cashier_requestBalanceEx() {
        final long id = NativeStandIn.newRequestId();
        final Account a = NativeStandIn.user;
        NativeStandIn.post(() -> {
            for (Cashier.Listener l : S.listeners(Cashier.Listener.class)) {
                if (a == null) {
                    mpsrvJNI.SwigDirector_Cashier_Listener_onBalanceExUpdatedError(l, error(ERR_NOT_LOGGED_IN, "", NativeStandIn.translate("TXTCLI_Error"), id));
                } else {
                    mpsrvJNI.SwigDirector_Cashier_Listener_onBalanceExUpdated(l, id, S.struct("BalanceInfoEx", "realMoneyAllocated", a.balanceCents));
                }
            }
        });
        return id;
    }

    private static void sendBalance(long id) {
        final Account a = NativeStandIn.user;
        for (Cashier.Listener l : S.listeners(Cashier.Listener.class)) {
            if (a == null) {
                mpsrvJNI.SwigDirector_Cashier_Listener_onBalanceUpdatedError(l, error(ERR_NOT_LOGGED_IN, "", NativeStandIn.translate("TXTCLI_Error"), id));
            } else {
                final long wallet = S.struct("WalletBalance", "balance", a.balanceCents, "currency", a.currency);
                mpsrvJNI.SwigDirector_Cashier_Listener_onBalanceUpdated(l, id, S.struct("BalanceInfo",
                        "realMoneyBalance", a.balanceCents, "defaultCurrency", a.currency,
                        "walletBalances", S.vector(Collections.singletonList(wallet))));
            }
        }
    }
}
