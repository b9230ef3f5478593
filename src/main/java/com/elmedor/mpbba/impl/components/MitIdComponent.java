/*
 * Opens the MitID page with multiple windows enabled and takes its URL from UrlResolver. It closes
 * itself once a MitID token arrives, after the base has passed the token to the MitID module.
 */
package com.elmedor.mpbba.impl.components;

import android.webkit.WebSettings;

import com.elmedor.mpsrv.UrlResolver;

import org.jetbrains.annotations.NotNull;

public final class MitIdComponent extends StarsWebComponent {

    @Override
    protected void configureSettings(@NotNull WebSettings settings) {
        super.configureSettings(settings);
        settings.setSupportMultipleWindows(true);
    }

    @Override
    protected void onMitIdUpdated2(@NotNull String token) {
        super.onMitIdUpdated2(token);
        closeContainer();
    }

    @NotNull
    @Override
    protected String getBaseUrl() {
        return "";
    }

    @Override
    protected long resolveCurrentUrl() {
        return UrlResolver.resolveMitIdURL();
    }
}
