/*
 * Binds the club_item layout, whose root is a MaterialCardView, to typed fields for an icon,
 * several label and value texts, two ConstraintLayouts, a Group and a Barrier. inflate creates the
 * tree detached, optionally adds it to the parent and passes it to bind. bind checks twelve
 * children in a fixed order and throws a NullPointerException naming the first one that is absent.
 */
package com.elmedor.casinog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.elmedor.casinog.views.AspectRatioImageView;

import uspa.elmedor.casino.R;

public final class ClubItemBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;
    @NonNull
    public final MaterialCardView cardView;
    /**
     * A ConstraintLayout Group applies its visibility to the views it references and draws nothing
     * itself. bind still requires it to be present.
     */
    @NonNull
    public final Group clubIdGroup;
    /**
     * Uses the app's AspectRatioImageView type, so the view under ivClubIcon must be that class
     * for the cast in bind to succeed.
     */
    @NonNull
    public final AspectRatioImageView clubIcon;
    @NonNull
    public final ConstraintLayout mainLayout;
    /**
     * Found by rlClubLayout but typed as ConstraintLayout, so the view under that id must be a
     * ConstraintLayout or bind throws ClassCastException.
     */
    @NonNull
    public final ConstraintLayout clubLayout;
    @NonNull
    public final TextView clubIdLabel;
    @NonNull
    public final TextView clubIdValue;
    @NonNull
    public final TextView clubMembersLabel;
    @NonNull
    public final TextView clubMembersValue;
    @NonNull
    public final TextView clubNameValue;
    @NonNull
    public final TextView statusLabel;
    @NonNull
    public final TextView statusValue;
    /**
     * A Barrier is a ConstraintLayout helper positioned from the views it references. bind
     * requires it like every other child.
     */
    @NonNull
    public final Barrier valuesBarrier;

    private ClubItemBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView cardView, @NonNull Group clubIdGroup, @NonNull AspectRatioImageView clubIcon, @NonNull ConstraintLayout mainLayout, @NonNull ConstraintLayout clubLayout, @NonNull TextView clubIdLabel, @NonNull TextView clubIdValue, @NonNull TextView clubMembersLabel, @NonNull TextView clubMembersValue, @NonNull TextView clubNameValue, @NonNull TextView statusLabel, @NonNull TextView statusValue, @NonNull Barrier valuesBarrier) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.clubIdGroup = clubIdGroup;
        this.clubIcon = clubIcon;
        this.mainLayout = mainLayout;
        this.clubLayout = clubLayout;
        this.clubIdLabel = clubIdLabel;
        this.clubIdValue = clubIdValue;
        this.clubMembersLabel = clubMembersLabel;
        this.clubMembersValue = clubMembersValue;
        this.clubNameValue = clubNameValue;
        this.statusLabel = statusLabel;
        this.statusValue = statusValue;
        this.valuesBarrier = valuesBarrier;
    }

    @NonNull
    public static ClubItemBinding bind(@NonNull View rootView) {
        // The cast happens before any lookup, so a root that is not a MaterialCardView fails with
        // ClassCastException even when all children exist.
        MaterialCardView cardView = (MaterialCardView)rootView;
        // id tracks the view being looked up, and each successful check overwrites it with the
        // next id. On failure it therefore names the first missing child.
        int id = R.id.clubIdGroup;
        Group clubIdGroup = (Group)ViewBindings.findChildViewById(rootView, R.id.clubIdGroup);
        if (clubIdGroup != null) {
            id = R.id.ivClubIcon;
            // Example: with clubIdGroup present and ivClubIcon absent, id stays at ivClubIcon and
            // all inner blocks are skipped. The message then ends with the resource name of
            // ivClubIcon.
            AspectRatioImageView clubIcon = (AspectRatioImageView)ViewBindings.findChildViewById(rootView, R.id.ivClubIcon);
            if (clubIcon != null) {
                id = R.id.mainLayout;
                ConstraintLayout mainLayout = (ConstraintLayout)ViewBindings.findChildViewById(rootView, R.id.mainLayout);
                if (mainLayout != null) {
                    id = R.id.rlClubLayout;
                    ConstraintLayout clubLayout = (ConstraintLayout)ViewBindings.findChildViewById(rootView, R.id.rlClubLayout);
                    if (clubLayout != null) {
                        id = R.id.tvClubIdLabel;
                        TextView clubIdLabel = (TextView)ViewBindings.findChildViewById(rootView, R.id.tvClubIdLabel);
                        if (clubIdLabel != null) {
                            id = R.id.tvClubIdValue;
                            TextView clubIdValue = (TextView)ViewBindings.findChildViewById(rootView, R.id.tvClubIdValue);
                            if (clubIdValue != null) {
                                id = R.id.tvClubMembersLabel;
                                TextView clubMembersLabel = (TextView)ViewBindings.findChildViewById(rootView, R.id.tvClubMembersLabel);
                                if (clubMembersLabel != null) {
                                    id = R.id.tvClubMembersValue;
                                    TextView clubMembersValue = (TextView)ViewBindings.findChildViewById(rootView, R.id.tvClubMembersValue);
                                    if (clubMembersValue != null) {
                                        id = R.id.tvClubNameValue;
                                        TextView clubNameValue = (TextView)ViewBindings.findChildViewById(rootView, R.id.tvClubNameValue);
                                        if (clubNameValue != null) {
                                            id = R.id.tvStatusLabel;
                                            TextView statusLabel = (TextView)ViewBindings.findChildViewById(rootView, R.id.tvStatusLabel);
                                            if (statusLabel != null) {
                                                id = R.id.tvStatusValue;
                                                TextView statusValue = (TextView)ViewBindings.findChildViewById(rootView, R.id.tvStatusValue);
                                                if (statusValue != null) {
                                                    // The barrier is checked last, so it is reported
                                                    // only when every other child is present.
                                                    id = R.id.values_barrier;
                                                    Barrier valuesBarrier = (Barrier)ViewBindings.findChildViewById(rootView, R.id.values_barrier);
                                                    if (valuesBarrier != null) {
                                                        // rootView is cast a second time here and is the
                                                        // same object as cardView.
                                                        return new ClubItemBinding((MaterialCardView)rootView, cardView, clubIdGroup, clubIcon, mainLayout, clubLayout, clubIdLabel, clubIdValue, clubMembersLabel, clubMembersValue, clubNameValue, statusLabel, statusValue, valuesBarrier);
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

        // Reached after any null lookup. The int id becomes a package:type/name string for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ClubItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false so the card itself is returned, with layout params
        // generated from parent.
        View root = inflater.inflate(R.layout.club_item, parent, false);
        // A true flag with a null parent throws from addView.
        if (attachToParent) {
            parent.addView(root);
        }

        // bind works on the returned card root, never on parent.
        return bind(root);
    }

    @NonNull
    public MaterialCardView getRoot() {
        return this.rootView;
    }
}
