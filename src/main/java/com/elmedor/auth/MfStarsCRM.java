/*
 * Resolves the URL for a named content zone and delivers it through callbacks, caching results in
 * memory. fetchZone checks the cache, then queryZone picks the wrapped or direct path.
 * collectRequestParams builds the request parameters, adding web-token fields asynchronously when
 * logged in. buildZoneUrl either appends them to a wrapper URI or, via _loadDataFrom, asks the
 * content service, after which onZoneLoaded caches and persists the answer. zoneData holds
 * resolved URLs by zone key, zoneUrls holds each zone's last server URL and drives onZoneChanged
 * notifications to registered delegates, and all callers share one instance.
 */
package com.elmedor.auth;

import android.graphics.Point;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.CookieManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.elmedor.casinog.App;
import com.elmedor.casinog.analytics.GaiAnalytics;
import com.elmedor.casinog.analytics.reporting.AnalyticsEvent;
import com.elmedor.casinog.analytics.reporting.MfAppHealthClient;
import com.elmedor.casinog.network.CrmServiceHolder;
import com.elmedor.casinog.utils.AssertUtils;
import com.elmedor.casinog.utils.DisplayUtils;
import com.elmedor.casinog.utils.EmailValidator;
import com.elmedor.casinog.utils.NetworkUtils;
import com.elmedor.casinog.utils.StringUtils;
import com.elmedor.mf.license.BrandLicense;
import com.elmedor.mpsrv.PYRWebTokenType;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Singleton whose listeners are MfStarsCRMModelDelegate instances, told through notifyListeners
 * when a zone's content URL changes.
 */
public class MfStarsCRM extends ListenerRegistry<MfStarsCRMModelDelegate> {
    private static final Set<String> specialZoneNames;
    private static final MfStarsCRM INSTANCE;
    /**
     * Last contentUrl returned by the service for each zone name, kept only to detect a changed
     * URL on the next load.
     */
    private final Map<String, String> zoneUrls = new HashMap<>();
    /**
     * In-memory cache from buildZoneKey keys to resolved URLs; onZoneLoaded replaces the whole map
     * with a copy, while clearZoneData and removeCachedZone change it in place.
     */
    private Map<String, String> zoneData = new HashMap<>();

    static {
        // Default non-wrapped zones, lowercased with Locale.ROOT to match the lowercase lookup in
        // queryZone; they apply only when the config list is empty.
        specialZoneNames = new HashSet<>(Arrays.asList("POKERSTARSCASINONGWHATSNEW".toLowerCase(Locale.ROOT), "POKERSTARSCASINONGNEWGAMES".toLowerCase(Locale.ROOT), "POKERSTARSCASINONGUPDATE".toLowerCase(Locale.ROOT), "WELCOMEBONUSNG".toLowerCase(Locale.ROOT), "POKERSTARSCASINONGSUB1".toLowerCase(Locale.ROOT), "POKERSTARSCASINONGSUB2".toLowerCase(Locale.ROOT)));
        INSTANCE = new MfStarsCRM();
    }

    private MfStarsCRM() {
    }

    /**
     * The key is built from the name as given, without the FoundationKeys mapping that fetchZone
     * applies, and nothing happens when the name is empty or no non-empty URL is cached.
     */
    public void removeCachedZone(@NonNull String zone) {
        String zoneKey;
        if (StringUtils.isNonEmptyString(zone) && StringUtils.isNonEmptyString(this.zoneData.get((zoneKey = buildZoneKey(zone))))) {
            this.zoneData.remove(zoneKey);
        }
    }

    /**
     * When batch is set, the write is wrapped in a Preferences batch. Otherwise it is a single plain
     * setString.
     */
    private void storeZone(@NonNull String key, @NonNull String value, boolean batch) {
        Preferences preferences = Preferences.getInstance();
        if (batch) {
            preferences.beginBatch();
        }
        preferences.setString(key, value);
        if (batch) {
            preferences.endBatch();
        }
    }

