/*
 * Creates CipherWrapper instances that are already initialized for a transformation, an operation
 * mode and a key, optionally with algorithm parameters. Both methods build a new wrapper and call
 * initialize before returning, so the result is ready for transform, for the IV getter and for the
 * stream openers. The declared exceptions come from the Cipher lookup and init inside initialize.
 */
package com.evdedex.infra.controller

import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.Key
import java.security.NoSuchAlgorithmException
import java.security.spec.AlgorithmParameterSpec
import javax.crypto.NoSuchPaddingException

open class CipherFactory {
    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        NoSuchPaddingException::class
    )
    open fun createCipher(transformation: String, opmode: Int, key: Key?): CipherWrapper {
        return CipherWrapper(transformation, opmode, key).initialize()
    }

    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        NoSuchPaddingException::class
    )
    open fun createCipherWithParams(
        transformation: String,
        opmode: Int,
        key: Key?,
        params: AlgorithmParameterSpec?
    ): CipherWrapper {
        // params may be null, in which case initialize falls back to init without parameters.
        return CipherWrapper(transformation, opmode, key, params).initialize()
    }
}
