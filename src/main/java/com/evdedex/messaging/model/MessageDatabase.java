/*
 * Stores chat messages in the "messages" table, turns batches of server content events into row
 * inserts and updates, and reports the changes to a registered listener. Most public methods wrap
 * a private worker in a DataBaseCommand or post it to DataBaseExecutor, so the caller decides when
 * the table work runs. addMultipleMessagesAsync sorts each event into a content or status path,
 * collects TransactionCommands, encrypts their values and runs them as one transaction, then sends
 * read acknowledgements. Welcome and proactive messages are kept under the placeholder dialog id
 * "KEY_WELCOME_DIALOG_ID" with server sequences -4 and -5 until the first real dialog event moves
 * them. A timeout queue marks unanswered outbound messages as ERROR. The listener, the
 * quick-replies holder, the user cache and the cached flags are shared by the helpers on whichever
 * thread runs them.
 */
package com.evdedex.messaging.model;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.text.TextUtils;
import android.util.Patterns;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evdedex.api.request.message.BaseMessage;
import com.evdedex.api.request.message.FileMessage;
import com.evdedex.api.request.message.FormInvitationMessage;
import com.evdedex.api.request.message.FormSubmissionMessage;
import com.evdedex.api.request.message.StructuredContentMessage;
import com.evdedex.api.request.message.TextMessage;
import com.evdedex.api.response.events.ContentEventNotification;
import com.evdedex.api.response.model.ContentType;
import com.evdedex.api.response.model.Event;
import com.evdedex.api.response.model.OriginatorMetadata;
import com.evdedex.api.response.model.Participant;
import com.evdedex.api.response.model.UserProfile;
import com.evdedex.api.response.types.CloseReason;
import com.evdedex.api.response.types.ConversationState;
import com.evdedex.api.response.types.DeliveryStatus;
import com.evdedex.api.response.types.DialogState;
import com.evdedex.api.response.types.DialogType;
import com.evdedex.infra.Callback;
import com.evdedex.infra.ConversationHistoryMaxDaysDateType;
import com.evdedex.infra.ConversationViewParams;
import com.evdedex.infra.ConversationsHistoryStateToDisplay;
import com.evdedex.infra.Infra;
import com.evdedex.infra.configuration.ConfigurationManager;
import com.evdedex.infra.controller.DBEncryptionHelper;
import com.evdedex.infra.controller.DbEncryptionService;
import com.evdedex.infra.controller.MessageEncryptorKt;
import com.evdedex.infra.database.BaseTable;
import com.evdedex.infra.database.DBHelper;
import com.evdedex.infra.database.DataBaseCommand;
import com.evdedex.infra.database.DataBaseExecutor;
import com.evdedex.infra.database.transaction_helper.CompositeCommand;
import com.evdedex.infra.database.transaction_helper.InsertCommand;
import com.evdedex.infra.database.transaction_helper.TransactionCommand;
import com.evdedex.infra.database.transaction_helper.UpdateCommand;
import com.evdedex.infra.errors.ErrorCode;
import com.evdedex.infra.log.LogType;
import com.evdedex.infra.log.Logger2;
import com.evdedex.infra.messaging.R;
import com.evdedex.infra.utils.EncryptionVersion;
import com.evdedex.infra.utils.FileUtils;
import com.evdedex.infra.utils.MarkdownHyperlinkUtils;
import com.evdedex.infra.utils.UniqueID;
import com.evdedex.infra.utils.patterns.UrlPatterns;
import com.evdedex.messaging.MessagingContext;
import com.evdedex.messaging.MessagingProvider;
import com.evdedex.messaging.commands.DeliveryStatusUpdateCommand;
import com.evdedex.messaging.commands.pusher.ClearBadgeCountCommand;
import com.evdedex.messaging.commands.pusher.ClearUnreadCountCommand;
import com.evdedex.messaging.commands.pusher.GetUnreadCountCommand;
import com.evdedex.messaging.network.MessageTimeoutQueue;
import com.evdedex.messaging.network.http.MessageTimeoutListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Bound to the "messages" table by the constructor; getDB() from BaseTable gives the table-scoped
 * query, update, insert and delete calls that every worker below uses.
 */
public class MessageDatabase extends BaseTable implements DataStore {
    /**
     * Holds Form records keyed by invitation id. Batch processing adds one for each
     * FORM_INVITATION and reads it back when a FORM_SUBMISSION with the same invitation id
     * arrives.
     */
    public final DialogRepository dialogRepository;
    /**
     * Gives access to the sibling stores (conversations, dialogs, users, files), account URLs and
     * brand settings. Every network command built here is handed this object.
     */
    private final MessagingContext chatController;
    /**
     * Timeout queue built in the constructor around the anonymous listener below.
     * clearMessageTimeouts empties it.
     */
    public final MessageTimeoutQueue networkManager;
    /**
     * Set by removeLastOutboundMessage and onTemporaryDialogChecked, and consumed once by
     * notifyPendingWelcomeMessage the next time a listener registers.
     */
    private boolean welcomeMessagePending = false;
    /**
     * Cache of profiles by originator id with no eviction. A lookup that returns null is stored as
     * null, so getCachedUserProfile loads that id again on the next call.
     */
    private Map<String, MessagingUserProfile> usersCache = new HashMap<>();
    private MessageListener listener = null;
    /**
     * Fallback returned by getListener while no listener is registered. This lets notification
     * code call the listener without a null check.
     */
    private MessageListener defaultListener = new NoOpMessagesListener();
    /**
     * Lazily loaded by getQuickRepliesMessageHolder, replaced by newer agent quick replies in
     * updateQuickReplies, cleared by resetQuickRepliesMessageHolder, and saved to shared
     * preferences after each batch.
     */
    private QuickRepliesMessageHolder quickRepliesHolder = null;
    /**
     * Both flags only move from false to true. Once a closed dialog of that type is found to have
     * messages, the EXISTS query is not run again.
     */
    private volatile boolean mainDialogHasMessages = false;
    private volatile boolean postSurveyHasMessages = false;
    /**
     * Long.MAX_VALUE means "not loaded yet". getLastMessageTimestamp fills it once with
     * compareAndSet. When the table is empty the query also yields MAX_VALUE, so it is queried
     * again on the next call.
     */
    private AtomicLong lastMessageTimestamp = new AtomicLong(Long.MAX_VALUE);

    /**
     * Only stores the controller and builds the timeout queue and repository. Rows are not touched
     * here.
     */
    public MessageDatabase(MessagingContext chatController) {
        super("messages");
        this.chatController = chatController;
        MessageTimeoutListener messageTimeoutListener = new MessageTimeoutListener() {

            @Override
            public void onMessageTimeout(String eventId) {
                // Plain timeouts are passed to the controller and logged. Publish timeouts are
                // handled separately below, because they depend on the stored state of the
                // message.
                chatController.onMessageTimeout(eventId);
                Logger2.INSTANCE.error("AmsMessages", ErrorCode.ERR_00000076,
                        "on message timeout received");
            }

            @Override
            public void onPublishMessageTimeout(String brandId, String eventId, String dialogId) {
                // Loads the message row by event id in the background and passes the result,
                // possibly null, to onUpdateMessageTimeout.
                getMessageByEventId(eventId).setPostQueryOnBackground(message -> onUpdateMessageTimeout(eventId, message)).execute();
            }

            // A message that already reached RECEIVED or READ is left as it is. Any other state,
            // for example PENDING or SENT, triggers a failure callback and an ERROR state. When no
            // row was found, the same ERROR update by event id still runs.
            private void onUpdateMessageTimeout(String eventId, ChatMessage message) {
                if (message != null) {
                    Logger2 logger = Logger2.INSTANCE;
                    logger.info("AmsMessages", "onPublishMessageTimeout: " + "\n" + "getMessageByEventId = " + eventId + "\n" + "message: = " + message.getMessage() + "\n" + "state = " + message.getMessageState());
                    // Example: a CONSUMER message still in SENT when the timeout fires gets the
                    // consumer_message_failed callback and then status ERROR. A READ message is
                    // not touched.
                    if (message.getMessageState() != ChatMessage.MessageState.RECEIVED && message.getMessageState() != ChatMessage.MessageState.READ) {
                        notifyMessageFailed(message);
                        updateMessageStateByEventId(eventId, ChatMessage.MessageState.ERROR);
                        logger.error("AmsMessages", ErrorCode.ERR_00000077, "on update message timeout");
                    }
                } else {
                    updateMessageStateByEventId(eventId, ChatMessage.MessageState.ERROR);
                    Logger2.INSTANCE.error("AmsMessages", ErrorCode.ERR_00000077, "on update message timeout");
                }
            }
        };

        this.networkManager = new MessageTimeoutQueue(messageTimeoutListener);
        this.dialogRepository = new DialogRepository();
    }

    /**
     * Drops every queued timeout, so no ERROR marking happens for messages that are still waiting.
     */
    public void clearMessageTimeouts() {
        this.networkManager.removeAll();
    }

    /**
     * Deferred form of addMessage. Nothing runs until the caller executes the returned command,
     * and the command then yields the row id, or -1.
     */
    public DataBaseCommand<Long> addMessageAsync(final ChatMessage message, final boolean sendNotification) {
        return new DataBaseCommand<>(() -> addMessage(message, sendNotification));
    }

    /**
     * Deferred check for a row with serverSequence -7 at exactly this timestamp in the dialog; see
     * hasMessageAt.
     */
    public DataBaseCommand<Boolean> hasMessageAsync(final String dialogId, final long timestamp) {
        return new DataBaseCommand<>(() -> hasMessageAt(timestamp, dialogId));
    }

