/*
 * Sends a file as a chat message. addMessageToDb resolves a dialog ID, inserts the message in
 * QUEUED state, then adds a linked file row and reports both row IDs to the listener. Resolving
 * the ID may first create a temporary dialog and conversation or request a new conversation.
 * execute later checks the active dialog's state to mark the message pending or failed, creates
 * the conversation if the dialog is still queued, and sends; publishMessage chooses between HTTP
 * upload and the socket. failMessage marks the message failed and closes a queued temporary
 * conversation and dialog. Subclasses supply only the message type.
 */
package com.evdedex.messaging.commands;

import androidx.annotation.NonNull;

import com.evdedex.api.response.model.ContentType;
import com.evdedex.api.response.types.ConversationState;
import com.evdedex.api.response.types.DialogState;
import com.evdedex.infra.errors.ErrorCode;
import com.evdedex.infra.log.Logger2;
import com.evdedex.infra.network.socket.RequestIdGenerator;
import com.evdedex.infra.network.socket.SocketManager;
import com.evdedex.infra.utils.EncryptionVersion;
import com.evdedex.infra.utils.MaskedMessage;
import com.evdedex.infra.utils.UniqueIdGenerator;
import com.evdedex.messaging.MessagingContext;
import com.evdedex.messaging.MessagingProvider;
import com.evdedex.messaging.model.ChatMessage;
import com.evdedex.messaging.model.Conversation;
import com.evdedex.messaging.model.ConversationData;
import com.evdedex.messaging.model.Dialog2;
import com.evdedex.messaging.model.FileInfo;
import com.evdedex.messaging.network.http.HttpUploadRequest;
import com.evdedex.messaging.network.http.HttpUploadSettings;
import com.evdedex.messaging.network.socket.requests.CreateConversationRequest;
import com.evdedex.messaging.network.socket.requests.SendFileRequest;
import com.evdedex.messaging.network.socket.requests.SendMessageRequest;

abstract public class SendFileCommand extends SendMessageCommand {

    private final String contentType;
    private String fileName;
    private String fileType;
    /**
     * Holds the full data URI built by setFileData; subclasses can read it.
     */
    protected String dataUri;
    /**
     * Set by setHttpUpload. When true, publishMessage sends through HttpUploadRequest with
     * httpSettings instead of the socket.
     */
    private boolean useHttpUpload;
    private HttpUploadSettings httpSettings;
    protected SendFileListener listener;
    private String thumbnailPath;
    private String localFilePath;
    private final String fileUrl;
    /**
     * Database row of the message. It stays -1 until onMessageInserted records an inserted row.
     * markPending, markError and failMessage act on it, and failMessage skips its state update
     * while the value is -1.
     */
    protected long rowId = -1;
    /**
     * Taken from the message at construction and placed in the file body of the send request.
     */
    protected String uploadToken;

    /**
     * @param contentType       - file content type ( for example: "image/jpeg" ).
     * @param thumbnailPath     - location of file's thumbnail
     * @param localFilePath     - location of file on consumer's local device
     * @param fileUrl           - file's remote url
     * @param message           - Message representation of the command
     */
    public SendFileCommand(MessagingContext messaging, String accountId, String sessionId, String contentType, String thumbnailPath, String localFilePath, String fileUrl, MaskedMessage message) {
        super(messaging, accountId, sessionId, message);
        this.contentType = contentType;
        this.thumbnailPath = thumbnailPath;
        this.localFilePath = localFilePath;
        this.message = message;
        uploadToken = message.getToken();
        this.fileUrl = fileUrl;
    }

    /**
     * Called from execute when the dialog is open, pending or queued; it updates the row held in
     * rowId.
     */
    private void markPending() {
        Logger2.INSTANCE.info("SendFileCommand", "Changing message state to pending.. waiting to be send...");
        messagingSession.messages
                .updateMessageState(rowId, ChatMessage.MessageState.PENDING);
    }

    /**
     * The conversation and dialog are marked PENDING locally before the create request is sent, so
     * their local state already reflects the request in flight.
     */
    private void createConversation(final String conversationKey, final String dialogKey, final long dialogRequestId) {
        Logger2.INSTANCE.info("SendFileCommand", "Sending request to create new conversation. conversation id = " + conversationKey);

        final CreateConversationRequest request = createConversationRequest(conversationKey, dialogKey, dialogRequestId);

        messagingSession.conversations.updateConversationState(brandId, conversationKey,
                ConversationState.PENDING);

        messagingSession.dialogs.updateDialogState(dialogKey, DialogState.PENDING);

        SocketManager.getInstance().send(request);
    }

