/*
 * Abstract web screen that stores a page URL, initial URL, name and auth flag as fragment
 * arguments, then applies them to a new web container whenever one is requested. initImpl writes
 * the arguments, so it must run before getWebViewContainer for them to take effect; as fragment
 * arguments, the values survive fragment recreation. The navigation bar delegate is created lazily
 * and reads its title from the current web container through a weak reference to this fragment.
 * Title updates from the web view refresh the navigation elements.
 */
package com.elmedor.mpbba.impl.components;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elmedor.mpbba.api.NavigationBarDelegate;
import com.elmedor.mpbba.api.NavigationBarHelper;

import java.lang.ref.WeakReference;
import java.util.List;

public abstract class StarsWebFragment2 extends BaseWebScreen {
    /**
     * Bundle keys under which initImpl stores its values and initStarsWebContainer reads them
     * back.
     */
    private static final String WEB_TAG_ARG = "StarsWebFragmentImpl_WEB_TAG_ARG";
    private static final String URL_ARG = "StarsWebFragmentImpl_URL_ARG";
    private static final String NAME_ARG = "StarsWebFragmentImpl_NAME_ARG";
    private static final String AUTH_ARG = "StarsWebFragmentImpl_AUTH_ARG";
    private NavigationBarDelegate navigationBarDelegate;


    public boolean getDepositBonusVisibility() {
        // Before any container exists, navigation is reported as not visible.
        if (webViewContainer != null)
            return webViewContainer.isNavigationVisible();
        return false;
    }

    @Override
    public NavigationBarDelegate getNavigationBarDelegate() {
        // Created on first request and reused afterwards.
        if (navigationBarDelegate == null) navigationBarDelegate = new WebNavigationBarDelegate(this);
        return navigationBarDelegate;
    }

    protected String getTitle() {
        return (webViewContainer != null) ? webViewContainer.getTitle() : null;
    }

    protected void initImpl(@Nullable String pageUrl, @Nullable String initialUrl, @Nullable String name, boolean isAuthModeRequired) {
        // Merges into any existing arguments instead of replacing them. A null value leaves an
        // earlier entry in place, while the auth flag is always overwritten.
        Bundle args = getArguments();
        if (args == null)
            args = new Bundle();
        if (pageUrl != null)
            args.putString(WEB_TAG_ARG, pageUrl);
        if (initialUrl != null)
            args.putString(URL_ARG, initialUrl);
        if (name != null)
            args.putString(NAME_ARG, name);
        args.putBoolean(AUTH_ARG, isAuthModeRequired);
        setArguments(args);
    }

    protected StarsWebComponent initStarsWebContainer(StarsWebComponent webContainer) {
        Bundle args = getArguments();
        if (args != null) {
            String pageUrl = args.getString(WEB_TAG_ARG);
            // A null or empty page URL is not passed to the container.
            if (!TextUtils.isEmpty(pageUrl))
                webContainer.setPageUrl(pageUrl);
            // The initial URL is set even when absent, in which case it is null.
            webContainer.setInitialUrl(args.getString(URL_ARG));
            boolean isAuthModeRequired = args.getBoolean(AUTH_ARG, false);
            // Only a true flag calls enableRationalMode; false makes no call at all.
            if (isAuthModeRequired)
                webContainer.enableRationalMode();
        }
        return webContainer;
    }

    @NonNull
    @Override
    public String getScreenName() {
        return "PYRScreenId_StarsWeb";
    }

    @Override
    protected float getSetSizeHeightOffset() {
        return 0.02F;
    }

    @Override
    public String getStyleName() {
        return "@platform-screen-big-dialog";
    }

    @NonNull
    @Override
    public BaseWebViewContainer getWebViewContainer() {
        return initStarsWebContainer(StarsWebComponent.createInstance());
    }

    @Override
    public void onWebViewTitleUpdated() {
        // A new page title only triggers a navigation refresh; the delegate's getTitleText then
        // reads the title from the container.
        updateNavigationElements();
    }

    protected static class WebNavigationBarDelegate implements NavigationBarDelegate {

        /**
         * Weak, so the delegate does not keep the fragment reachable.
         */
        final WeakReference<StarsWebFragment2> starsWebFragmentRef;

        protected WebNavigationBarDelegate(StarsWebFragment2 starsWebFragment) {
            starsWebFragmentRef = new WeakReference<>(starsWebFragment);
        }

        @Override
        public String getTitleText() {
            StarsWebFragment2 starsWebFragment = starsWebFragmentRef.get();
            // Null once the fragment has been collected, or while the fragment has no container.
            return (starsWebFragment != null) ? starsWebFragment.getTitle() : null;
        }

        @Override
        public List getLeftButtons() {
            // Button lists and the title view are built by NavigationBarHelper from this delegate.
            return NavigationBarHelper.getLeftButtons(this);
        }

        @Override
        public List getRightButtons() {
            return NavigationBarHelper.getRightButtons(this);
        }

        @Override
        public View getTitleView() {
            return NavigationBarHelper.getTitleView(this);
        }
    }
}
