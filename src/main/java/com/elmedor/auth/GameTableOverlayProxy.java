/*
 * A game-loader overlay whose video comes from the given overlay URL when one is set, and
 * otherwise from the superclass, with a fixed resource URI as fallback.
 */
package com.elmedor.auth;

import android.net.Uri;

import com.google.android.exoplayer2.ExoPlayer;
import com.elmedor.mpbba.api.utils.UrlUtils;

import org.jetbrains.annotations.NotNull;

public final class GameTableOverlayProxy extends LoadingOverlay {
    public GameTableOverlayProxy(@NotNull String gameTtId, String overlayUrl, boolean isFreePlay) {
        super(gameTtId, LoadingState.GAME_LOADER);
        this.fallbackTitle = overlayUrl;
        this.preload = isFreePlay;
    }

    /**
     * Holds the overlayUrl constructor argument, which getVideoUrl reads; preload holds
     * isFreePlay.
     */
    private final String fallbackTitle;
    private final boolean preload;

    @Override
    @NotNull
    public Uri getFallbackUri() {
        return UrlUtils.safeParseUri("MfGameTableOverlayProxy", "android.resource://uspa.elmedor.casino/2131886088");
    }

    @Override
    public String getVideoUrl() {
        CharSequence charSequence = this.fallbackTitle;
        // Null and zero-length values both defer to the superclass URL.
        return charSequence == null || charSequence.length() == 0 ? super.getVideoUrl() : this.fallbackTitle;
    }

    @Override
    protected ExoPlayer createPlayer() {
        return null;
    }

    @Override
    public boolean useAlternateLayout() {
        return true;
    }
}
