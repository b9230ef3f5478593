/*
 * Holds typed references to the children of the cell_game_casino layout, so callers can use them
 * without their own id lookups. A caller either runs inflate, which builds the hierarchy and hands
 * its root to bind, or calls bind on a view it already has. bind finds each child by id in a fixed
 * order and builds the holder only when every child is found. The root ConstraintLayout is exposed
 * twice, through getRoot and as the public rootLayout field.
 */
package com.elmedor.casinog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.emoji.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elmedor.casinog.views.ExoPlayerView;

import uspa.elmedor.casino.R;

public final class CasinoGameCellBinding implements ViewBinding {
  /**
   * Same object as rootLayout, since bind casts the one root view for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView albumIcon;

  @NonNull
  public final TextView betLimits;

  @NonNull
  public final CardView card;

  @NonNull
  public final ExoPlayerView casinoCellVideoView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView casinoGameTitle;

  @NonNull
  public final ImageView freeSpinsIcon;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView jackpot;

  @NonNull
  public final TextView jackpotOverlay;

  @NonNull
  public final ImageView marketingIcon;

  @NonNull
  public final AppCompatImageView multiplayerIcon;

  @NonNull
  public final TextView positionLabel;

  @NonNull
  public final ConstraintLayout positionLayout;

  @NonNull
  public final ImageView positionShadow;

  /**
   * Typed as EmojiTextView, unlike tag1 to tag3. A view under this id of another class fails at
   * its assignment in bind with a ClassCastException, not the missing-view error.
   */
  @NonNull
  public final EmojiTextView tag;

  @NonNull
  public final TextView tag1;

  @NonNull
  public final TextView tag2;

  @NonNull
  public final TextView tag3;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView variantCount;

