/*
 * Declares open and close callbacks for a listener, with a nested registrar whose static register
 * method has an empty body.
 */
package com.elmedor.core.deeplinks;

import org.jetbrains.annotations.NotNull;

public interface DeepLinkListener {
    void onClose();

    void onOpen();

    final class ListenerRegistrar {
        // Default registration does nothing.
        public static void register(@NotNull DeepLinkListener deepLinkListener) {
        }
    }
}
