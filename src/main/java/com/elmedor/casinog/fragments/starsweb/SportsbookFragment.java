/*
 * Web fragment for the sportsbook home screen, hosted in the container returned by
 * IspSportsContainer.Companion.getInstance(). On resume it records an analytics event only when
 * the exchange debug flag is on, and it always opens any pending deep link held by the container.
 * onOpen registers the fragment as a deep-link listener. scrollToTop and onClose act only when the
 * current container is an IspSportsContainer.
 */
package com.elmedor.casinog.fragments.starsweb;

import android.webkit.WebView;

import com.elmedor.casinog.containers.IspSportsContainer;
import com.elmedor.casinog.fragments.ReloadListener;
import com.elmedor.casinog.utils.ViewAnimator;
import com.elmedor.auth.AnalyticsTracker;
import com.elmedor.auth.DebugFlags;
import com.elmedor.auth.TrackableScreen;
import com.elmedor.core.deeplinks.DeepLinkListener;
import com.elmedor.mpbba.api.components.StarsWebFragment;
import com.elmedor.mpbba.impl.components.BaseWebViewContainer;

import org.jetbrains.annotations.NotNull;

public final class SportsbookFragment extends StarsWebFragment implements TrackableScreen, ReloadListener, DeepLinkListener {

    @NotNull
    public final SportsbookFragment enableSportsbookTag(String navTag) {
        // The screen name here matches getTrackingName, and the navigator tag comes from the
        // caller.
        initWebTag("sportsbook-isp-home", "sn.sports", true);
        setNavigatorTag(navTag);
        return this;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Tracking on resume depends on DebugFlags.isExchangeEnabled(), but the pending deep link
        // below is opened either way.
        if (DebugFlags.isExchangeEnabled()) {
            loadWebPage();
        }
        // onClose is reused here only to open a pending deep link.
        onClose();
    }

    @Override
    public void scrollToTop() {
        BaseWebViewContainer baseWebViewContainer = this.webViewContainer;
        IspSportsContainer container = null;
        // instanceof is false for null, so with no container or a different container type the
        // method returns without scrolling.
        if (baseWebViewContainer instanceof IspSportsContainer) {
            container = (IspSportsContainer) baseWebViewContainer;
        }
        if (container != null) {
            WebView view = container.getWebView2();
            // A null web view is skipped.
            if (view != null) {
                ViewAnimator.INSTANCE.scrollToTop(view);
            }
        }
    }

    @Override
    public void onClose() {
        BaseWebViewContainer baseWebViewContainer = this.webViewContainer;
        IspSportsContainer ispSportsContainer = null;
        if (baseWebViewContainer instanceof IspSportsContainer) {
            ispSportsContainer = (IspSportsContainer) baseWebViewContainer;
        }
        if (ispSportsContainer != null) {
            ispSportsContainer.openPendingDeepLink();
        }
    }

    public void loadWebPage() {
        // Only records a tracking event for this screen. No page load happens here.
        AnalyticsTracker.track(this);
    }

    @Override
    public void onOpen() {
        DeepLinkListener.ListenerRegistrar.register(this);
    }

    @NotNull
    @Override
    public BaseWebViewContainer getWebViewContainer() {
        return initStarsWebContainer(IspSportsContainer.Companion.getInstance());
    }

    @NotNull
    @Override
    public String getTrackingName() {
        return "sn.sports";
    }
}
