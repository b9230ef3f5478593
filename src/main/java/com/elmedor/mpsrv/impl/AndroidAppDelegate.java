/*
 * Implements the Android side of SrvAppDelegate. It reports device, display, locale, time-zone and
 * network facts, stores key-value data in a private SharedPreferences file, reads files and
 * logcat, reports errors, and forwards geolocation requests to GeoComplyHelper. The constructor
 * registers two ConnectivityManager callbacks, and getConnectionStatus and
 * getCurrentNetworkConnectionType read their volatile flags. The constructor also starts an
 * advertising-ID lookup, and performDeviceModdedCheck starts a root check; both run through
 * BackgroundTask and deliver their results later through setters on this delegate. An
 * ActivityLifecycleTracker counts started and resumed activities to drive the application pause
 * and resume notifications and the FLAG_SECURE state of activity windows.
 */
package com.elmedor.mpsrv.impl;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.elmedor.mpsrv.Configuration;
import com.elmedor.mpsrv.Display;
import com.elmedor.mpsrv.GeoComplyRequest;
import com.elmedor.mpsrv.GeoLocateResponse;
import com.elmedor.mpsrv.Logger;
import com.elmedor.mpsrv.PYRConnectionStatus;
import com.elmedor.mpsrv.PYRTimeZone;
import com.elmedor.mpsrv.RootDetectionUtils;
import com.elmedor.mpsrv.SrvAppDelegate;
import com.elmedor.mpsrv.VectorDisplay;
import com.elmedor.mpsrv.api.StringUtils2;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

public class AndroidAppDelegate extends SrvAppDelegate {
    @Nullable private NetworkStateListener cellularListener;
    @Nullable private GeoComplyHelper geoLocator;
    /**
     * Null means the emulator heuristics have not run yet; isEmulator fills it on the first call
     * and reuses it afterwards.
     */
    @Nullable private Boolean cachedEmulator = null;
    private boolean limitedAdvertisingTracking = false;
    /**
     * Holds either the ANDROID_ID read lazily by getMachineId or the advertising ID delivered by
     * AdvertisingIdTask through setMachineId, whichever was written last.
     */
    @Nullable private String machineId;
    @NonNull protected SrvApplication2 application;
    private SharedPreferences preferences;
    protected ActivityLifecycleTracker lifecycleTracker;
    @Nullable private NetworkStateListener wifiListener;

    public AndroidAppDelegate(@NonNull SrvApplication2 app) {
        application = app;
        // Either listener stays null if the ConnectivityManager is missing or registration throws,
        // and then the reachability getters report unknown.
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if(cm != null) {
            wifiListener = createNetworkListener(cm, ConnectivityManager.TYPE_WIFI);
            cellularListener = createNetworkListener(cm, ConnectivityManager.TYPE_MOBILE);
        }

        //init preferences
        final String preferencesName = app.getPackageName() + "_preferences";
        preferences = app.getSharedPreferences(preferencesName, Application.MODE_PRIVATE);

        geoLocator = new GeoComplyHelper();
        // The lookup finishes asynchronously, so machineId and limitedAdvertisingTracking can
        // change after construction.
        startAdvertisingIdLookup();
        lifecycleTracker = new ActivityLifecycleTracker();
        // Registered last, so the tracker only sees lifecycle events that happen after this
        // constructor runs.
        app.registerActivityLifecycleCallbacks(lifecycleTracker);
    }

    /**
     * Keeps one transport's reachability in a volatile flag, written by the system's callback
     * thread and read by the delegate's getters without locking.
     */
    private static class NetworkStateListener extends ConnectivityManager.NetworkCallback {
        private volatile boolean available = false;
        private final String name;
        /**
         * The same int is given to NetworkRequest.addTransportType and used here to choose the log
         * name, so the case that matches decides how onAvailable and onLost label the transport.
         */
        public NetworkStateListener(int transportType) {
            switch (transportType) {
                case ConnectivityManager.TYPE_MOBILE:
                    name = "CELLULAR";
                    break;
                case ConnectivityManager.TYPE_WIFI:
                    name = "WIFI";
                    break;
                case NetworkCapabilities.TRANSPORT_ETHERNET:
                    name = "ETHERNET";
                    break;
                case NetworkCapabilities.TRANSPORT_BLUETOOTH:
                    name = "BLUETOOTH";
                    break;
                default:
                    name = "UNKNOWN";
                    break;
            }
        }

        @Override
        public void onAvailable(@NonNull Network network) {
            // Availability is only known once the system calls back, so the flag is false until
            // the first onAvailable arrives.
            available = true;
            Logger.logEvent("SRV", "Network: " + name + " is available");
            Logger.logTechSpecsInfo();
        }

