/*
 * Sends a socket request that changes the TTR type of a conversation. It does this only when the
 * repository reports that conversation as open; otherwise it logs a warning and sends nothing. No
 * callback is attached, so the caller gets no result.
 */
package com.evdedex.messaging.commands;

import com.evdedex.api.response.types.TtrType;
import com.evdedex.infra.Request2;
import com.evdedex.infra.log.Logger2;
import com.evdedex.infra.network.socket.SocketManager;
import com.evdedex.messaging.model.ConversationRepository;
import com.evdedex.messaging.network.socket.requests.ChangeTtrRequest;

/**
 * Command for changing the ttr type of the open conversation.
 */
public class ChangeConversationTtrCommand implements Request2 {

    private final ConversationRepository conversationRepository;
    private String conversationId;
    private String accountId;
    private TtrType ttrType;

    public ChangeConversationTtrCommand(ConversationRepository conversationRepository, String conversationId, String accountId, TtrType ttrType) {
        this.conversationRepository = conversationRepository;
        this.conversationId = conversationId;
        this.accountId = accountId;
        this.ttrType = ttrType;
    }

    @Override
    public void execute() {
        // check for current open conversation
        if (!conversationRepository.hasOpenConversation(conversationId)) {
            Logger2.INSTANCE.warn("ChangeConversationTTRCommand", "No open conversation found. aborting changing ttr type command");
            return;
        }

        // The request uses the ID read back from the stored conversation, not the constructor
        // argument.
        String conversationKey = conversationRepository.getConversation(conversationId).getConversationId();
        ChangeTtrRequest ttrRequest = new ChangeTtrRequest(accountId, conversationKey, ttrType, 0);
        SocketManager.getInstance().send(ttrRequest);
    }

}