    /**
     * Parameters: timeDiff is added to each server timestamp to get the stored time. originatorId
     * identifies the local user, whose events count as consumer messages. When isFirstTime is
     * true, the listener gets a timestamp range after the write (onQueryMessagesResult when
     * isFirstNotification, otherwise onUpdateMessages). When it is false, the listener gets the
     * built rows directly, based on the dialog's state.
     */
    public DataBaseCommand<Void> addMultipleMessagesAsync(
            final ArrayList<ContentEventNotification> responseMessages,
            final Dialog2 dialog,
            final String originatorId,
            final String brandId,
            final String targetId,
            final String dialogId,
            final String conversationId,
            final long timeDiff,
            final boolean isFirstNotification,
            final boolean isFirstTime) {

        // The helper methods of this anonymous command share the captured arguments (dialogId,
        // brandId, targetId, conversationId, timeDiff). query() calls them for each event.
        DataBaseCommand.QueryCommand<Void> messageTask = new DataBaseCommand.QueryCommand<Void>() {

            // A form invitation creates a Form record that points back to the invitation message's
            // event id and sequence. A submission is handled only when its invitation is known:
            // the submission id is recorded and a SUBMITTED status update for the invitation
            // message is added to the same transaction.
            private void handleFormMessage(BaseMessage messageText, ChatMessage newMessage, String formBrandId, ArrayList<TransactionCommand> transaction) {
                if (messageText.getType() == BaseMessage.Type.FORM_INVITATION) {
                    FormInvitationMessage msgToAdd = (FormInvitationMessage) messageText;
                    Logger2 logger = Logger2.INSTANCE;
                    logger.debug("AmsMessages", "onResult: new form obj to DB getMessage " + logger.mask(msgToAdd.getMessage()));
                    chatController.amsMessages.dialogRepository.addForm(msgToAdd.getInvitationId(), new Form(newMessage.getDialogId(), conversationId, msgToAdd.getInvitationId(), msgToAdd.getFormId(), msgToAdd.getFormTitle(), chatController.accountsController.getTokenizerUrl(formBrandId), formBrandId, newMessage.getServerSequence(), newMessage.getEventId()));
                }

                if (messageText.getType() == BaseMessage.Type.FORM_SUBMISSION) {
                    FormSubmissionMessage msgToAdd = (FormSubmissionMessage) messageText;
                    Form form = chatController.amsMessages.dialogRepository.getForm(msgToAdd.getInvitationId());
                    if (form != null) {
                        chatController.amsMessages.dialogRepository.updateFormSubmissionId(msgToAdd.getInvitationId(), msgToAdd.getSubmissionId());

                        Logger2.INSTANCE.debug("AmsMessages", "Updating message: This message need to be update with message: ");
                        ContentValues cv = new ContentValues();
                        cv.put("status", toMessageState(DeliveryStatus.SUBMITTED).ordinal());
                        // The update targets the stored invitation message (form.getEventId()),
                        // not the submission message, so the form bubble shows as submitted.
                        transaction.add(new UpdateCommand(cv, "eventId=?", new String[]{String.valueOf(form.getEventId())}));
                    }
                }
            }

            // Only FILE messages get a completion listener. It receives the row id after the
            // command runs inside the transaction and passes it to onInsertComplete, which adds
            // the preview file row linked to that id.
            private void handleFileMessage(BaseMessage messageText, TransactionCommand curTransactionCommand, String messageEventID) {
                //if its a file message, need to add it also to files table, with the row id of the message (for downloads)
                if (messageText.getType() == BaseMessage.Type.FILE) {
                    curTransactionCommand.setOnCompleteListener(rowId -> onInsertComplete(curTransactionCommand, messageEventID, messageText, targetId, rowId));
                }
            }

            // Builds the stored copy of a welcome or proactive message that arrived as metadata on
            // the dialog's first event, and adds it to the transaction as insert-or-update. The
            // row is keyed by dialogId plus the marker sequence, so a repeated batch updates the
            // existing row instead of adding a second one.
            private ChatMessage addWelcomeMessageToDb(ArrayList<TransactionCommand> transaction, ArrayList<MessageRow> msgRows, ChatMessage.MessageState msgState, ChatMessage.MessageType msgType, ContentEventNotification event, BaseMessage messageText, ContentType contentType, String metadataType) {
                //mark as WelcomeMessage for proactive
                int serverSequence;
                // "Proactive" metadata gets -5, and any other welcome type gets -4.
                // prepareWelcomeMessageMetadata later maps -5 back to "Proactive" and everything
                // else to "WelcomeMessage".
                if ("Proactive".equalsIgnoreCase(metadataType)) {
                    serverSequence = -5;
                } else {
                    serverSequence = -4;
                }

                // One millisecond earlier than the event that carried it, so the welcome sorts
                // before that event. Example: serverTimestamp 1000 and timeDiff 50 give epoch 1049
                // and, for a proactive message, eventId "1049_-5".
                long epoch = event.serverTimestamp + timeDiff - 1L;
                String eventId = epoch + "_" + serverSequence;
                Logger2 logger = Logger2.INSTANCE;
                logger.debug("AmsMessages", "addWelcomeMessageToDB: " + logger.mask(messageText.getMessageText()) + " made-up eventId: " + eventId);
                String selection = "dialogId" + " = ? AND " + "serverSequence" + " = ?";

                ChatMessage newMessage = buildMessage(messageText.getMessageText(), msgState, msgType, event, eventId, contentType.getValue());
                // buildMessage used event.sequence. This replaces it with the marker, which is
                // also the sequence the CompositeCommand's selection matches.
                newMessage.setServerSequence(serverSequence);//mark as WelcomeMessage
                // Replaces the serverTimestamp + timeDiff value set by buildMessage with the
                // one-earlier epoch, so the row matches the event id built above.
                newMessage.setTimeStamp(epoch);

                ContentValues messageContentValues = toContentValues(newMessage);
                ContentValues messageEventIdContentValues = withEventId(messageContentValues, newMessage);
                // Insert-or-update: a row already matching dialogId and the marker sequence is
                // updated without changing its event id; otherwise a row is inserted with the
                // made-up event id.
                CompositeCommand compositeCommand = new CompositeCommand(
                        messageEventIdContentValues,    // Insert
                        messageContentValues,           // Update
                        selection,
                        new String[]{dialogId, String.valueOf(serverSequence)}
                );
                transaction.add(compositeCommand);

                MessageRow messageRow = new MessageRow(newMessage, null, null);
                // Added to the rows pushed to the UI, with no nickname, so the welcome appears in
                // the same batch as the first message.
                msgRows.add(messageRow);

                return newMessage;
            }

            // A markdown hyperlink check runs first, and only AGENT messages get the markdown
            // type. Otherwise, if any word is a link, consumer, masked consumer and agent types
            // switch to their URL variants. Example: a CONSUMER text in which one word matches the
            // web URL pattern becomes CONSUMER_URL.
            private ChatMessage.MessageType resolveContentType(ChatMessage.MessageType msgType, String eventTextMessage) {
                if (MarkdownHyperlinkUtils.containsMarkdownHyperlink(eventTextMessage) && msgType == ChatMessage.MessageType.AGENT) {
                    return ChatMessage.MessageType.AGENT_MARKDOWN_HYPERLINK;
                }
                //check if there is links within the text
                String links[] = extractLinks(eventTextMessage);
                // With no link words the type is returned unchanged. Types other than the three
                // listed keep their type even when links are found.
                if (links.length > 0) {
                    if (msgType == ChatMessage.MessageType.CONSUMER) {
                        msgType = ChatMessage.MessageType.CONSUMER_URL;
                    } else if (msgType == ChatMessage.MessageType.CONSUMER_MASKED) {
                        msgType = ChatMessage.MessageType.CONSUMER_URL_MASKED;
                    } else if (msgType == ChatMessage.MessageType.AGENT) {
                        msgType = ChatMessage.MessageType.AGENT_URL;

                    }
                }

                return msgType;
            }

            @NonNull
            private ChatMessage buildMessage(String eventTextMessage, ChatMessage.MessageState msgState, ChatMessage.MessageType msgType, ContentEventNotification event, String eventId, String contentType) {
                // Timestamp is serverTimestamp + timeDiff. EncryptionVersion.NONE reflects that
                // the text is plain at this point, because values are encrypted later when the
                // transaction is prepared.
                ChatMessage message = new ChatMessage(event.originatorId, eventTextMessage, event.serverTimestamp + timeDiff, dialogId, eventId, resolveType(msgType, eventTextMessage), msgState, event.sequence, contentType, EncryptionVersion.NONE);
                Logger2 logger = Logger2.INSTANCE;
                logger.debug("AmsMessages", "creating message '" + logger.mask(eventTextMessage) + "', seq: " + event.sequence + ", at time: " + event.serverTimestamp + ", dialogId: " + dialogId + ", clock diff: " + timeDiff + " = " + (event.serverTimestamp + timeDiff));

                return message;
            }

            @NonNull
            private ChatMessage addEventMessage(ArrayList<TransactionCommand> transaction, ArrayList<MessageRow> msgRows, ChatMessage.MessageState msgState, ChatMessage.MessageType msgType, ContentEventNotification event, BaseMessage messageText, ContentType contentType) {
                // Three outcomes for an event with an id: no stored row gives an insert, a stored
                // row with changed columns gives an update of only those columns, and an unchanged
                // stored row gives nothing. An event without an id gets a generated one and an
                // insert-or-update keyed by dialog and sequence.
                String messageEventId = event.eventId;
                ChatMessage newMessage;
                if (!TextUtils.isEmpty(messageEventId)) {
                    newMessage = buildMessage(messageText.getMessageText(), msgState, msgType, event, messageEventId, contentType.getValue());
                    // Looks up the stored row by event id. This query runs at once, while the
                    // transaction is still being built, so it sees only rows already committed.
                    Cursor msgCursor = getDB().query(
                            null,
                            "eventId = ?",
                            new String[]{newMessage.getEventId()},
                            null,
                            null,
                            null
                    );

                    ContentValues diffValues = null;
                    try {
                        // A null or empty cursor leaves diffValues null, which selects the insert
                        // path below.
                        if ((msgCursor != null) && (msgCursor.getCount() > 0)) {
                            diffValues = diffContentValues(newMessage, msgCursor);
                        }
                    } finally {
                        if (msgCursor != null) {
                            msgCursor.close();
                        }
                    }

                    // An empty but non-null diff means the row exists and neither status nor
                    // sequence would change.
                    if (diffValues != null) {
                        if (diffValues.size() > 0) {
                            Logger2 logger = Logger2.INSTANCE;
                            logger.debug("AmsMessages", "Updating message: This message need to be update with message: " + logger.mask(newMessage));
                            UpdateCommand updateCommand = new UpdateCommand(diffValues, "eventId=?", new String[]{String.valueOf(newMessage.getEventId())});
                            handleFileMessage(messageText, updateCommand, newMessage.getEventId());
                            handleFormMessage(messageText, newMessage, brandId, transaction);
                            transaction.add(updateCommand);
                        } else {
                            Logger2 logger = Logger2.INSTANCE;
                            logger.debug("AmsMessages", "Updating message: Skip updating this message since its already exist" + logger.mask(newMessage));

                            // The first message of the dialog moves the temporary welcome and proactive messages to the real dialog
                            if (newMessage.getServerSequence() == 0) {
                                updateTempDialogIdAsync(dialogId, -5);
                                updateTempDialogIdAsync(dialogId, -4);
                            }
                        }
                    } else {
                        // New row including the event id. File and form handlers are attached
                        // before the command is added, so their listeners and follow-up updates
                        // run within the same transaction.
                        InsertCommand insertCommand = new InsertCommand(toEventContentValues(newMessage));
                        handleFileMessage(messageText, insertCommand, newMessage.getEventId());
                        handleFormMessage(messageText, newMessage, brandId, transaction);
                        transaction.add(insertCommand);
                    }
                } else {
                    // The generated id is stored only when the row is inserted. If a row already
                    // exists for this dialog and sequence, the update values do not carry an event
                    // id, so the stored one is kept.
                    String generatedEventId = UniqueID.createUniqueMessageEventId();
                    Logger2 logger = Logger2.INSTANCE;
                    logger.debug("AmsMessages", "no event id for message: " + logger.mask(messageText.getMessageText()) + " creating event id: " + generatedEventId);
                    String selection = "dialogId" + " = ? AND " + "serverSequence" + " = ?";
                    newMessage = buildMessage(messageText.getMessageText(), msgState, msgType, event, generatedEventId, contentType.getValue());

                    ContentValues messageContentValues = toContentValues(newMessage);
                    ContentValues messageEventIdContentValues = withEventId(messageContentValues, newMessage);
                    CompositeCommand compositeCommand = new CompositeCommand(
                            messageEventIdContentValues,    // Insert
                            messageContentValues,           // Update
                            selection,
                            new String[]{dialogId, String.valueOf(event.sequence)}
                    );

                    handleFileMessage(messageText, compositeCommand, newMessage.getEventId());
                    handleFormMessage(messageText, newMessage, brandId, transaction);
                    transaction.add(compositeCommand);
                }

                // May load the profile synchronously on first sight of an originator. A null
                // profile leaves the nickname null in the row.
                UserProfile userInfo = getCachedUserProfile(newMessage.getOriginatorId());
                String userName = null;
                if (userInfo != null) {
                    userName = userInfo.getNickname();
                }

                MessageRow messageRow = new MessageRow(newMessage, userName, null);
                msgRows.add(messageRow);

                return newMessage;
            }

            // Called just before runTransaction. Each command's values are passed to
            // encryptTransactionValues, so the text is encrypted only after all the diffing and
            // building above has used plain values.
            private void executeCommands(List<TransactionCommand> transaction) {
                for (TransactionCommand command : transaction) {
                    // Encrypt the values of each command
                    MessageEncryptorKt.encryptTransactionValues(command);
                }
            }

            // Null metadata is not a welcome. The type match ignores case, so "proactive" and
            // "WELCOMEMESSAGE" both count.
            private boolean isWelcomeMetadata(JSONObject metadata) {
                if (metadata == null) {
                    return false;
                }
                String metadataType = metadata.optString("type");
                return "WelcomeMessage".equalsIgnoreCase(metadataType) || "Proactive".equalsIgnoreCase(metadataType);
            }

            // rowId -1 signals that the command updated an existing row. The file row already
            // points at that message, so no second file entry is made.
            private void onInsertComplete(TransactionCommand insertCommand, String messageEventId, BaseMessage messageText, String fileTargetId, long rowId) {
                insertCommand.getValues().getAsString("eventId");
                String encryptedText = insertCommand.getValues().getAsString("text");
                DBEncryptionHelper.decrypt(EncryptionVersion.fromInt(insertCommand.getValues().getAsInteger("encryptVer")), encryptedText);

                // verify the rowID
                if (rowId == -1L) {
                    Logger2.INSTANCE.debug("AmsMessages", new StringBuilder().append("onInsertComplete").append(": message was updated on DB (and not inserted). No need to add the file to DB").toString());
                } else {
                    // The message row id links the file row to its message, which is how later
                    // lookups such as getFileByMessageRowId find the preview.
                    saveFileMessage(rowId, messageEventId, "onInsertComplete", (FileMessage) messageText, fileTargetId);
                }
            }

            // When no welcome row is stored, the first metadata entry of welcome or proactive type
            // decides the outcome. RichContentEvent becomes structured agent content, ContentEvent
            // becomes plain text, and any other event type or a missing event object ends the
            // search without adding anything. When a stored welcome is still under the placeholder
            // id, it is moved to the event's dialog instead.
            private void handleWelcomeEvent(ContentEventNotification event, ArrayList<TransactionCommand> transaction, ArrayList<MessageRow> msgRows, ChatMessage welcomeMessage) {
                if (welcomeMessage == null) {//at this stage only if welcome message is not existing yet, add it
                    for (int i = 0; i < event.metadata.length(); i++) {
                        try {
                            JSONObject metadataObject = event.metadata.getJSONObject(i);

                            if (isWelcomeMetadata(metadataObject)) {
                                String metadataType = metadataObject.optString("type");
                                JSONObject eventOb = metadataObject.optJSONObject("event");
                                if (eventOb != null) {
                                    BaseMessage messageText = null;
                                    String eventType = eventOb.optString("type");
                                    Logger2.INSTANCE.debug("AmsMessages", "eventType: " + eventType);
                                    ContentType contentType = ContentType.text_plain;
                                    ChatMessage.MessageState msgState = ChatMessage.MessageState.RECEIVED;
                                    ChatMessage.MessageType msgType = ChatMessage.MessageType.BRAND;
                                    if ("RichContentEvent".equalsIgnoreCase(eventType)) {
                                        contentType = ContentType.text_structured_content;
                                        msgType = ChatMessage.MessageType.AGENT_STRUCTURED_CONTENT;
                                        messageText = new StructuredContentMessage(eventOb.optString("content"));
                                    } else if ("ContentEvent".equalsIgnoreCase(eventType)) {
                                        messageText = new TextMessage(eventOb.optString("message"));
                                    }
                                    if (messageText != null) {
                                        addWelcomeMessageToDb(transaction, msgRows, msgState, msgType, event, messageText, contentType, metadataType);
                                        return;
                                    }
                                }
                                //stop iterating metadata after the first welcome metadata
                                return;
                            }
                        } catch (JSONException e) {
                            Logger2.INSTANCE.error("AmsMessages", ErrorCode.ERR_0000016B, "Failed to parse metadata of welcome message", e);
                        }
                    }
                } else if ("KEY_WELCOME_DIALOG_ID".equalsIgnoreCase(welcomeMessage.getDialogId())) {
                    //update existing welcome message with actual dialog id
                    updateWelcomeDialogAsync(welcomeMessage.getLocalId(), event.dialogId).execute();
                }
            }

            // A null dialog id makes findWelcomeMessage search every dialog and return the newest
            // -4 or -5 row. The result, possibly null, is handled in the background by
            // handleWelcomeEvent.
            private void processWelcomeEvent(@NonNull final ContentEventNotification event, @NonNull final ArrayList<TransactionCommand> transaction, @NonNull final ArrayList<MessageRow> msgRows) {
                getWelcomeMessageByDialogId(null).setPostQueryOnBackground(welcomeMessage -> handleWelcomeEvent(event, transaction, msgRows, welcomeMessage)).execute();
            }

            // Only CONSUMER, CONSUMER_MASKED and AGENT are checked for links or markdown. Every
            // other type, such as BRAND or structured content, is kept as given.
            private ChatMessage.MessageType resolveType(ChatMessage.MessageType msgType, String eventTextMessage) {
                if (msgType == ChatMessage.MessageType.CONSUMER || msgType == ChatMessage.MessageType.CONSUMER_MASKED || msgType == ChatMessage.MessageType.AGENT) {
                    msgType = resolveContentType(msgType, eventTextMessage);
                }
                return msgType;
            }

            // Splits on runs of whitespace and matches each word as a whole against the web URL
            // and email patterns. The single | runs both matchers. Example: a five-word sentence
            // with one email word yields a one-element array, and text with no matching word
            // yields an empty array.
            public String[] extractLinks(String text) {
                List<String> links = new ArrayList<>();
                String[] words = text.split("\\s+");

                for (int i = 0; i < words.length; i++) {
                    // Search for web urls and emails in each word
                    String word = words[i];
                    if (UrlPatterns.WEB_URL.matcher(word).matches() | Patterns.EMAIL_ADDRESS.matcher(word).matches()) {
                        links.add(word);
                    }
                }

                return links.toArray(new String[links.size()]);
            }

            @Override
            public Void query() {
                if (responseMessages != null) {
                    Logger2.INSTANCE.debug("AmsMessages", "Start addMultipleMessages. num of commands = " + responseMessages.size());

                    ArrayList<MessageRow> msgRows = new ArrayList<>();
                    ArrayList<ReadSequenceUpdate> readSequenceUpdates = new ArrayList<>();

                    int originalResponseMsgListSize = responseMessages.size();
                    ArrayList<TransactionCommand> transaction = new ArrayList<>(originalResponseMsgListSize);
                    Set<Integer> controllerMsgSequences = new HashSet<>();
                    // -1 means "none seen yet" for each tracker. The read and accept maxima are
                    // only applied after the loop, as range updates.
                    int lastAgentMsgSequence = -1;
                    int maxSequence = -1;
                    int minSequence = -1;
                    int maxReadStatusSequence = -1;
                    int maxAcceptStatusSequence = -1;
                    for (int i = 0; i < responseMessages.size(); i++) {
                        ContentEventNotification curResponseMessage = responseMessages.get(i);

                        Event eventOb = curResponseMessage.event;
                        // A notification without an event is logged and skipped. The loop
                        // continues with the next notification.
                        if (eventOb == null) {
                            Logger2.INSTANCE.error("AmsMessages", ErrorCode.ERR_00000078, "received message with empty event! continuing to next message.. ");
                        } else {
                            switch (eventOb.type) {
                                case ContentEvent: {
                                    // Only the dialog's first content event (sequence 0) is
                                    // checked for welcome metadata.
                                    if (curResponseMessage.sequence == 0) {
                                        JSONArray metadata = curResponseMessage.metadata;
                                        if (metadata != null && metadata.length() > 0) {
                                            processWelcomeEvent(curResponseMessage, transaction, msgRows);
                                        }
                                    }

                                    BaseMessage messageText = curResponseMessage.event.message;
                                    if (messageText == null) {
                                        messageText = null;
                                    }
                                    // break leaves only the switch, so an empty or missing text
                                    // message is dropped while later events are still processed.
                                    if (messageText == null || (messageText.getType() == BaseMessage.Type.TEXT && TextUtils.isEmpty(messageText.getMessageText()))) {
                                        Logger2.INSTANCE.error("AmsMessages", ErrorCode.ERR_00000079, "Text message received in query messages is empty :| shouldn't happen! dialogId = " + dialogId + " , sequence = " + curResponseMessage.sequence);
                                        break;
                                    }

                                    ContentType contentType = ContentType.fromString(curResponseMessage.event.contentType);
                                    ChatMessage.MessageState msgState;
                                    ChatMessage.MessageType msgType;
                                    OriginatorMetadata originatorMetadata = curResponseMessage.originatorMetadata;
                                    //if this is our message (from another device using same user) it is a consumer message
                                    if (!TextUtils.equals(originatorId, curResponseMessage.originatorId) &&
                                            (originatorMetadata == null || originatorMetadata.role != Participant.Role.CONSUMER)) {
                                        if (originatorMetadata != null && originatorMetadata.role == Participant.Role.CONTROLLER) {
                                            msgType = ChatMessage.MessageType.CONTROLLER_SYSTEM;
                                        } else {
                                            msgType = ChatMessage.MessageType.fromAgentEvent(curResponseMessage, contentType);
                                            chatController.amsConversations.onAgentMessageReceived(targetId);
                                            chatController.amsDialogs.onAgentMessageReceived(targetId);
                                            // Remembered so that a later AcceptStatusEvent from
                                            // the agent for this same sequence is skipped.
                                            lastAgentMsgSequence = curResponseMessage.sequence;
                                        }
                                        msgState = ChatMessage.MessageState.RECEIVED;
                                    } else {
                                        msgType = ChatMessage.MessageType.fromConsumerEvent(curResponseMessage, contentType);
                                        msgState = ChatMessage.MessageState.SENT;
                                    }

                                    ChatMessage newMessage = addEventMessage(transaction, msgRows, msgState, msgType, curResponseMessage, messageText, contentType);
                                    updateQuickReplies(brandId, curResponseMessage, newMessage.getMessageType(), dialogId);
                                    // minSequence is the first content sequence in the batch.
                                    // maxSequence is the sequence of the latest content event
                                    // processed, not the largest one.
                                    if (minSequence == -1) {
                                        minSequence = curResponseMessage.sequence;
                                    }
                                    maxSequence = curResponseMessage.sequence;

                                    // Sequences of controller messages are collected so that their
                                    // status events, later in the batch, are not applied.
                                    if (isControllerMessage(curResponseMessage)) {
                                        controllerMsgSequences.add(curResponseMessage.sequence);
                                    }
                                    break;
                                }

                                // Rich content is always stored as structured agent content. Only
                                // the originator decides its state, and a structured message from
                                // anyone other than the local user counts as an agent message.
                                case RichContentEvent: {
                                    BaseMessage messageText = curResponseMessage.event.message;
                                    if (messageText == null) {
                                        messageText = null;
                                    }
                                    if (messageText == null || (messageText.getType() == BaseMessage.Type.TEXT && TextUtils.isEmpty(messageText.getMessageText()))) {
                                        Logger2.INSTANCE.error("AmsMessages", ErrorCode.ERR_0000007A, "Text message received in query messages is empty :| shouldn't happen! dialogId = " + dialogId + " , sequence = " + curResponseMessage.sequence);
                                        break;
                                    }

                                    ContentType contentType = ContentType.text_structured_content;
                                    ChatMessage.MessageType msgType = ChatMessage.MessageType.AGENT_STRUCTURED_CONTENT;
                                    ChatMessage.MessageState msgState;
                                    if (TextUtils.equals(originatorId, curResponseMessage.originatorId)) {//if this is our message
                                        msgState = ChatMessage.MessageState.SENT;
                                    } else {
                                        msgState = ChatMessage.MessageState.RECEIVED;
                                        chatController.amsConversations.onAgentMessageReceived(targetId);
                                        chatController.amsDialogs.onAgentMessageReceived(targetId);
                                        lastAgentMsgSequence = curResponseMessage.sequence;
                                    }

                                    ChatMessage newMessage = addEventMessage(transaction, msgRows, msgState, msgType, curResponseMessage, messageText, contentType);
                                    updateQuickReplies(brandId, curResponseMessage, newMessage.getMessageType(), dialogId);
                                    if (minSequence == -1) {
                                        minSequence = curResponseMessage.sequence;
                                    }
                                    maxSequence = curResponseMessage.sequence;
                                    break;
                                }

                                // Turns a delivery status (accept, read, and so on) into status
                                // updates of consumer rows. A status that does not map to a state
                                // is logged and ignored.
                                case AcceptStatusEvent: {
                                    ChatMessage.MessageState msgState = toMessageState(curResponseMessage.event.status);
                                    int[] seqToUpdate = curResponseMessage.event.sequenceList;
                                    if (msgState == null) {
                                        Logger2.INSTANCE.error("AmsMessages", ErrorCode.ERR_0000007B, "messageState is null :| shouldn't happen! original status: " + curResponseMessage.event.status + ", dialogId = " + dialogId + " , sequence = " + Arrays.toString(seqToUpdate));
                                        break;
                                    }

                                    // When the event just before this one is a controller message
                                    // and this status covers exactly that one sequence, the status
                                    // belongs to the controller message and is skipped.
                                    int controllerIdx = i - 1;
                                    ContentEventNotification controllerEvent = controllerIdx >= 0 ? responseMessages.get(controllerIdx) : null;
                                    if (controllerEvent != null && isControllerMessage(controllerEvent) && seqToUpdate.length == 1 && seqToUpdate[0] == controllerEvent.sequence) {
                                        //skip AcceptStatusEvent for controller messages
                                        break;
                                    }

                                    // Example: lastAgentMsgSequence is 7 and the agent sends an
                                    // accept for [7]. The agent is acknowledging its own message,
                                    // so nothing is updated.
                                    if (!TextUtils.equals(originatorId, curResponseMessage.originatorId) && seqToUpdate[0] == lastAgentMsgSequence) {
                                        //skip AcceptStatusEvent sent by the agent for its own message
                                        Logger2.INSTANCE.debug("AmsMessages", "AcceptStatusEvent received from agent for agent message. we ignore this event. lastAgentMsgSequence = " + lastAgentMsgSequence);
                                        break;
                                    }

                                    // Keeps the sequences that are neither controller messages in
                                    // this batch nor stored controller rows. The stored rows are
                                    // queried at most once per event, for the whole array.
                                    List<Integer> validSeqToUpdate = new ArrayList<>();
                                    if (seqToUpdate != null) {
                                        List<Integer> dbMessages = null;
                                        for (int seq : seqToUpdate) {
                                            if (!controllerMsgSequences.contains(seq)) {
                                                //skip sequences that are stored as controller messages
                                                if (dbMessages == null) {
                                                    dbMessages = findExistingControllerSequences(dialogId, seqToUpdate);
                                                }
                                                Logger2.INSTANCE.warn("AmsMessages", "DB SEQUENCE " + dbMessages);
                                                if (!dbMessages.contains(seq)) {
                                                    validSeqToUpdate.add(seq);
                                                }
                                            }
                                        }
                                    }

                                    // The first and last entries give the range, swapped when the
                                    // list is in descending order. Example: [9, 5] gives start 5
                                    // and end 9.
                                    if (seqToUpdate != null && seqToUpdate.length > 0) {
                                        //Sort to be sure that we take the bigger value later
                                        int length = seqToUpdate.length;
                                        int start = seqToUpdate[0];
                                        int end = seqToUpdate[length - 1];

                                        if (start > end) {
                                            int tmp = end;
                                            end = start;
                                            start = tmp;
                                        }
                                        //In case of single message to update we can avoid from using "IN" statement
                                        if (msgState == ChatMessage.MessageState.READ && maxReadStatusSequence < end && validSeqToUpdate.contains(end)) {
                                            maxReadStatusSequence = end;
                                        } else if (msgState == ChatMessage.MessageState.RECEIVED && maxAcceptStatusSequence < end && validSeqToUpdate.contains(end)) {
                                            maxAcceptStatusSequence = end;
                                        } else {
                                            // Update the sequences in batches of 996
                                            for (int off = 0; off < length; off += 996) {
                                                int subLen = length - off;
                                                if (subLen > 996) {
                                                    subLen = 996;
                                                }
                                                int[] batchSeq;
                                                // With a single batch the original array is passed
                                                // directly. Otherwise the batch's slice is copied
                                                // out, and buildReadUpdate reads only the first
                                                // subLen entries.
                                                if (subLen == length) {
                                                    batchSeq = seqToUpdate;
                                                } else {
                                                    batchSeq = new int[997];
                                                    System.arraycopy(seqToUpdate, off, batchSeq, 0, subLen);
                                                }
                                                ContentValues cv = new ContentValues();
                                                StringBuilder selection = new StringBuilder();
                                                // Two leading slots hold dialogId and the status
                                                // bound, and buildReadUpdate fills the sequence
                                                // slots after them.
                                                String[] selectionArgs = new String[subLen + 2];
                                                // buildReadUpdate fills cv, selection and
                                                // selectionArgs in place, and returns the in-memory
                                                // description used later by applyDialogStates.
                                                readSequenceUpdates.add(buildReadUpdate(dialogId, batchSeq, msgState, subLen, cv, selection, selectionArgs, validSeqToUpdate));
                                                transaction.add(new UpdateCommand(cv, selection.toString(), selectionArgs));
                                            }
                                        }

                                        // Status ranges also widen the sequence window, so the
                                        // range reported after the write covers rows whose status
                                        // changed.
                                        if (minSequence == -1) {
                                            minSequence = start;
                                        }

                                        if (maxSequence < end) {
                                            maxSequence = end;
                                        }
                                    }
                                    break;
                                }

                                default:
                                    break;
                            }//end of switch statement
                        }
                    }//end of for loop

                    //log how many messages we're going to add
                    Logger2 logger = Logger2.INSTANCE;
                    logger.debug("AmsMessages", "dialogId = " + dialogId + ", responseMessages.size()  = " + responseMessages.size());

                    //if there is a quickReplyHolder with quickReplies, write the holder with shared prefs
                    if (quickRepliesHolder != null && !MessagingProvider.getInstance().getController().isDialogClosed(dialogId)) {
                        logger.debug("AmsMessages", "QuickReplies exist in the received message, write to SharedPrefs");
                        quickRepliesHolder.saveToSharedPrefs();
                    }

                    // One range update raises every row from sequence 0 up to the maximum that is
                    // below READ. The matching in-memory entry has an empty set and uses the
                    // maximum.
                    if (maxReadStatusSequence > -1) {
                        logger.debug("AmsMessages", "dialogId = " + dialogId + ", maxReadStatusSequence = " + maxReadStatusSequence);
                        readSequenceUpdates.add(new ReadSequenceUpdate(dialogId, new TreeSet<>(), ChatMessage.MessageState.READ, maxReadStatusSequence));
                        transaction.add(buildStateUpdate(dialogId, ChatMessage.MessageState.READ, maxReadStatusSequence));
                    }

                    // The accept range is added only when it goes past the read range. Example:
                    // read maximum 10 with accept maximum 8 adds no RECEIVED update, while accept
                    // maximum 12 does.
                    if (maxAcceptStatusSequence > -1 && maxAcceptStatusSequence > maxReadStatusSequence) {
                        logger.debug("AmsMessages", "dialogId = " + dialogId + ", maxAcceptStatusSequence = " + maxAcceptStatusSequence);
                        readSequenceUpdates.add(new ReadSequenceUpdate(dialogId, new TreeSet<>(), ChatMessage.MessageState.RECEIVED, maxAcceptStatusSequence));
                        transaction.add(buildStateUpdate(dialogId, ChatMessage.MessageState.RECEIVED, maxAcceptStatusSequence));
                    }

                    // Sorted by state ordinal, highest first. applyDialogStates skips a message
                    // whose state is already at or above an update, so a lower update later in the
                    // list cannot lower a state set by a higher one.
                    Collections.sort(readSequenceUpdates, (o1, o2) -> -Integer.compare(o1.getState().ordinal(), o2.getState().ordinal()));

                    // The dialog and history checks and the listener calls are synchronized on
                    // this store, so two batches cannot interleave their UI pushes.
                    synchronized (MessageDatabase.this) {
                        if (!isFirstTime) {
                            ConversationsHistoryStateToDisplay historyDisplayConfiguration = chatController.getConversationViewParams().getHistoryConversationsStateToDisplay();
                            // Rows of an open dialog are pushed unless the history configuration
                            // shows only closed conversations.
                            if (dialog.isOpen()) {
                                if (historyDisplayConfiguration != ConversationsHistoryStateToDisplay.CLOSE) {
                                    //Notify to the UI that we have new messages in the current open dialog
                                    Collections.sort(msgRows, MessageRow::compareByTimestamp);
                                    applyDialogStates(msgRows, readSequenceUpdates);
                                    getListener().onNewMessages(msgRows);
                                }
                            } else if (dialog.getDialogType() == DialogType.POST_SURVEY && !hasPostSurveyMessages() && minTimestamp(msgRows) > getLastMessageTimestamp()) {
                                if (historyDisplayConfiguration != ConversationsHistoryStateToDisplay.OPEN) {
                                    //Notify to the UI that we have new messages in the current post survey dialog
                                    Collections.sort(msgRows, MessageRow::compareByTimestamp);
                                    applyDialogStates(msgRows, readSequenceUpdates);
                                    getListener().onNewMessages(msgRows);

                                    addResolveMessageIfNeeded(dialog);
                                }
                            } else if (hasMainDialogMessages() && minTimestamp(msgRows) <= getLastMessageTimestamp()) {
                                if (chatController.amsConversations.isCurrentConversation(dialog.getConversationId()) && historyDisplayConfiguration != ConversationsHistoryStateToDisplay.CLOSE) {
                                    Collections.sort(msgRows, MessageRow::compareByTimestamp);
                                    applyDialogStates(msgRows, readSequenceUpdates);
                                    getListener().onNewMessages(msgRows);

                                    addResolveMessageIfNeeded(dialog);
                                }
                            } else if (historyDisplayConfiguration != ConversationsHistoryStateToDisplay.OPEN) {
                                //Notify to the UI that we have new messages in the current closed dialog
                                Collections.sort(msgRows, MessageRow::compareByTimestamp);
                                applyDialogStates(msgRows, readSequenceUpdates);
                                getListener().onNewMessages(msgRows);
                                addResolveMessageIfNeeded(dialog);
                            }
                        }
                    }

                    //all messages were added to transaction, make all commands in batch
                    executeCommands(transaction);

                    // One transaction for all inserts, updates and status changes of the batch.
                    // The file-row listeners attached earlier run as their commands complete.
                    getDB().runTransaction(transaction);

                    // Example: minSequence 1 or -1 (no content) gives 0, and minSequence 5 stays
                    // 5. The sequences are turned into timestamps by lookups, and a sequence with
                    // no row gives timestamp 0.
                    if (isFirstTime) {
                        notifyMessagesUpdated(isFirstNotification, dialogId, minSequence <= 1 ? 0 : minSequence, maxSequence);//minSequence <= 1 ? 0 : minSequence ensures to load also welcome message
                    }

                    // Both acknowledgements run after the write, so the read-ack query can see the
                    // rows just stored.
                    sendReadAckToPusher(conversationId, dialogId, brandId);
                    sendReadAckOnMessages(brandId, targetId, originatorId);
                }
                return null;
            }
        };

        return new DataBaseCommand<>(messageTask);
    }

