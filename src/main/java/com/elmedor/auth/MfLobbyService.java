/*
 * Keeps the lobby configuration the app reads at run time in three JSON objects (lobby layout, cfg
 * and legal document), each empty until it is first filled, so early reads get defaults.
 * postAcmsRefresh numbers each request, handles only the newest response on the main thread, and
 * applies a document only when forced or when its md5 differs; markReady then runs tasks queued
 * through runWhenReady. resetConfig and resetConfigCache drop the held md5 so the next response is
 * applied whatever it holds. Getters read one of the objects by key or dotted path with fixed
 * defaults, and the game sections are cached per document.
 */
package com.elmedor.auth;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.elmedor.casinog.App;
import com.elmedor.casinog.models.ACMSConfigurationDoc;
import com.elmedor.casinog.models.LegalDoc;
import com.elmedor.casinog.models.LobbySection;
import com.elmedor.casinog.network.CasinoConfigHolder;
import com.elmedor.casinog.utils.DisplayUtils;
import com.elmedor.casinog.utils.MemoryUtils;
import com.elmedor.casinog.utils.StringUtils;
import com.elmedor.mf.license.BrandLicense;
import com.elmedor.mf.transformer.TransformerRegistry;
import com.elmedor.mpbba.api.components.WebRamFragment;
import com.elmedor.mpsrv.PYRLicense;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lobby configuration service. It fetches the lobby document (the "lobby" and "style" parts of the
 * ACMS configuration document) and the legal document from the ACMS endpoint that
 * MfRAMService.getDacmsUri() names, runs them through the TransformerRegistry, and answers the
 * app's questions about layout, sections and feature flags from them. The "cfg" object of the lobby
 * document reaches it through ConfigTransformer.onJsonReceived. Flags live in "cfg" under
 * "with..." keys; the other values are named where they are read.
 *
 * Listeners (LobbyListener2) hear onVisibilityChanged(false) once a new document is applied,
 * onOpen when the casino aux state changes, onClose when a section refresh starts, onRefresh when
 * the legal document arrives, onResume when a posted config update is applied and onMessage with
 * that update.
 */
public final class MfLobbyService extends ListenerRegistry<LobbyListener2> {

    /**
     * Created eagerly with the class; getInstance returns this same object, and the private
     * constructor keeps it the only one.
     */
    public static final MfLobbyService instance = new MfLobbyService();

    /**
     * Lobby part of the last applied document, replaced whole in applyDocument; it is an empty
     * object when that part had no contents.
     */
    @NonNull
    private JsonObject layoutJson = new JsonObject();
    /**
     * Replaced by onConfigReceived and reassigned by postConfigUpdate; the cfg getters read it, so
     * until the first document arrives they return their defaults.
     */
    @NonNull
    private JsonObject cfg = new JsonObject();
    @NonNull
    private JsonObject legalJson = new JsonObject();
    /**
     * Md5 of the last applied document as received, before transformation; null means the next
     * response is applied even if it has not changed.
     */
    @Nullable
    private String documentMd5;
    /**
     * False until the first fetch ends, by success or failure, and again after resetConfig; while
     * it is false, runWhenReady queues its tasks.
     */
    private boolean ready = false;
    /**
     * Blocks unforced refreshes while a request is out. Only the response of the newest request
     * clears it, so a superseded request leaves it true until its successor answers.
     */
    private boolean fetching = false;
    /**
     * Numbers each request. Example: a forced call while request 3 is out starts request 4, and
     * request 3's later response is dropped.
     */
    private int fetchGeneration = 0;
    /**
     * Set by startAcmsRefresh; until then postRefreshJob posts nothing and resetConfigCache does
     * not fetch.
     */
    private boolean refreshStarted = false;
    /**
     * Last state seen by scheduleAuxUpdate; it starts at 1, so a cfg without the key triggers no
     * change notification.
     */
    private int auxState = 1;
    @NonNull
    private String sessionTag = "";
    /**
     * Tasks waiting for markReady, run in the order they were added.
     */
    @NonNull
    private final List<Runnable> pendingUntilReady = new ArrayList<>();
    /**
     * Cache for buildGameItems; null means the games array is parsed again on the next call.
     */
    @Nullable
    private List<JsonRule> gameItems;
    /**
     * Kept in a field rather than made as a fresh lambda, so that removeCallbacks in
     * postRefreshJob finds the same Runnable it posted.
     */
    @NonNull
    private final Runnable refreshJob = () -> postAcmsRefresh(false);

    private MfLobbyService() {
    }

    public static MfLobbyService getInstance() {
        return instance;
    }


    /**
     * Goes through ListenerRegistry's register; removeListener mirrors it with unregister.
     */
    public void addListener(@NonNull LobbyListener2 listener) {
        register(listener);
    }

    public void removeListener(@NonNull LobbyListener2 listener) {
        unregister(listener);
    }

    // ========== Document loading ==========

    /**
     * Query of the ACMS endpoint; "doc" tells the three documents apart, as they share one path.
     */
    @NonNull
    private Map<String, String> buildDocParams(@NonNull String doc) {
        // Copies the shared request parameters into a new map, so adding doc and license leaves
        // the source map as it was; the two puts replace any entries of the same name.
        Map<String, String> params = new HashMap<>(MfLobbyServiceExt.buildRequestParams());
        params.put("doc", doc);
        // The active license is read on each call, so a fetch after a license switch asks for the
        // new license's document.
        params.put("license", BrandLicense.getActiveLicense().getName());
        return params;
    }

    public void startAcmsRefresh() {
        // Turns on the delayed job and the refetch in resetConfigCache before starting the first
        // fetch.
        refreshStarted = true;
        postAcmsRefresh(false);
    }

    /**
     * Fetches the lobby document. Without force, a fetch already running is left to finish and an
     * unchanged document (same md5) is not applied again.
     */
    public void postAcmsRefresh(final boolean force) {
        // An unforced call while a request is out is dropped rather than queued; a forced one
        // proceeds and supersedes it.
        if (fetching && !force) {
            return;
        }
        fetching = true;
        // Both callbacks capture this number and compare it with the field once they run on the
        // main thread.
        final int generation = ++fetchGeneration;
        MfLogger.info(ModuleTag.LOBBIES, () -> "postAcmsRefresh(" + force + ")");
        // Listeners get a flag callback with true before the request goes out; applyDocument sends
        // the one with false.
        notifyListeners(new LobbyFlagCallback(this, true));
        CasinoConfigHolder.getInstance().fetchAcmsConfiguration(buildDocParams("lobby")).enqueue(new Callback<ACMSConfigurationDoc>() {
            @Override
            public void onResponse(@NonNull Call<ACMSConfigurationDoc> call, @NonNull Response<ACMSConfigurationDoc> response) {
                // A response with no body, such as an HTTP error response, still counts as
                // finished and falls through to markReady.
                ACMSConfigurationDoc doc = response.body();
                // The handling is posted to App.mainHandler, so the fetch state, the applied
                // document and the listener calls change on the main thread.
                App.mainHandler.post(() -> {
                    if (generation != fetchGeneration) {
                        return;
                    }
                    fetching = false;
                    // The document is applied when the fetch is forced, when no md5 is held, or
                    // when the md5 differs. A received md5 equal to the held one, without force,
                    // only reaches markReady, and the current document stays.
                    if (doc != null && (force || documentMd5 == null || !documentMd5.equals(doc.getMd5()))) {
                        applyDocument(doc);
                    } else {
                        // markReady returns at once when already ready, so an unchanged document
                        // costs nothing more.
                        markReady();
                    }
                });
            }

            @Override
            public void onFailure(@NonNull Call<ACMSConfigurationDoc> call, @NonNull Throwable t) {
                App.mainHandler.post(() -> {
                    if (generation != fetchGeneration) {
                        return;
                    }
                    fetching = false;
                    MfLogger.error(ModuleTag.LOBBIES, () -> "ACMS fetch failed: " + t.getMessage());
                    // A failed fetch still ends the wait: queued tasks run against whatever
                    // document is held, which may be the empty initial objects.
                    markReady();
                });
            }
        });
    }

