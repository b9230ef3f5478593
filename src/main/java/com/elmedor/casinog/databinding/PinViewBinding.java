/*
 * Binds an existing PinView hierarchy to typed fields for its hidden text input, visibility
 * toggle, progress animation and digit container. Only bind is offered, with no inflate, so the
 * caller passes a view that already exists, and the root must itself be a PinView. bind finds the
 * four children by id in order and throws on the first one missing.
 */
package com.elmedor.casinog.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elmedor.casinog.views.MfLottieAnimationView;
import com.elmedor.casinog.views.PinView;

import uspa.elmedor.casino.R;

public final class PinViewBinding implements ViewBinding {
  /**
   * Typed as PinView, so getRoot hands back the custom view directly.
   */
  @NonNull
  private final PinView rootView;

  @NonNull
  public final EditText pinHiddenInput;

  @NonNull
  public final AppCompatImageView pinVisibilityButton;

  @NonNull
  public final MfLottieAnimationView progressAnimation;

  @NonNull
  public final LinearLayoutCompat starsPinDigitsContainer;

  private PinViewBinding(@NonNull PinView rootView, @NonNull EditText pinHiddenInput,
      @NonNull AppCompatImageView pinVisibilityButton,
      @NonNull MfLottieAnimationView progressAnimation,
      @NonNull LinearLayoutCompat starsPinDigitsContainer) {
    this.rootView = rootView;
    this.pinHiddenInput = pinHiddenInput;
    this.pinVisibilityButton = pinVisibilityButton;
    this.progressAnimation = progressAnimation;
    this.starsPinDigitsContainer = starsPinDigitsContainer;
  }

  @Override
  @NonNull
  public PinView getRoot() {
    return rootView;
  }

  @NonNull
  public static PinViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // With pin_hidden_input and pin_visibility_button found but progress_animation absent, the
    // block exits at the third check and the message names progress_animation.
    missingId: {
      id = R.id.pin_hidden_input;
      EditText pinHiddenInput = ViewBindings.findChildViewById(rootView, id);
      if (pinHiddenInput == null) {
        break missingId;
      }

      id = R.id.pin_visibility_button;
      AppCompatImageView pinVisibilityButton = ViewBindings.findChildViewById(rootView, id);
      if (pinVisibilityButton == null) {
        break missingId;
      }

      id = R.id.progress_animation;
      MfLottieAnimationView progressAnimation = ViewBindings.findChildViewById(rootView, id);
      if (progressAnimation == null) {
        break missingId;
      }

      id = R.id.stars_pin_digits_container;
      LinearLayoutCompat starsPinDigitsContainer = ViewBindings.findChildViewById(rootView, id);
      if (starsPinDigitsContainer == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a PinView fails with ClassCastException
      // after all four children have been found, not before.
      return new PinViewBinding((PinView) rootView, pinHiddenInput, pinVisibilityButton,
          progressAnimation, starsPinDigitsContainer);
    }
    // getResourceName gives the id in package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
