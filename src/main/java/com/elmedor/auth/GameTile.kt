package com.elmedor.auth

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.elmedor.casinog.utils.AssertUtils
import com.elmedor.casinog.utils.LogUtils
import com.elmedor.casinog.utils.NetworkUtils
import com.elmedor.casinog.utils.StringUtils
import com.elmedor.mf.license.BrandLicense
import java.util.LinkedList

/**
 * A lobby tile parsed from its JSON object, with its tables, tags and images.
 */
class GameTile
(
        val root: JsonObject?
)
{
    val name = JsonUtils.getString(root, "vName")
    val images: JsonElement? = JsonUtils.getObject(root, "images")

    val statusMeta: JsonElement? = JsonUtils.getObject(root, "statusMeta")

    var count = JsonUtils.getInt(root, "numOf", 0)
    val tables: MutableList<GameType> = LinkedList<GameType>()
    private var ttName: String? = null
    // Parsed once, on first access. Non-string elements are skipped and duplicate names collapse
    // into one entry.
    val tagNames: Set<String> by lazy {
        HashSet<String>().also { s ->
            JsonUtils.getArray(root, "tags").forEach { element ->
                JsonUtils.asString(element)?.also { s.add(it) }
            }
        }
    }
    // Elements that GameTag.parse returns null for are dropped. Equal tags collapse into one
    // entry.
    private val tagObjects: Set<GameTag> by lazy {
        HashSet<GameTag>().also { s ->
            JsonUtils.getArray(root, "tags").forEach { element ->
                GameTag.parseElement(element)?.also { s.add(it) }
            }
        }
    }
    // Largest maxBet among the tables, or 0 when the tile has no tables.
    val latestStartTime: Long
        get() = tables.maxByOrNull { it.maxBet }?.maxBet ?: 0
    // Smallest minBet among the tables, or 0 when the tile has no tables.
    val earliestEndTime: Long
        get() = tables.minByOrNull { it.minBet }?.minBet ?: 0

    companion object {}
    init
    {
        // Each object in "tt" becomes a table of this tile.
        JsonUtils.getArray(root, "tt").forEach { ttElem ->
            if (AssertUtils.assertTrue(ttElem.isJsonObject) && root != null) {
                // Only object elements become tables, and only when root is present. ttName is
                // overwritten on each pass, so it holds the "ttRName" of the last table added.
                GameType(this, root, JsonUtils.asObject(ttElem)).also { gt ->
                    ttName = JsonUtils.getString(ttElem, "ttRName")
                    tables.add(gt)
                }
            }
        }
    }

    // A "*" entry matches every tile, even one without tags. Tag names are lowercased before the
    // lookup, so toCompare must hold lowercase entries.
    fun hasAnyTag(toCompare:Set<String>): Boolean {
        if (toCompare.contains("*"))
        {
            return true
        }

        return tagNames.any { toCompare.contains(it.lowercase()) }
    }

    /**
     * Checks for a tag with the given name whose value, if it has one, matches the active license.
     */
    fun hasTag(qtag:String): Boolean {
        // Name and license are compared ignoring case. A tag without a value matches under any
        // license.
        return tagObjects.any { tag ->
            tag.name.equals(qtag, ignoreCase = true) &&
                    (tag.value == null || tag.value.equals(BrandLicense.getActiveLicense().name, ignoreCase = true))
        }
    }

    fun matchesTags(toCompare: Set<String>): Boolean = hasAnyTag(toCompare)

    /** The game's name, as the vendor gives it ("vName"). */
    fun getVendorName(): String? = name

    /** The lobby category name of the tile's first table. */
    fun getLobbyName(): String? = tables.firstOrNull()?.lobbyName

    fun getProductId(): String? = JsonUtils.getString(root, "productId")

    /**
     * Determines if there is at least 1 table that has its min bet set.
     */
    fun hasAvailableTable() = tables.any {
        it.hasMinBet
    }

    /**
     * Returns the value of the first multiplier tag found, in the order checked below, or -1.
     */
    fun multiplierValue(): Int
    {
        var mulVal = -1
            // This substring pre-check only skips the lookups below. A tag must still match a
            // listed name exactly and pass the license check in hasTag.
            if (tagNames.any{ it.contains("multiplier") }) {
                // The first match wins, and the order is not ascending. A tile tagged both
                // multiplier100 and multiplier20000 yields 100, and multiplier10000 is checked
                // before multiplier2500.
                mulVal = when {
                    hasTag("multiplier100")   -> 100
                    hasTag("multiplier300")   -> 300
                    hasTag("multiplier500")   -> 500
                    hasTag("multiplier10000") -> 10000
                    hasTag("multiplier20000") -> 20000
                    hasTag("multiplier2500")  -> 2500
                    hasTag("multiplier5000")  -> 5000
                    hasTag("multiplier7500")  -> 7500
                    hasTag("multiplier15000") -> 15000
                    else                      -> -1
                }
            }
        return mulVal
    }

    // count and ttName take no part in equality.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GameTile) return false

        if (this.root != other.root) return false
        if (name != other.name) return false
        if (tables != other.tables) return false
        if (tagObjects != other.tagObjects) return false

        return true
    }

    // Uses the same fields as equals. Keep the two in step.
    override fun hashCode(): Int {
        var result = root?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + tables.hashCode()
        result = 31 * result + tagObjects.hashCode()
        return result
    }

    /**
     * Depending on the tile representation and the aspect ratio, the imgKey varies.
     * @param aspect - the aspect ratio.
     */
    private fun aspectKey(aspect: Int): String {
        // Only aspects 0 to 4 are mapped. Any other value is logged and treated as 0.
        val key =
        when (aspect) {
            0 -> "icnStandard"
            1 -> "icnSquare"
            2 -> "icnWide"
            3 -> "icnPoster"
            4 -> "icnLive"
            else -> {
                LogUtils.logE("An Invalid Aspect Ration is given", GameTile::class.java.simpleName, null)
                "icnStandard"
            }
        }
        if (key.isBlank()) {
            LogUtils.logE("ImgKey is BLANK", GameTile::class.java.simpleName, null)
        }
        return key
    }

    /**
     * Looks up the first image for the given key in "imgs" (when supported) or "images".
     * Relative paths are prefixed with the clbservice base.
     * @param imgKey - The key for retrieving the list of images.
     */
    private fun findImageUrl(imgKey: String): String?
    {
        // Prioritize imgs key, then images key if it fails
        var imgKeys = JsonObject()
        // "imgs" is read only when the lobby supports it. Otherwise, or when it is empty, "images"
        // is used.
        if (MfLobbyService.getInstance().isImgsCasinoSupport()) {
            imgKeys = JsonUtils.getObject(root, "imgs")
        }
        imgKeys.takeIf { it.size()==0 }?.also {
            imgKeys = JsonUtils.getObject(root, "images")
        }

        var imgArray:JsonArray? = null
        if (imgKeys.size() > 0) {
            JsonUtils.getElement(imgKeys, imgKey)?.also {
                when {
                    // A single string is wrapped in a one-element array, so both shapes go through
                    // the same path.
                    it.isJsonPrimitive  -> JsonArray().also { arr ->  arr.add(it) }.also { imgArray = it }
                    it.isJsonArray  -> imgArray = JsonUtils.asArray(it)
                }
            }
        }
        // Only the first entry is used. An empty array gives null.
        return imgArray?.let {
            if (it.size() > 0) {
                JsonUtils.asString(it.get(0))?.let { imgUrl ->
                    when {
                        // Paths not starting with "&", "//" or "http" are relative. For example,
                        // "tiles/a.png" becomes "<cmtUri>clbservice/tiles/a.png". An empty string
                        // is returned unchanged.
                        imgUrl.isNotEmpty() &&
                                !(imgUrl.startsWith("&") ||
                                  imgUrl.startsWith("//") ||
                                  imgUrl.startsWith("http")) ->
                            "${MfRAMService.getInstance().getCmtUri()}clbservice/${imgUrl}"
                        else -> imgUrl
                    }
                }
            }
            else null
        }
    }

    /**
     * Builds the image url for the given aspect ratio, falling back to the "img" entry.
     */
    private fun buildImageUrl(aspect: Int): String
    {
        // The "img" entry is the last resort, used when no keyed image is found.
        val cdnImgUrl = StringUtils.nullToEmpty(JsonUtils.getString(root,"img"))
        val imgKey = aspectKey(aspect)

        // It should try first with the imgKey, then fall back to icnStandard
        var urlImg: String? = findImageUrl(imgKey)
        // The lookup order is the requested key, then icnStandard, icnSquare and icnWide, then
        // "img". A fallback equal to the requested key is skipped because it was already tried.
        if (!StringUtils.isNonEmptyString(urlImg)) {
            // Fallback to icnStandard if no image is found for the imgKey.
            if(imgKey != "icnStandard")
            {
                urlImg =  findImageUrl("icnStandard")
            }
        }
        if ((!StringUtils.isNonEmptyString(urlImg))) {
            // fallback on icnSquare.
            if(imgKey != "icnSquare")
            {
                urlImg =  findImageUrl("icnSquare")
            }
        }
        if ((!StringUtils.isNonEmptyString(urlImg))) {
            // fallback on icnWide.
            if(imgKey != "icnWide")
            {
                urlImg =  findImageUrl("icnWide")
            }
        }
        val newUrl = if (StringUtils.isNonEmptyString(urlImg)) urlImg else cdnImgUrl
        // A null url is turned into an empty string before resolving.
        return NetworkUtils.resolveWithBase(StringUtils.nullToEmpty(newUrl), "https")
    }
    fun getImageUrl(aspect: Int): String {
        return buildImageUrl(aspect)
    }

    /** The tile's animated artwork for the aspect, from "videos" (keyed like the images), or null. */
    fun getVideoUrl(aspect: Int): String? =
        JsonUtils.getString(JsonUtils.getObject(root, "videos"), aspectKey(aspect))?.takeIf { it.isNotEmpty() }

    /**
     * Looks up the tile icon string for the table type name and the aspect's image key.
     */
    fun localizedName(aspect:Int) : String? {
        // Uses the type name of the last "tt" entry. It is null when the tile has no tables.
        return MfLobbyService.getInstance().getTileIconString(ttName,aspectKey(aspect))
    }

    fun hasMultipleTables() =  1 < tables.size
}