    /**
     * The order matters: transform first so cfg arrives through onConfigReceived, then layout,
     * style and the cache reset, then the aux check and the listeners, and markReady last so
     * queued tasks see the new document.
     */
    void applyDocument(@NonNull ACMSConfigurationDoc doc) {
        // The transformers hand "cfg" to onConfigReceived on the way.
        ACMSConfigurationDoc transformed = TransformerRegistry.applyToConfiguration(doc);
        // The md5 of the received document is stored, so the next unforced fetch compares against
        // the server's value and not against anything the transformers produced.
        documentMd5 = doc.getMd5();
        JsonObject contents = transformed.getLobby().getContents();
        // A lobby part without contents leaves an empty layout instead of keeping the previous
        // one.
        layoutJson = contents != null ? contents : new JsonObject();
        // Style is loaded only when the document has style contents; otherwise StyleManager2 is
        // not called and keeps what it had.
        if (transformed.getStyle().getContents() != null) {
            StyleManager2.getInstance().load(transformed.getStyle());
        }
        // Cleared so that buildGameItems parses the new games array.
        gameItems = null;
        // This is posted, so the aux state is compared after this method and its listeners have
        // run, against the new cfg.
        scheduleAuxUpdate();
        notifyListeners(new LobbyFlagCallback(this, false));
        markReady();
    }

    private void markReady() {
        // Queued tasks run once per not-ready period; later calls do nothing until resetConfig
        // clears ready.
        if (ready) {
            return;
        }
        // ready is set before the tasks run, so a task that calls runWhenReady has its new task
        // run at once. Copying and clearing the list first leaves it empty whatever the tasks do.
        ready = true;
        List<Runnable> tasks = new ArrayList<>(pendingUntilReady);
        pendingUntilReady.clear();
        for (Runnable task : tasks) {
            task.run();
        }
    }

    public void onConfigReceived(@NonNull JsonObject json) {
        // Replaces cfg wholesale; the object passed in becomes the live cfg that getCfg returns.
        cfg = json;
    }

    /**
     * A config update pushed by the server: its keys replace those of "cfg".
     */
    public void postConfigUpdate(@NonNull JsonObject payload) {
        // An update may wrap its keys in "d"; a missing or empty "d" means the payload itself is
        // the update. Example: {"d":{"withVip":true}} and {"withVip":true} change cfg the same
        // way, though listeners get each payload as it was sent.
        JsonObject update = JsonUtils.getObject(payload, "d");
        if (update.size() == 0) {
            update = payload;
        }
        // The aux state is not read again here; a changed casino-aux-state takes effect only at
        // the next scheduleAuxUpdate.
        cfg = JsonUtils.merge(JsonUtils.copyObject(cfg), update);
        // Listeners get the whole payload, not only the extracted update, followed by the start
        // callback.
        notifyListeners(new LobbyJsonCallback(this, payload));
        notifyListeners(new LobbyStartCallback(this));
    }

    public void runWhenReady(@NonNull Runnable task) {
        // When ready, the task runs synchronously on the calling thread; otherwise it runs later
        // inside markReady, which the fetch callbacks reach on the main thread. After resetConfig,
        // tasks wait for the next fetch, and if no fetch follows they stay queued.
        if (ready) {
            task.run();
        } else {
            pendingUntilReady.add(task);
        }
    }

    public void post(@NonNull Runnable task) {
        App.mainHandler.post(task);
    }

    /**
     * Refresh after an inactivity period: once a minute while the app runs.
     */
    public void postRefreshJob() {
        // Any pending run is removed first, so each call restarts the 60-second wait instead of
        // stacking runs; the job then calls postAcmsRefresh once, unforced.
        App.mainHandler.removeCallbacks(refreshJob);
        if (refreshStarted) {
            App.mainHandler.postDelayed(refreshJob, 60_000L);
        }
    }

    /**
     * Drops the cached document so that the next fetch applies whatever arrives (a login, logout
     * or license change alters the transformed values), and fetches again.
     */
    public void resetConfigCache() {
        // With no md5 held, the next response is applied even if unchanged, and the games list is
        // rebuilt from it.
        documentMd5 = null;
        gameItems = null;
        // Before startAcmsRefresh the cache is dropped but nothing is fetched; the first fetch
        // then applies whatever arrives.
        if (refreshStarted) {
            postAcmsRefresh(true);
        }
    }

    /**
     * A licence switch: the document is fetched again. The one in force stays until the new one replaces it,
     * as the app reads it meanwhile (an empty "cfg" gives an auto-logout time of 0, a logout at the next tick;
     * an empty layout, a refresh of the games that queries no rows).
     */
    public void resetConfig() {
        // ready goes false first, so runWhenReady queues tasks until the fetch that
        // resetConfigCache starts has finished.
        ready = false;
        resetConfigCache();
    }

    public void onBrandingChanged() {
        resetConfigCache();
    }

    public void onUserLoggedIn() {
        // On login only the aux state is checked again; cfg itself changes only through a fetch or
        // a pushed update.
        scheduleAuxUpdate();
    }

    public void refreshSection(@NonNull String section) {
        // Listeners get the end callback before the forced fetch begins. That fetch supersedes any
        // request still out and applies its response whatever the md5.
        notifyListeners(new LobbyEndCallback(this));
        postAcmsRefresh(true);
    }

    public void refreshMenu(@NonNull String menu) {
        refreshSection(menu);
    }

    public void loadLegalDoc() {
        // Uses the same shared parameters as the lobby fetch, with doc "legal". This request has
        // no generation check, so each successful response replaces legalJson in the order its
        // post runs.
        CasinoConfigHolder.getInstance().fetchLegal(buildDocParams("legal")).enqueue(new Callback<LegalDoc>() {
            @Override
            public void onResponse(@NonNull Call<LegalDoc> call, @NonNull Response<LegalDoc> response) {
                LegalDoc doc = response.body();
                // A missing body or an empty legal part leaves the previous legal document in
                // place and sends no notification.
                if (doc != null && doc.getLegal().getContents() != null) {
                    App.mainHandler.post(() -> {
                        legalJson = doc.getLegal().getContents();
                        notifyListeners(new LobbyFinishCallback(MfLobbyService.this));
                    });
                }
            }

            @Override
            public void onFailure(@NonNull Call<LegalDoc> call, @NonNull Throwable t) {
                // A failure is only logged; legalJson keeps its earlier value, which is the empty
                // object before any success.
                MfLogger.error(ModuleTag.LOBBIES, () -> "Legal document fetch failed: " + t.getMessage());
            }
        });
    }

