/*
 * Sends a message that contains a URL together with its preview data. addMessageAndSend replaces
 * the message body with a JSON wrapper holding the title, description, image URL, original text,
 * original URL and site name. It then stores the message as a URL type and, after the insert,
 * sends or queues it as the base command does. ResendURLMessageCommand reads original_message back
 * out of this wrapper.
 */
package com.evdedex.messaging.commands;

import androidx.annotation.NonNull;

import com.evdedex.api.response.model.ContentType;
import com.evdedex.api.response.types.DialogState;
import com.evdedex.infra.errors.ErrorCode;
import com.evdedex.infra.log.Logger2;
import com.evdedex.infra.utils.EncryptionVersion;
import com.evdedex.infra.utils.IdUtils;
import com.evdedex.infra.utils.MessageContent;
import com.evdedex.messaging.MessagingContext;
import com.evdedex.messaging.model.ChatMessage;
import com.evdedex.messaging.model.Dialog2;
import com.evdedex.messaging.network.socket.requests.SendMessageRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Command managing a message with url
 */

public class SendMessageWithURLCommand extends SendMessageCommand {

    /**
     * Preview values are copied verbatim into the JSON wrapper; JSONObject.put drops a key whose
     * value is null.
     */
    private String description;
    private String title;
    private String originalUrl;
    private String imageUrl;
    private String siteNameUrl;

    public SendMessageWithURLCommand(MessagingContext messagingSession, String brandId, String conversationId, MessageContent message,
                                     String originalUrl, String urlTitle, String description, String imageUrl, String siteNameUrl) {
        super(messagingSession, brandId, conversationId, message);
        this.conversationId = conversationId;
        this.brandId = brandId;
        this.message = message;
        this.description = description;
        this.title = urlTitle;
        this.originalUrl = originalUrl;
        this.imageUrl = imageUrl;
        this.siteNameUrl = siteNameUrl;
    }

    private void onMessageAdded(ChatMessage chatMessage, Long rowId) {
        // send the message request to the network
        Logger2.INSTANCE.i("SendMessageWithURLCommand", "Send message, time: " + chatMessage.getTimestamp());

        sendMessageIfDialogIsOpen();
    }

    /**
     * Returns {"message_with_url":{...}} with up to six keys, so the text "see x.com" ends up as
     * original_message "see x.com". Returns null when a put throws JSONException.
     */
    private JSONObject buildUrlJson(String originalMessage) {
        JSONObject toSend = null;
        try {
            toSend = new JSONObject();
            JSONObject msgWithUrl = new JSONObject();

            msgWithUrl.put("title", title);
            msgWithUrl.put("description", description);
            msgWithUrl.put("image_url", imageUrl);
            msgWithUrl.put("original_message", originalMessage);
            msgWithUrl.put("original_url_to_parse", originalUrl);
            msgWithUrl.put("site_name_url_to_parse", siteNameUrl);

            toSend.put("message_with_url", msgWithUrl);
        } catch (JSONException e) {
            Logger2.INSTANCE.e("SendMessageWithURLCommand", ErrorCode.ERR_000000D4, "generateJSON exception", e);
            return null;
        }
        return toSend;
    }

    @Override
    protected void addMessageAndSend(String dialogId, MessageContent message) {

        // The JSON goes into the body that createSendRequest sends, while createChatMessage reads
        // getText() for the stored row.
        JSONObject toSend = buildUrlJson(message.getText());
        // build url json and override its body with it
        message.setBody(toSend.toString());

        // generate random message_Id
        this.eventId = IdUtils.generateId();

        Logger2 logger = Logger2.INSTANCE;
        logger.i("SendMessageWithURLCommand", "addMessageWithURLToDBAndSend: mEventId = " + eventId + " conversation id = " + dialogId);

        // create chat message
        ChatMessage chatMessage = createChatMessage(dialogId, message);

        logger.i("SendMessageWithURLCommand", "addMessageWithURLToDBAndSend: chatMessage.MessageType = " + chatMessage.getMessageType() + " MessageState() = " + chatMessage.getMessageState());

        // Insert message.
        messagingSession.messageService.insertMessage(chatMessage, true)
                .then(rowId -> onMessageAdded(chatMessage, rowId))
                .start();

        // Add a masked system message next to a masked message
        if (this.message.isMasked()) {
            // The same masked companion row as in the base command, timed one ms after the
            // message.
            String dummyMessageEventId = IdUtils.generateId();
            ChatMessage dummyChatMessage = new ChatMessage(chatMessage.getConversationKey(), message.getSenderName(), chatMessage.getTimestamp()+1L, chatMessage.getDialogId(), dummyMessageEventId,
                    ChatMessage.MessageType.SYSTEM_MASKED, ChatMessage.MessageState.RECEIVED, -3, ContentType.text_plain.getValue(), EncryptionVersion.NONE);

            messagingSession.messageService.insertMessage(dummyChatMessage, true).start();
        }
    }

    @NonNull
    @Override
    protected ChatMessage createChatMessage(String dialogId, MessageContent messageContent) {
        // The type here is always a URL type, chosen only by masking, without the isUrl check the
        // base method makes.
        ChatMessage chatMessage = new ChatMessage(conversationKey, messageContent.getText(), System.currentTimeMillis(), dialogId, eventId,
                messageContent.isMasked() ? ChatMessage.MessageType.CONSUMER_URL_MASKED : ChatMessage.MessageType.CONSUMER_URL,
                ChatMessage.MessageState.PENDING, EncryptionVersion.NONE);
        return chatMessage;
    }

    @Override
    protected void sendMessageIfDialogIsOpen() {
        Dialog2 activeDialog = messagingSession.dialogService.getCurrentDialog();
        if (activeDialog != null) {
            Logger2.INSTANCE.d("SendMessageWithURLCommand", "sendMessageIfDialogIsOpen: " + activeDialog.getState());
            if (activeDialog.getState() == DialogState.OPEN) {
                SendMessageRequest request = createSendRequest(messagingSession, eventId, brandId, conversationId, activeDialog.getDialogId(), activeDialog.getConversationId());
                publishMessage(activeDialog.getDialogId(), request);
            } else if (activeDialog.getState() == DialogState.PENDING) {
                // Unlike the OPEN case, the queued request for a PENDING dialog gets null dialog
                // and conversation-in-session ids. Any other state, or no dialog at all, does
                // nothing and logs nothing.
                SendMessageRequest request = createSendRequest(messagingSession, eventId, brandId, conversationId, null, null);
                activeDialog.getDialogExtras().enqueue(request);
            }
        }
    }
}
