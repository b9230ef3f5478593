/*
 * Holds one week of Day objects and makes it parcelable by writing the list as a whole. Each Day
 * goes through its own CREATOR via the given class loader. Equality and hashing depend on the
 * days' contents, in order.
 */
package com.evdedex.lpappointmentscheduler.models

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

class Week(
    val days: ArrayList<Day>
) : Parcelable {

    /**
     * Reads into a fresh list, matching the single writeList call in writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        ArrayList<Day>().apply {
            parcel.readList(this, Day::class.java.classLoader)
        }
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        // ArrayList equality compares element by element using Day.equals, so weeks built
        // separately with the same days are equal.
        return this === other || (other is Week &&
                days == other.days)
    }

    override fun hashCode(): Int {
        return days.hashCode()
    }

    override fun toString(): String {
        return "Week(days=$days)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeList(days)
    }

    class WeekCreator : Parcelable.Creator<Week> {
        override fun createFromParcel(parcel: Parcel): Week {
            return Week(parcel)
        }

        override fun newArray(size: Int): Array<Week?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = WeekCreator()
    }
}
