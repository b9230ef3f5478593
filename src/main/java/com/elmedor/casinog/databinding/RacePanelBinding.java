/*
 * Wraps an already inflated race panel layout whose root is a ConstraintLayout, and exposes each
 * required child view as a typed, non-null public field. The static bind method is the only way to
 * build an instance. It looks up every id beneath the given root in a fixed order and stops at the
 * first lookup that returns null. If every lookup succeeds, it passes all the views to the private
 * constructor, which only stores them. Callers then read the fields directly and reach the root
 * through getRoot; this class inflates nothing and changes no view state.
 */
package com.elmedor.casinog.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import uspa.elmedor.casino.R;

/**
 * Implements ViewBinding so that generic code can reach the panel's root through getRoot, while
 * panel-specific code reads the public fields. Those fields are guaranteed non-null because bind
 * checks each one before construction.
 */
public final class RacePanelBinding implements ViewBinding {

    /**
     * Root returned by getRoot; bind stores the same object here and in clRoot, so the two fields
     * always refer to one view.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Like every field below, this holds the view found by id at bind time and is final. If the
     * layout's view is later removed or replaced, the field keeps pointing at the old object.
     */
    @NonNull
    public final Button btnAction;

    @NonNull
    public final ConstraintLayout clPrizeInfoDetail;

    /**
     * The fields ending in T each have a counterpart without the suffix (image, panel stroke,
     * panel, title, description, vertical divider). Each is looked up by its own id, so the two
     * members of a pair are separate views.
     */
    @NonNull
    public final ConstraintLayout clPrizeInfoT;

    /**
     * The dividers are typed only as View, so any view class the layout declares for these ids
     * passes the cast in bind.
     */
    @NonNull
    public final View dividerBottom;

    @NonNull
    public final View dividerTop;

    @NonNull
    public final View dividerUnderPrizeTitle;

    @NonNull
    public final View dividerVerticalPrizeInfo;

    @NonNull
    public final View dividerVerticalPrizeInfoT;

    @NonNull
    public final View headerDividerBottom;

    @NonNull
    public final View headerDividerTop;

    /**
     * Header row of the table; its four header TextViews are bound by their own ids rather than
     * read from the row's children, so reordering the cells does not change which field points
     * where.
     */
    @NonNull
    public final TableRow headerRow;

    @NonNull
    public final ImageView ivBackgroundPanel;

    /**
     * Up and down chevrons are two distinct views with distinct ids; this class does not switch
     * between them.
     */
    @NonNull
    public final ImageView ivBtnChevronDown;

    @NonNull
    public final ImageView ivBtnChevronUp;

    /**
     * Typed as AppCompatImageView rather than ImageView, so the view inflated for this id must be
     * that class or a subclass, otherwise bind fails with ClassCastException.
     */
    @NonNull
    public final AppCompatImageView ivCup;

    @NonNull
    public final ImageView ivPanelStroke;

    @NonNull
    public final ImageView ivPrizeCircle;

    @NonNull
    public final ImageView ivPrizeIcon;

    @NonNull
    public final ImageView ivPrizeInfoImage;

    @NonNull
    public final ImageView ivPrizeInfoImageT;

    @NonNull
    public final ImageView ivPrizeInfoPanelStroke;

    @NonNull
    public final ImageView ivPrizeInfoPanelStrokeT;

    @NonNull
    public final ImageView ivPrizePanel;

    @NonNull
    public final ImageView ivPrizePanelT;

    /**
     * Same AppCompatImageView typing rule as ivCup.
     */
    @NonNull
    public final AppCompatImageView ivPromo;

    /**
     * The only ShapeableImageView, from the Material components library; the layout view for this
     * id must be one for the cast in bind to succeed.
     */
    @NonNull
    public final ShapeableImageView ivRaceImage;

    @NonNull
    public final ImageView ivStatusCircle;

    @NonNull
    public final ImageView ivValidPanel;

