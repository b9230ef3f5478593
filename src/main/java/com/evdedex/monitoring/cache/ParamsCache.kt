/*
 * Keeps one brand's connection state in memory and mirrors it into ManagersHolder, keyed by a
 * constant name plus brandId. The init block loads every stored value once at construction. After
 * that, each custom setter writes its new value through to the store, so memory and store stay in
 * step. updateCsdsDomains applies the four service domains from a CSDS reply and reports whether
 * any known domain moved, while clear removes the brand's stored keys and resets the fields.
 * Construction reads the context from MonitoringFacade.sdk, and MonitoringSdk.init sets that
 * context before it builds the cache.
 */
package com.evdedex.monitoring.cache

import com.evdedex.infra.errors.ErrorCode
import com.evdedex.infra.log.Logger2
import com.evdedex.infra.managers.ManagersHolder
import com.evdedex.lp_monitoring_sdk.R
import com.evdedex.monitoring.MonitoringFacade
import com.evdedex.monitoring.model.LPMonitoringIdentity

open class ParamsCache(val brandId: String) {
    var smtDomain: String? = null
        private set
    var loggosDomain: String? = null
        private set
    var idpDomain: String? = null
        private set
    var acCdnDomain: String? = null
        private set
    /**
     * Like the setters below, assigning this persists it under the brand, so the assignments in
     * init and clear write the loaded or reset value straight back to the store.
     */
    var lastCsdsUpdateTimestamp: Long = 0
      set(value) {
        field = value
        ManagersHolder.getInstance().setLongValue(
          LAST_CSDS_UPDATE_TIMESTAMP_KEY, brandId, value
        )
      }

    var sessionId: String? = null
      set(value) {
          field = value
          ManagersHolder.getInstance().setStringValue(SESSION_ID_KEY, brandId, value)
      }

    var visitorId: String? = null
      set(value) {
          field = value
          ManagersHolder.getInstance().setStringValue(VISITOR_ID_KEY, brandId, value)
      }

    var connectorId: String? = null
      set(value) {
          field = value
          ManagersHolder.getInstance().setStringValue(CONNECTOR_ID_KEY, brandId, value)
      }

    var appInstallId: String? = null
      set(value) {
          field = value
          ManagersHolder.getInstance().setStringValue(APP_INSTALL_ID_KEY, brandId, value)
      }

    var sdkInfoSent: Boolean = false
      set(value) {
          field = value
          ManagersHolder.getInstance().setBooleanValue(SDK_INFO_SENT_KEY, brandId, value)
      }

    // account display name
    private var brandDisplayName: String? = null

    /**
     * The setter persists only a non-empty list: assigning an empty list changes memory but leaves
     * the stored set untouched, and clear() empties the list in place without calling this setter.
     */
    var monitoringIdentities: ArrayList<LPMonitoringIdentity> = ArrayList()
      set(identities) {
        field = identities
        if (identities.isNotEmpty()) {
          ManagersHolder.getInstance().setStringSetValue(
            MONITORING_IDENTITIES_KEY,
            brandId, @Suppress("SpreadOperator")
            identities.map {
              // Each entry is stored as "consumerId : issuer". Converting to a set drops
              // duplicates. init splits each entry at the first ":" and trims both sides, so "abc
              // : iss" becomes LPMonitoringIdentity("abc", "iss").
              it.consumerId + " : " + it.issuer }
              .toSet()
          )
        }
      }

    /**
     * @return SDK version
     */
    val sdkVersion: String
            get() = ManagersHolder.getInstance().getStringValue(SDK_VERSION, "", "")

    /**
     * Clear domains
     */
    private fun clearDomains() {
        // Only the in-memory copies are reset here; clear() removes the stored domain keys
        // separately.
        smtDomain = null
        loggosDomain = null
        idpDomain = null
        acCdnDomain = null
    }

    /**
     * Update domain from CSDS data
     * @param csdsDomains Received domains from CSDS server
     * @param csdsDomainKey Domain key to update in the shared prefs
     * @param oldDomainValue Old domain value to return true if there's a new domain replacing the old one
     * @return True if the param domain used so far was replaced by a new value.
     */
    private fun updateDomain(
        csdsDomains: HashMap<String, String>,
        csdsDomainKey: String,
        oldDomainValue: String?
    ): Boolean {
        // Only a key present in the reply is applied; a missing key leaves both the field and the
        // store as they were and returns false.
        val domainPersistentValue = csdsDomains[csdsDomainKey]
        if (domainPersistentValue != null) {
             ManagersHolder.getInstance().setStringValue(csdsDomainKey, brandId, domainPersistentValue)
            // return true in case the new value different from the old one
            // unless the old wasn't exist before
            when (csdsDomainKey) {
                LOGGOS -> loggosDomain = domainPersistentValue
                IDP -> idpDomain = domainPersistentValue
                SMT -> smtDomain = domainPersistentValue
                AC_CDN_DOMAIN -> acCdnDomain = domainPersistentValue
            }
            // A change counts only when an old value existed: old null and new "a" gives false,
            // old "a" and new "b" gives true, and old "a" with new "a" gives false.
            return oldDomainValue?.let { domainPersistentValue != it } ?: false
        }

        return false
    }