    /**
     * Reports the dialog's current minimum and maximum timestamps to the listener. No row is
     * changed.
     */
    public void refreshDialogMessages(String dialogId) {
        notifyMessagesRangeUpdated(dialogId);
    }

    /**
     * Sets the status of every row in the dialog, then reports the dialog's timestamp range.
     */
    public void updateAllMessagesStateByDialogId(final String dialogId, final ChatMessage.MessageState msgState) {
        DataBaseExecutor.execute(() -> updateStateByDialogId(msgState, dialogId));
    }

    public void shutDown() {
        //Do nothing
    }

    /**
     * Sent through DataBaseExecutor like the table workers, so the loading callbacks are queued
     * with the other database work.
     */
    public void setLoading(boolean isLoading) {
        DataBaseExecutor.execute(() -> notifyLoadingChanged(isLoading));
    }

    /**
     * Deletes every row in the table whatever the conversation id. The id is only passed on to
     * onMessagesCleared.
     */
    public DataBaseCommand<Integer> clearAllMessagesAsync(final String conversationId) {
        return new DataBaseCommand<>(() -> clearAllMessages(conversationId));
    }

    public DataBaseCommand<Void> refreshFileMessageAsync(final long rowid, final long fileRowId) {
        return new DataBaseCommand<>(() -> refreshMessageByRowId(rowid, fileRowId));
    }

    /**
     * See clearClosedConversationMessages for which rows are removed.
     */
    public DataBaseCommand<Integer> clearClosedConversationMessagesAsync(final String targetId) {
        return new DataBaseCommand<>(() -> clearClosedConversationMessages(targetId));
    }

    public void setPendingState(boolean isPending) {
        getListener().onPendingStateChanged(isPending);
    }

    /**
     * Overwrites the placeholder proactive row (-5) with this message's values, and rebuilds the
     * saved metadata when a row changed.
     */
    public DataBaseCommand<Void> updateLastOutboundMessageAsync(ChatMessage message) {
        return new DataBaseCommand<>(() -> updateLastOutboundMessage(message));
    }

    /**
     * Overwrites the placeholder welcome row (-4). The stored timestamp is kept when the target
     * has an active dialog.
     */
    public DataBaseCommand<Void> updateLastWelcomeMessageAsync(String targetId, ChatMessage message) {
        return new DataBaseCommand<>(() -> updateLastWelcomeMessage(message, targetId));
    }

    public DataBaseCommand<Void> updateMessageDialogServerId(long rowId, final String conversationId) {
        return new DataBaseCommand<>(() -> updateDialogIdByRowId(conversationId, rowId));
    }

    /**
     * A negative row id cannot match a row, so it is logged and nothing is queued.
     */
    public void updateMessageFileChanged(final long rowId) {
        if (rowId < 0L) {
            Logger2.INSTANCE.warn("AmsMessages", "updateMessageFileChanged cannot be lower than zero! " + rowId);
            return;
        }
        DataBaseExecutor.execute(() -> notifyFileChanged(rowId));
    }

    public void updateMessageState(final long rowId, final ChatMessage.MessageState msgState) {
        DataBaseExecutor.execute(() -> updateStateByRowId(msgState, rowId));
    }

    public void updateMessageStateByEventId(final String eventId, final ChatMessage.MessageState msgState) {
        DataBaseExecutor.execute(() -> updateStateByEventId(msgState, eventId));
    }

    /**
     * Moves every row still under "TEMP_DIALOG" to the new dialog id, then reports the new
     * dialog's range.
     */
    public DataBaseCommand<Void> updateMessagesConversationServerId(final String newDialogId) {
        return new DataBaseCommand<>(() -> updateConversationDialogId(newDialogId));
    }

    public void updateMessagesState(final ArrayList<String> eventIds, final ChatMessage.MessageState msgState) {
        DataBaseExecutor.execute(() -> updateStateByEventIds(eventIds, msgState));
    }

    /**
     * The returned command only schedules updateMessagesBatch on DataBaseExecutor, so it can
     * complete before the text updates are written.
     */
    public DataBaseCommand<Void> updateMultipleMessages(final ArrayList<ContentEventNotification> responseMessages, final String dialogId) {
        return new DataBaseCommand<>(() -> updateMultipleMessagesAsync(responseMessages, dialogId));
    }

    /**
     * A command that does nothing and yields null, for callers that need a command object anyway.
     */
    public DataBaseCommand<Void> createEmptyCommand() {
        return new DataBaseCommand<>(() -> emptyVoid());
    }

    /**
     * Stores the server sequence for the event and moves a PENDING or ERROR row to SENT; see
     * updateServerSequence.
     */
    public void updateMessageServerSequence(final String messageEventId, final long serverSequenceToUpdate) {
        DataBaseExecutor.execute(() -> updateServerSequence(serverSequenceToUpdate, messageEventId));
    }

    public DataBaseCommand<String> getWelcomeMessageTextAsync() {
        return new DataBaseCommand<>(() -> getWelcomeMessageText());
    }

    /**
     * A null dialogId searches every dialog. Otherwise only rows of that dialog are searched, and
     * the newest -4 or -5 row wins.
     */
    public DataBaseCommand<ChatMessage> getWelcomeMessageByDialogId(final String dialogId) {
        return new DataBaseCommand<>(() -> findWelcomeMessage(dialogId));
    }

    public DataBaseCommand<ChatMessage> getWelcomeMessageAsync(final int sequence) {
        return new DataBaseCommand<>(() -> findWelcomeMessageBySequence(sequence));
    }