    @NonNull
    public final ImageView ivWinPanel;

    @NonNull
    public final ConstraintLayout layoutDuration;

    @NonNull
    public final ConstraintLayout layoutEndsIn;

    @NonNull
    public final ConstraintLayout layoutMinBet;

    @NonNull
    public final ConstraintLayout layoutPrizes;

    @NonNull
    public final ConstraintLayout layoutRaceInfo;

    @NonNull
    public final ConstraintLayout layoutRaceStatus;

    @NonNull
    public final LinearLayout llDurationAndBet;

    @NonNull
    public final LinearLayout llGeneralInfo;

    /**
     * Bound independently of tlLeaderBoard and headerRow; all three ids must be present, even if
     * one container holds the others.
     */
    @NonNull
    public final LinearLayout llLeaderBoardLayout;

    /**
     * Same object as rootLayout, but obtained by casting the view passed to bind rather than by an
     * id lookup. It is public, while rootLayout stays private behind getRoot.
     */
    @NonNull
    public final ConstraintLayout clRoot;

    /**
     * This class holds only the reference; it adds, removes and reads no table rows.
     */
    @NonNull
    public final TableLayout tlLeaderBoard;

    /**
     * The label and value TextViews come in pairs (duration, ends in, gamers count, min bet, total
     * prizes, valid, win paid). Each member of a pair has its own id and field, and this class
     * sets no text on any of them.
     */
    @NonNull
    public final TextView tvDurationLabel;

    @NonNull
    public final TextView tvDurationValue;

    @NonNull
    public final TextView tvEndsInLabel;

    @NonNull
    public final TextView tvEndsInValue;

    @NonNull
    public final TextView tvGamersCountLabel;

    @NonNull
    public final TextView tvGamersCountValue;

    /**
     * One of four header cells (player, prize, rank, score). bind fetches them in field order,
     * which says nothing about their position in headerRow.
     */
    @NonNull
    public final TextView tvHeaderPlayer;

    @NonNull
    public final TextView tvHeaderPrize;

    @NonNull
    public final TextView tvHeaderRank;

    @NonNull
    public final TextView tvHeaderScore;

    @NonNull
    public final TextView tvJackpot;

    @NonNull
    public final TextView tvMinBetLabel;

    @NonNull
    public final TextView tvMinBetValue;

    @NonNull
    public final TextView tvPrizeInfoDescr;

    @NonNull
    public final TextView tvPrizeInfoDescrT;

    @NonNull
    public final TextView tvPrizeInfoTypeTitle;

    @NonNull
    public final TextView tvPrizeTitle;

    @NonNull
    public final TextView tvPrizeTitleT;

    @NonNull
    public final TextView tvTotalPrizesLabel;

    @NonNull
    public final TextView tvTotalPrizesValue;

    @NonNull
    public final TextView tvValidTitle;

    @NonNull
    public final TextView tvValidValue;

    @NonNull
    public final TextView tvWinPaidTitle;

    /**
     * Last field. Adding a view means adding a field, a constructor parameter, an assignment and a
     * lookup in bind, and keeping the argument order of the constructor call in step. Many
     * neighbouring parameters share a type, so a swapped pair would still compile.
     */
    @NonNull
    public final TextView tvWinPaidValue;

