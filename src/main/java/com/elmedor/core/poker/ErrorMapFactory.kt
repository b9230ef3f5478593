/*
 * Each call returns a new empty map from strings to errors, with initial capacity one.
 */
package com.elmedor.core.poker

import com.elmedor.mppoker.Error

private object ErrorMapFactory : (() -> HashMap<String, Error>) {
    override fun invoke() = HashMap<String, Error>(1)
}
