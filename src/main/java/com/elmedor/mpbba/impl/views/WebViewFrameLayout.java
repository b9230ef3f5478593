/*
 * Hosts a web container's WebView inside a frame and passes the container's callbacks on. The
 * constructor calls initWebViewContainer, which releases any previous container, takes a new one
 * from the subclass's getWebViewContainer, attaches this view and refreshes the URL; the container
 * calls attach to add its WebView. Navigation, title, loading and close events go to the optional
 * delegate and are dropped while none is set. Size, error, login, logout and expand events go to
 * the shared WebComponentDefaultsKt handlers.
 */
package com.elmedor.mpbba.impl.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.elmedor.mpbba.api.FragmentDelegate;
import com.elmedor.mpbba.impl.components.BaseWebViewContainer;
import com.elmedor.mpbba.impl.components.WebComponent;
import com.elmedor.mpbba.impl.components.WebComponentDefaultsKt;

/**
 * A view that shows the WebView of a web container, for web content embedded in a layout or a
 * dialog rather than shown as a screen. The container comes from getWebViewContainer() and is set
 * up on construction, or later through initWebViewContainer() once canInitWebViewContainer().
 * Navigation, title, loading and close events go to the delegate.
 */
public abstract class WebViewFrameLayout extends FrameLayout implements WebComponent {

    /**
     * Receives the events that the hosting screen or dialog has to reflect. A delegate is
     * optional; without one, these events are simply not delivered.
     */
    public interface WebViewDelegate {
        void updateNavigationElements();

        void onWebViewTitleUpdated();

        void onClose();

        void showLoadingViewVisible(boolean visible);
    }

    /**
     * Null until initWebViewContainer has run while canInitWebViewContainer returns true.
     */
    @Nullable
    protected BaseWebViewContainer webViewContainer;
    /**
     * Source of the style name, and of the fragment reported through getFragment. It may stay
     * null.
     */
    @Nullable
    private Fragment fragment;
    @Nullable
    private WebViewDelegate delegate;

    public WebViewFrameLayout(@NonNull Context context) {
        this(context, null);
    }

    public WebViewFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WebViewFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Called from the constructor, so it runs before a subclass's own fields are set. A
        // subclass that needs those fields can return false from canInitWebViewContainer until
        // they are ready, then call initWebViewContainer itself.
        initWebViewContainer();
    }

    protected boolean canInitWebViewContainer() {
        return true;
    }

    /**
     * Replaces the container with a new one from getWebViewContainer() and loads its page.
     */
    public void initWebViewContainer() {
        if (!canInitWebViewContainer()) {
            return;
        }
        if (webViewContainer != null) {
            // The old container is detached before releaseIfDetached, so it no longer counts this
            // view when it decides whether to release.
            webViewContainer.detachContainer(this);
            webViewContainer.releaseIfDetached();
        }
        webViewContainer = getWebViewContainer();
        webViewContainer.attachContainer(this);
        webViewContainer.refreshUrl();
    }

    @Nullable
    public String getStyleName() {
        // Null when no fragment is set or when the fragment is not a FragmentDelegate.
        return fragment instanceof FragmentDelegate ? ((FragmentDelegate) fragment).getStyleName() : null;
    }

    @Nullable
    @Override
    public Fragment getFragment() {
        return fragment;
    }

    public void setFragment(@Nullable Fragment fragment) {
        this.fragment = fragment;
    }

    @Nullable
    public WebViewDelegate getDelegate() {
        return delegate;
    }

    public void setDelegate(@Nullable WebViewDelegate delegate) {
        this.delegate = delegate;
    }

    public boolean showLeftBackButton() {
        // False when no container is set.
        return webViewContainer != null && webViewContainer.isVisibilityForced();
    }

    /**
     * Back goes to the web history; false when there is none.
     */
    public boolean handleBackPressed() {
        // Also false when no container is set, so the caller can handle back itself.
        return webViewContainer != null && webViewContainer.goBackInWebView();
    }

    @Override
    public void attach(@NonNull WebView webView) {
        // The WebView fills the frame in both directions.
        addView(webView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void onUpdateMinHeight(float minHeight) {
        WebComponentDefaultsKt.onUpdateMinHeight(this, minHeight);
    }

    @Override
    public void onSetSize(@NonNull WebComponentSize size) {
        WebComponentDefaultsKt.onSetSize(this, size);
    }

    @Override
    public void close() {
        // Ignored when no delegate is set, as are the three forwarding methods below.
        if (delegate != null) {
            delegate.onClose();
        }
    }

    @Override
    public void updateNavigationElements() {
        if (delegate != null) {
            delegate.updateNavigationElements();
        }
    }

    @Override
    public void onWebViewTitleUpdated() {
        if (delegate != null) {
            delegate.onWebViewTitleUpdated();
        }
    }

    @Override
    public void showLoadingViewVisible(boolean visible) {
        if (delegate != null) {
            delegate.showLoadingViewVisible(visible);
        }
    }

    @Override
    public void onError(@NonNull com.elmedor.mpsrv.Error error) {
        WebComponentDefaultsKt.onError(this, error);
    }

    @Override
    public void onLogout() {
        WebComponentDefaultsKt.onLogout(this);
    }

    @Override
    public void onPerformLogin(String login, String password) {
        WebComponentDefaultsKt.onPerformLogin(this, login, password);
    }

    @Override
    public void onExpandRequest() {
        WebComponentDefaultsKt.onExpandRequest(this);
    }

    @Nullable
    @Override
    public Context getVisualInterfaceContext() {
        // Returns the view's own context.
        return getContext();
    }
}
