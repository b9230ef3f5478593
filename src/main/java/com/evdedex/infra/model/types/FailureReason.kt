package com.evdedex.infra.model.types

/**
 * Helpful to distinguish log in failures
 */
enum class FailureReason : FailureCause {
    /**
     * Each constant is a FailureCause, so it can go wherever a cause is expected.
     */
    NETWORK,
    CLIENT,
    AUTH_INVALID,
    IDP_FAILURE,
    INVALID_CERTIFICATE,
    USER_EXPIRED,
    TOKEN_EXPIRED,
    STEP_UP_FAILURE,
    UNKNOWN;
}