        @Override
        public void onLost(@NonNull Network network) {
            available = false;
            Logger.logEvent("SRV", "Network: " + name + " is lost");
            Logger.logTechSpecsInfo();
        }

        static boolean isAvailable(NetworkStateListener listener) {
            return listener.available;
        }
    }

    @Nullable
    private NetworkStateListener createNetworkListener(ConnectivityManager cm, int transportType) {
        try {
            NetworkStateListener listener = new NetworkStateListener(transportType);
            final NetworkRequest request = new NetworkRequest.Builder().addTransportType(transportType).build();
            cm.registerNetworkCallback(request, listener);
            return listener;
        }
        catch (Throwable throwable) {
            reportThrowable("createNetworkListener failed", throwable);
            return null;
        }
    }

    @Nullable
    private PackageInfo getAppPackageInfo() {
        try {
            ApplicationInfo appInfo = getApplicationInfo();
            return getPackageManager().getPackageInfo(appInfo.packageName, PackageManager.GET_PERMISSIONS);
        } catch (PackageManager.NameNotFoundException e) {
            Logger.log(false, "getAppPackageInfo() failed " + e.getMessage());
            return null;
        }
    }

    @Override
    public boolean areVoiceCallsSupported() {
        boolean result = false;
        TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        if (tm != null) {
            try {
                if (tm.getPhoneType() != TelephonyManager.PHONE_TYPE_NONE && tm.getPhoneType() != TelephonyManager.PHONE_TYPE_SIP) {
                    result = true;
                }
            } catch (Exception e) {
            }
        }
        return result;
    }

