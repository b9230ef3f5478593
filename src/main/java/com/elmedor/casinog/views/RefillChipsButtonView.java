/*
 * A button that requests a free play-money chip refill, and shows a countdown to the next one
 * while refills are blocked. updateState reads the cashier manager's last refill result. A zero
 * allowance disables the button and starts a RefillCountdownTimer that writes the remaining time
 * into the label. Otherwise it cancels any timer and shows the free-chips text. Attaching wires
 * the click handler and a cashier delegate whose callbacks all rerun updateState, and refill
 * results also open a dialog. Detaching unregisters the delegate, cancels the timer and clears the
 * click listener.
 */
package com.elmedor.casinog.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;

import com.elmedor.casinog.analytics.CasinoAnalytics;
import com.elmedor.casinog.fragments.MessageBoxAlertFragment;
import com.elmedor.auth.Currency;
import com.elmedor.auth.MfCashierManager;
import com.elmedor.auth.MfCashierServiceDelegate;
import com.elmedor.auth.MfRAMService;
import com.elmedor.auth.MoneyFormatter;
import com.elmedor.auth.NavigatorFacade;
import com.elmedor.auth.TextResources;
import com.elmedor.mf.appstate.MfAppStateContext;
import com.elmedor.mpbba.api.Navigator;
import com.elmedor.mpsrv.BalanceInfo;
import com.elmedor.mpsrv.BalanceInfoEx;
import com.elmedor.mpsrv.RefillPlayMoneyInfo;
import com.elmedor.mpsrv.RefillPlayMoneyResult;

import org.jetbrains.annotations.NotNull;

import uspa.elmedor.casino.R;

/**
 * Special button for refilling chips
 */
public final class RefillChipsButtonView extends AppCompatButton {
    /**
     * Set on each attach; unregistered and nulled on detach.
     */
    private MfCashierServiceDelegate cashierDelegate;
    /**
     * Non-null only while a countdown runs; the null check in updateState keeps repeated updates
     * from starting a second timer.
     */
    private CountDownTimer countdownTimer;

    public RefillChipsButtonView(@NotNull Context context) {
        super(context);
    }

    /**
     * Updates button state based on refill information
     */
    private final void updateState() {
        RefillPlayMoneyResult refillResult = MfCashierManager.INSTANCE.getRefillResult();
        // Only an allowance of exactly zero counts as blocked; any other value, negatives
        // included, enables the button.
        boolean refillInvalid = refillResult.getCurrentAllowed() == 0;   // player cannot refill
        setEnabled(!refillInvalid);
        if (refillInvalid) {
            // create a timer to display time left until next refill
            if (countdownTimer == null) {
                // Uses a 365-day duration (31536000000 ms) with one-second ticks. The timer
                // cancels itself and clears this field once the next refill time is reached, so
                // the duration only needs to outlast the wait.
                CountDownTimer timer = new RefillCountdownTimer(31536000000L, 1000L, refillResult, this);
                countdownTimer = timer;
                timer.start();
            }
        } else {
            // reset counter stuff
            if (countdownTimer != null) {
                countdownTimer.cancel();
            }
            countdownTimer = null;
            // Restores the clicking that onButtonClick turned off while a refill request was
            // pending.
            setClickable(true);
            setText(TextResources.translate("TXTCLI_Free_Chips"));
        }
    }

    /**
     * Performs a refill operation (if logged in) or redirects to login
     */
    private static final void onButtonClick(RefillChipsButtonView view, View v) {
        // Logged-in players refill directly. Others are sent to login, and LoginRefillListener
        // requests the refill once login completes.
        if (MfRAMService.getInstance().isLoggedIn()) {
            CasinoAnalytics.setUserContext("sn.chips-reloaded");
            MfCashierManager.INSTANCE.refreshRefillPlayMoney();
            // Only updateState re-enables clicking, and only when a refill is allowed again.
            view.setClickable(false);
        } else {
            MfAppStateContext.getInstance().login(false, new LoginRefillListener());
        }
    }