    /**
     * Aux state of the casino lobby: 1 is normal, 3 is maintenance (cfg "casino-aux-state.state").
     */
    public void scheduleAuxUpdate() {
        // The state is read inside the post, so it reflects cfg as it is when the main thread runs
        // it. Listeners hear only of a change: from the initial 1, a cfg giving 3 notifies once,
        // and a later 3 does not.
        App.mainHandler.post(() -> {
            int state = getInt("casino-aux-state.state", 1);
            if (state != auxState) {
                auxState = state;
                notifyListeners(new LobbyClearCallback(this));
            }
        });
    }

    public int getAuxState() {
        return auxState;
    }

    public boolean isCasinoAuxAvailable() {
        // True when the key exists at all, whatever its value; getAuxState still defaults to 1.
        return cfg.has("casino-aux-state");
    }

    // ========== Raw access ==========

    @NonNull
    public JsonObject getCfg() {
        // getCfg and getConfig return the live object. cfg is reassigned on each update, so a
        // caller should ask again rather than keep the reference.
        return cfg;
    }

    @NonNull
    public JsonObject getConfig() {
        return cfg;
    }

    @NonNull
    public JsonObject getLayoutJson() {
        return layoutJson;
    }

    public boolean isFlagEnabled(@NonNull String key, boolean defaultValue) {
        // All flag getters come here; dotted keys such as "countries.on" and "geo_block.active" go
        // through the same call.
        return JsonUtils.getBoolean(cfg, key, defaultValue);
    }

    public boolean isEnabled(@NonNull String key) {
        // isEnabled and isFeatureEnabled both default to false; getBoolean takes the caller's
        // default.
        return isFlagEnabled(key, false);
    }

    public boolean isFeatureEnabled(@NonNull String key) {
        return isFlagEnabled(key, false);
    }

    public boolean getBoolean(@NonNull String key, boolean defaultValue) {
        return isFlagEnabled(key, defaultValue);
    }

    public boolean getFlag(@Nullable JsonObject doc, @NonNull String key, boolean defaultValue) {
        // Reads the flag from the given object instead of cfg.
        return JsonUtils.getBoolean(doc, key, defaultValue);
    }

    /**
     * Whether a game gets the full-size table layout: games listed in "full_size_games" (by their
     * lobby key), otherwise the given default.
     */
    public boolean getFlag(boolean defaultValue, @NonNull GameType game) {
        JsonArray list = JsonUtils.getArray(cfg, "full_size_games");
        // A missing or empty list leaves the choice to defaultValue; a non-empty list decides on
        // its own. Example: ["slots"] gives true for a game keyed "slots" and false for one keyed
        // "roulette", even when defaultValue is true.
        return list.size() == 0 ? defaultValue : JsonUtils.toStringList(list).contains(game.getLobbyKey());
    }

    private int getInt(@NonNull String key, int defaultValue) {
        return JsonUtils.getInt(cfg, key, defaultValue);
    }

    private long getLong(@NonNull String key, long defaultValue) {
        return JsonUtils.getLong(cfg, key, defaultValue);
    }

    @Nullable
    public String getConfigString(@NonNull String key) {
        return JsonUtils.getString(cfg, key);
    }

    @Nullable
    public String getCfgString(@NonNull String key) {
        return getConfigString(key);
    }

    @NonNull
    public String getStringWithDefault(@NonNull String key, @NonNull String defaultValue) {
        String value = getConfigString(key);
        // The default replaces only a null result.
        return value != null ? value : defaultValue;
    }

    @NonNull
    private String getString(@NonNull String key) {
        // Missing keys read as "" here, so the endpoint getters built on it return "" rather than
        // null.
        return getStringWithDefault(key, "");
    }

    @NonNull
    private JsonObject getObject(@NonNull String key) {
        return JsonUtils.getObject(cfg, key);
    }

    @NonNull
    private JsonArray getCfgArray(@NonNull String key) {
        return JsonUtils.getArray(cfg, key);
    }

    /**
     * A value of the given config by dotted path, as text. Without strict, a missing value is
     * looked up in the lobby document.
     */
    @NonNull
    public String getConfigValue(@Nullable JsonObject config, @NonNull String path, boolean strict) {
        // Primitives come back as their text, objects and arrays as JSON text. A missing or
        // JSON-null value gives the path itself when strict, otherwise the lobby-document lookup,
        // which also ends in the path: "promo.title" missing from both gives "promo.title".
        JsonElement element = JsonUtils.getElement(config, path);
        if (element != null && !element.isJsonNull()) {
            return element.isJsonPrimitive() ? JsonUtils.asString(element) : element.toString();
        }
        return strict ? path : getGlobalConfigValue(path);
    }

    @NonNull
    public String getGlobalConfigValue(@NonNull String path) {
        JsonElement element = JsonUtils.getElement(layoutJson, path);
        if (element == null || element.isJsonNull()) {
            return path;
        }
        return element.isJsonPrimitive() ? JsonUtils.asString(element) : element.toString();
    }

    // ========== Layout ==========

    @NonNull
    public JsonArray getArray(@NonNull String key) {
        // Lobby-document array at the key; the layout getters below build on it.
        return JsonUtils.getArray(layoutJson, key);
    }

    /**
     * The rows of a lobby for a money mode: "<lobbyKey>.<mode>", else the lobby's own rows.
     */
    @NonNull
    public JsonArray getArrayPath(@NonNull String mode, @NonNull String lobbyKey) {
        // Mode rows nested under the lobby key come first: lobbyKey "casino" with mode "real"
        // reads "real" inside "casino", and an empty result falls back to the "casino" array.
        JsonArray rows = JsonUtils.getArrayAt(layoutJson, lobbyKey, mode);
        return rows.size() > 0 ? rows : getArray(lobbyKey);
    }

    @NonNull
    public JsonArray getStackedLayout() {
        return getArray("stacked_layout");
    }

    @NonNull
    public List<LobbySection> getLayoutSections(@Nullable String key) {
        // Gson maps each array element onto a LobbySection. A new Gson is built on each call, and
        // a null result becomes an empty mutable list.
        List<LobbySection> sections = new Gson().fromJson(getArray(key), new TypeToken<List<LobbySection>>() { }.getType());
        return sections != null ? sections : new ArrayList<>();
    }

    @NonNull
    public List<LobbySection> getSections(@NonNull String key) {
        return getLayoutSections(key);
    }

    @NonNull
    public List<LobbySection> getNavigationSections(boolean secondary) {
        // secondary selects "navigation_secondary" instead of "navigation"; neither falls back to
        // the other.
        return getLayoutSections(secondary ? "navigation_secondary" : "navigation");
    }

    @NonNull
    public JsonObject getWebPopup(@NonNull String name) {
        return JsonUtils.getObjectAt(layoutJson, "web_popups", name);
    }

    @NonNull
    public JsonObject getDialogConfig(@NonNull String name) {
        return JsonUtils.getObjectAt(layoutJson, "dialogs", name);
    }

    @NonNull
    public JsonObject getLocalization() {
        return JsonUtils.getObject(layoutJson, "localization");
    }

    @NonNull
    public String getL10nString(@NonNull String key) {
        // A missing translation shows the key itself, so absent entries stay visible rather than
        // blank.
        String value = JsonUtils.getString(getLocalization(), key);
        return value != null ? value : key;
    }

