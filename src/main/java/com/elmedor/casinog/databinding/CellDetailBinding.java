/*
 * Holds typed references to the views of a detail cell whose root is a ConstraintLayout. The
 * static bind method looks up each child by ID under the given root and passes them to the private
 * constructor. A caller gets an instance only when all four child views are found; otherwise bind
 * throws.
 */
package com.elmedor.casinog.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uspa.elmedor.casino.R;

public final class CellDetailBinding implements ViewBinding {
  @NonNull
  public final TextView detail;

  @NonNull
  public final TextView end;

  @NonNull
  public final ImageView icon;

  /**
   * Not a child view: bind fills it with the root view itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView title;

  @NonNull
  private final ConstraintLayout rootLayout;

  private CellDetailBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView detail,
      @NonNull TextView end, @NonNull ImageView icon, @NonNull ConstraintLayout container,
      @NonNull TextView title) {
    this.rootLayout = rootLayout;
    this.detail = detail;
    this.end = end;
    this.icon = icon;
    this.container = container;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static CellDetailBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by ID.
    int id;
    // A break out of this labelled block skips the return and reaches the throw below, with id
    // still set to the lookup that failed. For example, a missing icon leaves id holding the
    // icon's ID.
    missingId: {
      id = R.id.detail;
      TextView detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      // This ID constant, and those for icon and title, come from a library's generated R class
      // rather than the app's own. The layout's views must carry those same ID values for the
      // lookups to succeed.
      id = com.appsflyer.R.id.end;
      TextView end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = com.appsflyer.R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout. It runs before
      // the title lookup, so that exception comes first.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = com.appsflyer.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new CellDetailBinding((ConstraintLayout) rootView, detail, end, icon, container, title);
    }
    // getResourceName turns the failed numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
