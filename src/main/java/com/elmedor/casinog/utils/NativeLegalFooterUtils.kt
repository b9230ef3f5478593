/*
 * Builds the native legal footer: HTML legal text with rerouted links, a row of logos loaded from
 * a base URL or from drawable resources, and a line showing server time, a version and the license
 * name. Some links are not opened directly. Their last path segment is sent to UrlResolverService,
 * and the resolved URL is opened, keeping the original #fragment when the resolved URL has none.
 * HTML links without the resolve prefix go to DeepLinkHandler2 first and then to App.openUri. Logo
 * links without the prefix open directly. DateVersionUpdater reposts itself every second on the
 * main handler for as long as its TextView is still reachable.
 */
package com.elmedor.casinog.utils

import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.View
import android.webkit.URLUtil
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.gson.JsonObject
import com.elmedor.casinog.App
import com.elmedor.casinog.databinding.LogosClockBinding
import com.elmedor.casinog.views.StyleBinder
import com.elmedor.auth.JsonUtils
import com.elmedor.auth.MfLogger
import com.elmedor.auth.ResponseCallback
import com.elmedor.auth.StyleManager2
import com.elmedor.auth.UrlResolverService
import com.elmedor.core.deeplinks.DeepLinkHandler2
import com.elmedor.mf.extensions.ViewExtensionsKt
import com.elmedor.mf.license.BrandLicense
import com.elmedor.mf.regulator.ResponsibleGamingIcons
import com.elmedor.mpbba.api.utils.UrlUtils
import com.elmedor.mpsrv.Error
import com.elmedor.mpsrv.PYRWebTokenType
import com.squareup.picasso.Callback
import java.lang.ref.WeakReference

object NativeLegalFooterUtils {

    private const val PNG_SUFFIX = ".png"

    /**
     * The drawable is looked up by name in the app package. getIdentifier returns 0 when no
     * resource matches; in that case only a debug line is logged and the ImageView is left
     * unchanged.
     */
    private fun loadLogoDrawable(logoIV: ImageView, drawableName: String) {
        val drawableId = logoIV.resources.getIdentifier(drawableName, "drawable", App.getAppContext().packageName)
        if (drawableId != 0) {
            logoIV.setImageDrawable(ContextCompat.getDrawable(logoIV.context, drawableId))
        } else {
            with(MfLogger) {
                MfLogger.logDebug(logoIV) { "Cannot find drawable resource with name: $drawableName from WidgetLegalFooter.getImageViewForLogo()" }
            }
        }
    }

    /**
     * Logo links go to the resolver only when they start with the resolve prefix. All other links
     * are opened as they are.
     */
    private fun onFooterLinkClick(secondUrl: String, view: View) {
        if (secondUrl.startsWith("https://host.example/resolve/")) {
            val secondPath = UrlUtils.safeParseUri("NativeLegalFooterUtils - 1", secondUrl).pathSegments.last()

            UrlResolverService.getInstance().resolve(secondPath, PYRWebTokenType.PYRT_None, object : ResponseCallback {
                override fun onResult(requestData: Any?, responseData: Any?, err: Error?) {
                    if (UrlResolverService.isValidUrl(err, responseData)) {
                        val url = responseData.toString()

                        val secondHashFragment = secondUrl.extractHashFragment()
                        val resolvedHashFragment = url.extractHashFragment()
                        if (resolvedHashFragment.isEmpty() && secondHashFragment.isNotEmpty()) {
                            App.getApp().openUri("$url#$secondHashFragment")
                        } else {
                            App.getApp().openUri(url)
                        }
                    }
                }
            })
        } else {
            App.getApp().openUri(secondUrl)
        }
    }

    /**
     * Chooses an image source. A location starting with & loads the drawable named after the &.
     * Otherwise, a non-empty strStyleJson is used as a base URL, and base + location + .png is
     * downloaded, falling back on error to the drawable with the location's name. If strStyleJson
     * is empty, that drawable is loaded directly.
     */
    fun createLogoView(logoLocation: String, link: String, footerStyle: String, strStyleJson: String): ImageView {
        val logoImageView = ImageView(App.getAppContext())
        val styleJson = StyleManager2.getStyleJson(footerStyle)
        StyleBinder.applyChildStyle(logoImageView, styleJson, "footerLogo")
        logoImageView.adjustViewBounds = true

        if (logoLocation.startsWith("&")) {
            loadLogoDrawable(logoImageView, logoLocation.substringAfter("&"))
        } else if (strStyleJson.isNotEmpty()) {
            val imageUrl = strStyleJson + logoLocation + PNG_SUFFIX
            PicassoImageUtils.buildPicassoRequest(imageUrl).into(logoImageView, object : Callback.EmptyCallback() {
                override fun onError(ex: Exception) {
                    PicassoImageUtils.logImageLoadError(ex, link)
                    loadLogoDrawable(logoImageView, logoLocation)
                }
            })
        } else {
            loadLogoDrawable(logoImageView, logoLocation)
        }

        // Only links that URLUtil accepts get a click listener. Logos with any other link stay
        // inert.
        if (URLUtil.isValidUrl(link)) {
            logoImageView.setOnClickListener { view: View -> onFooterLinkClick(link, view) }
        }

        return logoImageView
    }

