/*
 * Holds typed references to a layout rooted in a RelativeLayout. It has a close icon, a title, a
 * scroll view, three groups each made of a container, a title text and a RecyclerView, and six
 * divider views. inflate inflates the layout without attaching, optionally adds it to parent, and
 * passes the result to bind. bind checks eighteen child IDs in a fixed order and throws at the
 * first one absent, naming its resource. On success all nineteen public fields are set and
 * non-null, and rootContainer is the same object as the private rootView.
 */
package com.elmedor.casinog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uspa.elmedor.casino.R;

/**
 * A view binding for the XML layout {@code fragment_games_control_center.xml}, providing type-safe
 * access to the views in the layout.
 */
public final class GamesControlCenterBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object as rootContainer.
   */
  @NonNull
  private final RelativeLayout rootView;

  // The required AppCompatImageView with ID ivClose
  @NonNull
  public final AppCompatImageView closeIcon;

  /**
   * Not found by ID: bind sets it to rootView cast to RelativeLayout, so the layout needs no ID
   * for it.
   */
  @NonNull
  public final RelativeLayout rootContainer;

  // The required RelativeLayout with ID rlActiveContainer
  @NonNull
  public final RelativeLayout activeContainer;

  // The required RelativeLayout with ID rlOpenContainer
  @NonNull
  public final RelativeLayout openContainer;

  // The required RelativeLayout with ID rlUpcomingContainer
  @NonNull
  public final RelativeLayout upcomingContainer;

  // The required RecyclerView with ID rvActiveGamesList
  @NonNull
  public final RecyclerView activeGamesList;

  // The required RecyclerView with ID rvOpenGamesList
  @NonNull
  public final RecyclerView openGamesList;

  // The required RecyclerView with ID rvUpcomingGamesList
  @NonNull
  public final RecyclerView upcomingGamesList;

  // The required ScrollView with ID svSections
  @NonNull
  public final ScrollView sections;

  // The required TextView with ID tvActiveGamesTitle
  @NonNull
  public final TextView activeGamesTitle;

  // The required TextView with ID tvOpenGameTitle
  @NonNull
  public final TextView openGamesTitle;

  // The required TextView with ID tvTitle
  @NonNull
  public final TextView title;

  // The required TextView with ID tvUpcomingGamesTitle
  @NonNull
  public final TextView upcomingGamesTitle;

  // The required View with ID vDivider
  @NonNull
  public final View divider1;

  // The required View with ID vDivider2
  @NonNull
  public final View divider2;

  // The required View with ID vDivider3
  @NonNull
  public final View divider3;

  // The required View with ID vDivider4
  @NonNull
  public final View divider4;

  // The required View with ID vDivider5
  @NonNull
  public final View divider5;

  // The required View with ID vDivider6
  @NonNull
  public final View divider6;

  /**
   * Private so instances come only from bind. The parameters include five RelativeLayouts, three
   * RecyclerViews, four TextViews and six Views, so the argument order at the call site is the
   * only thing keeping each view in its matching field.
   */
  private GamesControlCenterBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView closeIcon, @NonNull RelativeLayout rootContainer,
      @NonNull RelativeLayout activeContainer, @NonNull RelativeLayout openContainer,
      @NonNull RelativeLayout upcomingContainer, @NonNull RecyclerView activeGamesList,
      @NonNull RecyclerView openGamesList, @NonNull RecyclerView upcomingGamesList,
      @NonNull ScrollView sections, @NonNull TextView activeGamesTitle,
      @NonNull TextView openGamesTitle, @NonNull TextView title,
      @NonNull TextView upcomingGamesTitle, @NonNull View divider1, @NonNull View divider2,
      @NonNull View divider3, @NonNull View divider4, @NonNull View divider5,
      @NonNull View divider6) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.rootContainer = rootContainer;
    this.activeContainer = activeContainer;
    this.openContainer = openContainer;
    this.upcomingContainer = upcomingContainer;
    this.activeGamesList = activeGamesList;
    this.openGamesList = openGamesList;
    this.upcomingGamesList = upcomingGamesList;
    this.sections = sections;
    this.activeGamesTitle = activeGamesTitle;
    this.openGamesTitle = openGamesTitle;
    this.title = title;
    this.upcomingGamesTitle = upcomingGamesTitle;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.divider6 = divider6;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * parent is used only for addView and for the layout params inflate derives from it. It must be
   * non-null when attachToParent is true.
   */
  @NonNull
  public static GamesControlCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own RelativeLayout rather than parent,
    // which the cast in bind relies on.
    View root = inflater.inflate(R.layout.fragment_games_control_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be a RelativeLayout. The cast right after the close-icon lookup
   * throws ClassCastException otherwise.
   */
  @NonNull
  public static GamesControlCenterBinding bind(@NonNull View rootView) {
    int id;
    // Each check that finds nothing breaks out with id still holding that ID. For example, if
    // tvTitle and vDivider4 are both missing, tvTitle is checked first, so the message names
    // tvTitle and vDivider4 is never looked up.
    missingId: {
      id = R.id.ivClose;
      AppCompatImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      // The root is taken as is rather than searched for, so it can only fail on the cast, never
      // on the missing-ID path.
      RelativeLayout rootContainer = (RelativeLayout) rootView;

      // The three containers are found before their lists and titles, so a layout lacking a whole
      // group reports the container's ID first.
      id = R.id.rlActiveContainer;
      RelativeLayout activeContainer = ViewBindings.findChildViewById(rootView, id);
      if (activeContainer == null) {
        break missingId;
      }

      id = R.id.rlOpenContainer;
      RelativeLayout openContainer = ViewBindings.findChildViewById(rootView, id);
      if (openContainer == null) {
        break missingId;
      }

      id = R.id.rlUpcomingContainer;
      RelativeLayout upcomingContainer = ViewBindings.findChildViewById(rootView, id);
      if (upcomingContainer == null) {
        break missingId;
      }

      id = R.id.rvActiveGamesList;
      RecyclerView activeGamesList = ViewBindings.findChildViewById(rootView, id);
      if (activeGamesList == null) {
        break missingId;
      }

      id = R.id.rvOpenGamesList;
      RecyclerView openGamesList = ViewBindings.findChildViewById(rootView, id);
      if (openGamesList == null) {
        break missingId;
      }

      id = R.id.rvUpcomingGamesList;
      RecyclerView upcomingGamesList = ViewBindings.findChildViewById(rootView, id);
      if (upcomingGamesList == null) {
        break missingId;
      }

      id = R.id.svSections;
      ScrollView sections = ViewBindings.findChildViewById(rootView, id);
      if (sections == null) {
        break missingId;
      }

      // The title texts are checked only after all three lists, so a missing title is reported
      // only when every list exists.
      id = R.id.tvActiveGamesTitle;
      TextView activeGamesTitle = ViewBindings.findChildViewById(rootView, id);
      if (activeGamesTitle == null) {
        break missingId;
      }

      id = R.id.tvOpenGameTitle;
      TextView openGamesTitle = ViewBindings.findChildViewById(rootView, id);
      if (openGamesTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvUpcomingGamesTitle;
      TextView upcomingGamesTitle = ViewBindings.findChildViewById(rootView, id);
      if (upcomingGamesTitle == null) {
        break missingId;
      }

      // Each divider is required in the same way as the other views. A layout without one fails
      // the whole bind, so removing a divider from the layout also means removing its field, its
      // check here and its constructor argument.
      id = R.id.vDivider;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.vDivider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.vDivider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.vDivider4;
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.vDivider5;
      View divider5 = ViewBindings.findChildViewById(rootView, id);
      if (divider5 == null) {
        break missingId;
      }

      id = R.id.vDivider6;
      View divider6 = ViewBindings.findChildViewById(rootView, id);
      if (divider6 == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several neighbours share a type,
      // so a swapped pair would compile and bind the wrong view to a field.
      return new GamesControlCenterBinding((RelativeLayout) rootView, closeIcon, rootContainer,
          activeContainer, openContainer, upcomingContainer, activeGamesList, openGamesList,
          upcomingGamesList, sections, activeGamesTitle, openGamesTitle, title, upcomingGamesTitle,
          divider1, divider2, divider3, divider4, divider5, divider6);
    }
    // id is the ID of the failed lookup, so the message names the first missing view in the order
    // checked above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
