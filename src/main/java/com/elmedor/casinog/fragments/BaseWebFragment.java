/*
 * Hosts a web view container inside a fragment whose layout has a web view slot and a loading
 * overlay. The container is bound on each start. It comes first from the field, then from data the
 * navigator stored for this fragment, and otherwise from getWebViewContainer. It is stored with
 * the navigator again on stop so a later start can bind it. The container calls back through
 * attach, showLoadingViewVisible, onSetSize and the error, logout and expand hooks, and size
 * requests become the screen fractions the two getters return. On destroy the container is
 * detached, and it is asked to release itself only when the fragment or its activity is going
 * away.
 */
package com.elmedor.casinog.fragments;

import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.elmedor.auth.NavigatorFacade;
import com.elmedor.mpbba.api.Navigator;
import com.elmedor.mpbba.api.components.BaseWebScreenInterface;
import com.elmedor.mpbba.api.utils.MessageBoxUtils;
import com.elmedor.mpbba.impl.activities.BaseActivityImpl;
import com.elmedor.mpbba.impl.components.BaseWebViewContainer;
import com.elmedor.mpbba.impl.components.WebComponent;
import com.elmedor.mpbba.impl.components.WebComponentDefaultsKt;
import com.elmedor.mpbba.impl.utils.DisplayUtils;

import uspa.elmedor.casino.R;

public abstract class BaseWebFragment extends BaseFragment implements BaseWebScreenInterface, WebComponent {

    /**
     * Cleared in onDestroy, so the lifecycle callbacks check it for null before use.
     */
    protected BaseWebViewContainer webViewContainer;
    /**
     * Both views come from the inflated layout and are cleared in onDestroyView, so callbacks that
     * arrive while there is no view are ignored.
     */
    protected ViewGroup webViewParent;
    protected View loadingContainer;

    /**
     * Minimum size as a fraction of the screen. It stays 0 until onSetSize gets a positive
     * dimension, and it is capped at 1.
     */
    private float minHeightPercent = 0;
    private float minWidthPercent = 0;

    /**
     * A container already in the field is reused, so the lookups below run only when it is empty.
     * One of the two sources must yield a container, since attachContainer is called on the result
     * unconditionally. Attaching comes before refreshUrl, so the container already has this
     * fragment as its host when it refreshes.
     */
    protected void bindContainer() {
        if (webViewContainer == null) {
            // try the container stored for this fragment first
            webViewContainer = (BaseWebViewContainer) NavigatorFacade.getFragmentData(this);
        }
        if (webViewContainer == null) {
            webViewContainer = getWebViewContainer();
        }
        webViewContainer.attachContainer(this);
        webViewContainer.refreshUrl();
    }

