/*
 * Loads a voice recording fully into memory, prepares a fixed PNG thumbnail and builds the command
 * that sends the recording. The constructor does all the work in order: it checks params, reads
 * the file into fileBytes, encodes the thumbnail and sets mimeType, then calls createCommand.
 * Subclasses override createCommand to build a different command. If reading the file fails, the
 * constructor logs the error and returns early, leaving the thumbnail and the command unset.
 */
package com.evdedex.messaging.background.filesharing.voice;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.webkit.MimeTypeMap;

import com.evdedex.infra.errors.ErrorCode;
import com.evdedex.infra.log.Logger2;
import com.evdedex.infra.messaging.Drawables;
import com.evdedex.infra.utils.BuildUtils;
import com.evdedex.infra.utils.ImageUtils;
import com.evdedex.messaging.MessagingProvider;
import com.evdedex.messaging.background.filesharing.BaseFileUploadTask;
import com.evdedex.messaging.background.filesharing.FileUploadRequest;
import com.evdedex.messaging.commands.VoiceMessageCommand;
import com.evdedex.messaging.exception.MessagingException;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * Reads a voice file into memory and creates the command that sends it.
 */
public class VoiceFileUploadTask extends BaseFileUploadTask {

    /**
     * params and mimeType are protected so that an overriding createCommand can read them.
     */
    protected FileUploadRequest params;
    protected String mimeType;
    private String thumbnail;

    public VoiceFileUploadTask(FileUploadRequest params, Integer connectTimeout) throws MessagingException {
        super(connectTimeout);
        if (params == null)
            throw new MessagingException("Params is null");
        this.params = params;
        // The buffer is sized from File.length cast to int, and one read call is issued for that
        // many bytes.
        File file = new File(this.params.getFilePath());
        int size = (int) file.length();
        byte[] bytes = new byte[size];
        try {
            BufferedInputStream buf = new BufferedInputStream(new FileInputStream(file));
            try {
                buf.read(bytes, 0, size);
            } finally {
                buf.close();
            }
            fileBytes = bytes;
        } catch (IOException e) {
            Logger2.INSTANCE.error("UploadVoiceTask", ErrorCode.ERR_000000B2,
                    "UploadVoiceTask: cannot extract file byteArray. Aborting upload file", e);
            // Returning here skips initThumbnail and createCommand, so no command is built for an
            // unreadable file.
            return;
        }

        // initThumbnail must run before createCommand because it sets mimeType, which is passed
        // into the command. The file path is passed as the attachment ID and the conversation ID
        // is null. An override runs from this constructor before the subclass's own constructor
        // body.
        initThumbnail();
        createCommand(null, params.getFilePath());
    }

    private void initThumbnail() {
        Bitmap bitmap = BitmapFactory.decodeResource(BuildUtils.getResources(),
                Drawables.voiceThumbnail);
        // The thumbnail comes from the bundled voice drawable, so it is the same for every voice
        // file.
        thumbnail = ImageUtils.encodeBitmap(bitmap);

        // mimeType is looked up for the "png" extension to match the thumbnail image; it is not
        // taken from the voice file.
        mimeType = android.webkit.MimeTypeMap.getSingleton().getMimeTypeFromExtension("png");
    }

    protected void createCommand(String conversationId, String attachmentId) {
        command = new VoiceMessageCommand(MessagingProvider.getInstance().getMessaging(),
                params.getAccountId(),
                params.getSessionId(),
                params.getContentType(),
                conversationId,
                attachmentId,
                params.getBrandId(),
                params.getMessage(),
                mimeType);
        onCommandCreated();
    }

    @Override
    protected byte[] getFileBytes() {
        return fileBytes;
    }

    @Override
    public int getFileSize() {
        // The size comes from the request, not from the number of bytes read.
        return params.getFileSize();
    }

    @Override
    public String getThumbnail() {
        return thumbnail;
    }

    @Override
    protected FileUploadRequest getParams() {
        return params;
    }

}
