/*
 * Carries an optional name and is serializable with kotlinx.serialization and parcelable.
 */
package com.ixrevan.sns.core.data.source.applicant.remote

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
internal data class VideoIdentOptions(
    val name: String? = null
) : Parcelable
