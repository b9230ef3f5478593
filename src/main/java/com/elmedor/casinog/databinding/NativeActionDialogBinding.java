/*
 * Binds the fragment_native_action_dialog_rsa layout to typed fields for a continue button, an
 * error view, a token input with its TextInputLayout, a container, and title and details texts.
 * Either inflate builds the hierarchy and passes it to bind, or bind is given an existing root.
 * bind resolves each child by id and throws on the first one missing. The root ConstraintLayout is
 * exposed twice, through getRoot and as contentLayout.
 */
package com.elmedor.casinog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.elmedor.casinog.views.MfErrorView;

import uspa.elmedor.casino.R;

public final class NativeActionDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final MfErrorView errorView;

  @NonNull
  public final TextInputEditText tokenInput;

  @NonNull
  public final RelativeLayout containerLayout;

  /**
   * Not looked up by id: bind assigns the root view itself, so this is the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextInputLayout tokenLayout;

  @NonNull
  public final AppCompatTextView detailsText;

  @NonNull
  public final AppCompatTextView titleText;

  private NativeActionDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button continueButton, @NonNull MfErrorView errorView,
      @NonNull TextInputEditText tokenInput, @NonNull RelativeLayout containerLayout,
      @NonNull ConstraintLayout contentLayout, @NonNull TextInputLayout tokenLayout,
      @NonNull AppCompatTextView detailsText, @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.errorView = errorView;
    this.tokenInput = tokenInput;
    this.containerLayout = containerLayout;
    this.contentLayout = contentLayout;
    this.tokenLayout = tokenLayout;
    this.detailsText = detailsText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeActionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters, but attaching is left to the check below. That check
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_native_action_dialog_rsa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeActionDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Field names differ from the layout ids: continueButton is found under btnContinue and
    // tokenInput under etToken. The missing-view message therefore reports the layout id, not the
    // field name.
    missingId: {
      id = R.id.btnContinue;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.errorView;
      MfErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.etToken;
      // Because the result is assigned to TextInputEditText, a view with this id of another class
      // throws ClassCastException here rather than being reported as missing.
      TextInputEditText tokenInput = ViewBindings.findChildViewById(rootView, id);
      if (tokenInput == null) {
        break missingId;
      }

      id = R.id.llContainer;
      RelativeLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after the first four
      // children have been found.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.tilToken;
      TextInputLayout tokenLayout = ViewBindings.findChildViewById(rootView, id);
      if (tokenLayout == null) {
        break missingId;
      }

      id = R.id.tvDetails;
      AppCompatTextView detailsText = ViewBindings.findChildViewById(rootView, id);
      if (detailsText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Built only after all seven lookups succeed. The arguments are positional and must match
      // the constructor's order.
      return new NativeActionDialogBinding((ConstraintLayout) rootView, continueButton, errorView,
          tokenInput, containerLayout, contentLayout, tokenLayout, detailsText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
