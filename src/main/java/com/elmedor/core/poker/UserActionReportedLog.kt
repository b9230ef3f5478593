/*
 * Builds a log line on each invoke that lists the game id, category, action, label and value in
 * that order.
 */
package com.elmedor.core.poker

class UserActionReportedLog(private val gameId: Long, private val category: String, private val action: String,
                            private val label: String, private val value: Long) : () -> String {

    override fun invoke(): String {
        return "PKR - onUserActionReported() gameId: $gameId, category: $category, action: $action, label: $label, value: $value"
    }
}
