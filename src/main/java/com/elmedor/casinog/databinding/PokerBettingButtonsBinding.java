/*
 * Gives typed access to a betting panel whose root is a ScrollView. It holds four button
 * TextViews; pre-flop and post-flop TextViews; min, max, pot, big-blind and pot-percent TextViews
 * with matching plain Views; two EditTexts with error TextViews; and two constraint Barriers.
 * inflate builds the tree from a layout resource, optionally attaches it to a parent and hands it
 * to bind. bind searches for each child by id in a fixed order, throws an error naming the first
 * id it cannot find, and otherwise passes everything to the private constructor. The instance then
 * only holds final references, and getRoot returns the ScrollView.
 */
package com.elmedor.casinog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uspa.elmedor.casino.R;

public final class PokerBettingButtonsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Looked up with R.id.bBigBlinds, so a missing view is reported under that name, not the
   * field's.
   */
  @NonNull
  public final Barrier barBigBlinds;

  /**
   * Likewise found through R.id.bPotPercent.
   */
  @NonNull
  public final Barrier barPotPercent;

  @NonNull
  public final TextView button1;

  @NonNull
  public final TextView button2;

  @NonNull
  public final TextView button3;

  @NonNull
  public final TextView button4;

  @NonNull
  public final EditText etBigBlinds;

  @NonNull
  public final EditText etPotPercent;

  /**
   * Not looked up by id: bind casts the root, so this is the same ScrollView that getRoot returns.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView postFlop;

  @NonNull
  public final TextView preFlop;

  @NonNull
  public final TextView tvBigBlinds;

  @NonNull
  public final TextView tvBigBlindsError;

  @NonNull
  public final TextView tvMax;

  @NonNull
  public final TextView tvMin;

  @NonNull
  public final TextView tvPot;

  @NonNull
  public final TextView tvPotPercent;

  @NonNull
  public final TextView tvPotPercentError;

  /**
   * Typed as a plain View, so any view class with this id passes; the same holds for vMax, vMin,
   * vPot and vPotPercent.
   */
  @NonNull
  public final View vBigBlinds;

  @NonNull
  public final View vMax;

  @NonNull
  public final View vMin;

  @NonNull
  public final View vPot;

  @NonNull
  public final View vPotPercent;

  /**
   * Stores each argument unchanged; all null checks are done in bind first.
   */
  private PokerBettingButtonsBinding(@NonNull ScrollView rootView, @NonNull Barrier barBigBlinds,
      @NonNull Barrier barPotPercent, @NonNull TextView button1, @NonNull TextView button2,
      @NonNull TextView button3, @NonNull TextView button4, @NonNull EditText etBigBlinds,
      @NonNull EditText etPotPercent, @NonNull ScrollView scrollView, @NonNull TextView postFlop,
      @NonNull TextView preFlop, @NonNull TextView tvBigBlinds, @NonNull TextView tvBigBlindsError,
      @NonNull TextView tvMax, @NonNull TextView tvMin, @NonNull TextView tvPot,
      @NonNull TextView tvPotPercent, @NonNull TextView tvPotPercentError,
      @NonNull View vBigBlinds, @NonNull View vMax, @NonNull View vMin, @NonNull View vPot,
      @NonNull View vPotPercent) {
    this.rootView = rootView;
    this.barBigBlinds = barBigBlinds;
    this.barPotPercent = barPotPercent;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.button4 = button4;
    this.etBigBlinds = etBigBlinds;
    this.etPotPercent = etPotPercent;
    this.scrollView = scrollView;
    this.postFlop = postFlop;
    this.preFlop = preFlop;
    this.tvBigBlinds = tvBigBlinds;
    this.tvBigBlindsError = tvBigBlindsError;
    this.tvMax = tvMax;
    this.tvMin = tvMin;
    this.tvPot = tvPot;
    this.tvPotPercent = tvPotPercent;
    this.tvPotPercentError = tvPotPercentError;
    this.vBigBlinds = vBigBlinds;
    this.vMax = vMax;
    this.vMin = vMin;
    this.vPot = vPot;
    this.vPotPercent = vPotPercent;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PokerBettingButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params only. Attachment is left to the flag below, so the
    // inflater never adds the view itself.
    View root = inflater.inflate(R.layout.fragment_poker_betting_buttons, parent, false);
    // When attachToParent is true, a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The parameter shares the private field's name, but the method is static, so rootView here
   * always means the argument.
   */
  @NonNull
  public static PokerBettingButtonsBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, after a break, it holds the id that was not found.
    int id;
    missingId: {
      id = R.id.bBigBlinds;
      // findChildViewById looks only below rootView and returns null when nothing matches. Its
      // generic result is cast at this assignment, so a view of another class throws
      // ClassCastException.
      Barrier barBigBlinds = ViewBindings.findChildViewById(rootView, id);
      if (barBigBlinds == null) {
        break missingId;
      }

      id = R.id.bPotPercent;
      Barrier barPotPercent = ViewBindings.findChildViewById(rootView, id);
      if (barPotPercent == null) {
        break missingId;
      }

      id = R.id.button1;
      TextView button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      TextView button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.button3;
      TextView button3 = ViewBindings.findChildViewById(rootView, id);
      if (button3 == null) {
        break missingId;
      }

      id = R.id.button4;
      TextView button4 = ViewBindings.findChildViewById(rootView, id);
      if (button4 == null) {
        break missingId;
      }

      id = R.id.etBigBlinds;
      EditText etBigBlinds = ViewBindings.findChildViewById(rootView, id);
      if (etBigBlinds == null) {
        break missingId;
      }

      id = R.id.etPotPercent;
      EditText etPotPercent = ViewBindings.findChildViewById(rootView, id);
      if (etPotPercent == null) {
        break missingId;
      }

      // An unchecked cast placed between lookups: a root that is not a ScrollView throws
      // ClassCastException even when every child exists.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.postFlop;
      TextView postFlop = ViewBindings.findChildViewById(rootView, id);
      if (postFlop == null) {
        break missingId;
      }

      id = R.id.preFlop;
      TextView preFlop = ViewBindings.findChildViewById(rootView, id);
      if (preFlop == null) {
        break missingId;
      }

      id = R.id.tvBigBlinds;
      TextView tvBigBlinds = ViewBindings.findChildViewById(rootView, id);
      if (tvBigBlinds == null) {
        break missingId;
      }

      id = R.id.tvBigBlindsError;
      TextView tvBigBlindsError = ViewBindings.findChildViewById(rootView, id);
      if (tvBigBlindsError == null) {
        break missingId;
      }

      id = R.id.tvMax;
      TextView tvMax = ViewBindings.findChildViewById(rootView, id);
      if (tvMax == null) {
        break missingId;
      }

      id = R.id.tvMin;
      TextView tvMin = ViewBindings.findChildViewById(rootView, id);
      if (tvMin == null) {
        break missingId;
      }

      id = R.id.tvPot;
      TextView tvPot = ViewBindings.findChildViewById(rootView, id);
      if (tvPot == null) {
        break missingId;
      }

      id = R.id.tvPotPercent;
      TextView tvPotPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPotPercent == null) {
        break missingId;
      }

      id = R.id.tvPotPercentError;
      TextView tvPotPercentError = ViewBindings.findChildViewById(rootView, id);
      if (tvPotPercentError == null) {
        break missingId;
      }

      id = R.id.vBigBlinds;
      View vBigBlinds = ViewBindings.findChildViewById(rootView, id);
      if (vBigBlinds == null) {
        break missingId;
      }

      id = R.id.vMax;
      View vMax = ViewBindings.findChildViewById(rootView, id);
      if (vMax == null) {
        break missingId;
      }

      id = R.id.vMin;
      View vMin = ViewBindings.findChildViewById(rootView, id);
      if (vMin == null) {
        break missingId;
      }

      id = R.id.vPot;
      View vPot = ViewBindings.findChildViewById(rootView, id);
      if (vPot == null) {
        break missingId;
      }

      id = R.id.vPotPercent;
      View vPotPercent = ViewBindings.findChildViewById(rootView, id);
      if (vPotPercent == null) {
        break missingId;
      }

      // Reached only when every lookup found a view. The second cast of the root gives the same
      // object as scrollView.
      return new PokerBettingButtonsBinding((ScrollView) rootView, barBigBlinds, barPotPercent,
          button1, button2, button3, button4, etBigBlinds, etPotPercent, scrollView, postFlop,
          preFlop, tvBigBlinds, tvBigBlindsError, tvMax, tvMin, tvPot, tvPotPercent,
          tvPotPercentError, vBigBlinds, vMax, vMin, vPot, vPotPercent);
    }
    // If etPotPercent is absent, the break leaves id at R.id.etPotPercent, and the message ends
    // with its name in package:id/etPotPercent form. The lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
