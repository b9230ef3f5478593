package com.elmedor.casinog.text;

import android.text.Editable;
import android.text.TextWatcher;

import org.jetbrains.annotations.NotNull;

/**
 * Only afterTextChanged does any work: it forwards the text as a String
 */
public abstract class StringTextWatcher implements TextWatcher {
    /**
     * Editable text converted to String and passed for easy of use
     * @param text - updated text
     */
    public abstract void onTextUpdated(@NotNull String text);

    /**
     * The two earlier callbacks are final no-ops, so subclasses can react only through
     * onTextUpdated.
     */
    @Override
    public final void beforeTextChanged(@NotNull CharSequence s, int start, int count, int after) {}

    @Override
    public final void onTextChanged(@NotNull CharSequence s, int start, int before, int count) {}

    @Override
    public final void afterTextChanged(@NotNull Editable s) {
        // Runs once per edit, after the change has been applied to the Editable.
        onTextUpdated(s.toString());
    }
}
