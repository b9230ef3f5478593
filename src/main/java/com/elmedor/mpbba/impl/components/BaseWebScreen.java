/*
 * A fragment that shows the WebView of a BaseWebViewContainer inside an inflated layout, together
 * with a loading view and a top-right overlay for a close button. onCreateView inflates the layout
 * and looks up the three container views. onStart gets the web container, first from the
 * navigator's saved fragment data and otherwise from the subclass factory getWebViewContainer,
 * then tags it, attaches to it and refreshes its URL. onStop saves the container back into the
 * navigator so a recreated fragment reuses it, and onDestroy detaches it and releases it only when
 * the screen is really going away. onSetSize converts a requested size in dp into minimum
 * fractions of the screen for the navigator.
 */
package com.elmedor.mpbba.impl.components;

import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.elmedor.mpbba.DimenIds;
import com.elmedor.mpbba.LayoutIds2;
import com.elmedor.mpbba.ViewIds;
import com.elmedor.mpbba.api.FragmentDelegate;
import com.elmedor.mpbba.api.FragmentDelegateHelper;
import com.elmedor.mpbba.api.LoadingScreenInterface;
import com.elmedor.mpbba.api.NavigationBarDelegate;
import com.elmedor.mpbba.api.Navigator;
import com.elmedor.mpbba.api.PlatformApplication;
import com.elmedor.mpbba.api.StateFinishOnDismissHelper;
import com.elmedor.mpbba.api.components.BaseWebScreenInterface;
import com.elmedor.mpbba.api.utils.MessageBoxUtils;
import com.elmedor.mpbba.api.utils.StateMachineHelper;
import com.elmedor.mpbba.impl.PlatformApplicationImpl;
import com.elmedor.mpbba.impl.activities.BaseActivityImpl;
import com.elmedor.mpbba.impl.utils.DisplayUtils;
import com.elmedor.mpsrv.Translation;

public abstract class BaseWebScreen extends Fragment implements BaseWebScreenInterface, WebComponent {

    protected static final float SET_SIZE_OFFSET_PERCENT = 0.02f;
    /**
     * Argument key under which setNavigatorTag stores the tag; onStart passes that tag on to the
     * container.
     */
    public static final String NAVIGATOR_TAG = "BaseWebScreen_NAVIGATOR_TAG";

    /**
     * Fractions of the screen from 0 to 1, written by computeMinimumSizes and read by the
     * getRequestedMinimum methods. A value of 0 means no minimum.
     */
    protected float minimumHeightPercent = 0.0f;
    protected float minimumWidthPercent = 0.0f;

    /**
     * The last size given to onSetSize. Null until then, which makes computeMinimumSizes reset
     * both fractions to 0.
     */
    @Nullable
    private WebComponentSize sizeData = null;
    /**
     * Set in onStart and cleared in onDestroy.
     */
    @Nullable
    protected BaseWebViewContainer webViewContainer;

    /**
     * The three view fields are found in onCreateView and cleared in onDestroyView. Methods that
     * use them do nothing while they are null.
     */
    @Nullable
    private ViewGroup loadingViewContainer;
    @Nullable
    private ViewGroup webViewParentView;
    @Nullable
    protected LoadingScreenInterface loadingScreenInterface;
    @Nullable
    private ViewGroup topRightOverlayContainer;

    @Override
    public void attach(@NonNull WebView webView) {
        // Between onDestroyView and the next onCreateView there is no parent, so the WebView is
        // not added.
        if (webViewParentView != null) {
            webViewParentView.addView(webView);
        }
    }

