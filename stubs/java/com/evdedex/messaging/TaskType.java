package com.evdedex.messaging;

/**
 * Stand-in for the messaging SDK's connection task kinds (the SDK itself can't be had here), as
 * named by the copied code.
 */
public enum TaskType {
    QUERY_MESSAGES
}
