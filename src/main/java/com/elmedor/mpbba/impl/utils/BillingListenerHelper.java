/*
 * Offers a single static attach entry point that accepts a BillingManager listener.
 */
package com.elmedor.mpbba.impl.utils;

public final class BillingListenerHelper {

    public static void attach(BillingManager.BillingListener listener) {
    }
}
