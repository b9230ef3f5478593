/*
 * Sends a consumer image through the shared file-sending flow of SendFileCommand, changing only
 * the message type it records.
 */
package com.evdedex.messaging.commands;

import androidx.annotation.NonNull;

import com.evdedex.infra.utils.MessageContent;
import com.evdedex.messaging.MessagingContext;
import com.evdedex.messaging.model.ChatMessage;

/**
 * Command for sending an image.
 */

public class ImageMessageCommand extends SendFileCommand {

    public ImageMessageCommand(MessagingContext messaging, String appId, String fileUrl, String dialogId, String brandId, String localFilePath, String thumbnailPath, MessageContent message) {
        super(messaging, appId, fileUrl, dialogId, brandId, localFilePath, thumbnailPath, message);
    }

    @Override
    @NonNull
    protected ChatMessage.MessageType resolveMessageType(MessageContent message) {
        // Masked content gets the masked image type, so the stored message is marked masked as
        // well; all other content is a plain consumer image.
        return message.isMasked() ? ChatMessage.MessageType.CONSUMER_IMAGE_MASKED : ChatMessage.MessageType.CONSUMER_IMAGE;
    }
}
