/*
 * A single shared object that always returns the same fixed onFeaturedUpdated log line.
 */
package com.elmedor.core.poker

internal object FeaturedUpdatedLogLambda : Function0<String> {
    override fun invoke(): String {
        return "PKR - onFeaturedUpdated()"
    }
}