    /**
     * Private and called only from bind, so every argument has already passed its null check; the
     * constructor checks nothing itself and only copies references.
     */
    private RacePanelBinding(@NonNull ConstraintLayout rootLayout, @NonNull Button btnAction,
            @NonNull ConstraintLayout clPrizeInfoDetail, @NonNull ConstraintLayout clPrizeInfoT,
            @NonNull View dividerBottom, @NonNull View dividerTop,
            @NonNull View dividerUnderPrizeTitle, @NonNull View dividerVerticalPrizeInfo,
            @NonNull View dividerVerticalPrizeInfoT, @NonNull View headerDividerBottom,
            @NonNull View headerDividerTop, @NonNull TableRow headerRow,
            @NonNull ImageView ivBackgroundPanel, @NonNull ImageView ivBtnChevronDown,
            @NonNull ImageView ivBtnChevronUp, @NonNull AppCompatImageView ivCup,
            @NonNull ImageView ivPanelStroke, @NonNull ImageView ivPrizeCircle,
            @NonNull ImageView ivPrizeIcon, @NonNull ImageView ivPrizeInfoImage,
            @NonNull ImageView ivPrizeInfoImageT, @NonNull ImageView ivPrizeInfoPanelStroke,
            @NonNull ImageView ivPrizeInfoPanelStrokeT, @NonNull ImageView ivPrizePanel,
            @NonNull ImageView ivPrizePanelT, @NonNull AppCompatImageView ivPromo,
            @NonNull ShapeableImageView ivRaceImage, @NonNull ImageView ivStatusCircle,
            @NonNull ImageView ivValidPanel, @NonNull ImageView ivWinPanel,
            @NonNull ConstraintLayout layoutDuration, @NonNull ConstraintLayout layoutEndsIn,
            @NonNull ConstraintLayout layoutMinBet, @NonNull ConstraintLayout layoutPrizes,
            @NonNull ConstraintLayout layoutRaceInfo, @NonNull ConstraintLayout layoutRaceStatus,
            @NonNull LinearLayout llDurationAndBet, @NonNull LinearLayout llGeneralInfo,
            @NonNull LinearLayout llLeaderBoardLayout, @NonNull ConstraintLayout clRoot,
            @NonNull TableLayout tlLeaderBoard, @NonNull TextView tvDurationLabel,
            @NonNull TextView tvDurationValue, @NonNull TextView tvEndsInLabel,
            @NonNull TextView tvEndsInValue, @NonNull TextView tvGamersCountLabel,
            @NonNull TextView tvGamersCountValue, @NonNull TextView tvHeaderPlayer,
            @NonNull TextView tvHeaderPrize, @NonNull TextView tvHeaderRank,
            @NonNull TextView tvHeaderScore, @NonNull TextView tvJackpot,
            @NonNull TextView tvMinBetLabel, @NonNull TextView tvMinBetValue,
            @NonNull TextView tvPrizeInfoDescr, @NonNull TextView tvPrizeInfoDescrT,
            @NonNull TextView tvPrizeInfoTypeTitle, @NonNull TextView tvPrizeTitle,
            @NonNull TextView tvPrizeTitleT, @NonNull TextView tvTotalPrizesLabel,
            @NonNull TextView tvTotalPrizesValue, @NonNull TextView tvValidTitle,
            @NonNull TextView tvValidValue, @NonNull TextView tvWinPaidTitle,
            @NonNull TextView tvWinPaidValue) {
        // The first parameter becomes the root returned by getRoot; bind passes clRoot both here
        // and in the clRoot position.
        this.rootLayout = rootLayout;
        this.btnAction = btnAction;
        this.clPrizeInfoDetail = clPrizeInfoDetail;
        this.clPrizeInfoT = clPrizeInfoT;
        this.dividerBottom = dividerBottom;
        this.dividerTop = dividerTop;
        this.dividerUnderPrizeTitle = dividerUnderPrizeTitle;
        this.dividerVerticalPrizeInfo = dividerVerticalPrizeInfo;
        this.dividerVerticalPrizeInfoT = dividerVerticalPrizeInfoT;
        this.headerDividerBottom = headerDividerBottom;
        this.headerDividerTop = headerDividerTop;
        this.headerRow = headerRow;
        this.ivBackgroundPanel = ivBackgroundPanel;
        this.ivBtnChevronDown = ivBtnChevronDown;
        this.ivBtnChevronUp = ivBtnChevronUp;
        this.ivCup = ivCup;
        this.ivPanelStroke = ivPanelStroke;
        this.ivPrizeCircle = ivPrizeCircle;
        this.ivPrizeIcon = ivPrizeIcon;
        this.ivPrizeInfoImage = ivPrizeInfoImage;
        this.ivPrizeInfoImageT = ivPrizeInfoImageT;
        this.ivPrizeInfoPanelStroke = ivPrizeInfoPanelStroke;
        this.ivPrizeInfoPanelStrokeT = ivPrizeInfoPanelStrokeT;
        this.ivPrizePanel = ivPrizePanel;
        this.ivPrizePanelT = ivPrizePanelT;
        this.ivPromo = ivPromo;
        this.ivRaceImage = ivRaceImage;
        this.ivStatusCircle = ivStatusCircle;
        this.ivValidPanel = ivValidPanel;
        this.ivWinPanel = ivWinPanel;
        this.layoutDuration = layoutDuration;
        this.layoutEndsIn = layoutEndsIn;
        this.layoutMinBet = layoutMinBet;
        this.layoutPrizes = layoutPrizes;
        this.layoutRaceInfo = layoutRaceInfo;
        this.layoutRaceStatus = layoutRaceStatus;
        this.llDurationAndBet = llDurationAndBet;
        this.llGeneralInfo = llGeneralInfo;
        this.llLeaderBoardLayout = llLeaderBoardLayout;
        this.clRoot = clRoot;
        this.tlLeaderBoard = tlLeaderBoard;
        this.tvDurationLabel = tvDurationLabel;
        this.tvDurationValue = tvDurationValue;
        this.tvEndsInLabel = tvEndsInLabel;
        this.tvEndsInValue = tvEndsInValue;
        this.tvGamersCountLabel = tvGamersCountLabel;
        this.tvGamersCountValue = tvGamersCountValue;
        this.tvHeaderPlayer = tvHeaderPlayer;
        this.tvHeaderPrize = tvHeaderPrize;
        this.tvHeaderRank = tvHeaderRank;
        this.tvHeaderScore = tvHeaderScore;
        this.tvJackpot = tvJackpot;
        this.tvMinBetLabel = tvMinBetLabel;
        this.tvMinBetValue = tvMinBetValue;
        this.tvPrizeInfoDescr = tvPrizeInfoDescr;
        this.tvPrizeInfoDescrT = tvPrizeInfoDescrT;
        this.tvPrizeInfoTypeTitle = tvPrizeInfoTypeTitle;
        this.tvPrizeTitle = tvPrizeTitle;
        this.tvPrizeTitleT = tvPrizeTitleT;
        this.tvTotalPrizesLabel = tvTotalPrizesLabel;
        this.tvTotalPrizesValue = tvTotalPrizesValue;
        this.tvValidTitle = tvValidTitle;
        this.tvValidValue = tvValidValue;
        this.tvWinPaidTitle = tvWinPaidTitle;
        this.tvWinPaidValue = tvWinPaidValue;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Resolves every child view of an inflated race panel. It expects rootView to be a
     * ConstraintLayout that contains all the listed ids. Each successful call returns a new
     * binding. At the first missing id it throws NullPointerException naming that id, and a view
     * of the wrong class fails with ClassCastException at its assignment.
     */
    @NonNull
    public static RacePanelBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block with its id kept for the error message.
        int id;
        // The labelled block stands in for deeply nested ifs: each failed lookup jumps past the
        // return to the throw, and only reaching the end of the block produces a binding. The
        // label and the String declared after the block live in separate Java namespaces, so they
        // do not clash.
        missingId: {
            // id is reassigned before every lookup so that after a break it still holds the id
            // that failed. For example, if btnAction and ivCup are both absent, the block exits
            // here with R.id.btnAction and ivCup is never looked up.
            id = R.id.btnAction;
            // findChildViewById searches rootView's descendants and returns null when none has the
            // id. The generic result is cast to the declared local type at this assignment, which
            // is where a class mismatch surfaces.
            Button btnAction = ViewBindings.findChildViewById(rootView, id);
            if (btnAction == null) {
                break missingId;
            }

            id = R.id.clPrizeInfoDetail;
            ConstraintLayout clPrizeInfoDetail = ViewBindings.findChildViewById(rootView, id);
            if (clPrizeInfoDetail == null) {
                break missingId;
            }

            id = R.id.clPrizeInfoT;
            ConstraintLayout clPrizeInfoT = ViewBindings.findChildViewById(rootView, id);
            if (clPrizeInfoT == null) {
                break missingId;
            }

            id = R.id.dividerBottom;
            View dividerBottom = ViewBindings.findChildViewById(rootView, id);
            if (dividerBottom == null) {
                break missingId;
            }

            id = R.id.dividerTop;
            View dividerTop = ViewBindings.findChildViewById(rootView, id);
            if (dividerTop == null) {
                break missingId;
            }

            id = R.id.dividerUnderPrizeTitle;
            View dividerUnderPrizeTitle = ViewBindings.findChildViewById(rootView, id);
            if (dividerUnderPrizeTitle == null) {
                break missingId;
            }

            id = R.id.dividerVerticalPrizeInfo;
            View dividerVerticalPrizeInfo = ViewBindings.findChildViewById(rootView, id);
            if (dividerVerticalPrizeInfo == null) {
                break missingId;
            }

            id = R.id.dividerVerticalPrizeInfoT;
            View dividerVerticalPrizeInfoT = ViewBindings.findChildViewById(rootView, id);
            if (dividerVerticalPrizeInfoT == null) {
                break missingId;
            }

            id = R.id.headerDividerBottom;
            View headerDividerBottom = ViewBindings.findChildViewById(rootView, id);
            if (headerDividerBottom == null) {
                break missingId;
            }

            id = R.id.headerDividerTop;
            View headerDividerTop = ViewBindings.findChildViewById(rootView, id);
            if (headerDividerTop == null) {
                break missingId;
            }

            id = R.id.headerRow;
            // Nested descendants are searched as well, so a view inside an inner container
            // resolves the same way as a direct child of the root.
            TableRow headerRow = ViewBindings.findChildViewById(rootView, id);
            if (headerRow == null) {
                break missingId;
            }

            id = R.id.ivBackgroundPanel;
            ImageView ivBackgroundPanel = ViewBindings.findChildViewById(rootView, id);
            if (ivBackgroundPanel == null) {
                break missingId;
            }

            id = R.id.ivBtnChevronDown;
            ImageView ivBtnChevronDown = ViewBindings.findChildViewById(rootView, id);
            if (ivBtnChevronDown == null) {
                break missingId;
            }

            id = R.id.ivBtnChevronUp;
            ImageView ivBtnChevronUp = ViewBindings.findChildViewById(rootView, id);
            if (ivBtnChevronUp == null) {
                break missingId;
            }

            id = R.id.ivCup;
            AppCompatImageView ivCup = ViewBindings.findChildViewById(rootView, id);
            if (ivCup == null) {
                break missingId;
            }

            id = R.id.ivPanelStroke;
            ImageView ivPanelStroke = ViewBindings.findChildViewById(rootView, id);
            if (ivPanelStroke == null) {
                break missingId;
            }

            id = R.id.ivPrizeCircle;
            ImageView ivPrizeCircle = ViewBindings.findChildViewById(rootView, id);
            if (ivPrizeCircle == null) {
                break missingId;
            }

            id = R.id.ivPrizeIcon;
            ImageView ivPrizeIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivPrizeIcon == null) {
                break missingId;
            }

            id = R.id.ivPrizeInfoImage;
            ImageView ivPrizeInfoImage = ViewBindings.findChildViewById(rootView, id);
            if (ivPrizeInfoImage == null) {
                break missingId;
            }

            id = R.id.ivPrizeInfoImageT;
            ImageView ivPrizeInfoImageT = ViewBindings.findChildViewById(rootView, id);
            if (ivPrizeInfoImageT == null) {
                break missingId;
            }

            id = R.id.ivPrizeInfoPanelStroke;
            ImageView ivPrizeInfoPanelStroke = ViewBindings.findChildViewById(rootView, id);
            if (ivPrizeInfoPanelStroke == null) {
                break missingId;
            }

            id = R.id.ivPrizeInfoPanelStrokeT;
            ImageView ivPrizeInfoPanelStrokeT = ViewBindings.findChildViewById(rootView, id);
            if (ivPrizeInfoPanelStrokeT == null) {
                break missingId;
            }

            id = R.id.ivPrizePanel;
            ImageView ivPrizePanel = ViewBindings.findChildViewById(rootView, id);
            if (ivPrizePanel == null) {
                break missingId;
            }

            id = R.id.ivPrizePanelT;
            ImageView ivPrizePanelT = ViewBindings.findChildViewById(rootView, id);
            if (ivPrizePanelT == null) {
                break missingId;
            }

            id = R.id.ivPromo;
            AppCompatImageView ivPromo = ViewBindings.findChildViewById(rootView, id);
            if (ivPromo == null) {
                break missingId;
            }

            id = R.id.ivRaceImage;
            ShapeableImageView ivRaceImage = ViewBindings.findChildViewById(rootView, id);
            if (ivRaceImage == null) {
                break missingId;
            }

            id = R.id.ivStatusCircle;
            ImageView ivStatusCircle = ViewBindings.findChildViewById(rootView, id);
            if (ivStatusCircle == null) {
                break missingId;
            }

            id = R.id.ivValidPanel;
            ImageView ivValidPanel = ViewBindings.findChildViewById(rootView, id);
            if (ivValidPanel == null) {
                break missingId;
            }

            id = R.id.ivWinPanel;
            ImageView ivWinPanel = ViewBindings.findChildViewById(rootView, id);
            if (ivWinPanel == null) {
                break missingId;
            }

            // The layout containers are each found directly by id, not through their parents, so
            // nesting them differently in the layout does not affect binding as long as the ids
            // and classes match.
            id = R.id.layoutDuration;
            ConstraintLayout layoutDuration = ViewBindings.findChildViewById(rootView, id);
            if (layoutDuration == null) {
                break missingId;
            }

            id = R.id.layoutEndsIn;
            ConstraintLayout layoutEndsIn = ViewBindings.findChildViewById(rootView, id);
            if (layoutEndsIn == null) {
                break missingId;
            }

            id = R.id.layoutMinBet;
            ConstraintLayout layoutMinBet = ViewBindings.findChildViewById(rootView, id);
            if (layoutMinBet == null) {
                break missingId;
            }

            id = R.id.layoutPrizes;
            ConstraintLayout layoutPrizes = ViewBindings.findChildViewById(rootView, id);
            if (layoutPrizes == null) {
                break missingId;
            }

            id = R.id.layoutRaceInfo;
            ConstraintLayout layoutRaceInfo = ViewBindings.findChildViewById(rootView, id);
            if (layoutRaceInfo == null) {
                break missingId;
            }

            id = R.id.layoutRaceStatus;
            ConstraintLayout layoutRaceStatus = ViewBindings.findChildViewById(rootView, id);
            if (layoutRaceStatus == null) {
                break missingId;
            }

            // A LinearLayout id that the layout declares as a different ViewGroup class fails the
            // cast here, even though the id exists.
            id = R.id.llDurationAndBet;
            LinearLayout llDurationAndBet = ViewBindings.findChildViewById(rootView, id);
            if (llDurationAndBet == null) {
                break missingId;
            }

            id = R.id.llGeneralInfo;
            LinearLayout llGeneralInfo = ViewBindings.findChildViewById(rootView, id);
            if (llGeneralInfo == null) {
                break missingId;
            }

            id = R.id.llLeaderBoardLayout;
            LinearLayout llLeaderBoardLayout = ViewBindings.findChildViewById(rootView, id);
            if (llLeaderBoardLayout == null) {
                break missingId;
            }

            // The root is obtained by casting rather than by lookup, because findChildViewById
            // only searches below rootView. Since the cast sits between lookups, a root that is
            // not a ConstraintLayout throws ClassCastException only after the first 38 lookups
            // succeed. If any of those lookups fails, the NullPointerException below is thrown
            // first.
            ConstraintLayout clRoot = (ConstraintLayout) rootView;

            // Lookups resume in the same order as the constructor parameters, so the id reported
            // is always the earliest missing one in that order, and any later missing ids go
            // unreported until it is resolved.
            id = R.id.tlLeaderBoard;
            TableLayout tlLeaderBoard = ViewBindings.findChildViewById(rootView, id);
            if (tlLeaderBoard == null) {
                break missingId;
            }

            // A label and its value are checked separately, so a layout with a label but no
            // matching value, or the reverse, still fails to bind.
            id = R.id.tvDurationLabel;
            TextView tvDurationLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvDurationLabel == null) {
                break missingId;
            }

