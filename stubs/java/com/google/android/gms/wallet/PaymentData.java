/*
 * Stand-in for Google Pay (com.google.android.gms:play-services-wallet), which no registry here
 * serves. Called members only: Google Pay is never ready and nothing is ever paid.
 */
package com.google.android.gms.wallet;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class PaymentData {
    private PaymentData() {
    }

    /**
     * Never any payment data: nothing is paid.
     */
    @Nullable
    public static PaymentData getFromIntent(@NonNull Intent intent) {
        return null;
    }

    @NonNull
    public String toJson() {
        return "{}";
    }
}