    /**
     * An empty zone name fails at once with error code -1 and an empty message. Otherwise the name
     * is mapped through FoundationKeys, a cached URL is returned immediately with tag "crm", and a
     * miss goes through queryZone, whose results notifyZoneResult also retags "crm".
     */
    public void fetchZone(@NonNull String zone, boolean subscribe, @Nullable final Point desiredSize, final boolean skipWrapper, @NonNull final ResponseCallback responseCallback) {
        if (!AssertUtils.assertTrue(StringUtils.isNonEmptyString(zone))) {
            responseCallback.onResult(null, null, new com.elmedor.mpsrv.Error((short) -1, ""));
            return;
        }
        String mappedZone = FoundationKeys.getInstance().readStarsCrmValue(zone);
        String zoneKey = buildZoneKey(mappedZone);
        String cachedUrl = this.zoneData.get(zoneKey);
        if (!TextUtils.isEmpty(cachedUrl)) {
            responseCallback.onResult("crm", cachedUrl, null);
        } else {
            queryZone(mappedZone, subscribe, desiredSize, skipWrapper, new ResponseCallback() {
                @Override
                public final void onResult(Object tag, Object value, com.elmedor.mpsrv.Error error) {
                    notifyZoneResult(responseCallback, tag, value, error);
                }
            });
        }
    }

    private void queryZone(@NonNull String zone, boolean subscribe, @Nullable Point desiredSize, boolean skipWrapper, @NonNull final ResponseCallback responseCallback) {
        String zoneKey = buildZoneKey(zone);
        // zones listed as non-wrapped are loaded directly instead of through the wrapper page
        final boolean wrapped = !skipWrapper && !getNonWrappedZones().contains(zone.toLowerCase(Locale.ROOT));
        collectRequestParams(zone, wrapped, new ResponseCallback() {
            @Override
            public final void onResult(Object tag, Object value, com.elmedor.mpsrv.Error error) {
                buildZoneUrl(wrapped, desiredSize, zone, responseCallback, zoneKey, subscribe, tag, value, error);
            }
        });
    }

    /**
     * A non-empty non_wrapped_starscrm_zones array replaces the defaults rather than adding to
     * them; entries for which getStringAt returns null are skipped and the rest are lowercased.
     */
    private Set<String> getNonWrappedZones() {
        JsonObject cfg = MfLobbyService.getInstance().getCfg();
        JsonArray array = JsonUtils.getArray(cfg, "non_wrapped_starscrm_zones");
        if (array.size() <= 0) {
            return specialZoneNames;
        }
        HashSet set = new HashSet();
        for (int i = 0; i < array.size(); i++) {
            String stringAt = JsonUtils.getStringAt(array.get(i));
            if (stringAt != null) {
                set.add(stringAt.toLowerCase(Locale.ROOT));
            }
        }
        return set;
    }

    /**
     * On tablets, returns half the space left after ratio × height is taken from width: width
     * 1280, height 300 and ratio 2.56 give (1280 − 768) / 2 = 256, while width 600 gives −84. The
     * post-login zone reads its own flag and ratio, and both pairs default to enabled and 2.56;
     * phones and disabled flags get 0.
     */
    private static int computePromoPadding(int height, int width, String zone) {
        float ratio;
        boolean enabled;
        MfLobbyService lobbyService = MfLobbyService.getInstance();
        if ("MOBILENGPOSTLOGIN".equals(zone)) {
            enabled = lobbyService.isFlagEnabled("promo_center_padding.post_login", true);
            ratio = JsonUtils.getFloat(lobbyService.getCfg(), "promo_center_padding.post_login.ratio", 2.56F);
        } else {
            enabled = lobbyService.isFlagEnabled("promo_center_padding.default", true);
            ratio = JsonUtils.getFloat(lobbyService.getCfg(), "promo_center_padding.default.ratio", 2.56F);
        }
        return (!DisplayUtils.isTablet() || !enabled) ? 0 : (int) ((width - (ratio * height)) / 2.0f);
    }

    private static String describeLoginQuery(String query) {
        return "Mf - adding login info for zone query " + query;
    }

