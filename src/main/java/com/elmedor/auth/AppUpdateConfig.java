/*
 * Decides from a server update payload whether this build should be offered an update, and which
 * URLs to offer. Every public check first goes through getApiForCurrentBuild, which picks the
 * region block and then the api entry matching the device's Android level and store flavour. That
 * way getUpdateStatus, getUrls and both range checks read the same object. isVersionInRange and
 * isBlockedByCutoff share the hasWebUrl gate for builds not from the Play Store. applyUpdate
 * separately runs the payload through the fixed transformer list.
 */
package com.elmedor.auth;

import android.os.Build;
import android.util.Patterns;

import androidx.annotation.VisibleForTesting;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.elmedor.casinog.utils.PlayStoreUtils;
import com.elmedor.mf.transformer.LobbyTransformer;
import com.elmedor.mf.transformer.MfBaseTransformer;
import com.elmedor.mf.transformer.SystemTransformer;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

public final class AppUpdateConfig {

    @NotNull
    public static final AppUpdateConfig INSTANCE = new AppUpdateConfig();
    /**
     * Filled once in the static block with a single SystemTransformer; applyUpdate passes it to
     * transformRoot.
     */
    @NotNull
    private static final List<LobbyTransformer> HANDLERS;
    private AppUpdateConfig() {
    }

    /**
     * @return 0 when no update applies, 1 when an update is available, 2 when the build is below the cutoff
     */
    public static final int getUpdateStatus(JsonObject payload) {
        AppConfig.Companion configDefaults = AppConfig.Companion;
        if (configDefaults.isUpdateCheckEnabled()) {
            JsonObject api = INSTANCE.getApiForCurrentBuild(payload);
            // The range check runs first, so its result wins. With cutoff 100, build 200, code 50
            // and the release flag set, isVersionInRange is already true and 1 is returned, not 2.
            if (isVersionInRange(api, PlayStoreUtils.isPlayStoreBuild(), configDefaults.isPlayStoreRelease(), 65723)) {
                return 1;
            }
            if (isBlockedByCutoff(api, PlayStoreUtils.isPlayStoreBuild(), 65723)) {
                return 2;
            }
        }
        return 0;
    }

    @NotNull
    public static final List<URL> getUrls(JsonObject payload) {
        List<URL> result = new ArrayList<>();
        JsonObject api = INSTANCE.getApiForCurrentBuild(payload);
        // Once any entry looks like a web URL, every entry that the URL constructor accepts is
        // returned. Malformed ones are dropped silently, and an empty list comes back when no
        // entry passes the check.
        if (INSTANCE.hasWebUrl(api)) {
            for (JsonElement it : JsonUtils.getArray(api, "urls")) {
                try {
                    result.add(new URL(JsonUtils.asStringOr(it, "")));
                } catch (MalformedURLException ignored) {
                }
            }
        }
        return result;
    }

    public static final void applyUpdate(@NotNull JsonObject update) {
        MfBaseTransformer.Companion.transformRoot(update, HANDLERS);
    }

    private final JsonObject getApiForCurrentBuild(JsonObject payload) {
        String regionCode = AppConfig.regionCode;
        boolean isPlayStoreBuild = PlayStoreUtils.isPlayStoreBuild();
        int androidVersion = Build.VERSION.SDK_INT;
        return selectApi(payload, regionCode, isPlayStoreBuild, androidVersion);
    }

    /**
     * Picks the first api entry (sorted by version) whose version is at least the given Android version,
     * or the last entry when all are lower; falls back to the region's own store entry.
     */
    @VisibleForTesting
    @NotNull
    public final JsonObject selectApi(JsonObject config, @NotNull String regionCode, boolean isPlayStoreBuild, int androidVersion) {
        int index;
        // "ps" is read for Play Store builds and "sh" otherwise, both from the chosen api entry
        // and from the region fallback.
        String storeTag = "ps";
        JsonObject region = JsonUtils.getObject(config, regionCode);
        if (!isPlayStoreBuild) {
            storeTag = "sh";
        }
        JsonArray apis = JsonUtils.asArray(region.get("apis"));
        JsonObject selectedApi = null;
        // Index of the final sorted entry. With an empty array it is -1, the loop never runs, and
        // the region's own store object is returned.
        int lastIndex = apis.size() - 1;
        // Sorting ascending lets the loop take the first entry whose version is at least the
        // device level. For versions 28, 30, 33: level 31 picks 33, level 34 picks the last entry
        // 33, and level 26 picks 28.
        Iterable sortedApis = CollectionsKt.sortedWith(apis, new ApiVersionComparator<>());
        index = 0;
        for (Object element : sortedApis) {
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            JsonElement apiElement = (JsonElement) element;
            if (selectedApi == null) {
                if (androidVersion <= JsonUtils.getInt(apiElement, "version", 0)) {
                    selectedApi = JsonUtils.getObject(apiElement, storeTag);
                } else if (index == lastIndex && androidVersion > JsonUtils.getInt(apiElement, "version", 0)) {
                    selectedApi = JsonUtils.getObject(apiElement, storeTag);
                }
            }
            index = nextIndex;
        }
        if (selectedApi == null) {
            return JsonUtils.getObject(region, storeTag);
        }
        return selectedApi;
    }

    @VisibleForTesting
    public static final boolean isVersionInRange(@NotNull JsonObject api, boolean isPlayStoreBuild, boolean isProdEnv, int appVersionCode) {
        if (!isPlayStoreBuild && !INSTANCE.hasWebUrl(api)) {
            return false;
        }
        int cutoff = JsonUtils.getInt(api, "cutoff", 0);
        // A missing "build" defaults to the same code getUpdateStatus passes, which makes the
        // check false. Example: cutoff 100, build 200, code 150 gives true; code 50 gives true
        // only with isProdEnv.
        int build = JsonUtils.getInt(api, "build", 65723);
        return appVersionCode < build && (appVersionCode >= cutoff || isProdEnv);
    }

    @VisibleForTesting
    public static final boolean isBlockedByCutoff(@NotNull JsonObject api, boolean isPlayStoreBuild, int appVersionCode) {
        if (!isPlayStoreBuild && !INSTANCE.hasWebUrl(api)) {
            return false;
        }
        // With no "cutoff" field the bound is 0, so no non-negative code is blocked.
        return appVersionCode < JsonUtils.getInt(api, "cutoff", 0);
    }

    private final boolean hasWebUrl(JsonObject api) {
        JsonArray urls = JsonUtils.getArray(api, "urls");
        if (urls.size() == 0) {
            return false;
        }
        for (JsonElement url : urls) {
            // Spaces are encoded as %20 before matching Patterns.WEB_URL, so an address with
            // spaces still counts; one matching entry is enough.
            if (Patterns.WEB_URL.matcher(JsonUtils.asStringOr(url, "").replace(" ", "%20")).matches()) {
                return true;
            }
        }
        return false;
    }

    static {
        List<LobbyTransformer> listOf = CollectionsKt.listOf(new SystemTransformer());
        HANDLERS = listOf;
    }
}
