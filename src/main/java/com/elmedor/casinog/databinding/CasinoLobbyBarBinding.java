/*
 * Binds the fragment_casino_lobby_bar layout, whose root is a CoordinatorLayout, to typed fields
 * for its app bar, collapsing toolbar, toolbar, tab strip, pager and web banner. inflate creates
 * the hierarchy and passes it to bind, and bind can also be called on an existing root. bind finds
 * each of the six children by id in a fixed order and throws on the first one missing, so a holder
 * is returned only when all six exist.
 */
package com.elmedor.casinog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.elmedor.casinog.views.MfWebView;
import com.elmedor.casinog.views.ScalableTabLayout;

import uspa.elmedor.casino.R;

public final class CasinoLobbyBarBinding implements ViewBinding {
  /**
   * Same object as rootLayout, since both come from casting the view handed to bind.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final MfWebView bannerView;

  @NonNull
  public final ViewPager2 casinoBarPager;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ScalableTabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  private CasinoLobbyBarBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CoordinatorLayout rootLayout,
      @NonNull MfWebView bannerView, @NonNull ViewPager2 casinoBarPager,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull ScalableTabLayout tabLayout,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.rootLayout = rootLayout;
    this.bannerView = bannerView;
    this.casinoBarPager = casinoBarPager;
    this.collapsingToolbar = collapsingToolbar;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CasinoLobbyBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. When attachToParent is true, parent must be
    // non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_casino_lobby_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CasinoLobbyBarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookups run in the order written. If both bannerView and toolbar are missing, the message
    // names only bannerView, the first one reached.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // The root is reused rather than looked up. A root that is not a CoordinatorLayout fails
      // here with ClassCastException once appBarLayout has been found.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      id = R.id.bannerView;
      MfWebView bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.casinoBarPager;
      ViewPager2 casinoBarPager = ViewBindings.findChildViewById(rootView, id);
      if (casinoBarPager == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      ScalableTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view. The arguments are positional and must
      // follow the constructor's order.
      return new CasinoLobbyBarBinding((CoordinatorLayout) rootView, appBarLayout, rootLayout,
          bannerView, casinoBarPager, collapsingToolbar, tabLayout, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
