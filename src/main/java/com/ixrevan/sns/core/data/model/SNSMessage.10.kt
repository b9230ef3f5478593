package com.ixrevan.sns.core.data.model

import kotlinx.serialization.Serializable

/**
 * Messages descriptions
 */
sealed class SNSMessage(open val type: Type) {

    /**
     * B just request

        "type": "messages.request"
     */
    class Request : CommonMessage(Type.REQUEST)

    /**
     * Base class of the messages sent by the server; the concrete messages are nested in it.
     */
    @Serializable
    open class ServerMessage(override val type: Type) : SNSMessage(type) {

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
            private val payload: Payload? = null
        ): ServerMessage(Type.APPLICANT_QUEUE_STATUS) {
            /**
             * Both fields default to null, so a payload carrying only one key, e.g. {"queuePlace":
             * 20}, still decodes, with waitTimeSec left null. Being private, the fields have no
             * public getters and show up outside only through serialization and the generated
             * equals, hashCode and toString. Long holds values past the Int range, such as
             * 3000000000 seconds.
             */
            @kotlinx.serialization.Serializable
            data class Payload(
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
         */
        class EmptyMessage : ServerMessage(Type.EMPTY)
    }
}
