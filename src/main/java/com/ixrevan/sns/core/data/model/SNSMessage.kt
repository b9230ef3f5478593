/*
 * Defines the typed messages exchanged over a server channel: outgoing requests, local motion and
 * liveness events, and the messages the server sends, all under one sealed root. Incoming text
 * goes through ServerMessage.parse, which uses the caller's Json to decode a
 * ServerMessageEnvelope. It then compares the envelope's raw type string with the Type enum's
 * strings and decodes the payload JSON element with the serializer of the matching nested payload
 * class. The Type enum is the shared vocabulary: each message class fixes its Type in its
 * constructor, and parse only recognises the entries its when-branches list.
 */
package com.ixrevan.sns.core.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.ixrevan.log.AppLogger
import com.ixrevan.log.logError
import com.ixrevan.log.logTag
import com.ixrevan.log.logger.d
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

/**
 * Messages descriptions
 *
 * Root of all typed messages. ServerMessage.parse returns a value under ServerMessage for every
 * input and never throws an Exception.
 */
@Keep
sealed class SNSMessage {

    /**
     * Base class of the messages sent to the server; each subclass fixes its Type.
     */
    open class CommonMessage(val type: Type) : SNSMessage()

    /**
     * B just request

        "type": "messages.request"
     */
    class Request : CommonMessage(Type.REQUEST)

    /**
     * Has a single Finished variant; useSafeApi defaults to null, so JSON without that key still
     * decodes.
     */
    sealed class RoundedMotionMessage : SNSMessage() {
        @Serializable
        data class Finished(
            val withError: Boolean,
            val useSafeApi: Boolean? = null
        ) : RoundedMotionMessage()
    }

    /**
     * None of these liveness events comes out of ServerMessage.parse; they are built directly by
     * code elsewhere.
     */
    sealed class LiveCheckMessage() : SNSMessage() {
        @Serializable
        data class Started(val longSide: Int, val shortSide: Int, val videoKey: String) :
            LiveCheckMessage()

        @Serializable
        data class Finished(
            val videoKey: String,
            val duration: Long,
            val area: Rect,
            val success: Boolean,
        ) : LiveCheckMessage()

        /**
         * Declared as an object, so there is exactly one Cancelled instance and it can be matched
         * by identity.
         */
        @Serializable
        object Cancelled : LiveCheckMessage()

        @Serializable
        data class FocusChanged(val focused: Boolean) : LiveCheckMessage()
    }

