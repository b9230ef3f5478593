/*
 * Resends a stored URL message whose body is the JSON wrapper built by SendMessageWithURLCommand,
 * unwrapping the original text before sending.
 */
package com.evdedex.messaging.commands;

import androidx.annotation.NonNull;

import com.evdedex.infra.errors.ErrorCode;
import com.evdedex.infra.log.Logger2;
import com.evdedex.infra.utils.MessageContent;
import com.evdedex.messaging.MessagingContext;
import com.evdedex.messaging.network.socket.requests.SendMessageRequest;

import org.json.JSONObject;

/**
 * Used for resending a message with url.
 */

public class ResendURLMessageCommand extends ResendMessageCommand {

    /**
     * Reads message_with_url.original_message, so {"message_with_url":{"original_message":"hi"}}
     * yields hi. Any parse failure or missing key is logged and the input is returned unchanged,
     * so a plain-text body is sent as it is.
     */
    private String extractOriginalMessage(String json) {
        try {
            return new JSONObject(json).getJSONObject("message_with_url").getString("original_message");
        } catch(Exception e) {
            Logger2 logger = Logger2.INSTANCE;
            logger.e("ResendURLMessageCommand", ErrorCode.ERR_000000D5," cannot parse json " + logger.describe(json), e);
            return json;
        }
    }

    @NonNull
    @Override
    protected SendMessageRequest createSendRequest(MessagingContext messaging, String eventId, String brandId, String conversationId, String dialogId, final String conversationIdInSession) {
        // Unlike the base method, no delivery status info is set on this request.
        SendMessageRequest result = new SendMessageRequest(messaging, eventId, brandId, conversationId, dialogId, conversationIdInSession);
        result.setMessageBody(extractOriginalMessage(message.getBody()));
        return result;
    }

    public ResendURLMessageCommand(MessagingContext messaging, String eventId, String brandId, String conversationId, MessageContent message) {
        super(messaging, eventId, brandId, conversationId, message);
    }
}
