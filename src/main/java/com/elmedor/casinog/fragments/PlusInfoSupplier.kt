/*
 * Builds the Plus info web fragment and returns it at once, before it has any URL. If the lobby
 * config has a "ppp-info-resolver-tag", the tag is resolved asynchronously, and the callback
 * stores the URL in the fragment's arguments and field and then reloads it.
 */
package com.elmedor.casinog.fragments

import com.elmedor.auth.JsonUtils
import com.elmedor.auth.MfLobbyService
import com.elmedor.auth.UrlResolverService
import com.elmedor.mpsrv.Error
import com.elmedor.mpsrv.PYRWebTokenType
import com.elmedor.mpsrv.Translation

/**
 * Singleton to supply the Plus Info Fragment.
 */
internal object PlusInfoSupplier : () -> WebScreenFragment {
    override fun invoke(): WebScreenFragment {
        val description = ""
        val title = Translation.translate("TXTCLI_Info")
        val id = "sn.progressive-plus-kick-off-info"
        val fragment = CategoryInfoWebFragment.create(description, title, id)
        val lobby = MfLobbyService.getInstance()
        val resolverTag = JsonUtils.getString(lobby.cfg, "ppp-info-resolver-tag")
        // With no resolver tag in the config, the fragment is returned without a URL and nothing
        // is resolved.
        resolverTag?.let {
            val urlResolver = UrlResolverService.getInstance()
            urlResolver.resolveAllowingContainer(
                it,
                PYRWebTokenType.PYRT_None, true
            ) { requestId: Any?, result: Any?, error: Error? ->
                if (UrlResolverService.isValidUrl(error, result)) {
                    val url = result.toString()
                    // The URL goes into the arguments as well as the field, so it stays in the
                    // arguments the fragment keeps if it is recreated.
                    fragment.arguments?.putString(WebScreenFragment.KEY_URL, url)
                    fragment.url = url
                    fragment.reloadUrl(url)
                }
            }
        }
        return fragment
    }
}
