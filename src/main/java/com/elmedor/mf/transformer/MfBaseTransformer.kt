/*
 * Rewrites a Gson tree in place: in every string primitive, each "{key.rest}" placeholder is
 * replaced by the output of the LobbyTransformer whose key matches, and "{…?…}" placeholders
 * choose one of two outcomes by a boolean condition. transformRoot first walks objects and arrays
 * through transformObject and transformArray. It then runs applyKeyedEntries, which needs the
 * strings already resolved because a "_KEY_" value may itself be a placeholder. A placeholder that
 * no transformer resolves stays in the text. The members are stateless companion functions, so the
 * transformer list is passed along on every call.
 */
package com.elmedor.mf.transformer

import androidx.annotation.VisibleForTesting
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.elmedor.auth.CrashReporter
import com.elmedor.auth.JsonUtils
import com.elmedor.casinog.utils.AssertUtils
import com.elmedor.casinog.utils.StringUtils
import java.util.Locale

open class MfBaseTransformer {
    companion object {
        /** Transform a single JSON value string. */

        @VisibleForTesting
        fun transformPrimitive(primitive: JsonPrimitive, transformers: List<LobbyTransformer>): JsonPrimitive {
            // Non-string primitives are returned untouched. For "Hi {dyn.orientation}!" the text
            // between the first "{" and the next "}" is "dyn.orientation", the dyn transformer
            // gives "portrait", and the value becomes "Hi portrait!".
            return if (primitive.isString) {
                var value = JsonUtils.asStringOr(primitive, "")

                var firstDot = value.indexOf("{")
                var lastDot = value.indexOf("}", startIndex = firstDot)

                while (firstDot >= 0 && firstDot < lastDot) {
                    val firstTransformer = value.substring(firstDot, lastDot + 1)
                    val text = firstTransformer.substring(1, firstTransformer.length - 1)
                    val transformationResult = if (text.contains("?")) {
                        resolveConditional(text, transformers)
                    } else {
                        transformPlaceholder(text, transformers)
                    }

                    // An unresolved placeholder comes back as its own braced text, so the replace
                    // below leaves the string as it was.
                    if (text != transformationResult) {
                        if (transformationResult != null) {
                            value = value.replace(firstTransformer, transformationResult)
                        } else {
                            val message = "MfBaseTransformerService.transformJsonPrimitive: Unexpected NULL value: value = $value, firstTransformer = $firstTransformer, transformationResult = $transformationResult"
                            CrashReporter.logException(Throwable(message))
                        }
                    }

                    // The next search starts one past the previous "{" in the updated string, so
                    // text inserted by a replacement can be scanned again; the loop ends when no
                    // "{" is followed by a "}".
                    firstDot = value.indexOf("{", startIndex = firstDot + 1)
                    lastDot = value.indexOf("}", startIndex = firstDot)
                }

                JsonPrimitive(value)
            } else {
                primitive
            }
        }

        /** Transform a single placeholder token (without braces). */

        @VisibleForTesting
        fun transformPlaceholder(expr: String, transformers: List<LobbyTransformer>): String {
            // Text without a dot has no transformer key and is returned as is; otherwise only the
            // first dot splits, so "dyn.or=a.b" gives the prefix "dyn" and the rest "or=a.b".
            var firstTransformer = expr
            val firstDot = firstTransformer.indexOf(".")

            if (firstDot >= 0) {
                val prefix = firstTransformer.substring(0, firstDot)
                val rest = firstTransformer.substring(firstDot + 1)
                firstTransformer = applyTransformer(prefix, rest, transformers)
            }

            return firstTransformer
        }

        fun toPlaceholder(name: String): String {
            var firstTransformer = name

            // Names without a dot and the texts "true" and "false" pass through unchanged;
            // "dyn.orientation" is wrapped to "{dyn.orientation}" and resolved by
            // TransformerRegistry.transformString with true as its flag.
            if (firstTransformer.contains(".") && firstTransformer != "true" && firstTransformer != "false") {
                if (!firstTransformer.startsWith("{")) {
                    firstTransformer = "{$firstTransformer}"
                }
                firstTransformer = TransformerRegistry.transformString(firstTransformer, true)
            }

            return firstTransformer
        }

        private fun applyTransformer(prefix: String, rest: String, transformers: List<LobbyTransformer>): String {
            val original = "{$prefix.$rest}"
            val transformer = findTransformer(transformers, prefix)

            if (transformer != null) {
                // A "!" anywhere in the rest means negation: for "{dyn.!withIAP}" the transformer
                // sees "withIAP", and a "true" answer becomes "false". Only I18nTransformer
                // receives the "!" unchanged, and a non-boolean answer is not negated.
                val invert = rest.contains("!")
                val resolved = if (invert && transformer !is I18nTransformer) rest.replace("!", "") else rest
                var result = transformer.transform(resolved)

                if (invert && StringUtils.isBooleanText(result)) {
                    result = (!result.toBoolean()).toString()
                }

                // An answer equal to the rest, as the dyn transformer's config fallback gives for
                // unknown queries, counts as unresolved, and the braced original is kept; with "!"
                // the comparison is against the rest that still holds it.
                return if (result == rest) {
                    original
                } else {
                    result
                }
            }

            return original
        }

        private fun findTransformer(transformers: List<LobbyTransformer>, key: String): LobbyTransformer? {
            return transformers.find { it.getKey() == key }
        }

        private fun resolveConditional(expr: String, transformers: List<LobbyTransformer>): String {
            // StringUtils.tokenize with ".?" yields the parts: the first is the key of the outcome
            // transformer, and the second is the condition. Split on "=", the condition must give
            // at least four tokens: condition key, condition query, outcome query if true and
            // outcome query if false.
            val parts = StringUtils.tokenize(expr, ".?")

            if (parts.size < 2) {
                return expr
            } else {
                val condition = StringUtils.tokenize(parts[1], "=")

                if (condition.size < 4) {
                    return expr
                } else {
                    // The condition must first give "true" or "false" text, or the braces are
                    // restored so that the caller keeps the placeholder. It is then evaluated a
                    // second time through transformPlaceholder to get its value, so its
                    // transformer runs twice.
                    return if (StringUtils.isBooleanText(applyTransformer(condition[0], condition[1], transformers))) {
                        val boolValue = transformPlaceholder(condition[0] + "." + condition[1], transformers).toBoolean()
                        val targetKey = if (boolValue) condition[2] else condition[3]
                        transformPlaceholder(parts[0] + "." + targetKey, transformers)
                    } else {
                        "{$expr}"
                    }
                }
            }
        }

        private fun transformArray(array: JsonArray, transformers: List<LobbyTransformer>) {
            for (i in 0 until array.size()) {
                val element = array[i]

                when {
                    element.isJsonObject -> transformObject(element.asJsonObject, transformers)
                    element.isJsonArray -> transformArray(element.asJsonArray, transformers)
                    // Primitives are replaced in their array slot; objects and arrays are changed
                    // in place by recursion.
                    element.isJsonPrimitive -> array[i] = transformPrimitive(element.asJsonPrimitive, transformers)
                }
            }
        }

        private fun transformObject(obj: JsonObject, transformers: List<LobbyTransformer>) {
            for (entry in obj.entrySet()) {
                val key = entry.key
                val elt = entry.value

                when {
                    elt.isJsonObject -> transformObject(elt.asJsonObject, transformers)
                    elt.isJsonArray -> transformArray(elt.asJsonArray, transformers)
                    elt.isJsonPrimitive -> obj.add(key, transformPrimitive(elt.asJsonPrimitive, transformers))
                }
            }
        }

        fun transformRoot(root: JsonObject, transformers: List<LobbyTransformer>) {
            // Runs only when assertAllNotNull accepts the root; placeholders are resolved before
            // keyed entries are collapsed.
            if (AssertUtils.assertAllNotNull(root)) {
                transformObject(root, transformers)
                applyKeyedEntries(root)
            }
        }

        @VisibleForTesting
        fun applyKeyedEntries(root: JsonObject) {
            try {
                // Recursion comes before collapsing, so deeper keyed objects are replaced first.
                // An object holding "_KEY_" is replaced in its parent, under the same key, by one
                // of its own members: for {"badge": {"_KEY_": "true", "1": "gold", "*": "none"}}
                // the member "badge" becomes "gold".
                for (entry in root.entrySet()) {
                    val key = entry.key
                    val value = entry.value

                    if (value.isJsonArray) {
                        // Only object elements are collapsed; other elements are skipped.
                        for (element in JsonUtils.asArray(value)) {
                            if (element.isJsonObject) {
                                // Keyed members inside the element are collapsed, but the element
                                // itself stays even if it holds "_KEY_", since only object members
                                // of a parent are replaced.
                                applyKeyedEntries(JsonUtils.asObject(element))
                            }
                        }
                    } else if (value.isJsonObject) {
                        val nested = JsonUtils.asObject(value)
                        applyKeyedEntries(nested)
                        if (nested.has("_KEY_")) {
                            copyResolved(nested, key, root)
                        }
                    }
                }
            } catch (ex: ClassCastException) {
                // A wrong element type stops the remaining entries at this level and is logged
                // together with the object's JSON.
                CrashReporter.logExceptionWithMessage(ex, root.toString())
            }
        }

        private fun copyResolved(nested: JsonObject, key: String, root: JsonObject) {
            val keyValueStr = resolveKey(nested)

            // An empty key, or one still holding a "{" before a "}", means it could not be
            // resolved, and the object stays as is.
            if (keyValueStr.isNotEmpty() && !hasPlaceholder(keyValueStr)) {
                val replacement = mutableMapOf<String, JsonElement>()
                val resolvedKey = resolveBooleanKey(nested, keyValueStr)
                // When the chosen member is absent, get returns null and Gson's add stores
                // JsonNull under the key.
                replacement[key] = nested.get(resolvedKey)

                for ((newKey, newValue) in replacement) {
                    root.add(newKey, newValue)
                }
            }
        }

        private fun resolveKey(nested: JsonObject): String {
            var keyElement = nested["_KEY_"]

            // A "_KEY_" array without any "{dyn." string is collapsed by JsonUtils.allTrue and
            // written back, so later reads of this object see the single value; arrays that still
            // hold such a string are kept.
            if (keyElement.isJsonArray && !containsKeyPrefix(keyElement as? JsonArray)) {
                nested.addProperty("_KEY_", JsonUtils.allTrue(keyElement, null))
                keyElement = nested["_KEY_"]
            }

            val keyValue = JsonUtils.asStringOr(keyElement, "")
            return keyValue
        }

        private fun containsKeyPrefix(array: JsonArray?): Boolean {
            if (array != null) {
                for (element in array) {
                    val value = JsonUtils.asStringOr(element, "")
                    if (value.contains("{${DynTransformer().getKey()}.")) {
                        return true
                    }
                }
            }

            return false
        }

        @VisibleForTesting
        fun resolveBooleanKey(nested: JsonObject, keyValueStr: String): String {
            return when {
                !keyValueStr.toBoolean() && nested.has("0") -> "0"
                keyValueStr.toBoolean() && nested.has("1") -> "1"
                !nested.has(keyValueStr) -> "*"
                else -> keyValueStr
            }
        }

        private fun hasPlaceholder(keyValueStr: String): Boolean {
            val firstDot = keyValueStr.indexOf("{")
            val lastDot = keyValueStr.indexOf("}")
            return firstDot >= 0 && firstDot < lastDot
        }

        fun containsPrefixedValue(value: String, prefix: String, data: String, lowercase: Boolean = false, separator: String = "|"): String {
            // Gives "true" or "false" for membership when data starts with "prefix:", and
            // otherwise the value itself: value "DE", prefix "country" and data "country:AT|DE"
            // give "true".
            return splitPrefixedValue(prefix, data, lowercase, separator)?.contains(value)?.toString() ?: value
        }

        fun splitPrefixedValue(prefix: String, data: String, lowercase: Boolean = false, separator: String = "|"): List<String>? {
            // Null means that data lacks the prefix; lowercasing applies only to the list, not to
            // the prefix test.
            val processedPrefix = "$prefix:"

            if (data.startsWith(processedPrefix)) {
                val countryString = data.substring(processedPrefix.length)
                val processedContry = if (lowercase) countryString.lowercase(Locale.ROOT) else countryString

                return  processedContry.split(separator)
            }

            return null
        }
    }
}
