/*
 * Builds the launch of a casino game from a lobby payload, reusing an open game table when one
 * exists. start() stores the request in pendingArguments and either starts a login or opens the
 * launch; launchWithProgress() accepts only that pending request, shows an optional overlay and
 * fetches login tokens. onLobbyResponse() then picks the payload and launch type from the token
 * response and hands off to CasinoGameLauncher, whose result flows through onLaunchResult() to the
 * session callback. resumeGame() later fills the web-container parameters in launchGame(), first
 * fetching a replacement payload when a matching roll context was set through setRollContext().
 */
package com.elmedor.auth;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.elmedor.casinog.App;
import com.elmedor.casinog.fragments.CasinoGameFragment;
import com.elmedor.casinog.fragments.GameRootFragment;
import com.elmedor.casinog.network.CasinoGameLauncher;
import com.elmedor.casinog.utils.AssertUtils;
import com.elmedor.casinog.utils.DisplayUtils;
import com.elmedor.casinog.utils.StringUtils;
import com.elmedor.casinog.utils.UiHelper;
import com.elmedor.mf.appstate.MfAppStateContext;
import com.elmedor.core.poker.PokerFeatureGate;
import com.elmedor.core.poker.PokerGameSession;
import com.elmedor.core.poker.TableManager;
import com.elmedor.mpbba.api.Navigator;
import com.elmedor.mpsrv.Error;
import com.elmedor.mpsrv.PYRLoginAction;
import com.elmedor.mpsrv.PYRWebTokenType;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import uspa.elmedor.casino.R;

public class GameLauncher {
    /**
     * Single shared instance, since the constructor is private; the static launchGame() also reads
     * its default parameters.
     */
    private static final GameLauncher INSTANCE = new GameLauncher();

    /**
     * Together with gameConfig this forms the roll context: setRollContext() sets both, and
     * resumeGame() uses them once for a matching table and then clears them.
     */
    @Nullable
    private String currentKey;
    @Nullable
    private JsonObject gameConfig;
    /**
     * Lookup texts keyed as "errcode.<code>", read by getErrorMessage() and exposed mutably
     * through getErrorCodes().
     */
    private Map<String, String> errorCodes = new HashMap<>();
    /**
     * Defaults copied into every launch map before launchGame() overrides its own keys.
     */
    private final Map<String, String> launchParams = new HashMap<>();

    /**
     * The launch waiting for login or for launchWithProgress(); launchWithProgress() compares by
     * identity against it and clears it, and login readiness or failure also discards it.
     */
    private MfGameLaunchArguments pendingArguments;
    private final LobbyListener loginListener = new LobbyListener() {
        @Override
        public void onLobbyChanged(@NonNull String lobbyType) {
            // After a lobby change the stored request is retried; launchWithProgress() clears the
            // field, so a second event with no new start() does nothing.
            if (GameLauncher.this.pendingArguments != null) {
                GameLauncher.this.launchWithProgress(GameLauncher.this.pendingArguments);
            }

        }

        @Override
        public void onReady() {
            if (GameLauncher.this.pendingArguments != null) {
                GameLauncher.this.pendingArguments = null;
            }

        }

        @Override
        public void onLoginActionFailed(@NonNull Error error, @NonNull PYRLoginAction actionType, @NonNull String message) {
            // A failed login drops the request, so a later lobby change will not launch it.
            GameLauncher.this.pendingArguments = null;
        }
    };

    private GameLauncher() {
    }

    /**
     * A null or empty token is skipped, so any existing "xtk" property stays as it was.
     */
    private void addXtkToken(@NonNull JsonObject payload, @Nullable String xtk) {
        if (!TextUtils.isEmpty(xtk)) {
            payload.addProperty("xtk", xtk);
        }

    }

