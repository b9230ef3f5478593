/*
 * Turns gestures on a suggested address row into ScreenListener calls. A double tap calls onBack.
 * A confirmed single tap marks the row's address selected and passes its position and selected
 * flag to onTabSelected. Both handlers return true.
 */
package com.elmedor.casinog.adapters;

import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;


import org.jetbrains.annotations.NotNull;

public final class SuggestedAddressGestureListener extends GestureDetector.SimpleOnGestureListener {
    final SuggestedAddressAdapter.SuggestedAddressViewHolder holder;
    final SuggestedAddressAdapter adapter;

    @Override
    public boolean onDoubleTap(@NotNull MotionEvent e) {
        // Both callbacks receive the tap's down event, so checking for ACTION_DOWN passes once per
        // gesture.
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            SuggestedAddressAdapter.getListener(this.adapter).onBack();
        }

        return true;
    }

    @Override
    public boolean onSingleTapConfirmed(@NotNull MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            // NO_POSITION, for instance for a holder already removed from the adapter, ends the
            // tap with no effect.
            int adapterPosition = holder.getAbsoluteAdapterPosition();
            if (adapterPosition == RecyclerView.NO_POSITION) {
                return true;
            }
            // Only this address is set to selected; other addresses' flags are not cleared here.
            // The flag read back right after is therefore true.
            this.adapter.getAddresses().get(adapterPosition).setSelected(true);
            SuggestedAddressAdapter.getListener(this.adapter).onTabSelected(adapterPosition,
                    this.adapter.getAddresses().get(adapterPosition).isSelected());
        }

        return true;
    }

    SuggestedAddressGestureListener(SuggestedAddressAdapter.SuggestedAddressViewHolder holder,
                                    SuggestedAddressAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }
}