    @Nullable
    public Map<String, String> getI18nMap() {
        JsonObject map = JsonUtils.getObject(layoutJson, "i18n");
        // An empty or missing i18n object gives null rather than an empty map, so callers must
        // check for null.
        return map.size() == 0 ? null : JsonUtils.toMap(map);
    }

    @Nullable
    public ArrayList<String> getVegasRtwList() {
        JsonArray list = getCfgArray("vegas_rtw_languages");
        // Same null-for-empty rule as getI18nMap, but this list is read from cfg.
        return list.size() == 0 ? null : JsonUtils.toStringList(list);
    }

    @NonNull
    public JsonObject getLegalJsonForLicense() {
        // The sub-object named after the active license is preferred; when it is missing or empty
        // the whole legal document is used, so a document without per-license nesting still works.
        JsonObject forLicense = JsonUtils.getObject(legalJson, BrandLicense.getActiveLicense().getName());
        return forLicense.size() > 0 ? forLicense : legalJson;
    }

    @NonNull
    public JsonArray getCasinoLegalFooters() {
        return JsonUtils.getArray(getLegalJsonForLicense(), "casino_footers");
    }

    @NonNull
    public JsonArray getRegulatoryArray() {
        return JsonUtils.getArray(getLegalJsonForLicense(), "regulatory");
    }

    @NonNull
    public JsonObject getResponsibleGamingInfo() {
        return getObject("responsible_gaming_info");
    }

    @NonNull
    public JsonObject getDeeplinks() {
        return getObject("deeplinks");
    }

    @Nullable
    public JsonObject getPrHubDeeplinks() {
        // Dotted key into cfg; an empty result becomes null.
        JsonObject links = getObject("promotions_rewards_hub.deeplinks");
        return links.size() == 0 ? null : links;
    }

    @NonNull
    public JsonObject getPokerBrandedLobbies() {
        return JsonUtils.getObject(layoutJson, "pkr-branded-lobbies");
    }

    @NonNull
    public String getPokerHomeRowsKey() {
        return getStringWithDefault("poker_home_rows", "pkr-home-rows");
    }

    public boolean hasPokerGameInfo(@NonNull String group) {
        // True only when poker_game_info holds a non-empty object for the group.
        return JsonUtils.getObjectAt(layoutJson, "poker_game_info", group).size() > 0;
    }

    @NonNull
    public JsonElement getPokerProgressivePlus() {
        return getObject("poker_progressive_plus");
    }

    @NonNull
    public JsonObject getBduaJson() {
        return getObject("bdua");
    }

    @NonNull
    public JsonObject getTier1Countries() {
        return getObject("tier1_countries");
    }

    @NonNull
    public TournamentPreRegMessage getDocSettings() {
        // Built from the current cfg on each call, so it reflects the latest update.
        return new TournamentPreRegMessage(cfg);
    }

    // ========== Games ==========

    /**
     * The "games" array of the lobby document: one object per category, its only key the category
     * flag and its value the category's spec.
     */
    @NonNull
    public JsonArray getGames() {
        return getArray("games");
    }

    /**
     * The lobby sections of the games array, in document order.
     */
    @NonNull
    public List<JsonRule> buildGameItems() {
        // Parsed once per document, since applyDocument and resetConfigCache null the cache. Every
        // key of every array element becomes one section, so an element {"a":{…},"b":{…}} yields
        // two; entries that JsonRule.parse turns into null are skipped.
        if (gameItems == null) {
            List<JsonRule> items = new ArrayList<>();
            for (JsonElement node : getGames()) {
                for (Map.Entry<String, JsonElement> entry : JsonUtils.asObject(node).entrySet()) {
                    JsonRule rule = JsonRule.parse(entry.getKey(), entry.getValue());
                    if (rule != null) {
                        items.add(rule);
                    }
                }
            }
            // Unmodifiable, because the same list goes to every caller until the cache is cleared.
            gameItems = Collections.unmodifiableList(items);
        }
        return gameItems;
    }

    /**
     * The sections in search ranking order: "search_priority" names the first ones.
     */
    @NonNull
    public List<JsonRule> getPriorityItems() {
        // Sections named in search_priority come first, in that order, and names without a section
        // are skipped; the rest follow in document order. A name listed twice adds its section
        // twice, because only the second loop checks contains.
        List<String> order = JsonUtils.toStringList(getCfgArray("search_priority"));
        List<JsonRule> result = new ArrayList<>();
        for (String key : order) {
            JsonRule item = findGameItem(key);
            if (item != null) {
                result.add(item);
            }
        }
        for (JsonRule item : buildGameItems()) {
            if (!result.contains(item)) {
                result.add(item);
            }
        }
        return result;
    }

    @NonNull
    public List<JsonRule> getStickyItems() {
        List<String> sticky = JsonUtils.toStringList(getCfgArray("search_sticky"));
        List<JsonRule> result = new ArrayList<>();
        for (JsonRule item : buildGameItems()) {
            // The result keeps document order, not the order of search_sticky; a section matches
            // only by exact key.
            if (sticky.contains(item.getKey())) {
                result.add(item);
            }
        }
        return result;
    }

    @Nullable
    public JsonRule findGameItem(@NonNull String key) {
        // Linear search over the cached list; when keys repeat, the first section with the key
        // wins.
        for (JsonRule item : buildGameItems()) {
            if (item.getKey().equals(key)) {
                return item;
            }
        }
        return null;
    }

    @NonNull
    public JsonElement getQueryJson() {
        return JsonUtils.getObject(layoutJson, "queries");
    }

    @NonNull
    public JsonObject getGameTypeCategories() {
        return JsonUtils.getObject(layoutJson, "game_types");
    }

    /**
     * The lobby key of a game type: "game_types" maps keys to arrays of their gType numbers
     * ({"slots":[1,7]}), and a ttRName listed in a key's array wins over the number.
     */
    @Nullable
    public String findGameTypeKey(long gType, @Nullable String ttRName) {
        String byNumber = null;
        for (Map.Entry<String, JsonElement> entry : getGameTypeCategories().entrySet()) {
            List<String> types = JsonUtils.toStringList(JsonUtils.asArray(entry.getValue()));
            // A match on ttRName returns at once, while a match on the number is only remembered,
            // the first such key in document order winning. Example:
            // {"slots":["1","7"],"table":["bj"]} with gType 7 and ttRName "bj" gives "table"; with
            // a null ttRName it gives "slots".
            if (ttRName != null && types.contains(ttRName)) {
                return entry.getKey();
            }
            if (byNumber == null && types.contains(String.valueOf(gType))) {
                byNumber = entry.getKey();
            }
        }
        return byNumber;
    }

    /**
     * The name of a game's type, the lobby's localization of its key; the lobby has one name for
     * the short form (index 0) and the full one (1).
     */
    @NonNull
    public String getGameNameForIndex(@NonNull GameType game, int index) {
        return StringUtils.nullToEmpty(game.getLobbyName());
    }

    @NonNull
    public String getGroupName(@Nullable String productId) {
        return StringUtils.nullToEmpty(JsonUtils.getString(getObject("product_groups"), productId));
    }