    @Override
    public void computeMinimumSizes(@NonNull Point screenSize) {
        // With no size, or with neither height nor width positive, both minimums are reset to 0.
        // If the screen size has a zero or negative side, the previous values are kept.
        if (sizeData == null || !(sizeData.height > 0 || sizeData.width > 0)) {
            minimumHeightPercent = 0.0f;
            minimumWidthPercent = 0.0f;
        } else if (screenSize.y > 0 && screenSize.x > 0) {
            int toolbarHeight = 0;
            FragmentActivity parentActivity = getActivity();
            if (parentActivity instanceof BaseActivityImpl) {
                View toolbarView = ((BaseActivityImpl) parentActivity).getToolbarView();
                if (toolbarView != null) {
                    toolbarHeight = toolbarView.getMeasuredHeight();
                }
            }

            // The toolbar's measured height is added to the requested height only. For example, if
            // 300dp converts to 600px, the toolbar is 100px and the screen is 1000x2000px, the
            // height fraction is 700/2000 = 0.35, plus the offset.
            int requestedHeightPx = toolbarHeight + (int) DisplayUtils.dpToPx(getContext(), sizeData.height);
            int requestedWidthPx = (int) DisplayUtils.dpToPx(getContext(), sizeData.width);

            // Math.min keeps each fraction at or below 1. The subclass height offset is added
            // before that cap is applied.
            minimumHeightPercent = Math.min(1, (float) requestedHeightPx / screenSize.y + getSetSizeHeightOffset());
            minimumWidthPercent = Math.min(1, (float) requestedWidthPx / screenSize.x);
        }
    }

    protected void createOverlayCloseButton(@NonNull final ViewGroup container) {
        FragmentActivity parentActivity = getActivity();
        // Without a BaseActivityImpl no button is created. showOverlayCloseButton still makes the
        // empty container visible.
        if (parentActivity instanceof BaseActivityImpl) {
            BaseActivityImpl activity = ((BaseActivityImpl) parentActivity);
            final View closeButton = activity.createRightBackButton();
            final int padding = getResources().getDimensionPixelSize(DimenIds.CLOSE_BUTTON_PADDING);

            closeButton.setPadding(padding, padding, padding, padding);
            container.addView(closeButton);
        }
    }

    public void hideOverlayCloseButton() {
        if (topRightOverlayContainer != null) {
            topRightOverlayContainer.setVisibility(View.GONE);
            // Views are removed so that the next showOverlayCloseButton builds a fresh button.
            topRightOverlayContainer.removeAllViews();
        }
    }

    public boolean isLeftBackButtonVisible() {
        // Depends on the container's shouldShowBackButton. showLeftBackButton uses
        // isVisibilityForced instead.
        return webViewContainer != null && webViewContainer.shouldShowBackButton();
    }

