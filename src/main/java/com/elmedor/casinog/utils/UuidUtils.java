/*
 * Produces identifiers: randomId returns an upper-cased random UUID string, and nameUuid derives a
 * repeatable name-based (MD5) UUID from a fixed package string, a colon and the namespace, encoded
 * as UTF-8.
 */
package com.elmedor.casinog.utils;

import java.util.Locale;
import java.util.UUID;

import kotlin.text.Charsets;

import org.jetbrains.annotations.NotNull;

public final class UuidUtils {
    @NotNull
    public static final UuidUtils INSTANCE = new UuidUtils();
    private static final String packageUid = "com.mobilefoundation-ng.elmedor";

    private UuidUtils() {
    }

    @NotNull
    public static final String randomId() {
        UUID randomUUID = UUID.randomUUID();
        // When AssertUtils.assertAllNotNull rejects the UUID, the text of Math.random() is used
        // instead.
        return (AssertUtils.assertAllNotNull(randomUUID) ? randomUUID.toString() : String.valueOf(Math.random())).toUpperCase(Locale.ROOT);
    }

    @NotNull
    public static final UUID nameUuid(@NotNull String namespace) {
        byte[] bytes = (packageUid + ':' + namespace).getBytes(Charsets.UTF_8);
        return UUID.nameUUIDFromBytes(bytes);
    }
}