    private static void launchGame(@NonNull MfGameLaunchArguments launchPayload, @NonNull ResponseCallback callback) {
        // Starts from the default launch parameters; the entries below override them.
        Map<String, String> params = new HashMap<>(INSTANCE.launchParams);
        JsonObject payload = launchPayload.getPayload();
        long now = System.currentTimeMillis();
        // The "cur" value from the payload goes through the service's currency resolver before it
        // is sent as "currency".
        String reqCurrency = MfRAMService.getInstance().resolveCurrency(JsonUtils.getString(payload, "cur"));
        Long tableId = launchPayload.getLimit();
        // The limit on the launch arguments takes precedence over the payload "tId"; for example,
        // a null limit and "tId" 305 give "305", and both missing give "0".
        String tid = Long.toString(tableId != null ? tableId : JsonUtils.getLong(payload, "tId", 0L));
        params.put("gt", Long.toString(JsonUtils.getLong(payload, "gType", 0L)));
        params.put("gp", Long.toString(launchPayload.getLaunchId()));
        params.put("vt", Long.toString(JsonUtils.getLong(payload, "vType", 0L)));
        params.put("l", Long.toString(MfRAMService.getInstance().getSettings().getLocale().swigValue()));
        params.put("pff", Long.toString(JsonUtils.getLong(payload, "pFF", 0L)));
        params.put("platform", Long.toString(4L));
        params.put("v", Long.toString(JsonUtils.getLong(payload, "vId", 0L)));
        params.put("postMsg", Long.toString(1L));
        params.put("tech", Long.toString(2L));
        params.put("scheme", CasinoGameFragment.gameLaunchScheme);
        params.put("currency", reqCurrency);
        // The clock is read once, before the map is built, so "time" marks the moment the
        // parameters were assembled.
        params.put("time", Long.toString(now));
        params.put("tid", tid);
        params.put("pver", Long.toString(1L));
        params.put("cVer", "3.67.20.65723");
        params.put("ftrs", Long.toString(JsonUtils.getLong(payload, "ftrs", 0L)));
        params.put("ll", DebugFlags.isCasinoGamesDebug() ? "debug" : "error");
        // "im" is added only when the project is enabled, with portrait on phones and landscape
        // otherwise; otherwise any default value stays.
        if (MfLobbyService.getInstance().isProjectEnabled()) {
            params.put("im", DisplayUtils.isPhone() ? "portrait" : "landscape");
        }

        // The message is built in a supplier, so the map is only turned into a string when the
        // logger uses it.
        MfLogger.INSTANCE.logInfoDebug(GameLauncher.class, ModuleTag.UGC, () -> {
            return buildUgcMessage(params);
        });
        // The callback runs synchronously on the caller's thread, with the launch arguments as
        // tag, the parameter map as result and no error.
        callback.onResult(launchPayload, params, null);
    }

    @Nullable
    private JsonElement pickGame(@NonNull JsonArray variants, @Nullable String selectedId) {
        JsonArray available = new JsonArray();
        List<String> activeGames = this.getActiveGameNames();
        Iterator<JsonElement> variantIterator = variants.iterator();

        JsonElement item;
        while(variantIterator.hasNext()) {
            item = variantIterator.next();
            GameType gameInfo = GameTypeRegistry.findGame(JsonUtils.getLong(item, "gType", 0L), JsonUtils.getLong(item, "vType", 0L));
            // Variants with no registered game type are never treated as duplicates and stay
            // available.
            boolean isDuplicate = gameInfo != null && activeGames.contains(gameInfo.getTtName());
            if (!isDuplicate) {
                available.add(item);
            }
        }

        if (!TextUtils.isEmpty(selectedId)) {
            variantIterator = available.iterator();

            while(variantIterator.hasNext()) {
                item = variantIterator.next();
                if (selectedId.equals(JsonUtils.getString(item, "ttId"))) {
                    return item;
                }
            }
        }

        return JsonUtils.first(available);
    }

    @NonNull
    private List<String> getActiveGameNames() {
        List<PokerGameSession> activeTables = TableManager.getTables();
        List<String> result = new LinkedList<>();
        Iterator<PokerGameSession> tableIterator = activeTables.iterator();

        while(tableIterator.hasNext()) {
            PokerGameSession table = tableIterator.next();
            result.add(table.getGameId());
        }

        return result;
    }

