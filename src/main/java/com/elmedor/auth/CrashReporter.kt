/*
 * Wraps Firebase Crashlytics in one singleton for breadcrumb logging, exception recording, custom
 * keys and the user id. Each exception is recorded once per class-and-message signature, and each
 * new one also fills one of four rotating custom keys. The user id is set on the first
 * setUserIdOnce call and again only after resetUserId. reportPreviousCrash turns a crash from the
 * previous run into a health counter.
 */
package com.elmedor.auth

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.elmedor.casinog.analytics.reporting.AnalyticsEvent
import com.elmedor.casinog.analytics.reporting.MfAppHealthClient
import com.elmedor.mpsrv.UserInfo

object CrashReporter {
    private var userIdSet = false
    private var crashCounter = 0
    /**
     * Signatures (class name plus message) of exceptions already recorded. The set is private and
     * nothing here clears it, so each signature is recorded once per process.
     */
    private val loggedExceptions = HashSet<String>()

    //
    // Log event in Crashlytics
    //
    @JvmStatic
    fun log(text: String) {
        FirebaseCrashlytics.getInstance().log(text)
    }

    //
    // Log screen name
    //
    @JvmStatic
    fun logScreen(screenName: String) {
        log("INFO:  GAI -   Screen - evScreenName:$screenName")
    }

    //
    // Log exception
    //
    @JvmStatic
    fun logException(exception: Throwable?) = logExceptionWithMessage(exception, null)

    //
    // Log exception with Message
    //
    @JvmStatic
    fun logExceptionWithMessage(exception: Throwable?, message: String?) {
        val instance = FirebaseCrashlytics.getInstance()
        // The message is logged even when the exception is null or a duplicate.
        if (message != null) {
            instance.log(message)
        }
        exception?.let {
            val excSignature = "${it.javaClass.name} ${it.message}"
            synchronized(loggedExceptions) {
            if (loggedExceptions.add(excSignature)) {
                instance.recordException(it)
                // crashCounter is incremented before both uses, so the keys rotate over suffixes 0
                // to 3. For example, the fifth new exception gives 5 % 4 = 1 and writes "5
                // <signature>" to lastLoggedException1, overwriting the first one.
                setCustomKey("lastLoggedException${++crashCounter % 4}", "$crashCounter $excSignature")
                setCustomKey("GPS availability status", MfSessionUtils.getPlayServicesErrorString())
            }
            }
        }
    }

    //
    // Add custom key value to Crashlytics.
    //
    @JvmStatic
    fun setCustomKey(key: String, value: String) {
        FirebaseCrashlytics.getInstance().setCustomKey(key, value)
    }

    //
    // Set user id for the fist time
    //
    @JvmStatic
    fun setUserIdOnce(userInfo: UserInfo) {
        if (!userIdSet) {
            FirebaseCrashlytics.getInstance().setUserId(userInfo.webId)
            userIdSet = true
        }
    }

    //
    // Reset the user id
    //
    @JvmStatic
    fun resetUserId() {
        FirebaseCrashlytics.getInstance().setUserId("")
        userIdSet = false
    }

    @JvmStatic
    fun reportPreviousCrash() {
        if (FirebaseCrashlytics.getInstance().didCrashOnPreviousExecution()) {
            MfLogger.logWarn(MfLogger, ModuleTag.GENERAL) { "FIRApp | will report `crashed` health counter" }
            MfAppHealthClient.withInstance { client ->
                client.recordSimpleCounter(AnalyticsEvent.Crashed)
            }
        }
    }

}
