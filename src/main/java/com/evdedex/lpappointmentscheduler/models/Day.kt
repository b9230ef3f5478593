/*
 * Holds one calendar day of a week grid and a flag marking it active, and makes it parcelable. The
 * Calendar is written as a generic value and cast back when read. Equality and hashing use both
 * fields.
 */
package com.evdedex.lpappointmentscheduler.models

import android.os.Parcel
import android.os.Parcelable
import java.util.Calendar

class Day(
    val calendarDay: Calendar,
    val isActiveDay: Boolean
) : Parcelable {

    /**
     * The cast is non-null, so a parcel holding null here throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Calendar::class.java.classLoader) as Calendar,
        parcel.readByte() != 0.toByte()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(calendarDay)
        parcel.writeByte(if (isActiveDay) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        return this === other || (other is Day &&
                calendarDay == other.calendarDay &&
                isActiveDay == other.isActiveDay)
    }

    override fun hashCode(): Int {
        // Adds 1 for active days, so the same Calendar gives two hashes, for example 31*h versus
        // 31*h+1.
        return 31 * calendarDay.hashCode() + if (isActiveDay) 1 else 0
    }

    override fun toString(): String {
        return "Day(calendarDay=$calendarDay, isActiveDay=$isActiveDay)"
    }

    class DayCreator : Parcelable.Creator<Day> {
        override fun createFromParcel(parcel: Parcel): Day {
            return Day(parcel)
        }

        override fun newArray(size: Int): Array<Day?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = DayCreator()
    }
}
