package com.ixrevan.sns.core.data.model

import kotlinx.serialization.Serializable

sealed class SNSMessage {

    /**
     * Base class for Server side messages
     */
    @Serializable
    open class ServerMessage(private val type: Type) : SNSMessage() {

        @Serializable
        data class AddedIdDoc(
            private val payload: Payload? = null
        ) : ServerMessage(Type.ADDED_ID_DOC) {
            /**
             * Both fields default to null, so a payload missing either one still decodes.
             */
            @Serializable
            data class Payload(
                private val imageId: String? = null,

                private val sessionId: String? = null
            )
        }

        /**
         * Carries no payload; its type is always WELCOME.
         */
        @Serializable
        class Welcome : ServerMessage(Type.WELCOME)
    }
}
