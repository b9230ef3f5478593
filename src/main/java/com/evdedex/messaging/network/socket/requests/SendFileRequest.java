/*
 * Makes the base send-message socket request carry a file instead of text: the constructor fixes
 * the content type to hosted_file, and setFileBody stores a file-content body that the inherited
 * buildBody serializes.
 */
package com.evdedex.messaging.network.socket.requests;

import com.evdedex.api.request.message.FileContent;
import com.evdedex.api.response.model.ContentType;
import com.evdedex.messaging.MessagingContext;

public class SendFileRequest extends SendMessageRequest {

  @Override
  protected String getRequestName() {
    return "SendFileRequest";
  }

  public SendFileRequest(MessagingContext messagingSession,
                         String eventId,
                         String localMessageId,
                         String requestKey,
                         String conversationId,
                         String brandId) {
    super(messagingSession, eventId, localMessageId, requestKey, conversationId, brandId);
    setResponseType(ContentType.hosted_file);
  }

  public void setFileBody(String qualifier, String mimeType, String name, String fileSize) {
    // Replaces any body set earlier, text included; call it before the request is built, because
    // buildBody reads this field at that point.
    messageBody = new FileContent(qualifier, mimeType, name, fileSize);
  }

}
