/*
 * Launches casino games and serves other casino web requests, all through one lazily built
 * Retrofit ClbService aimed at the CMT URI. A launch enters at launchIfAllowed. If the player is
 * logged out, the entry is parked with the login request id so resumePendingIfMatch can continue
 * it. Otherwise launchInProgress is set, open games and free spins offers are checked, and
 * canLaunchGame gates the launch before GameLauncher starts it; launchCompletion then resolves the
 * container URL and hands the final URL to TableManager. Failed launches come back through
 * handleLaunchFailure: codes 11 and 12 rewrite the launch arguments and call fetchLaunchTarget
 * once more with retry login set, and some codes force a logout. The static state is shared by
 * every caller: the launchInProgress flag, the lazily filled category tables, the service with its
 * baseUrl, and lastGameInfo/pendingGame, which feed the health reports.
 */
package com.elmedor.casinog.network;

import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.elmedor.casinog.App;
import com.elmedor.casinog.analytics.CasinoAnalytics;
import com.elmedor.casinog.analytics.reporting.AnalyticsEvent;
import com.elmedor.casinog.analytics.reporting.MfAppHealthClient;
import com.elmedor.casinog.analytics.reporting.model.CasinoGameEvent;
import com.elmedor.casinog.analytics.reporting.model.HealthError;
import com.elmedor.casinog.fragments.BaseFragment;
import com.elmedor.casinog.fragments.FreeSpinsPlayPromptDialog;
import com.elmedor.casinog.fragments.lobby.LobbyBarFragment;
import com.elmedor.casinog.idlingresource.EspressoIdlingResource;
import com.elmedor.casinog.models.SPCasinoObject;
import com.elmedor.casinog.utils.ActionUtils;
import com.elmedor.casinog.utils.AssertUtils;
import com.elmedor.casinog.utils.DialogUtils;
import com.elmedor.casinog.utils.NetworkUtils;
import com.elmedor.casinog.utils.OrientationHelper;
import com.elmedor.casinog.utils.StringUtils;
import com.elmedor.casinog.utils.UuidUtils;
import com.elmedor.auth.Currency;
import com.elmedor.auth.GameTypeRegistry;
import com.elmedor.auth.GameLauncher;
import com.elmedor.auth.GameTile;
import com.elmedor.auth.JsonUtils;
import com.elmedor.auth.LobbyListener;
import com.elmedor.auth.GameType;
import com.elmedor.auth.MfGameLaunchArguments;
import com.elmedor.auth.MfGamesService;
import com.elmedor.auth.MfLobbyService;
import com.elmedor.auth.MfLobbyServiceExt;
import com.elmedor.auth.MfLogger;
import com.elmedor.auth.MfRAMService;
import com.elmedor.auth.ModuleTag;
import com.elmedor.auth.NavigatorFacade;
import com.elmedor.auth.ResponseCallback;
import com.elmedor.auth.ScreenRegistry;
import com.elmedor.auth.TimedEntry;
import com.elmedor.auth.TextResources;
import com.elmedor.auth.UniClientService;
import com.elmedor.auth.UrlResolverService;
import com.elmedor.core.action.ActionHandler;
import com.elmedor.core.action.ScreenActionHandler;
import com.elmedor.mf.appstate.MfAppStateContext;
import com.elmedor.mf.casinoraces.models.CasinoRace;
import com.elmedor.mf.casinoraces.models.LeaderboardEntry;
import com.elmedor.mf.panic.PanicManager;
import com.elmedor.core.poker.TableManager;
import com.elmedor.mf.regulator.ResponsibleGamingIcons;
import com.elmedor.mpbba.api.utils.UrlUtils;
import com.elmedor.mpsrv.Configuration;
import com.elmedor.mpsrv.PYRWebTokenType;
import com.elmedor.mpsrv.Regulator;
import com.elmedor.mpsrv.Translation;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Unit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Mostly static. The single private instance only holds the launch parked until login
 * (pendingLaunch and pendingId); every other field is static and shared across launches.
 */
public class CasinoGameLauncher {

    /**
     * Set by markLaunching when setLaunchPendingFor begins, and cleared by clearLaunching on
     * refusal, on error handling and once the container URL is resolved. While it is true,
     * launchIfAllowed drops new requests.
     */
    private static boolean launchInProgress;
    /**
     * Category name to category id, filled on the first categoryId call inside that synchronized
     * method; "casinoraces" (6) has no counterpart in categoryName.
     */
    private static HashMap<String, Integer> gameTypeIds;
    /**
     * Filled once by getCategoryMap from the lobby's game type categories and not rebuilt
     * afterwards; each value lists the gType numbers that belong to that category id.
     */
    private static HashMap<Integer, ArrayList<Integer>> categoryIdsByType;    // keys are `_type` e.g. 1 (slots) etc.

    /**
     * Built by getApi under double-checked locking and replaced by resetService; volatile so the
     * unlocked first check in getApi sees a fully built instance.
     */
    private static volatile ClbService service;
    /**
     * The CMT URI string the current service was built with. sessionListener compares it with the
     * live URI, and sendRequestWithToken drops its last character before appending an _rc_ path.
     */
    private static String baseUrl;
    @NonNull
    private static final String typeKey = UuidUtils.randomId();
    /**
     * Created eagerly; the constructor is private, so getInstance always returns this object.
     */
    private static final CasinoGameLauncher instance = new CasinoGameLauncher();
    //
    private int pendingId;
    /**
     * Launch parked while the player logs in, kept together with pendingId, the login request id
     * current at parking time; setPending writes both, and launchGameWithParams clears them.
     */
    @Nullable
    private TimedEntry pendingLaunch;
    /**
     * Game of the most recent resumePending call; reportLaunch needs both this and pendingGame set
     * before it records anything.
     */
    @Nullable
    private static GameType lastGameInfo;
    /**
     * Entry of the most recent resumePending call; its timestamp, stamped at that call, is sent to
     * health reporting as the launch start time.
     */
    @Nullable
    private static TimedEntry pendingGame;
    //
    private LobbyListener sessionListener = new LobbyListener() {
        @Override
        public void onClose() {
            // When the lobby session closes and the CMT URI no longer matches the URL the service
            // was built with, the Retrofit service is rebuilt so later requests go to the new
            // host; an unchanged URL keeps the current service.
            if (!CasinoGameLauncher.getBaseUrl().equals(MfRAMService.getInstance().getCmtUri().toString())) {
                CasinoGameLauncher.resetService();
            }
        }
    };


    // region - Casino Category IDs

    @NonNull
    public static String categoryName(int category) {
        // Turns a numeric category id into its name, the reverse of categoryId except that 6 has
        // no name here. Any unknown value is logged and then falls through into case 1, so 7 or 0
        // yields "slots".
        switch (category) {
            case 2:
                return "table_games";
            case 3:
                return "video_poker";
            case 4:
                return "live_dealer";
            case 5:
                return "web_poker";
            default:
                MfLogger.INSTANCE.logWarn(CasinoGameLauncher.class, ModuleTag.CCMS, () -> formatCategoryError(category));
            case 1:
                AssertUtils.assertTrue(1 == category);
                return "slots";
        }
    }

    private static String formatCategoryError(int category) {
        return "MF - catEnum2Id - Could not classify: " + category;
    }

    /**
     * Lazily built lookup from category name to id. A null name becomes empty, and empty or any
     * name not in the table gives 1, e.g. "live_dealer" gives 4 and "arcade" gives 1.
     */
    private static synchronized int categoryId(@NonNull String enumName) {
        if (gameTypeIds == null) {
            gameTypeIds = new HashMap<>();
            gameTypeIds.put("slots", 1);
            gameTypeIds.put("table_games", 2);
            gameTypeIds.put("video_poker", 3);
            gameTypeIds.put("live_dealer", 4);
            gameTypeIds.put("web_poker", 5);
            gameTypeIds.put("casinoraces", 6);
        }
        enumName = StringUtils.nullToEmpty(enumName);
        Integer id = gameTypeIds.get(enumName);
        return id != null ? id : 1;
    }

    /**
     * Reads ccms_vegas_path in vegas mode and ccms_path otherwise from the lobby's CCMS config; a
     * missing or empty value gives "/", so the result is never empty. launchParams sends it as
     * pathname and sendQuery passes it to the game selectors.
     */
    @NonNull
    public static String getCcmsPath() {
        String key = MfRAMService.getInstance().isVegas() ? "ccms_vegas_path" : "ccms_path";
        String ccms = JsonUtils.getString(MfLobbyService.getInstance().getCcmsConfig(), key);
        return ccms == null || !StringUtils.isNonEmptyString(ccms) ? "/" : ccms;
    }

    /**
     * `_type` ID of game category.
     *  1 = slots
     *  2 = table_games
     *  3 = video_poker
     *  4 = live_dealer
     *  5 = webpoker
     * @param gameData Game Info
     */
    public static synchronized int getCategoryForGame(@NonNull JsonObject gameData) {
        // 0 stands for no match; the return turns it into 1, so a game whose gType is listed
        // nowhere counts as slots.
        int category = 0;
        if (AssertUtils.assertAllNotNull(gameData)) {
            // determine the game's type
            int type = getGameType(gameData);
            HashMap<Integer, ArrayList<Integer>> map = getCategoryMap();
            // Takes the first category whose type list holds the game's gType, in HashMap order;
            // e.g. gType 12 listed under table_games yields 2. If a type appears under two
            // categories, the winner depends on that iteration order.
            for (Map.Entry<Integer, ArrayList<Integer>> entry : map.entrySet()) {
                if (entry.getValue().contains(type)) {
                    category = entry.getKey();
                    break;
                }
            }
        }
        return category != 0 ? category : 1;
    }

    /**
     * See also: getCategoryForGame()
     *
     * @return HashMap<CategoryId, ArrayList<GameType>>
     */
    private static synchronized HashMap<Integer, ArrayList<Integer>> getCategoryMap() {
        // Built only on the first call; later changes to the lobby's game type categories do not
        // reach this cached map.
        if (categoryIdsByType == null) {
            categoryIdsByType = new HashMap<>();
            JsonObject map = MfLobbyService.getInstance().getGameTypeCategories();
            for (Map.Entry<String, JsonElement> entry : map.entrySet()) {
                // Keys pass through categoryId, so a category name it does not know lands on key
                // 1, and its put replaces any list stored there before.
                int categoryId = categoryId(entry.getKey());
                JsonArray array = JsonUtils.asArray(entry.getValue());
                ArrayList<Integer> types = new ArrayList<>();
                for (JsonElement jsonElement : array) {
                    // Elements that cannot be read as numbers come back as -1 and are dropped, so
                    // an array like [3, "x", 7] keeps [3, 7].
                    int type = JsonUtils.toInt(jsonElement, -1);
                    if (type != -1) {
                        types.add(type);
                    }
                }
                categoryIdsByType.put(categoryId, types);
            }
        }
        return categoryIdsByType;
    }

    // endregion - Casino Category IDs


    //region - Retrofit Error Handling

    /**
     * @return The error tag for the given error code.
     */
    public static String errorTag(String code) {
        // Event name for analytics: a fixed prefix plus whatever name the lobby service gives the
        // code.
        return "kErrCasinoMT_" + MfLobbyService.getInstance().getErrorCodeName(code);
    }

