/*
 * Shared JSON-mapped state for lobby items and sections: visibility, child items, style, uuid,
 * detail and title. Gson fills the fields from the serialized names. The copy constructor builds
 * one object from a LobbySection. equals and hashCode cover the same six fields, and hashValue
 * exposes that hash as a Long.
 */
package com.elmedor.casinog.models

import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.elmedor.auth.JsonUtils
import com.elmedor.mf.utils.parseBoolean

/**
 * A common base for [LobbyItem] and [LobbySection].
 */
abstract class LobbyBaseItem {
    /**
     * Kept as a raw JsonElement so the JSON value is stored untouched; isVisible reads it through
     * parseBoolean, and setVisible replaces it.
     */
    @SerializedName("visibility")
    @Expose
    private var visibility: JsonElement? = null

    val isVisible: Boolean
        get() = parseBoolean(visibility)

    @SerializedName("items")
    @Expose
    var items: List<LobbyItem> = emptyList()

    @SerializedName("style")
    @Expose
    var style: String? = null

    @SerializedName("uuid")
    @Expose
    var uuid: String? = null

    /**
     * Derived from hashCode on every read, so it changes whenever any of the six hashed fields
     * changes.
     */
    val hashValue: Long
        get() = hashCode().toLong()

    @SerializedName("detail")
    @Expose
    var detail: Detail? = null

    @SerializedName("title")
    @Expose
    var title: String? = null

    constructor() {}

    /**
     * A null section leaves style, uuid, detail and title null, items empty and visibility false.
     * Example: copying a visible section with three items gives a visible object with its own
     * three-element list.
     */
    constructor(section: LobbySection?) {
        style = section?.style
        setVisible(section?.isVisible ?: false)
        uuid = section?.uuid
        // The list is copied, so adding to or removing from either list leaves the other alone,
        // but both lists still hold the same LobbyItem objects.
        items = ArrayList(section?.items ?: emptyList<LobbyItem>())
        // detail is not assigned directly but passed through JsonUtils.convert into a Detail; it
        // stays null when the section or its detail is null.
        detail = if (section == null || section.detail == null) null else JsonUtils.convert(section.detail!!, Detail::class.java)
        title = section?.title
    }


    /**
     * Wrapping the flag in a JsonPrimitive keeps it in the same form as parsed JSON, so isVisible,
     * equals and hashCode all see the new value.
     */
    fun setVisible(visible: Boolean) {
        visibility = JsonPrimitive(visible)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass means a LobbyItem never equals a LobbySection or another subclass,
        // even when all shared fields match.
        if (other == null || javaClass != other.javaClass) return false

        val that = other as LobbyBaseItem?

        if (if (uuid != null) uuid != that!!.uuid else that!!.uuid != null) return false
        if (if (items != null)!items!!.equals(that!!.items) else that!!.items != null) return false
        if (if (style != null) style != that!!.style else that!!.style != null) return false
        if (if (visibility != null) visibility != that!!.visibility else that!!.visibility != null) return false
        if (if (detail != null) detail != that!!.detail else that!!.detail != null) return false
        return if (title != null) title == that!!.title else that!!.title == null

    }

    /**
     * Uses the same fields as equals in the same order, folding each with 31 and using 0 for null,
     * so equal objects give equal hashes.
     */
    override fun hashCode(): Int {
        var result = if (uuid != null) uuid!!.hashCode() else 0
        result = 31 * result + if (items != null) items!!.hashCode() else 0
        result = 31 * result + if (style != null) style!!.hashCode() else 0
        result = 31 * result + if (visibility != null) visibility!!.hashCode() else 0
        result = 31 * result + if (detail != null) detail!!.hashCode() else 0
        result = 31 * result + if (title != null) title!!.hashCode() else 0
        return result
    }
}
