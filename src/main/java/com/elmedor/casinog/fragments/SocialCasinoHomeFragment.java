/*
 * Full-screen, landscape web page for the social casino home, tracked as "sn.social-casino".
 * onStart locks landscape and installs an insets listener that hides system bars each time insets
 * are applied. The screen is kept on only between resume and pause. The back button is always
 * consumed and shows a translated hint instead of leaving. The fragment is its own navigation bar
 * delegate, and its web content runs in the shared BalanceWebContainer.
 */
package com.elmedor.casinog.fragments;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.elmedor.casinog.App;
import com.elmedor.casinog.containers.BalanceWebContainer;
import com.elmedor.auth.Marker;
import com.elmedor.auth.MfLobbyServiceExt;
import com.elmedor.auth.TrackableScreen;
import com.elmedor.auth.TextResources;
import com.elmedor.mf.starswebmodules.SocialCasinoModule;
import com.elmedor.mpbba.api.NavigationBarDelegate;
import com.elmedor.mpbba.api.NavigationBarHelper;
import com.elmedor.mpbba.api.components.StarsWebFragment;
import com.elmedor.mpbba.impl.components.BaseWebViewContainer;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class SocialCasinoHomeFragment extends StarsWebFragment implements TrackableScreen, Marker, NavigationBarDelegate, ReloadListener {
    /**
     * Runs on each insets dispatch and hides either all system bars or just the navigation bars,
     * depending on the lobby flag. Because of that, bars that appear after a swipe are hidden
     * again. The insets are then handled by the view as usual.
     */
    private static final WindowInsets applyWindowInsets(WindowInsetsControllerCompat controller, View v, WindowInsets insets) {
        controller.hide(MfLobbyServiceExt.INSTANCE.isHiddenStatusBarPmcEnabled() ? WindowInsetsCompat.Type.systemBars() : WindowInsetsCompat.Type.navigationBars());

        return v.onApplyWindowInsets(insets);
    }

    @Override
    public boolean onBackPressed() {
        // The hint names the Home button while in the lobby and the Back button otherwise.
        // Returning true stops the default back handling every time.
        String message = TextResources.translate(SocialCasinoModule.Companion.isInLobby()
                ? "TXTMOB_Please_tap_the_XHomeX_button_t_ELL" : "TXTMOB_Please_tap_the_XBackX_button_t_ELL");
        App.showToast(message, 1);
        return true;
    }

    @Override
    public void onPause() {
        View view = this.getView();
        if (view != null) {
            // Keep-screen-on is cleared before super pauses, so it lasts only while the fragment
            // is resumed; onResume sets it again.
            view.setKeepScreenOn(false);
        }

        super.onPause();
    }

    @Override
    public void onResume() {
        View view = this.getView();
        if (view != null) {
            view.setKeepScreenOn(true);
        }

        super.onResume();
    }

    @Override
    public void onStart() {
        final Activity activity = this.getActivity();
        if (activity != null) {
            // Set before super.onStart.
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            final Window window = activity.getWindow();
            if (window != null) {
                final WindowInsetsControllerCompat windowInsetsController = WindowCompat.getInsetsController(window, window.getDecorView());
                // With this behaviour a swipe shows the hidden bars only briefly instead of
                // restoring them.
                windowInsetsController.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                window.getDecorView().setOnApplyWindowInsetsListener(
                        (v, insets) -> applyWindowInsets(windowInsetsController, v, insets));
            }
        }

        super.onStart();
    }

    @NotNull
    public final SocialCasinoHomeFragment initHomeWeb() {
        // Sets the web tag and the screen name used for this page.
        this.initWebTag("social-casino-home", "sn.social-casino", true);
        return this;
    }

    @Override
    public List getLeftButtons() {
        return NavigationBarHelper.getLeftButtons(this);
    }

    @Override
    public List getRightButtons() {
        return NavigationBarHelper.getRightButtons(this);
    }

    @NotNull
    @Override
    public String getScreenName() {
        // The screen name and the tracking name are the same value.
        return this.getTrackingName();
    }

    @NotNull
    @Override
    public String getStyleName() {
        return "@platform-social-casino-style";
    }

    @Override
    public String getTitleText() {
        return NavigationBarHelper.getTitleText(this);
    }

    @Override
    public View getTitleView() {
        return NavigationBarHelper.getTitleView(this);
    }

    /**
     * Intentionally empty: the page has no scroll-to-top behaviour.
     */
    @Override
    public void scrollToTop() {
    }

    @NotNull
    @Override
    public BaseWebViewContainer getWebViewContainer() {
        // Wraps the shared BalanceWebContainer instance instead of creating a new container for
        // each fragment.
        return this.initStarsWebContainer(BalanceWebContainer.Companion.getInstance());
    }

    @NotNull
    @Override
    public String getTrackingName() {
        return "sn.social-casino";
    }
}
