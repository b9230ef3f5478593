/*
 * Web fragment for the sportsbook exchange, hosted in the container returned by
 * ExchangeContainer.Companion.getInstance(). Each resume records an analytics event, opens any
 * deep link the container holds as pending, and sets the window to resize for the soft keyboard.
 * onOpen registers the fragment as a deep-link listener. scrollToTop and onClose act only when the
 * current container is an ExchangeContainer and do nothing otherwise.
 */
package com.elmedor.casinog.fragments.starsweb;

import android.view.WindowManager;
import android.webkit.WebView;

import com.elmedor.casinog.containers.ExchangeContainer;
import com.elmedor.casinog.fragments.ReloadListener;
import com.elmedor.casinog.utils.ViewAnimator;
import com.elmedor.auth.AnalyticsTracker;
import com.elmedor.auth.Marker;
import com.elmedor.auth.TrackableScreen;
import com.elmedor.core.deeplinks.DeepLinkListener;
import com.elmedor.mpbba.api.components.StarsWebFragment;
import com.elmedor.mpbba.impl.components.BaseWebViewContainer;

import org.jetbrains.annotations.NotNull;

public final class SportsbookExchangeFragment extends StarsWebFragment implements TrackableScreen, Marker, ReloadListener, DeepLinkListener {

    @NotNull
    public final SportsbookExchangeFragment enableExchangeTag(String navTag) {
        // The screen name passed here matches getTrackingName, and the navigator tag is set from
        // the caller's value.
        initWebTag("sportsbook-exchange", "sn.pse", true);
        setNavigatorTag(navTag);
        return this;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resume records tracking first, then calls onClose, which here only opens a pending deep
        // link and does not close the screen.
        loadWebPage();
        onClose();
        // SOFT_INPUT_ADJUST_RESIZE makes the window resize when the keyboard shows.
        // requireActivity throws if the fragment has no activity.
        requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    @Override
    public void scrollToTop() {
        BaseWebViewContainer baseWebViewContainer = this.webViewContainer;
        ExchangeContainer container = null;
        // instanceof is false for null, so a missing or different container leaves container null
        // and nothing scrolls.
        if (baseWebViewContainer instanceof ExchangeContainer) {
            container = (ExchangeContainer) baseWebViewContainer;
        }
        if (container != null) {
            WebView view = container.getWebView2();
            // A null web view is skipped rather than scrolled.
            if (view != null) {
                ViewAnimator.INSTANCE.scrollToTop(view);
            }
        }
    }

    @Override
    public void onClose() {
        BaseWebViewContainer baseWebViewContainer = this.webViewContainer;
        ExchangeContainer exchangeContainer = null;
        if (baseWebViewContainer instanceof ExchangeContainer) {
            exchangeContainer = (ExchangeContainer) baseWebViewContainer;
        }
        // Without an ExchangeContainer no pending deep link is opened.
        if (exchangeContainer != null) {
            exchangeContainer.openPendingDeepLink();
        }
    }

    public void loadWebPage() {
        // Despite the method name, this only records a tracking event for this screen.
        AnalyticsTracker.track(this);
    }

    @Override
    public void onOpen() {
        DeepLinkListener.ListenerRegistrar.register(this);
    }

    @NotNull
    @Override
    public BaseWebViewContainer getWebViewContainer() {
        return initStarsWebContainer(ExchangeContainer.Companion.getInstance());
    }

    @NotNull
    @Override
    public String getTrackingName() {
        return "sn.pse";
    }
}
