/*
 * Configures a web component for a stars_web path, with client flags, an optional fixed payload
 * and a choice of token type. Closing runs closeRam first, which may request or resume logout
 * depending on the flags and on resumeLogout, and refreshes user info only when no logout was
 * requested. The closing flag, set by requestClose, tells closeContainer whether the close counts
 * as scheduled. Ready confirmation is driven by an app config flag.
 */
package com.elmedor.mpbba.impl.components;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.elmedor.mpbba.api.PlatformApplication;
import com.elmedor.mpbba.api.components.WebComponentsEnums;
import com.elmedor.mpsrv.Authentication;
import com.elmedor.mpsrv.Authorization;
import com.elmedor.mpsrv.PYRSWClientSWFlags;
import com.elmedor.mpsrv.PYRWebTokenType;
import com.elmedor.mpsrv.SrvDelegate;

public class RamWebComponent extends StarsWebComponent {

    @NonNull
    private final String path;

    private final long clientFlags;

    @Nullable
    private final String payload;

    private final boolean useRationalWebTokens;

    @NonNull
    private final WebComponentsEnums.WebRamMode ramMode;

    private boolean resumeLogout;

    private boolean logoutRequested = false;

    private boolean closing = false;


    public RamWebComponent(@NonNull WebComponentsEnums.WebRamMode ramMode, @NonNull String path, long clientFlags,
                           @Nullable String payload, boolean useRationalWebTokens,
                           boolean deferReadyConfirmation, int maxLoadingDelaySec,
                           boolean resumeLogout) {
        this.path = path;
        this.clientFlags = clientFlags;
        this.payload = payload;
        this.useRationalWebTokens = useRationalWebTokens;
        this.ramMode = ramMode;
        this.resumeLogout = resumeLogout;
        deferReady = deferReadyConfirmation;
        readyDelayMs = maxLoadingDelaySec;
    }

    @Override
    protected boolean requiresReadyConfirmation() {
        SrvDelegate srv = PlatformApplication.getInstance().getSrvDelegate();
        // Without a server delegate, ready confirmation is required; with one, the config flag
        // decides, defaulting to false.
        return srv != null ? srv.getAppCfgBool("ram2.defaultRule.loadScreenOnBridgeReady", false) : true;
    }

    protected void handleLogout(boolean scheduled) {
        // resumeLogout takes precedence over both flag checks and ignores scheduled.
        if (resumeLogout) {
            logoutRequested = true;
            Authentication.resumeLogout();
            return;
        }

        // The unconditional logout flag always applies, whereas the logout-if-not-loaded flag only
        // applies to unscheduled closes such as a URL reload.
        if (Authorization.hasSWClientFlag(PYRSWClientSWFlags.PYRSWC_Logout, clientFlags)) {
            logoutRequested = true;
            Authentication.requestLogout(false);
        } else if (!scheduled && Authorization.hasSWClientFlag(PYRSWClientSWFlags.PYRSWC_LogoutPlayerIfNotLoaded, clientFlags)) {
            logoutRequested = true;
            Authentication.requestLogout(false);
        }
    }


    protected void updateUserInfoOnClose() {
        Fragment hostFragment = this.getHostFragment();
        // OCCUPATION mode always refreshes. Other modes refresh only when hosted by a
        // WebRamFragment2 configured with the UPDATE_USER_INFO close action.
        if (ramMode == WebComponentsEnums.WebRamMode.OCCUPATION || (hostFragment instanceof WebRamFragment2
            && ((WebRamFragment2)hostFragment).hasRamOnCloseAction(WebComponentsEnums.RamOnCloseActions.UPDATE_USER_INFO))) {
            BaseWebViewContainer.refreshUserInfo(true);
        }
    }

    /**
     * logoutRequested is never reset, so once it is set, later closes of this instance also skip
     * the refresh.
     */
    public void closeRam(boolean scheduled) {
        handleLogout(scheduled);
        // A pending logout makes the user info refresh pointless
        if (!logoutRequested) {
            updateUserInfoOnClose();
        }
    }

    @Override
    public boolean supportsUrlReload() {
        boolean retval = super.supportsUrlReload();
        // A supported reload is treated as an unscheduled close, so the logout and refresh rules
        // run before the reload.
        if (retval) closeRam(false);
        return retval;
    }


    @Override
    public void closeContainer() {
        // After requestClose, closing is true and scheduled is false; a close without requestClose
        // counts as scheduled.
        closeRam(!closing);
        super.closeContainer();
    }

    @Override
    public void requestClose() {
        closing = true;
        super.requestClose();
    }

    public static RamWebComponent create(@NonNull WebComponentsEnums.WebRamMode mode, @NonNull String path,
                                         long clientFlags, @Nullable String payload,
                                         boolean useRationalWebTokens,
                                         boolean deferReadyConfirmation, int maxLoadingDelaySec,
                                         boolean resumeLogout) {
        return new RamWebComponent(mode, path, clientFlags, payload, useRationalWebTokens,
            deferReadyConfirmation, maxLoadingDelaySec, resumeLogout);
    }

    @Override
    public PYRWebTokenType getWebTokenType() {
        return useRationalWebTokens
            ? PYRWebTokenType.PYRT_RationalWebServices
            : PYRWebTokenType.PYRT_None;
    }

    @Override
    protected String getBaseUrl() {
        return "stars_web?path=" + path;
    }

    @Override
    protected boolean isMultiWindowEnabled() {
        return true;
    }

    @Nullable
    @Override
    protected String getPayload() {
        return payload;
    }
}
