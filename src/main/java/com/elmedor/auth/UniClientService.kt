/*
 * Keeps a list of user identities, newest first, each tied to the license it was seen under. The
 * list is stored as JSON in preferences unless a Caon license is active. Lobby-change events add
 * identities and can raise a one-time multi-state prompt once a second license appears. Migration
 * runs in phases through the RAM service, calling doMigrate again after each successful phase; at
 * phase 3 it saves the license and resets config and listeners. The session listener's onClose
 * then clears the migrating state and refreshes data.
 */
package com.elmedor.auth

import com.google.gson.reflect.TypeToken
import com.elmedor.casinog.App
import com.elmedor.casinog.utils.PlayStoreUtils
import com.elmedor.core.action.ActionHandler
import com.elmedor.core.action.ScreenActionHandler
import com.elmedor.mf.casinoraces.MfCasinoRacesProvider
import com.elmedor.mf.license.BrandLicense
import com.elmedor.mf.utils.LocationUtils
import com.elmedor.mpsrv.Logger
import com.elmedor.mpsrv.PYRLicense
import com.elmedor.mpsrv.PYRLicense.PYRL_NONE

object UniClientService : ListenerRegistry<LifecycleComponent>() {

    private val identities = arrayListOf<MfUniClientIdentity>()

    var isPendingSwitch = false

    // Set while a license migration is in progress.
    @JvmStatic var isMigrating = false
        private set

    private val identityListener: LobbyListener = object : LobbyListener() {
        override fun onLobbyChanged(userId: String) = addIdentity(userId)
    }

    private val sessionListener: LobbyListener = object : LobbyListener() {
        override fun onClose() {
            // Acts only on a close that ends a migration. The done callback runs only if the user
            // ended up logged out, and it is cleared after running.
            if (isMigrating) {
                val isLoggedIn = MfRAMService.getInstance().isLoggedIn
                if (!isLoggedIn) {
                    onDone?.invoke()
                    onDone = null
                }

                isMigrating = false

                GameTypeRegistry.scheduleRefresh()
                MfCasinoRacesProvider.refresh(isLoggedIn, true)
            }
        }
    }

    /**
     * Runs on first access to the object, so stored identities are loaded before either listener
     * can add to the list.
     */
    init {
        loadIdentities()
    }


    fun connectAll() {
        notifyListeners(object: Delivery() {
            override fun register(listener: LifecycleComponent) = listener.onShow()
        })
    }

    fun disconnectAll() {
        notifyListeners(object: Delivery() {
            override fun register(listener: LifecycleComponent) = listener.onHide()
        })
    }

    private fun addIdentity(userId: String) {
        val lic = MfRAMService.getInstance().settings.license
        if (lic == PYRL_NONE)
            return

        // An identity that is already stored keeps its original license; a new one takes the
        // current license.
        val identity = findIdentity(userId) ?: MfUniClientIdentity(userId, lic)
        // Counts distinct license names before and after the insert. Example: identities exist
        // only under license A, then a user logs in under license B; the count goes from one to
        // two, which triggers the prompt.
        val firstTimeBefore = collectLicenseNames().size == 1

        prependIdentity(identity)

        saveIdentities()

        if (firstTimeBefore && collectLicenseNames().size == 2)
            showMultiStatePrompt()
    }

    private fun saveIdentities() {
        if (MfLobbyService.instance.isCaonLicense)
            return

        val json = JsonUtils.toJson(identities)
        Preferences.getInstance().setString("mfprefs_identities", json)
    }

