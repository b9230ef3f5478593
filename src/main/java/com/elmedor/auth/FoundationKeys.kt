/*
 * Loads a bundled raw JSON resource once per process into a lazily created singleton and copies
 * selected credentials from it into fields that the getters return. Construction reads the
 * resource, then parseConfig selects the "production" object and a region section inside it,
 * preferring a Play Store variant when one applies. It reads the ua, appsflyer, ga and oneTrust
 * values from that region section. readStarsCrmValue and readConfigValue look in the root "cfg"
 * section instead, and return the requested key name itself when the value is absent or blank.
 * Because parseConfig calls readStarsCrmValue, configJson has to be assigned before that call.
 */
package com.elmedor.auth

import android.content.Context
import android.content.res.Resources
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.elmedor.casinog.App
import com.elmedor.casinog.utils.AssertUtils
import com.elmedor.casinog.utils.PlayStoreUtils
import com.elmedor.casinog.utils.StringUtils
import java.io.InputStreamReader
import java.io.UnsupportedEncodingException
import java.util.Locale
import uspa.elmedor.casino.R

/**
 * The constructor is private, so the companion's getOrCreate is the only place an instance is
 * built.
 */
class FoundationKeys private constructor(context: Context) {
    private var configJson: JsonObject? = null

    private var appKey: String? = null
    private var appSecret: String? = null
    private var appsFlyerDevKey: String? = null

    private var trackerId: String? = null

    private var brand: String? = null

    private var oneTrustAppId: String? = null
    private var oneTrustEndpoint: String? = null

    init {
        val resources = context.resources
        try {
            val json = readJsonResource(resources, R.raw.foundation_keys)
            if (json != null) {
                parseConfig(json)
            }
        } catch (e: UnsupportedEncodingException) {
            AssertUtils.assertTrue(false)
        }
    }

    private fun readConfigValue(sectionPath: String, valuePath: String): String {
        AssertUtils.assertTrue(configJson != null)
        AssertUtils.assertTrue(StringUtils.isNonEmptyString(sectionPath))
        AssertUtils.assertTrue(StringUtils.isNonEmptyString(valuePath))
        val result: String
        val keys = JsonUtils.getObject(configJson, "cfg")
        valuePath.uppercase(Locale.ROOT)
        val section = JsonUtils.getObject(keys, sectionPath)
        if (AssertUtils.assertAllNotNull(section)) {
            val value = JsonUtils.getString(section, valuePath)
            // A value that is missing or whitespace-only yields the key name instead, so
            // readStarsCrmValue("BRAND") returns "BRAND" when no brand is configured.
            result = if (value != null && value.isNotBlank()) value else valuePath
        } else {
            result = valuePath
        }
        return result
    }

    private fun parseConfig(config: JsonObject) {
        // This is assigned first because readConfigValue asserts it is non-null and reads the
        // "cfg" section from it, which the brand lookup below depends on.
        configJson = config
        // The endpoint is read from the root object, not from the region section that the other
        // keys come from.
        oneTrustEndpoint = JsonUtils.getString(config, "cfg.onetrust-endpoint")
        val device = "production"
        val configuration = JsonUtils.getObject(configJson, device)
        val regionCode = AppConfig.regionCode
        val altCode = "$regionCode-ps"
        // For region "us", the "us-ps" section is used only on a Play Store build where that key
        // exists; every other case falls back to the "us" section.
        val playStoreDataSection = (if (PlayStoreUtils.isPlayStoreBuild() && configuration.has(altCode)) {
            JsonUtils.getObject(configuration, altCode)
        } else null) ?: JsonUtils.getObject(
            configuration,
            regionCode
        )

        val ua = "ua"
        val uaConfiguration = JsonUtils.getObject(playStoreDataSection, ua)
        appKey = JsonUtils.getString(uaConfiguration, "appkey")
        appSecret = JsonUtils.getString(uaConfiguration, "appsecret")

        val appsFlyer = "appsflyer"
        val appsFlyerConfig = JsonUtils.getObject(playStoreDataSection, appsFlyer)
        appsFlyerDevKey = JsonUtils.getString(appsFlyerConfig, "devkey")
        val ga = "ga"
        val gaConfig = JsonUtils.getObject(playStoreDataSection, ga)
        trackerId = JsonUtils.getString(gaConfig, "trackerid")

        // Unlike the neighbouring keys, the brand comes from cfg.starscrm rather than the region
        // section.
        brand = readStarsCrmValue("BRAND")

        val oneTrust = "oneTrust"
        val oneTrustConfig = JsonUtils.getObject(playStoreDataSection, oneTrust)
        oneTrustAppId = JsonUtils.getString(oneTrustConfig, "appId")
    }

    private fun readJsonResource(resources: Resources, resourceId: Int): JsonObject? {
        val inputStreamReader = InputStreamReader(
            resources.openRawResource(resourceId), Charsets.UTF_8
        )
        return JsonUtils.readJson(JsonReader(inputStreamReader),
            object : TypeToken<JsonObject>() {}.type
        )
    }

    fun getAppKey(): String? {
        return appKey
    }

    fun getAppSecret(): String? {
        return appSecret
    }

    fun getAppsFlyerDevKey(): String? {
        return appsFlyerDevKey
    }

    fun getBrand(): String? {
        return brand
    }

    fun getTrackerId(): String? {
        return trackerId
    }

    fun getOneTrustAppId(): String? {
        return oneTrustAppId
    }

    fun getOneTrustEndpoint(): String? {
        return oneTrustEndpoint
    }

    fun readStarsCrmValue(name: String): String {
        return readConfigValue("starscrm", name)
    }


    companion object {
        /**
         * Holds the first instance built; later calls return it and ignore the context they pass.
         */
        private var created: FoundationKeys? = null

        @JvmStatic
        val instance: FoundationKeys
            get() = getOrCreate(App.getAppContext())

        fun getOrCreate(context: Context): FoundationKeys {
            var result = created
            if (result == null) {
                result = FoundationKeys(context)
                created = result
            }
            return result
        }
    }
}