    /**
     * Adds token fields only when the token request succeeded and the user is still logged in,
     * with missing values stored as empty strings. Keys are uppercase for the direct service
     * request and lowercase on the wrapped path (e.g. "wbid"). The map is passed on together with
     * any error, and buildZoneUrl stops on that error.
     */
    private void addLoginInfo(final MfRAMService mfRAMService, final Map map, final boolean wrapped, final String zone, final ResponseCallback responseCallback, Object tag, Object value, com.elmedor.mpsrv.Error error) {
        if (error == null && mfRAMService.isLoggedIn()) {
            JsonObject tokenJson = mfRAMService.getCachedTokenJson(PYRWebTokenType.PYRT_RationalWebServices);
            String webIdKey = "WBID";
            if (wrapped) {
                webIdKey = webIdKey.toLowerCase(Locale.ROOT);
            }
            map.put(webIdKey, StringUtils.nullToEmpty(JsonUtils.getString(tokenJson, "u")));
            String tokenKey = "SBTK";
            if (wrapped) {
                tokenKey = tokenKey.toLowerCase(Locale.ROOT);
            }
            map.put(tokenKey, StringUtils.nullToEmpty(JsonUtils.getString(tokenJson, "token")));
            String signatureKey = "SBSG";
            if (wrapped) {
                signatureKey = signatureKey.toLowerCase(Locale.ROOT);
            }
            map.put(signatureKey, StringUtils.nullToEmpty(JsonUtils.getString(tokenJson, "signature")));
            MfLogger.INSTANCE.logDebug(this, () -> describeLoginQuery(zone));
        }
        responseCallback.onResult(null, map, error);
    }

    /**
     * Copy-on-write update: returns a new map with zoneKey set, or removed when value is null,
     * leaving the original untouched; a null map or empty key returns the input as is.
     */
    private <V> Map<String, V> withZoneValue(Map<String, V> initial, V value, String zoneKey) {
        if (initial == null || TextUtils.isEmpty(zoneKey)) {
            return initial;
        }
        Map<String, V> copy = new HashMap<>(initial);
        if (value == null) {
            copy.remove(zoneKey);
        } else {
            copy.put(zoneKey, value);
        }
        return copy;
    }

    /**
     * Each cache key is a fixed prefix plus "_zone_" plus the zone name, so "ABC" becomes the
     * prefix followed by "_zone_ABC".
     */
    private String buildZoneKey(String name) {
        return String.format("1BA394A6-F054-43DA-99C7-BBDA39FF4AD5_zone_%s", name);
    }

    private static String describeZoneKey(String zone, String url) {
        return "Mf - zone.key '" + zone + "' : " + url;
    }

    private static Object recordZoneResolveTime(long elapsed, MfAppHealthClient client) {
        client.recordTimedCounter(AnalyticsEvent.fromKey("resolveZoneTimeElapsed"), elapsed, null, null);
        return null;
    }

    private static void notifyZoneResult(ResponseCallback responseCallback, Object tag, Object value, com.elmedor.mpsrv.Error error) {
        responseCallback.onResult("crm", value, error);
    }

    /**
     * Measures time from startMillis, which buildZoneUrl sets just before the request, and reports
     * it to analytics under "starscrm.<zone>" lowercased. An error or empty value reaches the
     * caller as a null value, so an empty URL with no error yields a null value and a null error.
     */
    private void onZoneLoaded(long startMillis, String zone, ResponseCallback responseCallback, final String zoneKey, boolean subscribe, Object tag, Object value, com.elmedor.mpsrv.Error error) {
        final long elapsed = System.currentTimeMillis() - startMillis;
        String loadTimeLabel = String.format("starscrm.%s", zone).toLowerCase(Locale.ROOT);
        GaiAnalytics.reportLoadTime(elapsed, "data", loadTimeLabel);
        MfAppHealthClient.withInstance(client -> recordZoneResolveTime(elapsed, client));
        if (error != null || !StringUtils.isNonEmptyString(value)) {
            responseCallback.onResult(null, null, error);
            return;
        }
        final String url = StringUtils.asStringOrEmpty(value);
        final String resolvedUrl = NetworkUtils.resolveUrl(url);
        // The caller gets the URL before the cache and preferences are updated, so work done
        // inside the callback still sees the old cached state.
        responseCallback.onResult(null, resolvedUrl, null);
        this.zoneData = withZoneValue(this.zoneData, resolvedUrl, zoneKey);
        // The preference key is the plain zone name, not the cache key, and subscribe decides
        // whether the write is batched.
        storeZone(zone, resolvedUrl, subscribe);
        MfLogger.INSTANCE.logInfoDebug(this, () -> describeZoneKey(zone, resolvedUrl));
    }

