/*
 * Pairs an optional consumer id with an issuer, both defaulting to empty.
 */
package com.evdedex.monitoring.model

class LPMonitoringIdentity(val consumerId: String? = "",
               val issuer: String? = "") {
    override fun toString(): String {
        return "{consumerId=$consumerId, issuer=$issuer}"
    }
}
