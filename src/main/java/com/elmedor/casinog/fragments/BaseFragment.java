/*
 * Base for the app's screens: it ties an optional LoadingOverlay and two listeners to the fragment
 * lifecycle and tints the navigation bar to match the current style. onViewCreated creates the
 * session listener through the subclass factory, registers a weakly referencing refresh callback
 * with StyleManager2 and applies the window style, and each later refresh applies it again.
 * onDestroyView pauses and clears the overlay, then unregisters and drops both listeners, so the
 * next onViewCreated builds them afresh. Many of the interface methods simply forward to
 * FragmentDelegateHelper.
 */
package com.elmedor.casinog.fragments;

import android.graphics.Point;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.elmedor.casinog.activities.AdaptiveDialogActivity;
import com.elmedor.auth.AnalyticsTracker;
import com.elmedor.auth.LobbyListener;
import com.elmedor.auth.LobbyRefreshListener;
import com.elmedor.auth.LoadingOverlay;
import com.elmedor.auth.Marker;
import com.elmedor.auth.NavigatorFacade;
import com.elmedor.auth.StyleManager2;
import com.elmedor.auth.TrackableScreen;
import com.elmedor.mf.extensions.ViewExtensionsKt;
import com.elmedor.casinog.utils.DisplayUtils;
import com.elmedor.mpbba.api.FragmentDelegate;
import com.elmedor.mpbba.api.FragmentDelegateHelper;
import com.elmedor.mpbba.api.NavigationBarDelegate;
import com.elmedor.mpbba.api.StateFinishOnDismissHelper;
import com.elmedor.mpbba.api.utils.StateMachineHelperKt;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;

import uspa.elmedor.casino.R;

public abstract class BaseFragment extends Fragment implements FragmentDelegate, TrackableScreen, Marker {
    /**
     * Set by subclasses; the lifecycle hooks below check it for null, so a screen without an
     * overlay is allowed.
     */
    protected LoadingOverlay webController;

    /**
     * Registered with StyleManager2 in onViewCreated and removed and nulled in onDestroyView, so
     * each view lifetime has its own callback.
     */
    private LobbyRefreshListener refreshListener;
    /**
     * Built by createSessionListener, which may return null; clearSessionListener unregisters it
     * only when it is non-null.
     */
    private LobbyListener sessionListener;

