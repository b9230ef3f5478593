/*
 * Message supplier for the login event that returns the same fixed string on every call.
 */
package com.elmedor.core.poker

private object EventLoginLog : () -> String {
    override fun invoke(): String = "PKR - onEventLogin()"
}