    /**
     * Dumps the current logcat output into the logcat file
     *
     * @return true if logcat file succesfully created
     */
    @Override
    public boolean createLogcatFile() {
        Boolean result = false;
        try {
            // Creates the Mail subfolder of the cache directory, while the dump itself goes to
            // getLogcatFileName in the cache root.
            String path = getCachePath() + "Mail" + File.separator;
            File folder = new File(path);
            //noinspection ResultOfMethodCallIgnored
            folder.mkdirs();
            try (BufferedWriter writer = new BufferedWriter(new FileWriter(getLogcatFileName()))) {
                // "logcat -d" dumps the current log buffer and exits, so the read loop ends at end
                // of stream. Lines are rewritten with "\n" endings.
                Process process = Runtime.getRuntime().exec("logcat -d");
                try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                    String line;
                    while ((line = reader.readLine()) != null) {
                        writer.append(line).append("\n");
                    }
                }
                writer.flush();
            }
            // Reached only if writing and closing both succeeded; on any exception the method
            // returns false and the file may be partly written.
            result = true;
        } catch (Exception e) {
            Logger.log(true, "Problem creating logcat file " + e.getMessage());
        }
        return result;
    }

    /**
     * Real size of the default display, including system decorations
     */
    protected Point getRealDisplaySize() {
        // Without a WindowManager the point stays (0,0), so getDisplays and getScreenSize then
        // report zero sizes.
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Point size = new Point();
        if (wm != null) {
            wm.getDefaultDisplay().getRealSize(size);
        }
        return size;
    }

    /**
     * Formats a New York time "yyyy-MM-dd HH:mm:ss" for the configured or system locale.
     * Returns the input unchanged if it cannot be parsed.
     */
    @Override
    @NonNull
    public String formatDateTimeWithSecTZ(@NonNull String dateTime) {
        try {
            // The input is read as New York wall-clock time, and the formatter writes it in the
            // device's default time zone with a MEDIUM date and a FULL time.
            DateFormat parser = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            parser.setTimeZone(TimeZone.getTimeZone("America/New_York"));
            Date date = parser.parse(dateTime);
            String systemLocale = getSystemLocale();
            String localeCode = Configuration.getLocaleCode();
            // Uses the configured locale only when it is set and the system locale does not
            // already start with it. With system "en-US", config "de" gives German output, while
            // config "en" or an empty config keeps the system default.
            DateFormat formatter = !TextUtils.isEmpty(localeCode) && !systemLocale.startsWith(localeCode)
                    ? DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.FULL, new Locale(localeCode))
                    : DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.FULL);
            dateTime = formatter.format(date);
        } catch (Exception e) {
            Logger.log(false, "formatDateTimeWithSecTZ() failed " + e.getMessage());
        }
        return dateTime;
    }

    @Override
    public long getAppInstallTime() {
        PackageInfo info = getAppPackageInfo();
        if (info != null) {
            return info.firstInstallTime;
        }
        return 0;
    }

    @Override
    @NonNull
    public String getAppName() {
        CharSequence name = getPackageManager().getApplicationLabel(getApplicationInfo());
        return name != null ? name.toString() : "";
    }

    @Override
    @NonNull
    public String getAppVersion() {
        String appVersion = "";
        try {
            PackageInfo packageInfo = getPackageManager().getPackageInfo(application.getPackageName(), 0);
            // Joins name and code, so versionName "3.2" with versionCode 45 gives "3.2.45"; any
            // exception leaves the empty string.
            appVersion = packageInfo.versionName + "." + packageInfo.versionCode;
        } catch (Exception e) {
        }
        return appVersion;
    }

    /**
     * called to get file in bytes
     * @param path path to the file
     * @return bytes array
     */
    @Override
    public byte[] getBytesForFile(@NonNull String path) {
        // The result is null when the file is missing or reading throws, and each failure is also
        // sent through reportError or reportThrowable.
        byte[] retVal = null;

        File file = new File(path);
        if (!file.exists()) {
            reportError("Could not find file " + path);
            return null;
        }

        FileInputStream inputStream = null;
        try {
            inputStream = new FileInputStream(file);
            // Sizes the buffer from available() and fills it with a single read call.
            final byte[] buffer = new byte[inputStream.available()];
            inputStream.read(buffer);
            retVal = buffer;
        } catch (Throwable t) {
            reportThrowable("Fail to read file " + path, t);
        } finally {
            // Closes in finally so the stream is released even when reading fails; a failing close
            // is reported but does not change the return value.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    reportThrowable("Could not close file " + path, e);
                }
            }
        }

        return retVal;
    }

    /**
     * called by the core to receive the current connection status
     *
     * @return reachability via WiFi, cellular or unknown
     */
    @Override
    public PYRConnectionStatus getConnectionStatus() {
        // WiFi is checked first, so with both transports up the result is WiFi. With neither flag
        // set, including before any callback has arrived, the result is unknown.
        if (wifiListener != null && NetworkStateListener.isAvailable(wifiListener)) {
            return PYRConnectionStatus.PYRCS_ReachableViaWiFi;
        }

        if (cellularListener != null && NetworkStateListener.isAvailable(cellularListener)) {
            return PYRConnectionStatus.PYRCS_ReachableViaWWAN;
        }

        return PYRConnectionStatus.PYRCS_Unknown;
    }

    @Override
    @NonNull
    public String getCurrentNetworkConnectionType() {
        // Uses the same WiFi-first order as getConnectionStatus, so the two getters always agree.
        if (wifiListener != null && NetworkStateListener.isAvailable(wifiListener)) {
            return "WiFi";
        }

        if (cellularListener != null && NetworkStateListener.isAvailable(cellularListener)) {
            return "Cellular";
        }

        return "UNKNOWN";
    }

    @NonNull
    @Override
    public String getCurrentNetworkConnectionTypeSubName() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) return "UNKNOWN";

        // Unlike the two getters above, this asks the system for the active network on each call
        // instead of using the listener flags.
        NetworkInfo info = cm.getActiveNetworkInfo();
        if (info == null) return "UNKNOWN";

        // The subtype is looked up in NetworkType: 13 gives "LTE - 4G", and a code the table does
        // not hold, such as 0, gives "UNKNOWN - ?".
        NetworkType networkType = NetworkType.fromCode(info.getSubtype());
        return networkType.toString();
    }

    @Override
    public VectorDisplay getDisplays() {
        Point size = getRealDisplaySize();
        VectorDisplay displays = new VectorDisplay();
        // Only one display is reported, with the real pixel size and a fixed color depth of 32.
        Display display = new Display();
        display.setWidth(size.x);
        display.setHeight(size.y);
        display.setColorDepth(32);
        displays.add(display);
        return displays;
    }

    @Override
    @NonNull
    public String getHttpsProxy() {
        final String proxyHost = System.getProperty("http.proxyHost");
        final String proxyPort = System.getProperty("http.proxyPort");
        // Both system properties must be non-empty: host "proxy" with port "8080" gives
        // "proxy:8080", and a missing port gives "".
        return TextUtils.isEmpty(proxyHost) || TextUtils.isEmpty(proxyPort) ? "" : proxyHost + ":" + proxyPort;
    }

    @Override
    @NonNull
    public String getKbdLanguage() {
        try {
            // Any exception, such as a missing input method service or subtype, is caught below
            // and gives "". A subtype locale "en_US" gives "English (United States)".
            Locale parsed = parseLocale(((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).getCurrentInputMethodSubtype().getLocale());
            return getLocaleDisplayName(parsed);
        } catch (Exception e) {
            return "";
        }
    }

    @Override
    @SuppressLint("HardwareIds")
    @NonNull
    public String getMachineId() {
        // Empty is treated like unset, so an empty advertising ID stored by setMachineId makes the
        // next call read ANDROID_ID again.
        if (TextUtils.isEmpty(machineId)) {
            machineId = Settings.Secure.getString(application.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        return machineId != null ? machineId : "";
    }

    @Override
    @NonNull
    public String getNetworkCarrierName() {
        TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        if (tm != null) {
            try {
                // The operator name is only read when the SIM is ready; any other state, a missing
                // TelephonyManager or an exception gives "UNKNOWN".
                if (tm.getSimState() == TelephonyManager.SIM_STATE_READY) {
                    return tm.getSimOperatorName();
                }
            } catch (Exception e) {
            }
        }
        return "UNKNOWN";
    }

    @Override
    public long getPhysicalMemory() {
        ActivityManager.MemoryInfo memInfo = new ActivityManager.MemoryInfo();
        ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager != null) {
            activityManager.getMemoryInfo(memInfo);
        }
        // Stays 0 when there is no ActivityManager, because MemoryInfo is then never filled in.
        return memInfo.totalMem;
    }

    @Override
    public double getScreenSize() {
        Point size = getRealDisplaySize();
        Resources resources = application.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // Converts pixels to inches on each axis with the physical dpi values, then takes the
        // diagonal by Pythagoras.
        double x = size.x / metrics.xdpi;
        double y = size.y / metrics.ydpi;
        double diagonalPixels = Math.sqrt((x * x) + (y * y));
        // Truncates to one decimal instead of rounding. For 1080x2340 at 400 dpi, x is 2.7 and y
        // is 5.85, the diagonal is about 6.44, and the result is 6.4.
        return ((int) (diagonalPixels * 10)) / 10.0;
    }

    /**
     * called to get the current system locale.
     *
     * @return string locale like "en-US" or "en"
     */
    @Override
    @NonNull
    public String getSystemLocale() {
        String lang = Locale.getDefault().getLanguage();
        String country = Locale.getDefault().getCountry();

        // If country is a 2 character string, add it to the language
        if (lang.indexOf('-') == -1 && country != null && country.length() == 2) {
            lang += "-" + country.toUpperCase(Locale.getDefault());
        }
        return lang;
    }

    @Override
    @NonNull
    public PYRTimeZone getTimeZoneFromSystem() {
        final TimeZone timeZone = TimeZone.getDefault();
        // Passes the raw offset, the current offset including any daylight saving, whether the
        // zone uses daylight time and its US display name, and lets Configuration map them to a
        // PYRTimeZone.
        return Configuration.getTimeZoneFromSystemTimeZone(timeZone.getRawOffset(), timeZone.getOffset(System.currentTimeMillis()), timeZone.useDaylightTime(), timeZone.getDisplayName(Locale.US));
    }

    @Override
    public boolean isEmulator() {
        if (cachedEmulator == null) {
            // Build values stay fixed while the process runs, so the heuristics run at most once.
            cachedEmulator = Build.FINGERPRINT.startsWith("generic")
                || Build.FINGERPRINT.contains("emulator")
                || Build.MODEL.contains("google_sdk")
                || StringUtils2.toLowerCase(Build.MODEL).contains("droid4x")
                || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for x86")
                || Build.MANUFACTURER.contains("Genymotion")
                || Build.HARDWARE.equals("goldfish")
                || Build.HARDWARE.equals("vbox86")
                || Build.PRODUCT.equals("sdk")
                || Build.PRODUCT.equals("google_sdk")
                || Build.PRODUCT.equals("sdk_x86")
                || Build.PRODUCT.equals("vbox86p")
                || StringUtils2.toLowerCase(Build.BOARD).contains("nox")
                || StringUtils2.toLowerCase(Build.BOOTLOADER).contains("nox")
                || StringUtils2.toLowerCase(Build.HARDWARE).contains("nox")
                || StringUtils2.toLowerCase(Build.PRODUCT).contains("nox")
                || Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic");
        }
        return cachedEmulator;
    }

    // Core interface implementation
    public void reportThrowable(@NonNull String title, @Nullable Throwable ex) {
        // An empty title suppresses the report even when a throwable is given. A null throwable is
        // replaced by one built from the title, so the report still carries the caller's stack.
        if (!TextUtils.isEmpty(title)) {
            if (ex == null) {
                ex = new Throwable(title);
            }
            application.onReportError(title, ex);
        }
    }

    @Override
    public void logEvent(@NonNull String event, @NonNull String message) {
        // Joins event and message with a space; an empty event logs only the message, and an empty
        // result is not logged.
        if (!TextUtils.isEmpty(event)) {
            message = event + ' ' + message;
        }
        if (!TextUtils.isEmpty(message)) {
            Logger.log(false, message);
        }
    }

    /**
     * Fetches the advertising ID and the limit-ad-tracking flag from Google Play services and
     * hands them to the delegate through its setters.
     */
    public static class AdvertisingIdTask extends BackgroundTask<AdvertisingIdInfo> {
        public AdvertisingIdTask (AndroidAppDelegate activity) {
            super(activity);
        }

        @Override
        protected AdvertisingIdInfo doInBackground() {
            AdvertisingIdInfo result = new AdvertisingIdInfo();
            AndroidAppDelegate activity = activityRef.get();
            // If the delegate has already been collected, or Play services are not available, the
            // defaults are returned: no limited tracking and an empty ID.
            if (activity != null) {
                GoogleApiAvailability gaa = GoogleApiAvailability.getInstance();
                if (gaa.isGooglePlayServicesAvailable(activity.application) == ConnectionResult.SUCCESS) {
                    try {
                        AdvertisingIdClient.Info advInfo = AdvertisingIdClient.getAdvertisingIdInfo(activity.application);
                        result.limitedAdTracking = advInfo.isLimitAdTrackingEnabled();
                        result.advertisingId = advInfo.getId();
                    } catch (Throwable t) {
                        // A failure is reported and the defaults are kept, so onPostExecute still
                        // runs with false and "".
                        String message = "CheckLimitedAdTrackingEnabledAsyncTask AdvertisingIdClient.isLimitedAdvertisingTracking() failed " + t.getMessage();
                        activity.reportThrowable(message, t);
                        if (Configuration.isInternalBuild()) {
                            Logger.log(false, message);
                        }
                    }
                }
            }
            return result;
        }

        @Override
        protected void onPostExecute(AdvertisingIdInfo info, @NonNull AndroidAppDelegate delegate) {
            delegate.setLimitedAdvertisingTracking(info.limitedAdTracking);
            // An empty ID replaces machineId, and getMachineId then falls back to ANDROID_ID on
            // its next call.
            delegate.setMachineId(info.advertisingId);
            if (Configuration.isInternalBuild()) {
                Logger.log(false, "AdvertisingId: isLimitedAdTracking: " + info.limitedAdTracking + " ad id:" + info.advertisingId);
            }
        }
    }

    public static class AdvertisingIdInfo {
        public boolean limitedAdTracking = false;
        public String advertisingId = "";
    }

    // Internal code
    private ApplicationInfo getApplicationInfo() {
        return application.getApplicationInfo();
    }

    @NonNull
    protected String getLocaleDisplayName(@Nullable Locale locale) {
        return locale == null ? "" : locale.getDisplayName(Locale.ENGLISH);
    }

    protected PackageManager getPackageManager() {
        return application.getPackageManager();
    }

    protected Object getSystemService(String name) {
        return application.getSystemService(name);
    }

    /**
     * "en" gives language only and "en_US" gives language and country. "sr_RS_#Latn" drops the
     * script part and keeps language and country, and "en_US_POSIX" keeps the third item as the
     * variant.
     */
    private static Locale parseLocale(String localeString) {
        // any locale string has a lang at least as two characters,
        // optionally followed by an undescore and country code (sometimes regien, sometimes country)
        // optionally followed by undescore and the variant, or by # and a script/extension part
        String[] items = localeString.split("_", -1);
        if (items.length == 1) {
            return new Locale(items[0]);
        } else if (items.length == 2 || items.length == 3 && items[2].startsWith("#")) {
            return new Locale(items[0], items[1]);
        } else {
            return new Locale(items[0], items[1], items[2]);
        }
    }

    private static class RootCheckTask extends BackgroundTask<Boolean> {
        private RootCheckTask(AndroidAppDelegate activity) {
            super(activity);
        }

        @Override
        protected Boolean doInBackground() {
            boolean isRooted = false;
            AndroidAppDelegate activity = activityRef.get();
            if (activity != null) {
                isRooted = RootDetectionUtils.isProbablyRooted(activity.application);
            }
            return isRooted;
        }

        @Override
        protected void onPostExecute(Boolean rooted, @NonNull AndroidAppDelegate delegate) {
            // A null result counts as not rooted.
            delegate.setDeviceProbablyRooted(rooted != null && rooted);
        }
    }

    /**
     * Holds the delegate only weakly, so a pending task does not keep the delegate alive, and
     * onPostExecute is skipped if the delegate was collected first.
     */
    private abstract static class BackgroundTask<Result> {

        /**
         * Carries the value from runInBackground to deliverResult, so deliverResult must run after
         * runInBackground has stored it.
         */
        private Result result;
        protected WeakReference<AndroidAppDelegate> activityRef;

        /** Construct this task for the specified delegate. */
        private BackgroundTask (AndroidAppDelegate activity) {
            activityRef = new WeakReference<>(activity);
        }

        protected void deliverResult() {
            AndroidAppDelegate delegate = activityRef.get();
            if (delegate != null) {
                onPostExecute(result, delegate);
            }
        }

        private void runInBackground() {
            result = doInBackground(); // long-running operation in background thread
        }

        /** Called with the result when doInBackground() has completed, if the delegate is still alive. */
        protected abstract void onPostExecute (Result result, @NonNull AndroidAppDelegate delegate);

        /** Override this method to perform the time-consuming operation on a separate non-UI thread. */
        protected abstract Result doInBackground ();

        void execute() {
            // Passes the two steps to SrvApplication2.executeAsync as separate runnables: compute
            // the result, then deliver it.
            SrvApplication2.executeAsync(this::runInBackground, this::deliverResult);
        }
    }

    @SuppressLint("InlinedApi")
    public enum NetworkType {
        UNKNOWN(-1, "?"),
        GPRS(1, "2G"),
        EDGE(2, "2G"),
        CDMA(4, "2G"),
        RTT(7, "2G"),
        IDEN(11, "2G"),
        GSM(16, "2G"),
        UMTS(3, "3G"),
        EVDO_0(5, "3G"),
        EVDO_A(6, "3G"),
        HSDPA(8, "3G"),
        HSUPA(9, "3G"),
        HSPA(10, "3G"),
        EVDO_B(12, "3G"),
        EHRPD(14, "3G"),
        HSPAP(15, "3G"),
        SCDMA(17, "3G"),
        LTE(13, "4G"),
        IWLAN(18, "4G"),
        NR(20, "5G");

        final int code;
        final String label;

        NetworkType(int code, String label) {
            this.code = code;
            this.label = label;
        }

        @NonNull
        public static NetworkType fromCode(int code) {
            // The lookup map is built from values() on the first call and reused afterwards; codes
            // are unique, so no entry overwrites another.
            if (codeToType == null) {
                codeToType = new HashMap<>();
                for (NetworkType nt : NetworkType.values()) {
                    codeToType.put(nt.code, nt);
                }
            }
            NetworkType type = codeToType.get(code);
            return type != null ? type : UNKNOWN;
        }

        private static HashMap<Integer, NetworkType> codeToType = null;

        @Override
        public String toString() {
            // Gives the constant name plus the generation, for example "HSPA - 3G", and
            // getCurrentNetworkConnectionTypeSubName returns this text.
            return name() + " - " + label;
        }
    }

    @Override
    public void performDeviceModdedCheck() {
        // Returns at once; the result arrives later through setDeviceProbablyRooted.
        new RootCheckTask(this).execute();
    }

    // The rest of core methods implementations:
    @NonNull
    private static String nonNullOrEmpty(String s) {
        return s == null ? "" : s;
    }

    /**
     * get android asset manager
     */
    @Override
    public Object getAssetManager() {
        return application.getAssets();
    }

    /**
     * get device cache location path
     */
    @Override
    @NonNull
    public String getCachePath() {
        // The trailing separator lets callers append file names directly, as getLogcatFileName and
        // createLogcatFile do.
        return application.getCacheDir() + File.separator;
    }

    /**
     * called to get the hw device batch
     *
     * @return string holding the batch name
     */
    @Override
    @NonNull
    public String getDeviceBatch() {
        return Build.FINGERPRINT;
    }

    /**
     * called to get the hw device model
     *
     * @return string holding the device model
     */
    @Override
    @NonNull
    public String getDeviceModel() {
        // Reports Build.BOARD as the model, while getDeviceModelName gives the product-qualified
        // name from getModel.
        return Build.BOARD;
    }

    /**
     * called to get the hw device model name
     *
     * @return string holding the device model name
     */
    @Override
    @NonNull
    public String getDeviceModelName() {
        return getModel();
    }

    @Override
    public int getInteger(@Nullable String key, int defaultVal) {
        // A missing key gives defaultVal.
        return preferences.getInt(key, defaultVal);
    }

    /**
     * get log file path name
     */
    @Override
    @NonNull
    public String getLogcatFileName() {
        return getCachePath() + "logcat.txt";
    }

    /**
     * called to get the hw device manufacturer
     *
     * @return string holding the device manufacturer name
     */
    @Override
    @NonNull
    public String getMake() {
        return Build.MANUFACTURER;
    }

    /**
     * called to get the hw device model
     *
     * @return string holding the device model
     */
    @Override
    @NonNull
    public String getModel() {
        // Combines the marketing model and the product code, for example "ModelX (prodx)".
        return Build.MODEL + " (" + Build.PRODUCT + ")";
    }

    /**
     * returns OS install time
     * @return build time of the OS image
     */
    @Override
    public long getOSInstallTime() {
        // Build.TIME is the build time of the system image in milliseconds, not the time the OS
        // was installed on the device.
        return Build.TIME;
    }

    /**
     * called to get the current os language in English display name
     *
     * @return display name like "English (United States)"
     */
    @Override
    @NonNull
    public String getOSLanguage() {
        return getLocaleDisplayName(Locale.getDefault());
    }

    /**
     * called to get the os version string
     *
     * @return string holding the SDK level of the OS
     */
    @Override
    @NonNull
    public String getOSVersion() {
        return String.valueOf(Build.VERSION.SDK_INT);
    }

    @Override
    @NonNull
    public String getOsBrand() {
        return Build.BRAND;
    }
    
    /**
     * get preference parameter by key
     *
     * @param key
     * @return preference parameter
     */
    @Override
    @NonNull
    public String getString(@Nullable String key) {
        // A missing key gives "".
        return nonNullOrEmpty(preferences.getString(key, ""));
    }

    /**
     * get the local time zone raw offset in minutes, without DST
     * e.g. EST (-5) - New York will be -300
     *
     * @return minutes offset
     */
    @Override
    public int getTimeOffsetMinutes() {
        TimeZone timeZone = Calendar.getInstance().getTimeZone();
        // Uses the raw offset, so daylight saving is ignored: -18000000 ms divided by 60000 gives
        // -300.
        return timeZone.getRawOffset() / (60 * 1000);
    }

    /**
     * get time zone full name.
     *
     * @return time zone name
     */
    @Override
    @NonNull
    public String getTimeZoneFullName() {
        return TimeZone.getDefault().getDisplayName(Locale.US);
    }

    /**
     * get time zone short name.
     *
     * @return time zone name
     */
    @Override
    @NonNull
    public String getTimeZoneString() {
        TimeZone timeZone = Calendar.getInstance().getTimeZone();
        // Passing false asks for the standard-time short name, so a daylight-saving zone still
        // reports its winter abbreviation during summer.
        return timeZone.getDisplayName(false, TimeZone.SHORT);
    }

    @Override
    public void remove(@Nullable String key) {
        // apply updates the in-memory preferences at once and writes to disk asynchronously, as do
        // the other editors below.
        preferences
                .edit()
                .remove(key)
                .apply();
    }

    @Override
    public void reportError(@NonNull String error) {
        reportThrowable(error, null);
    }

    @Override
    public void saveProfile(@NonNull String data) {
        preferences
                .edit()
                .putString(PREF_USER_PROFILE, data)
                .apply();
    }

    @Override
    public void setInteger(@Nullable String key, int value) {
        preferences
                .edit()
                .putInt(key, value)
                .apply();
    }

    @Override
    public void setString(@Nullable String key, @Nullable String value) {
        // A null value removes the key, as SharedPreferences.putString does for null.
        preferences
                .edit()
                .putString(key, value)
                .apply(); 
    }
    
    public boolean hasActiveActivities() {
        // The started count drops 500 ms after an activity stops, so this stays true briefly after
        // the last activity leaves the foreground.
        return lifecycleTracker.getStartedCount() > 0;
    }

    @Override
    public boolean isLimitedAdvertisingTracking() {
        return limitedAdvertisingTracking;
    }

    /**
     * Determines if the app runs on a tablet by determining the screen size.
     *
     * @return true if the device is a tablet, false if it is a smartphone.
     */
    @Override
    public boolean isTabletDevice() {
        // Only the XLARGE screen-size class counts as a tablet; LARGE screens are reported as
        // phones.
        return (application.getResources().getConfiguration().screenLayout & android.content.res.Configuration.SCREENLAYOUT_SIZE_MASK) >= android.content.res.Configuration.SCREENLAYOUT_SIZE_XLARGE;
    }

    public void setLimitedAdvertisingTracking(boolean value) {
        limitedAdvertisingTracking = value;
    }

    /**
     * loads a base64 encoded user profile from device storage
     */
    @Override
    @NonNull
    public String loadProfile() {
        // Returns "" when no profile has been saved.
        return nonNullOrEmpty(preferences.getString(PREF_USER_PROFILE, null));
    }

    /**
     * log out a information log message with the prefix [];
     *
     * @param prefix []
     * @param msg    log message
     */
    @Override
    public void logFormattedInfo(@NonNull String prefix, @NonNull String msg) {
        AppLog.log(AppLog.LogLevel.INFO, "SRV", "%s %s", prefix, msg);
    }

    @Override
    public GeoLocateResponse requestGeoLocate(@NonNull GeoComplyRequest settings) {
        GeoLocateResponse response;
        try {
            // A missing helper and any throwable both give a response with return code -100, so
            // callers always receive a response object.
            if (geoLocator != null) {
                response = geoLocator.geoLocate2(settings);
            } else {
                response = new GeoLocateResponse();
                response.setRetCode(-100);
            }
        } catch (Throwable e) {
            reportThrowable("requestGeoLocate() failed - " + e.getMessage(), e);
            response = new GeoLocateResponse();
            response.setRetCode(-100);
        }
        return response;
    }

    public void setMachineId(@Nullable String value) {
        // Null is ignored, so a null advertising ID keeps the current machineId.
        if (value != null) {
            machineId = value;
        }
    }

    protected void startAdvertisingIdLookup() {
        new AdvertisingIdTask(this).execute();
    }

    @Override
    public void postInvoke() {
        // Defers invoke to SrvApplication2.post.
        application.post(this::invoke);
    }

    protected class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
        /**
         * Counts started activities, with decrements delayed, to decide when the application moves
         * between foreground and background.
         */
        private int startedActivities = 0;
        /**
         * Uses a main-looper handler, so the delayed decrement runs on the main thread like the
         * lifecycle callbacks that change the count.
         */
        private Handler handler = new Handler(Looper.getMainLooper());
        /**
         * Counts resumed activities: onActivityResumed adds one and onActivityPrePaused subtracts
         * one.
         */
        private int secureCount = 0;
        /**
         * Each created activity's window is held weakly, so destroyed windows can be collected;
         * onActivityDestroyed prunes them.
         */
        private final ArrayList<WeakReference<Window>> secureWindows = new ArrayList<>();

        public ActivityLifecycleTracker() { }

        private void decrementAndNotifyPause() {
            startedActivities--;
            // Pause is notified only on the transition to zero, and only after the 500 ms delay
            // set in onActivityStopped.
            if (startedActivities == 0) {
                notifyApplicationPause();
            }
        }

        protected void setWindowSecureMode(@Nullable Window window, boolean secureModeRequested) {
            if (window != null) {
               if ( secureModeRequested) {
                   window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
               } else {
                   window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
               }
                Logger.log(true, "SRV: setWindowSecureMode " + secureModeRequested + " window " + window);
            }
        }

        protected void adjustSecureCount(int adjustment) {
            secureCount += adjustment;
            // While no activity is resumed, every tracked window gets FLAG_SECURE, which hides its
            // content from screenshots and the recents preview. Once one is resumed the flag is
            // cleared on all of them.
            boolean secure = secureCount == 0;
            // Each change of the count applies the new state to every tracked window; collected
            // windows come back as null and are skipped by setWindowSecureMode.
            for (WeakReference<Window> value : secureWindows) {
                Window window = value.get();
                setWindowSecureMode(window, secure);
            }
        }

        @Override
        public void onActivityDestroyed(@NonNull Activity activity) {
            Window destroyedWindow = activity.getWindow();
            ArrayList<WeakReference<Window>> toRemove = new ArrayList<>();
            for (WeakReference<Window> weakReference : secureWindows) {
                Window window = weakReference.get();
                // Also removes entries whose window has been collected, so the list only keeps
                // live windows.
                if (destroyedWindow == window || window == null) {
                    toRemove.add(weakReference);
                }
            }
            secureWindows.removeAll(toRemove);
        }

        @Override
        public void onActivityStarted(@NonNull Activity activity) {
            // Resume is notified on the move from zero to one. If the app returns within 500 ms of
            // its last stop, the count is still one, so no resume is sent and the pending
            // decrement brings it back to one.
            if (startedActivities == 0) {
                notifyApplicationResume();
            }
            startedActivities++;
        }

        public int getStartedCount() {
            return startedActivities;
        }

        @Override
        public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
            // Every created activity's window is tracked, so adjustSecureCount updates it on each
            // later resume or pre-pause.
            secureWindows.add(new WeakReference<>(activity.getWindow()));
        }

        @Override
        public void onActivityPaused(@NonNull Activity activity) { }

        @Override
        public void onActivityPrePaused(@NonNull Activity activity) { adjustSecureCount(-1);}

        @Override
        public void onActivityResumed(@NonNull Activity activity) { adjustSecureCount(1); }

        @Override
        public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) { }

        @Override
        public void onActivityStopped(@NonNull Activity activity) {
            // the started count is decremented with a small delay
            handler.postDelayed(this::decrementAndNotifyPause, 500);

        }
    }

    /**
     * Key under which saveProfile and loadProfile keep the profile string.
     */
    private static final String PREF_USER_PROFILE = "user_profile_base64";
}
