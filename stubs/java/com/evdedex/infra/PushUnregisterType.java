package com.evdedex.infra;

/**
 * Stand-in for the messaging SDK's choice of push registrations to drop on logout (the SDK itself
 * can't be had here).
 */
public enum PushUnregisterType {
    ALL
}
