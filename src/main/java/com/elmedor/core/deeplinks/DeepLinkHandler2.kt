/*
 * Routes incoming deep links and web URLs to app screens, games, lobbies, races and external
 * pages. handleUrl turns a URL that matches the lobby service's resolve pattern into an app-scheme
 * "resolve" URI; any other valid URL opens as an external page. handleUri is the central
 * dispatcher. It rewrites the scheme for the current flavor, defers links meant for another
 * license until a client migration finishes, and offers the URI to the sports, test-flag and promo
 * handlers in turn. It then matches a lowercased host+path route against the server-supplied
 * deep-link table, fixed route prefixes and a final set of named hosts. Screens open through
 * JsonObject actions passed to ActionHandler, either on a given fragment or, with none, after a
 * 500 ms delay that skips a duplicate of the screen already on top.
 */
package com.elmedor.core.deeplinks

import android.content.Intent
import android.net.Uri
import android.webkit.URLUtil
import android.webkit.WebView
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.elmedor.casinog.App
import com.elmedor.casinog.fragments.GameRootFragment
import com.elmedor.casinog.fragments.LobbyMainFragment
import com.elmedor.casinog.fragments.lobby.LobbyBarFragment
import com.elmedor.casinog.fragments.starsweb.PowerPathFragment
import com.elmedor.casinog.models.DeepLink
import com.elmedor.casinog.utils.DisplayUtils
import com.elmedor.casinog.utils.HtmlUtils
import com.elmedor.casinog.utils.StringUtils
import com.elmedor.auth.AppConfig
import com.elmedor.auth.DebugFlags
import com.elmedor.auth.Flavor
import com.elmedor.auth.GameTypeRegistry
import com.elmedor.auth.JsonUtils
import com.elmedor.auth.MfLobbyService
import com.elmedor.auth.MfLogger
import com.elmedor.auth.MfRAMService
import com.elmedor.auth.MfScreenDesc
import com.elmedor.auth.ModuleTag
import com.elmedor.auth.NavigatorFacade
import com.elmedor.auth.PageKey
import com.elmedor.auth.PrefixedValue
import com.elmedor.auth.ResponseCallback
import com.elmedor.auth.ScreenRegistry
import com.elmedor.auth.StatusIcon
import com.elmedor.auth.UniClientService
import com.elmedor.auth.UrlResolverService
import com.elmedor.core.action.ActionHandler
import com.elmedor.core.action.ScreenActionHandler
import com.elmedor.mf.casinoraces.MfCasinoRacesProvider
import com.elmedor.mf.deeplinks.amelco.SportsLobbyDeepLinkHandler
import com.elmedor.mf.deeplinks.isp.IspDeepLinkHandler
import com.elmedor.mf.deeplinks.pnr.PromoRewardsHandler
import com.elmedor.mf.deeplinks.pse.PseDeepLinkHandler
import com.elmedor.mf.license.BrandLicense
import com.elmedor.mf.license.SwedenLicense
import com.elmedor.core.poker.LobbyListRegistry
import com.elmedor.core.poker.TableManager
import com.elmedor.mf.utils.MfEvdeDex
import com.elmedor.mf.utils.parseBoolean
import com.elmedor.mpbba.api.PlatformApplication
import com.elmedor.mpbba.api.utils.UrlUtils
import com.elmedor.mpsrv.Authentication
import com.elmedor.mpsrv.Error
import com.elmedor.mpsrv.Logger
import com.elmedor.mpsrv.PYRWebTokenType
import java.net.URLDecoder
import java.util.LinkedHashMap
import java.util.TreeMap

/**
 * Holds no state of its own apart from the PowerPathFragment.isActive flag it sets; every lookup
 * re-reads the singleton services, and the deep-link table is parsed from JSON again on each use.
 */
object DeepLinkHandler2 {

    /**
     * Returns true when the URL is taken over, either as a deep link or as an external page.
     * Returns false for null or empty input, and for a string that neither matches the resolve
     * pattern nor passes URLUtil.isValidUrl.
     */
    @JvmStatic
    fun handleUrl(urlString: String?): Boolean {
        if (urlString.isNullOrEmpty()) return false
        val tag = HtmlUtils.decodeAndMatch(urlString, MfLobbyService.getInstance().resolveUrlRegex ?: "")
        if (tag.isNotEmpty()) {
            // The matched tag becomes the path of an app-scheme URI, e.g. tag "abc" gives "<app
            // scheme>://resolve/abc". Unless an earlier handler claims it, handleUri sends this to
            // its host "resolve" branch. The result of handleUri is ignored, so this method still
            // returns true.
            val deepLinkUri = UrlUtils.safeParseUri("handleUrlAsDeeplink", buildAppUri("resolve/$tag"))
            handleUri(deepLinkUri, null)
            return true
        }
        if (URLUtil.isValidUrl(urlString)) {
            openExternalPage(urlString)
            return true
        }
        return false
    }