    /**
     * Returns null, not a command, for a null or empty event id, so callers must check the result
     * before chaining calls on it.
     */
    public DataBaseCommand<ChatMessage> getMessageByEventId(final String eventId) {
        if (TextUtils.isEmpty(eventId)) {
            Logger2.INSTANCE.warn("AmsMessages", "getMessageByEventId - eventId is empty");
            return null;
        }
        return new DataBaseCommand<>(() -> loadMessageByEventId(eventId));
    }

    @Override
    public boolean hasListener() {
        return listener != null;
    }

    @Override
    public void registerMessagesListener(MessageListener messageListener, MessageQuery query, String target) {
        this.listener = messageListener;
        //compute max number of init messages
        int initQueryLimit = messageListener.getLoadLimit();
        notifyPendingWelcomeMessage();

        DataBaseExecutor.execute(() -> loadAndNotifyMessages(query, target, initQueryLimit));
    }

    @Override
    public void clearCoBrowseMessages() {
        DataBaseExecutor.execute(this::removeCoBrowseMessages);
    }

    /**
     * Returns null for a null or empty event id. Otherwise the command yields the row id, or -1
     * when no row matches or the query fails.
     */
    public DataBaseCommand<Long> getRowIdByEventId(final String eventId) {
        if (TextUtils.isEmpty(eventId)) {
            Logger2.INSTANCE.warn("AmsMessages", "getRowIdByEventId - eventId is empty");
            return null;
        }
        return new DataBaseCommand<>(() -> queryRowIdByEventId(eventId));
    }

    /**
     * Synchronized with updateQuickReplies. brandId is used only for the first load, so later
     * calls with another brand return the same holder until resetQuickRepliesMessageHolder clears
     * it.
     */
    @Override
    public synchronized QuickRepliesMessageHolder getQuickRepliesMessageHolder(String brandId) {
        if (quickRepliesHolder == null) {
            quickRepliesHolder = QuickRepliesMessageHolder.load(brandId);
        }
        return quickRepliesHolder;
    }

    @Override
    public void resetQuickRepliesMessageHolder() {
        Logger2.INSTANCE.debug("AmsMessages", "resetQuickRepliesMessageHolder: resetting QuickRepliesMessageHolder");
        quickRepliesHolder = null;
    }

    @Override
    public String getOriginatorId(String brandId) {
        return chatController.getOriginatorId(brandId);
    }

    /**
     * Returns null for a null or empty dialog id. Otherwise the command yields whether the dialog
     * has a row with serverSequence -2.
     */
    public DataBaseCommand<Boolean> getResolveMessageForDialog(final String dialogId) {
        if (TextUtils.isEmpty(dialogId)) {
            Logger2.INSTANCE.warn("AmsMessages", "getResolveMessageForDialog - dialogId is empty");
            return null;
        }
        return new DataBaseCommand<>(() -> hasResolveMessageForDialog(dialogId));
    }

    /**
     * Runs on the calling thread. Newest timestamp among SYSTEM_RESOLVED and
     * SYSTEM_DIALOG_RESOLVED rows, and the current time when there is none or the query fails.
     */
    public long getLastResolvedMessageTimestamp() {
        String query = "SELECT timeStamp FROM messages WHERE messages.type = " + ChatMessage.MessageType.SYSTEM_RESOLVED.ordinal() +
                " OR messages.type = " + ChatMessage.MessageType.SYSTEM_DIALOG_RESOLVED.ordinal() +
                " ORDER BY timeStamp DESC LIMIT 1";

        try (Cursor cursor = getDB().rawQuery(query)) {
            if ((cursor != null) && cursor.moveToFirst()) {
                return cursor.getLong(cursor.getColumnIndex("timeStamp"));
            } else {
                return System.currentTimeMillis();
            }
        } catch (Exception e) {
            Logger2.INSTANCE.error("AmsMessages", LogType.QUICK_REPLIES, "Receive last message produces error", e);
            return System.currentTimeMillis();
        }
    }

    /**
     * Shows the message as if it were the last row without inserting it; see appendMessageAsLast.
     */
    public DataBaseCommand<Void> appendMessageAsLastAsync(ChatMessage message) {
        return new DataBaseCommand<>(() -> appendMessageAsLast(message));
    }

    @Override
    public void removeMessagesListener() {
        listener = null;
    }

    @Override
    public DataBaseCommand<ArrayList<MessageRow>> loadMessages(MessageQuery query, String target, int limit, long fromEpoch, long toEpoch) {
        return new DataBaseCommand<>(() -> loadMessagesNow(query, target, limit, fromEpoch, toEpoch));
    }

    /**
     * Blocks the calling thread until the users store answers.
     */
    @Override
    public MessagingUserProfile loadUserProfile(String originatorID) {
        return chatController.amsUsers.getUserById(originatorID).executeSynchronously();
    }

    public void notifyUserProfileUpdated(MessagingUserProfile profile) {
        getListener().onUserProfileUpdated(profile);
    }

    /**
     * Yields true only when a -4 welcome row is stored under the placeholder dialog id.
     */
    public DataBaseCommand<Boolean> hasStoredWelcomeMessageAsync() {
        return new DataBaseCommand<>(() -> hasStoredWelcomeMessage());
    }

    public void notifyMessagesCleared(String conversationId) {
        getListener().onMessagesCleared(conversationId);
    }

    /**
     * Deletes placeholder welcome rows (-4) and clears the saved welcome metadata for the active
     * brand.
     */
    public DataBaseCommand<Void> removeAllWelcomeMessages() {
        return new DataBaseCommand<>(() -> removeWelcomeMessages());
    }

    public DataBaseCommand<Void> removeLastOutboundMessageAsync() {
        return new DataBaseCommand<>(() -> removeLastOutboundMessage());
    }

    public DataBaseCommand<Void> removeLastWelcomeMessageAsync() {
        return new DataBaseCommand<>(() -> removeLastWelcomeMessage());
    }

    /**
     * Two jobs are queued in order: pending or queued messages in closed dialogs of the brand
     * become ERROR, then those in open dialogs are resent or failed according to
     * resend_message_timeout, which is read as minutes.
     */
    public void resendAllPendingMessages(String brandId) {
        final long resendTimeout = ConfigurationManager.getInteger(R.integer.resend_message_timeout);
        markPendingMessagesAsFailedAsync(brandId);
        DataBaseExecutor.execute(() -> resendPendingMessages(brandId, resendTimeout));
    }

    /**
     * Acknowledges received messages of other senders that are unread; see sendReadAcks.
     */
    public void sendReadAckOnMessages(final String brandId, final String targetId, final String originatorId) {
        DataBaseExecutor.execute(() -> sendReadAcks(targetId, originatorId, brandId));
    }

    /**
     * Sends the clear-badge command only when the clear_unread_count_via_pusher flag is set.
     * Otherwise the call does nothing.
     */
    @Override
    public void clearPusherUnreadBadge(String brandId) {
        if (ConfigurationManager.getBoolean(R.bool.clear_unread_count_via_pusher)) {
            new ClearBadgeCountCommand(chatController, brandId, null).execute();
        }
    }

    @Nullable
    public ArrayList<MessageRow> loadMessagesSync(MessageQuery query, String target, int limit, long fromEpoch, long toEpoch) {
        Logger2.INSTANCE.debug("AmsMessages", "Loading " + limit + " messages by " + query);
        ArrayList<MessageRow> rows = null;
        Cursor cursor;
        switch (query) {
            case TargetId:
                cursor = queryTargetMessages(target, limit, fromEpoch, toEpoch);
                break;
            case ConversationId:
                cursor = queryConversationMessages(target, limit);
                break;
            case DialogId:
                cursor = queryDialogMessages(target, limit);
                break;
            default:
                cursor = null;
                break;
        }
        if (cursor != null) {
            try {
                rows = new ArrayList<>(cursor.getCount());
                if (cursor.moveToFirst()) {
                    do {
                        rows.add(new MessageRow(cursor));
                    } while (cursor.moveToNext());
                }
            } finally {
                cursor.close();
            }
        }
        return rows;
    }

    /**
     * A null form is logged and nothing is sent. Otherwise the status is sent for the form's
     * stored server sequence on the brand's connection URL.
     */
    public void sendFormStatus(Form form, DeliveryStatus status) {
        if (form == null) {
            Logger2.INSTANCE.warn("AmsMessages", "form not found!");
            return;
        }
        new DeliveryStatusUpdateCommand(chatController.accountsController.getConnectionUrl(form.getBrandId()), form.getBrandId(), form.getDialogId(), form.getConversationId(), form.getServerSequence(), status).execute();
    }

    private ArrayList<MessageRow> loadMessagesNow(MessageQuery query, String target, int limit, long fromEpoch, long toEpoch) {
        return loadMessagesSync(query, target, limit, fromEpoch, toEpoch);
    }

    /**
     * Reads the row again so the listener sees its stored state, with file details looked up by
     * message row id. A missing row is logged as an error.
     */
    private void notifyMessageByRowId(long rowId) {
        ChatMessage message = findMessageByRowId(rowId);
        if (message != null) {
            getListener().onMessageUpdated(buildMessageEntry(rowId, message, -1L));
        } else {
            Logger2.INSTANCE.error("AmsMessages", ErrorCode.ERR_00000088, "updateMessageByRowIdOnDbThread - message does not exist");
        }
    }

    /**
     * Only the first row with this event id is reported, and no callback happens when none exists.
     */
    private void notifyMessageByEventId(final String eventId) {
        Cursor cursor = getDB().query(
                null,
                "eventId = ?",
                new String[]{eventId},
                null,
                null,
                null
        );

        if ((cursor != null)) {
            try {
                if (cursor.moveToFirst()) {
                    ChatMessage chatMessage = readMessage(cursor);
                    int rowOfUpdatedState = cursor.getInt(cursor.getColumnIndex("_id"));
                    MessageRow messageRow = buildMessageEntry(rowOfUpdatedState, chatMessage, -1L);
                    getListener().onMessageUpdated(messageRow);
                }
            } finally {
                cursor.close();
            }
        }
    }

    /**
     * Reports a message state held in memory. markPendingMessagesAsFailed uses it to show ERROR
     * before the table update is written.
     */
    private void notifyMessageState(long rowId, ChatMessage message) {
        MessageRow messageEntry = buildMessageEntry(rowId, message, -1L);
        getListener().onMessageUpdated(messageEntry);
    }

    /**
     * Left joins keep messages that have no dialog or user row. encryptVer exists in both messages
     * and users, so each copy gets its own alias for MessageRow to read.
     */
    @NonNull
    private StringBuilder buildMessageSelectQuery() {
        return new StringBuilder()
                .append("select ").append("messages")
                .append("._id, serverSequence,text,contentType,dialogId,type,status,")
                .append("messages").append(".eventId,")
                .append("messages").append(".").append("encryptVer").append(" AS ").append("message_encryptVer").append(",")
                .append("users").append(".").append("encryptVer").append(" AS ").append("user_encryptVer").append(",")
                .append("nickname").append(",")
                .append("messages").append(".originatorId,timeStamp,messages.encryptVer,")
                .append("description,firstName,lastName,phoneNumber,userType,email,profileImage,coverImage from ")
                .append("messages")
                .append(" left join ").append("dialogs")
                .append(" on ").append("messages").append(".").append("dialogId")
                .append("=").append("dialogs").append(".").append("dialog_id")
                .append(" left join ").append("users")
                .append(" on ").append("messages").append(".").append("originatorId")
                .append("=").append("users").append(".").append("originatorId");
    }

    /**
     * Filters on the message's own dialogId and sorts ascending, so a limit keeps the oldest rows.
     * A limit of -1 loads all of them.
     */
    private Cursor queryDialogMessages(String target, int limit) {
        StringBuilder q = buildMessageSelectQuery();
        q.append(" WHERE ")
                .append("messages").append(".").append("dialogId")
                .append(" = ?");
        q.append(" ORDER BY ").append("timeStamp");

        //add limit, depends if it is full sync or pagination
        if (limit != -1) {
            q.append(" LIMIT ").append(limit);
        }
        return getDB().rawQuery(q.toString(), target);
    }

    /**
     * Matches through the joined dialogs row, so messages whose dialog is not in the dialogs table
     * are left out.
     */
    private Cursor queryConversationMessages(String target, int limit) {
        StringBuilder q = buildMessageSelectQuery();
        q.append(" WHERE ")
                .append("dialogs").append(".").append("dialog_id")
                .append(" = ?");
        q.append(" ORDER BY ").append("timeStamp");

        //add limit, depends if it is full sync or pagination
        if (limit != -1) {
            q.append(" LIMIT ").append(limit);
        }
        return getDB().rawQuery(q.toString(), target);
    }

    /**
     * The target argument is bound to dialogs.brand_id. The first epoch caps timestamps from above
     * and the second from below, and -1 turns either bound off.
     */
    private Cursor queryTargetMessages(String target, int limit, long epochTimeFromRequestedMessage, long epochTimeToRequestedMessage) {
        StringBuilder q = buildMessageJoinQuery();

        q.append(" WHERE ").append("dialogs").append(".").append("brand_id").append(" = ?");
        if (epochTimeFromRequestedMessage > -1L) {
            q.append(" AND ").append("timeStamp").append(" <= ").append(epochTimeFromRequestedMessage);
        }

        if (epochTimeToRequestedMessage > -1L) {
            q.append(" AND ").append("timeStamp").append(" >= ").append(epochTimeToRequestedMessage);
        }

        ConversationViewParams conversationViewParams = chatController.getConversationViewParams();
        // Example: 30 history days gives 2,592,000,000 ms. A negative setting stays negative,
        // which the ALL case below reads as "no state filter".
        long maxDaysBackInMilis = TimeUnit.DAYS.toMillis(conversationViewParams.getHistoryConversationsMaxDays());//convert days to milliseconds
        ConversationsHistoryStateToDisplay stateToDisplay = conversationViewParams.getHistoryConversationsStateToDisplay();
        ConversationHistoryMaxDaysDateType dateType = conversationViewParams.getHistoryConversationMaxDaysType();

        Logger2.INSTANCE.info("AmsMessages", "History control API params: " + "\n" +
                " ConversationsHistoryStateToDisplay: " + stateToDisplay.toString() + "\n" +
                " ConversationHistoryMaxDaysDateType: " + dateType.toString() + "\n" +
                " HistoryConversationsMaxDays: " + conversationViewParams.getHistoryConversationsMaxDays()
        );

        // Start of the history window. Only closed dialogs are compared against it, by their start
        // or end time.
        long epochFromMaxDays = System.currentTimeMillis() - maxDaysBackInMilis;

        switch (stateToDisplay) {
            case ALL:
                // With ALL, a negative day count adds no filter. 0 keeps only open and locked
                // dialogs. A positive count also keeps closed dialogs inside the window. Example:
                // 7 days keeps closed dialogs that ended (or started, by dateType) within the last
                // week.
                if (maxDaysBackInMilis > -1L) {
                    q.append(" AND ").append("(");

                    q.append("(")
                            .append("dialogs").append(".").append("state").append(" = ").append(ConversationState.OPEN.ordinal()).append(" OR ")
                            .append("dialogs").append(".").append("state").append(" = ").append(ConversationState.LOCKED.ordinal())
                            .append(")");

                    if (maxDaysBackInMilis > 0L) {
                        q.append(" OR ").append("(")
                                .append("dialogs").append(".").append("state").append(" = ").append(ConversationState.CLOSE.ordinal());
                        appendHistoryDateFilter(dateType, q, epochFromMaxDays);
                        q.append(")");
                    }

                    q.append(")");
                }
                break;

            case OPEN:
                q.append(" AND ").append("(")
                        .append("dialogs").append(".").append("state").append(" = ").append(ConversationState.OPEN.ordinal()).append(" OR ")
                        .append("dialogs").append(".").append("state").append(" = ").append(ConversationState.LOCKED.ordinal())
                        .append(")");
                break;

            // Zero days with closed-only history can match nothing, so no query runs and
            // loadMessagesSync returns null.
            case CLOSE:
                if (maxDaysBackInMilis == 0L)
                    return null;

                // A negative day count keeps every closed dialog.
                if (maxDaysBackInMilis > 0L) {
                    appendHistoryDateFilter(dateType, q, epochFromMaxDays);
                }

                q.append(" AND ")
                        .append("dialogs").append(".").append("state").append(" = ").append(ConversationState.CLOSE.ordinal());
                break;

            default:
                break;
        }

        // With a positive limit the newest rows are taken in descending order, then re-sorted
        // ascending by the outer select. Example: limit 50 returns the latest 50 messages, oldest
        // first.
        if (limit > 0) {
            StringBuilder lastLimitOnly = q.append(" ORDER BY ").append("timeStamp").append(" DESC ").append(" LIMIT ").append(limit);

            q = new StringBuilder("Select * FROM ( ");
            q.append(lastLimitOnly);
            q.append(" ) ORDER BY ").append("timeStamp").append(" ASC ");
        } else {
            q.append(" ORDER BY ").append("timeStamp").append(" ASC ");
        }

        return getDB().rawQuery(q.toString(), target);
    }

