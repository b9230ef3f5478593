/*
 * Provides static helpers for Android views, dialogs, bundles and JSON values. The click helpers
 * wrap a callback in a listener. The debounced one disables the view after invoking it and
 * re-enables it through App.mainHandler after a delay; the long-press one vibrates, or falls back
 * to haptic feedback, before invoking. The bundle helpers read ScreenRegistry keys and fall back
 * to defaults. Each $default variant substitutes a default duration when bit 1 of its mask is set.
 */
package com.elmedor.mf.extensions;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.HapticFeedbackConstants;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.google.gson.JsonPrimitive;
import com.elmedor.casinog.App;
import com.elmedor.auth.ScreenRegistry;
import com.elmedor.mpbba.impl.utils.ExceptionLogger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

public final class ViewExtensionsKt {
    /**
     * Get [PresentationMode] from [Bundle]
     */
    @NotNull
    public static final ScreenRegistry.PresentationMode getModalType(Bundle bundle) {
        // A null bundle, a missing key or an empty string gives MODAL; any other value is passed
        // to PresentationMode.fromString.
        String value = bundle != null ? bundle.getString(ScreenRegistry.randomKey) : null;
        return value == null || value.length() == 0 ? ScreenRegistry.PresentationMode.MODAL : ScreenRegistry.PresentationMode.fromString(value);
    }


    public static final boolean isBracedString(@NotNull JsonPrimitive primitive) {
        // Numbers and booleans return false before any text is read.
        if (!primitive.isString())
            return false;

        String value = primitive.getAsString();
        // Both ends must match: "{a}" and "{}" are true, while "{a" and "}" are false.
        return value.startsWith("{") && value.endsWith("}");
    }


    @NotNull
    public static final CharSequence trimLeadingNewline(@NotNull CharSequence text) {
        // Drops exactly one leading newline, so "\n\nx" becomes "\nx"; text without one is
        // returned as the same object.
        return StringsKt.startsWith(text, '\n', false) ? StringsKt.drop(text, 1) : text;
    }

    public static final void dismissSafely(Dialog dialog) {
        // A null dialog, or one that is not showing, is left alone.
        if (!(dialog != null && dialog.isShowing()))
            return;

        // The dialog context must be a ContextWrapper, or this cast throws. Only one wrapper level
        // is unwrapped, so the Activity check applies only when the direct base context is an
        // Activity. Dismissal is skipped while that Activity is finishing or destroyed.
        final Context baseContext = ((ContextWrapper) dialog.getContext()).getBaseContext();
        if (baseContext instanceof Activity)
            if (((Activity) baseContext).isFinishing() || ((Activity) baseContext).isDestroyed())
                return;

        dismissDialog(dialog);
    }

    private static final void dismissDialog(final Dialog dialog) {
        // Any exception from dismiss is logged with a false first argument and swallowed, so the
        // caller continues; both catch branches log the same message.
        try {
            dialog.dismiss();
        } catch (final IllegalArgumentException e) {
            ExceptionLogger.logExceptionWithMessage(false, "Dismiss dialog failed " + e.getMessage(), e);
        } catch (final Exception e) {
            ExceptionLogger.logExceptionWithMessage(false, "Dismiss dialog failed " + e.getMessage(), e);
        }
    }

