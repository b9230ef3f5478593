/*
 * Sends a secure form submission as a message event. The parent gets the common ids, and its
 * response handler uses them to confirm the sent event and to update the conversation's sequence.
 * This class also keeps its own copies of the conversation, brand and event ids, plus a
 * form-content body built from the form id and data. buildBody serializes only these copies, so
 * the parent's setters for brand, conversation, response type and delivery status do not change
 * what goes on the wire.
 */
package com.evdedex.messaging.network.socket.requests;

import com.evdedex.api.request.MessageRequest;
import com.evdedex.api.request.message.FormContent;
import com.evdedex.api.request.message.MessageContent;
import com.evdedex.api.response.model.ContentType;
import com.evdedex.messaging.MessagingContext;

public class SendFormSubmissionMessageRequest extends SendMessageRequest {
    /**
     * These fields copy the parent's private ones and are the only values that buildBody here
     * reads.
     */
    private final String eventId2;
    private String conversationId2;
    private String brandId2;
    private MessageRequest.EventType requestType2 = MessageRequest.EventType.ContentEvent;
    private ContentType responseType2 = ContentType.forms_secure_submission;

    private String formId;
    private String formData;
    protected MessageContent messageBody2;

    public SendFormSubmissionMessageRequest(MessagingContext messagingSession,
                                            String eventId,
                                            String localMessageId,
                                            String requestKey,
                                            String conversationId,
                                            String brandId,
                                            String formId,
                                            String formData) {
        super(messagingSession, eventId, localMessageId, requestKey, conversationId, brandId);

        this.conversationId2 = conversationId;
        this.brandId2 = brandId;
        this.eventId2 = eventId;
        this.formId = formId;
        this.formData = formData;
        // The body is fixed at construction from formId and formData, and the parent's messageBody
        // field is never assigned.
        messageBody2 = new FormContent(formId,formData);
    }

    @Override
    protected String buildBody() {

        // Delivery-status info is always passed as null, while the request id still comes from the
        // parent's generator-based id.
        return new MessageRequest(conversationId2, brandId2, messageBody2, requestType2, responseType2, eventId2,null)
                .toJson(getRequestId());
    }

    @Override
    protected String getRequestName() {
        return "SendFormSubmissionMessageRequest";
    }

    @Override
    public void setMessageBody(String messageBody) {
        this.messageBody2 = new FormContent(formId,formData);
    }
}
