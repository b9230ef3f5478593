/*
 * Pairs a game type and optional label with a mutable creation time in milliseconds.
 */
package com.elmedor.auth

class TimedEntry(val account: GameType, val label: String?) {
    var timestamp: Long = System.currentTimeMillis()

    companion object TimedEntryCompanion
}