    /**
     * Does nothing when webView is null. The WebView's context starts an ACTION_SENDTO intent
     * carrying the mailto URI. Any exception, such as having no mail app to receive it, is logged
     * and not rethrown.
     */
    @JvmStatic
    fun handleMailTo(mailToUrl: String, webView: WebView?) {
        webView?.let {
            try {
                val intent = Intent(Intent.ACTION_SENDTO)
                val mailToUri = UrlUtils.safeParseUri("MfDeepLinking - 2", mailToUrl)
                intent.data = mailToUri
                it.context.startActivity(intent)
            } catch (e: Exception) {
                Logger.log(false, "WebViewLog - ${it.javaClass.simpleName}.handleMailTo() - problem sending email")
            }
        }
    }

    /**
     * Returns whether the link was consumed. The order of the checks matters because the first
     * handler to return true wins. Note that several of the final named routes act on the link but
     * still return false.
     */
    fun handleUri(uri: Uri, fragment: Fragment?): Boolean {
        val scheme = applyBrandScheme(uri.scheme?.lowercase())
        // A link that targets another brand's license under multi-license is never routed here. If
        // the user is logged out, a client migration starts, and UriRetryListener calls handleUri
        // again when the migration reports phase 4. If the user is logged in, false is returned
        // and no action is taken.
        if (isExternalHost(scheme)) {
            if (!MfRAMService.getInstance().isLoggedIn && scheme != null) {
                val retry = UriRetryListener(uri, fragment)
                UniClientService.migrate(stripPrefix(scheme), retry, null, true)
            }
            return false
        }

        val sportsLicense = MfRAMService.getInstance().isSportsLicense
        var handled = false
        // Sports handlers run only under a sports license, the ISP handler only while the test
        // flag is active, and the promo handler always runs as the last fallback.
        if (sportsLicense) {
            handled = SportsLobbyDeepLinkHandler.handleUri(uri)
        }
        if (!handled && sportsLicense) {
            handled = PseDeepLinkHandler.instance.handleUri(uri)
        }
        if (!handled && MfRAMService.getInstance().isTestFlagActive) {
            handled = IspDeepLinkHandler.instance.handleUri(uri)
        }
        if (!handled) {
            handled = PromoRewardsHandler.handleDeepLink(uri.toString(), fragment)
        }
        if (!handled) {
            val effectiveUri = if (scheme.equals("c2l", true)) {
                val rawUri = uri.toString()
                val replacement = "%s://".format("pokerstarscasinouspa")
                UrlUtils.safeParseUri("MfDeepLinking - 1", rawUri.replace("c2l://", replacement))
            } else uri
            val host = StringUtils.nullToEmpty(effectiveUri.host).lowercase()
            // Only links with a host and an app-like scheme are routed. For anything else, the
            // method returns whatever the earlier handlers decided.
            if (host.isNotBlank() && isElmedorUrl(scheme)) {
                val path = StringUtils.nullToEmpty(effectiveUri.path).lowercase()
                val query = effectiveUri.query
                val normalizedQuery = query?.lowercase()
                // Example: "<scheme>://Casino/Casino/Game/123/" gives host "casino" and path
                // "/casino/game/123/", so the route is "casino/casino/game/123" once the trailing
                // slash goes. The query is kept both raw and lowercased.
                var routePath = if (path.isNotBlank()) host + path else host
                routePath = routePath.removeSuffix("/")
                // The server table is consulted before any of the fixed prefixes, so a table entry
                // overrides them.
                handled = handleLinkRoute(routePath, normalizedQuery, query, fragment)
                if (!handled && routePath.contains("awardstatus/freebets")) {
                    handled = openFreeBets(fragment)
                }
                if (!handled && (routePath.contains("launch/game") || routePath.contains("launch/race"))) {
                    handled = handleRaceOrLaunch(routePath, effectiveUri, fragment)
                }
                if (!handled && (routePath.startsWith("casino/casino/game") ||
                    routePath.startsWith("casino/live/game") ||
                    routePath.startsWith("casino/casino/live/game"))
                ) {
                    // The game id is the last route segment, e.g. "casino/live/game/abc" gives
                    // "abc". It is lowercased along with the rest of the route.
                    val gameId = routePath.substringAfterLast("/")
                    if (gameId.isNotBlank()) {
                        handled = openGame(gameId, fragment, null, false)
                    }
                }
                if (!handled && routePath.startsWith("casino/lobbybar/")) {
                    handled = handleLobbyBar(routePath)
                }
                if (!handled && routePath.startsWith("external-")) {
                    // Takes everything after the last "external-" in the full URI string, e.g.
                    // "<scheme>://external-foo" gives "foo", and hands it to the app to open.
                    val externalUrl = effectiveUri.toString().split("external-").lastOrNull()
                    if (externalUrl != null) {
                        App.getApp().openUri(externalUrl)
                        handled = true
                    }
                }
                when {
                    handled -> {}
                    routePath == "url" -> handleUrlCommands(effectiveUri)
                    routePath == "factoryRst9104982A0FC6" -> {}
                    // Opens the flavor's root screen with no arguments through the delayed
                    // dispatch. The handled flag stays false.
                    routePath == "lobby" -> navigateToWithParams(Flavor.snName, null)
                    routePath == "responsible_gaming_limits" -> {
                        // The Swedish license is checked first, whatever the flavor. If nothing
                        // matches, no screen opens.
                        val screenName = when {
                            BrandLicense.getActiveLicense() is SwedenLicense -> "sn.menu-responsible-gaming"
                            Flavor.isFlavor("casino") -> "sn.change.casino.limits"
                            Flavor.isBetaBuild() -> "sn.change.sports.limits"
                            Flavor.isFlavor("poker") -> "sn.change.poker.table.limits"
                            else -> null
                        }
                        if (screenName != null) {
                            // On phones the limits screen is pushed; on other devices it is shown
                            // as a dialog.
                            val mode = if (DisplayUtils.isPhone()) ScreenRegistry.PresentationMode.PUSHED else ScreenRegistry.PresentationMode.DIALOG
                            val action = ScreenActionHandler.createAction(screenName, mode)
                            ActionHandler.getInstance().executeAction(fragment, action)
                        }
                    }
                    // The whole route is passed on, and navigateTo keeps only its last segment,
                    // e.g. "show_screen/sn.foo" gives "sn.foo". Query parameters come from the
                    // lowercased query, so both keys and values arrive in lowercase.
                    host == "show_screen" -> {
                        if (normalizedQuery != null) {
                            navigateToWithParams(routePath, parseQueryParams(normalizedQuery))
                        } else navigateToWithParams(routePath)
                        handled = true
                    }
                    host == "resolve" -> handled = PlatformApplication.getInstance().handleApplicationURL(effectiveUri, fragment)
                    routePath == "game" -> {
                        // Reads "id" from the possibly rewritten URI. This is the shape produced
                        // by buildGameUri.
                        val gameParam = effectiveUri.getQueryParameter("id")
                        if (gameParam != null) {
                            handled = openGame(gameParam, fragment, null, false)
                        }
                    }
                    host == "webtoken-resolve" -> handled = PlatformApplication.getInstance().handleApplicationURL(effectiveUri, null)
                    host == "recover_pin" -> {
                        Authentication.recoverPin()
                        handled = true
                    }
                    // Uses the original uri, not the rewritten one. The link counts as handled
                    // even when featureHelper is null or resolves nothing.
                    host == "live_person" -> {
                        val featureHelper = App.getApp().featureHelper
                        if (featureHelper != null) {
                            val lpResult = featureHelper.resolveDeepLink(uri)
                            if (lpResult != null) handleEvdeDex(lpResult)
                        }
                        handled = true
                    }
                    host == "show_all" -> {
                        // The key is the lowercased path without its leading slash. For a prefixed
                        // key, the list key is the key with its first six characters removed and
                        // trimmed, and it must exist in LobbyListRegistry. Free-spin keys open the
                        // see-more screen instead.
                        val showKey = StringUtils.stripLeadingSlash(path)
                        when {
                            PrefixedValue.isPrefixed(showKey) -> {
                                val listKey = showKey.substring(6).trim { it <= ' ' }
                                if (LobbyListRegistry.getLists().containsKey(listKey)) {
                                    handled = openLobby(showKey, null)
                                }
                            }
                            MfLobbyService.getInstance().freeSpinGameKeys.contains(showKey) -> {
                                openSeeMoreGames(showKey, fragment)
                                handled = true
                            }
                        }
                    }
                    host == "home-games" -> {
                        // Open join club dialog with club_id and invite_code
                        val segments = StringUtils.stripLeadingSlash(path).split("/")
                        // Example: path "/42/xyz" gives club "42" and invite "xyz". Any other
                        // number of segments is ignored. The dialog opens, but handled stays
                        // false.
                        if (segments.size == 2) {
                            val action = ScreenActionHandler.createAction("sn.join.club", ScreenRegistry.PresentationMode.DIALOG)
                            action.addProperty("club_id", segments[0])
                            action.addProperty("invite_code", segments[1])
                            ActionHandler.getInstance().executeAction(null, action)
                        }
                    }
                }
                return handled
            }
        }
        return handled
    }

