package com.ixrevan.sns.core.data.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

sealed class SNSMessage {

    @Serializable
    open class ServerMessage(
        @Suppress("UNUSED") private val type: Type,
    ) : SNSMessage() {

        /**
         * The payload defaults to null, so a message without one still deserializes.
         */
        @Serializable
        data class MakeScreenshot(
            @Suppress("UNUSED") private val payload: ScreenShotPayload? = null
        ) : ServerMessage(Type.MAKE_SCREENSHOT)

        /**
         * Fields are nullable because readString can return null. A null written to the parcel
         * comes back null, not the "" default.
         */
        @Serializable
        data class ScreenShotPayload(
            private var type: String? = "",
            private var idDocSubType: String? = "",
            private var country: String? = "",
            private var idDocSetType: String? = "",
            private var variant: String? = ""
        ) : Parcelable {

            class ScreenShotPayloadCreator : Parcelable.Creator<ScreenShotPayload> {
                /**
                 * Reads must follow writeToParcel's order: type, idDocSubType, country,
                 * idDocSetType, variant.
                 */
                override fun createFromParcel(parcel: Parcel) = ScreenShotPayload(
                    type = parcel.readString(),
                    idDocSubType = parcel.readString(),
                    country = parcel.readString(),
                    idDocSetType = parcel.readString(),
                    variant = parcel.readString(),
                    )

                override fun newArray(size: Int): Array<ScreenShotPayload?> = arrayOfNulls(size)
            }

            override fun describeContents() = 0
            /**
             * Fields are written in the same order createFromParcel reads them, so changing the
             * order or adding a field on one side only shifts every later value.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(type)
                parcel.writeString(idDocSubType)
                parcel.writeString(country)
                parcel.writeString(idDocSetType)
                parcel.writeString(variant)
            }

            @Serializable
            enum class Variant(val value: String) {
                SCREENSHOT("SCREENSHOT"),
                UPLOAD("UPLOAD")
            }

            companion object {
                // Static creator looked up by the Android parcel framework
                @JvmField
                val CREATOR: Parcelable.Creator<ScreenShotPayload> = ScreenShotPayloadCreator()
            }
        }

    }
}
