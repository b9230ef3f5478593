/*
 * Base type whose defaults do nothing: parseAction returns null for any JSON, and both ID getters
 * return empty lists. Subclasses override only what they need.
 */
package com.elmedor.casinog.appcomponent;

import com.google.gson.JsonObject;
import com.elmedor.core.action.Action;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public abstract class AppComponent {
    /**
     * Callers must handle a null result unless a subclass overrides this.
     */
    public Action parseAction(@NotNull JsonObject actionJson) {
        return null;
    }

    @NotNull
    public List<Integer> getPrimaryIds() {
        return CollectionsKt.emptyList();
    }

    @NotNull
    public List<Integer> getSecondaryIds() {
        return CollectionsKt.emptyList();
    }
}
