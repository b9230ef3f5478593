/*
 * Collects WebView diagnostics. It logs page loads, render-process loss and SSL errors through
 * Logger or the application's error hook, and trims URLs before they are recorded. It also decides
 * from the user agent whether a WebView should switch to a software layer. The load,
 * render-process and SSL logs are skipped until Engine.isStarted() is true. Every URL that is
 * logged passes through sanitizeUrl, so only the scheme and host are recorded, plus the path on
 * internal builds. The user-agent check runs once, and its result is cached in a static for all
 * later WebViews.
 */
package com.elmedor.mpsrv.impl;

import android.annotation.TargetApi;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elmedor.mpsrv.Configuration;
import com.elmedor.mpsrv.Engine;
import com.elmedor.mpsrv.Logger;
import com.elmedor.mpsrv.api.StringUtils2;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@SuppressWarnings({"unused", "WeakerAccess"})
public class WebViewDiagnostics
{
    public static class SslErrorException extends Exception
    {
        public static final long serialVersionUID = 0L;

        public SslErrorException(String message)
        {
            super(message);
        }
    }

    // Captures the digits after the first "Chrome/" in the user agent. For example,
    // "Chrome/75.0.3770" yields 75; the match stops at the dot, so only the major version is read.
    public static final Pattern chromePattern = Pattern.compile(".*?Chrome/(\\d+)");
    // Major versions above 0 and below this value make isChromeSupported return true; the value
    // can be changed through setMinChromeVersion.
    public static int minChromeVersion = 76;

    // Readable names for SslError primary error codes; a code missing from the map is logged as
    // unknown together with its number.
    private static final Map<Integer, String> SSL_ERROR_NAMES = new HashMap<Integer, String>()
    {
        {
            put(SslError.SSL_NOTYETVALID, "not yet valid");
            put(SslError.SSL_EXPIRED, "expired");
            put(SslError.SSL_IDMISMATCH, "id mismatch");
            put(SslError.SSL_UNTRUSTED, "untrusted");
            put(SslError.SSL_DATE_INVALID, "invalid date");
            put(SslError.SSL_INVALID, "unknown");
        }
    };

    // Null means not yet computed. Once set it is never recomputed, so the first WebView checked
    // decides the result for the whole process.
    private static Boolean hardwareAccelSupported = null;

    // Returns true when the user agent's Chrome major version is above 0 and below
    // minChromeVersion. With the default of 76, version 75 gives true, 76 or 90 give false, and a
    // missing or unparseable version gives false.
    private static boolean isChromeSupported(@NonNull WebView webView)
    {
        if (hardwareAccelSupported == null)
        {
            // Let unknown state be the same as "not supported"
            hardwareAccelSupported = false;

            try
            {
                final String userAgentString = webView.getSettings().getUserAgentString();
                if (!TextUtils.isEmpty(userAgentString))
                {
                    final Matcher m = chromePattern.matcher(userAgentString);
                    if (m.find())
                    {
                        final String chromeVersion = m.group(1);
                        if (!TextUtils.isEmpty(chromeVersion))
                        {
                            int version;
                            try
                            {
                                version = Integer.parseInt(chromeVersion);
                            }
                            catch (Throwable ignore)
                            {
                                version = 0;
                            }

                            hardwareAccelSupported = (version <= 0) ?  false : (version < minChromeVersion);
                        }
                    }
                }
            }
            catch (Throwable ignore)
            {
                // ignore, user agent could not be read
            }
        }

        return hardwareAccelSupported;
    }

    @TargetApi(Build.VERSION_CODES.O)
    public static void logRenderProcessGone(WebView webView, RenderProcessGoneDetail detail)
    {
        if (Engine.isStarted() && (webView != null) && (detail != null))
        {
            // Records whether the renderer crashed or was killed by the system, along with the
            // sanitized original URL of the page.
            Logger.logEvent("WVL", "onRenderProcessGone() reason: " + (detail.didCrash() ? "render process crashed" : "killed by system") + " when viewing " + sanitizeUrl(webView.getOriginalUrl()));
        }
    }

    public static void logStartedLoading(@Nullable String loadingUrl)
    {
        if (Engine.isStarted())
        {
            final String sanitizedUrl = sanitizeUrl(loadingUrl);
            // URLs that do not start with http, such as data or about URLs, come back from
            // sanitizeUrl as null and are not logged.
            if (sanitizedUrl != null)
            {
                Logger.logEvent("WVL", "Started loading " + sanitizedUrl);
            }
        }
    }

    public static void logSslError(@Nullable SslError error)
    {
        if ((error != null) && Engine.isStarted())
        {
            final String sanitizedUrl = sanitizeUrl(error.getUrl());
            if (sanitizedUrl != null)
            {
                // For example, SSL_EXPIRED gives "SSL expired error for ..."; an unmapped code n
                // gives "SSL unknown (n) error for ...".
                final String errorName = SSL_ERROR_NAMES.get(error.getPrimaryError());

                final String errorMessage = "WVL: SSL " + ((errorName != null) ? errorName : "unknown (" + error.getPrimaryError() + ")") + " error for " + sanitizedUrl;
                // Sent through the application's error hook with an SslErrorException, not as a
                // plain log line.
                SrvApplication2.getInstance().onReportError(errorMessage, new SslErrorException(errorMessage));
            }
        }
    }

    @Nullable
    public static String sanitizeUrl(@Nullable String url)
    {
        String sanitizedUrl = null;

        try
        {
            if ((url != null) && StringUtils2.toLowerCase(url).startsWith("http"))
            {
                final Uri uri = Uri.parse(url);
                if (uri != null)
                {
                    final String scheme = uri.getScheme();
                    final String host = uri.getHost();
                    if ((scheme != null) && (host != null))
                    {
                        sanitizedUrl = scheme + "://" + host;
                        if (Configuration.isInternalBuild())
                        {
                            final String path = uri.getPath();
                            if (path != null)
                            {
                                sanitizedUrl += path;
                            }
                        }
                    }
                }
            }
        }
        catch (Throwable ignore)
        {
            // ignore, url failed parsing
        }

        return sanitizedUrl;
    }

    // Switches the view to a software layer only when isChromeSupported returns true, and reports
    // whether it did; a null view gives false.
    public static boolean enableSoftwareLayer(@Nullable WebView webView)
    {
        if ((webView != null) && isChromeSupported(webView))
        {
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

            return true;
        }
        else
        {
            return false;
        }
    }

    // Forwards to the application's onHttpError hook; SrvWebViewClient calls it only for
    // main-frame requests.
    public static void reportHttpError(@NonNull int statusCode, @NonNull Uri targetUrl)
    {
        SrvApplication2.getInstance().onHttpError(statusCode, targetUrl);
    }

    // Anything thrown while reporting, including a null instance before onCreate, is swallowed so
    // that WebView callbacks never throw from here.
    public static void reportWebViewException(@NonNull Throwable exception, @NonNull String context)
    {
        try
        {
            SrvApplication2.getInstance().onReportError("reportWebViewException - " + context, exception);
        }
        catch (Throwable ignore)
        {
            // ignore
        }
    }

    // Takes effect only before the first isChromeSupported check, because that result is cached.
    public static void setMinChromeVersion(int value)
    {
        minChromeVersion = value;
    }
}
