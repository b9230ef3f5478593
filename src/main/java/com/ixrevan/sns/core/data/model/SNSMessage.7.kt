package com.ixrevan.sns.core.data.model

import kotlinx.serialization.Serializable

sealed class SNSMessage {

    sealed class RoundedMotionMessage : SNSMessage() {
        @Serializable
        data class Finished(
            val withError: Boolean,
            val useSafeApi: Boolean? = null
        ) : RoundedMotionMessage()
    }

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

        @Serializable
        object Cancelled : LiveCheckMessage()

        @Serializable
        data class FocusChanged(val focused: Boolean) : LiveCheckMessage()
    }

    /**
     * Each subclass fixes its own type tag through the constructor, and the tag is private, so
     * callers cannot pair a message with a different type.
     */
    @Serializable
    open class ServerMessage(private val type: Type) : SNSMessage() {
        data class Stats(val events: List<StatsEvent>) : ServerMessage(Type.STATS)

        @Serializable
        data class ApplicantLevelChange(val payload: Payload? = null) :
            ServerMessage(Type.APPLICANT_LEVEL_CHANGE) {
            /**
             * levelName may be missing from the input, but newToken has no default, so its key
             * must be present even when its value is null.
             */
            @Serializable
            data class Payload(val levelName: String? = null, val newToken: String?)
        }

        @Serializable
        object ApproveContinueWithoutDocuments : ServerMessage(Type.APPROVE_CONTINUE_WITHOUT_DOCUMENTS)

        @Serializable
        data class MotionStart(val videoKey: String) : ServerMessage(Type.LIVENESS_START)

        @Serializable
        data class MotionCollected(val videoKey: String, val data: List<SensorData>) : ServerMessage(Type.LIVENESS_COLLECTED)

        @Serializable
        data class MotionFinished(val videoKey: String, val success: Boolean) : ServerMessage(Type.LIVENESS_FINISHED)

        /**
         * Constants are encoded by name, so renaming one changes the encoded value.
         */
        @Serializable
        enum class Type {
            STATS,
            APPLICANT_LEVEL_CHANGE,
            APPROVE_CONTINUE_WITHOUT_DOCUMENTS,
            LIVENESS_START,
            LIVENESS_COLLECTED,
            LIVENESS_FINISHED
        }
    }
}
