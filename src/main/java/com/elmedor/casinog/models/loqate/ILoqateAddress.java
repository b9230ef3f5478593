/*
 * Lets callers classify an address lookup result by its type string: implementers supply getType,
 * and the default isAddress and isContainer methods compare it with constants kept in the nested
 * Companion.
 */
package com.elmedor.casinog.models.loqate;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

public interface ILoqateAddress {

    @NotNull
    Companion COMPANION = Companion.INSTANCE;

    final class Companion {
        static final Companion INSTANCE = new Companion();

        @NotNull
        private static final String ADDRESS_TYPE_STR = "Address";
        @NotNull
        private static final String CONTAINER_TYPE_STR = "Container";

        private Companion() {}
    }

    @NotNull
    String getType();

    /**
     * Comparison ignores case, so "ADDRESS" also matches.
     */
    default boolean isAddress() {
        return StringsKt.equals(getType(), Companion.ADDRESS_TYPE_STR, true);
    }

    default boolean isContainer() {
        return StringsKt.equals(getType(), Companion.CONTAINER_TYPE_STR, true);
    }
}
