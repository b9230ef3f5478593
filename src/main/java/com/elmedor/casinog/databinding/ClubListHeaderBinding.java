/*
 * Binds the club list header layout: a ConstraintLayout root holding nine looked-up child views,
 * among them a RecyclerView, a join button and a no-games label. bind walks the ids in a fixed
 * order and stops at the first absent one, throwing a NullPointerException whose message carries
 * that id's resource name. Otherwise it returns an instance whose final fields hold the found
 * views.
 */
package com.elmedor.casinog.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uspa.elmedor.casino.R;

public final class ClubListHeaderBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final Button btnJoinClub;

    @NonNull
    public final TextView detail;

    @NonNull
    public final TextView gameCount;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final LinearLayout rlJoinClubContainer;

    @NonNull
    public final TextView title;

    @NonNull
    public final ConstraintLayout titleContainer;

    @NonNull
    public final TextView tvJoinClub;

    @NonNull
    public final TextView tvNoGames;

    private ClubListHeaderBinding(@NonNull ConstraintLayout root, @NonNull Button btnJoinClub,
            @NonNull TextView detail, @NonNull TextView gameCount, @NonNull RecyclerView list,
            @NonNull ConstraintLayout container, @NonNull LinearLayout rlJoinClubContainer,
            @NonNull TextView title, @NonNull ConstraintLayout titleContainer,
            @NonNull TextView tvJoinClub, @NonNull TextView tvNoGames) {
        this.root = root;
        this.btnJoinClub = btnJoinClub;
        this.detail = detail;
        this.gameCount = gameCount;
        this.list = list;
        this.container = container;
        this.rlJoinClubContainer = rlJoinClubContainer;
        this.title = title;
        this.titleContainer = titleContainer;
        this.tvJoinClub = tvJoinClub;
        this.tvNoGames = tvNoGames;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ClubListHeaderBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing
        int id;
        missingId:
        {
            id = R.id.btnJoinClub;
            Button btnJoinClub = ViewBindings.findChildViewById(rootView, id);
            if (btnJoinClub == null) {
                break missingId;
            }

            id = R.id.detail;
            TextView detail = ViewBindings.findChildViewById(rootView, id);
            if (detail == null) {
                break missingId;
            }

            id = R.id.gameCount;
            TextView gameCount = ViewBindings.findChildViewById(rootView, id);
            if (gameCount == null) {
                break missingId;
            }

            id = R.id.list;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            // container is the root itself, cast rather than searched, since the child lookups
            // never return rootView.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.rlJoinClubContainer;
            LinearLayout rlJoinClubContainer = ViewBindings.findChildViewById(rootView, id);
            if (rlJoinClubContainer == null) {
                break missingId;
            }

            // The title id comes from the com.appsflyer R class, and that constant is the one
            // named in the message if the view is absent.
            id = com.appsflyer.R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.titleContainer;
            ConstraintLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
            if (titleContainer == null) {
                break missingId;
            }

            id = R.id.tvJoinClub;
            TextView tvJoinClub = ViewBindings.findChildViewById(rootView, id);
            if (tvJoinClub == null) {
                break missingId;
            }

            id = R.id.tvNoGames;
            TextView tvNoGames = ViewBindings.findChildViewById(rootView, id);
            if (tvNoGames == null) {
                break missingId;
            }

            // Returning from inside the labelled block skips the throw below; only a break reaches
            // it.
            return new ClubListHeaderBinding((ConstraintLayout) rootView, btnJoinClub, detail,
                    gameCount, list, container, rlJoinClubContainer, title, titleContainer,
                    tvJoinClub, tvNoGames);
        }
        // With btnJoinClub present but detail missing, id still holds R.id.detail here, so the
        // message names detail and no later id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
