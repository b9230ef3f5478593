/*
 * Holds one bookable appointment slot and serializes it through Android Parcel. Equality and
 * hashing use only type, id, startTime and endTime, so two slots that differ only in title,
 * description or image count as the same slot.
 */
package com.evdedex.lpappointmentscheduler.models

import android.os.Parcel
import android.os.Parcelable

class AppointmentSlot(
    private val type: String?,
    val id: String?,
    val startTime: Long,
    val endTime: Long,
    val title: String?,
    val description: String?,
    val imageURL: String?
) : Parcelable {

    /**
     * Reads fields in the same order writeToParcel writes them. Any change in order on one side
     * must be made on the other.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Title, description and imageURL are ignored, so a slot whose text has changed still equals
     * the earlier copy.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is AppointmentSlot) {
            other.type == type &&
                    other.id == id &&
                    other.startTime == startTime &&
                    other.endTime == endTime
        } else false
    }

    override fun toString(): String {
        return "AppointmentSlot(type=$type, id=$id, startTime=$startTime, endTime=$endTime, title=$title, description=$description, imageURL=$imageURL)"
    }

    /**
     * Hashes the same four fields equals compares, so equal slots land in the same hash bucket. A
     * null type or id contributes 0.
     */
    override fun hashCode(): Int {
        var result = type?.hashCode() ?: 0
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + startTime.hashCode()
        result = 31 * result + endTime.hashCode()
        return result
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(id)
        parcel.writeLong(startTime)
        parcel.writeLong(endTime)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(imageURL)
    }

    override fun describeContents(): Int {
        return 0
    }

    class AppointmentSlotCreator : Parcelable.Creator<AppointmentSlot> {
        override fun createFromParcel(parcel: Parcel): AppointmentSlot {
            return AppointmentSlot(parcel)
        }

        override fun newArray(size: Int): Array<AppointmentSlot?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android's Parcel looks for
         * it.
         */
        @JvmField
        val CREATOR = AppointmentSlotCreator()
    }

}
