/*
 * Builds and tracks a socket request that publishes one message event into a conversation. The
 * constructor gets the request id from the session's id generator. Setters fill in the body,
 * content type, brand, conversation and optional delivery-status info, and buildBody serializes
 * them with the event id. On a publish-event response, the handler confirms the event as sent with
 * the server's sequence, advances the conversation's sequence, drops the request from
 * delivery-status tracking and refreshes the local message's status. A request lost on socket
 * close is only dropped from tracking.
 */
package com.evdedex.messaging.network.socket.requests;

import androidx.annotation.Nullable;

import com.evdedex.api.request.MessageRequest;
import com.evdedex.api.request.SocketRequest;
import com.evdedex.api.request.message.MessageContent;
import com.evdedex.api.request.message.TextContent;
import com.evdedex.api.response.model.ContentType;
import com.evdedex.api.response.model.DeliveryStatusInfo;
import com.evdedex.infra.log.Logger2;
import com.evdedex.infra.network.socket.SocketResponseHandler;
import com.evdedex.messaging.MessagingContext;
import com.evdedex.messaging.model.MessageStatusHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class SendMessageRequest extends SocketRequest<MessageRequest.Response, SendMessageRequest> {

  private MessagingContext messagingSession;
  private MessageRequest.EventType requestType = MessageRequest.EventType.ContentEvent;
  private ContentType responseType = ContentType.text_plain;
  private DeliveryStatusInfo deliveryStatusInfo = null;
  private String conversationId;
  private String brandId;
  private final String localMessageId;
  private final String eventId;
  protected MessageContent messageBody;


  @Override
  protected String getRequestName() {
    return "SendMessageRequest";
  }

  public SendMessageRequest(MessagingContext messagingSession,
                            String eventId,
                            String localMessageId,
                            String requestKey,
                            String conversationId,
                            String brandId) {
    // The id is generated from requestKey rather than being the key itself. The same id is put
    // into the JSON and later used to remove this request from delivery-status tracking.
    super(messagingSession.requestIdGenerator.generate(requestKey));
    this.messagingSession = messagingSession;
    this.conversationId = conversationId;
    this.brandId = brandId;
    this.localMessageId = localMessageId;
    this.eventId = eventId;
  }

  /**
   * Only a null check guards the log text; a null info clears any earlier value.
   */
  public void setDeliveryStatusInfo(@Nullable DeliveryStatusInfo info) {
    Logger2 logger = Logger2.INSTANCE;
    logger.logDebug("SendMessageRequest", "setInfo: Adding DeliveryStatusUpdateInfo with metadata: "
        + (info == null ? "null" : logger.describe(info.getMetadata())));
    deliveryStatusInfo = info;
  }

  @Override
  protected String buildBody() {
    // deliveryStatusInfo stays null unless setDeliveryStatusInfo ran before this, so set it before
    // the request is built.
    return new MessageRequest(conversationId, brandId, messageBody, requestType, responseType, eventId, deliveryStatusInfo)
        .toJson(getRequestId());
  }

  public String getEventId() {
    return eventId;
  }

  @Override
  protected SocketResponseHandler<MessageRequest.Response, SendMessageRequest> createResponseHandler() {
    return new SocketResponseHandler<MessageRequest.Response, SendMessageRequest>() {
      @Override
      protected MessageRequest.Response parseResponse(JSONObject response) throws JSONException {
        return new MessageRequest.Response(response);
      }

      @Override
      protected void onRequestLost() {
        super.onRequestLost();
        Logger2.INSTANCE.logInfo("SendMessageRequest", getRequestId() + ": Request lost (socket closed) for send message request.");
        // The long request id is narrowed to int for removeRequest, so ids above Integer.MAX_VALUE
        // would wrap around.
        messagingSession.messagesController.deliveryStatusController.removeRequest((int) getRequestId());
      }

      @Override
      protected boolean onResponse(MessageRequest.Response response) {

        // The server-assigned sequence feeds both the sent confirmation and the conversation's
        // sequence update below.
        int sequence = response.getPayload().sequence;
        Logger2.INSTANCE.logInfo("SendMessageRequest", "Got send message response eventId = " + eventId +
            ", with sequence = " + sequence);
        // The event is confirmed by eventId, but the status refresh below goes by localMessageId,
        // so both ids must refer to the same message.
        messagingSession.messagesController.confirmSent(eventId, sequence);
        messagingSession.conversationsController.updateSequence(conversationId, sequence);
        messagingSession.messagesController.deliveryStatusController.removeRequest((int) getRequestId());
        MessageStatusHelper.updateStatus(messagingSession, localMessageId);
        return true;
      }

      @Override
      public String getResponseType() {
        return "ms.PublishEventResponse";
      }

    };
  }

  /**
   * Returns this so calls can be chained; SendFileRequest calls it to switch the content type to
   * hosted_file.
   */
  public SendMessageRequest setResponseType(ContentType responseType) {
    this.responseType = responseType;
    return this;
  }

  public SendMessageRequest setBrandId(String brandId) {
    this.brandId = brandId;
    return this;
  }

  public SendMessageRequest setConversationId(String conversationId) {
    this.conversationId = conversationId;
    return this;
  }

  /**
   * Wraps the raw string as text content and replaces any earlier body, including a file body.
   */
  public void setMessageBody(String messageBody) {
    this.messageBody = new TextContent(messageBody);
  }

}
