/*
 * Declares a delegate with a single register callback and a nested registrar whose static register
 * method has an empty body.
 */
package com.elmedor.core.deeplinks;

import org.jetbrains.annotations.NotNull;

public interface LobbyDelegate {
    void register();

    final class Registrar {
        // Default registration does nothing.
        public static void register(@NotNull LobbyDelegate lobbyDelegate) {
        }
    }
}
