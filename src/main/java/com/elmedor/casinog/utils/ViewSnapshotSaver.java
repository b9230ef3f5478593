/*
 * Saves a rendered copy of a view as a JPEG file, reporting I/O failures instead of throwing them.
 */
package com.elmedor.casinog.utils;

import android.graphics.Bitmap;
import android.view.View;

import com.elmedor.auth.CrashReporter;
import com.elmedor.mpbba.api.utils.ViewUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import org.jetbrains.annotations.NotNull;

public final class ViewSnapshotSaver {
    public static final void saveViewAsJpeg(@NotNull View view, @NotNull File outputDir, @NotNull String fileName) {

        Bitmap bitmap = ViewUtils.getViewBitmap(view);

        try {
            // FileOutputStream creates or truncates outputDir/fileName, so an existing file is
            // overwritten, and an empty file is left when the view yields no bitmap.
            FileOutputStream stream = new FileOutputStream(new File(outputDir, fileName));
            try {
                if (bitmap != null) {
                    // 90 is the quality on the 0-100 JPEG scale.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream);
                }

                stream.flush();
            } finally {
                stream.close();
            }
        } catch (FileNotFoundException e) {
            CrashReporter.logException(e);
        } catch (IOException e) {
            CrashReporter.logException(e);
        }
    }
}