    /**
     * Pushes the see-more-games screen for the given category. A blank key does nothing.
     */
    private fun openSeeMoreGames(key: String, fragment: Fragment?) {
        if (key.isNotBlank()) {
            val action = JsonObject().apply {
                addProperty("d", "sn.see-more-games")
                addProperty("uuid", "action-sn-show")
                addProperty("category_id", key)
                addProperty("mode", ScreenRegistry.PresentationMode.PUSHED.value)
            }
            ActionHandler.getInstance().executeAction(fragment, action)
        }
    }

    /**
     * Lookup order: an exact key in the table, then the first wildcard key. Hidden links return
     * false. Links without a screen fall back to a lobby target. The "params" value comes from, in
     * priority order, the wildcard value, the lowercased query, or the trailing numeric id with
     * the link's idPrefix. For example, "promo/123" without a query looks up the key "promo/"
     * (slash kept) and sends "123" with that prefix.
     */
    private fun handleLinkRoute(routePath: String, normalizedQuery: String?, rawQuery: String?, fragment: Fragment?): Boolean {
        val (pathKey, trailingId) = splitTrailingId(routePath)
        val deepLinkMap = loadDeepLinkMap()
        if (pathKey == "powerpath") {
            val powerPathFragment = PowerPathFragment
            // While a power-path screen is marked active, further power-path links are swallowed
            // as handled so that no second copy opens.
            if (powerPathFragment.isActive) return true
        }
        // An empty table fails every link before the exact and wildcard lookups run.
        if (deepLinkMap.isEmpty()) return false

        var link = deepLinkMap[pathKey]
        var wildcardParams: String? = null
        if (link == null) {
            val wildcardResult = findWildcardLink(pathKey)
            if (wildcardResult != null) {
                link = wildcardResult.first
                wildcardParams = wildcardResult.second
            }
        }
        if (link == null) return false
        if (!parseBoolean(link.visibility)) return false
        val screenName = link.screenName
        if (screenName.isNullOrBlank()) return handleLinkTarget(link)
        val mode = link.mode
        val payload = JsonObject()
        if (wildcardParams != null) {
            payload.addProperty("params", wildcardParams)
        } else if (normalizedQuery != null) {
            payload.addProperty("params", normalizedQuery)
        } else if (trailingId != null) {
            val prefix = link.idPrefix
            payload.addProperty("params", (prefix ?: "") + trailingId)
        }
        if (rawQuery != null) payload.addProperty("originalQuery", rawQuery)
        if (!mode.isNullOrBlank()) payload.addProperty("mode", mode)

        val resolvedTitle = ScreenRegistry.getTitle(screenName)
        if (resolvedTitle.isNotEmpty()) payload.addProperty("title", resolvedTitle)
        // Only links flagged useParent run on the caller's fragment right away. All others go
        // through the delayed dispatch in navigateTo.
        val parentFragment = if (link.useParent == true) fragment else null
        // The flag is set before navigating, so the check at the top of this method catches the
        // next power-path link.
        if (pathKey == "powerpath") PowerPathFragment.isActive = true
        navigateTo(screenName, payload, parentFragment)
        return true
    }

