/*
 * Parcelable avatar compared by title, image id and custom flag; writeToParcel and Creator must
 * keep the same field order.
 */
package com.elmedor.casinog.models

import android.os.Parcel
import android.os.Parcelable

class Avatar(
    val title: String,
    val imageId: Long,
    val isCustom: Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeLong(imageId)
        // The flag travels as an int, 1 for true and 0 for false, and createFromParcel treats any
        // nonzero value as true.
        parcel.writeInt(if (isCustom) 1 else 0)
    }

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Avatar) return false

        if (title != other.title) return false
        if (imageId != other.imageId) return false
        if (isCustom != other.isCustom) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + imageId.hashCode()
        result = 31 * result + (if (isCustom) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "Avatar(title=$title, imageId=$imageId, isCustom=$isCustom)"
    }

    class Creator : Parcelable.Creator<Avatar> {
        override fun createFromParcel(parcel: Parcel): Avatar {
            // Reads title, image id and flag in write order; a null title string fails the
            // non-null assertion.
            return Avatar(parcel.readString()!!, parcel.readLong(), parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<Avatar?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Avatar> = Creator()
    }

}
