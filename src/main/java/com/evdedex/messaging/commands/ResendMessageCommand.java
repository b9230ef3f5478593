/*
 * Resends a failed text message that is already stored. The constructors set the stored message's
 * event id, and addMessageAndSend neither generates a new id nor inserts a row.
 */
package com.evdedex.messaging.commands;

import com.evdedex.api.response.model.Metadata;
import com.evdedex.infra.utils.MessageContent;
import com.evdedex.messaging.MessagingContext;

/**
 * Used for resending a message on fail.
 */

public class ResendMessageCommand extends SendMessageCommand {

    public ResendMessageCommand(MessagingContext messaging, String eventId, String brandId, String conversationId, MessageContent message) {
        super(messaging, brandId, conversationId, message);
        super.eventId = eventId;
    }

    public ResendMessageCommand(MessagingContext messaging, String eventId, String brandId, String conversationId, MessageContent message, Metadata metadata) {
        this(messaging, eventId, brandId, conversationId, message);
        this.metadata = metadata;
    }

    /**
     * eventId stays as given, and the send request is built with it, so the server receives the
     * same id as the stored message.
     */
    @Override
    protected void addMessageAndSend(String dialogId, MessageContent message) {
        sendMessageIfDialogIsOpen();
    }
}
