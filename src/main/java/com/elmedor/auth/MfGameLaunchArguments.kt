/*
 * Holds the arguments for launching a game and carries them through an Android Parcel. Each
 * instance takes a new launchId from a counter shared by all instances. writeToParcel and the
 * private Parcel constructor must use the same field order: config, gameId, type, options,
 * payload, launchId. limit and session are not parcelled, so an instance rebuilt from a Parcel has
 * both as null.
 */
package com.elmedor.auth

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.JsonObject
import com.elmedor.casinog.utils.StringUtils

class MfGameLaunchArguments : Parcelable {
    /**
     * This runs before either constructor body. The Parcel constructor overwrites the value at its
     * end, but the shared counter has still been advanced.
     */
    var launchId: Long = nextLaunchId()
        private set
    var config: JsonObject
    var gameId: String
    var type: Int
    var limit: Long? = null
        private set
    var session: ResponseCallback? = null
        private set
    var options: JsonObject? = null
    var isActive = false
    private var payload: JsonObject? = null

    private constructor(`in`: Parcel) {
        var data: String? = `in`.readString()
        config = JsonUtils.parseObject(if (data == null) "" else data)
        data = `in`.readString()
        gameId = if (data == null) "" else data
        type = `in`.readInt()
        data = `in`.readString()
        options = JsonUtils.parseObject(if (data == null) "" else data)
        data = `in`.readString()
        payload = JsonUtils.parseObject(if (data == null) "" else data)
        launchId = `in`.readLong()
    }

    constructor(config: JsonObject, gameId: String, type: Int, limit: Long?, session: ResponseCallback?) {
        this.config = config
        this.gameId = gameId
        this.type = type
        this.limit = limit
        this.session = session
    }

    /**
     * Pre-increments the shared counter, so the first id is 1, and stores the result in launchId
     * as well as returning it.
     */
    fun nextLaunchId(): Long {
        idCounter++
        launchId = idCounter
        return idCounter
    }

    /**
     * A payload of {"data":[{"a":1}]} returns {"a":1}. If the array is empty, or anything throws,
     * the stored payload itself is returned.
     */
    fun getPayload(): JsonObject? {
        return try {
            val data = payload
            val array = JsonUtils.asArray(
                if (data != null && data["data"] != null) data["data"] else JsonObject()
            )
            var j: JsonObject? = null
            if (array.size() > 0) {
                j = array[0].asJsonObject
            }
            j ?: payload
        } catch (th: Throwable) {
            payload
        }
    }

    fun setPayload(payload: JsonObject) {
        this.payload = payload
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(JsonUtils.asObject(config).toString())
        dest.writeString(StringUtils.nullToEmpty(gameId))
        dest.writeInt(type)
        dest.writeString(JsonUtils.asObject(options).toString())
        dest.writeString(JsonUtils.asObject(payload).toString())
        dest.writeLong(launchId)
    }

    /**
     * A type of 1 gives 3; 0 and every other value give 0.
     */
    val platformType: Int
        get() {
            if (type == 0) {
                return 0
            }
            return if (type == 1) {
                3
            } else {
                0
            }
        }

    val ttrName: String?
        get() = JsonUtils.getString(config, "ttRName")

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MfGameLaunchArguments> = object : Parcelable.Creator<MfGameLaunchArguments> {
            override fun createFromParcel(`in`: Parcel): MfGameLaunchArguments = MfGameLaunchArguments(`in`)
            override fun newArray(size: Int): Array<MfGameLaunchArguments?> = arrayOfNulls(size)
        }
        private var idCounter: Long = 0
    }
}