    /**
     * Get dialog id in one of three ways:
     * 1. If there is no dialog - create a temp dialog and conversation and use the temp dialog ID
     * 2. If the dialog is closed - request a new conversation and use the temp dialog ID
     * 3. Otherwise - use the current dialog ID
     */
    private String resolveDialogId() {
        final String dialogId;
        Dialog2 dialog = messagingSession.dialogs.getActiveDialog();
        // Sets conversationKey as a side effect before any branch, whichever dialog ID is
        // returned.
        this.conversationKey = messagingSession.users.getConsumerId(brandId);

        if (dialog == null) { // there is no open dialog, create a new temp dialog and conversation

            // "TEMP_DIALOG" is the placeholder ID the message carries until a real dialog exists;
            // updateDialogId can later write a resolved ID.
            dialogId = "TEMP_DIALOG";
            Logger2.INSTANCE.info("SendFileCommand", "updateMessageWithCurrentDialog: creating new temp dialog and conversation, there is no open one.");
            createTempDialogAndConversation();

        } else {

            switch (dialog.getState()) {
                case CLOSE:
                    Logger2.INSTANCE.info("SendFileCommand", "updateMessageWithCurrentDialog: creating new temp dialog and conversation, they are closed.");

                    dialogId = "TEMP_DIALOG";
                    // Unlike the no-dialog branch, no local temporary dialog or conversation is
                    // created here; only the new-conversation request is sent.
                    sendRequest(createNewConversationRequest());
                    break;

                // Any other state keeps the current dialog ID
                default:
                    dialogId = dialog.getDialogId();
                    Logger2.INSTANCE.info("SendFileCommand", "updateMessageWithCurrentDialog: getting current dialog ID: " + dialogId + ", state: " + dialog.getState());
                    break;
            }
        }

        return dialogId;
    }

    private void createTempDialogAndConversation() {
        // One request ID is shared by the temporary conversation and the temporary dialog, which
        // links both to the same pending request. The conversation is created first.
        final long dialogRequestId = RequestIdGenerator.generate();
        createTempConversation(dialogRequestId);
        createTempDialog(dialogRequestId);
    }

    /**
     * @param messageRowId - row ID received from DB after inserting a new message to DB, or -1 if it was updated.
     */
    private void onMessageInserted(Long messageRowId) {
        // -1 marks an update, not an insert. The method returns before rowId is assigned, so rowId
        // keeps its earlier value and no file row is added.
        if (messageRowId == -1) {
            Logger2.INSTANCE.debug("SendFileCommand",
                    "onResult: message was updated on DB (and not inserted). No need to add the file to DB");
            return;
        }
        Logger2.INSTANCE.debug("SendFileCommand", "addMessageToDBAndSend,  MessagingChatMessage was added. row id: " + messageRowId + ". Adding fileMessage to db.");

        // create a fileMessage and add it to the DB table associated with MessagingChatMessage.
        FileInfo fileMessage = new FileInfo(thumbnailPath,
                fileUrl,
                localFilePath,
                null, messageRowId);

        // Both database calls here run synchronously inside the result callback, so the file row
        // exists and is linked to the message before the listener hears of it. Example: message
        // row 42 with file row 7 leads to onMessageStored(42, 7).
        long fileMessageRow = (Long) MessagingProvider.getInstance().getMessaging().fileMessages.addFile(messageRowId, fileMessage).executeSynchronously();
        // This is the only place that assigns rowId from an insert; failMessage, markPending and
        // markError all depend on it.
        this.rowId = messageRowId;
        Logger2.INSTANCE.debug("SendFileCommand", "addMessageToDBAndSend, fileMessage was added to db. Thumbnail path: " + thumbnailPath + ", local file path: " + localFilePath);
        messagingSession.messages
                .updateFileMessageRowId(messageRowId, fileMessageRow)
                .executeSynchronously();

        if (listener != null) {
            listener.onMessageStored(rowId, fileMessageRow);
        }
    }

    private void onFileMessageUpdated(Void unused) {
        Logger2.INSTANCE.info("SendFileCommand", "Finished updating file message ( dialog ID and new time ) ");
        if (listener != null) {
            listener.onUpdateFinished();
        }
    }

    private void markError() {
        Logger2.INSTANCE.info("SendFileCommand", "Changing message state to Error.");
        messagingSession.messages.updateMessageState(rowId, ChatMessage.MessageState.ERROR);
    }

    /**
     * Wraps the encoded data in a data URI using the constructor's content type. For example,
     * "image/jpeg" and "abc" give "data:image/jpeg;base64,abc". fileName and fileType are passed
     * separately into the file body.
     */
    public void setFileData(String fileName, String fileType, String datauri) {
        this.fileName = fileName;
        this.fileType = fileType;
        this.dataUri = "data:" + contentType + ";base64," + datauri;
    }

    public void setHttpUpload(boolean useHttpUploadRequest, HttpUploadSettings httpUploadSettings) {
        useHttpUpload = useHttpUploadRequest;
        httpSettings = httpUploadSettings;
    }