    /**
     * Removes every case-insensitive occurrence of the flavor domain, e.g. with domain "abc",
     * "ABCcasino" becomes "casino".
     */
    @JvmStatic
    fun stripPrefix(url: String): String {
        val domainPrefix = Flavor.getDomain()
        return url.replace(domainPrefix, "", true)
    }

    // Rewrites a generic "elmedor" scheme to the current flavor's domain.
    private fun applyBrandScheme(scheme: String?): String? {
        // Example: with the generic prefix "G" and domain "xyz", "Gcasino" becomes "xyzcasino".
        // The scheme stays unchanged when it is null, already starts with the domain, or the
        // domain is the generic prefix itself. replace changes every occurrence, not just the
        // leading one.
        return if (scheme != null && isElmedorUrl(scheme) && scheme.startsWith("elmedor") &&
            !scheme.startsWith(Flavor.getDomain()) && Flavor.getDomain() != "elmedor"
        ) scheme.replace("elmedor", Flavor.getDomain()) else scheme
    }

    /**
     * The case-insensitive TreeMap lets copyOf names resolve regardless of case. An entry whose
     * copyOf target is missing is dropped. copyOf is followed one level only. The result keeps the
     * alphabetical, case-insensitive order, and this order decides which wildcard key wins.
     */
    private fun loadDeepLinkMap(): Map<String, DeepLink> {
        val json = MfLobbyService.getInstance().deeplinks
        val type = object : TypeToken<Map<String, DeepLink>>() {}.type
        val sorted = TreeMap<String, DeepLink>(String.CASE_INSENSITIVE_ORDER)
        sorted.putAll(Gson().fromJson(json, type))
        val resolved = LinkedHashMap<String, DeepLink>()
        for ((key, link) in sorted) {
            val resolvedLink = if (link.copyOf != null) sorted[link.copyOf] else link
            if (resolvedLink != null) resolved[key] = resolvedLink
        }
        return resolved
    }

