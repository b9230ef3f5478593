/*
 * Wraps a javax.crypto.Cipher together with the transformation, mode, key and optional parameter
 * spec used to set it up. initialize must run before any other member, because cipher is lateinit
 * and reading it earlier throws UninitializedPropertyAccessException. After initialize, one Cipher
 * instance backs transform, the IV getter and both stream openers, so they all share its state. A
 * javax.crypto.Cipher is not safe for concurrent use from several threads.
 */
package com.evdedex.infra.controller

import android.util.Base64
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.Key
import java.security.NoSuchAlgorithmException
import java.security.spec.AlgorithmParameterSpec
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.CipherInputStream
import javax.crypto.CipherOutputStream
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException

open class CipherWrapper(
    private val transformation: String,
    private val opmode: Int,
    private val key: Key?
) {
    lateinit var cipher: Cipher
    /**
     * params stays null when the three-argument constructor is used, and only the secondary
     * constructor sets it.
     */
    private var params: AlgorithmParameterSpec? = null

    constructor(
        transformation: String,
        opmode: Int,
        key: Key?,
        params: AlgorithmParameterSpec?
    ) : this(transformation, opmode, key) {
        this.params = params
    }

    /**
     * The string is Base64-decoded with DEFAULT flags and decrypted as the stream is read. This
     * only works if the cipher was initialized in decrypt mode.
     */
    open fun openDecryptStream(encryptedKey: String): CipherInputStream {
        return CipherInputStream(
            ByteArrayInputStream(Base64.decode(encryptedKey, Base64.DEFAULT)),
            cipher
        )
    }

    // Creates the cipher on first use, then (re)initializes it with the stored mode, key and optional params.
    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        NoSuchPaddingException::class
    )
    open fun initialize(): CipherWrapper {
        // On a repeated call the existing Cipher is kept and only re-initialized, which resets any
        // operation in progress.
        if (!::cipher.isInitialized) {
            cipher = Cipher.getInstance(transformation)
        }
        if (params != null) {
            cipher.init(opmode, key, params)
        } else {
            cipher.init(opmode, key)
        }
        return this
    }

    /**
     * Bytes written to the returned stream are encrypted into the given buffer. The final block is
     * produced only when the stream is closed.
     */
    open fun openEncryptStream(byteArrayOutputStream: ByteArrayOutputStream): CipherOutputStream {
        return CipherOutputStream(byteArrayOutputStream, cipher)
    }

    @Throws(BadPaddingException::class, IllegalBlockSizeException::class)
    open fun transform(data: ByteArray?): ByteArray {
        // doFinal completes a single-shot operation and returns the cipher to its post-init state,
        // so it can be called again with the same key.
        return cipher.doFinal(data)
    }

    /**
     * Returns the cipher's IV, for example the one it generated when initialized for encryption
     * without explicit parameters.
     */
    open val iv: ByteArray
        get() = cipher.iv
}
