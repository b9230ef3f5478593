/*
 * For consolidated virtual-category rules, builds the slice of another category's entries that a
 * catId and a pos/len range name, and can reorder each entry set by a rule's listed keys.
 * buildRangeMap walks the rules in list order, finds the source set whose key equals the catId,
 * and copies the requested slice into a new set. moveMatchingToFront reorders sets in place, apart
 * from that step. hasCatIdAndRange only checks that both fields exist in a rule's data.
 */
package com.elmedor.auth

import com.google.gson.JsonObject

/**
 * Picks and orders the entries of categories that are defined by a catId and a range.
 */
class ListRangeFilter {
    private fun buildFilteredCategory(cat: VirtualCategoryFilter, map: Map<JsonRule, LinkedHashSet<String>>): LinkedHashSet<String> {
        val result = LinkedHashSet<String>()
        val data = JsonUtils.getObject(cat.element, "data")
        val catId = JsonUtils.asString(data.get("catId"))
        val range = JsonUtils.asObject(data.get("range"))
        // A missing catId gives an empty set, and so does a catId with no matching source set or
        // an empty one.
        if (catId != null) {
            val entries = findCategoryEntries(map, catId)
            if (entries != null && entries.size > 0) {
                val entryList = ArrayList<String>(entries)
                val size = entries.size
                // A missing or negative pos counts as 0.
                val pos = Math.max(0, JsonUtils.toInt(range.get("pos"), 0))

                // Keeps the entries from pos on, at most len of them
                val len = Math.min(size, JsonUtils.toInt(range.get("len"), size)) + pos
                // len works here as an exclusive end index. With 10 entries, pos 2 and len 3 it is
                // 5, so indices 2 to 4 are kept. A missing len keeps everything from pos on, and a
                // pos at or past the size keeps nothing.
                for (i in 0 until size) {
                    val inRange = pos <= i && i <= len - 1
                    if (inRange) {
                        result.add(entryList[i])
                    }
                }
            }
        }
        return result
    }

    private fun findCategoryEntries(
        map: Map<JsonRule, LinkedHashSet<String>>,
        catId: String?
    ): LinkedHashSet<String>? {
        // Linear scan. The first key whose key equals catId exactly, with case mattering, wins.
        for ((key, value) in map) {
            val pageKey: PageKey = key
            if (pageKey.key == catId) {
                return value
            }
        }
        return null
    }

    /**
     * Reorders each set so that entries named in the key's list come first, in that list's order.
     */
    fun moveMatchingToFront(map: MutableMap<JsonRule, LinkedHashSet<String>>) {
        for (filter in map.keys) {
            if (filter.excludedKeys.size > 0) {
                val excludedKeys = filter.excludedKeys
                val entries = map[filter]
                if (entries != null) {
                    val ordered = LinkedHashSet<String>(entries.size)
                    for (preferred in excludedKeys) {
                        // Iterates over a copy so that entries can be removed during the loop.
                        // Matching ignores case, so "Foo" and "foo" both move for a listed "foo",
                        // and a key listed twice moves nothing the second time.
                        for (entry in entries.toList()) {
                            if (entry.equals(preferred, ignoreCase = true)) {
                                ordered.add(entry)
                                entries.remove(entry)
                            }
                        }
                    }
                    // Moves the remaining entries in their original order, which leaves entries
                    // empty.
                    val iterator = entries.iterator()
                    while (iterator.hasNext()) {
                        ordered.add(iterator.next())
                        iterator.remove()
                    }
                    val current = map[filter]
                    // Refilling the now-empty LinkedHashSet gives it the new order: entries [a, b,
                    // c] with listed keys [c, a] become [c, a, b].
                    current?.addAll(ordered)
                }
            }
        }
    }

    /**
     * Maps each consolidated VirtualCategoryFilter to the entries of its category within range.
     */
    fun buildRangeMap(list: List<JsonRule>, categorySets: Map<JsonRule, LinkedHashSet<String>>): MutableMap<JsonRule, LinkedHashSet<String>> {
        // LinkedHashMap keeps the rules in the order of the list.
        val rangeMap = LinkedHashMap<JsonRule, LinkedHashSet<String>>()
        for (filter in list) {
            if (filter is VirtualCategoryFilter && (filter as VirtualCategoryFilter).consolidated) {
                rangeMap.put((filter as VirtualCategoryFilter), buildFilteredCategory(filter as VirtualCategoryFilter, categorySets))
            }
        }
        return rangeMap
    }

    /**
     * Whether the data object holds both catId and range.
     */
    fun hasCatIdAndRange(json: JsonObject): Boolean {
        val data = JsonUtils.asObject(json.get("data"))
        // Only presence is checked, so a null or non-object value still counts.
        return data.has("catId") && data.has("range")
    }
}
