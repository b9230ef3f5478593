/*
 * Runs a callback only after calls to restart stop coming for delayMillis. Each restart cancels
 * the pending task and its timer, then schedules the callback once on a fresh Timer, so only the
 * last restart in a burst fires. The callback runs on that Timer's background thread, and its
 * return value is dropped.
 */
package com.elmedor.casinog.network;

import java.util.Timer;
import java.util.TimerTask;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

/**
 * Debounce takes several consecutive fast events and delays them, passing on only a single one to the application.
 */
public final class Debouncer<O> {

    private final long delayMillis;
    @NotNull
    private final Function0<O> callback;
    @NotNull
    private Timer timer;
    private TimerTask task;

    public final void restart() {
        if (this.task != null) {
            this.task.cancel();
        }
        // A cancelled Timer accepts no new tasks, so a new one is created below instead of reusing
        // it.
        this.timer.cancel();
        this.task = new TimerTask() {
            public void run() {
                Debouncer.this.getCallback().invoke();
            }
        };
        this.timer = new Timer();
        Timer newTimer = this.timer;
        newTimer.schedule(this.task, this.delayMillis);
    }

    @NotNull
    public final Function0<O> getCallback() {
        return callback;
    }

    public Debouncer(long delayMillis, @NotNull Function0<? extends O> callback) {
        this.delayMillis = delayMillis;
        this.callback = (Function0)callback;
        this.timer = new Timer();
    }
}
