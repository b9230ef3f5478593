/*
 * Auth module whose logout first calls Authentication.relogin(). If the attached container is an
 * EulaSettingsComponent, it marks it suppressed before closing it; any other attached container is
 * simply closed. It returns true, marking the message handled, even when no container is attached.
 */
package com.elmedor.mpbba.api.components.starsweb;

import com.elmedor.mpbba.impl.components.BaseWebViewContainer;
import com.elmedor.mpbba.impl.components.EulaSettingsComponent;
import com.elmedor.mpsrv.Authentication;

import org.jetbrains.annotations.NotNull;

public final class EulaAuthModule extends AuthModule {

    @Override
    public boolean logout(@NotNull String callback, @NotNull String[] param) {
        Authentication.relogin();
        BaseWebViewContainer wc = getWebContainer();
        if (wc instanceof EulaSettingsComponent) {
            EulaSettingsComponent esc = (EulaSettingsComponent)wc;
            esc.setSuppressed(true);
        }
        if (wc!=null) {
            wc.closeContainer();
        }
        return true;
    }
}
