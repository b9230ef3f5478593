/*
 * Resolves named URL keys to URLs through UrlResolver and delivers each result to the callback
 * given with the request. resolveInternal either answers at once from a configured override or
 * sends a request, queues the callback under the returned request id and records the key. The
 * listener created on first use later receives the URL or error for that id. It passes the outcome
 * through resolveTagUrl, which stores valid URLs in Preferences and otherwise falls back to the
 * last stored URL or a built-in one, then runs and drops the queued callbacks. Registered
 * MfUrlResolverServiceDelegates are also told of every result or error.
 */
package com.elmedor.auth;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elmedor.casinog.utils.AssertUtils;
import com.elmedor.casinog.utils.StringUtils;
import com.elmedor.mpsrv.Error;
import com.elmedor.mpsrv.PYREnvironment;
import com.elmedor.mpsrv.PYRWebTokenType;
import com.elmedor.mpsrv.UrlResolver;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;

public class UrlResolverService extends ListenerRegistry<MfUrlResolverServiceDelegate> {

    //-----------------------------------------------------------------------------------------------------------------
    // Singleton Instance
    @NonNull private static final UrlResolverService instance = new UrlResolverService();


    //-----------------------------------------------------------------------------------------------------------------
    // Callbacks
    @NonNull
    private final Map<Long, ArrayDeque<ResponseCallback>>   pendingCallbacks = new HashMap<>();
    /**
     * Maps each pending request id to the URL key it was made for. resolveTagUrl reads this to
     * choose the Preferences entry and the fallback, and both listener methods remove the entry
     * once the callbacks have run.
     */
    @NonNull
    private final Map<Long, String>                         resolvedUrls     = new HashMap<>();

    //-----------------------------------------------------------------------------------------------------------------
    // Internal State
    private UrlResolver.Listener listener;


    //-----------------------------------------------------------------------------------------------------------------
    // Constructor
    private UrlResolverService() {
    }

    /**
     * The Preferences key is a fixed prefix, an underscore and the URL key, such as prefix plus
     * "_ngc_cmt"; an unknown request id leaves the key part empty. A valid url is stored and
     * returned. Otherwise the last stored URL for that key is returned, or getFallbackUrl's value
     * when nothing non-empty was stored. Callers must run this before removing the id from
     * resolvedUrls, since the key is read from there.
     */
    private String resolveTagUrl(final long requestId, @NonNull final String url) {
        String resultUrl;
        final String urlkey = StringUtils.nullToEmpty(resolvedUrls.get(requestId));
        final String resolvedurlKey = "91CFFE0C-054C-4541-BAFD-5213AA3993C9" + '_'+ urlkey;

        if (!isValidUrl(null, url)) {
            resultUrl = Preferences.getInstance().getStringValue(resolvedurlKey);
            if (!StringUtils.isNonEmptyString(resultUrl)) {
                resultUrl = getFallbackUrl(urlkey);
            }
        } else {
            resultUrl = url;
            Preferences.getInstance().setString(resolvedurlKey, resultUrl);
        }

        return resultUrl;
    }

    public static boolean isValidUrl(@Nullable final Error error, @Nullable final Object urlObj) {
        String url = StringUtils.isNonEmptyString(urlObj) ? (String) urlObj : null;

        if (error != null || url == null || url.contains("404.html") || url.contains("404error.html") || !url.startsWith("http")) {
            url = null;
        }
        return url != null;
    }

