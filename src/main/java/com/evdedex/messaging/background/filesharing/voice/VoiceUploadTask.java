/*
 * Upload task for voice data. encodeData hands the raw bytes to the messaging context's file
 * encoder, and everything else is inherited from UploadTask.
 */
package com.evdedex.messaging.background.filesharing.voice;

import com.evdedex.messaging.MessagingProvider;
import com.evdedex.messaging.background.UploadTask;
import com.evdedex.messaging.background.filesharing.UploadRequest;

public class VoiceUploadTask extends UploadTask {

    public VoiceUploadTask(UploadRequest params) {
        super(params);
    }

    @Override
    protected String encodeData(byte[] data) {
        return MessagingProvider.getInstance().getMessaging().getFileEncoder().encode(data);
    }
}
