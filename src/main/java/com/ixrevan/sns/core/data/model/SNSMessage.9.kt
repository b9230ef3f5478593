package com.ixrevan.sns.core.data.model

import kotlinx.serialization.Serializable

sealed class SNSMessage {

  @Serializable
  open class ServerMessage constructor(val type: Type) : SNSMessage() {

    @Serializable
    data class ApplicantImageReviewed(
      val payload: Payload? = null
    ) : ServerMessage(Type.APPLICANT_IMAGE_REVIEWED) {

      /**
       * Both fields default to null, so either may be missing from the message.
       */
      @Serializable
      data class Payload(
        val newToken: String?  = null,
        val sessionId: String?  = null
      )
    }
  }
}