    /**
     * Always sends brand, license name, language, device class and lowercase country, and adds the
     * zone, uppercased, only when it is non-empty. Logged-in users get the map only after an
     * asynchronous web-token request; others receive it synchronously with no error.
     */
    public void collectRequestParams(@Nullable String zone, boolean wrapped, @NonNull final ResponseCallback responseCallback) {
        final MfRAMService mfRAMService = MfRAMService.getInstance();
        final HashMap map = new HashMap();
        map.put("b", FoundationKeys.getInstance().getBrand());
        map.put("s", BrandLicense.getActiveLicense().getName());
        map.put("v", App.getLanguageCode());
        map.put("p", DisplayUtils.isTablet() ? "androidtablet" : "androidphone");
        map.put("c", MfRAMService.getInstance().getCountryCodeOrDefault().toLowerCase(Locale.ROOT));
        if (StringUtils.isNonEmptyString(zone)) {
            map.put("z", zone.toUpperCase(Locale.ROOT));
        }
        if (mfRAMService.isLoggedIn()) {
            mfRAMService.requestWebTokenLater(PYRWebTokenType.PYRT_RationalWebServices, true, new ResponseCallback() {
                @Override
                public final void onResult(Object tag, Object value, com.elmedor.mpsrv.Error error) {
                    addLoginInfo(mfRAMService, map, wrapped, zone, responseCallback, tag, value, error);
                }
            });
        } else {
            responseCallback.onResult(null, map, null);
        }
    }

