/*
 * Builds a log line that embeds the stored user name each time it is invoked.
 */
package com.elmedor.core.poker

private class UserNameLog(private val userName: String) : () -> String {
    override fun invoke(): String = "PKR - userName: $userName"
}