    private static void onLaunchResult(MfGameLaunchArguments launchPayload, Object tag, Object result, Error error) {
        // Failures are reported to the launcher first, and the session callback is still called
        // with the same error afterwards.
        if (error != null) {
            CasinoGameLauncher.handleLaunchFailure(launchPayload, error, result, launchPayload.getGameId(), false);
        }

        ResponseCallback callback = launchPayload.getSession();
        if (callback != null) {
            callback.onResult(tag, result, error);
        }

    }

    private void onLobbyResponse(MfGameLaunchArguments args, View progress, ViewGroup parent, Object tag, Object object, Error error) {
        // Payload selection runs only when there is no error, a cached web-services token exists
        // and the result is JSON; otherwise the arguments go on to fetchLaunchTarget unchanged.
        JsonObject lobbyCfg = MfRAMService.getInstance().getCachedTokenJson(PYRWebTokenType.PYRT_RationalWebServices);
        if (error == null && lobbyCfg != null && object instanceof JsonElement) {
            JsonArray serverData = JsonUtils.getArray((JsonElement)object, "data");
            JsonElement serverInfo = JsonUtils.first(serverData);
            JsonArray intGames = JsonUtils.getArray(serverInfo, "intGms");
            JsonArray liveTables = JsonUtils.getArray(serverInfo, "liveT");
            // The token JSON is stored as options, which resumeGame() later passes to
            // CasinoGameLauncher.launchParams().
            args.setOptions(lobbyCfg);
            JsonObject payload = null;
            // Launch type: 1 = internal game, 2 = live table, 0 = requested config
            if (intGames.size() > 0) {
                payload = JsonUtils.asObject(JsonUtils.first(intGames));
                if (payload.size() > 0) {
                    args.setPayload(payload);
                    args.setType(1);
                }
            } else if (liveTables.size() > 0) {
                JsonObject config = args.getConfig();
                // The requested "ttId" from the original config steers the choice among live
                // tables that are not already open.
                payload = JsonUtils.asObject(this.pickGame(liveTables, config.has("ttId") ? config.get("ttId").getAsString() : null));
                GameType gameInfo = GameTypeRegistry.findGame(JsonUtils.getLong(payload, "gType", 0L), JsonUtils.getLong(payload, "vType", 0L));
                // An unregistered game type falls back to the requested config with type 0,
                // although the picked payload still triggers the toast below.
                if (gameInfo != null) {
                    args.setConfig(gameInfo.getInfo());
                    args.setPayload(payload);
                    args.setType(2);
                } else {
                    args.setPayload(args.getConfig());
                    args.setType(0);
                }
            } else {
                args.setPayload(args.getConfig());
                args.setType(0);
            }

            // The toast appears only when an internal game or live table supplied a non-empty
            // payload, naming the variant or, if "vName" is empty, the game id.
            if (JsonUtils.isNonEmptyObject(payload)) {
                String closeReason = TextResources.translateText("TXTCLI_Your_game_was_interruptedX_You_ELL");
                if (StringUtils.isNonEmptyString(closeReason)) {
                    String variantName = JsonUtils.getString(payload, "vName");
                    if (!StringUtils.isNonEmptyString(variantName)) {
                        variantName = args.getGameId();
                    }

                    App.showToast(variantName + "\n\n" + closeReason, Toast.LENGTH_LONG);
                }
            }

            // The second data entry, when present, carries the xtk token.
            long xtkIndex = 1L;
            if (xtkIndex < serverData.size()) {
                String xtk = JsonUtils.asString(serverData.get((int)xtkIndex));
                if (!TextUtils.isEmpty(xtk)) {
                    JsonObject configJson = args.getPayload();
                    if (configJson != null) {
                        configJson.addProperty("xtk", xtk);
                    }
                }
            }
        }

        // The launch target is fetched even when token handling failed, so the error path reaches
        // onLaunchResult.
        CasinoGameLauncher.fetchLaunchTarget(args, (launchTag, launchResult, launchError) -> {
            onLaunchResult(args, launchTag, launchResult, launchError);
        });
        // The overlay is removed 2850 ms later on the main handler, on a timer, whatever the
        // launch result and its timing.
        if (progress != null && AssertUtils.assertAllNotNull(parent)) {
            App.mainHandler.postDelayed(() -> {
                this.removeProgressView(parent, progress);
            }, 2850L);
        }

    }

