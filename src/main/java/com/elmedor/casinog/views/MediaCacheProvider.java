/*
 * Lazily builds one process-wide ExoPlayer SimpleCache in the app cache directory. The single
 * static instance returns that same cache on every later call.
 */
package com.elmedor.casinog.views;

import android.content.Context;

import com.google.android.exoplayer2.database.ExoDatabaseProvider;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;

import java.io.File;

import org.jetbrains.annotations.NotNull;

public final class MediaCacheProvider {
    private static SimpleCache cache;
    @NotNull
    public static final MediaCacheProvider instance = new MediaCacheProvider();

    private MediaCacheProvider() {
    }

    @NotNull
    public final SimpleCache getCache(@NotNull Context context) {
        SimpleCache simpleCache = cache;
        if (simpleCache == null) {
            // Shared media cache limited to 25 MB, least recently used entries evicted first
            simpleCache = new SimpleCache(new File(context.getCacheDir(), "media-cache"), new LeastRecentlyUsedCacheEvictor(26214400L), new ExoDatabaseProvider(context));
            // Kept static because SimpleCache locks its folder, and a second instance on the same
            // folder fails. The Context is used only on the first call.
            cache = simpleCache;
        }
        return simpleCache;
    }
}
