/*
 * A web container for the rewards chest list page, loaded from the "starsrewards_chest_list" base
 * URL with a web token. Messages from JavaScript whose origin passes isAllowedJsMessage are
 * checked first for a chest result or an open-ice request, which are published on the presentation
 * bus. Every other message goes to the base handler. The loading indicator is hidden once the page
 * has loaded.
 */
package com.elmedor.mpbba.impl.components;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.elmedor.mpbba.impl.utils.PresentationBus;
import com.elmedor.mpsrv.PYRWebTokenType;
import com.elmedor.mpsrv.api.StringUtils2;

public class RewardsChestWebContainer extends BaseWebViewContainer {

    protected RewardsChestWebContainer() {
    }

    private void handleOpenIce(final String jsMsg) {
        // The third element of UrlUtils2.splitPath becomes the ice path; with fewer than three
        // elements it is null.
        String[] params = UrlUtils2.splitPath(jsMsg);
        String path = params.length > 2 ? params[2] : null;
        Bundle data = new Bundle();
        data.putString("PARAMS_KEY", path);
        publishActionWithBundle(PresentationBus.PresentationAction.OPEN_ICE, data, true);
    }

    private boolean handleOpenChest(final String jsMsg) {
        String[] params = UrlUtils2.splitPath(jsMsg);
        // The prefix check here is case-sensitive, unlike the lowercased check in
        // processJsMessageIfAllowed. A third element of "mpcOpenChest42" gives chest id "42".
        if (params.length >= 3 && params[2].startsWith("mpcOpenChest")) {
            // The container is closed before the open-chest action is published.
            closeContainer();
            Bundle data = new Bundle();
            String chestId = params[2].substring("mpcOpenChest".length());
            data.putString("PARAMS_KEY", chestId);
            publishActionWithBundle(PresentationBus.PresentationAction.OPEN_CHEST_WITH_ID, data, false);
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void processJsMessageIfAllowed(@NonNull String jsMsg, @NonNull String origin) {
        if (isAllowedJsMessage(origin)) {
            String lowerCaseMsg = StringUtils2.toLowerCase(jsMsg);
            // A "bba/result" message that is not an open-chest request falls through to the base
            // handler.
            if (lowerCaseMsg.startsWith("bba/result") && handleOpenChest(jsMsg)) {
                return;
            } else if (lowerCaseMsg.startsWith("bba/openice")) {
                handleOpenIce(jsMsg);
                return;
            }
        }
        super.processJsMessageIfAllowed(jsMsg, origin);
    }

    @Override
    protected void onPageLoaded() {
        // Base handling runs first, then the loading view is hidden.
        super.onPageLoaded();
        hideLoading();
    }

    public static RewardsChestWebContainer newInstance() {
        return new RewardsChestWebContainer();
    }

    @Override
    public PYRWebTokenType getWebTokenType() {
        return PYRWebTokenType.PYRT_RationalWebServices;
    }

    @Override
    protected String getBaseUrl() {
        return "starsrewards_chest_list";
    }

    @Override
    public boolean usesWebToken() {
        return true;
    }
}
