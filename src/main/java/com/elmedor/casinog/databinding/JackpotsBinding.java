/*
 * Holds typed references to a layout rooted in a ConstraintLayout. It has three jackpot holder
 * views, a text, an animation view, a background view, one optional layout and one child wrapped
 * in a nested header binding. Only bind builds it: it looks up children in a fixed order, throws
 * at the first required one that is missing, and lets the optional lookup come back null. The root
 * is exposed both through getRoot and as container.
 */
package com.elmedor.casinog.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elmedor.casinog.views.JackpotMustGoJackpotView;
import com.elmedor.casinog.views.MfLottieAnimationView;

import uspa.elmedor.casino.R;

public final class JackpotsBinding implements ViewBinding {
  /**
   * The root passed to bind; the same object as container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  // The required View with ID backgroundView
  @NonNull
  public final View backgroundView;

  // The required JackpotMustGoJackpotView with ID first_jackpot_holder
  @NonNull
  public final JackpotMustGoJackpotView firstJackpotHolder;

  // The optional LinearLayoutCompat with ID jackpots_constraint_layout
  @Nullable
  public final LinearLayoutCompat jackpotsConstraintLayout;

  // The required TextView with ID jackpots_guarantee
  @NonNull
  public final TextView jackpotsGuarantee;

  // The required ClubListHeaderBinding with ID lobby_icons_cell_item
  @NonNull
  public final ClubListHeaderBinding lobbyIconsCellItem;

  /**
   * Not looked up by ID: bind fills it with rootView cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout container;

  // The required MfLottieAnimationView with ID must_go_star
  @NonNull
  public final MfLottieAnimationView mustGoStar;

  // The required JackpotMustGoJackpotView with ID second_jackpot_holder
  @NonNull
  public final JackpotMustGoJackpotView secondJackpotHolder;

  // The required JackpotMustGoJackpotView with ID third_jackpot_holder
  @NonNull
  public final JackpotMustGoJackpotView thirdJackpotHolder;

  /**
   * Private so instances come only from bind. Every argument except the optional layout has
   * already been null-checked there.
   */
  private JackpotsBinding(@NonNull ConstraintLayout rootView, @NonNull View backgroundView,
      @NonNull JackpotMustGoJackpotView firstJackpotHolder,
      @Nullable LinearLayoutCompat jackpotsConstraintLayout, @NonNull TextView jackpotsGuarantee,
      @NonNull ClubListHeaderBinding lobbyIconsCellItem, @NonNull ConstraintLayout container,
      @NonNull MfLottieAnimationView mustGoStar,
      @NonNull JackpotMustGoJackpotView secondJackpotHolder,
      @NonNull JackpotMustGoJackpotView thirdJackpotHolder) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.firstJackpotHolder = firstJackpotHolder;
    this.jackpotsConstraintLayout = jackpotsConstraintLayout;
    this.jackpotsGuarantee = jackpotsGuarantee;
    this.lobbyIconsCellItem = lobbyIconsCellItem;
    this.container = container;
    this.mustGoStar = mustGoStar;
    this.secondJackpotHolder = secondJackpotHolder;
    this.thirdJackpotHolder = thirdJackpotHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JackpotsBinding bind(@NonNull View rootView) {
    // id holds the most recent lookup's ID, which the code after the block turns into a name for
    // the error.
    int id;
    // A required lookup that fails breaks out here. For example, if must_go_star is missing, every
    // earlier required lookup has passed and the message names must_go_star.
    missingId: {
      id = R.id.backgroundView;
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.first_jackpot_holder;
      JackpotMustGoJackpotView firstJackpotHolder = ViewBindings.findChildViewById(rootView, id);
      if (firstJackpotHolder == null) {
        break missingId;
      }

      id = R.id.jackpots_constraint_layout;
      // There is no null check, so binding goes on when this view is absent and the field stays
      // null. Callers must test it before use.
      LinearLayoutCompat jackpotsConstraintLayout = ViewBindings.findChildViewById(rootView, id);

      // id is overwritten here, so if a later required view is missing, the error names that view
      // and not the optional one before it.
      id = R.id.jackpots_guarantee;
      TextView jackpotsGuarantee = ViewBindings.findChildViewById(rootView, id);
      if (jackpotsGuarantee == null) {
        break missingId;
      }

      id = R.id.lobby_icons_cell_item;
      // Typed as plain View because the field holds a binding built around it rather than the view
      // itself.
      View lobbyIconsCellItem = ViewBindings.findChildViewById(rootView, id);
      if (lobbyIconsCellItem == null) {
        break missingId;
      }
      // This child becomes the root of a nested ClubListHeaderBinding, and the public field stores
      // that binding.
      ClubListHeaderBinding binding_lobbyIconsCellItem = ClubListHeaderBinding.bind(lobbyIconsCellItem);

      // Precondition: rootView must be a ConstraintLayout, or this cast throws ClassCastException
      // before the last three lookups.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.must_go_star;
      MfLottieAnimationView mustGoStar = ViewBindings.findChildViewById(rootView, id);
      if (mustGoStar == null) {
        break missingId;
      }

      id = R.id.second_jackpot_holder;
      JackpotMustGoJackpotView secondJackpotHolder = ViewBindings.findChildViewById(rootView, id);
      if (secondJackpotHolder == null) {
        break missingId;
      }

      id = R.id.third_jackpot_holder;
      JackpotMustGoJackpotView thirdJackpotHolder = ViewBindings.findChildViewById(rootView, id);
      if (thirdJackpotHolder == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, and the possibly null optional layout
      // is passed through unchanged.
      return new JackpotsBinding((ConstraintLayout) rootView, backgroundView, firstJackpotHolder,
          jackpotsConstraintLayout, jackpotsGuarantee, binding_lobbyIconsCellItem, container,
          mustGoStar, secondJackpotHolder, thirdJackpotHolder);
    }
    // Reached only through a break, with id naming the first required view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