    /**
     * Unified error handler for casino requests
     * @param args launch arguments
     * @param err Error With Callback
     * @param respObj json/string server response object
     * @param ERROR_TAG tag added to the default error text
     * @param retryLogin boolean value true if retry login, false for no retry login
     */
    public static void handleErrorJson(@Nullable MfGameLaunchArguments args, @Nullable com.elmedor.mpsrv.Error err, @Nullable Object respObj, @Nullable String ERROR_TAG, boolean retryLogin) {
        // Starts empty so that, if parsing fails, the fill-in step below still gives handleError
        // something to work from.
        JsonObject respJObj = new JsonObject();

        String errorMsg = (err == null) ? "" : err.getErrStr();
        // With err null the code becomes -3, the same value handleError treats as "no id in the
        // reply".
        short errorCode = (err == null) ? -3 : err.getCode();
        // A ResponseBody can be read only once; its text is parsed here and only the parsed object
        // travels on to handleError.
        if (respObj instanceof ResponseBody) {
            try {
                ResponseBody respBody = (ResponseBody)respObj;
                respJObj = JsonUtils.parseObject(respBody.string());
            } catch (Exception e) {
                // On a read or parse failure the err text is shown, but the method does not
                // return: respJObj is still empty, so handleError runs next with err's text and
                // code and shows its own dialog.
                DialogUtils.showMessage(errorMsg, null, true);
            } finally {
                // Logged whether or not parsing worked; the copies exist because the lambda needs
                // effectively final values.
                short finalErrorCode = errorCode;
                String finalErrorMsg = errorMsg;
                MfLogger.INSTANCE.logInfo(CasinoGameLauncher.class, ModuleTag.UGC, () -> CasinoGameLauncher.errorMessageText((int) finalErrorCode, finalErrorMsg));
            }
        } else if (respObj instanceof JsonObject) {
            // An already parsed reply is used as it is.
            respJObj = (JsonObject) respObj;
        } else {
            // Every other reply type, including null from a transport failure, ends here: err's
            // text is shown and the session callback gets the error. handleError is skipped, so
            // its clearLaunching does not run on this path.
            DialogUtils.showMessage(errorMsg, null, true);
            short finalErrorCode = errorCode;
            String finalErrorMsg = errorMsg;
            MfLogger.INSTANCE.logInfo(CasinoGameLauncher.class, ModuleTag.UGC, () -> CasinoGameLauncher.unknownErrorTypeMessage((int) finalErrorCode, finalErrorMsg));
            completeLaunch(args, err, respObj);
            return;
        }

        // An unparsable body or a reply with no fields leaves an empty object here. Filling
        // content and id from err makes handleError work from err's code and text. With err null
        // that is id -3 and empty content, which handleError reads as "no code".
        if (respJObj.size() == 0) {
            respJObj.addProperty("content", errorMsg);
            respJObj.addProperty("id", Integer.valueOf(errorCode));
        }

        handleError(args, err, respJObj, ERROR_TAG, retryLogin);
    }

    private static String errorMessageText(int finalErrorCode, String finalErrorMsg) {
        return "Mf - UGC - handleError() - ErrorCode: " + finalErrorCode + " ErrorMessage: " + finalErrorMsg;
    }

    private static String unknownErrorTypeMessage(int finalErrorCode, String finalErrorMsg) {
        return "Mf - UGC - handleError() |Unknown Error Type| - ErrorCode: " + finalErrorCode + " ErrorMessage: " + finalErrorMsg;
    }

    @VisibleForTesting
    public static void handleError(@Nullable MfGameLaunchArguments args, @Nullable com.elmedor.mpsrv.Error err, @Nullable JsonObject respObj, @Nullable String ERROR_TAG, boolean retryLogin) {

        // Message priority: a non-empty text configured for the code wins, then the reply's
        // content, then err's text, then the generic translation. An empty content string is not
        // null, so it blocks err's text and leads to the generic text.
        String msg = JsonUtils.getString(respObj, "content");
        String emptyMsg = "";
        String errorMsg = (err == null) ? "" : err.getErrStr();
        if (msg == null) {
            msg = errorMsg;
        }

        // A missing id reads as -3 and then defers to err's code. E.g. a reply without id and an
        // err with code 5 gives 5, which forces a logout below; a reply with id 20 keeps 20
        // whatever err holds.
        int responseCode = JsonUtils.getInt(respObj, "id", -3);
        int errorCode = responseCode == -3 && err != null ? (int) err.getCode() : responseCode;

        String msgByCode = GameLauncher.getInstance().getErrorMessage(errorCode);
        if (StringUtils.isNonEmptyString(msgByCode)) {
            msg = msgByCode;
        }

        // fall back to a generic error text
        if (!StringUtils.isNonEmptyString(msg)) {
            // The generic text is filled with the code and "LAUNCH:" plus the tag, e.g. code 7
            // with tag "X" gives the arguments "7" and "LAUNCH:X".
            msg = Translation.translate("TXTCLI_Internal_Error_XN0_N1XX_Please_ELL", String.valueOf(errorCode), "LAUNCH:" + ERROR_TAG);
        }

        String errorCodeString = String.valueOf(errorCode);
        // Analytics and the health counter both receive the code before any branching, so every
        // error that reaches this point is reported once.
        CasinoAnalytics.sendSimpleEvent(CasinoGameLauncher.errorTag(errorCodeString), "", "", "gameLaunch");

        // reportLaunch records only when resumePending has set lastGameInfo and pendingGame;
        // otherwise this call does nothing.
        CasinoGameLauncher.reportLaunch(new HealthError(Integer.parseInt(errorCodeString), errorMsg));
        boolean fw = false;
        // Codes form groups: the first listed group only shows a message, 4, 5, 6, 8, 9 and 19
        // force a logout, 11 and 12 may start a new launch, and 20 fills placeholders. Any other
        // code is logged as unknown and then shown like the first group.
        switch (errorCode) {
            case 1:
            case 2:
            case 3:
            case 7:
            case 10:
            case 13:
            case 14:
            case 21:
            case 22:
            case 23:
                break;
            case 4:
            case 5:
            case 6:
            case 8:
            case 9:
            case 19:
                fw = true;
                break;
            // Response need another launch
            case 11:
            case 12:
                // A null result means a new launch was started. Then the non-empty checks below
                // fail, so err's text is shown and completeLaunch is skipped, leaving the session
                // callback to the relaunch.
                msg = resolveLaunchResponse(args, respObj, errorCode, ERROR_TAG, msg, retryLogin);
                break;
            case 20:
                // Only code 20 puts the tag into the message's placeholders; a null message is
                // treated as empty first.
                msg = StringUtils.formatPlaceholders(msg != null ? msg : emptyMsg, ERROR_TAG);
                break;
            default:
                MfLogger.INSTANCE.logFail(CasinoGameLauncher.class, ModuleTag.UGC, () -> CasinoGameLauncher.unknownErrorMessage(errorCode));
                break;
        }

        // Translate error, if needed
        String translated = TextResources.translate(msg);
        if (!translated.isEmpty()) {
            msg = translated;
        }

        // For forced logout, the logout is requested before any dialog appears. The session
        // callback is called only when there is a message to show; with no text, only err's text
        // is shown and logged.
        if (fw) {
            MfLogger.INSTANCE.logWarn(CasinoGameLauncher.class, ModuleTag.UGC, () -> logoutMessage());
            // cannot recover from error: logout
            MfRAMService.getInstance().requestLogoutIfLoggedIn();
            CasinoGameLauncher.clearLaunching();
            if (StringUtils.isNonEmptyString(msg)) {
                DialogUtils.showMessage(msg, null, true);
                CasinoGameLauncher.completeLaunch(args, err, respObj);
            } else {
                DialogUtils.showMessage(errorMsg, null, true);
                MfLogger.error(ModuleTag.UGC, () -> forceLogoutMessage(errorCode));
            }
        } else {
            // Same rule without the logout: a message is shown and passed on through
            // completeLaunch, while a missing message only shows err's text and does not call the
            // session callback.
            if (StringUtils.isNonEmptyString(msg)) {
                DialogUtils.showMessage(msg, null, true);
                String finalMsg = msg;
                MfLogger.error(ModuleTag.UGC, () -> errorCodeMessage(errorCode, finalMsg));
                CasinoGameLauncher.completeLaunch(args, err, respObj);
            } else {
                DialogUtils.showMessage(errorMsg, null, true);
                MfLogger.error(ModuleTag.UGC, () -> errorNoDescMessage(errorCode));
            }
        }
        // Runs on every path through the method, so the flag is clear even where a new launch was
        // just started.
        CasinoGameLauncher.clearLaunching();
    }

    private static String errorNoDescMessage(int errorCode) {
        return "Mf - UGC - handleError() Casino Game Launch failed WITH missing error description ERROR - CODE: " + errorCode;
    }

    private static String forceLogoutMessage(int errorCode) {
        return "Mf - UGC - handleError() Casino Game Launch failed |FORCE LOGOUT| due to missing error description ERROR - CODE: " + errorCode;
    }

    private static String errorCodeMessage(int errorCode, String finalMsg) {
        return "Mf - UGC - handleError() Casino Game Launch failed due to ERROR - CODE: " + errorCode + " | DESCRIPTION: " + finalMsg ;
    }

    private static String logoutMessage() {
        return "Mf - UGC - handleError() Request Logout due to an error condition.";
    }

    private static String unknownErrorMessage(int errorCode) {
        return String.format("Mf - UGC - handleError() err: %s  - Please check what does this error code stands for?", Integer.valueOf(errorCode));
    }

    private static String errorCodeDescription(int errorCode) {
        return String.format("Mf - UGC - err: %s  - Please check what does this error code stands for?", Integer.valueOf(errorCode));
    }

    private static String errorWithCodeMessage(int errorCode, com.elmedor.mpsrv.Error err) {
        return "Mf - UGC - handleError() - ErrorCode: " + errorCode + " ErrorMessage: " + err.getErrStr();
    }

    private static String logoutErrorMessage() {
        return "Mf - UGC - Request Logout due to an error condition.";
    }

    /**
     *
     * @param args Request Argument
     * @param serverErrorJObj Server Error Json Object
     * @return the message
     */
    @Nullable
    private static String resolveLaunchResponse(@Nullable MfGameLaunchArguments args, @Nullable JsonObject serverErrorJObj, int errorCode, @Nullable String ERROR_TAG, @Nullable String msg, boolean retryLogin) {
        // With retryLogin false this is the first failure, and the data in the reply becomes new
        // launch arguments. With it true the reply already came from a relaunch, so no further
        // launch is tried and only the message is adjusted.
        if (!retryLogin) {
            JsonElement dataElement = JsonUtils.getElement(serverErrorJObj, "data");
            if (dataElement != null) {
                // data may be an array (a game to resume) or an object with live game lists; any
                // other shape, or no data at all, leaves msg as it was and starts nothing.
                JsonArray dataArray = dataElement.isJsonArray() ? dataElement.getAsJsonArray() : null;
                JsonObject dataObject = dataElement.isJsonObject() ? dataElement.getAsJsonObject() : null;
                // Only feeds the assertion below; the type actually set depends on the shape of
                // data, not on the code.
                boolean resume = 12 == errorCode;
                if (args != null) {
                    if (dataArray != null) {
                        // The first array element becomes the payload with type 1, so
                        // fetchLaunchTarget reads its tId and sends a resume request.
                        JsonObject mobileResp = JsonUtils.asObject(JsonUtils.first(dataArray));

                        AssertUtils.assertTrue(mobileResp.size() > 0);

                        if (mobileResp.size() > 0) {
                            // resume game again, with data from this mobile object
                            AssertUtils.assertTrue(resume);
                            args.setType(1);   // resume
                            args.setPayload(mobileResp);
                            msg = null;
                        }
                    } else {
                        AssertUtils.assertAllNotNull(dataObject);
                        if (dataObject != null) {
                            // Live Dealer Games
                            JsonArray liveGames = JsonUtils.getArray(dataObject, "liveT");
                            // Mobile Live Dealer games
                            JsonArray mobileLiveGames = JsonUtils.getArray(dataObject, "intGms");
                            // intGms wins over liveT. An intGms entry resumes as type 1, while a
                            // liveT entry or a bare non-empty object goes out as type 2, which
                            // fetchLaunchTarget hands straight to launchLiveGame without an id. If
                            // everything is empty, msg stays and no launch starts.
                            if (mobileLiveGames.size() > 0) {
                                JsonObject mobileResp = JsonUtils.asObject(JsonUtils.first(mobileLiveGames));
                                if (mobileResp.size() > 0) {
                                    args.setPayload(mobileResp);
                                    args.setType(1);
                                    msg = null;
                                }
                            } else if (liveGames.size() > 0) {
                                JsonObject mobileResp = JsonUtils.asObject(JsonUtils.first(liveGames));
                                if (mobileResp.size() > 0) {
                                    args.setPayload(mobileResp);
                                    args.setType(2);
                                    msg = null;
                                }
                            } else if (dataObject.size() > 0) {
                                // resume
                                args.setPayload(dataObject);
                                args.setType(2);
                                msg = null;
                            }
                        }
                    }
                }
            }

            // no error text left: launch again with the data from the server reply
            if (msg == null && args != null) {
                // The relaunch result goes to onLaunchCallback, which sends failures back through
                // handleLaunchFailure with retryLogin true, so this path starts at most one extra
                // launch.
                fetchLaunchTarget(args, (respObj, data, err) -> onLaunchCallback(args, ERROR_TAG, respObj, data, err));
            }
        } else {

            // Reached when a relaunch has itself failed with 11 or 12.
            MfLogger.INSTANCE.logFail(CasinoGameLauncher.class, ModuleTag.UGC, () -> handleErrorAlreadyPlayingMessage());

            // retry login
            msg = StringUtils.nullToEmpty(msg).replaceAll("%0", "1");
        }
        return msg;
    }

