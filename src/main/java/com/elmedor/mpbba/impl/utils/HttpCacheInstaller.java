/*
 * Installs a process-wide HTTP response cache of 10 MiB in an "http" folder under the app cache
 * directory; if installation throws IOException it is only logged and the app runs without a
 * cache.
 */
package com.elmedor.mpbba.impl.utils;

import android.content.Context;
import android.net.http.HttpResponseCache;

import java.io.File;
import java.io.IOException;

public class HttpCacheInstaller {
    public static void installHttpCache(Context context) {
        try {
            File httpCacheDir = new File(context.getCacheDir(), "http");
            long httpCacheSize = 10 * 1024 * 1024; // 10 MiB
            HttpResponseCache.install(httpCacheDir, httpCacheSize);
        } catch (IOException e) {
            ExceptionLogger.logExceptionWithMessage(false, "Could not install cache", e);
        }
    }
}
