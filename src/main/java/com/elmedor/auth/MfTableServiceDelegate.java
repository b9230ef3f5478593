/*
 * Base table listener that subclasses extend to receive only the TableManager events they need.
 * The constructor queues registration on the main thread. unregisterListener removes the listener
 * and also marks it, so a registration still pending is skipped. Each callback either does nothing
 * or forwards to the TableListener interface's default implementation.
 */
package com.elmedor.auth;

import androidx.fragment.app.Fragment;

import com.elmedor.casinog.App;
import com.elmedor.core.poker.PokerGameSession;
import com.elmedor.core.poker.TableManager;
import com.elmedor.mppoker.GameManager;

import org.jetbrains.annotations.NotNull;

public abstract class MfTableServiceDelegate implements TableManager.TableListener {
    /**
     * Set once by unregisterListener and never cleared; volatile so that this write is visible to
     * the runnable that reads it on the main thread.
     */
    private volatile boolean unregistered;

    public MfTableServiceDelegate() {
        final MfTableServiceDelegate delegate = this;
        // Registration is posted to the main thread after the constructor returns. An
        // unregisterListener call made before that post runs cancels the pending add.
        App.mainHandler.post(() -> {
            if (!delegate.unregistered) {
                TableManager.addListener(delegate);
            }
        });
    }

    /**
     * Empty overrides like this one ignore the event unless a subclass overrides them.
     */
    @Override
    public void onCardsChanged(int n) {
    }

    @Override
    public void onTableActivated(int n, int n2, boolean active) {
    }

    @Override
    public void onTablesHidden() {
        // Overrides that call the interface's super implementation keep its default behaviour, and
        // a subclass override that skips super drops that behaviour.
        TableManager.TableListener.super.onTablesHidden();
    }

    @Override
    public void onTableTimeUpdated(long l) {
        TableManager.TableListener.super.onTableTimeUpdated(l);
    }

    @Override
    public void onTimeoutChanged(long l) {
    }

    @Override
    public void onTablesLoaded() {
        TableManager.TableListener.super.onTablesLoaded();
    }

    @Override
    public void onTablesRefreshed() {
    }

    @Override
    public void onTableMessageReceived(long l, @NotNull GameManager.Message message) {
    }

    @Override
    public void onTableSettingsChanged(int n) {
        TableManager.TableListener.super.onTableSettingsChanged(n);
    }

    @Override
    public void onTablesResumed() {
    }

    @Override
    public void onTablesShown() {
        TableManager.TableListener.super.onTablesShown();
    }

    @Override
    public void onTableSelected(int n, boolean selected) {
    }

    /**
     * Sets the flag before removing, so a registration still queued on the main thread is skipped;
     * once this is called, this class never adds the delegate again.
     */
    public final void unregisterListener() {
        unregistered = true;
        TableManager.removeListener(this);
    }

    @Override
    public void onTableAttached(@NotNull PokerGameSession session) {
    }

    @Override
    public void onTableAdded(@NotNull PokerGameSession session, int index) {
    }

    @Override
    public void onSideGameChanged(long id) {
        TableManager.TableListener.super.onSideGameChanged(id);
    }

    @Override
    public void onTableRemoved(int index, @NotNull PokerGameSession session, boolean removed) {
    }

    @Override
    public void onAllTablesClosed() {
    }

    @Override
    public void onFocusChanged(@NotNull Fragment fragment, boolean focused) {
        TableManager.TableListener.super.onFocusChanged(fragment, focused);
    }

    @Override
    public void onTableNotice(@NotNull String notice) {
        TableManager.TableListener.super.onTableNotice(notice);
    }

    @Override
    public void onTableStateSaved() {
        TableManager.TableListener.super.onTableStateSaved();
    }

    @Override
    public void onTableMessageShown(long id, @NotNull GameManager.Message message) {
    }

    @Override
    public void onSessionUpdated() {
        TableManager.TableListener.super.onSessionUpdated();
    }

    @Override
    public void onOptionalThemesChanged(boolean enabled) {
        TableManager.TableListener.super.onOptionalThemesChanged(enabled);
    }

    @Override
    public void onTablesEmptied() {
        TableManager.TableListener.super.onTablesEmptied();
    }

    @Override
    public void onTablesRestored() {
        TableManager.TableListener.super.onTablesRestored();
    }
}
