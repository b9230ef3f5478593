/*
 * Retrofit interface for /clbservice player session, bonus, game, message and race endpoints, plus
 * generic calls to caller-supplied URLs. Most calls pass their form as a @QueryMap, so even the
 * POSTs carry their fields in the query string; only the two race list calls also send a body.
 * Replies stay as Gson trees except the leaderboard and join calls, which map to typed models, and
 * the String results.
 */
package com.elmedor.casinog.network;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.elmedor.mf.casinoraces.models.CasinoRace;
import com.elmedor.mf.casinoraces.models.LeaderboardEntry;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ClbService {

    /**
     * Each map entry becomes a query parameter; Retrofit rejects a null map, key or value before
     * sending.
     */
    @POST("/clbservice/player/login")
    @NotNull
    Call<JsonObject> login(@QueryMap @NotNull Map<String, String> loginForm);

    @POST("/clbservice/player/logout")
    @NotNull
    Call<JsonObject> logout();

    /**
     * Same endpoint as logout; it differs only in the extra query parameters.
     */
    @POST("/clbservice/player/logout")
    @NotNull
    Call<JsonObject> logoutWithParams(@QueryMap @NotNull Map<String, String> logoutForm);

    @POST("/clbservice/player/appdata")
    @NotNull
    Call<String> getAppData(@QueryMap @NotNull Map<String, String> appdataForm);

    /**
     * activebonus2 and activebonus are separate endpoints; JsonElement accepts either an object or
     * an array in reply.
     */
    @POST("/clbservice/player/activebonus2")
    @NotNull
    Call<JsonElement> getActiveBonus2(@QueryMap @NotNull Map<String, String> activeBonus2Form);

    @POST("/clbservice/player/activebonus")
    @NotNull
    Call<JsonElement> getActiveBonus(@QueryMap @NotNull Map<String, String> activeBonusForm);

    @GET("/clbservice/games/launch")
    @NotNull
    Call<JsonObject> launchGame(@QueryMap @NotNull Map<String, String> launchGameForm);

    @GET("/clbservice/games/resume")
    @NotNull
    Call<JsonObject> resumeGame(@QueryMap @NotNull Map<String, String> resumeGameForm);

    @GET("/clbservice/main/getfsb")
    @NotNull
    Call<JsonObject> getFsb(@QueryMap @NotNull Map<String, String> getFsbForm);

    @GET("/clbservice/player/firstfsb")
    @NotNull
    Call<JsonObject> getFirstFsb(@QueryMap @NotNull Map<String, String> getFirstFsbForm);

    @GET("/clbservice/utils/auxstatus")
    @NotNull
    Call<JsonObject> getAuxStatus();

    @GET("/clbservice/utils/messages")
    @NotNull
    Call<JsonObject> getMessages();

    /**
     * The fixed l=0 and platform=4 in the path are sent with config, country and pathname, which
     * Retrofit appends after them; selectAllGames follows the same pattern.
     */
    @GET("/clbservice/games/select/live_casino?l=0&platform=4")
    @NotNull
    Call<JsonObject> selectLiveCasinoGames(
            @Query("config") @NotNull String config,
            @Query("country") @NotNull String country,
            @Query("pathname") @NotNull String pathname
    );

    @GET("/clbservice/games/select/all?l=0&platform=4")
    @NotNull
    Call<JsonObject> selectAllGames(
            @Query("config") @NotNull String config,
            @Query("country") @NotNull String country,
            @Query("pathname") @NotNull String pathname
    );

    /**
     * These race calls send bodyText as the request body in addition to the query parameters.
     */
    @POST("/clbservice/races/all")
    @NotNull
    Call<JsonArray> getAllRaces(
            @QueryMap @NotNull Map<String, String> raceAllForm,
            @Body @NotNull String bodyText
    );

    @POST("/clbservice/races/user")
    @NotNull
    Call<JsonArray> getRaceUser(
            @QueryMap @NotNull Map<String, String> raceUserForm,
            @Body @NotNull String bodyText
    );

    /**
     * Parsed straight into LeaderboardEntry and CasinoRace models, so a change in those reply
     * shapes shows up as a parse failure or empty fields.
     */
    @GET("/clbservice/races/leaderboard")
    @NotNull
    Call<List<LeaderboardEntry>> getRaceLeaderboard(
            @QueryMap @NotNull Map<String, String> leaderboardForm
    );

    @GET("/clbservice/races/join")
    @NotNull
    Call<CasinoRace> joinRace(
            @QueryMap @NotNull Map<String, String> joinRaceForm
    );

    @POST("/clbservice/races/acceptTerms")
    @NotNull
    Call<String> acceptRaceTerms(@QueryMap @NotNull Map<String, String> acceptRaceTermsForm);

    @GET
    @NotNull
    Call<JsonObject> fetchJson(@Url @NotNull String url, @QueryMap @NotNull Map<String, String> form);

    @GET
    @NotNull
    Call<String> fetchText(@Url @NotNull String url, @QueryMap @NotNull Map<String, String> form);

    /**
     * The Authorization header comes from the caller on each call, as in getFiscalCodeData.
     */
    @GET
    @NotNull
    Call<JsonObject> applyBonusCode(
            @Header("Authorization") @NotNull String authorization,
            @Url @NotNull String url,
            @Query("bonusCode") @NotNull String bonusCode
    );

    /**
     * Posts to a caller URL with the form in the query string and no body.
     */
    @POST
    @NotNull
    Call<JsonObject> postToUrl(@Url @NotNull String url, @QueryMap @NotNull Map<String, String> form);

    @GET
    @NotNull
    Call<JsonObject> getFiscalCodeData(
            @Header("Authorization") @NotNull String authorization,
            @Url @NotNull String url,
            @Query("fiscalCode") @NotNull String fiscalCode
    );
}
