/*
 * Gives typed access to a screen whose FrameLayout root holds an app bar, a toolbar, a tab layout,
 * a ViewPager2, a join button, an image, a video banner view and an included maintenance layout.
 * bind searches for each child by id in a fixed order and throws an error naming the first one it
 * cannot find. For the included layout, it binds the found view through MaintenanceBinding and
 * keeps that binding. The resulting object only holds final references, and getRoot returns the
 * FrameLayout.
 */
package com.elmedor.casinog.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.elmedor.casinog.views.ExoPlayerView;

import uspa.elmedor.casino.R;

public final class TabbedPagerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button btnJoinClub;

  @NonNull
  public final ExoPlayerView epvVideoBanner;

  @NonNull
  public final ImageView image;

  /**
   * Holds the binding made by MaintenanceBinding.bind for the included layout, not the included
   * View itself.
   */
  @NonNull
  public final MaintenanceBinding includeMaintenance;

  @NonNull
  public final CoordinatorLayout mainLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  private TabbedPagerBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull Button btnJoinClub, @NonNull ExoPlayerView epvVideoBanner, @NonNull ImageView image,
      @NonNull MaintenanceBinding includeMaintenance, @NonNull CoordinatorLayout mainLayout,
      @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnJoinClub = btnJoinClub;
    this.epvVideoBanner = epvVideoBanner;
    this.image = image;
    this.includeMaintenance = includeMaintenance;
    this.mainLayout = mainLayout;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabbedPagerBinding bind(@NonNull View view) {
    // Each step assigns id before searching, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(view, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btnJoinClub;
      Button btnJoinClub = ViewBindings.findChildViewById(view, id);
      if (btnJoinClub == null) {
        break missingId;
      }

      id = R.id.epvVideoBanner;
      ExoPlayerView epvVideoBanner = ViewBindings.findChildViewById(view, id);
      if (epvVideoBanner == null) {
        break missingId;
      }

      // Uses the image id from the com.appsflyer package's R class instead of the app's R.
      id = com.appsflyer.R.id.image;
      ImageView image = ViewBindings.findChildViewById(view, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.includeMaintenance;
      // Found as a plain View because it is handed straight to MaintenanceBinding.bind below.
      View includeMaintenance = ViewBindings.findChildViewById(view, id);
      if (includeMaintenance == null) {
        break missingId;
      }
      // Runs before mainLayout and the later ids are searched, so whatever MaintenanceBinding.bind
      // does with the included view happens even if a later lookup then fails.
      MaintenanceBinding binding_includeMaintenance = MaintenanceBinding.bind(includeMaintenance);

      id = R.id.mainLayout;
      CoordinatorLayout mainLayout = ViewBindings.findChildViewById(view, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(view, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(view, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(view, id);
      if (viewPager == null) {
        break missingId;
      }

      // Only reached when every lookup found a view. The root is cast without a check, so it must
      // be a FrameLayout.
      return new TabbedPagerBinding((FrameLayout) view, appBar, btnJoinClub, epvVideoBanner, image,
          binding_includeMaintenance, mainLayout, tabLayout, toolbar, viewPager);
    }
    // For example, with no viewPager in the tree, id is R.id.viewPager here, and the message ends
    // with its name in package:id/viewPager form.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
