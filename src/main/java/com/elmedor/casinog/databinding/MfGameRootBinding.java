/*
 * Gives typed field access to the views of the fragment_mf_game_root layout, whose root is a
 * DrawerLayout. inflate builds that tree, adds it to the parent only on request, and passes it to
 * bind. bind looks up each required child by id and stops at the first absent one with a
 * NullPointerException naming it. It then casts the root and passes all views to the private
 * constructor, so every field is set once and non-null. drawerLayout and the private root field
 * both hold the object that getRoot returns.
 */
package com.elmedor.casinog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.navigation.NavigationView;
import com.elmedor.casinog.views.MfTableRewardsWidgetView;
import com.elmedor.casinog.views.TableViewHost;

import uspa.elmedor.casino.R;

public final class MfGameRootBinding implements ViewBinding {
    @NonNull
    public final ImageView btnAddGame;

    @NonNull
    public final Button btnAddon;

    @NonNull
    public final Button btnCasino;

    @NonNull
    public final ImageButton btnCasinoSmall;

    @NonNull
    public final ImageButton btnChallenges;

    @NonNull
    public final RecyclerView btnGamesList;

    @NonNull
    public final ImageView btnMenu;

    @NonNull
    public final ImageButton btnMenuPortrait;

    @NonNull
    public final ImageButton btnPanic;

    @NonNull
    public final ImageButton btnPanicPortrait;

    @NonNull
    public final Button btnPoker;

    @NonNull
    public final ImageButton btnPokerSmall;

    @NonNull
    public final Button btnRebuy;

    @NonNull
    public final ImageButton btnSessionSummary;

    @NonNull
    public final Button btnSports;

    @NonNull
    public final ImageButton btnSportsSmall;

    @NonNull
    public final ImageButton btnTheDeal;

    @NonNull
    public final FrameLayout contentOverlayContainer;

    /**
     * Not a child view: bind fills it from the cast root, so it is the same object as rootDrawer
     * and as the value getRoot returns.
     */
    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final ViewPager2 gamePager;

    @NonNull
    public final MfTableRewardsWidgetView gameRewardsWidget;

    @NonNull
    public final FrameLayout gameRootContentContainer;

    @NonNull
    public final ConstraintLayout gameRootTopPanelLayout;

    @NonNull
    public final LinearLayout llBtnLayout;

    @NonNull
    public final NavigationView menuDrawer;

    @NonNull
    public final ConstraintLayout panicBodyLayout;

    @NonNull
    public final ConstraintLayout panicPortraitBodyLayout;

    @NonNull
    public final LinearLayout rightButtonsLayout;

    @NonNull
    public final TableViewHost tableViewHost;

    @NonNull
    public final LinearLayout topContainer;

    @NonNull
    public final TextView txtPanic;

    @NonNull
    public final TextView txtPanicPortrait;

    @NonNull
    public final ImageView viewExternalContent;

    /**
     * Returned by getRoot; set from the same cast as drawerLayout.
     */
    @NonNull
    private final DrawerLayout rootDrawer;

