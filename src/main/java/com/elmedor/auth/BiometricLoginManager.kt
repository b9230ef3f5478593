/*
 * Stores a user password in private shared preferences, encrypted with an AES/CBC/PKCS7 key from
 * the Android Key Store that needs biometric authentication, and reads it back the same way.
 * savePassword and loginWithSavedPassword both go through startAuthentication. It prepares the key
 * store, builds a cipher for the requested mode and shows a BiometricPrompt holding that cipher.
 * Only after the prompt succeeds is the unlocked cipher used to encrypt or decrypt. The ciphertext
 * and its IV sit under two preference keys, results go to one shared listener field, and the
 * prompt field also serves as the in-progress flag.
 */
package com.elmedor.auth

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.provider.Settings
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyPermanentlyInvalidatedException
import android.security.keystore.KeyProperties
import android.text.TextUtils
import android.util.Base64

import androidx.annotation.RequiresApi
import androidx.annotation.VisibleForTesting
import androidx.biometric.BiometricPrompt
import androidx.biometric.BiometricManager
import androidx.core.os.CancellationSignal
import androidx.fragment.app.FragmentActivity

import com.elmedor.casinog.App
import com.elmedor.mf.license.BrandLicense

import java.io.IOException
import java.io.UnsupportedEncodingException
import java.security.GeneralSecurityException
import java.security.Key
import java.security.KeyStore
import java.security.UnrecoverableKeyException

import javax.crypto.Cipher
import javax.crypto.Cipher.DECRYPT_MODE
import javax.crypto.Cipher.ENCRYPT_MODE
import javax.crypto.IllegalBlockSizeException
import javax.crypto.KeyGenerator
import javax.crypto.spec.IvParameterSpec

/**
 * Manages storing and retrieving user password from shared preferences with biometric fingerprint encryption.
 * On devices that do not support fingerprints, the user password is not saved.
 */
class BiometricLoginManager : ListenerRegistry<MfBiometricServiceDelegate>() {
    /**
     * Set by createPrompt and reset to null when the prompt reports an error or success, or fails
     * to start; isAuthenticating reads it.
     */
    private var prompt: BiometricPrompt? = null
    /**
     * Created lazily by initKeyStore together with keyGenerator and then reused for the life of
     * the singleton.
     */
    private var keyStore: KeyStore? = null
    private var keyGenerator: KeyGenerator? = null
    /**
     * Shared by every operation: each new save or login replaces it, so later callbacks report to
     * the most recent listener.
     */
    private var listener: BiometricListener? = null
    private var cancellationSignal: CancellationSignal? = null
    /**
     * Changed only through setEnabled; while true, disableIfUnavailable leaves the biometric
     * preference untouched.
     */
    private var enabled = false

    companion object {
        /**
         * One process-wide instance, so key store handles, the prompt and the listener are shared
         * by all callers.
         */
        private val instance = BiometricLoginManager()
        @RequiresApi(Build.VERSION_CODES.M)
        private val ALGORITHM = KeyProperties.KEY_ALGORITHM_AES
        @RequiresApi(Build.VERSION_CODES.M)
        private val BLOCK_MODE = KeyProperties.BLOCK_MODE_CBC
        @RequiresApi(Build.VERSION_CODES.M)
        private val PADDING = KeyProperties.ENCRYPTION_PADDING_PKCS7

        @JvmStatic
        fun getInstance() = instance

        /**
         * Null when the result carries no crypto object, and callers then skip encryption or
         * decryption.
         */
        private fun extractCipher(result: BiometricPrompt.AuthenticationResult) = result.cryptoObject?.cipher


        /**
         * Holds KEY_PASSWORD and KEY_PASSWORD_IV under the same name that the key store alias
         * uses.
         */
        private fun getPreferences(): SharedPreferences {
            return App.getAppContext().getSharedPreferences("MfFingerprintService", Context.MODE_PRIVATE)
        }

        private fun getFingerprintManager(ctx: Context): BiometricManager {
            return BiometricManager.from(ctx)
        }

        // 15: strong biometric authenticators, 11: no biometrics enrolled
        @JvmStatic
        fun hasFingerprintHardware(ctx: Context): Boolean {
            // True for every result except no hardware, on API 23 and above only.
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && getFingerprintManager(ctx).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG) != BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE
        }

