/*
 * Persists app settings in one private SharedPreferences file behind a lazily created singleton,
 * and tells registered MfPreferencesDelegate listeners which key changed. Setters skip unchanged
 * values, and some keys go to other components instead of, or besides, the file. Each setter that
 * writes posts a PreferenceChangedAction to the main handler unless a batch is open. Several
 * boolean keys are read from live sources such as the sound configuration, the logged-in user and
 * TableManager. Other booleans fall back to a built-in defaults object.
 */
package com.elmedor.auth

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.JsonObject
import com.elmedor.casinog.App
import com.elmedor.casinog.utils.AssertUtils
import com.elmedor.casinog.utils.StringUtils
import com.elmedor.mf.license.BrandLicense
import com.elmedor.core.poker.TableManager
import com.elmedor.mpsrv.Authentication
import com.elmedor.mpsrv.Configuration
import com.elmedor.mpsrv.UserInfo

class Preferences private constructor() : ListenerRegistry<MfPreferencesDelegate>() {
    companion object {
        private val instanceLazy: Lazy<Preferences> = lazy { Preferences() }

        @JvmStatic
        fun getInstance(): Preferences = instanceLazy.value

        /**
         * The override is never persisted; while it is set, it takes precedence in the license
         * getter.
         */
        fun setLicense(newLicense: BrandLicense?) {
            licenseOverride = newLicense
        }

        private var licenseOverride: BrandLicense? = null

        private fun dispatchChange(prefs: Preferences, key: String) {
            prefs.notifyListeners(prefs.PreferenceChangedAction(key))
        }

        const val KEY_CURRENT_LICENSE = "mfprefs_app_license"
        const val KEY_SOUNDS_ON = "mfprefs_sounds_on"
        const val KEY_AUTOSWITCH_TABLES = "mfprefs_autoswitchtables_on"
        const val KEY_IS_GERMAN_PLAYER = "mfprefs_is_german_player"
        const val KEY_GEO_COMPLY_EMULATOR = "mfprefs_geo_comply_emulator"
        const val KEY_STARS_ID = "mfprefs_starsid"
        const val TOUCH_ID = "mfprefs_touchid_on"
        const val KEY_APP_LOGIN_COUNTER = "mfprefs_app_login_counter"
        const val TABLE_THEME_ACTIVE = "mfprefs_table_theme_active"
        const val KEY_MY_GAMES = "mfprefs_my_games"
        const val PARTICIPATE_IN_UPCOMING_ON = "mfprefs_participate_in_upcoming_on"
        const val BETA_FEATURES_ON = "mfprefs_beta_features"

        private const val PREFS_STR = "mf_prefs_name"
    }

    /**
     * A set override whose name differs from the stored name wins, so the setter's value is not
     * returned while such an override exists. An unknown name yields the fallback license.
     */
    var license: BrandLicense
        get() {
            val licenseStored = getStringValue(KEY_CURRENT_LICENSE)
            val override = licenseOverride
            val l =
                if (override == null || override.name == licenseStored) licenseStored
                else override.name
            val result: BrandLicense? = BrandLicense.findByName(l)
            return result ?: BrandLicense.lookup.getFallbackLicense()
        }
        set(value) {
            this.setString(KEY_CURRENT_LICENSE, value.name)
        }

    /**
     * Count of open batches. Changes made while it is above zero send no notification, and none
     * are replayed when the batch ends.
     */
    private var batchDepth = 0

    /**
     * Fallbacks for unstored keys, among them table auto-switching on and the German-player flag
     * on only for the de, eu and com brands.
     */
    private val defaults = JsonObject().apply {
        addProperty(KEY_SOUNDS_ON, true)
        addProperty(KEY_AUTOSWITCH_TABLES, true)
        val brand = AppConfig.brand
        val defIsGermanPlayer = "de" == brand || "eu" == brand || "com" == brand
        addProperty(KEY_IS_GERMAN_PLAYER, defIsGermanPlayer)
    }

    private fun notifyChanged(key: String) {
        if (!isBatching) {
            // Posting defers delivery to the main thread, so listeners run after the setter
            // returns, in the order the changes were made.
            App.mainHandler.post(Runnable { dispatchChange(this, key) })
        }
    }

    val isFirstLogin: Boolean
        get() = this.getLong(KEY_APP_LOGIN_COUNTER) <= 0

    fun setLong(key: String, value: Long) {
        // A missing key reads as 0, so storing 0 for it writes nothing and notifies no one.
        if (this.getLong(key) == value) return
        getPrefs().edit().putLong(key, value).apply()
        this.notifyChanged(key)
    }

    fun setInt(key: String, value: Int) {
        if (this.getInt(key) == value) return
        getPrefs().edit().putInt(key, value).apply()
        this.notifyChanged(key)
    }

