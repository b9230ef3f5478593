/*
 * Gives typed access to a LinearLayout root and six LinearLayout children named for top, left,
 * right, bottom and the two bottom corners. The static bind method looks the children up in a
 * fixed order below the given root. The first one it cannot find ends the search with a
 * NullPointerException naming its id. Otherwise all six go to the private constructor, after which
 * the object only holds final references.
 */
package com.elmedor.casinog.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uspa.elmedor.casino.R;

public final class IconsContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout iconsContainerBottom;

  @NonNull
  public final LinearLayout iconsContainerBottomLeft;

  @NonNull
  public final LinearLayout iconsContainerBottomRight;

  @NonNull
  public final LinearLayout iconsContainerLeft;

  @NonNull
  public final LinearLayout iconsContainerRight;

  @NonNull
  public final LinearLayout iconsContainerTop;

  /**
   * Only stores its arguments; bind has already checked each one for null, so every field holds a
   * real view.
   */
  private IconsContainerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout iconsContainerBottom, @NonNull LinearLayout iconsContainerBottomLeft,
      @NonNull LinearLayout iconsContainerBottomRight, @NonNull LinearLayout iconsContainerLeft,
      @NonNull LinearLayout iconsContainerRight, @NonNull LinearLayout iconsContainerTop) {
    this.rootView = rootView;
    this.iconsContainerBottom = iconsContainerBottom;
    this.iconsContainerBottomLeft = iconsContainerBottomLeft;
    this.iconsContainerBottomRight = iconsContainerBottomRight;
    this.iconsContainerLeft = iconsContainerLeft;
    this.iconsContainerRight = iconsContainerRight;
    this.iconsContainerTop = iconsContainerTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IconsContainerBinding bind(@NonNull View view) {
    int id;
    missingId: {
      id = R.id.icons_container_bottom;
      // findChildViewById searches below the given view, not the view itself, and returns null
      // when nothing matches. The generic result is cast at this assignment, so a match that is
      // not a LinearLayout throws ClassCastException.
      LinearLayout iconsContainerBottom = ViewBindings.findChildViewById(view, id);
      if (iconsContainerBottom == null) {
        break missingId;
      }

      id = R.id.icons_container_bottom_left;
      LinearLayout iconsContainerBottomLeft = ViewBindings.findChildViewById(view, id);
      if (iconsContainerBottomLeft == null) {
        break missingId;
      }

      id = R.id.icons_container_bottom_right;
      LinearLayout iconsContainerBottomRight = ViewBindings.findChildViewById(view, id);
      if (iconsContainerBottomRight == null) {
        break missingId;
      }

      id = R.id.icons_container_left;
      LinearLayout iconsContainerLeft = ViewBindings.findChildViewById(view, id);
      if (iconsContainerLeft == null) {
        break missingId;
      }

      id = R.id.icons_container_right;
      LinearLayout iconsContainerRight = ViewBindings.findChildViewById(view, id);
      if (iconsContainerRight == null) {
        break missingId;
      }

      id = R.id.icons_container_top;
      LinearLayout iconsContainerTop = ViewBindings.findChildViewById(view, id);
      if (iconsContainerTop == null) {
        break missingId;
      }

      // The root is cast without a check, so it must be a LinearLayout.
      return new IconsContainerBinding((LinearLayout) view, iconsContainerBottom,
          iconsContainerBottomLeft, iconsContainerBottomRight, iconsContainerLeft,
          iconsContainerRight, iconsContainerTop);
    }
    // id still holds whichever lookup failed, because each step assigns it before searching.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
