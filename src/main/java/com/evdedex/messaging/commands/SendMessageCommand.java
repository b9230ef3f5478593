/*
 * Sends a consumer text message, creating a conversation first when none is open. execute reads
 * the brand's conversation and the current dialog and picks a path. With no open conversation it
 * publishes a create-conversation request and stores the message under TEMP_DIALOG. An open
 * conversation without a dialog is resolved first and then takes that same path. An existing
 * dialog stores the message under its own id, or starts a new conversation when the dialog is
 * closed. After each database insert, sendMessageIfDialogIsOpen sends or queues the message, and
 * subclasses change this flow by overriding addMessageAndSend, createChatMessage,
 * createSendRequest and sendMessageIfDialogIsOpen.
 */
package com.evdedex.messaging.commands;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evdedex.api.request.SocketRequest;
import com.evdedex.api.response.model.ContentType;
import com.evdedex.api.response.model.Metadata;
import com.evdedex.api.response.types.ConversationState;
import com.evdedex.api.response.types.DialogState;
import com.evdedex.infra.Callback;
import com.evdedex.infra.Request2;
import com.evdedex.infra.errors.ErrorCode;
import com.evdedex.infra.log.Logger2;
import com.evdedex.infra.network.socket.SocketManager;
import com.evdedex.infra.utils.EncryptionVersion;
import com.evdedex.infra.utils.IdUtils;
import com.evdedex.infra.utils.MessageContent;
import com.evdedex.infra.utils.UrlUtils;
import com.evdedex.messaging.MessagingContext;
import com.evdedex.messaging.model.ChatMessage;
import com.evdedex.messaging.model.Conversation;
import com.evdedex.messaging.model.Dialog2;
import com.evdedex.messaging.network.MessageEvents;
import com.evdedex.messaging.network.socket.requests.CreateConversationRequest;
import com.evdedex.messaging.network.socket.requests.SendMessageRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Command for sending a message to an active (opened) dialog -
 * will create an active dialog if needed
 */

public class SendMessageCommand implements Request2 {

    protected final MessagingContext messagingSession;

    /**
     * Null until execute reads it from the key store; createChatMessage uses it, so messages are
     * built only after execute has set it.
     */
    protected String conversationKey;
    /**
     * Generated in addMessageAndSend, or set by the resend subclasses' constructors, and used for
     * both the stored message and the send request.
     */
    protected String eventId;
    protected String conversationId;
    protected String brandId;
    protected MessageContent message;
    /**
     * May be null; formMetadataOnNewConversation may create or extend it, and createSendRequest
     * passes it on as delivery status info.
     */
    protected Metadata metadata;

    public SendMessageCommand(MessagingContext messagingSession, String brandId, String conversationId, MessageContent message) {
        this.messagingSession = messagingSession;
        this.conversationId = conversationId;
        this.brandId = brandId;
        this.message = message;
    }

    public SendMessageCommand(MessagingContext messagingSession, String brandId, String conversationId, MessageContent message, @Nullable Metadata metadata) {
        this(messagingSession, brandId, conversationId, message);
        this.metadata = metadata;
    }

    public String getEventId() {
        return eventId;
    }

    /**
     * Used here only for the create-conversation request; message requests go through
     * publishMessage.
     */
    public void publishRequest(SocketRequest request) {
        SocketManager.getInstance().send(request);
    }

    private void onMessageAdded(ChatMessage chatMessage, Long rowId) {
        // send the message request to the network
        Logger2.INSTANCE.i("SendMessageCommand", "Send message, time: " + chatMessage.getTimestamp());

        // Runs after the insert completes, so the send or enqueue refers to a message that is
        // already stored.
        sendMessageIfDialogIsOpen();
    }

    private void sendOnNewConversation() {
        SocketRequest request = createNewConversationRequest();

        // publish to server
        publishRequest(request);

        // The create request is published before the message is stored, and the row is stored with
        // the dialog id TEMP_DIALOG, the same name createTempConversationRequest passes as its
        // session id.
        addMessageAndSend("TEMP_DIALOG", message);

        Logger2 logger = Logger2.INSTANCE;
        logger.d("SendMessageCommand", "sendOnNewConversation: " + logger.describe(message));
    }

