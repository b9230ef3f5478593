/*
 * Manages the AES key used to encrypt and decrypt database strings, choosing between a key held in
 * the Android keystore and an app-level key kept in preferences. The constructor runs initialize,
 * which picks the mode. Keystore mode is chosen on API 23+ only when no "dbEncryptionKey"
 * preference exists. Otherwise loadDbKey reads or generates a Base64 key, wrapped with an RSA key
 * pair in the keystore, and setDbEncryptionKey turns it into secretKey. encrypt emits
 * "iv::ciphertext" in Base64 and decrypt splits it back, using a stored legacy IV for text with no
 * separator. The inner DefaultKeyStoreWrapper reads the outer keyStore field, which only its
 * removeKeys loads.
 */
package com.evdedex.infra.controller

import android.annotation.TargetApi
import android.content.res.Resources
import android.os.Build
import android.security.KeyPairGeneratorSpec
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.text.TextUtils
import android.util.Base64
import com.evdedex.infra.AppResources
import com.evdedex.infra.InfraContext
import com.evdedex.infra.configuration.ConfigurationManager
import com.evdedex.infra.errors.ErrorCode
import com.evdedex.infra.log.LogType
import com.evdedex.infra.log.Logger2
import com.evdedex.infra.managers.ManagersHolder
import com.evdedex.infra.utils.BuildUtils
import com.evdedex.infra.utils.Base64Utils
import com.evdedex.infra.utils.EncryptionVersion
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.math.BigInteger
import java.nio.charset.StandardCharsets
import java.security.Key
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.SecureRandom
import java.security.spec.MGF1ParameterSpec
import java.util.Calendar
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.OAEPParameterSpec
import javax.crypto.spec.PSource
import javax.crypto.spec.SecretKeySpec
import javax.security.auth.x500.X500Principal

open class DbEncryptionService {

    /**
     * Set by initialize, which the init block runs during construction, so the `!!` reads below
     * rely on that call having happened.
     */
    private var keyStoreWrapper: KeyManager? = null
    /**
     * Set only in legacy mode from the stored preference key and nulled in keystore mode; if it is
     * null in legacy mode, getEncryptCipher throws and encrypt returns the plaintext.
     */
    private var secretKey: SecretKey? = null
    /**
     * IV from the "initializationVector" preference, used to decrypt text that has no "::"
     * separator; null when no such preference exists.
     */
    private var legacyIv: IvParameterSpec? = null
    /**
     * True selects AES/CBC/PKCS7Padding with the keystore key; false selects AES/CBC/PKCS5Padding
     * with secretKey.
     */
    private var useKeystore = false
    private var cipherFactory: CipherFactory? = null
    /**
     * Loaded only by DefaultKeyStoreWrapper.removeKeys, so that call must come before any wrapper
     * member that reads it.
     */
    private var keyStore: KeyStore? = null

    companion object {

        /**
         * Get app Encryption Version
         */
        @JvmStatic
        fun getVersion(): EncryptionVersion {
            // Maps the configured integer through fromValue; a missing resource is logged and
            // yields VERSION_1, while other exceptions propagate.
            return try {
                ConfigurationManager.getInteger(AppResources.encryptionVersion).run {
                    EncryptionVersion.fromValue(this)
                }
            } catch (e: Resources.NotFoundException) {
                Logger2.instance.error("DBEncryptionService", ErrorCode.ERR_0000003C, "Exception while getting app encryption version.", e)
                EncryptionVersion.VERSION_1
            }
        }
    }

