/*
 * Host choice starts in enqueueRequest: a license-mapped host in the PR environment, otherwise a
 * host resolved from a URL tag and passed on by onHostResolved. requestWithHost asks MfRAMService
 * for a web token, and requestOAuthToken turns the token into a form body posted through
 * EvdeDexService.authorize. Each step that cannot go on reports onResponse(null), and callbackFor
 * delivers the final reply only while the callback is still referenced elsewhere.
 */
package com.elmedor.casinog.network;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.elmedor.casinog.models.EvdeDexOAuthResponse;
import com.elmedor.casinog.utils.AssertUtils;
import com.elmedor.casinog.utils.NetworkUtils;
import com.elmedor.casinog.utils.StringUtils;
import com.elmedor.auth.JsonUtils;
import com.elmedor.auth.MfLobbyService;
import com.elmedor.auth.MfLogger;
import com.elmedor.auth.MfRAMService;
import com.elmedor.auth.ModuleTag;
import com.elmedor.auth.UrlResolverService;
import com.elmedor.mf.license.BrandLicense;
import com.elmedor.mf.license.EuLicense;
import com.elmedor.mpbba.api.utils.UrlUtils;
import com.elmedor.mpsrv.Configuration;
import com.elmedor.mpsrv.PYREnvironment;
import com.elmedor.mpsrv.PYRWebTokenType;
import com.elmedor.mpsrv.UserInfo;

import java.lang.ref.WeakReference;
import java.util.Map;

import okhttp3.OkHttpClient;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.converter.scalars.ScalarsConverterFactory;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Obtains a EvdeDex OAuth response for the logged-in user. Host choice, web token and request
 * are chained asynchronously.
 */
public class EvdeDexClient {
    /**
     * Built once per client, so its base URL stays fixed for this instance's lifetime.
     */
    final EvdeDexService api;