    /**
     * Arguments are positional and many share a type, such as the ImageButton and Button
     * parameters, so a swapped pair in the call from bind would still compile and bind the wrong
     * views. Keep this order and that call in step.
     */
    private MfGameRootBinding(@NonNull DrawerLayout rootDrawer, @NonNull ImageView btnAddGame,
            @NonNull Button btnAddon, @NonNull Button btnCasino, @NonNull ImageButton btnCasinoSmall,
            @NonNull ImageButton btnChallenges, @NonNull RecyclerView btnGamesList,
            @NonNull ImageView btnMenu, @NonNull ImageButton btnMenuPortrait,
            @NonNull ImageButton btnPanic, @NonNull ImageButton btnPanicPortrait,
            @NonNull Button btnPoker, @NonNull ImageButton btnPokerSmall, @NonNull Button btnRebuy,
            @NonNull ImageButton btnSessionSummary, @NonNull Button btnSports,
            @NonNull ImageButton btnSportsSmall, @NonNull ImageButton btnTheDeal,
            @NonNull FrameLayout contentOverlayContainer, @NonNull DrawerLayout drawerLayout,
            @NonNull ViewPager2 gamePager, @NonNull MfTableRewardsWidgetView gameRewardsWidget,
            @NonNull FrameLayout gameRootContentContainer,
            @NonNull ConstraintLayout gameRootTopPanelLayout, @NonNull LinearLayout llBtnLayout,
            @NonNull NavigationView menuDrawer, @NonNull ConstraintLayout panicBodyLayout,
            @NonNull ConstraintLayout panicPortraitBodyLayout,
            @NonNull LinearLayout rightButtonsLayout, @NonNull TableViewHost tableViewHost,
            @NonNull LinearLayout topContainer, @NonNull TextView txtPanic,
            @NonNull TextView txtPanicPortrait, @NonNull ImageView viewExternalContent) {
        this.rootDrawer = rootDrawer;
        this.btnAddGame = btnAddGame;
        this.btnAddon = btnAddon;
        this.btnCasino = btnCasino;
        this.btnCasinoSmall = btnCasinoSmall;
        this.btnChallenges = btnChallenges;
        this.btnGamesList = btnGamesList;
        this.btnMenu = btnMenu;
        this.btnMenuPortrait = btnMenuPortrait;
        this.btnPanic = btnPanic;
        this.btnPanicPortrait = btnPanicPortrait;
        this.btnPoker = btnPoker;
        this.btnPokerSmall = btnPokerSmall;
        this.btnRebuy = btnRebuy;
        this.btnSessionSummary = btnSessionSummary;
        this.btnSports = btnSports;
        this.btnSportsSmall = btnSportsSmall;
        this.btnTheDeal = btnTheDeal;
        this.contentOverlayContainer = contentOverlayContainer;
        this.drawerLayout = drawerLayout;
        this.gamePager = gamePager;
        this.gameRewardsWidget = gameRewardsWidget;
        this.gameRootContentContainer = gameRootContentContainer;
        this.gameRootTopPanelLayout = gameRootTopPanelLayout;
        this.llBtnLayout = llBtnLayout;
        this.menuDrawer = menuDrawer;
        this.panicBodyLayout = panicBodyLayout;
        this.panicPortraitBodyLayout = panicPortraitBodyLayout;
        this.rightButtonsLayout = rightButtonsLayout;
        this.tableViewHost = tableViewHost;
        this.topContainer = topContainer;
        this.txtPanic = txtPanic;
        this.txtPanicPortrait = txtPanicPortrait;
        this.viewExternalContent = viewExternalContent;
    }

