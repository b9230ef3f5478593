/*
 * Shows a real-money web page from a fixed page token and checks the user's real-money status once
 * the page is ready. The constructor requests user info, and the reply arrives through
 * onUserInfoUpdated2, which stores it. When the page reports readiness and the stored info says
 * real money is not allowed, the container closes and publishes the real-money form action.
 */
package com.elmedor.mpbba.impl.components;

import androidx.annotation.NonNull;

import com.elmedor.mpbba.impl.utils.PresentationBus;
import com.elmedor.mpsrv.Authentication;
import com.elmedor.mpsrv.PYRWebTokenType;
import com.elmedor.mpsrv.UserInfo;

public class RealMoneyWebContainer extends BaseWebViewContainer {

    private final String pageToken;
    /**
     * Null until onUserInfoUpdated2 runs; if the page becomes ready before that, no real-money
     * check happens.
     */
    private UserInfo userInfo = null;
    /**
     * Keeps the real-money form to one publication per container, even if the page reports
     * readiness again.
     */
    private boolean rmfShown = false;

    protected RealMoneyWebContainer(@NonNull String url) {
        pageToken = url;

        Authentication.requestUserInfo(false);
    }

    @Override
    protected void processJsMessageIfAllowed(@NonNull String url, @NonNull String host) {
        if (isAllowedJsMessage(host)) {
            if ("game/readyForUserInteraction".equalsIgnoreCase(url)) {
                onLoaded();

                // A local copy, so the null check and the read use the same object.
                UserInfo userInfo = this.userInfo;
                if (userInfo != null) {
                    boolean isRealMoneyOk = userInfo.getIsRealMoneyOk();
                    if (!isRealMoneyOk && !rmfShown) {
                        rmfShown = true;
                        closeContainer();
                        publishActionWithBundle(PresentationBus.PresentationAction.WEB_RMF, null, false);
                    }
                }
                return;
            }
        }

        super.processJsMessageIfAllowed(url, host);
    }

    @Override
    protected void onUserInfoUpdated2(long requestId, UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public static RealMoneyWebContainer create(@NonNull String url) {
        return new RealMoneyWebContainer(url);
    }

    @Override
    protected String getBaseUrl() {
        return pageToken;
    }

    @Override
    protected boolean shouldAutoLoad() {
        return false;
    }

    @Override
    public boolean usesWebToken() {
        return true;
    }

    @Override
    protected boolean isBackNavigationBlocked() {
        return true;
    }

    @Override
    public PYRWebTokenType getWebTokenType() {
        return PYRWebTokenType.PYRT_RationalWebServices;
    }
}
