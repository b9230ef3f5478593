/*
 * Loads sounds into a shared SoundPool in the background. loadAsync starts work only when no load
 * is running and no pool exists yet. The task builds a pool with game-usage sonification
 * attributes and at most three simultaneous streams, then loads each resource id in soundIds and
 * records the id SoundPool returns in loadedSounds, keyed by resource id. onLoadFinished then
 * clears the loading flag; because the pool is non-null by then, later calls do nothing.
 */
package com.elmedor.auth;

import android.media.AudioAttributes;
import android.media.SoundPool;
import android.os.Handler;
import android.os.Looper;

import com.elmedor.casinog.App;
import com.elmedor.mpsrv.impl.SrvApplication2;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

public final class SoundPlayer {

    @NotNull
    public final static SoundPlayer INSTANCE = new SoundPlayer();

    @NotNull
    private static final HashMap<Integer, LoadedSound> loadedSounds = new HashMap<>();
    @NotNull
    private static final int[] soundIds = new int[0];

    private static SoundPool soundPool;
    private static boolean loading;

    @NotNull
    private static Handler handler = new Handler(Looper.getMainLooper());


    private SoundPlayer() {
    }

    public static final void loadAsync() {
        // The loading flag blocks a second call while the first task runs but before it has
        // assigned soundPool, which the null check alone would not catch.
        if (!loading && soundPool == null) {
            loading = true;
            SrvApplication2.executeAsync(() -> {
                final AudioAttributes audioAttributes = new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_GAME)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .build();
                soundPool = new SoundPool.Builder()
                        .setAudioAttributes(audioAttributes)
                        .setMaxStreams(3)
                        .build();
                for (final int soundId : soundIds) {
                    SoundPool sp = soundPool;
                    if (sp != null) {
                        final int resourceId = sp.load(
                                App.getAppContext(),
                                soundId,
                                1);
                        loadedSounds.put(soundId, new LoadedSound(resourceId, 0));
                    }
                }
            }, SoundPlayer::onLoadFinished);
        }
    }

    private static final void onLoadFinished() {
        loading = false;
    }

    /**
     * Holds the id returned by SoundPool.load and a stream id, which is stored as 0 at load time.
     */
    public final static class LoadedSound {
        private int soundId;
        private int streamId;

        public LoadedSound(final int soundId, final int streamId) {
            this.soundId = soundId;
            this.streamId = streamId;
        }
    }
}
