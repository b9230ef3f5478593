/*
 * Wraps the views of the control_center_game_item layout in typed fields so callers can reach them
 * without repeated lookups. Instances come only from the static factories. inflate builds the view
 * tree and hands its root to bind. bind finds each required child by id and passes them all to the
 * private constructor. A missing child stops bind with an exception naming that id, so a returned
 * binding has every field set, and the final fields keep it tied to the one tree it was built
 * from.
 */
package com.elmedor.casinog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elmedor.casinog.views.TableIconView;

import uspa.elmedor.casino.R;

public final class ControlCenterGameItemBinding implements ViewBinding {

    /**
     * Holds the very view bind received, cast to RelativeLayout; getRoot hands it out.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnAction;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final ImageView gameBadge;

    @NonNull
    public final TextView gameInfo;

    @NonNull
    public final TextView gameName;

    @NonNull
    public final TextView gameTitle;

    @NonNull
    public final TextView gameType;

    @NonNull
    public final ImageView ivAsset;

    @NonNull
    public final ImageView ivGameImage;

    @NonNull
    public final FrameLayout mainLayout;

    @NonNull
    public final RelativeLayout rlCardContainer;

    @NonNull
    public final RelativeLayout rlImageTextContainer;

    @NonNull
    public final TableIconView tableIconView;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final View vIndentDivider;

    /**
     * Arguments are matched by position and several share a type, such as the five TextView
     * parameters. Swapping two of them still compiles but wires fields to the wrong views. Only
     * bind calls this.
     */
    private ControlCenterGameItemBinding(
            @NonNull RelativeLayout rootView,
            @NonNull Button btnAction,
            @NonNull LinearLayout container,
            @NonNull ImageView gameBadge,
            @NonNull TextView gameInfo,
            @NonNull TextView gameName,
            @NonNull TextView gameTitle,
            @NonNull TextView gameType,
            @NonNull ImageView ivAsset,
            @NonNull ImageView ivGameImage,
            @NonNull FrameLayout mainLayout,
            @NonNull RelativeLayout rlCardContainer,
            @NonNull RelativeLayout rlImageTextContainer,
            @NonNull TableIconView tableIconView,
            @NonNull TextView tvTime,
            @NonNull View vIndentDivider) {
        this.rootView = rootView;
        this.btnAction = btnAction;
        this.container = container;
        this.gameBadge = gameBadge;
        this.gameInfo = gameInfo;
        this.gameName = gameName;
        this.gameTitle = gameTitle;
        this.gameType = gameType;
        this.ivAsset = ivAsset;
        this.ivGameImage = ivGameImage;
        this.mainLayout = mainLayout;
        this.rlCardContainer = rlCardContainer;
        this.rlImageTextContainer = rlImageTextContainer;
        this.tableIconView = tableIconView;
        this.tvTime = tvTime;
        this.vIndentDivider = vIndentDivider;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ControlCenterGameItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false still lets the inflater use parent, when given, to build the root's layout
        // params. It also makes inflate return the inflated root itself rather than parent, which
        // is the view bind must search.
        View root = inflater.inflate(R.layout.control_center_game_item, parent, false);
        // Attaching happens afterwards and only on request, so bind gets the same root either way;
        // parent must not be null when attachToParent is true.
        if(attachToParent)
        {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on a view tree from any source, not only inflate. The root must be a RelativeLayout
     * and each id checked below must exist under it.
     */
    @NonNull
    public static ControlCenterGameItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // The order of the checks decides which id is reported. If both gameInfo and tvTime
            // are absent, the checks stop at gameInfo, so only gameInfo's name appears in the
            // message.
            id = R.id.btnAction;
            // findChildViewById is generic, so its result is cast to Button at this assignment. A
            // view with this id but another class fails with ClassCastException instead of taking
            // the missing-view path.
            Button btnAction = ViewBindings.findChildViewById(rootView, id);
            if (btnAction == null) {
                break missingId;
            }

            id = R.id.container;
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.gameBadge;
            ImageView gameBadge = ViewBindings.findChildViewById(rootView, id);
            if (gameBadge == null) {
                break missingId;
            }

            id = R.id.gameInfo;
            TextView gameInfo = ViewBindings.findChildViewById(rootView, id);
            if (gameInfo == null) {
                break missingId;
            }

            id = R.id.gameName;
            TextView gameName = ViewBindings.findChildViewById(rootView, id);
            if (gameName == null) {
                break missingId;
            }

            id = R.id.gameTitle;
            TextView gameTitle = ViewBindings.findChildViewById(rootView, id);
            if (gameTitle == null) {
                break missingId;
            }

            id = R.id.gameType;
            TextView gameType = ViewBindings.findChildViewById(rootView, id);
            if (gameType == null) {
                break missingId;
            }

            id = R.id.ivAsset;
            ImageView ivAsset = ViewBindings.findChildViewById(rootView, id);
            if (ivAsset == null) {
                break missingId;
            }

            id = R.id.ivGameImage;
            ImageView ivGameImage = ViewBindings.findChildViewById(rootView, id);
            if (ivGameImage == null) {
                break missingId;
            }

            id = R.id.mainLayout;
            FrameLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
            if (mainLayout == null) {
                break missingId;
            }

            id = R.id.rlCardContainer;
            RelativeLayout rlCardContainer = ViewBindings.findChildViewById(rootView, id);
            if (rlCardContainer == null) {
                break missingId;
            }

            id = R.id.rlImageTextContainer;
            RelativeLayout rlImageTextContainer = ViewBindings.findChildViewById(rootView, id);
            if (rlImageTextContainer == null) {
                break missingId;
            }

            id = R.id.tableIconView;
            TableIconView tableIconView = ViewBindings.findChildViewById(rootView, id);
            if (tableIconView == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.vIndentDivider;
            View vIndentDivider = ViewBindings.findChildViewById(rootView, id);
            if (vIndentDivider == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups succeeded; the cast throws ClassCastException
            // if the root is not a RelativeLayout.
            return new ControlCenterGameItemBinding(
                    (RelativeLayout) rootView,
                    btnAction,
                    container,
                    gameBadge,
                    gameInfo,
                    gameName,
                    gameTitle,
                    gameType,
                    ivAsset,
                    ivGameImage,
                    mainLayout,
                    rlCardContainer,
                    rlImageTextContainer,
                    tableIconView,
                    tvTime,
                    vIndentDivider
            );
        }
        // Only a break reaches this line, so id holds the id whose lookup returned null.
        // getResourceName turns it into the full package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means no binding with a null field is ever returned; the failure shows at
        // bind time rather than on first use of a field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