    /**
     * Both public entry points and resolveWithUrlParts funnel here.
     */
    private void resolveInternal(@NonNull String urlKey, @NonNull final PYRWebTokenType webTokenType, boolean bUseOverride, @NonNull final ResponseCallback responseCallback, @Nullable String startIndex, @Nullable String index) {
        long requestId;

        // The UrlResolver listener is built on the first request and reused by every later one.
        if (listener == null) {
            MfLogger.INSTANCE.logInfoDebug(this, () -> describeCreateListener());
            listener = createListener();
        }

        MfLogger.INSTANCE.logInfoDebug(this, () -> describeResolveTag(urlKey, webTokenType));

        // The override applies only when allowed and only for "mc_casino_container". A non-empty
        // configured URL goes to the callback synchronously, and no request is sent or queued.
        final Uri overrideUri = bUseOverride && urlKey.equals("mc_casino_container") ?
                MfRAMService.getInstance().getCfgUrl() : null;
        final String overrideUrl = overrideUri != null ? overrideUri.toString() : null;
        if (StringUtils.isNonEmptyString(overrideUrl)) {
            MfLogger.INSTANCE.logInfoDebug(this, () -> describeCachedUgc(overrideUrl));
            responseCallback.onResult(null, overrideUrl, null);
            return;
        } else if (startIndex != null && index != null) {
            requestId = UrlResolver.resolveUrl(urlKey, startIndex, index);
        } else if (PYRWebTokenType.PYRT_None == webTokenType) {
            requestId = UrlResolver.resolveUrl(urlKey);
        } else {
            // Any token type other than PYRT_None requests a URL with that token.
            requestId = UrlResolver.resolveUrlWithToken(urlKey, webTokenType);
        }

        // If responseCallback fails this check, the request has still been sent, but nothing is
        // queued for its id.
        if (AssertUtils.assertAllNotNull(responseCallback)) {
            final long finalRequestId = requestId;
            MfLogger.INSTANCE.logInfoDebug(this, () -> describeResolveRequest(urlKey, finalRequestId));

            // Callbacks for the same request id share one queue: each is appended and later run
            // first to last.
            ArrayDeque<ResponseCallback> callbackStack = pendingCallbacks.get(requestId);
            if (callbackStack == null) {
                callbackStack = new ArrayDeque<>(1);
            }
            callbackStack.addLast(responseCallback);
            pendingCallbacks.put(requestId, callbackStack);
            resolvedUrls.put(requestId, urlKey);

        }
    }

    /**
     * Returns an empty string for "mc_casino_container", and also for any unlisted key, which
     * additionally logs a warning. For "ngc_cmt", PYRE_PR always uses the lobby service's
     * getNgcCmt, while other environments use a fixed development host whenever the helper is
     * enabled. "ngc_starscrm" uses a fixed host in PYRE_PR and elsewhere a host built from
     * MfAppConfig's environment name.
     */
    String getFallbackUrl(@NonNull final String urlKey) {
        String fallbackUrl = "";

        final PYREnvironment env = MfRAMService.getInstance().getSettings().getEnvironment();


        switch (urlKey) {
            case "ngc_cmt":
                if (env == PYREnvironment.PYRE_PR) {
                    fallbackUrl = MfLobbyService.getInstance().getNgcCmt();
                } else {
                    fallbackUrl = MfLobbyService.getInstance().isHelperEnabled() ?
                            "https://casinoapp.dev116.example":MfLobbyService.getInstance().getNgcCmt();
                }
                break;
            case "ngc_dacms_2":
                fallbackUrl = MfLobbyService.getInstance().getAcmsEndpoint();
                // fallbackUrl is assigned twice, so the logging lambda needs this
                // single-assignment copy to capture.
                final String acmsUrl = fallbackUrl;
                MfLogger.INSTANCE.logWarnDebug(this, () -> describeAcmsFallback(acmsUrl));
                break;
            case "ngc_starscrm":
                if (env == PYREnvironment.PYRE_PR) {
                    fallbackUrl = "https://crm.casino.example/crmservice/content/";
                } else {
                    fallbackUrl = "https" + String.format("://crm.casino.%s.example/crmservice/content/", MfAppConfig.getEnvironmentName());
                }
                break;
            case "mc_casino_container":
                break;
            default:
                MfLogger.INSTANCE.logWarnDebug(this, () -> describeUnavailableConverter(urlKey));
                break;
        }

        return fallbackUrl;
    }

