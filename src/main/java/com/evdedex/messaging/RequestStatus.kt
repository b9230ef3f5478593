/*
 * Lifecycle states of a request, each paired with an integer code.
 */
package com.evdedex.messaging

internal enum class RequestStatus(private val state: Int) {
    CREATED(0),
    STARTED(1),
    SUCCESS(2),
    FAILURE(3)
}
