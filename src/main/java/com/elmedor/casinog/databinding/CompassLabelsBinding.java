/*
 * Gives typed access to the views of a compass layout: a ConstraintLayout root holding a centre
 * TextView, plus a label TextView and a value TextView for each of north, east, south and west.
 * Instances come only from the static bind method. It searches the given root for each child id in
 * turn, stops at the first one it cannot find and throws an error naming it, and otherwise hands
 * every view to the private constructor. After that the object only holds final references, and
 * getRoot returns the root that was passed to bind.
 */
package com.elmedor.casinog.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uspa.elmedor.casino.R;

public final class CompassLabelsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView centerCross;

  @NonNull
  public final TextView eastLabel;

  @NonNull
  public final TextView eastValue;

  /**
   * Not found by id: bind casts the root view itself, so this field and getRoot() are the same
   * object.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView northLabel;

  @NonNull
  public final TextView northValue;

  @NonNull
  public final TextView southLabel;

  @NonNull
  public final TextView southValue;

  @NonNull
  public final TextView westLabel;

  @NonNull
  public final TextView westValue;

  private CompassLabelsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView centerCross,
      @NonNull TextView eastLabel, @NonNull TextView eastValue, @NonNull ConstraintLayout container,
      @NonNull TextView northLabel, @NonNull TextView northValue, @NonNull TextView southLabel,
      @NonNull TextView southValue, @NonNull TextView westLabel, @NonNull TextView westValue) {
    this.rootView = rootView;
    this.centerCross = centerCross;
    this.eastLabel = eastLabel;
    this.eastValue = eastValue;
    this.container = container;
    this.northLabel = northLabel;
    this.northValue = northValue;
    this.southLabel = southLabel;
    this.southValue = southValue;
    this.westLabel = westLabel;
    this.westValue = westValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompassLabelsBinding bind(@NonNull View view) {
    // Set before every lookup, so after a break it still names the view that was not found, which
    // the code after the block reports.
    int id;
    missingId: {
      id = R.id.centerCross;
      TextView centerCross = ViewBindings.findChildViewById(view, id);
      if (centerCross == null) {
        break missingId;
      }

      id = R.id.eastLabel;
      TextView eastLabel = ViewBindings.findChildViewById(view, id);
      if (eastLabel == null) {
        break missingId;
      }

      id = R.id.eastValue;
      TextView eastValue = ViewBindings.findChildViewById(view, id);
      if (eastValue == null) {
        break missingId;
      }

      // There is no null check here, so a root that is not a ConstraintLayout throws
      // ClassCastException instead of the missing-view error.
      ConstraintLayout container = (ConstraintLayout) view;

      id = R.id.northLabel;
      TextView northLabel = ViewBindings.findChildViewById(view, id);
      if (northLabel == null) {
        break missingId;
      }

      id = R.id.northValue;
      TextView northValue = ViewBindings.findChildViewById(view, id);
      if (northValue == null) {
        break missingId;
      }

      id = R.id.southLabel;
      TextView southLabel = ViewBindings.findChildViewById(view, id);
      if (southLabel == null) {
        break missingId;
      }

      id = R.id.southValue;
      TextView southValue = ViewBindings.findChildViewById(view, id);
      if (southValue == null) {
        break missingId;
      }

      id = R.id.westLabel;
      TextView westLabel = ViewBindings.findChildViewById(view, id);
      if (westLabel == null) {
        break missingId;
      }

      id = R.id.westValue;
      TextView westValue = ViewBindings.findChildViewById(view, id);
      if (westValue == null) {
        break missingId;
      }

      return new CompassLabelsBinding((ConstraintLayout) view, centerCross, eastLabel, eastValue,
          container, northLabel, northValue, southLabel, southValue, westLabel, westValue);
    }
    // If, say, westValue is absent, the break leaves id at R.id.westValue, and the message ends
    // with that resource's name in package:id/westValue form.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