  private CasinoGameCellBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView albumIcon,
      @NonNull TextView betLimits, @NonNull CardView card,
      @NonNull ExoPlayerView casinoCellVideoView, @NonNull ConstraintLayout rootLayout,
      @NonNull TextView casinoGameTitle, @NonNull ImageView freeSpinsIcon,
      @NonNull Guideline guideline, @NonNull ImageView icon, @NonNull TextView jackpot,
      @NonNull TextView jackpotOverlay, @NonNull ImageView marketingIcon,
      @NonNull AppCompatImageView multiplayerIcon, @NonNull TextView positionLabel,
      @NonNull ConstraintLayout positionLayout, @NonNull ImageView positionShadow,
      @NonNull EmojiTextView tag, @NonNull TextView tag1, @NonNull TextView tag2,
      @NonNull TextView tag3, @NonNull TextView title, @NonNull TextView variantCount) {
    this.rootView = rootView;
    this.albumIcon = albumIcon;
    this.betLimits = betLimits;
    this.card = card;
    this.casinoCellVideoView = casinoCellVideoView;
    this.rootLayout = rootLayout;
    this.casinoGameTitle = casinoGameTitle;
    this.freeSpinsIcon = freeSpinsIcon;
    this.guideline = guideline;
    this.icon = icon;
    this.jackpot = jackpot;
    this.jackpotOverlay = jackpotOverlay;
    this.marketingIcon = marketingIcon;
    this.multiplayerIcon = multiplayerIcon;
    this.positionLabel = positionLabel;
    this.positionLayout = positionLayout;
    this.positionShadow = positionShadow;
    this.tag = tag;
    this.tag1 = tag1;
    this.tag2 = tag2;
    this.tag3 = tag3;
    this.title = title;
    this.variantCount = variantCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates cell_game_casino and binds it, so a layout that lacks any required child fails here
   * rather than later.
   */
  @NonNull
  public static CasinoGameCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while the parent still supplies layout
    // parameters for the root; attaching is done separately below.
    View root = inflater.inflate(R.layout.cell_game_casino, parent, false);
    // A true flag with a null parent fails at addView, so parent must be non-null whenever
    // attaching is asked for.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Nothing is cached, so each call repeats every lookup on the given view.
   */
  @NonNull
  public static CasinoGameCellBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each step stores its id before the lookup, so a break leaves that value behind. For example,
    // with albumIcon present and betLimits absent, the block exits at the second check with id
    // equal to R.id.betLimits.
    missingId: {
      id = R.id.albumIcon;
      // findChildViewById searches the views below rootView, not rootView itself.
      ImageView albumIcon = ViewBindings.findChildViewById(rootView, id);
      if (albumIcon == null) {
        break missingId;
      }

      id = R.id.betLimits;
      TextView betLimits = ViewBindings.findChildViewById(rootView, id);
      if (betLimits == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.casinoCellVideoView;
      ExoPlayerView casinoCellVideoView = ViewBindings.findChildViewById(rootView, id);
      if (casinoCellVideoView == null) {
        break missingId;
      }

      // The root is reused rather than looked up. A root that is not a ConstraintLayout throws
      // ClassCastException here, after the first four children have been found.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.casinoGameTitle;
      TextView casinoGameTitle = ViewBindings.findChildViewById(rootView, id);
      if (casinoGameTitle == null) {
        break missingId;
      }

      id = R.id.freeSpinsIcon;
      ImageView freeSpinsIcon = ViewBindings.findChildViewById(rootView, id);
      if (freeSpinsIcon == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // Unlike most lookups here, this id and the one for title are read from another package's R
      // class rather than the app's own R.
      id = com.appsflyer.R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.jackpot;
      TextView jackpot = ViewBindings.findChildViewById(rootView, id);
      if (jackpot == null) {
        break missingId;
      }

      id = R.id.jackpotOverlay;
      TextView jackpotOverlay = ViewBindings.findChildViewById(rootView, id);
      if (jackpotOverlay == null) {
        break missingId;
      }

      id = R.id.marketingIcon;
      ImageView marketingIcon = ViewBindings.findChildViewById(rootView, id);
      if (marketingIcon == null) {
        break missingId;
      }

      id = R.id.multiplayerIcon;
      AppCompatImageView multiplayerIcon = ViewBindings.findChildViewById(rootView, id);
      if (multiplayerIcon == null) {
        break missingId;
      }

      id = R.id.positionLabel;
      TextView positionLabel = ViewBindings.findChildViewById(rootView, id);
      if (positionLabel == null) {
        break missingId;
      }

      id = R.id.positionLayout;
      ConstraintLayout positionLayout = ViewBindings.findChildViewById(rootView, id);
      if (positionLayout == null) {
        break missingId;
      }

      id = R.id.positionShadow;
      ImageView positionShadow = ViewBindings.findChildViewById(rootView, id);
      if (positionShadow == null) {
        break missingId;
      }

      id = R.id.tag;
      EmojiTextView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.tag1;
      TextView tag1 = ViewBindings.findChildViewById(rootView, id);
      if (tag1 == null) {
        break missingId;
      }

      id = R.id.tag2;
      TextView tag2 = ViewBindings.findChildViewById(rootView, id);
      if (tag2 == null) {
        break missingId;
      }

      id = R.id.tag3;
      TextView tag3 = ViewBindings.findChildViewById(rootView, id);
      if (tag3 == null) {
        break missingId;
      }

      id = com.appsflyer.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.variantCount;
      TextView variantCount = ViewBindings.findChildViewById(rootView, id);
      if (variantCount == null) {
        break missingId;
      }

      // Reached only after every lookup succeeds. The arguments are positional, so reordering them
      // could swap two same-typed views such as the TextViews without any error.
      return new CasinoGameCellBinding((ConstraintLayout) rootView, albumIcon, betLimits, card,
          casinoCellVideoView, rootLayout, casinoGameTitle, freeSpinsIcon, guideline, icon,
          jackpot, jackpotOverlay, marketingIcon, multiplayerIcon, positionLabel, positionLayout,
          positionShadow, tag, tag1, tag2, tag3, title, variantCount);
    }
    // getResourceName gives the stored id in package:type/name form for the message. The failure
    // is raised as a NullPointerException, so callers catching another type will not see it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
