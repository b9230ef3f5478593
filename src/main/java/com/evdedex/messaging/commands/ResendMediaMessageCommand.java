/*
 * Resends a stored form message under its original event id, going straight to the send step
 * instead of storing a new message.
 */
package com.evdedex.messaging.commands;

import com.evdedex.infra.utils.MessageContent;
import com.evdedex.messaging.MessagingContext;
import com.evdedex.messaging.model.Form;

/**
 * Used for resending an already stored form message.
 */

public class ResendMediaMessageCommand extends SendConsumerFormCommand {

    public ResendMediaMessageCommand(Form form, String eventId, MessageContent message, MessagingContext messaging) {
        super(form, message, messaging);
        super.eventId = eventId;
    }

    /**
     * Overridden so the message is only sent, using the event id given to the constructor.
     */
    @Override
    protected void addMessageAndSend(String dialogId, MessageContent message) {
        sendMessageIfDialogIsOpen();
    }
}
