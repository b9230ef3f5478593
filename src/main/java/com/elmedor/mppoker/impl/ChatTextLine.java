package com.elmedor.mppoker.impl;

import androidx.annotation.Nullable;

/**
 * One line of table chat as the native game hands it over: its text, its colour and whether it is
 * hidden.
 */
public class ChatTextLine {
    @Nullable public final String text;
    public final int color;
    public final boolean hidden;

    public ChatTextLine(@Nullable String text, int color, boolean hidden) {
        this.text = text;
        this.color = color;
        this.hidden = hidden;
    }
}
