package com.elmedor.casinog.models;

import org.jetbrains.annotations.NotNull;

/**
 * All credential fields are static, so every caller shares one set through INSTANCE.
 */
public final class RSAData {
    @NotNull
    public static final RSAData INSTANCE = new RSAData();
    private static String password;
    private static String pin;
    private static String token;
    private static String tokenSerial;

    private RSAData() {
    }

    public final String getPin() {
        return pin;
    }

    public final String getPassword() {
        return password;
    }

    public final String getTokenSerial() {
        return tokenSerial;
    }

    public final String getToken() {
        return token;
    }

    /**
     * Afterwards all four getters return null.
     */
    public final void clearCredentials() {
        password = null;
        pin = null;
        token = null;
        tokenSerial = null;
    }
}
