/*
 * Lazily wraps text in a Casino Races log prefix with a trailing space.
 */
package com.elmedor.mf.casinoraces

internal class RaceLogMessage(private val text: String) : () -> String {

    override fun invoke() = "Casino Races $text "
}