    @NonNull
    public Map<String, JsonElement> getClassifications() {
        // Gson's asMap is a view backed by the object, so changes to the returned map change
        // layoutJson.
        return JsonUtils.getObject(layoutJson, "classifications").asMap();
    }

    @NonNull
    public JsonArray getCategoryCasinoFilters() {
        return getArray("category_casino_filters");
    }

    @NonNull
    public List<String> getFreeSpinGameKeys() {
        return JsonUtils.toStringList(getCfgArray("free_spin_game_keys"));
    }

    @NonNull
    public ArrayList<String> getGameDataList(@NonNull String key) {
        return JsonUtils.toStringList(JsonUtils.getArrayAt(layoutJson, "game_data", key));
    }

    @Nullable
    public String getTileIconString(@Nullable String ttName, @NonNull String aspect) {
        // The lookup path is tile_icons, then the tile name ("" for null), then the aspect.
        return JsonUtils.getStringAt(layoutJson, "tile_icons", StringUtils.nullToEmpty(ttName), aspect);
    }

    @NonNull
    public JsonArray getGTypeArray() {
        // The canada_fix object of cfg supplies gtypes, rules and, for isRcCountry, countries;
        // isCanadaFixEnabled reads a separate flag.
        return getCfgArray("canada_fix.gtypes");
    }

    @NonNull
    public JsonArray getCanadaFixRules() {
        return getCfgArray("canada_fix.rules");
    }

    /**
     * Vendor ids blocked for a country ("blocked_vendors.<country>").
     */
    @NonNull
    public HashSet<Long> loadVendorIds(@NonNull String country) {
        HashSet<Long> ids = new HashSet<>();
        for (JsonElement id : getCfgArray("blocked_vendors." + country)) {
            // Each element is converted with 0 as the fallback, and the set drops repeats.
            ids.add(JsonUtils.toLong(id, 0L));
        }
        return ids;
    }

    @NonNull
    public JsonArray getLobbyVariantIds() {
        return getCfgArray("casino_lobby_variants");
    }

    public boolean isCategorySuggestionExcluded(@Nullable String categoryId) {
        // The category id must match a listed id exactly.
        return JsonUtils.toStringList(getCfgArray("suggestion_excluded_categories")).contains(categoryId);
    }

    @NonNull
    public String getAdultTag() {
        // Defaults to "adult" when cfg has no legal_age_tag.
        return getStringWithDefault("legal_age_tag", "adult");
    }

    @NonNull
    public String getErrorCodeName(@NonNull String code) {
        // An unmapped code comes back unchanged: with no entry for "42" the result is "42".
        // getAnalyticsScreenName and getExtendedErrorDescription follow the same rule.
        return getStringWithDefault("casino_error_codes." + code, code);
    }

    @NonNull
    public String getAnalyticsScreenName(@NonNull String screenId) {
        return getStringWithDefault("analytics_screen_names." + screenId, screenId);
    }

    @NonNull
    public JsonObject getCcmsConfig() {
        return getObject("ccms");
    }

    // ========== Licenses and countries ==========

    public boolean isMultiLicense() {
        // A missing list counts as a single license.
        return getCfgArray("licenses").size() > 1;
    }

    @Nullable
    public String getLicenceValue(@NonNull String license, @NonNull String key) {
        // The lookup path is license_values, then the license, then the key.
        return JsonUtils.getStringAt(cfg, "license_values", license, key);
    }

    /**
     * The license that serves a country and region ("license_by_region": "<country>" or
     * "<country>-<region>" to a PYRLicense name); null when none is listed.
     */
    @Nullable
    public PYRLicense getPyrLicense(@Nullable String countryCode, @Nullable String region) {
        JsonObject map = getObject("license_by_region");
        String country = StringUtils.nullToEmpty(countryCode).toUpperCase(Locale.ROOT);
        // The region key is tried before the plain country, both upper-cased: "ca" with "on" looks
        // up "CA-ON" and then "CA". A null region still tries "CA-" first.
        String name = JsonUtils.getString(map, country + "-" + StringUtils.nullToEmpty(region).toUpperCase(Locale.ROOT));
        if (name == null) {
            name = JsonUtils.getString(map, country);
        }
        if (name != null) {
            // The mapped name must equal an enum constant's name exactly, case included; an
            // unknown name gives null, as a missing one does.
            for (PYRLicense license : PYRLicense.values()) {
                if (license.name().equals(name)) {
                    return license;
                }
            }
        }
        return null;
    }

    @NonNull
    public String getLicenseUrl(@NonNull String regionCode) {
        return getString("license_urls." + regionCode);
    }

    public boolean isCountryAllowed(@NonNull String countryCode) {
        JsonArray allowed = getCfgArray("countries.allowed");
        // An empty or missing allow-list admits every country. Only the argument is upper-cased,
        // so list entries must be in upper case to match.
        return allowed.size() == 0 || JsonUtils.toStringList(allowed).contains(countryCode.toUpperCase(Locale.ROOT));
    }

    public boolean isCountriesEnabled() {
        return isFlagEnabled("countries.on", false);
    }

    public boolean isProvinceRequired(@NonNull String countryCode) {
        // Same upper-casing as isCountryAllowed, but here an empty list means that no country
        // requires a province.
        return JsonUtils.toStringList(getCfgArray("countries.province_required")).contains(countryCode.toUpperCase(Locale.ROOT));
    }

    public boolean isLocationOrBoth() {
        String mode = getString("countries.verify_mode");
        // Exact, case-sensitive match; a missing value reads as "" and so gives false.
        return "location".equals(mode) || "both".equals(mode);
    }

    public boolean isRcCountry() {
        // Compares the country code from MfRAMService exactly as returned, without upper-casing.
        return JsonUtils.toStringList(getCfgArray("canada_fix.countries")).contains(MfRAMService.getInstance().getCountryCodeOrDefault());
    }

    public boolean isOntarioBlocked() {
        return isFlagEnabled("withOntarioBlocked", false);
    }

    // ========== Endpoints and strings ==========

    @NonNull
    public String getNgcCmt() {
        // The string getters from here read cfg with "" for missing keys, except those built on
        // getConfigString, which return null.
        return getString("ngc_cmt");
    }

    @NonNull
    public String getAcmsEndpoint() {
        return getString("acms_endpoint");
    }

    @NonNull
    public String getAvatarServiceUrl() {
        return getString("avatar_service_url");
    }

    @NonNull
    public String getDatabricksEndpoint() {
        return getString("snowplow.databricks");
    }

    @NonNull
    public String getKibanaEndpoint() {
        return getString("snowplow.kibana");
    }

    @NonNull
    public String getProdEndpoint() {
        return getString("snowplow.production");
    }

    public long getSnowplowTimeout() {
        return getLong("snowplow.timeout", 30L);
    }

    @NonNull
    public String getBannerLanguage() {
        // Falls back to the app's language code when cfg has none.
        return getStringWithDefault("banner_language", App.getLanguageCode());
    }

    @NonNull
    public String getCdnBuildNumber() {
        return getString("cdn_build_number");
    }

    @NonNull
    public String getSportsUri() {
        return getString("sports_uri");
    }

    @NonNull
    public String getOneLinkUrl(@NonNull String brandName) {
        return getString("one_link." + brandName);
    }

    @NonNull
    public String getPromoJson() {
        return getObject("promo").toString();
    }

