/*
 * A PIN entry view: typing goes into one hidden numeric input, whose TextWatcher redraws the digit
 * cells through updateDigits and then forwards each change to the optional PinListener. setupViews
 * must run after inflation to build the cells and cap the input length. Until onFinishInflate has
 * set binding, methods that touch the children do nothing, return an empty PIN or run their
 * callback at once. The visibility button switches between masked and plain digits, while
 * hideWithAnimation, playSuccessAnimation and resetView move the cells and the progress animation
 * between the entry, hidden and finished states.
 */
package com.elmedor.casinog.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.elmedor.casinog.databinding.PinViewBinding;
import com.elmedor.casinog.utils.UiHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * PIN entry: a hidden numeric input feeds one cell per digit in stars_pin_digits_container. The
 * cells show a dot per digit, or the digits themselves while the PIN is visible. The children come
 * from the pin_view layout (PinViewBinding).
 */
public final class PinView extends LinearLayout {
    /**
     * Shown in a filled cell while the PIN is masked.
     */
    private static final String HIDDEN_DIGIT = "\u2022";

    /**
     * Null until onFinishInflate binds the inflated children.
     */
    @Nullable
    private PinViewBinding binding;
    @Nullable
    private Companion.PinListener listener;
    /**
     * Set by setupViews; while it is 0, onComplete never fires.
     */
    private int digitCount;
    private boolean pinVisible;

    public PinView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Every callback is optional: onTextChanged and onPinChanged get each change, onComplete
         * comes once all digits are in, and onPinCleared when the last digit is deleted.
         */
        public interface PinListener {
            default void onTextChanged(@NonNull CharSequence text) {
            }

            default void onPinChanged(@NonNull CharSequence pin) {
            }

            default void onComplete() {
            }