    private UrlResolver.Listener createListener() {
        return new UrlResolver.Listener() {
            @Override
            public void onUrlResolved(final long requestId, @NonNull final String url) {

                MfLogger.INSTANCE.logDebug(this, () -> describeUrlResolved());

                // some URL Resolver endpoints return "https://http://", which is invalid.
                final String fixedUrl = url.replace("https://http://", "https://");

                // Only ids queued by resolveInternal have callbacks; a result for any other id
                // still reaches the delegates below.
                ArrayDeque<ResponseCallback> callbackStack = pendingCallbacks.get(requestId);
                String responseUrl = fixedUrl;

                // Both map entries are removed before the callbacks run. The local queue is still
                // iterated and then emptied.
                if (callbackStack != null) {
                    /* Transformed URL is ready for Consumption.. clean up internal state */
                    responseUrl = resolveTagUrl(requestId, responseUrl);
                    pendingCallbacks.remove(requestId);
                    resolvedUrls.remove(requestId);

                    for (ResponseCallback cb : callbackStack){
                        cb.onResult(null , responseUrl , null);
                    }

                    callbackStack.clear();
                }

                final String finalResponseUrl = responseUrl;

                notifyListeners(new Delivery() {
                    @Override
                    public void register(@NonNull MfUrlResolverServiceDelegate delegate) {

                        delegate.onUrlResolved(finalResponseUrl);
                    }
                });
            }

            @Override
            public void onUrlResolvedError(@NonNull final Error error) {

                MfLogger.INSTANCE.logFail(this, () -> describeUrlResolvedError());

                // resolveTagUrl is given an empty URL, which always fails isValidUrl, so callbacks
                // receive the last stored URL for the key or its fallback, never the error; only
                // delegates receive the error.
                ArrayDeque<ResponseCallback> callbackStack = pendingCallbacks.get(error.getRequestId());
                if (callbackStack != null) {
                    final String url = resolveTagUrl(error.getRequestId(), "");

                    pendingCallbacks.remove(error.getRequestId());
                    resolvedUrls.remove(error.getRequestId());
                    for (ResponseCallback cb : callbackStack){

                        cb.onResult(null , url ,  null);
                    }
                    callbackStack.clear();
                }

                notifyListeners(new Delivery() {
                    @Override
                    public void register(@NonNull MfUrlResolverServiceDelegate delegate) {

                        delegate.onUrlResolveFailed(error);
                    }
                });
            }
        };
    }



    //region Static Helpers
    //-----------------------------------------------------------------------------------------------------------------
    // Public API
    @NonNull
    public static UrlResolverService getInstance() {
        return instance;
    }
    //endregion

    //region MF Log Helpers
    //----------------------------------------------------------------------------------------------
    private static String describeAcmsFallback(String fallbackUrl) {
        return ("ACMS - Fallback triggered for ACMS endpoint @ " + fallbackUrl);
    }

    //----------------------------------------------------------------------------------------------
    private static String describeUnavailableConverter(String urlKey) {
        return ("Mf - resolver tag poor man converter not available for '" + urlKey + '\'');
    }

    //----------------------------------------------------------------------------------------------
    private static String describeUrlResolved() {
        return ("Mf - appReady @ onUrlResolved...");
    }

    //----------------------------------------------------------------------------------------------
    private static String describeUrlResolvedError() {
        return ("Mf - appReady @ onUrlResolvedError...");
    }

    //----------------------------------------------------------------------------------------------
    private static String describeCreateListener() {
        return ("Mf - appReady @ resolveUrl -> createListener...");
    }

    //----------------------------------------------------------------------------------------------
    private static String describeResolveTag(String urlKey, PYRWebTokenType webTokenType) {
        return ("Mf - appReady @ resolveTag:" + urlKey + ", webTokenType:" + webTokenType);
    }

    //----------------------------------------------------------------------------------------------
    private static String describeCachedUgc(String overrideUrl) {
        return ("Mf - Using cached UGC endpoint @ " + overrideUrl);
    }

    //----------------------------------------------------------------------------------------------
    private static String describeResolveRequest(String urlKey, long requestId) {
        return ("Mf - appReady @ resolveTag:" + urlKey + ", requestId:" + requestId);
    }
    //endregion

    public void resolve(@NonNull final String urlKey, @NonNull final PYRWebTokenType webTokenType,
                        @NonNull final ResponseCallback responseCallback) {

        // Plain resolution; the container override is never used here.
        resolveAllowingContainer(urlKey, webTokenType, false, responseCallback);
    }

    public void resolveWithUrlParts(@NonNull final String urlKey, @NonNull final PYRWebTokenType webTokenType,
                                    @NonNull final ResponseCallback responseCallback,
                                    @NonNull final String startPart, @NonNull final String endPart) {

        // The parts are passed as the startIndex and index pair, so both must be non-null to reach
        // the parts variant of resolveUrl.
        resolveInternal(urlKey, webTokenType, false, responseCallback, startPart, endPart);
    }

    public void resolveAllowingContainer(@NonNull final String urlKey, @NonNull final PYRWebTokenType webTokenType, boolean allowContainer,
                                         @NonNull final ResponseCallback responseCallback) {

        // allowContainer becomes the override switch, which affects only the "mc_casino_container"
        // key.
        resolveInternal(urlKey, webTokenType, allowContainer, responseCallback, null, null);
    }
}