    public EvdeDexClient() {
        OkHttpClient httpClient = NetworkUtils.getHttpClient();
        Uri evdeDexUrl = MfRAMService.getInstance().getEvdeDexUri();
        // Only scheme and authority are kept, so any path or query in the configured URI is
        // dropped and authorize always targets the host root.
        String currentEnvUrl = evdeDexUrl.getScheme() + "://" + evdeDexUrl.getEncodedAuthority();
        // Log messages are passed as lambdas, so their strings are built only when MfLogger
        // invokes them.
        MfLogger.INSTANCE.logDebug(this, ModuleTag.LIVE_PERSON, () -> sourceMessage(currentEnvUrl));
        AssertUtils.assertTrue(StringUtils.isNonEmptyString(currentEnvUrl));
        // Scalars comes before Gson because Retrofit uses the first converter that accepts a type;
        // with Gson first, the String body of authorize would be sent as a quoted JSON string
        // instead of raw form text.
        this.api = new Retrofit.Builder().client(httpClient).addConverterFactory(ScalarsConverterFactory.create()).addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create())).baseUrl(currentEnvUrl).build().create(EvdeDexService.class);
    }

    /**
     * Runs from the requestWebTokenLater callback: jsonString is the token result, read as JSON
     * with token and signature fields, and source is the chosen host, which becomes the x-source
     * header.
     */
    private void requestOAuthToken(@NotNull String webId,
                                   @Nullable String source,
                                   @NotNull EvdeDexCallback callback,
                                   @Nullable Object pyrPlayerWebToken,
                                   @Nullable Object jsonString,
                                   @Nullable com.elmedor.mpsrv.Error maybeError) {
        // On an error, a non-String result or non-object JSON, nothing is sent and the callback
        // receives null.
        if (maybeError == null && jsonString instanceof String) {
            JsonObject jsonObject = JsonUtils.parseObject((String) jsonString);
            if (JsonUtils.isObject(jsonObject)) {
                // A missing token or signature becomes an empty string, so the request is still
                // sent rather than skipped.
                String token = StringUtils.nullToEmpty(JsonUtils.getString(jsonObject, "token"));
                String signature = StringUtils.nullToEmpty(JsonUtils.getString(jsonObject, "signature"));
                // Uri.encode percent-encodes '=', ';' and spaces, keeping the whole string one
                // form value; webId 42, token t and signature s give
                // code=WBID%3D42%3B%20SBTK%3Dt%3B%20SBSG%3Ds.
                String bodyString = "grant_type=authorization_code&code=" + Uri.encode("WBID=" + webId + "; SBTK=" + token + "; SBSG=" + signature);
                MfLogger.INSTANCE.logDebug(this, ModuleTag.LIVE_PERSON, () -> authBodyMessage(bodyString));
                Map<String, String> headers = EvdeDexHeaders.createHeaders(source);
                MfLogger.INSTANCE.logDebug(this, ModuleTag.LIVE_PERSON, () -> oauthHeadersMessage(headers));
                // The callback is held weakly, so if nothing else holds it when the reply arrives,
                // the result is dropped.
                this.api.authorize(headers, bodyString).enqueue(callbackFor(new WeakReference<>(callback)));
            } else {
                callback.onResponse(null);
            }
        } else {
            callback.onResponse(null);
        }
    }

    /**
     * Continues UrlResolverService.resolve: the resolved URL is cut down to its host name,
     * dropping scheme, port and path, and then goes through the same requestWithHost step as a
     * mapped host.
     */
    private void onHostResolved(@NotNull EvdeDexCallback callback, @NotNull String tag, Object pyrPlayerWebToken, Object evdedex_host_url, com.elmedor.mpsrv.Error maybeError) {
        if (UrlResolverService.isValidUrl(maybeError, evdedex_host_url)) {
            String rawUrl = StringUtils.asStringOrEmpty(evdedex_host_url);
            String internal_host = UrlUtils.safeParseUri(EvdeDexClient.class.getSimpleName(), rawUrl).getHost();
            MfLogger.INSTANCE.logDebug(this, ModuleTag.LIVE_PERSON, () -> resolvedHostMessage(internal_host));
            requestWithHost(callback, internal_host);
        } else {
            MfLogger.INSTANCE.logDebug(this, ModuleTag.LIVE_PERSON, () -> unresolvedTagMessage(tag));
            callback.onResponse(null);
        }
    }


    /**
     * Only in the PR environment is the host mapped for the current license used;
     * otherwise the host is resolved from the configured url tag.
     */
    public void enqueueRequest(@NonNull EvdeDexCallback callback) {
        MfRAMService ram = MfRAMService.getInstance();
        if (!ram.isLoggedIn()) {
            callback.onResponse(null);
        } else {
            BrandLicense exactLicense = BrandLicense.getActiveLicense();
            String exactLicenseName = exactLicense.getName();
            // EU licenses with Vegas branding use the key "de"; any other case uses the license
            // name, so the lookup key can differ from the name logged.
            String brandKeyForMobileCfg = (exactLicense instanceof EuLicense && ram.isVegasBrandingActive())? "de" : exactLicenseName;

            JsonObject lobbyServiceConfig = MfLobbyService.getInstance().getCfg();
            // Reads the brand's entry from withEvdeDex.map in the lobby configuration; only a
            // non-empty string is used as a host.
            String maybeMapped = JsonUtils.asString(JsonUtils.getObject(lobbyServiceConfig, "withEvdeDex.map").get(brandKeyForMobileCfg));
            PYREnvironment env = Configuration.getEnvironment();
            boolean isPR = env == PYREnvironment.PYRE_PR;
            // Outside PR the mapped value is still read and logged but never used.
            String maybeInternalHost = isPR? maybeMapped : null;
            MfLogger.INSTANCE.logDebug(this, ModuleTag.LIVE_PERSON, () -> cachedHostMessage(exactLicenseName, maybeMapped));
            if (StringUtils.isNonEmptyString(maybeInternalHost)) {
                String host = maybeInternalHost;
                MfLogger.INSTANCE.logDebug(this, ModuleTag.LIVE_PERSON, () -> mappedHostMessage(exactLicenseName, host));
                requestWithHost(callback, host);
            } else {
                // The tag comes from withEvdeDex.urlTag.host and defaults to sw-help; it is
                // resolved with token type PYRT_None.
                String tag = JsonUtils.asStringOr(JsonUtils.getObject(lobbyServiceConfig, "withEvdeDex.urlTag").get("host"), "sw-help");
            MfLogger.INSTANCE.logDebug(this, ModuleTag.LIVE_PERSON, () -> urlTagMessage(tag));
                UrlResolverService.getInstance().resolve(tag, PYRWebTokenType.PYRT_None, (p,r,e)->onHostResolved(callback, tag, p,r,e));
            }
        }
    }

    /**
     * Can also be called directly with a known host, skipping host choice; it still needs a
     * logged-in user.
     */
    public void requestWithHost(@NonNull EvdeDexCallback callback, @NonNull String org_evdedexHost) {
        MfRAMService ram = MfRAMService.getInstance();
        UserInfo userInfo = ram.getLoggedInUser();
        MfLogger.INSTANCE.logDebug(this, ModuleTag.LIVE_PERSON, () -> hostMessage(org_evdedexHost));
        if (userInfo != null) {
            String org_webId = userInfo.getWebId();
            // The web id is read now; the token result and error arrive later and go into
            // requestOAuthToken with this host as source.
            ram.requestWebTokenLater(PYRWebTokenType.PYRT_RationalWebServices, true, (p, r, e)->requestOAuthToken(org_webId, org_evdedexHost, callback, p, r, e));
        } else {
            callback.onResponse(null);
        }
    }

    /**
     * HTTP error statuses still come through onResponse; only transport or conversion failures
     * reach onFailure.
     */
    @NonNull
    private Callback<EvdeDexOAuthResponse> callbackFor(final WeakReference<EvdeDexCallback> weakRef) {
        return new Callback<EvdeDexOAuthResponse>() {
            @Override
            public void onFailure(@NonNull Call<EvdeDexOAuthResponse> call, @NonNull Throwable t) {
                // The failure is logged only while the callback is still reachable.
                EvdeDexCallback callback = weakRef.get();
                if (callback != null) {
                    MfLogger.INSTANCE.logWarn(this, ModuleTag.LIVE_PERSON, () -> failureMessage(t));
                    callback.onFailure(call, t);
                }
            }

            @Override
            public void onResponse(@NonNull Call<EvdeDexOAuthResponse> call, @NonNull Response<EvdeDexOAuthResponse> response) {
                MfLogger.INSTANCE.logDebug(this, ModuleTag.LIVE_PERSON, () -> callbackMessage());
                EvdeDexCallback callback = weakRef.get();
                if (callback != null) {
                    callback.onResponse(response);
                }
            }

            private static String failureMessage(Throwable t) {
                return String.format("OAuth onFailure error() -> %s ", t.getMessage());
            }

            private static String callbackMessage() {
                return "onResponse() - about to call callback";
            }
        };
    };

    /**
     * A null mapped host shows as empty quotes.
     */
    private static String cachedHostMessage(String brand, String host) {
        return "enqueueRequest() - cached host '" + brand + "' - '" + StringUtils.nullToEmpty(host) + "'";
    }
    private static String mappedHostMessage(String brand, String host) {
        return "enqueueRequest() - host mapped '" + brand + "' - '" + host + "'";
    }
    private static String urlTagMessage(String tag) {
        return "enqueueRequest() - host urlTag '" + tag + "'";
    }

    private static String resolvedHostMessage(String host) {
        return String.format("enqueueRequest() - Host from resolved url '%s'", host);
    }

    private static String unresolvedTagMessage(String tag) {
        return String.format("enqueueRequest() - Could not resolve tag '%s'", tag);
    }

    private static String hostMessage(String host) {
        return String.format("EvdeDexClient.enqueueRequest() host '%s'", host);
    }

    // The body carries the session token and signature, so only its length is logged
    private static String authBodyMessage(String body) {
        return String.format("Auth request body -> %d chars", body.length());
    }

    private static String oauthHeadersMessage(Map<String, String> headers) {
        return String.format("OAuth request headers -> %s", headers.toString());
    }

    private static String sourceMessage(String source) {
        return String.format("source %s", source);
    }

}
