/*
 * Holds three ordered transformer lists (base, extra and final) and runs them over lobby, style
 * and game-loader documents and over single strings. A string is wrapped in a one-field JsonObject
 * under "d", so the same transformRoot that walks whole documents also handles it. When the shared
 * enabled flag is off, each pass is repeated until the target's hash stops changing; when it is
 * on, most paths run each list once. The tournament transformer joins the extra list lazily,
 * because getInstance re-checks the license on every access.
 */
package com.elmedor.mf.transformer

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.elmedor.auth.JsonCallback
import com.elmedor.auth.JsonUtils
import com.elmedor.auth.MfRAMService
import com.elmedor.casinog.models.ACMSConfigurationDoc
import com.elmedor.casinog.models.GameLoaderDoc

class TransformerRegistry private constructor() : MfBaseTransformer() {

    /**
     * Filled once in init; applied to configuration documents, and to strings only when keepClean
     * is set or the registry is disabled.
     */
    private val baseTransformers = mutableListOf<LobbyTransformer>()
    /**
     * The only list that can grow after construction, through addTournamentTransformer.
     */
    private val extraTransformers = mutableListOf<LobbyTransformer>()
    /**
     * Always applied after the extra list in transformWith.
     */
    private val finalTransformers = mutableListOf<LobbyTransformer>()

    init {
        baseTransformers.add(SystemTransformer())
        baseTransformers.add(StaticTransformer())
        baseTransformers.add(I18nTransformer())
        baseTransformers.add(LocalizationTransformer())
        baseTransformers.add(PlaceholderTransformer())
        baseTransformers.add(ConfigTransformer())
        baseTransformers.add(SpecTransformer())
        extraTransformers.add(PlayerTransformer())
        extraTransformers.add(DynTransformer())
        extraTransformers.add(TableTransformer())
        addTournamentTransformer()
        finalTransformers.add(StringResourceTransformer())
    }

    /**
     * The "tourn" transformer joins the extra list once the license allows poker; the license may
     * become one after start-up (an account on another license).
     */
    private fun addTournamentTransformer() {
        // The none check keeps repeated calls from adding a second instance, since getInstance
        // calls this on every access.
        if (MfRAMService.getInstance().isPokerLicense && extraTransformers.none { it is TournamentTransformer }) {
            extraTransformers.add(TournamentTransformer())
        }
    }

    /**
     * Elements containing a dot are wrapped in braces before transforming, so "tourn.name" becomes
     * "{tourn.name}", while plain elements are passed as they are. The results are gathered in a
     * JsonArray, stored under "d" and read back, so the return value is the array's JSON text.
     */
    fun transformArray(jsonArray: JsonArray, all: Boolean): String {
        val resultArray = JsonArray()
        val tmpObject = JsonObject()
        for (elem in jsonArray) {
            val stringArray = elem.asString
            if (stringArray.contains(".")) {
                var tmp = "{$stringArray}"
                tmp = transformString(tmp, all)
                resultArray.add(tmp)
            } else {
                resultArray.add(transformString(stringArray, all))
            }
        }
        tmpObject.add("d", resultArray)
        return JsonUtils.getElement(tmpObject, "d").toString()
    }

    /**
     * Transforms the conditions as transformArray does and combines the results: every one must be
     * "true" when [all] is set, any one otherwise.
     */
    fun evaluateConditions(conditions: JsonArray, all: Boolean): String {
        // The array text is parsed back and each entry goes through toBoolean, which gives true
        // only for "true" in any case, so anything left untransformed counts as false. For
        // example, ["true","false"] yields "false" with all set and "true" otherwise; an empty
        // array yields "true" and "false" respectively.
        val results = JsonParser.parseString(transformArray(conditions, true)).asJsonArray.map { it.asString.toBoolean() }
        return (if (all) results.all { it } else results.any { it }).toString()
    }