    /**
     * Clears this params cache for the current brandId
     */
    open fun clear() {
        // Stored keys are removed first; the setter assignments below then run their write-through
        // with the reset values.
        ManagersHolder.getInstance().remove(SMT, brandId)
        ManagersHolder.getInstance().remove(LOGGOS, brandId)
        ManagersHolder.getInstance().remove(IDP, brandId)
        ManagersHolder.getInstance().remove(AC_CDN_DOMAIN, brandId)
        ManagersHolder.getInstance().remove(LAST_CSDS_UPDATE_TIMESTAMP_KEY, brandId)
        ManagersHolder.getInstance().remove(SESSION_ID_KEY, brandId)
        ManagersHolder.getInstance().remove(VISITOR_ID_KEY, brandId)
        ManagersHolder.getInstance().remove(APP_INSTALL_ID_KEY, brandId)
        ManagersHolder.getInstance().remove(SDK_INFO_SENT_KEY, brandId)
        ManagersHolder.getInstance().remove(MONITORING_IDENTITIES_KEY, brandId)
        brandDisplayName = null
        clearDomains()
        lastCsdsUpdateTimestamp = 0
        sessionId = null
        visitorId = null
        connectorId = null
        appInstallId = null
        sdkInfoSent = false
        monitoringIdentities.clear()
    }

    /**
     * Update param domains memory and shared prefs variable
     * @param csdsDomains Received domains from CSDS server
     */
    open fun updateCsdsDomains(csdsDomains: HashMap<String, String>): Boolean {
        // An empty reply returns early, so neither the domains nor lastCsdsUpdateTimestamp change.
        if (csdsDomains.isEmpty()) {
            Logger2.error(TAG, ErrorCode.ERR_00000001, "updateCsdsDomains: no domains received")
            return false
        }

        // Each call runs on its own line before the results are combined, so all four domains are
        // applied even when an earlier one already changed; putting the calls inside the || chain
        // would skip the rest once one returned true.
        val smtDomainChanged = updateDomain(csdsDomains, SMT, smtDomain)
        val loggosDomainChanged = updateDomain(csdsDomains, LOGGOS, loggosDomain)
        val idpDomainChanged = updateDomain(csdsDomains, IDP, idpDomain)
        val acCdnDomainChanged = updateDomain(csdsDomains, AC_CDN_DOMAIN, acCdnDomain)
        val domainsWereUpdated = smtDomainChanged
                || loggosDomainChanged
                || idpDomainChanged
                || acCdnDomainChanged

        // The timestamp is refreshed on any non-empty reply, whether or not a domain changed.
        lastCsdsUpdateTimestamp = System.currentTimeMillis()

        return domainsWereUpdated
    }

    /**
     * Runs after the property initializers above, so the stored values replace those defaults.
     * Identities are split at the first colon; an entry with no colon yields the whole string as
     * both consumerId and issuer, because substringBefore and substringAfter return the input when
     * the delimiter is missing.
     */
    init {
        smtDomain = ManagersHolder.getInstance().getStringValue(SMT, brandId, null)
        loggosDomain = ManagersHolder.getInstance().getStringValue(LOGGOS, brandId, null)
        idpDomain = ManagersHolder.getInstance().getStringValue(IDP, brandId, null)
        acCdnDomain = ManagersHolder.getInstance().getStringValue(AC_CDN_DOMAIN, brandId, null)
        lastCsdsUpdateTimestamp = ManagersHolder.getInstance().getLongValue(
            LAST_CSDS_UPDATE_TIMESTAMP_KEY, brandId, 0L
        )
        sessionId = ManagersHolder.getInstance().getStringValue(SESSION_ID_KEY, brandId, null)
        visitorId = ManagersHolder.getInstance().getStringValue(VISITOR_ID_KEY, brandId, null)
        connectorId = ManagersHolder.getInstance().getStringValue(CONNECTOR_ID_KEY, brandId, null)
        appInstallId = ManagersHolder.getInstance().getStringValue(APP_INSTALL_ID_KEY, brandId, null)
        sdkInfoSent = ManagersHolder.getInstance().getBooleanValue(SDK_INFO_SENT_KEY, brandId, false)
        // identities are stored as "consumerId : issuer"
        monitoringIdentities = ArrayList(
            ManagersHolder.getInstance().getStringSetValue(MONITORING_IDENTITIES_KEY, brandId, mutableSetOf())
                .map { stringValue ->
                    LPMonitoringIdentity(stringValue.substringBefore(":").trim(), stringValue.substringAfter(":").trim())
                }
        )

        // The name is looked up through the SDK's current context, so it stays null when that
        // context is null. Which resource is used depends only on whether brandId contains either
        // substring.
        brandDisplayName =
            if (brandId.contains("qa") || brandId.contains("le"))
                MonitoringFacade.sdk.context?.resources?.getString(R.string.internal_brand_display_name) else
                MonitoringFacade.sdk.context?.resources?.getString(R.string.brand_display_name)
    }

    /**
     * Each store access pairs a key name with brandId, so the same key holds separate values per
     * brand; sdkVersion alone reads with an empty brandId.
     */
    companion object {
        private const val TAG = "MonitoringParamsCache"
        private const val SMT = "smt"
        private const val LOGGOS = "loggos"
        private const val IDP = "idp"
        private const val AC_CDN_DOMAIN = "acCdnDomain"
        private const val LAST_CSDS_UPDATE_TIMESTAMP_KEY = "lastCsdsUpdateTimestampKey"
        private const val SESSION_ID_KEY = "sessionIdKey"
        private const val VISITOR_ID_KEY = "visitorIdKey"
        private const val CONNECTOR_ID_KEY = "connectorIdKey"
        private const val APP_INSTALL_ID_KEY = "appInstallIdKey"
        private const val SDK_INFO_SENT_KEY = "sdkInfoSendKey"
        private const val MONITORING_IDENTITIES_KEY = "monitoringIdentitiesKey"
        private const val SDK_VERSION = "SDK_VERSION"
    }
}