    private static String buildUgcMessage(Map<String, String> map) {
        return "Mf - UGC: web container/fragment with params: " + map.toString();
    }

    private void launchWithProgress(@NonNull MfGameLaunchArguments args) {
        // Identity comparison ignores stale arguments: only the exact object stored by start()
        // proceeds, and clearing it prevents a second launch.
        if (AssertUtils.assertAllNotNull(this.loginListener) && AssertUtils.assertTrue(args == this.pendingArguments)) {
            this.pendingArguments = null;
            View progressView = null;
            ViewGroup rootLayout = null;
            if (MfLobbyService.getInstance().isGameLoaderOverlay()) {
                Context context = App.getAppContext();
                Fragment activeFragment = NavigatorFacade.getFragmentInFocus();
                View target = activeFragment != null ? activeFragment.getView() : null;
                // Only a FrameLayout or RelativeLayout root gets the overlay; other roots, or no
                // focused fragment, launch with no overlay.
                if (target instanceof FrameLayout) {
                    rootLayout = (FrameLayout)target;
                } else if (target instanceof RelativeLayout) {
                    rootLayout = (RelativeLayout)target;
                }

                if (rootLayout != null) {
                    // Inflated with attachToRoot false so the parent's layout params apply, then
                    // added explicitly.
                    progressView = LayoutInflater.from(context).inflate(R.layout.game_launcher_progress, rootLayout, false);
                    rootLayout.addView(progressView);
                }
            }

            // Effectively final copies, because Java lambdas cannot capture the reassigned locals
            // above.
            View activeProgress = progressView;
            ViewGroup activeContainer = rootLayout;
            MfRAMService.getInstance().fetchLoginTokens((tag, result, error) -> {
                this.onLobbyResponse(args, activeProgress, activeContainer, tag, result, error);
            });
        }

    }

    private void removeProgressView(ViewGroup parent, View progress) {
        parent.removeView(progress);
    }

    private void showInterruptedSnackbar(@Nullable CharSequence gameName) {
        String closureMessage = TextResources.translateText("TXTCLI_Your_game_was_interruptedX_You_ELL");
        SpannableString alertContent;
        if (!TextUtils.isEmpty(gameName)) {
            alertContent = new SpannableString(gameName + "\n\n" + closureMessage);
            // Style 1 is Typeface.BOLD and flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so only the game
            // name is bold.
            alertContent.setSpan(new StyleSpan(1), 0, gameName.length(), 33);
        } else {
            alertContent = new SpannableString(closureMessage);
        }

        UiHelper.showAlertSnackbar(alertContent, "alert-snackbar-green-style", null);
    }

    public static GameLauncher getInstance() {
        return INSTANCE;
    }

    /**
     * A logged-out user triggers login and keeps the request pending; a logged-in user gets an
     * existing matching table or a fresh launch.
     */
    public void start(@NonNull JsonObject config, @NonNull String name, int type, @Nullable Long tableId, @NonNull ResponseCallback callback) {
        this.pendingArguments = new MfGameLaunchArguments(config, name, type, tableId, callback);
        if (!MfRAMService.getInstance().isLoggedIn()) {
            MfAppStateContext.acquire().loginWithoutListener(false);
        } else {
            int tableIndex = -1;
            String tableKey = this.pendingArguments.getTtrName();
            if (tableKey != null) {
                tableIndex = TableManager.indexOfTable(tableKey, 2);
            }

            Navigator.OnCompletedListener onCompletedListener = null;
            CharSequence gameName = null;
            // When no table matches and the casino game may not open, any table found with a null
            // key is shown, and closing it raises the interrupted snackbar with that table's game
            // id.
            if (tableIndex == -1 && !PokerFeatureGate.canOpenCasinoGame()) {
                tableIndex = TableManager.indexOfTable(null, 2);
                if (tableIndex >= 0) {
                    PokerGameSession table = (PokerGameSession)TableManager.getTables().get(tableIndex);
                    MfGameLaunchArguments launchPayload = table.getLaunchArguments();
                    if (launchPayload != null) {
                        gameName = launchPayload.getGameId();
                    }

                    CharSequence completedGameName = gameName;
                    onCompletedListener = (result) -> {
                        this.onCompleted(completedGameName, result);
                    };
                }
            }

            if (tableIndex >= 0) {
                // A visible game root only switches tables; otherwise the root is presented
                // modally at that index.
                if (GameRootFragment.isMfFragmentVisible()) {
                    TableManager.selectTable(tableIndex);
                } else {
                    NavigatorFacade.presentModal(GameRootFragment.createFragment(tableIndex), Navigator.AnimationType.DEFAULT, onCompletedListener);
                }

                CasinoGameLauncher.clearLaunching();
            } else {
                this.launchWithProgress(this.pendingArguments);
            }
        }

    }