    @NotNull
    public static final AnimatorSet animateThen(@NotNull View view, @NotNull final Function0<Unit> onEnd) {
        final AnimatorSet set = new AnimatorSet();
        // Two 80 ms scale steps in sequence, up to 1.1 then to 0.9. Repeat count 1 in REVERSE mode
        // makes each go out and back: 160 ms each, 320 ms total.
        set.playSequentially(new Animator[]{createScaleAnimator(view, 80L, 1.1f, ValueAnimator.REVERSE, 1), createScaleAnimator(view, 80L, 0.9f, ValueAnimator.REVERSE, 1)});
        // Only onAnimationEnd acts. Android also calls it after a cancel, so onEnd runs in that
        // case too. The set is returned unstarted, so the caller must start it.
        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationCancel(@NotNull final Animator animator) {
            }

            @Override
            public void onAnimationEnd(@NotNull final Animator animator) {
                onEnd.invoke();
            }

            @Override
            public void onAnimationRepeat(@NotNull final Animator animator) {
            }

            @Override
            public void onAnimationStart(@NotNull final Animator animator) {
            }
        });
        return set;
    }

    private static final Animator createScaleAnimator(final View view, final long duration, final float scale, final int repeatMode, final int repeatCount) {
        // Each holder gives one target value, so scaleX and scaleY animate together from the
        // view's current scale to that value.
        final ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view, new PropertyValuesHolder[] { PropertyValuesHolder.ofFloat("scaleX", scale), PropertyValuesHolder.ofFloat("scaleY", scale) });
        animator.setDuration(duration);
        animator.setRepeatCount(repeatCount);
        animator.setRepeatMode(repeatMode);
        return animator;
    }

    private static final boolean onLongPress(final View view, final Function0 onLongClick, final View clicked) {
        final Context context = view.getContext();
        // With no context the vibrator lookup is skipped, and control goes to the haptic fallback.
        final Vibrator vibrator = (Vibrator)((context != null) ? context.getSystemService(Context.VIBRATOR_SERVICE) : null);
        if (vibrator != null) {
            // On API 26 and later this is a one-shot 200 ms effect at amplitude 150 out of 255;
            // older versions use the plain 200 ms call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(200L, 150));
            }
            else {
                vibrator.vibrate(200L);
            }
        }
        else {
            // With no vibrator service, the view's own long-press haptic runs instead, ignoring
            // the global haptic setting.
            view.setHapticFeedbackEnabled(true);
            view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
        }
        // The callback runs after the feedback. Returning true consumes the long click, so no
        // ordinary click follows it.
        onLongClick.invoke();
        return true;
    }

    public static final void setOnLongClickAction(@NotNull final View view, @NotNull final Function0<Unit> onLongClick) {
        view.setOnLongClickListener(v -> onLongPress(view, onLongClick, v));
    }

    private static final void onClickDebounce(final Function0 onClick, final View view, final long duration, final View clicked) {
        // The callback runs first, and then the view is disabled, so taps are ignored until the
        // posted re-enable runs after duration ms. With the 2000 ms default, a second tap within
        // two seconds does nothing.
        onClick.invoke();
        view.setEnabled(false);
        App.mainHandler.postDelayed(() -> enableView(view), duration);
    }

    @NotNull
    public static final Animation createFadeAnimation(@NotNull View view, long duration) {
        // Fades from full opacity to 0.4. The animation is returned unstarted, and fill-after is
        // not set, so the view returns to full opacity when it ends.
        Animation animation = new AlphaAnimation(1.0F, 0.4F);
        animation.setDuration(duration);
        return animation;
    }

    public static Animation createFadeAnimation$default(View view, long duration, int mask, Object marker) {
        // Bit 1 of mask selects the 100 ms default, and other bits and marker are ignored: mask 1
        // gives 100 ms whatever duration is passed.
        return createFadeAnimation(view, (mask & 1) != 0 ? 100L : duration);
    }

    @NotNull
    public static final String getExtraOrDefault(Bundle bundle, @NotNull String defaultValue) {
        // The extra is returned only when the bundle exists and the string under
        // ScreenRegistry.extraKey is non-empty; a null bundle, a missing key or "" all give
        // defaultValue.
        if (bundle != null) {
            String value = bundle.getString(ScreenRegistry.extraKey, null);
            if (value != null && value.length() > 0) {
                return value;
            }
        }
        return defaultValue;
    }

    public static final void setOnDebouncedClickListener(@NotNull final View view, final long duration, @NotNull final Function0<Unit> onClick) {
        // Setting this listener replaces any click listener the view already had.
        view.setOnClickListener(v -> onClickDebounce(onClick, view, duration, v));
    }

    public static void setOnDebouncedClickListener$default(View view, long duration, Function0 onClick, int mask, Object marker) {
        // Uses the same mask rule as createFadeAnimation$default, but with a 2000 ms default.
        setOnDebouncedClickListener(view, (mask & 1) != 0 ? 2000L : duration, onClick);
    }

    private static final void enableView(final View view) {
        view.setEnabled(true);
    }

    public static final int dpToPx(int dp) {
        // Uses the system display density, not a context's, and truncates toward zero: 3 dp at
        // density 2.75 is 8.25, which gives 8 px.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
