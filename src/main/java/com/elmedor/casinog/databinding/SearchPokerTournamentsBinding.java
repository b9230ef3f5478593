/*
 * Binds the fragment_search_poker_tournaments layout: a ConstraintLayout root with a RecyclerView,
 * a FrameLayout, a SearchView, two info texts and a Group. bind uses a labeled block instead of
 * nested ifs. Each lookup records its id and breaks out of the block on null, and the code after
 * the block turns that id into the missing-view exception.
 */
package com.elmedor.casinog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import uspa.elmedor.casino.R;

public final class SearchPokerTournamentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout searchFrameView;

  @NonNull
  public final TextView searchInfoOne;

  @NonNull
  public final TextView searchInfoTwo;

  /**
   * bind requires this Group to be present in the layout, just like the visible views.
   */
  @NonNull
  public final Group searchInfoGroup;

  @NonNull
  public final SearchView searchView;

  private SearchPokerTournamentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull RecyclerView recyclerView,
      @NonNull FrameLayout searchFrameView, @NonNull TextView searchInfoOne,
      @NonNull TextView searchInfoTwo, @NonNull Group searchInfoGroup,
      @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.layout = layout;
    this.recyclerView = recyclerView;
    this.searchFrameView = searchFrameView;
    this.searchInfoOne = searchInfoOne;
    this.searchInfoTwo = searchInfoTwo;
    this.searchInfoGroup = searchInfoGroup;
    this.searchView = searchView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchPokerTournamentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the root, not parent, is returned. Attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_search_poker_tournaments, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchPokerTournamentsBinding bind(@NonNull View rootView) {
    // Left unassigned here. Using it after the block still compiles, because every break comes
    // after an assignment to id.
    int id;
    // The label lets each failed lookup jump past the return straight to the shared error path,
    // which keeps the checks flat.
    missingId: {
      // Cast before any lookup, so a root of another type throws ClassCastException and never
      // reaches the error path.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchFrameView;
      FrameLayout searchFrameView = ViewBindings.findChildViewById(rootView, id);
      if (searchFrameView == null) {
        break missingId;
      }

      id = R.id.searchInfo1;
      TextView searchInfoOne = ViewBindings.findChildViewById(rootView, id);
      if (searchInfoOne == null) {
        break missingId;
      }

      id = R.id.searchInfo2;
      TextView searchInfoTwo = ViewBindings.findChildViewById(rootView, id);
      if (searchInfoTwo == null) {
        break missingId;
      }

      id = R.id.searchInfoGroup;
      Group searchInfoGroup = ViewBindings.findChildViewById(rootView, id);
      if (searchInfoGroup == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast root is passed for both rootView and
      // layout.
      return new SearchPokerTournamentsBinding((ConstraintLayout) rootView, layout, recyclerView,
          searchFrameView, searchInfoOne, searchInfoTwo, searchInfoGroup, searchView);
    }
    // Example: if searchInfo2 is missing, id was set to R.id.searchInfo2 just before the break, so
    // the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
