/*
 * Serves as both the insets listener and the insets animation callback for one root view. The
 * constructor sets how the window fits system windows. onApplyWindowInsets records the view and
 * insets and then pads the view, while onPrepare and onEnd set and clear the animating flag, and
 * onEnd replays the stored insets.
 */
package com.elmedor.casinog.views;

import android.os.Build;
import android.view.View;
import android.view.Window;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.ViewCompat;

import com.elmedor.casinog.utils.DeviceInfo2;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Pads the root view by window insets. While a Type.ime() animation runs, the padding leaves those
 * insets out; when it ends, the stored insets are passed on again.
 */
public final class WindowInsetsPaddingCallback extends WindowInsetsAnimationCompat.Callback implements OnApplyWindowInsetsListener {
    /**
     * True from onPrepare of a Type.ime() animation until that animation's onEnd.
     */
    private boolean animating;
    private WindowInsetsCompat lastInsets;
    private View rootView;

    public WindowInsetsPaddingCallback(@NotNull Window window) {
        super(1);
        // Passes the negation of DeviceInfo2.isAtLeastAndroidR(); when that call is true, the
        // window draws behind the system bars and this listener's padding keeps content clear of
        // them.
        WindowCompat.setDecorFitsSystemWindows(window, !DeviceInfo2.isAtLeastAndroidR());
        if (Build.VERSION.SDK_INT <= 29) {
            // adjustResize on older platforms
            window.setSoftInputMode(16);
        }
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    @NotNull
    public WindowInsetsCompat onApplyWindowInsets(@NotNull View view, @NotNull WindowInsetsCompat insets) {
        this.rootView = view;
        this.lastInsets = insets;
        // Example: a 48 px navigation bar at the bottom and an 800 px ime give bottom padding 800
        // normally but 48 while animating, since getInsets takes the largest value per side across
        // the types.
        Insets padding = insets.getInsets(this.animating ? WindowInsetsCompat.Type.systemBars() : WindowInsetsCompat.Type.systemBars() + WindowInsetsCompat.Type.ime());
        view.setPadding(padding.left, padding.top, padding.right, padding.bottom);
        // Returning CONSUMED stops child views from applying the same insets again.
        return WindowInsetsCompat.CONSUMED;
    }

    @Override // androidx.core.view.WindowInsetsAnimationCompat.Callback
    public void onEnd(@NotNull WindowInsetsAnimationCompat animation) {
        View view;
        // Only the end of a Type.ime() animation that onPrepare flagged clears the flag.
        if (this.animating && (animation.getTypeMask() & WindowInsetsCompat.Type.ime()) != 0) {
            // Cleared before the replay so that onApplyWindowInsets includes the ime insets this
            // time.
            this.animating = false;
            if (this.lastInsets != null && (view = this.rootView) != null) {
                ViewCompat.dispatchApplyWindowInsets(view, this.lastInsets);
            }
        }
    }

    @Override // androidx.core.view.WindowInsetsAnimationCompat.Callback
    public void onPrepare(@NotNull WindowInsetsAnimationCompat animation) {
        if ((animation.getTypeMask() & WindowInsetsCompat.Type.ime()) != 0) {
            this.animating = true;
        }
    }

    @Override // androidx.core.view.WindowInsetsAnimationCompat.Callback
    @NotNull
    public WindowInsetsCompat onProgress(@NotNull WindowInsetsCompat insets, @NotNull List<WindowInsetsAnimationCompat> list) {
        // Insets are passed through unchanged, so the padding does not follow the animation frame
        // by frame.
        return insets;
    }
}
