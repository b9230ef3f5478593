/*
 * Sends the consumer's chat state for the active dialog over the socket. execute sends nothing
 * when there is no active dialog or when that dialog's state is not OPEN.
 */
package com.evdedex.messaging.commands;

import com.evdedex.api.response.types.DialogState;
import com.evdedex.infra.Request2;
import com.evdedex.infra.model.types.ChatState;
import com.evdedex.infra.network.socket.SocketManager;
import com.evdedex.messaging.model.ChatModel;
import com.evdedex.messaging.model.Dialog2;
import com.evdedex.messaging.network.socket.requests.SendTypingRequest;

/**
 * Command to send the chat state of the consumer for the active dialog, if it is open.
 */
public class TypingStateCommand implements Request2 {

    private final ChatModel chatModel;

    private String eventType;
    private ChatState participantType;

    public TypingStateCommand(ChatModel chatModel, String eventType, ChatState participantType) {
        this.chatModel = chatModel;
        this.eventType = eventType;
        this.participantType = participantType;
    }

    @Override
    public void execute() {
        Dialog2 op = chatModel.getActiveDialog();
        if (null != op && op.getState() == DialogState.OPEN) {
            // The request carries the event type, the dialog's own dialog and conversation IDs,
            // and participantType, which holds a ChatState.
            SocketManager.getInstance().send(new SendTypingRequest(eventType, op.getDialogId(), op.getConversationId(), participantType));
        }
    }
}
