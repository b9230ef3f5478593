/*
 * Shows the races terms in a web popup. The URL and screen name come from the lobby service's
 * "races_terms" entry. The screen name gets the registry prefix, or falls back to
 * "sn.gai.dontsend" when it is empty. The popup opens modally only when the URL is valid.
 */
package com.elmedor.mf.action.screens;

import android.webkit.URLUtil;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.elmedor.casinog.fragments.dialogs.WebScreenPopupFragment;
import com.elmedor.casinog.utils.StringUtils;
import com.elmedor.auth.JsonUtils;
import com.elmedor.auth.MfLobbyService;
import com.elmedor.auth.MfRAMService;
import com.elmedor.auth.MfScreenDesc;
import com.elmedor.auth.ScreenRegistry;
import com.elmedor.core.action.ActionHandler;
import com.elmedor.mpsrv.Authentication;

import org.jetbrains.annotations.NotNull;

public final class RacesTermsScreen {

    public final void show(final @NotNull JsonObject data, final @NotNull MfScreenDesc desc, final Fragment f) {
        JsonObject item = MfLobbyService.getInstance().getWebPopup("races_terms");
        String url = JsonUtils.getString(item, "uri");
        String screenSn = JsonUtils.getString(item, "sn");

        if (StringUtils.isNonEmptyString(screenSn)) {
            screenSn = ScreenRegistry.withScreenPrefix(screenSn);
        } else {
            screenSn = "sn.gai.dontsend";
        }

        if (URLUtil.isValidUrl(url)) {

            // The flag is "0" only when the user is logged in and has not accepted the terms;
            // otherwise it is "1". Example: logged in, not accepted gives url?ng_tcraces=0; logged
            // out gives url?ng_tcraces=1.
            ActionHandler.presentModalWithObject(
                    WebScreenPopupFragment.newPopupWithIndex(url + "?ng_tcraces=" + (!MfRAMService.getInstance().isRacesTermsAccepted() && Authentication.isLoggedIn() ? "0" : "1"),
                            desc.getScreenPath(),
                            screenSn,
                            102),
                    desc, f, data, this);
        }
    }
}
