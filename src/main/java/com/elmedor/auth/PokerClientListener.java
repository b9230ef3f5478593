package com.elmedor.auth;

import androidx.annotation.NonNull;

import com.elmedor.mpsrv.Error;
import com.elmedor.mpsrv.PYRLoginAction;

/**
 * Session listener of the poker client screens, in login terms: the session events of
 * LobbyListener reach it under these names.
 */
public abstract class PokerClientListener extends LobbyListener {

    public void onLoggedIn(@NonNull String userName) {
    }

    public void onLoginFinished() {
    }

    public void onLoginFailed(@NonNull Error error, @NonNull PYRLoginAction action, @NonNull String message) {
    }

    public void onLoginCancelled() {
    }

    public void onMessageCountChanged(int count) {
    }

    @Override
    public void onLoginActionFailed(@NonNull Error error, @NonNull PYRLoginAction action, @NonNull String message) {
        onLoginFailed(error, action, message);
    }

    @Override
    public void onCountChanged(int count) {
        onMessageCountChanged(count);
    }

    /** A login was announced with the user's name. */
    @Override
    public void onLobbyChanged(@NonNull String user) {
        onLoggedIn(user);
        onLoginFinished();
    }

    /** The login flow was cancelled. */
    @Override
    public void onReady() {
        onLoginCancelled();
    }
}
