/*
 * Finds the sharing type of a file URI: the content resolver gives its MIME type, MimeTypeMap
 * turns that into an extension, and FileSharingType.fromExtension maps the extension. Any
 * exception is logged and yields UNKNOWN. isDocument then tests whether a type is in the DOCUMENT
 * category.
 */
package com.evdedex.messaging.utils;

import android.content.Context;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.annotation.NonNull;

import com.evdedex.infra.errors.ErrorCode;
import com.evdedex.infra.log.Logger2;
import com.evdedex.messaging.background.filesharing.FileSharingType;

public class FileSharingUtils {
    private static final String TAG = "FileSharingUtils";

    @NonNull
    public static FileSharingType getFileSharingType(String fileURI, Context context) {
        try {
            Uri uri = Uri.parse(fileURI);
            String mimeType = context.getContentResolver().getType(uri);
            String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
            // A MIME type with no known extension gives null here and falls back to UNKNOWN, like
            // a failure.
            if (extension != null) {
                return FileSharingType.fromExtension(extension);
            } else {
                return FileSharingType.UNKNOWN;
            }
        } catch (Exception e) {
            Logger2.INSTANCE.e(TAG, ErrorCode.ERR_000000B8, "Failed to get file sharing type.", e);
            return FileSharingType.UNKNOWN;
        }
    }

    public static boolean isDocument(FileSharingType fileSharingType) {
        // A null type counts as not a document instead of throwing.
        return fileSharingType != null && fileSharingType.getCategory() == FileSharingType.SharingCategory.DOCUMENT;
    }
}
