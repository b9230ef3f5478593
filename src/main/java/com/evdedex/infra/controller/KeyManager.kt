/*
 * Contract for a keystore-backed key holder. It exposes an alias, an asymmetric pair as a private
 * key entry and a public key, and a secret key. createKeyPairGenerator takes the key's validity
 * window as start and end Calendars. The property getters declare keystore and I/O exceptions
 * through @get:Throws, so Java callers have to handle them on each read.
 */
package com.evdedex.infra.controller

import java.io.IOException
import java.security.InvalidAlgorithmParameterException
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.PublicKey
import java.security.UnrecoverableEntryException
import java.util.Calendar
import javax.crypto.SecretKey

interface KeyManager {
    fun initialize()
    val alias: String
    @get:Throws(IOException::class, KeyStoreException::class, NoSuchAlgorithmException::class, UnrecoverableEntryException::class)
    val privateKeyEntry: KeyStore.PrivateKeyEntry
    @Throws(InvalidAlgorithmParameterException::class, NoSuchAlgorithmException::class, NoSuchProviderException::class)
    fun createKeyPairGenerator(start: Calendar, end: Calendar): KeyPairGenerator
    @Throws(KeyStoreException::class)
    fun containsAlias(alias: String): Boolean
    fun clear()
    @get:Throws(IOException::class, KeyStoreException::class, NoSuchAlgorithmException::class, UnrecoverableEntryException::class)
    val publicKey: PublicKey
    val secretKey: SecretKey
    fun removeKeys()
}