    /**
     * type and status are stored as enum ordinals and read back by index, so reordering those
     * enums changes how existing rows are read. Metadata is decrypted here, while the text is
     * passed on together with its encryption version.
     */
    private static ChatMessage readMessage(Cursor cursor) {
        long rowId = cursor.getLong(cursor.getColumnIndex("_id"));
        EncryptionVersion encryptionVersion = EncryptionVersion.fromInt(cursor.getInt(cursor.getColumnIndex("encryptVer")));

        ChatMessage chatMessage = new ChatMessage(
                cursor.getString(cursor.getColumnIndex("originatorId")),
                cursor.getString(cursor.getColumnIndex("text")),
                cursor.getLong(cursor.getColumnIndex("timeStamp")),
                cursor.getString(cursor.getColumnIndex("dialogId")),
                cursor.getString(cursor.getColumnIndex("eventId")),
                ChatMessage.MessageType.values()[cursor.getInt(cursor.getColumnIndex("type"))],
                ChatMessage.MessageState.values()[cursor.getInt(cursor.getColumnIndex("status"))],
                cursor.getInt(cursor.getColumnIndex("serverSequence")),
                cursor.getString(cursor.getColumnIndex("contentType")),
                encryptionVersion
        );

        chatMessage.setLocalId(rowId);
        chatMessage.setMetadata(DBEncryptionHelper.decrypt(encryptionVersion, cursor.getString(cursor.getColumnIndex("metadata"))));

        return chatMessage;
    }

    /**
     * Plain values stamped with the app's current encryption version. Encryption is applied later
     * by the encrypt helpers. No event id is included, so these values can serve as update values
     * without changing a row's event id.
     */
    private ContentValues toContentValues(ChatMessage message) {
        ContentValues cv = new ContentValues();
        cv.put("serverSequence", message.getServerSequence());
        cv.put("dialogId", message.getDialogId());
        cv.put("encryptVer", DbEncryptionService.getAppEncryptionVersion().ordinal());
        cv.put("text", message.getMessage());
        cv.put("contentType", message.getContentType());
        cv.put("type", message.getMessageType().ordinal());
        cv.put("status", message.getMessageState().ordinal());
        cv.put("timeStamp", message.getTimeStamp());
        cv.put("originatorId", message.getOriginatorId());
        cv.put("metadata", message.getMetadata());
        return cv;
    }

    /**
     * Insert values. The event id is added to the shared base values.
     */
    private ContentValues toEventContentValues(ChatMessage message) {
        ContentValues cv = toContentValues(message);
        cv.put("eventId", message.getEventId());
        return cv;
    }

    /**
     * Copies the values before adding the event id, so the original stays usable as the update
     * half of an insert-or-update.
     */
    private ContentValues withEventId(ContentValues contentValues, ChatMessage message) {
        ContentValues copy = new ContentValues(contentValues);
        copy.put("eventId", message.getEventId());
        return copy;
    }

    /**
     * Newest timestamp in the whole table. An empty table gives a cursor with no rows.
     */
    private Cursor queryLastTimestamp() {
        return getDB().rawQuery("SELECT timeStamp FROM messages ORDER BY timeStamp DESC LIMIT 1");
    }

    /**
     * Updates by event id, then reads the row back so the listener gets the stored state.
     */
    private void updateStateByEventId(ChatMessage.MessageState state, String eventId) {
        ContentValues cv = new ContentValues();
        cv.put("status", state.ordinal());
        int updated = getDB().update(cv, "eventId=?", new String[]{eventId});
        Logger2.INSTANCE.debug("AmsMessages", String.format(Locale.ENGLISH, "Updated %d messages on DB with state %s, eventId: %s", updated, state, eventId));
        notifyMessageByEventId(eventId);
    }

    /**
     * Updates one row by primary key, then reports it again through notifyMessageByRowId.
     */
    private void updateStateByRowId(ChatMessage.MessageState state, long rowId) {
        ContentValues cv = new ContentValues();
        cv.put("status", state.ordinal());
        int updated = getDB().update(cv, "_id=? ", new String[]{String.valueOf(rowId)});
        Logger2.INSTANCE.debug("AmsMessages", "updateMessageState , rowId to update = " + rowId + ", updated = " + updated);
        notifyMessageByRowId(rowId);
    }

    /**
     * Updates every row of the dialog, then reports the dialog's timestamp range instead of single
     * rows.
     */
    private void updateStateByDialogId(ChatMessage.MessageState state, String dialogId) {
        ContentValues cv = new ContentValues();
        cv.put("status", state.ordinal());
        int updated = getDB().update(cv, "dialogId = ? ", new String[]{dialogId});
        Logger2.INSTANCE.debug("AmsMessages", String.format(Locale.ENGLISH, "Updated %d messages on DB with state %s", updated, state));
        notifyMessagesRangeUpdated(dialogId);
    }

    /**
     * Looks up the placeholder row for that marker sequence and, in the background, moves it to
     * dialogId when the dialog is open.
     */
    private void updateTempDialogIdAsync(String dialogId, int welcomeMsgSequence) {
        getWelcomeMessageAsync(welcomeMsgSequence)
                .setPostQueryOnBackground(message -> updateTempDialogId(dialogId, welcomeMsgSequence, message))
                .execute();
    }

    /**
     * Only rows whose dialog id is exactly "TEMP_DIALOG" are changed.
     */
    private Void updateConversationDialogId(String newDialogId) {
        ContentValues cv = new ContentValues();
        cv.put("dialogId", newDialogId);
        int updated = getDB().update(cv, "dialogId=?", new String[]{"TEMP_DIALOG"});

        Logger2.INSTANCE.debug("AmsMessages", "updateMessagesConversationServerID , updatedRows = " + updated);

        notifyMessagesRangeUpdated(newDialogId);

        return null;
    }

    /**
     * Builds one placeholder per event id. Example: three ids give "eventId IN (?,?,?)". The
     * update is a single statement, and each id is then reported on its own.
     */
    private void updateStateByEventIds(ArrayList<String> eventIds, ChatMessage.MessageState state) {
        if ((eventIds == null) || eventIds.isEmpty()) {
            Logger2.INSTANCE.debug("AmsMessages", "updateMessagesState - Skip updated messages , eventID is empty. messageState = " + state);
            return;
        }

        ContentValues cv = new ContentValues();
        cv.put("status", state.ordinal());
        StringBuilder selection = new StringBuilder(" IN (?");
        for (int i = 1; i < eventIds.size(); ++i) {
            selection.append(",?");
        }
        selection.append(")");
        String[] args = eventIds.toArray(new String[eventIds.size()]);
        int updated = getDB().update(cv, "eventId" + selection.toString(), args);
        Logger2.INSTANCE.debug("AmsMessages", String.format(Locale.ENGLISH, "Updated %d messages on DB with state %s, eventId: %s", updated, state, eventIds));
        for (int i = 0; i < args.length; i++) {
            notifyMessageByEventId(args[i]);
        }
    }

