/*
 * Authentication kinds, each tied to an integer code for storage. A SparseArray filled once in the
 * companion maps a stored code back to its constant.
 */
package com.evdedex.infra.auth

import android.util.SparseArray

enum class LPAuthenticationType(val storageValue: Int) {
    SIGN_UP(0),
    UN_AUTH(1),
    AUTH(2);

    companion object {
        private val lookup = SparseArray<LPAuthenticationType>(values().size)

        init {
            for (authType in values()) {
                lookup.put(authType.storageValue, authType)
            }
        }

        /**
         * Returns null for a code with no constant, for example 5.
         */
        fun fromStorageValue(storageVal: Int): LPAuthenticationType? {
            return lookup.get(storageVal)
        }
    }
}