    @JvmStatic
    fun navigateToWithParams(screenName: String, args: JsonObject? = null) {
        navigateTo(screenName, args, null)
    }

    private fun findWildcardLink(routePath: String): Pair<DeepLink, String?>? {
        for ((key, link) in loadDeepLinkMap()) {
            val starIndex = key.indexOf('*')
            if (starIndex >= 0 && routePath.startsWith(key.substring(0, starIndex))) {
                val wildcardValue = if (routePath.length > starIndex) routePath.substring(starIndex) else null
                return Pair(link, wildcardValue)
            }
        }
        return null
    }

    /**
     * A link without a screen opens a lobby list by its catId. A null or blank title leaves the
     * link unhandled.
     */
    private fun handleLinkTarget(link: DeepLink): Boolean {
        val combinedKey = link.catId
        val title = link.title
        var handled = false
        if (title != null && title.isNotBlank()) {
            handled = openLobby(combinedKey, title)
        }
        return handled
    }

    /**
     * Only the last "/" segment of the name is used, with the screen prefix added. An unknown
     * screen is dropped silently. Without a fragment, the action is posted 500 ms later, by which
     * time the current fragment can be checked for a duplicate.
     */
    private fun navigateTo(screenName: String, args: JsonObject?, fragment: Fragment?) {
        val sanitized = screenName.substringAfterLast("/")
        val resolvedName = ScreenRegistry.withScreenPrefix(sanitized)
        val screen = ScreenRegistry.getInstance().getScreen(resolvedName) ?: return
        val action = ScreenActionHandler.createPushedAction(screen.screenId)
        if (args != null) {
            for ((key, value) in args.entrySet()) {
                action.add(key, value)
            }
        }
        if (fragment == null) {
            App.mainHandler.postDelayed({ dispatchDelayed(action) }, 500L)
        } else ActionHandler.getInstance().executeAction(fragment, action)
    }

    /**
     * Skips the action when the top fragment's stored "action-payload" parses to an equal
     * JsonObject, so a repeated link does not stack the same screen twice.
     */
    private fun dispatchDelayed(actionData: JsonObject) {
        val topFragment = NavigatorFacade.getCurrentFragment()
        if (topFragment != null) {
            val args = topFragment.arguments
            if (args != null) {
                val currentPayload = args.getString("action-payload", "")
                val existingAction = JsonUtils.parseObject(currentPayload)
                if (actionData == existingAction) return
            }
        }
        ActionHandler.getInstance().executeAction(null, actionData)
    }

