/*
 * Resolves localized strings. translate asks Translator first for keys containing "TEMP", then
 * Translation, and falls back to a per-key result cache when the answer is blank. reload replaces
 * the translations and supportedLanguages snapshots and empties that cache; the listener calls it
 * whenever visibility turns false. The lazy properties keep the first text they get, so reload
 * never refreshes them.
 */
package com.elmedor.auth

import com.elmedor.casinog.utils.StringUtils
import com.elmedor.mpsrv.Translation

/**
 * Centralized translation/text resources service.
 *
 * Responsibilities:
 * - Translation lookup and caching
 * - Localized text access (TXTCLI_* keys)
 */
object TextResources {

    /**
     * Null until reload first runs, since reload is the only place that writes this or
     * supportedLanguages.
     */
    var translations: Map<String, String>? = null
        private set
    var supportedLanguages: ArrayList<String>? = null
        private set
    private val resultCache: MutableMap<String, String> = HashMap()

    private val reloadListener = object : LobbyListener2() {
        override fun onVisibilityChanged(visible: Boolean) {
            // Becoming visible does nothing, and each change to hidden triggers a full reload.
            if (!visible) {
                reload()
            }
        }
    }

    // ========== Translation Methods ==========

    @JvmStatic
    @JvmOverloads
    fun translate(key: String, arg1: String = "", arg2: String = "", arg3: String = "", arg4: String = "", arg5: String = ""): String {
        if (key.contains("TEMP")) {
            // A null answer from Translator falls through to the normal Translation lookup.
            Translator.translate(key, arg1, arg2, arg3, arg4, arg5)?.let { return it }
        }
        val translation = Translation.translate(key, arg1, arg2, arg3, arg4, arg5)
        // The fallback may call Translation again with the same key, and a null result becomes "".
        return StringUtils.nullToEmpty(if (translation.isBlank()) getCachedText(key) else translation)
    }

    private fun lookupCached(key: String): String {
        // Branding is checked on every call but is only used when the key is missing from the
        // cache, so a branding change is not seen until reload clears it.
        val overridden = if (key == "casino_races") {
            // Check for branding in Vegas mode
            val mfRamService = MfRAMService.getInstance()
            if (mfRamService.isVegasBrandingActive) "Vegas Races" else "Casino Races "
        } else null

        return resultCache.getOrPut(key) {
            overridden ?: StringUtils.nullToEmpty(getCasinoContentLabel(key))
        }
    }

    private fun getCasinoContentLabel(key: String): String {
        return when {
            // For example, "Foo*" is looked up as "Foo" with "{0}", "{1}" and "{2}" passed as its
            // arguments.
            key.contains("*") -> Translation.translate(key.replace("*", ""), "{0}", "{1}", "{2}")
            else -> Translation.translate(key)
        }
    }

    @JvmStatic
    @JvmOverloads
    fun getCachedText(key: String, stripTrailingPunctuation: Boolean = false): String {
        val result = lookupCached(key)
        return if (stripTrailingPunctuation) {
            // Removes only the trailing run of punctuation and the spaces around it: "Next: "
            // becomes "Next" and "Wait!?" becomes "Wait".
            result.replace(Regex("\\s*\\p{Punct}+\\s*$"), "")
        } else {
            result
        }
    }

    fun translateOrDefault(template: String, formattingOption: String = ""): String {
        // formattingOption is passed as the first argument, and a blank result returns the
        // template key itself.
        val result = translate(template, formattingOption)
        return if (result.isNotBlank()) result else template
    }

    // ========== Cache Management ==========

    fun reload() {
        translations = MfLobbyService.getInstance().i18nMap
        supportedLanguages = MfLobbyService.getInstance().vegasRtwList
        // Clearing the cache makes the next lookup of each key call Translation again.
        resultCache.clear()
    }

    // ========== Translation Exposure Methods ==========

    @JvmStatic
    fun translateText(key: String): String {
        return translate(key)
    }

    fun translateTags(key: String?): String {
        return if (key != null) {
            StringUtils.nullToEmpty(Translation.parseTags(key))
        } else {
            ""
        }
    }

    @JvmStatic
    fun translateWithArg(key: String, arg1: String): String {
        return translate(key, arg1)
    }

    @JvmStatic
    fun translateWithArgs(key: String, arg1: String, arg2: String, arg3: String, arg4: String): String {
        return translate(key, arg1, arg2, arg3, arg4)
    }

    fun prefixTicketIcon(text: String): String {
        return "\uD83C\uDF9F\uFE0F $text"
    }

    fun getStarsId(): String {
        return Translation.translate("TXTCLI_Stars_ID")
    }

    // ========== Commonly Used TextResources (Lazy) ==========

    val signUp: String by lazy { translate("TXTCLI_Sign_Up") }
    val login: String by lazy { translate("TXTCLI_Login") }

    val min: String by lazy { translate("TXTCLI_Min") }
    val max: String by lazy { translate("TXTCLI_Max") }

    val playMoney: String by lazy { translate("TXTCLI_Play_Money") }
    val realMoney: String by lazy { translate("TXTCLI_Real_Money") }

    @JvmStatic
    val moreInformation: String by lazy { translate("TXTCLI_More_information") }
    val freeSpins: String by lazy { translate("TXTCLI_Free_Spins") }
    val done: String by lazy { translate("TXTCLI_Done") }
    val cashier: String by lazy { translate("TXTCLI_Cashier") }
    val migrationWarning: String by lazy { Translation.getMigrationWarning() }

    val freeroll: String by lazy { translate("TXTCLI_Freeroll") }
    val ticket: String by lazy { translate("TXTCLI_Ticket") }
    val ok: String by lazy { translate("TXTCLI_OK") }
    val cancel: String by lazy { translate("TXTCLI_Cancel") }
    val yes: String by lazy { translate("TXTCLI_Yes") }
    val no: String by lazy { translate("TXTCLI_No") }
}
