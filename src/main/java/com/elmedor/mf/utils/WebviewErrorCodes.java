/*
 * A singleton that reads the whitelisted webview error codes from the lobby configuration. It
 * follows the webviewWhitelistErrorCodes object to its statusCodes array and converts that array
 * to a list of strings.
 */
package com.elmedor.mf.utils;

import com.elmedor.auth.JsonUtils;
import com.elmedor.auth.MfLobbyService;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class WebviewErrorCodes {

    @NotNull
    public static final WebviewErrorCodes instance = new WebviewErrorCodes();

    private WebviewErrorCodes() {}

    @NotNull
    public final ArrayList<String> getWhitelistedErrorCodes() {
        // Nothing is cached; each call walks the configuration returned by getCfg again.
        return JsonUtils.toStringList(
                JsonUtils.getArray(
                        JsonUtils.getObject(MfLobbyService.getInstance().getCfg(), "webviewWhitelistErrorCodes"),
                        "statusCodes"
                )
        );
    }
}
