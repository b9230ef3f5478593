package com.elmedor.casinog.network;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.elmedor.mf.casinoraces.models.CasinoRace;
import com.elmedor.mf.casinoraces.models.LeaderboardEntry;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.f;
import retrofit2.http.i;
import retrofit2.http.t;
import retrofit2.http.u;
import retrofit2.http.y;

/**
 * CLB endpoints. Paths are absolute, and most calls pass their parameters as a string map.
 */
public interface ClbService {

    @retrofit2.http.o("/clbservice/player/login")
    @NotNull
    retrofit2.b<JsonObject> login(@u @NotNull Map<String, String> loginForm);

    @retrofit2.http.o("/clbservice/player/logout")
    @NotNull
    retrofit2.b<JsonObject> logout();

    /**
     * Same path as logout(); the only difference is the extra form values.
     */
    @retrofit2.http.o("/clbservice/player/logout")
    @NotNull
    retrofit2.b<JsonObject> logoutWithParams(@u @NotNull Map<String, String> logoutForm);

    /**
     * Returns the raw body as a String rather than parsed JSON.
     */
    @retrofit2.http.o("/clbservice/player/appdata")
    @NotNull
    retrofit2.b<String> getAppData(@u @NotNull Map<String, String> appdataForm);

    /**
     * JsonElement lets either an object or an array come back without a parse failure.
     */
    @retrofit2.http.o("/clbservice/player/activebonus2")
    @NotNull
    retrofit2.b<JsonElement> getActiveBonus2(@u @NotNull Map<String, String> activeBonus2Form);

    @retrofit2.http.o("/clbservice/player/activebonus")
    @NotNull
    retrofit2.b<JsonElement> getActiveBonus(@u @NotNull Map<String, String> activeBonusForm);

    @f("/clbservice/games/launch")
    @NotNull
    retrofit2.b<JsonObject> launchGame(@u @NotNull Map<String, String> launchGameForm);

    @f("/clbservice/games/resume")
    @NotNull
    retrofit2.b<JsonObject> resumeGame(@u @NotNull Map<String, String> resumeGameForm);

    @f("/clbservice/main/getfsb")
    @NotNull
    retrofit2.b<JsonObject> getFsb(@u @NotNull Map<String, String> getFsbForm);

    @f("/clbservice/player/firstfsb")
    @NotNull
    retrofit2.b<JsonObject> getFirstFsb(@u @NotNull Map<String, String> getFirstFsbForm);

    @f("/clbservice/utils/auxstatus")
    @NotNull
    retrofit2.b<JsonObject> getAuxStatus();

    @f("/clbservice/utils/messages")
    @NotNull
    retrofit2.b<JsonObject> getMessages();

    /**
     * The l=0 and platform=4 parts are fixed in the path and go with every call, alongside config,
     * country and pathname.
     */
    @f("/clbservice/games/select/live_casino?l=0&platform=4")
    @NotNull
    retrofit2.b<JsonObject> selectLiveCasinoGames(
            @t("config") @NotNull String config,
            @t("country") @NotNull String country,
            @t("pathname") @NotNull String pathname
    );

    /**
     * Carries the same fixed query pieces as selectLiveCasinoGames; only the path segment "all"
     * differs.
     */
    @f("/clbservice/games/select/all?l=0&platform=4")
    @NotNull
    retrofit2.b<JsonObject> selectAllGames(
            @t("config") @NotNull String config,
            @t("country") @NotNull String country,
            @t("pathname") @NotNull String pathname
    );

    /**
     * Sends both a parameter map and a separate text payload, and expects a JSON array back.
     */
    @retrofit2.http.o("/clbservice/races/all")
    @NotNull
    retrofit2.b<JsonArray> getAllRaces(
            @u @NotNull Map<String, String> raceAllForm,
            @retrofit2.http.a @NotNull String bodyText
    );

    @retrofit2.http.o("/clbservice/races/user")
    @NotNull
    retrofit2.b<JsonArray> getRaceUser(
            @u @NotNull Map<String, String> raceUserForm,
            @retrofit2.http.a @NotNull String bodyText
    );

    /**
     * Parsed straight into typed LeaderboardEntry objects, unlike most calls here.
     */
    @f("/clbservice/races/leaderboard")
    @NotNull
    retrofit2.b<List<LeaderboardEntry>> getRaceLeaderboard(
            @u @NotNull Map<String, String> leaderboardForm
    );

    @f("/clbservice/races/join")
    @NotNull
    retrofit2.b<CasinoRace> joinRace(
            @u @NotNull Map<String, String> joinRaceForm
    );

    @retrofit2.http.o("/clbservice/races/acceptTerms")
    @NotNull
    retrofit2.b<String> acceptRaceTerms(@u @NotNull Map<String, String> acceptRaceTermsForm);

    /**
     * No fixed path; the target comes from the url argument on each call.
     */
    @f
    @NotNull
    retrofit2.b<JsonObject> fetchJson(@y @NotNull String url, @u @NotNull Map<String, String> form);

    @f
    @NotNull
    retrofit2.b<String> fetchText(@y @NotNull String url, @u @NotNull Map<String, String> form);

    /**
     * The authorization value is passed through exactly as the caller supplies it.
     */
    @f
    @NotNull
    retrofit2.b<JsonObject> applyBonusCode(
            @i("Authorization") @NotNull String authorization,
            @y @NotNull String url,
            @t("bonusCode") @NotNull String bonusCode
    );

    @retrofit2.http.o
    @NotNull
    retrofit2.b<JsonObject> postToUrl(@y @NotNull String url, @u @NotNull Map<String, String> form);

    @f
    @NotNull
    retrofit2.b<JsonObject> getFiscalCodeData(
            @i("Authorization") @NotNull String authorization,
            @y @NotNull String url,
            @t("fiscalCode") @NotNull String fiscalCode
    );
}
