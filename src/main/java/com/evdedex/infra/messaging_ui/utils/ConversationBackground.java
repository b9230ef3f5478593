/*
 * Keeps conversation state flags in static fields, so all callers share one copy. The setters
 * assign without any locking, and setting the background state also logs the new value.
 */
package com.evdedex.infra.messaging_ui.utils;

import com.evdedex.infra.log.Logger2;

/**
 * Static conversation state flags shared between components.
 */
public class ConversationBackground {

    protected static final String logTag = "c";
    /**
     * Starts false like any unset static boolean until setBackgroundState assigns it.
     */
    private static boolean backgroundState;

    private static boolean suspended = false;
    private static boolean foreground = false;

    public static void setBackgroundState(boolean background) {
        Logger2.INSTANCE.debug(logTag, "Setting conversation background state to: " + background);
        backgroundState = background;
    }

    public static boolean isForeground() {
        return foreground;
    }

    public static void setSuspended(boolean suspended) {
        ConversationBackground.suspended = suspended;
    }

    public static void setForeground(boolean foreground) {
        ConversationBackground.foreground = foreground;
    }
}