    private static String alreadyPlayingMessage() {
        return "Mf - UGC - Already Playing a Game . Your game will be restored...";
    }

    private static String handleErrorAlreadyPlayingMessage() {
        return "Mf - UGC - handleError() Already Playing a Game . Your game will be restored...";
    }

    //endregion

    //region - Provider

    /**
     * Request a game launch.
     * @param args All data required to initiate game playback.
     */
    public static void fetchLaunchTarget(@NonNull MfGameLaunchArguments args, @NonNull ResponseCallback fn) {
        // The launch type picks the id field: 0 reads ttId, 1 reads tId, any other type sends no
        // id. A missing id reads as 0, and launchParams then leaves it out.
        int pcType = args.getType();
        final String key;
        final long id;
        switch (pcType) {
            case 0: {
                key = "ttId";
                id = JsonUtils.getLong(args.getPayload(), "ttId", 0L);
                break;
            }
            case 1: {
                key = "tId";
                id = JsonUtils.getLong(args.getPayload(), "tId", 0L);
                break;
            }
            default: {
                key = null;
                id = 0L;
                break;
            }
        }

        // Options are the credentials JSON; launchParams copies u, token and signature from it.
        Map<String, String> params = launchParams(args.getOptions(), id, key);
        // _jr is 3 for a resume and 0 otherwise. Type 2 makes no server call and goes to
        // GameLauncher with the payload as it is; every other type, including unexpected ones, is
        // sent as a new game.
        switch (pcType) {
            case 1: {
                params.put("_jr", String.valueOf(3));
                requestResume(params, args, fn);
                break;
            }
            case 2: {
                params.put("_jr", String.valueOf(0));
                launchLiveGame(params, args, null, fn);
                break;
            }
            default: {
                params.put("_jr", String.valueOf(0));
                AssertUtils.assertTrue(args.getType() == 0);
                startNewGame(params, args, fn);
                break;
            }
        }
    }

    private static void startNewGame(@NonNull Map<String, String> params, @NonNull MfGameLaunchArguments args, @NonNull ResponseCallback callback) {
        startLaunch(params, args, null, callback);
    }

