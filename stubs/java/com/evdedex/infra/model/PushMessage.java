package com.evdedex.infra.model;

/**
 * Stand-in for the messaging SDK's chat push message (the SDK itself can't be had here): e() is
 * the conversation id, f() the text and h() the title.
 */
public class PushMessage {
    private final String brandId;
    private final String title;
    private final String message;
    private final String conversationId;

    public PushMessage(String brandId, String title, String message, String conversationId) {
        this.brandId = brandId;
        this.title = title;
        this.message = message;
        this.conversationId = conversationId;
    }

    public String e() {
        return conversationId;
    }

    public String f() {
        return message;
    }

    public String h() {
        return title;
    }

    @Override
    public String toString() {
        return "PushMessage{brandId=" + brandId + ", conversationId=" + conversationId + "}";
    }
}