            id = R.id.tvDurationValue;
            TextView tvDurationValue = ViewBindings.findChildViewById(rootView, id);
            if (tvDurationValue == null) {
                break missingId;
            }

            id = R.id.tvEndsInLabel;
            TextView tvEndsInLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvEndsInLabel == null) {
                break missingId;
            }

            id = R.id.tvEndsInValue;
            TextView tvEndsInValue = ViewBindings.findChildViewById(rootView, id);
            if (tvEndsInValue == null) {
                break missingId;
            }

            id = R.id.tvGamersCountLabel;
            TextView tvGamersCountLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvGamersCountLabel == null) {
                break missingId;
            }

            id = R.id.tvGamersCountValue;
            TextView tvGamersCountValue = ViewBindings.findChildViewById(rootView, id);
            if (tvGamersCountValue == null) {
                break missingId;
            }

            id = R.id.tvHeaderPlayer;
            TextView tvHeaderPlayer = ViewBindings.findChildViewById(rootView, id);
            if (tvHeaderPlayer == null) {
                break missingId;
            }

            id = R.id.tvHeaderPrize;
            TextView tvHeaderPrize = ViewBindings.findChildViewById(rootView, id);
            if (tvHeaderPrize == null) {
                break missingId;
            }

            id = R.id.tvHeaderRank;
            TextView tvHeaderRank = ViewBindings.findChildViewById(rootView, id);
            if (tvHeaderRank == null) {
                break missingId;
            }

            id = R.id.tvHeaderScore;
            TextView tvHeaderScore = ViewBindings.findChildViewById(rootView, id);
            if (tvHeaderScore == null) {
                break missingId;
            }

            id = R.id.tvJackpot;
            TextView tvJackpot = ViewBindings.findChildViewById(rootView, id);
            if (tvJackpot == null) {
                break missingId;
            }

            id = R.id.tvMinBetLabel;
            TextView tvMinBetLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvMinBetLabel == null) {
                break missingId;
            }

            id = R.id.tvMinBetValue;
            TextView tvMinBetValue = ViewBindings.findChildViewById(rootView, id);
            if (tvMinBetValue == null) {
                break missingId;
            }

            id = R.id.tvPrizeInfoDescr;
            TextView tvPrizeInfoDescr = ViewBindings.findChildViewById(rootView, id);
            if (tvPrizeInfoDescr == null) {
                break missingId;
            }

            // The T variants are required like their counterparts; if absent they fall through to
            // the same throw rather than being left unset.
            id = R.id.tvPrizeInfoDescrT;
            TextView tvPrizeInfoDescrT = ViewBindings.findChildViewById(rootView, id);
            if (tvPrizeInfoDescrT == null) {
                break missingId;
            }

            id = R.id.tvPrizeInfoTypeTitle;
            TextView tvPrizeInfoTypeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPrizeInfoTypeTitle == null) {
                break missingId;
            }

            id = R.id.tvPrizeTitle;
            TextView tvPrizeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPrizeTitle == null) {
                break missingId;
            }

            id = R.id.tvPrizeTitleT;
            TextView tvPrizeTitleT = ViewBindings.findChildViewById(rootView, id);
            if (tvPrizeTitleT == null) {
                break missingId;
            }

            id = R.id.tvTotalPrizesLabel;
            TextView tvTotalPrizesLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalPrizesLabel == null) {
                break missingId;
            }

            id = R.id.tvTotalPrizesValue;
            TextView tvTotalPrizesValue = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalPrizesValue == null) {
                break missingId;
            }

            id = R.id.tvValidTitle;
            TextView tvValidTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvValidTitle == null) {
                break missingId;
            }

            id = R.id.tvValidValue;
            TextView tvValidValue = ViewBindings.findChildViewById(rootView, id);
            if (tvValidValue == null) {
                break missingId;
            }

            id = R.id.tvWinPaidTitle;
            TextView tvWinPaidTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvWinPaidTitle == null) {
                break missingId;
            }

            // Last lookup. Control reaches the return only if this one succeeds, so the code after
            // the block runs only when some lookup took a break.
            id = R.id.tvWinPaidValue;
            TextView tvWinPaidValue = ViewBindings.findChildViewById(rootView, id);
            if (tvWinPaidValue == null) {
                break missingId;
            }

            // Arguments must match the constructor parameters position by position. clRoot appears
            // twice: first as the private root and again as the public clRoot field.
            return new RacePanelBinding(clRoot, btnAction, clPrizeInfoDetail,
                    clPrizeInfoT, dividerBottom, dividerTop, dividerUnderPrizeTitle,
                    dividerVerticalPrizeInfo, dividerVerticalPrizeInfoT, headerDividerBottom,
                    headerDividerTop, headerRow, ivBackgroundPanel, ivBtnChevronDown, ivBtnChevronUp,
                    ivCup, ivPanelStroke, ivPrizeCircle, ivPrizeIcon, ivPrizeInfoImage,
                    ivPrizeInfoImageT, ivPrizeInfoPanelStroke, ivPrizeInfoPanelStrokeT, ivPrizePanel,
                    ivPrizePanelT, ivPromo, ivRaceImage, ivStatusCircle, ivValidPanel, ivWinPanel,
                    layoutDuration, layoutEndsIn, layoutMinBet, layoutPrizes, layoutRaceInfo,
                    layoutRaceStatus, llDurationAndBet, llGeneralInfo, llLeaderBoardLayout, clRoot,
                    tlLeaderBoard, tvDurationLabel, tvDurationValue, tvEndsInLabel, tvEndsInValue,
                    tvGamersCountLabel, tvGamersCountValue, tvHeaderPlayer, tvHeaderPrize,
                    tvHeaderRank, tvHeaderScore, tvJackpot, tvMinBetLabel, tvMinBetValue,
                    tvPrizeInfoDescr, tvPrizeInfoDescrT, tvPrizeInfoTypeTitle, tvPrizeTitle,
                    tvPrizeTitleT, tvTotalPrizesLabel, tvTotalPrizesValue, tvValidTitle,
                    tvValidValue, tvWinPaidTitle, tvWinPaidValue);
        }
        // getResourceName turns the numeric id into its full resource name of the form
        // package:id/name, so the message names the layout id instead of an opaque integer.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the fixed prefix followed by that name. NullPointerException is
        // unchecked, so callers are not forced to handle it; one that wants to recover from a
        // missing view must catch it explicitly.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
