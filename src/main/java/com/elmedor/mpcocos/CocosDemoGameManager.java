/*
 * Tells every registered GameClosedListener that a game id has closed, and does so on the main
 * thread.
 */
package com.elmedor.mpcocos;

import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

public class CocosDemoGameManager
{
    static Handler mainHandler = new Handler(Looper.getMainLooper());

    private static Set<GameClosedListener> listeners = new HashSet<>();

    public interface GameClosedListener
    {
        void onGameClosed(long gameId);
    }

    /**
     * Posts the loop to the main looper, so listeners run on the main thread whichever thread
     * reports the close. The set is read when the posted task runs, not when the close is
     * reported.
     */
    private static void _onCloseGame(long gameId) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (GameClosedListener listener : (Set<GameClosedListener>) getListeners()) {
                    listener.onGameClosed(gameId);
                }
            }
        });
    }

    static Set getListeners() {
        return listeners;
    }
}