    /**
     * True only under multi-license, for an app-like scheme whose domain-stripped form is not part
     * of the active license's name.
     */
    private fun isExternalHost(scheme: String?): Boolean {
        val isElmedor = isElmedorUrl(scheme)
        val isMultiLicense = MfLobbyService.getInstance().isMultiLicense
        val brandName = BrandLicense.getActiveLicense().name
        return scheme != null && isMultiLicense && isElmedor && !brandName.contains(stripPrefix(scheme))
    }

    /**
     * Pairs without "=" are skipped, and anything after a second "=" is dropped, e.g. "a=b=c"
     * gives a:"b". With a repeated key, the last value wins because addProperty replaces it.
     */
    private fun parseQueryParams(normalizedQuery: String): JsonObject {
        val payload = JsonObject()
        for (pair in normalizedQuery.split("&")) {
            val parts = pair.split("=")
            if (parts.size < 2) continue
            payload.addProperty(URLDecoder.decode(parts[0], "UTF-8"), URLDecoder.decode(parts[1], "UTF-8"))
        }
        return payload
    }

    /**
     * Returns true without acting when a table is selected and the game fragment is visible, or
     * when the lobby bar is off. It returns false only when a category was given and could not be
     * selected.
     */
    private fun handleLobbyBar(routePath: String): Boolean {
        var handled = true
        if (TableManager.selectedTable != null && GameRootFragment.isMfFragmentVisible) {
            return true
        }
        if (MfLobbyService.getInstance().isLobbyBar) {
            LobbyMainFragment.getInstance().selectTabById("sn.casino.lobbybar")
            val categoryId = routePath.removePrefix("casino/lobbybar/")
            if (categoryId.isNotEmpty()) {
                val lobbyBarFragment = LobbyBarFragment.findInstance()
                if (lobbyBarFragment == null || !lobbyBarFragment.selectCategory(categoryId)) {
                    handled = false
                }
            }
        }
        return handled
    }

    @JvmStatic
    fun handleEvdeDex(deepLinkResultData: MfEvdeDex.DeepLinkResultData) {
        val screenName = when (deepLinkResultData.result) {
            MfEvdeDex.DeepLinkStatus.CAN_SHOW -> if (!Authentication.isLoggedIn()) "sn.live_person" else "sn.live_person_auth"
            MfEvdeDex.DeepLinkStatus.NEED_LOGIN -> "sn.live_person_auth"
            else -> {
                MfLogger.logDebug(this, ModuleTag.LIVE_PERSON, StatusIcon.SUCCESS, arrayOf(ModuleTag.DEEP_LINKS)) {
                    "handleEvdeDexDeepLink() not handling request for deepLinkHandlingResult  $deepLinkResultData "
                }
                null
            }
        }
        if (screenName != null) {
            val currentWebId = MfEvdeDex.lastWebId
            if (currentWebId != null && NavigatorFacade.isTagInScreens(currentWebId)) {
                MfLogger.logDebug(this, ModuleTag.LIVE_PERSON, StatusIcon.SUCCESS, arrayOf(ModuleTag.DEEP_LINKS)) {
                    "Already showing Live Person - ignoring request"
                }
                return
            }
            val action = ScreenActionHandler.createAction(screenName, ScreenRegistry.PresentationMode.DIALOG)
            action.addProperty("lpWebId", deepLinkResultData.webId)
            ActionHandler.getInstance().executeAction(null, action)
        }
    }

    /**
     * Prefixes the hard-coded app scheme, e.g. "resolve/abc" gives "<app scheme>://resolve/abc".
     */
    fun buildAppUri(path: String): String = "pokerstarscasinouspa://$path"

    /**
     * Builds "<app scheme>://game?id=<id>&ng_source=internal.wb_jack", with the id URL-encoded.
     * handleUri routes this as route "game" unless the table claims it first.
     */
    @JvmStatic
    fun buildGameUri(gameId: String): Uri {
        return Uri.Builder().scheme("pokerstarscasinouspa").authority("game").appendQueryParameter("id", gameId)
            .appendQueryParameter("ng_source", "internal.wb_jack").build()
    }

