/*
 * Handles a voice message whose row already exists. Instead of inserting, addMessageAndSend marks
 * that row QUEUED, finds its row id by event id and reports the row id and sequence to the
 * listener.
 */
package com.evdedex.messaging.commands;

import com.evdedex.infra.utils.MessageContent;
import com.evdedex.messaging.MessagingContext;
import com.evdedex.messaging.model.ChatMessage;

/**
 * Command for a voice message already stored in the DB:
 * marks it as QUEUED and reports its rowId from the db.
 */
public class SendQueuedVoiceCommand extends VoiceMessageCommand {

    /**
     * Only reported to the listener together with the row id.
     */
    private long sequence;

    public SendQueuedVoiceCommand(MessagingContext messaging, String appId, String fileUrl, String dialogId, String brandId, String localFilePath, String thumbnailPath, MessageContent message, long sequence, String mimeType, String eventId) {
        super(messaging, appId, fileUrl, dialogId, brandId, localFilePath, thumbnailPath, message, mimeType);
        this.sequence = sequence;
        super.eventId = eventId;
    }

    /**
     * rowId is assigned before the listener is notified; with no listener, only the field is set.
     */
    private void onMessageInserted(Long id) {
        rowId = id;

        if (listener != null) {
            listener.onMessageStored(rowId, sequence);
        }
    }

    @Override
    protected void addMessageAndSend(String dialogId, MessageContent message) {
        // Both the state update and the row id lookup use eventId, which the constructor sets on
        // the superclass.
        messagingSession.messageService.updateMessageState(eventId, ChatMessage.MessageState.QUEUED);
        messagingSession.messageService.getRowId(eventId)
                .then(id -> onMessageInserted(id)).start();
    }
}
