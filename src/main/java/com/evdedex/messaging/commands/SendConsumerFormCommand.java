/*
 * Sends a submitted consumer form as a chat message. It keeps the form's invitation and submission
 * IDs and overrides two hooks of the inherited SendMessageCommand flow. One hook records a PENDING
 * CONSUMER_FORM message locally; the other sends a form-submission socket request instead of a
 * plain message request.
 */
package com.evdedex.messaging.commands;

import androidx.annotation.NonNull;

import com.evdedex.infra.utils.EncryptionVersion;
import com.evdedex.infra.utils.MaskedMessage;
import com.evdedex.messaging.MessagingContext;
import com.evdedex.messaging.model.ChatMessage;
import com.evdedex.messaging.model.Form;
import com.evdedex.messaging.network.socket.requests.SendFormSubmissionMessageRequest;

/**
 * Command to send a submitted consumer form.
 */
public class SendConsumerFormCommand extends SendMessageCommand {

    private String formId;
    private String formPayload;

    public SendConsumerFormCommand(Form form, MaskedMessage message, MessagingContext messaging) {
        // The form's site ID fills the account, session, conversation and brand fields alike.
        super(messaging, form.getSiteId(), form.getSiteId(), message);
        this.conversationId = form.getSiteId();
        this.brandId = form.getSiteId();
        this.message = message;
        // formPayload holds the submission ID and formId holds the invitation ID; both pass
        // unchanged into the send request.
        this.formPayload = form.getSubmissionId();
        this.formId = form.getInvitationId();
    }

    @NonNull
    @Override
    protected ChatMessage createChatMessage(String dialogId, MaskedMessage message) {
        // The conversation key is used as the originator, and the message is stored unencrypted,
        // in PENDING state, with the current time as its timestamp.
        return new ChatMessage(conversationKey, message.getText(),
                System.currentTimeMillis(), dialogId,
                this.eventId,
                ChatMessage.MessageType.CONSUMER_FORM,
                ChatMessage.MessageState.PENDING,
                EncryptionVersion.NONE);
    }

    @NonNull
    @Override
    protected SendFormSubmissionMessageRequest createSendRequest(MessagingContext messaging, String accountId, String sessionId, String brandId, String dialogId, String conversationId) {
        return new SendFormSubmissionMessageRequest(messaging, accountId, sessionId, brandId, dialogId, conversationId, formId, formPayload);
    }
}
