/*
 * Supplies the non-null text label shown for a selectable choice.
 */
package com.elmedor.casinog.adapters.choice;

import org.jetbrains.annotations.NotNull;

public interface ChoiceLabelProvider {
    @NotNull
    String getLabel();
}
