package com.elmedor.casinog.fragments;

import org.jetbrains.annotations.NotNull;

public interface LoadingStateListener {
    void setLoadingVisible(boolean visible);

    void reset();

    void setRefreshVisible(boolean refreshVisible);
    /**
     * The default reset does nothing, for implementations with no state to clear.
     */
    final class DefaultImpls {
        public static void reset(@NotNull LoadingStateListener loadingStateListener) {

        }
    }
}
