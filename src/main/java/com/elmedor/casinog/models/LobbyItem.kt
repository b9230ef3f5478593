/*
 * Lobby entry that adds icon, extras, action, custom, variant, mosaic rules, subtitles, titles,
 * version and back flags and cross-sell data to the shared base fields. Gson fills the annotated
 * fields. Most setters are private, so after parsing only action, variant, isProcessingAction and
 * the base fields can be changed. equals first calls the base equals and then compares every field
 * of this class. hashCode folds the same fields onto the base hash.
 */
package com.elmedor.casinog.models

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Open for subclasses, but the base equals compares exact classes, so a subclass instance never
 * equals a plain LobbyItem.
 */
open class LobbyItem : LobbyBaseItem() {
    @SerializedName("icon")
    @Expose
    var icon: Icon? = null
        private set

    @SerializedName("extras")
    @Expose
    var extras: JsonObject? = null
        private set

    @SerializedName("action")
    @Expose
    var action: JsonObject? = null

    /** True when the item carries an action to run on tap. */
    fun hasAction(): Boolean = action != null

    @SerializedName("custom")
    @Expose
    var custom: Custom? = null
        private set

    @SerializedName("variant")
    @Expose
    var variant: String? = null

    @SerializedName("mosaicRules")
    @Expose
    var mosaicRules: JsonArray? = null
        private set

    /**
     * Has no Gson annotations, so it is never read from JSON. It is still part of equals and
     * hashCode, so toggling it while the item sits in a hash set or map key changes its hash.
     */
    var isProcessingAction = false

    @SerializedName("subtitle")
    @Expose
    var subtitle: String? = null
        private set

    /**
     * Private and unused except in equals and hashCode, so it affects identity but is not readable
     * from outside.
     */
    @SerializedName("titles")
    @Expose
    private val titles: List<String> = ArrayList()

    /**
     * Defaults to false when the JSON omits it, and the same holds for hasBack.
     */
    @SerializedName("hasVersion")
    @Expose
    var hasVersion: Boolean = false
        private set

    @SerializedName("hasBack")
    @Expose
    var hasBack: Boolean = false
        private set

    /**
     * Cross-sell entries from the JSON "data" field; private, and used only in equals and
     * hashCode.
     */
    @SerializedName("data")
    @Expose
    private val data: List<CrossSellItem> = ArrayList()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LobbyItem) return false
        // The base check runs first, so items that differ in uuid, style, visibility, items,
        // detail or title are rejected before these fields are compared.
        if (!super.equals(other)) return false

        val that = other as LobbyItem?

        if (if (titles != null)!titles!!.equals(that!!.titles) else that!!.titles != null) return false
        if (if (variant != null)!variant!!.equals(that!!.variant) else that!!.variant != null) return false
        if (if (subtitle != null)!subtitle!!.equals(that!!.subtitle) else that!!.subtitle != null) return false
        if (if (icon != null)!icon!!.equals(that!!.icon) else that!!.icon != null) return false
        if (if (action != null)!action!!.equals(that!!.action) else that!!.action != null) return false
        if (if (custom != null)!custom!!.equals(that!!.custom) else that!!.custom != null) return false
        if (if (data != null)data != that!!.data else that!!.data != null) return false
        if (if (extras != null)!extras!!.equals(that!!.extras) else that!!.extras != null) return false
        if (hasVersion != that!!.hasVersion || hasBack != that.hasBack) return false
        // The last check compares mosaicRules; only when they match does the result depend on
        // isProcessingAction.
        return if (if (mosaicRules != null)!mosaicRules!!.equals(that!!.mosaicRules) else that!!.mosaicRules != null) false else isProcessingAction == that!!.isProcessingAction
    }

    /**
     * Each field is folded with 31, using 0 for null, and non-null booleans use their own hash.
     * This matches the fields checked in equals.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + if (titles != null) titles!!.hashCode() else 0
        result = 31 * result + if (variant != null) variant!!.hashCode() else 0
        result = 31 * result + if (subtitle != null) subtitle!!.hashCode() else 0
        result = 31 * result + if (icon != null) icon!!.hashCode() else 0
        result = 31 * result + if (action != null) action!!.hashCode() else 0
        result = 31 * result + if (custom != null) custom!!.hashCode() else 0
        result = 31 * result + hasVersion.hashCode()
        result = 31 * result + hasBack.hashCode()
        result = 31 * result + data.hashCode()
        result = 31 * result + if (extras != null) extras!!.hashCode() else 0
        result = 31 * result + if (mosaicRules != null) mosaicRules!!.hashCode() else 0
        result = 31 * result + isProcessingAction.hashCode()
        return result
    }
}