    /**
     * Needs a non-blank id and a visible casino. The g/v types come from the registry; for an
     * unknown id they are written as JSON null. The context is added only when given.
     */
    private fun openGame(gameId: String, fragment: Fragment?, context: String?, withFreeSpinBonus: Boolean): Boolean {
        if (gameId.isNotBlank() && MfRAMService.getInstance().isCasinoVisible) {
            val info = GameTypeRegistry.getGame(gameId)
            val payload = JsonObject().apply {
                addProperty("d", "sn.game")
                addProperty("uuid", "action-sn-show")
                addProperty("game_g_type", info?.gType)
                addProperty("game_v_type", info?.vType)
                addProperty("with_fsb", withFreeSpinBonus)
                if (context != null) addProperty("game_context", context)
            }
            ActionHandler.getInstance().executeAction(fragment, payload)
            return true
        }
        return false
    }

    /**
     * Each non-blank parameter name is decoded, then its value is read by the decoded name. "open"
     * opens a page, "resolve" starts an asynchronous resolve whose callback opens the result, and
     * any other command is logged. Exceptions are caught here.
     */
    private fun handleUrlCommands(uri: Uri) {
        try {
            val paramNames = uri.queryParameterNames
            if (paramNames != null) {
                for (rawName in paramNames) {
                    if (rawName != null && rawName.isNotBlank()) {
                        val decodedName = URLDecoder.decode(rawName, StringUtils.charsetName())
                        val value = uri.getQueryParameter(decodedName)
                        when (StringUtils.nullToEmpty(decodedName).lowercase()) {
                            "open" -> openExternalPage(value)
                            "resolve" -> if (value != null) {
                                UrlResolverService.getInstance().resolve(value, PYRWebTokenType.PYRT_None, ResolveCallback())
                            }
                            else -> Logger.log(true, "Mf - unknown command '$decodedName=$value'. Check your code.")
                        }
                    }
                }
            }
        } catch (e: Exception) { }
    }

    /**
     * Only Uri and String inputs are opened. Null, any other type, and blank text are ignored. The
     * page opens in the external-web-page screen.
     */
    @JvmStatic
    fun openExternalPage(url: Any?) {
        val urlString = url?.toString() ?: return
        if (url is Uri || url is String) {
            if (urlString.isNotBlank()) {
                val location = MfScreenDesc("sn.external-web-page", 0, -1)
                ActionHandler.openExternalUrl(location, urlString)
            }
        }
    }

    /**
     * "c2l" counts as the generic prefix. Any one of four tests makes the URL app-like. One is a
     * prefix of the hard-coded app scheme, e.g. its first few letters. Another starts with the
     * generic prefix or contains a known brand name in any case. A third applies to the "com"
     * brand with a scheme starting with the app scheme. The last is contained in the app scheme
     * when the license supports the common casino.
     */
    fun isElmedorUrl(url: String?): Boolean {
        if (url.isNullOrBlank()) return false
        val normalized = if (url.equals("c2l", true)) "elmedor" else url
        val isBrand = "pokerstarscasinouspa".startsWith(normalized)
        val isDomainMatch = normalized.lowercase().startsWith("elmedor") || isBrandHost(normalized)
        val isComIssue = "com".equals(AppConfig.brand, true) && normalized.startsWith("pokerstarscasinouspa")
        val supportsCommonCasino = BrandLicense.getActiveLicense().supportsCommonCasino()
        val isPlayerIssue = "pokerstarscasinouspa".contains(normalized) && supportsCommonCasino
        return isBrand || isDomainMatch || isComIssue || isPlayerIssue
    }

    /**
     * Each name is matched as a case-insensitive substring anywhere in the text.
     */
    private fun isBrandHost(url: String): Boolean {
        // The flavour's domain too: applyBrandScheme rewrites the generic scheme to it
        val names = arrayOf("elmedor", "pokerstarscasino", "betstars", Flavor.getDomain())
        for (name in names) {
            if (url.contains(name, true)) return true
        }
        return false
    }

    /**
     * Splits only when the last segment is a whole, optionally negative integer. The key keeps its
     * trailing slash, e.g. "promo/-5" gives ("promo/", "-5"). Both "promo/abc" and "123" come back
     * unchanged with a null id.
     */
    fun splitTrailingId(routePath: String): Pair<String, String?> {
        var pathKey = routePath
        var trailingId: String? = null
        if (routePath.contains("/")) {
            val segment = routePath.split("/").last()
            if (segment.matches(Regex("^-?\\d+$"))) {
                pathKey = routePath.substringBeforeLast(segment)
                trailingId = segment
            }
        }
        return Pair(pathKey, trailingId)
    }

