/*
 * Categories of connection failure reported by the messaging layer.
 */
package com.evdedex.messaging

enum class ConnectionError {
    IDP,
    CSDS,
    INVALID_CERTIFICATE,
    SOCKET,
    TIMEOUT,
    INVALID_SDK_VERSION,
    UNKNOWN,
    STEP_UP_FAILURE
}