    /**
     * Does nothing once the fragment is detached, so a style refresh that arrives after detaching
     * is ignored.
     */
    public void applyWindowStyleToView(@NotNull View view) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            applyWindowStyle(view, activity);
        }
    }

    /**
     * Dialog-presented content that is not forced to full screen gets a black bar with the last
     * flag fixed to true; every other case uses the tab background colour and passes the current
     * dark-mode state.
     */
    public void applyWindowStyle(@NotNull View view, @NotNull FragmentActivity fragmentActivity) {
        // Set window to black, if needed
        if (NavigatorFacade.isDialogContent(this) && !isForcedFullScreen()) {
            DisplayUtils.tintNavigationBar(fragmentActivity, view, R.color.black, true);
        } else {
            DisplayUtils.tintNavigationBar(fragmentActivity, view, R.color.lobby_tab_background, DisplayUtils.isDarkMode());
        }
    }

    /**
     * Syncs StyleManager2's dark-mode flag with the current configuration before any view exists,
     * so the first window styling reads the right mode.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Ensure that theme is sync'ed with the config mode
        StyleManager2.getInstance().setDarkModeEnabled(DisplayUtils.isDarkMode());

        StateMachineHelperKt.registerStateFinishOnDismiss(this);
    }

    @Override
    public void onDestroyView() {
        // Media is paused before the overlay's views are cleared; both steps are skipped when no
        // overlay was set.
        if (webController != null) {
            webController.pauseMedia();
        }
        if (webController != null) {
            webController.clearViews();
        }
        StyleManager2.getInstance().removeListener(refreshListener);
        refreshListener = null;
        clearSessionListener();
        // super runs last, so the overlay and listeners are released while the view still exists.
        super.onDestroyView();
    }

    @Override
    public void onFragmentFocusChanged(boolean isActive) {
        // The flag goes to setInactive as is and its negation to setPlayerVisible, so a focused
        // screen hides the player.
        if (webController != null) {
            webController.setInactive(isActive);
        }
        if (webController != null) {
            webController.setPlayerVisible(!isActive);
        }
    }

    @Override
    public void onPause() {
        // Pause shows the player and onResume hides it again, mirroring the focus handling above.
        if (webController != null) {
            webController.setPlayerVisible(true);
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webController != null) {
            webController.setPlayerVisible(false);
        }
    }

    @Override
    public void onViewCreated(@NotNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both listeners are created only if absent; onDestroyView nulls them, so in practice a
        // new pair is made for each view.
        if (sessionListener == null) {
            sessionListener = createSessionListener();
        }
        if (refreshListener == null) {
            refreshListener = new ViewRefreshCallback(new WeakReference<>(this));
        }
        // The style is applied once now and again on every refresh the callback receives.
        StyleManager2.getInstance().addListener(refreshListener);
        applyWindowStyleToView(view);
    }

    private boolean isForcedFullScreen() {
        final FragmentActivity activity = getActivity();
        // True only when the host is an AdaptiveDialogActivity that asks for full-screen
        // presentation; any other host, or none, gives false.
        AdaptiveDialogActivity dialogActivity = activity instanceof AdaptiveDialogActivity
                ? (AdaptiveDialogActivity) activity
                : null;
        return dialogActivity != null && dialogActivity.forceFullScreenPresentation();
    }

    /**
     * May return null, as some subclasses do; the base class then keeps no session listener.
     */
    protected abstract LobbyListener createSessionListener();

    private void clearSessionListener() {
        if (sessionListener != null) {
            sessionListener.unregister();
        }
        sessionListener = null;
    }

    public void refreshBase() {
        // Reports this screen to AnalyticsTracker; subclasses call it, for example when they
        // regain focus.
        AnalyticsTracker.track(this);
    }

    @Override
    public void computeMinimumSizes(Point minPortraitSize) {
        FragmentDelegateHelper.computeMinimumSizes(this, minPortraitSize);
    }

    @Override
    public boolean forceDialogPresentationOfChildren() {
        return FragmentDelegateHelper.forceDialogPresentationOfChildren(this);
    }

    @Override
    public Fragment getDrawerFragment(DrawerType drawerType) {
        return FragmentDelegateHelper.getDrawerFragment(this, drawerType);
    }

    @Override
    public NavigationBarDelegate getNavigationBarDelegate() {
        return FragmentDelegateHelper.getNavigationBarDelegate(this);
    }

    @Override
    public float getRequestedMinimumHeightPercent() {
        return FragmentDelegateHelper.getRequestedMinimumHeightPercent(this);
    }

    @Override
    public float getRequestedMinimumWidthPercent() {
        return FragmentDelegateHelper.getRequestedMinimumWidthPercent(this);
    }

    @NotNull
    @Override
    public String getScreenName() {
        return getTrackingName();
    }

    @Override
    @NotNull
    public ScreenOrientation getScreenOrientation() {
        return DisplayUtils.getScreenOrientation();
    }

    @Override
    public Class getStateToFinishOnDismiss() {
        return StateFinishOnDismissHelper.getStateToFinishOnDismiss(this);
    }

    @Override
    public String getStyleName() {
        // Uses the style named in the arguments when ScreenArgs finds one, otherwise the
        // wide-screen dialog style.
        return ScreenArgs.styleOr(getArguments(), "@wide-screen-dialog");
    }

    @Override
    public boolean isTabBarVisible() {
        return FragmentDelegateHelper.isTabBarVisible(this);
    }

    @Override
    public boolean onBackPressed() {
        return FragmentDelegateHelper.onBackPressed(this);
    }

    @Override
    public void onNavigationElementsUpdated() {
        FragmentDelegateHelper.onNavigationElementsUpdated(this);
    }

    @Override
    public boolean shouldClose() {
        // Returns false for every base screen; BaseNavigationFragment overrides it to close open
        // drawers first.
        return false;
    }

    @Override
    public boolean showBackButtonInsteadOfLeftDrawerIcon() {
        return FragmentDelegateHelper.showBackButtonInsteadOfLeftDrawerIcon(this);
    }

    @Override
    public boolean showLeftBackButton() {
        return FragmentDelegateHelper.showLeftBackButton(this);
    }

    /**
     * Holds the fragment weakly so the StyleManager2 registration does not by itself keep a
     * destroyed fragment reachable.
     */
    public static final class ViewRefreshCallback implements LobbyRefreshListener {

        @NotNull
        private final WeakReference<BaseFragment> viewRef;

        public ViewRefreshCallback(@NotNull final WeakReference<BaseFragment> viewRef) {
            this.viewRef = viewRef;
        }

        @Override
        public void onRefresh() {
            // Skips silently when the fragment has been collected or currently has no view.
            final BaseFragment fragment = viewRef.get();
            if (fragment != null) {
                final View view = fragment.getView();
                if (view != null) {
                    fragment.applyWindowStyleToView(view);
                }
            }
        }
    }
}
