package com.ixrevan.sns.core.data.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
sealed class SNSMessage {

    @Keep
    @Serializable
    open class ServerMessage(
        private val type: Type,
    ) : SNSMessage() {

        /**
         * The subclass fixes its own Type instead of taking one from input.
         */
        @Serializable
        data class ApplicantActionStatusChange(
            val payload: Payload? = null,
        ) : ServerMessage(Type.APPLICANT_ACTION_STATUS_CHANGE) {

            /**
             * Every field defaults to null, so a payload missing any key still decodes.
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
