// Stand-in for the native library "platform" (mpsrv module: engine, configuration, translation,
// URL resolving, login and account, cashier balance): the natives that follow a rule. Everything else
// is GeneratedMpsrv's plain behaviour. Login is checked against accounts.txt; the answers reach the
// listeners through mpsrvJNI's SwigDirector_* up-calls, posted on the main looper.
package uspa.elmedor.casino.nativestandin;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.elmedor.mpsrv.Authentication;
import com.elmedor.mpsrv.Authorization;
import com.elmedor.mpsrv.Cashier;
import com.elmedor.mpsrv.Configuration;
import com.elmedor.mpsrv.PYRConnectionStatus;
import com.elmedor.mpsrv.PYRGeoLocationError;
import com.elmedor.mpsrv.PYRLicense;
import com.elmedor.mpsrv.PYRLimitType;
import com.elmedor.mpsrv.PYRPanicSelfExcludeStatus;
import com.elmedor.mpsrv.PYRRequestTrigger;
import com.elmedor.mpsrv.Regulator;
import com.elmedor.mpsrv.PYRAvatarCategoryType;
import com.elmedor.mpsrv.PYRLicenseConfigFeature;
import com.elmedor.mpsrv.PYRLimitedLoginMode;
import com.elmedor.mpsrv.PYRLoginAction;
import com.elmedor.mpsrv.PYRPinStatus;
import com.elmedor.mpsrv.PYRUserDataUpdateType;
import com.elmedor.mpsrv.SrvAppDelegate;
import com.elmedor.mpsrv.UrlResolver;
import com.elmedor.mpsrv.mpsrvJNI;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ClassName;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;
import java.util.function.Supplier;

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
    /** The server is under maintenance. */
    static final short ERR_MAINTENANCE = 36;

    @Resetter
    public static void reset() {
        NativeStandIn.reset();
        online = false;
        lost = false;
        maintenanceReported = false;
        pending = null;
        passed.clear();
        answered = true;
    }

    // Engine

    @Implementation protected static boolean Engine_start(long settings, com.elmedor.mpsrv.Settings obj) {
        NativeStandIn.settings = S.copy(settings);
        NativeStandIn.started = true;
        shareWebSession();
        // The engine connects at once unless the settings say not to.
        final Object connect = setting("connect");
        if (connect == null || S.b(connect)) {
            Engine_connect();
        }
        NativeStandIn.postDelayed(ShadowMpsrv::watchConnection, 1000);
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

    /**
     * Connecting loads the configuration; listeners hear of it as a resumed connection. Without the
     * device's network it fails and nobody hears of it: the engine connects when the network is back.
     */
    @Implementation protected static void Engine_connect() {
        if (!NativeStandIn.started) {
            return;
        }
        final NetworkInfo network = ((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (network == null || !network.isConnected()) {
            lost = true;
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

    // Connection: the device's network, as the app's delegate reports it, and the server's maintenance

    /** Whether the device was last seen online, the connection was lost with it, and the server's maintenance was reported. */
    private static boolean online;
    private static boolean lost;
    private static boolean maintenanceReported;

    /**
     * Once a second while the engine runs: when the device's network goes, the connection pauses and is
     * lost; when it comes back, the engine connects again. The switch Configuration_isSystemMaintenance
     * (of the data or of the logged-in account) reports maintenance with its message once.
     */
    private static void watchConnection() {
        if (!NativeStandIn.started) {
            return;
        }
        final boolean now = networkReachable();
        if (online && !now && NativeStandIn.connected) {
            NativeStandIn.connected = false;
            lost = true;
            for (Configuration.Listener l : S.listeners(Configuration.Listener.class)) {
                mpsrvJNI.SwigDirector_Configuration_Listener_onConnectionPause(l);
            }
            NativeStandIn.post(() -> {
                for (Configuration.Listener l : S.listeners(Configuration.Listener.class)) {
                    mpsrvJNI.SwigDirector_Configuration_Listener_onConnectionLost(l);
                }
            });
        } else if (now && lost) {
            lost = false;
            if (!NativeStandIn.connected) {
                Engine_connect();
            }
        }
        online = now;
        if (!NativeStandIn.flag("Configuration_isSystemMaintenance")) {
            maintenanceReported = false;
        } else if (!maintenanceReported && NativeStandIn.connected) {
            maintenanceReported = true;
            final long error = error(ERR_MAINTENANCE, NativeStandIn.translate("TXTCLI_Error"),
                    NativeStandIn.translate("TXTMOB_Our_Servers_are_currently_unde_ELL"), 0);
            for (Configuration.Listener l : S.listeners(Configuration.Listener.class)) {
                mpsrvJNI.SwigDirector_Configuration_Listener_onSystemMaintenance(l, error);
            }
        }
        NativeStandIn.postDelayed(ShadowMpsrv::watchConnection, 1000);
    }

    /** The device's network as the app's delegate tells the engine (Wi-Fi or mobile reachable). */
    private static boolean networkReachable() {
        for (SrvAppDelegate delegate : S.listeners(SrvAppDelegate.class)) {
            final PYRConnectionStatus status = delegate.getConnectionStatus();
            return status == PYRConnectionStatus.PYRCS_ReachableViaWiFi || status == PYRConnectionStatus.PYRCS_ReachableViaWWAN;
        }
        return false;
    }

    // Geolocation: an account whose trait "geofence" (south,north,west,east in degrees) may play only inside that area.
    // When it logs in, the engine asks the app's delegate to locate the device (GeoComply): a missing permission goes
    // to the app, which asks for it and says when it is resolved; the location that the delegate reports passes
    // inside the area and is refused outside it. The last fix (trait "fix") is kept: a poker seat asks for it too.

    private static void geolocate() {
        final Account a = NativeStandIn.user;
        if (a == null || a.trait("geofence") == null) {
            return;
        }
        final long request = S.struct("GeoComplyRequest", "license", "geofence " + a.trait("geofence"),
                "geolocationReason", "Login", "userId", a.name, "sessionId", "session-" + a.name, "phone", "");
        for (SrvAppDelegate d : S.listeners(SrvAppDelegate.class)) {
            final long response = mpsrvJNI.SwigDirector_SrvAppDelegate_requestGeoLocate(d, request);
            final int missing = S.i(S.field(response, "GeoLocateResponse_locationPermissionMissing"));
            final int code = S.i(S.field(response, "GeoLocateResponse_retCode"));
            if (missing != 0) {
                SrvAppDelegate_geoLocationMissingPermissionDetected(0, d, missing);
            } else if (code != 0) {
                SrvAppDelegate_reportLocationData__SWIG_1(0, d, "", code);
            }
        }
    }

    @Implementation protected static void Authorization_missingLocationPermissionResolved() {
        NativeStandIn.post(ShadowMpsrv::geolocate);
    }

    @Implementation protected static void SrvAppDelegate_geoLocationMissingPermissionDetected(long handle, SrvAppDelegate delegate, int missing) {
        NativeStandIn.post(() -> {
            for (Authorization.Listener l : S.listeners(Authorization.Listener.class)) {
                mpsrvJNI.SwigDirector_Authorization_Listener_onLocationPermissionMissing(l, missing);
            }
        });
    }

    /** The located device, as the delegate's data gives it ("lat=..;lon=.."), inside the account's area or not. */
    @Implementation protected static void SrvAppDelegate_reportLocationData__SWIG_0(long handle, SrvAppDelegate delegate, String data) {
        final Account a = NativeStandIn.user;
        if (a == null || a.trait("geofence") == null) {
            return;
        }
        a.traits.setProperty("fix", data);
        final boolean inside = insideArea(a);
        NativeStandIn.post(() -> {
            for (Authorization.Listener l : S.listeners(Authorization.Listener.class)) {
                if (inside) {
                    mpsrvJNI.SwigDirector_Authorization_Listener_onGeoLocationSuccess(l);
                } else {
                    mpsrvJNI.SwigDirector_Authorization_Listener_onGeoLocationError(l, PYRGeoLocationError.PYRGLE_OutsideAllowedArea.swigValue(),
                            NativeStandIn.translate("TXTCLI_You_are_outside_the_area_whe_ELL"));
                }
            }
        });
    }

    /** Whether the account may play where it was last located: it has no area, or its last fix is inside it. */
    static boolean insideArea(Account a) {
        if (a.trait("geofence") == null) {
            return true;
        }
        final Map<String, String> fields = new java.util.HashMap<>();
        for (String kv : a.traits.getProperty("fix", "").split(";")) {
            fields.put(kv.substring(0, Math.max(kv.indexOf('='), 0)), kv.substring(kv.indexOf('=') + 1));
        }
        final String[] area = a.trait("geofence").split(",");
        final double lat = Double.parseDouble(fields.getOrDefault("lat", "NaN"));
        final double lon = Double.parseDouble(fields.getOrDefault("lon", "NaN"));
        return lat >= Double.parseDouble(area[0]) && lat <= Double.parseDouble(area[1])
                && lon >= Double.parseDouble(area[2]) && lon <= Double.parseDouble(area[3]);
    }

    /** The delegate could not locate the device. */
    @Implementation protected static void SrvAppDelegate_reportLocationData__SWIG_1(long handle, SrvAppDelegate delegate, String data, int error) {
        if (NativeStandIn.user != null) {
            NativeStandIn.user.traits.remove("fix");
        }
        NativeStandIn.post(() -> {
            for (Authorization.Listener l : S.listeners(Authorization.Listener.class)) {
                mpsrvJNI.SwigDirector_Authorization_Listener_onGeoLocationError(l, PYRGeoLocationError.PYRGLE_UnknownLocation.swigValue(),
                        NativeStandIn.translate("TXTCLI_Your_location_could_not_be_d_ELL"));
            }
        });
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
    @Implementation protected static int Configuration_getDownloadSource() { return S.i(setting("downloadSource")); }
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

    /** The app's scheme names (urlSchemeNames) and the engine's own, which the apps of every brand share. */
    @Implementation protected static boolean Configuration_isApplicationScheme(String url) {
        final List<Object> schemes = new ArrayList<>(schemes());
        schemes.add("elmedor");
        for (Object scheme : schemes) {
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

    // URL resolving: every tag resolves to a path on the local stand-in server; a whole URL stays itself

    private static long resolve(String path) {
        final long id = NativeStandIn.newRequestId();
        final String url = path.contains("://") ? path : NativeStandIn.serverUrl() + "/" + (path.startsWith("/") ? path.substring(1) : path);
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

    // Errors that the app makes itself (a web service's refusal, such as a closed race's code 45) keep their code and message
    @Implementation protected static long new_Error__SWIG_1(short code, String message) { return error(code, "", message, 0); }
    @Implementation protected static long new_Error__SWIG_2(short code, String message, long requestId) { return error(code, "", message, requestId); }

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
        if (a != null && a.password.equals(password) && excludedUntil(a) != null) {
            NativeStandIn.post(() -> {
                for (Authentication.Listener l : S.listeners(Authentication.Listener.class)) {
                    mpsrvJNI.SwigDirector_Authentication_Listener_onLoginError(l, error(ERR_SELF_EXCLUDED, NativeStandIn.translate("TXTCLI_Error"),
                            NativeStandIn.translate("TXTMOB_Self_excluded_until_N0", excludedUntil(a)), id),
                            PYRLoginAction.PYRLA_BlockSelfExclusion.swigValue(), "");
                }
            });
        } else if (a != null && a.password.equals(password)) {
            loginOrNextStep(id, a);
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

    /**
     * Logs in the account that the last login saved in the app's profile, if any, unless the session has its player
     * already (a login whose answer is on its way, as a licence switch's login again while the connection resumes).
     */
    @Implementation protected static long Authentication_loginSilent() {
        final List<SrvAppDelegate> delegates = S.listeners(SrvAppDelegate.class);
        final String profile = delegates.isEmpty() ? "" : mpsrvJNI.SwigDirector_SrvAppDelegate_loadProfile(delegates.get(0));
        final Account a = profile != null && profile.startsWith("user=") ? NativeStandIn.account(profile.substring(5)) : null;
        if (a == null || NativeStandIn.user != null) {
            return 0;
        }
        final long id = NativeStandIn.newRequestId();
        logIn(id, a);
        return id;
    }

    @Implementation protected static long Authentication_relogin() {
        if (pending == null) {
            return Authentication_loginSilent();
        }
        final long id = NativeStandIn.newRequestId();
        loginOrNextStep(id, pending);
        return id;
    }

    // Login steps: before it logs an account in, the server asks for what the account's traits name
    // (accounts.txt): its PIN while one is enabled ("pin"), then the step of "step" (dob, rsa,
    // strongauth, revalidation), answered from the traits "dob", "rsaPin"/"rsaToken", "questions"/
    // "answers" and "sms". A wrong answer is an error the app shows; the right one goes on.

    static final short ERR_STEP = 5;
    /** The account whose login waits for a step, and the steps it has passed. */
    static Account pending;
    static final java.util.Set<String> passed = new java.util.HashSet<>();

    private static String nextStep(Account a) {
        if (pinStatus(a) == PYRPinStatus.PYRPS_EnabledStarsPin && !passed.contains("pin")) {
            return "pin";
        }
        final String step = a.trait("step");
        return step == null || passed.contains(step) ? null : step;
    }

    private static void loginOrNextStep(long id, Account a) {
        if (a != pending) {
            passed.clear();
        }
        final String step = nextStep(a);
        if (step == null) {
            pending = null;
            passed.clear();
            logIn(id, a);
            return;
        }
        pending = a;
        final PYRLoginAction action = step.equals("pin") ? PYRLoginAction.PYRLA_RequestPin
                : step.equals("dob") ? PYRLoginAction.PYRLA_RequestDateOfBirth
                : step.equals("rsa") ? PYRLoginAction.PYRLA_RequestRSA
                : step.equals("strongauth") ? PYRLoginAction.PYRLA_RequestStrongAuth : PYRLoginAction.PYRLA_RequestRevalidation;
        loginError(id, action, "");
    }

    private static void loginError(long id, PYRLoginAction action, String messageKey) {
        final long error = error(ERR_STEP, "", NativeStandIn.translate(messageKey), id);
        NativeStandIn.post(() -> {
            for (Authentication.Listener l : S.listeners(Authentication.Listener.class)) {
                mpsrvJNI.SwigDirector_Authentication_Listener_onLoginError(l, error, action.swigValue(), "");
            }
        });
    }

    /** The step answered for the account of the given name and password (the pending one when name is null): it goes on, or a wrong answer is an error. */
    private static long answerStep(String name, String password, String step, boolean right, PYRLoginAction wrongAction, String wrongKey) {
        final long id = NativeStandIn.newRequestId();
        final Account a = name == null ? pending : NativeStandIn.account(name);
        if (a == null || a != pending || (name != null && !a.password.equals(password))) {
            loginError(id, PYRLoginAction.PYRLA_ShowAlertErrorMessage, "TXTCLI_Invalid_Password");
        } else if (!right) {
            loginError(id, wrongAction, wrongKey);
        } else {
            passed.add(step);
            loginOrNextStep(id, a);
        }
        return id;
    }

    /** The app hands the login name, the password and then the PIN (MfRAMService.loginWithPin). */
    @Implementation protected static long Authentication_loginPin(String name, String password, String pin) {
        final Account a = NativeStandIn.account(name);
        return answerStep(name, password, "pin", a != null && pin.equals(a.trait("pin")), PYRLoginAction.PYRLA_None, "TXTCLI_The_PIN_you_have_entered_is_in_ELL");
    }

    @Implementation protected static long Authentication_loginRSA(String name, String password, String pin, String passcode) {
        final Account a = NativeStandIn.account(name);
        return answerStep(name, password, "rsa", a != null && pin.equals(a.trait("rsaPin")) && passcode.equals(a.trait("rsaToken")),
                PYRLoginAction.PYRLA_None, "server.wrong_rsa");
    }

    private static boolean birthDate(Account a, int year, int month, int day) {
        return a != null && String.format(java.util.Locale.ROOT, "%04d-%02d-%02d", year, month, day).equals(a.trait("dob"));
    }

    @Implementation protected static long Authentication_loginAuthExtra(String name, String password, String otp, int year, int month, int day) {
        return answerStep(name, password, "dob", birthDate(NativeStandIn.account(name), year, month, day),
                PYRLoginAction.PYRLA_InvalidDateOfBirth, "server.wrong_dob");
    }

    @Implementation protected static long Authentication_reloginWithExtra(int year, int month, int day) {
        return answerStep(null, null, "dob", birthDate(pending, year, month, day), PYRLoginAction.PYRLA_InvalidDateOfBirth, "server.wrong_dob");
    }

    @Implementation protected static void Authentication_cancelLogin() {
        pending = null;
        passed.clear();
    }

    private static List<Object> traitList(Account a, String key) {
        final String v = a == null ? null : a.trait(key);
        return v == null ? new ArrayList<>() : new ArrayList<>(java.util.Arrays.asList((Object[]) v.split(",")));
    }

    /** The pending account's questions, in the words of the translation table. */
    private static long questions() {
        final List<Object> texts = new ArrayList<>();
        for (Object key : traitList(pending, "questions")) {
            texts.add(NativeStandIn.translate(key.toString()));
        }
        return S.vector(texts);
    }

    /** Whether the answers match the pending account's, ignoring case (the app's last field asks its last question). */
    private static boolean answered(long answers) {
        final List<Object> given = S.list(answers);
        final List<Object> right = traitList(pending, "answers");
        if (right.isEmpty() || given.isEmpty()) {
            return false;
        }
        for (int i = 0; i < given.size(); i++) {
            final Object expected = right.get(i == given.size() - 1 ? right.size() - 1 : Math.min(i, right.size() - 1));
            if (!S.str(given.get(i)).trim().equalsIgnoreCase(S.str(expected))) {
                return false;
            }
        }
        return true;
    }

    @Implementation protected static long Authentication_getStrongAuthSecurityQuestions() {
        final long id = NativeStandIn.newRequestId();
        final long questions = questions();
        NativeStandIn.post(() -> {
            for (Authentication.Listener l : S.listeners(Authentication.Listener.class)) {
                mpsrvJNI.SwigDirector_Authentication_Listener_onStrongAuthSecurityQuestions(l, id, questions);
            }
        });
        return id;
    }

    /** Right answers clear the strong authentication; the app then logs in again (relogin). */
    @Implementation protected static long Authentication_clearStrongAuth(long answers, com.elmedor.mpsrv.VectorString obj, String hrData) {
        final long id = NativeStandIn.newRequestId();
        final boolean right = pending != null && answered(answers);
        if (right) {
            passed.add("strongauth");
        }
        final long error = error(ERR_STEP, "", NativeStandIn.translate("server.wrong_answers"), id);
        NativeStandIn.post(() -> {
            for (Authentication.Listener l : S.listeners(Authentication.Listener.class)) {
                if (right) {
                    mpsrvJNI.SwigDirector_Authentication_Listener_onClearStrongAuth(l, id);
                } else {
                    mpsrvJNI.SwigDirector_Authentication_Listener_onClearStrongAuthError(l, error);
                }
            }
        });
        return id;
    }

    /** The ways the pending account can revalidate: its questions, and an SMS code when it has one. */
    @Implementation protected static long Authentication_getRevalidationOptions() {
        final long id = NativeStandIn.newRequestId();
        final List<Object> methods = new ArrayList<>();
        methods.add(com.elmedor.mpsrv.PYRRevalidationMethod.PYRRV_ChallengeQuestions.swigValue());
        if (pending != null && pending.trait("sms") != null) {
            methods.add(com.elmedor.mpsrv.PYRRevalidationMethod.PYRRV_SMS.swigValue());
        }
        final long options = S.struct("RevalidationOptions", "revalidationMethods", S.vector(methods), "challengeQuestions", questions());
        NativeStandIn.post(() -> {
            for (Authentication.Listener l : S.listeners(Authentication.Listener.class)) {
                mpsrvJNI.SwigDirector_Authentication_Listener_onRevalidationOptions(l, id, options);
            }
        });
        return id;
    }

    private static long revalidated(boolean right) {
        final long id = NativeStandIn.newRequestId();
        if (right) {
            passed.add("revalidation");
        }
        final long error = error(ERR_STEP, "", NativeStandIn.translate("server.wrong_answers"), id);
        NativeStandIn.post(() -> {
            for (Authentication.Listener l : S.listeners(Authentication.Listener.class)) {
                if (right) {
                    mpsrvJNI.SwigDirector_Authentication_Listener_onRevalidation(l, id);
                } else {
                    mpsrvJNI.SwigDirector_Authentication_Listener_onRevalidationError(l, error);
                }
            }
        });
        return id;
    }

    @Implementation protected static long Authentication_revalidateUserChallengeQuestions(long answers, com.elmedor.mpsrv.VectorString obj) {
        return revalidated(pending != null && answered(answers));
    }

    @Implementation protected static long Authentication_revalidateUserSMS(String passcode) {
        return revalidated(pending != null && passcode.trim().equals(pending.trait("sms")));
    }

    // The player's PIN: "pin" holds it, "pinEnabled=false" while it is created but not switched on

    static PYRPinStatus pinStatus(Account a) {
        if (a == null || a.trait("pin") == null) {
            return PYRPinStatus.PYRPS_NotCreated;
        }
        return "false".equals(a.trait("pinEnabled")) ? PYRPinStatus.PYRPS_Created : PYRPinStatus.PYRPS_EnabledStarsPin;
    }

    @Implementation protected static int Authentication_getStarsPinStatus() {
        return pinStatus(NativeStandIn.user).swigValue();
    }

    @Implementation protected static boolean Authentication_validateCurrentPin(String pin) {
        return NativeStandIn.user != null && pin.equals(NativeStandIn.user.trait("pin"));
    }

    /** The server's PIN rules: six digits, not a run (123456, 654321), not one digit repeated. */
    @Implementation protected static long Authentication_checkPinStrength(String pin, long requestId) {
        boolean run = pin.length() > 1;
        for (int i = 2; i < pin.length(); i++) {
            run &= pin.charAt(i) - pin.charAt(i - 1) == pin.charAt(1) - pin.charAt(0) && Math.abs(pin.charAt(1) - pin.charAt(0)) == 1;
        }
        return acceptance(new String[]{NativeStandIn.translate("TXTMOB_Your_PIN_needs_to_be_6_digits__ELL"),
                        NativeStandIn.translate("TXTMOB_Your_PIN_canXt_contain_sequent_ELL"), NativeStandIn.translate("TXTMOB_Your_PIN_canXt_contain_repetit_ELL")},
                pin.matches("[0-9]{6}"), !run, !pin.matches("(.)\\1*"));
    }

    private static long pinRequest(boolean ok, String errorKey, java.util.function.BiConsumer<Authentication.Listener, Long> done,
                                   java.util.function.BiConsumer<Authentication.Listener, Long> failed) {
        final long id = NativeStandIn.newRequestId();
        final long error = error(ERR_STEP, NativeStandIn.translate("TXTMOB_Invalid_PIN"), NativeStandIn.translate(errorKey), id);
        NativeStandIn.post(() -> {
            for (Authentication.Listener l : S.listeners(Authentication.Listener.class)) {
                if (ok) {
                    done.accept(l, id);
                } else {
                    failed.accept(l, error);
                }
            }
        });
        return id;
    }

    /** A new PIN is kept created; the app then switches it on (changePinState). */
    @Implementation protected static long Authentication_createCustomPin(String pin) {
        final Account a = NativeStandIn.user;
        final boolean ok = a != null && accepted(Authentication_checkPinStrength(pin, 0));
        if (ok) {
            a.traits.setProperty("pin", pin);
            a.traits.setProperty("pinEnabled", "false");
        }
        return pinRequest(ok, "TXTCLI_The_PIN_you_have_entered_is_in_ELL", mpsrvJNI::SwigDirector_Authentication_Listener_onCreateCustomPin,
                mpsrvJNI::SwigDirector_Authentication_Listener_onCreateCustomPinError);
    }

    /** The current PIN, then the new one (PinFragment.changeCustomPin). */
    @Implementation protected static long Authentication_changeCustomPin(String current, String pin) {
        final Account a = NativeStandIn.user;
        final boolean ok = a != null && current.equals(a.trait("pin")) && accepted(Authentication_checkPinStrength(pin, 0));
        if (ok) {
            a.traits.setProperty("pin", pin);
        }
        return pinRequest(ok, "TXTCLI_The_PIN_you_have_entered_is_in_ELL", mpsrvJNI::SwigDirector_Authentication_Listener_onChangeCustomPin,
                mpsrvJNI::SwigDirector_Authentication_Listener_onChangeCustomPinError);
    }

    /** Switches the PIN on or off, given the PIN and the account's password. */
    @Implementation protected static long Authentication_changePinState(String pin, int action, String password) {
        final Account a = NativeStandIn.user;
        final boolean ok = a != null && pin.equals(a.trait("pin")) && a.password.equals(password);
        if (ok) {
            a.traits.setProperty("pinEnabled", String.valueOf(action == com.elmedor.mpsrv.PYRPinAction.PYRPA_Enable.swigValue()));
        }
        return pinRequest(ok, "TXTCLI_The_PIN_you_have_entered_is_in_ELL", mpsrvJNI::SwigDirector_Authentication_Listener_onChangePinState,
                mpsrvJNI::SwigDirector_Authentication_Listener_onChangePinStateError);
    }

    /** Sends the PIN of the account that asks (the login's waiting for it, else the one logged in) when it has one. */
    @Implementation protected static long Authentication_recoverPin() {
        return pinRequest(pinStatus(pending != null ? pending : NativeStandIn.user) != PYRPinStatus.PYRPS_NotCreated, "server.no_pin",
                mpsrvJNI::SwigDirector_Authentication_Listener_onRecoverPin, mpsrvJNI::SwigDirector_Authentication_Listener_onRecoverPinError);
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
        answered = false;
        NativeStandIn.post(() -> {
            answered = true;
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
            sendSessionStatus(id, PYRRequestTrigger.PYRRTR_OnLogin);
            geolocate();
        });
    }

    /** The session's last login (none, epoch 0, while logged out); the engine also sends it on connecting. */
    @Implementation protected static long Authentication_requestLastLoginInfo() {
        final long id = NativeStandIn.newRequestId();
        final long info = S.newHandle();
        S.put(info, "LastLoginInfo_epochTime", NativeStandIn.user != null ? System.currentTimeMillis() / 1000 : 0L);
        NativeStandIn.post(() -> {
            for (Authentication.Listener l : S.listeners(Authentication.Listener.class)) {
                // Each listener's proxy owns (and frees) its info, so each gets a copy of its own.
                mpsrvJNI.SwigDirector_Authentication_Listener_onLastLoginInfoUpdated(l, id, S.copy(info));
            }
        });
        return id;
    }

    /**
     * Whether the last login's answer came (the app hears of it right after): until then the player isn't logged in,
     * as the app's session tick, run between the two, would find him logged in with the last interaction of before.
     */
    static boolean answered = true;

    @Implementation protected static boolean Authentication_isLoggedIn() {
        return NativeStandIn.user != null && answered;
    }

    @Implementation protected static int Authentication_getLimitedLoginMode() {
        return (NativeStandIn.user != null ? PYRLimitedLoginMode.PYRLLM_Normal : PYRLimitedLoginMode.PYRLLM_LoggedOut).swigValue();
    }

    @Implementation protected static long Authentication_requestLogout(boolean verify) {
        final long id = NativeStandIn.newRequestId();
        if (!logoutPending && holdLogoutForValidation(id)) {
            return id;
        }
        // an account whose licence asks for the session status sees it first; the app resumes the logout after it
        if (NativeStandIn.user != null && !logoutPending && NativeStandIn.flag(SESSION_STATUS)) {
            logoutPending = true;
            NativeStandIn.post(() -> sendSessionStatus(id, PYRRequestTrigger.PYRRTR_OnLogout));
            return id;
        }
        logoutPending = false;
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

    // ---- identity verification: the logout of an account not yet validated waits for its reminder

    /** An account whose trait validated is false gets the reminder instead of the logout (the account menu's too); resumeLogout ends it. */
    private static boolean holdLogoutForValidation(final long id) {
        final Account a = NativeStandIn.user;
        if (a == null || !"false".equals(a.trait("validated"))) {
            return false;
        }
        NativeStandIn.post(() -> {
            for (Authentication.Listener l : S.listeners(Authentication.Listener.class)) {
                mpsrvJNI.SwigDirector_Authentication_Listener_onLogoutValidationReminder(l, id,
                        NativeStandIn.translate("TXTCLI_Validate_your_account"),
                        NativeStandIn.translate("TXTCLI_Validate_your_account_before_logout", a.name),
                        NativeStandIn.translate("TXTCLI_Send_documents"));
            }
        });
        return true;
    }

    /** The web session of the logged-in player ("u" names the player): a token the stand-in server knows again (SHA-256 of name:password) and a signature. */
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
                            "{\"u\":\"" + a.name + "\",\"token\":\"" + token + "\",\"signature\":\"" + sha256(token).substring(0, 16) + "\"}");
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
        logoutPending = true;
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
                        "email", a.email, "countryCode", a.country, "isRealMoneyOk", true, "isAgeVerified", true,
                        "isSelfExcluded", excludedUntil(a) != null,
                        "imageId", Long.parseLong(a.traits.getProperty("avatar", "0")),
                        "firstName", update(a, PYRUserDataUpdateType.PYRUPD_NameFirst), "lastName", update(a, PYRUserDataUpdateType.PYRUPD_NameLast),
                        "dateOfBirth", date(a, PYRUserDataUpdateType.PYRUPD_DateOfBirthYear, PYRUserDataUpdateType.PYRUPD_DateOfBirthMonth, PYRUserDataUpdateType.PYRUPD_DateOfBirthDay),
                        "documentIssueDate", date(a, PYRUserDataUpdateType.PYRUPD_DocumentIssueDateYear, PYRUserDataUpdateType.PYRUPD_DocumentIssueDateMonth, PYRUserDataUpdateType.PYRUPD_DocumentIssueDateDay),
                        "documentExpiryDate", date(a, PYRUserDataUpdateType.PYRUPD_DocumentExpiryDateYear, PYRUserDataUpdateType.PYRUPD_DocumentExpiryDateMonth, PYRUserDataUpdateType.PYRUPD_DocumentExpiryDateDay),
                        "street", update(a, PYRUserDataUpdateType.PYRUPD_AddressLine1),
                        "city", update(a, PYRUserDataUpdateType.PYRUPD_AddressCity), "zipCode", update(a, PYRUserDataUpdateType.PYRUPD_AddressZipCode),
                        "stateCode", update(a, PYRUserDataUpdateType.PYRUPD_AddressRegion), "mobilePhone", update(a, PYRUserDataUpdateType.PYRUPD_MobilePhone)));
            }
        }
    }

    // Sign-up pickers and the account menu: regions and cities (regions.txt), the password change, the
    // avatar gallery (avatars.txt; the chosen one is kept as the account's trait "avatar"), and logs
    // sent to the stand-in server

    @Implementation protected static boolean Regulator_showStateListForRegistration(String country) {
        return NativeStandIn.flag("Regulator_showStateListForRegistration." + country);
    }

    /** A region's proxy reads its name through its base type, CountryDescription, under the same handle. */
    @Implementation protected static long RegionDescription_SWIGUpcast(long handle) {
        return handle;
    }

    @Implementation protected static long Translation_regions(String country) {
        final List<Object> regions = new ArrayList<>();
        for (String[] row : NativeStandIn.table("regions.txt")) {
            if (row[0].equalsIgnoreCase(country)) {
                final long region = S.struct("RegionDescription", "regionCode", row[1]);
                S.put(region, "CountryDescription_name", row[2]);
                S.put(region, "CountryDescription_countryCode", row[0]);
                regions.add(region);
            }
        }
        return S.vector(regions);
    }

    /** The cities of a region (the app may put its licence's prefix before the region's code), or of the whole country for no region. */
    @Implementation protected static long Translation_cities(String country, String region) {
        final List<Object> cities = new ArrayList<>();
        for (String[] row : NativeStandIn.table("regions.txt")) {
            if (row[0].equalsIgnoreCase(country) && (region.isEmpty() || region.toUpperCase(java.util.Locale.ROOT).endsWith(row[1].toUpperCase(java.util.Locale.ROOT)))) {
                for (String city : row[3].split("\\s*,\\s*")) {
                    cities.add(S.struct("CityDescription", "name", city));
                }
            }
        }
        return S.vector(cities);
    }

    /** The password of the logged-in player's session. */
    @Implementation protected static String Configuration_getPassword() {
        return NativeStandIn.user != null ? NativeStandIn.user.password : "";
    }

    /** A new password that meets the server's rules replaces the logged-in account's (for the run). */
    @Implementation protected static long Authentication_changePassword(String password) {
        final long id = NativeStandIn.newRequestId();
        final Account a = NativeStandIn.user;
        final boolean valid = a != null && accepted(Authentication_checkPasswordStrength(a.name, password, id));
        if (valid) {
            a.password = password;
        }
        NativeStandIn.post(() -> {
            for (Authentication.Listener l : S.listeners(Authentication.Listener.class)) {
                if (valid) {
                    mpsrvJNI.SwigDirector_Authentication_Listener_onChangePassword(l, id);
                } else {
                    mpsrvJNI.SwigDirector_Authentication_Listener_onChangePasswordError(l, error(a == null ? ERR_NOT_LOGGED_IN : ERR_INVALID_CREDENTIALS, "",
                            NativeStandIn.translate(a == null ? "TXTCLI_Error" : "TXTCLI_Account_details_not_valid"), id));
                }
            }
        });
        return id;
    }

    /** The gallery of avatars.txt: a root category whose subcategories are the file's categories. */
    @Implementation protected static long Configuration_requestAvatarGallery() {
        final long id = NativeStandIn.newRequestId();
        final List<Object> images = new ArrayList<>();
        final java.util.Map<String, List<Object>> categories = new java.util.LinkedHashMap<>();
        for (String[] row : NativeStandIn.table("avatars.txt")) {
            images.add(S.struct("AvatarGalleryImage", "imageId", Long.parseLong(row[1]), "description", row[2]));
            categories.computeIfAbsent(row[0], k -> new ArrayList<>()).add(Long.parseLong(row[1]));
        }
        final List<Object> subcategories = new ArrayList<>();
        for (java.util.Map.Entry<String, List<Object>> c : categories.entrySet()) {
            subcategories.add(S.struct("AvatarGalleryCategory", "name", c.getKey(), "type", PYRAvatarCategoryType.PYRAGT_Gallery.swigValue(),
                    "imageIds", S.vector(c.getValue()), "subcategories", S.vector(Collections.emptyList())));
        }
        final long root = S.struct("AvatarGalleryCategory", "name", "", "type", PYRAvatarCategoryType.PYRAGT_Gallery.swigValue(),
                "imageIds", S.vector(Collections.emptyList()), "subcategories", S.vector(subcategories));
        NativeStandIn.post(() -> {
            for (Configuration.Listener l : S.listeners(Configuration.Listener.class)) {
                mpsrvJNI.SwigDirector_Configuration_Listener_onAvatarGalleryUpdated(l, id, S.vector(images), root);
            }
        });
        return id;
    }

    /** Keeps the chosen avatar of the logged-in account; its user info then carries it. */
    @Implementation protected static long Authentication_setPlayerAvatarImage(long imageId) {
        final long id = NativeStandIn.newRequestId();
        final Account a = NativeStandIn.user;
        if (a != null) {
            a.traits.setProperty("avatar", String.valueOf(imageId));
        }
        NativeStandIn.post(() -> {
            for (Authentication.Listener l : S.listeners(Authentication.Listener.class)) {
                if (a != null) {
                    mpsrvJNI.SwigDirector_Authentication_Listener_onPlayerAvatarImageUpdated(l, id, imageId);
                } else {
                    mpsrvJNI.SwigDirector_Authentication_Listener_onPlayerAvatarImageError(l, error(ERR_NOT_LOGGED_IN, "", NativeStandIn.translate("TXTCLI_Error"), id));
                }
            }
            sendUserInfo(id);
        });
        return id;
    }

    /** Posts the player's text and the app's log lines to the stand-in server, which keeps them; sent when it answers 200. */
    @Implementation protected static long Logger_sendLogs__SWIG_0(String message) {
        final long id = NativeStandIn.newRequestId();
        final StringBuilder logs = new StringBuilder();
        for (org.robolectric.shadows.ShadowLog.LogItem item : org.robolectric.shadows.ShadowLog.getLogs()) {
            logs.append(item.tag).append(": ").append(item.msg).append('\n');
        }
        final Account a = NativeStandIn.user;
        final String body = "user=" + java.net.URLEncoder.encode(a != null ? a.name : "", java.nio.charset.StandardCharsets.UTF_8)
                + "&message=" + java.net.URLEncoder.encode(message, java.nio.charset.StandardCharsets.UTF_8)
                + "&logs=" + java.net.URLEncoder.encode(logs.toString(), java.nio.charset.StandardCharsets.UTF_8);
        new Thread(() -> {
            int status;
            try {
                final java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(NativeStandIn.serverUrl() + "/support/logs").openConnection();
                c.setDoOutput(true);
                c.getOutputStream().write(body.getBytes(java.nio.charset.StandardCharsets.UTF_8));
                status = c.getResponseCode();
            } catch (java.io.IOException e) {
                status = 0;
            }
            final boolean sent = status == 200;
            NativeStandIn.post(() -> {
                for (com.elmedor.mpsrv.Logger.Listener l : S.listeners(com.elmedor.mpsrv.Logger.Listener.class)) {
                    if (sent) {
                        mpsrvJNI.SwigDirector_Logger_Listener_onLogsSent(l, id);
                    } else {
                        mpsrvJNI.SwigDirector_Logger_Listener_onLogsSentError(l, error(ERR_NOT_LOGGED_IN, "", NativeStandIn.translate("TXTCLI_Error"), id),
                                S.struct("SendLogsInfo", "message", message, "archivePath", ""));
                    }
                }
            });
        }).start();
        return id;
    }

    @Implementation protected static long Logger_sendLogs__SWIG_1() {
        return Logger_sendLogs__SWIG_0("");
    }

    // R2D sign-up pages: the user data that the pages send (kept as the account's traits under the update
    // types' names, and given back in its user info), the mobile number's SMS code (the account's trait
    // "sms", else the number's last six digits), the document's dates, game limits and challenge questions

    /** A user-data map: its entries under the handle, an iterator a handle of the map and a position. */
    @SuppressWarnings("unchecked")
    private static Map<Integer, String> entries(long map) {
        Object m = S.field(map, "entries");
        if (m == null) {
            m = new java.util.LinkedHashMap<Integer, String>();
            S.put(map, "entries", m);
        }
        return (Map<Integer, String>) m;
    }

    private static long iterator(long map, int position) {
        return S.struct("It", "map", map, "at", position);
    }

    private static Map.Entry<Integer, String> entryAt(long it) {
        return new ArrayList<>(entries(S.l(S.field(it, "It_map"))).entrySet()).get(S.i(S.field(it, "It_at")));
    }

    @Implementation protected static long new_MapUserDataUpdateToString__SWIG_1(long from, com.elmedor.mpsrv.MapUserDataUpdateToString obj) {
        final long h = S.newHandle();
        entries(h).putAll(entries(from));
        return h;
    }

    @Implementation protected static void MapUserDataUpdateToString_clear(long h, com.elmedor.mpsrv.MapUserDataUpdateToString m) { entries(h).clear(); }
    @Implementation protected static boolean MapUserDataUpdateToString_isEmpty(long h, com.elmedor.mpsrv.MapUserDataUpdateToString m) { return entries(h).isEmpty(); }
    @Implementation protected static int MapUserDataUpdateToString_sizeImpl(long h, com.elmedor.mpsrv.MapUserDataUpdateToString m) { return entries(h).size(); }
    @Implementation protected static void MapUserDataUpdateToString_putUnchecked(long h, com.elmedor.mpsrv.MapUserDataUpdateToString m, int key, String value) { entries(h).put(key, value); }
    @Implementation protected static boolean MapUserDataUpdateToString_containsImpl(long h, com.elmedor.mpsrv.MapUserDataUpdateToString m, int key) { return entries(h).containsKey(key); }
    @Implementation protected static long MapUserDataUpdateToString_begin(long h, com.elmedor.mpsrv.MapUserDataUpdateToString m) { return iterator(h, 0); }
    @Implementation protected static long MapUserDataUpdateToString_end(long h, com.elmedor.mpsrv.MapUserDataUpdateToString m) { return iterator(h, entries(h).size()); }

    @Implementation protected static long MapUserDataUpdateToString_find(long h, com.elmedor.mpsrv.MapUserDataUpdateToString m, int key) {
        final int at = new ArrayList<>(entries(h).keySet()).indexOf(key);
        return iterator(h, at < 0 ? entries(h).size() : at);
    }

    @Implementation protected static void MapUserDataUpdateToString_removeUnchecked(long h, com.elmedor.mpsrv.MapUserDataUpdateToString m, long it, @ClassName("com.elmedor.mpsrv.MapUserDataUpdateToString$Iterator") Object i) {
        entries(h).remove(entryAt(it).getKey());
    }

    @Implementation protected static int MapUserDataUpdateToString_Iterator_getKey(long it, @ClassName("com.elmedor.mpsrv.MapUserDataUpdateToString$Iterator") Object i) { return entryAt(it).getKey(); }
    @Implementation protected static String MapUserDataUpdateToString_Iterator_getValue(long it, @ClassName("com.elmedor.mpsrv.MapUserDataUpdateToString$Iterator") Object i) { return entryAt(it).getValue(); }
    @Implementation protected static void MapUserDataUpdateToString_Iterator_setValue(long it, @ClassName("com.elmedor.mpsrv.MapUserDataUpdateToString$Iterator") Object i, String value) { entryAt(it).setValue(value); }

    @Implementation protected static long MapUserDataUpdateToString_Iterator_getNextUnchecked(long it, @ClassName("com.elmedor.mpsrv.MapUserDataUpdateToString$Iterator") Object i) {
        return iterator(S.l(S.field(it, "It_map")), S.i(S.field(it, "It_at")) + 1);
    }

    @Implementation protected static boolean MapUserDataUpdateToString_Iterator_isNot(long it, @ClassName("com.elmedor.mpsrv.MapUserDataUpdateToString$Iterator") Object i, long end, @ClassName("com.elmedor.mpsrv.MapUserDataUpdateToString$Iterator") Object e) {
        return S.i(S.field(it, "It_at")) != S.i(S.field(end, "It_at"));
    }

    private static String update(Account a, PYRUserDataUpdateType type) {
        return a == null ? null : a.trait(type.toString());
    }

    /** A date of the account as the app reads it (seconds, -1 for none), from the sent year, month and day. */
    private static long date(Account a, PYRUserDataUpdateType year, PYRUserDataUpdateType month, PYRUserDataUpdateType day) {
        final String y = update(a, year);
        return y == null ? -1L : java.time.LocalDate.of(Integer.parseInt(y), Integer.parseInt(update(a, month)),
                Integer.parseInt(update(a, day))).atStartOfDay(java.time.ZoneId.systemDefault()).toEpochSecond();
    }

    /** Keeps the sent user data; a new mobile number gets its SMS code. */
    @Implementation protected static long Authentication_updateUserData__SWIG_1(long updates, com.elmedor.mpsrv.MapUserDataUpdateToString obj) {
        final long id = NativeStandIn.newRequestId();
        final Account a = NativeStandIn.user;
        if (a != null) {
            for (Map.Entry<Integer, String> e : entries(updates).entrySet()) {
                a.traits.setProperty(PYRUserDataUpdateType.swigToEnum(e.getKey()).toString(), e.getValue());
            }
        }
        NativeStandIn.post(() -> {
            for (Authentication.Listener l : S.listeners(Authentication.Listener.class)) {
                if (a != null) {
                    mpsrvJNI.SwigDirector_Authentication_Listener_onUpdateUserData(l, id);
                } else {
                    mpsrvJNI.SwigDirector_Authentication_Listener_onUpdateUserDataError(l, error(ERR_NOT_LOGGED_IN, "", NativeStandIn.translate("TXTCLI_Error"), id));
                }
            }
            sendUserInfo(id);
        });
        return id;
    }

    @Implementation protected static long Authentication_updateUserData__SWIG_0(long updates, com.elmedor.mpsrv.MapUserDataUpdateToString obj, long errors, com.elmedor.mpsrv.VectorUserDataUpdateErrorType e) {
        return Authentication_updateUserData__SWIG_1(updates, obj);
    }

    /** The SMS code of the account's mobile number. */
    private static String smsCode(Account a) {
        final String number = update(a, PYRUserDataUpdateType.PYRUPD_MobilePhone);
        return a.trait("sms") != null ? a.trait("sms") : number == null || number.length() < 6 ? null : number.substring(number.length() - 6);
    }

    @Implementation protected static long Authentication_resendMobileValidationCode(boolean sms) {
        final long id = NativeStandIn.newRequestId();
        final boolean sent = NativeStandIn.user != null && smsCode(NativeStandIn.user) != null;
        NativeStandIn.post(() -> {
            for (Authentication.Listener l : S.listeners(Authentication.Listener.class)) {
                if (sent) {
                    mpsrvJNI.SwigDirector_Authentication_Listener_onResendMobileValidationCode(l, id);
                } else {
                    mpsrvJNI.SwigDirector_Authentication_Listener_onResendMobileValidationCodeError(l, error(ERR_NOT_LOGGED_IN, "", NativeStandIn.translate("TXTCLI_Error"), id));
                }
            }
        });
        return id;
    }

    /** The code of the SMS confirms the account's mobile number; another is refused. */
    @Implementation protected static long Authentication_validateMobilePhone(long code) {
        final long id = NativeStandIn.newRequestId();
        final Account a = NativeStandIn.user;
        final boolean right = a != null && smsCode(a) != null && Long.parseLong(smsCode(a)) == code;
        NativeStandIn.post(() -> {
            for (Authentication.Listener l : S.listeners(Authentication.Listener.class)) {
                if (right) {
                    mpsrvJNI.SwigDirector_Authentication_Listener_onValidateMobilePhone(l, id);
                } else {
                    mpsrvJNI.SwigDirector_Authentication_Listener_onValidateMobilePhoneError(l, error(ERR_STEP, "", NativeStandIn.translate("TXTWCL_Code_is_invalid"), id));
                }
            }
        });
        return id;
    }

    private static java.time.LocalDate sentDate(long updates, PYRUserDataUpdateType year, PYRUserDataUpdateType month, PYRUserDataUpdateType day) {
        final Map<Integer, String> m = entries(updates);
        final String y = m.get(year.swigValue());
        return y == null ? null : java.time.LocalDate.of(Integer.parseInt(y), Integer.parseInt(m.get(month.swigValue())), Integer.parseInt(m.get(day.swigValue())));
    }

    /** A document's dates: issued in the past, expiring in the future. */
    @Implementation protected static long Authentication_validateDocumentInfoDates(long updates, com.elmedor.mpsrv.MapUserDataUpdateToString obj, long requestId) {
        final java.time.LocalDate today = java.time.LocalDate.now();
        final java.time.LocalDate issued = sentDate(updates, PYRUserDataUpdateType.PYRUPD_DocumentIssueDateYear, PYRUserDataUpdateType.PYRUPD_DocumentIssueDateMonth, PYRUserDataUpdateType.PYRUPD_DocumentIssueDateDay);
        final java.time.LocalDate expires = sentDate(updates, PYRUserDataUpdateType.PYRUPD_DocumentExpiryDateYear, PYRUserDataUpdateType.PYRUPD_DocumentExpiryDateMonth, PYRUserDataUpdateType.PYRUPD_DocumentExpiryDateDay);
        final long status = acceptance(new String[]{NativeStandIn.translate("server.document_issued"), NativeStandIn.translate("server.document_expired")},
                issued == null || issued.isBefore(today), expires == null || expires.isAfter(today));
        for (Object c : S.list(S.l(S.field(status, "AcceptanceStatus_criteria")))) {
            S.put(S.l(c), "AcceptanceCriterion_error", error(ERR_STEP, "", S.str(S.field(S.l(c), "AcceptanceCriterion_label")), requestId));
        }
        return status;
    }

    /** The account's game limits of the asked types (none set: -1). */
    @Implementation protected static long Authentication_requestGameLimits(long types, com.elmedor.mpsrv.VectorLimitType obj) {
        final long id = NativeStandIn.newRequestId();
        final Account a = NativeStandIn.user;
        final List<Object> limits = new ArrayList<>();
        for (Object type : S.list(types)) {
            limits.add(S.struct("LimitInfo", "type", S.i(type), "currency", a == null ? "" : a.currency, "amount", -1L));
        }
        final long reply = S.struct("RequestGameLimitsReply", "limits", S.vector(limits));
        NativeStandIn.post(() -> {
            for (Authentication.Listener l : S.listeners(Authentication.Listener.class)) {
                mpsrvJNI.SwigDirector_Authentication_Listener_onRequestGameLimits(l, id, reply);
            }
        });
        return id;
    }

    /** The questions a player may choose: the "question." texts of translations.properties. */
    @Implementation protected static long Regulator_getAvailableChallengeQuestions() {
        final long id = NativeStandIn.newRequestId();
        final List<Object> questions = new ArrayList<>();
        for (String key : NativeStandIn.translationKeys("question.")) {
            questions.add(S.struct("ChallengeQuestion", "id", (long) questions.size() + 1, "question", NativeStandIn.translate(key)));
        }
        NativeStandIn.post(() -> {
            for (Regulator.Listener l : S.listeners(Regulator.Listener.class)) {
                mpsrvJNI.SwigDirector_Regulator_Listener_onGetAvailableChallengeQuestions(l, id, S.vector(questions));
            }
        });
        return id;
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
                    mpsrvJNI.SwigDirector_Cashier_Listener_onBalanceExUpdated(l, id, balanceInfo(a));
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
                mpsrvJNI.SwigDirector_Cashier_Listener_onBalanceUpdated(l, id, balanceInfo(a));
            }
        }
    }

    /** The account's balance: a play-money account's is its play chips. */
    private static long balanceInfo(Account a) {
        final long cents = NativeStandIn.balance(a);
        final boolean play = Boolean.parseBoolean(a.trait("Authorization_isPlayMoneyOnly"));
        final long wallet = S.struct("WalletBalance", "balance", cents, "currency", a.currency);
        return S.struct("BalanceInfo", "realMoneyBalance", play ? 0L : cents, "playMoneyBalance", play ? cents : 0L,
                "defaultCurrency", a.currency, "walletBalances", S.vector(Collections.singletonList(wallet)));
    }

    /** A BalanceInfoEx is its BalanceInfo too (C++ upcasts to the same object). */
    @Implementation protected static long BalanceInfoEx_SWIGUpcast(long h) {
        return h;
    }

    // Cashier pages, deposit limits, panic self-exclusion and session status

    static final short ERR_SELF_EXCLUDED = 5;
    static final short ERR_LIMIT_OUT_OF_RANGE = 6;
    static final String SESSION_STATUS = "Configuration_hasLicenseConfigFeature.PYRLCF_SessionStatus";
    private static boolean logoutPending;

    /**
     * The web session that the stand-in server's pages share with the engine (another class loader of this JVM
     * may run that server): the logged-in player, and money that its cashier pages move for a player (the new
     * balance, or null when refused: an unknown player or a balance that would fall below 0).
     */
    private static void shareWebSession() {
        System.getProperties().put("stub.engine.player", (Supplier<String>) () -> NativeStandIn.user == null ? null : NativeStandIn.user.name);
        System.getProperties().put("stub.engine.cashier", (BiFunction<String, Long, Long>) ShadowMpsrv::moveMoney);
    }

    /** Moves money for the web cashier; a logged-in player hears of the new balance, as the server pushes it. */
    private static Long moveMoney(String name, long cents) {
        final Account a = NativeStandIn.account(name);
        final Long after = a == null ? null : NativeStandIn.move(a, cents);
        if (after != null && cents != 0 && a == NativeStandIn.user) {
            NativeStandIn.post(() -> sendBalance(NativeStandIn.newRequestId()));
        }
        return after;
    }

    private static final PYRLimitType[] DEPOSIT_LIMITS = {PYRLimitType.PYRLT_DailyDepositLimit, PYRLimitType.PYRLT_WeeklyDepositLimit, PYRLimitType.PYRLT_MonthlyDepositLimit};

    /** The account's deposit limits: each kept amount (-1 for none) within the range of its traits depositLimitMin and depositLimitMax (whole units). */
    @Implementation protected static long Cashier_requestDepositLimits() {
        final long id = NativeStandIn.newRequestId();
        final Account a = NativeStandIn.user;
        NativeStandIn.post(() -> {
            for (Cashier.Listener l : S.listeners(Cashier.Listener.class)) {
                if (a == null) {
                    mpsrvJNI.SwigDirector_Cashier_Listener_onRequestDepositLimitsError(l, error(ERR_NOT_LOGGED_IN, "", NativeStandIn.translate("TXTCLI_Error"), id));
                    continue;
                }
                final Map<Integer, Long> kept = NativeStandIn.depositLimits.getOrDefault(a.name, Collections.emptyMap());
                final List<Object> limits = new ArrayList<>();
                for (PYRLimitType type : DEPOSIT_LIMITS) {
                    limits.add(S.struct("LimitInfo", "type", type.swigValue(), "currency", a.currency, "amount", kept.getOrDefault(type.swigValue(), -1L),
                            "minLimit", 100 * NativeStandIn.number(a, "depositLimitMin", 1), "maxLimit", 100 * NativeStandIn.number(a, "depositLimitMax", 100000)));
                }
                mpsrvJNI.SwigDirector_Cashier_Listener_onRequestDepositLimits(l, id, S.vector(limits));
            }
        });
        return id;
    }

    /** Sets the deposit limits that are within the account's range; one outside it refuses them all. */
    @Implementation protected static long Cashier_setDepositLimits(long limits, com.elmedor.mpsrv.VectorLimitInfo obj) {
        final long id = NativeStandIn.newRequestId();
        final Account a = NativeStandIn.user;
        final long min = a == null ? 0 : 100 * NativeStandIn.number(a, "depositLimitMin", 1);
        final long max = a == null ? 0 : 100 * NativeStandIn.number(a, "depositLimitMax", 100000);
        boolean inRange = a != null;
        final List<Object> replies = new ArrayList<>();
        for (Object limit : S.list(limits)) {
            final long h = S.l(limit);
            final long amount = S.l(S.field(h, "LimitInfo_amount"));
            inRange &= amount == -1 || (amount >= min && amount <= max);
            replies.add(S.struct("LimitInfoUpdateReply", "type", S.i(S.field(h, "LimitInfo_type")), "currency", a == null ? "" : a.currency,
                    "amount", amount, "currentAmount", amount));
        }
        if (inRange) {
            for (Object limit : S.list(limits)) {
                NativeStandIn.depositLimits.computeIfAbsent(a.name, k -> new java.util.HashMap<>())
                        .put(S.i(S.field(S.l(limit), "LimitInfo_type")), S.l(S.field(S.l(limit), "LimitInfo_amount")));
            }
        }
        final boolean set = inRange;
        NativeStandIn.post(() -> {
            for (Cashier.Listener l : S.listeners(Cashier.Listener.class)) {
                if (set) {
                    mpsrvJNI.SwigDirector_Cashier_Listener_onSetDepositLimits(l, id, S.vector(replies));
                } else {
                    mpsrvJNI.SwigDirector_Cashier_Listener_onSetDepositLimitsError(l, error(ERR_LIMIT_OUT_OF_RANGE, NativeStandIn.translate("TXTCLI_Error"),
                            NativeStandIn.translate("TXTMOB_Deposit_limit_out_of_range_N0_N1", String.valueOf(min / 100), String.valueOf(max / 100)), id));
                }
            }
        });
        return id;
    }

    /** The end of the account's self-exclusion (as text), or null when it isn't excluded. */
    private static String excludedUntil(Account a) {
        final Long until = NativeStandIn.excludedUntil.get(a.name);
        return until == null || until < System.currentTimeMillis() ? null : new java.util.Date(until).toString();
    }

    /** The panic button: the logged-in account is self-excluded for 24 hours. */
    @Implementation protected static long Regulator_requestPanicSelfExclusion() {
        final long id = NativeStandIn.newRequestId();
        final Account a = NativeStandIn.user;
        if (a != null) {
            NativeStandIn.excludedUntil.put(a.name, System.currentTimeMillis() + 24 * 3600 * 1000L);
        }
        NativeStandIn.post(() -> {
            for (Regulator.Listener l : S.listeners(Regulator.Listener.class)) {
                if (a == null) {
                    mpsrvJNI.SwigDirector_Regulator_Listener_onPanicSelfExcludeError(l, error(ERR_NOT_LOGGED_IN, "", NativeStandIn.translate("TXTCLI_Error"), id));
                } else {
                    mpsrvJNI.SwigDirector_Regulator_Listener_onPanicSelfExcluded(l, id, PYRPanicSelfExcludeStatus.PYRPSE_StatusSelfExcluded.swigValue());
                }
            }
        });
        return id;
    }

    /** The session's time limit (login limit), in seconds: the logged-in account's trait loginLimitTime, else none (0). */
    @Implementation protected static long Regulator_getLoginLimitTime() {
        final Account a = NativeStandIn.user;
        return a == null ? 0 : NativeStandIn.number(a, "loginLimitTime", 0);
    }

    /** The session's status (balance, nothing wagered here) on login and logout, for an account whose licence asks for it. */
    private static void sendSessionStatus(long id, PYRRequestTrigger trigger) {
        final Account a = NativeStandIn.user;
        if (a == null || !NativeStandIn.flag(SESSION_STATUS)) {
            return;
        }
        final long status = S.struct("SessionStatus", "balance", NativeStandIn.balance(a), "currency", a.currency,
                "wager", 0L, "win", 0L, "loss", 0L, "sessionStatusBalancesAvailable", true, "limits", S.vector(Collections.emptyList()));
        for (Authentication.Listener l : S.listeners(Authentication.Listener.class)) {
            // Each listener's proxy owns (and frees) its status, so each gets a copy of its own.
            mpsrvJNI.SwigDirector_Authentication_Listener_onSessionStatus(l, id, trigger.swigValue(), S.copy(status));
        }
    }
}
