/*
 * Process-wide set of FormPage group keys that records which groups are registered. Pages with the
 * same group share one entry, so unregistering one of them clears it for all.
 */
package com.elmedor.mf.depositflow;

import java.util.HashSet;

import org.jetbrains.annotations.NotNull;

public final class SeenKeyRegistry {
    @NotNull
    public static final SeenKeyRegistry instance = new SeenKeyRegistry();
    @NotNull
    private static final HashSet<String> keys = new HashSet<>();

    public final boolean isRegistered(@NotNull FormPage page) {
        return keys.contains(page.getGroup());
    }

    public final void register(@NotNull FormPage page) {
        keys.add(page.getGroup());
    }

    public final void unregister(@NotNull FormPage page) {
        keys.remove(page.getGroup());
    }

    private SeenKeyRegistry() {
    }
}