    /**
     * Works on a tree from any source, not only one from inflate. It throws rather than returning
     * null when a child is missing.
     */
    @NonNull
    public static MfGameRootBinding bind(@NonNull View rootView) {
        // Looks up each child view; breaks out with the id of the first one that is missing.
        int id;
        // Labeled block: each failed lookup breaks out with id holding the id that failed, and the
        // code after the block turns that id into the error. Example: if both btnRebuy and
        // txtPanic are absent, only btnRebuy is reported, because lookups stop at the first miss.
        missingId: {
            // Lookups follow the field names in alphabetical order. That order only decides which
            // id is named when several are missing.
            id = R.id.btnAddGame;
            // The view at this id must be an ImageView or a subclass of it; a button-only type is
            // not what the assignment expects.
            ImageView btnAddGame = ViewBindings.findChildViewById(rootView, id);
            if (btnAddGame == null) {
                break missingId;
            }

            id = R.id.btnAddon;
            Button btnAddon = ViewBindings.findChildViewById(rootView, id);
            if (btnAddon == null) {
                break missingId;
            }

            id = R.id.btnCasino;
            Button btnCasino = ViewBindings.findChildViewById(rootView, id);
            if (btnCasino == null) {
                break missingId;
            }

            id = R.id.btnCasinoSmall;
            ImageButton btnCasinoSmall = ViewBindings.findChildViewById(rootView, id);
            if (btnCasinoSmall == null) {
                break missingId;
            }

            id = R.id.btnChallenges;
            ImageButton btnChallenges = ViewBindings.findChildViewById(rootView, id);
            if (btnChallenges == null) {
                break missingId;
            }

            id = R.id.btnGamesList;
            // The local's declared type drives the generic return of findChildViewById. A view
            // with this id that is not a RecyclerView therefore throws ClassCastException at this
            // assignment rather than returning null.
            RecyclerView btnGamesList = ViewBindings.findChildViewById(rootView, id);
            if (btnGamesList == null) {
                break missingId;
            }

            id = R.id.btnMenu;
            ImageView btnMenu = ViewBindings.findChildViewById(rootView, id);
            if (btnMenu == null) {
                break missingId;
            }

            id = R.id.btnMenuPortrait;
            ImageButton btnMenuPortrait = ViewBindings.findChildViewById(rootView, id);
            if (btnMenuPortrait == null) {
                break missingId;
            }

            id = R.id.btnPanic;
            ImageButton btnPanic = ViewBindings.findChildViewById(rootView, id);
            if (btnPanic == null) {
                break missingId;
            }

            id = R.id.btnPanicPortrait;
            ImageButton btnPanicPortrait = ViewBindings.findChildViewById(rootView, id);
            if (btnPanicPortrait == null) {
                break missingId;
            }

            id = R.id.btnPoker;
            Button btnPoker = ViewBindings.findChildViewById(rootView, id);
            if (btnPoker == null) {
                break missingId;
            }

            id = R.id.btnPokerSmall;
            ImageButton btnPokerSmall = ViewBindings.findChildViewById(rootView, id);
            if (btnPokerSmall == null) {
                break missingId;
            }

            id = R.id.btnRebuy;
            Button btnRebuy = ViewBindings.findChildViewById(rootView, id);
            if (btnRebuy == null) {
                break missingId;
            }

            id = R.id.btnSessionSummary;
            ImageButton btnSessionSummary = ViewBindings.findChildViewById(rootView, id);
            if (btnSessionSummary == null) {
                break missingId;
            }

            id = R.id.btnSports;
            Button btnSports = ViewBindings.findChildViewById(rootView, id);
            if (btnSports == null) {
                break missingId;
            }

            id = R.id.btnSportsSmall;
            ImageButton btnSportsSmall = ViewBindings.findChildViewById(rootView, id);
            if (btnSportsSmall == null) {
                break missingId;
            }

            id = R.id.btnTheDeal;
            ImageButton btnTheDeal = ViewBindings.findChildViewById(rootView, id);
            if (btnTheDeal == null) {
                break missingId;
            }

            id = R.id.contentOverlayContainer;
            FrameLayout contentOverlayContainer = ViewBindings.findChildViewById(rootView, id);
            if (contentOverlayContainer == null) {
                break missingId;
            }

            // The root is cast rather than looked up because findChildViewById searches only
            // beneath rootView. A root that is not a DrawerLayout throws ClassCastException here,
            // but only after every lookup above has passed.
            DrawerLayout drawerLayout = (DrawerLayout) rootView;

            id = R.id.gamePager;
            ViewPager2 gamePager = ViewBindings.findChildViewById(rootView, id);
            if (gamePager == null) {
                break missingId;
            }

            id = R.id.gameRewardsWidget;
            // MfTableRewardsWidgetView is an app view class, so the layout must declare this id
            // with that class or a subclass. Any other class fails the assignment with
            // ClassCastException.
            MfTableRewardsWidgetView gameRewardsWidget = ViewBindings.findChildViewById(rootView, id);
            if (gameRewardsWidget == null) {
                break missingId;
            }

            // The id entry uses underscores while the field does not. Lookups match on the R.id
            // entry, so renaming the field leaves binding unaffected, but renaming the id in the
            // layout breaks this reference.
            id = R.id.game_root_content_container;
            FrameLayout gameRootContentContainer = ViewBindings.findChildViewById(rootView, id);
            if (gameRootContentContainer == null) {
                break missingId;
            }

            id = R.id.game_root_top_panel_layout;
            ConstraintLayout gameRootTopPanelLayout = ViewBindings.findChildViewById(rootView, id);
            if (gameRootTopPanelLayout == null) {
                break missingId;
            }

            id = R.id.llBtnLayout;
            LinearLayout llBtnLayout = ViewBindings.findChildViewById(rootView, id);
            if (llBtnLayout == null) {
                break missingId;
            }

            id = R.id.menuDrawer;
            // The NavigationView is required like any other child. Only its presence beneath the
            // root is checked, not where it sits in the tree.
            NavigationView menuDrawer = ViewBindings.findChildViewById(rootView, id);
            if (menuDrawer == null) {
                break missingId;
            }

            // This view and panicPortraitBodyLayout are both required in the same layout. bind has
            // no branch for a layout that holds only one of them.
            id = R.id.panicBodyLayout;
            ConstraintLayout panicBodyLayout = ViewBindings.findChildViewById(rootView, id);
            if (panicBodyLayout == null) {
                break missingId;
            }

            id = R.id.panicPortraitBodyLayout;
            ConstraintLayout panicPortraitBodyLayout = ViewBindings.findChildViewById(rootView, id);
            if (panicPortraitBodyLayout == null) {
                break missingId;
            }

            id = R.id.rightButtonsLayout;
            LinearLayout rightButtonsLayout = ViewBindings.findChildViewById(rootView, id);
            if (rightButtonsLayout == null) {
                break missingId;
            }

            id = R.id.tableViewHost;
            // The same typed-assignment rule as gameRewardsWidget applies: the view with this id
            // must be a TableViewHost.
            TableViewHost tableViewHost = ViewBindings.findChildViewById(rootView, id);
            if (tableViewHost == null) {
                break missingId;
            }

            id = R.id.top_container;
            LinearLayout topContainer = ViewBindings.findChildViewById(rootView, id);
            if (topContainer == null) {
                break missingId;
            }

            id = R.id.txtPanic;
            TextView txtPanic = ViewBindings.findChildViewById(rootView, id);
            if (txtPanic == null) {
                break missingId;
            }

            id = R.id.txtPanicPortrait;
            TextView txtPanicPortrait = ViewBindings.findChildViewById(rootView, id);
            if (txtPanicPortrait == null) {
                break missingId;
            }

            id = R.id.viewExternalContent;
            ImageView viewExternalContent = ViewBindings.findChildViewById(rootView, id);
            if (viewExternalContent == null) {
                break missingId;
            }

            // The root is cast again for the constructor's first argument; it is the same object
            // already stored as drawerLayout.
            return new MfGameRootBinding((DrawerLayout) rootView, btnAddGame, btnAddon, btnCasino,
                    btnCasinoSmall, btnChallenges, btnGamesList, btnMenu, btnMenuPortrait, btnPanic,
                    btnPanicPortrait, btnPoker, btnPokerSmall, btnRebuy, btnSessionSummary, btnSports,
                    btnSportsSmall, btnTheDeal, contentOverlayContainer, drawerLayout, gamePager,
                    gameRewardsWidget, gameRootContentContainer, gameRootTopPanelLayout, llBtnLayout,
                    menuDrawer, panicBodyLayout, panicPortraitBodyLayout, rightButtonsLayout,
                    tableViewHost, topContainer, txtPanic, txtPanicPortrait, viewExternalContent);
        }
        // getResourceName gives the full package:id/entry name. For example, the message ends in
        // id/btnRebuy when that view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static MfGameRootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with parent but attachToRoot false gives the root layout params suited to
        // parent without adding it. The explicit add below runs only on request and needs a
        // non-null parent, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_mf_game_root, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs on the freshly inflated tree whether or not it was attached, so a layout
        // missing a required id fails here.
        return bind(root);
    }

    @Override
    @NonNull
    public DrawerLayout getRoot() {
        // Satisfies ViewBinding; the DrawerLayout return type narrows the interface's View type,
        // so callers need no cast.
        return rootDrawer;
    }
}
