/*
 * Checks an email string and returns an error code: 0 when valid, 1 when empty and 2 when badly
 * formed or too long.
 */
package com.elmedor.casinog.utils;

import androidx.core.util.PatternsCompat;

import com.elmedor.mpsrv.Authentication;
import com.elmedor.mpsrv.PYRUserDataUpdateType;

import org.jetbrains.annotations.NotNull;

public final class EmailValidator {
    public static final EmailValidator instance = new EmailValidator();

    private EmailValidator() {

    }

    /**
     * Read once when the class loads, from the server library's limit for email updates.
     */
    private static final int maxEmailLength =
            (int) Authentication.maxNumCharsForUpdateType(PYRUserDataUpdateType.PYRUPD_Email);

    public static int validateEmail(@NotNull String email) {
        if (email.length() == 0) {
            return 1; // Empty field
        }

        // Because emptiness is checked first, "" returns 1, not 2. A bad format and too much
        // length share code 2, so callers can't tell them apart.
        if (!PatternsCompat.EMAIL_ADDRESS.matcher(email).matches() ||
                email.length() > maxEmailLength) {
            return 2; // Invalid format or too long
        }

        return 0; // No error
    }

  public static final  <T> T castTo(Object value) {
    return (T) value;
  }
}
