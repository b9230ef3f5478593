/*
 * Holds the client-side state of one dialog within a conversation: identifiers, state, channel,
 * timestamps, close reason, unread count, CSAT status, and the dialog's message list and request
 * queue. There are four ways to build one: from a target and brand id alone, from a legacy
 * conversation record, from a database cursor row, or from a server dialog paired with its
 * conversation. Each of the richer constructors first delegates to the two-argument one for
 * defaults. After that, setters change the fields, and the server sequence only moves forward
 * through its update method. Equality and hashing use the dialog id.
 */
package com.evdedex.messaging.model;

import android.database.Cursor;

import com.evdedex.api.response.model.Channel;
import com.evdedex.api.response.model.DialogData;
import com.evdedex.api.response.model.MessageList;
import com.evdedex.api.response.types.CloseReason;
import com.evdedex.api.response.types.Csat;
import com.evdedex.api.response.types.DialogState;
import com.evdedex.api.response.types.DialogType;
import com.evdedex.api.response.types.TtrType;
import com.evdedex.infra.errors.ErrorCode;
import com.evdedex.infra.log.LogType;
import com.evdedex.infra.log.Logger2;

public class Dialog2 {

    private String targetId;
    private String brandId;
    private String conversationId;
    private String dialogId;
    private DialogType dialogType;
    private Channel.Type channelType;
    private DialogState state;
    private long requestId;
    /**
     * Highest sequence seen from the server. It is -1 until one is recorded, so any real sequence
     * of 0 or more replaces it in updateLastServerSequence.
     */
    private int lastServerSequence;
    private String assignedAgentId;
    /**
     * Defaults to NORMAL, and the cursor constructor keeps this default when the stored value is
     * -1.
     */
    private TtrType ttrType = TtrType.NORMAL;
    private Csat.ShowStatus csatStatus;
    /**
     * -1 means no end time has been set. The legacy, cursor and DialogData constructors overwrite
     * it.
     */
    private long endTimestamp = -1;

    private CloseReason closeReason;
    private int unreadMsgCount;
    private long startTimestamp;
    /**
     * Only stored, restored from the database row and returned. Nothing in this class changes it
     * on its own.
     */
    private int concurrentRequestsCounter;

    /**
     * Starts as a fresh list. Only the DialogData constructor replaces it, and it takes the server
     * dialog's list object itself rather than a copy.
     */
    private MessageList messageList = new MessageList();
    private DialogExtras dialogExtras;

    private RequestQueue requestQueue;

    /**
     * Base constructor that every other constructor calls first. It sets the defaults (no CSAT
     * value, sequence -1, no close reason, MESSAGING channel) and creates a request queue keyed by
     * the target id. State, dialog id and dialog type stay null here.
     */
    public Dialog2(String targetId, String brandId) {
        this.csatStatus = Csat.ShowStatus.NO_VALUE;
        this.lastServerSequence = -1;
        this.concurrentRequestsCounter = 0;
        this.closeReason = null;
        this.dialogExtras = new DialogExtras();

        this.targetId = targetId;
        this.brandId = brandId;
        requestQueue = new RequestQueue(targetId);
        this.channelType = Channel.Type.MESSAGING;
    }

    public void setTtrType(TtrType ttrType) {
        Logger2.logger.debug("Dialog", "Setting conversation ttr type: " + ttrType);
        this.ttrType = ttrType;
    }

    /**
     * Moves the sequence forward only. With 5 stored, a call with 3 is ignored and a call with 8
     * stores 8; a call with an equal value is also ignored.
     */
    public void updateLastServerSequence(int lastServerSequence) {
        if (lastServerSequence > this.lastServerSequence) {
            this.lastServerSequence = lastServerSequence;
        }
    }

    public void setCsatStatus(Csat.ShowStatus csatStatus) {
        Logger2.logger.debug("Dialog", "setShowedCSAT:" + csatStatus);
        this.csatStatus = csatStatus;
    }

    /**
     * Logs only when the state actually changes, but assigns in every case.
     */
    public void setState(DialogState state) {
        if (this.state != state) {
            Logger2.logger.debug("Dialog", LogType.DIALOGS,
                    "Changing state from '" + this.state + "' to '" + state + "' of dialog: " + dialogId);
        }
        this.state = state;
    }

