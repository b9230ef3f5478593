/*
 * Sends a voice recording through the file-sending flow of SendFileCommand, recording the voice
 * type and building a data URI from the MIME type given to the constructor.
 */
package com.evdedex.messaging.commands;

import androidx.annotation.NonNull;

import com.evdedex.infra.utils.MessageContent;
import com.evdedex.messaging.MessagingContext;
import com.evdedex.messaging.model.ChatMessage;

/**
 * Command for sending a voice message
 */

public class VoiceMessageCommand extends SendFileCommand {

    private String mimeType;

    public VoiceMessageCommand(MessagingContext messaging, String appId, String fileUrl, String dialogId, String brandId, String localFilePath, String thumbnailPath, MessageContent message, String mimeType) {
        super(messaging, appId, fileUrl, dialogId, brandId, localFilePath, thumbnailPath, message);
        this.mimeType = mimeType;
    }

    @Override
    public void setFileData(String fileSuffix, String fileName, String base64Data) {
        super.setFileData(fileSuffix, fileName, base64Data);
        // Overwrites dataUri after the base call, so mimeType audio/mp4 with data AAAA gives
        // data:audio/mp4;base64,AAAA.
        dataUri = "data:" + mimeType + ";base64," + base64Data;
    }

    @Override
    @NonNull
    protected ChatMessage.MessageType resolveMessageType(MessageContent message) {
        // Voice has no masked variant, so masking does not change the type.
        return ChatMessage.MessageType.CONSUMER_VOICE;
    }
}