    protected void addMessageAndSend(String dialogId, MessageContent message) {
        // generate random message_Id
        this.eventId = IdUtils.generateId();

        Logger2.INSTANCE.i("SendMessageCommand", "addMessageToDBAndSend: mEventId = " + eventId + " dialog ID = " + dialogId);

        // Create chat message.
        ChatMessage chatMessage = createChatMessage(dialogId, message);
        // set meta data if passed
        if (metadata != null && metadata.getJsonArray() != null) {
            // Stored as the JSON array's text; metadata whose array is null is skipped.
            chatMessage.setMetadata(metadata.getJsonArray().toString());
        }

        // Insert message
        messagingSession.messageService.insertMessage(chatMessage, true)
                .then(rowId -> onMessageAdded(chatMessage, rowId))
                .start();

        // Add a masked system message next to a masked message
        if (this.message.isMasked()) {
            // The companion system row gets its own id and a timestamp one ms after the message
            // (1000 becomes 1001), so it sorts right after it. It is inserted without waiting for
            // the first insert and triggers no send.
            String dummyMessageEventId = IdUtils.generateId();
            ChatMessage dummyChatMessage = new ChatMessage(chatMessage.getConversationKey(), message.getSenderName(), chatMessage.getTimestamp()+1L, chatMessage.getDialogId(), dummyMessageEventId,
                    ChatMessage.MessageType.SYSTEM_MASKED, ChatMessage.MessageState.RECEIVED, -3, ContentType.text_plain.getValue(), EncryptionVersion.NONE);

            messagingSession.messageService.insertMessage(dummyChatMessage, true).start();
        }
    }

    @NonNull
    protected SendMessageRequest createSendRequest(MessagingContext messagingSession, String eventId, String brandId, String conversationId, String dialogId, final String conversationIdInSession) {
        SendMessageRequest result = new SendMessageRequest(messagingSession, eventId, brandId, conversationId, dialogId, conversationIdInSession);
        // The body, not the text, is sent; SendMessageWithURLCommand replaces the body with its
        // JSON wrapper before this point.
        result.setMessageBody(message.getBody());
        result.setDeliveryStatusInfo(metadata);
        return result;
    }

    @NonNull
    protected ChatMessage createChatMessage(String dialogId, MessageContent messageContent) {
        // Determine the message's type.
        ChatMessage.MessageType messageType;
        // Two checks give four types: masked with a URL gives CONSUMER_URL_MASKED, masked alone
        // gives CONSUMER_MASKED, a URL alone gives CONSUMER_URL, and anything else gives CONSUMER.
        if (messageContent.isMasked()) {
            messageType = UrlUtils.isUrl(messageContent.getText()) ? ChatMessage.MessageType.CONSUMER_URL_MASKED : ChatMessage.MessageType.CONSUMER_MASKED;
        } else {
            messageType = UrlUtils.isUrl(messageContent.getText()) ? ChatMessage.MessageType.CONSUMER_URL : ChatMessage.MessageType.CONSUMER;
        }

        // New messages start PENDING with the current time; eventId must already be set, which
        // addMessageAndSend does just before this call.
        return new ChatMessage(conversationKey, messageContent.getText(), System.currentTimeMillis(), dialogId, eventId, messageType, ChatMessage.MessageState.PENDING, EncryptionVersion.NONE);
    }

    @Override
    public void execute() {
        Logger2.INSTANCE.d("SendMessageCommand", "execute");

        Dialog2 currentDialog = messagingSession.dialogService.getCurrentDialog();

        Conversation conv = messagingSession.conversationService.getConversation(brandId);
        boolean isConversationOpen = false;
        // A missing conversation counts as not open.
        if (conv != null) {
            isConversationOpen = (conv.getState() == ConversationState.OPEN);
        }
        conversationKey = messagingSession.conversationKeyStore.getConversationKey(brandId);

        if (!isConversationOpen) {
            // add the stored welcome message metadata for a new conversation
            formMetadataOnNewConversation(conversationId);
            sendOnNewConversation();

        } else if (currentDialog == null) {
            Logger2.INSTANCE.w("SendMessageCommand", "'Zombie Conversation' state occurred (One conversation is open without open dialogs) while the consumer is trying to send a message! Closing this conversation and open a new one....");
            ResolveConversationCommand resolveConversationCommand = new ResolveConversationCommand(messagingSession.conversationService, brandId, messagingSession.conversationResolver.resolve(conversationId));
            // Both outcomes continue to a new conversation, so a failed resolve is only logged.
            resolveConversationCommand.setCallback(new Callback<String, Throwable>() {
                @Override
                public void onSuccess(String result) {
                    sendOnNewConversation();
                }

                @Override
                public void onError(Throwable error) {
                    Logger2.INSTANCE.e("SendMessageCommand", ErrorCode.ERR_000000A7, "Failed to resolve conversation before creating a new one, continuing with creating anyway", error);
                    sendOnNewConversation();
                }
            });
            resolveConversationCommand.execute();

        } else {
            Logger2.INSTANCE.d("SendMessageCommand", "Send message - dialog = " + currentDialog.getDialogId() + ", " + currentDialog.getState());

            // QUEUED and PENDING dialogs still store the message now; sendMessageIfDialogIsOpen
            // later decides whether to send it or enqueue it.
            switch (currentDialog.getState()) {
                case OPEN:
                case QUEUED:
                case PENDING:
                    addMessageAndSend(currentDialog.getDialogId(), message);
                    break;

                case CLOSE:
                    sendOnNewConversation();
                    break;

                // Any other dialog state leaves the message neither stored nor sent.
                default:
                    break;
            }
        }
    }


