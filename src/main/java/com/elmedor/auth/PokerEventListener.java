/*
 * Base for listeners of TournamentDisplayModel events: constructing one registers it under its
 * key, and unregister removes it with the same key and instance. Every callback is a no-op, so
 * subclasses override only the events they handle.
 */
package com.elmedor.auth;

import org.jetbrains.annotations.NotNull;

import com.elmedor.core.poker.TournamentDisplayModel;
import com.elmedor.mppoker.Error;

public abstract class PokerEventListener {

  @NotNull
  private final String registrationKey;

  public PokerEventListener(@NotNull String registrationKey) {
    this.registrationKey = registrationKey;
    TournamentDisplayModel.INSTANCE.addListener(registrationKey, this);
  }

  /**
   * In the shown code only this call undoes the constructor's registration.
   */
  public final void unregister() {
    TournamentDisplayModel.INSTANCE.removeListener(registrationKey, this);
  }

  public void onRequestError(@NotNull Error error) {
  }

  public void onTimeout(long tableId) {
  }

  public void onConnected() {
  }

  public void onDisconnected() {
  }

  public void onStarted() {
  }

  public void onBalanceChanged(long playerId) {
  }

  public void onJoinError(@NotNull Error error) {
  }

  public void onSeatChanged(long tableId) {
  }

  public void onLeaveError(@NotNull Error error) {
  }

  public void onFinished() {
  }

  public void onReset() {
  }

  public void onActionError(@NotNull Error error) {
  }

  public void onPotUpdated(long roundId) {
  }

}