    /**
     * Returns the text between the first # and the next #, or an empty string when there is no #.
     * For example, a#b#c gives b, and a# gives an empty string, since Kotlin's split keeps the
     * trailing empty part.
     */
    fun String.extractHashFragment(): String {
        return if (contains("#")) {
            split("#")[1]
        } else {
            ""
        }
    }

    /**
     * Reads the html member and converts it to spans, trimming a leading newline. It then replaces
     * each URLSpan with a FooterUrlInterceptor over the same range, so every link click goes
     * through the footer's routing.
     */
    fun setLegalHtml(legalFooterJson: JsonObject, legalFooterHtmlText: TextView) {
        val htmlString = JsonUtils.asString(legalFooterJson.get("html"))

        legalFooterHtmlText.text = ViewExtensionsKt.trimLeadingNewline(StringUtils.htmlToSpanned(htmlString.orEmpty()))

        legalFooterHtmlText.movementMethod = LinkMovementMethod.getInstance()

        // Intercept the URL clicks and do custom handling
        val spannableString = legalFooterHtmlText.text as SpannableString

        // The spans are collected into an array before the loop, so removing and adding spans
        // inside the loop does not change what is iterated.
        val existingSpans = spannableString.getSpans(0, spannableString.length, URLSpan::class.java)

        for (span in existingSpans) {
            val start = spannableString.getSpanStart(span)
            val end = spannableString.getSpanEnd(span)
            // Start and end are read before removal, because once a span is removed its start and
            // end are reported as -1.
            spannableString.removeSpan(span)

            val originalUrl = span.url

            // Unlike logo links, this path treats a URL as matching when it contains the prefix
            // anywhere, not only at its start.
            val interceptorSpan = FooterUrlInterceptor(originalUrl, "https://host.example/resolve/") {
                val linkPath = UrlUtils.safeParseUri("NativeLegalFooterUtils - 2", originalUrl).pathSegments.last()
                resolveAndOpen(linkPath, originalUrl)
            }

            spannableString.setSpan(interceptorSpan, start, end, 0)
        }
    }

    /**
     * Clears the container first, so calling this again does not duplicate logos. Entries missing
     * either icon or uri are skipped.
     */
    fun populateLogos(footerView: View, legalFooterJson: JsonObject, imagesBaseUrl: String) {

        val binding = LogosClockBinding.bind(footerView)
        binding.fblLogos.removeAllViews()

        for (data in JsonUtils.getArray(legalFooterJson, "logos")) {

            val icon = JsonUtils.getString(data, "icon")
            val uri = JsonUtils.getString(data, "uri")

            if (icon != null && uri != null) {
                val logoView = createLogoView(
                    icon,
                    uri,
                    "legal-footer-casino-style",
                    imagesBaseUrl
                )
                binding.fblLogos.addView(logoView)
            }
        }
    }

    class FooterUrlInterceptor(
        url: String,
        private val urlPrefix: String,
        private val onPrefixMatch: () -> Unit
    ) : URLSpan(url) {

        override fun onClick(view: View) {
            val uri = UrlUtils.safeParseUri("NativeLegalFooterUtils - 3", url)

            if (uri.toString().contains(urlPrefix)) {
                onPrefixMatch()
            } else {
                // The URI is offered to DeepLinkHandler2 first, with null as its second argument;
                // it is opened through the app only when the handler does not handle it.
                val handled = DeepLinkHandler2.handleUri(uri, null)
                if (!handled) {
                    // If the deep link handler doesn't recognize this url, open it
                    App.getApp().openUri(url)
                }
            }
        }
    }


    /**
     * Keeps the TextView only through a WeakReference, so the repeating task does not keep it
     * alive. Once the view is collected, run stops reposting itself and the chain ends. Each run
     * formats the server date with the active license's time format, then appends a fixed version
     * string and the license name.
     */
    class DateVersionUpdater(dateVersionTextView: TextView) : Runnable {

        private val dateVersionTextView: WeakReference<TextView?>
        override fun run() {
            val tv = dateVersionTextView.get()
            if (tv != null) {
                val license = BrandLicense.getActiveLicense()
                tv.text = license.timeFormat.format(TimeFormatUtils.getServerDate()) +
                        " | v 3.67.20-" + license.name

                // Each run schedules the next one a second later, so each external post of this
                // runnable starts its own chain.
                ResponsibleGamingIcons.mainHandler.postDelayed(this, 1000L)
            }
        }

        init {
            this.dateVersionTextView = WeakReference<TextView?>(dateVersionTextView)
        }
    }

    /**
     * Sends secondPath to the resolver with no web token and opens the resolved URL, carrying over
     * secondUrl's #fragment when the resolved URL lacks one. Responses that the resolver does not
     * report as valid are ignored.
     */
    fun resolveAndOpen(secondPath: String, secondUrl: String) {
        UrlResolverService.getInstance().resolve(secondPath, PYRWebTokenType.PYRT_None, object : ResponseCallback {
            override fun onResult(requestData: Any?, responseData: Any?, err: Error?) {
                if (UrlResolverService.isValidUrl(err, responseData)) {
                    val url = responseData.toString()

                    val secondHashFragment = secondUrl.extractHashFragment()
                    val resolvedHashFragment = url.extractHashFragment()
                    if (resolvedHashFragment.isEmpty() && secondHashFragment.isNotEmpty()) {
                        App.getApp().openUri("$url#$secondHashFragment")
                    } else {
                        App.getApp().openUri(url)
                    }
                }
            }
        })
    }
}