    /**
     * Builds the request for this brandId and conversationId, and a non-null eventIdRegenerate
     * replaces its request id. The resulting event id is registered as pending with the
     * conversation service before the request is returned.
     */
    protected CreateConversationRequest createConversationRequest(String temporaryConversationID, String sessionId, Long eventIdRegenerate) {
        CreateConversationRequest res = new CreateConversationRequest(messagingSession, brandId, conversationId, temporaryConversationID, sessionId);

        // reuse the given request id if one was passed
        if (eventIdRegenerate != null) {
            res.setRequestId(eventIdRegenerate);
        }

        // mark conversation as pending.
        messagingSession.conversationService.addPendingRequest(res.getEventId());

        return res;
    }

    protected SocketRequest createNewConversationRequest() {
        // Create the conversation creation request
        CreateConversationRequest createConversationRequest = createTempConversationRequest();

        // mark conversation as pending.
        messagingSession.conversationService.updatePendingEventId(brandId, conversationId, createConversationRequest.getEventId());

        // Mark as pending also the dialog since it's the same event_id.
        messagingSession.dialogService.updateDialogEventId(brandId, conversationId, createConversationRequest.getEventId());

        // The conversation and the dialog are both tagged with the create request's event id, so
        // the two records carry the same id.
        return createConversationRequest;
    }

    /**
     * Adds the stored welcome message metadata to the metadata of this command.
     * Only relevant to a new Conversation
     */
    protected void formMetadataOnNewConversation(String conversationId) {
        try {
            String message = this.messagingSession.getMetadata(conversationId);
            // Null or empty stored text does nothing. The stored value is cleared through
            // saveMetadata(null, ...) only after it parses as a JSON object, so invalid text is
            // logged and stays stored.
            if (message != null && message.length() > 0) {
                Logger2.INSTANCE.d("SendMessageCommand", "formMetadataOnNewConversation");

                JSONObject metaDataJSon = new JSONObject(message);

                // add MetaData property
                if (metadata != null && metadata.getJsonArray() != null) {
                    // An existing array is appended to in place, so metadata passed in by the
                    // caller gains the welcome entry.
                    metadata.getJsonArray().put(metaDataJSon);
                } else {
                    metadata = new Metadata(new JSONArray().put(metaDataJSon));
                }

                // Clear the stored metadata
                this.messagingSession.saveMetadata(null, conversationId);
            }
        } catch (JSONException e) {
            Logger2.INSTANCE.e("SendMessageCommand", ErrorCode.ERR_0000016B, "Failed to form metadata of welcome message", e);
        }
    }

    private CreateConversationRequest createTempConversationRequest() {
        // TEMP_CONVERSATION is passed as the temporary conversation id and TEMP_DIALOG as the
        // session id; the null argument keeps the request's own request id.
        return createConversationRequest("TEMP_CONVERSATION", "TEMP_DIALOG", null);
    }

    /**
     * Sends first, then publishes a PUBLISH event that carries both the request's numeric event
     * id, cast to int, and the message's eventId.
     */
    protected void publishMessage(String dialogId, SendMessageRequest request) {
        // Publish message to server
        SocketManager.getInstance().send(request);

        // publish to requester module that a publish happened
        messagingSession.messageService.messageEvents.publish(MessageEvents.EventType.PUBLISH, (int) request.getEventId(), conversationId, dialogId, eventId);
    }

    /**
     * Sends the message if the current dialog is open,
     * or queues it on the dialog if the dialog is pending.
     */
    protected void sendMessageIfDialogIsOpen() {
        Dialog2 activeDialog = messagingSession.dialogService.getCurrentDialog();
        if (activeDialog != null) {
            Logger2.INSTANCE.d("SendMessageCommand", "sendMessageIfDialogIsOpen: " + activeDialog.getState());
            if (activeDialog.getState() == DialogState.OPEN) {
                // OPEN sends at once, and the request carries the dialog's own ids rather than
                // TEMP_DIALOG.
                SendMessageRequest request = createSendRequest(messagingSession, eventId, brandId, conversationId, activeDialog.getDialogId(), activeDialog.getConversationId());
                publishMessage(activeDialog.getDialogId(), request);
            } else if (activeDialog.getState() == DialogState.PENDING) {
                SendMessageRequest request = createSendRequest(messagingSession, eventId, brandId, conversationId, activeDialog.getDialogId(), activeDialog.getConversationId());
                // A PENDING dialog holds the request in its extras queue instead of sending it.
                activeDialog.getDialogExtras().enqueue(request);
            } else {
                Logger2.INSTANCE.e("SendMessageCommand", ErrorCode.ERR_000000A8, "sendMessageIfDialogIsOpen: unhandled dialog state:" + activeDialog.getState());
            }
        } else {
            Logger2.INSTANCE.e("SendMessageCommand", ErrorCode.ERR_000000A9, "sendMessageIfDialogIsOpen: Failed to find an active dialog!");
        }
    }
}
