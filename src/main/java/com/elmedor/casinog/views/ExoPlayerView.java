/*
 * A player view that owns or borrows an ExoPlayer and plays progressive media from a URL or a raw
 * app resource. setUp must run first. It creates a player when none is passed in and picks a
 * caching or plain data source factory from the lobby service's video-cache setting. It then sets
 * scaling, controller and volume and attaches the player. setSource builds a media source and
 * prepares the player; play, pause and releasePlayer then drive it, and whether releasePlayer
 * releases or only stops the player depends on who created it.
 */
package com.elmedor.casinog.views;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.FileDataSource;
import com.google.android.exoplayer2.upstream.RawResourceDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheDataSink;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.util.Util;
import com.elmedor.casinog.App;
import com.elmedor.auth.MfLobbyService;
import com.elmedor.mpbba.api.utils.UrlUtils;

import org.jetbrains.annotations.NotNull;

public final class ExoPlayerView extends PlayerView {
    private ExoPlayer player;
    /**
     * True when setUp built the player itself; a player passed in by the caller is only stopped on
     * release, not released.
     */
    private boolean ownsPlayer = true;
    private DataSource.Factory dataSourceFactory;
    /**
     * Last value requested through play or pause; isPlaying reads this field, not the player's own
     * setting.
     */
    private boolean playWhenReady;

