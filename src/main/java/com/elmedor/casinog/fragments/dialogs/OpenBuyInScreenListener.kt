/*
 * On completion, parses the stored url through UrlUtils.safeParseUri and hands the resulting uri
 * to DeepLinkHandler2.
 */
package com.elmedor.casinog.fragments.dialogs

import com.elmedor.core.deeplinks.DeepLinkHandler2
import com.elmedor.mpbba.api.Navigator
import com.elmedor.mpbba.api.utils.UrlUtils

class OpenBuyInScreenListener(private val url: String) : Navigator.OnCompletedListener {

    /**
     * This should parse BB url and handle it
     */
    override fun onCompleted(result: Navigator.ActionResult) {
        // The "MfBuyInFragment" string goes in as the first argument, with the url second.
        val uri =  UrlUtils.safeParseUri("MfBuyInFragment", url)
        DeepLinkHandler2.handleUri(uri, null)
    }
}
