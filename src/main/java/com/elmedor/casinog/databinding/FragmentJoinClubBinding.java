/*
 * Gives typed access to a join-club form inside a CoordinatorLayout root. The form has three
 * TextInputEditText fields for club ID, invite code and name, three TextInputLayouts, and a terms
 * SwitchCompat with label and text. It also has a privacy text, cancel and join buttons, and the
 * layouts that hold them. inflate builds the layout detached, optionally adds it to a parent, and
 * delegates to bind. bind performs fifteen child lookups in a fixed order. It returns a complete
 * instance only when every lookup succeeds and otherwise throws with the name of the first ID that
 * was not found.
 */
package com.elmedor.casinog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import uspa.elmedor.casino.R;

public final class FragmentJoinClubBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Resolved from btnCancel; joinButton below comes from btnJoin.
     */
    @NonNull
    public final Button cancelButton;

    @NonNull
    public final Button joinButton;

    /**
     * Found under clubIdLayout; inviteCodeLayout and nameLayout are found under IDs of the same
     * names.
     */
    @NonNull
    public final TextInputLayout clubIdLayout;

    /**
     * clubIdInput, inviteCodeInput and nameInput are resolved from etClubId, etInviteCode and
     * etName respectively.
     */
    @NonNull
    public final TextInputEditText clubIdInput;

    @NonNull
    public final TextInputEditText inviteCodeInput;

    @NonNull
    public final TextInputEditText nameInput;

    @NonNull
    public final TextInputLayout inviteCodeLayout;

    /**
     * buttonLayout and privacyLayout come from llButtonLayout and llPrivacyLayout.
     */
    @NonNull
    public final LinearLayout buttonLayout;

    @NonNull
    public final LinearLayout privacyLayout;

    /**
     * Same object as rootView, the CoordinatorLayout passed to bind.
     */
    @NonNull
    public final CoordinatorLayout container;

    @NonNull
    public final TextInputLayout nameLayout;

    /**
     * termsLayout is found under rlTermsLayout and termsSwitch under sTerms.
     */
    @NonNull
    public final RelativeLayout termsLayout;

    @NonNull
    public final SwitchCompat termsSwitch;

    /**
     * privacyText, termsLabel and termsText map to tvPrivacyText, tvTermsLabel and tvTermsText.
     */
    @NonNull
    public final TextView privacyText;

    @NonNull
    public final TextView termsLabel;

    @NonNull
    public final TextView termsText;

    /**
     * Callers must pass the arguments in exactly this order, which differs from field order. The
     * root appears first as rootView and again, tenth, as container.
     */
    private FragmentJoinClubBinding(@NonNull CoordinatorLayout rootView, @NonNull Button cancelButton, @NonNull Button joinButton, @NonNull TextInputLayout clubIdLayout, @NonNull TextInputEditText clubIdInput, @NonNull TextInputEditText inviteCodeInput, @NonNull TextInputEditText nameInput, @NonNull TextInputLayout inviteCodeLayout, @NonNull LinearLayout buttonLayout, @NonNull LinearLayout privacyLayout, @NonNull CoordinatorLayout container, @NonNull TextInputLayout nameLayout, @NonNull RelativeLayout termsLayout, @NonNull SwitchCompat termsSwitch, @NonNull TextView privacyText, @NonNull TextView termsLabel, @NonNull TextView termsText) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.joinButton = joinButton;
        this.clubIdLayout = clubIdLayout;
        this.clubIdInput = clubIdInput;
        this.inviteCodeInput = inviteCodeInput;
        this.nameInput = nameInput;
        this.inviteCodeLayout = inviteCodeLayout;
        this.buttonLayout = buttonLayout;
        this.privacyLayout = privacyLayout;
        this.container = container;
        this.nameLayout = nameLayout;
        this.termsLayout = termsLayout;
        this.termsSwitch = termsSwitch;
        this.privacyText = privacyText;
        this.termsLabel = termsLabel;
        this.termsText = termsText;
    }

    @NonNull
    public static FragmentJoinClubBinding bind(@NonNull View view) {
        // Each branch updates id before its lookup, so on failure id names the first absent view.
        // For example, if etInviteCode is missing after the first four lookups succeed, its lookup
        // returns null and the nested ifs fall through. The message then reports etInviteCode.
        int id = R.id.btnCancel;
        Button button = ViewBindings.findChildViewById(view, R.id.btnCancel);
        if (button != null) {
            id = R.id.btnJoin;
            Button button2 = ViewBindings.findChildViewById(view, R.id.btnJoin);
            if (button2 != null) {
                id = R.id.clubIdLayout;
                TextInputLayout textInputLayout = ViewBindings.findChildViewById(view, R.id.clubIdLayout);
                if (textInputLayout != null) {
                    id = R.id.etClubId;
                    // findChildViewById takes its return type from the assignment. A view found
                    // under this ID that is not a TextInputEditText therefore causes a
                    // ClassCastException rather than a null.
                    TextInputEditText textInputEditText = ViewBindings.findChildViewById(view, R.id.etClubId);
                    if (textInputEditText != null) {
                        id = R.id.etInviteCode;
                        TextInputEditText textInputEditText2 = ViewBindings.findChildViewById(view, R.id.etInviteCode);
                        if (textInputEditText2 != null) {
                            id = R.id.etName;
                            TextInputEditText textInputEditText3 = ViewBindings.findChildViewById(view, R.id.etName);
                            if (textInputEditText3 != null) {
                                id = R.id.inviteCodeLayout;
                                TextInputLayout textInputLayout2 = ViewBindings.findChildViewById(view, R.id.inviteCodeLayout);
                                if (textInputLayout2 != null) {
                                    id = R.id.llButtonLayout;
                                    LinearLayout linearLayout = ViewBindings.findChildViewById(view, R.id.llButtonLayout);
                                    if (linearLayout != null) {
                                        id = R.id.llPrivacyLayout;
                                        LinearLayout linearLayout2 = ViewBindings.findChildViewById(view, R.id.llPrivacyLayout);
                                        if (linearLayout2 != null) {
                                            // The root cast sits between the llPrivacyLayout and
                                            // nameLayout lookups. A root that is not a
                                            // CoordinatorLayout throws ClassCastException only
                                            // after the first nine lookups have passed.
                                            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) view;
                                            id = R.id.nameLayout;
                                            TextInputLayout textInputLayout3 = ViewBindings.findChildViewById(view, R.id.nameLayout);
                                            if (textInputLayout3 != null) {
                                                id = R.id.rlTermsLayout;
                                                RelativeLayout relativeLayout = ViewBindings.findChildViewById(view, R.id.rlTermsLayout);
                                                if (relativeLayout != null) {
                                                    id = R.id.sTerms;
                                                    SwitchCompat switchCompat = ViewBindings.findChildViewById(view, R.id.sTerms);
                                                    if (switchCompat != null) {
                                                        id = R.id.tvPrivacyText;
                                                        TextView textView = ViewBindings.findChildViewById(view, R.id.tvPrivacyText);
                                                        if (textView != null) {
                                                            id = R.id.tvTermsLabel;
                                                            TextView textView2 = ViewBindings.findChildViewById(view, R.id.tvTermsLabel);
                                                            if (textView2 != null) {
                                                                id = R.id.tvTermsText;
                                                                TextView textView3 = ViewBindings.findChildViewById(view, R.id.tvTermsText);
                                                                if (textView3 != null) {
                                                                    // Only reached when all fifteen lookups returned
                                                                    // views; coordinatorLayout is passed twice, for
                                                                    // rootView and container.
                                                                    return new FragmentJoinClubBinding(coordinatorLayout, button, button2, textInputLayout, textInputEditText, textInputEditText2, textInputEditText3, textInputLayout2, linearLayout, linearLayout2, coordinatorLayout, textInputLayout3, relativeLayout, switchCompat, textView, textView2, textView3);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its package-qualified resource name for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static FragmentJoinClubBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false, so viewGroup, when given, only supplies layout parameters for the
        // new root.
        View inflate = layoutInflater.inflate(R.layout.fragment_join_club, viewGroup, false);
        // When z is true, viewGroup must be non-null because addView is called on it. The view is
        // added before bind runs, so it stays attached even if bind throws.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
