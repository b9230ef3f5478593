/*
 * Gives typed access to the views of a live casino game cell whose root is a CardView: ImageViews,
 * text fields, three tag TextViews, two ConstraintLayout sections and a LiveCasinoBannerView.
 * inflate builds the view tree from a layout resource, optionally adds it to a parent, and passes
 * it to bind. bind searches for sixteen children by id in a fixed order, throws an error naming
 * the first one it cannot find, and otherwise passes them with the root to the private
 * constructor. The binding then only holds final references, and getRoot returns the CardView.
 */
package com.elmedor.casinog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elmedor.casinog.views.LiveCasinoBannerView;

import uspa.elmedor.casino.R;

public final class LiveCasinoCellBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView albumIcon;

  @NonNull
  public final TextView betLimits;

  @NonNull
  public final TextView blackjackMessageBanner;

  /**
   * Same object as the root: bind casts the passed view rather than searching for it.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView casinoGameTitle;

  @NonNull
  public final ImageView freeSpinsIcon;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView jackpot;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ImageView multiplayerIcon;

  @NonNull
  public final TextView multiplayerText;

  @NonNull
  public final LiveCasinoBannerView rouletteBannerView;

  @NonNull
  public final TextView tableOpensCountdown;

  @NonNull
  public final TextView tag1;

  @NonNull
  public final TextView tag2;

  @NonNull
  public final TextView tag3;

  @NonNull
  public final ConstraintLayout topBanner;

  /**
   * Stores the references as given; bind runs every null check before calling this.
   */
  private LiveCasinoCellBinding(@NonNull CardView rootView, @NonNull ImageView albumIcon,
      @NonNull TextView betLimits, @NonNull TextView blackjackMessageBanner,
      @NonNull CardView cardView, @NonNull TextView casinoGameTitle,
      @NonNull ImageView freeSpinsIcon, @NonNull ImageView icon, @NonNull TextView jackpot,
      @NonNull ConstraintLayout mainLayout, @NonNull ImageView multiplayerIcon,
      @NonNull TextView multiplayerText, @NonNull LiveCasinoBannerView rouletteBannerView,
      @NonNull TextView tableOpensCountdown, @NonNull TextView tag1, @NonNull TextView tag2,
      @NonNull TextView tag3, @NonNull ConstraintLayout topBanner) {
    this.rootView = rootView;
    this.albumIcon = albumIcon;
    this.betLimits = betLimits;
    this.blackjackMessageBanner = blackjackMessageBanner;
    this.cardView = cardView;
    this.casinoGameTitle = casinoGameTitle;
    this.freeSpinsIcon = freeSpinsIcon;
    this.icon = icon;
    this.jackpot = jackpot;
    this.mainLayout = mainLayout;
    this.multiplayerIcon = multiplayerIcon;
    this.multiplayerText = multiplayerText;
    this.rouletteBannerView = rouletteBannerView;
    this.tableOpensCountdown = tableOpensCountdown;
    this.tag1 = tag1;
    this.tag2 = tag2;
    this.tag3 = tag3;
    this.topBanner = topBanner;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveCasinoCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that suit it, while false keeps it from
    // attaching the view. Attaching is left to the attachToParent flag below.
    View root = inflater.inflate(R.layout.cell_game_casino_vertical_live_casino, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveCasinoCellBinding bind(@NonNull View view) {
    // Each step assigns id before searching, so a break leaves it holding the id of the view that
    // was not found.
    int id;
    missingId: {
      id = R.id.albumIcon;
      ImageView albumIcon = ViewBindings.findChildViewById(view, id);
      if (albumIcon == null) {
        break missingId;
      }

      id = R.id.betLimits;
      TextView betLimits = ViewBindings.findChildViewById(view, id);
      if (betLimits == null) {
        break missingId;
      }

      id = R.id.blackjackMessageBanner;
      TextView blackjackMessageBanner = ViewBindings.findChildViewById(view, id);
      if (blackjackMessageBanner == null) {
        break missingId;
      }

      // The root cast happens between lookups and without a check. A root that is not a CardView
      // throws ClassCastException, not the missing-view error.
      CardView cardView = (CardView) view;

      id = R.id.casinoGameTitle;
      TextView casinoGameTitle = ViewBindings.findChildViewById(view, id);
      if (casinoGameTitle == null) {
        break missingId;
      }

      id = R.id.freeSpinsIcon;
      ImageView freeSpinsIcon = ViewBindings.findChildViewById(view, id);
      if (freeSpinsIcon == null) {
        break missingId;
      }

      // This id comes from the R class in the com.appsflyer package rather than the app's R. The
      // view matched, and the name in any error, are those of that resource.
      id = com.appsflyer.R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(view, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.jackpot;
      TextView jackpot = ViewBindings.findChildViewById(view, id);
      if (jackpot == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(view, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.multiplayerIcon;
      ImageView multiplayerIcon = ViewBindings.findChildViewById(view, id);
      if (multiplayerIcon == null) {
        break missingId;
      }

      id = R.id.multiplayerText;
      TextView multiplayerText = ViewBindings.findChildViewById(view, id);
      if (multiplayerText == null) {
        break missingId;
      }

      id = R.id.rouletteBannerView;
      // The custom banner view is found like the others. The generic result is cast here, so a
      // view with this id but of another class makes the assignment throw ClassCastException.
      LiveCasinoBannerView rouletteBannerView = ViewBindings.findChildViewById(view, id);
      if (rouletteBannerView == null) {
        break missingId;
      }

      id = R.id.tableOpensCountdown;
      TextView tableOpensCountdown = ViewBindings.findChildViewById(view, id);
      if (tableOpensCountdown == null) {
        break missingId;
      }

      id = R.id.tag1;
      TextView tag1 = ViewBindings.findChildViewById(view, id);
      if (tag1 == null) {
        break missingId;
      }

      id = R.id.tag2;
      TextView tag2 = ViewBindings.findChildViewById(view, id);
      if (tag2 == null) {
        break missingId;
      }

      id = R.id.tag3;
      TextView tag3 = ViewBindings.findChildViewById(view, id);
      if (tag3 == null) {
        break missingId;
      }

      id = R.id.topBanner;
      ConstraintLayout topBanner = ViewBindings.findChildViewById(view, id);
      if (topBanner == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups found a view. The root is cast again for rootView,
      // giving the same object as cardView.
      return new LiveCasinoCellBinding((CardView) view, albumIcon, betLimits, blackjackMessageBanner,
          cardView, casinoGameTitle, freeSpinsIcon, icon, jackpot, mainLayout, multiplayerIcon,
          multiplayerText, rouletteBannerView, tableOpensCountdown, tag1, tag2, tag3, topBanner);
    }
    // For example, a layout without tag3 leaves id at R.id.tag3, and the message reads "Missing
    // required view with ID:" followed by the name in package:id/tag3 form.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
