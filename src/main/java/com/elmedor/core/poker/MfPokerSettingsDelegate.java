package com.elmedor.core.poker;

import com.elmedor.casinog.App;
import com.elmedor.mppoker.PKRBettingButtonPosition;
import com.elmedor.mppoker.PKRTimeBankTriggerOption;

import org.jetbrains.annotations.NotNull;

/**
 * Receives poker settings changes from {@link PokerSettings}.
 * <p>
 * The delegate registers itself on the main thread when it is created.
 * <p>
 * When you do not need to observe the poker settings anymore, unregister with {@link #unregister()}.
 */
public class MfPokerSettingsDelegate {
    private volatile boolean unregistered;

    /**
     * Registration is posted to the main handler rather than done here. Events sent before the
     * posted task runs are not delivered, and calling unregister before that task runs stops the
     * pending registration.
     */
    public MfPokerSettingsDelegate() {
        App.mainHandler.post(() -> {
            if (!unregistered) PokerSettings.INSTANCE.register(this);
        });
    }

    /**
     * Stops observing {@link PokerSettings}.
     */
    public final void unregister() {
        // Runs on the calling thread at once, unlike registration, which is deferred to the main
        // thread.
        unregistered = true;
        PokerSettings.INSTANCE.unregister(this);
    }

    /**
     * Called when the betting button position changes.
     *
     * @param button New betting button position.
     */
    public void onBettingButtonPositionChanged(@NotNull PKRBettingButtonPosition button) {

    }

    /**
     * Called when an on/off setting changes.
     *
     * @param isEnabled New state of the setting.
     */
    public void onToggleChanged(boolean isEnabled) {

    }

    /**
     * Called when an on/off setting of a particular poker table changes.
     *
     * @param tag         Tag of the poker table.
     * @param isEnabled   New state of the setting.
     */
    public void onTableSettingChanged(@NotNull String tag, boolean isEnabled) {

    }

    /**
     * Called when the settings change.
     */
    public void onSettingsChanged() {

    }

    /**
     * Called when the time bank trigger option changes.
     *
     * @param option New time bank trigger option.
     */
    public void onTimeBankTriggerOptionChanged(@NotNull PKRTimeBankTriggerOption option) {

    }
}