    public Csat.ShowStatus getCsatStatus() {

        Logger2.logger.debug("Dialog", "isShowedCSAT:" + csatStatus);
        return csatStatus;
    }

    /**
     * Builds a MAIN dialog from a legacy conversation record and logs a warning each time it is
     * used. The dialog id is derived from the conversation by DialogData.getMainDialogId, and the
     * state is mapped from the conversation state.
     */
    @Deprecated
    public Dialog2(ConversationData conversation) {
        this(conversation.targetId, conversation.brandId);

        Logger2.logger.warning("Dialog", ErrorCode.ERR_00000063, "The new UMS is not with us, we're communicating with a legacy UMS");
        this.conversationId = conversation.conversationId;
        this.dialogId = DialogData.getMainDialogId(conversation);
        this.dialogType = DialogType.MAIN;
        this.channelType = Channel.Type.MESSAGING;
        this.requestId = conversation.requestId;
        this.state = DialogState.fromConversationState(conversation.state);
        this.ttrType = conversation.ttrType;
        this.assignedAgentId = conversation.getParticipantId();
        this.startTimestamp = conversation.startTimestamp;
        this.unreadMsgCount = conversation.unreadMsgCount;
        this.closeReason = conversation.closeReason;
        this.endTimestamp = conversation.endTimestamp;
    }

    /**
     * Restores a dialog from a database row, looking up each column by name. For ttr_type and
     * close_reason the value -1 means none, which leaves NORMAL and null respectively. The message
     * list is not read from the row and stays the fresh one from the field initializer.
     */
    public Dialog2(Cursor cursor) {
        this(cursor.getString(cursor.getColumnIndex("target_id")), cursor.getString(cursor.getColumnIndex("brand_id")));

        this.conversationId = cursor.getString(cursor.getColumnIndex("conversation_id"));
        this.dialogId = cursor.getString(cursor.getColumnIndex("dialog_id"));
        this.dialogType = DialogType.parse(cursor.getString(cursor.getColumnIndex("dialog_type")));
        this.channelType = Channel.Type.fromString(cursor.getString(cursor.getColumnIndex("channel_type")));

        // This mapping of int to State is fragile - any change to order or inserting new state will break it.
        int stateValue = cursor.getInt(cursor.getColumnIndex("state"));
        this.state = DialogState.values()[stateValue];

        this.requestId = cursor.getLong(cursor.getColumnIndex("request_id"));
        this.lastServerSequence = cursor.getInt(cursor.getColumnIndex("last_server_sequence"));
        this.assignedAgentId = cursor.getString(cursor.getColumnIndex("assigned_agent_id"));

        int ttrValue = cursor.getInt(cursor.getColumnIndex("ttr_type"));
        if (ttrValue != -1) {
            this.ttrType = TtrType.values()[ttrValue];
        }

        int csatValue = cursor.getInt(cursor.getColumnIndex("csat_status"));
        // CSAT status is converted through fromValue rather than by indexing values().
        this.csatStatus = Csat.ShowStatus.fromValue(csatValue);

        this.endTimestamp = cursor.getLong(cursor.getColumnIndex("end_timestamp"));
        int closeReasonValue = cursor.getInt(cursor.getColumnIndex("close_reason"));
        if (closeReasonValue != -1) {
            this.closeReason = CloseReason.values()[closeReasonValue];
        }

        this.unreadMsgCount = cursor.getInt(cursor.getColumnIndex("unread_msg_count"));
        this.startTimestamp = cursor.getLong(cursor.getColumnIndex("start_timestamp"));

        this.concurrentRequestsCounter = cursor.getInt(cursor.getColumnIndex("concurrent_requests_counter"));
    }