    companion object {
        /**
         * Created together with the companion, so init checks the license once here before any
         * later getInstance re-checks.
         */
        private val INSTANCE = TransformerRegistry()
        /**
         * Shared by all callers; decides between a single pass and repeating until the hash is
         * stable.
         */
        private var enabled: Boolean = true

        fun getInstance(): TransformerRegistry = INSTANCE.apply { addTournamentTransformer() }

        @JvmStatic
        fun isEnabled(): Boolean = enabled

        @JvmStatic
        fun setEnabled(enabled: Boolean) {
            this.enabled = enabled
        }

        @JvmStatic
        fun applyToConfiguration(acmsConfigurationDoc: ACMSConfigurationDoc): ACMSConfigurationDoc {
            // Transforms the document built by the copy constructor and returns that one, not the
            // argument.
            val documentClone = ACMSConfigurationDoc(acmsConfigurationDoc)
            val configuration = documentClone.lobby
            val style = documentClone.style
            val jsonDocument = configuration.contents
            // applyAll runs first, so callback transformers receive their sections before the
            // whole lobby tree is transformed.
            applyAll(jsonDocument)
            if (isEnabled()) {
                jsonDocument?.let {
                    transformRoot(it, getInstance().baseTransformers)
                }
                val styleDocument = style.contents
                styleDocument?.let {
                    transformRoot(it, getInstance().baseTransformers)
                }
            } else {
                // Repeats while a pass still changes the lobby's hash, so a value that resolves to
                // another placeholder is resolved in the next round.
                do {
                    val hash = configuration.hashCode()
                    jsonDocument?.let {
                        transformRoot(it, getInstance().baseTransformers)
                    }
                } while (hash != configuration.hashCode())
                do {
                    val hash = style.hashCode()
                    val styleDocument = style.contents
                    styleDocument?.let {
                        transformRoot(it, getInstance().baseTransformers)
                    }
                } while (hash != style.hashCode())
            }
            return documentClone
        }

        @JvmStatic
        fun applyToGameLoader(acmsConfigurationDoc: GameLoaderDoc): GameLoaderDoc {
            val configuration = acmsConfigurationDoc.loader
            val jsonDocument = configuration.contents
            // Same repeat-until-stable rule as the configuration, but applied whatever the enabled
            // flag says.
            do {
                val hash = configuration.hashCode()
                jsonDocument?.let {
                    transformRoot(it, getInstance().baseTransformers)
                }
            } while (hash != configuration.hashCode())
            return acmsConfigurationDoc
        }

        @JvmStatic
        fun transformWith(toTransform: JsonObject, excludedStatic: Boolean, keepClean: Boolean) {
            // Base transformers run only with keepClean or when repetition is in force; extra and
            // final ones run only when excludedStatic is set, and always after base.
            if (keepClean || !isEnabled()) {
                applyUntilStable(toTransform, getInstance().baseTransformers)
            }
            if (excludedStatic) {
                applyUntilStable(toTransform, getInstance().extraTransformers)
                applyUntilStable(toTransform, getInstance().finalTransformers)
            }
        }

        // When disabled, transformers are reapplied until the object's hash stops changing.
        private fun applyUntilStable(toTransform: JsonObject, transformers: List<LobbyTransformer>) {
            if (isEnabled()) {
                transformRoot(toTransform, transformers)
            } else {
                do {
                    val hash = toTransform.hashCode()
                    transformRoot(toTransform, transformers)
                } while (hash != toTransform.hashCode())
            }
        }

        /**
         * isUpdate becomes keepClean, so base transformers run only on updates or when disabled,
         * while extra and final ones always run here. A missing "d" afterwards yields an empty
         * string.
         */
        fun transformString(tmp: String, isUpdate: Boolean): String {
            val stringObject = JsonObject()
            stringObject.addProperty("d", tmp)
            transformWith(stringObject, true, isUpdate)
            return JsonUtils.getString(stringObject, "d") ?: ""
        }

        @JvmStatic
        fun applyAll(jsonObject: JsonObject?) {
            // Only base transformers implementing JsonCallback take part; each gets the sub-object
            // stored under its own key, transformed with the base list before onJsonReceived sees
            // it.
            val transformerList = getInstance().baseTransformers
            for (transformer in transformerList) {
                if (transformer is JsonCallback) {
                    val jCallback = transformer as JsonCallback
                    val jObject = JsonUtils.getObject(jsonObject, transformer.key)
                    transformRoot(jObject, getInstance().baseTransformers)
                    jCallback.onJsonReceived(jObject)
                }
            }
        }
    }
}
