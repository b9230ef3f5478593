/*
 * Presents an activity as a dialog by padding its base view, so the content sits in a smaller
 * rectangle inside the window. setDialogPadding takes width and height ratios from a style, or
 * from full-screen mode. The current fragment may override them with requested percentages. The
 * spare space becomes horizontal padding and vertical padding split by a bias. It runs once in
 * onCreate, on every global layout pass and from updateActivitySize. The last applied bounds are
 * cached, and padding is reset only when they change, which avoids re-triggering layout with
 * identical values.
 */
package com.elmedor.mpbba.impl.activities;

import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.ViewTreeObserver;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import com.elmedor.mpbba.LayoutIds2;
import com.elmedor.mpbba.api.FragmentDelegate;
import com.elmedor.mpbba.api.StyleManager;
import com.elmedor.mpbba.api.utils.ViewUtils;
import com.elmedor.mpbba.impl.PlatformApplicationImpl;
import com.elmedor.mpbba.impl.utils.DisplayUtils;
import com.elmedor.mpbba.impl.utils.NavigatorBundles;

public class DialogActivityImpl extends BaseActivityImpl {

    public static final float HALF = 0.5f;
    public static final float FULL = 1.0f;
    public static final float DEFAULT_WIDTH = 0.8f;
    public static final float DEFAULT_HEIGHT = 0.6f;
    public static final float REDUCED_PADDING_COEFFICIENT = 0.6f;
    public static final float MIN_CONTENT_HEIGHT_THRESHOLD = 0.4f;

    /**
     * Last applied content rectangle in window coordinates, null until the first pass;
     * Rect.equals(null) is false, so the first pass always pads.
     */
    private Rect dialogBounds = null;

    /**
     * Kept in a field so onDestroy can remove the same listener instance that onCreate added.
     */
    private final ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = () -> setDialogPadding();


    /**
     * Filled by StyleManager.applyStyle and left at zeros when no style name is present;
     * setDialogPadding divides widthRatio and heightRatio by screen pixels, while verticalBias is
     * used as given.
     */
    public static class DialogSize {
        public float widthRatio;
        public float heightRatio;
        public float verticalBias;
    }

