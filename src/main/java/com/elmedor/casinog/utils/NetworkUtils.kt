/*
 * Holds the app's HTTP helpers: URL normalising, one shared OkHttpClient and query rewriting.
 * getHttpClient builds the client on first call and reuses it afterward. It sizes a disk cache
 * from device storage and adds two request interceptors that decorate specific endpoint paths. An
 * optional Java cookie jar is also attached.
 */
package com.elmedor.casinog.utils

import android.net.Uri
import android.os.Environment
import android.os.StatFs
import com.elmedor.casinog.App
import com.elmedor.auth.AppConfig
import com.elmedor.auth.MfLobbyService
import com.elmedor.auth.Preferences
import com.elmedor.mpbba.api.utils.UrlUtils
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.JavaNetCookieJar
import okhttp3.OkHttpClient
import java.net.CookieManager

@Suppress("MemberVisibilityCanBe")
object NetworkUtils {

    /**
     * Set once by getHttpClient and returned on every later call.
     */
    private var cachedClient: OkHttpClient? = null

    @JvmStatic
    fun resolveWithBase(url: String, base: String = "https"): String {
        var resolved = url
        if (url.isNotEmpty() && !url.startsWith("http") && !resolved.startsWith(base)) {
            resolved = if (url.startsWith("//")) base + ":" + url
            else if (url.startsWith(":")) base + url else return url
        }
        return resolved
    }

    @JvmStatic
    fun resolveUrl(url: String): String = resolveWithBase(url)

    @JvmStatic
    fun getHttpClient(): OkHttpClient {
        if (cachedClient == null) {
            // The cache is 3% of the root partition's total bytes, falling back to 10% of
            // available bytes, then a fixed size. Example: 1000 blocks of 4096 bytes give 40960 *
            // 3 = 122880 bytes.
            val stats = StatFs(Environment.getRootDirectory().absolutePath)
            val cacheSize = stats.run { (blockCountLong * blockSizeLong / 100) * 3 }
                .let { if (it > 0) it else stats.run { (availableBlocksLong * blockSizeLong / 100) * 10 } }
                .let { if (it > 0) it else 10485760L }.let { Cache(App.getAppContext().cacheDir, it) }
            val builder = OkHttpClient.Builder().cache(cacheSize)
            // Interceptors run in the order added, so this query tagging happens before the cookie
            // interceptor sees the request.
            builder.addInterceptor(Interceptor { chain ->
                var req = chain.request()
                if (req.url.encodedPath.contains("/clbservice")) {
                    val b = req.newBuilder()
                    val u = req.url.newBuilder()
                    u.addQueryParameter("caller", "NG")
                    u.addQueryParameter("caller_os", "ANDROID")
                    u.addQueryParameter("caller_version", Uri.encode("3.67.20.65723"))
                    req = b.url(u.build()).build()
                }
                chain.proceed(req)
            })
            builder.addInterceptor(Interceptor { chain ->
                var req = chain.request()
                val p = req.url.encodedPath
                // Cookie and Origin values are read from Preferences on each matching request, so
                // later preference changes apply without rebuilding the client.
                if (p.contains("/auth/session") || p.contains("/bonus/getCodeInfo") || p.contains("/user/check/fiscalCode") || p.contains("/user/get/italyBirthPlace")) req = chain.request().newBuilder().addHeader("Cookie", "SBTK=${Preferences.getInstance().getStringValue("SBTK")}").addHeader("Cookie", "SBSG=${Preferences.getInstance().getStringValue("SBSG")}")
                    .addHeader("Cookie", "WBID=${Preferences.getInstance().getStringValue("WBID")}").addHeader("Origin", Preferences.getInstance().getStringValue("AUTH_ORIGIN")).build()
                chain.proceed(req)
            })
            if (MfLobbyService.getInstance().isOkHttpCookies) {
                val manager = java.net.CookieManager()
                builder.cookieJar(JavaNetCookieJar(manager))
            }
            // The result of this region check is not used
            AppConfig.regionCode.equals("PR", ignoreCase = true)
            cachedClient = builder.build()
        }
        return cachedClient!!
    }

    @JvmStatic
    fun replaceQueryParam(url: String, key: String, value: String): String {
        val uri = UrlUtils.safeParseUri("HttpUtils", url)
        val uriBuilder = uri.buildUpon().clearQuery()
        for (it in uri.queryParameterNames) uriBuilder.appendQueryParameter(it, if (it == key) value else uri.getQueryParameters(it)[uri.getQueryParameters(it).size - 1])
        return uriBuilder.toString()
    }

}
