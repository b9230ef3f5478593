/*
 * Upload task for images. Its encodeData turns the raw bytes into a string with
 * ImageUtils.encodeImage at FULL size, using the request's brand and session IDs; the rest of the
 * upload flow is inherited from UploadTask.
 */
package com.evdedex.messaging.background.filesharing.image;

import com.evdedex.infra.utils.ImageUtils;
import com.evdedex.messaging.background.UploadTask;
import com.evdedex.messaging.background.filesharing.UploadRequest;

public class ImageUploadTask extends UploadTask {
    public ImageUploadTask(UploadRequest params) {
        super(params);
    }

    @Override
    protected String encodeData(byte[] data) {
        return ImageUtils.encodeImage(request.getBrandId(),
                data,
                request.getSessionId(),
                ImageUtils.ImageSize.FULL,
                null);
    }
}