    @Override
    public boolean onBackPressed() {
        if (webViewContainer != null) {
            // The result says whether the WebView went back in its history. It is false when there
            // is no container, so the caller can handle Back itself.
            return webViewContainer.goBackInWebView();
        } else {
            return false;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StateMachineHelper.registerStateFinishOnDismiss(this);
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to container, because the fragment manager adds the returned
        // view.
        ViewGroup rootView = (ViewGroup) inflater.inflate(LayoutIds2.WEB_SCREEN, container, false);

        // Obtained before the loading view is built, because that view is created by this
        // interface.
        loadingScreenInterface = PlatformApplication.getInstance().getLoadingScreenInterface(this);

        loadingViewContainer = rootView.findViewById(ViewIds.LOADING_CONTAINER);
        if (loadingViewContainer != null) {
            loadingViewContainer.addView(loadingScreenInterface.onCreateView(this, inflater, loadingViewContainer, savedInstanceState));
        }

        webViewParentView = rootView.findViewById(ViewIds.WEB_VIEW_PARENT);
        topRightOverlayContainer = rootView.findViewById(ViewIds.TOP_RIGHT_OVERLAY);

        return rootView;
    }

    @Override
    public void onDestroy() {
        if (webViewContainer != null) {
            // The container is always detached first. It is released only when the fragment is
            // being removed or the activity is finishing; on other teardowns it survives in the
            // navigator data saved by onStop.
            webViewContainer.detachContainer(this);

            if (isRemoving() || getActivity() == null || getActivity().isFinishing()) {
                webViewContainer.releaseIfDetached();
            }
            webViewContainer = null;
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (loadingScreenInterface != null) {
            loadingScreenInterface.onDestroy(this);
        }

        loadingViewContainer = null;
        webViewParentView = null;
        topRightOverlayContainer = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (webViewContainer != null) {
            webViewContainer.onReload();
        }
    }

    @Override
    public void onError(@NonNull com.elmedor.mpsrv.Error error) {
        // The loading screen hears about the error before the error message box is shown.
        if (loadingScreenInterface != null) {
            loadingScreenInterface.onError(this, error);
        }
        MessageBoxUtils.showErrorMessage(error, true, this);
    }

    @Override
    public void onFragmentFocusChanged(boolean focusIsGained) {
        if (loadingScreenInterface != null) {
            loadingScreenInterface.onFragmentFocusChanged(this, focusIsGained);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (webViewContainer != null) {
            webViewContainer.onViewReady();
        }
        if (loadingScreenInterface != null) {
            loadingScreenInterface.onPause(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webViewContainer != null) {
            // Checked on every resume, so the container can close the screen after a logout that
            // happened while it was paused.
            webViewContainer.closeIfLoggedOut();
        }
        if (loadingScreenInterface != null) {
            loadingScreenInterface.onResume(this);
        }
    }

    @Override
    public void onSetSize(@NonNull WebComponentSize sizeData) {
        this.sizeData = sizeData;
        computeMinimumSizes(DisplayUtils.getScreenSize(getContext()));
        this.updateNavigationElements();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The container saved by onStop takes priority, so a recreated fragment keeps the same
        // WebView state.
        if (webViewContainer == null) {
            webViewContainer = (BaseWebViewContainer) PlatformApplicationImpl.navigator().getFragmentData(this);
        }

        if (webViewContainer == null) {
            webViewContainer = getWebViewContainer();
        } else if (webViewContainer.isDestroyed()) {
            webViewContainer = getWebViewContainer();
            if (webViewContainer != null) {
                webViewContainer.log(true, "onStart()", "Destroyed container was used, created a new one instead");
            }
        }

        if (webViewContainer != null) {
            Bundle args = getArguments();
            // The navigator tag comes only from arguments, and is set before attaching.
            if (args != null) {
                webViewContainer.setFragmentTag(args.getString(NAVIGATOR_TAG));
            }

            webViewContainer.attachContainer(this);
            webViewContainer.refreshUrl();
        } else {
            // With no container at all, the screen shows a feature-unavailable error instead of
            // content.
            MessageBoxUtils.showErrorMessage(Translation.translate("TXTCLI_Error"), Translation.translate("TXTCLI_This_feature_is_currently_unav_ELL"), true, this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (webViewContainer != null) {
            // Stores the container under this fragment so onStart of this or a recreated instance
            // can retrieve it.
            PlatformApplicationImpl.navigatorImpl().setFragmentData(this, webViewContainer);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (loadingScreenInterface != null) {
            loadingScreenInterface.onViewCreated(view, savedInstanceState, this);
        }
    }

    public void setBgColor(@ColorInt final int bgColor) {
        final View view = getView();
        // Does nothing before the view exists or after it is destroyed.
        if (null != view) {
            view.setBackgroundColor(bgColor);
        }
    }

    public void setNavigatorTag(@Nullable final String navigatorTag) {
        // An existing arguments bundle is reused, so other arguments stay in place.
        Bundle args = getArguments();
        if (args == null) {
            args = new Bundle();
        }
        args.putString(NAVIGATOR_TAG, navigatorTag);
        setArguments(args);
    }

    @Override
    public boolean showLeftBackButton() {
        return webViewContainer != null && webViewContainer.isVisibilityForced();
    }

    @Override
    public void showLoadingViewVisible(boolean visible) {
        if (loadingScreenInterface != null && loadingViewContainer != null) {
            loadingScreenInterface.showLoadingViewVisible(this, loadingViewContainer, visible);
        }
    }

    public void showOverlayCloseButton() {
        if (topRightOverlayContainer != null) {
            // Clearing first stops repeated calls from stacking close buttons.
            topRightOverlayContainer.removeAllViews();
            createOverlayCloseButton(topRightOverlayContainer);
            topRightOverlayContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void close() {
        // Closes this screen by dismissing it through the navigator with the symmetric animation;
        // onLogout does the same.
        PlatformApplicationImpl.navigator().dismiss(this, Navigator.AnimationType.SYMMETRIC, null);
    }

    @Override
    public boolean forceDialogPresentationOfChildren() {
        return FragmentDelegateHelper.forceDialogPresentationOfChildren(this);
    }

    @Override
    public Fragment getDrawerFragment(FragmentDelegate.DrawerType drawerType) {
        return FragmentDelegateHelper.getDrawerFragment(this, drawerType);
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    @Override
    public NavigationBarDelegate getNavigationBarDelegate() {
        return FragmentDelegateHelper.getNavigationBarDelegate(this);
    }

    @Override
    public float getRequestedMinimumHeightPercent() {
        return minimumHeightPercent;
    }

    @Override
    public float getRequestedMinimumWidthPercent() {
        return minimumWidthPercent;
    }

    @Override
    public FragmentDelegate.ScreenOrientation getScreenOrientation() {
        return FragmentDelegateHelper.getScreenOrientation(this);
    }

    /**
     * Hook for subclasses. The base adds nothing to the height fraction in computeMinimumSizes.
     */
    protected float getSetSizeHeightOffset() {
        return 0.0f;
    }

    @Override
    public Class getStateToFinishOnDismiss() {
        return StateFinishOnDismissHelper.getStateToFinishOnDismiss(this);
    }

    @Override
    public String getStyleName() {
        return FragmentDelegateHelper.getStyleName(this);
    }

    @Nullable
    @Override
    public Context getVisualInterfaceContext() {
        // Null while the fragment is not attached to an activity.
        return getActivity();
    }

    @Override
    public boolean isTabBarVisible() {
        return FragmentDelegateHelper.isTabBarVisible(this);
    }

    @Override
    public void onExpandRequest() {
        // Default WebComponent behaviour lives in WebComponentDefaultsKt; these overrides forward
        // to it.
        WebComponentDefaultsKt.onExpandRequest(this);
    }

    @Override
    public void onLogout() {
        PlatformApplicationImpl.navigator().dismiss(this, Navigator.AnimationType.SYMMETRIC, null);
    }

    @Override
    public void onNavigationElementsUpdated() {
        FragmentDelegateHelper.onNavigationElementsUpdated(this);
    }

    @Override
    public void onPerformLogin(String username, String password) {
        WebComponentDefaultsKt.onPerformLogin(this, username, password);
    }

    @Override
    public void onUpdateMinHeight(float testMinHeight) {
        WebComponentDefaultsKt.onUpdateMinHeight(this, testMinHeight);
    }

    @Override
    public void onWebViewTitleUpdated() {
        WebComponentDefaultsKt.onWebViewTitleUpdated(this);
    }

    @Override
    public boolean shouldClose() {
        // True when there is no container; otherwise it is the container's supportsUrlReload
        // result.
        return webViewContainer == null || webViewContainer.supportsUrlReload();
    }

    @Override
    public boolean showBackButtonInsteadOfLeftDrawerIcon() {
        return FragmentDelegateHelper.showBackButtonInsteadOfLeftDrawerIcon(this);
    }

    @Override
    public void updateNavigationElements() {
        PlatformApplicationImpl.navigator().updateNavigationElements(this, null);
    }
}
