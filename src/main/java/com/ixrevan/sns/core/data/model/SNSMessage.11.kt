package com.ixrevan.sns.core.data.model

import com.ixrevan.log.AppLogger
import com.ixrevan.log.logError
import com.ixrevan.log.logTag
import com.ixrevan.log.logger.d
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

/**
 * Root of all typed messages. ServerMessage.parse returns a value under ServerMessage for every
 * input and never throws an Exception.
 */
sealed class SNSMessage {

    @Serializable
    open class ServerMessage(
        val type: Type,
    ) : SNSMessage() {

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

            /**
             * No branch in parse maps to this constant. An incoming "unknown" string falls to the
             * else branch as Unknown("unknown").
             */
            @SerialName("unknown")
            UNKNOWN("unknown"),

            /**
             * Reached only through EmptyMessage, which parse returns for blank input. An incoming
             * "empty" string becomes Unknown("empty").
             */
            @SerialName("empty")
            EMPTY("empty")
        }

        /**
         * Sentinel for a blank message. It has no payload and its type is always EMPTY.
         */
        class EmptyMessage : ServerMessage(Type.EMPTY)

        companion object {

            // Maps a raw server message to its typed subclass: blank input gives EmptyMessage,
            // an unrecognized type gives Unknown(type), and a parse failure gives Unknown(null).
            fun parse(
                json: Json,
                messageString: String
            ): ServerMessage {
                return try {
                    // Checked before decoding because a blank string would fail to decode and be
                    // reported as Unknown(null) with an error log.
                    if (messageString.isBlank()) {
                        // This return leaves the try directly, so no branch below runs for blank
                        // input.
                        return EmptyMessage()
                    }
                    val message = json.decodeFromString<ServerMessageEnvelope>(messageString)

                    when (message.type) {
                        // The branches compare the raw type string with each enum's constructor
                        // value, not its @SerialName, so those two strings must stay identical.
                        Type.CANCEL_VERIFY_MOBILE_PHONE_TAN.type -> {
                            CancelVerifyMobilePhoneTan()
                        }

                        Type.VERIFY_MOBILE_PHONE_TAN.type -> {
                            VerifyMobilePhoneTan()
                        }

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

                        // Only this type needs a payload. A missing payload gives Unknown carrying
                        // the type string, while every other payload type builds its message with
                        // a null payload instead.
                        Type.MODERATOR_NAME.type -> {
                            message.payload?.let {
                                json.decodeFromJsonElement(ModeratorName.ModeratorNamePayload.serializer(), it)
                            }?.let {
                                ModeratorName(it)
                            } ?: Unknown(message.type)
                        }

                        Type.READY_FOR_SCREENSHOT.type -> {
                            ReadyForScreenshot(
                                message.payload?.let {
                                    // READY_FOR_SCREENSHOT and MAKE_SCREENSHOT share one payload
                                    // shape.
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
                            // Logs the full raw message at debug level, payload included.
                            AppLogger.d(logTag(this), "unknown message: $messageString")
                            Unknown(message.type)
                        }
                    }
                } catch (e: Exception) {
                    AppLogger.logError(logTag(this), "Can't parse server message=$messageString", e)
                    Unknown(null)
                }
            }
        }
    }
}