    /**
     * If there is an open Dialog - set its dialog id to the new message.
     * <p>
     * If there is no dialog/conversation - create a temp dialog and a temp conversation.
     */
    public void updateDialogId() {
        // Uses rowId, so it only reaches a stored message after an insert. Resolving the ID may
        // again create temporary entities or request a conversation. onFileMessageUpdated then
        // notifies the listener.
        Logger2.INSTANCE.info("SendFileCommand", "update Message dialog ID");
        String dialogId = resolveDialogId();

        Logger2.INSTANCE.info("SendFileCommand", "update Message dialog ID - updating file message: " + rowId + " with new dialog id = " + dialogId);
        messagingSession.messages
                .updateMessageDialogId(rowId, dialogId)
                .onResult(this::onFileMessageUpdated)
                .execute();
    }

    @Override
    protected void addMessageAndSend(String dialogId, MaskedMessage message) {
        // A fresh event ID is made on every call. createChatMessage reads it from the eventId
        // field, so it must be set before that call.
        eventId = UniqueIdGenerator.generate();

        Logger2.INSTANCE.debug("SendFileCommand", "addMessageToDBAndSend, createNewChatMessage, ContentType: " + contentType);
        ChatMessage chatMessage = createChatMessage(dialogId, message);
        chatMessage.setContentType(contentType);

        // rowId and the file row are filled in by the onMessageInserted callback, not on return
        // from this call.
        messagingSession.messages
                .addMessage(chatMessage, true)
                .onResult(this::onMessageInserted)
                .execute();
        // For a masked message, a second system message is stored. It holds the system text, a
        // timestamp one millisecond after the file message, RECEIVED state and the plain-text
        // content type.
        if (this.message.isMasked()) {
            chatMessage = new ChatMessage(chatMessage.getOriginatorId(),
                    message.getSystemText(),
                    chatMessage.getTimeStamp() + 1,
                    chatMessage.getDialogId(),
                    UniqueIdGenerator.generate(),
                    ChatMessage.MessageType.SYSTEM_MASKED,
                    ChatMessage.MessageState.RECEIVED,
                    -3,
                    ContentType.text_plain.getValue(),
                    EncryptionVersion.NONE);

            messagingSession.messages
                    .addMessage(chatMessage, true)
                    .execute();
        }
    }

    @NonNull
    @Override
    protected SendMessageRequest createSendRequest(MessagingContext messaging, String accountId, String sessionId, String brandId, String dialogId, String conversationId) {
        // The file body combines the upload token with the name, type and data URI from
        // setFileData; the metadata comes from the parent.
        SendFileRequest request = new SendFileRequest(messaging, accountId, sessionId, brandId, dialogId, conversationId);
        request.setFileBody(uploadToken, fileName, fileType, dataUri);
        request.setMetadata(metadata);
        return request;
    }

    @NonNull
    @Override
    protected ChatMessage createChatMessage(String dialogId, MaskedMessage message) {
        // The message starts in QUEUED state; execute later moves it to PENDING or ERROR depending
        // on the dialog.
        return new ChatMessage(messagingSession.getOriginatorId(brandId),
                message.getText(),
                System.currentTimeMillis(),
                dialogId,
                eventId,
                resolveMessageType(message),
                ChatMessage.MessageState.QUEUED,
                EncryptionVersion.NONE);
    }

    @Override
    public void execute() {
        Logger2.INSTANCE.info("SendFileCommand", "Sending file message. creating new conversation if there is no open one.");

        // Set only in the QUEUED branch, so metadata is formed only when this command itself
        // creates the conversation.
        boolean needsMetadata = false;

        conversationKey = messagingSession.users.getConsumerId(brandId);
        final Dialog2 dialog = messagingSession.dialogs.getActiveDialog();
        conversationKey = messagingSession.users.getConsumerId(brandId);

        if (dialog == null) { // no dialog: add the message to a temp dialog and request a new conversation
            // After logging an error, this branch still stores the message under the temporary
            // dialog and requests a new conversation.
            Logger2.INSTANCE.error("SendFileCommand", ErrorCode.ERR_000000AF, "SHOULD NEVER HAPPEN!!");

            addMessageAndSend("TEMP_DIALOG", message);

            sendRequest(createNewConversationRequest());
        } else {
            Logger2.INSTANCE.info("SendFileCommand", "checking current dialog, state - " + dialog.getState());
            switch (dialog.getState()) {
                // A closed dialog fails the message, but the send call at the end still runs in
                // every branch. States not listed in this switch leave the message state
                // unchanged.
                case CLOSE:
                    Logger2.INSTANCE.info("SendFileCommand", "Dialog is closed. Fail the file message");
                    markError();
                    break;

                case OPEN:
                case PENDING:
                    Logger2.INSTANCE.info("SendFileCommand", "Dialog is open/pending. Sending message");
                    markPending();
                    break;

                case QUEUED:
                    Logger2.INSTANCE.info("SendFileCommand", "Dialog is queued and waiting to be created...");
                    markPending();
                    // The queued dialog's own conversation ID, dialog ID and request ID identify
                    // the conversation to create.
                    createConversation(dialog.getConversationId(), dialog.getDialogId(), dialog.getRequestId());
                    needsMetadata = true;
                    break;
            }
        }

        if (needsMetadata) {
            formMetadataOnNewConversation(conversationId);
        }

        sendMessageIfDialogIsOpen();
    }

