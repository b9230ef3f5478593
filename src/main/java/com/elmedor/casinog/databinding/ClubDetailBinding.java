/*
 * Binds the club detail screen to typed fields: fourteen child views found beneath a
 * ConstraintLayout root, plus the root itself, stored as both rootView and container. bind checks
 * each lookup in a fixed order inside a labelled block. The first null breaks out, and the shared
 * id variable, still set to that view's id, is turned into a resource name for the thrown
 * NullPointerException. All fields are final and filled only by bind after every check has passed,
 * so callers can use them without null checks.
 */
package com.elmedor.casinog.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elmedor.casinog.views.AspectRatioImageView;

import uspa.elmedor.casino.R;

public final class ClubDetailBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView additionalText;

    @NonNull
    public final CardView additionalTextCard;

    @NonNull
    public final ConstraintLayout additionalTextLayout;

    @NonNull
    public final AspectRatioImageView backgroundImage;

    @NonNull
    public final Button btnJoinClub;

    @NonNull
    public final TextView detail;

    @NonNull
    public final TextView gameCount;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final ConstraintLayout listContainer;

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

    /**
     * Private, so instances come only from bind, which has already verified every argument before
     * calling it.
     */
    private ClubDetailBinding(@NonNull ConstraintLayout rootView, @NonNull TextView additionalText,
            @NonNull CardView additionalTextCard, @NonNull ConstraintLayout additionalTextLayout,
            @NonNull AspectRatioImageView backgroundImage, @NonNull Button btnJoinClub,
            @NonNull TextView detail, @NonNull TextView gameCount, @NonNull RecyclerView list,
            @NonNull ConstraintLayout listContainer, @NonNull ConstraintLayout container,
            @NonNull LinearLayout rlJoinClubContainer, @NonNull TextView title,
            @NonNull ConstraintLayout titleContainer, @NonNull TextView tvJoinClub,
            @NonNull TextView tvNoGames) {
        this.rootView = rootView;
        this.additionalText = additionalText;
        this.additionalTextCard = additionalTextCard;
        this.additionalTextLayout = additionalTextLayout;
        this.backgroundImage = backgroundImage;
        this.btnJoinClub = btnJoinClub;
        this.detail = detail;
        this.gameCount = gameCount;
        this.list = list;
        this.listContainer = listContainer;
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
        return rootView;
    }

    @NonNull
    public static ClubDetailBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing
        int id;
        missingId:
        {
            id = R.id.additionalText;
            TextView additionalText = ViewBindings.findChildViewById(rootView, id);
            if (additionalText == null) {
                break missingId;
            }

            id = R.id.additionalTextCard;
            CardView additionalTextCard = ViewBindings.findChildViewById(rootView, id);
            if (additionalTextCard == null) {
                break missingId;
            }

            id = R.id.additionalTextLayout;
            ConstraintLayout additionalTextLayout = ViewBindings.findChildViewById(rootView, id);
            if (additionalTextLayout == null) {
                break missingId;
            }

            id = R.id.backgroundImage;
            AspectRatioImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
            if (backgroundImage == null) {
                break missingId;
            }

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

            id = R.id.listContainer;
            ConstraintLayout listContainer = ViewBindings.findChildViewById(rootView, id);
            if (listContainer == null) {
                break missingId;
            }

            // The root is cast rather than looked up, because findChildViewById searches only
            // beneath rootView and never matches rootView itself. A root that is not a
            // ConstraintLayout fails here with ClassCastException instead of the missing-id error,
            // but only after the earlier lookups have passed.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.rlJoinClubContainer;
            LinearLayout rlJoinClubContainer = ViewBindings.findChildViewById(rootView, id);
            if (rlJoinClubContainer == null) {
                break missingId;
            }

            // title is found with the id constant from the com.appsflyer R class rather than the
            // app's own R class. That same constant is what getResourceName reports if the view is
            // absent.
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

            // The root is passed twice, once as rootView and once as container, so both fields
            // point at one view.
            return new ClubDetailBinding((ConstraintLayout) rootView, additionalText,
                    additionalTextCard, additionalTextLayout, backgroundImage, btnJoinClub, detail,
                    gameCount, list, listContainer, container, rlJoinClubContainer, title,
                    titleContainer, tvJoinClub, tvNoGames);
        }
        // getResourceName turns the integer into a package:type/entry name, so a missing tvNoGames
        // yields a message ending in id/tvNoGames rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
