/*
 * Base class for objects that want lobby, session, login and error events; every handler does
 * nothing, so a subclass overrides only the ones it uses. The constructor posts register to
 * App.mainHandler, which adds the instance to the MfRAMService instance, while unregister removes
 * it on the calling thread. register and unregister share one lock and a one-way flag, so once
 * unregister has run the instance is not added again, whichever of the two runs first.
 */
package com.elmedor.auth;

import androidx.annotation.NonNull;

import com.elmedor.casinog.App;
import com.elmedor.mpsrv.Error;
import com.elmedor.mpsrv.PYRLoginAction;
import com.elmedor.mpsrv.RevalidationOptions;
import com.elmedor.mpsrv.StarsRewardInfo;
import com.elmedor.mpsrv.VectorString;

/**
 * Base listener with empty handlers; subclasses override only the events they need.
 */
public abstract class LobbyListener {

    /**
     * Registration runs later on the main thread, after subclass constructors have finished, so
     * events fired before then are missed. An unregister call made before then stops the
     * pending registration from adding the listener.
     */
    protected LobbyListener() {
        // Registration is posted to the main thread
        App.mainHandler.post(this::register);
    }

    /**
     * Registers these callbacks with {@link MfRAMService}
     */
    private void register() {
        // The flag check and the add sit in one synchronized block, so an unregister on another
        // thread cannot slip in between them and be undone by a late add.
        synchronized (registrationLock) {
            if (!unregistered) {
                MfRAMService.getInstance().addListener(this);
            }
        }
    }

    /**
     * Guards unregistered together with the add and remove calls, so register and unregister on
     * different threads take turns.
     */
    private final Object registrationLock = new Object();

    /**
     * Set by unregister and never cleared, so register will not add this instance afterwards.
     */
    private boolean unregistered;

    public void onAccountUpdated() {
    }

    public void onBalanceChanged() {
    }

    public void onConnected() {
    }

    public void onDataReceived(Object list) {
    }

    public void onDisconnected() {
    }

    public void onTimeUpdated(long currentTime) {
    }

    public void onLoggedOut() {
    }

    public void onLobbyChanged(@NonNull String section) {
    }

    public void onReady() {
    }

    public void onGamesChanged() {
    }

    public void onSessionStarted() {
    }

    public void onOnlineStateChanged(boolean isOnline) {
    }

    public void onStartError(Error statusCode) {
    }

    public void onProgress(long value, long max) {
    }

    public void onFlagChanged(boolean flag) {
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public void onRestart() {
    }

    public void onLoginError(@NonNull Error error) {
    }

    public void onRevalidation(RevalidationOptions options) {
    }

    public void onCountChanged(int count) {
    }

    public void onRewardReceived(StarsRewardInfo info) {
    }

    public void onMessage(@NonNull String msg) {
    }

    public void onStart() {
    }

    public void onFinish() {
    }

    public void onUpdate() {
    }

    public void onLoginActionFailed(@NonNull Error error, @NonNull PYRLoginAction action, @NonNull String message) {
    }

    /**
     * Removes the listener immediately on the calling thread.
     */
    public final void unregister() {
        // The flag is set before removal and inside the same lock, so a registration still waiting
        // in the main-thread queue finds it set and adds nothing.
        synchronized (registrationLock) {
            unregistered = true;
            MfRAMService.getInstance().removeListener(this);
        }
    }

    public void onNotice(@NonNull String notice) {
    }

    public void onCreate() {
    }

    public void onRefresh() {
    }

    public void onTick(long time) {
    }

    public void onRequestError(@NonNull Error error) {
    }

    public void onReset() {
    }

    public void onFailure(@NonNull Error error) {
    }

    public void onIdChanged(long id) {
    }

    public void onWarning(@NonNull Error error) {
    }

    public void onAmountChanged(long amount) {
    }

    public void onFatalError(@NonNull Error error) {
    }

    public void onEmpty() {
    }

    public void onCancel() {
    }

    public void onLogout() {
    }

    public void onDone() {
    }

    public void onAuthError(Error statusCode) {
    }

    public void onSettingsChanged() {
    }

    public void onConnectError(@NonNull Error errorCode) {
    }

    public void onIdle() {
    }

    public void onListError(@NonNull Error error, VectorString codes) {
    }

    public void onSaved() {
    }

    public void onResult(Object params) {
    }

    public void onHandleError(Error code) {
    }

    public void onClose() {
    }

    public void onDestroyTimer(@NonNull String user) {
    }

    public void onDismissDialog() {
    }

    public void onDismissExit() {
    }

    public void onHideError() {
    }

    public void onNegativeResult() {
    }

    public void onNeutralResult() {
    }

    public void onRevalidationStarted() {
    }

    public void onServerMaintenance(@NonNull String notice) {
    }

    public void onSessionClosed() {
    }

    public void onLogin(@NonNull String user) {
    }

    public void onTicketsChanged() {
    }

    public void onEventRegulatoryMessageClosed() {
    }
}
