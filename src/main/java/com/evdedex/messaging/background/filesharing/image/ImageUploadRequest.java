/*
 * Builds the request for uploading an image. Fluent setters record the file URI, listener, HTTP
 * settings, upload URL, auth token and two flags, and each returns this so calls chain. prepare
 * then resolves the local path, extension and MIME type from fileUri, so setFileUri must be called
 * before it. The extension always ends up as JPG or PNG, and a GIF content type is reported as
 * JPEG.
 */
package com.evdedex.messaging.background.filesharing.image;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import com.evdedex.infra.utils.ImageUtils;
import com.evdedex.infra.utils.MaskedMessage;
import com.evdedex.messaging.background.filesharing.FileUploadRequest;
import com.evdedex.messaging.network.http.HttpUploadSettings;

public class ImageUploadRequest extends FileUploadRequest {

    /**
     * Both flags default to false and are only stored and returned by this class.
     */
    private boolean compressed;
    private boolean keepOriginal;

    @Override
    public ImageUploadRequest prepare(int noFlags, Context context) {
        applyBaseParams(noFlags);
        String filePath = ImageUtils.getPath(context, fileUri);
        this.filePath = filePath;
        if (ContentResolver.SCHEME_CONTENT.equals(fileUri.getScheme())) {
            ContentResolver cr = context.getContentResolver();
            MimeTypeMap mime = MimeTypeMap.getSingleton();
            contentType = cr.getType(fileUri);
            if (contentType != null) {
                String ext = mime.getExtensionFromMimeType(contentType);
                if (ext != null) {
                    extension = ext.toUpperCase();
                }
            }
        } else {
            String urlExtension = MimeTypeMap.getFileExtensionFromUrl(fileUri.toString());
            if (urlExtension != null) {
                extension = urlExtension.toUpperCase();
            }
            if (extension != null) {
                // MimeTypeMap lookups expect a lower-case extension, so the stored upper-case
                // value is lowered again here.
                contentType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());
            }
        }

        // Any extension other than jpg or png is treated as jpg
        if (!("jpg".equalsIgnoreCase(extension) || "png".equalsIgnoreCase(extension))) {
            // This also covers a null extension, for example when the resolver returns no type,
            // because equalsIgnoreCase on null is false. "JPEG" or "GIF" become "JPG" here too.
            extension = "jpg".toUpperCase();
        }

        // Only the content type changes here. A GIF's extension was already forced to JPG above,
        // so after this line both values describe JPEG.
        if ("image/gif".equals(contentType)) {
            contentType = "image/jpeg";
        }

        return this;
    }

    @Override
    public ImageUploadRequest setListener(MaskedMessage listener) {
        super.setListener(listener);
        return this;
    }

    @Override
    public ImageUploadRequest setHttpSettings(HttpUploadSettings httpSettings) {
        super.setHttpSettings(httpSettings);
        return this;
    }

    @Override
    public ImageUploadRequest setUploadUrl(String url) {
        super.setUploadUrl(url);
        return this;
    }

    @Override
    public ImageUploadRequest setAuthToken(String token) {
        super.setAuthToken(token);
        return this;
    }

    public boolean getCompressed() {
        return compressed;
    }

    public boolean getKeepOriginal() {
        return keepOriginal;
    }

    public ImageUploadRequest setKeepOriginal(boolean keepOriginal) {
        this.keepOriginal = keepOriginal;
        return this;
    }

    @Override
    public ImageUploadRequest setMimeType(String type) {
        super.setMimeType(type);
        return this;
    }

    @Override
    public ImageUploadRequest setFileUri(Uri fileUri) {
        super.setFileUri(fileUri);
        return this;
    }

    public ImageUploadRequest setCompressed(boolean compressed) {
        this.compressed = compressed;
        return this;
    }
}
