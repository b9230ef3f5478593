/*
 * Builds, on demand, a log line naming onOpenApplicationURL with the url.
 */
package com.elmedor.core.poker

internal class OpenUrlLogLambda(private val url: String) : Function0<String> {
    override fun invoke(): String {
        return "PKR - onOpenApplicationURL() url: $url"
    }
}