    /**
     * Keys starting with "poker-" open in the poker home lobby, all others in the casino lobby.
     * The action runs without a fragment, and a null title is sent as JSON null.
     */
    private fun openLobby(key: String?, title: String?): Boolean {
        var handled: Boolean
        if (key != null && key.isNotBlank()) {
            val args = JsonObject()
            args.addProperty("uuid", "action-lobby-show_all")
            args.addProperty("d", key)
            args.addProperty("title", title)
            args.addProperty("lobby", if (key.startsWith("poker-")) "pokerHome" else "casino")
            handled = true
            ActionHandler.getInstance().executeAction(null, args)
        } else handled = false
        return handled
    }

    /**
     * Requires the test flag and both debug features. With no fragment given, the current top
     * fragment is used.
     */
    private fun openFreeBets(fragmentHost: Fragment?): Boolean {
        if (MfRAMService.getInstance().isTestFlagActive
            && DebugFlags.isFeatureEnabled("freebets", false)
            && DebugFlags.isFeatureEnabled("Visibility_MyStars_FreeBets", false)
        ) {
            val payload = JsonObject().apply {
                addProperty("d", "sn.sports.freebets")
                addProperty("uuid", "action-sn-show")
                addProperty("mode", ScreenRegistry.PresentationMode.PUSHED.value)
            }
            ActionHandler.getInstance().executeAction(fragmentHost ?: NavigatorFacade.getCurrentFragment(), payload)
            return true
        }
        return false
    }

    /**
     * Works only under a casino license. The game comes from the "code" query parameter; for
     * launch/game, it falls back to the last path segment, looked up first by locale and then by
     * title. For launch/race without a raceId parameter, the last segment becomes the race, e.g.
     * ".../launch/race/77" gives "77". "0" means no race.
     */
    private fun handleRaceOrLaunch(routePath: String, uri: Uri, fragment: Fragment?): Boolean {
        var handled = false
        if (MfRAMService.getInstance().isCasinoLicense()) {
            val pathAfterCasino = routePath.removePrefix("casino/")
            val shouldLaunchBonus = java.lang.Boolean.parseBoolean(uri.getQueryParameter("fsb"))
            val gameCode = StringUtils.nullToEmpty(uri.getQueryParameter("code"))
            var raceParam = uri.getQueryParameter("raceId") ?: "0"
            var gameId = GameTypeRegistry.findGameByLocale(gameCode)
            if (pathAfterCasino.contains("launch/game")) {
                val lastSegment = uri.lastPathSegment
                if (gameId == null || gameId.isEmpty()) {
                    if (!lastSegment.isNullOrEmpty()) {
                        gameId = GameTypeRegistry.findGameByLocale(lastSegment)
                        if (gameId == null || gameId.isEmpty()) {
                            gameId = GameTypeRegistry.findGameByTitle(lastSegment)
                        }
                    }
                }
            } else {
                if (pathAfterCasino.contains("launch/race") && raceParam == "0") {
                    val lastSegment = uri.lastPathSegment
                    if (lastSegment != null) {
                        val raceId = lastSegment
                        raceParam = raceId
                    }
                }
            }
            // For a race with no known game, the races provider supplies the game name.
            if (raceParam != "0" && gameId == null) {
                gameId = MfCasinoRacesProvider.findGameNameForRace(raceParam)
            }
            if (gameId != null) {
                // A race wins over a plain launch. Otherwise fsb=true launches the game with the
                // free-spin context.
                if (raceParam != "0") {
                    MfCasinoRacesProvider.openRace(raceParam, gameId)
                    handled = true
                } else {
                    val context = if (shouldLaunchBonus) "free_spin_bonuses" else null
                    handled = openGame(gameId, fragment, context, shouldLaunchBonus)
                }
            }
        }
        return handled
    }

    /**
     * Opens the resolved data only when the resolver judges the result to be a valid URL.
     */
    class ResolveCallback : ResponseCallback {
        override fun onResult(requestId: Any?, data: Any?, error: Error?) {
            if (UrlResolverService.isValidUrl(error, data)) {
                openExternalPage(data)
            }
        }
    }

    /**
     * Only phase 4 triggers a retry, with the same uri and fragment. The retry runs the full
     * handleUri checks again.
     */
    class UriRetryListener(private val uri: Uri, private val hostFragment: Fragment?) : UniClientService.ProgressCallback() {
        override fun onPhase(status: Int, success: Boolean) {
            if (status == 4) handleUri(uri, hostFragment)
        }
    }
}