        @JvmStatic
        fun isLoginAvailable(ctx: Context): Boolean {
            // Requires API 23, the license flag, and a BIOMETRIC_STRONG status of 0 or 11, each
            // together with isBiometricLogin; any other status makes login unavailable.
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && BrandLicense.getActiveLicense().isBiometricAllowed
                    && (getFingerprintManager(ctx).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG) == 0 && MfLobbyService.getInstance().isBiometricLogin
                    || (getFingerprintManager(ctx).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG) == 11 && MfLobbyService.getInstance().isBiometricLogin))
        }

        @JvmStatic
        fun openSecuritySettings(ctx: Context) {
            // NEW_TASK allows starting from a non-activity context, and a device without this
            // settings screen is silently ignored.
            val settingsIntent = Intent(Settings.ACTION_SECURITY_SETTINGS)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            try {
                ctx.startActivity(settingsIntent)
            } catch (e: ActivityNotFoundException) {
            }
        }

        private fun ByteArray.toBase64(): String {
            return Base64.encodeToString(this, Base64.DEFAULT)
        }

        @JvmStatic
        fun isOnePlus(): Boolean {
            // The check ignores case, so any capitalisation of the manufacturer name matches.
            return Build.MANUFACTURER.equals("OnePlus", ignoreCase = true)
        }
    }

    /**
     * Starts listening for a fingerprint event. If a success event is triggered
     * then login with password. If an error event is encountered, the
     * listener is notified.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    private fun startAuthentication(activity: FragmentActivity, operationMode: Int, callback: BiometricPrompt.AuthenticationCallback) {
        // Each failure before the prompt is shown is reported as onError on the current listener.
        if (initKeyStore(activity)) {
            val cipher = getCipher(activity, operationMode)
            if (cipher != null) {
                val cryptoObject = BiometricPrompt.CryptoObject(cipher)
                // Creating and showing the prompt is posted to the main handler; a
                // RuntimeException there clears prompt so isAuthenticating turns false again, then
                // reports onError.
                App.mainHandler.post {
                    try {
                        createPrompt(activity, callback).authenticate(createPromptInfo(), cryptoObject)
                    } catch (e: RuntimeException) {
                        prompt = null
                        listener?.onError()
                    }
                }
            } else {
                listener?.onError()
            }
        } else {
            listener?.onError()
        }
    }

    @Throws(GeneralSecurityException::class, UnsupportedEncodingException::class)
    private fun decryptPassword(cipher: Cipher) = with(getPreferences()) {
        val password = getString("KEY_PASSWORD", null)
        if (!password.isNullOrEmpty()) {
            String(cipher.doFinal(password.decodeBase64()))
        } else null

    }

    private fun createPromptInfo(): BiometricPrompt.PromptInfo {
        // The description reads as the stored stars id, a dash, then the translated hint; no
        // confirmation is required, so a passive biometric completes without an extra tap.
        val starsId = Preferences.getInstance().getStringValue("mfprefs_starsid")
        return BiometricPrompt.PromptInfo.Builder()
                .setTitle(TextResources.translate("TXTCLI_Login"))
                .setDescription("$starsId - " + TextResources.translate("TXTMOB_Login_using_biometrics"))
                .setSubtitle(getPromptSubtitle())
                .setNegativeButtonText(TextResources.translate("TXTCLI_Cancel"))
                .setConfirmationRequired(false)
                .build()
    }

    /**
     * @param operationMode     DECRYPT_MODE | ENCRYPT_MODE
     * @return Cipher that can be used to authenticate a CryptoObject
     */
    @RequiresApi(Build.VERSION_CODES.M)
    private fun getCipher(context: Context, operationMode: Int): Cipher? {
        try {
            // Builds the transformation "AES/CBC/PKCS7Padding" from the same constants used when
            // the key is generated.
            val cipher = Cipher.getInstance("${ALGORITHM}/${BLOCK_MODE}/${PADDING}")
            when (operationMode) {
                DECRYPT_MODE -> {
                    // Decryption never creates a key, because a new key could not read the stored
                    // ciphertext.
                    val key = loadKey(context) ?: return null

                    val iv = getPreferences().getString("KEY_PASSWORD_IV", null)
                    // Without the stored IV the CBC ciphertext cannot be decrypted, so no cipher
                    // is returned.
                    if (TextUtils.isEmpty(iv)) {
                        return null
                    }

                    try {
                        cipher.init(DECRYPT_MODE, key, IvParameterSpec(iv?.decodeBase64()))
                    } catch (e: KeyPermanentlyInvalidatedException) {
                        // A permanently invalidated key turns the biometric preference off; the
                        // stored ciphertext is left in place.
                        Preferences.getInstance().setBoolean("mfprefs_touchid_on", false)
                        return null
                    }
                }
                ENCRYPT_MODE -> {
                    val key = getOrCreateKey(context) ?: return null

                    try {
                        // No IV is passed because the key requires randomized encryption; the
                        // cipher picks a fresh IV, which encryptPassword reads back.
                        cipher.init(ENCRYPT_MODE, key)
                    } catch (e: KeyPermanentlyInvalidatedException) {
                        // An invalidated key is replaced by a newly generated one under the same
                        // alias.
                        cipher.init(ENCRYPT_MODE, generateKey())

                    }

                }
                else -> return null
            }

            return cipher
        } catch (e: GeneralSecurityException) {
            // Any key store or crypto failure is logged and the method returns a null cipher.
            MfLogger.logFail(this) { e.toString() }
        } catch (e: IOException) {
            MfLogger.logFail(this) { e.toString() }
        }

        return null
    }

    private fun getPromptSubtitle(): String {
        val brandLicense = BrandLicense.getActiveLicense()
        val key = brandLicense.promptKey
        val arg = brandLicense.promptArg
        // Empty when the license has no prompt key; the argument is used only when it is
        // non-empty.
        return if (key.isNullOrEmpty()) {
            ""
        } else if (arg.isNullOrEmpty()) {
            TextResources.translate(key!!)
        } else {
            TextResources.translate(key, arg)
        }
    }

    /**
     * Create the keystore
     */
    @RequiresApi(Build.VERSION_CODES.M)
    private fun initKeyStore(context: Context): Boolean {
        // Returns false without biometric hardware or when either instance cannot be obtained.
        if (hasFingerprintHardware(context)) {
            try {
                if (keyStore == null) {
                    keyStore = KeyStore.getInstance("AndroidKeyStore")
                }

                if (keyGenerator == null) {
                    keyGenerator = KeyGenerator.getInstance(ALGORITHM, "AndroidKeyStore")
                }
                return true
            } catch (e: GeneralSecurityException) {
            }
        }

        return false
    }

    /**
     * Creates a new symmetric key in the Android Key Store; returns null if it cannot be created.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    private fun generateKey(): Key? {
        if (keyGenerator != null) {
            try {
                // Always uses one alias, so generating a key replaces the earlier one and any
                // ciphertext from it can no longer be decrypted. User authentication is required,
                // so the key works only through a prompt-authenticated CryptoObject.
                val builder = KeyGenParameterSpec.Builder(
                        "MfFingerprintService",
                        KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                        .setBlockModes(BLOCK_MODE)
                        .setUserAuthenticationRequired(true)
                        .setEncryptionPaddings(PADDING)
                        .setRandomizedEncryptionRequired(true)

                // Inside apply, generateKey resolves to the KeyGenerator method rather than this
                // function, so it returns the new key.
                keyGenerator?.apply{

                    init(builder.build())
                    return generateKey()
                }
            } catch (e: GeneralSecurityException) {
            } catch (e: RuntimeException) {
                // Security exceptions are dropped quietly while runtime ones are reported; both
                // end with null.
                CrashReporter.logException(e)
            }
        }
        // Also reached when initKeyStore has not yet created keyGenerator.
        return null
    }

    /**
     * Return a key from the android keystore.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    private fun getOrCreateKey(context: Context): Key? {
        // Loads the existing key and generates one only when none is stored or it cannot be
        // recovered; other key store errors return k, which is still null.
        var k: Key? = null
        try {
            k = loadKey(context)

            return k ?: generateKey()
        } catch (e: UnrecoverableKeyException) {
            return generateKey()
        } catch (e: GeneralSecurityException) {
        } catch (e: IOException) {
        }

        return k
    }

    fun canUseFingerprintLogin(context: Context): Boolean {
        // True only when a key and an IV are both stored; an invalidated key also turns the
        // preference off as a side effect of building the cipher.
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && hasFingerprintHardware(context)
                && getCipher(context, Cipher.DECRYPT_MODE) != null)
    }

    @RequiresApi(Build.VERSION_CODES.M)
    fun loginWithSavedPassword(activity: FragmentActivity, listener: BiometricListener) {
        this.listener = listener
        startAuthentication(activity, DECRYPT_MODE, object : AuthCallback(listener) {
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                prompt = null
                // AuthCallback would also send this code to onError; this branch uses the current
                // listener field, while AuthCallback uses the listener passed in here.
                if (errorCode == BiometricPrompt.ERROR_NEGATIVE_BUTTON) {
                    this@BiometricLoginManager.listener?.onError()
                } else {
                    super.onAuthenticationError(errorCode, errString)
                }
            }

            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                prompt = null
                try {
                    // A missing crypto object and empty decrypted text both end in onError.
                    val password = extractCipher(result)?.let { decryptPassword(it) }
                    if (!TextUtils.isEmpty(password)) {
                        this@BiometricLoginManager.listener?.onPasswordRetrieved(password!!)
                    } else {
                        this@BiometricLoginManager.listener?.onError()
                    }
                } catch (e: GeneralSecurityException) {
                    this@BiometricLoginManager.listener?.onError()
                } catch (e: UnsupportedEncodingException) {
                    this@BiometricLoginManager.listener?.onError()
                }

            }
        })
    }

    @RequiresApi(Build.VERSION_CODES.M)
    fun savePassword(activity: FragmentActivity, listener: BiometricListener, password: String) {
        this.listener = listener
        // Create a new key every time a password is saved.
        generateKey()
        // The new key is picked up by getOrCreateKey in ENCRYPT_MODE; generateKey has an effect
        // only after initKeyStore has set keyGenerator.
        startAuthentication(activity, ENCRYPT_MODE, object : AuthCallback(listener) {
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                prompt = null

                if (errorCode == BiometricPrompt.ERROR_NEGATIVE_BUTTON) {
                    this@BiometricLoginManager.listener?.onError()
                } else {
                    super.onAuthenticationError(errorCode, errString)
                }
            }

            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                prompt = null
                try {
                    // When the result has no crypto object, nothing is written and onSuccess is
                    // still called.
                    extractCipher(result)?.let { encryptPassword(it, password) }
                    this@BiometricLoginManager.listener?.onSuccess()
                } catch (e: IllegalBlockSizeException) {
                    val cause = e.cause
                    // Only a cause whose class name is android.security.KeyStoreException leads to
                    // a new key, an onError and a second save attempt with the same password,
                    // which opens a new prompt.
                    if ("android.security.KeyStoreException" == cause?.javaClass?.name) {
                        // Regenerate the key and retry
                        generateKey()
                        this@BiometricLoginManager.listener?.onError()
                        this@BiometricLoginManager.listener?.let { savePassword(activity, it, password) }
                    } else {
                        this@BiometricLoginManager.listener?.onError()
                    }
                } catch (e: GeneralSecurityException) {
                    this@BiometricLoginManager.listener?.onError()
                } catch (e: UnsupportedEncodingException) {
                    this@BiometricLoginManager.listener?.onError()
                } catch (e: IllegalStateException) {
                    // An IllegalStateException restarts the save with a new prompt and reports no
                    // error.
                    this@BiometricLoginManager.listener?.let { savePassword(activity, it, password) }
                }

            }
        })
    }

    @Throws(GeneralSecurityException::class, UnsupportedEncodingException::class)
    private fun encryptPassword(cipher: Cipher, password: String) {
        val encryptedBytes = cipher.doFinal(password.toByteArray())
        // Reads back the IV that the cipher generated; both values use Base64.DEFAULT, which
        // decodeBase64 reverses.
        val iv = cipher.parameters.getParameterSpec(IvParameterSpec::class.java).iv
        val ivString = iv.toBase64()
        val encryptedString = encryptedBytes.toBase64()
        // Both entries are written in one edit, so the stored IV always belongs to the stored
        // ciphertext; apply writes asynchronously.
        getPreferences().edit()
                .putString("KEY_PASSWORD", encryptedString)
                .putString("KEY_PASSWORD_IV", ivString)
                .apply()

        // Each registered delegate then receives a Delivery whose register calls that delegate's
        // unregister.
        notifyListeners(object : Delivery() {
            public override fun register(delegate: MfBiometricServiceDelegate) {
                delegate.unregister()
            }
        })
    }

    fun cancelSignal() {
        // The field is cleared in finally, so a repeated call does nothing even when cancel
        // throws.
        cancellationSignal?.let {
            try {
                it.cancel()
            } catch (e: RuntimeException) {
            } finally {
                cancellationSignal = null
            }
        }
    }

    fun cancelAuthentication() {
        // Has no effect when no prompt is showing.
        prompt?.cancelAuthentication()
    }

    fun disableIfUnavailable(ctx: Context) {
        // Reads the singleton rather than this; with enabled set to true the preference is kept as
        // it is.
        if (!enabled && !instance.canUseFingerprintLogin(ctx)) {
            Preferences.getInstance().setBoolean("mfprefs_touchid_on", false)
        }
    }

    @RequiresApi(Build.VERSION_CODES.M)
    @VisibleForTesting
    @Throws(GeneralSecurityException::class, IOException::class)
    fun loadKey(context: Context): Key? = if (initKeyStore(context) && keyStore != null) {
            try {
                val ks = keyStore!!
                // AndroidKeyStore must be loaded before use; getKey returns null when no key
                // exists under the alias.
                ks.load(null)
                ks.getKey("MfFingerprintService", null)
            } catch (e: NullPointerException) {
                val exceptionMassage = "Northwind Developer Info : NullPointerException from OS Keystore provider has occurred and was handled. \nSkipping biometric login\nException Message:${e.message}"
                // A NullPointerException from the provider is reported and treated like a missing
                // key.
                CrashReporter.logException(Throwable(exceptionMassage))
                null
            }
        } else null

    fun setListener(listener: BiometricListener?) {
        this.listener = listener
    }

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    val isAuthenticating: Boolean
        get() = prompt != null

    private fun String.decodeBase64(): ByteArray {
        return Base64.decode(this, Base64.DEFAULT)
    }

    private fun createPrompt(activity: FragmentActivity, callback: BiometricPrompt.AuthenticationCallback): BiometricPrompt {
        // Callbacks run on the activity's main executor; storing the prompt lets
        // cancelAuthentication and isAuthenticating reach it.
        return BiometricPrompt(activity, androidx.core.content.ContextCompat.getMainExecutor(activity), callback).also { prompt = it }
    }

    /**
     * Implementers must supply onError, onFailed, onLockout and onPermanentLockout, while the
     * other two default to no-ops.
     */
    interface BiometricListener {
        /**
         * User encrypted password.
         */
        fun onPasswordRetrieved(credentialsString: String) {}

        /**
         * Something went wrong.
         */
        fun onError()

        /**
         * User successfully saved credentials
         */
        fun onSuccess() {}
        fun onFailed()
        fun onPermanentLockout()
        fun onLockout()
    }

    fun clearSavedPassword() {
        val preferences = getPreferences()
        // Removing both keys makes canUseFingerprintLogin return false until the next save.
        preferences.edit().remove("KEY_PASSWORD").remove("KEY_PASSWORD_IV").apply()
    }

    /**
     * Keeps the listener given at creation, which can differ from the manager's listener field
     * once that changes.
     */
    private open class AuthCallback(private val listener: BiometricListener) : BiometricPrompt.AuthenticationCallback() {
        override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
            super.onAuthenticationError(errorCode, errString)
            // Error codes not listed, such as ERROR_CANCELED, produce no listener call.
            when (errorCode) {
                BiometricPrompt.ERROR_HW_UNAVAILABLE, BiometricPrompt.ERROR_UNABLE_TO_PROCESS,
                BiometricPrompt.ERROR_TIMEOUT, BiometricPrompt.ERROR_NO_SPACE,
                BiometricPrompt.ERROR_VENDOR, BiometricPrompt.ERROR_USER_CANCELED,
                BiometricPrompt.ERROR_NO_BIOMETRICS, BiometricPrompt.ERROR_HW_NOT_PRESENT,
                BiometricPrompt.ERROR_NEGATIVE_BUTTON, BiometricPrompt.ERROR_NO_DEVICE_CREDENTIAL -> {
                    listener.onError()
                }
                BiometricPrompt.ERROR_LOCKOUT -> {
                    listener.onLockout()
                }
                BiometricPrompt.ERROR_LOCKOUT_PERMANENT -> {
                    listener.onPermanentLockout()
                }
            }
        }

        override fun onAuthenticationFailed() {
            super.onAuthenticationFailed()
            // A rejected biometric does not close the prompt, so only onFailed is called and
            // prompt stays set.
            listener.onFailed()
        }
    }
}