    @JvmStatic
    fun checkLicenseSwitch() {
        val isMultiLicense = MfLobbyService.instance.isMultiLicense
        val canSwitch = MfRAMService.getInstance().isLicenseSwitchAllowed()

        if (!(isMultiLicense && PlayStoreUtils.isFirstLogin() && canSwitch))
            return

        // Saved location is preferred over the IP-derived country and region.
        val countryCode = LocationUtils.getSavedCountryCode(App.getAppContext()) ?: MfRAMService.getInstance().ipCountryCode
        val adminArea = LocationUtils.getSavedAdminArea(App.getAppContext()) ?: MfRAMService.getInstance().ipRegion
        val license = MfLobbyService.instance.getPyrLicense(countryCode, adminArea)
        val defaultL = BrandLicense.getDefaultLicense().license
        val current = BrandLicense.getActiveLicense().license
        // Uses the location-derived license only if its name is supported; otherwise uses the
        // brand default.
        val next = resolveLicense(license, defaultL)

        when {
            // If the license differs from the current one, token requests are reset and a
            // migration starts by name. If it is the same, it is only saved. When the lookup finds
            // no entry, neither branch does anything.
            current != next -> BrandLicense.lookup.fromLicense(next)?.let {
                MfRAMService.getInstance().resetTokenRequests()

                migrate(it.name, object: ProgressCallback() {
                    override fun onPhase(phase: Int, hasError: Boolean) {
                        Logger.log(true, "MfUniClientService - switchLicenseDependingOnIpLocation - phase = $phase, error = $hasError")
                    }
                })
            }
            else -> BrandLicense.lookup.fromLicense(next)?.apply { saveLicense(this) }
        }
    }

    /**
     * Each migrate call overwrites this, and the session listener's onClose consumes it.
     */
    private var onDone: (() -> Unit)? = null

    @JvmStatic
    @JvmOverloads
    fun migrate(userId: String, callback: ProgressCallback, done: (() -> Unit)? = null, force: Boolean = false) {
        onDone = done
        doMigrate(userId, 0, callback, force)
    }

    private fun prependIdentity(identity: MfUniClientIdentity) {
        if (MfLobbyService.instance.isCaonLicense)
            return

        // Remove existing entry for the same userId to avoid duplicates.
        identities.removeAll { it.userId == identity.userId }
        identities.add(0, identity)
    }

    private fun loadIdentities() {
        if (MfLobbyService.instance.isCaonLicense)
            return

        val json = Preferences.getInstance().getStringValue("mfprefs_identities")
        identities.clear()
        // If parsing returns null, the list stays empty after the clear.
        val list = JsonUtils.fromJsonType<ArrayList<MfUniClientIdentity>>(json, object: TypeToken<ArrayList<MfUniClientIdentity>>(){}.type)
        list?.let { identities.addAll(list) }
    }

    private fun doMigrate(userId: String, startPhase: Int, callback: ProgressCallback, force: Boolean = false) {
        // The userId argument is checked against the active license's allowed names, then looked
        // up with findByName. An unsupported name reports phase 4 with an error unless force is
        // set. An unknown name returns without calling the callback.
        val supported = BrandLicense.getActiveLicense().allowedLicenses.contains(userId)
        if (!supported && !force) {
            callback.onPhase(4, true)
            return
        }

        val license = BrandLicense.lookup.findByName(userId)
        license ?: return

        // Each phase result is passed to the caller first. On success, phases 1 and 2 mark the
        // migration and call doMigrate again with that phase as the start. Phase 3 saves the
        // license before calling doMigrate again, then resets config, hides all listeners and
        // refreshes URLs. An error ends the chain.
        MfRAMService.getInstance().handleLicenseSwitchPhase(license, startPhase, object: ProgressCallback() {
            override fun onPhase(phase: Int, error: Boolean) {
                callback.onPhase(phase, error)
                if (!error)
                    when (phase) {
                        1, 2 -> {
                            isMigrating = true
                            doMigrate(userId, phase, callback, false)
                        }
                        3 -> {
                            saveLicense(license)
                            doMigrate(userId, phase, callback, false)
                            MfLobbyService.instance.resetConfig()
                            disconnectAll()
                            MfRAMService.getInstance().refreshUrls()
                        }
                    }
            }
        })
    }

    /**
     * Returns true only when the migration config key names a license the lookup knows and whose
     * license value is not PYRL_NONE. A missing key or an unknown name gives false.
     */
    @JvmStatic
    fun hasPendingMigration(): Boolean {
        val url = getMigrationKey()
        val migrationLicense = url?.let { BrandLicense.lookup.findByName(it)?.license } ?: PYRL_NONE

        return PYRL_NONE != migrationLicense
    }

