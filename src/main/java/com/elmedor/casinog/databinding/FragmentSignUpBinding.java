/*
 * Gives typed access to the views of the sign-up screen, whose root is a CoordinatorLayout. These
 * include text inputs with their layouts, country, province and state rows, a suggestion card with
 * its list, two check boxes and the sign-up button. inflate builds the view tree from the
 * fragment_sign_up layout and hands it to bind. bind looks up every child by ID and builds an
 * instance only if all are present. The first child not found stops the search and raises a
 * NullPointerException naming that ID, and every field is final once built.
 */
package com.elmedor.casinog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import uspa.elmedor.casino.R;

public final class FragmentSignUpBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout country;

  @NonNull
  public final ImageView countryChevron;

  @NonNull
  public final TextView countryName;

  @NonNull
  public final TextView countryTitle;

  @NonNull
  public final TextView disclaimer;

  /**
   * Each TextInputEditText here has a matching TextInputLayout field. bind finds both by their own
   * IDs, so neither is reached through the other.
   */
  @NonNull
  public final TextInputEditText emailAddress;

  @NonNull
  public final TextInputLayout emailAddressLayout;

  /**
   * Declared as a plain View, so only View methods are available without a cast. bind finds it
   * under the focus_thief ID rather than one matching the field name.
   */
  @NonNull
  public final View focusThief;

  @NonNull
  public final View horizontalDivider;

  /**
   * Not a child view: bind fills it with the root itself, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final CheckBox marketing;

  @NonNull
  public final TextInputEditText password;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final RelativeLayout province;

  @NonNull
  public final ImageView provinceChevron;

  @NonNull
  public final TextView provinceHint;

  @NonNull
  public final TextView provinceLabel;

  @NonNull
  public final TextView provinceName;

  @NonNull
  public final Button signUp;

  @NonNull
  public final ImageView signUpBadges;

  @NonNull
  public final TextInputEditText starsId;

  @NonNull
  public final TextInputLayout starsIdLayout;

  @NonNull
  public final ImageView stateChevron;

  @NonNull
  public final TextView stateLabel;

  @NonNull
  public final RelativeLayout stateLayout;

  @NonNull
  public final TextView stateName;

  @NonNull
  public final View suggestionDismiss;

  @NonNull
  public final CardView suggestionLayout;

  @NonNull
  public final TextView suggestionTitle;

  /**
   * bind only finds this list; it sets no adapter on it.
   */
  @NonNull
  public final ListView suggestions;

  /**
   * bind only locates the two check boxes, this and marketing; it reads and sets neither checked
   * state.
   */
  @NonNull
  public final CheckBox verification;

  @NonNull
  public final TextView verificationError;

  @NonNull
  public final RelativeLayout verificationLayout;

  /**
   * Private and exposed only through getRoot; it holds the same view as coordinator.
   */
  @NonNull
  private final CoordinatorLayout rootLayout;

  /**
   * Private, so instances come only from bind or inflate. It stores each argument as given,
   * without checks, because bind has already made sure none is null.
   */
  private FragmentSignUpBinding(@NonNull CoordinatorLayout rootLayout,
      @NonNull RelativeLayout country, @NonNull ImageView countryChevron,
      @NonNull TextView countryName, @NonNull TextView countryTitle, @NonNull TextView disclaimer,
      @NonNull TextInputEditText emailAddress, @NonNull TextInputLayout emailAddressLayout,
      @NonNull View focusThief, @NonNull View horizontalDivider, @NonNull CoordinatorLayout coordinator,
      @NonNull CheckBox marketing, @NonNull TextInputEditText password,
      @NonNull TextInputLayout passwordLayout, @NonNull RelativeLayout province,
      @NonNull ImageView provinceChevron, @NonNull TextView provinceHint,
      @NonNull TextView provinceLabel, @NonNull TextView provinceName, @NonNull Button signUp,
      @NonNull ImageView signUpBadges, @NonNull TextInputEditText starsId,
      @NonNull TextInputLayout starsIdLayout, @NonNull ImageView stateChevron,
      @NonNull TextView stateLabel, @NonNull RelativeLayout stateLayout,
      @NonNull TextView stateName, @NonNull View suggestionDismiss,
      @NonNull CardView suggestionLayout, @NonNull TextView suggestionTitle,
      @NonNull ListView suggestions, @NonNull CheckBox verification,
      @NonNull TextView verificationError, @NonNull RelativeLayout verificationLayout) {
    this.rootLayout = rootLayout;
    this.country = country;
    this.countryChevron = countryChevron;
    this.countryName = countryName;
    this.countryTitle = countryTitle;
    this.disclaimer = disclaimer;
    this.emailAddress = emailAddress;
    this.emailAddressLayout = emailAddressLayout;
    this.focusThief = focusThief;
    this.horizontalDivider = horizontalDivider;
    this.coordinator = coordinator;
    this.marketing = marketing;
    this.password = password;
    this.passwordLayout = passwordLayout;
    this.province = province;
    this.provinceChevron = provinceChevron;
    this.provinceHint = provinceHint;
    this.provinceLabel = provinceLabel;
    this.provinceName = provinceName;
    this.signUp = signUp;
    this.signUpBadges = signUpBadges;
    this.starsId = starsId;
    this.starsIdLayout = starsIdLayout;
    this.stateChevron = stateChevron;
    this.stateLabel = stateLabel;
    this.stateLayout = stateLayout;
    this.stateName = stateName;
    this.suggestionDismiss = suggestionDismiss;
    this.suggestionLayout = suggestionLayout;
    this.suggestionTitle = suggestionTitle;
    this.suggestions = suggestions;
    this.verification = verification;
    this.verificationError = verificationError;
    this.verificationLayout = verificationLayout;
  }

  /**
   * The return type narrows the View of the ViewBinding interface to CoordinatorLayout, so callers
   * need no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates with attachToRoot false even when a parent is given, so the parent is used only to
   * build the root's layout params. When attachToParent is true, the root is then added by hand
   * with addView.
   */
  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sign_up, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it; with false,
    // parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root is added. If a child is absent, the exception is thrown with the
    // root already in the parent.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a CoordinatorLayout holding all 32 looked-up children,
   * not only one made by inflate.
   */
  @NonNull
  public static FragmentSignUpBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by ID.
    int id;
    // break jumps out of this block to the error path, keeping id at the ID that failed. For
    // example, if every view but passwordLayout is present, id ends holding R.id.passwordLayout
    // and the message names it.
    missingId: {
      // Lookups run in this fixed order, so when several views are absent, only the earliest in
      // the order is reported.
      id = R.id.country;
      RelativeLayout country = ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      id = R.id.countryChevron;
      ImageView countryChevron = ViewBindings.findChildViewById(rootView, id);
      if (countryChevron == null) {
        break missingId;
      }

      id = R.id.countryName;
      TextView countryName = ViewBindings.findChildViewById(rootView, id);
      if (countryName == null) {
        break missingId;
      }

      id = R.id.countryTitle;
      TextView countryTitle = ViewBindings.findChildViewById(rootView, id);
      if (countryTitle == null) {
        break missingId;
      }

      id = R.id.disclaimer;
      TextView disclaimer = ViewBindings.findChildViewById(rootView, id);
      if (disclaimer == null) {
        break missingId;
      }

      id = R.id.emailAddress;
      // findChildViewById is generic, so its result is assigned straight to the declared type. A
      // view of another class with this ID would fail here with ClassCastException rather than
      // return null.
      TextInputEditText emailAddress = ViewBindings.findChildViewById(rootView, id);
      if (emailAddress == null) {
        break missingId;
      }

      id = R.id.emailAddressLayout;
      TextInputLayout emailAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailAddressLayout == null) {
        break missingId;
      }

      // The ID is focus_thief, which differs from the field name, so the layout must keep that
      // exact ID.
      id = R.id.focus_thief;
      View focusThief = ViewBindings.findChildViewById(rootView, id);
      if (focusThief == null) {
        break missingId;
      }

      id = R.id.horizontalDivider;
      View horizontalDivider = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDivider == null) {
        break missingId;
      }

      // The root is cast, not looked up, so coordinator and getRoot share one object. A root of
      // another type throws ClassCastException here, after the nine lookups above have passed.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.marketing;
      CheckBox marketing = ViewBindings.findChildViewById(rootView, id);
      if (marketing == null) {
        break missingId;
      }

      id = R.id.password;
      TextInputEditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.passwordLayout;
      TextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.province;
      RelativeLayout province = ViewBindings.findChildViewById(rootView, id);
      if (province == null) {
        break missingId;
      }

      id = R.id.provinceChevron;
      ImageView provinceChevron = ViewBindings.findChildViewById(rootView, id);
      if (provinceChevron == null) {
        break missingId;
      }

      id = R.id.provinceHint;
      TextView provinceHint = ViewBindings.findChildViewById(rootView, id);
      if (provinceHint == null) {
        break missingId;
      }

      id = R.id.provinceLabel;
      TextView provinceLabel = ViewBindings.findChildViewById(rootView, id);
      if (provinceLabel == null) {
        break missingId;
      }

      id = R.id.provinceName;
      TextView provinceName = ViewBindings.findChildViewById(rootView, id);
      if (provinceName == null) {
        break missingId;
      }

      id = R.id.signUp;
      Button signUp = ViewBindings.findChildViewById(rootView, id);
      if (signUp == null) {
        break missingId;
      }

      id = R.id.signUpBadges;
      ImageView signUpBadges = ViewBindings.findChildViewById(rootView, id);
      if (signUpBadges == null) {
        break missingId;
      }

      id = R.id.starsId;
      TextInputEditText starsId = ViewBindings.findChildViewById(rootView, id);
      if (starsId == null) {
        break missingId;
      }

      id = R.id.starsIdLayout;
      TextInputLayout starsIdLayout = ViewBindings.findChildViewById(rootView, id);
      if (starsIdLayout == null) {
        break missingId;
      }

      id = R.id.stateChevron;
      ImageView stateChevron = ViewBindings.findChildViewById(rootView, id);
      if (stateChevron == null) {
        break missingId;
      }

      id = R.id.stateLabel;
      TextView stateLabel = ViewBindings.findChildViewById(rootView, id);
      if (stateLabel == null) {
        break missingId;
      }

      id = R.id.stateLayout;
      RelativeLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.stateName;
      TextView stateName = ViewBindings.findChildViewById(rootView, id);
      if (stateName == null) {
        break missingId;
      }

      // suggestionDismiss, like horizontalDivider, is typed as plain View, so a view of any class
      // with its ID satisfies the lookup.
      id = R.id.suggestionDismiss;
      View suggestionDismiss = ViewBindings.findChildViewById(rootView, id);
      if (suggestionDismiss == null) {
        break missingId;
      }

      id = R.id.suggestionLayout;
      CardView suggestionLayout = ViewBindings.findChildViewById(rootView, id);
      if (suggestionLayout == null) {
        break missingId;
      }

      id = R.id.suggestionTitle;
      TextView suggestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (suggestionTitle == null) {
        break missingId;
      }

      id = R.id.suggestions;
      ListView suggestions = ViewBindings.findChildViewById(rootView, id);
      if (suggestions == null) {
        break missingId;
      }

      id = R.id.verification;
      CheckBox verification = ViewBindings.findChildViewById(rootView, id);
      if (verification == null) {
        break missingId;
      }

      id = R.id.verificationError;
      TextView verificationError = ViewBindings.findChildViewById(rootView, id);
      if (verificationError == null) {
        break missingId;
      }

      id = R.id.verificationLayout;
      RelativeLayout verificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (verificationLayout == null) {
        break missingId;
      }

      // Reached only when all 32 lookups returned non-null. The root is cast again for the
      // rootLayout argument; that cast already succeeded at the coordinator step.
      return new FragmentSignUpBinding((CoordinatorLayout) rootView, country, countryChevron,
          countryName, countryTitle, disclaimer, emailAddress, emailAddressLayout, focusThief,
          horizontalDivider, coordinator, marketing, password, passwordLayout, province,
          provinceChevron, provinceHint, provinceLabel, provinceName, signUp, signUpBadges,
          starsId, starsIdLayout, stateChevron, stateLabel, stateLayout, stateName, suggestionDismiss,
          suggestionLayout, suggestionTitle, suggestions, verification, verificationError,
          verificationLayout);
    }
    // getResourceName gives the name of the ID that failed. It throws Resources.NotFoundException
    // instead if the ID has no name in the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
