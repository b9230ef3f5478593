/*
 * Wraps an address suggestion with a selection flag, which is the only field that can change after
 * construction.
 */
package com.elmedor.casinog.models;

import com.elmedor.casinog.models.loqate.LoqateAddress;

import org.jetbrains.annotations.NotNull;

public final class SuggestedAddress {
    @NotNull
    private final LoqateAddress address;
    private boolean isSelected;

    public SuggestedAddress(@NotNull LoqateAddress address, boolean isSelected) {
        this.address = address;
        this.isSelected = isSelected;
    }

    @NotNull
    public final LoqateAddress getAddress() {
        return this.address;
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    /**
     * Changes only this instance's flag and leaves other suggestions as they are.
     */
    public final void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
