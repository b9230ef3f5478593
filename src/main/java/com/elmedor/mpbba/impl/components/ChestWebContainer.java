/*
 * Shows a rewards chest page whose URL needs an asset base resolved first. While base is still
 * null, refreshUrl shows loading and asks UrlResolver for "chest_assets", keeping the request id
 * in the listener; the listener then calls updateBase, which stores the result and calls
 * refreshUrl again, this time taking the parent path. A resolve error stores an empty base, so the
 * page still loads, only without the base parameter. Messages from the page are also handled: one
 * opens the real-money form, one marks loading done, and other game events are dropped.
 */
package com.elmedor.mpbba.impl.components;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elmedor.mpbba.impl.utils.PresentationBus;
import com.elmedor.mpsrv.PYRWebTokenType;
import com.elmedor.mpsrv.UrlResolver;
import com.elmedor.mpsrv.api.StringUtils2;

public class ChestWebContainer extends BaseWebViewContainer {

    private final String chestId;

    /**
     * Null until resolution finishes; an empty string after a failed resolve.
     */
    private String base;
    private AssetUrlListener listener;

    protected ChestWebContainer(@Nullable String chestId) {
        this.chestId = chestId;
        listener = new AssetUrlListener(this);
    }

    public static ChestWebContainer create(@Nullable String chestId) {
        return new ChestWebContainer(chestId);
    }

    @Override
    protected boolean isBackNavigationBlocked() {
        return true;
    }

    @Override
    public boolean usesWebToken() {
        return true;
    }

    @Override
    protected boolean shouldAutoLoad() {
        return false;
    }

    @Override
    protected void processJsMessageIfAllowed(@NonNull String url, @NonNull String host) {
        if (isAllowedJsMessage(host)) {
            // Closes this container first and then publishes the WEB_RMF action.
            if ("c2l://form/realmoney".equalsIgnoreCase(url)) {
                closeContainer();
                publishActionWithBundle(PresentationBus.PresentationAction.WEB_RMF, null, false);
                return;
            }

            if ("game/readyForUserInteraction".equalsIgnoreCase(url)) {
                onLoaded();
                return;
            }

            // other game events are ignored
            if (StringUtils2.toLowerCase(url).startsWith("game")) {
                return;
            }
        }
        super.processJsMessageIfAllowed(url, host);
    }

    @Override
    protected String getBaseUrl() {
        String baseParam;
        // ChestId "42" and base "a/b" give "starsrewards_chest?chest=42&base=a%2Fb", and with
        // neither the result is just "starsrewards_chest"; only base is URI-encoded, while chestId
        // is inserted as given.
        if (TextUtils.isEmpty(base)) {
            baseParam = "";
        } else {
            baseParam = String.format("base=%s", Uri.encode(base));
        }
        StringBuilder sb = new StringBuilder();
        sb.append("starsrewards_chest");

        boolean hasChest = !TextUtils.isEmpty(chestId);
        boolean hasBase = !TextUtils.isEmpty(baseParam);
        if (hasBase || hasChest) {
            sb.append("?");
            if (hasChest) {
                sb.append(String.format("chest=%s", chestId));
                if (hasBase) {
                    sb.append("&");
                }
            }
            if (hasBase) {
                sb.append(baseParam);
            }
        }
        return sb.toString();
    }

    @Override
    public void refreshUrl() {
        // Only refreshes made while base is null trigger asset resolution; once base is set, even
        // to "", refreshes go straight to the parent.
        if (base == null) {
            showLoading();
            listener.pendingRequestId = UrlResolver.resolveUrl("chest_assets");
        } else {
            super.refreshUrl();
        }
    }

    @Override
    protected void destroy() {
        // Nulling the listener makes a second destroy call a no-op.
        if (listener != null) {
            listener.delete();
            listener = null;
        }
    }

    private void updateBase(String base) {
        this.base = base;
        refreshUrl();
    }

    private static class AssetUrlListener extends UrlResolveListener {

        private AssetUrlListener(BaseWebViewContainer container) {
            super(container);
        }

        @Override
        public void onUrlResolved(long requestId, @NonNull String url) {
            // Replies whose id differs from the latest pending request are ignored, so an older
            // resolve cannot overwrite the base.
            if (requestId == pendingRequestId) {
                ChestWebContainer container = (ChestWebContainer) containerRef.get();
                if (container != null) {
                    container.updateBase(url);
                }
            }
        }

        @Override
        public void onUrlResolvedError(com.elmedor.mpsrv.Error error) {
            if (error.getRequestId() == pendingRequestId) {
                ChestWebContainer container = (ChestWebContainer) containerRef.get();
                if (container != null) {
                    String tag = "AssetUrlResolver.onUrlResolvedError()";
                    String msg = " Error: " + error.getErrStr();
                    container.log(false, tag, msg);
                    // An empty base is non-null, so the next refreshUrl loads the page without a
                    // base parameter instead of resolving again.
                    container.updateBase("");
                }
            }
        }
    }

    @Override
    public PYRWebTokenType getWebTokenType() {
        return PYRWebTokenType.PYRT_RationalWebServices;
    }
}
