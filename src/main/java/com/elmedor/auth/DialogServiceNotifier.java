/*
 * Singleton registry of dialog delegates; showDialogMessage wraps a code and message in a
 * DialogDelegateTask and broadcasts it to the registered delegates.
 */
package com.elmedor.auth;

import org.jetbrains.annotations.NotNull;

public final class DialogServiceNotifier extends ListenerRegistry<MfDialogServiceDelegate> {

  @NotNull
  public static final DialogServiceNotifier INSTANCE = new DialogServiceNotifier();

  private DialogServiceNotifier() {
  }

  public static final void showDialogMessage(int code, @NotNull String message) {
    INSTANCE.notifyListeners(new DialogDelegateTask(code, message));
  }
}
