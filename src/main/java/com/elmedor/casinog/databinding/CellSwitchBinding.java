/*
 * Gives typed access to the views of a switch cell under a ConstraintLayout root: a switch, a left
 * and a right icon, a subtitle and a title. bind looks each child up by ID under the given root
 * and builds an instance only when all five are found. The first one absent ends the search and
 * raises a NullPointerException naming its ID. Callers then read the public fields and getRoot,
 * which hands back the same root view that was passed to bind.
 */
package com.elmedor.casinog.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uspa.elmedor.casino.R;

public final class CellSwitchBinding implements ViewBinding {
  @NonNull
  public final SwitchCompat cellSwitch;

  @NonNull
  public final ImageView iconLeft;

  @NonNull
  public final ImageView iconRight;

  /**
   * Set to the root view itself in bind, so it and getRoot refer to one object.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  private final ConstraintLayout rootLayout;

  private CellSwitchBinding(@NonNull ConstraintLayout rootLayout, @NonNull SwitchCompat cellSwitch,
      @NonNull ImageView iconLeft, @NonNull ImageView iconRight,
      @NonNull ConstraintLayout container, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootLayout = rootLayout;
    this.cellSwitch = cellSwitch;
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    this.container = container;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static CellSwitchBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by ID.
    int id;
    // A break from this block jumps past the return to the error path, with id still holding the
    // ID that was not found.
    missingId: {
      id = R.id.cellSwitch;
      SwitchCompat cellSwitch = ViewBindings.findChildViewById(rootView, id);
      if (cellSwitch == null) {
        break missingId;
      }

      id = R.id.iconLeft;
      ImageView iconLeft = ViewBindings.findChildViewById(rootView, id);
      if (iconLeft == null) {
        break missingId;
      }

      id = R.id.iconRight;
      ImageView iconRight = ViewBindings.findChildViewById(rootView, id);
      if (iconRight == null) {
        break missingId;
      }

      // This step does no lookup; the root is cast instead. The cast throws ClassCastException if
      // the root is not a ConstraintLayout, and it does so before subtitle and title are checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // Unlike the other IDs here, the title's constant comes from a library's R class. The
      // layout's title view must therefore carry that ID.
      id = com.appsflyer.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new CellSwitchBinding((ConstraintLayout) rootView, cellSwitch, iconLeft, iconRight,
          container, subtitle, title);
    }
    // Resources.getResourceName turns the failed numeric ID into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