    /**
     * Sends the launchGame request. On success the reply becomes the payload and
     * GameLauncher.resumeGame continues; on failure the error body decides between a follow-up
     * launch and reporting the error to callback.
     */
    private static void startLaunch(@NonNull Map<String, String> params, @NonNull MfGameLaunchArguments args, @Nullable Map<String, String> extraParams, @NonNull ResponseCallback callback) {

        MfLogger.INSTANCE.logDebug(CasinoGameLauncher.class, ModuleTag.UGC, () -> startNewGameMessage(params));
        JsonObject data = args.getPayload();
        // Read before the request because the payload is replaced when the reply arrives; the
        // follow-up launches need the original xtk.
        String xtk = data != null ? JsonUtils.asStringOr(data.get("xtk"), "") : "";
        getApi().launchGame(params).enqueue(new Callback<JsonObject>() {

            @Override
            public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                JsonObject json = response.body();
                // A 2xx with an empty body counts as failure and goes to the error branch.
                if (json != null && response.isSuccessful()) {
                    MfLogger.INSTANCE.logDebug(this, ModuleTag.UGC, () -> successText(json));
                    args.setPayload(json);
                    GameLauncher.getInstance().resumeGame(args, xtk, callback);
                    MfLogger.INSTANCE.logInfo(this, ModuleTag.UGC, () -> successConcatText(json));
                } else {
                    ResponseBody errBody = response.errorBody();
                    int err = -1;
                    String errMsg = "";
                    boolean callCompletion = true;
                    if (errBody != null) {
                        try {
                            JsonObject jTem = JsonUtils.parseObject(errBody.string());
                            if (jTem.size() > 0) {
                                // The reply's data object becomes the payload, so a follow-up
                                // launch for 11 or 12 runs on the server's data.
                                JsonObject mobileResp = JsonUtils.getObject(jTem, "data");
                                args.setPayload(mobileResp);
                                err = JsonUtils.getInt(jTem, "id", 0);
                                errMsg = StringUtils.emptyToDefault(JsonUtils.getString(jTem, "content"), "");
                                int finalErr = err;
                                MfLogger.INSTANCE.logDebug(this, ModuleTag.UGC, () -> codeReceivedText(finalErr));
                                // 11 continues as a live launch with the captured xtk, and 12 as a
                                // resume request with the same params, so _jr stays 0 there too.
                                // For both, callback receives the follow-up's result instead of
                                // this error.
                                switch (err) {
                                    case 11:
                                        callCompletion = false;
                                        launchWithId(params, args, xtk, callback);
                                        break;
                                    case 12:
                                        callCompletion = false;
                                        launchWithMap(params, args, callback);
                                        break;
                                    default:
                                        callCompletion = true;
                                        break;
                                }
                            }
                        } catch (Exception e) {
                            // A read or parse failure keeps err at -1 and the error report below
                            // still goes out.
                            MfLogger.INSTANCE.logWarn(this, ModuleTag.UGC, () -> exceptionText(e));
                        } finally {
                            int finalErr1 = err;
                            MfLogger.INSTANCE.logInfo(this, ModuleTag.UGC, () -> codeText(finalErr1));
                        }
                    } else {
                        MfLogger.INSTANCE.logInfo(this, ModuleTag.UGC, () -> emptyBodyText());
                    }

                    // Any path that did not start a follow-up ends here: callback gets the error
                    // body and the code, e.g. id 7 with content "x" gives Error(7, "x"); no body
                    // or an empty object gives -1 with empty text.
                    if (callCompletion) {
                        callback.onResult(null, errBody, new com.elmedor.mpsrv.Error((short) err, errMsg));
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                MfLogger.INSTANCE.logFail(this, ModuleTag.UGC, () -> failureText(t));
                // -3 marks a transport failure, the same code handleError treats as "no id".
                callback.onResult(null, null, new com.elmedor.mpsrv.Error((short) -3, t.getMessage()));
            }

            private static String failureText(Throwable t) {
                return String.format("Mf - UGC - launchH5GameContainer.startNewGame: %s", t.getMessage());
            }

            private static String successText(JsonObject json) {
                return String.format("Mf - UGC - launchH5GameContainer.startNewGame: %s", json.toString());
            }

            private static String successConcatText(JsonObject json) {
                return "Mf - UGC - launchH5GameContainer.startNewGame: " + json;
            }

            private static String codeReceivedText(int finalErr) {
                return String.format("Mf - UGC - received code %s", Integer.valueOf(finalErr));
            }

            private static String exceptionText(Exception e) {
                return String.format("Mf - UGC - launchH5GameContainer.startNewGame exception %s", e.toString());
            }

            private static String codeText(int finalErr1) {
                return "Mf - UGC - received code : " + finalErr1;
            }

            private static String emptyBodyText() {
                return "Mf - UGC - empty response body?";
            }
        });
    }

    /**
     * Code 11 path: continues as a live game launch; no request is made, and the xtk captured
     * before the first call is kept.
     */
    static void launchWithId(Map params, MfGameLaunchArguments args, String xtk, ResponseCallback callback) {
        launchLiveGame(params, args, xtk, callback);
    }

    /**
     * Code 12 path: sends the same params to the resume endpoint.
     */
    static void launchWithMap(Map param, MfGameLaunchArguments args, ResponseCallback callback) {
        requestResume(param, args, callback);
    }

    /**
     * On success the reply becomes the payload and the arguments are marked active before
     * GameLauncher resumes with the xtk read before the call. Any other response, including an
     * empty 2xx body, reports -3 along with the raw error body.
     */
    private static void requestResume(@NonNull Map<String, String> params, @NonNull MfGameLaunchArguments args, @NonNull ResponseCallback callback) {
        MfLogger.INSTANCE.logDebug(CasinoGameLauncher.class, ModuleTag.UGC, () -> resumeGameMessage(params));
        JsonObject data = args.getPayload();
        String xtk = data != null ? JsonUtils.asStringOr(data.get("xtk"), "") : "";
        getApi().resumeGame(params).enqueue(new Callback<JsonObject>() {

            @Override
            public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                JsonObject json = response.body();
                if (json != null && response.isSuccessful()) {
                    MfLogger.INSTANCE.logDebug(this, ModuleTag.UGC, () -> successText(json));
                    args.setPayload(json);
                    args.setActive(true);
                    GameLauncher.getInstance().resumeGame(args, xtk, callback);
                } else {
                    callback.onResult(null,
                            response.errorBody(),
                            new com.elmedor.mpsrv.Error((short) -3, "resumeGame : null Object received?"));
                }
            }

            @Override
            public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                MfLogger.INSTANCE.logFail(this, ModuleTag.UGC, () -> failureText(t));
                callback.onResult(null, null, new com.elmedor.mpsrv.Error((short) -3, t.getMessage()));
            }

            private static String failureText(Throwable t) {
                return String.format("Mf - UGC - launchH5GameContainer.resumeGame: %s", t.getMessage());
            }

            private static String successText(JsonObject json) {
                return String.format("Mf - UGC - launchH5GameContainer.resumeGame: %s", json.toString());
            }
        });

    }

    // request parameters without the player's credentials, for logging
    private static Map withoutCredentials(Map params) {
        // Works on a copy so that removing keys for the log line does not strip credentials from
        // the map about to be sent.
        Map copy = new HashMap<>(params);
        copy.remove("token");
        copy.remove("signature");
        return copy;
    }

    private static String resumeGameMessage(Map params) {
        return String.format("Mf - UGC - launchH5GameContainer.resumeGame for: %s", withoutCredentials(params).toString());
    }

    private static String startNewGameMessage(Map params) {
        return String.format("Mf - UGC - launchH5GameContainer.startNewGame for: %s", withoutCredentials(params).toString());
    }

    private static String launchLiveMessage(Map params) {
        return String.format("Mf - UGC - launchH5GameContainer.launchLive for: %s", withoutCredentials(params).toString());
    }

    /**
     * Makes no request of its own; it only settles the xtk and hands over to
     * GameLauncher.resumeGame.
     */
    private static void launchLiveGame(@NonNull Map<String, String> params, @NonNull MfGameLaunchArguments args, @Nullable String xtk, @NonNull ResponseCallback callback) {
        MfLogger.INSTANCE.logDebug(CasinoGameLauncher.class, ModuleTag.UGC, () -> launchLiveMessage(params));
        // TextUtils.isEmpty covers both the null passed by fetchLaunchTarget and an empty string,
        // so in both cases the payload's xtk, or empty, is used.
        if (TextUtils.isEmpty(xtk)) {

            JsonObject data = args.getPayload();
            if (data != null) {
                xtk = JsonUtils.asStringOr(data.get("xtk"), "");
            } else {

                xtk = "";
            }
        }
        GameLauncher.getInstance().resumeGame(args, xtk, callback);
    }

    /**
     * Passes the error and reply to the session callback stored in the arguments, with null as its
     * first argument; the remaining branches only log which of the four cases occurred.
     */
    private static void completeLaunch(@Nullable MfGameLaunchArguments args, @Nullable com.elmedor.mpsrv.Error err, Object respObj) {
        if (args != null) {

            ResponseCallback completionFn = args.getSession();

            if (completionFn != null) {
                completionFn.onResult(null, respObj, err);
                if (err != null) {
                    MfLogger.INSTANCE.logInfo(CasinoGameLauncher.class, ModuleTag.UGC, () -> completeWithArgsError(err));
                } else {
                    MfLogger.INSTANCE.logInfo(CasinoGameLauncher.class, ModuleTag.UGC, () -> completeWithArgsResponse(respObj));
                }
            } else {
                if (err != null) {
                    MfLogger.INSTANCE.logInfo(CasinoGameLauncher.class, ModuleTag.UGC, () -> nullCompletionError(err));
                } else {
                    MfLogger.INSTANCE.logInfo(CasinoGameLauncher.class, ModuleTag.UGC, () -> nullCompletionResponse(respObj));
                }
            }
        } else {
            if (err != null) {
                MfLogger.INSTANCE.logInfo(CasinoGameLauncher.class, ModuleTag.UGC, () -> nullArgsError(err));
            } else {
                MfLogger.INSTANCE.logInfo(CasinoGameLauncher.class, ModuleTag.UGC, () -> nullArgsResponse(respObj));
            }
        }
    }

    private static String nullArgsResponse(Object respObj) {
        return "Mf - UGC - handleError() GameLaunchArguments is NULL - ERROR: " + respObj;
    }

    private static String nullArgsError(com.elmedor.mpsrv.Error err) {
        return "Mf - UGC - handleError() GameLaunchArguments is NULL - ErrorCode: " + (int) err.getCode() + " ErrorMessage: " + err.getErrStr();
    }

    private static String nullCompletionResponse(Object respObj) {
        return "Mf - UGC - handleError() GameLaunchArguments.completionFn is NULL - ERROR Response: " + respObj;
    }

    private static String nullCompletionError(com.elmedor.mpsrv.Error err) {
        return "Mf - UGC - handleError() GameLaunchArguments.completionFn is NULL - ErrorCode: " + (int) err.getCode() + " ErrorMessage: " + err.getErrStr();
    }

    private static String completeWithArgsResponse(Object respObj) {
        return "Mf - UGC - handleError() Complete with GameLaunchArguments - ERROR Response: " + respObj;
    }

    private static String completeWithArgsError(com.elmedor.mpsrv.Error err) {
        return "Mf - UGC - handleError() Complete with GameLaunchArguments - ErrorCode: " + (int) err.getCode() + " ErrorMessage: " + err.getErrStr();
    }

    /**
     * Result of a repeated launch; failures go back to the error handling with retry login.
     */
    private static void onLaunchCallback(MfGameLaunchArguments args, String ERROR_TAG, Object respObj, Object data, com.elmedor.mpsrv.Error err) {
        // Success passes the relaunch's values straight to the session callback; there is no
        // further error handling on that path.
        if (err != null) {
            handleLaunchFailure(args, err, data, ERROR_TAG, true);
        } else {
            ResponseCallback completionFn = args.getSession();
            if (completionFn != null) {
                completionFn.onResult(respObj, data, null);
            }
        }
    }

    /**
     * Result of a repeated launch; failures go back to the error handling with retry login.
     */
    private static void onRelaunchResult(MfGameLaunchArguments args, String ERROR_TAG, Object respObj, Object data, com.elmedor.mpsrv.Error err) {
        // Same handling as onLaunchCallback, used by handleErrorRaw's relaunch; failures come back
        // with retryLogin true, which ends the 11/12 chain.
        if (err != null) {
            handleLaunchFailure(args, err, data, ERROR_TAG, true);
        } else {
            ResponseCallback completionFn = args.getSession();
            if (completionFn != null) {
                completionFn.onResult(respObj, data, null);
            }
        }
    }

    /**
     * Used by launchDirect: result and error go to the session callback unchanged, without passing
     * through the error handlers.
     */
    private static void onLaunchComplete(MfGameLaunchArguments args, Object respObj, Object data, com.elmedor.mpsrv.Error err) {
        ResponseCallback completionFn = args.getSession();
        if (completionFn != null) {
            completionFn.onResult(respObj, data, err);
        }
    }

    /**
     * Calls getAllRaces. Success hands the JSON array over as data. An HTTP error passes the
     * Response itself with code -1 and its status message, and a transport failure gives -1 with
     * empty text.
     */
    public static void fetchGameList(@NonNull Map<String, String> params, @NonNull String path, @NonNull ResponseCallback callback) {
        getApi().getAllRaces(params, path).enqueue(new Callback<JsonArray>() {
            @Override
            public void onResponse(@NonNull Call<JsonArray> call, @NonNull Response<JsonArray> response) {
                JsonArray json = response.body();
                if (json != null && response.isSuccessful()) {
                    callback.onResult(null, json, null);
                } else {
                    callback.onResult(null, response, new com.elmedor.mpsrv.Error((short) -1, response.message()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<JsonArray> call, @NonNull Throwable t) {
                callback.onResult(null, null, new com.elmedor.mpsrv.Error((short) -1, ""));
            }
        });
    }

    /**
     * Same pattern as fetchGameList, but it calls getRaceUser.
     */
    public static void fetchTableList(@NonNull Map<String, String> params, @NonNull String path, @NonNull ResponseCallback callback) {
        getApi().getRaceUser(params, path).enqueue(new Callback<JsonArray>() {
            @Override
            public void onResponse(@NonNull Call<JsonArray> call, @NonNull Response<JsonArray> response) {
                JsonArray json = response.body();
                if (json != null && response.isSuccessful()) {
                    callback.onResult(null, json, null);
                } else {

                    callback.onResult(null, response, new com.elmedor.mpsrv.Error((short) -1, response.message()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<JsonArray> call, @NonNull Throwable t) {
                callback.onResult(null, null, new com.elmedor.mpsrv.Error((short) -1, ""));
            }
        });
    }

    /**
     * Calls joinRace and returns a parsed CasinoRace. HTTP errors are read from the error body:
     * its id and content become the Error, and a missing id gives -1.
     */
    public static void fetchCasinoRaces(@NonNull Map<String, String> params, @NonNull ResponseCallback callback) {
        getApi().joinRace(params).enqueue(new Callback<CasinoRace>() {
            @Override
            public void onResponse(@NonNull Call<CasinoRace> call, @NonNull Response<CasinoRace> response) {
                CasinoRace json = response.body();
                if (json != null && response.isSuccessful()) {
                    callback.onResult(null, json, null);
                } else {
                    // try-with-resources closes the error body after reading; an IOException while
                    // reading becomes -1 with the exception text.
                    try (ResponseBody error = response.errorBody()) {
                        if (error != null) {
                            JsonObject errorObj = JsonUtils.parseObject(error.string());
                            int serverErrorId = JsonUtils.getInt(errorObj, "id", -1);
                            String serverErrorMessage = JsonUtils.getString(errorObj, "content");
                            callback.onResult(null, response, new com.elmedor.mpsrv.Error((short) serverErrorId, serverErrorMessage));
                        } else {
                            callback.onResult(null, response, new com.elmedor.mpsrv.Error((short) -1, "response.errorBody() is `null`"));
                        }
                    } catch (IOException e) {
                        callback.onResult(null, response, new com.elmedor.mpsrv.Error((short) -1, e.getMessage()));
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<CasinoRace> call, @NonNull Throwable t) {
                callback.onResult(null, null, new com.elmedor.mpsrv.Error((short) -1, ""));
            }
        });
    }

    /**
     * Calls getRaceLeaderboard; a 2xx with a null list is reported as an error, like any other
     * failure, with -1 and the status message.
     */
    public static void fetchCasinoRaceList(@NonNull Map<String, String> params, @NonNull ResponseCallback callback) {
        getApi().getRaceLeaderboard(params).enqueue(new Callback<List<LeaderboardEntry>>() {
            @Override
            public void onResponse(@NonNull Call<List<LeaderboardEntry>> call, @NonNull Response<List<LeaderboardEntry>> response) {
                List<LeaderboardEntry> json = response.body();
                if (json != null && response.isSuccessful()) {
                    callback.onResult(null, json, null);
                } else {
                    callback.onResult(null, response, new com.elmedor.mpsrv.Error((short) -1, response.message()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<List<LeaderboardEntry>> call, @NonNull Throwable t) {
                callback.onResult(null, null, new com.elmedor.mpsrv.Error((short) -1, ""));
            }
        });
    }

    /**
     * Calls getAppData; the body is taken as plain text through the scalars converter registered
     * in initService.
     */
    public static void fetchPlayerAppData(@NonNull Map<String, String> params, @NonNull ResponseCallback callback) {
        getApi().getAppData(params).enqueue(new Callback<String>() {
            @Override
            public void onFailure(@NonNull Call<String> call, @NonNull Throwable t) {
                MfLogger.INSTANCE.logFail(this, ModuleTag.CCMS, () -> failureText(t));
                callback.onResult(null, null, new com.elmedor.mpsrv.Error((short) -1, ""));
            }

            @Override
            public void onResponse(@NonNull Call<String> call, @NonNull Response<String> response) {
                String resp = response.body();
                if (resp != null && response.isSuccessful()) {
                    callback.onResult(null, resp, null);
                } else {

                    callback.onResult(null, response, new com.elmedor.mpsrv.Error((short) -1, response.message()));
                }
            }

            private static String failureText(Throwable t) {
                return String.format("Mf - onFailure  - getPlayerAppData: %s", t.getMessage());
            }
        });
    }

    /**
     * Calls getActiveBonus. Any 2xx passes the body on, even when it is null. A failure passes
     * response.toString() as data rather than the Response, and leaves the error text empty.
     */
    public static void fetchPlayerInfo(@NonNull Map<String, String> params, @NonNull ResponseCallback callback) {
        getApi().getActiveBonus(params).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(@NonNull Call<JsonElement> call, @NonNull Response<JsonElement> response) {
                if(response.isSuccessful()) {
                    callback.onResult(null, response.body(), null);
                } else {

                    callback.onResult(null,response.toString(), new com.elmedor.mpsrv.Error((short) -1, ""));
                }
            }

            @Override
            public void onFailure(@NonNull Call<JsonElement> call, @NonNull Throwable t) {
                callback.onResult(null, null, new com.elmedor.mpsrv.Error((short) -1, ""));
            }
        });
    }

    /**
     * Same as fetchPlayerInfo, but it calls getActiveBonus2.
     */
    public static void fetchPlayerStatus(@NonNull Map<String, String> params, @NonNull ResponseCallback callback) {
        getApi().getActiveBonus2(params).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(@NonNull Call<JsonElement> call, @NonNull Response<JsonElement> response) {
                if (response.isSuccessful()) {
                    callback.onResult(null, response.body(), null);
                } else {
                    callback.onResult(null,response.toString(), new com.elmedor.mpsrv.Error((short) -1, ""));
                }
            }

            @Override
            public void onFailure(@NonNull Call<JsonElement> call, @NonNull Throwable t) {
                callback.onResult(null, null, new com.elmedor.mpsrv.Error((short) -1, ""));
            }
        });
    }

    /**
     * Calls login; only a non-empty 2xx JSON body counts as success.
     */
    public static void playerLogin(@NonNull Map<String, String> params, @NonNull ResponseCallback callback) {
        getApi().login(params).enqueue(new Callback<JsonObject>() {
            @Override
            public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                MfLogger.INSTANCE.logFail(this, ModuleTag.CCMS, () -> failureText(t));
                callback.onResult(null, null, new com.elmedor.mpsrv.Error((short) -1, ""));
            }

            @Override
            public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                JsonObject resp = response.body();
                if (resp != null && response.isSuccessful()) {
                    callback.onResult(null, resp, null);
                } else {
                    callback.onResult(null, response, new com.elmedor.mpsrv.Error((short) -1, response.message()));
                }
            }

            private static String failureText(Throwable t) {
                return String.format(" Mf - onFailure  - playerLogin: %s", t.getMessage());
            }
        });
    }

    /**
     * Same launchGame endpoint as startLaunch, but the raw reply is returned without the 11/12
     * follow-up handling or any payload change.
     */
    public static void fetchLaunchInfo(@NonNull Map<String, String> params, @NonNull ResponseCallback callback) {
        getApi().launchGame(params).enqueue(new Callback<JsonObject>() {
            @Override
            public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                MfLogger.INSTANCE.logFail(this, ModuleTag.UGC, () -> failureText(t));
                callback.onResult(null, null, new com.elmedor.mpsrv.Error((short) -1, ""));
            }

            @Override
            public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                JsonObject resp = response.body();
                if (resp != null && response.isSuccessful()) {
                    callback.onResult(null, resp, null);
                } else {
                    callback.onResult(null, response, new com.elmedor.mpsrv.Error((short) -1, response.message()));
                }
            }

            private static String failureText(Throwable t) {
                return String.format(" Mf - UGC - onFailure  - launchGame: %s", t.getMessage());
            }
        });
    }

    /**
     * fetchJson at the given path; a 2xx passes the body on even if null, and a failure passes the
     * response text with its status message.
     */
    public static void fetchGameConfig(@NonNull String path, @NonNull Map<String, String> params, @NonNull ResponseCallback callback) {
        getApi().fetchJson(path,params).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {

                if(response.isSuccessful()) {

                    callback.onResult(null, response.body(), null);
                } else {

                    callback.onResult(null,response.toString(), new com.elmedor.mpsrv.Error((short) -1, response.message()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {

                callback.onResult(null, null, new com.elmedor.mpsrv.Error((short) -1, ""));
            }
        });
    }

    /**
     * Calls getAuxStatus; sendLaunchRequest uses it when GameLauncher has no launch parameters
     * yet.
     */
    private static void fetchDefaultConfig(@NonNull ResponseCallback callback) {
        getApi().getAuxStatus().enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {

                JsonObject resp = response.body();
                if (resp != null && response.isSuccessful()) {

                    callback.onResult(null, resp, null);
                } else {

                    callback.onResult(null, response, new com.elmedor.mpsrv.Error((short) -1, response.message()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {

                callback.onResult(null, null, new com.elmedor.mpsrv.Error((short) -1, ""));
            }
        });
    }

    /**
     * Confirm rules for the casino race.
     */
    public static void acceptRacesTerms(@NonNull Map<String, String> params, @NonNull ResponseCallback callback) {
        // Posts the race terms acceptance; the reply is read as plain text.
        getApi().acceptRaceTerms(params).enqueue(new Callback<String>() {
            @Override
            public void onFailure(@NonNull Call<String> call, @NonNull Throwable t) {
                MfLogger.INSTANCE.logFail(this, ModuleTag.CCMS, () -> failureText(t));
                callback.onResult(null, null, new com.elmedor.mpsrv.Error((short) -1, ""));
            }

            @Override
            public void onResponse(@NonNull Call<String> call, @NonNull Response<String> response) {
                String resp = response.body();
                if (resp != null && response.isSuccessful()) {
                    callback.onResult(null, resp, null);
                } else {

                    callback.onResult(null, response, new com.elmedor.mpsrv.Error((short) -1, response.message()));
                }
            }

            private static String failureText(Throwable t) {
                return String.format("Mf - onFailure  - acceptRacesTerms: %s", t.getMessage());
            }
        });
    }

    //endregion

    private CasinoGameLauncher() {
    }

    /**
     * The launch parked until login, or null.
     */
    @Nullable
    public TimedEntry getPendingGame() {
        return pendingLaunch;
    }

    //region - Actions (Pending, Launch)

    public void resumePendingIfMatch(int listenerId) {

        // Copied to a local first because setPending clears the field before resumePending needs
        // the entry.
        TimedEntry pending = this.pendingLaunch;
        // Needs a login, a parked entry and the same login request id as at parking time; e.g.
        // parked with id 42, a call with 41 leaves the entry parked.
        if (MfRAMService.getInstance().isLoggedIn() && pending != null && pendingId == listenerId) {
            setPending(null, 0);
            resumePending(pending);
        }
    }

    public static void resumePending(@NonNull TimedEntry pending) {
        // Paired with idleStart at the end of launchGameWithParams; runSafely wraps each call so
        // that failures there do not stop the launch.
        ActionUtils.runSafely(() -> idleStop());
        launchIfAllowed(pending, null);
        // Records the game and stamps the current time on the entry; reportLaunch uses both for
        // the health counters.
        setLaunchContext(pending, pending.getAccount());
    }

    private static void setLaunchContext(TimedEntry pending, GameType game) {
        lastGameInfo = game;
        pendingGame = pending;
        pending.setTimestamp(System.currentTimeMillis());
    }

    /**
     * Launches the game if allowed, or schedules it until the player has logged in.
     */
    public static void launchIfAllowed(@NonNull TimedEntry pending, @Nullable Map<String, String> urlParams) {
        // Dropped silently while a launch is in progress or the player is self-excluded.
        if (!launchInProgress && !PanicManager.INSTANCE.isSelfExcluded()) {
            GameType gameInfo = pending.getAccount();
            // Logged out: the launch intent goes to analytics, the entry is parked with the
            // current login request id, and the login screen opens; resumePendingIfMatch continues
            // the launch after login.
            if (!MfRAMService.getInstance().isLoggedIn()) {
                // not logged in: schedule launch
                GameType game = pending.getAccount();
                GameTile gameGroup = game.getTile();
                // Analytics needs a vendor name; without one, the entry is still parked.
                if (gameGroup.getVendorName() != null) {
                    int subType = (int) game.getTtId();
                    int gameId = (int) game.getGType();
                    String providerName = gameGroup.getVendorName();
                    ArrayList<String> categoryList = new ArrayList<>(gameGroup.getTagNames());
                    String gameTypeName = game.getCurrency() != null ? game.getCurrency().toString() : null;
                    if (CasinoAnalytics.isTrackingEnabled()) {
                        trackLaunchEvent(new SPCasinoObject(subType, gameId, providerName, game.getLastAmount(), gameTypeName, categoryList, game.isPff(), game.getGameData()), pending);
                    }
                }
                CasinoGameLauncher.getInstance().setPending(pending, (int) MfRAMService.getInstance().getLoginRequestId());
                ActionHandler.getInstance().executeAction(null, ScreenActionHandler.createAction("sn.login"));
            } else if (!gameInfo.isPff()) {
                if (!MfRAMService.getInstance().isGameRestoreDisabled()) {
                    setLaunchPendingFor(pending, urlParams);
                }
            } else {
                // restore
                setLaunchPendingFor(pending, urlParams);
            }
        }
    }

    private void setPending(@Nullable TimedEntry pending, int id) {

        // Overwrites any entry parked before, so only the latest request survives login.
        this.pendingLaunch = pending;
        pendingId = id;
    }

    private static void setLaunchPendingFor(@NonNull TimedEntry pending, @Nullable Map<String, String> urlParams) {
        // mark game as launch pending
        CasinoGameLauncher.markLaunching();
        GameType gameInfo = pending.getAccount();
        GameTile gameGroup = gameInfo.getTile();
        if (gameGroup.getVendorName() != null) {
            int subType = (int) gameInfo.getTtId();
            int gameId = (int) gameInfo.getGType();
            String providerName = gameGroup.getVendorName();
            ArrayList<String> categoryList = new ArrayList<>(gameGroup.getTagNames());
            String gameTypeName = gameInfo.getCurrency() != null ? gameInfo.getCurrency().toString() : null;
            if (CasinoAnalytics.isTrackingEnabled()) {
                trackLaunchEvent(new SPCasinoObject(subType, gameId, providerName, gameInfo.getLastAmount(), gameTypeName, categoryList, gameInfo.isPff(), gameInfo.getGameData()), pending);
            }
        }
        // Clears any roll context that a direct launch left behind.
        GameLauncher.getInstance().setRollContext(null, null);
        // With URL params, the open-games check and free spins flow are skipped and the launch
        // goes straight to launchGameWithParams.
        if (urlParams != null) {
            CasinoGameLauncher.launchGameWithParams(pending.getAccount(), urlParams);
        } else {
            MfRAMService.getInstance().fetchActiveGames((respObj, data, err) -> CasinoGameLauncher.handleLiveResponse(pending, respObj, data, err));
        }
    }

    /**
     * Free spins are looked for only when the player has no live or internal game open. An error,
     * unexpected data or an open game launches the game straight away.
     */
    private static void handleLiveResponse(TimedEntry pending, Object respObj, Object data, com.elmedor.mpsrv.Error err) {
        GameType game = pending.getAccount();
        if (err == null && data instanceof JsonObject) {
            // Reads liveT and intGms from the first element of the data array; missing parts come
            // back as empty arrays, which count as "nothing open".
            JsonElement dataElement = JsonUtils.first(JsonUtils.getArray((JsonObject) data, "data"));
            JsonArray liveGames = JsonUtils.getArray(dataElement, "liveT");
            JsonArray internalGames = JsonUtils.getArray(dataElement, "intGms");
            if (liveGames.size() == 0 && internalGames.size() == 0) {
                MfLobbyService lobbyService = MfLobbyService.getInstance();
                // Entries from the races widget never go through the free spins check.
                boolean fromRacesWidget = "internal.races-widget".equals(pending.getLabel());
                boolean freeSpinsCheck = lobbyService.isFreeSpinsEnabled() && !fromRacesWidget;
                // Both game.modified and the lobby's free spins switch must be on; the offer
                // lookup then needs a rational-services token.
                if (game.modified && freeSpinsCheck) {
                    boolean directLaunch = lobbyService.isFreeSpinsDirectLaunch();
                    boolean fromFreeSpins = "free_spin_bonuses".equals(pending.getLabel());
                    requestRationalToken(game, (respObj1, data1, err1) -> onTableInfoLoaded(fromFreeSpins, directLaunch, game, respObj1, data1, err1));
                } else {
                    launchGame(game);
                }
            } else {
                launchGame(game);
            }
        } else {
            launchGame(game);
        }
    }

    /**
     * A free spins offer is the first element of data. If the entry came from the free spins list
     * and direct launch is on, the game launches with the offer; otherwise a prompt dialog shows
     * it. No offer, an error or null data falls back to the normal launch.
     */
    private static void onTableInfoLoaded(boolean fromFreeSpins, boolean directLaunch, GameType game, Object respObj, Object data, com.elmedor.mpsrv.Error err) {
        JsonObject json = data instanceof JsonObject ? (JsonObject) data : null;
        if (err == null && json != null) {
            JsonArray array = JsonUtils.asArray(json.get("data"));
            if (array.size() > 0) {
                JsonObject launchData = JsonUtils.asObject(array.get(0));
                if (fromFreeSpins && directLaunch) {
                    launchDirect(game, launchData);
                } else {
                    ActionHandler.getInstance().executeAction(null, FreeSpinsPlayPromptDialog.buildPayload(launchData, game.getTtName()));
                }
            } else {
                launchGame(game);
            }
        } else {
            launchGame(game);
        }
    }

    /**
     * Works out the widget name and action detail for launch analytics from the entry's label, the
     * lobby bar and the current screen.
     */
    private static void trackLaunchEvent(SPCasinoObject casinoObj, TimedEntry pending) {
        String widgetName = pending.getLabel();
        boolean lobbyBar;
        lobbyBar = MfLobbyService.getInstance().isLobbyBarEnabled();
        String widgetGroupName;
        LobbyBarFragment lobbyBarFragment;
        // The fragment is looked up only when the lobby bar is enabled; otherwise the group is
        // "sn.casino", which is non-empty. With the lobby bar off and a label such as "promo",
        // both values therefore become "sn.casino".
        if (lobbyBar && (lobbyBarFragment = LobbyBarFragment.findInstance()) != null) {
            widgetGroupName = lobbyBarFragment.getWidgetGroupName();
        } else {
            widgetGroupName = "sn.casino";
        }
        String actionDetail = NavigatorFacade.getCurrentScreenName();
        if (widgetName != null) {
            // The screen decides the name for search launches, or when the group name is empty.
            // E.g. label "internal.search" on screen "sn.all-games-filter-new" gives widget "new"
            // while the action detail stays the screen name; on any other screen search gives
            // "list".
            if (widgetGroupName.isEmpty() || widgetName.equalsIgnoreCase("internal.search")) {
                if (actionDetail != null && actionDetail.contains("sn.all-games-")) {
                    if (actionDetail.contains("sn.all-games-filter-")) {
                        widgetName = actionDetail.replace("sn.all-games-filter-", "");
                        // An empty filter suffix makes it retry with the current fragment's screen
                        // name.
                        if (widgetName.isBlank() && NavigatorFacade.getCurrentFragment() instanceof BaseFragment) {
                            actionDetail = ((BaseFragment)NavigatorFacade.getCurrentFragment()).getScreenName();
                            widgetName = actionDetail.replace("sn.all-games-filter-", "");
                        }
                    } else {
                        widgetName = actionDetail.replace("sn.all-games-", "");
                    }
                } else if (widgetName.equalsIgnoreCase("internal.search")) {
                    actionDetail = "list";
                } else if (widgetName.contains("internal.races-widget")) {
                    actionDetail = "casino-race";
                } else {
                    actionDetail = "swimlane";
                }
            } else {
                // E.g. lobby bar group "top" with label "promo" gives detail "lobby-bar-top" and
                // widget "top".
                if (lobbyBar) {
                    actionDetail = "lobby-bar-" + widgetGroupName;
                } else {
                    actionDetail = widgetGroupName;
                }
                widgetName = widgetGroupName;
            }
        } else {
            actionDetail = "swimlane";
        }
        CasinoAnalytics.sendContexts("Launch Game", CasinoAnalytics.toContextList(CasinoAnalytics.buildCasinoGameContext(casinoObj), CasinoAnalytics.buildWidgetContext(widgetName, actionDetail)));
    }

    /**
     * Returns null, never an empty list, when nothing matches. A "gId"/"vId" pair contributes only
     * the codes GameTypeRegistry can resolve, and missing ids default to 0.
     */
    @Nullable
    public static ArrayList<String> collectGameVariants(@Nullable JsonObject data) {
        ArrayList<String> list = new ArrayList<>();
        if (data != null && data.size() > 0) {
            // Walks data[].gv[] pairs; one gId/vId pair can yield several game codes, and a code
            // appears once for each pair that produces it.
            JsonArray categories = JsonUtils.asArray(JsonUtils.getArray(data, "data"));
            for (JsonElement cat : categories) {
                JsonArray variants = JsonUtils.getArray(cat, "gv");
                for (JsonElement variant : variants) {
                    long gId = JsonUtils.getLong(variant, "gId", 0L);
                    long vId = JsonUtils.getLong(variant, "vId", 0L);
                    for (String gameCode : GameTypeRegistry.findGameCodes(gId, vId)) {
                        if (GameTypeRegistry.getGame(gameCode) != null) {
                            list.add(gameCode);
                        }
                    }
                }
            }
        }
        return list.size() <= 0 ? null : list;
    }

    // endregion - Actions (Pending, Launch)


    @NonNull
    public static String getTtRName(@NonNull JsonObject data) {
        // A missing ttRName gives an empty string.
        return StringUtils.nullToEmpty(JsonUtils.getString(data, "ttRName"));
    }

    /**
     * Start request.
     * @param game      The game to launch.
     * @param data   Custom game parameters (or null).
     */
    public static void launchGameWithParams(@NonNull GameType game, @Nullable Map<String, String> data) {
        // Clears any parked launch, since this launch takes its place.
        getInstance().setPending(null, 0);
        JsonObject gInfo = game.getInfo();
        if (data != null) {
            // Entries are added to the object returned by getInfo, and a key that already exists
            // there is overwritten.
            for (Map.Entry<String, String> entry : data.entrySet()) {
                gInfo.addProperty(entry.getKey(), entry.getValue());
            }
        }
        String vName = game.getTile().getVendorName();
        MfLogger.INSTANCE.logDebug(CasinoGameLauncher.class, ModuleTag.UGC, () -> launchMessage(game, vName));
        // A refused launch clears the in-progress flag here; an accepted one keeps it set until
        // onTokenResolved or onConfigLoaded clears it.
        if (CasinoGameLauncher.canLaunchGame(game)) {
            CasinoGameLauncher.sendLaunchRequest(gInfo, vName, 0, game.getCachedId());
        } else {
            CasinoGameLauncher.clearLaunching();
        }
        // Pairs with idleStop in resumePending and runs whether or not the launch was allowed.
        ActionUtils.runSafely(() -> idleStart());
    }

    public static void launchGame(@NonNull GameType gameInfo) {
        launchGameWithParams(gameInfo, null);
    }

    private static String launchMessage(GameType game, String vName) {
        return String.format("Mf - UGC - launchGame: %s , vName: %s", game.getTtName(), vName);
    }

    private static Unit idleStart() {
        EspressoIdlingResource.INSTANCE.release();
        return null;
    }

    private static Unit idleStop() {
        EspressoIdlingResource.INSTANCE.awaitIdle();
        return null;
    }

    /**
     * An empty launch parameter map is first filled from getAuxStatus, then the launch starts; a
     * non-empty one starts the launch at once.
     */
    private static void sendLaunchRequest(@NonNull JsonObject gInfo, @NonNull String vName, int pcType, @Nullable Long playGameId) {
        Map launchParams = GameLauncher.getInstance().getLaunchParams();
        if (launchParams.isEmpty()) {
            fetchDefaultConfig((respObj, data, err) -> CasinoGameLauncher.onLaunchParamsLoaded(launchParams, gInfo, vName, pcType, playGameId, respObj, data, err));
        } else {
            GameLauncher.getInstance().start(gInfo, vName, pcType, playGameId, CasinoGameLauncher.launchCompletion());
        }
    }

    /**
     * A missing gType reads as 0, which matches no category, so getCategoryForGame answers 1.
     */
    private static int getGameType(@NonNull JsonObject gameData) {
        return (int) JsonUtils.getLong(gameData, "gType", 0L);
    }

    public static boolean isLaunchInProgress() {
        return launchInProgress;
    }

    private static void markLaunching() {
        launchInProgress = true;
    }

    public static void clearLaunching() {
        launchInProgress = false;
    }

    /**
     * Skips canLaunchGame and the launch request. The game's config becomes the payload, the
     * cached rational-services token the options, and GameLauncher resumes with an empty xtk. The
     * result goes to the session callback through onLaunchComplete, without the error handlers.
     */
    public static void launchDirect(@NonNull GameType game, @NonNull JsonObject launchParams) {
        final String casinoName = game.getTtName();
        final String gameName = game.getTile().getVendorName();
        final Long playGameId = game.getCachedId();

        GameLauncher.getInstance().setRollContext(casinoName, launchParams);

        MfGameLaunchArguments args = new MfGameLaunchArguments(game.getInfo(), gameName, 0, playGameId, CasinoGameLauncher.launchCompletion());

        args.setPayload(args.getConfig());
        args.setOptions(MfRAMService.getInstance().getCachedTokenJson(PYRWebTokenType.PYRT_RationalWebServices));
        GameLauncher.getInstance().resumeGame(args, "", (respObj, data, err) -> onLaunchComplete(args, respObj, data, err));
    }

    /**
     * Copies each data[] element that has both key and value into the map. An error or unexpected
     * data adds nothing, but the launch still starts with whatever the map holds.
     */
    private static void onLaunchParamsLoaded(Map launchParams, JsonObject gInfo, String vName, int pcType, Long playGameId, Object respObj, Object data, com.elmedor.mpsrv.Error err) {
        if (err == null && data instanceof JsonObject) {
            JsonArray launchParamsEl = JsonUtils.getArray((JsonObject) data, "data");
            for (JsonElement paramEl : launchParamsEl) {
                String key = JsonUtils.getString(paramEl, "key");
                String value = JsonUtils.getString(paramEl, "value");
                if (key != null && value != null) {
                    launchParams.put(key, value);
                }
            }
        }
        GameLauncher.getInstance().start(gInfo, vName, pcType, playGameId, CasinoGameLauncher.launchCompletion());
    }

    /**
     * Logged out, the callback gets all nulls, which onTableInfoLoaded treats as "no offer" and
     * launches normally.
     */
    private static void requestRationalToken(@NonNull GameType game, @NonNull ResponseCallback fn) {
        if (MfRAMService.getInstance().isLoggedIn()) {
            MfRAMService.getInstance().requestWebTokenLater(PYRWebTokenType.PYRT_RationalWebServices, true, (respObj, data, err) -> CasinoGameLauncher.onTokenForTable(game, fn, respObj, data, err));
        } else {
            fn.onResult(null, null, null);
        }
    }

    /**
     * data is the token JSON as a string. The currency defaults to USD when the game has none, and
     * tableId is the game's ttId.
     */
    private static void onTokenForTable(GameType game, ResponseCallback fn, Object respObj, Object data, com.elmedor.mpsrv.Error err) {
        if (err == null) {
            JsonObject credsJson = JsonUtils.parseObject((String) data);
            Currency gameCurrency = game.getCurrency();
            Currency currency = gameCurrency == null ? Currency.USD : gameCurrency;
            Map<String, String> bodyParams = launchParams(credsJson, 0L, null);
            bodyParams.put("tableId", String.valueOf(game.getTtId()));
            bodyParams.put("currency", currency.name());
            getApi().getFirstFsb(bodyParams).enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        fn.onResult(null, response.body(), null);
                    } else {
                        // A failed request passes the response text with an error, which again
                        // makes onTableInfoLoaded fall back to a normal launch.
                        fn.onResult(null, response.toString(), new com.elmedor.mpsrv.Error((short) -1, ""));
                    }
                }

                @Override
                public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                    fn.onResult(null, null, new com.elmedor.mpsrv.Error((short) -1, ""));
                }
            });
        } else {
            // A token error is passed on as "no data, no error", so the caller just launches the
            // game.
            fn.onResult(null, null, null);
        }
    }

    /**
     * Logged out, the callback gets an empty JsonObject with no error instead of a request.
     */
    public static void requestAccountToken(@NonNull ResponseCallback fn) {
        if (MfRAMService.getInstance().isLoggedIn()) {
            MfRAMService.getInstance().requestWebTokenLater(PYRWebTokenType.PYRT_RationalWebServices, true, (respObj, data, err) -> CasinoGameLauncher.onTokenForAccount(fn, respObj, data, err));
        } else {
            fn.onResult(null, new JsonObject(), null);
        }
    }

    /**
     * Unlike onTokenForTable, a token error is passed on to the caller unchanged.
     */
    private static void onTokenForAccount(ResponseCallback fn, Object respObj, Object data, com.elmedor.mpsrv.Error err) {
        if (err == null) {
            Map<String, String> bodyParams = launchParams(JsonUtils.parseObject((String) data), 0L, null);
            getApi().getFsb(bodyParams).enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        fn.onResult(null, response.body(), null);
                    } else {
                        fn.onResult(null, response.toString(), new com.elmedor.mpsrv.Error((short) -1, ""));
                    }
                }

                @Override
                public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                    fn.onResult(null, null, new com.elmedor.mpsrv.Error((short) -1, ""));
                }
            });
        } else {
            fn.onResult(null, null, err);
        }
    }

    /**
     * Common request map: platform 4, country, the current locale under both "locale" and "l",
     * credentials from credsJson (missing ones become empty), the flavor code, and the site id.
     * The id goes in under gameKey only when both are set, e.g. "tId" with 123 adds tId=123, while
     * id 0 adds nothing. pathname comes from getCcmsPath, which is never empty, so it is always
     * present.
     */
    @NonNull
    public static Map<String, String> launchParams(JsonObject credsJson, long gameId, @Nullable String gameKey) {
        Map<String, String> params = new HashMap<>();
        int siteId = Configuration.getSiteId().swigValue();
        params.put("platform", Integer.toString(4));
        params.put("country", MfRAMService.getInstance().getCountryCodeOrDefault());
        params.put("locale", App.getCurrentLocaleCode());
        params.put("l", App.getCurrentLocaleCode());
        params.put("u", StringUtils.nullToEmpty(JsonUtils.getString(credsJson, "u")));
        params.put("h", Integer.toString(OrientationHelper.getFlavorCode()));
        params.put("site", Integer.toString(siteId));
        params.put("token", StringUtils.nullToEmpty(JsonUtils.getString(credsJson, "token")));
        params.put("signature", StringUtils.nullToEmpty(JsonUtils.getString(credsJson, "signature")));
        if (StringUtils.isNonEmptyString(gameKey) && gameId != 0L) {
            params.put(gameKey, Long.toString(gameId));
        }
        String replace = CasinoGameLauncher.getCcmsPath();
        if (StringUtils.isNonEmptyString(replace)) {
            params.put("pathname", replace);
        }
        return params;
    }

    /**
     * Provider and vendor names are lower-cased; a missing provider name is sent as empty.
     */
    private static void reportLaunchGame(String providerName, GameType gameInfo, long startTime, HealthError error) {
        MfAppHealthClient client = MfAppHealthClient.getInstance();
        // Nothing is recorded while health counters are disabled.
        if (client.isHealthCountersEnabled()) {
            CasinoGameEvent event = new CasinoGameEvent(StringUtils.nullToEmpty(providerName).toLowerCase(), gameInfo.getVId(), gameInfo.getVType(),
                    gameInfo.getDeveloper().toLowerCase(), gameInfo.getFirstClassification(), Long.valueOf(startTime));
            client.recordResultCounter(AnalyticsEvent.LaunchGame, event, error);
        }
    }

    /**
     * Does nothing until resumePending has run once; after that it reports against the game and
     * start time recorded there.
     */
    public static void reportLaunch(@Nullable HealthError error) {
        GameType gameInfo = lastGameInfo;
        if (gameInfo != null && pendingGame != null) {
            reportLaunchGame(gameInfo.getTile().getVendorName(), lastGameInfo, pendingGame.getTimestamp(), error);
        }
    }

    //endregion

    public static void handleLaunchFailure(@Nullable MfGameLaunchArguments args, @Nullable com.elmedor.mpsrv.Error err, @Nullable Object respObj, @Nullable String ERROR_TAG, boolean retryLogin) {
        // A lobby flag chooses between the JSON handler and the raw handler; both receive the same
        // arguments.
        if (MfLobbyServiceExt.isNewCasinoErrorHandlingEnabled()) {
            CasinoGameLauncher.handleErrorJson(args, err, respObj, ERROR_TAG, retryLogin);
        } else {
            CasinoGameLauncher.handleErrorRaw(args, err, respObj, ERROR_TAG, retryLogin);
        }
    }

    /**
     * The completion handed to GameLauncher.start and to the launch arguments in launchDirect; it
     * only forwards to onTokenResolved.
     */
    @NonNull
    private static ResponseCallback launchCompletion() {
        return (msgRespObj, data, err) -> CasinoGameLauncher.onTokenResolved(msgRespObj, data, err);
    }

    private static void onTokenResolved(Object msgRespObj, Object data, com.elmedor.mpsrv.Error err) {
        // On success the first argument is the launch arguments and data the query map, and the
        // container URL is then resolved with a rational-services token. On failure the launch is
        // reported and the flag cleared, without a dialog.
        if (err == null) {
            AssertUtils.assertTrue(msgRespObj instanceof MfGameLaunchArguments);
            MfGameLaunchArguments args = (MfGameLaunchArguments)msgRespObj;
            // assertTrue's result gates the cast, so data that is not a map stops the flow at this
            // point.
            if (AssertUtils.assertTrue(data instanceof Map)) {
                Map params = (Map) data;
                UrlResolverService.getInstance().resolveAllowingContainer("mc_casino_container", PYRWebTokenType.PYRT_RationalWebServices, true, (respObj, data1, err1) -> {
                    CasinoGameLauncher.onConfigLoaded(params, args, respObj, data1, err1);
                });
            }
        } else {
            CasinoGameLauncher.reportLaunch(new HealthError(err.getErrCode(), err.getErrStr()));
            CasinoGameLauncher.clearLaunching();
        }
    }

    private static String tagNotFoundMessage() {
        return String.format("Mf - UGC - Could not resolve tag'%s'", "mc_casino_container");
    }

    private static void onConfigLoaded(Map launchParams, MfGameLaunchArguments args, Object respObj, Object data, com.elmedor.mpsrv.Error err1) {
        // Cleared first, so the flag is already off when TableManager starts the game or when the
        // error dialog appears.
        clearLaunching();
        if (err1 == null) {
            String mcURL = (String) data;
            // The resolved container URL is stored as the config URL before the game opens with
            // the parameters appended.
            MfRAMService.getInstance().setCfgUrl(UrlUtils.safeParseUri("CCMSConfigurationClient", mcURL));
            TableManager.launchGame(appendQueryParams(mcURL, launchParams), args);
        } else {
            reportLaunch(new HealthError(err1.getErrCode(), err1.getErrStr()));
            DialogUtils.showMessage(err1.getErrStr(), null, true);
            MfLogger.error(ModuleTag.UGC, () -> tagNotFoundMessage());
        }
    }

    @NonNull
    private static String appendQueryParams(@NonNull String urlStr, @NonNull Map<String, String> queryParams) {
        String separator = "?";
        if (urlStr.contains("?")) {
            separator = "&";
        }
        StringBuilder stBuilder = new StringBuilder(urlStr);
        for (Map.Entry<String, String> entry : queryParams.entrySet()) {
            String value = entry.getValue();
            try {
                if (StringUtils.isNonEmptyString(value)) {
                    String param = entry.getKey();
                    String encodedValue = URLEncoder.encode(value, StringUtils.charsetName());
                    stBuilder.append(separator);
                    stBuilder.append(param);
                    stBuilder.append("=");
                    stBuilder.append(encodedValue);
                    separator = "&";
                }
            } catch (UnsupportedEncodingException e) {
            }
        }
        return stBuilder.toString();
    }

    /**
     * Older handler. Only a ResponseBody reply is parsed; any other reply shows err's text. The
     * code groups match handleError, but messages are only shown, completeLaunch is never called,
     * and the flag is cleared at the end.
     */
    public static void handleErrorRaw(@Nullable MfGameLaunchArguments args, @Nullable com.elmedor.mpsrv.Error err, @Nullable Object respObj, @Nullable String ERROR_TAG, boolean retryLogin) {
        boolean fw = false;
        String msg;
        if (respObj instanceof ResponseBody) {
            ResponseBody respBody = (ResponseBody) respObj;
            int errorCode = -1;
            msg = null;
            try {
                JsonObject respJObj = JsonUtils.parseObject(respBody.string());
                // Content first, then a non-empty text configured for the code overrides it, then
                // the generic translation if both are empty.
                msg = JsonUtils.getString(respJObj, "content");
                // A reply with no fields skips all code handling, so errorCode stays -1 and msg
                // stays null, which shows nothing below.
                if (respJObj.size() > 0) {
                    errorCode = JsonUtils.getInt(respJObj, "id", 0);
                    String msgByCode = GameLauncher.getInstance().getErrorMessage(errorCode);
                    if (StringUtils.isNonEmptyString(msgByCode)) {
                        msg = msgByCode;
                    }
                    if (!StringUtils.isNonEmptyString(msg)) {
                        msg = Translation.translate("TXTCLI_Internal_Error_XN0_N1XX_Please_ELL",
                                String.valueOf(errorCode), "LAUNCH:" + ERROR_TAG);
                    }
                    String errorCodeString = String.valueOf(errorCode);
                    CasinoAnalytics.sendSimpleEvent(CasinoGameLauncher.errorTag(errorCodeString), "", "", "gameLaunch");
                    CasinoGameLauncher.reportLaunch(new HealthError(Integer.parseInt(errorCodeString), err.getErrStr()));
                    switch (errorCode) {
                        case 1:
                        case 2:
                        case 3:
                        case 7:
                        case 10:
                        case 13:
                        case 14:
                        case 21:
                        case 22:
                        case 23:
                            break;
                        case 4:
                        case 5:
                        case 6:
                        case 8:
                        case 9:
                        case 19:
                            fw = true;
                            break;
                        // Response need another launch
                        case 11:
                        case 12:
                            if (!retryLogin) {
                                // Same reading of data as in resolveLaunchResponse: an array
                                // resumes as type 1, intGms as type 1, liveT or a bare object as
                                // type 2.
                                JsonElement dataElement = JsonUtils.getElement(respJObj, "data");
                                JsonArray dataArray = dataElement != null && dataElement.isJsonArray() ? dataElement.getAsJsonArray() : null;
                                JsonObject dataObject = dataElement != null && dataElement.isJsonObject() ? dataElement.getAsJsonObject() : null;
                                boolean resume = 12 == errorCode;
                                if (dataArray != null) {
                                    JsonObject mobileResp = JsonUtils.asObject(JsonUtils.first(dataArray));
                                    AssertUtils.assertTrue(mobileResp.size() > 0);
                                    if (mobileResp.size() > 0) {
                                        AssertUtils.assertTrue(resume);
                                        args.setType(1);
                                        args.setPayload(mobileResp);
                                        msg = null;
                                    }
                                } else if (dataElement != null) {
                                    AssertUtils.assertAllNotNull(dataObject);
                                    JsonArray liveGames = JsonUtils.getArray(dataObject, "liveT");
                                    JsonArray mobileLiveGames = JsonUtils.getArray(dataObject, "intGms");
                                    if (mobileLiveGames.size() > 0) {
                                        JsonObject mobileResp = JsonUtils.asObject(JsonUtils.first(mobileLiveGames));
                                        if (mobileResp.size() > 0) {
                                            args.setPayload(mobileResp);
                                            args.setType(1);
                                            msg = null;
                                        }
                                    } else if (liveGames.size() > 0) {
                                        JsonObject mobileResp = JsonUtils.asObject(JsonUtils.first(liveGames));
                                        if (mobileResp.size() > 0) {
                                            args.setPayload(mobileResp);
                                            args.setType(2);
                                            msg = null;
                                        }
                                    } else if (dataObject.size() > 0) {
                                        args.setPayload(dataObject);
                                        args.setType(2);
                                        msg = null;
                                    }
                                }
                                // msg is still set when nothing usable was found; then no relaunch
                                // starts and the message is shown below.
                                if (msg == null) {
                                    // The relaunch result goes to onRelaunchResult, which returns
                                    // failures with retryLogin true.
                                    fetchLaunchTarget(args, (respObj1, data, err1) -> onRelaunchResult(args, ERROR_TAG, respObj1, data, err1));
                                }
                                break;
                            }
                            // Reached only with retryLogin true, after a relaunch has failed again
                            // with 11 or 12.
                            MfLogger.INSTANCE.logFail(CasinoGameLauncher.class, ModuleTag.UGC, () -> alreadyPlayingMessage());
                            msg = StringUtils.nullToEmpty(msg).replaceAll("%0", String.valueOf(1));
                            break;
                        case 20:
                            msg = StringUtils.formatPlaceholders(msg, ERROR_TAG);
                            break;
                        default: {
                            int finalCode = errorCode;
                            MfLogger.INSTANCE.logFail(CasinoGameLauncher.class, ModuleTag.UGC, () -> errorCodeDescription(finalCode));
                            break;
                        }
                    }
                }
            } catch (Exception e) {
                DialogUtils.showMessage(err.getErrStr(), null, true);
            } finally {
                // Logs the code whether or not parsing succeeded; -1 means nothing was parsed.
                int finalErrorCode = errorCode;
                MfLogger.INSTANCE.logInfo(CasinoGameLauncher.class, ModuleTag.UGC, () -> errorWithCodeMessage(finalErrorCode, err));
            }
        } else {
            msg = err.getErrStr();
        }

        // translated decides what is shown: when it is empty no dialog appears, even if msg had
        // text.
        String translated = TextResources.translate(msg);
        // Both branches clear the flag; only the logout codes also request a logout before the
        // dialog.
        if (fw) {
            MfLogger.INSTANCE.logWarn(CasinoGameLauncher.class, ModuleTag.UGC, () -> logoutErrorMessage());
            // cannot recover from error: logout
            MfRAMService.getInstance().requestLogoutIfLoggedIn();
            CasinoGameLauncher.clearLaunching();
            if (StringUtils.isNonEmptyString(translated)) {
                DialogUtils.showMessage(translated, null, true);
            }
        } else {
            if (StringUtils.isNonEmptyString(translated)) {
                DialogUtils.showMessage(translated, null, true);
            }
            CasinoGameLauncher.clearLaunching();
        }
    }

    /**
     * A missing pType reads as 1, and anything outside 1 to 3 asserts and becomes 1, e.g. 0 gives
     * 1 and 3 stays 3.
     */
    public static int getPType(@NonNull JsonObject data) {
        int pcType = (int) JsonUtils.getLong(data, "pType", 1L);
        if (pcType != 1 && pcType != 2 && pcType != 3) {
            AssertUtils.assertTrue(false);
            return 1;
        }
        return pcType;
    }

    /**
     * Null until getApi or resetService has built a service.
     */
    static String getBaseUrl() {
        return baseUrl;
    }

    public static CasinoGameLauncher getInstance() {
        return instance;
    }

    /**
     * Builds a new service right away, so later getApi calls return it with the current CMT URI.
     */
    static void resetService() {
        initService();
    }

    @Nullable
    public TimedEntry getPendingLaunch() {
        return pendingLaunch;
    }

    public static long getVId(@NonNull JsonObject data) {
        return JsonUtils.getLong(data, "vId", 0L);
    }

    // This class interacts with web (CCMS) service
    private static void initService() {
        // The scalars converter is registered first so that String replies (app data, race terms)
        // are read as text, and Gson parses JSON leniently. Retrofit requires the base URL path to
        // end with "/", which sendRequestWithToken depends on when it drops the last character.
        OkHttpClient httpClient = NetworkUtils.getHttpClient();
        baseUrl = MfRAMService.getInstance().getCmtUri().toString();
        AssertUtils.assertTrue(StringUtils.isNonEmptyString(baseUrl));
        service = new Retrofit.Builder()
                .client(httpClient)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder()
                        .setLenient()
                        .create()))
                .baseUrl(baseUrl)
                .build()
                .create(ClbService.class);
    }

    public static ClbService getApi() {
        // Double-checked locking on ServiceLock.class; the volatile field makes the unlocked first
        // read see a finished service.
        if (service == null) {
            // double check
            synchronized (ServiceLock.class) {
                if (service == null) {
                    initService();
                }
            }
        }
        return service;
    }

    /**
     * Runs the checks in a fixed order: login, blocked account, geo block, category availability,
     * account checks, limits, review or self-exclusion, then account restriction. Once canPlay is
     * false later checks are skipped, so one group of texts is shown, e.g. a limited account gets
     * two texts joined by a blank line.
     */
    private static boolean canLaunchGame(@NonNull GameType game) {
        MfRAMService rams = MfRAMService.getInstance();
        boolean launchAllowed = rams.isLoggedIn();
        boolean result = false;

        // The blocked dialog is shown and the remaining checks are skipped.
        if (launchAllowed && rams.isBlocked()) {
            // blocked
            MfAppStateContext.acquire().showBlockedDialog();
            launchAllowed = false;
        }

        MfLobbyService mls = MfLobbyService.getInstance();
        if (mls.isGeoBlockEnabled() && launchAllowed) {
            long vId = game.getVId();
            // The game is blocked when its vId is in the lobby's variant id list, since
            // isGameNotInLobby returns false for listed ids. The toast needs a vendor name, but
            // the block does not.
            if (mls.isGeoBlockActive() && mls.hasGeoBlockList() && !isGameNotInLobby(vId)) {

                String name = game.getTile().getVendorName();
                if (StringUtils.isNonEmptyString(name)) {
                    App.showToast(TextResources.translate("TXTWCL_N0_is_not_available_in_your_lo_ELL", name), Toast.LENGTH_LONG);
                }
                launchAllowed = false;
            }
        }

        if (launchAllowed) {
            int t = getCategoryForGame(game.getGameData());
            boolean casinoAvailable = rams.isCasinoAvailable();
            // Category 5 may play even when casino play is unavailable; category 4 also needs live
            // casino permission, e.g. a category 4 game with casino available but no live
            // permission is refused.
            boolean canPlay = t == 5 || casinoAvailable;
            if (canPlay && t == 4) {
                // live casino games are conditional
                canPlay = rams.isLiveCasinoAllowed();
            }
            List<String> errorKeys = new LinkedList<>();
            if (canPlay) {
                // pff games skip these verification checks; each failing check shows its own
                // screen or text and stops the chain.
                if (!game.isPff()) {
                    if (Regulator.checkAccountValidationMessageOnOpenGame()) {
                        // regulator shows error
                        canPlay = false;
                    } else if (!rams.isAccountVerified()) {
                        ActionHandler.showBeforePlayingDialog(() -> openRmfSection());
                        canPlay = false;
                    } else if (rams.isRealMoneyRestricted()) {
                        errorKeys.add("TXTCLI_Real_money_casino_games_are_no_ELL");
                        canPlay = false;
                    } else if (!rams.isEmailVerified()) {
                        ActionHandler.getInstance().executeAction(null, ScreenActionHandler.createAction("sn.verify-email", ScreenRegistry.PresentationMode.ADAPT));
                        canPlay = false;
                    }
                }
            } else {
                // casino is not available for the player -> prevent from launch
                errorKeys.add(casinoAvailable
                        ? "TXTCLI_WeXre_sorryX_casino_games_are__ELL"
                        : "TXTCLI_Real_money_casino_games_are_no_ELL");
            }

            // Only reached when nothing earlier refused; a limited account adds two texts.
            if (canPlay && rams.isAccountLimited()) {
                errorKeys.add("TXTCLI_Please_note_that_your_account__ELL");
                errorKeys.add("TXTCLI_You_are_only_able_to_access_yo_ELL");
                canPlay = false;
            }

            // Self-exclusion is checked here as well as in launchIfAllowed.
            if (canPlay && (rams.isUnderReview() || PanicManager.INSTANCE.isSelfExcluded())) {
                errorKeys.add("TXTCLI_Your_account_is_currently_unde_ELL_1");
                canPlay = false;
            }

            // an account restriction that gets shown blocks the launch
            if (!canPlay || !rams.hasAccountRestriction() || !ActionHandler.showAccountRestriction()) {
                // With canPlay true, result stays false only when the player has a restriction and
                // showAccountRestriction returns true; otherwise result equals canPlay.
                result = canPlay;
            }

            List<String> errors = new LinkedList<>();
            for (String key : errorKeys) {
                errors.add(TextResources.translate(key));
            }

            // Texts are joined by a blank line; an empty list gives an empty string and no dialog.
            String xError = TextUtils.join("\n\n", errors);
            if (StringUtils.isNonEmptyString(xError)) {
                DialogUtils.showMessage(xError, null, true);
            }
            launchAllowed = result;
        }
        return launchAllowed;
    }

    /**
     * Linear scan over the lobby's variant ids; e.g. list [10, 20] with vId 30 gives true, and vId
     * 20 gives false.
     */
    private static boolean isGameNotInLobby(long vId) {
        JsonArray casinoLobby = MfLobbyService.getInstance().getLobbyVariantIds();
        for (int i = 0; i < casinoLobby.size(); i++) {
            if (casinoLobby.get(i).getAsLong() == vId) {
                return false;
            }
        }
        return true;
    }

    private static void openRmfSection() {
        ActionHandler.getInstance().executeAction(null, ScreenActionHandler.createAction("sn.rmf"));
    }

    private static String ngProxyMessage(String queryContext) {
        return "NGProxy routing for: " + queryContext;
    }

    /**
     * Returns at once during a migration, without calling callback.
     */
    public static void sendQuery(final String configuration, final String contextQueryPath, ResponseCallback callback) {
        boolean isMigrate = UniClientService.isMigrating();
        if (isMigrate) {
            return;
        }
        String ccmsPath = CasinoGameLauncher.getCcmsPath();
        // Only the "query." prefix is removed; this string labels the health data records.
        String context = contextQueryPath.replace("query.", "");
        String countryCode;
        // An internal build sends an empty country and shows a toast, the German market always
        // sends "DE", and every other market sends the country code in upper case.
        if (MfLobbyService.getInstance().isInternalBuild()) {
            App.showToast("116 Payloads - INTERNAL BUILD. Not for public distribution.", Toast.LENGTH_LONG);
            countryCode = "";
        } else if (MfRAMService.getInstance().isGermanMarket()) {
            countryCode = "DE";
        } else {
            countryCode = MfRAMService.getInstance().getCountryCodeOrDefault().toUpperCase(Locale.ROOT);
        }
        // Shared by every route below. It records health data (method, context, URL, time, error)
        // and then forwards: success passes the JSON, an HTTP error the Response, and a transport
        // failure the request method as data, all with code -1 on failure.
        Callback callBackOA = new Callback<JsonObject>() {
            @Override
            public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                MfGamesService.INSTANCE.recordHealthData(call.request().method(), context, call.request().url().toString(), System.currentTimeMillis(), new com.elmedor.mpsrv.Error((short) -1, ""));
                callback.onResult(null, call.request().method(), new com.elmedor.mpsrv.Error((short) -1, t.getLocalizedMessage()));
            }

            @Override
            public void onResponse(@NonNull Call<JsonObject> call, Response<JsonObject> response) {
                String method = "";
                if (call.request() != null) method = call.request().method();

                if (response.isSuccessful() && response.body() != null) {

                    JsonObject jsonRsp = response.body();
                    MfGamesService.INSTANCE.recordHealthData(method, context, call.request().url().toString(), System.currentTimeMillis(), null);

                    callback.onResult(method,  jsonRsp, null);
                } else {
                    MfGamesService.INSTANCE.recordHealthData(method, context, call.request().url().toString(), System.currentTimeMillis(), new com.elmedor.mpsrv.Error((short) -1, ""));

                    callback.onResult(method,response, new com.elmedor.mpsrv.Error((short) -1, ""));
                }
            }

        };
        // A configuration without "_rc_" goes through the proxy when the category is visible,
        // otherwise to the live-games or all-games selector. One with "_rc_" needs a login and a
        // token, and logged out it fails at once with -1.
        if (!configuration.contains("_rc_")) {
            if (MfLobbyServiceExt.isCategoryVisible(contextQueryPath)) {
                MfLogger.INSTANCE.logDebug(CasinoGameLauncher.class, ModuleTag.CCMS, () -> ngProxyMessage(contextQueryPath));
                fetchViaProxy(configuration, callBackOA);
            } else {
                // Only "query.casino-live-games-stream" is routed to the live casino selector;
                // every other query uses selectAllGames.
                String routingContext = contextQueryPath.equals("query.casino-live-games-stream") ? "livecasino" : "all";
                if (routingContext.equals("livecasino")) {
                    getApi().selectLiveCasinoGames(configuration, countryCode, ccmsPath).enqueue(callBackOA);
                } else {

                    getApi().selectAllGames(configuration, countryCode, ccmsPath).enqueue(callBackOA);
                }
            }
        } else {
            // sending request since QA-PIN-CODE does not work with proxy
            if (MfRAMService.getInstance().isLoggedIn()) {
                launchViaProxy(configuration, callBackOA, countryCode, ccmsPath, callback);
            } else {

                callback.onResult(null, null, new com.elmedor.mpsrv.Error((short) -1, ""));
            }
        }
    }

    /**
     * "config" is added to a copy of the map returned by buildRequestParams().
     */
    private static void fetchViaProxy(String configuration, Callback<JsonObject> callBackOA) {
        Map<String,String> params = new HashMap<>(MfLobbyServiceExt.buildRequestParams());
        params.put("config", configuration);
        // The proxy path comes from the lobby extension rather than from getCcmsPath.
        String path = MfLobbyServiceExt.buildSelectAllUrl();
        getApi().fetchJson(path,params).enqueue(callBackOA);
    }

    /**
     * Requests a rational-services token; sendRequestWithToken then builds and sends the request.
     */
    private static void launchViaProxy(String configuration, Callback<JsonObject> callBackOA, String countryCode, String ccmsPath, ResponseCallback callback) {
        MfRAMService.getInstance().requestWebTokenLater(PYRWebTokenType.PYRT_RationalWebServices, true, (respObj, data, err) -> CasinoGameLauncher.sendRequestWithToken(configuration,countryCode,callBackOA,callback,respObj,data,err));
    }

    private static void sendRequestWithToken(String configuration, String countryCode, Callback callBackOA, ResponseCallback callback, Object respObj, Object data, com.elmedor.mpsrv.Error err) {
        // configuration is JSON that gives the path (_rc_), the HTTP method and the object d,
        // which is sent as "config". A token error skips the request and fails with -1.
        if (err == null) {
            JsonObject configurationJObj = JsonUtils.parseObject(configuration);
            String _rc_ = JsonUtils.getString(configurationJObj, "_rc_");
            String method = JsonUtils.getString(configurationJObj, "method");
            String d = JsonUtils.getObject(configurationJObj, "d").toString();
            // Calling getApi builds the service and with it sets baseUrl.
            if(CasinoGameLauncher.baseUrl == null) {
                getApi();
            }
            String currentBaseUrl = CasinoGameLauncher.baseUrl;
            // Drops the base URL's last character, the trailing "/", so an _rc_ that starts with
            // "/" joins cleanly; e.g. base "host/api/" and _rc_ "/x" give "host/api/x".
            String sanitizedBaseUrl = currentBaseUrl.substring(0, currentBaseUrl.length() - 1);
            Map<String, String> params = launchParams(JsonUtils.parseObject((String) data), 0L, null);
            params.put("config", d);
            // Overwrites the country that launchParams put in with the country chosen by
            // sendQuery.
            params.put("country", countryCode);
            String url = sanitizedBaseUrl + _rc_;
            // Only the exact values "get" and "post" are kept, checked before lower-casing; e.g.
            // "post" posts, while "POST" or a missing method uses get.
            if (method == null || (!method.equals("get") && !method.equals("post"))) {
                method = "get";
            }
            method = method.toLowerCase(Locale.ROOT);
            if (method.equals("get")) {
                getApi().fetchJson(url, params).enqueue(callBackOA);
            } else {
                getApi().postToUrl(url, params).enqueue(callBackOA);
            }
        } else {
            callback.onResult(null, null, new com.elmedor.mpsrv.Error((short) -1, ""));
        }
    }
}