            default void onPinCleared() {
            }
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        PinViewBinding binding = PinViewBinding.bind(this);
        this.binding = binding;
        // Asks for a numeric keyboard and flags the text as a password.
        binding.pinHiddenInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        binding.pinHiddenInput.addTextChangedListener(new TextWatcher() {
            private int lengthBefore;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Kept so afterTextChanged can tell a deletion down to empty from text that was
                // empty already.
                lengthBefore = s.length();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Cells update before the listener runs, so callbacks come with the new text
                // already on screen.
                updateDigits();
                Companion.PinListener pinListener = listener;
                if (pinListener == null) {
                    return;
                }
                pinListener.onTextChanged(s);
                pinListener.onPinChanged(s);
                // Completion and clearing exclude each other: typing the last of 4 digits fires
                // onComplete, while deleting a single remaining digit (length 1 to 0) fires
                // onPinCleared.
                if (digitCount > 0 && s.length() == digitCount) {
                    pinListener.onComplete();
                } else if (s.length() == 0 && lengthBefore > 0) {
                    pinListener.onPinCleared();
                }
            }
        });
        // Tapping the cells focuses the hidden input and opens the keyboard.
        binding.starsPinDigitsContainer.setOnClickListener(v -> requestKeyboard(0L));
        binding.pinVisibilityButton.setOnClickListener(v -> setPinVisibleAndUpdate(!pinVisible));
        // Hidden until playSuccessAnimation shows it.
        binding.progressAnimation.setVisibility(View.GONE);
    }

    /**
     * Builds one cell per digit and limits the input to that many digits.
     */
    public void setupViews(int count) {
        PinViewBinding binding = this.binding;
        if (binding == null) {
            return;
        }
        digitCount = count;
        // The length filter stops typing past count digits.
        binding.pinHiddenInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(count)});
        // Old cells go first, so calling again with a new count rebuilds the row instead of
        // appending to it.
        binding.starsPinDigitsContainer.removeAllViews();
        for (int i = 0; i < count; i++) {
            TextView cell = new TextView(getContext());
            cell.setGravity(Gravity.CENTER);
            cell.setTextSize(24f);
            // Width 0 with weight 1 splits the container width equally among the cells.
            binding.starsPinDigitsContainer.addView(cell, new LinearLayoutCompat.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        updateDigits();
    }

    public void setListener(@Nullable Companion.PinListener listener) {
        this.listener = listener;
    }

    @NonNull
    public String getPin() {
        return binding == null ? "" : binding.pinHiddenInput.getText().toString();
    }

    public void setPinText(@NonNull String pin) {
        if (binding != null) {
            // Passes through the TextWatcher like typed input, so the cells and the listener
            // update.
            binding.pinHiddenInput.setText(pin);
            // Moves the cursor to the end so further typing appends.
            binding.pinHiddenInput.setSelection(binding.pinHiddenInput.length());
        }
    }

    public void deleteLastDigit() {
        String pin = getPin();
        if (!pin.isEmpty()) {
            // Goes through setPinText, so deleting the only digit also fires onPinCleared.
            setPinText(pin.substring(0, pin.length() - 1));
        }
    }

    public boolean getPinVisible() {
        return pinVisible;
    }

    public void setPinVisibleAndUpdate(boolean visible) {
        pinVisible = visible;
        if (binding != null) {
            binding.pinVisibilityButton.setSelected(visible);
            // The button stays half transparent while the PIN is masked.
            binding.pinVisibilityButton.setAlpha(visible ? 1f : 0.5f);
        }
        updateDigits();
    }

    public void setFocus(boolean focus) {
        if (binding == null) {
            return;
        }
        if (focus) {
            binding.pinHiddenInput.requestFocus();
        } else {
            binding.pinHiddenInput.clearFocus();
        }
    }

    public void requestKeyboard() {
        requestKeyboard(0L);
    }

    /**
     * Focuses the input and shows the keyboard after delayMillis.
     */
    public void requestKeyboard(long delayMillis) {
        // Posted even with no delay, so the work runs on a later turn of the main loop; binding is
        // checked when it runs.
        postDelayed(() -> {
            if (binding != null) {
                binding.pinHiddenInput.requestFocus();
                UiHelper.showKeyboard(binding.pinHiddenInput);
            }
        }, delayMillis);
    }

    public static void requestKeyboard$default(PinView pinView, long delayMillis, int mask, Object marker) {
        // With bit 0 of mask set, 0 is used in place of delayMillis.
        pinView.requestKeyboard((mask & 1) != 0 ? 0L : delayMillis);
    }

    /**
     * Brings the digits back after hideWithAnimation or a success animation.
     */
    public void resetView() {
        if (binding == null) {
            return;
        }
        // Stops a fade started by hideWithAnimation before full opacity is restored.
        binding.starsPinDigitsContainer.animate().cancel();
        binding.starsPinDigitsContainer.setAlpha(1f);
        binding.starsPinDigitsContainer.setVisibility(View.VISIBLE);
        binding.progressAnimation.cancelAnimation();
        binding.progressAnimation.setVisibility(View.GONE);
        // Re-enables the input that hideWithAnimation disabled.
        binding.pinHiddenInput.setEnabled(true);
    }

    /**
     * Fades the digits out, then runs onHidden.
     */
    public void hideWithAnimation(@NonNull Function0<Unit> onHidden) {
        if (binding == null) {
            onHidden.invoke();
            return;
        }
        // Input is disabled first so the digits cannot change during the 200 ms fade.
        binding.pinHiddenInput.setEnabled(false);
        binding.starsPinDigitsContainer.animate().alpha(0f).setDuration(200L).withEndAction(onHidden::invoke).start();
    }

    /**
     * Plays the progress animation once, then runs onFinished. Without an animation to play,
     * onFinished runs at once.
     */
    public void playSuccessAnimation(@NonNull Function0<Unit> onFinished) {
        if (binding == null || binding.progressAnimation.getComposition() == null) {
            onFinished.invoke();
            return;
        }
        MfLottieAnimationView animation = binding.progressAnimation;
        animation.setVisibility(View.VISIBLE);
        // Drops listeners from an earlier call so only this call's onFinished runs at the end.
        animation.removeAllAnimatorListeners();
        animation.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator a) {
                // Removes itself so onFinished runs once per play.
                animation.removeAllAnimatorListeners();
                onFinished.invoke();
            }
        });
        animation.playAnimation();
    }

    private void updateDigits() {
        PinViewBinding binding = this.binding;
        if (binding == null) {
            return;
        }
        String pin = getPin();
        // Each child is cast to TextView, which holds because setupViews adds only TextViews;
        // cells past the PIN length show an underscore.
        for (int i = 0; i < binding.starsPinDigitsContainer.getChildCount(); i++) {
            TextView cell = (TextView) binding.starsPinDigitsContainer.getChildAt(i);
            if (i < pin.length()) {
                cell.setText(pinVisible ? String.valueOf(pin.charAt(i)) : HIDDEN_DIGIT);
            } else {
                cell.setText("_");
            }
        }
    }
}