    @Override
    public void attach(@NonNull WebView webView) {
        // webViewParent is null between onDestroyView and the next onCreateView, so a WebView
        // offered in that window is not added.
        if (webViewParent != null) {
            webViewParent.addView(webView);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated without attaching it to container, because the fragment framework
        // adds the returned view itself.
        ViewGroup parent = (ViewGroup) inflater.inflate(R.layout.webview_screen, container, false);

        loadingContainer = parent.findViewById(R.id.webview_screen_loading_container);
        webViewParent = parent.findViewById(R.id.webview_screen_web_view_parent);

        return parent;
    }

    @Override
    public void onDestroy() {
        if (webViewContainer != null) {
            webViewContainer.detachContainer(this);
            // Release is asked for only when this fragment is being removed or its activity is
            // gone or finishing. Otherwise the container is just detached, and the copy stored in
            // onStop can be bound again.
            if (isRemoving() || getActivity() == null || getActivity().isFinishing()) {
                webViewContainer.releaseIfDetached();
            }
            // With the field cleared, the later callbacks on this fragment no longer reach the
            // container.
            webViewContainer = null;
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        loadingContainer = null;
        webViewParent = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Skipped once onDestroy has cleared the field.
        if (webViewContainer != null) {
            webViewContainer.onViewReady();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webViewContainer != null) {
            // Runs on every resume, so the container's logged-out check repeats each time the
            // screen returns to the foreground.
            webViewContainer.closeIfLoggedOut();
        }
    }

    @Override
    public void onSetSize(WebComponent.WebComponentSize size) {
        // When both dimensions are zero or negative, the request is ignored and the previous
        // fractions are kept.
        if (size.height > 0 || size.width > 0) {
            Point screenSize = DisplayUtils.getScreenSize(getContext());
            // Guards the divisions below against a zero screen size. The navigation elements are
            // still refreshed when the screen size is unusable.
            if (screenSize.y > 0 && screenSize.x > 0) {
                // Stays 0 unless the activity is a BaseActivityImpl with a toolbar view. A toolbar
                // that has not been measured also gives 0.
                int toolbarHeight = 0;
                FragmentActivity activity = getActivity();
                if (activity instanceof BaseActivityImpl) {
                    View toolbarView = ((BaseActivityImpl) activity).getToolbarView();
                    if (toolbarView != null) {
                        toolbarHeight = toolbarView.getMeasuredHeight();
                    }
                }
                // Height counts the toolbar too. For example, 400 dp at 2 px per dp is 800 px;
                // plus a 100 px toolbar over a 1800 px screen, that gives 900/1800 = 0.5. The
                // subclass extra is then added and the sum capped at 1.
                minHeightPercent = (float) ((int) DisplayUtils.dpToPx(getContext(), size.height) + toolbarHeight) / (float) screenSize.y;
                minHeightPercent = Math.min(1f, minHeightPercent + getExtraHeightPercent());
                // Width has no toolbar or extra term. For example, 300 dp at 2 px per dp over a
                // 1080 px screen gives 600/1080, about 0.56.
                minWidthPercent = (float) ((int) DisplayUtils.dpToPx(getContext(), size.width)) / (float) screenSize.x;
                minWidthPercent = Math.min(1f,minWidthPercent);
            }
            NavigatorFacade.updateNavigationElements(this, null);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Binding on start pairs with the store in onStop, so every start after a stop binds
        // again.
        bindContainer();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (webViewContainer != null) {
            // Stores the container with the navigator so bindContainer can find it there when the
            // field is empty.
            NavigatorFacade.setFragmentData(this, webViewContainer);
        }
    }

    @Override
    public void showLoadingViewVisible(boolean visible) {
        if (loadingContainer != null) {
            loadingContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Subclass hook whose value is added to the height fraction before the cap at 1; it is 0 here.
     */
    protected float getExtraHeightPercent() {
        return 0f;
    }

    @Override
    public void close() {
        // Same dismissal and animation as onLogout.
        NavigatorFacade.dismissFragment(this, Navigator.AnimationType.SYMMETRIC, null);
    }

    @Override
    public boolean shouldClose() {
        // True when no container is bound or when the bound one supports URL reload.
        return webViewContainer == null || webViewContainer.supportsUrlReload();
    }

    @Override
    public void updateNavigationElements() {
        WebComponentDefaultsKt.updateNavigationElements(this);
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    @Override
    public float getRequestedMinimumHeightPercent() {
        return minHeightPercent;
    }

    @Override
    public float getRequestedMinimumWidthPercent() {
        return minWidthPercent;
    }

    @Nullable
    @Override
    public Context getVisualInterfaceContext() {
        return getActivity();
    }

    @Override
    public void onError(@NonNull com.elmedor.mpsrv.Error error) {
        MessageBoxUtils.showErrorMessage(error, false, this);
    }

    @Override
    public void onExpandRequest() {
        WebComponentDefaultsKt.onExpandRequest(this);
    }

    @Override
    public void onLogout() {
        NavigatorFacade.dismissFragment(this, Navigator.AnimationType.SYMMETRIC, null);
    }

    @Override
    public void onPerformLogin(String s, String s1){
        WebComponentDefaultsKt.onPerformLogin(this, s, s1);
    }

    @Override
    public void onUpdateMinHeight(float v){
        WebComponentDefaultsKt.onUpdateMinHeight(this, v);
    }

    @Override
    public void onWebViewTitleUpdated(){
        WebComponentDefaultsKt.onWebViewTitleUpdated(this);
    }
}
