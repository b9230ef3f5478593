package com.elmedor.casinog.views;

import android.os.CountDownTimer;

import com.elmedor.casinog.App;
import com.elmedor.casinog.utils.TimeFormatUtils;
import com.elmedor.auth.MfCashierManager;
import com.elmedor.auth.TextResources;
import com.elmedor.mpsrv.Configuration;
import com.elmedor.mpsrv.RefillPlayMoneyResult;

/**
 * Drives the refill countdown text on RefillChipsButtonView from the result's next refill
 * timestamp.
 */
public final class RefillCountdownTimer extends CountDownTimer {
    final RefillChipsButtonView view;
    final RefillPlayMoneyResult result;

    /**
     * When [futureMillis] milliseconds have elapsed, the onFinish() method will be invoked.
     *
     * @param futureMillis   The number of millis in the future from the call to {@link #start()}
     *                       until the countdown is done and {@link #onFinish()} is called.
     * @param countDownInterval The interval along the way to receive
     *                       {@link #onTick(long)} callbacks.
     * @param result Result containing the timer data
     * @param view Button view that will display the countdown
     */
    RefillCountdownTimer(long futureMillis, long countDownInterval, RefillPlayMoneyResult result, RefillChipsButtonView view) {
        super(futureMillis, countDownInterval);
        this.result = result;
        this.view = view;
    }

    // Refreshes the refill info and the button once the countdown has run out
    private static final void collectAndRefresh(RefillChipsButtonView view) {
        MfCashierManager.refreshRefillPlayMoneyInfo();
        RefillChipsButtonView.refreshButton(view);
    }

    /**
     * Left empty; onTick ends the countdown itself by cancelling.
     */
    public void onFinish() {
    }

    public void onTick(long millisUntilFinished) {
        // Measured against Configuration.getServerTime() rather than the device clock.
        long timestamp = this.result.getNextRefillTimeStamp() - Configuration.getServerTime();
        // At 1 or less: stop, clear the button's timer field so the next updateState can start a
        // fresh one, and refresh after a second. The text is clamped to 1.
        if (timestamp <= 1) {
            App.mainHandler.postDelayed(() -> collectAndRefresh(view), 1000L);
            cancel();
            RefillChipsButtonView.setCountdownTimer(this.view, null);
            timestamp = 1;
        }
        this.view.setText(TextResources.translate("TXTCLI_Collect_inX_N0", TimeFormatUtils.formatHoursSecondsDefault(timestamp, false, 2, null)));
    }
}