    @Nullable
    private ChatMessage findMessageByRowId(long rowId) {
        Cursor cursor = getDB().query(
                null,
                "_id = ?",
                new String[]{String.valueOf(rowId)},
                null,
                null,
                null
        );
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    return readMessage(cursor);
                }
            } finally {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * Synchronized with getQuickRepliesMessageHolder so the holder is not swapped while it is
     * loaded. Only agent text, structured and URL messages are checked. Their quick replies
     * replace the current holder when none is held or when they are newer.
     */
    private synchronized void updateQuickReplies(String brandId, ContentEventNotification message, ChatMessage.MessageType msgType, String dialogId) {
        MessagingProvider.getInstance().getController().isDialogClosed(dialogId);
        //don't add QuickReplies message if the conversation is closed
        if (MessagingProvider.getInstance().getController().isDialogClosed(dialogId)) {
            Logger2.INSTANCE.debug("AmsMessages", "getQuickRepliesFromEvent: conversation is closed, not adding QuickReplies message");
            return;
        }

        //if message is agent and contains quickReplies, keep them in the holder
        if (msgType == ChatMessage.MessageType.AGENT || msgType == ChatMessage.MessageType.AGENT_STRUCTURED_CONTENT || msgType == ChatMessage.MessageType.AGENT_URL) {
            QuickRepliesMessageHolder holder = QuickRepliesMessageHolder.fromEvent(brandId, message);
            Logger2 logger = Logger2.INSTANCE;
            logger.debug("AmsMessages", "getQuickRepliesFromEvent: Message is from agent, try to get QuickReplies string from event");
            QuickRepliesMessageHolder currentHolder = quickRepliesHolder;
            if (currentHolder == null || (holder != null && holder.isNewerThan(currentHolder))) {
                logger.debug("AmsMessages", LogType.QUICK_REPLIES, "QuickReplies message is newer than the current one. New one: " + (holder != null ? holder.toString() : "null"));
                quickRepliesHolder = holder;
            }
        }
    }

    /**
     * true maps to onLoadingStarted and false to onLoadingCompleted.
     */
    private void notifyLoadingChanged(boolean isLoading) {
        if (isLoading) {
            getListener().onLoadingStarted();
        } else {
            getListener().onLoadingCompleted();
        }
    }

    /**
     * A non-positive rowId is not written to the message. File details are looked up by file row
     * id when one is given (not -1), otherwise by message row id. An unknown sender gets an empty
     * name and avatar.
     */
    @NonNull
    private MessageRow buildMessageEntry(long rowId, @NonNull ChatMessage chatMessage, long fileRowId) {
        if (rowId > 0L) {
            chatMessage.setRowId(rowId);
        }

        UserProfile userInfo = getCachedUserProfile(chatMessage.getOriginatorId());
        String userName = userInfo == null ? "" : userInfo.getNickname();
        String userAvatar = userInfo != null ? userInfo.getAvatarUrl() : "";

        // Get file details
        FileInfo fileInfo = (fileRowId != -1L)
                ? chatController.amsFiles.getFileByFileRowId(fileRowId) // Fetch by fileRowId
                : chatController.amsFiles.getFileByMessageRowId(rowId);     // Fetch by rowId

        // Build MessageRow
        MessageRow messageRow = new MessageRow(chatMessage, userName, fileInfo);
        messageRow.setAvatarUrl(userAvatar);

        return messageRow;
    }

    /**
     * Reads the field once, so a listener removed concurrently cannot produce a null between the
     * check and the return.
     */
    private MessageListener getListener() {
        MessageListener currentListener = this.listener;
        if (currentListener != null) {
            return currentListener;
        }
        return defaultListener;
    }

    /**
     * Finds the message that owns a file row through files.relatedMessageRowID. Yields null when
     * nothing matches or the query throws.
     */
    @Nullable
    private ChatMessage findFileMessageByRowId(long fileRowId) {
        String query = buildMessageSelectQuery()
                .append(" inner join files on ")
                .append("files.relatedMessageRowID")
                .append(" = ")
                .append("messages._id")
                .append(" where files._id = ?")
                .append(" LIMIT 1")
                .toString();

        try (Cursor cursor = getDB().rawQuery(query, fileRowId)) {
            if (cursor.moveToFirst()) {
                return new MessageRow(cursor).getMessage();
            }
            return null;
        } catch (Exception e) {
            return null;
        }
    }

    private static Void emptyVoid() {
        return null;
    }

    private void notifyFileChanged(final long rowId) {
        notifyMessageByRowId(rowId);
    }

    /**
     * Re-encrypts only the text with the service's current encryption version and writes it by
     * dialogId and sequence. Status events, events without a body and empty text messages are
     * skipped.
     */
    private void updateMessagesBatch(ArrayList<ContentEventNotification> messages, String dialogId) {
        for (ContentEventNotification event : messages) {
            Event eventOb = event.event;
            if (eventOb == null || eventOb.type == Event.Types.AcceptStatusEvent) {
                Logger2.INSTANCE.info("AmsMessages", "updateMultipleMessages: Ignore messages with empty or are of type AcceptStatusEvent");
                continue;
            }

            BaseMessage messageText = eventOb.message;
            if ((messageText == null) || (messageText.getType() == BaseMessage.Type.TEXT && TextUtils.isEmpty(messageText.getMessageText()))) {
                Logger2.INSTANCE.error("AmsMessages", ErrorCode.ERR_0000007C, "updateMultipleMessages: Text message received in query messages is empty :| shouldn't happen! dialogId = " + dialogId + " , sequence = " + event.sequence);
                continue;
            }

            String sequence = String.valueOf(event.sequence);
            ContentValues cvMessage = new ContentValues();
            EncryptionVersion encryptionVersion = DbEncryptionService.Companion.getEncryptionVersion();
            cvMessage.put("encryptVer", encryptionVersion.ordinal());
            cvMessage.put("text", DBEncryptionHelper.encrypt(encryptionVersion, messageText.getMessageText()));

            Logger2.INSTANCE.debug("AmsMessages", "updateMultipleMessages: Updating message with sequence: " + sequence);
            getDB().update(
                    cvMessage,
                    "dialogId = ? AND serverSequence = ?",
                    new String[]{dialogId, sequence}
            );
        }
    }

    /**
     * A null list does nothing. Otherwise the batch is posted to the executor and this method
     * returns at once.
     */
    private Void updateMultipleMessagesAsync(final ArrayList<ContentEventNotification> messages, final String dialogId) {
        if (messages != null) {
            Logger2.INSTANCE.debug("AmsMessages", "updateMultipleMessages: Start updating messages for dialogId = " + dialogId);
            DataBaseExecutor.execute(() -> updateMessagesBatch(messages, dialogId));
        }
        return null;
    }

    /**
     * -1 covers both "no row" and a query error.
     */
    private Long queryRowIdByEventId(String eventId) {
        try {
            Cursor cursor = getDB().query(
                    new String[]{"_id"},
                    "eventId = ?",
                    new String[]{eventId},
                    null,
                    null,
                    null
            );

            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        return cursor.getLong(cursor.getColumnIndex("_id"));
                    }
                } finally {
                    cursor.close();
                }
            }
        } catch (Exception e) {
            Logger2.INSTANCE.error("AmsMessages", ErrorCode.ERR_00000087, "Exception while getting a rowId by eventId", e);
        }

        return -1L;
    }

    /**
     * True only when a serverSequence -2 row exists for the dialog. A missing row or an error
     * gives false.
     */
    private Boolean hasResolveMessageForDialog(String dialogId) {
        try {
            Cursor cursor = getDB().rawQuery("SELECT dialogId FROM messages WHERE dialogId=? AND serverSequence=?", dialogId, -2);
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        return cursor.getString(cursor.getColumnIndex("dialogId")).equals(dialogId);
                    }
                } finally {
                    cursor.close();
                }
            }
        } catch (Exception e) {
            Logger2.INSTANCE.warn("AmsMessages", e.getMessage(), e);
        }
        return Boolean.FALSE;
    }

    /**
     * Returns 0 when no row has that sequence. notifyMessagesUpdated then reports 0 as that end of
     * the range.
     */
    private long getTimestampBySequence(String dialogId, int sequence) {
        Cursor cursor = getDB().rawQuery("SELECT timeStamp FROM messages WHERE dialogId =? AND serverSequence =? ", dialogId, sequence);
        long timestamp = 0L;
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    timestamp = cursor.getLong(cursor.getColumnIndex("timeStamp"));
                }
            } finally {
                cursor.close();
            }
        }
        return timestamp;
    }

    /**
     * Synchronized, so two threads cannot both load the same uncached id. A miss loads the profile
     * synchronously from the users store.
     */
    private synchronized MessagingUserProfile getCachedUserProfile(String originatorId) {
        MessagingUserProfile user = usersCache.get(originatorId);
        if (user == null) {
            MessagingUserProfile loadedUser = chatController.amsUsers.getUserById(originatorId).executeSynchronously();
            usersCache.put(originatorId, loadedUser);
            return loadedUser;
        }
        return user;
    }

    /**
     * The base64 preview is written to disk under targetId first. The file row is added,
     * synchronously, only when a path comes back, and only a registered listener (not the
     * fallback) is told about the new file.
     */
    private void saveFileMessage(long rowId, String eventId, String logPrefix, FileMessage fileMessage, String targetId) {
        Logger2 logger = Logger2.INSTANCE;
        logger.debug("AmsMessages", logPrefix + ": MessagingChatMessage was added. row id: " + rowId + ". Adding fileMessage to db.");
        String previewPath = FileUtils.saveBase64ImageToDisk(Infra.instance.getApplicationContext(), fileMessage.getPreview(), targetId);
        logger.debug("AmsMessages", logPrefix + ": preview image saved to location: " + previewPath);
        if (previewPath != null) {
            FileInfo fileInfo = new FileInfo(previewPath, fileMessage.getFileType(), null, fileMessage.getRelativePath(), rowId);
            long fileRowId = MessagingProvider.getInstance().getController().amsFiles.addFile(rowId, fileInfo).executeSynchronously();
            logger.debug("AmsMessages", logPrefix + ": fileMessage was added to db. fileRowId = " + fileRowId);
            MessageListener currentListener = this.listener;
            if (currentListener != null) {
                currentListener.onFileAdded(eventId, rowId, new FileInfo(fileInfo, fileRowId));
            }
        }
    }

    /**
     * First row with this event id, or null.
     */
    private ChatMessage loadMessageByEventId(String eventId) {
        Cursor cursor = getDB().query(null, "eventId = ?", new String[]{eventId}, null, null, null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    return readMessage(cursor);
                }
            } finally {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * SELECT EXISTS always returns one row holding 0 or 1. The error branch is for SQL failures
     * only.
     */
    private Boolean hasStoredWelcomeMessage() {
        String query = new StringBuilder().append("SELECT EXISTS (")
                .append("SELECT text FROM messages WHERE serverSequence =? AND dialogId =? LIMIT 1")
                .append(")").toString();
        Logger2 logger = Logger2.INSTANCE;
        logger.debug("AmsMessages", "hasStoredWelcomeMessage: query " + query);
        try (Cursor cursor = getDB().rawQuery(query, -4, "KEY_WELCOME_DIALOG_ID")) {
            if (cursor.moveToFirst()) {
                boolean hasWelcomeMessage = cursor.getInt(0) == 1;
                logger.debug("AmsMessages", "hasStoredWelcomeMessage: " + hasWelcomeMessage);
                return hasWelcomeMessage;
            }
            logger.debug("AmsMessages", "hasStoredWelcomeMessage: false");
            return Boolean.FALSE;
        } catch (SQLException e) {
            Logger2.INSTANCE.error("AmsMessages", ErrorCode.ERR_000000DE, "hasStoredWelcomeMessage: false", e);
            return Boolean.FALSE;
        }
    }

    /**
     * A resolve message is added only for a closed dialog whose conversation exists, is not open,
     * and was not closed for SYSTEM or TIMEOUT reasons.
     */
    private void addResolveMessageIfNeeded(Dialog2 dialog) {
        MessagingContext controller = MessagingProvider.getInstance().getController();
        DialogResolveHelper resolveHelper = new DialogResolveHelper(controller);
        if (dialog != null && dialog.getState() == DialogState.CLOSE && shouldAddResolveMessage(dialog.getConversationId())) {
            resolveHelper.addResolveMessage(dialog.getBrandId(), dialog, dialog.getTargetId(), dialog.getDialogId(), true, null);
        }
    }

    /**
     * The range is reported through onUpdateMessages, so the UI reloads messages between the first
     * and last timestamps of the dialog.
     */
    private void notifyMessagesRangeUpdated(String dialogId) {
        Cursor cursor = getDB().query(new String[]{"MIN(timeStamp)", "MAX(timeStamp)"}, "dialogId = ?", new String[]{dialogId}, null, null, null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    long firstTimestamp = cursor.getLong(0);
                    long lastTimestamp = cursor.getLong(1);
                    getListener().onUpdateMessages(firstTimestamp, lastTimestamp);
                }
            } finally {
                cursor.close();
            }
        }
    }

    /**
     * Only consumer messages change. An update applies when the message's sequence is listed or is
     * not above the update's maximum, and only when it raises the state. Example: READ with
     * maximum 10 turns a SENT consumer message at sequence 8 into READ and leaves sequence 12
     * unchanged.
     */
    private static void applyDialogStates(List<MessageRow> msgRows, List<ReadSequenceUpdate> readSequenceUpdates) {
        for (MessageRow messageRow : msgRows) {
            ChatMessage message = messageRow.getMessage();
            if (ChatMessage.MessageType.isConsumer(message.getMessageType())) {
                for (ReadSequenceUpdate update : readSequenceUpdates) {
                    if (Objects.equals(message.getDialogId(), update.getDialogId())) {
                        int sequence = message.getServerSequence();
                        boolean skip = !update.getSequences().contains(message.getServerSequence()) && sequence > update.getMaxSequence()
                                || message.getMessageState().ordinal() >= update.getState().ordinal();
                        if (!skip) {
                            message.setMessageState(update.getState());
                        }
                    }
                }
            }
        }
    }

    /**
     * Does not write the row. The entry is given the last row's _id plus one as its row id and is
     * handed to the listener as a new message.
     */
    private Void appendMessageAsLast(ChatMessage message) {
        try (Cursor cursor = getDB().query(null, null, null, null, null, null)) {
            cursor.moveToLast();
            long rowId = cursor.getInt(cursor.getColumnIndex("_id")) + 1;
            listener.onNewMessage(buildMessageEntry(rowId, message, -1L));
        } catch (Exception e) {
            Logger2.INSTANCE.error("AmsMessages", ErrorCode.ERR_00000083, "Exception loading WelcomeMessage", e);
        }
        return null;
    }

    /**
     * Selects pending or queued rows in closed dialogs of the brand, skipping a row being
     * uploaded. Each row is first reported as ERROR from memory, then one update applies ERROR
     * with the same where clause. No rows means nothing is reported or updated.
     */
    private void markPendingMessagesAsFailed(String brandId) {
        String uploadingRowId = MessagingProvider.getInstance().getController().getUploadingMessageRowId();
        String[] whereArgs = buildPendingMessagesArgs(brandId, uploadingRowId, String.valueOf(ConversationState.CLOSE.ordinal()));
        String where = buildPendingMessagesWhereClause(uploadingRowId);
        Cursor cursor = getDB().query(null, where, whereArgs, null, null, null);
        if (cursor != null) {
            try {
                if (cursor.getCount() == 0) {
                    return;
                }
                if (cursor.moveToFirst()) {
                    do {
                        ChatMessage message = readMessage(cursor);
                        message.setMessageState(ChatMessage.MessageState.ERROR);
                        notifyMessageState(cursor.getLong(cursor.getColumnIndex("_id")), message);
                    } while (cursor.moveToNext());
                }
            } finally {
                cursor.close();
            }
            ContentValues values = new ContentValues();
            ChatMessage.MessageState state = ChatMessage.MessageState.ERROR;
            values.put("status", state.ordinal());
            int updated = getDB().update(values, where, whereArgs);
            Logger2.INSTANCE.debug("AmsMessages", String.format(Locale.ENGLISH, "Updated %d messages on DB with state %s", updated, state));
        }
    }

    /**
     * Errors are logged at info level and otherwise ignored.
     */
    private Void removeWelcomeMessages() {
        Logger2.INSTANCE.debug("AmsMessages", "removeAllWelcomeMessages: removing all welcome messages that has temporary dialogId");
        try {
            getDB().delete("serverSequence=? AND dialogId=?", new String[]{String.valueOf(-4), "KEY_WELCOME_DIALOG_ID"});
            chatController.saveWelcomeMessageMetadata(null, chatController.getActiveBrandId());
        } catch (Exception e) {
            Logger2.INSTANCE.info("AmsMessages", "removeAllWelcomeMessages: Failed to remove welcome messages: " + e);
        }
        return null;
    }

    /**
     * True when any message belongs to a dialog of this type whose state is not OPEN. The type
     * name is written into the SQL inside double quotes.
     */
    private Boolean hasClosedDialogMessages(DialogType dialogType) {
        String query = "SELECT EXISTS(SELECT messages.timeStamp FROM messages INNER JOIN dialogs ON dialogs.dialog_id = messages.dialogId WHERE dialogs.state != "
                + DialogState.OPEN.ordinal() + " AND dialogs.dialog_type = \"" + dialogType.name()
                + "\" ORDER BY timeStamp DESC LIMIT 1)";
        try (Cursor cursor = getDB().rawQuery(query)) {
            return cursor.moveToFirst() && cursor.getInt(0) == 1;
        } catch (Exception e) {
            return Boolean.FALSE;
        }
    }

    /**
     * Removes every row of type COBROWSE, whatever its dialog.
     */
    private void removeCoBrowseMessages() {
        Logger2.INSTANCE.debug("AmsMessages", "removeCoBrowseMessage: Remove cobrowse messages from database");
        getDB().delete("type=?", new String[]{String.valueOf(ChatMessage.MessageType.COBROWSE.ordinal())});
    }

    private boolean hasMainDialogMessages() {
        if (!mainDialogHasMessages) {
            mainDialogHasMessages = hasClosedDialogMessages(DialogType.MAIN);
        }
        return mainDialogHasMessages;
    }

    /**
     * Runs when the table is empty. A temporary dialog with no rows means a welcome message must
     * be added when a listener next registers.
     */
    private void onTemporaryDialogChecked(Boolean hasTemporaryDialog) {
        if (hasTemporaryDialog) {
            Logger2.INSTANCE.info("AmsMessages", "removeLastOutboundMessage: Found welcome message dialog without welcome message. Add welcomeMessage listener.");
            welcomeMessagePending = true;
        }
    }

    private boolean hasPostSurveyMessages() {
        if (!postSurveyHasMessages) {
            postSurveyHasMessages = hasClosedDialogMessages(DialogType.POST_SURVEY);
        }
        return postSurveyHasMessages;
    }

    /**
     * Deletes the placeholder proactive row. If the table held exactly one row and that row was
     * deleted, the welcome is marked pending. An empty table instead starts an asynchronous check
     * for a temporary dialog.
     */
    private Void removeLastOutboundMessage() {
        try (Cursor cursor = getDB().query(null, null, null, null, null, null)) {
            if (cursor.moveToFirst()) {
                int firstRowId = cursor.getInt(cursor.getColumnIndex("_id"));
                cursor.moveToLast();
                int lastRowId = cursor.getInt(cursor.getColumnIndex("_id"));
                Logger2 logger = Logger2.INSTANCE;
                logger.debug("AmsMessages", "removeLastOutboundMessage: removing outbound message");
                int affectedRows = getDB().delete("serverSequence=? AND dialogId=?", new String[]{String.valueOf(-5), "KEY_WELCOME_DIALOG_ID"});
                if (firstRowId == lastRowId && affectedRows > 0) {
                    logger.debug("AmsMessages", "removeLastOutboundMessage: Set welcomeMessage to be added");
                    welcomeMessagePending = true;
                }
                if (affectedRows > 0) {
                    logger.debug("AmsMessages", "removeLastOutboundMessage: affectedRows > 0");
                    chatController.saveWelcomeMessageMetadata(null, chatController.getActiveBrandId());
                }
            } else {
                chatController.amsDialogs.hasTemporaryDialog().setPostQueryOnBackground(hasTemporaryDialog -> onTemporaryDialogChecked(hasTemporaryDialog)).execute();
            }
        } catch (Exception e) {
            Logger2.INSTANCE.error("AmsMessages", ErrorCode.ERR_00000154, "Exception while removing last outbound message", e);
        }
        return null;
    }

    /**
     * Compares the first and last rows of an unordered full query. When there is more than one row
     * and the last is a -4 welcome row, only that row is deleted. With more than one row and some
     * other last row, every placeholder welcome row is removed. A single row is left alone.
     */
    private Void removeLastWelcomeMessage() {
        try (Cursor cursor = getDB().query(null, null, null, null, null, null)) {
            cursor.moveToFirst();
            int firstRowId = cursor.getInt(cursor.getColumnIndex("_id"));
            cursor.moveToLast();
            int lastRowId = cursor.getInt(cursor.getColumnIndex("_id"));
            int lastSequence = cursor.getInt(cursor.getColumnIndex("serverSequence"));
            if (firstRowId != lastRowId && lastSequence == -4) {
                getDB().delete("_id=?", new String[]{String.valueOf(lastRowId)});
                chatController.saveWelcomeMessageMetadata(null, chatController.getActiveBrandId());
            } else if (firstRowId != lastRowId) {
                removeAllWelcomeMessages().execute();
            }
        } catch (Exception e) {
            Logger2.INSTANCE.error("AmsMessages", ErrorCode.ERR_00000086, "Exception removing last welcome message", e);
        }
        return null;
    }

    /**
     * Raises the status of the dialog's rows with sequence 0 up to sequence whose current status
     * ordinal is lower. Example: READ at 10 updates sequences 0 to 10 below READ. The negative
     * marker rows are excluded by "> -1".
     */
    private UpdateCommand buildStateUpdate(String dialogId, ChatMessage.MessageState state, int sequence) {
        ContentValues values = new ContentValues();
        values.put("status", state.ordinal());
        String[] whereArgs = {String.valueOf(dialogId), String.valueOf(state.ordinal()), String.valueOf(sequence), String.valueOf(-1)};
        String where = "dialogId" + " =? AND " + "status" + " <? AND " + "serverSequence" + " <=? AND " + "serverSequence" + " >? ";
        return new UpdateCommand(values, where, whereArgs);
    }

    /**
     * Selects pending or queued rows in open dialogs of the brand. Example with a 5-minute
     * timeout: a row 3 minutes old is resent, and a row 7 minutes old goes to ERROR. A timeout of
     * 0 or less fails every row.
     */
    private void resendPendingMessages(String brandId, long resendTimeout) {
        String uploadingRowId = MessagingProvider.getInstance().getController().getUploadingMessageRowId();
        String[] whereArgs = buildPendingMessagesArgs(brandId, uploadingRowId, String.valueOf(ConversationState.OPEN.ordinal()));
        String where = buildPendingMessagesWhereClause(uploadingRowId);
        Cursor cursor = getDB().query(null, where, whereArgs, null, null, null);
        if (cursor != null) {
            try {
                if (cursor.getCount() == 0) {
                    return;
                }
                if (cursor.moveToFirst()) {
                    ArrayList<String> failedEventIds = new ArrayList<>();
                    do {
                        ChatMessage message = readMessage(cursor);
                        String dialogId = message.getDialogId();
                        // File messages are resent with their file row id, so the upload can be
                        // retried. -1 means no file row was found.
                        if (resendTimeout > 0L && System.currentTimeMillis() < message.getTimeStamp() + TimeUnit.MINUTES.toMillis(resendTimeout)) {
                            Logger2 logger = Logger2.INSTANCE;
                            logger.debug("AmsMessages", "Resend message: " + logger.mask(message));
                            long fileRowId = -1L;
                            if (ChatMessage.MessageType.isFile(message.getMessageType())) {
                                FileInfo fileInfo = chatController.amsFiles.getFileByMessageRowId(message.getLocalId());
                                if (fileInfo != null) {
                                    fileRowId = fileInfo.getFileRowId();
                                }
                            }
                            chatController.resendMessage(message.getEventId(), dialogId, fileRowId, message.getMessageType());
                        } else {
                            Logger2 logger = Logger2.INSTANCE;
                            logger.debug("AmsMessages", "Resend timeout - Set message to FAILED state,  resendMessageTimeout:" + resendTimeout + ", message: " + logger.mask(message));
                            failedEventIds.add(message.getEventId());
                        }
                    } while (cursor.moveToNext());
                    if (!failedEventIds.isEmpty()) {
                        // All timed-out rows are set to ERROR in one statement, and each is then
                        // reported to the listener.
                        updateMessagesState(failedEventIds, ChatMessage.MessageState.ERROR);
                    }
                }
            } finally {
                cursor.close();
            }
        }
    }

    /**
     * The SQL covers all count sequences, but the returned set keeps only the valid ones. Example:
     * [3,4,5] with 4 a controller message updates 3, 4 and 5 in the table, while applyDialogStates
     * only raises 3 and 5.
     */
    private ReadSequenceUpdate buildReadUpdate(String dialogId, int[] sequences, ChatMessage.MessageState state, int count, ContentValues values, StringBuilder selection, String[] selectionArgs, List<Integer> validSequences) {
        values.put("status", state.ordinal());
        selectionArgs[0] = String.valueOf(dialogId);
        selectionArgs[1] = String.valueOf(state.ordinal());
        selection.append("dialogId");
        selection.append(" =? AND ");
        selection.append("status");
        selection.append(" <?  AND ");
        selection.append("serverSequence");
        selection.append(" in (");
        TreeSet<Integer> updatedSequences = new TreeSet<>();
        for (int i = 0; i < count; i++) {
            selectionArgs[i + 2] = String.valueOf(sequences[i]);
            selection.append("?");
            if (validSequences.contains(sequences[i])) {
                updatedSequences.add(sequences[i]);
            }
            if (i != count - 1) {
                selection.append(",");
            }
        }
        selection.append(")");
        return new ReadSequenceUpdate(dialogId, updatedSequences, state, -1);
    }

    /**
     * Finds RECEIVED messages from other senders with non-negative sequences, in dialogs whose
     * state ordinal is above LOCKED's, by target when given, otherwise by brand. Without either id
     * nothing is sent. One status command per dialog lists that dialog's sequences.
     */
    private void sendReadAcks(String targetId, String originatorId, String brandId) {
        Cursor cursor;
        if (!TextUtils.isEmpty(targetId)) {
            Logger2.INSTANCE.debug("AmsMessages", "Get all unread messages for target " + targetId);
            String query = String.format("select m.%s, c.%s, c.%s from %s m, %s c where c.%s>? and c.%s=? and m.%s =? and m.%s=c.%s and m.%s >= '0' and m.%s != ?",
                    "serverSequence", "dialog_id", "conversation_id", "messages", "dialogs", "state", "target_id",
                    "status", "dialogId", "dialog_id", "serverSequence", "originatorId");
            cursor = getDB().rawQuery(query, ConversationState.LOCKED.ordinal(), targetId, ChatMessage.MessageState.RECEIVED.ordinal(), originatorId);
        } else if (!TextUtils.isEmpty(brandId)) {
            Logger2.INSTANCE.debug("AmsMessages", "Get all unread messages for brand " + brandId);
            String query = String.format("select m.%s, c.%s, c.%s  from %s m, %s c where c.%s=? and c.%s>? and m.%s =? and m.%s=c.%s and m.%s >= '0' and m.%s != ?",
                    "serverSequence", "dialog_id", "conversation_id", "messages", "dialogs", "brand_id", "state",
                    "status", "dialogId", "dialog_id", "serverSequence", "originatorId");
            cursor = getDB().rawQuery(query, brandId, ConversationState.LOCKED.ordinal(), ChatMessage.MessageState.RECEIVED.ordinal(), originatorId);
        } else {
            cursor = null;
        }
        // Nothing unread in open dialogs, look at the closed ones
        if (cursor != null && !cursor.moveToFirst()) {
            String queryArg = null;
            String query = null;
            if (!TextUtils.isEmpty(targetId)) {
                query = String.format("select m.%s, c.%s, c.%s  from %s m, %s c where c.%s=? and c.%s=? and m.%s =? and m.%s=c.%s and m.%s >= '0' and m.%s != ?",
                        "serverSequence", "dialog_id", "conversation_id", "messages", "dialogs", "target_id", "state",
                        "status", "dialogId", "dialog_id", "serverSequence", "originatorId");
                queryArg = targetId;
            } else if (!TextUtils.isEmpty(brandId)) {
                query = String.format("select m.%s, c.%s, c.%s  from %s m, %s c where c.%s=? and c.%s=? and m.%s =? and m.%s=c.%s and m.%s >= '0' and m.%s != ?",
                        "serverSequence", "dialog_id", "conversation_id", "messages", "dialogs", "brand_id", "state",
                        "status", "dialogId", "dialog_id", "serverSequence", "originatorId");
                queryArg = brandId;
            }
            cursor.close();
            cursor = getDB().rawQuery(query, queryArg, ConversationState.CLOSE.ordinal(), ChatMessage.MessageState.RECEIVED.ordinal(), originatorId);
        }
        // Groups sequences by dialog and remembers each dialog's conversation id, so one command
        // per dialog can be built.
        HashMap<String, List<Integer>> sequencesByDialog = new HashMap<>();
        HashMap<String, String> conversationByDialog = new HashMap<>();
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    do {
                        String dialogId = cursor.getString(cursor.getColumnIndex("dialog_id"));
                        conversationByDialog.put(dialogId, cursor.getString(cursor.getColumnIndex("conversation_id")));
                        List<Integer> sequences = sequencesByDialog.get(dialogId);
                        if (sequences == null) {
                            sequences = new ArrayList<>();
                            sequencesByDialog.put(dialogId, sequences);
                        }
                        sequences.add(cursor.getInt(cursor.getColumnIndex("serverSequence")));
                    } while (cursor.moveToNext());
                }
            } finally {
                cursor.close();
            }
            for (String dialogId : sequencesByDialog.keySet()) {
                Logger2.INSTANCE.debug("AmsMessages", "Send a read ack to the server for dialog id " + dialogId + " on the following sequences: " + sequencesByDialog.get(dialogId));
                String conversationId = conversationByDialog.get(dialogId);
                new DeliveryStatusUpdateCommand(chatController.accountsController.getConnectionUrl(brandId), !TextUtils.isEmpty(targetId) ? targetId : brandId, dialogId, conversationId, sequencesByDialog.get(dialogId)).execute();
            }
        }
    }

    /**
     * Fires at most once per pending flag. The flag is cleared before the callback.
     */
    private void notifyPendingWelcomeMessage() {
        if (welcomeMessagePending) {
            welcomeMessagePending = false;
            getListener().onPendingWelcomeMessage();
        }
    }

    /**
     * Matches rows with serverSequence -7 at exactly this timestamp in the dialog.
     */
    private Boolean hasMessageAt(long timestamp, String dialogId) {
        Cursor cursor = getDB().rawQuery("SELECT * FROM messages WHERE serverSequence=? AND timeStamp=? AND dialogId=?", -7, timestamp, dialogId);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    return Boolean.TRUE;
                }
            } finally {
                cursor.close();
            }
        }
        return Boolean.FALSE;
    }

    /**
     * When the message row is gone, the message linked to the file row is used, and file details
     * come from the file row id.
     */
    private Void refreshMessageByRowId(long rowId, long fileRowId) {
        ChatMessage message = findMessageByRowId(rowId);
        MessageRow messageRow = buildMessageEntry(rowId, message == null ? findFileMessageByRowId(fileRowId) : message, fileRowId);
        getListener().onMessageUpdated(messageRow);
        return null;
    }

    /**
     * Turns the sequence range into timestamps. A missing sequence maps to 0.
     */
    private void notifyMessagesUpdated(boolean isFirstNotification, String dialogId, int fromSequence, int toSequence) {
        long fromTimestamp = getTimestampBySequence(dialogId, fromSequence);
        long toTimestamp = getTimestampBySequence(dialogId, toSequence);
        if (isFirstNotification) {
            Logger2.INSTANCE.debug("AmsMessages", "updateMessages first notification event. onQueryMessagesResult ");
            getListener().onQueryMessagesResult(fromTimestamp, toTimestamp);
        } else {
            Logger2.INSTANCE.debug("AmsMessages", "updateMessages NOT first notification event. onUpdateMessages ");
            getListener().onUpdateMessages(fromTimestamp, toTimestamp);
        }
    }

    /**
     * Only status and serverSequence are compared. Status changes only when it differs and
     * isValidTransition allows the step from the stored state. An empty result means the stored
     * row needs no update.
     */
    @NonNull
    private ContentValues diffContentValues(ChatMessage newMessage, Cursor cursor) {
        cursor.moveToFirst();
        ChatMessage storedMessage = readMessage(cursor);
        ContentValues values = new ContentValues();
        if (newMessage.getMessageState().ordinal() != storedMessage.getMessageState().ordinal() && ChatMessage.MessageState.isValidTransition(storedMessage.getMessageState(), newMessage.getMessageState())) {
            values.put("status", newMessage.getMessageState().ordinal());
        } else {
            Logger2.INSTANCE.debug("AmsMessages", "Skip update message state, old val: " + newMessage.getMessageState() + " , new val: " + storedMessage.getMessageState());
        }
        if (newMessage.getServerSequence() != storedMessage.getServerSequence()) {
            values.put("serverSequence", newMessage.getServerSequence());
        } else {
            Logger2.INSTANCE.debug("AmsMessages", "Skip update message server sequence, old val: " + newMessage.getServerSequence() + " , new val: " + storedMessage.getServerSequence());
        }
        return values;
    }

    /**
     * Only the placeholder proactive row is updated. Metadata is rebuilt only when a row changed,
     * and errors are logged and swallowed.
     */
    private Void updateLastOutboundMessage(ChatMessage message) {
        try {
            String[] whereArgs = {String.valueOf(-5), "KEY_WELCOME_DIALOG_ID"};
            ContentValues values = MessageEncryptorKt.encryptMessageValues(toContentValues(message));
            if (getDB().update(values, "serverSequence =? AND dialogId =?", whereArgs) > 0) {
                prepareWelcomeMessageMetadata(message);
            }
        } catch (Exception e) {
            Logger2.INSTANCE.error("AmsMessages", ErrorCode.ERR_00000153, "Exception updating last outbound message", e);
        }
        return null;
    }

    /**
     * Dropping timeStamp while the target has an active dialog keeps the welcome at its stored
     * position instead of moving it to the new message time.
     */
    private Void updateLastWelcomeMessage(ChatMessage message, String targetId) {
        try {
            String[] whereArgs = {String.valueOf(-4), "KEY_WELCOME_DIALOG_ID"};
            ContentValues values = MessageEncryptorKt.encryptMessageValues(toContentValues(message));
            if (chatController.amsDialogs.getActiveDialog(targetId).executeSynchronously() != null) {
                values.remove("timeStamp");
            }
            if (getDB().update(values, "serverSequence =? AND dialogId =?", whereArgs) > 0) {
                prepareWelcomeMessageMetadata(message);
            }
        } catch (Exception e) {
            Logger2.INSTANCE.error("AmsMessages", ErrorCode.ERR_00000085, "Exception updating last welcome message", e);
        }
        return null;
    }

    /**
     * Sequences are written into the SQL as integers by joinSequences. Returns the ones stored as
     * CONTROLLER_SYSTEM rows in the dialog, and an empty list when there are none or on error.
     */
    private synchronized List<Integer> findExistingControllerSequences(String dialogId, int[] sequences) {
        String query = "SELECT serverSequence FROM messages WHERE dialogId = ? AND type = "
                + ChatMessage.MessageType.CONTROLLER_SYSTEM.ordinal() + " AND serverSequence IN (" + joinSequences(sequences) + ")";
        try (Cursor cursor = getDB().rawQuery(query, dialogId)) {
            if (cursor.moveToFirst() && cursor.getCount() > 0) {
                List<Integer> storedSequences = new ArrayList<>();
                do {
                    storedSequences.add(cursor.getInt(0));
                } while (cursor.moveToNext());
                return storedSequences;
            }
            return Collections.emptyList();
        } catch (Exception e) {
            Logger2.INSTANCE.warn("AmsMessages", "getDBMessagesFromController produces error", e);
            return Collections.emptyList();
        }
    }

    /**
     * Moves one row to another dialog, then reports it again.
     */
    private Void updateDialogIdByRowId(String dialogId, long rowId) {
        ContentValues values = new ContentValues();
        values.put("dialogId", dialogId);
        int updated = getDB().update(values, "_id=? ", new String[]{String.valueOf(rowId)});
        Logger2.INSTANCE.debug("AmsMessages", "updateMessageDialogServerIdAndTime , rowId to update = " + rowId + ", updated = " + updated);
        notifyMessageByRowId(rowId);
        return null;
    }

    /**
     * Returns null when no row has that sequence, so callers can skip the notification.
     */
    private String getEventIdBySequence(String dialogId, int sequence) {
        Cursor cursor = getDB().rawQuery("SELECT eventId FROM messages WHERE dialogId =? AND serverSequence =? ", dialogId, sequence);
        String eventId = null;
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    eventId = cursor.getString(cursor.getColumnIndex("eventId"));
                }
            } finally {
                cursor.close();
            }
        }
        return eventId;
    }

    /**
     * Synchronized, and the value is cached after the first successful read. Example: stored rows
     * ending at 5000 return 5000 on every later call, even after newer rows arrive. An empty table
     * or an error returns Long.MAX_VALUE.
     */
    @NonNull
    private synchronized Long getLastMessageTimestamp() {
        long cachedTimestamp = lastMessageTimestamp.get();
        if (cachedTimestamp != Long.MAX_VALUE) {
            return cachedTimestamp;
        }
        try (Cursor cursor = queryLastTimestamp()) {
            long timestamp;
            if (cursor.moveToFirst()) {
                timestamp = cursor.getLong(cursor.getColumnIndex("timeStamp"));
            } else {
                timestamp = Long.MAX_VALUE;
            }
            lastMessageTimestamp.compareAndSet(Long.MAX_VALUE, timestamp);
            return timestamp;
        } catch (Exception e) {
            Logger2.INSTANCE.error("AmsMessages", LogType.QUICK_REPLIES, "Receive last message produces error", e);
            return Long.MAX_VALUE;
        }
    }

    /**
     * Also joins files, so a message row comes back with its file columns, and a message with two
     * file rows appears twice.
     */
    @NonNull
    private StringBuilder buildMessageJoinQuery() {
        return new StringBuilder()
                .append("select ")
                .append("messages._id,messages.eventId,messages.originatorId,")
                .append("messages.encryptVer AS message_encryptVer,users.encryptVer AS user_encryptVer,")
                .append("serverSequence,dialogId,text,contentType,type,status,timeStamp,profileImage,nickname,")
                .append("files._id AS file_row_id,fileType,localUrl,preview,loadStatus,relatedMessageRowID,swiftPath")
                .append(" from ").append("messages")
                .append(" left join ").append("dialogs").append(" on ").append("messages.dialogId=dialogs.dialog_id")
                .append(" left join ").append("users").append(" on ").append("messages.originatorId=users.originatorId")
                .append(" left join ").append("files").append(" on ").append("messages._id=files.relatedMessageRowID");
    }

    /**
     * The sequence is stored first. The status then moves to SENT only from PENDING or ERROR, so a
     * row already RECEIVED or READ keeps its state.
     */
    private void updateServerSequence(long serverSequence, String eventId) {
        ContentValues values = new ContentValues();
        values.put("serverSequence", serverSequence);
        int updated = getDB().update(values, "eventId=?", new String[]{String.valueOf(eventId)});
        Logger2 logger = Logger2.INSTANCE;
        logger.debug("AmsMessages", "Update msg server seq query. Rows affected=" + updated + " Seq=" + serverSequence);
        ContentValues statusValues = new ContentValues();
        statusValues.put("status", ChatMessage.MessageState.SENT.ordinal());
        String[] statusArgs = {String.valueOf(eventId), String.valueOf(ChatMessage.MessageState.PENDING.ordinal()), String.valueOf(ChatMessage.MessageState.ERROR.ordinal())};
        logger.debug("AmsMessages", "Update msg status to SENT. Rows affected=" + getDB().update(statusValues, "eventId=? AND (status=? OR status=?)", statusArgs));
        notifyMessageByEventId(eventId);
    }

    /**
     * Moves the row only when it still matches its row id, marker sequence and placeholder dialog
     * id, and the target dialog is open. The UI is told only when a row changed.
     */
    private void updateTempDialogId(String dialogId, int sequence, ChatMessage message) {
        Dialog2 dialog = chatController.amsDialogs.getDialogById(dialogId).executeSynchronously();
        if (message != null && dialog != null && DialogState.OPEN == dialog.getState()) {
            try {
                ContentValues values = new ContentValues();
                values.put("dialogId", dialogId);
                String[] whereArgs = {String.valueOf(message.getLocalId()), String.valueOf(sequence), "KEY_WELCOME_DIALOG_ID"};
                int updated = getDB().update(values, "_id=? AND serverSequence=? AND dialogId=?", whereArgs);
                Logger2.INSTANCE.debug("AmsMessages", "updateTempDialogIds , updatedRows = " + updated);
                if (updated > 0) {
                    message.setDialogId(dialogId);
                    getListener().onMessageUpdated(buildMessageEntry(message.getLocalId(), message, -1L));
                }
            } catch (Exception e) {
                Logger2.INSTANCE.error("AmsMessages", ErrorCode.ERR_00000152, "updateTempDialogId: Failed to update TEP WELCOME_DIALOG_ID with conversation dialogId: " + e);
            }
        }
    }

    /**
     * An empty list gives Long.MAX_VALUE.
     */
    private Long minTimestamp(List<MessageRow> msgRows) {
        long minTimestamp = Long.MAX_VALUE;
        for (MessageRow messageRow : msgRows) {
            minTimestamp = Math.min(minTimestamp, messageRow.getMessage().getTimeStamp());
        }
        return minTimestamp;
    }

    /**
     * Same open-dialog rule as updateTempDialogId, but matched by row id alone. The UI is not
     * notified.
     */
    private Void updateWelcomeDialogId(String dialogId, long rowId) {
        try {
            Dialog2 dialog = chatController.amsDialogs.getDialogById(dialogId).executeSynchronously();
            if (dialog != null && DialogState.OPEN == dialog.getState()) {
                String[] whereArgs = {String.valueOf(rowId), "KEY_WELCOME_DIALOG_ID"};
                ContentValues values = new ContentValues();
                values.put("dialogId", dialogId);
                int updated = getDB().update(values, "_id =? AND dialogId =?", whereArgs);
                Logger2.INSTANCE.debug("AmsMessages", "Updated dialogId for welcomeMessage affectedRows = " + updated);
            }
        } catch (Exception e) {
            Logger2.INSTANCE.error("AmsMessages", ErrorCode.ERR_00000085, "Exception updating welcomeMessage dialogId", e);
        }
        return null;
    }

    /**
     * Selects pending or queued messages for a brand and dialog state. The uploading row is left
     * out only when an id is given, and the arguments must then include it (see
     * buildPendingMessagesArgs).
     */
    private String buildPendingMessagesWhereClause(String uploadingRowId) {
        StringBuilder builder = new StringBuilder();
        builder.append("_id in (select m._id from messages m , dialogs c where (m.status=");
        builder.append(ChatMessage.MessageState.PENDING.ordinal());
        builder.append(" or m.status=");
        builder.append(ChatMessage.MessageState.QUEUED.ordinal());
        builder.append(") and c.brand_id=? and c.state=? and m.dialogId= c.dialog_id");
        if (!TextUtils.isEmpty(uploadingRowId)) {
            Logger2.INSTANCE.debug("AmsMessages", "resendAllPendingMessages: There is upload images in progress, ignore these messages rowId: " + uploadingRowId);
            builder.append(" and m._id not in (?)");
        }
        String where = builder.append(")").toString();
        Logger2.INSTANCE.debug("AmsMessages", "getPendingMessagesQuery: where clause: " + where);
        return where;
    }

    /**
     * READ and ACTION both map to READ, and ERROR and ABORTED both map to ERROR. Any other status
     * yields null, which the AcceptStatusEvent path checks for.
     */
    @NonNull
    private ChatMessage.MessageState toMessageState(DeliveryStatus status) {
        ChatMessage.MessageState state;
        switch (status) {
            case ACCEPT:
                state = ChatMessage.MessageState.RECEIVED;
                break;
            case READ:
            case ACTION:
                state = ChatMessage.MessageState.READ;
                break;
            case VIEWED:
                state = ChatMessage.MessageState.VIEWED;
                break;
            case SUBMITTED:
                state = ChatMessage.MessageState.SUBMITTED;
                break;
            case ERROR:
            case ABORTED:
                state = ChatMessage.MessageState.ERROR;
                break;
            default:
                state = null;
                break;
        }
        return state;
    }

    /**
     * Builds the same shape that handleWelcomeEvent parses: a type plus an event holding either
     * structured content or a plain message. Structured text must be valid JSON, otherwise the
     * failure is logged and nothing is saved. Visible quick replies are added only for
     * non-proactive messages.
     */
    private void prepareWelcomeMessageMetadata(ChatMessage message) {
        Logger2 logger = Logger2.INSTANCE;
        logger.debug("AmsMessages", "prepareWelcomeMessageMetadata");
        try {
            JSONObject metadata = new JSONObject();
            if (message.getServerSequence() == -5) {
                metadata.put("type", "Proactive");
            } else {
                metadata.put("type", "WelcomeMessage");
            }
            JSONObject event = new JSONObject();
            if (message.getMessageType() == ChatMessage.MessageType.AGENT_STRUCTURED_CONTENT) {
                event.put("type", "RichContentEvent");
                event.put("content", new JSONObject(message.getMessage()));
            } else {
                event.put("type", "ContentEvent");
                event.put("contentType", "text/plain");
                event.put("message", message.getMessage());
            }
            String brandId = chatController.getActiveBrandId();
            if (message.getServerSequence() != -5 && !TextUtils.isEmpty(brandId)) {
                QuickRepliesMessageHolder holder = chatController.amsMessages.getQuickRepliesMessageHolder(brandId);
                if (holder != null && holder.isVisible()) {
                    logger.debug("AmsMessages", "welcomeMessage QuickReply is visible");
                    event.put("quickReplies", new JSONObject(holder.getQuickRepliesString()));
                }
            }
            metadata.put("event", event);
            chatController.saveWelcomeMessageMetadata(metadata.toString(), brandId);
        } catch (JSONException e) {
            Logger2.INSTANCE.error("AmsMessages", ErrorCode.ERR_0000016B, "Failed to prepare metadata of welcomeMessage", e);
        }
    }

    /**
     * Example: [3, 4, 5] becomes "3, 4, 5". An empty array gives an empty string.
     */
    private String joinSequences(int[] sequences) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < sequences.length; i++) {
            if (i > 0) {
                builder.append(", ");
            }
            builder.append(sequences[i]);
        }
        return builder.toString();
    }

    /**
     * Reads the conversation row. A missing row or an error gives false.
     */
    private boolean shouldAddResolveMessage(String conversationId) {
        try (Cursor cursor = queryConversation(conversationId)) {
            if (!cursor.moveToFirst()) {
                return false;
            }
            ConversationData conversation = new ConversationData(cursor);
            return !conversation.isOpen() && conversation.getCloseReason() != CloseReason.SYSTEM
                    && conversation.getCloseReason() != CloseReason.TIMEOUT;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * A controller sender counts unless its metadata's first object has messageType
     * "YOU_ARE_CONNECTED_TO". No metadata counts as controller, while an array whose first entry
     * is not an object does not.
     */
    private static boolean isControllerMessage(ContentEventNotification event) {
        boolean isController = false;
        if (event != null && event.originatorMetadata != null && Participant.Role.CONTROLLER.equals(event.originatorMetadata.role)) {
            JSONArray metadata = event.metadata;
            if (metadata == null || metadata.optJSONObject(0) != null
                    && !"YOU_ARE_CONNECTED_TO".equals(event.metadata.optJSONObject(0).optString("messageType"))) {
                isController = true;
            }
        }
        return isController;
    }

    /**
     * Returns the row id for a new or changed row, and -1 when the row was unchanged or an error
     * occurred. A message without an event id gets a generated one and an insert-or-update keyed
     * by dialog and sequence.
     */
    private Long addMessage(ChatMessage message, boolean sendNotification) {
        boolean noEventId = TextUtils.isEmpty(message.getEventId());
        long rowId;
        if (noEventId) {
            Logger2 logger = Logger2.INSTANCE;
            logger.info("AmsMessages", "Received new message without event id, generating new one.. ");
            message.setEventId(UniqueID.createUniqueMessageEventId());
            ContentValues values = MessageEncryptorKt.encryptMessageValues(toContentValues(message));
            ContentValues insertValues = withEventId(values, message);
            rowId = getDB().insertOrUpdate(insertValues, values, "dialogId = ? AND serverSequence = ?",
                    new String[]{message.getDialogId(), String.valueOf(message.getServerSequence())});
            logger.debug("AmsMessages", "Insert or Update message: " + logger.mask(message) + " rowId = " + rowId);
        } else {
            // Placeholder welcome and proactive rows also refresh the saved welcome metadata, so
            // the welcome can be rebuilt later.
            if ("KEY_WELCOME_DIALOG_ID".equals(message.getDialogId()) && (message.getServerSequence() == -4 || message.getServerSequence() == -5)) {
                prepareWelcomeMessageMetadata(message);
            }
            try (Cursor cursor = getDB().query(null, "eventId = ?", new String[]{message.getEventId()}, null, null, null)) {
                if (cursor != null && cursor.getCount() > 0) {
                    ContentValues values = diffContentValues(message, cursor);
                    if (values.size() > 0) {
                        getDB().update(values, "eventId=?", new String[]{String.valueOf(message.getEventId())});
                        rowId = cursor.getLong(cursor.getColumnIndex("_id"));
                        Logger2 logger = Logger2.INSTANCE;
                        logger.debug("AmsMessages", "Adding message: This message was update with message: " + logger.mask(message) + " rowId = " + rowId);
                    } else {
                        Logger2 logger = Logger2.INSTANCE;
                        logger.debug("AmsMessages", "Adding message: Skip add\\update this message since its already exist" + logger.mask(message) + " rowId = -1");
                        rowId = -1L;
                    }
                } else {
                    ContentValues values = MessageEncryptorKt.encryptMessageValues(toEventContentValues(message));
                    rowId = getDB().insert(values);
                    Logger2 logger = Logger2.INSTANCE;
                    logger.debug("AmsMessages", "Adding message: " + logger.mask(message) + " rowId = " + rowId);
                }
            } catch (Exception e) {
                Logger2.INSTANCE.error("AmsMessages", ErrorCode.ERR_00000088, "addMessage", e);
                rowId = -1L;
            }
        }
        // A new or changed row id is sent as a new message. With -1 the stored row is refreshed
        // instead, found by sequence when the event id was generated here, because the stored row
        // may keep an older id.
        if (sendNotification) {
            if (rowId != -1L) {
                getListener().onNewMessage(buildMessageEntry(rowId, message, -1L));
            } else {
                String eventId = message.getEventId();
                if (noEventId) {
                    Logger2.INSTANCE.debug("AmsMessages", "Updating message that originally didn't have event id. ");
                    eventId = getEventIdBySequence(message.getDialogId(), message.getServerSequence());
                }
                if (!TextUtils.isEmpty(eventId)) {
                    notifyMessageByEventId(eventId);
                }
            }
        }
        return rowId;
    }

    /**
     * No epoch bounds, so the target query is limited only by the history settings and the limit.
     */
    private void loadAndNotifyMessages(MessageQuery query, String target, int limit) {
        ArrayList<MessageRow> rows = loadMessagesSync(query, target, limit, -1L, -1L);
        getListener().onInitialMessagesReceived(rows);
    }

    private Integer clearAllMessages(String conversationId) {
        int deleted = getDB().delete(null, null);
        Logger2.INSTANCE.debug("AmsMessages", "clearAllMessages from messages table");
        getListener().onMessagesCleared(conversationId);
        return deleted;
    }

    /**
     * AND binds tighter than OR, so the delete takes rows of this target's closed dialogs plus
     * every row under the placeholder dialog id, whatever the target.
     */
    private Integer clearClosedConversationMessages(String targetId) {
        String[] whereArgs = {targetId, String.valueOf(DialogState.CLOSE.ordinal()), "KEY_WELCOME_DIALOG_ID"};
        int deleted = getDB().delete("_id in (select m._id from messages m, dialogs d where d.target_id=? and d.state=? and d.dialog_id=m.dialogId or m.dialogId=?)", whereArgs);
        Logger2.INSTANCE.debug("AmsMessages", "clearMessagesOfClosedConversations: removed: " + deleted
                + " where: _id in (select m._id from messages m, dialogs d where d.target_id=? and d.state=? and d.dialog_id=m.dialogId or m.dialogId=?), whereArgs: "
                + Arrays.toString(whereArgs));
        getListener().onClosedConversationsCleared(targetId);
        return deleted;
    }

    /**
     * With the clear flag set, the badge is cleared and nothing else happens. Otherwise the unread
     * map is fetched, and this dialog's count is cleared only when the total and the dialog's own
     * count are both above zero.
     */
    private void sendReadAckToPusher(String conversationId, String dialogId, String brandId) {
        if (ConfigurationManager.getBoolean(R.bool.clear_unread_count_via_pusher)) {
            clearPusherUnreadBadge(brandId);
            return;
        }
        try {
            new GetUnreadCountCommand(chatController, brandId, null, null, new Callback<Integer, Exception>() {
                @Override
                public void onSuccess(Integer unreadCount) {
                    if (unreadCount.intValue() > 0) {
                        Map<String, Integer> unreadCountMapping = GetUnreadCountCommand.getUnreadCountMapping();
                        if (unreadCountMapping != null && !TextUtils.isEmpty(dialogId)) {
                            Integer dialogUnreadCount = unreadCountMapping.get(dialogId);
                            if (dialogUnreadCount != null && dialogUnreadCount.intValue() > 0) {
                                new ClearUnreadCountCommand(chatController, brandId, dialogId, conversationId, new Callback<String, Exception>() {
                                    @Override
                                    public void onError(Exception e) {
                                        Logger2.INSTANCE.error("AmsMessages", ErrorCode.ERR_00000080,
                                                "sendReadAckToPusherIfRequired: Failed to Clear Pusher unread count for dialogId: " + dialogId);
                                    }

                                    @Override
                                    public void onSuccess(String result) {
                                        Logger2.INSTANCE.debug("AmsMessages",
                                                "sendReadAckToPusherIfRequired: Cleared Pusher unread count for dialogId: " + dialogId);
                                    }
                                }).execute();
                            }
                        }
                    }
                }

                @Override
                public void onError(Exception e) {
                    Logger2.INSTANCE.error("AmsMessages", ErrorCode.ERR_00000081,
                            "sendReadAckToPusherIfRequired: Failed to fetch Unread Count Mapping. ", e);
                }
            }).fetchUnreadCount();
        } catch (Exception e) {
            Logger2.INSTANCE.error("AmsMessages", ErrorCode.ERR_00000082,
                    "sendReadAckToPusherIfRequired: Failed to send read acknowledgement to pusher. ", e);
        }
    }

    /**
     * Reads the placeholder proactive (-5) text and decrypts it with VERSION_1.
     */
    private String getWelcomeMessageText() {
        Cursor cursor = getDB().rawQuery("SELECT text FROM messages WHERE serverSequence =? AND dialogId =?", -5, "KEY_WELCOME_DIALOG_ID");
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    return DBEncryptionHelper.decrypt(EncryptionVersion.VERSION_1, cursor.getString(cursor.getColumnIndex("text")));
                }
            } finally {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * The ORDER BY is appended to the selection, so the first row is the newest welcome or
     * proactive message.
     */
    private ChatMessage findWelcomeMessage(String dialogId) {
        StringBuilder selection = new StringBuilder();
        selection.append("serverSequence IN (?, ?)");
        String[] selectionArgs;
        if (dialogId != null) {
            selection.append(" AND dialogId =?");
            selectionArgs = new String[]{String.valueOf(-4), String.valueOf(-5), dialogId};
        } else {
            selectionArgs = new String[]{String.valueOf(-4), String.valueOf(-5)};
        }
        selection.append(" ORDER BY timeStamp DESC");
        Cursor cursor = getDB().query(null, selection.toString(), selectionArgs, null, null, null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    return readMessage(cursor);
                }
            } finally {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * Compares end or start time with the window start. Any other date type adds no date filter.
     */
    private void appendHistoryDateFilter(ConversationHistoryMaxDaysDateType dateType, StringBuilder q, long fromTimestamp) {
        switch (dateType) {
            case endConversationDate:
                q.append(" AND ").append("dialogs").append(".").append("end_timestamp").append(" >= ").append(fromTimestamp);
                break;
            case startConversationDate:
                q.append(" AND ").append("dialogs").append(".").append("start_timestamp").append(" >= ").append(fromTimestamp);
                break;
            default:
                break;
        }
    }

    /**
     * Only rows still under the placeholder dialog id match.
     */
    private ChatMessage findWelcomeMessageBySequence(int sequence) {
        Cursor cursor = getDB().query(null, "serverSequence =? AND dialogId =?", new String[]{String.valueOf(sequence), "KEY_WELCOME_DIALOG_ID"}, null, null, null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    return readMessage(cursor);
                }
            } finally {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * Plain, URL and form consumer messages map to their own failure strings. Other types give -1,
     * and then no callback is made.
     */
    private void notifyMessageFailed(ChatMessage message) {
        int failedMessageResId;
        switch (message.getMessageType()) {
            case CONSUMER:
            case CONSUMER_MASKED:
                failedMessageResId = R.string.consumer_message_failed;
                break;
            case CONSUMER_URL:
            case CONSUMER_URL_MASKED:
                failedMessageResId = R.string.consumer_url_message_failed;
                break;
            case CONSUMER_FORM:
                failedMessageResId = R.string.consumer_form_message_failed;
                break;
            default:
                failedMessageResId = -1;
                break;
        }
        MessageListener currentListener = getListener();
        if (failedMessageResId != -1 && currentListener != null) {
            currentListener.onMessageFailed(failedMessageResId);
        }
    }

    /**
     * Reads from the conversations table, not from messages.
     */
    private Cursor queryConversation(String conversationId) {
        return getDB().rawQuery("SELECT * FROM conversations WHERE conversation_id =? LIMIT 1", conversationId);
    }

    private DataBaseCommand<Void> updateWelcomeDialogAsync(long rowId, String dialogId) {
        return new DataBaseCommand<>(() -> updateWelcomeDialogId(dialogId, rowId));
    }

    /**
     * The argument order must match the placeholders: brand, state, then the uploading row id only
     * when the where clause contains "not in (?)".
     */
    private String[] buildPendingMessagesArgs(String brandId, String uploadingRowId, String state) {
        if (!TextUtils.isEmpty(uploadingRowId)) {
            return new String[]{brandId, state, uploadingRowId};
        }
        return new String[]{brandId, state};
    }

    private void markPendingMessagesAsFailedAsync(String brandId) {
        DataBaseExecutor.execute(() -> markPendingMessagesAsFailed(brandId));
    }

    /**
     * In-memory copy of one status update, used to adjust the rows pushed to the UI so they match
     * what the transaction writes.
     */
    private static class ReadSequenceUpdate {
        private final String dialogId;
        private final TreeSet<Integer> sequences;
        private final ChatMessage.MessageState state;
        private final int maxSequence;

        /**
         * The largest listed sequence when the set is not empty, otherwise the fixed maximum.
         * Batch updates carry -1 with their set, and range updates carry an empty set with their
         * maximum.
         */
        public int getMaxSequence() {
            if (sequences.isEmpty()) {
                return maxSequence;
            }
            return sequences.last().intValue();
        }

        private ReadSequenceUpdate(String dialogId, TreeSet<Integer> sequences, ChatMessage.MessageState state, int maxSequence) {
            this.dialogId = dialogId;
            this.sequences = sequences;
            this.state = state;
            this.maxSequence = maxSequence;
        }

        public String getDialogId() {
            return dialogId;
        }

        public TreeSet<Integer> getSequences() {
            return sequences;
        }

        public ChatMessage.MessageState getState() {
            return state;
        }
    }

    /**
     * Receives notifications about changes in the messages table.
     */
    public interface MessageListener {
        /**
         * Timestamps bound the rows that changed. The receiver reloads that range.
         */
        void onUpdateMessages(long timeFromMsg, long timeToMsg);

        /**
         * Read once, when the listener is registered, as the size of the first page.
         */
        int getLoadLimit();

        /**
         * Used instead of onUpdateMessages for the first notification of a batch written with
         * isFirstTime.
         */
        void onQueryMessagesResult(long timeFromMsg, long timeToMsg);

        void onClosedConversationsCleared(String targetId);

        void onInitialMessagesReceived(ArrayList<MessageRow> entries);

        void onPendingWelcomeMessage();

        void onUserProfileUpdated(MessagingUserProfile userProfile);

        void onPendingStateChanged(boolean isPending);

        /**
         * Rows arrive sorted by timestamp, with the batch's status updates already applied.
         */
        void onNewMessages(List<MessageRow> entries);

        void onLoadingCompleted();

        /**
         * Receives a string resource id for the failed consumer message type.
         */
        void onMessageFailed(int failedMessageResId);

        void onLoadingStarted();

        void onNewMessage(MessageRow entry);

        /**
         * Called only on a registered listener. Gives the message row id and the new file row.
         */
        void onFileAdded(String eventId, long curMessageRowId, FileInfo fileInfo);

        void onMessagesCleared(String conversationId);

        void onMessageUpdated(MessageRow entry);
    }

    /**
     * Chooses which query loadMessagesSync runs. TargetId is matched against the dialog's brand id
     * column.
     */
    public enum MessageQuery {
        TargetId,
        ConversationId,
        DialogId
    }
}
