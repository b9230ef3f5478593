/*
 * Static UI helpers for top-aligned Snackbars, keyboard show and hide, scroll touch handling, web
 * view recreation, warnings, simulated clicks and window insets. showSnackbar and
 * showAlertSnackbar both build a Snackbar, move it to the top of its parent and show it. The first
 * offsets it below the status bar once it appears. The second runs through a navigator task on the
 * current activity and takes its look from a named style. The singleton INSTANCE lets static code
 * and callbacks reach the private instance helpers.
 */
package com.elmedor.casinog.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebChromeClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.elmedor.casinog.views.BaseWebViewClient;
import com.elmedor.casinog.views.MfWebView;
import com.elmedor.casinog.views.StyleBinder;
import com.elmedor.casinog.views.WindowInsetsPaddingCallback;
import com.elmedor.auth.NavigatorFacade;
import com.elmedor.auth.StyleManager2;
import com.elmedor.auth.TextResources;
import com.elmedor.mf.license.BrandLicense;
import com.elmedor.mpbba.api.Navigator;
import com.elmedor.mpbba.api.PlatformApplication;
import com.elmedor.mpbba.api.utils.ViewUtils;
import com.elmedor.mpbba.impl.activities.BaseActivityImpl;

import org.jetbrains.annotations.NotNull;

import uspa.elmedor.casino.R;

/**
 * Centralized place for all UI related helpers.
 */
public final class UiHelper {

    @NotNull
    public static final UiHelper INSTANCE = new UiHelper();

    private UiHelper() {
    }

