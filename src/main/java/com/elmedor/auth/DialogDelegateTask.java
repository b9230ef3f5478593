/*
 * Carries a dialog code and message to each delegate's onDialogShown.
 */
package com.elmedor.auth;

import org.jetbrains.annotations.NotNull;

public final class DialogDelegateTask extends ListenerRegistry<MfDialogServiceDelegate>.Delivery {

  final int code;

  final String message;

  DialogDelegateTask(int code, String message) {
    // Delivery is an inner class, so it has to be created against the singleton registry instance.
    DialogServiceNotifier.INSTANCE.super();
    this.code = code;
    this.message = message;
  }

  @Override
  public void deliver(@NotNull MfDialogServiceDelegate delegate) {
    delegate.onDialogShown(code, message);
  }
}
