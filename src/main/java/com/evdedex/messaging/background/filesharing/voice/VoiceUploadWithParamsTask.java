/*
 * Voice upload task for queued voice messages. It reuses the parent's file read and thumbnail
 * setup, but builds a SendQueuedVoiceCommand that also carries the recording's duration and
 * timestamp from a VoiceUploadRequest.
 */
package com.evdedex.messaging.background.filesharing.voice;

import com.evdedex.messaging.MessagingProvider;
import com.evdedex.messaging.background.filesharing.VoiceUploadRequest;
import com.evdedex.messaging.commands.SendQueuedVoiceCommand;
import com.evdedex.messaging.exception.MessagingException;

public class VoiceUploadWithParamsTask extends VoiceFileUploadTask {

    public VoiceUploadWithParamsTask(VoiceUploadRequest params, Integer connectTimeout) throws MessagingException {
        super(params, connectTimeout);
        // This line runs after the parent constructor has already called createCommand, which is
        // why createCommand reads the duration from the request and not from this field.
        duration = params.getDuration();
    }

    @Override
    protected void createCommand(String conversationId, String attachmentId) {
        command = new SendQueuedVoiceCommand(MessagingProvider.getInstance().getMessaging(),
                params.getAccountId(),
                params.getSessionId(),
                params.getContentType(),
                conversationId,
                attachmentId,
                params.getBrandId(),
                params.getMessage(),
                (((VoiceUploadRequest) params).getDuration()),
                mimeType,
                (((VoiceUploadRequest) params).getTimestamp()));
        onCommandCreated();
    }

}
