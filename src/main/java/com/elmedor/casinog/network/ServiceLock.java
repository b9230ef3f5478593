package com.elmedor.casinog.network;

/**
 * The class whose monitor guards building the shared CLB service; it has no instances.
 */
public final class ServiceLock {
    private ServiceLock() {
    }
}
