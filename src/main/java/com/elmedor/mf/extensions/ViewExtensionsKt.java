package com.elmedor.mf.extensions;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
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
    public static final ScreenRegistry.PresentationMode getModalType(Bundle $this$modalType) {
        // A null bundle yields a null value here.
        String value = $this$modalType != null ? $this$modalType.getString(ScreenRegistry.randomKey) : null;
        // A missing or empty value falls back to MODAL; any other string goes through fromString.
        return value == null || value.length() == 0 ? ScreenRegistry.PresentationMode.MODAL : ScreenRegistry.PresentationMode.fromString(value);
    }


    public static final boolean isBracedString(@NotNull JsonPrimitive $this$isBracedString) {
        // Numbers, booleans and other non-string primitives return false before the value is read
        // as text.
        if (!$this$isBracedString.isString())
            return false;

        String value = $this$isBracedString.getAsString();
        return value.startsWith("{") && value.endsWith("}");
    }


    @NotNull
    public static final CharSequence trimLeadingNewline(@NotNull CharSequence $this$trimLeadingNewline) {
        return StringsKt.startsWith($this$trimLeadingNewline, '\n', false) ? StringsKt.drop($this$trimLeadingNewline, 1) : $this$trimLeadingNewline;
    }

    public static final void dismissSafely(Dialog $this$dismissSafely) {
        // Null dialogs and dialogs not showing are left alone.
        if (!($this$dismissSafely != null && $this$dismissSafely.isShowing()))
            return;

        // The cast assumes the dialog context is a ContextWrapper; any other Context type throws
        // ClassCastException here.
        final Context baseContext = ((ContextWrapper) $this$dismissSafely.getContext()).getBaseContext();
        // Skips dismissing against a finishing or destroyed activity; a non-activity base context
        // still dismisses.
        if (baseContext instanceof Activity)
            if (((Activity) baseContext).isFinishing() || ((Activity) baseContext).isDestroyed())
                return;

        dismissDialog($this$dismissSafely);
    }

    private static final void dismissDialog(final Dialog $this$dismissDialog) {
        // Failures are logged, not rethrown, so callers never see an exception from dismissing.
        try {
            $this$dismissDialog.dismiss();
        } catch (final IllegalArgumentException e) {
            ExceptionLogger.logExceptionWithMessage(false, "Dismiss dialog failed " + e.getMessage(), (Throwable) e);
        } catch (final Exception e2) {
            ExceptionLogger.logExceptionWithMessage(false, "Dismiss dialog failed " + e2.getMessage(), (Throwable) e2);
        }
    }

    @NotNull
    public static final AnimatorSet animateThen(@NotNull View $this$animateThen, @NotNull final Function0<Unit> onEnd) {
        final AnimatorSet set = new AnimatorSet();
        final AnimatorSet $this$animateThen$iv = set;
        // Two 80 ms scale steps in sequence, up to 1.1 then to 0.9. Repeat count 1 with mode 2
        // (reverse) makes each go out and back: 160 ms each, 320 ms total.
        $this$animateThen$iv.playSequentially(new Animator[]{createScaleAnimator($this$animateThen, 80L, 1.1f, 2, 1), createScaleAnimator($this$animateThen, 80L, 0.9f, 2, 1)});
        $this$animateThen$iv.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationCancel(@NotNull final Animator animator) {
            }

            @Override
            public void onAnimationEnd(@NotNull final Animator animator) {
                // Android also calls onAnimationEnd after a cancel, so onEnd runs for cancelled
                // sets too.
                onEnd.invoke();
            }

            @Override
            public void onAnimationRepeat(@NotNull final Animator animator) {
            }

            @Override
            public void onAnimationStart(@NotNull final Animator animator) {
            }
        });
        // Returned without starting; the caller must call start().
        return set;
    }

    private static final Animator createScaleAnimator(final View $this$createScaleAnimator, final long duration, final float scale, final int repeatMode, final int repeatCount) {
        // With one value per property, the animation starts from the view's current scale.
        final ObjectAnimator obj0 = ObjectAnimator.ofPropertyValuesHolder((Object) $this$createScaleAnimator, new PropertyValuesHolder[] { PropertyValuesHolder.ofFloat("scaleX", scale), PropertyValuesHolder.ofFloat("scaleY", scale) });
        obj0.setDuration(duration);
        obj0.setRepeatCount(repeatCount);
        obj0.setRepeatMode(repeatMode);
        return obj0;
    }

    private static final boolean onLongPress$lambda$0(final View v, final Function0 $onLongClick, final View it) {
        final Context context = v.getContext();
        // A null context or missing vibrator service falls through to view haptics.
        final Vibrator vibrator = (Vibrator)((context != null) ? context.getSystemService("vibrator") : null);
        if (vibrator != null) {
            // API 26+ vibrates 200 ms at amplitude 150 of 255; older versions vibrate 200 ms at
            // default strength.
            if (Build.VERSION.SDK_INT >= 26) {
                vibrator.vibrate(VibrationEffect.createOneShot(200L, 150));
            }
            else {
                vibrator.vibrate(200L);
            }
        }
        else {
            // The flag makes this haptic feedback ignore the user's global haptic setting.
            v.setHapticFeedbackEnabled(true);
            v.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
        }
        $onLongClick.invoke();
        // Returning true consumes the long press, so no click fires afterwards.
        return true;
    }

    public static final void setOnLongClickAction(@NotNull final View $this$setOnLongClickAction, @NotNull final Function0<Unit> onLongClick) {
        $this$setOnLongClickAction.setOnLongClickListener(v -> onLongPress$lambda$0($this$setOnLongClickAction, onLongClick, v));
    }

    /**
     * The click runs first, then the view stays disabled for duration ms, so repeat taps in that
     * window are dropped.
     */
    private static final void onClickDebounce(final Function0 $onClick, final View $this$onClickDebounce, final long duration, final View it) {
        $onClick.invoke();
        $this$onClickDebounce.setEnabled(false);
        // Re-enables unconditionally after the delay, even if other code disabled the view in the
        // meantime.
        App.mainHandler.postDelayed(() -> enableView($this$onClickDebounce), duration);
    }

    @NotNull
    public static final Animation createFadeAnimation(@NotNull View $this$createFadeAnimation, long duration) {
        // Fades from fully opaque to 40% alpha and stays there only if fill-after is set by the
        // caller.
        Animation animation = new AlphaAnimation(1.0F, 0.4F);
        animation.setDuration(duration);
        return animation;
    }

    public static Animation createFadeAnimation$default(View view, long duration, int mask, Object marker) {
        // Bit 0 of mask means the duration was omitted, so 100 ms is used.
        return createFadeAnimation(view, (mask & 1) != 0 ? 100L : duration);
    }

    @NotNull
    public static final String getExtraOrDefault(Bundle $this$getExtraOrDefault, @NotNull String defaultValue) {
        if ($this$getExtraOrDefault != null) {
            String value = $this$getExtraOrDefault.getString(ScreenRegistry.extraKey, null);
            // A null or empty extra falls back to defaultValue.
            if (value != null && value.length() > 0) {
                return value;
            }
        }
        return defaultValue;
    }

    public static final void setOnDebouncedClickListener(@NotNull final View $this$setOnDebouncedClickListener, final long duration, @NotNull final Function0<Unit> onClick) {
        $this$setOnDebouncedClickListener.setOnClickListener(v -> onClickDebounce(onClick, $this$setOnDebouncedClickListener, duration, v));
    }

    public static void setOnDebouncedClickListener$default(View view, long duration, Function0 onClick, int mask, Object marker) {
        // Bit 0 of mask selects the default 2000 ms debounce window.
        setOnDebouncedClickListener(view, (mask & 1) != 0 ? 2000L : duration, onClick);
    }

    private static final void enableView(final View view) {
        view.setEnabled(true);
    }

    public static final int dpToPx(int dp) {
        // Uses the system display density, not a view's context, and truncates: 3 dp at density
        // 2.625 gives 7, not 7.875.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