    /**
     * Shows a Snackbar at the top of the screen.
     *
     * @param view       The view used to find a suitable ViewGroup.
     * @param text       The text to show. Can be formatted text.
     * @param duration   How long to display the message.
     * @param isDismiss  Whether a close action should be included
     * @param isError    Whether a red background should be displayed
     *
     * @return The created Snackbar.
     */
    @NotNull
    public static Snackbar showSnackbar(@NotNull View view, @NotNull CharSequence text,
                                        int duration, boolean isDismiss, boolean isError) {

        Snackbar snackbar = Snackbar.make(view, text, duration);
        // Error snackbars get the red rounded background and accent action text; others get the
        // accent background and white action text.
        int background = isError ? R.drawable.bg_rounded_red : R.drawable.bg_rounded_accent;

        // Get the Snackbar's layout view
        View snackbarRootView = snackbar.getView();

        // rounded corners
        snackbarRootView.setBackgroundResource(background);

        // color the action text
        View snackbarActionTextView = snackbarRootView.findViewById(R.id.snackbar_action);
        // The action view is looked up by id, so its color is set only when that id resolves to a
        // TextView.
        if (snackbarActionTextView instanceof TextView) {
            int color = isError ? R.color.colorAccent : R.color.white;
            color = ResourcesCompat.getColor(snackbar.getContext().getResources(), color, null);
            ((TextView) snackbarActionTextView).setTextColor(color);
        }

        // realign this to top of screen
        ViewGroup.LayoutParams params = snackbarRootView.getLayoutParams();
        // The Snackbar's parent may hand out CoordinatorLayout or FrameLayout params.
        if (params instanceof CoordinatorLayout.LayoutParams) {
            ((CoordinatorLayout.LayoutParams) params).gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        } else if (params instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) params).gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        }
        // The params are set back so the new gravity takes effect; for any other params type the
        // gravity is left as it was.
        snackbarRootView.setLayoutParams(params);

        //hide the Snackbar until it is determined if it needs an offset for status bar
        snackbarRootView.setVisibility(View.INVISIBLE);

        // The close action hides the view before dismissing it, so the Snackbar vanishes
        // immediately.
        if (isDismiss) {
            snackbar.setAction(TextResources.translate("TXTCLI_Close"),
                    v -> {
                        snackbarRootView.setVisibility(View.GONE);
                        snackbar.dismiss();
                    });
        }


        // The position on screen is only known once the Snackbar is shown. The view stays
        // invisible until onShown, which makes it visible and then applies the status bar offset.
        snackbar.addCallback(new Snackbar.Callback() {
            @Override
            public void onShown(Snackbar sb) {
                super.onShown(snackbar);

                // The callback removes itself, so the offset is applied only on the first show.
                snackbar.removeCallback(this);
                snackbar.getView().setVisibility(View.VISIBLE);
                UiHelper.INSTANCE.applyStatusBarOffset(snackbar);
            }
        });

        snackbar.show();
        return snackbar;
    }

    /**
     * This function will offset the top snackbar if it is appearing under the status bar
     *
     * @param snackbar Snackbar to offset if the status bar is covering
     */
    private void applyStatusBarOffset(Snackbar snackbar) {
        // A top edge at 0 on screen means the Snackbar starts under the status bar, so its top
        // margin is set to the platform status_bar_height dimension; any other position is left
        // unchanged.
        RectF snackBarRect = DisplayUtils.getRectOnScreen(snackbar.getView());

        final boolean snackBarUnderStatusBar = snackBarRect.top == 0;
        if (snackBarUnderStatusBar) {
            // The cast to MarginLayoutParams holds for the CoordinatorLayout and FrameLayout
            // params handled in showSnackbar.
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) snackbar.getView().getLayoutParams();

            int resourceId = snackbar.getContext().getResources().getIdentifier("status_bar_height", "dimen", "android");

            params.topMargin =
                    snackbar.getContext().getResources().getDimensionPixelSize(resourceId);
            snackbar.getView().setLayoutParams(params);
            snackbar.getView().invalidate();
        }
    }

    /**
     * Removes all the recycler view item decorations
     *
     * @param recyclerView the recycler view which all the decorations have to be removed
     */
    public static void removeAllItemDecorations(@NotNull RecyclerView recyclerView) {
        if (recyclerView.getItemDecorationCount() > 0) {
            // Removal runs from the last index down to 0, so each removal leaves the lower indices
            // valid; with 3 decorations it removes 2, then 1, then 0.
            for (int i = (recyclerView.getItemDecorationCount() - 1); -1 < i; i--) {
                recyclerView.removeItemDecorationAt(i);
            }
        }
    }

    private void setParentsDisallowIntercept(View v, boolean disallowIntercept) {
        // Walks every ancestor up to the first non-View parent, telling only ScrollView and
        // NestedScrollView ancestors whether they may intercept the touch.
        while (v.getParent() != null && v.getParent() instanceof View) {
            if (v.getParent() instanceof ScrollView || v.getParent() instanceof NestedScrollView) {
                v.getParent().requestDisallowInterceptTouchEvent(disallowIntercept);
            }
            v = (View) v.getParent();
        }
    }

    /**
     * Scroll parents are blocked from intercepting from ACTION_DOWN until ACTION_UP or
     * ACTION_CANCEL, so a scrollable child keeps the gesture. Returning false leaves the event to
     * the view's own handling.
     */
    private static boolean onScrollTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            INSTANCE.setParentsDisallowIntercept(view, true);
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            INSTANCE.setParentsDisallowIntercept(view, false);
        }
        return false;
    }

    public static void setTouchScrollHandler(View view) {
        if (view != null) {
            // Replaces any touch listener the view already had.
            view.setOnTouchListener((v, event) -> onScrollTouch(v, event));
        }
    }

    public static void dismissSnackbar(Snackbar snackbar) {
        if (snackbar != null) {
            // A shown Snackbar is hidden first so it leaves the screen at once; dismiss is called
            // either way.
            if (snackbar.isShown()) {
                snackbar.getView().setVisibility(View.GONE);
            }
            snackbar.dismiss();
        }
    }

    /**
     * Destroys the given web view and puts a new one in its place that loads the last URL.
     *
     * @param webView MfWebView to be destroyed and recreated
     * @return A new instance of MfWebView, or null if there is no parent group or the parent is a RecyclerView
     */
    public static MfWebView recreateWebView(@NotNull MfWebView webView, @NotNull Context context, Fragment fragment) {
        MfWebView ret;

        ViewParent parent = webView.getParent();

        // Without a ViewGroup parent there is nowhere to insert a replacement, so the old view is
        // only destroyed.
        if (parent == null || !(parent instanceof ViewGroup)) {
            webView.destroy();
            return null;
        }

        // The URL, clients and crash listener are read before destroy, and the child index is kept
        // so the new view takes the same slot.
        String url = webView.getLastUrl();

        WebChromeClient chromeClient = webView.getLastWebChromeClient();
        BaseWebViewClient viewClient = webView.getLastWebViewClient();

        MfWebView.CrashListener crashListener = webView.getWebViewCrashListener();

        ViewGroup group = (ViewGroup) parent;
        int index = group.indexOfChild(webView);

        group.removeView(webView);
        webView.destroy();

        // A RecyclerView parent is checked only after removal, so there too the old view is
        // removed and destroyed, but nothing replaces it.
        if (parent instanceof RecyclerView) {
            return null;
        }

        // The callback below is built before the new view exists, so it reads the view through
        // this one-element array, which is filled right after construction. Until then a handled
        // URL hides nothing.
        final MfWebView[] created = new MfWebView[1];
        // The old view client is reused when present; otherwise a new client hides the new view
        // once a URL is handled.
        ret = new MfWebView(context, R.id.webView, chromeClient,
                viewClient != null ? viewClient :
                        WebUtils.createWebViewClient(fragment, true, new WebUtils.UrlHandledCallback() {
                            @Override
                            public void onUrlHandled() {
                                if (created[0] != null) {
                                    created[0].setVisibility(View.GONE);
                                }
                            }
                        }),
                true);
        created[0] = ret;
        ret.setWebViewCrashListener(crashListener);
        group.addView(ret, index);
        ret.loadUrl(url);
        group.invalidate();
        return ret;
    }

    public static void hideKeyboard(View view) {
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }


    public static void showKeyboard(View view) {
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(view, 0);
        }
    }

    /**
     * Shows the buy-in warning of the current license, if it has one
     *
     * @param view View to display warning within
     */
    public static void showBuyInWarning(View view) {
        String warningMessage = BrandLicense.getActiveLicense().getBuyInWarning();

        // A null or empty warning leaves the views untouched; the layout is never hidden here.
        if (warningMessage != null && warningMessage.length() != 0) {
            View warningLayout = null;
            if (view != null) {
                warningLayout = view.findViewById(R.id.buyInWarningLayout);
            }
            if (warningLayout != null) {
                warningLayout.setVisibility(View.VISIBLE);
            }

            if (view != null) {
                TextView warningTv = view.findViewById(R.id.buyinWarningText);
                if (warningTv != null) {
                    // LinkMovementMethod makes links in the HTML warning clickable.
                    warningTv.setMovementMethod(LinkMovementMethod.getInstance());
                    warningTv.setText(StringUtils.htmlToSpanned(warningMessage));
                }
            }
        }
    }

    public static void simulateClick(Button button) {
        if (button != null) {
            // Integer division happens before the float conversion, so a width of 101 gives x =
            // 50.0.
            float x = button.getWidth() / 2;
            float y = button.getHeight() / 2;

            Drawable background = button.getBackground();
            // The hotspot places the touch feedback at the button's center; the background must be
            // non-null here.
            background.setHotspot(x, y);

            button.setPressed(true);
            // The pressed state shows for 50 ms, while callOnClick runs the click listener right
            // away on this thread.
            button.postDelayed(() -> resetPressed(button), 50);
            button.callOnClick();
        }
    }

    private static void resetPressed(Button button) {
        button.setPressed(false);
    }

    public static boolean addGlobalLayoutListener(
            View view, final ViewTreeObserver.OnGlobalLayoutListener listener) {
        return ViewUtils.safeAddOnGlobalLayoutListener(view, listener);
    }


    public static boolean removeGlobalLayoutListener(
            View view, final ViewTreeObserver.OnGlobalLayoutListener listener) {
        return ViewUtils.safeRemoveOnGlobalLayoutListener(view, listener);
    }


    public static ViewTreeObserver getViewTreeObserver(View view) {
        return ViewUtils.safeViewTreeObserver(view);
    }

    public static int getColorCompat(@NotNull Resources resources, int colorResId) {
        // From API 23 the theme-aware overload is used with a null theme; older versions use the
        // deprecated one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return resources.getColor(colorResId, null);
        } else //noinspection deprecation
            return resources.getColor(colorResId);
    }

    public static void setTextOrHide(TextView textView, CharSequence text) {
        if (textView != null) {
            // Null or empty text hides the view with GONE instead of showing an empty line; a null
            // view is ignored.
            if (text == null || text.length() == 0) {
                textView.setVisibility(View.GONE);
            } else {
                textView.setText(text);
                textView.setVisibility(View.VISIBLE);
            }
        }
    }

    public void applyWindowInsets(View view, @NotNull Activity activity) {
        if (view != null) {
            // The same callback handles both plain inset changes and inset animations for this
            // view.
            WindowInsetsPaddingCallback callback = new WindowInsetsPaddingCallback(activity.getWindow());
            androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(view, callback);
            androidx.core.view.ViewCompat.setWindowInsetsAnimationCallback(view, callback);
        }
    }

    /**
     * Bit 2 of i replaces styleName with "alert-snackbar-style"; bit 4 drops the click listener.
     * obj is ignored.
     */
    public static void showAlertSnackbarDefault(CharSequence text, String styleName, View.OnClickListener onClickListener, int i, Object obj) {
        if ((i & 2) != 0) {
            styleName = "alert-snackbar-style";
        }
        if ((i & 4) != 0) {
            onClickListener = null;
        }
        showAlertSnackbar(text, styleName, onClickListener);
    }

    public static void showAlertSnackbar(@NotNull CharSequence text, @NotNull String styleName, View.OnClickListener onClickListener) {
        // Nothing is shown unless the application has started and the navigator is active;
        // otherwise the call does nothing.
        if (PlatformApplication.getInstance().isStarted() && (NavigatorFacade.INSTANCE.isActive())) {
            NavigatorFacade.scheduleTask(new Navigator.TaskActivityRunnable() {
                @Override
                public void run() {
                    // The task runs later with the navigator's activity; only a BaseActivityImpl
                    // with a base view gets a Snackbar.
                    Activity activity = getActivity();
                    if (activity instanceof BaseActivityImpl) {
                        BaseActivityImpl baseActivityImpl = (BaseActivityImpl) activity;
                        View baseView = baseActivityImpl.getBaseView();
                        if (baseView != null) {
                            // Duration is 50 ms per character, clamped to 3 to 12 seconds. 20
                            // characters give 1000, raised to 3000; 100 give 5000; 300 give 15000,
                            // cut to 12000.
                            int duration = Math.max(3000, Math.min(12000, (text.length() * 500) / 10));
                            final Snackbar snackbar = Snackbar.make(baseView, text, duration);
                            TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
                            if (textView != null) {
                                // Allows long alert text to wrap over up to 10 lines.
                                textView.setMaxLines(10);
                            }
                            snackbar.setAnimationMode(Snackbar.ANIMATION_MODE_SLIDE);
                            final ViewGroup viewGroup = (ViewGroup) snackbar.getView();
                            // The default background is cleared so only the style JSON for
                            // styleName decides the look.
                            viewGroup.setBackgroundColor(Color.TRANSPARENT);
                            StyleBinder.styleView(viewGroup, StyleManager2.getStyleJson(styleName));
                            ViewGroup.LayoutParams layoutParams = viewGroup.getLayoutParams();
                            if (layoutParams instanceof CoordinatorLayout.LayoutParams) {
                                CoordinatorLayout.LayoutParams coordinatorParams = (CoordinatorLayout.LayoutParams) layoutParams;
                                coordinatorParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
                                // The second entry of the activity's getLocationInWindow becomes
                                // the top margin, pushing the top-aligned Snackbar down by that
                                // offset.
                                coordinatorParams.topMargin = baseActivityImpl.getLocationInWindow()[1];
                            } else if (layoutParams instanceof FrameLayout.LayoutParams) {
                                FrameLayout.LayoutParams frameParams = (FrameLayout.LayoutParams) layoutParams;
                                frameParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
                                frameParams.topMargin = baseActivityImpl.getLocationInWindow()[1];
                            }
                            viewGroup.setLayoutParams(layoutParams);
                            // With a listener, the whole Snackbar becomes clickable. The listener
                            // receives the Snackbar view rather than the view argument, and the
                            // Snackbar is dismissed after the listener runs.
                            if (onClickListener != null) {
                                viewGroup.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public final void onClick(View view) {
                                        onClickListener.onClick(viewGroup);
                                        snackbar.dismiss();
                                    }
                                });
                            }
                            snackbar.show();
                        }
                    }
                }
            });
        }
    }
}
