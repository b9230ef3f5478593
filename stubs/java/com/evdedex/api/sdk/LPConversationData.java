package com.evdedex.api.sdk;

/**
 * Stand-in for the messaging SDK's conversation data (the SDK itself can't be had here): b() is
 * the conversation id.
 */
public class LPConversationData {
    private final String conversationId;

    public LPConversationData(String conversationId) {
        this.conversationId = conversationId;
    }

    public String b() {
        return conversationId;
    }
}
