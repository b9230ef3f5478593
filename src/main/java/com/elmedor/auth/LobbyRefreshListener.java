/*
 * Single-method callback, onRefresh, that takes no arguments and returns nothing.
 */
package com.elmedor.auth;

public interface LobbyRefreshListener {
    void onRefresh();
}
