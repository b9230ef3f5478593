/*
 * Holds typed references to a layout with back and close buttons and a FrameLayout placeholder
 * under a ConstraintLayout root. inflate inflates without attaching, optionally adds the view to
 * parent, and calls bind. bind looks up the three children by ID and throws, naming the first one
 * absent. The root is kept twice: as rootView for getRoot and as the public container field.
 */
package com.elmedor.casinog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uspa.elmedor.casino.R;

/**
 * A view binding for the XML layout {@code fragment_search_wizard_container.xml}, providing type-safe
 * access to the views in the layout.
 */
public final class SearchWizardContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind sets it from the cast root rather than by an ID lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  // The required AppCompatImageView with ID btnBack
  @NonNull
  public final AppCompatImageView btnBack;

  // The required AppCompatImageView with ID btnClose
  @NonNull
  public final AppCompatImageView btnClose;

  // The required FrameLayout with ID fragmentContainer
  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * container comes last here even though it is declared before the buttons. bind passes its
   * arguments in this parameter order, so the two lists must be kept in step.
   */
  private SearchWizardContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull AppCompatImageView btnClose,
      @NonNull FrameLayout fragmentContainer, @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.fragmentContainer = fragmentContainer;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchWizardContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's root rather than parent. parent must
    // be non-null when attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_search_wizard_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchWizardContainerBinding bind(@NonNull View rootView) {
    int id;
    // For example, with btnClose absent, btnBack passes, the break happens while id equals
    // R.id.btnClose, and fragmentContainer is never looked up.
    missingId: {
      id = R.id.btnBack;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnClose;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // Reached only after all three lookups pass. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout container = (ConstraintLayout) rootView;

      return new SearchWizardContainerBinding((ConstraintLayout) rootView, btnBack, btnClose,
          fragmentContainer, container);
    }
    // id still holds the ID of the failed lookup, so the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
