/*
 * An error banner that shows a message with a fade-in and hides with a fade-out. showError always
 * replaces the text, then fades the view in for a non-empty message and hides it for a null or
 * empty one, so callers can clear an error with either.
 */
package com.elmedor.casinog.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.elmedor.casinog.databinding.ErrorViewBinding;
import com.elmedor.casinog.utils.ViewAnimator;

import org.jetbrains.annotations.NotNull;

public final class MfErrorView extends FrameLayout {
    @NotNull
    private final ErrorViewBinding binding;

    public MfErrorView(@NotNull Context context, AttributeSet attrs) {
        super(context, attrs);
        ErrorViewBinding inflated = ErrorViewBinding.inflate(LayoutInflater.from(this.getContext()), this, true);
        this.binding = inflated;
    }

    public final void showError(String message) {
        // The text is set before the check, so a null or empty message also clears the old text
        // while the view fades out.
        this.binding.errorText.setText((CharSequence) message);
        ViewAnimator animator = ViewAnimator.INSTANCE;
        FrameLayout self = this;
        boolean hasMessage;
        if (message != null) {
            boolean notEmpty;
            if (message.length() > 0) {
                notEmpty = true;
            } else {
                notEmpty = false;
            }

            if (notEmpty) {
                hasMessage = true;
            } else {
                hasMessage = false;
            }
        } else {
            hasMessage = false;
        }

        if (hasMessage) {
            animator.fadeIn(self);
        } else {
            this.hideError();
        }

    }

    public final void hideError() {
        ViewAnimator.INSTANCE.fadeOut(this);
    }
}
