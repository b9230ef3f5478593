/*
 * Binds the fragment_tournament_tickets layout, whose root is a RecyclerView exposed as both
 * getRoot and ticketList. inflate creates the layout unattached and passes it to bind, which only
 * checks for null and casts.
 */
package com.elmedor.casinog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import uspa.elmedor.casino.R;

public final class TournamentTicketsBinding implements ViewBinding {
    @NonNull
    public final RecyclerView ticketList;
    @NonNull
    private final RecyclerView rootView;

    private TournamentTicketsBinding(@NonNull final RecyclerView rootView, @NonNull final RecyclerView ticketList) {
        this.rootView = rootView;
        this.ticketList = ticketList;
    }

    @NonNull
    @Override
    public RecyclerView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static TournamentTicketsBinding bind(@NonNull final View view) {
        // Guards a null view with a NullPointerException labelled rootView.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        final RecyclerView recyclerView = (RecyclerView)view;
        // ticketList and rootView are the same list; a root of another type throws
        // ClassCastException.
        return new TournamentTicketsBinding(recyclerView, recyclerView);
    }

    @NonNull
    public static TournamentTicketsBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        // The false flag keeps the list as the returned view. Adding it is done below and needs a
        // non-null parent when attachToParent is true.
        final View inflate = layoutInflater.inflate(R.layout.fragment_tournament_tickets, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