    // Shows an information dialog for the result of a refill operation
    private final void showTopUpDialog(String dialogMessage, String analyticsKey) {
        // Shows the translated top-up alert above the current screen with a fade, passing the
        // analytics key through to the alert fragment.
        NavigatorFacade.presentDialogOnTop(new MessageBoxAlertFragment().showAlertWithScreenName(TextResources.translate("TXTCLI_Top_Up_Play_Money_Chips"), dialogMessage, analyticsKey, true, MessageBoxAlertFragment.CLOSE_ALERT_SCREEN_BUTTON), null, Navigator.AnimationType.FADE_IN_OUT, null);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Sets the enabled state, the text and any countdown before the click handler and delegate
        // exist.
        updateState();
        setOnClickListener(v -> onButtonClick(RefillChipsButtonView.this, v));

        // Every callback refreshes the button, so balance changes, refill info and errors all
        // re-check the allowance.
        this.cashierDelegate = new MfCashierServiceDelegate() {
            @Override
            public void onPlayMoneyRefillResult(@NotNull RefillPlayMoneyResult result) {
                String message = null;
                // The default key for results other than success; only a successful refill
                // replaces it.
                String eventKey = "sn.gai.dontsend";

                switch (result.getStatus()) {
                    case PYRR_Succeeded:
                        eventKey = "sn.chips-reloaded";
                        // The refilled amount is formatted as play currency and inserted into the
                        // translated success message.
                        message = TextResources.translate("TXTCLI_N0_play_chips_have_been_added__ELL", MoneyFormatter.formatMoneyString(result.getRefillAmount(), Currency.PLAY, 0, 0));
                        break;
                    case PYRR_AllowenceExceeded:
                        message = TextResources.translate("TXTMOB_Reloading_of_play_chips_is_not_ELL");
                        break;
                    case PYRR_GreaterThanTarget:
                        message = TextResources.translate("TXTMOB_Reloading_of_play_chips_is_not_ELL_1");
                        break;
                    // Other statuses show no dialog but still refresh the button below.
                    default:
                        break;
                }
                if (message != null) {
                    showRefillDialog(RefillChipsButtonView.this, message, eventKey);
                }
                refreshButton(RefillChipsButtonView.this);
            }

            @Override
            public void onBalanceExUpdated(@NotNull BalanceInfoEx balanceInfoEx) {
                refreshButton(RefillChipsButtonView.this);
            }

            @Override
            public void onBalanceUpdated(@NotNull BalanceInfo balanceInfo) {
                refreshButton(RefillChipsButtonView.this);
            }

            @Override
            public void onPlayMoneyRefillInfo(@NotNull RefillPlayMoneyInfo refillInfo) {
                refreshButton(RefillChipsButtonView.this);
            }

            @Override
            public void onRefillError(@NotNull com.elmedor.mpsrv.Error error) {
                refreshButton(RefillChipsButtonView.this);
            }
        };
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        MfCashierServiceDelegate mfCashierServiceDelegate = this.cashierDelegate;
        if (mfCashierServiceDelegate != null) {
            // Unregistering keeps cashier callbacks from reaching a detached button.
            mfCashierServiceDelegate.unregister();
            this.cashierDelegate = null;
        }
        CountDownTimer timer = countdownTimer;
        if (timer != null) {
            // Cancelling stops ticks from rewriting the label of a detached view; if refills are
            // still blocked, the next attach starts a new timer.
            timer.cancel();
            countdownTimer = null;
        }
        // Cleared so a detached button cannot trigger a refill; onAttachedToWindow sets it again.
        setOnClickListener(null);
    }

    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);   // draw the label
        // The red dot is drawn only while the button is enabled and only below API 23.
        if (isEnabled() && Build.VERSION.SDK_INT < 23) {
            Paint mPaintPlayable = new Paint();
            mPaintPlayable.setColor(ContextCompat.getColor(getContext(), R.color.starsRed));    // draw the red circle
            if (canvas != null) {
                // The circle has radius 18 and sits 26 px from the right edge and 18 px from the
                // top, so it touches the top edge. On a 200 px wide button its center x is 174.
                canvas.drawCircle((float) (getWidth() - 26), 18.0f, 18.0f, mPaintPlayable);
            }
        }
    }

    public RefillChipsButtonView(@NotNull Context context, @NotNull AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Lets the delegate and the countdown timer rerun the private updateState.
     */
    public static final void refreshButton(RefillChipsButtonView view) {
        view.updateState();
    }

    /**
     * Lets RefillCountdownTimer clear the field when it cancels itself, so the next updateState
     * can start a fresh timer.
     */
    public static final void setCountdownTimer(RefillChipsButtonView view, CountDownTimer timer) {
        view.countdownTimer = timer;
    }

    public static final void showRefillDialog(RefillChipsButtonView view, String dialogMessage, String analyticsKey) {
        view.showTopUpDialog(dialogMessage, analyticsKey);
    }
}
