package com.ixrevan.sns.core.data.model

import kotlinx.serialization.Serializable

sealed class SNSMessage {

    @Serializable
    open class ServerMessage(val type: Type) : SNSMessage() {

        @Serializable
        data class ModeratorName(private val payload: Payload) : ServerMessage(type = Type.MODERATOR_NAME) {
            @Serializable
            data class Payload(
                private val name: String? = null
            )
        }

        @Serializable
        data class ReadyForScreenshot(private val payload: ScreenShotPayload? = null) : ServerMessage(type = Type.READY_FOR_SCREENSHOT)
    }
}