    public ExoPlayerView(@NotNull Context context, @NotNull AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Detaching and attaching the same player makes the view bind to it afresh.
     */
    public final void reattachPlayer() {
        this.setPlayer((Player) null);
        this.setPlayer((Player) this.player);
    }

    /**
     * externalPlayer may be null, in which case a new player is built and owned by this view.
     */
    public final void setUp(@NotNull Context context, boolean muted, boolean useController, ExoPlayer externalPlayer) {
        ExoPlayer created;
        created = externalPlayer;

        if (externalPlayer == null) {
            created = (new ExoPlayer.Builder(context)).build();
        }

        this.player = created;
        boolean owns;
        if (externalPlayer == null) {
            owns = true;
        } else {
            owns = false;
        }

        this.ownsPlayer = owns;
        // Read only here, so a later change of the cache setting applies from the next setUp.
        if (MfLobbyService.getInstance().isVideoCache()) {
            this.dataSourceFactory = (DataSource.Factory) (new CacheDataSourceFactory(context));
        } else {
            this.dataSourceFactory = (DataSource.Factory) (new DefaultDataSourceFactory(context, Util.getUserAgent(context, App.getApp().getAppName())));
        }

        ExoPlayer current = this.player;
        if (current != null) {
            current.setVideoScalingMode(1);
        }

        this.setUseController(useController);
        current = this.player;
        if (current != null) {
            float volume;
            // Muted means volume 0, otherwise full volume 1.
            if (muted) {
                volume = 0.0F;
            } else {
                volume = 1.0F;
            }

            current.setVolume(volume);
        }

        this.setPlayer((Player) this.player);
    }

    /**
     * Without controller and with a player of its own.
     */
    public final void setUp(@NotNull Context context, boolean muted) {
        setUp(context, muted, false, null);
    }

    /**
     * With a player of its own.
     */
    public final void setUp(@NotNull Context context, boolean muted, boolean useController) {
        setUp(context, muted, useController, null);
    }

    public final boolean getPlayWhenReady() {
        return this.playWhenReady;
    }

    /**
     * True only when play was the last request and the player's playback state equals 3; with no
     * player it is false.
     */
    public final boolean isPlaying() {
        boolean wantsPlay = this.playWhenReady;
        if (wantsPlay) {
            Player current = (Player) this.player;
            if (current != null && current.getPlaybackState() == 3) {
                return true;
            }
        }

        return false;
    }

    public final void pause() {
        this.playWhenReady = false;
        Player current = this.player;
        if (current != null) {
            current.setPlayWhenReady(false);
        }
    }

    /**
     * Before setUp there is no player, so only the flag changes.
     */
    public final void play() {
        this.playWhenReady = true;
        Player current = this.player;
        if (current != null) {
            current.setPlayWhenReady(true);
        }
    }

    public final void resume() {
        this.play();
    }

    public final void setSource(@NotNull String url) {
        try {
            Uri uri = UrlUtils.safeParseUri("ExoPlayerView", url);
            // An about:blank address is skipped, leaving the current media in place.
            if (UrlUtils.isNotAboutBlank(uri)) {
                MediaItem.Builder builder = new MediaItem.Builder();
                MediaItem item = builder.setUri(uri).build();
                ProgressiveMediaSource mediaSource = null;
                if (url.startsWith("android.resource://") && uri.getPath() != null) {
                    RawResourceDataSource rawSource = new RawResourceDataSource(this.getContext());
                    String resourceIdText;
                    String path = uri.getPath();
                    if (path != null) {
                        resourceIdText = path.substring(1);
                    } else {
                        resourceIdText = "-1";
                    }

                    int resourceId = Integer.parseInt(resourceIdText);

                    Uri rawUri = RawResourceDataSource.buildRawResourceUri(resourceId);
                    // Opened right away to check the resource, then closed; every request from the
                    // factory below gets its own instance.
                    rawSource.open(new DataSpec(rawUri));
                    rawSource.close();
                    mediaSource = (new ProgressiveMediaSource.Factory(() -> rawDataSource(new RawResourceDataSource(this.getContext())))).createMediaSource(item);
                } else {
                    // Other URLs use the factory from setUp; before setUp it is null and no media
                    // source is built.
                    DataSource.Factory factory = this.dataSourceFactory;
                    if (factory != null) {
                        mediaSource = (new ProgressiveMediaSource.Factory(factory)).createMediaSource(item);
                    }
                }

                if (mediaSource != null) {
                    ExoPlayer current = this.player;
                    if (current != null) {
                        // prepare starts loading; playback begins only once play-when-ready is
                        // set.
                        current.setMediaSource(mediaSource);
                        current.prepare();
                    }
                }

                // Playback starts on its own only with video caching on; otherwise the caller
                // starts it with play or resume.
                if (MfLobbyService.getInstance().isVideoCache()) {
                    this.play();
                }
            }
        } catch (Throwable thrown) {
            // Any failure, checked or unchecked, reaches the caller as the same throwable.
            throw sneakyThrow(thrown);
        }
    }

    public final void enableRepeat() {
        Player current = this.player;
        if (current != null) {
            // Needs a player from setUp; before that nothing happens.
            current.setRepeatMode(2);
        }
    }

    public final void releasePlayer() {
        // Pausing first keeps the flag in step, so isPlaying turns false.
        this.pause();
        if (this.ownsPlayer) {
            Player current = this.player;
            if (current != null) {
                current.release();
            }
        } else {
            Player current = this.player;
            if (current != null) {
                current.stop();
            }
        }

    }

    public ExoPlayer getPlayer() {
        return this.player;
    }

    private static final DataSource rawDataSource(RawResourceDataSource rawSource) {
        return (DataSource) rawSource;
    }

    // Rethrows checked exceptions (such as from opening the raw data source) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Builds caching data sources over the shared cache from MediaCacheProvider; cache misses are
     * read through a DefaultDataSource built on an HTTP source that sends the app's user agent.
     */
    public static final class CacheDataSourceFactory implements DataSource.Factory {
        @NotNull
        private final Context context;
        @NotNull
        private final DefaultDataSource.Factory upstreamFactory;
        @NotNull
        private final CacheDataSink cacheSink;
        @NotNull
        private final FileDataSource fileSource;

        public CacheDataSourceFactory(@NotNull Context context) {
            this.context = context;
            // One upstream factory serves every data source this factory creates.
            this.upstreamFactory = new DefaultDataSource.Factory(context,
                    new DefaultHttpDataSource.Factory().setUserAgent(Util.getUserAgent(context, App.getApp().getAppName())));
            // 25 MB fragment size for the cache sink
            this.cacheSink = new CacheDataSink(MediaCacheProvider.instance.getCache(context), 26214400L);
            this.fileSource = new FileDataSource();
        }

        @NotNull
        public DataSource createDataSource() {
            // Flags 3 = block on cache (1) plus ignore the cache on error (2). Every data source
            // gets its own file source and sink.
            return (DataSource) (new CacheDataSource(MediaCacheProvider.instance.getCache(this.context), this.upstreamFactory.createDataSource(), new FileDataSource(), new CacheDataSink(MediaCacheProvider.instance.getCache(this.context), 26214400L), 3, (CacheDataSource.EventListener) null));
        }
    }
}