    /**
     * wrapped selects the wrapper path. On that path the collected params become query parameters of
     * the wrapper URI instead of a service request.
     */
    private void buildZoneUrl(boolean wrapped, Point desiredSize, String zone, final ResponseCallback responseCallback, final String zoneKey, final boolean subscribe, Object tag, Object value, com.elmedor.mpsrv.Error error) {
        if (error != null) {
            responseCallback.onResult(null, null, error);
            return;
        }
        Map map = EmailValidator.castTo(value);
        final long startMillis = System.currentTimeMillis();
        if (!wrapped) {
            _loadDataFrom(map, zone, new ResponseCallback() {
                @Override
                public final void onResult(Object loadedTag, Object loadedValue, com.elmedor.mpsrv.Error loadError) {
                    onZoneLoaded(startMillis, zone, responseCallback, zoneKey, subscribe, loadedTag, loadedValue, loadError);
                }
            });
            return;
        }
        Uri starsCrmWrapperUri = MfRAMService.getInstance().getStarsCrmWrapperUri();
        if (AssertUtils.assertAllNotNull(starsCrmWrapperUri)) {
            // Height comes from the style value (0 when absent) unless desiredSize gives a
            // non-zero y.
            int height = JsonUtils.toInt(StyleManager2.getInstance().getStyle("@promo-web-widget-height"), 0);
            if (desiredSize != null && desiredSize.y != 0) {
                height = desiredSize.y;
            }
            int width = desiredSize == null ? 0 : desiredSize.x;
            if (width == 0) {
                // With no width given, the real screen size in dp is used: x when exactly one of
                // tablet and landscape holds, such as a tablet in portrait, otherwise y.
                boolean useX = DisplayUtils.isTablet() ^ DisplayUtils.isLandscape();
                Point realScreenSizeDp = DisplayUtils.getRealScreenSizeDp();
                width = useX ? realScreenSizeDp.x : realScreenSizeDp.y;
            }
            int padding = computePromoPadding(height, width, zone);
            String promoJson = MfLobbyService.getInstance().getPromoJson();
            // promoJson is a format string that receives twice the width and then the padding, so
            // a width of 400 gives 800; Locale.US keeps the digits ASCII.
            map.put("settings", String.format(Locale.US, promoJson, Integer.valueOf(width * 2), Integer.valueOf(padding)));
            Uri.Builder builder = starsCrmWrapperUri.buildUpon();
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                builder.appendQueryParameter((String) entry.getKey(), (String) entry.getValue());
            }
            // Wrapped URLs are returned without being stored in zoneData, so every wrapped request
            // rebuilds them.
            String wrapperUrl = builder.build().toString();
            responseCallback.onResult(null, NetworkUtils.resolveUrl(wrapperUrl), null);
        }
    }

    /**
     * The cache is checked again by key, so a URL stored between fetchZone and this call is
     * returned with tag "crm" and no request is made.
     */
    private void _loadDataFrom(Map map, final String zone, final ResponseCallback zoneResponse) {
        String zoneKey = buildZoneKey(zone);
        String cachedUrl = this.zoneData.get(zoneKey);
        if (TextUtils.isEmpty(cachedUrl)) {
            CrmServiceHolder.getInstance().fetchContent(map).enqueue(new Callback<JsonObject>() {
                @Override public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        JsonObject body = JsonUtils.asObject(response.body());
                        final String url = JsonUtils.asString(body.get("contentUrl"));
                        MfLogger.INSTANCE.logDebug(this, () -> describeLoadedZone(zone, url));
                        String oldUrl = zoneUrls.get(zone);
                        // A missing contentUrl becomes an "Empty url" error, while an empty string
                        // passes with no error and is then rejected by onZoneLoaded.
                        zoneResponse.onResult(null, url, url == null ? new com.elmedor.mpsrv.Error((short)-1, "Empty url") : null);

                        zoneUrls.put(zone, url);

                        // Listeners hear only of a change from an earlier non-empty URL, so the
                        // first load never notifies and a difference in case alone is ignored.
                        if (StringUtils.isNonEmptyString(oldUrl) && !oldUrl.equalsIgnoreCase(url)) {
                            notifyListeners(new Delivery() {
                                @Override public void register(@NonNull MfStarsCRMModelDelegate listener) {
                                    listener.onZoneChanged(zone);
                                }
                            });
                        }
                    } else {
                        // An unsuccessful HTTP response is reported with the response's text as
                        // the value, together with error code -1.
                        zoneResponse.onResult(null, response.toString(), new com.elmedor.mpsrv.Error((short)-1, ""));
                    }
                }

                private static String describeLoadedZone(String zone, String url) {
                    return "Mf - loaded zone @ " + zone + " --> " + url;
                }

                @Override public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                    zoneResponse.onResult(null, null, new com.elmedor.mpsrv.Error((short)-1, ""));
                }
            });
        } else {
            zoneResponse.onResult("crm", cachedUrl, null);
        }
    }

    /**
     * Overwrites the three login cookies with empty values for base_url; their names match the
     * uppercase parameter keys that addLoginInfo adds.
     */
    public void clearCookies(String base_url) {
        CookieManager.getInstance().setCookie(base_url, "SBSG=");
        CookieManager.getInstance().setCookie(base_url, "SBTK=");
        CookieManager.getInstance().setCookie(base_url, "WBID=");
    }

    public static MfStarsCRM getInstance() {
        return INSTANCE;
    }

    /**
     * Clears only the in-memory cache; zoneUrls and the values saved through Preferences stay.
     */
    public void clearZoneData() {
        zoneData.clear();
    }

    /**
     * Every request variant reaches fetchZone with skipWrapper false, so the choice between
     * wrapped and direct depends only on the zone list.
     */
    public void requestZone(@NonNull String zone, boolean subscribe, @Nullable Point desiredSize, @NonNull ResponseCallback zoneResponse) {
        fetchZone(zone, subscribe, desiredSize, false, zoneResponse);
    }

    public void requestZoneWithFlag(@NonNull String zone, boolean subscribe, @NonNull ResponseCallback zoneResponse) {
        requestZone(zone, subscribe, null, zoneResponse);
    }

    public void requestZoneOnly(@NonNull String zone, @NonNull ResponseCallback zoneResponse) {
        requestZone(zone, false, null, zoneResponse);
    }

    public void requestZoneAt(@NonNull String zone, @Nullable Point desiredSize, @NonNull ResponseCallback zoneResponse) {
        requestZone(zone, false, desiredSize, zoneResponse);
    }
}