    protected abstract ChatMessage.MessageType resolveMessageType(MaskedMessage message);

    @Override
    protected void publishMessage(String dialogId, SendMessageRequest request) {
        // HTTP upload wraps the same request that createSendRequest built; otherwise the parent's
        // path publishes it.
        if (useHttpUpload) {
            HttpUploadRequest httpRequest = new HttpUploadRequest(httpSettings, request);
            httpRequest.execute();
        } else {
            super.publishMessage(dialogId, request);
        }
    }

    /**
     * Any exception during resolving or inserting is logged and swallowed, so callers get no
     * failure signal here; onMessageStored on the listener is the success signal.
     */
    public void addMessageToDb() {
        try {
            //------------------------------------
            // Adding the file message to db:
            //------------------------------------
            Logger2.INSTANCE.debug("SendFileCommand", "addMessageToDB");
            // start getting current dialog ID, and insert the file message to db.
            String dialogId = resolveDialogId();
            Logger2.INSTANCE.debug("SendFileCommand", "addMessageToDB File! - dialogId = " + dialogId);

            addMessageAndSend(dialogId, message);
        } catch (Exception e) {
            Logger2.INSTANCE.error("SendFileCommand", ErrorCode.ERR_000000AA, "Exception while adding message to database or sending it.", e);
        }
    }

    public void failMessage() {
        Logger2.INSTANCE.warn("SendFileCommand", "failMessage: upload file failed");

        // Without an inserted row there is nothing to mark, but the temporary conversation and
        // dialog below are still closed.
        if (rowId != -1) {
            // setting file message to Error state
            Logger2.INSTANCE.debug("SendFileCommand", "failMessage: setting message (rowId: " + rowId + ") to error");
            messagingSession.messages.updateMessageState(rowId, ChatMessage.MessageState.ERROR);
        }

        // closing temp conversation
        Conversation conversation = messagingSession.conversations.getConversation(brandId);
        // Only a QUEUED conversation is closed; an open or pending one is left as it is. The data
        // uses the placeholder "TEMP_CONVERSATION" ID.
        if (conversation != null && conversation.getState() == ConversationState.QUEUED) {
            Logger2.INSTANCE.debug("SendFileCommand", "failMessage: conversation " + conversation.getConversationId() + " is queued. Close it");

            ConversationData tempConversationData = new ConversationData();
            tempConversationData.conversationId = "TEMP_CONVERSATION";
            tempConversationData.brandId = conversationId;
            tempConversationData.targetId = brandId;

            messagingSession.conversations.updateClosedConversation(tempConversationData, false).execute();
        }

        // closing temp dialog
        Dialog2 dialog = messagingSession.dialogs.getActiveDialog();
        // The same rule applies to the dialog: only an active dialog in QUEUED state is closed.
        if (dialog != null && dialog.getState() == DialogState.QUEUED) {

            ConversationData tempConversationData = new ConversationData();
            tempConversationData.conversationId = "TEMP_CONVERSATION";
            tempConversationData.brandId = conversationId;
            tempConversationData.targetId = brandId;
            messagingSession.dialogs.updateClosedDialog(tempConversationData, dialog, false).execute();
        }
    }

    /**
     * Both helpers create pending entries keyed by the brand and conversationId, using the shared
     * request ID.
     */
    private void createTempConversation(long reqId) {
        messagingSession.conversations.createPendingConversation(brandId, conversationId, reqId);
    }

    private void createTempDialog(long reqId) {
        messagingSession.dialogs.createPendingDialog(brandId, conversationId, reqId);
    }

    /**
     * onMessageStored fires once the message and its file row are both stored. onUpdateFinished
     * fires when the update started by updateDialogId completes.
     */
    public interface SendFileListener {
        void onUpdateFinished();

        void onMessageStored(long rowId, long fileRowId);
    }

    /**
     * The listener is optional, and every callback site checks for null. To receive
     * onMessageStored, it must be set before the insert result arrives.
     */
    public void setListener(SendFileListener listener) {
        this.listener = listener;
    }
}
