/*
 * Binds the game search layout: a FrameLayout root holding a header with title and count texts, a
 * magnifying-glass icon, a clear icon, an EditText and a RecyclerView. inflate loads
 * fragment_search_casino_games and passes the result to bind. bind resolves eight child ids in
 * order and stops at the first absent one with a NullPointerException that names it. Each field
 * name drops the search_games_ prefix that every id here carries, so a failure message shows the
 * longer id name, not the field.
 */
package com.elmedor.casinog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uspa.elmedor.casino.R;

public final class FragmentSearchCasinoGamesBinding implements ViewBinding {

    @NonNull
    private final FrameLayout root;

    @NonNull
    public final ConstraintLayout searchGamesConstraintLayout;

    @NonNull
    public final TextView gamesCount;

    @NonNull
    public final TextView gamesTitle;

    @NonNull
    public final ConstraintLayout header;

    @NonNull
    public final AppCompatImageView magnifyingGlassIcon;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatImageView searchClear;

    @NonNull
    public final EditText searchEditText;

    /**
     * Private, so every instance comes from bind with all ten references already checked or cast.
     */
    private FragmentSearchCasinoGamesBinding(@NonNull FrameLayout root,
            @NonNull ConstraintLayout searchGamesConstraintLayout, @NonNull TextView gamesCount,
            @NonNull TextView gamesTitle, @NonNull ConstraintLayout header,
            @NonNull AppCompatImageView magnifyingGlassIcon, @NonNull FrameLayout container,
            @NonNull RecyclerView recyclerView, @NonNull AppCompatImageView searchClear,
            @NonNull EditText searchEditText) {
        this.root = root;
        this.searchGamesConstraintLayout = searchGamesConstraintLayout;
        this.gamesCount = gamesCount;
        this.gamesTitle = gamesTitle;
        this.header = header;
        this.magnifyingGlassIcon = magnifyingGlassIcon;
        this.container = container;
        this.recyclerView = recyclerView;
        this.searchClear = searchClear;
        this.searchEditText = searchEditText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentSearchCasinoGamesBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing
        int id;
        missingId:
        {
            id = R.id.search_games_constraint_layout;
            ConstraintLayout searchGamesConstraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (searchGamesConstraintLayout == null) {
                break missingId;
            }

            id = R.id.search_games_games_count;
            TextView gamesCount = ViewBindings.findChildViewById(rootView, id);
            if (gamesCount == null) {
                break missingId;
            }

            id = R.id.search_games_games_title;
            TextView gamesTitle = ViewBindings.findChildViewById(rootView, id);
            if (gamesTitle == null) {
                break missingId;
            }

            id = R.id.search_games_header;
            ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.search_games_magnifying_glass_icon;
            AppCompatImageView magnifyingGlassIcon = ViewBindings.findChildViewById(rootView, id);
            if (magnifyingGlassIcon == null) {
                break missingId;
            }

            // The root is cast, not searched, because findChildViewById looks only beneath
            // rootView. A non-FrameLayout root throws ClassCastException here, after the first
            // five lookups.
            FrameLayout container = (FrameLayout) rootView;

            id = R.id.search_games_recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.search_games_search_clear;
            AppCompatImageView searchClear = ViewBindings.findChildViewById(rootView, id);
            if (searchClear == null) {
                break missingId;
            }

            id = R.id.search_games_search_edit_text;
            EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
            if (searchEditText == null) {
                break missingId;
            }

            // The root is passed as both root and container, so the two fields hold one view.
            return new FragmentSearchCasinoGamesBinding((FrameLayout) rootView,
                    searchGamesConstraintLayout, gamesCount, gamesTitle, header, magnifyingGlassIcon,
                    container, recyclerView, searchClear, searchEditText);
        }
        // getResourceName yields a package:type/entry string, e.g. ending in
        // id/search_games_search_clear when the clear icon is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentSearchCasinoGamesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout root itself, which bind
        // expects, while a non-null parent still sets its layout params.
        View root = inflater.inflate(R.layout.fragment_search_casino_games, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
