package com.elmedor.casinog.fragments;

import org.jetbrains.annotations.NotNull;

/**
 * A page of the game pager (poker table, deal game, The Deal). Only onLeaveRequested must be
 * written; the other hooks do nothing unless a page needs them.
 */
public interface LoadingStateListener {
    default void setLoadingVisible(boolean visible) {
    }

    default void reset() {
    }

    default void setRefreshVisible(boolean refreshVisible) {
    }

    /**
     * The user asked to leave the game on this page; dontAskAgain skips any confirmation.
     */
    void onLeaveRequested(boolean dontAskAgain);

    default void setTableTag(String tableTag) {
    }

    /**
     * The page became the selected one (true) or was hidden (false).
     */
    default void isViewVisible(boolean visible) {
    }

    /**
     * The pager's host resumed, so the page may attach its game view again.
     */
    default void onLifecycleStarted() {
    }

    default void onLoadingChanged(boolean loading) {
    }

    /**
     * The default reset does nothing, for implementations with no state to clear.
     */
    final class DefaultImpls {
        public static void reset(@NotNull LoadingStateListener loadingStateListener) {

        }
    }
}