    @NonNull
    public String getPlpZone() {
        return getString("plp.zone");
    }

    @Nullable
    public String getResolveUrlRegex() {
        // Null rather than "" when absent, like getFsbPromptUri.
        return getConfigString("resolve_url_regex");
    }

    @Nullable
    public String getFsbPromptUri() {
        return getConfigString("fsb_prompt_uri");
    }

    @NonNull
    public String getJackpotMustGoUrl() {
        return getString("jackpot_must_go_url");
    }

    @NonNull
    public String getHelpCenterTag() {
        return getString("help_center_tag");
    }

    @NonNull
    public String getAnjContactUrl() {
        return getString("anj_contact_url");
    }

    @NonNull
    public String getWebTagConfig() {
        return getString("web_tag");
    }

    @NonNull
    public String getExtendedErrorDescription(@NonNull String key) {
        return getStringWithDefault("extended_errors." + key, key);
    }

    @NonNull
    public String getSumSubTokenPath(@NonNull String defaultPath) {
        // The caller's path is used unless cfg sets sumsub.token_path.
        return getStringWithDefault("sumsub.token_path", defaultPath);
    }

    @NonNull
    public String getDeepTouchRoot() {
        return getString("deep_touch.root");
    }

    @NonNull
    public String getDeepTouchMode() {
        return getDeepTouchRoot();
    }

    @NonNull
    public String[] getNativePokerUrls(@NonNull String query) {
        return JsonUtils.getStringArray(cfg, "native_poker_urls", query);
    }

    @NonNull
    public List<String> getOverflowButtonIds() {
        return JsonUtils.toStringList(getCfgArray("game_overflow_buttons"));
    }

