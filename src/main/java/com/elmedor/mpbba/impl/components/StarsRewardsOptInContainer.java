/*
 * Runs the rewards opt-in page and relays its opt-in request to the server. When the page sends
 * "optin", requestOptIn starts the server call only for a Stars reward type whose user is not yet
 * opted in, and saves the request id. The listener matches server replies against that id and
 * reports to the page through notifyOptInResult, with the error code or 0 on success.
 */
package com.elmedor.mpbba.impl.components;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elmedor.mpsrv.Authentication;
import com.elmedor.mpsrv.Authorization;
import com.elmedor.mpsrv.PYRRewardType;
import com.elmedor.mpsrv.PYRStarsRewardStatus;
import com.elmedor.mpsrv.api.StringUtils2;

import java.lang.ref.WeakReference;
import java.util.Locale;

public class StarsRewardsOptInContainer extends BaseWebViewContainer {

    /**
     * OptInListener keeps only a weak reference to this container, so once the container is
     * collected every callback returns without action.
     */
    protected Authentication.Listener listener = new OptInListener(this);

    /**
     * Zero until the first opt-in request; replies carrying any other id are ignored.
     */
    protected long optInRequestId;

    @Override
    protected void processJsMessageIfAllowed(@NonNull String url, @NonNull String host) {
        if (isAllowedJsMessage(host)) {
            // Case-insensitive match, so "OptIn" also triggers the request.
            if ("optin".equalsIgnoreCase(StringUtils2.toLowerCase(url))) {
                requestOptIn();
                return;
            }

            if ("readyForUserInteraction".equalsIgnoreCase(url)) {
                onLoaded();
                return;
            }

            if ("close".equalsIgnoreCase(url)) {
                closeContainer();
                return;
            }
        }

        super.processJsMessageIfAllowed(url, host);
    }

    protected void notifyOptInResult(@Nullable com.elmedor.mpsrv.Error optInError) {
        short errCode = optInError != null
                ? optInError.getErrCode()
                : 0;
        // Locale.US keeps the number in ASCII digits; error code 5 yields
        // "ps.adapt.getAppRef().optInResult(5)", and success yields 0.
        executeCommand(String.format(Locale.US, "ps.adapt.getAppRef().optInResult(%d)", errCode));
    }

    protected void requestOptIn() {
        PYRRewardType rewardType = Authorization.getRewardType();
        // For any other reward type or status no request is sent, so the page receives no result.
        if (rewardType == PYRRewardType.PYRRT_Stars) {
            PYRStarsRewardStatus status = Authentication.getStarsRewardInfo().getStarsRewardStatus();
            if (status == PYRStarsRewardStatus.PYRRS_NotOptedIn) {
                optInRequestId = Authentication.starsRewardsOptIn(true);
            }
        }
    }

    private static class OptInListener extends Authentication.Listener {

        final WeakReference<StarsRewardsOptInContainer> containerRef;

        private OptInListener(StarsRewardsOptInContainer container) {
            containerRef = new WeakReference<>(container);
        }

        @Override
        public void onStarsRewardOptIn(long requestId) {
            StarsRewardsOptInContainer container = containerRef.get();
            if (container == null) {
                return;
            }
            if (container.optInRequestId == requestId) {
                container.notifyOptInResult(null);
            }
        }

        @Override
        public void onStarsRewardOptInError(@NonNull com.elmedor.mpsrv.Error error) {
            StarsRewardsOptInContainer container = containerRef.get();
            if (container == null) {
                return;
            }
            if (container.optInRequestId == error.getRequestId()) {
                container.notifyOptInResult(error);
            }
        }
    }

    @Override
    protected void onPageLoaded() {
        super.onPageLoaded();
        // Hides the loading indicator on each page load, after the parent's own handling.
        hideLoading();
    }

    @Nullable
    @Override
    protected String getBaseUrl() {
        return "starsrewards_optin";
    }

    @Override
    protected boolean isBackNavigationBlocked() {
        return true;
    }
}
