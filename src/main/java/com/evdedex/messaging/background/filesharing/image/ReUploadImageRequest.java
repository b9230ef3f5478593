/*
 * Request for uploading again an image that is already on disk. setFilePath supplies the path
 * directly, and prepare derives the extension and MIME type from that path instead of resolving a
 * URI. The request also carries a description, timestamp, file name and size for the retried
 * message.
 */
package com.evdedex.messaging.background.filesharing.image;

import android.content.Context;
import android.webkit.MimeTypeMap;

import com.evdedex.infra.log.Logger2;

public class ReUploadImageRequest extends ImageUploadRequest {
    private String description;
    private long timestamp;
    private String fileName;
    private long fileSize;

    @Override
    public ReUploadImageRequest prepare(int noFlags, Context context) {
        // prepare reads filePath, so the path must already be set, for example by setFilePath.
        // Unlike the parent, it applies no JPG/PNG normalisation and no GIF rewrite. Example:
        // "/x/a.png" gives "PNG" and "image/png".
        applyBaseParams(noFlags);
        extension = MimeTypeMap.getFileExtensionFromUrl(filePath).toUpperCase();
        contentType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());

        Logger2.INSTANCE.debug("ReUploadImageTaskBundle",
                "build: mImageUri: " + fileUri + " mImageTypeExtension = " + extension + " mImageContentType = " + contentType);
        return this;
    }

    public ReUploadImageRequest setDescription(String description) {
        this.description = description;
        return this;
    }

    public ReUploadImageRequest setTimestamp(long timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    public ReUploadImageRequest setFilePath(String filePath) {
        this.filePath = filePath;
        return this;
    }

    public ReUploadImageRequest setFileSize(long fileSize) {
        this.fileSize = fileSize;
        return this;
    }

    public ReUploadImageRequest setFileName(String fileName) {
        this.fileName = fileName;
        return this;
    }

    public String getDescription() {
        return description;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getFileName() {
        return fileName;
    }
}