    /**
     * Returns topPadding unchanged when no status bar is shown. Uses the status bar height only
     * when top padding handling is enabled, the activity is at least STARTED and the view sits at
     * window y 0.
     */
    private int handleTopPaddingIfNecessary(int dialogLocationY, int topPadding) {
        if (!isStatusBarVisible()) {
            return topPadding;
        }

        return PlatformApplicationImpl.navigatorImpl().isTopPaddingHandlingEnabled()
                && getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)
                && dialogLocationY == 0 ? getTopInset(topPadding) : topPadding;
    }

    /**
     * A nonzero top edge of the visible display frame counts as a shown status bar; with no
     * window, the bar is assumed visible.
     */
    private boolean isStatusBarVisible() {
        Rect insets = new Rect();
        Window window = getWindow();

        if (window != null) {
            window.getDecorView().getWindowVisibleDisplayFrame(insets);
            return insets.top != 0;
        }
        return true;
    }

    /**
     * The identifier is 0 when the system dimension is absent, and then the computed padding is
     * kept.
     */
    private int getTopInset(int topPadding) {
        // Use the exact status bar height when it is available
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? getResources().getDimensionPixelSize(resourceId) : topPadding;
    }

    /**
     * Used only when a nonzero vertical bias is set and the width ratio is still unset.
     */
    protected float getDefaultWidth() {
        return DEFAULT_WIDTH;
    }

    protected float getDefaultHeight() {
        return DEFAULT_HEIGHT;
    }

    private void setDialogPadding() {
        DialogSize size = new DialogSize();

        Bundle intentExtras = getIntent().getExtras();

        Point screenSize = DisplayUtils.getScreenSize(this);
        float widthRatio;
        float heightRatio;
        float verticalBias;

        // Ratios of 1 make h and v zero, so all padding is removed.
        if (forceFullScreenPresentation()) {
            widthRatio = FULL;
            heightRatio = FULL;
            verticalBias = 0f;
        } else {
            String styleName = NavigatorBundles.getStyleName(intentExtras);
            if (styleName != null) {
                StyleManager.applyStyle(null, StyleManager.buildPath(styleName, "dialog"), size, this);
            }
            // For example, a styled width of 864 on a 1080-pixel-wide screen gives 0.8.
            widthRatio = size.widthRatio / screenSize.x;
            heightRatio = size.heightRatio / screenSize.y;
            verticalBias = size.verticalBias;
        }

        int dialogWidth = baseView.getMeasuredWidth();
        int dialogHeight = baseView.getMeasuredHeight();

        // Before the first measure pass both sizes are 0.
        if (dialogWidth == 0 || dialogHeight == 0) {
            // Fall back to the screen size when the view has not been measured
            dialogWidth = screenSize.x;
            dialogHeight = screenSize.y;
        }

        screenSize.x = dialogWidth;
        screenSize.y = dialogHeight;

        // Gives the fragment the dialog size before its requested percentages are read.
        computeFragmentMinimumSizes(screenSize);

        {
            float fragmentRequestedMinWidthPercent = getFragmentRequestedMinWidthPercent();
            // A positive fragment value replaces the style ratio outright, whether larger or
            // smaller.
            if (fragmentRequestedMinWidthPercent > 0) {
                widthRatio = fragmentRequestedMinWidthPercent;
            }
        }

        {
            float fragmentRequestedMinHeightPercent = getFragmentRequestedMinHeightPercent();
            if (fragmentRequestedMinHeightPercent > 0) {
                heightRatio = fragmentRequestedMinHeightPercent;
            }
        }

        // With bias 0 and an unset ratio, no defaults are applied, and the check below returns
        // without padding.
        if (verticalBias != 0) {
            if (widthRatio <= 0) {
                widthRatio = getDefaultWidth();
            }
            if (heightRatio <= 0) {
                heightRatio = getDefaultHeight();
            }
        }

        // Written with negation so NaN, for example from a zero screen size, also exits.
        if (!(widthRatio > 0) || !(heightRatio > 0)) {
            return;
        }

        // h is the total horizontal spare space; dialogWidth 1080 with widthRatio 0.8 gives h =
        // 216, then 108 per side.
        float h = dialogWidth * (FULL - widthRatio);
        float v = dialogHeight * (FULL - heightRatio);

        // A positive bias is kept, a negative one is shifted by 1 (-0.25 becomes 0.75), and zero
        // centers at 0.5.
        if (!(verticalBias > 0f)) {
            if (verticalBias < 0f) {
                verticalBias += FULL;
            } else {
                verticalBias = HALF;
            }
        }

        // Because screenSize.y now equals dialogHeight, this reduces to heightRatio, so the test
        // fires when heightRatio is below 0.4.
        float availableHeightRatio = ((float) dialogHeight - v) / (float) screenSize.y;

        // For example, heightRatio 0.3 on a 2000-pixel view would leave 600; instead v becomes
        // 1200, and the content gets 800.
        if (availableHeightRatio < MIN_CONTENT_HEIGHT_THRESHOLD) {
            // use reduced padding when there's not enough space for the content
            v = dialogHeight * REDUCED_PADDING_COEFFICIENT;
        }

        int hh = Math.round(h * HALF);
        // v = 800 with bias 0.75 gives top 600 and bottom 200; bias 0.5 gives 400 each.
        int top = Math.round(v * verticalBias);
        int bottom = Math.round(v * (FULL - verticalBias));

        int[] viewLocation = getLocationInWindow();
        // Only the top can switch to the status bar height; the bottom keeps its biased share.
        top = handleTopPaddingIfNecessary(viewLocation[1], top);

        Rect newDialogBounds = new Rect(viewLocation[0] + hh, viewLocation[1] + top, viewLocation[0] + dialogWidth - hh, viewLocation[1] + dialogHeight - bottom);
        // Skipping unchanged bounds stops setPadding from requesting another layout that would
        // call this method again.
        if (!newDialogBounds.equals(dialogBounds)) {
            dialogBounds = newDialogBounds;
            baseView.setPadding(hh, top, hh, bottom);
        }
    }

    /**
     * 0 means no request, and the style or default ratio stays.
     */
    protected float getFragmentRequestedMinHeightPercent() {
        Fragment fragment = getCurrentFragment();
        if (fragment instanceof FragmentDelegate) {
            return ((FragmentDelegate) fragment).getRequestedMinimumHeightPercent();
        }
        return 0f;
    }

    protected float getFragmentRequestedMinWidthPercent() {
        Fragment fragment = getCurrentFragment();
        if (fragment instanceof FragmentDelegate) {
            return ((FragmentDelegate) fragment).getRequestedMinimumWidthPercent();
        }
        return 0f;
    }

    protected void computeFragmentMinimumSizes(@NonNull Point screenSize) {
        Fragment fragment = getCurrentFragment();
        if (fragment instanceof FragmentDelegate) {
            ((FragmentDelegate) fragment).computeMinimumSizes(screenSize);
        }
    }

    @Override
    protected int getContentViewLayoutResId() {
        return LayoutIds2.activityDialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            if (!isFinishing()) {
                // An initial pass pads the view before the first global layout callback arrives.
                setDialogPadding();

                ViewUtils.safeAddOnGlobalLayoutListener(baseView, onGlobalLayoutListener);
            }
        } catch (Throwable t) {
            // Any failure here is reported and leads to a restart instead of propagating.
            reportExceptionAndRestart("onCreate() failed", t);
        }
    }

    @Override
    protected void onDestroy() {
        try {
            // Removed before super.onDestroy while baseView is still in use.
            ViewUtils.safeRemoveOnGlobalLayoutListener(baseView, onGlobalLayoutListener);
        } catch (Throwable t) {
            reportExceptionAndRestart("onDestroy() failed", t);
        }

        super.onDestroy();
    }

    @Override
    protected void updateActivitySize() {
        super.updateActivitySize();
        // Padding is recomputed after the base class resizes the activity.
        setDialogPadding();
    }

    /**
     * Subclasses return true to skip styling and fill the whole view.
     */
    protected boolean forceFullScreenPresentation() {
        return false;
    }

}
