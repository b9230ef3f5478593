/*
 * A stars-rewards web widget whose page layout comes from a widget mode and whose loading depends
 * on the user's reward status. Instances come from create, which records the status current at
 * that moment. Page messages under bba/result open opt-in, chest or info presentations, trigger
 * expand, or report a widget height that is passed to the container; bba/requestAuthToken requests
 * web auth. A status change resets the height and reloads, or defers that until the next attach if
 * the WebView is not ready. shouldAutoLoad returns false, so a page finish never sets LOADED here.
 */
package com.elmedor.mpbba.impl.components;

import androidx.annotation.NonNull;

import com.elmedor.mpbba.api.components.WebComponentsEnums;
import com.elmedor.mpbba.impl.utils.ExceptionLogger;
import com.elmedor.mpbba.impl.utils.PresentationBus;
import com.elmedor.mpsrv.Authentication;
import com.elmedor.mpsrv.PYRStarsRewardStatus;
import com.elmedor.mpsrv.PYRWebTokenType;
import com.elmedor.mpsrv.StarsRewardInfo;
import com.elmedor.mpsrv.api.StringUtils2;

public class StarsRewardsComponent extends BaseWebViewContainer {

    private WebComponentsEnums.StarsRewardsWidgetMode widgetMode;
    private PYRStarsRewardStatus rewardStatus;
    private boolean pendingResize = false;

    protected StarsRewardsComponent() {
    }

    public static StarsRewardsComponent create(WebComponentsEnums.StarsRewardsWidgetMode widgetMode) {
        StarsRewardsComponent component = new StarsRewardsComponent();
        component.widgetMode = widgetMode;
        StarsRewardInfo rewardInfo = Authentication.getStarsRewardInfo();
        component.rewardStatus = rewardInfo.getStarsRewardStatus();
        return component;
    }

    private void updateMinHeight(float minHeight) {
        if (container != null) {
            container.onUpdateMinHeight(minHeight);
        }
    }

    /**
     * Handle message from web view, such as requesting opt-in, info, chest animation or widget height
     *
     * @param src - web view message
     * @return - true if message processed and handled, false otherwise
     */
    private boolean handleMessage(@NonNull String src) {
        String[] parts = UrlUtils2.splitPath(src);
        // The command is parts[2] and the height parts[3]; messages with fewer than three parts
        // are not handled, and command matching ignores case.
        String command = parts.length >= 3 ? parts[2] : null;
        if (command != null) {
            if ("showStarsRewardsOptIn".equalsIgnoreCase(command)) {
                // Opt-in is recorded with false before the opt-in presentation is published.
                Authentication.starsRewardsOptIn(false);
                publishActionWithBundle(PresentationBus.PresentationAction.STARS_REWARDS_OPT_IN, null, true);
                return true;
            } else if ("showStarsRewardsOpenChest".equalsIgnoreCase(command)) {
                publishActionWithBundle(PresentationBus.PresentationAction.CHEST_ANIMATION, null, true);
                return true;
            } else if ("showStarsRewardsInfo".equalsIgnoreCase(command)) {
                publishActionWithBundle(PresentationBus.PresentationAction.STARS_REWARDS_INFO, null, true);
                return true;
            }

            // Expand calls onExpand without returning, so the method ends with false and the
            // message still reaches the base handler.
            if ("showStarsRewardsExpand".equalsIgnoreCase(command)) {
                onExpand();
            }

            if ("StarsRewardsWidgetHeight".equalsIgnoreCase(command)) {
                // A height message with no value still counts as handled but changes nothing; an
                // unparsable value is logged and counts as unhandled.
                if (parts.length > 3) {
                    float minHeight;
                    try {
                        minHeight = Float.parseFloat(parts[3]);
                    } catch (Throwable e) {
                        ExceptionLogger.logExceptionWithMessage(true, "Could not parse message " + src, e);
                        return false;
                    }
                    updateMinHeight(minHeight);
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void processJsMessageIfAllowed(@NonNull String src, @NonNull String referer) {
        // Only messages from an allowed referer are intercepted here. Everything else, and any
        // bba/result message that handleMessage rejects, goes to the base handler.
        if (isAllowedJsMessage(referer)) {

            if ("bba/requestAuthToken".equalsIgnoreCase(src)) {
                tryRequestWebAuth(true);
                return;
            }

            if (StringUtils2.toLowerCase(src).startsWith("bba/result")) {
                if (handleMessage(src)) {
                    return;
                }
            }
        }

        super.processJsMessageIfAllowed(src, referer);
    }

    @Override
    protected String transformAuthParams(String userData) {
        return String.format("ps.adapt.getAppRef().authToken(%s)", userData);
    }

    @Override
    protected void onUserLoggedOut() {
        // Clearing the status blocks refreshUrl until onRewardInfoUpdated supplies a new one.
        rewardStatus = null;
        super.onUserLoggedOut();
    }

    @Override
    public void refreshUrl() {
        boolean allowLoad;
        // Because && binds tighter than ||, loading is allowed for opted-in users in any mode, or
        // for not-opted-in users in every mode except DETAILS; a null or any other status blocks
        // it.
        boolean widgetMatch = rewardStatus == PYRStarsRewardStatus.PYRRS_OptedIn ||
                rewardStatus == PYRStarsRewardStatus.PYRRS_NotOptedIn &&
                        widgetMode != WebComponentsEnums.StarsRewardsWidgetMode.DETAILS;
        if (rewardStatus != null) {
            allowLoad = widgetMatch;
        } else {
            allowLoad = false;
        }

        if (allowLoad) {
            super.refreshUrl();
        } else {
            log(false, "loadUrl()", "Not loading url for mode " + widgetMode.name());
        }
    }

    @Override
    public void attachContainer(@NonNull WebComponent container) {
        super.attachContainer(container);

        // Applies a resize that refreshLayout deferred while the WebView was unavailable.
        if (pendingResize) {
            refreshLayout();
        }
    }

    private void refreshLayout() {
        // Resets the container's minimum height to zero and reloads only when the WebView is
        // attached to a window and a URL is set; otherwise it sets pendingResize to defer the
        // work.
        if (webView != null && webView.isAttachedToWindow() && getLoadState() != LoadState.NO_URL) {
            float minHeight = 0;
            updateMinHeight(minHeight);
            resetAndReload();
            pendingResize = false;
        } else {
            pendingResize = true;
        }
    }

    @Override
    protected void onRewardInfoUpdated(StarsRewardInfo rewardInfo) {
        PYRStarsRewardStatus newStatus = rewardInfo.getStarsRewardStatus();
        // An unchanged status is ignored, so repeated updates do not reload.
        if (rewardStatus != newStatus) {
            rewardStatus = newStatus;

            refreshLayout();
        }
    }

    @Override
    protected boolean shouldAutoLoad() {
        return false;
    }

    @Override
    protected String getBaseUrl() {
        // The mode's parameter becomes the pageLayout query value.
        return "starsrewards_widget_m3?pageLayout=" + widgetMode.getParam();
    }

    @Override
    public PYRWebTokenType getWebTokenType() {
        return PYRWebTokenType.PYRT_RationalWebServices;
    }

}