    /**
     * Combines a server dialog with its conversation. Dialog-level fields (ids, type, channel,
     * close reason, timestamps, messages) come from the dialog, while request id, TTR type,
     * assigned agent and unread count come from the conversation.
     */
    public Dialog2(DialogData dialog, ConversationData conversation) {
        this(conversation.targetId, conversation.brandId);

        if (dialog.isOpen) {
            this.state = DialogState.OPEN;
        } else {
            this.state = DialogState.CLOSE;
        }

        this.messageList = dialog.messageList;
        this.conversationId = dialog.conversationId;
        this.dialogId = dialog.dialogId;
        this.dialogType = dialog.dialogType;
        this.channelType = dialog.channelType;
        this.closeReason = dialog.closeReason;
        this.state = dialog.state;
        this.requestId = conversation.requestId;
        this.ttrType = conversation.ttrType;
        this.assignedAgentId = conversation.getParticipantId();
        this.startTimestamp = dialog.startTimestamp;
        this.endTimestamp = dialog.endTimestamp;
        this.unreadMsgCount = conversation.unreadMsgCount;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public void setEndTimestamp(long endTimestamp) {
        this.endTimestamp = endTimestamp;
    }

    public void setRequestId(long requestId) {
        this.requestId = requestId;
    }

    public void setStartTimestamp(long startTimestamp) {
        this.startTimestamp = startTimestamp;
    }

    public void setUnreadMsgCount(int unreadMsgCount) {
        this.unreadMsgCount = unreadMsgCount;
    }

    public void setConcurrentRequestsCounter(int concurrentRequestsCounter) {
        this.concurrentRequestsCounter = concurrentRequestsCounter;
    }

    public String getAssignedAgentId() {
        return assignedAgentId;
    }

    public String getBrandId() {
        return brandId;
    }

    public Channel.Type getChannelType() {
        return channelType;
    }

    public CloseReason getCloseReason() {
        return closeReason;
    }

    public String getConversationId() {
        return conversationId;
    }

    /**
     * Two dialogs are equal when their dialog ids match. Otherwise it falls back to Object
     * identity comparison.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof Dialog2 && ((Dialog2) o).getDialogId().equals(getDialogId()))
            return true;
        else
            return super.equals(o);
    }

    /**
     * Matches equals: it hashes the dialog id, or uses the identity hash while the id is null.
     */
    @Override
    public int hashCode() {
        return dialogId != null ? dialogId.hashCode() : super.hashCode();
    }

    public TtrType getTtrType() {
        return ttrType;
    }

    public String getDialogId() {
        return dialogId;
    }

    public DialogType getDialogType() {
        return dialogType;
    }

    public long getEndTimestamp() {
        return endTimestamp;
    }

    public int getLastServerSequence() {
        return lastServerSequence;
    }

    public MessageList getMessageList() {
        return messageList;
    }

    public DialogExtras getDialogExtras() {
        return dialogExtras;
    }

    public long getRequestId() {
        return requestId;
    }

    public long getStartTimestamp() {
        return startTimestamp;
    }

    public DialogState getState() {
        return state;
    }

    /**
     * The queue is created once in the base constructor for this dialog's target and has no
     * setter, so each dialog keeps the same queue.
     */
    public RequestQueue getRequestQueue() {
        return requestQueue;
    }

    public String getTargetId() {
        return targetId;
    }

    public int getUnreadMsgCount() {
        return unreadMsgCount;
    }

    public int getConcurrentRequestsCounter() {
        return concurrentRequestsCounter;
    }

    /**
     * True only for CLOSE. A PENDING dialog is neither open nor closed, though isActive counts it.
     */
    public boolean isClosed() {
        return state == DialogState.CLOSE;
    }

    @Override
    public String toString() {
        return "Dialog: {"
                + "conversationId: " + conversationId
                + ", dialogId: " + dialogId
                + ", state: " + state
                + ", type: " + dialogType
                + "}";
    }

    public boolean isOpen() {
        return state == DialogState.OPEN;
    }


    /**
     * Active covers both the OPEN and PENDING states.
     */
    public boolean isActive() {
        return (state == DialogState.OPEN || state == DialogState.PENDING);
    }

    public void setAssignedAgentId(String assignedAgentId) {
        this.assignedAgentId = assignedAgentId;
    }

    public void setChannelType(Channel.Type channelType) {
        this.channelType = channelType;
    }

    public void setCloseReason(CloseReason closeReason) {
        this.closeReason = closeReason;
    }

    public void setDialogId(String dialogId) {
        this.dialogId = dialogId;
    }

    public void setDialogType(DialogType dialogType) {
        this.dialogType = dialogType;
    }
}