    /**
     * Base class for Server side messages
     *
     * Base class of the messages sent by the server; the concrete messages are nested in it.
     * Each subclass fixes its Type through this constructor argument.
     */
    @Keep
    @Serializable
    open class ServerMessage(
        val type: Type,
    ) : SNSMessage() {

        /**
         * Payload is optional: parse passes null when the envelope has no payload, so a bare
         * "completed" message still becomes a Completed.
         */
        @Serializable
        class Completed(
            private val payload: CompletedPayload? = null
        ) : ServerMessage(Type.COMPLETED) {

            @Serializable
            data class CompletedPayload(
                val applicantCompleted: Boolean? = null
            )
        }

        @Serializable
        class VerifyMobilePhoneTan : ServerMessage(Type.VERIFY_MOBILE_PHONE_TAN)

        @Serializable
        class CancelVerifyMobilePhoneTan : ServerMessage(Type.CANCEL_VERIFY_MOBILE_PHONE_TAN)

        /**
         * Unlike the other payload messages, the payload here is required, so parse returns
         * Unknown("moderatorName") instead of a ModeratorName when the envelope has no payload.
         */
        @Serializable
        data class ModeratorName(private val payload: ModeratorNamePayload) : ServerMessage(type = Type.MODERATOR_NAME) {
            @Serializable
            data class ModeratorNamePayload(
                private val name: String? = null
            )
        }

        /**
         * Shares ScreenShotPayload with MakeScreenshot, so both messages decode the same payload
         * shape.
         */
        @Serializable
        data class ReadyForScreenshot(private val payload: ScreenShotPayload? = null) : ServerMessage(type = Type.READY_FOR_SCREENSHOT)

        @Serializable
        data class MakeScreenshot(
            @Suppress("UNUSED") private val payload: ScreenShotPayload? = null
        ) : ServerMessage(Type.MAKE_SCREENSHOT)

        /**
         * Each field defaults to an empty string when the payload is built without arguments or a
         * JSON key is missing, but an explicit JSON null or a null read from a Parcel leaves it
         * null.
         */
        @Serializable
        data class ScreenShotPayload(
            private var type: String? = "",
            private var idDocSubType: String? = "",
            private var country: String? = "",
            private var idDocSetType: String? = "",
            private var variant: String? = ""
        ) : Parcelable {

            /**
             * Reads the fields in the same order writeToParcel writes them. Each readString result
             * is taken as is, and null fits because every field is nullable.
             */
            class ScreenShotPayloadCreator : Parcelable.Creator<ScreenShotPayload> {
                override fun createFromParcel(parcel: Parcel) = ScreenShotPayload(
                    type = parcel.readString(),
                    idDocSubType = parcel.readString(),
                    country = parcel.readString(),
                    idDocSetType = parcel.readString(),
                    variant = parcel.readString(),
                    )

                /**
                 * Used by the parcel framework for typed arrays; for example, newArray(3) gives
                 * [null, null, null].
                 */
                override fun newArray(size: Int): Array<ScreenShotPayload?> = arrayOfNulls(size)
            }

            /**
             * Zero means the parcel carries no special objects such as file descriptors.
             */
            override fun describeContents() = 0
            /**
             * The write order type, idDocSubType, country, idDocSetType, variant must match the
             * read order in createFromParcel. If two lines were swapped, a country value would
             * come back as idDocSubType.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(type)
                parcel.writeString(idDocSubType)
                parcel.writeString(country)
                parcel.writeString(idDocSetType)
                parcel.writeString(variant)
            }

            /**
             * The payload keeps variant as a raw String, so code that checks it compares against
             * value, for example "UPLOAD", rather than decoding into this enum.
             */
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

        @Serializable
        class CancelScreenshot : ServerMessage(Type.CANCEL_SCREENSHOT)

        @Serializable
        class UpdateRequiredIdDocs : ServerMessage(Type.UPDATE_REQUIRED_ID_DOCS)

        /**
         * The payload may be null, and so may idDocSetType inside it, so callers must handle both
         * levels being absent.
         */
        @Serializable
        data class StepChange(val payload: Payload? = null) : ServerMessage(Type.STEP_CHANGE) {
            @Serializable
            data class Payload(
                val idDocSetType: String? = null,
            )
        }

        /**
         * Visible only inside its module, yet parse still returns it as a plain ServerMessage to
         * any caller.
         */
        @Serializable
        internal data class ApplicantStatusChangeMessage(
            val payload: ApplicantStatusChangePayload? = null,
        ): ServerMessage(Type.APPLICANT_STATUS_CHANGE) {
            @Serializable
            data class ApplicantStatusChangePayload(
                val sessionId: String? = null,
                val status: String? = null,
                val newToken: String? = null,
            )
        }

        /**
         * Has the same field shape as ApplicantStatusChangePayload but is a separate type, so the
         * two server types stay distinguishable to callers.
         */
        @Serializable
        data class ApplicantActionStatusChangeMessage(
            val payload: ApplicantActionStatusChangePayload? = null,
        ) : ServerMessage(Type.APPLICANT_ACTION_STATUS_CHANGE) {

            @Serializable
            data class ApplicantActionStatusChangePayload(
                val sessionId: String? = null,
                val status: String? = null,
                val newToken: String? = null,
            )
        }

        /**
         * Not serializable and never produced by parse; it only carries a list of events built in
         * code.
         */
        data class Stats(val events: List<StatsEvent>) : ServerMessage(Type.STATS)

        @Serializable
        data class ApplicantLevelChange(val payload: ApplicantLevelChangePayload? = null) :
            ServerMessage(Type.APPLICANT_LEVEL_CHANGE) {
            /**
             * newToken has no default value. With default Json settings, a payload that lacks that
             * key fails to decode, and parse then returns Unknown(null) instead of a level change.
             */
            @Serializable
            data class ApplicantLevelChangePayload(val levelName: String? = null, val newToken: String?)
        }

        /**
         * A singleton that parse never produces, because its type string has no branch there.
         */
        @Serializable
        object ApproveContinueWithoutDocuments : ServerMessage(Type.APPROVE_CONTINUE_WITHOUT_DOCUMENTS)

        /**
         * The LIVENESS_* types have no branch in parse, so these motion messages are only created
         * directly in code.
         */
        @Serializable
        data class MotionStart(val videoKey: String) : ServerMessage(Type.LIVENESS_START)

        @Serializable
        data class MotionCollected(val videoKey: String, val data: List<SensorData>) : ServerMessage(Type.LIVENESS_COLLECTED)

        @Serializable
        data class MotionFinished(val videoKey: String, val success: Boolean) : ServerMessage(Type.LIVENESS_FINISHED)

        /**
         * Both payload fields are optional, and a missing payload becomes AddedIdDocMessage(null).
         */
        @Serializable
        data class AddedIdDocMessage(
            private val payload: AddedIdDocPayload? = null
        ) : ServerMessage(Type.ADDED_ID_DOC) {
            @Serializable
            data class AddedIdDocPayload(
                private val imageId: String? = null,

                private val sessionId: String? = null
            )
        }

        @Serializable
        class Welcome : ServerMessage(Type.WELCOME)

        /**
         * Carries only an optional session id and new token; parse passes a null payload through
         * unchanged.
         */
        @Serializable
        data class ApplicantImageReviewedMessage(
            val payload: ApplicantImageReviewedPayload? = null
        ) : ServerMessage(Type.APPLICANT_IMAGE_REVIEWED) {

            @Serializable
            data class ApplicantImageReviewedPayload(
                val newToken: String?  = null,
                val sessionId: String?  = null
            )
        }

        /**
         * JSON 404

        {
            "type": "messages.error",
            "messageType": "messages.error",
            "code": 404,
            "description" : "some debug info"
        }
         */
        @kotlinx.serialization.Serializable
        data class Error(
            private val messageType: String,
            val code: Int,
            private val description: String
        ): ServerMessage(Type.ERROR)

        /**
         * JSON queue status

        {
          "type": "messages.applicantQueueStatus",
          "payload": {
            "waitTimeSec": 32423,
            "queuePlace": 20
          }
        }
         */
        @kotlinx.serialization.Serializable
        data class ApplicantQueueStatus(
            private val payload: ApplicantQueueStatusPayload? = null
        ): ServerMessage(Type.APPLICANT_QUEUE_STATUS) {
            /**
             * Both values are Long and nullable; a payload missing one key, such as {"queuePlace":
             * 20}, leaves waitTimeSec null.
             */
            @kotlinx.serialization.Serializable
            data class ApplicantQueueStatusPayload(
                private val waitTimeSec: Long? = null,
                private val queuePlace: Long? = null
            )
        }

        /**
         * JSON "type": "messages.unknown"
         */
        @kotlinx.serialization.Serializable
        data class Unknown(
            private val messageType: String? = null
        ): ServerMessage(Type.UNKNOWN)

        /**
         * EmptyMessage
         *
         * Sentinel for a blank message. It has no payload and its type is always EMPTY.
         */
        class EmptyMessage : ServerMessage(Type.EMPTY)

        /**
         * Holds the single entry point that turns raw text into a ServerMessage subclass.
         */
        companion object {

            // Maps a raw server message to its typed subclass: blank input gives EmptyMessage,
            // an unrecognized type gives Unknown(type), and a parse failure gives Unknown(null).
            fun parse(
                json: Json,
                messageString: String
            ): ServerMessage {
                // The early return for blank input sits inside the try, so every outcome, success
                // or failure, still leaves through this expression.
                return try {
                    // Whitespace-only input such as "  " counts as blank. It gives EmptyMessage
                    // before decoding, so it never reaches the error log.
                    if (messageString.isBlank()) {
                        return EmptyMessage()
                    }
                    // Decoding the envelope first exposes the type string. The payload stays an
                    // undecoded JSON element until a branch picks its serializer, so types with no
                    // branch never need a payload schema.
                    val message = json.decodeFromString<ServerMessageEnvelope>(messageString)

                    // Matches the raw string against each Type's type value, not its SerialName.
                    // The strings "error", "unknown", "empty" and "request" have no branch and
                    // fall to else; for example, "error" yields Unknown("error"), never an Error
                    // instance.
                    when (message.type) {
                        // Payload-free types ignore any payload the envelope carries.
                        Type.CANCEL_VERIFY_MOBILE_PHONE_TAN.type -> {
                            CancelVerifyMobilePhoneTan()
                        }

                        Type.VERIFY_MOBILE_PHONE_TAN.type -> {
                            VerifyMobilePhoneTan()
                        }

                        // The payload pattern here, and in the branches below, decodes only when a
                        // payload is present and otherwise passes null. A payload whose shape does
                        // not match throws, and the catch at the end then returns Unknown(null).
                        Type.STEP_CHANGE.type -> {
                            StepChange(
                                message.payload?.let {
                                    json.decodeFromJsonElement(StepChange.Payload.serializer(), it)
                                }
                            )
                        }

                        Type.COMPLETED.type -> {
                            Completed(
                                message.payload?.let {
                                    json.decodeFromJsonElement(Completed.CompletedPayload.serializer(), it)
                                }
                            )
                        }

                        // Chains two lets, so either a missing payload or a null decode result
                        // ends in the elvis fallback. For example, {"type":"moderatorName"} gives
                        // Unknown("moderatorName").
                        Type.MODERATOR_NAME.type -> {
                            message.payload?.let {
                                json.decodeFromJsonElement(ModeratorName.ModeratorNamePayload.serializer(), it)
                            }?.let {
                                ModeratorName(it)
                            } ?: Unknown(message.type)
                        }

                        // Both screenshot types decode into the same ScreenShotPayload class.
                        Type.READY_FOR_SCREENSHOT.type -> {
                            ReadyForScreenshot(
                                message.payload?.let {
                                    json.decodeFromJsonElement(ScreenShotPayload.serializer(), it)
                                }
                            )
                        }

                        Type.MAKE_SCREENSHOT.type -> {
                            MakeScreenshot(
                                message.payload?.let {
                                    json.decodeFromJsonElement(ScreenShotPayload.serializer(), it)
                                }
                            )
                        }

                        Type.CANCEL_SCREENSHOT.type -> {
                            CancelScreenshot()
                        }

                        Type.UPDATE_REQUIRED_ID_DOCS.type -> {
                            UpdateRequiredIdDocs()
                        }

                        Type.APPLICANT_LEVEL_CHANGE.type -> {
                            ApplicantLevelChange(
                                message.payload?.let {
                                    json.decodeFromJsonElement(ApplicantLevelChange.ApplicantLevelChangePayload.serializer(), it)
                                }
                            )
                        }

                        Type.APPLICANT_STATUS_CHANGE.type -> {
                            ApplicantStatusChangeMessage(
                                message.payload?.let {
                                    json.decodeFromJsonElement(ApplicantStatusChangeMessage.ApplicantStatusChangePayload.serializer(), it)
                                }
                            )
                        }

                        Type.APPLICANT_ACTION_STATUS_CHANGE.type -> {
                            ApplicantActionStatusChangeMessage(
                                message.payload?.let {
                                    json.decodeFromJsonElement(ApplicantActionStatusChangeMessage.ApplicantActionStatusChangePayload.serializer(), it)
                                }
                            )
                        }

                        Type.WELCOME.type -> {
                            Welcome()
                        }

                        Type.ADDED_ID_DOC.type -> {
                            AddedIdDocMessage(
                                message.payload?.let {
                                    json.decodeFromJsonElement(AddedIdDocMessage.AddedIdDocPayload.serializer(), it)
                                }
                            )
                        }

                        Type.APPLICANT_IMAGE_REVIEWED.type -> {
                            ApplicantImageReviewedMessage(
                                message.payload?.let {
                                    json.decodeFromJsonElement(ApplicantImageReviewedMessage.ApplicantImageReviewedPayload.serializer(), it)
                                }
                            )
                        }

                        Type.APPLICANT_QUEUE_STATUS.type -> {
                            ApplicantQueueStatus(
                                message.payload?.let {
                                    json.decodeFromJsonElement(ApplicantQueueStatus.ApplicantQueueStatusPayload.serializer(), it)
                                }
                            )
                        }

                        else -> {
                            // Logs the whole raw message at debug level before returning Unknown
                            // with the received type.
                            AppLogger.d(logTag(this), "unknown message: $messageString")
                            Unknown(message.type)
                        }
                    }
                } catch (e: Exception) {
                    // Any Exception from decoding, such as input "{" that is not valid JSON, is
                    // logged with the raw text. The result is Unknown(null); a null messageType
                    // marks a parse failure, while Unknown with a type string marks an
                    // unrecognised type.
                    AppLogger.logError(logTag(this), "Can't parse server message=$messageString", e)
                    Unknown(null)
                }
            }
        }
    }

    /**
     * Each entry's type string is what parse compares against the envelope's type. Where a
     * SerialName is present it repeats the same string, so changing only one of the two makes
     * serialization and parse disagree.
     */
    @Serializable
    enum class Type(
        val type: String
    ) {

        @SerialName("moderatorName")
        MODERATOR_NAME("moderatorName"),

        @SerialName("completed")
        COMPLETED("completed"),

        @SerialName("readyForScreenshot")
        READY_FOR_SCREENSHOT("readyForScreenshot"),

        @SerialName("makeScreenshot")
        MAKE_SCREENSHOT("makeScreenshot"),

        @SerialName("cancelScreenshot")
        CANCEL_SCREENSHOT("cancelScreenshot"),

        @SerialName("updateRequiredIdDocs")
        UPDATE_REQUIRED_ID_DOCS("updateRequiredIdDocs"),

        @SerialName("stepChange")
        STEP_CHANGE("stepChange"),

        @SerialName("verifyMobilePhoneTan")
        VERIFY_MOBILE_PHONE_TAN("verifyMobilePhoneTan"),

        @SerialName("cancelVerifyMobilePhoneTan")
        CANCEL_VERIFY_MOBILE_PHONE_TAN("cancelVerifyMobilePhoneTan"),

        @SerialName("applicantStatusChange")
        APPLICANT_STATUS_CHANGE("applicantStatusChange"),

        @SerialName("applicantActionStatusChange")
        APPLICANT_ACTION_STATUS_CHANGE("applicantActionStatusChange"),

        @SerialName("applicantLevelChange")
        APPLICANT_LEVEL_CHANGE("applicantLevelChange"),

        @SerialName("addedIdDoc")
        ADDED_ID_DOC("addedIdDoc"),

        @SerialName("welcome")
        WELCOME("welcome"),

        @SerialName("applicantImageReviewed")
        APPLICANT_IMAGE_REVIEWED("applicantImageReviewed"),

        @SerialName("applicantQueueStatus")
        APPLICANT_QUEUE_STATUS("applicantQueueStatus"),

        @SerialName("unknown")
        UNKNOWN("unknown"),

        @SerialName("empty")
        EMPTY("empty"),

        @SerialName("error")
        ERROR("error"),

        @SerialName("request")
        REQUEST("request"),

        /**
         * These entries have no SerialName, so serialization uses the enum name, which equals
         * their string. None of them has a branch in parse.
         */
        STATS("STATS"),
        APPROVE_CONTINUE_WITHOUT_DOCUMENTS("APPROVE_CONTINUE_WITHOUT_DOCUMENTS"),
        LIVENESS_START("LIVENESS_START"),
        LIVENESS_COLLECTED("LIVENESS_COLLECTED"),
        LIVENESS_FINISHED("LIVENESS_FINISHED")
    }
}
