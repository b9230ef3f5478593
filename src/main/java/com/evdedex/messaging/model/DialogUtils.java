/*
 * Builds the system message shown when a dialog closes and fetches details for the agents in a
 * dialog, working through repositories on the shared MessagingContext. The resolve path first
 * checks asynchronously whether a resolved divider already exists. It then picks a sender name
 * from the close reason and stores a resolve message, unless a main dialog was closed by timeout
 * or by the system. The agent path looks up each participant id, saves a placeholder participant
 * when none is stored, and sends an update-user request when details are stale, forced or missing.
 * Results arrive through optional callbacks.
 */
package com.evdedex.messaging.model;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.evdedex.api.response.model.Channel;
import com.evdedex.api.response.model.Participants;
import com.evdedex.api.response.types.CloseReason;
import com.evdedex.api.response.types.DialogType;
import com.evdedex.infra.Callback;
import com.evdedex.infra.errors.ErrorCode;
import com.evdedex.infra.log.Logger2;
import com.evdedex.infra.utils.DateUtils;
import com.evdedex.infra.utils.EncryptionVersion;
import com.evdedex.messaging.MessagingContext;
import com.evdedex.messaging.network.http.UpdateUserRequest;

public class DialogUtils {

    protected final MessagingContext messaging;

    public DialogUtils(MessagingContext messaging) {
        this.messaging = messaging;
    }

    /**
     * Stores a received system message marking the close. The message id is the close time plus a
     * fixed suffix, so a close at 5000 gets id 5000_-2, and the status is set to -2. The callback,
     * if any, succeeds only after the repository add completes.
     */
    private void addResolveMessage(String dialogId, long endTS, String resolvedMsgText, String senderId, boolean notifyNewMsg, ChatMessage.MessageType messageType, final Callback<Void, Exception> callback) {
        Logger2.logger.debug("DialogUtils", "creating message resolve at time: " + endTS + " timestamp: " + endTS);
        String msgId = endTS + "_-2";
        ChatMessage resolveMessage = new ChatMessage(senderId, resolvedMsgText, endTS, dialogId, msgId, messageType, ChatMessage.Direction.RECEIVED, EncryptionVersion.NONE);
        resolveMessage.setStatus(-2);
        messaging.conversationRepository.addMessage(resolveMessage, notifyNewMsg).then(
                aLong -> {
                    if (callback != null) {
                        callback.onSuccess(null);
                    }
                }
        ).execute();
    }

    private void addDialogResolvedMessage(final Dialog2 dialog, String assignedAgentFullName,
                                          CloseReason closeReasonId, final boolean notifyNewMsg,
                                          @Nullable final Callback<Void, Exception> callback) {

        // The end timestamp is passed through DateUtils.convertTimestamp before it is used as the
        // message time.
        long closeTime = DateUtils.convertTimestamp(dialog.getEndTimestamp());

        // Main dialogs closed by TIMEOUT or SYSTEM get no resolve message and report an error to
        // the callback. Main dialogs closed any other way get a SYSTEM_RESOLVED message with empty
        // text. Every non-main dialog gets a SYSTEM_DIALOG_RESOLVED message with the text dialog
        // closed, whatever the reason.
        if (dialog.getDialogType() == DialogType.MAIN) {

            if ((closeReasonId == CloseReason.TIMEOUT) ||
                    (closeReasonId == CloseReason.SYSTEM)) {
                Logger2.logger.debug("DialogUtils",
                        "This conversation was Auto closed - Don't add Resolved message");
                if (callback != null) {
                    callback.onError(new Exception("This conversation timed out or Auto closed"));
                }
            } else {
                addResolveMessage(dialog.getDialogId(),
                        closeTime,
                        "",
                        assignedAgentFullName,
                        notifyNewMsg,
                        ChatMessage.MessageType.SYSTEM_RESOLVED,
                        callback);
            }
        } else {
            addResolveMessage(dialog.getDialogId(),
                    closeTime,
                    "dialog closed",
                    assignedAgentFullName,
                    notifyNewMsg,
                    ChatMessage.MessageType.SYSTEM_DIALOG_RESOLVED,
                    callback);
        }

    }

    /**
     * Runs after the existence check. When a divider is already stored, it reports success without
     * adding another, so repeated calls for one dialog do not duplicate it.
     */
    private void addResolvedDivider(Dialog2 dialog, Callback callback, CloseReason closeReasonId, String assignedAgentId, String assignedAgentFullName, boolean notifyNewMsg, Boolean isAdded) {
        if (isAdded) {
            Logger2.logger.debug("DialogUtils", "resolved divider for dialog: " + dialog.getDialogId() + " already exists!");
            if (callback != null) {
                callback.onSuccess(null);
            }
        } else {
            // COBROWSE dialogs never get a divider; instead, the callback, if present, receives a
            // RuntimeException.
            if (dialog.getChannelType() != Channel.Type.COBROWSE) {
                String senderId = assignedAgentFullName;
                // The sender starts as the agent's full name. A CONSUMER close uses the consumer
                // name looked up by the assigned id, and a TIMEOUT or SYSTEM close uses no sender.
                if (closeReasonId == CloseReason.CONSUMER) {
                    senderId = messaging.getConsumerName(assignedAgentId);
                } else if (closeReasonId == CloseReason.TIMEOUT ||
                        closeReasonId == CloseReason.SYSTEM) {
                    senderId = null;
                }

                Logger2.logger.debug("DialogUtils", "adding resolved divider for dialog: " + dialog.getDialogId());
                addDialogResolvedMessage(dialog, senderId, closeReasonId, notifyNewMsg, callback);
            } else {
                if (callback != null) {
                    String errorMsg = "Probably empty cursor. Look at AmsMessages.isResolveMessageForDialogAdded(...) method";
                    RuntimeException exception = new RuntimeException(errorMsg);
                    Logger2.logger.error("DialogUtils", "Probably empty cursor", exception);
                    callback.onError(exception);
                }
            }
        }
    }

