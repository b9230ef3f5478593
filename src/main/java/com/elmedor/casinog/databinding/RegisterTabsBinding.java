/*
 * Binds an existing layout rooted in a RelativeLayout to typed fields for its app bar, toolbar,
 * tabs, two frame containers, an image, a button and an included section. The included section is
 * not stored as a view: bind finds its root and wraps it in a MaintenanceBinding, so callers reach
 * its children through that nested holder. Only bind is provided, so the caller supplies the
 * hierarchy. bind resolves each child in order and throws on the first one missing.
 */
package com.elmedor.casinog.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import uspa.elmedor.casino.R;

public final class RegisterTabsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FrameLayout detailsContainer;

  @NonNull
  public final ImageView image;

  /**
   * Holds the nested binding built from the included view, not the view itself.
   */
  @NonNull
  public final MaintenanceBinding includeMaintenance;

  @NonNull
  public final CoordinatorLayout mainLayout;

  @NonNull
  public final FrameLayout registerContainer;

  @NonNull
  public final Button registerDetailsButton;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  private RegisterTabsBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull FrameLayout detailsContainer, @NonNull ImageView image,
      @NonNull MaintenanceBinding includeMaintenance, @NonNull CoordinatorLayout mainLayout,
      @NonNull FrameLayout registerContainer, @NonNull Button registerDetailsButton,
      @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.detailsContainer = detailsContainer;
    this.image = image;
    this.includeMaintenance = includeMaintenance;
    this.mainLayout = mainLayout;
    this.registerContainer = registerContainer;
    this.registerDetailsButton = registerDetailsButton;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterTabsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.detailsContainerFrameLayout;
      FrameLayout detailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailsContainer == null) {
        break missingId;
      }

      // This id is read from another package's R class, unlike the others here.
      id = com.appsflyer.R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.includeMaintenance;
      // Looked up as a plain View. Its own children are resolved by MaintenanceBinding.bind on the
      // next line, before the remaining lookups run.
      View includeMaintenance = ViewBindings.findChildViewById(rootView, id);
      if (includeMaintenance == null) {
        break missingId;
      }
      // Any exception thrown by this nested bind propagates out of this method before mainLayout
      // is checked.
      MaintenanceBinding binding_includeMaintenance = MaintenanceBinding.bind(includeMaintenance);

      id = R.id.mainLayout;
      CoordinatorLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.registerContainer;
      FrameLayout registerContainer = ViewBindings.findChildViewById(rootView, id);
      if (registerContainer == null) {
        break missingId;
      }

      // This field is found under registerDetailsWrapper, and detailsContainer under
      // detailsContainerFrameLayout, so error messages report those layout ids, not the field
      // names.
      id = R.id.registerDetailsWrapper;
      Button registerDetailsButton = ViewBindings.findChildViewById(rootView, id);
      if (registerDetailsButton == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, so a wrong root class fails after every
      // child, the included one too, has been bound.
      return new RegisterTabsBinding((RelativeLayout) rootView, appBar, detailsContainer, image,
          binding_includeMaintenance, mainLayout, registerContainer, registerDetailsButton,
          tabLayout, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
