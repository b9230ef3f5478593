/*
 * Callback fired with a field name and its new value.
 */
package com.elmedor.mf.depositflow;

import org.jetbrains.annotations.NotNull;

public interface ValueChangeListener {

    void onValueChanged(@NotNull String name, @NotNull String value);

}
