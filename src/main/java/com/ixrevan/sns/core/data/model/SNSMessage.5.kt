package com.ixrevan.sns.core.data.model

import kotlinx.serialization.Serializable

sealed class SNSMessage {

    @Serializable
    open class ServerMessage(
        val type: Type,
    ) : SNSMessage() {

        /**
         * Type is always APPLICANT_STATUS_CHANGE; a missing payload decodes as null.
         */
        @Serializable
        internal data class ApplicantStatusChange(
            val payload: Payload? = null,
        ): ServerMessage(Type.APPLICANT_STATUS_CHANGE) {
            /**
             * Every field defaults to null, so absent keys still decode.
             */
            @Serializable
            data class Payload(
                val sessionId: String? = null,
                val status: String? = null,
                val newToken: String? = null,
            )
        }
    }
}