    /**
     * Reports null agent details to the messaging context, together with whether the dialog is
     * currently open.
     */
    private void notifyNoAgentDetails(Dialog2 dialog) {
        Logger2.logger.debug("DialogUtils", "onResult: Calling agent details callback with null agent");
        messaging.notifyAgentDetails(null, dialog.isOpen());
    }

    /**
     * Handles the stored participant found for one agent id. An existing participant is fetched
     * again only when it needs an update or a fetch is forced; otherwise it goes straight to the
     * callback. A missing one is first stored in both repositories as a placeholder with empty
     * names, and then its details are requested.
     */
    private void handleParticipant(Participants.Role role, String agentId, String dialogId, String conversationId, boolean dialogInFocus, Callback callback, boolean forceFetchAgentDetails, Participant participant) {
        if (participant != null) {
            final boolean needUpdate = participant.needsUpdate();
            if (needUpdate || forceFetchAgentDetails) {
                sendUpdateUserRequest(conversationId, agentId, dialogId, dialogInFocus, callback);
            } else if (callback != null) {
                callback.onSuccess(participant);
            }
        } else {


            participant =
                    new Participant("", "", role);
            participant.setAgentId(agentId);
            messaging.conversationRepository.addParticipant(participant);

            messaging.participantRepository.saveParticipant(participant);
            Logger2.logger.info("DialogUtils", "First time bringing information for another participant that joined dialog " + dialogId);

            sendUpdateUserRequest(conversationId, agentId, dialogId, dialogInFocus, callback);


        }
    }

    /**
     * With an agent id, sends the update-user request that carries the callback. Without one, it
     * loads the dialog by id and reports null agent details. With neither id it only logs, and the
     * callback is never called.
     */
    private void sendUpdateUserRequest(String conversationId, String agentId, String dialogId, boolean dialogInFocus, Callback<Participant, Exception> callback) {
        if (!TextUtils.isEmpty(agentId)) {
            new UpdateUserRequest(messaging,
                    conversationId,
                    agentId,
                    dialogId,
                    dialogInFocus).setCallback(callback).execute();
        } else {
            if (!TextUtils.isEmpty(dialogId)) {
                messaging.agentRepository.getDialog(dialogId).then(this::notifyNoAgentDetails).execute();
            } else {
                Logger2.logger.debug("DialogUtils", "sendUpdateUserRequest: no dialog id");
            }
        }
    }

    /**
     * Entry point for the resolve path. The repository check runs asynchronously, so the divider
     * may be added after this method returns.
     */
    public void addResolvedDividerIfNeeded(final String assignedAgentId, final Dialog2 dialog,
                                           final String assignedAgentFullName,
                                           final CloseReason closeReasonId,
                                           final boolean notifyNewMsg,
                                           @Nullable final Callback<Void, Exception> callback) {

        messaging.conversationRepository.isResolvedDividerAdded(dialog.getDialogId()).then(
                isAdded -> addResolvedDivider(dialog, callback, closeReasonId, assignedAgentId, assignedAgentFullName, notifyNewMsg, isAdded)
        ).execute();
    }

    public void fetchAgentsDetailsWithCallback(String conversationId, String[] participantsIds,
                                               Participants.Role role,
                                               String dialogId,
                                               boolean dialogInFocus,
                                               boolean forceFetchAgentDetails,
                                               Callback<Participant, Exception> callback) {
        // Each id starts its own asynchronous lookup, so the shared callback can be called once
        // for each non-empty participant id. Empty ids are logged and skipped without calling it.
        for (String agentId : participantsIds) {

            if (!TextUtils.isEmpty(agentId)) {
                messaging.participantRepository.getParticipant(agentId)
                        .then(participant -> handleParticipant(role, agentId, dialogId, conversationId, dialogInFocus, callback, forceFetchAgentDetails, participant))
                        .execute();
            } else {
                Logger2.logger.warning("DialogUtils", ErrorCode.ERR_00000075, "Missing agent ID!");
            }
        }
    }

    /**
     * Same fetch with a null callback, so no per-participant result is reported to the caller.
     */
    public void fetchAgentsDetails(String conversationId, String[] participantsIds,
                                   Participants.Role role,
                                   String dialogId,
                                   boolean dialogInFocus,
                                   boolean forceFetchAgentDetails) {
        fetchAgentsDetailsWithCallback(conversationId, participantsIds, role, dialogId, dialogInFocus, forceFetchAgentDetails, null);
    }
}
