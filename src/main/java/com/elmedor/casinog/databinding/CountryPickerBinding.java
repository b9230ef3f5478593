/*
 * Holds typed references to a picker layout's views. An instance is built either by inflating
 * through inflate or by wrapping an existing view through bind. inflate always hands its result to
 * bind, which finds five children by ID and casts the root, throwing as soon as a required view is
 * missing. The root is exposed twice: as the private rootView that getRoot returns and as the
 * public container field.
 */
package com.elmedor.casinog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.emoji.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uspa.elmedor.casino.R;

/**
 * A view binding for the XML layout {@code country_picker_view.xml}, providing type-safe
 * access to the views in the layout.
 */
public final class CountryPickerBinding implements ViewBinding {
  /**
   * Same object as container; both are set from the root passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  // The required Barrier with ID barrier
  @NonNull
  public final Barrier barrier;

  // The root view itself
  @NonNull
  public final ConstraintLayout container;

  // The required ImageView with ID ivLock
  @NonNull
  public final ImageView lockIcon;

  // The required TextView with ID tvChangeLabel
  @NonNull
  public final TextView changeLabel;

  // The required TextView with ID tvCountry
  @NonNull
  public final TextView countryName;

  // The required EmojiTextView with ID tvFlag
  @NonNull
  public final EmojiTextView flagView;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private CountryPickerBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull ConstraintLayout container, @NonNull ImageView lockIcon,
      @NonNull TextView changeLabel, @NonNull TextView countryName,
      @NonNull EmojiTextView flagView) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.container = container;
    this.lockIcon = lockIcon;
    this.changeLabel = changeLabel;
    this.countryName = countryName;
    this.flagView = flagView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than parent, and bind
    // needs that root. Attaching, if asked for, is done by hand below.
    View root = inflater.inflate(R.layout.country_picker_view, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryPickerBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out with id set to that view's ID. Lookup order is barrier, ivLock,
    // tvChangeLabel, tvCountry, tvFlag, so if ivLock and tvFlag are both absent, the message names
    // ivLock.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      // Taken from the root itself, not searched for, so it cannot hit the missing-ID path. If
      // barrier was found but the root is not a ConstraintLayout, this cast throws
      // ClassCastException before the remaining lookups.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.ivLock;
      ImageView lockIcon = ViewBindings.findChildViewById(rootView, id);
      if (lockIcon == null) {
        break missingId;
      }

      id = R.id.tvChangeLabel;
      TextView changeLabel = ViewBindings.findChildViewById(rootView, id);
      if (changeLabel == null) {
        break missingId;
      }

      id = R.id.tvCountry;
      TextView countryName = ViewBindings.findChildViewById(rootView, id);
      if (countryName == null) {
        break missingId;
      }

      id = R.id.tvFlag;
      EmojiTextView flagView = ViewBindings.findChildViewById(rootView, id);
      if (flagView == null) {
        break missingId;
      }

      // rootView and container receive the same object.
      return new CountryPickerBinding((ConstraintLayout) rootView, barrier, container, lockIcon,
          changeLabel, countryName, flagView);
    }
    // id still holds the ID of the lookup that failed, so the message names the first missing view
    // in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