    /**
     * Inner so it shares the outer keyStore and keyStoreWrapper fields. Every member uses the one
     * alias "androidInfraDbEncKey", which serves both the AES key here and the RSA pair from
     * createKeyPairGenerator. An entry of either kind therefore makes initialize return early.
     */
    open inner class DefaultKeyStoreWrapper : KeyManager {

        override fun containsAlias(alias: String): Boolean {
            return keyStore!!.containsAlias(alias)
        }

        @TargetApi(Build.VERSION_CODES.M)
        override fun initialize() {
            try {
                if (keyStoreWrapper!!.containsAlias("androidInfraDbEncKey")) {
                    // ensure there isn't already an entry.
                    return
                }
            } catch (e: KeyStoreException) {
                Logger2.instance.error("DBEncryptionService", ErrorCode.ERR_0000014A, "Fatal exception while accessing keystore: ", e)
                // log error and just only return so we do not overwrite any previous keystore.
                return

            }
            // Failures are only logged, so a later secretKey read finds no matching entry and its
            // cast fails.
            try {
                KeyGenerator.getInstance(
                        KeyProperties.KEY_ALGORITHM_AES,
                        "AndroidKeyStore").apply {
                    init(
                            KeyGenParameterSpec.Builder(
                                    "androidInfraDbEncKey",
                                    KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                                    .setKeySize(256)
                                    .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                                    .build())
                }.generateKey()
            } catch (e: Exception) {
                Logger2.instance.error("DBEncryptionService", ErrorCode.ERR_0000014B, "Fatal exception while generating new AES key: ", e)
            }

        }

        /**
         * Deletes whatever entry holds the alias, AES key or RSA pair; exceptions are logged and
         * swallowed.
         */
        override fun clear() {
            try {
                keyStore!!.deleteEntry("androidInfraDbEncKey")
            } catch (e: Exception) {
                Logger2.instance.logException("DBEncryptionService", "exception deleting key store entry: ", e)
            }

        }

        /**
         * ensureKeyPair passes a validity window from now to now plus 120 years; the self-signed
         * certificate always gets serial number 1.
         */
        override fun createKeyPairGenerator(start: Calendar, end: Calendar): KeyPairGenerator {
            val kpg = KeyPairGenerator.getInstance("RSA", "AndroidKeyStore")

            val keyPairGeneratorSpec = KeyPairGeneratorSpec.Builder(InfraContext.instance.applicationContext)
                    .setAlias("androidInfraDbEncKey")
                    .setSubject(X500Principal("CN=DBKeyEncryptor, O=ExampleCorp"))
                    .setSerialNumber(BigInteger.ONE)
                    .setStartDate(start.time)
                    .setEndDate(end.time)
                    .build()

            kpg.initialize(keyPairGeneratorSpec)
            return kpg
        }

        /**
         * Despite its name, this creates and loads the AndroidKeyStore into keyStore. On failure
         * keyStore keeps its previous value, which is null on the first call, and later `!!` reads
         * throw.
         */
        override fun removeKeys() {
            try {
                keyStore = KeyStore.getInstance("AndroidKeyStore")
                keyStore!!.load(null, null)
            } catch (e: Exception) {
                Logger2.instance.error("DBEncryptionService", ErrorCode.ERR_00000034, "Failed to load Keystore.", e)
            }

        }

        /**
         * Each read returns a fresh random 256-bit AES key as Base64 with DEFAULT flags, so it
         * ends in a newline. If AES is unavailable it uses 32 SecureRandom bytes instead.
         * generateAndStoreKey takes this as the new database key.
         */
        override val alias: String get() {
            val aesKey: Key = try {
                val keyGen = KeyGenerator.getInstance("AES")
                keyGen.init(256)
                keyGen.generateKey()
            } catch (e: NoSuchAlgorithmException) {
                Logger2.instance.error("DBEncryptionService", ErrorCode.ERR_00000037, "Exception while generating AES Encryption Key", e)
                val alias = ByteArray(32)
                val random = SecureRandom()
                random.nextBytes(alias)
                return Base64.encodeToString(alias, 0)
            }

            return Base64.encodeToString(aesKey.encoded, 0)
        }

        /**
         * The cast fails if the alias holds the RSA pair or no entry at all.
         */
        private val lazyKey: SecretKey
            get() = (keyStore!!.getEntry("androidInfraDbEncKey", null) as KeyStore.SecretKeyEntry).secretKey

        override val secretKey: SecretKey
            get() = lazyKey

        /**
         * loadDbKey relies on this throwing when the entry is missing or is the AES key, treating
         * that as a lost keystore key.
         */
        override val privateKeyEntry: KeyStore.PrivateKeyEntry
            get() = keyStore!!.getEntry("androidInfraDbEncKey", null) as KeyStore.PrivateKeyEntry

        override val publicKey: PublicKey
            get() = privateKeyEntry.certificate.publicKey
    }


    init {
        initialize()
    }

    /**
     * First tries the SDK-dependent RSA cipher from getRsaCipher. On IOException it retries with
     * RSA/ECB/PKCS1Padding, and on API 23+ with a stored key it sets the
     * RESET_DB_ENCRYPTION_SERVICE_KEY flag. Returns null if every attempt fails.
     */
    private fun decryptKey(encryptedKey: String): String? {
        var decryptedKey: String? = null
        try {
            val rsaCipher = getRsaCipher(Cipher.DECRYPT_MODE)
            decryptedKey = decryptWithCipher(encryptedKey, rsaCipher)

        } catch (e: IOException) {
            Logger2.instance.error("DBEncryptionService", ErrorCode.ERR_00000035, "IOException while decrypting key. Android SDK Version: ${Build.VERSION.SDK_INT}", e)

            // fall back to the old RSA transformation to decrypt the stored key
            try {
                Logger2.instance.warn("DBEncryptionService", "fallback: use old RSA algorithm - RSA/ECB/PKCS1Padding, to decrypt key in sharedPref")
                val privateKey: KeyStore.PrivateKeyEntry = keyStoreWrapper!!.privateKeyEntry
                val oldRsaCipher = cipherFactory!!.createCipher("RSA/ECB/PKCS1Padding", Cipher.DECRYPT_MODE, privateKey.privateKey)
                decryptedKey = decryptWithCipher(encryptedKey, oldRsaCipher)

                if (BuildUtils.getSdkVersion() >= Build.VERSION_CODES.M && ManagersHolder.getInstance().contains("dbEncryptionKey", "appLevelPreferences")) {
                    Logger2.instance.debug("DBEncryptionService", "set flag to reset DBEncryptionService")
                    ManagersHolder.getInstance().setBooleanValue("RESET_DB_ENCRYPTION_SERVICE_KEY", "appLevelPreferences", true)
                }
                Logger2.instance.debug("DBEncryptionService", "Got decrypted key by using old RSA algorithm")
            } catch (e: Exception) {
                Logger2.instance.error("DBEncryptionService", ErrorCode.ERR_00000035, "Exception while decrypting key - fallback", e)
            }

        } catch (e: Exception) {
            Logger2.instance.error("DBEncryptionService", ErrorCode.ERR_00000035, "Exception while decrypting key.", e)
        }

        return decryptedKey
    }

    /**
     * Reads the decrypt stream one byte at a time until -1, copies the bytes into an array and
     * decodes it as UTF-8; an empty stream yields "".
     */
    private fun decryptWithCipher(encryptedKey: String, cipherWrapper: CipherWrapper): String {
        val decryptInputStream = cipherWrapper.openDecryptStream(encryptedKey)
        val values = arrayListOf<Byte>()
        var nextByte = decryptInputStream.read()
        while (nextByte != -1) {
            values.add(nextByte.toByte())
            nextByte = decryptInputStream.read()
        }

        val byte = values.size
        val decryptedByte = ByteArray(byte)
        for (i in 0..byte-1) {
            decryptedByte.set(i, values[i])
        }
        return String(decryptedByte, 0, byte, StandardCharsets.UTF_8)
    }


    /**
     * Makes sure the RSA pair exists, then wraps the key with its public key and stores the Base64
     * result with the dbEncryptionUsesKeyStore flag set to true. On any failure it stores the
     * plain key with the flag set to false, and loadDbKey later tries wrapping it again.
     */
    private fun storeEncryptedKey(decryptedKey: String) {
        // cipher the key and store it in sharedPref
        ensureKeyPair()
        // Starts as the plain key so the failure path still saves a usable value.
        var rsaValue: String = decryptedKey
        var usesKeyStore: Boolean
        try {
            val rsaCipher = getRsaCipher(Cipher.ENCRYPT_MODE)

            val os = ByteArrayOutputStream()
            val ios = rsaCipher.openEncryptStream(os)
            ios.write(decryptedKey.toByteArray(StandardCharsets.UTF_8))
            ios.close()
            rsaValue = Base64.encodeToString(os.toByteArray(), 0)
            usesKeyStore = true
        } catch (e: Exception) {
            Logger2.instance.error("DBEncryptionService", ErrorCode.ERR_00000036, "Exception while encrypting/saving key.", e)
            usesKeyStore = false
        }

        ManagersHolder.getInstance().setStringValue("dbEncryptionKey", "appLevelPreferences", rsaValue)
        ManagersHolder.getInstance().setBooleanValue("dbEncryptionUsesKeyStore", "appLevelPreferences", usesKeyStore)
    }

    /**
     * Generates a new db key and stores it encrypted.
     */
    private fun generateAndStoreKey(): String {
        val decryptedKey = keyStoreWrapper!!.alias // get a new db key

        // cipher the key and store it in sharedPref
        storeEncryptedKey(decryptedKey)

        return decryptedKey // return the unencrypted db key.
    }


    /**
     * Creates the RSA pair only when the alias is absent. Errors are logged, so getRsaCipher fails
     * afterwards and storeEncryptedKey falls back to storing the plain key.
     */
    private fun ensureKeyPair() {
        try {
            if (!keyStoreWrapper!!.containsAlias("androidInfraDbEncKey")) {
                val start = Calendar.getInstance()
                val end = Calendar.getInstance()
                end.add(Calendar.YEAR, 120)
                val kpg = keyStoreWrapper!!.createKeyPairGenerator(start, end)
                // generates the keypair
                kpg.generateKeyPair()
            }
        } catch (e: Exception) {
            Logger2.instance.error("DBEncryptionService", ErrorCode.ERR_00000038, "Exception while generating KeyPair.", e)
        }

    }

    /**
     * In keystore mode it calls the wrapper's initialize each time, which does nothing once the
     * alias exists. requireNotNull(spec) throws when the text had no "::" and no legacy IV was
     * found, and decrypt's generic handler catches that.
     */
    private fun getDecryptCipher(spec: IvParameterSpec?): CipherWrapper {
        return if (useKeystore) {
            keyStoreWrapper!!.initialize()
            cipherFactory!!.createCipherWithParams("AES/CBC/PKCS7Padding", Cipher.DECRYPT_MODE, keyStoreWrapper!!.secretKey, requireNotNull(spec))
        } else {
            cipherFactory!!.createCipherWithParams("AES/CBC/PKCS5Padding", Cipher.DECRYPT_MODE, secretKey, requireNotNull(spec))
        }
    }

    /**
     * No IV is passed in; encrypt reads the IV back from the returned wrapper via `iv`.
     */
    private fun getEncryptCipher(): CipherWrapper {
        if (cipherFactory == null) {
            cipherFactory = CipherFactory()
        }

        return requireNotNull(if (useKeystore) {
            keyStoreWrapper!!.initialize()
            cipherFactory!!.createCipher("AES/CBC/PKCS7Padding", Cipher.ENCRYPT_MODE, keyStoreWrapper!!.secretKey)
        } else {
            cipherFactory!!.createCipher("AES/CBC/PKCS5Padding", Cipher.ENCRYPT_MODE, requireNotNull(secretKey))
        })
    }

    /**
     * Encrypt mode uses the public key and decrypt mode the private key, so exactly one of them is
     * non-null; any other mode makes requireNotNull throw. On API 23+ it uses OAEP with a SHA-256
     * digest and SHA-1 MGF1, and below that PKCS1. Unwrapping must use the same scheme as
     * wrapping, which is why decryptKey retries with PKCS1.
     */
    private fun getRsaCipher(mode: Int): CipherWrapper {
        val key: Key? = if (mode == Cipher.ENCRYPT_MODE) {
            keyStoreWrapper!!.publicKey
        } else {
            null
        }

        val privateKey = if (mode == Cipher.DECRYPT_MODE) {
            keyStoreWrapper!!.privateKeyEntry.privateKey
        } else {
            null
        }

        return if (BuildUtils.getSdkVersion() >= Build.VERSION_CODES.M) {
            val spec = OAEPParameterSpec("SHA-256", "MGF1", MGF1ParameterSpec("SHA-1"), PSource.PSpecified.DEFAULT)
            cipherFactory!!.createCipherWithParams("RSA/ECB/OAEPWithSHA-256AndMGF1Padding", mode, requireNotNull(privateKey ?: key), spec)
        } else {
            cipherFactory!!.createCipher("RSA/ECB/PKCS1Padding", mode, requireNotNull(privateKey ?: key))
        }
    }

    /**
     * Three outcomes. With no stored value or an unreadable RSA entry, it generates and stores a
     * new key, and data encrypted under an earlier key then no longer decrypts. With the flag
     * true, it unwraps the stored value. With the flag false, the stored value is the plain key
     * and is wrapped again now.
     */
    private fun loadDbKey(): String? {
        val encryptedDbKey = ManagersHolder.getInstance().getStringValue("dbEncryptionKey", "appLevelPreferences", null)
        var entry: KeyStore.PrivateKeyEntry?
        try {
            entry = keyStoreWrapper!!.privateKeyEntry
        } catch (e: Exception) {
            // keystore Key was lost.
            entry = null
        }

        val unencryptedDbKey: String?

        if (encryptedDbKey == null || entry == null) {
            // no stored key or no keystore entry.
            unencryptedDbKey = generateAndStoreKey()
        } else {
            val useKeyStore = ManagersHolder.getInstance().getBooleanValue("dbEncryptionUsesKeyStore", "appLevelPreferences", false)
            if (useKeyStore) {
                unencryptedDbKey = decryptKey(encryptedDbKey)
            } else {
                unencryptedDbKey = encryptedDbKey // it is actually unencryptedDbKey
                storeEncryptedKey(unencryptedDbKey)
            }
        }
        return unencryptedDbKey
    }

    /**
     * Returns null when the preference is absent.
     */
    private fun loadLegacyIv(): IvParameterSpec? {
        val ivSpecKey = ManagersHolder.getInstance().getStringValue("initializationVector", "appLevelPreferences", null)
        var legacyIv: IvParameterSpec? = null
        if (ivSpecKey != null) {
            Logger2.instance.warn("DBEncryptionService", "Found a legacy Initialization Vector; loading it. Please log out and back in to clear old data.")
            val decodedIVSpec = Base64.decode(ivSpecKey, 0)
            legacyIv = IvParameterSpec(decodedIVSpec)
        }
        return legacyIv
    }

    /**
     * A null or empty key leaves secretKey unchanged. A 44-character Base64 string from the alias
     * getter decodes to 32 bytes, giving an AES-256 key.
     */
    private fun setDbEncryptionKey(decryptedKey: String?) {
        if (decryptedKey.isNullOrEmpty()) {
            Logger2.instance.debug("DBEncryptionService", "setDbEncryptionKey - key is NullOrEmpty")
            return
        }

        val decodedAESEncKey = Base64.decode(decryptedKey, 0)
        decodedAESEncKey[0]++ // the first byte is incremented before use
        secretKey = SecretKeySpec(decodedAESEncKey, "AES")
    }

    /**
     * Decrypt Cipher text - Decrypt String with IV for each block
     */
    open fun decrypt(text: String?): String? {
        // Null or empty input is returned unchanged.
        if (TextUtils.isEmpty(text)) return text

        // For "A::B", A is decoded as the IV and B as the ciphertext, and any further blocks are
        // ignored. Text with no separator is treated as legacy and uses legacyIv.
        val blocks = text!!.split("::".toRegex())
        val ivSpec: IvParameterSpec?
        val cipherText: String
        if (blocks.size > 1) {
            ivSpec = parseIv(blocks[0])
            cipherText = blocks[1]
        } else {
            ivSpec = legacyIv
            cipherText = blocks[0]
        }

        try {
            val clear = getDecryptCipher(ivSpec).transform(Base64.decode(cipherText, 0))
            Logger2.instance.verbose("DBEncryptionService", "Successfully Decrypted ${if (blocks.size > 1) Logger2.instance.mask("block ${blocks[0]}") else "Legacy block"}")
            return String(clear, StandardCharsets.UTF_8)

        } catch (e: BadPaddingException) {
            // Retries with Base64Utils.decode; if that also fails the input is returned unchanged.
            Logger2.instance.warnWithType("DBEncryptionService", LogType.DECRYPTION, "Caught a bad padding exception!", e)
            Logger2.instance.infoWithType("DBEncryptionService", LogType.DECRYPTION, "Using fallback after BadPaddingException")
            try {
                val clear = getDecryptCipher(ivSpec).transform(Base64Utils.decode(cipherText))
                Logger2.instance.infoWithType("DBEncryptionService", LogType.DECRYPTION, "BadPaddingException fallback worked!")
                return String(clear, StandardCharsets.UTF_8)
            } catch (exption: Exception) {
                Logger2.instance.errorWithType("DBEncryptionService", LogType.DECRYPTION, ErrorCode.ERR_0000003A, "BadPaddingException fallback failed.", exption)
                return text
            }
        } catch (e: Exception) {
            // Other failures fall through to return the input as-is, so callers receive ciphertext
            // back when decryption fails.
            Logger2.instance.errorWithType("DBEncryptionService", LogType.DECRYPTION, ErrorCode.ERR_0000003B, "Caught an unexpected exception.", e)
        }

        return text
    }

    /**
     * Encrypt Cipher text - With IV for each block
     */
    open fun encrypt(text: String?): String? {
        // Null or empty input is returned unchanged, without encryption.
        if (TextUtils.isEmpty(text)) return text

        try {
            with(getEncryptCipher()) {
                val enc = transform(text!!.toByteArray(StandardCharsets.UTF_8))
                val ivBytes = iv
                // DEFAULT flags end each Base64 part with a newline, so the stored form is
                // "iv\n::cipher\n".
                val enString = Base64.encodeToString(enc, Base64.DEFAULT)
                val ivSpec = Base64.encodeToString(ivBytes, Base64.DEFAULT)
                Logger2.instance.verbose("DBEncryptionService", "Successfully Encrypted block ${Logger2.instance.mask(ivSpec)}")
                return ivSpec + "::" + enString
            }

        } catch (e: Exception) {
            // On failure the plaintext is returned, and callers store it unencrypted.
            Logger2.instance.error("DBEncryptionService", ErrorCode.ERR_00000039, "Exception while Encrypting text.", e)
        }

        return text
    }

    /**
     * This method is needed to initiate the encrypt and decrypt DB objects
     * if the setDbEncryptionKey is Not called before the encrypt/decrypt call ==> it will return the clear text
     */
    open fun initialize() {
        // Created once and reused by later initialize calls.
        if (keyStoreWrapper == null) {
            keyStoreWrapper = DefaultKeyStoreWrapper()
        }

        // Installs that already have a stored "dbEncryptionKey" stay in legacy mode; below API 23
        // legacy mode is always used.
        useKeystore = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            !ManagersHolder.getInstance().contains("dbEncryptionKey", "appLevelPreferences")
        } else {
            false
        }
        Logger2.instance.info("DBEncryptionService", "Using ${if (useKeystore) "Keystore" else "Legacy"} encryption system.")
        // Must run before loadDbKey, because it is what loads keyStore for every wrapper read.
        keyStoreWrapper!!.removeKeys()

        legacyIv = loadLegacyIv()
        if (cipherFactory == null) {
            cipherFactory = CipherFactory()
        }

        // Keystore mode drops any in-memory key; legacy mode loads or generates one.
        if (useKeystore) {
            secretKey = null
        } else {
            val decryptedDbKey = loadDbKey();
            // register the secret key into app memory
            setDbEncryptionKey(decryptedDbKey)
        }
    }

    /**
     * Forces keystore mode without calling initialize, clears the in-memory key and IV, and
     * deletes the keystore entry and both preferences. A later initialize on API 23+ therefore
     * also picks keystore mode. The next getEncryptCipher call regenerates the AES key, and data
     * under the old key or legacy IV no longer decrypts.
     */
    open fun reset() {
        Logger2.instance.debug("DBEncryptionService", "resetDBEncryptionService")

        useKeystore = true
        secretKey = null
        legacyIv = null
        keyStoreWrapper!!.clear()
        // delete also the preferences keys.
        ManagersHolder.getInstance().remove("dbEncryptionKey", "appLevelPreferences")
        ManagersHolder.getInstance().remove("initializationVector", "appLevelPreferences")
    }

    /**
     * Decodes with DEFAULT flags, so the trailing newline added by encrypt is accepted here.
     */
    private fun parseIv(base64ivSpec: String): IvParameterSpec {
        val ivSpecInBytes = Base64.decode(base64ivSpec, Base64.DEFAULT)
        return IvParameterSpec(ivSpecInBytes)
    }

    /**
     * Removes only the keystore entry; preferences and in-memory state stay as they are.
     */
    open fun clearKeyStore() {
        keyStoreWrapper!!.clear()
    }
}
