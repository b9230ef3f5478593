/*
 * Casino-race helpers reached through a single INSTANCE. One resolves a configured base URL,
 * extends its path and opens the result as an external page. The other picks a race's icon from
 * the race, its game info or lobby config, and resolves it through NetworkUtils.
 */
package com.elmedor.casinog.utils;

import android.net.Uri;
import android.webkit.URLUtil;

import com.elmedor.auth.GameTile;
import com.elmedor.auth.JsonUtils;
import com.elmedor.auth.MfLobbyService;
import com.elmedor.auth.ResponseCallback;
import com.elmedor.auth.UrlResolverService;
import com.elmedor.mf.casinoraces.models.CasinoRace;
import com.elmedor.core.deeplinks.DeepLinkHandler2;
import com.elmedor.mpbba.api.utils.UrlUtils;
import com.elmedor.mpsrv.Error;
import com.elmedor.mpsrv.PYRWebTokenType;

import org.jetbrains.annotations.NotNull;

public final class CasinoRacesUtils {
    public final void setCasinoBaseUrl(@NotNull final String baseUrl) {
        final String racesUrl = "prm_casino_base_url";

        // Resolution is asynchronous, so the page opens later inside the callback, and nothing
        // opens if the URL fails either validity check.
        UrlResolverService.getInstance().resolve(racesUrl, PYRWebTokenType.PYRT_None, new ResponseCallback() {
            @Override
            public void onResult(Object request, Object obj, Error error) {
                if (UrlResolverService.isValidUrl(error, obj)) {
                    Uri uri = UrlUtils.safeParseUri("CasinoRacesUtils", String.valueOf(obj));
                    // baseUrl is appended to the resolved path as plain text, so a path /app and a
                    // baseUrl /races give /app/races; buildUpon keeps the rest of the URL.
                    String path = uri.getPath() + baseUrl;

                    String url = uri.buildUpon().path(path).toString();

                    if (URLUtil.isValidUrl(url)) {
                        DeepLinkHandler2.openExternalPage(url);
                    }
                }
            }
        });
    }

    /**
     * A flag-two race uses its own image URL, falling back to the casino_races ldIcon config value
     * when that is null or empty. Other races need more than one game and then use their game
     * info's icnRace image. A single-game race without flag two returns null.
     */
    public final String getRaceIcon(@NotNull CasinoRace casinoRace) {
        String icon;
        boolean isFlagTwo = casinoRace.isFlagTwoSupported();
        boolean hasDetailedView = casinoRace.getGameList().size() > 1 || isFlagTwo;
        if (hasDetailedView) {
            if (isFlagTwo) {
                icon = casinoRace.getLdcntRaceImgUrl();
            } else {
                GameTile gameInfo = casinoRace.toGameInfo();
                icon =  JsonUtils.getString(gameInfo==null?null:gameInfo.getImages(), "icnRace");
            }

            if (isFlagTwo && (icon == null || icon.length() == 0)) {
                icon = JsonUtils.getStringAt(MfLobbyService.getInstance().getCfg(), "casino_races", "ldIcon");
            }
        } else {
            icon = null;
        }

        return null != icon ? NetworkUtils.resolveUrl(icon) : null;
    }

    private CasinoRacesUtils() {
    }

    @NotNull
    public static final CasinoRacesUtils INSTANCE = new CasinoRacesUtils();
}
