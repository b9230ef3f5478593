/*
 * A parcelable closed min..max range whose contains check treats a null value as outside.
 */
package com.ixrevan.sns.core.data.source.applicant.remote

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class DoubleRange(
    val min: Double,
    val max: Double,
) : Parcelable {

    operator fun contains(value: Double?): Boolean = (value ?: return false) in (min..max)
}
