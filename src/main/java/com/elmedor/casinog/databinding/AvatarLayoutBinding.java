/*
 * Holds typed references to the views of a layout rooted in a ConstraintLayout: five image views,
 * three linear layouts and one relative layout. The static bind method looks up all nine children
 * by ID in a fixed order. Only after every lookup succeeds does it build an instance through the
 * private constructor, so each public field is non-null in any object that exists. The first
 * lookup that finds nothing ends binding and throws, naming that ID's resource.
 */
package com.elmedor.casinog.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uspa.elmedor.casino.R;

public final class AvatarLayoutBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to ConstraintLayout, and getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  // The required ImageView with ID back
  @NonNull
  public final ImageView back;

  // The required ImageView with ID backgroundView
  @NonNull
  public final ImageView backgroundView;

  // The required LinearLayout with ID baseLayout
  @NonNull
  public final LinearLayout baseLayout;

  // The required ImageView with ID btnAddAvatar
  @NonNull
  public final ImageView btnAddAvatar;

  // The required LinearLayout with ID buttonsLayout
  @NonNull
  public final LinearLayout buttonsLayout;

  // The required AppCompatImageView with ID icon
  @NonNull
  public final AppCompatImageView icon;

  // The required RelativeLayout with ID iconLayout
  @NonNull
  public final RelativeLayout iconLayout;

  // The required ImageView with ID iconOverlay
  @NonNull
  public final ImageView iconOverlay;

  // The required LinearLayout with ID infoLayout
  @NonNull
  public final LinearLayout infoLayout;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument.
   */
  private AvatarLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ImageView backgroundView, @NonNull LinearLayout baseLayout,
      @NonNull ImageView btnAddAvatar, @NonNull LinearLayout buttonsLayout,
      @NonNull AppCompatImageView icon, @NonNull RelativeLayout iconLayout,
      @NonNull ImageView iconOverlay, @NonNull LinearLayout infoLayout) {
    this.rootView = rootView;
    this.back = back;
    this.backgroundView = backgroundView;
    this.baseLayout = baseLayout;
    this.btnAddAvatar = btnAddAvatar;
    this.buttonsLayout = buttonsLayout;
    this.icon = icon;
    this.iconLayout = iconLayout;
    this.iconOverlay = iconOverlay;
    this.infoLayout = infoLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Precondition: rootView must be a ConstraintLayout. Otherwise the cast in the return throws
   * ClassCastException, but only after all nine lookups succeed.
   */
  @NonNull
  public static AvatarLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the ID just
    // tried. For example, if backgroundView and infoLayout are both absent, backgroundView is
    // checked first, so the message names it and the rest are never looked up.
    missingId: {
      id = R.id.back;
      // A null here means no view with this ID exists under rootView.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.backgroundView;
      ImageView backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.baseLayout;
      LinearLayout baseLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseLayout == null) {
        break missingId;
      }

      id = R.id.btnAddAvatar;
      ImageView btnAddAvatar = ViewBindings.findChildViewById(rootView, id);
      if (btnAddAvatar == null) {
        break missingId;
      }

      id = R.id.buttonsLayout;
      LinearLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      // This ID is read from a library's R class instead of the app's own. The check still
      // requires a view with that ID under rootView.
      id = com.appsflyer.R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iconLayout;
      RelativeLayout iconLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconLayout == null) {
        break missingId;
      }

      id = R.id.iconOverlay;
      ImageView iconOverlay = ViewBindings.findChildViewById(rootView, id);
      if (iconOverlay == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      // Reached only when all nine lookups return non-null, so no partially filled binding is ever
      // created.
      return new AvatarLayoutBinding((ConstraintLayout) rootView, back, backgroundView, baseLayout,
          btnAddAvatar, buttonsLayout, icon, iconLayout, iconOverlay, infoLayout);
    }
    // getResourceName turns the int ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