    fun setString(key: String, value: String) {
        // null and empty are treated alike, so setting an empty string on an absent key is a
        // no-op.
        val previousValue = StringUtils.nullToEmpty(getPrefs().getString(key, null))
        val preparedValue = StringUtils.nullToEmpty(value)
        if (preparedValue == previousValue) return

        getPrefs().edit().putString(key, preparedValue).apply()

        // Clear touch id if we change the user ID.
        if (KEY_STARS_ID == key && previousValue != preparedValue) {
            // setBoolean posts its own notification first, so listeners hear about TOUCH_ID before
            // KEY_STARS_ID.
            setBoolean(TOUCH_ID, false)
        }

        this.notifyChanged(key)
    }

    fun setBoolean(key: String, value: Boolean) {
        val isBool = this.getBoolean(key)
        // Skips only when the key is stored and equal. KEY_SOUNDS_ON, PARTICIPATE_IN_UPCOMING_ON
        // and TABLE_THEME_ACTIVE are not written to the file below, so for them the skip depends
        // on an earlier stored entry.
        if (contains(key) && isBool == value) return
        when (key) {
            KEY_SOUNDS_ON -> Configuration.setSound(value)
            PARTICIPATE_IN_UPCOMING_ON -> {
                Authentication.participateInUpcomingLeaderBoards(value)
            }

            TABLE_THEME_ACTIVE -> TableManager.setOptionalThemesEnabled(value)
            KEY_GEO_COMPLY_EMULATOR -> {
                // The value is stored before the platform is stopped and restarted with the
                // default license.
                getPrefs().edit().putBoolean(key, value).apply()
                val ramService = MfRAMService.getInstance()
                val licenseLookup = BrandLicense.lookup
                ramService.stopPlatform(licenseLookup.getDefaultLicense())
                MfRAMService.getInstance()
                    .startPlatform(licenseLookup.getDefaultLicense())
            }

            else -> getPrefs().edit().putBoolean(key, value).apply()
        }
        this.notifyChanged(key)
    }

    fun isEnabled(key: String): Boolean {
        return getBoolean(key)
    }

    /**
     * Returns an empty string when the key is missing or the prefs check fails, never null.
     */
    fun getStringValue(key: String): String {
        var s: String? = null
        if (AssertUtils.assertAllNotNull(getPrefs())) {
            s = getPrefs().getString(key, null)
        }
        val ret: String = StringUtils.nullToEmpty(s)
        return ret
    }

    fun beginBatch() {
        batchDepth++
    }

    fun endBatch() {
        // An unmatched endBatch leaves the depth at zero instead of going negative.
        if (batchDepth > 0) {
            batchDepth--
        }
    }

    private val isBatching: Boolean
        get() = batchDepth > 0

    fun getInt(key: String): Int {
        return getPrefs().getInt(key, 0)
    }

    fun getLong(key: String): Long {
        return this.getLongOrDefault(key, 0)
    }

    fun getLongOrDefault(key: String, defaultValue: Long): Long {
        return getPrefs().getLong(key, defaultValue)
    }

    @JvmOverloads
    fun getBoolean(key: String, defaultValue: Boolean = false): Boolean {
        return when (key) {
            PARTICIPATE_IN_UPCOMING_ON -> {
                val loggedInUser: UserInfo? = MfRAMService.getInstance().getLoggedInUser()
                loggedInUser?.participateInUpcomingLeaderBoards ?: false
            }

            BETA_FEATURES_ON -> getPrefs().getBoolean(key, false)
            KEY_SOUNDS_ON -> Configuration.isSoundOn()
            TABLE_THEME_ACTIVE -> this.isTableThemeActive

            else -> {
                // For unstored keys, the defaults entry combined with defaultValue through
                // JsonUtils.asBoolean is used.
                val defaultFromJson = JsonUtils.asBoolean(defaults.get(key), defaultValue)
                getPrefs().getBoolean(key, defaultFromJson)
            }
        }
    }

    fun contains(key: String): Boolean {
        return getPrefs().contains(key)
    }


    private fun getPrefs(): SharedPreferences {
        // apply() updates memory at once, so a read straight after a set sees the new value.
        return App.getAppContext().getSharedPreferences(PREFS_STR, Context.MODE_PRIVATE)
    }

    private val isTableThemeActive: Boolean
        get() = TableManager.hasOptionalThemes && TableManager.isOptionalThemesEnabled

    /**
     * Hands one changed key to a delegate's onPreferenceChanged when the registry delivers it.
     */
    inner class PreferenceChangedAction internal constructor(private val key: String) :
        ListenerRegistry<MfPreferencesDelegate>.Delivery() {
        override fun register(delegate: MfPreferencesDelegate) {
            delegate.onPreferenceChanged(key)
        }
    }
}