    private fun collectLicenseNames() : Set<String> {
        // The linked set keeps names distinct and in identity order. Identities whose license has
        // no lookup entry add nothing.
        val names = linkedSetOf<String>()

        for (identity in identities) {
            val name = BrandLicense.lookup.fromLicense(identity.pyrLicense)?.name
            name?.let {
                names.add(it)
            }
        }

        return names
    }

    private fun findIdentity(userId: String): MfUniClientIdentity? = identities.firstOrNull { it.userId == userId }

    fun getAvailableIdentities(): List<MfUniClientIdentity> {
        val available = BrandLicense.getActiveLicense().allowedLicenses
        return identities.filter { BrandLicense.lookup.fromLicense(it.pyrLicense)?.name in available }
    }

    fun findIdentityByKey(userId: String): MfUniClientIdentity? {
        return identities.firstOrNull { it.userId == userId }
    }

    fun getLicenseNameFor(userId: String): String? {
        val identity = identities.firstOrNull { it.userId == userId } ?: return null
        return BrandLicense.lookup.fromLicense(identity.pyrLicense)?.name
    }

    val identityCount: Int
        get() = identities.size

    @JvmStatic
    fun isUsAccount(): Boolean {
        // Saved location is preferred over the IP values. The result can be true only for a US
        // country code (any case), and then only if the allowed licenses contain "us" plus the
        // admin area; for example, admin area "nj" checks for "usnj".
        val countryCode = LocationUtils.getSavedCountryCode(App.getAppContext()) ?: MfRAMService.getInstance().getCountryCodeOrDefault()
        val adminArea = LocationUtils.getSavedAdminArea(App.getAppContext()) ?: MfRAMService.getInstance().region.lowercase()

        return when {
            countryCode.equals("US", ignoreCase = true) -> {
                BrandLicense.getActiveLicense().allowedLicenses.contains("us$adminArea")
            }
            else -> false
        }
    }

    /**
     * Phases 1 to 3 drive doMigrate; phase 4 with an error signals an unsupported license.
     */
    abstract class ProgressCallback {
        abstract fun onPhase(phase: Int, error: Boolean)
    }

    fun saveLicense(license: BrandLicense) {
        // Caon licenses are saved through the static setter, all others through the preferences
        // instance.
        if (MfLobbyService.instance.isCaonLicense)
            Preferences.setLicense(license)
        else
            Preferences.getInstance().license = license
    }

    /**
     * A null target goes straight to the fallback. Otherwise pickLicense keeps the target only if
     * its lookup name is in supportedNames.
     */
    private fun resolveLicense(target: PYRLicense?, fallback: PYRLicense): PYRLicense {
        return target?.let { pickLicense(it, fallback) } ?: fallback
    }

    fun pickLicense(target: PYRLicense, fallback: PYRLicense): PYRLicense {
        val targetName = BrandLicense.lookup.fromLicense(target)?.name ?: ""
        return when {
            targetName !in BrandLicense.lookup.supportedNames -> fallback
            else -> target
        }
    }

    fun getMigrationKey(): String? {
        val licenseName = BrandLicense.getActiveLicense().name
        // Builds the config key from the flavor code and the active license name; for example,
        // code "SC" and license "<name>" give "uni-client.migrate.SC.<name>".
        val name = "uni-client.migrate.${Flavor.getCode()}.$licenseName"

        return JsonUtils.getString(MfLobbyService.instance.cfg, name)
    }

    private fun showMultiStatePrompt() {
        if (!MfLobbyService.instance.isMultiLicense)
            return

        val seen = Preferences.getInstance().getBoolean("mfprefs_multi_states_info_shown", false)
        val count = collectLicenseNames().size
        if (count <= 1 || seen)
            return

        // Posts to the main handler with a 500 ms delay. The seen flag is set only when the post
        // runs.
        App.mainHandler.postDelayed({
            sendMultiStatePrompt()
        }, 500L)
    }

    private fun sendMultiStatePrompt() {
        val action = ScreenActionHandler.createAction("sn.prompt-multi-state", ScreenRegistry.PresentationMode.DIALOG)
        ActionHandler.getInstance().executeAction(null, action)
        // Once this flag is set, later calls to showMultiStatePrompt return early.
        Preferences.getInstance().setBoolean("mfprefs_multi_states_info_shown", true)
    }
}