    /**
     * The played time of the running casino session, as minutes:seconds.
     */
    @NonNull
    public String getElapsedPlayedTime() {
        // The session duration is divided by 1000 to get seconds, then split into minutes and
        // seconds, with minutes not capped at 60: 3,725,000 gives 3725 seconds, shown as "62:05".
        long seconds = MfRAMService.getInstance().getSessionDuration() / 1000L;
        return String.format(Locale.ROOT, "%d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * The web screen of a screen id: its "web_path" in the lobby document's "screens", shown in
     * generic web mode with the arguments' "RamScreen_PAYLOAD" and "title". Null when the screen
     * has no web path.
     */
    @Nullable
    public WebRamFragment createWebRamFragment(@NonNull String screenId, @Nullable JsonObject args) {
        // The screen id gets ScreenRegistry's prefix before the lookup in "screens"; a missing or
        // empty web_path gives null.
        JsonObject screen = JsonUtils.getObjectAt(layoutJson, "screens", ScreenRegistry.withScreenPrefix(screenId));
        String path = JsonUtils.getString(screen, "web_path");
        if (!StringUtils.isNonEmptyString(path)) {
            return null;
        }
        // The screen's "auth" value defaults to false when absent.
        android.os.Bundle bundle = WebRamFragment.getSWBundle(com.elmedor.mpbba.api.components.WebComponentsEnums.WebRamMode.GENERIC_SW, path,
                0L, JsonUtils.getBoolean(screen, "auth", false), JsonUtils.getString(args, "RamScreen_PAYLOAD"), false);
        String title = JsonUtils.getString(args, "title");
        // A title is added only when the arguments carry one.
        if (title != null) {
            bundle.putString("title", title);
        }
        WebRamFragment fragment = new WebRamFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    // ========== Numbers ==========

    public long getAutoLogoutMillis() {
        // Minutes from cfg become milliseconds: 15 gives 900,000.
        return getLong("auto_logout_minutes", 0L) * 60_000L;
    }

    public int clampStarsWidgetHeight(int height) {
        int min = getInt("stars_widget.min_height", 0);
        int max = getInt("stars_widget.max_height", Integer.MAX_VALUE);
        // The height is clamped to the range: with 100 and 400, 50 gives 100 and 500 gives 400. If
        // min exceeds max, min wins, because Math.max is applied last.
        return Math.max(min, Math.min(max, height));
    }

    public int getCasinoTagsLimit() {
        return getInt("casino_tags_limit", 2);
    }

    public int getCasinoUpdateMin() {
        return getInt("casino_update.min", 0);
    }

    public int getCasinoUpdateMax() {
        return getInt("casino_update.max", 0);
    }

    /** Where the app of another license is downloaded from ("uni-client.download.<license>"), "" when not given. */
    @NonNull
    public String getMigrationValue(@NonNull BrandLicense license) {
        return getString("uni-client.download." + license.getName());
    }

    /** The banner text shown while the casino games are updated ("casino_update.description", translated). */
    @NonNull
    public String getCasinoOutageDescription() {
        return TextResources.translate(getString("casino_update.description"));
    }

    public int getMaxTotalGames() {
        // When cfg lacks the keys, the defaults are 4 in total, 4 poker, 1 casino and 20 in my
        // games.
        return getInt("max_games.total", 4);
    }

    public int getMaxPokerGames() {
        return getInt("max_games.poker", 4);
    }

    public int getMaxCasinoGames() {
        return getInt("max_games.casino", 1);
    }

    public int getMaxMyGames() {
        return getInt("max_games.my_games", 20);
    }

    public int getMinChromiumForHw(int defaultVersion) {
        // The caller supplies the default, so the build's own value applies until cfg overrides
        // it.
        return getInt("min_chromium_for_hw", defaultVersion);
    }

    public long getPlayersListDelay() {
        return getLong("players_list_delay", 5L);
    }

    public long getPlpThreshold() {
        return getLong("plp.threshold", 0L);
    }

    public int getRateQuota() {
        return getInt("rate_app.quota_days", 90);
    }

    public long getReviewMinBalanceGain() {
        return getLong("rate_app.min_balance_gain", 100L);
    }

    public double getReviewMinBalanceGainPercent() {
        // Read as a float with default 50, then widened to double.
        return JsonUtils.getFloat(cfg, "rate_app.min_balance_gain_percent", 50F);
    }

    public int getSliderThreshold() {
        return getInt("slider_threshold", 5);
    }

    public int getSumSubRetryNumber() {
        return getInt("sumsub.retries", 3);
    }

    public float getTableSwipeThreshold() {
        // Defaults are 0.3 here and 1000 for the velocity below when cfg lacks them.
        return JsonUtils.getFloat(cfg, "table_swipe.threshold", 0.3F);
    }

    public float getTableSwipeVelocity() {
        return JsonUtils.getFloat(cfg, "table_swipe.velocity", 1000F);
    }

    public long getTournInPlayDelay() {
        return getLong("tourn_in_play_delay", 30_000L);
    }

    public int getDetailsCleanupDelay() {
        return getInt("details_cleanup_delay", 5);
    }

    public long getPppTarget() {
        return getLong("ppp.target", 0L);
    }

    public long getPppPlayers() {
        return getLong("ppp.players", 0L);
    }

    // ========== Session state ==========

    @NonNull
    public String getSessionTag() {
        return sessionTag;
    }

    public void setSessionTag(@NonNull String sessionTag) {
        this.sessionTag = sessionTag;
    }

    // ========== Device ==========

    public boolean isHighSpec() {
        // Total memory is compared with two thresholds, 3072 and 1536 by default; a device in
        // between, for example 2048, is neither high nor low spec.
        return MemoryUtils.getTotalMemoryMb() >= getLong("spec.high_memory_mb", 3072L);
    }

    public boolean isLowSpec() {
        return MemoryUtils.getTotalMemoryMb() < getLong("spec.low_memory_mb", 1536L);
    }

    public boolean needsSoftwareRendering() {
        // Software rendering needs both low memory and the flag.
        return isLowSpec() && isFlagEnabled("withSoftwareLottie", false);
    }

    public boolean isHwAccelerationEnabled(@NonNull String url) {
        for (String pattern : JsonUtils.toStringList(getCfgArray("hw_acceleration_off"))) {
            // Substring match: any pattern contained in the url turns acceleration off, and an
            // empty pattern matches every url.
            if (url.contains(pattern)) {
                return false;
            }
        }
        return true;
    }

    public boolean isPhoneLayout() {
        // Either phone detection or the flag gives the phone layout; the flag cannot turn it off
        // on a phone.
        return DisplayUtils.isPhone() || isFlagEnabled("withPhoneLayout", false);
    }

    public boolean isInternalBuild() {
        return com.elmedor.mpbba.impl.PlatformApplicationImpl.isInternalBuild();
    }

    // ========== Flags ("with..." keys of cfg) ==========

    public boolean isResetOnLogout() { return isFlagEnabled("withResetOnLogout", true); }
    /**
     * Each flag getter passes its own default; most are false, and those defaulting to true, such
     * as withResetOnLogout here, stay on when cfg lacks the key.
     */
    public boolean getResetOnLogout() { return isResetOnLogout(); }
    public boolean isTrusticonV2() { return isFlagEnabled("withTrusticonV2", false); }
    public boolean isResponsiveTabletOrientation() { return isFlagEnabled("withResponsiveTabletOrientation", false); }
    public boolean isNewLayout() { return isFlagEnabled("withNewLayout", false); }
    public boolean isCasinoContentProvider() { return isFlagEnabled("withCasinoContentProvider", true); }
    public boolean isGdprV2() { return isFlagEnabled("withGdprV2", false); }
    public boolean isDynamicTabbar() { return isFlagEnabled("withDynamicTabbar", false); }
    /**
     * Reads withUSDynamicTabbar, not withDynamicTabbar.
     */
    public boolean isSpecialLicense() { return isFlagEnabled("withUSDynamicTabbar", false); }
    public boolean isAltPokerMenu() { return isFlagEnabled("withAlternativePokerMenu", false); }
    public boolean isOneTrust() { return isFlagEnabled("withOneTrust", false); }
    public boolean isAmericanOdds() { return isFlagEnabled("withAmericanOdds", false); }
    public boolean isWebHomeGamesEnabled() { return isFlagEnabled("withWebHomeGames", false); }
    public boolean isPffEnabled() { return isFlagEnabled("withPlayMoneyGames", false); }
    /**
     * Same value as isPffEnabled, read from withPlayMoneyGames.
     */
    public boolean showPlayMoneyGames() { return isPffEnabled(); }
    public boolean isBackToLobby() { return isFlagEnabled("withBack2Lobby", false); }
    public boolean isInAppPurchases() { return isFlagEnabled("withIAP", false); }
    public boolean isSingleReel() { return isFlagEnabled("withSingleReel", false); }
    public boolean isSilo() { return isFlagEnabled("withSilo", false); }
    public boolean isRegionCluster() { return isFlagEnabled("withRegionCluster", false); }
    public boolean isCaonLicense() { return isFlagEnabled("withCaonLicense", false); }
    public boolean isBduaEnabled() { return isFlagEnabled("withBdua", false); }
    public boolean isTourneyLeaderboard() { return isFlagEnabled("withTourneyLeaderboard", false); }
    public boolean isTourneyPrizes() { return isFlagEnabled("withTourneyPrizes", true); }
    public boolean isTourneyPush() { return isFlagEnabled("withTourneyPush", false); }
    public boolean isSessionTimer() { return isFlagEnabled("withSessionTimer", false); }
    public boolean isPromotionsRewards() { return isFlagEnabled("withPromotionsRewards", false); }
    public boolean isLobbyBar() { return isFlagEnabled("withLobbyBar", false); }
    /**
     * Same value as isLobbyBar.
     */
    public boolean isLobbyBarEnabled() { return isLobbyBar(); }
    public boolean isEvdeDex() { return isFlagEnabled("withEvdeDex", false); }
    public boolean isCanadaFixEnabled() { return isFlagEnabled("withCanadaFix", false); }
    public boolean isAccountCreate() { return isFlagEnabled("withAccountCreate", true); }
    public boolean isVideoCache() { return isFlagEnabled("withVideoCache", false); }
    public boolean isProjectEnabled() { return isFlagEnabled("withProject", false); }
    public boolean isPredictiveAnimation() { return isFlagEnabled("withPredictiveAnimation", false); }
    public boolean isPlpV2Enabled() { return isFlagEnabled("withPlpV2", false); }
    public boolean isLobbyAnimations() { return isFlagEnabled("withLobbyAnimations", true); }
    public boolean isIcnAnimated() { return isFlagEnabled("withAnimatedIcons", false); }
    public boolean isVideoEnabled() { return isFlagEnabled("withVideoTiles", false); }
    /**
     * True only when animated icons and video tiles are both on and the device is not low spec.
     */
    public boolean canPlayTileVideo() { return isIcnAnimated() && isVideoEnabled() && !isLowSpec(); }
    public boolean isHostedLobby() { return isFlagEnabled("withHostedLobby", false); }
    public boolean isPagerLobby() { return isFlagEnabled("withPagerLobby", false); }
    public boolean isPagerResetEnabled() { return isFlagEnabled("withPagerReset", false); }
    public boolean isDynamicPokerCategoryNames() { return isFlagEnabled("withDynamicPokerCategoryNames", false); }
    public boolean isDeepTouchInfo() { return isFlagEnabled("withDeepTouchInfo", false); }
    public boolean isBiometricLogin() { return isFlagEnabled("withBiometricLogin", false); }
    public boolean isAccountCreationNotification() { return isFlagEnabled("withAccountCreationNotification", false); }
    public boolean shouldShowAccountCreatedPopup() { return isFlagEnabled("withAccountCreatedPopup", false); }
    /** The consent banner is due: the lobby turns it on and the consent SDK has no choice of the user yet. */
    public boolean shouldShowCookieBanner() {
        return isFlagEnabled("withCookieBanner", false) && App.getApp().oneTrustSdk != null && App.getApp().oneTrustSdk.shouldShowBanner();
    }
    public boolean shouldSmoothScroll() { return isFlagEnabled("withSmoothScroll", true); }
    public boolean isWhatsNew() { return isFlagEnabled("withWhatsNew", false); }
    public boolean isWebViewVerification() { return isFlagEnabled("withWebViewVerification", false); }
    public boolean isWalletEnabled() { return isFlagEnabled("withWallet", false); }
    public boolean isVipEnabled() { return isFlagEnabled("withVip", false); }
    public boolean isVegasSkinEnabled() { return isFlagEnabled("withVegasSkin", false); }
    public boolean isUserBusyScreen() { return isFlagEnabled("withUserBusyScreen", false); }
    public boolean isUniClientEnabled() { return isFlagEnabled("withUniClient", false); }
    public boolean isTheDealMiniGame() { return isFlagEnabled("withTheDealMiniGame", false); }
    public boolean isTableSwipeEnabled() { return isFlagEnabled("withTableSwipe", false); }
    public boolean isSumSubEnabled() { return isFlagEnabled("withSumSub", false); }
    public boolean isStateIconVisible() { return isFlagEnabled("withStateIcon", false); }
    public boolean isSportsSecondTap() { return isFlagEnabled("withSportsSecondTap", false); }
    public boolean isSportsEnabled() { return isFlagEnabled("withSports", false); }
    public boolean isSnowplowEnabled() { return isFlagEnabled("withSnowplow", false); }
    public boolean isShowdownCounter() { return isFlagEnabled("withShowdownCounter", false); }
    public boolean isSelfHostedPlayStore() { return isFlagEnabled("withSelfHosted2PlayStore", false); }
    public boolean isSaferGamblingSignup() { return isFlagEnabled("withSaferGamblingSignup", false); }
    public boolean isRowLimitEnabled() { return isFlagEnabled("withRowLimit", false); }
    public boolean isRewardsHubEnabled() { return isFlagEnabled("withRewardsHub", false); }
    public boolean isRecommendationsEnabled() { return isFlagEnabled("withRecommendations", false); }
    public boolean isRateMyAppEnabled() { return isFlagEnabled("withRateMyApp", false); }
    public boolean isRacesUkBanner() { return isFlagEnabled("withRacesUkBanner", false); }
    public boolean isRacesSubscriptions() { return isFlagEnabled("withRacesSubscriptions", false); }
    public boolean isRacesPromoOnLobby() { return isFlagEnabled("withRacesPromoOnLobby", false); }
    public boolean hasCasinoRaces() { return isFlagEnabled("withCasinoRaces", false); }
    public boolean hasCasinoRacesInMenu() { return isFlagEnabled("withCasinoRacesInMenu", false); }
    public boolean isQuestsEnabled() { return isFlagEnabled("withQuests", false); }
    public boolean isPromotionsHubEnabled() { return isFlagEnabled("withPromotionsHub", false); }
    public boolean isPromotionsCoachMark() { return isFlagEnabled("withPromotionsCoachMark", false); }
    public boolean isPokerTournamentsEnabled() { return isFlagEnabled("withPokerTournaments", true); }
    public boolean isPokerReRegister() { return isFlagEnabled("withPokerReRegister", false); }
    public boolean isPokerLobbyEnabled() { return isFlagEnabled("withPokerLobby", true); }
    public boolean isPokerLimitFlag() { return isFlagEnabled("withPokerLimit", false); }
    public boolean isPlpPromo() { return isFlagEnabled("withPlpPromo", false); }
    public boolean isPinEffectsOn() { return isFlagEnabled("withPinEffects", true); }
    public boolean isPendingCommandTimer() { return isFlagEnabled("withPendingCommandTimer", false); }
    public boolean isOkHttpCookies() { return isFlagEnabled("withOkHttpCookies", false); }
    public boolean isNpsWidget() { return isFlagEnabled("withNpsWidget", false); }
    public boolean isNpsEnabled() { return isFlagEnabled("withNps", false); }
    public boolean isNotificationsCenterEnabled() { return isFlagEnabled("withNotificationsCenter", false); }
    public boolean isMpc() { return isFlagEnabled("withMpc", false); }
    public boolean isMp4TilesPoker() { return isFlagEnabled("withMp4TilesPoker", false); }
    public boolean isMinigamesRotation() { return isFlagEnabled("withMinigamesRotation", false); }
    public boolean isMigrationSignup() { return isFlagEnabled("withMigrationSignup", false); }
    public boolean isMigratingToPoker() { return isFlagEnabled("withMigrateToPoker", false); }
    public boolean isMessengerEnabled() { return isFlagEnabled("withMessenger", false); }
    public boolean isLmPendingGames() { return isFlagEnabled("withLmPendingGames", false); }
    public boolean isLiveCasinoTileDesign() { return isFlagEnabled("withLiveCasinoTileDesign", false); }
    public boolean isLimitedLoginAllowed() { return isFlagEnabled("withLimitedLogin", false); }
    public boolean isLicenseSwitchEnabled() { return isFlagEnabled("withLicenseSwitch", false); }
    public boolean isLegalAgeFiltered() { return isFlagEnabled("withLegalAgeFilter", false); }
    public boolean isKickoffInfoEnabled() { return isFlagEnabled("withKickoffInfo", false); }
    public boolean isKeepCookies() { return isFlagEnabled("withKeepCookies", false); }
    public boolean isInactivityTimerEnabled() { return isFlagEnabled("withInactivityTimer", false); }
    public boolean isImgsCasinoSupport() { return isFlagEnabled("withImgsCasino", false); }
    public boolean isHubEnabled() { return isFlagEnabled("withHub", false); }
    public boolean isHelperEnabled() { return isFlagEnabled("withHelper", false); }
    public boolean isHapticFeedback() { return isFlagEnabled("withHapticFeedback", false); }
    public boolean isGeoSportsBridge() { return isFlagEnabled("withGeoSportsBridge", false); }
    public boolean isGeoBlockEnabled() { return isFlagEnabled("withGeoBlock", false); }
    /**
     * Reads the nested key "geo_block.active", not a with-prefixed flag.
     */
    public boolean isGeoBlockActive() { return isFlagEnabled("geo_block.active", false); }
    /**
     * True when cfg lists at least one geo-blocked game, whatever the two flags above say.
     */
    public boolean hasGeoBlockList() { return getCfgArray("geo_block.games").size() > 0; }
    public boolean isGamesControlCenterEnabled() { return isFlagEnabled("withGamesControlCenter", false); }
    public boolean isGameLoaderOverlay() { return isFlagEnabled("withGameLoaderOverlay", false); }
    public boolean isFreeSpinsEnabled() { return isFlagEnabled("withFreeSpins", false); }
    public boolean isFreeSpinsDirectLaunch() { return isFlagEnabled("withFreeSpinsDirectLaunch", false); }
    /**
     * Reads withPokerFeatures, which defaults to true.
     */
    public boolean isFeatureAllowed() { return isFlagEnabled("withPokerFeatures", true); }
    public boolean isDrawerDisabled() { return isFlagEnabled("withDrawerDisabled", false); }
    public boolean isChangePasswordEnabled() { return isFlagEnabled("withChangePassword", true); }
    public boolean isCasinoTagsAllCaps() { return isFlagEnabled("withCasinoTagsAllCaps", false); }
    public boolean isCasinoSearchEnabled() { return isFlagEnabled("withCasinoSearch", true); }
    public boolean isCasinoDisabled() { return isFlagEnabled("withCasinoDisabled", false); }
    public boolean isCasinoBonusGames() { return isFlagEnabled("withCasinoBonusGames", false); }
    public boolean isCashierEnabled() { return isFlagEnabled("withCashier", true); }
    public boolean isBackgroundMode() { return isFlagEnabled("withBackgroundMode", false); }
    public boolean isAddOoacParam() { return isFlagEnabled("withOoacParam", false); }
    public boolean hasAvatarPicker() { return isFlagEnabled("withAvatarPicker", false); }
    public boolean enableSessionCheckTimer() { return isFlagEnabled("withSessionCheckTimer", false); }
}
