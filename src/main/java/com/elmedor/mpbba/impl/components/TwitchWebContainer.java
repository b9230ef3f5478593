/*
 * Loads the Twitch authorization page and catches the navigation that carries its result. A query
 * beginning "twitch/?" that has a code forwards the code to Authentication.connectTwitch, and one
 * that has an error is logged. Both count as handled; anything else goes to the parent.
 */
package com.elmedor.mpbba.impl.components;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.elmedor.mpbba.api.utils.UrlUtils;
import com.elmedor.mpsrv.Authentication;

import java.util.List;

public class TwitchWebContainer extends StarsWebComponent {

    @Override
    public boolean handleNavigation(@NonNull List<String> pathTokens, @NonNull String query) {
        if (query.startsWith("twitch/?")) {
            // The query is prefixed with a placeholder scheme and host only so it parses as a full
            // URI; "twitch/?code=abc" yields code "abc".
            Uri intent = UrlUtils.safeParseUri("TwitchWebContainer.handleExecuteMessage()",
                    "https://host/" + query);
            if (UrlUtils.isNotAboutBlank(intent)) {
                String twitchCode = intent.getQueryParameter("code");
                // A code takes priority and the error parameter is read only when no code is
                // present; with neither, the parent handles the navigation.
                if (twitchCode != null) {
                    Authentication.connectTwitch(twitchCode);
                    return true;
                } else {
                    String twitchError = intent.getQueryParameter("error");
                    if (twitchError != null) {
                        String tag = "handleExecuteMessage()";
                        String msg = "Twitch error: " + twitchError;
                        log(false, tag, msg);
                        return true;
                    }
                }
            }
        }
        return super.handleNavigation(pathTokens, query);
    }

    public static TwitchWebContainer create() {
        // Sets the page URL to "twitch_authorize" and casts the result back to this type.
        return (TwitchWebContainer) new TwitchWebContainer().setPageUrl("twitch_authorize");
    }
}
