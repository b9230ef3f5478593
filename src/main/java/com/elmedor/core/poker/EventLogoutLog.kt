/*
 * Message supplier for the logout event that returns the same fixed string on every call.
 */
package com.elmedor.core.poker

private object EventLogoutLog : () -> String {
    override fun invoke(): String = "PKR - onEventLogout()"
}
