package com.ixrevan.sns.core.data.model

import kotlinx.serialization.Serializable

sealed class SNSMessage {

    /**
     * Each subclass fixes its Type through this constructor argument.
     */
    @Serializable
    open class ServerMessage(
        private val type: Type
    ) : SNSMessage() {

        /**
         * Payload defaults to null, so a completion message without a payload still deserializes.
         */
        @Serializable
        class Completed(
            private val payload: Payload? = null
        ) : ServerMessage(Type.COMPLETED) {

            @Serializable
            data class Payload(
                val applicantCompleted: Boolean? = null
            )
        }

        @Serializable
        class VerifyMobilePhoneTan : ServerMessage(Type.VERIFY_MOBILE_PHONE_TAN)

        @Serializable
        class CancelVerifyMobilePhoneTan : ServerMessage(Type.CANCEL_VERIFY_MOBILE_PHONE_TAN)

        companion object
    }

}