    private void onCompleted(CharSequence gameName, Navigator.ActionResult actionResult) {
        this.showInterruptedSnackbar(gameName);
    }

    public void setRollContext(@Nullable String validator, @Nullable JsonObject config) {
        // A one-shot context consumed by resumeGame() when its key equals the launch's
        // getTtrName().
        this.currentKey = validator;
        this.gameConfig = config;
    }

    public void resumeGame(@NonNull MfGameLaunchArguments launchPayload, @Nullable String xtk, @NonNull ResponseCallback callback) {
        JsonObject payload = launchPayload.getPayload();
        if (payload != null) {
            // For example, setRollContext("abc", cfg) followed by a resume whose ttrName is "abc"
            // is a warm start; any other name, or a missing key or config, launches directly.
            boolean isColdStart = this.gameConfig == null || this.currentKey == null || !this.currentKey.equals(launchPayload.getTtrName());
            this.addXtkToken(payload, xtk);
            if (isColdStart) {
                launchGame(launchPayload, callback);
            } else {
                long rollId = JsonUtils.toLong(this.gameConfig.get("userRollId"), 0L);
                long tableId = JsonUtils.toLong(launchPayload.getConfig().get("ttId"), 0L);
                // Both ids must be non-zero; the context is cleared before the request, so a retry
                // goes cold.
                if (rollId != 0L && tableId != 0L) {
                    this.setRollContext(null, null);
                    Map<String, String> params = CasinoGameLauncher.launchParams(launchPayload.getOptions(), 0L, null);
                    params.put("fsbId", String.valueOf(rollId));
                    params.put("ttId", String.valueOf(tableId));
                    CasinoGameLauncher.getApi().getFsb(params).enqueue(new Callback<JsonObject>() {
                        @Override
                        public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                            JsonObject gameJson = response.body();
                            // A failed or empty response keeps the existing payload, and both
                            // outcomes still launch, so the caller always gets a result.
                            if (gameJson != null && response.isSuccessful()) {
                                launchPayload.setPayload(gameJson);
                            }

                            GameLauncher.launchGame(launchPayload, callback);
                        }

                        @Override
                        public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                            GameLauncher.launchGame(launchPayload, callback);
                        }
                    });
                } else {
                    launchGame(launchPayload, callback);
                }
            }
        } else {
            AssertUtils.check(false, "Game launch arguments error.");
            // A missing payload reports error code -3 through the callback instead of throwing.
            callback.onResult(null, null, new Error((short)-3, "Unexpected"));
        }

    }

    @Nullable
    public String getErrorMessage(int code) {
        // For example, code 12 looks up "errcode.12"; a missing or empty entry returns null and is
        // not translated.
        String message = this.errorCodes.get("errcode." + code);
        if (StringUtils.isNonEmptyString(message)) {
            return TextResources.INSTANCE.translateTags(message);
        } else {
            return null;
        }
    }

    @NonNull
    public Map<String, String> getErrorCodes() {
        return this.errorCodes;
    }

    /**
     * Returns the live map of default launch parameters, filled in place before the first launch.
     */
    @NonNull
    public Map<String, String> getLaunchParams() {
        return this.launchParams;
    }
}
